/*
 * Runs the launch and login screen. onCreate builds the API clients, notification channels and
 * views. pre_marshmallow then reads deep links and push extras, restores saved credentials and
 * chooses between an asset download (request 1126), an automatic login through
 * CheckRememberMeLoad, or the login and registration views. Requests go out with integer codes
 * through ApiClient, with this activity as the ResultCallback, and come back by the same code in
 * onReceiveResult or onReceiveError. Login responses are handled on a SplashHandlerThread that
 * hands seven StorePrefData tasks to TaskHolder before LoadMyHomeScreen starts HomeScreen.
 * Instance flags, AppState and PreferenceStore carry state between these steps.
 */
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
import login.LoginCredentials;
import searchstate.SearchFilterState;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import app.response.LoginDetailsResponse;
import retrofit2.Call;
import tracking.SessionTracker;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.WrappedCallCreator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import listing.ListingParams;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import com.seldenor.OnBoardingSchedulingService;
import com.seldenor.Push_notification;
import com.seldenor.registration.RegistrationActivity;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import android.content.SharedPreferences;
import com.appsflyer.AppsFlyerLib;
import java.util.HashMap;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import androidx.collection.ArrayMap;
import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.CountryCodeResponse;
import com.seldenor.PrefsReader;
import com.seldenor.editprof.UpdateNumberConfirm;
import net.RequestUrlHelper;
import net.StringBuilderFactory;
import params.ApiParamBuilder;
import app.response.MasterDataResponse;
import app.response.ProfileDetailsResponse;
import state.AppMobileHolder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.content.res.Resources;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.seldenor.ListAdapter;
import api.ApiFactory;
import android.annotation.SuppressLint;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.search.SearchResultFragment;
import java.util.Calendar;
import retrofit2.Response;
import app.response.AssetVersionResponse;
import app.response.LoginResponse;
import app.response.MatriIdFlagResponse;
import app.response.VersionResponse;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import com.gamooga.livechat.client.c_2;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {
    /**
     * Set to 1, together with NodeRetroTimerFlag, when a login response succeeds, both in
     * doCommonLogin and in the shared 1135/3001/997/998 handler. Nothing in this class sets them
     * back to 0.
     */
    public static int RetroTimerFlag = 0;
    public static int NodeRetroTimerFlag = 0;
    /**
     * Static, so it outlives this activity instance. pre_marshmallow loads it from the
     * FromPushnotification extra and clears it when the receiverid extra names another member.
     * forgotPasswordFromNotification clears it after opening the forgot screen once.
     */
    public static boolean fromPushNotification = false;
    /**
     * Reset to false in each onCreate. MailerDeepLinking sets it to true when the link points at a
     * mailer intermediate view or a shared-profile page.
     */
    public static boolean fromMailer = false;
    /**
     * The three package-benefit values are copied from whichever login response succeeds, in
     * doCommonLogin or in the 1135/3001/997/998 handler.
     */
    public static String PKGBENIFITIMG = "";
    public static String PKGBENIFITTITLE = "";
    public static String PKGBENIFIT;
    /**
     * Filled from a login response with RESPONSECODE 2 and ERRCODE 72; the phone number and
     * country code go through getDecryptedPhoneDetails first. showUpdateMobilenumber then passes
     * confirm_mobile and confirm_Countrycode to UpdateNumberConfirm.
     */
    public static String confirm_Countrycode, confirm_mobile, confirm_Tokenid, confirm_Matriid;
    /**
     * Copy of logincount taken in checkloggedvalues, that is, the stored PREF_TOTAL_LAUNCH_COUNT
     * at start-up.
     */
    public static int loc_count = 0;
    /**
     * Set to 72 by showUpdateMobilenumber before it opens the update-number screen.
     */
    public static int errorcode_numberupdate = 0;
    /**
     * Static, so it keeps the value from an earlier link when a new one has no utm_source entry.
     * For an fname of "utm_source=abc~utm_content=xyz" it ends as "abc", and MailerDeepLinking
     * builds its mailer event labels on it.
     */
    private static String EVENT_PRE_MAILER;
    /**
     * First ForgotPassword parameter: 1 for the first request from the forgot form, 2 for the PIN
     * continue and resend buttons.
     */
    private static int page_type = 0;
    /**
     * Third ForgotPassword parameter: 1 for a normal request and for PIN continue, 2 for PIN
     * resend. Going back from the forgot screen restores 1.
     */
    private static int reset_type = 1;
    public TextView reset_password, matriId_err, mobileno_err, login_frm_btn_login, login_frm_splash_txt_forgotpass;
    /**
     * Read from the VideoUploadNotify extra in onCreate and passed on to HomeScreen under the same
     * key.
     */
    public boolean fromVideoNotify = false;
    /**
     * Holds the server's ERRMSG for lock errors 997 and 43, or "" when it is absent.
     * loginFailedUpdate shows it only at the warning or blocked failure counts.
     */
    private String CurrentErrorMsg = "";
    /**
     * Connected in onCreate; the listener ends the connection after it has read the referrer.
     */
    private InstallReferrerClient referrerClient;
    private DrawerLayout mDrawLayout;
    private BmAppstate appstate;
    private ProgressDialog progress;
    private LinearLayout logo;
    private EditText loginUsername, loginPassword, getbuildPath;
    private TextInputLayout loginUsername_hint, loginPassword_hint;
    /**
     * true while the password field is masked. The show-password click flips it and swaps the eye
     * icon.
     */
    private boolean showPassword = true;
    private LinearLayout splash_toolbar;
    private FrameLayout rhtFrame;
    private RelativeLayout getBuildPathRelativeLayout, login_container, content_fragment, login_tap_to_retry;
    /**
     * Set by the btn_login click when a saved login exists. With it set,
     * showInitalorUsualLoginWindow and loadVersionCheck show the login form instead of the
     * registration flow.
     */
    private boolean afternetworklost = false;
    private ScrollView Splash_scroll, Forgot_Splash_scroll, Forgot_pin_Splash_scroll;
    private RelativeLayout resend_layout;
    private LinearLayout linearbottom;
    /**
     * true after a row is picked in MultipleLoginWindow; that dialog's Go button starts
     * CommonLogin only when this is set.
     */
    private boolean Multi_id = false;
    // Mobile number label
    private TextView mobileNtext, err_text, err_forgot_text, login_error_text;
    private HorizontalDottedProgress loader;
    private final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private EditText forgot_pass_txt_mobileno, forgot_pass_countrycode, forgot_pass_txt_emailaddress, forgot_pass_txt_pin;
    private TextInputLayout layout_forgot_pin_txt;
    /**
     * A new thread is created for each login response that needs background work, and onStop quits
     * only the most recent one.
     */
    private SplashHandlerThread mySplashHandler;
    private TextView forgot_pass_btn_forgotpass, forgot_pass_btn_continue;
    /**
     * Set to 1 when an asset download (request 1126) is started by LoginMe or prepared by
     * doCommonLogin, so processAssestVersion skips its own CheckRememberMeLoad.
     * processAssestVersion sets it back to 0 whenever the asset files exist.
     */
    private int dynamicpopulateflag = 0;
    /**
     * Both are built in onCreate. RetroApiCall_lt comes from ApiClient's getLtRetrofit and is used
     * here only for the LtErrorCapture report in makeLoginwithdetCall.
     */
    private BmApiInterface RetroApiCall, RetroApiCall_lt;
    /**
     * Set to 1 by signUp before the asset-version request 1125, so that the 1125 response opens
     * registration once the version data is ready. The response handler resets it to 0.
     */
    private int getArrayflag = 0;
    /**
     * The two forgot flags are true while the forgot-password form is open, so back or the home
     * arrow returns to the login form. regflag comes from the paymentregister extra in
     * CommonLogin.
     */
    private boolean forgotFlagVisibility = false, forgotFlagVisibility_homeCheck = false, regflag = false;
    private TextView title_substring, matriIdText, reconnectservertext;
    private LinearLayout splashInitialMainlayout;
    private int mailer_cred_flag = 0;
    /**
     * Set to false once a temporary-password link is found expired. MailerDeepLinking also runs on
     * each onResume, and its later runs in this instance then skip the mtype 111 check.
     */
    private boolean show_flag = true;
    /**
     * Value of the dynamic preference. loadVersionCheck reads it only when the stored curversion
     * is at least the app's version code; null sends that method to an asset download.
     */
    private String dynamiccheck = null;
    /**
     * Set to "73" for onboarding-day notifications with messageType 6 or 7, and passed to
     * HomeScreen as the source extra.
     */
    private String Source = "";
    /**
     * The m query parameter of a /c/e.php or /c/l.php link. It is sent as the last MailerLogin
     * parameter (998) or as the CommonLogin parameter (997).
     */
    private String queryString = "";
    /**
     * Stored PREF_TOTAL_LAUNCH_COUNT. A value of 0 makes showInitalorUsualLoginWindow and
     * checkAndLoadDemoScreen treat this as a first login. LoadMyHomeScreen raises it by one unless
     * the launch came from a push notification.
     */
    private int logincount = 0;
    /**
     * The mailer action type from the gval parameter, as an int. It is forwarded to HomeScreen and
     * reset to 0 once a home intent has taken it.
     */
    private int MailerInvokeType = 0;
    /**
     * The viewedid parameter up to its first "~". It is "" when the link has no viewedid or is a
     * photo or horoscope request mailer.
     */
    private String FRMMAILERID = null;
    private boolean PHOTO_MAILER_REDIRECT = false;
    private boolean HORO_MAILER_REDIRECT = false;
    /**
     * Cleared at the start of each doCommonLogin task. Set to true on the single-profile success
     * path or when the multi-profile chooser is shown.
     */
    private boolean checkLogin = false;
    /**
     * Set when the login form was shown for a NEWSCREEN, mailer or push launch; back then opens
     * registration instead of closing the screen.
     */
    private boolean fromsplashlogin = false;
    /**
     * true once an ID is chosen in the forgot-password chooser; that dialog's Go button consumes
     * it.
     */
    private boolean checkermatriId = false;
    /**
     * The logged query parameter of a mailer link, compared with the current member to decide on a
     * logout.
     */
    private String loggedid = "";
    /**
     * The ID query parameter after Base64 decoding. It is the second ID compared with the current
     * member before a mailer logout.
     */
    private String mailerdelogid = "";
    /**
     * The PIN typed on the forgot-PIN screen. It is sent as the second ForgotPassword parameter
     * and passed to ResetPasswordActivity as PINNO; resend clears it.
     */
    private String pin_sent = "";
    /**
     * Set once the live-chat client has been started, so checkAndLoadDemoScreen does not start it
     * again. Also sent to HomeScreen as GAMOOGA_INITIALAIZED.
     */
    private boolean GammogaEnableFlag = false;
    /**
     * Lets the SMS broadcast receiver from pinreceive auto-submit a PIN only once; PIN resend
     * clears it.
     */
    private boolean is_otp_received = false;
    /**
     * One-shot flag. When it is true, the next 1001 request does not show the progress dialog, and
     * CustomRunnable clears it. CheckRememberMeLoad and both retry views set it.
     */
    private boolean is_splash = false;
    /**
     * Set by MailerDeepLinking for mailer and shared-profile links. CommonLogin then sends request
     * 3001 instead of 1001 and clears it.
     */
    private boolean mailerflag;
    /**
     * Set by smsDeepLinking for /c/e.php and /c/l.php links respectively. CommonLogin sends 998 or
     * 997 for them and clears the flag.
     */
    private boolean deeplinkingWithLoginflag;
    private boolean deeplinkingWithLoginDeatflag;
    private String mandapsURL = "";
    private String photographyURL = "";
    private String bazaarURL = "";
    private boolean makeFistAPICall = true;
    /**
     * Request time in milliseconds, taken by makeLoginwithdetCall and sent with the 1001 login
     * request. The 997 request sends whatever value is held at that moment, 0 if none was taken
     * yet.
     */
    private long time = 0L;
    /**
     * Set to 1 after a successful asset save in processAssestVersion. doCommonLogin checks it when
     * it decides what to store for the dynamic preference.
     */
    private int callDynamicFlag = 0;
    /**
     * Runs the 3-second delayed clears of invalid forgot-password input. onStop removes all its
     * pending callbacks.
     */
    private final Handler weakHandler = new Handler();
    // UI-thread handler; assigned outside this part of the class
    private final Handler sHandler = new Handler();
    /**
     * Used only by pinreceive, for its one-second delayed receiver registration.
     */
    private final Handler handler = new Handler();
    /**
     * The callback handed to each enqueueRequest. onStop sets it to null, and CustomRunnable and
     * makeLoginwithdetCall put this back before they queue a request.
     */
    private ResultCallback mListener = this;
    /**
     * Calls kept so that onStop can cancel them. Requests 918 and 1380 are queued without being
     * added here.
     */
    private final List<Call> mCallList = new ArrayList<>();

    /**
     * The dLT and dTV query values of a mailer link, and the MSTYPE for photo or horoscope request
     * mailers. All three are sent as MailerLogin parameters.
     */
    private String mailer_src = "";
    private String mailer_ts = "";
    private String mailerMSType = "";
    /**
     * Static twin of exe_track; both come from ExceptionTrack.getInstance().
     */
    private static ExceptionTrack exe_Track = ExceptionTrack.getInstance();
    private static String mURL = "";
    /**
     * The full URI of a /pay/i.php link. pre_marshmallow saves it here before it clears the intent
     * data.
     */
    public static String deeplinkingUrl = "";
    /**
     * true when the forgot request used the Matri ID/e-mail field. It decides whether a page-type
     * 1 error goes under that field or under the mobile field, and is cleared after use.
     */
    private boolean matriIdFilled = false;
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    /**
     * Created by appsflyercheck when onboarding is not finished. LoadMyHomeScreen cancels its
     * alarm on the first login that reaches the home screen.
     */
    private OnBoardingAlarmReceiver uob_alarm_schedule;
    private static int mTries = 0, mTriesForException = 0;
    private static int shownetworkstatustoast = 0;
    private static String netInfotype = "";
    /**
     * Rows for the country-code chooser, built by getCountryCode: a header row for each group,
     * followed by that group's countries.
     */
    private List<ArrayClass> countrycodeArray;
    /**
     * Entries of the FREQUENTLY SELECTED OPTIONS group, kept so they can be merged into the MORE
     * OPTIONS group.
     */
    private LinkedHashMap<String, String> countrycodeFrequentArray;
    private SortRefineDataStore sortRefineDataStore;

    public SplashScreen() {
        super();
    }

    /**
     * Resets session state after a logout. memberLogout calls it before the logout request, and
     * the 1118 response calls it again. It clears AppState, the sort/refine store, the
     * social-login fields, the search filters and the RememberPassword store, then marks AppState
     * as logged out with AFTERLOGIN 0. All steps share one try block, so an exception stops the
     * remaining resets and is only logged.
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

            // Also sets BM_Login_Type to 0, so a later CheckRememberMeLoad no longer takes the FB
            // branch.
            clearFacebookData();
            (new PreferenceStore("RememberPassword")).clear();
            SearchFilterState.reset();
            SearchFilterState.clear();
            (new PreferenceStore()).putValue("offervalue", null, 1);
            AppState.getInstance().CN = null;
            AppState.getInstance().loginFailedCount = 0;
            (new PreferenceStore()).putValue("ipcountryname", null, 1);
            (new PreferenceStore("RememberPassword")).clear();
            // These two mark the logged-out state last, after the stores above have been cleared.
            AppState.getInstance().logout = true;
            AppState.getInstance().AFTERLOGIN = 0;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Decides how a launch logs in once the asset files are ready. With network, it hides the
     * toolbar and fills credentials from a PR-case notification. It then logs in through FB when
     * BM_Login_Type is 1135, or when no credential is stored but an FB mail id is. With neither,
     * it shows the login or registration views. A stored credential leads to CommonLogin. Without
     * network, it shows the views directly.
     */
    private void CheckRememberMeLoad() {
        if (Config.getInstance().isNetworkAvailable()) {
            // Only the message is set here; the request that follows shows the dialog, if it shows
            // it at all.
            progress.setMessage(getString(R.string.acces_prof));
            AppState.getInstance().BM_FBMID = (String) (new PreferenceStore()).getValue("fbmailid", "");
            // Makes the 1001 request started from here skip showing the progress dialog;
            // CustomRunnable consumes the flag.
            is_splash = true;
            hideInitalorUsualLoginWindow();
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-hideInitalorUsualLoginWindow-Completed");
            // Runs before the credential check below, so the PR-case extras can set the member id
            // and credentials first.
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
     * Chooses and sends the login request. With network, the order is 998 for a /c/e.php link,
     * then 997 for a /c/l.php link, otherwise 1001, or 3001 when mailerflag is set. The deep-link
     * flags and mailerflag are cleared once used, so a later call falls back to 1001. The member
     * id is stored as the encrypted prefill only when no prefill exists yet. Without network, it
     * cancels the dialog and shows the login views.
     */
    private void CommonLogin() {
        progress.setMessage(getString(R.string.acces_prof));
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // A paymentregister extra set to true raises both registration flags in AppState
            // before the request goes out.
            regflag = extras.getBoolean("paymentregister", false);
        }
        if (regflag) {
            AppState.getInstance().registration_flag = 1;
            AppState.getInstance().pymtregistration_flag = 1;
        }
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
                deeplinkingWithLoginDeatflag = false;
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
        // Each case builds its URL parameters with ApiUrlBuilder and sends the member id and
        // APPVERSIONCODE, joined by "~", as the first argument. The result reaches onReceiveResult
        // under the same code. A code that is not listed does nothing, and any exception is only
        // logged.
        try {
            // onStop sets mListener to null. Restoring it here makes responses to requests started
            // after a restart reach this activity.
            if (null == mListener)
                mListener = this;
            Call<?> loginCall;
            switch (ReqType) {
                case 998:
                    // Mailer login from a /c/e.php link. It sends the mailer source, the time
                    // value, the MSTYPE and the link's m parameter.
                    loginCall = RetroApiCall.getPushMailerAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, queryString})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 997:
                    // Login from a /c/l.php link. It sends the link's m parameter and the time
                    // field as the last makeLoginwithdetCall set it (0 if none ran).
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
                    // The same MailerLogin request as 998 but with an empty fourth parameter; used
                    // for links handled by MailerDeepLinking.
                    loginCall = RetroApiCall.getPushMailerAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MailerLogin", new String[]{mailer_src, mailer_ts, mailerMSType, ""})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1002:
                    // Parameters are page_type, the PIN, reset_type and two empty values.
                    // page_type 1 with an empty PIN asks for a PIN; page_type 2 checks or resends
                    // it.
                    loginCall = RetroApiCall.appforgotpassword(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder()
                            .buildUrl("ForgotPassword", new String[]{page_type + "", pin_sent, reset_type + "", "", ""})));
                    mCallList.add(loginCall);
                    ApiClient.getInstance().enqueueRequest(loginCall, mListener, ReqType);
                    break;

                case 1001:
                    // is_splash is consumed here: when it is set, the dialog stays hidden for this
                    // request and the flag goes back to false. A finishing activity also takes the
                    // else branch and clears it.
                    if (!isFinishing() && !is_splash)
                        progress.show();
                    else
                        is_splash = false;
                    progress.setCancelable(false);

                    // A landsplashscreen value of "1" from the OTP login screen switches this
                    // screen from the forgot form to the login form.
                    if ((Login_via_otp.landsplashscreen != null) && (!Login_via_otp.landsplashscreen.equals(""))) {
                        if (Login_via_otp.landsplashscreen.equals("1")) {
                            Forgot_Splash_scroll.setVisibility(View.GONE);
                            login_container.setVisibility(View.VISIBLE);
                            setToolbarTitle("LOGIN", new String[0]);
                        }
                    }
                    // Start time for the loading-time event that the 1001 result reports.
                    loadingSplashStart = System.currentTimeMillis();
                    Log.d("Login-LoadingTime","Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-DownloadImage--Inside");
                    // makeLoginwithdetCall queues request 1001 on its own thread, not in this
                    // switch.
                    makeLoginwithdetCall();
                    break;

                case 918:
                    // Not added to mCallList, so onStop does not cancel it. Its result only
                    // refreshes the login form, through loginFailedUpdate(15).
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
     * A HandlerThread that runs one login-processing task. Callers must call start(), then
     * prepareHandler(), then postTask(). getLooper() returns a looper only after start(), and
     * postTask needs the handler that prepareHandler creates. Its own sHandler is separate from
     * the activity's sHandler and runs on this thread. quit and quitSafely also shut down the
     * TaskHolder executor that the StorePrefData tasks use.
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
            // The shared TaskHolder executor is shut down along with the looper; onDestroy shuts
            // it down as well.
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
     * Finishes a successful login. It starts the live-chat client and the session tracker, stores
     * counters and flags, builds the HomeScreen intent with mailer, push and web-view extras,
     * starts it and finishes this activity. doCommonLogin calls it on its worker thread; the 1003
     * and 1135 handlers post it to sHandler. fromFb goes into the fromFB extra unchanged, and
     * memberType is not read. Any exception is printed, and the progress dialog is still
     * cancelled.
     */
    private void LoadMyHomeScreen(LoginDetailsResponse RData, int memberType, boolean fromFb) {
        // Set before the try block, so it stays 1 even when a later step throws.
        AppState.getInstance().AFTERLOGIN = 1;
        try {

            if (!AppState.getInstance().getMemberMatriID().equals("")) {
                // Runs only when a member id is set. Setting GammogaEnableFlag makes
                // checkAndLoadDemoScreen skip its own start.
                com.gamooga.livechat.client.c_2.k.b("YOUR_LIVECHAT_APP_ID", getApplicationContext(), R.drawable.icn_chat_green, R.drawable.notification_logo, AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(), AppState.getInstance().getMemberMatriID());
                GammogaEnableFlag = true;
                AppState.getInstance().isGamoogaCalled = true;
            }
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-LiveChatClient-Completed");

            if (RData.ACCEPTMATCHFLAG != null && !RData.ACCEPTMATCHFLAG.equals("")) {
                (new PreferenceStore()).putValue("ACCEPTABLEMATCHFLAG", RData.ACCEPTMATCHFLAG, 1);
            }
            // Called while logincount still holds the count from before this login, so its
            // first-login branch sees 0 on a first login.
            checkAndLoadDemoScreen();
            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-checkAndLoadDemoScreen-Completed");

            try { // cbs
                Log.v("GPLIB", "Initialized");
                // A failure here is logged and does not stop the move to HomeScreen.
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
            // RData.WEBVIEW must not be null. If it is null, the exception goes to the catch below
            // and HomeScreen is not started.
            if (RData.WEBVIEW.WEBVIEWROUTER > 0) {
                HomeIntent.putExtra("WebviewRouter", RData.WEBVIEW.WEBVIEWROUTER);
            }
            HomeIntent.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
            HomeIntent.putExtra("FROMPAGE", "SPLASH");
            HomeIntent.putExtra("source", Source);
            HomeIntent.putExtra("fromFB", fromFb); // Facebook Login

            HomeIntent.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, RData.WEBVIEW.WEBVIEWINTERMEDIATE);
            // Example: a stored NOTIFI_LAND_CNT of 0 with logincount 4 gives push_count 4, and 5
            // is stored below; a stored 7 gives 8.
            int push_count = (Integer) (new PreferenceStore()).getValue("NOTIFI_LAND_CNT", 0);    //If not found value 0 will be returned
            if (push_count == 0) {
                push_count = logincount;
            }

            // Clears the four sort/refine flags so the home screen starts without them.
            for (int i = 0; i < 4; i++) {
                AppState.getInstance().SortRefineActive[i] = false;
            }
            // Clearing the task removes this screen from the back stack of the new home screen.
            HomeIntent
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            HomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Mailer values go to HomeScreen once and are reset here, so a later login in this
            // instance does not reuse them.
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
            if (fromPushNotification) {

                // A push launch passes all its original extras to HomeScreen and does not count as
                // a launch; every other login raises logincount.
                HomeIntent.putExtras(getIntent());
            } else {
                logincount = logincount + 1;
            }
            push_count = push_count + 1;

            // Forwarded once; removing the extra stops a later pass from forwarding it again.
            if ((getIntent().getStringExtra("PRCaseNotification") != null)) {
                HomeIntent.putExtra("PRCaseNotification", "PRCaseNotification");
                getIntent().removeExtra("PRCaseNotification");
            }
            (new PreferenceStore()).putValue("PREF_TOTAL_LAUNCH_COUNT", logincount, 1);
            (new PreferenceStore()).putValue("NOTIFI_LAND_CNT",
                    push_count, 1);

            // A per-member counter keyed by the encrypted member id. It cycles 1, 2, 0: a stored 0
            // becomes 1, 1 becomes 2, and 2 becomes 3, which is stored as 0.
            int login_count = ((Integer) (new PreferenceStore()).getValue(Constants.getEncryptText(LoginCredentials.memberId), 0)) + 1;
            if (login_count < 3)
                (new PreferenceStore()).putValue(Constants.getEncryptText(LoginCredentials.memberId), login_count, 1);
            else
                (new PreferenceStore()).putValue(Constants.getEncryptText(LoginCredentials.memberId), 0, 1);


            // RData.MEMBERSTATS must not be null. "Y" sets disc_part_pref to 1; any other value
            // sets it to 0.
            if (RData.MEMBERSTATS.PARTNERPREFSET.equals("Y"))
                AppState.getInstance().disc_part_pref = 1;
            else
                AppState.getInstance().disc_part_pref = 0;
            AppState.getInstance().checkLogin = true;
            overridePendingTransition(R.anim.anim_window_in,
                    R.anim.anim_window_out);
            // Onboarding is finished only once. The first login that gets here cancels the
            // onboarding alarm, stores 3 and clears the onboarding notification; later logins skip
            // this block.
            if ((Integer) (new PreferenceStore()).getValue("ONBOARDING", 0) != 3) {
                if (uob_alarm_schedule != null)
                    uob_alarm_schedule.cancelAlarm();

                (new PreferenceStore()).putValue("ONBOARDING", 3, 1);
                clearNotificationOnboarding();
            }
            if (RData.DNDENABLED == 1)
                AppState.getInstance().isDNDGamoogaShow = true;

            Log.d("Login-LoadingTime","Splash-pre_marshmallow-OnReceiveResult-HomeScreen-Before Start");
            // finish() follows startActivity so the splash screen does not stay below HomeScreen.
            startActivity(HomeIntent);
            finish();

            if (AppState.getInstance().getMemberType().equals("P")) {
                Constants.sendUserProperty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both the normal path and the catch, so the dialog is cancelled whether or not
        // the steps above failed.
        progress.cancel();
    }

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Set when request 1001 starts. It is subtracted from the arrival time of the 1001 result to
     * give the loading-time event.
     */
    private long loadingSplashStart = 0;

    private static boolean madeloginapicall = false;

    // Prepares the local data files if they are missing, then logs in with the entered credentials
    private void LoginMe() {
        // When asset files are missing, it first starts the asset download (1126) with
        // dynamicpopulateflag set to 1. That response then only saves the files and leaves the
        // login to this method, which carries on at once.
        if (!VersionControl.CheckAllfileExistance()) {
            progress.setMessage(getString(R.string.prepare));
            PreferenceStore objPSstore = new PreferenceStore();
            String Uname = (String) objPSstore.getValue("prefillUsername", "");
            if (Uname.equalsIgnoreCase("")) {
                WrappedCallCreator.createAfterCall(new PreferenceStore(), "prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), new int[]{1}).putValue("LoginPrefillEncrypted", true);
            }

            if (!isFinishing())
                progress.show();
            progress.setCancelable(false);
            // Build the version control request string
            if (AppState.getInstance().Version_Update) {
                // Version_Update forces the fixed full version string and is consumed here;
                // otherwise VersionControl builds the string.
                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                AppState.getInstance().Version_Update = false;
            } else {
                VersionControl.makeVertionRequestString();
            }
            PreferenceStore store = new PreferenceStore();
            store.putValue("CHATBOTCACHEFLAG", 1);
            dynamicpopulateflag = 1;
            CustomRunnable(1126);
        }

        Config.getInstance().hideSoftKeyboard(SplashScreen.this);

        // username keeps the case as typed; matriId is the same text in upper case.
        LoginCredentials.username = EditTextReader.getTrimmedText(loginUsername);

        LoginCredentials.matriId = loginUsername.getText().toString().toUpperCase().trim();//login matriid

        LoginCredentials.password = EditTextReader.getTrimmedText(loginPassword);

        // When validation fails, validateLogin runs again here and sets its errors again, and the
        // login button that loginBtnClick disabled is enabled. A valid form with no network leaves
        // the button as it is.
        if (validateLogin() && Config.getInstance().isNetworkAvailable()) {

            CommonLogin();

        } else if (!validateLogin()) {
            login_frm_btn_login.setClickable(true);
            login_frm_btn_login.setEnabled(true);
        }

    }

    /**
     * Reads a mailer or shared-profile link from the intent data. It captures the mailer ids and
     * tracking values, and may open the password-reset screen for a temporary-password link. It
     * sets the analytics category, action and label, sends the event, and logs the current member
     * out when the link belongs to another member. It runs from pre_marshmallow and from each
     * onResume. Clearing the intent data at the end means later runs find no URI. Exceptions are
     * logged.
     */
    private void MailerDeepLinking() {
        try {
            Intent intent = getIntent();
            // Get the data used to start the Activity
            Uri uri = intent.getData();
            String MAILER_ACTIONTYPE = "";

            // Both mailer intermediate views and shared-profile pages make the next CommonLogin
            // send request 3001.
            if (uri != null && (uri.toString().contains("mailerintermediateview.php") || uri.toString().contains("bm.php"))) {
                mailerflag = true;
                fromMailer = true;

                if (uri.toString().contains("bm.php"))
                    AnalyticsManager.sendScreenViewFA(SplashScreen.this, "SharedProfileView");

            }

            if (uri != null) {

                String[] fname;
                String uriText = uri.toString();
                String delims = "&";
                String[] gValue = uriText.split(delims);

                // Example: a URI "x?a=1?b=2" splits into three parts and gives Mailerparameter
                // "a=1?b=2"; "x?a=1" gives "a=1". A URI with no "?" leaves the earlier value in
                // place.
                String[] splitString = uri.toString().split("\\?");
                if (splitString.length > 2)
                    AppState.getInstance().Mailerparameter = splitString[1] + "?" + splitString[2];
                else if (splitString.length == 2)
                    AppState.getInstance().Mailerparameter = splitString[1];

                String host = uri.getHost();

                if (uri.getQueryParameter("logged") != null)
                    loggedid = uri.getQueryParameter("logged");

                // The decoded ID joins loggedid in the member-mismatch checks below.
                if (uri.getQueryParameter("ID") != null) {
                    byte[] data = Base64.decode(uri.getQueryParameter("ID"), Base64.DEFAULT);
                    mailerdelogid = new String(data);
                }
                if (uri.getQueryParameter("dLT") != null)
                    mailer_src = uri.getQueryParameter("dLT");

                if (uri.getQueryParameter("dTV") != null)
                    mailer_ts = uri.getQueryParameter("dTV");

                if (uri.getQueryParameter("mhashid") != null)
                    AppState.getInstance().MHASHID = uri.getQueryParameter("mhashid");

                // Temporary password link: open the reset screen if it is less than 24 hours old
                if (uri.getQueryParameter("mtype") != null) {
                    if ((uri.getQueryParameter("mtype")).equalsIgnoreCase("111") && show_flag) {
                        // Logs out first when both the logged id and the decoded ID differ from
                        // the current member.
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()) && mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            memberLogout();
                        }
                        // benc carries the Matri ID and bencdate the link time in seconds, both
                        // Base64-encoded. Only a valid Matri ID continues.
                        byte[] idlog = Base64.decode(uri.getQueryParameter("benc"), Base64.DEFAULT);
                        byte[] idDate = Base64.decode(uri.getQueryParameter("bencdate"), Base64.DEFAULT);
                        if (Config.getInstance().ValidMatriId(new String(idlog))) {
                            SimpleDateFormat dateFormat;
                            String reportDate;
                            long timestamp = 0L;
                            try {
                                // A non-numeric bencdate throws NumberFormatException. The outer
                                // catch handles it, not the ParseException catch.
                                timestamp = Long.valueOf(new String(idDate)) * 1000;
                                Locale locale = Locale.getDefault();
                                // Both times are formatted to whole seconds in the default locale
                                // and parsed back before they are subtracted.
                                dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", locale);
                                reportDate = dateFormat.format(new Date(timestamp));
                                Date dateBefore = dateFormat.parse(reportDate);
                                timestamp = Long.valueOf((System.currentTimeMillis() / 1000)) * 1000;
                                String dateNow = dateFormat.format(new Date(timestamp));
                                Date dateAfter = dateFormat.parse(dateNow);
                                long difference = dateAfter.getTime() - dateBefore.getTime();
                                // Whole hours, truncated. A link 23 h 59 min old gives 23 and
                                // opens the reset screen; a link 24 h or more old shows the expiry
                                // toast.
                                int diffTime = ((int) (difference / (1000 * 60 * 60)));
                                if (diffTime < 24) {
                                    ListingParams.matriId = new String(idlog);
                                    Intent resetIntent = new Intent(getApplicationContext(), ResetPasswordActivity.class); // go to Resetpassword activity
                                    resetIntent.putExtra("FromPage", "MAIL");
                                    resetIntent.putExtra("fbd", uri.getQueryParameter("fbd"));
                                    resetIntent.putExtra("mfp", uri.getQueryParameter("mfp"));
                                    overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                    startActivity(resetIntent);
                                    finish();
                                    // Returns before the intent data is cleared and before any of
                                    // the analytics below.
                                    return;

                                } else {
                                    Toast.makeText(appstate, "Your request for temporary password has been expired.", Toast.LENGTH_SHORT).show();
                                    show_flag = false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Example: MSTYPE "ABC" gives "ABCMailer-"; with no MSTYPE it is "MWMMailer-".
                String EXITST = "";
                if (uri.getQueryParameter("MSTYPE") != null)
                    EXITST = uri.getQueryParameter("MSTYPE") + "Mailer-";
                else
                    EXITST = "MWMMailer-";
                String actiontypes = "";
                // For each "&"-separated piece that starts with gval, the last "="-separated part
                // is kept: "gval=101" gives "101". With several gval pieces, the last one counts.
                for (String values : gValue) {
                    if (values.startsWith("gval")) {
                        String[] gval = values.split("=");
                        for (String amValue : gval) {
                            MAILER_ACTIONTYPE = amValue;
                        }
                    }
                }
                if (uri.getQueryParameter("fname") != null) {
                    fname = uri.getQueryParameter("fname").split("~");
                    for (String values : fname) {
                        if (values.contains("utm_source")) {
                            String source[] = values.split("=");
                            // The loop sends one event per "="-part, so "utm_source=abc" sends two
                            // events and leaves EVENT_PRE_MAILER as "abc".
                            for (String amValue : source) {
                                EVENT_PRE_MAILER = amValue;
                                AnalyticsManager.sendEvent("Mailers", values, "LOGIN_FROM");
                            }
                        } else if (values.contains("utm_content")) {
                            // The last "="-part of the utm_content entry becomes the suffix of the
                            // event action: "utm_content=xyz" gives EXITST followed by "xyz".
                            String actiontype[] = values.split("=");
                            for (String amValue : actiontype) {
                                actiontypes = amValue;
                            }
                        }
                    }
                }
                GAVariables.EVENT_CATEGORY = "Mailers";
                GAVariables.EVENT_ACTION = EXITST + actiontypes;
                if (uri.getQueryParameter("MSTYPE") != null)
                    HomeScreen.MSTYPE = uri.getQueryParameter("MSTYPE");

                String viewedId = "";
                if (uri.getQueryParameter("viewedid") != null) {
                    viewedId = uri.getQueryParameter("viewedid");
                    HomeScreen.pushNotifyMatriId = viewedId;
                }
                // viewedId starts as "" and is never null here, so with no viewedid parameter
                // FRMMAILERID becomes "". Example: "A1~B2" gives "A1".
                if (viewedId != null) {
                    FRMMAILERID = viewedId;
                    try {
                        String splitValue[] = viewedId.split("~");
                        if (splitValue.length > 1)
                            FRMMAILERID = viewedId.split("~")[0];
                    } catch (Exception e) {
                        FRMMAILERID = viewedId;
                    }
                }

                // Photo and horoscope request mailers outside viewprofile.php send HomeScreen to
                // those flows and drop the viewed id.
                if (!uri.toString().contains("viewprofile.php")) {
                    if (uri.getQueryParameter("MSTYPE") != null) {
                        if (uri.getQueryParameter("MSTYPE").equals("PHOTOREQMAILER")) {
                            PHOTO_MAILER_REDIRECT = true;
                            mailerMSType = "PHOTOREQMAILER";
                            FRMMAILERID = "";
                        }

                        if (uri.getQueryParameter("MSTYPE").equals("HOROREQMAILER")) {
                            HORO_MAILER_REDIRECT = true;
                            mailerMSType = "HOROREQMAILER";
                            FRMMAILERID = "";
                        }
                    }
                }
                AppState.getInstance().MAILER_ACTIONTYPE = MAILER_ACTIONTYPE;
                // Codes not listed keep the category, action and label set above. Some codes
                // replace the action with EXITST alone or with a fixed name.
                switch (MAILER_ACTIONTYPE) {
                    case "100":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-EI";
                        break;
                    case "101":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PM";
                        break;
                    case "102":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "PayOnline-Click";
                        break;
                    case "103":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EIAccept-Click";
                        break;
                    case "104":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EIDecline-Click";
                        break;
                    case "105":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "PMReply-Click";
                        break;
                    case "106":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "PMDecline-Click";
                        break;
                    case "107":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "AddHoro-Click";
                        break;
                    case "108":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EISend-Click";
                        break;
                    case "109":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "AddPhoto-Click";
                        break;
                    case "110":
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "InfoReq-Click";
                        break;
                    case "200":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-NAME_VP";
                        break;
                    case "201"://Photo
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-PHOTO_VP";
                        break;
                    case "202"://VP Full
                        if (uri.toString().contains("GoogleNowCard"))
                            AnalyticsManager.sendEvent("Google Now", "ViewProfile", "Click");
                        else
                            GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_FULL";
                        break;
                    case "203"://VP Basic
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-VP_BASIC";
                        break;
                    case "300":
                        if (uri.toString().contains("GoogleNowCard"))
                            AnalyticsManager.sendEvent("Google Now", "NewMatches", "Click");
                        else {
                            GAVariables.EVENT_CATEGORY = "Mailers";
                            GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_" + EXITST;
                        }
                        break;
                    case "301":// EditPp
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = EXITST;
                        GAVariables.EVENT_LABEL = "EDITPP-Clicked";
                        break;
                    case "302":// MobileNotVerified Mailer
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-MobileNotVerified";
                        break;
                    case "400": // MWExcusive
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWEXMMailer-MWEXM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWEXM";
                        break;
                    case "500": // MWYTVM
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "MWYTVMMailer-MWYTVM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MWYTVM";
                        break;
                    case "600":// WVMPM
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "WVMPMMailer-WVMPM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_WVMPM";
                        break;
                    case "700": // PMWM
                        GAVariables.EVENT_CATEGORY = "Mailers";
                        GAVariables.EVENT_ACTION = "PMWMMailer-PMWM";
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_PMWM";
                        break;
                    case "800":
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_MLFM";
                        break;
                    case "900": // YTBV
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-LISTALL_YTBV";
                        break;
                    case "1000": // Matches_Count
                        GAVariables.EVENT_LABEL = EVENT_PRE_MAILER + "-Matches_Count";
                        break;
                    case "1001": // PremiumMembers
                        GAVariables.EVENT_LABEL = "PremiumMembers";
                        break;
                    case "1002": // horoMatchWatchMailer
                        GAVariables.EVENT_LABEL = "HoroMatchWatchMailer";
                        break;
                    case "1003": // SuggestedMatches
                        GAVariables.EVENT_LABEL = "SuggestedMatches";
                        break;
                    case "1004": // Premium Matches
                        GAVariables.EVENT_LABEL = "Premium Matches";
                        break;
                    case "1005": // YetToBeViewedMailer
                        GAVariables.EVENT_LABEL = "YetToBeViewedMailer";
                        break;
                }
                // A non-numeric action type throws here. The outer catch then skips the event, the
                // logout checks and the clearing of the intent data.
                if (!MAILER_ACTIONTYPE.equals(""))
                    MailerInvokeType = Integer.parseInt(MAILER_ACTIONTYPE);
                // replaceAll takes a regular expression, so the "." matches any character; a host
                // "profile.x" becomes "x".
                host = host.replaceAll("profile.", "");
                host = host.replaceAll("partnersite.example", "");


                // GoogleNowCard links have already sent their own events in the switch above.
                if (!uri.toString().contains("GoogleNowCard")) {
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION + "-" + host, GAVariables.EVENT_LABEL);
                }
                // Shared-profile links never log out. Other mailer links log out when both ids
                // differ from the current member.
                if (uri.getQueryParameter("MSTYPE") != null) {

                    if (!(uri.getQueryParameter("MSTYPE").equalsIgnoreCase("SHAREPROFILE"))) {
                        if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()) && mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                            if (mailer_cred_flag == 0) {
                                memberLogout();

                            }
                        }
                    }
                } else if (!(uri.toString().contains("MSTYPE=SHAREPROFILE"))) {

                    if (loggedid != null && !loggedid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID()) && mailerdelogid != null && !mailerdelogid.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                        if (mailer_cred_flag == 0) {
                            memberLogout();

                        }
                    }
                }

                // Clearing the data makes later calls see no URI; onResume runs this method again.
                intent.setData(null);
            }

        } catch (Exception ex) {
            exe_track.TrackLog(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Shows a single-choice list of the member's profiles after a login that returned several. The
     * items follow the PROFILEID list order, so the chosen index picks the matching entry. Picking
     * one stores its encrypted id and name under RememberPassword and sets username, MHASHID and
     * Multi_id; Go then calls CommonLogin, and Go without a pick shows a toast. Both buttons
     * cancel the dialog. onCancel re-enables the login button whenever Multi_id is false, and Go
     * resets it to false after starting CommonLogin.
     */
    private void MultipleLoginWindow(List<String> strMatriID, final LoginDetailsResponse cmmnParser) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        // Hides the toolbar behind the dialog.
        hideInitalorUsualLoginWindow();

        String[] arr_strMatriID = strMatriID.toArray(new String[0]);

        builder.setTitle(getResources().getString(R.string.choose_matriid));
        builder.setPositiveButton(getResources().getString(R.string.go),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Multi_id) {
                            CommonLogin();
                            Multi_id = false;
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.select_matriid),
                                    Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.close),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        login_frm_btn_login.setEnabled(true);
                        login_frm_btn_login.setClickable(true);
                    }
                });

        builder.setSingleChoiceItems(arr_strMatriID, -1,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        PreferenceStore pref = new PreferenceStore("RememberPassword");
                        pref.putArray(new String[]{"UserMatriId", "User_Name"},
                                new String[]{Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MATRIID),
                                        Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MEMNAME)}, 1);
                        LoginCredentials.username = cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MATRIID;
                        AppState.getInstance().MHASHID = cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MHASHID;
                        Multi_id = true;
                    }
                });
        final AlertDialog alertdialog = builder.create();

        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });

        alertdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
                if (!Multi_id) {
                    login_frm_btn_login.setEnabled(true);
                    login_frm_btn_login.setClickable(true);
                }
            }
        });
        // Showing a dialog on a finishing activity would fail, so it is skipped in that case.
        if(!isFinishing()) {
            alertdialog.show();
        }
    }

    /**
     * Fallback when a response could not be handled (the catch in onReceiveResult). With the asset
     * files present, it shows the login views and an error toast, or, for a mailer launch, only
     * clears mailerflag. Without the files, it hides the toolbar and asks the user to try later.
     */
    private void Redirect() {
        if (VersionControl.CheckAllfileExistance()) {
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            showInitalorUsualLoginWindow();
            if (!mailerflag) {
                Config.getInstance().reportNetworkProblem();
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
            } else {
                mailerflag = false;
            }
        } else { //file not found, retry later
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            hideInitalorUsualLoginWindow();
            Toast.makeText(this, R.string.try_ltr, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs at start-up. With network and no member id, it schedules the onboarding alarm unless
     * ONBOARDING is already 3, then registers the install referrer and turns on automated usage
     * reporting for conversion tracking. Without network, it shows the retry view; tapping it
     * sends request 1001 again once the network is back.
     */
    private void appsflyercheck() {
        if (Config.getInstance().isNetworkAvailable()) {
            try {
                // The check passes only for an empty member id, that is, when nobody is logged in.
                if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID().equals("")) {
                    int onboarded = (int) new PreferenceStore().get("ONBOARDING", 0); // if u set onboarded already then not schedule again
                    if (onboarded != 3) {
                        uob_alarm_schedule = new OnBoardingAlarmReceiver();
                        uob_alarm_schedule.setAlarm(getApplicationContext());

                    }
                    AdWordsConversionReporter.registerReferrer(getApplicationContext() , getIntent().getData());
                    AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(getApplicationContext(), getResources().getString(R.string.conversion_id));
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        } else {
            reconnectservertext.setText(getResources().getString(R.string.pls_try_agian));
            login_tap_to_retry.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Config.getInstance().isNetworkAvailable() == true) {
                        // Keeps the progress dialog hidden for this retried request.
                        is_splash = true;
                        SplashScreen.this.CustomRunnable(1001);
                        login_tap_to_retry.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Creates the four notification channels on Android O and later: the WVMP channel with high
     * importance, the others with default importance. It then records their on/off state through
     * getChannlSetting. Creating a channel again with the same id does not reset settings the user
     * has changed.
     */
    private void createNotificationChannels() {

        String uc_ch_id = getString(R.string.channel_user_comm_id);
        String uc_ch_name = getString(R.string.channel_user_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel uc_ch = new NotificationChannel(uc_ch_id, uc_ch_name, NotificationManager.IMPORTANCE_DEFAULT);
            uc_ch.setDescription("");
            NotificationManager uc_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            uc_notificationManager.createNotificationChannel(uc_ch);
        }

        String sc_ch_id = getString(R.string.channel_system_comm_id);
        String sc_ch_name = getString(R.string.channel_system_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel sc_ch = new NotificationChannel(sc_ch_id, sc_ch_name, NotificationManager.IMPORTANCE_DEFAULT);
            sc_ch.setDescription("");
            NotificationManager sc_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            sc_notificationManager.createNotificationChannel(sc_ch);
        }

        String pc_ch_id = getString(R.string.channel_payment_comm_id);
        String pc_ch_name = getString(R.string.channel_payment_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel pc_ch = new NotificationChannel(pc_ch_id, pc_ch_name, NotificationManager.IMPORTANCE_DEFAULT);
            pc_ch.setDescription("");
            NotificationManager pc_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            pc_notificationManager.createNotificationChannel(pc_ch);
        }

        String ch_wvmp_id = getString(R.string.channel_wvmp_comm_id);
        String ch_wvmp_name = getString(R.string.channel_wvmp_comm_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch_wvmp = new NotificationChannel(ch_wvmp_id, ch_wvmp_name, NotificationManager.IMPORTANCE_HIGH);
            ch_wvmp.setDescription("");
            NotificationManager ch_wvmp_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            ch_wvmp_notificationManager.createNotificationChannel(ch_wvmp);
        }

        getChannlSetting();

    }

    /**
     * Loads the remembered credentials and counters at start-up and detects an app upgrade.
     */
    private void checkloggedvalues() {
        LoginCredentials.username = new PreferenceStore("RememberPassword").getString("Username", "");
        LoginCredentials.password = new PreferenceStore("RememberPassword").getString("Password", "");
        AppState.getInstance().loginFailedCount = (int) new PreferenceStore().get("FAILEDCOUNT", 0);
        AppState.getInstance().CN = (String) new PreferenceStore().get("ipcountryname", null);
        logincount = (int) new PreferenceStore().get("PREF_TOTAL_LAUNCH_COUNT", 0);

        loc_count = logincount;

        // RATINGSHOWED goes back to false on each launch.
        new PreferenceStore().put("RATINGSHOWED", false);

        // Both values come from the same key before either write, so both flags rise together. For
        // example, a stored 0 with version code 90 sets New_Version_Update and Version_Update and
        // stores 90.
        int vCode = (int) new PreferenceStore().get("appVertionCode", 0);
        int vCodeOld = (int) new PreferenceStore().get("appVertionCode", 0);

        if (Config.getInstance().isNetworkAvailable() && vCodeOld < Config.getInstance().versionCode()) {
            AppState.getInstance().New_Version_Update = true;
            new PreferenceStore().put("appVertionCode", Config.getInstance().versionCode(), 1);
        }

        if (Config.getInstance().isNetworkAvailable() && vCode < Config.getInstance().versionCode()) {
            AppState.getInstance().Version_Update = true;
            new PreferenceStore().put("appVertionCode", Config.getInstance().versionCode(), 1);
        }


    }

    /**
     * Sends the forgot-password request 1002 for the form. The click handler has already copied
     * the entered value to ListingParams.loginId, so the filled field is cleared first. The GA
     * category, action and label set afterwards are the ones sent when the response succeeds.
     * onRequestPermissionsResult also calls this method.
     */
    private void callForgotAPI() {
        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
            forgot_pass_txt_emailaddress.setText("");
        } else {
            forgot_pass_txt_mobileno.setText("");
        }
        forgot_pass_btn_forgotpass.setEnabled(false);
        progress.setMessage(getString(R.string.app_loading));
        if(!isFinishing()) {
            progress.show();
        }
        progress.setCancelable(false);
        CustomRunnable(1002);
        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
        GAVariables.EVENT_ACTION = "ForgotYourPassword";
        GAVariables.EVENT_LABEL = "Reset Password";
    }

    /**
     * Opens registration and finishes this screen. For a normal launch, RegPage, REQUEST_CODE and
     * Reg_Page go along only for incomplete steps 1 to 3. A push or SMS PR-case launch sends
     * RegPage as RegiCompltFrmPN instead. Calls with null, 0, 0 open registration with no extras.
     */
    private void callRegistrationWindow(String RegPage, int REQUEST_CODE, int Reg_Page) {
        Intent in = new Intent(getApplicationContext(), RegistrationActivity.class);
        if (!AppState.getInstance().fromPushNotification && !AppState.getInstance().smsPRcaseFlow) {
            if (Reg_Page == 1 || Reg_Page == 2 || Reg_Page == 3) {
                in.putExtra("RegiFrmIncmp", RegPage);
                in.putExtra("RequestType", REQUEST_CODE);
                in.putExtra("RegIncompletepage", Reg_Page);
            }
        } else {
            in.putExtra("RegiCompltFrmPN", RegPage);
            in.putExtra("RequestType", REQUEST_CODE);
        }

        startActivity(in);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        finish();
    }

    /**
     * Clears the social-login id, mail id and token, and sets BM_Login_Type to 0.
     */
    private static void clearFacebookData() {
        AppState.getInstance().BM_FBID = null;
        AppState.getInstance().BM_FBMID = null;
        AppState.getInstance().BM_FBACCESSTOKEN = null;
        AppState.getInstance().BM_Login_Type = 0;
    }

    /**
     * Lowers the badge count by one when it is above 0, then passes the notification code to
     * Push_notification.get.
     */
    private void clearNotification(int n_code) {
        AppState.getInstance().batch_count = AppState.getInstance().getBatchCount();
        if (AppState.getInstance().batch_count > 0) {
            //reduce the count by 1
            AppState.getInstance().setBatchCount(AppState.getInstance().batch_count - 1);
        }
        Push_notification push = new Push_notification(getApplicationContext(), null);
        push.get(n_code, getApplicationContext());
    }

    /**
     * Passes an operation key from a RECEIVEMSG launch to Push_notification.get.
     */
    private void call(int type) {
        Push_notification push = new Push_notification(getApplicationContext(), null);
        push.get(type, getApplicationContext());
    }

    /**
     * Passes a fixed code to OnBoardingSchedulingService.get; failures are logged.
     */
    private void clearNotificationOnboarding() {
        try {
            OnBoardingSchedulingService mGcmOnBoardingScheduleService = new OnBoardingSchedulingService();
            mGcmOnBoardingScheduleService.get(100005, getApplicationContext());
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Starts the live-chat client when LoadMyHomeScreen did not, which happens when there is no
     * member id. On a first login (logincount 0) outside registration, it cancels the dialog and,
     * unless the launch came from a push, sets matprof to true.
     */
    private void checkAndLoadDemoScreen() {

        if (GammogaEnableFlag == false) {
            com.gamooga.livechat.client.c_2.k.b("GAMOOGA_ACCOUNT_KEY", getApplicationContext(),
                    R.drawable.icn_chat_green, R.drawable.notification_logo,AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(),
                    AppState.getInstance().getMemberMatriID());
            GammogaEnableFlag = true;
            AppState.getInstance().isGamoogaCalled = true;
        }

        if (logincount == 0 && AppState.getInstance().registration_flag == 0) {
            progress.cancel();
            if (!fromPushNotification) {
                new PreferenceStore().put("matprof", true);
            }
        }
    }

    /**
     * Handles a launch from a missed-call notification (the VoipMissedCallType extra is set). It
     * resets that caller's missed-call preference to 0 on a separate thread and cancels the
     * notification id built from the same user id and type. Runs from onCreate and onNewIntent;
     * errors are printed.
     */
    private void dismissVoipNotification() {
        try {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                final String missedCallType = bundle.getString("VoipMissedCallType", "");
                final String missedCallUserId = bundle.getString("MissedCallUserId", "");
                if (!missedCallType.equals("")) {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String voipMissedCallKey = Constants.getVoipMissedCallKey(missedCallUserId,missedCallType);
                            PreferenceStore pref = new PreferenceStore();
                            pref.put(voipMissedCallKey,0);
                        }
                    });
                    thread.start();
                    int notifyId = Constants.getVoipNotifyId(missedCallUserId,missedCallType);
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(notifyId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening screen of the application which provides login functionality.
     */

    private void doCommonLogin(final int flag,final LoginDetailsResponse cmmnParser ){
        // Handles the 1001 login response on a new SplashHandlerThread. Success with one profile
        // checks member status and phone verification, stores web-view and offer values, hands
        // seven StorePrefData tasks to TaskHolder and calls LoadMyHomeScreen on this thread.
        // Several profiles open the chooser, and ERRCODE 72 opens the mobile-number update. Any
        // other outcome ends in the error block at the end, posted through sHandler. Exceptions
        // are only printed.
        mySplashHandler = new SplashHandlerThread();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    checkLogin = false;
                    if (cmmnParser.RESPONSECODE == 1 && cmmnParser.ERRCODE == 0) {
                        AppState.getInstance().loginFailedCount = 0;
                        PreferenceStore.m().i("FAILEDCOUNT",0);
                        AppState.getInstance().RESETIMEOUT = 0;
                        AppState.getInstance().autoLogin = 1;
                        // Server seconds become milliseconds by appending "000": "12345" becomes
                        // "12345000".
                        AppState.getInstance().UPDATEACTIVITYTIMESTAMP = cmmnParser.SERVERTIME + "000";
                        AppState.getInstance().frommobverifyskip = 0;

                        // A DYNAMICARRAYFLAG of 2 or more prepares the version string for an asset
                        // download and sets dynamicpopulateflag; no request is sent here.
                        if (cmmnParser.DYNAMICARRAYFLAG>= 2) {
                            dynamicpopulateflag = 1;

                            if(AppState.getInstance().Version_Update){
                                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                AppState.getInstance().Version_Update = false;
                            }
                            else{
                                VersionControl.makeVertionRequestString();
                            }
                            PreferenceStore.m().i("REG_UNIQUEID", "0",1);

                            String cUpdatedFlag = PreferenceStore.m().f("dynamic",null);
                            // cFlag is cUpdatedFlag parsed as an int, or 0 when it is null. The
                            // two branches below differ only in passing null or the response's
                            // DYNAMICARRAYFLAG as the value for "dynamic". They pass null when no
                            // asset save has happened in this activity and the response's value is
                            // higher.
                            int cFlag = cUpdatedFlag != null ? Integer.parseInt(cUpdatedFlag) : 0;

                            if (callDynamicFlag == 0 && cFlag < cmmnParser.DYNAMICARRAYFLAG)
                                PreferenceStore.m().i("dynamic",null,1);
                            else
                                PreferenceStore.m().i("dynamic", Integer.toString(cmmnParser.DYNAMICARRAYFLAG),1);
                        }
                        // These reads assume a non-empty PROFILEID list. An empty list throws into
                        // the catch at the end, and nothing is shown.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE != null) {
                            AppState.getInstance().WHATSAPPBANNER = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE;
                        }


                        if(cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY != null){
                            AppState.getInstance().COUNTRYKEY = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY;
                        }

                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE != 0) {
                            PreferenceStore.n("RememberPassword").i("UploadHoroScope_available", 0, 1);
                        }


                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN != 0) {
                            PreferenceStore.n("RememberPassword").i("LastLogin", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN, 1);
                        }

                        // Each row reads "ID(NAME)" in list order. The chooser is shown on the UI
                        // thread through sHandler.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").size() > 1) {
                            checkLogin = true;
                            progress.cancel();
                            final List<String> idList = new ArrayList<>();
                            for (int i = 0; i < cmmnParser.PROFILEIDS.get("PROFILEID").size(); i++) {
                                idList.add(cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MATRIID + "(" + cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MEMNAME + ")");
                            }
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MultipleLoginWindow(idList, cmmnParser);
                                }
                            });

                        } else if (cmmnParser.PROFILEIDS.size() == 1) {
                            // Reached when PROFILEIDS has exactly one key, the PROFILEID list
                            // having at most one entry. Attribution events are sent for a
                            // validated profile and for the member type, and any failure there is
                            // ignored.
                            try {
                                AppState.getInstance().MHASHID="";
                                if (PreferenceStore.m().f("CampaignTypeCustom", "") != null && !PreferenceStore.m().f("CampaignTypeCustom", "").equals("")) {
                                    if(cmmnParser.PROFILEIDS.get("PROFILEID") !=null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0)!= null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED!= null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED.equals("1")){
                                        HashMap<String, Object> profile = new HashMap<>();
                                        profile.put("ValidUer", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED);
                                        AppsFlyerLib.getInstance().logEvent(SplashScreen.this.getApplicationContext(), "ValidProfile", profile);
                                    }
                                    if(cmmnParser.PROFILEIDS.get("PROFILEID") !=null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0)!= null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE!= null && !cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE.equals("")){
                                        HashMap<String, Object> profile = new HashMap<>();
                                        profile.put("PAIDUSER", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE);
                                        AppsFlyerLib.getInstance().logEvent(SplashScreen.this.getApplicationContext(), "PaymentStatus", profile);
                                    }
                                }
                            } catch (Exception e) {
                                // analytics failures must not stop the login
                            }
                            // Stored before the status checks, so these values are set even when
                            // the login is refused below.
                            RetroTimerFlag = 1;
                            NodeRetroTimerFlag=1;
                            PKGBENIFIT=cmmnParser.PKGBENIFIT;
                            PKGBENIFITIMG=cmmnParser.PKGBENIFITIMG;
                            PKGBENIFITTITLE=cmmnParser.PKGBENIFITTITLE;
                            PreferenceStore.m().i("RETROFIT_TIMER",cmmnParser.RETROAPITimer,1);
                            // only member statuses 0-2, 3 and 6 may log in
                            if ((cmmnParser.MEMBERSTATUS < 0 || cmmnParser.MEMBERSTATUS > 2)
                                    && cmmnParser.MEMBERSTATUS != 3 && cmmnParser.MEMBERSTATUS != 6) {
                                sHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress.cancel();
                                        login_frm_btn_login.setEnabled(true);
                                        login_frm_btn_login.setClickable(true);
                                        showInitalorUsualLoginWindow();
                                        splashInitialMainlayout.setVisibility(View.GONE);
                                        content_fragment.setVisibility(View.GONE);
                                        linearbottom.setVisibility(View.GONE);
                                        login_container.setVisibility(View.VISIBLE);
                                        splash_toolbar.setVisibility(View.VISIBLE);

                                        loginFailedUpdate(11);
                                        Toast.makeText(SplashScreen.this, Constants.fromAppHtml(SplashScreen.this.getResources().getString(R.string.error_blocked)), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // return ends the task, so the generic error block at the end does
                                // not run and only this message shows.
                                return;
                            }
                            // Only PHONEVERIFY 0 or 3 may continue; any other value shows the
                            // unverified-phone message.
                            if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY != 0 && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY != 3) {
                                sHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress.cancel();
                                        showInitalorUsualLoginWindow();
                                        splashInitialMainlayout.setVisibility(View.GONE);
                                        content_fragment.setVisibility(View.GONE);
                                        linearbottom.setVisibility(View.GONE);
                                        login_container.setVisibility(View.VISIBLE);
                                        splash_toolbar.setVisibility(View.VISIBLE);

                                        loginFailedUpdate(10);
                                        Toast.makeText(SplashScreen.this, Constants.fromAppHtml(SplashScreen.this.getResources().getString(R.string.error72)), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }

                            checkLogin = true;
                            if (cmmnParser.PAYMENTOFFER != null) {
                                AppState.getInstance().ELITEPROMOENABLE = cmmnParser.PAYMENTOFFER.ELITEPROMOENABLE;
                            }
                            if (cmmnParser.PAYMENTOFFER != null && cmmnParser.PAYMENTOFFER.COMPAIGNBANNER != null) {
                                AppState.getInstance().COMPAIGNBANNER = cmmnParser.PAYMENTOFFER.COMPAIGNBANNER;
                            }
                            if (cmmnParser.PAYMENTOFFER != null && cmmnParser.PAYMENTOFFER.COMPAIGNBANNERCLICK != null) {
                                AppState.getInstance().COMPAIGNBANNERCLICK = cmmnParser.PAYMENTOFFER.COMPAIGNBANNERCLICK;
                            }
                            AppState.getInstance().Survey_Count = cmmnParser.SURVEYCOUNT;
                            AppState.getInstance().PPAwareBanner = cmmnParser.PPAWARENESSBANNER;
                            Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-OnReceiveResult-Inside");

                            if (cmmnParser.WEBVIEW !=null){
                                // Writes to the shared preferences named after the package.
                                // apply() below commits ChatUrl and PAYMENT_WEBVIEW together.
                                SharedPreferences.Editor editor = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), 0).edit();
                                if (cmmnParser.WEBVIEW !=null && cmmnParser.WEBVIEW.WEBVIEWURL != null ){
                                    Constants.webAppsNotificationUrl = cmmnParser.WEBVIEW.WEBVIEWURL;
                                }
                                if (cmmnParser.WEBVIEW !=null && cmmnParser.WEBVIEW.WEBVIEWBASEURL !=null){
                                    AppState.getInstance().setWebAppsBaseUrl(cmmnParser.WEBVIEW.WEBVIEWBASEURL);
                                }
                                if (cmmnParser.WEBVIEW.CCLRFLAG !=null){
                                    AppState.getInstance().setClearcacheFlag(cmmnParser.WEBVIEW.CCLRFLAG);
                                }
                                if (cmmnParser.CHATURL != null) {
                                    editor.putString("ChatUrl", cmmnParser.CHATURL);
                                }
                                editor.putInt("PAYMENT_WEBVIEW", cmmnParser.WEBVIEW.PAYMENTWEBVIEW);
                                editor.apply();
                            }


                            // The AppState values are set on this thread and the seven tasks run
                            // on the TaskHolder executor. LoadMyHomeScreen is called right away,
                            // without waiting for those tasks.
                            StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnParser);
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 1));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 2));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 3));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 4));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 5));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 6));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 7));
                            Log.d("Login-LoadingTime", "Splash-pre_marshmallow-OnReceiveResult-ThreadPool-Completed");
                            LoadMyHomeScreen(cmmnParser, flag, true);
                        }
                        // On the single-profile path these run after LoadMyHomeScreen has already
                        // started HomeScreen.
                        if (cmmnParser.WEBVIEW !=null){
                            Constants.isWebIntermediateLanding = cmmnParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1;
                        }
                        if (cmmnParser.APP_INTERMEDIATE != null){
                            if (cmmnParser.APP_INTERMEDIATE.MODULE != null &&
                                    !cmmnParser.APP_INTERMEDIATE.MODULE.isEmpty()){
                                Constants.INTERMEDIATEMODULE = cmmnParser.APP_INTERMEDIATE.MODULE;
                                if (cmmnParser.APP_INTERMEDIATE.URL != null &&
                                        !cmmnParser.APP_INTERMEDIATE.URL.isEmpty()){
                                    Constants.INTERMEDIATEURL = cmmnParser.APP_INTERMEDIATE.URL;
                                }
                                if (cmmnParser.APP_INTERMEDIATE.PROMOTYPE != null &&
                                        !cmmnParser.APP_INTERMEDIATE.PROMOTYPE.isEmpty()){
                                    Constants.PROMOTYPE = cmmnParser.APP_INTERMEDIATE.PROMOTYPE;
                                }
                            }
                        }
                    } else if (cmmnParser.RESPONSECODE == 2 && flag == 1135) {
                        AnalyticsManager.sendErrorCode(cmmnParser.ERRCODE, Constants.str_ExURL, TAG);
                        PreferenceStore.n("RememberPassword").l("fblogintype", 0,1);
                        PreferenceStore.n("RememberPassword").l("fbmailid", "",1);
                        PreferenceStore.n("RememberPassword").l("fbappid", "",1);
                        PreferenceStore.n("RememberPassword").l("fbaccesstoken", "",1);
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 72) {
                        // Posts the number-update flow. The decrypted number and country code, the
                        // token and the Matri ID go to the static confirm fields, the member id is
                        // set, and UpdateNumberConfirm opens.
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);

                                loginFailedUpdate(12);
                                confirm_mobile = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.MOBILENO);
                                confirm_Tokenid = cmmnParser.TOKENID;
                                confirm_Countrycode = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.COUNTRYCODE);
                                confirm_Matriid = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID;
                                AppState.getInstance().setMemberMatriID(confirm_Matriid);
                                showUpdateMobilenumber();

                            }
                        });
                        // return skips the generic error block below.
                        return;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 9) {
                        // ERRCODE 9, 997 and 998 leave checkLogin false, so they reach the error
                        // block below.
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 997) {
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                        checkLogin = false;
                    }

                    // checkLogin is reset at the start of this task, so only this response
                    // decides whether this block runs. A response that matches none of the
                    // branches above shows the error screen, as checkLogin is still false.
                    if (!checkLogin) {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.VISIBLE);
                                linearbottom.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.GONE);

                                // DisplayError is called with the response's ERRCODE; its text is
                                // shown only for ERRCODE 43 with RESTIMEOUT 2.
                                String errMsgPos = Config.getInstance().DisplayError(SplashScreen.this, cmmnParser.ERRCODE, "");
                                // Removes the remembered username and password after any failed
                                // login that reaches this block.
                                removePrefLoginDetails();
                                // The final state is the login form, replacing the visibility set
                                // just above.
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);
                                login_frm_btn_login.setClickable(true);
                                login_frm_btn_login.setEnabled(true);
                                // ERRCODE 998 shows the server's ERRORMSG under the form.
                                if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                                    err_text.setVisibility(View.VISIBLE);
                                    err_text.setText(cmmnParser.ERRORMSG);
                                    new PreferenceStore().i("prefillUsername", "");
                                    login_frm_btn_login.setEnabled(true);
                                    login_frm_btn_login.setClickable(true);
                                } else if (cmmnParser.ERRCODE == 997 ||
                                        cmmnParser.ERRCODE == 43) {

                                    if (progress.isShowing()) {
                                        progress.cancel();
                                    }
                                    if (cmmnParser.ERRMSG != null) {
                                        CurrentErrorMsg = cmmnParser.ERRMSG;
                                    } else {
                                        CurrentErrorMsg = "";
                                    }
                                    // Lock errors 997 and 43 store the failure count and the
                                    // timeout, which loginFailedUpdate turns into a warning or a
                                    // blocked form.
                                    updateLoginDetailsOnAccountLock(cmmnParser.FAILURECOUNT,
                                            cmmnParser.RESTIMEOUT, loginUsername.getText().toString(), loginPassword.getText().toString().trim());

                                    if (cmmnParser.ERRCODE == 43 && cmmnParser.RESTIMEOUT == 2) {
                                        Toast.makeText(SplashScreen.this, errMsgPos, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The order matters: the thread must be started before prepareHandler can get its looper,
        // and postTask needs that handler.
        mySplashHandler.start();
        mySplashHandler.prepareHandler();
        mySplashHandler.postTask(task);
    }

    /**
     * Sends the FB login request 1135 and shows the progress dialog; without network it does
     * nothing.
     */
    private void loginWithFB() {
        if (Config.getInstance().isNetworkAvailable()) {
            progress.setMessage(getString(R.string.acces_prof));
            if (!isFinishing()) {
                progress.show();
            }
            progress.setCancelable(false);
            CustomRunnable(1135);
        }
    }

    /**
     * A push with messageType 94 opens the forgot-password form by clicking its link.
     * fromPushNotification is cleared first, so this happens only once.
     */
    private void forgotPasswordFromNotification() {
        Log.d(TAG, "pushNotify: 1" + fromPushNotification + "type" + getIntent().getIntExtra("messageType", 0));
        if (fromPushNotification && getIntent().getIntExtra("messageType", 0) == 94) {
            Log.d(TAG, "pushNotify: 2" + getIntent().getIntExtra("messageType", 0));
            Log.d(TAG, "pushNotify: 3");
            fromPushNotification = false;
            login_frm_splash_txt_forgotpass.performClick();
        }
    }

    /**
     * Lets the user pick one of several profiles after a PIN check. A pick sets
     * ListingParams.matriId to the decrypted Matri ID, and also sets MHASHID and checkermatriId.
     * Go's listener is replaced after show(), so Go no longer closes the dialog by itself. Without
     * a pick it shows a toast and the dialog stays; with one it finishes this screen and opens
     * ResetPasswordActivity with the PIN.
     */
    private void forgotpasswordmultipleids(final List<String> Item, final LoginDetailsResponse cmmnParser) {
        final AlertDialog.Builder oth = new AlertDialog.Builder(SplashScreen.this, R.style.MyAlertDialogStyle);

        String[] places = Item.toArray(new String[Item.size()]);

        oth.setTitle(getResources().getString(R.string.choose_matriid));
        oth.setPositiveButton(getResources().getString(R.string.go), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        oth.setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        oth.setSingleChoiceItems(places, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                ListingParams.matriId = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MATRIID);
                checkermatriId = true;
                AppState.getInstance().MHASHID = cmmnParser.PROFILEIDS.get("PROFILEID").get(which).MHASHID;
            }
        });
        final AlertDialog alertdialog = oth.create();
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });

        if (!isFinishing()) {
            alertdialog.show();
        }

        alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkermatriId) {
                    checkermatriId = false;
                    progress.setMessage(getString(R.string.app_loading));
                    if (!isFinishing())
                        progress.show();
                    progress.setCancelable(false);
                    Forgot_pin_Splash_scroll.setVisibility(View.GONE);
                    finish();
                    Intent prepareIntent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                    prepareIntent.putExtra("FromPage", "SMS");
                    prepareIntent.putExtra("PINNO", pin_sent);
                    overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    startActivity(prepareIntent);
                    alertdialog.dismiss();
                } else {
                    Toast.makeText(SplashScreen.this, "Please select corresponding MatriId.", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Builds channel_status with one "name-0~" or "name-1~" entry per channel, 0 meaning the
     * channel is blocked. Channels A (blocked) and B give "A-0~B-1~". Below API 26 it stays empty.
     */
    private void getChannlSetting() {
        try {
            AppState.getInstance().channel_status = "";
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                for (NotificationChannel notificationChannel : notificationChannels) {
                    if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        AppState.getInstance().channel_status = AppState.getInstance().channel_status.concat(notificationChannel.getName().toString()).concat("-0~");
                    } else {
                        AppState.getInstance().channel_status = AppState.getInstance().channel_status.concat(notificationChannel.getName().toString()).concat("-1~");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*To get Country code, and populate countrycodeArray*/
    private void getCountryCode() {
        // Builds countrycodeArray from the bundled COUNTRYCODE.json, using the separate map when
        // the locale is "ta". Each group adds a header row with id 505050, followed by its
        // countries. Map order is kept, so FREQUENTLY SELECTED OPTIONS must come before MORE
        // OPTIONS in the file for its entries to be merged into MORE OPTIONS and sorted by value.
        // Country keys must parse as integers. An IOException leaves the list as far as it got.
        if (countrycodeArray != null) {
            countrycodeArray.clear();
        }
        countrycodeArray = new ArrayList<>();
        countrycodeFrequentArray = new LinkedHashMap<>();
        String currentlocale = Constants.getcurrentlocaleofdevice(1);

        try {
            InputStream countrycode = getApplicationContext().getAssets().open("COUNTRYCODE.json");
            InputStreamReader incountrycode = new InputStreamReader(countrycode);
            CountryCodeResponse countryCodeResp = ApiClient.getInstance().buildGson().fromJson(incountrycode, CountryCodeResponse.class);

            LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRYCODEREG ;

            if (currentlocale.equals("ta")){
                COUNTRYCODEREG = countryCodeResp.COUNTRYCODEREGTM;
            } else {
                COUNTRYCODEREG = countryCodeResp.COUNTRYCODEREG;
            }

            /* This code is used to distribution the Country code (i.e) from JSON to Array*/
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : COUNTRYCODEREG.entrySet()) {
                LinkedHashMap<String, String> countryName = entry.getValue();
                countrycodeArray.add(new ArrayClass(505050, entry.getKey()));
                if (entry.getKey().toUpperCase().equals("MORE OPTIONS")) {
                    countryName.putAll(countrycodeFrequentArray);
                    countryName = Constants.sortHashMapByValues(countryName);
                }
                for (Map.Entry<String, String> countries : countryName.entrySet()) {
                    countrycodeArray.add(new ArrayClass(Integer.parseInt(countries.getKey()), countries.getValue()));
                    if (entry.getKey().toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                        countrycodeFrequentArray.put(countries.getKey(), countries.getValue());
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    // Resets the banner flags and sends registration tracking when no member is logged in
    private void getDatafromConfig() {
        // All writes go through one editor and are committed together by apply() at the end. A
        // second failure banner that was shown is reset, and REGISTERTRACKFLAG becomes 1. With no
        // member logged in and REGTRACK_LOGOUT at 0, a registration-tracking request 1356 is sent
        // when registration_track returns a URL.
        try {
            SharedPreferences cmmnData = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), MODE_PRIVATE);
            SharedPreferences.Editor cmmnDatEdi = cmmnData.edit();
            if ((Integer) new PreferenceStore().getValue("FAILURE_SECOND_BANNER_SHOWED", 0) == 1) {
                cmmnDatEdi.putInt("FAILURE_SECOND_BANNER", 0);
                cmmnDatEdi.putInt("FAILURE_SECOND_BANNER_SHOWED", 0);
            }
            cmmnDatEdi.putInt("REGISTERTRACKFLAG", 1);
            int logoutTrack = (int) new PreferenceStore().getValue("REGTRACK_LOGOUT", 0);
            if ((AppState.getInstance().getMemberMatriID() == null || AppState.getInstance().getMemberMatriID().equals("")) && logoutTrack == 0) {
                String trackurl = Constants.registration_track(0, 0);
                if (trackurl != null && !trackurl.equals("")) {
                    String urlparams = new ApiUrlBuilder().buildUrl(1356, new String[]{trackurl});
                    ArrayMap<String, String> mapHeader = Constants.constructApiUrlMap(urlparams);
                    Call<BaseResponse> call = RetroApiCall.Registrationtracking(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,mapHeader);
                    mCallList.add(call);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1356);
                }
            }
            cmmnDatEdi.apply();
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Hides only the toolbar; the other login views keep their state.
     */
    private void hideInitalorUsualLoginWindow() {
        splash_toolbar.setVisibility(View.GONE);
    }

    /**
     * Decides what a launch does after the app opens. With network, and not coming from
     * registration or home, missing asset files start a download (1126). An existing dynamic value
     * leads to CheckRememberMeLoad; otherwise the full asset set is downloaded with the dialog
     * shown. In the other case, with asset files present, it shows the registration-specific or
     * usual login views when online, or the login form when offline after a network loss.
     */
    private void loadVersionCheck() {
        boolean fromRegPage = getIntent().getBooleanExtra("registration", false);
        boolean homeToSplash = getIntent().getBooleanExtra("homescreen", false);
        if (Config.getInstance().isNetworkAvailable() && !fromRegPage && !homeToSplash) {
            // Check version Control Code
            try {
                int existingVersion = (int) new PreferenceStore().getValue("curversion", 0);
                // dynamiccheck is read only when the stored curversion is current. After an
                // upgrade it stays null, or keeps an earlier value, and the download path runs.
                if (existingVersion >= Config.getInstance().versionCode()) {
                    dynamiccheck = (String) new PreferenceStore().getValue("dynamic", null);
                }
            } catch (Exception e) {
                dynamiccheck = null;
                exe_track.TrackLog(e);
            }
            if (dynamiccheck == null) {
                // Records the first-login time used for the rating prompt when no dynamic value is
                // known.
                new PreferenceStore().putValue("FirstLoginTimeForRateus", System.currentTimeMillis(), 1);
            }
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else {
                    VersionControl.makeVertionRequestString();
                }

                CustomRunnable(1126);
            } else if (dynamiccheck != null) {
                CheckRememberMeLoad();
            } else {
                progress.setMessage(getString(R.string.prepare));
                if (!isFinishing())
                    progress.show();
                progress.setCancelable(false);
                if (AppState.getInstance().Version_Update) {
                    AppState.getInstance().Version_Update = false;
                }
                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                CustomRunnable(1126);

            }
        } else {
            if (VersionControl.CheckAllfileExistance()) {
                if (Config.getInstance().isNetworkAvailable()) {
                    if (fromRegPage) {
                        showCorrespondingLoginFromRegistration();
                    } else {
                        showInitalorUsualLoginWindow();
                    }

                } else {
                    if (afternetworklost && !Config.getInstance().isNetworkAvailable()) {
                        linearbottom.setVisibility(View.GONE);
                        content_fragment.setVisibility(View.GONE);
                        splash_toolbar.setVisibility(View.VISIBLE);
                        login_container.setVisibility(View.VISIBLE);
                        // The argument appears only in loginFailedUpdate's debug log.
                        loginFailedUpdate(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * With network, it turns off auto-login, clears MHASHID, and disables the button so it cannot
     * be tapped again. It then stores the typed name as the encrypted prefill and runs LoginMe.
     */
    private void loginBtnClick() {
        if (Config.getInstance().isNetworkAvailable()) {

            AppState.getInstance().autoLogin = 0;
            AppState.getInstance().MHASHID = "";
            login_frm_btn_login.setClickable(false);
            login_frm_btn_login.setEnabled(false);
            new PreferenceStore().putValue("prefillUsername", Constants.getEncryptText(loginUsername.getText().toString()), 1);
            new PreferenceStore().putFlag("LoginPrefillEncrypted", true);
            LoginMe();
        } else {
            Toast.makeText(getApplicationContext(),R.string.check_network_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up the login form for the stored failure count. At either warning count, the server
     * message is shown. At either blocked count, the inputs are hidden, the reset link is shown
     * and the saved username and password are put back. The exception is RESETIMEOUT 2, which
     * restores the form with an empty password. Any other count shows the normal form. param
     * appears only in the debug log.
     */
    private void loginFailedUpdate(Integer param) {
        AppState.getInstance().loginFailedCount = (Integer) new PreferenceStore().getValue("FAILEDCOUNT", 0);
        AppState.getInstance().RESETIMEOUT = (Integer) new PreferenceStore().getValue("timeOutCount", 0);
        String uname = Constants.getDecryptText((String) new PreferenceStore().getValue("user_name", ""));
        String pswd = Constants.getDecryptText((String) new PreferenceStore().getValue("pass_word", ""));
        Log.d(TAG, "loginFailedUpdate:insideFunc " + param
                + " timeoutCount " + AppState.getInstance().RESETIMEOUT
                + " login count " + AppState.getInstance().loginFailedCount
                + "restryLogin" + AppState.getInstance().retryLogin
                + " =uname= " + uname
                + "block1=>" + AppState.getInstance().LOIGNBLOCKEDBYHOUR);

        login_error_text.setVisibility(View.GONE);

        //  Used to display error description goes here..
        if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOGINRESTRICTIONWARNING1 || AppState.getInstance().loginFailedCount == AppState.getInstance().LOGINRESTRICTIONWARNING2) {
            if (!CurrentErrorMsg.equals("")) {
                login_error_text.setVisibility(View.VISIBLE);
                login_error_text.setText(CurrentErrorMsg);
            }
        } else if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            getBuildPathRelativeLayout.setVisibility(View.GONE);
            loginUsername_hint.setVisibility(View.GONE);
            loginPassword_hint.setVisibility(View.GONE);
            login_frm_btn_login.setVisibility(View.GONE);
            reset_password.setVisibility(View.VISIBLE);

            if (CurrentErrorMsg != null && !CurrentErrorMsg.equals("")) {
                login_error_text.setVisibility(View.VISIBLE);
                login_error_text.setText(CurrentErrorMsg);
            }
            loginUsername.setText(uname);
            loginPassword.setText(pswd);
            if (AppState.getInstance().RESETIMEOUT == 2) {
                loginUsername_hint.setVisibility(View.VISIBLE);
                loginPassword_hint.setVisibility(View.VISIBLE);
                login_frm_btn_login.setVisibility(View.VISIBLE);
                login_error_text.setVisibility(View.GONE);
                reset_password.setVisibility(View.GONE);
                login_frm_btn_login.setText(getResources().getString(R.string.login));
                loginPassword.setText("");
            } else {
                login_frm_btn_login.setClickable(true);
                login_frm_btn_login.setEnabled(true);
                // retryLogin starts as true in onCreate, so the first blocked state with the form
                // visible makes one automatic login attempt and clears the flag.
                if (AppState.getInstance().retryLogin && (login_container.getVisibility() == View.VISIBLE)) {
                    AppState.getInstance().retryLogin = false;
                    loginBtnClick();

                }

            }
        } else {
            loginUsername_hint.setVisibility(View.VISIBLE);
            loginPassword_hint.setVisibility(View.VISIBLE);
            login_frm_btn_login.setVisibility(View.VISIBLE);
            reset_password.setVisibility(View.GONE);
            login_error_text.setVisibility(View.GONE);
            getSupportActionBar().hide();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            getBuildPathRelativeLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Sends the 1001 login request. The header id is the member id, or the typed username when no
     * member id is set, joined with APPVERSIONCODE by "~". With multilogintrack set to 1, it first
     * reports the current call stack through the LtErrorCapture request 1380. The login call
     * itself is built and queued on a new thread.
     */
    private void makeLoginwithdetCall() {
        long previousTime = (long) new PreferenceStore().getValue("APIsavedDate", 0L);


        String MatriidDet;
        if (AppState.getInstance().getMemberMatriID() != null && !AppState.getInstance().getMemberMatriID().equalsIgnoreCase("")) {
            MatriidDet = AppState.getInstance().getMemberMatriID();
        } else {
            MatriidDet = LoginCredentials.username;
        }
        if (mListener == null) {
            mListener = this;
        }

        try {
            // Captured before both requests, so the stack report and the 1001 login send the same
            // value.
            time = System.currentTimeMillis();
        } catch (Exception e) {
        }
        try {
            if ((int) new PreferenceStore().getValue("multilogintrack", 0) == 1) {

                // Report the current call stack along with the member id and request time
                StringBuilder sb = new StringBuilder();
                try {
                    StackTraceElement[] lines = Thread.currentThread().getStackTrace();
                    // Joins method names with "-" from the top of the stack, then appends the
                    // member id and the time, for example "a-b-ID-12345".
                    for (StackTraceElement line : lines) {
                        sb.append(line.getMethodName()).append("-");
                    }
                } catch (Exception e) {
                    sb.append("catch");
                }

                sb.append(AppState.getInstance().getMemberMatriID()).append("-").append(time);

                String urlParams = new ApiUrlBuilder().buildUrl(1380, new String[]{AppState.getInstance().getMemberMatriID(), sb.toString()});

                ArrayMap<String, String> mapHeader = Constants.constructApiUrlMap(urlParams);
                Call<BaseResponse> call = RetroApiCall_lt.LtErrorCapture(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,mapHeader);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1380);
            }
        } catch (Exception ex) {
            ;
        }

        Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-makeLoginwithdetCall--Inside");
        final String MatriidDet_final = MatriidDet;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = new ApiUrlBuilder().buildUrl("CommonLogin", new String[0]);
                final ArrayMap<String, String> mapHeader = Constants.constructApiUrlMap(url);
                Call<LoginDetailsResponse> call = RetroApiCall.getLoginAPI(MatriidDet_final + "~" + Constants.APPVERSIONCODE, time, mapHeader);
                mCallList.add(call);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1001);
            }
        });
        thread.start();
    }

    /**
     * Logs the current member out before a link for another member is handled. It rebinds and
     * empties the login fields, drops the mailer id and type, and resets session state through
     * CheckAllVales. It then sends the logout request 1118 when online.
     */
    private void memberLogout() {
        loginUsername = (EditText) findViewById(R.id.login_frm_txt_splash_login);
        loginPassword = (EditText) findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = (TextInputLayout) findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = (TextInputLayout) findViewById(R.id.login_frm_txt_splash_password_hint);

        loginUsername.setText("");
        loginPassword.setText("");
        FRMMAILERID = null;
        MailerInvokeType = 0;
        CheckAllVales();

        if (Config.getInstance().isNetworkAvailable()) {
            final Call<StatusResponse> logoutCall = RetroApiCall.getLogoutAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[0])));
            mCallList.add(logoutCall);
            ApiClient.getInstance().enqueueRequest(logoutCall, mListener, 1118);
        }

    }

    /**
     * On Android M and later, one second later, it marks that an OTP is expected, restarts the SMS
     * receiver if that had timed out, and registers a receiver for EDITMOBILE_SMSRECEIVED. The
     * first broadcast fills the PIN field from AppState.smscode, moves the cursor to the end and
     * clicks Continue. Later broadcasts are ignored until a resend clears is_otp_received. Each
     * call registers a new receiver.
     */
    private void pinreceive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    AppState.getInstance().sendotp_topage = true;
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false;
                        Config.getInstance().startSmsReceiver(SplashScreen.this);
                    }
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("EDITMOBILE_SMSRECEIVED");
                    BroadcastReceiver receiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            if (!is_otp_received) {
                                is_otp_received = true;
                                forgot_pass_txt_pin.setText(AppState.getInstance().smscode);
                                forgot_pass_txt_pin.setSelection(forgot_pass_txt_pin.getText().toString().length());
                                forgot_pass_btn_continue.performClick();
                            }
                        }
                    };
                    // The flag overload exists only from API 26, and the flag is needed only from 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        registerReceiver(receiver, filter);
                    }
                }
            }, 1000);
        }
    }

    /**
     * For a PR-case notification launch, takes the member id and the decrypted password from the
     * loginusername and loginpassword extras, and stores the id as the encrypted prefill.
     */
    private void prcaselogincheck() {
        if (getIntent().getStringExtra("PRCaseNotification") != null) {
            if (getIntent().getStringExtra("loginusername") != null) {
                String userName = getIntent().getStringExtra("loginusername");
                AppState.getInstance().setMemberMatriID(userName);
                LoginCredentials.username = userName;
                LoginCredentials.loginId = userName;
                new PreferenceStore().putValue("prefillUsername", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
                new PreferenceStore().putFlag("LoginPrefillEncrypted", true);
            }
            if (getIntent().getStringExtra("loginpassword") != null) {
                String pswd = getIntent().getStringExtra("loginpassword");
                LoginCredentials.password = Config.getInstance().getDecryptedPhoneDetails(pswd);
            }
        }
    }

    /**
     * Main start-up routine. The btn_login click reruns it, and so does onResume after a phone
     * update. It routes deep links, reads push extras and may resume an incomplete registration
     * (request 1260). It then rebuilds the progress dialog, clears session and search state and
     * restores credentials. For EXPIRED or UPDATE_DYNAMIC_POPULATE launches it reloads assets or
     * logs in; otherwise it hands over to loadVersionCheck. Last, it handles a RECEIVEMSG action
     * and refills the username. It needs the views that splashinitview binds.
     */
    private void pre_marshmallow() {
        /*
         *Re-Initialize AnalyticsManager
         * */
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        appstate = (BmAppstate)getApplicationContext();
        Log.d("Login-LoadingTime","Splash-AnalyticsManager-Initialise-Completed");
        if (new PreferenceStore().get("CampaignTypeCustom", "") != null) {
            new PreferenceStore().get("CampaignTypeCustom", "");
        }
        Uri data = getIntent().getData();

        if (data != null) {
            // SMS links (/prc/index.php, /c/e.php, /c/l.php) go to smsDeepLinking, payment links
            // are saved for later, and all other links go to MailerDeepLinking.
            if(data.toString().contains("/prc/index.php") || data.toString().contains("/c/e.php") || data.toString().contains("/c/l.php")) {           // check link for SMS

                smsDeepLinking();
                Log.d("Login-LoadingTime", StringBuilderFactory.create("Splash-smsDeepLinking").append("-Completed").toString());
            }else if(data.toString().contains("/pay/i.php")) {
                //Save the deeplinking url
                deeplinkingUrl = data.toString();

                /*
                * Remove the intent data
                * */
                getIntent().setData(null);
                Log.d("Login-LoadingTime","Splash-/pay/i.php-Completed");
            }else {
                MailerDeepLinking();   // check link for mailer & other part
                Log.d("Login-LoadingTime","Splash-MailerDeepLinking-Completed");
            }
        }
        /*
         * Push Notification
         * */
        fromPushNotification = getIntent().getBooleanExtra("FromPushnotification", false);
        Constants.notifyIntermediateName = (getIntent().getStringExtra("NotifyIntermediateName") == null) ? "" : getIntent().getStringExtra("NotifyIntermediateName");

        if(getIntent().getIntExtra("contains_receiverid", 0) == 1){
            // A push aimed at another member is handled as a normal launch.
            if (!getIntent().getStringExtra("receiverid").equalsIgnoreCase(AppState.getInstance().getMemberMatriID())){
                fromPushNotification = false;
            }
        }

        int intNotifyId = getIntent().getIntExtra("notification_Id", 0);
        int messageType  = getIntent().getIntExtra("messageType",0);
        HomeScreen.Notify_PKG_ID = getIntent().getIntExtra("NOTIFY_PKGId",0); //get the pkg id from notify intent
        HomeScreen.msgType = messageType;

        // Onboarding-day notifications of type 6 or 7 tag the home screen's source as "73".
        if (getIntent().getStringExtra("ONBOARDINGDAY") != null && (messageType == 6 || messageType == 7)) {
            Source = "73";
        }
        if (fromPushNotification) {

            AppState.getInstance().MSG_TYPE = messageType;
            if (getIntent() != null && getIntent().getStringExtra("receivedate") != null && !getIntent().getStringExtra("receivedate").equals("")) {
                AppState.getInstance().NOT_REC_DATE = getIntent().getStringExtra("receivedate");
            }

            if(intNotifyId != 0)
                clearNotification(intNotifyId);

            // Type 25, with no registration id and no member logged in, asks for the
            // registration-completion details (1260).
            if (messageType == 25) {
                String regID = LoginCredentials.regId;
                if((regID == null || regID.equals("")) && AppState.getInstance().getMemberMatriID().isEmpty()){
                    AppState.getInstance().fromPushNotification = true;
                    Bundle profBundle = new Bundle();
                    profBundle.putString("RegID", getIntent().getStringExtra("RegID"));
                    profBundle.putString("MotherTongue", getIntent().getStringExtra("MotherTongue"));
                    StringBuilder stringBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(stringBuilder, "~");
                    Call<ProfileDetailsResponse> call = this.RetroApiCall.getRegistrationCompletePushAPI(stringBuilder.append(Constants.APPVERSIONCODE).toString(),new ApiParamBuilder().build("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{getIntent().getStringExtra("RegID"), getIntent().getStringExtra("MotherTongue")}));
                    this.mCallList.add(call);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1260);
                }
            }
        } else {
            // A launch that is not from a push resets the badge count to 0.
            if (AppState.getInstance().getBatchCount() > 0) {
                AppState.getInstance().batch_count = 0;
                AppState.getInstance().setBatchCount(0);
            }
        }

        Log.d("Login-LoadingTime","Splash-pre_marshmallow-PushnotificationInComplete-Registration-Completed");
        int reg_userId = (int) new PreferenceStore().get("REG_USER_MOTNG", 0);
        String reg_UniqueiD = (String) PrefsReader.getPref("REG_UNIQUEID", "0");
        String incomplete_checker = (String) PrefsReader.getPref("REG_SEC_INCOMPLETE", "0");
        String incomplete_checker_third = (String) PrefsReader.getPref("REG_THRD_INCOMPLETE", "0");
        boolean checkincomplete = false;

        // An incomplete registration needs the second- or third-step flag set to "1", a positive
        // REG_USER_MOTNG and a REG_UNIQUEID other than "0".
        if (((incomplete_checker != null && !incomplete_checker.equals("") && incomplete_checker.equals("1")) ||
                (incomplete_checker_third != null && !incomplete_checker_third.equals("") && incomplete_checker_third.equals("1")))
                && reg_userId > 0 && reg_UniqueiD != null && !reg_UniqueiD.equals("0"))
            checkincomplete = true;

        String reg_time = (String) PrefsReader.getPref("REG_INCOMPLETE_TIME", "0");
        boolean timecondition = timecalc(reg_time);
        /*
         * Resume an incomplete registration
         * */
        if (!fromPushNotification) {
            // Resumes registration in two cases. The first is when the saved time is under 24
            // hours old and the steps are incomplete. The second is when the time has passed, a
            // unique id exists and the user did not tap login in registration. Example:
            // REG_INCOMPLETE_TIME 30 hours old with REG_UNIQUEID "7" resumes through 1260, whose
            // handler then picks step 1.
            if ((timecondition && (checkincomplete)) || ((!timecondition) && reg_UniqueiD != null && !reg_UniqueiD.equals("0") && !RegistrationActivity.login_tap)) {
                RegistrationActivity.from_incomplete = true;
                StringBuilder stringBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(stringBuilder, "~");
                Call<ProfileDetailsResponse> call = this.RetroApiCall.getRegistrationCompletePushAPI(stringBuilder.append(Constants.APPVERSIONCODE).toString(),new ApiParamBuilder().build("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{reg_UniqueiD, String.valueOf(reg_userId)}));
                this.mCallList.add(call);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1260);
            }
        }
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-DirectInComplete-Registration-Completed");
        // Replaces the dialog that onCreate created, so later calls use this one.
        progress = new ProgressDialog(SplashScreen.this);
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.app_loading));
        AppState.getInstance().ClearAllValues();

        if(this.sortRefineDataStore == null) {
            this.sortRefineDataStore = SortRefineDataStore.getInstance();
        }
        if(this.sortRefineDataStore != null) {
            this.sortRefineDataStore.resetSortRefineValue();
        }
        SearchFilterState.reset();
        SearchFilterState.clear();
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-SearchFormReq/sortRefineDataStore-Initialise/Clear-Completed");
        // DeviceDetail is computed only while it is empty, from the URL-encoded device id.
        if(AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("")) {
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(getApplicationContext()).toString());
        }

        // Loads the remembered credentials and the launch count before the username is shown.
        checkloggedvalues();

        if (LoginCredentials.username != null)
            loginUsername.setText(LoginCredentials.username);

        if(AppState.getInstance().BM_FBACCESSTOKEN == null || AppState.getInstance().BM_FBACCESSTOKEN.equals("")) {
            AppState.getInstance().BM_FBACCESSTOKEN = (String) PrefsReader.getPref("fbaccesstoken", "");
        }

        if(AppState.getInstance().BM_FBID == null || AppState.getInstance().BM_FBID.equals("")) {
            AppState.getInstance().BM_FBID = (String) PrefsReader.getPref("fbappid", "");
        }

        // The mail id is reloaded unconditionally, unlike the token and app id above, which are
        // filled only when empty.
        AppState.getInstance().BM_FBMID = (String) PrefsReader.getPref("fbmailid", "");

        if(AppState.getInstance().BM_Login_Type == 0) {
            AppState.getInstance().BM_Login_Type = (int) new PreferenceStore("RememberPassword").getOr("fblogintype", 0);
        }
        boolean loadDynamicPopUPConfig = getIntent().getBooleanExtra("UPDATE_DYNAMIC_POPULATE", false);
        // An EXPIRED launch with the asset files present logs in right away. A dynamic-populate
        // request, or missing files, first downloads the assets (1126).
        if ((getIntent().getBooleanExtra("EXPIRED", false) || loadDynamicPopUPConfig)) {
            if ((VersionControl.CheckAllfileExistance()) && (!loadDynamicPopUPConfig)) {
                CheckRememberMeLoad();
            } else {
                progress.setMessage(getString(R.string.prepare));
                if (!isFinishing())
                    progress.show();

                progress.setCancelable(false);

                // Version_Update or a dynamic-populate request forces the fixed full version
                // string; Version_Update is consumed only when there is network.
                if (!AppState.getInstance().Version_Update && !loadDynamicPopUPConfig) {
                    VersionControl.makeVertionRequestString();
                } else {
                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    if (Config.getInstance().isNetworkAvailable()) {
                        AppState.getInstance().Version_Update = false;
                    }
                }
                CustomRunnable(1126);
                Log.d("Login-LoadingTime","Splash-pre_marshmallow-CustomRunnable(RequestType.NEW_ASSET_VERSION)-Completed");
            }
        } else {
            loadVersionCheck();
        }

        /*
         * Launch the call request
         * */
        if(getIntent().getStringExtra("RECEIVEMSG") != null) {
            // The action holds "<key>~~...": "12~~x" passes 12 to call(). A non-numeric or 0 key
            // does nothing, and the extra is removed either way.
            String action = getIntent().getAction();
            if(action != null) {
                String parts[] = action.split("~~");
                int op_key = 0;

                try {
                    op_key = Integer.parseInt(parts[0]);

                    if(op_key != 0) {
                        call(op_key);
                    }
                } catch(NumberFormatException nfex) {
                    // ignored
                }

                getIntent().removeExtra("RECEIVEMSG");
            }
        }

        /*
         * Clear the login fields unless login is blocked
         * */
        if(AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYHOUR && AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYMONTH){
            // Blocked states skip this clearing and keep the fields, so loginFailedUpdate can
            // refill them.
            loginUsername.setText("");
            loginPassword.setText("");
        }

        //Display the username from prefill
        String prefillUsername = (String) PrefsReader.getPref("prefillUsername", "");
        // The decrypted prefill fills the username field, in upper case when it is a valid Matri
        // ID.
        if (!prefillUsername.isEmpty() && !prefillUsername.equalsIgnoreCase("")) {
            boolean prefillUsername_security = (boolean) new PreferenceStore().get("LoginPrefillEncrypted", false);
            if (!prefillUsername_security) {
                WrappedCallCreator.createAfterCall(new PreferenceStore(), "prefillUsername", Constants.getEncryptText(prefillUsername), new int[0]).set("LoginPrefillEncrypted", true);
            }
            prefillUsername = Constants.getDecryptText(prefillUsername);
            loginUsername.setText(prefillUsername);
            if (Config.getInstance().ValidMatriId(prefillUsername)) {
                loginUsername.setText(prefillUsername.toUpperCase());
            }
        }
    }

    /**
     * Handles the asset download (1126). On success the JSON is saved. With all files present, it
     * stores the version data, sets callDynamicFlag, and sets curversion to this version and
     * dynamic to "5", so the next loadVersionCheck goes straight to CheckRememberMeLoad. On
     * failure the error is reported, but existing files are still used. If files are still
     * missing, a no_sup_file toast is shown. CheckRememberMeLoad runs only when
     * dynamicpopulateflag is not 1, and the flag returns to 0.
     */
    private void processAssestVersion(MasterDataResponse response) {
        if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
            VersionControl.saveNewVersionObjectsasJson(getApplicationContext(), response);
            if (VersionControl.CheckAllfileExistance()) {
                VersionControl.storeVersionData(getApplicationContext());
                if (dynamicpopulateflag != 1)
                {
                    dynamicpopulateflag = 0;
                    CheckRememberMeLoad();
                }
                else
                {
                    dynamicpopulateflag = 0;
                }
                callDynamicFlag = 1;
                new PreferenceStore().set("curversion", Config.getInstance().versionCode(), 1);
                new PreferenceStore().set("dynamic", "5", 1);
            } else {
                progress.cancel();
                hideInitalorUsualLoginWindow();
                Toast.makeText(SplashScreen.this, R.string.no_sup_file, Toast.LENGTH_LONG).show();
            }
        } else {
            AnalyticsManager.sendErrorCode(response.ERRCODE, Constants.str_ExURL, TAG);
            if (VersionControl.CheckAllfileExistance()) {
                /**
                 * If it's not a dynamic popup call
                 */
                if (dynamicpopulateflag != 1)
                {
                    dynamicpopulateflag = 0;
                    CheckRememberMeLoad();
                }
                else
                {
                    dynamicpopulateflag = 0;
                }

            } else {
                progress.cancel();
                progress.dismiss();
                hideInitalorUsualLoginWindow();
                Toast.makeText(SplashScreen.this, R.string.no_sup_file, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Clears the remembered username and password and marks them as not encrypted.
     */
    private void removePrefLoginDetails() {
        new PreferenceStore("RememberPassword").save("Username", "", 1);
        new PreferenceStore("RememberPassword").save("Password", "", 1);
        new PreferenceStore("RememberPassword").save("LoginDetailsEncrypted", false, 1);
    }

    /**
     * Sends a NetworkConnect event with the given status as action and the member id as label.
     */
    private static void sendNetworkPoorStatus(String networkStatus) {
        AnalyticsManager.sendEvent("NetworkConnect", networkStatus, AppState.getInstance().getMemberMatriID());
    }

    /**
     * Show corresponding initial/usual login view based on registration or login status.
     */
    private void showCorrespondingLoginFromRegistration() {
        // An initial login from registration shows the initial layout with the toolbar; otherwise
        // the content fragment and the bottom bar are shown.
        if (AppState.getInstance().IsInitialLoginFromRegistration) {
            splashInitialMainlayout.setVisibility(View.VISIBLE);
            content_fragment.setVisibility(View.GONE);
            linearbottom.setVisibility(View.GONE);
            splash_toolbar.setVisibility(View.VISIBLE);
        } else {
            splashInitialMainlayout.setVisibility(View.GONE);
            content_fragment.setVisibility(View.VISIBLE);
            linearbottom.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Show the initial or usual login window depending on how the screen was opened,
     * or move on to registration
     */
    private void showInitalorUsualLoginWindow() {
        // Reset here so the next 1001 request shows its dialog again.
        is_splash = false;

        // On a first launch (logincount 0), NEWSCREEN, mailer and push launches get the login
        // form. Other first launches go to registration when there is no data URI or its mtype is
        // empty. On later launches, a network loss gives the login form. NEWSCREEN, mailer or push
        // launches get the form, or the forgot form for messageType 94. All other launches follow
        // the same registration rule, finishing this screen first.
        if (logincount == 0) {
            splashInitialMainlayout.setVisibility(View.GONE);
            content_fragment.setVisibility(View.VISIBLE);
            if ((getIntent().getStringExtra("FROMPAGE") != null && getIntent().getStringExtra("FROMPAGE").equals("NEWSCREEN")) || mailerflag || fromPushNotification)
            {
                fromsplashlogin = true;
                mailerflag = false;
                linearbottom.setVisibility(View.GONE);
                content_fragment.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.VISIBLE);
                AppState.getInstance().loginFailedCount = (int) new PreferenceStore().get("FAILEDCOUNT", 0);
                loginFailedUpdate(5);
            } else {
                Uri data = getIntent().getData();
                String matriid = "";
                if(data != null)
                    try {
                        matriid = data.getQueryParameter("mtype");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        matriid = "";
                    }

                // True only for an empty value, so any mtype, 111 included, keeps this screen.
                if (matriid.equals("") && !matriid.equalsIgnoreCase("111")) {
                    linearbottom.setVisibility(View.GONE);
                    Intent reg_screen = new Intent(getApplicationContext(), RegistrationActivity.class);
                    reg_screen.putExtras(getIntent());
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                    startActivity(reg_screen);
                    finish();
                }
            }
        } else {

            if (afternetworklost) {
                linearbottom.setVisibility(View.GONE);
                content_fragment.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.VISIBLE);
                loginFailedUpdate(6);
            } else {
                splashInitialMainlayout.setVisibility(View.GONE);
                content_fragment.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.GONE);
                if((getIntent().getStringExtra("FROMPAGE") != null && getIntent().getStringExtra("FROMPAGE").equals("NEWSCREEN")) || mailerflag || fromPushNotification ) {
                    fromsplashlogin =true;
                    mailerflag = false;
                    linearbottom.setVisibility(View.GONE);
                    content_fragment.setVisibility(View.GONE);
                    splash_toolbar.setVisibility(View.VISIBLE);
                    login_container.setVisibility(View.VISIBLE);
                    // Re-read from the launch intent, so the messageType 94 check below uses this
                    // launch's extras.
                    fromPushNotification = getIntent().getBooleanExtra("FromPushnotification", false);
                    if (fromPushNotification && getIntent().getIntExtra("messageType", 0) == 94) {
                        forgotPasswordFromNotification();
                    } else {
                        loginFailedUpdate(11);
                    }
                    splash_toolbar.setVisibility(View.VISIBLE);
                }else {
                    Uri data = getIntent().getData();
                    String matriid = "";
                    if(data != null)
                        try {
                            matriid = data.getQueryParameter("mtype");
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            matriid = "";
                        }

                    if (matriid.equals("") && !matriid.equalsIgnoreCase("111")) {
                        finish();
                        linearbottom.setVisibility(View.GONE);
                        Intent reg_screen = new Intent(getApplicationContext(), RegistrationActivity.class);
                        reg_screen.putExtras(getIntent());
                        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                        startActivity(reg_screen);
                    }
                }
            }
        }
    }

    /*
     * Signup call process
     * */
    private void signUp() {
        // Opens registration when AppState.login_time() gives text that is not empty and contains
        // no "null". Otherwise it sends the asset-version request 1125 with getArrayflag set to 1,
        // and that response opens registration. Missing asset files also start a download (1126)
        // first. Without network it shows a toast.
        if (Config.getInstance().isNetworkAvailable()) {
            String messageArray = String.valueOf(AppState.getInstance().login_time());
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {

                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else {
                    VersionControl.makeVertionRequestString();
                }
                CustomRunnable(1126);
            }
            if (!messageArray.contains("null") && messageArray.length() > 0) {
                finish();
                Intent registration = new Intent(getApplicationContext(), RegistrationActivity.class);
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                startActivity(registration);
            } else {
                getArrayflag = 1;
                if (!isFinishing())
                    progress.show();
                progress.setCancelable(false);
                progress.setMessage(getString(R.string.app_loading));
                progress.setCancelable(false);
                CustomRunnable(1125);
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Show the Update Mobile number screen
     */
    private void showUpdateMobilenumber() {
        /*errorcode for update the mobilenumber */
        errorcode_numberupdate = 72;
        // The update screen receives the decrypted number and country code, and PhoneNonVerified
        // set to true.
        AppMobileHolder.mobileNumber = confirm_mobile;
        Intent UpdateNumber = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
        UpdateNumber.putExtra("phonedet", confirm_mobile);
        UpdateNumber.putExtra("passcountrycode",confirm_Countrycode);
        UpdateNumber.putExtra("PhoneNonVerified", true);
        startActivity(UpdateNumber);
    }

    /**
     * Handles SMS links. For index.php with a pr value of at least three "~"-separated parts, it
     * sends the first three to the registration-completion request 1260 and marks the SMS PR-case
     * flow; "1~t~9" gives "1", "t" and "9". /c/e.php and /c/l.php store the m parameter and set
     * the flag that makes CommonLogin send 998 or 997. The data is cleared for each matched link,
     * and exceptions are ignored.
     */
    private void smsDeepLinking()
    {
        try
        {
            Intent intent = getIntent();
            Uri data = intent.getData();

            if(data != null) {

                if(data.toString().contains("index.php")){

                    String pr = data.getQueryParameter("pr");

                    if(pr != null && pr.length() > 0){
                        String[] pr_arr = pr.split("~");
                        if(pr_arr.length > 2){
                            String op_id = pr_arr[0];
                            String token_unique = pr_arr[1];
                            String mm_id = pr_arr[2];
                            AppState.getInstance().smsPRcaseFlow = true;
                            Call<ProfileDetailsResponse> call = this.RetroApiCall.getRegistrationCompletePushAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, new ApiParamBuilder().build("REGISTRATION_COMPLETE_PUSH_NOTI", new String[]{op_id, token_unique, mm_id}));
                            this.mCallList.add(call);
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1260);
                        }
                    }
                    intent.setData(null);
                }else if(data.toString().contains("/c/e.php")){
                    String m_param = data.getQueryParameter("m");
                    queryString = m_param;
                    deeplinkingWithLoginflag = true;
                    intent.setData(null);
                }else if(data.toString().contains("/c/l.php")){
                    String m_param = data.getQueryParameter("m");
                    queryString = m_param;
                    deeplinkingWithLoginDeatflag = true;
                    intent.setData(null);
                }
            }
        }catch (Exception e){
            //Do nothing
        }
    }

    /**
     * Binds the views and listeners. onCreate calls it before pre_marshmallow, which writes to
     * loginUsername. It also sets the forgot-form hints for the Matri ID restricted mode, the
     * default country code, the drawer and the country list.
     */
    private void splashinitview() {

        // The list is cleared and then replaced with a new one, so anything holding the old
        // reference also sees it empty.
        AppState.getInstance().horomatchMatridIDs.clear();
        AppState.getInstance().horomatchMatridIDs = new ArrayList<>();

        login_container = findViewById(R.id.login_container);

        forgot_pass_txt_emailaddress = findViewById(R.id.forgot_pass_txt_emailaddress);
        forgot_pass_btn_forgotpass = findViewById(R.id.forgot_pass_btn_forgotpass);
        reconnectservertext = findViewById(R.id.reconnectservertext);
        // SplashForgot Pin Password
        TextView forgot_pass_loginviaotp;
        forgot_pass_loginviaotp = findViewById(R.id.forgot_pass_loginviaotp);
        layout_forgot_pin_txt = findViewById(R.id.layout_forgot_pin_txt);
        forgot_pass_btn_continue = findViewById(R.id.forgot_pass_btn_continue);
        TextView forgot_pin_resend;
        forgot_pin_resend = findViewById(R.id.forgot_pin_resend);
        forgot_pass_txt_pin = findViewById(R.id.forgot_pass_txt_pin);
        resend_layout = findViewById(R.id.resend_layout);
        forgot_pass_btn_forgotpass.setOnClickListener(this);
        forgot_pass_loginviaotp.setOnClickListener(this);
        forgot_pass_btn_continue.setOnClickListener(this);
        forgot_pin_resend.setOnClickListener(this);

        splashInitialMainlayout = findViewById(R.id.splash_main_initial_layout);
        content_fragment = findViewById(R.id.content_fragment);
        content_fragment.setOnClickListener(null);
        splash_toolbar = findViewById(R.id.splash_toolbar);
        logo = findViewById(R.id.logo);
        linearbottom = findViewById(R.id.linearbottom);
        if (AppState.getInstance().registration_flag == 1) {
            linearbottom.setVisibility(LinearLayout.GONE);
        }
        linearbottom.setVisibility(LinearLayout.GONE);
        login_tap_to_retry = findViewById(R.id.login_tap_to_retry);
        getBuildPathRelativeLayout = findViewById(R.id.getBuildPathRelativeLayout);
        err_text = findViewById(R.id.err_text);
        err_forgot_text = findViewById(R.id.err_forgot_text);
        loader = findViewById(R.id.loader);
        ((LinearLayout) findViewById(R.id.btn_signup)).setOnClickListener(this);
        Button loginInitalView = findViewById(R.id.login_frm_btn_inital_login);
        Button registerButton = findViewById(R.id.login_frm_btn_inital_registration);
        TextView registerTextview = findViewById(R.id.splash_frm_btn_id_register);
        TextView new_user_registration = findViewById(R.id.registertop);
        ((TextView) findViewById(R.id.btn_login)).setOnClickListener(this);
        loginUsername = findViewById(R.id.login_frm_txt_splash_login);
        loginUsername.setSingleLine(true);
        loginPassword = findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = findViewById(R.id.login_frm_txt_splash_password_hint);
        //Forgot Password Screen Layout
        forgot_pass_txt_mobileno = findViewById(R.id.fp_mobileno);
        forgot_pass_countrycode = findViewById(R.id.fp_mobile_no_code);
        matriId_err = findViewById(R.id.errmatriidTxt);
        mobileno_err = findViewById(R.id.errmblnoTxt);

        mDrawLayout = findViewById(R.id.splash_frm_splashscreen);
        rhtFrame = findViewById(R.id.register_right_menu_frame);
        matriIdText = findViewById(R.id.fp_matri_id_hint);
        title_substring = findViewById(R.id.title_substring);
        login_error_text = findViewById(R.id.login_error_text);
        // Mobile number label
        mobileNtext = findViewById(R.id.fp_mobile_no_hint);


        // The right drawer is full-width and locked closed, so only Call_CC_Fragment opens it.
        rhtFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(SplashScreen.this);
        mDrawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rhtFrame);


        if (AppState.getInstance().getMatriIdRestrictedFlag()) {
            forgot_pass_txt_emailaddress.setHint(R.string.remove_matriid);
            matriIdText.setText(R.string.matri_id_email_id_removal);
            title_substring.setText(R.string.fgt_pwd_str_matriId_removal);

        } else {
            forgot_pass_txt_emailaddress.setHint(R.string.enter_matri_id);
            matriIdText.setText(R.string.matri_id_email_id);
            title_substring.setText(R.string.fgt_pwd_str);
        }


        String cntName = (String) new PreferenceStore().getValue("ipcountry_code", null);
        // The stored value must contain "(" and ")" for the code to be cut out: "X (+44)" gives
        // "+44".
        if (cntName != null && !cntName.equals("")) {
            // Country code is the part of the stored value between the brackets
            forgot_pass_countrycode.setText(cntName.substring(cntName.indexOf("(") + 1, cntName.indexOf(")")));
        } else {
            forgot_pass_countrycode.setText("+91");
        }

        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawLayout, R.string.drawer_open, // nav
                // drawer
                // open -
                // description
                // for
                // accessibility
                R.string.drawer_close // nav drawer close - description for
                // accessibility
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // hide the keyboard when the drawer closes
                try {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                            android.content.Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };

        // Set the drawer toggle as the DrawerListener
        mDrawLayout.addDrawerListener(mDrawerToggle);
        mDrawLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);


        // Typing removes the field error and the server error text.
        loginUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginUsername_hint.setError(null);
                err_text.setVisibility(TextView.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loginPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginPassword_hint.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        login_frm_btn_login = findViewById(R.id.login_frm_btn_new_login);
        login_frm_splash_txt_forgotpass = findViewById(R.id.login_frm_splash_txt_forgotpass);
        reset_password = findViewById(R.id.reset_password);

        TextView login_frm_splash_txt_loginviaotp = findViewById(R.id.login_frm_splash_txt_loginviaotp);

        TextView need_help_contact = findViewById(R.id.need_help_contact);

        reset_password.setOnClickListener(this);
        registerTextview.setOnClickListener(this);
        new_user_registration.setOnClickListener(this);
        need_help_contact.setOnClickListener(this);
        forgot_pass_countrycode.setOnClickListener(this);

        // The keyboard's Go action calls LoginMe directly, without loginBtnClick's network check
        // or button disabling.
        loginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    LoginMe();
                    return true;
                }
                return false;
            }
        });

        Splash_scroll = findViewById(R.id.Splash_scroll);
        Forgot_Splash_scroll = findViewById(R.id.Forgot_Splash_scroll);
        Forgot_pin_Splash_scroll = findViewById(R.id.Forgot_pin_Splash_scroll);
        // Raises the keyboard, resizes the window and scrolls the form by 140 px. Returning false
        // lets the field handle the touch as well.
        loginPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });
        // Forgot Password
        forgot_pass_txt_emailaddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                err_forgot_text.setVisibility(TextView.GONE);
                matriId_err.setText(" ");
                if (mobileno_err != null) {
                    mobileno_err.setText(" ");
                }
                Forgot_Splash_scroll.scrollTo(0, 140);

                return false;
            }
        });
        // Forgot Password
        forgot_pass_txt_mobileno.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                err_forgot_text.setVisibility(TextView.GONE);
                mobileno_err.setText(" ");
                if (matriId_err != null) {
                    matriId_err.setText(" ");
                }

                Forgot_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        // Forgot Pin
        forgot_pass_txt_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Forgot_pin_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        login_frm_btn_login.setOnClickListener(this);
        login_frm_splash_txt_forgotpass.setOnClickListener(this);
        login_frm_splash_txt_loginviaotp.setOnClickListener(this);

        loginInitalView.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        // Typing in the Matri ID/e-mail field disables the mobile input and enables the send
        // button; emptying the field reverses this. The mobile watcher below does the same for the
        // other field, so only one of the two can be filled.
        forgot_pass_txt_emailaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() > 0) {
                    forgot_pass_countrycode.setEnabled(false);
                    forgot_pass_txt_mobileno.setEnabled(false);
                    mobileNtext.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);

                } else {
                    forgot_pass_countrycode.setEnabled(true);
                    forgot_pass_txt_mobileno.setEnabled(true);
                    mobileNtext.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        forgot_pass_txt_mobileno.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_mobileno.getText().toString().trim().length() > 0) {
                    forgot_pass_txt_emailaddress.setEnabled(false);
                    matriIdText.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);
                } else {
                    forgot_pass_txt_emailaddress.setEnabled(true);
                    matriIdText.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //Forgot Pin Validating
        forgot_pass_txt_pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // clear input error
                layout_forgot_pin_txt.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Builds the country list here, so it is ready before the country-code field is tapped.
        getCountryCode();


    }

    /**
     * Returns true when Id, a Unix time in seconds, is less than 24 whole hours before now; a
     * future time also counts. Both times are formatted to whole seconds in the default locale and
     * parsed back. null, "", "0" or a parse failure return false. Example: an Id 3600 s old gives
     * 1 hour and returns true; one 90000 s old gives 25 and returns false.
     */
    public static boolean timecalc(String Id) {
        if (Id != null && !Id.equals("") && !Id.equals("0")) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            try {
                String date_String = sdf.format(new Date(Long.valueOf(Id) * 1000));
                Long currentTime = System.currentTimeMillis() / 1000;
                String currentDate = sdf.format(new Date(currentTime * 1000));
                Date oldDate = sdf.parse(currentDate);
                Date newDate = sdf.parse(date_String);

                long diff = oldDate.getTime() - newDate.getTime();
                int hours = (int) (diff / (1000 * 60 * 60));
                return hours < 24;

            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Stores the server's failure count and timeout. At a blocked count, the encrypted username
     * and password are saved for loginFailedUpdate to put back. retryLogin is set to false first,
     * so that update does not retry the login.
     */
    private void updateLoginDetailsOnAccountLock(Integer failedCount, Integer resetAttempt, String matriId, String passWord) {
        AppState.getInstance().loginFailedCount = failedCount;
        AppState.getInstance().RESETIMEOUT = resetAttempt;
        if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR
                || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            new PreferenceStore().putValue("user_name", Constants.getEncryptText(matriId));
            new PreferenceStore().putValue("pass_word", Constants.getEncryptText(passWord));
        }
        new PreferenceStore().putValue("FAILEDCOUNT",
                AppState.getInstance().loginFailedCount);
        new PreferenceStore().putValue("timeOutCount",
                AppState.getInstance().RESETIMEOUT);
        AppState.getInstance().retryLogin = false;
        loginFailedUpdate(14);
    }

    /**
     * Checks the forgot form. When both fields are empty, it shows both errors, sends a try-again
     * event and returns false. A Matri ID in the first field needs network, and an e-mail is
     * accepted as is; anything else shows an error and clears the field after 3 s. A mobile number
     * must pass ValidMobileNumber; otherwise the same delayed clear applies.
     */
    private boolean validateForgotPass() {
        boolean state = false;
        if ((forgot_pass_txt_emailaddress.getText().toString().trim().length() == 0)
                && (forgot_pass_txt_mobileno.getText().toString().trim().length() == 0)) {
            {
                if (forgot_pass_txt_emailaddress.getText().toString().trim().equals("") && forgot_pass_txt_mobileno.getText().toString().trim().equals("")) {
                    state = false;
                    err_forgot_text.setVisibility(TextView.GONE);

                    if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                        matriId_err.setText("Enter E-Mail ID");
                    } else {
                        matriId_err.setText("Enter Matri ID / E-Mail ID");
                    }

                    mobileno_err.setText(getResources().getString(R.string.mbl_empty_msg));

                    // Event for Try Again(Resend Password)
                    AnalyticsManager.sendEvent("ForgotPassword-Eng", "ForgotYourPassword-TryAgain", "Reset Password");
                }
            }
        }

        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {// Email
            // Based
            // Validation
            if (Config.getInstance().ValidMatriId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                // matri Id
                if (Config.getInstance().isNetworkAvailable()) {
                    state = true;
                } else {
                    state = false;
                }
            } else if (Config.getInstance().ValidEmailId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                // Email
                state = true;
            } else {
                // email
                state = false;

                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    matriId_err.setText(getResources().getString(R.string.Invalid_email_id_matriId_removal));
                } else {
                    matriId_err.setText(getResources().getString(R.string.Invalid_email_id));
                }

                err_forgot_text.setVisibility(TextView.GONE);
                weakHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Actions to do after 3 seconds
                        forgot_pass_txt_emailaddress.setText("");
                    }
                }, 3000);

            }
        } else if (forgot_pass_txt_mobileno.getText().toString().trim().length() != 0) {// Mobile
            // No
            // Based
            // Validation
            if (Config.getInstance().ValidMobileNumber(forgot_pass_txt_mobileno.getText().toString().trim())) {
                state = true;
            } else {
                // Mobile Number
                state = false;
                mobileno_err.setText(getResources().getString(R.string.mblno_invalid_msg));
                weakHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Actions to do after 3 seconds
                        forgot_pass_txt_mobileno.setText("");
                    }
                }, 3000);

            }
        }

        return state;
    }

    /**
     * Checks the login fields. Empty fields get the matching error. A Matri ID with a valid
     * password needs network, an e-mail or mobile number passes, and any other input gets an
     * error. A password under 4 characters only shows the minimum-length error: with a valid
     * e-mail and "abc", the method still returns true.
     */
    private boolean validateLogin() {
        boolean state = false;
        if (LoginCredentials.userName.equals("") || LoginCredentials.password.equals("")) {
            if (LoginCredentials.userName.equals("")) {
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    System.out.println("1840" + AppState.getInstance().getMatriIdRestrictedFlag());
                    loginUsername_hint.setError(getResources().getString(R.string.matri_id_removal));
                } else {
                    loginUsername_hint.setError(getResources().getString(R.string.email_empty_msg));
                }

                loginUsername.requestFocus();
            } else {
                loginPassword_hint.setError(getResources().getString(R.string.password_empty_msg));
                loginPassword.requestFocus();
            }
            err_text.setVisibility(TextView.GONE);
        } else {
            // Matriid --email--mobileno--Password--minlength
            if (Config.getInstance().ValidMatriId(LoginCredentials.userName) && Config.getInstance().ValidPassword(LoginCredentials.password)) {
                // matriid Login and password validation
                if (Config.getInstance().isNetworkAvailable()) {
                    state = true;
                } else {
                    state = false;
                }
            } else if (Config.getInstance().ValidEmailId(LoginCredentials.userName) || Config.getInstance().ValidMobileNumber(LoginCredentials.userName)) {
                // email or mobile login state
                state = true;
            } else {
                // email or mobilenumber
                state = false;
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    loginUsername_hint.setError(getResources().getString(R.string.removalmatri_invalid_msg));
                } else {
                    loginUsername_hint.setError(getResources().getString(R.string.email_invalid_msg));
                }
            }
            if (state && LoginCredentials.password.length() < 4) {
                loginPassword_hint.setError(getResources().getString(R.string.password_minlength_msg));
            }
        }
        return state;
    }

    // Opens the right drawer with the country selection list
    public void Call_CC_Fragment(int menuposition) {
        // Hides the keyboard and opens the right drawer. Position 1 puts a new RegSearchSelectList
        // into it; other positions open it empty.
        Config.getInstance().hideSoftKeyboard(SplashScreen.this);
        mDrawLayout.openDrawer(rhtFrame, true);
        if (menuposition == 1) {
            FragmentManager fmCountry = getSupportFragmentManager();
            FragmentTransaction ftCountry = fmCountry.beginTransaction();
            ftCountry.replace(R.id.register_right_menu_frame, new RegSearchSelectList(), null);
            ftCountry.commit();
        }
    }

    @Override
    public void getUserSelectedVal(ArrayClass valList) {
        mDrawLayout.closeDrawer(rhtFrame, true);
        forgot_pass_countrycode.setText(valList.getValue().toString().substring(valList.getValue().toString().indexOf("(") + 1, valList.getValue().toString().indexOf(")")));
    }

    @Override
    public void onActivityResult(int frm, int back, Intent in) {
        super.onActivityResult(frm, back, in);
        if (frm == 1 && back == 1001) {
            loginPassword.setText(LoginCredentials.password);
            CustomRunnable(1001);
        }
    }

    /**
     * Backpressed method
     */
    @Override
    public void onBackPressed() {
        // From the forgot form, back returns to the login form. After a NEWSCREEN, mailer or push
        // login form, it opens registration. Otherwise the default back handling runs.
        if (forgotFlagVisibility) {

            setToolbarTitle("LOGIN");
            getSupportActionBar().hide();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            reset_type = 1;
            invalidateOptionsMenu();
            login_container.setVisibility(View.VISIBLE);
            loginFailedUpdate(2);
            forgotFlagVisibility = false;
            forgotFlagVisibility_homeCheck = false;
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);


        } else if (fromsplashlogin) {
            AppState.getInstance().IsInitialLoginFromRegistration = false;
            callRegistrationWindow(null, 0, 0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

        // Default analytics action and label for clicks; several cases set their own category
        // before sending.
        GAVariables.EVENT_ACTION = "Splash Screen";

        GAVariables.EVENT_LABEL = "Click";

        int clickView = v.getId();

        switch (clickView) {

            case R.id.btn_login:

                AnalyticsManager.sendScreenViewFA(this, "Login Screen");
                // Sends the registration-tracking request 1356 when tracking is on and no logout
                // has been tracked.
                int RegTrackFlag = (Integer) new PreferenceStore("RememberPassword").getValue("REGISTERTRACKFLAG", 0);
                int RegTrackLogOut = (Integer) new PreferenceStore().getValue("REGTRACK_LOGOUT", 0);


                if (RegTrackFlag == 1 && RegTrackLogOut == 0) {
                    String User_id = Constants.registration_track(1, 1);
                    if (User_id != null && !User_id.equals("")) {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<BaseResponse> call = RetroApiCall.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{User_id})));
                        mCallList.add(call);
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1356);
                    }
                }


                if (Config.getInstance().isNetworkAvailable()) {


                    // Reruns the start-up routine before choosing which form to show.
                    pre_marshmallow();
                    if (VersionControl.CheckAllfileExistance() && AppState.getInstance().BM_Login_Type != 1135) {
                        // A saved login sets afternetworklost and lets loadVersionCheck decide;
                        // otherwise the login form is shown.
                        if (LoginCredentials.savedLogin != null && !LoginCredentials.savedLogin.equals("")) {

                            afternetworklost = true;

                            loadVersionCheck();

                        } else {
                            linearbottom.setVisibility(View.GONE);
                            content_fragment.setVisibility(View.GONE);
                            splash_toolbar.setVisibility(View.VISIBLE);
                            login_container.setVisibility(View.VISIBLE);
                            loginFailedUpdate(3);
                        }
                    } else {
                        linearbottom.setVisibility(View.GONE);
                        content_fragment.setVisibility(View.GONE);
                        splash_toolbar.setVisibility(View.VISIBLE);
                        login_container.setVisibility(View.VISIBLE);
                        loginFailedUpdate(3);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.btn_signup:
                signUp();
                break;

            case R.id.need_help_contact: {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getResources().getString(R.string.feedback_assistance_number)));
                startActivity(intent);
                break;
            }



            case R.id.fp_mobile_no_code:
                // The chooser's adapter and loadType 7 are set in AppState before the drawer
                // opens.
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, countrycodeArray, -99, 99);
                AppState.getInstance().loadType = 7;
                Call_CC_Fragment(1);
                break;

            case R.id.forgot_pass_btn_continue:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                page_type = 2;
                reset_type = 1;
                pin_sent = EditTextReader.getTrimmedText(forgot_pass_txt_pin);
                // An empty or non-numeric PIN, or no network, shows the empty-PIN message.
                if (pin_sent.equals("") || !TextUtils.isDigitsOnly(pin_sent) || !Config.getInstance().isNetworkAvailable()) {

                    String msg_txt = getResources().getString(R.string.pin_msg_empty);
                    layout_forgot_pin_txt.setError(msg_txt);
                } else {
                    progress.setMessage(getString(R.string.app_loading));
                    if (!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    CustomRunnable(1002);

                    GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
                    GAVariables.EVENT_ACTION = "EnterPin";
                    GAVariables.EVENT_LABEL = "Continue";
                }
                break;

            case R.id.forgot_pin_resend:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                page_type = 2;
                reset_type = 2;
                // Resend clears the PIN and the SMS code, and lets the next SMS auto-fill again.
                pin_sent = "";
                AppState.getInstance().smscode = "";
                AppState.getInstance().sendotp_topage = false;
                is_otp_received = false;
                if (Config.getInstance().isNetworkAvailable()) {
                    progress.setMessage(getString(R.string.app_loading));
                    if (!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    CustomRunnable(1002);

                    GAVariables.EVENT_CATEGORY = "Forgot Password";
                } else {
                    String msg_txt = getResources().getString(R.string.pin_msg_empty);
                    layout_forgot_pin_txt.setError(msg_txt);
                }
                break;

            case R.id.splash_frm_splashscreenimg:
                AppState.getInstance().CN = (String) new PreferenceStore().getValue("ipcountryname", null);
                // Tapping the splash image reloads the country name and repeats the version check.
                loadVersionCheck();

                break;

            case R.id.forgot_pass_btn_forgotpass:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
                    // The Matri ID/e-mail field wins when both fields hold text; matriIdFilled
                    // tells the response which field to mark.
                    ListingParams.loginId = EditTextReader.getTrimmedText(forgot_pass_txt_emailaddress);
                    matriIdFilled = true;
                } else {
                    ListingParams.loginId = EditTextReader.getTrimmedText(forgot_pass_txt_mobileno);
                }
                page_type = 1;
                if (validateForgotPass() && Config.getInstance().isNetworkAvailable()) {
                    callForgotAPI();
                }
                break;

            case R.id.registertop:
            case R.id.splash_frm_btn_id_register:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                GAVariables.EVENT_CATEGORY = "Normal Registration Button";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                AppState.getInstance().IsInitialLoginFromRegistration = false;
                callRegistrationWindow(null, 0, 0);
                break;

            case R.id.login_frm_btn_inital_registration:
                GAVariables.EVENT_CATEGORY = "Initial Registration Button";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                // Marks the initial-login path, which showCorrespondingLoginFromRegistration uses
                // on return.
                AppState.getInstance().IsInitialLoginFromRegistration = true;
                callRegistrationWindow(null, 0, 0);
                break;

            case R.id.login_frm_btn_inital_login:
                GAVariables.EVENT_CATEGORY = "Initial Login Button";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                splashInitialMainlayout.setVisibility(View.GONE);
                content_fragment.setVisibility(View.VISIBLE);
                linearbottom.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.GONE);
                break;

            case R.id.login_frm_btn_new_login:

                loginBtnClick();

                break;


            case R.id.login_frm_splash_txt_forgotpass:
                Forgot_Splash_scroll.setVisibility(View.VISIBLE);
                // The forgot form shows the action bar and hides the logo and the login form; back
                // or the home arrow reverses this.
                setToolbarTitle(getResources().getString(R.string.reset_pwd_caps));
                getSupportActionBar().show();
                logo.setVisibility(View.GONE);
                splash_toolbar.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                forgotFlagVisibility = true;
                forgotFlagVisibility_homeCheck = true;
                login_container.setVisibility(View.GONE);
                AnalyticsManager.sendEvent("ForgotPassword-Eng", "Login Forgot Password", "Click");
                break;

            case R.id.reset_password: {
                // The reset link under a blocked form opens the same forgot form.
                login_frm_splash_txt_forgotpass.performClick();
                break;
            }

            case R.id.forgot_pass_loginviaotp:
            case R.id.login_frm_splash_txt_loginviaotp:

                Intent int_login_otp = new Intent(getApplicationContext(), Login_via_otp.class);
                int_login_otp.putExtra("fromsplashscreen", "1");
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                // Request code 1 comes back to onActivityResult.
                startActivityForResult(int_login_otp, 1);
                if (v.getId() == R.id.login_frm_splash_txt_loginviaotp) {
                    AnalyticsManager.sendEvent("LoginViaOTP", "Login Screen", "Click");
                } else {
                    AnalyticsManager.sendEvent("LoginViaOTP", "Forgot Pwd", "Click");
                }
                break;
            case R.id.login_frm_img_show_password:
                ImageView show_pass_img = findViewById(R.id.login_frm_img_show_password);

                // Plain text input shows the password; TYPE_TEXT_VARIATION_PASSWORD masks it
                // again.
                if (showPassword) {
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    showPassword = false;

                    show_pass_img.setImageResource(R.drawable.icn_eye_1);
                } else {
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showPassword = true;

                    show_pass_img.setImageResource(R.drawable.eye);
                }
                break;
            default:


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Log.d("Login-LoadingTime", "Splash-OnCreate");

        // Resets HomeScreen's static navigation flags left over from an earlier session.
        HomeScreen.DashBoardDirectUrl = "";
        HomeScreen.moveToInAppNotify = false;
        HomeScreen.moveToMailbox = false;
        HomeScreen.MovetoMailboxAccept = false;
        HomeScreen.MovetoMailboxpending = false;
        HomeScreen.MovetoMailboxSent = false;
        HomeScreen.explorePrime = false;
        Constants.PRIMEENABLED = 0;
        AppState.getInstance().autoLogin = 1;
        AppState.getInstance().smscode = "";
        AppState.getInstance().isAppBackground = false;

        //Creating ApiInterface
        RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
        RetroApiCall_lt = ApiClient.getInstance().getLtRetrofit().create(BmApiInterface.class);

        //Creating notification channels
        createNotificationChannels();

        Log.d("Login-LoadingTime", "Splash-createNotificationChannels-Completed");

        Constants.transparentStatusbar(this);

        Log.d("Splashccc", "called");

        Log.d("NativeBranchName", "Version-9.1(" + Constants.APPVERSION + "/" + Constants.APPVERSIONCODE + ")");
        Log.d("NativeBranchLastRevison", "853c8e9df6cfbd7e0bc60aa98f1681b308e4c8bc");

        try {
            new PreferenceStore().putValue("Photo_avail", "N");
        } catch (Exception re) {
        }


        // Video Notify
        if (getIntent() != null && getIntent().hasExtra("VideoUploadNotify")) {
            fromVideoNotify = getIntent().getBooleanExtra("VideoUploadNotify", false);
            getIntent().removeExtra("VideoUploadNotify");
        }

        fromMailer = false;

        // A launcher start on top of an existing task finishes this copy, so the task that is
        // already running is shown instead.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        referrerClient = InstallReferrerClient.newBuilder(this).build();
        // Only the OK response code is handled; other codes leave the connection open.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            String referrerUrl = referrerClient.getInstallReferrer().getInstallReferrer();
                            referrerUrl = Config.getInstance().bmUrlDecode(referrerUrl);
                            // The decoded referrer is stored with "=" replaced by "$$" and "&" by
                            // "~~": "a=1&b=2" becomes "a$$1~~b$$2".
                            referrerUrl = referrerUrl.replace("=", "$$");
                            referrerUrl = referrerUrl.replace("&", "~~");
                            if (referrerUrl != null && !referrerUrl.equals("")) {
                                new PreferenceStore().putValue("CampaignTypeCustom", referrerUrl);
                                new PreferenceStore().putValue("RegCampaignTypeCustom", referrerUrl);
                            }
                            AnalyticsManager.sendEvent("Campaign", "referrer::" + referrerUrl, "Click");
                            AnalyticsManager.sendCampaign("referrer::" + referrerUrl);
                            referrerClient.endConnection();

                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                        break;

                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }

        });

        Log.d("Login-LoadingTime", "Splash-InstallReferrerClient-Completed");


        setToolbarTitle("LOGIN");

        Log.d("Login-LoadingTime", "Splash-setToolbarTitle-Completed");

        new PreferenceStore().putValue("GOOGLERATINGPOPUPFLAG", "0");
        // Replaces the system up-arrow icon when the platform defines that id.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");

        if (id > 0) {
            ImageView up = findViewById(id);
            if (up != null) {
                up.setImageResource(R.drawable.left);
            }
        }

        madeloginapicall = false;
        if (HomeScreen.MATCHOFTHEDAYAVAILABLE != 0) {
            HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
        }

        // The views must be bound before CustomRunnable and pre_marshmallow use them.
        splashinitview();


        // pre_marshmallow replaces this dialog with its own.
        progress = new ProgressDialog(this);

        AppState.getInstance().loginFailedCount = (Integer) new PreferenceStore().getValue("FAILEDCOUNT", 0);
        // Asks for the Matri ID flag; its result refreshes the form.
        CustomRunnable(918);

        Log.d("Login-LoadingTime", "Splash-splashinitview-Completed");

        // Allows one automatic login retry from loginFailedUpdate.
        AppState.getInstance().retryLogin = Boolean.TRUE;
        getDatafromConfig();

        Log.d("Login-LoadingTime", "Splash-getDatafromConfig-Completed");


        pre_marshmallow();

        Log.d("Login-LoadingTime", "Splash-pre_marshmallow-Completed" + getIntent().getIntExtra("messageType", 0));


        // A push with messageType 94 opens the forgot form, which needs the action bar.
        if (getIntent().getIntExtra("messageType", 0) != 94) {
            getSupportActionBar().hide();
        }


        Log.d("Login-LoadingTime", "Splash-getSupportActionBar.hide-Completed");


        appsflyercheck();
        Log.d("Login-LoadingTime", "Splash-appsflyercheck-Completed");

        Constants.loadLocale();

        Log.d("Login-LoadingTime", "Splash-loadLocale-Completed");

        // Reset the stored missed-call and caller values in the background
        TaskHolder.execute(new Runnable() {
            @Override
            public void run() {
                new PreferenceStore().putValue("missed_call_count", 0, 1);
                new PreferenceStore().putValue("callerID", null, 1);
                new PreferenceStore().putValue("WebRTCID", null, 1);
                new PreferenceStore().putValue("Webrtc_Matriid", "", 1);
                new PreferenceStore().putValue("VideoWebrtc_Matriid", "", 1);
                new PreferenceStore().putValue("video_missed_call_count", 0, 1);
                new PreferenceStore().putValue("videocallerID", null, 1);
            }
        });

        dismissVoipNotification();

        Log.d("Login-LoadingTime", "Splash-voice call missed call count reseting values-Completed");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskHolder.shutdownExecutor();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open country drawer first; onKeyDown returns false in every case.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mDrawLayout.isDrawerOpen(rhtFrame)) {
                    mDrawLayout.closeDrawer(rhtFrame, true);
                } else {
                    onBackPressed();
                }
                return false;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls read the new intent, including MailerDeepLinking
        // in onResume.
        setIntent(intent);
        dismissVoipNotification();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow leaves the forgot form for the login form, or otherwise closes the
        // screen.
        if (id == android.R.id.home) {
            if (forgotFlagVisibility_homeCheck) {
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                setToolbarTitle("LOGIN");
                getSupportActionBar().hide();
                logo.setVisibility(View.VISIBLE);
                splash_toolbar.setVisibility(View.GONE);
                reset_type = 1;
                invalidateOptionsMenu();
                login_container.setVisibility(View.VISIBLE);
                loginFailedUpdate(9);
                forgotFlagVisibility = false;
                forgotFlagVisibility_homeCheck = false;
                Forgot_Splash_scroll.setVisibility(View.GONE);
                Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            } else {
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ReqType call for different reqests and errormsg get parsing error msg
     */
    @Override
    public void onReceiveError(int ReqType, String errormsg) {
        // Handles errors by request code. Logout 1118 cancels the dialog. 1135, 1260, 3001, 1002
        // and 1003 clear from_incomplete and cancel it. 1125, 1126 and 1001 show a retry view,
        // whose tap resends the same code with is_splash set.
        switch (ReqType) {
            case 1118: {
                progress.cancel();
                break;
            }

            case 1135:
            case 1260:
            case 3001:
            case 1002:
            case 1003:
                RegistrationActivity.from_incomplete = false;
                if (progress != null)
                    progress.cancel();
                break;

            case 1125:
            case 1126:
                hideInitalorUsualLoginWindow();
                // falls through to show the retry view

            case 1001:
                login_frm_btn_login.setEnabled(true);
                login_frm_btn_login.setClickable(true);

                login_tap_to_retry.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                TextView reconnectservertext = findViewById(R.id.reconnectservertext);
                SpannableString ss = new SpannableString(" We are unable to process your request now. Please try again.");
                // Index 44 is where "Please" starts, so "Please try again." is underlined and
                // bold.
                ss.setSpan(new UnderlineSpan(), 44, ss.length(), 0);
                ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 44, ss.length(), 0);
                reconnectservertext.setText(ss);
                login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        is_splash = true;
                        CustomRunnable(ReqType);
                        login_tap_to_retry.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                    }
                });

                if (progress != null)
                    progress.cancel();
                break;
            default:
                break;
        }
    }


    @Override
    @SuppressLint("SimpleDateFormat")
    public void onReceiveResult(int ResultCode, Response jsonResponseCode,
                                String ResultAvailableFor) {
        // Any exception in a handler dismisses the dialog, reports the request code and falls back
        // to Redirect.
        try {
            switch (ResultCode) {
                case 918: {
                    BaseResponse matriIdFlagResponse = ApiClient.getInstance().parseResponse(jsonResponseCode, MatriIdFlagResponse.class);
                    // ERRORCODE 0 with RESPONSECODE 1 refreshes the form state through
                    // loginFailedUpdate.
                    if(matriIdFlagResponse.ERRORCODE == 0 && matriIdFlagResponse.RESPONSECODE == 1) {
                        loginFailedUpdate(15);
                    }
                }
                    break;

                case 1118:{
                    progress.cancel();
                    // Logout has been answered: the session is reset a second time and mailerflag
                    // is cleared.
                    CheckAllVales();
                }
                mailerflag =false;
                break;

                case 1260: {
                    ProfileDetailsResponse profileDetails = ApiClient.getInstance().parseResponse(jsonResponseCode, ProfileDetailsResponse.class);
                    if (profileDetails.ERRORCODE == 0 && profileDetails.RESPONSECODE == 1) {
                        // Registration step to resume: 1 when the saved time has run out, else 2 or 3 for an incomplete section
                        int registrationStep = 0;
                        // Push launches keep step 0, so callRegistrationWindow takes its push
                        // branch. Example: a recent time with both flags set to "1" gives step 3,
                        // because the third-step check runs last.
                        if (!AppState.getInstance().fromPushNotification) {
                            String secondIncomplete = (String) PreferenceStore.getDefault().get("REG_SEC_INCOMPLETE", "0");
                            String thirdIncomplete = (String) PreferenceStore.getDefault().get("REG_THRD_INCOMPLETE", "0");
                            if (timecalc((String) PreferenceStore.getDefault().get("REG_INCOMPLETE_TIME", "0"))) {
                                if (secondIncomplete != null && !secondIncomplete.equals("") && secondIncomplete.equals("1")) {
                                    registrationStep = 2;
                                }
                                if (thirdIncomplete != null && !thirdIncomplete.equals("") && thirdIncomplete.equals("1")) {
                                    registrationStep = 3;
                                }
                            } else {
                                registrationStep = 1;
                            }
                        }
                        if (AppState.getInstance().fromPushNotification) {
                            AppState.getInstance().fromPRcaseTrack = true;
                        }
                        // LANDINGPAGE becomes the RequestType extra, and the response as JSON
                        // becomes the registration page data.
                        callRegistrationWindow(ApiClient.getInstance().buildGson().toJson(profileDetails), profileDetails.PROFILEDET.LANDINGPAGE, registrationStep);
                    }
                }
                    break;

                case 1001:
                    // doCommonLogin handles the response on its own thread. The resets below run
                    // now, whatever the outcome of the login.
                    doCommonLogin(ResultCode, ApiClient.getInstance().parseResponse(jsonResponseCode, LoginDetailsResponse.class));
                    AppState.getInstance().MAILBOX_VISIT_COUNT = 0;
                    NotificationUtil.FROM_LOGIN = true;
                    NotificationUtil.NOTIFY_COUNT = 0;
                    NotificationUtil.LOGINTIME = System.currentTimeMillis();
                    NotificationUtil.getInstance().savetime(2, NotificationUtil.LOGINTIME);
                    SearchResultFragment.extendedmatches = 0;
                    SearchResultFragment.extendedmatches_pos = 0;
                    SearchResultFragment.makeextendedapicall = false;
                    SearchResultFragment.extendedapicall = false;
                    SearchResultFragment.extendedapicalled = false;
                    // Time from the start of the 1001 request to this response.
                    AnalyticsManager.sendTiming("Loading Time",
                            System.currentTimeMillis() - loadingSplashStart,
                            "Time taken from login to matches screen");
                    break;

                case 1002: {
                    String pagetype = "";
                    String resettype = "";
                        // The dialog is cancelled and both buttons are re-enabled before parsing,
                        // so they recover even when the response is an error.
                        progress.cancel();
                        forgot_pass_btn_forgotpass.setEnabled(true);
                        forgot_pass_btn_continue.setEnabled(true);
                        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0){
                            forgot_pass_txt_emailaddress.setText("");
                        }
                        else {
                            forgot_pass_txt_mobileno.setText("");
                        }
                        LoginDetailsResponse pinParser = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginDetailsResponse.class);
                        if (pinParser.RESPONSECODE == 1 && pinParser.ERRCODE == 0) {
                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY,
                                    GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            if (Build.VERSION.SDK_INT >= 23) {
                                Config.getInstance().startSmsReceiver(SplashScreen.this);

                            }
                            pagetype = pinParser.PAGETYPE;
                            // Page type 1 means the PIN was sent: the PIN form is shown and the
                            // SMS receiver is armed.
                            if (pagetype != null && pagetype.equals("1")) {
                                Toast.makeText(SplashScreen.this, Constants.fromAppHtml(getResources().getString(R.string.messageForgetPassword)), Toast.LENGTH_LONG).show();
                                Forgot_Splash_scroll.setVisibility(View.GONE);
                                Forgot_pin_Splash_scroll.setVisibility(View.VISIBLE);
                                pinreceive();
                            } else if (pagetype != null && pagetype.equals("2")) {
                                resettype = pinParser.RESETTYPE;
                                // Reset type 1 means the PIN was accepted. Several profiles open
                                // the chooser, and one profile opens ResetPasswordActivity. Any
                                // other reset type re-arms the receiver for a resent PIN.
                                if (resettype != null && resettype.equals("1")) {

                                    if (pinParser.PROFILEIDS != null && pinParser.PROFILEIDS.get("PROFILEID").size() > 1) {
                                        List<String> cmmnMutpl_Arrylst = new ArrayList<>();

                                        for (int index = 0; index < pinParser.PROFILEIDS.get("PROFILEID").size(); index++) {
                                            cmmnMutpl_Arrylst.add(Config.getInstance().getDecryptedPhoneDetails(
                                                    pinParser.PROFILEIDS.get("PROFILEID").get(index).MATRIID)
                                                    + "(" + pinParser.PROFILEIDS.get("PROFILEID").get(index).MEMNAME + ")");
                                        }

                                        forgotpasswordmultipleids(cmmnMutpl_Arrylst, pinParser);
                                    } else {
                                        Forgot_pin_Splash_scroll.setVisibility(View.GONE);

                                        finish();
                                        Intent i = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                                        i.putExtra("FromPage", "SMS");
                                        i.putExtra("PINNO", pin_sent);
                                        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                        startActivity(i);
                                    }
                                } else {
                                    pinreceive();
                                    Toast.makeText(SplashScreen.this, Constants.fromAppHtml(getResources().getString(R.string.messageForgetPassword)), Toast.LENGTH_LONG).show();
                                }
                            }
                            login_container.setVisibility(View.GONE);
                        } else if(pinParser.RESPONSECODE == 2 && pinParser.ERRCODE == 998){
                            err_forgot_text.setVisibility(View.VISIBLE);
                            err_forgot_text.setText(pinParser.ERRORMSG);
                        } else {
                            AnalyticsManager.sendErrorCode(pinParser.ERRCODE, Constants.str_ExURL, TAG);
                            Forgot_Splash_scroll.setVisibility(View.GONE);
                            pagetype = pinParser.PAGETYPE;
                            // Page type 1 errors go under the field that was used. Page type 2
                            // errors go under the PIN, and ERRCODE 120 also hides the resend link.
                            if (pagetype != null && pagetype.equals("1")) {
                                Forgot_Splash_scroll.setVisibility(View.VISIBLE);

                                if (matriIdFilled) {
                                    err_forgot_text.setVisibility(View.GONE);
                                    matriId_err.setText(Config.getInstance().DisplayError(SplashScreen.this, pinParser.ERRCODE, ""));
                                    matriIdFilled = false;
                                } else {
                                    mobileno_err.setText(Config.getInstance().DisplayError(SplashScreen.this, pinParser.ERRCODE, ""));
                                }
                            } else if (pagetype != null && pagetype.equals("2")) {
                                if(pinParser.ERRCODE == 120)
                                {
                                    resend_layout.setVisibility(View.GONE);
                                    Toast.makeText(SplashScreen.this, Constants.fromAppHtml(getResources().getString(R.string.error120)), Toast.LENGTH_LONG).show();
                                }
                                else
                                    layout_forgot_pin_txt.setError(Config
                                            .getInstance().DisplayError(SplashScreen.this, pinParser.ERRCODE, ""));
                            }

                        }
                }
                    break;
                case 1003: {
                        // Same success handling as doCommonLogin's single-profile path, except
                        // that LoadMyHomeScreen is posted back through sHandler after the tasks
                        // are queued. A failure clears the remembered credentials and shows the
                        // string resource named "error" followed by the code.
                        LoginDetailsResponse memberStats = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginDetailsResponse.class);
                        progress.cancel();
                        if(memberStats.RESPONSECODE == 1 && memberStats.ERRCODE == 0){
                            mySplashHandler = new SplashHandlerThread();
                            Runnable updateTaskRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    if(memberStats.WEBVIEW!=null) {
                                        SharedPreferences.Editor editor = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), Context.MODE_PRIVATE).edit();
                                        if (memberStats.WEBVIEW != null && memberStats.WEBVIEW.WEBVIEWURL != null)
                                            Constants.webAppsNotificationUrl = memberStats.WEBVIEW.WEBVIEWURL;

                                        if (memberStats.WEBVIEW != null && memberStats.WEBVIEW.WEBVIEWBASEURL != null)
                                            AppState.getInstance().setWebAppsBaseUrl(memberStats.WEBVIEW.WEBVIEWBASEURL);

                                        if(memberStats.WEBVIEW.CCLRFLAG != null)
                                            AppState.getInstance().setClearcacheFlag(memberStats.WEBVIEW.CCLRFLAG);

                                        if (memberStats.CHATURL != null)
                                            editor.putString("ChatUrl", memberStats.CHATURL);

                                        editor.putInt("PAYMENT_WEBVIEW", memberStats.WEBVIEW.PAYMENTWEBVIEW);
                                        editor.apply();
                                    }
                                    StorePrefData.getInstance().setUserMemDetAppStatevalue(memberStats);
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 1));
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 2));
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 3));
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 4));
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 5));
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 6));
                                    TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 7));

                                    // Posted after the seven execute calls return. Nothing here
                                    // waits for those tasks to finish.
                                    sHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadMyHomeScreen(memberStats, ResultCode, true);
                                        }
                                    });
                                }
                            };

                            mySplashHandler.start();
                            mySplashHandler.prepareHandler();
                            mySplashHandler.postTask(updateTaskRunnable);
                        } else{
                            removePrefLoginDetails();
                            AnalyticsManager.sendErrorCode(memberStats.ERRCODE, Constants.str_ExURL, TAG);
                            showInitalorUsualLoginWindow();
                            Toast.makeText(SplashScreen.this,getResources().
                                    getIdentifier("error" + memberStats.ERRCODE, "string",
                                            getPackageName()), Toast.LENGTH_SHORT).show();
                        }
                }
                    break;

                case 1341: {
                        if (jsonResponseCode != null) {
                            // A successful reset decrypts the new password, stores the encrypted
                            // user id and the login details, and starts CheckRememberMeLoad.
                            LoginResponse resetParser = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginResponse.class);
                            if (resetParser.RESPONSECODE == 1 && resetParser.ERRCODE == 0) {
                                LoginCredentials.password = Config.getInstance().
                                        getDecryptedPhoneDetails(resetParser.PASSWORD);
                                PreferenceStore.getStore("RememberPassword").set("UserMatriId", Constants.getEncryptText(resetParser.USERID), 1);
                                Constants.saveEncryptedLoginDetails(resetParser.USERID, LoginCredentials.password);
                                LoginCredentials.userId = resetParser.USERID;
                                CheckRememberMeLoad();
                            }
                        }
                }
                    break;

                case 1126:
                    // New_Version_Update is cleared after any asset response.
                    processAssestVersion(ApiClient.getInstance().parseResponse(jsonResponseCode, MasterDataResponse.class));
                    AppState.getInstance().New_Version_Update = false;
                    break;

                case 1125: {
                    VersionResponse versionParser = ApiClient.getInstance().parseResponse(jsonResponseCode, VersionResponse.class);
                    // CHECK_EMAILBOUNCED_STATUS is set to 1 whatever the response.
                    PreferenceStore.getDefault().put("CHECK_EMAILBOUNCED_STATUS", 1, 1);
                    if (versionParser.RESPONSECODE == 1 && versionParser.ERRCODE == 0) {
                        VersionControl.fetchAndCompareAssetVersion(versionParser, getApplicationContext());
                        // A changed asset version, a forced update or missing files prepare the
                        // version string and the server time; otherwise CheckRememberMeLoad runs.
                        // No asset request is sent from here.
                        if (VersionControl.isVersionChanged() || AppState.getInstance().Version_Update
                                || !VersionControl.CheckAllfileExistance()) {
                            if (AppState.getInstance().Version_Update) {
                                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                AppState.getInstance().Version_Update = false;
                            } else {
                                VersionControl.makeVertionRequestString();
                            }
                            if (versionParser.SERVERTIME != null && versionParser.SERVERTIME.length() > 0) {
                                String serverTimeConverted = Config.getInstance().ServerTimeFormat(versionParser.SERVERTIME);
                                PreferenceStore.getDefault().put("servertime", versionParser.SERVERTIME, 1);
                                PreferenceStore.getDefault().put("servertimeconvert", serverTimeConverted, 1);
                            } else {
                                // No server time in the response: store the device time instead
                                Calendar c = Calendar.getInstance();
                                // The device time is formatted and parsed back, so the stored
                                // milliseconds are cut to whole seconds.
                                String formattedDate = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a",
                                        Locale.getDefault()).format(c.getTime());
                                String milliseconds = String.valueOf(new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a",
                                        Locale.getDefault()).parse(formattedDate).getTime());
                                PreferenceStore.getDefault().put("servertime", milliseconds, 1);
                                PreferenceStore.getDefault().put("servertimeconvert", formattedDate, 1);
                            }
                            // Set by signUp: the version data is now ready, so registration opens.
                            if (getArrayflag > 0) {
                                getArrayflag = 0;
                                progress.cancel();
                                finish();
                                Intent intent = new Intent(getApplicationContext(), RegistrationActivity.class);
                                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                startActivity(intent);
                            }
                        } else {
                            CheckRememberMeLoad();
                        }
                    } else {
                        AnalyticsManager.sendErrorCode(versionParser.ERRCODE, Constants.str_ExURL, TAG);
                        if (VersionControl.CheckAllfileExistance()) {
                            CheckRememberMeLoad();
                        } else {
                            progress.cancel();
                            hideInitalorUsualLoginWindow();
                            Toast.makeText(SplashScreen.this, R.string.try_ltr, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                    break;

                case 1135:
                case 3001:
                case 997:
                case 998: {
                        LoginDetailsResponse cmmnLParser = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginDetailsResponse.class);
                        // Common success handling for FB, mailer and deep-link logins. It stores
                        // flags, web-view and intermediate values, the token, the encrypted login
                        // details, the notification timing and the survey values.
                        if (cmmnLParser.RESPONSECODE == 1 && cmmnLParser.ERRCODE == 0) {

                            RetroTimerFlag =1;
							NodeRetroTimerFlag =1;
                            PreferenceStore.getDefault().put("RETROFIT_TIMER",cmmnLParser.RETROAPITimer,1);

                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWURL != null)
                                Constants.webAppsNotificationUrl = cmmnLParser.WEBVIEW.WEBVIEWURL;

                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWBASEURL != null)
                                AppState.getInstance().setWebAppsBaseUrl(cmmnLParser.WEBVIEW.WEBVIEWBASEURL);

                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWNOTIFICATION != null)
                                PreferenceStore.getDefault().put(Constants.KEY_WEBAPPS_NOTIFICATION_FLAG, cmmnLParser.WEBVIEW.WEBVIEWNOTIFICATION);

                            if(cmmnLParser.WEBVIEW != null && cmmnLParser.WEBVIEW.WEBVIEWMAILER != null)
                                PreferenceStore.getDefault().put(Constants.KEY_WEBAPPS_MAILER_FLAG, cmmnLParser.WEBVIEW.WEBVIEWMAILER);

                            if (cmmnLParser.WEBVIEW != null)
                                Constants.isWebIntermediateLanding = cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1;

                            if(cmmnLParser.APP_INTERMEDIATE != null){
                                if(cmmnLParser.APP_INTERMEDIATE.MODULE != null && !cmmnLParser.APP_INTERMEDIATE.MODULE.isEmpty()) {
                                    Constants.INTERMEDIATEMODULE = cmmnLParser.APP_INTERMEDIATE.MODULE;

                                    if(cmmnLParser.APP_INTERMEDIATE.URL != null && !cmmnLParser.APP_INTERMEDIATE.URL.isEmpty())
                                        Constants.INTERMEDIATEURL = cmmnLParser.APP_INTERMEDIATE.URL;

                                    if(cmmnLParser.APP_INTERMEDIATE.PROMOTYPE != null && !cmmnLParser.APP_INTERMEDIATE.PROMOTYPE.isEmpty())
                                        Constants.PROMOTYPE = cmmnLParser.APP_INTERMEDIATE.PROMOTYPE;
                                }
                            }

                            PreferenceStore.getDefault().put("NodeCallFromApi",cmmnLParser.NODECALL,1);
                            PreferenceStore.getDefault().put("GraphQlCallFromApi",cmmnLParser.GRAPHQLFLAG,1);

                            AppState.getInstance().setMemberTokenID(cmmnLParser.TOKENID);
                            Constants.saveEncryptedLoginDetails(LoginCredentials.userId, LoginCredentials.password);
                            PKGBENIFIT=cmmnLParser.PKGBENIFIT;
                            PKGBENIFITIMG=cmmnLParser.PKGBENIFITIMG;
                            PKGBENIFITTITLE=cmmnLParser.PKGBENIFITTITLE;

                            NotificationUtil.FROM_LOGIN = true;
                            NotificationUtil.NOTIFY_COUNT = 0;
                            NotificationUtil.LOGINTIME = System.currentTimeMillis();
                            NotificationUtil.getInstance().savetime(2, NotificationUtil.LOGINTIME);

                            PreferenceStore.getStore("RememberPassword").set("SURVEYURL", cmmnLParser.SURVEYURL, 1);
                            PreferenceStore.getStore("RememberPassword").set("RETRORETRYATTEMPT", cmmnLParser.RETRORETRYATTEMPT,1);

                            AppState.getInstance().Survey_Count = cmmnLParser.SURVEYCOUNT;

                            // The FB login runs the StorePrefData work on a handler thread and
                            // then posts LoadMyHomeScreen. The other codes build the home intent
                            // right here.
                            if (ResultCode == 1135) {
                                mySplashHandler = new SplashHandlerThread();
                                Runnable updateTaskRunnable = new Runnable() {

                                    @Override
                                    public void run() {

                                        StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnLParser);
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 1));
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 2));
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 3));
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 4));
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 5));
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 6));
                                        TaskHolder.execute(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 7));

                                        sHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadMyHomeScreen(cmmnLParser, ResultCode, false);
                                            }
                                        });
                                    }
                                };

                                mySplashHandler.start();
                                mySplashHandler.prepareHandler();
                                mySplashHandler.postTask(updateTaskRunnable);
                            } else {
                                // cbsstatus stays 0 when the profile list is missing or cannot be
                                // read.
                                int cbsstatus = 0;
                                try {
                                    if(cmmnLParser.PROFILEIDS != null) {
                                        cbsstatus = cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS;
                                    }
                                } catch (Exception e) {
                                    cbsstatus = 0;
                                }


                                if (cbsstatus == 2 || cbsstatus == 5) {
                                    try {
                                        // Unless login_time() gives ",", the value is replaced by
                                        // "<millis>,<formatted now>". The part before the first
                                        // comma is parsed below.
                                        String cbsdisp = String.valueOf(AppState.getInstance().login_time());
                                        if (!cbsdisp.equals(",")) {
                                            Calendar c = Calendar.getInstance();
                                            SimpleDateFormat df = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                                            String formattedDate = df.format(c.getTime());

                                            SimpleDateFormat f = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                                            try {
                                                Date d = f.parse(formattedDate);
                                                long milliseconds = d.getTime();
                                                cbsdisp = String.valueOf(milliseconds) + "," + formattedDate;
                                            } catch (Exception e) {
                                            }
                                        }

                                        if (cbsdisp != null) {
                                            String[] cbs_val = cbsdisp.split(",");
                                            Long cbsdval = Long.valueOf(cbs_val[0]);

                                            // Status 2 sets the promo display time only when none
                                            // is set. Status 5 sets it when cbstimerflag is 0 or
                                            // still at its default of 10000000. Exceptions in this
                                            // block are ignored.
                                            if (cbsstatus == 2) {
                                                if (AppState.getInstance().getCbsPromoDisp() == 0)
                                                    AppState.getInstance().updateCbsPromoDisp(cbsdval);
                                            } else if (cbsstatus == 5) {
                                                AppState.getInstance().CBSPAGEDISP = (Long) PreferenceStore.getDefault().get("cbstimerflag", 10000000L);
                                                if (AppState.getInstance().CBSPAGEDISP == 0 || AppState.getInstance().CBSPAGEDISP == 10000000)
                                                    AppState.getInstance().updateCbsPromoDisp(cbsdval);
                                            }

                                            AppState.getInstance().CBSSTATUS = cbsstatus;
                                            AppState.getInstance().IntermediateCall = 0;
                                        }
                                    } catch (Exception ex) {

                                    }
                                }
                                if (AppState.getInstance().getMemberMatriID().equals("")
                                        || AppState.getInstance().getMemberMatriID() == null) {
                                    AppState.getInstance().setMemberMatriID(cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID);
                                }
                                try {
                                    SessionTracker.instance.init();
                                    SessionTracker.logger.log(this, AppState.getInstance().getMemberMatriID() + "~" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                } catch (Exception e) {
                                    exe_track.TrackLog(e);
                                }
                                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                                if (fromVideoNotify)
                                    intent.putExtra("VideoUploadNotify", fromVideoNotify);
                                if (cmmnLParser.WEBVIEW.WEBVIEWROUTER > 0)
                                    intent.putExtra("WebviewRouter", cmmnLParser.WEBVIEW.WEBVIEWROUTER);
                                intent.putExtra("GAMOOGA_INITIALAIZED", GammogaEnableFlag);
                                intent.putExtra("FROMPAGE", "SPLASH");
                                for (int index = 0; index < 4; index++) {
                                    AppState.getInstance().SortRefineActive[index] = false;
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000), the
                                // flag that LoadMyHomeScreen adds by name.
                                intent.addFlags(67108864);
                                intent.putExtra("MailerFlag", true);
                                intent.putExtra("MailerMailId", FRMMAILERID);
                                intent.putExtra("photo_mailer_redirect", PHOTO_MAILER_REDIRECT);
                                intent.putExtra("horo_mailer_redirect", HORO_MAILER_REDIRECT);
                                intent.putExtra("MailerLoggedId", loggedid);
                                intent.putExtra("FromPushnotification", false);
                                intent.putExtra("MailerInvokeType", MailerInvokeType);
                                intent.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE);
                                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                                MailerInvokeType = 0;
                                loggedid = "";
                                mailerflag = true;
                                if (cmmnLParser.DNDENABLED == 1) {
                                    AppState.getInstance().isDNDGamoogaShow = true;
                                }
                                startActivity(intent);
                                finish();
                                if (AppState.getInstance().getMemberType().equals("P"))
                                    Constants.sendUserProperty();

                            }
                        } else {
                            // A failure returns to the login form and shows the DisplayError text.
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progress.cancel();
                                    splashInitialMainlayout.setVisibility(View.GONE);
                                    content_fragment.setVisibility(View.VISIBLE);
                                    linearbottom.setVisibility(View.VISIBLE);
                                    splash_toolbar.setVisibility(View.GONE);
                                    String errorcode = Config
                                            .getInstance().DisplayError(SplashScreen.this, cmmnLParser.ERRCODE, "");
                                    splashInitialMainlayout.setVisibility(View.GONE);
                                    content_fragment.setVisibility(View.GONE);
                                    linearbottom.setVisibility(View.GONE);
                                    login_container.setVisibility(View.VISIBLE);
                                    loginFailedUpdate(4);
                                    splash_toolbar.setVisibility(View.VISIBLE);
                                    Toast.makeText(SplashScreen.this, errorcode, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                }
                    break;


            }
        } catch (Exception e) {
            progress.dismiss();
            Config.getInstance().reportNetworkProblem(getApplicationContext(), String.valueOf(ResultCode));
            Redirect();
            exe_track.TrackLog(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int _requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 126: _isPermitted is true when any result is not granted, and an empty list
        // counts as granted. callForgotAPI runs in both cases.
        if (_requestCode == 126) {
            // true when any of the requested permissions was denied
            boolean _isPermitted = false;
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    _isPermitted = true;
                    break;
                }
            }

            if (_isPermitted)
                new PreferenceStore().i("SMSDENIED", "1", 1);
            else {
                new PreferenceStore().i("SMSDENIED", "2", 1);
                Constants.permissionsList.clear();
            }

            callForgotAPI();
        } else
            super.onRequestPermissionsResult(_requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a phone-number update the start-up routine runs again. Otherwise only
        // MailerDeepLinking runs, and it does nothing once the intent data is cleared.
        if (getIntent().getBooleanExtra("From_PhoneUpdate", false)) {
            pre_marshmallow();
        } else {
            MailerDeepLinking();
        }


        Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + "=from= ");

        // Returning from the background with a blocked count, the login form visible and no push
        // launch triggers one login attempt.
        if (AppState.getInstance().isAppBackground) {
            Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + " " + fromPushNotification);
            if ((AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH ||
                    AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR) && login_container.getVisibility() == View.VISIBLE && !fromPushNotification) {

                AppState.getInstance().retryLogin = true;
                if (AppState.getInstance().retryLogin) {
                    loginBtnClick();
                    AppState.getInstance().retryLogin = false;
                }
            }
        }
        // Opens the forgot form for a messageType 94 push that has not been handled yet.
        forgotPasswordFromNotification();

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

    }

    @Override
    public void onStart() {
        // Sets analytics dimensions 3 and 4, passes a referrer query value under CampaignType, and
        // resets HomeScreen's discover-promotion values.
        super.onStart();
        if (appstate == null) {
            appstate = (BmAppstate) getApplicationContext();
        }
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        Uri data = this.getIntent().getData();
        if (data != null && data.getQueryParameter("referrer") != null) {
            new PreferenceStore().i("CampaignType", data.getQueryParameter("referrer"), 1);
        }
        HomeScreen.DISCOVERPROMOTION = 0;
        HomeScreen.DISCOVER_TYPES_PROMO = HomeScreen.DISCOVERPROMOTION;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Failures in the live-chat unbind step are ignored, so the rest of onStop still runs.
        try {
            c_2 liveChatClient = c_2.k;
            c_2.a_2 connection = liveChatClient.a;
            if (connection != null)
                liveChatClient.d.unbindService(liveChatClient.a);
        } catch (Exception ignored) {
            // ignore exception
        }

        // quit() is overridden to also shut down the TaskHolder executor.
        if (mySplashHandler != null) mySplashHandler.quit();

        if (progress != null) progress.dismiss();

        // Requests already queued keep the listener they were given; only later enqueue calls see
        // null.
        if (mListener != null)
            mListener = null;

        if (weakHandler != null) weakHandler.removeCallbacksAndMessages(null);

        for (Call call : mCallList) {
            if (call != null && !call.isExecuted()) {
                call.cancel();
            }
        }
    }

}
