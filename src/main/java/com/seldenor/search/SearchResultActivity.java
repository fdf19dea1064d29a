/*
 * Shows a paged list of profile search results in a RecyclerView and handles the actions taken on
 * each row. onCreate reads entry-mode flags from the intent, installs an empty AppState Basiclist
 * and calls FetchNextSetProfiles(0), which picks one of several endpoints and enqueues it through
 * ApiClient with a numeric request code. onReceiveResult dispatches each response by that code,
 * and ConstructSearchResult filters and appends profiles, advances AppState ST_LIMIT and redraws.
 * ContinuousScroll asks for the next page as the user nears the end, using previousStLimit so one
 * offset is not requested twice. Row actions change the profile in Basiclist at once and show an
 * undo banner, while sending an interest, message or photo request waits for a delay that undo can
 * cancel.
 */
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

import app.response.StatusResponse;
import app.response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.ProfileSearchResponse;
import app.response.SimilarProfileResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import androidx.appcompat.widget.PopupMenu;

import retrofit2.Call;
import retrofit2.Response;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.collection.ArrayMap;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.GAVariables;
import com.seldenor.home.OnAppDestroy;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.photo.HtmlTextSetter;
import app.response.CommunicationResponse;
import app.response.DropdownOptionsResponse;
import app.response.ActionResponse;
import app.response.SearchUrlBuilder;
import draft.DraftMessageHolder;
import prefs.PreferenceStore;
import java.util.Map;
import android.graphics.Color;
import android.text.TextUtils;
import com.seldenor.common.AnalyticsManager;
import listing.ListLimits;
import java.util.Arrays;
import java.util.List;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.MotionEvent;
import androidx.appcompat.view.menu.MenuBuilder;
import com.seldenor.registration.LocalData;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import java.util.Iterator;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import net.StringBuilderFactory;
import text.StringFormatter;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.seldenor.common.BmToast;
import com.seldenor.dailyswipe.NameTruncator;
import app.response.EventTriggerResponse;
import android.util.TypedValue;
import com.seldenor.services.ServicesActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.upgrade.UpgradePayment;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.reply_activity;
import com.google.android.material.snackbar.Snackbar;
import payment.PaymentConfig;
import com.seldenor.PrefsWriter;
import com.seldenor.editprof.DoubleMapPutter;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.socketchat.SocketChatWindow;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.viewprofile.ShortlistDialogActivity;
import profile.SelectedProfile;
import android.graphics.Typeface;
import app.response.SearchResultsResponse;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.modifiedunified.ItemSeparator;
import app.response.BaseResponse;
import app.response.PhotoAccessResponse;
import app.response.SearchResultResponse;
import android.view.GestureDetector;
import androidx.annotation.NonNull;
import com.seldenor.newviewprofile.VpCommonDet;

/**
 * Registered as the ResultCallback for the requests it enqueues (through mSearchListener), as the
 * AllowPhotoListener for photo permission choices, as the swipe-refresh listener and as the click
 * listener for the undo links, sort, refine and retry views. Much of its state lives in the
 * AppState singleton (Basiclist, ST_LIMIT, SEARCH_TOTAL_CNT and the POST_EI_* fields), so other
 * screens that read that singleton see this screen's list while it is open.
 */
