/*
 * Fetches the online-member buddy list through Retrofit and exposes the outcome as LiveData for a
 * screen to observe. getPreferredOnlineUsers builds the request and enqueues it with this object
 * as the callback listener, tagged with one request type. When the network layer reports back,
 * results with that tag go through ResponseParser into onLineUsers and errors go to error.
 * Callbacks with any other tag are ignored.
 */
package com.seldenor.ui.onlinemembers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.BuddyListResponse
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import params.ApiUrlBuilder
import parser.ResponseParser
import retrofit2.Response

class OnlineUsersViewModel : ViewModel(), NetRequestListenerNew {

    private var mRetrofitApiCall: ApiInterface?

    init {
        // If retrofit() returns null, this stays null and getPreferredOnlineUsers sends nothing.
        mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    fun getPreferredOnlineUsers() {
        val call = mRetrofitApiCall?.run {
            // Request id: '~'-separated prefix followed by the app version code.
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val mid = builder.append(Constants.APPVERSIONCODE).toString()
            val paramMap = ApiUrlBuilder().buildUrl("ChatBuddyListSLACPM", arrayOf<String>())
            val paramsMap = Constants.constructApiUrlMap(paramMap)
            appbuddylistsphinx_sub(mid, paramsMap)
        }
        call?.let {
            // Passing this as the listener sends the reply to onReceiveResult or onReceiveError,
            // tagged with the same request type.
            RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM)
        }
    }

    val onLineUsers = MutableLiveData<BuddyListResponse>()
    val error = MutableLiveData<String>()

    override fun onReceiveError(reqType: Int, errMsg: String, apiUrl: String) {
        when (reqType) {
            RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM -> {
                // postValue may be called off the main thread, and observers receive the value on
                // the main thread.
                error.postValue(errMsg)
            }
        }
    }

    override fun onReceiveResult(reqType: Int, result: Response<*>, apiUrl: String) {
        when (reqType) {
            RequestTypeNew.CHAT_BUDDYLIST_SL_AC_PM -> {
                ResponseParser.parse(RetroConnectNew, result, BuddyListResponse::class.java, onLineUsers)
            }
        }
    }
}
