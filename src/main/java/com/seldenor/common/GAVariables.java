/*
 * Holds analytics event texts in static fields that last for the whole process. The final strings
 * and the screen array are fixed names. The non-final strings and counters are written by one
 * screen and read later, when an event is built, so a value must be set before the event that uses
 * it and stays until something overwrites it.
 */
package com.seldenor.common;

/**
 * Category, action and label texts of the analytics events. Analytics sends nothing anywhere
 * here (see AnalyticsManager). The fixed names are constants; the others hold what the screens
 * set for the events that follow (the screen a profile was opened from, and so on).
 */
public final class GAVariables {

    /**
     * These start empty and are plain static fields, so every reader sees the last value that any
     * screen assigned; nothing resets them between screens.
     */
    public static String ACTION_SEND_FLOW = "";
    public static String ADD_PHOTO_INCREASE = "";
    public static String AddPhoto_GA = "";
    public static String BULKEI_SCREENNAME = "";
    /**
     * Each of these constants holds its own name as its value; as compile-time constants they are
     * copied into their callers when compiled.
     */
    public static final String CATEGORY_BLOCKUNBLOCK = "CATEGORY_BLOCKUNBLOCK";
    public static final String CATEGORY_ELITEASSISTEDPROMO = "CATEGORY_ELITEASSISTEDPROMO";
    public static final String CATEGORY_INTERESTACCEPTPOPUP = "CATEGORY_INTERESTACCEPTPOPUP";
    public static final String CATEGORY_RMPOPUP = "CATEGORY_RMPOPUP";
    public static final String CATEGORY_SERVICES = "CATEGORY_SERVICES";
    /**
     * The reference is final, but the two elements of the array can still be reassigned.
     */
    public static final String[] DISCOVERVP_SCREEN_ARR = {"DiscoverVP", "DiscoverVP/Discover"};
    public static String DISCOVER_PROMO_8th = "";
    public static String EDIT_FIELD = "";
    public static String EVENT_ACTION = "";
    public static final String EVENT_ACTION_MOD_UNIFIED = "EVENT_ACTION_MOD_UNIFIED";
    public static String EVENT_ACTION_PUSH_NOTI = "";
    public static String EVENT_CATEGORY = "";
    public static String EVENT_CONTEXTUAL = "";
    public static String EVENT_LABEL = "";
    public static String EVENT_PRE_ACTION = "";
    public static String EVENT_SIMILAR = "";
    public static String Enlarge_EI = "";
    public static String Enlarge_VP = "";
    public static String MATCHOFTHEDAY = "";
    public static String PAYMENT_FAILURE = "";
    public static String PM_2nd_DAY_REMAINDER = "";
    public static String POST_EI_SEND_INTREST = "";
    public static String POST_EI_VIEW_PROFILE = "";
    public static String POST_REQUEST_DETAILS = "";
    public static String POST_REQUEST_VP = "";
    public static String POST_SHORTLIST_VP = "";
    public static final String PaymentNotificationSource = "PaymentNotificationSource";
    public static String RegProf_SameDay_EI = "";
    public static String RegProf_SameDay_Profile = "";
    public static String RegProf_SameDay_SKIP = "";
    public static String SHORTLISTTOEI = "";
    public static String TWINPACK_LABEL = "";
    /**
     * These int fields stay 0 until a screen sets them.
     */
    public static int ignore_markasviewed;
    public static int reqDecline;

    private GAVariables() {
    }
}
