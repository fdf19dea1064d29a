/*
 * Declares an Observable view model that also serves as a network result listener and as a
 * lifecycle observer, with the two listener callbacks it must override.
 */
package com.seldenor.viewmodel.matches

import androidx.lifecycle.LifecycleObserver
import com.seldenor.model.api.NetRequestListenerNew
import java.util.Observable
import retrofit2.Response

class MatchesTabViewModel : Observable(),NetRequestListenerNew, LifecycleObserver {

    override fun onReceiveError(code: Int, error: String, apiurl: String) {
        TODO("not implemented")
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String){
        TODO("not implemented")
    }



}
