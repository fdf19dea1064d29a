/*
 * Holds the context and callback given at construction and, on each showExitDialog call, builds a
 * fresh alert with localized message and button texts; both buttons dismiss the dialog, and the
 * positive one then calls ExitCallback.onExit.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.seldenor.R;

/**
 * Asks "Do you want to exit?" before the selfie screen is left; only "Yes" runs the callback.
 */
public class ExitConfirmDialog {

    public interface ExitCallback {
        void onExit();
    }

    private final Context context;
    private final ExitCallback callback;

    public ExitConfirmDialog(Context context, ExitCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void showExitDialog() {
        // A new dialog is built on every call, so calling this twice shows two stacked dialogs.
        new AlertDialog.Builder(context)
                .setMessage(R.string.do_want_exit)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissal comes before the callback, so the dialog is already closing
                        // when onExit runs.
                        dialog.dismiss();
                        callback.onExit();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
