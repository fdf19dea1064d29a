/*
 * Carries date-of-birth details as separate int parts (day, month, year, hour, minute) plus a DOB
 * string, a place given both by ids and by names, and an ordered COUNTRY map of strings.
 */
package app.response;

import java.util.LinkedHashMap;

public class DobDetailsResponse extends BaseResponse {
    public String DOBSESSION;
    /**
     * Starts at 1 rather than the int default of 0, so it reads 1 unless assigned.
     */
    public int CRITICALFIELDDOB = 1;
    public int DOBAGEHIDDEN;
    public int DOBCOUNTRY;
    public String DOBCOUNTRYNAME;
    public int DOBDAY;
    public int DOBHOUR;
    public int DOBMINUTE;
    public int DOBMONTH;
    public int DOBSTATE;

    public int TIMECORRECTION;
    public int CHARTSTYLE;
    public String DOBSTATENAME;
    public int DOBYEAR;
    public String DOBCITY;
    public String DOBCITYNAME;
    public String LANGUAGE;
    public String DOB;
    public String ERRORMSG;
    public LinkedHashMap<String, String> COUNTRY;
}
