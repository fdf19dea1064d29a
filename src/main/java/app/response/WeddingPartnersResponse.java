/*
 * WEDDINGRESULT maps string keys to lists of WeddingGroup entries, each naming a group and holding
 * its partners in SUBLIST. TOTALLIST is a separate count.
 */
package app.response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wedding service partners grouped by list name.
 */
public class WeddingPartnersResponse extends BaseResponse {

    public int TOTALLIST;
    public HashMap<String, ArrayList<WeddingGroup>> WEDDINGRESULT;

    public static class WeddingGroup {
        public ArrayList<WeddingItem> SUBLIST;
        public String NAME;
    }

    public static class WeddingItem {
        public String PARTNERNAME;
        public String DESC;
        public String URL;
    }
}
