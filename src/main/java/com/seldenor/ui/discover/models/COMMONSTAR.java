package com.seldenor.ui.discover.models;

/**
 * One star chip of Discover's star section; isSelected is local chip state.
 */
public class COMMONSTAR {
    public String STARID;
    public String STAR;
    private transient boolean isSelected;

    public COMMONSTAR(String starid, String star) {
        this.STARID = starid;
        this.STAR = star;
    }

    public String getStarid() {
        return STARID;
    }

    public String getStar() {
        return STAR;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
