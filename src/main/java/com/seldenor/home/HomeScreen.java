package com.seldenor.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.chat.ChatBuddyActivity;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.dashboard.App;
import com.seldenor.dashboard.DashboardFragment;
import com.seldenor.login.StorePrefData;
import com.seldenor.notification.NotificationFragment;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.revamplogin.SplashFragment;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchProfileContainerFarg;
import com.seldenor.search.SearchSelectList;
import com.seldenor.search.Search_Fragment;
import com.seldenor.socketchat.ChatHistoryListener;
import com.seldenor.socketchat.ChatReceiveListener;
import com.seldenor.socketchat.ChatSentListener;
import com.seldenor.socketchat.SocketChatWindow;
import com.seldenor.view.mailbox.MailBoxTabFragment;
import com.seldenor.view.matches.MatchesTabFragment;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.viewprofile.EIActivity;

import java.util.ArrayList;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import api.TaskHolder;
import app.response.StatusResponse;
import app.response.LoginDetailsResponse;
import app.response.ProfileResponse;
import app.response.SearchResultsResponse;
import app.response.ShortlistResponse;
import base.AppCompatBaseActivity;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import retrofit2.Response;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The hub after login. A bottom navigation (R.menu.bottom_navigation_home) switches the centre
 * frame between the dashboard, the matches tabs (R.id.action_home), the mailbox tabs, search and
 * the in-app notifications; the right-side drawer holds the refine-search choosers. The static
 * fields are state shared with the screens opened from here (which matches tab is shown, what a
 * push notification asked for, the lists the dashboard cards and the result lists share).
 */
public class HomeScreen extends AppCompatBaseActivity implements Search_Fragment.openOptionsDrawer {

    private static final String TAG = "HomeScreen";

    /** The running hub, set in onCreate and cleared when it is destroyed. */
    public static HomeScreen instance;

    // Which matches tab is shown (0 all, 1 new, 2 premium, 3 mutual, 4 viewed you, 5 shortlisted
    // you, 6 looking for me, 7 horoscope, 8 viewed by you, 9 shortlisted by you, 10 nearby).
    public static int tab_selected = 0;
    public static int Menupos = 0;

    // Set from the intent that opened the hub (push, voip missed call, chat notification).
    public static boolean fromPushNotification = false;
    public static boolean fromPushNotificationDashboard = false;
    public static boolean fromVoipNotification = false;
    public static boolean fromMailer = false;
    public static int msgType = 0;
    public static String MSTYPE = "";
    public static String pushNotifyMatriId = "";
    public static int pushNotifyLanding = 0;
    public static int Notify_PKG_ID = 0;
    public static boolean PUSH_FOR_VOICECALLBOOL = false;

    // Where the hub goes when it opens; each flag is consumed once.
    public static boolean moveToMailbox = false;
    public static boolean moveToInAppNotify = false;
    public static boolean MovetoMailboxAccept = false;
    public static boolean MovetoMailboxpending = false;
    public static boolean MovetoMailboxSent = false;
    public static boolean explorePrime = false;
    public static Bundle mailboxBundle;
    public static String DashBoardDirectUrl = "";

    // Lists and flags shared by the dashboard cards and the result lists.
    public static ArrayList<ProfileResponse> MATCHOFTHEDAYLIST = new ArrayList<>();
    public static int MATCHOFTHEDAYAVAILABLE = 0;
    public static int MATCHOFTHEDAY_VIEWED = 0;
    public static int MATCHOFTHEDAY_ENLARGE_PHOTO = 0;
    public static int MATCHOFTHEDAY_SHORTLISTED = 0;
    public static int MATCHOFTHEDAY_SENDMAIL = 0;
    public static int MATCHOFTHEDAY_SKIP = 0;
    public static int MATCHOFTHEDAY_INTEREST = 0;
    public static ArrayList<ProfileResponse> MUTUALMATCHESLIST = new ArrayList<>();
    public static ArrayList<SearchResultsResponse.SearchProfile> EISUGGESTIONLIST = new ArrayList<>();
    public static int EISUGGESTIONAVAILABLE = 0;
    public static int SuggestiveMatches = 0;
    public static ArrayList<ShortlistResponse.ShortlistItem> SHORTLISTTOEILIST = new ArrayList<>();
    public static int SHORTLISTTOEITOTALCOUNT = 0;
    public static ArrayList<CardItem> profileComp = new ArrayList<>();
    public static int DISCOVERPROMOTION = 0;
    public static int DISCOVER_TYPES_PROMO = 0;
    public static int DISPLAY_DISCOVER_TYPE_PROMO = 0;
    public static int DAILY6AVAILABLE = 0;
    public static int PP_AWARENESS_CARD = 0;
    public static String bajajLoanAmount = "";
    public static ArrayList<String> IceCandidateList = new ArrayList<>();
    public static EIActivity.StartCommunication srch_res_nw;
    public static Handler handler;

