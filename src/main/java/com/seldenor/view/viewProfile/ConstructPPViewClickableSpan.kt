/*
 * A clickable span that, when tapped, replaces the text of the TextView it was built with by the
 * stored string passed through Constants.fromAppHtml.
 */
package com.seldenor.view.viewProfile

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.seldenor.common.Constants

class ConstructPPViewClickableSpan(val view: TextView,val text : String) : ClickableSpan() {
   override fun onClick(widget: View) {
       widget.let { view.text = Constants.fromAppHtml(text) }

   }
}
