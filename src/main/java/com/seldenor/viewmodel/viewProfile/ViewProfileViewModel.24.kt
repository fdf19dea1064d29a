package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.k_2
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.REQUESTINFO
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import com.seldenor.viewmodel.matches.MatchesViewModel
import app.response.MemberAlsoViewedResponse
import app.response.SearchResponse2
import app.response.SimilarProfileResponse
import java.util.ArrayList
import java.util.Observable

// State of the view-profile screen and the marking of sent requests in the profile's request info.
class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {

    var Smoking: String? = null
    var Photo_available: String? = null
    var Photo_allow: String? = null
    var Photo_protected: String? = null
    var page_type = 0
    var RSM_NAME: String? = null
    var RSM_NUMBER: String? = null
    var Member_Name: String? = null
    var ReqType = 0

    /**
     * This starts empty instead of null, so it can be compared or concatenated without null
     * checks.
     */
    var view_status: String = ""
    /**
     * These lateinit views must be assigned before any read. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var Rm_details: TextView
    lateinit var Rm_number: TextView

    lateinit var text_call: TextView
    lateinit var text_chat: TextView
    /**
     * The dialog is lateinit too, so showing or dismissing it before assignment throws.
     */
    lateinit var progressPM: ProgressDialog
    var MatriId: String = ""
    lateinit var mViewModel: MatchesViewModel
    var status: String = ""
    var photourl: String? = null
    var next: Boolean? = null
    var previous: Boolean? = null
    /**
     * This starts as an empty Intent rather than null, so extras can be added before any result is
     * set. The type still allows null to be assigned later.
     */
    var returnIntent: Intent? = Intent()
    var returntype = 0
    var ViewedTrackdata = ArrayList<INAPPINFO>()
    var searchResult: SearchResponse2? = null

    var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null
    var memberAlsoViewedProfileList: ArrayList<MemberAlsoViewedResponse.ProfileDetails>? = null
    var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null

    /**
     * This is the only source the request flags are written to. It is private and starts null, so
     * every mark is a no-op until the parser is assigned.
     */
    private var vpParser: ViewprofileParserNew? = null
    var RetrofitApiCall: ApiInterface? = null
    var RetrofitApiCallNode: ApiInterface? = null
    var RetroApiCall: BmApiInterface? = null

    var similarApiCall = false

    var PRIMARYLABEL: String = ""
    var SECONDARYLABEL: String = ""
    var PRIMARYACTION = 0
    var SECONDARYACTION = 0
    var THIRDACTION = 0
    var mVoipToken: String = ""

    var profileMatriId: String? = null
    var profileName: String? = null
    var profileurl: String = ""
    var profBasicDetails: String? = null

    var VSStartLimit = 0
    var VSEndLimit = 0
    var mTag: String? = null

    var viewsimilar_totalcnt = 0
    var mavsimilarprofshown = 0
    var similarprofreq = 0

    var showViewSimilarTop = true
    var showViewSimilarTopScroll = false
    var uploadHoroscope_available = 1

    var PhotoProtected: String = ""
    var Mother_Status: String? = null


    var Sibling_Details: String? = null
    var memPhotoUrl: String? = null
    var mPrimaryLabel: String? = null
    var mSecLabel: String? = null

    var mPhonePerBool = false
    var mail_to_message = 0
    var show_dialog = false
    var temp_requestType: String? = null
    var temp_position = 0

    //Requests
    var request_callback_undo = 0
    var requestType: String? = null
    var marguments : Bundle? = null
    var requestunHandler: Handler? = null
    var requestunRunnable: Runnable? = null
    var unblock_type: Int? = null


    var menu_visible = false
    var privilege_info: String = ""

    //Photo
    var photocount = 0
    var searchlist_position = 0
    var photoavail = false
    var photo_protect_flag = false

    var photo_view_type = 0
    var view_mobile_flag = false

    var payment_success_progressbar: LinearLayout? = null

    var nophotoflag = false
    var showcontrol = false
    var selectdiscoverlist =0

    var pmunHandler: Handler? = null
    var pmunRunnable: Runnable? = null

    //similar
    var viewSimilarProfiles: SimilarProfileResponse? = null
    var viewSimilarProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    var viewSimilarmavProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    var similarProfileAdapter: SimilarProfileAdapter? = null

    // Marks the request of the given type as sent: 1 eating, 2 drinking, 3 smoking, 4 gothra,
    // 5 star/raasi, 7 education, 8 occupation, 9 annual income, 10 ancestral origin,
    // 11 about family, 19 horoscope
    fun setRequestSentSuccefullyValue(requestid: Int) {
        // Each branch reads the parsed profile through safe calls. If the parser, its profile
        // details or the nested info is null, the call quietly does nothing and never throws.
        var requestInfo : REQUESTINFO? = null
        var skipPrivacy : SKIPPRIVACY? = null
        // Ids with no branch, such as 6, 12 to 18 or anything above 19, change nothing. The
        // branches match on value, so their order has no effect.
        when (requestid) {
            2 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    // Request flags are strings, and "1" means already requested. Each change goes
                    // to the parsed object itself, so later reads of the same object see it.
                    requestInfo.setDRINKINGHABITSREQUEST("1")
            }
            1 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setEATINGHABITSREQUEST("1")
            }
            3 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setSMOKINGHABITSREQUEST("1")
            }
            4 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setGOTHRAREQUEST("1")
            }
            5 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setSTARRAASIREQUEST("1")
            }
            19 -> {
                // Horoscope is not tracked in request info. It sets the skip-privacy status on the
                // profile's other info, using the Int 1 rather than the string "1".
                skipPrivacy = vpParser?.getPROFILEDET()?.getOTHERINFO()?.getSKIPPRIVACY()
                if (skipPrivacy != null)
                    skipPrivacy = vpParser?.getPROFILEDET()?.getOTHERINFO()?.getSKIPPRIVACY()

                if (skipPrivacy != null)
                    skipPrivacy.setHOROSCOPEREQCOMSTATUS(1)
            }
            7 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setEDUCATIONDETAILREQUEST("1")
            }
            11 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setABOUTFAMILYREQUEST("1")
            }
            9 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setANNUALINCOMEREQUEST("1")
            }
            8 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setOCCUPATIONDETAILREQUEST("1")
            }
            10 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.setANCESTRALORIGINREQUEST("1")
            }
        }
    }
}
