/*
 * Fetches the member's trust badge status once the observed lifecycle reaches ON_CREATE. A
 * successful reply goes to the Observable observers as a CommonResult. A failure goes to the
 * optional error callback. Clicks are forwarded to observers as the View itself.
 */
package com.seldenor.viewmodel.identitybadge

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface

import java.util.Observable

import retrofit2.Response

class IdentityBadgeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    private var retrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    private var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null

    /**
     * Runs only if this object is added as an observer of a Lifecycle. When offline, nothing is
     * sent and nothing is retried later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()
    {
        if(ConstantsNew.isNetworkAvailable()) {
            val p1 = arrayOf("")
            val p2 = UrlparserNew().getAPIParam(RequestTypeNew.GET_TRUST_BADGE, p1)
            // Unlike the header used elsewhere, this one is just the member id, with no version
            // suffix.
            val call = retrofitApiCall?.getBadgeStatus(ConstantsNew.memberMatriId, p2)
            call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.GET_TRUST_BADGE) }
        }
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(RequestCode: Int, error: String, ApiUrl: String)

    }

    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }
    /**
     * A callback must be set through setErrorCallBack before the badge request fails, or that
     * error is lost.
     */
    override fun onReceiveError(RequestCode: Int, Error: String, apiurl: String) {
        if (onReceiveErrorUpdate != null)
            onReceiveErrorUpdate!!.updateOnreceiveError(RequestCode, Error, apiurl)
    }

    /**
     * The badge reply reaches observers as a CommonResult tagged RequestTypeNew.GET_TRUST_BADGE,
     * with a fixed status 1 and an empty message.
     */
    override fun onReceiveResult(RequestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(RequestCode, response, apiurl, 1, ""))
    }

    fun setErrorCallBack(errorUpdate: OnReceiveErrorUpdate){
        this.onReceiveErrorUpdate = errorUpdate
    }
}
