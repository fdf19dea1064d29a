/*
 * Turns an incoming push payload into a posted Android notification, or, for call payloads, into
 * an incoming-call or missed-call notification. issueNotification is the entry point. It parses
 * the payload, copies its values into instance fields, picks a channel with
 * setNotificationchannel, fetches and optionally rounds an image, and builds a base
 * NotificationCompat.Builder. It then hands off by messageType to one of the private builders,
 * which read those same fields, add tap targets and action buttons, and rebuild the shared static
 * notifyDetails. Afterwards issueNotification posts notifyDetails, plus a group summary for some
 * types, stores the message in the local notification table and sends analytics and receive
 * tracking.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationManagerCompat;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.notification.NotificationFragment;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.notification.push_in_app;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.socketchat.SocketChatDB;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Style;
import androidx.core.app.TaskStackBuilder;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;

import org.json.JSONObject;
import org.json.JSONException;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import net.ResultCallback;

import api.VoipMissedCallNotifier;

import androidx.core.text.HtmlCompat;

import app.response.BaseResponse;
import app.response.PushNotification;
import app.response.VoiceChatReceiverParser;

import params.ApiUrlBuilder;

import com.google.gson.Gson;

import prefs.PreferenceStore;

import java.io.BufferedInputStream;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own ResultCallback so issueNotification can pass itself as the listener of the
 * receive-tracking request; both callbacks do nothing. The GetBitmapImageFromRetrofit pair,
 * setBitmap and getBitmap, is how the image download hands its decoded Bitmap back to
 * issueNotification through the bitmap field. Most fields hold the current payload and are
 * overwritten by each issueNotification call, so the private builders only work after that call
 * has filled them.
 */
@SuppressLint("SimpleDateFormat")
public class Push_notification implements ResultCallback, GetBitmapImageFromRetrofit{

    /**
     * Builder for the notification being assembled. issueNotification creates a new one for each
     * payload, and the private builders add content intents and actions to it. After each change
     * they rebuild notifyDetails, because a Notification that is already built does not see later
     * builder changes. showBannerViewHigher can swap in its own banner builder so that its action
     * buttons land on the banner.
     */
    private NotificationCompat.Builder notifymsgBuilder;
    /**
     * Custom layout filled only by CommonNotifity with the message, the time and, for photo cases,
     * the image; the tap PendingIntent is set on its root view. showCallNotification reads this
     * field later, so there it holds whatever CommonNotifity last built on this instance, or null.
     */
    private RemoteViews contentView;
    /**
     * Group summary built by setNotificationchannel for certain user-channel types on Android 7.0
     * and later. issueNotification posts it after the child, using the messageType as its id. The
     * field keeps the builder from the last payload that created one.
     */
    private NotificationCompat.Builder summaryNotificationBuilder;
    /**
     * Per-payload values copied from the parsed payload in issueNotification. They feed intent
     * extras, the action strings that keep PendingIntents apart, and the receive-tracking request.
     */
    private String senderId,receiverId,photourl,received_message,receivedate;
    /**
     * retryAttempt counts failures inside downloadFile, and getImageRetryAttempt counts failures
     * of the network call in getImageBitmap. Each allows one retry; the second failure stops
     * retrying and sets ExceptionEnter. pkg_id comes from the payload productid and is written to
     * the UpgradePackageIDForPay preference for some payment landings.
     */
    private int retryAttempt = 0, getImageRetryAttempt = 0,pkg_id;
    /**
     * Drawable id of the small icon. issueNotification sets it only when the Notification1
     * preference is 1, and that is also the only path on which the notification builders of this
     * class run. The group summary is built earlier with the default and gets this icon only when
     * it is posted.
     */
    private int setSmallIcon;
    /**
     * Id the notification is posted under. It is the current time in milliseconds cast to int, so
     * only the low 32 bits remain: 4294967396 ms becomes 100, and any exact multiple of 4294967296
     * becomes 0. Zero suppresses posting in issueNotification and in the banner helpers. The id
     * also starts the action strings that keep each notification's PendingIntents apart.
     */
    private int notification_id = 0;
    /**
     * Static, so it counts issueNotification calls across every instance in the process.
     * issueNotification increments it before dispatch, so it is at least 1 there, and the
     * PendingIntent loops in the builders run notification_count + 1 times. It is also sent as the
     * NotificationCount extra.
     */
    private static int notification_count = 0;
    /**
     * RegId and mtongue are read only for type 25, password for type 60 and savedsearchid for type
     * 70. timeStamp and rtcID feed the type 79 call path and insertCallStatus. The empty-string
     * defaults hold only until a payload overwrites them, possibly with null.
     */
    private String sendername = "",lastcommunicationid ="",RegId="",mtongue="",password ="",
            savedsearchid= "",received_message_inApp,timeStamp,rtcID;
    private int combinedNotificationCounter, videoCombinedNotificationCounter;
    /**
     * Dispatch key from the payload. It decides the channel, the builder, the intent extras, the
     * action buttons, the post id and the analytics event. Zero skips the build-and-post switch
     * and the analytics fallback. Near the end of issueNotification, type 83 with landing 2 is
     * rewritten to 84 before the local store and analytics read it.
     */
    private int messageType = 0;
    /**
     * Second selector from the payload that picks between variants of the same message type: which
     * screen the tap opens, which extras are set and whether action buttons appear. Values 1 and 2
     * also choose the branches of the type 79 call path.
     */
    private int landing = 0;
    private String in_app_url = "";
    /**
     * Tap target shared by CommonEIPMNotify and google_playStore. It is the intent added to their
     * TaskStackBuilder, so extras put on it before getPendingIntent runs reach the opened
     * activity.
     */
    private Intent resultIntent = null;
    /**
     * Image used for the large icon and the big-picture styles. It starts as the packaged
     * notification drawable and is replaced by the downloaded image when a download succeeds; for
     * most types that image is first rounded.
     */
    private Bitmap bm;
    private TaskStackBuilder stackBuilder;
    /**
     * Raw decoded download, written through setBitmap. It is null when decoding yields nothing,
     * and downloadFile sets it to bm after a second decode failure.
     */
    private Bitmap bitmap = null;
    /**
     * notification_enable tells whether the channel, or app notifications as a whole, are enabled;
     * it gates receive tracking and analytics, not the notify calls. photo_flag is set once the
     * payload has a usable image URL, even when the download then fails, and turns on image use in
     * the builders. einotify comes from the launching intent and requests a rounded image for any
     * non-empty URL.
     */
    private boolean notification_enable,photo_flag=false,einotify;
    /**
     * Retrofit service created anew in each issueNotification call. The image download, the
     * call-status report and the tracking request all use it, so those methods need
     * issueNotification to have run first.
     */
    private BmApiInterface RetroApiCall;
    private ResultCallback mListener;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set to 1 after the second failure of the image download or decode, and back to 0 after a
     * decode that runs without an exception. While it is 1, the banner helpers fall back to the
     * base notification instead of a picture banner.
     */
    private int ExceptionEnter = 0;
    public static final String TAG = LogBuilder.makeLogTag("Push_notification");
    /**
     * In-memory copies of the comma-separated sender id lists saved in preferences for voice and
     * video calls. The type 79 path checks them so that a sender gets only one missed-call
     * notification per saved list.
     */
    private ArrayList<String> Webrtc_MatriidList = new ArrayList<>(), videoWebrtc_MatriidList = new ArrayList<>();
    private NotificationManagerCompat mNotificationManager;
    /**
     * CHANNEL_ID is chosen by setNotificationchannel before any builder is created. group_name is
     * the messageType as text, so notifications of one type bundle together. operatorName is the
     * mobile network name sent with receive tracking.
     */
    private String CHANNEL_ID = "",group_name="",operatorName = "";
    /**
     * Receive time of the payload in milliseconds, parsed in notification_receive_tracking. Its
     * worker thread reads the value when that thread runs. It is 0 when the receivedate text does
     * not parse.
     */
    private long millis = 0;
    private String intermediateName = "",profileimage ="",cta="";
    /**
     * Action labels built from the payload's HTML. Once a payload is parsed both are non-null, and
     * an absent CTA becomes a Spanned with empty text. The builders therefore compare toString()
     * with the empty string to decide which buttons to add.
     */
    private Spanned primaryCTA, secondaryCTA;
    private String primaryCTAColor="", secondaryCTAColor="";
    /**
     * Static, so the last notification built by any instance is shared. Each builder method
     * reassigns it after every builder change, and issueNotification posts whatever it holds after
     * dispatch.
     */
    private static Notification notifyDetails;
    /**
     * Callback supplied by the creator, possibly null. On Android 9 and lower the call path uses
     * it to move to the call screen when the socket is not connected.
     */
    private moveVoiceCallNavigation mMoveNavigationInterFace;
    /**
     * Application context rather than the passed one, so this object and its Glide loads are tied
     * to the application instead of to a single screen.
     */
    private Context mcontext;
    /**
     * Raw payload body, forwarded as the notifypayload extra on the tap intents. It is empty when
     * issueNotification used the pre-parsed object instead of a body.
     */
    private String finalNotifyData = "";

    /**
     * Only stores the context and the callback. The notification manager, the Retrofit service and
     * the payload fields are set later by issueNotification.
     */
    public Push_notification(Context context, moveVoiceCallNavigation moveInterFace) {
        mcontext = context.getApplicationContext();
        mMoveNavigationInterFace= moveInterFace;
    }

