/*
 * Shows a payment-failure screen whose text and retry options come from the launching intent's
 * extras. If the error code is 3, 4, 6 or 10, it shows the supplied heading and reason and hides
 * the alternative-payment layouts. Otherwise it shows layouts by payment mode, shows the
 * upper-cased reason in a formatted message, and attaches click handlers to the option views. Each
 * option records a numeric choice in the shared AppState and closes the screen, some after
 * queueing a tracking request that reports back to this activity. The assistance text opens the
 * dialer with the helpline number, and analytics events mark opening, skipping and destruction.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiFactory;

import app.response.StatusResponse;

import com.seldenor.AppState;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.R;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import payment.PaymentConfig;

/**
 * Implements ResultCallback so it can be handed to ApiClient for the tracking call; both callback
 * methods below ignore what they receive.
 */
public class PaymentFailure extends Activity implements View.OnClickListener, ResultCallback {
    private TextView fail_textview,fail_textview1,doorsetp,pay_assist_text,debit_credit;
    private RelativeLayout doorstep_lay,paymode_credit_debit,nri_credit_debit_lay,nri_discover_lay;
    /**
     * Reason holds the upper-cased reason used in the generic message, while Reason1 keeps the
     * reason's original casing for the error-code branch.
     */
    private String Reason = "", Reason1 = "",Paymode = "", Payhead = "",Payecode ="";
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * The callback passed with every enqueued tracking request; it is this activity itself.
     */
    private ResultCallback mListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.seldenor.R.layout.activity_payment_failure);
        ImageView close_activity = findViewById(R.id.close_activity);
        fail_textview = findViewById(com.seldenor.R.id.fail_textview);
        fail_textview1 = findViewById(com.seldenor.R.id.fail_textview1);
        pay_assist_text = findViewById(com.seldenor.R.id.pay_assist_text);
        debit_credit = findViewById(com.seldenor.R.id.debit_credit);
        doorsetp = findViewById(com.seldenor.R.id.doorsetp);
        nri_credit_debit_lay = findViewById(com.seldenor.R.id.nri_credit_debit_lay);
        paymode_credit_debit = findViewById(com.seldenor.R.id.paymode_credit_debit);
        nri_discover_lay = findViewById(com.seldenor.R.id.nri_discover_lay);
        doorstep_lay = findViewById(com.seldenor.R.id.doorstep_lay);

        // The upper-cased copy is what gets substituted into fail_text1 further down.
        Reason = getIntent().getStringExtra("Reason").toUpperCase();
        Paymode = getIntent().getStringExtra("PaymentMode");
        Payhead = getIntent().getStringExtra("Reasonhead");
        Payecode = getIntent().getStringExtra("errorcode");

        // Error codes are compared as strings, and a null code falls through to the payment-mode
        // branch. For example, "6" shows the heading and the raw reason and hides the option
        // layouts. No option listeners are attached in this branch, so only the close button and
        // the assistance text react to taps.
        if(Payecode != null && (Payecode.equals("3") || Payecode.equals("4") || Payecode.equals("6") || Payecode.equals("10"))){
            // Read again from the intent so the reason is shown without the upper-casing applied
            // above.
            Reason1 = getIntent().getStringExtra("Reason");
            paymode_credit_debit.setVisibility(View.GONE);
            nri_credit_debit_lay.setVisibility(View.GONE);
            nri_credit_debit_lay.setVisibility(View.GONE);
            doorstep_lay.setVisibility(View.GONE);
            fail_textview.setText(Payhead);
            fail_textview1.setText(Reason1);
        }
        else{
            // A payment mode not listed here changes no visibility, so the option layouts keep
            // whatever visibility the layout file gives them.
            switch (Paymode){
                case "NETBANKING":
                    debit_credit.setText(getResources().getString(com.seldenor.R.string.credit_debit_txt));
                    paymode_credit_debit.setVisibility(View.VISIBLE);
                    break;
                // The NRI card mode and Discover/Amex share one setup: show both NRI layouts and
                // the assistance text, and hide the domestic card and doorstep options.
                case "NRICREDITDEBIT":
                case "DISCOVERAMEX":
                    nri_credit_debit_lay.setVisibility(View.VISIBLE);
                    paymode_credit_debit.setVisibility(View.GONE);
                    nri_discover_lay.setVisibility(View.VISIBLE);
                    doorstep_lay.setVisibility(View.GONE);
                    pay_assist_text.setVisibility(View.VISIBLE);
                    break;
                case "DEBIT":
                    debit_credit.setText(getResources().getString(com.seldenor.R.string.credit_debit_txt));
                    paymode_credit_debit.setVisibility(View.VISIBLE);
                    break;
                case "CREDIT":
                    debit_credit.setText(getResources().getString(com.seldenor.R.string.credit_debit_txt));
                    paymode_credit_debit.setVisibility(View.VISIBLE);
                    break;
            }
            // The upper-cased reason fills the placeholder in fail_text1, and the result is parsed
            // as HTML by Constants.fromAppHtml before display.
            fail_textview.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.fail_text1, Reason)));
            doorsetp.setOnClickListener(this);
            debit_credit.setOnClickListener(this);
            nri_credit_debit_lay.setOnClickListener(this);
            nri_discover_lay.setOnClickListener(this);
        }

        close_activity.setOnClickListener(this);
        pay_assist_text.setOnClickListener(this);
        // The same PaymentConfig.helplineNumber shown here is the one dialed when this text is
        // tapped.
        pay_assist_text.setText(Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.pay_asiistance, PaymentConfig.helplineNumber)));

        AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Instant-Failure-Popup", "Opened");
    }

    /**
     * Builds a post body and opens WebViewActivity with it. The bmck flag is added only when
     * payments are enabled and the package id is none of the listed ids; it is 9 with
     * astro_checkout set and 8 otherwise. For example, paymentEnabled true, PkgId 100 and
     * astro_checkout false end the body with "&bmck=8", while PkgId 48 adds nothing.
     */
    private void gowappaymetpage(Integer payopt,String gaact) {

        String bmck="";
        int PkgId=PaymentConfig.packageId;
        if(PaymentConfig.paymentEnabled && PkgId!=237 && PkgId!=54 && PkgId!=101 && PkgId!=270 && PkgId!=48 && PkgId!=80 && PkgId!=306 && PkgId!=322 )
            bmck = (AppState.getInstance().astro_checkout)?"&bmck=9":"&bmck=8";

        Intent i = new Intent(getApplicationContext(), WebViewActivity.class);
        i.putExtra("HoroType", 0);
        i.putExtra("setWapheight", 1);
        i.putExtra("HoroUrlData", "https://payments.example/payments/apppayment/mobpaysealpayment.php");
        i.putExtra("WebViewTymlivepe", 1223);
        i.putExtra("PAYMENTPAGETITLETAMIL", true);

        // Fields are joined as key=value pairs separated by "&". The member ID is sent both as is
        // and through ApiUrlBuilder.encrypt, and payopt and gaact come straight from the caller.
        String postdata = "ID=" + AppState.getInstance().getMemberMatriID() +
                "&TOKENID=" + AppState.getInstance().getMemberTokenID() +
                "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) +
                "&OUTPUTTYPE=2" +
                "&APPTYPE=" + Constants.APPTYPE +
                "&CN=" + PaymentConfig.countryCode +
                "&PKGID=" + PaymentConfig.packageId + "&PAYOPT=" + payopt +
                "&gaact=" + gaact +
                "&gasrc=MOBUPMODE" +
                "&APPVERSION=" + Constants.APPVERSION + bmck;

        // The finished body reaches WebViewActivity only through the PAY_POST_DATA extra.
        i.putExtra("PAY_POST_DATA", postdata);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Each option writes a distinct value to AppState.faliure_click_type before closing:
        // debit_credit 1, nri_credit_debit_lay 3, nri_discover_lay 4 and doorsetp 5. The close
        // button instead sets gamooga_check.
        switch (v.getId()) {
            case R.id.close_activity:
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Instant-Failure-Popup", "Skip");
                AppState.getInstance().gamooga_check = true;
                finish();
                break;
            case com.seldenor.R.id.doorsetp:
                AppState.getInstance().faliure_click_type = 5;
                finish();
                break;
            case com.seldenor.R.id.nri_credit_debit_lay:
                // The tracking request and click type happen only with network available. The key
                // is the member id appended with a "~" separator, followed by APPVERSIONCODE. The
                // request id 1219 is passed both to buildUrl and to enqueueRequest.
                if (Config.getInstance().isNetworkAvailable()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("urlConstant", "subscriptions");
                    bundle.putString("Page_type", "3");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> payment_track = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3",""})));
                    // Queued asynchronously with mListener, so the response arrives later in
                    // onReceiveResult or onReceiveError.
                    ApiClient.getInstance().enqueueRequest(payment_track, mListener, 1219);
                    AppState.getInstance().faliure_click_type = 3;
                    finish();
                    // finish() only schedules closing and does not return from the method, so this
                    // analytics event is still sent.
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.nriScreenName, "Payment-Option-CreditCard/DebitCard");
                }
                // Reached offline too, so without network the screen closes with no tracking
                // request and no click type recorded.
                finish();
                break;
            case com.seldenor.R.id.nri_discover_lay:
                if (Config.getInstance().isNetworkAvailable()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("urlConstant", "subscriptions");
                    bundle.putString("Page_type", "3");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> payment_track = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3",""})));
                    ApiClient.getInstance().enqueueRequest(payment_track, mListener, 1219);
                    AppState.getInstance().faliure_click_type = 4;
                    finish();
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.nriScreenName, "Payment-Option-Discover/Amex");
                }
                finish();
                break;
            case com.seldenor.R.id.debit_credit:
                if (Config.getInstance().isNetworkAvailable()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("urlConstant", "subscriptions");
                    bundle.putString("Page_type", "3");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> payment_track = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3",""})));
                    ApiClient.getInstance().enqueueRequest(payment_track, mListener, 1219);
                    AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Instant-Failure-Popup", "DebitCard_Credit_Card");
                    AppState.getInstance().faliure_click_type = 1;
                    finish();
                }
                finish();
                break;
            case com.seldenor.R.id.pay_assist_text:
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call. A
                    // failure such as no app handling the intent is caught and logged.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.helplineNumber));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
        }
    }

    @Override
    public void onReceiveResult(int mResponseCode, Response mResult, String mResultData) {
    }

    @Override
    public void onReceiveError(int mResponseCode, String mErrorResponse) {
        // Response Error
    }

    @Override
    public void onDestroy() {
        // Sent on every destroy, whichever path closed the screen.
        AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Instant-Failure-Popup", "Skip");
        super.onDestroy();
    }

}
