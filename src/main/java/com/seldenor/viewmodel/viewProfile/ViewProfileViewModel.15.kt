package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface
import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import mail.DraftMessageHolder
import params.ApiUrlBuilder
import prefs.PreferenceStore
import tasks.HideUndoRunnable
import java.util.Observable

class ViewProfileViewModel(private val activity: Activity?) : Observable(), NetRequestListenerNew, k_2 {

    private var RetroApiCall: BmApiInterface? = null

    private var vpParser: ViewprofileParserNew? = null

    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var profileurl: String = ""
    private var GenderCheckContent: String? = null
    private var fromparentcontact: Boolean = false
    private var vp_phone_comstatus: Int = 0
    private var vp_phone_number: String? = null
    private var vp_phone_hidden: String = ""
    private var temp_requestType: String? = null


    private var lastClick: Long = 0
    private var photourl: String? = null

    fun callViewPhone(paymentTrack: String, vpbinding: FragmentViewprofileBinding) {
        try {
            // Uses the monotonic elapsedRealtime clock, so the recorded tap time is not affected
            // by changes to the wall clock.
            lastClick = SystemClock.elapsedRealtime()

            var requestId = "1"
            GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "$profileName")

            if (vpParser?.PROFILEDET?.PHOTOINFO != null) {
                // Only the first entry of PHOTOURL is used as the profile image.
                profileurl = vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0)!!
            }

            // No privacy info, or phone status 0 / 2: free members get the common dialog
            if ((null == vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY)
                    || (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 0
                            || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 2)) {
                // The check ignores case. Only free members leave here. Paid members with status 0
                // or 2 go on to the hidden-type check below.
                if (AppState.getInstance().memberType.equals("F", true))  {
                    vp_phone_number = ""
                    GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "$profileName")
                    AppState.getInstance().FREE_MEM = 1
                    if (null != vpParser?.PROFILEDET && (null != vpParser?.PROFILEDET?.OTHERINFO) && (null != vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY)) {
                        // Copied only when the whole SKIPPRIVACY chain is present. Otherwise the
                        // previous value is kept, which starts at 0.
                        vp_phone_comstatus = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS as Int
                    }
                    InvokeCommonDialog(
                            activity!!,
                            vp_phone_number,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                            GenderCheckContent!!,
                            true,
                            fromparentcontact,
                            paymentTrack,
                            1,
                            vp_phone_hidden,
                            vp_phone_comstatus.toString()
                    )
                    return
                }
            } else if ((vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1 || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3)) {
                // Status 1 or 3 always uses request type 1, whatever the hidden type is.
                callIntentForResult(requestId.toInt(), profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg , vp_phone_hidden,"",
                        0, 0, true)
                return
            }

            // Hidden type V uses request type 6, every other type request type 1
            if (vp_phone_hidden.equals("V", true))
                requestId = "6"
            callIntentForResult(requestId.toInt(), profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg , vp_phone_hidden,"",
                    0, 0, true)



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun call_EI_Info(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null
            // The first argument joins the member ID and the version code with "~". For example,
            // "M123" and 45 give "M123~45".
            val callObj = RetroApiCall!!.appeisend2(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE.toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(17, arrayOf(receiverid, "VIEWPROFILE"))))

            if (callObj != null) {
                // The response comes back to this listener tagged 17, the same id used to build
                // the URL.
                RetroConnectNew.INSTANCE.addToEnqueue(callObj, this, 17)
            }
            ApiClient.pendingCalls.add(callObj)
            if(AppState.getInstance().memberType == "F" && Constants.search_by_ID) {
                Constants.checkContextualEnable(activity , "IDEI", profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, "", null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun call_PM_Info(receiverid: String, vpbinding: FragmentViewprofileBinding) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null
            val draftMsg = PreferenceStore().getPreference("MAIL_DRAFT", "") as String
            val appDefault = PreferenceStore().getPreference("APPDEFAULT", "0") as String
            // An empty stored draft falls back to the default message.
            if (draftMsg != "") {
                DraftMessageHolder.draftMessage = draftMsg
            } else {
                DraftMessageHolder.draftMessage = "Hi, I am interested in your profile. Would you like to communicate further?"
            }
            // Marks the loaded profile as contacted in memory. Later checks read the new state
            // without fetching the profile again.
            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
            (vpParser?.PROFILEDET?.OTHERINFO)?.SKIPPRIVACY = SKIPPRIVACY(0, 0, 0, 0, 0, 0, 0, 1, 0, 0)
            // A no-argument Handler posts to the current thread's looper, so the work runs after
            // this method returns.
            Handler().post(com.appsflyer.internal.c_2(appDefault, receiverid, this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun call_Request_Info(requestType: String, vpbinding: FragmentViewprofileBinding) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null
            // Kept so the request type is still available after the posted runnable runs.
            temp_requestType = requestType
            Handler().post(HideUndoRunnable(this, requestType))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
