/*
 * Carries the hobbies block in one nested HobbiesInfo, where each of nine categories has a
 * SELECTED field and an OTHERS field.
 */
package app.response;

/**
 * The member's hobbies and interests, "~"-separated ids with the free texts.
 */
public class ProfileHobbiesResponse extends BaseResponse {

    public HobbiesInfo HOBBIESINFO;

    public static class HobbiesInfo {
        /**
         * Each pair holds two independent strings, so a reader must handle either half being null
         * or empty on its own.
         */
        public String HOBBIESSELECTED;
        public String HOBBIESOTHERS;
        public String INTERESTSSELECTED;
        public String INTERESTSOTHERS;
        public String MUSICSELECTED;
        public String MUSICOTHERS;
        public String BOOKSSELECTED;
        public String BOOKSOTHERS;
        public String MOVIESSELECTED;
        public String MOVIESOTHERS;
        public String SPORTSSELECTED;
        public String SPORTSOTHERS;
        public String FOODSELECTED;
        public String FOODOTHERS;
        public String DRESSSTYLESELECTED;
        public String DRESSSTYLEOTHERS;
        public String LANGUAGESSELECTED;
        public String LANGUAGESOTHERS;
    }
}
