/*
 * Runs a login by one-time PIN: the user types either an ID or e-mail, or a mobile number,
 * validate_login_OTP checks it, and callOTPAPI sends request 1335 with step number 1.
 * onReceiveResult dispatches on the request code. For 1335 it either opens a picker when several
 * profiles match or swaps to the PIN panel; 1336 checks the PIN, 1337 resends it, and 1413 closes
 * the screen with result 1001. The static Otp_Matriid and page_type carry the chosen identifier
 * and step number between these requests. On API 23 and above, an SMS listener started before each
 * send and a broadcast receiver registered after it fill in the PIN and press continue
 * automatically.
 */
package com.seldenor.login;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.ChangePasswordActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;

import api.ApiFactory;

import app.response.BaseResponse;
import app.response.CountryCodeResponse;
import app.response.LoginDetailsResponse;

import login.LoginCredentials;

import androidx.appcompat.app.ActionBarDrawerToggle;

import listing.ListingParams;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener, as the network result callback for every request it enqueues,
 * and as the receiver of the country picked in the drawer list.
 */
public class Login_via_otp extends BaseActivity implements
        android.view.View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {

    private TextView login_via_otp_sub_btn, otp_btn_continue,otp_pin_resend,matri_IdText,title_substring;
    public TextView login_matriId_err, login_mobileno_err,err_text;
    private ProgressDialog progress;
    private EditText Loign_via_otp_emailaddress, Login_via_otp_mbl_no,Otp_pin_txt;
    private EditText Login_via_otp_cc;
    private RelativeLayout resend_layout;
    private ScrollView otp_pin_container;
    private DrawerLayout DrawLayout;
    private FrameLayout CC_tFrame;
    private List<ArrayClass> country_codeArray;
    private LinkedHashMap<String, String> countrycode_FrequentArray;
    private ExceptionTrack exe_track;
    private Context mContext;
    private ScrollView Login_via_otp_scroll;
    /**
     * Every request built from this service is enqueued through ApiClient with mListener and a
     * numeric request code, and that same code comes back in onReceiveResult or onReceiveError to
     * choose the handling branch.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Points at this activity; the constructor sets it, so all enqueued results come back to
     * onReceiveResult here.
     */
    private ResultCallback mListener;
    private TextInputLayout layout_otp_pin_txt;
    private TextView mobile_Notext;
    /**
     * Public and static, and only overwritten when the starting intent carries the
     * "fromsplashscreen" extra, so otherwise it keeps whatever value an earlier instance left.
     */
    public static String landsplashscreen = "";
    /**
     * Runs the one-second delayed receiver registration; onDestroy removes its pending callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the last PIN read from the entry box; it is static, so the value outlives this
     * instance.
     */
    private static String otp_sent = "";
    /**
     * Step number sent as the first URL argument: 1 for the initial lookup, 2 for PIN validation,
     * 3 for resend.
     */
    private static int page_type;
    /**
     * Identifier sent with steps 1 to 3; it starts as the typed ID or mobile number and is
     * replaced by the server's MATRIID once a profile is chosen.
     */
    private static String Otp_Matriid = "";
    /**
     * Lets the SMS broadcast fill and submit the PIN once per send; the Go and resend paths reset
     * it to false before listening again.
     */
    private boolean is_otp_received = false;
    /**
     * Set when the ID/e-mail field was used, so a failed 1335 reply shows its message under that
     * field instead of under the mobile field; it is cleared after that use.
     */
    private boolean matri_Id_Fill=false;
    /**
     * The current SMS broadcast receiver, or null; it is swapped on each new listen and released
     * in onDestroy.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Wires the exception tracker and makes this activity the callback for its own requests before
     * onCreate runs.
     */
    public Login_via_otp() {
        this.exe_track = ExceptionTrack.getInstance();
        this.mListener = this;
    }

    /**
     * Final step after a PIN is accepted without the blocked-login case: it sends request 1413 for
     * ListingParams.matriId, joined by "~" to the app version code. Its reply leads to
     * setResult(1001) and finish. When matriId is null, nothing is sent. Any exception while
     * building or enqueuing the request is swallowed.
     */
    private void CallRediskeyDeleteAPI() {
        try {
            if (this.progress != null) {
                this.progress.setMessage(getString(R.string.app_loading));
                this.progress.show();
                this.progress.setCancelable(false);
            }
            if (ListingParams.matriId != null) {
                String url = new ApiUrlBuilder().buildUrl(1413, new String[]{ListingParams.matriId});
                Call<BaseResponse> call = this.RetroApiCall.OTPLoginRediskeyDelete(ListingParams.matriId + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(url));
                ApiClient.getInstance().enqueueRequest(call, this.mListener, 1413);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the screen and binds the views. It makes the ID field and the mobile field mutually
     * exclusive through text watchers, resets stored call-related preferences, fills the default
     * country code and loads the country list used by the drawer.
     */
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        setContentView(R.layout.activity_login_via_otp);
        String otpTitle = getResources().getString(R.string.login_via_otp_titile_txt);
        setToolbarTitle(otpTitle);

        // The extra is read only when present, so a launch without it leaves the static value
        // unchanged.
        if (this.getIntent().getStringExtra("fromsplashscreen") != null) {
            landsplashscreen = this.getIntent().getStringExtra("fromsplashscreen");
        }

        // Clears any SMS code left from an earlier flow, so the receiver cannot fill in a stale
        // PIN.
        AppState.getInstance().smscode = "";
        this.mContext = this;
        this.login_via_otp_sub_btn = (TextView) findViewById(R.id.login_via_otp_sub_btn);
        this.otp_btn_continue = (TextView) findViewById(R.id.otp_btn_continue);
        this.otp_pin_resend = (TextView) findViewById(R.id.otp_pin_resend);
        this.resend_layout = (RelativeLayout) findViewById(R.id.resend_layout);
        this.Loign_via_otp_emailaddress = (EditText) findViewById(R.id.Loign_via_otp_emailaddress);
        this.Login_via_otp_mbl_no = (EditText) findViewById(R.id.log_otp_mobileno);
        this.Login_via_otp_cc = (EditText) findViewById(R.id.log_otp_mobile_no_code);
        this.login_matriId_err = (TextView) findViewById(R.id.errmatriidTxt);
        this.login_mobileno_err = (TextView) findViewById(R.id.errmblnoTxt);
        this.Otp_pin_txt = (EditText) findViewById(R.id.Otp_pin_txt);
        this.Login_via_otp_scroll = (ScrollView) findViewById(R.id.Login_via_otp_scroll);
        this.otp_pin_container = (ScrollView) findViewById(R.id.otp_pin_container);
        this.layout_otp_pin_txt = (TextInputLayout) findViewById(R.id.layout_otp_pin_txt);
        // One dialog is shared by every request; onReceiveResult and onReceiveError cancel it when
        // a reply or an error arrives.
        this.progress = new ProgressDialog(this);
        this.login_via_otp_sub_btn.setOnClickListener(this);
        this.otp_btn_continue.setOnClickListener(this);
        this.otp_pin_resend.setOnClickListener(this);
        this.Loign_via_otp_emailaddress.setSingleLine(true);

        this.DrawLayout = (DrawerLayout) findViewById(R.id.activity_login_via_otp);
        this.CC_tFrame = (FrameLayout) findViewById(R.id.Login_right_menu_frame);
        matri_IdText = (TextView) findViewById(R.id.log_otp_matri_id_hint);
        title_substring = (TextView)findViewById(R.id.title_substring);
        mobile_Notext = (TextView) findViewById(R.id.fp_mobile_no_hint);
        // Makes the country drawer panel as wide as the device screen.
        this.CC_tFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(this);
        err_text = (TextView) findViewById(R.id.err_text);
        // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the country panel cannot be swiped
        // open; Call_CountryList_Fragment opens it in code.
        this.DrawLayout.setDrawerLockMode(1, this.CC_tFrame);

        // With the restriction flag set, the hint, label and subtitle switch to their e-mail-only
        // wording; the validation messages further down follow the same flag.
        if (AppState.getInstance().getMatriIdRestrictedFlag()) {
            this.Loign_via_otp_emailaddress.setHint(R.string.remove_matriid);
            matri_IdText.setText(R.string.matri_id_email_id_removal);
            title_substring.setText(R.string.login_via_otp_str_matri_removal);
        } else {
            this.Loign_via_otp_emailaddress.setHint(R.string.enter_matri_id);
            matri_IdText.setText(R.string.matri_id_email_id);
            title_substring.setText(R.string.login_via_otp_str);
        }

        // Keeps the two login paths exclusive. Any non-blank ID disables the mobile number and
        // country code, greys their labels and enables submit. Clearing it re-enables them and
        // disables submit again.
        this.Loign_via_otp_emailaddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
                // Reads the field itself and trims it, so a field holding only spaces counts as
                // empty and leaves submit disabled.
                if (Loign_via_otp_emailaddress.getText().toString().trim().length() > 0) {
                    Login_via_otp_mbl_no.setEnabled(false);
                    Login_via_otp_cc.setEnabled(false);
                    mobile_Notext.setTextColor(getResources().getColor(R.color.star_gray));
                    login_via_otp_sub_btn.setEnabled(true);
                    Login_via_otp_cc.setTextColor(getResources().getColor(R.color.star_gray));
                } else {
                    Login_via_otp_mbl_no.setEnabled(true);
                    Login_via_otp_cc.setEnabled(true);
                    mobile_Notext.setTextColor(getResources().getColor(R.color.black));
                    Login_via_otp_cc.setTextColor(getResources().getColor(R.color.black));
                    login_via_otp_sub_btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // Any edit to the PIN removes the error shown under it by an earlier failed check.
        this.Otp_pin_txt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

                layout_otp_pin_txt.setError(null);
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // Mirrors the ID watcher: a non-blank mobile number disables the ID field and greys its
        // label, and an empty one restores it and disables submit.
        this.Login_via_otp_mbl_no.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
                if (Login_via_otp_mbl_no.getText().toString().trim().length() > 0) {
                    Loign_via_otp_emailaddress.setEnabled(false);
                    matri_IdText.setTextColor(getResources().getColor(R.color.star_gray));
                    login_via_otp_sub_btn.setEnabled(true);
                } else {
                    Loign_via_otp_emailaddress.setEnabled(true);
                    matri_IdText.setTextColor(getResources().getColor(R.color.black));
                    login_via_otp_sub_btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // Touching the ID field clears the general error and both field errors; returning false
        // lets the touch still move focus and the cursor as usual.
        Loign_via_otp_emailaddress.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                err_text.setVisibility(View.GONE);
                login_matriId_err.setText(" ");
                if (login_mobileno_err != null)
                    login_mobileno_err.setText("");

                return false;
            }
        });

        // Same error clearing as the ID field, started from the mobile field.
        Login_via_otp_mbl_no.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                err_text.setVisibility(View.GONE);
                login_mobileno_err.setText("");
                if (login_matriId_err != null)
                    login_matriId_err.setText("");

                return false;
            }
        });
        // Resets the stored call-related entries: counts go to 0 and the IDs to null or empty,
        // before a new login.
        new PreferenceStore().put("missed_call_count", 0);
        new PreferenceStore().put("callerID", null);
        new PreferenceStore().put("WebRTCID", null);
        new PreferenceStore().put("Webrtc_Matriid","");
        new PreferenceStore().put("VideoWebrtc_Matriid","");
        new PreferenceStore().put("video_missed_call_count", 0);
        new PreferenceStore().put("videocallerID", null,1);
        // Hides the soft keyboard whenever the country drawer closes; errors from the input
        // manager are ignored.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, this.DrawLayout, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                try {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if ((imm != null) && (getCurrentFocus() != null))
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }

            public void onDrawerOpened(View drawerView) {
            }
        };
        this.DrawLayout.addDrawerListener(mDrawerToggle);
        // 8388611 is Gravity.START, so the shadow applies to a start-edge drawer.
        this.DrawLayout.setDrawerShadow(R.drawable.drawer_shadow, 8388611);

        // The default code is filled in before the click listener is attached, and the list the
        // drawer shows is loaded last.
        callCountry_listApi();
        Login_via_otp_cc.setOnClickListener(this);
        getLoginCountryCode();
    }

    /**
     * Asks the runtime for a garbage collection before the normal finish.
     */
    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    /**
     * Fills the country code field from the stored "ipcountry_code" value, taking the text between
     * its first "(" and first ")": "India(+91)" gives "+91". When no value is stored it falls back
     * to "+91".
     */
    private void callCountry_listApi() {

        //Code to get IP user Country code
        PreferenceStore pref = new PreferenceStore();
        String StoreIPcountry = (String) pref.get("ipcountry_code", null);

        if (StoreIPcountry != "" && StoreIPcountry != null) {
            String StoreTempIPcountry = StoreIPcountry;
            Login_via_otp_cc.setText(StoreTempIPcountry.substring(StoreTempIPcountry.indexOf("(") + 1, StoreTempIPcountry.indexOf(")")));
        } else {

            Login_via_otp_cc.setText("+91"); //IND Code
        }

    }

    /**
     * The toolbar home button hides the keyboard and finishes; the item is always passed on to the
     * superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                Config.getInstance().hideSoftKeyboard(this);
                finish();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Back first closes the country drawer if it is visible, and only otherwise does the normal
     * back action; the method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.DrawLayout.isDrawerVisible(this.CC_tFrame))
                this.DrawLayout.closeDrawer(this.CC_tFrame, true);
            else {
                onBackPressed();
            }
        }
        return false;
    }

    /**
     * Shows a single-choice dialog of masked profile IDs built in the same order as
     * PROFILEIDS["PROFILEID"], so a picked index maps straight to that list. Picking sets
     * Otp_Matriid and MHASHID. Go repeats step 1 with the chosen ID, or with the typed one if
     * nothing was picked. Close clears the ID field.
     */
    private void loginviaotpmultipleids(final List<String> stringList, final LoginDetailsResponse loginResponse) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        String[] stringArray = stringList.toArray(new String[0]);
        alertDialogBuilder.setTitle(getResources().getString(R.string.choose_matriid));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.go), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                progress.setMessage(getString(R.string.app_loading));
                progress.show();
                progress.setCancelable(false);
                // Step 1 again, now sent with the chosen profile's ID, so the server replies
                // through the same 1335 branch with a single profile.
                page_type = 1;
                // Clears the old SMS code and the received flag and restarts the SMS listener
                // before sending, so the new PIN can be auto-filled.
                if (Build.VERSION.SDK_INT >= 23) {
                    AppState.getInstance().smscode = "";
                    AppState.getInstance().sendotp_topage = false;
                    is_otp_received = false;
                    Config.getInstance().startSmsReceiver(Login_via_otp.this);
                }

                String url = new ApiUrlBuilder().buildUrl(1335, new String[]{String.valueOf(page_type), Otp_Matriid});
                StringBuilder builder = new StringBuilder();
                // The header value is RequestUrlHelper.appendMemberId's text with "~", followed by
                // the app version code; the same pattern is used for requests 1335, 1336 and 1337.
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<LoginDetailsResponse> call = RetroApiCall.getloginmatriid(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(url));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1335);
                dialog.cancel();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Loign_via_otp_emailaddress.setText("");
            }
        });
        // -1 means no row starts selected, so Go without a pick keeps the typed identifier.
        alertDialogBuilder.setSingleChoiceItems(stringArray, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                PreferenceStore pref = new PreferenceStore();

                /* store prefill username in pref */
                if (pref.get("prefillUsername", "") =="")
                {
                    // Runs before Otp_Matriid is replaced, so the stored prefill name is the
                    // identifier in use at that moment, which is the typed one on the first pick.
                    pref.put("prefillUsername",Otp_Matriid);
                }
                // Reads from the response kept by the dialog; row index item of the masked list is
                // the same index in PROFILEID.
                Otp_Matriid = loginResponse.PROFILEIDS.get("PROFILEID").get(item).MATRIID;
                /* HASHMATRI ID */
                AppState.getInstance().MHASHID =   loginResponse.PROFILEIDS.get("PROFILEID").get(item).MHASHID;

            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog's buttons can only be fetched once it is showing, so their colors are set in
        // the show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.log_otp_mobile_no_code:
                // Gives the drawer list its data through AppState: an adapter over the loaded
                // country codes and load type 7, read by the fragment that
                // Call_CountryList_Fragment puts in the panel.
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, this.country_codeArray, -99, 99);
                AppState.getInstance().loadType = 7;
                Call_CountryList_Fragment(1);
                break;
            case R.id.login_via_otp_sub_btn:
                Config.getInstance().hideSoftKeyboard(this);
                // A request goes out only when validation passes and the network is available;
                // otherwise the error labels set by validation are all the user sees.
                if (validate_login_OTP()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        callOTPAPI();
                    }
                }
                break;

            case R.id.otp_btn_continue: //Entering otp pin to continue
                Config.getInstance().hideSoftKeyboard(this);
                // The PIN must be digits only, 4 to 6 characters long, and the network must be up.
                // For example, "12345" is sent, while "123" or "12a45" gets the incorrect-PIN
                // error. The else branch is taken whenever any of these checks fails.
                otp_sent = EditTextReader.getTrimmedText(this.Otp_pin_txt);
                if (!otp_sent.equals("")) {
                    if (TextUtils.isDigitsOnly(otp_sent)
                            && Config.getInstance().isNetworkAvailable() && otp_sent.length() > 3 && otp_sent.length() < 7) {
                        // The dialog is shown only while the activity is not finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            this.progress.setMessage(getString(R.string.app_loading));
                            this.progress.show();
                            this.progress.setCancelable(false);
                        }
                        // Step 2 sends the identifier with the typed PIN under request code 1336.
                        page_type = 2;
                        String url = new ApiUrlBuilder().buildUrl(1336, new String[]{String.valueOf(page_type), Otp_Matriid, otp_sent});
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<LoginDetailsResponse> call = RetroApiCall.validateotp(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(url));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1336);
                        AnalyticsManager.sendEvent("LoginViaOTP", "LoginvViaOTP – Enter OTP", "Continue");
                    } else {

                        layout_otp_pin_txt.setError(getResources().getString(R.string.otp_msg_incorrect));

                    }
                } else {

                    layout_otp_pin_txt.setError(getResources().getString(R.string.otp_msg_empty));
                }
                break;
            case R.id.otp_pin_resend:
                Config.getInstance().hideSoftKeyboard(this);
                // Resend clears the typed PIN and sends step 3 for the same identifier under
                // request code 1337.
                this.Otp_pin_txt.setText("");
                progress.setMessage(getString(R.string.app_loading));
                progress.show();
                progress.setCancelable(false);
                page_type = 3;
                // As with Go, resets the SMS state and restarts the listener so the resent PIN can
                // be auto-filled.
                if (Build.VERSION.SDK_INT >= 23) {
                    AppState.getInstance().smscode = "";
                    AppState.getInstance().sendotp_topage = false;
                    is_otp_received = false;
                    Config.getInstance().startSmsReceiver(Login_via_otp.this);
                }
                String url = new ApiUrlBuilder().buildUrl(1337, new String[]{String.valueOf(page_type), Otp_Matriid});
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<LoginDetailsResponse> call = RetroApiCall.loginresendotp(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(url));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1337);
                AnalyticsManager.sendEvent("LoginViaOTP", "LoginvViaOTP – Enter OTP", "Resend OTP");
                break;

            default:
                break;

        }

    }

    /**
     * Closes the drawer and keeps only the text inside the picked value's parentheses as the
     * dialling code, for example "India(+91)" becomes "+91".
     */
    @Override
    public void getUserSelectedVal(ArrayClass _item) {

        this.DrawLayout.closeDrawer(this.CC_tFrame, true);
        Login_via_otp_cc.setText((String) _item.getValue().toString().substring(_item.getValue().toString().indexOf("(") + 1, _item.getValue().toString().indexOf(")")));
    }
    /**
     * Request 1 is the change-password screen opened from the 1336 branch. When it returns 1001,
     * this screen passes 1001 on and finishes, the same result the 1413 path gives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == 1001) {
                setResult(1001);
                finish();
            }
        }
    }

    /**
     * Always hides the keyboard and opens the country panel, but it loads a fresh
     * RegSearchSelectList into it only when the argument is 1.
     */
    public void Call_CountryList_Fragment(int country) {
        Config.getInstance().hideSoftKeyboard(this);
        this.DrawLayout.openDrawer(this.CC_tFrame, true);
        if (country == 1) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.Login_right_menu_frame, new RegSearchSelectList(), null);
            fragmentTransaction.commit();
        }

    }

    /**
     * The ID/e-mail field wins when non-blank; otherwise the trimmed mobile number is sent,
     * without the country code field. It sends step 1 as request 1335, with the SMS listener
     * started first on API 23 and above. It is also called after the SMS permission result.
     */
    private void callOTPAPI() {

        if (this.Loign_via_otp_emailaddress.getText().toString().trim().length() != 0) {
            Otp_Matriid = EditTextReader.getTrimmedText(this.Loign_via_otp_emailaddress);
            matri_Id_Fill = true;
        }
        else {
            Otp_Matriid = EditTextReader.getTrimmedText(this.Login_via_otp_mbl_no);
        }

        progress.setMessage(getString(R.string.app_loading));
        progress.show();
        progress.setCancelable(false);
        page_type = 1;
        if (Build.VERSION.SDK_INT >= 23) {
            Config.getInstance().startSmsReceiver(Login_via_otp.this);
        }
        String url = new ApiUrlBuilder().buildUrl(1335, new String[]{String.valueOf(page_type), Otp_Matriid});
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<LoginDetailsResponse> call = RetroApiCall.getloginmatriid(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(url));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1335);
        AnalyticsManager.sendEvent("LoginViaOTP", "LoginViaOTP", "Submit");
    }

    /**
     * Returns true only for a valid ID (when the network is up), a valid e-mail, or a valid mobile
     * number. On an invalid value it writes the error under that field and clears the field 3000
     * ms later. When both fields are empty it writes both errors.
     */
    private boolean validate_login_OTP() {

        boolean Otp_validate_flag = false;
        if (this.Loign_via_otp_emailaddress.getText().toString().trim().length() != 0
                || this.Login_via_otp_mbl_no.getText().toString().trim().length() != 0) {

            if (this.Loign_via_otp_emailaddress.getText().toString().trim().length() != 0) {

                // The ID check also requires a network connection, while the e-mail check does
                // not.
                if (Config.getInstance().ValidMatriId(this.Loign_via_otp_emailaddress.getText().toString().trim())) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        Otp_validate_flag = true;
                    }
                }
                else if (Config.getInstance().ValidEmailId(Loign_via_otp_emailaddress.getText().toString().trim())) {
                    Otp_validate_flag = true;
                } else {
                    if (AppState.getInstance().getMatriIdRestrictedFlag())
                        login_matriId_err.setText("Invalid Enter E-Mail ID");
                    else
                        login_matriId_err.setText("Invalid Enter Matri ID / E-Mail ID");
                    err_text.setVisibility(View.GONE);

                    // Clearing the field after three seconds fires the text watcher, which
                    // re-enables the other input and disables submit.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Loign_via_otp_emailaddress.setText("");
                        }
                    }, 3000);
                }
            } else {
                if (Login_via_otp_mbl_no.getText().toString().trim().length() != 0) {
                    if (Config.getInstance().ValidMobileNumber(Login_via_otp_mbl_no.getText().toString().trim())) {
                        Otp_validate_flag = true;
                    } else {
                        Otp_validate_flag = false;
                        this.login_mobileno_err.setText(getResources().getString(R.string.mblno_invalid_msg));

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                Login_via_otp_mbl_no.setText("");
                            }
                        }, 3000);
                    }
                }
            }
        } else {
            // Both fields are blank in this branch, so the result stays false and both "enter"
            // messages are shown.
            Otp_validate_flag = false;
            if (Loign_via_otp_emailaddress.getText().toString().trim().equals("") && Login_via_otp_mbl_no.getText().toString().trim().equals("")) {
                if (AppState.getInstance().getMatriIdRestrictedFlag())
                    login_matriId_err.setText("Enter E-Mail ID");
                else
                    login_matriId_err.setText("Enter Matri ID / E-Mail ID");
                err_text.setVisibility(View.GONE);
                this.login_mobileno_err.setText(getResources().getString(R.string.mbl_empty_msg));
            }
        }
        return Otp_validate_flag;
    }

    /**
     * Reports a screen view for this screen each time it comes to the foreground.
     */
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "LoginViaOTP");
    }

    /**
     * Drops a pending delayed registration, then unregisters the current receiver so it does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Starts listening for the auto-filled PIN on API 23 and above. The delay sets sendotp_topage,
     * restarts the SMS listener if AppState marked it timed out, and registers a receiver for
     * "EDITMOBILE_SMSRECEIVED". The first broadcast copies AppState.smscode into the PIN box and
     * clicks continue.
     */
    private void otppinreceive() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Waits a second, then listens for the broadcast carrying the received SMS code
            handler.postDelayed(new Runnable() {
                public void run() {
                    AppState.getInstance().sendotp_topage = true;
                    // The flag is reset before restarting, so one timeout triggers one restart.
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false;
                        Config.getInstance().startSmsReceiver(Login_via_otp.this);
                    }
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("EDITMOBILE_SMSRECEIVED");
                    if (mReceiver != null) {
                        Login_via_otp.this.unregisterReceiver(mReceiver);
                    }
                    mReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // Only the first broadcast after a send acts; later ones are ignored
                            // until a resend or Go resets the flag.
                            if (!is_otp_received) {
                                is_otp_received = true;
                                Otp_pin_txt.setText(AppState.getInstance().smscode);
                                Otp_pin_txt.setSelection(Otp_pin_txt.getText().toString().length());
                                // The click goes through onClick, so an auto-filled code that
                                // fails the 4-to-6-digit check shows the error instead of being
                                // sent.
                                otp_btn_continue.performClick();
                            }
                        }
                    };
                    // Each call replaces the receiver of the earlier send; onDestroy releases the last.
                    Login_via_otp.this.registerReceiver(mReceiver, filter);
                }
            }, 1000);
        }
    }

    /**
     * Handles every reply by request code once the progress dialog is cancelled; a null response
     * does nothing more. Any exception during parsing or handling dismisses the dialog, reports a
     * network problem tagged with the request code and logs the exception.
     */
    public void onReceiveResult(int requestCode, Response mResponse, String url) {

        try {
            this.progress.cancel();
            if (mResponse != null) {
                LoginDetailsResponse loginResponse;
                switch (requestCode) {
                    case 1335:
                        loginResponse = ApiClient.getInstance().parseResponse(mResponse, LoginDetailsResponse.class);

                        // A success reply is acted on only when PAGETYPE is "1"; any other page
                        // type leaves the screen unchanged.
                        if (loginResponse.RESPONSECODE == 1 && loginResponse.ERRCODE == 0) {
                            if (loginResponse.PAGETYPE != null && loginResponse.PAGETYPE.equals("1")) {
                                // More than one profile means the user must choose. Each ID keeps
                                // its first three characters, has characters 3 to 5 replaced by
                                // "XXX" and gets the name appended, so "ABC123456" with name
                                // "Ravi" becomes "ABCXXX456(Ravi)". IDs need at least six
                                // characters, since a shorter one throws and lands in the catch
                                // block.
                                if (loginResponse.PROFILEIDS != null && loginResponse.PROFILEIDS.get("PROFILEID").size() > 1) {
                                    List<String> stringList = new ArrayList<String>();
                                    for (int index = 0; index < loginResponse.PROFILEIDS.get("PROFILEID").size(); index++) {
                                        String value = loginResponse.PROFILEIDS.get("PROFILEID").get(index).MATRIID;
                                        stringList.add(value.substring(0, 3) + "XXX" + value.substring(6) + "(" + loginResponse.PROFILEIDS.get("PROFILEID").get(index).MEMNAME + ")");
                                    }
                                    loginviaotpmultipleids(stringList, loginResponse);
                                } else {
                                    // With one profile, its ID and hash replace the typed
                                    // identifier. Either way, the input panel is hidden, the PIN
                                    // panel is shown and the receiver is set up.
                                    if (loginResponse.PROFILEIDS != null) {
                                        PreferenceStore pref = new PreferenceStore();
                                        /* store prefill username in pref */
                                        if (pref.get("prefillUsername", "") =="")
                                        {
                                            pref.put("prefillUsername",Otp_Matriid);
                                        }
                                        Otp_Matriid = loginResponse.PROFILEIDS.get("PROFILEID").get(0).MATRIID;
                                        /* HASHMATRIID */
                                        AppState.getInstance().MHASHID =   loginResponse.PROFILEIDS.get("PROFILEID").get(0).MHASHID;

                                    }
                                    Login_via_otp_scroll.setVisibility(View.GONE);
                                    otp_pin_container.setVisibility(View.VISIBLE);
                                    Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show();
                                    otppinreceive();
                                }
                            }
                        } else if ((loginResponse.RESPONSECODE == 2) && (loginResponse.ERRCODE == 998)) {
                            this.err_text.setVisibility(View.VISIBLE);
                            this.err_text.setText(loginResponse.ERRORMSG);
                        } else {
                            // Other failures for step 1 clear the ID field and show MESSAGE under
                            // whichever field was used, following matri_Id_Fill.
                            if (loginResponse.PAGETYPE != null && loginResponse.PAGETYPE.equals("1")) {
                                this.Loign_via_otp_emailaddress.setText("");
                                if(matri_Id_Fill) {
                                    this.err_text.setVisibility(View.GONE);
                                    this.login_matriId_err.setText(Constants.fromAppHtml(loginResponse.MESSAGE));
                                    matri_Id_Fill = false;
                                }
                                else {
                                    this.login_mobileno_err.setText(Constants.fromAppHtml(loginResponse.MESSAGE));
                                }

                            }
                        }
                        break;

                    case 1336:
                        loginResponse = ApiClient.getInstance().parseResponse(mResponse, LoginDetailsResponse.class);

                        // On success, the credentials are stored with the password passed through
                        // getDecryptedPhoneDetails. A failed-login count equal to either blocked
                        // limit sends the user to change the password, with request code 1.
                        // Otherwise the ID is copied to ListingParams and request 1413 ends the
                        // flow.
                        if (loginResponse.RESPONSECODE == 1 && loginResponse.ERRCODE == 0) {
                            otp_sent = Otp_pin_txt.getText().toString().trim();
                            LoginCredentials.matriId = loginResponse.MATRIID;
                            LoginCredentials.password = Config.getInstance().getDecryptedPhoneDetails(loginResponse.PASSWORD);
                            LoginCredentials.loginStatus = 1;

                            if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH
                                    || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR) {

                                Intent changepass = new Intent(this, ChangePasswordActivity.class);
                                changepass.putExtra("FromPage", "2");
                                changepass.putExtra("PINNO", otp_sent);
                                changepass.putExtra("Memberid", LoginCredentials.matriId);
                                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                startActivityForResult(changepass, 1);
                                Otp_pin_txt.setText("");
                            } else {
                                ListingParams.matriId = LoginCredentials.matriId;
                                CallRediskeyDeleteAPI();
                            }
                        } else if (loginResponse.PAGETYPE != null && loginResponse.PAGETYPE.equals("2")) {
                            this.Otp_pin_txt.setText("");
                            layout_otp_pin_txt.setError(Constants.fromAppHtml(loginResponse.MESSAGE));
                        }
                        // Cleared after every 1336 reply, success or not, so a later broadcast
                        // cannot resubmit the old code.
                        AppState.getInstance().smscode = "";
                        AppState.getInstance().sendotp_topage = false;
                        break;

                    case 1337:
                        loginResponse = ApiClient.getInstance().parseResponse(mResponse, LoginDetailsResponse.class);

                        // A successful resend shows the same PIN-sent message and listens for the
                        // SMS again.
                        if (loginResponse.RESPONSECODE == 1 && loginResponse.ERRCODE == 0) {
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show();
                            otppinreceive();
                        } else {
                            // ERRCODE 996 hides the resend controls; a step-3 failure also clears
                            // the PIN and shows the server message.
                            if (loginResponse.ERRCODE == 996){
                                resend_layout.setVisibility(View.GONE);
                            }
                            if (loginResponse.PAGETYPE != null && loginResponse.PAGETYPE.equals("3")) {
                                this.Otp_pin_txt.setText("");
                                layout_otp_pin_txt.setError(Constants.fromAppHtml(loginResponse.MESSAGE));
                            }
                        }
                        break;

                    // The reply body is not read: any non-null response marks the login done,
                    // returns 1001 to the caller and closes the screen.
                    case 1413:
                        this.progress.dismiss();
                        LoginCredentials.loginStatus = 1;
                        setResult(1001);
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            this.progress.dismiss();
            Config.getInstance().reportNetworkProblem(getApplicationContext(), String.valueOf(requestCode));
            exe_track.TrackLog(e);
        }
    }

    /**
     * A failed request only closes the progress dialog; no message is shown.
     */
    @Override
    public void onReceiveError(int requestCode, String url) {
        this.progress.cancel();
    }

    /**
     * Loads the bundled "COUNTRYCODE.json" and flattens it into country_codeArray: one header row
     * (id 505050, the group name) per group, followed by one row per code with its numeric key. It
     * reads COUNTRYCODEREGTM for the "ta" locale and COUNTRYCODEREG otherwise. A failed asset read
     * is ignored and leaves the list empty.
     */
    private void getLoginCountryCode() {
        CountryCodeResponse loginResponseCountryCode;
        if (this.country_codeArray != null) {
            this.country_codeArray.clear();
        }

        this.country_codeArray = new ArrayList<>();
        this.countrycode_FrequentArray = new LinkedHashMap<>();
        String langcode = Constants.getcurrentlocaleofdevice(1);
        try
        {
            InputStreamReader is = new InputStreamReader(this.getApplicationContext().getAssets().open("COUNTRYCODE.json"));
            loginResponseCountryCode = ApiClient.getInstance().buildGson().fromJson(is, CountryCodeResponse.class);
            if (langcode.equals("ta")){
            // The "FREQUENTLY SELECTED OPTIONS" codes are collected as they are listed and merged,
            // sorted by value, into "MORE OPTIONS". This works only when the frequent group comes
            // first in the file's order; otherwise the map being merged is still empty.
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : loginResponseCountryCode.COUNTRYCODEREGTM.entrySet()) {

                LinkedHashMap<String, String> value = entry.getValue();
                this.country_codeArray.add(new ArrayClass(505050, entry.getKey()));
                if (entry.getKey().toUpperCase().equals("MORE OPTIONS")) {
                    value.putAll(this.countrycode_FrequentArray);
                    value = Constants.sortHashMapByValues(value);
                }
                for (Map.Entry<String, String> codeEntry : value.entrySet()) {
                    this.country_codeArray.add(new ArrayClass(Integer.parseInt(codeEntry.getKey()), codeEntry.getValue()));
                    if (entry.getKey().toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                        this.countrycode_FrequentArray.put(codeEntry.getKey(), codeEntry.getValue());
                    }

                }
               }
            }
            else {
                // Same flattening as the "ta" branch, over the default code table.
                for (Map.Entry<String, LinkedHashMap<String, String>> entry : loginResponseCountryCode.COUNTRYCODEREG.entrySet()) {

                    LinkedHashMap<String, String> value = entry.getValue();
                    this.country_codeArray.add(new ArrayClass(505050, entry.getKey()));
                    if (entry.getKey().toUpperCase().equals("MORE OPTIONS")) {
                        value.putAll(this.countrycode_FrequentArray);
                        value = Constants.sortHashMapByValues(value);
                    }
                    for (Map.Entry<String, String> codeEntry : value.entrySet()) {
                        this.country_codeArray.add(new ArrayClass(Integer.parseInt(codeEntry.getKey()), codeEntry.getValue()));
                        if (entry.getKey().toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                            this.countrycode_FrequentArray.put(codeEntry.getKey(), codeEntry.getValue());
                        }

                    }

                }

            }
        }
        catch (IOException e)
        {

        }
    }

    /**
     * For request 126, any denied permission stores SMSDENIED "1"; all granted stores "2" and
     * clears Constants.permissionsList. An empty permission array counts as granted. Either way,
     * step 1 is then sent through callOTPAPI.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 126) {
            boolean grantresult = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    grantresult = true;
                    break;
                }
            }
            if (grantresult){
                new PreferenceStore().put("SMSDENIED","1");
            }
            else
            {
                new PreferenceStore().put("SMSDENIED","2");
                Constants.permissionsList.clear();
            }
            callOTPAPI();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
