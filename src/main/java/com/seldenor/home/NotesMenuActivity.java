/*
 * Shows the member's saved notes on other profiles as a paged list, opens a profile on tap, and
 * lets the user select several notes and delete them together. onCreate wires the list,
 * swipe-to-refresh and listeners, then requests the first page. onReceiveResult appends each page
 * to notesDetailsArrayList, rebuilds the adapter and advances ST_LIMIT, which ListOnScroll uses as
 * the offset for the next request. A long press starts a contextual action mode whose delete
 * action sends the selected ids in one request and, on success, removes those rows from the shared
 * list. Offline, error and empty responses all show the same empty-state panel.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;
import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.ViewUtil;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import net.ResultCallback;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.response.NotesResponse;

/**
 * Acts as its own ResultCallback, so page loads and deletions both come back to onReceiveResult or
 * onReceiveError, told apart by the service code given to enqueueRequest.
 */
public class NotesMenuActivity extends BaseActivity implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private RecyclerView notes_listView;
    private LinearLayout progressBar;
    private LinearLayout TryAgain;
    private LinearLayout tryagain_button_search;
    private LinearlayoutManager mLayoutManager;
    private LinearLayout mFooterView;
    private ProgressBar mProgressBarLoadMore;
    private NotesMenuAdapter adapter;
    private Toolbar toolbar;
    private TextView load_more_tab_view;
    /**
     * Backing list shared by reference with the adapter; replaced by a new list when a response
     * arrives with ST_LIMIT at 0, otherwise grown in place. It is null until the first page
     * response is handled.
     */
    private ArrayList<NotesResponse.NoteItem> notesDetailsArrayList;
    /**
     * Retrofit service built once per activity instance from the shared ApiClient; both the page
     * request and the delete request go through saveNotesAPI.
     */
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Passed to enqueueRequest so every response and error is delivered to this activity.
     */
    private ResultCallback mListener = this;
    private LinearLayout refinesearch_layout, notes_label;
    /**
     * isMultiSelect is true from the first long press until onDestroyActionMode; multiselect_list
     * holds the selected NoteItem objects and is handed to the adapter by refreshAdapter.
     */
    private boolean isMultiSelect = false;
    private ArrayList<NotesResponse.NoteItem> multiselect_list = new ArrayList<>();
    private ActionMode mActionMode;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Set false when a finger lifts during a pending pull-to-refresh and set back to true when the
     * request finishes or fails; the swipe touch listener acts only while it is true.
     */
    private boolean pull_touch_control = true;
    /**
     * ST_LIMIT is the offset of the next page, state the last scroll state, Total_results the
     * server's total count, and mCurrentX the last visible position restored after each load.
     */
    private int ST_LIMIT = 0, state = 0, Total_results = 0, mCurrentX = 0;
    /**
     * True from onRefresh until cancelPullToRefresh stops the spinner, so only a pull-started
     * spinner is stopped.
     */
    private boolean pull_to_refresh_chk = false;
    /**
     * Offset of the last load-more request; the scroll handler will not ask again until a response
     * moves ST_LIMIT past it. Example: after a first page of 20, ST_LIMIT is 20 and this is 0, so
     * one request goes out at 20 and this becomes 20, blocking repeats until the reply raises
     * ST_LIMIT to 40.
     */
    private int previousStLimit;
    private androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Static, so they can be set from outside this instance; onResume reads both, removes the row
     * at delated_pos and clears the flag.
     */
    public static boolean delete_vp_flag = false;
    public static int delated_pos;
    /**
     * Makes the count snackbar appear once per fresh load; onRefresh resets it.
     */
    private boolean searchResToast = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_menu_layout);

        // Hidden first, then shown just before the first request below.
        progressBar = findViewById(R.id.ProgressBar);
        progressBar.setVisibility(View.GONE);
        context = this;
        notes_listView = (RecyclerView) findViewById(R.id.notes_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.notes_swipe_container);
        tryagain_button_search = (LinearLayout) findViewById(R.id.try_again_window);
        TryAgain = (LinearLayout) findViewById(R.id.try_again_layout);
        notes_label = (LinearLayout) findViewById(R.id.notes_label);
        toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);
        refinesearch_layout = (LinearLayout) findViewById(R.id.refinesearch_layout);
        refinesearch_layout.setVisibility(View.GONE);
        setToolbarTitle(getResources().getString(R.string.menu_notes));


        // The footer has its own progress bar and label, which callgetSavedNotes_ContentAPI
        // switches to the loading state; clicks on it are disabled.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFooterView = (LinearLayout) inflater.inflate(R.layout.load_more_footer, null);
        mProgressBarLoadMore = (ProgressBar) mFooterView.findViewById(R.id.load_more_progressBar);
        mProgressBarLoadMore.setVisibility(View.GONE);

        load_more_tab_view = (TextView) mFooterView.findViewById(R.id.load_more_tab_view);
        load_more_tab_view.setOnClickListener(null);
        mFooterView.setLongClickable(false);
        mFooterView.setClickable(false);

        // Fixed size lets the RecyclerView skip re-measuring when items change; prefetching five
        // items smooths scrolling toward the end of a page.
        notes_listView.setHasFixedSize(true);
        mLayoutManager = new LinearlayoutManager(this);
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(5);
        notes_listView.setLayoutManager(mLayoutManager);

        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(this);
        // The refresh spinner starts at 96dp and rests at 150dp, converted to pixels for this
        // display.
        swipeLayout.setProgressViewOffset(true, convertDipToPixels(96, this), convertDipToPixels(150, this));
        swipeLayout.setColorSchemeResources(R.color.themegreen);
        pull_touch_control = true;

        progressBar.setVisibility(View.VISIBLE);
        // The first page is requested at offset 0, so its reply creates a new list.
        callgetSavedNotes_ContentAPI(ST_LIMIT);


        // In multi-select mode a tap toggles the row; otherwise it opens the profile, or shows a
        // toast when offline.
        notes_listView.addOnItemTouchListener(new RecyclerItemClickListener(this, notes_listView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int notes_position) {

                if (isMultiSelect) {
                    multi_select(notes_position);
                } else {
                    if (Config.getInstance().isNetworkAvailable()) {
                        ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
                        viewProfileIntentData.MatriId = notesDetailsArrayList.get(notes_position).MATRIID;
                        viewProfileIntentData.Member_Name = notesDetailsArrayList.get(notes_position).NAME;
                        viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
                        viewProfileIntentData.FromPage = "NOTESMENU";
                        viewProfileIntentData.notes_position = notes_position;

                        // Only rows with PROFILESTATUS "0" open a profile; rows with "1", which
                        // the adapter draws without details, do nothing on tap.
                        if (notesDetailsArrayList.get(notes_position).PROFILESTATUS != null && notesDetailsArrayList.get(notes_position).PROFILESTATUS.equals("0"))
                            Constants.callViewProfile(NotesMenuActivity.this.context, viewProfileIntentData, false, 2);

                    } else
                        Toast.makeText(getApplicationContext(), "Check network connection ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long press starts a fresh selection and the action mode; a long press
                // while already selecting just toggles that row.
                if (!isMultiSelect) {
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;
                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }

                multi_select(position);
            }
        }));


        // Returns false so SwipeRefreshLayout still handles the gesture; this listener only
        // records that the finger lifted while a refresh was pending.
        swipeLayout.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (pull_touch_control) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    if (pull_to_refresh_chk) {
                                        pull_touch_control = false;
                                    }
                            }
                        }
                        return false;
                    }

                }
        );

        notes_listView.addOnScrollListener(new ListOnScroll());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen, and the event still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Requests one page of saved notes starting at st_limit. When offline, it shows the
     * empty-state panel and ends a pull-to-refresh instead. In both cases, the load-more footer then shows the loading state.
     */
    private void callgetSavedNotes_ContentAPI(int st_limit) {

        // The path is built by RequestUrlHelper with a "~" separator followed by the app version
        // code; the query map names the GetSavedNotes action and carries the offset as its third
        // argument.
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder urlBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlBuilder, "~");
            Call<NotesResponse> call = RetroApiCallNode.saveNotesAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetSavedNotes", new String[]{"", "", Integer.toString(st_limit)})));
            // Service code 1364 marks this as a page load, so onReceiveResult appends instead of
            // handling a deletion.
            ApiClient.getInstance().enqueueRequest(call, mListener, 1364);
            // The call is kept in ApiClient.pendingCalls along with other outstanding requests.
            ApiClient.pendingCalls.add(call);
        } else {
            try {
                progressBar.setVisibility(View.GONE);
                pull_touch_control = true;
                cancelPullToRefresh();
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                View viewtwo = tryagain_button_search.findViewById(R.id.try_again_text_view2);
                viewtwo.setVisibility(View.GONE);
                ImageView img = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                Config.getInstance().reportNetworkProblem();
                img.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
        // These run on both paths, so the footer shows the loading label even when offline.
        mProgressBarLoadMore.setVisibility(View.VISIBLE);
        load_more_tab_view.setVisibility(View.VISIBLE);
        load_more_tab_view.setText(getResources().getString(R.string.loading_caps));

    }

    @Override
    public void onRefresh() {
        // Resetting both offsets makes the reply start a new list and lets paging begin again from
        // the first page.
        ST_LIMIT = 0;
        previousStLimit = 0;
        pull_to_refresh_chk = true;
        searchResToast = false;

        // The open selection is closed before reloading, because the rows it holds are about to be
        // replaced.
        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
        callgetSavedNotes_ContentAPI(ST_LIMIT);
    }


    @Override
    public void onReceiveResult(int serviceCode, Response response, String message) {
        // 1364 is a page load and 1365 a deletion; other codes are ignored.
        switch (serviceCode) {
            case 1364: {
                try {
                    // An offset of 0 means a first load or a refresh, so the reply replaces the
                    // old list instead of extending it.
                    if (ST_LIMIT == 0)
                        notesDetailsArrayList = new ArrayList<NotesResponse.NoteItem>();

                    // Returns to the position recorded by the scroll listener, which is 0 when the
                    // top item was fully visible.
                    notes_listView.scrollToPosition(mCurrentX);
                    NotesResponse Notes_ContentObj = ApiClient.getInstance().parseResponse(response, NotesResponse.class);
                    progressBar.setVisibility(View.GONE);
                    pull_touch_control = true;
                    cancelPullToRefresh();

                    // Success needs both RESPONSECODE 1 and ERRCODE 0; anything else shows the
                    // empty-state panel below.
                    if (Notes_ContentObj.RESPONSECODE == 1 && Notes_ContentObj.ERRCODE == 0) {
                        Total_results = Notes_ContentObj.TOTALRESULTS;
                        if (Notes_ContentObj.NOTESLIST != null && Notes_ContentObj.NOTESLIST.size() > 0) {

                            notes_label.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.GONE);
                            notesDetailsArrayList.addAll(Notes_ContentObj.NOTESLIST);

                            // A new adapter is built and set for each page, bound to the same list
                            // and selection objects the activity keeps.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter = new NotesMenuAdapter(NotesMenuActivity.this, notesDetailsArrayList, multiselect_list);
                                    notes_listView.setAdapter(adapter);
                                    cancelPullToRefresh();
                                    adapter.notifyDataSetChanged();
                                    // Example: Total_results 1 gives "1 Note Available" and 5
                                    // gives "5 Notes Available"; searchResToast keeps later pages
                                    // from showing it again.
                                    if (!searchResToast) {
                                        String count = "";
                                        if (Total_results > 1) {
                                            count = Total_results + " Notes Available";
                                        } else {
                                            count = Total_results + " Note Available";
                                        }
                                        showcount(count);
                                        searchResToast = true;
                                    }
                                }
                            });

                            // The offset moves only when the page held at least 20 items, and by
                            // at most 20. Example: 20 or 25 items add 20; 19 items leave it
                            // unchanged, so previousStLimit still equals ST_LIMIT and scrolling
                            // sends no further request.
                            if (Notes_ContentObj.NOTESLIST.size() > 19) {
                                int loadcount = 0;
                                loadcount = Notes_ContentObj.NOTESLIST.size() > 20 ? 20 : Notes_ContentObj.NOTESLIST.size();
                                ST_LIMIT += loadcount;
                            }
                        } else {
                            notes_label.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.VISIBLE);
                            TryAgain.setEnabled(true);
                            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                            View viewtwo = tryagain_button_search.findViewById(R.id.try_again_text_view2);
                            viewtwo.setVisibility(View.GONE);
                            ImageView img = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                            img.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
                        }

                    } else {
                        notes_label.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        TryAgain.setVisibility(View.VISIBLE);
                        TryAgain.setEnabled(true);
                        ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                        View viewtwo = tryagain_button_search.findViewById(R.id.try_again_text_view2);
                        viewtwo.setVisibility(View.GONE);
                        ImageView img = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                        img.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
                    }
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            }
            // Handles the reply to callDeleteNotesAPI.
            case 1365: {
                try {
                    NotesResponse Notes_ContentObj = ApiClient.getInstance().parseResponse(response, NotesResponse.class);
                    progressBar.setVisibility(View.GONE);


                    if (Notes_ContentObj.RESPONSECODE == 1 && Notes_ContentObj.ERRCODE == 0) {
                        Toast.makeText(this, Constants.fromAppHtml(Notes_ContentObj.MESSAGE), Toast.LENGTH_LONG).show();
                        // Removes every selected entry from the backing list; the adapter shares
                        // that list, so one notify redraws it.
                        if (multiselect_list.size() > 0) {
                            notesDetailsArrayList.removeAll(multiselect_list);
                            adapter.notifyDataSetChanged();
                        }

                        // If the deletion emptied the list, the empty-state panel takes its place.
                        if (notesDetailsArrayList.size() == 0) {
                            notes_label.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.VISIBLE);
                            TryAgain.setEnabled(true);
                            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                            View viewtwo = tryagain_button_search.findViewById(R.id.try_again_text_view2);
                            viewtwo.setVisibility(View.GONE);
                            ImageView img = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                            img.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
                        }

                    } else {
                        Toast.makeText(this, Constants.fromAppHtml(Notes_ContentObj.ERRORMSG), Toast.LENGTH_LONG).show();
                    }

                    // Finishing the action mode calls onDestroyActionMode, which clears the
                    // selection and refreshes the adapter whether the delete worked or not.
                    if (mActionMode != null)
                        mActionMode.finish();
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            }
        }

    }

    /**
     * Any failed request, whether a page load or a delete, shows the empty-state panel and ends a
     * pull-to-refresh.
     */
    @Override
    public void onReceiveError(int serviceCode, String message) {

        try {
            progressBar.setVisibility(View.GONE);
            // Restoring the flag lets the touch listener track the next pull after a failure.
            pull_touch_control = true;
            cancelPullToRefresh();
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
            View viewtwo = tryagain_button_search.findViewById(R.id.try_again_text_view2);
            viewtwo.setVisibility(View.GONE);
            ImageView img = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
            img.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * Multiplies by display density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: 150dp at density 2.625 is 393.75, plus 0.5 gives 394.25, which becomes 394.
     */
    private static int convertDipToPixels(float dips, Activity context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Toggles the row at position in the selection; nothing happens unless the action mode is
     * running.
     */
    private void multi_select(int position) {

        if (mActionMode != null) {
            if (multiselect_list.contains(notesDetailsArrayList.get(position)))
                multiselect_list.remove(notesDetailsArrayList.get(position));
            else
                multiselect_list.add(notesDetailsArrayList.get(position));

            // The title shows the count, such as "3 Selected", and is cleared when nothing is
            // left.
            if (multiselect_list.size() > 0)
                mActionMode.setTitle("" + multiselect_list.size() + " Selected");
            else
                mActionMode.setTitle("");

            // Deselecting the last row ends the action mode, and onDestroyActionMode then resets
            // the multi-select state.
            if (multiselect_list.size() == 0) {
                if (mActionMode != null) {
                    mActionMode.finish();
                    mActionMode = null;
                }
            }
            // Pushes the current list and selection into the adapter so the overlays redraw.
            refreshAdapter();
        }

    }

    /**
     * Contextual menu for multi-select; its delete item sends the current selection at once, with
     * no prompt.
     */
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            switch (item.getItemId()) {

                case R.id.action_delete:
                    callDeleteNotesAPI();
                    return true;

                default:
            }
            return false;
        }


        // Runs however the mode ends: the user closing it, the last row being deselected, a
        // refresh, or a delete reply. It leaves no row selected.
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mActionMode = null;
            isMultiSelect = false;
            multiselect_list = new ArrayList<>();
            refreshAdapter();
        }
    };

    /**
     * Drives load-more paging and the delayed slide-in of refinesearch_layout after scrolling
     * stops.
     */
    public class ListOnScroll extends RecyclerView.OnScrollListener {
        /**
         * A new page is requested once the last visible row is within five rows of the end of the
         * loaded items.
         */
        private final int visibleThreshold = 5;

        private ListOnScroll() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Saved so checkstateanddisplay can tell later whether the list is still idle.
            state = newState;
            if (notesDetailsArrayList != null && notesDetailsArrayList.size() > ST_LIMIT && mLayoutManager.findLastVisibleItemPosition() == notesDetailsArrayList.size()) {
                if (notesDetailsArrayList.size() > 18) {
                    mProgressBarLoadMore.setVisibility(View.VISIBLE);
                }
            }
            // The last visible position is kept for the scrollToPosition after the next load, and
            // set to 0 when the first row is fully visible.
            mCurrentX = mLayoutManager.findLastVisibleItemPosition();

            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                mCurrentX = 0;
            }
            // After scrolling stops, waits 1300 ms and then reveals the refine layout if it is
            // still hidden. The inner newState test sees the value captured when the wait began;
            // the current state is checked by checkstateanddisplay.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (refinesearch_layout.getVisibility() == View.GONE) {
                                checkstateanddisplay();
                            }
                        }
                    }
                }, 1300);
            }

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Example: Total_results 45, 20 rows loaded, 6 on screen and first visible row 10: 20
            // - 6 = 14 is at most 10 + 5, so with ST_LIMIT 20 and previousStLimit 0 a page at
            // offset 20 is requested. Setting previousStLimit to 20 stops repeats until the reply
            // moves ST_LIMIT to 40.
            try {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (Total_results > totalItemCount) {
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && previousStLimit != ST_LIMIT) {
                        if (Total_results > ST_LIMIT) {
                            mFooterView.setVisibility(View.VISIBLE);
                            callgetSavedNotes_ContentAPI(ST_LIMIT);
                            previousStLimit = ST_LIMIT;
                        }
                    }
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends one delete request for every selected note. If the network is unavailable, nothing is
     * sent and the selection stays.
     */
    private void callDeleteNotesAPI() {


        StringBuilder sb = new StringBuilder();
        if (multiselect_list != null) {
            // Joins the MATRIID values with "~" and then drops the trailing separator: ids A and B
            // give "A~B~", then "A~B". It needs at least one selected note, which multi_select
            // keeps true by ending the mode when the selection empties.
            for (int i = 0; i < multiselect_list.size(); i++) {
                sb.append(multiselect_list.get(i).MATRIID).append("~");
            }
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));

        }

        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            StringBuilder urlBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlBuilder, "~");
            Call<NotesResponse> call = RetroApiCallNode.saveNotesAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DeleteSavedNotes", new String[]{sb.toString()})));

            // Service code 1365 sends the reply to the deletion branch of onReceiveResult.
            ApiClient.getInstance().enqueueRequest(call, mListener, 1365);
            ApiClient.pendingCalls.add(call);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Makes the toolbar background fully opaque each time the screen returns.
        toolbar.getBackground().setAlpha(255);
        // Applies a pending single-row removal once, then clears the flag, and shows the
        // empty-state panel if no notes remain.
        if (delete_vp_flag) {
            notesDetailsArrayList.remove(delated_pos);
            delete_vp_flag = false;

            if (notesDetailsArrayList != null && notesDetailsArrayList.size() == 0) {
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles_notes));
                View viewtwo = tryagain_button_search.findViewById(R.id.try_again_text_view2);
                viewtwo.setVisibility(View.GONE);
                ImageView img = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                img.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.note_notavail));
            }
        }

        // Redraws the rows, since the list may have changed while the screen was away.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Reassigns both references because multiselect_list is replaced by new lists in
     * onItemLongClick and onDestroyActionMode. It needs an adapter, which is created only when a
     * page reply is handled.
     */
    private void refreshAdapter() {
        adapter.selected_usersList = multiselect_list;
        adapter.arrayList = notesDetailsArrayList;
        adapter.notifyDataSetChanged();
    }

    private void checkstateanddisplay() {

        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the layout is revealed only while the list
        // is at rest.
        if (state == 0) {
            animatevisible();
        }
    }

    /**
     * Makes refinesearch_layout visible with the slide_up animation, shortened to 400 ms.
     */
    private void animatevisible() {
        refinesearch_layout.setVisibility(View.VISIBLE);
        Animation slideUpIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideUpIn.setDuration(400);
        refinesearch_layout.setAnimation(slideUpIn);
        refinesearch_layout.animate();
        slideUpIn.start();

    }

    // Shows the notes count; the refine layout is hidden while the snackbar is visible
    private void showcount(String count) {
        // The snackbar is attached to root_view, with a custom background colour, text size and
        // centred text.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root_view), count, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.toastcolor));
        TextView snackbarText = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16sp));
        snackbarText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        refinesearch_layout.setVisibility(View.GONE);
        // When the snackbar is dismissed, the refine layout is revealed again if the list is idle.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                checkstateanddisplay();
            }

            @Override
            public void onShown(Snackbar bar) {
            }
        });
        snackbar.show();
    }

    /**
     * Stops the spinner only if a pull started it, and clears the flag, so the repeated calls
     * after a reply have no further effect.
     */
    private void cancelPullToRefresh() {
        try {
            if (pull_to_refresh_chk && swipeLayout != null) {
                pull_to_refresh_chk = false;
                swipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

    /**
     * YES sends the current selection for deletion; CANCEL ends the action mode, which clears the
     * selection. Both close the dialog through the alertDialog field.
     */
    public void showAlertDialog(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(NotesMenuActivity.this, R.style.MyAlertDialogStyle);
        builder.setMessage(message)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callDeleteNotesAPI();
                        alertDialog.dismiss();
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mActionMode != null) {
                            mActionMode.finish();
                        }
                        alertDialog.dismiss();
                    }
                });
        alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Binds each NoteItem to a row and overlays the rows found in selected_usersList.
     * profBasicDetails, memPhotoUrl, memCity and blur_value are scratch values overwritten on
     * every bind.
     */
    public class NotesMenuAdapter extends RecyclerView.Adapter<NotesMenuAdapter.ViewHolder> {

        private String profBasicDetails;
        private String memPhotoUrl;
        private String memCity;
        private String blur_value = null;
        private ArrayList<NotesResponse.NoteItem> arrayList;
        public ArrayList<NotesResponse.NoteItem> selected_usersList;
        private Context mContext;
        private final ViewUtil viewUtil;

        /**
         * Keeps the references it is given, so changes the activity makes to these lists show
         * after a notify. The context is cast to Activity for ViewUtil.
         */
        public NotesMenuAdapter(Context mContext, ArrayList<NotesResponse.NoteItem> commitarrayList, ArrayList<NotesResponse.NoteItem> selected_usersList) {
            this.arrayList = commitarrayList;
            this.selected_usersList = selected_usersList;
            this.mContext = mContext;
            viewUtil = new ViewUtil((Activity) mContext);


        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout parameters but does not attach, as RecyclerView
            // requires.
            View v = LayoutInflater.from(mContext).inflate(R.layout.notes_menu_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private CircleImageView imageView;
            private TextView name;
            private TextView basicDetails;
            private TextView notes_profie_created_time;
            private TextView notes_content;
            private View overlaylayout;
            private ImageView notes_arrow;


            public ViewHolder(View itemView) {
                super(itemView);
                imageView = (CircleImageView) itemView.findViewById(R.id.notes_profile);
                name = (TextView) itemView.findViewById(R.id.notes_profie_name);
                basicDetails = (TextView) itemView.findViewById(R.id.notes_profie_basic_details);
                notes_profie_created_time = (TextView) itemView.findViewById(R.id.notes_profie_created_time);
                notes_content = (TextView) itemView.findViewById(R.id.profie_notes);
                overlaylayout = itemView.findViewById(R.id.overlaylayout);
                notes_arrow = (ImageView) itemView.findViewById(R.id.notes_arrow);

            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // Upper-cases the first letter only: "abc" becomes "Abc". An empty name throws,
                // and the catch at the end skips the rest of the bind.
                String name = arrayList.get(position).NAME;
                char nameAtZero = name.charAt(0);
                holder.name.setText(Character.toUpperCase(nameAtZero) + name.substring(1));


                // Location text: India shows CITY, the United States shows STATE followed by ",
                // USA", and any other country shows the country name.
                if (arrayList.get(position).COUNTRY.equalsIgnoreCase("INDIA"))
                    memCity = arrayList.get(position).CITY;
                else if (arrayList.get(position).COUNTRY.equalsIgnoreCase("United States of America"))
                    memCity = arrayList.get(position).STATE + ", USA";
                else
                    memCity = arrayList.get(position).COUNTRY;

                // Names longer than 8 characters are cut to 8 and given "...": "Bangalore" becomes
                // "Bangalor...".
                if (memCity != null && memCity.length() > 8)
                    memCity = memCity.substring(0, 8) + "...";

                // Keeps the text before the first '/', so a non-empty HEIGHT must contain one.
                String memHeight = arrayList.get(position).HEIGHT;
                if (memHeight != null && !memHeight.equals(""))
                    memHeight = memHeight.substring(0, memHeight.indexOf('/'));

                // Status "0" shows age, height and place, such as "28 Yrs, 5ft 6in, Bangalor...",
                // plus the saved time and arrow. Status "1" hides all three. Any other status
                // leaves them as the recycled holder had them.
                if (arrayList != null && arrayList.get(position).PROFILESTATUS != null && arrayList.get(position).PROFILESTATUS.equals("0")) {
                    profBasicDetails = arrayList.get(position).AGE + " Yrs, " + memHeight.trim();
                    holder.basicDetails.setText(Constants.fromAppHtml(profBasicDetails + ", " + memCity));

                    holder.notes_profie_created_time.setText("  |  " + arrayList.get(position).SAVEDTIME);
                    holder.basicDetails.setVisibility(View.VISIBLE);
                    holder.notes_profie_created_time.setVisibility(View.VISIBLE);
                    holder.notes_arrow.setVisibility(View.VISIBLE);
                } else if (arrayList != null && arrayList.get(position).PROFILESTATUS != null && arrayList.get(position).PROFILESTATUS.equals("1")) {
                    holder.basicDetails.setVisibility(View.GONE);
                    holder.notes_profie_created_time.setVisibility(View.GONE);
                    holder.notes_arrow.setVisibility(View.GONE);
                }
                // The note text is passed through Constants.fromAppHtml before display.
                holder.notes_content.setText(Constants.fromAppHtml(arrayList.get(position).COMMENTS));

                memPhotoUrl = arrayList.get(position).THUMBNAME;

                // blur state is decided per row
                blur_value = null;
                // A row is blurred when PHOTOAVAILABLE is "Y" and PHOTOPROTECTED is "Y" or "C" in
                // either case; every other row gets "0".
                if ((arrayList.get(position).PHOTOAVAILABLE.equals("Y") && (arrayList.get(position).PHOTOPROTECTED.equalsIgnoreCase("Y") || arrayList.get(position).PHOTOPROTECTED.equalsIgnoreCase("C")))) {
                    blur_value = "1";
                }

                if (blur_value == null) {
                    blur_value = "0";
                }

                int placeHolder;
                // The placeholder avatar depends on whether AppState reports the member's gender
                // as "M".
                if (AppState.getInstance().getMemberGender().equals("M"))
                    placeHolder = R.drawable.add_photo_f_75x75_avatar;
                else
                    placeHolder = R.drawable.add_photo_m_75x75_avatar;

                // The thumbnail is loaded through Constants.loadGlideImage when a URL is present;
                // otherwise the placeholder is set directly.
                if (memPhotoUrl != null && memPhotoUrl.length() > 0) {

                    Constants.loadGlideImage(mContext.getApplicationContext(), memPhotoUrl, holder.imageView, placeHolder, -1, 1);

                } else {
                    holder.imageView.setImageResource(placeHolder);
                }
                if (blur_value.equals("1")) {

                    // For blurred rows a bitmap is fetched again with mode 2, and everything below
                    // runs only if one is returned.
                    Bitmap photoBitmap = Constants.loadGlideImage(mContext.getApplicationContext(), memPhotoUrl, holder.imageView,-1,R.color.grey, 2);
                    if (photoBitmap != null) {
                        int mult = 1;
                        CircleImageView img = holder.imageView;
                        Bitmap outputBitmap = Bitmap.createBitmap(photoBitmap.getWidth() / mult, photoBitmap.getHeight() / mult, Bitmap.Config.ARGB_8888);
                        if (outputBitmap != null) {
                            Canvas canvas = new Canvas(outputBitmap);
                            Paint paint = new Paint();
                            Rect rect = new Rect(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight());
                            paint.setAntiAlias(true);
                            canvas.drawARGB(0, 0, 0, 0); //Alpha,R,G,B
                            paint.setColor(0xff424242); //circle mask colour
                            // The mask is a filled circle centred 0.7 px past the middle, with a
                            // radius 0.1 px larger than half the width. For a 100x100 photo, the
                            // centre is (50.7, 50.7) and the radius 50.1. Integer division sets
                            // the halves first: a width of 101 gives 50.
                            float halfx = (photoBitmap.getWidth()) / 2;
                            float halfy = (photoBitmap.getHeight()) / 2;
                            float mult_x = (float) 0.7;
                            float mult_y = (float) 0.7;
                            float mult_r = (float) 0.1;

                            canvas.drawCircle(halfx + mult_x, halfy + mult_y, halfx + mult_r, paint); //draw circle mask
                            // SRC_IN keeps photo pixels only where the circle was drawn, so the
                            // corners stay transparent.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                            canvas.drawBitmap(photoBitmap, rect, rect, paint);
                        }
                        img.setImageBitmap(outputBitmap);
                        // A PhotoBlurFlag of 2 shows the plain photo; any other value shows a copy
                        // blurred by ViewUtil with radius 23. Either branch sets the final image.
                        if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                            holder.imageView.setImageBitmap(photoBitmap);
                        } else {
                            Bitmap bitmap = null;
                            bitmap = viewUtil.blur(photoBitmap, 23.0F, holder.notes_profie_created_time);
                            holder.imageView.setImageBitmap(bitmap);

                        }
                    }
                }


                // Rows in the selection get the overlay, and the others have it hidden, so
                // recycled holders do not keep a stale highlight.
                if (selected_usersList.contains(arrayList.get(position))) {
                    holder.overlaylayout.setVisibility(View.VISIBLE);
                } else {
                    holder.overlaylayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

        }


        @Override
        public int getItemCount() {
            // Counts the shared list directly, so removals made by the activity show after
            // notifyDataSetChanged.
            return arrayList.size();
        }
    }
}
