package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewprofile.HoroDialogActivity
import preferences.PreferenceStore
import java.util.Observable

/**
 * Observers receive an IntentResult pairing the Intent with a code; they start it. Network replies
 * go to mListener, which this class also implements.
 */
class ViewProfileViewModel(private val mListener: NetRequestListenerNew, private val activity: Activity?) : Observable(), k_2, NetRequestListenerNew {

    private var vpParser: ViewprofileParserNew? = null
    private var marguments: Bundle? = null
    private var ReqType: Int = 0
    private var profileName: String?=null
    private var vp_shortlist_check: String?=null

    private var photoavail: Boolean = false
    private var photo_view_type: Int = 0
    private var photocount: Int = 0
    private var profileMatriId: String?=null
    private var COMM_DATE: String?=null
    private var COMMUNICATION_ID: Int = 0
    private var PRIMARYACTION: Int = 0
    private var SECONDARYACTION: Int = 0
    private var page_type: Int = 0
    private var checkGender: String?=null
    private var ignored_profile: String?=null
    private var blocked_profile: String?=null
    private var LASTCOMMUNICATIONID: String?=null

    private var COMM_MSG: String?=null
    private var profBasicDetails: String?=null
    private var memPhotoUrl: String ?=null
    private var blur_value: String ?=null
    private var Block_Check: String?=null
    private var PhotoProtected: String = ""
    private var photo_protect_flag: Boolean = false
    private var COMINFOID: String?=null
    private var searchlist_position: Int = 0
    private var fromDaily6: Boolean = false
    private var lastClick: Long = 0

