package com.seldenor.newviewprofile;

import android.view.View;

/**
 * Callback of the profile detail rows (ViewProfileUtilNew): a tap on "request" for a missing detail
 * asks the host screen to send that request. Mesg is the request text, TAG the request type and
 * view the tapped row's text view.
 */
public interface VPRequestListener {
    void InvokeRequestDialog(String Mesg, String TAG, View view);
}
