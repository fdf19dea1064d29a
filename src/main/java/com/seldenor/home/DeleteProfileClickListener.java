/*
 * Maps one integer, fixed when the listener is built, to one of five click handlers on a
 * DeleteProfileActivity, so a single listener class can serve several views of that screen.
 */
package com.seldenor.home;

import android.view.View;

// Routes a click to the DeleteProfileActivity handler chosen by action.
public final class DeleteProfileClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DeleteProfileActivity activity;

    public DeleteProfileClickListener(DeleteProfileActivity deleteProfileActivity, int i) {
        this.action = i;
        this.activity = deleteProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onUploadPictureClick(view);
                return;
            case 1:
                activity.onAddPictureClick(view);
                return;
            case 2:
                activity.onUploadClick(view);
                return;
            case 3:
                activity.onBackClick(view);
                return;
            // Any action outside 0 to 3, including negative values, falls through to the skip
            // handler.
            default:
                activity.onSkipClick(view);
                return;
        }
    }
}
