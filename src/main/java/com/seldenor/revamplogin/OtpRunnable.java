package com.seldenor.revamplogin;

/**
 * The fragment posts three runnables: kind 0 registers the OTP receiver (otppinreceive), kind 1
 * clears the rejected e-mail / Matri ID and any other value the rejected mobile number
 * (validate_login_OTP).
 */
public final class OtpRunnable implements Runnable {
    public final int kind;
    public final LoginViaOtpFragment fragment;

    public OtpRunnable(LoginViaOtpFragment loginViaOtpFragment, int i) {
        this.kind = i;
        this.fragment = loginViaOtpFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            this.fragment.registerOtpReceiver();
        } else if (i != 1) {
            this.fragment.clearMobileField();
        } else {
            this.fragment.clearEmailField();
        }
    }
}