    /**
     * Builds the tap and button targets for types 1 to 4, 10, 16 to 21, 24, 61 and 78 on top of
     * the base builder. It picks the tap intent and fills it, along with the second-button intent
     * interest_ama, with sender details. It then makes the PendingIntents and adds buttons
     * according to the type and to which CTA labels are present. Any exception is logged through
     * exe_track and leaves notifyDetails as last built, so the base notification still posts.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void CommonEIPMNotify(String received_message, int notification_id, int msg_type) {
        try {
            // Puts the payload image on the large icon and rebuilds at once, so the image stays
            // even if a later step throws.
            if (photo_flag) {
                notifymsgBuilder.setLargeIcon(bm);
                notifyDetails = notifymsgBuilder.build();
            }


            // With a non-empty member token, the tap intent is created only when the stored member
            // id equals the payload receiver, or for type 25. With no token it is always created.
            if(AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")){
                if ((AppState.getInstance().getMemberMatriID().equals(receiverId))) {
                    this.resultIntent = new Intent(mcontext, SplashScreenActivity.class);
                    if(msg_type == 7){
                        this.resultIntent = new Intent(mcontext, SplashScreenActivity.class);
                    }
                }else if(msg_type == 25){
                    this.resultIntent = new Intent(mcontext, SplashScreenActivity.class);
                }
            }else {
                this.resultIntent = new Intent(mcontext, SplashScreenActivity.class);
            }


            // Common tap extras. For type 11, notification_Id carries the type instead of the
            // posted id, the same rule CommonNotifity applies.
            if(this.resultIntent != null) {
                this.resultIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                this.resultIntent.putExtra("FromPushnotification", true);
                if (msg_type == 11) {
                    this.resultIntent.putExtra("notification_Id", msg_type);
                } else {
                    this.resultIntent.putExtra("notification_Id", this.notification_id);
                }
                this.resultIntent.putExtra("NotificationCount", notification_count);
                this.resultIntent.putExtra("MatriId", senderId);
                this.resultIntent.putExtra("PhotoUrl", photourl);
                this.resultIntent.putExtra("Member_Name", sendername);
                this.resultIntent.putExtra("messageType", msg_type);
                this.resultIntent.putExtra("notifypayload", finalNotifyData);
            }

            // interest_ama is the target of the second button: Yes, Accept, Add photo, Add
            // horoscope, or Call Now for type 4. Whichever branch runs, it opens
            // SplashScreenActivity; only its extras differ by type.
            Intent interest_ama = new Intent(mcontext, SplashScreenActivity.class);
            if((AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) && receiverId != null) {
                if ((AppState.getInstance().getMemberMatriID().equals(receiverId))) {
                    if (msg_type == 4 || msg_type == 16 || msg_type == 20 || msg_type == 3 || msg_type == 1) {
                        interest_ama = new Intent(mcontext, SplashScreenActivity.class);
                    }else if(msg_type == 17){
                        interest_ama =new Intent(mcontext,SplashScreenActivity.class);
                        interest_ama.putExtra("messageType", msg_type);
                    }
                }
            }

            // These extras go on the button intent for every type. The blocks below add
            // type-specific ones, and a later putExtra with the same key replaces the earlier
            // value.
            interest_ama.putExtra("MatriId", senderId);
            interest_ama.putExtra("Member_Name", sendername);
            interest_ama.putExtra("FromPushnotification", true);
            interest_ama.putExtra("notification_Id", notification_id);
            // Types 1, 3, 4, 16 and 20 get the full profile extras and InterestPromo 1 on the
            // button intent. Type 17 gets HOROSTATUS. Type 10 puts the chat time and the raw
            // message on the tap intent instead.
            if (msg_type == 1 || msg_type == 3 || msg_type == 20 || msg_type == 16 || msg_type == 4) {
                interest_ama.putExtra("RECEIVEMSG", "RECEIVEMSG");
                interest_ama.putExtra("notification_Id", this.notification_id);
                interest_ama.putExtra("MatriId", senderId);
                interest_ama.putExtra("PhotoUrl", photourl);
                interest_ama.putExtra("messageType", msg_type);
                interest_ama.putExtra("notifypayload", finalNotifyData);
                interest_ama.putExtra("InterestPromo", 1);
            }  else if (msg_type == 17) {
                interest_ama.putExtra("HOROSTATUS", "YES");
                interest_ama.putExtra("notification_Id", notification_id);
            }else if(msg_type == 10){
                this.resultIntent.putExtra("CHATNOTIFICATION",1);
                this.resultIntent.putExtra("TIMESTAMP",receivedate);
                this.resultIntent.putExtra("MESSAGE",this.received_message);
            }
            // Fixed CommunicationId values per type: type 3 gets 7, type 20 gets 22 and type 16
            // gets 20, while type 1 gets only the notification count.
            if (msg_type == 1 || msg_type == 3) {
                interest_ama.putExtra("NotificationCount", notification_count);
                if(msg_type == 3)
                interest_ama.putExtra("CommunicationId", 7);
            }
            if (msg_type == 20) {
               interest_ama.putExtra("CommunicationId", 22);
            }
            if (msg_type == 1 || msg_type == 3 || msg_type == 20)
                interest_ama.putExtra("FromPushnotification", true);
            if (msg_type == 16)
                interest_ama.putExtra("CommunicationId", 20);

            // Target of the View Profile button for type 4. For every other type it gets no extras
            // and no button uses its PendingIntent.
            Intent secondaryContentIntent = new Intent(mcontext,SplashScreenActivity.class);
            if (msg_type == 4) {
                this.resultIntent.putExtra("contentlanding",1);
                // Type 4 taps carry contentlanding. Members whose type is F also get InterestPromo
                // on the tap intent.
                if(AppState.getInstance().getMemberType().equalsIgnoreCase("F")) this.resultIntent.putExtra("InterestPromo", 1);
                secondaryContentIntent.putExtra("MatriId", senderId);
                secondaryContentIntent.putExtra("Member_Name", sendername);
                secondaryContentIntent.putExtra("FromPushnotification", true);
                secondaryContentIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                secondaryContentIntent.putExtra("MatriId", senderId);
                secondaryContentIntent.putExtra("PhotoUrl", photourl);
                secondaryContentIntent.putExtra("messageType", msg_type);
                secondaryContentIntent.putExtra("notifypayload", finalNotifyData);
                secondaryContentIntent.putExtra("notification_Id", notification_id);
            }

            /*writing the variable to the contentIntent*/
            resultIntent.putExtra("messageType", msg_type);
            resultIntent.putExtra("notifypayload", finalNotifyData);
            resultIntent.putExtra("receivedate",receivedate);
            // The stack keeps a reference to resultIntent, and getPendingIntent copies the intents
            // only when it is called in the loop below. The action set inside the loop therefore
            // reaches every PendingIntent after the first.
            this.stackBuilder = TaskStackBuilder.create(mcontext);
            this.stackBuilder.addNextIntent(resultIntent);
            Intent secondaryIntent = new Intent(mcontext,ViewCmmnDialogActivity.class);
            secondaryIntent.putExtra("MatriId", senderId);
            secondaryIntent.putExtra("Member_Name", sendername);
            secondaryIntent.putExtra("FromPushnotification", true);
            secondaryIntent.putExtra("notification_Id", notification_id);
            // FLAG_UPDATE_CURRENT lets a matching existing PendingIntent take the newest extras.
            // FLAG_IMMUTABLE is added from Android 6.0, the first level that defines it.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent secondaryPendingIntent = null;
            PendingIntent notificationIntent = null;
            PendingIntent viewProfileIntent = null;
            // Runs notification_count + 1 times, at least twice because the counter was
            // incremented first. Each pass asks for PendingIntents with fixed request codes, and
            // the ones left after the last pass become the content and button targets. The Bundle
            // goes into the options argument of getPendingIntent, not into the intent extras. With
            // notification_count 3 there are four passes and count1 ends at 3.
            for (int i = 0; i <= notification_count; i++) {
                Bundle extras = new Bundle();
                extras.putString("msg1", received_message);
                extras.putInt("count1", i);
                notificationIntent = stackBuilder.getPendingIntent(0, flag, extras);

                // Action string such as 123~~A1~~pic.jpg for id 123, sender A1 and photo pic.jpg.
                // The action takes part in PendingIntent matching, so notifications with different
                // ids get separate PendingIntents even with the same request code.
                String intent_action = notification_id + "~~" + senderId  + "~~" + photourl;

                resultIntent.setAction(intent_action);
                notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;
                resultIntent.addFlags(notifyDetails.flags);

                // Request codes 1 and 3 keep the button PendingIntents apart from the content one
                // at 0, and FLAG_ONE_SHOT lets each be sent only once. The action is set after the
                // call, so it applies from the second pass on.
                secondaryPendingIntent = PendingIntent.getActivity(mcontext, 1, interest_ama,
                        PendingIntent.FLAG_ONE_SHOT |PendingIntent.FLAG_IMMUTABLE);
                interest_ama.setAction(intent_action);
                secondaryIntent.setAction(intent_action);
                PendingIntent.getActivity(mcontext,2,secondaryIntent,PendingIntent.FLAG_CANCEL_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
                viewProfileIntent = PendingIntent.getActivity(mcontext, 3, secondaryContentIntent,
                        PendingIntent.FLAG_ONE_SHOT |PendingIntent.FLAG_IMMUTABLE);
                secondaryContentIntent.setAction(intent_action);
                // Each pass rebuilds notifyDetails so it carries the newest content intent; the
                // button branches below rebuild it again.
                notifymsgBuilder.setContentIntent(notificationIntent);
                notifyDetails = notifymsgBuilder.build();
            }


                    // Buttons for types 1 and 3 depend on which CTA labels the payload gave.
                    // Neither gives View Profile and Yes. Only primary gives one primary button on
                    // the second intent. Only secondary gives one secondary button on the tap
                    // intent. Both give secondary first, then primary. CTA buttons use icon 0.
                    if (msg_type == 1) {
                        if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                            notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), notificationIntent);
                            notifymsgBuilder.addAction(R.drawable.icn_yes, mcontext.getString(R.string.yes), secondaryPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!primaryCTA.toString().isEmpty() && secondaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, primaryCTA, secondaryPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!secondaryCTA.toString().isEmpty() && primaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, secondaryCTA, notificationIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else {
                            notifymsgBuilder.addAction(0, secondaryCTA, notificationIntent);
                            notifymsgBuilder.addAction(0, primaryCTA, secondaryPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        }
                    }else if(msg_type == 3){
                        if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                            notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), notificationIntent);
                            notifymsgBuilder.addAction(R.drawable.icn_yes, mcontext.getString(R.string.yes), secondaryPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!primaryCTA.toString().isEmpty() && secondaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, primaryCTA, secondaryPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!secondaryCTA.toString().isEmpty() && primaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, secondaryCTA, notificationIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else {
                            notifymsgBuilder.addAction(0, secondaryCTA, notificationIntent);
                            notifymsgBuilder.addAction(0, primaryCTA, secondaryPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        }
                    } else if (msg_type == 4) {
                        // Type 4 pairs Call Now, sent through interest_ama, with View Profile
                        // through secondaryContentIntent; it is the only type that uses that
                        // intent.
                        notifymsgBuilder.addAction(R.drawable.icn_call_ep, mcontext.getString(R.string.call_now), secondaryPendingIntent);
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), viewProfileIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (msg_type == 16) {
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile1, mcontext.getString(R.string.view_prof), notificationIntent);
                        notifymsgBuilder.addAction(R.drawable.icn_add_photo, mcontext.getString(R.string.lp_addpto), secondaryPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (msg_type == 17) {
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile1, mcontext.getString(R.string.view_prof), notificationIntent);
                        notifymsgBuilder.addAction(R.drawable.icn_horoscope, mcontext.getString(R.string.add_horo), secondaryPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (msg_type == 20) {
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile1, mcontext.getString(R.string.view_prof), notificationIntent);
                        notifymsgBuilder.addAction(R.drawable.icn_yes, "Accept", secondaryPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (msg_type == 21 || msg_type == 18 || msg_type == 19) {
                        // Types 18, 19, 21, 24 and 61 get a single View Profile button on the tap
                        // target. Types 2, 10 and 78 reach no branch and keep the base
                        // notification with only its content intent.
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile1, mcontext.getString(R.string.view_prof), notificationIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }else if(msg_type == 24){
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), notificationIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }else if(msg_type==61){
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), notificationIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }
    /**
     * Builds the custom layout, the tap intent and the buttons for most non-interaction types. The
     * switch sets extras and, for many types, AppState.CURRENT_PAGE_TYPE. A stack PendingIntent is
     * then made, and an else-if chain adds buttons in which the first matching condition wins.
     * Failures are logged and leave the base notification to be posted.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void CommonNotifity(String currentTime, String received_message, int notification_id) {
        try {
            // The layout gets the message and the time stamp, and its small-icon view is hidden.
            // Photo cases below fill the image view.
            contentView = new RemoteViews(mcontext.getPackageName(), R.layout.push_common_contentview);
            contentView.setTextViewText(R.id.notifyContent, received_message);
            contentView.setViewVisibility(R.id.smallIcon, View.GONE);
            if (currentTime != null) {
                contentView.setTextViewText(R.id.notifyTime, currentTime);
            }
            Intent notificationIntent = new Intent(mcontext, SplashScreenActivity.class);
            if((AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) && receiverId !=null) {
                if (AppState.getInstance().getMemberMatriID().equals(receiverId)) {
                    if (this.messageType != 85 && this.messageType != 7 && this.messageType != 25 && this.messageType != 60 && this.messageType != 62 && this.messageType != 77) {
                        notificationIntent = new Intent(mcontext, SplashScreenActivity.class);
                    }
                }
            }
            // Extras common to every type. For type 11, notification_Id is 11, matching
            // issueNotification, which posts type 11 under id 11, so the opened screen gets the id
            // it was posted under. Type 70 also carries the saved-search id.
            notificationIntent.putExtra("FromPushnotification", true);
            notificationIntent.putExtra("messageType", this.messageType);
            notificationIntent.putExtra("receivedate", receivedate);
            if (this.messageType == 11)
                notificationIntent.putExtra("notification_Id", this.messageType);
            else
                notificationIntent.putExtra("notification_Id", notification_id);
            if (this.messageType == 70)
                notificationIntent.putExtra("SavedSearchId", savedsearchid);
            // The stack keeps a reference to notificationIntent, and getPendingIntent copies it
            // only after the switch, so the extras the switch adds reach the PendingIntent.
            this.stackBuilder = TaskStackBuilder.create(mcontext);
            this.stackBuilder.addNextIntent(notificationIntent);
            Intent homeIntent = new Intent(mcontext, SplashScreenActivity.class);
            homeIntent.putExtra("FromPushnotification", true);
            homeIntent.putExtra("messageType", this.messageType);
            homeIntent.putExtra("notification_Id", notification_id);
            homeIntent.putExtra("notifypayload", finalNotifyData);
            int messageType = this.messageType;
            // Cases that show a profile put the downloaded image in img_lower_common when
            // photo_flag is set, and pass the sender id and photo URL. The other cases pass a
            // marker extra that names a list or screen.
            switch(messageType){
                case 1:
                case 3:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                    if (photo_flag) {
                        contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                    }
                    notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                    notificationIntent.putExtra("MatriId", senderId);
                    notificationIntent.putExtra("PhotoUrl", photourl);
                    break;

                // Types 5, 33 and 56 open a profile when landing is 1. Otherwise each gets its own
                // list marker: 5 and 56 set page type 1113, and 33 sets 1017.
                case 5:
                case 33:
                case 56:
                    if(this.landing == 1){
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    }else {
                        if(messageType==5){
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1113;
                            notificationIntent.putExtra("pushnotification_mailer_type", "SearchMatchingProfiles");
                        }else if(messageType==56){
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1113;
                            notificationIntent.putExtra("pushnotification_pwmmailer_type", "SearchMatchingProfiles");
                        }else if(messageType==33){
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                            notificationIntent.putExtra("pushnotification_premium_matches", "SearchMatchingProfiles");
                        }
                    }
                    break;

                // Payment landings 22 to 26 write a package id into UpgradePackageIDForPay and
                // pick a source code. Landings 22 and 23 store 0, while 24, 25 and 26 store the
                // payload productid. Other landings get only the payments marker and Landing.
                case 6:
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
                        notificationIntent.putExtra("payments", "payments");
                        notificationIntent.putExtra("Landing",landing);
                        switch (landing) {
                            case 22:
                                PreferenceStore.getInstance().put("UpgradePackageIDForPay", 0);
                                notificationIntent.putExtra("source", "76");
                                break;
                            case 23:
                                PreferenceStore.getInstance().put("UpgradePackageIDForPay", 0);
                                notificationIntent.putExtra("source", "77");
                                break;
                            case 24:
                                PreferenceStore.getInstance().put("UpgradePackageIDForPay", pkg_id);
                                notificationIntent.putExtra("source", "79");
                                break;
                            case 25:
                                PreferenceStore.getInstance().put("UpgradePackageIDForPay", pkg_id);
                                notificationIntent.putExtra("source", "80");
                                break;
                            case 26:
                                PreferenceStore.getInstance().put("UpgradePackageIDForPay", pkg_id);
                                notificationIntent.putExtra("source", "78");
                                break;
                        }

                        if (lastcommunicationid!=null){
                            notificationIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                        }

                    break;

                // Type 7 with landing 2 or 5 opens payments, adding the photo and the raw message
                // when lastcommunicationid is 25. Landing 3 opens the photo screen, and any other
                // landing the match list. The package id is added after the branches, whichever
                // one ran.
                case 7:
                    if (landing == 2 || landing == 5){
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
                        notificationIntent.putExtra("payments", "payments");
                        if(this.lastcommunicationid.equals("25")){
                            notificationIntent.putExtra("PHOTOURL",photourl);
                            notificationIntent.putExtra("MESSAGE",this.received_message);
                        }
                    }else if (landing == 3)
                        notificationIntent.putExtra("photo_intermediate", "photo_intermediate");
                    else
                        notificationIntent.putExtra("SearchMatchingProfiles", "SearchMatchingProfiles");

                    if (lastcommunicationid!=null){
                        notificationIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                    } notificationIntent.putExtra("NOTIFY_PKGId",pkg_id);
                    break;

                // Type 11 sets its page type and list marker; its notification id rule is applied
                // above.
                case 11:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1146;
                    notificationIntent.putExtra("DAILY6_YETTOVIEW", "SearchMatchingProfiles");
                    break;

                // Type 12 shows the sender's profile for landings 1 and 3 and the profile-viewer
                // list otherwise. Landing is always attached.
                case 12:
                    notificationIntent.putExtra("Landing", landing);
                    if (this.landing == 1 || this.landing == 3) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    } else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1213;
                        notificationIntent.putExtra("WHO_VIEWED_MYPROFILE", "WHO_VIEWED_MYPROFILE");
                    }
                    break;

                case 13:
                case 57:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1220;
                    notificationIntent.putExtra("YETTOBEVIEWEDPROFILE", "YETTOBEVIEWEDPROFILE");
                    break;
                case 14:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1221;
                    notificationIntent.putExtra("PHOTOMATCHWATCH", "PHOTOMATCHWATCH");
                    break;
                case 15:
                    if (this.landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    }else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1300;
                        notificationIntent.putExtra("WhoShortistMe", "WhoShortistMe");
                    }
                    break;

                // Type 25 carries the registration id and mother tongue, which issueNotification
                // copies from the payload only for this type.
                case 25:
                    notificationIntent.putExtra("RegID", RegId);
                    notificationIntent.putExtra("MotherTongue", mtongue);
                    break;

                case 26:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1016;
                    notificationIntent.putExtra("ShortlistedProfileList", 3);
                    break;

                // Types 27 to 31 open the unified inbox, as do 81 and 82; types 73 and 83 do so
                // too unless landing is 1.
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    notificationIntent.putExtra("FORUNIFIEDINBOX", true);
                    break;

                case 58:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                    notificationIntent.putExtra("PENDINGHIGHLIGHT", "PENDINGHIGHLIGHT");
                    notificationIntent.putExtra("Landing", landing);
                    break;

                // Type 60 passes the payload receiver and the payload password as login extras.
                case 60:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                    notificationIntent.putExtra("PRCaseNotification", "PRCaseNotification");
                    notificationIntent.putExtra("loginusername", receiverId);
                    notificationIntent.putExtra("loginpassword",password);
                    break;

                case 62:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1325;
                    notificationIntent.putExtra("pushnotification_msg_type_city_matches", "CityMatches");
                    break;

                case 63:
                    // Type 63 opens a profile for landing 1. Otherwise it opens the shortlist with
                    // Landing 2 for landing 2, and Landing 3 for any other value.
                    if (this.landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    }else{
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1016;
                        if(this.landing == 2) {
                            notificationIntent.putExtra("Landing", 2);
                        }else {
                            notificationIntent.putExtra("Landing", 3);
                        }
                        notificationIntent.putExtra("ShortlistedProfileList", 3);
                    }
                    break;

                case 64:
                    if (this.landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                        notificationIntent.putExtra("Landing", landing);
                    }else {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1326;
                        notificationIntent.putExtra("msg_type_ei_pending_highlighter", "msg_type_ei_pending_highlighter");
                    }
                    break;

                case 65:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1353;
                    notificationIntent.putExtra("pushnotification_msg_type_discover_matches", "DiscoverMatches");
                    break;

                case 70:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1354;
                    notificationIntent.putExtra("pushnotification_msg_type_saved_search", "SavedSearch");
                    break;

                case 71:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1017;
                    notificationIntent.putExtra("DAYFIRSTEISUGGEST", "DAYFIRSTEISUGGEST");
                    break;

                case 72:
                    notificationIntent.putExtra("ADDPHOTOINCREASE30DAYS", "ADDPHOTOINCREASE30DAYS");
                    notificationIntent.putExtra("Landing", landing);
                    break;

                case 73:
                    if (this.landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    }else {
                        notificationIntent.putExtra("FORUNIFIEDINBOX", true);
                    }
                    break;

                case 74:
                    // Type 74 stores the payload package id and sends Landing; unlike type 6, it
                    // sets no page type.
                    PreferenceStore.getInstance().put("UpgradePackageIDForPay", pkg_id);
                    notificationIntent.putExtra("payments", "payments");
                    notificationIntent.putExtra("Landing", landing);
                    break;

                case 75:
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                    if (photo_flag) {
                        contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                    }
                    notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                    notificationIntent.putExtra("MatriId", senderId);
                    notificationIntent.putExtra("PhotoUrl", photourl);
                    break;

                case 76:
                    // Type 76 opens the payload web URL when one is given; without one, a fixed
                    // marker extra is sent instead.
                    if (in_app_url != null && !in_app_url.equals("") && in_app_url.length() != 0) {
                        notificationIntent.putExtra("NOTIFICATIONWEBURL", in_app_url);
                        notificationIntent.putExtra("Landing", landing);
                    } else {
                        notificationIntent.putExtra("FORBAJAJFINSERV", "1");
                    }
                    break;

                case 77:
                    notificationIntent.putExtra("MOBILEVERIFY", "MOBILEVERIFY");
                    break;

                case 80:
                    notificationIntent.putExtra("FromPushnotification", true);
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
                    notificationIntent.putExtra("privacy_settings", "SearchMatchingProfiles");
                    break;

                case 81:
                case 82:
                    notificationIntent.putExtra("FORUNIFIEDINBOX", true);
                    break;

                case 83:
                    if (this.landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    }else {
                        notificationIntent.putExtra("FORUNIFIEDINBOX", true);
                    }
                    break;

                case 85:
                    // Type 85 adds its own marker and then falls through, so it also carries the
                    // type 86 marker.
                    notificationIntent.putExtra("REWARDS_DETAIL", "REWARDS_DETAIL");
                    // falls through to 86
                case 86:
                    notificationIntent.putExtra("EnableWhatsappNotification", "EnableWhatsappNotification");
                    break;

                case 87:
                    // Type 87 always sets TrustBadgeNotify and passes lastcommunicationid under
                    // Constants.KEY_TRUST_BADGE_LANDING when present. Landing is added for every
                    // landing except 1.
                    if (this.landing == 1) {
                        notificationIntent.putExtra("TrustBadgeNotify", true);
                        if (lastcommunicationid!=null){
                            notificationIntent.putExtra(Constants.KEY_TRUST_BADGE_LANDING, lastcommunicationid);
                        }
                    }else {
                        notificationIntent.putExtra("TrustBadgeNotify", true);
                        notificationIntent.putExtra("Landing",landing);
                        if (lastcommunicationid!=null){
                            notificationIntent.putExtra(Constants.KEY_TRUST_BADGE_LANDING, lastcommunicationid);
                        }
                    }
                    break;

                case 88:
                    // Type 88 always carries Landing: 1 opens a profile, 2 the profile-viewer
                    // list, and other values add nothing more.
                    notificationIntent.putExtra("Landing", landing);
                    if (this.landing == 1) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1030;
                        if (photo_flag) {
                            contentView.setImageViewBitmap(R.id.img_lower_common, bm);
                        }
                        notificationIntent.putExtra("RECEIVEMSG", "RECEIVEMSG");
                        notificationIntent.putExtra("MatriId", senderId);
                        notificationIntent.putExtra("PhotoUrl", photourl);
                    }else if (this.landing == 2) {
                        AppState.getInstance().CURRENT_PAGE_TYPE = 1213;
                        notificationIntent.putExtra("WHO_VIEWED_MYPROFILE", "WHO_VIEWED_MYPROFILE");
                    }
                    break;

                case 91:
                    notificationIntent.putExtra("PrimeNotification", "PrimeNotification");
                    break;

                case 93:
                    // Type 93 passes the intermediate name and the sender id.
                    notificationIntent.putExtra("NotifyIntermediateName", intermediateName);
                    notificationIntent.putExtra("MatriId", senderId);
                    break;

                case 94:
                    notificationIntent = new Intent(mcontext, SplashScreenActivity.class);
                    notificationIntent.putExtra("FromPushnotification", true);
                    notificationIntent.putExtra("messageType", this.messageType);
                    notificationIntent.putExtra("receivedate", receivedate);
                    break;

                default:
                    // Types without a case, such as 92, get the default list marker and page type
                    // 1143.
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1143;
                    notificationIntent.putExtra("pushnotification_mailer_type_login_reminder","SearchMatchingProfiles");
            }
            // Added after the switch so that every case carries the raw payload.
            notificationIntent.putExtra("notifypayload", finalNotifyData);
            PendingIntent contentPendingIntent = null;
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // Same repeated PendingIntent pattern as in CommonEIPMNotify, with request code 0 and
            // the action id~~receiver, for example 42~~B7. The first pass runs before the action
            // is set, so the surviving PendingIntent is one that carries it. The result also
            // becomes the click target of the custom layout.
            for (int i = 0; i <= notification_count; i++) {
                Bundle extras = new Bundle();
                extras.putString("msg1", received_message);
                extras.putInt("count1", i);
                contentPendingIntent = this.stackBuilder.getPendingIntent(0, flag, extras);
                contentView.setOnClickPendingIntent(R.id.commonlayout, contentPendingIntent);
                String intent_action = notification_id + "~~" + receiverId ;
                notificationIntent.setAction(intent_action);
                homeIntent.setAction(intent_action);
                notificationIntent.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL);
                notifymsgBuilder.setContentIntent(contentPendingIntent);
                notifyDetails = notifymsgBuilder.build();
            }

                // Every button added below fires the same content PendingIntent, so buttons differ
                // only by label; the extras set above decide what opens.
                if (this.messageType == 72) {
                    this.notifymsgBuilder.addAction(0, "Add Now", contentPendingIntent);
                    notifyDetails = this.notifymsgBuilder.build();
                }
                // Payment type 6 with landing 22 to 26 and no CTA gets Pay Now. Otherwise primary
                // wins over secondary and only one button is added. With landing 2 and no CTA, no
                // branch matches and no button is added.
                if (this.messageType == 6 && (this.landing == 22 ||
                        this.landing == 23 || this.landing == 24 || this.landing == 25 ||
                        this.landing == 26 || this.landing == 2)) {
                    if (this.landing != 2 && primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(R.drawable.icn_upgrade1, "Pay Now", contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!primaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                } else if (this.messageType == 7 && (this.landing == 2  || this.landing == 5) && (this.lastcommunicationid != null && !this.lastcommunicationid.equals("25"))) {
                    // Type 7 upgrade button, shown for landing 2 or 5 unless lastcommunicationid
                    // is 25; that value is handled by the two-button branch further down.
                    notifymsgBuilder.addAction(R.drawable.icn_upgrade1, "Upgrade Now", contentPendingIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (this.messageType == 87 && (this.landing == 2 || this.landing == 7 || this.landing == 3)) {
                    notifymsgBuilder.addAction(0, mcontext.getString(R.string.get_identity_badge), contentPendingIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (this.messageType == 11 || this.messageType == 5 || this.messageType == 15 || this.messageType == 26
                        || this.messageType == 29 || this.messageType == 62
                        || (this.messageType == 63 && (this.landing == 2 || this.landing == 3))
                        || this.messageType == 58 || this.messageType == 65
                        || (this.messageType == 73 && this.landing == 2)) {
                    // Listing types: no CTA gives View Now, both give secondary then primary, and
                    // one gives just that one. Type 63 comes here for landing 2 or 3 and type 73
                    // for landing 2. With landing 1 both fall to the View Profile branch below,
                    // because this branch is tested first.
                    if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_now), contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!primaryCTA.toString().equalsIgnoreCase("") && !secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!primaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                } else if (this.messageType == 12) {
                    if(primaryCTA.toString().equalsIgnoreCase("")&& secondaryCTA.toString().equalsIgnoreCase("")){
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push,mcontext.getString(R.string.view_now),contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }  else if (!primaryCTA.toString().isEmpty() && !secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0,secondaryCTA,contentPendingIntent);
                        notifymsgBuilder.addAction(0, primaryCTA,contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }else if (!primaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                } else if (this.messageType == 24 || this.messageType == 31 || this.messageType == 27
                        || (this.messageType >= 36 && this.messageType <= 55)
                        || (this.messageType == 63 && this.landing == 1)
                        || (this.messageType == 73 && this.landing == 1)) {
                    // View Profile only. Types matched by an earlier branch, such as 63 with
                    // landing 2, never reach this test.
                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), contentPendingIntent);
                    notifyDetails = notifymsgBuilder.build();
                } else if (this.messageType == 7 && (this.landing == 2 || this.landing == 5) && this.lastcommunicationid != null && this.lastcommunicationid.equals("25")) {
                    // Type 7 with lastcommunicationid 25 gets Call Now and Send Mail, each with
                    // its own intent that differs only by the ACTION extra. Neither intent has an
                    // action, so an earlier PendingIntent with the same request code, 1 or 2, is
                    // matched, and FLAG_UPDATE_CURRENT overwrites its extras with this payload's.
                    Intent screenIntent = new Intent(mcontext, SplashScreenActivity.class);
                    screenIntent.putExtra("FromPushnotification", true);
                    screenIntent.putExtra("messageType", this.messageType);
                    screenIntent.putExtra("notifypayload", finalNotifyData);
                    screenIntent.putExtra("notification_Id", notification_id);
                    screenIntent.putExtra("payments", "payments");
                    screenIntent.putExtra("PHOTOURL",photourl);
                    screenIntent.putExtra("MESSAGE",this.received_message);
                    screenIntent.putExtra("ACTION","ACTIONCALL");
                    if (lastcommunicationid!=null){
                        screenIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                    }
                    notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;
                    screenIntent.addFlags(notifyDetails.flags);
                    PendingIntent viewIntent = PendingIntent.getActivity(mcontext, 1, screenIntent,
                            flag);
                    Intent sendMailIntent = new Intent(mcontext, SplashScreenActivity.class);
                    sendMailIntent.putExtra("FromPushnotification", true);
                    sendMailIntent.putExtra("messageType", this.messageType);
                    sendMailIntent.putExtra("notifypayload", finalNotifyData);
                    sendMailIntent.putExtra("notification_Id", notification_id);
                    sendMailIntent.putExtra("payments", "payments");
                    sendMailIntent.putExtra("PHOTOURL",photourl);
                    sendMailIntent.putExtra("MESSAGE",this.received_message);
                    sendMailIntent.putExtra("ACTION","ACTIONSENDMAIL");
                    if (lastcommunicationid!=null){
                        sendMailIntent.putExtra("ONBOARDINGDAY", lastcommunicationid);
                    }
                    sendMailIntent.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL);
                    PendingIntent sendMailAction = PendingIntent.getActivity(mcontext, 2, sendMailIntent, flag);
                    notifymsgBuilder.addAction(R.drawable.icn_call_ep, mcontext.getString(R.string.call_now), viewIntent);
                    notifyDetails = notifymsgBuilder.build();
                    notifymsgBuilder.addAction(R.drawable.icn_send_message, "Send Mail", sendMailAction);
                    notifyDetails = notifymsgBuilder.build();
                } else if (this.messageType == 88) {
                    // The two type 88 branches differ only in the default label: View Profile for
                    // landing 1, View Now otherwise. A CTA label, primary first, replaces the
                    // default.
                    if (this.landing == 1) {
                        if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                            notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_prof), contentPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!primaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!secondaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        }
                    } else {
                        if (primaryCTA.toString().equalsIgnoreCase("") && secondaryCTA.toString().equalsIgnoreCase("")) {
                            notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.view_now), contentPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!primaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        } else if (!secondaryCTA.toString().isEmpty()) {
                            notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                            notifyDetails = notifymsgBuilder.build();
                        }
                    }
                }else if (cta != null && !cta.equals("") && this.messageType == 93) {
                    // Types 93 and 94 use the plain cta text from the payload as a single button
                    // label when it is non-empty.
                    notifymsgBuilder.addAction(0, cta, contentPendingIntent);
                    notifyDetails = notifymsgBuilder.build();
                }else if (cta != null && !cta.equals("") && this.messageType == 94) {
                    notifymsgBuilder.addAction(0, cta, contentPendingIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
                else if (this.messageType == 57 || this.messageType == 64) {
                    // Types 57 and 64 get buttons only when the payload gives a CTA; both together
                    // give secondary first, then primary.
                    if (!primaryCTA.toString().equalsIgnoreCase("")&& !secondaryCTA.toString().equalsIgnoreCase("")) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!primaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                }
                else if (this.messageType == 33) {
                    // Type 33 puts two CTA buttons in the order primary then secondary, the
                    // reverse of the other types. With no CTA it adds View Profile without an
                    // icon.
                    if(primaryCTA.toString().equalsIgnoreCase("")&& secondaryCTA.toString().equalsIgnoreCase("")){
                        notifymsgBuilder.addAction(0,mcontext.getString(R.string.view_prof),contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }  else if (!primaryCTA.toString().isEmpty() && !secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0,primaryCTA,contentPendingIntent);
                        notifymsgBuilder.addAction(0, secondaryCTA,contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }else if (!primaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, primaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    } else if (!secondaryCTA.toString().isEmpty()) {
                        notifymsgBuilder.addAction(0, secondaryCTA, contentPendingIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                }
                if (this.messageType == 88 || this.messageType == 12) {
                    notifymsgBuilder.setFullScreenIntent(contentPendingIntent, true);
                }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }
    /**
     * Handles type 8. The tap and a View button open push_in_app, with the payload web URL and
     * landing when a URL is present. The PendingIntent uses request code 0 with FLAG_ONE_SHOT, so
     * it can be sent once. Any exception returns silently, leaving the base notification to post.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void Inapp_browser() {
        try {
            Intent notificationIntent = new Intent(mcontext,
                    push_in_app.class);
            if (in_app_url != null && !in_app_url.equals("") && in_app_url.length() != 0) {
                notificationIntent.putExtra("url", in_app_url);
                notificationIntent.putExtra("Landing", landing);
            }

            if (photo_flag) {
                notifymsgBuilder.setLargeIcon(bm);
                notifyDetails = notifymsgBuilder.build();
            }

            PendingIntent viewIntent = null;
            for (int i = 0; i <= notification_count; i++) {
                    viewIntent = PendingIntent.getActivity(mcontext, 0,
                            notificationIntent, PendingIntent.FLAG_ONE_SHOT
                            | PendingIntent.FLAG_IMMUTABLE);


                notificationIntent.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL);
                notifyDetails.contentIntent = viewIntent;
                notifymsgBuilder.setContentIntent(viewIntent);
                notifyDetails = notifymsgBuilder.build();
            }
            notifymsgBuilder.addAction(R.drawable.icn_view_push, "View",viewIntent);
            notifyDetails = notifymsgBuilder.build();

        } catch (Exception e) {
            return;
        }
    }

    private JSONObject constructNotnullParserJson() {
        String parserJson = new Gson().toJson(PushNotification.class);
        JSONObject notNullJson = new JSONObject();
        try {
            JSONObject parserObject = new JSONObject(parserJson);
            Iterator keys = parserObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    Object value = parserObject.get(key);
                    if (value != "") {
                        notNullJson.put(key, value);
                    }
                } catch (JSONException ignored) {
                }
            }
            return notNullJson;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Handles types 9 and 32. The tap opens the store listing, and type 9 adds an upgrade button.
     * Type 32 with an image builds a separate big-picture notification. Any exception returns
     * silently and the base notification is posted instead.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    private void google_playStore(String received_message, int notification_id, PushNotification pushparser) {
        try {
            // Tries the market scheme first. If no installed activity resolves it, the same
            // listing is opened as a web page.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse("market://details?id=com."+ Constants.PACKAGE_NAME));
            if (viewIntent.resolveActivity(mcontext.getPackageManager()) == null) {
                viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com." + Constants.PACKAGE_NAME));
            }
            // The upgrade button opens the same listing; this intent only adds the notification id
            // extra.
            Intent upgradeIntent = new Intent(Intent.ACTION_VIEW);
            upgradeIntent.putExtra("notification_Id",notification_id);
            // Same action and URI as viewIntent, so the same store or web fallback.
            upgradeIntent.setData(viewIntent.getData());


            if((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")){
                if ((AppState.getInstance().getMemberMatriID().equals(receiverId))) {
                    resultIntent = new Intent(mcontext, SplashScreenActivity.class);
                }
            }else {
                resultIntent = new Intent(mcontext, SplashScreenActivity.class);
            }   stackBuilder = TaskStackBuilder.create(mcontext);
            stackBuilder.addNextIntent(resultIntent);

            PendingIntent upgradePendingIntent=null;
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // The store and upgrade PendingIntents use request codes 0 and 1. The loop runs
            // notification_count + 1 times, and the PendingIntents from the last pass are the ones
            // used.
            for (int i = 0; i <= notification_count; i++) {
                Bundle extras = new Bundle();
                extras.putString("msg1", received_message);
                extras.putInt("count1", i);
                PendingIntent storeIntent = PendingIntent.getActivity(mcontext, 0,
                        viewIntent, flag);
                upgradePendingIntent = PendingIntent.getActivity(mcontext, 1,
                        upgradeIntent, flag);
                upgradeIntent.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS);
                viewIntent.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL);
                String intent_action = notification_id + "~~" + receiverId ;
                resultIntent.setAction(intent_action);
                // Type 32 with an image gets a fresh builder with the picture as big picture and
                // the payload title, or the app name. Without an image, or for type 9, the base
                // builder just gets the store tap target.
                if (messageType == 32) {
                    if (photo_flag) {
                        BigPictureStyle b = new BigPictureStyle();
                        b.bigPicture(bm);
                        String title = pushparser.title != null ? pushparser.title : mcontext.getString(R.string.app_name);
                        b.setBigContentTitle(title);
                        b.setSummaryText(received_message);
                        // The packaged notification drawable is cast to BitmapDrawable to get a
                        // Bitmap for the collapsed large icon; the payload picture appears only
                        // when the notification is expanded.
                        Bitmap largeIcon = ((BitmapDrawable) ContextCompat.getDrawable(this.mcontext, R.drawable.notification)).getBitmap();
                        NotificationCompat.Builder pictureBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
                        pictureBuilder.setContentTitle(title);
                        pictureBuilder.setContentText(received_message);
                        pictureBuilder.setSmallIcon(setSmallIcon);
                        pictureBuilder.setLargeIcon(largeIcon);
                        pictureBuilder.setContentIntent(storeIntent);
                        pictureBuilder.setAutoCancel(true);
                        pictureBuilder.setStyle(b);
                        notifyDetails =pictureBuilder.build();
                    } else {
                        notifyDetails.contentIntent = storeIntent;
                        notifymsgBuilder.setContentIntent(storeIntent);
                        notifyDetails = notifymsgBuilder.build();
                    }
                } else {
                    notifyDetails.contentIntent = storeIntent;
                    notifymsgBuilder.setContentIntent(storeIntent);
                    notifyDetails = notifymsgBuilder.build();
                }
            }
            // Only type 9 adds the upgrade button, which opens the same listing as the tap.
            if(messageType==9) {
                notifymsgBuilder.addAction(R.drawable.icn_upgrade1,mcontext.getString(R.string.push_upgrade), upgradePendingIntent);
                notifyDetails = notifymsgBuilder.build();
            }
        } catch (Exception e) {
            return;
        }
    }

    /************** for bimap image ******************/
    private void getImageBitmap(final String url) {
        Log.d(TAG, "getImageBitmap: "+url);
        Call<ResponseBody> call = RetroApiCall.getNotificationImage(url);

        Response<ResponseBody> response;
        try {
            response = call.execute();
            ResponseBody responseBody = response.body();
            // The body is closed in finally, even when decoding throws, which releases the
            // connection.
            try {
                downloadFile(responseBody);
            } finally {
                if (responseBody != null) responseBody.close();
            }
            // A success after a retry is logged too, so failures and recoveries can be compared.
            if(getImageRetryAttempt > 0)
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("getImageBitmapSuccessafterRetry " + url.toString()
                        , "downloadFile", "MessageType= " + messageType + " ##" + "url" + url);
        } catch (Exception e){
            getImageRetryAttempt = getImageRetryAttempt+1;
            if(getImageRetryAttempt == 1){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack " +e.toString(), "getImageBitmapfirstAttempt", "MessageType= " +messageType + " ##" + "Url" + url.toString());
                getImageBitmap(url);
            }else if(getImageRetryAttempt == 2){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack " + e.toString(), "getImageBitmapSecondAttempt", "MessageType= " + messageType + " ##" + "Url" + url.toString());
                ExceptionEnter = 1;
            }
        }
    }

    /**
     * Decodes the stream through an 8192-byte buffer into the bitmap field. BitmapFactory returns
     * null instead of throwing for data it cannot decode; that case stores null and clears
     * ExceptionEnter, and issueNotification keeps the packaged drawable. An exception retries once
     * on the same body, and the second exception sets ExceptionEnter and stores the current bm.
     */
    private void downloadFile(ResponseBody body) {
        Log.d(TAG, "downloadFile: ");
        try{
            setBitmap(BitmapFactory.decodeStream(new BufferedInputStream(body
                    .byteStream(), 8192)));
            ExceptionEnter = 0;
            if(retryAttempt > 0)
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageSuccessafterRetry " + body.toString()
                        , "downloadFile", "MessageType= " + messageType + " ##" + "body" + body.toString());
        } catch (final Exception e) {
            Log.d(TAG, "downloadFile: "+e);
            retryAttempt = retryAttempt+1;
            if(retryAttempt == 1){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack " +e.toString(), "downloadFileFirstAttempt", "MessageType= " +messageType + " ##" + "body" + body.toString());
                downloadFile(body);
            }else if(retryAttempt == 2){
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("NotificationImageIssueTrack " + e.toString(), "downloadFilesecondAttempt", "MessageType= " + messageType + " ##" + "body" + body.toString());
                ExceptionEnter = 1;
                setBitmap(bm);
            }
        }
    }
    /**
     * Stores the decoded image for getBitmap; the field keeps it until the next decode writes the
     * field again.
     */
    @Override
    public void setBitmap(Bitmap b) {
        bitmap = b;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Builds the banner for type 6 outside landings 22 to 26, and for type 93 with an image. It
     * fills a SplashScreenActivity intent with payment or list extras chosen by landing and wraps
     * it in a stack PendingIntent. It then either builds a picture banner or attaches the intent
     * to the base builder. It posts right away when the id is non-zero, and issueNotification
     * later posts notifyDetails again under the same id with sound and vibration defaults,
     * replacing it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) @SuppressLint("WrongConstant")
    private void showBannerViewHigher(String received_message, int notification_id, String context) {
        int flag;
        Intent interest_ama;
        // Every branch creates the same SplashScreenActivity intent; only the extras below differ.
        if(this.landing == 2 || this.landing == 21)
            interest_ama = new Intent(mcontext, SplashScreenActivity.class);
        else {
            if ((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")) {
                if (receiverId != null) {
                    if (AppState.getInstance().getMemberMatriID().equals(receiverId)) {
                        interest_ama = new Intent(mcontext, SplashScreenActivity.class);
                    } else
                        interest_ama = new Intent(mcontext, SplashScreenActivity.class);
                } else
                    interest_ama = new Intent(mcontext, SplashScreenActivity.class);

            } else
                interest_ama = new Intent(mcontext, SplashScreenActivity.class);
        }
            // Extras every banner tap carries. Type 93 adds the intermediate name and the sender
            // id.
            interest_ama.putExtra("FromPushnotification", true);
            interest_ama.putExtra("messageType", messageType);
            interest_ama.putExtra("receivedate" , receivedate);
            interest_ama.putExtra("notifypayload", finalNotifyData);
            interest_ama.putExtra("notification_Id", notification_id);
            interest_ama.putExtra("NotificationCount", notification_count);
        if (messageType == 93) {
                interest_ama.putExtra("NotifyIntermediateName", intermediateName);
                interest_ama.putExtra("MatriId", senderId);
            }
        // Landings 2, 3 and 4 are payment landings: they store the package id, set page type 1111,
        // and pass the receiver and source 74.
        if (this.landing == 2 || this.landing == 3 || this.landing == 4 ) {
        new PreferenceStore().put("UpgradePackageIDForPay", pkg_id);
        AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
        interest_ama.putExtra("payments", "payments");
        interest_ama.putExtra("contains_receiverid", 1);
        interest_ama.putExtra("receiverid",receiverId);
        interest_ama.putExtra("Landing",landing);
        interest_ama.putExtra("source", "74");
            // lastcommunicationid picks the start page. Empty means 0, which adds no page extra. 5
            // and 33 give page 0, 6 gives 1, 8 gives 3 and 21 gives 2, while 11 to 18 pass
            // through, so 14 gives 14. A non-numeric value throws NumberFormatException, which
            // this method does not catch; it ends the whole issueNotification call in that
            // method's outer catch.
            int lastCommunication = !TextUtils.isEmpty(this.lastcommunicationid) ? Integer.parseInt(this.lastcommunicationid) : 0;
            switch (lastCommunication) {
                case 5:
                    interest_ama.putExtra("landOnPage",0);
                    interest_ama.putExtra("isOnRefreshCall",1);
                    break;
                case 6:
                    interest_ama.putExtra("landOnPage",1);
                    interest_ama.putExtra("isOnRefreshCall",1);
                    break;
                case 8:
                    interest_ama.putExtra("landOnPage",3);
                    interest_ama.putExtra("isOnRefreshCall",1);
                    break;
                case 21:
                    interest_ama.putExtra("landOnPage",2);
                    interest_ama.putExtra("isOnRefreshCall",1);
                    break;
                case 33:
                    interest_ama.putExtra("landOnPage",0);
                    interest_ama.putExtra("isOnRefreshCall",1);
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    interest_ama.putExtra("landOnPage",lastCommunication);
                    interest_ama.putExtra("isOnRefreshCall",1);
                    break;
                }
            }
        // Landing 3 asks for the photo screen. Every other landing, including 2, 4 and 21, carries
        // the match-list marker.
        if (this.landing == 3) {
            interest_ama.putExtra("photo_intermediate", "photo_intermediate");
        }else {
            interest_ama.putExtra("SearchMatchingProfiles", "SearchMatchingProfiles");
        }

        // Landing 21 is a second payment variant, with source 75 and start page 0.
        if (this.landing == 21) {
            AppState.getInstance().CURRENT_PAGE_TYPE = 1111;
            interest_ama.putExtra("payments", "payments");
            interest_ama.putExtra("contains_receiverid", 1);
            interest_ama.putExtra("receiverid",receiverId);
            interest_ama.putExtra("landOnPage",0);
            interest_ama.putExtra("isOnRefreshCall",1);
            interest_ama.putExtra("source", "75");
        }
            if (lastcommunicationid!=null){
                interest_ama.putExtra("ONBOARDINGDAY", lastcommunicationid);
            }

        // Landings outside 2, 3, 4 and 21 set page type 1146.
        if (this.landing != 2 && this.landing != 3 && this.landing != 4 && this.landing != 21)
            AppState.getInstance().CURRENT_PAGE_TYPE = 1146;
        stackBuilder = TaskStackBuilder.create(mcontext);
        stackBuilder.addNextIntent(interest_ama);
        flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = null;
        // The action is set before each getPendingIntent call, so every pass carries id~~receiver;
        // the PendingIntent from the last pass is kept.
        for (int i = 0; i <= notification_count; i++) {
            Bundle extras = new Bundle();
            extras.putString("msg1", received_message);
            extras.putInt("count1", i);
            String intent_action = notification_id + "~~" + receiverId ;
            interest_ama.setAction(intent_action);
            pendingIntent = stackBuilder.getPendingIntent(0, flag, extras);
        }
        // A picture banner needs an image URL and no download failure. profileimage 0 gives the
        // big-picture style with the packaged drawable as large icon; any other value shows the
        // downloaded image as the large icon, with no expanded style. The new builder replaces
        // notifymsgBuilder, so the CTA buttons below are added to the banner.
        if (photo_flag && ExceptionEnter == 0) {
            BigPictureStyle b =  new BigPictureStyle();
            if (profileimage.equalsIgnoreCase("0")) {
                b.bigPicture(bm);
                b.setBigContentTitle(context);
                b.setSummaryText(received_message);
            }
            Bitmap largeIcon = ((BitmapDrawable) ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();
            if (profileimage.equalsIgnoreCase("0")) {
                 NotificationCompat.Builder bannerBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
                 bannerBuilder.setContentTitle(context);
                 bannerBuilder.setContentText(received_message);
                 bannerBuilder.setSmallIcon(setSmallIcon);
                 bannerBuilder.setLargeIcon(largeIcon);
                 bannerBuilder.setContentIntent(pendingIntent);
                 bannerBuilder.setAutoCancel(true);
                 bannerBuilder.setStyle(b);
                 notifyDetails = bannerBuilder.build();
                 notifymsgBuilder = bannerBuilder;
            }else{
                NotificationCompat.Builder bannerBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
                bannerBuilder.setContentTitle(context);
                bannerBuilder.setContentText(received_message);
                bannerBuilder.setSmallIcon(setSmallIcon);
                bannerBuilder.setLargeIcon(bm);
                bannerBuilder.setContentIntent(pendingIntent);
                bannerBuilder.setAutoCancel(true);
                notifyDetails = bannerBuilder.build();
                notifymsgBuilder = bannerBuilder;
            }
        } else {
            // Without a usable image, the base notification is kept and given the tap target both
            // on the built object and on the builder, so a rebuild in the CTA step keeps it.
            String intent_action = notification_id + "~~" + receiverId;
            interest_ama.setAction(intent_action);
            interest_ama.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL);
            notifyDetails.contentIntent = pendingIntent;
            notifymsgBuilder.setContentIntent(pendingIntent);
        }

        // Only landing 2 gets CTA buttons. Both labels give secondary first, then primary;
        // otherwise the one that exists is added. All buttons fire the same tap target.
        if (this.landing == 2 && !primaryCTA.toString().equalsIgnoreCase("") && !secondaryCTA.toString().equalsIgnoreCase("") ){
            notifymsgBuilder.addAction(0, secondaryCTA, pendingIntent);
            notifymsgBuilder.addAction(0, primaryCTA, pendingIntent);
            notifyDetails = notifymsgBuilder.build();
        }else if (this.landing == 2 && !primaryCTA.toString().isEmpty()) {
            notifymsgBuilder.addAction(0, primaryCTA, pendingIntent);
            notifyDetails = notifymsgBuilder.build();
        } else if(this.landing == 2 && !secondaryCTA.toString().isEmpty()){
            notifymsgBuilder.addAction(0, secondaryCTA, pendingIntent);
            notifyDetails = notifymsgBuilder.build();
        }

       // Uses the instance id rather than the parameter; issueNotification passes the same value.
       if( this.notification_id != 0){
           mNotificationManager.notify(this.notification_id, notifyDetails);
       }

    }

    /**
     * Builds the type 89 notification. The tap opens SplashScreenActivity with a fixed marker
     * extra, and with a usable image a big-picture banner replaces the base notification. It posts
     * immediately when the id is non-zero, and issueNotification posts again under the same id
     * afterwards.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) @SuppressLint("WrongConstant")
    private void showBannerBigImage(String received_message, int notification_id, String context) {
        int flag;
        Intent interest_ama;

        if ((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")) {
            if (receiverId != null) {
                if (AppState.getInstance().getMemberMatriID().equals(receiverId)) {
                    interest_ama = new Intent(mcontext, SplashScreenActivity.class);
                } else
                    interest_ama = new Intent(mcontext, SplashScreenActivity.class);
            } else
                interest_ama = new Intent(mcontext, SplashScreenActivity.class);

        } else
            interest_ama = new Intent(mcontext, SplashScreenActivity.class);
        // A fixed marker extra for this banner, plus the same common extras the other builders
        // set.
        interest_ama.putExtra("VIDEOCHAT_INTERMEDIATE_NOTIFICATION", "VIDEOCHAT_INTERMEDIATE_NOTIFICATION");
        interest_ama.putExtra("FromPushnotification", true);
        interest_ama.putExtra("messageType", messageType);
        interest_ama.putExtra("notifypayload", finalNotifyData);
        interest_ama.putExtra("receivedate", receivedate);
        interest_ama.putExtra("notification_Id", notification_id);
        stackBuilder = TaskStackBuilder.create(mcontext);
        stackBuilder.addNextIntent(interest_ama);
        flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = null;
        // The action is set before each getPendingIntent call, so the kept PendingIntent carries
        // id~~receiver.
        for (int i = 0; i <= notification_count; i++) {
            Bundle extras = new Bundle();
            extras.putString("msg1", received_message);
            extras.putInt("count1", i);
            String intent_action = notification_id + "~~" + receiverId;
            interest_ama.setAction(intent_action);
            pendingIntent = stackBuilder.getPendingIntent(0, flag, extras);
        }

        // Without an image, or after a failed download, only the content intent of the already
        // built base notification is replaced.
        if (photo_flag && ExceptionEnter == 0) {
            BigPictureStyle b = new BigPictureStyle();
            b.bigPicture(bm);
            b.setBigContentTitle(context);
            b.setSummaryText(received_message);
            Bitmap largeIcon = ((BitmapDrawable) ContextCompat.getDrawable(mcontext, R.drawable.notification)).getBitmap();
            NotificationCompat.Builder bannerBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
            bannerBuilder.setContentTitle(context);
            bannerBuilder.setContentText(received_message);
            bannerBuilder.setSmallIcon(setSmallIcon);
            bannerBuilder.setLargeIcon(largeIcon);
            bannerBuilder.setContentIntent(pendingIntent);
            bannerBuilder.setAutoCancel(true);
            bannerBuilder.setStyle(b);
            notifyDetails = bannerBuilder.build();
        } else {
            String intent_action = notification_id + "~~" + receiverId;
            interest_ama.setAction(intent_action);
            interest_ama.addFlags(notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL);
            notifyDetails.contentIntent = pendingIntent;
        }

        if (this.notification_id != 0) {
            mNotificationManager.notify(this.notification_id, notifyDetails);
        }
    }


    /**
     * Entry point for a push. A non-empty body is parsed with the API client's Gson and takes
     * precedence over pushparser; an empty body uses pushparser, and a null body throws into the
     * outer catch. Steps must run in this order: fields are copied before setNotificationchannel
     * reads them, and the channel is chosen before the builders are created. The image is fetched
     * before the base builder uses bm, and the base notification exists before the type builders
     * change it.
     */
    @SuppressLint({"NewApi", "SimpleDateFormat"})
    public void issueNotification(final PushNotification pushparser, final String body, Intent intent) {
        try {

            this.mNotificationManager = NotificationManagerCompat.from(mcontext);
            this.mListener = this;
            // intent must be non-null; its einotify extra requests a rounded image for any
            // non-empty photo URL.
            einotify = intent.getBooleanExtra("einotify",false);

            RetroApiCall = ApiClient.getInstance().getMainRetrofit().create(BmApiInterface.class);

            final Calendar cal = Calendar.getInstance();
            // The cast keeps the low 32 bits of the millisecond time, so the id can be negative.
            // Two payloads in the same millisecond get the same id, and the second notification
            // replaces the first.
            this.notification_id = (int) cal.getTimeInMillis();
            notification_count = notification_count + 1;

            final PushNotification parser = (!body.equalsIgnoreCase(""))
                    ? ApiClient.getInstance().buildGson().fromJson(body, PushNotification.class)
                    : pushparser;
            finalNotifyData = body;
            Log.d(TAG, "issueNotification");
            this.notification_enable = true;
            if (parser != null) {
                senderId = parser.senderid;
                pkg_id = parser.productid;
                receiverId = parser.receiverid;
                photourl = parser.images;
                received_message = parser.message;
                received_message_inApp = parser.inAppsmessage;
                sendername = parser.sendername;
                in_app_url = parser.webURL;
                messageType = parser.messagetype;
                landing = parser.landing;
                lastcommunicationid = parser.lastcommunicationid;
                receivedate = parser.receivedate;
                intermediateName = parser.intermediateName;
                // A missing profileimage counts as 0, the value that selects the big-picture style
                // in showBannerViewHigher.
                profileimage = (parser.profileimage) != null ? parser.profileimage : "0";
                cta = parser.cta;
                String primhtmlCTA = parser.primaryCTA != null ? parser.primaryCTA : "";
                primaryCTAColor = parser.primaryCTAColor != null ? parser.primaryCTAColor : "";
                String sechtmlCTA =  parser.secondaryCTA != null ? parser.secondaryCTA : "";
                secondaryCTAColor =  parser.secondaryCTAColor != null ? parser.secondaryCTAColor : "";

                // Each CTA becomes a Spanned built from a font tag. With a colour,
                // Color.parseColor turns it into an int that is written into the tag in decimal,
                // so #00FF00 becomes color="-16711936". An unknown colour string throws
                // IllegalArgumentException and ends the call in the outer catch. With no label the
                // result has empty text, which the builders treat as no CTA.
                if(!primhtmlCTA.isEmpty() && (primaryCTAColor != null && !primaryCTAColor.isEmpty())){
                    primaryCTA = HtmlCompat.fromHtml("<font color=\"" + Color.parseColor(primaryCTAColor) + "\">" + primhtmlCTA + "</font>", 0);
                } else if(!primhtmlCTA.isEmpty()){
                    primaryCTA = HtmlCompat.fromHtml("<font>" + primhtmlCTA + "</font>", 0);
                }else
                    primaryCTA = HtmlCompat.fromHtml("<font color=\"" + Color.parseColor("#ff973e") + "\"></font>", 0);

                if(!sechtmlCTA.isEmpty() && secondaryCTAColor!=null && !secondaryCTAColor.isEmpty()){
                    secondaryCTA = HtmlCompat.fromHtml("<font color=\"" + Color.parseColor(secondaryCTAColor) + "\">" + sechtmlCTA + "</font>", 0);
                } else if(!sechtmlCTA.isEmpty() ){
                    secondaryCTA = HtmlCompat.fromHtml("<font>" + sechtmlCTA + "</font>", 0);
                }else
                    secondaryCTA = HtmlCompat.fromHtml("<font color=\"" + Color.parseColor("#ff973e") + "\"></font>", 0);

                // Fields read only for their own type: 25 the registration data, 60 the password,
                // 70 the saved-search id, and 79 the call time stamp and room id. Type 10 rereads
                // receivedate, which was already copied above.
                if (messageType == 25) {
                    RegId = parser.Regid;
                    mtongue = parser.mtongue;
                }
                if (messageType == 10)
                    receivedate = parser.receivedate;

                if(messageType == 60)
                    password = parser.Password;

                if (messageType == 70)
                    savedsearchid = parser.savedsearchid;

                if (messageType == 79) {
                    timeStamp = parser.timestamp;
                    rtcID = parser.rtcId;
                }

                // Reads messageType, landing and lastcommunicationid, so it must follow the copies
                // above; it must also precede the builders, which take CHANNEL_ID.
                setNotificationchannel();

                try{
                    // On Android 8.0 and later, an existing channel with importance NONE turns
                    // notification_enable off; a channel not yet created leaves it true. This only
                    // gates tracking and analytics; the notify calls below do not read it.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(CHANNEL_ID)) {
                        NotificationManager mNotificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
                        if(notificationChannel != null){
                            int importance = notificationChannel.getImportance();
                            notification_enable = importance == NotificationManager.IMPORTANCE_NONE ? false : true;
                        }
                    }
                }catch (Exception e){
                    exe_track.TrackLog(e);
                }

            }
            // Below Android 8.0 there are no channels, so the app-wide switch decides.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                notification_enable = NotificationManagerCompat.from(mcontext).areNotificationsEnabled();
            }

            // The Notification1 preference, 1 by default, gates all building and posting. Any
            // other value skips to the else branch, which sets notification_enable to false, while
            // the local store and analytics further down still run.
            if(((Integer) PreferenceStore.getInstance().get("Notification1", 1)).intValue() == 1) {
                // After this group, the small icon is notification_logo and bm is the packaged
                // notification drawable; bm stays the large icon when no image is downloaded.
                this.bm = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                setSmallIcon = R.drawable.launcher_color_44;
                setSmallIcon = R.drawable.notification_logo;

                this.bm=((BitmapDrawable) ContextCompat.getDrawable(this.mcontext,R.drawable.notification)).getBitmap();

                // An image is fetched only for URLs ending exactly in .jpg, .png or .jpeg. The
                // check is case-sensitive, so a URL ending in .JPG or carrying a query string is
                // skipped. photo_flag is set even when the download fails, and bm then keeps the
                // packaged drawable.
                if (this.photourl != null && !this.photourl.equals("") && (this.photourl.endsWith(".jpg") || this.photourl.endsWith(".png") || this.photourl.endsWith(".jpeg"))) {
                    getImageBitmap(this.photourl);

                    // Types 6, 7, 87, 89, 91 and 93 keep the image square; every other type gets
                    // it cut to a circle.
                    if(!(messageType == 6 || messageType == 7 ||
                            messageType == 89 || messageType == 87 || messageType == 91 || messageType == 93)) {
                        if (getBitmap() != null) {

                            // Rounding draws an opaque circle on a transparent bitmap of the same
                            // size, then uses SRC_IN so the source shows only inside the circle.
                            // The circle is centred at width/2 + 0.7 and height/2 + 0.7 with a
                            // radius of width/2 + 0.1.
                            Bitmap source = getBitmap();

                            // Initialize a new Bitmap to make it round
                            Bitmap roundedBitmap = Bitmap.createBitmap(
                                    source.getWidth(),
                                    source.getHeight(),
                                    Bitmap.Config.ARGB_8888
                            );
                            if (roundedBitmap != null) {
                                // Initialize a new Canvas instance
                                Canvas canvas = new Canvas(roundedBitmap);

                                // Initialize a new Paint instance
                                Paint paint = new Paint();
                                Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());

                                paint.setAntiAlias(true);
                                canvas.drawARGB(0, 0, 0, 0);
                                paint.setColor(0xff424242);
                                // The halves use integer division before the float offset. A 200
                                // by 100 image gets centre (100.7, 50.7) and radius 100.1, so the
                                // circle extends past the top and bottom edges and the visible
                                // part is a band with rounded left and right ends. Only a square
                                // image comes out as a full circle.
                                canvas.drawCircle(
                                        source.getWidth() / 2 + 0.7f,
                                        source.getHeight() / 2 + 0.7f,
                                        source.getWidth() / 2 + 0.1f,
                                        paint
                                );
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                canvas.drawBitmap(source, rect, rect, paint);
                            }
                            this.bm = roundedBitmap;
                        }
                    }
                    else if(getBitmap() != null){
                        this.bm = getBitmap();
                    }
                    photo_flag = true;
                }
                // With einotify, any non-empty URL is fetched again, without the extension check
                // and even if the block above already fetched it, and the result is always
                // rounded. This path does not set photo_flag, so the builders use this bm only as
                // the large icon the base builder takes below.
                if(einotify && this.photourl != null && !this.photourl.equals("")) {
                        getImageBitmap(this.photourl);

                        if (getBitmap() != null) {

                            Bitmap source = getBitmap();

                            // Initialize a new Bitmap to make it round
                            Bitmap roundedBitmap = Bitmap.createBitmap(
                                    source.getWidth(),
                                    source.getHeight(),
                                    Bitmap.Config.ARGB_8888
                            );
                            if (roundedBitmap != null) {
                                // Initialize a new Canvas instance
                                Canvas canvas = new Canvas(roundedBitmap);

                                // Initialize a new Paint instance
                                Paint paint = new Paint();
                                Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());

                                paint.setAntiAlias(true);
                                canvas.drawARGB(0, 0, 0, 0);
                                paint.setColor(0xff424242);
                                canvas.drawCircle(
                                        source.getWidth() / 2 + 0.7f,
                                        source.getHeight() / 2 + 0.7f,
                                        source.getWidth() / 2 + 0.1f,
                                        paint
                                );
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                canvas.drawBitmap(source, rect, rect, paint);
                            }
                            this.bm = roundedBitmap;
                        }
                }

                // Suppresses building and posting when a member token is present and the payload
                // is for another receiver, except for type 25. For example, with a token, member
                // A, receiver B and type 3, the result is false, so nothing is posted or tracked.
                // A null receiver also gives false, because equals(null) is false. Without a token
                // it is true for any receiver.
                boolean enableNotify = (AppState.getInstance().getMemberTokenID() != null
                        && !AppState.getInstance().getMemberTokenID().equals("")
                        && !AppState.getInstance().getMemberMatriID().equals(receiverId)
                        && (messageType!=25))?false:true;


                // The payload title, or the app name when it is absent, becomes the title in every
                // builder that takes the context string.
                String context = parser.title != null ? parser.title : mcontext.getString(R.string.app_name);
                String received_message;
                if (this.received_message != null && !this.received_message.equals("")) {
                    // Only the first line is shown, with HTML removed: "Hi <b>there</b>" followed
                    // by a newline and more text becomes "Hi there". The local variable hides the
                    // field, which keeps the raw text for the extras that read
                    // this.received_message.
                    received_message = this.received_message.contains("\n") ? this.received_message.substring(0, this.received_message.indexOf("\n")) : this.received_message;
                    received_message = Html.fromHtml(received_message).toString();
                } else
                    received_message = "";

                // Names longer than 9 characters are cut to the first 7 plus two dots, so
                // Abcdefghij becomes Abcdefg..; a name of exactly 9 characters is kept.
                if(this.sendername != null && this.sendername.length() > 9){
                    this.sendername = this.sendername.substring(0,7)+"..";
                }
                notifymsgBuilder = new NotificationCompat.Builder(mcontext,CHANNEL_ID);
                notifymsgBuilder.setSmallIcon(setSmallIcon);
                notifymsgBuilder.setLargeIcon(bm);
                notifymsgBuilder.setAutoCancel(true);
                notifymsgBuilder.setContentTitle(context);
                notifymsgBuilder.setContentText(received_message);
                notifymsgBuilder.setSubText(mcontext.getString(R.string.msg_from_seldenor));
                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText(received_message);
                notifymsgBuilder.setStyle(bigTextStyle);

                // Types 88 and 12 get maximum priority and a white accent colour.
                if (messageType == 88 || messageType == 12) {
                    notifymsgBuilder.setPriority(Notification.PRIORITY_MAX);
                    notifymsgBuilder.setColor(Color.WHITE);
                }

                // From Android 7.0, each notification joins the group named after its type as a
                // child, so the summary built in setNotificationchannel can bundle them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notifymsgBuilder.setGroup(group_name);
                    notifymsgBuilder.setGroupSummary(false);
                }

