/*
 * Moves through three states by showing or hiding newNoLayout and otpLayout. With both hidden, the
 * shared button turns notifications on for the current number. With the number layout shown, it
 * registers a new number. With the OTP layout shown, it verifies the PIN. Each server call is
 * queued through ApiClient under its own request code, and the answer comes back to
 * onReceiveResult keyed by that code. A successful register moves to the OTP state, and a
 * successful enable or verify closes the screen.
 */
package com.seldenor.view.whatsapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.databinding.ActivityWhatsappNotificationBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.viewmodel.whatsapp.WhatsappViewModel;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.LoginDetailsResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiParamBuilder;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * WhatsApp notification consent, opened from the dashboard's WhatsApp banner (activity_whatsapp_notification).
 * "Get notifications" turns WhatsApp notifications on for the member's number (appwhatsapp.php, the call the
 * payment screens make). "Use another number" opens the number fields: the number entered is registered
 * (appwhatsappeditphone.php), the OTP sent to it is verified (appphoneverification.php) and can be sent again
 * (appwhatsappresendpin.php). The close icon leaves the screen.
 */
public class WhatsappNotification extends BaseActivity implements WhatsappViewModel.WhatsappNotifyListener, ResultCallback {

    /**
     * Request codes that tell the answers apart in onReceiveResult and onReceiveError, so they
     * must stay distinct.
     */
    private static final int REQ_ENABLE = 1505;
    private static final int REQ_REGISTER_NUMBER = 1506;
    private static final int REQ_RESEND_PIN = 1507;
    private static final int REQ_VERIFY_PIN = 1508;

    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ActivityWhatsappNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view model forwards every click in the layout to WhatsappNotifyActions here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_notification);
        binding.setViewModel(new WhatsappViewModel(this));
        // Both optional layouts start hidden, so the first press of the get-notifications button
        // enables notifications for the member's own number.
        binding.newNoLayout.setVisibility(View.GONE);
        binding.otpLayout.setVisibility(View.GONE);
    }

    @Override
    public void WhatsappNotifyActions(View view) {
        int id = view.getId();
        if (id == R.id.whatsapp_closeicon) {
            finish();
        } else if (id == R.id.use_other_no_text) {
            // Hiding the OTP layout and the link at the same time makes the shared button mean
            // "register this number" on its next press.
            binding.newNoLayout.setVisibility(View.VISIBLE);
            binding.otpLayout.setVisibility(View.GONE);
            binding.useOtherNoText.setVisibility(View.GONE);
            binding.whatsappNoTxt.requestFocus();
        } else if (id == R.id.country_code_txt) {
            binding.countryCodeTxt.requestFocus();
        } else if (id == R.id.whatapp_resend_otp) {
            resendPin();
        } else if (id == R.id.get_notify_text) {
            // The OTP layout is checked before the number layout. A successful register hides the
            // number layout anyway, but if both were visible the press would verify the PIN.
            if (binding.otpLayout.getVisibility() == View.VISIBLE) {
                verifyPin();
            } else if (binding.newNoLayout.getVisibility() == View.VISIBLE) {
                registerNumber();
            } else {
                enableNotification();
            }
        }
    }

    /**
     * Builds the track string passed first to every call here: what
     * RequestUrlHelper.appendMemberId writes with the "~" separator, followed by the app version
     * code.
     */
    private String memberTrack() {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        return builder.append(Constants.APPVERSIONCODE).toString();
    }

    /** The member's session values that every app request carries. */
    private ArrayMap<String, String> sessionParams() {
        // A fresh map is built on each call, so callers can add their own keys (verifyPin adds
        // PIN) without touching other requests.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("OUTPUTTYPE", "2");
        params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        params.put("APPVERSION", String.valueOf(Constants.APPVERSION));
        params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        return params;
    }

    /**
     * Reads both fields each time it runs, so resend and verify send whatever number is in the
     * field at that moment.
     */
    private ArrayMap<String, String> numberParams() {
        ArrayMap<String, String> params = sessionParams();
        params.put("COUNTRYCODE", String.valueOf(binding.countryCodeTxt.getText()).trim());
        params.put("MOBILENO", Config.getInstance().encryptmymobilenumber(String.valueOf(binding.whatsappNoTxt.getText()).trim(), ""));
        return params;
    }

    /**
     * Sends no number fields, only the parameters ApiParamBuilder builds for this request name.
     */
    private void enableNotification() {
        // Without a network the request is simply not sent; any notice to the member comes from
        // Config.
        if (!Config.getInstance().isNetworkAvailable(true)) {
            return;
        }
        Call<StatusResponse> call = RetroApiCall.enableWhatsappnotification(memberTrack(),
                new ApiParamBuilder().buildParams("EnableWhatsappNotification", new String[]{"2", "1"}));
        ApiClient.getInstance().enqueueRequest(call, this, REQ_ENABLE);
    }

    private void registerNumber() {
        String number = String.valueOf(binding.whatsappNoTxt.getText()).trim();
        // The empty check comes before the format check, so an empty field shows the "enter a
        // number" warning and not the invalid-number one; the error is cleared only once both
        // pass.
        if (TextUtils.isEmpty(number)) {
            binding.whatsappNoInputLay.setError(getString(R.string.edit_mobile_warn_1));
            return;
        }
        if (!Config.getInstance().ValidMobileNumber(number)) {
            binding.whatsappNoInputLay.setError(getString(R.string.enter_valid_mobile_no));
            return;
        }
        binding.whatsappNoInputLay.setError(null);
        if (!Config.getInstance().isNetworkAvailable(true)) {
            return;
        }
        Call<LoginDetailsResponse> call = RetroApiCall.registerwhatsappNo(memberTrack(), numberParams());
        ApiClient.getInstance().enqueueRequest(call, this, REQ_REGISTER_NUMBER);
    }

    /**
     * Does no field validation of its own and relies on the number the member entered before.
     */
    private void resendPin() {
        if (!Config.getInstance().isNetworkAvailable(true)) {
            return;
        }
        Call<StatusResponse> call = RetroApiCall.resendPinwhatsappNo(memberTrack(), numberParams());
        ApiClient.getInstance().enqueueRequest(call, this, REQ_RESEND_PIN);
    }

    private void verifyPin() {
        String pin = String.valueOf(binding.whatsappOtpTxt.getText()).trim();
        if (TextUtils.isEmpty(pin)) {
            binding.whatsappOtpInputLay.setError(getString(R.string.otp_msg_empty));
            return;
        }
        binding.whatsappOtpInputLay.setError(null);
        if (!Config.getInstance().isNetworkAvailable(true)) {
            return;
        }
        ArrayMap<String, String> params = numberParams();
        // The PIN is added on top of the session and number keys.
        params.put("PIN", pin);
        Call<StatusResponse> call = RetroApiCall.verifyWhatsappOTP(memberTrack(), params);
        ApiClient.getInstance().enqueueRequest(call, this, REQ_VERIFY_PIN);
    }

    /**
     * Success needs a parsed response with RESPONSECODE 1 and ERRCODE 0. For example, RESPONSECODE
     * 1 with ERRCODE 2 counts as failure, and so does a null response.
     */
    private static boolean succeeded(BaseResponse response) {
        return response != null && response.RESPONSECODE == 1 && response.ERRCODE == 0;
    }

    private void showMessage(String message) {
        // Null or empty text shows no toast at all; other text is passed through fromAppHtml
        // first.
        if (message != null && !message.equals("")) {
            Config.getInstance().showToast(this, Constants.fromAppHtml(message));
        }
    }

    @Override
    public void onReceiveResult(int requestType, Response response, String params) {
        try {
            switch (requestType) {
                case REQ_ENABLE:
                // Enable and verify share this handling: the server message is shown in either
                // case, success closes the screen, and only a failed verify also marks the OTP
                // field as incorrect.
                case REQ_VERIFY_PIN: {
                    StatusResponse result = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                    showMessage(result != null ? result.MESSAGE : null);
                    if (succeeded(result)) {
                        finish();
                    } else if (requestType == REQ_VERIFY_PIN) {
                        binding.whatsappOtpInputLay.setError(getString(R.string.otp_msg_incorrect));
                    }
                    break;
                }
                case REQ_REGISTER_NUMBER: {
                    LoginDetailsResponse result = ApiClient.getInstance().parseResponse(response, LoginDetailsResponse.class);
                    // Registering moves to the OTP step. On failure the text comes from ERRORMSG,
                    // not MESSAGE.
                    if (succeeded(result)) {
                        binding.newNoLayout.setVisibility(View.GONE);
                        binding.otpLayout.setVisibility(View.VISIBLE);
                        binding.whatsappOtpTxt.requestFocus();
                        // result cannot be null here because succeeded returned true.
                        showMessage(result.MESSAGE);
                    } else {
                        showMessage(result != null ? result.ERRORMSG : null);
                    }
                    break;
                }
                case REQ_RESEND_PIN: {
                    StatusResponse result = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                    showMessage(result != null ? result.MESSAGE : null);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestType, String params) {
        // Network failures of every request type go to Config along with the request code.
        Config.getInstance().reportNetworkProblem(requestType);
    }
}
