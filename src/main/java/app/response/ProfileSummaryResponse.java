/*
 * Holds one profile's summary as flat fields. AGE and PROFILESTATUS are ints and every other field
 * is a String, so AGE here differs from the String AGE in InboxProfile and SearchProfile.
 */
package app.response;

public class ProfileSummaryResponse extends BaseResponse {
    public String MATRIID;
    public String NAME;
    public String THUMBNAME;
    public int AGE;
    public String HEIGHT;
    public String EDUCATION;
    public String OCCUPATION;
    public String CASTE;
    public String SUBCASTE;
    public String RELIGION;
    public String CITY;
    public String STATE;
    public String COUNTRY;
    public String PHOTOAVAILABLE;
    public String PHONENO;
    public String PHONEVERIFIED;
    public String LASTLOGIN;
    public String ONLINESTATUS;
    public String STAR;
    public String SUCCESSCONTENT;
    public String PHOTOPROTECTED;
    public int PROFILESTATUS;
}
