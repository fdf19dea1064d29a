/*
 * Requests the member's trust badge status when the observed lifecycle owner is created and passes
 * the outcome to observers as a CommonResult. onCreate builds the parameters from landingpage and
 * enqueues the call with this object as the listener. The callbacks mark the Observable as changed
 * and notify with status 1 and the response, or status 2 and a null response. Nothing is requested
 * when no network is available.
 */
package com.seldenor.viewmodel.trustbadge

import androidx.collection.ArrayMap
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
import com.seldenor.model.api.entity.TrustBadgeParserNew
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

class BadgeTabsViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {
    private var retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    /**
     * Must be set before ON_CREATE to affect the request; otherwise the empty default is sent.
     */
    var landingpage : String = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (ConstantsNew.isNetworkAvailable()) {

            val hashMapArgs = arrayOf(landingpage)
            // !! throws if getAPIParam returns null for GET_TRUST_BADGES_NEW.
            val myParam: ArrayMap<String, String> = UrlparserNew().getAPIParam(RequestTypeNew.GET_TRUST_BADGES_NEW, hashMapArgs)!!

            val mService: Call<TrustBadgeParserNew>? = retrofitApiCall?.getTrustBadgeStatus(ConstantsNew.memberMatriId,myParam)

            if (mService != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(mService, this, RequestTypeNew.GET_TRUST_BADGES_NEW)
            }
        }

    }

    override fun onReceiveError(code: Int, error: String, apiurl: String) {
        setChanged()
        // The error text is not passed on; observers see only the code and url, with an empty
        // message.
        notifyObservers(CommonResult(code, null, apiurl, 2, ""))

    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }
}
