package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.ChooseUpgradePackages;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;

import api.ApiFactory;
import app.response.BaseResponse;
import app.response.BaseResponse2;
import app.response.RatingBarResponse;
import app.response.VoiceChatReceiverParser;
import compat.ResourceHelper;
import logging.LogHelper;
import net.ResultCallback;
import net.RequestUrlHelper;
import net.UrlBuilder;
import notifications.NotificationBuilder;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;
import storage.PreferenceStore;

public class WebViewActivity extends BaseActivityNew implements ResultCallback, com.seldenor.socketchat.SocketEmitter.emitVoiceCallSuccessCallBack, View.OnClickListener {
    public static int WebViewType = 0;
    private static int From_View_To_Web = 0;
    /**
     * The field is static so static helpers such as phoneState can reach the page, and it is
     * shared by all instances of this activity.
     */
    public static WebView mWebView;
    private PermissionRequest myRequest;
    public BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.create(BmApiInterface.class);
    public ResultCallback mListener = this;
    private AudioManager mAudioManager;
    private int media_max_volume, media_current_volume;
    private SensorManager mySensorManager;
    private Sensor myProximitySensor;
    private PowerManager powerManager;
    private MediaPlayer mediaPlayer;



    /**
     * initProximitySensor
     */
    private void initProximitySensor(){
        try{
            mySensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            myProximitySensor = mySensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            if (myProximitySensor != null) {
                mySensorManager.registerListener(proximitySensorEventListener, myProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

            try {
                // If the reflective lookup throws, the error is swallowed and field keeps the
                // value from its declaration, which is then used as the wake lock level.
                Field field =  PowerManager.class.getClass().getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
                this.field = field.getInt(null);
            } catch (Throwable ignored) {
            }
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The wake lock is only created here, not acquired. Any exception in this method
            // leaves it and the sensor fields null.
            wakeLock = powerManager.newWakeLock(field, getLocalClassName());
        }catch (Exception e){
            // Do nothing
        }
    }
    private PowerManager.WakeLock wakeLock;

    private int field = 0x00000020;

    private int onResumeCallCountInt = 1;
    private VoiceChatReceiverParser mVoiceChatReceiverParser = null;

    private String VIEWMATRIID;
    private boolean isVoipOnCreateCalled = false;// true once voipOnCreate has run

    /**
     * initReceiver
     */
    private void initReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String js = intent.getStringExtra("js");
                mWebView.loadUrl(js);
            }
        };

        // The receiver is not exported, so only broadcasts sent from within this app reach it. The
        // "js" extra is passed unchanged to loadUrl on the static WebView.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("single_tap_otp"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    private BroadcastReceiver broadcastReceiver = null;

    private SocketEmitter mSocketEmitter;

    public static void setWindowFlag(Activity activity, final int bits, boolean on){
      try
      {
      Window win=activity.getWindow();
      WindowManager.LayoutParams winParams = win.getAttributes();
      if(on){
      // When on is true the given bits are set, and otherwise only those bits are cleared. Other
      // flags stay as they are, and any exception is ignored.
      winParams.flags |= bits;
      }else{
      winParams.flags &= ~bits;
      }win.setAttributes(winParams);
      }catch (Exception e){}
    }

    public NotificationBuilder mBuilder;
    public NotificationManager mNotifyManager;
    private String MEM_NAME;
    private int astro_enable;
    private int horotype;
    private String voipCallType;
    public String fname;
    // Locate the image folder in your SD Card
    public String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Maplewood";
    private boolean download_click = false;

