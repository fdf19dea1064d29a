/*
 * Adapts a dialog button click into a static ShowCommonAlertDialog call, passing the message,
 * dialog and listener captured at construction along with the clicked DialogInterface and button
 * value. Mode 0 routes to onBlockConfirmed, and every other mode routes to onUnBlockConfirmed.
 */
package app.viewprofile.callbacks;

import android.content.DialogInterface;

import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.view.viewProfile.ShowCommonAlertDialog;

/**
 * DialogInterface.OnClickListener that forwards to ShowCommonAlertDialog; the mode picks the handler.
 */
public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final String message;
    public final ShowCommonAlertDialog dialog;
    public final NetRequestListenerNew listener;

    public AlertDialogClickListener(final String message, final ShowCommonAlertDialog dialog, final NetRequestListenerNew listener, final int mode) {
        this.mode = mode;
        this.message = message;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Mode is final, so one instance always calls the same handler; any nonzero value,
        // negatives included, selects the unblock path.
        switch (mode) {
            case 0:
                ShowCommonAlertDialog.onBlockConfirmed(message, dialog, listener, dialogInterface, which);
                break;
            default:
                ShowCommonAlertDialog.onUnBlockConfirmed(message, dialog, listener, dialogInterface, which);
                break;
        }
    }
}
