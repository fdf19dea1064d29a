/*
 * Hosts one WebView whose page and behaviour depend on an integer screen type from the intent:
 * horoscope and astro match views with a download, payment, survey, delete-profile and promotion
 * pages, and the WebRTC voice or video call page (type 1406). onCreate reads the extras, picks the
 * layout and title, registers the JavaScript bridge objects and the page client, then loads the
 * type's URL, HTML or POST body. Page script calls back through the bridge classes, which start
 * other screens, report payment results or relay call signalling to SocketEmitter. For calls,
 * voipOnCreate and voipOnResume set volume, ringing and the page URL, onPageFinished injects
 * acceptCall or initiateCall, and declineCall, callEndScreen, the two timers and onDestroy end the
 * call and restore audio. Server replies come back to onReceiveResult keyed by request id;
 * mWebView, WebViewType and several other fields are static, so each new instance overwrites what
 * an earlier one set.
 */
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
import app.response.StatusResponse;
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
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import retrofit2.Call;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.upgrade.ChooseUpgradePackages;
import java.io.IOException;
import java.lang.reflect.Field;
import app.response.BaseResponse;
import app.response.RatingBarResponse;
import logging.LogHelper;
import net.RequestUrlHelper;
import net.UrlBuilder;
import retrofit2.Response;
import com.seldenor.common.GAVariables;
import com.seldenor.upgrade.PaymentOptions;
import java.util.ArrayList;
import api.VoipMissedCallNotifier;
import payment.PaymentConfig;
import app.response.HoroscopeMatchResponse;
import app.response.MessageResponse;
import de.hdodenhof.circleimageview.CircleImageView;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.upgrade.UpgradeCommon;
import com.razorpay.PaymentResultListener;
import com.razorpay.ValidationListener;
import java.net.URISyntaxException;
import java.util.Map;
import app.response.ErrorResponse;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.viewprofile.Astro_Match_Check;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;
import com.seldenor.home.BranchLocator;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.upgrade.DoorstepCollectionDialog;
import com.seldenor.view.privacy.PrivacyTab;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories;
import com.seldenor.viewprofile.AddHoroFragment;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.os.AsyncTask;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.FutureTask;
import java.net.URL;
import java.net.URLConnection;
import java.net.HttpURLConnection;

/*
 * Web view screen that also handles the voice/video call flow.
 */
