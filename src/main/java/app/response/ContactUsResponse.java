/*
 * OFFICEDET nests the office list: OfficeDetails.OFFICEID holds ContactOffice entries, and each
 * entry carries its own list of phone numbers. Nothing here fills or reads these fields.
 */
package app.response;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Offices of the contact-us page by state and city.
 */
public class ContactUsResponse extends BaseResponse {

    public OfficeDetails OFFICEDET;
    public String STATEKEY;
    public String CITYKEY;
    public LinkedHashMap<String, String> STATELIST;

    public static class ContactOffice {
        public String LOCALITY;
        public String ADDRESS;
        public String OFFICETIMING;
        public String BOOKNOWCTA;
        /**
         * The only ContactOffice field with an initializer, so it starts non-null and can be read
         * without a null check.
         */
        public String ContactUs_combine = "";
        public String LATITUDE;
        public String LONGITUDE;
        public String CONTACTEMAIL;
        public String COUNTRY;
        public String STATE;
        public String CITY;
        /**
         * Each element wraps a single PHONE string.
         */
        public ArrayList<ContactNumber> CONTACTNO;
    }

    public static class OfficeDetails {
        public ArrayList<ContactOffice> OFFICEID;
    }

    public static class ContactNumber {
        public String PHONE;
    }
}
