/*
 * Returns five int values named after master lists. Its own SERVERTIME field hides the one
 * inherited from BaseResponse, so the field read depends on the declared type of the reference.
 */
package app.response;

public class VersionResponse extends BaseResponse {
    public VersionCounts VERSIONDET;
    public String SERVERTIME;

    public static class VersionCounts {
        public int COUNTRYLIST;
        public int RELIGIONLIST;
        public int CASTELIST;
        public int ALTERNATECASTELIST;
        public int MOTHERTONGUELIST;
    }
}
