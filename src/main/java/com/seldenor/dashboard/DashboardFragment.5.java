package com.seldenor.dashboard;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import api.ApiFactory;
import app.response.CommunicationInboxResponse;
import app.response.RatingBarResponse;
import app.response.SearchResponse2;
import app.response.SearchResultResponse;
import app.response.ShortlistResponse;
import app.response.SiteBannerResponse;
import response.SuggestedMatchesResponse;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.IntermediateDisplay;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.search.DiscoverHome;
import com.seldenor.view.matches.MatchesApiUtil;
import com.seldenor.view.search.SearchActivity;
import com.google.android.material.navigation.NavigationView;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback,
        NavigationView.OnNavigationItemSelectedListener,
        DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {
    private Activity activity;
    /**
     * This is static, so one service instance is shared by every DashboardFragment.
     */
    private static BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    /**
     * Every slab request reports to this fragment. onReceiveResult tells them apart by the request
     * type passed to enqueueRequest.
     */
    private ResultCallback mSearchListener = this;
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getNodeRetrofit().create(BmApiInterface.class);
    /**
     * This is created without a Looper argument, so posted work runs on the thread that
     * constructed the fragment.
     */
    private final Handler mWeakHandler = new Handler();
    private int loginCount;
    private long loading_Awaiting_Response_Start = 0;
    /**
     * These are the positions passed to showEmptySlot. Mutual matches use SLOT_10_POSITION,
     * horoscope matches use SLOT_12_POSITION, and MLFM uses SLOT_13_POSITION.
     */
    private int SLOT_10_POSITION = 11;
    private int SLOT_12_POSITION = 12;
    private int SLOT_13_POSITION = 15;
    /**
     * This is built once when the fragment is created, so the gender appended here is the one
     * known at that moment. Each request adds its own "~API=..." tag after it.
     */
    private String api_track = "~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=" + AppState.getInstance().getMemberGender();
    private boolean slab8Called;
    private boolean slab9Called;
    private boolean slab10Called;
    private boolean slab11Called;

    private Snap getLoadingSlot() {
        return new Snap(Gravity.START, "", getApps1(), "SLOT_LOADING", 2, false, -1, 0);
    }

    /**
     * Requests the shortlisted matches shown on the dashboard.
     */
    private void getShortlistedMatches() {
        try {
            MatchesApiUtil matchesApiUtil = new MatchesApiUtil();
            matchesApiUtil.setMatchesApiUtilCallback(netRequestListenerNew);
            // The callback must be set before callMatchesAPI so the result reaches
            // netRequestListenerNew. Any exception is only printed, leaving the slot as it was.
            matchesApiUtil.callMatchesAPI(1016, 0, 8, new ArrayMap<String, String>(), "^APIFOR=DASHBOARD");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSuggestedMatches() {
        if (Config.getInstance().isNetworkAvailable()) {
            slab9Called = true;
            // The matri ID is upper-cased only in the URL parameters; the tracking prefix keeps it
            // as stored. No request is made, and slab9Called stays false, when there is no
            // network.
            Call<SuggestedMatchesResponse> call = RetroApiCall.suggestedmatches(
                    AppState.getInstance().getMemberMatriID() + api_track + "~API=SUGMATCH",
                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl(1287, new String[]{AppState.getInstance().getMemberMatriID().toUpperCase(), "LIST", "", "DASHBOARD"}))
            );
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1287);
            ((ArrayList) ApiClient.pendingCalls).add(call);
        }
    }

    private void getwhoShortlistedMatches() {
        BmApiInterface bmApiInterface = RetroApiCall;
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendPrefix(builder, "~");
        // Unlike the inbox, sent and suggested requests, this one is enqueued without a network
        // check.
        Call<ShortlistResponse> whoShortlistProfileAPI = bmApiInterface.getWhoShortlistProfileAPI(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildNodeUrl("WhoShortistMe", new String[]{"8"})));
        ApiClient.getInstance().enqueueRequest(whoShortlistProfileAPI, mSearchListener, 1300);
        ((ArrayList) ApiClient.pendingCalls).add(whoShortlistProfileAPI);
    }

    private void getMLFMMatches() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();

        if (nodeURLParams == null || nodeURLParams.trim().equals("")) {
            showEmptySlot(SLOT_13_POSITION);
            return;
        }

        // This mirrors getMutualMatches. An empty URL empties SLOT_13_POSITION, and the response
        // arrives as request type 1501.
        slab10Called = true;
        AppState.getInstance().ST_LIMIT = 0;

        int count = 8;
        nodeURLParams = nodeURLParams + "^APIFOR=DASHBOARD";
        Call<SearchResponse2> GET_MUTUAL_LIST = retrofitSearchNode.getMLFMList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=MLFM",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildNodeUrl("MLFM_MATCHES_NODE", new String[]{nodeURLParams, String.valueOf(count)})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1501);
    }

    private void getMutualMatches() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();

        if (nodeURLParams == null || nodeURLParams.trim().equals("")) {
            showEmptySlot(SLOT_10_POSITION);
            return;
        }

        // The slab flag is set only once the preference URL is usable. A missing or blank URL
        // shows the empty slot and returns first.
        slab8Called = true;
        // This resets the shared AppState ST_LIMIT to 0 before the dashboard request, because that
        // field is shared with other screens.
        AppState.getInstance().ST_LIMIT = 0;

        // The dashboard asks the node for 8 profiles, and the request is tagged
        // "^APIFOR=DASHBOARD".
        int count = 8;
        nodeURLParams = nodeURLParams + "^APIFOR=DASHBOARD";
        Call<SearchResponse2> GET_MUTUAL_LIST = retrofitSearchNode.getMutualMatchesList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=MUTUAL",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildNodeUrl("MUTUAL_MATCHES_NODE", new String[]{nodeURLParams, String.valueOf(count)})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1500);
    }

    private void getHoroMatchesBasicDetails() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();
        if (nodeURLParams == null || nodeURLParams.trim().equals("")) {
            showEmptySlot(SLOT_12_POSITION);
            return;
        }
        // The flag is set only after the URL check passes, so a slot shown empty is never marked
        // as called.
        slab11Called = true;
        // at most the first six horoscope match IDs are sent
        List<String> memberIDList;
        if (AppState.getInstance().horomatchMatridIDs.size() < 6) {
            memberIDList = AppState.getInstance().horomatchMatridIDs;
        } else {
            memberIDList = AppState.getInstance().horomatchMatridIDs.subList(0, 6);
        }
        // Joining here consumes the subList view at once, so later changes to horomatchMatridIDs
        // do not reach this request. An empty ID list yields "^HOROSCOPEIDS=" with no value. With
        // 8 stored IDs, only the first 6 are joined.
        String MatchesList = TextUtils.join(",", memberIDList);
        nodeURLParams = nodeURLParams + "^HOROSCOPEIDS=" + MatchesList;
        Call<SearchResponse2> GET_MUTUAL_LIST = retrofitSearchNode.getHoroMatchesList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=HoroMatches",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildNodeUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", new String[]{nodeURLParams})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1512);
    }

    private int apiHitcount = 0;
    private NetRequestListenerNew netRequestListenerNew;

    private void getHoroMatchesList() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();
        // `|` binds tighter than `||`, so a null URL short-circuits before trim(). Otherwise both
        // the blank test and the hit-limit test run. Once apiHitcount reaches APIHITLIMIT, the
        // horoscope slot is shown empty instead of requesting again.
        if (nodeURLParams == null || nodeURLParams.trim().equals("") | apiHitcount >= AppState.getInstance().APIHITLIMIT) {
            showEmptySlot(SLOT_12_POSITION);
            return;
        }
        nodeURLParams = nodeURLParams + "^APIFOR=DASHBOARD";
        // The counter rises only when a request is actually built. It lives on this fragment
        // instance, so the limit counts requests made by this instance.
        apiHitcount = apiHitcount + 1;
        Call<SearchResultResponse> GET_MUTUAL_LIST = retrofitSearchNode.getHoroMatridIDsList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=HoroMatches",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildNodeUrl("DASHBOARD_HORO_MATRIIDS_NODE", new String[]{nodeURLParams, String.valueOf(AppState.getInstance().HORO_MATRIIDS_ST_LIMIT)})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1511);
    }

    /**
     * The parameter shadows the field of the same name, so the caller chooses which service sends
     * the rating request.
     */
    private void getRatingApi(BmApiInterface retrofitSearchNode) {
        final ArrayMap<String, String> rataParams = new ArrayMap<String, String>();
        rataParams.put("ID", AppState.getInstance().getMemberMatriID());
        rataParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        rataParams.put("ENTRYTYPE", new PreferenceStore("RememberPassword").getString("User_Type", "").toString());
        rataParams.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
        rataParams.put("OUTPUTTYPE", "2");
        rataParams.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        rataParams.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        rataParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
        rataParams.put("LOGINGEN", AppState.getInstance().getMemberGender());
        rataParams.put("RATEPOPUPDATE", new PreferenceStore("RememberPassword").getValue("RATINGDATE", "").toString());
        rataParams.put("RATING", new PreferenceStore("RememberPassword").getValue("RATING", "").toString());
        rataParams.put("LASTLOGIN", AppState.getInstance().getLastLogin());
        rataParams.put("INSTLDATE", AppState.getInstance().getInstalledDate());
        Call<RatingBarResponse> RatingBarReponse = retrofitSearchNode.getRating(rataParams);
        ApiClient.getInstance().enqueueRequest(RatingBarReponse, new ResultCallback() {
            @Override
            public void onReceiveResult(int requestType, Response response, String msg) {
                try {
                    RatingBarResponse mRatingBar = ApiClient.getInstance().parseResponse(response, RatingBarResponse.class);
                    // The popup opens only for RESPONSECODE 1 with ERRORCODE 0 and a non-null
                    // RATINGBARDET. Errors and parse failures leave the screen unchanged.
                    if (mRatingBar.RESPONSECODE == 1 && mRatingBar.ERRORCODE == 0) {
                        if (mRatingBar.RATINGBARDET != null) {
                            Toast.makeText(activity, "VALUE", Toast.LENGTH_SHORT).show();
                            Constants.openRatingPop(activity, mRatingBar.RATINGBARDET);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onReceiveError(int requestType, String msg) {

            }
        }, 1905);
    }

    private void makeInterestacceptfragcall(String value, int viewpage) {
        IntermediateDisplay.navigateIntermediatePromo(viewpage, activity.getApplicationContext(), value, null);
    }

    private void navigateScreen(int request, String GAEventLabelCTA) {
        // This flag is set before the switch, so it is set even for unknown request codes.
        AppState.getInstance().new_tag_clicked_dashboard = true;
        // The cases use the same request codes that the slab requests pass to enqueueRequest, so a
        // slab's request type doubles as its navigation target.
        switch (request) {
            case 1016:
                AnalyticsManager.sendEvent("Dashboard", "DashboardShorlistedByYou", GAEventLabelCTA);
                ((HomeScreen) activity).openSelectedMatchesTab(9);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1300:
                AnalyticsManager.sendEvent("Dashboard", "DashboardShorlistedYou", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 5);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1500:
                AnalyticsManager.sendEvent("Dashboard", "Mutual Match", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 3);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;

            case 1501:
                AnalyticsManager.sendEvent("Dashboard", "MLFM", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 6);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1387:
                Intent onlineIntent = new Intent(activity, SearchActivity.class);
                onlineIntent.putExtra("ApiRequestType", 1387);
                startActivityForResult(onlineIntent, 1387);
                AnalyticsManager.sendScreenViewFA(activity, "Online-Matches");
                break;
            case 1388:
                Intent matchIntent = new Intent(activity, SearchActivity.class);
                matchIntent.putExtra("DASHBOARD_EXTENDED_MATCHES","DASHBOARD_EXTENDED_MATCHES");
                activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                startActivity(matchIntent);
                AnalyticsManager.sendScreenViewFA(activity, "Extended-Matches");
                AnalyticsManager.sendEvent("Dashboard", "Extended-Matches", GAEventLabelCTA);
                break;

            case 1512:

                AnalyticsManager.sendEvent("Dashboard", "HoroscopeMatches", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 7);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                // The list view continues from the dashboard's horoscope start limit and ID list.
                // The IDs are copied, not shared, because the list is cleared and refilled.
                AppState.getInstance().LIST_HORO_ST_LIMIT = AppState.getInstance().HORO_MATRIIDS_ST_LIMIT;
                AppState.getInstance().listviewhoroIDs.clear();
                AppState.getInstance().listviewhoroIDs.addAll(AppState.getInstance().horomatchMatridIDs);

                break;
            case 1389:
                AnalyticsManager.sendEvent("Dashboard", "Premium Matches", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 2);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1386:
                ((HomeScreen) activity).changeMenu(R.id.action_home, 1);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                AnalyticsManager.sendEvent("Dashboard", "New Matches", GAEventLabelCTA);
                break;

            case 1390:
                AnalyticsManager.sendEvent("Dashboard", "Viewed my profile", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 4);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1287:
                AnalyticsManager.sendEvent("Dashboard", "Suggestion Matches", GAEventLabelCTA);
                AppState.getInstance().hightlightpopnoti = true;
                AppState.getInstance().EILANDING = 0;
                GAVariables.EVENT_PRE_ACTION = "Dashboard" + " " + "Suggestion Matches";
                Intent togetBulkList = new Intent(getActivity(), BulkEiPromo.class);
                togetBulkList.putExtra("fromdashboard", true);
                startActivityForResult(togetBulkList, 1287);
                // This returns rather than breaks, so fromDashboardClick and dashboardRequestType
                // are left unchanged for suggested matches.
                return;
            case 1270:
                Bundle bundle = new Bundle();
                bundle.putInt("fromLeftMenu", 1);
                bundle.putBoolean("FROMDASHBOARD", true);
                bundle.putInt("RequestType", 1270);
                HomeScreen.callMailBox(bundle);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1274:
                bundle = new Bundle();
                bundle.putInt("fromLeftMenu", 1);
                bundle.putBoolean("FROMDASHBOARD", true);
                // The sent slab (1274) opens the mailbox with RequestType 1273, while
                // dashboardRequestType still records 1274.
                bundle.putInt("RequestType", 1273);
                HomeScreen.callMailBox(bundle);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1403:
                AnalyticsManager.sendEvent("Dashboard", "Dashboard View All Matches", GAEventLabelCTA);
                ((HomeScreen) activity).changeMenu(R.id.action_home, 0);
                ((HomeScreen) activity).fromDashboardClick = true;
                ((HomeScreen) activity).dashboardRequestType = request;
                break;
            case 1349:
                startActivityForResult(new Intent(getActivity(), DiscoverHome.class), 1349);
                AnalyticsManager.sendEvent("Dashboard", "Discover", GAEventLabelCTA);
                break;
            default:
                break;
        }
    }

    private void getWeddingServicesList() {
        if (Config.getInstance().isNetworkAvailable()) {
            // The request is posted instead of enqueued directly, so it is built on a later pass
            // of the handler's message loop.
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    Call<SiteBannerResponse> call = RetroApiCall.WeddingServicesList(
                            AppState.getInstance().getMemberMatriID() + api_track + "~API=WeddingServices",
                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl(1502, new String[]{}))
                    );
                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1502);
                }
            });
        }
    }

    private void getFourthSlabValues_inbox() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                // This records when the request went out, so the wait for the response can be
                // measured. The sent slab overwrites the same field.
                loading_Awaiting_Response_Start = System.currentTimeMillis();
                Call<CommunicationInboxResponse> call = RetroApiCall.appinboxui(
                        AppState.getInstance().getMemberMatriID() + api_track + "~API=INBOX",
                        Constants.constructApiUrlMap(new ApiUrlBuilder()
                                .buildUrl(1270, new String[]{"1", "16", "1", "1", "0", "1", "2"}))
                );
                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1270);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        } catch (Exception ignored) {

        }
    }

    private void getFourthSlabValues_sent() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                loading_Awaiting_Response_Start = System.currentTimeMillis();
                Call<CommunicationInboxResponse> call = RetroApiCall.appsentboxui(
                        AppState.getInstance().getMemberMatriID() + api_track + "~API=SENT",
                        Constants.constructApiUrlMap(new ApiUrlBuilder()
                                .buildUrl(1274, new String[]{"2", "8", "1", "0", "2"}))
                );
                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1274);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        } catch (Exception ignored) {

        }
    }

    // picks the inbox or the sent slab depending on the launch count and the member's gender
    private void getFourthSlabValues() {
        try {
            PreferenceStore preferenceStore = new PreferenceStore();
            // A missing preference reads as 0, which gives males the sent slab and females the
            // sent slab too.
            loginCount = (int) preferenceStore.getValue("PREF_TOTAL_LAUNCH_COUNT", 0);
            if (AppState.getInstance().getMemberGender().equals("M")) {
                // For a non-negative launch count, male members see the inbox slab when count % 6
                // is 1, 2 or 3, and the sent slab otherwise, because the `% 3` test below holds
                // for every remaining value. Count 7 gives 7 % 6 = 1 (inbox); count 10 gives 4
                // (sent).
                int mdfive = loginCount % 6;
                if (mdfive == 1 || mdfive == 2 || mdfive == 3) {
                    getFourthSlabValues_inbox();
                } else if (loginCount % 3 == 0 || loginCount % 3 == 1 || loginCount % 3 == 2) {
                    getFourthSlabValues_sent();
                }
            } else {
                // Female members see the sent slab only on every sixth launch. Count 12 gives the
                // sent slab, and count 13 gives the inbox.
                if (loginCount % 6 == 0) {
                    getFourthSlabValues_sent();
                } else {
                    getFourthSlabValues_inbox();
                }
            }
        } catch (Exception ignored) {

        }
    }
}
