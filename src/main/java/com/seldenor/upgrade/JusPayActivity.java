/*
 * Hosts a Juspay browser fragment that loads a payment page and turns its outcome into app
 * navigation. onCreate builds the fragment from the intent's URL and post data. Once the fragment
 * reports its WebView ready, initWebView enables JavaScript, attaches four bridge objects and
 * installs JusPayWebView as the client. The outcome arrives either as a finished page titled
 * "Juspay Payment Response", whose URL handlePaymentResponse inspects, or as a JSON string that
 * page script passes to a bridge method. Each path may set flags in AppState or PreferenceStore,
 * open a success or failure screen, and finish the activity.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.response.StatusResponse;

import com.seldenor.AppState;
import com.seldenor.MatriIdSuffixBuilder;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.search.SearchResultFragment;

import androidx.core.content.ContextCompat;

import in.juspay.godel.analytics.GodelTracker;
import in.juspay.godel.browser.JuspayWebViewClient;
import in.juspay.godel.ui.JuspayBrowserFragment;
import in.juspay.godel.ui.JuspayWebView;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import payment.PaymentConfig;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultCallback so it can act as the listener for the payment-tracking requests sent
 * on back and up; both callback methods are empty, so those results are ignored.
 */
public class JusPayActivity extends BaseActivity implements ResultCallback{

