/*
 * Receives Firebase Cloud Messaging data messages and turns them into app notifications.
 * Uninstall-tracking messages are ignored and Freshchat messages go to Freshchat. Anything else
 * goes to sendNotification as JSON, either the payload field or the whole data map. A type-79
 * message that arrives while the app's socket is down is held in mWaitingLoopers. A helper thread
 * then runs a 10-second timer while a receive-tracking request is sent, and whichever of the two
 * reaches claimNotification first shows the message. Other messages are shown at once, and
 * onNewToken stores each new token and passes it to AppsFlyer.
 */
package com.seldenor.notification;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import api.ApiFactory;

import app.response.BaseResponse;
import app.response.PushNotification;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.Push_notification;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.HomeScreen;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.RequestUrlHelper;
import net.ResultCallback;

import org.json.JSONObject;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.IdentityHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FirebaseInstantMessagingService extends FirebaseMessagingService implements Push_notification.moveVoiceCallNavigation {
    public static final String TAG = LogBuilder.makeLogTag("FCMIntentService1");
    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Reset before each tracking request and filled with the network operator's name when the
     * telephony service reports a non-empty one; it is sent as one of the request's URL
     * parameters.
     */
    private String operatorName = "";
    // Type-79 messages still waiting to be shown, each with the looper of its timer thread.
    private final Map<String, Looper> mWaitingLoopers = new IdentityHashMap<>();

    // True only for the first caller for this message; also ends that message's timer thread.
    private boolean claimNotification(String notificationDetails) {
        // Entries match by string reference because the map is an IdentityHashMap, so the same
        // details object must travel through every step, and two equal messages get separate
        // entries. A null looper means the helper thread has not registered yet; removing the
        // entry then makes that thread return without starting its timer.
        synchronized (mWaitingLoopers) {
            if (!mWaitingLoopers.containsKey(notificationDetails))
                return false;
            Looper looper = mWaitingLoopers.remove(notificationDetails);
            if (looper != null)
                looper.quit();
            return true;
        }
    }

    /**
     * Must run on a thread with a prepared Looper, because CountDownTimer posts its callbacks to
     * the calling thread's looper; msgThread prepares one first, and onFinish then runs on that
     * thread.
     */
    private void apiWaitingTimer(final String notificationDetails){
        // 10-second fallback with no per-tick work. If it finishes first it claims the
        // message, so a late tracking reply does not issue the notification again; it then
        // clears SERVER_CURRENTTIME and shows the notification anyway.
        new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!claimNotification(notificationDetails))
                    return;
                AppState.getInstance().SERVER_CURRENTTIME="";
                passNotification(notificationDetails);
            }
        }.start();


    }

    /**
     * Sends the receive-tracking request only when the notificationtrackingflag preference is 1
     * and a non-empty tracking URL is set. Otherwise nothing is sent, and a waiting type-79
     * message appears only when its 10-second timer ends.
     */
    private void notification_receive_tracking(PushNotification push_parser, final String notificationDetails)
    {
        try {
            if((int)new PreferenceStore().getValue("notificationtrackingflag",0)==1
                    && AppState.getInstance().getTrackingUrl()!=null && !AppState.getInstance().getTrackingUrl().equalsIgnoreCase("")) {
                final PushNotification parser = push_parser;
                TelephonyManager telephonyManager = (TelephonyManager)getSystemService( Context.TELEPHONY_SERVICE );
                operatorName ="";
                if(telephonyManager!=null && !telephonyManager.getNetworkOperatorName().equals(""))
                    operatorName= telephonyManager.getNetworkOperatorName();

                // The request is built and queued on a new thread. Its URL for request 1346
                // carries the member id, message type, sender id, current time in milliseconds,
                // operator name and the fixed RECEIVE tag.
                Thread notificationTrackingThread = new Thread(new Runnable() {

                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<BaseResponse> request = RetroApiCall.push_notification_track(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1346,
                                        new String[]{AppState.getInstance().getMemberMatriID(), Integer.toString(parser.messagetype), parser.senderid, String.valueOf(System.currentTimeMillis()), operatorName, "RECEIVE"})));

                        ResultCallback mListener = new ResultCallback() {
                            @Override
                            public void onReceiveResult(int requestCode, Response response, String failureMessage) {
                                try {
                                    Log.d("WebRTC_Check", "Firebasesvc-222");
                                    BaseResponse mProfileResponse = ApiClient.getInstance().parseResponse(response, app.response.BaseResponse.class);
                                    if (mProfileResponse.ERRCODE == 0) {
                                        // A zero ERRCODE stores the server time with three zeros
                                        // appended, turning seconds into a millisecond string, so
                                        // 12 becomes "12000". Every other outcome, including a
                                        // parse failure or a network error, clears it. In each
                                        // case the message is shown only if this reply claims it
                                        // first.
                                        AppState.getInstance().SERVER_CURRENTTIME = mProfileResponse.SERVERTIME + "000";
                                        if (claimNotification(notificationDetails))
                                            passNotification(notificationDetails);
                                    } else {
                                        AppState.getInstance().SERVER_CURRENTTIME = "";
                                        if (claimNotification(notificationDetails))
                                            passNotification(notificationDetails);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    AppState.getInstance().SERVER_CURRENTTIME = "";
                                    if (claimNotification(notificationDetails))
                                        passNotification(notificationDetails);
                                }
                            }

                            @Override
                            public void onReceiveError(int requestCode, String failureMessage) {
                                AppState.getInstance().SERVER_CURRENTTIME = "";
                                // Claiming also ends this message's timer, so a failed call does
                                // not lead to a second notification.
                                if (claimNotification(notificationDetails))
                                    passNotification(notificationDetails);
                            }
                        };

                        ApiClient.getInstance().enqueueRequest(request, mListener, 1346);
                    }
                });
                notificationTrackingThread.start();
            }//end if
        }
        catch (Exception e){}
    }

    private void passNotification(String notificationDetails){
        // Null details show nothing. Callers claim the message first, which ends its timer,
        // so onFinish does not issue a second copy after the tracking reply has shown one.
        if (notificationDetails != null) {
            Intent oi = new Intent();
            oi.putExtra("NotificationDetails", notificationDetails);
            oi.putExtra("NotificationCount", 1);

            // Uses the application context and passes this service as the moveVoiceCallNavigation
            // listener.
            new Push_notification(getApplicationContext(), this).issueNotification(null, notificationDetails, oi);
        }
    }

    private void sendNotification(final String notificationDetails) {
        Log.d(TAG, "sendNotification: fcm1 " + notificationDetails);
        // Null details are ignored. Gson returns null for an empty string, but push_parser is only
        // read after isEmpty has ruled that case out.
        if(notificationDetails!=null) {
            // Extract each field from the JSON here and fill the PushNotification structure
            PushNotification push_parser = ApiClient.getInstance().buildGson().fromJson(notificationDetails, PushNotification.class);
            if (!notificationDetails.isEmpty()) {
                // A type-79 message is delayed only while the socket is missing or disconnected.
                // Its entry is put in with a null looper before msgThread starts, so a tracking
                // reply that arrives before the thread registers can still claim it; the thread
                // then returns without a timer.
                if (push_parser.messagetype == 79 && (AppState.getInstance().mSocket == null || (!AppState.getInstance().mSocket.connected()))) {
                    Constants.NOTIFICATION_TYPE = push_parser.messagetype;
                    Log.d("WebRTC_Check", "Firebasesvc-153");
                    Thread msgThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Looper.prepare();       // For wait method timer to have a looper
                                synchronized (mWaitingLoopers) {
                                    if (!mWaitingLoopers.containsKey(notificationDetails))
                                        return;
                                    mWaitingLoopers.put(notificationDetails, Looper.myLooper());
                                }
                                apiWaitingTimer(notificationDetails);

                                // Blocks this thread until claimNotification quits its looper,
                                // which happens when either the timer or the tracking reply claims
                                // the message.
                                Looper.loop();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    synchronized (mWaitingLoopers) {
                        mWaitingLoopers.put(notificationDetails, null);
                    }
                    msgThread.start();
                    notification_receive_tracking(push_parser,notificationDetails);
                } else if (push_parser.messagetype != 79|| (push_parser.messagetype == 79 && (push_parser.landing == 2))) {
                    Log.d("WebRTC_Check", "Firebasesvc-171");
                    Intent oi = new Intent();
                    oi.putExtra("NotificationDetails", notificationDetails);
                    oi.putExtra("NotificationCount", 1);
                    new Push_notification(this, this).issueNotification(null, notificationDetails, oi);
                }
            }
        }
    }

    /**
     * Callback from Push_notification. A service has no activity task, so FLAG_ACTIVITY_NEW_TASK
     * is needed to start HomeScreen. The parsed message is kept in Constants.pushparser and its
     * rtcId saved before the start, and any exception is logged with its full stack trace instead
     * of being thrown.
     */
    @Override
    public void moveScreen(PushNotification pushparser) {
        Log.d("WebRTC_Check", "firebaseinstantsvc-movescreen-start");
        try {
            Intent resultIntent = new Intent(this, HomeScreen.class);
            Constants.pushparser = pushparser;
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resultIntent.putExtra("FromPushnotification", true);
            resultIntent.putExtra("messageType", pushparser.messagetype);
            Constants.saveRtcRoomId(pushparser.rtcId);
            startActivity(resultIntent);
        }catch(Exception e){
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            String err = sw.toString();
            Log.d("WebRTC_Check", "firebaseinstantsvc-movescreen-exception - err"+err);
        }
        Log.d("WebRTC_Check", "firebaseinstantsvc-movescreen-end");
    }

    @Override
    public void onMessageReceived(RemoteMessage Message) {
        Log.d(TAG, "sendNotification: fcm " + Message);
        // Only messages carrying data are handled; those containing the af-uinstall-tracking key
        // are dropped before any other check.
        if (Message.getData().size() > 0) {
            try{
                if(Message.getData().containsKey("af-uinstall-tracking"))
                    return;

                if (Freshchat.isFreshchatNotification(Message)) {
                    Freshchat.getInstance(this);
                    Freshchat.handleFcmMessage(getApplicationContext(), Message);
                } else{
                    // A non-empty payload field is passed on as it is; otherwise every data pair
                    // is wrapped into one JSON object, so a single pair a=1 becomes {"a":"1"}.
                    if (Message.getData().get("payload") != null && !Message.getData().get("payload").equals(""))
                    {
                        sendNotification(Message.getData().get("payload"));
                        Log.d("WebRTC_Check", "FirebaseInstantMsgSer-115" + Message.getData().get("payload"));
                    }
                    else
                    {
                        Map oParams = Message.getData();
                        JSONObject json = new JSONObject((Map) oParams);
                        Log.d("WebRTC_Check", "FirebaseInstantMsgSer-119" + json.toString());
                        sendNotification(json.toString());
                    }
                }
            }catch(Exception E){
                E.printStackTrace();
            }
        }
    }


    /**
     * A token equal to the text "null" or empty is not saved and is logged as an error. Otherwise
     * it is stored with the current app version, kept in AppState and passed to AppsFlyer for
     * uninstall tracking. Any exception is logged the same way.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        String fcmRegId = s;
        Log.d(TAG, "onNewToken");

        try{
            if(!fcmRegId.equals("null") && !fcmRegId.equals("")){
                new PreferenceStore().putValue("fcmregistration_id", fcmRegId);
                new PreferenceStore().putValue("appVersion", new PreferenceStore().getAppVersion());
                // Save the new token
                AppState.getInstance().fcmregId = fcmRegId;
                AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), fcmRegId);
            }else{
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("FcmToken# Empty ", "", "");
            }
        }catch(Exception e){
            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("FcmToken# "+e, "", "");
        }
    }
}
