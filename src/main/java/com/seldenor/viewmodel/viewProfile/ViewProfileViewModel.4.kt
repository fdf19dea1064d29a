package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.b_2
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2
import app.response.CallResponse
import app.response.ErrorResponse3
import app.response.SimilarProfileResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.MatriIdAppender
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.BulkEiPromo
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.ui.discover.DiscoverActivity
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewprofile.PMActivity
import params.ApiUrlBuilder
import retrofit2.Call
import store.DraftMessageHolder
import prefs.PreferenceStore
import java.net.URLEncoder
import java.util.Observable

class ViewProfileViewModel(private val activity: Activity?, private val mListener: NetRequestListenerNew) : Observable(), k_2, NetRequestListenerNew {

    private var profileName: String? = null
    private var profileMatriId: String? = null
    private var eipmsubflag: Boolean = false
    private var vp_interest_sent_flag: Int = 0
    private var COMINFOID: String? = null
    private var COMM_MSG: String? = null

    /**
     * These default to empty strings, so the length checks in handleActivityResult never see null.
     */
    private var PRIMARYLABEL: String ="";
    private var SECONDARYLABEL: String ="";
    private var COMACTIONTAG: String ="";
    private var COMACTIONHEADING: String ="";
    private var COMACTIONCONTENT: String ="";
    private var COMDATE: String ="";
    private var COMACTIONTYPE = 0
    private var PRIMARYACTION = 0
    private var SECONDARYACTION = 0
    private var marguments: Bundle? = null
    private var showViewSimilarTop: Boolean = false
    private var showViewSimilarTopScroll: Boolean = false
    private var selectdiscoverlist: Int = 0
    private var viewSimilarProfiles: SimilarProfileResponse? = null
    private var vpParser: ViewprofileParserNew? = null
    private var RetrofitApiCall: ApiInterface? = null
    private var deleteDialog: b_2? = null
    private var searchlist_position: Int = 0

