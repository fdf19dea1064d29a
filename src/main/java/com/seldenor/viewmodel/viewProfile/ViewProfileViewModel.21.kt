package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.PCScontextualpromo
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet

import java.util.ArrayList
import java.util.Observable

import app.response.SimilarProfileResponse
import uh.PreferenceStore

/**
 * ViewModel for the view-profile screen; it keeps the shown profile's state used by the interest,
 * mail and similar-profile actions.
 */
class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {

    private var Horoscope_available: Int = 0
    private var profileName: String? = null
    private var profileMatriId: String? = null
    private var viewSimilarProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    var COMACTIONTYPE: Int = 0
    var CATEGORY_ACTION: String? = null
    var COMACTIONCONTENT: String = ""
    var COMDATE: String = ""
    var CATEGORY: String? = null
    var COMMUNICATION_ID: Int = 0
    private var similarApiCall: Boolean = false
    private var VSStartLimit: Int = 0
    private var frombulkei: Boolean = false
    private var fromawaiting: Boolean = false
    private var uploadHoroscope_available: Int = 0
    private var profBasicDetails: String? = null
    private var memPhotoUrl: String? = null
    private var confirm_ei_flg: Int = 0
    var checkGender: String? = null
    private var Photo_protected: String? = null

    var assisted_pop: LinearLayout? = null
    var blur_value: String? = null
    var blocked_profile: String? = null

    var COMM_DATE: String? = null
    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var vpParser: ViewprofileParserNew? = null
    var chk: Boolean = false
    var BasicDet: String? = null
    var Block_Check: String? = null
    var COMINFOID: String? = null
    var COMM_MSG: String? = null
    private var Father_Status: String = ""
    private var Mother_Status: String? = null
    private var Sibling_Details: String? = null
    var COMACTIONTAG: String = ""
    var COMACTIONHEADING: String = ""
    private var Hobbieinterest: String = ""
    private var Smoking: String? = null
    private var Drinking: String? = null
    private var eating: String? = null
    private var Photo_available: String? = null


