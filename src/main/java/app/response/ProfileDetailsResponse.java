/*
 * Returns a profile's registration details in one nested PROFILEDET object. The int fields read 0
 * when never assigned, so an unset value and a real zero look the same, while the String fields
 * read null. Several attributes come both as an int id and as text.
 */
package app.response;

public class ProfileDetailsResponse extends BaseResponse {
    public ProfileDetails PROFILEDET;
    public static class ProfileDetails {
        public int AGE;
        public int DOBDAY;
        public int DOBYEAR;
        public int DOBMONTH;
        public int BYWHOM;
        public int MOTHERTONGUE;
        public int DOSHAM;
        public int RELIGION;
        public int CITIZENSHIP;
        public String MOBILENO;
        public String GENDER;
        public String DOSHAMTYPE;
        public int MARITAL_STATUS;
        public String CHILDLIVINGWITHME;
        public int NOOFCHILDREN;
        public String PASSWD1;
        public String COUNTRYTXT;
        public String SUBCASTEFREETXT;
        public String CASTENORMALTXT;
        public String CASTETXT;
        public String GOTHRAMTXT;
        /**
         * CASTE_NORMAL is the int form, and CASTENORMALTXT, CASTETXT and CASTE_FREETEXT are
         * separate strings; nothing here keeps them consistent.
         */
        public int CASTE_NORMAL;
        /**
         * SUBCASTEID is an int, while SUBCASTE, SUBCASTETXT and SUBCASTEFREETXT are Strings;
         * likewise GOTHRAID is an int beside GOTHRA and the gothram text fields.
         */
        public int SUBCASTEID;
        public String SUBCASTETXT;
        public String GOTHRAMFREETXT;
        public String REGVAL;
        public String EMAIL;
        public int LANDINGPAGE;
        public String STATE;
        public String GOTHRA;
        public String CITY;
        public String NAME;
        public String SUBCASTE;
        public int REGRESIDENTSTATUS;
        public String SAMECASTE;
        public int M_COUNTRYCODE;
        public int FRUADPHONE;
        public String CASTE_FREETEXT;
        /**
         * COUNTRYCODE and M_COUNTRYCODE are both ints and are set independently.
         */
        public int COUNTRYCODE;
        public int RESIDINGSTATE;
        public String RESIDINGCITY;
        /**
         * RESIDINGCITYID is an int beside the RESIDINGCITY string, and RESIDINGSTATE is an int
         * while STATE is a String.
         */
        public int RESIDINGCITYID;
        public int COUNTRY;
        public int GOTHRAID;
    }
}
