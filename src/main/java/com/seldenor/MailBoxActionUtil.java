package com.seldenor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.seldenor.photo.AddPhotoScreen;

/**
 * Actions started from a mailbox row that need no list state. Used through the shared INSTANCE.
 */
public final class MailBoxActionUtil {

    public static final MailBoxActionUtil INSTANCE = new MailBoxActionUtil();

    private MailBoxActionUtil() {
    }

    /**
     * Opens the photo upload screen from the mailbox add-photo promo while fewer than 40 photos
     * exist; at 40 or more a toast is shown instead. Does nothing without an activity.
     */
    public void addPhotoDialog(Activity activity, String matriId) {
        if (activity == null)
            return;
        if (AppState.getInstance().total_photo_count < 40) {
            AppState.getInstance().UPLOAD_PHOTO_MATRIID = matriId;
            Intent addIntent = new Intent(activity, AddPhotoScreen.class);
            addIntent.putExtra("AddPhotoPageSource", "MailBox");
            activity.startActivity(addIntent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
        }
    }
}