    companion object {
        private fun dismissDialog(deleteDialog: Dialog?) {
            deleteDialog?.dismiss()
        }

        private fun sendConnectEvent(model: ViewProfileViewModel, mCallInterMediateParserObj: CallResponse, deleteDialog: Dialog?) {
            // A CALLATTEMPT of 1 is reported as a repeat connect. Any other value counts as the
            // first attempt.
            AnalyticsManager.sendEvent("WebRTC", "VOIP", if ((mCallInterMediateParserObj.CALLATTEMPT.toInt() == 1)) "ConnectAgain-Submit" else "ConnectFirstTime-Submit")
            model.checkVoiceCallPermissions()

        }

        private fun openPmScreen(mCallInterMediateParserObj: CallResponse, model: ViewProfileViewModel, vpbinding: FragmentViewprofileBinding, deleteDialog: Dialog?) {
            GAVariables.EVENT_CATEGORY = "PM"
            // Both checks can match. "latenight" is checked second, so it decides ACTION_SEND_FLOW
            // when both occur.
            if (mCallInterMediateParserObj.CALLCONTENT?.contains("limitcrossed",true) == true) {
                AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-PM-Submit")
                GAVariables.ACTION_SEND_FLOW = "Call Patching"
            }
            if (mCallInterMediateParserObj.CALLCONTENT?.contains("latenight",true) == true) {
                AnalyticsManager.sendEvent("WebRTC", "LateTime", "PM-Submit")
                GAVariables.ACTION_SEND_FLOW = "LateTime"
            }
            val mIntent = Intent(model.activity, PMActivity::class.java)
            // The id is stored in DraftMessageHolder first, and the extra reads it back from
            // there, so both hold the same value.
            DraftMessageHolder.matriId = model.profileMatriId
            mIntent.putExtra("MatriId", DraftMessageHolder.matriId)
            mIntent.putExtra("Member_Name", model.profileName)
            mIntent.putExtra("position", model.searchlist_position)
            mIntent.putExtra("FROMPAGE", "VIEWPROFILE")
            mIntent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg))
            // java.util.Observable only notifies observers after setChanged(). Observers receive
            // the intent wrapped with request code 999.
            model.setChanged()
            model.notifyObservers(IntentResult(mIntent, 999))
        }

        private fun requestCallPatching(model: ViewProfileViewModel, mCallInterMediateParserObj: CallResponse, deleteDialog: Dialog?) {
            var callAppServer : Call<ErrorResponse3>?  = null
            // Without a network only a toast is shown and no request is made.
            if (Config.getInstance().isNetworkAvailable ) {
                val args = ArrayMap<String,String>()
                // Both ids are encrypted before being URL-encoded, so the encrypted text survives
                // as a form value.
                args["ID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().memberMatriID, ""), "UTF-8")
                args["RECEIVERID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(model.profileMatriId, ""), "UTF-8")
                args["OUTPUTTYPE"] = "2"
                args["APPTYPE"] = Constants.APPTYPE.toString()
                args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
                args["TOKENID"] = AppState.getInstance().getMemberTokenID()
                args["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
                val apiInterface = model.RetrofitApiCall
                if (apiInterface != null) {
                    val builder = StringBuilder()
                    // The first argument is whatever MatriIdAppender writes using '~', followed by
                    // the app version code.
                    MatriIdAppender.append(builder, '~')
                    callAppServer = apiInterface.callPatchingAPI(builder.append(Constants.APPVERSIONCODE).toString(), args)
                }
                RetrofitBase.Companion.getInstance().enqueueRequest(callAppServer,IntermediateCallback(model, deleteDialog, mCallInterMediateParserObj),1410)

            } else {
                val resources  = model.activity?.resources ;
                Toast.makeText(model.activity, resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }

        }


        private fun openDiscoverList( activity: Activity, model: ViewProfileViewModel, view: View) {
            // This counts each view-all tap into Discover on the shared AppState.
            AppState.getInstance().viewmorefromDiscoverCount = AppState.getInstance().viewmorefromDiscoverCount + 1
            val intent = Intent(activity, DiscoverActivity::class.java)
            intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url)
            intent.putExtra("FROM_SEC_DISCOVER", model.selectdiscoverlist)
            intent.putExtra("FROM_DISCOVER", true)
            intent.putExtra("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[1] + "/ViewAll")
            activity.startActivity(intent)
        }


        private fun handleActivityResult(model: ViewProfileViewModel, vpbinding: FragmentViewprofileBinding,fragment: Fragment,finalData: Intent) {
            // A BULKEI caller gets the activity finished at once, and none of the header state
            // below is touched.
            if (model.marguments?.getString("FROMPAGE") != null && model.marguments?.getString("FROMPAGE") == "BULKEI") {
                BulkEiPromo.ViewProfileActionTaken= 1
                model.activity?.finish()
                return
            }
            // The `!!` on TOTAL_FOUND throws if the response exists but TOTAL_FOUND is null.
            // Similar profiles load only when at least one is found and the list itself is
            // present.
            if (model.viewSimilarProfiles != null && (model.viewSimilarProfiles?.TOTAL_FOUND!!) > 0 && model.viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES  != null) {
                model.showViewSimilarTop = true
                model.showViewSimilarTopScroll = true
                model.viewSimilarProfiles?.let { model.callSimilarProfile(model.activity,it, vpbinding, fragment) }
            }
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE
            model.eipmsubflag = false
            // COMINFOID is set to "1" both here and on the parsed profile, so the two stay in
            // step.
            model.COMINFOID = "1"
            model.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
            model.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY = SKIPPRIVACY(0, 0, 0, 0, 1, 0, 0, 0, 0, 0)
            model.vp_interest_sent_flag = 1
            model.PRIMARYACTION = finalData.getIntExtra("PrimaryId", 0)
            model.SECONDARYACTION = finalData.getIntExtra("SecondaryId", 0)
            // Each label is overwritten only when its extra is present, so a missing extra keeps
            // the previous value.
            if (finalData.getStringExtra("PrimaryLabel") != null) model.PRIMARYLABEL = finalData.getStringExtra("PrimaryLabel") as String
            if (finalData.getStringExtra("SecondaryLabel") != null) model.SECONDARYLABEL = finalData.getStringExtra("SecondaryLabel") as String
            model.COMACTIONTYPE = finalData.getIntExtra("ComActionType", 0)
            if (finalData.getStringExtra("ComActionTag") != null) model.COMACTIONTAG = finalData.getStringExtra("ComActionTag") as String
            if (finalData.getStringExtra("ComActionHeading") != null) model.COMACTIONHEADING = finalData.getStringExtra("ComActionHeading") as String
            if (finalData.getStringExtra("ComActionContent") != null) model.COMACTIONCONTENT = finalData.getStringExtra("ComActionContent") as String
            if (finalData.getStringExtra("ComDate") != null) model.COMDATE = finalData.getStringExtra("ComDate") as String

            // The message text mirrors the action content just read from the result.
            model.COMM_MSG = model.COMACTIONCONTENT
            var viewProfile = 0;
            // This runs only when hosted in ViewProfilePagerActivity with the stored flag set to
            // 1. The `!!` throws if the pager adapter or its first-call value is null.
            if(model.activity is ViewProfilePagerActivity ){
                viewProfile = PreferenceStore("RememberPassword").getData("viewProfileSinglePageLoad", 0) as Int
                if (viewProfile == 1) {
                    if ((model.activity as ViewProfilePagerActivity).mPagerAdapter?.getFirstcall()!!)
                        model.setCommunicationvalue(finalData,model.COMACTIONCONTENT)
                }
            }
            if (model.COMACTIONTAG.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.conType.text =
                Constants.fromAppHtml(model.COMACTIONTAG.trim { it <= ' ' })
            if (model.COMACTIONHEADING.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text =
                Constants.fromAppHtml(model.COMACTIONHEADING)
            // A primary action of 0 hides the button. Action 18 puts a non-breaking space before
            // the label. Any other action uses the label as is.
            if (model.PRIMARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
            } else if (model.PRIMARYACTION == 18) {
                if (model.PRIMARYLABEL.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                    Constants.fromAppHtml("&nbsp;" + model.PRIMARYLABEL)
            } else {
                if (model.PRIMARYLABEL.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                    Constants.fromAppHtml(model.PRIMARYLABEL)
            }
            // A secondary action of 0 uses INVISIBLE, so the button keeps its space. Action 13
            // becomes visible only with a non-empty label, while other actions are always made
            // visible.
            if (model.SECONDARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
            } else if (model.SECONDARYACTION == 13) {
                if (model.SECONDARYLABEL.length > 0) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                        Constants.fromAppHtml(model.SECONDARYLABEL)
                }
            } else {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                if (model.SECONDARYLABEL.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                    Constants.fromAppHtml(model.SECONDARYLABEL)
            }
            // The date is shown after a "  -  " separator, and only when one was returned.
            if (model.COMDATE.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text =
                "  -  " + Constants.fromAppHtml(VpCommonDet.instanceOf().formatDate(model.COMDATE)).toString()
            // PendingCount arrives as a string. A non-numeric value makes toInt() throw. One is
            // subtracted and the line shows only while the result is above zero, so "3" gives "2"
            // and "1" hides it.
            if (finalData.getStringExtra("PendingCount") != null && finalData.getStringExtra("PendingCount") != "") {
                val pendi = finalData.getStringExtra("PendingCount")!!.toInt()
                val pend = pendi - 1
                if (pend > 0) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text = Constants.fromAppHtml(
                        String.format(
                            model.activity?.resources?.getString(R.string.more_conversation_vp)!!,
                            pend.toString()
                        )
                    )
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
                }
            }


        }

    }

    /**
     * This opens a WhatsApp chat with a message built from the shown profile's id and the member's
     * own id. The `!!` on activity throws if the model was built with a null activity.
     */
    private fun openWhatsApp(mobileNo: String, fromDialog: Boolean) {
        val packageManager = activity!!.packageManager
        val i = Intent(Intent.ACTION_VIEW)
        try {
            // getPackageInfo throws NameNotFoundException when WhatsApp is absent, which leads to
            // the not-installed toast below.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            try {
                // The formatted text is URL-encoded because it goes into the query string.
                val url = "https://api.whatsapp.com/send?phone=" + mobileNo + "&text=" + URLEncoder.encode(activity?.resources?.getString(R.string.chat_msg)?.let {
                    String.format(
                            it, profileMatriId,  AppState.getInstance().memberMatriID) }, "UTF-8")
                i.setPackage("com.whatsapp")
                i.data = Uri.parse(url)
                // Nothing starts unless some activity resolves the intent. The dialog is cancelled
                // only when the call came from it, and the WhatsApp tracking call is made after
                // the chat opens.
                if (i.resolveActivity(packageManager) != null) {
                    if (fromDialog) deleteDialog?.cancel()
                    activity?.startActivity(i)
                    VpCommonDetNew.instanceOf().callRMWhatsapptrack(profileMatriId!!, mListener)
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Config.getInstance().showToast(activity, activity!!.resources.getString(R.string.whatsApp_not_installed))
        }

    }

}
