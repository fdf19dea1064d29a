/*
 * Defers a block or unblock request to ShowCommonAlertDialog, holding the message, dialog and
 * listener until run is called.
 */
package app.viewprofile.callbacks;

import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.view.viewProfile.ShowCommonAlertDialog;

/**
 * Runnable that forwards to ShowCommonAlertDialog; the mode picks the request.
 */
public final class AlertDialogRunnable implements Runnable {
    public final int mode;
    public final String message;
    public final ShowCommonAlertDialog dialog;
    public final NetRequestListenerNew listener;

    public AlertDialogRunnable(final String message, final ShowCommonAlertDialog dialog, final NetRequestListenerNew listener, final int mode) {
        this.mode = mode;
        this.message = message;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Mode 0 sends the unblock request and every other value sends the block request, the
        // reverse of AlertDialogClickListener, where mode 0 selects the block handler.
        switch (mode) {
            case 0:
                ShowCommonAlertDialog.sendUnBlockRequest(message, dialog, listener);
                break;
            default:
                ShowCommonAlertDialog.sendBlockRequest(message, dialog, listener);
                break;
        }
    }
}
