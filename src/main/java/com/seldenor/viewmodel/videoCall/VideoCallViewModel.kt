/*
 * Asks the server for intermediate video-call data about another member's profile and passes the
 * outcome on. callInterMediateAPI shows a progress dialog that cannot be cancelled, builds a form
 * holding the member's own id, token and app details plus the other profile's id, and enqueues the
 * call through RetroConnectNew. Results return through onReceiveResult as a CommonResult handed to
 * Observable observers. Errors go to onReceiveErrorUpdate, which is a public field with no setter
 * in this class. onClick sends Views down the same observer channel.
 */
package com.seldenor.viewmodel.videoCall

import android.app.Activity
import android.app.ProgressDialog
import android.os.Build
import android.view.View

import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface

import java.util.Observable

import params.ApiUrlBuilder

import retrofit2.Call
import retrofit2.Response

class VideoCallViewModel(activity: Activity?) : Observable(), LifecycleObserver,
    NetRequestListenerNew {
    lateinit var progressPM: ProgressDialog
    /**
     * This stays null if RetroConnectNew has no Retrofit instance, and the request is then skipped
     * without notice.
     */
    var RetrofitApiCall: ApiInterface? =
        RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    val mListener: NetRequestListenerNew = this
    /**
     * A null activity passed to the constructor throws here, because of the non-null assertion.
     */
    val activity: Activity = activity!!
    var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null

    fun onClick(v: View) {
        setChanged()
        notifyObservers(v)
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(requestType: Int, error: String, msgTitle: String)
    }

    fun callInterMediateAPI(profileMatriId : String) {
        try {
            progressPM = ProgressDialog(activity)
            progressPM.isIndeterminate = true
            progressPM.setCancelable(false)
            progressPM.setMessage(activity.resources.getString(R.string.load_pls_w))
            progressPM.show()

            val params = ArrayMap<String, String>()
            params["OUTPUTTYPE"] = "2"
            params["APPTYPE"] = Constants.APPTYPE.toString()
            params["ID"] = AppState.getInstance().memberMatriID
            params["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
            // OPPOSITEID is the profile being viewed, and ID is the signed-in member from
            // AppState.
            params["OPPOSITEID"] = profileMatriId
            params["TOKENID"] = AppState.getInstance().memberTokenID
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
            params["BUILDVERSION"] = Build.VERSION.SDK_INT.toString()
            params["ENTRYTYPE"] = AppState.getInstance().memberType

            // The path key is the member id, a tilde and the version code, for example "M1~5".
            val call: Call<*>? = RetrofitApiCall?.videoInterMediateApiCall(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, params)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, mListener, RequestTypeNew.VIDEO_INTER_MEDIATE)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onReceiveResult(requestType: Int, r: Response<*>, apiurl : String) {
        setChanged()
        // The fourth and fifth CommonResult arguments are always 1 and an empty string on this
        // path.
        notifyObservers(CommonResult(requestType, r, apiurl, 1, ""))
    }

    override fun onReceiveError(requestType: Int, error: String, apiurl : String) {
        // The third callback argument, named msgTitle, receives the api url, and the call is
        // skipped when no callback is set.
        onReceiveErrorUpdate?.updateOnreceiveError(requestType, error, apiurl)
    }


}
