/*
 * Passes network outcomes to observers as a CommonResult, with status 1 and the response on
 * success, or status 2, a null response and an empty message on error. It issues no request of its
 * own in these methods.
 */
package com.seldenor.viewmodel.trustbadge

import androidx.lifecycle.LifecycleObserver
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import java.util.Observable
import retrofit2.Response

class IdBadgeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {
    private var retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    override fun onReceiveError(code: Int, error: String, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, null, apiurl, 2, ""))
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(code, response, apiurl, 1, ""))
    }
}