    /**
     * A member of type "F" sends an interest; any other member type gets the compose-mail flow.
     * Every exception is caught below, so a failure leaves the screen unchanged and skips the
     * similar-profile request if it happens before that step.
     */
    fun sendinterestOrsendmail(vpbinding:FragmentViewprofileBinding,activity: Activity, fragment: Fragment) {
        try{
            if (AppState.getInstance().getMemberType().equals("F")) {
                if(confirm_ei_flg == 1 || (Photo_protected != null && Photo_protected.equals("Y"))){
                    // This runs before the ignored check, so it also runs when only the toast is
                    // shown.
                    confirm_ei_basicdetails()
                    if (vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED.equals("Y", true)) {
                        Toast.makeText(activity, "You ignored the member.Remove from ignore list to send interest.", Toast.LENGTH_SHORT).show()
                    } else {
                        Constants.openConfirmEIpoup(null, fragment, profileMatriId, profileName, profBasicDetails, memPhotoUrl, blur_value)
                    }
                } else {
                    if (vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED.equals("Y", true)) {
                        Toast.makeText(activity, "You ignored the member.Remove from ignore list to send interest.", Toast.LENGTH_SHORT).show()
                    } else {
                        // The counters are stored per logged-in member and start at 0 when absent.
                        var eiMemberCount = PreferenceStore().getValue(AppState.getInstance().memberMatriID + "_EI_PARENT", 0) as Int
                        var eiMycount = PreferenceStore().getValue(AppState.getInstance().memberMatriID + "_EI_SELF", 0) as Int
                        // The counter changes only when COMMUNICATIONACTION is present and
                        // EIEXPFLAG is not 1.
                        if ((vpParser?.PROFILEDET != null) && (vpParser?.PROFILEDET?.PERSONALINFO != null) && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY?.equals("parent", true)!!
                            && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null
                            && (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1).not()
                        ) {
                            // The count is incremented and saved before the check, so the first
                            // interest already counts as 1. Counts 1, 3, 6 and 9 can open the
                            // promo, while 2, 4, 5 and 7 show the undo bar.
                            eiMemberCount += 1
                            PreferenceStore().putValue(AppState.getInstance().memberMatriID + "_EI_PARENT", eiMemberCount)
                            // When no value is stored this reads "0", which counts as unverified.
                            var IdentityBadgeVerified = PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0") as String

                            // The promo opens on the 1st and every 3rd interest while family, horoscope or identity details are missing
                            if ((!Father_Status.equals("0") && !Mother_Status.equals("0") && !IdentityBadgeVerified.equals("0") && !Sibling_Details.equals("0", true) && (uploadHoroscope_available != 0 || Horoscope_available != 0)) || (eiMemberCount != 1 && eiMemberCount % 3 != 0)
                            ) {
                                showEIUndo( 1,vpbinding)
                            } else {
                                // The promo path does not call showEIUndo. HOROVAL, FAMILYVAL and
                                // IDENTITY are added only for the details that are missing.
                                var toPcsCon = Intent(activity, PCScontextualpromo::class.java)
                                toPcsCon.putExtra("Member_Name", profileName)
                                toPcsCon.putExtra("UPDATEFORFIELD", "FAMILY")
                                if (Horoscope_available == 0 && uploadHoroscope_available == 0) {
                                    toPcsCon.putExtra("HOROVAL", 1)
                                }
                                if (Father_Status.equals("0") || Mother_Status.equals("0") || Sibling_Details.equals("0", true)) {
                                    toPcsCon.putExtra("FAMILYVAL", 1)
                                }
                                if (IdentityBadgeVerified.equals("0")) {
                                    toPcsCon.putExtra("IDENTITY", IdentityBadgeVerified)
                                }
                                toPcsCon.putExtra("MatriId", profileMatriId)
                                activity.startActivity(toPcsCon)
                            }
                        } else if (vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.PERSONALINFO != null && (vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY).equals("self", true)
                            && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null
                            && (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1).not()
                        ) {
                            eiMycount += 1
                            PreferenceStore().putValue(AppState.getInstance().memberMatriID + "_EI_SELF", eiMycount)
                            var IdentityBadgeVerified = PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0") as String

                            // The promo opens on the 2nd and every 5th interest while hobbies, lifestyle, photo or identity details are missing
                            if ((eiMycount == 2 || eiMycount % 5 == 0) &&
                                            (Hobbieinterest.equals("N", true) || (Smoking.equals("0", true)) || Drinking.equals("0", true) || (eating.equals("0", true)) || (Photo_available.equals("N", true)) || (IdentityBadgeVerified.equals("0")))){
                                var toPcso = Intent(activity, PCScontextualpromo::class.java)
                                toPcso.putExtra("Member_Name", profileName)
                                toPcso.putExtra("UPDATEFORFIELD", "HOBBIES")
                                toPcso.putExtra("MatriId", profileMatriId)
                                // Lifestyle is flagged when any one of smoking, drinking or eating
                                // is "0".
                                if ((Smoking.equals("0", true)) || Drinking.equals("0", true) || (eating.equals("0", true))) {
                                    toPcso.putExtra("LIFESTYLE", 1)
                                }
                                if (IdentityBadgeVerified.equals("0")) {
                                    toPcso.putExtra("IDENTITY", IdentityBadgeVerified)
                                }
                                activity.startActivity(toPcso)
                            } else {
                                showEIUndo(1,vpbinding)
                            }
                        } else {
                            showEIUndo(1,vpbinding)
                        }
                    }
                }
            } else {
                COMMUNICATION_ID = 30
                AnalyticsManager.sendEvent("PM", AppState.screenname, "Compose Mail-Click")
                ChooseAction(vpbinding,fragment)
            }
            // Similar profiles load only once, while no adapter exists, and never when opened from
            // a shortlist notification, bulk interest or the awaiting list. Paging is reset so the
            // request starts from offset 0 with an empty list.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify && !frombulkei && !fromawaiting) {
                VSStartLimit = 0
                viewSimilarProfileList?.clear()
                similarApiCall = false

                viewSimilarRequest(activity, fragment)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

}
