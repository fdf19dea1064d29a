package horoscope;

/**
 * Values of the horoscope and saved-search requests, set by the screens before the request url is built.
 */
public final class HoroscopeAuth {

    private HoroscopeAuth() { }

    public static String authToken;
    public static int authType;
    public static String horoscopePassword;
    public static String matriId;
    public static String password;
    public static String requestLabel;
    public static int requestMode;
    public static String requestParams;
    public static int requestType;
    public static String saveSearchName;
    public static String saveSearchQuery;
    public static String viewedId;
}
