package app.response;

/**
 * The family description texts of the member.
 */
public class FamilyDescResponse extends BaseResponse {

    public FamilyDesc FAMILYDESC;

    public static class FamilyDesc {
        public String ABOUT_MY_FAMILY;
        public String ABOUT_HER_FAMILY;
        public String ABOUT_OUR_FAMILY;
        public String ABOUT_HIS_FAMILY;
    }
}
