/*
 * Holds the viewed member's status values as public fields, mostly String with a few boxed Integer
 * ones. A subset can be read through plain getters, and SHAREURL is the one field with a setter.
 * Because the class is Serializable, its SKIPPRIVACY object is written along with it whenever the
 * enclosing profile is serialized.
 */
package com.seldenor.model.api.entity;

import java.io.Serializable;

/**
 * Status of the viewed member relative to the viewer (PROFILEDET.OTHERINFO): block/ignore/shortlist flags, banner, share url and the privacy state.
 */
public class OTHERINFO implements Serializable {
    /**
     * ACTIONBUTTONENABLE, LASTCOMMUNICATION, PREMIUMTAG, SHOWVIDEOICON and VERFIED are Integer, so
     * each one stays null when unset; unboxing one into an int, for example ACTIONBUTTONENABLE ==
     * 1, throws NullPointerException in that case.
     */
    public Integer ACTIONBUTTONENABLE;
    public String BANNERGA;
    public String BANNERIMAGE;
    public String BANNERLINK;
    public String BLOCKED;
    public String HIGHLIGHTTYPE;
    public String IGNORED;
    public Integer LASTCOMMUNICATION;
    public String LASTLOGIN;
    public String MUTUAL;
    public String ONLINESTATUS;
    public String PHONEHIDDEN;
    public String PHONENO;
    public String PHONEVERIFIED;
    public Integer PREMIUMTAG;
    public String PROFILESHORTLISTED;
    public String RECENTTAG;
    public String SHAREURL;
    public Integer SHOWVIDEOICON;
    public SKIPPRIVACY SKIPPRIVACY;
    public Integer VERFIED;

    public Integer getACTIONBUTTONENABLE() {
        return ACTIONBUTTONENABLE;
    }

    public String getBLOCKED() {
        return BLOCKED;
    }

    public String getIGNORED() {
        return IGNORED;
    }

    public String getLASTLOGIN() {
        return LASTLOGIN;
    }

    public String getONLINESTATUS() {
        return ONLINESTATUS;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public String getPHONEVERIFIED() {
        return PHONEVERIFIED;
    }

    public String getSHAREURL() {
        return SHAREURL;
    }

    public void setSHAREURL(String SHAREURL) {
        this.SHAREURL = SHAREURL;
    }

    public SKIPPRIVACY getSKIPPRIVACY() {
        return SKIPPRIVACY;
    }
}
