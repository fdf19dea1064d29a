/*
 * Holds data in public fields and has no logic. An unassigned field stays null, or 0 for the int
 * bounds in Range.
 */
package app.response;

import java.util.ArrayList;

/**
 * Reply of the advanced search: the partner preference it was built from.
 */
public class AdvanceSearchResponse extends BaseResponse {

    public MemberPref MEMBERPREF;

    public static class MemberPref {
        public Range AGE;
        public Range HEIGHT;
        public ArrayList<String> MARITALSTATUS;
        public ArrayList<String> MOTHERTONGUE;
        public ArrayList<String> CASTE;
        public ArrayList<String> COUNTRY;
        public ArrayList<String> EDUCATION;
        public ArrayList<String> RESIDINGSTATE;
        public ArrayList<String> RELIGION;
    }

    /**
     * Integer bounds. LoginDetailsResponse has a nested Range of the same name that holds strings,
     * so the two types are not interchangeable.
     */
    public static class Range {
        public int FROM;
        public int TO;
    }
}
