package com.seldenor.trustbadge;

import android.app.Dialog;

/** Told when a trust-badge popup (gesture demo, badge prompt) is closed by its button; gets the dialog. */
public interface DismissCallBackInterface {
    void dismissCallBack(Dialog dialog);
}
