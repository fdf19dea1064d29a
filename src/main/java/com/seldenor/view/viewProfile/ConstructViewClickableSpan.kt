/*
 * A clickable span that, when tapped, replaces the held TextView's text with the stored string
 * passed through Constants.fromAppHtml, whichever widget was clicked.
 */
package com.seldenor.view.viewProfile

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.seldenor.common.Constants

class ConstructViewClickableSpan(val holder : TextView,val text : String) : ClickableSpan() {
    override fun onClick(widget: View) {
        holder.text = Constants.fromAppHtml(text)
    }
}
