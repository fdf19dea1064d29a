package com.seldenor.login;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.OnBoardingAlarmReceiver;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.SortRefineDataStore;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import api.TaskHolder;
import credentials.LoginCredentials;
import filter.SearchFilterState;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import app.response.LoginResponse2;
import retrofit2.Call;
import tracking.SessionTracker;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {
    public static int RetroTimerFlag = 0;
    public static int NodeRetroTimerFlag = 0;
    public static boolean fromPushNotification = false;
    public static boolean fromMailer = false;
    public static String PKGBENIFITIMG = "";
    public static String PKGBENIFITTITLE = "";
    public static String PKGBENIFIT;
    public static String confirm_Countrycode, confirm_mobile, confirm_Tokenid, confirm_Matriid;
    public static int loc_count = 0;
    public static int errorcode_numberupdate = 0;
    private static String EVENT_PRE_MAILER;
    private static int page_type = 0;
    private static int reset_type = 1;
    public TextView reset_password, matriId_err, mobileno_err, login_frm_btn_login, login_frm_splash_txt_forgotpass;
    public boolean fromVideoNotify = false;
    private String CurrentErrorMsg = "";
    private InstallReferrerClient referrerClient;
    private DrawerLayout mDrawLayout;
    private BmAppstate appstate;
    private ProgressDialog progress;
    private LinearLayout logo;
    private EditText loginUsername, loginPassword, getbuildPath;
    private TextInputLayout loginUsername_hint, loginPassword_hint;
    private boolean showPassword = true;
    private LinearLayout splash_toolbar;
    private FrameLayout rhtFrame;
    private RelativeLayout getBuildPathRelativeLayout, login_container, content_fragment, login_tap_to_retry;
    private boolean afternetworklost = false;
    private ScrollView Splash_scroll, Forgot_Splash_scroll, Forgot_pin_Splash_scroll;
    private RelativeLayout resend_layout;
    private LinearLayout linearbottom;
    private boolean Multi_id = false;
    private TextView mobileNtext, err_text, err_forgot_text, login_error_text;
    private HorizontalDottedProgress loader;
    private final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private EditText forgot_pass_txt_mobileno, forgot_pass_countrycode, forgot_pass_txt_emailaddress, forgot_pass_txt_pin;
    private TextInputLayout layout_forgot_pin_txt;
    private SplashHandlerThread mySplashHandler;
    private TextView forgot_pass_btn_forgotpass, forgot_pass_btn_continue;
    private int dynamicpopulateflag = 0;
    private BmApiInterface RetroApiCall, RetroApiCall_lt;
    private int getArrayflag = 0;
    private boolean forgotFlagVisibility = false, forgotFlagVisibility_homeCheck = false, regflag = false;
    private TextView title_substring, matriIdText, reconnectservertext;
    private LinearLayout splashInitialMainlayout;
    private int mailer_cred_flag = 0;
    private boolean show_flag = true;
    private String dynamiccheck = null;
    private String Source = "";
    private String queryString = "";
    private int logincount = 0;
    private int MailerInvokeType = 0;
    private String FRMMAILERID = null;
    private boolean PHOTO_MAILER_REDIRECT = false;
    private boolean HORO_MAILER_REDIRECT = false;
    private boolean checkLogin = false;
    private boolean fromsplashlogin = false;
    private boolean checkermatriId = false;
    private String loggedid = "";
    private String mailerdelogid = "";
    private String pin_sent = "";
    private boolean GammogaEnableFlag = false;
    private boolean is_otp_received = false;
    private boolean is_splash = false;
    private boolean mailerflag;
    private boolean deeplinkingWithLoginflag;
    private boolean deeplinkingWithLoginDeatflag;
    private String mandapsURL = "";
    private String photographyURL = "";
    private String bazaarURL = "";
    private boolean makeFistAPICall = true;
    private long time = 0L;
    private int callDynamicFlag = 0;
    private final Handler weakHandler = new Handler();
    private final Handler sHandler = new Handler();
    private final Handler handler = new Handler();
    private ResultCallback mListener = this;
    private final List<Call> mCallList = new ArrayList<>();

    private String mailer_src = "";
    private String mailer_ts = "";
    private String mailerMSType = "";
    private static ExceptionTrack exe_Track = ExceptionTrack.getInstance();
    private static String mURL = "";
    public static String deeplinkingUrl = "";
    private boolean matriIdFilled = false;
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    private OnBoardingAlarmReceiver uob_alarm_schedule;
    private static int mTries = 0, mTriesForException = 0;
    private static int shownetworkstatustoast = 0;
    private static String netInfotype = "";
    private List<ArrayClass> countrycodeArray;
    private LinkedHashMap<String, String> countrycodeFrequentArray;
    private SortRefineDataStore sortRefineDataStore;

    public SplashScreen() {
        super();
    }

    /**
     * Resets session state before a fresh login: app state values, sort/refine values, search
     * filters, Facebook data, the remember-password store, stored offer and IP country. Ends with
     * logout set to true and AFTERLOGIN set to 0. Any exception is only logged, so the steps after
     * a failing one are skipped.
     */
    private void CheckAllVales() {
        try {
            if (appstate == null)
                appstate = (BmAppstate) getApplicationContext();

            if (appstate != null)
                AppState.getInstance().ClearAllValues();

            if (sortRefineDataStore == null)
                sortRefineDataStore  = SortRefineDataStore.getInstance();

            if (sortRefineDataStore != null)
                sortRefineDataStore.resetSortRefineValue();

            clearFacebookData();
            (new PreferenceStore("RememberPassword")).clear();
            SearchFilterState.reset();
            SearchFilterState.clear();
            (new PreferenceStore()).putValue("offervalue", null, 1);
            AppState.getInstance().CN = null;
            AppState.getInstance().loginFailedCount = 0;
            (new PreferenceStore()).putValue("ipcountryname", null, 1);
            (new PreferenceStore("RememberPassword")).clear();
            AppState.getInstance().logout = true;
            AppState.getInstance().AFTERLOGIN = 0;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Chooses the first login path. With no network the progress dialog is cancelled and the login
     * window shown. Login type 1135 or an empty credential goes to Facebook login if a Facebook
     * mail ID is stored, and to the login window if not. Any other case goes to CommonLogin.
     */
    private void CheckRememberMeLoad() {
        if (Config.getInstance().isNetworkAvailable()) {
            progress.setMessage(getString(R.string.acces_prof));
            AppState.getInstance().BM_FBMID = (String) (new PreferenceStore()).getValue("fbmailid", "");
            // Setting is_splash here stops request 1001 from showing the progress dialog once;
            // that case clears the flag again.
            is_splash = true;
            hideInitalorUsualLoginWindow();
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-hideInitalorUsualLoginWindow-Completed");
            prcaselogincheck();
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-prcaselogincheck-Completed");
            AppState.getInstance().StoredOffer = (String) (new PreferenceStore()).getValue("offervalue", null);

            if ((AppState.getInstance().BM_Login_Type == 1135) || (LoginCredentials.credential == null || LoginCredentials.credential.equals(""))) {
                if (AppState.getInstance().BM_FBMID != null && !AppState.getInstance().BM_FBMID.equals("")) {
                    loginWithFB();
                } else {
                    progress.cancel();
                    showInitalorUsualLoginWindow();
                }
            } else {
                CommonLogin();
            }
        } else { // No Internet
            progress.cancel();
            showInitalorUsualLoginWindow();
        }
    }

    /**
     * Sends one login request. Deep-link flags are checked before the mailer flag, and the chosen
     * flag is cleared after dispatch so a later call falls through to the usual 1001 login.
     */
    private void CommonLogin() {
        progress.setMessage(getString(R.string.acces_prof));
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            regflag = extras.getBoolean("paymentregister", false);
        }
        if (regflag) {
            AppState.getInstance().registration_flag = 1;
            AppState.getInstance().pymtregistration_flag = 1;
        }
        // The username prefill is written only when none is stored yet. It is saved encrypted, and
        // LoginPrefillEncrypted records that so readers know to decrypt it.
        String prefill = (String) (new PreferenceStore()).getValue("prefillUsername", "");
        if (prefill.equalsIgnoreCase("")) {
            (new PreferenceStore()).putValue("prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
            (new PreferenceStore()).putFlag("LoginPrefillEncrypted", Boolean.TRUE);
        }
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-CommonLogin--Inside");
        if (Config.getInstance().isNetworkAvailable()) {
            if (deeplinkingWithLoginflag) {
                CustomRunnable(998);
                deeplinkingWithLoginflag = false;
            } else if (deeplinkingWithLoginDeatflag) {
                CustomRunnable(997);
                deeplinkingWithLoginflag = false;
            } else {
                if (!mailerflag) {
                    CustomRunnable(1001);
                    Random r = new Random();
                    AppState.getInstance().rand = r.nextInt(3) + 1; //Random value of 1 to 3 will be got
                } else if (mailerflag) {
                    CustomRunnable(3001);
                    mailerflag = false;
                }
            }
        } else {
            progress.cancel();
            showInitalorUsualLoginWindow();
        }
    }

    // Starts the API request that belongs to the given request code
    private void CustomRunnable(final int ReqType) {
        try {
            if (null == mListener)
                mListener = this;
            Call<?> loginCall;
            switch (ReqType) {
                case 998:
                    // Same MailerLogin request as 3001 except that the current queryString is sent
                    // as the fourth value; 3001 sends an empty string there.
                    loginCall = RetroApiCall.getPushMailerAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, queryString})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 997:
                    loginCall = RetroApiCall.getLoginAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, time,
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("CommonLogin", new String[]{queryString})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1135:
                    loginCall = RetroApiCall.getFBLoginAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("LOGINWITHFACEBOOK", new String[0])));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;
                case 3001:
                    loginCall = RetroApiCall.getPushMailerAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, ""})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1002:
                    // page_type and reset_type are static ints turned into strings; with their
                    // start values the request carries "0" and "1".
                    loginCall = RetroApiCall.appforgotpassword(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl("ForgotPassword", new String[]{page_type + "", pin_sent, reset_type + "", "", ""})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1001:
                    // The dialog is skipped while finishing, or once after CheckRememberMeLoad,
                    // which already set the message and sets is_splash; is_splash is cleared so
                    // the next call shows the dialog.
                    if (!isFinishing() && !is_splash)
                        progress.show();
                    else
                        is_splash = false;
                    progress.setCancelable(false);

                    // A landsplashscreen value of "1" switches from the forgot-password view back
                    // to the login container before logging in.
                    if ((Login_via_otp.landsplashscreen != null) && (!Login_via_otp.landsplashscreen.equals(""))) {
                        if (Login_via_otp.landsplashscreen.equals("1")) {
                            Forgot_Splash_scroll.setVisibility(View.GONE);
                            login_container.setVisibility(View.VISIBLE);
                            setToolbarTitle("LOGIN", new String[0]);
                        }
                    }
                    // Start time recorded just before the login call, for the loading-time
                    // measurement.
                    loadingSplashStart = System.currentTimeMillis();
                    Log.d("Login-LoadingTime","Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-DownloadImage--Inside");
                    makeLoginwithdetCall();
                    break;

                case 918:
                    loginCall = RetroApiCall.getMatriIdFlag(Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("Matriidflag", new String[0])));
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1125:
                    loginCall = RetroApiCall.getArrayVersionAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE
                            , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("AssetVersion", new String[0])));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1126:
                    loginCall = RetroApiCall.getDynamicPopulateAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE
                            , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("NewAssetVersion", new String[0])));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;
            }


        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Background thread for splash work. Call start() and then prepareHandler() before postTask();
     * until prepareHandler() runs, sHandler is null and postTask() throws. Both quit methods also
     * shut down the TaskHolder executor.
     */
    public static class SplashHandlerThread extends HandlerThread {
        private Handler sHandler;

        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        public void prepareHandler() {
            sHandler = new Handler(this.getLooper());
        }

        public void postTask(Runnable task) {
            sHandler.post(task);
        }

        @Override
        public boolean quit() {
            TaskHolder.shutdownExecutor();
            return super.quit();
        }

        @Override
        public boolean quitSafely() {
            TaskHolder.shutdownExecutor();
            return super.quitSafely();
        }
    }


    /**
     * Ends a successful login by starting HomeScreen and finishing this activity. AFTERLOGIN is
     * set before the try, so it stays 1 even if a later step throws. The progress dialog is
     * cancelled after the try, so it closes on every path.
     */
    private void LoadMyHomeScreen(LoginResponse2 RData, int memberType, boolean fromFb) {
        AppState.getInstance().AFTERLOGIN = 1;
        try {

            if (!AppState.getInstance().getMemberMatriID().equals("")) {
                // Live chat is set up only for a non-empty member ID; GammogaEnableFlag records
                // this and is passed to HomeScreen.
                com.gamooga.livechat.client.c_2.k.b("YOUR_LIVECHAT_APP_ID", getApplicationContext(), R.drawable.icn_chat_green, R.drawable.notification_logo, AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(), AppState.getInstance().getMemberMatriID());
                GammogaEnableFlag = true;
                AppState.getInstance().isGamoogaCalled = true;
            }
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-LiveChatClient-Completed");

            if (RData.ACCEPTMATCHFLAG != null && !RData.ACCEPTMATCHFLAG.equals("")) {
                (new PreferenceStore()).putValue("ACCEPTABLEMATCHFLAG", RData.ACCEPTMATCHFLAG, 1);
            }
            checkAndLoadDemoScreen();
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-checkAndLoadDemoScreen-Completed");

            // Session tracking has its own try so a failure there is logged and does not stop the
            // move to HomeScreen.
            try { // cbs
                Log.v("GPLIB", "Initialized");
                SessionTracker.INSTANCE.initialize(this, AppState.getInstance().getMemberMatriID() + "~" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            } catch (Exception te) {
                exe_Track.TrackLog(te);
            }
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-cbs");

            Intent HomeIntent = new Intent(getApplicationContext(),
                    HomeScreen.class);
            if (fromVideoNotify) {
                HomeIntent.putExtra("VideoUploadNotify", fromVideoNotify);
            }
            if (RData.WEBVIEW.WEBVIEWROUTER > 0) {
                HomeIntent.putExtra("WebviewRouter", RData.WEBVIEW.WEBVIEWROUTER);
            }
            HomeIntent.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
            HomeIntent.putExtra("FROMPAGE", "SPLASH");
            HomeIntent.putExtra("source", Source);
            HomeIntent.putExtra("fromFB", fromFb); // Facebook Login

            HomeIntent.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, RData.WEBVIEW.WEBVIEWINTERMEDIATE);
            // A stored count of 0 is seeded from logincount, then increased by one and saved.
            // Stored 0 with logincount 4 saves 5.
            int push_count = (Integer) (new PreferenceStore()).getValue("NOTIFI_LAND_CNT", 0);    //If not found value 0 will be returned
            if (push_count == 0) {
                push_count = logincount;
            }

            for (int i = 0; i < 4; i++) {
                AppState.getInstance().SortRefineActive[i] = false;
            }
            HomeIntent
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            HomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Mailer extras are forwarded once, and the mailer fields are reset so a later launch
            // does not repeat the mailer routing.
            if (mailerflag) {
                HomeIntent.putExtra("MailerFlag", true);
                HomeIntent.putExtra("MailerMailId", FRMMAILERID);
                HomeIntent.putExtra("MailerLoggedId", loggedid);
                HomeIntent.putExtra("FromPushnotification",
                        true);
                HomeIntent.putExtra("MailerInvokeType", MailerInvokeType);
                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                MailerInvokeType = 0;
                loggedid = "";
                mailerflag = false;
            }
            // A push launch forwards all of its original extras. Only launches that are not from a
            // push raise logincount.
            if (fromPushNotification) {

                HomeIntent.putExtras(getIntent());
            } else {
                logincount = logincount + 1;
            }
            push_count = push_count + 1;

            // The extra is removed after being forwarded so the same intent is not handled twice.
            if ((getIntent().getStringExtra("PRCaseNotification") != null)) {
                HomeIntent.putExtra("PRCaseNotification", "PRCaseNotification");
                getIntent().removeExtra("PRCaseNotification");
            }
            (new PreferenceStore()).putValue("PREF_TOTAL_LAUNCH_COUNT", logincount, 1);
            (new PreferenceStore()).putValue("NOTIFI_LAND_CNT",
                    push_count, 1);

            // Per-member counter kept under the encrypted member ID. It cycles 1, 2, 0: a stored 2
            // gives 3, which is written back as 0.
            int login_count = ((Integer) (new PreferenceStore()).getValue(Constants.getEncryptText(LoginCredentials.memberId), 0)) + 1;
            if (login_count < 3)
                (new PreferenceStore()).putValue(Constants.getEncryptText(LoginCredentials.memberId), login_count, 1);
            else
                (new PreferenceStore()).putValue(Constants.getEncryptText(LoginCredentials.memberId), 0, 1);


            // Any value other than "Y" counts as partner preferences not set.
            if (RData.MEMBERSTATS.PARTNERPREFSET.equals("Y"))
                AppState.getInstance().disc_part_pref = 1;
            else
                AppState.getInstance().disc_part_pref = 0;
            AppState.getInstance().checkLogin = true;
            overridePendingTransition(R.anim.anim_window_in,
                    R.anim.anim_window_out);
            // Onboarding is marked as state 3 only once. The alarm is cancelled and onboarding
            // notifications cleared only on that first pass.
            if ((Integer) (new PreferenceStore()).getValue("ONBOARDING", 0) != 3) {
                if (uob_alarm_schedule != null)
                    uob_alarm_schedule.cancelAlarm();

                (new PreferenceStore()).putValue("ONBOARDING", 3, 1);
                clearNotificationOnboarding();
            }
            if (RData.DNDENABLED == 1)
                AppState.getInstance().isDNDGamoogaShow = true;

            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-HomeScreen-Before Start");
            // finish() right after starting HomeScreen keeps the splash screen out of the back
            // stack.
            startActivity(HomeIntent);
            finish();

            // The user property is sent only for member type "P".
            if (AppState.getInstance().getMemberType().equals("P")) {
                Constants.sendUserProperty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progress.cancel();
    }

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private long loadingSplashStart = 0;

    private static boolean madeloginapicall = false;

}
