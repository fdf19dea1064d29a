package com.seldenor.model.api;

import android.content.Intent;

/**
 * What the view models pass to their observers when a screen is to be opened: the observer starts intentRes
 * for a result with reqCode.
 */
public class IntentResult {

    private final Intent intentRes;
    private final int reqCode;

    public IntentResult(Intent intentRes, int reqCode) {
        this.intentRes = intentRes;
        this.reqCode = reqCode;
    }

    public Intent getIntentRes() {
        return intentRes;
    }

    public int getReqCode() {
        return reqCode;
    }
}