    // Without a visible photo, asks for one unless a request was already sent.
    // Otherwise opens the enlarged photo or the horoscope view, first asking to
    // unblock or un-ignore the member where needed.
    fun callEnlargePhoto(vpbinding: FragmentViewprofileBinding, tapped_photo:Int) {
        try {
            if (!photoavail) {
                // PHOTOREQCOMSTATUS 1 or 3 only shows the toast; the request dialog is not opened
                // again.
                if (this.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY !=null && ( this.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 1 || this.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 3 ) ) {
                    // The pronoun follows the viewer's gender ("M" in any case gives "her").
                    var x = if (AppState.getInstance().memberGender.equals("M",true)) "her" else "him"
                    Toast.makeText(activity!!.applicationContext,Constants.fromAppHtml("You already sent a request to "+x),0).show()
                }else{
                    // This is set before the double-tap check, so even a dropped tap leaves
                    // COMMUNICATION_ID at 1200.
                    COMMUNICATION_ID = 1200
                    // To prevent multiple clicks
                    var currentTime = SystemClock.elapsedRealtime()
                    // Taps less than 1000 ms after the last accepted one are dropped. lastClick
                    // only moves on accepted taps: with taps at 5000, 5600 and 6100 ms, the 5600
                    // one is ignored and the 6100 one passes.
                    if (currentTime - lastClick < 1000) {
                        return
                    }
                    lastClick = SystemClock.elapsedRealtime()
                    // Kotlin's String?.equals is null-safe. A null Block_Check gives neither the
                    // dialog nor the toast, and the tap does nothing.
                    if (Block_Check!=null && !Block_Check.equals("Y",true)) {
                        viewCommunicationDialogActivity(activity!!, this.vpParser, vpbinding)
                    }else{
                        if (Block_Check.equals("Y",true)) Toast.makeText(activity, "You have blocked this member. Unblock and request photo",0).show()
                    }
                    // Without a photo the method always stops here, so everything below runs only
                    // when photoavail is true.
                    return
                }
            }
            // With no network the tap is ignored without a message.
            if (Config.getInstance().isNetworkAvailable) {
                if (photo_view_type == 1079 && photocount > 0) {
                    val photovwintent = Intent(BmAppstate.getInstance().context, EnlargePhoto::class.java)
                    photovwintent.putExtra("SEARCH_ENLARGE_VIEW", true).putExtra("page_type", photo_view_type).putExtra("MatriId", profileMatriId)
                    // java.util.Observable delivers nothing unless setChanged() is called first,
                    // so each notifyObservers call here is paired with one.
                    setChanged()
                    notifyObservers(IntentResult(photovwintent, photo_view_type))
                } else if (photo_view_type == 1078) {
                    // These are exact, case-sensitive matches on PhotoProtected. The block and
                    // ignore flags below ignore case.
                    if ("C" == PhotoProtected) {
                        val intent = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
                        if (page_type == 1270) {
                            intent.putExtra("FROMINBOXPENDING", true)
                        }
                        if (AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || HomeScreen.fromPushNotification) {
                            intent.putExtra("comm_msg", COMM_MSG)
                            intent.putExtra("blocked_profile", blocked_profile)
                            intent.putExtra("IGNORED_PROFILE", ignored_profile)
                            intent.putExtra("frompushnotif", HomeScreen.fromPushNotification)
                        }
                        // This must run before profBasicDetails is read into the Prof_Basicdetails
                        // extra.
                        confirm_ei_basicdetails()
                        intent.putExtra("Prof_Basicdetails", profBasicDetails)
                        intent.putExtra("memPhotoUrl", memPhotoUrl)
                        intent.putExtra("blur_value", blur_value)
                        // marguments must be set before a tap. If it is null, the !! throws, the
                        // catch below swallows it, and nothing opens.
                        intent.putExtra("MailerFlag", (marguments!!.getBoolean("MailerFlag", false)))
                        intent.putExtra("MatriId", profileMatriId)
                        intent.putExtra("position", (marguments!!.getInt("position", 0)))
                        if (marguments!!.getString("inbox_photoviewer") != null) {
                            intent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                        }
                        intent.putExtra("Member_Name", profileName)
                        intent.putExtra("ONLINESTATUS", (vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS))
                        intent.putExtra("LASTLOGIN", (vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN))
                        intent.putExtra("Horo_Check", "Y")
                        // The "N" default is written back to the field, so later taps see "N" as
                        // well.
                        if (vp_shortlist_check==null)
                            vp_shortlist_check = "N"
                        intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
                        intent.putExtra("Horo_Protected", PhotoProtected)
                        intent.putExtra("LastCommunicationDate",Config.getInstance().InbroundOfDate(COMM_DATE))
                        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
                        if (marguments!!.getString("viewprofile_prev_next") != null) {
                            intent.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                        }
                        intent.putExtra("page_type", 1078)
                        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                        AppState.getInstance().ViewMemberProfile = true
                        // A blocked or ignored member gets a confirm alert instead of the screen.
                        // The Intent is parked in unblock_intent for after the confirmation.
                        // Blocked wins when both flags are "Y".
                        if (blocked_profile.equals("Y",true) || ignored_profile.equals("Y",true)) {
                            ViewProfileNewFragment.unblock_intent = intent
                            ReqType= 1134
                            if (blocked_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, ViewProfileNewFragment.unblock_intent, activity?.resources?.getString(R.string.unblk_mem_confrm)+" "+profileName+activity?.resources?.getString(R.string.unblk_mem_confrm_lang),"&BLK=1", profileMatriId!!, mListener, Block_Check)
                            else if (ignored_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, ViewProfileNewFragment.unblock_intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt)+" "+profileName+" "+activity?.resources?.getString(R.string.frm_ign_lst),"&IGN=1", profileMatriId!!, mListener, Block_Check)
                        } else {
                            setChanged()
                            notifyObservers(IntentResult(intent, 17))
                        }
                    } else if ("Y" == PhotoProtected) {
                        if (blocked_profile.equals("Y",true) || ignored_profile.equals("Y",true)) {
                            // This path parks an empty Intent. Only the blocked case goes through
                            // showBlockIgnoreAlert; the ignored case uses setIgnoreAlert and shows
                            // the MatriId rather than the name.
                            ViewProfileNewFragment.unblock_intent = Intent()
                            if (blocked_profile.equals("Y",true))
                            showBlockIgnoreAlert(activity, this.vpParser, 0, ViewProfileNewFragment.unblock_intent, activity?.resources?.getString(R.string.unblk_mem_confrm)+" "+profileName+activity?.resources?.getString(R.string.unblk_mem_confrm_lang),"&BLK=1", profileMatriId!!, mListener, Block_Check)
                            else if (ignored_profile.equals("Y",true)) {
                                // This marks that the ignore alert came from the protected-photo
                                // path.
                                photo_protect_flag = true
                                ShowCommonAlertDialog.instanceOf().setIgnoreAlert(activity!!, activity!!.resources?.getString(R.string.ignore_confirm_txt)+" "+profileMatriId+" "+activity!!.resources?.getString(R.string.rem_frm_ignore_confirm_txt), mListener, profileMatriId!!, 1)
                            }
                        } else {
                            COMMUNICATION_ID = 1201
                            viewCommunicationDialogActivity(activity!!, this.vpParser, vpbinding)
                        }
                    } else if (photocount > 0) {
                        val intent = Intent(BmAppstate.getInstance().context, EnlargePhoto::class.java)
                        intent.putExtra("SEARCH_ENLARGE_VIEW", true).putExtra("MatriId", profileMatriId)
                                // Exactly one of DAILY6_YETTOVIEW or FROM_VIEWPROFILE is added.
                                if (fromDaily6) intent.putExtra("DAILY6_YETTOVIEW","DAILY6_YETTOVIEW") else intent.putExtra("FROM_VIEWPROFILE","FROM_VIEWPROFILE")
                                intent.putExtra("Horo_Protected", PhotoProtected)
                                .putExtra("Tapped_photo", tapped_photo)
                        if (marguments!!.getString("PREV_NEXT") != null) {
                            if (page_type == 1270) {
                                // When searchlist_position is past the end of the list,
                                // LastCommunication is left out rather than indexing out of range.
                                if (AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                                    intent.putExtra("LastCommunication", AppState.getInstance().unified_matriId_list[searchlist_position].LASTCOMMUNICATION)
                                }
                            } else {
                                if (AppState.getInstance().Basiclist.size > searchlist_position) {
                                    intent.putExtra("LastCommunication", AppState.getInstance().Basiclist[searchlist_position].LASTCOMMUNICATION)
                                }
                            }
                        } else {
                            if (PRIMARYACTION != 0) {
                                if (COMINFOID!!.isNotEmpty()) {
                                    // This is a numeric sum, e.g. PRIMARYACTION 5 with COMINFOID
                                    // "3" gives 8. A null or non-numeric COMINFOID throws, and the
                                    // tap ends in the catch.
                                    intent.putExtra("LastCommunication", PRIMARYACTION + COMINFOID?.toInt()!!)
                                } else {
                                    intent.putExtra("LastCommunication", PRIMARYACTION)
                                }
                            } else {
                                LASTCOMMUNICATIONID?.let({
                                    // A non-numeric LASTCOMMUNICATIONID throws here, and nothing
                                    // opens.
                                    intent.putExtra("LastCommunication", LASTCOMMUNICATIONID!!.toInt())
                                })
                            }
                        }
                        intent.putExtra("LastCommunicationDate",Config.getInstance().InbroundOfDate(COMM_DATE))
                        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
                        intent.putExtra("CHECKGENDER", checkGender)
                        if (vp_shortlist_check==null)
                            vp_shortlist_check = "N"
                        intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
                        // A position of 0 matches the default, so it is not sent.
                        if (marguments!!.getInt("position", 0) != 0) {
                            intent.putExtra("position", (marguments!!.getInt("position", 0)))
                        }
                        if (page_type == 1270) {
                            intent.putExtra("FROMINBOXPENDING", true)
                        }
                        intent.putExtra("Member_Name", profileName)
                        intent.putExtra("page_type", photo_view_type)
                        intent.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                        if (marguments!!.getString("inbox_photoviewer") != null) {
                            intent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                        }
                        intent.putExtra("ONLINESTATUS", (vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS))
                        intent.putExtra("LASTLOGIN", (vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN))
                        // This local shadows the memPhotoUrl field, which stays unchanged. Only
                        // the first thumbnail is taken, and an empty thumbnail set throws into the
                        // catch.
                        val memPhotoUrl = if ((PreferenceStore.getInstance().getValue("NodeCallFromApi", 0) as Int) == 1) vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0) else vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                        intent.putExtra("fromSingleviewprofile", true)
                        intent.putExtra("MemPhoto", memPhotoUrl)
                        intent.putExtra("Country", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("State", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("City", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("Height", vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT)
                        intent.putExtra("Age", "")
                        // The same alert gate as the "C" path, with ReqType 0. The full Intent is
                        // parked so it can be sent once the member is restored.
                        if (blocked_profile.equals("Y", true) || ignored_profile.equals("Y", true)) {
                            ViewProfileNewFragment.unblock_intent = intent
                            ReqType= 0
                            if (blocked_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm)+" "+profileName+activity?.resources?.getString(R.string.unblk_mem_confrm_lang),"&BLK=1", profileMatriId!!, mListener, Block_Check)
                            else if (ignored_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt)+" "+profileName+" from Ignored List?","&IGN=1", profileMatriId!!, mListener, Block_Check)
                        } else {
                            setChanged()
                            // This path reports 1078, while the horoscope path reports 17.
                            // Observers can tell the two apart by that code.
                            notifyObservers(IntentResult(intent, 1078))
                        }
                    }
                }
            }
        } catch (exp: Exception) {
            // Any failure above is printed and dropped. The user sees nothing and no Intent is
            // sent.
            exp.printStackTrace()
        }
    }

}
