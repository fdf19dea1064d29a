/*
 * Maps the similar-profiles reply onto plain public fields; the profile cards are reached through
 * PROFILEDET, then SIMILARPROFILES, then MATCHES, and each link in that chain stays null unless
 * the reply sets it.
 */
package app.response;

import java.util.ArrayList;

/**
 * Similar profiles (ViewSimilarProfile items) and the suggestion items shown after an interest.
 */
public class SimilarProfileResponse extends BaseResponse {
    /**
     * Count carried by the reply itself; nothing here derives it from the size of MATCHES.
     */
    public int TOTAL_FOUND;
    public SimilarProfileDetail PROFILEDET;

    public static class SimilarProfileDetail {
        public Profiles SIMILARPROFILES;
    }

    /**
     * The similar profiles sit in PROFILEDET.SIMILARPROFILES.MATCHES, in the suggestion shape.
     */
    public static class Profiles {
        public ArrayList<ViewSimilarProfile> MATCHES;
    }


    public static class ViewSimilarProfile {
        public int INTERESETSENT;
        public String ID;
        public String NAME;
        public String COUNTRY;
        public String STATE;
        public String CITY;
        public String HEIGHT;
        public String AGEHEIGHT;
        public String AGE;
        public String PHOTOAVAILABLE;
        /**
         * An array of photo URLs here, while Profile.PHOTOURL holds a single string.
         */
        public String[] PHOTOURL;
        public String PHONEVERIFIED, ONLINESTATUS, LASTLOGIN;
        public String RELIGION;
        public String CASTE;
        public String SUBCASTE;
        public String STAR;
        public String EDUCATION;
        public String OCCUPATION;
    }

    public static class Profile {
        public String PHOTOAVAILABLE;
        public String PHOTOURL;
    }
}
