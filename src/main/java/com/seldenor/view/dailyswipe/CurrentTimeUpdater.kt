/*
 * Copies three already-formatted time strings into the hour, minute and second text views of the
 * given DailySwipe's binding.
 */
package com.seldenor.view.dailyswipe

import com.seldenor.databinding.DailyswipecardNewBinding

class CurrentTimeUpdater(
    private val dailySwipe: DailySwipe,
    private val hourStr: String,
    private val minStr: String,
    private val secStr: String,
) : Runnable {


    /**
     * This sets view text, which Android allows only on the main thread, so the runnable is meant
     * to be posted there.
     */
    override fun run() {
        dailySwipe.apply {
            mBinding.tvHr.text = hourStr
            mBinding.tvMinute.text = minStr
            mBinding.tvSec.text = secStr
        }
    }
}
