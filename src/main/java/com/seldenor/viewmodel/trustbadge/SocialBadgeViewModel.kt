/*
 * Submits a social badge request carrying a token and an id, and passes the outcome to observers
 * as a CommonResult. addSocialBadge builds the first argument from the member id and the app
 * version code, and builds the parameters under the name "SocialBadge". It then enqueues the call
 * with this object as the listener. Results arrive with status 1, and errors with status 2 and an
 * empty message.
 */
package com.seldenor.viewmodel.trustbadge

import RetrofitBase.BmApiInterface
import androidx.lifecycle.LifecycleObserver
import api.ApiFactory
import app.response.NotesResponse
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import java.util.Observable
import params.ApiParamBuilder
import retrofit2.Call
import retrofit2.Response

class SocialBadgeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private val retroApiCall : BmApiInterface =
            ApiFactory.createService(BmApiInterface::class.java)

    override fun onReceiveError(code: Int, error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, null, apiurl, 2, ""))
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }

    fun addSocialBadge(fbToken : String, fbId: String) {

        val builder = StringBuilder()
        MatriIdAppender.appendMemberMatriId(builder, '~')
        // The builder holds whatever appendMemberMatriId wrote with '~' as its separator argument,
        // and the version code is appended after it.
        val socialPostCall : Call<NotesResponse> =  retroApiCall.addSocialBadge(builder.append(Constants.APPVERSIONCODE).toString(), ApiParamBuilder().build("SocialBadge", arrayOf(fbToken,fbId)))
        // Unlike the other requests here, no network availability check precedes the enqueue, and
        // the request type is a literal code.
        RetroConnectNew.INSTANCE.addToEnqueue(socialPostCall, this,1414)

    }
}
