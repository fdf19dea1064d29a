package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import api.ApiFactory;
import app.response.ActionResponse;
import app.response.BaseResponse;
import app.response.CommunicationCountResponse;
import app.response.CommunicationInboxResponse;
import app.response.DashboardResponse;
import app.response.DiscoverListResponse;
import app.response.MembershipDetailsResponse;
import app.response.NotesResponse;
import app.response.ProfileResponse;
import app.response.ProfileSummary;
import app.response.ProfileSummaryResponse;
import app.response.ProfileSummaryResponse2;
import app.response.PromoItem;
import app.response.SearchResponse2;
import app.response.SearchResultResponse;
import app.response.SearchUrlBuilder;
import app.response.ShortlistResponse;
import app.response.SiteBannerResponse;
import app.response.YetToViewResponse;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.seldenor.AppState;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.home.CbsPromo;
import com.seldenor.home.HomeScreen;
import com.seldenor.search.EIPmIntermediate;
import com.seldenor.search.SearchResultBasicView;
import com.google.android.material.navigation.NavigationView;
import net.ResultCallback;
import payment.PaymentConfig;
import storage.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import retrofit2.Response;

/**
 * Dashboard screen. It fills a row of snap slots from many requests, keeps side menu counts
 * current, and handles drawer and list item actions.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {

    private static final String TAG = LogBuilder.makeLogTag("DashboardFragment");
    private String mWeddingpartnerTitle;
    private Context mcontext;
    private Activity activity;
    /**
     * Adapter positions of each dashboard slot. Slot numbers and positions are not in the same
     * order: slot 9 sits at 8 and slot 8 at 9.
     */
    private int SLOT_5_POSITION = 4;
    private int SLOT_4_POSITION = 3;
    private int SLOT_8_POSITION = 9;
    private int SLOT_9_POSITION = 8;
    private int SLOT_11_POSITION = 7;
    private int SLOT_13_POSITION = 15;
    private int SLOT_15_POSITION = 17;
    private int SLOT_16_POSITION = 18;
    private int SLOT_17_POSITION = 14;
    private int SLOT_10_POSITION = 11;
    private int SLOT_12_POSITION = 12;
    private int SLOT_18_POSITION = 13;
    private int SLOT_6_POSITION = 10;
    private int SLOT_7_POSITION = 6;
    private int SLOT_1_POSITION = 1;
    private int SLOT_2_POSITION = 2;
    private int SLOT_0_POSITION = 0;
    private String mPPTitle, mDiscoverTitle, mPremiumTitle, mMutualTitle, mAwaitingRemTitle,
            mAwaitingTitle, mExtendedTitle, mOnlineMatchTitle, mDailyRecomTitle, short_listed_you,
            short_listed_by, mMLFMTitle, mNewMatchesTitle, mViewedMyProfileTitle, horoscopeMatchTitle, mTag, mDate, mHead, mPrimaryLabel, mSecLabel, matches = "";
    private int mActType, mIdPrimary, mIdSec, mPendingCnt;
    private int loginCount;
    /**
     * Requests started from this fragment report back to onReceiveResult.
     */
    private ResultCallback mSearchListener = DashboardFragment.this;
    private boolean slab_shortlisted, slab_shortlisted_by, clicked_doorstep
            , isOrgInstUpdateBool, slab12Called, slab6Called, slab3Called, isDailyRecomCalled;
    /**
     * Set when the inbox (1270) or sent (1274) list comes back empty. Both being true ends the
     * slot 5 exchange.
     */
    private boolean inbox_empty = false, sent_empty = false;
    private int SLOT_4_PADDING = 0;
    private int received_count_new = 0;
    private String AwaitingApiCall_Status = "";
    private TextView expireDateTxt, menuUpgradeBtn;
    private LinearLayout db_promo_upgrade_linear;
    private TextView db_promo_upgrade_pending_tv;
    private HorizontalScrollView menuPaidLayout;
    private String explore_bm_title;
    private ImageView iv_femalesafety, mn_promo_iv;
    private LinearLayout linear_femalesafety, mn_view_profile_parent_linear, mn_viewed_new_linear;
    private TextView mn_rsp_vp_val_tv, mn_viewed_cnt_tv;


    private View view, header;
    private SnapAdapter snapAdapter;
    private DashBoardMenuAdapter menuListAdapter;

    /**
     * Shared by every instance of this fragment.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ArrayList<ProfileResponse> newMatchesList = new ArrayList<>(), mutualList = new ArrayList<>(), onlineList = new ArrayList<>(),
            premiumList = new ArrayList<>(), extendedList = new ArrayList<>();
    private MembershipDetailsResponse memberShipParser;
    private ArrayList<ProfileResponse> whoViewedList = new ArrayList<>(), matches_list = new ArrayList<>(),
            whoShortlistedList = new ArrayList<>(), shortlisted = new ArrayList<>();
    private ArrayList<CommunicationInboxResponse.InboxRecord> awaitingResponseList = new ArrayList<>();
    private DiscoverListResponse Discover_matches_list;
    private ArrayList<PromoItem> promotionList = new ArrayList<>();
    private ArrayList<PromoItem> productPromotionList = new ArrayList<>();
    private ArrayList<DashboardResponse.DashboardLeftMenuItem> explore_bm_list = new ArrayList<>();
    private DashboardResponse.DashboardPromoLinks mPromotionsObj = new DashboardResponse.DashboardPromoLinks();
    private long loadingdailyStart, loadingdailySecs, loadingNewMatchesStart, loadingNewMatchesSecs, loading_Viewed_my_Profile_Start, loading_Viewed_my_Profile_Secs, loading_Awaiting_Response_Start, loading_Awaiting_Response_Secs;
    private ProgressDialog progressPM;
    private SiteBannerResponse weddingServicesListParser;
    private ArrayList<App> weddingservicelistshuffled = new ArrayList<>();

    private ArrayList<ProfileSummary> dailyRecomList = new ArrayList<>();
    /**
     * Single callback for every dashboard request, dispatched on the request type. A failure in
     * any case is caught by the outer catch and only logged, so the rest of that case is skipped
     * silently.
     */
    @Override
    public void onReceiveResult(int type, Response response, String message) {
        try {
            // dynamicLanding runs on every response, before the per-type handling.
            dynamicLanding();
            // This block runs once per IntermediateCall cycle. Setting IntermediateCall to 1 below
            // stops it running on the next response.
            if (AppState.getInstance().IntermediateCall == 0) {
                if (!HomeScreen.fromMailer && !HomeScreen.fromPushNotification) {
                    if (this.activity == null) {
                        Activity hostActivity;
                        if (getActivity() != null)
                            hostActivity = getActivity();
                        else
                            hostActivity = (HomeScreen) mcontext;
                    }
                }
                // CBSSTATUS 2 always requests the CBS promo. 5 requests it only when checkCBSPromo
                // agrees. Resetting to 0 keeps it from being requested again on later responses.
                if(AppState.getInstance().CBSSTATUS == 2)
                    Constants.callCBSPromo(RetroApiCall,mSearchListener);
                else if(AppState.getInstance().CBSSTATUS == 5){
                    if(Constants.checkCBSPromo()){
                        Constants.callCBSPromo(RetroApiCall,mSearchListener);
                    }
                }
                AppState.getInstance().CBSSTATUS = 0;
                AppState.getInstance().IntermediateCall = 1;
                // The secure connect page opens once. The flag is cleared right after launch, so
                // later responses do not open it again.
                if(AppState.getInstance().Secureconnectenable && AppState.getInstance().SecureconnectUrl != null && !AppState.getInstance().SecureconnectUrl.equals("") ){
                    Intent intent = new Intent(mcontext, ExploreWebViewActivity.class);
                    intent.putExtra("ExploreUrlData", AppState.getInstance().SecureconnectUrl);
                    intent.putExtra("WebViewTymlivepe", 1613);
                    startActivity(intent);
                    AppState.getInstance().Secureconnectenable = false;
                    AnalyticsManager.sendEvent("FemaleSafety"+"-"+(activity.getResources().getString(R.string.app_name)), "FamaleSafetySource", "SecureConnectIntermed-Served");
                }
            }
            switch (type) {
                case 1284:
                    ActionResponse mOngroupAction = (ActionResponse) ApiClient.getInstance().parseResponse(response, ActionResponse.class);
                    switch (mOngroupAction.RESPONSECODE) {
                        case 1:
                            removeMailItem();
                            break;
                        case 2:
                            Config.getInstance().showToast(activity, Constants.fromAppHtml(mOngroupAction.ERRORMESSAGE));
                            getFourthSlabValues();
                            break;
                    }
                    break;
                case 1385:
                    // Elapsed time from loadingdailyStart, which is set when the request goes out.
                    // It is sent as a timing event.
                    loadingdailySecs = System.currentTimeMillis() - loadingdailyStart;
                    AnalyticsManager.sendTiming("Loading Time", loadingdailySecs, "Time taken for Daily Recommendations");
                    isDailyRecomCalled = false;
                    // The timer is stopped before parsing and restarted only when the slot is
                    // shown, so a failed or short response leaves it stopped.
                    snapAdapter.stopDailyRecomTimer();
                    YetToViewResponse response1 = (YetToViewResponse) ApiClient.getInstance().parseResponse(response, YetToViewResponse.class);
                    if (response1.RESPONSECODE == 1 && response1.ERRCODE == 0) {
                        dailyRecomList.clear();
                        // Only profiles with ACT 0 are kept. Slot 1 needs at least 3 of them.
                        for (int j = 0; j < response1.YETTOBEVIEWED.YETTOBEVIEWED_IDS.size(); j++) {
                            if (response1.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(j).ACT == 0) {
                                dailyRecomList.add(response1.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(j));
                            }
                        }
                        if (dailyRecomList.size() > 2) {
                            isDailyRecomCalled = true;
                            snapAdapter.startDailyRecomTimer();
                            snapAdapter.setSnap(SLOT_1_POSITION, new Snap(GravityCompat.START, mDailyRecomTitle, dailyRecomList, "SLOT1", 4, false, 1385, dailyRecomList.size()));
                        } else {
                            showEmptySlot(SLOT_1_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_1_POSITION);
                    }
                    break;
                case 1386:
                    loadingNewMatchesSecs = System.currentTimeMillis() - loadingNewMatchesStart;
                    AnalyticsManager.sendTiming("Loading Time", loadingNewMatchesSecs, "New Matches");
                    SearchResponse2 mNewMatchesResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mNewMatchesResult.RESPONSECODE == 1 && mNewMatchesResult.ERRCODE == 0) {
                        newMatchesList = new ArrayList<>();
                        newMatchesList = constructMatchesList(mNewMatchesResult, type);
                        // Three cards is the minimum for a matches row. For example, 2 usable
                        // profiles fall through to the next source rather than showing a short
                        // row.
                        if (newMatchesList.size() < 3) {
                            callOnlineMatchesApi();
                        } else {
                            snapAdapter.setSnap(SLOT_2_POSITION, new Snap(GravityCompat.START, mNewMatchesTitle, newMatchesList, "SLOT2", 1, true, 1386, mNewMatchesResult.ALLRESULTS));

                        }
                    } else {
                        callOnlineMatchesApi();
                    }
                    break;
                case 1387:
                    SearchResponse2 mOnlineMatchesResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mOnlineMatchesResult.RESPONSECODE == 1 && mOnlineMatchesResult.ERRCODE == 0) {
                        // TOTALRESULTS is checked before filtering, and the filtered list is
                        // checked again below. Cards that are not phone verified or outside
                        // PROFILESTATUS 0, 3 and 6 can bring 5 results down below 3.
                        if (mOnlineMatchesResult.TOTALRESULTS > 2) {
                            onlineList = new ArrayList<>();
                            ArrayList<ProfileResponse> searchList = mOnlineMatchesResult.SEARCHRES.get("PROFILE");
                            int mSearchListSize = searchList.size();
                            for (int i = 0; i < mSearchListSize; i++) {
                                ProfileResponse card = mOnlineMatchesResult.SEARCHRES.get("PROFILE").get(i);
                                // Null entries in the PROFILE list are skipped rather than
                                // counted.
                                if (card == null) continue;
                                if (card.PHONEVERIFIED.equals("Y") && (card.PROFILESTATUS == 0 || card.PROFILESTATUS == 3 || card.PROFILESTATUS == 6)){
                                    card.SEARCHRESTYPE = 1387;
                                    card.BasicDetails = SearchResultBasicView.SearchBasicView(card,getActivity());
                                    onlineList.add(card);
                                }
                            }
                            if(onlineList.size() < 3){
                                callMatchesApi(1388);
                            } else {
                                snapAdapter.setSnap(SLOT_2_POSITION, new Snap(GravityCompat.START, mOnlineMatchTitle, onlineList, "SLOT2", 1, true, 1387, mOnlineMatchesResult.TOTALRESULTS));
                            }
                        }else{
                            callMatchesApi(1388);
                        }
                    }else{
                        callMatchesApi(1388);
                    }
                    break;
                case 1388:
                    SearchResponse2 mExtendedResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mExtendedResult.RESPONSECODE == 1 && mExtendedResult.ERRCODE == 0) {
                        extendedList = new ArrayList<>();
                        extendedList = constructMatchesList(mExtendedResult, type);
                        // This is the last step of the slot 2 chain. With no usable matches from
                        // any source, the slot shows one partner preference card, tagged SLOT18
                        // and with no type code.
                        if (extendedList.size() < 3) {
                            ArrayList<App> parters = new ArrayList<>();
                            parters.add(new App(mPPTitle, R.drawable.dash_pcs_pp, "slot1", activity.getResources().getString(R.string.dash_slot2_pp_cta)));
                            snapAdapter.setSnap(SLOT_2_POSITION, new Snap(GravityCompat.START, "", parters, "SLOT18", 2, false, -1, parters.size()));
                        } else {
                            snapAdapter.setSnap(SLOT_2_POSITION, new Snap(GravityCompat.START, mExtendedTitle, extendedList, "SLOT2", 1, true, 1388, mExtendedResult.ALLRESULTS));
                        }
                    } else {
                        ArrayList<App> parters = new ArrayList<>();
                        parters.add(new App(mPPTitle, R.drawable.dash_pcs_pp, "slot1", activity.getResources().getString(R.string.dash_slot2_pp_cta)));
                        snapAdapter.setSnap(SLOT_2_POSITION, new Snap(GravityCompat.START, "", parters, "SLOT18", 2, false, -1, parters.size()));
                    }

                    break;
                case 1389:
                    // slab6Called is set before parsing, so it is true even when the premium
                    // response fails.
                    slab6Called = true;
                    SearchResponse2 mPremiumResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mPremiumResult.RESPONSECODE == 1 && mPremiumResult.ERRCODE == 0) {
                        premiumList = new ArrayList<>();
                        premiumList = constructMatchesList(mPremiumResult, type);
                        if (premiumList.size() < 3) {
                            showEmptySlot(SLOT_8_POSITION);
                        } else {
                            snapAdapter.setSnap(SLOT_8_POSITION, new Snap(GravityCompat.START, mPremiumTitle, premiumList, "SLOT8", 1, true, 1389, mPremiumResult.ALLRESULTS));
                        }
                    } else {
                        showEmptySlot(SLOT_8_POSITION);
                    }
                    break;
                case 1390:
                    loading_Viewed_my_Profile_Secs = System.currentTimeMillis() - loading_Viewed_my_Profile_Start;
                    AnalyticsManager.sendTiming("Loading Time", loading_Viewed_my_Profile_Secs, "Viewed my profile section");
                    SearchResponse2 mViewedMyProfileResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mViewedMyProfileResult.RESPONSECODE == 1 && mViewedMyProfileResult.ERRCODE == 0) {
                        menu_viewed_count = mViewedMyProfileResult.MATCHINGCOUNT;
                        menu_viewed_new_count = mViewedMyProfileResult.NEWCOUNT;
                        whoViewedList = new ArrayList<>();
                        whoViewedList = constructMatchesList(mViewedMyProfileResult, type);
                        if (whoViewedList.size() > 2) {
                            // The slot title starts with the formatted matching count, for example
                            // "<count> " followed by the viewed-profile title.
                            Snap snap = new Snap(GravityCompat.START, AppState.getInstance().formatMatchCount(mViewedMyProfileResult.MATCHINGCOUNT) + " " + mViewedMyProfileTitle, whoViewedList, "SLOT7", 1, true, 1390, mViewedMyProfileResult.TOTALRESULTS);
                            snap.setNewProfileCount(mViewedMyProfileResult.NEWCOUNT);
                            snapAdapter.setSnap(SLOT_7_POSITION, snap);
                        } else {
                            showEmptySlot(SLOT_7_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_7_POSITION);
                    }

                    // The side menu counts come from the last successful 1390 response. A failed
                    // one keeps the previous values, and a count of 0 hides its row.
                    if (menu_viewed_count > 0) {
                        mn_rsp_vp_val_tv.setText(String.valueOf(menu_viewed_count));
                        mn_view_profile_parent_linear.setVisibility(View.VISIBLE);
                    } else
                        mn_view_profile_parent_linear.setVisibility(View.GONE);

                    if (menu_viewed_new_count > 0) {
                        mn_viewed_cnt_tv.setText(String.valueOf(menu_viewed_new_count));
                        mn_viewed_new_linear.setVisibility(View.VISIBLE);
                    } else
                        mn_viewed_new_linear.setVisibility(View.GONE);

                    break;
                case 1500:
                    SearchResponse2 mMutualInterestResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mMutualInterestResult.RESPONSECODE == 1 && mMutualInterestResult.ERRCODE == 0) {
                        // The result count is checked before building, and the built list again
                        // after. Either one under 3 hides slot 10.
                        if (mMutualInterestResult.TOTALRESULTS > 2) {
                            mutualList = new ArrayList<>();
                            mutualList = constructMatchesList(mMutualInterestResult, type);
                            if (mutualList.size() < 3) {
                                showEmptySlot(SLOT_10_POSITION);
                            } else {
                                snapAdapter.setSnap(SLOT_10_POSITION, new Snap(GravityCompat.START, mMutualTitle, mutualList, "SLOT10", 1, true, 1500, mMutualInterestResult.ALLRESULTS));
                            }
                        } else {
                            showEmptySlot(SLOT_10_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_10_POSITION);
                    }
                    break;
                case 1501:
                    SearchResponse2 mMLFMResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    // The MLFM slot needs more than 2 results from the server and more than 2
                    // cards left after filtering.
                    if (mMLFMResult.RESPONSECODE == 1 && mMLFMResult.ERRCODE == 0 && mMLFMResult.TOTALRESULTS > 2) {
                        ArrayList<ProfileResponse> mlfmList = new ArrayList<>();
                        if (mMLFMResult.TOTALRESULTS > 0 && mMLFMResult.SEARCHRES != null) {
                            int mSearchListSize = mMLFMResult.SEARCHRES.get("PROFILE").size();
                            for (int i = 0; i < mSearchListSize; i++) {
                                ProfileResponse card = mMLFMResult.SEARCHRES.get("PROFILE").get(i);
                                if (card == null) continue;
                                // Besides phone verification and PROFILESTATUS 0, 3 or 6, these
                                // cards must have BLOCKED "N", compared case-insensitively.
                                if (card.PHONEVERIFIED.equals("Y") && card.BLOCKED.equalsIgnoreCase("N") && (card.PROFILESTATUS == 0 || card.PROFILESTATUS == 3 || card.PROFILESTATUS == 6)) {
                                    card.SEARCHRESTYPE = 1501;
                                    card.BasicDetails = SearchResultBasicView.SearchBasicView(card, getActivity());
                                    mlfmList.add(card);
                                }
                            }
                        }
                        if (mlfmList.size() > 2) {
                            Snap snap = new Snap(GravityCompat.START, mMLFMTitle, mlfmList, "SLOT13", 1, true, 1501, mMLFMResult.ALLRESULTS);
                            snap.setNewProfileCount(mMLFMResult.NEWCOUNT);
                            snapAdapter.setSnap(SLOT_13_POSITION, snap);
                        } else {
                            showEmptySlot(SLOT_13_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_13_POSITION);
                    }
                    break;
                case 1270:
                    loading_Awaiting_Response_Secs = System.currentTimeMillis() - loading_Awaiting_Response_Start;
                    AnalyticsManager.sendTiming("Loading Time", loading_Awaiting_Response_Secs, "Awaiting Response");
                    CommunicationInboxResponse awaitingInboxresults = (CommunicationInboxResponse) ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                    awaitingResponseList = new ArrayList<>();
                    awaitingResponseList = constructAwaitingResponseList(awaitingInboxresults, type);
                    // Records which list currently fills slot 5. It is set whether or not the list
                    // turned out to be empty.
                    AwaitingApiCall_Status = "PENDING_UNIFIED";
                    if (awaitingResponseList.size() == 0) {
                        // Mark the inbox empty before requesting the sent list, so a later empty
                        // 1274 response sees it and stops.
                        inbox_empty = true;
                        if (!sent_empty) {
                            getFourthSlabValues_sent();
                        } else {
                            showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                        }

                    } else {
                        Snap SLOT5 = new Snap(GravityCompat.START, mAwaitingTitle, awaitingResponseList, "SLOT5", 3, true, 1270, awaitingInboxresults.TOTALREC, SLOT_4_PADDING);
                        SLOT5.setNewProfileCount(received_count_new);
                        snapAdapter.setSnap(SLOT_5_POSITION, SLOT5);
                    }
                    break;
                case 1274:
                    loading_Awaiting_Response_Secs = System.currentTimeMillis() - loading_Awaiting_Response_Start;
                    AnalyticsManager.sendTiming("Loading Time", loading_Awaiting_Response_Secs, "Awaiting Response");
                    CommunicationInboxResponse awaitingInboxresultsResponse = (CommunicationInboxResponse) ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                    AwaitingApiCall_Status = "AWAITING_REPLY_UNIFIED";
                    awaitingResponseList = new ArrayList<>();
                    awaitingResponseList = constructAwaitingResponseList(awaitingInboxresultsResponse, type);
                    if (awaitingResponseList.size() == 0) {
                        // Mark the sent list empty before requesting the inbox, so an empty 1270
                        // response after it ends the exchange.
                        sent_empty = true;
                        if (!inbox_empty) {
                            getFourthSlabValues_inbox();
                        } else {
                            showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                        }

                    } else {
                        snapAdapter.setSnap(SLOT_5_POSITION, new Snap(GravityCompat.START, mAwaitingRemTitle, awaitingResponseList, "SLOT5", 3, true, 1274, SLOT_4_PADDING));
                    }


                    break;
                case 1349:
                    Discover_matches_list = (DiscoverListResponse) ApiClient.getInstance().parseResponse(response, DiscoverListResponse.class);
                    if (Discover_matches_list.RESPONSECODE == 1 && Discover_matches_list.ERRCODE == 0) {
                        ArrayList<App> discoverApps = new ArrayList<>();
                        if (Discover_matches_list.DISCOVERLISTALL != null && Discover_matches_list.DISCOVERLISTALL.size() > 0) {
                            for (int i = 0; i < Discover_matches_list.DISCOVERLISTALL.size(); i++) {
                                DiscoverListResponse.DiscoverItem discoverItem = Discover_matches_list.DISCOVERLISTALL.get(i);
                                // Each discover label has its own title, and its own icon for items with and without new profiles
                                int titleRes = 0, newCountIcon = 0, defaultIcon = 0;
                                // Only labels "0" to "4" are known. Any other label leaves
                                // titleRes at 0 and is dropped by the check below.
                                switch (discoverItem.LABEL) {
                                    case "0":
                                        titleRes = R.string.dash_discover_location;
                                        newCountIcon = R.drawable.ic_location_new_count;
                                        defaultIcon = R.drawable.ic_dash_discover_location;
                                        break;
                                    case "1":
                                        titleRes = R.string.dash_discover_profession;
                                        newCountIcon = R.drawable.ic_professional_new_count;
                                        defaultIcon = R.drawable.ic_dash_discover_profession;
                                        break;
                                    case "2":
                                        titleRes = R.string.dash_discover_star;
                                        newCountIcon = R.drawable.ic_star_new_count;
                                        defaultIcon = R.drawable.ic_dash_discover_star;
                                        break;
                                    case "3":
                                        titleRes = R.string.dash_discover_education;
                                        newCountIcon = R.drawable.ic_education_new_count;
                                        defaultIcon = R.drawable.ic_dash_discover_education;
                                        break;
                                    case "4":
                                        titleRes = R.string.dash_discover_featured;
                                        newCountIcon = R.drawable.ic_featured_new_count;
                                        defaultIcon = R.drawable.ic_dash_discover_featured;
                                        break;
                                    default:
                                        break;
                                }
                                // Labels with no results are left out. An item with NEWCOUNT above
                                // 0 gets its "new count" icon; otherwise it gets the plain one.
                                if (titleRes != 0 && discoverItem.TOTALRESULTS > 0) {
                                    discoverApps.add(new App(activity.getResources().getString(titleRes),
                                            discoverItem.NEWCOUNT > 0 ? newCountIcon : defaultIcon,
                                            discoverItem.TOTALRESULTS, discoverItem.NEWCOUNT,
                                            String.valueOf(discoverItem.LABEL)));
                                }
                                // The slot is set on every pass with the items gathered so far.
                                // The final pass leaves every usable label in place, with the
                                // count taken from the last DISCOVERLISTALL item.
                                snapAdapter.setSnap(SLOT_4_POSITION, new Snap(GravityCompat.START, mDiscoverTitle, discoverApps, "SLOT4", 2, false, 1349, discoverItem.TOTALRESULTS));
                            }
                        } else {
                            showEmptySlot(SLOT_4_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_4_POSITION);
                    }
                    break;
                case 1391:
                    DashboardResponse dashboardResults = (DashboardResponse) ApiClient.getInstance().parseResponse(response, DashboardResponse.class);
                    if (dashboardResults.RESPONSECODE == 1 && dashboardResults.ERRCODE == 0) {
                        AppState.getInstance().DashboardPaymentPromoList(dashboardResults);
                        // Slot 0 is built in its own try, so a failure there does not stop the
                        // promotion, explore and female safety steps below.
                        try {
                            if (dashboardResults.FREE_MEMBER_CONTENT != null && dashboardResults.FREE_MEMBER_CONTENT.HEADER_CONTENT != null && !dashboardResults.FREE_MEMBER_CONTENT.HEADER_CONTENT.equals("")) {
                                ArrayList<DashboardResponse.DashboardPromoContent> freeMembercontent = new ArrayList<>();
                                freeMembercontent.add(dashboardResults.FREE_MEMBER_CONTENT);
                                snapAdapter.setSnap(SLOT_0_POSITION, new Snap(GravityCompat.START, "", freeMembercontent, "SLOT0", 8, false, -1, 0));
                            } else {
                                showEmptySlot(SLOT_0_POSITION);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dashboardResults.PROMOTION != null) {
                            mPromotionsObj = dashboardResults.PROMOTION;
                            productPromotionList.clear();
                            productPromotionList = constructProductPromos();
                            // The product promotion slot shows only when constructProductPromos
                            // returns at least one item.
                            if (productPromotionList.size() > 0) {
                                snapAdapter.setSnap(SLOT_6_POSITION, new Snap(GravityCompat.START, GetPromoHeader(), productPromotionList, "SLOT6", 6, false, -1, 0));
                            } else {
                                showEmptySlot(SLOT_6_POSITION);
                            }
                        } else {
                            showEmptySlot(SLOT_6_POSITION);
                        }
                        if (dashboardResults.EXPLORE != null) {
                            explore_bm_list = dashboardResults.EXPLORE;
                            if (explore_bm_list.size() > 0) {
                                snapAdapter.setSnap(SLOT_18_POSITION, new Snap(GravityCompat.START, explore_bm_title, explore_bm_list, "SLOT19", 9, false, -1, 0));
                                for(int i=0;i<explore_bm_list.size();i++){
                                    if(explore_bm_list.get(i).ID != null && explore_bm_list.get(i).ID.equals("10")){
                                        PreferenceStore.getNamed("RememberPassword").put("EXPLOREBM",AppState.getInstance().EXPLOREBM_PARAM);
                                        AppState.getInstance().CBS_MENU_CNT = explore_bm_list.get(i).LEFTMENU;
                                        AppState.getInstance().CBS_MENU_URL = explore_bm_list.get(i).URL;
                                        menuListAdapter.notifyDataSetChanged();
                                        // This return leaves onReceiveResult entirely, not just
                                        // the loop. Once an EXPLORE item with ID "10" is found,
                                        // the chatbot snap, the SLOT9 promotion list, the female
                                        // safety fields and the photo privacy content further down
                                        // are not updated for this response. Anything that must
                                        // always run for a 1391 response has to go above this
                                        // loop.
                                        return;
                                    }else{
                                        AppState.getInstance().CBS_MENU_CNT = "";
                                        AppState.getInstance().CBS_MENU_URL = "";
                                    }
                                }
                            } else {
                                showEmptySlot(SLOT_18_POSITION);
                                AppState.getInstance().CBS_MENU_CNT = "";
                                AppState.getInstance().CBS_MENU_URL = "";
                                menuListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showEmptySlot(SLOT_18_POSITION);
                            AppState.getInstance().CBS_MENU_CNT = "";
                            AppState.getInstance().CBS_MENU_URL = "";
                            menuListAdapter.notifyDataSetChanged();
                        }
                        // CHATBOTENABLE is reset to 0 on every successful dashboard response and
                        // set back to 1 only when CHATBOTENABLESTATUS is 1.
                        PreferenceStore.getDefault().put("CHATBOTENABLE", 0);
                        if (dashboardResults.CHATBOTENABLESTATUS == 1) {
                            snapAdapter.addSnap(new Snap(GravityCompat.START, "", getApps1(), "SLOT20", 2, false, -1, getApps1().size()));
                            PreferenceStore.getDefault().put("CHATBOTENABLE", 1);
                            // A chatbot parameter that is non-empty and not the literal "null" is
                            // stored. Otherwise the value saved under CHATBOTPARAM in the default
                            // store is restored into AppState.
                            if (AppState.getInstance().CHATBOT_PARAM != null && !AppState.getInstance().CHATBOT_PARAM.equals("") && !AppState.getInstance().CHATBOT_PARAM.equals("null")) {
                                PreferenceStore.getNamed("RememberPassword").put("CHATBOTPARAM", AppState.getInstance().CHATBOT_PARAM);
                            } else
                                AppState.getInstance().CHATBOT_PARAM = (String) PreferenceStore.getDefault().getOrDefault("CHATBOTPARAM", "");

                        }
                        promotionList.clear();
                        promotionList = constructPromoList(dashboardResults, type);
                        if (promotionList.size() > 0) {
                            snapAdapter.setSnap(SLOT_9_POSITION, new Snap(GravityCompat.START, "", promotionList, "SLOT9", 6, false, 1391, dashboardResults.TOTALREC, SLOT_7_PADDING));
                        } else {
                            showEmptySlot(SLOT_9_POSITION, SLOT_7_PADDING);
                        }
                        if(dashboardResults.FEMALESAFETYPRIVACY!=null) {
                            AppState.getInstance().PrivacylandingUrl =dashboardResults.FEMALESAFETYPRIVACY.PRIVACYLANDINGURL;
                            AppState.getInstance().menuImage =dashboardResults.FEMALESAFETYPRIVACY.MENUIMAGE;
                            AppState.getInstance().managephotoImage =dashboardResults.FEMALESAFETYPRIVACY.MANAGEPHOTOIMAGE;
                            AppState.getInstance().fms_listviewBanner =dashboardResults.FEMALESAFETYPRIVACY.LISTVIEWBANNER;
                        }else{
                            AppState.getInstance().PrivacylandingUrl = "";
                            AppState.getInstance().menuImage ="";
                            AppState.getInstance().managephotoImage = "";
                            AppState.getInstance().fms_listviewBanner = "";
                        }

                        if(AppState.getInstance().menuImage!=null && !AppState.getInstance().menuImage.equals("")) {
                            linear_femalesafety.setVisibility(View.VISIBLE);
                            iv_femalesafety.setVisibility(View.VISIBLE);
                            Constants.loadGlideImage(mcontext, AppState.getInstance().menuImage, iv_femalesafety, 0, 0, 1);
                        } else
                            linear_femalesafety.setVisibility(View.GONE);

                        if(dashboardResults.PHOTO_PRIVACY_CONTENT !=null) {
                            AppState.getInstance().fms_heading_content =dashboardResults.PHOTO_PRIVACY_CONTENT.HEADING_CONTENT;
                            AppState.getInstance().fms_content_1 =dashboardResults.PHOTO_PRIVACY_CONTENT.CONTENT_1;
                            AppState.getInstance().fms_cta_1 =dashboardResults.PHOTO_PRIVACY_CONTENT.CTA_1;
                            AppState.getInstance().fms_cta_2 =dashboardResults.PHOTO_PRIVACY_CONTENT.CTA_2;
                            AppState.getInstance().fms_image_url =dashboardResults.PHOTO_PRIVACY_CONTENT.IMAGE_URL;
                        }

                    } else {
                        // A failed dashboard response still fills slots 9 and 6 with SLOT_EMPTY
                        // snaps carrying SLOT_7_PADDING, and hides slot 0.
                        snapAdapter.setSnap(SLOT_9_POSITION, new Snap(GravityCompat.START, "", new ArrayList<>(), "SLOT_EMPTY", 2, false, -1, SLOT_7_PADDING));
                        snapAdapter.setSnap(SLOT_6_POSITION, new Snap(GravityCompat.START, GetPromoHeader(), new ArrayList<>(), "SLOT_EMPTY", 2, false, -1, SLOT_7_PADDING));
                        showEmptySlot(SLOT_0_POSITION);
                    }
                    break;
                case 1190:
                    BaseResponse orgInstResponse = null;
                    try {
                        orgInstResponse = (BaseResponse) ApiClient.getInstance().parseResponse(response,BaseResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(orgInstResponse.RESPONSECODE ==1 && orgInstResponse.ERRCODE == 0){
                        isOrgInstUpdateBool = true;
                        // The request detail depends only on whether QueryString contains
                        // "college". The result comes back to this fragment with request code 111.
                        String reqDetail = QueryString.contains("college") ? "108" : "119";
                        Intent bulkAcceptIntent = new Intent(activity, BulkAcceptActivity.class);
                        bulkAcceptIntent.putExtra("reqType", "other");
                        bulkAcceptIntent.putExtra("reqDetail", reqDetail);
                        bulkAcceptIntent.putExtra("FromSource", "MailBox");
                        bulkAcceptIntent.putExtra("FullFillMent", ConstantsNew.Companion.getREQMATRIID());
                        startActivityForResult(bulkAcceptIntent, 111);
                        Toast.makeText(activity, Constants.fromAppHtml(orgInstResponse.SUCCESSCONTENT), Toast.LENGTH_LONG).show();
                    }

                    break;
                case 1307:
                    BaseResponse eliteInterestResponse = (BaseResponse) ApiClient.getInstance().parseResponse(response, BaseResponse.class);
                    if (eliteInterestResponse.RESPONSECODE == 1 && eliteInterestResponse.ERRCODE == 0) {
                        Toast.makeText(activity, "Thank you for your interest. We will get in touch with you shortly", Toast.LENGTH_LONG).show();
                        AppState.getInstance().eliteinterestcheck = true;
                    }
                    break;
                case 1502:
                    weddingServicesListParser = (SiteBannerResponse) ApiClient.getInstance().parseResponse(response, SiteBannerResponse.class);
                    if (weddingServicesListParser.RESPONSECODE == 1 && weddingServicesListParser.ERRCODE == 0) {
                        ((HomeScreen) activity).weddingservicelist = new ArrayList<>();
                        weddingservicelistshuffled = new ArrayList<>();
                        ArrayList<App> apps3 = new ArrayList<>();
                        if (weddingServicesListParser.site != null && weddingServicesListParser.site.size() > 0) {
                            App helperAd = null;
                            for (int i = 0; i < weddingServicesListParser.site.size(); i++) {
                                // Items with a null or empty name are skipped in both lists.
                                if (weddingServicesListParser.site.get(i).name != null && !weddingServicesListParser.site.get(i).name.equals("")) {
                                    // A RewardsBanner item is kept only when EnableRewards is "1"
                                    // and RewardUserType is A, B or C. It goes to the front of the
                                    // slot and not into the HomeScreen list. If several such items
                                    // arrive, the last one is used.
                                    if (weddingServicesListParser.site.get(i).name.equals("RewardsBanner")) {
                                        String Rewardenable = (String) PreferenceStore.getDefault().getOrDefault("EnableRewards", "0");
                                        String RewardType = (String) PreferenceStore.getDefault().getOrDefault("RewardUserType", "");
                                        if (Rewardenable != null && !Rewardenable.equals("") && Rewardenable.equals("1") && RewardType != null && !RewardType.equals("") && (RewardType.equals("A") || RewardType.equals("B") || RewardType.equals("C"))) {
                                            helperAd = new App(weddingServicesListParser.site.get(i).id, "Dashboard/" + weddingServicesListParser.site.get(i).name,  weddingServicesListParser.site.get(i).image720x300, weddingServicesListParser.site.get(i).url);
                                        }
                                    }else{
                                        ((HomeScreen) activity).weddingservicelist.add(new App(weddingServicesListParser.site.get(i).id, "Dashboard/" + weddingServicesListParser.site.get(i).name, weddingServicesListParser.site.get(i).image720x300,  weddingServicesListParser.site.get(i).url));
                                        // Each partner banner goes into the HomeScreen list with
                                        // the 720x300 image and into this slot with the 672x240
                                        // image. Both follow server order.
                                        apps3.add(new App(weddingServicesListParser.site.get(i).id, "Dashboard/" + weddingServicesListParser.site.get(i).name, weddingServicesListParser.site.get(i).image672x240, weddingServicesListParser.site.get(i).url));
                                    }
                                }
                            }
                            if (helperAd != null)
                                weddingservicelistshuffled.add(helperAd);
                            weddingservicelistshuffled.addAll(apps3);
                            snapAdapter.setSnap(SLOT_16_POSITION, new Snap(GravityCompat.START, mWeddingpartnerTitle, weddingservicelistshuffled, "SLOT16", 2, false, -1, 0));
                        } else {
                            showEmptySlot(SLOT_16_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_16_POSITION);
                    }
                    ((HomeScreen) activity).isWeddingApiCalled = true;
                    break;
                case 1266:
                    ProfileSummaryResponse2 productPromoResponse = (ProfileSummaryResponse2) ApiClient.getInstance().parseResponse(response, ProfileSummaryResponse2.class);
                    if (productPromoResponse.RESPONSECODE == 1 && productPromoResponse.ERRORCODE == 0) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), CbsPromo.class);
                        String profileData = ApiClient.getInstance().buildGson().toJson(productPromoResponse);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("APIResults", profileData);
                        intent.putExtra("cbspromo", bundle1);
                        startActivity(intent);
                    }
                    break;
                case 1603:
                    CommunicationCountResponse promoClickCountResult = (CommunicationCountResponse) ApiClient.getInstance().parseResponse(response, CommunicationCountResponse.class);
                    if (promoClickCountResult.RESPONSECODE == 1 && promoClickCountResult.ERRCODE == 0) {

                        Toast.makeText(activity, Constants.fromAppHtml(promoClickCountResult.MESSAGE), Toast.LENGTH_LONG).show();
                        clicked_doorstep = true;
                        AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "DoorStepCollectionClick");
                        try {
                            // Cleared here so the promotion slot is not rebuilt a second time for
                            // this click.
                            needPromoRefresh = false;
                            productPromotionList.clear();
                            productPromotionList = constructProductPromos();
                            if (getActivity() != null && isAdded() && productPromotionList != null && productPromotionList.size() > 0) {
                                getActivity().runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                snapAdapter.setSnap(SLOT_6_POSITION, new Snap(GravityCompat.START, GetPromoHeader(), productPromotionList, "SLOT6", 6, false, -1, 0));
                                            }
                                        }
                                );
                            } else if (getActivity() != null) {
                                getActivity().runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                showEmptySlot(SLOT_6_POSITION);
                                            }
                                        }
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(activity, Constants.fromAppHtml(promoClickCountResult.MESSAGE), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1364:
                    NotesResponse notesResponse = (NotesResponse) ApiClient.getInstance().parseResponse(response, NotesResponse.class);
                    if(notesResponse.RESPONSECODE ==1 && notesResponse.ERRCODE ==0 ){
                        if(notesResponse.TOTALRESULTS>0){
                            PreferenceStore.getDefault().put("DASH_NOTES_COUNT",notesResponse.TOTALRESULTS);
                            menuListAdapter.notifyDataSetChanged();
                        }else{
                            PreferenceStore.getDefault().put("DASH_NOTES_COUNT",0);
                            menuListAdapter.notifyDataSetChanged();
                        }

                    }
                    break;
                case 1259:
                    memberShipParser = (MembershipDetailsResponse) ApiClient.getInstance().parseResponse(response, MembershipDetailsResponse.class);
                    if(memberShipParser.RESPONSECODE ==1 && memberShipParser.ERRCODE ==0){
                        is_member_detail_success = true;
                        if(memberShipParser.ADDONPKG.ASTROMATCH!=null){
                            AppState.getInstance().Astrocheck = true;
                        }
                        TextView phonenoleft = (TextView) header.findViewById(R.id.phonenoleft);
                        TextView phoneplandays = (TextView) header.findViewById(R.id.plandays);
                        TextView smsleftno = (TextView) header.findViewById(R.id.smsleft);
                        expireDateTxt.setText(String.format(activity.getResources().getString(R.string.membership_expires_days), memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY));
                        if (memberShipParser.MOBILENOCNT.COUNTLEFT.contains("/")) {
                            String[] arraytot;
                            String[] arraycnt;
                            String[] sms;
                            int left = 0;
                                arraytot = memberShipParser.MOBILENOCNT.COUNTLEFT.split("/");
                                arraycnt = memberShipParser.MOBILENOCNT.TOTALCOUNT.split("/");
                                sms = memberShipParser.SMSCOUNT.COUNTLEFT.split("/");
                                // Contacts left is the first part of TOTALCOUNT minus the first
                                // part of COUNTLEFT. For example, TOTALCOUNT "50/..." and
                                // COUNTLEFT "20/..." give 30. A negative result is shown as 0.
                                if((arraycnt[0] != null && arraytot[0] != null) && (!arraycnt[0].equals("") && !arraytot[0].equals("")))
                                    left = Integer.parseInt(arraycnt[0].trim()) - Integer.parseInt(arraytot[0].trim());
                            if(left < 0)
                                left = 0;

                            phoneplandays.setText(String.format(activity.getResources().getString(R.string.dash_days), memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY));
                            phonenoleft.setText(Html.fromHtml(String.format(activity.getResources().getString(R.string.dash_contacts), left, arraycnt[0])));
                            smsleftno.setText(String.format(activity.getResources().getString(R.string.dash_sms), "" + sms[0]));
                        } else {
                            phoneplandays.setText(String.format(activity.getResources().getString(R.string.dash_days), memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY));
                            int left = 0;
                            // Same rule without the "/" form: TOTALCOUNT "40" and COUNTLEFT "15"
                            // give 25. It stays 0 if either value is null or empty.
                            if((memberShipParser.MOBILENOCNT.TOTALCOUNT != null && memberShipParser.MOBILENOCNT.COUNTLEFT != null) && (!memberShipParser.MOBILENOCNT.TOTALCOUNT.equals("") && !memberShipParser.MOBILENOCNT.COUNTLEFT.equals("")))
                                left = Integer.parseInt(memberShipParser.MOBILENOCNT.TOTALCOUNT) - Integer.parseInt(memberShipParser.MOBILENOCNT.COUNTLEFT);
                            if(left < 0)
                                left = 0;

                            phonenoleft.setText(Html.fromHtml(String.format(activity.getResources().getString(R.string.dash_contacts), left, memberShipParser.MOBILENOCNT.TOTALCOUNT)));
                            smsleftno.setText(String.format(activity.getResources().getString(R.string.dash_sms), "" + memberShipParser.SMSCOUNT.COUNTLEFT));
                        }

                        if ( memberShipParser.ADDONPKGINFO!= null) {
                            AppState.getInstance().ADDONPKGINFO =  memberShipParser.ADDONPKGINFO;
                        }
                        PaymentConfig.razorpayUpi =  memberShipParser.RAZORPAYUPI;
                    }
                    // Paid member ("P") handling runs even when this response failed. It relies on
                    // is_member_detail_success and memberShipParser, which may hold values from an
                    // earlier successful call.
                    if(AppState.getInstance().getMemberType().equals("P")){
                        if(is_member_detail_success){
                            menuPaidLayout.setVisibility(View.GONE);
                        }

                        if (memberShipParser!=null && memberShipParser.MEMBERSHIPDET != null) {
                            // The first whitespace-separated word of MEMBERSHIPVALIDITY is read as
                            // a day count. For example, "25 days" gives 25, which is under 30, so
                            // the renew prompt shows. A first word that is not a number throws,
                            // and the outer catch ends the case.
                            String mMembershipValidityArray[] = memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY.split("\\s+");
                            if (mMembershipValidityArray != null && mMembershipValidityArray.length > 0 && Integer.parseInt(mMembershipValidityArray[0]) < 30) {

                                expireDateTxt.setVisibility(View.VISIBLE);
                                mn_promo_iv.setVisibility(View.VISIBLE);
                                // Upgrade Button
                                menuUpgradeBtn.setVisibility(View.VISIBLE);
                                menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
                                menuUpgradeBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                menuUpgradeBtn.setText(activity.getString(R.string.lp_rnew_accnt));
                                db_promo_upgrade_linear.setVisibility(View.GONE);
                                db_promo_upgrade_pending_tv.setVisibility(View.VISIBLE);

                            } else {
                                if (memberShipParser.MEMBERSHIPDET.LASTRENEWED != null && !memberShipParser.MEMBERSHIPDET.LASTRENEWED.equals("")) {
                                    expireDateTxt.setVisibility(View.VISIBLE);
                                    expireDateTxt.setText("Premium member since "+memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                                }
                            }
                        }
                    }else{
                        // Non-paid members see an offer text stored under MENU_PKG_OFFER, but only
                        // when that preference holds a non-empty value.
                        menuPaidLayout.setVisibility(View.GONE);
                        if(PreferenceStore.getDefault().get("MENU_PKG_OFFER")!=null && !PreferenceStore.getDefault().get("MENU_PKG_OFFER").toString().isEmpty()) {
                            String menuOffer = PreferenceStore.getDefault().get("MENU_PKG_OFFER").toString();
                            expireDateTxt.setText(Constants.fromAppHtml(menuOffer));
                            menuUpgradeBtn.setVisibility(View.VISIBLE);
                            menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);

                        }
                    }
                    break;
                case 1256:
                    ProfileSummaryResponse profileSummaryResponse = (ProfileSummaryResponse) ApiClient.getInstance().parseResponse(response, ProfileSummaryResponse.class);
                    if (profileSummaryResponse.ERRORCODE == 0 && profileSummaryResponse.RESPONSECODE == 1) {
                        // Mode 3 of the interest/accept screen opens only when diy_check is false
                        // and Failure_flag is not 1.
                        if (!AppState.getInstance().diy_check && !(AppState.getInstance().Failure_flag == 1)) {
                            String personalInfo = ApiClient.getInstance().buildGson().toJson(profileSummaryResponse);
                            makeInterestacceptfragcall(personalInfo, 3);
                        }
                    }
                    break;
                case 1306:
                    CommunicationInboxResponse inboxResults = (CommunicationInboxResponse) ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                    if (inboxResults.ERRCODE == 0 && inboxResults.RESPONSECODE == 1) {
                        progressPM.dismiss();
                        if (inboxResults.RECORDLIST.get(0).COMACTIONTAG != null) {
                            mTag = inboxResults.RECORDLIST.get(0).COMACTIONTAG;
                        }
                        mActType = inboxResults.RECORDLIST.get(0).COMACTIONTYPE;
                        if (inboxResults.RECORDLIST.get(0).COMACTIONHEADING != null) {
                            mHead = inboxResults.RECORDLIST.get(0).COMACTIONHEADING;
                        }

                        if (inboxResults.RECORDLIST.get(0).COMDATE != null) {
                            mDate = inboxResults.RECORDLIST.get(0).COMDATE;
                        }
                        if (inboxResults.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION != null) {
                            mIdPrimary = inboxResults.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION.ID;
                            mPrimaryLabel = inboxResults.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION.LABEL;
                        }
                        if (inboxResults.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION != null) {
                            mIdSec = inboxResults.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
                            mSecLabel = inboxResults.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL;
                        }
                        mPendingCnt = inboxResults.RECORDLIST.get(0).PENDINGCOUNT;
                        // Opens the reply flow with the awaiting response list that was last built
                        // for slot 5.
                        callReplyActivityFirstTime(2, 1, awaitingResponseList);
                    } else {
                        Toast.makeText(activity, "" + inboxResults.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();
                        progressPM.dismiss();
                    }

                    break;
                case 1013:
                    SearchUrlBuilder mUrlBuilders = (SearchUrlBuilder) ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                    if (mUrlBuilders.RESPONSECODE == 1 && mUrlBuilders.ERRCODE == 0) {

                        AppState.getInstance().Member_PP_AgeFrom = mUrlBuilders.MEMBERPREF.AGE.FROM;
                        AppState.getInstance().Member_PP_AgeTo = mUrlBuilders.MEMBERPREF.AGE.TO;
                        // An empty or missing height bound falls back to 1 for the lower bound and
                        // 37 for the upper.
                        if (mUrlBuilders.MEMBERPREF.HEIGHT.FROM != null && !mUrlBuilders.MEMBERPREF.HEIGHT.FROM.equals("")) {
                            AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(mUrlBuilders.MEMBERPREF.HEIGHT.FROM);
                        } else {
                            AppState.getInstance().Member_PP_HeightFrom = 1;
                        }
                        if (mUrlBuilders.MEMBERPREF.HEIGHT.TO != null && !mUrlBuilders.MEMBERPREF.HEIGHT.TO.equals("")) {
                            AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(mUrlBuilders.MEMBERPREF.HEIGHT.TO);
                        } else {
                            AppState.getInstance().Member_PP_HeightTo = 37;
                        }
                        if (mUrlBuilders.MEMBERPREF.MARITALSTATUS != null && !mUrlBuilders.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                            AppState.getInstance().Member_PP_MaritalStatus = new int[mUrlBuilders.MEMBERPREF.MARITALSTATUS.size()];
                            for (int i = 0; i < mUrlBuilders.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(mUrlBuilders.MEMBERPREF.MARITALSTATUS.get(i));
                            }
                        } else
                            AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};

                        if (mUrlBuilders.MEMBERPREF.RELIGION != null && !mUrlBuilders.MEMBERPREF.RELIGION.get(0).equals("")) {
                            AppState.getInstance().Member_PP_Religion = Integer.parseInt(mUrlBuilders.MEMBERPREF.RELIGION.get(0));
                        } else
                            AppState.getInstance().Member_PP_Religion = 1;

                        // The AppState lists are cleared in place when they already exist, so
                        // earlier preferences never mix with the new ones.
                        if (AppState.getInstance().Member_PP_MotherTongue == null) {
                            AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_MotherTongue.clear();
                        }
                        if (mUrlBuilders.MEMBERPREF.MOTHERTONGUE != null && !mUrlBuilders.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                            for (String mother_tongue_id : mUrlBuilders.MEMBERPREF.MOTHERTONGUE) {
                                AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(mother_tongue_id));
                            }
                        } else
                            AppState.getInstance().Member_PP_MotherTongue.add(0);

                        if (AppState.getInstance().Member_PP_Caste == null) {
                            AppState.getInstance().Member_PP_Caste = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_Caste.clear();
                        }
                        if (mUrlBuilders.MEMBERPREF.CASTE != null && !mUrlBuilders.MEMBERPREF.CASTE.get(0).equals("")) {
                            for (String caste_value : mUrlBuilders.MEMBERPREF.CASTE) {
                                AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(caste_value));
                            }
                        } else
                            AppState.getInstance().Member_PP_Caste.add(0);

                        if (AppState.getInstance().Member_PP_country == null) {
                            AppState.getInstance().Member_PP_country = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_country.clear();
                        }
                        if (mUrlBuilders.MEMBERPREF.COUNTRY != null && !mUrlBuilders.MEMBERPREF.COUNTRY.get(0).equals("")) {
                            for (String caste_value : mUrlBuilders.MEMBERPREF.COUNTRY) {
                                AppState.getInstance().Member_PP_country.add(Integer.parseInt(caste_value));
                            }
                        } else
                            AppState.getInstance().Member_PP_country.add(0);

                        if (AppState.getInstance().Member_PP_education == null) {
                            AppState.getInstance().Member_PP_education = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_education.clear();
                        }
                        if (mUrlBuilders.MEMBERPREF.EDUCATION != null && !mUrlBuilders.MEMBERPREF.EDUCATION.get(0).equals("")) {
                            for (String education_value : mUrlBuilders.MEMBERPREF.EDUCATION) {
                                AppState.getInstance().Member_PP_education.add(Integer.parseInt(education_value));
                            }
                        } else
                            AppState.getInstance().Member_PP_education.add(0);


                        if (AppState.getInstance().Member_PP_state == null) {
                            AppState.getInstance().Member_PP_state = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_state.clear();
                        }
                        if (mUrlBuilders.MEMBERPREF.RESIDINGSTATE != null && !mUrlBuilders.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                            for (String state_value : mUrlBuilders.MEMBERPREF.RESIDINGSTATE) {
                                AppState.getInstance().Member_PP_state.add(Integer.parseInt(state_value));
                            }
                        } else
                            AppState.getInstance().Member_PP_state.add(0);

                        AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(mUrlBuilders.MEMBERPREF);
                        SearchUrlBuilder.ConstructFeaturedPPUrl(mUrlBuilders.MEMBERPREF);
                        SearchUrlBuilder.constructNodePPUrl(mUrlBuilders.MEMBERPREF);

                        // Discover counts are requested only once, after Member_PP_Url has been
                        // rebuilt, unless slab3Called is already set.
                        if(!slab3Called)
                            getDiscoverCounts();

                        AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(mUrlBuilders.MEMBERPREF);

                        PreferenceStore.getDefault().put("Member_City_Url", AppState.getInstance().Member_City_Url);
                        // The new matches request is made last, once every preference URL has been
                        // stored.
                        callMatchesApi(1386);
                    } else {
                        // Error Message
                        AnalyticsManager.sendErrorCode(mUrlBuilders.ERRCODE, "", TAG);
                    }

                    break;
                case 4:
                case 7:
                case 11:
                    ActionResponse action = ApiClient.getInstance().parseResponse(response, ActionResponse.class);
                    // On success, the acted-on mail item is removed. Otherwise the message is
                    // shown and the fourth slab is reloaded so it matches the server.
                    if (action != null) {
                        if (action.RESPONSECODE == 1 && action.ERRCODE == 0) {
                            removeMailItem();
                        } else {
                            Toast.makeText(activity, Constants.fromAppHtml(action.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show();
                            getFourthSlabValues();
                        }
                    }
                    break;
                case 1289:
                    SearchResponse2 mDPPELITEResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    // At least 4 elite results are needed to show the interest/accept screen in
                    // mode 5.
                    if (mDPPELITEResult.ERRCODE == 0 && mDPPELITEResult.RESPONSECODE == 1 && mDPPELITEResult.TOTALRESULTS > 3) {
                        String personalInfo = ApiClient.getInstance().buildGson().toJson(mDPPELITEResult);
                        makeInterestacceptfragcall(personalInfo, 5);
                    } else {
                        // The elite intermediate screen opens only when loginCount is a multiple
                        // of 6: counts 0, 6 and 12 open it, 5 and 7 do not. It also needs the
                        // elite response to fail or carry 3 or fewer results.
                        if (loginCount % 6 == 0) {
                            Intent eliteIntent = new Intent(activity.getApplicationContext(), EIPmIntermediate.class);
                            activity.startActivity(eliteIntent);
                        }
                    }
                    break;
                case 1511:
                    SearchResultResponse mHoroScopperesult = (SearchResultResponse) ApiClient.getInstance().parseResponse(response, SearchResultResponse.class);
                    if (mHoroScopperesult.RESPONSECODE == 1 && mHoroScopperesult.ERRCODE == 0) {
                        AppState.getInstance().horomatchMatridIDs = new ArrayList<>();
                        if (mHoroScopperesult.RESULT.size() > 0) {
                            for (int i = 0; i < mHoroScopperesult.RESULT.size(); i++)
                                AppState.getInstance().horomatchMatridIDs.add(mHoroScopperesult.RESULT.get(i).MatriId + "~" + mHoroScopperesult.RESULT.get(i).PPER);
                        }
                        // Advance the start limit by the horoscope profile page size
                        AppState.getInstance().HORO_MATRIIDS_ST_LIMIT += AppState.getInstance().HOROSCOPE_PROFILE_LIMIT;
                        // Three IDs are needed before basic details are fetched.
                        if (AppState.getInstance().horomatchMatridIDs.size() < 3)
                            getHoroMatchesList();
                        else
                            getHoroMatchesBasicDetails();
                    } else {
                        // if the horoscope match api response is not success show the empty slot
                        showEmptySlot(SLOT_12_POSITION);
                    }
                    break;
                case 1512:
                    SearchResponse2 mHoroScopeResult = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mHoroScopeResult.RESPONSECODE == 1 && mHoroScopeResult.ERRCODE == 0) {
                        ArrayList<ProfileResponse> hroMatchDetail = new ArrayList<>();
                        if (mHoroScopeResult.TOTALRESULTS > 0 && mHoroScopeResult.SEARCHRES != null) {
                            int mSearchListSize = mHoroScopeResult.SEARCHRES.get("PROFILE").size();
                            for (int i = 0; i < mSearchListSize; i++) {
                                ProfileResponse card = mHoroScopeResult.SEARCHRES.get("PROFILE").get(i);
                                if (card == null) continue;
                                // Same card filter as the MLFM slot: phone verified, not blocked,
                                // PROFILESTATUS 0, 3 or 6.
                                if (card.PHONEVERIFIED.equals("Y") && card.BLOCKED.equalsIgnoreCase("N") && (card.PROFILESTATUS == 0 || card.PROFILESTATUS == 3 || card.PROFILESTATUS == 6)) {
                                    card.SEARCHRESTYPE = 1512;
                                    card.BasicDetails = SearchResultBasicView.SearchBasicView(card, getActivity());
                                    hroMatchDetail.add(card);
                                }
                            }
                        }
                        if (hroMatchDetail.size() > 2) {
                            Snap snap = new Snap(GravityCompat.START, horoscopeMatchTitle, hroMatchDetail, "SLOT12", 1, true, 1512, mHoroScopeResult.TOTALRESULTS);
                            snap.setNewProfileCount(mHoroScopeResult.NEWCOUNT);
                            snapAdapter.setSnap(SLOT_12_POSITION, snap);
                        } else {
                            showEmptySlot(SLOT_12_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_12_POSITION);
                    }
                    break;
                case 1403:
                    slab12Called = true;
                    SearchResponse2 mMatches_Response_Result = (SearchResponse2) ApiClient.getInstance().parseResponse(response, SearchResponse2.class);
                    if (mMatches_Response_Result.RESPONSECODE == 1 && mMatches_Response_Result.ERRORCODE == 0) {
                        // Needs at least 3 results, and at least 3 cards left after building, to
                        // show slot 15.
                        if (mMatches_Response_Result.TOTALRESULTS >= 3) {
                            matches_list = new ArrayList<>();
                            matches_list = constructMatchesList(mMatches_Response_Result, type);
                            if (matches_list.size() < 3) {
                                showEmptySlot(SLOT_15_POSITION);
                            } else {
                                // matchesPadding is shared with the shortlist cases below.
                                // Whichever of 1403, 1016 or 1300 answers last decides its value.
                                // A failed response leaves it unchanged.
                                AppState.getInstance().matchesPadding = 1;
                                snapAdapter.setSnap(SLOT_15_POSITION, new Snap(GravityCompat.START, matches, matches_list, "SLOT15", 1, true, 1403, mMatches_Response_Result.ALLRESULTS));
                            }
                        } else {
                            AppState.getInstance().matchesPadding = 0;
                            showEmptySlot(SLOT_15_POSITION);
                        }
                    }
                    break;
                // Shortlisted matches
                case 1016:
                    // The flag is set before parsing, so it marks the request as answered even
                    // when the response fails.
                    slab_shortlisted = true;
                    ShortlistResponse mShortlisted_Response_Result = (ShortlistResponse) ApiClient.getInstance().parseResponse(response, ShortlistResponse.class);
                    if (mShortlisted_Response_Result.RESPONSECODE == 1 && mShortlisted_Response_Result.ERRORCODE == 0) {
                        if (mShortlisted_Response_Result.TOTALSHORTLIST >= 3) {
                            slab_shortlisted = true;
                            shortlisted = new ArrayList<>();
                            shortlisted = constructshortlisted_MatchesList(mShortlisted_Response_Result, type);
                            if (shortlisted.size() < 3) {
                                showEmptySlot(SLOT_17_POSITION);
                            } else {
                                // Partner preference defaults apply when a field is missing or its
                                // first entry is empty. Height becomes 1 to 37, marital status
                                // becomes {1} and religion becomes 1. Each list becomes [0]. Only
                                // the first entry is tested for "", and every entry is parsed with
                                // Integer.parseInt. A non-numeric value throws, the outer catch
                                // ends the case, and the matches request at the end is never made.
                                AppState.getInstance().matchesPadding = 1;
                                snapAdapter.setSnap(SLOT_17_POSITION, new Snap(GravityCompat.START, short_listed_by, shortlisted, "SLOT17", 1, true, 1016, mShortlisted_Response_Result.TOTALSHORTLIST));
                            }
                        } else {
                            // Fewer than 3 shortlisted profiles hides the slot and resets
                            // matchesPadding to 0.
                            AppState.getInstance().matchesPadding = 0;
                            showEmptySlot(SLOT_17_POSITION);
                        }
                    }
                    break;
                // Shortlisted you
                case 1300:
                    slab_shortlisted_by = true;
                    ShortlistResponse mShortlistedYou_Response_Result = (ShortlistResponse) ApiClient.getInstance().parseResponse(response, ShortlistResponse.class);
                    if (mShortlistedYou_Response_Result.RESPONSECODE == 1 && mShortlistedYou_Response_Result.ERRORCODE == 0) {
                        // "Shortlisted you" needs at least 10 shortlists before the list is built,
                        // while "Shortlisted" needs only 3. A list still shorter than 3 after
                        // building shows as empty.
                        if (mShortlistedYou_Response_Result.TOTALSHORTLIST >= 10) {
                            whoShortlistedList = new ArrayList<>();
                            whoShortlistedList = constructshortlisted_MatchesList(mShortlistedYou_Response_Result, type);
                            if (whoShortlistedList.size() < 3) {
                                showEmptySlot(SLOT_11_POSITION);
                            } else {
                                AppState.getInstance().matchesPadding = 1;
                                snapAdapter.setSnap(SLOT_11_POSITION, new Snap(GravityCompat.START, short_listed_you, whoShortlistedList, "SLOT11", 1, true, 1300, mShortlistedYou_Response_Result.TOTALSHORTLIST));
                            }
                        } else {
                            AppState.getInstance().matchesPadding = 0;
                            showEmptySlot(SLOT_11_POSITION);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
