/*
 * Routes clicks from change-password views to one of three ChangePasswordActivityNew methods,
 * chosen by the kind fixed at construction.
 */
package com.seldenor.revamplogin;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePasswordActivityNew target;

    public ChangePasswordClickListener(ChangePasswordActivityNew changePasswordActivityNew, int i) {
        this.kind = i;
        this.target = changePasswordActivityNew;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        if (i == 0) {
            this.target.onResendClick(it);
        } else if (i != 1) {
            this.target.onActionClick(it);
        } else {
            this.target.onCloseClick(it);
        }
    }
}
