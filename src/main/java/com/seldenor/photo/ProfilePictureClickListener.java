/*
 * Holds a ChooseProfilePicture and an action code fixed at construction; each click forwards to
 * either uploadImage or close on that picker, so one class serves several buttons.
 */
package com.seldenor.photo;

import android.view.View;

// Forwards a click to the ChooseProfilePicture handler picked by action.
public final class ProfilePictureClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseProfilePicture picker;

    public ProfilePictureClickListener(ChooseProfilePicture chooseProfilePicture, int id) {
        this.action = id;
        this.picker = chooseProfilePicture;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Only code 0 uploads; code 1 and every other value close, so an unexpected code still
            // closes rather than doing nothing.
            case 0:
                picker.uploadImage();
                break;
            case 1:
                picker.close();
                break;
            default:
                picker.close();
                break;
        }
    }
}
