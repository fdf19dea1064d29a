package com.seldenor.search;

import android.content.Context;

import com.seldenor.common.ConstantsNew;

import app.response.ProfileResponse;
import app.response.ProfileSummaryResponse;

/**
 * The one-line summary under a member's name in the result lists and cards ("27 yrs, 5 Ft 4 In,
 * caste, education, city, state" or the hidden / suspended / invalid notice). The lists store it
 * in ProfileResponse.BasicDetails when a page of results is parsed. The text is built by
 * ConstantsNew.searchBasicView, which the Kotlin screens call directly.
 */
public class SearchResultBasicView {

    public static String SearchBasicView(ProfileResponse profile, Context context) {
        return ConstantsNew.Companion.searchBasicView(profile, context);
    }

    /**
     * The summary of an accepted-interest promotion, which gets a ProfileSummaryResponse rather
     * than a search result: its fields are read as the search result fields of the same names.
     */
    public static String SearchBasicView(ProfileSummaryResponse summary, Context context) {
        ProfileResponse profile = new ProfileResponse();
        profile.MATRIID = summary.MATRIID;
        profile.NAME = summary.NAME;
        profile.THUMBNAME = summary.THUMBNAME;
        profile.AGE = summary.AGE == 0 ? "" : String.valueOf(summary.AGE);
        profile.HEIGHT = summary.HEIGHT;
        profile.EDUCATION = summary.EDUCATION;
        profile.OCCUPATION = summary.OCCUPATION;
        profile.CASTE = summary.CASTE;
        profile.SUBCASTE = summary.SUBCASTE;
        profile.RELIGION = summary.RELIGION;
        profile.CITY = summary.CITY;
        profile.STATE = summary.STATE;
        profile.COUNTRY = summary.COUNTRY;
        profile.PHOTOAVAILABLE = summary.PHOTOAVAILABLE;
        profile.PHONEVERIFIED = summary.PHONEVERIFIED;
        profile.LASTLOGIN = summary.LASTLOGIN;
        profile.ONLINESTATUS = summary.ONLINESTATUS;
        profile.STAR = summary.STAR;
        profile.PHOTOPROTECTED = summary.PHOTOPROTECTED;
        profile.PROFILESTATUS = summary.PROFILESTATUS;
        return SearchBasicView(profile, context);
    }
}
