/*
 * Holds a reply whose profile cards are reached through PROFILES, then WHOVIEWEDALSOVIEWED, then
 * MATCHES. Every field is public and nothing is computed here.
 */
package app.response;

import java.util.ArrayList;

/**
 * Profiles that viewers of this profile also viewed.
 */
public class MemberAlsoViewedResponse extends BaseResponse {

    /**
     * TOTALFOUND is a separate count and is never checked against the size of MATCHES.
     */
    public int TOTALFOUND;
    public Profiles PROFILES;

    public static class MemberAlsoViewedProfile {
        public String NAME;
        public String AGEHEIGHT;
        public String EDUCATION;
        public String OCCUPATION;
        public String CITY;
        public String STATE;
        public String[] PHOTOURL;
        public String ID, AGE, HEIGHT, RELIGION, CASTE, SUBCASTE, STAR, COUNTRY, PHONEVERIFIED, ONLINESTATUS, LASTLOGIN;
        public String PHOTOAVAILABLE;
    }

    public static class Profiles {
        public ProfileList WHOVIEWEDALSOVIEWED;
    }

    public static class ProfileList {
        public ArrayList<MemberAlsoViewedProfile> MATCHES;
    }
}
