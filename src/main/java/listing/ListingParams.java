/*
 * Static fields only, so each value is one process-wide copy that screens set and read directly;
 * the private constructor blocks instances.
 */
package listing;

import java.util.LinkedHashMap;

/**
 * Values the registration and listing screens pass on: the member's ids, the picked region/religion/caste lists and the
 * maps behind them.
 */
public final class ListingParams {

    private ListingParams() { }

    public static int SERVICE_ID;
    public static int caste;
    /**
     * The maps stay null until a screen assigns them; LinkedHashMap keeps insertion order, so
     * lists built from them appear in that order.
     */
    public static LinkedHashMap<String,String> cityMap;
    public static String comInfoId;
    public static int country;
    public static String defaultComInfoId;
    /**
     * educationMap and occupationMap nest a second map under each outer key.
     */
    public static LinkedHashMap<String,LinkedHashMap<String,String>> educationMap;
    public static String emailId;
    public static LinkedHashMap<String,String> gothraMap;
    public static String interestSentFlag;
    public static String loginId;
    public static String matriId;
    public static String memberId;
    public static int memberMotherTongue;
    public static int motherTongue;
    public static int motherTongueFlag;
    public static int motherTongueId;
    public static LinkedHashMap<String,LinkedHashMap<String,String>> occupationMap;
    public static int religion;
    public static int residingState;
    public static int selectedCaste;
    public static int selectedCountry;
    public static int selectedMotherTongue;
    public static int selectedReligion;
    public static int selectedState;
    public static LinkedHashMap<String,String> subcasteMap;
}
