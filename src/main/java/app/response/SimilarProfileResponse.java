package app.response;

/**
 * Similar profiles (the search result shape) and the suggestion items shown after an interest.
 */
public class SimilarProfileResponse extends SearchResultsResponse {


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