public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener, SocketEmitter.emitVoiceCallSuccessCallBack {
    public static final String TAG = LogBuilder.makeLogTag("WebViewActivity");
    /**
     * Tab index that RaInterface sets before finishing: 0 for RETURNCALL and RETURNDOOR, 1 for
     * RETURNCREDIT, 2 for RETURNDEBIT, 3 for RETURNNET. It is public and static, so the value
     * outlives this instance for whichever screen reads it next.
     */
    public static int sTabFocus = 0;
    /**
     * Copied from the FromViewToWeb extra in onCreate. A value of 1 picks the scrolling layout,
     * the horoscope title, initial zoom 60, the edit_horoscope menu and, in downloadHoro, the
     * member's own name in the notification title. Being static, each new instance overwrites it.
     */
    private static int From_View_To_Web;
    private static int horo_per_web;
    /**
     * Created in onCreate with this activity as its context and reused by onClick for the astro
     * match offer; its know_more_close button dismisses it. Static, so a later instance replaces
     * it.
     */
    private static Dialog knowmoreDialog;
    /**
     * The WebView that the whole class and its bridges drive. It is static so phoneState and the
     * OTP receiver can reach it; onResume re-reads it from the layout, and onDestroy of a call
     * screen (1406) sets it to null, so static callers such as phoneState need a live screen
     * holding it.
     */
    public static WebView mWebView;
    /**
     * Screen type read from the WebViewTymlivepe extra. It picks the page loaded at the end of
     * onCreate and gates call behaviour (1406) in onBackPressed, onPause, onKeyDown, onDestroy and
     * the page client. Static, so it reflects the most recently created instance.
     */
    public static int WebViewType = 0;
    public static boolean initatorCutCall = false;
    private static int dabbu = 0;
    /**
     * FROMOWNVIEW extra; when 1, onPrepareOptionsMenu hides the edit and delete horoscope items.
     */
    private static int fromownview_horo;
    /**
     * Set to 1 in the storage result (request 129) when a permission is denied, read right after,
     * and reset to 0 at the end of that same case, so each result starts from 0.
     */
    private static int permissiondenied = 0;
    /**
     * Filled by the 1259 membership reply from PaymentConfig.helplinePhone.
     */
    public static String tollfree_number = "";
    /**
     * Application object cast from getApplicationContext in onCreate; a call screen registers
     * itself as the current activity on it, and onDestroy clears that only if it still points
     * here.
     */
    public BmAppstate mBmApplication;
    private static boolean flag = false;
    /**
     * SameGender extra; the membership request (1259) is sent only when this is 0.
     */
    private static int same_gender_check = 0;
    /**
     * ADDHOROTOVIEWHORO extra; like same_gender_check it must be 0 for onCreate to request
     * membership details.
     */
    private int ADDHOROTOVIEWHORO = 0;
    /**
     * Retrofit service shared by the requests this screen sends; replies come back through
     * ApiClient callbacks with a numeric request id.
     */
    public BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Builder for the download notification; downloadHoro creates it and
     * DownloadFileFromURL.onPostExecute reuses it to turn the same notification into a completed
     * one.
     */
    public NotificationCompat.Builder mBuilder;
    /**
     * Manager that posts and cancels the download notification under notification_id.
     */
    public NotificationManager mNotifyManager;
    /**
     * Output file name built in downloadHoro and read by DownloadFileFromURL both to write the
     * file and to reopen it from the notification.
     */
    public String fname;
    // Dims the screen while the proximity sensor reports the phone is held close
    public SensorEventListener proximitySensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Window attributes are fetched on every event and written back whole with
            // setAttributes; FLAG_KEEP_SCREEN_ON is added in both branches so the call screen
            // stays on either way.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                // Readings of exactly 0, 1, 2 or 3 count as near; any other value, such as 5.0,
                // counts as far. The test is exact float equality, so a reading of 1.5 also takes
                // the far branch.
                if (event.values[0] == 0 || event.values[0] == 1 || event.values[0] == 2 || event.values[0] == 3) {
                    params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    // Brightness 0.0 darkens the window while the phone is at the ear. The wake
                    // lock comes from initProximitySensor and is acquired only if not already
                    // held, so repeated near readings do not stack acquisitions.
                    params.screenBrightness = 0.0f;
                    getWindow().setAttributes(params);
                    if (!wakeLock.isHeld()) {
                        wakeLock.acquire();
                    }
                } else {
                    params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    // -1.0 hands brightness back to the user's setting. The lock is released only
                    // when held, because releasing an unheld reference-counted wake lock throws.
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
    /**
     * Member id, assigned while building the URLs for the 1223 segment case and for cases 1235,
     * 1369 and 1371.
     */
    private String matriID;
    /**
     * Progress dialog shown in segment mode; the page client dismisses it when a page finishes
     * loading.
     */
    private ProgressDialog mDialog;
    /**
     * FROMPAGE extra; 1 selects the scrolling layout, the horoscope title and initial zoom 60, and
     * allows the membership request.
     */
    private int From_page;
    /**
     * DOWNLOAD extra; true inflates the download_horoscope menu when neither astro match nor
     * FromViewToWeb mode applies.
     */
    private boolean download_enable;
    /**
     * Name of the viewed member from MEM_NAME; downloadHoro trims it to 8 characters for the file
     * name and notification title, and it is forwarded when opening astro match screens.
     */
    private String MEM_NAME;
    /**
     * Id of the viewed profile, used in the astro match request, in the download file name and in
     * the extras of follow-up screens.
     */
    private String VIEWMATRIID;
    /**
     * Encrypted member id passed as ENCID in the URLs built by onCreate.
     */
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
    /**
     * Member token passed as TOKENID in those same URLs.
     */
    private String tokenID;
    /**
     * TOOLBAR_STATUS extra; "1" hides the action bar.
     */
    private String toolbar_status;
    /**
     * URL or HTML the WebView loads. It starts as the HoroUrlData extra, is overwritten by several
     * onCreate cases and, for call screens, by voipOnResume; the page client also logs it.
     */
    private String UrlData;
    /**
     * DISPLAYPOP extra, default true; when set, the toolbar Up button asks for exit confirmation
     * instead of finishing at once.
     */
    private boolean showPopup = true;
    /**
     * Set once the call page's first finished load has been handled, so that branch injects its
     * script once; it also stops onResume from rebuilding the call URL.
     */
    private boolean mPageUrlLoadedBool = false;
    /**
     * Set by onPageStarted and cleared by an rtcError event from the page; both call branches in
     * onPageFinished require it.
     */
    private boolean mPageStartedBool = false;
    /**
     * Form body POSTed for type 1223 outside segment mode, from the PAY_POST_DATA extra.
     */
    private String PostData;
    private String imagePath;
    public String trim_name;
    /**
     * Membership reply from request 1259. The astro match click and the buy button read its add-on
     * package fields, so they depend on that reply having arrived.
     */
    private MembershipDetailsResponse memberShipParser;
    /**
     * wedding_flag extra; picks the wedding title and lets the Up button finish without the exit
     * prompt.
     */
    private boolean wedding_flag = false;
    /**
     * HoroType extra: 1 or 2 means UrlData is HTML and a download fetches download_url; 3 means
     * UrlData is a URL and a download captures the rendered page.
     */
    private int horotype;
    /**
     * WebView permission request held while the RECORD_AUDIO system prompt is open;
     * askForPermission or the request code 1 result grants it.
     */
    private PermissionRequest myRequest;
    private boolean page_title_tamilpay = false;
    /**
     * Set by downloadHoro for a captured horoscope; the picture listener clears it on the next
     * fully loaded draw and starts the capture two seconds later.
     */
    private boolean download_click = false;
    /**
     * DOWNLOADURL extra: the file fetched for horoscope types 1 and 2.
     */
    String download_url;
    /**
     * Scaled content height from the picture listener, used as the capture bitmap height.
     */
    private int webview_height = 0;
    private int webview_width = 0;
    /**
     * Content height and width at the first full draw; the width is kept and becomes the capture
     * bitmap width.
     */
    private int webview_height_initial = 0;
    private int webview_width_initial = 0;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public TextView horo_percentage_text;
    public ProgressBar horo_progressbar;
    private View before_video_load_lay;
    /**
     * url extra, loaded directly for type 3221.
     */
    private String str_citrus_redirectURL;
    /**
     * Progress view shown during the horoscope delete and hidden by the 1253 and 1384 replies.
     */
    private LinearLayout progressBar;
    /**
     * Card position to remove after Aadhaar success; the default 100 means none was given.
     */
    private int PCSCardPosition;
    /**
     * Button that either runs an astro match or shows the add-on offer; wired to onClick in
     * onCreate.
     */
    public TextView astro_match_check;
    public TextView btn_astromatch_check;
    private androidx.collection.ArrayMap<String, String> reportabusePop;
    /**
     * Horoscope match bar, made visible by the 1259 reply when its conditions hold.
     */
    public RelativeLayout vp_horomatch;
    /**
     * Payment help strip with phone and chat buttons, shown only in segment mode.
     */
    public RelativeLayout web_pay_assitance;
    /**
     * Astro match URL from the 1281 reply, handed on to the new screen.
     */
    public String customHtml = "";
    /**
     * This activity, kept for toasts and the rating popup fired from network callbacks.
     */
    private Activity Ainstance;
    private Handler handler;
    private Menu menu;
    private int setWapheight;
    // Locate the image folder in your SD Card
    public String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/SeldeNor";
    /**
     * Current time in milliseconds cast to int, which keeps only its low 32 bits; each instance
     * gets its own value, keeping download notifications apart.
     */
    public int notification_id = (int) Calendar.getInstance().getTimeInMillis();
    /**
     * OTP script receiver; null means not registered, which onResume and onStop use to keep
     * registration paired.
     */
    private BroadcastReceiver broadcastReceiver = null;
    private BroadcastReceiver mHardWareBtnReceiver = null;
    /**
     * Receivers added through registerScreenReceiver so onDestroy can unregister each one still
     * registered.
     */
    private final ArrayList<BroadcastReceiver> mScreenReceivers = new ArrayList<>();
    /**
     * Callback for requests whose replies go to this activity's onReceiveResult.
     */
    public ResultCallback mListener = this;
    /**
     * Set when the user or the page ended the call; onDestroy posts a missed call notice for an
     * incoming call only while this is false.
     */
    private boolean mUserActionBool = false;
    /**
     * Last SDP text from the enableconn event, forwarded on the socket.
     */
    private String mSDPStr = "";
    /**
     * Caller image URL; an empty string selects a default avatar.
     */
    private String mUserImgStr = "";
    /**
     * Set to "1" before the segment tracking request so it is sent as that request's fourth value.
     */
    private String from_segment_page = "";

    /**
     * Audio service, fetched in onCreate for calls or in the permission paths; callDecline and
     * onDestroy restore the music volume through it and then set it to null.
     */
    private AudioManager mAudioManager;
    private int volumePrev = 0;
    /**
     * Plays the ringtone or the looping ringback; each stop path releases it and sets it to null
     * so the completion listeners stop restarting it.
     */
    private MediaPlayer mediaPlayer;
    private int savedAudioMode = -2;
    private boolean savedIsSpeakerPhoneOn = false;

    /**
     * mCountDownTimer is the 35 s receiver-side timer from startTimer; mCallWaitingCountDownTimer
     * is the caller-side wait from callWaitingTimer. stopMediaPlayerTimer cancels both.
     */
    private CountDownTimer mCountDownTimer, mCallWaitingCountDownTimer;
    /**
     * Checkout client created in onCreate only for the UPI flow; when present it also receives
     * activity results and makes the back key ask before leaving.
     */
    private Razorpay razorpay;
    /**
     * Vibrator used when no ringtone player could be created; cancelled when the call is answered,
     * declined or the screen is destroyed.
     */
    private Vibrator vibrate;
    /*voip*/
    private View mDeclineImgVideoCall;
    private PowerManager.WakeLock wakeLock;
    private PowerManager powerManager;
    /**
     * VoipCallType extra, default "Voice"; "3" selects the video layout, the bmvideo page path,
     * automatic grant of web permissions and the video missed-call notice.
     */
    private String voipCallType;
    private NotificationManager mNotificationManager;
    /**
     * Music stream volume saved before it is raised for ringing; callDecline and onDestroy put it
     * back.
     */
    private int media_current_volume;
    /**
     * True once a permission path has saved media_current_volume, so voipOnCreate does not
     * overwrite it with the already raised value.
     */
    private boolean mMusicVolumeSaved = false;
    private int media_max_volume;
    private Ringtone mCurrentRingtone;
    /**
     * Wake lock level used by initProximitySensor; it keeps 32 when the reflective lookup fails.
     */
    private int field = 32;
    /**
     * Counts voipOnResume calls starting from 1. The call URL is loaded when it reaches 2, which
     * is on the first call; later calls only rebuild UrlData. The page client's reload branch also
     * needs it above 1.
     */
    private int onResumeCallCountInt = 1;
    private SensorManager mySensorManager;
    private Sensor myProximitySensor;
    /**
     * Set by voipOnCreate so onResume knows call setup is done and may call voipOnResume.
     */
    private boolean isVoipOnCreateCalled = false;
    /**
     * Id of the notification posted by showLocalNotification and cancelled by
     * clearAllNotifications.
     */
    private int currentNotificationID = 100;
    /**
     * Socket sender for call signalling, created in onCreate only for type 1406.
     */
    private SocketEmitter mSocketEmitter;
    /**
     * Incoming call data from the obj extra; non-null means this screen answers a call, null means
     * it places one.
     */
    private VoiceChatReceiverParser mVoiceChatReceiverParser = null;

    /**
     * Decline button of the voice pre-call layout, wired in voipOnCreate.
     */
    private ImageView mDeclineImg;

    /**
     * Cancels only the notification under currentNotificationID and then sets the id to 0, so a
     * later showLocalNotification posts under 0. Nothing happens until showLocalNotification has
     * fetched the manager.
     */
    private void clearAllNotifications() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(currentNotificationID);
            currentNotificationID = 0;
        }
    }

    /**
     * Registers a receiver and records it so onDestroy can unregister it. Receivers that already
     * unregistered themselves throw IllegalArgumentException there, which onDestroy catches.
     */
    private void registerScreenReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mScreenReceivers.add(receiver);
        registerReceiver(receiver, filter);
    }

    /**
     * Routes a payment failure. With the PAYMENT_WEBVIEW preference at 1 the reason goes to
     * WebAppsFragment and this screen finishes; an empty code is stored as "trid". Otherwise
     * PaymentFailure opens with the reason and mode and this screen stays.
     */
    private void callTxnFailurePage(String apkResponseCode, String paymentMode) {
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
     * Ends an outgoing call not answered within lesserTime ms: it records action "1" with duration
     * "0", sets the global duration to "0", emits the end message and finishes. Callers pass 60000
     * when the page loads and 30000 after ICE connects; only the 30000 timer shows the
     * could-not-pick-up toast.
     */
    private void callWaitingTimer(final long lesserTime) {
        // Ticks every 1000 ms with an empty onTick, so only onFinish matters. Each call replaces
        // the field; the iceConState path cancels the old timer before starting a new one.
        mCallWaitingCountDownTimer = new CountDownTimer(lesserTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Room and partner come from the intent extras, since this timer is started only
                // on the calling side.
                String roomId = getIntent().getStringExtra("EXTRA_ROOMID");
                String mPartnerMatriID = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
                insertCallStatus(AppState.getInstance().getMemberMatriID(), mPartnerMatriID, "1", "0", "");
                Log.d("WebRTC_Check", "insertCallStatus--1-2840");
                Constants.CALLDUARTION = "0";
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
                        mediaPlayer = MediaPlayer.create(BmAppstate.getInstance().getContext(), notification);
                        if (mediaPlayer == null) {
                            vibrate = (Vibrator) getSystemService(WebViewActivity.this.VIBRATOR_SERVICE);
                            // Pattern: no delay, 500 ms on, 1000 ms off. On Android 8 and later
                            // only a single 500 ms pulse plays; before that, repeat index 0 loops
                            // the pattern until vibrate.cancel.
                            long[] pattern = {0, 500, 1000};

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrate.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                vibrate.vibrate(pattern, 0);
                            }

                        } else {

                            mAudioManager = (AudioManager) getSystemService(WebViewActivity.this.AUDIO_SERVICE);

                            int value = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
                            // Music volume is derived from the ring volume: values up to 7 are
                            // doubled, so 5 becomes 10, while 9 stays 9. The old music volume is
                            // saved first, and mMusicVolumeSaved stops voipOnCreate from saving
                            // the raised one.
                            if (value <= 7) {
                                value = value * 2;
                            }

                            media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            mMusicVolumeSaved = true;

                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);

                            // Restarting on completion loops the ringtone until a stop path
                            // releases the player.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    mediaPlayer.start();
                                }
                            });

                            mediaPlayer.start();
                        }

                        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                        filter.addAction(Intent.ACTION_SCREEN_OFF);
                        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                        // Registered through registerScreenReceiver so onDestroy also unregisters
                        // it. On screen off it stops and frees the player and unregisters itself;
                        // screen-on and volume-change broadcasts are received but ignored.
                        registerScreenReceiver(new BroadcastReceiver() {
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

                            int value = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
                            // Same doubling as the video path: 3 becomes 6, 8 stays 8.
                            if (value <= 7) {
                                value = value * 2;
                            }

                            media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            mMusicVolumeSaved = true;

                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);

                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    mediaPlayer.start();
                                }
                            });
                            mediaPlayer.start();
                        }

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

    /**
     * Shows the progress view and sends the horoscope delete request with id 1253; onReceiveResult
     * hides the view and, on success, resets the stored horoscope values and finishes. Reached
     * from the yes button of MyAlertDialogFragment.
     */
    private void Horodelete() {
        progressBar.setVisibility(View.VISIBLE);

        StringBuilder apiurl = new StringBuilder().append("https://").append(AppState.getInstance().getPhotoDomain()).append("/apphoroscope/appdeletehoroscope.php?SEDBMMATRIID=").append(AppState.getInstance().getMemberMatriID()).append("~").append(Constants.APPVERSIONCODE);
        Call<StatusResponse> call = RetroApiCall.deletehoroscope(apiurl.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DeleteHoroscope", new String[]{"DeleteHoroscope"})));


        ApiClient.getInstance().enqueueRequest(call, mListener, 1253);

    }

    /**
     * Finishes the live chat screen through its static instance reference, if one is set, before
     * the dialer opens; a failure is only logged.
     */
    private void closeGamooga() {
        LiveChatActivity activity = LiveChatActivity.B;
        if (activity != null) {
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
            Constants.CALLDUARTION = duration.equals("0") ? "reject" : duration;
            // An incoming call ends here only if its room id still matches the stored rtcID.
            // Clearing that preference first means a second end for the same room, say from the
            // button and then from the page, finds no match and only logs.
            if (rtcId.equals(new PreferenceStore().getPreferenceValue("rtcID"))) {
                new PreferenceStore().putPreference("rtcID", "");
                // runOnUiThread runs at once when already on the main thread (decline button) and
                // is posted when called from the page bridge thread (callEnd); in that case the
                // emit and finish below happen before it runs.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DebugLogger.appendAndLog(StringBuilderFactory.newBuilder("declineroomid-"), mVoiceChatReceiverParser.rtcId, "WEBRTC_DATA");
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:callend(1)");
                            Log.d("WEBRTC_DATA", "callend-2583");
                        }
                        if (duration.equalsIgnoreCase("0")) {
                            // For an incoming call the caller's id goes first and this member's
                            // second, the reverse of the outgoing branch.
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
                Constants.VOIP_PAGEFINISHED_FLAG = false;
                Constants.RTCSDB = "";
                Constants.VOIP_CALLEND = false;
                mSocketEmitter.emitVoiceCall(rtcId, uId, "", "", "", "2", "", "3", voipCallType);
                finish();
            } else {
                DebugLogger.appendAndLog(StringBuilderFactory.newBuilder("ELSEPref-"), mVoiceChatReceiverParser.rtcId, "WEBRTC_DATA");
            }
        } else {
            // Outgoing call: room, receiver and partner registration data come from the intent
            // extras, and the duration is stored as given, so "0" stays "0" here.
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
            mSocketEmitter.emitVoiceCall(roomId, receiverId, partnerRegId, partnerAppType, "", "2", "", "3", voipCallType);
            finish();
        }
    }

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
                // The wake lock level is read by reflection; if the lookup or the read throws,
                // field keeps 32.
                Field field =  PowerManager.class.getClass().getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
                this.field = field.getInt(null);
            } catch (Throwable ignored) {
            }
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The lock is tagged with the activity's local class name and is not acquired here;
            // the sensor listener acquires and releases it.
            wakeLock = powerManager.newWakeLock(field, getLocalClassName());
        }catch (Exception e){
            // Do nothing
        }
    }

    /**
     * initReceiver
     */
    private void initReceiver() {
        // Registered from onResume while broadcastReceiver is null and unregistered in onStop, so
        // the OTP script reaches the page only while this screen is visible.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String js = intent.getStringExtra("js");
                mWebView.loadUrl(js);
            }
        };

        // The receiver is not exported (below 33, where every receiver is, it needs the app's
        // signature permission), so only broadcasts sent from within this app reach it. The
        // "js" extra is passed unchanged to loadUrl on the static WebView.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(broadcastReceiver, new IntentFilter("single_tap_otp"), Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(broadcastReceiver, new IntentFilter("single_tap_otp"), "com.seldenor.permission.SINGLE_TAP_OTP", null);
    }

    /**
     * Sets or clears window flag bits: with bits 0x400, on ORs them in and off ANDs the flags with
     * ~0x400, leaving other flags as they were. Any exception is swallowed.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on){
      try
      {
      Window win=activity.getWindow();
      WindowManager.LayoutParams winParams = win.getAttributes();
      if(on){
      winParams.flags |= bits;
      }else{
      winParams.flags &= ~bits;
      }win.setAttributes(winParams);
      }catch (Exception e){}
    }

    /**
     * Starts a horoscope or astro match download: picks the folder, builds the file name, posts a
     * progress notification under notification_id, then either fetches download_url (horotype 1 or
     * 2) or captures the rendered page (astro match, or horotype 3) through DownloadFileFromURL.
     * On Android 6 and later it runs after the storage check in onOptionsItemSelected or the 129
     * permission result.
     */
    private void downloadHoro(){
        if (astro_enable == 1) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Maplewood/AstroMatch";
        } else {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Maplewood/Horoscope";
        }
        // File names keep at most 8 characters of the name: "ABCDEFGHIJ" with id "X1" gives
        // "ABCDEFGH_X1.jpg", while "ABC" gives "ABC_X1.jpg". trim_name gets the same prefix for
        // the notification title.
        if (MEM_NAME.length() > 8) {
            fname = MEM_NAME.subSequence(0, 8) + "_" + VIEWMATRIID + ".jpg";
            trim_name = MEM_NAME.subSequence(0, 8).toString();
        } else {
            fname = MEM_NAME.toString() + "_" + VIEWMATRIID + ".jpg";
            trim_name = MEM_NAME;
        }
        mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getApplicationContext(),getString(R.string.channel_system_comm_id));
        String title = astro_enable == 1 ? "AstroMatch" : "Horoscope";
        String desc = "Download in progress";
        // When opened from the member's own view, the title uses the member's own name instead.
        if(From_View_To_Web ==1)
            trim_name = AppState.getInstance().getMemberName();
        BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_launcher);
        // The large icon is cast from the notification drawable to BitmapDrawable, which requires
        // that resource to be a bitmap.
        Bitmap icon = ((BitmapDrawable)ContextCompat.getDrawable(getApplicationContext(), R.drawable.notification)).getBitmap();
        mBuilder.setContentTitle(trim_name+"'s "+title);
        mBuilder.setContentText(desc);
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
        mBuilder.setLargeIcon(icon);
        mNotifyManager.notify(notification_id, mBuilder.build());
        if (astro_enable == 1) {

            AnalyticsManager.sendEvent("AstroMatch", "Download", "Click");
            // Turning overview mode off and on, with initial scale 0 (the WebView default) and a
            // wide viewport, lays the page out to its full width before the capture.
            mWebView.getSettings().setLoadWithOverviewMode(false);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.setInitialScale(0);
            mWebView.getSettings().setUseWideViewPort(true);
            download_click=true;
            download_click=false;

            // The astro capture starts 2 s later on this thread's Handler, giving the relaid page
            // time to draw.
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
            // horotype 3 defers the capture to the picture listener through download_click; 1 and
            // 2 fetch the file at once; other values start nothing after the notification.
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

    /**
     * Plays the default ringtone through a MediaPlayer that restarts itself on completion. If the
     * player cannot be created it vibrates instead: a single 500 ms pulse on API 26 and later, or
     * the looping pattern before that.
     */
    private void startRingtone() {
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        mediaPlayer = MediaPlayer.create(BmAppstate.getInstance().getContext(), ringtoneUri);

        if (mediaPlayer == null) {
            vibrate = (Vibrator)getSystemService(VIBRATOR_SERVICE);

            long[] pattern = {0, 500, 1000 };

            if (android.os.Build.VERSION.SDK_INT >= 26) {
                vibrate.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrate.vibrate(pattern, 0);
            }
        } else {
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

    /**
     * Returns "#" plus the text before the first "SegmentVPBGcolor=" marker:
     * "ffe9f3SegmentVPBGcolor=rest" gives "#ffe9f3", input without the marker is used whole, and
     * null or "" returns "".
     */
    private String getBGColor(String webvputil)
    {
        String temp_bg_color = "";
        if (webvputil != null && !webvputil.equals("")) {
            String minusli_bgColors[] = webvputil.split("SegmentVPBGcolor=");
            temp_bg_color = "#" + minusli_bgColors[0];
            Log.e("color webview ", temp_bg_color);
        }
        return temp_bg_color;
    }

    /**
     * Sends the logout request (1118) only when the network is available; its reply in
     * onReceiveResult sets result 1235 and finishes.
     */
    private void memberLogout() {
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<StatusResponse> call = RetroApiCall.getLogoutAPI(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[0])));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1118);
        }
    }

    /**
     * Reports call status to the server as form fields. Callers pass action "3" for a decline, "1"
     * for an ended or unanswered call, and "" with a failure reason on errors. The reply is parsed
     * and dropped and errors are ignored, so a failed report does not affect the call.
     */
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
                    BaseResponse mBaseResponse = ApiClient.getInstance().parseResponse(response, BaseResponse.class);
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

    /**
     * Requests rating popup data built from stored login values and opens the popup on Ainstance
     * when RESPONSECODE is 1, ERRORCODE is 0 and RATINGBARDET is present. Triggered after a survey
     * succeeds with RatingFlag "1".
     */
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
                    RatingBarResponse mRatingBarResponse = ApiClient.getInstance().parseResponse(response, RatingBarResponse.class);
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

    /**
     * Initial zoom in percent that fits a 450 px wide page to the screen: width / 450 * 100,
     * truncated. A 1080 px screen gives 240, a 720 px screen gives 160.
     */
    private int getScale() {
        int content_width = 450;
        double val = ((WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()/(double) content_width;
        val = val*100d;
        return (int)val;

    }

    /**
     * Receiver-side guard started when ICE connects: after 35 s, if the call arrived through the
     * obj extra, it sets the duration to "0", emits the end message and finishes. The answer,
     * enableconn and socketEmit events, and stopMediaPlayerTimer, cancel it first.
     */
    private void startTimer(){

        mCountDownTimer  = new CountDownTimer(35000, 1000) {
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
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

    /**
     * Verifies a checkout payment by its id (request 1384); the reply opens PaymentSuccess or
     * routes through callTxnFailurePage.
     */
    private void verifyOrder(String memID) {
        Call<StatusResponse> call = RetroApiCall.verifyPayTMChecksum(Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1384, new String[]{memID})));
        ApiClient.getInstance().enqueueRequest(call, this, 1384);
    }

    /**
     * Turns off the payment option of the current tab after a failure: 1 clears the credit flag, 2
     * debit, 3 net banking; other values change nothing.
     */
    private void disableCitrus() {
        int sTabTypeCitrus = AppState.getInstance().sTabTypeCitrus;
        if (sTabTypeCitrus == 1) {
            ChooseUpgradePackages.int_citrus_credit = 0;
        } else if (sTabTypeCitrus == 2) {
            ChooseUpgradePackages.int_citrus_debit = 0;
        } else if (sTabTypeCitrus == 3) {
            ChooseUpgradePackages.int_citrus_netbank = 0;
        }
    }

    /**
     * Tells the call page to end with reason 2; mWebView must still be set when this is called.
     */
    public static void phoneState() {
        mWebView.loadUrl("javascript:callend(2)");
    }

    /**
     * Colours the status bar. Color.parseColor throws for malformed strings such as "#12", and
     * that exception, like any other here, is swallowed so the bar keeps its current colour.
     */
    private void statusbartransparent(String color) {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.parseColor(color));
            if (color.equalsIgnoreCase("#FFFFFF")) {
                // dark status bar icons on a white bar
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prepares a call screen (type 1406 only). An incoming call stops other ringing and starts the
     * ringtone; an outgoing one uses a base volume of 5 for video or 2 for voice. Music volume
     * becomes that base doubled when it is 7 or less, so 2 gives 4. The old volume is saved unless
     * a permission path already did, and both decline buttons are wired before voipOnResume builds
     * the page URL.
     */
    private void voipOnCreate() {
        if (WebViewType == 1406) {
            int ringVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
            mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            if (mVoiceChatReceiverParser != null) {
                // incoming call
                Log.d("WEBRTC_DATA", "startringtone-if");
                Config.getInstance().stopRingTone(this);
                startRingtone();
            } else {
                ringVolume = voipCallType.equals("3") ? 5 : 2;
                Log.d("WEBRTC_DATA", "startringtone-else");
            }
            int mediaVolume = ringVolume <= 7 ? ringVolume * 2 : ringVolume;
            if (!mMusicVolumeSaved) media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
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

    /**
     * Builds the call page URL: chat base plus "bmvideo" or "bmvoice", then uid, rid, gender,
     * callInt (2 when answering, 1 when placing), rName, rimg, rtcid and the current millisecond
     * time as random so each load differs. The WebRTC ids in preferences are cleared first. Only
     * the first call loads the page; later calls, from onResume, just rebuild UrlData.
     */
    private void voipOnResume() {
        onResumeCallCountInt++;
        String chatUrl = (String) PrefsReader.getPref("ChatUrl", "");
        // The preference default is "", so this fallback base applies only if the preference
        // reader returns null.
        if (chatUrl == null) {
            AppState.getInstance();
            chatUrl = "https://mc.maplewood.example/";
        }
        new PreferenceStore().setPref("WebRTCID", null);
        new PreferenceStore().setPref("WebRTCIDSocket", null);
        if (mVoiceChatReceiverParser != null) {
            // incoming call
            String callPath = voipCallType.equals("3") ? "bmvideo" : "bmvoice";
            String roomId = getIntent() != null ? getIntent().getStringExtra("EXTRA_ROOMID") : "";
            StringBuilder builder = UrlBuilder.concat(chatUrl, callPath, "?uid=");
            RequestUrlHelper.appendMemberId(builder, "&rid=");
            UrlData = builder.append(Constants.VOIP_RECEIVER_ID).append("&gender=")
                    .append(AppState.getInstance().getMemberGender()).append("&callInt=2&rName=")
                    .append(Constants.VOIP_RECEIVER_NAME).append("&rimg=").append(Constants.VOIP_RECEIVER_IMAGE)
                    .append("&rtcid=").append(roomId).append("&random=").append(System.currentTimeMillis()).toString();
            Log.d("mytesturl", UrlData);
            IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // stop ringing when the screen is turned off
            registerScreenReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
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
            // Outgoing calls register this activity for socket acknowledgements, which arrive in
            // emitAckSuccess.
            AppState.getInstance().mSocketConnectCallback = this;
            AnalyticsManager.sendEvent("WebRTC", "VOIP", "webrtc-callinitiated");
            LogHelper.log(new StringBuilder().append("URL 1736--"), UrlData, "WebRTC_Check");
        }
        // The counter starts at 1 and was incremented above, so it equals 2 on the first call
        // only.
        if (onResumeCallCountInt == 2) {
            mWebView.loadUrl(UrlData);
            Log.d("WEBRTC_DATA", UrlData + " -- OPened");
        }
    }

    /**
     * Requests a runtime permission for the web page. Both branches send the same request, so the
     * answer always arrives in onRequestPermissionsResult under requestCode; if the permission is
     * already granted, the pending WebView request is granted at once.
     */
    public void askForPermission(String source, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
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

    /**
     * Handles the screen's own buttons: chat, helpline dial, astro match, and the buy and close
     * buttons of the astro offer dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chatnow:
                Constants.openGamoogaChat(getApplicationContext(), "1", null, "PaymentMode");
                AppState.getInstance().gamoogaSendMsg = false;
                break;

            case R.id.membership_toll_number:
                // The live chat screen is closed before the dialer opens; an error is logged and
                // ends the click.
                try {
                    closeGamooga();
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData((Uri.parse("tel:" + PaymentConfig.helplineNumber)));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.astro_match_check:
                AnalyticsManager.sendEvent("Horoscope", "Horoscope Match", "Click");
                MembershipDetailsResponse memberShipParser =this.memberShipParser;

                // No astro match add-on yet: offer the package instead of running the match
                if (memberShipParser.ADDONPKG.ASTROMATCH == null) {
                    // The dialog shows the match count and duration from the add-on package info;
                    // its close and buy buttons route back into this onClick.
                    knowmoreDialog.setContentView(R.layout.know_more_am);
                    knowmoreDialog.show();

                    TextView balance = (TextView) knowmoreDialog.findViewById(R.id.astro_validity);
                    balance.setVisibility(TextView.VISIBLE);
                    balance.setText(getResources().getString(R.string.validity_am, Integer.valueOf(memberShipParser.ADDONPKGINFO.ASTROMATCH.MATCHCOUNT), Integer.valueOf(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDURATION)));
                    TextView know_close = (TextView) knowmoreDialog.findViewById(R.id.know_more_close);
                    TextView know_buy = (TextView) knowmoreDialog.findViewById(R.id.know_more_buy);
                    know_buy.setVisibility(View.VISIBLE);
                    know_close.setOnClickListener(this);
                    know_buy.setOnClickListener(this);

                } else {
                    // With the add-on, the match is requested (1281) for the viewed profile; the
                    // reply opens a new screen of type 1281.
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<HoroscopeMatchResponse> call = RetroApiCall.appgenhoromatchastrovision(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewAstroMatch", new String[]{VIEWMATRIID, "0"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1281);
                }
                break;

            case R.id.know_more_buy:
                // Buying tracks the action (1219), stores the package id, fills PaymentConfig and
                // opens PaymentOptions for result 1111. Without a country code in AppState the
                // country falls back to "IN".
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "", "84"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
                PreferenceStore pref=new PreferenceStore();
                pref.putString("UpgradePackageIDForPay",this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGID);
                AnalyticsManager.sendEvent("Horoscope", "Astro Match-BuyNow", "Click");
                if (AppState.getInstance().CN != null && !(AppState.getInstance().CN).equals("")) {
                    PaymentConfig.countryCode = AppState.getInstance().CN;
                } else {
                    PaymentConfig.countryCode = "IN";
                }

                PaymentConfig.packageCurrency =  this.memberShipParser.ADDONPKGINFO.PKGCURRENCY;
                PaymentConfig.packageId =  this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGID;
                PaymentConfig.packageCurrency= this.memberShipParser.ADDONPKGINFO.PKGCURRENCY;
                PaymentConfig.razorpayUpi = this.memberShipParser.RAZORPAYUPI;
                Intent i = new Intent(getApplicationContext(), PaymentOptions.class);
                i.putExtra("PCKGNAME", this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGNAME);
                i.putExtra("PCKGCURRENCY", this.memberShipParser.ADDONPKGINFO.PKGCURRENCY);
                i.putExtra("PCKGPRICE", this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGRATE);
                i.putExtra("PCKGPRICEVALUE", this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE);
                i.putExtra("PKGID",  this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGID);
                startActivityForResult(i, 1111);
                break;

            case R.id.know_more_close:
                knowmoreDialog.dismiss();
                break;
        }

    }

    /**
     * Sends the auto-renewal request (1340). Success and failure are handled alike: the server
     * message is toasted, promos are cleared, the banner is marked removed and the screen
     * finishes. Parsing errors are only printed. The call is also added to ApiClient.pendingCalls.
     */
    public void autorenewal_nriuser() {
        BmApiInterface bmApiInt = ApiFactory.createService(BmApiInterface.class);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<MessageResponse> messagecall = bmApiInt.autorenewelNri(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1340, new String[]{"1"})));
        ResultCallback autorenew = new ResultCallback() {
            @Override
            public void onReceiveResult(int callid, Response response, String message) {
                try {
                    MessageResponse msgResponse = ApiClient.getInstance().parseResponse(response, MessageResponse.class);
                    if (msgResponse.RESPONSECODE == 1 && msgResponse.ERRORCODE == 0) {
                        Toast.makeText(Ainstance, Constants.fromAppHtml(msgResponse.MESSAGE), Toast.LENGTH_SHORT).show();
                        AppState.getInstance().clearPromoList();
                        AppState.getInstance().is_banner_removed = true;
                        finish();

                    } else {

                        Toast.makeText(Ainstance, Constants.fromAppHtml(msgResponse.MESSAGE), Toast.LENGTH_SHORT).show();
                        AppState.getInstance().clearPromoList();
                        AppState.getInstance().is_banner_removed = true;
                        finish();

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onReceiveError(int callid, String ResponseError) {

            }
        };
        ApiClient.getInstance().enqueueRequest(messagecall, autorenew, 1340);
        ((ArrayList) ApiClient.pendingCalls).add(messagecall);
    }

    /**
     * Declines an incoming call from outside the page: stops vibration and playback, restores the
     * music volume, records action "3" and emits the end message with the caller's own call type,
     * posts a missed video or voice call notice, and sets mUserActionBool so onDestroy does not
     * post a second notice.
     */
    public void callDecline() {
        if (vibrate != null)
            vibrate.cancel();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
            mAudioManager = null;
        }
        if (mVoiceChatReceiverParser != null) {
            insertCallStatus(mVoiceChatReceiverParser.uId, AppState.getInstance().getMemberMatriID(), "3", "0", "");
            mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", "", "2", "", "3", mVoiceChatReceiverParser.callType);
        }
        if (mVoiceChatReceiverParser != null){
            if (mVoiceChatReceiverParser.callType != null && mVoiceChatReceiverParser.callType.equals("3")){
                VoipMissedCallNotifier.instance.showMissedVideoCall(BmAppstate.getInstance().getContext(),mVoiceChatReceiverParser);
            }else {
                VoipMissedCallNotifier.instance.showMissedVoipCall(BmAppstate.getInstance().getContext(), mVoiceChatReceiverParser);
            }
        }
        mUserActionBool = true;
        finish();
    }

    /**
     * Closes the screen when the other side ends room rtcID, compared case-insensitively. For an
     * incoming call the stored rtcID must also match its room, and only then is it cleared; an
     * outgoing call clears it unconditionally. The page gets callend(1), the call flags are reset
     * and the screen finishes; a mismatch leaves the call running.
     */
    public void callEndScreen(String rtcID) {
        String roomiD = null;
        if (mVoiceChatReceiverParser != null) {
            roomiD = mVoiceChatReceiverParser.rtcId;
            if(roomiD.equals(new PreferenceStore().getString("rtcID"))) {
                new PreferenceStore().putString("rtcID", "");
                if (rtcID.equalsIgnoreCase(roomiD)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:callend(1)");

                        }
                    });
                    Constants.VOIP_CALL_FLAG = false;
                    Constants.VOIP_PAGEFINISHED_FLAG = false;
                    Constants.RTCSDB = "";
                    Constants.VOIP_CALLEND = false;
                    finish();
                }
            }
        } else {
            roomiD = getIntent().getStringExtra("EXTRA_ROOMID");
            new PreferenceStore().putString("rtcID", "");
            if (rtcID.equalsIgnoreCase(roomiD)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:callend(1)");

                    }
                });
                Constants.VOIP_CALL_FLAG = false;
                Constants.VOIP_PAGEFINISHED_FLAG = false;
                Constants.RTCSDB = "";
                Constants.VOIP_CALLEND = false;
                finish();
            }
        }
        Log.d("WEBRTC_DATA", "webview-"+roomiD);
    }

    /**
     * A failed socket emit closes the screen and sets mCallPatchBool for other screens to read.
     */
    @Override
    public void emitAckSuccess(boolean emitSuccess) {
        if (!emitSuccess) {
            finish();
            Constants.mCallPatchBool = true;
        }
    }

    /**
     * Requests garbage collection before finishing; System.gc is only a hint to the runtime.
     */
    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    /**
     * The checkout client sees every result first. Codes 10 and 11 come from the success story
     * photo pickers started by JsInterfaceDelete; other codes such as 1111 and 1142 get no
     * handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if(razorpay!=null)
            razorpay.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {

                if (intent.getStringExtra("RESPONSECODE")!=null && intent.getStringExtra("ERRCODE")!=null){

                    // Both codes are parsed as integers before going into the script: RESPONSECODE
                    // "1" and ERRCODE "0" give javascript:getphotoResponse('photo1','1','0').
                    // Non-numeric text throws NumberFormatException.
                    String successUrl=StringBuilderFactory.create("javascript:getphotoResponse('photo1','").append(Integer.parseInt(intent.getStringExtra("RESPONSECODE"))).append("','").append(Integer.parseInt(intent.getStringExtra("ERRCODE"))).append("')").toString();
                    mWebView.loadUrl(successUrl);

                }
                else {

                    // Without both codes, the picker's MESSAGE extra is toasted instead.
                    Toast.makeText(this,String.valueOf(intent.getExtras().get("MESSAGE")),Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {

                if (intent.getStringExtra("RESPONSECODE")!=null && intent.getStringExtra("ERRCODE")!=null){

                    // Same as code 10 but reports photo2, and the message text is converted from
                    // HTML.
                    String successUrl=StringBuilderFactory.create("javascript:getphotoResponse('photo2','").append(Integer.parseInt(intent.getStringExtra("RESPONSECODE"))).append("','").append(Integer.parseInt(intent.getStringExtra("ERRCODE"))).append("')").toString();
                    mWebView.loadUrl(successUrl);

                }
                else {

                    Toast.makeText(this,Constants.fromAppHtml(String.valueOf(intent.getExtras().get("MESSAGE"))),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on this screen type
        if (WebViewType != 1406) {
            super.onBackPressed();
        }

    }

	/**
	 * Sets up the screen from intent extras in a fixed order: flags and layout, toolbar and title,
	 * the optional membership request, WebView settings, call UI for type 1406, JavaScript
	 * bridges, optional checkout, page client and picture listener, and finally the page for
	 * WebViewType. The bridges and clients are in place before that final load.
	 */
	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"}) @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Constants.disableScreenshot(this);
		mBmApplication = (BmAppstate) getApplicationContext();
		Constants.transparentStatusbar(this);
		Ainstance = this;
		// Checkout is created only when UPI is enabled and the intent came from that flow; the
		// same test later starts the payment, and onActivityResult and onKeyDown check the field.
		if (PaymentConfig.razorpayUpi == 1 && null != getIntent() && getIntent().getBooleanExtra("from_razorpay", false)) {
			razorpay = new Razorpay(this);
		}
		From_View_To_Web = getIntent().getIntExtra("FromViewToWeb",0) ;
		From_page = getIntent().getIntExtra("FROMPAGE", 0);
		ADDHOROTOVIEWHORO = getIntent().getIntExtra("ADDHOROTOVIEWHORO", 0);
		same_gender_check=getIntent().getIntExtra("SameGender",0);
		astro_enable=getIntent().getIntExtra("ASTROENABLE",0);
		fromownview_horo=getIntent().getIntExtra("FROMOWNVIEW",0);
		if (getIntent() != null)
			from_segment = getIntent().getBooleanExtra("FROM_SEGMENT", false);
		// Segment pages show a progress dialog until a page finishes loading.
		if (from_segment){
			mDialog = new ProgressDialog(this);
			mDialog.setMessage(getString(R.string.load_pls_w));
			mDialog.show();
		}

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			// Extras are read from the bundle; VoipCallType defaults to "Voice" and TOOLBAR_STATUS
			// to "".
			voipCallType = bundle.getString("VoipCallType", "Voice");
			toolbar_status = bundle.getString("TOOLBAR_STATUS", "");
		}

		wedding_flag = getIntent().getBooleanExtra("wedding_flag", false);
		page_title_tamilpay = getIntent().getBooleanExtra("PAYMENTPAGETITLETAMIL", false);

		// Render the whole page, not only its visible part
		WebView.enableSlowWholeDocumentDraw();

		// Astro match, horoscope and segment pages use the scrolling layout; everything else uses
		// the common one. Both must contain the views looked up below.
		if(astro_enable == 1 || From_View_To_Web == 1 || From_page == 1 || from_segment) {
			setContentView(R.layout.scrollwebview);
		} else {
			setContentView(R.layout.commonwebview);
		}

		toolbar = findViewById(com.seldenor.R.id.toolbar);
		reportabusePop = new androidx.collection.ArrayMap<>(2);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		toolbar_title = (TextView) toolbar.findViewById(com.seldenor.R.id.toolbar_title);

		View overlyy = findViewById(R.id.view0);
		toolbar.setAlpha(255f);
		toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

		new UpgradeCommon(Ainstance);

		// "1" hides the action bar; the null check covers a missing bundle value.
		if (null != toolbar_status && toolbar_status.equals("1")) {
			getSupportActionBar().hide();
		}

		flag=false;
		if(null != getIntent() && null != getIntent().getStringExtra("GA_Survey")) {
			GA_Survey=getIntent().getStringExtra("GA_Survey");
		}

		// The survey source picks the analytics action sent on SurveySuccess.
		if(null != GA_Survey && GA_Survey.equals("FromHelpcenter")) {
			ACTION="Take Survey";
		} else {
			ACTION="Intermediate";
		}

		// 100 marks that no card position was given.
		PCSCardPosition=getIntent().getIntExtra("PCSCardPosition",100);

		// Title precedence: astro match, then segment (white toolbar with a dark back icon), then
		// horoscope view, then wedding, then regional payment, then the default title. Types 1369
		// and 1195 override it further down.
		if(astro_enable == 1) {
			toolbar_title.setText("ASTRO MATCH");
		} else if (from_segment){
			overlyy.setVisibility(View.VISIBLE);
			Drawable backIcon = getResources().getDrawable(R.drawable.icn_back);
			backIcon.setColorFilter(getResources().getColor(R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
			getSupportActionBar().setHomeAsUpIndicator(backIcon);
			toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
			toolbar_title.setText(getString(R.string.segment_page_title));
			toolbar_title.setAllCaps(false);
			toolbar_title.setTypeface(toolbar_title.getTypeface(), Typeface.BOLD);
			toolbar_title.setTextColor(getResources().getColor(R.color.bm_black));
		} else if(From_View_To_Web == 1 || From_page == 1) {
			toolbar_title.setText(getString(R.string.viewhoroscope));
		} else {
			if(wedding_flag) {
				toolbar_title.setText(getString(R.string.lp_wedding));
			} else if (page_title_tamilpay)
					toolbar_title.setText("PAYMENT OPTIONS");
				else
					toolbar_title.setText(getString(R.string.title_caps));
		}

		knowmoreDialog = new Dialog(this, R.style.Theme_D1NoTitleDim);
		progressBar = findViewById(R.id.ProgressBar);

		vp_horomatch = (RelativeLayout)findViewById(R.id.vp_horomatch);
		horo_progressbar = (ProgressBar)findViewById(R.id.horo_progressbar);
		horo_percentage_text = (TextView)findViewById(R.id.horo_percentage_text);
		astro_match_check = (TextView)findViewById(R.id.astro_match_check);
		astro_match_check.setOnClickListener(this);
		// Segment pages also show the helpline number and chat buttons, both handled in onClick.
		if(from_segment) {
			web_pay_assitance = (RelativeLayout) findViewById(R.id.web_pay_assitance);
			TextView tollFreeNumber = (TextView) findViewById(R.id.membership_toll_number);
			TextView chatNow = (TextView) findViewById(R.id.tv_chatnow);

			tollFreeNumber.setOnClickListener(this);
			chatNow.setOnClickListener(this);

			tollFreeNumber.setText(String.valueOf(PaymentConfig.helplineNumber));
			web_pay_assitance.setVisibility(View.VISIBLE);
		}

	    // Membership details (1259) are fetched only for this combination; the reply sets
	    // memberShipParser, payment settings and the horoscope match bar.
	    if(same_gender_check==0 && From_page == 1 && ADDHOROTOVIEWHORO == 0) {
			Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(AppState.getInstance().getMemberMatriID()+"~"+ Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[0])));
			ApiClient.getInstance().enqueueRequest(call, mListener, 1259);
		}

		// Looks up the platform's "up" view id; getIdentifier returns 0 when no such id exists,
		// and the view may also be absent, so both are checked before replacing the icon.
		int closeId = Resources.getSystem().getIdentifier("up","id", "android");
		if (closeId > 0) {
			ImageView close_imgView = (ImageView) findViewById(closeId);
			if(close_imgView != null)
			close_imgView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
		}

		horotype=getIntent().getIntExtra("HoroType",0);
		setWapheight=getIntent().getIntExtra("setWapheight",0);
		UrlData = getIntent().getStringExtra("HoroUrlData");
		showPopup = getIntent().getBooleanExtra("DISPLAYPOP",true);
		download_enable = getIntent().getBooleanExtra("DOWNLOAD",false);
		download_url = getIntent().getStringExtra("DOWNLOADURL");
		VIEWMATRIID = getIntent().getStringExtra("VIEWMATRIID");
		MEM_NAME=getIntent().getStringExtra("MEM_NAME");
		// The screen type comes from the WebViewTymlivepe extra, default 0, for which the switch
		// at the end loads nothing.
		WebViewType = getIntent().getIntExtra("WebViewTymlivepe",0);

		if(WebViewType == 1369) {
			toolbar_title.setText("BAJAJ FINSERV");
		}

		if(WebViewType==1195)
		{
			toolbar_title.setText("SURVEY");
		}


		str_citrus_redirectURL = getIntent().getStringExtra("url");
		if(WebViewType==1223){
			PostData = getIntent().getStringExtra("PAY_POST_DATA");
		}

		mWebView =  (WebView) findViewById(R.id.common_webView);

		// A non-empty in-app URL, delete profile (1235) or a call (1406) gets a full-size WebView.
		if((AppState.getInstance().inAppURL != null && !AppState.getInstance().inAppURL.equals("")) || WebViewType == 1235 || WebViewType == 1406){
			mWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		// Enable DOM storage
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setDisplayZoomControls(false);
		// Horoscope views start at 60 percent zoom.
		if(From_View_To_Web == 1 || From_page == 1) {
			mWebView.setInitialScale(60);
		}
		// Call screen setup: pre-call layouts, socket sender, WebView media settings, permission
		// handling, caller details and proximity sensor, then either the permission check
		// (incoming) or voipOnCreate (outgoing).
		if(WebViewType == 1406) {
			HomeScreen.fromVoipNotification=true;
			mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			myLayout = findViewById(R.id.before_load_lay);
			before_video_load_lay = findViewById(R.id.before_video_load_lay);
			mDeclineImg = (ImageView) myLayout.findViewById(R.id.decline_btn);
			mDeclineImgVideoCall = before_video_load_lay.findViewById(R.id.decline_btn);
			TextView callerNameTxt = (TextView) myLayout.findViewById(R.id.callerName_Txt);
			TextView idText = (TextView) myLayout.findViewById(R.id.id_txt);
			CircleImageView callerImageView = (CircleImageView) myLayout.findViewById(R.id.caller_img);
			ImageView mAcceptImg = (ImageView) myLayout.findViewById(R.id.accept_btn);
			View mAcceptVideoImg = before_video_load_lay.findViewById(R.id.accept_btn);
			Log.d("WebRTC_Check",  "webview--"+voipCallType);
			// Video calls show the video pre-call view. When GenderChecker.isGender("M") is true
			// the fallback avatar is the female one, otherwise the male one; it is used only when
			// the image URL is empty.
			if(voipCallType != null && voipCallType.equals("3")){
				before_video_load_lay.setVisibility(View.VISIBLE);
				myLayout.setVisibility(View.GONE);
				CircleImageView videoCallerImageView = (CircleImageView) before_video_load_lay.findViewById(R.id.caller_img);
				TextView videoCallerNameTxt = (TextView) before_video_load_lay.findViewById(R.id.callerName_Txt);
				TextView videoIdText = (TextView) before_video_load_lay.findViewById(R.id.id_txt);

				videoCallerNameTxt.setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
				videoIdText.setText("(" + getIntent().getStringExtra("EXTRA_PARTNER_ID") + ")");
				mUserImgStr = getIntent().getStringExtra("EXTRA_USER_IMG");
				int defaultUserImg = 0;
				if(GenderChecker.isGender("M"))
				{
					defaultUserImg = R.drawable.edit_avatar_female;
				}
				else
				{
					defaultUserImg = R.drawable.edit_avatar_male;
				}
				// Glide accepts either the URL string or the drawable resource id.
				Object photoResId = !mUserImgStr.isEmpty() ? mUserImgStr : defaultUserImg;
				Glide.with(this).load(photoResId).into(videoCallerImageView);
			}else {
				myLayout.setVisibility(View.VISIBLE);
			}

			mSocketEmitter = new SocketEmitter();

			// Call audio must start without a user gesture, nothing is cached, and long press and
			// haptics are off on the call page.
			mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			mWebView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) { return true; }
			});

			mWebView.setLongClickable(false);
			mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
			mWebView.setHapticFeedbackEnabled(false);
		    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			// Mixed content is allowed so the call page can load http resources from an https
			// page.
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			mWebView.setWebChromeClient(new WebChromeClient() {
				@TargetApi(Build.VERSION_CODES.LOLLIPOP)
				@Override
				public void onPermissionRequest(final PermissionRequest request) {
					if (WebViewType == 1406) {
						if (voipCallType != null && voipCallType.equals("3")) {
							request.grant(request.getResources());
						}else {
							myRequest = request;
							for (String permission : request.getResources()) {
								switch (permission) {
									case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
										askForPermission(request.getOrigin().toString(), Manifest.permission.RECORD_AUDIO, 1);
										break;
								}
							}
						}
					}
				}
			});

			// PARTNER equal to "PARTNER_ID" marks an incoming call: caller data comes from the obj
			// extra and the voice accept button shows. Otherwise this side is calling: details
			// come from extras, both accept buttons hide and the video decline shows.
			if (null != getIntent().getStringExtra("PARTNER") && getIntent().getStringExtra("PARTNER").equals("PARTNER_ID")) {
				mVoiceChatReceiverParser = (VoiceChatReceiverParser) getIntent().getSerializableExtra("obj");
				callerNameTxt.setText(mVoiceChatReceiverParser.sName);
				idText.setText("("+ mVoiceChatReceiverParser.uId+")");
				mUserImgStr = mVoiceChatReceiverParser.sImage;
				Object photoResId = !mUserImgStr.isEmpty() ? mUserImgStr : R.drawable.edit_avatar_male;
				Glide.with(this).load(photoResId).into(callerImageView);
				mAcceptImg.setVisibility(View.VISIBLE);
				mAcceptVideoImg.setVisibility(View.GONE);
			}

			else {
				callerNameTxt.setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
				idText.setText("(" + getIntent().getStringExtra("EXTRA_PARTNER_ID") + ")");
				mUserImgStr = getIntent().getStringExtra("EXTRA_USER_IMG");
				mAcceptImg.setVisibility(View.GONE);
				mAcceptVideoImg.setVisibility(View.GONE);
				mDeclineImgVideoCall.setVisibility(View.VISIBLE);
				Object photoResId = !mUserImgStr.isEmpty() ? mUserImgStr : R.drawable.edit_avatar_female;
				Glide.with(this).load(photoResId).into(callerImageView);
			}

			initProximitySensor();
			mBmApplication.setCurrentActivity(this);
			Constants.VOIP_CALL_FLAG = true;
			toolbar.setVisibility(View.GONE);
			mWebView.getSettings().setSupportZoom(false);
			mWebView.getSettings().setBuiltInZoomControls(false);

			// Incoming calls turn the screen on over the lock screen and keep it on, set
			// VIDEO_CALL_UPDATE_FLAG, and check permissions for the call type; outgoing calls go
			// straight to voipOnCreate. onDestroy clears these window flags except
			// FLAG_FULLSCREEN.
			if (null != mVoiceChatReceiverParser) {
				// Screen keep on condition
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
						WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
						WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

				Constants.VIDEO_CALL_UPDATE_FLAG = 1;
				if (null != mVoiceChatReceiverParser.callType && ((mVoiceChatReceiverParser.callType).equals("3"))) {
					checkVideoCallPermissions(mVoiceChatReceiverParser);
				} else {
					checkVoiceCallPermissions(mVoiceChatReceiverParser);

				}
			} else {
				// This condition is used to start event on chat initiate when there is no mVoiceChatReceiverParser object
				voipOnCreate();
			}
		}

		mWebView.getSettings().setAllowFileAccess(true);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// Each object is exposed to page script under the given name, for example
		// PayuResponse.pgResponse(json). Their @JavascriptInterface methods run on a WebView
		// background thread, not the main thread. The delete, Aadhaar and survey names each get a
		// JsInterfaceDelete, so all three reach dpResponse.
		mWebView.addJavascriptInterface(new JsPayUInterface(), "PayuResponse");
		mWebView.addJavascriptInterface(new JsInterface(), "CitrusResponse");
		mWebView.addJavascriptInterface(new WebRtcInterface(), "WebRtcWebResponse");
		mWebView.addJavascriptInterface(new RaInterface(), "ReturntoAppResponse");
		mWebView.addJavascriptInterface(new JsInterfaceDelete(), "DeleteProfileResponse");
		mWebView.addJavascriptInterface(new JsInterfacePromo(), "PromoProfileResponse");
		mWebView.addJavascriptInterface(new JsPayPalInterface(), "PapalResponse");
		mWebView.addJavascriptInterface(new AppPaymentResponse(), "PaymentResponse");
		mWebView.addJavascriptInterface(new RegionalTamilpaymentResponse(), "RegionalPaymentResponse");
		mWebView.addJavascriptInterface(new JsInterfaceDelete(), "AadhaarResponse");
		mWebView.addJavascriptInterface(new JsInterfaceDelete(), "SurveyResponse");
		mWebView.addJavascriptInterface(new PackagedetResponse(), "PackagedetResponse");
		mWebView.addJavascriptInterface(new onSafetyClickFun(), "onSafetyClick");
		mWebView.addJavascriptInterface(new onCBSClick(), "onCBSClick");
		mWebView.addJavascriptInterface(new onExploreBMFun(), "onExploreBM");
		mWebView.addJavascriptInterface(new onNIRVintage(), "Vintage");
		mWebView.addJavascriptInterface(new onautorenewalnriPromotionClick(), "onautorenewalnriPromotionClick");

		//Razorpay Checkout
		if (PaymentConfig.razorpayUpi == 1 && null != getIntent() && getIntent().getBooleanExtra("from_razorpay", false)) {
			razorpay.setWebView(mWebView);
			final String phonenumber = Constants.getDecryptText((String) new PreferenceStore().getValue("Mem_Mobile", "5550100123"));
			final String email = Constants.getDecryptText((String) PrefsReader.getPref("Mem_Email", "app-user@mail.example"));

			try {
				final JSONObject data = new JSONObject();
				data.put("amount", getIntent().getStringExtra("amount"));
				data.put("currency", getIntent().getStringExtra("currency"));
				data.put("order_id", getIntent().getStringExtra("order_id"));
				data.put("email", Config.getInstance().getDecryptedPhoneDetails(email));
				data.put("contact", Config.getInstance().getDecryptedPhoneDetails(phonenumber));
				data.put("method", "upi");
				data.put("_[flow]", "intent");
				razorpay.validateFields(data, new ValidationListener() {
					@Override
					public void onValidationSuccess() {
						try {
							razorpay.submit(data, new PaymentResultListener() {
								@Override
								public void onPaymentSuccess(String s) {
									verifyOrder(s);
									finish();
								}

								@Override
								public void onPaymentError(int i, String s) {
									try {
										JSONObject jsonObject = new JSONObject(s);
										// The body is parsed as JSON first so that non-JSON text
										// takes the catch branch; Gson then reads
										// error.description.
										ErrorResponse errorResponse = new Gson().fromJson(s, ErrorResponse.class);
										callTxnFailurePage(errorResponse.error.description, "CREDIT");
										finish();
									} catch (JSONException e) {
										callTxnFailurePage(getResources().getString(R.string.razor_pay_error), "CREDIT");
										finish();
									}
								}
							});
						} catch (Exception e) {
						}
					}

					@Override
					public void onValidationError(Map<String, String> error) {
						Toast.makeText(WebViewActivity.this, "Validation: " + error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
					}
				});
			} catch (Exception e) {
				Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}

		// Page client: records page start, drives the call page after loading, routes special
		// links and ends calls on load errors.
		mWebView.setWebViewClient(new MyWebViewClient(this, mWebView, this) {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				mPageStartedBool = true;
				Log.d("WEBRTC_DATA", UrlData+" -- PAGESTARTED");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.d("WEBRTC_DATA", UrlData+" -- PAGEFINISHED");
				Log.d("WEBRTC_DATA", "-- FINISHEDIFPARAM"+mPageUrlLoadedBool+"/"+mPageStartedBool);
				if (mWebView != null) {
					// First finished load of a started call page: hides the pre-call views, marks
					// the page ready, ends the call if an end arrived early, and sets
					// mPageUrlLoadedBool so this branch runs once.
					if(WebViewType == 1406 && !mPageUrlLoadedBool && mPageStartedBool) {
                        myLayout.setVisibility(View.GONE);
						before_video_load_lay.setVisibility(View.GONE);
						// On WEB PAGE Finished for voip call
						Constants.VOIP_PAGEFINISHED_FLAG = true;
						Log.d("WEBRTC_DATA", "-- FINISHED-IF");

						if (Constants.VOIP_CALLEND) {
							if (null != mVoiceChatReceiverParser) {
								callEndScreen(mVoiceChatReceiverParser.rtcId);
							}
						}
                        mPageUrlLoadedBool = true;
						if (null != mVoiceChatReceiverParser) {
							// Unless session_description holds the fixed marker value, it is
							// inserted raw as the first acceptCall argument, so it must be a valid
							// script expression. Image and name go through JSONObject.quote, which
							// wraps them in quotes and escapes them, so a"b becomes "a\"b".
							if(!getIntent().getStringExtra("session_description").equalsIgnoreCase("Alex")) {
								mWebView.loadUrl("javascript:acceptCall(" + getIntent().getStringExtra("session_description") + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "'," + JSONObject.quote(mVoiceChatReceiverParser.sImage) + "," + JSONObject.quote(mVoiceChatReceiverParser.sName) + ",'tone',2)");
							}
							// An offer cached in Constants.RTCSDB is passed too, and ICE
							// candidates queued in HomeScreen before the page was ready are
							// replayed in list order.
							if(!Constants.RTCSDB.equals("")) {
								mWebView.loadUrl("javascript:acceptCall(" + Constants.RTCSDB + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "'," + JSONObject.quote(mVoiceChatReceiverParser.sImage) + "," + JSONObject.quote(mVoiceChatReceiverParser.sName) + ",'tone',2)");
								Log.d("WEBRTC_DATA", "RTCSDB WebView 811");
							}
							if(HomeScreen.IceCandidateList.size() > 0) {
								for (String s : HomeScreen.IceCandidateList) {
									Log.d("WEBRTC_DATA", s + " WebView 837");
									mWebView.loadUrl("javascript:iceCandidate(" + s + ")");
								}
							}

						}else {
							if (dialog != null) {
								if (dialog.isShowing()) {
									dialog.dismiss();
								}
							}
							// This timer will be used to call end on after 1min if receiver does not accept or reject the call
							callWaitingTimer(60000);
							// Caller side: the page starts the call with both ids and the
							// receiver's image and name, and the earpiece ringback loops until a
							// stop path releases the player.
							mWebView.loadUrl("javascript:initiateCall('" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "','" + getIntent().getStringExtra("EXTRA_USER_IMG") + "','"+getIntent().getStringExtra("EXTRA_USER_NAME")+"','tone',1)");
							mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ring_ear_peice);
							mediaPlayer.start(); // no need to call prepare(); create() does that for you
							mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								@Override
								public void onCompletion(MediaPlayer mp) {
									if (mediaPlayer != null) mediaPlayer.start();
								}
							});
						}
					} else {
						// Other finished loads: dialogs are dismissed; for a call page that loads
						// again after voipOnResume, the same injections run again, but the caller
						// side gets no wait timer or ringback this time.
						if (null != dialog && dialog.isShowing()) {
                            myLayout.setVisibility(View.GONE);
                            dialog.dismiss();
                        }
						Log.d("WEBRTC_DATA", "-- FINISHEDELSEPARAM"+onResumeCallCountInt+"/"+mPageStartedBool);
						if (null != mDialog && mDialog.isShowing()) mDialog.dismiss();
						if (onResumeCallCountInt > 1 && mPageStartedBool && WebViewType == 1406) {
							Log.d("WEBRTC_DATA", "-- FINISHEDELSE");
                            myLayout.setVisibility(View.GONE);
							before_video_load_lay.setVisibility(View.GONE);
							// On WEB PAGE Finished for voip call
							Constants.VOIP_PAGEFINISHED_FLAG = true;

							if (Constants.VOIP_CALLEND) {
								if (null != mVoiceChatReceiverParser) {
									callEndScreen(mVoiceChatReceiverParser.rtcId);
								}
							}
							if (null != mVoiceChatReceiverParser) {
								if(!getIntent().getStringExtra("session_description").equalsIgnoreCase("Alex")) {
									mWebView.loadUrl("javascript:acceptCall(" + getIntent().getStringExtra("session_description") + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "'," + JSONObject.quote(mVoiceChatReceiverParser.sImage) + "," + JSONObject.quote(mVoiceChatReceiverParser.sName) + ",'tone',2)");
								}
								if(!Constants.RTCSDB.equals("")) {
									mWebView.loadUrl("javascript:acceptCall(" + Constants.RTCSDB + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "'," + JSONObject.quote(mVoiceChatReceiverParser.sImage) + "," + JSONObject.quote(mVoiceChatReceiverParser.sName) + ",'tone',2)");

									Log.d("WEBRTC_DATA", "RTCSDB WebView 877");
								}

								if(HomeScreen.IceCandidateList.size() > 0) {
									for (String s : HomeScreen.IceCandidateList) {
										Log.d("WEBRTC_DATA", s + " WebView 837");
										mWebView.loadUrl("javascript:iceCandidate(" + s + ")");
									}
								}
							} else {
								mWebView.loadUrl("javascript:initiateCall('" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "','" + getIntent().getStringExtra("EXTRA_USER_IMG") + "','"+getIntent().getStringExtra("EXTRA_USER_NAME")+"','tone',1)");
							}
						}else {
							Log.d("WEBRTC_DATA", "-- FINISHEDEMPTY");
						}
					}
				}
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				Log.d("WEBRTC_DATA", "shouldOverrideUrlLoading");
				// Types 1235, 1369 and 1371 keep every link inside this WebView.
				if (WebViewType == 1235 || WebViewType == 1369 || WebViewType == 1371) {
					view.loadUrl(url);
				} else {
					if (url.contains("mailto:")) {
						String mTo = url.substring(7, url.length());
						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mTo});
						emailIntent.setType("message/rfc822");
						view.getContext().startActivity(emailIntent);
						return true;
					}
					if (url.contains("tel:")) {
						Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
						view.getContext().startActivity(dialer);
						return true;
					}
					else if(url.contains("moboptusupgradation.php") || url.contains("mobpaysealpayment.php")) {
						view.clearCache(true);
						return false;
					} else if(url.contains("mobwap/login.php")) {
						finish();
						return true;
					}
					else if (url.startsWith("intent://")) {
						try {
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
						} catch (URISyntaxException e) {
							Log.e(TAG, "Can't resolve intent://", e);
						}
					}
				}
				return false;
			}

			// Load errors dismiss the shared client dialog; on a call page the call is ended with
			// reason 1 and the screen closes.
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				MyWebViewClient.dialog.dismiss();
				Log.d("WebRTC_Check", "Web page error--"+failingUrl);
				if (mWebView != null) {
					Log.d("WebRTC_Check", "Web page error712--"+mWebView.getUrl());
					if (WebViewType == 1406) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mWebView.loadUrl("javascript:callend(" + 1 + ")");
								finish();
							}
						});
					}
				}
			}
		});

		// Runs each time WebView records a new picture; only at progress 100 does it adjust zoom,
		// record sizes and start a pending capture.
		class MyPictureListener implements WebView.PictureListener {
			@Override
			public void onNewPicture(WebView view, Picture favicon) {
				if (view.getProgress() == 100) {
					if (mWebView != null) {
						mWebView.setScrollContainer(true);
						if(from_segment){
							mWebView.getSettings().setBuiltInZoomControls(false);
							mWebView.getSettings().setSupportZoom(false);
						}else {
							mWebView.getSettings().setBuiltInZoomControls(true);
							mWebView.getSettings().setSupportZoom(true);
						}

						// The scaled height is content height times scale, floored: 2000 at scale
						// 2.625 gives 5250 px. The initial width and height are taken from the
						// first full draw only.
						webview_height = mWebView.getContentHeight();
						webview_width = mWebView.getWidth();
	                    if(webview_height_initial == 0 ){
	                        webview_height_initial = mWebView.getContentHeight();
	                        webview_width_initial  = mWebView.getWidth();
	                    }
						webview_height = (int) Math.floor(mWebView.getContentHeight() * mWebView.getScale());

						// A capture armed by downloadHoro starts 2 s after the page is fully
						// drawn; clearing the flag first stops later pictures from starting it
						// again.
						if(download_click == true) {
							download_click = false;
							new Handler().postDelayed(new Runnable() {
								public void run() {
									new DownloadFileFromURL().execute(download_url);

								}
							}, 2000);
						}
					}
				}

			}
		}

		mWebView.setPictureListener(new MyPictureListener());
		// The cache is cleared before the type-specific load.
		mWebView.clearCache(true);
		switch(WebViewType) {
			case 1034:
				mWebView.getSettings().setSupportZoom(true);
			    mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
				mWebView.getSettings().setBuiltInZoomControls(true);

				// horotype 3 loads a URL; 1 and 2 load UrlData as HTML with no base URL; other
				// values load nothing.
				if (horotype == 3)
					mWebView.loadUrl(UrlData);
				else if (horotype == 1 || horotype == 2)
					mWebView.loadDataWithBaseURL(null, UrlData, "text/html", "UTF-8", null);
				break;

			case 1119:
			case 1120:
				mWebView.setPadding(0, 0, 0, 0);
				// Zoom from getScale so a 450 px page fills the screen width.
				mWebView.setInitialScale(getScale());
				mWebView.loadUrl(UrlData);
				break;

			case 1145:
			case 1229:
				mWebView.loadUrl(UrlData);
				break;

			case 1195:
				mWebView.loadUrl(UrlData);
				break;

			case 1223:
				// Segment pages load the stored segment URL with member, token, app and offer
				// values, and load nothing when no URL is stored. Otherwise PostData is POSTed to
				// UrlData after Constants.serverUrl; HttpUrl.get throws IllegalArgumentException
				// if UrlData is not an http or https URL.
				if(from_segment) {
					encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
					tokenID = AppState.getInstance().getMemberTokenID();
					String offerValue = (String) PrefsReader.getPref("Segment_OFFERVALUE", "");
					String segmentUrl = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "ENABLESEGMENTURL", "");
					if (!segmentUrl.equals(""))
						mWebView.loadUrl(segmentUrl + "?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&OFFERVALUE="+offerValue+"&ENTRYTYPE="+AppState.getInstance().getMemberType());
				}else {
					mWebView.postUrl(Constants.serverUrl(okhttp3.HttpUrl.get(UrlData)).toString(), PostData.getBytes());
				}
				break;

			case 1235:
				// Delete profile page on the stored domain, with member, token, app version and
				// device details; UrlData keeps the final URL.
				encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
				tokenID = AppState.getInstance().getMemberTokenID();
				String deletedomain = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "DeleteProfileDomain", "");
				String deleteUrl = UrlData = "https://" + deletedomain + "/mobwap/deleteprofileintermediate.php?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail;
				mWebView.loadUrl(deleteUrl);
				break;

			case 1240:
				// In-app URL from AppState, also kept in UrlData.
				String inAppUrl = UrlData = AppState.getInstance().inAppURL;
				mWebView.loadUrl(inAppUrl);
				break;

			case 1281:
				// Astro match URL that the 1281 reply stored in AppState before opening this
				// screen.
				String astromatchUrl = UrlData = AppState.getInstance().View_astromatch_url;
				mWebView.loadUrl(astromatchUrl);
				break;

			case 1369:
				// Same parameters as delete profile on the same stored domain but a different
				// page, plus frompage from an extra or "".
				encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
				tokenID = AppState.getInstance().getMemberTokenID();
				String bajajfrompage = getIntent().getStringExtra("Bajajfrompage") != null ? getIntent().getStringExtra("Bajajfrompage") : "";
				String bajajdomain = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "DeleteProfileDomain", "");
				String bajajUrl = UrlData = "https://" + bajajdomain + "/mobwap/bajajintermediate.php?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail + "&frompage=" + bajajfrompage;
				mWebView.loadUrl(bajajUrl);
				break;

			case 1371:
				// Same page as type 1235 with view=AADHAAR appended.
				encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
				tokenID = AppState.getInstance().getMemberTokenID();
				String aadhaarDeleteDomain = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "DeleteProfileDomain", "");
				String aadhaarDeleteUrl = UrlData = "https://" + aadhaarDeleteDomain + "/mobwap/deleteprofileintermediate.php?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail + "&view=AADHAAR";
				mWebView.loadUrl(aadhaarDeleteUrl);
				break;

			case 1513:
			case 1604:
				// These types hide the action bar and tint the status bar; errors are only
				// printed.
				try {
					mWebView.loadUrl(UrlData);
					getSupportActionBar().hide();
					statusbartransparent("#ffe9f3");
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 3221:
				mWebView.loadUrl(str_citrus_redirectURL);
				break;

			default:
				break;
		}
	}

	public class onautorenewalnriPromotionClick {
		private onautorenewalnriPromotionClick() {}

        /**
         * Page bridge: event_name "autorenewal_nripromotion" sends the auto-renewal request and
         * logs analytics, "finish" closes the screen, and anything else, null or empty data does
         * nothing.
         */
        @JavascriptInterface
        public void onResponse(String data) {
            try {
                if (data !=null && !data.equals("")) {
                    JSONObject jsonResponse = new JSONObject(data);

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

	public class onExploreBMFun
	{
		private onExploreBMFun() {}

		/**
		 * Page bridge that closes the screen when type is "1"; other types and bad JSON are
		 * ignored.
		 */
		@JavascriptInterface
		public void onResponse(String Response)
		{
			try {
				JSONObject Json = new JSONObject(Response);
				String Type = Json.get("type").toString();
				switch (Type) {
					case "1":
						finish();
				        break;
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public class onNIRVintage
	{
		private onNIRVintage() {}

		/**
		 * Page bridge: event "success" restarts from the splash screen with CLEAR_TOP and
		 * finishes, "finish" only finishes; other events do nothing.
		 */
		@JavascriptInterface
		public void Response(String Response)
		{
			try {
				JSONObject Json = new JSONObject(Response);
				String Type = Json.get("event").toString();
				switch (Type) {
					case "success":
						Intent intent = new Intent(Ainstance, SplashScreenActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
						break;
					case "finish":
						finish();
						break;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Picks one menu: astro match, then horoscope edit, then download, else the default.
	 * ASTROENABLE is read again from the intent here.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater menuInflater = getMenuInflater();
		astro_enable = getIntent().getIntExtra("ASTROENABLE", 0);

		if (astro_enable == 1) {
			menuInflater.inflate(R.menu.view_astromatch, menu);
		} else if (From_View_To_Web == 1) {
			menuInflater.inflate(R.menu.edit_horoscope, menu);
		}  else if (download_enable) {
			menuInflater.inflate(R.menu.download_horoscope, menu);
		} else{
			menuInflater.inflate(R.menu.webview_menu, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Unregisters tracked receivers first. For call screens it then resets call state, posts a
	 * missed call notice for an unanswered incoming call, stops timers, sensor, wake lock and
	 * sound, blanks the page, restores the music volume, and clears the lock-screen window flags
	 * and the stored rtcID. An exception in that cleanup is logged and skips the rest of it.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		for (BroadcastReceiver receiver : mScreenReceivers) {
			try {
				unregisterReceiver(receiver);
			} catch (IllegalArgumentException ignored) {
			}
		}
		mScreenReceivers.clear();
		Log.d("WEBRTC_DATA", "Ondestroy");
		if (WebViewType == 1406){
			try{
				Constants.VOIP_CALLEND = false;
				HomeScreen.IceCandidateList.clear();
				// Clears the application's current activity only when a newer screen has not
				// replaced it.
				if (WebViewActivity.this.equals(mBmApplication.getCurrentActivity())) {
					mBmApplication.setCurrentActivity(null);
				}
				HomeScreen.PUSH_FOR_VOICECALLBOOL = false;
				// Any PARTNER extra counts as incoming; no notice is posted when the user or the
				// page already ended the call.
				if (getIntent().getStringExtra("PARTNER") != null && !mUserActionBool){
					if (voipCallType != null && voipCallType.equals("3")){
						VoipMissedCallNotifier.instance.showMissedVideoCall(getApplicationContext(),mVoiceChatReceiverParser);
					}else {
						VoipMissedCallNotifier.instance.showMissedVoipCall(getApplicationContext(),mVoiceChatReceiverParser);
					}
				}
				Log.d("WEBRTC_DATA", "Ondestroy-after missed call");
				if (vibrate != null) {
					vibrate.cancel();
				}

				if (mCountDownTimer != null) {
					mCountDownTimer.cancel();
				}
				if (mySensorManager != null){
					mySensorManager.unregisterListener(proximitySensorEventListener, myProximitySensor);
				}
				if (wakeLock != null && wakeLock.isHeld()){
					wakeLock.release();
				}
				stopMediaPlayerTimer();
				if (mWebView != null){
					// Loading about:blank unloads the call page before the static reference is
					// dropped.
					mWebView.loadUrl("about:blank");
					Log.d("WEBRTC_DATA", "Ondestroy-blank");
				}
				mWebView = null;
				if (mAudioManager != null) {
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
					mAudioManager = null;
				}
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				new PreferenceStore().put("rtcID", "");
			}catch (Exception e){
				e.printStackTrace();
				Log.d("WEBRTC_DATA", "Ondestroy-exception-"+e.getMessage());
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key press on an incoming call silences the ringtone.
		if (getIntent().getStringExtra("PARTNER") != null && getIntent().getStringExtra("PARTNER").equals("PARTNER_ID")) {
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			if (mCurrentRingtone != null && mCurrentRingtone.isPlaying()) {
				mCurrentRingtone.stop();
			}
		}
		// 25 and 24 are the Android volume down and up key codes. On the call screen (1406) they are
		// passed to the page's changeVolume() instead of the system, and they use the static
		// mWebView, which onDestroy sets to null. Elsewhere the system handles them.
		if (WebViewType != 1406 && (keyCode == 25 || keyCode == 24)) {
			return super.onKeyDown(keyCode, event);
		} else if (keyCode == 25) {
			WebViewActivity.mWebView.loadUrl("javascript:changeVolume(2)");
			return true;
		} else if (keyCode == 24) {
			WebViewActivity.mWebView.loadUrl("javascript:changeVolume(1)");
			return true;
		} else {
			// Back is passed to super first, then type 1145 or an active checkout asks for exit
			// confirmation, and segment pages send the tracking request (1219). Every key that
			// reaches this branch, back or not, returns true and is consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				super.onKeyDown(keyCode, event);
				if (WebViewType == 1145) {
					Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), WebViewActivity.this);
					return true;
				} else if (razorpay != null) {
					Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), WebViewActivity.this);
					return true;
				}else if (from_segment){
					from_segment_page = "1";
					StringBuilder builder = new StringBuilder();
					RequestUrlHelper.appendMemberId(builder,"~");
					// Hardware back sends "1", "2" as the first two values, while the toolbar Up
					// button sends "1", "1".
					Call<StatusResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"1", "2", "", from_segment_page})));
					ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
				}
			}

			return true;
		}
	}

	@Override
	public void onLowMemory() {
		// Runs a garbage collection hint and clears Glide's memory cache before the platform
		// handles the callback.
		System.gc();
		Glide.get(getApplicationContext()).clearMemory();
		super.onLowMemory();
	}

	/**
	 * Menu actions: edit horoscope for result 1142, delete confirmation, Up navigation, download,
	 * and edit astro match. Each path ends in super.onOptionsItemSelected.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.edit_horoscope_one) {
			Intent intent = new Intent(getApplicationContext(), ActivityEditProfile.class);
			intent.putExtra("HOROSTATUS", "yes");
			intent.putExtra("string", 5);
			startActivityForResult(intent, 1142);
			return true;
		}else if (id == R.id.delete_horoscope) {
			DialogFragment newFragment = new MyAlertDialogFragment();
			FragmentManager ft = getSupportFragmentManager();
			newFragment.show(ft.beginTransaction(), "delete_activity");
			return true;
		}else if(id == android.R.id.home){
			// Up: segment pages track and finish; one back stack entry with showPopup asks first;
			// two or three entries pop one; otherwise it asks when showPopup is set and the
			// wedding flag is not, and finishes when not. Example: 0 entries, showPopup true,
			// wedding false gives the exit prompt.
			int count = getSupportFragmentManager().getBackStackEntryCount();
			if (from_segment){
				from_segment_page = "1";
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder,  "~");
				Call<StatusResponse> call = RetroApiCall
						.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(),
								Constants.constructApiUrlMap(new ApiUrlBuilder()
										.buildUrl(1219, new String[]{"1","1", "", from_segment_page})));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
				finish();
			}else if (count == 1 && showPopup) {
				Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), WebViewActivity.this);
			} else if (count >= 2 && count < 4) {
				getSupportFragmentManager().popBackStack();
			} else {
				if (showPopup && !wedding_flag) {
					Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), WebViewActivity.this);
				} else {
					finish();
				}

			}
		}
		else if (id == R.id.download_horo) {
			// From Android 6 storage must be granted first; onRequestPermissionsResult case 129
			// calls downloadHoro when the grant arrives.
			if (Build.VERSION.SDK_INT >= 23) {
				int permissionGranted = Constants.checkPermissions(this,"STORAGE");
                if (permissionGranted == 1){
                    downloadHoro();
                }
			} else {
				downloadHoro();
			}

		}else if (id == R.id.edit_astro_match){
			Intent intent = new Intent(getApplicationContext(), Astro_Match_Check.class);
			intent.putExtra("MEM_NAME",MEM_NAME);
			intent.putExtra("VIEWMATRIID",VIEWMATRIID);
			startActivity(intent);
			AnalyticsManager.sendEvent("AstroMatch","Edit","Click");
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Non-call screens dismiss the shared client dialog when paused; a call keeps it.
		if (WebViewType != 1406){
			if (MyWebViewClient.dialog != null) {
				MyWebViewClient.dialog.dismiss();
			}
		}
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Own-profile view hides the edit and delete horoscope items.
		if (fromownview_horo==1) {
			MenuItem editItem = menu.findItem(R.id.edit_horoscope_one);
			MenuItem deleteItem = menu.findItem(R.id.delete_horoscope);
			editItem.setVisible(false);
			deleteItem.setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onReceiveError(int methodType, String errorMsg) {

		// Any failed request reports a network problem; there is no request-specific handling.
		Config.getInstance().reportNetworkProblem();
	}

	/**
	 * Dispatches replies by request id: 1118 logout, 1259 membership, 1384 payment verification,
	 * 1253 horoscope delete, 1281 astro match. Exceptions from parsing or handling are tracked and
	 * swallowed.
	 */
	@Override
	public void onReceiveResult(int methodType, Response response, String message) {
		try {
			if (response != null && !response.equals("")) {
				if (methodType == 1118){
					BaseResponse deleteResponse = ApiClient.getInstance().parseResponse(response,StatusResponse.class);
					// Logout counts as done with RESPONSECODE 1 and ERRCODE 0, or with ERRCODE 61
					// alone; then result 1235 is set and the screen finishes.
					if ((deleteResponse.RESPONSECODE == 1 && deleteResponse.ERRCODE == 0) || deleteResponse.ERRCODE == 61){
						setResult(1235);
						AnalyticsManager.sendEvent("Delete Profile","Delete Account Screen","Click");
						finish();
					}
				}else if (methodType == 1259) {
					memberShipParser = ApiClient.getInstance().parseResponse(response,MembershipDetailsResponse.class);
					if (memberShipParser.RESPONSECODE == 1 && memberShipParser.ERRORCODE == 0) {
						// The match bar appears only for horotype 2 or 3, RELIGION 1,
						// HOROSCOPEAVAILABLE 2 or 3 and a non-zero Horoscope_per; a value of 72
						// shows progress 72 and the text "72%".
						if ((horotype == 3 || horotype == 2) && memberShipParser.RELIGION == 1 && (memberShipParser.HOROSCOPEAVAILABLE == 3 || memberShipParser.HOROSCOPEAVAILABLE == 2) && AppState.getInstance().Horoscope_per != 0){
							vp_horomatch.setVisibility(View.VISIBLE);
							horo_progressbar.setProgress(AppState
									.getInstance().Horoscope_per);
							horo_percentage_text.setText(String.valueOf(AppState.getInstance().Horoscope_per) + "%");
						}

						String tempVal = memberShipParser.ADDONPKGINFO.CITRUSPAY.DISABLENETBANKINGLIST;
						// "A~B~C" becomes {A, B, C}; a value without "~" leaves the previous list
						// in place.
						if(tempVal != null && tempVal.contains("~")){
							PaymentConfig.disableNetBankingList = tempVal.split("~");
						}

						String helplinePhone = memberShipParser.PAYMENTHELPLINE.PHONENO1;
						if(helplinePhone!=null){
							PaymentConfig.helplinePhone = helplinePhone;
						}

						tollfree_number =String.valueOf(PaymentConfig.helplinePhone);

						PaymentConfig.citrusPayGatewayStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;

						// Mobile and email are stored encrypted; the checkout in onCreate reads
						// and decrypts them.
						if (memberShipParser.MOBILENO != null)
						new PreferenceStore().put("Mem_Mobile", Constants.getEncryptText(memberShipParser.MOBILENO));
						if (memberShipParser.EMAILID != null)
						new PreferenceStore().put("Mem_Email", Constants.getEncryptText(memberShipParser.EMAILID));


						PaymentConfig.citrusDebitCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
						PaymentConfig.citrusCreditCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
						PaymentConfig.citrusNetBankingStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

						PaymentConfig.creditMasterCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
						PaymentConfig.creditVisaCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
						PaymentConfig.creditMasterOCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
						PaymentConfig.creditAmexCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
						PaymentConfig.creditDiscoverCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;

					    PaymentConfig.debitMasterCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
					    PaymentConfig.debitVisaCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
					    PaymentConfig.debitMasterOCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
					    PaymentConfig.debitAmexCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
					    PaymentConfig.debitDiscoverCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

						PaymentConfig.juspayCreditCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
						PaymentConfig.juspayDebitCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
					}
				}else if (methodType == 1384){
					// Hides progress; success toasts, flags the paid welcome banner and opens
					// PaymentSuccess; failure toasts the error and routes through
					// callTxnFailurePage with an empty reason.
					progressBar.setVisibility(View.GONE);
					try {
						StatusResponse paymentResponse = ApiClient.getInstance().parseResponse(response,StatusResponse.class);
						if (paymentResponse.RESPONSECODE == 1 && paymentResponse.ERRCODE == 0){
							Toast.makeText(getApplicationContext(),paymentResponse.MESSAGE,Toast.LENGTH_SHORT).show();
							new PreferenceStore().put(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner", true);
							new PreferenceStore().put(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner", true);
							Intent intent = new Intent(getApplicationContext(), PaymentSuccess.class);
							startActivity(intent);
						}else{
							Toast.makeText(getApplicationContext(),paymentResponse.ERRMESSAGE,Toast.LENGTH_SHORT).show();
							callTxnFailurePage("","CREDIT");
						}
					} catch (IOException e) {
						progressBar.setVisibility(View.GONE);
						e.printStackTrace();
					}
				}else if (methodType == 1253){
					// A successful delete sets dabbu, marks the profile edited, clears the
					// horoscope status and the three stored horoscope values, and finishes; a
					// failure only shows the server message.
					StatusResponse apiResponse = ApiClient.getInstance().parseResponse(response,StatusResponse.class);
					progressBar.setVisibility(View.GONE);
					if (apiResponse.RESPONSECODE == 1) {
						dabbu = 1;
						Toast.makeText(getApplicationContext(), " " + apiResponse.ERRMSG, Toast.LENGTH_LONG).show();
						AppState.getInstance().EditProfileDetails = 1;
						AppState.getInstance().horo_status = "";
						new PreferenceStore("RememberPassword").put("UploadHoroScope_CurrentTime",0);
						new PreferenceStore("RememberPassword").put("UploadHoroScope_available",0);
						new PreferenceStore("RememberPassword").put("Horoscope_available",0);
						finish();
					} else
						Toast.makeText(getApplicationContext(), " " + apiResponse.ERRMSG, Toast.LENGTH_LONG).show();
				}else if (methodType == 1281){
					// On success the URL is saved in AppState, because case 1281 in onCreate loads
					// from there, and a new astro match screen opens.
					HoroscopeMatchResponse horoscopeMatchResponse = ApiClient.getInstance().parseResponse(response,HoroscopeMatchResponse.class);
					if (horoscopeMatchResponse.RESPONSECODE == 1 && horoscopeMatchResponse.ERRCODE == 0){
						customHtml = horoscopeMatchResponse.HOROMATCHURL;
						AppState.getInstance().View_astromatch_url = customHtml;
						Intent intent = new Intent(getApplicationContext(),WebViewActivity.class);
						intent.putExtra("ASTROENABLE",1);
						intent.putExtra("MEM_NAME",MEM_NAME);
						intent.putExtra("HoroUrlData", customHtml);
						intent.putExtra("WebViewTymlivepe", 1281);
						intent.putExtra("VIEWMATRIID",VIEWMATRIID);
						startActivity(intent);
					}else{
						if (horoscopeMatchResponse.HOROERRORMESSAGE != null && !horoscopeMatchResponse.HOROERRORMESSAGE.equals(""))
							Config.getInstance().showToast(getApplicationContext(), horoscopeMatchResponse.HOROERRORMESSAGE);
					}
				}
			} else {
				Config.getInstance().reportNetworkProblem();
			}
		}catch (Exception e){
			exe_track.TrackLog(e);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String permissions[], int[] grantResults) {
		boolean denied = false;
		// Code 1 answers the web audio request; 131 and 132 are the voice and video call
		// permission results; 129 is storage for the horoscope download.
		switch (requestCode) {
			case 1:{
				// Audio granted: the held web request gets all its resources. Refused: the call
				// ends through declineCall("0"), recorded as a decline.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					myRequest.grant(myRequest.getResources());
				} else  {
					declineCall("0");
				}
				break;
			}
			case 131:
				// Any denied entry sets denied: results {granted, denied} open the permission
				// settings popup instead of starting the call.
				for(int index=0; index<permissions.length; index++) {
					if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
						denied = true;
					}
				}
				if (denied){
					Constants.showPermissionpathpopup(this, "VOICE");
				}else {
					// All granted: the ringing started while waiting stops before voipOnCreate
					// sets up the call.
					if (vibrate != null) {
						vibrate.cancel();
					}

					if (mediaPlayer != null) {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					voipOnCreate();
					Constants.permissionsList.clear();
				}
				break;
			case 132:
				for(int index=0; index<permissions.length; index++) {
					if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
						denied = true;
					}
				}
				if (denied){
					Constants.showPermissionpathpopup(this, "VIDEO");
				}else {
					if (vibrate != null) {
						vibrate.cancel();
					}

					if (mediaPlayer != null) {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					voipOnCreate();
					Constants.permissionsList.clear();
				}
				break;
			case 129: {
				// stops at the first denied permission
				for (int i = 0; i < permissions.length; i++) {
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						permissiondenied = 1;
						AnalyticsManager.sendEvent("OS-Permissions", "LOCATION", "DENY");
						break;
					}
					AnalyticsManager.sendEvent("OS-Permissions", "LOCATION", "ALLOW");
				}

				if (permissiondenied == 1) {
					Constants.showPermissionpathpopup(this, "STORAGE");
				} else {
					downloadHoro();
					Constants.permissionsList.clear();
				}
				permissiondenied = 0;
				break;
			}
		}
	}

    public class PackagedetResponse {

        private PackagedetResponse() {
        }


        @JavascriptInterface
        public void PackageResponse(String data) {

            JSONObject jsonResponse;

            try {
                jsonResponse = new JSONObject(data);
                String pkid = jsonResponse.get("PackageId").toString();
                if (pkid != null && !pkid.equalsIgnoreCase("")) {
                    if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals(""))
                        PaymentConfig.countryCode = AppState.getInstance().CN;
                    else
                        PaymentConfig.countryCode = "IN";
                    PaymentConfig.packageId = Integer.parseInt(pkid);

                    Intent paypage = new Intent(getApplicationContext(), PaymentOptions.class);
                    paypage.putExtra("FROM_SEGMENT", true);

                    Bundle bundleCheck = getIntent().getBundleExtra("upgrade_payment_plan");
                    String APIResults = bundleCheck.getString("APIResults");

                    Bundle bundle_plan = new Bundle();
                    bundle_plan.putString("APIResults", APIResults);
                    paypage.putExtra("upgrade_payment_plan", bundle_plan);
                    startActivity(paypage);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A class to collect the page result details from html.
     */
    public class RaInterface {

        private RaInterface() {
        }


        /**
         * Reads Result from the page JSON; a parse error leaves it "", which matches no case.
         * RETURNCALL dials PaymentConfig.phoneNumber and stays; the others set sTabFocus, dismiss
         * the client dialog and finish, with RETURNDOOR also opening doorstep collection.
         */
        @JavascriptInterface
        public void raResponse(String data) {

            JSONObject jsonResponse;
            String Result = "";
            try {

                jsonResponse = new JSONObject(data);
                Result = jsonResponse.get("Result").toString();

            } catch (JSONException e) {
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                exe_track.TrackLog(e);
            }

            switch (Result) {

                case "RETURNCALL":
                    sTabFocus = 0;
                    MyWebViewClient.dialog.dismiss();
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
        // mWebView is re-read from the layout because it is static and another instance or
        // onDestroy may have changed it. The OTP receiver is registered while visible, and a call
        // whose page has not loaded is resumed through voipOnResume.
        mWebView = (WebView) findViewById(R.id.common_webView);
        if (broadcastReceiver == null) initReceiver();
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
        // Pairs with onResume: unregisters and clears the field so the next onResume registers
        // again.
        if(broadcastReceiver != null){
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        // Forwards TRIM_MEMORY_UI_HIDDEN whatever level the system passed.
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

        // On Android 8 and later the channel is created before use; creating a channel whose id
        // already exists does not add a duplicate.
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
        // Ongoing and not auto-cancelled, so it stays until clearAllNotifications cancels it under
        // currentNotificationID.
        mNotification.setOngoing(true);
        mNotification.setAutoCancel(false);
        mNotification.setContentIntent(contentIntent);
        mNotification.setContentText(message);
        /** Creating an Notification */

        Notification countdownNotification = mNotification.build();

        // Default sound is added to the built notification's defaults.
        countdownNotification.defaults |= Notification.DEFAULT_SOUND;

        /** Displaying that Notification */
        mNotificationManager.notify(currentNotificationID, countdownNotification);

    }

    /**
     * Below method used to stop music & cancel the timer.
     */
    public void stopMediaPlayerTimer() {

        // Called from onDestroy: stops and frees sound, cancels both call timers and clears the
        // local notification.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mCurrentRingtone != null && mCurrentRingtone.isPlaying()) {
            mCurrentRingtone.stop();
        }

        if (mCallWaitingCountDownTimer != null) mCallWaitingCountDownTimer.cancel();

        if (mCountDownTimer != null) mCountDownTimer.cancel();

        // Clear all Notification
        clearAllNotifications();
    }

    public class onSafetyClickFun {

        private onSafetyClickFun() {
        }

        /**
         * Page bridge for the safety page: type 1 dials support, 2 opens safe matrimony, 3 the
         * branch locator, 4 report abuse, 5 returns RESULT_OK with type "5" and finishes, 6
         * privacy settings, 7 finishes. Unknown types and bad JSON do nothing.
         */
        @JavascriptInterface
        public void onResponse(String data) {
            try {
                JSONObject jsonResponse = new JSONObject(data);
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
                        intent = new Intent();
                        intent.putExtra("type","5");
                        setResult(RESULT_OK,intent);
                        finish();
                        break;

                    case "6":
                        intent = new Intent(getApplicationContext(), PrivacyTab.class);
                        startActivity(intent);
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
            // Null or empty input returns at once; missing keys read as "" through opt.
            try {

                if(response==null || response.equals("")){
                    return;
                }

                JSONObject jsonObject = new JSONObject(response);
                String url = "";
                Object objURL = jsonObject.opt("url");
                if (objURL != null)
                    url = objURL.toString();
                String packageName = "";
                Object objPackage = jsonObject.opt("package_name");
                if (objPackage != null)
                    packageName = objPackage.toString();

                // Without a package name only http and https URLs open in a viewer, other schemes
                // are ignored. With one, the store's market URI is tried and, if starting it
                // throws, the store web page.
                if (packageName.equals("")) {

                    if (!url.equals("")) {
                        Uri redirectUri = Uri.parse(url);
                        String scheme = redirectUri.getScheme();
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


    public class JsInterfacePromo {
        private JsInterfacePromo() {}

        /**
         * Page bridge on Reason: "Payment" finishes and opens the upgrade screen, "Matching" and
         * "Close" dismiss the client dialog and finish, other values do nothing, and any exception
         * also finishes.
         */
        @JavascriptInterface
        public void dpPromoResponse(String message) {
            try {
                JSONObject jsonobj = new JSONObject(message);
                String temp = jsonobj.get("Reason").toString();
                switch (temp) {
                    case "Payment":
                        finish();
                        Intent upgradenow = new Intent(getApplicationContext(), UpgradeMain.class);
                        startActivity(upgradenow);
                        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                        break;
                    case "Matching":
                        MyWebViewClient.dialog.dismiss();
                        finish();
                        break;
                    case "Close":
                        MyWebViewClient.dialog.dismiss();
                        finish();
                        break;
                }
            } catch (Exception e) {
                finish();
                exe_track.TrackLog(e);
            }
        }
    }

    public class WebRtcInterface {
        private WebRtcInterface() {}

        /**
         * Relays call events from the page to the socket. Each event type maps to a socket message
         * code: MUTE 10, answer 2, offer 1, iceCallInit and enableconn 4, resendoffer 6,
         * socketEmit 5, Error 9, rtcError 7. Room and peer come from the incoming call data when
         * present, else from the outgoing intent extras.
         */
        @JavascriptInterface
        public void WebrtcResponse(String decs, String type, String sdp) throws JSONException {

            DebugLogger.log(new StringBuilder().append("WEBRTCRESPONSE").append(type).append("---").append(decs).append("---"), sdp, "WebRTC_Check");

            Intent intent = getIntent();

            try {
                // Emit Start
                switch (type){
                    // Mute state is forwarded only for video calls (callType "3"); msgType goes as
                    // the value.
                    case "MUTE" :
                        JSONObject jsonObject = new JSONObject(decs);
                        String callType = jsonObject.get("callType").toString();
                        String value = jsonObject.get("msgType").toString();
                        if(callType.equalsIgnoreCase("3")) {
                            if (mVoiceChatReceiverParser != null) {
                                mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", value, "", sdp, "10",voipCallType);
                                Log.d("WebRTC_Check", "insertCallStatus--Error Receiver");
                            } else {
                                mSocketEmitter.emitVoiceCall(intent.getStringExtra("EXTRA_ROOMID"), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), "", "", value, "", sdp, "10",voipCallType);
                            }
                        }

                        break;

                    case "answer" : // receiver side ANSWER Emit
                        // Answering cancels the 35 s timer and sends the answer, for incoming
                        // calls only.
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                        }
                        Log.d("WEBRTC_DATA", "ANSWER EMIT CALL");
                        if(mVoiceChatReceiverParser!=null) {
                            mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", decs, "1", "", "2",voipCallType);
                        }
                        break;
                    case "offer" : // caller side OFFER EMIT coming from webview
                        Log.d("WEBRTC_DATA", "CALL SENDER SIDE OFFER EMIT");
                        mSocketEmitter.emitVoiceCall(intent.getStringExtra("EXTRA_ROOMID"), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), getIntent().getStringExtra("EXTRA_PARTNER_REG_ID"), getIntent().getStringExtra("EXTRA_PARTNER_APP_TYPE"), decs, "", "", "1",voipCallType);
                        break;

                    case "iceCallInit" : // caller side ICE candidate emit coming from webview
                        Log.d("WEBRTC_DATA", "bmICECandidate EMIT CAll - iceCallInit");
                        mSocketEmitter.emitVoiceCall(intent.getStringExtra("EXTRA_ROOMID"), Constants.VOIP_RECEIVER_ID, "", "", decs, "2", "", "4",voipCallType);
                        break;
                    case "resendoffer" : // caller side RESEND EMIT coming from webview
                        Log.d("WEBRTC_DATA", "CALL SENDER SIDE RESEND EMIT");
                        mSocketEmitter.emitVoiceCall(intent.getStringExtra("EXTRA_ROOMID"), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), getIntent().getStringExtra("EXTRA_PARTNER_REG_ID"), getIntent().getStringExtra("EXTRA_PARTNER_APP_TYPE"), decs, "", "", "6",voipCallType);
                        break;
                    case "iceConState":
                        // On ICE connected the receiver dismisses the client dialog and starts the
                        // 35 s timer; the caller restarts its wait at 30 s and loops the ringback.
                        if(sdp.equalsIgnoreCase(getString(R.string.connnected))){
                            Log.d("WEBRTC_DATA", "ICECONE-CONNECTED PLAY RIGNTONE");

                            if(mVoiceChatReceiverParser!=null) {
                                if(MyWebViewClient.dialog!=null && MyWebViewClient.dialog.isShowing()){
                                    MyWebViewClient.dialog.dismiss();
                                }
                                startTimer();

                            } else {
                                if(mCallWaitingCountDownTimer!=null){
                                    mCallWaitingCountDownTimer.cancel();
                                }
                                callWaitingTimer(30000);

                                // loop the ringback tone until the call is answered
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ring_ear_peice);
                                mediaPlayer.start();
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        if (mediaPlayer != null) {
                                            mediaPlayer.start();
                                        }
                                    }
                                });
                            }
                        }

                        break;
                    case "socketEmit" :
                        // Marks a user action, silences ringing and vibration, cancels the timer,
                        // then emits for incoming calls.
                        mUserActionBool = true;
                        if (mediaPlayer!=null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        if(vibrate!=null){
                            vibrate.cancel();
                        }

                        if (mCurrentRingtone != null && mCurrentRingtone.isPlaying()) {
                            mCurrentRingtone.stop();
                        }

                        if(mCountDownTimer!=null){
                            mCountDownTimer.cancel();
                        }

                        Log.d("WEBRTC_DATA", "SENDER SIDE SOCKETEMIT EMIT CALLED");
                        if(mVoiceChatReceiverParser!=null) {
                            mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", decs, "", sdp, "5",voipCallType);
                        }

                        break;
                    case "Error" :
                        // Error details go out with code 9, using whichever side's room and peer
                        // apply.
                        String ROOMID = "";
                        String RECEIVER_ID = "";
                        if(mVoiceChatReceiverParser!=null) {
                            ROOMID = mVoiceChatReceiverParser.rtcId;
                            RECEIVER_ID = mVoiceChatReceiverParser.uId;
                        } else {
                            ROOMID = getIntent().getStringExtra("EXTRA_ROOMID");
                            RECEIVER_ID = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
                        }
                        mSocketEmitter.emitVoiceCall(ROOMID, RECEIVER_ID, "", decs, type, sdp, "", "9",voipCallType);
                        break;
                    case "rtcError" :
                        Log.d("WEBRTC_DATA", "ERROR");
                        mPageStartedBool = false;
                        // sdp "1" marks a caller-side failure: it is recorded with reason decs,
                        // the profile is kept for call patching, and the screen finishes.
                        // Otherwise an incoming call emits code 7, records the failure and
                        // finishes; an outgoing call with another sdp value stays open.
                        if(sdp.equalsIgnoreCase("1")){
                            insertCallStatus(AppState.getInstance().getMemberMatriID(), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), "", "0", decs);
                            Constants.CALLPATCH_PROFILE_ID = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
                            Constants.mCallPatchBool = true;
                            Log.d("WebRTC_Check", "insertCallStatus--Error Sender");
                            finish();
                        }
                        else {
                            if (mVoiceChatReceiverParser != null) {
                                mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", decs, "", sdp, "7",voipCallType);
                                insertCallStatus(mVoiceChatReceiverParser.uId, AppState.getInstance().getMemberMatriID(), "", "0", decs);
                                Log.d("WebRTC_Check", "insertCallStatus--Error Receiver");
                                mUserActionBool = true;
                                finish();
                            }
                        }
                        break;
                    case "enableconn" :
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                        }
                        // The connection SDP is kept and forwarded with code 4 for incoming calls.
                        mSDPStr = decs;
                        Log.d("WEBRTC_DATA", "bmICECandidate EMIT CAll - enableconn");
                        if(mVoiceChatReceiverParser!=null) {
                            mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", mSDPStr, "2", "", "4",voipCallType);
                        }
                        break;
                    case "callEnd" :
                        if (mWebView != null) {
                            Log.d("WEBRTC_DATA", "call end script");
                            // A page-reported end passes decs as the duration, so "0" counts as a
                            // decline.
                            declineCall(decs);
                            Log.d("WEBRTC_DATA", "call end script finish");
                        }
                        break;
                }
                // Emit END
            } catch (Exception e) {
                Log.d("WEBRTC_DATA", "CATCH"+e);
                e.printStackTrace();
            }

        }
    }

    public class JsInterfaceDelete {
        private JsInterfaceDelete() {}

        /**
         * Dispatches on the Error value of the page JSON; a parse failure gives "", which reaches
         * the default and closes the screen.
         */
        @JavascriptInterface
        public void dpResponse(String message) {
            String val;
            try {
                JSONObject jsonobj = new JSONObject(message);
                val = jsonobj.get("Error").toString();
            } catch (JSONException e) {
                val = "";
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                val = "";
                exe_track.TrackLog(e);
            }
            switch (val) {
                // The photo pickers answer through onActivityResult with codes 10 and 11.
                case "photo1":
                    Intent zeroimage = new Intent(getApplicationContext(), AddPhotoForSuccessStories.class);
                    zeroimage.putExtra("frompage", "Uploadsuccessstories");
                    AddHoroFragment.frompage = "Uploadsuccessstories";
                    startActivityForResult(zeroimage, 10);
                    break;
                case "photo2":
                    Intent oneimage = new Intent(getApplicationContext(), AddPhotoForSuccessStories.class);
                    oneimage.putExtra("frompage", "Uploadsuccessstories");
                    AddHoroFragment.frompage = "Uploadsuccessstories";
                    startActivityForResult(oneimage, 11);
                    break;
                // Back is triggered first, then the click is remembered in preferences.
                case "Skip to my home":
                    onBackPressed();
                    PreferenceStore mBajajRemeber = new PreferenceStore("RememberPassword");
                    mBajajRemeber.putInt("bajajfinclick", 1);
                    break;
                case "SurveyFailure":
                    finish();
                    break;
                // Survey success: analytics, survey flag cleared and saved, result 1368, a rating
                // request when RatingFlag is "1", then finish.
                case "SurveySuccess":
                    AnalyticsManager.sendEvent("InApp-Survey", ACTION, "Complete");
                    AppState.getInstance().Take_survey_flag = 0;
                    new PreferenceStore().saveInt(KeyBuilder.build(StringBuilderFactory.build("takesurvey_")), 1);
                    setResult(1368);
                    try {
                        JSONObject jsonObjectWrapper = null;
                        jsonObjectWrapper = new JSONObject(message);
                        String mFlag = jsonObjectWrapper.get("RatingFlag").toString();
                        if (mFlag.equals("1")) {
                            getRatingApi(RetroApiCall);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    finish();
                    break;
                case "AadhaarFailure":
                    MyWebViewClient.dialog.dismiss();
                    finish();
                    break;
                case "AadhaarSuccess":
                    OwnProfileEdit.aadhaar_verified_flag = 1;
                    PreferenceStore lR = new PreferenceStore("RememberPassword");
                    lR.putString("Aadhar", "1");
                    // A known card position is removed directly. Otherwise the first profile card
                    // with button action 11 is searched; 100 remains if none matches and then
                    // nothing is removed. Example: action 11 at index 2 removes card 2.
                    if (PCSCardPosition != 100) {
                        MyWebViewClient.dialog.dismiss();
                        finish();
                        SearchResultFragment.removePCScard(PCSCardPosition);
                    } else {
                        // 100 means no verification card was found
                        int cardPosition = 100;
                        if (HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0) {
                            for (int i = 0; i < HomeScreen.profileComp.size(); i++) {
                                if (HomeScreen.profileComp.get(i).getButton_action() == 11) {
                                    cardPosition = i;
                                    break;
                                }
                            }
                            if (cardPosition != 100) {
                                MyWebViewClient.dialog.dismiss();
                                finish();
                                SearchResultFragment.removePCScard(cardPosition);
                            } else {
                                MyWebViewClient.dialog.dismiss();
                                finish();
                            }
                        } else {
                            MyWebViewClient.dialog.dismiss();
                            finish();
                        }

                    }
                    break;
                case "SeldeNor":
                case "Wedsnapper":
                    // Opens the store page of the chosen app, falling back to the web store page,
                    // then logs out and finishes.
                    final String appPackageName = val.equals("SeldeNor") ? "com.seldenor" : "com.wedsnapper.app";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (Exception anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        exe_track.TrackLog(anfe);
                    }
                    MyWebViewClient.dialog.dismiss();
                    memberLogout();
                    finish();
                    break;
                case "DeleteCancel":
                    HomeScreen.tab_selected = 0;
                    Intent in = new Intent(getApplicationContext(), HomeScreen.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    break;
                case "Edit My Preference":
                    finish();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("OwnProfile", 1048);
                    mBundle.putInt("page_type", 1048);
                    mBundle.putString("SCROLLTO", "PP");
                    mBundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                    mBundle.putString("Member_Name", AppState.getInstance().getMemberName());
                    Intent preferenceIntent = new Intent(getApplicationContext(), OwnProfileEdit.class);
                    preferenceIntent.putExtra("OwnProfileBundle", mBundle);
                    preferenceIntent.putExtra("fromEditPreference", 1);
                    startActivity(preferenceIntent);
                    break;
                // The logout reply (1118) then sets result 1235 and finishes.
                case "Deleted":
                    MyWebViewClient.dialog.dismiss();
                    memberLogout();
                    break;
                default:
                    MyWebViewClient.dialog.dismiss();
                    finish();
                    break;
            }
        }
    }

    /**
     * Page bridge for a card gateway: TxStatus "SUCCESS" flags the paid banner, toasts, and
     * restarts the app from the splash screen as a new cleared task. Anything else, including
     * unreadable JSON, disables the current tab's option and shows a failure notification.
     */
    public class JsInterface {

        private JsInterface() {

        }

        @JavascriptInterface
        public void pgResponse(String obj) {

            String isSuccess="";
            try {
                JSONObject json = new JSONObject(obj);
                isSuccess = json.get("TxStatus").toString();
            } catch (JSONException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("SUCCESS")) {
                new PreferenceStore().putValue(MatriIdSuffixBuilder
                        .appendMatriId(new StringBuilder(), "paidwelcomebanner"), Boolean.TRUE);
                AnalyticsManager.sendEvent("CitrusPayment", "Package-" + PaymentConfig.packageId, "SUCCESS");
                Toast.makeText(getApplicationContext(), "Transaction Successful!",
                        Toast.LENGTH_LONG).show();
                MyWebViewClient.dialog.dismiss();
                WebViewActivity.this.finish();
                Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                AnalyticsManager.sendEvent("CitrusPayment", "Package-" + PaymentConfig.packageId, "FAILED");
                disableCitrus();
                new UpgradeCommon(WebViewActivity.this).failureNotification();
            }
        }
    }

    /**
     * "Success" or "TUMUpselling" opens PaymentSuccess and leaves this screen open; "Failure"
     * opens PaymentFailure with reason and mode and finishes; other values do nothing. Matching is
     * case-sensitive, so "SUCCESS" is not a success here.
     */
    public class RegionalTamilpaymentResponse {

        private RegionalTamilpaymentResponse() {
        }

        @JavascriptInterface
        public void pgResponse(String obj) {

            String reason="",mode_payment="";
            String isSuccess="";
            try {
                JSONObject json = new JSONObject(obj);
                isSuccess = json.get("TxStatus").toString();
                reason = json.get("Reason").toString();
                mode_payment = json.get("PaymentMode").toString();
            } catch (JSONException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("Success") || isSuccess.equals("TUMUpselling")) {
                new PreferenceStore().putValue(MatriIdSuffixBuilder
                        .appendMatriId(new StringBuilder(), "paidwelcomebanner"), Boolean.TRUE);
                Intent paysucess = new Intent(getApplicationContext(),PaymentSuccess.class);
                startActivity(paysucess);
            } else if (isSuccess.equals("Failure")) {
                Intent paysucess = new Intent(getApplicationContext(),PaymentFailure.class);
                paysucess.putExtra("Reason",reason);
                paysucess.putExtra("PaymentMode",mode_payment);
                startActivity(paysucess);
                WebViewActivity.this.finish();
            }
        }
    }

    /**
     * Only Result "FAILURE" is handled: toast, support chat, dialog dismissed, finish and back.
     * Other results leave the page running.
     */
    public class JsPayPalInterface {

        private JsPayPalInterface() {
        }

        @JavascriptInterface
        public void pgResponse(String obj) {
            String isSuccess="";
            try {
                JSONObject json = new JSONObject(obj);
                isSuccess = json.get("Result").toString();
            } catch (JSONException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("FAILURE")) {
                Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                AppState.getInstance().gamoogaSendMsg = false ;
                MyWebViewClient.dialog.dismiss();
                WebViewActivity.this.finish();
                WebViewActivity.this.onBackPressed();
            }
        }
    }

    /**
     * "Success" or "Failure" opens the matching page; the screen finishes for any status,
     * including unreadable JSON.
     */
    public class AppPaymentResponse {

        private AppPaymentResponse() {
        }

        @JavascriptInterface
        public void PaymentResponseArray(String obj) {

            String reason="",mode_payment="";
            String isSuccess="";
            try {
                JSONObject json = new JSONObject(obj);
                isSuccess = json.get("TxStatus").toString();
                reason = json.get("Reason").toString();
                mode_payment = json.get("PaymentMode").toString();
            } catch (JSONException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("Success")) {
                Intent paysucess = new Intent(getApplicationContext(),PaymentSuccess.class);
                startActivity(paysucess);
            } else if (isSuccess.equals("Failure")) {
                Intent paysucess = new Intent(getApplicationContext(),PaymentFailure.class);
                paysucess.putExtra("Reason",reason);
                paysucess.putExtra("PaymentMode",mode_payment);
                startActivity(paysucess);

            }
            WebViewActivity.this.finish();
        }
    }

    /**
     * Same as JsPayPalInterface but reads TxStatus instead of Result.
     */
    public class JsPayUInterface {

        private JsPayUInterface() {
        }

        @JavascriptInterface
        public void pgResponse(String obj) {
            String isSuccess="";
            try {
                JSONObject json = new JSONObject(obj);
                isSuccess = json.get("TxStatus").toString();
            } catch (JSONException E) {
                exe_track.TrackLog(E);
            } catch (NullPointerException E) {
                exe_track.TrackLog(E);
            }
            if (isSuccess.equals("FAILURE")) {
               Config.getInstance().showToast(getApplicationContext(), getString(R.string.payment_failure));
                Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
                AppState.getInstance().gamoogaSendMsg = false ;
                MyWebViewClient.dialog.dismiss();
                WebViewActivity.this.finish();
                WebViewActivity.this.onBackPressed();
            }
        }
    }

    /**
     * Runs the download off the main thread. A null result means success; any other value is an
     * error message, which makes onPostExecute cancel the notification.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {
            // horotype 1 or 2: streams download_url into root/fname, deleting an existing file
            // first.
            if (horotype == 1 || horotype == 2) {
                int count;
                OutputStream output = null;
                InputStream in = null;
                URLConnection conexion = null;
                try {
                    URL urlPath = new URL(f_url[0]);
                    conexion = urlPath.openConnection();
                    conexion.connect();
                    conexion.getContentLength();
                    // input stream to read file - with 8k buffer
                    in = new BufferedInputStream(urlPath.openStream(), 8192);

                    File wallpaperDirectory = new File(root);
                    // have the object build the directory structure, if needed.
                    wallpaperDirectory.mkdirs();
                    File outFile = new File(wallpaperDirectory, fname);

                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    // Output stream to write file
                    output = new FileOutputStream(outFile);
                    byte data[] = new byte[1024];
                    // Copies 1024-byte chunks until read returns -1.
                    while ((count = in.read(data)) != -1) {
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    in.close();
                } catch (Exception E) {
                    exe_track.TrackLog(E);
                    return E.toString();
                } finally {
                    // The streams are closed again in finally and HTTP connections disconnected,
                    // whatever the outcome.
                    try {
                        output.close();
                    } catch (Exception E1) {
                        exe_track.TrackLog(E1);
                    }
                    try {
                        if (in != null) in.close();
                    } catch (Exception E2) {
                        exe_track.TrackLog(E2);
                    }
                    if (conexion instanceof HttpURLConnection) ((HttpURLConnection) conexion).disconnect();

                }

            } else {
                // Capture path: a bitmap of the first-draw width minus 1 by the scaled height
                // minus 1; 1080 and 5250 give 1079 x 5249 ARGB_8888, about 22.7 MB. createBitmap
                // needs both values above 0, so a full draw must have been recorded first.
                Bitmap bm = Bitmap.createBitmap(webview_width_initial -1, webview_height -1, Bitmap.Config.ARGB_8888);
                Canvas bigcanvas = new Canvas(bm);
                // The WebView draws only on the main thread; the save below waits for the drawing.
                FutureTask<Void> drawn = new FutureTask<Void>(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.draw(bigcanvas);
                    }
                }, null);
                // The draw is posted to the main thread and get below waits for it, so this must
                // run on a background thread.
                runOnUiThread(drawn);
                // Save Bitmap
                File wallpaperDirectory = new File(root);
                // have the object build the directory structure, if needed.
                wallpaperDirectory.mkdirs();
                // create a File object for the output file
                File outputFile = new File(wallpaperDirectory, fname);

                if (outputFile.exists()) {
                    outputFile.delete();
                }
                try {
                    // Writes a JPEG at quality 100 once the drawing is done; any failure returns
                    // its message.
                    drawn.get();
                    FileOutputStream fout = new FileOutputStream(
                            outputFile);
                    // Use the compress method on the Bitmap object to
                    // write image to the OutputStream
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                    fout.close();

                } catch (Exception E) {
                    exe_track.TrackLog(E);
                    return E.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            // Error: the progress notification is cancelled.
            if (file_url != null) {
                mNotifyManager.cancel(notification_id);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File newFile = new File((root + "/" + fname));
            // The file is shared through a FileProvider with authority package name plus
            // ".provider", which needs a matching provider entry in the manifest.
            Uri contentUri = FileProvider.getUriForFile(WebViewActivity.this, getPackageName() + ".provider", newFile);
            intent.setDataAndType(contentUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // One-shot, and immutable from Android 6, as Android 12 and later require a mutability
            // flag.
            int flag = PendingIntent.FLAG_ONE_SHOT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = flag | PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent, flag);
            mBuilder.setContentTitle("Download completed");
            mBuilder.setContentIntent(pIntent);
            mBuilder.setAutoCancel(true);
            mBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
            mNotifyManager.notify(notification_id, mBuilder.build());
            Toast.makeText(getApplicationContext(), "Download completed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Confirmation dialog for deleting the horoscope. Static nested so the system can recreate it;
     * yes calls Horodelete on the host when it is a WebViewActivity, no does nothing.
     */
    public static class MyAlertDialogFragment extends DialogFragment {
        public static MyAlertDialogFragment newInstance(int title) {
            MyAlertDialogFragment frag = new MyAlertDialogFragment();
            Bundle args = new Bundle();
            args.putInt("title", title);
            frag.setArguments(args);
            return frag;
        }
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setMessage(getResources().getString(R.string.delete_horo_warn)).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    FragmentActivity act = getActivity();
                    if(act instanceof WebViewActivity)
                        ((WebViewActivity)act).Horodelete();
                }
            }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            return builder.create();
        }

        public void doPositiveClick() {
        }

        public void doNegativeClick() {
        }

        /**
         * Shows a new instance through this fragment's own fragment manager.
         */
        public void showDialog()
        {
            DialogFragment newFragment = MyAlertDialogFragment.newInstance(
                    234);
            newFragment.show(getFragmentManager(), "dialog");
        }
    }

}
