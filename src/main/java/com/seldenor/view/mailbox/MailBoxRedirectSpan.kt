/*
 * Clickable text span that opens the phone dialer prefilled with rmNumber via ACTION_DIAL,
 * launched from the adapter's context; nothing starts if that context is null.
 */
package com.seldenor.view.mailbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class MailBoxRedirectSpan(private val rmNumber: String, private val adapter: MailBoxItemAdapter) :
    ClickableSpan() {

    override fun onClick(view: View) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$rmNumber")
        adapter.context?.startActivity(callIntent)
    }
}
