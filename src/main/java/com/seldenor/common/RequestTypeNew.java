/*
 * Holds the request-type numbers as compile-time int constants. Every one except
 * GRANT_PHOTO_ACCESS runs from 9001 to 9100 in the alphabetical order of the names, and
 * GRANT_PHOTO_ACCESS alone is 1366. A nested Companion object exposes one of them through a
 * getter. Because static final int fields with literal values are inlined into the classes that
 * use them, a changed number reaches a caller only after that caller is recompiled.
 */
package com.seldenor.common;

/**
 * Request types of the newer api calls. A caller passes one with its request and switches on it
 * when the answer comes back, so each is distinct and apart from the numeric request ids the
 * older calls use (1000-1600, 2000-2109). GRANT_PHOTO_ACCESS is 1366, the id ConstantsNew.photoAllowAPI
 * sends the same request under, so its answer reaches the listeners that wait for this type.
 */
public final class RequestTypeNew {

    /**
     * The numbers follow the name order, one step per constant, so this block up to 9100 has no
     * gaps. Inserting a new type in that order would shift every number after it, while taking
     * 9101 leaves all existing values unchanged.
     */
    public static final int ACCEPTED_UNIFIED = 9001;
    public static final int ASSISTED = 9002;
    public static final int BLOCK_PROFILE = 9003;
    public static final int CBSBANNER = 9004;
    public static final int CHAT_BUDDYLIST_SL_AC_PM = 9005;
    public static final int CITY_LOAD = 9006;
    public static final int COMM_TYPE_ADDPHOTO = 9007;
    public static final int DAILY6_NO = 9008;
    public static final int DAILY_YETTOVIEW = 9009;
    public static final int DASHBOARD_HORO_BASIC_VIEW_NODE = 9010;
    public static final int DASHBOARD_ONLINE_MATCHES = 9011;
    public static final int DASHBOARD_WHO_VIEWED_MY_PROFILE = 9012;
    public static final int DECLINED_UNIFIED = 9013;
    public static final int DELETE_SAVED_NOTES = 9014;
    public static final int DISCOVERMATCHES = 9015;
    public static final int DISCOVERMATCHESPPINFO = 9016;
    public static final int DISCOVER_PREFERRED_EDUCATION = 9017;
    public static final int DISCOVER_PREFERRED_LOCATION = 9018;
    public static final int DISCOVER_PREFERRED_PROFESSION = 9019;
    public static final int DISCOVER_PREFERRED_STAR = 9020;
    public static final int EI_SEND_UNDO = 9021;
    public static final int ENLARGE_PHOTO = 9022;
    public static final int ERROR_TRACKING = 9023;
    public static final int FILTERED_UNIFIED = 9024;
    public static final int GET_CALL_LIST = 9025;
    public static final int GET_DEVICE_LIST = 9026;
    public static final int GET_SAVED_NOTES = 9027;
    public static final int GET_TRUST_BADGE = 9028;
    public static final int GET_TRUST_BADGES_NEW = 9029;
    /**
     * This value is outside the 9001-9100 run. Java rejects a switch with two case labels of equal
     * value, so this constant cannot share a switch with any other constant that also equals 1366.
     */
    public static final int GRANT_PHOTO_ACCESS = 1366;
    public static final int HOROMATCH = 9030;
    public static final int IGNORE_MULTIPLE_DELETE = 9031;
    public static final int IGNORE_PROFILE = 9032;
    public static final int INBOX_CHIPS = 9033;
    public static final int INTER_MEDIATE = 9034;
    public static final int MAKEVIEWED_GRAPHQL = 9035;
    public static final int MLFM_MATCHES_NODE = 9036;
    public static final int MY_CHATLIST = 9037;
    /**
     * NODE_ALL_MATCHES, 9038, is the only value that can also be read through
     * Companion.getNODE_ALL_MATCHES().
     */
    public static final int NODE_ALL_MATCHES = 9038;
    public static final int NODE_DISCOVER_EDUCATION = 9039;
    public static final int NODE_DISCOVER_FEATURE = 9040;
    public static final int NODE_DISCOVER_LOCATION = 9041;
    public static final int NODE_DISCOVER_PROFESSION = 9042;
    public static final int NODE_DISCOVER_STAR = 9043;
    public static final int NODE_EXTENDED_MATCHES = 9044;
    public static final int NODE_HORO_IDS_LIST = 9045;
    public static final int NODE_HORO_MATCHES = 9046;
    public static final int NODE_MATCH_OF_THE_DAY = 9047;
    public static final int NODE_MLFM_MATCHES = 9048;
    public static final int NODE_MUTUAL_MATCHES = 9049;
    public static final int NODE_NEARBY_MATCHES = 9050;
    public static final int NODE_NEW_MATCHES = 9051;
    public static final int NODE_PPMETER = 9052;
    public static final int NODE_PREMIUM_MATCHES = 9053;
    public static final int NODE_RECENTLY_JOINED = 9054;
    public static final int NODE_SAVE_SEARCH_RESULT = 9055;
    public static final int NODE_SHORTLISTED_ME_MATCHES = 9056;
    public static final int NODE_VIEWED_ALL_MATCHES = 9057;
    /**
     * Names that differ by one word, such as VIEWED_BY_YOU_ALL_MATCHES and VIEWED_BY_YOU_MATCHES,
     * still carry separate numbers, so a switch must name the exact constant it expects.
     */
    public static final int NODE_VIEWED_BY_YOU_ALL_MATCHES = 9058;
    public static final int NODE_VIEWED_BY_YOU_MATCHES = 9059;
    public static final int NODE_VIEWED_ME_MATCHES = 9060;
    public static final int NODE_VIEWED_MLFM_MATCHES = 9061;
    public static final int NODE_VIEWED_MUTUAL_MATCHES = 9062;
    public static final int NODE_VIEWED_NEARBY_MATCHES = 9063;
    public static final int NODE_VIEWED_NEW_MATCHES = 9064;
    public static final int NODE_VIEWED_PREMIUM_MATCHES = 9065;
    public static final int NODE_YESTERDAY_VERIFIED = 9066;
    public static final int PAYMENT_PROMOTION = 9067;
    public static final int PENDING_UNIFIED = 9068;
    public static final int PEOPLE_ALSO_VIEWED = 9069;
    public static final int REFRESH_TOKEN = 9070;
    public static final int REQUEST_IDENTITY_BADGE_READ = 9071;
    public static final int REQUEST_UPDATE = 9072;
    public static final int SEARCH_IN_CITY = 9073;
    public static final int SEARCH_MATCHING_PROFILES = 9074;
    public static final int SEARCH_PARTNERPREFERENCE = 9075;
    public static final int SEARCH_PROFILES = 9076;
    public static final int SELECTCONTACTFILTER = 9077;
    public static final int SEND_INFO_REQUEST = 9078;
    public static final int SENT_UNIFIED = 9079;
    public static final int SHORTLISTED_PROFILES_NOTIFY = 9080;
    public static final int SHORTLISTED_PROFILE_LIST = 9081;
    public static final int SHORTLIST_PROFILE = 9082;
    public static final int SUBCASTE_GOTHRA_LOAD = 9083;
    public static final int SUBSCRIPTION = 9084;
    public static final int UNBLOCK = 9085;
    public static final int UNBLOCK_PROFILE = 9086;
    public static final int UNIFIED_INBOX_PMACCEPT = 9087;
    public static final int UNIFIED_MARKS_READ = 9088;
    public static final int UNIFIED_MULTIPLE_DELETE = 9089;
    public static final int UPDATECONTACTFILTER = 9090;
    public static final int UPDATEFILTERVALUE = 9091;
    public static final int UPDATE_DEVICE_LIST = 9092;
    public static final int VIDEO_INTER_MEDIATE = 9093;
    public static final int VIDEO_INTER_MEDIATE_NOTIFICATION = 9094;
    public static final int VIEWCONTACT_FREE = 9095;
    public static final int VIEW_ASTROMATCH = 9096;
    public static final int VIEW_PROFILE = 9097;
    public static final int VIEW_SIMILAR_PROFILES = 9098;
    public static final int WHO_SHORTLIST_MYPROFILE = 9099;
    /**
     * 9100 is the highest value here: one hundred consecutive constants from 9001, plus
     * GRANT_PHOTO_ACCESS.
     */
    public static final int WHO_VIEWED_MYPROFILE = 9100;

    /** Accessors for the Java callers written against the Kotlin form of this class. */
    public static final Companion Companion = new Companion();

    /**
     * A plain nested class with a single getter; the other constants have no accessor here and are
     * read directly as RequestTypeNew.NAME.
     */
    public static final class Companion {
        /**
         * Returns the same inlined constant, so RequestTypeNew.Companion.getNODE_ALL_MATCHES() and
         * RequestTypeNew.NODE_ALL_MATCHES both give 9038.
         */
        public int getNODE_ALL_MATCHES() {
            return NODE_ALL_MATCHES;
        }
    }

    /**
     * The private constructor means no RequestTypeNew instance is ever made; the Companion field
     * above holds an instance of the nested class, not of this one.
     */
    private RequestTypeNew() {
    }
}
