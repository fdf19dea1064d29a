package app.response;

public class HobbiesTagsResponse extends BaseResponse{
    /**
     * HOBBIES and TAGS share the ArrayMap type with Integer keys and String values.
     */
    public androidx.collection.ArrayMap<Integer,String> HOBBIES;
    public androidx.collection.ArrayMap<Integer,String> TAGS;
    public String HOBBIESTITLE;
    public String TAGSTITLE;
    public String CONTENT;
}
