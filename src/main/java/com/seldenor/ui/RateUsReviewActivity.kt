/*
 * Asks the user to rate the app in the store, in a windowed activity, and logs every outcome as an
 * AppRatingLogic event with mGAction. "Not now" saves RATING as "0" in the "RememberPassword"
 * preference store and closes. "Yes" opens the app's store listing and closes. A tap outside the
 * window logs "Closed" and closes.
 */
package com.seldenor.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityRateUsReviewBinding

import base.AppCompatBaseActivity

import prefs.PreferenceStore

class RateUsReviewActivity : AppCompatBaseActivity() {
    private var mBinding: ActivityRateUsReviewBinding? = null
    private var mGAction = "PlaystoreRatingPopup"

    /**
     * This is the same outside-tap rule as the feedback screen: a touch outside the decor view's
     * hit rect finishes the activity, while the event still reaches super.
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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rate_us_review)

        mBinding!!.notNowbutton.setOnClickListener { _ ->
            val rate_preference = PreferenceStore("RememberPassword")
            rate_preference.saveString("RATING", "0")
            finish()
            AnalyticsManager.sendEvent("AppRatingLogic",mGAction,"NotNow")
        }

        // finish runs even when launchMarket could not open a store, so the prompt closes either
        // way.
        mBinding!!.yesbutton.setOnClickListener {
            AnalyticsManager.sendEvent("AppRatingLogic", mGAction, "Yes")
            launchMarket()
            finish()
        }

    }

    private fun launchMarket() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }
}
