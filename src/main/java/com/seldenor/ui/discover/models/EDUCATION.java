package com.seldenor.ui.discover.models;

/**
 * One degree inside an education category (EDUCATIONS.EDUCATION); DEGID is what the Discover
 * request sends.
 */
public class EDUCATION {
    public String DEGID;
    public String DEGREE;

    public EDUCATION(String degid, String degree) {
        this.DEGID = degid;
        this.DEGREE = degree;
    }

    public String getDegid() {
        return DEGID;
    }

    public String getDegree() {
        return DEGREE;
    }
}
