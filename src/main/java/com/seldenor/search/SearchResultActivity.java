package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.viewprofile.PaidPromoDialogActivity;

import api.ApiFactory;

import app.response.BaseResponse2;
import app.response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.SearchResponse2;
import app.response.SimilarProfileResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import popup.ActionPopupMenu;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    private static final String KEY_FROM_MUTUAL_MATCHES = "FromMutualMatches";
    private static final String KEY_FROM_ONLINE_MATCHES = "FromOnlineMatches";
    private static final String KEY_FROM_HORO_MATCHES = "FromHOROMatches";
    private static final String KEY_FROM_MLFM_MATCHES = "FromMLFMMatches";
    public static final String KEY_FROM_ALL_MATCHES = "FromAllMatches";

    private final static String TAG = LogBuilder.makeLogTag("SearchResultFragment");
    private static ExceptionTrack exceptiontrack;
    private String API_URL = "";

    /**
     * The wrapped set is empty, so this starts as a plain empty ArrayList. Adds to it are not
     * deduplicated.
     */
    public static ArrayList<ProfileResponse> SearchResult_Basiclist = new ArrayList<ProfileResponse>(new LinkedHashSet<ProfileResponse>());
    public static boolean IsLongPressListener = false;
    private ArrayList<ProfileResponse> mTempList;
    private SearchActivityAdapter SearchResAdapter;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private FrameLayout demoview_frame;
    private TextView refinesearch, editprofile_tab;
    private RelativeLayout refinesearch_layout;
    private SearchProfileAndPosition ViewPoPupList;
    private SwipeRefreshLayout Search_swipeLayout;
    private androidx.collection.a_2<String, String> nameValuePairs;
    private LinearLayout Search_frame, TryAgain,linear,ei_toast;
    private LinearLayout Search_ProgressBar;
    private TextView Search_count_txt,View_undo,my_pm_undo,my_ei_result,my_req_undo,my_ei_undo;
    private RecyclerView listview,list_view_common;
    private LinearlayoutManager mLayoutManger;
    private MembershipDetailsResponse memberShipParser;
    private String Photo_allow, memPhotoUrl;
    private String blur_value;
    private String profile_matriid;
    private String mav_viewed_ids;
    private int mav_pos;
    private int frm_sec_discover  = 0;
    private Menu mav_actionMenu;
    private ActionPopupMenu mav_popup;
    private int mail_to_message;
    private MenuInflater mav_inflater;
    private String frm_vp_screen = "";
    private String content;
    private String Activity_name = "SEARCH RESULTS";
    public int addFooterToList = 0;
    private Intent unblock_intent;
    private final Handler mWeakHandler = new Handler();
    private boolean pull_flag = false;
    private boolean fromdashboard  = false;
    private boolean pull_touch_control = true;
    //sort and refine
    private SortRefineDataStore sortRefineDataStore;
    private TextView sortSearch;
    private int total_count;
    private Handler mHandler;
    private boolean ei_via_posteisugg = false, pm_via_posteisugg = false;
    private String blocked_profile = null, ignored_profile = null;
    private int ReqType = 0;
    private String confirm_EI_BasicDetails, confirm_Post_EI_BasicDetails;
    private boolean eiundo = false;
    private boolean searchResToast = false;

    private ArrayList<String> Discover_loc_array = new ArrayList<>();
    private ArrayList<Integer> Discover_edu_array = new ArrayList<>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<>();
    private ArrayList<String> Discover_star_array = new ArrayList<>();
    private boolean notifyadapter = true;
    private int apiHitcount=0;
    private int unblock_type;
    private String ignored_MatriId = "";
    private int loadScrollStates = 0;
    private ArrayList<Integer> EISentPos = new ArrayList<>();
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit(). create(BmApiInterface.class);
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    private ResultCallback mSearchListener = SearchResultActivity.this;
    private HorizontalScrollView discover_pp_container;
    private LinearLayout tryagain_button_search;
    private int previousStLimit;
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    private LinkedHashMap<String, String> PhotoRequestMatriIds = new LinkedHashMap<>();
    private int state = 0;
    private boolean frominapp_notify = false;
    private boolean fromSavedSearch_notify = false;
    private boolean fromdiscover = false;
    private boolean fromsave_search  =  false;
    private String inappids = "";
    private boolean citytier = false;
    private String state_id = null;
    private String country_id = null;
    private String city_id = null;
    private boolean shut_api = false;
    private boolean shut_loadpp = false;
    private boolean makeposteicall = false;
    private boolean sendMailfromPostei = false;
    private boolean horizontalPM = false;
    private int post_pm_matriid = 0;
    private int adapterClickPosition_PM = 0;
    private int adapterClickPosition_EI = 0;
    private static boolean tap_to_retry = false;

    private boolean fromOnlineMatches,fromHoroMatches,fromMutualMatches,fromMLFM,hide_discover_lay;
    private static LinkedHashMap<String, String> Discoverppinfo;
    private String delete_matriId,savedsearchid;

    private int temp_position, tmp_position;
    private static ArrayList<Integer> ignorearrayList = new ArrayList<>();
    private String Title;
    private Handler pmunHandler;
    private Runnable pmunRunnable;
    private double scrollspeed;
    private boolean scrollstate;
    private Toolbar toolbar;

    // Contextual action mode for ignoring the selected profiles
    private ActionMode.Callback mActionmode = new ActionMode.Callback() {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.ignore) {
                ignored_MatriId = "";
                try {
                    ArrayList<Integer> selection = SearchResAdapter.getSelection();
                    if (selection.size() > 0) {
                        // Positions are joined highest first.
                        Collections.sort(selection);
                        Collections.reverse(selection);
                    }
                    for (Integer position : selection) {
                        ignored_MatriId = ignored_MatriId + AppState.getInstance().Basiclist.get(position).MATRIID + "~";
                    }
                    // This drops the trailing "~". An empty selection leaves an empty string, so
                    // substring throws, the catch logs it and no request is sent.
                    ignored_MatriId = ignored_MatriId.substring(0, ignored_MatriId.length() - 1);
                    CallIgnoreProfile(ignored_MatriId);
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
            }
            // The long-press flag is reset for any item tapped, not only ignore.
            IsLongPressListener = false;
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
            // Kept in AppState so the active mode can be reached outside this callback.
            AppState.getInstance().actionmode = actionmode;
            getMenuInflater().inflate(R.menu.contextual_menu, menu);
            // Only the ignore action is offered here.
            menu.findItem(R.id.item_delete).setVisible(false);
            // The title is set once when the mode starts and is not recomputed here.
            actionmode.setTitle("1 " + getResources().getString(R.string.search_res_selected));
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // The selection is cleared however the mode ends, whether by ignore or by dismissal.
            SearchResAdapter.clearSelection();
            IsLongPressListener = false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means the menu is left as created.
            return false;
        }
    };


    /**
     * Pairs a profile with its list position.
     */
    public static class SearchProfileAndPosition {
        public ProfileResponse profile;
        public int position;

        public SearchProfileAndPosition(ProfileResponse profile, int position) {
            this.profile = profile;
            this.position = position;
        }
    }

    /**
     * Posted to this thread's looper, so the request is built after the current callback returns.
     * The id is the member id plus "~" plus the app version code. The result comes back to
     * mSearchListener under request type 1214, and the call is tracked in ApiClient.pendingCalls.
     */
    private void CallIgnoreProfile(final String ignore_ids) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<BaseResponse2> call = RetroApiCall.getIgnoreProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORED_PROFILE",new String[]{ignore_ids})));
                ApiClient.getInstance().enqueueRequest(call, mSearchListener,1214);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        });
    }

    /**
     * Same pattern as CallIgnoreProfile, with request type 1320. The int argument is not used.
     */
    private void CallmarkasviewedProfile(final String viewed_ids,@SuppressWarnings("unused") int i) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder,"~");
                Call<BaseResponse2> call = RetroApiCall.getViewedProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("VIEWED_PROFILE",new String[]{viewed_ids})));
                ApiClient.getInstance().enqueueRequest(call, mSearchListener,1320);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        });
    }

    /**
     * Photo choice depends on PHOTOPROTECTED. "N" gives the thumbnail with blur_value left as it
     * was. "Y" or "C" gives the thumbnail with blur "1". No photo gives an empty URL. Any other
     * PHOTOAVAILABLE value keeps the previous memPhotoUrl.
     */
    private void Confirm_EI_popup_PhotoURL(ProfileResponse profile) {
        if (profile.PHOTOAVAILABLE.equals("Y") && profile.THUMBNAME != null && profile.PHOTOPROTECTED.equalsIgnoreCase("N")) {
            memPhotoUrl = profile.THUMBNAME;
        } else if (profile.PHOTOAVAILABLE.equals("N")) {
            memPhotoUrl = "";
        }
        // Protected photos are shown blurred
        if (profile.PHOTOAVAILABLE.equals("Y") && profile.THUMBNAME != null
                && (profile.PHOTOPROTECTED.equalsIgnoreCase("Y") || profile.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
            memPhotoUrl = profile.THUMBNAME;
            blur_value = "1";
        }
        // blur_value is defaulted only when null, so a "1" set for an earlier profile carries
        // over.
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    /**
     * Only the first PHOTOURL entry is used. Without a photo, memPhotoUrl keeps its previous
     * value.
     */
    private void Confirm_Post_EI_popup_PhotoURL(SimilarProfileResponse.Profile profile) {
        if (profile.PHOTOAVAILABLE.equals("Y")) {
            memPhotoUrl = profile.PHOTOURL[0];
        }
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    private void ConstructSearchResult(Response responsedata, int type) {

        try {
            SearchResponse2 searchResponse = ApiClient.getInstance().parseResponse(responsedata, SearchResponse2.class);
            if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                Search_ProgressBar.setVisibility(View.GONE);
                if ((fromdiscover) && !hide_discover_lay)
                    discover_pp_container.setVisibility(View.VISIBLE);

                // LOGRANDOMNO is stored only for the first page, so paging keeps the value set
                // there.
                if (AppState.getInstance().ST_LIMIT == 0 && type == 1024) {
                    AppState.getInstance().setUidNewMatches(searchResponse.LOGRANDOMNO);
                }else if (AppState.getInstance().ST_LIMIT == 0 && type == 1017) {
                    AppState.getInstance().setUidMatches(searchResponse.LOGRANDOMNO);
                }

                int searchResultload_flag = 0;
                // A missing SEARCHRES or a zero total leaves the list untouched.
                if (searchResponse.TOTALRESULTS > 0 && searchResponse.SEARCHRES != null) {
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS;
                    total_count = AppState.getInstance().SEARCH_TOTAL_CNT;

                    if (!AppState.getInstance().fromHoroMatches) {
                        // Footer shows only while ST_LIMIT + 20 is still below the total, checked
                        // before ST_LIMIT advances. For example, with a total of 45 and ST_LIMIT
                        // 20, 40 < 45 gives a footer. With ST_LIMIT 40, 60 >= 45 gives none.
                        // Totals under 20 never get one.
                        if (!(AppState.getInstance().SEARCH_TOTAL_CNT / 20 * 20 <= AppState.getInstance().ST_LIMIT && AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT) && AppState.getInstance().SEARCH_TOTAL_CNT >= 20 && !(AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT)) {
                            addFooterToList = 1;
                        } else {
                            addFooterToList = 0;
                        }


                        // The first page (offset 0) resets the shared list and its timestamp;
                        // later pages append to it.
                        if (AppState.getInstance().ST_LIMIT == 0) {
                            AppState.getInstance().Basiclist.clear();
                            AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP;
                        }

                        // The offset moves only on a page of at least 20 profiles, and by at most
                        // 20. Pages of 20 or 25 add 20; a page of 15 leaves ST_LIMIT unchanged.
                        if (searchResponse.SEARCHRES.get("PROFILE").size() > 19) {
                            AppState.getInstance().ST_LIMIT += searchResponse.SEARCHRES.get("PROFILE").size() <= 20 ? searchResponse.SEARCHRES.get("PROFILE").size() : 20;
                        }
                    }else{
                        // Horoscope matches never advance ST_LIMIT, and the footer is cleared only
                        // on an empty page; otherwise it keeps its previous value.
                        if (searchResponse.SEARCHRES.get("PROFILE").size() == 0){
                            addFooterToList = 0;
                        }
                    }

                    int countProfileLen = searchResponse.SEARCHRES.get("PROFILE").size();
                    for (int count = 0; countProfileLen > count; ++count) {
                        ProfileResponse item = searchResponse.SEARCHRES.get("PROFILE").get(count);
                        // Only non-null profiles that are phone-verified, not blocked and in
                        // status 0, 3, 6 or 7 are kept. Dropped ones do not set
                        // searchResultload_flag.
                        if (item != null && item.PHONEVERIFIED.equals("Y") && item.BLOCKED.equalsIgnoreCase("N") && (item.PROFILESTATUS == 0 || item.PROFILESTATUS == 3 || item.PROFILESTATUS == 6 || item.PROFILESTATUS == 7)) {
                            item.SEARCHRESTYPE = type;
                            item.BasicDetails = SearchResultBasicView.SearchBasicView(item, SearchResultActivity.this);

                            if (AppState.getInstance().Basiclist.size() > 0) {
                                int isStatusChanged;
                                // A profile is appended when containsMatriId reports true.
                                // Otherwise, if isStatusChanged returns an index other than -1,
                                // the entry there is replaced and the list does not grow.
                                if (AppState.getInstance().containsMatriId(AppState.getInstance().Basiclist, item.MATRIID,item.PROFILEHIGHLIGHTTYPE)) {
                                    AppState.getInstance().Basiclist.add(item);
                                    AppState.getInstance().check_matriId.add(item.MATRIID);
                                } else if ((isStatusChanged = AppState.getInstance().isStatusChanged(AppState.getInstance().Basiclist, item)) != -1) {
                                    AppState.getInstance().Basiclist.set(isStatusChanged, item);
                                }
                            } else {
                                AppState.getInstance().check_matriId.add(item.MATRIID);
                                AppState.getInstance().Basiclist.add(item);
                            }
                            searchResultload_flag = 1;

                        }

                    }

                    // Short lists do not scroll nested
                    if (listview != null && AppState.getInstance().Basiclist.size() < 3)
                        listview.setNestedScrollingEnabled(false);

                    if (searchResultload_flag == 1) {
                        loadListView();
                    }

                }
                // The empty screen appears only when this response kept nothing and the shared
                // list is empty too. A later page with no usable profiles leaves the current
                // results in place.
                if ((searchResultload_flag == 0) && (AppState.getInstance().Basiclist.size() == 0)) {
                    Search_frame.setVisibility(View.GONE);
                    String text = getResources().getString(R.string.search_no_profiles);
                    showcount(text, 0);
                    Search_ProgressBar.setVisibility(View.GONE);
                    cancelPullToRefresh();
                    TryAgain.setVisibility(View.VISIBLE);
                    TryAgain.setEnabled(true);
                    if (fromdiscover){
                        ((TextView) (tryagain_button_search.findViewById(R.id.try_again_text_view1))).setText(getResources().getString(R.string.srch_no_profiles_discover));
                    }else{
                        ((TextView) (tryagain_button_search.findViewById(R.id.try_again_text_view1))).setText(getResources().getString(R.string.srch_no_profiles));
                    }
                    (tryagain_button_search.findViewById(R.id.try_again_text_view2)).setVisibility(View.GONE);
                    ((ImageView) (tryagain_button_search.findViewById(R.id.error_img))).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_error_screen));
                    // In discover mode the shared list is cleared once the empty state is shown.
                    if (fromdiscover) {
                        AppState.getInstance().Basiclist.clear();
                        ((TextView) (tryagain_button_search.findViewById(R.id.try_again_text_view1))).setText(getResources().getString(R.string.srch_no_profiles));
                    }
                    if (TryAgain != null) {
                        tryagain_button_search.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Discover mode closes the screen. Otherwise the profile edit
                                // screen opens only with a network; without one the tap does
                                // nothing.
                                if (fromdiscover) {
                                    HomeScreen.fromDiscover_NOProfiles = true;
                                    SearchResultActivity.this.finish();
                                } else if (Config.getInstance().isNetworkAvailable()) {
                                    Bundle b = new Bundle();
                                    b.putInt("OwnProfile", 1048);
                                    b.putInt("page_type", 1048);
                                    b.putString("SCROLLTO", "PP");
                                    b.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                                    b.putString("Member_Name", AppState.getInstance().getMemberName());
                                    Intent intent = new Intent(getApplicationContext(), OwnProfileEdit.class);
                                    intent.putExtra("OwnProfileBundle", b);
                                    intent.putExtra("fromEditPreference", 1);
                                    startActivity(intent);
                                    SearchResultActivity.this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                                }
                            }
                        });
                    }
                    // citytier is consumed once and passed on through HomeScreen.fromcitymatch.
                    if (citytier) {
                        citytier = false;
                        HomeScreen.fromcitymatch = true;
                    }
                }
            } else if (searchResponse.RESPONSECODE == 2 && searchResponse.ERRCODE == 2) {
                searchTapToRetry("..");
            } else if (searchResponse.ERRCODE == 61) {
                searchTapToRetry("...");
            }

            // Any profiles already loaded hide the retry view, including after the error branches
            // above.
            if (AppState.getInstance().Basiclist.size() > 0) {
                TryAgain.setVisibility(View.GONE);
                TryAgain.setEnabled(false);

            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
            searchTapToRetry("!!");
        }
    }

    /**
     * Concatenation turns a null message into the text "null". The matri id sent is the
     * profile_matriid field, not the one from responseView. The result returns under request code
     * 999.
     */
    private void InvokeAssistedDialog(String message, int position, ProfileResponse responseView) {
        Intent intentDialog = new Intent(BmAppstate.getInstance().getContext(), PaidPromoDialogActivity.class);
        intentDialog.putExtra("CommonMsg", "" + message);
        // An unprotected photo is passed unblurred; protected ones ("Y" or "C") are passed with
        // blur "1" below.
        if (responseView.PHOTOAVAILABLE.equalsIgnoreCase("Y")) {
            if (responseView.PHOTOPROTECTED.equalsIgnoreCase("N"))
                intentDialog.putExtra("MemPhoto", responseView.THUMBNAME);
        }
        if (responseView.PHOTOAVAILABLE.equalsIgnoreCase("Y")) {
            if (responseView.PHOTOPROTECTED.equalsIgnoreCase("Y") || responseView
                .PHOTOPROTECTED.equalsIgnoreCase("C")) {
                intentDialog.putExtra("MemPhoto", responseView.THUMBNAME);
                intentDialog.putExtra("blur_value", "1");
            }
        }
        intentDialog.putExtra("flag_assisted", 1);
        intentDialog.putExtra("assisted_from_search", 1);
        intentDialog.putExtra("Matriid", profile_matriid);

        startActivityForResult(intentDialog, 999);

    }

}
