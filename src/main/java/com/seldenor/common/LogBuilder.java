package com.seldenor.common;

import android.util.Log;

public class LogBuilder {

    /**
     * Tag length limit. The 6-character prefix leaves up to 17 characters of the name.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private static final String LOG_PREFIX = "BMApp_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();


    private LogBuilder() {
    }

    public static String makeLogTag(String str) {
        // Longer names are cut to 16 characters. A 20-character name gives "BMApp_" plus 16
        // characters, 22 in all. A null name throws NullPointerException.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }


    public static String makeLogTag(Class cls) {
        // Anonymous classes have an empty simple name, so their tag is just "BMApp_".
        return makeLogTag(cls.getSimpleName());
    }


    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void LOGD(String tag, String msg) {

        // Forwards unconditionally. This and the other LOG methods apply no level or build check.
        Log.d(tag,msg);

    }

    public static void LOGD(String tag, String msg, Throwable tr) {

        Log.d(tag,msg,tr);

    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void LOGV(String tag, String msg) {

            Log.v(tag, msg);

    }

    public static void LOGV(String tag, String msg, Throwable tr) {

            Log.v(tag, msg, tr);

    }

    /**
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void LOGE(String tag, String msg) {

            Log.e(tag,msg);

    }

    public static void LOGE(String tag, String msg, Throwable tr) {

            Log.e(tag,msg,tr);

    }

}
