/*
 * Holds one education category with the degrees under it, plus a selection flag that only the
 * client sets.
 */
package com.seldenor.ui.discover.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One education-category chip of Discover's education section with the degrees it groups;
 * isSelected is local chip state.
 */
public class EDUCATIONS {
    /**
     * The constructor replaces this empty default with its argument, so passing null makes
     * getEducation return null.
     */
    public List<EDUCATION> EDUCATION = new ArrayList<>();
    public String EDUCATIONCATAGORYID;
    public String EDUCATIONCATEGORY;
    /**
     * The flag is transient and starts false on every new instance, and setSelected is its only
     * writer.
     */
    private transient boolean isSelected;

    public EDUCATIONS(List<EDUCATION> education, String educationcatagoryid, String educationcategory) {
        this.EDUCATION = education;
        this.EDUCATIONCATAGORYID = educationcatagoryid;
        this.EDUCATIONCATEGORY = educationcategory;
    }

    public List<EDUCATION> getEducation() {
        return EDUCATION;
    }

    public String getEducationcatagoryid() {
        return EDUCATIONCATAGORYID;
    }

    public String getEducationcategory() {
        return EDUCATIONCATEGORY;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
