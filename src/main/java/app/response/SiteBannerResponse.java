/*
 * Lists site banners; each SiteBanner has an int id, a name, a url and two separate image strings.
 */
package app.response;

import java.util.ArrayList;

public class SiteBannerResponse extends BaseResponse {
    public ArrayList<SiteBanner> site;

    /** Single site banner. */
    public static class SiteBanner {
        public int id;
        public String image720x300;
        public String image672x240;
        public String name;
        public String url;
    }
}
