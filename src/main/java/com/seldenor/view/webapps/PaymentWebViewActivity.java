/*
 * Shows a payment web page in a WebView and connects it to native features. The page sends JSON
 * events through the JavaScript interface registered as "onWebAppsClick". WebAppEvents.onResponse
 * turns each event_name into a number, then acts on it: it closes or restarts screens, loads URLs,
 * opens UPI, dialer, mail, WhatsApp, chat or rewards screens, asks for the device location, or
 * sets the back-press fields webViewBack, secondPageUrl and paymentSystemBack. Results go back to
 * the page as "javascript:" URLs such as PayBranchLocation, sendUPIAppsList, upiPaymentStatus and
 * ClearPayment. onResume reports UPI outcomes from static flags that UPIWebViewActivity leaves
 * behind, and the rewards lookup returns through onReceiveResult under task id 1417.
 */
package com.seldenor.view.webapps;

import RetrofitBase.ApiClient;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.WebAppClient;
import com.seldenor.databinding.ActivityPaymentWebviewBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.rewards.RewardsPopupActivity;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.upgrade.PaymentFailure;
import com.gamooga.livechat.client.LiveChatActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.razorpay.ApplicationDetails;
import com.razorpay.BaseRazorpay;
import com.razorpay.RzpUpiSupportedAppsCallback;

import net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.response.RewardsResponse;

import payment.PaymentConfig;

import prefs.PreferenceStore;

import params.ApiParamBuilder;

public class PaymentWebViewActivity extends BaseActivityNew implements ResultCallback {
    private ActivityPaymentWebviewBinding mBinding;
    private ProgressDialog dialog;
    private String pckname, pckdiscountrate;
    private int pckid = 0, pckrate;
    // FusedLocationProviderClient Start
    private boolean isLocationPermissionNeed = false;
    /**
     * Created the first time checkLocationSettings runs and reused after that. Each run sets it to
     * high accuracy, with updates every 10 s and at most every 5 s.
     */
    private LocationRequest mLocationRequest = null;
    private com.google.android.gms.location.LocationSettingsRequest mLocationSettingsRequest = null;
    /**
     * Only the PayBranchLocation event assigns this, and it does so before it calls
     * checkLocationSettings. Requesting and removing updates both depend on it already being set.
     */
    private com.google.android.gms.location.FusedLocationProviderClient mFusedLocationClient = null;
    private boolean isLocPermissionCalled = false;
    /**
     * Built once, so stopLocationUpdates removes the same callback instance that was registered.
     */
    private com.google.android.gms.location.LocationCallback mLocationCallback = null;
    private Location mCurrentLocation = null;
    /**
     * Stay 0.0 until a fix arrives. They are set back to 0.0 when the system location-settings
     * dialog is launched.
     */
    public double userLat = 0.0, userLng = 0.0;
    /**
     * Set to 1 by GoBackEvent. The next back press then moves one step back in the WebView's
     * history. RetailBackClear or that back press resets it to 0.
     */
    private int webViewBack = 0;
    /**
     * Holds the SecondPageURL from PaymentThirdPage. A back press reloads it once and then clears
     * it, and TryAgain also clears it.
     */
    private String secondPageUrl = "";
    /**
     * Holds the PaymentStatus text from PaymentSystemBack. Only the exact value "1" changes
     * back-press behaviour, making it restart from the splash screen.
     */
    private String paymentSystemBack = "";

    /**
     * Only FlagType 0 does anything. It zeroes the web-app state in Constants and clears every
     * HomeScreen mailbox and notification flag plus the stored mailbox bundle. Any other value
     * changes nothing. Both restart-from-splash paths call it with 0.
     */
    private void ResetWebAppsFlag(int FlagType) {
        if (FlagType == 0) {
            Constants.UserInWebApps = 0;
            Constants.WebAppsFullyLoaded = 0;
            HomeScreen.moveToMailbox = false;
            HomeScreen.MovetoMailboxAccept = false;
            HomeScreen.MovetoMailboxpending = false;
            HomeScreen.moveToInAppNotify = false;
            HomeScreen.MovetoMailboxSent = false;
            HomeScreen.explorePrime = false;
            HomeScreen.mailboxBundle = null;
        }
    }

