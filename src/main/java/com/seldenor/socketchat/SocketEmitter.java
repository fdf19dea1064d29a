/*
 * Builds JSON payloads and emits socket.io events for chat messaging, presence and voice/video
 * call signalling over the shared socket held in AppState. Private static builders read the
 * logged-in member from the AppState singleton and return a JSONObject; JSON errors are logged and
 * a partly filled object is returned. The public emit methods skip the emit when AppState.mSocket
 * is null and read the open conversation partner from AppState.SOCKETCHAT_OPPOSITE_MEMBER.
 * emitVoiceCall turns a numeric event type into a call payload and event name. A dial is
 * re-emitted on a timer until acknowledged, and the outcome is reported through
 * AppState.mSocketConnectCallback.
 */
package com.seldenor.socketchat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.HomeScreen;
import com.seldenor.notification.NotificationUtil;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Ack;
import prefs.PreferenceStore;

public class SocketEmitter {

    /**
     * Retry timer for the current dial, started in emitVoiceCall case 1. callStartEmit's ack
     * handler cancels it, so it is shared by every bmRtcCall emitted through this instance.
     */
    private CountDownTimer mCallRetryTimer;
    /**
     * Counts retry-timer expiries for a dial. At 2 or more, onFinish stops re-emitting and reports
     * failure instead.
     */
    private int mCallAttemptCount;

    /**
     * Profile-view payload: the viewed member's id passed in, plus the logged-in member's gender.
     */
    public static JSONObject basicviewdetails(String mem) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("userid", mem);
            jObj.put("gender", AppState.getInstance().getMemberGender());
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Hands the bundle and the multi-message flag to SocketIntentService under the extras "BUNDLE"
     * and "multiplemesage", which the service must read by these exact keys.
     */
    public static void callIntentService(Context context, Bundle bundle, boolean multiplemsg) {
        Intent objIntent = new Intent(context, SocketIntentService.class);
        objIntent.putExtra("BUNDLE", bundle);
        objIntent.putExtra("multiplemesage", multiplemsg);
        // From API 26 a background start must use startForegroundService, which obliges the
        // service to go to the foreground soon after it starts.
        if (Build.VERSION.SDK_INT >= 26)
            context.startForegroundService(objIntent);
        else {
            context.startService(objIntent);
        }
    }

