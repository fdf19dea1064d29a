/*
 * Profiles sit in SHORTLISTEDIDS under string keys, each wrapped in a ShortlistItem.
 * TOTALSHORTLIST is a separate count.
 */
package app.response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The member's shortlist: count and shortlisted profiles.
 */
public class ShortlistResponse extends BaseResponse {

    public int TOTALSHORTLIST;
    public HashMap<String, ArrayList<ShortlistItem>> SHORTLISTEDIDS;

    public static class ShortlistItem {
        public app.response.ProfileResponse PROFILE;
    }
}
