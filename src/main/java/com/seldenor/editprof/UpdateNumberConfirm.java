/*
 * Runs the mobile-number verification screen, where the user enters a six-digit SMS PIN, asks for
 * a new PIN, dials a helpline, places a missed call, or opens the number editor. Each server
 * request is queued through ApiClient with this activity as the ResultCallback and an integer tag
 * (1249 resend PIN, 1009 PIN verify, 1150 missed call, 1118 logout), and onReceiveResult switches
 * on that tag to pick the reaction. onCreate reads intent extras into member_phone_number,
 * membercc and getPass, which are copied into the shared ProfileSession and DefaultValues holders
 * before requests are built. The missed-call flow spans two callbacks: the dialog's dial button
 * sets missed_call_verify, and the next onResume sends the check. A toolbar Up press logs out, and
 * the logout response ends in CheckAllVales, which resets shared state and restarts at the splash
 * screen.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.ResendPinResponse;
import app.response.OutputMessageResponse;

import api.ApiFactory;
import api.AppUtils;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.BmToast;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.SortRefineDataStore;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import session.ProfileSession;

import state.AppMobileHolder;
import state.DefaultValues;
import searchstate.SearchFilterState;

import prefs.PreferenceStore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * UpdateNumberConfirm is used to show Verify Mobile Number View
 */

public class UpdateNumberConfirm extends BaseActivity implements ResultCallback, View.OnClickListener {
    /**
     * Log tag, used when a successful PIN check hands off to the splash screen.
     */
    public static final String TAG = LogBuilder.makeLogTag("UpdateNumberConfirm");
    /**
     * Set when the user picks the dial button in the missed-call dialog and cleared by the next
     * onResume, so each dial sends one verification request after the user returns from the
     * dialer.
     */
    private boolean missed_call_verify = false;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextView veryfy_frm_txt_mobno, veri_brieftext, set_matri_id;
    private LinearLayout verify_phn_call_validate_layout, matriid_top;
    /**
     * member_phone_number comes from the "phonedet" extra and stays null unless both "phonedet"
     * and "passcountrycode" are present. getPass holds the digits-only country code, "0" for a
     * blank or non-numeric code, or "69" from the "FraurdmobNumber" extra, and is passed to
     * EditMobileNum as "countrycode".
     */
    private String member_phone_number, getPass = "";
    /**
     * Numeric country code parsed in onCreate; stays 0 when the extras are missing or the value
     * fails to parse.
     */
    private int membercc;
    private ImageView registration_frm_btn_edit_mobile;
    private RelativeLayout relative_top;
    private CardView invalid_mobilenum, invalid_mobilenum_support;
    private SortRefineDataStore sortRefineDataStore;
    private BmAppstate appstate;
    /**
     * Read from the "PhoneNonVerified" extra. When true, onCreate fills DefaultValues and requests
     * a PIN at once, the resend button keeps those DefaultValues, and PIN verification uses
     * DefaultValues.matriId instead of the session member id.
     */
    private boolean phoneNonVerified = false;
    /**
     * Created in onCreate; callresendpin, the Up handler and onResume post work on it, and they
     * all run after onCreate.
     */
    private Handler handler;
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Callback target passed with every request, so all responses come back to onReceiveResult
     * here.
     */
    private ResultCallback mListener = this;

    /**
     * Static, so the value picked in onCreate is shared by every instance of this screen; the dial
     * buttons and the invalid-number message both read it.
     */
    private static String Helpline_number = "";
    /**
     * Runs on the logout response (tag 1118). Clears app-wide session fields, search filters and
     * stored preferences, then opens the splash screen. If any reset throws, the catch still opens
     * the splash screen before logging, so the user leaves this screen either way.
     */
    private void CheckAllVales() {
        try {
            // The application context is cast to BmAppstate; AppState is cleared only when that
            // cast produced an object.
            if (appstate == null)
                appstate = (BmAppstate) getApplicationContext();
            if (appstate != null)
                AppState.getInstance().ClearAllValues();

            if (sortRefineDataStore == null)
                sortRefineDataStore = SortRefineDataStore.getInstance();
            if (sortRefineDataStore != null)
                sortRefineDataStore.resetSortRefineValue();
            AppState.getInstance().horo_status = "N";
            AppState.getInstance().setLastSaveSendMsg(null, 1);
            AppState.getInstance().setLastSaveSendMsg(null, 2);

            AppState.getInstance().BM_FBID = null;
            AppState.getInstance().BM_FBMID = null;
            AppState.getInstance().BM_FBACCESSTOKEN = null;
            AppState.getInstance().BM_Login_Type = 0;
            new PreferenceStore("RememberPassword").clear();

            SearchFilterState.reset();
            SearchFilterState.clear();
            new PreferenceStore().put("offervalue", null);
            AppState.getInstance().CN = null;
            AppState.getInstance().membershipname = "";
            new PreferenceStore().put("viewtype", false);
            new PreferenceStore().put("ipcountryname", null);
            new PreferenceStore("RememberPassword").clear();
            // Marked here and again in callSplashScreen, so the flag is set whichever path reaches
            // the splash screen.
            AppState.getInstance().logout = true;
            callSplashScreen();
        } catch (Exception e) {
            callSplashScreen();
            exe_track.TrackLog(e);
        }

    }

