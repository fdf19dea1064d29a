/*
 * Routes dialog button clicks to one of five callers. Each constructor stores its argument in
 * target and records a kind tag. onClick switches on that tag, casts target back to the matching
 * type and forwards the dialog and the clicked button index. Kind 0 goes to the common dialog's
 * positive action, kind 1 to the permission-settings action, and kinds 2 to 4 to the onGoClick of
 * the forgot-password, login and OTP-login fragments.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.seldenor.revamplogin.ForgotPasswordFragment;
import com.seldenor.revamplogin.LoginFragment;
import com.seldenor.revamplogin.LoginViaOtpFragment;

public final class AlertClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public AlertClickHandler(Activity activity) {
        this.kind = 0;
        this.target = activity;
    }

    /**
     * An argument whose static type is Activity binds to the more specific Activity constructor,
     * so only references typed as a plain Context get kind 1.
     */
    public AlertClickHandler(Context context) {
        this.kind = 1;
        this.target = context;
    }

    public AlertClickHandler(ForgotPasswordFragment forgotPasswordFragment) {
        this.kind = 2;
        this.target = forgotPasswordFragment;
    }

    public AlertClickHandler(LoginFragment loginFragment) {
        this.kind = 3;
        this.target = loginFragment;
    }

    public AlertClickHandler(LoginViaOtpFragment loginViaOtpFragment) {
        this.kind = 4;
        this.target = loginViaOtpFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                CommonAlertDialog.Companion.onPositiveClick((Activity) this.target, dialogInterface, i);
                return;
            case 1:
                Constants.onPermissionSettingsClick((Context) this.target, dialogInterface, i);
                return;
            case 2:
                ((ForgotPasswordFragment) this.target).onGoClick(dialogInterface, i);
                return;
            case 3:
                ((LoginFragment) this.target).onGoClick(dialogInterface, i);
                return;
            default:
                ((LoginViaOtpFragment) this.target).onGoClick(dialogInterface, i);
                return;
        }
    }
}
