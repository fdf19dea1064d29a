package com.seldenor.model.api.entity;

import java.io.Serializable;

/**
 * In-app tracking data of a viewed profile (PROFILEDET.INAPPINFO). It is kept per member in
 * AppState.ViewdDataCont and posted back with the viewed-profile insert call; FROMDAILY6 is set to 1
 * when the profile was opened from the daily recommendations.
 */
public class INAPPINFO implements Serializable {
    public String VIEWFLAG;
    public String AGEFLAG;
    public String NAME;
    public String UAGE;
    public String HEIGHT;
    public String STATUS;
    public String THUMBIMGS;
    public String PHOTOPROT;
    public String TIMECREATED;
    public String PHOTOAVL;
    public String CMCFLAG;
    public Integer FROMDAILY6;

    public String getVIEWFLAG() {
        return VIEWFLAG;
    }

    public String getAGEFLAG() {
        return AGEFLAG;
    }

    public String getNAME() {
        return NAME;
    }

    public String getUAGE() {
        return UAGE;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getTHUMBIMGS() {
        return THUMBIMGS;
    }

    public String getPHOTOPROT() {
        return PHOTOPROT;
    }

    public String getTIMECREATED() {
        return TIMECREATED;
    }

    public String getPHOTOAVL() {
        return PHOTOAVL;
    }

    public String getCMCFLAG() {
        return CMCFLAG;
    }

    public Integer getFROMDAILY6() {
        return FROMDAILY6;
    }
}
