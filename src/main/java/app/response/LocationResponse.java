/*
 * Holds one LocationInfo whose fields are all Strings. The residing city appears three ways: as
 * RESIDINGCITY, RESIDINGCITYVALUE and RESIDINGCITYID.
 */
package app.response;

public class LocationResponse extends BaseResponse {
    public LocationInfo LOCATIONINFO;

    public static class LocationInfo {
        public String RESIDINGCITY;
        public String RESIDINGSTATE;
        public String COUNTRYSELECTED;
        public String RESIDENTSTATUS;
        public String CITIZENSHIP;
        public String ANCESTRALORIGIN;
        public String ANCESTRALSTATE;
        public String RESIDINGCITYVALUE;
        public String RESIDINGCITYID;
        public String RESIDINGAREA;
    }
}
