package com.seldenor.view.viewProfile

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.seldenor.common.Constants

import assist.AssistKnowMoreDialog

class ConstructViewClickableSpan(val holder : AssistKnowMoreDialog<TextView>,val text : String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Updates the holder's TextView, not the widget that was clicked.
        holder.element.text = Constants.fromAppHtml(text)
    }
}
