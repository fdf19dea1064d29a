/*
 * Shows a popup that lets the user pick an identity document (driving licence, PAN card or
 * passport) and reports the choice to a SelectCertificate callback. chooseCertificate builds a new
 * dialog and gives the text view and arrow of each row a DialogClickHandler. That handler maps its
 * enum value to a companion function. Each arrow function forwards to its text function, which
 * logs an analytics event, dismisses the dialog and calls clickAction with a document type and
 * side. The manager keeps one dialog reference, which the dismiss and destroy listeners clear only
 * while it still points at their own dialog.
 */
package com.seldenor.view.identitybadge

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.seldenor.R
import com.seldenor.common.AnalyticsManager

class DialogManagerNew {

	companion object {

		/**
		 * The DialogClass object holds the manager, so every caller of INSTANCE shares one
		 * instance and one dialog reference.
		 */
		val INSTANCE by lazy { DialogClass.INSTANCE }

        /**
         * An arrow tap behaves exactly like the text tap on the same row, including the analytics
         * event.
         */
        @JvmStatic
        fun licenceFromArrow(dialog: DialogManagerNew, callback: SelectCertificate, v: android.view.View?) {
            licenceFromText(dialog, callback, v)
        }

        @JvmStatic
        fun panFromText(dialog: DialogManagerNew, callback: SelectCertificate, v: android.view.View?) {
            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "PAN-cardclick")
            // Dismissing fires the listener set in chooseCertificate, which clears this reference.
            dialog.mSelectCertificateDialog?.dismiss()
            // PAN passes an empty side, while licence and passport both ask for "front".
            callback.clickAction("pan", "")
        }

        @JvmStatic
        fun passportFromText(dialog: DialogManagerNew, callback: SelectCertificate, v: android.view.View?) {
            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", ("passport" + "-cardclick"))
            dialog.mSelectCertificateDialog?.dismiss()
            callback.clickAction("passport", "front")
        }

        @JvmStatic
        fun passportFromArrow(dialog: DialogManagerNew, callback: SelectCertificate, v: android.view.View?) {
            passportFromText(dialog, callback, v)
        }

        @JvmStatic
        fun licenceFromText(dialog: DialogManagerNew, callback: SelectCertificate, v: android.view.View?) {
            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", ("drivinglicense" + "-cardclick"))
            dialog.mSelectCertificateDialog?.dismiss()
            callback.clickAction("licence", "front")
        }

