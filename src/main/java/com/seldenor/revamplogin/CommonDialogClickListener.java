/*
 * Provides three shared dialog button listeners. Each forwards the dialog and the pressed button
 * index to a static handler in the login-by-OTP fragment, the mailbox fragment or the common alert
 * helper.
 */
package com.seldenor.revamplogin;

import android.content.DialogInterface;

import com.seldenor.view.mailbox.MailBoxFragment;
import com.seldenor.view.viewProfile.ShowCommonAlertDialog;

public final class CommonDialogClickListener implements DialogInterface.OnClickListener {
    public static final CommonDialogClickListener alert;
    public static final CommonDialogClickListener loginOtp;
    public static final CommonDialogClickListener mailBox;
    public final int kind;

    static {
        loginOtp = new CommonDialogClickListener(0);
        mailBox = new CommonDialogClickListener(1);
        alert = new CommonDialogClickListener(2);
    }

    public CommonDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                LoginViaOtpFragment.onCloseDialogClick(dialogInterface, i);
                return;
            case 1:
                MailBoxFragment.forwardShowAlertDialog60(dialogInterface, i);
                return;
            // Kind 2 and any value other than 0 or 1 end here.
            default:
                ShowCommonAlertDialog.dismissBlockDialog(dialogInterface, i);
                return;
        }
    }
}
