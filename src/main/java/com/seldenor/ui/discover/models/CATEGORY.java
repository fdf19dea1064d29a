package com.seldenor.ui.discover.models;

/**
 * One occupation inside an occupation category (OCCUPATIONS.CATEGORY); OCCID is what the
 * Discover request sends.
 */
public class CATEGORY {
    public String OCCID;
    public String OCCUPATION;

    public CATEGORY(String occid, String occupation) {
        this.OCCID = occid;
        this.OCCUPATION = occupation;
    }

    public String getOccid() {
        return OCCID;
    }

    public String getOccupation() {
        return OCCUPATION;
    }
}
