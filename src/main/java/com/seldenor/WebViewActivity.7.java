package com.seldenor;

import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import api.ApiFactory;
import logging.DebugLogger;
import net.ResultCallback;
import net.StringBuilderFactory;
import json.JsonException;
import json.JsonObjectWrapper;
import prefs.PreferenceStore;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories;
import com.seldenor.viewprofile.AddHoroFragment;

import app.response.VoiceChatReceiverParser;

/**
 * Hosts a WebView whose page reports back through the JavaScript bridge classes below. It also
 * takes voice call success callbacks from SocketEmitter.
 */
public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener,SocketEmitter.emitVoiceCallSuccessCallBack {

    public static WebView mWebView;
    private boolean mPageStartedBool = false;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private String ACTION;
    private int PCSCardPosition;
    private boolean mUserActionBool = false;
    private String mSDPStr = "";
    private SocketEmitter mSocketEmitter;
    private CountDownTimer mCountDownTimer, mCallWaitingCountDownTimer;
    private VoiceChatReceiverParser mVoiceChatReceiverParser = null;
    private Ringtone mCurrentRingtone;
    private String voipCallType;
    private Vibrator vibrate;
    private MediaPlayer mediaPlayer;

    public class JsInterfacePromo {
        private JsInterfacePromo() {}

        @JavascriptInterface
        public void dpPromoResponse(String message) {
            // Any failure, including a missing "Reason", finishes the activity, so a malformed
            // message closes the page instead of leaving it open.
            try {
                JsonObjectWrapper jsonobj = new JsonObjectWrapper(message);
                String temp = jsonobj.get("Reason").toString();
                // A "Reason" not listed here matches no case, so nothing happens and the page
                // stays open.
                switch (temp) {
                    case "Payment":
                        // finish() only marks the activity to end. The launch and transition below
                        // still run from this context.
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

    /**
     * The page sends one call event per type. Most types forward "decs" and "sdp" to the socket
     * through emitVoiceCall, with a fixed code per type in the second-to-last argument.
     */
    public class WebRtcInterface {
        private WebRtcInterface() {}

        @JavascriptInterface
        public void WebrtcResponse(String decs, String type, String sdp) throws JsonException {

            DebugLogger.log(new StringBuilder().append("WEBRTCRESPONSE").append(type).append("---").append(decs).append("---"), sdp, "WebRTC_Check");

            // A non-null mVoiceChatReceiverParser is treated as the receiving side. Otherwise room
            // and receiver ids come from the intent extras. getStringExtra returns null for an
            // absent extra.
            Intent intent = getIntent();

            try {
                // Emit Start
                switch (type){
                    case "MUTE" :
                        JsonObjectWrapper jsonObject = new JsonObjectWrapper(decs);
                        String callType = jsonObject.get("callType").toString();
                        String value = jsonObject.get("msgType").toString();
                        // Only callType "3" emits a mute event. Other call types are ignored.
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
                        // Cancelling first means the countdown cannot fire after the call has been
                        // answered.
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
                        // The receiver id comes from Constants.VOIP_RECEIVER_ID here, not from the
                        // intent extras that "offer" uses.
                        mSocketEmitter.emitVoiceCall(intent.getStringExtra("EXTRA_ROOMID"), Constants.VOIP_RECEIVER_ID, "", "", decs, "2", "", "4",voipCallType);
                        break;
                    case "resendoffer" : // caller side RESEND EMIT coming from webview
                        Log.d("WEBRTC_DATA", "CALL SENDER SIDE RESEND EMIT");
                        mSocketEmitter.emitVoiceCall(intent.getStringExtra("EXTRA_ROOMID"), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), getIntent().getStringExtra("EXTRA_PARTNER_REG_ID"), getIntent().getStringExtra("EXTRA_PARTNER_APP_TYPE"), decs, "", "", "6",voipCallType);
                        break;
                    case "iceConState":
                        // Only the connected state acts. Every other ICE state is ignored.
                        if(sdp.equalsIgnoreCase(getString(R.string.connnected))){
                            Log.d("WEBRTC_DATA", "ICECONE-CONNECTED PLAY RIGNTONE");

                            if(mVoiceChatReceiverParser!=null) {
                                if(MyWebViewClient.dialog!=null && MyWebViewClient.dialog.isShowing()){
                                    MyWebViewClient.dialog.dismiss();
                                }
                                startTimer();

                            } else {
                                // Cancelling any earlier wait timer keeps only one 30000 ms (30 s)
                                // timer running.
                                if(mCallWaitingCountDownTimer!=null){
                                    mCallWaitingCountDownTimer.cancel();
                                }
                                callWaitingTimer(30000);

                                // loop the ringback tone until the call is answered
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ring_ear_peice);
                                mediaPlayer.start();
                                // The listener reads the field, not "mp". After "socketEmit"
                                // releases the player and sets the field to null, the loop stops
                                // instead of restarting a released player.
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
                        mUserActionBool = true;
                        // Stop, release, then clear, in that order. Clearing the field is what
                        // ends the ringback loop above.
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
                        // Both branches overwrite these defaults. The intent branch can leave them
                        // null.
                        String ROOMID = "";
                        String RECEIVER_ID = "";
                        if(mVoiceChatReceiverParser!=null) {
                            ROOMID = mVoiceChatReceiverParser.rtcId;
                            RECEIVER_ID = mVoiceChatReceiverParser.uId;
                        } else {
                            ROOMID = getIntent().getStringExtra("EXTRA_ROOMID");
                            RECEIVER_ID = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
                        }
                        // The argument order differs from the other emits: "decs" goes in the
                        // fourth slot and the type string "Error" in the fifth.
                        mSocketEmitter.emitVoiceCall(ROOMID, RECEIVER_ID, "", decs, type, sdp, "", "9",voipCallType);
                        break;
                    case "rtcError" :
                        Log.d("WEBRTC_DATA", "ERROR");
                        mPageStartedBool = false;
                        // An "sdp" of "1" is handled as the sending side. It records status "0"
                        // with this member as caller and the extra's receiver as callee, sets the
                        // call-patch globals, and finishes.
                        if(sdp.equalsIgnoreCase("1")){
                            insertCallStatus(AppState.getInstance().getMemberMatriID(), getIntent().getStringExtra("EXTRA_RECEIVER_ID"), "", "0", decs);
                            Constants.CALLPATCH_PROFILE_ID = getIntent().getStringExtra("EXTRA_RECEIVER_ID");
                            Constants.mCallPatchBool = true;
                            Log.d("WebRTC_Check", "insertCallStatus--Error Sender");
                            finish();
                        }
                        else {
                            // On the other side nothing happens unless the parser is set. This
                            // branch swaps the caller and callee order when recording the status.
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
                        // mSDPStr keeps the last "enableconn" payload, which is also what gets
                        // emitted.
                        mSDPStr = decs;
                        Log.d("WEBRTC_DATA", "bmICECandidate EMIT CAll - enableconn");
                        if(mVoiceChatReceiverParser!=null) {
                            mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", mSDPStr, "2", "", "4",voipCallType);
                        }
                        break;
                    case "callEnd" :
                        // "callEnd" is dropped when the static mWebView is null.
                        if (mWebView != null) {
                            Log.d("WEBRTC_DATA", "call end script");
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

    /**
     * Routes on the "Error" field of the page's JSON message.
     */
    public class JsInterfaceDelete {
        private JsInterfaceDelete() {}

        @JavascriptInterface
        public void dpResponse(String message) {
            String val;
            try {
                JsonObjectWrapper jsonobj = new JsonObjectWrapper(message);
                val = jsonobj.get("Error").toString();
            } catch (JsonException e) {
                val = "";
                exe_track.TrackLog(e);
            } catch (NullPointerException e) {
                val = "";
                exe_track.TrackLog(e);
            }
            switch (val) {
                case "photo1":
                    Intent zeroimage = new Intent(getApplicationContext(), AddPhotoForSuccessStories.class);
                    zeroimage.putExtra("frompage", "Uploadsuccessstories");
                    AddHoroFragment.frompage = "Uploadsuccessstories";
                    // Request codes 10 and 11 let the result tell the "photo1" upload apart from
                    // the "photo2" upload.
                    startActivityForResult(zeroimage, 10);
                    break;
                case "photo2":
                    Intent oneimage = new Intent(getApplicationContext(), AddPhotoForSuccessStories.class);
                    oneimage.putExtra("frompage", "Uploadsuccessstories");
                    AddHoroFragment.frompage = "Uploadsuccessstories";
                    startActivityForResult(oneimage, 11);
                    break;
                case "Skip to my home":
                    // onBackPressed() does not end this method, so the preference below is still
                    // written.
                    onBackPressed();
                    PreferenceStore mBajajRemeber = new PreferenceStore("RememberPassword");
                    mBajajRemeber.putInt("bajajfinclick", 1);
                    break;
                case "SurveyFailure":
                    finish();
                    break;
                case "SurveySuccess":
                    AnalyticsManager.sendEvent("InApp-Survey", ACTION, "Complete");
                    AppState.getInstance().Take_survey_flag = 0;
                    new PreferenceStore().saveInt(KeyBuilder.build(StringBuilderFactory.build("takesurvey_")), 1);
                    // setResult must come before finish() for the caller to receive 1368.
                    setResult(1368);
                    try {
                        JsonObjectWrapper jsonObjectWrapper = null;
                        jsonObjectWrapper = new JsonObjectWrapper(message);
                        // Ratings are fetched only when "RatingFlag" is "1". A parse error skips
                        // the rating, but finish() still runs.
                        String mFlag = jsonObjectWrapper.get("RatingFlag").toString();
                        if (mFlag.equals("1")) {
                            getRatingApi(RetroApiCall);
                        }
                    } catch (JsonException e) {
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
                    // 100 is the sentinel for "no card position known". In that case the list is
                    // searched for the entry whose button action is 11.
                    if (PCSCardPosition != 100) {
                        MyWebViewClient.dialog.dismiss();
                        finish();
                        SearchResultFragment.removePCScard(PCSCardPosition);
                    } else {
                        // 100 means no verification card was found
                        int cardPosition = 100;
                        if (HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0) {
                            for (int i = 0; i < HomeScreen.profileComp.size(); i++) {
                                // Only the first match counts. For example, a match at index 2
                                // leads to removePCScard(2).
                                if (HomeScreen.profileComp.get(i).getButton_action() == 11) {
                                    cardPosition = i;
                                    break;
                                }
                            }
                            if (cardPosition != 100) {
                                MyWebViewClient.dialog.dismiss();
                                // The card is removed after finish(), because finish() does not
                                // stop the rest of this method.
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
                    final String appPackageName = val.equals("SeldeNor") ? "com.seldenor" : "com.wedsnapper.app";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (Exception anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        exe_track.TrackLog(anfe);
                    }
                    // Logout and finish run whether the store opened through the app or the web.
                    MyWebViewClient.dialog.dismiss();
                    memberLogout();
                    finish();
                    break;
                case "DeleteCancel":
                    // Set before the launch so the value is already in place when HomeScreen comes
                    // up.
                    HomeScreen.tab_selected = 0;
                    Intent in = new Intent(getApplicationContext(), HomeScreen.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeScreen and clears the
                    // activities above it, including this one.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                    break;
                case "Edit My Preference":
                    finish();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("OwnProfile", 1048);
                    mBundle.putInt("page_type", 1048);
                    mBundle.putString("SCROLLTO", "PP");
                    // The Matri ID is passed upper-cased.
                    mBundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                    mBundle.putString("Member_Name", AppState.getInstance().getMemberName());
                    Intent preferenceIntent = new Intent(getApplicationContext(), OwnProfileEdit.class);
                    preferenceIntent.putExtra("OwnProfileBundle", mBundle);
                    preferenceIntent.putExtra("fromEditPreference", 1);
                    startActivity(preferenceIntent);
                    break;
                // Unlike most cases, "Deleted" does not call finish().
                case "Deleted":
                    MyWebViewClient.dialog.dismiss();
                    memberLogout();
                    break;
                default:
                    // Also reached by "" from a failed parse and by any unlisted "Error" value.
                    MyWebViewClient.dialog.dismiss();
                    finish();
                    break;
            }
        }
    }
}
