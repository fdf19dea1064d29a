package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.seldenor.AppState;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

import api.ApiFactory;
import api.TaskHolder;
import auth.LoginCredentials;
import listing.ListingParams;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import app.response.BaseResponse;
import retrofit2.Call;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {

    public TextView login_frm_btn_login, login_frm_splash_txt_forgotpass;
    private HorizontalDottedProgress loader;
    private RelativeLayout content_fragment, login_tap_to_retry, login_container;
    private DrawerLayout mDrawLayout;
    private FrameLayout rhtFrame;
    private boolean afternetworklost = false;
    private boolean forgotFlagVisibility, forgotFlagVisibility_homeCheck, matriIdFilled, fromsplashlogin;
    private ScrollView Forgot_Splash_scroll;
    private EditText loginPassword;
    private boolean showPassword = true;
    private LinearLayout linearbottom;
    /**
     * This static flag is reset to false on every onCreate.
     */
    private static boolean madeloginapicall = false;
    private TextView reconnectservertext;
    private ProgressDialog progress;

    private TextInputLayout layout_forgot_pin_txt;
    private EditText forgot_pass_txt_emailaddress, forgot_pass_txt_mobileno, forgot_pass_txt_pin;
    /**
     * These are static, so the values are shared by every instance and survive activity
     * recreation. For reset_type, 1 marks continue and 2 marks resend.
     */
    private static int page_type = 0, reset_type = 1;
    private String pin_sent;
    private boolean is_otp_received;
    private ScrollView Forgot_pin_Splash_scroll;
    private LinearLayout splash_toolbar;
    private LinearLayout splashInitialMainlayout;
    private LinearLayout logo;
    private boolean is_splash;
    private List<ArrayClass> countrycodeArray;
    public boolean fromVideoNotify;
    private BmApiInterface RetroApiCall, RetroApiCall_lt;
    private ResultCallback mListener;
    private final List<Call> mCallList;
    private InstallReferrerClient referrerClient;

    /**
     * This is a static flag, and onCreate always resets it to false.
     */
    public static boolean fromMailer = false;

    /**
     * Backpressed method
     */
    @Override
    public void onBackPressed() {
        // Leaving the forgot-password screens restores the login view, hides both forgot scroll
        // views and sets reset_type back to 1. The toolbar "up" path in onOptionsItemSelected does
        // the same steps but passes 9 to loginFailedUpdate instead of 2.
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
            // After a login reached from the splash, back opens regular registration instead of
            // closing the activity.
            AppState.getInstance().IsInitialLoginFromRegistration = false;
            callRegistrationWindow(null, 0, 0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

        // Action and label are reset to these values on every click before the per-button category
        // is set.
        GAVariables.EVENT_ACTION = "Splash Screen";

        GAVariables.EVENT_LABEL = "Click";

        int clickView = v.getId();

        switch (clickView) {

            case R.id.btn_login:

                AnalyticsManager.sendScreenViewFA(this, "Login Screen");
                // Registration tracking is sent only when the remembered-password store has
                // REGISTERTRACKFLAG 1 and REGTRACK_LOGOUT is still 0. The call is kept in
                // mCallList and enqueued under request id 1356.
                int RegTrackFlag = (Integer) new PreferenceStore("RememberPassword").getValue("REGISTERTRACKFLAG", 0);
                int RegTrackLogOut = (Integer) new PreferenceStore().getValue("REGTRACK_LOGOUT", 0);


                if (RegTrackFlag == 1 && RegTrackLogOut == 0) {
                    String User_id = Constants.registration_track(1, 1);
                    if (User_id != null && !User_id.equals("")) {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendWithSeparator(builder, "~");
                        Call<BaseResponse> call = RetroApiCall.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{User_id})));
                        mCallList.add(call);
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1356);
                    }
                }


                if (Config.getInstance().isNetworkAvailable()) {


                    pre_marshmallow();
                    // Login goes straight to the version check only when all the VersionControl
                    // files exist, the login type is not 1135 and a saved login is present. Every
                    // other case shows the manual login form instead.
                    if (VersionControl.CheckAllfileExistance() && AppState.getInstance().BM_Login_Type != 1135) {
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
                    // With no network, only a toast is shown and the visible layout does not
                    // change.
                    Toast.makeText(getApplicationContext(), R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.btn_signup:
                signUp();
                break;

            case R.id.need_help_contact: {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                intent.setData(Uri.parse("tel:" + getResources().getString(R.string.feedback_assistance_number)));
                startActivity(intent);
                break;
            }



            case R.id.fp_mobile_no_code:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, countrycodeArray, -99, 99);
                AppState.getInstance().loadType = 7;
                Call_CC_Fragment(1);
                break;

            case R.id.forgot_pass_btn_continue:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                page_type = 2;
                reset_type = 1;
                pin_sent = EditTextReader.getTrimmedText(forgot_pass_txt_pin);
                // The pin must be non-empty and all digits. An offline device gets the same pin
                // error text as an invalid pin.
                if (pin_sent.equals("") || !TextUtils.isDigitsOnly(pin_sent) || !Config.getInstance().isNetworkAvailable()) {

                    String msg_txt = getResources().getString(R.string.pin_msg_empty);
                    layout_forgot_pin_txt.setError(msg_txt);
                } else {
                    progress.setMessage(getString(R.string.app_loading));
                    // The dialog is shown only while the activity is not finishing, so no window
                    // is attached to an activity that is closing.
                    if (!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    // Continue and resend both go through request 1002. Continue sets reset_type
                    // to 1 and resend sets it to 2.
                    CustomRunnable(1002);

                    // These values overwrite the action and label as well as the category. The
                    // next click resets action and label at the top of onClick.
                    GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
                    GAVariables.EVENT_ACTION = "EnterPin";
                    GAVariables.EVENT_LABEL = "Continue";
                }
                break;

            case R.id.forgot_pin_resend:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                page_type = 2;
                reset_type = 2;
                // The resend clears the previously entered pin and any received SMS code first, so
                // a stale code cannot be submitted with the new request.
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
                loadVersionCheck();

                break;

            case R.id.forgot_pass_btn_forgotpass:
                Config.getInstance().hideSoftKeyboard(SplashScreen.this);
                // The email or id field takes precedence over the mobile field. matriIdFilled is
                // set only in that branch and is never cleared here.
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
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
                // Reset password reuses the forgot-password handler, so both entry points set up
                // the same screen state.
                login_frm_splash_txt_forgotpass.performClick();
                break;
            }

            case R.id.forgot_pass_loginviaotp:
            case R.id.login_frm_splash_txt_loginviaotp:

                Intent int_login_otp = new Intent(getApplicationContext(), Login_via_otp.class);
                int_login_otp.putExtra("fromsplashscreen", "1");
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                startActivityForResult(int_login_otp, 1);
                if (v.getId() == R.id.login_frm_splash_txt_loginviaotp) {
                    AnalyticsManager.sendEvent("LoginViaOTP", "Login Screen", "Click");
                } else {
                    AnalyticsManager.sendEvent("LoginViaOTP", "Forgot Pwd", "Click");
                }
                break;
            case R.id.login_frm_img_show_password:
                ImageView show_pass_img = findViewById(R.id.login_frm_img_show_password);

                // showPassword being true means the field is currently masked. Tapping shows plain
                // text and swaps the icon, and tapping again restores password masking.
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
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Log.d("Login-LoadingTime", "Splash-OnCreate");

        // These static fields outlive any single activity. Clearing them on every splash start
        // stops values left by an earlier session from carrying into the next one.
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
            // The extra is removed after it is read, so later reads of this intent do not pick up
            // the flag again.
            getIntent().removeExtra("VideoUploadNotify");
        }

        fromMailer = false;

        // When the launcher icon is tapped while this app's task already has activities, this
        // extra splash finishes straight away and the user returns to the existing stack. The
        // early return skips all of the setup below, including the install referrer connection.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            String referrerUrl = referrerClient.getInstallReferrer().getInstallReferrer();
                            referrerUrl = Config.getInstance().bmUrlDecode(referrerUrl);
                            // Decoding happens first, so encoded separators are also replaced.
                            // Every "=" becomes "$$" and every "&" becomes "~~", so "a=1&b=2" is
                            // stored as "a$$1~~b$$2".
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
        // This looks up the framework's "up" view id. The icon is replaced only when both the id
        // and the view exist, so platforms without that view are left as they are.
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

        splashinitview();


        progress = new ProgressDialog(this);

        // The stored failed-login count is loaded before CustomRunnable(918) is started.
        AppState.getInstance().loginFailedCount = (Integer) new PreferenceStore().getValue("FAILEDCOUNT", 0);
        CustomRunnable(918);

        Log.d("Login-LoadingTime", "Splash-splashinitview-Completed");

        AppState.getInstance().retryLogin = Boolean.TRUE;
        getDatafromConfig();

        Log.d("Login-LoadingTime", "Splash-getDatafromConfig-Completed");


        pre_marshmallow();

        Log.d("Login-LoadingTime", "Splash-pre_marshmallow-Completed" + getIntent().getIntExtra("messageType", 0));


        // The action bar stays visible only when the launch carries messageType 94.
        if (getIntent().getIntExtra("messageType", 0) != 94) {
            getSupportActionBar().hide();
        }


        Log.d("Login-LoadingTime", "Splash-getSupportActionBar.hide-Completed");


        appsflyercheck();
        Log.d("Login-LoadingTime", "Splash-appsflyercheck-Completed");

        Constants.loadLocale();

        Log.d("Login-LoadingTime", "Splash-loadLocale-Completed");

        // Reset the stored missed-call and caller values in the background
        TaskHolder.execute2(new Runnable() {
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
        // Shutting the executor down here means background work that has not yet started may never
        // run once this activity is destroyed.
        TaskHolder.shutdownExecutor();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // An open drawer is closed first. Only a back press with the drawer closed reaches
                // onBackPressed.
                if (mDrawLayout.isDrawerOpen(rhtFrame)) {
                    mDrawLayout.closeDrawer(rhtFrame, true);
                } else {
                    onBackPressed();
                }
                // Every key returns false and super.onKeyDown is never called.
                return false;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent() calls, such as the messageType checks,
        // see the latest launch rather than the first one.
        setIntent(intent);
        dismissVoipNotification();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up button leaves the forgot-password flow when it is showing. Otherwise it hides
            // the keyboard and finishes the activity.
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
        switch (ReqType) {
            case 1118: {
                // progress is created in onCreate, so it is non-null whenever an error callback
                // arrives for an activity that has been created.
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
                // The login button is enabled again so the user is not left with a dead button
                // once a login-related request has failed.
                login_frm_btn_login.setEnabled(true);
                login_frm_btn_login.setClickable(true);

                login_tap_to_retry.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                TextView reconnectservertext = findViewById(R.id.reconnectservertext);
                SpannableString ss = new SpannableString(" We are unable to process your request now. Please try again.");
                // The span starts at index 44, which is the "P" of "Please" because the text opens
                // with a space. That makes "Please try again." bold and underlined through to the
                // end. If the wording changes, this offset must change with it.
                ss.setSpan(new UnderlineSpan(), 44, ss.length(), 0);
                ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 44, ss.length(), 0);
                reconnectservertext.setText(ss);
                // The retry handler replays whichever request failed by passing ReqType back to
                // CustomRunnable. A view holds only one click listener, so each error replaces the
                // previous one and only the most recent failure gets retried.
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
}
