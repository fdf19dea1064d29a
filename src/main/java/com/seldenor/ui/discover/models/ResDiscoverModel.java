package com.seldenor.ui.discover.models;

import java.util.ArrayList;

/**
 * Discover master lists answered by getDiscoverMatchesAppInfo (DISCOVERMATCHESPPINFO): the
 * cities of the member's state, occupation categories, stars and education categories that
 * DiscoverActivity shows as chips. A list the server leaves out stays empty. A BaseResponse, as
 * RetroConnectNew hands only those on to its listener (RESPONSECODE and ERRCODE).
 */
public class ResDiscoverModel extends app.response.BaseResponse {
    public ArrayList<RESIDINGDISTCITY> RESIDINGDISTCITY = new ArrayList<>();
    public ArrayList<OCCUPATIONS> OCCUPATIONS = new ArrayList<>();
    public ArrayList<COMMONSTAR> COMMONSTAR = new ArrayList<>();
    public ArrayList<EDUCATIONS> EDUCATIONS = new ArrayList<>();

    public ArrayList<RESIDINGDISTCITY> getRESIDINGDISTCITY() {
        return RESIDINGDISTCITY;
    }

    public ArrayList<OCCUPATIONS> getOCCUPATIONS() {
        return OCCUPATIONS;
    }

    public ArrayList<COMMONSTAR> getCOMMONSTAR() {
        return COMMONSTAR;
    }

    public ArrayList<EDUCATIONS> getEDUCATIONS() {
        return EDUCATIONS;
    }
}
