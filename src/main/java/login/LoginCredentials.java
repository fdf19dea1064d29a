package login;

/**
 * The login in progress: the id and password typed or prefilled, the login status and the paging values read with it.
 */
public final class LoginCredentials {

    private LoginCredentials() { }

    public static int autoLogged;
    public static String credential;
    public static String loginId;
    public static String loginPassword;
    public static int loginStatus;
    public static String mPassword;
    public static String mUserName;
    public static String matriId;
    public static String memberId;
    public static String password;
    public static String regId;
    public static String savedLogin;
    public static int shortlistLimit;
    public static int shortlistStartIndex;
    public static int startLimit;
    public static String userId;
    public static String userName;
    public static String username;
    public static String whoShortListCount;
}
