/*
 * Builds a payment-promotion request from the public profile fields, sends it through the shared
 * Retrofit connection, and passes the outcome on through java.util.Observable. getPaymentData
 * enqueues the call with this object as listener, so the reply arrives later in onReceiveResult or
 * onReceiveError, each wrapping it in a CommonResult. Errors also go to the callback set by
 * setCallback. The fields must be set before getPaymentData runs, because they are copied into the
 * request at that moment.
 */
package com.seldenor.contextual_promo

import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

class ContextualPromoViewModel : Observable(), NetRequestListenerNew, LifecycleObserver {


    /**
     * Created once in init. If retrofit() returns null this stays null, and getPaymentData then
     * enqueues nothing and reports nothing.
     */
    private var retroApiCall: ApiInterface? = null

    var profileid: String = ""
    var profileName: String = ""
    var fromPage: String = "0"

    var prime: Int = 0
    var phone_protected: String = "N"
    init {
        retroApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    }

    fun getPaymentData() {

        try {
            val result: Call<ParserContextualPromo>?
            if (ConstantsNew.isNetworkAvailable()) {
                // Slot order is fixed: id, name, page, phone flag, prime. All five are filled, so
                // requireNoNulls does not throw.
                val data: Array<String?> = arrayOfNulls<String>(5)
                data[0] = profileid
                data[1] = profileName
                data[2] = fromPage
                data[3] = phone_protected
                data[4] = "$prime"
                val urlParser = UrlparserNew()
                val apiParam = urlParser.getAPIParam(RequestTypeNew.PAYMENT_PROMOTION, data.requireNoNulls())
                // The header argument joins member id and version code with "~", for example "X1"
                // and 120 give "X1~120".
                result = retroApiCall?.getPaidPromotions(AppState.getInstance().getMemberMatriID()+"~"+ Constants.APPVERSIONCODE, apiParam!!)
                if (result != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(result, this, RequestTypeNew.PAYMENT_PROMOTION)
            } else {
                // Offline reports an error with empty message and url, so observers still receive
                // status 2.
                onReceiveError(RequestTypeNew.PAYMENT_PROMOTION, "", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including the !! on a null apiParam, becomes an error result.
            onReceiveError(RequestTypeNew.PAYMENT_PROMOTION, e.message ?: "", "")
        }
    }

    fun onClick(view: View) {
        // Observable drops notifyObservers unless setChanged was called first.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(code: Int, error: String, apiurl: String) {
        setChanged()
        // Status 2 marks failure and carries no response. The callback below runs after the
        // observers.
        notifyObservers(CommonResult(code, null, apiurl, 2, error))
        mCallBack?.updateOnreceiveError(code, error, apiurl)
    }

    override fun onReceiveResult(code: Int, response: Response<*>, apiurl: String) {
            setChanged()
            // Status 1 marks success.
            notifyObservers(CommonResult(code, response, apiurl, 1, ""))

    }

    /**
     * Optional. When it is null, only observers hear about errors.
     */
    private var mCallBack : OnReceiveErrorUpdate? = null

    fun setCallback(callback : OnReceiveErrorUpdate?) {
        mCallBack = callback
    }

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(errorCode: Int, error: String,apiurl: String)
    }

}
