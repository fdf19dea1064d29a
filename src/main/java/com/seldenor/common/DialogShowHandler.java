/*
 * Tints a dialog's buttons once the dialog is shown. The listener keeps the dialog, the activity
 * and a kind tag, and onShow passes all three plus the shown DialogInterface to one of five
 * tinting routines. Kind 0 uses the common alert dialog's colors, and kinds 1 to 3 the ignore,
 * block and unblock dialogs of the profile view. Any other kind uses the view-model's block/ignore
 * alert.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.seldenor.view.viewProfile.ShowCommonAlertDialog;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class DialogShowHandler implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final int kind;

    /**
     * Every branch stores the same dialog and activity, so the tag only decides which routine
     * onShow calls.
     */
    public DialogShowHandler(AlertDialog bVar, Activity activity, int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.dialog = bVar;
                    this.activity = activity;
                    return;
                } else {
                    this.dialog = bVar;
                    this.activity = activity;
                    return;
                }
            }
            this.dialog = bVar;
            this.activity = activity;
            return;
        }
        this.dialog = bVar;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CommonAlertDialog.Companion.setButtonColors(this.dialog, this.activity, dialogInterface);
                return;
            case 1:
                ShowCommonAlertDialog.tintIgnoreDialogButtons(this.dialog, this.activity, dialogInterface);
                return;
            case 2:
                ShowCommonAlertDialog.tintBlockDialogButtons(this.dialog, this.activity, dialogInterface);
                return;
            case 3:
                ShowCommonAlertDialog.tintUnBlockDialogButtons(this.dialog, this.activity, dialogInterface);
                return;
            default:
                ViewProfileViewModel.tintBlockIgnoreAlertButtons(this.dialog, this.activity, dialogInterface);
                return;
        }
    }
}
