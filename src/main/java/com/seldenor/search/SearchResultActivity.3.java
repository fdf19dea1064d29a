package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;

import net.ResultCallback;
import paging.ListLimits;
import params.ApiUrlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * Search results screen. It shows search, saved search, dashboard match lists and discover
 * results, and it owns the discover filter chips, the horoscope match requests and the analytics
 * screen naming.
 */
public class SearchResultActivity extends BaseActivity implements ResultCallback,
        AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    private int previousStLimit;
    private SearchActivityAdapter SearchResAdapter;
    private SwipeRefreshLayout Search_swipeLayout;
    private LinearLayout Search_ProgressBar;
    public int addFooterToList = 0;
    private boolean fromdashboard = false ;

    private String Title;
    private boolean searchResToast=false;

    /**
     * Built when the field is initialised, from the instance that getMgRetrofit returns.
     */
    private BmApiInterface retrofitSearchNode =ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    /**
     * Every request from this screen reports back to this activity.
     */
    private ResultCallback mSearchListener = this;
    private boolean frominapp_notify = false;

    private HorizontalScrollView discover_pp_container;
    private RelativeLayout refinesearch_layout;
    private boolean shut_loadpp = false;

    private boolean fromMutualMatches;
    private boolean fromMLFM;
    private boolean fromHoroMatches;

    /**
     * Current discover selections. Location and star hold string values; education and occupation
     * hold integer ids parsed from "~"-separated strings.
     */
    private ArrayList<String> Discover_loc_array = new ArrayList<>();
    private ArrayList<Integer> Discover_edu_array = new ArrayList<>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<>();
    private ArrayList<String> Discover_star_array = new ArrayList<>();

    /**
     * Counts horoscope id-list requests made from this instance, checked against APIHITLIMIT.
     */
    private int apiHitcount = 0 ;

    /**
     * Requests basic details for the first horoscope match ids. Nothing is sent when the member
     * node URL is null or blank.
     */
    private void getHoroMatchesBasicDetails(List id_list){
        String mMemURL = AppState.getInstance().getMemberNodePPUrl();
        if (mMemURL != null && !mMemURL.trim().equals("")) {
            int idListLimit = id_list.size();
            int idSize = 6;
            // At most six ids are sent per call. With ten ids only the first six reach the URL, as
            // "^HOROSCOPEIDS=a,b,c,d,e,f". An empty list appends the parameter with no ids after
            // it.
            List subList = idListLimit > idSize ? id_list.subList(0,idSize) : id_list;
            String param = "^HOROSCOPEIDS=";
            mMemURL = mMemURL + param + TextUtils.join(",", subList);
            String loggedInMemberId = AppState.getInstance().getMemberMatriID();

            Call retrofitCall = retrofitSearchNode.getHoroMatchesList(loggedInMemberId, loggedInMemberId,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", new String[]{mMemURL})));

            // The basic-details call is enqueued as 1512 and the id-list call as 1511, which keeps
            // the two responses apart in the shared callback.
            ApiClient.getInstance().enqueueRequest(retrofitCall, mSearchListener, 1512);

        }
    }

    /**
     * Requests the horoscope match id list, passing LIST_HORO_ST_LIMIT with the member node URL.
     */
    private void getHoroMatchesList(){
        String mMemURL = AppState.getInstance().getMemberNodePPUrl();
        // A request goes out only when the member node URL is non-null and non-blank and fewer
        // than APIHITLIMIT id-list requests have been made from this screen.
        if (mMemURL != null && !mMemURL.trim().equals("") &
                apiHitcount < AppState.getInstance().APIHITLIMIT) {
            // Counted before enqueueing, so every attempt uses up one of the APIHITLIMIT slots
            // whatever its outcome.
            apiHitcount++;

            String loggedInMemberId = AppState.getInstance().getMemberMatriID();

            Call retrofitCall = retrofitSearchNode.getHoroMatridIDsList(loggedInMemberId, loggedInMemberId,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_HORO_MATRIIDS_NODE",
                            new String[]{mMemURL, String.valueOf(AppState.getInstance().LIST_HORO_ST_LIMIT)})));

            ApiClient.getInstance().enqueueRequest(retrofitCall, mSearchListener, 1511);

        }else{
            // With no URL or no hits left, no request is made and the footer flag drops to 0.
            addFooterToList = 0;
        }
    }

    private void init(){
        // Pull-to-refresh is turned off when the screen was opened from an in-app notification.
        if(frominapp_notify){
            Search_swipeLayout.setEnabled(false);
        }

        // When the pull-to-refresh flag is set, fetching restarts from offset 0. Otherwise the
        // cached Basiclist is shown only if it is non-empty; an empty cache loads nothing here.
        if(AppState.getInstance().pull_to_refresh_chk) {
            FetchNextSetProfiles(0);
        }else {
            if (AppState.getInstance().Basiclist.size() > 0) {
                loadListView();
            }
        }
    }

    //Get screen name for ga tracking based on values
    private void getScreenName(boolean fromDiscoverSubTag, int discoverType, String GaMdescLabel,
                               boolean fromSavedSearch) {
        // The branches are checked in this order: discover tag, saved search, mutual matches,
        // MLFM, horoscope matches, then plain search results. Only the first true flag decides the
        // screen name.
        if (fromDiscoverSubTag) {
            refinesearch_layout = findViewById(R.id.refinesearch_layout);

            refinesearch_layout.setVisibility(View.GONE);

            //If Discover type is Location
            if (discoverType == 0) {
                Title = getResources().getString(R.string.search_discover_loc_title);
                SearchResultFragment.currentScreen = "DiscoverMatchesCity";
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity";

                // GaMdescLabel must be non-null; an empty string means no label. A non-empty label
                // overrides the discover screen name with the first DISCOVERVP entry. Otherwise a
                // dashboard origin gets the "Dashboard" name.
                if (!GaMdescLabel.equalsIgnoreCase("")) {
                    AnalyticsManager.sendScreenViewFA(this, GaMdescLabel);
                    SearchResultFragment.currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                } else if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesCity");
                    SearchResultFragment.currentScreen = "Dashboard DiscoverMatchesCity";
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesCity";
                } else
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesCity");
            }

            //If Discover type is Profession
            if (discoverType == 1) {
                Title = getResources().getString(R.string.search_discover_prof_title);
                SearchResultFragment.currentScreen = "DiscoverMatchesProfession";
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesProfession";

                if (!GaMdescLabel.equalsIgnoreCase("")) {
                    AnalyticsManager.sendScreenViewFA(this, GaMdescLabel);
                    SearchResultFragment.currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                } else if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesProfession");
                    SearchResultFragment.currentScreen = "Dashboard DiscoverMatchesProfession";
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesProfession";
                } else
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesProfession");
            }

            //If Discover type is Star
            if (discoverType == 2) {
                Title = getResources().getString(R.string.search_discover_star_title);
                SearchResultFragment.currentScreen = "DiscoverMatchesStar";
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesStar";

                if (!GaMdescLabel.equalsIgnoreCase("")) {
                    AnalyticsManager.sendScreenViewFA(this, GaMdescLabel);
                    SearchResultFragment.currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                } else if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesStar");
                    SearchResultFragment.currentScreen = "Dashboard DiscoverMatchesStar";
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesStar";
                } else
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesStar");
            }

            //If Discover type is Education
            if (discoverType == 3) {
                Title = getResources().getString(R.string.search_discover_edu_title);
                SearchResultFragment.currentScreen = "DiscoverMatchesEducation";
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesEducation";

                if (!GaMdescLabel.equalsIgnoreCase("")) {
                    AnalyticsManager.sendScreenViewFA(this, GaMdescLabel);
                    SearchResultFragment.currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                } else if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "Dashboard DiscoverMatchesEducation");
                    SearchResultFragment.currentScreen = "Dashboard DiscoverMatchesEducation";
                    GAVariables.EVENT_PRE_ACTION = "Dashboard DiscoverMatchesEducation";
                } else
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverMatchesEducation");
            }

            //If Discover type is Featured
            if (discoverType == 4) {
                Title = getResources().getString(R.string.search_discover_featured_title);
                SearchResultFragment.currentScreen = "DiscoverFeaturedProfile";
                GAVariables.EVENT_PRE_ACTION = "DiscoverFeaturedProfile";

                if (!GaMdescLabel.equalsIgnoreCase("")) {
                    AnalyticsManager.sendScreenViewFA(this, GaMdescLabel);
                    SearchResultFragment.currentScreen = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                    GAVariables.EVENT_PRE_ACTION = GAVariables.DISCOVERVP_SCREEN_ARR[0];
                }else if (fromdashboard) {
                    AnalyticsManager.sendScreenViewFA(this, "DashboardDiscoverFeaturedProfile");
                    SearchResultFragment.currentScreen = "DashboardDiscoverFeaturedProfile";
                    GAVariables.EVENT_PRE_ACTION = "DashboardDiscoverFeaturedProfile";
                } else
                    AnalyticsManager.sendScreenViewFA(this, "DiscoverFeaturedProfile");
            }

            // A discoverType outside 0 to 4 sends no screen view and leaves Title unchanged, so
            // the toolbar shows whatever Title already held.
            setToolbarTitle(Title, new String[0]);
            // Preference values and topic chips are loaded at most once per activity instance,
            // even if the screen name is worked out again.
            if (!shut_loadpp) {
                Constants.getppprefvalues();
                LoadPreferredTopics(discoverType);
                shut_loadpp = true;
            }
        }else if (fromSavedSearch){
            SearchResultFragment.currentScreen = "SavedSearchResults";
            GAVariables.EVENT_PRE_ACTION = "SavedSearchResults";
            AnalyticsManager.sendScreenViewFA(this,"SavedSearchResults");
        }
        else if (fromMutualMatches) {
            SearchResultFragment.currentScreen = "Dashboard Mutual Matches";
            GAVariables.EVENT_PRE_ACTION = "Dashboard Mutual Matches";
            AnalyticsManager.sendScreenViewFA(this, "Dashboard Mutual Matches");
        }
        else if (fromMLFM) {
            SearchResultFragment.currentScreen = "Dashboard MLFM";
            GAVariables.EVENT_PRE_ACTION = "Dashboard MLFM";
            AnalyticsManager.sendScreenViewFA(this, "Dashboard MLFM");
        } else if (fromHoroMatches){
            // ViewType false is reported as the list layout and true as the grid layout.
            if (!AppState.getInstance().ViewType) {
                SearchResultFragment.currentScreen = "HoroscopeMatches-List";
                GAVariables.EVENT_PRE_ACTION = "HoroscopeMatches-List";
                AnalyticsManager.sendScreenViewFA(this, "HoroscopeMatches-List");
            } else {
                SearchResultFragment.currentScreen = "HoroscopeMatches-Grid";
                GAVariables.EVENT_PRE_ACTION = "HoroscopeMatches-Grid";
                AnalyticsManager.sendScreenViewFA(this, "HoroscopeMatches-Grid");
            }
        }else {
            SearchResultFragment.currentScreen = "SearchResults";
            GAVariables.EVENT_PRE_ACTION = "SearchResults";
            AnalyticsManager.sendScreenViewFA(this, "SearchResults");
        }
    }

    // Initiate the onclicklistener to listen to click action for Location
    private View.OnClickListener handleOnClick(final TextView editTextView, final int discoverFrom, final String discoverValue) {
        final View.OnClickListener handleclk = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Every chip click restarts paging from zero. The cached list, the shared start
                // offset, ST_LIMIT and previousStLimit are all cleared before the adapter is
                // notified, so the list redraws empty instead of showing stale rows.
                AppState.getInstance().Basiclist.clear();

                // ListLimits.start is static, so this reset reaches every reader of the paging
                // offset.
                ListLimits.start = 0;
                AppState.getInstance().ST_LIMIT = 0;
                previousStLimit = 0;
                searchResToast = false;

                if (SearchResAdapter != null) {
                    SearchResAdapter.notifyDataSetChanged();
                }
                // Only location clicks (discoverFrom 0) change filters and fetch. Any other value
                // still clears the list without fetching.
                if (discoverFrom == 0) {
                    // A location value toggles: it is added when absent and removed when present.
                    // remove(Object) drops only the first equal entry.
                    if (Discover_loc_array.indexOf(discoverValue) == -1) {
                        Discover_loc_array.add(discoverValue);
                        loaddiscoverpp();
                        AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Location", editTextView.getText().toString() + "-Click");
                        Search_ProgressBar.setVisibility(View.VISIBLE);
                        discover_pp_container.setVisibility(View.GONE);
                        FetchNextSetProfiles(0);
                    } else {
                        Discover_loc_array.remove(discoverValue);
                        loaddiscoverpp();
                        FetchNextSetProfiles(0);
                        Search_ProgressBar.setVisibility(View.VISIBLE);
                        discover_pp_container.setVisibility(View.GONE);
                    }
                }
            }
        };

        return handleclk;
    }

    // Initiate the onclicklistener to listen to click action for Education
    private View.OnClickListener handleOnClickedu(final TextView editTextView, final int discoverFrom, final String eduSingleArray, final String eduMultiArray, final int onclicklistener_pos) {
        final View.OnClickListener handleclk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppState.getInstance().Basiclist.clear();

                ListLimits.start = 0;
                AppState.getInstance().ST_LIMIT = 0;
                previousStLimit = 0;
                searchResToast = false;

                if(SearchResAdapter != null){
                    SearchResAdapter.notifyDataSetChanged();
                }

                // Selection state lives only in the text colour: white means the chip is selected,
                // so this click deselects it. Color.WHITE equals the "#ffffff" set below, so
                // changing the selected colour breaks this test.
                if (editTextView.getCurrentTextColor() == Color.WHITE) {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_default));
                    editTextView.setTextColor(Color.parseColor("#FF9800"));
                } else {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_select));
                    editTextView.setTextColor(Color.parseColor("#ffffff"));

                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Education", editTextView.getText().toString() + "-Click");
                }


                // Applies the clicked ids as a symmetric difference. Ids not yet selected are
                // added first, then the old ids the click did not contain are kept. Example:
                // selected [1,2,3] and clicked "3~4" gives [4,1,2]. A non-empty single-id string
                // always wins over the multi-id string.
                if (!eduSingleArray.equals("")) {
                    String[] urlDatas = eduSingleArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        // Every "~"-separated token must be an integer. An empty or non-numeric
                        // token makes Integer.valueOf throw. A repeated token such as "4~4" adds
                        // the id twice when it was not selected.
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> arr8 = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_edu_array.contains(myIntegers.get(i))) {
                            arr8.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_edu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_edu_array.get(i))) {
                            arr8.add(Discover_edu_array.get(i));
                        }
                    }
                    Discover_edu_array = arr8;
                } else {
                    String[] urlDatas = eduMultiArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> arr8 = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_edu_array.contains(myIntegers.get(i))) {
                            arr8.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_edu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_edu_array.get(i))) {
                            arr8.add(Discover_edu_array.get(i));
                        }
                    }
                    Discover_edu_array = arr8;
                }
                // The progress bar is shown and the chip row hidden before the chips are rebuilt
                // and the first page is fetched again.
                Search_ProgressBar.setVisibility(View.VISIBLE);
                discover_pp_container.setVisibility(View.GONE);
                loaddiscoveredupp();
                FetchNextSetProfiles(0);
            }
        };
        return handleclk;
    }

    // Initiate the onclicklistener to listen to click action for Occupation
    private View.OnClickListener handleOnClickoccu(final TextView editTextView, final int discoverFrom, final String occSingleArray, final String occMultiArray, final int onclicklistener_pos) {
        final View.OnClickListener handleclk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppState.getInstance().Basiclist.clear();

                ListLimits.start = 0;
                AppState.getInstance().ST_LIMIT = 0;
                previousStLimit = 0;
                searchResToast = false;

                if(SearchResAdapter != null){
                    SearchResAdapter.notifyDataSetChanged();
                }

                // A white text colour marks the chip as selected, so this click returns it to the
                // default look.
                if (editTextView.getCurrentTextColor() == Color.WHITE) {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_default));
                    editTextView.setTextColor(Color.parseColor("#FF9800"));
                } else {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_select));
                    editTextView.setTextColor(Color.parseColor("#ffffff"));

                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Profession", editTextView.getText().toString() + "-Click");
                }

                // Same symmetric difference as the education handler, applied to the occupation
                // ids. Example: selected [7] and clicked "7~9" gives [9]. The single-id string
                // takes priority over the multi-id string.
                if (!occSingleArray.equals("")) {
                    String[] urlDatas = occSingleArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> arr8 = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_occu_array.contains(myIntegers.get(i))) {
                            arr8.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_occu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_occu_array.get(i))) {
                            arr8.add(Discover_occu_array.get(i));
                        }
                    }
                    Discover_occu_array = arr8;
                } else {
                    String[] urlDatas = occMultiArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> arr8 = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_occu_array.contains(myIntegers.get(i))) {
                            arr8.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_occu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_occu_array.get(i))) {
                            arr8.add(Discover_occu_array.get(i));
                        }
                    }
                    Discover_occu_array = arr8;
                }
                Search_ProgressBar.setVisibility(View.VISIBLE);
                discover_pp_container.setVisibility(View.GONE);
                loaddiscoveroccuupp();
                FetchNextSetProfiles(0);
            }
        };
        return handleclk;
    }

    // Initiate the onclicklistener to listen to click action for Star
    private View.OnClickListener handleOnClickstr(final TextView editTextView, final int discoverFrom, final String discoverValue) {
        final View.OnClickListener handleclk = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.getInstance().Basiclist.clear();

                ListLimits.start = 0;
                AppState.getInstance().ST_LIMIT = 0;
                previousStLimit = 0;
                searchResToast = false;

                if(SearchResAdapter != null){
                    SearchResAdapter.notifyDataSetChanged();
                }

                // A star value toggles the same way as a location value. The analytics event is
                // sent only when the value is added.
                if (Discover_star_array.indexOf(discoverValue) == -1) {
                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Star", editTextView.getText().toString() + "-Click");
                    Discover_star_array.add(discoverValue);
                    loaddiscoverstarpp();
                    Search_ProgressBar.setVisibility(View.VISIBLE);
                    discover_pp_container.setVisibility(View.GONE);
                    FetchNextSetProfiles(0);
                } else {
                    Discover_star_array.remove(discoverValue);
                    loaddiscoverstarpp();
                    FetchNextSetProfiles(0);
                    Search_ProgressBar.setVisibility(View.VISIBLE);
                    discover_pp_container.setVisibility(View.GONE);
                }
            }
        };
        return handleclk;
    }


}
