/*
 * Runs an identity-badge promo screen that guides the user through uploading an identity document,
 * one page at a time. The view model sends view clicks and API results back through update().
 * Document choices go through clickAction, which opens the image picker. After an upload, the
 * local broadcast "TrustBadgeImageUpload" reaches myReceiver, which either asks for the back page
 * or moves on to TrustBadgeTabsActivity. The receiver is registered in onCreate and unregistered
 * in onDestroy, so uploads only reach this screen while it exists.
 */
package com.seldenor.view.identitybadge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.response.VerificationBadgesResponse

import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityIdentityBadgeLayBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.trustbadge.TrustImagePickerActivity
import com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel

import java.util.Observable
import java.util.Observer

import base.AppCompatBaseActivity

class IdentityBadgeActivity : AppCompatBaseActivity(), Observer, SelectCertificate, IdentityBadgeViewModel.OnReceiveErrorUpdate {
    lateinit var mIdentityBadgeLayBinding: ActivityIdentityBadgeLayBinding
    private lateinit var mIdentityViewModel: IdentityBadgeViewModel
    private var mDocName = ""
    private var mDocPageType = ""
    /**
     * Holds the IDENTITYVERIFIED value from the badges response. It is null when conversion yields
     * nothing, and the value "5" forces uploads to the back page.
     */
    private var mBadegStatus : String? = ""

    /**
     * Stores the chosen document and page in fields, because myReceiver reads them later to decide
     * the next step.
     */
    override fun clickAction(doctype: String, pagetype: String) {
        mDocName = doctype
        mDocPageType = pagetype
        val intent = Intent(this@IdentityBadgeActivity, TrustImagePickerActivity::class.java).apply {
            putExtra("DocumentType", doctype)
            // For "licence" or "passport" with badge status "5", the page becomes "back" whatever
            // pagetype was passed. Any other document type keeps pagetype.
            if(doctype == "licence"){
               if(mBadegStatus == "5"){
                   mDocPageType = "back"
               }
            }else if(doctype == "passport"){
                if(mBadegStatus == "5"){
                    mDocPageType = "back"
                }
            }
            putExtra("DocumentPageType", mDocPageType)
            putExtra("from", "IdentityPromo")
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Served")
        mIdentityBadgeLayBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_identity_badge_lay
        )

        mIdentityViewModel = IdentityBadgeViewModel()
        mIdentityBadgeLayBinding.viewmodel=mIdentityViewModel
        lifecycle.addObserver(mIdentityViewModel)
        mIdentityViewModel.addObserver(this)
        mIdentityViewModel.setErrorCallBack(this)
        registerUploadReceiver()
        statusBarTransparent()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(this.myReceiver)
    }

