package com.seldenor.revamplogin;

/**
 * The fragment posts two runnables: kind 0 registers the PIN receiver (pinreceive), any other
 * kind clears the rejected mobile number (validateForgotPass).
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
            this.fragment.clearMobileField(this.fragment);
        } else {
            this.fragment.registerPinReceiver();
        }
    }
}
