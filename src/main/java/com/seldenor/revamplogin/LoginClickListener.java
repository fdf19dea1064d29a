/*
 * Maps view clicks on the login screen to one of six LoginFragment handlers, using an integer kind
 * set when the listener is created.
 */
package com.seldenor.revamplogin;

import android.view.View;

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
                this.fragment.onLoginButtonClick(view);
                return;
            case 1:
                this.fragment.onRegisterClick(view);
                return;
            case 2:
                this.fragment.onResetPasswordClick(view);
                return;
            case 3:
                this.fragment.onRegisterTopClick(view);
                return;
            case 4:
                this.fragment.onLoginViaOtpClick(view);
                return;
            // Kind 5 and any value outside 0 to 4 land on the forgot-password handler. An
            // unexpected kind therefore opens that path without any error.
            default:
                this.fragment.onForgotPasswordClick(view);
                return;
        }
    }
}
