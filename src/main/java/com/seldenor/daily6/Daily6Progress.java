package com.seldenor.daily6;

import android.os.Handler;
import android.os.Looper;

/**
 * Repeats a progress step on the main thread at a fixed interval (the daily recommendations'
 * progress ticker) until stopLooper is called; DailySwipe stops it when it leaves.
 */
public class Daily6Progress {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStep;
    private final long mIntervalMs;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            mStep.run();
            mHandler.postDelayed(this, mIntervalMs);
        }
    };

    public Daily6Progress(Runnable step, long intervalMs) {
        this.mStep = step;
        this.mIntervalMs = intervalMs;
        this.mRunning = true;
        mHandler.postDelayed(mTick, intervalMs);
    }

    public void stopLooper() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }
}
