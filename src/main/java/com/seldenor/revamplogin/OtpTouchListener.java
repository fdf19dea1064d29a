/*
 * Passes touches on the OTP login form to the fragment and returns the fragment's boolean result
 * as the consumed flag.
 */
package com.seldenor.revamplogin;

import android.view.MotionEvent;
import android.view.View;

public final class OtpTouchListener implements View.OnTouchListener {
    public final int kind;
    public final LoginViaOtpFragment fragment;

    public OtpTouchListener(LoginViaOtpFragment loginViaOtpFragment, int i) {
        this.kind = i;
        this.fragment = loginViaOtpFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 0 goes to the e-mail field handler, and any other kind goes to the mobile field
        // handler.
        if (this.kind != 0) {
            return this.fragment.onMobileFieldTouch(view, motionEvent);
        }
        return this.fragment.onEmailFieldTouch(view, motionEvent);
    }
}
