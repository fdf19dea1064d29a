/*
 * Holds a ChooseProfilePicture and an action code fixed at construction; when run, it starts one
 * of two upload steps on that picker.
 */
package com.seldenor.photo;

// Runs the ChooseProfilePicture task picked by action.
public final class ProfilePictureRunnable implements Runnable {
    public final int action;
    public final ChooseProfilePicture picker;

    public ProfilePictureRunnable(ChooseProfilePicture chooseProfilePicture, int id) {
        this.action = id;
        this.picker = chooseProfilePicture;
    }

    @Override
    public final void run() {
        // Only code 0 registers the upload receiver; any other value runs the upload in the
        // background.
        switch (action) {
            case 0:
                picker.registerUploadReceiver();
                break;
            default:
                picker.runUploadInBackground();
                break;
        }
    }
}