    /**
     * A page type containing "front" means the back page is still needed, so the screen switches
     * to back-page mode. Any other page type counts as the final upload and leaves for the tabs
     * screen.
     */
    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (mDocPageType.contains("front")) {
                // The span below starts at the resource text's length plus 3, which skips " - ".
                // For example, a 20-character resource gives a span from 23 to 32, which covers
                // exactly "Change Id".
                val clickableString: String =
                    getString(R.string.badge_doc_not_single_page_text) + " - Change Id"

                //clickable text span
                val changeIdSpan: ClickableSpan = object : ClickableSpan() {
                    // Hides the front-page hint and restores the choose_document label. Because of
                    // that label, the next tap on chooseDocumentTxt opens the document dialog
                    // again instead of uploading a back page.
                    override fun onClick(textView: View) {
                        mIdentityBadgeLayBinding.tvContentImg1.visibility = View.GONE
                        mIdentityBadgeLayBinding.tvContent1.visibility = View.GONE
                        mIdentityBadgeLayBinding.badgeUploadInfoTxt.setText(R.string.to_get_identity)
                        mIdentityBadgeLayBinding.chooseDocumentTxt.setText(R.string.choose_document)

                    }
                }

                //Create a spannable string
                val spannableString = SpannableString(clickableString)

                //Make the "Change Id" part clickable
                spannableString.setSpan(
                    changeIdSpan,
                    getString(R.string.badge_doc_not_single_page_text).length +3,
                    clickableString.length,
                    0
                )

                //Set the movement method for handling the click event properly
                mIdentityBadgeLayBinding.badgeUploadInfoTxt.movementMethod = LinkMovementMethod.getInstance()
                mIdentityBadgeLayBinding.badgeUploadInfoTxt.setText(spannableString, TextView.BufferType.SPANNABLE)

                mIdentityBadgeLayBinding.tvContentImg1.visibility = View.VISIBLE
                mIdentityBadgeLayBinding.tvContent1.visibility = View.VISIBLE
                // The upload_back label acts as state: update() compares against it to send the
                // next tap straight to a back-page upload.
                mIdentityBadgeLayBinding.chooseDocumentTxt.setText(R.string.upload_back)
                // Any document name without "licence" is labelled as a passport front.
                if(mDocName.contains("licence")){
                    mIdentityBadgeLayBinding.tvContent1.text = getString(R.string.driving_licence_front)
                }else{
                    mIdentityBadgeLayBinding.tvContent1.text = getString(R.string.passport_front)
                }
            }else{
                // Leaves for the badge tabs and finishes this screen, so back navigation does not
                // return to the promo.
                val i = Intent(applicationContext, TrustBadgeTabsActivity::class.java)
                startActivity(i)
                finish()
            }
        }
    }

    private fun registerUploadReceiver() {
        // This registers myReceiver to receive upload broadcasts.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(this.myReceiver, localIntentFilter)
    }

    /**
     * Builds a new filter on each access that matches only the "TrustBadgeImageUpload" action.
     */
    private val localIntentFilter: IntentFilter
        get() {
            val intentFilter = IntentFilter()
            intentFilter.addAction("TrustBadgeImageUpload")
            return intentFilter
        }

    /**
     * p1 is either a clicked View forwarded by the view model or a CommonResult from an API call.
     * Any other type is ignored.
     */
    override fun update(p0: Observable?, p1: Any?) {
        if(p1 is View){
            when(p1.id){
                R.id.view_badges_txt,
                R.id.arrow_img -> {
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "ViewAllBadges")
                    val i = Intent(this@IdentityBadgeActivity, TrustBadgeTabsActivity::class.java)
                    startActivity(i)
                    finish()
                }
                R.id.choose_document_txt->
                    if (mIdentityBadgeLayBinding.chooseDocumentTxt.text == getString(R.string.upload_back)){
                        clickAction(mDocName, "back")
                    } else {
                        DialogManagerNew.INSTANCE.chooseCertificate(this@IdentityBadgeActivity, this@IdentityBadgeActivity)
                    }
                R.id.close_img -> {
                    AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "Closed")
                    finish()
                }
            }
        }else if(p1 is CommonResult) {
            // Only responseType 1 updates the badge status. A null response would throw at the !!
            // below.
            if (p1.responseType == 1) {
                    mBadegStatus =
                        RetroConnectNew.INSTANCE.dataConverter(p1.response!!, VerificationBadgesResponse::class.java)?.BADGES?.IDENTITYVERIFIED
            }
        }
    }

    /**
     * Sets bits in the window's flags or clears them with an AND of the inverted mask, then writes
     * the attributes back. Any exception is caught and ignored.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        try {
            val win = activity.window
            val winParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            win.attributes = winParams
        } catch (e: Exception) {

        }

    }

    private fun statusBarTransparent() {
        try {
            // Below API 22 the translucent flag is set first, but the later call clears it again
            // on every version. The net effect is a fullscreen stable layout with a transparent
            // status bar.
            if (Build.VERSION.SDK_INT < 22) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
            }
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {

        }
    }

    /**
     * Any error reported by the view model closes the screen, whatever the code or URL.
     */
    override fun updateOnreceiveError(i: Int, error: String, apiurl: String) {
        finish()
    }
}
