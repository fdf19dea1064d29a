package com.seldenor.login;
import RetrofitBase.ApiClient;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.search.SearchResultFragment;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import retrofit2.Response;

import response.AssetVersionResponse;
import app.response.BaseResponse;
import app.response.LoginResponse;
import app.response.LoginResponse2;
import app.response.MatriIdFlagResponse;
import app.response.ProfileDetailsResponse;
import app.response.VersionResponse;

import api.TaskHolder;
import auth.LoginCredentials;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import tracking.SessionTracker;

/**
 * Splash and login entry screen. It receives network results through onReceiveResult and picks the
 * handling branch from the request code. It also serves as the list-selection callback for
 * RegSearchSelectList.
 */
public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface{

    /**
     * Package-benefit text from the last successful common login, stored statically so other
     * screens can read it. PKGBENIFIT starts as null, while the image and title start as empty
     * strings.
     */
    public static String PKGBENIFIT,PKGBENIFITIMG="",PKGBENIFITTITLE="";
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    public boolean fromVideoNotify;
    /**
     * Both timer flags are set to 1 only after a successful common login (codes 1135, 3001, 997,
     * 998). Nothing shown here clears them.
     */
    public static int RetroTimerFlag=0;
	public static int NodeRetroTimerFlag=0;
    private ScrollView Forgot_Splash_scroll, Forgot_pin_Splash_scroll;
    private LinearLayout splashInitialMainlayout;
    private RelativeLayout content_fragment, login_container;
    private TextInputLayout layout_forgot_pin_txt;
    private LinearLayout linearbottom, splash_toolbar;
    private TextView forgot_pass_btn_continue,forgot_pass_btn_forgotpass;
    private EditText forgot_pass_txt_emailaddress, forgot_pass_txt_mobileno;
    private TextView err_forgot_text;
    private ProgressDialog progress;
    /**
     * loggedid is passed to HomeScreen as MailerLoggedId and then reset to "" after that handoff.
     */
    private String pin_sent,loggedid ="";
    private boolean mailerflag;
    private final Handler sHandler;
    private final ExceptionTrack exe_track;
    private RelativeLayout resend_layout;
    private int getArrayflag;
    public static boolean fromPushNotification = false;
    private boolean HORO_MAILER_REDIRECT = false;
    private boolean PHOTO_MAILER_REDIRECT = false;
    private String FRMMAILERID="";
    /**
     * Copied into AppState.MAILER_STYPE and the HomeScreen extras, then reset to 0, so the mailer
     * context is handed over only once.
     */
    private int MailerInvokeType = 0;
    public TextView matriId_err, mobileno_err;
    private boolean matriIdFilled = false;
    private boolean GammogaEnableFlag =true;
    /**
     * Start time in epoch milliseconds, used for the "Loading Time" timing sent after a 1001
     * login.
     */
    private long loadingSplashStart;

    /**
     * A HandlerThread with its own looper. Call start(), then prepareHandler(), then postTask().
     * Posting before prepareHandler() hits a null handler.
     */
    public static class SplashHandlerThread extends HandlerThread {
        private Handler sHandler;

        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        public void postTask(Runnable task) {
            sHandler.post(task);
        }

        /**
         * Call this only after start(). getLooper() waits until the thread's looper exists and
         * returns null if the thread was never started.
         */
        public void prepareHandler() {
            sHandler = new Handler(getLooper());
        }


        /**
         * Quitting the thread also shuts down the TaskHolder executor, so both are stopped
         * together.
         */
        @Override
        public boolean quit() {
            TaskHolder.shutdownExecutor();
            return super.quit();
        }

        /**
         * Same pairing as quit(), but queued messages already due are delivered before the looper
         * stops.
         */
        @Override
        public boolean quitSafely() {
            TaskHolder.shutdownExecutor();
            return super.quitSafely();
        }
    }
    private SplashHandlerThread mySplashHandler;

    /**
     * Any exception thrown directly in a branch lands in the catch at the end. Code running later
     * in the posted Runnables is outside this try, because it runs on other threads.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    public void onReceiveResult(int ResultCode, Response jsonResponseCode,
                                String ResultAvailableFor) {
        try {
            switch (ResultCode) {
                // The failed-login update of type 15 happens only when the flag check succeeds.
                // Any other result is ignored.
                case 918: {
                    BaseResponse matriIdFlagResponse = ApiClient.getInstance().parseResponse(jsonResponseCode, MatriIdFlagResponse.class);
                    if(matriIdFlagResponse.ERRORCODE == 0 && matriIdFlagResponse.RESPONSECODE == 1) {
                        loginFailedUpdate(15);
                    }
                }
                    break;

                // Closes the progress dialog and rechecks the form. mailerflag is cleared after
                // that.
                case 1118:{
                    progress.cancel();
                    CheckAllVales();
                }
                mailerflag =false;
                break;

                case 1260: {
                    ProfileDetailsResponse profileDetails = ApiClient.getInstance().parseResponse(jsonResponseCode, ProfileDetailsResponse.class);
                    if (profileDetails.ERRORCODE == 0 && profileDetails.RESPONSECODE == 1) {
                        // Registration step to resume: 1 when the saved time has run out, else 2 or 3 for an incomplete section
                        int registrationStep = 0;
                        // The step is worked out only for a normal launch. From a push
                        // notification, registrationStep stays 0 and the PR case-tracking flag is
                        // set instead.
                        if (!AppState.getInstance().fromPushNotification) {
                            String secondIncomplete = (String) PreferenceStore.getDefault().get("REG_SEC_INCOMPLETE", "0");
                            String thirdIncomplete = (String) PreferenceStore.getDefault().get("REG_THRD_INCOMPLETE", "0");
                            // If timecalc accepts the saved time, the step comes from the
                            // incomplete-section flags. If it rejects it, the user restarts at
                            // step 1.
                            if (timecalc((String) PreferenceStore.getDefault().get("REG_INCOMPLETE_TIME", "0"))) {
                                if (secondIncomplete != null && !secondIncomplete.equals("") && secondIncomplete.equals("1")) {
                                    registrationStep = 2;
                                }
                                // This check runs after the second-section check, so with both
                                // flags at "1" the result is 3. With neither flag set, it stays 0.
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
                        callRegistrationWindow(ApiClient.getInstance().getSerializer().toJson(profileDetails), profileDetails.PROFILEDET.LANDINGPAGE, registrationStep);
                    }
                }
                    break;

                // Login result. After doCommonLogin, the mailbox and notification counters and the
                // extended-match search state are reset for the new session.
                case 1001:
                    doCommonLogin(ResultCode, ApiClient.getInstance().parseResponse(jsonResponseCode, LoginResponse2.class));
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
                    AnalyticsManager.sendTiming("Loading Time",
                            System.currentTimeMillis() - loadingSplashStart,
                            "Time taken from login to matches screen");
                    break;

                // Forgot-password / PIN result. The progress dialog and both buttons are restored
                // before the response is examined.
                case 1002: {
                    String pagetype = "";
                    String resettype = "";
                        progress.cancel();
                        forgot_pass_btn_forgotpass.setEnabled(true);
                        forgot_pass_btn_continue.setEnabled(true);
                        // Clears whichever field was used. A non-blank email, after trimming,
                        // means the email was sent. Otherwise the mobile number field is cleared.
                        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0){
                            forgot_pass_txt_emailaddress.setText("");
                        }
                        else {
                            forgot_pass_txt_mobileno.setText("");
                        }
                        LoginResponse2 pinParser = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginResponse2.class);
                        if (pinParser.RESPONSECODE == 1 && pinParser.ERRCODE == 0) {
                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY,
                                    GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            // The SMS receiver is started only on API 23 and above.
                            if (Build.VERSION.SDK_INT >= 23) {
                                Config.getInstance().startSmsReceiver(SplashScreen.this);

                            }
                            pagetype = pinParser.PAGETYPE;
                            // PAGETYPE "1" switches to the PIN-entry view. PAGETYPE "2" with
                            // RESETTYPE "1" goes to the reset step. Any other RESETTYPE falls back
                            // to the PIN-entry view.
                            if (pagetype != null && pagetype.equals("1")) {
                                Toast.makeText(SplashScreen.this, Constants.fromAppHtml(getResources().getString(R.string.messageForgetPassword)), Toast.LENGTH_LONG).show();
                                Forgot_Splash_scroll.setVisibility(View.GONE);
                                Forgot_pin_Splash_scroll.setVisibility(View.VISIBLE);
                                pinreceive();
                            } else if (pagetype != null && pagetype.equals("2")) {
                                resettype = pinParser.RESETTYPE;
                                if (resettype != null && resettype.equals("1")) {

                                    // More than one profile opens a chooser. Each entry is
                                    // "<decrypted MATRIID>(<MEMNAME>)", for example "A1(Name)". A
                                    // null map or a single profile goes straight to
                                    // ResetPasswordActivity with the sent PIN.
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
                            // Runs on every success path, whatever the PAGETYPE.
                            login_container.setVisibility(View.GONE);
                        } else if(pinParser.RESPONSECODE == 2 && pinParser.ERRCODE == 998){
                            err_forgot_text.setVisibility(View.VISIBLE);
                            err_forgot_text.setText(pinParser.ERRORMSG);
                        } else {
                            AnalyticsManager.sendErrorCode(pinParser.ERRCODE, Constants.str_ExURL, TAG);
                            // The form is hidden first and shown again only for PAGETYPE "1".
                            Forgot_Splash_scroll.setVisibility(View.GONE);
                            pagetype = pinParser.PAGETYPE;
                            if (pagetype != null && pagetype.equals("1")) {
                                Forgot_Splash_scroll.setVisibility(View.VISIBLE);

                                // matriIdFilled decides which field shows the error. It is reset
                                // after use, so the next error goes to the mobile field unless it
                                // is set again.
                                if (matriIdFilled) {
                                    err_forgot_text.setVisibility(View.GONE);
                                    matriId_err.setText(Config.getInstance().DisplayError(SplashScreen.this, pinParser.ERRCODE, ""));
                                    matriIdFilled = false;
                                } else {
                                    mobileno_err.setText(Config.getInstance().DisplayError(SplashScreen.this, pinParser.ERRCODE, ""));
                                }
                            } else if (pagetype != null && pagetype.equals("2")) {
                                // Error 120 hides the resend option and shows a toast. Any other
                                // code is shown as an error on the PIN input field.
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
                // Member-stats result. On success the preference work runs on a new
                // SplashHandlerThread, and the home screen is loaded back through sHandler.
                case 1003: {
                        LoginResponse2 memberStats = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginResponse2.class);
                        progress.cancel();
                        if(memberStats.RESPONSECODE == 1 && memberStats.ERRCODE == 0){
                            // A new thread is created for each response. Any earlier
                            // mySplashHandler reference is replaced.
                            mySplashHandler = new SplashHandlerThread();
                            Runnable updateTaskRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // With no WEBVIEW block, none of these are written. That
                                    // includes ChatUrl and PAYMENT_WEBVIEW, even when CHATURL is
                                    // present.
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
                                        // apply() writes to disk asynchronously. The values are
                                        // readable from these SharedPreferences right away.
                                        editor.apply();
                                    }
                                    // The app state is set before the seven StorePrefData tasks
                                    // (indexes 1 to 7) are queued.
                                    StorePrefData.getInstance().setUserMemDetAppStatevalue(memberStats);
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 1));
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 2));
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 3));
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 4));
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 5));
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 6));
                                    TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, memberStats, getApplicationContext(), 7));

                                    // Posted after the seven execute2 calls return. Nothing here
                                    // waits for those tasks to finish.
                                    sHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadMyHomeScreen(memberStats, ResultCode, true);
                                        }
                                    });
                                }
                            };

                            // The order matters: prepareHandler needs a started thread, and
                            // postTask needs the handler.
                            mySplashHandler.start();
                            mySplashHandler.prepareHandler();
                            mySplashHandler.postTask(updateTaskRunnable);
                        } else{
                            // On failure the saved login is cleared and the login window is shown.
                            // The toast text is the string resource named "error" plus ERRCODE;
                            // for example, ERRCODE 5 looks up R.string.error5.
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
                        // A null response is ignored here, with no UI change.
                        if (jsonResponseCode != null) {
                            LoginResponse resetParser = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginResponse.class);
                            if (resetParser.RESPONSECODE == 1 && resetParser.ERRCODE == 0) {
                                // The password is decrypted before it is saved in encrypted form.
                                // The user ID is stored both encrypted under RememberPassword and
                                // in LoginCredentials.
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
                    // The New_Version_Update flag is cleared only if processing returns normally.
                    // An exception leaves it set.
                    processAssestVersion(ApiClient.getInstance().parseResponse(jsonResponseCode, AssetVersionResponse.class));
                    AppState.getInstance().New_Version_Update = false;
                    break;

                case 1125: {
                    VersionResponse versionParser = ApiClient.getInstance().parseResponse(jsonResponseCode, VersionResponse.class);
                    // Written before the response is checked, so this happens for every parsed
                    // version response.
                    PreferenceStore.getDefault().put("CHECK_EMAILBOUNCED_STATUS", 1, 1);
                    if (versionParser.RESPONSECODE == 1 && versionParser.ERRCODE == 0) {
                        VersionControl.fetchAndCompareAssetVersion(versionParser, getApplicationContext());
                        // Assets are refreshed if the version changed, an update was forced, or
                        // any expected file is missing.
                        if (VersionControl.isVersionChanged() || AppState.getInstance().Version_Update
                                || !VersionControl.CheckAllfileExistance()) {
                            // A forced update uses the fixed request string and clears the flag.
                            // Otherwise the string is built by VersionControl.
                            if (AppState.getInstance().Version_Update) {
                                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                AppState.getInstance().Version_Update = false;
                            } else {
                                VersionControl.makeVertionRequestString();
                            }
                            // The raw server time and its converted form are stored together, so
                            // the two keys always describe the same moment.
                            if (versionParser.SERVERTIME != null && versionParser.SERVERTIME.length() > 0) {
                                String serverTimeConverted = Config.getInstance().ServerTimeFormat(versionParser.SERVERTIME);
                                PreferenceStore.getDefault().put("servertime", versionParser.SERVERTIME, 1);
                                PreferenceStore.getDefault().put("servertimeconvert", serverTimeConverted, 1);
                            } else {
                                // No server time in the response: store the device time instead
                                Calendar c = Calendar.getInstance();
                                // Formatting and then parsing again drops sub-second precision.
                                // For example, a time ending in 30.789 s is stored as 30.000 s.
                                String formattedDate = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a",
                                        Locale.getDefault()).format(c.getTime());
                                String milliseconds = String.valueOf(new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a",
                                        Locale.getDefault()).parse(formattedDate).getTime());
                                PreferenceStore.getDefault().put("servertime", milliseconds, 1);
                                PreferenceStore.getDefault().put("servertimeconvert", formattedDate, 1);
                            }
                            // A positive getArrayflag means registration is waiting. The flag is
                            // reset and the app moves to RegistrationActivity. Otherwise this
                            // branch neither navigates nor calls CheckRememberMeLoad.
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

                // Shared login result for these four codes. 1135 loads the home screen through the
                // background thread. The others open HomeScreen directly.
                case 1135:
                case 3001:
                case 997:
                case 998: {
                        LoginResponse2 cmmnLParser = ApiClient.getInstance().parseResponse(jsonResponseCode, LoginResponse2.class);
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

                            // True only when WEBVIEWINTERMEDIATE is exactly 1. Without a WEBVIEW
                            // block, the previous value is kept.
                            if (cmmnLParser.WEBVIEW != null)
                                Constants.isWebIntermediateLanding = cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1;

                            if(cmmnLParser.APP_INTERMEDIATE != null){
                                // URL and PROMOTYPE are read only when MODULE is non-empty. Empty
                                // fields leave the earlier static values in place.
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
                            // Saves the credentials already held in LoginCredentials, not values
                            // from this response.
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

                            // The same background flow as code 1003, except that LoadMyHomeScreen
                            // is called with false.
                            if (ResultCode == 1135) {
                                mySplashHandler = new SplashHandlerThread();
                                Runnable updateTaskRunnable = new Runnable() {

                                    @Override
                                    public void run() {

                                        StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnLParser);
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 1));
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 2));
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 3));
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 4));
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 5));
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 6));
                                        TaskHolder.execute2(StorePrefData.getInstance().getRunnable(ResultCode, cmmnLParser, getApplicationContext(), 7));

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
                                // Stays 0 when PROFILEIDS is null, the list is missing or empty,
                                // or reading it throws.
                                int cbsstatus = 0;
                                try {
                                    if(cmmnLParser.PROFILEIDS != null) {
                                        cbsstatus = cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS;
                                    }
                                } catch (Exception e) {
                                    cbsstatus = 0;
                                }


                                // Only CBS statuses 2 and 5 update the promo display state.
                                if (cbsstatus == 2 || cbsstatus == 5) {
                                    try {
                                        String cbsdisp = String.valueOf(AppState.getInstance().login_time());
                                        // Unless login_time() gives ",", cbsdisp becomes
                                        // "<millis>,<formatted>" taken from the device clock. If
                                        // parsing fails, the login_time() value is kept.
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
                                            // The first comma-separated part must parse as a long.
                                            // Any failure here, including nothing before the
                                            // comma, is swallowed by the outer catch, and the
                                            // promo state is left unchanged.
                                            String[] cbs_val = cbsdisp.split(",");
                                            Long cbsdval = Long.valueOf(cbs_val[0]);

                                            if (cbsstatus == 2) {
                                                // Status 2 records the time only if no promo time
                                                // has been recorded yet (0).
                                                if (AppState.getInstance().getCbsPromoDisp() == 0)
                                                    AppState.getInstance().updateCbsPromoDisp(cbsdval);
                                            } else if (cbsstatus == 5) {
                                                // 10000000 is the default when cbstimerflag was
                                                // never saved. Status 5 records the time when the
                                                // value is 0 or still that default.
                                                AppState.getInstance().CBSPAGEDISP = (Long) PreferenceStore.getDefault().get("cbstimerflag", 10000000L);
                                                if (AppState.getInstance().CBSPAGEDISP == 0 || AppState.getInstance().CBSPAGEDISP == 10000000)
                                                    AppState.getInstance().updateCbsPromoDisp(cbsdval);
                                            }

                                            // Set only when the CBS time was handled without an
                                            // exception.
                                            AppState.getInstance().CBSSTATUS = cbsstatus;
                                            AppState.getInstance().IntermediateCall = 0;
                                        }
                                    } catch (Exception ex) {

                                    }
                                }
                                // When no member ID is held yet, it is filled from the first
                                // profile in the response.
                                if (AppState.getInstance().getMemberMatriID().equals("")
                                        || AppState.getInstance().getMemberMatriID() == null) {
                                    AppState.getInstance().setMemberMatriID(cmmnLParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID);
                                }
                                // A session-tracker failure is logged and does not stop
                                // navigation.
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
                                // Clears the first four sort/refine flags, so SortRefineActive
                                // needs at least four entries.
                                for (int index = 0; index < 4; index++) {
                                    AppState.getInstance().SortRefineActive[index] = false;
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.setFlags(67108864);
                                intent.putExtra("MailerFlag", true);
                                intent.putExtra("MailerMailId", FRMMAILERID);
                                intent.putExtra("photo_mailer_redirect", PHOTO_MAILER_REDIRECT);
                                intent.putExtra("horo_mailer_redirect", HORO_MAILER_REDIRECT);
                                intent.putExtra("MailerLoggedId", loggedid);
                                intent.putExtra("FromPushnotification", false);
                                intent.putExtra("MailerInvokeType", MailerInvokeType);
                                // Read without a null check on WEBVIEW, unlike the checks above.
                                intent.putExtra(Constants.KEY_HOME_INTERMEDIATE_FLAG, cmmnLParser.WEBVIEW.WEBVIEWINTERMEDIATE);
                                // Copied before MailerInvokeType and loggedid are reset, so the
                                // extras already hold the old values.
                                AppState.getInstance().MAILER_STYPE = MailerInvokeType;
                                MailerInvokeType = 0;
                                loggedid = "";
                                mailerflag = true;
                                if (cmmnLParser.DNDENABLED == 1) {
                                    AppState.getInstance().isDNDGamoogaShow = true;
                                }
                                // HomeScreen is started before this screen finishes. The user
                                // property is sent only for member type "P".
                                startActivity(intent);
                                finish();
                                if (AppState.getInstance().getMemberType().equals("P"))
                                    Constants.sendUserProperty();

                            }
                        } else {
                            // On failure the UI changes run through sHandler. The end state is:
                            // login container and toolbar visible, splash layout, content and
                            // bottom bar hidden.
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progress.cancel();
                                    splashInitialMainlayout.setVisibility(View.GONE);
                                    content_fragment.setVisibility(View.VISIBLE);
                                    linearbottom.setVisibility(View.VISIBLE);
                                    splash_toolbar.setVisibility(View.GONE);
                                    // The error text is resolved while the intermediate layout is
                                    // shown, then shown as a toast after the views switch to the
                                    // login container.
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
            // Any exception in the branches above dismisses the progress dialog, reports a network
            // problem tagged with the result code, redirects, and logs the exception.
            progress.dismiss();
            Config.getInstance().reportNetworkProblem(getApplicationContext(), String.valueOf(ResultCode));
            Redirect();
            exe_track.TrackLog(e);
        }

    }

}
