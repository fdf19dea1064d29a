/*
 * Stand-in for com.freshchat.consumer.sdk.Freshchat (the Freshchat support-chat SDK), which no registry here serves.
 * Opens no screen and sends nothing: the FAQ and conversation screens are not shown, no push message is taken as
 * Freshchat's, and resetting the user has nothing to clear.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {

    private static Freshchat instance;

    private Freshchat() {
    }

    @NonNull
    public static synchronized Freshchat getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public static boolean isFreshchatNotification(@NonNull RemoteMessage remoteMessage) {
        return false;
    }

    public static void handleFcmMessage(@NonNull Context context, @NonNull RemoteMessage remoteMessage) {
    }

    public static void showFAQs(@NonNull Context context, @NonNull FaqOptions faqOptions) {
    }

    public static void showConversations(@NonNull Context context) {
    }

    public static void resetUser(@NonNull Context context) {
    }
}
