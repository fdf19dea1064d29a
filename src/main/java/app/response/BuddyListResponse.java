/*
 * Carries a buddy count, the list of buddy entries and an error message, plus filter options that
 * each hold a label, a limit and a parameter string.
 */
package app.response;

import java.util.ArrayList;

public class BuddyListResponse extends BaseResponse {
    public String ERRMSG;
    public int BUDDY_COUNT;

    public ArrayList<BuddyList> BUDDY_LISTS;
    public ArrayList<Filter2> FILTERS;

    public static class BuddyList {
        public int GR;
        public int MU;
        public String ID, S, AL;
        public String N;
        public String M;
        public String A;
        public String BASICVIEW;
    }

    public static class Filter2 {
        public String LABEL;
        public String LIMIT;
        public String PARAMS;
    }
}
