/*
 * Carries a block list and an ignore list with a total count for each. Each list is a map from a
 * String key to lists of profile entries. Blocked entries pair a date string with a profile, while
 * ignored entries hold the profile alone.
 */
package app.response;

import java.util.ArrayList;

public class BlockIgnoreListResponse extends BaseResponse
{

    public BlockedIdMap BLOCKEDIDS;
    public IgnoredIdMap IGNOREDIDS;
    /**
     * TOTALBLOCKLIST and TOTALIGNORELIST are plain ints, so nothing here ties them to the number
     * of entries in the maps.
     */
    public int TOTALBLOCKLIST;
    public int TOTALIGNORELIST;


    /**
     * Extends ArrayMap and also holds a second, separate ArrayMap in BLOCKID; IgnoredIdMap follows
     * the same shape.
     */
    public static class BlockedIdMap extends androidx.collection.ArrayMap<String, ArrayList<BlockedProfileEntry>>
    {
        public androidx.collection.ArrayMap<String, ArrayList<BlockedProfileEntry>> BLOCKID;
    }

    public static class IgnoredIdMap extends androidx.collection.ArrayMap<String, ArrayList<IgnoredProfileEntry>>
    {
        public androidx.collection.ArrayMap<String, ArrayList<IgnoredProfileEntry>> IGNOREID;
    }

    public static class BlockedProfileEntry
    {
        public String BLOCKEDDATE;
        public ProfileResponse PROFILE;
    }

    public static class IgnoredProfileEntry
    {
        public ProfileResponse PROFILE;
    }
}
