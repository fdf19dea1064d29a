package app.response;

import java.util.ArrayList;

/**
 * PHONENO is a list here, unlike the single string in PhoneNumberResponse.
 */
public class ContactInfoResponse extends BaseResponse {
    public ArrayList<String> PHONENO;
    public String COUNTRY;
    public String WHATSAPP;
}
