/*
 * Holds data in public fields with no logic. Unassigned lists stay null and SELECTEDOPTION reads
 * 0.
 */
package app.response;

import java.util.ArrayList;

/**
 * The member's contact filter and the option selected for it.
 */
public class ContactFilterResponse extends BaseResponse {

    public int SELECTEDOPTION;
    public ContactFilter CONTACTFILTER;
    public String ERRMSG;

    public static class ContactFilter {
        public Range AGE;
        public ArrayList<String> MOTHERTONGUE;
        public ArrayList<String> RELIGION;
        public ArrayList<String> CASTE;
        public ArrayList<String> MARITALSTATUS;
        public ArrayList<String> COUNTRY;
        public ArrayList<String> EDUCATIONID;
    }

    /**
     * A type separate from AdvanceSearchResponse.Range, even though both nest the same int FROM
     * and TO fields.
     */
    public static class Range {
        public int FROM;
        public int TO;
    }
}
