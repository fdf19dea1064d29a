/*
 * Lists success stories with one banner string for the whole response. Each story holds six String
 * fields, with two name fields.
 */
package app.response;

import java.util.ArrayList;

public class SuccessStoriesResponse extends BaseResponse{
    public ArrayList<SuccessStory> SUCCESSSTORIES;
    public String SUCCESSSTORYBANNER;
    public static class SuccessStory {
        public String ID;
        public String TIMEPOSTED;
        public String PHOTO;
        public String DESCRIPTION;
        public String BRIDENAME;
        public String GROOMNAME;
    }
}
