/*
 * Stand-in for the Gamooga live-chat SDK's client singleton (shipped minified as com.gamooga.livechat.client.c_2; the
 * SDK is served by no registry here). As called: c_2.k is the instance, b(...) starts it with the account key, the
 * app context, two icons, the chat server and CDN addresses and the member id; d is the context it holds and a the
 * connection to its chat service (unbound by the app on stop). The stand-in connects to nothing: b only keeps the
 * context, and a stays null.
 */
package com.gamooga.livechat.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class c_2 {

    /** The client instance. */
    public static final c_2 k = new c_2();

    /** The connection to the chat service; null while not bound (always, here). */
    public a_2 a;

    /** The context given to b. */
    public Context d;

    private c_2() {
    }

    public void b(String accountKey, Context context, int chatIcon, int notificationIcon, String serverUrl,
            String cdnUrl, String userId) {
        d = context;
    }

    /** The client's connection to its chat service. */
    public static class a_2 implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