    /**
     * Finishes this activity before starting SplashScreenActivity with the "homescreen" extra, and
     * clears the "RememberPassword" store on every call, including the error path of
     * CheckAllVales.
     */
    private void callSplashScreen() {
        new PreferenceStore("RememberPassword").clear();
        Intent splashintent;
        finish();
        AppState.getInstance().logout = true;
        splashintent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        splashintent.putExtra("homescreen", true);
        splashintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splashintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(splashintent);
    }

    /**
     * Posts the resend-PIN request 500 ms later on the handler. Both callers fill DefaultValues
     * first. The path string is built by RequestUrlHelper.appendMemberId with a "~" argument
     * followed by Constants.APPVERSIONCODE, and the reply is handled under tag 1249.
     */
    private void callresendpin() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder urlBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(urlBuilder, "~");
                Call<ResendPinResponse> resent_pin_call = RetroApiCall.getResendpinAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ResendPin", new String[0])));
                ApiClient.getInstance().enqueueRequest(resent_pin_call, mListener, 1249);
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; each branch below matches a view whose listener
        // onCreate set to this activity.
        switch (view.getId()) {
            // These three views dial the same helpline. ACTION_DIAL only opens the dialer with the
            // number filled in; the user still places the call.
            case R.id.veryfy_frm_call_mobno:
            case R.id.verify_call_now:
            case R.id.callnow_support: {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(StringBuilderFactory.create("tel:").append(Helpline_number).toString()));
                startActivity(intent);
                break;
            }
            // The confirmed mobile number is encrypted through Config and URL-encoded as UTF-8. If
            // encoding throws, the extra is left out but the editor still opens. The edited number
            // comes back through EditMobileNum's static fields, which onResume reads.
            case R.id.registration_frm_btn_edit_mobile:
                try {
                    Intent intent = new Intent(this, EditMobileNum.class);
                    try {
                        intent.putExtra("mobileno", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(SplashScreenActivity.Companion.getConfirm_mobile(), ""), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        exe_track.TrackLog(e);
                        e.printStackTrace();
                    }
                    intent.putExtra("countrycode", getPass);
                    startActivityForResult(intent, 999);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            // Checks the PIN before any request: empty input shows one toast, any length other
            // than 6 shows another, and both stop the request. For example "12345" has length 5
            // and gets the six-digit toast; "123456" passes and is stored in ProfileSession.
            case R.id.registration_frm_btn_id_verify: {
                Config.getInstance().hideSoftKeyboard(this);
                boolean error_hit_flag = false;
                String error_text = "";
                String eneterd_pin_no = EditTextReader.getTrimmedText((EditText) findViewById(R.id.registration_frm_et_id_verifypin));
                if (eneterd_pin_no.length() == 0) {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.enter_pin_no)), Toast.LENGTH_SHORT).show();
                    error_hit_flag = true;
                } else if (!(eneterd_pin_no.length() == 6)) {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.enter_six_digit_pin)), Toast.LENGTH_SHORT).show();
                    error_hit_flag = true;
                } else {
                    // Session member id by default; a non-verified phone uses the id set in
                    // DefaultValues by onCreate.
                    ProfileSession.matriId = AppState.getInstance().getMemberMatriID();
                    if (phoneNonVerified)
                        ProfileSession.matriId = DefaultValues.matriId;
                    ProfileSession.mobileNo = member_phone_number;
                    ProfileSession.pin = Integer.parseInt(eneterd_pin_no);
                }
                // Toasts for the failed checks were already shown above; the long BmToast is shown
                // only when error_text holds a message.
                if (error_hit_flag) {
                    if (!error_text.equals(""))
                        BmToast.DisplayToast(this, error_text, Toast.LENGTH_LONG);
                } else {
                    // The Runnable is created and run at once on the UI thread, so the request is
                    // queued synchronously within this click.
                    new Runnable() {
                        @Override
                        public void run() {
                            String fromprofile = "";
                            // An optional "FromPage_SDU" preference is sent as the single URL
                            // parameter, blank when unset, and cleared once the request is queued,
                            // so later verifications do not reuse it.
                            if (new PreferenceStore().get("FromPage_SDU", null) != null) {
                                fromprofile = (String) new PreferenceStore().get("FromPage_SDU", null);
                            }
                            StringBuilder urlBuilder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(urlBuilder, "~");
                            Call<StatusResponse> call_phone_verify_resend_otp = RetroApiCall.getphoneverifyAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PhoneVerify", new String[]{fromprofile})));
                            // Reply is handled under tag 1009.
                            ApiClient.getInstance().enqueueRequest(call_phone_verify_resend_otp, mListener, 1009);
                            new PreferenceStore().put("FromPage_SDU",null);
                        }
                    }.run();
                }
                break;
            }
            case R.id.resend_pin:
                // For a verified session, DefaultValues is refreshed from the member session, with
                // encId built by ApiUrlBuilder.encrypt of the member id. For a non-verified phone,
                // the values set in onCreate from getencId and TOKENID are kept.
                if (!phoneNonVerified) {
                    DefaultValues.matriId = AppState.getInstance().getMemberMatriID();
                    DefaultValues.mobileNo = member_phone_number;
                    DefaultValues.countryCode = membercc;
                    DefaultValues.encId = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
                    DefaultValues.tokenId = AppState.getInstance().getMemberTokenID();
                }
                callresendpin();
                break;
            // Shows a dialog whose dial button sets missed_call_verify and opens the dialer with a
            // fixed number; the verification request is sent later from onResume.
            case R.id.verify_missed_call_now:
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(UpdateNumberConfirm.this, R.style.MyAlertDialogStyle);
                    builder.setMessage(getResources().getString(R.string.registration_success_verify_msg));
                    builder.setPositiveButton(getResources().getString(R.string.contextual_callnow_btn), new
                            DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent_missed = new Intent(Intent.ACTION_DIAL);
                                    missed_call_verify = true;
                                    intent_missed.setData(Uri.parse("tel:+915550000001"));
                                    startActivity(intent_missed);
                                }
                            });
                    builder.setNegativeButton(getResources().getString(R.string.close), new
                            DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alertdialog = builder.create();
                    // Button colours are set in the show listener because AlertDialog.getButton
                    // returns the buttons only once the dialog has been created and shown.
                    alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            alertdialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                            alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                    .setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
                        }
                    });
                    alertdialog.show();
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                default:
                         break;
        }
    }

    /**
     * Binds the layout, attaches click listeners, reads the intent extras, picks the helpline
     * number, may switch to the invalid-number layout, and requests a PIN straight away for a
     * non-verified phone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_verify);

        LinearLayout ll_verify = findViewById(R.id.verify_toolbar);
        ll_verify.setVisibility(View.VISIBLE);
        setToolbarTitle(getResources().getString(R.string.reglabel_verify_num));

        //Navigation icon change for particular Screen
        int tempupid = Resources.getSystem().getIdentifier("up", "id", "android");
        // getIdentifier returns 0 when the platform has no "up" id, and findViewById may still
        // find no view, so both cases are guarded before the icon is swapped.
        if (tempupid > 0) {
            ImageView upimg = (ImageView) findViewById(tempupid);
            if (upimg != null) {
                upimg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        appstate = (BmAppstate) getApplicationContext();

        invalid_mobilenum = (CardView) findViewById(R.id.invalid_mobilenum);
        invalid_mobilenum_support = (CardView) findViewById(R.id.invalid_mobilenum_support);
        veri_brieftext = (TextView) findViewById(R.id.veri_brieftext);
        TextView Call_now = (TextView) findViewById(R.id.verify_call_now);
        veryfy_frm_txt_mobno = (TextView) findViewById(R.id.veryfy_frm_txt_mobno);
        set_matri_id = (TextView) findViewById(R.id.set_matri_id);
        TextView resend_pin = (TextView) findViewById(R.id.resend_pin);
        TextView Missed_call = (TextView) findViewById(R.id.verify_missed_call_now);
        resend_pin.setOnClickListener(this);
        Missed_call.setOnClickListener(this);
        Call_now.setOnClickListener(this);
        phoneNonVerified = getIntent().getBooleanExtra("PhoneNonVerified", false);
        // First shows the number from AppMobileHolder; it is replaced just below when the
        // "phonedet" extra is present, and onDestroy clears the holder.
        veryfy_frm_txt_mobno.setText(getResources().getString(R.string.regsmsmobile_new, AppMobileHolder.mobileNumber));
        matriid_top = (LinearLayout) findViewById(R.id.matriid_top);
        verify_phn_call_validate_layout = (LinearLayout) findViewById(R.id.verify_phn_call_validate_layout);
        LinearLayout mobile_verification = (LinearLayout) findViewById(R.id.mobile_verification);
        relative_top = (RelativeLayout) findViewById(R.id.relative_top);
        LinearLayout mat_head_section = (LinearLayout) findViewById(R.id.matriid_head_section);
        mat_head_section.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.veryfy_frm_call_mobno)).setOnClickListener(this);
        TextView Verify_btn = (TextView) findViewById(R.id.registration_frm_btn_id_verify);
        TextView call_now_support_btn = (TextView) findViewById(R.id.callnow_support);
        registration_frm_btn_edit_mobile = (ImageView) findViewById(R.id.registration_frm_btn_edit_mobile);
        registration_frm_btn_edit_mobile.setVisibility(View.VISIBLE);
        registration_frm_btn_edit_mobile.setOnClickListener(this);
        call_now_support_btn.setOnClickListener(this);
        Verify_btn.setOnClickListener(this);
        handler = new Handler();

        try {
            // Country code handling, traced: " 12 " trims to "12" and parses to 12; "" becomes
            // "0"; "+12" fails the digits-only check and becomes "0". A digit string beyond int
            // range makes parseInt throw; the catch then leaves membercc at 0 even though
            // member_phone_number is already set.
            if (getIntent().getStringExtra("phonedet") != null && getIntent().getStringExtra("passcountrycode") != null) {
                String Str_membercc = "0";
                if (getIntent().getStringExtra("passcountrycode").trim().equals("")) {
                    Str_membercc = "0";
                } else {
                    Str_membercc = getIntent().getStringExtra("passcountrycode").trim();
                }
                if (!Str_membercc.matches("[0-9]+")) {
                    Str_membercc = "0";
                }
                member_phone_number = getIntent().getStringExtra("phonedet");
                veryfy_frm_txt_mobno.setText(getResources().getString(R.string.regsmsmobile_new, member_phone_number));
                membercc = Integer.parseInt(Str_membercc);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        // Uses Constants.CCNUM when it is non-null and non-empty, otherwise the built-in fallback
        // number.
        if (Constants.CCNUM != null && !Constants.CCNUM.equals(""))
            Helpline_number = Constants.CCNUM;
        else
            Helpline_number = "05550000002";


        // getPass is rebuilt from the same extra with the same rules: "" gives "0", "abc" gives
        // "0", "12" stays "12". A "FraurdmobNumber" extra equal to "69" then overrides it.
        getPass = "";

        if (getIntent().getStringExtra("passcountrycode") != null) {
            getPass = getIntent().getStringExtra("passcountrycode").trim().equals("") ? "0" : getIntent().getStringExtra("passcountrycode").trim();
            if (!getIntent().getStringExtra("passcountrycode").trim().matches("[0-9]+"))
                getPass = "0";
        }
        if (getIntent().getStringExtra("FraurdmobNumber") != null && getIntent().getStringExtra("FraurdmobNumber").equals("69"))
            getPass = getIntent().getStringExtra("FraurdmobNumber");

        try {
            // When getPass is 69, the verification sections are hidden and the two support cards
            // are shown, with the helpline in the brief text and the member id below. A digit
            // string too large for int throws here, and the catch leaves the normal layout.
            if (Integer.parseInt(getPass) == 69) {
                invalid_mobilenum_support.setVisibility(View.VISIBLE);
                invalid_mobilenum.setVisibility(View.VISIBLE);
                mat_head_section.setVisibility(View.GONE);
                verify_phn_call_validate_layout.setVisibility(View.GONE);
                mobile_verification.setVisibility(View.GONE);
                veri_brieftext.setText(getResources().getString(R.string.verify_your_num_brief) + " " + Helpline_number);
                relative_top.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_divide_line_xtra));
                set_matri_id.setText(getResources().getString(R.string.registration_frm_txt_sucesscontent2) + AppState.getInstance().getMemberMatriID());
                setToolbarTitle("VERIFICATION");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //call resendpin
        if (phoneNonVerified) {
            DefaultValues.matriId = AppState.getInstance().getMemberMatriID();
            DefaultValues.mobileNo = member_phone_number;
            DefaultValues.countryCode = membercc;
            DefaultValues.encId = AppState.getInstance().getencId();
            DefaultValues.tokenId = AppState.getInstance().TOKENID;
            callresendpin();
        }


    }

    /**
     * REG_VERIFY_INCOMPLETE defaults to "0". The value "1" moves registration onboarding forward
     * by setting REG_VERIFY_ONBOARD.
     */
    private void markRegVerifyOnboard() {
        // Called after a successful PIN check and after a successful missed-call check with an
        // empty FMS status. Writing "0" back means the onboarding flag is raised only once per
        // incomplete registration.
        String incomplete = (String) new PreferenceStore().get("REG_VERIFY_INCOMPLETE", "0");
        if ("1".equals(incomplete)) {
            /*REG ONBOARDING */
            new PreferenceStore().put("REG_VERIFY_INCOMPLETE", "0");
            new PreferenceStore().put("REG_VERIFY_ONBOARD", "1");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the shared number so the next instance of this screen does not show a stale value
        // before its extras are read.
        AppMobileHolder.mobileNumber = "";

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up sends a logout request only when the network is available, posted to the handler, and
        // finishes the screen at once either way. The 1118 reply arrives after finish and still
        // runs CheckAllVales. Without a network the screen just closes and no state is cleared.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (Config.getInstance().isNetworkAvailable()) {
                        StringBuilder urlBuilder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(urlBuilder, "~");
                        Call<StatusResponse> logoutAPI = RetroApiCall.getLogoutAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("LogOut", new String[0])));
                        ApiClient.getInstance().enqueueRequest(logoutAPI, mListener, 1118);
                    }
                }
            });
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int type, Response response, String tokenId) {
        // Null responses are ignored. In each case a parse IOException is printed and ends that
        // case with no UI change.
        if (response != null) {
            BaseResponse base = null;
            OutputMessageResponse out_base = null;
            ResendPinResponse errorResponse = null;
            switch (type) {
                //resend pin
                case 1249:
                        try {
                            // base and errorResponse are the same object. errorResponse gives access to the
                            // ResendPinResponse fields.
                            base = errorResponse = ApiClient.getInstance().parseResponse(response, ResendPinResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                            break;
                        }
                        // Success needs RESPONSECODE 1 and ERRCODE 0. When FMSVERIFY is present,
                        // four FMS-related fields are copied into AppState statics; a
                        // "PROFILE_HOLD" status then opens the FMS web app instead of the PIN-sent
                        // toast.
                        if (base.RESPONSECODE == 1 && base.ERRCODE == 0) {
                            if (errorResponse.FMSVERIFY != null) {
                                AppState.FMS_STATUS = errorResponse.FMSVERIFY;
                                AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = errorResponse.VERIFY_IDENTITYBADGE_ATTEMPTS;
                                AppState.VERIFY_SELFIE_ATTEMPTS = errorResponse.VERIFY_SELFIE_ATTEMPTS;
                                AppState.CUSTOMERCARE_MOBILE = errorResponse.CUSTOMERCARE_MOBILE;
                            }
                            if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                                AppUtils.openFmsWebApp();
                            } else {
                                Config.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.reg_pin_verify_content));
                            }
                        } else {
                            // On failure the server's ERRMSG is shown when present, otherwise a
                            // generic retry message.
                            if (errorResponse.ERRMSG != null) {
                                Config.getInstance().showToast(getApplicationContext(), errorResponse.ERRMSG);
                            } else {
                                Config.getInstance().showToast(getApplicationContext(), getResources().getString(R.string.try_ltr));
                            }
                        }
                    break;
                //Phone Verify with PIN (SMS)
                case 1009:
                    try {
                        base = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }

                    // On success the onboarding flag is updated and result code 1304 is set. A
                    // non-empty FMS status opens the FMS web app and leaves this screen open;
                    // otherwise the splash screen starts with "From_PhoneUpdate" and this screen
                    // finishes.
                    if (base.RESPONSECODE == 1 && base.ERRCODE == 0) {

                        markRegVerifyOnboard();
                        Toast.makeText(getApplicationContext(), getString(R.string.verification_success), Toast.LENGTH_SHORT).show();
                        // Set here, so the caller receives 1304 when this screen finishes.
                        setResult(1304);
                        Log.d(TAG, "run: splashcalled");
                        if (!AppState.FMS_STATUS.isEmpty()) {
                            AppUtils.openFmsWebApp();
                        }else {
                            Intent intent = new Intent(this, SplashScreenActivity.class);
                            intent.putExtra("From_PhoneUpdate", true);
                            startActivity(intent);
                            finish();
                        }
                    } else if (base.ERRCODE == 69) {
                        invalid_mobilenum_support.setVisibility(View.VISIBLE);
                        invalid_mobilenum.setVisibility(View.VISIBLE);
                        matriid_top.setVisibility(View.GONE);
                        verify_phn_call_validate_layout.setVisibility(View.GONE);
                        veri_brieftext.setText(getResources().getString(R.string.verify_your_num_brief) + " " + Helpline_number);
                        relative_top.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_divide_line_xtra));
                        set_matri_id.setText(getResources().getString(R.string.registration_frm_txt_sucesscontent2) + AppState.getInstance().getMemberMatriID());

                    } else if (base.RESPONSECODE == 2 && base.ERRCODE == 0) {
                        Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                    } else if (base.RESPONSECODE == 2) {
                        Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                    } else {
                        Config.getInstance().showToast(getApplicationContext(), "Not Verified");
                    }

                    break;
                //missed call verification
                case 1150:
                    try {
                        out_base = ApiClient.getInstance().parseResponse(response, OutputMessageResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }
                    // On success, a non-empty FMS status opens the FMS web app without touching
                    // the onboarding flag. Otherwise the flag is updated and the server message is
                    // shown, or a default text when it is empty. The screen finishes in both
                    // cases.
                    if (out_base.RESPONSECODE == 1 && out_base.ERRCODE == 0) {
                        if (!AppState.FMS_STATUS.isEmpty()) {
                            AppUtils.openFmsWebApp();
                        } else {
                            markRegVerifyOnboard();
                            if (out_base.OUTPUTMESSAGE != null && !out_base.OUTPUTMESSAGE.equals("")) {
                                Config.getInstance().showToast(getApplicationContext(), out_base.OUTPUTMESSAGE);
                            } else {
                                String msgg = "Mobilenumber Verified Successfully";
                                Config.getInstance().showToast(getApplicationContext(), msgg);

                            }
                        }
                        finish();
                    } else {
                        Config.getInstance().showToast(getApplicationContext(), out_base.OUTPUTMESSAGE);
                    }
                    break;
                // Any parsed logout reply, whatever its content, leads to the full local reset and
                // the splash screen.
                case 1118:
                    CheckAllVales();
                    break;
            }

        }
    }

    /**
     * Request errors are not handled, so a failed call leaves the screen as it was with no
     * message.
     */
    @Override
    public void onReceiveError(int type, String tokenId) {

    }

    /**
     * Sends the missed-call check 500 ms after returning from the dialer, then shows any number
     * saved by EditMobileNum.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Sent "Missed Call Verification" service request after MissedCall
        if (missed_call_verify) {

            missed_call_verify = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<OutputMessageResponse> miss_call_call = RetroApiCall.getmissedcallverAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification", new String[0])));
                    ApiClient.getInstance().enqueueRequest(miss_call_call, mListener, 1150);
                }
            }, 500);
        }
        //Updated new mobile number
        if (!EditMobileNum.new_mobileno.equals("") && EditMobileNum.new_mobileno.length() > 3 && EditMobileNum.edit_mob_validation) {
            veryfy_frm_txt_mobno.setText(getResources().getString(R.string.regsmsmobile_new, EditMobileNum.new_mobileno));
            EditMobileNum.new_mobileno = "";
            EditMobileNum.edit_mob_validation = false;
        }
    }

}
