package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.DispatchingClickListener
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.viewprofile.PaidPromoDialogActivity
import com.seldenor.viewprofile.ShortlistDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity

import java.util.Observable

import shared.ListLimits

import params.ListingParams

/**
 * Observable that turns taps on a viewed profile's action buttons into IntentResult objects for
 * its observers, filling extras from the parsed profile held in vpParser.
 */
class ViewProfileViewModel : Observable, k_2, NetRequestListenerNew {

    private var Horo_Protected: String? = null
    private var vpParser: ViewprofileParserNew? = null
    private val activity: Activity?
    private var page_type: Int = 0
    private var Horo_Check: String? = ""

    private var profileurl = ""
    private var photourl: String? = null

    private var view_status = ""
    constructor(context: Activity?) {
        activity = context
    }

    /**
     * ImageID picks the action from 1 to 6, and any other value does nothing. Without a network
     * connection no branch runs and no observer is told. Any exception is printed and swallowed,
     * so callers never see a failure.
     */
    fun callIntentForResult(ImageID: Int, MatriId: String?, MemberName: String?, pref_part_img: ImageView, extraParam1: String, extraParam2: String, internalTag: Int, Age: Int, isUnified: Boolean, dcpTag: String?, cardviewPosition: Int?) {
        try {
            var chatIntent: Intent
            if (Config.getInstance().isNetworkAvailable()) {
                when (ImageID) {
                    1 -> {
                        chatIntent = Intent(BmAppstate.getInstance().getContext(), ViewPhoneNoDialogActivity::class.java)
                        MatriId?.toUpperCase()
                        chatIntent.putExtra("MatriId", MatriId)
                        chatIntent.putExtra("Member_Name", MemberName)
                        chatIntent.putExtra("Member_Photo", profileurl)
                        chatIntent.putExtra("Member_type", AppState.getInstance().getMemberType())
                        chatIntent.putExtra("viewprofilegender", AppState.getInstance().getMemberGender())
                        chatIntent.putExtra("Horo_Protected", extraParam1)
                        val skipPrivacy = vpParser?.profiledet?.otherinfo?.skipprivacy
                        val viewPhoneStatus = skipPrivacy?.viewphonecomstatus
                        if (skipPrivacy != null && (viewPhoneStatus == 1 || viewPhoneStatus == 3)) {
                            chatIntent.putExtra("Horo_Protected", "R")
                        } else if (Constants.viewnoalreadyviewed != 1) {
                            chatIntent.putExtra("Horo_Protected", extraParam1)
                        } else {
                            chatIntent.putExtra("Horo_Protected", "R")
                        }
                        chatIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        chatIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // java.util.Observable only notifies after setChanged, and it clears the
                        // flag after each notify. Every notifyObservers below therefore needs its
                        // own setChanged.
                        setChanged()
                        notifyObservers(IntentResult(chatIntent, 1031))
                    }
                    2 -> {
                        chatIntent = Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity::class.java)
                        chatIntent.putExtra("CommunicationId", internalTag)
                        chatIntent.putExtra("MatriId", MatriId)
                        chatIntent.putExtra("Member_Name", MemberName)
                        chatIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.profiledet?.communicationaction?.skipprivpwdsent.toString())
                        if (internalTag == 1) {
                            // ComInfoId is sent only when internalTag is 1. When the profile has
                            // no cominfoid, ListingParams.defaultComInfoId is used instead.
                            if (vpParser?.profiledet?.communicationaction?.cominfoid != null) {
                                chatIntent.putExtra("ComInfoId", vpParser?.profiledet?.communicationaction?.cominfoid)
                            } else {
                                chatIntent.putExtra("ComInfoId", ListingParams.defaultComInfoId)
                            }
                        }
                        chatIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        // A null dcpTag compares as not equal, so CARDVIEWPOSITION is left out.
                        if (dcpTag.equals("EICARDVIEW")) {
                            chatIntent.putExtra("CARDVIEWPOSITION", cardviewPosition)
                        }
                        setChanged()
                        // internalTag is passed both as CommunicationId and as the result code.
                        notifyObservers(IntentResult(chatIntent, internalTag))
                    }
                    3 -> {
                        chatIntent = Intent(BmAppstate.getInstance().getContext(), PaidPromoDialogActivity::class.java)
                        chatIntent.putExtra("CommonMsg", "" + extraParam1)
                        chatIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        if (internalTag == 1) {
                            chatIntent.putExtra("Matriid", MatriId)
                            chatIntent.putExtra("Name", MemberName)
                            chatIntent.putExtra("flag_request", internalTag)
                            chatIntent.putExtra("requestType", extraParam2)
                        }
                        setChanged()
                        notifyObservers(IntentResult(chatIntent, 999))
                    }
                    4 -> {
                        val moreIntent = Intent(BmAppstate.getInstance().getContext(), UniMoreConversationActivity::class.java)
                        moreIntent.putExtra("MatriId", MatriId)
                        if (page_type == 1270) {
                            moreIntent.putExtra("FROMINBOXPENDING", true)
                        }
                        moreIntent.putExtra("position", internalTag)
                        moreIntent.putExtra("Member_Name", MemberName)
                        moreIntent.putExtra("fromWhichActivity", 1030)
                        moreIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.profiledet?.communicationaction?.skipprivpwdsent.toString())
                        // The horoscope extras are attached only when the profile has horodet.
                        if (vpParser?.profiledet?.horodet != null) {
                            moreIntent.putExtra("Horo_Check", Horo_Check)
                            moreIntent.putExtra("Horo_Protected", Horo_Protected)
                            moreIntent.putExtra("viewprofilegender", view_status)
                            moreIntent.putExtra("horoavilable", vpParser?.profiledet?.horodet?.horotype)
                        }
                        if (isUnified) {
                            moreIntent.putExtra("UnifiedPhotoProtected", extraParam1)
                        } else {
                            moreIntent.putExtra("UnifiedPhotoProtected", "NO")
                        }
                        moreIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        if (vpParser?.profiledet?.photoinfo != null) {
                            if (vpParser?.profiledet?.photoinfo?.photourl != null) {
                                val photoUrl: Collection<*>? = vpParser?.profiledet?.photoinfo?.photourl
                                // MEMBER_PHOTO is sent only when the photo URL collection is
                                // non-empty.
                                if (photoUrl?.isNotEmpty()!!) {
                                    moreIntent.putExtra("MEMBER_PHOTO", vpParser?.profiledet?.photoinfo?.photourl)
                                }
                            }
                        }
                        moreIntent.putExtra("Country", vpParser?.profiledet?.locationinfo?.livesin)
                        // Only Country carries profile data. State, City, Height and Age are sent
                        // as empty strings.
                        moreIntent.putExtra("State", "")
                        moreIntent.putExtra("City", "")
                        moreIntent.putExtra("Height", "")
                        moreIntent.putExtra("Age", "")
                        setChanged()
                        notifyObservers(IntentResult(moreIntent, 1155))
                    }
                    5 -> {
                        val shortlistIntent = Intent(BmAppstate.getInstance().getContext(), ShortlistDialogActivity::class.java)
                        shortlistIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        shortlistIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // The shared ListLimits field holds the upper-cased ID, while the MatriId
                        // extra keeps the caller's case.
                        ListLimits.shortlistMatriId = MatriId?.toUpperCase()
                        shortlistIntent.putExtra("MatriId", MatriId)
                        shortlistIntent.putExtra("Member_Name", MemberName)
                        shortlistIntent.putExtra("ShortlistProfileCheck", extraParam1)
                        shortlistIntent.putExtra("PRIMARYACTION", internalTag)
                        shortlistIntent.putExtra("ACTIONPAGETYPE", 1030)
                        if (vpParser?.profiledet?.photoinfo != null) {
                            if (vpParser?.profiledet?.photoinfo?.photourl != null) {
                                shortlistIntent.putExtra("MEMBER_PHOTO", vpParser?.profiledet?.photoinfo?.photourl)
                            }
                        }
                        if (dcpTag.equals("BULKEI"))
                            GAVariables.EVENT_ACTION = AppState.screenname
                        else
                            GAVariables.EVENT_ACTION = "ViewProfile"
                        // "N" in any case maps to result code 1032 and label New. Anything else
                        // maps to 1021 and Undo. Observers run synchronously inside
                        // notifyObservers, so they still see the category and label set before
                        // this call.
                        if (extraParam1.equals("N", ignoreCase = true)) {
                            setChanged()
                            notifyObservers(IntentResult(shortlistIntent, 1032))
                            GAVariables.EVENT_CATEGORY = "Shortlist"
                            GAVariables.EVENT_LABEL = "New"
                        } else {
                            setChanged()
                            notifyObservers(IntentResult(shortlistIntent, 1021))
                            GAVariables.EVENT_CATEGORY = "Shortlist"
                            GAVariables.EVENT_LABEL = "Undo"
                        }
                    }
                    6 -> {
                        try {
                            var webviewversion = 0
                            // Major version of the installed WebView, or of Chrome when WebView is disabled
                            try {
                                val chromeVersion: String
                                var pInfo: PackageInfo
                                val pm = BmAppstate.getInstance().getContext().getPackageManager()
                                pInfo = pm.getPackageInfo("com.google.android.webview", 0)
                                if (pInfo.applicationInfo.enabled) {
                                    val WebViewVersion = pInfo.versionName
                                    // Dots become "#" so split can use a plain regex. For example,
                                    // "46.0.1" becomes "46#0#1" and gives 46.
                                    val WebViewVersionName = WebViewVersion.replace(".", "#")
                                    pInfo.versionName = WebViewVersionName
                                    val webViewVersionList = pInfo.versionName.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    // Rounding an int through float returns the same int.
                                    webviewversion = Math.round(Integer.parseInt(webViewVersionList[0]).toFloat())
                                } else {
                                    pInfo = pm.getPackageInfo("com.android.chrome", 0)
                                    // A versionName without a dot makes substring throw a
                                    // StringIndexOutOfBoundsException. That exception is not one
                                    // of the two caught below, so the outer catch takes it, and
                                    // neither the API call nor the dialog happens.
                                    val IndexDot = pInfo.versionName.indexOf(".")
                                    chromeVersion = pInfo.versionName.substring(0, IndexDot)
                                    webviewversion = Integer.parseInt(chromeVersion)
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                            } catch (e: NumberFormatException) {
                            }
                            if (Config.getInstance().isNetworkAvailable()) {
                                // Only version 46 or higher goes straight to callInterMediateAPI.
                                // Lower versions, including the fallback 0, show the update dialog
                                // instead.
                                if (webviewversion >= 46) {
                                    callInterMediateAPI()
                                } else {
                                    // A null activity throws here, and the outer catch swallows
                                    // it.
                                    val dialog = Dialog(activity!!, R.style.Theme_D1NoTitleDim)
                                    dialog.setContentView(R.layout.updatewebview)
                                    val cancel = dialog.findViewById<View>(R.id.cancel) as TextView
                                    val okbutton = dialog.findViewById<View>(R.id.okbutton) as TextView
                                    // The OK tap is handed to DispatchingClickListener together
                                    // with the dialog. Cancel only dismisses the dialog.
                                    okbutton.setOnClickListener(DispatchingClickListener(this, dialog))
                                    cancel.setOnClickListener { dialog.dismiss() }
                                    dialog.show()
                                }

                            } else {
                                val internetIssue = activity?.resources?.getString(R.string.check_network_connection)
                                Toast.makeText(activity, internetIssue, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
