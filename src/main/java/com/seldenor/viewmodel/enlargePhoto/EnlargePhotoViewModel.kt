/*
 * Sends this screen's network requests and reports their outcome to observers. The requests are
 * photo detail, message, EI and unblock. Each request is queued on RetroConnectNew with this
 * object as its listener and a request code. A successful response comes back through
 * onReceiveResult and reaches the Observable observers as a CommonResult carrying that code. A
 * failure goes only to the optional OnReceiveErrorUpdate callback. Observers also get raw View
 * clicks and, from the dialog, an IntentResult, so they must branch on the argument's type.
 */
package com.seldenor.viewmodel.enlargePhoto

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.view.enlargePhoto.EnlargePhoto

import java.util.Observable

import retrofit2.Response

class EnlargePhotoViewModel(activity: Activity?) : Observable(), LifecycleObserver, NetRequestListenerNew {
    /**
     * retrofit() may return null, so every request below uses ?. and is silently skipped when
     * there is no client.
     */
    var RetrofitApiCall: ApiInterface? = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    /**
     * Set only when the YES button sends the unblock request, so it holds the intent that belongs
     * to that pending request.
     */
    private var unblock_intent: Intent? = null
    /**
     * Stays null until setOnReceiveErrorUpdate is called, and until then request errors are
     * dropped.
     */
    private var onReceiveErrorUpdate: OnReceiveErrorUpdate? = null

    val mListener: NetRequestListenerNew = this

    interface OnReceiveErrorUpdate {
        fun updateOnreceiveError(RequestCode: Int, error: String, ApiUrl: String)
    }

    fun getOnReceiveErrorUpdate(): OnReceiveErrorUpdate? {
        return onReceiveErrorUpdate
    }

    /**
     * setChanged is required because Observable notifies observers only while its changed flag is
     * set, and notifyObservers clears that flag again.
     */
    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Does nothing offline. A null matriId or lpviacheck throws at the !! and the exception is
     * swallowed. The parameters are [matriId, "", lpviacheck], and the reply arrives in
     * onReceiveResult tagged RequestTypeNew.ENLARGE_PHOTO.
     */
    fun getEnlargePhotoDetail(matriId: String?, lpviacheck: String?) {
        try {
            if (ConstantsNew.isNetworkAvailable()) {
                val p1 = arrayOf(matriId!!, "", lpviacheck!!)
                val p2 =UrlparserNew().getAPIParam(RequestTypeNew.ENLARGE_PHOTO, p1)

                // The header value is the member id and the app version code joined by "~". A null
                // parameter map throws inside the try, so no request is queued.
                val call = RetrofitApiCall?.enlargephoto(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, p2!!)
                call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.ENLARGE_PHOTO) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendMail(ToIds: String?, Source: String?) {
        try {
            // A null ToIds or Source throws here and the catch below swallows it, so nothing is
            // sent. The runnable runs 500 ms later on the calling thread's Looper, outside the
            // try, so this must be called from a thread that has one.
            val p1 = arrayOf(ToIds!!, "GALLERY", Source!!)
            Handler().postDelayed({
                // The 30 used here is also the code the reply is queued under, so observers
                // receive this reply as a CommonResult with request code 30.
                val p2 =UrlparserNew().getAPIParam(30, p1)
                val call = RetrofitApiCall?.sendmsg(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, p2!!)
                call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, 30) }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnReceiveErrorUpdate(onReceiveErrorUpdate: OnReceiveErrorUpdate?) {
        this.onReceiveErrorUpdate = onReceiveErrorUpdate
    }

    /**
     * Forwards to the registered callback only. Observers never see failures.
     */
    override fun onReceiveError(RequestCode: Int, Error: String, apiurl: String) {
        if (onReceiveErrorUpdate != null)
            onReceiveErrorUpdate!!.updateOnreceiveError(RequestCode, Error, apiurl)
    }

    /**
     * Every successful reply, from any of these requests, reaches observers in the same wrapper.
     * The status 1 and the empty message are fixed, so observers can tell replies apart only by
     * RequestCode.
     */
    override fun onReceiveResult(RequestCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(CommonResult(RequestCode, response, apiurl, 1, ""))
    }

    /**
     * The intent is built from the application context but started from the given activity. Its
     * image extras come from compressing EnlargePhoto.temp_image. Any exception, including one
     * from compression, is swallowed and no screen opens.
     */
    fun InvokeCommonDialog(activity: Activity, ToName: String?, ToId: String?, Message: String?, RequestCode: Int) {
        try {
            var intent = Intent(BmAppstate.getInstance().context, ActivityContextualPromo::class.java)

            intent.putExtra("CommonMsg", "" + Message)
            intent.putExtras(Config.getInstance().CompressImage(EnlargePhoto.temp_image))
            intent.putExtra("fromparentcontact", false)
            intent.putExtra("frm_src", "Chat")
            intent.putExtra("source", "")
            intent.putExtra("Matriid", ToId)
            intent.putExtra("Name", ToName)
            intent.putExtra("flag", 0)
            intent.putExtra("fromPage", RequestCode)

            // A null Message throws here, after CommonMsg was already set to the text "null", so
            // the activity is not started.
            var Condition = Message?.length!! > 0

            // "flag" is first set to 0 and is overwritten here. For example, Message "Hi" gives
            // flag 1 and Message "" leaves 0.
            if (Condition)
                intent.putExtra("flag", 1)
            intent.putExtra("MakeApiCall", true)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For any RequestCode other than 1134, both buttons only close the dialog.
     */
    fun showAlertDialog(activity: Activity, msg: String, intent: Intent, block_ignore: String, RequestCode: Int, ActionType: Int) {
        val Dialog = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        Dialog.setMessage(msg)
        Dialog.setNegativeButton("NO", DialogInterface.OnClickListener { dialog, which -> })

        Dialog.setPositiveButton("YES", DialogInterface.OnClickListener { dialog, which ->
            // 1134 is the unblock dialog; action 30 unblocks through the API, any other action is handed to the observers
            if (RequestCode == 1134) {
                if (ActionType == 30) {
                    unblock_intent = intent
                    // block_ignore is passed to UnBlockUsers together with ActionType. The reply
                    // returns through onReceiveResult under ActionType.
                    val call = RetrofitApiCall?.unblockfromChat(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(Constants.UnBlockUsers(ActionType, "MatriId", block_ignore)))
                    call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, ActionType) }
                } else {
                    setChanged()
                    notifyObservers(IntentResult(intent, 1134))
                }
            }
        })
        Dialog.show()
    }


    /**
     * Does nothing offline. A null toId is swallowed by the catch. The parameters are [toId,
     * "GALLERY"], and the reply comes back under request code 17.
     */
    fun sendEI(toId: String?) {
        try {
            if (ConstantsNew.isNetworkAvailable()) {
                val p1 = arrayOf(toId!!, "GALLERY")
                val p2 = UrlparserNew().getAPIParam(17, p1)
                val call = RetrofitApiCall?.appeisend2(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, p2!!)
                call?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, 17) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
