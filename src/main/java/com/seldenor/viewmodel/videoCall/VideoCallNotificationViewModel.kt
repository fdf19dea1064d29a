/*
 * Asks the server for the intermediate video-call notification content and passes the outcome on.
 * getInterMediateVideoContent shows a progress dialog that cannot be cancelled, builds a form of
 * member, token, app-version and page fields, and enqueues the Retrofit call through
 * RetroConnectNew with this object as listener. A success arrives in onReceiveResult, which wraps
 * the response in a CommonResult for java.util.Observable observers. An error goes only to the
 * callback registered with setCallback. onClick uses the same observer channel with a View, so
 * observers have to tell a View apart from a CommonResult.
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

class VideoCallNotificationViewModel(activity: Activity?): Observable(), LifecycleObserver,
    NetRequestListenerNew {
    lateinit var progressPM: ProgressDialog
    /**
     * This is null when RetroConnectNew gives no Retrofit instance, and then no request is ever
     * enqueued.
     */
    var RetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    val mListener: NetRequestListenerNew = this
    /**
     * The non-null assertion makes construction with a null activity throw a NullPointerException.
     */
    val activity: Activity = activity!!
    var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null
    fun onClick(v: View) {
        // Observable notifies only after setChanged, so this call must come before
        // notifyObservers.
        setChanged()
        notifyObservers(v)
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(requestType: Int, error: String, msgTitle: String)
    }

    fun setCallback(onReceiveErrorUpdate: OnReceiveErrorUpdate) {
        this.onReceiveErrorUpdate = onReceiveErrorUpdate
    }

    fun getInterMediateVideoContent(frompage : String) {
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
            params["TOKENID"] = AppState.getInstance().memberTokenID
            params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
            // ENCID carries the member id encrypted by ApiUrlBuilder, next to the plain ID field.
            params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
            params["BUILDVERSION"] = Build.VERSION.SDK_INT.toString()
            params["ENTRYTYPE"] = AppState.getInstance().memberType
            params["FROMPAGE"] = frompage


            // The first argument joins the member id and the version code with a tilde, so id "M1"
            // and code 5 give "M1~5".
            val call: Call<*>? = RetrofitApiCall?.videoNotificationInterMediate(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, params)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, mListener, RequestTypeNew.VIDEO_INTER_MEDIATE_NOTIFICATION)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onReceiveResult(requestType: Int, r: Response<*>, apiurl : String) {
        setChanged()
        notifyObservers(CommonResult(requestType, r,apiurl, 1 , ""))
    }

    override fun onReceiveError(requestType: Int, error: String, apiurl : String) {
        // The api url is passed in the msgTitle slot, and nothing happens when no callback is
        // registered.
        onReceiveErrorUpdate?.updateOnreceiveError(requestType, error,apiurl)
    }

}
