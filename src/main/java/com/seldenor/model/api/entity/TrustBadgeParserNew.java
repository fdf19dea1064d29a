package com.seldenor.model.api.entity;

import java.util.ArrayList;

import app.response.BaseResponse;

/**
 * Answer of the trust-badge status API (GET_TRUST_BADGES_NEW): the badges in tab order, the tab to
 * open, the feature flags for ID verification (INVOIDFLAG), the liveness selfie check
 * (LIVENESSFLAG) and PDF upload (PDFFLAG), the gesture image shown before a selfie, and the key
 * the liveness check starts with.
 */
public class TrustBadgeParserNew extends BaseResponse {

    public ArrayList<BadgeOrder> BADGEORDER = new ArrayList<>();
    public String SELECTEDTABID;
    public int INVOIDFLAG;
    public int LIVENESSFLAG;
    public int PDFFLAG;
    public String GESTUREIMG;
    public String AUTHKEY;

    public ArrayList<BadgeOrder> getBADGEORDER() {
        return BADGEORDER;
    }

    public String getSELECTEDTABID() {
        return SELECTEDTABID;
    }

    public int getINVOIDFLAG() {
        return INVOIDFLAG;
    }

    public int getLIVENESSFLAG() {
        return LIVENESSFLAG;
    }

    public int getPDFFLAG() {
        return PDFFLAG;
    }

    public String getGESTUREIMG() {
        return GESTUREIMG;
    }

    public String getAUTHKEY() {
        return AUTHKEY;
    }
}
