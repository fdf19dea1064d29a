package com.seldenor.revamplogin;

/**
 * Kind 0 runs the OTP check and kind 1 the timeout. Any other value sends the OTP request.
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
            LoginViaOtpFragment.runOtpCheck(this.fragment);
        } else if (i != 1) {
            LoginViaOtpFragment.runOtpRequest(this.fragment);
        } else {
            LoginViaOtpFragment.runOtpTimeout(this.fragment);
        }
    }
}