public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * These keys hold the same strings that onCreate reads from the launching bundle as literals
     * ("FromOnlineMatches", "FromMutualMatches", "FromMLFMMatches", "FromHOROMatches"), so a
     * launcher that sets them decides which listing endpoint FetchNextSetProfiles uses.
     */
    private static final String KEY_FROM_MUTUAL_MATCHES = "FromMutualMatches";
    private static final String KEY_FROM_ONLINE_MATCHES = "FromOnlineMatches";
    private static final String KEY_FROM_HORO_MATCHES = "FromHOROMatches";
    private static final String KEY_FROM_MLFM_MATCHES = "FromMLFMMatches";
    public static final String KEY_FROM_ALL_MATCHES = "FromAllMatches";

    /**
     * Used as the source label passed to AnalyticsManager.sendErrorCode when a response reports an
     * error code.
     */
    private final static String TAG = LogBuilder.makeLogTag("SearchResultFragment");
    /**
     * Static, so it is shared by every instance of this activity; it is assigned in onCreate, and
     * the catch blocks of this class log through it.
     */
    private static ExceptionTrack exceptiontrack;
    /**
     * Base search query taken from the SEARCH_RESULT_URL extra. FetchNextSetProfiles appends the
     * sort option to it, and when it stays empty and no other mode flag is set, onCreate makes no
     * first request.
     */
    private String API_URL = "";

    /**
     * Public and static; the interest code paths read it in place of Basiclist when AppState
     * POST_EI_VP_SERACH_RESULT is true. Wrapping an empty LinkedHashSet simply yields an empty
     * ArrayList; later additions are not de-duplicated by it.
     */
    public static ArrayList<ProfileResponse> SearchResult_Basiclist = new ArrayList<ProfileResponse>(new LinkedHashSet<ProfileResponse>());
    /**
     * True while the contextual multi-select mode is on. The long-press listener sets it,
     * onActionItemClicked and onDestroyActionMode clear it, and while it is true ViewProfileCall
     * toggles a row's selection instead of opening the profile.
     */
    public static boolean IsLongPressListener = false;
    /**
     * The Basiclist that was in AppState before onCreate installed this screen's own list;
     * onBackPressed puts it back when it is non-empty.
     */
    private ArrayList<ProfileResponse> mTempList;
    /**
     * Adapter over AppState Basiclist, created once by loadListView. Because it holds the same
     * list object, rows appended by ConstructSearchResult appear after notifyDataSetChanged
     * without building a new adapter.
     */
    private SearchActivityAdapter SearchResAdapter;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private FrameLayout demoview_frame;
    private TextView refinesearch, editprofile_tab;
    private RelativeLayout refinesearch_layout;
    /**
     * The last profile removed by ViewPopupInvoke together with its index, so the View_undo click
     * can reinsert it at the same position.
     */
    private SearchProfileAndPosition ViewPoPupList;
    private SwipeRefreshLayout Search_swipeLayout;
    /**
     * Parameters for the in-app notification listing request; created in onCreate and filled by
     * FetchNextSetProfiles. The same map is reused on each call, so keys put by one request remain
     * for the next, with later puts overwriting them.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    private LinearLayout Search_frame, TryAgain,linear,ei_toast;
    private LinearLayout Search_ProgressBar;
    private TextView Search_count_txt,View_undo,my_pm_undo,my_ei_result,my_req_undo,my_ei_undo;
    private RecyclerView listview,list_view_common;
    private LinearlayoutManager mLayoutManger;
    /**
     * Set by the 1259 response handler right before it calls subscribeMemberShip;
     * subscribeMemberShip reads its package fields directly, so it has to be set before that call.
     */
    private MembershipDetailsResponse memberShipParser;
    /**
     * Photo_allow is "1" when the photo-permission screen returned that choice; after a successful
     * interest (17) or message (30) response it triggers Constants.PhotoAllowAPI for the same
     * member. memPhotoUrl is the photo handed to the confirm-interest popup.
     */
    private String Photo_allow, memPhotoUrl;
    /**
     * Blur flag for the confirm popup photo: "1" for protected photos, "0" otherwise; set by the
     * two *_PhotoURL helpers.
     */
    private String blur_value;
    /**
     * Member id shown by InvokeAssistedDialog; callers assign it right before invoking the dialog.
     */
    private String profile_matriid;
    /**
     * The mav_* fields hold the arguments of the last openPopup call so that the 1330 response
     * handler can call openPopup again with the same id, position, popup and menu once it knows
     * the viewed status.
     */
    private String mav_viewed_ids;
    private int mav_pos;
    private int frm_sec_discover  = 0;
    private Menu mav_actionMenu;
    private PopupMenu mav_popup;
    /**
     * Read from the MAILTOMESSAGE preference in onCreate; 1 selects the Msg_Sent resource as the
     * message-banner format, any other value the built-in "Mail sent to %1$s".
     */
    private int mail_to_message;
    private MenuInflater mav_inflater;
    private String frm_vp_screen = "";
    /**
     * Format string for the message undo banner; its %1$s slot receives the member's name,
     * shortened when long.
     */
    private String content;
    private String Activity_name = "SEARCH RESULTS";
    /**
     * Footer state for the adapter: ConstructSearchResult sets 1 while more pages remain and 0
     * after the last, onResume recomputes 0 at the end of the results, and FetchNextSetProfiles
     * sets 2 when there is no network.
     */
    public int addFooterToList = 0;
    private Intent unblock_intent;
    /**
     * Handler bound to the thread that builds the activity; MakePartPrefQuery posts its request
     * through it.
     */
    private final Handler mWeakHandler = new Handler();
    /**
     * Set by onRefresh so another refresh gesture is ignored while one is running; loadListView
     * clears it when the list is drawn again.
     */
    private boolean pull_flag = false;
    /**
     * True when launched with FROM_DASHBOARD; keeps the refine bar hidden and selects the
     * dashboard analytics names.
     */
    private boolean fromdashboard  = false;
    /**
     * Gates row actions (interest, chat, photo, shortlist, open profile). Set true in onCreate;
     * the swipe layout's touch listener sets it false when a pull is released while a refresh is
     * pending.
     */
    private boolean pull_touch_control = true;
    //sort and refine
    private SortRefineDataStore sortRefineDataStore;
    private TextView sortSearch;
    /**
     * Copy of AppState SEARCH_TOTAL_CNT from the last successful listing response; drives the
     * title count and the refine-bar text.
     */
    private int total_count;
    /**
     * Created in onCreate; FetchNextSetProfiles posts its request building through it, so the
     * request is assembled on a later turn of the thread's message loop.
     */
    private Handler mHandler;
    /**
     * Whether the current interest (ei) or message (pm) came from the post-interest suggestion row
     * rather than the main list; the result handlers use them to pick POST_EI_SUGGESTIONS_LIST and
     * tmp_position over Basiclist and temp_position.
     */
    private boolean ei_via_posteisugg = false, pm_via_posteisugg = false;
    /**
     * BLOCKED and IGNORED values of the profile last acted on; a "Y" in either routes the action
     * through showBlockIgnoreAlert first.
     */
    private String blocked_profile = null, ignored_profile = null;
    /**
     * Request code that names the current listing: 1014 by default, or 1387, 1500, 1501 or 1512 by
     * mode. The invoke methods also overwrite it with 1134 or 0 before an unblock prompt, and the
     * long-press and scroll logic compare it against listing codes.
     */
    private int ReqType = 0;
    /**
     * Location, height and age summaries built by Constants.Confirm_EI_popup_BasicDetails for a
     * main-list row and for a suggestion card, passed to the confirm popup and to the message
     * screen.
     */
    private String confirm_EI_BasicDetails, confirm_Post_EI_BasicDetails;
    /**
     * Set when an interest is undone and on each parsed 17 response; the delayed sender in
     * showUndo skips the EINotify notice while it is true and clears it after each pending entry.
     */
    private boolean eiundo = false;
    /**
     * Once true, loadListView stops rewriting the toolbar title with the result count; the
     * handlers that restart the search set it back to false so the next page refreshes the count.
     */
    private boolean searchResToast = false;

    /**
     * Selected ids for each discover section: location (city ids as strings), education,
     * occupation and star. genDisPPUrl joins them with "~" into query values, and the chip
     * builders style a chip as selected when its ids are here.
     */
    private ArrayList<String> Discover_loc_array = new ArrayList<>();
    private ArrayList<Integer> Discover_edu_array = new ArrayList<>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<>();
    private ArrayList<String> Discover_star_array = new ArrayList<>();
    /**
     * One-shot switch: onActivityResult clears it to skip its closing adapter refresh once, after
     * a suggestion message, and then sets it back to true.
     */
    private boolean notifyadapter = true;
    /**
     * Number of horoscope id requests made since the last refresh; getHoroMatchesList stops at
     * AppState APIHITLIMIT and onRefresh resets it to 0.
     */
    private int apiHitcount=0;
    /**
     * Set to 17 or 1134 by ExpressInterestInvoke before an unblock prompt; the 30 response handler
     * treats the response as an unblock when it equals 30.
     */
    private int unblock_type;
    /**
     * Ids of the rows chosen in multi-select, joined with "~" for the ignore request.
     */
    private String ignored_MatriId = "";
    /**
     * 0 until the first search-tracking event is emitted from ContinuousScroll, then 1, so the
     * visible ids are reported once per screen.
     */
    private int loadScrollStates = 0;
    /**
     * List positions of interests queued for sending; the 17 handler walks it to update those
     * rows. confirm_EI_Popup clears it when OnAppDestroy holds no pending interests.
     */
    private ArrayList<Integer> EISentPos = new ArrayList<>();
    /**
     * Public and not assigned in this class; the code checks it for null before each refresh of
     * the suggestion row.
     */
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    /**
     * Three Retrofit service instances: the default one, one built on ApiClient's getNgRetrofit
     * that viewSimilarRequest uses when the NodeCallFromApi preference is 1, and one on
     * getMgRetrofit used for the mutual, MLFM and horoscope listings.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit(). create(BmApiInterface.class);
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    /**
     * The activity itself as ResultCallback; passing it to enqueueRequest makes each response
     * arrive in onReceiveResult with the code given at enqueue time.
     */
    private ResultCallback mSearchListener = SearchResultActivity.this;
    // Member PP
    private HorizontalScrollView discover_pp_container;
    private LinearLayout tryagain_button_search;
    /**
     * ST_LIMIT value used by the last paging request from ContinuousScroll. A new page is
     * requested only when ST_LIMIT differs from it, so repeated scroll events near the end send
     * one request per offset; the discover handlers and sort/refine reset it.
     */
    private int previousStLimit;
    private static final int HIDE_THRESHOLD = 20;
    /**
     * scrolledDistance sums vertical scroll while it runs against the current controlsVisible
     * state; ContinuousScroll flips controlsVisible once the sum passes 20 pixels either way.
     */
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    /**
     * Member ids whose photo request is waiting out the 4-second undo window; keyed by id, so a
     * second tap on the same member adds nothing. The undo link removes the id, and the delayed
     * task sends what remains.
     */
    private LinkedHashMap<String, String> PhotoRequestMatriIds = new LinkedHashMap<>();
    /**
     * Last scroll state received by ContinuousScroll.onScrollStateChanged.
     */
    private int state = 0;
    /**
     * Entry-mode flags read from the intent in onCreate. frominapp_notify and
     * fromSavedSearch_notify choose their own endpoints, fromdiscover enables the chip row and
     * query rewriting, and fromsave_search hides the save-search item.
     */
    private boolean frominapp_notify = false;
    private boolean fromSavedSearch_notify = false;
    private boolean fromdiscover = false;
    private boolean fromsave_search  =  false;
    /**
     * Ids from the in-app notification, sent as INAPPIDS.
     */
    private String inappids = "";
    /**
     * Set when the screen is opened with a Title extra or from a saved-search notification; an
     * empty result or a back press clears it and raises a HomeScreen flag instead.
     */
    private boolean citytier = false;
    /**
     * Location ids for the discover location query: country_id and state_id go into the 1350
     * city-options request and replace the COUNTRYRIGHT1 and RESIDINGSTATE values in the search
     * query.
     */
    private String state_id = null;
    private String country_id = null;
    private String city_id = null;
    /**
     * Set once onCreate has made the first request, so onResume does not start a discover fetch
     * again. In discover mode without a URL or other mode, onCreate makes no request, so onResume
     * does the first fetch.
     */
    private boolean shut_api = false;
    /**
     * True after the discover preferences and chip row were loaded once, by getScreenName or
     * onResume, so returning to the screen does not rebuild them.
     */
    private boolean shut_loadpp = false;
    /**
     * makeposteicall and post_pm_matriid are set when the message screen is launched for result
     * 30, so the result can request suggestions for that row; the result handler resets both.
     */
    private boolean makeposteicall = false;
    /**
     * True while a message screen opened from a suggestion card is pending; the 30 response then
     * marks that card as contacted.
     */
    private boolean sendMailfromPostei = false;
    /**
     * True while the message undo banner belongs to a suggestion card rather than a list row; the
     * undo and decline handlers use it to revert the right list.
     */
    private boolean horizontalPM = false;
    private int post_pm_matriid = 0;
    /**
     * Adapter positions of the clicked row for message and interest; setPostEiShortList places the
     * suggestion row relative to them.
     */
    private int adapterClickPosition_PM = 0;
    private int adapterClickPosition_EI = 0;
    /**
     * Static. True after a load error or an offline refresh: the retry click then reloads from the
     * current ST_LIMIT. When false, the same click resets sort slot 3 and closes the screen.
     */
    private static boolean tap_to_retry = false;

    /**
     * Dashboard listing modes read from the bundle in onCreate; each selects a request code and
     * endpoint. hide_discover_lay is set when no city options exist, so the chip row stays hidden.
     */
    private boolean fromOnlineMatches,fromHoroMatches,fromMutualMatches,fromMLFM,hide_discover_lay;
    /**
     * Static map of city id to city name from the 1108 response, drawn as location chips by
     * loaddiscoverpp.
     */
    private static LinkedHashMap<String, String> Discoverppinfo;
    /**
     * delete_matriId is named in the built ignore confirmation text; savedsearchid is sent with
     * the saved-search listing request.
     */
    private String delete_matriId,savedsearchid;

    /**
     * temp_position is the Basiclist index of the row last acted on; tmp_position is the index in
     * the suggestion or HomeScreen list. Result handlers read them after the child screen or
     * request returns.
     */
    private int temp_position, tmp_position;
    /**
     * Static list of positions to remove after a successful ignore from the row popup; it holds
     * one position at a time.
     */
    private static ArrayList<Integer> ignorearrayList = new ArrayList<>();
    /**
     * Toolbar title from the Title extra or chosen for a discover section; when null the titles
     * fall back to Activity_name.
     */
    private String Title;
    /**
     * Handler and task for the delayed message send behind the message undo banner; keeping the
     * task lets the undo link and a newer banner cancel it.
     */
    private Handler pmunHandler;
    private Runnable pmunRunnable;
    /**
     * Passed to the adapter constructor; nothing in this class assigns it, so it stays 0.0.
     */
    private double scrollspeed;
    /**
     * Mirrors controlsVisible in ContinuousScroll.
     */
    private boolean scrollstate;
    private Toolbar toolbar;

    // Contextual action mode for ignoring the selected profiles
    private ActionMode.Callback mActionmode = new ActionMode.Callback() {
        // Turns the current multi-select into one ignore request. Selected positions are sorted
        // and reversed, then each row's MATRIID is joined with "~" and the trailing "~" cut off.
        // Example: selection [1, 7, 4] becomes [7, 4, 1] and the ids of rows 7, 4 and 1 in that
        // order. An empty selection makes substring throw; the catch logs it and nothing is sent.
        // Returning false leaves the mode open; the 1214 response finishes it.
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.ignore) {
                ignored_MatriId = "";
                try {
                    ArrayList<Integer> selection = SearchResAdapter.getSelection();
                    if (selection.size() > 0) {
                        Collections.sort(selection);
                        Collections.reverse(selection);
                    }
                    for (Integer position : selection) {
                        ignored_MatriId = ignored_MatriId + AppState.getInstance().Basiclist.get(position).MATRIID + "~";
                    }
                    ignored_MatriId = ignored_MatriId.substring(0, ignored_MatriId.length() - 1);
                    CallIgnoreProfile(ignored_MatriId);
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
            }
            IsLongPressListener = false;
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
            // Stored in AppState so ViewProfileCall and the 1214 handler can finish the mode from
            // outside this callback.
            AppState.getInstance().actionmode = actionmode;
            getMenuInflater().inflate(R.menu.contextual_menu, menu);
            // The shared contextual menu has a delete item; it is hidden so it is not offered
            // here.
            menu.findItem(R.id.item_delete).setVisible(false);
            // The title is set for one selection when the mode starts and is not updated as more
            // rows are chosen.
            actionmode.setTitle("1 " + getResources().getString(R.string.search_res_selected));
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Ending the mode clears the adapter's selection and leaves multi-select, so the next
            // tap opens a profile again.
            SearchResAdapter.clearSelection();
            IsLongPressListener = false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Nothing changes after creation, so false tells the framework the menu was not
            // updated.
            return false;
        }
    };


    /**
     * Snapshot of a removed row and its index, taken before ViewPopupInvoke deletes it so
     * View_undo can put it back.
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
     * Sends the ignore request for one id or several "~"-joined ids. The work is posted to a
     * Handler on the calling thread; the path key is what RequestUrlHelper.appendMemberId writes
     * with "~", followed by APPVERSIONCODE. The response returns as 1214, where the rows are
     * removed; the call is also recorded in ApiClient.pendingCalls.
     */
    private void CallIgnoreProfile(final String ignore_ids) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> call = RetroApiCall.getIgnoreProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("IGNORED_PROFILE",new String[]{ignore_ids})));
                ApiClient.getInstance().enqueueRequest(call, mSearchListener,1214);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        });
    }

    /**
     * Marks the given ids as viewed with code 1320. The int argument is not read. The 1320 handler
     * refreshes the list and shows the empty state when no rows are left.
     */
    private void CallmarkasviewedProfile(final String viewed_ids,@SuppressWarnings("unused") int i) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder,"~");
                Call<StatusResponse> call = RetroApiCall.getViewedProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("VIEWED_PROFILE",new String[]{viewed_ids})));
                ApiClient.getInstance().enqueueRequest(call, mSearchListener,1320);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }
        });
    }

    /**
     * Photo choice depends on PHOTOPROTECTED. "N" gives the thumbnail with blur "0". "Y" or "C"
     * gives the thumbnail with blur "1". No photo gives an empty URL. Any other
     * PHOTOAVAILABLE value keeps the previous memPhotoUrl.
     */
    private void Confirm_EI_popup_PhotoURL(ProfileResponse profile) {
        // memPhotoUrl and blur_value set here are the values ExpressInterestInvoke later hands to
        // Constants.openConfirmEIpoup. The two checks are independent: the first handles
        // unprotected photos and the absence of a photo, the second protected ones.
        if (profile.PHOTOAVAILABLE.equals("Y") && profile.THUMBNAME != null && profile.PHOTOPROTECTED.equalsIgnoreCase("N")) {
            memPhotoUrl = profile.THUMBNAME;
            blur_value = "0";
        } else if (profile.PHOTOAVAILABLE.equals("N")) {
            memPhotoUrl = "";
        }
        // Protected photos are shown blurred
        if (profile.PHOTOAVAILABLE.equals("Y") && profile.THUMBNAME != null
                && (profile.PHOTOPROTECTED.equalsIgnoreCase("Y") || profile.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
            memPhotoUrl = profile.THUMBNAME;
            blur_value = "1";
        }
        // blur_value is defaulted only when null, so without a photo a "1" set for an earlier
        // profile carries over.
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    /**
     * Only the first PHOTOURL entry is used. Without a photo, memPhotoUrl is empty.
     */
    private void Confirm_Post_EI_popup_PhotoURL(SimilarProfileResponse.ViewSimilarProfile profile) {
        // This method does not set blur_value from the suggestion; a "1" left by
        // Confirm_EI_popup_PhotoURL for an earlier protected profile stays in effect for the
        // suggestion's popup.
        if (profile.PHOTOAVAILABLE.equals("Y")) {
            memPhotoUrl = profile.PHOTOURL[0];
        } else {
            memPhotoUrl = "";
        }
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    /**
     * Handles each listing response (codes 1014, 1347, 1355, 1387, 1500, 1501, 1512). On
     * RESPONSECODE 1 with ERRCODE 0 it merges the page into Basiclist, moves ST_LIMIT and the
     * footer state and draws the list or the empty state. RESPONSECODE 2 with ERRCODE 2, ERRCODE
     * 61 and a thrown exception each lead to searchTapToRetry with a different suffix, so the
     * retry panel tells the sources apart.
     */
    private void ConstructSearchResult(Response responsedata, int type) {

        try {
            ProfileSearchResponse searchResponse = ApiClient.getInstance().parseResponse(responsedata, ProfileSearchResponse.class);
            if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                Search_ProgressBar.setVisibility(View.GONE);
                // The discover chip row comes back with the first successful page unless
                // loaddiscoverpp found no city options and set hide_discover_lay.
                if ((fromdiscover) && !hide_discover_lay)
                    discover_pp_container.setVisibility(View.VISIBLE);

                // LOGRANDOMNO is stored on the first page (ST_LIMIT 0) for request types 1024 and
                // 1017; the codes used by this screen's own requests do not match these.
                if (AppState.getInstance().ST_LIMIT == 0 && type == 1024) {
                    AppState.getInstance().setUidNewMatches(searchResponse.LOGRANDOMNO);
                }else if (AppState.getInstance().ST_LIMIT == 0 && type == 1017) {
                    AppState.getInstance().setUidMatches(searchResponse.LOGRANDOMNO);
                }

                int searchResultload_flag = 0;
                // A page counts when TOTALRESULTS is positive and SEARCHRES is present; otherwise
                // searchResultload_flag stays 0 and, with an empty list, the no-profiles panel is
                // shown further down.
                if (searchResponse.TOTALRESULTS > 0 && searchResponse.SEARCHRES != null) {
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS;
                    total_count = AppState.getInstance().SEARCH_TOTAL_CNT;

                    if (!AppState.getInstance().fromHoroMatches) {
                        // Footer decision, made before ST_LIMIT moves. Example: total 45, ST_LIMIT
                        // 0: 45/20*20 is 40 and 40 <= 0 is false, so the first test passes; 45 >=
                        // 20 passes; 0+20 >= 45 is false, so the last test passes and the footer
                        // is 1. With ST_LIMIT 40: 40 <= 40 and 60 >= 45, so the first test fails
                        // and the footer is 0. Totals under 20 also give 0.
                        if (!(AppState.getInstance().SEARCH_TOTAL_CNT / 20 * 20 <= AppState.getInstance().ST_LIMIT && AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT) && AppState.getInstance().SEARCH_TOTAL_CNT >= 20 && !(AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT)) {
                            addFooterToList = 1;
                        } else {
                            addFooterToList = 0;
                        }


                        // A page at offset 0 starts a new result set: the list is cleared and
                        // LLTIMESTAMP kept for the following pages.
                        if (AppState.getInstance().ST_LIMIT == 0) {
                            AppState.getInstance().Basiclist.clear();
                            AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP;
                        }

                        // ST_LIMIT advances by at most 20, and only for a page of 20 or more
                        // profiles. Example: 20 profiles at offset 40 give 60; a short page of 15
                        // leaves ST_LIMIT equal to previousStLimit, so ContinuousScroll stops
                        // asking for more.
                        if (searchResponse.SEARCHRES.get("PROFILE").size() > 19) {
                            AppState.getInstance().ST_LIMIT += searchResponse.SEARCHRES.get("PROFILE").size() <= 20 ? searchResponse.SEARCHRES.get("PROFILE").size() : 20;
                        }
                    }else{
                        // Horoscope pages are paged by id batches, so ST_LIMIT is left alone; an
                        // empty batch removes the footer.
                        if (searchResponse.SEARCHRES.get("PROFILE").size() == 0){
                            addFooterToList = 0;
                        }
                    }

                    int countProfileLen = searchResponse.SEARCHRES.get("PROFILE").size();
                    for (int count = 0; countProfileLen > count; ++count) {
                        ProfileResponse item = searchResponse.SEARCHRES.get("PROFILE").get(count);
                        // A profile is kept when it is non-null, PHONEVERIFIED is "Y", BLOCKED is
                        // "N" and PROFILESTATUS is 0, 3, 6 or 7; others are dropped from the page.
                        if (item != null && item.PHONEVERIFIED.equals("Y") && item.BLOCKED.equalsIgnoreCase("N") && (item.PROFILESTATUS == 0 || item.PROFILESTATUS == 3 || item.PROFILESTATUS == 6 || item.PROFILESTATUS == 7)) {
                            item.SEARCHRESTYPE = type;
                            // Each kept item records the request code it came from and gets its
                            // summary from SearchResultBasicView before it enters the list.
                            item.BasicDetails = SearchResultBasicView.SearchBasicView(item, SearchResultActivity.this);

                            if (AppState.getInstance().Basiclist.size() > 0) {
                                int isStatusChanged;
                                // Merge rule as coded: when containsMatriId returns true the item
                                // is appended and its id added to check_matriId; otherwise
                                // isStatusChanged returns an index whose entry is replaced by the
                                // new item, or -1 to drop it. With an empty list the item is
                                // appended directly.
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

                    // loadListView runs when at least one profile on this page passed the filter;
                    // a page of filtered-out profiles leaves the list as it was.
                    if (searchResultload_flag == 1) {
                        loadListView();
                    }

                }
                // Empty state: nothing accepted and nothing in the list. The list frame is hidden,
                // a snackbar carries the no-profiles text (showcount with 0), the refresh spinner
                // stops and the retry panel shows a message with the error icon.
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
                    // In discover mode the list is emptied and the general no-profiles text
                    // replaces the discover text set just above.
                    if (fromdiscover) {
                        AppState.getInstance().Basiclist.clear();
                        ((TextView) (tryagain_button_search.findViewById(R.id.try_again_text_view1))).setText(getResources().getString(R.string.srch_no_profiles));
                    }
                    if (TryAgain != null) {
                        // The retry panel's click has two outcomes here: in discover mode it
                        // raises HomeScreen.fromDiscover_NOProfiles and closes; otherwise, with a
                        // network, it opens profile editing scrolled to the partner-preference
                        // section (page_type 1048, SCROLLTO "PP").
                        tryagain_button_search.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                    // An empty city-tier search hands over to HomeScreen through fromcitymatch,
                    // and citytier is cleared so onBackPressed does not also raise
                    // fromcitymatchBack.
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

            // Rows already on screen hide the retry panel, so an error on a later page leaves the
            // earlier pages usable.
            if (AppState.getInstance().Basiclist.size() > 0) {
                TryAgain.setVisibility(View.GONE);
                TryAgain.setEnabled(false);

            }
        } catch (Exception e) {
            // A parse or view failure is logged and shown as the retry panel with the "!!" suffix.
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
            searchTapToRetry("!!");
        }
    }

    /**
     * Opens the paid-promotion dialog for request 999 with the message and the member id from
     * profile_matriid, which callers set first. An unprotected photo is sent as-is; a "Y" or "C"
     * protected one is sent with blur_value "1". The position argument is not read.
     */
    private void InvokeAssistedDialog(String message, int position, ProfileResponse responseView) {
        Intent intentDialog = new Intent(BmAppstate.getInstance().getContext(), PaidPromoDialogActivity.class);
        intentDialog.putExtra("CommonMsg", "" + message);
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


    /**
     * Requests the member's partner preferences (1013) when online. The 1013 handler rebuilds the
     * partner-preference, city and node URLs in AppState and then calls FetchNextSetProfiles(0).
     * The Bundle built here is not passed on.
     */
    private void MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable()) {
            mWeakHandler.post(new Runnable() {
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    Bundle bundle = new Bundle();
                    bundle.putString("urlConstant","PartnerPreference");
                    bundle.putString("classname", "SearchResultFragment");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<SearchUrlBuilder> searchPartnerPrefAPI = RetroApiCall.getSearchPartnerPrefAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[0])));
                    ApiClient.getInstance().enqueueRequest(searchPartnerPrefAPI, mSearchListener, 1013);
                    ApiClient.pendingCalls.add(searchPartnerPrefAPI);
                }
            });
        }
    }

    /**
     * Error fallback shared by searchTapToRetry and ViewProfileCall: hides progress, stops the
     * refresh spinner and shows the retry panel without changing its text.
     */
    private void ReloadScreen() {
        Search_ProgressBar.setVisibility(View.GONE);
        cancelPullToRefresh();
        TryAgain.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the refine bar in the plain search mode (no mode flag set), then slides it down over
     * 400 ms.
     */
    private void animatevisible() {
        if (!fromdiscover && !fromSavedSearch_notify && !fromdashboard && !fromMutualMatches && !fromOnlineMatches && !fromMLFM) {
            refinesearch_layout.setVisibility(View.VISIBLE);
        }
        Animation anim_slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_new_sort_refine);
        anim_slide_down.setDuration(400);
        refinesearch_layout.setAnimation(anim_slide_down);
        refinesearch_layout.animate();
        anim_slide_down.start();
    }

    /*Membership data info*/
    private void callMemberShipApi() {
        // Requests membership details (1259); that handler stores memberShipParser and continues
        // into subscribeMemberShip with the add-on package held in AppState.
        ApiLogHelper.log("urlConstant","");
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[0])));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1259);
        ApiClient.pendingCalls.add(call);
    }

    /**
     * Opens the profile at the given list position. ApiClient.cancelAllCalls runs first; ReqType
     * goes along as page_type, and VIEW_PROFILE_FLAG is flipped on each call.
     */
    private void callViewProfilePrevNext(int position) {
        ApiClient.cancelAllCalls();
        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
        intentData.position = position;
        intentData.page_type = ReqType;
        GAVariables.EVENT_PRE_ACTION=SearchResultFragment.currentScreen;
        Constants.callViewProfile(this, intentData, false, 1);
        AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;

    }

    /**
     * Sends one request per queued member id with code 1200. These calls are not added to
     * pendingCalls, and onReceiveResult has no 1200 case, so their responses fall to the default
     * branch.
     */
    private void callPhotoRequest(LinkedHashMap<String, String> PhotoEnquiredInfo) {

        for (Map.Entry<String, String> entry : PhotoEnquiredInfo.entrySet()) {
            String mid = entry.getKey();
            Call<ActionResponse> call = RetroApiCall.commanRequestByViewCmmn(Constants.constructApiUrlSchema(new ApiUrlBuilder().buildUrl(1200, new String[]{mid})), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1200, new String[]{mid})));
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1200);
        }

    }

    /**
     * Stops the refresh spinner and restores the counted title when AppState pull_to_refresh_chk
     * is set; the flag is cleared first, so a second call does nothing.
     */
    private void cancelPullToRefresh() {
        try {
            if (AppState.getInstance().pull_to_refresh_chk) {
                AppState.getInstance().pull_to_refresh_chk = false;
                Search_swipeLayout.setRefreshing(false);
                showDropDownView_pulltorefresh();
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Loads a discover section's starting selection and chip row; frm_sec_discover selects the
     * case: 0 location, 1 occupation, 2 star, 3 education, 4 featured (no chips). The
     * partner-preference lists in AppState, filled by Constants.getppprefvalues, are the first
     * choice; when they hold a single 0 the member's own values from the RememberPassword
     * preferences are used instead.
     */
    private void LoadPreferredTopics(int from)  // Loading data info
    {
        switch (from) {
            case 0: // Location

                Discover_loc_array.clear();

                // Location with exactly one preferred country that is not 0. Country "98" goes on
                // to the state check below; other countries have no city options and the chip row
                // is hidden.
                if ((AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size() == 1) && (!AppState.getInstance().Member_PP_country.get(0).equals(0))) {
                    country_id = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                    // Country
                    if (country_id.equals("98")) {
                        // Checking State
                        if ((AppState.getInstance().Member_PP_state == null || AppState.getInstance().Member_PP_state.size() > 1) || (AppState.getInstance().Member_PP_state.size() == 1 && AppState.getInstance().Member_PP_state.indexOf(0) == 0)) {
                            country_id = (String) new PreferenceStore("RememberPassword").getString("PI_country_key", null);
                            state_id = (String) new PreferenceStore("RememberPassword").getString("PI_state_key", null);
                            city_id = (String) new PreferenceStore("RememberPassword").getString("PI_city_key", null);

                            Discover_loc_array.add(city_id);

                            // City options are requested after 500 ms with code 1108; that handler
                            // stores Discoverppinfo and calls loaddiscoverpp to draw the chips.
                            // state_id and country_id are read when the task runs, not when it is
                            // posted.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder builder = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(builder, "~");
                                    Call<DropdownOptionsResponse> call = RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1350, new String[]{state_id, country_id})));
                                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1108);
                                }
                            }, 500);

                        } else {
                            // A single usable preferred state: the preselected cities come from
                            // AppState Discover_loc_array_pp and that state goes into the
                            // city-options request.
                            if (AppState.getInstance().Discover_loc_array_pp != null) {
                                Discover_loc_array.addAll(AppState.getInstance().Discover_loc_array_pp);
                            }
                            state_id = Integer.toString(AppState.getInstance().Member_PP_state.get(0));

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder builder = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(builder, "~");
                                    Call<DropdownOptionsResponse> call = RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1350, new String[]{state_id, country_id})));
                                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1108);
                                }
                            }, 500);
                        }

                    }
                    // Country other than 98
                    else {
                        // No city options for this country: the chip row is hidden, state_id falls
                        // back to the PPState preference or "0", and loaddiscoverpp runs with an
                        // empty map, which shows the progress bar and sets hide_discover_lay.
                        discover_pp_container.setVisibility(View.GONE);
                        Discover_loc_array.clear();

                        state_id = (String) new PreferenceStore("RememberPassword").getString("PPState", null);

                        if (state_id == null) {
                            state_id = "0";
                        }

                        if (Discoverppinfo != null)
                            Discoverppinfo.clear();
                        loaddiscoverpp();
                    }

                } else {
                    // No single preferred country: the member's own location decides. A stored
                    // country of "98" loads city options for the member's state; anything else,
                    // null included, hides the row.
                    Discover_loc_array.clear();

                    country_id = (String) new PreferenceStore("RememberPassword").getString("PI_country_key", null);
                    state_id = (String) new PreferenceStore("RememberPassword").getString("PI_state_key", null);
                    city_id = (String) new PreferenceStore("RememberPassword").getString("PI_city_key", null);

                    if (country_id != null && country_id.equals("98")) {

                        Discover_loc_array.add(city_id);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder builder = new StringBuilder();
                                RequestUrlHelper.appendMemberId(builder, "~");
                                Call<DropdownOptionsResponse> call = RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1350, new String[]{state_id, country_id})));
                                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1108);
                            }
                        }, 500);

                    } else {
                        discover_pp_container.setVisibility(View.GONE);
                        Discover_loc_array.clear();

                        state_id = (String) new PreferenceStore("RememberPassword").getString("PPState", null);

                        if (state_id == null) {
                            state_id = "0";
                        }

                        if (Discoverppinfo != null)
                            Discoverppinfo.clear();
                        loaddiscoverpp();
                    }

                }
                break;

            case 1: // Occupation

                // Occupation: a preferred list of exactly [0] falls back to the member's own
                // occupation id from the Occupationid preference; if that is also missing no chips
                // are drawn. Otherwise the preferred occupations are preselected.
                Discover_occu_array.clear();

                if (AppState.getInstance().Member_PP_country != null) {
                    country_id = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                }
                // Checking array
                if (AppState.getInstance().Discover_Occu_array_pp != null && AppState.getInstance().Discover_Occu_array_pp.size() == 1 && AppState.getInstance().Discover_Occu_array_pp.indexOf(0) == 0) {
                    String member_chosenOccup_pos = (String) new PreferenceStore("RememberPassword").get("Occupationid", null);
                    if (member_chosenOccup_pos != null) {
                        Discover_occu_array.add(Integer.parseInt(member_chosenOccup_pos));
                        loaddiscoveroccuupp();
                    }

                } else {
                    if (AppState.getInstance().Discover_Occu_array_pp != null) {
                        Discover_occu_array.addAll(AppState.getInstance().Discover_Occu_array_pp);
                    }
                    loaddiscoveroccuupp();
                }
                break;
            case 2: // Star PP
                // Star chips are drawn when preferred stars exist; with none, the row is left as
                // it was.
                Discover_star_array.clear();
                if (AppState.getInstance().Discover_Star_array_pp != null && AppState.getInstance().Discover_Star_array_pp.size() > 0) {
                    if (AppState.getInstance().Discover_Star_array_pp != null) {
                        Discover_star_array.addAll(AppState.getInstance().Discover_Star_array_pp);
                    }
                    loaddiscoverstarpp();
                }
                break;
            case 3: // Education
                Discover_edu_array.clear();

                // Education: a preferred list of exactly [0] falls back to the member's own
                // education. When EDUCATION_array.json is cached, get_education_group expands that
                // id into its group's ids; otherwise the single id is used.
                if (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.get(0) != null && !AppState.getInstance().Member_PP_country.get(0).toString().equals("")) {
                    country_id = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                }

                // Checking array
                if (AppState.getInstance().Member_PP_education_id != null && AppState.getInstance().Member_PP_education_id.size() == 1 && AppState.getInstance().Member_PP_education_id.indexOf(0) == 0) {
                    Discover_edu_array.clear();
                    // Retrieve the education from Preference Store
                    String member_EduId = (String) new PreferenceStore("RememberPassword").get("Education", null);

                    String arrayfile = (String) new PreferenceStore().get("EDUCATION_array.json", null);

                    if (arrayfile != null && !arrayfile.isEmpty() && !arrayfile.equals("null")) {
                        try {
                            Discover_edu_array.addAll(AppState.getInstance().get_education_group(arrayfile, member_EduId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Discover_edu_array.add(Integer.parseInt(member_EduId));
                    }
                    loaddiscoveredupp();
                } else {
                    if (AppState.getInstance().Member_PP_education_id != null) {
                        Discover_edu_array.addAll(AppState.getInstance().Member_PP_education_id);
                    }
                    loaddiscoveredupp();
                }
                break;
            case 4:
                // Featured profiles have no chip filter, so the container and the button row are
                // hidden.
                discover_pp_container.setVisibility(View.GONE);
                linear = (LinearLayout) findViewById(R.id.button_list);
                linear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the query value for a discover section by joining its selected ids with "~". Example:
     * location ["12", "40"] gives "12~40". An empty location gives "0"; empty occupation, star or
     * education give "". Type 7 joins AppState Member_PP_PhysicalStatus; other types return "".
     */
    private String genDisPPUrl(int type) {
        String url = "";
        switch (type) {
            case 0:
                if (Discover_loc_array != null && Discover_loc_array.size() > 0) {
                    url = "";
                    int i = 0;
                    for (String data : Discover_loc_array) {
                        url += data;
                        if (i < Discover_loc_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                if (url.equals("")) {
                    url = "0";
                }

                break;

            case 1:
                if (Discover_occu_array != null && Discover_occu_array.size() > 0) {
                    int i = 0;
                    for (Integer data : Discover_occu_array) {
                        url += data;
                        if (i < Discover_occu_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;

            case 2: // Star PP
                if (Discover_star_array != null && Discover_star_array.size() > 0) {
                    int i = 0;
                    for (String data : Discover_star_array) {
                        url += data;
                        if (i < Discover_star_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;

            case 3:
                if (Discover_edu_array != null && Discover_edu_array.size() > 0) {
                    int i = 0;
                    for (Integer data : Discover_edu_array) {
                        url += data;
                        if (i < Discover_edu_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;
            case 7:
                if (AppState.getInstance().Member_PP_PhysicalStatus != null && AppState.getInstance().Member_PP_PhysicalStatus.size() > 0) {
                    int i = 0;
                    for (Integer data : AppState.getInstance().Member_PP_PhysicalStatus) {
                        url += data;
                        if (i < AppState.getInstance().Member_PP_PhysicalStatus.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;
        }
        return url;
    }

    /**
     * Sends one queued interest with code 17 for the member id, once showUndo's delay has passed
     * or the photo-permission flow called onPhotoAllow.
     */
    private void call_EI_Info(String matriId) {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<CommunicationResponse> call = RetroApiCall.appeisend2(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{matriId})));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 17);
        ApiClient.pendingCalls.add(call);
    }

    /**
     * Sends a personal message with code 30 as POST parameters. The banner tag is cleared first,
     * so the pending-send checks in showPMUndo and its delayed task do not send this message
     * again. The text is the saved MAIL_DRAFT draft, or the default template when none is saved;
     * APPDEFAULT defaults to "0".
     */
    private void call_PM_Info(final String RecID)  // Connect with members info
    {
        ei_toast.setTag(null);
        String DraftMsg = (String) new PreferenceStore().get("MAIL_DRAFT", "");
        String AppDefault = (String) new PreferenceStore().get("APPDEFAULT", "0");
        if (DraftMsg != null && !DraftMsg.equals("")) {
            DraftMessageHolder.message = DraftMsg;
        } else {
            DraftMessageHolder.message = getResources().getString(R.string.mailer_def_temp);
        }
        final String APPDEFAULT = AppDefault;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ArrayMap<String, String> postparams = new ArrayMap<>();
                postparams.put("ID", AppState.getInstance().getMemberMatriID());
                postparams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                postparams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                postparams.put("OUTPUTTYPE", "2");
                postparams.put("SINGLECLICK", "1");
                postparams.put("APPDEFAULT", APPDEFAULT);
                postparams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                postparams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                postparams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                postparams.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                postparams.put("RECEIVERID", RecID);
                postparams.put("MESSAGE", DraftMessageHolder.message);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<CommunicationResponse> call = RetroApiCall.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(), postparams);
                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 30);
                ApiClient.pendingCalls.add(call);
            }
        });


    }

    /**
     * Records an interest on a main-list row without sending it yet: the row gets EIPMDET 2 at
     * once and showUndo queues the send for after the delay. In list view (ViewType false)
     * suggestions are requested unless they were already fetched for this member, and the
     * suggestion row is then placed under the clicked row.
     */
    private void confirm_EI_Popup(ArrayList<ProfileResponse> profiles, int position) {
        int show_flag_from_ps = (int) new PreferenceStore().get("confirm_EI_falg", 0);
        boolean viewReqNeeded = false;
        String recmatriId = profiles.get(position).MATRIID;
        profiles.get(position).EIPMDET = 2;
        if (SearchResAdapter != null) {
            SearchResAdapter.notifyDataSetChanged();
        }

        final String[] Rec_details = {profiles.get(position).MATRIID, profiles.get(position).NAME};

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{profiles.get(position).NAME}, my_ei_result);

        // With no interests pending, positions from an earlier batch are dropped so the 17 handler
        // does not update those rows again.
        if (OnAppDestroy.EISentMatriids.size() == 0) {
            EISentPos.clear();
        }

        if (!AppState.getInstance().ViewType) {
            if (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(profiles.get(position).MATRIID)) {
                viewReqNeeded = true;
                viewSimilarRequest(recmatriId);
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
            }
        }

        ei_via_posteisugg = false;

        // When the confirm-interest preference is 1 an extra argument is passed, which makes
        // showUndo hide the undo link.
        if (show_flag_from_ps == 1) {
            showUndo(ei_toast, recmatriId, Rec_details, position, 1, 1);
        } else {
            showUndo(ei_toast, recmatriId, Rec_details, position, 1);
        }

        if (viewReqNeeded && !AppState.getInstance().ViewType) {
            setPostEiShortList(position, adapterClickPosition_EI);
        }
    }

    /**
     * Same as confirm_EI_Popup for a suggestion card: the banner names the suggestion, the send is
     * queued, and INTERESETSENT is set to 1 afterwards so the card shows it as sent.
     */
    private void confirm_POST_EI_Popup(ArrayList<SimilarProfileResponse.ViewSimilarProfile> Viewsimilar, int position) {
        int show_flag_from_ps = (int) new PreferenceStore().get("confirm_EI_falg", 0);
        final String[] Rec_details = {Viewsimilar.get(position).ID, Viewsimilar.get(position).NAME};

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{Viewsimilar.get(position).NAME}, my_ei_result);

        if (show_flag_from_ps == 1) {
            showUndo(ei_toast, Viewsimilar.get(position).ID, Rec_details, position, 1, 1);
        } else {
            showUndo(ei_toast, Viewsimilar.get(position).ID, Rec_details, position, 1);
        }
        Viewsimilar.get(position).INTERESETSENT = 1;
    }


    /**
     * Requests basic details for up to six horoscope ids with code 1512, handled as a listing. The
     * ids are joined with commas after "^HOROSCOPEIDS=". Example: ["A~80", "B~75"] appends
     * "^HOROSCOPEIDS=A~80,B~75". Nothing is sent when the node partner-preference URL is empty.
     */
    private void getHoroMatchesBasicDetails(List id_list){
        String mMemURL = AppState.getInstance().getMemberNodePPUrl();
        if (mMemURL != null && !mMemURL.trim().equals("")) {
            int idListLimit = id_list.size();
            int idSize = 6;
            List subList = idListLimit > idSize ? id_list.subList(0,idSize) : id_list;
            String param = "^HOROSCOPEIDS=";
            mMemURL = mMemURL + param + TextUtils.join(",", subList);
            String loggedInMemberId = AppState.getInstance().getMemberMatriID();

            Call retrofitCall = retrofitSearchNode.getHoroMatchesList(loggedInMemberId, loggedInMemberId,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", new String[]{mMemURL})));

            ApiClient.getInstance().enqueueRequest(retrofitCall, mSearchListener, 1512);

        }
    }

    /**
     * Requests the next block of horoscope match ids (1511) from offset LIST_HORO_ST_LIMIT,
     * counting each call against APIHITLIMIT. With no URL or with the limit reached the footer is
     * removed instead, which ends paging for this mode.
     */
    private void getHoroMatchesList(){
        String mMemURL = AppState.getInstance().getMemberNodePPUrl();
        if (mMemURL != null && !mMemURL.trim().equals("") &
                apiHitcount < AppState.getInstance().APIHITLIMIT) {
            apiHitcount++;

            String loggedInMemberId = AppState.getInstance().getMemberMatriID();

            Call retrofitCall = retrofitSearchNode.getHoroMatridIDsList(loggedInMemberId, loggedInMemberId,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_HORO_MATRIIDS_NODE",
                            new String[]{mMemURL, String.valueOf(AppState.getInstance().LIST_HORO_ST_LIMIT)})));

            ApiClient.getInstance().enqueueRequest(retrofitCall, mSearchListener, 1511);

        }else{
            addFooterToList = 0;
        }
    }

    /**
     * Called by onRefresh after it sets pull_to_refresh_chk, so the first branch reloads from
     * offset 0; otherwise existing rows are redrawn. In-app notification lists turn the swipe
     * gesture off.
     */
    private void init(){
        if(frominapp_notify){
            Search_swipeLayout.setEnabled(false);
        }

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
        // Discover mode: hides the refine bar and sets Title and analytics names by section. A
        // non-empty GaMdescLabel (the FROM_VP_SCREEN extra) takes precedence over the dashboard
        // and plain names for the screen view.
        if (fromDiscoverSubTag) {
            refinesearch_layout = findViewById(R.id.refinesearch_layout);

            refinesearch_layout.setVisibility(View.GONE);

            //If Discover type is Location
            if (discoverType == 0) {
                Title = getResources().getString(R.string.search_discover_loc_title);
                SearchResultFragment.currentScreen = "DiscoverMatchesCity";
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity";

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

            // The title is set on each resume; the preference load and chip row are built once,
            // guarded by shut_loadpp.
            setToolbarTitle(Title, new String[0]);
            if (!shut_loadpp) {
                Constants.getppprefvalues();
                LoadPreferredTopics(discoverType);
                shut_loadpp = true;
            }
        }else if (fromSavedSearch){
            // Non-discover modes use fixed screen names; horoscope matches choose between list and
            // grid names by AppState ViewType, and anything else counts as SearchResults.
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
        // Location chip click: toggles the chip's city id in Discover_loc_array and restarts the
        // search at offset 0. Paging state is reset first (Basiclist, ListLimits.start, ST_LIMIT,
        // previousStLimit) so the next response starts a new list. Example: selection ["12"] plus
        // a click on "40" gives ["12", "40"] and the query value "12~40". Only discoverFrom 0 is
        // handled.
        final View.OnClickListener handleclk = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppState.getInstance().Basiclist.clear();

                ListLimits.start = 0;
                AppState.getInstance().ST_LIMIT = 0;
                previousStLimit = 0;
                searchResToast = false;

                if (SearchResAdapter != null) {
                    SearchResAdapter.notifyDataSetChanged();
                }
                if (discoverFrom == 0) {
                    // indexOf and remove take the String value, so they match by content rather
                    // than by index.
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
        // Education chip click. The chip's own colour records its state: white text means
        // selected, so it switches back to the plain style; otherwise it takes the selected style
        // and an analytics event is sent.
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

                if (editTextView.getCurrentTextColor() == Color.WHITE) {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_default));
                    editTextView.setTextColor(Color.parseColor("#FF9800"));
                } else {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_select));
                    editTextView.setTextColor(Color.parseColor("#ffffff"));

                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Education", editTextView.getText().toString() + "-Click");
                }


                // The new selection is the symmetric difference of the current selection and the
                // chip's ids. eduSingleArray holds the chip's ids already selected; when it is
                // empty the full group eduMultiArray is used. Example: group "5~7", selection [3]:
                // the first click gives [5, 7, 3]; the second, with eduSingleArray "5~7", gives
                // [3].
                if (!eduSingleArray.equals("")) {
                    String[] urlDatas = eduSingleArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> toggledIds = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_edu_array.contains(myIntegers.get(i))) {
                            toggledIds.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_edu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_edu_array.get(i))) {
                            toggledIds.add(Discover_edu_array.get(i));
                        }
                    }
                    // A new list replaces the field; loaddiscoveredupp rebuilds the chips from it
                    // and the fetch reads it through genDisPPUrl.
                    Discover_edu_array = toggledIds;
                } else {
                    String[] urlDatas = eduMultiArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> toggledIds = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_edu_array.contains(myIntegers.get(i))) {
                            toggledIds.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_edu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_edu_array.get(i))) {
                            toggledIds.add(Discover_edu_array.get(i));
                        }
                    }
                    Discover_edu_array = toggledIds;
                }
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
        // Occupation chip click; the same colour toggle and symmetric-difference update as the
        // education handler, applied to Discover_occu_array, followed by a fresh fetch from offset
        // 0.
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

                if (editTextView.getCurrentTextColor() == Color.WHITE) {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_default));
                    editTextView.setTextColor(Color.parseColor("#FF9800"));
                } else {
                    editTextView.setBackground(ContextCompat.getDrawable(getApplication(), R.drawable.discover_select));
                    editTextView.setTextColor(Color.parseColor("#ffffff"));

                    AnalyticsManager.sendEvent("DiscoverMatches-Tag", "DiscoverMatches/Profession", editTextView.getText().toString() + "-Click");
                }

                if (!occSingleArray.equals("")) {
                    String[] urlDatas = occSingleArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> toggledIds = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_occu_array.contains(myIntegers.get(i))) {
                            toggledIds.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_occu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_occu_array.get(i))) {
                            toggledIds.add(Discover_occu_array.get(i));
                        }
                    }
                    Discover_occu_array = toggledIds;
                } else {
                    String[] urlDatas = occMultiArray.split("~");
                    ArrayList<String> items = new ArrayList<String>(Arrays.asList(urlDatas));
                    ArrayList<Integer> myIntegers = new ArrayList<>(items.size());
                    for (String item : items) {
                        myIntegers.add(Integer.valueOf(item));
                    }
                    ArrayList<Integer> toggledIds = new ArrayList<Integer>();
                    for (int i = 0; i < myIntegers.size(); i++) {
                        if (!Discover_occu_array.contains(myIntegers.get(i))) {
                            toggledIds.add(myIntegers.get(i));
                        }
                    }
                    for (int i = 0; i < Discover_occu_array.size(); i++) {
                        if (!myIntegers.contains(Discover_occu_array.get(i))) {
                            toggledIds.add(Discover_occu_array.get(i));
                        }
                    }
                    Discover_occu_array = toggledIds;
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
        // Star chip click: adds the star id when absent and removes it when present, redraws the
        // star chips with selected ones first and reloads from offset 0.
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


    // Marks the profile as contacted and, when needed, requests similar-profile suggestions
    private void popup_PM_photoprotect(ArrayList<ProfileResponse> baseRespData,int position){
        // Nothing is sent here: showPMUndo schedules call_PM_Info after 4000 ms, which the undo
        // link can cancel. The method reads AppState Basiclist rather than the list argument.
        AppState.getInstance().Basiclist.get(position).EIPMDET = 5;
        if (SearchResAdapter != null)
            SearchResAdapter.notifyDataSetChanged();
        showPMUndo(position);
        int postEISugFlag = 0;
        if (!AppState.getInstance().ViewType && !AppState.getInstance().ViewType
                && (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR
                .equalsIgnoreCase(AppState.getInstance().Basiclist.get(position).MATRIID))) {
            postEISugFlag = 1;
        }
        if (postEISugFlag == 1) {
            String Mid = AppState.getInstance().Basiclist.get(position).MATRIID;
            viewSimilarRequest(Mid);
            postEISugFlag = 1;
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        } else postEISugFlag = 0;

        if(postEISugFlag!=0 && !AppState.getInstance().ViewType) {
            setPostEiShortList(position,adapterClickPosition_PM);
        }
    }

    /**
     * Builds the search-tracking payload. Page link 1014 fills the track prefix and the URL path.
     * Example: uid "U1", member id "M9" and source "A~B" give track "REGSRCH.U1-M9@A~B"; another
     * link gives url SearchTrackURl unchanged and track equal to the source.
     */
    private JSONObject jsonMySearchdata(String uniqueId, String source, int pagelink) {
        String Track_Seo= "";
        String trackUrlPath = "";
        JSONObject jsonObject = new JSONObject();

        if(pagelink == 1014) {
            Track_Seo = StringBuilderFactory.create("REGSRCH.").append(AppState.getInstance().getUidMatches())
                    .append("-").append(uniqueId).append("@").toString();
            trackUrlPath = "appsrchdisptrack";
        }

        try {
            jsonObject.put("url", AppState.getInstance().SearchTrackURl + trackUrlPath);
            jsonObject.put("track", Track_Seo + source);

        } catch (JSONException e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
        return jsonObject;
    }

    /**
     * Draws or refreshes the list after a page arrives. The swipe layout is looked up and its
     * listeners set on each call. The adapter is built once over AppState Basiclist; later calls
     * just notify it.
     */
    private void loadListView() {
        try {
            pull_flag = false;

            Search_swipeLayout = findViewById(R.id.swipe_container);
            Search_swipeLayout.setOnRefreshListener(this);
            Search_swipeLayout.setColorSchemeResources(R.color.themegreen);
            Search_swipeLayout.setOnTouchListener(new View.OnTouchListener() {

                // Releasing a pull while a refresh is pending (outside notification and discover
                // modes) shows the loading title and turns pull_touch_control off, which blocks
                // row actions; otherwise the counted title is restored. Returning false lets the
                // layout handle the touch itself.
                public boolean onTouch(View v, MotionEvent event) {
                    if (pull_touch_control) {
                        if (event.getAction() == android.view.MotionEvent.ACTION_UP
                                || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                            if(AppState.getInstance().pull_to_refresh_chk && frominapp_notify == false && fromdiscover == false){
                                setToolbarTitle(getString(R.string.pull_to_refresh_loading));
                                pull_touch_control=false;
                            } else showDropDownView_pulltorefresh();
                        }
                    }
                    return false;
                }

            });

            // The adapter is built with tag 1014 whichever listing mode is active.
            if (SearchResAdapter == null && AppState.getInstance().Basiclist != null) {
                SearchResAdapter = new SearchActivityAdapter(SearchResultActivity.this,
                        AppState.getInstance().Basiclist, false,
                        scrollspeed, 1014);

                list_view_common.setAdapter(SearchResAdapter);
            } else if (SearchResAdapter != null) {
                SearchResAdapter.notifyDataSetChanged();
            }

            Search_ProgressBar.setVisibility(View.GONE);
            Search_frame.setVisibility(View.VISIBLE);

            cancelPullToRefresh();
            SearchResAdapter.notifyDataSetChanged();

            // The counted title (Title followed by the formatted total in parentheses) is written
            // until searchResToast becomes true. Horoscope listings leave it false, so the count
            // is rewritten on each batch.
            if (searchResToast == false) {
                String total_count_str = AppState.getInstance().formatMatchCount(this.total_count);
                String matchProfiles = getString(R.string.srch_title_matchingprofiles);
                if(!fromHoroMatches)
                    searchResToast = true;
                if (frominapp_notify == false && fromdiscover == false) {
                    if (null != Title) {
                        setToolbarTitle(Title + " (" + total_count_str + ")");
                    } else {
                        setToolbarTitle(Activity_name);
                    }
                }
            }

            if(listview!=null)
                listview.scrollToPosition(AppState.getInstance().mCurrentX);
            // The bounce-email dialog opens once: the flag is cleared before launch, and it opens
            // only when the stored Member_Status is 3.
            if (AppState.getInstance().SearchShowBouncingEmailPopup && (Integer) new PreferenceStore().get("Member_Status", 0) == 3) {
                AppState.getInstance().SearchShowBouncingEmailPopup = false;
                Intent intent = new Intent(getApplicationContext(), BounceEmailDialogActivity.class);
                startActivity(intent);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Builds the education chip row from dynamic array 8, one chip per group. The label is the
     * group key before "/"; the group's ids form the "~" container string, and those found in
     * Discover_edu_array form the chip's selected string and give it the green style. Both strings
     * go to handleOnClickedu.
     */
    private void loaddiscoveredupp() {
        linear = findViewById(R.id.button_list);
        linear.removeAllViews();
        discover_pp_container.fullScroll(View.FOCUS_LEFT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 5, 7, 5);
        layoutParams.gravity = Gravity.CENTER;
        Set EducationArray = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
        int edu_size = EducationArray.size();
        String education_selected[] = new String[EducationArray.size()];
        String education_container[] = new String[EducationArray.size()];
        Iterator edu_iterator = EducationArray.iterator();
        TextView text_view[] = new TextView[EducationArray.size()];
        TextView selected_txtview[] = new TextView[edu_size];
        String edu_selected = "";
        String edu_container = "";
        int count = 0;
        int location_counter = 0;
        int is_select = 0;
        while (edu_iterator.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, Integer>> edu_pairs = (Map.Entry) edu_iterator
                    .next();
            String Title = edu_pairs.getKey();
            String[] splitcount = Title.split("/");
            LinkedHashMap<String, Integer> edu_values = edu_pairs.getValue();
            text_view[count] = new TextView(getApplicationContext());
            text_view[count]
                    .setText(Constants.fromAppHtml(splitcount[0]));
            text_view[count].setAllCaps(true);
            text_view[count]
                    .setHeight((int) getResources().getDimension(
                            R.dimen._36sdp));
            text_view[count].setLayoutParams(layoutParams);
            text_view[count].setGravity(Gravity.CENTER);
            text_view[count].setBackground(ContextCompat.getDrawable(this,
                    R.drawable.bg_unselected_rounded_corners));
            text_view[count].setTextColor(Color.parseColor("#000000"));

            edu_selected = "";
            edu_container = "";
            Iterator edm_iterator_inner = edu_values.entrySet().iterator();
            while (edm_iterator_inner.hasNext()) {
                int edm_pair_inner = Integer
                        .parseInt(((Map.Entry) edm_iterator_inner.next())
                                .getKey().toString());
                edu_container = StringFormatter.join(edu_container, edm_pair_inner, "~");
            }
            education_container[count] = edu_container;

            Iterator edm_iterator = edu_values.entrySet().iterator();
            is_select = 0;
            while (edm_iterator.hasNext()) {
                int edm_pair = Integer.parseInt(((Map.Entry) edm_iterator
                        .next()).getKey().toString());
                if (Discover_edu_array.contains(edm_pair)) {
                    edu_selected = StringFormatter.join(edu_selected, edm_pair, "~");
                    text_view[count]
                            .setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.bg_prefreed_selection_green_rounded_corners));
                    text_view[count].setTextColor(Color.parseColor("#ffffff"));
                    is_select = 1;
                }
            }
            education_selected[count] = edu_selected;
            // A selected chip is added and removed again, then put back at the front by the loop
            // below in the order the groups were met. Example: groups A, B, C with B selected end
            // in the order B, A, C.
            linear.addView(text_view[count]);
            if (is_select == 1) {
                selected_txtview[location_counter] = text_view[count];
                location_counter++;
                linear.removeView(text_view[count]);
            }
            text_view[count].setOnClickListener(handleOnClickedu(text_view[count],
                    frm_sec_discover, education_selected[count],
                    education_container[count], count));
            count++;
        }
        // Selected chips are moved to the front of the row
        if (edu_size > 0) {
            for (int i = 0; i < edu_size; i++) {
                if (selected_txtview[i] != null)
                    linear.addView(selected_txtview[i], i);
            }
        }
    }

    private void loaddiscoveroccuupp() {
        linear = findViewById(R.id.button_list);
        linear.removeAllViews();
        discover_pp_container.fullScroll(View.FOCUS_LEFT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 5, 7, 5);
        layoutParams.gravity = Gravity.CENTER;
        // Occupation chip row; the same construction as the education row, using dynamic array 12
        // and Discover_occu_array.
        Set EducationArray = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
        int occu_size = EducationArray.size();
        String occu_selected[] = new String[EducationArray.size()];
        String occu_container[] = new String[EducationArray.size()];
        Iterator edm_iterator2 = EducationArray.iterator();
        TextView text_view[] = new TextView[EducationArray.size()];
        TextView selected_txtview[] = new TextView[occu_size];
        String ocu_selected = "";
        String ocu_container = "";
        int count = 0;
        int location_counter = 0;
        int is_select = 0;
        while (edm_iterator2.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, Integer>> edu_pairs = (Map.Entry) edm_iterator2
                    .next();
            String Title = edu_pairs.getKey();
            String[] splitcount = Title.split("/");
            LinkedHashMap<String, Integer> edu_values = edu_pairs.getValue();
            text_view[count] = new TextView(getApplicationContext());
            text_view[count]
                    .setText(Constants.fromAppHtml(splitcount[0]));
            text_view[count].setAllCaps(true);
            text_view[count]
                    .setHeight((int) getResources().getDimension(
                            R.dimen._36sdp));
            text_view[count].setLayoutParams(layoutParams);
            text_view[count].setGravity(Gravity.CENTER);
            text_view[count].setBackground(ContextCompat.getDrawable(this,
                    R.drawable.bg_unselected_rounded_corners));
            text_view[count].setTextColor(Color.parseColor("#000000"));
            ocu_selected = "";
            ocu_container = "";

            Iterator edm_iterator_inner = edu_values.entrySet().iterator();
            while (edm_iterator_inner.hasNext()) {
                int edm_pair_inner = Integer
                        .parseInt(((Map.Entry) edm_iterator_inner.next())
                                .getKey().toString());
                ocu_container = StringFormatter.join(ocu_container, edm_pair_inner, "~");
            }
            occu_container[count] = ocu_container;
            Iterator edm_iterator = edu_values.entrySet().iterator();
            is_select = 0;
            while (edm_iterator.hasNext()) {
                int edm_pair = Integer.parseInt(((Map.Entry) edm_iterator
                        .next()).getKey().toString());
                if (Discover_occu_array.contains(edm_pair)) {
                    ocu_selected = StringFormatter.join(ocu_selected, edm_pair, "~");
                    text_view[count]
                            .setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.bg_prefreed_selection_green_rounded_corners));
                    text_view[count].setTextColor(Color.parseColor("#ffffff"));
                    is_select = 1;
                }

            }
            occu_selected[count] = ocu_selected;
            linear.addView(text_view[count]);
            if (is_select == 1) {
                selected_txtview[location_counter] = text_view[count];
                location_counter++;
                linear.removeView(text_view[count]);
            }
            text_view[count].setOnClickListener(handleOnClickoccu(text_view[count],
                    frm_sec_discover, occu_selected[count], occu_container[count], count));
            count++;
        }
        // Selected chips are moved to the front of the row
        if (occu_size > 0) {
            for (int i = 0; i < occu_size; i++) {
                if (selected_txtview[i] != null) {
                    linear.addView(selected_txtview[i], i);
                }
            }
        }
    }

    private void loaddiscoverpp() {
        try {
            // With city options present, draws one chip per city, selected cities first. Without
            // them the else branch shows the progress bar, hides the chip row and sets
            // hide_discover_lay.
            if (Discoverppinfo != null && Discoverppinfo.size() > 0) {
                linear = (LinearLayout) findViewById(R.id.button_list);
                linear.removeAllViews();
                discover_pp_container.fullScroll(View.FOCUS_LEFT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(7, 5, 7, 5);
                layoutParams.gravity = Gravity.CENTER;
                TextView text_view[] = new TextView[Discoverppinfo.size()];
                int count = 0;
                LinkedHashMap<String,String> Discover_loc_linkhashmap_temp = new LinkedHashMap<String, String>();

                if(Discover_loc_array.size()>0) {
                    // A leading "0" selection is dropped before ordering.
                    if (Discover_loc_array.get(0).equals("0"))
                        Discover_loc_array.remove(0);
                    for (int num_loc = 0; num_loc < Discover_loc_array.size(); num_loc++) {
                        Discover_loc_linkhashmap_temp.put(Discover_loc_array.get(num_loc), Integer.toString(num_loc));
                    }
                }
                // Selected locations come first, followed by the remaining entries
                LinkedHashMap<String,String> DiscoverppinfoLinked = new LinkedHashMap<String,String>();
                // Ordering with LinkedHashMap: the selected ids are inserted first with their
                // index as a placeholder value, then putAll of the city map overwrites those
                // values with names while keeping the insertion order. Example: selected ["40"]
                // and cities {12: A, 40: B, 55: C} give 40: B, 12: A, 55: C.
                DiscoverppinfoLinked.putAll(Discover_loc_linkhashmap_temp);
                DiscoverppinfoLinked.putAll(Discoverppinfo);
                Iterator entries = DiscoverppinfoLinked.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    int endaddress = Integer.parseInt(entry.getKey().toString());
                    // Entries whose value is "0" are not drawn; count moves just for drawn chips.
                    if(!entry.getValue().equals("0")) {
                        text_view[count] = new TextView(
                                getApplicationContext());
                        text_view[count].setText((Constants.fromAppHtml((String) entry
                                .getValue())));
                        text_view[count].setAllCaps(true);

			/* For setting chip */
                        text_view[count]
                                .setHeight((int) getResources().getDimension(
                                        R.dimen._36sdp));
                        text_view[count].setLayoutParams(layoutParams);
                        text_view[count].setGravity(Gravity.CENTER);

                        // The first drawn chips, as many as there are selections, get the selected
                        // style; the rest the plain style.
                        if(Discover_loc_array.size()>0)
                        {
                            if (count < Discover_loc_array.size()) {
                                text_view[count].setTextColor(Color.parseColor("#ffffff"));
                                text_view[count]
                                        .setBackground(ContextCompat.getDrawable(this,
                                                R.drawable.bg_prefreed_selection_green_rounded_corners));
                            } else {
                                text_view[count].setTextColor(Color.parseColor("#000000"));
                                text_view[count].setBackground(ContextCompat.getDrawable(this,
                                        R.drawable.bg_unselected_rounded_corners));

                            }
                        }else
                        {
                            text_view[count].setTextColor(Color.parseColor("#000000"));
                            text_view[count].setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.bg_unselected_rounded_corners));
                        }
                        linear.addView(text_view[count]);
                        text_view[count]
                                .setOnClickListener(handleOnClick(text_view[count],
                                        frm_sec_discover, Integer.toString(endaddress)));
                        count++;
                    }
                }
            }
            else {
                // Looks up the progress bar and chip container again and replaces mHandler with a
                // new Handler before hiding the row.
                mHandler = new Handler();
                Search_ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);
                discover_pp_container = (HorizontalScrollView) findViewById(R.id.discover_pp_container);
                Search_ProgressBar.setVisibility(View.VISIBLE);
                discover_pp_container.setVisibility(View.GONE);
                hide_discover_lay = true;
                discover_pp_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }

    }

    private void loaddiscoverstarpp() {
        linear = (LinearLayout) findViewById(R.id.button_list);
        linear.removeAllViews();
        discover_pp_container.fullScroll(View.FOCUS_LEFT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 5, 7, 5);
        layoutParams.gravity = Gravity.CENTER;
        // Star chip row: star ids and names from dynamic array 14, reordered with selected stars
        // first by the same LinkedHashMap method as loaddiscoverpp. A chip is drawn when its star
        // is in AppState Discover_Star_array_pp, and the first Discover_star_array.size() drawn
        // chips are styled as selected.
        Set Discover_Array = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        LinkedHashMap<String,String> DiscoverppinfoLinked = new LinkedHashMap<String, String>();
        for (Iterator iter = Discover_Array.iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            DiscoverppinfoLinked.put((String) entry.getKey(), (String) entry.getValue());
        }
        LinkedHashMap<String,String> Discover_loc_linkhashmap_temp = new LinkedHashMap<String, String>();
        for(int num_loc = 0;num_loc<Discover_star_array.size();num_loc++)
        {
            Discover_loc_linkhashmap_temp.put(Discover_star_array.get(num_loc),Integer.toString(num_loc));
        }
        LinkedHashMap<String,String> DiscoverppinfoLinked_temp = new LinkedHashMap<String,String>();
        DiscoverppinfoLinked_temp.putAll(Discover_loc_linkhashmap_temp);
        DiscoverppinfoLinked_temp.putAll(DiscoverppinfoLinked);

        Iterator entries = DiscoverppinfoLinked_temp.entrySet().iterator();
        TextView text_view[] = new TextView[Discover_Array.size()];
        int count = 0;
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if(AppState.getInstance().Discover_Star_array_pp.contains(entry.getKey())) {
                text_view[count] = new TextView(getApplicationContext());
                text_view[count].setText((Constants.fromAppHtml((String) entry
                        .getValue())));
                text_view[count].setAllCaps(true);
		    /* For setting chip */
                text_view[count]
                        .setHeight((int) getResources().getDimension(
                                R.dimen._36sdp));
                text_view[count].setLayoutParams(layoutParams);
                text_view[count].setGravity(Gravity.CENTER);

                if (count < Discover_star_array.size()) {
                    text_view[count].setTextColor(Color.parseColor("#ffffff"));
                    text_view[count]
                            .setBackground(ContextCompat.getDrawable(this,
                                    R.drawable.bg_prefreed_selection_green_rounded_corners));
                } else {
                    text_view[count].setTextColor(Color.parseColor("#000000"));
                    text_view[count].setBackground(ContextCompat.getDrawable(this,
                            R.drawable.bg_unselected_rounded_corners));

                }
                linear.addView(text_view[count]);
                text_view[count]
                        .setOnClickListener(handleOnClickstr(text_view[count],
                                frm_sec_discover, (String) entry
                                        .getKey()));
                count++;
            }
        }

        // The set from LocalData is cleared once the chips are built.
        Discover_Array.clear();
    }

    private void openPopup(String viewed_ids, int pos, PopupMenu popup,
                           MenuInflater inflater, Menu A_menu, String viewType) {
        // With viewType "0" no popup is shown; the call records the inflater and its arguments in
        // the mav_* fields. The 1330 response calls back with those fields and the VIEWED value,
        // and the menu is then inflated: action_matches for "N", action_viewed otherwise.
        if(viewType.equals("0")) mav_inflater = popup.getMenuInflater();
        mav_viewed_ids = viewed_ids;
        mav_pos = pos;
        mav_popup = popup;
        mav_actionMenu = A_menu;
        if(!viewType.equals("0")){
            if(viewType.equals(""))
                inflater.inflate(R.menu.action_viewed, popup.getMenu());
            else if(viewType.equals("N"))
                inflater.inflate(R.menu.action_matches, popup.getMenu());
            else inflater.inflate(R.menu.action_viewed, popup.getMenu());
            final MenuBuilder menuBuilder = (MenuBuilder) popup.getMenu();
            // Re-apply the action titles as spannable text
            int[] actionFonts = {R.id.action_ignore, R.id.action_mav};

            // Each action title is wrapped in a SpannableString of the same text and set back.
            for (int div = 0; div < (actionFonts.length); div++) {
                int id = actionFonts[div];
                MenuItem item = menuBuilder.findItem(id);
                SpannableString s = new SpannableString(item.getTitle());
                menuBuilder.findItem(id).setTitle(s);
            }


            // Mark-as-viewed sends code 1320. Ignore stores the single position in ignorearrayList
            // so the 1214 handler knows which row to remove, then sends code 1214. Both set
            // GAVariables.ignore_markasviewed for the result handlers.
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    switch (id) {
                        case R.id.action_mav:
                            CallmarkasviewedProfile(viewed_ids, pos);
                            GAVariables.ignore_markasviewed = 1;
                            break;
                        case R.id.action_ignore:
                            ignorearrayList.clear();
                            ignorearrayList.add(pos);
                            CallIgnoreProfile(viewed_ids);
                            GAVariables.ignore_markasviewed = 1;
                            break;

                        default:
                            break;
                    }
                    return true;
                }

            });
            popup.show();
        }

    }

    /**
     * When the user starts dragging in the plain search mode with results, the refine bar is shown
     * with singular or plural edit-preference text. Errors here are swallowed.
     */
    private void removecountonscroll(int newState) {
        try {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                if (total_count > 0 && fromdiscover != true
                        && fromSavedSearch_notify != true
                        && frominapp_notify != true && fromdashboard != true
                        && fromMutualMatches != true
                        && fromOnlineMatches != true
                        && fromMLFM != true
                        && fromHoroMatches != true) {
                        refinesearch_layout.setVisibility(View.VISIBLE);
                    if (total_count == 1) {
                        editprofile_tab.setText(Constants.fromAppHtml(getResources().getString(R.string.go_to_edit_single_scroll)));
                    } else {
                        editprofile_tab.setText(Constants.fromAppHtml(getResources().getString(R.string.go_to_edit_scroll)));

                    }
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Clears the suggestion state and refreshes the lists so the suggestion row disappears; used
     * when the member it was anchored to is undone, declined or unshortlisted.
     */
    private void removepost_ei() {
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
        AppState.getInstance().POST_EI_APICALL_FOR = "";
        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
        if (SearchResAdapter != null)
            SearchResAdapter.notifyDataSetChanged();
        if (ShortlistProfileAdapter != null)
            ShortlistProfileAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the suggestion state at screen start and on back; unlike removepost_ei it also clears
     * POST_EI_VP and creates the list when null, and it does not refresh adapters.
     */
    private void removeposteishortlist() {
        AppState.getInstance().POST_EI_APICALL_FOR = "";
        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
        AppState.getInstance().POST_EI_VP = false;
        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null) {
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        } else {
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
        }
    }

    /*
     this function used to show tap to retry and set values
     */
    private void searchTapToRetry(String msg) {
        // Shows the retry panel with the TAP_TO_RETRY_NEW text plus a suffix that names the error
        // source ("..", "..." or "!!" from ConstructSearchResult). tap_to_retry makes the retry
        // click reload from the current ST_LIMIT instead of closing.
        Search_ProgressBar.setVisibility(View.GONE);
        cancelPullToRefresh();
        ReloadScreen();
        tap_to_retry = true;
        TryAgain.setVisibility(View.VISIBLE);
        TryAgain.setEnabled(true);
        TextView tryAgainText = (TextView) tryagain_button_search.findViewById(R.id.try_again_text_view2);
        tryAgainText.setText(getResources().getString(R.string.TAP_TO_RETRY_NEW) + msg);
        if (TryAgain != null)
            tryagain_button_search.setOnClickListener(this);
    }

    /**
     * Places the suggestion row after the clicked row and scrolls to it. The anchor name is cut to
     * 13 characters plus ".." when longer than 15. Row index: if a nonzero index is already at or
     * before postion it becomes postion, else postion + 1. Example: index 0, click at 4 gives 5;
     * index 3, click at 4 gives 4. With neither adapter the suggestion state is cleared.
     */
    private void setPostEiShortList(int tempPos, int postion) {
        if (SearchResAdapter != null) {
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().Basiclist.get(tempPos).NAME;

            if (AppState.getInstance().POST_EI_SIMILARTOPROFILE.length() > 15) {
                AppState.getInstance().POST_EI_SIMILARTOPROFILE = NameTruncator.truncate(AppState.getInstance().POST_EI_SIMILARTOPROFILE, 0, 13, new StringBuilder(), "..");

            }
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().POST_EI_SIMILARTOPROFILE;
            if (AppState.getInstance().POST_EI_SUGGESTIONS <= postion && AppState.getInstance().POST_EI_SUGGESTIONS != 0) {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion;
            } else {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion + 1;
            }
            SearchResAdapter.notifyDataSetChanged();
        } else if (ShortlistProfileAdapter != null) {
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().Basiclist.get(tempPos).NAME;

            if (AppState.getInstance().POST_EI_SIMILARTOPROFILE.length() > 15) {
                AppState.getInstance().POST_EI_SIMILARTOPROFILE = NameTruncator.truncate(AppState.getInstance().POST_EI_SIMILARTOPROFILE, 0, 13, new StringBuilder(), "..");

            }
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().POST_EI_SIMILARTOPROFILE;
            if (AppState.getInstance().POST_EI_SUGGESTIONS <= postion && AppState.getInstance().POST_EI_SUGGESTIONS != 0) {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion;
            } else {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion + 1;
            }
            ShortlistProfileAdapter.notifyDataSetChanged();
        } else {
            AppState.getInstance().POST_EI_APICALL_FOR = "";
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        }

        // An index at or beyond the list size is scrolled to directly; otherwise the row above it
        // is put at the top. Example: 20 rows and index 5 give scrollToPositionWithOffset(4, 0).
        if (AppState.getInstance().POST_EI_SUGGESTIONS >= AppState.getInstance().Basiclist.size())
            mLayoutManger.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS);
        else
            mLayoutManger.scrollToPositionWithOffset(AppState.getInstance().POST_EI_SUGGESTIONS - 1, 0);
    }

    /*
     this function used to show block popup
     */
    private void showBlockIgnoreAlert(final int ReqType, final Intent intent, Activity activity, String dataStr, final String Block_Ignore, final String blockUnblockIds) {
        // Asks to unblock or un-ignore before an action. On Yes with ReqType 1134 the target
        // screen opens for result 1134; otherwise an UnBlockUsers request is sent with ReqType as
        // its code, so PhotoInvoke's 0 comes back to the 0/1134 case of onReceiveResult. No
        // dismisses the dialog.
        AlertDialog.Builder adb = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        adb.setTitle(getString(R.string.app_name));
        adb.setMessage(dataStr);
        adb.setCancelable(false);
        DialogInterface.OnClickListener Dialogcancel = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        };
        DialogInterface.OnClickListener Dialogsuccess = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                new Handler().post(new Runnable() {
                    public void run() {
                        intent.putExtra("Block_Ignore", Block_Ignore);
                        if (ReqType == 1134) {
                            startActivityForResult(intent, ReqType);
                        } else {
                            new Handler().post(new Runnable() {
                                public void run() {
                                    String contactBlockNew;

                                    // The request type chooses which action flag goes with the
                                    // unblock. Block_Ignore is appended to it, and any other type
                                    // (the photo's 0) sends Block_Ignore alone.
                                    if (ReqType == 17)
                                        contactBlockNew = "APPEISEND=1" + Block_Ignore;
                                    else if (ReqType == 30 || ReqType == 2 || ReqType == 1046 || ReqType == 1134) {
                                        contactBlockNew = "APPMSG=1" + Block_Ignore;
                                    } else if (ReqType == 1032) {
                                        contactBlockNew = "APPSHORTLIST=1" + Block_Ignore;
                                    } else if (ReqType == 7) {
                                        contactBlockNew = "APPEIACC=1^EIID=" + Block_Ignore;
                                    } else if (ReqType == 11) {
                                        contactBlockNew = "APPEIDEC=1" + Block_Ignore;
                                    } else {
                                        contactBlockNew = Block_Ignore;
                                    }
                                    // Example: ReqType 30 with "&IGN=1" sends "APPMSG=1&IGN=1"
                                    // with the member id.
                                    StringBuilder builder = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(builder, "~");
                                    Call<EventTriggerResponse> unBlockUsersAPICall = RetroApiCall.getUnBlockUsersAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnBlockUsers", new String[]{blockUnblockIds, contactBlockNew})));
                                    ApiClient.getInstance().enqueueRequest(unBlockUsersAPICall, mSearchListener, ReqType);
                                    ApiClient.pendingCalls.add(unBlockUsersAPICall);
                                }
                            });
                        }
                    }
                });
            }
        };
        adb.setNegativeButton("No", Dialogcancel);
        adb.setPositiveButton("Yes", Dialogsuccess);
        AlertDialog alertDialogsuccess = adb.create();

        // A failure while showing the dialog is logged.
        try {
            alertDialogsuccess.show();
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /*
     this function used to showCommonWarn msg
     */
    private void showCommonWarn(String mMsg, int duration) {
        // Messages go through Constants.fromAppHtml, so markup in server messages is rendered.
        BmToast.DisplayToast(this, Constants.fromAppHtml(mMsg), duration);
    }

    /*
     this function used to showDropDownView_pulltorefresh
     */
    private void showDropDownView_pulltorefresh() {

        // Restores the title after a refresh ends: Title with the formatted count in parentheses,
        // or Activity_name; notification and discover screens keep their own titles.
        if (!frominapp_notify && !fromdiscover) {
            if (Title != null) {
                setToolbarTitle(Title + " (" + AppState.getInstance().formatMatchCount(total_count) + ")");
            } else {
                setToolbarTitle(Activity_name);
            }
        }
    }

    /*
     * shows the PM undo banner for a post-EI suggestion and sets horizontalPM to true
     */
    private void showHorizontalPMUndo(int position) {
        // Message undo for a suggestion card. A message still waiting under the banner tag is sent
        // at once and its timer removed before the banner is reused.
        horizontalPM = true;

        // The suggestion's ID becomes the banner tag, the recipient once the banner expires.
        final String ids = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).ID;

        if (ei_toast.getTag() != null) {
            call_PM_Info(ei_toast.getTag().toString());
            if (pmunRunnable != null)
                pmunHandler.removeCallbacks(pmunRunnable);
        }

        if (mPostEISuggestionadapter != null) {
            mPostEISuggestionadapter.notifyDataSetChanged();
        }
        my_pm_undo.setVisibility(View.VISIBLE);

        // The tag keeps the card index so the undo link can reset that card's INTERESETSENT.
        my_pm_undo.setTag(position);


        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_req_undo.setVisibility(View.GONE);

        ei_toast.setTag(ids);
        // Names longer than 10 characters go through NameTruncator.truncate with limit 10 and
        // "..." before filling the content format.
        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).NAME.length() > 10) {
            my_ei_result.setText(String.format(content, NameTruncator.truncate(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).NAME, 0, 10, new StringBuilder(), "...")));
        } else {
            my_ei_result.setText(String.format(content, AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).NAME));
        }
        ei_toast.setVisibility(View.VISIBLE);
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 1;

        // After 4 seconds the banner hides and the message goes to the id in the tag; the undo
        // link clears the tag and removes this task first.
        pmunRunnable = new Runnable() {
            @Override
            public void run() {
                ei_toast.setVisibility(View.GONE);

                if (ei_toast.getTag() != null)
                    call_PM_Info(ei_toast.getTag().toString());
            }
        };
        pmunHandler.postDelayed(pmunRunnable, 4000);


    }

    /*
     this function used to show the PM undo banner for a search result
     */
    private void showPMUndo(int ids) {

        // Message undo for a main-list row: the same flow as showHorizontalPMUndo, but it marks
        // the row's LASTCOMMUNICATION 5 and tags the banner with the row's MATRIID.
        final int i = ids;
        final String cids = AppState.getInstance().Basiclist.get(i).MATRIID;

        if (ei_toast.getTag() != null) {

            call_PM_Info(ei_toast.getTag().toString());
            if (pmunRunnable != null)
                pmunHandler.removeCallbacks(pmunRunnable);
        }

        AppState.getInstance().Basiclist.get(i).LASTCOMMUNICATION = 5;


        if (SearchResAdapter != null) {
            SearchResAdapter.notifyDataSetChanged();
        }
        my_pm_undo.setVisibility(View.VISIBLE);

        my_pm_undo.setTag(ids);


        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_req_undo.setVisibility(View.GONE);

        ei_toast.setTag(cids);
        if (AppState.getInstance().Basiclist.get(i).NAME.length() > 10) {
            my_ei_result.setText(String.format(content, NameTruncator.truncate(AppState.getInstance().Basiclist.get(i).NAME, 0, 10, new StringBuilder(), "...")));
        } else {
            my_ei_result.setText(String.format(content, AppState.getInstance().Basiclist.get(i).NAME));
        }
        ei_toast.setVisibility(View.VISIBLE);

        pmunRunnable = new Runnable() {
            @Override
            public void run() {
                ei_toast.setVisibility(View.GONE);

                if (ei_toast.getTag() != null)
                    call_PM_Info(ei_toast.getTag().toString());
            }
        };
        pmunHandler.postDelayed(pmunRunnable, 4000);

    }

    /**
     * Photo request with undo; ids is [id, name] from PhotoInvoke. A row with PHOTOREQUESTSENT
     * already nonzero gets a toast; otherwise the row is marked, the id queued and, 4 seconds
     * later, the banner hides and every queued id is sent by callPhotoRequest. The row is read at
     * temp_position. Other id arrays open the profile.
     */
    private void showRequestUndo(final View request_parent_layout, String[] ids, int pos) {

        final int position = pos;

        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_pm_undo.setVisibility(View.GONE);

        if (ids != null && ids.length == 2) {
            if (AppState.getInstance().Basiclist.get(temp_position).PHOTOREQUESTSENT != 0) {
                Toast.makeText(SearchResultActivity.this, Constants.fromAppHtml("You already sent a request sent to " + ids[1]), Toast.LENGTH_SHORT).show();
            } else {
                my_ei_result.setText(getResources().getString(R.string.photo_request_sent));
                AppState.getInstance().Basiclist.get(temp_position).PHOTOREQUESTSENT = 1;
                if (SearchResAdapter != null) {
                    SearchResAdapter.notifyDataSetChanged();
                }
                my_req_undo.setVisibility(View.VISIBLE);
                my_req_undo.setTag(ids[0] + "~" + ids[1]);
                request_parent_layout.setVisibility(View.VISIBLE);
                PhotoRequestMatriIds.put(ids[0], ids[0]);

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        try {
                            request_parent_layout.setVisibility(View.GONE);
                            if (PhotoRequestMatriIds.size() > 0) {
                                callPhotoRequest(PhotoRequestMatriIds);
                                PhotoRequestMatriIds.clear();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 4000);

            }
        } else {

            ViewProfileCall(position);

        }
    }

    /*
     this function used to showUndo
     */
    private void showUndo(final View parent_view, String mTitle, final String[] MatriIds, final int position, final int iProfileAction, final int... type) {

        // Undo banner plus delayed send. iProfileAction 1 is an interest, 2 a skipped profile to
        // mark as viewed, 3 a mail; each records id to position in its OnAppDestroy map. The undo
        // link's tag is "id~name", and undo removes the id so the delayed task below skips it.
        if (iProfileAction == 1) {
            my_ei_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);
            final String Match_Id = MatriIds[0];
            OnAppDestroy.EISentMatriids.put(Match_Id, position);
            EISentPos.add(position);

            if (type != null && type.length > 0) {
                my_ei_undo.setVisibility(View.GONE);
            } else {
                my_ei_undo.setVisibility(View.VISIBLE);
            }

            my_req_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            View_undo.setVisibility(View.GONE);
            parent_view.setVisibility(View.VISIBLE);
        } else if (iProfileAction == 2) {
            View_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);
            final String Match_Id = MatriIds[0];
            OnAppDestroy.AViewedMatriids.put(Match_Id, position);
            my_ei_undo.setVisibility(View.GONE);
            my_req_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            View_undo.setVisibility(View.VISIBLE);
            parent_view.setVisibility(View.VISIBLE);
        } else if (iProfileAction == 3) {

            my_ei_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);

            final String Match_Id = MatriIds[0];
            OnAppDestroy.MailSentMatriids.put(Match_Id, position);

            my_ei_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            my_req_undo.setVisibility(View.GONE);
            parent_view.setVisibility(View.VISIBLE);

        }
        // The delay grows with the queue: 3500 ms plus 500 ms per pending interest, or per viewed
        // id when no interests are pending. Example: 1 pending gives 4000 ms, 3 give 5000 ms. A
        // mail with both maps empty schedules nothing.
        int delay = 4000;
        if (OnAppDestroy.EISentMatriids.size() > 0) {
            delay = 3500 + OnAppDestroy.EISentMatriids.size() * 500;
        } else if (OnAppDestroy.AViewedMatriids.size() > 0) {
            delay = 3500 + OnAppDestroy.AViewedMatriids.size() * 500;
        }

        if (OnAppDestroy.EISentMatriids.size() > 0 || OnAppDestroy.AViewedMatriids.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    try {

                        // Sends each pending interest through call_EI_Info and removes it from the
                        // map. Unless undone, a notice with the member's thumbnail is shown, read
                        // from Basiclist or SearchResult_Basiclist by POST_EI_VP_SERACH_RESULT.
                        if (iProfileAction == 1 && OnAppDestroy.EISentMatriids.size() > 0) {
                            for (Map.Entry<String, Integer> EIAsentListtemp : OnAppDestroy.EISentMatriids.entrySet()) {
                                String mMatriId_Temp = EIAsentListtemp.getKey();
                                final int positionPostRequest = EIAsentListtemp.getValue();
                                parent_view.setVisibility(View.GONE);

                                if (OnAppDestroy.EISentMatriids.containsKey(mMatriId_Temp)) {
                                    call_EI_Info(mMatriId_Temp);
                                    OnAppDestroy.EISentMatriids.remove(mMatriId_Temp);
                                } else {
                                    OnAppDestroy.EISentMatriids.remove(mMatriId_Temp);
                                }
                                if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT && !eiundo && AppState.getInstance().Basiclist.get(positionPostRequest).THUMBNAME != null && !AppState.getInstance().Basiclist.get(positionPostRequest).THUMBNAME.equalsIgnoreCase("")) {

                                    Config.getInstance().EINotify(AppState.getInstance().Basiclist.get(positionPostRequest).THUMBNAME, AppState.getInstance().Basiclist.get(positionPostRequest).NAME);
                                } else if (AppState.getInstance().POST_EI_VP_SERACH_RESULT && !eiundo && SearchResult_Basiclist.get(positionPostRequest).THUMBNAME != null && !SearchResult_Basiclist.get(positionPostRequest).THUMBNAME.equalsIgnoreCase("")) {
                                    Config.getInstance().EINotify(SearchResult_Basiclist.get(positionPostRequest).THUMBNAME, SearchResult_Basiclist.get(positionPostRequest).NAME);
                                }

                                eiundo = false;
                            }
                        } else if (iProfileAction == 2 && OnAppDestroy.AViewedMatriids.size() > 0) {
                            // Pending skipped profiles are marked as viewed with code 1320 and
                            // removed from the map.
                            for (Map.Entry<String, Integer> AViewedListtemp : OnAppDestroy.AViewedMatriids.entrySet()) {
                                String mMatriId_Temp = AViewedListtemp.getKey();
                                int positionPostRequest = AViewedListtemp.getValue();
                                parent_view.setVisibility(View.GONE);

                                if (OnAppDestroy.AViewedMatriids.containsKey(mMatriId_Temp)) {
                                    CallmarkasviewedProfile(mMatriId_Temp, position);
                                    OnAppDestroy.AViewedMatriids.remove(mMatriId_Temp);
                                } else {
                                    OnAppDestroy.AViewedMatriids.remove(mMatriId_Temp);
                                }


                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delay);
        }
    }

    /**
     * With show 1, results and the plain search mode, the refine bar shows the count text,
     * singular for 1. Otherwise the bar is hidden and msg appears in a centred snackbar; the
     * callers in this class pass 0, so they get the snackbar.
     */
    private void showcount(String msg, int show) {
        try {
            if ((show == 1) && (total_count > 0) && !fromdiscover && !fromSavedSearch_notify && !frominapp_notify && !fromdashboard
                    && !fromMutualMatches && !fromOnlineMatches && !fromMLFM && !fromHoroMatches) {
                refinesearch_layout.setVisibility(View.VISIBLE);
                StringBuilder go_to_edit_msg = new StringBuilder();
                if (total_count == 1) {
                    go_to_edit_msg.append(total_count).append(" ").append(getResources().getString(R.string.go_to_edit_single));
                } else {
                    go_to_edit_msg.append(AppState.getInstance().formatMatchCount(total_count)).append(" ").append(getResources().getString(R.string.go_to_edit));
                }
                editprofile_tab.setText(go_to_edit_msg);
            } else {
                refinesearch_layout.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(this.findViewById(R.id.root_view), msg, Snackbar.LENGTH_SHORT);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.toastcolor));
                TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16sp));
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                snackbar.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prepares payment for an add-on package: stores the package id, sends a payment-tracking
     * request (1219), copies currency, helpline, removal flag and the gateway and card status
     * flags from memberShipParser into PaymentConfig, then opens UpgradePayment for result 1111.
     * optionid is not read. The country code falls back to "IN" when AppState CN is empty.
     */
    private void subscribeMemberShip(int packageId, int payment, int optionid, String packageName) {
        PreferenceStore preferences = new PreferenceStore();
        preferences.putValue("UpgradePackageIDForPay", packageId);

        Bundle data = new Bundle();
        data.putString("urlConstant", "subscriptions");
        data.putString("Page_type", "2");
        PaymentConfig.packageId = packageId;
        StringBuilder urlBuilder = new StringBuilder();
        RequestUrlHelper.appendMemberId(urlBuilder, "~");
        Call<StatusResponse> callBaseResponse2 = RetroApiCall.paymenttrack(urlBuilder.append(Constants.APPVERSIONCODE).toString()
                , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", ""})));
        ApiClient.getInstance().enqueueRequest(callBaseResponse2, mSearchListener, 1219);

        if(AppState.getInstance().CN!=null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode=AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode= "IN";
        }

        PaymentConfig.currency=memberShipParser.ADDONPKGINFO.PKGCURRENCY;
        if(memberShipParser.PAYMENTHELPLINE!=null && memberShipParser.PAYMENTHELPLINE.PHONENO1!=null) {
            PaymentConfig.helplinePhone=memberShipParser.PAYMENTHELPLINE.PHONENO1;
        }
        AppState.getInstance().removal_flag = memberShipParser.REMOVALFLAG;

        PaymentConfig.citrusGatewayStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
        PaymentConfig.citrusDebitCardStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        PaymentConfig.citrusCreditCardStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        PaymentConfig.citrusNetBankingStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

        PaymentConfig.masterCardCreditStatus   =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaCreditStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
        PaymentConfig.masterOCreditStatus      =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexCreditStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverCreditStatus     =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;

        PaymentConfig.masterCardDebitStatus   =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaDebitStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
        PaymentConfig.masterODebitStatus      =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexDebitStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverDebitStatus     =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

        PaymentConfig.juspayCreditStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
        PaymentConfig.juspayDebitStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

        Intent subcriptionPage = new Intent(this, UpgradePayment.class);
        subcriptionPage.putExtra("PCKGNAME", packageName);
        subcriptionPage.putExtra("PCKGCURRENCY", memberShipParser.ADDONPKGINFO.PKGCURRENCY);
        subcriptionPage.putExtra("PCKGPRICE", payment);
        if(AppState.getInstance().ADDON_PKGRATEDISPLAY !=null) {
            subcriptionPage.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(AppState.getInstance().ADDON_PKGRATEDISPLAY).toString());
        }
        // On tab 4 the second display rate replaces the first under PCKGPRICEVALUE.
        if(AppState.getInstance().WVMPADDON_PKGRATEDISPLAY!=null && HomeScreen.tab_selected==4) {
            subcriptionPage.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(AppState.getInstance().WVMPADDON_PKGRATEDISPLAY).toString());
        }
        subcriptionPage.putExtra("PKGID",packageId);
        startActivityForResult(subcriptionPage, 1111);
    }

    /**
     * Requests suggestions for a member with code 1280. POST_EI_APICALL_FOR is set first; callers
     * compare it to avoid asking twice for the same member. The NodeCallFromApi preference picks
     * the service: 1 uses the node service, other values the default one; both send the id with
     * "0" and "15".
     */
    private void viewSimilarRequest(String profilematriid) {
        //Reset the Similar profile Scroll Pos
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS=0;
        AppState.getInstance().POST_EI_APICALL_FOR = profilematriid;

        Call<SimilarProfileResponse> callPostEIStatus;
        PreferenceStore pref = new PreferenceStore();
        if((int) pref.getValue("NodeCallFromApi", 0)==1) {
            StringBuilder urlBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlBuilder, "~");
            callPostEIStatus = RetroApiCallNode.appviewsimilarprofileNode(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    new ApiUrlBuilder().buildUrl(1280, new String[]{profilematriid, "0", "15"})));
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlBuilder, "~");
            callPostEIStatus = RetroApiCall.appviewsimilarprofile(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    new ApiUrlBuilder().buildUrl(1280, new String[]{profilematriid, "0", "15"})));
        }
        ApiClient.getInstance().enqueueRequest(callPostEIStatus, mSearchListener, 1280);
        ApiClient.pendingCalls.add(callPostEIStatus);
    }

    /**
     * Opens the upgrade screen with the member name and id, sets eiacceptpromo, and logs which
     * promo was clicked: 1 accept, 2 pending.
     */
    public void AcceptPromo(String profileRegister, String UserId_1, int promo) {
        Intent upgPage = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        upgPage.putExtra("IntermediateCall",1);
        upgPage.putExtra("fromsrchURL",UserId_1);
        upgPage.putExtra("Member_Name",profileRegister);
        startActivity(upgPage);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        AppState.getInstance().eiacceptpromo = true;
        if(promo==1){
            AnalyticsManager.sendEvent("UpgradePromoBanner", "EIAcceptPromo/Listview",
                    "Clicked");
        }else if(promo==2) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview",
                    "Clicked");
        }
    }

    /**
     * Upgrade banner click. PROMOLANDING "4" opens the services screen; otherwise the upgrade
     * screen opens and payment promo types 2 and 3 set elitepage, with type 2 also logging an
     * assisted-promo event.
     */
    public void Banner() {
        if(!GAVariables.EVENT_PRE_ACTION.equals("Matches-List") && !GAVariables.EVENT_PRE_ACTION.equals("Matches-Grid")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", GAVariables.EVENT_PRE_ACTION, "Clicked");
        }
        if(AppState.getInstance().PROMOLANDING != null && AppState.getInstance().PROMOLANDING.equalsIgnoreCase("4")) {
            AppState.getInstance().promolanding=true;
            startActivity(new Intent(BmAppstate.getInstance().getContext(),ServicesActivity.class));
        } else {
            Intent upgPage = new Intent(this, UpgradeMain.class);
            startActivity(upgPage);
            overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 || AppState.getInstance().PAYMENTPROMOTYPE == 3) {
                AppState.getInstance().elitepage = true;
            }
            if (AppState.getInstance().PAYMENTPROMOTYPE==2) {
                AppState.getInstance().matcheseliteassist = true;
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_ELITEASSISTEDPROMO, "Assisted", "Matches-Clicked");
            }
        }
    }

    /**
     * Paid-member banner; acts unless both PAYMENTEXPIRYBANNER and WVMPPAIDBANNER are empty.
     * PROMOLANDING "1" or "2" (or the WVMP landing "1") fetches membership details and goes on to
     * payment, "4" opens services, "5" or "3" opens the upgrade screen.
     */
    public void Banner_PAID() {
        if (! (AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("") && ((AppState.getInstance().WVMPPAIDBANNER == null ) || (AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase(""))) )) {
            if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("1") || AppState.getInstance().PROMOLANDING.equalsIgnoreCase("2") || ((AppState.getInstance().WVMPPROMOLANDING != null ) && (AppState.getInstance().WVMPPROMOLANDING.equalsIgnoreCase("1")))){
                callMemberShipApi();
            }else if(AppState.getInstance().PROMOLANDING.equalsIgnoreCase("4")) {
                AppState.getInstance().promolanding=true;
                startActivity(new Intent(BmAppstate.getInstance().getContext(),ServicesActivity.class));
            } else if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("5") || AppState.getInstance().PROMOLANDING.equalsIgnoreCase("3")) {
                startActivity(new Intent(getApplicationContext(),UpgradeMain.class));
            }
        }
    }

    /**
     * Interest or message from a row. Member type "F" opens the interest screen; other types open
     * the reply screen when the row carries COMM_MSG, else the message screen with the draft
     * prefilled. The intent is filled first, then a blocked or ignored row asks to unblock with
     * ReqType 1134.
     */
    public void ExpressInterestInvoke(int adapterPosition, ImageView thumbimage, Activity ParentActivity,int clickPosition, int... isFromPM) {
        try {
            if (pull_touch_control) {
                temp_position = adapterPosition;
                Intent eiPageTemp = null;
                if (AppState.getInstance().getMemberType().equals("F")) {
                    GAVariables.EVENT_CATEGORY = "EI";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                    GAVariables.EVENT_LABEL = "Send Interest";
                    eiPageTemp = new Intent(ParentActivity, EIActivity.class);
                } else {
                    String commidtext = AppState.getInstance().Basiclist.get(adapterPosition).COMM_MSG;
                    if (commidtext != null && commidtext.length()>0){
                        eiPageTemp = new Intent(ParentActivity, reply_activity.class);
                        eiPageTemp.putExtra("CommunicationMsg", commidtext);
                        eiPageTemp.putExtra("CommunicationId", 30);
                    } else {
                        GAVariables.EVENT_CATEGORY = "PM";
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                        GAVariables.EVENT_LABEL = "Send";
                        eiPageTemp = new Intent(ParentActivity, PMActivity.class);
                        AppState.getInstance().draftprefill = true;
                    }
                }
                DraftMessageHolder.matriId =  AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                eiPageTemp.putExtra("MatriId",  AppState.getInstance().Basiclist.get(temp_position).MATRIID);
                eiPageTemp.putExtra("Member_Name",  AppState.getInstance().Basiclist.get(temp_position).NAME);
                eiPageTemp.putExtra("position",temp_position);
                eiPageTemp.putExtra("MEMBERIMAGE",AppState.getInstance().Basiclist.get(temp_position).THUMBNAME);
                eiPageTemp.putExtras(Config.getInstance().CompressImage(thumbimage));
                eiPageTemp.putExtra("TABSELECTED", HomeScreen.tab_selected);

                blocked_profile = AppState.getInstance().Basiclist.get(adapterPosition).BLOCKED;
                ignored_profile = AppState.getInstance().Basiclist.get(adapterPosition).IGNORED;

                //Populating ConF_EI_BasicDetails & conf_EI_PhotoURL
                String regId = AppState.getInstance().Basiclist.get(adapterPosition).NAME;
                String Matriid = AppState.getInstance().Basiclist.get(adapterPosition).MATRIID;
                ProfileResponse data = AppState.getInstance().Basiclist.get(adapterPosition);
                confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(data.COUNTRY, data.STATE, data.CITY, data.HEIGHT, data.AGE);
                Confirm_EI_popup_PhotoURL(AppState.getInstance().Basiclist.get(adapterPosition));
                eiPageTemp.putExtra("profBasicDetails", confirm_EI_BasicDetails);

                // && binds tighter than ||, so this reads as blocked or ignored.
                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ((ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")))) {
                    ReqType = 1134;
                    if (AppState.getInstance().getMemberType().equals("F")) {
                        unblock_type = 17;
                        eiPageTemp.putExtra("type", unblock_type);
                    } else {
                        unblock_type = 1134;
                        eiPageTemp.putExtra("type", unblock_type);
                    }
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) {
                        eiPageTemp.putExtra("blocked_profile", blocked_profile);
                        showBlockIgnoreAlert(ReqType, eiPageTemp, ParentActivity, getString(R.string.unblk_mem_confrm) + regId + "(" + Matriid + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", Matriid);
                    } else if (ignored_profile.equalsIgnoreCase("Y")) {
                        eiPageTemp.putExtra("IGNORED_PROFILE", ignored_profile);
                        showBlockIgnoreAlert(ReqType, eiPageTemp, ParentActivity, getString(R.string.rem_mem_confrm) + regId + "(" + Matriid + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", Matriid);
                    }
                } else {
                    // Not blocked, type "F": the confirm popup opens when its preference is 1 or
                    // the member's own photo is protected; otherwise the interest is queued
                    // directly with undo.
                    if (AppState.getInstance().getMemberType().equals("F")) {
                        adapterClickPosition_EI=clickPosition;
                        int confirm_EI_falg = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
                        String lockpassword = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                        if (confirm_EI_falg == 1 || (lockpassword != null && lockpassword.equals("Y"))) {
                            Constants.openConfirmEIpoup(SearchResultActivity.this, null, Matriid, regId, confirm_EI_BasicDetails, memPhotoUrl, blur_value);
                        } else {
                            confirm_EI_Popup(AppState.getInstance().Basiclist, temp_position);
                        }
                    } else {
                        // Other types: with isFromPM the message goes through the photo prompt or
                        // the delayed-send banner; without it the message screen opens for result
                        // 30, with makeposteicall set so the result can request suggestions for
                        // this row.
                        adapterClickPosition_PM=clickPosition;
                        if (isFromPM != null && isFromPM.length > 0) {
                            String lockpassword = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                            if ((lockpassword != null && lockpassword.equals("Y"))) {
                                Constants.openConfirmEIpoup(SearchResultActivity.this, null, Matriid, regId, confirm_EI_BasicDetails, memPhotoUrl, blur_value);
                            } else {
                                popup_PM_photoprotect(AppState.getInstance().Basiclist, temp_position);
                            }
                        } else {
                            makeposteicall = true;
                            post_pm_matriid = temp_position;
                            startActivityForResult(eiPageTemp, 30);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Interest or message from a horizontal card. ei_or_pm_postei 0 uses the HomeScreen lists
     * (mutual matches when SuggestiveMatches is 1, interest suggestions otherwise) and opens the
     * screen for result 999. 1 uses the post-interest suggestions: type "F" queues or confirms an
     * interest; other types show the message banner when from_ is given, or open the message
     * screen flagged POST_EI_SUGGESTIONS.
     */
    public void ExpressInterestInvokeFromHorizontal(int position, ImageView img,
                                                    int ei_or_pm_postei, int... from_) {

        try {
            if (pull_touch_control) {

                tmp_position = position;

                Intent intent;

                if (AppState.getInstance().getMemberType().equals("F"))
                    intent = new Intent(this.getApplicationContext(), EIActivity.class);
                else {
                    sendMailfromPostei = false;
                    intent = new Intent(this.getApplicationContext(), PMActivity.class);
                    AppState.getInstance().draftprefill = true;
                }

                if (ei_or_pm_postei == 0) {

                    if (HomeScreen.SuggestiveMatches == 1) {
                        DraftMessageHolder.draftMatriId = HomeScreen.MUTUALMATCHESLIST.get(tmp_position).MATRIID;
                        intent.putExtra("MatriId", HomeScreen.MUTUALMATCHESLIST.get(tmp_position).MATRIID);
                        intent.putExtra("Member_Name", HomeScreen.MUTUALMATCHESLIST.get(tmp_position).NAME);
                    } else {
                        DraftMessageHolder.draftMatriId = HomeScreen.EISUGGESTIONLIST.get(tmp_position).MATRIID;
                        intent.putExtra("MatriId", HomeScreen.EISUGGESTIONLIST.get(tmp_position).MATRIID);
                        intent.putExtra("Member_Name", HomeScreen.EISUGGESTIONLIST.get(tmp_position).NAME);
                    }

                    intent.putExtra("position", tmp_position);
                    intent.putExtras(Config.getInstance().CompressImage(img));
                    startActivityForResult(intent, 999);
                } else if (ei_or_pm_postei == 1) {

                    SimilarProfileResponse.ViewSimilarProfile item_ = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position);

                    confirm_Post_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(item_.COUNTRY, item_.STATE, item_.CITY, item_.HEIGHT, item_.AGE);
                    Confirm_Post_EI_popup_PhotoURL(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position));

                    // The card index is kept so the suggestion row reopens scrolled to it.
                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = position;
                    ei_via_posteisugg = true;

                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {

                        int confirm_ei_popup_enabled = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
                        String memPhotoProt = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);

                        if (confirm_ei_popup_enabled != 1 && (memPhotoProt == null || !memPhotoProt.equals("Y")))
                            confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                        else
                            Constants.openConfirmEIpoup(this, null, AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID,
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).NAME,
                                    confirm_Post_EI_BasicDetails, memPhotoUrl, blur_value);

                    } else {
                        if ((from_ != null) && (from_.length > 0)) {
                            pm_via_posteisugg = true;
                            String memPhotoProt = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                            if (memPhotoProt != null && memPhotoProt.equals("Y")) {
                                Constants.openConfirmEIpoup(this, null, AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID,
                                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).NAME,
                                        confirm_Post_EI_BasicDetails, memPhotoUrl, blur_value);
                            } else {
                                showHorizontalPMUndo(position);
                            }

                        } else {
                            sendMailfromPostei = true;

                            intent.putExtra("MatriId", AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID);
                            intent.putExtra("Member_Name", AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).NAME);
                            intent.putExtra("position", tmp_position);

                            if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).PHOTOAVAILABLE.equalsIgnoreCase("Y"))
                                intent.putExtra("MEMBERIMAGE", AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).PHOTOURL[0]);
                            intent.putExtra("profBasicDetails", confirm_Post_EI_BasicDetails);

                            intent.putExtras(Config.getInstance().CompressImage(img));
                            intent.putExtra("TABSELECTED", HomeScreen.tab_selected);
                            intent.putExtra("POST_EI_SUGGESTIONS", true);
                            startActivityForResult(intent, 999);
                        }
                    }
                    if (mPostEISuggestionadapter != null) mPostEISuggestionadapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Builds and enqueues the listing request for offset start_limit, posted to mHandler. The
     * first matching mode wins: discover, in-app notification, saved search, online, mutual, MLFM,
     * horoscope, then the plain search URL. Offline, nothing is sent and the footer takes state 2.
     */
    public void FetchNextSetProfiles(final int start_limit) {

        if (Config.getInstance().isNetworkAvailable()) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (start_limit == 0) AppState.getInstance().LLTIMESTAMP = 0;
                    ListLimits.startLimit = start_limit;

                    // Default query: API_URL plus the sort option chosen for slot 3. An active
                    // sort/refine in slot 3 replaces it with SortRefine_SearchNow.
                    String SearchURL = API_URL + "^OptionSelected=" + SortActivity.sortByArray[3];

                    if (AppState.getInstance().SortRefineActive[3])
                        SearchURL = AppState.getInstance().SortRefine_SearchNow + "^OptionSelected=" + SortActivity.sortByArray[3];
                    else if (fromdiscover) {
                        // Rebuild the partner preference query for the selected discover section
                        String Def_Res = null;
                        // The values PrefsWriter.putPref returns for these keys serve below as the
                        // exact substrings to strip or replace in the partner-preference URL; a
                        // replace whose text is not present changes nothing.
                        String memResidingState = (String) PrefsWriter.putPref("RememberPassword", "PPState", Def_Res);
                        String memResidingCountry = (String) PrefsWriter.putPref("RememberPassword", "PPCountry", Def_Res);

                        String memEducationId = (String) PrefsWriter.putPref("RememberPassword", "PPEducationId", Def_Res);
                        String memEducation = (String) PrefsWriter.putPref("RememberPassword", "PPEducation", Def_Res);

                        String memPPURL = (String) PrefsWriter.putPref("RememberPassword", "PPUrl", Def_Res);
                        String memFeaturedPPURL = (String) PrefsWriter.putPref("RememberPassword", "FeaturedPPUrl", Def_Res);

                        // Base discover query: the stored PPUrl, or AppState Member_PP_Url when
                        // none is stored, plus physical status from genDisPPUrl(7).
                        SearchURL = ((memPPURL == null) ? AppState.getInstance().Member_PP_Url : memPPURL )+ "^PHYSICAL_STATUS=" + genDisPPUrl(7);

                        if (memResidingState == null)
                            memResidingState = "0";

                        // Each section rewrites the base query: occupation, star and education
                        // drop the location and unrelated filters and append or replace their own
                        // value, and featured uses the stored FeaturedPPUrl with
                        // TYPE=FEATUREDPROFILES. Each adds IGNORED, VIEWED, REFINESEARCH and
                        // FROMPAGE.
                        if (frm_sec_discover == 0)
                        {
                            if (state_id == null)
                                state_id = "0";

                            // Location: replaces the stored state and country values with state_id
                            // and country_id and appends the chosen cities. Example: stored state
                            // "5", state_id "7", cities ["12", "40"]: "^RESIDINGSTATE=5" becomes
                            // "^RESIDINGSTATE=7" and "^RESIDINGCITY=12~40" is appended. STARRIGHT
                            // and the education parts are removed.
                            SearchURL = SearchURL.replace("^STARRIGHT=", "^").replace("^EDUCATIONID=" + memEducationId, "").replace("^EDUCATIONRIGHT1=" + memEducation, "").replace("^RESIDINGSTATE=" + memResidingState, "^RESIDINGSTATE=" + state_id).replace("^COUNTRYRIGHT1=" + memResidingCountry, "^COUNTRYRIGHT1=" + country_id) + "^RESIDINGCITY=" + genDisPPUrl(frm_sec_discover) + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title;
                        } else if (frm_sec_discover == 1)
                            SearchURL = SearchURL.replace("^STARRIGHT=", "^").replace("^COUNTRYRIGHT1=" + memResidingCountry, "^").replace("^RESIDINGSTATE=" + memResidingState, "^").replace("^EDUCATIONID=" + memEducationId, "^").replace("^EDUCATIONRIGHT1=" + memEducation, "") + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title + "^OCCUPATIONCATEGORY=" + genDisPPUrl(frm_sec_discover);
                        else if (frm_sec_discover == 2)
                            SearchURL = SearchURL.replace("^COUNTRYRIGHT1=" + memResidingCountry, "^").replace("^RESIDINGSTATE=" + memResidingState, "^").replace("^EDUCATIONID=" + memEducationId, "^").replace("^EDUCATIONRIGHT1=" + memEducation, "").replace("^STARRIGHT=", "^") + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title + "^STARRIGHT=" + genDisPPUrl(2);
                        else if (frm_sec_discover == 3)
                            SearchURL = SearchURL.replace("^STARRIGHT=", "^").replace("^EDUCATIONID=" + memEducationId, "^EDUCATIONID=" + genDisPPUrl(frm_sec_discover)).replace("^COUNTRYRIGHT1=" + memResidingCountry, "^").replace("^RESIDINGSTATE=" + memResidingState, "^") + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title;
                        else if (frm_sec_discover == 4) // Featured Profiles
                            SearchURL = memFeaturedPPURL + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^TYPE=FEATUREDPROFILES^FROMPAGE=" + Title;
                    }

                    if (SearchURL == null) {
                        MakePartPrefQuery();
                    }

                    if (SearchURL != null && !SearchURL.equals("") && fromdiscover) {
                        // Discover requests get "^FROMPAGE=9" and, when stored, the
                        // match-of-the-day id as EXCLUDEIDS.
                        SearchURL = SearchURL + "^FROMPAGE=9";

                        String srchquery = (String) new PreferenceStore().getValue("MATCHOFTHEDAY_ID", null);

                        if (srchquery != null) SearchURL = SearchURL + "^EXCLUDEIDS=" + srchquery;

                        // Occupation keeps the OCCUPATIONCATEGORY parameter; other sections remove
                        // it from the built parameter map before sending. Both use code 1014.
                        if (frm_sec_discover == 1) {
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<ProfileSearchResponse> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL})));
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1014);
                            ApiClient.pendingCalls.add(call);
                        } else {
                            ArrayMap<String, String> nameValuePairs = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL}));
                            nameValuePairs.remove("OCCUPATIONCATEGORY");
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<ProfileSearchResponse> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1014);
                            ApiClient.pendingCalls.add(call);
                        }
                    } else if (frominapp_notify) {
                        // In-app notification listing (1347): the shared map gets the member's id,
                        // token and app details plus INAPPIDS. GENDER is the opposite of the
                        // member's: "M" by default, switched to "F" when the member is "M".
                        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
                        nameValuePairs.put("OUTPUTTYPE", "2");
                        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
                        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
                        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
                        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                        nameValuePairs.put("INAPPIDS", inappids);
                        nameValuePairs.put("FROMINAPP", "1");
                        nameValuePairs.put("GENDER", "M");
                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                            nameValuePairs.put("GENDER", "F");
                        }

                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<ProfileSearchResponse> call = RetroApiCall.getinappbasiclist(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1347);
                    } else if (fromSavedSearch_notify) {

                        // Saved search (1355) is fetched by savedsearchid; start_limit is not part
                        // of this request.
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<ProfileSearchResponse> call = RetroApiCall
                                .getSavedSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap(new ApiUrlBuilder()
                                                .buildUrl("SavedSearchResults",
                                                        new String[]{savedsearchid})));
                        ApiClient.getInstance().enqueueRequest(call,
                                mSearchListener, 1355);
                        ApiClient.pendingCalls.add(call);

                    } else if (fromOnlineMatches) {
                        // Online matches (1387) page by start_limit with a page size of "20" and
                        // need Member_PP_Matching_Url.
                        String PPURL = AppState.getInstance().Member_PP_Matching_Url;
                        if (PPURL != null && !PPURL.trim().equals("")) {
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<ProfileSearchResponse> call = RetroApiCall
                                    .getDashboardOnlineMembers(builder.append(Constants.APPVERSIONCODE).toString(),
                                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                                    .buildUrl("OnlineMatches",
                                                            new String[]{PPURL,
                                                                    Integer.toString(
                                                                            start_limit),
                                                                    "20"})));
                            ApiClient.getInstance()
                                    .enqueueRequest(call, mSearchListener, 1387);
                            ApiClient.pendingCalls.add(call);
                        }

                    } else if (fromMutualMatches) {
                        // Mutual (1500) and MLFM (1501) listings use the node URL on the third
                        // service and skip the request when that URL is empty.
                        String PPURL = AppState.getInstance().getMemberNodePPUrl();
                        if (PPURL != null && !PPURL.trim().equals("")) {
                            Call<ProfileSearchResponse> call = retrofitSearchNode.getMutualMatchesList(AppState.getInstance().getMemberMatriID(),
                                    AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(
                                            new ApiUrlBuilder().buildUrl(
                                                    "MUTUAL_MATCHES_NODE",
                                                    new String[]{PPURL})));
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1500);
                        }

                    } else if (fromMLFM) {
                        String PPURL = AppState.getInstance().getMemberNodePPUrl();
                        if (PPURL != null && !PPURL.trim().equals("")) {
                            Call<ProfileSearchResponse> call = retrofitSearchNode.getMLFMList(AppState.getInstance().getMemberMatriID(),
                                    AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(
                                            new ApiUrlBuilder().buildUrl(
                                                    "MLFM_MATCHES_NODE",
                                                    new String[]{PPURL})));
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1501);
                        }

                    } else if (fromHoroMatches) {
                        // Horoscope matches are fetched in batches of six ids
                        int listlen = AppState.getInstance().listviewhoroIDs.size();
                        // Example: with 14 queued ids this call sends ids 1 to 6 and removes them,
                        // leaving 8; the next leaves 2; the next sends those 2 and empties the
                        // queue; after that getHoroMatchesList fetches more ids. subList(0,
                        // 6).clear() removes the entries from the backing list.
                        if (listlen >= 6) {
                            List<String> intscrollList = AppState.getInstance().listviewhoroIDs.subList(0, 6);
                            getHoroMatchesBasicDetails(intscrollList);
                            AppState.getInstance().listviewhoroIDs.subList(0, 6).clear();
                        } else if (listlen > 0 && listlen < 6) {
                            getHoroMatchesBasicDetails(AppState.getInstance().listviewhoroIDs);
                            AppState.getInstance().listviewhoroIDs.clear();
                        } else {
                            getHoroMatchesList();
                        }
                    } else if (SearchURL != null && ! SearchURL.equals("") &&  ! frominapp_notify && ! fromdiscover && ! fromSavedSearch_notify) {
                        // Plain search gets "^FROMPAGE=8" and the match-of-the-day exclusion, sent
                        // with code 1014.
                        SearchURL = SearchURL + "^FROMPAGE=8";

                        String srchquery = (String) new PreferenceStore().getValue("MATCHOFTHEDAY_ID", null);
                        if (srchquery != null) SearchURL = SearchURL + "^EXCLUDEIDS=" + srchquery;

                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<ProfileSearchResponse> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL})));
                        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1014);
                        ApiClient.pendingCalls.add(call);
                    }
                }
            });
        }else {
            // Offline: no request; footer state 2 is shown on the adapter refresh.
            addFooterToList = 2;
            if(SearchResAdapter!=null){
                SearchResAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Opens chat for a row. Member type "P" opens it when AppState getChatEnable() is 2; other
     * types open it with FreeMemberChatTrail 1. Photo extras follow the same rule as the assisted
     * dialog. The location label is the city for INDIA, the city plus ", USA" for USA, and the
     * country name otherwise.
     */
    public void InvokeChat(ProfileResponse response, ImageView photoImageView, int temp_position, Activity act) {
        Intent chatwindows_intent;
        try {
            if (pull_touch_control) {
                if (AppState.getInstance().getMemberType().equals("P")) {
                    // Chat Enabling Based on Admin Value
                    if (AppState.getInstance().getChatEnable() == 2) {
                        chatwindows_intent = new Intent(act, SocketChatWindow.class);
                        chatwindows_intent.putExtra("MemID", response.MATRIID);
                        chatwindows_intent.putExtra("MemName", response.NAME);
                        if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && response.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                            chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                        }
                        if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && (response.PHOTOPROTECTED.equalsIgnoreCase("Y") || response.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
                            chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                            chatwindows_intent.putExtra("blur_value", "1");
                        }

                        chatwindows_intent.putExtra("MemAge", response.AGE);
                        if (response.COUNTRY.equalsIgnoreCase("INDIA")) {
                            chatwindows_intent.putExtra("MemCity", response.CITY);
                        } else if (response.COUNTRY.equalsIgnoreCase("USA")) {
                            chatwindows_intent.putExtra("MemCity", response.CITY + ", USA");
                        } else {
                            chatwindows_intent.putExtra("MemCity", response.COUNTRY);
                        }
                        chatwindows_intent.putExtra("BLOCKED", response.BLOCKED);
                        chatwindows_intent.putExtra("IGNORED", response.IGNORED);
                        act.startActivity(chatwindows_intent);
                    }
                } else {
                    chatwindows_intent = new Intent(act, SocketChatWindow.class);
                    chatwindows_intent.putExtra("MemID", response.MATRIID);
                    chatwindows_intent.putExtra("MemName", response.NAME);
                    if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && response.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                        chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                    }
                    if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && (response.PHOTOPROTECTED.equalsIgnoreCase("Y") || response.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
                        chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                        chatwindows_intent.putExtra("blur_value", "1");
                    }
                    chatwindows_intent.putExtra("MemAge", response.AGE);
                    if (response.COUNTRY.equalsIgnoreCase("INDIA")) {
                        chatwindows_intent.putExtra("MemCity", response.CITY);
                    } else if (response.COUNTRY.equalsIgnoreCase("USA")) {
                        chatwindows_intent.putExtra("MemCity", response.CITY + ", USA");
                    } else {
                        chatwindows_intent.putExtra("MemCity", response.COUNTRY);
                    }
                    chatwindows_intent.putExtra("BLOCKED", response.BLOCKED);
                    chatwindows_intent.putExtra("IGNORED", response.IGNORED);
                    chatwindows_intent.putExtra("FreeMemberChatTrail", 1);
                    act.startActivity(chatwindows_intent);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            exceptiontrack.TrackLog(ee);
        }
    }

    /**
     * Photo tap: an unprotected available photo opens the enlarged view for 1078, after an unblock
     * prompt with ReqType 0 when the row is blocked or ignored; no photo starts a photo request
     * with undo; a protected photo opens the profile.
     */
    public void PhotoInvoke(int temp_position, ImageView thumb_image, Activity act) {
        try {
            if (pull_touch_control) {
                this.temp_position = temp_position;
                if ((AppState.getInstance().Basiclist.get(temp_position).PHOTOPROTECTED.equals("N"))
                        && (AppState.getInstance().Basiclist.get(temp_position).PHOTOAVAILABLE.equals("Y"))) {
                    Intent enlargeintent = new Intent(act, EnlargePhoto.class);
                    enlargeintent.putExtra("MatriId", AppState.getInstance().Basiclist.get(temp_position).MATRIID);
                    enlargeintent.putExtra("Horo_Protected", AppState.getInstance().Basiclist.get(temp_position).PHOTOPROTECTED);
                    enlargeintent.putExtra("page_type", 1078);
                    enlargeintent.putExtra("LASTLOGIN", AppState.getInstance().Basiclist.get(temp_position).LASTLOGIN);
                    enlargeintent.putExtra("LastCommunication", AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION);
                    enlargeintent.putExtra("LastCommunicationDate", AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATIONDATE);
                    enlargeintent.putExtra("Member_Name", AppState.getInstance().Basiclist.get(temp_position).NAME);
                    enlargeintent.putExtra("ONLINESTATUS", AppState.getInstance().Basiclist.get(temp_position).ONLINESTATUS);
                    enlargeintent.putExtra("Blocked", AppState.getInstance().Basiclist.get(temp_position).BLOCKED);
                    enlargeintent.putExtra("ShortlistProfileCheck", AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED);
                    enlargeintent.putExtra("position", temp_position);
                    enlargeintent.putExtra("Country", AppState.getInstance().Basiclist.get(temp_position).COUNTRY);
                    enlargeintent.putExtra("State", AppState.getInstance().Basiclist.get(temp_position).STATE);
                    enlargeintent.putExtra("City", AppState.getInstance().Basiclist.get(temp_position).CITY);
                    enlargeintent.putExtra("Height", AppState.getInstance().Basiclist.get(temp_position).HEIGHT);
                    enlargeintent.putExtra("Age", AppState.getInstance().Basiclist.get(temp_position).AGE);
                    enlargeintent.putExtras(Config.getInstance().CompressImage(thumb_image));
                    blocked_profile = AppState.getInstance().Basiclist.get(temp_position).BLOCKED;
                    ignored_profile = AppState.getInstance().Basiclist.get(temp_position).IGNORED;
                    String selected_NAme = AppState.getInstance().Basiclist.get(temp_position).NAME;
                    String selected_MAtriId = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                        // unblock_intent is kept because the unblock response (code 0) starts it
                        // for result 1078.
                        unblock_intent = enlargeintent;
                        ReqType = 0;
                        if ("Y".equalsIgnoreCase(blocked_profile)) {
                            showBlockIgnoreAlert(ReqType, enlargeintent, act, getString(R.string.unblk_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", selected_MAtriId);
                        } else if (ignored_profile.equalsIgnoreCase("Y")) {
                            showBlockIgnoreAlert(ReqType, enlargeintent, act, getString(R.string.rem_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", selected_MAtriId);
                        }
                    } else {
                        startActivityForResult(enlargeintent, 1078);
                    }
                } else if (!AppState.getInstance().Basiclist.get(temp_position).PHOTOAVAILABLE.equals("Y")) {
                    String maid = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                    String mname = AppState.getInstance().Basiclist.get(temp_position).NAME;
                    String name[] = {maid, mname};
                    showRequestUndo(ei_toast, name, temp_position);
                } else {
                    ViewProfileCall(temp_position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Shortlist toggle. PROFILESHORTLISTED "N" sends a shortlist request (1032) and marks the row
     * "Y" at once; any other value sends a delete (1021) and marks "N". Blocked or ignored rows
     * ask first with ReqType 1134, which opens the shortlist dialog on Yes.
     */
    public void ShortListProfileInvoke(int temp_position, ImageView thumb_image, Activity act, int SourceType) {
        Intent shortlist_intent;
        try {
            GAVariables.EVENT_ACTION = SearchResultFragment.currentScreen;
            if (pull_touch_control) {
                this.temp_position = temp_position;
                String SHORTLIST_VALUS = AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED;
                shortlist_intent = new Intent(act, ShortlistDialogActivity.class);
                // The target member id is put in ListLimits.shortlistprofilenumber before the
                // shortlist request is built; the delete path sets Constants.SHORTLIST_PROFILE_ID
                // before its request the same way.
                ListLimits.shortlistprofilenumber = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                shortlist_intent.putExtra("MatriId", AppState.getInstance().Basiclist
                        .get(temp_position).MATRIID);
                shortlist_intent.putExtra("position", temp_position);
                shortlist_intent.putExtra("Member_Name", AppState.getInstance().Basiclist
                        .get(temp_position).NAME);
                shortlist_intent.putExtra("ShortlistProfileCheck", SHORTLIST_VALUS);
                shortlist_intent.putExtra("LASTCOMM", AppState.getInstance().Basiclist
                        .get(temp_position).LASTCOMMUNICATION);
                shortlist_intent.putExtras(Config.getInstance().CompressImage(thumb_image));
                blocked_profile = AppState.getInstance().Basiclist.get(temp_position).BLOCKED;
                ignored_profile = AppState.getInstance().Basiclist.get(temp_position).IGNORED;
                String selected_NAme = AppState.getInstance().Basiclist.get(temp_position).NAME;
                String selected_MAtriId = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                    ReqType = 1134;
                    if ("Y".equalsIgnoreCase(blocked_profile)) {
                        showBlockIgnoreAlert(ReqType, shortlist_intent, act, getString(R.string.unblk_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "View&BLK=1", selected_MAtriId);
                    } else if (ignored_profile.equalsIgnoreCase("Y")) {
                        showBlockIgnoreAlert(ReqType, shortlist_intent, act, getString(R.string.rem_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", selected_MAtriId);
                    }
                } else {
                    if (SHORTLIST_VALUS.equalsIgnoreCase("N")) {
                        Call<StatusResponse> shortlist = RetroApiCall.shortlist(
                                AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
                        ApiClient.getInstance().enqueueRequest(shortlist, mSearchListener, 1032);
                        ApiClient.pendingCalls.add(shortlist);

                        AppState.getInstance().Basiclist.get(this.temp_position).PROFILESHORTLISTED = "Y";

                        if (SearchResAdapter != null)
                            SearchResAdapter.notifyDataSetChanged();

                        // The first shortlist gets a long explanatory toast and sets
                        // ideal_shortlistcount and first_shortlist_count to 1; later ones get a
                        // short toast.
                        if (((Integer) new PreferenceStore().getValue("ideal_shortlistcount", 0)) == 0) {
                            Toast.makeText(getApplicationContext(), AppState.getInstance().Basiclist.get(this.temp_position).NAME + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show();
                            new PreferenceStore().setValue("ideal_shortlistcount", 1);
                            new PreferenceStore().setValue("first_shortlist_count", 1);
                        } else {
                            Config.getInstance().showToast(getApplicationContext(), AppState.getInstance().Basiclist.get(this.temp_position).NAME + " is shortlisted.");
                        }
                        // In list view the suggestion row is requested and placed after this row
                        // unless it already belongs to this member.
                        if (!AppState.getInstance().ViewType && (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(temp_position).MATRIID))) {
                            viewSimilarRequest(selected_MAtriId);
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            setPostEiShortList(temp_position, SourceType);
                        }

                        AnalyticsManager.sendEvent("Shortlist", SearchResultFragment.currentScreen, "Shortlisted");


                    } else {
                        Constants.SHORTLIST_PROFILE_ID = selected_MAtriId;
                        AppState.getInstance().Basiclist.get(this.temp_position).PROFILESHORTLISTED = "N";

                        Call<StatusResponse> deletelist = RetroApiCall.deleteshortlist(
                                AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortListDelete", new String[]{})));
                        ApiClient.getInstance().enqueueRequest(deletelist, mSearchListener, 1021);
                        ApiClient.pendingCalls.add(deletelist);

                        AnalyticsManager.sendEvent("Shortlist", SearchResultFragment.currentScreen, "UnShortlisted");

                        if (SearchResAdapter != null)
                            SearchResAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            exceptiontrack.TrackLog(ee);
        }
    }

    /**
     * Skips a row: keeps it in ViewPoPupList, removes it from Basiclist, shows the empty state
     * when that was the last row, and shows the undo banner as action 2. If not undone, showUndo's
     * delayed task marks it as viewed.
     */
    public void ViewPopupInvoke(int temp_position, int SourceType) {
        if (temp_position > -1 && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > temp_position) {
            ViewPoPupList = new SearchProfileAndPosition(AppState.getInstance()
                    .Basiclist.get(temp_position), temp_position);
            this.temp_position = temp_position;
            String maid = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
            String mname = AppState.getInstance().Basiclist.get(temp_position).NAME;
            String name[] = {maid, mname};
            my_ei_result.setText(Constants.fromAppHtml(getResources().getString(R.string.skiped_profile)));

            AppState.getInstance().Basiclist.remove(temp_position);
            if (AppState.getInstance().Basiclist.size() == 0) {
                if (Title != null) {
                    setToolbarTitle(Title);
                } else {
                    setToolbarTitle(Activity_name);
                }
                Search_frame.setVisibility(View.GONE);
                showcount(getResources().getString(R.string.search_no_profiles), 0);
                Search_ProgressBar.setVisibility(View.GONE);
                cancelPullToRefresh();
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1))
                        .setText(getResources().getString(R.string.srch_no_profiles));
                tryagain_button_search.findViewById(R.id.try_again_text_view2)
                        .setVisibility(View.GONE);
                ImageView file = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_error_screen));
                if (TryAgain != null) {
                    tryagain_button_search.setOnClickListener(this);
                }
            }

            if (SearchResAdapter != null)
                SearchResAdapter.notifyDataSetChanged();
            showUndo(ei_toast, maid, name, temp_position, 2);
        }
    }

    public void ViewProfileCall(int temp_position) {
        try {
            // Outside multi-select, a tap opens the profile when online and row actions are
            // allowed; offline shows the retry panel.
            if (!IsLongPressListener) {
                cancelPullToRefresh();
                if (Config.getInstance().isNetworkAvailable()) {
                    if (pull_touch_control) {
                        callViewProfilePrevNext(temp_position);
                    }
                } else {
                    ReloadScreen();
                }
            } else {
                // In multi-select mode at most five profiles can be selected
                if (SearchResAdapter.selectedArray.size() >= 5 && !SearchResAdapter.selectedArray.contains(temp_position)) {
                    Config.getInstance().showToast(this, getResources().getString(R.string.search_res_selected_warning));
                } else {
                    SearchResAdapter.setNewSelection(temp_position);
                    if (SearchResAdapter.selectedArray.size() == 0 && AppState.getInstance().actionmode != null) {
                        AppState.getInstance().actionmode.finish();
                        AppState.getInstance().actionmode = null;
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * new Handler() binds to the calling thread's looper, so run() executes later on that same
     * thread, not on a worker. The type argument is not read here.
     */
    public void markasviewed_update(final String samplestroffview, int type) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                // Code 1330: the response handler takes the VIEWED value and shows the row popup
                // through openPopup with the mav_* fields.
                Call<StatusResponse> markasviewd = RetroApiCall.markasviewed(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MARK_AS_VIEWED_PROFILE", new String[]{samplestroffview})));
                ApiClient.getInstance().enqueueRequest(markasviewd, mSearchListener, 1330);
                ApiClient.pendingCalls.add(markasviewd);
            }
        });
    }

    /**
     * Turns on the online alert for a row with code 1037; temp_position is stored so the handler
     * can set that row's INSTANTALERT to 1.
     */
    public void notifymeEnable(int temp_position, ArrayList<ProfileResponse> listdata) {


        String matrid = listdata.get(temp_position).MATRIID;
        this.temp_position = temp_position;

        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<StatusResponse> NotifyEnableApi = RetroApiCall.NotifyEnable(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("NotifyProfile", new String[]{matrid})));
        ApiClient.getInstance().enqueueRequest(NotifyEnableApi, mSearchListener, 1037);
        ApiClient.pendingCalls.add(NotifyEnableApi);
    }

    /**
     * Handles results from child screens by resultCode (requestCode is consulted just inside case
     * 30), then refreshes whichever adapter exists unless notifyadapter was cleared.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            switch (resultCode) {
                case 1047:
                    // 1047 clears the row's last-communication state.
                    AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0;
                    break;
                case 30:
                    // result from a post-EI suggestion detail screen
                    if (requestCode == 999) {
                        if (!sendMailfromPostei) {
                            if (HomeScreen.SuggestiveMatches == 1)
                                HomeScreen.MUTUALMATCHESLIST.get(tmp_position).ACTIONSEND = 1;
                            else {
                                SearchResultsResponse.SearchProfile tChatProLis = HomeScreen.EISUGGESTIONLIST.get(tmp_position);
                                tChatProLis.ACTIONSEND = 1;
                                HomeScreen.EISUGGESTIONLIST.set(tmp_position, tChatProLis);
                            }
                        } else {
                            if (mPostEISuggestionadapter != null)
                                mPostEISuggestionadapter.notifyDataSetChanged();
                            notifyadapter = false;
                        }
                        break;
                    }
                    if (resultCode == 30) {
                        // A message sent from the row sets LASTCOMMUNICATION and EIPMDET to 5; if
                        // the message screen was opened with makeposteicall in list view,
                        // suggestions are requested and placed for that row; then the three
                        // tracking fields are reset.
                        AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 5;
                        AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 5;
                        if (!AppState.getInstance().ViewType && makeposteicall)
                            if (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(post_pm_matriid).MATRIID)) {
                                viewSimilarRequest(AppState.getInstance().Basiclist.get(post_pm_matriid).MATRIID);
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                setPostEiShortList(post_pm_matriid, adapterClickPosition_PM);
                            }
                        makeposteicall = false;
                        post_pm_matriid = 0;
                        adapterClickPosition_PM = 0;
                    } else {
                        if (intent.getStringExtra("ComActionHeading") != null) {
                            String mStr = intent.getStringExtra("ComActionHeading");
                            my_ei_result.setText(mStr);
                        }
                        if ((AppState.getInstance().getMemberType().equals("F"))) {
                            if(AppState.getInstance().Basiclist.get(temp_position).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                profile_matriid = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                                String mssg = (AppState.getInstance().getMemberGender().equals("M")) ? "Contact her right away through her Relationship Manager - " : "Contact him right away through his Relationship Manager - ";
                                InvokeAssistedDialog(mssg, 1, AppState.getInstance().Basiclist.get(temp_position));
                            }
                        }
                        AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 9;
                    }
                    if(intent!=null)
                    {
                        // A "blocked" extra resets BLOCKED and IGNORED to "N" on a row that has
                        // either set.
                        if(intent.getStringExtra("blocked") != null && (AppState.getInstance().Basiclist.get(temp_position) != null && AppState.getInstance().Basiclist.get(temp_position).BLOCKED.equals("Y") || AppState.getInstance().Basiclist.get(temp_position).IGNORED.equals("Y")))
                        {
                            AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N";
                            AppState.getInstance().Basiclist.get(temp_position).IGNORED = "N";
                        }
                    }
                    break;
                case 1032:
                    AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED = "Y";
                    break;
                case 1377:
                case 1378:
                    // 1377 and 1378 come back from the photo-permission prompt; its Photo_allow
                    // choice is kept for the response handlers, and the queued action then runs:
                    // interest for type "F", message otherwise, on the suggestion card or the main
                    // list according to the *_via_posteisugg flags.
                    Photo_allow = intent.getStringExtra("Photo_allow");
                    if ((AppState.getInstance().getMemberType().equals("F"))) {
                        if (ei_via_posteisugg)
                            confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                        else
                            confirm_EI_Popup(AppState.getInstance().Basiclist, temp_position);
                    } else {
                        if (pm_via_posteisugg) {
                            showHorizontalPMUndo(tmp_position);
                        } else
                            popup_PM_photoprotect(AppState.getInstance().Basiclist, temp_position);
                    }
                    break;
                // 1374 confirms the interest popup and queues the interest for the row or the
                // card.
                case 1374:
                    if (!ei_via_posteisugg)
                        confirm_EI_Popup(AppState.getInstance().Basiclist, temp_position);
                    else
                        confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                    break;
                case 1379:
                    // 1379 logs that the confirm popup was skipped, tagged as post-interest when
                    // that marker is set, and clears the marker.
                    if(GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")){
                        AnalyticsManager.sendEvent("EI","PST-After-SHT-EI/"+SearchResultFragment.currentScreen,"Skip Confirm Popup ");
                        GAVariables.POST_EI_SEND_INTREST = "";
                    }else {
                        AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen, "Skip Confirm Popup ");
                    }
                    break;
                // 1021 from a shortlist dialog: the row leaves a shortlist listing with the total
                // decreased, and the suggestion row is removed when its anchor member was just
                // unshortlisted.
                case 1021:
                    if (ShortlistProfileAdapter != null) {
                        AppState.getInstance().SEARCH_TOTAL_CNT--;
                        AppState.getInstance().Basiclist.remove(temp_position);
                        ShortlistProfileAdapter.notifyDataSetChanged();
                    }
                    int shp_post_position = intent.getIntExtra("SHORTLISTDELETEFOR", 0);
                    if (intent.getStringExtra("SHORTLISTDELETEFOR_ID").equalsIgnoreCase(AppState.getInstance().POST_EI_APICALL_FOR) && AppState.getInstance().Basiclist.get(shp_post_position).PROFILESHORTLISTED.equalsIgnoreCase("N")) {
                        removepost_ei();
                    }
                    break;
                case 1327:
                    // 1327 after sort or refine: icons show whether sort slot 3 (option above 1)
                    // and refine are active, then paging is reset and offset 0 fetched.
                    // previousStLimit ends at 0, equal to ST_LIMIT, so scrolling does not request
                    // offset 0 again while the posted fetch is pending. Banner counters reset too.
                    if ((SortActivity.sortByArray[3] > 1) && AppState.getInstance().SortChanges_SearchNow == 1) {
                        {
                            sortSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icn_sort_added), null, null, null);
                            sortSearch.setTypeface(null, Typeface.BOLD);
                        }
                    } else
                    {
                        sortSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icn_sort), null, null, null);
                        sortSearch.setTypeface(null, Typeface.NORMAL);
                    }

                    if (AppState.getInstance().RefineChanges_SearchNow == 1)
                        refinesearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.sort_icon_active), null, null, null);
                    else
                        refinesearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.sort_icon), null, null, null);
                    Search_ProgressBar.setVisibility(View.VISIBLE);
                    AppState.getInstance().mCurrentX = 0;
                    AppState.getInstance().Basiclist.clear();
                    AppState.getInstance().check_matriId.clear();
                    AppState.getInstance().ST_LIMIT = 0;
                    if (SearchResAdapter != null) {
                        SearchResAdapter.clearSelection();
                        SearchResAdapter.notifyDataSetChanged();
                    }
                    previousStLimit = -1;
                    FetchNextSetProfiles(0);
                    previousStLimit = 0;
                    AppState.getInstance().BANNER_SIX = 0;
                    AppState.getInstance().BANNER_SIXTEEN = 0;
                    AppState.getInstance().BANNER_TWENTYSIX = 0;
                    break;
                case 1144:
                    // 1144 restores the saved scroll position, posting the scroll to run on a
                    // later message.
                    if (AppState.getInstance().mCurrentX > 0) {
                        list_view_common.clearFocus();
                        list_view_common.post(new Runnable() {
                            @Override
                            public void run() {
                                list_view_common.scrollToPosition(AppState.getInstance().mCurrentX);
                            }
                        });
                    }
                    break;
            }

            if (notifyadapter) {
                if (ShortlistProfileAdapter != null)
                    ShortlistProfileAdapter.notifyDataSetChanged();
                else if (SearchResAdapter != null)
                    SearchResAdapter.notifyDataSetChanged();
            }
            notifyadapter = true;
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back clears sort slot 3, the extended-match statics and the suggestion state, and
        // restores a list for the home screen: first the current tab's list, then mTempList when
        // it was non-empty. finish() is called before that last assignment, which still runs on
        // this call.
        super.onBackPressed();
        HomeScreen.fromPushNotification=false;
        AppState.getInstance().SortRefineActive[3]=false;
        sortRefineDataStore.resetParticularSortRefineValue(3);
        SearchResultFragment.extendedmatches=0;
        SearchResultFragment.extendedmatches_pos=0;
        SearchResultFragment.makeextendedapicall=false;
        SearchResultFragment.extendedapicall=false;
        SearchResultFragment.extendedapicalled=false;
        if (citytier) {
            citytier = false;
            HomeScreen.fromcitymatchBack = true;
            HomeScreen.fromPushNotification=false;
        }
        // viewmorefromDiscoverCount is decremented on each back press from this screen.
        AppState.getInstance().viewmorefromDiscoverCount--;
        AppState.getInstance().Basiclist = AppState.getInstance().getProfileArrayList(HomeScreen.tab_selected);
        AppState.getInstance().fromSearchResultActivity = false;
        removeposteishortlist();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        if(mTempList!=null && mTempList.size()>0)
            AppState.getInstance().Basiclist=mTempList;
    }

    @Override
    public void onClick(View v)
    {
        // Retry, from three views: offline does nothing; with tap_to_retry it reloads from the
        // current ST_LIMIT, otherwise it resets sort slot 3 and closes.
        switch (v.getId()) {
            case R.id.edit_pref_option:
                    Intent intentTemp_=new Intent(getApplicationContext(),OwnProfileEdit.class);
                    intentTemp_.putExtra("fromEditPreference",1);
                    startActivity(intentTemp_);
                    AnalyticsManager.sendEvent("EditPreference","SearchResults","Click");
                break;
            case R.id.tryagain:
            case R.id.try_again_text_view2:
            case R.id.try_again_window:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                cancelPullToRefresh();
                if(tap_to_retry) {
                    tap_to_retry=false;
                    TryAgain.setVisibility(View.GONE);
                    Search_ProgressBar.setVisibility(View.VISIBLE);
                    searchResToast=false;
                    FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                }
                else{
                    sortRefineDataStore.resetParticularSortRefineValue(3);
                    AppState.getInstance().SortRefineActive[3] = false;
                    finish();
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                }
                break;
            case R.id.my_ei_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                // Interest undo: eiundo suppresses the sent notice; the row or card is reverted,
                // draft text cleared, the interest count decreased, and the id removed from
                // EISentMatriids so the delayed sender skips it.
                eiundo=true;
                if (ei_via_posteisugg) {
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 0;
                    if(mPostEISuggestionadapter!=null)
                    {
                        mPostEISuggestionadapter.notifyDataSetChanged();
                    }

                } else {
                    AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0;
                    AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0;
                    if (AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(temp_position).MATRIID))
                        removepost_ei();
                    if (ShortlistProfileAdapter != null)
                        ShortlistProfileAdapter.notifyDataSetChanged();
                    else if (SearchResAdapter != null)
                        SearchResAdapter.notifyDataSetChanged();
                }
                DraftMessageHolder.message = "";
                DraftMessageHolder.subject = "";
                AppState.getInstance().Interest_count--;
                String[] Slt_Mat_tag=((String) my_ei_undo.getTag()).split("~");
                OnAppDestroy.EISentMatriids.remove(Slt_Mat_tag[0]);
                Config.getInstance().showToast(SearchResultActivity.this, R.string.swipe_exp_int_cancelled);
                ei_toast.setVisibility(View.GONE);
                if(GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")){
                    AnalyticsManager.sendEvent("EI","PST-After-SHT-EI/"+SearchResultFragment.currentScreen,"Undo Interest");
                    GAVariables.POST_EI_SEND_INTREST = "";
                }else {
                    AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen, "Undo Interest");
                }
                break;
            case R.id.my_pm_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }

                // Message undo: the delayed send is removed and the banner tag cleared, so
                // call_PM_Info is not reached for this message. A suggestion card or the row is
                // reverted, and the suggestion row removed when it was anchored to that row.
                if (SearchResAdapter != null )
                    SearchResAdapter.notifyDataSetChanged();
                ei_toast.setVisibility(View.GONE);
                if(pmunRunnable!=null)
                    pmunHandler.removeCallbacks(pmunRunnable);
                if(horizontalPM) {
                    horizontalPM = false;
                    if(mPostEISuggestionadapter != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && my_pm_undo.getTag()!=null) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(Integer.valueOf(my_pm_undo.getTag().toString())).INTERESETSENT = 0;
                        mPostEISuggestionadapter.notifyDataSetChanged();
                        my_pm_undo.setTag(null);
                    }
                    AnalyticsManager.sendEvent("PM",SearchResultFragment.currentScreen + "/" + "PST-After-SHT-EI","Undo");
                }else {
                    if (ei_toast.getTag() != null) {
                        AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0;
                        if(my_pm_undo.getTag()!=null && AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(Integer.valueOf(my_pm_undo.getTag().toString())).MATRIID)) {
                            removepost_ei();
                            my_pm_undo.setTag(null);
                        }
                    }
                    if(SearchResAdapter != null)
                    {
                        SearchResAdapter.notifyDataSetChanged();                    }
                    AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Undo");
                }
                ei_toast.setTag(null);
                break;
            case R.id.my_req_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                // Photo request undo: the row is reverted and the id leaves the queue before the
                // 4-second task runs.
                String[] Slt_Mat_tag_req=((String) my_req_undo.getTag()).split("~");
                AppState.getInstance().Basiclist.get(temp_position).PHOTOREQUESTSENT = 0;
                if(SearchResAdapter != null)
                {
                    SearchResAdapter.notifyDataSetChanged();
                }
                PhotoRequestMatriIds.remove(Slt_Mat_tag_req[0]);
                ei_toast.setVisibility(View.GONE);
                break;
            case R.id.sortSearch:
            {
                // Sort and refine open for request 1327; onActivityResult reacts when they return
                // resultCode 1327.
                Intent intent = new Intent(getApplicationContext(), SortActivity.class);
                intent.putExtra("Sortfor", 3);
                intent.putExtra("tab_selected", 8);
                startActivityForResult(intent, 1327);
                break;
            }
            case R.id.refinesearch:
            {
                Intent intent = new Intent(getApplicationContext(), RefineNewActivity.class);
                intent.putExtra("SearchResultActivity", true);
                if (getIntent().getStringExtra("Title") != null)
                    intent.putExtra("FromCityNotification", true);
                startActivityForResult(intent, 1327);
                break;
            }
            case R.id.View_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                // Skip undo: reinserts the saved profile at its old index and removes its id from
                // AViewedMatriids, so it is not marked as viewed.
                String []Viewed=((String) View_undo.getTag()).split("~");
                AppState.getInstance().Basiclist.add(ViewPoPupList.position, ViewPoPupList.profile);
                if (SearchResAdapter != null) {
                    SearchResAdapter.notifyDataSetChanged();
                }
                OnAppDestroy.AViewedMatriids.remove(Viewed[0]);
                ei_toast.setVisibility(View.GONE);
                AnalyticsManager.sendEvent("Mark As viewed",GAVariables.EVENT_PRE_ACTION,"Undo");

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: flags and views are set up first, then the shared paging state is
        // reset, then the first request is made.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchresultactivity_layout);
        // Clears dashboard mode flags and banner counters left by an earlier listing.
        AppState.getInstance().fromMutualMatches=false;
        AppState.getInstance().fromMLFM=false;
        AppState.getInstance().fromHoroMatches=false;
        AppState.getInstance().BANNER_SIX=0;
        AppState.getInstance().BANNER_SIXTEEN=0;
        AppState.getInstance().BANNER_TWENTYSIX=0;

        // Pending interests and skips from an earlier screen are dropped so the delayed senders
        // start empty.
        OnAppDestroy.EISentMatriids.clear();
        OnAppDestroy.AViewedMatriids.clear();
        frominapp_notify = getIntent().getBooleanExtra("fromnotify", false);
        fromSavedSearch_notify = getIntent().getBooleanExtra("fromSavedSearchnotify", false);
        fromdiscover = getIntent().getBooleanExtra("FROM_DISCOVER", false);
        fromdashboard = getIntent().getBooleanExtra("FROM_DASHBOARD", false);
        fromsave_search = getIntent().getBooleanExtra("FROM_SAVE_SEARCH", false);
        // FROM_SEC_DISCOVER defaults to 0, the location section, when absent; FROM_VP_SCREEN
        // defaults to "".
        frm_sec_discover = getIntent().getExtras().getInt("FROM_SEC_DISCOVER");
        frm_vp_screen = getIntent().getExtras().getString("FROM_VP_SCREEN", "");
        discover_pp_container = (HorizontalScrollView) findViewById(R.id.discover_pp_container);
        mail_to_message = (int) new PreferenceStore().get("MAILTOMESSAGE", 0);
        if (mail_to_message == 1) {
            content = getResources().getString(R.string.Msg_Sent);
        } else {
            content = "Mail sent to %1$s";
        }
        // Type "F" members clear the stored match-of-the-day id, so it is not excluded from their
        // searches.
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            new PreferenceStore().remove("MATCHOFTHEDAY_ID", null);
        }

        inappids = getIntent().getStringExtra("inappids");
        // In-app notifications take the toolbar title from the title extra when it is non-empty.
        if (frominapp_notify && !getIntent().getStringExtra("title").equalsIgnoreCase(""))
            setToolbarTitle(getIntent().getStringExtra("title"));
        if (fromSavedSearch_notify) {
            // Saved-search notifications also count as city-tier for the empty-result and back
            // handling.
            savedsearchid = getIntent().getStringExtra("savedsearchid");
            citytier = true;
        }
        Activity_name = getResources().getString(R.string.search_results_title);
        exceptiontrack = ExceptionTrack.getInstance();
        mHandler = new Handler();
        pmunHandler = new Handler();
        removeposteishortlist();
        // The previous list is kept for onBackPressed and a fresh list installed, so the caller's
        // list is not overwritten by this screen's pages.
        mTempList = AppState.getInstance().Basiclist;
        AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());
        if (sortRefineDataStore == null)
            sortRefineDataStore = SortRefineDataStore.getInstance();

        // A Title extra names the toolbar and marks the search as city-tier.
        if (getIntent().getStringExtra("Title") != null) {
            citytier = true;
            Title = getIntent().getStringExtra("Title");
        }
        if (getIntent().getStringExtra("SEARCH_RESULT_URL") != null) {
            API_URL = getIntent().getStringExtra("SEARCH_RESULT_URL");
        }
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
        // The RecyclerView comes from a separately inflated layout that is added into Search_frame
        // further down.
        View convertview = inflater.inflate(R.layout.common_listview, null);

        toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);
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
        mLayoutManger = new LinearlayoutManager(BmAppstate.getInstance().getContext());
        // The layout manager prefetches four items; ContinuousScroll, added just below, drives
        // paging.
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
        // Long press starts multi-select for ignoring, except on the rows excluded below.
        list_view_common.addOnItemTouchListener(new RecyclerTouchListner(this, list_view_common, new SearchResultFragment.ClickListner() {

            @Override
            public void OnLongClick(View v, int position) {
                // Long press does nothing at positions 5, 15 and 25, and above 60 where position %
                // 60 is 5, 15 or 25 (65, 75, 85, 125 and so on), when EI_ACCEPT, EI_PENDING or
                // THIRD_BANNER is 1, nor on the suggestion row.
                if (((AppState.getInstance().EI_ACCEPT == 1 || AppState.getInstance().EI_PENDING == 1 || AppState.getInstance().THIRD_BANNER == 1)
                        && ((position == 5 || (position > 60 && (position % 60 == 5))
                        || position == 15 || (position > 60 && (position % 60 == 15))
                        || position == 25 || (position > 60 && (position % 60 == 25)))))
                        || (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && position == AppState.getInstance().POST_EI_SUGGESTIONS)) {
                    AppState.getInstance().actionmode = null;
                } else {
                    int bannerpos;
                    int SIXTH_PROFILE_BANNER=0, TWELTH_PROFILE_BANNER =0, FORTEEN_PROFILE_BANNER =0;
                    // Converts an adapter position to a Basiclist index by subtracting the
                    // suggestion row when after it and each inserted banner. Example: position 30,
                    // no suggestion row, all three banner flags 1: getbannerposition gives 6, 16
                    // and 26, each subtracting 0 + 1, so index 27.
                    SIXTH_PROFILE_BANNER = getbannerposition(6,position);
                    TWELTH_PROFILE_BANNER = getbannerposition(16,position);
                    FORTEEN_PROFILE_BANNER = getbannerposition(26,position);

                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && position > AppState.getInstance().POST_EI_SUGGESTIONS && (ReqType != 1263 && ReqType != 1311))
                        bannerpos = position - 1;
                    else
                        bannerpos = position;

                    // to subract the banner count for arraylist
                    if (position >= SIXTH_PROFILE_BANNER && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_SIX == 1) {
                        bannerpos = bannerpos - ((SIXTH_PROFILE_BANNER / 60) + 1);
                    }
                    if (position >= TWELTH_PROFILE_BANNER && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_SIXTEEN == 1) {
                        bannerpos = bannerpos - ((TWELTH_PROFILE_BANNER / 60) + 1);
                    }
                    if (position >= FORTEEN_PROFILE_BANNER && (ReqType != 1263 && ReqType != 1311) && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                        bannerpos = bannerpos - ((FORTEEN_PROFILE_BANNER / 60) + 1);
                    }
                    // The mode starts before the selection is toggled; an empty selection after
                    // the toggle ends it again.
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

        Search_frame.addView(convertview);
        pull_touch_control = true;
        makeposteicall = false;
        AppState.getInstance().fromSearchResultActivity = true;
        // Shared paging state is reset: a new empty Basiclist, total and ST_LIMIT at 0, and a new
        // id set for the merge check.
        AppState.getInstance().Basiclist = null;
        AppState.getInstance().SEARCH_TOTAL_CNT = 0;
        AppState.getInstance().ST_LIMIT = 0;
        AppState.getInstance().check_matriId = null;
        previousStLimit = 0;
        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0)
            AppState.getInstance().Basiclist.clear();
        if (AppState.getInstance().Basiclist == null)
            AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());

        AppState.getInstance().check_matriId = new LinkedHashSet<>();
        // The first page is requested when there is a search URL or a mode flag; discover mode
        // without them waits for onResume, which fetches because shut_api stays false.
        if ((API_URL != null && !API_URL.equals("")) || frominapp_notify || fromSavedSearch_notify || fromOnlineMatches || fromMutualMatches || fromMLFM || fromHoroMatches) {
            FetchNextSetProfiles(0);
            shut_api = true;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Save-search appears for searches, not the dashboard listings; its title gets the edit
        // icon drawn over its first character.
        if (!(fromOnlineMatches || fromMutualMatches || fromMLFM || fromHoroMatches)) {
            getMenuInflater().inflate(R.menu.save_search_menu, menu);
            MenuItem menuItem = menu.getItem(0);
            SpannableString s = new SpannableString(menuItem.getTitle());
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.editsave);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            s.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            menuItem.setTitle(s);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        try {
            // ApiClient.cancelAllCalls runs first; the adapters are then dropped.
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
            // Save search opens SaveSearchDialog for result 1018 with the SAVE_SEARCH_URL extra.
            String savesearchurl = getIntent().getStringExtra("SAVE_SEARCH_URL");
            Intent save_data = new Intent(BmAppstate.getInstance().getContext(), SaveSearchDialog.class);

            save_data.putExtra("SaveSearch", savesearchurl);
            startActivityForResult(save_data, 1018);
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * Purpose : To allow photo rights
    */
    @Override
    public void onPhotoAllow(CommunicationResponse communicationResponse, String makereq, int msgnoload) {
        // Photo permission answered: msgnoload 1 sends the pending message to makereq, any other
        // value the pending interest.
        if (msgnoload == 1) {
            call_PM_Info(makereq);
        } else {
            call_EI_Info(makereq);
        }
    }

    @Override
    public void onPhotoDecline(CommunicationResponse communicationResponse, int msgnoload) {
        // Photo permission declined: the suggestion card or main row is reverted and the
        // suggestion row removed.
        if (horizontalPM) {
            if (mPostEISuggestionadapter != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null) {
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(Integer.valueOf(my_pm_undo.getTag().toString())).INTERESETSENT = 0;
                mPostEISuggestionadapter.notifyDataSetChanged();
            }
            horizontalPM=false;

        } else {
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
        // Save search is hidden for notification, discover and saved-search screens.
        if (frominapp_notify || fromSavedSearch_notify || fromdiscover || fromsave_search)
            item.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onReceiveError(int reqType, String errorCode) {
        // A request error shows the retry link with the ".!" suffix and a retry button, and hides
        // the error image and first line. tap_to_retry keeps its current value, which decides
        // whether the click reloads or closes.
        TextView retryText = (TextView) tryagain_button_search.findViewById(R.id.try_again_text_view2);
        retryText.setText(this.getResources().getString(R.string.TAP_TO_RETRY_NEW) + ".!");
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
        /**
         * Callback for a long press on a row with its adapter position.
         */
        void OnLongClick(View view, int position);
    }

    /**
     * Search result listing class
     */

    @Override
    public void onReceiveResult(int requestCode, Response response, String reqTag) {
        // Dispatches each response by the code it was enqueued with; a null response is ignored.
        if (response != null) {
            switch (requestCode) {
                // search result listings
                case 1014:
                case 1347:
                case 1355:
                case 1387:
                case 1500:
                case 1501:
                case 1512:
                    try {
                        // The listing codes share ConstructSearchResult, which receives the code
                        // to tag rows with.
                        ConstructSearchResult(response, requestCode);
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // send interest
                case 17:
                    try {
                        CommunicationResponse communicationParser = ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                        // eiundo is set on each parsed 17 response; the next delayed send in
                        // showUndo then skips its notice once.
                        eiundo = true;
                        switch (communicationParser.RESPONSECODE) {
                            case 1:

                                //EI Undo Starts
                                if (EISentPos.size() > 0 && !ei_via_posteisugg) {
                                    // Success for queued interests: for each position still in
                                    // range, placeholder names "Later" or "OnRequest" become the
                                    // generic member label, the heading is shown, a type "F"
                                    // member whose row has HIGHLIGHTTYPE "AM" gets the assisted
                                    // dialog, and LASTCOMMUNICATION becomes 9.
                                    // SearchResult_Basiclist is used when POST_EI_VP_SERACH_RESULT
                                    // is true.
                                    for (Integer item : EISentPos) {
                                        AppState.getInstance().EI_UNDO_POPUP = 1;
                                        if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT && AppState.getInstance().Basiclist != null
                                                && AppState.getInstance().Basiclist.size() > 0 && item < AppState.getInstance().Basiclist.size()) {
                                            if (AppState.getInstance().Basiclist.get(item).NAME.equalsIgnoreCase("Later") || AppState.getInstance().
                                                    Basiclist.get(item).NAME.equalsIgnoreCase("OnRequest"))
                                                AppState.getInstance().Basiclist.get(item).NAME = getString(R.string.mem);
                                        } else if (AppState.getInstance().POST_EI_VP_SERACH_RESULT && (SearchResult_Basiclist.get(item).NAME.equalsIgnoreCase("Later")
                                                || SearchResult_Basiclist.get(item).NAME.equalsIgnoreCase("OnRequest")))
                                            SearchResult_Basiclist.get(item).NAME = getString(R.string.mem);

                                        if (communicationParser.RECORDLIST.COMACTIONHEADING != null) {
                                            my_ei_result.setText(
                                                    communicationParser.RECORDLIST.COMACTIONHEADING);
                                        }

                                        if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT && AppState.getInstance().getMemberType().equals("F")
                                                && AppState.getInstance().Basiclist.get(temp_position).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                            profile_matriid = AppState.getInstance().
                                                    Basiclist.get(item).MATRIID;
                                            InvokeAssistedDialog((AppState.getInstance().
                                                    getMemberGender().equals("M") ?
                                                    "Contact her right away through her Relationship Manager - " :
                                                    "Contact him right away through his Relationship Manager - "), 1,
                                                    AppState.getInstance().Basiclist.get(temp_position));
                                        } else if (AppState.getInstance().POST_EI_VP_SERACH_RESULT && AppState.getInstance().getMemberType().equals("F")
                                                && SearchResult_Basiclist.get(temp_position).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                            profile_matriid = SearchResult_Basiclist.get(item).MATRIID;
                                            InvokeAssistedDialog((AppState.getInstance().
                                                    getMemberGender().equals("M") ?
                                                    "Contact her right away through her Relationship Manager - " :
                                                    "Contact him right away through his Relationship Manager - "), 1,
                                                    SearchResult_Basiclist.get(temp_position));
                                        }

                                        if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT) {
                                            AppState.getInstance().Basiclist.get(item).LASTCOMMUNICATION = 9;
                                        } else {
                                            SearchResult_Basiclist.get(item).LASTCOMMUNICATION = 9;
                                        }
                                    }

                                    // The photo permission chosen before sending is applied after
                                    // success, for the row or the suggestion card.
                                    if (Photo_allow != null && Photo_allow.equals("1"))
                                        Constants.PhotoAllowAPI(AppState.getInstance().Basiclist.get(temp_position).MATRIID, mSearchListener, RetroApiCall);
                                } else if (ei_via_posteisugg) {
                                    if (Photo_allow != null && Photo_allow.equals("1"))
                                        Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, mSearchListener, RetroApiCall);
                                }
                                // The analytics label tells interests sent through the confirm
                                // popup apart from direct ones.
                                String vconftype = "Send Interest";
                                if (((int) PreferenceStore.getInstance().getValue("confirm_EI_falg", 0)) == 1) {
                                    vconftype = "Send Interest Confirm Popup";
                                }
                                if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                                    AnalyticsManager.sendEvent("EI", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, vconftype);
                                    GAVariables.POST_EI_SEND_INTREST = "";
                                } else {
                                    AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen, vconftype);
                                }
                                break;
                            // Failure: the suggestion card is reset, or the row whose MATRIID
                            // matches the response is reverted and a message shown: error codes
                            // 235 and 236 use the error236 text, others the server's
                            // OUTPUTMESSAGE.
                            case 2:
                                if (ei_via_posteisugg) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 0;
                                    if (mPostEISuggestionadapter != null)
                                        mPostEISuggestionadapter.notifyDataSetChanged();
                                } else if (EISentPos.size() > 0) {
                                    for (Integer item : EISentPos) {
                                        String invokedMatriID = !AppState.getInstance().POST_EI_VP_SERACH_RESULT ? AppState.getInstance().Basiclist.get(item).MATRIID :
                                                SearchResult_Basiclist.get(item).MATRIID;
                                        if (communicationParser.MATRIID.equalsIgnoreCase(invokedMatriID)) {
                                            AnalyticsManager.sendErrorCode(communicationParser.ERRCODE, Constants.str_ExURL, TAG);
                                            if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT) {
                                                AppState.getInstance().Basiclist.get(item).EIPMDET = 0;
                                                AppState.getInstance().Basiclist.get(item).LASTCOMMUNICATION = 0;
                                            } else {

                                                SearchResult_Basiclist.get(item).EIPMDET = 0;
                                                SearchResult_Basiclist.get(item).LASTCOMMUNICATION = 0;
                                            }
                                            if (ShortlistProfileAdapter != null)
                                                ShortlistProfileAdapter.notifyDataSetChanged();
                                            else if (SearchResAdapter != null)
                                                SearchResAdapter.notifyDataSetChanged();
                                            if (communicationParser.ERRCODE == 235 || communicationParser.ERRCODE == 236) {
                                                Config.getInstance().showToast(getApplicationContext(), R.string.error236);
                                            } else if (communicationParser.OUTPUTMESSAGE != null && !communicationParser.OUTPUTMESSAGE.equals("")) {
                                                Config.getInstance().showToast(getApplicationContext(), communicationParser.OUTPUTMESSAGE);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }

                    break;
                // send personal message, or unblock when unblock_type is set
                case 30:

                    try {
                        // Code 30 is shared: with unblock_type 30 the response is an unblock,
                        // which on success clears BLOCKED and starts unblock_intent for result 30
                        // and returns; otherwise it is a sent message.
                        if (unblock_type == 30) {
                            BaseResponse unblockParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                            if ((unblockParser.RESPONSECODE == 1) && (unblockParser.ERRCODE == 0)) {

                                AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N";
                                startActivityForResult(unblock_intent, 30);
                            } else {
                                AnalyticsManager.sendErrorCode(unblockParser.ERRCODE, "", TAG);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                        break;
                    }
                    try {
                        CommunicationResponse communicationParser = ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                        // Message success sets the row to 5 and 5, failure resets both to 0 and
                        // shows the message. With POST_EI_VP set, the row is looked up in the
                        // current tab's list rather than Basiclist.
                        if (communicationParser.RESPONSECODE == 1) {
                            if (!AppState.getInstance().POST_EI_VP) {
                                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 5;
                                AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 5;
                            } else {

                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).LASTCOMMUNICATION = 5;
                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).EIPMDET = 5;
                            }
                        } else {
                            if (!AppState.getInstance().POST_EI_VP) {
                                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0;
                                AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0;
                            } else {

                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).LASTCOMMUNICATION = 0;
                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).EIPMDET = 0;
                            }
                            Config.getInstance().showToast(getApplicationContext(), communicationParser.OUTPUTMESSAGE);
                        }
                        if (SearchResAdapter != null) {
                            SearchResAdapter.notifyDataSetChanged();
                        }
                        if (!pm_via_posteisugg && Photo_allow != null && Photo_allow.equals("1")) {
                            Constants.PhotoAllowAPI(AppState.getInstance().Basiclist.get(temp_position).MATRIID, mSearchListener, RetroApiCall);
                        } else if (pm_via_posteisugg && Photo_allow != null && Photo_allow.equals("1")) {
                            pm_via_posteisugg = false;
                            Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, mSearchListener, RetroApiCall);
                        }
                        // A message from a suggestion card marks the card as sent and applies the
                        // photo permission.
                        if (mPostEISuggestionadapter != null) {
                            if (sendMailfromPostei) {
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 1;
                                sendMailfromPostei = false;
                                if (mPostEISuggestionadapter != null && Photo_allow != null && Photo_allow.equals("1")) {
                                    Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, mSearchListener, RetroApiCall);
                                }
                            }
                            mPostEISuggestionadapter.notifyDataSetChanged();
                        }
                        if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                            AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Send");
                            GAVariables.POST_EI_SEND_INTREST = "";
                        } else {
                            AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Send-Direct");
                        }

                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // remove from shortlist
                case 1021:

                    try {
                        BaseResponse baseResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        if ((baseResponse.RESPONSECODE == 1) && (baseResponse.ERRCODE == 0)) {
                            // Unshortlist confirmed: the suggestion row goes when it was anchored
                            // to this member, then a toast names the member.
                            if (AppState.getInstance().Basiclist.get(temp_position).MATRIID.equalsIgnoreCase(AppState.getInstance().POST_EI_APICALL_FOR) &&
                                    AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED.equalsIgnoreCase("N")) {
                                removepost_ei();
                            }
                            SearchResAdapter.notifyDataSetChanged();
                            Config.getInstance().showToast(getApplicationContext(),
                                    AppState.getInstance().Basiclist.get(temp_position).NAME + " has been removed from your shortlist.");
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // ignore profile
                case 1214:

                    try {
                        StatusResponse baseResponseParser = (StatusResponse) ApiClient.getInstance().parseResponse(response,
                                StatusResponse.class);
                        // Ignore confirmed: the notice is the server's MESSAGE, or a built text
                        // naming delete_matriId when it is empty.
                        if (baseResponseParser.RESPONSECODE == 1) {
                            showCommonWarn(baseResponseParser.MESSAGE != null && !baseResponseParser.MESSAGE.equals("") ?
                                    baseResponseParser.MESSAGE : getString(R.string.is_ignore_confrm) + " " + getString(R.string.mem) + " " + delete_matriId, 1);
                            //removing selected profiles if its Multiselected case
                            ArrayList arrayList = null;
                            // Rows come from the multi-select, or else from the popup's
                            // ignorearrayList, and are removed in descending index order so
                            // earlier indices stay valid; i is an int, so remove(int) removes by
                            // index. Example: [2, 7] removes 7 then 2. The total drops by one per
                            // row.
                            if (SearchResAdapter.getSelection().size() > 0) {
                                arrayList = SearchResAdapter.getSelection();
                            } else if (ignorearrayList.size() > 0) {
                                arrayList = ignorearrayList;
                            }
                            if (arrayList != null && arrayList.size() > 0) {
                                Collections.sort(arrayList);
                                Collections.reverse(arrayList);
                                for (int i : (ArrayList<Integer>) arrayList) {
                                    AppState.getInstance().Basiclist.remove(i);
                                    AppState.getInstance().SEARCH_TOTAL_CNT--;
                                }
                                ignorearrayList.clear();
                                SearchResAdapter.clearSelection();
                                SearchResAdapter.notifyDataSetChanged();
                            }

                            // The multi-select mode is finished after removal.
                            if (AppState.getInstance().actionmode != null) {
                                AppState.getInstance().actionmode.finish();
                                AppState.getInstance().actionmode = null;
                            }

                            if (GAVariables.ignore_markasviewed == 1) {
                                GAVariables.ignore_markasviewed = 0;
                            }
                        } else {
                            if (baseResponseParser.MESSAGE != null) {
                                showCommonWarn(baseResponseParser.MESSAGE, 1);
                            } else {
                                // Without a server message, the toast uses the string resource
                                // named "error" plus the code, found at run time; code 12 looks up
                                // error12.
                                AnalyticsManager.sendErrorCode(baseResponseParser.ERRCODE, "", TAG);
                                Config.getInstance().showToast(getApplicationContext(),
                                        getResources().getIdentifier("error" + baseResponseParser.ERRCODE, "string",
                                                getPackageName()));
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            exceptiontrack.TrackLog(e);
                        } catch (Exception trackError) {
                            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                            exceptiontrack.TrackResponseCatch(trackError, String.valueOf(ReqType), response);
                        }
                    }
                    break;
                // membership details
                case 1259:

                    try {
                        memberShipParser = (MembershipDetailsResponse) ApiClient.getInstance().parseResponse(response,
                                MembershipDetailsResponse.class);
                        // Membership details feed straight into payment for the add-on package
                        // stored in AppState.
                        subscribeMemberShip(AppState.getInstance().ADDON_PKGID, AppState.getInstance().ADDON_PKGRATE,
                                AppState.getInstance().ADDON_PKGDURATION, AppState.getInstance().ADDON_PKGNAME);
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // mark as viewed
                case 1320:
                    try {
                        StatusResponse baseResponseParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        // Mark-as-viewed confirmed: the list refreshes and, when no rows remain,
                        // the empty state is shown as in ViewPopupInvoke.
                        if (baseResponseParser.RESPONSECODE == 1) {
                            if (SearchResAdapter != null) {
                                SearchResAdapter.notifyDataSetChanged();
                            }
                            AnalyticsManager.sendEvent("Mark As viewed", GAVariables.EVENT_PRE_ACTION, "Selected");

                            if (AppState.getInstance().Basiclist.size() == 0) {
                                if (Title != null) {
                                    setToolbarTitle(Title);
                                } else {
                                    setToolbarTitle(Activity_name);
                                }
                                Search_frame.setVisibility(View.GONE);
                                showcount(getResources().getString(R.string.search_no_profiles), 0);

                                Search_ProgressBar.setVisibility(View.GONE);
                                cancelPullToRefresh();
                                TryAgain.setVisibility(View.VISIBLE);
                                TryAgain.setEnabled(true);
                                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles));
                                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                                ((ImageView) tryagain_button_search.findViewById(R.id.error_img)).setImageDrawable(ContextCompat.getDrawable(SearchResultActivity.this, R.drawable.icn_error_screen));
                                if (TryAgain != null) {
                                    tryagain_button_search.setOnClickListener(this);
                                }
                            }
                            if (GAVariables.ignore_markasviewed == 1) {
                                AnalyticsManager.sendEvent("Mark As viewed", GAVariables.EVENT_PRE_ACTION, "Selected");
                                GAVariables.ignore_markasviewed = 0;
                            }
                        } else {
                            if (baseResponseParser.MESSAGE != null) {
                                showCommonWarn(baseResponseParser.MESSAGE, 1);
                                if (SearchResAdapter != null) {
                                    SearchResAdapter.notifyDataSetChanged();
                                }
                            } else {
                                AnalyticsManager.sendErrorCode(baseResponseParser.ERRCODE, "Viewed Profile URL", TAG);
                                if (SearchResAdapter != null) {
                                    SearchResAdapter.notifyDataSetChanged();
                                }
                                Config.getInstance().showToast(getApplicationContext(),
                                        getResources().getIdentifier("error" + baseResponseParser.ERRCODE, "string",
                                                getPackageName()));
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            exceptiontrack.TrackLog(e);
                        } catch (Exception trackError) {
                            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                            exceptiontrack.TrackResponseCatch(trackError, String.valueOf(ReqType), response);
                        }
                    }
                    break;
                // viewed profile ids for the action popup
                case 1330:
                    try {
                        StatusResponse viewedParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        // Viewed status known: openPopup is called again with the stored mav_*
                        // arguments and VIEWED, which now shows the menu.
                        if (viewedParser.RESPONSECODE == 1 && viewedParser.ERRCODE == 0) {
                            openPopup(mav_viewed_ids, mav_pos, mav_popup, mav_inflater, mav_actionMenu, viewedParser.VIEWED);
                        } else {
                            AnalyticsManager.sendErrorCode(viewedParser.ERRCODE, "Viewed Profile URL", TAG);
                            Config.getInstance().showToast(getApplicationContext(),
                                    getResources().getIdentifier("error" + viewedParser.ERRCODE, "string",
                                            getPackageName()));
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            exceptiontrack.TrackLog(e);
                        } catch (Exception trackError) {
                            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                            exceptiontrack.TrackResponseCatch(trackError, String.valueOf(ReqType), response);
                        }
                    }
                    break;

                // unblock confirmation; 0 is the photo's unblock (PhotoInvoke)
                case 0:
                case 1134:
                    try {
                        EventTriggerResponse eventTriggerParser = ApiClient.getInstance().parseResponse(response, EventTriggerResponse.class);
                        String matriId = AppState.getInstance().
                                Basiclist.get(temp_position).MATRIID;
                        // On UNBLOCK 1 the row's flags are cleared and unblock_intent starts for
                        // result 1078; the toast names the row's member id.
                        if (eventTriggerParser.RESPONSECODE == 1) {
                            if (eventTriggerParser.UNBLOCK == 1) {
                                Toast.makeText(getApplicationContext(), getString(R.string.is_unblock_confrm) + " " +
                                        getString(R.string.mem) + " " + matriId + " " + getResources().getString(R.string.is_unblock_confrm_after), Toast.LENGTH_SHORT).show();
                                AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N";
                                AppState.getInstance().Basiclist.get(temp_position).IGNORED = "N";
                                startActivityForResult(unblock_intent, 1078);
                            }
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // allow photo access
                case 1366:
                    try {
                        PhotoAccessResponse photoAccessParser = ApiClient.getInstance().parseResponse(response, PhotoAccessResponse.class);
                        if (photoAccessParser.ERRCODE == 0 && photoAccessParser.RESPONSECODE == 1)
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photoAccessParser.RESMESSAGE), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // discover partner preference cities
                case 1108:
                    try {
                        // City options arrived: the chip row is shown and, when RESIDINGDISTCITY
                        // exists, stored and drawn.
                        DropdownOptionsResponse json_dropdown_parser = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);
                        discover_pp_container.setVisibility(View.VISIBLE);
                        if (json_dropdown_parser.RESIDINGDISTCITY != null) {
                            Discoverppinfo = json_dropdown_parser.RESIDINGDISTCITY;
                            loaddiscoverpp();
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // partner preference and city search urls
                case 1013:
                    try {
                        SearchUrlBuilder searchparser = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                        // Partner preferences: age is parsed directly; a missing height gives 1 to
                        // 37, missing marital status [1], missing religion 1, and missing list
                        // fields a single 0. Lists are cleared and refilled in place. The derived
                        // URLs are stored in AppState and the city URL in preferences, then offset
                        // 0 is fetched.
                        if (searchparser.RESPONSECODE == 1 && searchparser.ERRCODE == 0) {
                            AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(searchparser.MEMBERPREF.AGE.FROM);
                            AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(searchparser.MEMBERPREF.AGE.TO);
                            if (searchparser.MEMBERPREF.HEIGHT.FROM != null && !searchparser.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchparser.MEMBERPREF.HEIGHT.FROM);
                            else {
                                AppState.getInstance().Member_PP_HeightFrom = 1;
                            }
                            if (searchparser.MEMBERPREF.HEIGHT.TO != null && !searchparser.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchparser.MEMBERPREF.HEIGHT.TO);
                            else {
                                AppState.getInstance().Member_PP_HeightTo = 37;
                            }
                            if (searchparser.MEMBERPREF.MARITALSTATUS != null && !searchparser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[searchparser.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < searchparser.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchparser.MEMBERPREF.MARITALSTATUS.get(i));
                                }
                            } else {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
                            }
                            if (searchparser.MEMBERPREF.RELIGION != null && !searchparser.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchparser.MEMBERPREF.RELIGION.get(0));
                            else {
                                AppState.getInstance().Member_PP_Religion = 1;
                            }
                            if (AppState.getInstance().Member_PP_MotherTongue == null)
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_MotherTongue.clear();
                            if (searchparser.MEMBERPREF.MOTHERTONGUE != null && !searchparser.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                for (String motherTongue : searchparser.MEMBERPREF.MOTHERTONGUE) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(motherTongue));
                                }
                            } else
                                AppState.getInstance().Member_PP_MotherTongue.add(0);
                            if (AppState.getInstance().Member_PP_Caste == null) {
                                AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_Caste.clear();
                            }
                            if (searchparser.MEMBERPREF.CASTE != null && !searchparser.MEMBERPREF.CASTE.get(0).equals("")) {

                                for (String caste : searchparser.MEMBERPREF.CASTE) {
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(caste));
                                }
                            } else
                                AppState.getInstance().Member_PP_Caste.add(0);

                            if (AppState.getInstance().Member_PP_country == null) {
                                AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_country.clear();
                            }
                            if (searchparser.MEMBERPREF.COUNTRY != null && !searchparser.MEMBERPREF.COUNTRY.get(0).equals("")) {

                                for (String country : searchparser.MEMBERPREF.COUNTRY) {
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(country));
                                }
                            } else
                                AppState.getInstance().Member_PP_country.add(0);

                            if (AppState.getInstance().Member_PP_education == null) {
                                AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_education.clear();
                            }
                            if (searchparser.MEMBERPREF.EDUCATION != null && !searchparser.MEMBERPREF.EDUCATION.get(0).equals("")) {

                                for (String education : searchparser.MEMBERPREF.EDUCATION) {
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(education));
                                }
                            } else
                                AppState.getInstance().Member_PP_education.add(0);

                            if (AppState.getInstance().Member_PP_state == null) {
                                AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_state.clear();
                            }
                            if (searchparser.MEMBERPREF.RESIDINGSTATE != null && !searchparser.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {

                                for (String state : searchparser.MEMBERPREF.RESIDINGSTATE) {
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(state));
                                }
                            } else
                                AppState.getInstance().Member_PP_state.add(0);
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchparser.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(searchparser.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(searchparser.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_Search_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchparser.MEMBERPREF);
                            PreferenceStore.getInstance().putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            FetchNextSetProfiles(0);

                        } else {
                            AnalyticsManager.sendErrorCode(searchparser.ERRCODE, "", TAG);
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // notify me when online
                case 1037:

                    try {
                        StatusResponse baseResponseParser = (StatusResponse) ApiClient.getInstance().parseResponse(response,
                                StatusResponse.class);
                        // Online alert set: a toast with the message, and INSTANTALERT 1 on the
                        // stored row.
                        if ((baseResponseParser.RESPONSECODE == 1) && (baseResponseParser.ERRCODE == 0)) {
                            if (baseResponseParser.MESSAGE != null && !baseResponseParser.MESSAGE.equalsIgnoreCase(""))
                                Toast.makeText(getApplicationContext(), Constants.fromAppHtml(baseResponseParser.MESSAGE), Toast.LENGTH_LONG).show();
                            AppState.getInstance().Basiclist.get(temp_position).INSTANTALERT = 1;
                            if (SearchResAdapter != null) {
                                SearchResAdapter.notifyDataSetChanged();
                            }
                            if (ShortlistProfileAdapter != null) {
                                ShortlistProfileAdapter.notifyDataSetChanged();
                            }
                            AnalyticsManager.sendEvent("Chat-InstantAlert", SearchResultFragment.currentScreen, "NotifyMeOnline-Clicked");
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // suggestions shown after sending interest
                case 1280:
                    try {
                        SimilarProfileResponse similarProfileParser = (SimilarProfileResponse) ApiClient
                                .getInstance().parseResponse(response,
                                        SimilarProfileResponse.class);
                        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null)
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
                        // Suggestions are kept when at least three are in the list; fewer, none or
                        // an error clear the list and the anchor, so the row is not shown.
                        if ((similarProfileParser.RESPONSECODE == 1)
                                && (similarProfileParser.ERRCODE == 0)) {
                            if (similarProfileParser.TOTAL_FOUND > 0
                                    && similarProfileParser.PROFILEDET.SIMILARPROFILES != null) {
                                if (similarProfileParser.PROFILEDET.SIMILARPROFILES.MATCHES.size() > 0) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.addAll
                                            (similarProfileParser.PROFILEDET.SIMILARPROFILES.MATCHES);
                                }
                                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() < 3) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                    AppState.getInstance().POST_EI_APICALL_FOR = "";
                                    AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                                }
                            } else {
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                AppState.getInstance().POST_EI_APICALL_FOR = "";
                                AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            }
                        } else {
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                        }
                        if (SearchResAdapter != null) {
                            SearchResAdapter.notifyDataSetChanged();
                        } else if (ShortlistProfileAdapter != null) {
                            ShortlistProfileAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // horoscope matches
                case 1511:
                    try {
                        SearchResultResponse mParse = ApiClient.getInstance().parseResponse(response, SearchResultResponse.class);
                        // Horoscope ids arrive as "id~PPER" strings appended to the queue, and the
                        // offset advances by HOROSCOPE_PROFILE_LIMIT. With fewer than three
                        // queued, more ids are requested against APIHITLIMIT; otherwise basic
                        // details are fetched for the first six. Example: 2 ids ask again; 10 ids
                        // fetch ids 1 to 6.
                        if (mParse.RESPONSECODE == 1 && mParse.ERRCODE == 0) {
                            if (mParse.RESULT.size() > 0) {
                                for (int i = 0; i < mParse.RESULT.size(); i++) {
                                    AppState.getInstance().listviewhoroIDs.add(mParse.RESULT.get(i).MatriId + "~" + mParse.RESULT.get(i).PPER);
                                }
                            }

                            AppState.getInstance().LIST_HORO_ST_LIMIT = AppState.getInstance().LIST_HORO_ST_LIMIT + AppState.getInstance().HOROSCOPE_PROFILE_LIMIT;

                            if (AppState.getInstance().listviewhoroIDs.size() < 3)
                                getHoroMatchesList();
                            else
                                getHoroMatchesBasicDetails(AppState.getInstance().listviewhoroIDs);
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Offline refresh: the retry panel shows with tap_to_retry true. pull_to_refresh_chk is
        // set just before cancelPullToRefresh so that call stops the spinner and clears it.
        if(!Config.getInstance().isNetworkAvailable()){
            refinesearch_layout.setVisibility(View.GONE);
            Search_frame.setVisibility(View.GONE);
            Search_ProgressBar.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            TryAgain.findViewById(R.id.error_img).setVisibility(View.GONE);
            TryAgain.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
            TryAgain.findViewById(R.id.tryagain).setOnClickListener(this);
            tryagain_button_search.setOnClickListener(this);
            tap_to_retry = true;
            AppState.getInstance().pull_to_refresh_chk = true;
            cancelPullToRefresh();
        }
        else {
            // Online refresh runs once per gesture: paging and the horoscope queue are reset
            // (offset from HORO_MATRIIDS_ST_LIMIT, ids from horomatchMatridIDs), and init fetches
            // offset 0 because pull_to_refresh_chk is set.
            if (pull_flag == false) {
                pull_flag = true ;
                AppState.getInstance().pull_to_refresh_chk = true;
                searchResToast = false;
                AppState.getInstance().Basiclist.clear();
                AppState.getInstance().ST_LIMIT = 0;
                AppState.getInstance().listviewhoroIDs.clear();
                AppState.getInstance().LIST_HORO_ST_LIMIT = AppState.getInstance().HORO_MATRIIDS_ST_LIMIT;
                AppState.getInstance().listviewhoroIDs.addAll(AppState.getInstance().horomatchMatridIDs);
                apiHitcount = 0;
                init();
                if (SearchResAdapter != null)
                    SearchResAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends the screen view again and, in discover mode, does the first load when
        // onCreate did not.
        getScreenName(fromdiscover , frm_sec_discover,frm_vp_screen,fromsave_search);

        if(!Config.getInstance().isNetworkAvailable()){
            Search_frame.setVisibility(View.GONE);
            Search_ProgressBar.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            TryAgain.findViewById(R.id.error_img).setVisibility(View.GONE);
            TryAgain.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
            TryAgain.findViewById(R.id.tryagain).setOnClickListener(this);
            tryagain_button_search.setOnClickListener(this);
            tap_to_retry = true;
        }
        if(fromdiscover && shut_api == false){
            Constants.getppprefvalues();
            if(!shut_loadpp){
                LoadPreferredTopics(frm_sec_discover);
            }
            FetchNextSetProfiles(0);
        }
        // Returning from an enlarged photo with an interest pending reopens the profile at the
        // saved position; position 0 is treated as none.
        if (VpCommonDet.mfromEnlargeEi) {
            if(VpCommonDet.mfromEnlargeEi_pos!=0){
                ViewProfileCall(VpCommonDet.mfromEnlargeEi_pos);
                VpCommonDet.mfromEnlargeEi_pos = 0 ;
                VpCommonDet.mfromEnlargeEi = false ;
            }
        }
        /**
         * Remove the blocked profile in the list by checking the flag
         */
        if(AppState.getInstance().Basiclist!=null) {
            for (int i = 0; i < AppState.getInstance().Basiclist.size(); i++) {
                if (AppState.getInstance().Basiclist.get(i).BLOCKED.equalsIgnoreCase("Y")) {
                    AppState.getInstance().Basiclist.remove(i);
                    // Stepping back one keeps the index on the row that shifted into the removed
                    // slot.
                    i--;
                    if (SearchResAdapter != null) {
                        SearchResAdapter.notifyDataSetChanged();
                    }
                    if (ShortlistProfileAdapter != null) {
                        ShortlistProfileAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Hide the footer once the last page of results has been loaded
        int newCount = (AppState.getInstance().SEARCH_TOTAL_CNT / 20) * 20;
        // The && pair binds before ||. Example: total 45 and ST_LIMIT 40: 40 >= 40 and 60 >= 45,
        // footer 0. Total 15: under 20, footer 0.
        if((AppState.getInstance().ST_LIMIT >= newCount) && (AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT) || (AppState.getInstance().SEARCH_TOTAL_CNT < 20)){
            addFooterToList = 0;
        }
        if (SearchResAdapter != null)
            SearchResAdapter.notifyDataSetChanged();
        if (listview != null) {
            listview.scrollToPosition(AppState.getInstance().mCurrentX);
        }
        // With results in normal modes the counted title is shown; otherwise searchResToast is
        // reset so the next page writes it.
        if (total_count > 0 && AppState.getInstance().Basiclist.size()>0 && frominapp_notify == false && fromdiscover == false) {
            if(Title!=null) {
               setToolbarTitle(Title + " (" + AppState.getInstance().formatMatchCount(total_count) + ")");
            }
            else {
                setToolbarTitle(Activity_name);
            }
        }
        else {
            searchResToast = false;
            if(Title!=null && frominapp_notify == false && fromdiscover == false){
                setToolbarTitle(Title);
            }
            else if(frominapp_notify == false && fromdiscover == false){
                setToolbarTitle(Activity_name);
            }
        }
        // Plain search with no refine change gets the normal refine icon back.
        if(total_count > 0 && fromdiscover == false && fromSavedSearch_notify == false && frominapp_notify == false && fromdashboard == false && fromMutualMatches == false && fromOnlineMatches == false && fromMLFM == false && fromHoroMatches == false && (AppState.getInstance().RefineChanges_SearchNow == 0)){
            refinesearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.sort_icon),null,null,null);
        }
        // The toolbar background is restored to full opacity.
        toolbar.getBackground().setAlpha(255);
    }

    // Steps from the previous start limit in blocks of 60 and returns the last block start not past newStLimit
    private int getbannerposition(int previousStLimit, int newStLimit) {

        // Example: (6, 70) steps 6, 66, 126 and returns 66. (6, 3) skips the loop, 6 - 60 is
        // negative, so 6 is returned.
        int bnnerpos = previousStLimit;

        while (bnnerpos <= newStLimit ){
            bnnerpos = bnnerpos + 60;
        }
        bnnerpos = bnnerpos - 60;
        if(bnnerpos >= 0){
            return bnnerpos;
        }
        return previousStLimit;
    }

    /**
     * Turns long presses on the list into ClickListner.OnLongClick with the adapter position.
     * Touches go to a GestureDetector and are not consumed, so scrolling and taps still reach the
     * list. The child under the touch is looked up on list_view_common; the mlistView argument is
     * not read.
     */
    public class RecyclerTouchListner implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private com.seldenor.search.SearchResultFragment.ClickListner clickListner;

        public RecyclerTouchListner(Context context , final RecyclerView mlistView, final com.seldenor.search.SearchResultFragment.ClickListner clickListner){
            this.clickListner = clickListner;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = list_view_common.findChildViewUnder(e.getX(),e.getY());
                    // Children without an adapter position (-1) are skipped.
                    if(child != null && clickListner != null && list_view_common.getChildAdapterPosition(child) >=0 ){
                        clickListner.OnLongClick(child, list_view_common.getChildAdapterPosition(child));
                    }
                }

            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            rv.findChildViewUnder(e.getX(), e.getY());
            gestureDetector.onTouchEvent(e);
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Drives paging and the on-scroll extras: the position label, the refine-bar state and the
     * one-off search tracking. Pages are requested through FetchNextSetProfiles with the current
     * ST_LIMIT.
     */
    public class ContinuousScroll extends RecyclerView.OnScrollListener  {

        private int previousTotal = 0;
        private boolean loading = true;
        /**
         * Paging starts when the list's end is within four rows of the first visible row plus the
         * visible count.
         */
        private final int visibleThreshold = 4;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                int visibleItemCount = mLayoutManger.getChildCount();
                int totalItemCount = mLayoutManger.getItemCount();
                int firstVisibleItem = mLayoutManger.findFirstVisibleItemPosition();
                // This reduces to Basiclist.size(): totalItemCount - (totalItemCount - size).
                int pos = totalItemCount - (totalItemCount - AppState.getInstance().Basiclist.size());
                // Horoscope listings use the else branches below, since their ST_LIMIT does not
                // move.
                if (!AppState.getInstance().fromHoroMatches && AppState.getInstance().SEARCH_TOTAL_CNT >= pos) {
                    if (list_view_common.getChildCount() > 3) {
                        Search_count_txt.setVisibility(View.VISIBLE);
                        // The label shows the last visible position once more than three rows are
                        // attached.
                        Search_count_txt.setText(String.valueOf(mLayoutManger.findLastVisibleItemPosition()));
                    }
                    // For listing codes 1017, 1024, 1014 and 1015, the refine-bar state flips
                    // after more than 20 pixels of scroll against it.
                    if ((ReqType == 1017 || ReqType == 1024 || ReqType == 1014 || ReqType == 1015)) {
                        if ((scrolledDistance > 20) && (controlsVisible)) {
                            controlsVisible = false;
                            scrollstate = false;
                            scrolledDistance = 0;
                        } else if ((scrolledDistance < -20) && !controlsVisible) {

                            if (!(frominapp_notify || fromdiscover || fromSavedSearch_notify) && refinesearch_layout.getVisibility() == View.VISIBLE)
                                refinesearch_layout.setVisibility(View.VISIBLE);
                            controlsVisible = true;
                            scrollstate = true;
                            scrolledDistance = 0;
                        }

                        if (scrollstate && refinesearch_layout.getVisibility() == View.VISIBLE && !(frominapp_notify || fromdiscover || fromSavedSearch_notify))
                            refinesearch_layout.setVisibility(View.VISIBLE);


                        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                            scrolledDistance += dy;
                        }
                    }
                    //Search Count update
                    if (listview != null) {

                        Search_count_txt.setVisibility(View.VISIBLE);

                        // Reported once per screen for 1014 when tracking is on: the visible rows'
                        // ids joined by "~" are emitted on the socket. When more rows are visible
                        // than the list holds, one fewer is counted. Example: 5 visible and 4 in
                        // the list give 4 ids.
                        if (AppState.getInstance().SEARCHTRACKINGLOG == 1 && (loadScrollStates == 0) && (ReqType == 1014)) {
                            String matriIds = "";
                            loadScrollStates =1;
                            int trackCount = visibleItemCount;
                            if(visibleItemCount > AppState.getInstance().Basiclist.size())
                                trackCount = visibleItemCount - 1;
                            for (int i_data = 0; i_data < trackCount; i_data++) {
                                matriIds += AppState.getInstance().Basiclist.get(i_data).MATRIID  + "~";
                            }
                            if(AppState.getInstance().mSocket != null){
                                AppState.getInstance().mSocket.emit("searchTrack", jsonMySearchdata(AppState.getInstance().getMemberMatriID(), matriIds.substring(0, matriIds.length() - 1), ReqType));
                            }
                        }
                    }

                    // loading clears once the list has grown past previousTotal.
                    if (loading) {
                        if (pos > previousTotal) {
                            loading = false;
                            previousTotal = pos;
                        }
                    }
                    if (AppState.getInstance().SEARCH_TOTAL_CNT >= pos) {
                        // Example: 20 rows, 5 visible, first visible 11: 20 - 5 = 15 <= 11 + 4, so
                        // with previousStLimit 0, ST_LIMIT 20 and a total above 20, offset 20 is
                        // requested and previousStLimit becomes 20.
                        if ((pos - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            if ((previousStLimit != AppState.getInstance().ST_LIMIT) && (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT)) {
                                searchResToast = true;
                                FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                previousStLimit = AppState.getInstance().ST_LIMIT;
                                loading = true;
                            }
                        }
                    }
                } else if (mLayoutManger.findLastVisibleItemPosition() == AppState.getInstance().Basiclist.size() - 1) {
                    FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                    addFooterToList = 1;
                }
                else {
                    addFooterToList = 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
                exceptiontrack.TrackLog(e);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Each state change hides the position label; a drag start may show the refine bar
            // through removecountonscroll.
            Search_count_txt.setVisibility(View.GONE);
            state = newState;
            removecountonscroll(state);
        }
    }

}
