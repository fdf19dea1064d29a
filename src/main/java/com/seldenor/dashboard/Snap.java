/*
 * Holds one dashboard section: a title string, gravity and padding values, a slot string, a
 * request type, a result count, a clickable-title flag and at most one typed list. The constructor
 * puts the caller's list into the single field that matches the list-type code and leaves the
 * other list fields null. Callers should therefore check getListType before choosing which list
 * getter to call. After construction, only the new-profile count and the total results can change.
 */
package com.seldenor.dashboard;

import java.util.List;

import app.response.CommunicationInboxResponse;
import app.response.DashboardResponse;
import app.response.ProfileResponse;
import app.response.ProfileSummary;
import app.response.PromoItem;
import app.response.SearchResultsResponse;

public class Snap {
    /**
     * List-type codes decide which list field the constructor fills; LIST_TYPE_MATCH_COUNT has no
     * case in the constructor's switch, so a section built with it keeps no list.
     */
    public static final int LIST_TYPE_MATCHES = 1;
    public static final int LIST_TYPE_APPS = 2;
    public static final int LIST_TYPE_MAILBOX = 3;
    public static final int LIST_TYPE_DAILY_RECOMMENDS = 4;
    public static final int LIST_TYPE_SUGGEST_MATCHES = 5;
    public static final int LIST_TYPE_PROMOTIONS = 6;
    public static final int LIST_TYPE_MATCH_COUNT = 7;
    public static final int LIST_FREE_MEMBER_RESTRICTION = 8;
    public static final int LIST_EXPLORE=9;


    /**
     * Request-type codes are stored and returned unchanged; the constructor accepts any int here
     * without checking it.
     */
    public static final int REQUEST_TYPE_NONE = -1;
    public static final int REQUEST_TYPE_PCS = -5;

    private int mGravity;
    private int mListType;
    private String mText;
    private String mslot;
    private int mPadding;
    private int mRequestType;
    private int totalResults;
    private boolean isTitleClickable;
    private List<PromoItem> promoList;
    private List<App> mApps;
    private List<DashboardResponse.DashboardLeftMenuItem> explore;
    private List<ProfileResponse> matchesList;
    private List<DashboardResponse.DashboardPromoContent> freeMember;
    private List<ProfileSummary> dailyRecomList;
    private List<CommunicationInboxResponse.InboxRecord> awaitingresponseList;
    private List<SearchResultsResponse.SearchProfile> eisuggestmatches;
    private List<Integer> countList;
    /**
     * Starts at 0 and changes only through setNewProfileCount.
     */
    private int newProfileCount;





    /**
     * Stores the list in the field that matches the list type; the optional
     * trailing value is the padding (0 when absent).
     */
    public <T> Snap(int mGravity, String mText, List<T> list, String mSlot, int listType,
                    boolean mTitleClickable, int requestType, int mTotalResults, int... mPadding) {
        this.mGravity = mGravity;
        this.mText = mText;
        this.mslot = mSlot;
        this.mListType = listType;
        this.isTitleClickable = mTitleClickable;
        this.mRequestType = requestType;
        this.totalResults = mTotalResults;

        // Only the first trailing value is used: new Snap(..., 8, 4) sets padding to 8 and drops
        // the 4, while passing no trailing value gives 0.
        if (mPadding.length > 0) {
            this.mPadding = mPadding[0];
        } else {
            this.mPadding = 0;
        }

        // The casts are unchecked because of generic erasure, so a list whose elements don't match
        // the list type is stored without error and only fails when an element is later read as
        // that type. For example, listType 3 stores the list as the mailbox list, and
        // getMatchesList then returns null.
        switch (listType) {
            case LIST_TYPE_MATCHES:
                matchesList = (List<ProfileResponse>) list;
                break;
            case LIST_FREE_MEMBER_RESTRICTION:
                freeMember = (List<DashboardResponse.DashboardPromoContent>) list;
                break;
            case LIST_TYPE_MAILBOX:
                awaitingresponseList = (List<CommunicationInboxResponse.InboxRecord>) list;
                break;
            case LIST_TYPE_APPS:
                mApps = (List<App>) list;
                break;
            case LIST_TYPE_DAILY_RECOMMENDS:
                dailyRecomList = (List<ProfileSummary>) list;
                break;
            case LIST_TYPE_SUGGEST_MATCHES:
                eisuggestmatches = (List<SearchResultsResponse.SearchProfile>) list;
                break;
            case LIST_TYPE_PROMOTIONS:
                promoList = (List<PromoItem>) list;
                break;
            case LIST_EXPLORE:
                explore = (List<DashboardResponse.DashboardLeftMenuItem>) list;
                break;
            // Any code without a case, including unknown values, leaves every list field null.
            default:
        }
    }


    public List<App> getApps() {
        return mApps;
    }

    public List<ProfileSummary> getDailyRecomList() {
        return dailyRecomList;
    }

    public List<DashboardResponse.DashboardLeftMenuItem> getExplore() { return explore; }


    public List<DashboardResponse.DashboardPromoContent> getFreeMember() {
        return freeMember;
    }

    public int getGravity() {
        return mGravity;
    }

    public int getListType() {
        return mListType;
    }

    public List<CommunicationInboxResponse.InboxRecord> getMailboxList() {
        return awaitingresponseList;
    }

    public List<Integer> getMatchCountList() {
        return countList;
    }

    public List<ProfileResponse> getMatchesList() {
        return matchesList;
    }

    public int getNewProfileCount() {
        return newProfileCount;
    }

    public int getPadding() {
        return mPadding;
    }

    public List<PromoItem> getPromoList() {
        return promoList;
    }

    public int getRequestType() {
        return mRequestType;
    }

    /**
     * Returns the mSlot argument exactly as the constructor received it.
     */
    public String getSlot() {
        return mslot;
    }

    public String getText() {
        return mText;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public List<SearchResultsResponse.SearchProfile> getsuggestmatchesList() {
        return eisuggestmatches;
    }


    public boolean isTitleClickable() {
        return isTitleClickable;
    }

    /**
     * This setter is the only way newProfileCount changes.
     */
    public void setNewProfileCount(int count) {
        newProfileCount = count;
    }

    /**
     * Replaces the total passed to the constructor; it does not change the stored list.
     */
    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }
}
