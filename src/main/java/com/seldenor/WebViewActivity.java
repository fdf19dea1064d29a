package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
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
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import api.ApiFactory;
import app.response.BaseResponse2;
import app.response.MembershipDetailsResponse;
import app.response.VoiceChatReceiverParser;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.PaymentFailure;
import com.seldenor.view.webapps.WebAppsFragment;
import com.gamooga.livechat.client.LiveChatActivity;
import com.razorpay.Razorpay;
import java.util.Calendar;
import logging.DebugLogger;
import net.ResultCallback;
import net.StringBuilderFactory;
import notification.NotificationBuilder;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import retrofit2.Call;

/*
 * Web view screen that also handles the voice/video call flow.
 */
public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener, SocketEmitter.emitVoiceCallSuccessCallBack {
    public static final String TAG = LogBuilder.makeLogTag("WebViewActivity");
    public static int sTabFocus = 0;
    private static int From_View_To_Web;
    private static int horo_per_web;
    private static Dialog knowmoreDialog;
    public static WebView mWebView;
    public static int WebViewType = 0;
    public static boolean initatorCutCall = false;
    private static int dabbu = 0;
    private static int fromownview_horo;
    private static int permissiondenied = 0;
    public static String tollfree_number = "";
    public BmAppstate mBmApplication;
    private static boolean flag = false;
    private static int same_gender_check = 0;
    private int ADDHOROTOVIEWHORO = 0;
    public BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    public NotificationBuilder mBuilder;
    public NotificationManager mNotifyManager;
    public String fname;
    // Dims the screen while the proximity sensor reports the phone is held close
    public SensorEventListener proximitySensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                // Proximity readings of 0 to 3 count as near and dim the screen; any other
                // reading, including a sensor's far maximum, restores it. Both branches keep
                // FLAG_KEEP_SCREEN_ON set.
                if (event.values[0] == 0 || event.values[0] == 1 || event.values[0] == 2 || event.values[0] == 3) {
                    params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    params.screenBrightness = 0.0f;
                    getWindow().setAttributes(params);
                    // The isHeld checks keep acquire and release paired, since releasing a wake
                    // lock that is not held throws. wakeLock must be set before this listener is
                    // registered.
                    if (!wakeLock.isHeld()) {
                        wakeLock.acquire();
                    }
                } else {
                    params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    // -1.0f hands brightness back to the user's system setting, undoing the 0.0f
                    // applied while near.
                    params.screenBrightness = -1.0f;
                    getWindow().setAttributes(params);
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    private String matriID;
    private ProgressDialog mDialog;
    private int From_page;
    private boolean download_enable;
    private String MEM_NAME;
    private String VIEWMATRIID;
    private String encryID;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private String mActivityTitle;
    private View myLayout;
    private String comment;
    private String ACTION;
    private boolean from_segment;
    private int astro_enable;
    private String GA_Survey;
    private String tokenID;
    private String toolbar_status;
    private String UrlData;
    private boolean showPopup = true;
    private boolean mPageUrlLoadedBool = false;
    private boolean mPageStartedBool = false;
    private String PostData;
    private String imagePath;
    public String trim_name;
    private MembershipDetailsResponse memberShipParser;
    private boolean wedding_flag = false;
    private int horotype;
    private PermissionRequest myRequest;
    private boolean page_title_tamilpay = false;
    private boolean download_click = false;
    String download_url;
    private int webview_height = 0;
    private int webview_width = 0;
    private int webview_height_initial = 0;
    private int webview_width_initial = 0;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public TextView horo_percentage_text;
    public ProgressBar horo_progressbar;
    private View before_video_load_lay;
    private String str_citrus_redirectURL;
    private LinearLayout progressBar;
    private int PCSCardPosition;
    public TextView astro_match_check;
    public TextView btn_astromatch_check;
    private androidx.collection.a_2<String, String> reportabusePop;
    public RelativeLayout vp_horomatch;
    public RelativeLayout web_pay_assitance;
    public String customHtml = "";
    private Activity Ainstance;
    private Handler handler;
    private Menu menu;
    private int setWapheight;
    public String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/SeldeNor";
    /**
     * The millisecond time is cast to int, which keeps only its low 32 bits, so the id can be
     * negative.
     */
    public int notification_id = (int) Calendar.getInstance().getTimeInMillis();
    private BroadcastReceiver broadcastReceiver = null;
    private BroadcastReceiver mHardWareBtnReceiver = null;
    public ResultCallback mListener = this;
    private boolean mUserActionBool = false;
    private String mSDPStr = "";
    private String mUserImgStr = "";
    private String from_segment_page = "";

    private AudioManager mAudioManager;
    private int volumePrev = 0;
    private MediaPlayer mediaPlayer;
    private int savedAudioMode = -2;
    private boolean savedIsSpeakerPhoneOn = false;

    private CountDownTimer mCountDownTimer, mCallWaitingCountDownTimer;
    private Razorpay razorpay;
    private Vibrator vibrate;
    /*voip*/
    private View mDeclineImgVideoCall;
    private PowerManager.WakeLock wakeLock;
    private PowerManager powerManager;
    private String voipCallType;
    private NotificationManager mNotificationManager;
    private int media_current_volume;
    private int media_max_volume;
    private Ringtone mCurrentRingtone;
    private int field = 32;
    private int onResumeCallCountInt = 1;
    private SensorManager mySensorManager;
    private Sensor myProximitySensor;
    private boolean isVoipOnCreateCalled = false;
    private int currentNotificationID = 100;
    private SocketEmitter mSocketEmitter;
    private VoiceChatReceiverParser mVoiceChatReceiverParser = null;

    private ImageView mDeclineImg;

    /**
     * The id is zeroed after cancelling, so a second call cancels id 0 rather than the original
     * notification.
     */
    private void clearAllNotifications() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(currentNotificationID);
            currentNotificationID = 0;
        }
    }

    private void callTxnFailurePage(String apkResponseCode, String paymentMode) {
        // With PAYMENT_WEBVIEW set to 1, the reason goes back to WebAppsFragment and this screen
        // closes; an empty code becomes "trid". Otherwise PaymentFailure opens with the raw code
        // and this screen stays.
        if (((Integer) new PreferenceStore().getPreference("PAYMENT_WEBVIEW", 0)) == 1) {

            WebAppsFragment.UPIFailureReason = "".equals(apkResponseCode) ? "trid" : apkResponseCode;

            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), PaymentFailure.class);
            intent.putExtra("Reason", apkResponseCode);
            intent.putExtra("PaymentMode", paymentMode);
            startActivity(intent);
        }
    }

    /**
     * lesserTime is in milliseconds and ticks are ignored. On expiry the call is recorded with
     * duration "0", the other side is told over the socket and the screen closes.
     */
    private void callWaitingTimer(final long lesserTime) {
        mCallWaitingCountDownTimer = new CountDownTimer(lesserTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The extras are read when the timer fires, not when it is created.
                String roomId = getIntent().getStringExtra("EXTRA_ROOMID");
                String mPartnerMatriID = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
                insertCallStatus(AppState.getInstance().getMemberMatriID(), mPartnerMatriID, "1", "0", "");
                Log.d("WebRTC_Check", "insertCallStatus--1-2840");
                Constants.CALLDUARTION = "0";
                // The toast shows only for a wait of exactly 30000 ms; shorter waits end without
                // it.
                if (lesserTime == 30000L) {
                    Toast.makeText(getApplicationContext(), getString(R.string.user_unable_pick_call), Toast.LENGTH_LONG).show();
                }
                mSocketEmitter.emitVoiceCall(roomId, mPartnerMatriID, "", "", "", "2", "", "3", voipCallType);
                finish();
            }
        }.start();


    }

    // Checks voip video call permissions; rings or vibrates while they are missing
    private void checkVideoCallPermissions(VoiceChatReceiverParser voiceChatReceiverParser) {
        Log.d("WebRTC_Check", "homescreen-forground-if");
        // Below Android M permissions are granted at install, so the call screen starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.d("WebRTC_Permission", "webview-3382");
                    int permissionFlag = Constants.checkPermissions(WebViewActivity.this, "VIDEO");
                    Log.d("WebRTC_Permission", "webview-3384");
                    if (permissionFlag == 1) {
                        Log.d("WebRTC_Permission", "webview-3386");
                        voipOnCreate();
                        Log.d("WebRTC_Permission", "webview-3388");
                    } else {
                        Log.d("WebRTC_Check", "homescreen-permission_flag-others");
                        Log.d("WebRTC_Permission", "webview-3391");
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                        // MediaPlayer.create returns null when the ringtone cannot be opened;
                        // vibration is then used instead of sound.
                        mediaPlayer = MediaPlayer.create(BmAppstate.getInstance().getContext(), notification);
                        if (mediaPlayer == null) {
                            vibrate = (Vibrator) getSystemService(WebViewActivity.this.VIBRATOR_SERVICE);
                            long[] pattern = {0, 500, 1000};

                            // On O and later the phone gives one 500 ms pulse. Older versions
                            // repeat the pattern from index 0: no delay, 500 ms on, 1000 ms off,
                            // until cancelled.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrate.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                vibrate.vibrate(pattern, 0);
                            }

                        } else {

                            mAudioManager = (AudioManager) getSystemService(WebViewActivity.this.AUDIO_SERVICE);

                            // Ring volumes up to 7 are doubled and applied to the music stream,
                            // which MediaPlayer plays on by default. For example, ring 5 gives
                            // music 10; ring 9 stays 9.
                            int value = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
                            if (value <= 7) {
                                value = value * 2;
                            }

                            // The current music volume is saved before it is overwritten, so it
                            // can be restored later.
                            media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);

                            // Restarting on completion keeps the ringtone looping until something
                            // stops it.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    mediaPlayer.start();
                                }
                            });

                            mediaPlayer.start();
                        }

                        // Screen-on and volume-change broadcasts are delivered but ignored. Only
                        // screen-off stops the ringtone, and only then does the receiver
                        // unregister itself.
                        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                        filter.addAction(Intent.ACTION_SCREEN_OFF);
                        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                        // A new receiver is registered each time this path runs.
                        WebViewActivity.this.registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && mediaPlayer != null) {
                                    mediaPlayer.stop();
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    WebViewActivity.this.unregisterReceiver(this);
                                }
                            }
                        }, filter);
                    }
                }
            });
        } else {
            Log.d("WebRTC_Check", "homescreen-moveVoiceCallActivity");
            voipOnCreate();
        }
    }

    // Checks voip voice call permissions; rings or vibrates while they are missing
    private void checkVoiceCallPermissions(VoiceChatReceiverParser voiceChatReceiverParser) {
        Log.d("WebRTC_Check", "homescreen-forground-if");
        // Below Android M permissions are granted at install, so the call screen starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    int permissionFlag = Constants.checkPermissions(WebViewActivity.this, "VOICE");
                    if (permissionFlag == 1) {
                        Log.d("WebRTC_Check", "homescreen-permission_flag-1");
                        voipOnCreate();
                    } else {
                        Log.d("WebRTC_Check", "homescreen-permission_flag-others");
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                        mediaPlayer = MediaPlayer.create(BmAppstate.getInstance().getContext(), notification);
                        if (mediaPlayer == null) {
                            vibrate = (Vibrator) getSystemService(WebViewActivity.this.VIBRATOR_SERVICE);
                            long[] pattern = {0, 500, 1000};

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrate.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                vibrate.vibrate(pattern, 0);
                            }

                        } else {

                            mAudioManager = (AudioManager) getSystemService(WebViewActivity.this.AUDIO_SERVICE);

                            // Ring volumes up to 7 are doubled and applied to the music stream,
                            // which MediaPlayer plays on by default. For example, ring 3 gives
                            // music 6.
                            int value = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
                            if (value <= 7) {
                                value = value * 2;
                            }

                            media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);

                            // Restarting on completion loops the ringtone until it is stopped.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    mediaPlayer.start();
                                }
                            });
                            mediaPlayer.start();
                        }

                        // Only screen-off stops the ringtone and unregisters this receiver; the
                        // other actions are ignored.
                        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                        filter.addAction(Intent.ACTION_SCREEN_OFF);
                        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                        WebViewActivity.this.registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && mediaPlayer != null) {
                                    mediaPlayer.stop();
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    WebViewActivity.this.unregisterReceiver(this);
                                }
                            }
                        }, filter);
                    }
                }
            });
        } else {
            Log.d("WebRTC_Check", "homescreen-moveVoiceCallActivity");
            voipOnCreate();
        }
    }

    private void Horodelete() {
        progressBar.setVisibility(View.VISIBLE);

        // The member id and app version code are joined with "~", as in
        // "...?SEDBMMATRIID=<matriId>~<versionCode>".
        StringBuilder apiurl = new StringBuilder().append("https://").append(AppState.getInstance().getPhotoDomain()).append("/apphoroscope/appdeletehoroscope.php?SEDBMMATRIID=").append(AppState.getInstance().getMemberMatriID()).append("~").append(Constants.APPVERSIONCODE);
        Call<BaseResponse2> call = RetroApiCall.deletehoroscope(apiurl.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DeleteHoroscope", new String[]{"DeleteHoroscope"})));


        // The result comes back through mListener tagged with request code 1253.
        ApiClient.getInstance().enqueueRequest(call, mListener, 1253);

    }

    private void closeGamooga() {
        LiveChatActivity activity = LiveChatActivity.B;
        if (activity != null) {
            // Exceptions from finishing that screen are tracked and not rethrown.
            try {
                activity.finish();
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    // Ends the running call, records its status and tells the other side over the socket
    private void declineCall(final String duration) {
        Log.d("WEBRTC_DATA", "declinecall-called");
        if (mVoiceChatReceiverParser != null) {
            Log.d("WEBRTC_DATA", "declinecall-mVoiceChatReceiverParser-nonnull");
            String rtcId = mVoiceChatReceiverParser.rtcId;
            String uId = mVoiceChatReceiverParser.uId;
            // "0" is stored as "reject" here. The branch without a parser stores the duration
            // unchanged.
            Constants.CALLDUARTION = duration.equals("0") ? "reject" : duration;
            // Only the call whose rtcId matches the stored "rtcID" preference is ended. The
            // preference is cleared first, so a second decline for the same call falls to the else
            // branch and only logs.
            if (rtcId.equals(new PreferenceStore().getPreferenceValue("rtcID"))) {
                new PreferenceStore().putPreference("rtcID", "");
                // runOnUiThread runs at once when already on the UI thread and is posted
                // otherwise, so this block may run after the emit and finish() below.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DebugLogger.appendAndLog(StringBuilderFactory.newBuilder("declineroomid-"), mVoiceChatReceiverParser.rtcId, "WEBRTC_DATA");
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:callend(1)");
                            Log.d("WEBRTC_DATA", "callend-2583");
                        }
                        // A duration of "0" is recorded with status "3" and sets mUserActionBool.
                        // Any other duration is recorded with status "1".
                        if (duration.equalsIgnoreCase("0")) {
                            // With a parser the partner's uId goes first and this member second.
                            // The intent path below records them in the opposite order.
                            insertCallStatus(mVoiceChatReceiverParser.uId, AppState.getInstance().getMemberMatriID(), "3", duration, "");
                            mUserActionBool = true;
                            Log.d("WebRTC_Check", "insertCallStatus--3-2542");
                        } else {
                            insertCallStatus(mVoiceChatReceiverParser.uId, AppState.getInstance().getMemberMatriID(), "1", duration, "");
                            Log.d("WebRTC_Check", "insertCallStatus--1-2546");
                        }
                    }
                });
                Log.d("WEBRTC_DATA", "CALLEND EMIT Call");
                // The shared voip flags are reset before emitting and finishing, so a later call
                // does not see this call's state.
                Constants.VOIP_PAGEFINISHED_FLAG = false;
                Constants.RTCSDB = "";
                Constants.VOIP_CALLEND = false;
                mSocketEmitter.emitVoiceCall(rtcId, uId, "", "", "", "2", "", "3", voipCallType);
                finish();
            } else {
                DebugLogger.appendAndLog(StringBuilderFactory.newBuilder("ELSEPref-"), mVoiceChatReceiverParser.rtcId, "WEBRTC_DATA");
            }
        } else {
            Log.d("WEBRTC_DATA", "declinecall-mVoiceChatReceiverParser-null");
            Constants.CALLDUARTION = duration;
            String roomId = getIntent().getStringExtra("EXTRA_ROOMID");
            String receiverId = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
            String partnerRegId = getIntent().getStringExtra("EXTRA_PARTNER_REG_ID");
            String partnerAppType = getIntent().getStringExtra("EXTRA_PARTNER_APP_TYPE");
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.d("WEBRTC_DATA", StringBuilderFactory.newBuilder("callend-2607-").append(getIntent().getStringExtra("EXTRA_ROOMID")).toString());
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:callend(1)");
                        Log.d("WEBRTC_DATA", "callend-2609");
                    }
                    insertCallStatus(AppState.getInstance().getMemberMatriID(), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), "1", duration, "");
                    Log.d("WebRTC_Check", "insertCallStatus--1-2566");
                }
            });
            Log.d("WEBRTC_DATA", "CALLEND EMIT Call");
            Constants.VOIP_PAGEFINISHED_FLAG = false;
            Constants.RTCSDB = "";
            Constants.VOIP_CALLEND = false;
            // Unlike the parser branch, this emit also passes the partner registration id and app
            // type taken from the intent.
            mSocketEmitter.emitVoiceCall(roomId, receiverId, partnerRegId, partnerAppType, "", "2", "", "3", voipCallType);
            finish();
        }
    }

}
