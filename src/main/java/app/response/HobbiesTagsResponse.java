package app.response;

public class HobbiesTagsResponse extends BaseResponse{
    /**
     * HOBBIES and TAGS share the a_2 type with Integer keys and String values.
     */
    public androidx.collection.a_2<Integer,String> HOBBIES;
    public androidx.collection.a_2<Integer,String> TAGS;
    public String HOBBIESTITLE;
    public String TAGSTITLE;
    public String CONTENT;
}
