/*
 * Takes a member through a Razorpay UPI payment for an order the server creates. onCreate reads a
 * JSON event from the intent and stores the mobile number and email encrypted. When a network and
 * at least one UPI app are present, it requests an order under code 1383. onReceiveResult then
 * submits the payment through the bound web view. A successful payment id is sent for verification
 * under code 1384. Before the activity finishes, the outcome is left in the static
 * paymentStatusFlag, paymentReasonMsg and clearPayFlag fields.
 */
package com.seldenor.view.webapps;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.ErrorResponse;
import app.response.PaymentRequest;

import com.seldenor.AppState;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityUpiWebviewBinding;
import com.seldenor.home.BaseActivityNew;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;

import net.ResultCallback;

import params.ApiUrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentConfig;

import prefs.PreferenceStore;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import com.google.gson.Gson;

public class UPIWebViewActivity extends BaseActivityNew implements ResultCallback {
    private ActivityUpiWebviewBinding mBinding;
    private Razorpay razorpay;
    /**
     * Values stored in paymentStatusFlag to report the outcome.
     */
    public static final int PAYMENT_SUCCESS = 1;
    public static final int PAYMENT_FAILURE = 2;
    private ProgressDialog progressDialog;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Both network requests report back to this activity through this callback.
     */
    private ResultCallback mListener = this;
    public static final String KEY_UPI_EVENT_OBJECT = "UPIEventObj";
    public static final String KEY_FOR_UPI_APP = "ForUpiApp";
    /**
     * When true, startUPIPayment adds upiAppPkgName to the payload so that specific UPI app is
     * used.
     */
    private boolean forUpiApp;
    private String upiAppPkgName;
    /**
     * Static, so the outcome outlives this activity instance; it is set to PAYMENT_SUCCESS or
     * PAYMENT_FAILURE on the exit paths.
     */
    public static int paymentStatusFlag;
    public static String paymentReasonMsg;
    /**
     * Set to 1 when no UPI app or network is found, when the order request fails, and on back
     * press.
     */
    public static int clearPayFlag;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(UPIWebViewActivity.this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upi_webview);
        Constants.transparentStatusbar(this);
        razorpay = new Razorpay(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        String upiEventObj = getIntent().getStringExtra(KEY_UPI_EVENT_OBJECT);
        forUpiApp = getIntent().getBooleanExtra(KEY_FOR_UPI_APP, false);
        // Without the event extra, onCreate ends here and no order is requested.
        if (upiEventObj != null) {
            try {
                JSONObject jobj = new JSONObject(upiEventObj);
                // opt returns null for a missing key, so absent values become "" here; a missing
                // PACKAGE is sent as "0" further down.
                upiAppPkgName = jobj.opt("AppPkgName") != null ? jobj.opt("AppPkgName").toString() : "";
                // Stored encrypted so that startUPIPayment can read the values back and decrypt
                // them.
                new PreferenceStore().savePreference("Mem_Mobile", Constants.getEncryptText(jobj.opt("MOBILENO") != null ? jobj.opt("MOBILENO").toString() : ""));
                new PreferenceStore().savePreference("Mem_Email", Constants.getEncryptText(jobj.opt("EMAILID") != null ? jobj.opt("EMAILID").toString() : ""));
                if (Config.getInstance().isNetworkAvailable()) {
                    if (BaseRazorpay.getAppsWhichSupportUpi(this).size() > 0) {
                        // Unlike opt, get throws JSONException when ADDONPARAM is missing, and the
                        // catch below then closes the activity.
                        String addonparam = jobj.get("ADDONPARAM").toString() != null ? jobj.get("ADDONPARAM").toString() : "";
                        AppState.getInstance().WEB_APPSA_PAYMENT_PARAMS = jobj.opt("ADDONKEY") != null ? jobj.opt("ADDONKEY").toString() : "";
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        // URL id 1383 is built from the package, the add-on parameter and the
                        // gateway name. The same number is the request code, so onReceiveResult
                        // can route the reply.
                        Call<PaymentRequest> callMethod = RetroApiCall.generatePayTMChecksum(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1383
                                , new String[]{String.valueOf(jobj.opt("PACKAGE") != null ? jobj.opt("PACKAGE").toString() : "0"), addonparam, "Razorpay"})));
                        ApiClient.getInstance().enqueueRequest(callMethod, mListener, 1383);
                    } else {
                        clearPayFlag = 1;
                        Toast.makeText(this, getResources().getString(R.string.error_upi), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    clearPayFlag = 1;
                    Toast.makeText(this, getResources().getString(R.string.error_upi), Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (JSONException e) {
                finish();
            }
        }
    }

    /**
     * Sends the Razorpay payment id for server verification; the reply comes back to
     * onReceiveResult under code 1384.
     */
    private void verifyOrder(String pgResponse) {
        Call<StatusResponse> callMethod = RetroApiCall.verifyPayTMChecksum(Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1384, new String[]{pgResponse})));
        ApiClient.getInstance().enqueueRequest(callMethod, UPIWebViewActivity.this, 1384);
    }

    @Override
    public void onReceiveResult(int reqCode, Response result, String loadingText) {
        if (reqCode == 1383) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                PaymentRequest paytmOrderIDParser = ApiClient.getInstance().parseResponse(result, PaymentRequest.class);
                // The page's ClearPayment script runs on the UI thread, whether or not the order
                // succeeded.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.wvUpiPay.loadUrl("javascript:ClearPayment()");
                    }
                });
                // Payment starts only when RESPONSECODE is 1 and ERRCODE is 0. Any other parsed
                // reply shows ERRMESSAGE and leaves the activity open.
                if (paytmOrderIDParser != null && paytmOrderIDParser.RESPONSECODE == 1 && paytmOrderIDParser.ERRCODE == 0) {
                    startUPIPayment(paytmOrderIDParser);
                } else if (paytmOrderIDParser != null) {
                    Toast.makeText(getApplicationContext(), paytmOrderIDParser.ERRMESSAGE, Toast.LENGTH_SHORT).show();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (reqCode == 1384) {
            try {
                StatusResponse verifyParser = ApiClient.getInstance().parseResponse(result, StatusResponse.class);
                // Both branches copy the server MESSAGE into paymentReasonMsg and finish; only the
                // status flag differs.
                if (verifyParser.RESPONSECODE == 1 && verifyParser.ERRCODE == 0) {
                    UPIWebViewActivity.paymentStatusFlag = PAYMENT_SUCCESS;
                    UPIWebViewActivity.paymentReasonMsg = verifyParser.MESSAGE;
                    finish();
                } else {
                    UPIWebViewActivity.paymentStatusFlag = PAYMENT_FAILURE;
                    UPIWebViewActivity.paymentReasonMsg = verifyParser.MESSAGE;
                    finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveError(int reqCode, String loadingText) {
        // Only a failed order request closes the screen. A failed verification request leaves the
        // activity open and the status fields unchanged.
        if (reqCode == 1383) {
            clearPayFlag = 1;
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (razorpay != null) {
            // Activity results are forwarded to Razorpay, which uses them in the intent flow set
            // up in startUPIPayment.
            razorpay.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back press is recorded as a failure with the generic error text and sets clearPayFlag.
        clearPayFlag = 1;
        UPIWebViewActivity.paymentStatusFlag = PAYMENT_FAILURE;
        UPIWebViewActivity.paymentReasonMsg = getResources().getString(R.string.razor_pay_error);
    }

    /**
     * Builds the Razorpay payload from the order reply and the stored contact details, and
     * validates it before submitting. A successful payment goes on to verifyOrder. A payment error
     * sets the failure status and finishes the activity.
     */
    private void startUPIPayment(final PaymentRequest response) {
        PaymentConfig.paymentMode = 1;
        razorpay.setWebView(mBinding.wvUpiPay);
        // The two values come from different preference readers. Each is decrypted here, then
        // passed through getDecryptedPhoneDetails as it is added to the payload.
        String mobile = Constants.getDecryptText((String) new PreferenceStore().getPreference("Mem_Mobile", "9000000000"));
        String email = Constants.getDecryptText((String) PrefsReader.getPref("Mem_Email", "member@mail.example"));
        try {
            final JSONObject data = new JSONObject();
            data.put("amount", response.TXN_AMOUNT);
            data.put("currency", response.CURRENCY);
            data.put("order_id", response.ORDER_ID);
            data.put("email", Config.getInstance().getDecryptedPhoneDetails(email));
            data.put("contact", Config.getInstance().getDecryptedPhoneDetails(mobile));
            data.put("method", "upi");
            // Asks for UPI through the intent flow; upi_app_package_name is added below only when
            // forUpiApp is set.
            data.put("_[flow]", "intent");
            if (forUpiApp) {
                data.put("upi_app_package_name", upiAppPkgName);
            }
            razorpay.validateFields(data, new ValidationListener() {
                @Override
                public void onValidationSuccess() {
                    try {
                        razorpay.submit(data, new PaymentResultListener() {
                            @Override
                            public void onPaymentSuccess(String razorpayPaymentId) {
                                verifyOrder(razorpayPaymentId);
                            }

                            @Override
                            public void onPaymentError(int i, String errorJson) {
                                try {
                                    // Throws if the error payload is not valid JSON
                                    new JSONObject(errorJson);
                                    // When the JSON is well formed, Gson maps it, and
                                    // error.description becomes the reason message.
                                    ErrorResponse entityObj = new Gson().fromJson(errorJson, ErrorResponse.class);
                                    UPIWebViewActivity.paymentStatusFlag = PAYMENT_FAILURE;
                                    UPIWebViewActivity.paymentReasonMsg = entityObj.error.description;
                                    finish();
                                } catch (JSONException e) {
                                    // An error payload that is not JSON falls back to the generic
                                    // error text.
                                    UPIWebViewActivity.paymentStatusFlag = PAYMENT_FAILURE;
                                    UPIWebViewActivity.paymentReasonMsg = getResources().getString(R.string.razor_pay_error);
                                    finish();
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onValidationError(Map<String, String> error) {
                    // A validation failure only shows a toast; the activity stays open and no
                    // status field is set.
                    Toast.makeText(getApplicationContext(), "Validation: " + error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
