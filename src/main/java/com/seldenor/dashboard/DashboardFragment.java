/*
 * Builds and keeps current a dashboard of member-profile rows: a RecyclerView of Snap rows managed
 * by SnapAdapter, a collapsing header with the member's greeting, photo and upgrade prompts, and a
 * side drawer with membership details and inbox counters. setupAdapter first fills every row with
 * a loading placeholder and sends the first batch of requests; the scroll listener sends the rest
 * through callSlabsApi when scrolling stops, guarded by the slab*Called flags. Each answer comes
 * back to onReceiveResult or onReceiveError under its integer request code, which fills a row
 * through snapAdapter.setSnap, empties it, or chains to a fallback request, as with new matches,
 * then online matches, then extended matches. Buttons on awaiting-response cards open dialogs or
 * send requests, and onActivityResult and onResume refresh rows after other screens return. Shared
 * state lives in AppState, PreferenceStore and the host HomeScreen.
 */
package com.seldenor.dashboard;

import adapters.EditTextUtil;
import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.modifiedunified.Communication;
import com.gamooga.livechat.client.LiveChatActivity;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;
import api.ApiFactory;
import app.response.ActionResponse;
import app.response.CommunicationInboxResponse;
import app.response.DashboardResponse;
import app.response.DiscoverListResponse;
import app.response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.ProfileSummary;
import app.response.PromoItem;
import app.response.SearchResultsResponse;
import app.response.SiteBannerResponse;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Process;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.seldenor.common.Config;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import app.response.SearchUrlBuilder;
import app.response.YetToViewResponse;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import prefs.PreferenceStore;
import util.ApiUrlJoiner;
import androidx.collection.ArrayMap;
import androidx.core.view.GravityCompat;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.NamedPrefsReader;
import com.seldenor.search.SearchResultBasicView;
import com.seldenor.view.matches.MatchesApiUtil;
import com.seldenor.viewprofile.reply_activity;
import java.util.Collections;
import java.util.Random;
import app.response.ProfileSearchResponse;
import android.view.Gravity;
import app.response.CallHistoryResponse;
import app.response.ShortlistResponse;
import com.seldenor.common.BMThread;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HelpCenterActivity;
import com.seldenor.weddingpartner.WeddingPartnerActivity;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import net.RequestUrlHelper;
import java.io.IOException;
import android.text.TextUtils;
import app.response.RatingBarResponse;
import app.response.SearchResultResponse;
import app.response.SuggestedMatchesResponse;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.home.IntermediateDisplay;
import com.seldenor.search.DiscoverHome;
import com.seldenor.view.search.SearchActivity;
import android.net.Uri;
import app.response.CommunicationCountResponse;
import app.response.NotesResponse;
import com.seldenor.AppRate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.WebViewActivity;
import com.seldenor.home.SettingsFragment;
import com.seldenor.home.SuccessStories;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.myChats.MyChatActivity;
import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;
import com.seldenor.dailyswipe.DailySwipe;
import com.seldenor.view.notes.NotesActivity;
import java.util.Calendar;
import android.util.Log;
import base.AppCompatBaseActivity;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.PrefsReader;
import com.seldenor.home.MobileVerificationPopup;
import com.seldenor.upgrade.UpgradeMain;
import app.response.StatusResponse;
import app.response.CommunicationInboxResponse.InboxRecord;
import app.response.MessageResponse;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage;
import com.seldenor.photo.ManagePhotos;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.seldenor.databinding.ToolbarPromoDashboardBinding;
import com.google.android.material.appbar.AppBarLayout;
import app.response.BaseResponse;
import app.response.ProfileSummaryResponse;
import app.response.CbsPromoPopupResponse;
import android.text.Html;
import com.seldenor.common.ConstantsNew;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.home.CbsPromo;
import com.seldenor.search.EIPmIntermediate;
import payment.PaymentConfig;
import android.view.MenuItem;
import android.view.WindowManager;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.view.privacy.PrivacyTab;

