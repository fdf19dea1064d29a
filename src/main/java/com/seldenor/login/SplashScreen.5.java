package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.response.BaseResponse;
import app.response.BaseResponse2;
import app.response.CountryCodeResponse;
import app.response.LoginResponse2;
import credentials.LoginCredentials;
import listing.ListingParams;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import util.ResourceHelper;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {

    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");

    private LinearLayout splash_toolbar, linearbottom;
    private EditText loginUsername;
    private EditText loginPassword;
    private TextInputLayout loginUsername_hint;
    private TextInputLayout loginPassword_hint;
    public TextView reset_password;
    public TextView login_frm_btn_login;
    private TextView login_error_text;
    private RelativeLayout login_container, content_fragment;
    private LinearLayout logo;
    public TextView login_frm_splash_txt_forgotpass;
    private RelativeLayout getBuildPathRelativeLayout;
    private ScrollView Forgot_pin_Splash_scroll;
    private TextView forgot_pass_btn_continue;
    private EditText forgot_pass_txt_pin;

    private boolean afternetworklost = false;
    private ResultCallback mListener;
    private String FRMMAILERID, dynamiccheck;
    private int MailerInvokeType;
    private List<ArrayClass> countrycodeArray;
    private LinkedHashMap<String, String> countrycodeFrequentArray;
    private String pin_sent;
    private final List<Call> mCallList;
    private final ExceptionTrack exe_track;
    private BmApiInterface RetroApiCall, RetroApiCall_lt;
    private String CurrentErrorMsg;
    private ProgressDialog progress;
    public static boolean fromPushNotification = false;
    private boolean checkermatriId;
    private boolean is_otp_received;
    private final Handler handler;
    private long time;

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

    private void forgotPasswordFromNotification() {
        Log.d(TAG, "pushNotify: 1" + fromPushNotification + "type" + getIntent().getIntExtra("messageType", 0));
        if (fromPushNotification && getIntent().getIntExtra("messageType", 0) == 94) {
            Log.d(TAG, "pushNotify: 2" + getIntent().getIntExtra("messageType", 0));
            Log.d(TAG, "pushNotify: 3");
            fromPushNotification = false;
            login_frm_splash_txt_forgotpass.performClick();
        }
    }

    private void forgotpasswordmultipleids(final List<String> Item, final LoginResponse2 cmmnParser) {
        final AlertDialog.Builder oth = new AlertDialog.Builder(SplashScreen.this, R.style.MyAlertDialogStyle);

        String[] places = Item.toArray(new String[Item.size()]);

        oth.setTitle(getResources().getString(R.string.choose_matriid));
        oth.b(getResources().getString(R.string.go), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        oth.a(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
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
                alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceHelper.getColor(getApplicationContext(), R.color.theme_orange));
                alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceHelper.getColor(getApplicationContext(), R.color.mat_font_subtitle));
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
        if (countrycodeArray != null) {
            countrycodeArray.clear();
        }
        countrycodeArray = new ArrayList<>();
        countrycodeFrequentArray = new LinkedHashMap<>();
        String currentlocale = Constants.getcurrentlocaleofdevice(1);

        try {
            InputStream countrycode = getApplicationContext().getAssets().open("COUNTRYCODE.json");
            InputStreamReader incountrycode = new InputStreamReader(countrycode);
            CountryCodeResponse countryCodeResp = (CountryCodeResponse) ApiClient.getInstance().buildGson().fromJson(incountrycode, CountryCodeResponse.class);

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
                    Map<String, String> mapHeader = Constants.constructApiUrlMap(urlparams);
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

    private void hideInitalorUsualLoginWindow() {
        splash_toolbar.setVisibility(View.GONE);
    }

    private void loadVersionCheck() {
        boolean fromRegPage = getIntent().getBooleanExtra("registration", false);
        boolean homeToSplash = getIntent().getBooleanExtra("homescreen", false);
        if (Config.getInstance().isNetworkAvailable() && !fromRegPage && !homeToSplash) {
            // Check version Control Code
            try {
                int existingVersion = (int) new PreferenceStore().getValue("curversion", 0);
                if (existingVersion >= Config.getInstance().versionCode()) {
                    dynamiccheck = (String) new PreferenceStore().getValue("dynamic", null);
                }
            } catch (Exception e) {
                dynamiccheck = null;
                exe_track.TrackLog(e);
            }
            if (dynamiccheck == null) {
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
                        loginFailedUpdate(View.GONE);
                    }
                }
            }
        }
    }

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

    private void loginFailedUpdate(Integer param) {
        AppState.getInstance().loginFailedCount = (Integer) new PreferenceStore().getValue("FAILEDCOUNT", 0);
        AppState.getInstance().RESETIMEOUT = (Integer) new PreferenceStore().getValue("timeOutCount", 0);
        String uname = (String) new PreferenceStore().getValue("user_name", "");
        String pswd = (String) new PreferenceStore().getValue("pass_word", "");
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
            getSupportActionBar().f();
            logo.setVisibility(View.VISIBLE);
            splash_toolbar.setVisibility(View.GONE);
            getBuildPathRelativeLayout.setVisibility(View.GONE);

        }
    }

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
            time = System.currentTimeMillis();
        } catch (Exception e) {
        }
        try {
            if ((int) new PreferenceStore().getValue("multilogintrack", 0) == 1) {

                // Report the current call stack along with the member id and request time
                StringBuilder sb = new StringBuilder();
                try {
                    StackTraceElement[] lines = Thread.currentThread().getStackTrace();
                    for (StackTraceElement line : lines) {
                        sb.append(line.getMethodName()).append("-");
                    }
                } catch (Exception e) {
                    sb.append("catch");
                }

                sb.append(AppState.getInstance().getMemberMatriID()).append("-").append(time);

                String urlParams = new ApiUrlBuilder().buildUrl(1380, new String[]{AppState.getInstance().getMemberMatriID(), sb.toString()});

                Map<String, String> mapHeader = Constants.constructApiUrlMap(urlParams);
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
                String url = new ApiUrlBuilder().buildUrlByName("CommonLogin", new String[0]);
                final Map<String, String> mapHeader = Constants.constructApiUrlMap(url);
                Call<LoginResponse2> call = RetroApiCall.getLoginAPI(MatriidDet_final + "~" + Constants.APPVERSIONCODE, time, mapHeader);
                mCallList.add(call);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1001);
            }
        });
        thread.start();
    }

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
            final Call<BaseResponse2> logoutCall = RetroApiCall.getLogoutAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[0])));
            mCallList.add(logoutCall);
            ApiClient.getInstance().enqueueRequest(logoutCall, mListener, 1118);
        }

    }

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
                    ContextCompat.registerReceiver(SplashScreen.this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            }, 1000);
        }
    }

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
}
