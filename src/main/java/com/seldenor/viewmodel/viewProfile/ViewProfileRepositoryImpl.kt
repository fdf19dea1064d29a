package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface

/**
 * Server calls of the profile page's block / ignore confirmation (ViewProfileViewModel.showBlockIgnoreAlert).
 */
class ViewProfileRepositoryImpl {

    private val retrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    /**
     * Sends the member's communication choice (communicationType, e.g. "&BLK=1") for matriId to the
     * block/unblock script, the same request ViewProfileViewModel.handleBlockIgnore makes; the
     * answer goes to receiver under RequestTypeNew.UNBLOCK. fromViewProfile and position name the
     * caller's list entry and are not part of the request.
     */
    fun callCommunication(context: Activity, receiver: NetRequestListenerNew, communicationType: String?,
                          matriId: String, fromViewProfile: Boolean, position: Int) {
        val params = UrlparserNew().getAPIParam(RequestTypeNew.UNBLOCK, arrayOf(matriId, communicationType ?: ""))
        val call = retrofitApiCall?.unblockfromChat(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, params)
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, receiver, RequestTypeNew.UNBLOCK)
        }
    }
}
