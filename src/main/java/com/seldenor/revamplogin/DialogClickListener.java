package com.seldenor.revamplogin;

import android.content.DialogInterface;

import app.graphql.LoginWithOTPQuery;

/**
 * Kind 0 goes to the forgot-password handler, and any non-zero kind goes to the OTP handler. The
 * LoginWithOTPQuery data is passed on as given.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LoginWithOTPQuery.Data holder;

    public DialogClickListener(LoginWithOTPQuery.Data data, int i) {
        this.kind = i;
        this.holder = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.kind != 0) {
            LoginViaOtpFragment.onAccountChosen(this.holder, dialogInterface, i);
        } else {
            ForgotPasswordFragment.onAccountChosen(this.holder, dialogInterface, i);
        }
    }
}
