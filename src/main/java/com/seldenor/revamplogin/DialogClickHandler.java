/*
 * Supplies two shared dialog button listeners that pass the dialog and button index to a static
 * handler in either the forgot-password fragment or the matches fragment.
 */
package com.seldenor.revamplogin;

import android.content.DialogInterface;

import com.seldenor.view.matches.MatchesFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public static final DialogClickHandler forgotPassword = new DialogClickHandler(0);
    public static final DialogClickHandler matches = new DialogClickHandler(1);
    public final int kind;

    public DialogClickHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ForgotPasswordFragment.onCloseDialogClick(dialogInterface, i);
                return;
            // Kind 1 and any other non-zero kind reach the matches handler.
            default:
                MatchesFragment.onMatchesDialogClick(dialogInterface, i);
                return;
        }
    }
}
