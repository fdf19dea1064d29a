/*
 * Keeps a registering member's details in public static fields, so each registration step can fill
 * them in and later steps can read them back. Nothing here checks or clears the values, so they
 * stay until code assigns new ones.
 */
package state;

/**
 * The registration's member details (mobile number, country code, religion, mother tongue, by whom ...) as the
 * registration screens keep them between steps.
 */
public final class AppMobileHolder {

    /**
     * Allows no instances, so all use goes through the static fields.
     */
    private AppMobileHolder() { }

    public static int age;
    public static int byWhom;
    public static String campaignType;
    public static String casteFreeText;
    public static int casteId;
    public static int countryCode;
    public static int countryId;
    public static int dobDay;
    public static int dobMonth;
    public static int dobYear;
    public static String email;
    public static String employedInIndex;
    public static int fraudPhone;
    public static String gender;
    public static int listType;
    public static String loginCredential;
    public static String mobileNo;
    public static String mobileNumber;
    public static int motherTongue;
    public static int motherTongueCode;
    public static String name;
    public static int onHoldStatus;
    public static String password;
    public static int religion;
    public static int residentStatus;
    public static String residingStateText;
    public static String source;
    public static String stateFreeText;
    public static int stateId;
    public static int type;
}
