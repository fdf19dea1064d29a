package app.response;

import java.util.LinkedHashMap;

/**
 * Additional degrees of the member's education: the status flag and the degree list (id to name).
 */
public class AddOnDegreeResponse extends BaseResponse {

    public String ADDITIONALDEGREESTATUS;
    public AdditionalDegreeList ADDTIONALDEGREELIST;

    public static class AdditionalDegreeList {
        public LinkedHashMap<String, String> ADDTIONALDEGREE;
    }
}
