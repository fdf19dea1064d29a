package Util;

import android.app.Dialog;

import java.io.UnsupportedEncodingException;

/**
 * Called back by PopupManager's voice-call / call-patching / VoIP popups when the member
 * confirms. dialog is the popup to close, or null when PopupManager already dismissed it.
 * Implementations may URL-encode request values, hence the checked exception (DismissClickListener
 * catches it).
 */
public interface PermissionCallback {
    void voiceCallBack(Dialog dialog) throws UnsupportedEncodingException;
}
