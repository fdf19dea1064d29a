/*
 * Forwards touches on the forgot-password form to the fragment, and the fragment's boolean result
 * decides whether the touch counts as consumed.
 */
package com.seldenor.revamplogin;

import android.view.MotionEvent;
import android.view.View;

public final class ForgotTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ForgotPasswordFragment fragment;

    public ForgotTouchListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.kind = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any non-zero kind goes to the mobile handler, and kind 0 goes to the Matri ID handler.
        if (this.kind != 0) {
            return this.fragment.clearErrorsOnMobileTouch(this.fragment, view, motionEvent);
        }
        return this.fragment.clearErrorsOnMatriIdTouch(this.fragment, view, motionEvent);
    }
}
