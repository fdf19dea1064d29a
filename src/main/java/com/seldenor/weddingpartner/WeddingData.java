package com.seldenor.weddingpartner;

/** One wedding partner of a group: its name, description and the page URL opened on tap. */
public class WeddingData {

    public String PARTNERNAME;
    public String DESC;
    public String URL;

    public WeddingData(String PARTNERNAME, String DESC, String URL) {
        this.PARTNERNAME = PARTNERNAME;
        this.DESC = DESC;
        this.URL = URL;
    }
}
