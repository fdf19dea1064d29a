/*
 * Stand-in for com.razorpay.Razorpay (Razorpay Custom UI SDK, com.razorpay:customui), which no registry here serves.
 * A payment stand-in: it takes no payment and sends nothing. validateFields accepts the fields, and submit always
 * answers unpaid through PaymentResultListener.onPaymentError (served by com.razorpay:checkout), with an error body
 * in the gateway's {"error":{"code":..,"description":..}} form. Answers come on the main thread, after the call.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class Razorpay extends BaseRazorpay {

    /** The error code passed to onPaymentError: no payment was made. */
    private static final int PAYMENT_NOT_MADE = 0;

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }

    /** The WebView the SDK would show the payment pages in; the stand-in shows none. */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void validateFields(JSONObject payload, final ValidationListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onValidationSuccess();
            }
        });
    }

    public void submit(JSONObject payload, final PaymentResultListener listener) {
        final String errorBody = errorBody();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPaymentError(PAYMENT_NOT_MADE, errorBody);
            }
        });
    }

    /** Results of the UPI app or bank pages the SDK would have opened; the stand-in opens none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String errorBody() {
        try {
            JSONObject error = new JSONObject();
            error.put("code", "PAYMENT_NOT_AVAILABLE");
            error.put("description", "Payments are not available in this build.");
            return new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
