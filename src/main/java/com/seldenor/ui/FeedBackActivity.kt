/*
 * Shows a feedback form in a windowed activity and reports analytics when the form is served,
 * submitted, or closed by a tap outside the window. onCreate stores the network type and the
 * operator name into FeedBack's shared static fields. onSubmitClick copies the typed text into
 * FeedBack.Comments, builds and enqueues the feedback request under operation id 1151, then clears
 * the FeedBack fields and finishes without waiting. The server's answer comes back through
 * ResultCallback, where onReceiveResult picks it out by that same id.
 */
package com.seldenor.ui

import RetrofitBase.ApiClient

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import app.response.BaseResponse
import app.response.EmptyResponse

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.databinding.ActivityFeedBackBinding
import com.seldenor.home.FeedBack
import com.seldenor.search.SearchResultFragment

import net.ResultCallback

import base.AppCompatBaseActivity

import params.ApiUrlBuilder

import retrofit2.Response

class FeedBackActivity : AppCompatBaseActivity(), ResultCallback {
    private var mBinding: ActivityFeedBackBinding? = null
    /**
     * mFeedback holds the text being submitted. mGAction is the analytics action label sent with
     * every AppRatingLogic event from this screen.
     */
    private var mFeedback = ""
    private var mGAction = "WeAreSorry"
    /**
     * getHitRect gives the decor view's bounds. A touch whose x and y fall outside them counts as
     * a tap outside the window, which logs "Closed" and finishes, though the event is still passed
     * on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val r = Rect()
        val view = window.decorView
        view.getHitRect(r)
        if (!r.contains(ev.x.toInt(), ev.y.toInt())) {
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "Closed")
            finish()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back)

        // Runs on every onCreate, so recreating the activity logs "SERVED" again.
        AnalyticsManager.sendEvent("AppRatingLogic", "" + mGAction, "SERVED")

        // removing error message for feedback
         mBinding!!.feedbackIp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            // Any edit clears the "Enter Valid Feedback" error set by onSubmitClick, so it
            // disappears once the user starts typing.
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // reset the error message
                mBinding!!.feedbackTIP.error = null
            }

            override fun afterTextChanged(arg0: Editable) {
                // reset the error message
                mBinding!!.feedbackTIP.error = null
            }
        })
        //Network Info
        FeedBack.Network_info = FeedBack.getNetworkClass(this)
        val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The operator name is overwritten only when the current one is non-empty, so an empty
        // name leaves any earlier value in place.
        if(telephonyManager.networkOperatorName != "")
        FeedBack.operatorName = telephonyManager.networkOperatorName

        // The activity is passed explicitly because onSubmitClick lives in the companion and has
        // no instance of its own.
        mBinding!!.feedBackSubmitbutton.setOnClickListener { view -> onSubmitClick(this, view) }

    }


    companion object {
        @JvmStatic
        fun onSubmitClick(mActivity: FeedBackActivity, mView: View) {
            // Without network nothing happens: no message is shown and the form stays open.
            if(Config.getInstance().isNetworkAvailable) {
                mActivity.mFeedback = mActivity.mBinding!!.feedbackIp.text!!.toString()
                // Only exactly empty text is rejected. Whitespace such as "  " passes and is sent.
                if (mActivity.mFeedback != "") {

                    FeedBack.Comments = mActivity.mFeedback
                    AnalyticsManager.sendEvent("AppRatingLogic", "" + mActivity.mGAction, "Submit")

                    // The first argument joins member login and app version code with '~', for
                    // example "login~123". The URL map is built for "FeedBack" with no extra
                    // parameters.
                    val response = SearchResultFragment.RetroApiCall.appfeedback(Constants.MEMBERLOGIN + '~' + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("FeedBack", arrayOf<String>())))
                    // The id 1151 must match the branch in onReceiveResult, or the response is
                    // ignored.
                    ApiClient.getInstance().enqueueRequest(response, mActivity, 1151)
                    mActivity.mBinding!!.feedbackIp.setText("")

                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL)

                    // The toast and finish come right after enqueueing, so the user is thanked
                    // before any server reply.
                    Toast.makeText(mActivity, "Thanks for your Feedback", Toast.LENGTH_LONG).show()
                    FeedBack.Comments = ""
                    mActivity.finish()
                    // Resets FeedBack.pageType to "1" and rateValue to 0.0 once the submission has
                    // been handed off.
                    FeedBack.pageType = "1"
                    FeedBack.rateValue = 0.0
                } else{
                    mActivity.mBinding!!.feedbackTIP.error = "Enter Valid Feedback"
                }
            }
        }
    }

    override fun onReceiveResult(operationId: Int, response: Response<*>?, msg: String?) {
        val resp : BaseResponse
        when (operationId) {
            1151 -> {
                resp = ApiClient.getInstance().parseResponse(response, EmptyResponse::class.java)
                // The extra analytics event fires only when RESPONSECODE is 1, ERRCODE is 0 and
                // AppState's feedbackcall is false.
                if (resp.RESPONSECODE == 1 && resp.ERRCODE == 0 && !AppState.getInstance().feedbackcall) {

                    AnalyticsManager.sendEvent("FeedbackForm-Eng","Message","Submit")
                }
            }

        }
    }
    /**
     * Request errors are dropped, and the user has already seen the thank-you toast.
     */
    override fun onReceiveError(operationId: Int, message: String?) {

    }
}
