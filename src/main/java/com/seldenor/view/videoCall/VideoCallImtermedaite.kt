/*
 * Screen that stands between a member's profile and a video call. onCreate reads the partner's
 * photo, name and id from the intent, then either shows a message popup or calls makeVideoChat,
 * which checks the WebView version before asking VideoCallViewModel for the intermediate call API.
 * The view model reports clicks and API results back through Observer.update, where the parsed
 * CallResponse chooses the next step: a permission check and a call launch in WebViewActivity, a
 * promo screen, an info popup, a bottom sheet or a toast. Partner fields set in intremedaite must
 * be filled before moveVoiceCallActivity copies them into the call intent.
 */
package com.seldenor.view.videoCall

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.databinding.ActivityVideoCallImtermedaiteBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.ui.videocommunication.OppositeMemberUserDetailsParser
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.videoCall.VideoCallViewModel

import app.response.CallResponse

import base.AppCompatBaseActivity

import prefs.PreferenceStore

import java.util.Observable
import java.util.Observer

class VideoCallImtermedaite : AppCompatBaseActivity(), Observer, VideoCallViewModel.OnReceiveErrorUpdate {

    private lateinit var videoCallImtermedaiteBinding : ActivityVideoCallImtermedaiteBinding
    lateinit var videoCallViewModel: VideoCallViewModel

    private var photourl: String? = ""
    private var profileName: String? = ""
    private var profileMatriId: String? = ""
    /**
     * Partner registration id, app type and VoIP token stay empty until intremedaite copies them
     * from a successful response; moveVoiceCallActivity sends whatever they hold then.
     */
    var mPartnerRegID :String = ""
    var mPartnerAppType :String = ""
    var mVoipToken :String = ""

