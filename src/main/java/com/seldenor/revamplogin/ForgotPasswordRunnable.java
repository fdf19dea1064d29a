package com.seldenor.revamplogin;

/**
 * Kind 0 sends the forgot-password request, and any non-zero kind runs the check instead.
 */
public final class ForgotPasswordRunnable implements Runnable {
    public final int kind;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordRunnable(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.kind = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            ForgotPasswordFragment.runForgotPasswordCheck(this.fragment);
        } else {
            ForgotPasswordFragment.runForgotRequest(this.fragment);
        }
    }
}
