package com.seldenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.NotificationCompat;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.BranchLocator;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.DoorstepCollectionDialog;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.view.privacy.PrivacyTab;
import json.JsonException;
import json.JsonObjectWrapper;
import net.ResultCallback;
import net.StringBuilderFactory;
import payment.PaymentConfig;

public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener, SocketEmitter.emitVoiceCallSuccessCallBack {

    /**
     * Static, so one WebView reference is shared by all instances and outlives the activity that
     * set it.
     */
    public static WebView mWebView;
    public static int sTabFocus = 0;
    public static int WebViewType;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private int astro_enable;
    private Activity Ainstance;
    private CountDownTimer mCallWaitingCountDownTimer,mCountDownTimer;
    private boolean mPageUrlLoadedBool = false;
    private BroadcastReceiver broadcastReceiver = null;
    private NotificationManager mNotificationManager;
    private int currentNotificationID = 100;
    private Ringtone mCurrentRingtone;
    private MediaPlayer mediaPlayer;
    private boolean isVoipOnCreateCalled=false;

    /**
     * Page JavaScript calls these bridge methods off the main thread; bad JSON is printed and
     * ignored.
     */
    public class PackagedetResponse {

        private PackagedetResponse() {
        }


        @JavascriptInterface
        public void PackageResponse(String data) {

            JsonObjectWrapper jsonResponse;

            try {
                jsonResponse = new JsonObjectWrapper(data);
                String pkid = jsonResponse.get("PackageId").toString();
                // An empty PackageId leaves the page open and starts no payment.
                if (pkid != null && !pkid.equalsIgnoreCase("")) {
                    // The country code falls back to "IN" when CN is null or empty.
                    if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals(""))
                        PaymentConfig.countryCode = AppState.getInstance().CN;
                    else
                        PaymentConfig.countryCode = "IN";
                    // PackageId must be numeric text for parseInt; it is kept in static
                    // PaymentConfig for the payment screen.
                    PaymentConfig.packageId = Integer.parseInt(pkid);

                    Intent paypage = new Intent(getApplicationContext(), PaymentOptions.class);
                    paypage.putExtra("FROM_SEGMENT", true);

                    // The launching intent must carry an "upgrade_payment_plan" bundle; only its
                    // APIResults string is copied to the payment screen.
                    Bundle bundleCheck = getIntent().getBundleExtra("upgrade_payment_plan");
                    String APIResults = bundleCheck.getString("APIResults");

                    Bundle bundle_plan = new Bundle();
                    bundle_plan.putString("APIResults", APIResults);
                    paypage.putExtra("upgrade_payment_plan", bundle_plan);
                    startActivity(paypage);
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A class to collect the page result details from html.
     */
    public class RaInterface {

        /**
         * Bridge objects are created only inside this activity, which they need for finish and
         * startActivity.
         */
        private RaInterface() {
        }


        @JavascriptInterface
        public void raResponse(String data) {

            JsonObjectWrapper jsonResponse;
            String Result = "";
            try {

                jsonResponse = new JsonObjectWrapper(data);
                Result = jsonResponse.get("Result").toString();

            } catch (JsonException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                exe_track.TrackLog(e);
            }

            // Result stays empty when parsing fails or the key is missing, so no case matches and
            // the call does nothing.
            switch (Result) {

                case "RETURNCALL":
                    // sTabFocus is static so the chosen tab index survives this activity: 0 for
                    // call or doorstep, 1 credit, 2 debit, 3 net banking.
                    sTabFocus = 0;
                    MyWebViewClient.dialog.dismiss();
                    // ACTION_DIAL only fills the dialer and places no call; this is the one result
                    // that keeps the page open.
                    Intent in = new Intent(Intent.ACTION_DIAL);
                    in.setData(Uri.parse(StringBuilderFactory.newBuilder("tel:").append(PaymentConfig.phoneNumber).toString()));
                    startActivity(in);
                    break;

                case "RETURNCREDIT":
                    sTabFocus = 1;
                    MyWebViewClient.dialog.dismiss();
                    finish();
                    break;

                case "RETURNDEBIT":
                    sTabFocus = 2;
                    MyWebViewClient.dialog.dismiss();
                    finish();
                    break;


                case "RETURNDOOR":
                    sTabFocus = 0;
                    MyWebViewClient.dialog.dismiss();
                    // finish only schedules closing, so the doorstep screen still starts from this
                    // activity.
                    finish();
                    Intent doorIntent = new Intent(getApplicationContext(), DoorstepCollectionDialog.class);
                    startActivity(doorIntent);
                    break;

                case "RETURNNET":
                    sTabFocus = 3;
                    MyWebViewClient.dialog.dismiss();
                    finish();
                    break;
            }
        }
    }


    @Override
    public void onResume(){
        super.onResume();
        // VoIP resume runs only for type 1406 while the page URL is not yet loaded, and only after
        // onCreate has done the VoIP setup.
        if (WebViewType == 1406  && !mPageUrlLoadedBool && mWebView!=null) {
            if(isVoipOnCreateCalled){
                voipOnResume();
            }
        }
        if(astro_enable==1){
            AnalyticsManager.sendScreenViewFA(this,"AstroMatch");
        }

    }

    @Override
    public void onStop(){
        super.onStop();
        // Clearing the field after unregistering keeps a second onStop from unregistering the same
        // receiver, which would throw.
        if(broadcastReceiver != null){
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }


    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN is passed on whatever level the system reports.
        super.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
    }


    /**
     * Shows a local notification to the user.
     *
     * @param title   notification title
     * @param message notification text
     */
    public void showLocalNotification(String title, String message) {
        /** Creating an Manager */
        mNotificationManager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);

        /** Creating an Intent */
        Intent mMainIntent = new Intent(this, WebViewActivity.class);

        /** Creating an Indent for PendingIntent */
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, mMainIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE: PendingIntent.FLAG_UPDATE_CURRENT);

        /** Creating an NotificationCompat.Builder */
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        String channelId = getString(R.string.channel_user_comm_id);

        // Channels exist from API 26; creating a channel whose id already exists does not add a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_user_comm);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId,name,importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mNotification = new NotificationCompat.Builder(this, channelId);
        mNotification.setSmallIcon(R.drawable.ic_launcher);
        mNotification.setLargeIcon(mBitmap);
        mNotification.setContentTitle(title);
        mNotification.setShowWhen(true);
        // Ongoing with auto-cancel off, the user cannot swipe it away; stopMediaPlayerTimer clears
        // it.
        mNotification.setOngoing(true);
        mNotification.setAutoCancel(false);
        mNotification.setContentIntent(contentIntent);
        mNotification.setContentText(message);
        /** Creating an Notification */

        Notification countdownNotification = mNotification.build();

        // The default sound is added to the built notification's defaults, not set on the builder.
        countdownNotification.defaults |= Notification.DEFAULT_SOUND;

        /** Displaying that Notification */
        mNotificationManager.notify(currentNotificationID, countdownNotification);

    }



    /**
     * Below method used to stop music & cancel the timer.
     */
    public void stopMediaPlayerTimer() {

        // Released players must not be reused, so the field is nulled and a second call skips this
        // block.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // The ringtone is stopped only while playing; it is kept for later use.
        if (mCurrentRingtone != null && mCurrentRingtone.isPlaying()) {
            mCurrentRingtone.stop();
        }

        // Each timer is cancelled only if it was created, so this method can be called before any
        // call starts.
        if (mCallWaitingCountDownTimer != null) mCallWaitingCountDownTimer.cancel();

        if (mCountDownTimer != null) mCountDownTimer.cancel();

        // Clear all Notification
        clearAllNotifications();
    }

    public class onExploreBMFun {

        private onExploreBMFun() {
        }

        @JavascriptInterface
        public void onResponse(String data) {
            try {
                JsonObjectWrapper jsonResponse = new JsonObjectWrapper(data);
                String type = jsonResponse.get("type").toString();
                // Only type "1" closes the page; other types, or a missing key, do nothing.
                switch (type) {
                    case "1":
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class onNIRVintage {

        private onNIRVintage() {

        }

        @JavascriptInterface
        public void Response(String data) {
            try {
                JsonObjectWrapper jsonResponse = new JsonObjectWrapper(data);
                String event = jsonResponse.get("event").toString();
                switch (event) {
                    case "success":
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing splash
                        // instance in the task instead of stacking a new one.
                        Intent mIntent = new Intent(Ainstance, SplashScreenActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                        finish();

                        break;
                    case "finish":
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class onSafetyClickFun {

        private onSafetyClickFun() {
        }

        @JavascriptInterface
        public void onResponse(String data) {
            try {
                JsonObjectWrapper jsonResponse = new JsonObjectWrapper(data);
                String type = jsonResponse.get("type").toString();
                Intent intent;
                switch (type) {
                    case "1":
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + getString(R.string.mobile)));
                        startActivity(intent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "CallCustSupport");
                        break;

                    case "2":
                        intent = new Intent(getApplicationContext(), SafeMatrimonyActivity.class);
                        getIntent().getExtras();
                        intent.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                        startActivity(intent);
                        break;

                    case "3":
                        intent = new Intent(getApplicationContext(), BranchLocator.class);
                        intent.putExtra("FROMPAGE", "SETTINGS");
                        startActivity(intent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "VisitBranch");
                        break;

                    case "4":
                        intent = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                        getIntent().getExtras();
                        intent.putExtra("FRM_VIEWPROFILE_MATRIID", "");
                        intent.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                        startActivity(intent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "ReportProfile");
                        break;

                    case "5":

                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "Confident");
                        // Type 5 returns RESULT_OK with type "5" to the caller that started this
                        // page for a result.
                        intent = new Intent();
                        intent.putExtra("type","5");
                        setResult(RESULT_OK,intent);
                        finish();
                        break;

                    case "6":
                        intent = new Intent(getApplicationContext(), PrivacyTab.class);
                        startActivity(intent);
                        // The transition override must follow startActivity directly to apply to
                        // that switch.
                        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                        AnalyticsManager.sendScreenViewFA(getApplicationContext(), "PrivacySettings");
                        break;
                    case "7":
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Redirect google play to the specified package
     */
    public class onCBSClick {

        private onCBSClick() {
        }


        /***
         * Function to handle the communication between google play and specific app
         * @param response
         * JSON holding either a package name or a web url
         */
        @JavascriptInterface
        public void onResponse(String response) {
            try {

                // Null or empty input returns early without parsing.
                if(response==null || response.equals("")){
                    return;
                }

                JsonObjectWrapper jsonObject = new JsonObjectWrapper(response);
                String url = "";
                Object objURL = jsonObject.opt("url");
                if (objURL != null)
                    url = objURL.toString();
                String packageName = "";
                Object objPackage = jsonObject.opt("package_name");
                if (objPackage != null)
                    packageName = objPackage.toString();

                // A package name wins over a url; the url is used only when package_name is absent
                // or empty.
                if (packageName.equals("")) {

                    if (!url.equals("")) {
                        Uri redirectUri = Uri.parse(url);
                        String scheme = redirectUri.getScheme();
                        // Only http and https links are opened; any other scheme, or a url with no
                        // scheme, is ignored.
                        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                            Intent redirectIntent = new Intent(Intent.ACTION_VIEW);
                            redirectIntent.setData(redirectUri);
                            startActivity(redirectIntent);
                        }
                    }

                } else {
                    try {
                        Intent termsIntent = new Intent(Intent.ACTION_VIEW);
                        termsIntent.setData(Uri.parse("market://details?id=" + packageName));
                        startActivity(termsIntent);
                    } catch (Exception e1) {
                        try {
                            Intent googlePlayIntent = new Intent(Intent.ACTION_VIEW);
                            googlePlayIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                            startActivity(googlePlayIntent);
                            // The first failure is logged only after the web fallback has started.
                            exe_track.TrackLog(e1);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class onautorenewalnriPromotionClick {

        private onautorenewalnriPromotionClick() {

        }

        @JavascriptInterface
        public void onResponse(String data) {
            try {
                if (data !=null && !data.equals("")) {
                    JsonObjectWrapper jsonResponse = new JsonObjectWrapper(data);

                    // opt gives null for a missing key, which leaves eventName empty and matches
                    // no branch.
                    Object objEvent = jsonResponse.opt("event_name");
                    String eventName = "";
                    if (objEvent != null) {
                        eventName = objEvent.toString();
                    }


                    if (eventName.equals("autorenewal_nripromotion")) {
                        autorenewal_nriuser();
                        AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "Inter-AutoRenewal-NRI", "ContinueMembership-Clicked");
                    }else if(eventName.equals("finish")){
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