    private val exe_track = ExceptionTrack.getInstance()
    /**
     * Each flag is set to true only when the matching permission is denied in
     * onRequestPermissionsResult; checkVoiceCallPermissions resets all three before asking again.
     */
    var mCameraPerBool: Boolean = false
    var mAudioPerBool: Boolean = false
    var mPhonePerBool: Boolean = false
    /**
     * Last response parsed from the intermediate API in update, kept so its fields can be read
     * across the branches that follow.
     */
    private var mCallInterMediateParserObj: CallResponse? = null
    /**
     * Activity-scoped shared model that hands the partner details and call-initiation data to
     * VideoCommunicationInitiationPopupFragment.
     */
    var mSharedViewModel: VideoCommunicationViewModel ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        videoCallImtermedaiteBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_imtermedaite)
        videoCallViewModel = VideoCallViewModel(this)
        videoCallImtermedaiteBinding.videoviewmodel = videoCallViewModel
        // Observer registration comes before makeVideoChat, so the API result posted by the view
        // model reaches update and is not lost.
        lifecycle.addObserver(videoCallViewModel)
        videoCallViewModel.addObserver(this)
        mSharedViewModel = ViewModelProvider(this).get(VideoCommunicationViewModel::class.java)

        // Each value is copied only when present, so a missing extra leaves the empty-string
        // default rather than null.
        if (intent.getStringExtra("PHOTOURL") != null) {
            photourl = intent.getStringExtra("PHOTOURL")
        }
        if (intent.getStringExtra("PROFILENAME") != null) {
            profileName = intent.getStringExtra("PROFILENAME")
        }
        if (intent.getStringExtra("MATRIID") != null) {
            profileMatriId = intent.getStringExtra("MATRIID")
        }
        // A non-empty Message extra skips the API call: the popup shows the text, hides the
        // profile views and relabels the button with call_nowtxt, so the click in update later
        // runs makeVideoChat.
        if (intent.getStringExtra("Message")?.isNotEmpty() == true) {
            videoCallImtermedaiteBinding.upgradeMessage.text = intent.getStringExtra("Message")
            videoCallImtermedaiteBinding.freememPopLayout.visibility = View.VISIBLE
            videoCallImtermedaiteBinding.chProfileCiv.visibility = View.GONE
            videoCallImtermedaiteBinding.chProfileBgCiv.visibility = View.GONE
            videoCallImtermedaiteBinding.memberName.visibility = View.GONE
            videoCallImtermedaiteBinding.chOnlineMembersTv.text = resources.getString(R.string.call_nowtxt)
        } else {
            makeVideoChat()
        }
    }

    /**
     * Works out the major version of the installed WebView, or of the browser package when WebView
     * is disabled, and only starts the intermediate API call when it is at least 46; otherwise it
     * offers a dialog to update WebView.
     */
    private fun makeVideoChat() {
        var majorVesion = 0
        var minorVersion: String?

        try {
            val pm = BmAppstate.getInstance().getContext().getPackageManager()
            var pi: PackageInfo
            pi = pm.getPackageInfo("com.google.android.webview", 0)

            // For versionName "120.0.6099.144" the dots become "#", the split gives ["120", "0",
            // "6099", "144"], trailing empty parts are dropped and the first part gives 120, so
            // the API is called.
            if (pi.applicationInfo.enabled) {
                minorVersion = pi.versionName
                minorVersion = minorVersion.replace(".", "#")
                pi.versionName = minorVersion
                val lstVer = Regex("#").split(pi.versionName)
                var listVer: Collection<String> = emptyList()

                if (lstVer.isNotEmpty()) {
                    listVer = lstVer.dropLastWhile { it.isEmpty() }
                }
                val ArrayVersion = listVer.toTypedArray()
                majorVesion = Math.round(ArrayVersion[0].toInt().toFloat())
            } else {
                // WebView package disabled: use the major version of Chrome instead
                pi = pm.getPackageInfo("com.android.chrome", 0)
                val appName = pi.versionName
                // For "95.0.4638" the first dot is at index 2, so the substring is "95" and the
                // major version is 95.
                val index = appName.indexOf(".", 0)
                val majorVerison = pi.versionName.substring(0, index)
                majorVesion = majorVerison.toInt()

            }
        } catch (e: PackageManager.NameNotFoundException) {
            majorVesion = 0
        } catch (e: NumberFormatException) {
            majorVesion = 0
        }

        try {
            if (Config.getInstance().isNetworkAvailable) {
                if (majorVesion >= 46) {
                    videoCallViewModel.callInterMediateAPI("${profileMatriId}")
                } else {
                    // Both buttons cancel the dialog; OK first opens the store page for the
                    // WebView package through the companion helper.
                    val d = Dialog(this, R.style.Theme_D1NoTitleDim)
                    d.setContentView(R.layout.updatewebview)
                    val cancel = d.findViewById<View>(R.id.cancel) as TextView
                    val ok = d.findViewById<View>(R.id.okbutton) as TextView
                    ok.setOnClickListener { view -> onUpdateWebViewClick(this, d, view) }
                    cancel.setOnClickListener { view -> onCancelDialogClick(d, view) }
                    d.show()
                }
            } else {
                // With no network nothing is requested and the screen stays open with only a
                // toast.
                Toast.makeText(this@VideoCallImtermedaite, resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    /**
     * Only request code 132 is handled; for each denied entry, the permission name picks the flag
     * to set, so a denial of a name such as RECORD_AUDIO sets mAudioPerBool.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 132) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (permissions[i].contains("PHONE")) {
                        mPhonePerBool = true
                    }
                    if (permissions[i].contains("AUDIO")) {
                        mAudioPerBool = true
                    }
                    if (permissions[i].contains("CAMERA")) {
                        mCameraPerBool = true
                    }
                }
            }
            // The asked marker is stored whether the request was granted or denied.
            PreferenceStore().putInt(Constants.PHONE_STATE_ASKED, 1)
            // An interrupted request (empty results) or denying any one of phone, audio or camera
            // closes the screen. The call starts only when nothing was denied.
            if (grantResults.isEmpty() || mPhonePerBool || mAudioPerBool || mCameraPerBool) {
                finish()
            } else {
                moveVoiceCallActivity()
                // The shared permission list is cleared only after a fully granted request leads
                // to the call launch.
                Constants.permissionsList.clear()
            }
        }
    }

    /**
     * Below API level 23 (M) runtime permissions do not apply, so the call starts at once. From M
     * on, only a result of 1 from Constants.checkPermissions starts the call here; other values
     * start nothing in this method.
     */
    fun checkVoiceCallPermissions() {
        try {
            val currentAPIVersion = Build.VERSION.SDK_INT
            if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
                mPhonePerBool = false
                mAudioPerBool = false
                mCameraPerBool = false
                val i = Constants.checkPermissions(this, "VIDEO")
                if (i == 1) {
                    moveVoiceCallActivity()
                }
            } else {
                moveVoiceCallActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the response's VIDEO field is "1"; any other value leaves the screen
     * unchanged. An empty REGID closes the screen, because the call needs the partner's
     * registration id.
     */
    fun intremedaite(mCallInterMediateParserObj: CallResponse) {
        try {
            if (mCallInterMediateParserObj.VIDEO == "1") {
                if (!mCallInterMediateParserObj.REGID.equals("")) {
                    mPartnerRegID = mCallInterMediateParserObj.REGID
                    mPartnerAppType = mCallInterMediateParserObj.APPTYPE
                    // A null VOIPTOKEN keeps the previous token value, the empty string by
                    // default.
                    mCallInterMediateParserObj.VOIPTOKEN?.let { mVoipToken = it }
                    checkVoiceCallPermissions()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the call intent for WebViewActivity and closes this screen; without network it only
     * shows a toast and stays.
     */
    fun moveVoiceCallActivity() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                // The receiver id, name and image are also put in shared static fields in
                // Constants, so other screens can read them while the call is active.
                Constants.VOIP_RECEIVER_ID = profileMatriId
                Constants.VOIP_RECEIVER_NAME = profileName
                Constants.VOIP_RECEIVER_IMAGE = photourl
                val options = Intent(this@VideoCallImtermedaite, WebViewActivity::class.java)
                options.putExtra("EXTRA_VIDEO_CALL", false)
                // Room id is the member's id, "_", the partner id, the current time in
                // milliseconds and "_video"; for member "A1", partner "B2" and time 12345 it is
                // "A1_B212345_video".
                options.putExtra("EXTRA_ROOMID", AppState.getInstance().getMemberMatriID() + "_" + profileMatriId + System.currentTimeMillis() + "_video")
                options.putExtra("EXTRA_SENDER_ID", AppState.getInstance().getMemberMatriID())
                Constants.CHAT_UPDATE_FLAG = 1
                Constants.VIDEO_CALL_UPDATE_FLAG = 1
                options.putExtra("EXTRA_RECEIVER_ID", profileMatriId)
                options.putExtra("EXTRA_PARTNER_REG_ID", mPartnerRegID)
                options.putExtra("EXTRA_PARTNER_APP_TYPE", mPartnerAppType)
                options.putExtra("EXTRA_PARTNER_VOIP_TOKEN", mVoipToken)
                options.putExtra("VoipCallType", "3")
                options.putExtra("EXTRA_PARTNER_ID", profileMatriId)

                // A null or empty photo URL is sent as "" so the extra is always present.
                if (!photourl.isNullOrEmpty()) {
                    options.putExtra("EXTRA_USER_IMG", photourl)
                } else {
                    options.putExtra("EXTRA_USER_IMG", "")
                }

                options.putExtra("EXTRA_USER_NAME", profileName)
                options.putExtra("WebViewTymlivepe", 1406)
                startActivity(options)
                finish()
            } else {
                Toast.makeText(this, resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles two kinds of notification from the view model: a View means the popup button was
     * clicked, and a CommonResult carries an API response.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                R.id.ch_online_members_holder -> {
                    // The button's action is chosen from its current label: upgrade_now opens
                    // UpgradeMain, call_nowtxt hides the popup and retries the call when a partner
                    // id exists, and any other label, such as ok, closes the screen.
                    if (videoCallImtermedaiteBinding.chOnlineMembersTv.text == resources.getString(R.string.upgrade_now)) {
                        val i = Intent(this@VideoCallImtermedaite, UpgradeMain::class.java)
                        startActivity(i)
                        finish()
                    } else if (videoCallImtermedaiteBinding.chOnlineMembersTv.text == resources.getString(R.string.call_nowtxt)) {
                        videoCallImtermedaiteBinding.freememPopLayout.visibility = View.INVISIBLE
                        if (!profileMatriId.isNullOrEmpty())
                            makeVideoChat()
                        else
                            finish()
                    } else {
                        finish()
                    }
                }
            }
        } else if (arg is CommonResult) {
            // A result with a null response closes the screen, even when it is for some other
            // request type.
            if (arg.response != null) {
                val response = arg.response
                if (arg.reqType == RequestTypeNew.VIDEO_INTER_MEDIATE) {
                   videoCallViewModel.progressPM.dismiss()
                    mCallInterMediateParserObj = if (response != null) RetroConnectNew.INSTANCE.dataConverter(response, CallResponse::class.java) else null
                    // Success means RESPONSECODE 1 and ERRCODE 0. With no MESSAGE the call flow
                    // goes on; with a MESSAGE the screen shows it and then either opens the promo
                    // screen or shows the popup.
                    if (mCallInterMediateParserObj != null && mCallInterMediateParserObj!!.RESPONSECODE == 1 && mCallInterMediateParserObj!!.ERRCODE == 0) {
                        if (mCallInterMediateParserObj!!.MESSAGE.isNullOrEmpty()){
                            intremedaite(mCallInterMediateParserObj!!)
                        }else{
                            if (AppState.getInstance().memberGender == "M") {

                            } else {

                            }
                            if (mCallInterMediateParserObj != null && mCallInterMediateParserObj!!.MESSAGE != null && mCallInterMediateParserObj!!.MESSAGE != "") {
                                videoCallImtermedaiteBinding.upgradeMessage.text = Constants.fromAppHtml(mCallInterMediateParserObj!!.MESSAGE)
                            }

                            // PAYMENTPROMO 1 sends the user to ActivityContextualPromo with the
                            // partner's name, id and compressed photo. The bitmap from the intent
                            // is drawn into the profile view first, so CompressImage can read it;
                            // any failure reading it is ignored.
                            if (mCallInterMediateParserObj?.PAYMENTPROMO == 1) {
                                try {
                                    val b = intent.extras!!
                                    val image = b.getParcelable<Bitmap>("imagebitmap")
                                    if (image != null) {
                                        videoCallImtermedaiteBinding.chProfileCiv.setImageBitmap(image)
                                    }

                                } catch (e: Exception) {

                                }

                                profileName?.let { videoCallImtermedaiteBinding.memberName.text = it }
                                val intentProfieActivity = Intent(applicationContext, ActivityContextualPromo::class.java)
                                intentProfieActivity.putExtra("source", RequestTypeNew.VIDEO_INTER_MEDIATE)
                                profileName?.let { intentProfieActivity.putExtra("Name", it) }
                                intentProfieActivity.putExtra("Matriid", profileMatriId)
                                intentProfieActivity.putExtras(Config.getInstance().CompressImage(videoCallImtermedaiteBinding.chProfileCiv))
                                intentProfieActivity.putExtra("fromPage", 6)
                                // The phone-visibility extras are passed on only when this screen
                                // received them.
                                if (intent.getStringExtra("phonehidden") != null)
                                    intentProfieActivity.putExtra("phonehidden", intent.getStringExtra("phonehidden"))

                                if (intent.getStringExtra("viewphonecomstatus") != null)
                                    intentProfieActivity.putExtra("viewphonecomstatus", intent.getStringExtra("viewphonecomstatus"))

                                startActivity(intentProfieActivity)
                                finish()
                            } else {
                                // Without a promo the popup shows the message, left-aligned, with
                                // an ok button whose click in update closes the screen.
                                videoCallImtermedaiteBinding.freememPopLayout.visibility = View.VISIBLE
                                videoCallImtermedaiteBinding.chProfileCiv.visibility = View.GONE
                                videoCallImtermedaiteBinding.chProfileBgCiv.visibility = View.GONE
                                videoCallImtermedaiteBinding.memberName.visibility = View.GONE
                                videoCallImtermedaiteBinding.chOnlineMembersTv.text = resources.getString(R.string.ok)
                                videoCallImtermedaiteBinding.upgradeMessage.gravity = Gravity.LEFT
                            }
                        }

                    } else if (mCallInterMediateParserObj != null && mCallInterMediateParserObj!!.ERRCODE == 0) {
                        finish()
                    } else {
                        // For other errors, initiation data in VIDEOCALLINTIATION is sent with the
                        // partner details through the shared view model before the bottom sheet is
                        // shown; the screen stays open beneath it. Without that data the error
                        // MESSAGE is toasted and the screen closes.
                        if (mCallInterMediateParserObj?.VIDEOCALLINTIATION!=null) {
                            val userDetails = OppositeMemberUserDetailsParser()
                            userDetails.oppositeMemberId = profileMatriId
                            userDetails.profilePhoto = photourl
                            userDetails.oppsiteMemberName = profileName
                            mSharedViewModel?.setuserDetailsParser(userDetails)
                            val actionVideoCommunication = mCallInterMediateParserObj?.VIDEOCALLINTIATION
                            mSharedViewModel?.setVideoCommunicationParser(actionVideoCommunication!!)
                            val bottomSheet  = VideoCommunicationInitiationPopupFragment()
                            bottomSheet.show(supportFragmentManager,bottomSheet.tag)
                        }else {
                            Toast.makeText(this, mCallInterMediateParserObj?.MESSAGE, Toast.LENGTH_LONG).show()
                            finish()
                        }
                    }
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Any error reported by the view model closes the screen; the error code, text and URL are not
     * used.
     */
    override fun updateOnreceiveError(errorCode: Int, error: String, apiurl: String) {
        try {
            finish()
        } catch (e: Exception) {
            exe_track.TrackLog(e)
        }
    }

    companion object {
        @JvmStatic
        fun onUpdateWebViewClick(videoCallImtermedaite: VideoCallImtermedaite, d: Dialog, view: View) {
            try {
                videoCallImtermedaite.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview")))
            } catch (anfe: android.content.ActivityNotFoundException) {
                videoCallImtermedaite.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")))
            }
            d.cancel()
        }

        private fun onCancelDialogClick(d: Dialog, view: View) {
            d.cancel()
        }
    }
}
