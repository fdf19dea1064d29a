package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.CircleImageView;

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
import responses.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.ProfileSummary;
import app.response.PromoItem;
import app.response.SearchResultsResponse;
import app.response.SiteBannerResponse;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;

public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {

    private static final String TAG = LogBuilder.makeLogTag("DashboardFragment");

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
     * This is static, so it is created once when the class loads and shared by every instance of
     * the fragment.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    private View view;
    private Context mcontext;
    private Activity activity;
    private FragmentDashboardBinding binding;
    private boolean AppbarStatus = false;

    private List<DashBoradGroupClass> groupList;
    private DashBoardMenuAdapter menuListAdapter;
    private DiscoverListResponse Discover_matches_list;
    private MembershipDetailsResponse memberShipParser;
    private SiteBannerResponse weddingServicesListParser;

    private boolean isOrgInstUpdateBool;
    private boolean isDailyRecomCalled;
    private boolean clicked_doorstep;

    public DrawerLayout composeDrawer;
    private View header;
    private CircleImageView header_img;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    private ArrayList<SearchResultsResponse.SuggestedMatch> suggestmatches = new ArrayList<>();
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
    private ArrayList<CommunicationInboxResponse.InboxRecord> awaitingResponseList  = new ArrayList<>();

    private String AwaitingApiCall_Status = "";


    private ArrayList<ProfileSummary> dailyRecomList = new ArrayList<>();
    private ArrayList<PromoItem> promotionList = new ArrayList<>();
    private ArrayList<PromoItem> productPromotionList = new ArrayList<>();
    private ArrayList<DashboardResponse.DashboardLeftMenuItem> explore_bm_list = new ArrayList<>();
    private ArrayList<App> weddingservicelistshuffled = new ArrayList<>();
    private List<App> apps2;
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
     * Arrays.asList gives a fixed-size list: set() works but add() or remove() throw
     * UnsupportedOperationException.
     */
    public List<Integer> add_req_array = Arrays.asList(128,195,84,173,88,175,92,177,96,179,100,181,104,183,108,185,112,187,116,
            189,120,191,124,193,132,197,136,199,48,60);

    /**
     * Fixed-size like add_req_array. Its values 60–76 are also among the action ids that the
     * request-accept branch handles.
     */
    public List<Integer> req_notify_arr = Arrays.asList(60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,20,36,23);
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private final Handler mWeakHandler = new Handler();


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

    private String mPrimaryLabel, mSecLabel;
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
    private String[] scorearray;

    private int loginCount;


    private String explore_bm_title;
    private boolean is_member_detail_success = false, is_survey = false;
    private int mMailActionPosition = -1;
    private String matches = "";
    private boolean animBool = false;

    private boolean slab1Called, slab3Called, slab5Called, slab6Called, slab7Called, slab9Called, slab10Called, slab11Called, slab12Called, slab8Called, slab_shortlisted, slab_shortlisted_by;
    private static ResultCallback mSearchListenerNew;
    private int received_count_new = 0;
    private boolean inbox_empty = false;
    private boolean sent_empty = false;
    private boolean from_inbox_horoscope = false;
    private boolean from_inbox_request = false;

    private long loadingNewMatchesSecs = 0L;
    private long loadingNewMatchesStart = 0L;
    private long loading_Viewed_my_Profile_Secs = 0L;
    private long loading_Viewed_my_Profile_Start = 0L;
    private long loading_Awaiting_Response_Start = 0L;
    private long loading_Awaiting_Response_Secs = 0L;
    private long loadingdailySecs = 0L;
    private long loadingdailyStart = 0L;

    /**
     * Slot numbers and adapter positions differ. For example, slot 4 sits at position 3 and slot 3
     * at 5, and slot 18 sits at 13. Positions 0–18 are each used once.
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
    private int SLOT_2_PADDING = 0;
    private int SLOT_4_PADDING = 0;
    private int SLOT_7_PADDING = 0;
    private int menu_viewed_new_count = 0;
    private int menu_viewed_count = 0;

    private int temp_pos_accept, mutualMatchFlag, Db_Slot10_EliteEnable;


    private String QueryString = "";
    private ProgressDialog progressPM;
    /**
     * This is built once, when the fragment instance is created, so the gender is the value at
     * that moment. With gender "M" it ends in "~APPVERSIONCODE=317~GENDER=M".
     */
    private String api_track = StringBuilderFactory.create("~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=")
            .append(AppState.getInstance().getMemberGender()).toString();
    private boolean needPCSRefresh = true, needPromoRefresh = false;
    private int apiHitcount = 0;


    /**
     * The fragment itself receives results for requests enqueued with this listener.
     */
    private ResultCallback mSearchListener = this;
    private String mTag;

    // Call Retrofit API
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);

    private final int INTERMEDIATE_REQUEST_CODE;
    private NetRequestListenerNew netRequestListenerNew;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. All
     * setup therefore happens here rather than in an overloaded constructor.
     */
    public DashboardFragment() {
        INTERMEDIATE_REQUEST_CODE = 5001;
        // This forwards to the fragment's own handlers. The detail argument of errors is dropped.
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
                // This casts the field's layout manager, not the recyclerView argument, so it
                // assumes mRecyclerView has a LinearLayoutManager. Both positions are -1
                // (RecyclerView.NO_POSITION) when no item is fully visible.
                int firstVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition();
                int lastVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition();
                // load the slabs once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs each time scrolling comes to rest, not once. Repeated idle states
                    // call it again.
                    callSlabsApi();
                }
                // SLOT_15_POSITION is 17. animBool is cleared whenever that row is past the last
                // fully visible row, and that includes the -1 case.
                if (SLOT_15_POSITION > lastVisiblePosition) {
                    animBool = false;
                }
                // Whatever instance LiveChatActivity.B holds gets onStop called directly on every
                // scroll-state change. Exceptions are only printed so that the app bar step below
                // still runs.
                LiveChatActivity liveChatActivity = LiveChatActivity.B;
                if (liveChatActivity != null) {
                    try {
                        liveChatActivity.onStop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This only collapses the app bar, once the first fully visible row is beyond
                // index 1. Nothing here expands it again.
                if (firstVisiblePosition > 1) {
                    binding.appBar.setExpanded(false);
                }
            }
        };
    }

    // actionIndex 0 runs the primary action of the record, 1 its first secondary action
    private void AwaitingResponseAcceptDeclineAction(int temp_pos_accept, List<CommunicationInboxResponse.InboxRecord> list, int actionIndex, ImageView view) {
        // Every failure in this block is swallowed. That includes a bad position, a null action,
        // an empty SECONDARYACTION list or a non-numeric COMTYPE. In those cases no toast, event
        // or request happens at all, because actionId, matriId and comType are all read before any
        // of them.
        try {
            int actionId;
            if (actionIndex == 0) {
                actionId = list.get(temp_pos_accept).COMMUNICATIONACTION.PRIMARYACTION.ID;
            } else if (actionIndex == 1) {
                actionId = list.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
            } else {
                // Any actionIndex other than 0 or 1 gives actionId 0, which the default branch
                // skips. For COMTYPE 12, 22 or 10 such an index still shows the decline toast,
                // since that branch only tests actionIndex == 0.
                actionId = 0;
            }
            String matriId = list.get(temp_pos_accept).PROFILE.MATRIID;
            int comType = Integer.parseInt(list.get(temp_pos_accept).COMTYPE);
            // For COMTYPE 2 only the decline path shows a toast and sends an event. Accepting it
            // gives no feedback here. The pronoun is "her" when the member gender is "M",
            // otherwise "his".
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
                    // COMTYPE 10 shows the accept toast but sends no analytics event.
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
            // Toasts and analytics above are sent before any request is made. They still show even
            // if the request later fails or is never made.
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
                    // The dialog cannot be dismissed by back press or an outside touch, so it
                    // stays up until code dismisses it.
                    progressPM = new ProgressDialog(activity);
                    progressPM.setIndeterminate(true);
                    progressPM.setCancelable(false);
                    progressPM.setMessage(getString(R.string.load_pls_w));
                    progressPM.show();
                    // The parameter shadows the field. The position is copied here because
                    // firstTimePMAccept receives only the matriId.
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
                    // Both the parameter set and the request code are 1283 for every id from 58 to
                    // 76. The actual action is carried only inside the params, via
                    // Communication.NotifyInfoAdded(actionId). The user field is matriId +
                    // api_track + "~API=REQACCEPT".
                    Call<ActionResponse> call = RetroApiCall.apprequestinfoaccept(AppState.getInstance().getMemberMatriID()
                                    + api_track + "~API=REQACCEPT",
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildParams(1283,
                                    new String[]{matriId, String.valueOf(Communication.NotifyInfoAdded(actionId))})));
                    ApiClient.getInstance().enqueue(call, mSearchListener, 1283);
                    break;
                }
                default:
                    // actionId serves both as the parameter set for ApiUrlBuilder and as the
                    // request code passed to enqueue, so results come back keyed by the action id.
                    // 0 is skipped because it means no action was resolved.
                    if (actionId != 0) {
                        Call<ActionResponse> call = RetroApiCall.commanRequestByViewCmmn(
                                Constants.constructApiUrlSchema(new ApiUrlBuilder().buildParams(actionId, new String[]{matriId})),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildParams(actionId, new String[]{matriId})));
                        ApiClient.getInstance().enqueue(call, mSearchListener, actionId);
                    }
                    break;
            }
        } catch (Exception e) {}
    }

}
