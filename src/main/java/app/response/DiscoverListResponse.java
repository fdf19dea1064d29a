/*
 * Lists discover categories, each with two int counts and display strings but no profiles; NAME
 * and THUMBNAME start as empty strings, and the other strings start as null.
 */
package app.response;

import java.util.ArrayList;

public class DiscoverListResponse extends BaseResponse {
    public ArrayList<DiscoverCategory> DISCOVERLISTALL;
    public static class DiscoverCategory {
        public int NEWCOUNT;
        public int TOTALRESULTS;
        public String NAME="";
        public String TITLE;
        public String LABEL;
        public String THUMBNAME="";

    }
}
