/*
 * Shows a promotional payment page in a WebView and turns what the page reports back into payment
 * screens or a closed screen. onCreate takes the page URL from intent extras, appends query
 * parameters chosen by the "fromPage" extra, and registers five JavaScript bridge objects. Through
 * these bridges the page can close the screen, start payment from package JSON, reopen this
 * activity on an add-on URL, or have a membership request sent. Network results come back through
 * onReceiveResult, keyed by action ID, and fill the shared AppState and PaymentConfig state before
 * PaymentOptions is opened. Every path that closes the screen first moves
 * WebAppsFragment.InterMediatePageStatus from 1 to 2.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import com.seldenor.AppState;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.webapps.WebAppsFragment;

import app.response.StatusResponse;
import app.response.MembershipDetailsResponse;
import app.response.PackagesResponse;

import api.ApiFactory;

import base.AppCompatBaseActivity;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import payment.PaymentConfig;

import prefs.PreferenceStore;

public class PaymentPromoIntermediatePage extends AppCompatBaseActivity implements View.OnClickListener, ResultCallback {
    /**
     * One Retrofit service instance, shared by the payment-tracking, package-details and
     * membership requests.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call, so each response returns to this activity's
     * onReceiveResult or onReceiveError, tagged with the action ID given at enqueue time.
     */
    private ResultCallback mListener = this;
    /**
     * Set by onAddonStatusClick from the page's JSON and read later by subscribeMemberShip once
     * the 1259 response arrives, so the bridge call must come before that response.
     */
    private int pckid, pckrate;
    private String pckname, pckgdiscountrate;
    private WebView mWebView;
    private ImageView close;
    /**
     * fromPage selects the URL parameters, the colors and the analytics labels; many methods call
     * it without a null check, so the intent must supply it.
     */
    private String webViewUrl, fromPage;
    /**
     * Launch count read from preferences (default 0); it is appended to the URL only when fromPage
     * is "intermediate".
     */
    private int loginCount;
    /**
     * Static so the WebViewClient and onDestroy can reach it; its owner activity is recorded so
     * that only the instance that created it clears it.
     */
    public static ProgressDialog mDialog;

    /**
     * Takes the text after the first color marker and prefixes "#", so "...&EPRVPBGcolor=1A2B3C"
     * gives "#1A2B3C". The marker is "EPRVPBGcolor=" for EPR and Dashboard and "SegmentVPBGcolor="
     * for all other pages. Any text after the value stays in the result. A null or empty URL, or
     * one with no marker, returns "".
     */
    private String getBGColor(String segURL) {
        String hexCode = "";
        if (segURL != null && !segURL.equals("")) {
            String[] hexCodeArr;
            if (fromPage.equalsIgnoreCase("intermediateEPR") || fromPage.equalsIgnoreCase("Dashboard")) {
                hexCodeArr = segURL.split("EPRVPBGcolor=");
            } else {
                hexCodeArr = segURL.split("SegmentVPBGcolor=");
            }
            if (hexCodeArr.length > 1) {
                hexCode = "#" + hexCodeArr[1];
            }
        }
        return hexCode;
    }

    /**
     * Reads "PackageId" from the page's JSON string, sets the country code and package ID in
     * PaymentConfig, and opens PaymentOptions with the cached package details; this screen stays
     * open behind it.
     */
    private void makePayment(String PackageDet) {
        try {
            String pckdetnew = PackageDet;

            JSONObject jsonobjWrapper = new JSONObject(pckdetnew);
            // A missing key throws JSONException, which is caught below, so nothing opens; a
            // PackageId that is not an integer fails at parseInt instead, which this catch does
            // not cover.
            String SegmentpckgId = jsonobjWrapper.get("PackageId").toString();

            if (SegmentpckgId != null && !SegmentpckgId.equalsIgnoreCase("")) {
                // Falls back to "IN" when the member's country code is null or empty; the same
                // rule is repeated in subscribeMemberShip and in onnriPromotionClick.
                if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
                    PaymentConfig.countryCode = AppState.getInstance().CN;
                } else {
                    PaymentConfig.countryCode = "IN";
                }

                PaymentConfig.packageId = Integer.parseInt(SegmentpckgId);

                Intent mIntent = new Intent(getApplicationContext(), PaymentOptions.class);
                // The FROM_SEGMENT flag is added only for the "intermediate" and "viewprofile"
                // entry points; EPR and Dashboard payments are opened without it.
                if (fromPage.equalsIgnoreCase("intermediate") || fromPage.equalsIgnoreCase("viewprofile")) {
                    mIntent.putExtra("FROM_SEGMENT", true);
                }
                Bundle mBundle = new Bundle();
                // Holds whatever the delayed 1111 request has cached so far, which is still null
                // if the page triggers payment before that response arrives.
                mBundle.putString("APIResults", AppState.getInstance().mobPaymentPKGDetails);
                mIntent.putExtra("upgrade_payment_plan", mBundle);
                startActivity(mIntent);
                if (fromPage.equalsIgnoreCase("intermediate")) {
                     AnalyticsManager.sendEvent("UpgradePromoBanner", "LoginInterSegZero-one", "Clicked");
                } else if (fromPage.equalsIgnoreCase("viewprofile")) {
                     AnalyticsManager.sendEvent("UpgradePromoBanner", "VP-SegZero-one", "Clicked");
                }
            }
        } catch (JSONException mException) {
            mException.printStackTrace();
        }
    }

    /**
     * ORs the bits into the window's layout flags when on is true and clears them otherwise: with
     * flags 0x5 and bits 0x4, on leaves 0x5 and off gives 0x1. Any exception is swallowed.
     */
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);

        } catch (Exception e) {
        }
    }

    /**
     * Colors the status bar with the given hex color; the WebView background gets the same color
     * only for EPR and Dashboard. An empty or malformed color makes parseColor throw after the
     * flags are already changed, and the catch then leaves the bar color as it was.
     */
    private void statusbartransparent(String InputEnterPageBGColor) {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.parseColor(InputEnterPageBGColor));
            if (fromPage.equalsIgnoreCase("intermediateEPR") || fromPage.equalsIgnoreCase("Dashboard")) {
                mWebView.setBackgroundColor(Color.parseColor(InputEnterPageBGColor));
            }
            // Only exact white (any case) switches to dark status-bar icons. setSystemUiVisibility
            // replaces every other visibility flag with this one.
            if (InputEnterPageBGColor.equalsIgnoreCase("#FFFFFF")) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
        }
    }



    /**
     * Runs only for the 1259 membership response, and combines that response with the package
     * fields the add-on bridge stored earlier. It records the package, sends a tracking request,
     * copies country, currency, helpline and gateway/card status flags into PaymentConfig, then
     * opens PaymentOptions and closes this screen. A null nested object in the response throws;
     * onReceiveResult catches it and reports it, by which time the tracking call has gone out and
     * some PaymentConfig fields are already set.
     */
    private void subscribeMemberShip(MembershipDetailsResponse result) {
        PreferenceStore mPref = new PreferenceStore();
        mPref.put("UpgradePackageIDForPay", pckid);
        Bundle requestList = new Bundle();
        requestList.putString("urlConstant", "subscriptions");

        PaymentConfig.packageId = pckid;
        String ServiceId = "";
        // Maps package ID to service ID: 101 sends 82, 54 sends 81 and 270 sends 99; any other
        // package sends an empty service ID.
        if (pckid == 101) {
            ServiceId = "82";
        } else if (pckid == 54) {
            ServiceId = "81";
        } else if (pckid == 270) {
            ServiceId = "99";
        }

        StringBuilder authBuilder = new StringBuilder();
        // Auth string is the member-ID prefix written by appendMemberId with "~", followed by the
        // app version code.
        RequestUrlHelper.appendMemberId(authBuilder, "~");
        Call<StatusResponse> call = RetroApiCall.paymenttrack(authBuilder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "", ServiceId})));

        // Sent as action 1219; onReceiveResult has no branch for 1219, so the response is not
        // read.
        ApiClient.getInstance().enqueueRequest(call, mListener, 1219);

        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode = "IN";
        }
        PaymentConfig.packageCurrency = result.ADDONPKGINFO.PKGCURRENCY;
        PaymentConfig.razorpayUpi = result.RAZORPAYUPI;

        String helpline = result.PAYMENTHELPLINE.PHONENO1;
        // A null PHONENO1 keeps whatever helpline number PaymentConfig already holds; PHONENO2 is
        // not tried here, unlike in the 1111 handler.
        if (helpline != null) {
            PaymentConfig.helplineNumber = helpline;
        }

        AppState.getInstance().removal_flag = result.REMOVALFLAG;
        PaymentConfig.citrusGatewayStatus = result.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;

        // Mobile number and email are stored encrypted and only when present, so a null value
        // leaves the earlier stored value in place.
        if (result.MOBILENO != null)
            new PreferenceStore().put("Mem_Mobile", Constants.getEncryptText((result.MOBILENO)));
        if (result.EMAILID != null)
            new PreferenceStore().put("Mem_Email", Constants.getEncryptText(result.EMAILID));

        MembershipDetailsResponse.AddonPackageInfo.CitrusPayStatus CITRUSPAY = result.ADDONPKGINFO.CITRUSPAY;

        PaymentConfig.citrusDebitCardStatus = CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        PaymentConfig.citrusCreditCardStatus = CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        PaymentConfig.citrusNetBankingStatus = CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

        MembershipDetailsResponse.AddonPackageInfo.CitrusPayStatus.CreditCardStatusInfo CITRUSPAYCREDITCARDLIST = CITRUSPAY.CITRUSPAYCREDITCARDLIST;

        PaymentConfig.creditMasterCardStatus = CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.creditVisaCardStatus = CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
        PaymentConfig.creditMasteroCardStatus = CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.creditAmexCardStatus = CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.creditDiscoverCardStatus = CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;

        MembershipDetailsResponse.AddonPackageInfo.CitrusPayStatus.DebitCardStatusInfo CITRUSPAYDEBITCARDLIST = CITRUSPAY.CITRUSPAYDEBITCARDLIST;

        PaymentConfig.debitMasterCardStatus = CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.debitVisaCardStatus = CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
        PaymentConfig.debitMasteroCardStatus = CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.debitAmexCardStatus = CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.debitDiscoverCardStatus = CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

        PaymentConfig.juspayCreditCardStatus = CITRUSPAY.JUSPAYCREDITCARDSTATUS;
        PaymentConfig.juspayDebitCardStatus = CITRUSPAY.JUSPAYDEBITCARDSTATUS;

        // Price and ID go as ints, while the discounted rate goes as the string received from the
        // page.
        Intent pKGDet = new Intent(getApplicationContext(), PaymentOptions.class);

        pKGDet.putExtra("PCKGNAME", pckname);
        pKGDet.putExtra("PCKGCURRENCY", result.ADDONPKGINFO.PKGCURRENCY);
        pKGDet.putExtra("PCKGPRICE", pckrate);
        pKGDet.putExtra("PCKGPRICEVALUE", pckgdiscountrate);
        pKGDet.putExtra("PKGID", pckid);

        startActivity(pKGDet);
        // Flag changes, then finish; the same pair appears at every exit point.
        if (WebAppsFragment.InterMediatePageStatus == 1) {
            WebAppsFragment.InterMediatePageStatus = 2;
        }
        PaymentPromoIntermediatePage.this.finish();

    }

    @Override
    public void onClick(View view) {
        // The close button is shown only when fromPage is "viewprofile", so on other pages the
        // screen is closed by back, home or the page.
        if (view.getId() == R.id.close) {
            if (WebAppsFragment.InterMediatePageStatus == 1) {
                WebAppsFragment.InterMediatePageStatus = 2;
            }
            this.finish();
        }
    }

    /**
     * Builds the page URL and loads it, and starts a package-details fetch if none is cached.
     * Order matters: the dialog is shown before loading, and onPageFinished or onDestroy dismisses
     * it.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(PaymentPromoIntermediatePage.this);
        setContentView(R.layout.viewprofileswipepromo);

        mWebView = (WebView) findViewById(R.id.segment_webView);
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);

        loginCount = (int) new PreferenceStore().get("PREF_TOTAL_LAUNCH_COUNT", 0);

        mDialog = new ProgressDialog(this);
        mDialog.setOwnerActivity(this);
        mDialog.setMessage(getString(R.string.load_pls_w));
        mDialog.show();

        // Later extras override earlier ones. SegmentWebUrl is the base, EPRpatmentUrl replaces it
        // only for EPR or Dashboard, and ADDONURL replaces both.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("fromPage") != null) {
                fromPage = getIntent().getStringExtra("fromPage");
            }
            if (getIntent().getStringExtra("SegmentWebUrl") != null) {
                webViewUrl = getIntent().getStringExtra("SegmentWebUrl");
            }
            if (getIntent().getStringExtra("EPRpatmentUrl") != null) {
                // fromPage is dereferenced here, so a null fromPage together with an EPR URL
                // throws before the page is set up.
                if (fromPage.equalsIgnoreCase("intermediateEPR") || fromPage.equalsIgnoreCase("Dashboard")) {
                    webViewUrl = getIntent().getStringExtra("EPRpatmentUrl");
                    PreferenceStore mPref = new PreferenceStore();
                    // The first time an EPR or Dashboard page is served, EPRPAYMENTVIEWED is set
                    // to true in preferences and an analytics event is logged.
                    mPref.put("EPRPAYMENTVIEWED", true);
                     AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "EPR-Promotion", "EPR-PromotionPopupServed");
                }
            }
            if (getIntent().getStringExtra("ADDONURL") != null) {
                webViewUrl = getIntent().getStringExtra("ADDONURL");
            }
        }

        String countryId = "";
        // An offer value is read from preferences with "" as the default, so the parameter is
        // appended even when no offer is stored.
        String offervalue = (String) PrefsReader.getPref("Segment_OFFERVALUE", "");
        // viewprofile shows the close button and uses the URL's color; EPR and Dashboard use the
        // URL's color without the button; every other page uses white.
        if (fromPage.equalsIgnoreCase("viewprofile")) {
            close.setVisibility(View.VISIBLE);
            statusbartransparent(getBGColor(webViewUrl));
        } else {
            close.setVisibility(View.GONE);
            if (fromPage.equalsIgnoreCase("intermediateEPR") || fromPage.equalsIgnoreCase("Dashboard")) {
                statusbartransparent(getBGColor(webViewUrl));
            } else {
                statusbartransparent("#FFFFFF");
            }
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        // disable zoom controllers
        mWebView.getSettings().setDisplayZoomControls(false);

        // The second argument is the name the page's JavaScript uses; the EPR bridge is exposed as
        // "EPRPaymentResponseCls", not by its class name.
        mWebView.addJavascriptInterface(new PackagedetResponse(), "PackagedetResponse");
        mWebView.addJavascriptInterface(new SegmentpageResponse(), "SegmentpageResponse");
        mWebView.addJavascriptInterface(new EPRPaymentResponse(), "EPRPaymentResponseCls");
        mWebView.addJavascriptInterface(new onnriPromotionClick(), "onnriPromotionClick");
        mWebView.addJavascriptInterface(new onAddonStatusClick(), "onAddonStatusClick");
        mWebView.setWebViewClient(new MyWebViewClient(PaymentPromoIntermediatePage.this, mWebView, this) {

            public void onPageFinished(WebView view, String Url) {
                super.onPageFinished(view, Url);
                // Dismisses both the client's own dialog and this activity's static mDialog.
                if (mWebView != null) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();

                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                }
            }

            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Any load error closes the screen rather than showing an error page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (WebAppsFragment.InterMediatePageStatus == 1) {
                    WebAppsFragment.InterMediatePageStatus = 2;
                }
                PaymentPromoIntermediatePage.this.finish();
            }

            // Links whose host matches the starting URL's host stay in the WebView. A null or
            // different host is handed to an external ACTION_VIEW app; with no app to handle it,
            // the link is silently dropped. Appending parameters earlier leaves the host
            // unchanged.
            public boolean shouldOverrideUrlLoading(WebView view, String webUrl) {
                String host = Uri.parse(webUrl).getHost();
                if (host == null || !host.equalsIgnoreCase(Uri.parse(webViewUrl).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
                view.loadUrl(webUrl);
                return false;
            }
        });
        // When the country code is null, the IPCNTRY parameter is sent empty.
        if (AppState.getInstance().CN != null) {
            countryId = AppState.getInstance().CN;
        }
        // The two EPR sources differ only in EPRPAGEVAL: 1 for intermediateEPR and 2 for
        // Dashboard. Every branch joins with "&", never "?", so the incoming URL must already
        // carry a query string.
        if (fromPage.equalsIgnoreCase("intermediateEPR")) {
            webViewUrl = webViewUrl + "&OFFERVALUE=" + offervalue + "&EPRPAYMENTURL=1&EPRPAGEVAL=1&IPCNTRY=" + countryId + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
        } else if (fromPage.equalsIgnoreCase("Dashboard")) {
            webViewUrl = webViewUrl + "&OFFERVALUE=" + offervalue + "&EPRPAYMENTURL=1&EPRPAGEVAL=2&IPCNTRY=" + countryId + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
        } else if (fromPage.equalsIgnoreCase("intermediateAddOn")) {
            webViewUrl = webViewUrl + "&ID=" + AppState.getInstance().getMemberMatriID() + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&APPVERSION=" + Double.toString(Constants.APPVERSION) + "&OUTPUTTYPE=2"
                    + "&APPTYPE=" + Integer.toString(Constants.APPTYPE) + "&TOKENID=" + AppState.getInstance().getMemberTokenID() + "&APPVERSIONCODE=" + Integer.toString(Constants.APPVERSIONCODE) + "&DEVICEDET" + AppState.getInstance().DeviceDetail;
        } else {
            // "intermediate", "viewprofile" and any other page take this branch; "intermediate"
            // then gets ID and logincount added below.
            webViewUrl = webViewUrl + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&TOKENID=" + AppState.getInstance().getMemberTokenID() + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&OFFERVALUE=" + offervalue + "&ENTRYTYPE=" + AppState.getInstance().getMemberType();
        }

        if (fromPage.equalsIgnoreCase("intermediate")) {
            webViewUrl = webViewUrl + "&ID=" + AppState.getInstance().getMemberMatriID() + "&logincount=" + loginCount;
        }

        mWebView.loadUrl(webViewUrl);

        // Fetches package details 100 ms later on this thread's looper, but only if none are
        // cached; the result returns as action 1111 and fills the cache that makePayment reads.
        if (AppState.getInstance().mobPaymentPKGDetails == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApiLogHelper.put("urlConstant", "payments");
                    BmApiInterface mBmAPi = RetroApiCall;
                    StringBuilder authBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(authBuilder, "~");
                    Call<PackagesResponse> call = mBmAPi.getpaymentpackagesdet(authBuilder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
                }
            }, 100);
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the dialog only if this instance owns it. An older instance destroyed after
        // onnriPromotionClick has started a new one therefore leaves the new instance's dialog
        // alone.
        if (mDialog != null && mDialog.getOwnerActivity() == this) {
            if (mDialog.isShowing())
                mDialog.dismiss();
            mDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Back closes the screen and consumes the event; every other key returns false, reporting it
     * as not handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (WebAppsFragment.InterMediatePageStatus == 1)
                WebAppsFragment.InterMediatePageStatus = 2;
            this.finish();
            return true;
        }
        return false;
    }

    /**
     * Home closes the screen and still passes the item to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (WebAppsFragment.InterMediatePageStatus == 1)
                WebAppsFragment.InterMediatePageStatus = 2;
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class SegmentpageResponse {
        private SegmentpageResponse() {
        }

        @JavascriptInterface
        public void SegmentRedirect() {
            if (WebAppsFragment.InterMediatePageStatus == 1)
                WebAppsFragment.InterMediatePageStatus = 2;
            PaymentPromoIntermediatePage.this.finish();
        }
    }

    /**
     * Passes the page's raw package JSON straight to makePayment, which needs a "PackageId" key.
     */
    public class PackagedetResponse {
        private PackagedetResponse() {
        }

        @JavascriptInterface
        public void PackageResponse(String PackageDet) {

            makePayment(PackageDet);

        }
    }

    public class EPRPaymentResponse {
        private EPRPaymentResponse() {
        }

        @JavascriptInterface
        public void EPRPromoResponse(String actionValue, String PackageDet, String TRACKVALUE) {
            if (actionValue != null && actionValue.equalsIgnoreCase("Close")) {
                if (WebAppsFragment.InterMediatePageStatus == 1)
                    WebAppsFragment.InterMediatePageStatus = 2;
                PaymentPromoIntermediatePage.this.finish();
            } else if (actionValue != null && actionValue.equalsIgnoreCase("Payment")) {
                // This is a substring test: with no package details, the full plan list opens in
                // UpgradeMain with source "2" and the tracking value as payment mode. Text
                // containing "PackageId" that is not valid JSON reaches makePayment and fails to
                // parse there.
                if (PackageDet == null || !PackageDet.contains("PackageId")) {
                     AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "EPR-Promotion", "EPR-PromotionPopupViewAllPlans");
                    Intent upgrade = new Intent(PaymentPromoIntermediatePage.this, UpgradeMain.class);
                    upgrade.putExtra("source", "2");
                    upgrade.putExtra("paymentMode", TRACKVALUE);
                    startActivity(upgrade);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                } else {
                    makePayment(PackageDet);
                     AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "EPR-Promotion", "EPR-PromotionPopupGetitNow");
                }
            }
        }
    }

    public class onnriPromotionClick {
        private onnriPromotionClick() {
        }

        @JavascriptInterface
        public void onResponse(String nriPromotionClick) {
            try {
                JSONObject jsonobjWrapper = new JSONObject(nriPromotionClick);
                String event_name = jsonobjWrapper.get("event_name").toString();
                if (event_name != null && event_name.equalsIgnoreCase("addon_nripromotion")) {
                    if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
                        PaymentConfig.countryCode = AppState.getInstance().CN;
                    } else {
                        PaymentConfig.countryCode = "IN";
                    }

                    String nwUrl = jsonobjWrapper.get("url").toString();

                    nwUrl = nwUrl.replace("https://weddingsite.example", "https://weddingsite.example");

                    String SegmentPromoType = "";
                    // The checks run in order on the whole URL, so a URL containing both "PH" and
                    // "AM" is labeled ProfileHiglighter. If none match, the event is sent with an
                    // empty label.
                    if (nwUrl.contains("TP")) {
                        SegmentPromoType = "Inter-TopPlacement-NRI";
                    } else if (nwUrl.contains("PH")) {
                        SegmentPromoType = "Inter-ProfileHiglighter-NRI";
                    } else if (nwUrl.contains("AM")) {
                        SegmentPromoType = "Inter-AstroMatch-NRI";
                    }

                     AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", SegmentPromoType, "Clicked");

                    Intent mIntent = new Intent(PaymentPromoIntermediatePage.this, PaymentPromoIntermediatePage.class);
                    mIntent.putExtra("ADDONURL", nwUrl);
                    mIntent.putExtra("fromPage", "intermediateAddOn");
                    startActivity(mIntent);
                    if (WebAppsFragment.InterMediatePageStatus == 1) {
                        WebAppsFragment.InterMediatePageStatus = 2;
                    }
                    PaymentPromoIntermediatePage.this.finish();
                }
            } catch (JSONException mException) {
                mException.printStackTrace();
            }
        }
    }

    public class onAddonStatusClick {
        private onAddonStatusClick() {
        }

        @JavascriptInterface
        public void onResponse(String onAddonStatusClick) {
            try {
                String PackageDet = onAddonStatusClick.replace("\\", "");
                PackageDet = PackageDet.replace("\"{", "{");
                PackageDet = PackageDet.replace("}\"", "}");

                JSONObject jsonobjWrapper = new JSONObject(PackageDet);
                // STATUS "Success" shows the message and closes the screen. Any other status
                // starts the membership flow, and a missing STATUS is caught as a JSONException.
                if (jsonobjWrapper.get("STATUS").toString() != null && jsonobjWrapper.get("STATUS").toString().equalsIgnoreCase("Success")) {
                    if (jsonobjWrapper.get("MESSAGE").toString() != null) {
                        Config.getInstance().showToast(PaymentPromoIntermediatePage.this, jsonobjWrapper.get("MESSAGE").toString());
                    } else {
                        Config.getInstance().showToast(PaymentPromoIntermediatePage.this, "Your payment is successful");
                    }
                    if (WebAppsFragment.InterMediatePageStatus == 1) {
                        WebAppsFragment.InterMediatePageStatus = 2;
                    }
                    PaymentPromoIntermediatePage.this.finish();
                } else {
                    // PKGRATE must be integer text; a value such as "499.00" makes parseInt throw,
                    // which this catch does not cover.
                    pckid = Integer.parseInt(jsonobjWrapper.get("PKGID").toString());
                    pckname = jsonobjWrapper.get("PKGNAME").toString();
                    pckrate = Integer.parseInt(jsonobjWrapper.get("PKGRATE").toString());
                    pckgdiscountrate = jsonobjWrapper.get("PKGDISCOUNTEDRATE").toString();

                    Bundle requestList = new Bundle();
                    requestList.putString("urlConstant", "");

                    BmApiInterface mBmAPi=RetroApiCall;
                    // Builds the auth string directly as member ID, "~" and version code, instead
                    // of using appendMemberId; the response arrives as action 1259 and goes to
                    // subscribeMemberShip.
                    Call<MembershipDetailsResponse> call = mBmAPi.memberdashboard(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[0])));

                    ApiClient.getInstance().enqueueRequest(call, mListener, 1259);

                }
            } catch (JSONException mException) {
                mException.printStackTrace();
            }
        }
    }

    /**
     * Failures of any request are ignored; the screen stays as it is, and the dialog stays until
     * the page finishes loading.
     */
    @Override
    public void onReceiveError(int actionID, String errorMsg) {

    }

    @Override
    public void onReceiveResult(int actionID, Response result, String rawResponse) {
        try {
            if (result != null) {
                if (actionID == 1111) {

                    PackagesResponse parseRespone = ApiClient.getInstance().parseResponse(result, PackagesResponse.class);
                    int mStatusCode = parseRespone.RESPONSECODE;

                    // Success requires RESPONSECODE 1 and ERRCODE 0; anything else only logs an
                    // analytics error event.
                    if (mStatusCode == 1 && parseRespone.ERRCODE == 0) {

                        // The parsed response is re-serialized with Gson and cached in AppState;
                        // makePayment later forwards this string as APIResults.
                        String apiResult = ApiClient.getInstance().buildGson().toJson(parseRespone);
                        AppState.getInstance().mobPaymentPKGDetails = apiResult;

                        // The first entry of the "PKG" list becomes the default package ID, so an
                        // empty list throws and is reported by the outer catch.
                        PackagesResponse.PackageInfo2 pkgId = (PackagesResponse.PackageInfo2) parseRespone.PKGINFO.get("PKG").get(0);
                        PaymentConfig.packageId = pkgId.PKGID;

                        PaymentConfig.savePackages(parseRespone);

                        Intent upgrade = new Intent(this, PaymentOptions.class);
                        Bundle upgradeBundle = new Bundle();
                        upgradeBundle.putString("APIResults", apiResult);
                        upgrade.putExtra("upgrade_payment_plan", upgradeBundle);

                        // for helpline number
                        PackagesResponse.PaymentHelpline helpLineNo = parseRespone.PAYMENTHELPLINE;
                        // Uses PHONENO1, falls back to PHONENO2, and leaves the current helpline
                        // number unchanged when both are null.
                        String helpline = helpLineNo.PHONENO1;
                        if (helpline != null) {
                            PaymentConfig.helplineNumber = helpline;
                        } else {
                            helpline = helpLineNo.PHONENO2;
                            if (helpline != null) {
                                PaymentConfig.helplineNumber = helpline;
                            }
                        }

                          AnalyticsManager.sendScreenViewFA(this, "UpgradeMembership");

                    } else {
                         AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 8", "REGPAYMENTPAGE");
                    }

                } else if (actionID == 1259) {

                    // The parsed membership details feed subscribeMemberShip, which uses the
                    // package fields stored earlier by onAddonStatusClick.
                    MembershipDetailsResponse parseResult = ApiClient.getInstance().parseResponse(result, MembershipDetailsResponse.class);

                    subscribeMemberShip(parseResult);
                }
            }
        } catch (Exception mErr) {
            Config.getInstance().reportNetworkProblem(PaymentPromoIntermediatePage.this,String.valueOf(actionID));
        }
    }
}
