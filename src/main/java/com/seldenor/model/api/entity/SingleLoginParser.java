package com.seldenor.model.api.entity;

import java.util.ArrayList;

/**
 * Holder of the member's saved preference block as the server sends it. Only the nested
 * MemberPreference is read by the app (as ContactFilterParserNew.CONTACTFILTER).
 */
public class SingleLoginParser {

    /**
     * Saved filter/preference values: AGE and INCOME as ranges, heights as height-list keys
     * (0 = not set) and every multi-select as a list of ids in string form, where a first
     * element "0" or "" means "Any".
     */
    public static class MemberPreference {
        public Range AGE = new Range();
        public Range INCOME = new Range();
        public int PPSTARTINCHFEET;
        public int PPENDINCHFEET;
        public ArrayList<String> MARITALSTATUS = new ArrayList<>();
        public ArrayList<String> RELIGION = new ArrayList<>();
        public ArrayList<String> MOTHERTONGUE = new ArrayList<>();
        public ArrayList<String> COUNTRY = new ArrayList<>();
        public ArrayList<String> CITIZENSHIP = new ArrayList<>();
        public ArrayList<String> INDIANSTATES = new ArrayList<>();
        public ArrayList<String> USSTATES = new ArrayList<>();
        public ArrayList<String> INDIANCITY = new ArrayList<>();
        public ArrayList<String> CASTE = new ArrayList<>();
        public ArrayList<String> MATCHSUBCASTE = new ArrayList<>();
        public ArrayList<String> GOTHRA = new ArrayList<>();
        public ArrayList<String> STARID = new ArrayList<>();
        public ArrayList<String> MANGLIK = new ArrayList<>();
        public ArrayList<String> EDUCATIONID = new ArrayList<>();
        public ArrayList<String> OCCUPATIONSELECTED = new ArrayList<>();
        public ArrayList<String> MATCHEMPLOYEDID = new ArrayList<>();
        public ArrayList<String> PHYSICALSTATUSS = new ArrayList<>();
        public ArrayList<String> EATINGHABITS = new ArrayList<>();
        public ArrayList<String> DRINKINGHABITS = new ArrayList<>();
        public ArrayList<String> SMOKINGHABITS = new ArrayList<>();
        public ArrayList<String> ANCESTRAL = new ArrayList<>();
    }

    /** FROM-TO pair used for AGE and INCOME; 0-0 means not set. */
    public static class Range {
        public int FROM;
        public int TO;
    }
}