        @JvmStatic
        fun panFromArrow(dialog: DialogManagerNew, callback: SelectCertificate, v: android.view.View?) {
            panFromText(dialog, callback, v)
        }
	}

	object DialogClass {
        val INSTANCE = DialogManagerNew()
		}

    /**
     * Holds the dialog this manager currently has open. It is null before the first call, and
     * after that dialog has been dismissed or its owner destroyed.
     */
    private var mSelectCertificateDialog: Dialog? = null

    /**
     * Builds a dialog with no title, a hidden keyboard, centred placement and a transparent
     * background. It starts out non-cancelable, and chooseCertificate changes that just before
     * showing it.
     */
    private fun getDialog(
        context: Context, resource: Int
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.setContentView(resource)
        dialog.window?.setGravity(Gravity.CENTER)
        // With a transparent window background, only the layout's own drawing is visible around
        // the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /** Dismisses the dialog if it is on screen. */
    private fun alertDismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    /** Shows the dialog unless it is already on screen. */
    private fun alertShowing(dialog: Dialog?) {
        if (dialog != null && !dialog.isShowing) dialog.show()
    }

    fun chooseCertificate(
        context: Context, selectTypeCallback: SelectCertificate
    ) {
        // Closes any earlier popup first, so replacing the reference never leaves an older dialog
        // on screen.
        alertDismiss(mSelectCertificateDialog)
        mSelectCertificateDialog = getDialog(context, R.layout.popup_select_identity_certificate)
        // This local copy lets both listeners compare against this exact dialog rather than
        // whatever the field holds later.
        val shownDialog = mSelectCertificateDialog
        shownDialog?.setOnDismissListener {
            // The identity check stops a late dismiss callback from an older dialog from clearing
            // a newer one that has since been stored.
            if (mSelectCertificateDialog === shownDialog) mSelectCertificateDialog = null
        }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself first, so it runs once and the owner stops
                    // referring to it.
                    source.lifecycle.removeObserver(this)
                    alertDismiss(shownDialog)
                    if (mSelectCertificateDialog === shownDialog) mSelectCertificateDialog = null
                }
            }
        })

        // Copies the current window attributes and then overrides the size, making the popup as
        // wide as the screen and as tall as its content.
        val lp = WindowManager.LayoutParams()
        val window = mSelectCertificateDialog?.window
        if (window != null) {
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }

        // Each of the six clickable views gets its own handler. A view id that is not found in the
        // layout is simply skipped by the safe call.
        mSelectCertificateDialog?.findViewById<TextView>(R.id.driving_license_txt)?.setOnClickListener(
            DialogClickHandler(
                this,
                selectTypeCallback,
                DialogClickAction.DRIVING_LICENSE_TEXT
            )
        )

        mSelectCertificateDialog?.findViewById<AppCompatImageView>(R.id.licence_arrow)?.setOnClickListener(
            DialogClickHandler(
                this, selectTypeCallback, DialogClickAction.LICENCE_ARROW
            )
        )

        mSelectCertificateDialog?.findViewById<TextView>(R.id.pan_card_txt)?.setOnClickListener(
            DialogClickHandler(
                this, selectTypeCallback, DialogClickAction.PAN_TEXT
            )
        )

        mSelectCertificateDialog?.findViewById<AppCompatImageView>(R.id.pan_arrow)
            ?.setOnClickListener(
                DialogClickHandler(
                    this, selectTypeCallback, DialogClickAction.PAN_ARROW
                )
            )

        mSelectCertificateDialog?.findViewById<TextView>(R.id.passport_txt)?.setOnClickListener(
            DialogClickHandler(
                this, selectTypeCallback, DialogClickAction.PASSPORT_TEXT
            )
        )

        mSelectCertificateDialog?.findViewById<AppCompatImageView>(R.id.passport_arrow)
            ?.setOnClickListener(
                DialogClickHandler(
                    this, selectTypeCallback, DialogClickAction.PASSPORT_ARROW
                )
            )
        // Reverses the non-cancelable defaults from getDialog, so Back or an outside tap closes
        // the popup. That dismissal clears the reference but never calls the callback.
        mSelectCertificateDialog?.setCanceledOnTouchOutside(true)
        mSelectCertificateDialog?.setCancelable(true)
        // The dialog is shown only after its listeners and size are set.
        alertShowing(mSelectCertificateDialog)
    }

    /**
     * Carries the manager, the callback and the view that was tapped, so one listener class serves
     * all six views.
     */
    private class DialogClickHandler(
        private val dialogManager: DialogManagerNew, private val selectTypeCallback: SelectCertificate, private val action: DialogClickAction
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            // An exhaustive when means a new DialogClickAction value will not compile until it
            // gets a branch here.
            when (action) {
                DialogClickAction.DRIVING_LICENSE_TEXT -> licenceFromText(
                    dialogManager, selectTypeCallback, v
                )
                DialogClickAction.LICENCE_ARROW -> licenceFromArrow(
                    dialogManager, selectTypeCallback, v
                )
                DialogClickAction.PAN_TEXT -> panFromText(
                    dialogManager, selectTypeCallback, v
                )
                DialogClickAction.PAN_ARROW -> panFromArrow(
                    dialogManager, selectTypeCallback, v
                )
                DialogClickAction.PASSPORT_TEXT -> passportFromText(
                    dialogManager, selectTypeCallback, v
                )
                DialogClickAction.PASSPORT_ARROW -> passportFromArrow(
                    dialogManager, selectTypeCallback, v
                )
            }
        }
    }

    /**
     * Has one value per clickable view in the popup layout, with a text and an arrow for each
     * document type.
     */
    private enum class DialogClickAction {
        DRIVING_LICENSE_TEXT, LICENCE_ARROW, PAN_TEXT, PAN_ARROW, PASSPORT_TEXT, PASSPORT_ARROW
    }
}
