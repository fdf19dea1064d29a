package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.PaymentOptions;
import com.razorpay.Razorpay;
import java.util.ArrayList;

import api.ApiFactory;
import api.VoipMissedCallNotifier;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import app.response.BaseResponse2;
import app.response.HoroscopeMatchResponse;
import response.MembershipDetailsResponse;
import app.response.MessageResponse;
import app.response.VoiceChatReceiverParser;
import retrofit2.Call;
import retrofit2.Response;
import storage.PreferenceStore;

public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener,
        SocketEmitter.emitVoiceCallSuccessCallBack {

    /**
     * Both fields are static, so they are shared by every instance. Script calls go to whichever
     * WebView was assigned last.
     */
    public static int WebViewType;
    public static WebView mWebView;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private String VIEWMATRIID;
    private Activity Ainstance;
    private MembershipDetailsResponse memberShipParser;
    private static Dialog knowmoreDialog;
    private Razorpay razorpay;
    private  MediaPlayer mediaPlayer;
    private Vibrator vibrate;
    private AudioManager mAudioManager;
    private int media_current_volume;
    /**
     * Lets the inner Runnable and the listener code pass the activity as the result callback.
     */
    public ResultCallback mListener = this;
    private SocketEmitter mSocketEmitter;
    private boolean mUserActionBool = false;
    private VoiceChatReceiverParser mVoiceChatReceiverParser = null;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chatnow:
                Constants.openGamoogaChat(getApplicationContext(), "1", null, "PaymentMode");
                AppState.getInstance().gamoogaSendMsg = false;
                break;

            case R.id.membership_toll_number:
                try {
                    closeGamooga();
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData((Uri.parse("tel:" + PaymentConfig.tollNumber)));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.astro_match_check:
                AnalyticsManager.sendEvent("Horoscope", "Horoscope Match", "Click");
                // This local shadows the field. It must already hold membership details with
                // ADDONPKG set, or the check below throws.
                MembershipDetailsResponse memberShipParser =this.memberShipParser;

                // No astro match add-on yet: offer the package instead of running the match
                if (memberShipParser.ADDONPKG.ASTROMATCH == null) {
                    // The shared dialog must already exist. The layout is replaced on every click,
                    // so the views are looked up again after show().
                    knowmoreDialog.setContentView(R.layout.know_more_am);
                    knowmoreDialog.show();

                    TextView balance = (TextView) knowmoreDialog.findViewById(R.id.astro_validity);
                    balance.setVisibility(TextView.VISIBLE);
                    balance.setText(getResources().getString(R.string.validity_am, Integer.valueOf(memberShipParser.ADDONPKGINFO.ASTROMATCH.MATCHCOUNT), Integer.valueOf(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDURATION)));
                    TextView know_close = (TextView) knowmoreDialog.findViewById(R.id.know_more_close);
                    TextView know_buy = (TextView) knowmoreDialog.findViewById(R.id.know_more_buy);
                    know_buy.setVisibility(View.VISIBLE);
                    // Both buttons route back into this onClick through their view ids.
                    know_close.setOnClickListener(this);
                    know_buy.setOnClickListener(this);

                } else {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendPrefix(builder, "~");
                    Call<HoroscopeMatchResponse> call = RetroApiCall.appgenhoromatchastrovision(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildNamedUrl("ViewAstroMatch", new String[]{VIEWMATRIID, "0"})));
                    // The request id tells this screen's result handler which response arrived.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1281);
                }
                break;

            case R.id.know_more_buy:
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendPrefix(builder, "~");
                // The tracking request is queued and not awaited; payment setup continues at once.
                Call<BaseResponse2> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "", "84"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
                PreferenceStore pref=new PreferenceStore();
                pref.putString("UpgradePackageIDForPay",this.memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGID);
                AnalyticsManager.sendEvent("Horoscope", "Astro Match-BuyNow", "Click");
                // Falls back to "IN" when the stored country is null or empty.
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
                // Only request codes 10 and 11 are acted on in onActivityResult. This result
                // reaches only Razorpay.
                startActivityForResult(i, 1111);
                break;

            case R.id.know_more_close:
                knowmoreDialog.dismiss();
                break;
        }

    }

    /**
     * Success and failure are handled the same way: show the server message, clear promos, mark
     * the banner removed, and close. Request errors are ignored.
     */
    public void autorenewal_nriuser() {
        BmApiInterface bmApiInt = ApiFactory.createService(BmApiInterface.class);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendPrefix(builder, "~");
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
     * The order matters. First stop the ring and vibration and restore the saved media volume.
     * Then record status "3" and tell the caller over the socket. Last, post a missed-call
     * notification.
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
            // Puts back the volume saved in media_current_volume. Flag 0 shows no volume UI.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
            mAudioManager = null;
        }
        if (mVoiceChatReceiverParser != null) {
            insertCallStatus(mVoiceChatReceiverParser.uId, AppState.getInstance().getMemberMatriID(), "3", "0", "");
            mSocketEmitter.emitVoiceCall(mVoiceChatReceiverParser.rtcId, mVoiceChatReceiverParser.uId, "", "", "", "2", "", "3", mVoiceChatReceiverParser.callType);
        }
        if (mVoiceChatReceiverParser != null){
            // callType "3" gets the video notification; any other value, including null, gets the
            // voice one.
            if (mVoiceChatReceiverParser.callType != null && mVoiceChatReceiverParser.callType.equals("3")){
                VoipMissedCallNotifier.instance.showMissedVideoCall(BmAppstate.getInstance().getContext(),mVoiceChatReceiverParser);
            }else {
                VoipMissedCallNotifier.instance.showMissedVoipCall(BmAppstate.getInstance().getContext(), mVoiceChatReceiverParser);
            }
        }
        // Set before finish() so teardown can tell the screen closed on a user action.
        mUserActionBool = true;
        finish();
    }

    /**
     * Closes the screen only when the given room id matches this call's room, ignoring case.
     */
    public void callEndScreen(String rtcID) {
        String roomiD = null;
        if (mVoiceChatReceiverParser != null) {
            roomiD = mVoiceChatReceiverParser.rtcId;
            // Only the stored room id is cleared, and only when it matches this call's room. A
            // newer call's id is left in place.
            if(roomiD.equals(new PreferenceStore().getString("rtcID"))) {
                new PreferenceStore().putString("rtcID", "");
                if (rtcID.equalsIgnoreCase(roomiD)) {
                    // WebView calls must run on the UI thread, and this method may be reached from
                    // another thread. finish() below is called before the posted script has run.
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
            // Without a parser the room id comes from the launching intent, and the stored rtcID
            // is cleared unconditionally.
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

    @Override
    public void emitAckSuccess(boolean emitSuccess) {
        // A failed socket emit closes the screen and sets the call patch flag.
        if (!emitSuccess) {
            finish();
            Constants.mCallPatchBool = true;
        }
    }


    @Override
    public void finish() {
        // System.gc() is only a hint to the runtime; the close always proceeds through
        // super.finish().
        System.gc();
        super.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Razorpay sees every result first, whatever the request code.
        if(razorpay!=null)
            razorpay.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {

                if (intent.getStringExtra("RESPONSECODE")!=null && intent.getStringExtra("ERRCODE")!=null){

                    // Both extras are parsed with Integer.parseInt, so a non-numeric value throws
                    // here. For example, RESPONSECODE "1" and ERRCODE "0" build
                    // javascript:getphotoResponse('photo1','1','0').
                    String successUrl=StringBuilderFactory.create("javascript:getphotoResponse('photo1','").append(Integer.parseInt(intent.getStringExtra("RESPONSECODE"))).append("','").append(Integer.parseInt(intent.getStringExtra("ERRCODE"))).append("')").toString();
                    mWebView.loadUrl(successUrl);

                }
                else {

                    // A missing MESSAGE becomes the text "null" through String.valueOf.
                    Toast.makeText(this,String.valueOf(intent.getExtras().get("MESSAGE")),Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {

                if (intent.getStringExtra("RESPONSECODE")!=null && intent.getStringExtra("ERRCODE")!=null){

                    String successUrl=StringBuilderFactory.create("javascript:getphotoResponse('photo2','").append(Integer.parseInt(intent.getStringExtra("RESPONSECODE"))).append("','").append(Integer.parseInt(intent.getStringExtra("ERRCODE"))).append("')").toString();
                    mWebView.loadUrl(successUrl);

                }
                else {

                    // Unlike the photo1 branch, this message is rendered from HTML before it is
                    // shown.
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

}
