package com.seldenor.ui.discover.models;

/**
 * One city chip of Discover's location section. isSelected is the chip's local state, never
 * sent by the server.
 */
public class RESIDINGDISTCITY {
    public String CITYID;
    public String CITYNAME;
    private transient boolean isSelected;

    public RESIDINGDISTCITY(String cityid, String cityname) {
        this.CITYID = cityid;
        this.CITYNAME = cityname;
    }

    public String getCityid() {
        return CITYID;
    }

    public String getCityname() {
        return CITYNAME;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
