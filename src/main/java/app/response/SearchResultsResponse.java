/*
 * Holds a total and the matched profiles, reached through three levels as
 * PROFILEDET.SIMILARPROFILES.MATCHES. A null at any level leaves the list unreachable, so code
 * reading MATCHES must check each step.
 */
package app.response;

import java.util.ArrayList;

public class SearchResultsResponse extends BaseResponse {
    /**
     * TOTAL_FOUND is a separate int, so nothing here ties it to the size of MATCHES.
     */
    public int TOTAL_FOUND;
    public SimilarProfiles PROFILEDET;

    public static class SimilarProfiles {
        public SimilarProfileList SIMILARPROFILES;
    }

    public static class SimilarProfileList {
        public ArrayList<SearchProfile> MATCHES;
    }

    public static class SearchProfile {
        public String MATRIID;
        public String THUMBNAME;
        public String SNAME;
        public String SPHOTO;
        public String AGE;
        public String HEIGHT;
        public String RELIGION;
        public String CASTE;
        public String SUBCASTE;
        public String STATE;
        public String CITY;
        public String PHOTOIMAGE;
        public String CARDIMAGENAME;
        public String PHOTOAVAILABLE;
        public String LASTLOGIN;
        public String ONLINESTATUS;
        public String NAME;
        public String NRITAG;
        public String PHONEVERIFIED;
        public String EDUCATION;
        public String OCCUPATION;
        public String ANNUALINCOME;
        public String HIGHLIGHTTYPE;
        public String STAR;
        public String COUNTRY;
        public String EMPLOYEDIN;
        public String SHORTLISTED;
        public String PHOTOCOUNT;
        public String HOROSCOPEAVAILABLE;
        public String BasicDetails;
        /**
         * ACTIONSEND is the only int in SearchProfile; AGE, HEIGHT and every other field are
         * Strings.
         */
        public int ACTIONSEND;
    }
}
