/*
 * Shows a popup whose texts come from intent extras and whose OK button routes by the "FromPage"
 * and "ID" extras. onCreate copies extras into the binding and fields, then attaches close and OK
 * listeners; onCloseClick and onOkClick repeat that listener work for binding-driven clicks. On
 * OK, "Name&Age" opens trust badges, a missing ID returns RESULT_OK, "30" opens a web mailbox URL
 * carrying encoded JSON, and "13" goes to callViewPhone, which opens either the contextual promo
 * or the phone-number dialog. Every OK branch ends with finish(), so the popup never stays open
 * after OK.
 */
package com.seldenor.editprof

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.databinding.ActivityEditProfilePopupBinding
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity
import base.AppCompatBaseActivity
import org.json.JSONObject
import prefs.PreferenceStore

class EditProfilePopup : AppCompatBaseActivity() {
    private lateinit var mBinding: ActivityEditProfilePopupBinding
    var count =0
    /**
     * Becomes true only when the TCAPPLY extra equals "1", which also reveals tvcondition.
     */
    var is_tc = false
    /**
     * Stays empty when the extra is missing. Only "Name&Age" changes the OK label and target.
     */
    var Frompage:String = ""
    var viewedname = ""
    /**
     * Sent as the JSON "ID" and, after upper-casing in callViewPhone, as the "MatriId" extra.
     */
    var viewdid = ""
    /**
     * Joined with viewedname as "image~name", for example "p.jpg~Name" for the JSON "IMG_NAME".
     */
    var viewmemimage= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots are blocked before the layout is inflated.
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_popup)
        Constants.transparentStatusbar(this)

        if(getIntent().getStringExtra("FromPage") != null ){
            Frompage=getIntent().getStringExtra("FromPage").toString()
        }

        // Missing or empty extras leave the layout's default texts in place.
        if(getIntent().getStringExtra("MSG").isNullOrEmpty()== false) {
            mBinding.tvMsg.text = getIntent().getStringExtra("MSG").toString()
        }
        if(getIntent().getStringExtra("TITLE").isNullOrEmpty() == false){
            mBinding.tvHeading.text = getIntent().getStringExtra("TITLE").toString()
            mBinding.tvHeading.visibility = View.VISIBLE
        }
        if(getIntent().getStringExtra("LABEL").isNullOrEmpty()==false) {
            mBinding.tvok.text = getIntent().getStringExtra("LABEL").toString()
        }
        if(getIntent().getStringExtra("TCAPPLY") != null){
            if(getIntent().getStringExtra("TCAPPLY") == "1") {
                mBinding.tvcondition.visibility= View.VISIBLE
                is_tc = true
            }
        }

        if(getIntent().getStringExtra("NOTE").isNullOrEmpty() ==false) {
            mBinding.tvoffers.visibility = View.VISIBLE
            mBinding.tvoffers.text = getIntent().getStringExtra("NOTE").toString()
        }
        if(getIntent().getStringExtra("Name") != null) {
            viewedname = getIntent().getStringExtra("Name").toString()
        }
        if (getIntent().getStringExtra("Matriid") != null) {
            viewdid = getIntent().getStringExtra("Matriid").toString()
        }
        if(getIntent().getStringExtra("MemImage") != null){
            viewmemimage = getIntent().getStringExtra("MemImage").toString()
        }
        // This runs after the LABEL handling, so for "Name&Age" the verify_profile label wins over
        // any LABEL extra, and tvoffers shows even without a NOTE.
        if(Frompage.equals("Name&Age")){
            mBinding.tvok.text = getResources().getString(R.string.verify_profile)
            mBinding.tvoffers.visibility= View.VISIBLE
        }

        mBinding.close.setOnClickListener {
            this@EditProfilePopup.finish()
        }


        mBinding.tvok.setOnClickListener {
            var othergender=""
            // Gender "M" gives "F". Any other value, including empty, gives "M".
            if(AppState.getInstance().getMemberGender().equals("M")) {
                othergender="F"
            }
            else {
                othergender="M"
            }

            if(Frompage.equals("Name&Age")) {
                val intent = Intent(this,TrustBadgeTabsActivity::class.java)
                startActivity(intent)
                finish()

            }
            else {

                // Here intent is the activity's own intent; the local val intent exists only in
                // the "Name&Age" branch above.
                if(intent.getStringExtra("ID").isNullOrEmpty())
                {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else
                {
                    val jsonObjMailBoxNativeRedirect = JSONObject()
                    // If a put fails, the trace is printed and the partly filled object is still
                    // sent.
                    try {
                        jsonObjMailBoxNativeRedirect.put("ID", viewdid)
                        jsonObjMailBoxNativeRedirect.put("LOGINGEN", othergender)
                        jsonObjMailBoxNativeRedirect.put("FROMPAGE", "onetonechat")
                        jsonObjMailBoxNativeRedirect.put("LOGINNAME", AppState.getInstance().getMemberName())
                        jsonObjMailBoxNativeRedirect.put("IMG_NAME", viewmemimage+"~"+viewedname)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if(intent.getStringExtra("ID").equals("30")) {
                        val preferenceStore = PreferenceStore()
                        // The base URL is read from PreferenceStore with an empty default, and the
                        // cast assumes a String comes back.
                        val hostUrl: String = preferenceStore.get(Constants.KEY_WEBAPPS_BASE_URL, "") as String
                        // The URL shape is host + "/11/" + URL-encoded JSON + "/".
                        val draftUrl = hostUrl + "/11/" + Config.getInstance().bmUrlEncode(jsonObjMailBoxNativeRedirect.toString()) + "/"
                        Log.d("draftUrl", "" + draftUrl)
                        val webAppsIntent = Intent(this@EditProfilePopup, WebAppsActivity::class.java)
                        webAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, draftUrl)
                        webAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW,Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                        startActivity(webAppsIntent)
                        finish()
                    } else if(intent.getStringExtra("ID").equals("13")){
                        callViewPhone()
                    }
                    else{
                        // An ID other than "30" or "13" just closes the popup.
                        finish()
                    }
                }
            }



        }


    }

    /**
     * Close: leaves the popup. Same work as its listener set in onCreate; entry for
     * EditProfilePopupClickListener.
     */
    fun onCloseClick(view: View) {
        this@EditProfilePopup.finish()
    }

    /**
     * OK: opens the trust badges, the web mailbox or the phone view, or returns RESULT_OK. Same
     * work as its listener set in onCreate; entry for EditProfilePopupClickListener.
     */
    fun onOkClick(view: View) {
        var othergender=""
        if(AppState.getInstance().getMemberGender().equals("M")) {
            othergender="F"
        }
        else {
            othergender="M"
        }

        if(Frompage.equals("Name&Age")) {
            val intent = Intent(this,TrustBadgeTabsActivity::class.java)
            startActivity(intent)
            finish()

        }
        else {

            // As in onCreate, this intent is getIntent(); the local intent is declared only in the
            // "Name&Age" branch.
            if(intent.getStringExtra("ID").isNullOrEmpty())
            {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else
            {
                val jsonObjMailBoxNativeRedirect = JSONObject()
                try {
                    jsonObjMailBoxNativeRedirect.put("ID", viewdid)
                    jsonObjMailBoxNativeRedirect.put("LOGINGEN", othergender)
                    jsonObjMailBoxNativeRedirect.put("FROMPAGE", "onetonechat")
                    jsonObjMailBoxNativeRedirect.put("LOGINNAME", AppState.getInstance().getMemberName())
                    jsonObjMailBoxNativeRedirect.put("IMG_NAME", viewmemimage+"~"+viewedname)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // "30" opens the mailbox web page and "13" takes the phone path.
                if(intent.getStringExtra("ID").equals("30")) {
                    val preferenceStore = PreferenceStore()
                    val hostUrl: String = preferenceStore.get(Constants.KEY_WEBAPPS_BASE_URL, "") as String
                    val draftUrl = hostUrl + "/11/" + Config.getInstance().bmUrlEncode(jsonObjMailBoxNativeRedirect.toString()) + "/"
                    Log.d("draftUrl", "" + draftUrl)
                    val webAppsIntent = Intent(this@EditProfilePopup, WebAppsActivity::class.java)
                    webAppsIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, draftUrl)
                    webAppsIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW,Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                    startActivity(webAppsIntent)
                    finish()
                } else if(intent.getStringExtra("ID").equals("13")){
                    callViewPhone()
                }
                else{
                    finish()
                }
            }
        }



    }

    /**
     * Opens ActivityContextualPromo with request code 999. packmentTrack travels as "source" and
     * fromPage is the Int 1. REORDER_TO_FRONT brings an existing instance forward instead of
     * stacking a new one.
     */
    fun InvokeCommonDialog(display_msg: String,packmentTrack:String) {
        val mIntentCntPromo = Intent(this@EditProfilePopup, ActivityContextualPromo::class.java)
        mIntentCntPromo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        mIntentCntPromo.putExtra("CommonMsg", "" + display_msg)
        mIntentCntPromo.putExtra("frm_src", "Chat")
        mIntentCntPromo.putExtra("Name", viewedname)
        mIntentCntPromo.putExtra("source",packmentTrack)
        mIntentCntPromo.putExtra("fromPage", 1)
        mIntentCntPromo.putExtra("phonehidden","")
        mIntentCntPromo.putExtra("viewphonecomstatus","")
        mIntentCntPromo.putExtra("Matriid",viewdid)
        startActivityForResult(mIntentCntPromo , 999)
        // The popup closes right after the launch, so it does not wait for the result.
        finish()
    }
    fun callViewPhone()
    {
        // chat_with_promo is formatted with viewedname and becomes the promo's "CommonMsg".
        val msgContent: String
        if(AppState.getInstance().getMemberGender().equals("M")) {
            msgContent = getString(R.string.chat_with_promo, viewedname);
        } else {
            msgContent = getString(R.string.chat_with_promo, viewedname);
        }
        // Member type "F" matches case-insensitively, so "f" counts too, and goes to the promo
        // with source "39". Other types open the phone dialog only when the network is available;
        // offline, nothing opens but the popup still closes.
        if(AppState.getInstance().getMemberType().equals("F",true))
        {
            InvokeCommonDialog(msgContent,"39")
        }
        else {

            if(Config.getInstance().isNetworkAvailable()) {

                val intent=Intent(this, ViewPhoneNoDialogActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The id is upper-cased in place, so the field keeps the new case after this call.
                viewdid = viewdid.uppercase()
                intent.putExtra("MatriId",viewdid)
                intent.putExtra("Member_Name",viewedname)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("Member_type",AppState.getInstance().getMemberType())
                intent.putExtra("viewprofilegender",AppState.getInstance().getMemberGender())
                intent.putExtra("Member_Photo",viewmemimage)
                // Request code 1031 identifies this launch, and the popup finishes right after.
                startActivityForResult(intent, 1031)

            }
        }
        // Runs for both member types, after any launch above.
        finish()
    }

}