    /**
     * Set in onCreate and cleared in onDestroy; the back and up handlers check it for null before
     * delegating to it.
     */
    private JuspayBrowserFragment browserFragment;
    private ResultCallback mListener = this;
    private static final String TAG = "JusPayActivity";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Runs from webviewReady rather than onCreate, because the fragment's WebView does not exist
     * until then. Each addJavascriptInterface name becomes a global object in page script, so the
     * page reports through calls such as RegionalPaymentResponse.pgResponse(json) or
     * AddonResponse.adResponse(json). Renaming any of these strings breaks the page's calls.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView(JuspayWebView juspayWebView, JuspayBrowserFragment jfragment) {
        WebSettings settings = juspayWebView.getSettings();
        JusPayWebView client = null;
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // The client is built with the fragment and calls super in onPageFinished, so the Juspay
        // client behaviour is kept and only extended.
        client = new JusPayWebView(juspayWebView, jfragment);
        juspayWebView.addJavascriptInterface(new ApppaymentResponse(), "RegionalPaymentResponse");
        juspayWebView.addJavascriptInterface(new JsPayUInterface(), "PayuResponse");
        juspayWebView.addJavascriptInterface(new JsPayPalInterface(), "PapalResponse");
        juspayWebView.addJavascriptInterface(new RewardpayResponse(), "AddonResponse");
        juspayWebView.setWebViewClient(client);
    }

    /**
     * Matches substrings anywhere in the URL, and "success" is checked first, so a URL containing
     * both words counts as success. Any URL with neither word is handled like "failure": a toast,
     * finish, and a chat opened five seconds later.
     */
    private void handlePaymentResponse(String url) {
        if(url.contains("success")){
            // Sets a per-member flag whose key is built by MatriIdSuffixBuilder from
            // "paidwelcomebanner".
            new PreferenceStore().putBoolean(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "paidwelcomebanner"), Boolean.TRUE);
            Intent paysuc  = new Intent(getApplicationContext(), PaymentSuccess.class);
            // Unlike the other two branches, success does not finish this activity here.
            startActivity(paysuc);
        } else if(url.contains("failure")){
            Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
            // The delayed task uses the application context, so it can still open the chat after
            // finish() has closed this activity; gamoogaSendMsg is reset only after the chat call.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                    AppState.getInstance().gamoogaSendMsg = false;
                }
            }, 5000);
            finish();
        } else {
            Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                    AppState.getInstance().gamoogaSendMsg = false;
                }
            }, 5000);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juspay);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // Replace the system up icon in the action bar.
        int upId = Resources.getSystem().getIdentifier("up", "id", "android");
        // getIdentifier returns 0 when the platform has no such id, and findViewById can still
        // return null if the layout lacks that view, so both guards are needed before the drawable
        // is replaced.
        if (upId > 0) {
            ImageView up = (ImageView) findViewById(upId);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.left));
            }
        }
        setToolbarTitle(getString(R.string.title_activity_splash_secondary));
        // If either extra is missing, null goes into the fragment arguments as the url or
        // postData.
        String data = getIntent().getStringExtra("PaymentUrlData");
        String postData = getIntent().getStringExtra("PAY_POST_DATA");
        /**
         * Calling the openJuspayConnection for pre-setting the browser for juspay
         * */
        JuspayBrowserFragment.openJuspayConnection(getApplicationContext());

        // The fragment reads merchantId, clientId, url and postData from the argument bundle set
        // just below.
        browserFragment = new JuspayBrowserFragment();

        Bundle bundle = new Bundle();
        bundle.putString("merchantId", "YOUR_MERCHANT_ID");
        bundle.putString("clientId", "YOUR_CLIENT_ID");
        bundle.putString("url", data);
        bundle.putString("postData", postData);
        browserFragment.setArguments(bundle);
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction fragmentTxn = fmgr.beginTransaction();
        fragmentTxn.replace(R.id.paycontainer, browserFragment, null);
        // commit() only schedules the transaction, so the fragment's WebView is not ready yet;
        // that is why the WebView setup waits for the callback registered next.
        fragmentTxn.commit();
        /**
         * The webview is customised once the fragment reports it as ready.
         */
        JuspayBrowserFragment.JuspayWebviewCallback juspayWebviewCallback = new JuspayBrowserFragment.JuspayWebviewCallback() {
            @Override
            public void webviewReady() {
                JuspayWebView wv = browserFragment.getWebView();
                initWebView(wv, browserFragment);
            }
        };
        browserFragment.setupJuspayWebviewCallbackInterface(juspayWebviewCallback);
        // JusPayActivity.this is needed because the call sits inside an anonymous class; a
        // transaction cancelled through this callback closes the activity.
        JuspayBrowserFragment.JuspayBackButtonCallback backButtonCallback = new JuspayBrowserFragment.JuspayBackButtonCallback() {
            @Override
            public void transactionCancelled(JSONObject jsonObjectWrapper) {
                JusPayActivity.this.finish();
            }
        };
        browserFragment.setupJuspayBackButtonCallbackInterface(backButtonCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference makes the null checks in the back and up handlers take their
        // fallback path.
        browserFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // The request key is the member id followed by "~" and the app version code. The URL map
        // comes from builder id 1219 with "4","2"; the up button sends "4","1", and that is the
        // only difference between the two requests.
        Call<StatusResponse> call = SearchResultFragment.RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"4" , "2"})));
        ApiClient.getInstance().enqueueRequest(call,mListener,1219);
        // While the fragment exists, super.onBackPressed is not called, and the Juspay handler
        // decides what back does.
        if (browserFragment != null) {
            browserFragment.juspayBackPressedHandler(true);
        } else
            super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // This request is sent for every menu item, not only home, before the switch runs.
        Call<StatusResponse> call = SearchResultFragment.RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"4" , "1"})));
        ApiClient.getInstance().enqueueRequest(call,mListener,1219);
        switch (item.getItemId()) {
            case android.R.id.home:
                if (browserFragment != null) {
                    browserFragment.juspayBackPressedHandler(true);
                }
                break;
            default:
                break;
        }
        // The superclass result is returned even when home was handled above.
        return super.onOptionsItemSelected(item);

    }

    public class JusPayWebView extends JuspayWebViewClient {

        public JusPayWebView(WebView webview, JuspayBrowserFragment jfm) {
            super(webview, jfm);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title must equal the string exactly, so other pages pass through untouched. For
            // example, a page with that title at ".../failure" shows the failure toast and
            // finishes.
            if (view.getTitle() != null && view.getTitle().equals("Juspay Payment Response")) {
                handlePaymentResponse(url);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Proceed only when no primary error is reported.
            if (error.getPrimaryError() == -1) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    }

    /**
     * Exposed to page script as RegionalPaymentResponse; expects a JSON object with TxStatus,
     * Reason, TransactionId and PaymentMode.
     */
    public class ApppaymentResponse {
        @JavascriptInterface
        public void pgResponse(String response) {
            // Fields default to "" and are read in order, so a missing key throws, and the later
            // fields stay empty. For example, {"TxStatus":"Success"} stops at Reason, leaving
            // TxnId "", so the success screen opens with no tracking call.
            String status = "", reason = "", TxnId = "", paymode = "";
            try {
                JSONObject json = new JSONObject(response);
                status = json.get("TxStatus").toString();
                reason = json.get("Reason").toString();
                TxnId = json.get("TransactionId").toString();
                paymode = json.get("PaymentMode").toString();
            } catch (JSONException jsone){
                exe_track.TrackLog(jsone);
            } catch (NullPointerException jsone) {
                exe_track.TrackLog(jsone);
            }
            // The comparison is case-sensitive. "Success" and "TUMUpselling" count as success; any
            // other status, including "", opens no screen.
            if (status.equals("Success") || status.equals("TUMUpselling")) {
                if(TxnId!=null && !TxnId.equalsIgnoreCase("")){
                    GodelTracker.getInstance().trackPaymentStatus(TxnId, "SUCCESS");
                }
                new PreferenceStore().putBoolean(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "paidwelcomebanner"), Boolean.TRUE);
                Intent paysuc = new Intent(getApplicationContext(), PaymentSuccess.class);
                startActivity(paysuc);
            } else if (status.equals("Failure")) {
                if(TxnId!=null && !TxnId.equalsIgnoreCase("")){
                    GodelTracker.getInstance().trackPaymentStatus(TxnId, "FAILURE");
                }
                // The failure screen receives the reason and payment mode parsed above.
                Intent pfail  = new Intent(getApplicationContext(), PaymentFailure.class);
                AppState.getInstance().Failure_gamooga = true;
                pfail.putExtra("Reason", reason);
                pfail.putExtra("PaymentMode", paymode);
                startActivity(pfail);
            }
            // Runs for every status, including unmatched or unparsed ones.
            finish();
        }
    }


    @Override
    public void onReceiveResult(int urlIdentifier, Response response, String jsonResponse) {
    }

    @Override
    public void onReceiveError(int urlIdentifier, String errorMessage) {
    }

    /**
     * Exposed to page script as AddonResponse. The has() checks leave a missing or empty key as ""
     * instead of throwing.
     */
    public class RewardpayResponse {
        @JavascriptInterface
        public void adResponse(String response){
            try {
                JSONObject json = new JSONObject(response);
                String status = "", txnid = "";
                if(json.has("TxStatus") && !json.get("TxStatus").toString().equals("")){
                    status = json.get("TxStatus").toString();
                }
                if(json.has("TransactionId") && !json.get("TransactionId").toString().equals("")){
                    txnid = json.get("TransactionId").toString();
                }
                // Both the uppercase and the capitalised spellings are accepted here, unlike the
                // other bridges.
                if (status.equals("SUCCESS") || status.equals("Success")){
                    if(txnid!=null && !txnid.equalsIgnoreCase("")){
                        GodelTracker.getInstance().trackPaymentStatus(txnid, "SUCCESS");
                    }
                    new PreferenceStore().putBoolean(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", Boolean.TRUE);
                    Intent paysuc;
                    // With a nonzero rewardsMode, only Rewards_Txn_Status is set and no success
                    // screen opens; the activity finishes either way.
                    if(PaymentConfig.rewardsMode!=0) {
                        AppState.getInstance().Rewards_Txn_Status = true;
                    } else {
                        paysuc = new Intent(getApplicationContext(), PaymentSuccess.class);
                        startActivity(paysuc);
                    }
                    finish();
                } else if(status.equals("FAILURE") || status.equals("Failure")){
                    if(txnid!=null && !txnid.equalsIgnoreCase("")){
                        GodelTracker.getInstance().trackPaymentStatus(txnid, "FAILURE");
                    }
                    AppState.getInstance().Failure_gamooga = true;
                    finish();
                }
            } catch (JSONException jsone){
                exe_track.TrackLog(jsone);
            } catch (NullPointerException jsone) {
                exe_track.TrackLog(jsone);
            }
        }
    }
    /**
     * Exposed to page script as PapalResponse; it reads "Result" rather than "TxStatus".
     */
    public class JsPayPalInterface {
        @JavascriptInterface
        public void pgResponse(String response) {
            String Result = "";
            String TxnId = "";
            try {
                JSONObject json = new JSONObject(response);
                Result = json.get("Result").toString();
                TxnId = json.get("TransactionId").toString();
            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException npe) {
                exe_track.TrackLog(npe);
            }
            // Only an exact "FAILURE" is acted on; every other result leaves the activity open.
            // Here the chat opens at once, not after a delay as in handlePaymentResponse.
            if (Result.equals("FAILURE")) {
                if(TxnId!=null && !TxnId.equalsIgnoreCase("")){
                    GodelTracker.getInstance().trackPaymentStatus(TxnId, "FAILURE");
                }
                Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                AppState.getInstance().gamoogaSendMsg = false;
                finish();
            }
        }
    }

    /**
     * Exposed to page script as PayuResponse.
     */
    public class JsPayUInterface {
        @JavascriptInterface
        public void pgResponse(String response) {
            String Result = "";
            String TxnId = "";
            try {
                JSONObject json = new JSONObject(response);
                Result = json.get("TxStatus").toString();
                TxnId = json.get("TransactionId").toString();
            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException npe) {
                exe_track.TrackLog(npe);
            }
            // Matches only the uppercase "FAILURE". Instead of opening a chat, it sets
            // Failure_gamooga and then finishes.
            if (Result.equals("FAILURE")) {
                if(TxnId!=null && !TxnId.equalsIgnoreCase("")){
                    GodelTracker.getInstance().trackPaymentStatus(TxnId, "FAILURE");
                }
                Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                AppState.getInstance().Failure_gamooga = true;
                finish();
            }
        }
    }
}
