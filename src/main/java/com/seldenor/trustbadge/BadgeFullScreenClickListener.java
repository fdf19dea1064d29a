/*
 * Forwards a click to one of three handlers on a full-screen badge image activity, chosen by the
 * action code given at construction: 0 goes to back, 1 to cancel, and any other value to proceed.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class BadgeFullScreenClickListener implements View.OnClickListener {
    public final int action;
    public final BadgeFullScreenImageActivity activity;

    public BadgeFullScreenClickListener(BadgeFullScreenImageActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                this.activity.onBackClick(it);
                break;
            case 1:
                this.activity.onCancelClick(it);
                break;
            default:
                this.activity.onProceedClick(it);
                break;
        }
    }
}
