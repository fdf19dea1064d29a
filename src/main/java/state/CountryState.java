/*
 * Keeps the registration answers in public static fields, so every screen in the process reads and
 * overwrites the same values with no instance, lock or check. Each int field reads 0 and each
 * string without an initializer reads null until some code assigns it. Nothing here ties related
 * fields together, so keeping an id and its matching text in step is left to the code that writes
 * them.
 */
package state;

/**
 * The registration's profile details beyond the first step: location, family, education, occupation, horoscope and
 * the texts sent with the registration request. The strings that pages read unchecked start as "", nothing chosen.
 */
public final class CountryState {

    /**
     * The private constructor leaves the class with no instances, so all use goes through its
     * static fields.
     */
    private CountryState() { }

    public static String aboutMe = "";
    /**
     * Like every int field here, age reads 0 until assigned, so an unset value cannot be told
     * apart from a stored 0.
     */
    public static int age;
    public static String ancestralOrigin = "";
    public static String ancestralOriginText;
    public static String ancestralState;
    public static String annualIncome = "";
    public static String campaign;
    public static String campaignTypeCustom;
    public static int caste;
    public static String casteFreeText;
    public static String casteOthers;
    public static String childLivingWithMe;
    public static int citizenship;
    public static String city;
    public static String cityFreeText;
    public static int cityId;
    public static int countryCode;
    public static int countryId;
    public static String countrySelected;
    public static int currency;
    public static String descSelectedTags;
    public static String district;
    /**
     * The birth date is held as three separate ints, with nothing here checking that they form a
     * real date.
     */
    public static int dobDay;
    public static int dobMonth;
    public static int dobYear;
    public static int domainIndex;
    public static int dosham;
    /**
     * doshamIds starts as "", unlike doshamType beside it, so reading it before any choice gives
     * an empty string where doshamType gives null.
     */
    public static String doshamIds = "";
    public static String doshamType;
    public static int education;
    public static String educationReg;
    public static String educationText;
    public static int educationTextFlag;
    public static int employedIn;
    public static String employedInValue;
    public static int familyStatus;
    public static int familyType;
    public static int familyValue;
    public static int familyWorth;
    public static String gender = "";
    public static int gothraId;
    public static String gothraText;
    public static int havingDosham;
    public static String height;
    public static int heightId;
    public static String heightValue;
    public static String hobbSelectedTags;
    public static String hobbiesValue;
    public static String incomeCurrency;
    public static String language;
    public static String loginPassword;
    public static String manglik;
    public static int maritalStatus;
    public static int mobileCountryCode;
    public static int motherTongue;
    public static int motherTongueDomain;
    public static String name;
    public static int noOfChildren;
    public static int noOfChildrenIndex;
    public static int occupation;
    public static String occupationCategory;
    public static String occupationReg;
    public static int onHoldFlag;
    public static String otherEducation;
    public static String otherEducationDetail;
    public static String password;
    public static String personalArray;
    public static String personalTagsArray;
    public static String personalityValue;
    public static int physicalStatus;
    public static int physicalStatusSubmit;
    public static int regCompleteErrFlag;
    public static String regId;
    public static int religion;
    public static String residence;
    public static int residentStatus;
    public static String residingCity;
    public static String residingCityText;
    public static String residingCityValue;
    public static int residingState;
    public static String residingStateText;
    public static String sameCaste;
    public static int selectedStateId;
    public static String state;
    public static int subcasteId;
    public static String subcasteText;
}
