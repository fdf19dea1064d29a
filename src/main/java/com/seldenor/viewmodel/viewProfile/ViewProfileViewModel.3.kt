package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.b_2
import androidx.collection.a_2
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.AnalyticsEventSender
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.search.SearchResultFragment
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.VpCommonDetNew
import th.DraftMessageHolder
import params.ApiUrlBuilder
import x3.PrefsReader
import java.util.Observable

class ViewProfileViewModel(
    private val mListener: NetRequestListenerNew,
    private val activity: Activity?,
) : Observable(),
    k_2, NetRequestListenerNew {




    private var RSM_NUMBER: String? = null
    private var deleteDialog: b_2? = null

    var fromswipelay = false

    var fromDaily6 = false

    var RetrofitApiCall: ApiInterface? = null
    var RetroApiCall: BmApiInterface? = null


    private var assisted_pop: LinearLayout? = null

    private var payment_success_progressbar: LinearLayout? = null




    private var profileMatriId: String? = null





    private fun openWebViewInMarket(element: ViewProfileViewModel, d: Dialog, v: View?) {
        try {
            element.activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.webview")
                )
            )
        } catch (anfe1: ActivityNotFoundException) {
            // This fallback launch is not inside the try, so if it throws too, the cancel below
            // never runs.
            element.activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
                )
            )
        }

        // The dialog is cancelled only after one of the two launches has returned.
        d.cancel()
    }

    private fun cancelDialog(d: Dialog, v: View?) {
        d.cancel()
    }


    private fun openWhatsAppChat(element: ViewProfileViewModel, v: View?) {
        val appdeviceName = element.activity?.resources?.getString(R.string.app_name)
        val ga3 = "ContactRM-$appdeviceName"
        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            ga3,
            "WhatsAPP-ChatNow-Click"
        )
        element.openWhatsApp(
            Constants.fromAppHtml(element.RSM_NUMBER).toString(),
            true
        )
    }

    private fun dialRm(element: ViewProfileViewModel, v: View?) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is
        // involved.
        callIntent.data = Uri.parse("tel:" + Constants.fromAppHtml(element.RSM_NUMBER))
        element.activity?.startActivity(callIntent)
    }

    private fun dialRmAndLog(element: ViewProfileViewModel, v: View?) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + Constants.fromAppHtml(element.RSM_NUMBER))
        // The dialer is started before the event is logged, so a failed launch means the event is
        // not sent.
        element.activity?.startActivity(callIntent)
        val appdeviceName = element.activity?.resources?.getString(R.string.app_name)
        val ga3 = "ContactRM-$appdeviceName"
        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            ga3,
            "CallNow-Click"
        )
    }

    private fun requestCallback(element: ViewProfileViewModel, v: View?) {
        val vcdn = VpCommonDetNew.instanceOf()
        // All three fields must be set before this runs: any null throws here, before the request
        // or the analytics event.
        vcdn.call_Request_CallBack(
            element.assisted_pop!!,
            element.payment_success_progressbar!!,
            element.profileMatriId!!,
            element.mListener
        )

        val appdeviceName = element.activity?.resources?.getString(R.string.app_name)
        val ga3 = "ContactRM-$appdeviceName"

        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            ga3,
            "Request-Callback"
        )
    }

    // close the RM popup
    private fun closeRmPopup(element: ViewProfileViewModel, v: View?) {
        // Any member type other than "F" is reported under "OTHERS".
        if (AppState.getInstance().memberType == "F") {
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "FREE",
                "Close"
            )
        } else {
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "OTHERS",
                "Close"
            )
        }
        // If no dialog was ever assigned, this is a no-op and only the event is recorded.
        element.deleteDialog?.dismiss()
    }

    private fun showAssistKnowMore(
        knowMoreText: TextView,
        viewModel: ViewProfileViewModel,
        v: View?,
    ) {
        // Only free members get a click listener here; for others, this method leaves any earlier
        // listener on the text in place.
        if (AppState.getInstance().memberType == "F") {
            // know more opens the upgrade screen only for free users
            knowMoreText.setOnClickListener { view -> knowMoreClicked(viewModel, view) }
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "FREE",
                "Icon"
            )
        } else {
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "OTHERS",
                "Icon"
            )
        }
    }

    private fun knowMoreClicked(viewModel: ViewProfileViewModel, v: View) {
        val appdeviceName = viewModel.activity?.resources?.getString(R.string.app_name)
        val ga3 = "ContactRM-$appdeviceName"
        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            ga3,
            "Know-more"
        )

        viewModel.deleteDialog?.dismiss()
        val membermain = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)
        membermain.putExtra("source", "96")
        // This flag is set before the launch, so it is already true when UpgradeMain starts.
        AppState.getInstance().viewprofile_assisted = true
        viewModel.activity?.startActivity(membermain)

    }

    // sending pm
    private fun sendPmInfo(
        appDef: String,
        memberId: String,
        viewModel: ViewProfileViewModel,
    ) {
        val params = a_2<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["ENCID"] =
            ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        // Parsing and re-printing normalises the version, e.g. "9" becomes "9.0" and "9.2" stays
        // "9.2". A non-numeric value throws here.
        params["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        params["OUTPUTTYPE"] = "2"
        params["SINGLECLICK"] = "1"
        params["APPDEFAULT"] = appDef
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["TOKENID"] = AppState.getInstance().memberTokenID
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        params["DEVICEDET"] = AppState.getInstance().DeviceDetail
        params["RECEIVERID"] = memberId
        // An empty string is sent when no rating date is stored.
        params["RATEPOPUPDATE"] = PrefsReader.getString(
            "RememberPassword",
            "RATINGDATE", "",
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        params["MESSAGE"] = DraftMessageHolder.draftMessage
        params["FROMPAGE"] = "VIEWPROFILE"
        // ACTION and DAILY6 are sent only for the daily list and never when coming from the swipe
        // layout.
        if (viewModel.fromDaily6 && !viewModel.fromswipelay) {
            params["ACTION"] = "11"
            params["DAILY6"] = "1"
        }
        val builder = StringBuilder()
        MatriIdAppender.append(builder, '~')
        // RetroApiCall must be set before this runs, or it throws; in sendRequestInfo a null
        // client just skips the request.
        val objectCall = viewModel.RetroApiCall!!.sendmsg(
            builder.append(Constants.APPVERSIONCODE).toString(), params
        )
        if (objectCall != null) {
            // The response comes back to this view model under request code 30.
            RetroConnectNew.INSTANCE.addToEnqueue(
                objectCall,
                viewModel, 30
            )
        }
    }

    private fun sendRequestInfo(viewModel: ViewProfileViewModel, from: String) {
        val data = Bundle()
        data.putString("MatriId", viewModel.profileMatriId)
        data.putString("send_info_request", from)
        data.putString("urlConstant", "send_info_request")
        // profileMatriId must be set before this runs, or it throws before any request is built.
        val urlParam = UrlparserNew().getAPIParam(
            RequestTypeNew.SEND_INFO_REQUEST,
            "send_info_request",
            viewModel.profileMatriId!!, from
        )
        val objectCall = viewModel.RetrofitApiCall?.getSendInfoRequest(
            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, urlParam
        )
        if (objectCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(
                objectCall,
                viewModel, RequestTypeNew.SEND_INFO_REQUEST
            )
        }
    }





}
