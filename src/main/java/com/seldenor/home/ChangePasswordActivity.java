/*
 * Runs a forgot-password flow in two steps: first a PIN is requested and entered, then a new
 * password is entered and sent. Clicks arrive through setChangePasswordView, which validates the
 * input and calls CallOTPPinSendAPI or callresetpasswordapi. Both enqueue requests under code
 * 1002, so onReceiveResult uses the response's PAGETYPE to tell the steps apart and to switch
 * layouts or finish. The fields frompage and pin_sent carry state between the steps. When the
 * screen is launched with a "FromPage" extra, the flow is part of login via OTP, and leaving the
 * password step first sends a cleanup request under code 1413. From API level M, an SMS broadcast
 * can fill in the PIN and submit it.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityChangepasswordBinding;
import com.seldenor.viewmodel.changepassword.ChangePasswordViewModel;

import app.response.BaseResponse;
import app.response.LoginDetailsResponse;

import net.ResultCallback;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;

import login.LoginCredentials;

import listing.ListingParams;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseExtendActivity implements ChangePasswordViewModel.SetChangePasswordCallback, ResultCallback {

    /**
     * Created in onCreate from the main Retrofit instance; the request helpers use it to build
     * their calls.
     */
    private BmApiInterface RetroApiCall;

    /**
     * Shown before each request and dismissed in onReceiveResult or onReceiveError, so it blocks
     * input while a call is in flight.
     */
    private ProgressDialog progress;

    private ChangePasswordViewModel changePasswordViewModel;
    private String confirm_passwd_txt, new_passwd_txt;
    /**
     * Passed to enqueueRequest so every response comes back to this activity's onReceiveResult or
     * onReceiveError.
     */
    private ResultCallback mListener = this;

    /**
     * Selects the step: 1 shows the PIN layout and validates a PIN on submit, and 2 shows the
     * password layout and sends a reset. It is taken from the "FromPage" extra, or set to 2 when
     * the server accepts the PIN.
     */
    private int frompage = 1;
    /**
     * Holds the PIN that goes out with the next request. callresetpasswordapi sends nothing while
     * it is null or empty.
     */
    private String pin_sent = "";
    /**
     * Delays receiver registration in pinreceive; onDestroy removes anything still pending.
     */
    private final Handler handler = new Handler();

    private ActivityChangepasswordBinding mBinding;
    /**
     * is_otp_received stops the SMS broadcast from auto-submitting more than once until a resend
     * clears it. fromloginviaotp is set only when the screen is launched with the "FromPage"
     * extra.
     */
    private boolean is_otp_received = false, fromloginviaotp = false;
    /**
     * The SMS receiver registered in pinreceive; it is replaced on each registration and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver br;

    /**
     * Because 1002 covers sending, checking and resetting, PAGETYPE in the response decides what
     * happens: "1" means a PIN was sent, "2" means a PIN was checked and "3" means a password was
     * reset. A null result is ignored.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result, String apiType) {
        if (result == null) {
            return;
        }

        switch (requestCode) {
            case 1002:
                try {
                    progress.dismiss();
                    LoginDetailsResponse responseModel = ApiClient.getInstance().parseResponse(result, LoginDetailsResponse.class);

                    // Success needs both RESPONSECODE 1 and ERRCODE 0; for example, code 1 with
                    // error 5 goes to the failure branch.
                    if (responseModel.RESPONSECODE == 1 && responseModel.ERRCODE == 0) // Success case
                    {

                        // The SMS receiver is started before pinreceive registers for its
                        // broadcast, so a PIN arriving after this response can be picked up.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Config.getInstance().startSmsReceiver(this);
                        }

                        if (responseModel.PAGETYPE != null && responseModel.PAGETYPE.equals("1")) {
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show();
                            pinreceive();

                        }
                        else if (responseModel.PAGETYPE != null && responseModel.PAGETYPE.equals("2"))
                        {
                            // RESETTYPE "1" means the PIN was accepted. Setting frompage to 2
                            // makes the next submit call callresetpasswordapi. Any other RESETTYPE
                            // is handled like a newly sent PIN.
                            if (responseModel.RESETTYPE != null && responseModel.RESETTYPE.equals("1")) // Show the password reset layout
                            {
                                frompage = 2;
                                mBinding.otpLayout.setVisibility(View.GONE);
                                mBinding.passwordLayout.setVisibility(View.VISIBLE);
                            }
                            else {
                                pinreceive();
                                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.messageOTPPIN)), Toast.LENGTH_LONG).show();
                            }

                        }
                        else if (responseModel.PAGETYPE != null && responseModel.PAGETYPE.equals("3")) {
                            // A finished reset. The new password is read into LoginCredentials
                            // before the fields are cleared, because clearing them first would
                            // store an empty string.
                            AppState.getInstance().MHASHID = "";
                            LoginCredentials.password = mBinding.newpasswordTxt.getText().toString().trim();
                            mBinding.newpasswordTxt.setText("");
                            mBinding.confirmpasswordTxt.setText("");
                            Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.fgt_pwd_reset_success)), Toast.LENGTH_SHORT).show();
                            Constants.saveEncryptedLoginDetails(LoginCredentials.memberId, LoginCredentials.password);

                            // The failed-login count is reset both in memory and in preferences so
                            // the two stay in step.
                            AppState.getInstance().loginFailedCount = 0;
                            new PreferenceStore().putInt("FAILEDCOUNT", 0);

                            // In the login-via-OTP flow, the caller gets result 1001; otherwise
                            // HomeScreen replaces the whole task.
                            if (fromloginviaotp) {
                                fromloginviaotp = false;
                                LoginCredentials.loginStatus = 1;
                                setResult(1001);
                                finish();
                            }
                            else {
                                Intent mIntent = new Intent(ChangePasswordActivity.this, HomeScreen.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mIntent);
                                finish();
                            }

                        }
                    }
                    else if (responseModel.RESPONSECODE == 2 && responseModel.ERRCODE == 998)
                    {
                        // RESPONSECODE 2 with ERRCODE 998 shows the server's own message under the
                        // PIN field.
                        mBinding.otpTxtInputLayout.setError(responseModel.ERRORMSG);
                    }
                    else { // Failure Case
                        if (responseModel.PAGETYPE != null && responseModel.PAGETYPE.equals("1"))
                        {
                            String error_msg = Config.getInstance().DisplayError(this, responseModel.ERRCODE, "");
                            mBinding.otpTxtInputLayout.setError(error_msg);
                        }
                        else if (responseModel.PAGETYPE != null && responseModel.PAGETYPE.equals("2"))
                        {
                            // Error 120 gets its own string. Otherwise a non-empty server MESSAGE
                            // is shown, and failing that the error code is mapped to text under
                            // the PIN field.
                            if (responseModel.ERRCODE == 120) {
                                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.error120)), Toast.LENGTH_LONG).show();

                            }
                            else if (responseModel.MESSAGE != null && !responseModel.MESSAGE.equals(""))
                            {
                                Toast.makeText(this, Constants.fromAppHtml(responseModel.MESSAGE), Toast.LENGTH_SHORT).show();
                            }
                            else {
                                String error_msg = Config.getInstance().DisplayError(this, responseModel.ERRCODE, "");
                                mBinding.otpTxtInputLayout.setError(error_msg);
                            }

                        }
                        else if (responseModel.PAGETYPE != null && responseModel.PAGETYPE.equals("3")) {
                            // A failed reset clears both password fields so the user retypes them.
                            mBinding.newpasswordTxt.setText("");
                            mBinding.confirmpasswordTxt.setText("");
                            Toast.makeText(this, Constants.fromAppHtml(responseModel.MESSAGE), Toast.LENGTH_SHORT).show();
                        }

                    }

                } catch (Exception e) {
                    // Any exception while parsing or updating views only dismisses the dialog, and
                    // the screen stays as it was.
                    progress.dismiss();
                }

                break;
            // This is the response to CallRediskeyDeleteAPI. Whatever it contains, the screen
            // finishes with result 1001 and login status 1.
            case 1413:
                try {
                    progress.dismiss();
                    fromloginviaotp = false;
                    LoginCredentials.loginStatus = 1;
                    setResult(1001);
                    finish();
                } catch (Exception e) {
                    progress.dismiss();
                }
                break;

        }

    }

    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        // A failed request only dismisses the dialog; no message is shown.
        progress.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Removes the delayed runnable from pinreceive so it cannot register a receiver after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (br != null) {
            unregisterReceiver(br);
            br = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In the login-via-OTP password step, back sends the delete request, and the screen closes
        // only when its 1413 response arrives.
        if (frompage == 2 && fromloginviaotp) {
            CallRediskeyDeleteAPI();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        /* ViewBind Instance */
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword);
        /* ViewModel Instance */
        changePasswordViewModel = new ChangePasswordViewModel();
        changePasswordViewModel.ChangePasswordCallback(this);
        /*BmApi Instance Create*/
        RetroApiCall = ApiClient.getInstance().getMainRetrofit().create(BmApiInterface.class);
        /* ProgressDialog Instance */
        progress = new ProgressDialog(this);
        // Clears any code stored from an earlier session so the receiver cannot fill in a stale
        // PIN.
        AppState.getInstance().smscode = "";
        // Integer.parseInt throws if "FromPage" is not numeric. The member id is copied into both
        // ListingParams and LoginCredentials.
        if (getIntent() != null && getIntent().getStringExtra("FromPage") != null) {
            frompage = Integer.parseInt(getIntent().getStringExtra("FromPage"));
            pin_sent = getIntent().getStringExtra("PINNO");
            ListingParams.memberId = LoginCredentials.memberId = getIntent().getStringExtra("Memberid");
            fromloginviaotp = true;
        }
        // Step 1 asks for a PIN at once (pintype 1, reset_type 1). Without a network the PIN
        // layout still shows, but no PIN is requested.
        if (frompage == 1) {
            if (Config.getInstance().isNetworkAvailable()) {
                CallOTPPinSendAPI(1, 1);
            }

            mBinding.otpLayout.setVisibility(View.VISIBLE);
            mBinding.passwordLayout.setVisibility(View.GONE);
        }
        else if (frompage == 2) {

            mBinding.otpLayout.setVisibility(View.GONE);
            mBinding.passwordLayout.setVisibility(View.VISIBLE);
        }

        mBinding.layoutOtpTxt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the PIN field clears its error.
                mBinding.otpTxtInputLayout.setError(null);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.confirmpasswordTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // When the confirm field gains focus, a new password of 1 to 5 characters gets the
                // length error; an empty one is left alone.
                if (hasFocus) {
                    new_passwd_txt = mBinding.newpasswordTxt.getText().toString().trim();
                    if (!new_passwd_txt.equals("") && new_passwd_txt.length() < 6) {
                        mBinding.newPasswordInputLay.setError(getResources().getString(R.string.password_length_msg));
                    }
                }
            }
        });

        mBinding.newpasswordTxt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is the index where the change begins, so typing the 6th character (start
                // 5) clears the length error. Shorter text leaves the error in place.
                if (start >= 5) {
                    mBinding.newPasswordInputLay.setError(null);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.confirmpasswordTxt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start >= 5) {
                    mBinding.confirmPasswordInputLay.setError(null);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setChangePasswordView(View v) {
        // Receives clicks forwarded by ChangePasswordViewModel, registered in onCreate.
        switch (v.getId()) {
            case R.id.closeBtn: // For Close Button
                // Close behaves the same as back.
                if (frompage == 2 && fromloginviaotp) {
                    CallRediskeyDeleteAPI();
                }
                else
                    finish();
                break;
            case R.id.changepass_action:
                Config.getInstance().hideSoftKeyboard(this);
                if (frompage == 1) {
                    // Cleared first so that a rejected entry leaves no old PIN for a later reset.
                    pin_sent = "";

                    String pintxt = mBinding.layoutOtpTxt.getText().toString().trim();
                    if (!pintxt.equals("")) {
                        // A PIN must be 4 to 6 digits and the network must be up: "12345" passes,
                        // while "123" and "12a45" fail. With no network the incorrect-PIN message
                        // is also shown.
                        if (TextUtils.isDigitsOnly(pintxt) && Config.getInstance().isNetworkAvailable() && pintxt.length() > 3 && pintxt.length() < 7) {
                            mBinding.otpTxtInputLayout.setError(null);
                            pin_sent = pintxt;
                            CallOTPPinSendAPI(1, 2);
                        }
                        else {
                            mBinding.otpTxtInputLayout.setError(getResources().getString(R.string.otp_msg_incorrect));
                        }
                    }
                    else {
                        // A single-space error marks the field as wrong without any visible text.
                        mBinding.otpTxtInputLayout.setError(" ");
                    }
                }
                else if (frompage == 2) {

                    new_passwd_txt = mBinding.newpasswordTxt.getText().toString().trim();
                    confirm_passwd_txt = mBinding.confirmpasswordTxt.getText().toString().trim();
                    if (!new_passwd_txt.equals("") && !confirm_passwd_txt.equals("")) {
                        // Both passwords must have at least 6 characters and be equal before a
                        // reset is sent; each short field gets its own length error.
                        if (new_passwd_txt.length() >= 6 && confirm_passwd_txt.length() >= 6) {
                            if (new_passwd_txt.equals(confirm_passwd_txt)) {
                                mBinding.newPasswordInputLay.setError(null);
                                mBinding.confirmPasswordInputLay.setError(null);
                                callresetpasswordapi();
                            }
                            else {
                                mBinding.confirmPasswordInputLay.setError(getResources().getString(R.string.fgt_pwd_did_match));
                            }

                        }
                        else {
                            if (new_passwd_txt.length() < 6) {
                                mBinding.newPasswordInputLay.setError(getResources().getString(R.string.password_length_msg));

                            }
                            if (confirm_passwd_txt.length() < 6) {
                                mBinding.confirmPasswordInputLay.setError(getResources().getString(R.string.password_length_msg));

                            }

                        }
                    }
                    else {
                        // An empty field marks only the first empty one, new before confirm. The
                        // empty-PIN message goes to the PIN layout, which is hidden in this step.
                        mBinding.otpTxtInputLayout.setError(getResources().getString(R.string.otp_msg_empty));
                        if (new_passwd_txt.equals("") || confirm_passwd_txt.equals("")) {
                            if (new_passwd_txt.equals("")) {
                                mBinding.newPasswordInputLay.setError(" ");
                            }
                            else if (confirm_passwd_txt.equals("")) {
                                mBinding.confirmPasswordInputLay.setError(" ");
                            }
                        }
                    }

                }
                break;
            case R.id.changepass_resend:
                // Resend clears the field, the stored PIN, the SMS code and the receiver guard,
                // then requests with pintype 2 and reset_type 2.
                mBinding.otpTxtInputLayout.setError(null);
                mBinding.layoutOtpTxt.setText("");
                Config.getInstance().hideSoftKeyboard(this);
                pin_sent = "";
                AppState.getInstance().smscode = "";
                AppState.getInstance().sendotp_topage = false;
                is_otp_received = false;
                if (Config.getInstance().isNetworkAvailable()) {
                    CallOTPPinSendAPI(2, 2);
                }

                break;

        }


    }

    /**
     * Called with (1, 1) on first load, (1, 2) to submit an entered PIN and (2, 2) to resend. The
     * parameters go in the order reset_type, pin_sent, pintype, two empty slots, "PASSWORD". The
     * header is the member id, "~" and the app version code.
     */
    private void CallOTPPinSendAPI(int pintype, int reset_type)
    {
        Call<LoginDetailsResponse> call;
        if (progress != null) {
            progress.setMessage(getString(R.string.app_loading));
            progress.show();
            progress.setCancelable(false);
        }
        // Refreshes the shared member id from AppState; if it is null, no request is made.
        ListingParams.memberId = AppState.getInstance().getMemberMatriID();

        if (ListingParams.memberId != null) {
            StringBuilder header = new StringBuilder();
            RequestUrlHelper.appendMemberId(header, "~");
            call = RetroApiCall.appforgotpassword(header.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ForgotPassword", new String[]{reset_type + "", pin_sent, pintype + "", "", "", "PASSWORD"})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1002);
        }

    }

    /**
     * Uses ListingParams.memberId, which onCreate set from the "Memberid" extra or
     * CallOTPPinSendAPI set from AppState. The response comes back as 1413 and finishes the
     * screen. Exceptions are swallowed.
     */
    private void CallRediskeyDeleteAPI() {
        Call<BaseResponse> call;
        try {
            if (progress != null) {
                progress.setMessage(getString(R.string.app_loading));
                progress.show();
                progress.setCancelable(false);
            }

            if (ListingParams.memberId != null) {
                call = RetroApiCall.OTPLoginRediskeyDelete(ListingParams.memberId + "~" + Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1413, new String[]{ListingParams.memberId})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1413);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sends nothing without a network or a stored PIN. The parameter array is "3", two empty
     * slots, new password, confirm password, PIN and login source ("LOGINVIAOTP" or "PASSWORD").
     */
    private void callresetpasswordapi() {
        if (Config.getInstance().isNetworkAvailable()) {
            progress.setMessage(getString(R.string.app_loading));
            progress.show();
            progress.setCancelable(false);
            Call<LoginDetailsResponse> call;
            // The fields are read again here, so values typed since validation are the ones sent.
            new_passwd_txt = mBinding.newpasswordTxt.getText().toString().trim();
            confirm_passwd_txt = mBinding.confirmpasswordTxt.getText().toString().trim();
            String loginsource = fromloginviaotp ? "LOGINVIAOTP" : "PASSWORD";
            if (pin_sent != null && !pin_sent.equals("")) {

                StringBuilder header = new StringBuilder();
                RequestUrlHelper.appendMemberId(header, "~");
                call = RetroApiCall.appresetpassword(header.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ForgotPassword", new String[]{3 + "", "", "", new_passwd_txt, confirm_passwd_txt, pin_sent, loginsource})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1002);
            }
        }
    }

    /**
     * After a 1 second delay, marks that a code should go to this page and restarts the SMS
     * receiver if it timed out. It then registers for "EDITMOBILE_SMSRECEIVED". The first
     * broadcast fills the PIN from AppState.smscode, moves the cursor to the end and clicks
     * submit, which runs the step-1 check.
     */
    private void pinreceive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            AppState.getInstance().sendotp_topage = true;
                            if (AppState.getInstance().receiver_timedout) {
                                AppState.getInstance().receiver_timedout = false;
                                Config.getInstance().startSmsReceiver(ChangePasswordActivity.this);
                            }
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("EDITMOBILE_SMSRECEIVED");
                            // The previous receiver is unregistered so repeated PIN requests never
                            // leave two receivers active.
                            if (br != null) {
                                unregisterReceiver(br);
                            }
                            br = new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    if (!is_otp_received) {
                                        is_otp_received = true;
                                        mBinding.layoutOtpTxt.setText(AppState.getInstance().smscode); // get_rcvd_otp
                                        mBinding.layoutOtpTxt.setSelection(mBinding.layoutOtpTxt.getText().toString().length());
                                        mBinding.changepassAction.performClick();
                                    }

                                }
                            };
                            registerReceiver(br, filter);
                        }
                    }, 1000);

        }

    }

}
