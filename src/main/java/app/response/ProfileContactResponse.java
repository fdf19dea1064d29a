package app.response;

public class ProfileContactResponse extends BaseResponse
{
    /**
     * Holds three strings, each null until assigned; PHONENO is text, not a number.
     */
    public String NAME;
    public String PHONENO;
    public String GENDER;
    /** The member's own e-mail address as sent (ProfileContactInfo decrypts it with Config.getDecryptedPhoneDetails). */
    public String EMAILID;
    public ContactDetails PHONEDET;

    /**
     * The member's own contact details from the PROFILECONTACTINFO reply; every value is still
     * encrypted as sent and ProfileContactInfo decrypts each one with Config.getDecryptedPhoneDetails,
     * except RELATIONSHIPID, which is passed on to the edit screen as it is.
     */
    public static class ContactDetails {
        public String COUNTRYCODE, AREACODE, PHONENO, MOBILENO, ALTERNATECOUNTRYCODE, ALTERNATEMOBILENO,
                CONTACTPERSON, RELATIONSHIP, RELATIONSHIPID, TIMETOCALL, DESCRIPTION;
    }
}
