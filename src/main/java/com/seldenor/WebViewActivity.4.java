package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.CircleImageView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.UpgradeCommon;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;
import java.net.URISyntaxException;
import java.util.Map;

import api.ApiFactory;

import app.response.ErrorResponse;
import app.response.MembershipDetailsResponse;
import app.response.VoiceChatReceiverParser;

import constants.PaymentConfig;

import gson.JsonParser;

import image.ImageLoader;

import json.JsonException;
import json.JsonObjectWrapper;

import net.ResultCallback;

import params.ApiUrlBuilder;

import res.ResourceHelper;

import retrofit2.Call;

import storage.PreferenceStore;

public class WebViewActivity extends BaseActivityNew implements ResultCallback, View.OnClickListener,
		SocketEmitter.emitVoiceCallSuccessCallBack {

	public static final String TAG = LogBuilder.makeLogTag("WebViewActivity");
	private int From_page;
	private static int From_View_To_Web;
	public static int WebViewType;
	private String PostData;
	private String UrlData;
	private int ADDHOROTOVIEWHORO = 0;
	private static int same_gender_check;
	private int astro_enable = 0;
	private String VIEWMATRIID;
	private String MEM_NAME;
	private int horotype = 0;
	private boolean showPopup = true;
	private boolean mPageUrlLoadedBool = false;
	private boolean mPageStartedBool = false;
	private boolean download_enable = false;
	public static WebView mWebView;
	public ProgressBar horo_progressbar;
	public TextView horo_percentage_text;
	private static Dialog knowmoreDialog;
	private static boolean flag=false;
	private static int fromownview_horo=0;
	private String str_citrus_redirectURL;
	private Toolbar toolbar;
	private int PCSCardPosition;
	private String GA_Survey=null;
	private String ACTION;
	String download_url;
	private boolean download_click = false;
	private int setWapheight;
	private int webview_height = 0;
	private int webview_width = 0;
	private int webview_height_initial = 0;
	private int webview_width_initial = 0;
	private TextView toolbar_title;
	private Activity Ainstance;
	private boolean wedding_flag = false;
	private boolean page_title_tamilpay = false;
	public RelativeLayout vp_horomatch, web_pay_assitance;
	public TextView astro_match_check;
	public BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.create(BmApiInterface.class);
	public ResultCallback mListener = this;
	private androidx.collection.a_2<String, String> reportabusePop;
	private String voipCallType, encryID, tokenID, matriID,toolbar_status;
	private View before_video_load_lay, myLayout;
	public BmAppstate mBmApplication;
	private MediaPlayer mediaPlayer;
	private ImageView mDeclineImg;
	private View mDeclineImgVideoCall;
	private String mUserImgStr = "";
	private int onResumeCallCountInt = 1;
	private VoiceChatReceiverParser mVoiceChatReceiverParser = null;
	private PermissionRequest myRequest;
	private SocketEmitter mSocketEmitter;
	private AudioManager mAudioManager;
	private boolean from_segment;
	private Razorpay razorpay;
	private LinearLayout progressBar;
	private ProgressDialog mDialog;

	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"}) @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Constants.disableScreenshot(this);
		mBmApplication = (BmAppstate) getApplicationContext();
		Constants.transparentStatusbar(this);
		Ainstance = this;
		if (PaymentConfig.RAZORPAY_ENABLE == 1 && null != getIntent() && getIntent().getBooleanExtra("from_razorpay", false)) {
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
		if (from_segment){
			mDialog = new ProgressDialog(this);
			mDialog.setMessage(getString(R.string.load_pls_w));
			mDialog.show();
		}

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			voipCallType = bundle.getString("VoipCallType", "Voice");
			toolbar_status = bundle.getString("TOOLBAR_STATUS", "");
		}

		wedding_flag = getIntent().getBooleanExtra("wedding_flag", false);
		page_title_tamilpay = getIntent().getBooleanExtra("PAYMENTPAGETITLETAMIL", false);

		// Render the whole page, not only its visible part
		WebView.enableSlowWholeDocumentDraw();

		if(astro_enable == 1 || From_View_To_Web == 1 || From_page == 1 || from_segment) {
			setContentView(R.layout.scrollwebview);
		} else {
			setContentView(R.layout.commonwebview);
		}

		toolbar = findViewById(com.hindimatrimony.R.id.toolbar);
		reportabusePop = new androidx.collection.a_2<>(2);

		setSupportActionBar(toolbar);
		getSupportActionBar().o(true);
		getSupportActionBar().q(false);

		toolbar_title = (TextView) toolbar.findViewById(com.hindimatrimony.R.id.toolbar_title);

		View overlyy = findViewById(R.id.view0);
		toolbar.setAlpha(255f);
		toolbar.setBackgroundColor(ResourceHelper.getColor(this, R.color.themegreen));

		new UpgradeCommon(Ainstance);

		if (null != toolbar_status && toolbar_status.equals("1")) {
			getSupportActionBar().f();
		}

		flag=false;
		if(null != getIntent() && null != getIntent().getStringExtra("GA_Survey")) {
			GA_Survey=getIntent().getStringExtra("GA_Survey");
		}

		if(null != GA_Survey && GA_Survey.equals("FromHelpcenter")) {
			ACTION="Take Survey";
		} else {
			ACTION="Intermediate";
		}

		PCSCardPosition=getIntent().getIntExtra("PCSCardPosition",100);

		if(astro_enable == 1) {
			toolbar_title.setText("ASTRO MATCH");
		} else if (from_segment){
			overlyy.setVisibility(View.VISIBLE);
			Drawable backIcon = getResources().getDrawable(R.drawable.icn_back);
			backIcon.setColorFilter(getResources().getColor(R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
			getSupportActionBar().t(backIcon);
			toolbar.setBackgroundColor(ResourceHelper.getColor(this, R.color.white));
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
		if(from_segment) {
			web_pay_assitance = (RelativeLayout) findViewById(R.id.web_pay_assitance);
			TextView tollFreeNumber = (TextView) findViewById(R.id.membership_toll_number);
			TextView chatNow = (TextView) findViewById(R.id.tv_chatnow);

			tollFreeNumber.setOnClickListener(this);
			chatNow.setOnClickListener(this);

			tollFreeNumber.setText(String.valueOf(PaymentConfig.TOLL_FREE_NUMBER));
			web_pay_assitance.setVisibility(View.VISIBLE);
		}

	    if(same_gender_check==0 && From_page == 1 && ADDHOROTOVIEWHORO == 0) {
			Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(AppState.getInstance().getMemberMatriID()+"~"+ Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[0])));
			ApiClient.getInstance().enqueueRequest(call, mListener, 1259);
		}

		int closeId = Resources.getSystem().getIdentifier("up","id", "android");
		if (closeId > 0) {
			ImageView close_imgView = (ImageView) findViewById(closeId);
			if(close_imgView != null)
			close_imgView.setImageDrawable(ResourceHelper.DrawableLoader.getDrawable(this, R.drawable.left));
		}

		horotype=getIntent().getIntExtra("HoroType",0);
		setWapheight=getIntent().getIntExtra("setWapheight",0);
		UrlData = getIntent().getStringExtra("HoroUrlData");
		showPopup = getIntent().getBooleanExtra("DISPLAYPOP",true);
		download_enable = getIntent().getBooleanExtra("DOWNLOAD",false);
		download_url = getIntent().getStringExtra("DOWNLOADURL");
		VIEWMATRIID = getIntent().getStringExtra("VIEWMATRIID");
		MEM_NAME=getIntent().getStringExtra("MEM_NAME");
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
		if(From_View_To_Web == 1 || From_page == 1) {
			mWebView.setInitialScale(60);
		}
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
			if(voipCallType != null && voipCallType.equals("3")){
				before_video_load_lay.setVisibility(View.VISIBLE);
				myLayout.setVisibility(View.GONE);
				CircleImageView callerImageView1 = (CircleImageView) before_video_load_lay.findViewById(R.id.caller_img);
				TextView callerNameTxt1 = (TextView) before_video_load_lay.findViewById(R.id.callerName_Txt);
				TextView idText1 = (TextView) before_video_load_lay.findViewById(R.id.id_txt);

				callerNameTxt1.setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
				idText1.setText("(" + getIntent().getStringExtra("EXTRA_PARTNER_ID") + ")");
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
				Object photoResId = !mUserImgStr.isEmpty() ? mUserImgStr : defaultUserImg;
				ImageLoader.with(this).load(photoResId).into(callerImageView1);
			}else {
				myLayout.setVisibility(View.VISIBLE);
			}

			mSocketEmitter = new SocketEmitter();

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

			if (null != getIntent().getStringExtra("PARTNER") && getIntent().getStringExtra("PARTNER").equals("PARTNER_ID")) {
				mVoiceChatReceiverParser = (VoiceChatReceiverParser) getIntent().getSerializableExtra("obj");
				callerNameTxt.setText(mVoiceChatReceiverParser.sName);
				idText.setText("("+ mVoiceChatReceiverParser.uId+")");
				mUserImgStr = mVoiceChatReceiverParser.sImage;
				Object photoResId = !mUserImgStr.isEmpty() ? mUserImgStr : R.drawable.edit_avatar_male;
				ImageLoader.with(this).load(photoResId).into(callerImageView);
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
				ImageLoader.with(this).load(photoResId).into(callerImageView);
			}

			initProximitySensor();
			mBmApplication.setCurrentActivity(this);
			Constants.VOIP_CALL_FLAG = true;
			toolbar.setVisibility(View.GONE);
			mWebView.getSettings().setSupportZoom(false);
			mWebView.getSettings().setBuiltInZoomControls(false);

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
		if (PaymentConfig.RAZORPAY_ENABLE == 1 && null != getIntent() && getIntent().getBooleanExtra("from_razorpay", false)) {
			razorpay.setWebView(mWebView);
			final String phonenumber = Constants.getDecryptText((String) new PreferenceStore().getValue("Mem_Mobile", "5550100123"));
			final String email = Constants.getDecryptText((String) PrefsReader.getPref("Mem_Email", "app-user@mail.example"));

			try {
				final JsonObjectWrapper data = new JsonObjectWrapper();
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
										JsonObjectWrapper jsonObject = new JsonObjectWrapper(s);
										ErrorResponse errorResponse = new JsonParser().fromJson(s, ErrorResponse.class);
										callTxnFailurePage(errorResponse.error.description, "CREDIT");
										finish();
									} catch (JsonException e) {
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
							if(!getIntent().getStringExtra("session_description").equalsIgnoreCase("Alex")) {
								mWebView.loadUrl("javascript:acceptCall(" + getIntent().getStringExtra("session_description") + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "','" + mVoiceChatReceiverParser.sImage + "','" + mVoiceChatReceiverParser.sName + "','tone',2)");
							}
							if(!Constants.RTCSDB.equals("")) {
								mWebView.loadUrl("javascript:acceptCall(" + Constants.RTCSDB + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "','" + mVoiceChatReceiverParser.sImage + "','" + mVoiceChatReceiverParser.sName + "','tone',2)");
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
									mWebView.loadUrl("javascript:acceptCall(" + getIntent().getStringExtra("session_description") + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "','" + mVoiceChatReceiverParser.sImage + "','" + mVoiceChatReceiverParser.sName + "','tone',2)");
								}
								if(!Constants.RTCSDB.equals("")) {
									mWebView.loadUrl("javascript:acceptCall(" + Constants.RTCSDB + ",'" + AppState.getInstance().getMemberMatriID() + "','" + Constants.VOIP_RECEIVER_ID + "','" + mVoiceChatReceiverParser.sImage + "','" + mVoiceChatReceiverParser.sName + "','tone',2)");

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

						webview_height = mWebView.getContentHeight();
						webview_width = mWebView.getWidth();
	                    if(webview_height_initial == 0 ){
	                        webview_height_initial = mWebView.getContentHeight();
	                        webview_width_initial  = mWebView.getWidth();
	                    }
						webview_height = (int) Math.floor(mWebView.getContentHeight() * mWebView.getScale());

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
		mWebView.clearCache(true);
		switch(WebViewType) {
			case 1034:
				mWebView.getSettings().setSupportZoom(true);
			    mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
				mWebView.getSettings().setBuiltInZoomControls(true);

				if (horotype == 3)
					mWebView.loadUrl(UrlData);
				else if (horotype == 1 || horotype == 2)
					mWebView.loadDataWithBaseURL(null, UrlData, "text/html", "UTF-8", null);
				break;

			case 1119:
			case 1120:
				mWebView.setPadding(0, 0, 0, 0);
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
				if(from_segment) {
					encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
					tokenID = AppState.getInstance().getMemberTokenID();
					String offerValue = (String) PrefsReader.getPref("Segment_OFFERVALUE", "");
					String segmentUrl = (String) PrefsWriter.getPrefFrom("RememberPassword", "ENABLESEGMENTURL", "");
					if (!segmentUrl.equals(""))
						mWebView.loadUrl(segmentUrl + "?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&OFFERVALUE="+offerValue+"&ENTRYTYPE="+AppState.getInstance().getMemberType());
				}else {
					mWebView.postUrl(UrlData, PostData.getBytes());
				}
				break;

			case 1235:
				encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
				tokenID = AppState.getInstance().getMemberTokenID();
				String deletedomain = (String) SharedPrefsHelper.getPrefString("RememberPassword", "DeleteProfileDomain", "");
				String deleteUrl1 = UrlData = "https://" + deletedomain + "/mobwap/deleteprofileintermediate.php?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail;
				mWebView.loadUrl(deleteUrl1);
				break;

			case 1240:
				String inAppUrl = UrlData = AppState.getInstance().inAppURL;
				mWebView.loadUrl(inAppUrl);
				break;

			case 1281:
				String astromatchUrl = UrlData = AppState.getInstance().View_astromatch_url;
				mWebView.loadUrl(astromatchUrl);
				break;

			case 1369:
				encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
				tokenID = AppState.getInstance().getMemberTokenID();
				String bajajfrompage = getIntent().getStringExtra("Bajajfrompage") != null ? getIntent().getStringExtra("Bajajfrompage") : "";
				String bajajdomain = (String) SharedPrefsHelper.getPrefString("RememberPassword", "DeleteProfileDomain", "");
				String bajajUrl = UrlData = "https://" + bajajdomain + "/mobwap/bajajintermediate.php?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail + "&frompage=" + bajajfrompage;
				mWebView.loadUrl(bajajUrl);
				break;

			case 1371:
				encryID = ApiUrlBuilder.encrypt(matriID = AppState.getInstance().getMemberMatriID());
				tokenID = AppState.getInstance().getMemberTokenID();
				String deletedomain2 = (String) SharedPrefsHelper.getPrefString("RememberPassword", "DeleteProfileDomain", "");
				String deleteUrl2 = UrlData = "https://" + deletedomain2 + "/mobwap/deleteprofileintermediate.php?ID=" + matriID + "&FROMAPPTYPE=" + Constants.APPTYPE + "&ENCID=" + encryID + "&TOKENID=" + tokenID + "&APPVERSION=" + Constants.APPVERSION + "&APPVERSIONCODE=" + Constants.APPVERSIONCODE + "&DEVICEDET=" + AppState.getInstance().DeviceDetail + "&view=AADHAAR";
				mWebView.loadUrl(deleteUrl2);
				break;

			case 1513:
			case 1604:
				try {
					mWebView.loadUrl(UrlData);
					getSupportActionBar().f();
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
		initReceiver();
	}

	public class onautorenewalnriPromotionClick {
		private onautorenewalnriPromotionClick() {}

		@JavascriptInterface
		public void onResponse(String Response)
		{
			try {
				String eventName = "";
				if(null != Response && !Response.equals("")) {
					JsonObjectWrapper Json = new JsonObjectWrapper(Response);
					Object eventNameobj = Json.opt("event_name");
					if(null != eventNameobj) eventName = eventNameobj.toString();
					if(eventName.equals("autorenewal_nripromotion")) {
						autorenewal_nriuser();
						AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "Inter-AutoRenewal-NRI", "ContinueMembership-Clicked");
					}else if(eventName.equals("finish")){
						finish();
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	public class onExploreBMFun
	{
		private onExploreBMFun() {}

		@JavascriptInterface
		public void onResponse(String Response)
		{
			try {
				JsonObjectWrapper Json = new JsonObjectWrapper(Response);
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

		@JavascriptInterface
		public void Response(String Response)
		{
			try {
				JsonObjectWrapper Json = new JsonObjectWrapper(Response);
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

}
