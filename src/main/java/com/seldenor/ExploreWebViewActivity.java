package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import api.ApiFactory;
import app.response.StatusResponse;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.editprof.ProfileContactInfo;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.SettingsFragment;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.photo.ManagePhotos;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.services.ContactUs_Map;
import com.seldenor.settings.NotificationSettings;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.contactfilters.ContactFilterNew;
import com.seldenor.view.privacy.PrivacyTab;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.bumptech.glide.Glide;
import org.json.JSONException;
import org.json.JSONObject;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import listing.ListLimits;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Also receives network results for the phone-privacy request through ResultCallback and socket
 * voice-call acknowledgements through SocketEmitter.emitVoiceCallSuccessCallBack. onClick has an
 * empty body.
 */
public class ExploreWebViewActivity extends BaseActivityNew implements ResultCallback,SocketEmitter.emitVoiceCallSuccessCallBack, View.OnClickListener {

    public final static String TAG = LogBuilder.makeLogTag("ExploreWebViewActivity");
    private LinearLayout progressBar;
    private Activity Ainstance;
    private WebView mWebView;
    /**
     * UrlData comes from the ExploreUrlData extra and is what url_load and url_load_retail load.
     * backbuttonurl starts from its extra, can be replaced by a "URL" bridge event, and is used
     * once by onBackPressed. encryID is set only on the type-1604 path.
     */
    private String UrlData,backbuttonurl = "",encryID;
    public String customHtml = "";
    /**
     * Only the chat_us bridge event reports exceptions through this tracker; every other handler
     * prints stack traces instead.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public String root = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).toString() + "/PortalApp";
    /**
     * Retrofit service proxy; callSubmitAPiRequest builds its setphoneprivacy call from it.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Created and shown only when HideLoading is 1, so every dismissal of it first checks for
     * null.
     */
    private ProgressDialog mDialog;
    /**
     * Static, so its value is shared by every instance. Each onCreate overwrites it from the
     * WebViewTymlivepe extra, which defaults to 0. Values 1604 and 1613 load a page; any other
     * value loads nothing unless the chatbot branch runs.
     */
    public static int WebViewType = 0;
    /**
     * Read from the ONPAGEFINISHED extra and shared by all instances. At 0 the loading dialogs
     * close in onPageFinished; at 1 they close earlier, in onPageCommitVisible.
     */
    public static int HideLoading = 0;
    /**
     * Passed to enqueueRequest so the privacy request's outcome arrives in this activity's
     * onReceiveResult or onReceiveError.
     */
    private ResultCallback mListener=this;
    /**
     * Built as "" plus the extra, so a missing extra becomes the string "null" and the later
     * equals("6") test cannot throw.
     */
    private String ID;
    private boolean from_segment;
    private Location mCurrentLocation;
    /**
     * Built by setLocationRequest; setLocationBuilder wraps it into mLocationSettingsRequest,
     * which getLocationSettings checks against the device settings.
     */
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private String matriID,tokenID;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Created by setLocationCallback. The same instance is passed to requestLocationUpdates and to
     * removeLocationUpdates, so it must not be replaced while updates run.
     */
    private LocationCallback mLocationCallback;
    private int permissionflag;
    /**
     * Empty until a location arrives, then holds "&LATVAL=<lat>&LONGVAL=<lng>", which
     * url_load_retail appends to UrlData.
     */
    private String retail_param = "";
    /**
     * Location state: 0 initially, 1 after the settings dialog was accepted, 2 after permission
     * was denied or the dialog was cancelled, 3 after permission was granted. location_permission
     * reruns the location flow only while this is at most 1.
     */
    private int fetchLocation;
    private View myLayout;
    /**
     * Created and connected by getLocationSettings, which disconnects any earlier one first;
     * onDestroy disconnects the last one.
     */
    private GoogleApiClient mGoogleApiClient;


    /**
     * A false acknowledgement sets the global Constants.mCallPatchBool to true; a true one leaves
     * it unchanged, so nothing here resets it.
     */
    @Override
    public void emitAckSuccess(boolean booleanResponse) {
        if(!booleanResponse){
            Constants.mCallPatchBool = true;
        }
    }

