package com.seldenor.model.api.entity;

/**
 * One card of the viewed member's trust-badge row: the badge icon (0 = badge not earned yet, shown
 * as a "get badge" prompt), its label and its value text.
 */
public class TRUSTBADGEITEM {
    public int IMAGE;
    public String LABEL;
    public String VALUE;

    public TRUSTBADGEITEM(int IMAGE, String LABEL, String VALUE) {
        this.IMAGE = IMAGE;
        this.LABEL = LABEL;
        this.VALUE = VALUE;
    }

    public int getIMAGE() {
        return IMAGE;
    }

    public String getLABEL() {
        return LABEL;
    }

    public String getVALUE() {
        return VALUE;
    }
}