    /**
     * Payload for "MyChatWindow", which requests the full conversation between the sender and the
     * receiver.
     */
    private static JSONObject jsonMyChatWindow(String sender, String receiver) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("SenderId", sender);
            jObj.put("ReceiverId", receiver);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Payload for "MyLatestMSG", sent on resume, with short keys uId/rId. flag is always "1", and
     * lastMsgTime is passed through as given.
     */
    private static JSONObject jsonMyChatWindowonResume(String sender, String receiver, String lastmsgtime) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("uId", sender);
            jObj.put("rId", receiver);
            jObj.put("flag", "1");
            jObj.put("lastMsgTime", lastmsgtime);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Payload for "ClearConversation": the logged-in member as userid and the partner as
     * receiverid.
     */
    private static JSONObject jsonObjConversationStatus(String receiver) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("userid", AppState.getInstance().getMemberMatriID());
            jObj.put("receiverid", receiver);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Payload for "DeleteChatHistory". Time and Messages are optional, so a call with both null or
     * empty sends only the two ids.
     */
    private static JSONObject jsonObjDeleteMssg(String sender, String receiver, String msgId, String time) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("SenderId", sender);
            jObj.put("ReceiverId", receiver);
            // Each optional key is added only when its value is non-null and non-empty. An empty
            // string therefore omits the key rather than sending "".
            if (time != null && !time.isEmpty()) {
                jObj.put("Time", time);
            }
            if (msgId != null && !msgId.isEmpty()) {
                jObj.put("Messages", msgId);
            }
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Login payload: member id, notification flag, login time from NotificationUtil.getTime(2),
     * the stored creation time, and the member type, gender and app type/version constants.
     */
    public static JSONObject jsonObjLogin() {
        JSONObject jObj = new JSONObject();
        try {
            // Reads TIMECREATED from the "RememberPassword" preference store, falling back to ""
            // when absent. The cast assumes a String is stored there.
            String timestamp = (String) new PreferenceStore("RememberPassword").get("TIMECREATED", "");
            String matriId = AppState.getInstance().getMemberMatriID();
            int notificationflag = AppState.getInstance().getNotificationflag();
            jObj.put("userid", matriId);
            jObj.put("notificationflag", notificationflag);
            jObj.put("LOGINTIME", NotificationUtil.getInstance().getTime(2));
            jObj.put("TIMECREATE", timestamp);
            jObj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
            jObj.put("GENDER", AppState.getInstance().getMemberGender());
            jObj.put("APPTYPE", Constants.APPTYPE);
            jObj.put("APPVERSION", Constants.APPVERSION);
            jObj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    public static JSONObject jsonObjLogout(String memID, int status) {
        JSONObject jObj = new JSONObject();
        try {
            // An empty memID falls back to the logged-in member. A null memID throws, because only
            // JSONException is caught.
            if (!memID.equalsIgnoreCase(""))
                jObj.put("userid", memID);
            else
                jObj.put("userid", AppState.getInstance().getMemberMatriID());

            // status goes out unchanged as appbackground. This method adds no meaning to its
            // values.
            jObj.put("appbackground", status);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Delivery/read receipt payload. calledFrom is sent as calledfrom, and the emit method's log
     * treats 0 as delivered-unread and anything else as read.
     */
    private static JSONObject jsonObjMessageDelivery(String sender, String receiver, String message, String timestamp, String milliseconds, int calledFrom) {
        JSONObject jObj = new JSONObject();

        try {
            jObj.put("SenderId", sender);
            jObj.put("ReceiverId", receiver);
            jObj.put("message", message);
            jObj.put("timestamp", timestamp);
            jObj.put("milliseconds", milliseconds);
            jObj.put("calledfrom", calledFrom);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jObj;
    }

    /**
     * Payload identifying the logged-in member by id and gender.
     */
    public static JSONObject jsonObjReceive() {
        JSONObject jObj = new JSONObject();
        try {
            String matriId = AppState.getInstance().getMemberMatriID();
            String gender = AppState.getInstance().getMemberGender();
            jObj.put("userid", matriId);
            jObj.put("gender", gender);
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * The other party is the SenderId and the logged-in member is always the ReceiverId, because
     * these receipts acknowledge incoming messages.
     */
    private static JSONObject jsonObjReceivedStatus(String sender) {
        JSONObject jObj = new JSONObject();

        try {
            jObj.put("SenderId", sender);
            jObj.put("ReceiverId", AppState.getInstance().getMemberMatriID());
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jObj;
    }

    /**
     * Payload for "Send". randomno carries the caller's msgRand, and entrytype is derived from the
     * member type.
     */
    private static JSONObject jsonObjSend(String receiver, String message, long msgRand) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("userid", AppState.getInstance().getMemberMatriID());
            // When receiver matches the open partner ignoring case, the stored partner id is sent
            // instead, keeping its casing. For example, receiver "ab12" with partner "AB12" sends
            // toid "AB12"; receiver "cd34" sends "cd34".
            if (AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER != null && AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER.equalsIgnoreCase(receiver)) {
                jObj.put("toid", AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER);
            } else {
                jObj.put("toid", receiver);
            }
            jObj.put("message", message);
            jObj.put("randomno", msgRand);
            // Member type "P" (any case) sends "R", and every other type sends "F". A null member
            // type throws here, and only JSONException is caught.
            jObj.put("entrytype", AppState.getInstance().getMemberType().equalsIgnoreCase("P") ? "R" : "F");
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return jObj;
    }

    /**
     * Presence payload for "UpdateActivity". It carries identity, app info, the last conversation
     * timestamp, the background state and notification timing. Building it also consumes
     * NotificationUtil.FROMBACKGROUND.
     */
    private static JSONObject jsonObjUpdateActivity() {
        JSONObject jObj = new JSONObject();

        try {
            String timestamp = (String) new PreferenceStore("RememberPassword").get("TIMECREATED", "");

            String matriId = AppState.getInstance().getMemberMatriID();
            String gender = AppState.getInstance().getMemberGender();
            jObj.put("userid", matriId);
            jObj.put("gender", gender);
            jObj.put("TIMECREATE", timestamp);
            jObj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
            jObj.put("GENDER", AppState.getInstance().getMemberGender());
            jObj.put("APPTYPE", Constants.APPTYPE);
            jObj.put("APPVERSION", Constants.APPVERSION);
            jObj.put("ENTRYTYPE", AppState.getInstance().getMemberType());
            // A null UPDATEACTIVITYTIMESTAMP goes out as "" so the key is always present.
            if (AppState.getInstance().UPDATEACTIVITYTIMESTAMP == null) {
                jObj.put("updateconv", "");
            } else
                jObj.put("updateconv", AppState.getInstance().UPDATEACTIVITYTIMESTAMP);
            // Snapshot of the app's background state at build time, as a JSON boolean.
            jObj.put("BackGroundCall", BmAppstate.isAppIsInBackground() ? Boolean.TRUE : Boolean.FALSE);
            jObj.put("NotificationFlag", AppState.getInstance().getNotificationflag());
            jObj.put("NotificationTime", NotificationUtil.getInstance().getTime(1));
            // Defaults to 0 and is overwritten with 1 below when the process has come back from
            // the background.
            jObj.put("FromBackground", 0);
            if (NotificationUtil.FROMBACKGROUND) {
                // The flag is cleared as soon as it is read. Only the first payload built after
                // returning to the foreground reports FromBackground 1 and a ForegroundTime, and
                // later payloads report 0.
                NotificationUtil.FROMBACKGROUND = false;
                jObj.put("FromBackground", 1);
                jObj.put("ForegroundTime", NotificationUtil.getInstance().getTime(2));

            }
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jObj;
    }

    /**
     * Notification update payload: the cached last-login value, the member id and the current time
     * from getTime(2).
     */
    private static JSONObject jsonObjUpdateNotification() {

        JSONObject jObj = new JSONObject();

        try {

            jObj.put("LASTLOGIN", AppState.getInstance().lastlogin);
            jObj.put("MATRIID", AppState.getInstance().getMemberMatriID());
            jObj.put("LOGINTIME", NotificationUtil.getInstance().getTime(2));

        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return jObj;

    }

    /**
     * Builds the call-signalling payload for one numeric event type. Each case fills its own key
     * set, and rtcSdp, pAppType and mCallStatus are reused for different keys depending on the
     * event.
     */
    private static JSONObject jsonVideoCallWindow(String mRtcId, String pId, String pRegId, String pAppType, String rtcSdp, String mCallStatus, String eventType, String callType) {
        JSONObject jObj = new JSONObject();
        // parseInt runs outside every try block. A null or non-numeric eventType throws
        // NumberFormatException to the caller, and an unlisted number returns an empty object.
        switch (Integer.parseInt(eventType)) {
            case 1: //DIAL EVENT
            case 6: //resent dial event
                try {
                    // Photo flags come from the "RememberPassword" store. Protection defaults to
                    // "" and availability to "N".
                    String photoProtect = (String) new PreferenceStore("RememberPassword").read("Mem_Photo_protected", "");
                    String photoAvailable = (String) new PreferenceStore("RememberPassword").read("Mem_Photo_available", "N");
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("rtcId", mRtcId);
                    jObj.put("gender", AppState.getInstance().getMemberGender());
                    jObj.put("appType", Constants.APPTYPE);
                    jObj.put("pAppType", pAppType);
                    jObj.put("pRegId", pRegId);
                    jObj.put("uTime", System.currentTimeMillis());
                    jObj.put("eType", AppState.getInstance().getMemberType());
                    // null, "" or "Voice" send CallType "Voice", and any other value sends "3".
                    // For example, "Video" gives "3".
                    if (callType != null && !callType.equals("") && !callType.equals("Voice")) {
                        jObj.put("CallType", "3");
                    } else {
                        jObj.put("CallType", "Voice");
                    }
                    jObj.put("sName", AppState.getInstance().getMemberName());

                    // The caller's thumbnail is sent only when protection is "N" and availability
                    // is "Y" (both ignoring case). Any other combination, including a missing
                    // protection flag, sends an empty sImage.
                    if (photoProtect.equalsIgnoreCase("") || !photoAvailable.equalsIgnoreCase("Y") || !photoProtect.equalsIgnoreCase("N")) {
                        jObj.put("sImage", "");
                    } else {
                        jObj.put("sImage", AppState.getInstance().getMemberStats().get("PHOTOTHUMB"));
                    }

                    jObj.put("pDeviceId", "");
                    jObj.put("rtcSDP", rtcSdp);
                    // Event 1 marks a first dial with resend "0", and event 6 (a re-dial) sends
                    // "1".
                    jObj.put("resend", (eventType.equals("1")) ? "0" : "1");
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (JSONException e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            // Answer payload. The key is lowercase rtcid, unlike rtcId elsewhere. pRegId is always
            // empty, and callInitTime comes from the shared Constants.mCallInitiateServerTime.
            case 2: // CALL ANSWER EVENT
                try {
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("uTime", System.currentTimeMillis());
                    jObj.put("rtcid", mRtcId);
                    jObj.put("rtcSDP", rtcSdp);
                    jObj.put("pRegId", "");
                    jObj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jObj.put("appType", Constants.APPTYPE);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 3:
            case 8: //CALL END EVENT, 8 when busy
                try {
                    if (callType != null && !callType.equals("") && !callType.equals("Voice")) {
                        jObj.put("callType", "3");
                    } else {
                        jObj.put("callType", "Voice");
                    }
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("rtcId", mRtcId);
                    jObj.put("appType", Constants.APPTYPE);
                    jObj.put("pAppType", pAppType);
                    jObj.put("pRegId", pRegId);
                    // For busy (8) the duration is empty and busy is "BusyMode". For a normal end
                    // (3) the duration comes from Constants.CALLDUARTION and busy is "".
                    jObj.put("cDuration", (Integer.parseInt(eventType) == 8 ? "" : Constants.CALLDUARTION));
                    jObj.put("cEndTime", "");
                    jObj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jObj.put("callStatus", mCallStatus);
                    jObj.put("busy", (Integer.parseInt(eventType) == 8 ? "BusyMode" : ""));
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            // rtcSdp carries the ICE candidate string here, not an SDP.
            case 4: //ICE CANDIDATE EVENT
                try {
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("uTime", System.currentTimeMillis());
                    jObj.put("rtcId", mRtcId);
                    jObj.put("ice_candidate", rtcSdp);
                    jObj.put("appType", Constants.APPTYPE);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            // Events 5 and 7 share this payload, with rtcSdp sent as resp. emitVoiceCall emits
            // them under the caller-supplied eventName.
            case 5: //CALL ANSWER RESPONSE EVENT
            case 7:
                try {
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("rtcId", mRtcId);
                    jObj.put("resp", rtcSdp);
                    jObj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jObj.put("appType", Constants.APPTYPE);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            // Error report. pAppType is sent as RTCErr, rtcSdp as Type and mCallStatus as ErrCode.
            case 9: //RTC ERROR EVENT
                try {
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("rtcId", mRtcId);
                    // uTime here is the server call-initiation time rather than the current clock.
                    jObj.put("uTime", Constants.mCallInitiateServerTime);
                    jObj.put("appType", Constants.APPTYPE);
                    jObj.put("RTCErr", pAppType);
                    jObj.put("Type", rtcSdp);
                    jObj.put("ErrCode", mCallStatus);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            // rtcSdp fills both msgType and Type. sName is the receiver name stored in
            // Constants.VOIP_RECEIVER_NAME, not the caller's name as in the dial payload.
            case 10:
                try {
                    if (callType != null && !callType.equals("") && !callType.equals("Voice")) {
                        jObj.put("callType", "3");
                    } else {
                        jObj.put("callType", "Voice");
                    }
                    jObj.put("msgType", rtcSdp);
                    jObj.put("uId", AppState.getInstance().getMemberMatriID());
                    jObj.put("pId", pId);
                    jObj.put("sName", Constants.VOIP_RECEIVER_NAME);
                    jObj.put("rtcId", mRtcId);
                    jObj.put("callInitTime", Constants.mCallInitiateServerTime);
                    jObj.put("appType", Constants.APPTYPE);
                    jObj.put("pAppType", pAppType);
                    jObj.put("Type", rtcSdp);
                    if (AppState.getInstance().CHATLOGFLAF) {
                        Log.i("chat-Sender", "Emit Send Type- " + Integer.parseInt(eventType) + " -  Data - " + jObj.toString());
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
        }
        return jObj;
    }

    /**
     * Disconnects with argument 1 and then connects again through a newly constructed HomeScreen.
     */
    private void socketReConnect() {
        HomeScreen hmClass = new HomeScreen();
        hmClass.disConnectSocket(1);
        hmClass.connectSocket();
    }

    /**
     * Emits "bmRtcCall" with an ack. The callback runs whenever the server acknowledges, including
     * for a resend.
     */
    private void callStartEmit(final JSONObject callAttemptData) {
        AppState.getInstance().mSocket.emit("bmRtcCall", callAttemptData, new Ack() {
            @Override
            public void call(Object... args) {
                // On ack, reports success through mSocketConnectCallback. The retry timer is
                // cancelled here when one exists.
                if (mCallRetryTimer != null) {
                    mCallRetryTimer.cancel();
                }
                AppState.getInstance().mSocketConnectCallback.emitAckSuccess(true);
            }
        });
    }

    /**
     * Asks the server to clear the whole conversation with the current partner.
     */
    public void emitClearConversation() {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "ClearConversation emit : delete complete conversation for user");

            AppState.getInstance().mSocket.emit("ClearConversation", jsonObjConversationStatus(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));

        }
    }

    /**
     * Deletes selected messages between the logged-in member and the current partner. msgid and
     * time are dropped from the payload when null or empty.
     */
    public void emitDeleteHistory(String msgid, String time) {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "DeleteChatHistory emit : delete user selected messages for user.");

            AppState.getInstance().mSocket.emit("DeleteChatHistory", jsonObjDeleteMssg(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, msgid, time));

        }
    }

    /**
     * Sends a read receipt with the current partner as sender. A null partner goes into the
     * payload as given.
     */
    public void emitDeliveredStatus() {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "DeliveredStatus emit for received read message");

            AppState.getInstance().mSocket.emit("DeliveredStatus", jsonObjReceivedStatus(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));

        }

    }

    /**
     * The log text picks delivered-unread for calledFrom 0 and read otherwise. The payload carries
     * calledFrom itself.
     */
    public void emitMessageDelivery(String sender, String receiver, String message, String timestamp, String milliseconds, int calledFrom) {

        String extra = calledFrom == 0 ? "message delivered to user and unread" : "message delivered to user and read";

        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "MessageDelivery emit for: " + extra);

            AppState.getInstance().mSocket.emit("MessageDelivery", jsonObjMessageDelivery(sender, receiver, message, timestamp, milliseconds, calledFrom));

        }

    }

    /**
     * Requests the full chat history with the current partner. The else-if repeats the first
     * condition.
     */
    public void emitMyChatWindow() {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "MyChatWindow emit: to get complete chat messages. ");

            AppState.getInstance().mSocket.emit("MyChatWindow", jsonMyChatWindow(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));

        } else if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "MyChatWindow emit: to get complete chat messages. ");

            AppState.getInstance().mSocket.emit("MyChatWindow", jsonMyChatWindow(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER));
        }

    }

    /**
     * Requests only messages newer than lastmsgtime from the current partner.
     */
    public void emitMyChatWindowInResume(String lastmsgtime) {
        //MyLatestMSG
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "MyChatWindow emit: to get complete chat messages. ");

            AppState.getInstance().mSocket.emit("MyLatestMSG", jsonMyChatWindowonResume(AppState.getInstance().getMemberMatriID(), AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, lastmsgtime));
        }

    }

    /**
     * An empty sender skips the emit. A null sender throws from equalsIgnoreCase before anything
     * is sent.
     */
    public void emitReceivedStatus(String sender) {

        if (AppState.getInstance().mSocket != null && !sender.equalsIgnoreCase("")) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "ReceivedStatus emit for received unread message");

            AppState.getInstance().mSocket.emit("ReceivedStatus", jsonObjReceivedStatus(sender));
        }

    }

    /**
     * A null tomid sends to the open conversation partner, and any other value targets tomid.
     * msgRand is unboxed when building, so a null msgRand throws.
     */
    public void emitSendChat(String message, Long msgRand, String tomid) {
        if (AppState.getInstance().mSocket != null) {
            if (AppState.getInstance().CHATLOGFLAF)
                Log.i("chat", "Message sent to user " + message);

            if (tomid == null) {
                AppState.getInstance().mSocket.emit("Send", jsonObjSend(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, message, msgRand));
            } else {
                AppState.getInstance().mSocket.emit("Send", jsonObjSend(tomid, message, msgRand));
            }

        }
    }

    /**
     * Callback for the dial outcome: true when bmRtcCall is acknowledged, false after the retries
     * run out.
     */
    public interface emitVoiceCallSuccessCallBack {
        void emitAckSuccess(boolean istrue);
    }

    /**
     * Reports presence when online and in the foreground. When in the background it instead
     * advances the stored conversation timestamp and records that the app left the foreground.
     */
    public void updateActivity() {
        boolean internet = Config.getInstance().isNetworkAvailable(true);


        // All four checks must pass: network available, socket present, socket connected, and the
        // app not in the background.
        if (internet && AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()
                && !BmAppstate.isAppIsInBackground()
                ) {
            if (AppState.getInstance().CHATLOGFLAF) {
                AppState.getInstance().isAppBackground = false;
                Log.i("chat", "UpdateActivity emit to update user online status.");
            }
            AppState.getInstance().mSocket.emit("UpdateActivity", jsonObjUpdateActivity());
        } else if (BmAppstate.isAppIsInBackground()) {
            try {
                AppState.getInstance().isAppBackground = true;
                if (AppState.getInstance().UPDATEACTIVITYTIMESTAMP != null) {
                    // Truncates to whole seconds, adds 60 and restores millisecond form by
                    // appending "000". For example, "5000123" becomes 5000, then 5060, then
                    // "5060000". A non-numeric value throws NumberFormatException, which is caught
                    // and printed.
                    long updateActivityTimestamp = (Long.parseLong(AppState.getInstance().UPDATEACTIVITYTIMESTAMP) / 1000) + 60;
                    AppState.getInstance().UPDATEACTIVITYTIMESTAMP = updateActivityTimestamp + "000";
                    Log.d("ADDED_60", "" + AppState.getInstance().UPDATEACTIVITYTIMESTAMP);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stores FROMFOREGROUND as true in the default preference store each time this branch
            // runs.
            new PreferenceStore().put("FROMFOREGROUND", Boolean.TRUE);

        }
    }


    /**
     * Emits one call-signalling event. It first waits briefly for the socket to connect, then maps
     * eventType to an event name and builds the payload with jsonVideoCallWindow.
     */
    public void emitVoiceCall(final String mRtcId, final String pId, final String pRegId, final String pAppType, final String rtcSdp, final String mCallStatus, String eventName, final String eventType, final String callType) {
        int i = 0;
        // Busy-spins at most 10000 checks on the calling thread, with no sleep, for the socket to
        // report connected. A null socket skips the loop.
        while (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected() == false) {
            if (i == 10000) {
                break;
            }
            i++;
        }
        // If the socket is still missing or disconnected, nothing is emitted and no callback
        // fires.
        if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {

            switch (Integer.parseInt(eventType)) {
                case 1: //DIAL EVENT
                    if (AppState.getInstance().mSocket != null) {
                        callStartEmit(jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType));
                        // Starts a 15-second timer after the first emit. onTick does nothing, and
                        // only onFinish acts. An ack cancels the timer through callStartEmit.
                        mCallRetryTimer = new CountDownTimer(15000L, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // Traced from a count of 0 with no ack: the 1st expiry re-emits
                                // (count becomes 1), the 2nd re-emits (count 2), and the 3rd
                                // reports false (count 3). That makes three emits in total and a
                                // failure after about 45 seconds.
                                if (mCallAttemptCount < 2) {
                                    callStartEmit(jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType));
                                    mCallRetryTimer.start();
                                }
                                if (mCallAttemptCount > 1) {
                                    AppState.getInstance().mSocketConnectCallback.emitAckSuccess(false);
                                }
                                mCallAttemptCount++;
                            }
                        }.start();
                    }
                    break;
                // A resend emits once with no new timer. Its ack still cancels whatever timer the
                // field holds.
                case 6: //resent dial event
                    if (AppState.getInstance().mSocket != null) {
                        callStartEmit(jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType));
                    }
                    break;

                case 2: // CALL ANSWER EVENT
                    if (AppState.getInstance().mSocket != null) {
                        // The answer ack only logs the first ack argument when chat logging is on.
                        AppState.getInstance().mSocket.emit("bmCallAnswer", jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF)
                                    Log.d("WEBRTC EMIT", args[0].toString());
                            }
                        });
                    }
                    break;
                case 8: //CALL END EVENT
                case 3:
                    if (AppState.getInstance().mSocket != null) {
                        AppState.getInstance().mSocket.emit("bmCallEnd", jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF)
                                    Log.d("WEBRTC EMIT", args[0].toString());
                            }
                        });
                    }
                    break;
                case 4: //ICE CANDIDATE EVENT
                    if (AppState.getInstance().mSocket != null) {
                        AppState.getInstance().mSocket.emit("bmICECandidate", jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF)
                                    Log.d("WEBRTC EMIT", args[0].toString());
                            }
                        });
                    }
                    break;
                case 5:
                case 7:
                    if (AppState.getInstance().mSocket != null) {
                        // Events 5 and 7 use the event name passed by the caller rather than a
                        // fixed one.
                        AppState.getInstance().mSocket.emit(eventName, jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF)
                                    Log.d("WEBRTC EMIT", args[0].toString());
                            }
                        });
                    }
                    break;
                case 9: //RTC ERROR EVENT
                    if (AppState.getInstance().mSocket != null) {
                        // Sends the error payload under the fixed name "bmRtcError". The ack only
                        // logs.
                        AppState.getInstance().mSocket.emit("bmRtcError", jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF)
                                    Log.d("WEBRTC EMIT", args[0].toString());
                            }
                        });
                    }
                    break;
                case 10:
                    if (AppState.getInstance().mSocket != null) {
                        // Event 10 also uses the caller's eventName, with the payload from case 10
                        // of jsonVideoCallWindow.
                        AppState.getInstance().mSocket.emit(eventName, jsonVideoCallWindow(mRtcId, pId, pRegId, pAppType, rtcSdp, mCallStatus, eventType, callType), new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (AppState.getInstance().CHATLOGFLAF)
                                    Log.d("WEBRTC EMIT", args[0].toString());
                            }
                        });
                    }
                    break;
            }
        }

    }

}
