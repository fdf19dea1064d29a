package com.seldenor.search;

import Util.LinearlayoutManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.OnAppDestroy;
import com.seldenor.modifiedunified.ItemSeparator;
import net.ResultCallback;

import app.response.CommunicationResponse;
import app.response.ProfileResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import storage.PreferenceStore;

public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Static, so the long-press state is shared across instances and is set to true after any
     * selection long press.
     */
    public static boolean IsLongPressListener = false;
    private SearchActivityAdapter SearchResAdapter;
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private RecyclerView listview,list_view_common;
    private LinearLayout tryagain_button_search, Search_ProgressBar, TryAgain;
    private boolean pull_flag = false;
    private boolean fromdashboard = false;
    private boolean pull_touch_control = true;
    private String Title, API_URL = "";
    private Handler mHandler;
    private ArrayList<ProfileResponse> mTempList;
    private boolean fromHoroMatches, fromMutualMatches, fromMLFM, fromOnlineMatches;
    private RelativeLayout refinesearch_layout;
    private TextView editprofile_tab, refinesearch, sortSearch;
    private SortRefineDataStore sortRefineDataStore;
    private ArrayMap<String, String> nameValuePairs;
    private Toolbar toolbar;
    private static ExceptionTrack exceptiontrack;
    private int previousStLimit;
    private LinearLayout Search_frame;
    private TextView Search_count_txt;
    private Handler pmunHandler;

    private int ReqType = 0;
    private boolean searchResToast = false;
    private TextView my_pm_undo, my_ei_undo, my_ei_result, my_req_undo, View_undo;
    private LinearLayout ei_toast;
    private boolean frominapp_notify = false, fromSavedSearch_notify = false;
    private int temp_position;
    private String savedsearchid, inappids = "";

    private boolean fromdiscover = false;
    private boolean fromsave_search = false;
    private String content;
    private int frm_sec_discover = 0, mail_to_message;
    private HorizontalScrollView discover_pp_container;
    private boolean citytier = false, shut_api = false, makeposteicall = false;
    private String frm_vp_screen = "";
    private String Activity_name = "SEARCH RESULTS";
    private FrameLayout demoview_frame;
    private LinearlayoutManager mLayoutManger;
    private boolean horizontalPM = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchresultactivity_layout);
        // Only the mode chosen below is set back to true, so stale values from an earlier screen
        // cannot leak into this one.
        AppState.getInstance().fromMutualMatches=false;
        AppState.getInstance().fromMLFM=false;
        AppState.getInstance().fromHoroMatches=false;
        // These banner flags gate the position shifts in the long-press handler, so they must
        // start at 0 for every new result screen.
        AppState.getInstance().BANNER_SIX=0;
        AppState.getInstance().BANNER_SIXTEEN=0;
        AppState.getInstance().BANNER_TWENTYSIX=0;

        // These shared id sets are emptied each time a result screen is created.
        OnAppDestroy.EISentMatriids.clear();
        OnAppDestroy.AViewedMatriids.clear();
        frominapp_notify = getIntent().getBooleanExtra("fromnotify", false);
        fromSavedSearch_notify = getIntent().getBooleanExtra("fromSavedSearchnotify", false);
        fromdiscover = getIntent().getBooleanExtra("FROM_DISCOVER", false);
        fromdashboard = getIntent().getBooleanExtra("FROM_DASHBOARD", false);
        fromsave_search = getIntent().getBooleanExtra("FROM_SAVE_SEARCH", false);
        // getInt returns 0 when the key is absent.
        frm_sec_discover = getIntent().getExtras().getInt("FROM_SEC_DISCOVER");
        frm_vp_screen = getIntent().getExtras().getString("FROM_VP_SCREEN", "");
        discover_pp_container = (HorizontalScrollView) findViewById(R.id.discover_pp_container);
        // When the stored value is 1 the localized string is used; otherwise a literal format with
        // one %1$s argument is used.
        mail_to_message = (int) new PreferenceStore().get("MAILTOMESSAGE", 0);
        if (mail_to_message == 1) {
            content = getResources().getString(R.string.Msg_Sent);
        } else {
            content = "Mail sent to %1$s";
        }
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            new PreferenceStore().remove("MATCHOFTHEDAY_ID", null);
        }

        inappids = getIntent().getStringExtra("inappids");
        // When fromnotify is true the intent must carry a "title" extra. An empty title keeps the
        // default toolbar title.
        if (frominapp_notify && !getIntent().getStringExtra("title").equalsIgnoreCase(""))
            setToolbarTitle(getIntent().getStringExtra("title"));
        // Opening from a saved-search notification sets citytier, as does a "Title" extra below.
        if (fromSavedSearch_notify) {
            savedsearchid = getIntent().getStringExtra("savedsearchid");
            citytier = true;
        }
        Activity_name = getResources().getString(R.string.search_results_title);
        exceptiontrack = ExceptionTrack.getInstance();
        mHandler = new Handler();
        pmunHandler = new Handler();
        removeposteishortlist();
        // The previous list reference is kept in mTempList before AppState gets a fresh, empty
        // list.
        mTempList = AppState.getInstance().Basiclist;
        AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());
        if (sortRefineDataStore == null)
            sortRefineDataStore = SortRefineDataStore.getInstance();

        if (getIntent().getStringExtra("Title") != null) {
            citytier = true;
            Title = getIntent().getStringExtra("Title");
        }
        if (getIntent().getStringExtra("SEARCH_RESULT_URL") != null) {
            API_URL = getIntent().getStringExtra("SEARCH_RESULT_URL");
        }
        // Initial capacity of 2.
        nameValuePairs = new ArrayMap<>(2);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromOnlineMatches = bundle.getBoolean("FromOnlineMatches", false);
            fromMutualMatches = bundle.getBoolean("FromMutualMatches", false);
            fromMLFM = bundle.getBoolean("FromMLFMMatches", false);
            fromHoroMatches = bundle.getBoolean("FromHOROMatches", false);
        }
        // Setting REQ_TYPE based on calling activity
        ReqType = (ReqType == 0) ? 1014 : ReqType;
        // Only the first true flag counts, in the order online, mutual, MLFM, horoscope.
        // Constants.CurrentReqType always mirrors the chosen ReqType. ONBOARD_BANNER is 0 for
        // online and plain search and 1 for the other three.
        if (fromOnlineMatches) {
            Activity_name = getString(R.string.dash_online_matches);
            ReqType = 1387;
            Constants.CurrentReqType = 1387;
            AppState.getInstance().ONBOARD_BANNER=0;

        } else if (fromMutualMatches) {
            Activity_name = getString(R.string.mutual_matches);
            ReqType = 1500;
            Constants.CurrentReqType = 1500;
            AppState.getInstance().ONBOARD_BANNER=1;
            AppState.getInstance().fromMutualMatches=fromMutualMatches;

        } else if (fromMLFM) {
            Activity_name = getString(R.string.mlfm);
            ReqType = 1501;
            Constants.CurrentReqType = 1501;
            AppState.getInstance().ONBOARD_BANNER=1;
            AppState.getInstance().fromMLFM=fromMLFM;
        }else if (fromHoroMatches){
            Activity_name = getString(R.string.horoscopeMatchTitle);
            ReqType = 1512;
            Constants.CurrentReqType = 1512;
            AppState.getInstance().ONBOARD_BANNER=1;
            AppState.getInstance().fromHoroMatches=fromHoroMatches;
        }
        else {
            Constants.CurrentReqType = 1014;
            AppState.getInstance().ONBOARD_BANNER=0;
        }
        searchResToast = false;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertview = inflater.inflate(R.layout.common_listview, null);

        toolbar = (Toolbar) findViewById(com.hindimatrimony.R.id.toolbar);
        Search_frame = (LinearLayout) findViewById(R.id.Search_frame);
        Search_count_txt = (TextView) findViewById(R.id.Search_count_txt);
        Search_ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);

        ei_toast = (LinearLayout) findViewById(R.id.ei_accept_undo);
        this.ei_toast.setVisibility(View.GONE);
        my_ei_undo = (TextView) findViewById(R.id.my_ei_undo);
        my_ei_result = (TextView) findViewById(R.id.my_ei_result);
        View_undo = (TextView) findViewById(R.id.View_undo);
        View_undo.setOnClickListener(this);

        this.my_pm_undo = (TextView) findViewById(R.id.my_pm_undo);
        my_pm_undo.setOnClickListener(this);


        list_view_common = (RecyclerView) convertview.findViewById(R.id.list_view_common);
        demoview_frame = (FrameLayout) convertview.findViewById(R.id.demoview_frame);
        // Prefetching four items lets the next rows be laid out before they scroll into view.
        mLayoutManger = new LinearlayoutManager(BmAppstate.getInstance().getContext());
        mLayoutManger.setItemPrefetchEnabled(true);
        mLayoutManger.setInitialPrefetchItemCount(4);
        list_view_common.setLayoutManager(mLayoutManger);
        list_view_common.addOnScrollListener(new ContinuousScroll());
        Search_ProgressBar.setVisibility(View.VISIBLE); // show progress bar
        my_ei_undo.setOnClickListener(this);
        this.my_req_undo = (TextView) findViewById(R.id.my_req_undo);
        my_req_undo.setOnClickListener(this);
        tryagain_button_search = (LinearLayout) findViewById(R.id.try_again_window);
        TryAgain = (LinearLayout) findViewById(R.id.try_again_layout);
        //Search Result Layout
        refinesearch_layout = (RelativeLayout) findViewById(R.id.refinesearch_layout);
        sortSearch = (TextView) findViewById(R.id.sortSearch);
        sortSearch.setOnClickListener(this);
        refinesearch = (TextView) findViewById(R.id.refinesearch);
        refinesearch.setOnClickListener(this);
        refinesearch.setTypeface(null, Typeface.NORMAL);
        sortSearch.setTypeface(null, Typeface.NORMAL);
        editprofile_tab = (TextView) findViewById(R.id.edit_pref_option);

        // hide the edit preference option for non-English locales
        if (!Constants.getcurrentlocaleofdevice(1).equals("en"))
            editprofile_tab.setVisibility(View.GONE);

        editprofile_tab.setOnClickListener(this);
        refinesearch_layout.setVisibility(View.GONE);

        demoview_frame.setVisibility(View.GONE);
        // on long press to get listener for listview
        convertview.invalidate();
        list_view_common.addOnItemTouchListener(new RecyclerTouchListner(this, list_view_common, new SearchResultFragment.ClickListner() {

            @Override
            public void OnLongClick(View v, int position) {
                // Long press on these rows clears the action mode instead of starting a selection.
                // With EI_ACCEPT, EI_PENDING or THIRD_BANNER set, that means rows 5, 15 and 25 and
                // every row 60 later with the same remainder (65, 75, 85, 125 …). The row at
                // POST_EI_SUGGESTIONS is also excluded whenever that value is above zero.
                if (((AppState.getInstance().EI_ACCEPT == 1 || AppState.getInstance().EI_PENDING == 1 || AppState.getInstance().THIRD_BANNER == 1)
                        && ((position == 5 || (position > 60 && (position % 60 == 5))
                        || position == 15 || (position > 60 && (position % 60 == 15))
                        || position == 25 || (position > 60 && (position % 60 == 25)))))
                        || (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && position == AppState.getInstance().POST_EI_SUGGESTIONS)) {
                    AppState.getInstance().actionmode = null;
                } else {
                    int bannerpos;
                    int SIXTH_PROFILE_BANNER=0, TWELTH_PROFILE_BANNER =0, FORTEEN_PROFILE_BANNER =0;
                    SIXTH_PROFILE_BANNER = getbannerposition(6,position);
                    TWELTH_PROFILE_BANNER = getbannerposition(16,position);
                    FORTEEN_PROFILE_BANNER = getbannerposition(26,position);

                    // Rows after the post-EI suggestions row are shifted down by one so they index
                    // Basiclist. For example, with POST_EI_SUGGESTIONS = 8, row 10 becomes 9.
                    // Request types 1263 and 1311 never get this shift or the banner shifts below.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && position > AppState.getInstance().POST_EI_SUGGESTIONS && (ReqType != 1263 && ReqType != 1311))
                        bannerpos = position - 1;
                    else
                        bannerpos = position;

                    // to subract the banner count for arraylist
                    if (position >= SIXTH_PROFILE_BANNER && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_SIX == 1) {
                        // Integer division makes the amount removed grow by one for every 60 rows.
                        // A returned position of 6 removes 1 slot, and 66 removes 2. Each banner
                        // only counts when its AppState flag is 1.
                        bannerpos = bannerpos - ((SIXTH_PROFILE_BANNER / 60) + 1);
                    }
                    if (position >= TWELTH_PROFILE_BANNER && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_SIXTEEN == 1) {
                        bannerpos = bannerpos - ((TWELTH_PROFILE_BANNER / 60) + 1);
                    }
                    if (position >= FORTEEN_PROFILE_BANNER && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                        bannerpos = bannerpos - ((FORTEEN_PROFILE_BANNER / 60) + 1);
                    }
                    // The action mode is started before the selection is toggled. If that toggle
                    // leaves nothing selected, the mode is finished again and cleared, so AppState
                    // never holds a mode with an empty selection.
                    AppState.getInstance().actionmode = startActionMode(mActionmode);
                    SearchResAdapter.setNewSelection(bannerpos);
                    if (SearchResAdapter.selectedArray.size() == 0) {
                        if (AppState.getInstance().actionmode != null)
                            AppState.getInstance().actionmode.finish();
                        AppState.getInstance().actionmode = null;
                    }
                    SearchResultActivity.IsLongPressListener = true;
                }
            }
        }));

        // Divider for list items
        if (!pull_flag)
            list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen._1sdp)));

        // The list view was inflated without a parent, so it is only attached here after the list
        // and touch listeners are set up.
        Search_frame.addView(convertview);
        pull_touch_control = true;
        makeposteicall = false;
        AppState.getInstance().fromSearchResultActivity = true;
        AppState.getInstance().Basiclist = null;
        AppState.getInstance().SEARCH_TOTAL_CNT = 0;
        AppState.getInstance().ST_LIMIT = 0;
        AppState.getInstance().check_matriId = null;
        previousStLimit = 0;
        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0)
            AppState.getInstance().Basiclist.clear();
        if (AppState.getInstance().Basiclist == null)
            AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());

        // A new set replaces the null assigned above, so it always starts empty for this screen.
        AppState.getInstance().check_matriId = new LinkedHashSet<>();
        // The first page is only requested when there is a search URL or one of the special modes.
        // Paging state (ST_LIMIT, previousStLimit, SEARCH_TOTAL_CNT) is reset to 0 just before
        // this.
        if ((API_URL != null && !API_URL.equals("")) || frominapp_notify || fromSavedSearch_notify || fromOnlineMatches || fromMutualMatches || fromMLFM || fromHoroMatches) {
            FetchNextSetProfiles(0);
            shut_api = true;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save-search item is only inflated for plain searches, not for online, mutual, MLFM
        // or horoscope matches.
        if (!(fromOnlineMatches || fromMutualMatches || fromMLFM || fromHoroMatches)) {
            getMenuInflater().inflate(R.menu.save_search_menu, menu);
            MenuItem menuItem = menu.getItem(0);
            SpannableString s = new SpannableString(menuItem.getTitle());
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.editsave);
            // ImageSpan draws using the drawable's bounds, so without setBounds the icon would
            // have no size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span covers the first character of the title, so the title needs at least one
            // character.
            s.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            menuItem.setTitle(s);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Any exception during cleanup is logged, and super.onDestroy still runs because it sits
        // outside the try.
        try {
            RetrofitBase.ApiClient.cancelAllCalls();
            cancelPullToRefresh();
            Config.getInstance().unbindDrawables(listview);
            System.gc();
            SearchResAdapter = null;
            ShortlistProfileAdapter = null;
        } catch (Exception ex) {
            SearchResultActivity.exceptiontrack.TrackLog(ex);
            ex.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.save_search_txt) {
            String savesearchurl = getIntent().getStringExtra("SAVE_SEARCH_URL");
            Intent save_data = new Intent(BmAppstate.getInstance().getContext(), SaveSearchDialog.class);

            save_data.putExtra("SaveSearch", savesearchurl);
            // Request code 1018 identifies the save-search dialog's result when it comes back.
            startActivityForResult(save_data, 1018);
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * Purpose : To allow photo rights
    */
    @Override
    public void onPhotoAllow(CommunicationResponse communicationResponse, String makereq, int msgnoload) {
        // msgnoload 1 takes the personal-message path; any other value takes the express-interest
        // path.
        if (msgnoload == 1) {
            call_PM_Info(makereq);
        } else {
            call_EI_Info(makereq);
        }
    }

    @Override
    public void onPhotoDecline(CommunicationResponse communicationResponse, int msgnoload) {
        // For the horizontal suggestions list, the declined item's index is read from my_pm_undo's
        // tag. The tag must hold that index as text. The flag is cleared afterwards so the next
        // decline uses the main list.
        if (horizontalPM) {
            if (mPostEISuggestionadapter != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null) {
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(Integer.valueOf(my_pm_undo.getTag().toString())).INTERESETSENT = 0;
                mPostEISuggestionadapter.notifyDataSetChanged();
            }
            horizontalPM=false;

        } else {
            // temp_position must still point into Basiclist; resetting EIPMDET to 0 returns the
            // row to its state before the request.
            ProfileResponse rec = AppState.getInstance().Basiclist.get(temp_position);
            rec.EIPMDET = 0;
            removepost_ei();
            if (SearchResAdapter != null)
                SearchResAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.save_search_txt);
        // The save option is hidden when the screen was opened from a notification, discover or a
        // saved search.
        if (frominapp_notify || fromSavedSearch_notify || fromdiscover || fromsave_search)
            item.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onReceiveError(int reqType, String errorCode) {
        // reqType and errorCode are not used. Every error shows the same retry view, with this
        // activity as the click listener.
        TextView view2 = (TextView) tryagain_button_search.findViewById(R.id.try_again_text_view2);
        view2.setText(this.getResources().getString(R.string.TAP_TO_RETRY_NEW) + ".!");
        tryagain_button_search.findViewById(R.id.try_again_text_view2).setOnClickListener(this);
        ImageView errImg = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
        errImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_load_more));
        errImg.setVisibility(View.GONE);
        tryagain_button_search.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
        tryagain_button_search.findViewById(R.id.tryagain).setOnClickListener(this);
        tryagain_button_search.findViewById(R.id.try_again_text_view1).setVisibility(View.GONE);
        Config.getInstance().reportNetworkProblem();
    }

    public interface ClickListner {
        void OnLongClick(View view, int position);
    }

}
