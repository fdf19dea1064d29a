/*
 * Shows a dialog-style screen where the user picks a star rating, submits it and is then sent to a
 * follow-up screen based on the score. The texts and a numeric source code come from one of two
 * places: a RatingDetails extra in the launching intent, or a server load through RatingViewModel
 * when the RATINGFLAG extra is "1". Both paths run the same mapping from source code to analytics
 * label and store RATINGDATE. The rating bar listener records the value and enables the button,
 * the button sends the rating through the view model, and the observed submit result picks the
 * next screen.
 */
package com.seldenor.ui.ratingBar

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.seldenor.R
import com.seldenor.common.AnalyticsManager.sendEvent
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityRatingBarDialogBinding
import com.seldenor.home.FeedBack
import com.seldenor.ui.FeedBackActivity
import com.seldenor.ui.RateUsReviewActivity
import app.response.StatusResponse
import app.response.RatingBarResponse
import app.response.RatingDetails
import base.AppCompatBaseActivity
import prefs.PreferenceStore

class RatingBarDialogActivity : AppCompatBaseActivity() {


    private lateinit var mBinding: ActivityRatingBarDialogBinding
    private var mViewModel: RatingViewModel?= null
    /**
     * Rating as the float's string form, for example "4.0"; it is sent to the server and parsed
     * back to a double for the feedback hand-off.
     */
    private var mRating: String? = null
    /**
     * Whole-star rating truncated from the float; it chooses the emoji, the saved RATING
     * preference and the screen opened after a successful submit.
     */
    private var mRatingInt: Int? = null
    /**
     * Source code from the rating details; it is sent with the rating and mapped to mGAction when
     * it is "0" to "12".
     */
    private var mRatingSource:String = ""
    var currentScreen: String = ""
    /**
     * Analytics action label for the current source; it stays empty when the source matches no
     * branch, and the submit and close events then carry an empty action.
     */
    private var mGAction:String = ""
    private var mRateingDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rating_bar_dialog)
        mViewModel = ViewModelProvider(this).get(RatingViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Neutral emoji until a non-zero rating is chosen; the rating listener puts it back when
        // the rating returns to zero.
        mBinding.emojiIV.setBackgroundResource(R.drawable.rating_emoj_one)
            // A missing or mistyped RATINGDET extra throws at the cast and is swallowed here, so
            // the layout's own text, an empty source and an empty action remain.
            try {
                if (intent?.extras!=null){
                    val mRatingobj = intent.getSerializableExtra("RATINGDET") as RatingDetails
                    mBinding.ratingbarHeader.setText(mRatingobj.RATINGHEADER)
                    mBinding.ratingbarTitle.setText(mRatingobj.RATINGCONTENT1)
                    mBinding.ratingbarbottomTitle.setText(mRatingobj.RATINGCONTENT2)
                    mBinding.button.setText(mRatingobj.RATINGCTA)
                    mRatingSource =mRatingobj.RATINGSOURCE
                    // Each known source sets the action label and sends one SERVED event; "11" and
                    // "12" share the ForcedPopup label, and an unknown source sends nothing.
                    when(mRatingSource){"0"->{
                        mGAction ="Menu-Rating"
                        sendEvent("AppRatingLogic", "Menu-Rating", "SERVED")}"1"->{
                        mGAction = "EI received "
                        sendEvent("AppRatingLogic", "EI received ", "SERVED")}"2"->{
                        mGAction ="EI Acceptance received "
                        sendEvent("AppRatingLogic", "EI Acceptance received ", "SERVED")}"3"->{
                        mGAction =  "PM Received "
                        sendEvent("AppRatingLogic", "PM Received ", "SERVED")}"4"->{
                        mGAction =  "PM Acceptance Received"
                        sendEvent("AppRatingLogic", "PM Acceptance Received", "SERVED")}"5"->{
                        mGAction =  "Profile views received"
                        sendEvent("AppRatingLogic", "Profile views received", "SERVED")}"6"->{
                        mGAction =  "EI Sent"
                        sendEvent("AppRatingLogic", "EI Sent", "SERVED")}"7"->{
                        mGAction =  "EI Acceptance Sent"
                        sendEvent("AppRatingLogic", "EI Acceptance Sent", "SERVED")}"8"->{
                        mGAction =  "PM Sent"
                        sendEvent("AppRatingLogic", "PM Sent", "SERVED")}"9"->{
                        mGAction =  "PM Acceptance Sent"
                        sendEvent("AppRatingLogic", "PM Acceptance Sent", "SERVED")}"10"->{
                        mGAction =  "PushNot"
                        sendEvent("AppRatingLogic", "PushNot", "SERVED")}"11"->{
                        mGAction ="ForcedPopup"
                        sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")}
                        "12"->{
                            mGAction ="ForcedPopup"
                            sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")
                        }
                    }
                    // The intent's RATINGDATE is written to the RememberPassword store and read
                    // straight back into mRateingDate.
                    val mRatingpref = PreferenceStore("RememberPassword")
                    mRatingpref["RATINGDATE"] = mRatingobj.RATINGDATE
                    mRateingDate = mRatingpref["RATINGDATE", null] as String

                }
            }catch (e:Exception){

            }
        try {
           // On a missing extra, toString gives "null", so only an explicit "1" starts the server
           // load; the loader hides the content until onRatingDetailsLoaded swaps them back.
           if (intent?.getStringExtra("RATINGFLAG").toString()=="1"){
               mBinding.ratingUILoader.visibility = View.VISIBLE
               mBinding.uiHolder.visibility = View.GONE
               mViewModel?.getRatingApi()
            }
        }catch (e:Exception){}

        mViewModel?.getRatingReq()?.observe(this) { onRatingDetailsLoaded(it) }
        mViewModel?.getRatingRes()?.observe(this) { onRatingSubmitResult(it) }
        mBinding.button.setOnClickListener { onSubmitClick(it) }
        mBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                val ratingValue: Int = rating.toInt()
                if(ratingValue>0){
                    mBinding.button.isEnabled = true
                    mBinding.button.setBackgroundResource(R.drawable.ratingbar_active_orange_bg_submit)
                    mRating ="${rating}"
                    mRatingInt =ratingValue
                    // The emoji buckets are 1–2, 3–4 and 5, each with its own drawable.
                    if (ratingValue==1 ||ratingValue ==2){
                        mBinding.emojiIV.setBackgroundResource(R.drawable.ic_emoji_one_two)
                    }
                    if (ratingValue==3 ||ratingValue ==4){
                        mBinding.emojiIV.setBackgroundResource(R.drawable.ic_emoji_three_four)
                    }
                    if (ratingValue==5){
                        mBinding.emojiIV.setBackgroundResource(R.drawable.ic_emoji_five)
                    }
                }else{
                    // At zero the button is greyed and disabled, but mRating and mRatingInt keep
                    // their last non-zero values.
                    mBinding.emojiIV.setBackgroundResource(R.drawable.rating_emoj_one)
                    mBinding.button.setBackgroundResource(R.drawable.ratingbar_inactive_grey_bg_submit)
                    mBinding.button.isEnabled = false
                }

        }

    }

    private fun onRatingDetailsLoaded(res: RatingBarResponse?) {
        // The loader is always swapped for the content. The server text is applied only when
        // RESPONSECODE is 1 and ERRORCODE is 0; otherwise the content keeps its current text.
        mBinding.ratingUILoader.visibility = View.GONE
        mBinding.uiHolder.visibility = View.VISIBLE
        if (res?.RESPONSECODE == 1 && res.ERRORCODE == 0){
           res?.RATINGBARDET?.let {
               mBinding.ratingbarHeader.setText(it.RATINGHEADER)
               mBinding.ratingbarTitle.setText(it.RATINGCONTENT1)
               mBinding.ratingbarbottomTitle.setText(it.RATINGCONTENT2)
               mBinding.button.setText(it.RATINGCTA)
               // Server values replace any that came from the intent, and the source is mapped to
               // the same labels and SERVED events as in onCreate.
               mRatingSource =it.RATINGSOURCE
               when(mRatingSource){"0"->{
                   mGAction ="Menu-Rating"
                   sendEvent("AppRatingLogic", "Menu-Rating", "SERVED")}"1"->{
                   mGAction = "EI received "
                   sendEvent("AppRatingLogic", "EI received ", "SERVED")}"2"->{
                   mGAction ="EI Acceptance received "
                   sendEvent("AppRatingLogic", "EI Acceptance received ", "SERVED")}"3"->{
                   mGAction =  "PM Received "
                   sendEvent("AppRatingLogic", "PM Received ", "SERVED")}"4"->{
                   mGAction =  "PM Acceptance Received"
                   sendEvent("AppRatingLogic", "PM Acceptance Received", "SERVED")}"5"->{
                   mGAction =  "Profile views received"
                   sendEvent("AppRatingLogic", "Profile views received", "SERVED")}"6"->{
                   mGAction =  "EI Sent"
                   sendEvent("AppRatingLogic", "EI Sent", "SERVED")}"7"->{
                   mGAction =  "EI Acceptance Sent"
                   sendEvent("AppRatingLogic", "EI Acceptance Sent", "SERVED")}"8"->{
                   mGAction =  "PM Sent"
                   sendEvent("AppRatingLogic", "PM Sent", "SERVED")}"9"->{
                   mGAction =  "PM Acceptance Sent"
                   sendEvent("AppRatingLogic", "PM Acceptance Sent", "SERVED")}"10"->{
                   mGAction =  "PushNot"
                   sendEvent("AppRatingLogic", "PushNot", "SERVED")}"11"->{
                   mGAction ="ForcedPopup"
                   sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")}"12"->{
                   mGAction ="ForcedPopup"
                   sendEvent("AppRatingLogic", "ForcedPopup", "SERVED")}
               }


               // As in onCreate, the server's RATINGDATE is stored and read back into
               // mRateingDate.
               val mRatingpref = PreferenceStore("RememberPassword")
               mRatingpref["RATINGDATE"] = it.RATINGDATE
               mRateingDate = mRatingpref["RATINGDATE", null] as String


           }
        }
    }

    private fun onSubmitClick(view:View){
        // Nothing happens, and no message is shown, when the network is unavailable or no rating
        // has been chosen yet.
        if(Config.getInstance().isNetworkAvailable() && mRating!=null){
            // The loader takes the button's place while the request runs; only a failed result in
            // onRatingSubmitResult brings the button back.
            mBinding.ratingSubmitLoader.visibility = View.VISIBLE
            mBinding.button.visibility = View.GONE
            mViewModel?.ratingSubmit(mRating!!, mRatingSource)
            val mRatingpref = PreferenceStore("RememberPassword")
            // The whole-star value is saved under RATING as soon as the request is sent, before
            // the server answers.
            mRatingpref["RATING"] = mRatingInt
            // The event label joins the float string and the word, for example "4.0Submitted ".
            sendEvent("AppRatingLogic","" + mGAction, "${mRating}" + "Submitted " )
        }
    }

    private fun onRatingSubmitResult(response: StatusResponse?) {
        // A null result is ignored; success requires RESPONSECODE 1 and ERRCODE 0.
        if (response!=null){
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0){
                // A 5 opens RateUsReviewActivity, a 4 only shows the server message, and 1 to 3
                // open FeedBackActivity; each of these branches closes the dialog.
                if (mRatingInt==5){
                    startActivity(Intent(this, RateUsReviewActivity::class.java))
                    finish()
                }
                else if (mRatingInt==4){
                    Toast.makeText(this,"${response.MESSAGE}",Toast.LENGTH_SHORT).show()
                    finish()
                }
                else if (mRatingInt==1||mRatingInt==2 || mRatingInt==3){
                    // The rating is handed over through the shared FeedBack.rateValue, parsed from
                    // the string form, so "2.0" becomes 2.0.
                    FeedBack.rateValue = mRating!!.toDouble()
                    startActivity(Intent(this, FeedBackActivity::class.java))
                    finish()
                }
            }
            else{
                // On failure the server message is shown and the button returns, so the user can
                // submit again.
                Toast.makeText(this,"${response.MESSAGE}",Toast.LENGTH_SHORT).show()
                mBinding.ratingSubmitLoader.visibility = View.GONE
                mBinding.button.visibility = View.VISIBLE
            }
        }
    }

    // A touch outside the dialog window closes it.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The decor view's hit rectangle stands for the dialog's bounds; a close sends the Closed
        // event with mGAction, and the touch still goes to super after finish().
        val myBathK =  Rect()
        window.decorView.getHitRect(myBathK)
        if (!myBathK.contains(ev.x.toInt(), ev.y.toInt())){
            sendEvent("AppRatingLogic", mGAction, "Closed")
            finish()
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        @JvmStatic
        fun onSubmitClick(self: RatingBarDialogActivity, view: View) {
            self.onSubmitClick(view)
        }
    }
}
