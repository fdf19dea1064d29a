package com.seldenor.revamplogin;

import android.view.View;

/**
 * Kinds 0–4 map to login, register, reset password, top register and login via OTP. Any other
 * value, including 5, opens forgot password.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginFragment.onLoginButtonClick(this.fragment, view);
                return;
            case 1:
                LoginFragment.onRegisterClick(this.fragment, view);
                return;
            case 2:
                LoginFragment.onResetPasswordClick(this.fragment, view);
                return;
            case 3:
                LoginFragment.onRegisterTopClick(this.fragment, view);
                return;
            case 4:
                LoginFragment.onLoginViaOtpClick(this.fragment, view);
                return;
            default:
                LoginFragment.onForgotPasswordClick(this.fragment, view);
                return;
        }
    }
}