    private void downloadHoro(){
        if (astro_enable == 1) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Maplewood/AstroMatch";
        } else {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Maplewood/Horoscope";
        }
        // MEM_NAME must be non-null. Names over 8 characters are cut to 8, so "ABCDEFGHIJ" gives
        // "ABCDEFGH_" followed by VIEWMATRIID and ".jpg".
        if (MEM_NAME.length() > 8) {
            fname = MEM_NAME.subSequence(0, 8) + "_" + VIEWMATRIID + ".jpg";
            trim_name = MEM_NAME.subSequence(0, 8).toString();
        } else {
            fname = MEM_NAME.toString() + "_" + VIEWMATRIID + ".jpg";
            trim_name = MEM_NAME;
        }
        mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationBuilder(getApplicationContext(),getString(R.string.channel_system_comm_id));
        String title = astro_enable == 1 ? "AstroMatch" : "Horoscope";
        String desc = "Download in progress";
        // When From_View_To_Web is 1, the notification title uses the stored member name instead
        // of the trimmed one. The file name still comes from MEM_NAME.
        if(From_View_To_Web ==1)
            trim_name = AppState.getInstance().getMemberName();
        BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_launcher);
        Bitmap icon = ((BitmapDrawable)ResourceHelper.DrawableLoader.load(getApplicationContext(), R.drawable.notification)).getBitmap();
        mBuilder.setTitle(trim_name+"'s "+title);
        mBuilder.setContentText(desc);
        mBuilder.notification.icon = android.R.drawable.stat_sys_download;
        mBuilder.setLargeIcon(icon);
        mNotifyManager.notify(notification_id, mBuilder.build());
        if (astro_enable == 1) {

            AnalyticsManager.sendEvent("AstroMatch", "Download", "Click");
            mWebView.getSettings().setLoadWithOverviewMode(false);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.setInitialScale(0);
            mWebView.getSettings().setUseWideViewPort(true);
            download_click=true;
            download_click=false;

            // AstroMatch downloads start two seconds later, after the zoom settings above.
            // Horotype 1 or 2 downloads at once. Horotype 3 only resets zoom and sets
            // download_click. Any other horotype posts the notification without downloading.
            new Handler().postDelayed(new Runnable() {

                // Using handler with postDelayed called runnable run method

                @Override
                public void run() {
                    new DownloadFileFromURL().execute(download_url);
                }
            }, 2 * 1000);
        }
        else {
            AnalyticsManager.sendEvent("Horoscope", "Download", "Click");
            if (horotype == 3) {
                mWebView.getSettings().setLoadWithOverviewMode(false);
                mWebView.getSettings().setLoadWithOverviewMode(true);
                mWebView.setInitialScale(0);
                mWebView.getSettings().setUseWideViewPort(true);
                download_click=true;
            } else if (horotype == 1 || horotype == 2) {
                new DownloadFileFromURL().execute(download_url);
            }
        }

    }

    public String trim_name;
    String download_url;

    /**
     * Set once per activity instance from the clock and cast to int, which keeps only the low 32
     * bits of the milliseconds and can be negative. Each notify call from this instance therefore
     * replaces the same notification.
     */
    public int notification_id = (int) Calendar.getInstance().getTimeInMillis();

    private Ringtone mCurrentRingtone;
    private void startRingtone() {
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        mediaPlayer = MediaPlayer.create(BmAppstate.getInstance().getContext(), ringtoneUri);

        // MediaPlayer.create returns null when no player can be made for the ringtone, and the
        // device vibrates instead.
        if (mediaPlayer == null) {
            vibrate = (Vibrator)getSystemService(VIBRATOR_SERVICE);

            long[] pattern = {0, 500, 1000 };

            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // From API 26 this is a single 500 ms pulse. Older devices repeat the pattern from
                // index 0 (no delay, 500 ms on, 1000 ms off) until the vibration is cancelled.
                vibrate.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrate.vibrate(pattern, 0);
            }
        } else {
            // Restarting on completion makes the ringtone loop until the player is stopped.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Do something when sound finish playing
                    mediaPlayer.start();
                }
            });
            mediaPlayer.start();
        }

    }
    private Vibrator vibrate;

    private String getBGColor(String webvputil)
    {
        String temp_bg_color = "";
        if (webvputil != null && !webvputil.equals("")) {
            // Only the text before the first "SegmentVPBGcolor=" is kept, so
            // "FFFFFFSegmentVPBGcolor=x" gives "#FFFFFF". Without the marker, the whole input is
            // used.
            String minusli_bgColors[] = webvputil.split("SegmentVPBGcolor=");
            temp_bg_color = "#" + minusli_bgColors[0];
            Log.e("color webview ", temp_bg_color);
        }
        return temp_bg_color;
    }


    private void memberLogout() {
        // Without a network connection nothing is sent. Request code 1118 identifies the reply in
        // this activity's onReceiveResult.
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<BaseResponse2> call = RetroApiCall.getLogoutAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[0])));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1118);
        }
    }

    private void insertCallStatus(String rtcid,String uid,String status,String callduration,String failure)
    {
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("ID",rtcid);
        params.put("RECEIVERID",uid);
        params.put("OUTPUTTYPE",String.valueOf(2));
        params.put("APPTYPE",String.valueOf(Constants.APPTYPE));
        params.put("ENCID",ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("CALLACTION",status);
        params.put("CALLTYPE",voipCallType);
        params.put("CALLDURATION",callduration);
        params.put("FAILUREREASON",failure);
        params.put("APPVERSIONCODE",String.valueOf(Constants.APPVERSIONCODE));

        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<BaseResponse> call = RetroApiCall.insertCallStatus(builder.append(Constants.APPVERSIONCODE).toString(),params);
        ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
            @Override
            public void onReceiveResult(int resultCode, Response response, String message) {
                try {
                    BaseResponse mBaseResponse = (BaseResponse) ApiClient.getInstance().parseResponse(response, BaseResponse.class);
                    int mResponse = mBaseResponse.ERRCODE;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onReceiveError(int errorCode, String message) {
            }
        },1404);
    }

    private void showAlert(String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage(message);
        alertBuilder.show();
    }

    private android.app.Activity Ainstance;
    private String UrlData;

    private void  getRatingApi(BmApiInterface RetroApiCall){
        ArrayMap<String, String> ratingparams = new ArrayMap<>();
        ratingparams.put("ID", AppState.getInstance().getMemberMatriID());
        ratingparams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        ratingparams.put("ENTRYTYPE", new PreferenceStore("RememberPassword").getStringPref("User_Type", "").toString());
        ratingparams.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
        ratingparams.put("OUTPUTTYPE", String.valueOf(2));
        ratingparams.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        ratingparams.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        ratingparams.put("TOKENID", AppState.getInstance().getMemberTokenID());
        ratingparams.put("DEFAULT", String.valueOf(1));
        ratingparams.put("LOGINGEN", AppState.getInstance().getMemberGender());
        ratingparams.put("RATEPOPUPDATE",(new PreferenceStore("RememberPassword").getValuePref("RATINGDATE", "").toString()));
        ratingparams.put("RATING",(new PreferenceStore("RememberPassword").getValuePref("RATING", "").toString()));
        ratingparams.put("LASTLOGIN",AppState.getInstance().getLastLogin());
        ratingparams.put("INSTLDATE",AppState.getInstance().getInstalledDate());
        Call<RatingBarResponse> call = RetroApiCall.getRating(ratingparams);
        ApiClient.getInstance().enqueueRequest(call,new ResultCallback() {
            @Override
            public void onReceiveResult(int resultCode, Response response, String message) {
                try {
                    RatingBarResponse mRatingBarResponse = (RatingBarResponse)ApiClient.getInstance().parseResponse(response, RatingBarResponse.class);
                    // The rating popup opens only when RESPONSECODE is 1, ERRORCODE is 0 and
                    // RATINGBARDET is present.
                    if(mRatingBarResponse.RESPONSECODE == 1 && mRatingBarResponse.ERRORCODE == 0 && mRatingBarResponse.RATINGBARDET!=null) {
                        Constants.openRatingPop(Ainstance, mRatingBarResponse.RATINGBARDET);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onReceiveError(int errorCode, String message) {

            }
        },1905);
    }


    private int getScale() {
        int content_width = 450;
        // This is a scale in percent that fits 450 px of content to the display width. A 1080 px
        // display gives 1080 / 450 × 100 = 240, truncated to int.
        double val = ((WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()/(double) content_width;
        val = val*100d;
        return (int)val;

    }
    private ImageView mDeclineImg;
    private View mDeclineImgVideoCall;
    private CountDownTimer  mCountDownTimer;
    private void startTimer(){

        // The timer runs for 35 seconds and ticks every second, but the ticks do nothing.
        mCountDownTimer  = new CountDownTimer(35000, 1000) {
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
                // The timeout only ends the call when the intent carries "obj", and
                // mVoiceChatReceiverParser must then be non-null. Its rtcId and uId are sent as
                // hostName and startTime, with the call duration set to "0".
                if(getIntent().getSerializableExtra("obj")!=null){
                    String hostName = mVoiceChatReceiverParser.rtcId;
                    String startTime = mVoiceChatReceiverParser.uId;

                    Constants.CALLDUARTION = "0";
                    mSocketEmitter.emitVoiceCall(hostName, startTime, "", "", "", "2",
                            "", "3", voipCallType);
                    finish();
                }
            }
        };
        mCountDownTimer.start();
    }

    private void verifyOrder(String memID) {
        Call<BaseResponse2> call = RetroApiCall.verifyPayTMChecksum(Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1384, new String[]{memID})));
        ApiClient.getInstance().enqueueRequest(call, this, 1384);
    }

    private void disableCitrus() {
        // Tab types 1, 2 and 3 clear the credit, debit and net banking flags. Any other value
        // clears none.
        int sTabTypeCitrus = AppState.getInstance().sTabTypeCitrus;
        if (sTabTypeCitrus == 1) {
            ChooseUpgradePackages.int_citrus_credit = 0;
        } else if (sTabTypeCitrus == 2) {
            ChooseUpgradePackages.int_citrus_debit = 0;
        } else if (sTabTypeCitrus == 3) {
            ChooseUpgradePackages.int_citrus_netbank = 0;
        }
    }

    public static void phoneState() {
        // This method is static and uses the static mWebView, so a WebView must have been assigned
        // before it is called.
        mWebView.loadUrl("javascript:callend(2)");
    }

    private void statusbartransparent(String color) {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Color.parseColor throws on text that is not a colour, such as the empty string
            // getBGColor returns for null input. The exception is swallowed after the window flags
            // above have already been changed.
            getWindow().setStatusBarColor(Color.parseColor(color));
            if (color.equalsIgnoreCase("#FFFFFF")) {
                // dark status bar icons on a white bar
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
        }
    }

    private void voipOnCreate() {
        // VOIP setup runs only when WebViewType is 1406. A non-null mVoiceChatReceiverParser marks
        // an incoming call.
        if (WebViewType == 1406) {
            int ringVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
            mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            if (mVoiceChatReceiverParser != null) {
                // incoming call
                Log.d("WEBRTC_DATA", "startringtone-if");
                // Any ringtone already started through Config is stopped before this activity
                // starts its own.
                Config.getInstance().stopRingTone(this);
                startRingtone();
            } else {
                // Outgoing calls have no ring volume to follow, so a fixed level is used: 5 for
                // video calls ("3") and 2 otherwise. voipCallType must be non-null here.
                ringVolume = voipCallType.equals("3") ? 5 : 2;
                Log.d("WEBRTC_DATA", "startringtone-else");
            }
            // A ring volume of up to 7 is doubled for the media stream, and higher values are used
            // as is: 5 becomes 10, while 8 stays 8.
            int mediaVolume = ringVolume <= 7 ? ringVolume * 2 : ringVolume;
            // The media volume in effect before the call is recorded here, before setStreamVolume
            // overwrites it.
            media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            media_max_volume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mediaVolume, 0);
            mDeclineImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    declineCall("0");
                }
            });
            mDeclineImgVideoCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    declineCall("0");
                }
            });
            isVoipOnCreateCalled = true;
            voipOnResume();
        }
    }

    private void voipOnResume() {
        onResumeCallCountInt++;
        String chatUrl = (String) AppPreferences.getValue("ChatUrl", "");
        // The fallback applies only to null, so a stored empty string is used as the base URL.
        if (chatUrl == null) {
            AppState.getInstance();
            chatUrl = "https://mc.maplewood.example/";
        }
        // Stored WebRTC ids are cleared on every call, before a new call page is built.
        new PreferenceStore().setPref("WebRTCID", null);
        new PreferenceStore().setPref("WebRTCIDSocket", null);
        if (mVoiceChatReceiverParser != null) {
            // incoming call
            String callPath = voipCallType.equals("3") ? "bmvideo" : "bmvoice";
            String roomId = getIntent() != null ? getIntent().getStringExtra("EXTRA_ROOMID") : "";
            StringBuilder builder = UrlBuilder.concat(chatUrl, callPath, "?uid=");
            RequestUrlHelper.appendMemberId(builder, "&rid=");
            // callInt=2 marks an incoming call here, and callInt=1 in the other branch marks an
            // outgoing one. The millisecond "random" value makes each URL distinct.
            UrlData = builder.append(Constants.VOIP_RECEIVER_ID).append("&gender=")
                    .append(AppState.getInstance().getMemberGender()).append("&callInt=2&rName=")
                    .append(Constants.VOIP_RECEIVER_NAME).append("&rimg=").append(Constants.VOIP_RECEIVER_IMAGE)
                    .append("&rtcid=").append(roomId).append("&random=").append(System.currentTimeMillis()).toString();
            Log.d("mytesturl", UrlData);
            IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // stop ringing when the screen is turned off
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only screen-off broadcasts act. The receiver unregisters itself after
                    // stopping the player or the ringtone, and screen-on broadcasts are ignored.
                    if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            unregisterReceiver(this);
                        }
                        if (mCurrentRingtone != null && mCurrentRingtone.isPlaying()) {
                            mCurrentRingtone.stop();
                            unregisterReceiver(this);
                        }
                    }
                }
            }, screenFilter);
            AnalyticsManager.sendEvent("WebRTC", "VOIP", "webrtc-callrecevied");
            LogHelper.log(new StringBuilder().append("URL 1711--"), UrlData, "WebRTC_Check");
        } else {
            // outgoing call
            String callPath = voipCallType.equals("3") ? "bmvideo" : "bmvoice";
            String roomId = getIntent() != null ? getIntent().getStringExtra("EXTRA_ROOMID") : "";
            StringBuilder builder = UrlBuilder.concat(chatUrl, callPath, "?uid=");
            RequestUrlHelper.appendMemberId(builder, "&rid=");
            UrlData = builder.append(Constants.VOIP_RECEIVER_ID).append("&gender=")
                    .append(AppState.getInstance().getMemberGender()).append("&callInt=1&rName=")
                    .append(Constants.VOIP_RECEIVER_NAME).append("&rimg=").append(Constants.VOIP_RECEIVER_IMAGE)
                    .append("&rtcid=").append(roomId).append("&random=").append(System.currentTimeMillis()).toString();
            Log.d("mytesturl", UrlData);
            // Only outgoing calls register this activity as the socket connect callback.
            AppState.getInstance().mSocketConnectCallback = this;
            AnalyticsManager.sendEvent("WebRTC", "VOIP", "webrtc-callinitiated");
            LogHelper.log(new StringBuilder().append("URL 1736--"), UrlData, "WebRTC_Check");
        }
        // onResumeCallCountInt starts at 1 and is raised just before this check, so only the first
        // voipOnResume call loads the call page. Later calls rebuild UrlData but do not reload the
        // WebView.
        if (onResumeCallCountInt == 2) {
            mWebView.loadUrl(UrlData);
            Log.d("WEBRTC_DATA", UrlData + " -- OPened");
        }
    }

    public void askForPermission(String source, String permission, int requestCode) {
        if (ResourceHelper.checkPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        } else {
            // already granted: grant the pending web permission request
            myRequest.grant(myRequest.getResources());
        }
    }
}
