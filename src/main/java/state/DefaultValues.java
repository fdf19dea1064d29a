package state;

/**
 * Ids and tokens the registration and mobile verification screens send with their requests.
 */
public final class DefaultValues {

    private DefaultValues() { }

    public static String caste;
    public static int countryCode;
    public static String encId;
    public static String matriId;
    public static String mobileNo;
    public static String motherTongue;
    public static String religion;
    public static String tokenId;
}
