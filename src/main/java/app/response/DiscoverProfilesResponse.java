/*
 * Models discover sections together with their profiles: DISCOVERLISTALL holds the sections, and
 * each section's PROFILEDET holds DiscoverProfile entries. The section shape resembles
 * DiscoverListResponse.DiscoverCategory but is a separate type.
 */
package app.response;

import java.util.ArrayList;

public class DiscoverProfilesResponse extends BaseResponse {
    public ArrayList<DiscoverSectionWithProfiles> DISCOVERLISTALL;
    public static class DiscoverSectionWithProfiles {
        public int NEWCOUNT;
        /**
         * The field is named TOTALS, not TOTALRESULTS as in DiscoverListResponse.DiscoverCategory,
         * so the two category types do not share this field.
         */
        public int TOTALS;
        public String NAME="";
        public String TITLE;
        public String LABEL;
        public String THUMBNAME="";
        public ArrayList<DiscoverProfile> PROFILEDET;

    }
    /**
     * Every field is a String, and none has a default, so any field can be null.
     */
    public static class DiscoverProfile {
        public String NAME;
        public String AGEHEIGHT;
        public String AGE;
        public String MATRIID;
        public String CITY;
        public String COUNTRY;
        public String PHOTOAVAILABLE;
        public String THUMBNAME;
    }
}