    @Override
    public void finish() {
        // System.gc() is only a request to the runtime; the activity finishes whether or not a
        // collection happens.
        System.gc();
        super.finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applied before setContentView so the window flags are in place before any content is
        // shown.
        Constants.disableScreenshot(this);
        Constants.transparentStatusbar(this);
        Ainstance = this;

        // WebView requires this call before any WebView instance exists; setContentView on the
        // next line inflates one, so the order must stay.
        WebView.enableSlowWholeDocumentDraw();

        setContentView(com.seldenor.R.layout.explore_bm_webview);

        View toolbar = this.findViewById(com.seldenor.R.id.view0);
        progressBar = (LinearLayout) findViewById(com.seldenor.R.id.ProgressBar);

        // getIdentifier returns 0 when the platform has no "up" id, hence the id > 0 test;
        // findViewById may still return null if that view is not in this layout.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView imageView = (ImageView) findViewById(id);
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, com.seldenor.R.drawable.left));
            }
        }

        // Missing string extras come back as null and missing int extras as 0, which selects no
        // load path and leaves the loading dialog to HideLoading 0 handling.
        UrlData = getIntent().getStringExtra("ExploreUrlData");
        backbuttonurl = getIntent().getStringExtra("backbuttonurl");
        ID = "" + getIntent().getStringExtra("ID");
        WebViewType = getIntent().getIntExtra("WebViewTymlivepe",0);
        HideLoading = getIntent().getIntExtra("ONPAGEFINISHED",0);
        mWebView = (WebView) findViewById(com.seldenor.R.id.common_webView);
        // JavaScript must be on for the page to reach the bridge objects registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDisplayZoomControls(false);

        // With HideLoading 1 the dialog is shown at once, before any URL is loaded, and is closed
        // by onPageCommitVisible.
        if(HideLoading == 1){
            mDialog = new ProgressDialog(this);
            mDialog.setMessage(getString(com.seldenor.R.string.load_pls_w));
            mDialog.show();
        }
        mWebView.getSettings().setAllowFileAccess(true);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Each object is exposed to the page under the given name, so the page calls for example
        // onExploreClick.onResponse(json). Methods marked @JavascriptInterface are invoked on a
        // thread owned by the WebView, not the main thread.
        mWebView.addJavascriptInterface(new onExploreClickClass(), "onExploreClick");
        mWebView.addJavascriptInterface(new onFemaleSafetyPrivacy(), "onFemaleSafetyPrivacy");
        mWebView.addJavascriptInterface(new onSecureConnect(), "onSecureConnect");
        mWebView.addJavascriptInterface(new onChatBotClick(), "onChatBotClick");
        mWebView.addJavascriptInterface(new onChatBotClickApp(), "onChatBotClickApp");

        // Anonymous subclass of the app's client; its overrides decide, by HideLoading, which page
        // event closes both loading dialogs.
        mWebView.setWebViewClient(new MyWebViewClient(this, mWebView, this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mWebView != null) {
                    if(HideLoading == 0) {
                        // MyWebViewClient.dialog is a static dialog on that class, so it is
                        // checked and closed here alongside this activity's own mDialog.
                        if (MyWebViewClient.dialog != null && MyWebViewClient.dialog.isShowing())
                            MyWebViewClient.dialog.dismiss();
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                    }
                }
            }
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // onPageCommitVisible fires when the new page first becomes visible, before
                // onPageFinished, so HideLoading 1 removes the dialog as early as possible.
                if (mWebView != null) {
                    if(HideLoading == 1) {
                        if (MyWebViewClient.dialog != null && MyWebViewClient.dialog.isShowing())
                            MyWebViewClient.dialog.dismiss();
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                    }
                }
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error only the client's shared dialog is dismissed; the superclass
                // handler is not called.
                MyWebViewClient.dialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("mailto:")) {
                    String[] mailTo = {url.substring(7)};
                    Intent mailIntent = new Intent(Intent.ACTION_SEND);
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo);
                    // The message/rfc822 type limits the handlers offered to email apps.
                    mailIntent.setType("message/rfc822");
                    view.getContext().startActivity(mailIntent);
                    return true;
                }
                if (url.contains("tel:")) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    view.getContext().startActivity(dialIntent);
                    return true;
                }
                if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Adding CATEGORY_BROWSABLE and clearing component and selector mean
                            // only activities that accept browsable intents can be launched, not a
                            // specific component named inside the URL.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            // open a matching app if one is installed, otherwise open the page's fallback url outside the app
                            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                context.startActivity(intent);
                            } else {
                                // If the URL carries no browser_fallback_url, getStringExtra
                                // returns null and openExternally returns without doing anything.
                                ExploreWebViewActivity.this.openExternally(context, intent.getStringExtra("browser_fallback_url"));
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        Log.e(ExploreWebViewActivity.TAG, "Can't resolve intent://", e);
                    }
                } else if (ExploreWebViewActivity.this.isSameHost(view, url)) {
                    // A link on the same host as the current page stays inside this WebView.
                    view.loadUrl(url);
                } else {
                    // Links to any other host open in an outside app and are not loaded here.
                    ExploreWebViewActivity.this.openExternally(view.getContext(), url);
                    return true;
                }
                return false;
            }
        });

        Activity mactivity=Ainstance;
        Api<Api.ApiOptions.NoOptions> requestLocationFlag = LocationServices.API;

        // Created before any location path runs, so stopLocationUpdates always finds a client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Ainstance);

        // Passing true also clears the disk cache, so each launch fetches the page again.
        mWebView.clearCache(true);

        // The chatbot check comes first, so a "chatbot" frompage extra wins over any WebViewType
        // value.
        if(getIntent().getStringExtra("frompage") != null && getIntent().getStringExtra("frompage").equalsIgnoreCase("chatbot")){
            try {
                // The stored value is cast to Integer; if it is missing or of another type, the
                // unboxing or cast throws and is caught, so the cache is wiped only when the flag
                // is exactly 1. clearCacheChatbot sets it back to 0, so one setting of the flag
                // causes one wipe.
                Integer ChatbotCacheflag = (Integer) (new PreferenceStore().getValue("CHATBOTCACHEFLAG"));
                if(ChatbotCacheflag==1) {
                    clearCacheChatbot();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

            try {
                String registerParamChatbot="";

                // The extra parameter comes from AppState's CHATBOT_PARAM first, then from the
                // stored CHATBOTPARAM value, else stays empty. It gets a leading "&" so it joins
                // the query, e.g. "src=home" becomes "&src=home".
                if(AppState.getInstance().CHATBOT_PARAM!=null && !AppState.getInstance().CHATBOT_PARAM.isEmpty()) {
                    registerParamChatbot = "&" + AppState.getInstance().CHATBOT_PARAM;
                }else if(new PreferenceStore().getString("CHATBOTPARAM","") != null && !new PreferenceStore().getString("CHATBOTPARAM","").isEmpty()){
                    registerParamChatbot = "&" + new PreferenceStore().getString("CHATBOTPARAM","");
                }
                // The query carries member id, name, app type, output type 2, token, encrypted
                // member id and version fields. HttpUrl.get throws IllegalArgumentException for a
                // malformed URL; that and any other exception is caught below.
                String Url=Constants.serverUrl(okhttp3.HttpUrl.get("https://apps.portalapp.example/appviewprofile/fresh-app.php?MEMBERID="+AppState.getInstance().getMemberMatriID()+"&NAME="+AppState.getInstance().getMemberName()+"&APPTYPE="+ Integer.toString(Constants.APPTYPE)+"&OUTPUTTYPE=2&TOKENID="+AppState.getInstance().getMemberTokenID()+"&ENCID="+ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())+"&APPVERSION="+Constants.APPVERSION+"&APPVERSIONCODE="+Constants.APPVERSIONCODE+registerParamChatbot)).toString();

                mWebView.loadUrl(Url);
            } catch (Exception e) {
                // Any failure while building or loading the chatbot URL closes the screen rather
                // than leaving a blank page.
                finish();
            }
        }
        else if(WebViewType == 1604) {
            // Session id, encrypted id and token are read before the branch; an exception here is
            // only printed, so the page may not load at all.
            try {
                matriID = AppState.getInstance().getMemberMatriID();
                encryID = ApiUrlBuilder.encrypt(matriID);
                tokenID = AppState.getInstance().getMemberTokenID();

                // With ID "6" the page is loaded only after the location flow, by url_load_retail
                // with coordinates or by url_load when permission or the settings dialog is
                // refused.
                if (ID.equals("6")) {
                    location_permission();
                }
                else {
                    url_load();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }else if(WebViewType == 1613){
            // Type 1613 loads UrlData as given, without reading session values or asking for
            // location.
            url_load();
        }

    }

    private boolean isSameHost(WebView view, String url) {
        String current = view.getUrl();
        if (current == null || url == null) return false;
        String host = Uri.parse(current).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * A null URL is a no-op. The BROWSABLE category limits handlers to those that accept links; if
     * none exists the ActivityNotFoundException is only logged.
     */
    private void openExternally(Context context, String url) {
        if (url == null) return;
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No app to open url", e);
        }
    }

    private void url_load() {
        try {
            // Loads UrlData as received; the URL is also written to the log at error level under
            // the tag "ExploreUrl".
            mWebView.loadUrl(UrlData);
            Log.e("ExploreUrl", ""+UrlData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void url_load_retail() {
        try {
            // With retail_param still empty this loads the same URL as url_load; after a location
            // arrives, "...?x=1" becomes "...?x=1&LATVAL=13.08&LONGVAL=80.27".
            mWebView.loadUrl(UrlData + retail_param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        // onLowMemory runs on the main thread, where Glide requires clearMemory to be called; it
        // drops Glide's in-memory image cache.
        System.gc();
        Glide.get(getApplicationContext()).clearMemory();
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Only getLocationSettings creates this client, so it is null here when no location check
        // ran.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveError(int requestCode, String message) {
        // Every failed request in this activity, whatever its request code, is reported as a
        // network problem.
        Config.getInstance().reportNetworkProblem();
    }

    @Override
    public void onReceiveResult(int requestCode, retrofit2.Response response, String requestUrl) {
        try {
            // The request code is not checked; the only request this class enqueues is the
            // phone-privacy call with code 1278. A parse failure is printed and the activity stays
            // open.
            final StatusResponse statusResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
            // Success means RESPONSECODE 1 and ERRCODE 0. Then a long toast is shown and the
            // screen closes after 3000 ms; any other result closes it at once.
            if(statusResponse.RESPONSECODE == 1 && statusResponse.ERRCODE == 0 ) {
                Toast.makeText(Ainstance, "SecureConnect has been activated successfully. This setting can be changed anytime from the Privacy Settings section", Toast.LENGTH_LONG).show();
                // The delay lets the user start reading the toast before the activity finishes.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },3000);

            }
            else{
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * RequestUrlHelper.appendMemberId writes into the builder with a "~" argument, then
     * APPVERSIONCODE is appended, forming the first argument. The parameter map comes from
     * buildUrl(1278, {"SETPRIVACY","5","PHONE"}). The call is enqueued with request code 1278, and
     * its result arrives in onReceiveResult through mListener.
     */
    private void callSubmitAPiRequest(){
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        retrofit2.Call<StatusResponse> call = RetroApiCall.setphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1278, new String[]{"SETPRIVACY","5","PHONE"})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1278);
    }

    /**
     * Bridge for the page's SecureConnect prompt. It expects JSON like {"event":"SecureConnect"}.
     * A missing "event" key makes get throw JSONException, which is caught; unknown event names
     * are ignored.
     */
    public class onSecureConnect {

        /**
         * The private constructor means only this activity creates the object that onCreate
         * registers.
         */
        private onSecureConnect() {}

        @JavascriptInterface
        public void onResponse(String secure_con)
        {
            try {
                JSONObject dwrapper = new JSONObject(secure_con);
                String eventname = dwrapper.get("event").toString();
                if(eventname==null) return;
                try {
                    switch (eventname) {
                        case "finish":{
                                finish();
                            }
                            break;
                        case "SecureConnect":{
                            // The screen is not closed here; it closes from onReceiveResult once
                            // the server answers, after the analytics event has been sent.
                            callSubmitAPiRequest();
                            AnalyticsManager.sendEvent("FemaleSafety-" + Ainstance.getResources().getString(com.seldenor.R.string.app_name), "FamaleSafetySource", "SecureConnectIntermed-Clicked");
                            }
                            break;
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bridge for the safety page, switching on the "event" field to open privacy, contact-filter
     * or photo screens, or to finish. Malformed JSON and handler exceptions are only printed.
     */
    public class onFemaleSafetyPrivacy
    {
        private onFemaleSafetyPrivacy() {}

        @JavascriptInterface
        public void onResponse(String femaleSafety_eve)
        {
            try
            {
                JSONObject dwrapper = new JSONObject(femaleSafety_eve);
                String eventname = dwrapper.get("event").toString();
                if(eventname == null) return;
                try {
                    switch (eventname) {
                        case "who_view_profile":{
                            Intent who_viewtent = new Intent(Ainstance, ContactFilterNew.class);
                            startActivity(who_viewtent);
                            AnalyticsManager.sendEvent("FemaleSafety-" + Ainstance.getResources().getString(com.seldenor.R.string.app_name), "FemaleSafetyPage", "whocanseeme-Click");
                        }
                        break;
                        case "secure_connect":{
                            // The AppState flag is set before PrivacyTab is started with
                            // FromPrivacy "SecureConnect".
                            AppState.getInstance().Secureconnectrefe = true;
                            Intent secureintent = new Intent(Ainstance, PrivacyTab.class);
                            secureintent.putExtra("FromPrivacy", "SecureConnect");
                            startActivity(secureintent);
                            AnalyticsManager.sendEvent("FemaleSafety-" + Ainstance.getResources().getString(com.seldenor.R.string.app_name), "FemaleSafetyPage", "SecureConnect-Click");
                        }
                        break;
                        case "photo_privacy":{
                            Intent photoContactintnt = new Intent(Ainstance, PrivacyTab.class);
                            photoContactintnt.putExtra("FromPrivacy", "Photo");
                            startActivity(photoContactintnt);
                            // startActivity only queues the launch, so this flag is already set
                            // when PrivacyTab is created.
                            AppState.getInstance().femalephoto_privacy = true;
                            AnalyticsManager.sendEvent("FemaleSafety-" + Ainstance.getResources().getString(com.seldenor.R.string.app_name), "FemaleSafetyPage", "PhotoPrivacy-Click");
                        }
                        break;
                        case "add_photo":{
                            // Photo_available is read from the "RememberPassword" store with
                            // default "N". "N" opens AddPhotoScreen with code 1396, any other
                            // value opens ManagePhotos with code 1398. onActivityResult handles
                            // only code 1247, so these results go only to the superclass.
                            PreferenceStore rememberPassword = new PreferenceStore("RememberPassword");
                            String Photo_available = rememberPassword.getString("Photo_available","N");
                            if(Photo_available.equalsIgnoreCase("N")) {
                                Intent photointent = new Intent(Ainstance, AddPhotoScreen.class);
                                photointent.putExtra("AddPhotoPageSource","DashboardFragment");
                                startActivityForResult(photointent, 1396);
                            } else {
                                Intent photointent = new Intent(Ainstance, ManagePhotos.class);
                                photointent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // setFlags replaces all existing flags, so after these two calls
                                // the intent carries only FLAG_ACTIVITY_CLEAR_TOP.
                                photointent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                photointent.putExtra("page_type", 1079);
                                ExploreWebViewActivity.this.startActivityForResult(photointent, 1398);
                            }
                        }
                        break;
                        case "finish":{
                            finish();
                        }
                        break;
                    }
                }
                catch (Exception b) {
                    b.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prints the raw message and shows it as a short toast; the text is not parsed.
     */
    public class onChatBotClick{

        private onChatBotClick() {}

        @JavascriptInterface
        public void onResponse(String message) {
            System.out.println("onChatBotClick 1:->"+message);
            Toast.makeText(Ainstance, ""+message,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bridge that maps the chatbot's ACTIVITY_NAME field to a native screen. The switch is
     * case-sensitive, unknown names fall to the empty default, and a missing key throws
     * JSONException, which is caught. Other exceptions are not caught here.
     */
    public class onChatBotClickApp{

        private onChatBotClickApp() {}

        @JavascriptInterface
        public void onResponse(String message) {
            System.out.println("onChatBotClick 2:->"+message);
            try {
                Intent intent;
                JSONObject resultwrapper = new JSONObject(message);
                String ACTIVITY_NAME=resultwrapper.get("ACTIVITY_NAME").toString();
                if(ACTIVITY_NAME!=null && (!ACTIVITY_NAME.equalsIgnoreCase(""))){
                    switch(ACTIVITY_NAME){
                        // Both names share one case; the inner test sends CONTACT_WHO_CAN_SEEME to
                        // ContactFilterNew and CONTACT_FILTER to contactfilter.
                        case "CONTACT_FILTER":
                        case "CONTACT_WHO_CAN_SEEME":
                                if(ACTIVITY_NAME.equalsIgnoreCase("CONTACT_WHO_CAN_SEEME")) {
                                    ExploreWebViewActivity.this.startActivity(new Intent(ExploreWebViewActivity.this, ContactFilterNew.class));
                                } else {
                                    ExploreWebViewActivity.this.startActivity(new Intent(ExploreWebViewActivity.this, contactfilter.class));
                                }
                                break;
                        case "HIDE_PROFILE":
                        // Hiding and deleting both open the same settings screen with From
                        // "Chatbot"; which action follows is decided there.
                        case "DELETE_PROFILE":{
                                Intent fullprofileIntent;
                                fullprofileIntent=new Intent(ExploreWebViewActivity.this, SettingsFragment.class);
                                fullprofileIntent.putExtra("From","Chatbot");
                                ExploreWebViewActivity.this.startActivity(fullprofileIntent);
                            }
                                break;
                        case "PHONE_PRIVACY":
                        case "PHOTO_PRIVACY":
                                Intent contactIntent = new Intent(ExploreWebViewActivity.this, PrivacyTab.class);
                                // chatbotpos tells PrivacyTab which position to open: 0 for phone
                                // privacy, 1 for photo privacy.
                                if(ACTIVITY_NAME.equalsIgnoreCase("PHONE_PRIVACY")){
                                    contactIntent.putExtra("chatbotpos", 0);
                                }
                                if(ACTIVITY_NAME.equalsIgnoreCase("PHOTO_PRIVACY")){
                                    contactIntent.putExtra("chatbotpos", 1);
                                }

                                ExploreWebViewActivity.this.startActivity(contactIntent);
                                break;
                        case "PAYMENTPAGE":
                                Intent upgradeIntent=new Intent(ExploreWebViewActivity.this, UpgradeMain.class);
                                upgradeIntent.putExtra("source","Chatbot");
                                ExploreWebViewActivity.this.startActivity(upgradeIntent);
                                break;
                        // Same choice as ADDPHOTO below, except that the ManagePhotos intent also
                        // carries From "Chatbot".
                        case "DELETEPHOTOS":
                                PreferenceStore rememberPassword_edetail = new PreferenceStore("RememberPassword");
                                String Photo_available_edetail = rememberPassword_edetail.getString("Photo_available", "N");
                                if (Photo_available_edetail.equalsIgnoreCase("N")) {
                                    intent = new Intent(ExploreWebViewActivity.this, AddPhotoScreen.class);
                                    ExploreWebViewActivity.this.startActivityForResult(intent, 1396);
                                } else {
                                    intent = new Intent(ExploreWebViewActivity.this, ManagePhotos.class);
                                    intent.putExtra("From","Chatbot");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("page_type", 1079);
                                    ExploreWebViewActivity.this.startActivityForResult(intent, 1398);
                                }
                                break;
                        case "ADDPHOTO":
                                PreferenceStore rememberPassword = new PreferenceStore("RememberPassword");
                                String Photo_available = rememberPassword.getString("Photo_available", "N");
                                if (Photo_available.equalsIgnoreCase("N")) {
                                intent = new Intent(ExploreWebViewActivity.this, AddPhotoScreen.class);
                                ExploreWebViewActivity.this.startActivityForResult(intent, 1396);
                                } else {
                                    intent = new Intent(ExploreWebViewActivity.this, ManagePhotos.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("page_type", 1079);
                                    ExploreWebViewActivity.this.startActivityForResult(intent, 1398);
                                }
                                break;
                        case "EDIT_CONTACT_DETAILS":
                                // The transition animations are applied right after startActivity
                                // so they affect this launch.
                                Intent profileContactInfoIntent = new Intent(Ainstance, ProfileContactInfo.class);
                                ExploreWebViewActivity.this.startActivity(profileContactInfoIntent);
                                ExploreWebViewActivity.this.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                                break;
                        case "NOTIFICATION_SETTINGS":
                                Intent NotificationIntent = new Intent(ExploreWebViewActivity.this, NotificationSettings.class);
                                ExploreWebViewActivity.this.startActivity(NotificationIntent);
                                break;
                        case "EDIT_PI_DETAILS":
                        case "EDIT_PP_DETAILS":
                            // Both cases open OwnProfileEdit with a bundle holding OwnProfile and
                            // page_type 1048, the upper-cased member id and the name.
                            // EDIT_PP_DETAILS also adds SCROLLTO "PP" to the bundle and
                            // fromEditPreference 1 to the intent.
                            Bundle Imgeditbundle = new Bundle();
                            Imgeditbundle.putInt("OwnProfile", 1048);
                            Imgeditbundle.putInt("page_type", 1048);
                            // getMemberMatriID() is upper-cased here, so a null id throws
                            // NullPointerException, which this method's JSONException catch does
                            // not handle.
                            Imgeditbundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                            Imgeditbundle.putString("Member_Name", AppState.getInstance().getMemberName());
                            Intent intentOwnProfile = new Intent(ExploreWebViewActivity.this, OwnProfileEdit.class);
                            intentOwnProfile.putExtra("OwnProfileBundle", Imgeditbundle);
                            if(ACTIVITY_NAME.equalsIgnoreCase("EDIT_PP_DETAILS")){
                                Imgeditbundle.putString("SCROLLTO", "PP");
                                intentOwnProfile.putExtra("fromEditPreference", 1);
                            }
                            ExploreWebViewActivity.this.startActivity(intentOwnProfile);
                            ExploreWebViewActivity.this.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                            break;
                        case "ADD_IDENTIFY_BADGE":
                                Intent TrustBadgeTabsActivityIntent = new Intent(ExploreWebViewActivity.this, TrustBadgeTabsActivity.class);
                                TrustBadgeTabsActivityIntent.putExtra("FromPage", "Intermediate");
                                ExploreWebViewActivity.this.startActivity(TrustBadgeTabsActivityIntent);
                                break;
                        // Builds the same profile-edit bundle as the EDIT_PI_DETAILS case and adds
                        // chatbotaction "Managehoro" to the intent.
                        case "HOROSCOPE_PRIVACY":
                                Bundle Horobundle = new Bundle();
                                Horobundle.putInt("OwnProfile", 1048);
                                Horobundle.putInt("page_type", 1048);
                                Horobundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                                Horobundle.putString("Member_Name", AppState.getInstance().getMemberName());
                                Intent HoroOwnProfile = new Intent(ExploreWebViewActivity.this, OwnProfileEdit.class);
                                HoroOwnProfile.putExtra("OwnProfileBundle", Horobundle);
                                HoroOwnProfile.putExtra("chatbotaction","Managehoro");
                                ExploreWebViewActivity.this.startActivity(HoroOwnProfile);
                                ExploreWebViewActivity.this.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                                break;
                        default:
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Bridge for the explore pages. Unlike the others, it reads the "event_name" field. The outer
     * catch handles malformed JSON; the inner one handles failures in each case, such as a missing
     * required key.
     */
    public class onExploreClickClass{

        private onExploreClickClass() {}

        @JavascriptInterface
        public void onResponse(final String explore_branch_check) {
            Boolean from_explore;
            String eventname_exp;
            try {
                JSONObject dwrapper = new JSONObject(explore_branch_check);
                eventname_exp = dwrapper.get("event_name").toString();
                if(eventname_exp == null) return;
                try {
                    switch (eventname_exp) {
                        // get("NO") throws when the key is missing, which the inner catch handles;
                        // otherwise the dialer opens with "tel:" plus that value.
                        case "PHONE":{
                            Intent callintent = new Intent(Intent.ACTION_DIAL);
                            callintent.setData(Uri.parse("tel:"+dwrapper.get("NO").toString()));
                            startActivity(callintent);
                            }
                            break;
                        case "FAQ":{
                                // When the Freshchat flag is not 1 the event is ignored; the FAQ
                                // and chat cases return instead of break, which ends the method
                                // the same way.
                                if(AppState.getInstance().getFreshchatflag()!=1) {
                                    return;
                            }
                                ArrayList<String> tagNamesList = new ArrayList<>();
                                Object tagfaq = dwrapper.opt("tag_name");
                                // A missing tag_name gives a single empty tag; the category is
                                // always empty and the filter type is ARTICLE.
                                tagNamesList.add(tagfaq != null ? tagfaq.toString() : "");
                                String category = "";
                                FaqOptions faqOptions = new FaqOptions().filterByTags(tagNamesList, category, FaqOptions.FilterType.ARTICLE);
                                Freshchat.showFAQs(Ainstance, faqOptions);
                                return;
                            }
                        case "chat_us":{
                                if(AppState.getInstance().getFreshchatflag()!=1) {
                                    return;
                            }
                                try {
                                    // The unread-message counter is reset to 0 before the
                                    // conversation screen opens; a failure is sent to the
                                    // exception tracker.
                                    AppState.getInstance().TOTALCNTFRESHCHAT = 0;
                                    Freshchat.showConversations(getApplicationContext());
                                } catch (Exception ex) {
                                    exe_track.TrackLog(ex);
                                }
                                return;
                            }
                        case "branch_locator" :{
                                Intent Inbranch = new Intent(getApplicationContext(),BranchLocator.class);
                                Inbranch.putExtra("FROMPAGE","SETTINGS");
                                startActivity(Inbranch);
                            }
                            break;
                        case "book_appointment" :{
                                // The landing flag and the whole raw JSON are stored in AppState
                                // before BranchLocator starts, so that screen can read the booking
                                // data.
                                from_explore =true;
                                AppState.getInstance().explore_branch_landing = from_explore;
                                AppState.getInstance().explore_branch_check = explore_branch_check;
                                Intent Inbranch = new Intent(getApplicationContext(),BranchLocator.class);
                                Inbranch.putExtra("FROMPAGE","SETTINGS");
                                startActivity(Inbranch);
                            }
                            break;
                        case "view_map" :{
                            // Missing LATITUDE, LONGITUDE or ADDRESS default to "0.00". The three
                            // are joined with "~~", e.g. 13.08, 80.27 and "Main Rd" give
                            // "13.08~~80.27~~Main Rd", sent as a one-item list with pos 0
                            // alongside separate lat, lng and addr extras.
                            String lati_array="0.00";
                            Object latitude = dwrapper.opt("LATITUDE");
                            lati_array = latitude != null ? latitude.toString() : "0.00";
                            String longi_array="0.00";
                            Object longitude = dwrapper.opt("LONGITUDE");
                            longi_array = longitude != null ? longitude.toString() : "0.00";
                            String add_array="0.00";
                            Object address = dwrapper.opt("ADDRESS");
                            add_array = address != null ? address.toString() : "0.00";
                            String lg_array = "";
                            lg_array=lati_array+"~~"+longi_array+"~~"+add_array;
                            ArrayList<String> lati_arraylist=new ArrayList<>();
                            lati_arraylist.add(lg_array);
                            Intent getadd = new Intent(Ainstance, ContactUs_Map.class);
                            getadd.putExtra("lat", lati_array);
                            getadd.putExtra("lng", longi_array);
                            getadd.putExtra("addr", add_array);
                            getadd.putExtra("latitude_array", lati_arraylist);
                            getadd.putExtra("pos",0);
                            startActivity(getadd);
                            }
                            break;
                        case "EMAIL":
                            // A missing EMAIL key gives an empty recipient; subject and body are
                            // empty, and with no mail app only a toast appears.
                            String email_id = "";
                            Object mailid = dwrapper.opt("EMAIL");
                            email_id = mailid != null ? mailid.toString() : "";
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("message/rfc822");
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email_id });
                            intent.putExtra(Intent.EXTRA_SUBJECT, "");
                            intent.putExtra(Intent.EXTRA_TEXT, "");
                            try {
                                startActivity(Intent.createChooser(intent, "Send mail..."));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(ExploreWebViewActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "GO_PREMIUM":
                            Intent gopremium = new Intent(ExploreWebViewActivity.this, com.seldenor.upgrade.UpgradeMain.class);
                            startActivity(gopremium);
                            break;
                        case "PAYMENT":
                            // FRM_EXPLORE 1 marks the launch source; PackageId and LandingSection
                            // are passed as strings, each defaulting to "0" when absent.
                            Intent premium = new Intent(ExploreWebViewActivity.this, com.seldenor.upgrade.UpgradeMain.class);
                            premium.putExtra("FRM_EXPLORE",1);
                            String packageid = "0";
                            Object packgidobjt = dwrapper.opt("PackageId");
                            packageid = packgidobjt != null ? packgidobjt.toString() : "0";
                            premium.putExtra("PackageId",packageid);
                            String LandingSection = "0";
                            Object landobj = dwrapper.opt("LandingSection");
                            LandingSection = landobj != null ? landobj.toString() : "0";
                            premium.putExtra("LandingSection",LandingSection);
                            startActivity(premium);
                            break;
                        case "URL" :{
                            // Without urlDetails nothing happens. With it, the backbuttonurl field
                            // is replaced and a fresh instance opens the URL as type 1604 while
                            // this one finishes. That instance gets no ID extra, so ID becomes
                            // "null" and no location is requested. An empty URL only finishes.
                            if(dwrapper.has("urlDetails")) {
                                String ExploreUrlData = "";
                                Object urlDetailsValue = dwrapper.opt("urlDetails");
                                ExploreUrlData = urlDetailsValue != null ? urlDetailsValue.toString() : "";
                                Object backButtonUrlValue = dwrapper.opt("backbuttonurl");
                                backbuttonurl = backButtonUrlValue != null ? backButtonUrlValue.toString() : "";
                                if(!ExploreUrlData.equals("")) {
                                    Intent pop_intent = new Intent(ExploreWebViewActivity.this, ExploreWebViewActivity.class);
                                    pop_intent.putExtra("ExploreUrlData", ExploreUrlData);
                                    pop_intent.putExtra("backbuttonurl", backbuttonurl);
                                    pop_intent.putExtra("WebViewTymlivepe", 1604);
                                    startActivityForResult(pop_intent, 1604);
                                    finish();
                                }
                                else{
                                    finish();
                                }
                            }
                        }
                        break;
                        case "REPORTPROFILE":{
                                // The report screen receives an empty profile id and INTENT_FROM
                                // "FEMALE_SAFETY".
                                Intent ReportAbuseIntent = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                                String MatriId="";
                                Bundle paramBundle = getIntent().getExtras();
                                ReportAbuseIntent.putExtra("FRM_VIEWPROFILE_MATRIID",MatriId);
                                ReportAbuseIntent.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                                startActivity(ReportAbuseIntent);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The flag is reset first, so if a later step throws, the wipe is not repeated on the next
     * launch. Web storage, cookies, cache, form data, history and SSL choices are cleared; flush
     * writes the cookie removal to storage.
     */
    private void clearCacheChatbot(){
        try {
            PreferenceStore chatbot_cache = new PreferenceStore();
            chatbot_cache.putInt("CHATBOTCACHEFLAG", 0);
            WebStorage.getInstance().deleteAllData();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.clearHistory();
            mWebView.clearSslPreferences();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * location_permission reads fetchLocation through this getter to decide whether to run the
     * location flow.
     */
    public int getLocationData(){
        return fetchLocation;
    }

    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent data) {
        super.onActivityResult(requestCode, resultcode, data);
        // Only code 1247, the location-settings dialog started in getLocationSettings, is handled;
        // other codes go only to the superclass.
        switch (requestCode) {
            case 1247:
                switch (resultcode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        fetchLocation = 1;
                        getLocationSettings();
                        break;
                    case Activity.RESULT_CANCELED:{
                        // A cancelled dialog loads the page without coordinates and resets the
                        // shared ListLimits position to 0.0.
                        url_load();
                        fetchLocation = 2;
                        ListLimits.latitude=0.0;
                        ListLimits.longitude=0.0;
                    }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A stored back URL is opened once in a fresh type-1604 instance and this one finishes. No
        // backbuttonurl extra is passed, so the new instance reads null and its next back press
        // falls to the default behaviour.
        if (backbuttonurl != null && !backbuttonurl.equals("")) {
            Intent back_intent = new Intent(this, ExploreWebViewActivity.class);
            back_intent.putExtra("ExploreUrlData", backbuttonurl);
            back_intent.putExtra("WebViewTymlivepe", 1604);
            startActivityForResult(back_intent, 1604);
            finish();
            backbuttonurl = "";
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 125 is handled, and only the first permission's result decides the
        // outcome.
        if (requestCode == 125 && permissions.length > 0) {
            // Denial loads the page without coordinates and sets state 2; a grant restarts the
            // settings check and sets state 3.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                fetchLocation = 2;
                url_load();
            } else {
                getLocationSettings();
                fetchLocation = 3;
            }
        }
    }

    // this function will check all location related services. is gps is Enabled this will call the location update
    private void getLocationSettings(){

        // Disconnecting first means repeated calls, such as after the settings dialog, do not
        // leave several connected clients.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi((Api) LocationServices.API);
        mGoogleApiClient = builder.build();
        mGoogleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        SettingsClient locationSettingaClient = LocationServices.getSettingsClient(Ainstance);
        // mLocationSettingsRequest is built by setLocationBuilder in location_permission, which
        // must run before this check.
        Task<LocationSettingsResponse> task = locationSettingaClient.checkLocationSettings(mLocationSettingsRequest);
        OnSuccessListener onSuccessListener =   new OnSuccessListener<LocationSettingsResponse>() {

            @SuppressLint("MissingPermission")
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                // Updates are requested only if fine or coarse location is granted; with neither,
                // the method returns and no page load follows from this path.
                if (ContextCompat.checkSelfPermission(Ainstance, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(Ainstance, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {System.out.println("LOcationCHK addOnSuccessListener");
                    return;
                }
                // Looper.myLooper() is the main looper here because the listener is registered on
                // TaskExecutors.MAIN_THREAD, so location results arrive on the main thread.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            }
        };
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
        task.addOnFailureListener(Ainstance, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // The failure is cast to ApiException to read the status code, which chooses how
                // the activity responds.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            //when device location in off then we're unable to want location permission so hide the progress dialog
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }

                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // Opens the system dialog asking to enable location; its answer
                            // arrives in onActivityResult under code 1247.
                            rae.startResolutionForResult(Ainstance, 1247);
                        } catch (IntentSender.SendIntentException sie) {
                            e.printStackTrace();
                        }
                        // Every failure branch stops any running updates so the callback cannot
                        // load the page later.
                        stopLocationUpdates();
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        stopLocationUpdates();
                        Toast.makeText(Ainstance, "Location Services Unavailable", Toast.LENGTH_LONG).show();

                        break;
                    default:
                        stopLocationUpdates();
                        break;
                }
            }
        });
    }



    /**
     * Removes mLocationCallback from the fused client; the completion listener does nothing, so
     * the outcome of the removal is ignored.
     */
    private void stopLocationUpdates() {
        if(mFusedLocationClient != null) {
            Task<Void> RemoveLocCallTask;
            RemoveLocCallTask = mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            RemoveLocCallTask.addOnCompleteListener(Ainstance, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {

                }
            });
        }
    }

    private void location_permission() {
        // Runs the full flow only while fetchLocation is 0 or 1. The order matters:
        // setLocationBuilder reads mLocationRequest, and getLocationSettings uses both objects and
        // the callback. At 2 or 3 the page loads at once with whatever retail_param holds.
        if (getLocationData()<=1) {
            setLocationRequest();
            setLocationBuilder();
            setLocationCallback();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //check permission
                permissionflag = Constants.checkPermissions(ExploreWebViewActivity.this, "LOCATION");
                if (permissionflag == 1) {
                    getLocationSettings();
                }
            } else {
                getLocationSettings();
            }
        } else {
            url_load_retail();
        }
    }

    private void setLocationCallback() {

        // Each result takes the last location, writes it to the shared ListLimits fields, builds
        // retail_param, loads the page and stops updates. With latitude 13.0827 and longitude
        // 80.2707 the URL gains "&LATVAL=13.0827&LONGVAL=80.2707". A null location is skipped and
        // updates continue.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                super.onLocationResult(locationResult);

                mCurrentLocation = locationResult.getLastLocation();
                if (mCurrentLocation != null) {
                    ListLimits.latitude = mCurrentLocation.getLatitude();
                    ListLimits.longitude = mCurrentLocation.getLongitude();
                    retail_param = "&LATVAL="+ListLimits.latitude+"&LONGVAL="+ListLimits.longitude;
                    url_load_retail();
                    stopLocationUpdates();
                }
            }
        };
    }

    private void setLocationBuilder() {
        ArrayList<LocationRequest> bb = new ArrayList<>();
        // When setLocationRequest has not run, the settings request is built with no location
        // requests.
        if (mLocationRequest != null)
            bb.add(mLocationRequest);

        // setAlwaysShow(false) and setNeedBle(false) ask the settings check not to force its
        // dialog and not to require Bluetooth scanning.
        mLocationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(bb).setAlwaysShow(false).setNeedBle(false).build();
    }


    private void setLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Updates every 10000 ms, no faster than every 5000 ms, at high accuracy; the callback
        // stops them after the first usable location, so these intervals apply only until then.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

}
