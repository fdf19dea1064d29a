/*
 * Builds one paged chat-list request for each myChatList call and passes it to RetroConnectNew,
 * with this view model as the listener. The MY_CHATLIST tag routes the reply back through
 * onReceiveResult or onReceiveError into the two LiveData fields that the activity observes. All
 * state lives in those LiveData, so the last page outlives activity recreation.
 */
package com.seldenor.ui.myChats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import parser.ResponseParser
import retrofit2.Response
import app.response.MessageInboxResponse
import params.ApiUrlBuilder

/**
 * Fetches chat-list pages and publishes each parsed page to chatListData and MY_CHATLIST failures to
 * error; every call to myChatList sends at most one request.
 */
class ChatViewModel : ViewModel(), NetRequestListenerNew {

    /**
     * This is null when RetroConnectNew returns no Retrofit instance; myChatList then sends
     * nothing and neither LiveData changes.
     */
    private val mRetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

   //to get chat list
    private val chatListData = MutableLiveData<MessageInboxResponse>()
  //to get error
    val error = MutableLiveData<String>()


    /**
     * Returns the mutable LiveData itself; the activity reads its current value to tell a replayed
     * page from a new one.
     */
    fun getMyChatList(): MutableLiveData<MessageInboxResponse> {
        return chatListData
    }

    fun myChatList(start:Int) {
        // The page size is fixed at 20, which matches the step the activity adds to its offset per
        // page; for start 20 the input becomes "^stlimit=20^endlimit=20".
        val endLimit = "^endlimit=20"
        val startLimit="^stlimit=$start"
        val input = startLimit+endLimit
        val appchathistuiCall = if (mRetrofitApiCall != null) {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val headerValue: String = builder.append(Constants.APPVERSIONCODE).toString()
            val apiurlBilder = ApiUrlBuilder().buildUrl("mychatslist", arrayOf(input))

            val param = Constants.constructApiUrlMap(apiurlBilder)
            mRetrofitApiCall.appchathistui(headerValue, param)
        } else {
            null
        }

        if (appchathistuiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(appchathistuiCall, this, RequestTypeNew.MY_CHATLIST)
        }
    }

    override fun onReceiveError(requestType: Int, errorMessage: String, apiurl: String) {

        // Any other request type is ignored, and error is left unchanged.
        when (requestType) {
            RequestTypeNew.MY_CHATLIST -> error.value=errorMessage
        }
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        when (requestType) {
            RequestTypeNew.MY_CHATLIST -> response.run { ResponseParser.parse(RetroConnectNew.Companion, response, MessageInboxResponse::class.java,chatListData) }
        }
    }
}