    // One-shot flags written by the screens opened from the hub.
    public static boolean toastflag = false;
    public static boolean fromcitymatch = false;
    public static boolean fromcitymatchBack = false;
    public static boolean fromWebAppsFinish = false;
    public static boolean fromDiscover_NOProfiles = false;
    public static boolean completepermissioncheck = false;
    public static boolean PendingTableToBeChecked = false;
    public static int FromShortlistIntermediate = 0;

    /** Implemented by the mailbox observers; applyFilter re-runs the mailbox with its filter. */
    public interface MailboxApplyFilter {
        void applyFilter();
    }

    // A dashboard card that switched the tab; DashboardFragment replays it when it is shown again.
    public boolean fromDashboardClick = false;
    public int dashboardRequestType = -1;
    public boolean fromUpdateMatchCountDashboard = false;
    // Wedding-service banners loaded by the dashboard, shown in the match lists.
    public ArrayList<App> weddingservicelist = new ArrayList<>();
    public boolean isWeddingApiCalled = false;

    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    private BottomNavigationView bottomNavigationView;
    private NotificationFragment notificationFragment;
    private DashboardFragment dashboardFragment;
    // The matches tab that the next switch to R.id.action_home opens.
    private int matchesTabPosition = 0;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    // Set while the first page, the dashboard, waits for the member statistics.
    private boolean dashboardAfterStats = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        instance = this;