                // Types 87, 91 and 92 with a downloaded image show it as the expanded picture and
                // the expanded large icon, while the collapsed large icon is the packaged
                // drawable.
                if(messageType == 87 || messageType == 91 || messageType == 92){
                    if(this.photourl != null && !this.photourl.equals("") && photo_flag){
                        BigPictureStyle b = new BigPictureStyle();
                        b.bigLargeIcon(bm);
                        b.bigPicture(bm);
                        BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                        Bitmap largeIcon = ((BitmapDrawable) ContextCompat.getDrawable(this.mcontext,R.drawable.notification)).getBitmap();
                        notifymsgBuilder.setLargeIcon(largeIcon);
                        notifymsgBuilder.setStyle(b);
                    }
                }

                // Type 11 also gets maximum priority, without the white colour that 12 and 88 get.
                if(messageType == 11){
                    notifymsgBuilder.setPriority(Notification.PRIORITY_MAX);
                }

                // The base notification exists before dispatch, so the type builders, which OR
                // flags into notifyDetails or set its contentIntent directly, start from a built
                // object. Types without a builder post it unchanged.
                notifyDetails = notifymsgBuilder.build();

                // Time in 12-hour form, such as 09:05 PM, shown in the custom layout by
                // CommonNotifity.
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                Date date = new Date();
                String currentTime = dateFormat.format(date);

