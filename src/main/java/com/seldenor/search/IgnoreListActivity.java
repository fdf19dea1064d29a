/*
 * Shows the member's ignored profiles in a paged RecyclerView. Pages of 20 are fetched through the
 * Retrofit interface, and every response comes back to onReceiveResult, which dispatches on the
 * request code. Rows pile up in the shared AppState.Basiclist, while AppState.check_matriId holds
 * the ids already shown, and AppState.ST_LIMIT and SEARCH_TOTAL_CNT hold the next offset and the
 * server's total. Scrolling near the end, tapping one of the last rows, pull-to-refresh and
 * resuming with IGNORE_PROFILE_CLK set all trigger fetches. A long press opens an action mode that
 * drops the selected rows locally and posts their ids for bulk deletion. Tapping a photo of a
 * blocked or ignored row asks for confirmation before removal.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiFactory;

import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.BlockIgnoreListResponse;
import app.response.BulkActionResponse;
import app.response.CommunicationResponse;
import app.response.EventTriggerResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultCallback so that mListener, which is this activity, receives every enqueued
 * request's result or error.
 */
public class IgnoreListActivity extends BaseActivity implements ResultCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Used only as the tag when response error codes are sent to analytics.
     */
    private static final String TAG = LogBuilder.makeLogTag("DiscoverActivity");
    private RecyclerView list_view_common;
    private LinearlayoutManager mLayoutManger;
    private LinearLayout discover_frame, discover_ProgressBar, discover_try_again_layout, toastRoot;
    private TextView discover_count_txt, try_again_text_view1, try_again_text_view2;
    private ImageView error_img;
    private SearchResultRecyclerviewAdapter SearchresultRecyclerview;
    /**
     * search_position comes from the intent, and only the value 7 fetches pages or builds the
     * adapter. pageType is stamped on each profile as SEARCHRESTYPE. previousStLimit is the offset
     * last requested, which stops the same page being requested twice.
     */
    private int search_position = 0, pageType, previousStLimit;
    private String Blocked_person_name = null, title = "";
    private ExceptionTrack exceptiontrack;
    private Handler mHandler;
    private SwipeRefreshLayout discover_swipeLayout;
    /**
     * pull_touch_control lets the swipe layout's touch listener change the toolbar title.
     * pull_flag blocks overlapping refreshes. refresh becomes false once paging starts, which
     * suppresses the match-count toast. IsLongPressListener is true while the delete action mode
     * is active, so taps toggle selection instead of opening a profile.
     */
    private boolean pull_touch_control = true,pull_flag = false,refresh = true,IsLongPressListener = false;
    /**
     * Row index of the profile being unblocked, saved by callAPIUnblock and removed when the 1262
     * response reports success.
     */
    private int blocklist_pos = -1;
    private static ActionMode actionmode = null;
    /**
     * Static, so it outlives a single instance. When true, the next list response clears Basiclist
     * and check_matriId and rebuilds them; it is set after a profile or photo is opened.
     */
    private static Boolean check ;
    /**
     * Ids joined by "~" for the bulk-delete request. It is cleared only after a successful 1323
     * response, so ids from an unconfirmed delete are carried into the next one.
     */
    private String deleted_MatriId = "";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;

    /**
     * When The Activity Creates
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.discover_act_frame);
        exceptiontrack = ExceptionTrack.getInstance();
        // Reset here because the static value may remain from an earlier instance of this screen.
        check = false;
        Intent intent = getIntent();
        // Read from the intent: pageType 1311 selects the ignored-profiles title, and
        // Discover_Position 7 enables the ignore-list requests.
        pageType = intent.getIntExtra("DiscoverCategory", 0);
        search_position = intent.getIntExtra("Discover_Position", 0);
        mHandler = new Handler();

        // 1311 is the request code used throughout this screen for ignore-list pages.
        Constants.CurrentReqType = 1311;
        // The LinkedHashSet is empty, so this just creates an empty list; duplicates are filtered
        // later through check_matriId, not by a set.
        AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<>());

        discover_frame = (LinearLayout) findViewById(R.id.discover_frame);
        discover_count_txt = (TextView) findViewById(R.id.discover_count_txt);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and added to discover_frame further down, after the list and its
        // listeners are set up.
        View v = inflater.inflate(R.layout.common_listview, null);

        toastRoot = (LinearLayout) findViewById(R.id.ei_accept_undo);
        // The undo bar starts hidden; its button sends the EISendUndo request in onClick.
        toastRoot.setVisibility(View.GONE);


        TextView undoBtn = (TextView) findViewById(R.id.my_ei_undo);
        undoBtn.setOnClickListener(this);
        discover_ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);
        discover_try_again_layout = (LinearLayout) findViewById(R.id.try_again_layout);
        try_again_text_view1 = (TextView) findViewById(R.id.try_again_text_view1);
        try_again_text_view2 = (TextView) findViewById(R.id.try_again_text_view2);
        error_img = (ImageView) findViewById(R.id.error_img);

        list_view_common = (RecyclerView) v.findViewById(R.id.list_view_common);

        mLayoutManger = new LinearlayoutManager(BmAppstate.getInstance().getContext());
        mLayoutManger.setItemPrefetchEnabled(true);
        // Lays out up to four rows ahead during scrolling.
        mLayoutManger.setInitialPrefetchItemCount(4);
        list_view_common.setLayoutManager(mLayoutManger);
        // ContinuousScroll requests the next page when the user scrolls near the end of the loaded
        // rows.
        list_view_common.addOnScrollListener(new ContinuousScroll());

        View Demo_frame = v.findViewById(R.id.demoview_frame);
        Demo_frame.setVisibility(View.GONE);

        v.invalidate();

        // Long presses are detected by a GestureDetector inside RecyclerTouchListner, which passes
        // the row under the finger to this callback.
        list_view_common.addOnItemTouchListener(new RecyclerTouchListner(this, list_view_common, new ClickListner() {
            @Override
            public void OnLongClick(View v, int position) {
                // A long press starts the delete action mode if it is not already active and
                // toggles the pressed row. If the toggle leaves nothing selected, the mode ends at once.
                if (!IsLongPressListener) {
                    // mActionmode supplies the delete menu; the mode stays open until it is
                    // finished here, by delete, or by the user.
                    actionmode = startActionMode(mActionmode);
                    IsLongPressListener = true;
                }
                SearchresultRecyclerview.setNewSelection(position);
                if(SearchresultRecyclerview.selectedArray.size()==0 && actionmode!=null) {
                    actionmode.finish();
                    actionmode = null;
                }
            }
        }));

        // pull_flag is still false during creation, so the row separator is added here.
        if (!pull_flag) {
            list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
        }
        discover_frame.addView(v);

        pull_touch_control = true;

        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0) {
            // Basiclist and check_matriId are shared through AppState, so rows and ids left by an
            // earlier screen are cleared before this list is filled.
            AppState.getInstance().Basiclist.clear();
        }
        if (AppState.getInstance().check_matriId != null && AppState.getInstance().check_matriId.size() > 0) {
            AppState.getInstance().check_matriId.clear();
        }
        // Paging restarts at offset 0.
        AppState.getInstance().ST_LIMIT = 0;
        if (AppState.getInstance().Basiclist == null) {
            AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<>());
        }

        // The spinner stays visible and the list hidden until a response reaches loadListView or
        // an error or empty screen.
        discover_ProgressBar.setVisibility(View.VISIBLE);
        discover_frame.setVisibility(View.GONE);

        if (pageType == 1311) {
            title = getResources().getString(R.string.ignored_profile_title);
        }

        // Makes the toolbar background fully opaque and shows the title through mTitle instead of
        // the action bar's own title.
        getActionBarToolbar().getBackground().setAlpha(255);
        getSupportActionBar().setTitle(null);
        if (title != null) {
            mTitle.setText(title);
        }
    }


    /**
     * Returning from a profile or photo screen refreshes the rows, since those screens work on the
     * same shared list.
     */
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        try {

            if (SearchresultRecyclerview != null) {
                SearchresultRecyclerview.notifyDataSetChanged();
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // When IGNORE_PROFILE_CLK is 1, the shared list is emptied on leaving, and the adapter is
        // then notified so it matches the empty list.
        if(AppState.getInstance().IGNORE_PROFILE_CLK==1) {
            if(AppState.getInstance().Basiclist != null) {
                AppState.getInstance().Basiclist.clear();
            }
        }
        if(SearchresultRecyclerview != null) {
            SearchresultRecyclerview.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide animation runs after finish so that the exit transition uses it.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }


    /**
     * Triggers the next page fetch when the last loaded rows come into view, using ST_LIMIT and
     * SEARCH_TOTAL_CNT from AppState.
     */
    public class ContinuousScroll extends RecyclerView.OnScrollListener {
        private int previousTotal = 0;
        private boolean loading = true;
        /**
         * How many rows from the end may remain before the next page is requested.
         */
        private final int visibleThreshold = 4;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The position bubble is hidden whenever the scroll state changes and shown again from
            // onScrolled.
            discover_count_txt.setVisibility(View.GONE);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                int visibleItemCount = mLayoutManger.getChildCount();
                int totalItemCount = mLayoutManger.getItemCount();
                int firstVisibleItem = mLayoutManger.findFirstVisibleItemPosition();
                // Runs only while the server total is at least the number of loaded rows.
                if (AppState.getInstance().SEARCH_TOTAL_CNT >= totalItemCount) {
                    if (list_view_common.getChildCount() > 3) {
                        discover_count_txt.setVisibility(View.VISIBLE);
                        // Shows the zero-based position of the last visible row once more than
                        // three rows are on screen.
                        discover_count_txt.setText(String.valueOf(mLayoutManger.findLastVisibleItemPosition()));
                    }
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    if (AppState.getInstance().SEARCH_TOTAL_CNT >= totalItemCount) {
                        // Example: 20 rows loaded, 6 visible, first visible 11 gives 20-6=14 <=
                        // 11+4=15. With total 45, ST_LIMIT 20 and previousStLimit 0, the page at
                        // offset 20 is fetched. No further fetch happens until the response moves
                        // ST_LIMIT to 40.
                        if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && previousStLimit != AppState.getInstance().ST_LIMIT && AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT) {
                            // Marks the fetch as paging so onReceiveResult shows no match-count
                            // toast.
                            refresh = false;
                            FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                            previousStLimit = AppState.getInstance().ST_LIMIT;
                            loading = true;
                        }
                    }
                }
            } catch (Exception e) {
                exceptiontrack.TrackLog(e);
            }
        }
    }

    /**
     * Asks for 20 ignored profiles starting at st_value, but only when the network is available
     * and search_position is 7. The response arrives in onReceiveResult under request code 1311.
     */
    private void FetchNextSetProfiles(int st_value) {
        if (Config.getInstance().isNetworkAvailable()) {
            Bundle data;

            if (search_position == 7) {
                data = new Bundle();
                data.putString("urlConstant", "IGNORE_PROFILESLIST");
                data.putString("ST", String.valueOf(st_value));
                data.putString("LT", "20");
                StringBuilder builder = new StringBuilder();
                // The first argument is the string built by appendMemberId with "~", followed by
                // the app version code.
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<BlockIgnoreListResponse> call = RetroApiCall.ignorelistall(builder.append(Constants.APPVERSIONCODE).toString(), 
                        Constants.constructApiUrlMap(new ApiUrlBuilder().
                            buildUrl(1311, new String[]{"IGNORE_PROFILESLIST", String.valueOf(st_value), "20"})));
                // The URL map is built for request 1311 from the list constant, the offset and the
                // page size of 20.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1311);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        }

    }

    /**
     * Merges one page of ignored profiles into the shared list and chooses between the list, the
     * empty screen and the error screen.
     */
    private void ConstructSearchResult(Response response, int requestcode) {
        try {

            if (requestcode == 1311) {
                boolean temp_flag = false;
                BlockIgnoreListResponse result = ApiClient.getInstance().parseResponse(response,BlockIgnoreListResponse.class);
                // Only RESPONSECODE 1 with ERRCODE 0 counts as success; anything else shows the
                // error screen.
                if (result.RESPONSECODE == 1 && result.ERRCODE == 0) {
                    AppState.getInstance().SEARCH_TOTAL_CNT = result.TOTALIGNORELIST;
                    // A server total of 0 shows the empty screen straight away.
                    if (AppState.getInstance().SEARCH_TOTAL_CNT == 0) {
                        showEmptyListScreen();
                    }
                    // After a profile or photo was opened, the list is rebuilt from this response
                    // instead of being appended to.
                    if(check) {
                        AppState.getInstance().Basiclist.clear();
                        AppState.getInstance().check_matriId.clear();
                        check = false;
                    }
                    // The offset advances only for a full page (20 rows) outside pull-to-refresh.
                    // For example, ST_LIMIT 0 plus 20 rows gives 20. A short last page leaves
                    // ST_LIMIT equal to previousStLimit, which stops further paging.
                    if (result.IGNOREDIDS.get("IGNOREID").size() > 19 && !AppState.getInstance().pull_to_refresh_chk) {
                        AppState.getInstance().ST_LIMIT = AppState.getInstance().ST_LIMIT + result.IGNOREDIDS.get("IGNOREID").size();
                    }
                    // During pull-to-refresh, new profiles are inserted at the top in server
                    // order: the first at 0, the next at 1, and so on.
                    int refresh_insert_pos = 0;
                    for (Iterator<BlockIgnoreListResponse.IgnoredProfileEntry> iterator = result.IGNOREDIDS.get("IGNOREID").iterator(); iterator
                            .hasNext(); ) {
                        BlockIgnoreListResponse.IgnoredProfileEntry eachprdlst = iterator.next();
                        if (eachprdlst != null) {
                            // Only profiles with status 0, 3 or 6 are kept; entries with other
                            // statuses are skipped.
                            if (eachprdlst.PROFILE.PROFILESTATUS == 0 || eachprdlst.PROFILE.PROFILESTATUS == 3 || eachprdlst.PROFILE.PROFILESTATUS == 6) {
                                eachprdlst.PROFILE.SEARCHRESTYPE = pageType;
                                // The display summary is built once here, when the profile is
                                // added, instead of while binding rows.
                                eachprdlst.PROFILE.BasicDetails = SearchResultBasicView.SearchBasicView(eachprdlst.PROFILE, this);
                                if (AppState.getInstance().check_matriId.size() > 0) {
                                    // Once ids are known, a profile is added only if its MATRIID
                                    // is new. For example, a refresh returning A and B, with A
                                    // already shown, adds only B at position 0.
                                    temp_flag = AppState.getInstance().check_matriId.contains(eachprdlst.PROFILE.MATRIID) ? false : true;
                                    if (temp_flag) {
                                        if (AppState.getInstance().pull_to_refresh_chk) {
                                            AppState.getInstance().Basiclist.add(refresh_insert_pos++, eachprdlst.PROFILE);
                                        } else {
                                            AppState.getInstance().Basiclist.add(eachprdlst.PROFILE);
                                        }
                                        AppState.getInstance().check_matriId.add(eachprdlst.PROFILE.MATRIID);
                                    }
                                } else {
                                    // With no ids recorded yet, every kept profile is appended
                                    // without a duplicate check.
                                    AppState.getInstance().check_matriId.add(eachprdlst.PROFILE.MATRIID);
                                    AppState.getInstance().Basiclist.add(eachprdlst.PROFILE);
                                }
                                temp_flag = true;

                            }
                        }
                        // Checked inside the loop for each entry: the list is shown when rows
                        // exist, and the empty screen otherwise.
                        if (temp_flag) {
                            if (AppState.getInstance().Basiclist == null || AppState.getInstance().Basiclist.size() == 0) {
                                showEmptyListScreen();
                            } else {
                                discover_try_again_layout.setVisibility(View.GONE);
                                loadListView();
                            }
                        } else {
                            if (AppState.getInstance().Basiclist == null || AppState.getInstance().Basiclist.size() == 0) {
                                showEmptyListScreen();
                            }
                        }
                    }
                } else {
                    showErrorScreen();
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or merging, such as a missing IGNOREDIDS entry, shows the
            // error screen.
            showErrorScreen();
            exceptiontrack.TrackLog(e);
        }

    }



    /**
     * Sets up the swipe layout and binds or refreshes the adapter on the UI thread, then hides the
     * spinner and shows the list.
     */
    private void loadListView() {
        try {
            // Clearing pull_flag allows the next pull-to-refresh once this result has been shown.
            pull_flag = false;
            discover_swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
            discover_swipeLayout.setOnRefreshListener(this);
            discover_swipeLayout.setColorSchemeResources(R.color.themegreen);
            discover_swipeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // When the finger lifts or the gesture is cancelled during a refresh, the
                    // toolbar shows the loading text and this handling is disabled until
                    // onReceiveResult or onReceiveError re-enables it. Otherwise the normal title
                    // is restored.
                    if (pull_touch_control) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                if (AppState.getInstance().pull_to_refresh_chk) {
                                    setToolbarTitle(getString(R.string.pull_to_refresh_loading));
                                    pull_touch_control = false;
                                } else {
                                    showDropDownView_pulltorefresh();
                                }
                        }
                    }
                    // Returning false leaves the gesture to the swipe layout, so the refresh
                    // itself still works.
                    return false;
                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The adapter is created once, only for search_position 7, and is given the
                    // shared Basiclist. Later changes to that list are shown by calling
                    // notifyDataSetChanged.
                    if (SearchresultRecyclerview == null && AppState.getInstance().Basiclist != null) {
                        if (search_position == 7) {
                            SearchresultRecyclerview = new SearchResultRecyclerviewAdapter(IgnoreListActivity.this, AppState.getInstance().Basiclist, false, 1311);
                        }
                        list_view_common.setAdapter(SearchresultRecyclerview);
                    } else if(SearchresultRecyclerview != null) {
                        SearchresultRecyclerview.notifyDataSetChanged();
                    }
                    discover_ProgressBar.setVisibility(View.GONE);
                    discover_frame.setVisibility(View.VISIBLE);
                    // Ends any pull-to-refresh spinner now that rows are displayed.
                    cancelPullToRefresh();
                    SearchresultRecyclerview.notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }


    /**
     * Pull-to-refresh reloads from offset 0. Otherwise, existing rows are shown without a request.
     * With an empty list, the request starts at offset 20.
     */
    private void init() {
        if (AppState.getInstance().pull_to_refresh_chk) {
            FetchNextSetProfiles(0);
        } else if (AppState.getInstance().Basiclist.size() > 0) {
                loadListView();
        } else {
            FetchNextSetProfiles(20);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
            // Records the screen view on each resume.
            AnalyticsManager.sendScreenViewFA(this, "Privacy/Ignoredprofiles");
        // Only when IGNORE_PROFILE_CLK is 1 on the ignore-list path: paging and both shared lists
        // are reset, and the first 20 rows are requested again.
        if(AppState.getInstance().IGNORE_PROFILE_CLK == 1 && search_position == 7) {
            if (AppState.getInstance().Basiclist != null) {
                // The reset happens only once an adapter exists, meaning a list has already been
                // shown.
                if (SearchresultRecyclerview != null) {
                    discover_ProgressBar.setVisibility(View.VISIBLE);
                    previousStLimit = 0;
                    AppState.getInstance().ST_LIMIT = 0;
                    AppState.getInstance().Basiclist.clear();
                    AppState.getInstance().check_matriId.clear();
                    SearchresultRecyclerview.notifyDataSetChanged();
                }
            }
            // Posted to the main handler, so the request is sent after onResume returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle data = new Bundle();
                    data.putString("ST", "0");
                    data.putString("LT", "20");
                    data.putString("urlConstant", "IGNORE_PROFILESLIST");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<BlockIgnoreListResponse> call = RetroApiCall.ignorelistall(builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1311, new String[]{"IGNORE_PROFILESLIST", "0", "20"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1311);
                    ((ArrayList) ApiClient.pendingCalls).add(call);
                }
            });
        }

        getActionBarToolbar().getBackground().setAlpha(255);
        getSupportActionBar().setTitle(null);
        if (title != null) {
            mTitle.setText(title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling finish here runs the shared-list cleanup that finish performs.
        finish();
    }

    /**
     * Shows the try-again layout in place of the list and spinner.
     */
    private void showErrorScreen() {
        discover_ProgressBar.setVisibility(View.GONE);
        discover_try_again_layout.setVisibility(View.VISIBLE);
        discover_count_txt.setVisibility(View.GONE);
        discover_frame.setVisibility(View.GONE);

    }

    /**
     * Reuses the try-again layout to show the no-ignored-profiles message, hiding its first text
     * line and its image.
     */
    private void showEmptyListScreen() {
        discover_ProgressBar.setVisibility(View.GONE);
        discover_try_again_layout.setVisibility(View.VISIBLE);
        discover_count_txt.setVisibility(View.GONE);
        try_again_text_view2.setText(getResources().getString(R.string.no_ignored_profiles));
        try_again_text_view1.setVisibility(View.GONE);
        error_img.setVisibility(View.GONE);
        discover_frame.setVisibility(View.GONE);

    }


    /**
     * Handles a tap on the photo at row pos. An unprotected photo that exists opens EnlargePhoto,
     * with the row's details copied into the intent extras. Any other photo opens the profile
     * instead.
     */
    public void PhotoInvoke(int pos, ImageView image) {
        try {
            if (AppState.getInstance().Basiclist.get(pos).PHOTOPROTECTED.equals(("N")) && AppState.getInstance().Basiclist.get(pos).PHOTOAVAILABLE.equals("Y")) {

                Intent i = new Intent(getApplicationContext(), EnlargePhoto.class);
                i.putExtra("MatriId", AppState.getInstance().Basiclist.get(pos).MATRIID);
                i.putExtra("Horo_Protected", AppState.getInstance().Basiclist.get(pos).PHOTOPROTECTED);
                i.putExtra("page_type", 1078);
                i.putExtra("LASTLOGIN", AppState.getInstance().Basiclist.get(pos).LASTLOGIN);
                i.putExtra("LastCommunication", AppState.getInstance().Basiclist.get(pos).LASTCOMMUNICATION);
                i.putExtra("LastCommunicationDate", AppState.getInstance().Basiclist.get(pos).LASTCOMMUNICATIONDATE);
                i.putExtra("Member_Name", AppState.getInstance().Basiclist.get(pos).NAME);
                i.putExtra("ONLINESTATUS",AppState.getInstance().Basiclist.get(pos).ONLINESTATUS);
                i.putExtra("Blocked", AppState.getInstance().Basiclist.get(pos).BLOCKED);
                i.putExtra("ShortlistProfileCheck", AppState.getInstance().Basiclist.get(pos).PROFILESHORTLISTED);
                i.putExtra("position", pos);
                i.putExtra("Country", AppState.getInstance().Basiclist.get(pos).COUNTRY);
                i.putExtra("State" ,AppState.getInstance().Basiclist.get(pos).STATE);
                i.putExtra("City", AppState.getInstance().Basiclist.get(pos).CITY);
                i.putExtra("Height", AppState.getInstance().Basiclist.get(pos).HEIGHT);
                i.putExtra("Age", AppState.getInstance().Basiclist.get(pos).AGE);
                    // The displayed image is compressed into the extras so the photo screen can
                    // show it.
                    i.putExtras(Config.getInstance().CompressImage(image));


                String blocked_wth_name = AppState.getInstance().Basiclist.get(pos).BLOCKED;
                String ignored_wth_name = AppState.getInstance().Basiclist.get(pos).IGNORED;
                String name = AppState.getInstance().Basiclist.get(pos).NAME;
                String matri_id = AppState.getInstance().Basiclist.get(pos).MATRIID;
                // A blocked or ignored row gets a confirmation dialog first. Blocked takes
                // precedence and sends "&BLK=1"; ignored sends "&IGN=1".
                if ((blocked_wth_name != null && blocked_wth_name.equalsIgnoreCase("Y")) || (ignored_wth_name != null && ignored_wth_name.equalsIgnoreCase("Y"))) {
                    if (blocked_wth_name != null && blocked_wth_name.equalsIgnoreCase("Y")) {
                        showBlockIgnoreAlert(pageType, i, this, getString(R.string.unblk_mem_confrm) + name + "(" + matri_id + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", matri_id, pos);
                    } else if (ignored_wth_name.equalsIgnoreCase("Y")) {
                        showBlockIgnoreAlert(pageType, i, this, getString(R.string.rem_mem_confrm) + name + "(" + matri_id + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", matri_id, pos);
                    }
                } else {
                    // Request code 1078 brings control back to onActivityResult, which refreshes
                    // the rows.
                    startActivityForResult(i, 1078);
                }

            } else {

                ViewProfileCall(pos);
                // Set after opening the profile, so the next list response rebuilds the list.
                check = true;
            }

        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /* When user clicked on list this method is called*/
    public void ViewProfileCall(final int i) {
        try {
            GAVariables.EVENT_PRE_ACTION = "Ignored";
            if (Config.getInstance().isNetworkAvailable()) {
                // Example: 20 rows loaded, total 45, ST_LIMIT 20 and previousStLimit 0. Tapping
                // any of rows 16 to 19 fetches offset 20 and returns without opening the profile.
                // If that page was already requested, the profile opens through
                // callViewProfilePrevNext.
                if (AppState.getInstance().SEARCH_TOTAL_CNT > 18) {
                    if ((i == AppState.getInstance().Basiclist.size() - 1 || i == AppState.getInstance().Basiclist.size() - 2 || i == AppState.getInstance().Basiclist.size() - 3 || i == AppState.getInstance().Basiclist.size() - 4) && i != (AppState.getInstance().SEARCH_TOTAL_CNT - 1)) {
                        synchronized (this) {


                            if (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT && previousStLimit != AppState.getInstance().ST_LIMIT) {
                                FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                previousStLimit = AppState.getInstance().ST_LIMIT;
                            } else {
                                callViewProfilePrevNext(i);
                                check = true;
                            }
                        }
                        return;
                    }
                }

                if (!IsLongPressListener) {
                    ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                    viewProfileIntentData.position = i;
                    viewProfileIntentData.page_data = AppState.getInstance().webapp_tem_dta;
                    viewProfileIntentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_IGNORED;
                    Constants.callViewProfile(this,viewProfileIntentData,true,1);
                    // VIEW_PROFILE_FLAG is flipped on every profile open, not set to a fixed
                    // value.
                    AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                    check = true;
                } else {
                        // In action mode, the tap toggles selection, and the mode ends when
                        // nothing remains selected.
                        SearchresultRecyclerview.setNewSelection(i);
                    if (SearchresultRecyclerview.selectedArray.size() == 0 && actionmode != null) {
                    actionmode.finish();
                    actionmode = null;
                }
            }
        }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Cancels all pending requests before opening the profile. Unlike ViewProfileCall, it passes
     * false as the third argument to callViewProfile.
     */
    private void callViewProfilePrevNext(int i) {
        ApiClient.cancelAllCalls();
        ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
        viewProfileIntentData.position = i;
        viewProfileIntentData.page_data = AppState.getInstance().webapp_tem_dta;
        viewProfileIntentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_IGNORED;
        Constants.callViewProfile(this,viewProfileIntentData,false,1);
        AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
    }

    @Override
    public void onReceiveError(int reqType, String error) {
        // Any failed request shows the error screen. For list requests, refresh is also made
        // possible again and any spinner is stopped.
        showErrorScreen();
        if (reqType == 1311) {
            pull_flag = false;
            pull_touch_control = true;
            cancelPullToRefresh();
        }
    }

    @Override
    public void onReceiveResult(int reqType, Response resultData, String postUrl) {
        try {
            // Re-enables the swipe touch handling that was paused while a refresh was loading.
            pull_touch_control = true;
            if (resultData != null) {
                // 1261 is status only: the error code is reported when RESPONSECODE is not 1.
                if (reqType == 1261) {
                    BaseResponse result = ApiClient.getInstance().parseResponse(resultData, StatusResponse.class);
                    if (result.RESPONSECODE != 1)
                        AnalyticsManager.sendErrorCode(result.ERRCODE, Constants.str_ExURL, TAG);
                } else if (reqType == 1262) {
                    discover_ProgressBar.setVisibility(View.GONE);
                    EventTriggerResponse result = ApiClient.getInstance().parseResponse(resultData, EventTriggerResponse.class);
                    // A confirmed unblock removes the saved row and lowers ST_LIMIT and the total
                    // by one, not below 0, so the next page offset matches the shorter server
                    // list. For example, ST_LIMIT 40 becomes 39.
                    if (result.RESPONSECODE == 1 && result.UNBLOCK == 1) {
                        AppState.getInstance().Basiclist.remove(blocklist_pos);
                        if (AppState.getInstance().ST_LIMIT > 0)
                            AppState.getInstance().ST_LIMIT--;
                        if (AppState.getInstance().SEARCH_TOTAL_CNT > 0)
                            AppState.getInstance().SEARCH_TOTAL_CNT--;
                        SearchresultRecyclerview.notifyDataSetChanged();
                        Config.getInstance().showToast(this,Blocked_person_name + " removed from Ignored list");
                    }
                    // Checked even when the unblock failed, so an already empty list shows the
                    // empty screen.
                    if (AppState.getInstance().Basiclist.size() == 0) {
                        showEmptyListScreen();
                    }
                } else if (reqType == 1323) {
                    BulkActionResponse result = ApiClient.getInstance().parseResponse(resultData, BulkActionResponse.class);
                    if (result.RESPONSECODE == 1) {
                        Config.getInstance().showToast(this,result.MESSAGE);
                        // Clearing the ids on success means the next bulk delete sends only its
                        // own selection.
                        deleted_MatriId = "";
                    } else {
                        AnalyticsManager.sendErrorCode(result.ERRCODE, Constants.str_ExURL, TAG);
                    }
                } else {
                    // List pages and any other codes, such as the 1047 undo result, go through
                    // ConstructSearchResult, which only acts on 1311.
                    ConstructSearchResult(resultData, reqType);
                    if (refresh) {
                        // The "matches" toast appears only for non-1311 results while refresh is
                        // still true.
                        if (AppState.getInstance().SEARCH_TOTAL_CNT != 0 && reqType != 1311) {
                            Config.getInstance().showToast(this,AppState.getInstance().SEARCH_TOTAL_CNT + " matches");
                        }
                    }
                }
            } else {
                showErrorScreen();
            }
        } catch (Exception e) {
            // Parsing or handling failures are reported as a network problem tagged with the
            // request code.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(reqType));
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Delete action mode: the chosen rows are removed from the shared list at once, and their ids
     * are then sent in one bulk request with code 1323.
     */
    private ActionMode.Callback mActionmode = new ActionMode.Callback() {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if(item.getItemId()==R.id.item_delete)
            {
                try {
                    ArrayList<Integer> selectedList = SearchresultRecyclerview.getSelection();

                    if(selectedList.size() > 0) {
                        // Sorted, then reversed into descending order, so removing a higher index
                        // never shifts a lower one still to be removed. For example, [2,5,3]
                        // becomes [5,3,2].
                        Collections.sort(selectedList);
                        Collections.reverse(selectedList);
                    }

                    // Ids left over from an unconfirmed earlier delete are kept and separated from
                    // the new ones by "~".
                    if (deleted_MatriId.length() > 0) {
                        deleted_MatriId = deleted_MatriId + "~";
                    }
                    for (Integer selected : selectedList) {
                        int index = selected;
                        deleted_MatriId = deleted_MatriId+AppState.getInstance().Basiclist.get(index).MATRIID+"~";
                        AppState.getInstance().Basiclist.remove(index);
                    }

                    // Removes the trailing "~", so ids A and B become "A~B".
                    deleted_MatriId = deleted_MatriId.substring(0, deleted_MatriId.length() - 1);

                    SearchresultRecyclerview.notifyDataSetChanged();
                    if (AppState.getInstance().Basiclist.size() == 0) {
                        showEmptyListScreen();
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putString("urlConstant", "IGNORE_MULTIPLE_DELETE");
                    mBundle.putString("MultipleDeleteMatriId",deleted_MatriId);
                    Call<BulkActionResponse> call = RetroApiCall.appdeleteignore(AppState.getInstance().getMemberMatriID()+ "~" + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORE_MULTIPLE_DELETE", new String[]{deleted_MatriId})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1323);
                    ((ArrayList) ApiClient.pendingCalls).add(call);
                    // Finishing the mode also calls onDestroyActionMode; the flag and selection
                    // are reset here as well.
                    mode.finish();
                    IsLongPressListener = false;
                    SearchresultRecyclerview.clearSelection();
                    actionmode = null;
                }
                catch (Exception ex) { exe_track.TrackLog(ex); }

                return true;
            }

            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stores the mode in AppState, inflates the contextual menu and hides its ignore item,
            // leaving delete.
            AppState.getInstance().actionmode=mode;

            getMenuInflater().inflate(R.menu.contextual_menu,menu);

            menu.findItem(R.id.ignore).setVisible(false);
            mode.setTitle("Delete Profiles");
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends (delete, deselecting the last row, or back), so the
            // selection and long-press flag are always reset.
            SearchresultRecyclerview.clearSelection();
            IsLongPressListener = false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }
    };

    @Override
    public void onRefresh() {
        // Runs on the handler after a 1 ms delay. pull_flag blocks further refreshes until
        // loadListView clears it. pull_to_refresh_chk makes init fetch offset 0 and makes
        // ConstructSearchResult insert new rows at the top.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (!pull_flag) {
                    pull_flag = true;
                    AppState.getInstance().pull_to_refresh_chk = true;
                    init();
                    if (SearchresultRecyclerview != null) {
                        SearchresultRecyclerview.notifyDataSetChanged();
                    }
                }
            }
        }, 1);
    }

    private void cancelPullToRefresh() {
        try {
            // Acts only while a pull-to-refresh is marked: it clears the mark, stops the spinner
            // and restores the title.
            if (AppState.getInstance().pull_to_refresh_chk) {
                AppState.getInstance().pull_to_refresh_chk = false;
                discover_swipeLayout.setRefreshing(false);
                showDropDownView_pulltorefresh();
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    private void showDropDownView_pulltorefresh() {
        // Restores the screen title after the pull-to-refresh loading text.
        setToolbarTitle(title);
    }

    public interface OnFragmentInteractionListener {
        public void tab_update(String position, String matriId, String Blocked_Status,
                               String Pre_Action);


    }

    /**
     * Receives the long-pressed row view and its adapter position.
     */
    public static interface ClickListner {
        public void OnLongClick(View v, int position);
    }

    /**
     * Feeds every intercepted touch to a GestureDetector and reports long presses through
     * ClickListner. It never claims the touch stream, so scrolling and row clicks continue as
     * usual.
     */
    public class RecyclerTouchListner implements RecyclerView.OnItemTouchListener {

        private ClickListner clickListner;
        private GestureDetector gestureDetector;

        public RecyclerTouchListner(Context context, final RecyclerView recyclerview, final ClickListner clickListner) {

            this.clickListner = clickListner;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = list_view_common.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListner != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a
                        // view that is being removed.
                        clickListner.OnLongClick(child, list_view_common.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            rv.findChildViewUnder(e.getX(), e.getY());
            gestureDetector.onTouchEvent(e);
            // Returning false keeps touch events with the RecyclerView and its children.
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Sets AppState's blkprfenable, then leaves with the slide animation; the case
                // then falls into default and reaches the superclass handler.
                AppState.getInstance().blkprfenable = true;
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The undo button hides the undo bar and posts an EISendUndo request with code 1047, but
        // only when the network is available.
        if(v.getId() == R.id.my_ei_undo){

            if (Config.getInstance().isNetworkAvailable()) {
                toastRoot.setVisibility(View.GONE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ApiLogHelper.log("urlConstant","EISendUndo");
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<CommunicationResponse> call = RetroApiCall.appeisendundo(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1047, new String[]{"EISendUndo"})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1047);
                        ((ArrayList) ApiClient.pendingCalls).add(call);
                    }
                });
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled to confirm removing a blocked or ignored profile.
     * Yes sends the unblock request; No closes the dialog.
     */
    private void showBlockIgnoreAlert(int page_type, final Intent intent, final Activity activity, String dailogMsg, final String key, final String profileMatriId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);

        builder.setTitle(getResources().getString(R.string.app_name));
        // Setting message and performing action on button click
        builder.setMessage(dailogMsg);

        builder.setCancelable(false);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            };
            builder.setNegativeButton("No", onClickListener);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                    // The name is read from Basiclist when Yes is clicked, and key loses its
                    // leading '&', so "&IGN=1" becomes "IGN=1".
                    callAPIUnblock(profileMatriId, AppState.getInstance().Basiclist.get(position).NAME, position, key.substring(1));
                }
            };
            builder.setPositiveButton("Yes", yesListener);
            AlertDialog alertDialog = builder.create();
            try {
                // Button colours are set in onShow, because getButton returns the buttons only
                // once the dialog has been shown.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(IgnoreListActivity.this, R.color.theme_orange));
                        alertDialog.getButton(
                                AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(IgnoreListActivity.this, R.color.theme_orange));
                    }
                });
                    alertDialog.show();
            } catch (Exception e) {
                exceptiontrack.TrackLog(e);
            }

    }

    /**
     * Saves the name and row position in fields that the 1262 response handler reads, shows the
     * spinner until that response arrives, then posts the UnBlockUsers request with the profile id
     * and key.
     */
    private void callAPIUnblock(final String MatriId, final String Person_Name, final int blocklist_pos_temp, final String unblock_key) {
        discover_ProgressBar.setVisibility(View.VISIBLE);
        Blocked_person_name = Person_Name;
        blocklist_pos = blocklist_pos_temp;
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                Bundle data = new Bundle();
                data.putString("urlConstant", "unblock_profile");
                data.putString("UnBlockMatriId", MatriId);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<EventTriggerResponse> call = RetroApiCall.unblockfromVP(builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnBlockUsers", new String[] {MatriId, unblock_key})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1262);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        });

    }

}