    /**
     * @param ErrorCode      - Error message
     * @param PaymentProcess - Payment mode
     */
    private void callTxnFailurePage(String ErrorCode, String PaymentProcess) {
        // The PAYMENT_WEBVIEW preference defaults to 0. With 1, the failure is reported inside the
        // page. With any other value, the native PaymentFailure screen opens with the reason and
        // the payment mode as extras.
        int PageViewFlag = (Integer) new PreferenceStore().get("PAYMENT_WEBVIEW", 0);
        if (PageViewFlag == 1) {
            // An empty code is sent as "trid". The text goes into the call without quotes, so the
            // page receives whatever that text means as JavaScript.
            WebAppsFragment.UPIFailureReason = ErrorCode == "" ? "trid" : ErrorCode;
            mBinding.wvPaymentWeb.loadUrl("javascript:PaymentFailure(" + WebAppsFragment.UPIFailureReason + ")");
            // Clears the shared static reason right after it is used, so later readers see it
            // empty.
            WebAppsFragment.UPIFailureReason = "";
        } else {
            Intent i = new Intent(getApplicationContext(), PaymentFailure.class);
            i.putExtra("Reason", ErrorCode);
            i.putExtra("PaymentMode", PaymentProcess);
            startActivity(i);
        }
    }

    /**
     * Builds the location request and asks the SettingsClient whether the device settings meet it.
     * If they do, location updates start. If they can be fixed, the system dialog opens with
     * request code 125, and its answer comes back in onActivityResult. The callback sends one fix
     * to the page and then stops updates.
     */
    private void checkLocationSettings() {
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
        }
        mLocationRequest.setInterval(10 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (mLocationRequest != null) {
            requests.add(mLocationRequest);
        }
        // setAlwaysShow(true) asks for the settings dialog to be shown when a resolution is
        // needed. Bluetooth LE scanning is not required.
        mLocationSettingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build();

        if (mLocationCallback == null) {
            mLocationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // A null last location is skipped, so updates keep running until a real fix
                    // arrives.
                    mCurrentLocation = locationResult.getLastLocation();
                    if (mCurrentLocation != null) {
                        userLat = mCurrentLocation.getLatitude();
                        userLng = mCurrentLocation.getLongitude();

                        Log.e("LATLANGVAL", " = > " + userLat + " / " + userLng);
                        // The coordinates go to the page as two numbers, for example
                        // PayBranchLocation(12.97, 77.59). Updates are then removed, so the page
                        // gets one fix for each request.
                        mBinding.wvPaymentWeb.loadUrl("javascript:PayBranchLocation(" + userLat + ", " + userLng + ")");
                        stopLocationUpdates();
                    }
                }
            };
        }
        com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(this);
        builder.addApi(com.google.android.gms.location.LocationServices.API);
        com.google.android.gms.common.api.GoogleApiClient googleApiClient = builder.build();
        // This client is only connected for the length of the check. The completion listener
        // disconnects it first, whatever the result.
        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        com.google.android.gms.location.SettingsClient client = com.google.android.gms.location.LocationServices.getSettingsClient(this);
        // The listener is tied to this activity, so it runs on the main thread, and
        // Looper.myLooper() below is the main looper.
        com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task = client.checkLocationSettings(mLocationSettingsRequest);
        // This method with the listener lets us recognize the OnComplete
        task.addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> task) {
                googleApiClient.disconnect();
                try {
                    // getResult rethrows a failed check as ApiException so that its status code
                    // can be inspected below.
                    task.getResult(com.google.android.gms.common.api.ApiException.class);

                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                } catch (com.google.android.gms.common.api.ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            com.google.android.gms.common.api.ResolvableApiException resolvable = (com.google.android.gms.common.api.ResolvableApiException) exception;
                            try {
                                // Request code 125 matches the cases in onActivityResult. Updates
                                // are requested straight away while the dialog is open, and the
                                // coordinates are zeroed first.
                                resolvable.startResolutionForResult(PaymentWebViewActivity.this, 125);
                                userLat = 0.0;
                                userLng = 0.0;
                                isLocationPermissionNeed = false;
                                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                            } catch (IntentSender.SendIntentException sendEx) {
                                sendEx.printStackTrace();
                            } catch (ClassCastException ex) {
                                exception.printStackTrace();
                            }
                            break;
                        // The settings cannot be changed, so any pending updates are removed.
                        // Other status codes are ignored.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            stopLocationUpdates();
                            break;
                    }
                }
            }
        });
    }

    /**
     * These flags clear the whole task, so the splash screen starts as its only activity. Both
     * callers finish this activity first.
     */
    private void movetoSplash() {
        Intent replace = new Intent(this, SplashScreenActivity.class);
        replace.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        replace.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        replace.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(replace);
    }

    /**
     * Opens a WhatsApp chat with an optional pre-filled message. getPackageInfo throws
     * NameNotFoundException when WhatsApp is not installed, and that shows a toast instead. With
     * isEncrypted set, both the number and the country code are decrypted, and the code gets a "+"
     * prefix. Otherwise the number is used exactly as given, with no country code.
     */
    private void openWhatsApp(String code, String number, String message, boolean isEncrypted) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            String countryCode = "";
            String mobileNumber = number;
            String url = "";
            if (isEncrypted) {
                mobileNumber = Config.getInstance().getDecryptedPhoneDetails(mobileNumber);
            }
            // A number that reads "null" (in any case) or is empty ends the call with no message.
            if (mobileNumber.equalsIgnoreCase("null")) {
                return;
            }
            if (mobileNumber.equalsIgnoreCase("")) {
                return;
            }
            try {
                if (isEncrypted) {
                    countryCode = "+" + Config.getInstance().getDecryptedPhoneDetails(code);
                }
                if (!message.isEmpty()) {
                    // Uri.encode percent-escapes the message, so "Hi there" becomes "Hi%20there".
                    url = "https://api.whatsapp.com/send?phone=" + countryCode + mobileNumber + "&text=" + Uri.encode(message);
                } else {
                    url = "https://api.whatsapp.com/send?phone=" + countryCode + mobileNumber + "&text=";
                }
                // Setting the package limits the intent to WhatsApp. The resolveActivity check
                // skips startActivity when no activity there can handle the link.
                i.setPackage("com.whatsapp");
                i.setData(Uri.parse(url));
                if (i.resolveActivity(packageManager) != null) {
                    startActivity(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (PackageManager.NameNotFoundException e) {
            {
                Config.getInstance().showToast(this, getResources().getString(R.string.whatsApp_not_installed));
            }
        }
    }

    /**
     * Method to pass the UPI installed apps to webview
     */
    private void passUPIAppsToWebview() {
        // Razorpay lists the installed UPI-capable apps and hands them to the callback. Each one
        // becomes {"AppName":…, "AppPkgName":…} inside {"UPIAppsList":[…]}. The object is passed
        // to sendUPIAppsList as a JavaScript object literal, and an empty list gives an empty
        // array.
        BaseRazorpay.getAppsWhichSupportUpi(getApplicationContext(), new RzpUpiSupportedAppsCallback() {
            @Override
            public void onReceiveUpiSupportedApps(List<ApplicationDetails> list) {
                try {

                    JSONObject UPIAppsJSON = new JSONObject();
                    JSONArray UPIAppsList = new JSONArray();
                    /*APPSLIST LOOP*/
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject UPIapp = new JSONObject();
                        UPIapp.put("AppName", list.get(i).getAppName());
                        UPIapp.put("AppPkgName", list.get(i).getPackageName());

                        UPIAppsList.put(UPIapp);
                    }
                    UPIAppsJSON.put("UPIAppsList", UPIAppsList);
                    Log.d("myupilist", "javascript:sendUPIAppsList(" + UPIAppsJSON + ")");
                    mBinding.wvPaymentWeb.loadUrl("javascript:sendUPIAppsList(" + UPIAppsJSON + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Status 1 means success and 0 means failure, following the mapping in onResume.
     * JSONObject.quote makes the reason a quoted, escaped JavaScript string, so status 0 with the
     * reason Declined becomes upiPaymentStatus(0,"Declined").
     */
    private void sendUPIPaymentStatus(int status, String reasonMsg) {
        String UPIPaymentInfo = status + "," + JSONObject.quote(reasonMsg);
        mBinding.wvPaymentWeb.loadUrl("javascript:upiPaymentStatus(" + UPIPaymentInfo + ")");
        Log.d("MyRazorresp", "javascript:upiPaymentStatus(" + UPIPaymentInfo + ")");
    }
    // FusedLocationProviderClient End

    private void stopLocationUpdates() {
        // Expects mFusedLocationClient to have been created already by the PayBranchLocation
        // event.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * JavaScript Interface. Web code can access methods in here
     * (as long as they have the @JavascriptInterface annotation)
     */
    public class WebAppEvents {
        /**
         * The private constructor means only this activity creates it. onCreate registers one
         * instance with the WebView.
         */
        private WebAppEvents() {
        }

        @JavascriptInterface
        public void onResponse(String statusData) {
            try {
                String serviceName = "";
                JSONObject jobj = new JSONObject(statusData);
                serviceName = jobj.get("event_name").toString();

                int flagPosition;
                // Maps the event name to a number, and the second switch acts on that number.
                // Unknown names get -1, which matches no case, so nothing happens.
                switch (serviceName) {

                    case "PayBranchLocation":
                        flagPosition = 0;
                        break;
                    case "PageClose":
                        flagPosition = 1;
                        break;
                    case "GoBackEvent":
                        flagPosition = 2;
                        break;
                    case "TryAgain":
                        flagPosition = 3;
                        break;
                    case "Payment_Success":
                        flagPosition = 4;
                        break;
                    case "PaymentThirdPage":
                        flagPosition = 5;
                        break;
                    case "UPI-PAYMENT":
                        flagPosition = 6;
                        break;
                    case "UPFRONT-UPI-PAYMENT":
                        flagPosition = 7;
                        break;
                    case "DIALPAD":
                        flagPosition = 8;
                        break;
                    case "viewphwhatsapp":
                        flagPosition = 9;
                        break;
                    case "Whatsapp":
                        flagPosition = 10;
                        break;
                    case "MAILTO":
                        flagPosition = 11;
                        break;
                    case "Movetopage":
                        flagPosition = 12;
                        break;
                    case "GamoogaOpen":
                        flagPosition = 13;
                        break;
                    case "Gamooga_Close":
                        flagPosition = 14;
                        break;
                    case "Gamooga_Timer2_Flag":
                        flagPosition = 15;
                        break;
                    case "RetailBackClear":
                        flagPosition = 16;
                        break;
                    case "page_rendered":
                        flagPosition = 17;
                        break;
                    case "MoveToSplash":
                        flagPosition = 18;
                        break;
                    case "PaymentSystemBack":
                        flagPosition = 19;
                        break;
                    case "RewardsPaid":
                        flagPosition = 20;
                        break;
                    default:
                        flagPosition = -1;
                        break;
                }

                switch (flagPosition) {
                    case 0:
                        // The client is created lazily, before checkLocationSettings needs it.
                        // From Android M on, the check runs only when Constants.checkPermissions
                        // returns 1. Earlier versions have no runtime permissions, so the check
                        // runs directly.
                        if (mFusedLocationClient == null) mFusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(PaymentWebViewActivity.this);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Constants.checkPermissions(PaymentWebViewActivity.this, "LOCATION") == 1) {
                                checkLocationSettings();
                            }
                        } else {
                            checkLocationSettings();
                        }
                        break;
                    case 1:
                        /* finish page */
                        finish();
                        break;
                    case 2:
                        /* GoBack Event */
                        webViewBack = 1;
                        break;
                    case 3:
                        /* Try Again page */
                        secondPageUrl = "";
                        // Reads SecondPageURL before posting the work to the UI thread. Clearing
                        // history, form data and cache stops back navigation from returning to the
                        // earlier pages. The progress dialog is dismissed again in onPageFinished.
                        final String tryAgainPageUrl = jobj.get("SecondPageURL").toString();
                        PaymentWebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null && !dialog.isShowing()) {
                                    dialog.show();
                                }
                                mBinding.wvPaymentWeb.clearHistory();
                                mBinding.wvPaymentWeb.clearFormData();
                                mBinding.wvPaymentWeb.clearCache(true);
                                mBinding.wvPaymentWeb.loadUrl(tryAgainPageUrl);
                            }
                        });
                        break;
                    case 4:
                        /* Payment Success Page */
                        new PreferenceStore().put(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", true);
                        Context paymentContext = getApplicationContext();
                        Intent PaymentSuccessIntent = new Intent(paymentContext, PaymentSuccess.class);
                        PaymentWebViewActivity.this.startActivity(PaymentSuccessIntent);
                        break;
                    case 5:
                        /* Third page */
                        secondPageUrl = jobj.get("SecondPageURL").toString();
                        break;
                    case 6:
                        /* UPIBinding link, Click */ {
                            // MOBILENO and EMAILID are optional and become empty strings when
                            // missing. Both are encrypted and stored before the UPI checks run, so
                            // they are saved even when UPI cannot start.
                            String pMobile, pEmail;
                            PreferenceStore p1 = new PreferenceStore();
                            pMobile = jobj.opt("MOBILENO") != null ? jobj.opt("MOBILENO").toString() : "";
                            p1.put("Mem_Mobile", Constants.getEncryptText(pMobile));
                            PreferenceStore p2 = new PreferenceStore();
                            pEmail = jobj.opt("EMAILID") != null ? jobj.opt("EMAILID").toString() : "";
                            p2.put("Mem_Email", Constants.getEncryptText(pEmail));
                            // UPIWebViewActivity opens only when the network is up and at least
                            // one UPI app is installed. It receives the whole event JSON and
                            // ForUpiApp false. Otherwise the page is told ClearPayment and an
                            // error toast is shown.
                            if (Config.getInstance().isNetworkAvailable()
                                    && BaseRazorpay.getAppsWhichSupportUpi(PaymentWebViewActivity.this).size() > 0) {
                                Context context = getApplicationContext();
                                Intent UPIWebViewIntent = new Intent(context, UPIWebViewActivity.class);
                                UPIWebViewIntent.putExtra("UPIEventObj", statusData);
                                UPIWebViewIntent.putExtra("ForUpiApp", false);
                                PaymentWebViewActivity.this.startActivity(UPIWebViewIntent);
                            } else {
                                PaymentWebViewActivity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        mBinding.wvPaymentWeb.loadUrl("javascript:ClearPayment()");
                                    }
                                });
                                Toast.makeText(PaymentWebViewActivity.this, PaymentWebViewActivity.this.getResources().getString(R.string.error_upi), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case 7:
                        /* UPFRONT UPIBinding link, Click */
                        if (Config.getInstance().isNetworkAvailable()
                                && BaseRazorpay.getAppsWhichSupportUpi(PaymentWebViewActivity.this).size() > 0) {
                            Context context = getApplicationContext();
                            Intent UPIWebViewIntent = new Intent(context, UPIWebViewActivity.class);
                            UPIWebViewIntent.putExtra("UPIEventObj", statusData);
                            UPIWebViewIntent.putExtra("ForUpiApp", true);
                            PaymentWebViewActivity.this.startActivity(UPIWebViewIntent);
                        } else {
                            PaymentWebViewActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    mBinding.wvPaymentWeb.loadUrl("javascript:ClearPayment()");
                                }
                            });
                            Toast.makeText(PaymentWebViewActivity.this, PaymentWebViewActivity.this.getResources().getString(R.string.error_upi), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 8:
                        /* DialPad native screen open event */
                        Intent i = new Intent(Intent.ACTION_DIAL);
                        i.setData(Uri.parse("tel:" + jobj.get("MobileNumber").toString()));
                        PaymentWebViewActivity.this.startActivity(i);
                        break;
                    case 9:
                    case 10:
                        // viewphwhatsapp and Whatsapp share this path. countryCode, whatsappNo and
                        // msg are all required, and the numbers are treated as encrypted.
                        openWhatsApp(jobj.get("countryCode").toString(), jobj.get("whatsappNo").toString(), jobj.get("msg").toString(), true);
                        break;
                    case 11:
                        /* MAILTO webview */
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type limits the chooser to mail apps. If nothing can
                        // handle it, a toast is shown.
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{jobj.get("EmailId").toString()});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        try {
                            startActivity(Intent.createChooser(intent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(PaymentWebViewActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 12:
                        /* Move to page */
                        Integer nextPageNumber = jobj.has("pageNum") ? jobj.getInt("pageNum") : 2;

                        Intent pushIntent = new Intent(PaymentWebViewActivity.this, HomeScreen.class);
                        pushIntent.putExtra("From", "revamp");
                        pushIntent.putExtra("url", AppState.getInstance().getWebAppsBaseUrl() + "/" + nextPageNumber);

                        SplashScreenActivity.Companion.setBaseUrl(AppState.getInstance().getWebAppsBaseUrl() + "/" + nextPageNumber);
                        // CLEAR_TOP brings an existing HomeScreen to the front and removes the
                        // activities above it, including this one.
                        pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PaymentWebViewActivity.this.startActivity(pushIntent);
                        break;
                    case 13:
                        /* Open Gamooga chat */
                        PaymentConfig.gamoogaTag = jobj.get("GammogaTag").toString();
                        PaymentConfig.gamoogaPriority = jobj.get("GammogaPriority").toString();

                        String fromPage = jobj.get("FROMPAGE").toString();
                        Constants.openGamoogaChat(PaymentWebViewActivity.this, jobj.get("SHOWCHAT").toString(), null, fromPage);
                        AppState.getInstance().gamoogaSendMsg = false;
                        break;
                    case 14:
                        /* close Gamooga chat */
                        try {
                            if (LiveChatActivity.B != null) {
                                LiveChatActivity.B.finish();
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 15:
                        String gamoogaShow = jobj.get("UPDATEVAL").toString();
                        // Only the string "1" stores true. Any other UPDATEVAL stores false.
                        if (gamoogaShow.equals("1")) {
                            new PreferenceStore().put("GamoogaShow", true);
                        } else {
                            new PreferenceStore().put("GamoogaShow", false);
                        }
                        break;
                    case 16:
                        /* Reset webview back handling */
                        webViewBack = 0;
                        break;
                    case 17:
                        PaymentWebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Sends the installed UPI apps only after the page reports that it
                                // has rendered.
                                passUPIAppsToWebview();
                            }
                        });
                        break;
                    case 18:
                        // Follows the same reset, finish and splash restart as a back press when
                        // paymentSystemBack is "1".
                        ResetWebAppsFlag(0);
                        HomeScreen.DashBoardDirectUrl = "";

                        finish();
                        movetoSplash();
                        break;
                    case 19:
                        paymentSystemBack = jobj.get("PaymentStatus").toString();
                        break;
                    case 20:
                        // Both IDs are required. With no network, nothing is sent and the page
                        // gets no reply.
                        String rewardID = jobj.get("RewardId").toString();
                        String packageID = jobj.get("PaymentPackageId").toString();
                        if (Config.getInstance().isNetworkAvailable()) {
                            PaymentWebViewActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    mBinding.pbLoader.setVisibility(View.VISIBLE);
                                    //Common Params Rewards ApiCall
                                    Call<RewardsResponse> apiCall = SearchResultFragment.RetroApiCall.getRewardDetail(String.valueOf(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE), new ApiParamBuilder().build("REWARDS_DETAIL", new String[]{rewardID, packageID}));
                                    ApiClient.getInstance().enqueueRequest(apiCall, PaymentWebViewActivity.this, 1417);
                                    ApiClient.pendingCalls.add(apiCall);
                                }
                            });
                        }
                        break;
                }//switch
            } catch (Exception e) {
                e.printStackTrace();
            }
        }//onResponse ends here
    }//WebAppEvents Class ends here

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 125 comes from the location-settings dialog. If the user accepts, the check
            // runs again. Otherwise the page receives PayBranchLocation(0,0).
            case 125:
                if (resultCode == RESULT_OK) {
                    isLocationPermissionNeed = true;
                    checkLocationSettings();
                } else {
                    isLocationPermissionNeed = false;
                    mBinding.wvPaymentWeb.loadUrl("javascript:PayBranchLocation(0,0)");
                }
                break;
        }
    }

    /**
     * Back press of webview, handled here because the back button doesn't go back from the second page.
     */
    @Override
    public void onBackPressed() {
        // if webview back press back web history
        if (webViewBack == 1) {
            mBinding.wvPaymentWeb.goBack();
            webViewBack = 0;
        } else if (paymentSystemBack != null && paymentSystemBack.equals("1")) { // reset and restart from the splash screen
            ResetWebAppsFlag(0);
            HomeScreen.DashBoardDirectUrl = "";
            finish();
            movetoSplash();
        } else { // reload the second page, or close
            if (secondPageUrl != null && !secondPageUrl.equals("")) {
                mBinding.wvPaymentWeb.clearHistory();
                mBinding.wvPaymentWeb.clearFormData();
                mBinding.wvPaymentWeb.clearCache(true);
                mBinding.wvPaymentWeb.loadUrl(secondPageUrl);
                secondPageUrl = "";
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_webview);
        Constants.transparentStatusbar(this);
        String url = "";
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        mBinding.pbLoader.setVisibility(View.GONE);
        mBinding.wvPaymentWeb.getSettings().setJavaScriptEnabled(true);
        mBinding.wvPaymentWeb.getSettings().setBuiltInZoomControls(true);
        mBinding.wvPaymentWeb.getSettings().setUseWideViewPort(true);
        mBinding.wvPaymentWeb.getSettings().setLoadWithOverviewMode(true);
        mBinding.wvPaymentWeb.getSettings().setDomStorageEnabled(true);
        mBinding.wvPaymentWeb.getSettings().setDisplayZoomControls(false);
        mBinding.wvPaymentWeb.getSettings().setAllowFileAccess(true);
        mBinding.wvPaymentWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wvPaymentWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wvPaymentWeb.getSettings().setAllowContentAccess(true);
        mBinding.wvPaymentWeb.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mBinding.wvPaymentWeb.setWebViewClient(new WebAppClient(this, mBinding.wvPaymentWeb, this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("intent://")) {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();

                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                view.loadUrl(fallbackUrl);
                            }
                            return true;
                        }
                    } else {
                        view.loadUrl(url);
                    }
                } catch (URISyntaxException e) {
                    Log.e("TAG", "Can't resolve intent://", e);
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // Closes the initial loading dialog and the one shown again by TryAgain.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {

                }
            }
        });
        // The page reaches this bridge as window.onWebAppsClick.onResponse(jsonText).
        mBinding.wvPaymentWeb.addJavascriptInterface(new WebAppEvents(), "onWebAppsClick");

        // If the URL extra is missing or empty, nothing loads and the progress dialog stays on
        // screen until the activity is destroyed.
        if (getIntent().getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL) != null) {
            url = getIntent().getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL);
            if (url != null && !url.equals("")) {
                mBinding.wvPaymentWeb.loadUrl(url);
                Log.d("paymentwebappsurlll", url);
            }
        }
    }

    @Override
    public void onReceiveResult(int taskId, Response result, String msg) {
        switch (taskId) {
            case 1417:  //Rewards Price details
                mBinding.pbLoader.setVisibility(View.GONE);
                try {
                    PaymentConfig.rewardsPending = 0;
                    RewardsResponse response = ApiClient.getInstance().parseResponse(result, RewardsResponse.class);
                    if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                        String apiResult = response.MESSAGE;
                        if (apiResult != null && !apiResult.equals("")) {
                            String jsonObject = ApiClient.getInstance().buildGson().toJson(response);
                            Intent redeemIntent = new Intent(this, RewardsPopupActivity.class);
                            Bundle args = new Bundle();
                            args.putString("APIResults", jsonObject);
                            redeemIntent.putExtra("REWARDRESPONSEDATA", args);
                            startActivity(redeemIntent);
                        }
                    }
                } catch (IOException e) {
                    // If parsing fails with IOException, the progress dialog is dismissed and no
                    // popup opens.
                    if (dialog != null)
                        dialog.dismiss();
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int i, String msg) {

    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 125:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isLocationPermissionNeed = true;
                    checkLocationSettings();
                } else {
                    isLocationPermissionNeed = false;
                    mBinding.wvPaymentWeb.loadUrl("javascript:PayBranchLocation(0,0)");
                }
                Constants.permissionsList.clear();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads static flags that UPIWebViewActivity leaves for this screen. Each flag is reset
        // once it is used, so a result reaches the page only once. paymentStatusFlag 1 is sent as
        // status 1 and flag 2 as status 0, and then the stored reason is cleared.
        if (UPIWebViewActivity.clearPayFlag == 1) {
            UPIWebViewActivity.clearPayFlag = 0;
            mBinding.wvPaymentWeb.loadUrl("javascript:ClearPayment()");
        }
        if (UPIWebViewActivity.paymentStatusFlag == 1) {
            sendUPIPaymentStatus(1, UPIWebViewActivity.paymentReasonMsg);
            UPIWebViewActivity.paymentStatusFlag = 0;
            UPIWebViewActivity.paymentReasonMsg = "";
        } else if (UPIWebViewActivity.paymentStatusFlag == 2) {
            sendUPIPaymentStatus(0, UPIWebViewActivity.paymentReasonMsg);
            UPIWebViewActivity.paymentStatusFlag = 0;
            UPIWebViewActivity.paymentReasonMsg = "";
        }
    }
}//Main class ends here
