/*
 * Stand-in for the session-tracking library that login.SplashScreen starts after a login (it logs under the tag
 * "GPLIB"); the code names it tracking.SessionTracker and the library is not identified, so no registry can serve it.
 * Tracks and sends nothing: the member key handed to it ("<matriId>~<encrypted matriId>") is ignored. SplashScreen
 * reaches it in two forms, INSTANCE.initialize(context, key) and instance.init() followed by logger.log(context, key);
 * both are here.
 */
package tracking;

import android.content.Context;

public class SessionTracker {

    public static final SessionTracker INSTANCE = new SessionTracker();
    public static final SessionTracker instance = INSTANCE;
    public static final SessionTracker logger = INSTANCE;

    public void initialize(Context context, String memberKey) {
    }

    public void init() {
    }

    public void log(Context context, String memberKey) {
    }
}
