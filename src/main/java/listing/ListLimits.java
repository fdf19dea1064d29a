/*
 * Static fields only, one copy per process, read and written directly by the screens.
 */
package listing;

/**
 * Paging and location values shared by the list screens.
 */
public final class ListLimits {

    private ListLimits() { }

    public static String lat;
    public static String latVal;
    public static double latitude;
    public static String lngVal;
    public static String longg;
    public static double longitude;
    public static String matriId;
    public static String shortlistMatriId;
    public static String shortlistMemberId;
    public static String shortlistcount;
    /**
     * ShortlistDialogActivity stores the upper-cased matri id here before building the shortlist
     * url.
     */
    public static String shortlistprofilenumber;
    public static int start;
    public static int startIndex;
    public static int startLimit;
}
