/*
 * Stand-in for com.gamooga.livechat.client.LiveChatActivity (the Gamooga live-chat SDK), which no registry here
 * serves. The app only reads B, the chat screen that is open, to close it; the stand-in never opens a chat screen,
 * so B stays null.
 */
package com.gamooga.livechat.client;

import android.app.Activity;

public class LiveChatActivity extends Activity {

    /** The chat screen currently open, or null. */
    public static LiveChatActivity B;

    /** Public here, as the app stops the open chat screen from outside (DashboardFragment). */
    @Override
    public void onStop() {
        super.onStop();
    }
}
