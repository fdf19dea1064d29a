package com.seldenor.contextual_promo;

import java.util.ArrayList;

import app.response.BaseResponse;

/**
 * Reply of the contextual promo request: RESPONSECODE 1 with ERRCODE 0 is a success; the heading, main
 * content, CTA and offer texts fill ActivityContextualPromo, and each RECORDLIST row (ICON, CONTENT, ICON_1)
 * becomes one PromoList row of its list.
 */
public class ParserContextualPromo extends BaseResponse {
    public String HEADING_CONTENT;
    public String UPGRADE_MAIN_CONTENT;
    public String CTA_CONTENT;
    public String OFFER_CONTENT;
    public ArrayList<Record> RECORDLIST;

    public static class Record {
        public String ICON;
        public String CONTENT;
        public String ICON_1;
    }
}
