package session;

/**
 * The profile being registered: what the first registration screens collected (name, gender, date of birth, mother
 * tongue, religion, who creates the profile ...).
 */
public final class ProfileSession {

    private ProfileSession() { }

    public static int BY_WHOM;
    public static int age;
    public static int byWhom;
    public static int createdBy;
    public static int dobDay;
    public static int dobMonth;
    public static int dobYear;
    public static String gender;
    public static String matriId;
    public static String mobileNo;
    public static String motherTongue;
    public static int motherTongueKey;
    public static String name;
    public static int pin;
    public static int profileCreatedFor;
    public static String profileFor;
    public static int profileForKey;
    public static int profileType;
    public static String religion;
    public static int religionKey;
}