        mDrawerLayout = findViewById(R.id.homescreen_drawer);
        rightFrame = findViewById(R.id.home_right_menu_frame);
        // The right drawer opens only from the refine-search fields, never by a swipe.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        bottomNavigationView = findViewById(R.id.bottomnavigation_view_hm);
        // The items come from the layout's app:menu, or from here when the layout names none.
        if (bottomNavigationView.getMenu().size() == 0) {
            bottomNavigationView.inflateMenu(R.menu.bottom_navigation_home);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                LoadCenterPage(item.getItemId());
                return true;
            }
        });

        Intent intent = getIntent();
        fromPushNotification = intent.getBooleanExtra("FromPushnotification", false);
        msgType = intent.getIntExtra("messageType", 0);
        pushNotifyLanding = intent.getIntExtra("Landing", 0);

        if (savedInstanceState == null) {
            // The mailbox request types follow the mailbox tabs of MailBoxTabFragment.
            int mailboxRequest = 0;
            if (MovetoMailboxAccept) {
                mailboxRequest = RequestTypeNew.ACCEPTED_UNIFIED;
            } else if (MovetoMailboxpending) {
                mailboxRequest = RequestTypeNew.PENDING_UNIFIED;
            } else if (MovetoMailboxSent) {
                mailboxRequest = RequestTypeNew.SENT_UNIFIED;
            }
            MovetoMailboxAccept = false;
            MovetoMailboxpending = false;
            MovetoMailboxSent = false;
            if (mailboxRequest != 0) {
                mailboxBundle = new Bundle();
                mailboxBundle.putInt("RequestType", mailboxRequest);
                moveToMailbox = true;
            }

            if (moveToMailbox) {
                moveToMailbox = false;
                bottomNavigationView.setSelectedItemId(R.id.action_mailbox);
            } else if (moveToInAppNotify) {
                moveToInAppNotify = false;
                bottomNavigationView.setSelectedItemId(R.id.action_notification);
            } else {
                // As the login splash opened the home screen after it: the dashboard reads the member's own details
                // that the member statistics keep (StorePrefData), so it waits for them (showDashboardAfterStats).
                dashboardAfterStats = true;
            }
        }
        // The member's session starts here: her chat socket opens (disConnectSocket(0) closes it at logout).
        connectSocket();
        loadMemberStats();
        if (!Config.getInstance().isNetworkAvailable()) {
            showDashboardAfterStats();
        }
        // A push's, mailer's or SMS link's landing page, which the splash built and handed over as "url", opens over the dashboard.
        if (SplashFragment.Companion.getDeepLinkLanding() && "revamp".equals(intent.getStringExtra("From"))) {
            SplashFragment.Companion.setDeepLinkLanding(false);
            Intent landing = new Intent(this, WebAppsActivity.class);
            landing.putExtra("url", intent.getStringExtra("url"));
            startActivity(landing);
        }
        // The chat notification of lines from several members (SocketIntentService) opens his chats among the chat buddies;
        // that of lines from one member opens the chat window with her, with the notification's extras.
        if (intent.getIntExtra("fromchatnotification", 0) == 1) {
            startActivity(new Intent(this, ChatBuddyActivity.class).putExtra("fromchatnotification", 1));
        } else if (intent.getIntExtra("CHATREDIRECTFLAG", 0) == 1) {
            startActivity(new Intent(this, SocketChatWindow.class).putExtras(intent));
        }
    }

    /** The dashboard that onCreate left for the member statistics, once they are kept or failed, unless a page was opened meanwhile. */
    private void showDashboardAfterStats() {
        if (dashboardAfterStats && getSupportFragmentManager().findFragmentById(R.id.drawer_container_homescreen) == null) {
            bottomNavigationView.setSelectedItemId(R.id.action_dashboard);
        }
        dashboardAfterStats = false;
    }

    /** The member statistics (memstats, "Home"), handed to StorePrefData with its parts 1 to 7 as the login splash did (result 1003). */
    private void loadMemberStats() {
        try {
            BmApiInterface retroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
            Call<LoginDetailsResponse> call = retroApiCall.getmemstatsAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("Home", new String[0])));
            ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
                @Override
                public void onReceiveResult(int messageType, Response response, String params) {
                    try {
                        LoginDetailsResponse memberStats = ApiClient.getInstance().parseResponse(response, LoginDetailsResponse.class);
                        if (memberStats.RESPONSECODE == 1 && memberStats.ERRCODE == 0) {
                            StorePrefData.getInstance().setUserMemDetAppStatevalue(memberStats);
                            for (int part = 1; part <= 6; part++) {
                                TaskHolder.execute(StorePrefData.getInstance().getRunnable(1003, memberStats, getApplicationContext(), part));
                            }
                            // The elite switch (part 7) is kept at once, before the dashboard builds its slot 14 card from it.
                            StorePrefData.getInstance().getRunnable(1003, memberStats, getApplicationContext(), 7).run();
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    showDashboardAfterStats();
                }

                @Override
                public void onReceiveError(int requestId, String params) {
                    Log.d(TAG, "memstats error: " + requestId);
                    showDashboardAfterStats();
                }
            }, 1003);
        } catch (Exception e) {
            exe_track.TrackLog(e);
            showDashboardAfterStats();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /** The back key closes the right drawer first; otherwise it asks whether to leave the app. */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END, true);
        } else {
            Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), HomeScreen.this);
        }
    }

    /** Replaces the centre frame with the page of the bottom-navigation item menuId. */
    private void LoadCenterPage(int menuId) {
        dashboardAfterStats = false;
        Fragment fragment;
        if (menuId == R.id.action_home) {
            Bundle bundle = new Bundle();
            bundle.putInt(MatchesTabFragment.Companion.getKEY_SELECTED_TAB(), matchesTabPosition);
            bundle.putBoolean(MatchesTabFragment.Companion.getKEY_FROM_PUSH_NOTIFICATION(), fromPushNotification);
            fragment = new MatchesTabFragment();
            fragment.setArguments(bundle);
            matchesTabPosition = 0;
        } else if (menuId == R.id.action_mailbox) {
            // MailBoxTabFragment reads its arguments unchecked, so it always gets a bundle.
            fragment = new MailBoxTabFragment();
            fragment.setArguments(mailboxBundle != null ? mailboxBundle : new Bundle());
            mailboxBundle = null;
        } else if (menuId == R.id.action_search) {
            fragment = new SearchProfileContainerFarg();
        } else if (menuId == R.id.action_notification) {
            fragment = NotificationFragment.getInstance();
        } else {
            // DashboardFragment keeps its loaded slots when the same instance is shown again.
            if (dashboardFragment == null) {
                dashboardFragment = new DashboardFragment();
            }
            fragment = dashboardFragment;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.drawer_container_homescreen, fragment, null)
                .commitAllowingStateLoss();
    }

    /**
     * Selects the bottom-navigation item menuId and shows its page; for R.id.action_home,
     * tabPosition is the matches tab to open.
     */
    public void changeMenu(int menuId, int tabPosition) {
        if (menuId == R.id.action_home) {
            matchesTabPosition = tabPosition;
            tab_selected = tabPosition;
        }
        // The item listener loads the page, also when menuId is already the selected item.
        bottomNavigationView.setSelectedItemId(menuId);
    }

    /** Opens the matches page on the given tab (see tab_selected). */
    public void openSelectedMatchesTab(int tabPosition) {
        changeMenu(R.id.action_home, tabPosition);
    }

    /** Opens the matches page on its first tab. */
    public void matches_call() {
        changeMenu(R.id.action_home, 0);
    }

    /** A tapped in-app notification asked for a matches tab: NotificationUtil.tabpos. */
    public void moveTab() {
        openSelectedMatchesTab(NotificationUtil.getInstance().tabpos);
    }

    /** Request type 1017 (search) shows the search page. */
    public void LoadHomeScreenCenterPage(int requestType) {
        if (requestType == 1017) {
            changeMenu(R.id.action_search, 0);
        }
    }

    /**
     * Opens the mailbox with the given arguments (RequestType, fromLeftMenu, FROMDASHBOARD,
     * messagetype, ...). Without a running hub the bundle waits for the next one.
     */
    public static void callMailBox(Bundle bundle) {
        mailboxBundle = bundle;
        if (instance != null) {
            instance.changeMenu(R.id.action_mailbox, 0);
        } else {
            moveToMailbox = true;
        }
    }

    /** NotificationFragment registers itself when it is attached here. */
    public void setNotificationInstance(NotificationFragment fragment) {
        notificationFragment = fragment;
    }

    /** The unread count on the notifications item; 0 removes the badge. */
    public void update_notification(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(R.id.action_notification);
                    badge.setNumber(count);
                    badge.setVisible(true);
                } else {
                    bottomNavigationView.removeBadge(R.id.action_notification);
                }
            }
        });
    }

    /** Opens the member's chat socket on the login's chat URL (the chat window's history answers to ChatHistoryListener, a sent line's answer to ChatSentListener, another member's line to ChatReceiveListener), or reconnects the one held in AppState when it has dropped. */
    public void connectSocket() {
        try {
            if (AppState.getInstance().mSocket == null) {
                io.socket.client.IO.Options options = new io.socket.client.IO.Options();
                options.query = "userid=" + AppState.getInstance().getMemberMatriID() + "&tokenid=" + AppState.getInstance().getMemberTokenID();
                AppState.getInstance().mSocket = io.socket.client.IO.socket((String) new PreferenceStore().get("ChatUrl", ""), options);
                AppState.getInstance().mSocket.on("MyChatWindowResponse", new ChatHistoryListener());
                AppState.getInstance().mSocket.on("SendResponse", new ChatSentListener());
                AppState.getInstance().mSocket.on("Receive", new ChatReceiveListener());
            }
            if (!AppState.getInstance().mSocket.connected()) {
                AppState.getInstance().mSocket.connect();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /** Disconnects the chat socket; type 0 (logout) also forgets it, type 1 keeps it for a reconnect. */
    public void disConnectSocket(int type) {
        try {
            if (AppState.getInstance().mSocket != null) {
                AppState.getInstance().mSocket.disconnect();
                if (type == 0) {
                    AppState.getInstance().mSocket = null;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /** Closes the hub and starts the splash screen. */
    public void MoveToSplashScreen() {
        finish();
        Intent splashScreen = new Intent(getApplicationContext(), SplashScreenActivity.class);
        startActivity(splashScreen);
    }

    /** Logs the member out locally and starts the splash screen in a fresh task. */
    public void callSplashScreen() {
        new PreferenceStore("RememberPassword").clear();
        finish();
        AppState.getInstance().logout = true;
        Intent splashintent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        splashintent.putExtra("homescreen", true);
        splashintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(splashintent);
    }

    /** A new day (ApiClient): the member's status is reported again (request 1325). */
    public static void callUserStatus() {
        BmApiInterface retroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
        String matriId = AppState.getInstance().getMemberMatriID();
        Call<StatusResponse> call = retroApiCall.getStatusUpdateAPI(matriId + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1325, new String[]{matriId})));
        ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
            @Override
            public void onReceiveResult(int messageType, Response response, String params) {
                Log.d(TAG, "callUserStatus: " + messageType);
            }

            @Override
            public void onReceiveError(int requestId, String params) {
                Log.d(TAG, "callUserStatus error: " + requestId);
            }
        }, 1325);
    }

    /** Observer of the chat response text (HomeDispatcher kind 0). */
    public static void logChatResponse(String chatResponse) {
        if (chatResponse != null) {
            Log.d("CHATRESPONSE", "CHATRESPONSE" + chatResponse);
        }
    }

    /**
     * Refine-search fields of Search_Fragment: each position puts its chooser into the right
     * drawer (1 single select, 4 multi select, 8 annual income, 9 height, 10 ...).
     */
    @Override
    public void loadRifhtFragment(int fragmentPosition) {
        Config.getInstance().hideSoftKeyboard(this);
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (fragmentPosition) {
            case 1:
                fragment = new SearchSelectList();
                break;
            case 4:
                bundle.putInt("refineType", 0);
                bundle.putBoolean("sortrefine", false);
                fragment = new MultiSearchSelectList();
                fragment.setArguments(bundle);
                break;
            case 8:
                bundle.putInt("refineType", 3);
                fragment = new RefineAnnualFragment();
                fragment.setArguments(bundle);
                break;
            case 9:
                bundle.putInt("refineType", 1);
                fragment = new RefineAnnualFragment();
                fragment.setArguments(bundle);
                break;
            case 10:
                bundle.putInt("refineType", 2);
                fragment = new RefineAnnualFragment();
                fragment.setArguments(bundle);
                break;
            default:
                break;
        }
        if (fragment != null) {
            mDrawerLayout.openDrawer(rightFrame, true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_right_menu_frame, fragment, null)
                    .commitAllowingStateLoss();
        }
    }

    /** The "near you" cities link of the nearby matches opens the right drawer. */
    public void openNearYouCityDrawer() {
        mDrawerLayout.openDrawer(rightFrame, true);
    }

    /**
     * A coach mark over target (e.g. the Viewed chip of the matches page). A tap on it is passed
     * on to the target as a click.
     */
    public void showDemo(boolean clickToDismiss, int demoType, final View target, String primaryText, String secondaryText) {
        try {
            MaterialTapTargetPrompt.Builder prompt = new MaterialTapTargetPrompt.Builder(this);
            prompt.setTarget(target);
            prompt.setBackgroundColour(ContextCompat.getColor(this, R.color.holo_blue_light));
            prompt.setFocalColour(ContextCompat.getColor(this, R.color.blue1));
            prompt.setPrimaryText(primaryText);
            prompt.setPrimaryTextSize(prompt.getResourceFinder().getResources().getDimension(R.dimen._18sdp));
            prompt.setSecondaryTextSize(prompt.getResourceFinder().getResources().getDimension(R.dimen._10sdp));
            prompt.setSecondaryText(secondaryText);
            prompt.setBackButtonDismissEnabled(true);
            prompt.setCaptureTouchEventOnFocal(true);
            prompt.setCaptureTouchEventOutsidePrompt(true);
            prompt.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt shownPrompt, int state) {
                    // 3: the prompt was tapped on its target
                    if (state == 3) {
                        target.performClick();
                    }
                }
            });
            prompt.show();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }
}
