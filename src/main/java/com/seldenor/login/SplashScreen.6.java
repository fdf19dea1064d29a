package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.search.SortRefineDataStore;
import credentials.LoginCredentials;
import java.util.List;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiParamBuilder;
import prefs.PreferenceStore;
import app.response.MasterDataResponse;
import app.response.ProfileDetailsResponse;
import retrofit2.Call;
import state.AppMobileHolder;
import state.SearchFilterState;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {

    public static String confirm_Countrycode;
    public static String confirm_mobile;
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    private BmAppstate appstate;
    public static int errorcode_numberupdate = 0;
    public static boolean fromPushNotification = false;
    public static String deeplinkingUrl = "";
    private BmApiInterface RetroApiCall;
    private RelativeLayout content_fragment;
    private boolean deeplinkingWithLoginDeatflag;
    private boolean deeplinkingWithLoginflag;
    private LinearLayout linearbottom;
    private EditText loginPassword;
    private EditText loginUsername;
    private RelativeLayout login_container;
    private boolean mailerflag;
    private ProgressDialog progress;
    private SortRefineDataStore sortRefineDataStore;
    private LinearLayout splashInitialMainlayout;
    private LinearLayout splash_toolbar;
    private String Source;
    private boolean afternetworklost = false;
    private int dynamicpopulateflag;
    private int getArrayflag;
    private String queryString;
    private int logincount;
    private int callDynamicFlag;
    private ResultCallback mListener;
    private final List<Call> mCallList;
    private boolean fromsplashlogin;
    private boolean is_splash;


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
            // SMS links are matched before the payment link, and any other URI falls through to
            // mailer handling. So a new link pattern must be placed ahead of the final else, or it
            // will be handled as a mailer link.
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
        // A missing name is stored as "" rather than null.
        Constants.notifyIntermediateName = (getIntent().getStringExtra("NotifyIntermediateName") == null) ? "" : getIntent().getStringExtra("NotifyIntermediateName");

        // A push aimed at another receiver id is treated as a normal launch. This applies only
        // when the push declares that it carries a receiver id.
        if(getIntent().getIntExtra("contains_receiverid", 0) == 1){
            if (!getIntent().getStringExtra("receiverid").equalsIgnoreCase(AppState.getInstance().getMemberMatriID())){
                fromPushNotification = false;
            }
        }

        int intNotifyId = getIntent().getIntExtra("notification_Id", 0);
        int messageType  = getIntent().getIntExtra("messageType",0);
        HomeScreen.Notify_PKG_ID = getIntent().getIntExtra("NOTIFY_PKGId",0); //get the pkg id from notify intent
        HomeScreen.msgType = messageType;

        // Source "73" is set only for onboarding-day pushes of message type 6 or 7.
        if (getIntent().getStringExtra("ONBOARDINGDAY") != null && (messageType == 6 || messageType == 7)) {
            Source = "73";
        }
        if (fromPushNotification) {

            AppState.getInstance().MSG_TYPE = messageType;
            // The receive date is copied only when non-empty.
            if (getIntent() != null && getIntent().getStringExtra("receivedate") != null && !getIntent().getStringExtra("receivedate").equals("")) {
                AppState.getInstance().NOT_REC_DATE = getIntent().getStringExtra("receivedate");
            }

            // A notification id of 0 means there is nothing to clear.
            if(intNotifyId != 0)
                clearNotification(intNotifyId);

            if (messageType == 25) {
                String regID = LoginCredentials.regId;
                // The registration-complete request for message type 25 is sent only when neither
                // a registration id nor a logged-in member is present. It uses the RegID and
                // MotherTongue extras.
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
            // A normal launch clears the batch count, both in the field and through setBatchCount.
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

        // Registration counts as incomplete when the second or third step flag is "1", a positive
        // mother-tongue id is stored and the unique id is not the "0" default.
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
            // Registration is resumed in two cases. One is when timecalc holds and the record is
            // incomplete. The other is when timecalc fails but a unique id exists and login was
            // not tapped.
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
        progress = new ProgressDialog(SplashScreen.this);
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.app_loading));
        // This runs after the push and registration checks above have read AppState.
        AppState.getInstance().ClearAllValues();

        // Sort, refine and search filter state are reset on every splash start.
        if(this.sortRefineDataStore == null) {
            this.sortRefineDataStore = SortRefineDataStore.getInstance();
        }
        if(this.sortRefineDataStore != null) {
            this.sortRefineDataStore.resetSortRefineValue();
        }
        SearchFilterState.reset();
        SearchFilterState.clear();
        Log.d("Login-LoadingTime","Splash-pre_marshmallow-SearchFormReq/sortRefineDataStore-Initialise/Clear-Completed");
        // DeviceDetail is filled once, from the URL-encoded device id, and only when it is empty
        // or null.
        if(AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("")) {
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(getApplicationContext()).toString());
        }

        checkloggedvalues();

        if (LoginCredentials.username != null)
            loginUsername.setText(LoginCredentials.username);

        // The Facebook token and id are loaded from prefs only when unset. The mail id below is
        // always overwritten.
        if(AppState.getInstance().BM_FBACCESSTOKEN == null || AppState.getInstance().BM_FBACCESSTOKEN.equals("")) {
            AppState.getInstance().BM_FBACCESSTOKEN = (String) PrefsReader.getPref("fbaccesstoken", "");
        }

        if(AppState.getInstance().BM_FBID == null || AppState.getInstance().BM_FBID.equals("")) {
            AppState.getInstance().BM_FBID = (String) PrefsReader.getPref("fbappid", "");
        }

        AppState.getInstance().BM_FBMID = (String) PrefsReader.getPref("fbmailid", "");

        // A login type of 0 is treated as unset and is read from the RememberPassword store.
        if(AppState.getInstance().BM_Login_Type == 0) {
            AppState.getInstance().BM_Login_Type = (int) new PreferenceStore("RememberPassword").getOr("fblogintype", 0);
        }
        boolean loadDynamicPopUPConfig = getIntent().getBooleanExtra("UPDATE_DYNAMIC_POPULATE", false);
        if ((getIntent().getBooleanExtra("EXPIRED", false) || loadDynamicPopUPConfig)) {
            // Asset files are reused only when all exist and this is not a dynamic popup reload. A
            // reload always refetches, even with complete files.
            if ((VersionControl.CheckAllfileExistance()) && (!loadDynamicPopUPConfig)) {
                CheckRememberMeLoad();
            } else {
                progress.setMessage(getString(R.string.prepare));
                // The dialog is not shown on a finishing activity, since showing a window there
                // can fail.
                if (!isFinishing())
                    progress.show();

                progress.setCancelable(false);

                if (!AppState.getInstance().Version_Update && !loadDynamicPopUPConfig) {
                    VersionControl.makeVertionRequestString();
                } else {
                    // A fixed version string replaces the computed one when an update is pending
                    // or a dynamic popup reload is asked for. Version_Update is cleared only when
                    // the network is up, so an offline start uses the fixed string again next
                    // time.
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
            String action = getIntent().getAction();
            if(action != null) {
                // The action holds the op key before "~~". For example, "12~~x" calls call(12). A
                // key of 0 or a non-numeric key makes no call.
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

                // The extra is removed only when an action was present, so a later run does not
                // repeat the call.
                getIntent().removeExtra("RECEIVEMSG");
            }
        }

        /*
         * Clear the login fields unless login is blocked
         * */
        if(AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYHOUR && AppState.getInstance().loginFailedCount != AppState.getInstance().LOIGNBLOCKEDBYMONTH){
            loginUsername.setText("");
            loginPassword.setText("");
        }

        //Display the username from prefill
        String prefillUsername = (String) PrefsReader.getPref("prefillUsername", "");
        // A prefill not yet flagged as encrypted is written back encrypted and flagged, so the
        // rewrite happens once per stored value.
        if (!prefillUsername.isEmpty() && !prefillUsername.equalsIgnoreCase("")) {
            boolean prefillUsername_security = (boolean) new PreferenceStore().get("LoginPrefillEncrypted", false);
            if (!prefillUsername_security) {
                WrappedCallCreator.createAfterCall(new PreferenceStore(), "prefillUsername", Constants.getEncryptText(prefillUsername), new int[0]).set("LoginPrefillEncrypted", true);
            }
            prefillUsername = Constants.getDecryptText(prefillUsername);
            loginUsername.setText(prefillUsername);
            // A prefill that passes the matri ID check is shown upper-cased, replacing the text
            // set just above.
            if (Config.getInstance().ValidMatriId(prefillUsername)) {
                loginUsername.setText(prefillUsername.toUpperCase());
            }
        }
    }

    /**
     * Handles the asset version response. It saves and checks the files, then resumes login or
     * stops with a toast when files are missing.
     */
    private void processAssestVersion(MasterDataResponse response) {
        if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
            VersionControl.saveNewVersionObjectsasJson(getApplicationContext(), response);
            if (VersionControl.CheckAllfileExistance()) {
                VersionControl.storeVersionData(getApplicationContext());
                // A dynamicpopulateflag of 1 marks a fetch made for the dynamic popup, so the
                // login flow is not resumed. The flag is reset to 0 on both branches, so the next
                // fetch resumes it.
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
                // The version code and the "dynamic" marker are stored only after a successful
                // download leaves every file in place.
                new PreferenceStore().set("curversion", Config.getInstance().versionCode(), 1);
                new PreferenceStore().set("dynamic", "5", 1);
            } else {
                // Without all asset files the login cannot proceed, so the progress is closed and
                // the login window hidden.
                progress.cancel();
                hideInitalorUsualLoginWindow();
                Toast.makeText(SplashScreen.this, R.string.no_sup_file, Toast.LENGTH_LONG).show();
            }
        } else {
            AnalyticsManager.sendErrorCode(response.ERRCODE, Constants.str_ExURL, TAG);
            // When the server reports an error, the files already on disk are used if they are all
            // present. Otherwise the user is stopped with the unsupported-file toast.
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

    private void removePrefLoginDetails() {
        // The encrypted flag is cleared with the credentials, so the empty values are not
        // decrypted later.
        new PreferenceStore("RememberPassword").save("Username", "", 1);
        new PreferenceStore("RememberPassword").save("Password", "", 1);
        new PreferenceStore("RememberPassword").save("LoginDetailsEncrypted", false, 1);
    }

    private static void sendNetworkPoorStatus(String networkStatus) {
        AnalyticsManager.sendEvent("NetworkConnect", networkStatus, AppState.getInstance().getMemberMatriID());
    }

    /**
     * Show corresponding initial/usual login view based on registration or login status.
     */
    private void showCorrespondingLoginFromRegistration() {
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
        // is_splash is cleared whenever a login or registration screen is chosen.
        is_splash = false;

        if (logincount == 0) {
            splashInitialMainlayout.setVisibility(View.GONE);
            content_fragment.setVisibility(View.VISIBLE);
            // Opening from NEWSCREEN, a mailer or a push shows the login form. mailerflag is
            // consumed here, so it affects only one pass.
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

                // Only an empty mtype moves on to registration. Any non-empty value, including
                // "111", keeps this screen.
                if (matriid.equals("") && !matriid.equalsIgnoreCase("111")) {
                    linearbottom.setVisibility(View.GONE);
                    Intent reg_screen = new Intent(getApplicationContext(), RegistrationActivity.class);
                    // The launch intent's extras are forwarded so registration sees the same deep
                    // link and push data.
                    reg_screen.putExtras(getIntent());
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                    startActivity(reg_screen);
                    finish();
                }
            }
        } else {

            // After a lost connection the login form is shown directly.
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
                    // The push flag is read again from the intent here. A message type 94 push
                    // opens forgot password instead of the failed-login update.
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
        if (Config.getInstance().isNetworkAvailable()) {
            String messageArray = String.valueOf(AppState.getInstance().login_time());
            // Missing asset files are requested before signup. Unlike the splash path,
            // Version_Update is cleared here whatever the network state.
            if (!VersionControl.CheckAllfileExistance()) {
                if (AppState.getInstance().Version_Update) {

                    Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                    AppState.getInstance().Version_Update = false;
                } else {
                    VersionControl.makeVertionRequestString();
                }
                CustomRunnable(1126);
            }
            // Registration opens at once only when the login_time string is non-empty and has no
            // "null". Otherwise getArrayflag is set and request 1125 is made first.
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
        AppMobileHolder.mobileNumber = confirm_mobile;
        Intent UpdateNumber = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
        UpdateNumber.putExtra("phonedet", confirm_mobile);
        UpdateNumber.putExtra("passcountrycode",confirm_Countrycode);
        UpdateNumber.putExtra("PhoneNonVerified", true);
        startActivity(UpdateNumber);
    }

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
                        // The pr value needs at least three "~" parts. For example, "a~b~c" gives
                        // op_id a, token b and mm_id c. Fewer parts send nothing, but the data is
                        // still cleared.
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
                    // The e.php and l.php links both keep the "m" parameter in queryString, but
                    // set different flags.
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
}