                // The local message is never null here, so the gate depends on a non-zero type, a
                // non-zero id and enableNotify. Types missing from the switch, such as 66 or 90,
                // skip every builder and post the base notification.
                if (this.messageType != 0 && received_message != null && notification_id != 0 && enableNotify) {
                    switch (this.messageType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 10:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 24:
                        case 61:
                        case 78:
                            CommonEIPMNotify(received_message, notification_id, this.messageType);
                            break;
                        case 5:
                        case 7:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 33:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 60:
                        case 62:
                        case 63:
                        case 64:
                        case 65:
                        case 70:
                        case 71:
                        case 72:
                        case 73:
                        case 74:
                        case 75:
                        case 76:
                        case 77:
                        case 80:
                        case 81:
                        case 82:
                        case 83:
                        case 86:
                        case 87:
                        case 88:
                        case 91:
                        case 92:
                            CommonNotifity(currentTime, received_message, notification_id);
                            break;
                        // Type 6 with payment landings 22 to 26 uses the common layout with Pay
                        // Now; every other landing goes to the banner.
                        case 6:
                            if (landing != 22 && landing != 23 && landing != 24 && landing != 25 && landing != 26) {
                                showBannerViewHigher(received_message, notification_id, context);
                            } else {
                                CommonNotifity(currentTime, received_message, notification_id);
                            }
                            break;
                        // Type 8 uses the in-app browser builder, which takes no parameters and
                        // reads the fields instead.
                        case 8:
                            Inapp_browser();
                            break;
                        case 9:
                        case 32:
                            google_playStore(received_message, notification_id,parser);
                            break;
                        // Call path for type 79; nothing is posted for it by the generic notify
                        // step later. It reads TelephonyManagerReceiver.phoneattend, the result of
                        // Constants.saveRtcRoomId, the time since the call started and landing.
                        // From these it shows a missed-call notification, shows an incoming-call
                        // notification, moves to the call screen, or ends the call screen.
                        case 79:
                            long backendTime, currentTimestamp;
                            // The payload timestamp is parsed as a long and also stored in
                            // Constants.mCallInitiateServerTime; a missing or non-numeric value
                            // throws into the outer catch. The current time comes from the server
                            // time in AppState when that is set, otherwise from the device clock.
                            backendTime = Long.parseLong(Constants.mCallInitiateServerTime = timeStamp);
                            if (!AppState.getInstance().SERVER_CURRENTTIME.isEmpty())
                                currentTimestamp = Long.parseLong(AppState.getInstance().SERVER_CURRENTTIME);
                            else
                                currentTimestamp = System.currentTimeMillis();
                            Constants.VOIP_CALLEND = false;

                            // Both saved sender lists are read into memory before the checks, so a
                            // sender already in a list gets no second missed-call notification.
                            String previousMatriId = Constants.getDecryptText((String) PreferenceStore.getInstance().get("Webrtc_Matriid", ""));
                            if (!previousMatriId.equalsIgnoreCase("")){
                                String[] previousIds = previousMatriId.split(",");
                                Collections.addAll(Webrtc_MatriidList, previousIds);
                            }

                            Log.d("WEBRTC_DATA", "Notification Received");

                            String videopreviousMatriId = Constants.getDecryptText((String) PreferenceStore.getInstance().get("VideoWebrtc_Matriid", ""));
                            if (!videopreviousMatriId.equalsIgnoreCase("")){
                                String[] previousMatriIds = videopreviousMatriId.split(",");
                                Collections.addAll(videoWebrtc_MatriidList, previousMatriIds);
                            }

                            // When TelephonyManagerReceiver.phoneattend is set and landing is 1,
                            // the call is shown as missed right away; callType 3 selects the video
                            // variant.
                            if(TelephonyManagerReceiver.phoneattend && this.landing == 1){
                                Log.d("WebRTC_Check","Push_notification-332");
                                if(parser.callType !=null && parser.callType.equals("3")){
                                    setVideoMissedCallNotification(parser);
                                }else{
                                    setMissedCallNotification(parser);
                                }
                            }else {
                                Log.d("WebRTC_Check", "Push_notification-335");
                                if (Constants.saveRtcRoomId(rtcID)) {
                                    Log.d("WebRTC_Check", "Push_notification-337");
                                        // For landing 1, when compareTwoTimeStamps of server time
                                        // and payload time exceeds 90, the call is shown as missed
                                        // once per sender. The sender id is appended to the saved
                                        // list, so a saved "A," plus sender B becomes "A,B,".
                                        if (Constants.compareTwoTimeStamps(new Timestamp(currentTimestamp), new Timestamp(backendTime)) > 90 && this.landing == 1) {
                                            Log.d("WebRTC_Check", "Push_notification-340");
                                            String voicematriid = "";
                                            if (parser.callType !=null && parser.callType.equals("3")) {
                                                if (!videoWebrtc_MatriidList.contains(senderId)) {
                                                    videoWebrtc_MatriidList.add(senderId);
                                                    if (!videopreviousMatriId.equalsIgnoreCase("")) {
                                                        voicematriid = videopreviousMatriId + senderId + ",";
                                                    } else {
                                                        voicematriid = senderId + ",";
                                                    }
                                                    Log.d("WEBRTC_DATA", "VIDEO MISSED CALL");
                                                    PreferenceStore.getInstance().put("VideoWebrtc_Matriid",Constants.getEncryptText(voicematriid));
                                                    setVideoMissedCallNotification(parser);
                                                    Log.d("WebRTC_Check", "Push_notification-364");
                                                }
                                            } else {
                                                if (!Webrtc_MatriidList.contains(senderId)) {
                                                    Webrtc_MatriidList.add(senderId);
                                                    if (!previousMatriId.equalsIgnoreCase("")) {
                                                        voicematriid = previousMatriId + senderId + ",";
                                                    } else {
                                                        voicematriid = senderId + ",";
                                                    }
                                                    Log.d("WEBRTC_DATA", "VOICE MISSED CALL");
                                                    PreferenceStore.getInstance().put("Webrtc_Matriid", Constants.getEncryptText(voicematriid));
                                                    setMissedCallNotification(parser);
                                                    Log.d("WebRTC_Check", "Push_notification-350");
                                                }
                                            }
                                        } else {
                                            // Landing 2 records the room id in WebRTCID; the lines
                                            // that follow only log state.
                                            if (this.landing == 2) {
                                                PreferenceStore.getInstance().put("WebRTCID", rtcID);
                                                Log.d("WebRTC_Check", "Push_notification-355");
                                                Log.d("WEBRTC_DATA", "MISSED CALL NOTIFICATION");
                                            }
                                            Log.d("WebRTC_Check", Constants.compareTwoTimeStamps(new Timestamp(currentTimestamp), new Timestamp(backendTime)) + "");
                                            Log.d("WebRTC_Check", "LANDING" + this.landing);
                                            if (PreferenceStore.getInstance().getValue("WebRTCID") != null) {
                                                Log.d("WebRTC_Check", PreferenceStore.getInstance().getValue("WebRTCID") + rtcID);
                                            } else {
                                                Log.d("WebRTC_Check", PreferenceStore.getInstance().get("WebRTCID", null) + "");
                                            }
                                            if (mMoveNavigationInterFace != null) {
                                                Log.d("WebRTC_Check", "mMoveNavigationInterFace - Not Null");
                                            } else {
                                                Log.d("WebRTC_Check", "mMoveNavigationInterFace - Null");
                                            }
                                            if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
                                                Log.d("WebRTC_Check", "Socket Connected");
                                            } else {
                                                Log.d("WebRTC_Check", "Socket Not Connected");
                                            }
                                            // Holds when landing is 1 and the saved WebRTCID is
                                            // absent or differs from this room id. Action is taken
                                            // only while the socket is not connected. With a saved
                                            // password, Android 10 and later get the full-screen
                                            // incoming-call notification, and older versions move
                                            // straight to the call screen through the callback.
                                            // Without a saved password, the call is shown as
                                            // missed.
                                            if ((this.landing == 1 && (PreferenceStore.getInstance().get("WebRTCID", null) == null || !PreferenceStore.getInstance().get("WebRTCID", null).equals(rtcID)))
                                                    || (this.landing == 1 && PreferenceStore.getInstance().get("WebRTCID", null) == null)) {
                                                if (mMoveNavigationInterFace != null) {
                                                    Log.d("WebRTC_Check", "Push_notification-365");
                                                    if (!(AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected())) {
                                                        Log.d("WebRTC_Check", "Push_notification-367");
                                                        String pwd = (String) PreferenceStore.named("RememberPassword").read("Password", "");
                                                        if (pwd != null && !pwd.trim().equals("")) {
                                                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                                                Constants.pushparser = parser;
                                                                Log.d("WEBRTC_DATA", "ANDROID10 WITHOUT_RTCID");
                                                                showCallNotification(parser);
                                                            } else {
                                                                Log.d("WEBRTC_DATA", "LESS than 10 OS - WITHOUT RTCID");
                                                                mMoveNavigationInterFace.moveScreen(parser);
                                                            }

                                                        } else {
                                                            if(parser.callType!= null && parser.callType.equals("3")){
                                                                setVideoMissedCallNotification(parser);
                                                            }else {
                                                                setMissedCallNotification(parser);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    Log.d("WebRTC_Check", "Push_notification-371");
                                                }
                                            }
                                        }
                                } else if (this.landing == 2) {
                                    // When Constants.saveRtcRoomId returns false and landing is 2,
                                    // the open call screen is ended; if it is not open,
                                    // VOIP_CALLEND is set. If an incoming-call notification is
                                    // showing and a stored call payload exists, a missed-call
                                    // notification is built from that stored payload. The
                                    // incoming-call notification is then cancelled.
                                    Log.d("WebRTC_Check", "Push_notification-371");
                                    Activity mActivity = ((BmAppstate)mcontext).getCurrentActivity();
                                    if (WebViewActivity.mWebView != null && mActivity instanceof WebViewActivity) {
                                        Log.d("WebRTC_Check", "Push_notification-374");
                                        ((WebViewActivity) mActivity).callEndScreen(rtcID);
                                    } else {
                                        Log.d("WebRTC_Check", "WebView-Empty");
                                        Constants.VOIP_CALLEND = true;
                                    }

                                    if (Constants.isNotificationVisible(mcontext) && Constants.pushparser != null) {
                                        VoiceChatReceiverParser voiceReceiverparser = new VoiceChatReceiverParser();
                                        voiceReceiverparser.setuId(Constants.pushparser.senderid);
                                        voiceReceiverparser.setRtcId(Constants.pushparser.rtcId);
                                        voiceReceiverparser.setpId(Constants.pushparser.receiverid);
                                        voiceReceiverparser.setrtcSDP(Constants.pushparser.rtcSDP);
                                        voiceReceiverparser.setsName(Constants.pushparser.sendername);
                                        voiceReceiverparser.setsImage(Constants.pushparser.senderimage);
                                        voiceReceiverparser.setCallType(Constants.pushparser.callType);
                                        if(parser.callType!= null && parser.callType.equals("3")){
                                            VoipMissedCallNotifier.instance.showMissedVideoCall(mcontext,voiceReceiverparser);
                                        }else {
                                            VoipMissedCallNotifier.instance.showMissedVoipCall(mcontext,voiceReceiverparser);
                                        }
                                    }
                                    Constants.cancelVoipCallNotification(mcontext);
                                }
                            }
                            break;
                        // Type 85 sets its page type and uses the common layout; whether it is
                        // posted depends on landing and the REWARDSVISITED preference below.
                        case 85:
                            AppState.getInstance().CURRENT_PAGE_TYPE = 1417;
                            CommonNotifity(currentTime, received_message, this.notification_id);
                            break;
                        case 89:
                            showBannerBigImage(received_message, notification_id, context);
                            break;
                        // Type 93 with a non-blank URL uses the banner unless profileimage is 1;
                        // showBannerViewHigher then picks big picture for 0 and a plain large icon
                        // for other values.
                        case 93:
                          if(( this.photourl != null && !this.photourl.trim().equals("") ) && !profileimage.equalsIgnoreCase("1"))
                              showBannerViewHigher(received_message,this.notification_id,context);
                          else
                              CommonNotifity(currentTime, received_message, this.notification_id);
                            break;
                        case 94:
                            CommonNotifity(currentTime, received_message, notification_id);
                            break;
                    }

                    // Counted for every payload that passed the gate, including calls and types
                    // without a builder.
                    AppState.getInstance().setBatchCount(AppState.getInstance().getBatchCount() + 1);

                }
                // Sound and vibration defaults and auto-cancel are added to whatever notifyDetails
                // holds after dispatch, including a banner that was already posted; the repost
                // below replaces that banner.
                if (notifyDetails != null) {
                    notifyDetails.defaults |= Notification.DEFAULT_SOUND;
                    notifyDetails.defaults |= Notification.DEFAULT_VIBRATE;
                    notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;

                    if (notification_id != 0 && enableNotify) {
                        try {
                            // Type 10 is posted only while the app is in the background. Type 11
                            // uses its type as the id, so a newer one replaces the older. Type 79
                            // is never posted here. Type 85 is posted only for landing 1 with
                            // REWARDSVISITED at 0, or for landing 2.
                            if (messageType != 10 || BmAppstate.isAppIsInBackground()) {
                                if (messageType == 11) {
                                    mNotificationManager.notify(messageType, notifyDetails);
                                } else if (messageType != 79 && messageType != 85) {
                                    mNotificationManager.notify(notification_id, notifyDetails);
                                } else if (messageType == 85) {
                                    int pageCount  = (Integer) PreferenceStore.getInstance().get("REWARDSVISITED",0);
                                    if(this.landing == 1 && pageCount == 0){
                                        mNotificationManager.notify(notification_id, notifyDetails);
                                    }else if(this.landing == 2){
                                        mNotificationManager.notify(notification_id, notifyDetails);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // If any check above throws, the notification is still posted under
                            // its id.
                            mNotificationManager.notify(notification_id, notifyDetails);
                        }
                        // For grouped user-channel types, the summary is posted after the child
                        // with the messageType as id, for example 3 for type 3, so later children
                        // of that type update one summary. Its small icon is set only now, because
                        // setSmallIcon had not yet been chosen when setNotificationchannel built
                        // it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && CHANNEL_ID.equalsIgnoreCase(mcontext.getString(R.string.channel_user_comm_id))) {
                            if(messageType == 1 || messageType == 3 || messageType == 10 || messageType == 16 ||
                                    messageType == 17 || messageType == 20 || messageType == 29 ||
                                    (messageType >= 46 && messageType <= 55) || messageType == 61){
                                if( summaryNotificationBuilder != null){
                                    summaryNotificationBuilder.setSmallIcon(setSmallIcon);
                                    mNotificationManager.notify(messageType,
                                            summaryNotificationBuilder.build());
                                }
                            }
                        }
                    }
                }
                // Receive tracking runs for every payload that passed the receiver check, except
                // calls.
                if(enableNotify && this.messageType != 79) {
                    notification_receive_tracking(parser);
                }

            } else {
                notification_enable = false;
            }

            // The local notification list is updated when NotificationUtil.checknotification
            // accepts the type. It keeps one row per type: a row is added when none exists,
            // otherwise the existing row is updated with the newest message. Type 15 with landing
            // 1 is not added. Type 83 with landing 2 is stored as 84, and that change also reaches
            // the analytics below.
            if (NotificationUtil.checknotification(this.messageType, NotificationUtil.GCM_NOTIFICATION) ) {
                boolean show_notify ;
                if (messageType==15 && landing ==1){
                    show_notify = false ;
                }else {
                    show_notify = true ;
                }

                if(messageType == 83 && landing ==2){
                    messageType = 84;
                }

            // The cursor is used only for its row count and is closed right away; the database
            // helper is closed at the end of the block.
            SocketChatDB notifyDb = new SocketChatDB(mcontext);
            Cursor notifyCursor = notifyDb.checkNotificationavail(String.valueOf(this.messageType));
            int notify_count = notifyCursor.getCount();
            notifyCursor.close();

                if (notify_count == 0) {
                    Bundle input = new Bundle();
                    input.putInt("msg_id", this.messageType);
                    input.putString("matriid", receiverId);
                    input.putString("senderid", senderId);
                    input.putString("ngrpid", "");
                    input.putString("notifyids", "");
                    // Type 5 prefers the in-app wording when the payload has one. Other cases
                    // store the raw payload message, not the cleaned first line shown in the
                    // notification.
                    if(messageType == 5 && received_message_inApp != null)
                    input.putString("message", received_message_inApp);
                    else
                        input.putString("message", received_message);
                    input.putString("image", photourl);
                    input.putInt("readstatus", 0);
                    input.putInt("msgtype", 3);
                    input.putInt("primary_cta", 0);
                    input.putInt("secondary_cta", 0);
                    input.putInt("disp_status", 0);
                    input.putString("secondary_cnt", "");
                    input.putString("primary_cnt", "");
                    input.putString("sendername", "");
                    input.putLong("dateadded", Calendar.getInstance().getTimeInMillis());
                    if(show_notify){
                        NotificationFragment.getInstance().addNotification(mcontext, 1, input);
                    }
                } else {
                    if(messageType == 5 && received_message_inApp != null)
                        notifyDb.updateNotification(this.messageType, received_message_inApp);
                    else
                    notifyDb.updateNotification(this.messageType, received_message);
                }
            notifyDb.SqlHelp.close();
            }

            // Exactly one analytics path runs per payload. The first matching type and landing
            // sends a fixed event; the rest fall back to Constants.trackGA when the type is
            // non-zero and notifications are enabled. Types 88, 89, 91 and 92, and 93 with an
            // intermediate name, send their events even when notifications are disabled.
            if(messageType==6 && landing == 3 && notification_enable){
                AnalyticsManager.sendEvent("Push Notification", "EPR6hours", "Click");
            }else if(messageType == 6 && landing == 4  && notification_enable){
                AnalyticsManager.sendEvent("Push Notification", "EPR22hours","Click");
            }else if(messageType == 7 && landing == 5 && notification_enable){
                AnalyticsManager.sendEvent("Push Notification", "Reg30-3DBef-PayPromo","Click");
            }else if(messageType == 88){
                AnalyticsManager.sendEvent("Push Notification", "Type-WVMP-Instant","Click");
            }else if(messageType == 89){
                AnalyticsManager.sendEvent("Push Notification", "VideoChat","Served");
            }else if(messageType == 91){
                AnalyticsManager.sendEvent("Push Notification", "Prime-Form","Served");
            }else if(messageType == 92){
                AnalyticsManager.sendEvent("Push Notification", "Photo MatchWatch-Weekly","Click");
            }else if(messageType == 93 && this.intermediateName != null) {
                    AnalyticsManager.sendEvent("Push Notification", this.intermediateName, "Served");
            }
            else {
                if(this.messageType != 0 && notification_enable) {
                    Constants.trackGA(this.messageType, lastcommunicationid, this.landing, "Push Notification");
                }
            }

        } catch (final Exception e) {
            // Any failure is reported with the type and the raw body; whatever was posted before
            // the failure stays.
            e.printStackTrace();
            exe_track.TrackPush_NotificationFailure(e,Integer.toString(this.messageType),body);
        }
    }

