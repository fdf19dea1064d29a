/*
 * Provides stateless click listeners, shared as three constants that differ only in kind. Kind 0
 * forwards to the common dialog's negative action, kind 1 to the login fragment's cancel action,
 * and kind 2 to the profile dialog's dismiss.
 */
package com.seldenor.common;

import android.content.DialogInterface;

import com.seldenor.revamplogin.LoginFragment;
import com.seldenor.view.viewProfile.ShowCommonAlertDialog;

public final class StaticAlertClickHandler implements DialogInterface.OnClickListener {
    public static final StaticAlertClickHandler DISMISS_HANDLER = new StaticAlertClickHandler(0);
    public static final StaticAlertClickHandler LOGIN_HANDLER = new StaticAlertClickHandler(1);
    public static final StaticAlertClickHandler SHOW_COMMON_HANDLER = new StaticAlertClickHandler(2);
    public final int kind;

    public StaticAlertClickHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                CommonAlertDialog.Companion.onNegativeClick(dialogInterface, i);
                return;
            case 1:
                LoginFragment.onCancelDialogClick(dialogInterface, i);
                return;
            // Kind 2 lands here, and so does any other value passed to the public constructor.
            default:
                ShowCommonAlertDialog.dismissDialog(dialogInterface, i);
                return;
        }
    }
}
