/*
 * Holds one occupation category with the occupations under it, plus a selection flag that only the
 * client sets.
 */
package com.seldenor.ui.discover.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One occupation-category chip of Discover's profession section with the occupations it
 * groups; isSelected is local chip state.
 */
public class OCCUPATIONS {
    /**
     * The constructor replaces this empty default with its argument, so passing null makes
     * getCategory return null.
     */
    public List<CATEGORY> CATEGORY = new ArrayList<>();
    public String OCCUPATIONCATEGORYID;
    public String OCCUPATIONCATEGORY;
    /**
     * The flag is transient and starts false on every new instance, and setSelected is its only
     * writer.
     */
    private transient boolean isSelected;

    public OCCUPATIONS(List<CATEGORY> category, String occupationcategoryid, String occupationcategory) {
        this.CATEGORY = category;
        this.OCCUPATIONCATEGORYID = occupationcategoryid;
        this.OCCUPATIONCATEGORY = occupationcategory;
    }

    public List<CATEGORY> getCategory() {
        return CATEGORY;
    }

    public String getOccupationcategoryid() {
        return OCCUPATIONCATEGORYID;
    }

    public String getOccupationcategory() {
        return OCCUPATIONCATEGORY;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