    /**
     * Reports the call to the server with CALLACTION 1, duration 0 and the payload timestamp; an
     * empty or missing callType is sent as Voice. The callbacks are empty, so the result is not
     * read, and 1404 is passed as the request code.
     */
    private void insertCallStatus(PushNotification pushparser) {
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("ID", senderId);
        params.put("RECEIVERID", receiverId);
        params.put("OUTPUTTYPE", "2");
        params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("CALLACTION", "1");
        params.put("CALLTYPE",  (pushparser.callType != null && !pushparser.callType.equals("")) ? pushparser.callType : "Voice");
        params.put("CALLDURATION", "0");
        params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
        params.put("TIMESTAMP", timeStamp);
        Call<BaseResponse> call = RetroApiCall.insertCallStatus(String.valueOf(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE), params);
        ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
            @Override
            public void onReceiveResult(int what, Response result, String resulttext) {
            }
            @Override
            public void onReceiveError(int what, String error) {
            }
        }, 1404);
    }
    /**
     * Shows the incoming-call notification, used on Android 10 and later. It creates a
     * high-importance call channel and an ongoing call-category notification whose tap and
     * full-screen intent open SplashScreenActivity. A ringtone starts after two seconds, and the
     * sender image becomes the large icon once Glide loads it. The payload is stored in
     * Constants.pushparser, where the type 79 path reads it when the call ends; errors are only
     * logged.
     */
    private void showCallNotification(PushNotification pushparser){
        try {
            Log.d("MyMissedNotify",""+pushparser);
            Constants.pushparser = pushparser;

            NotificationManager mNotifyMgr = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
            Context context = mcontext;
            NotificationCompat.Builder mBuilder;
            ArrayList<Intent> mIntents = new ArrayList<>();
            Intent mIntent;
            RemoteViews notificationView;
            String title = pushparser.sendername + " (" + pushparser.senderid + ")";
            // Re-creating an existing channel updates its name and description but keeps its
            // importance, so calling this each time is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(mcontext.getString(R.string.voip_channel_id), mcontext.getString(R.string.voip_channel_id), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("BM Voice & Video call");
                mNotifyMgr.createNotificationChannel(channel);
            }


            String titleName = "";
            // callType 3 marks a video call throughout this class; any other value, or none, is
            // treated as voice.
            if(pushparser.callType !=null && pushparser.callType.equals("3")){
                titleName = "Incoming Video Call";
            }else{
                titleName = "Incoming Voice Call";
            }
            mBuilder = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.voip_channel_id));

            mIntent = new Intent(mcontext, SplashScreenActivity.class);
            // setFlags replaces the flags added on the line before, leaving only
            // FLAG_ACTIVITY_NEW_TASK on the stored intent; the copy made below adds the
            // task-clearing flags back.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.putExtra("FromPushnotification", true);
            mIntent.putExtra("messageType", pushparser.messagetype);
            mIntent.putExtra("notifypayload", finalNotifyData);
            mIntents.add(mIntent);
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            Bundle extras = new Bundle();
            PendingIntent n;
            // The list holds exactly one intent here, so the else branch runs. The first intent is
            // copied with the new-task, clear-task and task-on-home flags before getActivities
            // wraps it.
            if(mIntents.isEmpty()){
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }else {
                Intent[] intents = mIntents.toArray(new Intent[0]);
                intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                n = PendingIntent.getActivities(context, 0, intents, flag, extras);
            }

            // A null style clears any style, leaving the plain title and text.
            Style callStyle = null;
            mBuilder.setStyle(callStyle);

            mBuilder.setPriority(Notification.PRIORITY_HIGH);
            mBuilder.setCategory(Notification.CATEGORY_CALL);
            mBuilder.setOngoing(true);
            mBuilder.setContentTitle(titleName);
            mBuilder.setContentText(title);
            // The notification removes itself after 90000 ms, that is 90 seconds, and is ongoing,
            // so it cannot be swiped away before then.
            mBuilder.setTimeoutAfter(90000);
            mBuilder.setFullScreenIntent(n, true);
            mBuilder.setSmallIcon(R.drawable.notification_logo);
            mBuilder.setContentIntent(n);
            notificationView = contentView;
            Notification notification = mBuilder.build();
            notification.contentView = notificationView;

            NotificationManager notificationManager =  (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

            // new Handler() binds to the Looper of the calling thread, so this needs a thread that
            // has one; otherwise the constructor throws and the catch logs it. The ringtone starts
            // two seconds later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Config.getInstance().startRingTone(mcontext);
                }
            }, 2000);
            Constants.autoCancelVoipNotification(mcontext.getApplicationContext());
            // A fixed id, so a newer incoming call replaces the one still shown.
            int notifyId = 5000;
            // Glide posts the notification asynchronously once the sender image loads. On load
            // failure, or when there is no image, the launcher icon is used instead, so each of
            // these cases ends in a post.
            if (pushparser.senderimage != null && !pushparser.senderimage.equals("")) {
                Glide.with(mcontext).asBitmap().load(pushparser.senderimage).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        showNotification(notificationManager,mBuilder,notifyId,resource);
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable)
                    {
                        super.onLoadFailed(errorDrawable);
                        Bitmap resource=BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                        showNotification(notificationManager,mBuilder,notifyId,resource);
                    }
                });

            } else {
                Bitmap resource=BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                showNotification(notificationManager,mBuilder,notifyId,resource);
            }

        }catch (Exception e){
            Log.d("WebRTC_Check", "Push_notification-1775");
            e.printStackTrace();
        }
    }


    /**
     * Builds from the builder, so changes made to earlier built copies do not carry over.
     * Auto-cancel and the default sound are added before posting under notifyId.
     */
    private void showNotification(NotificationManager notificationManager, NotificationCompat.Builder mBuilder, int notifyId, Bitmap resource) {
        mBuilder.setLargeIcon(resource);
        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Shows a missed voice call after cancelling the incoming-call notification. A per-sender,
     * per-call-type counter in preferences drives the text: 1 gives the single missed-call string,
     * and 3 gives "3 " plus the plural string. The call status is reported and the stored call
     * payload cleared right away, without waiting for Glide.
     */
    public void setMissedCallNotification(PushNotification pushparser) {
        try {
            Constants.cancelVoipCallNotification(mcontext);
            final NotificationManager notificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
            String voipmisscall_key = Constants.getVoipMissedCallKey(pushparser.senderid,pushparser.callType);

            // The cast to int needs the stored value to be an Integer; the first missed call from
            // a sender stores 1.
            int voip_misscall_count = ((int) new PreferenceStore().get(voipmisscall_key,0)) + 1;
            new PreferenceStore().put(voipmisscall_key,voip_misscall_count);

            String CHANNEL_ID = mcontext.getString(R.string.channel_user_comm_id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence CHANNEL_NAME = mcontext.getString(R.string.channel_user_comm);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(mChannel);
            }

            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mcontext, CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.notification_logo);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentTitle(pushparser.sendername + " (" + pushparser.senderid + ")");
            notificationBuilder.setContentText(voip_misscall_count==1?
                    mcontext.getString(R.string.missed_call):voip_misscall_count +" "+
                            mcontext.getString(R.string.missed_calls));
            notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
            Intent intent = new Intent(mcontext, NotificationClearReciever.class);

            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            // Swiping the notification away sends a broadcast to NotificationClearReciever.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mcontext.getApplicationContext(), 0, intent, flag);
            notificationBuilder.setDeleteIntent(pendingIntent);
            notificationBuilder.setAutoCancel(true);

            Intent clewidgetintent = new Intent(mcontext, SplashScreenActivity.class);

            if ((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")) {
                clewidgetintent = new Intent(mcontext, SplashScreenActivity.class);
            }
            // A random action makes each intent unique, so the Call Back and View Profile
            // PendingIntents, both with request code 1, stay separate from each other and from
            // older notifications.
            clewidgetintent.setAction("" + Math.random());
            clewidgetintent.putExtra("FromPushnotification", true);
            clewidgetintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            clewidgetintent.putExtra("voip_missed_call", "SearchMatchingProfiles");
            clewidgetintent.putExtra("VoipMissedCallType",pushparser.callType);
            clewidgetintent.putExtra("MissedCallUserId",pushparser.senderid);
            clewidgetintent.putExtra("MissedCallUserName",pushparser.sendername);
            clewidgetintent.putExtra("MissedCallUserImage",pushparser.senderimage);
            // FLAG_ONE_SHOT means each button can be sent only once.
            PendingIntent contentIntent = PendingIntent.getActivity(mcontext, 1, clewidgetintent,
                    PendingIntent.FLAG_ONE_SHOT|flag);

            Intent intForVOIPProfile = new Intent(mcontext, SplashScreenActivity.class);

            if ((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")) {
                intForVOIPProfile = new Intent(mcontext, SplashScreenActivity.class);
            }
            intForVOIPProfile.setAction("" + Math.random());
            intForVOIPProfile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intForVOIPProfile.putExtra("MatriId", pushparser.senderid);
            intForVOIPProfile.putExtra("ViewProfile", true);
            intForVOIPProfile.putExtra("FromPushnotification", true);
            intForVOIPProfile.putExtra("VoipMissedCallType",pushparser.callType);
            intForVOIPProfile.putExtra("MissedCallUserId",pushparser.senderid);
            intForVOIPProfile.putExtra("MissedCallUserName",pushparser.sendername);
            intForVOIPProfile.putExtra("MissedCallUserImage",pushparser.senderimage);

            PendingIntent contentIntentForVOIPProfile = PendingIntent.getActivity(mcontext, 1, intForVOIPProfile,
                    PendingIntent.FLAG_ONE_SHOT|flag);

            // Tapping the body does the same as Call Back.
            notificationBuilder.addAction(0, "View Profile", contentIntentForVOIPProfile);
            notificationBuilder.addAction(0, "Call Back", contentIntent);
            notificationBuilder.setContentIntent(contentIntent);
            final Notification notifyDetails = notificationBuilder.build();
            notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;
            notifyDetails.defaults |= Notification.DEFAULT_SOUND;
            // The id from Constants.getVoipNotifyId uses the same sender and call type as the
            // counter key, so repeat missed calls update one notification whose text shows the new
            // count.
            int notifyId = Constants.getVoipNotifyId(pushparser.senderid,pushparser.callType);

            if (pushparser.senderimage != null && !pushparser.senderimage.equals("")) {
                Glide.with(mcontext).asBitmap().load(pushparser.senderimage).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        showNotification(notificationManager,notificationBuilder,notifyId,resource);
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable)
                    {
                        super.onLoadFailed(errorDrawable);
                        Bitmap resource=BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                        showNotification(notificationManager,notificationBuilder,notifyId,resource);
                    }
                });

            } else {
                Bitmap resource=BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                showNotification(notificationManager,notificationBuilder,notifyId,resource);

            }
            // Runs right after the Glide request starts, not after the notification appears; the
            // stored call payload and socket result are then cleared.
            insertCallStatus(pushparser);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;

        }catch (Exception e){
            Log.d("WEBRTC_DATA", "PushNotifyVoip~"+e.getMessage());
            Constants.cancelVoipCallNotification(mcontext);
        }
    }
    /**
     * Video counterpart of setMissedCallNotification, with the same counter, channel and id scheme
     * keyed by the call type. The body tap opens the call-back intent. The View Profile intent
     * also carries messageType and the raw payload.
     */
    public void setVideoMissedCallNotification(PushNotification pushparser) {
        try {
            Constants.cancelVoipCallNotification(mcontext);
            final NotificationManager notificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
            String videoMissedCallKey = Constants.getVoipMissedCallKey(pushparser.senderid,pushparser.callType);
            int videoMissedCallCount = ((int) new PreferenceStore().get(videoMissedCallKey,0)) + 1;
            new PreferenceStore().put(videoMissedCallKey,videoMissedCallCount);
            String CHANNEL_ID = mcontext.getString(R.string.channel_user_comm_id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence CHANNEL_NAME = mcontext.getString(R.string.channel_user_comm);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(mChannel);
            }
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mcontext, CHANNEL_ID);
            notificationBuilder.setContentTitle(pushparser.sendername + " (" + pushparser.senderid + ")");
            notificationBuilder.setContentText(videoMissedCallCount==1?
                    mcontext.getString(R.string.video_missed_call) :videoMissedCallCount +" "+ mcontext.getString(R.string.video_missed_calls)  );
            notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
            notificationBuilder.setSmallIcon(R.drawable.notification_logo);
            notificationBuilder.setAutoCancel(true);
            Intent intent = new Intent(mcontext, NotificationClearReciever.class);

            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                flag = PendingIntent.FLAG_IMMUTABLE;
            // Here the delete intent is created with only FLAG_IMMUTABLE from Android 6.0, or with
            // no flags before it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mcontext.getApplicationContext(), 0, intent, flag);
            notificationBuilder.setDeleteIntent(pendingIntent);

            Intent intForMissedCall = new Intent(mcontext, SplashScreenActivity.class);

            if ((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")) {
                intForMissedCall = new Intent(mcontext, SplashScreenActivity.class);
            }
            intForMissedCall.setAction("" + Math.random());
            intForMissedCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intForMissedCall.putExtra("MatriId", pushparser.senderid);
            intForMissedCall.putExtra("ViewProfile", true);
            intForMissedCall.putExtra("FromPushnotification", true);
            intForMissedCall.putExtra("messageType", pushparser.messagetype);
            intForMissedCall.putExtra("notifypayload", finalNotifyData);

            intForMissedCall.putExtra("FromPushnotification", true);
            intForMissedCall.putExtra("VoipMissedCallType",pushparser.callType);
            intForMissedCall.putExtra("MissedCallUserId",pushparser.senderid);
            intForMissedCall.putExtra("MissedCallUserName",pushparser.sendername);
            intForMissedCall.putExtra("MissedCallUserImage",pushparser.senderimage);

            // Both activity PendingIntents use request code 1 with FLAG_ONE_SHOT; their random
            // actions keep them apart.
            flag = PendingIntent.FLAG_ONE_SHOT
                    | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent contentIntentForMissedCall = PendingIntent.getActivity(mcontext,1,intForMissedCall,flag);

            Intent intForVOIPCallBack = new Intent(mcontext, SplashScreenActivity.class);
            if ((AppState.getInstance().getMemberTokenID() != null) && !AppState.getInstance().getMemberTokenID().equals("")) {
                intForVOIPCallBack = new Intent(mcontext, SplashScreenActivity.class);
            }
            intForVOIPCallBack.setAction("" + Math.random());
            intForVOIPCallBack.putExtra("FromPushnotification", true);
            intForVOIPCallBack.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            intForVOIPCallBack.putExtra("voip_missed_call", "SearchMatchingProfiles");
            intForVOIPCallBack.putExtra("VoipMissedCallType",pushparser.callType);
            intForVOIPCallBack.putExtra("MissedCallUserId",pushparser.senderid);
            intForVOIPCallBack.putExtra("MissedCallUserName",pushparser.sendername);
            intForVOIPCallBack.putExtra("MissedCallUserImage",pushparser.senderimage);
            intForVOIPCallBack.putExtra("messageType", pushparser.messagetype);
            intForVOIPCallBack.putExtra("notifypayload", finalNotifyData);
            intForVOIPCallBack.putExtra("FromPushnotification", true);
            flag = PendingIntent.FLAG_ONE_SHOT
                    | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent contentIntentForVOIPCallBack = PendingIntent.getActivity(mcontext, 1, intForVOIPCallBack,flag);

            notificationBuilder.addAction(0, "View Profile", contentIntentForMissedCall);
            notificationBuilder.addAction(0, "Call Back", contentIntentForVOIPCallBack);
            notificationBuilder.setContentIntent(contentIntentForVOIPCallBack);

            int notifyId = Constants.getVoipNotifyId(pushparser.senderid,pushparser.callType);
            if (pushparser.senderimage != null && !pushparser.senderimage.equals("")) {
                Glide.with(mcontext).asBitmap().load(pushparser.senderimage).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        showNotification(notificationManager,notificationBuilder,notifyId,resource);
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable)
                    {
                        super.onLoadFailed(errorDrawable);
                        Bitmap resource=BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                        showNotification(notificationManager,notificationBuilder,notifyId,resource);
                    }
                });

            } else {
                Bitmap resource=BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.ic_launcher);
                showNotification(notificationManager,notificationBuilder,notifyId,resource);
            }
            insertCallStatus(pushparser);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;

        }catch (Exception e){
            Log.d("WEBRTC_DATA", "PushNotifyVideo~"+e.getMessage());
            Constants.cancelVoipCallNotification(mcontext);
        }
    }

    /**
     * On Android 7.0 and later, finds the group of the active notification idToReplace and counts
     * the active notifications in that group. When the group holds exactly two, the summary
     * groupNoti is cancelled. For example, child 42 and summary 3 alone in a group give a count of
     * 2 and cancel id 3. A groupNoti of 0 skips everything.
     */
    public  void cancelGroupNotification(Context context, int idToReplace, int groupNoti) {
        try {

            Log.d(TAG, "cancelGroupNotification: ");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(groupNoti != 0){
                    String stringID = "";
                    // The first active notification with the given id supplies the group key.
                    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                    for (StatusBarNotification notifications: activeNotifications) {
                        if(idToReplace == notifications.getId()){
                            stringID = notifications.getGroupKey();
                            break;
                        }
                    }
                    int gCount = 0;
                    for(StatusBarNotification notifications: activeNotifications){
                        if(notifications.getGroupKey().equals(stringID)){
                            gCount = gCount + 1;
                        }
                    }
                    if(gCount == 2){
                        notificationManager.cancel(groupNoti);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Cancels the untagged notification with id idToReplace. If issueNotification has not set the
     * manager yet, it is created from the stored context. On failure it tries once more with
     * whatever manager exists.
     */
    public void get(int idToReplace, Context context) {
        Log.d(TAG, "get: " + idToReplace);
        try {
            if(mNotificationManager != null)
                mNotificationManager.cancel(null, idToReplace);
            else{
                mNotificationManager = NotificationManagerCompat.from(mcontext);
                mNotificationManager.cancel(null, idToReplace);
            }
        }catch(Exception exception){
            if(mNotificationManager != null)
                mNotificationManager.cancel(null, idToReplace);
        }
    }

    /**
     * Empty: the tracking request's result is not used.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result, String resultData) {

    }

    @Override
    public void onReceiveError(int errorCode, String errorMsg) {

    }

    /**
     * Reports receipt of the push to the server. It returns early unless the
     * notificationtrackingflag preference is 1, a tracking URL is set, receivedate is non-empty
     * and notification_enable is true; a null receivedate throws into the silent catch. The
     * request is enqueued from a new thread, which reads messageType, senderId, millis and
     * operatorName when it runs.
     */
    private void notification_receive_tracking(PushNotification pushparser){
        try {

            if (!(((int)new PreferenceStore().get("notificationtrackingflag", 0) == 1)
                    && (AppState.getInstance().getTrackingUrl() != null &&!
                    AppState.getInstance().getTrackingUrl().equalsIgnoreCase(""))
                    && !pushparser.receivedate.equalsIgnoreCase("") && this.notification_enable)) {
                return;
            }

            TelephonyManager telephonyManager = ((TelephonyManager) mcontext.getSystemService(
                    Context.TELEPHONY_SERVICE));

            // The network operator name, or empty when the telephony service is absent or reports
            // no name.
            operatorName = "";
            if(telephonyManager != null && !telephonyManager.getNetworkOperatorName().equals("")){
                operatorName = telephonyManager.getNetworkOperatorName();
            }
            // Parsed with the device's default locale and time zone; text not in yyyy-MM-dd
            // HH:mm:ss form leaves millis at 0.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault());
            Date receivedDate = null;
            try {
                receivedDate = format.parse(pushparser.receivedate);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            millis = 0;
            if (receivedDate != null) {
                millis = receivedDate.getTime();
            }

            // The request is built by ApiUrlBuilder with code 1346 from the member id, the type,
            // the sender, the receive time in milliseconds, the operator and the RECEIVE marker.
            // mListener is this object, set in issueNotification.
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    Call<BaseResponse> call = RetroApiCall.push_notification_track(String.valueOf(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1346, new String[]{AppState.getInstance().getMemberMatriID(), Integer.toString(messageType), senderId, String.valueOf(millis), operatorName, "RECEIVE"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1346);
                }
            });
            thread.start();
        } catch (Exception e) {

        }
    }

    /**
     * Maps the message type to one of four channel ids: user communication, system, payment, or
     * the one used by types 12 and 88. Unknown types use the user channel. On Android 7.0 and
     * later, the grouped user types also get a summary builder whose tap opens the unified inbox.
     */
    private void setNotificationchannel(){
        switch (this.messageType){
            case 1:
            case 2:
            case 3:
            case 4:
            case 10:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 26:
            case 27:
            case 29:
            case 30:
            case 31:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 61:
            case 75:
            case 81:
            case 82:
            case 83:
            case 85:
            case 86:
            case 89:
                CHANNEL_ID = mcontext.getString(R.string.channel_user_comm_id);
                break;

            case 5:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 25:
            case 28:
            case 32:
            case 33:
            case 56:
            case 57:
            case 58:
            case 60:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 70:
            case 71:
            case 72:
            case 73:
            case 77:
            case 78:
            case 79:
            case 80:
            case 87:
            case 92:
            case 93:
            case 94:
                CHANNEL_ID = mcontext.getString(R.string.channel_system_comm_id);
                break;

            case 6:
            case 7:
            case 74:
            case 76:
            case 91:
                CHANNEL_ID = mcontext.getString(R.string.channel_payment_comm_id);
                break;

            case 12:
            case 88:
                CHANNEL_ID = mcontext.getString(R.string.channel_wvmp_comm_id);
                break;

            default:
                CHANNEL_ID = mcontext.getString(R.string.channel_user_comm_id);
        }

        // Checked after the switch, so type 7 with landing 3 and no lastcommunicationid moves from
        // the payment channel to the system channel.
        if(this.messageType == 7 && landing == 3 && lastcommunicationid == null){
            CHANNEL_ID = mcontext.getString(R.string.channel_system_comm_id);
        }
        // group_name is the type as text, so type 3 joins group "3", and the summary below carries
        // the same key.
        group_name = String.valueOf(this.messageType);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && CHANNEL_ID.equalsIgnoreCase(mcontext.getString(R.string.channel_user_comm_id))) {
            if (this.messageType == 1 || this.messageType == 3 || this.messageType == 10
                    || this.messageType == 16 || this.messageType == 17 || this.messageType == 20
                    || this.messageType == 29 || (this.messageType >= 46 && this.messageType <= 55)
                    || this.messageType == 61
            ) {

                // The summary has an empty title and text and cancels itself when tapped. It is
                // stored in the field so issueNotification can post it after the child.
                NotificationCompat.Builder summaryNotificationBuilder = new NotificationCompat.Builder(mcontext, CHANNEL_ID);
                summaryNotificationBuilder.setContentTitle("");
                summaryNotificationBuilder.setContentText("");
                summaryNotificationBuilder.setGroup(group_name);
                summaryNotificationBuilder.setGroupSummary(true);
                summaryNotificationBuilder.setAutoCancel(true);
                this.summaryNotificationBuilder = summaryNotificationBuilder;
                // The summary tap opens the unified inbox with messageType 1000 and keeps the
                // original type in notificationType. Its PendingIntent uses request code 0 with
                // FLAG_ONE_SHOT, so it can be sent once.
                Intent inboxIntent = new Intent(mcontext,SplashScreenActivity.class);
                inboxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                inboxIntent.putExtra("FromPushnotification", true);
                inboxIntent.putExtra("FORUNIFIEDINBOX", true);
                inboxIntent.putExtra("notificationType", messageType);
                inboxIntent.putExtra("messageType", 1000);
                inboxIntent.putExtra("notifypayload", finalNotifyData);
                PendingIntent inboxpendingIntent = PendingIntent.getActivity(mcontext, 0, inboxIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                summaryNotificationBuilder.setContentIntent(inboxpendingIntent);
            }
        }

    }

    /**
     * Implemented by the creator of this class. moveScreen receives the parsed call payload on
     * Android 9 and lower when a call arrives while the socket is not connected and a password is
     * saved.
     */
    public interface moveVoiceCallNavigation {
        void moveScreen(PushNotification pushparser);
    }
}
