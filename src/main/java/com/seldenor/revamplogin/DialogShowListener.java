/*
 * Runs a fragment's onDialogShow callback when an AlertDialog appears, passing the dialog captured
 * at construction and the shown interface. Each constructor overload fixes the kind from the
 * owner's type, so the cast in onShow always matches the stored owner.
 */
package com.seldenor.revamplogin;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    /**
     * Held as Object so one field serves three fragment types; kind says which cast applies.
     */
    public final Object owner;

    public DialogShowListener(AlertDialog dialog, ForgotPasswordFragment owner) {
        this.kind = 0;
        this.dialog = dialog;
        this.owner = owner;
    }

    public DialogShowListener(AlertDialog dialog, LoginFragment owner) {
        this.kind = 1;
        this.dialog = dialog;
        this.owner = owner;
    }

    public DialogShowListener(AlertDialog dialog, LoginViaOtpFragment owner) {
        this.kind = 2;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((ForgotPasswordFragment) this.owner).onDialogShow(this.dialog, dialogInterface);
                return;
            case 1:
                ((LoginFragment) this.owner).onDialogShow(this.dialog, dialogInterface);
                return;
            // Kind 2, set only by the LoginViaOtpFragment overload.
            default:
                ((LoginViaOtpFragment) this.owner).onDialogShow(this.dialog, dialogInterface);
                return;
        }
    }
}
