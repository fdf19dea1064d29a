/*
 * Returns yet-to-view profiles as ProfileSummary cards two levels down, in
 * YETTOBEVIEWED.YETTOBEVIEWED_IDS, with CURRENT_DATE as a long.
 */
package app.response;

import java.util.ArrayList;

public class YetToViewResponse extends BaseResponse {

    public long CURRENT_DATE;
    public YetToViewList YETTOBEVIEWED;

    public static class YetToViewList {
        public ArrayList<ProfileSummary> YETTOBEVIEWED_IDS;
    }
}
