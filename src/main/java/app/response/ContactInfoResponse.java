package app.response;

import java.util.ArrayList;

/**
 * PHONENO is a list here, unlike the single string in PhoneNumberResponse.
 */
public class ContactInfoResponse extends BaseResponse {
    public ArrayList<String> PHONENO;
    public String COUNTRY;
    public String WHATSAPP;
    public int REDEEMFLAG;
    public int MEMBERSTATUS;
    public PhoneDetails PHONEDET;
    public ActionResponse.CommunicationList RECORDLIST;
    public ResponseMessage REPONSEMSG;

    /**
     * The contact's phone details, each value still encrypted as sent (ViewPhoneNoDialogActivity
     * decrypts them with Config.getDecryptedPhoneDetails), except WHATSAPPCONTENT.
     */
    public static class PhoneDetails {
        public String COUNTRYCODE, MOBILENO, PHONENO, CONTACTPERSON, RELATIONSHIP, TIMETOCALL, WHATSAPPCONTENT;
    }

    /**
     * Texts for the edit-profile popup that error 49 opens.
     */
    public static class ResponseMessage {
        public String TITLE, MSG, NOTE, TCAPPLY;
        public ActionResponse.Action ACTION;
    }
}
