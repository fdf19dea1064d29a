package com.seldenor.view.dailyswipe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.databinding.DailyswipecardNewBinding

/**
 * The daily-recommendation card screen on the dailyswipecard_new layout. CurrentTimeUpdater
 * writes the countdown (hours, minutes, seconds) into mBinding on the main thread.
 */
class DailySwipe : AppCompatActivity() {

    lateinit var mBinding: DailyswipecardNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dailyswipecard_new)
    }
}