/**
 * Receives events through its interfaces: request answers as a ResultCallback
 * (netRequestListenerNew adapts MatchesApiUtil answers to the same methods), taps on header and
 * drawer views, drawer and navigation events whose handlers do nothing, and row title or view-all
 * taps from SnapAdapter. Most requests name this instance as their listener through
 * mSearchListener.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {

    /**
     * Log tag sent with the error code when the partner-preference request (1013) fails.
     */
    private static final String TAG = LogBuilder.makeLogTag("DashboardFragment");

    /**
     * Row tags for Snap objects. The code passes string literals with the same values, such as
     * "SLOT3" and "SLOT_EMPTY", rather than these constants, so renaming a constant here does not
     * change what SnapAdapter receives.
     */
    public static final String SLOT_0 = "SLOT0";
    public static final String SLOT_1 = "SLOT1";
    public static final String SLOT_2 = "SLOT2";
    public static final String SLOT_3 = "SLOT3";
    public static final String SLOT_4 = "SLOT4";
    public static final String SLOT_5 = "SLOT5";
    public static final String SLOT_6 = "SLOT6";
    public static final String SLOT_7 = "SLOT7";
    public static final String SLOT_8 = "SLOT8";
    public static final String SLOT_9 = "SLOT9";
    public static final String SLOT_10 = "SLOT10";
    public static final String SLOT_11 = "SLOT11";
    public static final String SLOT_12 = "SLOT12";
    public static final String SLOT_13 = "SLOT13";
    public static final String SLOT_14 = "SLOT14";
    public static final String SLOT_15 = "SLOT15";
    public static final String SLOT_16 = "SLOT16";
    public static final String SLOT_17 = "SLOT17";
    public static final String SLOT_18 = "SLOT18";
    public static final String SLOT_19 = "SLOT19";
    public static final String SLOT_20 = "SLOT20";
    public static final String SLOT_EMPTY = "SLOT_EMPTY";
    public static final String SLOT_LOADING = "SLOT_LOADING";
    /**
     * Static service shared by every instance and by the static callFromEIIntermediate, so it
     * exists before any fragment is created; most dashboard requests go through it, while the node
     * services below serve the mutual, MLFM, horoscope and notes requests.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    private View view;
    private Context mcontext;
    private Activity activity;
    private FragmentDashboardBinding binding;
    /**
     * Last app-bar state reported by the offset listener: true after COLLAPSED, false after
     * EXPANDED. onResume uses it to put the bar back into the same state after another screen
     * closes.
     */
    private boolean AppbarStatus = false;

    /**
     * Drawer menu entries from Config. The click listener flips their divider flags, and
     * onItemClick treats the last index as the app-update entry.
     */
    private List<DashBoradGroupClass> groupList;
    private DashBoardMenuAdapter menuListAdapter;
    private DiscoverListResponse Discover_matches_list;
    /**
     * Set by the 1259 answer. constructPromoList and the hamburger tap in onClick read its
     * validity text, so until that answer arrives both skip their membership checks.
     */
    private MembershipDetailsResponse memberShipParser;
    private SiteBannerResponse weddingServicesListParser;

    /**
     * Set by a successful 1190 answer just before BulkAcceptActivity opens with code 111. The next
     * 111 result reads it once, clears it and passes QueryString to updateAdapter as an
     * organisation or college update.
     */
    private boolean isOrgInstUpdateBool;
    /**
     * True while the daily-recommendation row holds data and its timer should run. onResume
     * restarts the timer only when it is set, and a 1385 answer or activity result clears it
     * first.
     */
    private boolean isDailyRecomCalled;
    /**
     * Set after the door-step request (1603) succeeds, which keeps the door-step promo out of
     * every later constructProductPromos call on this instance.
     */
    private boolean clicked_doorstep;

    public DrawerLayout composeDrawer;
    private View header;
    private CircleImageView header_img;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    /**
     * Suggested profiles from the last successful 1287 answer. The 1300 answer and error paths
     * check it so that a row already filled with suggestions is not emptied.
     */
    private ArrayList<SearchResultsResponse.SearchProfile> suggestmatches = new ArrayList<>();
    private boolean photo_val_chk = false;

    private ArrayList<ProfileResponse> newMatchesList = new ArrayList<>();
    private ArrayList<ProfileResponse> whoViewedList = new ArrayList<>();
    private ArrayList<ProfileResponse> whoShortlistedList = new ArrayList<>();
    private ArrayList<ProfileResponse> shortlisted = new ArrayList<>();
    private ArrayList<ProfileResponse> extendedList = new ArrayList<>();
    private ArrayList<ProfileResponse> onlineList = new ArrayList<>();
    private ArrayList<ProfileResponse> premiumList = new ArrayList<>();
    private ArrayList<ProfileResponse> mutualList = new ArrayList<>();

    private ArrayList<ProfileResponse> matches_list = new ArrayList<>();
    /**
     * Cards of the awaiting-response row, replaced by each 1270 or 1274 answer. The positions kept
     * in temp_pos_accept and mMailActionPosition index into whichever list is current when they
     * are used.
     */
    private ArrayList<CommunicationInboxResponse.InboxRecord> awaitingResponseList  = new ArrayList<>();

    /**
     * Which list the awaiting row last showed: "PENDING_UNIFIED" after an inbox answer,
     * "AWAITING_REPLY_UNIFIED" after a sent answer. removeMailItem reloads the same list, and
     * while it is empty nothing is reloaded.
     */
    private String AwaitingApiCall_Status = "";


    private ArrayList<ProfileSummary> dailyRecomList = new ArrayList<>();
    private ArrayList<PromoItem> promotionList = new ArrayList<>();
    private ArrayList<PromoItem> productPromotionList = new ArrayList<>();
    private ArrayList<DashboardResponse.DashboardLeftMenuItem> explore_bm_list = new ArrayList<>();
    /**
     * Wedding-service cards in row order, with the rewards banner first when it is shown.
     * weddingserviceslist(position) indexes this list, so its order must match the row.
     */
    private ArrayList<App> weddingservicelistshuffled = new ArrayList<>();
    /**
     * Profile-completion cards for the row at SLOT_3_POSITION, rebuilt by getCompleteProfile and
     * shrunk by removePCScard. The runnable posted by getCompleteProfile reads this field when it
     * runs, not a copy.
     */
    private List<App> pcsApps;
    /**
     * Promotion links from the last 1391 answer. It starts as an empty object so
     * constructProductPromos can read its fields before any answer arrives.
     */
    private DashboardResponse.DashboardPromoLinks mPromotionsObj = new DashboardResponse.DashboardPromoLinks();

    private String mNewMatchesTitle, mDiscoverTitle, mWeddingpartnerTitle, horoscopeMatchTitle;
    private String mMutualTitle,mAwaitingTitle, mAwaitingRemTitle, mMLFMTitle;
    private String mExtendedTitle, mOnlineMatchTitle;
    private int mPendingCnt;
    private String mPremiumTitle;
    private String mViewedMyProfileTitle;
    private String mPPTitle;
    private String mDailyRecomTitle;
    private String mDate;

    /**
     * COMTYPE values that mark request cards in the awaiting row. Most come in pairs handled
     * alike, for example 92 and 177 both open the smoking field in
     * AwaitingResponseRequestAddActions, while 48, 60, 132 and 197 each have a case of their own.
     */
    public List<Integer> add_req_array = Arrays.asList(128,195,84,173,88,175,92,177,96,179,100,181,104,183,108,185,112,187,116,
            189,120,191,124,193,132,197,136,199,48,60);

    /**
     * Primary action IDs for which the accept button on a request card opens the add flow; with
     * any other primary action ID, AwaitingResponseactions does nothing on accept.
     */
    public List<Integer> req_notify_arr = Arrays.asList(60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,20,36,23);
    /**
     * Handler on the looper of the thread that constructs the fragment. The request methods post
     * to it, so each request is built on a later pass of that looper rather than inside the
     * current call.
     */
    private final Handler mWeakHandler = new Handler();


    /**
     * Created once per fragment instance in setupAdapter and kept when the view is recreated;
     * onCreateView then reattaches it instead of rebuilding every row.
     */
    private SnapAdapter snapAdapter;


    private ImageView iv_femalesafety;
    private LinearLayout linear_femalesafety;

    private CircleImageView CBSTHUMBURL;
    private TextView CBSDOMAIN,CBSCONTENT;
    private LinearLayout cbs_promo_layout;
    private HorizontalScrollView menuPaidLayout;
    private ImageView menu_back_arrow;
    private ImageView db_promo_add_image;
    private ImageView db_promo_hamber_image;
    private ImageView paidcrown;
    private ImageView mn_promo_iv, db_promo_user_iv;
    private CircleImageView db_promo_user_user_image;
    private RelativeLayout db_promo_hamber_image_parent,db_promo_image_parent_relative;
    private LinearLayout db_promo_upgrade_linear, db_promo_add_linear;
    private LinearLayout mn_view_profile_parent_linear, mn_accepted_received_new_linear, mn_resp_received_new_linear, mn_viewed_new_linear, mn_resp_received_parent_linear, mn_accepted_received_parent_linear;

    /**
     * Labels, IDs, tag, heading, date and pending count of the first record in the 1306 answer;
     * callReplyActivityFirstTime copies them into the reply screen's extras.
     */
    private String mPrimaryLabel, mSecLabel;
    /**
     * mIdPrimary and mIdSec come from the 1306 answer. mUpdateValuePos keeps the scrollPosition
     * given to updateField, which onActivityResult later passes to updateAdapter as the slot id.
     */
    private int mIdPrimary, mIdSec, mUpdateValuePos;
    private int mActType;

    private String short_listed_you;
    private String short_listed_by;
    private String title_pcs_survey;

    private TextView menuMatriId, menuUpgradeBtn;
    private TextView db_promo_promo_cnt_tv, db_promo_upgrade_pending_tv, db_promo_user_name_iv, db_promo_user_name_tv, db_promo_trust_tv;

    private TextView mn_rsp_rec_cnt_tv, mn_rsp_rec_v_tv, mn_rsp_accept_val_tv, mn_rsp_rec_val_tv, mn_rsp_acc_v_tv, mn_acc_rec_tv, mn_rsp_rec_tv, mn_viewed_v_tv, mn_rsp_vp_val_tv, mn_rsp_acc_cnt_tv, mn_viewed_cnt_tv;
    private String mHead;
    private TextView expireDateTxt,headerNameTxt;
    /**
     * Fields of the "PCSscore" preference split on "~". getCompleteProfile reads indices 1 to 12
     * as card percentages, and the 1398 result subtracts index 1 from the completeness.
     */
    private String[] scorearray;

    /**
     * Total launch count from preferences, read in onCreateView and again in getFourthSlabValues.
     * Its parity orders two rows, its remainder by six picks the awaiting list, and divisibility
     * by six gates the elite fallback screen.
     */
    private int loginCount;


    private String explore_bm_title;
    private boolean is_member_detail_success = false, is_survey = false;
    /**
     * Index of the awaiting card being acted on, set by AwaitingResponseactions. -1 means none;
     * removeMailItem acts only on a valid index and always resets it to -1.
     */
    private int mMailActionPosition = -1;
    private String matches = "";
    private boolean animBool = false;

    /**
     * Flags that stop callSlabsApi from sending a request again. slab5Called, slab8Called,
     * slab10Called and slab11Called are set when a request is sent, while slab6Called,
     * slab12Called and the two shortlist flags are set when the answer arrives, so an idle scroll
     * before those answers sends the request again.
     */
    private boolean slab1Called, slab3Called, slab5Called, slab6Called, slab7Called, slab9Called, slab10Called, slab11Called, slab12Called, slab8Called, slab_shortlisted, slab_shortlisted_by;
    /**
     * Static copy of mSearchListener set in onCreateView, so the static callFromEIIntermediate can
     * deliver its answer to the fragment whose view was created last; it is null until the first
     * onCreateView.
     */
    private static ResultCallback mSearchListenerNew;
    /**
     * New pending count read from preferences in setCount and shown as the new-profile count on
     * the inbox version of the awaiting row.
     */
    private int received_count_new = 0;
    /**
     * inbox_empty and sent_empty record that a list came back with no cards, so the 1270 and 1274
     * handlers try the other list once and show an empty row when both are empty. Nothing resets
     * them on this instance.
     */
    private boolean inbox_empty = false;
    private boolean sent_empty = false;
    /**
     * Set when a request card starts the horoscope editor or an add flow, so the matching
     * onActivityResult branch also removes that card from the awaiting row.
     */
    private boolean from_inbox_horoscope = false;
    private boolean from_inbox_request = false;

    /**
     * Load-time analytics. loadingdailyStart, loading_Viewed_my_Profile_Start and
     * loading_Awaiting_Response_Start are taken when their requests are sent, and each answer
     * handler subtracts its start from the current time.
     */
    private long loadingNewMatchesSecs = 0L;
    private long loadingNewMatchesStart = 0L;
    private long loading_Viewed_my_Profile_Secs = 0L;
    private long loading_Viewed_my_Profile_Start = 0L;
    private long loading_Awaiting_Response_Start = 0L;
    private long loading_Awaiting_Response_Secs = 0L;
    private long loadingdailySecs = 0L;
    private long loadingdailyStart = 0L;

    /**
     * Adapter indices of the rows, which are not in slot order: SLOT_4 sits at index 3 and SLOT_3
     * at 5, for example. constructSlotPosition_new swaps SLOT_3 and SLOT_6 between 5 and 10 by
     * launch parity, and every setSnap or showEmptySlot call goes through these fields.
     */
    private int SLOT_0_POSITION = 0;
    private int SLOT_1_POSITION = 1;
    private int SLOT_2_POSITION = 2;
    private int SLOT_4_POSITION = 3;
    private int SLOT_5_POSITION = 4;
    private int SLOT_3_POSITION = 5;
    private int SLOT_7_POSITION = 6;
    private int SLOT_11_POSITION = 7;
    private int SLOT_9_POSITION = 8;
    private int SLOT_8_POSITION = 9;
    private int SLOT_6_POSITION = 10;
    private int SLOT_10_POSITION = 11;
    private int SLOT_12_POSITION = 12;
    private int SLOT_17_POSITION = 14;
    private int SLOT_13_POSITION = 15;
    private int SLOT_15_POSITION = 17;
    private int SLOT_16_POSITION = 18;
    private int SLOT_14_POSITION = 16;
    private int SLOT_18_POSITION = 13;
    /**
     * Extra padding values passed to Snap for the completion, awaiting and promotion rows; all are
     * 0 here.
     */
    private int SLOT_2_PADDING = 0;
    private int SLOT_4_PADDING = 0;
    private int SLOT_7_PADDING = 0;
    /**
     * Viewed-profile counts from the last successful 1390 answer; that handler and setCount show
     * them in the drawer and hide the entries at 0.
     */
    private int menu_viewed_new_count = 0;
    private int menu_viewed_count = 0;

    /**
     * temp_pos_accept is the card index for a first-time PM accept, read by
     * callReplyActivityFirstTime. mutualMatchFlag comes from preferences in onCreateView, and only
     * a value of 1 lets the mutual-matches row be requested.
     */
    private int temp_pos_accept, mutualMatchFlag, Db_Slot10_EliteEnable;


    /**
     * Organisation or college update built by updateField, for example
     * "college=XYZ^collegeid=12^collegeAvail=1^profilemodFlg=1". The 1190 handler checks it for
     * "college", and updateAdapter splits it into name and id.
     */
    private String QueryString = "";
    /**
     * Progress dialog for a first-time PM accept; firstTimePMAccept, the 1306 answer and the 1306
     * error dismiss it.
     */
    private ProgressDialog progressPM;
    /**
     * Suffix appended to the member ID to form the request key, for example ID + api_track +
     * "~API=INBOX". It is computed once when the fragment is constructed, so it carries the gender
     * known at that moment.
     */
    private String api_track = StringBuilderFactory.create("~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=")
            .append(AppState.getInstance().getMemberGender()).toString();
    /**
     * needPCSRefresh makes onResume rebuild the completion row; it starts true, every
     * onActivityResult sets it again, and only some result branches clear it. needPromoRefresh
     * makes onResume rebuild the product-promo row once and is then cleared.
     */
    private boolean needPCSRefresh = true, needPromoRefresh = false;
    /**
     * Number of horoscope ID requests sent by this instance. getHoroMatchesList stops once it
     * reaches AppState's APIHITLIMIT, and the count is only ever increased.
     */
    private int apiHitcount = 0;


    /**
     * Listener for most requests. It is this fragment, so answers land in onReceiveResult and
     * onReceiveError.
     */
    private ResultCallback mSearchListener = this;
    private String mTag;

    // Call Retrofit API
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    /**
     * retrofitSearchNode above serves the mutual, MLFM and horoscope requests, and this one the
     * notes request; both are created from ApiClient when the fragment is constructed.
     */
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);

    /**
     * Request code 5001, matched by the 5001 branch of onActivityResult for intermediate-page
     * results.
     */
    private final int INTERMEDIATE_REQUEST_CODE;
    /**
     * Adapts MatchesApiUtil callbacks to this fragment's ResultCallback methods, dropping the
     * error detail.
     */
    private NetRequestListenerNew netRequestListenerNew;
    /**
     * Runs on every scroll state change of the dashboard list; held in a field so onCreateView
     * adds the same instance each time the view is created.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Only fixes the request code and builds the two listeners; no view or request work happens
     * until onCreateView.
     */
    public DashboardFragment() {
        INTERMEDIATE_REQUEST_CODE = 5001;
        netRequestListenerNew = new NetRequestListenerNew() {
            @Override
            public void onReceiveError(int requestCode, @NotNull String error, @NotNull String detail) {
                DashboardFragment.this.onReceiveError(requestCode, error);
            }

            @Override
            public void onReceiveResult(int requestCode, @NotNull Response<?> response, @NotNull String tag) {
                DashboardFragment.this.onReceiveResult(requestCode, response, tag);
            }
        };
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both positions are read on every state change, drags included;
                // LinearLayoutManager returns -1 when no row is completely visible.
                int firstVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition();
                int lastVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition();
                // load the slabs once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    callSlabsApi();
                }
                // Clears animBool once the row at SLOT_15_POSITION lies past the last fully
                // visible row, e.g. rows 0 to 9 visible with SLOT_15_POSITION 17; a -1 position
                // also clears it.
                if (SLOT_15_POSITION > lastVisiblePosition) {
                    animBool = false;
                }
                // Calls onStop on LiveChatActivity.B whenever it is set, at every scroll state
                // change; an exception from it is only printed.
                LiveChatActivity liveChatActivity = LiveChatActivity.B;
                if (liveChatActivity != null) {
                    try {
                        liveChatActivity.onStop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Collapses the app bar once the first fully visible row is index 2 or later, e.g.
                // after rows 0 and 1 have scrolled off.
                if (firstVisiblePosition > 1) {
                    binding.appBar.setExpanded(false);
                }
            }
        };
    }

    // actionIndex 0 runs the primary action of the record, 1 its first secondary action
    private void AwaitingResponseAcceptDeclineAction(int temp_pos_accept, List<CommunicationInboxResponse.InboxRecord> list, int actionIndex, ImageView view) {
        try {
            int actionId;
            if (actionIndex == 0) {
                actionId = list.get(temp_pos_accept).COMMUNICATIONACTION.PRIMARYACTION.ID;
            } else if (actionIndex == 1) {
                actionId = list.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
            } else {
                actionId = 0;
            }
            String matriId = list.get(temp_pos_accept).PROFILE.MATRIID;
            // COMTYPE arrives as text; a non-numeric value throws and the catch at the end drops
            // the whole action.
            int comType = Integer.parseInt(list.get(temp_pos_accept).COMTYPE);
            // The toasts only tell the member what happened; the request sent depends solely on
            // actionId in the switch below. COMTYPE 2 gets a toast for decline only, while 12, 22
            // and 10 get one for both accept and decline.
            if (comType == 2 && actionIndex == 1) {
                AnalyticsManager.sendEvent("PM Decline", "Dashboard-Quick response", "Declined");
                Toast.makeText(activity,
                        getResources().getString(R.string.dash_awaiting_response_decline,
                                AppState.getInstance().getMemberGender().equalsIgnoreCase("M")
                                        ? getResources().getString(R.string.her) : getResources().getString(R.string.his),
                                getResources().getString(R.string.dash_awaiting_response_message)), Toast.LENGTH_SHORT).show();
            } else if (comType == 12 || comType == 22 || comType == 10) {
                if (actionIndex == 0) {
                    Toast.makeText(activity,
                            getResources().getString(R.string.dash_awaiting_response_accept,
                                    AppState.getInstance().getMemberGender().equalsIgnoreCase("M")
                                            ? getResources().getString(R.string.her) : getResources().getString(R.string.his),
                                    getResources().getString(R.string.dash_awaiting_response_interest)), Toast.LENGTH_SHORT).show();
                    // COMTYPE 10 accepts send no analytics event.
                    if (comType != 10) {
                        AnalyticsManager.sendEvent("EI Accept", "Dashboard-Quick response", "Accepted");
                    }
                } else {
                    AnalyticsManager.sendEvent("EI Decline", "Dashboard-Quick response", "Declined");
                    Toast.makeText(activity,
                            getResources().getString(R.string.dash_awaiting_response_decline,
                                    AppState.getInstance().getMemberGender().equalsIgnoreCase("M")
                                            ? getResources().getString(R.string.her) : getResources().getString(R.string.his),
                                    getResources().getString(R.string.dash_awaiting_response_interest)), Toast.LENGTH_SHORT).show();
                }
            }
            switch (actionId) {
                // these actions make no request from here
                case 3:
                case 5:
                case 31:
                case 8:
                case 9:
                case 18:
                case 19:
                case 26:
                case 27:
                case 34:
                case 35:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    break;
                case 40:
                    // Non-cancelable, so it stays until firstTimePMAccept, the 1306 answer or the
                    // 1306 error dismisses it.
                    progressPM = new ProgressDialog(activity);
                    progressPM.setIndeterminate(true);
                    progressPM.setCancelable(false);
                    progressPM.setMessage(getString(R.string.load_pls_w));
                    progressPM.show();
                    // Stored before the request so that the 1306 handler, through
                    // callReplyActivityFirstTime, reads the card the member tapped.
                    this.temp_pos_accept = temp_pos_accept;
                    firstTimePMAccept(matriId);
                    break;
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76: {
                    // Request-accept sent with code 1283; the second URL parameter is what
                    // Communication.NotifyInfoAdded returns for the action ID.
                    Call<ActionResponse> call = RetroApiCall.apprequestinfoaccept(AppState.getInstance().getMemberMatriID()
                                    + api_track + "~API=REQACCEPT",
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1283,
                                    new String[]{matriId, String.valueOf(Communication.NotifyInfoAdded(actionId))})));
                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1283);
                    break;
                }
                default:
                    // ID 0 comes from an actionIndex other than 0 or 1 and sends nothing.
                    if (actionId != 0) {
                        // The URL and parameter map both come from buildUrl(actionId, ...), and
                        // the request code equals actionId, so answers for IDs 4, 7 and 11 reach
                        // the shared branch for those codes in onReceiveResult.
                        Call<ActionResponse> call = RetroApiCall.commanRequestByViewCmmn(
                                Constants.constructApiUrlSchema(new ApiUrlBuilder().buildUrl(actionId, new String[]{matriId})),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(actionId, new String[]{matriId})));
                        ApiClient.getInstance().enqueueRequest(call, mSearchListener, actionId);
                    }
                    break;
            }
        } catch (Exception e) {}
    }

    /**
     * Confirms a decline on a COMTYPE 2, 12, 22 or 10 card before sending it. The shared decline
     * layout is shown with the request title hidden and the interest actions visible; its text
     * differs for COMTYPE 2 and for 12, 22 or 10, and the decline button forwards to
     * AwaitingResponseAcceptDeclineAction with fromdecline as the action index.
     */
    private void AwaitingResponseDeclinePopup(int itemposition, final List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, int fromdecline, final ImageView imageview) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogview_dash = getLayoutInflater().inflate(R.layout.dash_awaiting_response_decline, null);
            TextView decline_content_name = (TextView) dialogview_dash.findViewById(R.id.dash_decline_mem_name);
            TextView decline_content = (TextView) dialogview_dash.findViewById(R.id.dash_interst_decline_content);

            RelativeLayout title_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_awaiting_decline_req_lay);
            RelativeLayout action_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_interest_action_lay);

            CheckBox check_btn = (CheckBox) dialogview_dash.findViewById(R.id.do_not_show_again);
            TextView cancel_btn = (TextView) dialogview_dash.findViewById(R.id.dash_cancel_btn);
            TextView decline_btn = (TextView) dialogview_dash.findViewById(R.id.dash_interest_decline_btn);
            ImageView mem_prof_img = (ImageView) dialogview_dash.findViewById(R.id.dash_decline_prof_image);

            title_lay.setVisibility(View.GONE);
            action_lay.setVisibility(View.VISIBLE);

            // Any COMTYPE other than 2, 12, 22 or 10 leaves the content text as laid out.
            int COMMTYPE_KEY = Integer.parseInt(awaitingresponseList.get(itemposition).COMTYPE);

            if (COMMTYPE_KEY == 2) {
                decline_content.setText(activity.getResources().getString(R.string.dash_decline_interest_content, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.his), getResources().getString(R.string.dash_awaiting_response_message)));
            } else if (COMMTYPE_KEY == 12 || COMMTYPE_KEY == 22 || COMMTYPE_KEY == 10) {
                decline_content.setText(activity.getResources().getString(R.string.dash_decline_interest_content, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.his), getResources().getString(R.string.dash_awaiting_response_interest)));
            }

            decline_content_name.setText(awaitingresponseList.get(itemposition).PROFILE.NAME);
            // Copies the tapped card's image; without an "imagebitmap" entry the popup falls back
            // to a gender-based placeholder.
            Bundle from_bundle_fav = Config.getInstance().CompressImage(imageview);
            Bitmap from_profile_bitmap = null;
            if (null != from_bundle_fav)
                if (from_bundle_fav.getParcelable("imagebitmap") != null)
                    from_profile_bitmap = (Bitmap) from_bundle_fav.getParcelable("imagebitmap");
            if (null != from_profile_bitmap) {
                mem_prof_img.setImageBitmap(from_profile_bitmap);
            } else {
                // A member whose gender is "M" gets the f placeholder and any other member the m
                // one.
                if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                    mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
                } else {
                    mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
                }
            }
            builder.setView(dialogview_dash);
            // Not cancelable, so only the two buttons close it.
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            decline_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticking the box stores Awaiting_res_decline_show = 1, which makes
                    // AwaitingResponseactions skip this popup and decline at once on later taps.
                    if (check_btn.isChecked()) {
                        new PreferenceStore("RememberPassword").put("Awaiting_res_decline_show", 1);
                    }
                    alertDialog.dismiss();
                    // fromdecline is 1 when reached from AwaitingResponseactions, so this runs the
                    // card's first secondary action.
                    AwaitingResponseAcceptDeclineAction(itemposition, awaitingresponseList, fromdecline, imageview);
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Handles the decline button on a request card. Only COMTYPE values in add_req_array, with a
     * network connection, get the popup; it offers a do-not-contact box, and its decline button
     * sends request 1284, whose answer removes the card or reloads the row.
     */
    private void AwaitingResponseRequestDeclineActions(int itemposition, final List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, final ImageView imageview) {
        try {
            final int COMMTYPE_KEY = Integer.parseInt(awaitingresponseList.get(itemposition).COMTYPE);
            // Read before the dialog is built, so a card without a secondary action throws here
            // and no popup appears.
            final int COMMUNICATION_ID = awaitingresponseList.get(itemposition).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;

            if (add_req_array.contains(COMMTYPE_KEY) && Config.getInstance().isNetworkAvailable()) {
                if (COMMTYPE_KEY == 48) {
                    AnalyticsManager.sendEvent("Request Photo", "Dashboard-Quick response", "Decline");
                } else if (COMMTYPE_KEY == 60) {
                    AnalyticsManager.sendEvent("Horoscope Request", "Dashboard-Quick response", "Decline");
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogview_dash = getLayoutInflater().inflate(R.layout.dash_awaiting_response_decline, null);

                TextView decline_mem_name = (TextView) dialogview_dash.findViewById(R.id.dash_decline_mem_name);
                TextView decline_req_title = (TextView) dialogview_dash.findViewById(R.id.dash_decline_title);

                final CheckBox do_not_comm_further = (CheckBox) dialogview_dash.findViewById(R.id.do_not_communicate_further);

                RelativeLayout title_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_awaiting_decline_req_lay);
                RelativeLayout action_lay = (RelativeLayout) dialogview_dash.findViewById(R.id.dash_interest_action_lay);

                ImageView mem_prof_img = (ImageView) dialogview_dash.findViewById(R.id.dash_decline_prof_image);

                TextView donot_comm_txt = (TextView) dialogview_dash.findViewById(R.id.do_not_comm_text);
                TextView cancel_btn = (TextView) dialogview_dash.findViewById(R.id.dash_req_cancel_btn);
                TextView decline_req_btn = (TextView) dialogview_dash.findViewById(R.id.dash_awaiting_req_decline_btn);
                title_lay.setVisibility(View.VISIBLE);
                action_lay.setVisibility(View.GONE);
                decline_req_title.setText(activity.getResources().getString(R.string.dash_decline_req_content, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.his)));

                decline_mem_name.setText(awaitingresponseList.get(itemposition).PROFILE.NAME);
                Bundle from_bundle_fav = Config.getInstance().CompressImage(imageview);
                Bitmap from_profile_bitmap = null;
                if (null != from_bundle_fav)
                    if (from_bundle_fav.getParcelable("imagebitmap") != null)
                        from_profile_bitmap = (Bitmap) from_bundle_fav.getParcelable("imagebitmap");
                if (null != from_profile_bitmap) {
                    mem_prof_img.setImageBitmap(from_profile_bitmap);
                } else {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                        mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
                    } else {
                        mem_prof_img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
                    }
                }
                donot_comm_txt.setText(activity.getResources().getString(R.string.dash_decline_req_dont_con, AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? getResources().getString(R.string.her) : getResources().getString(R.string.him)));


                builder.setView(dialogview_dash);
                builder.setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                decline_req_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String matri_id = awaitingresponseList.get(itemposition).PROFILE.MATRIID;
                        String checkBoxChecked = "";
                        // The box becomes "1" when ticked and an empty string otherwise.
                        if (do_not_comm_further.isChecked()) {
                            checkBoxChecked = "1";
                        }
                        // The toast uses the card's action tag, lower-cased and converted from
                        // HTML, and appears before the request is sent.
                        Toast.makeText(activity, StringBuilderFactory.create("You have declined ").append(Constants.fromAppHtml(awaitingresponseList.get(itemposition).COMACTIONTAG.toLowerCase())).toString(), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        // Parameters go in the order matri ID, checkbox value, NotInterestValue of
                        // the secondary action ID. The reply reaches mSearchListener tagged
                        // 1284.
                        Call<ActionResponse> request_decline = RetroApiCall.apprequestinfodecline(AppState.getInstance().getMemberMatriID() + api_track + "~API=REQDEC", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1284, new String[]{matri_id, checkBoxChecked, String.valueOf(Communication.NotInterestValue(COMMUNICATION_ID))})));
                        ApiClient.getInstance().enqueueRequest(request_decline, mSearchListener, 1284);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens ViewCmmnDialogActivity to send a reminder for a COMTYPE 1 or 11 card, whichever button
     * was tapped. The primary action ID is both the CommunicationId extra and the request code, so
     * the result arrives in onActivityResult under that number.
     */
    private void AwaitingResponseReminderActions(final int itemposition, List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, final ImageView imageview) {
        try {
            AnalyticsManager.sendEvent("EI Reminder", "Dashboard-Quick response", "Remind");
            int cominfoid = 0, remindid = 0;
            remindid = awaitingresponseList.get(itemposition).COMMUNICATIONACTION.PRIMARYACTION.ID;
            String ProfileMatriId = awaitingresponseList.get(itemposition).PROFILE.MATRIID;
            String Member_Name = awaitingresponseList.get(itemposition).PROFILE.NAME;
            Intent remind_intent = new Intent(activity, ViewCmmnDialogActivity.class);

            cominfoid = remindid;
            remind_intent.putExtra("CommunicationId", cominfoid);
            remind_intent.putExtra("MatriId", ProfileMatriId);
            remind_intent.putExtra("Member_Name", Member_Name);
            remind_intent.putExtra("ComInfoId", awaitingresponseList.get(itemposition).COMINFOID);
            remind_intent.putExtras(Config.getInstance().CompressImage(imageview));
            remind_intent.putExtra("forDecline", 0);
            remind_intent.putExtra("declineText", awaitingresponseList.get(itemposition).COMACTIONTAG);

            startActivityForResult(remind_intent, cominfoid);
        } catch (Exception e) {

        }
    }

    /**
     * Handles the accept button on a request card by opening a screen where the member adds the
     * requested detail. Most COMTYPE pairs open AddRequestPopup with an ADDREQUEST field code and
     * an editpart section; 108, 132, 136, 185, 197 and 199 open ActivityEditProfile instead, and
     * 60 and 48 have their own horoscope and photo flows.
     */
    private void AwaitingResponseRequestAddActions(int itemposition, List<CommunicationInboxResponse.InboxRecord> awaitingresponseList, ImageView imageview) {
        try {
            // Set first so onResume rebuilds the completion row when the member returns.
            needPCSRefresh = true;
            Intent intent;
            int ADDREQUEST = Integer.parseInt(awaitingresponseList.get(itemposition).COMTYPE);

            if (ADDREQUEST == 136 || ADDREQUEST == 199 || ADDREQUEST == 132 || ADDREQUEST == 185 || ADDREQUEST == 197 || ADDREQUEST == 108) {
                intent = new Intent(activity, ActivityEditProfile.class);
            } else {
                intent = new Intent(activity, AddRequestPopup.class);
            }
            // Marks the tap as coming from the awaiting row so the 111 result also removes the
            // card; the horoscope case additionally sets from_inbox_horoscope.
            from_inbox_request = true;
            switch (ADDREQUEST) {
                case 60:
                    // Both horoscope flags at 0 means nothing is on file: the editor opens with
                    // HOROSTATUS so its result (1142) updates the horoscope card; otherwise the
                    // own-profile editor opens without a result.
                    if (((Integer) new PreferenceStore("RememberPassword").get("Horoscope_available", 0)).intValue() == 0 &&
                            ((Integer) new PreferenceStore("RememberPassword").get("UploadHoroScope_available", 0)).intValue() == 0) {
                        AnalyticsManager.sendEvent("Horoscope Request", "Dashboard-Quick response", "Accept");
                        from_inbox_horoscope = true;
                        intent = new Intent(activity, ActivityEditProfile.class);
                        intent.putExtra("HOROSTATUS", "YES");
                        // Started through the host activity, so request code 1142 is delivered to
                        // the activity's onActivityResult.
                        activity.startActivityForResult(intent, 1142);
                    } else {
                        Bundle b = new Bundle();
                        b.putInt("OwnProfile", 1048);
                        b.putInt("page_type", 1048);
                        b.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        b.putString("Member_Name", AppState.getInstance().getMemberName());
                        Intent ownprof_edit_intent = new Intent(activity, OwnProfileEdit.class);
                        ownprof_edit_intent.putExtra("OwnProfileBundle", b);
                        startActivity(ownprof_edit_intent);
                    }
                    break;
                case 48:
                    AnalyticsManager.sendEvent("Request Photo", "Dashboard-Quick response", "Accept");
                    Intent Photo_activity = new Intent(getActivity(), AddPhotoScreen.class);
                    Photo_activity.putExtra("AddPhotoPageSource", "DashboardFragment");
                    activity.startActivity(Photo_activity);
                    break;
                // Each code pair maps to one field: ADDREQUEST tells the editor which field to add
                // and editpart which section to open. Every branch starts its screen through the
                // host activity with request code 111.
                case 128:
                case 195://ADD_Desc=11;
                    intent.putExtra("fromunified_desc", true);
                    intent.putExtra("ADDREQUEST", 11);
                    intent.putExtra("editpart", 7);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 92: // Add_Smoke
                case 177:
                    intent.putExtra("fromunified_smoking", true);
                    intent.putExtra("ADDREQUEST", 1);
                    intent.putExtra("editpart", 2);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 88: //Add_Drink
                case 175:
                    intent.putExtra("fromunified_drinking", true);
                    intent.putExtra("ADDREQUEST", 2);
                    intent.putExtra("editpart", 2);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 84: //Add_Food
                case 173:
                    intent.putExtra("fromunified_eating", true);
                    intent.putExtra("ADDREQUEST", 3);
                    intent.putExtra("editpart", 2);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 100: // Add_Star
                case 181:
                    intent.putExtra("fromunified_star", true);
                    intent.putExtra("ADDREQUEST", 4);
                    intent.putExtra("editpart", 3);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 104: // Add_Raasi
                case 183:
                    intent.putExtra("fromunified_raasi", true);
                    intent.putExtra("ADDREQUEST", 5);
                    intent.putExtra("editpart", 3);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 124: // Add_Ancestral
                case 193:
                    intent.putExtra("fromunified_ancestralorigin", true);
                    intent.putExtra("ADDREQUEST", 6);
                    intent.putExtra("editpart", 6);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 112: // Add_Education
                case 187:
                    intent.putExtra("fromunified_education", true);
                    intent.putExtra("ADDREQUEST", 7);
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 116: // Add_Occupation
                case 189:
                    intent.putExtra("fromunified_occupation", true);
                    intent.putExtra("ADDREQUEST", 8);
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 120: // Add_Income
                case 191:
                    intent.putExtra("fromunified_income", true);
                    intent.putExtra("ADDREQUEST", 9);
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 96: //Add_Gothra
                case 179:
                    intent.putExtra("fromunified_gothram", true);
                    intent.putExtra("ADDREQUEST", 10);
                    intent.putExtra("editpart", 3);
                    activity.startActivityForResult(intent, 111);
                    break;
                // These codes open ActivityEditProfile at a section only, with no field flag or
                // ADDREQUEST.
                case 108:
                case 185:
                    intent.putExtra("editpart", 5);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 132://Add_Family
                    intent.putExtra("fromunified_familydetails", true);
                    intent.putExtra("editpart", 6);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 136:
                case 199:
                    intent.putExtra("editpart", 8);
                    activity.startActivityForResult(intent, 111);
                    break;
                case 197:
                    intent.putExtra("editpart", 6);
                    activity.startActivityForResult(intent, 111);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Title of the product-promo row: "Hi " followed by the member's name and a comma.
     */
    private String GetPromoHeader() {
        return StringBuilderFactory.create("Hi ").append(AppState.getInstance().getMemberName()).append(",").toString();
    }

    /**
     * Fills the daily-recommendation row only in the evening. The stored server time in seconds
     * becomes an hour in the device's default time zone; hours 18 to 23 send request 1385, while
     * any other hour, or an unparseable time that leaves the hour at 0, empties the row.
     */
    private void callDailyRecomApi() {
        if (Config.getInstance().isNetworkAvailable()) {
            slab1Called = true;
            String serverTime = (String) PrefsReader.getPref("dailyservertime", "0");
            String DAILY6VISIT = (String) PrefsReader.getPref("DAILY6VISIT", "0");
            String DAILY6PROMOSHOWN = (String) PrefsReader.getPref("DAILY6PROMOSHOWN", "0");
            int hrTime = 0;
            try {
                long time = Long.parseLong(serverTime);
                Date date = new Date(time * 1000L);
                SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
                hrTime = Integer.parseInt(format.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: a time that formats to hour 19 passes, while 17 shows the empty row.
            if (hrTime > 17 && hrTime < 24) {
                // The loading placeholder is shown first only when the adapter already exists.
                if (snapAdapter != null)
                    snapAdapter.setSnap(SLOT_1_POSITION, getLoadingSlot());
                loadingdailyStart = System.currentTimeMillis();
                Call<YetToViewResponse> dailyRecomResp = RetroApiCall.yettobeviewed(ApiUrlJoiner.join(new StringBuilder().append(AppState.getInstance().getMemberMatriID()), api_track, "~API=DAILYREC"), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_DAILY6_YETTOVIEW", new String[0])));
                ApiClient.getInstance().enqueueRequest(dailyRecomResp, mSearchListener, 1385);
            } else {
                showEmptySlot(SLOT_1_POSITION);
            }

        }
    }

    /**
     * Requests the member's partner preferences (1013). Its answer fills AppState's preference
     * fields, rebuilds the preference URLs and then requests new matches, which makes this the
     * fallback whenever the node URL is missing.
     */
    private void MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable()) {
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    Bundle mapWrapper = new Bundle();
                    mapWrapper.putString("urlConstant", "PartnerPreference");
                    mapWrapper.putString("classname", "SearchResultFragment");

                    Call<SearchUrlBuilder> call = RetroApiCall.getSearchPartnerPrefAPI(AppState.getInstance().getMemberMatriID() + api_track + "~API=GETPP", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[0])));
                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1013);
                    ((ArrayList) ApiClient.pendingCalls).add(call);
                }
            });
        }
    }

    /**
     * Writes "N" to seven DASHBOARD* preference flags; onResume calls it at the end of its
     * background work.
     */
    private void ResetPreferenceValue() {
        new PreferenceStore("RememberPassword").put("DASHBOARD", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_HORO", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_PP", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_PARENT", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_SIBLINGS", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_HOBBIES", "N");
        new PreferenceStore("RememberPassword").put("DASHBOARD_SURVEY", "N");
    }

    /**
     * Alternates two rows by launch parity: an even count puts the completion row (SLOT_3) at
     * index 10 and the product-promo row (SLOT_6) at 5, and an odd count the reverse. setupAdapter
     * runs it before getCompleteProfile, so the completion row is written to the chosen index.
     */
    private void constructSlotPosition_new() {

        if (loginCount % 2 == 0) {
            SLOT_3_POSITION = 10;
            SLOT_6_POSITION = 5;
        } else {
            SLOT_3_POSITION = 5;
            SLOT_6_POSITION = 10;
        }
    }

    /**
     * Sends the lazily loaded rows once scrolling stops, each behind its flag: viewed-my-profile,
     * premium (1389), mutual when enabled, all matches (1403), MLFM, horoscope matches when the
     * horoscope status is 2 or 3, and both shortlist rows.
     */
    private void callSlabsApi() {
        if (!slab5Called) {
            callWhoViewedMyProfileApi();
        }
        if (!slab6Called) {
            callMatchesApi(1389);
        }
        if (!slab8Called) {
            if (mutualMatchFlag == 1)
                getMutualMatches();
        }
        if (!slab12Called) {
            callMatchesApi(1403);
        }

        if (!slab10Called) {
            getMLFMMatches();
        }

        // A horoscope status of 2 or 3 starts a fresh paged search from start limit 0.
        int heroscopeStatus = (int) new PreferenceStore("RememberPassword").getIntData("Horoscope_available", 0);
        if (!slab11Called && (heroscopeStatus == 2 || heroscopeStatus == 3)) {
            AppState.getInstance().HORO_MATRIIDS_ST_LIMIT = 0;
            getHoroMatchesList();
        }

        if (!slab_shortlisted_by) {
            getwhoShortlistedMatches();
        }
        if (!slab_shortlisted) {
            getShortlistedMatches();
        }
    }

    /**
     * Requests the viewed-my-profile row (1390) with parameter "8". slab5Called is set only when
     * the network is up, so an offline scroll leaves it for a later one.
     */
    private void callWhoViewedMyProfileApi() {
        Config mConfig = Config.getInstance();
        if (mConfig.isNetworkAvailable(false)) {
            slab5Called = true;
            loading_Viewed_my_Profile_Start = System.currentTimeMillis();
            Call<ProfileSearchResponse> callObj = RetroApiCall.getWhoViewedProfileAPI(AppState.getInstance().getMemberMatriID() + api_track + "~API=WHOVIEWED",
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DashboardViewedMyProfile", new String[]{"8"})));
            ApiClient.getInstance().enqueueRequest(callObj, mSearchListener, 1390);
            ApiClient.pendingCalls.add(callObj);
        }
    }

    /**
     * Requests a profile row through MatchesApiUtil under the given code (1386 new, 1388 extended,
     * 1389 premium or 1403 all matches); answers reach onReceiveResult through
     * netRequestListenerNew.
     */
    private void callMatchesApi(final int request_code) {
        Config mConfig = Config.getInstance();
        if (mConfig.isNetworkAvailable(false)) {
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // Falls back to the URL saved in preferences only when both in-memory URLs are
                    // null.
                    if ((AppState.getInstance().Member_PP_NewMatching_Url == null) && (AppState.getInstance().Member_PP_Url == null)) {
                        AppState.getInstance().Member_PP_NewMatching_Url = (String) new PreferenceStore("RememberPassword").getStringData("PPUrl", null);
                    }
                    // Without a node URL the partner preferences are fetched instead; the 1013
                    // answer then requests 1386 only, so the original request code is not carried
                    // through.
                    if (AppState.getInstance().getMemberNodePPUrl() == null || AppState.getInstance().getMemberNodePPUrl().equals("")) {
                        MakePartPrefQuery();
                    } else {
                        MatchesApiUtil matchesApiUtil = new MatchesApiUtil();
                        matchesApiUtil.setMatchesApiUtilCallback(netRequestListenerNew);
                        matchesApiUtil.callMatchesAPI(request_code, 0, 8, new ArrayMap<>(), "");
                    }
                }
            });
        }
    }

    /**
     * Requests online matches (1387) with the in-memory matching URL, or an empty one when it is
     * null; this is the step after new matches in the second row's fallback chain.
     */
    private void callOnlineMatchesApi() {
        Config mConfig = Config.getInstance();
        if (mConfig.isNetworkAvailable()) {
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    String matchUrl = "";
                    if (AppState.getInstance().Member_PP_Matching_Url == null) {
                        matchUrl = "";
                    } else {
                        matchUrl = AppState.getInstance().Member_PP_Matching_Url;
                    }
                    Call<ProfileSearchResponse> callMatchObj = RetroApiCall.getDashboardOnlineMembers(AppState.getInstance().getMemberMatriID() + api_track + "~API=ONLINEMEM",
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DashboardOnlineMatches", new String[]{matchUrl, "0", "8"})));
                    ApiClient.getInstance().enqueueRequest(callMatchObj, mSearchListener, 1387);
                    ApiClient.pendingCalls.add(callMatchObj);
                }
            });
        }
    }

    /**
     * Keeps profiles that are non-null, phone-verified ("Y"), not blocked ("N") and of status 0, 3
     * or 6, stamping each with the request code and its BasicDetails text. Example: eight profiles
     * with two unverified and one of status 1 give five cards; a zero total or a missing SEARCHRES
     * gives an empty list.
     */
    private ArrayList<ProfileResponse> constructMatchesList(ProfileSearchResponse matchparser, int resultType) {
        ArrayList<ProfileResponse> profileList = new ArrayList<>();
        if (matchparser.TOTALRESULTS > 0 && matchparser.SEARCHRES != null) {
            int count = ((ArrayList<ProfileResponse>) matchparser.SEARCHRES.get("PROFILE")).size();
            for (int i = 0; i < count; i++) {
                ProfileResponse profObj = matchparser.SEARCHRES.get("PROFILE").get(i);
                if (profObj != null && profObj.PHONEVERIFIED.equals("Y")
                        && profObj.BLOCKED.equalsIgnoreCase("N")
                        && ((profObj.PROFILESTATUS == 0) ||
                        (profObj.PROFILESTATUS == 3) ||
                        (profObj.PROFILESTATUS == 6))
                ) {
                    profObj.SEARCHRESTYPE = resultType;
                    profObj.BasicDetails = SearchResultBasicView.SearchBasicView(profObj, getActivity());
                    profileList.add(profObj);
                }
            }
        }
        return profileList;
    }

    /**
     * Chooses one card for the promotion row. For a paid member ("P") the first available source
     * wins: payment offer, add-on offer, the other promos, or a renewal card when fewer than 30
     * days remain. A free member gets the payment offer alone, or else a pool of other promos, the
     * first awaiting profile, the first accepted profile and a success story; one card is then
     * drawn at random.
     */
    private ArrayList<PromoItem> constructPromoList(DashboardResponse dashboardResponse, int listSize) {
        ArrayList<PromoItem> promoList = new ArrayList<>();
        if (MemberTypeChecker2.isMemberType("P")) {
            // An offer counts only when all four of its texts are non-null and non-empty.
            if (dashboardResponse.PAYMENTPROMOOFFERLIST != null && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT.equalsIgnoreCase("")) {
                AppState.getInstance().paymentPromoPadding = 1;
                promoList.add(new PromoItem("PaymentPromo", dashboardResponse.PAYMENTPROMOOFFERLIST));
            } else if (dashboardResponse.ADDONPROMOOFFERLIST != null && dashboardResponse.ADDONPROMOOFFERLIST.OFFERCONTENT != null && !dashboardResponse.ADDONPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")
                    && dashboardResponse.ADDONPROMOOFFERLIST.HEADING != null && !dashboardResponse.ADDONPROMOOFFERLIST.HEADING.equalsIgnoreCase("")
                    && dashboardResponse.ADDONPROMOOFFERLIST.CTATEXT != null && !dashboardResponse.ADDONPROMOOFFERLIST.CTATEXT.equalsIgnoreCase("")
                    && dashboardResponse.ADDONPROMOOFFERLIST.OFFERSUBCONTENT != null && !dashboardResponse.ADDONPROMOOFFERLIST.OFFERSUBCONTENT.equalsIgnoreCase("")) {
                AppState.getInstance().paymentPromoPadding = 1;
                promoList.add(new PromoItem("AddOnPromo", dashboardResponse.ADDONPROMOOFFERLIST));
            } else if (dashboardResponse.OTHERPROMOLIST.size() > 0) {
                for (int iterator = 0; iterator < dashboardResponse.OTHERPROMOLIST.size(); iterator++) {
                    DashboardResponse.DashboardPromoLanding otherPromoObj = dashboardResponse.OTHERPROMOLIST.get(iterator);
                    promoList.add(new PromoItem(otherPromoObj.LANDING, "",
                            otherPromoObj.PROMOTIONBANNER, "", "", "Other", 0, "", ""));
                }
                AppState.getInstance().paymentPromoPadding = 1;
            } else {
                if (memberShipParser != null
                        && memberShipParser.MEMBERSHIPDET != null) {
                    // The validity text starts with the day count: "12 days" splits to "12", which
                    // is under 30 and adds the renewal card. A non-numeric first word throws, and
                    // the exception leaves the rest of the 1391 handler undone.
                    String validity_days[] = memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY.split("\\s+");
                    if (validity_days != null && validity_days.length > 0
                            && Integer.parseInt(validity_days[0]) < 30) {
                        String Offer_Promo_text = null;
                        if (new PreferenceStore().getData("MENU_PKG_OFFER") != null && !new PreferenceStore().getData("MENU_PKG_OFFER").toString().isEmpty()) {
                            Offer_Promo_text = new PreferenceStore().getData("MENU_PKG_OFFER").toString();
                        }
                        // A stored package offer other than "0" is shown on the renewal card.
                        if (Offer_Promo_text != null && !Offer_Promo_text.equals("0")) {
                            promoList.add(new PromoItem(activity.getResources().getString(R.string.dash_slot7_paid_title), "", "", "",
                                    "", "Membership",
                                    0, memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY, Offer_Promo_text));
                        } else {
                            promoList.add(new PromoItem(activity.getString(R.string.dash_slot7_paid_title),
                                    "", "", "", "", "Membership",
                                    0, memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY, ""));
                        }
                    }
                }
            }
        } else {
            if (dashboardResponse.PAYMENTPROMOOFFERLIST != null && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT.equalsIgnoreCase("")) {
                AppState.getInstance().paymentPromoPadding = 1;
                promoList.add(new PromoItem("PaymentPromo", dashboardResponse.PAYMENTPROMOOFFERLIST));
            } else {
                if (dashboardResponse.OTHERPROMOLIST.size() > 0) {
                    for (int iterator = 0; iterator < dashboardResponse.OTHERPROMOLIST.size(); iterator++) {
                        DashboardResponse.DashboardPromoLanding otherPromoObj = dashboardResponse.OTHERPROMOLIST.get(iterator);
                        promoList.add(new PromoItem(otherPromoObj.LANDING, "",
                                otherPromoObj.PROMOTIONBANNER, "","", "Other", 0, "", ""));
                    }
                }
                if (dashboardResponse.AWAITINGPROFILELIST.size() > 0) {
                    DashboardResponse.DashboardAwaitingProfile awaitingprofileObj = dashboardResponse.AWAITINGPROFILELIST.get(0);
                    promoList.add(new PromoItem(awaitingprofileObj.NAME, awaitingprofileObj.MATRIID, awaitingprofileObj.PHOTO,
                            awaitingprofileObj.PHONENO, "", "AwaitingEI", dashboardResponse.AWAITINGPROFILECOUNT, "", ""));
                }
                // The accepted profile joins the pool only when more than one profile was
                // accepted.
                if (dashboardResponse.ACCEPTEDPROFILELIST.size() > 0 && dashboardResponse.ACCEPTEDPROFILECOUNT > 1) {
                    DashboardResponse.DashboardAcceptedProfile acceptedpObj = dashboardResponse.ACCEPTEDPROFILELIST.get(0);
                    promoList.add(new PromoItem(acceptedpObj.NAME, acceptedpObj.MATRIID, acceptedpObj.PHOTO, acceptedpObj.PHONENO,
                            acceptedpObj.COMTYPE, "AcceptedEI", dashboardResponse.ACCEPTEDPROFILECOUNT, "", ""));
                }
                if (dashboardResponse.SUCCESSSTORIES != null) {
                    DashboardResponse.DashboardSuccessStory successstoryObj = dashboardResponse.SUCCESSSTORIES;
                    promoList.add(new PromoItem("", "", successstoryObj.PHOTO, successstoryObj.CONTENT, "", "Success", 0, "", ""));
                }
            }
        }
        // Example: two other promos, one awaiting profile and a success story make four
        // candidates, and rand.nextInt(4) keeps one; an empty pool returns an empty list.
        if (promoList.size() > 0) {
            // get random slab item
            Random rand = new Random();
            int index = rand.nextInt(promoList.size());
            ArrayList<PromoItem> randomList = new ArrayList<>();
            randomList.add(promoList.get(index));
            promoList.clear();
            promoList.addAll(randomList);
            // Success and Other cards also set the payment-promo padding, whichever branch built
            // them.
            if (promoList.get(0).TYPE.equalsIgnoreCase("Success") || promoList.get(0).TYPE.equalsIgnoreCase("Other")) {
                AppState.getInstance().paymentPromoPadding = 1;
            }
        }
        return promoList;
    }

    /**
     * Collects the product promos whose conditions hold, in random order, for the row at
     * SLOT_6_POSITION. Conditions come from stored badge, horoscope and safety flags and from the
     * links in mPromotionsObj; each card's TYPE is a localized string that
     * productPromotionClickAction compares to route a tap.
     */
    private ArrayList<PromoItem> constructProductPromos() {
        String TrustBadgeStatus = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "TrustBadgeStatus", "0");
        String TrustBadgeVerified = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "TrustBadgeVerified", "0");
        String IdentityStatus = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "IdentityBadgeVerified", "0");
        int heroscopeStatus = (int) new PreferenceStore("RememberPassword").getIntData("Horoscope_available", 0);
        ArrayList<PromoItem> promoDatas = new ArrayList<>();
        // With badge status "1", the trust-badge card needs an unverified badge and an identity
        // status other than "0", while the identity card needs identity "0", so at most one of the
        // two appears.
        if (TrustBadgeStatus.equals("1")) {
            if (TrustBadgeVerified.equals("0")) {
                if (mPromotionsObj.TRUSTBADGE != null && !IdentityStatus.equals("0")) {
                    promoDatas.add(new PromoItem("", "", mPromotionsObj.TRUSTBADGE, "","", getString(R.string.promos_trust_badge), 0, "", ""));
                }
            }
        }
        if (TrustBadgeStatus.equals("1")) {
            if (IdentityStatus.equals("0")) {
                if (mPromotionsObj.IDENTITY != null) {
                    promoDatas.add(new PromoItem("", "", mPromotionsObj.IDENTITY, "", "", getString(R.string.promos_identity_badge), 0, "", ""));
                }
            }
        }
        String femalesaftyverified = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "FemalSafety", "0");
        // Only for female members who have not opened the safety page yet;
        // productPromotionClickAction stores "1" on that tap.
        if (mPromotionsObj.FEMALESAFTY != null && GenderChecker.isGender("F")
                && femalesaftyverified.equals("0")) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.FEMALESAFTY, "", "", getString(R.string.promos_female_safty), 0, "", ""));
        }
        if (mPromotionsObj.HORO != null) {
            // Horoscope statuses 0 and 1 show this promo; 2 and 3 are the statuses for which the
            // horoscope-match row is requested instead.
            if (heroscopeStatus == 1 || heroscopeStatus == 0) {
                promoDatas.add(new PromoItem("", "", mPromotionsObj.HORO, "", "", getString(R.string.promos_horo), 0, "", ""));
            }
        }
        if (mPromotionsObj.EDITPREFERENCE != null) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.EDITPREFERENCE, "", "", getString(R.string.promos_edit_pref), 0, "", ""));
        }
        if (mPromotionsObj.RESTRICTIONPROMO != null) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.RESTRICTIONPROMO, "", "", getString(R.string.promos_restrict_promo), 0, "", ""));
        }
        if (mPromotionsObj.SECURECONNECTPROMO != null) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.SECURECONNECTPROMO, "", "", getString(R.string.secure_connect_promo), 0, "", ""));
        }

        if (AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG != null) {
            // Hidden once a door-step tap has succeeded on this instance or once the badge is
            // verified.
            if (!AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG.equals("") && !clicked_doorstep && TrustBadgeVerified.equals("0")) {
                promoDatas.add(new PromoItem("", "", AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG,
                        "", "", getString(R.string.door_step_retail_promo), 0, "", ""));
            }
        }
        if (mPromotionsObj.FEMALESAFETYPRIVACY != null) {
            if(!mPromotionsObj.FEMALESAFETYPRIVACY.equals("")) {
                promoDatas.add(new PromoItem("", "", mPromotionsObj.FEMALESAFETYPRIVACY, "", "",
                        getString(R.string.promos_female_safty_privacy), 0, "", ""));
            }
        }
        if (mPromotionsObj.VIDEOPROMO != null && !mPromotionsObj.VIDEOPROMO.equals("")) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.VIDEOPROMO, "", "", getString(R.string.promos_video_promo), 0, "", ""));
        }

        // The order changes on every rebuild, so taps are routed by each card's TYPE rather than
        // its place in the row.
        if (promoDatas.size() > 0)
            Collections.shuffle(promoDatas);

        return promoDatas;
    }

    /**
     * On the normal path the result is all or nothing: exactly three cards or an empty list. The
     * list must hold at least three records, and only three are taken. An exception returns
     * whatever was gathered before it, which can be one or two items.
     */
    private ArrayList<CommunicationInboxResponse.InboxRecord> constructAwaitingResponseList(CommunicationInboxResponse inboxResponse, int listSize) {
        ArrayList<CommunicationInboxResponse.InboxRecord> AcceptSlabCardData = new ArrayList();
        try {
            if (inboxResponse.RESPONSECODE == 1 && inboxResponse.ERRCODE == 0
                    && (inboxResponse.TOTALREC > 0) && inboxResponse.RECORDLIST != null
                    && inboxResponse.RECORDLIST.size() > 2) {
                int acc_profilecount=0;
                for (int i = 0; i < inboxResponse.RECORDLIST.size(); i++) {
                    // A record qualifies with profile status 0 and a non-zero primary action.
                    // Example: five records with two qualifying give two cards, which the size
                    // check below clears to an empty list.
                    if (inboxResponse.RECORDLIST.get(i).PROFILE.PROFILESTATUS == 0 &&
                            inboxResponse.RECORDLIST.get(i).COMMUNICATIONACTION.PRIMARYACTION.ID != 0
                    ) {
                        if(acc_profilecount < 3) {  // take at most 3 profiles
                            AcceptSlabCardData.add(inboxResponse.RECORDLIST.get(i));
                            acc_profilecount = acc_profilecount + 1;
                        }
                    }
                }

                if (AcceptSlabCardData.size() == 3) {
                    return AcceptSlabCardData;
                } else {
                    AcceptSlabCardData.clear();
                }
            }

        } catch (Exception e) {
            return AcceptSlabCardData;
        }
        return AcceptSlabCardData;
    }

    /**
     * Closes the start drawer only when it is open.
     */
    private void closeDrawer() {
        if (binding.composeDrawer.isDrawerOpen(GravityCompat.START))
            binding.composeDrawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens the reply screen for the card at temp_pos_accept in the given list. With actiontype 1
     * it also passes the fields stored from the 1306 answer; commu_id is both the CommunicationId
     * extra and the request code, and nothing opens while offline.
     */
    private void callReplyActivityFirstTime(int commu_id, int actiontype,
                                            ArrayList<CommunicationInboxResponse.InboxRecord> AwaitingRecord) {

        if (Config.getInstance().isNetworkAvailable()) {
            Intent accept_intent = new Intent(activity, reply_activity.class);
            if (actiontype == 1) {
                accept_intent.putExtra("firstPMAccept", "firstPMAccept");
                accept_intent.putExtra("mTag", "" + mTag);
                accept_intent.putExtra("mHead", "" + mHead);
                accept_intent.putExtra("mDate", "" + mDate);
                accept_intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel);
                accept_intent.putExtra("mSecLabel", "" + mSecLabel);
                accept_intent.putExtra("mActType", mActType);
                accept_intent.putExtra("mIdPrimary", mIdPrimary);
                accept_intent.putExtra("mIdSec", mIdSec);
                accept_intent.putExtra("mPendingCnt", mPendingCnt);
            }
            accept_intent.putExtra("MatriId", AwaitingRecord.get(temp_pos_accept).PROFILE.MATRIID);
            accept_intent.putExtra("Member_Name", AwaitingRecord.get(temp_pos_accept).PROFILE.NAME);
            accept_intent.putExtra("CommunicationId", commu_id);
            if (AwaitingRecord.get(temp_pos_accept).COMACTIONCONTENT != null) {
                accept_intent.putExtra("CommunicationMsg", AwaitingRecord.get(temp_pos_accept).COMACTIONCONTENT);
            }
            accept_intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(AwaitingRecord.get(temp_pos_accept).COMDATE));
            // The first secondary action ID when there is one and it is positive, otherwise 0.
            accept_intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", AwaitingRecord.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION != null && AwaitingRecord.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID > 0 ? AwaitingRecord.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID : 0);
            startActivityForResult(accept_intent, commu_id);
        }
    }

    /**
     * Sends an interest-accept through Constants with the shared service and the static listener
     * set in onCreateView; before any onCreateView that listener is null.
     */
    public static void callFromEIIntermediate() {
        Constants.MakeInterestAcceptcall(2, RetroApiCall, mSearchListenerNew);
    }


    // Collects the phone-verified, unblocked shortlisted profiles with a visible profile status
    private ArrayList<ProfileResponse> constructshortlisted_MatchesList(ShortlistResponse mShortListResp,int searchListResTypeTab) {
        ArrayList<ProfileResponse> matchesListArr = new ArrayList<>();

        // A zero total or a missing SHORTLISTEDIDS gives an empty list.
        if (mShortListResp.TOTALSHORTLIST > 0) {

            if (mShortListResp.SHORTLISTEDIDS != null) {
                int JsonLength = mShortListResp.SHORTLISTEDIDS.get("SHLSTID").size();

                for (int itemJ = 0; itemJ < JsonLength ; itemJ++) {
                    ShortlistResponse.ShortlistItem mProfileResp = mShortListResp.SHORTLISTEDIDS.get("SHLSTID").get(itemJ);

                    if (mProfileResp != null && (mProfileResp.PROFILE.PHONEVERIFIED.equals("Y") && mProfileResp.PROFILE.BLOCKED.equalsIgnoreCase("N"))) {
                        if (mProfileResp.PROFILE.PROFILESTATUS == 0 || mProfileResp.PROFILE.PROFILESTATUS == 3 || mProfileResp.PROFILE.PROFILESTATUS == 6) {
                            // Each accepted profile gets the caller's request code and its
                            // BasicDetails text, as in constructMatchesList, but items come from
                            // the "SHLSTID" list and the card is the nested PROFILE.
                            mProfileResp.PROFILE.SEARCHRESTYPE = searchListResTypeTab;
                            mProfileResp.PROFILE.BasicDetails = SearchResultBasicView.SearchBasicView(mProfileResp.PROFILE, getActivity());
                            matchesListArr.add(mProfileResp.PROFILE);
                        }
                    }
                }
            }
        }
        return matchesListArr;
    }

    // for sending first time accept response to server
    private void firstTimePMAccept(final String pmaccept) {
        try {

            // Login status 3 sends nothing: the dialog closes and the bounce-email screen opens.
            if (AppState.getInstance().getLoginMemberStatus() == 3) {
                progressPM.dismiss();
                Intent bouceDialogIntent = new Intent(activity, BounceEmailDialogActivity.class);
                activity.startActivity(bouceDialogIntent);
            } else {
                    Handler mHandler = new Handler();
                    // The request goes out one second later; its answer (1306) fills the reply
                    // fields and opens the reply screen.
                    mHandler.postDelayed(new BMThread() {
                        @Override
                        public void run() {
                            AnalyticsManager.sendEvent("PM Accept", "Dashboard-Quick response", "Accepted");
                            Call<CommunicationInboxResponse> mCallPMAccept = RetroApiCall.apppmaccept(AppState.getInstance().getMemberMatriID() + api_track + "~API=PMACCEPT", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{pmaccept})));
                            ApiClient.getInstance().enqueueRequest(mCallPMAccept, mSearchListener, 1306);
                        }
                    }, 1000);

            }
        } catch (Exception e) {
            //Nothing needs to do
        }
    }

    /**
     * A single blank App, the content of loading, empty and chatbot rows.
     */
    private List<App> getPlaceholderApps() {
        List<App> apps = new ArrayList<>();
        apps.add(new App("", 0, ""));

        return apps;
    }

    /**
     * Chooses the content of the row at SLOT_14_POSITION. A one-time "whatsapp" banner comes first
     * when its preference is set and the banner and country fields match, and clears that
     * preference; else a non-empty campaign banner; else one card drawn at random from the
     * helpline, "whatsapp", and elite or assisted candidates.
     */
    private List<App> getSlot10Apps() {

        int random_no_slot10;
        // Copies the elite flag from AppState; 1 adds the elite card instead of the assisted one.
        Db_Slot10_EliteEnable = AppState.getInstance().ELITEPROMOENABLE;
        List<App> apps = new ArrayList<>();

        if ((Boolean) new PreferenceStore("RememberPassword").getValue("showWhatsappbanner",false) &&  AppState.getInstance().WHATSAPPBANNER!=null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null &&
                !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {

            apps.add(new App("",0,"whatsapp",""));
            // Clearing showWhatsappbanner makes the next call fall through to the later choices.
            new PreferenceStore("RememberPassword").putValue("showWhatsappbanner",false);
        }else if(!AppState.getInstance().COMPAIGNBANNER.isEmpty()){

            apps.add(new App("",0,AppState.getInstance().COMPAIGNBANNER,AppState.getInstance().COMPAIGNBANNERCLICK));
        }else {

            // The helpline card needs both the helpline text and its image to be set.
            if(!AppState.getInstance().PAIDHELPLINE.isEmpty() && !AppState.getInstance().PAIDHELPLINEIMG.isEmpty())
            apps.add(new App(activity.getResources().getString(R.string.dash_slot10_paid_helpline), 0, activity.getResources().getString(R.string.dash_slot10_paid_helpline),""));

            if (AppState.getInstance().WHATSAPPBANNER!=null &&
                    !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null &&
                    !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {
                apps.add(new App("", 0, "whatsapp", ""));
            }
            if (Db_Slot10_EliteEnable == 1) {

                apps.add(new App(getResources().getString(R.string.dash_slot10_elite_title), R.drawable.dash_elite, getResources().getString(R.string.dash_slot10_elite_content), getResources().getString(R.string.dash_slot10_elite_cta)));
            } else {
                String dashAssistImg = (String) new PreferenceStore().getValue("DashboardAssistImg", "");

                // The assisted card appears only when an assist image URL is stored.
                if (dashAssistImg != null && !dashAssistImg.equals(""))
                    apps.add(new App(activity.getResources().getString(R.string.dash_slot10_asssited_title), 0, activity.getResources().getString(R.string.dash_slot10_asssited_title),""));

            }
            // Example: helpline, "whatsapp" and elite cards make three candidates and
            // rand.nextInt(3) keeps one; with none the list stays empty.
            if(apps.size()>0){

                Random rand = new Random();
                random_no_slot10 = rand.nextInt(apps.size());
                List<App> picked = new ArrayList<>();
                picked.add(apps.get(random_no_slot10));
                apps.clear();
                apps.addAll(picked);


            }

        }
        return apps;
    }

    /**
     * Default discover tiles with zero counts; their labels "0" to "3" are the same codes the 1349
     * handler maps to titles and icons.
     */
    private List<App> getDiscoverApps() {
        List<App> apps = new ArrayList<>();
        apps.add(new App(getResources().getString(R.string.dash_discover_location), R.drawable.ic_dash_discover_location, 0, 0, "0"));
        apps.add(new App(getResources().getString(R.string.dash_discover_profession), R.drawable.ic_dash_discover_profession, 0, 0,"1"));
        apps.add(new App(getResources().getString(R.string.dash_discover_star), R.drawable.ic_dash_discover_star, 0, 0, "2"));
        apps.add(new App(getResources().getString(R.string.dash_discover_education), R.drawable.ic_dash_discover_education, 0, 0, "3"));
        return apps;
    }

    // For getting the call history list
    private void getCallsListApi(final BmApiInterface apiService, int pageStart) {
        // Requests the call history (1405) for the drawer, from pageStart with 20 records; REQTYPE
        // is "1" for male members and "2" otherwise. The answer only redraws the drawer menu, and
        // errors are ignored.
        androidx.collection.ArrayMap<String, String> mTempMap = new androidx.collection.ArrayMap<>();
        mTempMap.put("ID", AppState.getInstance().getMemberMatriID());
        mTempMap.put("OUTPUTTYPE", "2");
        mTempMap.put("TOKENID", AppState.getInstance().getMemberTokenID());
        mTempMap.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        mTempMap.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
        mTempMap.put("ENCID",ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        mTempMap.put("START",String.valueOf(pageStart));
        mTempMap.put("NOOFREC","20");
        mTempMap.put("LOGINGEN",AppState.getInstance().getMemberGender());
        mTempMap.put("REQTYPE",AppState.getInstance().getMemberGender().equals("M")?"1":"2");
        mTempMap.put("APPVERSIONCODE",String.valueOf(Constants.APPVERSIONCODE));
        mTempMap.put("CASTE",AppState.getInstance().Caste);
        StringBuilder trackBuilder = new StringBuilder();
        RequestUrlHelper.appendMemberId(trackBuilder, "~");
        String track = trackBuilder.append(Constants.APPVERSIONCODE).toString();
        Call<CallHistoryResponse> callApi = apiService.getCallHistory(track,mTempMap);
        ApiClient.getInstance().enqueueRequest(callApi, new ResultCallback() {
            @Override
            public void onReceiveResult(int requestCode, Response response, String flowName) {
                try{
                    CallHistoryResponse mCallListResponse = ApiClient.getInstance().parseResponse(response, CallHistoryResponse.class);
                    menuListAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceiveError(int requestCode, String errorMessage) {
            }
        }, 1405);
    }

    /**
     * Rebuilds the completion row. It reads the stored profile fields and survey flags, then
     * offers either the survey card alone or one card per missing detail, each showing the score
     * it adds. The row update is posted to the UI thread because onResume calls this from a
     * background thread; isUpdated also redraws that row.
     */
    private void getCompleteProfile(boolean isUpdated) {

        pcsApps = new ArrayList<>();
        try{
        String photo = (String) PreferenceStore.ofName("RememberPassword").getValue("Photo_available", null);
        String getImageBadgeStatus = (String) PreferenceStore.ofName("RememberPassword").getValue("IdentityBadgeVerified", "0");

        int horo = (int) PreferenceStore.ofName("RememberPassword").getValue("Horoscope_available", 0);
        String occupation = (String) PreferenceStore.ofName("RememberPassword").getValue("Occupation", null);
        String occupation_detail = (String) PreferenceStore.ofName("RememberPassword").getValue("Occupation_indetail", null);
        String occupation_id = (String) PreferenceStore.ofName("RememberPassword").getValue("Occupationid", "");
        String org_name = (String) PreferenceStore.ofName("RememberPassword").getValue("Organization_name", "");
        String org_id = (String) PreferenceStore.ofName("RememberPassword").getValue("Organization_id", "0");
        String inst_id = (String) PreferenceStore.ofName("RememberPassword").getValue("Institiude_id", "0");
        String inst_name = (String) PreferenceStore.ofName("RememberPassword").getValue("Institution_Name", "");

        String education = (String) PreferenceStore.ofName("RememberPassword").getValue("Education", null);
        Long ann_income = (Long) PreferenceStore.ofName("RememberPassword").getValue("Annual_income", (long) 0);
        String education_detail = (String) PreferenceStore.ofName("RememberPassword").getValue("Education_indetail", null);
        String sib_detail = (String) PreferenceStore.ofName("RememberPassword").getValue("Sibling_Details", null);
        String father = (String) PreferenceStore.ofName("RememberPassword").getValue("FatherOccupation", null);
        String mother = (String) PreferenceStore.ofName("RememberPassword").getValue("MotherOccupation", null);
        String passport = (String) PreferenceStore.ofName("RememberPassword").getValue("PP_Status", null);
        String eating = (String) PreferenceStore.ofName("RememberPassword").getValue("Eating", null);
        String drinking = (String) PreferenceStore.ofName("RememberPassword").getValue("Drinking", null);
        String smoking = (String) PreferenceStore.ofName("RememberPassword").getValue("Smoking", null);
        String horoscore = (String) PreferenceStore.ofName("RememberPassword").getValue("PCSscore", "");
        String eachscore = (String) PreferenceStore.ofName("RememberPassword").getValue("Star", "");
        // Indices up to 12 are read below, so the stored score needs at least 13 "~"-separated
        // fields; a shorter one throws and the catch at the end skips the row update.
        scorearray = horoscore.split("~");

        int taketheSurvey = (int) PreferenceStore.shared().getValue("takesurvey_" + AppState.getInstance().getMemberMatriID(), 0);
        int closesurvey = (int) PreferenceStore.shared().getValue("survey_close_" + AppState.getInstance().getMemberMatriID(), 0);
        String qlt = (String) PreferenceStore.ofName("RememberPassword").getStringValue("SURVEYURL", "");
        int survey_popup_count = (int) PreferenceStore.shared().getValue("survey_popup_Count_" + AppState.getInstance().getMemberMatriID(), 0);

        // The survey is offered when it was not closed, the launch is not from a push, the failure
        // flag is off, a survey URL exists and the popup count is within AppState's Survey_Count;
        // every other case clears the flag.
        if (closesurvey == 0
                &&  !HomeScreen.fromPushNotification
                ) {

            if (AppState.getInstance().Failure_flag != 1 && !qlt.equalsIgnoreCase("") && (survey_popup_count<=AppState.getInstance().Survey_Count)) {
                AppState.getInstance().Take_survey_flag = 1;
            } else {
                AppState.getInstance().Take_survey_flag = 0;

            }
        } else {
            AppState.getInstance().Take_survey_flag = 0;

        }
        // With no survey URL this member's popup count is reset to 0.
        if (qlt.equalsIgnoreCase("") && !HomeScreen.fromPushNotification) {
            PreferenceStore.shared().putValue("survey_popup_Count_" + AppState.getInstance().getMemberMatriID(),0);

        }

        // A pending survey the member has not taken replaces every completion card.
        if (AppState.getInstance().Take_survey_flag == 1 && taketheSurvey == 0 && AppState.getInstance().Failure_flag != 1) {
            pcsApps.add(new App(getResources().getString(R.string.dash_slot2_survey_title), R.drawable.dash_pcs_survey, "", getResources().getString(R.string.dash_slot2_survey_cta)));
            title_pcs_survey = getResources().getString(R.string.dash_slot2_survey);
            is_survey = false;
        } else if(scorearray.length>0) {
            title_pcs_survey = getResources().getString(R.string.dash_slot2_complete);
            is_survey = true;
            if (!photo.equals("Y")) {
                // The label is "+ " plus the score plus "%", e.g. "+ 5%"; removePCScard later
                // parses the number back out of that text.
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_photo_title), R.drawable.dash_pcs_photo, "+ " + scorearray[1] + "%", getResources().getString(R.string.dash_slot2_photo_cta)));
            }
            if (getImageBadgeStatus.equalsIgnoreCase("0")) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_identity_title), R.drawable.dash_pcs_identity, "", getResources().getString(R.string.get_identity_badge)));
            }
            if (!scorearray[2].equalsIgnoreCase("0")) { // a zero horoscope score hides this slot
                if (horo == 0 && ((int) PreferenceStore.ofName("RememberPassword").getValue("UploadHoroScope_available", 0)) == 0) {
                    pcsApps.add(new App(getResources().getString(R.string.dash_slot2_horoscope_title), R.drawable.dash_pcs_horoscope, "+ " + scorearray[2] + "%", getResources().getString(R.string.dash_slot2_horoscope_cta)));
                }
            }
            if (passport == null || (passport.equals("") || passport.equals("0"))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_pp_title), R.drawable.dash_pcs_pp, "+ " + scorearray[3] + "%", getResources().getString(R.string.dash_slot2_pp_cta)));
            }
            if ((father == null || father.equals("") || father.equals("0")) || (mother == null || (mother.equals("") || mother.equals("0")))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_family_title), R.drawable.dash_pcs_parent, "+ " + scorearray[4] + "%", getResources().getString(R.string.dash_slot2_family_cta)));
            }
            if (sib_detail == null || (sib_detail.equals("") || sib_detail.equals("0"))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_sibling_title), R.drawable.dash_pcs_sibling, "+ " + scorearray[5] + "%", getResources().getString(R.string.dash_slot2_sibling_cta)));
            }
            // The income card needs no income on file and an occupation other than "102".
            if (ann_income == 0 && !occupation_id.equals("102")) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_income_title), R.drawable.dash_pcs_income, "+ " + scorearray[6] + "%", getResources().getString(R.string.dash_slot2_income_cta)));
            }
            // The organization card needs an occupation other than "102", "72" or "67", and
            // neither an organization name nor an id stored.
            if ((!occupation_id.equals("102")) && (!occupation_id.equals("72")) && (!occupation_id.equals("67")) &&((org_name.equals("")) && (org_id.equals("0")))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_organization_title), R.drawable.dash_pcs_occupation, "+ " + scorearray[11] + "%", getResources().getString(R.string.dash_slot2_organization_cta)));
            }
            // The college card needs neither an institution name nor an id stored, and an
            // education other than "47".
            if (((inst_name.equals("")) && (inst_id.equals("0"))) && !education.equalsIgnoreCase("47")) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_college_inst_title), R.drawable.dash_pcs_education, "+ " + scorearray[12] + "%", getResources().getString(R.string.dash_slot2_college_inst_cta)));
            }
            if (eating == null || (eating.equals("") || eating.equals("0"))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_eating_title), R.drawable.dash_pcs_eating, "+ " + scorearray[8] + "%", getResources().getString(R.string.dash_slot2_eating_cta)));
            }
            // && binds tighter than ||, so the card shows when the value is null or empty for
            // anyone, or "0" only for a male member; the drinking check below works the same way.
            if (smoking == null || (smoking.equals("") || smoking.equals("0") && AppState.getInstance().getMemberGender().equals("M"))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_smoking_title), R.drawable.dash_pcs_smoking, "+ " + scorearray[9] + "%", getResources().getString(R.string.dash_slot2_smoking_cta)));
            }
            if (drinking == null || (drinking.equals("") || drinking.equals("0") && AppState.getInstance().getMemberGender().equals("M"))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_drinking_title), R.drawable.dash_pcs_drinking, "+ " + scorearray[10] + "%", getResources().getString(R.string.dash_slot2_drinking_cta)));
            }
            if (AppState.getInstance().hobbiesinterest.equals("N")) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_hobbies_title), R.drawable.dash_pcs_hobbies, "+ " + scorearray[7] + "%", getResources().getString(R.string.dash_slot2_hobbies_cta)));
            }
            if (eachscore == null || (eachscore.equals("") || eachscore.equals("0"))) {
                pcsApps.add(new App(getResources().getString(R.string.dash_slot2_star_title), R.drawable.ic_star_rasi, "", getResources().getString(R.string.dash_add_star_pcs_cta)));
            }
        }
        // With the fragment detached nothing is posted and the row keeps its old content.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty card list turns the row into an empty slot with the completion
                    // padding.
                    if (pcsApps.size()==0) {

                        showEmptySlot(SLOT_3_POSITION, SLOT_2_PADDING);
                    } else {
                        snapAdapter.setSnap(SLOT_3_POSITION, new Snap(Gravity.START, title_pcs_survey, pcsApps, "SLOT3", 2, is_survey, -5, pcsApps.size(), SLOT_2_PADDING));
                    }
                    if (isUpdated) {
                        snapAdapter.notifyItemChanged(SLOT_3_POSITION);
                    }
                }
            });
        }
       }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests the discover counts (1349) through MatchesApiUtil; its answer replaces the default
     * discover tiles.
     */
    private void getDiscoverCounts(){
        if(Config.getInstance().isNetworkAvailable()){

            MatchesApiUtil matchesApiUtil = new MatchesApiUtil();
            matchesApiUtil.setMatchesApiUtilCallback(netRequestListenerNew);
            matchesApiUtil.callMatchesAPI(1349, 0, 8, new androidx.collection.ArrayMap<>(), "");
        }
    }

    /**
     * Requests the promotions bundle (1391), which fills several rows at once. First it syncs two
     * AppState parameters with preferences: a usable in-memory value is saved, while an empty or
     * "null" one is read back from the default store.
     */
    private void getEighthSlabValues() {

        if(Config.getInstance().isNetworkAvailable()){
            slab7Called = true;
            if (AppState.getInstance().EXPLOREBM_PARAM != null && !AppState.getInstance().EXPLOREBM_PARAM.equals("") && !AppState.getInstance().EXPLOREBM_PARAM.equals("null")) {
                new PreferenceStore("RememberPassword").putValue("EXPLOREBM", AppState.getInstance().EXPLOREBM_PARAM);

            } else {
                AppState.getInstance().EXPLOREBM_PARAM = (String) new PreferenceStore().getValue("EXPLOREBM", "");
            }
            if (AppState.getInstance().FEMALESAFETYMEMBERDET != null && !AppState.getInstance().FEMALESAFETYMEMBERDET.equals("") && !AppState.getInstance().FEMALESAFETYMEMBERDET.equals("null")) {
                new PreferenceStore("RememberPassword").putValue("FEMALESAFETYMEMBERDET", AppState.getInstance().FEMALESAFETYMEMBERDET);

            } else {
                AppState.getInstance().FEMALESAFETYMEMBERDET = (String) new PreferenceStore().getValue("FEMALESAFETYMEMBERDET", "");
            }
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    Call<DashboardResponse> promosCall = RetroApiCall.GetDashPromoscards(AppState.getInstance().getMemberMatriID() + api_track + "~API=PROMOS", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1391, new String[0])));
                    ApiClient.getInstance().enqueueRequest(promosCall, mSearchListener, 1391);
                    ApiClient.pendingCalls.add(promosCall);
                }
            });
        }

    }

    /**
     * Placeholder row tagged SLOT_LOADING with one blank card; setupAdapter seeds most indices
     * with it.
     */
    private Snap getLoadingSlot() {
        return new Snap(Gravity.START, "", getPlaceholderApps(), "SLOT_LOADING", 2, false, -1, 0);
    }

    /**
     * Requests the shortlisted matches shown on the dashboard.
     */
    private void getShortlistedMatches() {
        try {
            MatchesApiUtil matchesApiUtil = new MatchesApiUtil();
            matchesApiUtil.setMatchesApiUtilCallback(netRequestListenerNew);
            matchesApiUtil.callMatchesAPI(1016, 0, 8, new ArrayMap<String, String>(), "^APIFOR=DASHBOARD");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests suggested matches (1287) for the member's own ID in upper case; the answer fills
     * the row at SLOT_11_POSITION.
     */
    private void getSuggestedMatches() {
        if (Config.getInstance().isNetworkAvailable()) {
            slab9Called = true;
            Call<SearchResultsResponse> call = RetroApiCall.suggestedmatches(
                    AppState.getInstance().getMemberMatriID() + api_track + "~API=SUGMATCH",
                    Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl(1287, new String[]{AppState.getInstance().getMemberMatriID().toUpperCase(), "LIST", "", "DASHBOARD"}))
            );
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1287);
            ((ArrayList) ApiClient.pendingCalls).add(call);
        }
    }

    /**
     * Requests the members who shortlisted this member (1300) with parameter "8", using the
     * member-ID key from RequestUrlHelper followed by the app version code.
     */
    private void getwhoShortlistedMatches() {
        BmApiInterface bmApiInterface = RetroApiCall;
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<ShortlistResponse> whoShortlistProfileAPI = bmApiInterface.getWhoShortlistProfileAPI(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("WhoShortistMe", new String[]{"8"})));
        ApiClient.getInstance().enqueueRequest(whoShortlistProfileAPI, mSearchListener, 1300);
        ((ArrayList) ApiClient.pendingCalls).add(whoShortlistProfileAPI);
    }

    /**
     * Requests the MLFM row (1501) for eight profiles from the node service. Without a node URL
     * the row is emptied and slab10Called stays false, so callSlabsApi tries again on the next
     * idle scroll.
     */
    private void getMLFMMatches() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();

        if (nodeURLParams == null || nodeURLParams.trim().equals("")) {
            showEmptySlot(SLOT_13_POSITION);
            return;
        }

        slab10Called = true;
        // Resets AppState's shared ST_LIMIT to 0 before the request; getMutualMatches does the
        // same.
        AppState.getInstance().ST_LIMIT = 0;

        int count = 8;
        nodeURLParams = nodeURLParams + "^APIFOR=DASHBOARD";
        Call<ProfileSearchResponse> GET_MUTUAL_LIST = retrofitSearchNode.getMLFMList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=MLFM",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildUrl("MLFM_MATCHES_NODE", new String[]{nodeURLParams, String.valueOf(count)})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1501);
    }

    /**
     * Requests mutual matches (1500) for eight profiles, with the same empty-URL handling as
     * getMLFMMatches but for the row at SLOT_10_POSITION and the flag slab8Called.
     */
    private void getMutualMatches() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();

        if (nodeURLParams == null || nodeURLParams.trim().equals("")) {
            showEmptySlot(SLOT_10_POSITION);
            return;
        }

        slab8Called = true;
        AppState.getInstance().ST_LIMIT = 0;

        int count = 8;
        nodeURLParams = nodeURLParams + "^APIFOR=DASHBOARD";
        Call<ProfileSearchResponse> GET_MUTUAL_LIST = retrofitSearchNode.getMutualMatchesList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=MUTUAL",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildUrl("MUTUAL_MATCHES_NODE", new String[]{nodeURLParams, String.valueOf(count)})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1500);
    }

    /**
     * Second step of the horoscope row: requests basic details (1512) for the IDs found by
     * getHoroMatchesList, and sets slab11Called so callSlabsApi does not start the search again.
     */
    private void getHoroMatchesBasicDetails() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();
        if (nodeURLParams == null || nodeURLParams.trim().equals("")) {
            showEmptySlot(SLOT_12_POSITION);
            return;
        }
        slab11Called = true;
        // at most the first six horoscope match IDs are sent
        List<String> memberIDList;
        if (AppState.getInstance().horomatchMatridIDs.size() < 6) {
            memberIDList = AppState.getInstance().horomatchMatridIDs;
        } else {
            memberIDList = AppState.getInstance().horomatchMatridIDs.subList(0, 6);
        }
        // Each ID has the "MatriId~PPER" form built by the 1511 handler; eight IDs, for example,
        // send the first six joined with commas as HOROSCOPEIDS.
        String MatchesList = TextUtils.join(",", memberIDList);
        nodeURLParams = nodeURLParams + "^HOROSCOPEIDS=" + MatchesList;
        Call<ProfileSearchResponse> GET_MUTUAL_LIST = retrofitSearchNode.getHoroMatchesList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=HoroMatches",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", new String[]{nodeURLParams})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1512);
    }

    /**
     * First step of the horoscope row: requests one page of horoscope-matched IDs (1511) from
     * HORO_MATRIIDS_ST_LIMIT. The 1511 handler advances that limit and calls back here while a
     * page yields fewer than three IDs, so apiHitcount caps the number of pages.
     */
    private void getHoroMatchesList() {
        String nodeURLParams = AppState.getInstance().getMemberNodePPUrl();
        // | binds tighter than ||, so this reads null || (empty | limit reached); any of these
        // empties the row. Example: with APIHITLIMIT 3, the fourth call shows the empty row.
        if (nodeURLParams == null || nodeURLParams.trim().equals("") | apiHitcount >= AppState.getInstance().APIHITLIMIT) {
            showEmptySlot(SLOT_12_POSITION);
            return;
        }
        nodeURLParams = nodeURLParams + "^APIFOR=DASHBOARD";
        apiHitcount = apiHitcount + 1;
        Call<app.response.HoroMatriIdsResponse> GET_MUTUAL_LIST = retrofitSearchNode.getHoroMatridIDsList(AppState.getInstance().getMemberMatriID(),
                AppState.getInstance().getMemberMatriID() + api_track + "~API=HoroMatches",
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildUrl("DASHBOARD_HORO_MATRIIDS_NODE", new String[]{nodeURLParams, String.valueOf(AppState.getInstance().HORO_MATRIIDS_ST_LIMIT)})));
        ApiClient.getInstance().enqueueRequest(GET_MUTUAL_LIST, mSearchListener, 1511);
    }

    /**
     * Asks the node service whether to show the rating prompt (1905), sending the stored rating
     * and its date along with the last-login and install dates; a successful answer with details
     * opens the rating popup.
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

    /**
     * Shows an intermediate promo page through IntermediateDisplay; viewpage 3 is used for the
     * profile summary and 5 for the elite results.
     */
    private void makeInterestacceptfragcall(String value, int viewpage) {
        IntermediateDisplay.navigateIntermediatePromo(viewpage, activity.getApplicationContext(), value, null);
    }

    /**
     * Routes a row's title or view-all tap by request code. Most codes switch the host
     * HomeScreen's home tab and record fromDashboardClick and dashboardRequestType, which
     * onCreateView replays through onActivityResult when this view is rebuilt, so that row
     * reloads. Example: 1390 opens tab 4 and later reloads the viewed-my-profile row.
     */
    private void navigateScreen(int request, String GAEventLabelCTA) {
        // Set for every code, including those the switch ignores.
        AppState.getInstance().new_tag_clicked_dashboard = true;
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
                // The list screen continues from the same horoscope page and starts with the IDs
                // found so far.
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
            // The mailbox opens with RequestType 1273 while 1274 is recorded, so the replayed
            // result reloads the awaiting row through getFourthSlabValues.
            case 1274:
                bundle = new Bundle();
                bundle.putInt("fromLeftMenu", 1);
                bundle.putBoolean("FROMDASHBOARD", true);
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

    /**
     * Requests the wedding-service banners (1502) on the handler; the answer fills the row at
     * SLOT_16_POSITION and the host's service list.
     */
    private void getWeddingServicesList() {
        if (Config.getInstance().isNetworkAvailable()) {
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

    /**
     * Requests the inbox version of the awaiting row (1270) and starts its load timer; exceptions
     * are ignored.
     */
    private void getFourthSlabValues_inbox() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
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

    /**
     * Requests the sent version of the awaiting row (1274); it shares the load-timer field with
     * the inbox request.
     */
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
            // Re-reads the launch count, overwriting the value read in onCreateView.
            loginCount = (int) preferenceStore.getValue("PREF_TOTAL_LAUNCH_COUNT", 0);
            if (AppState.getInstance().getMemberGender().equals("M")) {
                // Male members: remainders 1, 2 and 3 of the count by six load the inbox, and for
                // a non-negative count every other remainder loads the sent list. Example: 7 gives
                // 1 and loads the inbox, 10 gives 4 and loads the sent list.
                int mdfive = loginCount % 6;
                if (mdfive == 1 || mdfive == 2 || mdfive == 3) {
                    getFourthSlabValues_inbox();
                } else if (loginCount % 3 == 0 || loginCount % 3 == 1 || loginCount % 3 == 2) {
                    getFourthSlabValues_sent();
                }
            } else {
                // Other members: counts divisible by six load the sent list and all others the
                // inbox, e.g. 12 gives the sent list and 13 the inbox.
                if (loginCount % 6 == 0) {
                    getFourthSlabValues_sent();
                } else {
                    getFourthSlabValues_inbox();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Requests the saved-notes count (1364) from the node service; the answer stores
     * DASH_NOTES_COUNT and redraws the drawer menu.
     */
    private void notes_api() {
        try {

            String parammeterValue = 1 + "";

            String url = new ApiUrlBuilder().buildUrl("GetSavedNotes", new String[]{"", "", parammeterValue});
            String API_KEY_V = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
            Call<NotesResponse> call = RetroApiCallNode.saveNotesAPI(API_KEY_V, Constants.constructApiUrlMap(url));
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1364);
            ((ArrayList) ApiClient.pendingCalls).add(call);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles a drawer entry tap by comparing the row's visible text with string resources, so
     * renaming a resource changes the routing. Taps while offline or refused by the double-click
     * guard are dropped, and any exception ends the tap silently.
     */
    private void onItemClick(View view, int position) {
        Config config = Config.getInstance();
        if (config.isNetworkAvailable()) {
            GAVariables.EVENT_ACTION = "Left Menu Fragment Screen";
            GAVariables.EVENT_LABEL = "Click";
            // An empty result from Constants.preventDoubleClick drops the tap.
            if (Constants.preventDoubleClick().equals("")) {
                return;
            }

            view.getId();
            try {
                TextView nameTxt = (TextView) view.findViewById(R.id.left_menu_item_name);
                String nameTxt_END = nameTxt.getText().toString();
                String nameTxt_Tag = nameTxt.getTag().toString();
                Intent buynow_item;
                Bundle bundle;

                if ((nameTxt_END.equals(activity.getResources().getString(R.string.get_trust_badge))) || (nameTxt_END.equals(activity.getResources().getString(R.string.view_trust_badge)))) {
                    startActivity(new Intent(activity, TrustBadgeTabsActivity.class));
                    AnalyticsManager.sendEvent("TrustBadge", "trust badge source", "hamburger-Click");
                    // Set so onResume rebuilds the product promos after the badge screen closes.
                    needPromoRefresh = true;
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.learn_how_to_safe_with_us))) {
                    String url = (String) new PreferenceStore().getValue("SAFETYCOMURL", "");
                    buynow_item = new Intent(activity, WebViewActivity.class);
                    buynow_item.putExtra("HoroUrlData", url);
                    buynow_item.putExtra("WebViewTymlivepe", 1513);
                    startActivityForResult(buynow_item, 1513);
                    AnalyticsManager.sendEvent("BotNav", "SafewithUs-Female", "Click");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_edit_prof))) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        // Both flags make onResume rebuild the completion and promo rows after
                        // editing.
                        needPCSRefresh = true;
                        needPromoRefresh = true;
                        bundle = new Bundle();
                        bundle.putInt("OwnProfile", 1048);
                        bundle.putInt("page_type", 1048);
                        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                        buynow_item = new Intent(activity, OwnProfileEdit.class);
                        buynow_item.putExtra("OwnProfileBundle", bundle);
                        startActivity(buynow_item);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendScreenViewFA(activity, "Menu/EditProfile");
                        AnalyticsManager.sendEvent("BotNav", "Menu", "EDIT PROFILE");
                    }

                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_edit_preference))) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        needPCSRefresh = true;
                        needPromoRefresh = true;
                        bundle = new Bundle();
                        bundle.putInt("OwnProfile", 1048);
                        bundle.putInt("page_type", 1048);
                        bundle.putString("SCROLLTO", "PP");
                        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                        buynow_item = new Intent(activity, OwnProfileEdit.class);
                        buynow_item.putExtra("OwnProfileBundle", bundle);
                        buynow_item.putExtra("fromEditPreference", 1);
                        startActivity(buynow_item);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendScreenViewFA(activity, "Menu/EditPreference");
                        AnalyticsManager.sendEvent("BotNav", "Menu", "EDIT PREFERENCE");
                    }
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.dash_chat))) {
                    AppState.getInstance().leftmenuRefresh = true;
                    // Records whether unread chats exist before opening the chat list.
                    AppState.getInstance().leftMenuMyChat = AppState.getInstance().TOTALUNREADCOUNT > 0;
                    startActivity(new Intent(activity, MyChatActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CHATS");

                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.calls))) {
                    startActivity(new Intent(getActivity().getApplicationContext(), CallHistoryLogActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.dash_notes))) {
                    startActivity(new Intent(activity, NotesActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "NOTES");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.daily6_title))) {
                    startActivity(new Intent(activity, DailySwipe.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "DAILY RECOMMENDATIONS");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_lgout))) {
                    activity.startActivity(new Intent(activity, SettingsFragment.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "SETTINGS");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_sucstry))) {
                    activity.startActivity(new Intent(activity, SuccessStories.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "MORE-SUCCESS STORIES");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_getrewards))) {
                    activity.startActivity(new Intent(activity, RewardsActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("MatrimonyRewardSource", "hamburger-MatrimonyRewards", "Click");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.your_shortlisted_matches))) {
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-Shortlisted-you");
                    ((HomeScreen) activity).openSelectedMatchesTab(9);
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_your_view_matches))) {
                    Intent i = new Intent(activity, SearchActivity.class);
                    i.putExtra("RECENTLY_VIEW", "RECENTLY_VIEW");
                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    startActivity(i);
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.Help_Center))) {
                    startActivity(new Intent(activity, HelpCenterActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "HELP CENTER");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_feedback))) {
                    startActivity(new Intent(activity, FeedBack.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "FEEDBACK");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_wedding))) {
                    startActivity(new Intent(activity, WeddingPartnerActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                }
                else if (groupList.size() - 1 == position) {

                    // The last drawer entry opens the store listing, and only when update content
                    // exists and an upgrade or forced upgrade is flagged. Sub-list taps arrive
                    // with position -1.
                    if (AppState.getInstance().update_content != null &&
                            AppState.getInstance().update_content.size() > 0) {
                        if ((boolean) new PreferenceStore().getValue("UPGRADE", false) || (boolean) new PreferenceStore().getValue("FORCEUPGRADE", false)) {
                            final Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                            goToMarket.setData(Uri.parse("market://details?id=" + "com." + Constants.PACKAGE_NAME));
                            // When this call returns true, the same intent is sent again with the
                            // web address of the listing.
                            if (AppRate.MyStartActivity(getActivity(), goToMarket)) {
                                goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                        + "com." + Constants.PACKAGE_NAME));
                                AppRate.MyStartActivity(getActivity(), goToMarket);
                            }
                        }
                    }

                } else if (nameTxt_Tag.equals(activity.getResources().getString(R.string.lp_matches))) {
                    // Matched on the row's tag instead of its text; opens CBS_MENU_URL, which the
                    // 1391 answer sets or clears.
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CBS BANNER");
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CBS BANNER");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.getInstance().CBS_MENU_URL)));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Refreshes the awaiting row after a card was handled, by reloading whichever list it last
     * showed, then clears mMailActionPosition. Nothing is reloaded unless the row's communication
     * adapter exists and the stored position is valid for the current list.
     */
    private void removeMailItem() {
        try {
            if (snapAdapter.mCommunicationAdapter != null && mMailActionPosition != -1 && awaitingResponseList.size() > mMailActionPosition) {
                if (AwaitingApiCall_Status.equals("AWAITING_REPLY_UNIFIED")) {
                    getFourthSlabValues_sent();
                } else if (AwaitingApiCall_Status.equals("PENDING_UNIFIED")) {
                    getFourthSlabValues_inbox();
                }
                if (awaitingResponseList.size() == 0) {
                    showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                }
            }
            mMailActionPosition = -1;
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes the first completion card whose name matches, ignoring case, and adds its percentage
     * to the member's completeness. Example: content "+ 5%" gives substring(2, 3) = "5", so 60
     * becomes 65. Removing the last card empties the row; otherwise SnapAdapter animates the
     * removal at that index.
     */
    private void removePCScard(String PCS_Type) {
        try {
            for (int k = 0; k < pcsApps.size(); k++) {
                if (pcsApps.get(k).getName().equalsIgnoreCase(PCS_Type)) {
                    int completeness = AppState.getInstance().getMemberProfileCompleteness();
                    completeness += Integer.parseInt(pcsApps.get(k).getContent().substring(2, pcsApps.get(k).getContent().length() - 1));
                    AppState.getInstance().setMemberProfileCompleteness(completeness);
                    pcsApps.remove(k);
                    if (pcsApps.size() == 0) {
                        showEmptySlot(SLOT_3_POSITION, SLOT_2_PADDING);
                    } else {
                        snapAdapter.mPcsAdapter.startAnimation(snapAdapter.mPcsAdapter, k, true, pcsApps.size());
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the door-step verification request (1603); the answer shows a toast, hides the
     * door-step promo and rebuilds the promo row.
     */
    private void save_doorstep() {
        BmApiInterface apiInterface = RetroApiCall;
        StringBuilder builder = new StringBuilder();
        // Puts the request key's prefix and separator before the app version code
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<CommunicationCountResponse> call = apiInterface.doorstep_verification(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_DOOR_STEP_VERIFICATION", new String[0])));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1603);
        ((ArrayList) ApiClient.pendingCalls).add(call);

    }

    /**
     * Fills the drawer counters: pending responses and new ones, accepted responses and new ones,
     * and viewed-my-profile. A total of 0 hides its entry, and a new-count badge shows only above
     * 0.
     */
    private void setCount() {
        try {
            int menu_rsp_count = (int) new PreferenceStore().getValue("PENTOTCNT", 0);
            received_count_new = (int) new PreferenceStore().getValue("PENNEWCNT", 0);
            int menu_regect_count = (int) new PreferenceStore().getValue("ACCTOTCNT", 0);
            int menu_regect_new_count = (int) new PreferenceStore().getValue("ACCNEWCNT", 0);
            if (menu_rsp_count > 0) {
                mn_resp_received_parent_linear.setVisibility(View.VISIBLE);
                mn_rsp_rec_val_tv.setText(String.valueOf(menu_rsp_count));
                if (received_count_new > 0) {
                    mn_resp_received_new_linear.setVisibility(View.VISIBLE);
                    mn_rsp_rec_cnt_tv.setText(String.valueOf(received_count_new));
                } else {
                    mn_resp_received_new_linear.setVisibility(View.GONE);
                }
            } else {
                mn_resp_received_parent_linear.setVisibility(View.GONE);

            }

            if (menu_regect_count > 0) {
                mn_rsp_accept_val_tv.setText(String.valueOf(menu_regect_count));
                mn_accepted_received_parent_linear.setVisibility(View.VISIBLE);
                if (menu_regect_new_count > 0) {
                    mn_rsp_acc_cnt_tv.setText(String.valueOf(menu_regect_new_count));
                    mn_accepted_received_new_linear.setVisibility(View.VISIBLE);
                } else {
                    mn_accepted_received_new_linear.setVisibility(View.GONE);
                }
            } else {
                mn_accepted_received_parent_linear.setVisibility(View.GONE);

            }
            // Uses the count from the last 1390 answer, so it stays 0 until that answer arrives.
            if (menu_viewed_count > 0) {
                mn_rsp_vp_val_tv.setText(String.valueOf(menu_viewed_count));
                mn_view_profile_parent_linear.setVisibility(View.VISIBLE);
            } else {
                mn_view_profile_parent_linear.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the header greeting and the trust line. A stored festival text wins; an empty one gives
     * a greeting chosen by the hour of day.
     */
    private void setHederPromoText() {
        try {
            String festivalText = (String) new PreferenceStore().getValue("FESTIVALCONENT_DASHBOARD", "");
            if (festivalText != null && festivalText.equals("")) {
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                // Hours 0-11 give the morning text, 12-15 afternoon, 16-20 evening and 21-23
                // night; e.g. hour 14 gives the afternoon text.
                if (hour >= 0 && hour < 12) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_morning));
                } else if (hour >= 12 && hour < 16) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_aftenoon));
                } else if (hour >= 16 && hour < 21) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_evening));
                } else if (hour >= 21 && hour < 24) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_night));
                }
            } else {
                db_promo_promo_cnt_tv.setText(Constants.fromAppHtml(festivalText));
            }

            String trust_new = (String) new PreferenceStore("RememberPassword").getValue("TrustBadgeStatus", "0");
            String iden_new = (String) new PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0");
            String rewardstatus = (String) new PreferenceStore().getValue("EnableRewards", "0");
            String rewarduser = (String) new PreferenceStore().getValue("RewardUserType", "");
            // With trust badge status "1" and a verified identity, the line shows the rewards text
            // when rewards are enabled for user type A, B or C, and is hidden otherwise; everyone
            // else is asked to get the identity badge.
            if ((trust_new.equals("1")) && (!iden_new.equals("0"))) {
                if (rewardstatus != null && !rewardstatus.equals("") && (rewardstatus.equals("1")) && rewarduser != null && !rewarduser.equals("")
                        && (rewarduser.equals("A") || rewarduser.equals("B") || rewarduser.equals("C"))) {
                    db_promo_trust_tv.setText(activity.getResources().getString(R.string.lp_getrewards));
                } else {
                    db_promo_trust_tv.setVisibility(View.GONE);
                }
            } else {
                db_promo_trust_tv.setText(activity.getResources().getString(R.string.get_identity_badge));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the member's photo or a placeholder into the toolbar, drawer and header images. The
     * placeholder depends on gender and on whether the cached thumbnail URL contains "/tmp/",
     * which selects the *_under_val drawables; nothing happens before member stats exist.
     */
    private void setProfilePic() {
        int placeImage = 0;
        int headerPlaceImage = 0;
        if (AppState.getInstance().getMemberStats() == null) {
            return;
        }
        String photourl = (String) DashboardCache.get("PHOTOTHUMB");

        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            if (photourl.contains("/tmp/")) {
                placeImage = R.drawable.male_under_val;
                headerPlaceImage = R.drawable.male_under_val;
            } else {

                placeImage = R.drawable.ic_m_avadhar_round;
                headerPlaceImage = R.drawable.ic_m_avadhar_round;
            }
        } else if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            if (photourl.contains("/tmp/")) {
                placeImage = R.drawable.female_under_val;
                headerPlaceImage = R.drawable.female_under_val;
            } else {
                placeImage = R.drawable.ic_f_avadhar_round;
                headerPlaceImage = R.drawable.ic_f_avadhar_round;
            }

        }
        // A photo is loaded only when PHOTOAVAILABLE is "Y" and the member did not skip mobile
        // verification; a "/tmp/" URL still shows only the placeholder.
        if (AppState.getInstance().getMemberStats() != null && ((String) DashboardCache.get("PHOTOAVAILABLE")).equals("Y") && AppState.getInstance().frommobverifyskip != 1) {
            //  If photo available, then showing photo of the logged User.
            if (photourl.contains("/tmp/") ) {

                Constants.loadGlideImage(activity, "", binding.toolbarContent.headerImg, 0, placeImage, 1);
                Constants.loadGlideImage(activity, "", header_img, 0, headerPlaceImage, 1);
                Constants.loadGlideImage(activity, "", db_promo_user_user_image, 0, headerPlaceImage, 1);

            } else {
                Constants.loadGlideImage(activity, photourl, binding.toolbarContent.headerImg, 0, placeImage, 1);
                Constants.loadGlideImage(activity, photourl, header_img, 0, headerPlaceImage, 1);
                Constants.loadGlideImage(activity, photourl, db_promo_user_user_image, 0, headerPlaceImage, 1);

            }

        } else if (AppState.getInstance().getMemberStats() != null && (Integer.valueOf((String) DashboardCache.get("NOOFPHOTOS")) == 0) && photo_val_chk && AppState.getInstance().frommobverifyskip != 1) {
            // No photos on record and photo_val_chk set: placeholders only.
            Constants.loadGlideImage(activity, "", binding.toolbarContent.headerImg, 0, placeImage, 1);
            Constants.loadGlideImage(activity, "", header_img, 0, headerPlaceImage, 1);
            Constants.loadGlideImage(activity, "", db_promo_user_user_image, 0, headerPlaceImage, 1);

        } else {
            // Fallback: the toolbar keeps the chosen placeholder while the drawer and header
            // images get the plain gender avatar.
            int UserImage = GenderIgnoreCaseChecker.isGenderIgnoreCase("M") ? R.drawable.ic_m_avadhar
                    : R.drawable.ic_f_avadhar;

            Constants.loadGlideImage(activity, "", binding.toolbarContent.headerImg, 0, placeImage, 1);
            Constants.loadGlideImage(activity, "", header_img, 0, UserImage, 1);
            Constants.loadGlideImage(activity, "", db_promo_user_user_image, 0, UserImage, 1);

        }
    }


    private TextView db_promo_upgrade_tv;

    /**
     * Fills the header and drawer with the member's name, ID and upgrade or membership prompts.
     * Paid members ("P") see the crown and membership-details label and trigger the membership
     * request (1259); others see upgrade prompts. A stored personalized-offer URL relabels the
     * drawer button, and the method ends by setting the greeting.
     */
    private void setUserdetails(){
        if(MemberTypeChecker2.isMemberType("P")) {
            db_promo_user_iv.setVisibility(View.VISIBLE);
            mn_promo_iv.setVisibility(View.VISIBLE);
            binding.toolbarContent.paidcrown.setVisibility(View.VISIBLE);
            menuUpgradeBtn.setVisibility(View.VISIBLE);
            menuUpgradeBtn.setBackgroundResource(R.drawable.mn_round_gray);
            menuUpgradeBtn.setTextColor(ContextCompat.getColor(activity, R.color.bm_black));
            EditTextUtil.setTextById(activity, R.string.membership_details_, menuUpgradeBtn);
            db_promo_upgrade_tv.setVisibility(View.GONE);
            db_promo_upgrade_tv.setBackgroundResource(R.drawable.dashboard_header_pomo_round);
            EditTextUtil.setTextById(activity, R.string.membership_details_, db_promo_upgrade_tv);
            Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(AppState.getInstance().getMemberMatriID() + api_track + "~API=PAYDET", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[]{"1"})));
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1259);
            ApiClient.pendingCalls.add(call);
        } else {
            binding.toolbarContent.paidcrown.setVisibility(View.GONE);
            mn_promo_iv.setVisibility(View.GONE);
            db_promo_user_iv.setVisibility(View.GONE);
            menuUpgradeBtn.setVisibility(View.VISIBLE);
            menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
            menuUpgradeBtn.setText(activity.getString(R.string.mn_upgrade_dashboard));

            db_promo_upgrade_tv.setVisibility(View.VISIBLE);
            db_promo_upgrade_tv.setBackgroundResource(R.drawable.bm_button_app_update);
            EditTextUtil.setTextById(activity, R.string.upgrade_now, db_promo_upgrade_tv);
        }

        // After a skipped mobile verification the registration name is shown and the crown hidden;
        // onActivityCreated clears that state afterwards.
        if (AppState.getInstance().frommobverifyskip == 1) {
            binding.toolbarContent.nameTxt.setText(AppState.getInstance().regName);
            db_promo_user_name_tv.setText(AppState.getInstance().regName);
            headerNameTxt.setText(AppState.getInstance().regName);
            binding.toolbarContent.paidcrown.setVisibility(View.GONE);
        } else {
            binding.toolbarContent.nameTxt.setText(AppState.getInstance().getMemberName());
            headerNameTxt.setText(AppState.getInstance().getMemberName());
            db_promo_user_name_tv.setText(AppState.getInstance().getMemberName());
        }
        menuMatriId.setText(AppState.getInstance().getMemberMatriID());
        // With an offer URL the button shows the personalized offer, with a red dot until the
        // offer is clicked; without one both offer flags are reset.
        if ((String) new PreferenceStore().get("EPRPAYMENTURL", "") != null && !((String) new PreferenceStore().get("EPRPAYMENTURL", "")).isEmpty()) {
            boolean offerctaclicked = (boolean) new PreferenceStore().get("OFFERCTACLICKED", false);
            if (!offerctaclicked) {
                binding.toolbarContent.redDotIcon.setVisibility(View.VISIBLE);
            }
            menuUpgradeBtn.setText(getActivity().getResources().getString(R.string.personalized_offer));
        } else {
            new PreferenceStore().put("OFFERCTACLICKED", false);
            new PreferenceStore().put("EPRPAYMENTVIEWED", false);
        }
        // trust badge
        String TrustBadgeStatus = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "TrustBadgeStatus", "0");
        String IdentityBadgeVerified = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "IdentityBadgeVerified", "0");
        String EnableRewards = (String) PrefsReader.getPref("EnableRewards", "0");
        String RewardUserType = (String) PrefsReader.getPref("RewardUserType", "");
        // Same rule as in setHederPromoText, which runs next and sets this line again.
        if (!(TrustBadgeStatus.equals("1") && !IdentityBadgeVerified.equals("0"))) {
            EditTextUtil.setTextById(activity, R.string.get_identity_badge, db_promo_trust_tv);
        } else if(EnableRewards != null && !EnableRewards.equals("") && EnableRewards.equals("1") && RewardUserType != null && !RewardUserType.equals("") && (RewardUserType.equals("A") || RewardUserType.equals("B") || RewardUserType.equals("C"))) {
            EditTextUtil.setTextById(activity, R.string.lp_getrewards, db_promo_trust_tv);
        } else {
            db_promo_trust_tv.setVisibility(View.GONE);
        }
        setHederPromoText();
    }

    /**
     * Builds the rows and sends the first requests. Nineteen rows are added in a fixed order,
     * mostly loading placeholders, so every index the SLOT_*_POSITION fields point at exists
     * before any setSnap arrives; then the eager requests go out and the adapter is attached last.
     */
    private void setupAdapter() {
        List<App> dashboardSlot4Info = getDiscoverApps();
        List<App> dashboardSlot10Bottom = getSlot10Apps();

        snapAdapter = new SnapAdapter(this, getActivity());
        snapAdapter.setOnSnapListItemClickListener(this);

        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        // Index 3, the discover row, starts with the default tiles rather than a loading row.
        snapAdapter.addSnap(new Snap(Gravity.START, getResources().getString(R.string.lp_discover), dashboardSlot4Info, "SLOT4", 2, false, -1, 0));
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        // Index 10: with the mutual flag off the row is empty and slab8Called is set so
        // callSlabsApi never requests it.
        if (mutualMatchFlag == 1) {
            snapAdapter.addSnap(getLoadingSlot());
        } else {
            slab8Called = true;
            snapAdapter.addSnap(new Snap(Gravity.START, "", getPlaceholderApps(), "SLOT_EMPTY", 2, false, -1, 0));
        }

        // Index 11 loads only for member type "F", the members for whom getSuggestedMatches runs
        // below.
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")){
            snapAdapter.addSnap(getLoadingSlot());
        } else {
            snapAdapter.addSnap(new Snap(Gravity.START, "", getPlaceholderApps(), "SLOT_EMPTY", 2, false, -1, 0));
        }
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());

        // Index 16 holds the content from getSlot10Apps, matching SLOT_14_POSITION.
        snapAdapter.addSnap(new Snap(Gravity.START, "", dashboardSlot10Bottom, "SLOT14", 2, false, -1, dashboardSlot10Bottom.size()));

        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());

        // getEighthSlabValues only posts its request, so constructSlotPosition_new still runs
        // before that answer reads SLOT_6_POSITION and before getCompleteProfile writes to
        // SLOT_3_POSITION.
        getEighthSlabValues();
        constructSlotPosition_new();
        getCompleteProfile(false);
        getDiscoverCounts();
        getFourthSlabValues();
        getWeddingServicesList();
        callWhoViewedMyProfileApi();
        notes_api();

        // Horoscope status 2 or 3 starts the horoscope-match search; any other status empties that
        // row.
        int iHoroStatus = (int) new PreferenceStore("RememberPassword").get("Horoscope_available", 0);
        if (iHoroStatus == 2 || iHoroStatus == 3) {
            AppState.getInstance().HORO_MATRIIDS_ST_LIMIT = 0;
            getHoroMatchesList();
        } else {
            showEmptySlot(SLOT_12_POSITION);
        }
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            getSuggestedMatches();
        }
        callDailyRecomApi();
        callMatchesApi(1386);
        // Attached last; the answers to the requests above arrive later, when every row already
        // exists.
        mRecyclerView.setAdapter(snapAdapter);
    }

    /**
     * Replaces a row with an empty SLOT_EMPTY row; the optional args, such as a padding value,
     * pass through to Snap.
     */
    private void showEmptySlot(int position , int... args) {
        snapAdapter.setSnap(position, new Snap(Gravity.START, "", new ArrayList<App>(), "SLOT_EMPTY", 2, true, -1, 0, args));
    }

    /**
     * Removes the completion card an edit satisfied and stores the new value where later rebuilds
     * read it. slot_id names the field and str carries the edit, either "key=value" or, when
     * validate is given, the "name=...^id=..." text from updateField. Example:
     * "college=XYZ^collegeid=12^..." gives the name XYZ and the id 12.
     */
    private void updateAdapter(int slot_id, String str, Boolean... validate) {
        try {
            String name = "";
            String api_str = "";
            String industry_name = "";
            String instituiton_id = "";
            String org_name = "";
            String org_id_p_title = "";

            if (validate.length > 0) {
                if (str.contains("^")) {
                    // The same two parts fill both the college pair and the organisation pair;
                    // case 7 uses the first pair and case 8 the second.
                    industry_name = str.split("\\^")[0].split("=")[1];
                    instituiton_id = str.split("\\^")[1].split("=")[1];
                    org_name = str.split("\\^")[0].split("=")[1];
                    org_id_p_title = str.split("\\^")[1].split("=")[1];
                }
            } else if (str.contains("=")){
                // Takes the text after the first "=", e.g. "key=3" gives "3"; a string without "="
                // leaves it empty.
                api_str = str.split("=")[1];
            }

            // Resources come from HomeScreen.instance rather than from this fragment.
            AppCompatBaseActivity baseActivity = HomeScreen.instance;
            switch (slot_id) {
                case 13:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_star_title);
                    new PreferenceStore("RememberPassword").put("Star", "1");
                    break;
                case 12:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_identity_title);
                    break;
                case 1:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_smoking_title);
                    new PreferenceStore("RememberPassword").put("Smoking", api_str);
                    break;
                case 2:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_drinking_title);
                    new PreferenceStore("RememberPassword").put("Drinking", api_str);
                    break;
                case 3:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_eating_title);
                    new PreferenceStore("RememberPassword").put("Eating", api_str);
                    break;
                case 4:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_photo_title);
                    break;
                case 5:
                    String FatherOccupation = (String) new PreferenceStore("RememberPassword").get("FatherOccupation", null);
                    String MotherOccupation = (String) new PreferenceStore("RememberPassword").get("MotherOccupation", null);
                    String Sibling_Details = (String) new PreferenceStore("RememberPassword").get("Sibling_Details", null);

                    // Family and sibling cards are checked and removed here, up to two cards; the
                    // guard after the switch skips slot 5 so neither is removed twice.
                    if (FatherOccupation.equals("1") && MotherOccupation.equals("1")) {
                        name = baseActivity.getResources().getString(R.string.dash_slot2_family_title);
                        removePCScard(name);
                    }
                    if (Sibling_Details.equals("1")) {
                        name = baseActivity.getResources().getString(R.string.dash_slot2_sibling_title);
                        removePCScard(name);
                    }
                    break;
                case 6:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_hobbies_title);
                    break;
                case 7:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_college_inst_title);
                    //for creating or updating studied instituiton card
                    new PreferenceStore("RememberPassword").put("Institiude_id", instituiton_id);
                    new PreferenceStore("RememberPassword").put("Institution_Name", industry_name);

                    break;
                case 8:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_organization_title);

                    //for creating or updating organization cards
                    new PreferenceStore("RememberPassword").put("Organization_name", org_name);
                    new PreferenceStore("RememberPassword").put("Organization_id", org_id_p_title);

                    break;
                case 9:
                    // Only an edit that mentions "annualincome" stores the income flag and removes
                    // that card.
                    if (str.contains("annualincome")) {
                        new PreferenceStore("RememberPassword").put("Annual_income", 1);
                        name = baseActivity.getResources().getString(R.string.dash_slot2_income_title);
                    }
                    break;
                case 10:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_horoscope_title);
                    break;
                case 11:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_pp_title);
                    // Resets completeness to the stored score; removePCScard then adds this card's
                    // percentage on top.
                    AppState.getInstance().setMemberProfileCompleteness((int) new PreferenceStore("RememberPassword").get("PROFILE_COMP_SCORE", 0));
                    break;
            }

            if (slot_id != 5 && !name.isEmpty()) {
                removePCScard(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the buttons on an awaiting card, with action_type 0 for accept and 1 for
     * decline. Request cards (COMTYPE in add_req_array) open the add flow or the request-decline
     * popup; COMTYPE 2, 12, 22 and 10 decline through the popup unless it was turned off, or act
     * directly; COMTYPE 1 and 11 open the reminder screen for either button.
     */
    public void AwaitingResponseactions(int position, List<InboxRecord> AwaitingresponseList, final int action_type, final ImageView imageview) {
        try {
            int firstChar = Integer.parseInt(AwaitingresponseList.get(position).COMTYPE);
            // Stored before routing so removeMailItem can later find the card.
            mMailActionPosition = position;
            if (add_req_array.contains(firstChar)) {
                if (action_type == 0) {
                    int firstCharReq = AwaitingresponseList.get(position).COMMUNICATIONACTION.PRIMARYACTION.ID;
                    if (req_notify_arr.contains(firstCharReq)) {
                        AwaitingResponseRequestAddActions(position, AwaitingresponseList, imageview);
                    }
                } else if (action_type == 1) {
                    AwaitingResponseRequestDeclineActions(position, AwaitingresponseList, imageview);
                }
            }
            else if (firstChar == 2 || firstChar == 12 || firstChar == 22 || firstChar == 10) {
                if (action_type == 1 && (int) new PreferenceStore("RememberPassword").get("Awaiting_res_decline_show", 0) == 0) {
                    AwaitingResponseDeclinePopup(position, AwaitingresponseList, action_type, imageview);
                } else {
                    AwaitingResponseAcceptDeclineAction(position, AwaitingresponseList, action_type, imageview);
                }
            }
            else if (firstChar == 1 || firstChar == 11) {
                AwaitingResponseReminderActions(position, AwaitingresponseList, imageview);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the auto-renewal choice on the promotion row. "ADDON" just empties the row and
     * clears AppState's promo list; any other action sends request 1340 with its own callback,
     * which empties the row either way and clears the promo list only on success.
     */
    public void autorenewal_nriuser(String action) {
        if (action.equalsIgnoreCase("ADDON")) {
            showEmptySlot(SLOT_9_POSITION);
            AppState.getInstance().clearPromoList();
        } else {
            // A local service instance that shadows the static field of the same name.
            BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<MessageResponse> call = RetroApiCall.autorenewelNri(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1340, new String[]{"1"})));
            ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
                @Override
                public void onReceiveResult(int id, Response result, String user_info) {
                    try {
                        MessageResponse response = ApiClient.getInstance().parseResponse(result, MessageResponse.class);
                        if (response.RESPONSECODE == 1 && response.ERRORCODE == 0) {
                            Toast.makeText(activity, Constants.fromAppHtml(response.MESSAGE), Toast.LENGTH_SHORT).show();
                            showEmptySlot(SLOT_9_POSITION);
                            AppState.getInstance().clearPromoList();
                        } else {
                            showEmptySlot(SLOT_9_POSITION);
                            Toast.makeText(activity, Constants.fromAppHtml(response.MESSAGE), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onReceiveError(int errorCode, String user_info) {
                }
            }, 1340);
            ApiClient.pendingCalls.add(call);
        }
    }

    /**
     * Registers interest in the assisted service (1307); the answer shows a thank-you toast and
     * sets AppState's eliteinterestcheck.
     */
    public void call_DashAssis_Service() {
        Call<StatusResponse> call = RetroApiCall.apppromolead(AppState.getInstance().getMemberMatriID() + api_track + "~API=ASSTDLEAD", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(2)})));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1307);
    }

    /**
     * Opens the landing screen named by DYNAMICLANDINGPAGE while AppState's Dynamic_landing is 0:
     * 1 the daily swipe, 2 the upgrade screen, 3 the first matches tab. Launches from a push,
     * mailer or call notification skip it, and a non-numeric value is ignored by the catch.
     */
    public void dynamicLanding() {
        try {
            Log.d("fromVoipNotificationFlag", ""+HomeScreen.fromVoipNotification);
            // onReceiveResult calls this on every answer; setting Dynamic_landing to 1 first
            // limits it to one run.
            if (!HomeScreen.fromPushNotification && !HomeScreen.fromMailer && AppState.getInstance().Dynamic_landing == 0 && !HomeScreen.fromVoipNotification) {
                AppState.getInstance().Dynamic_landing = 1;
                int dyanmicLanding = 0;
                if ((String) new PreferenceStore().get("DYNAMICLANDINGPAGE", "") != null && !((String) new PreferenceStore().get("DYNAMICLANDINGPAGE", "")).isEmpty()) {
                    dyanmicLanding = Integer.parseInt((String) new PreferenceStore().get("DYNAMICLANDINGPAGE", ""));
                }
                switch (dyanmicLanding) {
                    case 1:
                        startActivity(new Intent(activity, DailySwipe.class));
                        break;
                    case 2:
                        startActivity(new Intent(activity, UpgradeMain.class));
                        break;
                    case 3:
                        if (activity instanceof HomeScreen) {
                            ((HomeScreen) activity).openSelectedMatchesTab(0);
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already shown the registration name for a skipped verification; the
        // flag is cleared here and the verification popup opened.
        if(AppState.getInstance().frommobverifyskip == 1){
            AppState.getInstance().frommobverifyskip = 0;
            Constants.flag = false;
            startActivity(new Intent(BmAppstate.getInstance().getContext(), MobileVerificationPopup.class));
        }
    }


    /**
     * Refreshes rows after a screen opened from here returns, keyed by request code. onCreateView
     * also calls it with the recorded dashboardRequestType, RESULT_OK and an empty intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result marks the completion row for rebuild; some branches below clear the flag
        // again.
        needPCSRefresh = true;
        // Exceptions in the individual handlers are swallowed.
        switch (requestCode) {
            case 111:
                try {
                    // Result 111 removes the edited card: a pending organisation or college update
                    // uses QueryString and mUpdateValuePos, a star edit uses slot 13, and anything
                    // else the ACTIONTYPE extra. Other result codes take needPCSRefresh from the
                    // ACTIONTAKEN extra, or clear it when there are no extras.
                    if (resultCode == 111) {
                        if (isOrgInstUpdateBool) {
                            isOrgInstUpdateBool = false;
                            updateAdapter(mUpdateValuePos, QueryString, true);
                        } else if (intent.getStringExtra("QueryString").contains("memstar")) {
                            updateAdapter(13, intent.getStringExtra("QueryString"));
                        } else
                            updateAdapter(intent.getIntExtra("ACTIONTYPE", -1), intent.getStringExtra("QueryString"));
                        // A card from the awaiting row is also removed, once.
                        if (from_inbox_request) {
                            from_inbox_request = false;
                            removeMailItem();
                        }
                    } else if (intent != null && intent.getExtras() != null)
                        needPCSRefresh = intent.getExtras().getBoolean("ACTIONTAKEN", false);
                    else
                        needPCSRefresh = false;
                } catch (Exception ignored) {
                }
                break;

            // Row taps recorded by navigateScreen come back here when the view is rebuilt and
            // reload their row; 1500, for example, requests the mutual matches again.
            case 1500:
                try {
                    getMutualMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1016:
                try {
                    getShortlistedMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1048:

                try {
                    // A stored PP_Status of "1" removes the partner-preference card.
                    String PPStatus = (String) new PreferenceStore("RememberPassword").getValue("PP_Status", null);
                    if (PPStatus != null && PPStatus.equals("1"))
                        updateAdapter(11, "");
                } catch (Exception ignored) {
                }
                break;
            case 1142:
                try {
                    // With both horoscope flags still 0 nothing was added, so nothing changes.
                    if (((int) new PreferenceStore("RememberPassword").getValue("Horoscope_available", 0) == 0) && ((int) new PreferenceStore("RememberPassword").getValue("UploadHoroScope_available", 0) == 0))
                        break;
                    else {
                        if (from_inbox_horoscope) {
                            from_inbox_horoscope = false;
                            removeMailItem();
                        }
                        updateAdapter(10, "");
                        break;
                    }
                } catch (Exception ignored) {
                }
                break;


            case 1392:
                try {
                    updateAdapter(5, "");
                } catch (Exception ignored) {
                }
                break;
            case 1419:
                try {
                    // A verified identity badge removes the identity card; otherwise the
                    // completion row is left alone.
                    if (((String) new PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0")).equals("1"))
                        updateAdapter(12, "");
                    else
                        needPCSRefresh = false;
                } catch (Exception ignored) {
                }
                break;
            case 1398:
                // Only result code 1085 marks the photo as missing, rebuilds the completion row,
                // subtracts the photo score (scorearray[1]) and reloads the header images.
                if (resultCode == 1085) {
                    try {
                        new PreferenceStore("RememberPassword").putValue("Photo_available", "N");
                        getCompleteProfile(true);
                        AppState.getInstance().setMemberProfileCompleteness(AppState.getInstance().getMemberProfileCompleteness() - Integer.parseInt(scorearray[1]));
                        setProfilePic();
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 1396:
                try {
                    // A photo flagged by Dash_Photo_available removes the photo card and puts the
                    // *_under_val placeholders into all three images.
                    if (((String) new PreferenceStore("RememberPassword").getValue("Dash_Photo_available", "")).equalsIgnoreCase("Y")) {
                        new PreferenceStore("RememberPassword").putValue("Dash_Photo_available", "N");
                        updateAdapter(4, "");
                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                            Constants.loadGlideImage(activity,  "", binding.toolbarContent.headerImg, 0, R.drawable.male_under_val, 1);
                            Constants.loadGlideImage(activity,  "", header_img, 0, R.drawable.male_under_val, 1);
                            Constants.loadGlideImage(activity,  "", db_promo_user_user_image, 0, R.drawable.male_under_val, 1);
                        } else{
                            Constants.loadGlideImage(activity,  "", binding.toolbarContent.headerImg, 0, R.drawable.female_under_val, 1);
                            Constants.loadGlideImage(activity,  "", header_img, 0, R.drawable.female_under_val, 1);
                            Constants.loadGlideImage(activity,  "", db_promo_user_user_image, 0, R.drawable.female_under_val, 1);
                    }

                    }
                } catch (Exception ignored) {
                }
                break;
            case 1397:
                try {
                    // The hobbies card goes only once AppState reports hobbies as "Y".
                    if (AppState.getInstance().hobbiesinterest.equalsIgnoreCase("Y"))
                        updateAdapter(6, "");
                } catch (Exception ignored) {
                }
                break;
            case 1386:
            case 1388:
            case 1389:
            case 1403: {
                try {
                    // Reloads the matches row for the same code.
                    callMatchesApi(requestCode);
                } catch (Exception ignored) {
                }
            }
            break;

            case 1:
            case 2:
            case 6:
            case 1270:
            case 1274:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                try {
                    // Communication results: after a mailbox visit started from the dashboard the
                    // whole awaiting row reloads; otherwise an ERRCODE of 0, or none, removes the
                    // handled card.
                    if (((HomeScreen) activity).fromDashboardClick)
                        getFourthSlabValues();
                    else {
                        Bundle b = intent.getExtras();
                        if (b != null && b.getInt("ERRCODE", 0) == 0)
                            removeMailItem();
                    }
                } catch (Exception ignored) {
                }
                break;


            case 1513:
                try {
                    // A result of type "5" asks the host to refresh its matches.
                    if(resultCode == Activity.RESULT_OK) {
                        if (intent.getStringExtra("type").equals("5"))
                            ((HomeScreen) activity).matches_call();
                    }
                } catch (Exception ignored) {
                }
                break;

            case 1501:
                try {
                    getMLFMMatches();
                } catch (Exception ignored) {
                }
                break;

            case 1300:
                try {
                    getwhoShortlistedMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1287:
                try {
                    getSuggestedMatches();
                } catch (Exception ignored) {
                }
                break;
            case 1349:
                try {
                    getDiscoverCounts();
                } catch (Exception ignored) {
                }
                break;
            case 5001:
                try {
                    // Only a SHORTLISTEI intermediate page opens the shortlisted tab.
                    if (resultCode == Activity.RESULT_OK && getActivity() instanceof HomeScreen && intent != null && intent.getExtras() != null) {
                        String pageType = intent.getExtras().getString("IntermediatePageType");
                        if (pageType != null && !pageType.trim().equals("") && pageType.equals("SHORTLISTEI"))
                            ((HomeScreen) activity).openSelectedMatchesTab(9);
                    }
                } catch (Exception ignored) {
                }
                break;

            case 1512:
                try {
                    AppState.getInstance().HORO_MATRIIDS_ST_LIMIT = 0;
                    getHoroMatchesList();
                } catch (Exception ignored) {
                }
                break;


            case 1387:
                try {
                    callOnlineMatchesApi();
                } catch (Exception ignored) {
                }
                break;
            case 1390:
                try {
                    callWhoViewedMyProfileApi();
                } catch (Exception ignored) {
                }
                break;
            case 1385:
                try {
                    // onResume does not restart the daily timer after this.
                    isDailyRecomCalled = false;
                } catch (Exception ignored) {
                }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = getContext();
        // activity is set only when the host is a HomeScreen; other hosts leave it null, and most
        // methods here use it.
        if (context instanceof HomeScreen) {
            activity = (Activity) context;
        }
    }


    // Handles clicks on the dashboard promo views and the side menu; ignored while offline.
    @Override
    public void onClick(View view) {
        if (Config.getInstance().isNetworkAvailable() && getActivity() != null) {
            switch (view.getId()) {
                case R.id.db_promo_add_linear:
                case R.id.db_promo_add_image:
                case R.id.header_img:
                case R.id.db_promo_user_user_image:
                    // Without a photo the add-photo screen opens through the host activity (1396);
                    // with one, ManagePhotos opens from this fragment (1398).
                    String currentMemberPhotoAvail = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "Photo_available", "N");
                    if (currentMemberPhotoAvail.equalsIgnoreCase("N")) {
                        Intent addpic_activity = new Intent(getActivity(), AddPhotoScreen.class);
                        addpic_activity.putExtra("AddPhotoPageSource", "DashboardFragment");
                        getActivity().startActivityForResult(addpic_activity, 1396);
                    } else {
                        Intent intent = new Intent(getActivity(), ManagePhotos.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("page_type", 1079);
                        startActivityForResult(intent, 1398);
                    }
                    break;
                case R.id.db_promo_hamber_image:
                case R.id.db_promo_hamber_image_parent:
                case R.id.userDetail:
                    // The hamburger toggles the drawer. Before opening it refreshes the paid or
                    // free header, the CBS promo and the call history, then opens the drawer in
                    // code, since onCreateView locks it against swipes.
                    if (binding.composeDrawer.isDrawerOpen(GravityCompat.START)) {
                        binding.composeDrawer.closeDrawer(GravityCompat.START);
                    } else {
                        AnalyticsManager.sendEvent("Dashboard", "Dashboard Menu Click", "Arrow icon");
                        if (AppState.getInstance().getMemberType().equals("P")) {
                            if (is_member_detail_success) {
                                menuPaidLayout.setVisibility(View.GONE);
                            }
                            if (memberShipParser != null && memberShipParser.MEMBERSHIPDET != null) {
                                String Membershipvalidity = memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY;
                                String[] membershipDays = Membershipvalidity.split("\\s+");
                                // Validity under 30 days, e.g. "12 days", shows the renew button
                                // and the pending label; otherwise the last renewal date is shown
                                // when known.
                                if (membershipDays != null && membershipDays.length > 0 && Integer.parseInt(membershipDays[0]) < 30) {
                                    expireDateTxt.setVisibility(View.VISIBLE);
                                    mn_promo_iv.setVisibility(View.VISIBLE);
                                    menuUpgradeBtn.setVisibility(View.VISIBLE);
                                    menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
                                    menuUpgradeBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                    menuUpgradeBtn.setText(activity.getString(R.string.lp_rnew_accnt));
                                    db_promo_upgrade_linear.setVisibility(View.GONE);
                                    db_promo_upgrade_pending_tv.setVisibility(View.VISIBLE);
                                } else {
                                    String lastRenewed = memberShipParser.MEMBERSHIPDET.LASTRENEWED;
                                    if (!(lastRenewed == null || lastRenewed.equals(""))) {
                                        expireDateTxt.setVisibility(View.VISIBLE);
                                        expireDateTxt.setText("Premium member since " + memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                                    }
                                }
                            }
                        } else {
                            menuPaidLayout.setVisibility(View.GONE);
                            if (new PreferenceStore().getValue("MENU_PKG_OFFER") != null && !new PreferenceStore().getValue("MENU_PKG_OFFER").toString().isEmpty()) {
                                String offerInfo = new PreferenceStore().getValue("MENU_PKG_OFFER").toString();
                                expireDateTxt.setText(Constants.fromAppHtml(offerInfo));
                                menuUpgradeBtn.setVisibility(View.VISIBLE);
                                menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
                            }
                        }

                        // A non-empty CBS count shows the CBS promo with its count and domain.
                        if (!AppState.getInstance().CBSMATCHINGCOUNT.equals("")) {
                            cbs_promo_layout.setVisibility(View.VISIBLE);
                            CBSCONTENT.setText(AppState.getInstance().CBSMATCHINGCOUNT);
                            CBSDOMAIN.setText(AppState.getInstance().CBSDOMAIN);
                            if (AppState.getInstance().CBSTHUMBURL != null && !AppState.getInstance().CBSTHUMBURL.equals(""))
                            {
                                CBSTHUMBURL.setVisibility(View.GONE);
                                Constants.loadGlideImage(getActivity().getApplicationContext(), AppState.getInstance().CBSTHUMBURL, CBSTHUMBURL, -1, -1, 4);
                            }
                            else
                            {
                                CBSTHUMBURL.setVisibility(View.GONE);
                            }
                        }
                        // The call-history answer only redraws the drawer menu.
                        getCallsListApi(RetroApiCall,0);
                        binding.composeDrawer.openDrawer(GravityCompat.START);
                    }

                    break;
                case R.id.db_promo_trust_tv:
                    // The trust line's current text decides the target: the rewards text opens
                    // rewards, anything else the badge screen.
                    if (db_promo_trust_tv.getText().toString().equals(activity.getResources().getString(R.string.lp_getrewards))) {
                        Intent intent = new Intent(activity, RewardsActivity.class);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("MatrimonyRewardSource", "Dashboard", "Click");
                    } else {
                        AnalyticsManager.sendEvent("TrustBadge", "get identity badge", "dashboard-Click");
                        Intent badgeIntent = new Intent(activity, TrustBadgeTabsActivity.class);
                        badgeIntent.putExtra("FromPage", "Intermediate");
                        startActivity(badgeIntent);
                    }

                    break;
                case R.id.db_promo_upgrade_tv:
                case R.id.menuUpgradeBtn:
                    String activity_name = "Left Menu";
                    String click_action = "YourPersonalizedOffer";
                    String click_label = "Click";
                    // Free members ("F"): a personalized-offer label with a stored offer URL opens
                    // the offer page and marks it clicked, and the break inside the if leaves the
                    // whole switch. Otherwise the upgrade screen opens.
                    if(MemberTypeChecker2.isMemberType("F")){
                        String eprPayUrl = (String) PrefsReader.getPref("EPRPAYMENTURL", "");
                        if (eprPayUrl != null && !eprPayUrl.isEmpty()) {
                            String textBtn = menuUpgradeBtn.getText().toString();
                            String eprPayUrlPromotxt = getActivity().getResources().getString(R.string.personalized_offer);
                            if (textBtn.equalsIgnoreCase(eprPayUrlPromotxt)) {
                                new PreferenceStore().putValue("OFFERCTACLICKED", true);
                                binding.toolbarContent.redDotIcon.setVisibility(View.GONE);
                                Intent eprIntent = new Intent(getActivity(), PaymentPromoIntermediatePage.class);
                                eprIntent.putExtra("EPRpatmentUrl", eprPayUrl);
                                eprIntent.putExtra("fromPage", "Dashboard");
                                startActivity(eprIntent);
                                AnalyticsManager.sendEvent(activity_name, click_action, click_label);
                                break;
                            }
                        }
                        String eventCategory = "Menu - Upgrade Account";
                        GAVariables.EVENT_CATEGORY = eventCategory;
                        AnalyticsManager.sendEvent(eventCategory, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        Intent upgradeIntent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                        upgradeIntent.putExtra("source", "2");
                        startActivity(upgradeIntent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("BotNav", "Menu", "UPGRADE ACCOUNT");
                        break;
                    }
                    // Other members: a renew label opens the upgrade screen, any other label the
                    // settings screen.
                    String upgradebtnTxt = getActivity().getResources().getString(R.string.dash_renew);
                    if (menuUpgradeBtn.getText().toString().equalsIgnoreCase(upgradebtnTxt)) {
                        String eventCategory = "Menu - Renew Account";
                        GAVariables.EVENT_CATEGORY = eventCategory;
                        AnalyticsManager.sendEvent(eventCategory, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        Intent upgradeIntent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                        upgradeIntent.putExtra("source", "2");
                        startActivity(upgradeIntent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("BotNav", "Menu", "UPGRADE ACCOUNT");
                    } else {
                        Intent setingIntent = new Intent(activity, SettingsFragment.class);
                        setingIntent.putExtra("FRM", "FRM_DASHBOARD");
                        activity.startActivity(setingIntent);
                    }
                    break;
                case R.id.db_promo_upgrade_pending_tv:
                    Intent setingsIntent = new Intent(activity, SettingsFragment.class);
                    setingsIntent.putExtra("FRM", "FRM_DASHBOARD");
                    activity.startActivity(setingsIntent);
                    break;
                case R.id.mn_view_profile_parent_linear:
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-viewed-you");
                    ((HomeScreen) activity).changeMenu(R.id.action_home, 4);
                    ((HomeScreen) activity).fromDashboardClick = true;
                    ((HomeScreen) activity).dashboardRequestType = 1390;
                    break;
                case R.id.mn_resp_received_parent_linear:
                    // The pending counter opens the mailbox and records 1270, which the rebuilt
                    // view replays to reload the awaiting row.
                    Bundle dashPendingBundle = new Bundle();
                    dashPendingBundle.putInt("fromLeftMenu", 1);
                    dashPendingBundle.putBoolean("FROMDASHBOARD", true);
                    dashPendingBundle.putInt("RequestType", 1270);
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-InboxPending");
                    HomeScreen.callMailBox(dashPendingBundle);
                    ((HomeScreen) activity).fromDashboardClick = true;
                    ((HomeScreen) activity).dashboardRequestType = 1270;
                    break;
                case R.id.mn_accepted_received_parent_linear:
                    Bundle dashcontactBundle = new Bundle();
                    dashcontactBundle.putInt("fromLeftMenu", 1);
                    dashcontactBundle.putBoolean("FROMDASHBOARD", true);
                    dashcontactBundle.putInt("RequestType", 1271);
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-InboxAccepted");
                    HomeScreen.callMailBox(dashcontactBundle);
                    ((HomeScreen) activity).fromDashboardClick = true;
                    ((HomeScreen) activity).dashboardRequestType = 1271;
                    break;
                case R.id.menu_back_arrow:
                    closeDrawer();
                    break;
                case R.id.linear_femalesafety:
                case R.id.iv_femalesafety:
                    Intent privacyIntent = new Intent(mcontext, ExploreWebViewActivity.class);
                    privacyIntent.putExtra("ExploreUrlData", AppState.getInstance().PrivacylandingUrl);
                    privacyIntent.putExtra("WebViewTymlivepe", 1613);
                    startActivity(privacyIntent);
                    AnalyticsManager.sendEvent("FemaleSafety" + "-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "Menu-Click");
                    break;
                case R.id.cbs_promo_layout:
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CBS BANNER");
                    Intent intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("HoroUrlData", AppState.getInstance().CBSURL);
                    intent.putExtra("WebViewTymlivepe", 1229);
                    intent.putExtra("VIEWMATRIID", AppState.getInstance().getMemberMatriID().toUpperCase());
                    startActivity(intent);
                    break;
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout and sets up the list, titles, drawer and header. On first creation
        // it builds the adapter and sends requests; on a recreated view it reattaches the kept
        // adapter, refreshes the completion row and replays any row tap recorded by
        // navigateScreen.
        binding = DataBindingUtil.inflate(inflater, com.seldenor.R.layout.fragment_dashboard, container, false);

        mRecyclerView = binding.recyclerView;

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The listener calls callSlabsApi whenever scrolling settles.
        mRecyclerView.addOnScrollListener(scrollListener);

        // Read before setupAdapter, whose row order depends on its parity.
        loginCount = (Integer) new PreferenceStore().getValue("PREF_TOTAL_LAUNCH_COUNT", 0);

        mDiscoverTitle = getResources().getString(com.seldenor.R.string.lp_discover);
        mNewMatchesTitle = getResources().getString(com.seldenor.R.string.dash_new_matches);
        mViewedMyProfileTitle = getResources().getString(com.seldenor.R.string.dash_viewed_your_profile);
        mAwaitingTitle = getResources().getString(com.seldenor.R.string.dash_awaiting_your_response_header);
        mAwaitingRemTitle = getResources().getString(com.seldenor.R.string.dash_awaiting_reminder);
        mOnlineMatchTitle = getResources().getString(com.seldenor.R.string.dash_online_matches);
        mExtendedTitle = getResources().getString(com.seldenor.R.string.dash_extended_matches);
        mPremiumTitle = getResources().getString(com.seldenor.R.string.premium_members);
        mPPTitle = getResources().getString(com.seldenor.R.string.dash_slot2_pp_title);
        mMutualTitle = getResources().getString(com.seldenor.R.string.mutual_matches);
        mDailyRecomTitle = getResources().getString(com.seldenor.R.string.daily_recommendations);
        mMLFMTitle = getResources().getString(com.seldenor.R.string.mlfm_dash);
        horoscopeMatchTitle = getResources().getString(com.seldenor.R.string.horoscopeMatchTitle);
        matches = getResources().getString(com.seldenor.R.string.dash_matches_title);
        explore_bm_title = getResources().getString(R.string.explore_bm);

        short_listed_you = getResources().getString(com.seldenor.R.string.short_listed_you);
        short_listed_by = getResources().getString(com.seldenor.R.string.short_listed_by);
        String EnableRewards = (String) new PreferenceStore().getValue("EnableRewards", "0");
        String RewardUserType = (String) new PreferenceStore().getValue("RewardUserType", "");
        // Rewards enabled for user type A, B or C switch the wedding row title to its rewards
        // variant.
        if ((EnableRewards != null && !EnableRewards.equals("")) && EnableRewards.equals("1")) {
            if ((RewardUserType != null && !RewardUserType.equals(""))
                    && (RewardUserType.equals("A") || RewardUserType.equals("B") || RewardUserType.equals("C"))) {
                mWeddingpartnerTitle = getResources().getString(com.seldenor.R.string.lp_reward_wedding_service);
            } else {
                mWeddingpartnerTitle = getResources().getString(com.seldenor.R.string.lp_wedding_service);
            }

        } else {

            mWeddingpartnerTitle = getResources().getString(com.seldenor.R.string.lp_wedding_service);
        }


        // Read before setupAdapter, which decides from it whether the mutual row loads.
        mutualMatchFlag = (Integer) new PreferenceStore("RememberPassword").readValue("DashMutualMatchFlag", 0);

        if (snapAdapter == null) {
            // First creation on this instance: the lazy-row flags are cleared and every row is
            // built.
            slab5Called = false;
            slab6Called = false;
            slab8Called = false;
            slab10Called = false;
            slab11Called = false;
            setupAdapter();
        } else {
            mRecyclerView.setAdapter(snapAdapter);
            getCompleteProfile(true);
            HomeScreen mHomeScreen = ((HomeScreen) activity);
            if (mHomeScreen.fromDashboardClick) {
                // Replays the row the member left through, e.g. 1390 reloads the viewed row; both
                // host fields are then cleared so it happens once.
                onActivityResult(mHomeScreen.dashboardRequestType, Activity.RESULT_OK, new Intent());
            }
            mHomeScreen.fromDashboardClick = false;
            mHomeScreen.dashboardRequestType = -1;
        }


        // Publishes this fragment as the listener for the static callFromEIIntermediate.
        mSearchListenerNew = mSearchListener;


        composeDrawer = binding.composeDrawer;
        binding.drawerContainerCompose.setNavigationItemSelectedListener(this);
        // Swipes cannot open the drawer; the hamburger opens it in code.
        binding.composeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.composeDrawer.addDrawerListener(this);

        header = binding.dashHeader.headerLayout;
        menuPaidLayout = header.findViewById(R.id.menuPaidLayout);
        menuUpgradeBtn = header.findViewById(R.id.menuUpgradeBtn);
        expireDateTxt = header.findViewById(R.id.expireDateTxt);
        mn_promo_iv = header.findViewById(R.id.mn_promo_iv);
        cbs_promo_layout = header.findViewById(R.id.cbs_promo_layout);
        CBSCONTENT = header.findViewById(R.id.CBSCONTENT);
        CBSDOMAIN = header.findViewById(R.id.CBSDOMAIN);
        CBSTHUMBURL = header.findViewById(R.id.CBSTHUMBURL);
        headerNameTxt = header.findViewById(R.id.headerNameTxt);

        View headerMatriProfile = binding.drawerContainerCompose.getHeaderView(0);
        header_img = headerMatriProfile.findViewById(R.id.header_img);
        menu_back_arrow = headerMatriProfile.findViewById(R.id.menu_back_arrow);
        // Replaces the lookup in the header layout above with the navigation header's view, so
        // setUserdetails writes the name here.
        headerNameTxt = headerMatriProfile.findViewById(R.id.headerNameTxt);
        menuMatriId = headerMatriProfile.findViewById(R.id.menu_matriID);

        paidcrown = binding.toolbar.findViewById(R.id.paidcrown);

        ((AppCompatBaseActivity) getActivity()).setSupportActionBar(binding.toolbar);

        mn_resp_received_parent_linear = header.findViewById(R.id.mn_resp_received_parent_linear);

        mn_accepted_received_parent_linear = header.findViewById(R.id.mn_accepted_received_parent_linear);

        mn_view_profile_parent_linear = header.findViewById(R.id.mn_view_profile_parent_linear);


        mn_resp_received_new_linear = header.findViewById(R.id.mn_resp_received_new_linear);
        mn_accepted_received_new_linear = header.findViewById(R.id.mn_accepted_received_new_linear);
        mn_viewed_new_linear = header.findViewById(R.id.mn_viewed_new_linear);

        mn_rsp_rec_val_tv = header.findViewById(R.id.mn_rsp_rec_val_tv);
        mn_rsp_rec_cnt_tv = header.findViewById(R.id.mn_rsp_rec_cnt_tv);
        mn_rsp_rec_v_tv = header.findViewById(R.id.mn_rsp_rec_v_tv);
        mn_rsp_rec_tv = header.findViewById(R.id.mn_rsp_rec_tv);

        mn_rsp_accept_val_tv = header.findViewById(R.id.mn_rsp_accept_val_tv);
        mn_rsp_acc_cnt_tv = header.findViewById(R.id.mn_rsp_acc_cnt_tv);
        mn_rsp_acc_v_tv = header.findViewById(R.id.mn_rsp_acc_v_tv);
        mn_acc_rec_tv = header.findViewById(R.id.mn_acc_rec_tv);

        mn_rsp_vp_val_tv = header.findViewById(R.id.mn_rsp_vp_val_tv);
        mn_viewed_cnt_tv = header.findViewById(R.id.mn_viewed_cnt_tv);
        mn_viewed_v_tv = header.findViewById(R.id.mn_viewed_v_tv);
        linear_femalesafety = header.findViewById(R.id.linear_femalesafety);
        iv_femalesafety = header.findViewById(R.id.iv_femalesafety);
        // These listeners route taps into onClick, which ignores them while offline.
        binding.toolbarContent.userDetail.setOnClickListener(this);

        ToolbarPromoDashboardBinding dashCollapsing = binding.dashCollapsing;
        db_promo_add_linear = dashCollapsing.dbPromoAddLinear;
        db_promo_promo_cnt_tv = dashCollapsing.dbPromoPromoCntTv;
        db_promo_user_name_tv = dashCollapsing.dbPromoUserNameTv;
        db_promo_user_iv = dashCollapsing.dbPromoUserIv;
        db_promo_trust_tv = dashCollapsing.dbPromoTrustTv;
        db_promo_hamber_image = dashCollapsing.dbPromoHamberImage;
        db_promo_hamber_image_parent = dashCollapsing.dbPromoHamberImageParent;


        db_promo_upgrade_tv = dashCollapsing.dbPromoUpgradeTv;
        db_promo_user_user_image = dashCollapsing.dbPromoUserUserImage;
        db_promo_image_parent_relative = dashCollapsing.dbPromoImageParentRelative;

        db_promo_upgrade_linear = dashCollapsing.dbPromoUpgradeLinear;
        db_promo_upgrade_pending_tv = dashCollapsing.dbPromoUpgradePendingTv;
        db_promo_add_image = dashCollapsing.dbPromoAddImage;

        db_promo_upgrade_pending_tv.setOnClickListener(this);

        mn_view_profile_parent_linear.setOnClickListener(this);

        mn_resp_received_parent_linear.setOnClickListener(this);
        mn_accepted_received_parent_linear.setOnClickListener(this);
        db_promo_add_image.setOnClickListener(this);
        db_promo_add_linear.setOnClickListener(this);
        db_promo_trust_tv.setOnClickListener(this);
        db_promo_hamber_image.setOnClickListener(this);
        db_promo_hamber_image_parent.setOnClickListener(this);
        db_promo_upgrade_tv.setOnClickListener(this);
        db_promo_user_user_image.setOnClickListener(this);
        db_promo_image_parent_relative.setOnClickListener(this);
        linear_femalesafety.setOnClickListener(this);
        iv_femalesafety.setOnClickListener(this);
        binding.dashCollapsing.dbPromoHamberImage.setOnClickListener(this);


        menu_back_arrow.setOnClickListener(this);

        menuUpgradeBtn.setOnClickListener(this);

        header_img.setOnClickListener(this);

        cbs_promo_layout.setOnClickListener(this);


        // Runs once every header and drawer view is found, since it writes to them.
        setUserdetails();

        groupList = Config.getInstance().getMenuListItem();

        // The adapter receives groupList itself, so divider changes made in the click listener
        // show after notifyDataSetChanged.
        menuListAdapter = new DashBoardMenuAdapter(activity, (ArrayList) groupList);

        LinearLayoutManager linLaymanager = new LinearLayoutManager(activity);
        binding.menuRecycleView.setLayoutManager(linLaymanager);
        binding.menuRecycleView.setAdapter(menuListAdapter);

        // Counters are filled after their views are bound; onResume refreshes them.
        setCount();

        binding.appBar.setStateListAnimator(null);
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(getClass().getCanonicalName(), state.name());
                // Show the toolbar only while the app bar is collapsed
                if (state.equals(State.COLLAPSED)) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    // Recorded for onResume, which re-collapses or re-expands the bar to match.
                    AppbarStatus = true;
                } else if (state.equals(State.EXPANDED)) {
                    binding.toolbar.setVisibility(View.GONE);
                    AppbarStatus=false;
                }
                System.out.println("AppBarStateChangeListener " + state.name());
            }
        });


        menuListAdapter.setOnItemClickListener(new DashBoardMenuAdapter.OnclickListener() {
            @Override
            public void onClick(int i, View view) {
                // Help and wedding-service entries toggle their sub-list instead of opening a screen
                if (groupList.get(i).menuName == com.seldenor.R.string.lp_help
                        || groupList.get(i).menuName == com.seldenor.R.string.lp_weddingservice_partner) {

                    // Flips the tapped group's divider flag and clears every other one, so at most
                    // one group is open.
                    for (int j = 0; j < groupList.size(); j++) {
                        if (j == i && (
                                groupList.get(i).menuName == com.seldenor.R.string.lp_help
                                        || groupList.get(i).menuName == com.seldenor.R.string.lp_weddingservice_partner)) {
                            groupList.get(i).divider = !groupList.get(i).divider;
                        } else {
                            groupList.get(j).divider = false;
                        }
                    }

                    menuListAdapter.notifyDataSetChanged();
                } else {
                    onItemClick(view, i);
                }
            }

            @Override
            public void onSubClick(View view) {
                // A row of the open group's sub-list, routed by its name as the other rows
                onItemClick(view, -1);
            }
        });

        AnalyticsManager.sendScreenViewFA(activity, "Dashboard");
        // The photo is loaded last, once the header and drawer image views exist.
        setProfilePic();
        return binding.getRoot();
    }

    /**
     * Stops the daily-recommendation timer while paused; onResume restarts it when
     * isDailyRecomCalled is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (snapAdapter != null)
            snapAdapter.stopDailyRecomTimer();
    }

    @Override
    public void onReceiveError(int reqType, String response) {
        // A failed request leaves its dashboard slot empty, or falls back to another request
        try {
            switch (reqType) {
                case 1349:
                    showEmptySlot(SLOT_4_POSITION);
                    break;
                // Failures in the second row's chain move on: new matches fall back to online,
                // online to extended, and a failed extended request empties the row.
                case 1386:
                    callOnlineMatchesApi();
                    break;
                case 1387:
                    callMatchesApi(1388);
                    break;
                case 1388:
                    showEmptySlot(SLOT_2_POSITION);
                    break;
                case 1390:
                    showEmptySlot(SLOT_7_POSITION);
                    break;
                // The promotions request feeds three rows and the CBS menu entry, so all are
                // cleared.
                case 1391:
                    showEmptySlot(SLOT_9_POSITION, SLOT_7_PADDING);
                    showEmptySlot(SLOT_6_POSITION);
                    showEmptySlot(SLOT_0_POSITION);
                    AppState.getInstance().CBS_MENU_CNT = "";
                    AppState.getInstance().CBS_MENU_URL = "";
                    menuListAdapter.notifyDataSetChanged();
                    break;
                case 1389:
                    showEmptySlot(SLOT_8_POSITION);
                    break;
                case 1270:
                case 1274:
                    showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                    break;
                // 1287 and 1300 both feed slot 11; a failure of either empties it, unless the
                // suggested matches filled it.
                case 1287:
                    showEmptySlot(SLOT_11_POSITION);
                    break;
                case 1300:
                    if (suggestmatches.isEmpty()) showEmptySlot(SLOT_11_POSITION);
                    break;
                case 1500:
                    showEmptySlot(SLOT_10_POSITION);
                    break;
                case 1511:
                case 1512:
                    showEmptySlot(SLOT_12_POSITION);
                    break;
                case 1403:
                    showEmptySlot(SLOT_15_POSITION);
                    break;
                case 1502:
                    showEmptySlot(SLOT_16_POSITION);
                    break;
                case 1501:
                    showEmptySlot(SLOT_13_POSITION);
                    break;
                case 1016:
                    showEmptySlot(SLOT_17_POSITION);
                    break;
                // A failed first-time PM accept only closes its progress dialog.
                case 1306:
                    if (progressPM != null)
                        progressPM.dismiss();
                    break;

            }
        } catch (Exception e) {
            // ignored
        }
    }


    /**
     * Dispatches every answer by request code. Each answer first runs dynamicLanding, and the
     * first one with IntermediateCall 0 may start the CBS promo and the secure-connect page. Each
     * branch parses the body into its response class, checks the codes and fills or empties its
     * row; any exception, parse failures included, ends the handler with a printed stack trace.
     */
    @Override
    public void onReceiveResult(int type, Response response, String message) {
        try {
            dynamicLanding();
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
                // CBS status 2 always requests the promo and 5 only when Constants.checkCBSPromo
                // allows; the status is then reset and IntermediateCall set, so this block runs
                // once.
                if(AppState.getInstance().CBSSTATUS == 2)
                    Constants.callCBSPromo(RetroApiCall,mSearchListener);
                else if(AppState.getInstance().CBSSTATUS == 5){
                    if(Constants.checkCBSPromo()){
                        Constants.callCBSPromo(RetroApiCall,mSearchListener);
                    }
                }
                AppState.getInstance().CBSSTATUS = 0;
                AppState.getInstance().IntermediateCall = 1;
                // The secure-connect page opens once, then its flag is cleared.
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
                    ActionResponse mOngroupAction = ApiClient.getInstance().parseResponse(response, ActionResponse.class);
                    // Response code 1 removes the declined card; 2 shows the server message and
                    // reloads the awaiting row.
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
                    // The timer is stopped first, so a failed or short answer leaves it stopped.
                    loadingdailySecs = System.currentTimeMillis() - loadingdailyStart;
                    AnalyticsManager.sendTiming("Loading Time", loadingdailySecs, "Time taken for Daily Recommendations");
                    isDailyRecomCalled = false;
                    snapAdapter.stopDailyRecomTimer();
                    YetToViewResponse yetToViewResponse = ApiClient.getInstance().parseResponse(response, YetToViewResponse.class);
                    if (yetToViewResponse.RESPONSECODE == 1 && yetToViewResponse.ERRCODE == 0) {
                        dailyRecomList.clear();
                        for (int j = 0; j < yetToViewResponse.YETTOBEVIEWED.YETTOBEVIEWED_IDS.size(); j++) {
                            // Keeps only profiles with ACT 0; e.g. six IDs with two acted on leave
                            // four, and more than two remaining start the timer and fill the row.
                            if (yetToViewResponse.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(j).ACT == 0) {
                                dailyRecomList.add(yetToViewResponse.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(j));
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
                    ProfileSearchResponse mNewMatchesResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (mNewMatchesResult.RESPONSECODE == 1 && mNewMatchesResult.ERRCODE == 0) {
                        newMatchesList = new ArrayList<>();
                        newMatchesList = constructMatchesList(mNewMatchesResult, type);
                        // Fewer than three usable cards hand the row to online matches (1387); a
                        // failed answer does the same.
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
                    ProfileSearchResponse mOnlineMatchesResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (mOnlineMatchesResult.RESPONSECODE == 1 && mOnlineMatchesResult.ERRCODE == 0) {
                        // More than two results are needed before filtering, and fewer than three
                        // cards after it fall through to extended matches (1388).
                        if (mOnlineMatchesResult.TOTALRESULTS > 2) {
                            onlineList = new ArrayList<>();
                            ArrayList<ProfileResponse> searchList = mOnlineMatchesResult.SEARCHRES.get("PROFILE");
                            int mSearchListSize = searchList.size();
                            for (int i = 0; i < mSearchListSize; i++) {
                                ProfileResponse card = mOnlineMatchesResult.SEARCHRES.get("PROFILE").get(i);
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
                    ProfileSearchResponse mExtendedResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (mExtendedResult.RESPONSECODE == 1 && mExtendedResult.ERRCODE == 0) {
                        extendedList = new ArrayList<>();
                        extendedList = constructMatchesList(mExtendedResult, type);
                        // Last step of the chain: too few extended matches, or a failed answer,
                        // show a single partner-preference card tagged SLOT18 in this row.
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
                    // Set on any answer, success or not, so callSlabsApi stops asking.
                    slab6Called = true;
                    ProfileSearchResponse mPremiumResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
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
                    ProfileSearchResponse mViewedMyProfileResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (mViewedMyProfileResult.RESPONSECODE == 1 && mViewedMyProfileResult.ERRCODE == 0) {
                        // The drawer counters below use these values whether or not the row fills;
                        // the row needs more than two usable cards.
                        menu_viewed_count = mViewedMyProfileResult.MATCHINGCOUNT;
                        menu_viewed_new_count = mViewedMyProfileResult.NEWCOUNT;
                        whoViewedList = new ArrayList<>();
                        whoViewedList = constructMatchesList(mViewedMyProfileResult, type);
                        if (whoViewedList.size() > 2) {
                            Snap snap = new Snap(GravityCompat.START, AppState.getInstance().formatMatchCount(mViewedMyProfileResult.MATCHINGCOUNT) + " " + mViewedMyProfileTitle, whoViewedList, "SLOT7", 1, true, 1390, mViewedMyProfileResult.TOTALRESULTS);
                            snap.setNewProfileCount(mViewedMyProfileResult.NEWCOUNT);
                            snapAdapter.setSnap(SLOT_7_POSITION, snap);
                        } else {
                            showEmptySlot(SLOT_7_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_7_POSITION);
                    }

                    // Refreshes the drawer entries from the counts, hiding each at 0.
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
                    ProfileSearchResponse mMutualInterestResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (mMutualInterestResult.RESPONSECODE == 1 && mMutualInterestResult.ERRCODE == 0) {
                        // Needs more than two results before filtering and at least three cards
                        // after it.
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
                    ProfileSearchResponse mMLFMResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    // Same rule for MLFM, with the filter inline and the new count shown on the
                    // row.
                    if (mMLFMResult.RESPONSECODE == 1 && mMLFMResult.ERRCODE == 0 && mMLFMResult.TOTALRESULTS > 2) {
                        ArrayList<ProfileResponse> mlfmList = new ArrayList<>();
                        if (mMLFMResult.TOTALRESULTS > 0 && mMLFMResult.SEARCHRES != null) {
                            int mSearchListSize = mMLFMResult.SEARCHRES.get("PROFILE").size();
                            for (int i = 0; i < mSearchListSize; i++) {
                                ProfileResponse card = mMLFMResult.SEARCHRES.get("PROFILE").get(i);
                                if (card == null) continue;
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
                    CommunicationInboxResponse awaitingInboxresults = ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                    // The list is replaced before its size is checked, so removeMailItem and later
                    // actions use this answer's cards.
                    awaitingResponseList = new ArrayList<>();
                    awaitingResponseList = constructAwaitingResponseList(awaitingInboxresults, type);
                    AwaitingApiCall_Status = "PENDING_UNIFIED";
                    // An empty inbox tries the sent list unless that was already empty; the 1274
                    // branch mirrors this, so the pair settles on an empty row when both are
                    // empty.
                    if (awaitingResponseList.size() == 0) {
                        inbox_empty = true;
                        if (!sent_empty) {
                            getFourthSlabValues_sent();
                        } else {
                            showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                        }

                    } else {
                        // The inbox version carries the new pending count; the sent version below
                        // shows none.
                        Snap SLOT5 = new Snap(GravityCompat.START, mAwaitingTitle, awaitingResponseList, "SLOT5", 3, true, 1270, awaitingInboxresults.TOTALREC, SLOT_4_PADDING);
                        SLOT5.setNewProfileCount(received_count_new);
                        snapAdapter.setSnap(SLOT_5_POSITION, SLOT5);
                    }
                    break;
                case 1274:
                    loading_Awaiting_Response_Secs = System.currentTimeMillis() - loading_Awaiting_Response_Start;
                    AnalyticsManager.sendTiming("Loading Time", loading_Awaiting_Response_Secs, "Awaiting Response");
                    CommunicationInboxResponse awaitingInboxresultsResponse = ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                    AwaitingApiCall_Status = "AWAITING_REPLY_UNIFIED";
                    awaitingResponseList = new ArrayList<>();
                    awaitingResponseList = constructAwaitingResponseList(awaitingInboxresultsResponse, type);
                    if (awaitingResponseList.size() == 0) {
                        sent_empty = true;
                        if (!inbox_empty) {
                            getFourthSlabValues_inbox();
                        } else {
                            showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                        }

                    } else {
                        // The sent version uses the reminder title and request code 1274.
                        snapAdapter.setSnap(SLOT_5_POSITION, new Snap(GravityCompat.START, mAwaitingRemTitle, awaitingResponseList, "SLOT5", 3, true, 1274, SLOT_4_PADDING));
                    }


                    break;
                case 1349:
                    Discover_matches_list = ApiClient.getInstance().parseResponse(response, DiscoverListResponse.class);
                    if (Discover_matches_list.RESPONSECODE == 1 && Discover_matches_list.ERRCODE == 0) {
                        ArrayList<App> discoverApps = new ArrayList<>();
                        if (Discover_matches_list.DISCOVERLISTALL != null && Discover_matches_list.DISCOVERLISTALL.size() > 0) {
                            for (int i = 0; i < Discover_matches_list.DISCOVERLISTALL.size(); i++) {
                                DiscoverListResponse.DiscoverCategory discoverItem = Discover_matches_list.DISCOVERLISTALL.get(i);
                                // Each discover label has its own title, and its own icon for items with and without new profiles
                                int titleRes = 0, newCountIcon = 0, defaultIcon = 0;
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
                                // A tile appears only for a known label with results; e.g. label
                                // "2" with 40 results and 3 new shows the star tile with its
                                // new-count icon.
                                if (titleRes != 0 && discoverItem.TOTALRESULTS > 0) {
                                    discoverApps.add(new App(activity.getResources().getString(titleRes),
                                            discoverItem.NEWCOUNT > 0 ? newCountIcon : defaultIcon,
                                            discoverItem.TOTALRESULTS, discoverItem.NEWCOUNT,
                                            String.valueOf(discoverItem.LABEL)));
                                }
                                // Set inside the loop, so each pass redraws the row with the tiles
                                // gathered so far, and the count passed is the last item's total.
                                snapAdapter.setSnap(SLOT_4_POSITION, new Snap(GravityCompat.START, mDiscoverTitle, discoverApps, "SLOT4", 2, true, 1349, discoverItem.TOTALRESULTS));
                            }
                        } else {
                            showEmptySlot(SLOT_4_POSITION);
                        }
                    } else {
                        showEmptySlot(SLOT_4_POSITION);
                    }
                    break;
                case 1391:
                    DashboardResponse dashboardResults = ApiClient.getInstance().parseResponse(response, DashboardResponse.class);
                    if (dashboardResults.RESPONSECODE == 1 && dashboardResults.ERRCODE == 0) {
                        // Hands the whole answer to AppState before the rows are built.
                        AppState.getInstance().DashboardPaymentPromoList(dashboardResults);
                        try {
                            // A free-member header text fills the row at SLOT_0_POSITION; a
                            // missing one empties it.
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
                            // The links are kept for later rebuilds in onResume and after a
                            // door-step tap.
                            mPromotionsObj = dashboardResults.PROMOTION;
                            productPromotionList.clear();
                            productPromotionList = constructProductPromos();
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
                            // Items before the one with ID "10" clear the CBS menu values, so the
                            // values stay set only when such an item exists.
                            if (explore_bm_list.size() > 0) {
                                // The explore row is tagged SLOT19 and lives at SLOT_18_POSITION.
                                snapAdapter.setSnap(SLOT_18_POSITION, new Snap(GravityCompat.START, explore_bm_title, explore_bm_list, "SLOT19", 9, false, -1, 0));
                                for(int i=0;i<explore_bm_list.size();i++){
                                    if(explore_bm_list.get(i).ID != null && explore_bm_list.get(i).ID.equals("10")){
                                        PreferenceStore.getNamed("RememberPassword").put("EXPLOREBM",AppState.getInstance().EXPLOREBM_PARAM);
                                        AppState.getInstance().CBS_MENU_CNT = explore_bm_list.get(i).LEFTMENU;
                                        AppState.getInstance().CBS_MENU_URL = explore_bm_list.get(i).URL;
                                        menuListAdapter.notifyDataSetChanged();
                                        // This break leaves only the loop. Once an EXPLORE item
                                        // with ID "10" is found, the remaining items are skipped
                                        // and the steps further down still run.
                                        break;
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
                        // The chatbot flag is cleared on every successful answer and set again
                        // only when enabled; each enabled answer appends one more row after the
                        // last index.
                        PreferenceStore.getDefault().put("CHATBOTENABLE", 0);
                        if (dashboardResults.CHATBOTENABLESTATUS == 1) {
                            snapAdapter.addSnap(new Snap(GravityCompat.START, "", getPlaceholderApps(), "SLOT20", 2, false, -1, getPlaceholderApps().size()));
                            PreferenceStore.getDefault().put("CHATBOTENABLE", 1);
                            if (AppState.getInstance().CHATBOT_PARAM != null && !AppState.getInstance().CHATBOT_PARAM.equals("") && !AppState.getInstance().CHATBOT_PARAM.equals("null")) {
                                PreferenceStore.getNamed("RememberPassword").put("CHATBOTPARAM", AppState.getInstance().CHATBOT_PARAM);
                            } else
                                AppState.getInstance().CHATBOT_PARAM = (String) PreferenceStore.getDefault().getOrDefault("CHATBOTPARAM", "");

                        }
                        promotionList.clear();
                        // The promotion row at SLOT_9_POSITION shows the single card
                        // constructPromoList drew.
                        promotionList = constructPromoList(dashboardResults, type);
                        if (promotionList.size() > 0) {
                            snapAdapter.setSnap(SLOT_9_POSITION, new Snap(GravityCompat.START, "", promotionList, "SLOT9", 6, false, 1391, dashboardResults.TOTALREC, SLOT_7_PADDING));
                        } else {
                            showEmptySlot(SLOT_9_POSITION, SLOT_7_PADDING);
                        }
                        // Privacy fields are copied to AppState for other screens; without them
                        // all four become empty strings, which also hides the drawer safety entry
                        // below.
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

                        // The drawer safety entry shows the menu image whenever AppState holds
                        // one.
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
                        // A failed promotions answer empties both promo rows, keeping the product
                        // row's greeting title, and the free-member row.
                        snapAdapter.setSnap(SLOT_9_POSITION, new Snap(GravityCompat.START, "", new ArrayList<>(), "SLOT_EMPTY", 2, false, -1, SLOT_7_PADDING));
                        snapAdapter.setSnap(SLOT_6_POSITION, new Snap(GravityCompat.START, GetPromoHeader(), new ArrayList<>(), "SLOT_EMPTY", 2, false, -1, SLOT_7_PADDING));
                        showEmptySlot(SLOT_0_POSITION);
                    }
                    break;
                case 1190:
                    StatusResponse orgInstResponse = null;
                    try {
                        orgInstResponse = ApiClient.getInstance().parseResponse(response,StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A successful organisation or college update opens BulkAcceptActivity with
                    // "108" for a college query and "119" otherwise; its 111 result then removes
                    // the matching card through isOrgInstUpdateBool.
                    if(orgInstResponse.RESPONSECODE ==1 && orgInstResponse.ERRCODE == 0){
                        isOrgInstUpdateBool = true;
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
                    BaseResponse eliteInterestResponse = ApiClient.getInstance().parseResponse(response, BaseResponse.class);
                    if (eliteInterestResponse.RESPONSECODE == 1 && eliteInterestResponse.ERRCODE == 0) {
                        Toast.makeText(activity, "Thank you for your interest. We will get in touch with you shortly", Toast.LENGTH_LONG).show();
                        AppState.getInstance().eliteinterestcheck = true;
                    }
                    break;
                case 1502:
                    // Any parsed answer, successful or not, ends by setting the host's
                    // isWeddingApiCalled.
                    weddingServicesListParser = ApiClient.getInstance().parseResponse(response, SiteBannerResponse.class);
                    if (weddingServicesListParser.RESPONSECODE == 1 && weddingServicesListParser.ERRCODE == 0) {
                        ((HomeScreen) activity).weddingservicelist = new ArrayList<>();
                        weddingservicelistshuffled = new ArrayList<>();
                        ArrayList<App> partnerApps = new ArrayList<>();
                        // Rewards banners are held aside and placed first only when rewards are
                        // enabled for user type A, B or C; other entries go both to the host's
                        // list, with 720x300 images, and to this row, with 672x240 images.
                        if (weddingServicesListParser.site != null && weddingServicesListParser.site.size() > 0) {
                            App helperAd = null;
                            for (int i = 0; i < weddingServicesListParser.site.size(); i++) {
                                if (weddingServicesListParser.site.get(i).name != null && !weddingServicesListParser.site.get(i).name.equals("")) {
                                    if (weddingServicesListParser.site.get(i).name.equals("RewardsBanner")) {
                                        String Rewardenable = (String) PreferenceStore.getDefault().getOrDefault("EnableRewards", "0");
                                        String RewardType = (String) PreferenceStore.getDefault().getOrDefault("RewardUserType", "");
                                        if (Rewardenable != null && !Rewardenable.equals("") && Rewardenable.equals("1") && RewardType != null && !RewardType.equals("") && (RewardType.equals("A") || RewardType.equals("B") || RewardType.equals("C"))) {
                                            helperAd = new App(weddingServicesListParser.site.get(i).id, "Dashboard/" + weddingServicesListParser.site.get(i).name,  weddingServicesListParser.site.get(i).image720x300, weddingServicesListParser.site.get(i).url);
                                        }
                                    }else{
                                        ((HomeScreen) activity).weddingservicelist.add(new App(weddingServicesListParser.site.get(i).id, "Dashboard/" + weddingServicesListParser.site.get(i).name, weddingServicesListParser.site.get(i).image720x300,  weddingServicesListParser.site.get(i).url));
                                        partnerApps.add(new App(weddingServicesListParser.site.get(i).id, "Dashboard/" + weddingServicesListParser.site.get(i).name, weddingServicesListParser.site.get(i).image672x240, weddingServicesListParser.site.get(i).url));
                                    }
                                }
                            }
                            if (helperAd != null)
                                weddingservicelistshuffled.add(helperAd);
                            weddingservicelistshuffled.addAll(partnerApps);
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
                    // The CBS promo answer goes to CbsPromo as JSON inside a bundle.
                    CbsPromoPopupResponse productPromoResponse = ApiClient.getInstance().parseResponse(response, CbsPromoPopupResponse.class);
                    if (productPromoResponse.RESPONSECODE == 1 && productPromoResponse.ERRORCODE == 0) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), CbsPromo.class);
                        String profileData = ApiClient.getInstance().buildGson().toJson(productPromoResponse);
                        Bundle bundle = new Bundle();
                        bundle.putString("APIResults", profileData);
                        intent.putExtra("cbspromo", bundle);
                        startActivity(intent);
                    }
                    break;
                case 1603:
                    CommunicationCountResponse promoClickCountResult = ApiClient.getInstance().parseResponse(response, CommunicationCountResponse.class);
                    if (promoClickCountResult.RESPONSECODE == 1 && promoClickCountResult.ERRCODE == 0) {

                        Toast.makeText(activity, Constants.fromAppHtml(promoClickCountResult.MESSAGE), Toast.LENGTH_LONG).show();
                        // The door-step promo is gone from the rebuilt list because this flag is
                        // now set.
                        clicked_doorstep = true;
                        AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "DoorStepCollectionClick");
                        try {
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
                    NotesResponse notesResponse = ApiClient.getInstance().parseResponse(response, NotesResponse.class);
                    if(notesResponse.RESPONSECODE ==1 && notesResponse.ERRCODE ==0 ){
                        if(notesResponse.TOTALRESULTS>0){
                            // The notes total is stored for the drawer menu, which is redrawn to
                            // show it.
                            PreferenceStore.getDefault().put("DASH_NOTES_COUNT",notesResponse.TOTALRESULTS);
                            menuListAdapter.notifyDataSetChanged();
                        }else{
                            PreferenceStore.getDefault().put("DASH_NOTES_COUNT",0);
                            menuListAdapter.notifyDataSetChanged();
                        }

                    }
                    break;
                case 1259:
                    // Fills the drawer's plan details from the membership answer: validity text,
                    // contacts left, and SMS count.
                    memberShipParser = ApiClient.getInstance().parseResponse(response, MembershipDetailsResponse.class);
                    if(memberShipParser.RESPONSECODE ==1 && memberShipParser.ERRCODE ==0){
                        is_member_detail_success = true;
                        // ASTROMATCH in the add-on package turns on AppState's Astrocheck.
                        if(memberShipParser.ADDONPKG.ASTROMATCH!=null){
                            AppState.getInstance().Astrocheck = true;
                        }
                        TextView phonenoleft = (TextView) header.findViewById(R.id.phonenoleft);
                        TextView phoneplandays = (TextView) header.findViewById(R.id.plandays);
                        TextView smsleftno = (TextView) header.findViewById(R.id.smsleft);
                        expireDateTxt.setText(String.format(activity.getResources().getString(R.string.membership_expires_days), memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY));
                        // With "/" in COUNTLEFT both counts are split and their first parts used;
                        // left = TOTALCOUNT - COUNTLEFT, floored at 0, so "50" and "20" give 30.
                        if (memberShipParser.MOBILENOCNT.COUNTLEFT.contains("/")) {
                            String[] arraytot;
                            String[] arraycnt;
                            String[] sms;
                            int left = 0;
                                arraytot = memberShipParser.MOBILENOCNT.COUNTLEFT.split("/");
                                arraycnt = memberShipParser.MOBILENOCNT.TOTALCOUNT.split("/");
                                sms = memberShipParser.SMSCOUNT.COUNTLEFT.split("/");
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
                    // Same paid or free header update as the hamburger tap in onClick, applied as
                    // soon as the details arrive.
                    if(AppState.getInstance().getMemberType().equals("P")){
                        if(is_member_detail_success){
                            menuPaidLayout.setVisibility(View.GONE);
                        }

                        if (memberShipParser!=null && memberShipParser.MEMBERSHIPDET != null) {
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
                    ProfileSummaryResponse profileSummaryResponse = ApiClient.getInstance().parseResponse(response, ProfileSummaryResponse.class);
                    if (profileSummaryResponse.ERRORCODE == 0 && profileSummaryResponse.RESPONSECODE == 1) {
                        // The profile-summary intermediate page is skipped when diy_check or the
                        // failure flag is set.
                        if (!AppState.getInstance().diy_check && !(AppState.getInstance().Failure_flag == 1)) {
                            String personalInfo = ApiClient.getInstance().buildGson().toJson(profileSummaryResponse);
                            makeInterestacceptfragcall(personalInfo, 3);
                        }
                    }
                    break;
                case 1306:
                    CommunicationInboxResponse inboxResults = ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                    if (inboxResults.ERRCODE == 0 && inboxResults.RESPONSECODE == 1) {
                        // Copies the first record's labels, IDs and counts, then opens the reply
                        // screen for the card stored in temp_pos_accept.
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
                        // Request code 2 with actiontype 1 marks the reply screen as a first PM
                        // accept; its result reaches the communication branch of onActivityResult.
                        callReplyActivityFirstTime(2, 1, awaitingResponseList);
                    } else {
                        Toast.makeText(activity, "" + inboxResults.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();
                        progressPM.dismiss();
                    }

                    break;
                case 1013:
                    SearchUrlBuilder mUrlBuilders = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                    if (mUrlBuilders.RESPONSECODE == 1 && mUrlBuilders.ERRCODE == 0) {

                        // Age limits must parse as integers; a bad value throws and leaves every
                        // later field and request of this branch undone.
                        AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(mUrlBuilders.MEMBERPREF.AGE.FROM);
                        AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(mUrlBuilders.MEMBERPREF.AGE.TO);
                        // Missing heights default to 1 and 37; missing marital status becomes {1},
                        // religion 1, and each list below [0]. Only the first entry of each list
                        // is checked for emptiness.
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

                        // The preference and city URLs are rebuilt from the new values, then new
                        // matches (1386) are requested with them.
                        AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(mUrlBuilders.MEMBERPREF);
                        SearchUrlBuilder.ConstructFeaturedPPUrl(mUrlBuilders.MEMBERPREF);
                        SearchUrlBuilder.constructNodePPUrl(mUrlBuilders.MEMBERPREF);

                        if(!slab3Called)
                            getDiscoverCounts();

                        // Both matching URLs copy the freshly built preference URL, which
                        // callOnlineMatchesApi and callMatchesApi read.
                        AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(mUrlBuilders.MEMBERPREF);

                        PreferenceStore.getDefault().put("Member_City_Url", AppState.getInstance().Member_City_Url);
                        callMatchesApi(1386);
                    } else {
                        // Error Message
                        AnalyticsManager.sendErrorCode(mUrlBuilders.ERRCODE, "", TAG);
                    }

                    break;
                // Answers to generic card actions sent with their action ID as request code:
                // success removes the card, failure shows the message and reloads the awaiting
                // row.
                case 4:
                case 7:
                case 11:
                    ActionResponse action = ApiClient.getInstance().parseResponse(response, ActionResponse.class);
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
                    ProfileSearchResponse mDPPELITEResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    // More than three elite results open intermediate page 5; otherwise the elite
                    // intermediate screen opens on launches whose count is divisible by six.
                    if (mDPPELITEResult.ERRCODE == 0 && mDPPELITEResult.RESPONSECODE == 1 && mDPPELITEResult.TOTALRESULTS > 3) {
                        String personalInfo = ApiClient.getInstance().buildGson().toJson(mDPPELITEResult);
                        makeInterestacceptfragcall(personalInfo, 5);
                    } else {
                        if (loginCount % 6 == 0) {
                            Intent eliteIntent = new Intent(activity.getApplicationContext(), EIPmIntermediate.class);
                            activity.startActivity(eliteIntent);
                        }
                    }
                    break;
                case 1511:
                    SearchResultResponse mHoroScopperesult = ApiClient.getInstance().parseResponse(response, SearchResultResponse.class);
                    if (mHoroScopperesult.RESPONSECODE == 1 && mHoroScopperesult.ERRCODE == 0) {
                        // Each page replaces the ID list, so the fewer-than-three check applies to
                        // this page alone; e.g. a page of two IDs asks for the next page, up to
                        // the apiHitcount cap.
                        AppState.getInstance().horomatchMatridIDs = new ArrayList<>();
                        if (mHoroScopperesult.RESULT.size() > 0) {
                            for (int i = 0; i < mHoroScopperesult.RESULT.size(); i++)
                                AppState.getInstance().horomatchMatridIDs.add(mHoroScopperesult.RESULT.get(i).MatriId + "~" + mHoroScopperesult.RESULT.get(i).PPER);
                        }
                        // Advance the start limit by the horoscope profile page size
                        AppState.getInstance().HORO_MATRIIDS_ST_LIMIT += AppState.getInstance().HOROSCOPE_PROFILE_LIMIT;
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
                    ProfileSearchResponse mHoroScopeResult = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (mHoroScopeResult.RESPONSECODE == 1 && mHoroScopeResult.ERRCODE == 0) {
                        ArrayList<ProfileResponse> hroMatchDetail = new ArrayList<>();
                        if (mHoroScopeResult.TOTALRESULTS > 0 && mHoroScopeResult.SEARCHRES != null) {
                            int mSearchListSize = mHoroScopeResult.SEARCHRES.get("PROFILE").size();
                            for (int i = 0; i < mSearchListSize; i++) {
                                ProfileResponse card = mHoroScopeResult.SEARCHRES.get("PROFILE").get(i);
                                if (card == null) continue;
                                if (card.PHONEVERIFIED.equals("Y") && card.BLOCKED.equalsIgnoreCase("N") && (card.PROFILESTATUS == 0 || card.PROFILESTATUS == 3 || card.PROFILESTATUS == 6)) {
                                    card.SEARCHRESTYPE = 1512;
                                    card.BasicDetails = SearchResultBasicView.SearchBasicView(card, getActivity());
                                    hroMatchDetail.add(card);
                                }
                            }
                        }
                        // More than two usable cards fill the horoscope row and show its new
                        // count.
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
                    ProfileSearchResponse mMatches_Response_Result = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    // The all-matches row needs at least three results and three usable cards;
                    // matchesPadding records whether it filled. A failed answer leaves the loading
                    // row in place.
                    if (mMatches_Response_Result.RESPONSECODE == 1 && mMatches_Response_Result.ERRORCODE == 0) {
                        if (mMatches_Response_Result.TOTALRESULTS >= 3) {
                            matches_list = new ArrayList<>();
                            matches_list = constructMatchesList(mMatches_Response_Result, type);
                            if (matches_list.size() < 3) {
                                showEmptySlot(SLOT_15_POSITION);
                            } else {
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
                    slab_shortlisted = true;
                    ShortlistResponse mShortlisted_Response_Result = ApiClient.getInstance().parseResponse(response, ShortlistResponse.class);
                    if (mShortlisted_Response_Result.RESPONSECODE == 1 && mShortlisted_Response_Result.ERRORCODE == 0) {
                        // At least three shortlisted profiles and three usable cards fill the row
                        // at SLOT_17_POSITION.
                        if (mShortlisted_Response_Result.TOTALSHORTLIST >= 3) {
                            slab_shortlisted = true;
                            shortlisted = new ArrayList<>();
                            shortlisted = constructshortlisted_MatchesList(mShortlisted_Response_Result, type);
                            if (shortlisted.size() < 3) {
                                showEmptySlot(SLOT_17_POSITION);
                            } else {
                                AppState.getInstance().matchesPadding = 1;
                                snapAdapter.setSnap(SLOT_17_POSITION, new Snap(GravityCompat.START, short_listed_by, shortlisted, "SLOT17", 1, true, 1016, mShortlisted_Response_Result.TOTALSHORTLIST));
                            }
                        } else {
                            AppState.getInstance().matchesPadding = 0;
                            showEmptySlot(SLOT_17_POSITION);
                        }
                    }
                    break;
                // Suggested matches
                case 1287:
                    SearchResultsResponse mSuggested_Response_Result = ApiClient.getInstance().parseResponse(response, SearchResultsResponse.class);
                    // Without suggestions the slot is left to the 1300 answer, which shares it.
                    if (mSuggested_Response_Result.RESPONSECODE == 1 && mSuggested_Response_Result.ERRCODE == 0 && mSuggested_Response_Result.TOTAL_FOUND > 0) {
                        // Suggested profiles become minimal ProfileResponse cards holding only ID,
                        // name, age, height and thumbnail.
                        suggestmatches = mSuggested_Response_Result.PROFILEDET.SIMILARPROFILES.MATCHES;
                        ArrayList<ProfileResponse> suggestedList = new ArrayList<>();
                        for (SearchResultsResponse.SearchProfile suggested : suggestmatches) {
                            ProfileResponse card = new ProfileResponse();
                            card.MATRIID = suggested.MATRIID;
                            card.NAME = suggested.NAME;
                            card.AGE = suggested.AGE;
                            card.HEIGHT = suggested.HEIGHT;
                            card.THUMBNAME = suggested.THUMBNAME;
                            suggestedList.add(card);
                        }
                        snapAdapter.setSnap(SLOT_11_POSITION, new Snap(GravityCompat.START, getResources().getString(R.string.onboard_ei_suggest_title), suggestedList, "SLOT11", 1, true, 1287, mSuggested_Response_Result.TOTAL_FOUND));
                    }
                    break;
                // Shortlisted you
                case 1300:
                    slab_shortlisted_by = true;
                    ShortlistResponse mShortlistedYou_Response_Result = ApiClient.getInstance().parseResponse(response, ShortlistResponse.class);
                    if (mShortlistedYou_Response_Result.RESPONSECODE == 1 && mShortlistedYou_Response_Result.ERRORCODE == 0) {
                        // At least ten who-shortlisted entries are needed before the row is
                        // considered, and three usable cards after filtering.
                        if (mShortlistedYou_Response_Result.TOTALSHORTLIST >= 10) {
                            whoShortlistedList = new ArrayList<>();
                            whoShortlistedList = constructshortlisted_MatchesList(mShortlistedYou_Response_Result, type);
                            // Too few usable cards leave the row to the suggestions when there are
                            // any.
                            if (whoShortlistedList.size() < 3) {
                                if (suggestmatches.isEmpty()) showEmptySlot(SLOT_11_POSITION);
                            } else {
                                AppState.getInstance().matchesPadding = 1;
                                snapAdapter.setSnap(SLOT_11_POSITION, new Snap(GravityCompat.START, short_listed_you, whoShortlistedList, "SLOT11", 1, true, 1300, mShortlistedYou_Response_Result.TOTALSHORTLIST));
                            }
                        } else {
                            AppState.getInstance().matchesPadding = 0;
                            // A slot the suggested matches (1287) filled stays.
                            if (suggestmatches.isEmpty()) showEmptySlot(SLOT_11_POSITION);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Brings the dashboard up to date after another screen closes: header, photo, daily row,
     * completion and promo rows, and drawer counters.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A banner removed elsewhere empties the promotion row once.
        if (AppState.getInstance().is_banner_removed) {
            showEmptySlot(SLOT_9_POSITION);
            // Resetting is_banner_removed to false
            AppState.getInstance().is_banner_removed = false;
        }

        // The timer resumes only if the last daily answer filled the row.
        if (snapAdapter != null && isDailyRecomCalled) {
            snapAdapter.startDailyRecomTimer();
        }

        // The photo is reloaded on every resume, e.g. after managing photos.
        setProfilePic();

        String is_calendar = (String) new PreferenceStore().getValue("DAILY6VISIT", "0");
        // A daily-visit flag of "1" re-requests the daily row on each resume.
        if(is_calendar!=null && !is_calendar.equals("") && is_calendar.equals("1")) {
            if(snapAdapter!=null){
                if (isDailyRecomCalled) {
                    snapAdapter.startDailyRecomTimer();
                }
                callDailyRecomApi();
            }
        }

        // Preference reads and list building run on a new thread; each row change is posted back
        // with runOnUiThread after checking getActivity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The completion row is rebuilt when flagged, unless the survey flag is set while
                // the survey card is the one showing.
                if(getActivity()!=null && (!Constants.survry_flag || is_survey) && needPCSRefresh) {
                    getCompleteProfile(true);
                }
                // A removed banner rebuilds the row at SLOT_14_POSITION from getSlot10Apps once.
                boolean is_banner = (boolean) new PreferenceStore().getValue("REMOVEWHATSAPPBANNER", false);
                if (is_banner) {
                    new PreferenceStore().putValue("REMOVEWHATSAPPBANNER", false);
                    final List<App> apps = getSlot10Apps();

                    if (getActivity() != null && isAdded() && apps != null && apps.size() > 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Snap snap = new Snap(Gravity.START, "", apps, "SLOT14", 2, false, -1, apps.size());
                                snapAdapter.setSnap(SLOT_14_POSITION, snap);
                            }
                        });
                    } else if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showEmptySlot(SLOT_14_POSITION);
                            }
                        });
                    }
                }

                // Cleared before rebuilding, so one request leads to one rebuild.
                if (needPromoRefresh) {
                    needPromoRefresh = false;
                    final ArrayList<PromoItem> promos = constructProductPromos();

                    if (getActivity() != null && isAdded() && (promos != null) && (promos.size() > 0)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                productPromotionList.clear();
                                productPromotionList = promos;
                                Snap snap = new Snap(Gravity.START, GetPromoHeader()
                                        , productPromotionList
                                        , "SLOT6"
                                        , 6, false, -1, 0);

                                snapAdapter.setSnap(SLOT_6_POSITION, snap);
                            }
                        });
                    } else if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showEmptySlot(SLOT_6_POSITION);
                            }
                        });
                    }
                }

                // Clears the DASHBOARD* flags after the other work on this thread.
                ResetPreferenceValue();
            }
        }).start();

        // Requires a HomeScreen host, since the host is cast here.
        HomeScreen HomeInstance = (HomeScreen) activity;
        if (HomeInstance.fromUpdateMatchCountDashboard) {
            HomeInstance.fromUpdateMatchCountDashboard = false;
        }

        // Opens the Gamooga chat once, then clears the flag.
        boolean openGam = (boolean) new PreferenceStore().getValue("GamoogaShow", false);
        if (openGam) {
            new PreferenceStore().putValue("GamoogaShow", false);
            Constants.openGamoogaChat(getActivity().getApplicationContext(), "5", null, "Dashboard");
            AppState.getInstance().gamoogaSendMsg = false;
        }
        // Restores the last app-bar state recorded by the offset listener.
        if (AppbarStatus) {
            binding.appBar.setExpanded(false);
        } else {
            binding.appBar.setExpanded(true);
        }
        setHederPromoText();
        setCount();

        // A shortlist change flagged elsewhere reloads the shortlisted row once.
        if(AppState.getInstance().shortlisted_chk_dash) {
            AppState.getInstance().shortlisted_chk_dash = false;
            getShortlistedMatches();
        }
        // The drawer safety entry comes back when AppState holds a menu image from the last 1391
        // answer.
        if(AppState.getInstance().menuImage !=null && !AppState.getInstance().menuImage.equals("")) {
            linear_femalesafety.setVisibility(View.VISIBLE);
            iv_femalesafety.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(mcontext, AppState.getInstance().menuImage, iv_femalesafety,0,0,1);
        }
    }

    /**
     * snapRequestType is a row index here; the request code comes from that row's Snap, and an
     * out-of-range index is ignored.
     */
    @Override
    public void onTitleClicked(int snapRequestType, String val) {

        if (snapAdapter.mSnaps != null && snapAdapter.mSnaps.size() > snapRequestType) {
            int requestType = snapAdapter.mSnaps.get(snapRequestType).getRequestType();
            navigateScreen(requestType, val);
        }
    }

    /**
     * Receives the request code directly and routes it like a title tap.
     */
    @Override
    public void onViewAllClicked(int requestType, String val) {
        navigateScreen(requestType,val);
    }

    /**
     * Routes a product-promo tap by the card's TYPE, which constructProductPromos took from the
     * same string resources. Most branches set needPromoRefresh so onResume rebuilds the row after
     * the target screen closes.
     */
    public void productPromotionClickAction(int position) {
        if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_trust_badge))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "TrustBadgeClick");
            needPromoRefresh=true;
            startActivity(new Intent(getActivity().getApplicationContext(), TrustBadgeTabsActivity.class));
        } else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_identity_badge))) {
            // promotion click analytics
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "IdentityBadgeClick");
            needPromoRefresh=true;
            Intent inbtrusbadge=new Intent(getActivity().getApplicationContext(), TrustBadgeTabsActivity.class);
            inbtrusbadge.putExtra("FromPage","Intermediate");
            startActivity(inbtrusbadge);
        } else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_female_safty))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "FemaleSafetyClick");
            needPromoRefresh=true;
            String urlData = (String)new PreferenceStore().getValue("SAFETYCOMURL","");
            Intent in_Safety= new Intent(activity,WebViewActivity.class);
            in_Safety.putExtra("HoroUrlData", urlData);
            in_Safety.putExtra("WebViewTymlivepe",1513);
            // Stored before leaving, so the next rebuild drops the safety promo.
            new PreferenceStore("RememberPassword").putValue("FemalSafety", "1");
            startActivityForResult(in_Safety,1513);
        } else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_horo))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "GetHoroscopeClick");
            needPromoRefresh=true;
            Intent in_profile_info=new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
            in_profile_info.putExtra("HOROSTATUS", "YES");
            startActivity(in_profile_info);
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.promos_edit_pref))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "EditPPClick");
            needPromoRefresh=true;
            Bundle bundle = new Bundle();
            bundle.putInt("OwnProfile", 1048);
            bundle.putInt("page_type", 1048);
            bundle.putString("SCROLLTO","PP");
            bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
            bundle.putString("Member_Name", AppState.getInstance().getMemberName());

            final Intent intent = new Intent(activity, OwnProfileEdit.class);
            intent.putExtra("OwnProfileBundle", bundle);
            intent.putExtra("fromEditPreference", 1);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.promos_restrict_promo))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "Reg30DBef-UpgradeClick");
            activity.startActivity(new Intent(activity, UpgradeMain.class));
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.secure_connect_promo))) {
            startActivity(new Intent(activity, PrivacyTab.class));
            activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
            AnalyticsManager.sendScreenViewFA(activity, "PrivacySettings");
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.door_step_retail_promo))) {
            // The door-step promo sends its request in place; the answer removes the card.
            save_doorstep();
        }else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_female_safty_privacy))) {
            Intent in_Safety = new Intent(mcontext, ExploreWebViewActivity.class);
            in_Safety.putExtra("ExploreUrlData", "" + AppState.getInstance().PrivacylandingUrl);
            in_Safety.putExtra("WebViewTymlivepe",1613);
            startActivityForResult(in_Safety,1613);
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "FemaleSafety-Click");
        }else if (productPromotionList.get(position).TYPE.equals(getString(R.string.promos_video_promo))){
            startActivity(new Intent(activity, MyChatActivity.class));
            activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", " VideoCalling-Click");
        }
    }

    /**
     * Saves an organisation (action 0) or college (any other action) chosen by the member as
     * QueryString and sends request 1190. Example: action 0, id "55" and name "XYZ" give
     * "organisation=XYZ^organisationid=55^collegeAvail=1^profilemodFlg=1". The answer opens
     * BulkAcceptActivity, whose result removes the card for scrollPosition.
     */
    public void updateField(int action, String id, String name, int scrollPosition) {

        // Asks the window to keep the soft keyboard hidden.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mUpdateValuePos = scrollPosition;

        if (action == 0)
        {
            QueryString = new StringBuilder("organisation=").append(name)
                    .append("^organisationid=").append(id).append("^collegeAvail=1^profilemodFlg=1").toString();
        }
        else
        {
            QueryString = new StringBuilder("college=").append(name)
                    .append("^collegeid=").append(id).append("^collegeAvail=1^profilemodFlg=1").toString();
        }

        // A new Handler on the calling thread's looper; the request is built on a later pass and
        // reads QueryString at that time.
        new android.os.Handler().post(new Runnable() {
            @Override
            public void run() {
                Call<StatusResponse> call = null;
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                call = RetroApiCall.editrequestcall(builder
                                .append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate",
                                new String[]{QueryString, ConstantsNew.Companion.getREQMATRIID(), "", "5"})));

                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1190);
            }
        });
    }

    /**
     * Opens the tapped wedding-service card, with position indexing weddingservicelistshuffled.
     * The rewards banner opens the rewards screen when rewards are enabled; any other card opens
     * the service screen with the links and names of all host services, "Dashboard/" prefix
     * removed. Exceptions are ignored.
     */
    public void weddingserviceslist(int position){
        try {
            String EnableRewards = (String) new PreferenceStore().getValue("EnableRewards", "0");
            // Only the banner built as "Dashboard/RewardsBanner" by the 1502 handler matches here.
            if (EnableRewards != null && !EnableRewards.equals("") && EnableRewards.equals("1") && weddingservicelistshuffled.get(position).getName().equals("Dashboard/RewardsBanner")) {
                startActivity(new Intent(activity, RewardsActivity.class));
                AnalyticsManager.sendEvent("MatrimonyRewardSource","Dashboard","Click");
            } else {
                AnalyticsManager.sendScreenViewFA(getActivity(),weddingservicelistshuffled.get(position).getName());

                Intent serv = new Intent(getActivity().getApplicationContext(), WeddingServiceActivity.class);
                serv.putExtra("source", weddingservicelistshuffled.get(position).getWeddingId());
                serv.putExtra("frompage", "BM-APP-DASHBOARD");
                serv.putExtra("pageslot9", weddingservicelistshuffled.get(position).getName());
                serv.putExtra("link", weddingservicelistshuffled.get(position).getMweddinglink());
                ArrayList<String> weddingmlinkarrList = new ArrayList<String>();
                ArrayList<String> weddingnamerrList = new ArrayList<String>();
                for (int j = 0; j < ((HomeScreen) activity).weddingservicelist.size(); j++) {
                    weddingmlinkarrList.add(((HomeScreen) activity).weddingservicelist.get(j).getMweddinglink());
                    weddingnamerrList.add(((HomeScreen) activity).weddingservicelist.get(j).getName().replace("Dashboard/", ""));
                }
                serv.putStringArrayListExtra("weddinglink", weddingmlinkarrList);
                serv.putStringArrayListExtra("weddingName", weddingnamerrList);
                getActivity().startActivity(serv);
            }
        }catch (Exception e){}
    }

    /**
     * Drawer callbacks required by DrawerListener; none of them does anything.
     */
    @Override
    public void onDrawerSlide(@NonNull View view, float v) {

    }

    @Override
    public void onDrawerOpened(@NonNull View view) {

    }

    @Override
    public void onDrawerClosed(@NonNull View view) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }

    /**
     * Returning false leaves the tapped navigation item unselected; drawer entries are handled by
     * the menu adapter instead.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

}
