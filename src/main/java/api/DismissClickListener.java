/*
 * A click listener that dismisses the holder's pending dialog, then calls the callback's
 * voiceCallBack with null and prints any UnsupportedEncodingException.
 */
package api;

import android.view.View;

import java.io.UnsupportedEncodingException;

public class DismissClickListener implements android.view.View.OnClickListener {

    public final PopupManager dialogHolder;
    public final Util.PermissionCallback callback;

    public DismissClickListener(PopupManager dialogHolder, Util.PermissionCallback callback) {
        this.dialogHolder = dialogHolder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.dialogHolder.pendingDialog.dismiss();
        try {
            // Runs after the dismiss, so the dialog is already closed when the callback receives
            // null.
            this.callback.voiceCallBack(null);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

}
