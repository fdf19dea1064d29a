package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.viewprofile.Astro_Match_Check;
import com.razorpay.Razorpay;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import api.ApiFactory;
import api.VoipMissedCallNotifier;
import app.response.BaseResponse;
import app.response.BaseResponse2;
import app.response.HoroscopeMatchResponse;
import response.MembershipDetailsResponse;
import app.response.VoiceChatReceiverParser;
import image.ImageLoader;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;

public class WebViewActivity extends BaseActivityNew implements ResultCallback,android.view.View.OnClickListener, SocketEmitter.emitVoiceCallSuccessCallBack {
	private int astro_enable;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater menuInflater = getMenuInflater();
		// The launching intent decides the menu; ASTROENABLE == 1 wins over the horoscope edit and
		// download menus.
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



	private static int From_View_To_Web;
	public static WebView mWebView;
	public static int WebViewType;
	private int horotype;
	private static int fromownview_horo;
	private boolean showPopup = true;
	public String customHtml = "";
	private boolean download_enable;
	private static int dabbu=0;
	private String MEM_NAME,VIEWMATRIID;
	public BmAppstate mBmApplication;
	public RelativeLayout vp_horomatch;
	public TextView horo_percentage_text;
	public ProgressBar horo_progressbar;
	public static String tollfree_number = "";
	private MembershipDetailsResponse memberShipParser;
	private boolean wedding_flag = false;
	private ExceptionTrack exe_track = ExceptionTrack.getInstance();

	private LinearLayout progressBar;
	private Razorpay razorpay;
	private boolean from_segment;
	public BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

	public ResultCallback mListener = this;

	private static int permissiondenied = 0;
	private Vibrator vibrate;
	private CountDownTimer mCountDownTimer;
	private Ringtone mCurrentRingtone;
	private SensorManager mySensorManager;
	private Sensor myProximitySensor;
	private PowerManager.WakeLock wakeLock;
	private PermissionRequest myRequest;
	private int media_current_volume;
	private AudioManager mAudioManager;
	private MediaPlayer mediaPlayer;
	private String voipCallType;
	private boolean mUserActionBool = false;
	private String from_segment_page = "";
	private VoiceChatReceiverParser mVoiceChatReceiverParser = null;

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("WEBRTC_DATA", "Ondestroy");
		// Call teardown runs only for WebViewType 1406; other page types skip all of it. Each step
		// sits in one try, so an exception stops the steps after it and is only logged.
		if (WebViewType == 1406){
			try{
				Constants.VOIP_CALLEND = false;
				HomeScreen.IceCandidateList.clear();
				if (WebViewActivity.this.equals(mBmApplication.getCurrentActivity())) {
					mBmApplication.setCurrentActivity(null);
				}
				HomeScreen.PUSH_FOR_VOICECALLBOOL = false;
				// A missed-call notice is shown only for an incoming call (PARTNER extra set) the
				// user never acted on. voipCallType "3" gives the video notice; any other value,
				// including null, gives the voice one.
				if (getIntent().getStringExtra("PARTNER") != null && !mUserActionBool){
					if (voipCallType != null && voipCallType.equals("3")){
						VoipMissedCallNotifier.INSTANCE.showMissedVideoCall(getApplicationContext(),mVoiceChatReceiverParser);
					}else {
						VoipMissedCallNotifier.INSTANCE.showMissedVoipCall(getApplicationContext(),mVoiceChatReceiverParser);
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
					// The page is blanked before the static reference is dropped, so the call page
					// stops instead of running on in a WebView nobody references.
					mWebView.loadUrl("about:blank");
					Log.d("WEBRTC_DATA", "Ondestroy-blank");
				}
				mWebView = null;
				if (mAudioManager != null) {
					// Puts the music stream back to the volume saved in media_current_volume.
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
					mAudioManager = null;
				}
				// Clears the lock-screen and keep-awake flags so they do not outlive the call
				// screen.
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
		// On an incoming call, any key press silences the ringing media player and ringtone before
		// the key itself is handled.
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
		// 25 and 24 are the Android volume down and up key codes. They are passed to the page's
		// changeVolume() instead of the system, and they use the static mWebView, which onDestroy
		// sets to null.
		if (keyCode == 25) {
			WebViewActivity.mWebView.loadUrl("javascript:changeVolume(2)");
			return true;
		} else if (keyCode == 24) {
			WebViewActivity.mWebView.loadUrl("javascript:changeVolume(1)");
			return true;
		} else {
			// Every key is consumed (true is returned on all paths), so only back gets any
			// handling here.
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
					// Same segment tracking call as the home button, but with "2" in the second
					// slot instead of "1". Unlike the home button, this path does not finish the
					// activity.
					Call<BaseResponse2> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"1", "2", "", from_segment_page})));
					ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
				}
			}

			return true;
		}
	}

	@Override
	public void onLowMemory() {
		System.gc();
		ImageLoader.getInstance(getApplicationContext()).clearMemory();
		super.onLowMemory();
	}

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
			// Back stack depth decides the action: 1 asks before leaving if showPopup is set, 2 or
			// 3 pops one entry, and 0 or 4 and up either asks or finishes.
			int count = getSupportFragmentManager().getBackStackEntryCount();
			if (from_segment){
				from_segment_page = "1";
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder,  "~");
				Call<BaseResponse2> call = RetroApiCall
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
			// From API 23 the download starts only when storage access is already granted.
			// Otherwise the grant result comes back in onRequestPermissionsResult case 129, which
			// starts the download itself.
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
		// During a call (1406) the shared MyWebViewClient dialog is left open across pause.
		if (WebViewType != 1406){
			if (MyWebViewClient.dialog != null) {
				MyWebViewClient.dialog.dismiss();
			}
		}
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Only the edit horoscope menu defines these two items, so this branch expects that menu
		// to be the inflated one.
		if (fromownview_horo==1) {
			MenuItem item = menu.findItem(R.id.edit_horoscope_one);
			MenuItem item1 = menu.findItem(R.id.delete_horoscope);
			item.setVisible(false);
			item1.setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onReceiveError(int methodType, String errorMsg) {

		Config.getInstance().reportNetworkProblem();
	}

	@Override
	public void onReceiveResult(int methodType, Response response, String message) {
		try {
			if (response != null && !response.equals("")) {
				if (methodType == 1118){
					BaseResponse deleteResponse = (BaseResponse2) ApiClient.getInstance().parseResponse(response,BaseResponse2.class);
					// ERRCODE 61 counts as success too, even when RESPONSECODE is not 1. Result
					// 1235 tells the caller the delete went through.
					if ((deleteResponse.RESPONSECODE == 1 && deleteResponse.ERRCODE == 0) || deleteResponse.ERRCODE == 61){
						setResult(1235);
						AnalyticsManager.sendEvent("Delete Profile","Delete Account Screen","Click");
						finish();
					}
				}else if (methodType == 1259) {
					memberShipParser = ApiClient.getInstance().parseResponse(response,MembershipDetailsResponse.class);
					if (memberShipParser.RESPONSECODE == 1 && memberShipParser.ERRORCODE == 0) {
						// The match bar is shown only when horotype and HOROSCOPEAVAILABLE are
						// each 2 or 3, RELIGION is 1, and a nonzero match percentage is stored.
						if ((horotype == 3 || horotype == 2) && memberShipParser.RELIGION == 1 && (memberShipParser.HOROSCOPEAVAILABLE == 3 || memberShipParser.HOROSCOPEAVAILABLE == 2) && AppState.getInstance().Horoscope_per != 0){
							vp_horomatch.setVisibility(View.VISIBLE);
							horo_progressbar.setProgress(AppState
									.getInstance().Horoscope_per);
							horo_percentage_text.setText(String.valueOf(AppState.getInstance().Horoscope_per) + "%");
						}

						String tempVal = memberShipParser.ADDONPKGINFO.CITRUSPAY.DISABLENETBANKINGLIST;
						// The list is replaced only when the value contains "~". A single entry
						// without "~", or null, keeps the previous list.
						if(tempVal != null && tempVal.contains("~")){
							PaymentConfig.disableNetBankingList = tempVal.split("~");
						}

						String key1 = memberShipParser.PAYMENTHELPLINE.PHONENO1;
						// A null helpline keeps the earlier value, so tollfree_number mirrors
						// whatever PaymentConfig already held.
						if(key1!=null){
							PaymentConfig.helplinePhone = key1;
						}

						tollfree_number =String.valueOf(PaymentConfig.helplinePhone);

						PaymentConfig.citrusPayGatewayStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;

						// Contact details are written to preferences only in encrypted form, and
						// only when present.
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
					progressBar.setVisibility(View.GONE);
					try {
						BaseResponse2 paymentResponse = ApiClient.getInstance().parseResponse(response,BaseResponse2.class);
						if (paymentResponse.RESPONSECODE == 1 && paymentResponse.ERRCODE == 0){
							Toast.makeText(getApplicationContext(),paymentResponse.MESSAGE,Toast.LENGTH_SHORT).show();
							// The banner flag is keyed by member id, e.g.
							// "<matriId>paidwelcomebanner", so each member on the device has their
							// own flag.
							new PreferenceStore().put(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner", true);
							new PreferenceStore().put(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner", true);
							Intent intent = new Intent(getApplicationContext(), PaymentSuccess.class);
							startActivity(intent);
						}else{
							Toast.makeText(getApplicationContext(),paymentResponse.ERRMESSAGE,Toast.LENGTH_SHORT).show();
							// Any failure code opens the failure page with an empty id and type
							// "CREDIT".
							callTxnFailurePage("","CREDIT");
						}
					} catch (IOException e) {
						progressBar.setVisibility(View.GONE);
						e.printStackTrace();
					}
				}else if (methodType == 1253){
					BaseResponse2 apiResponse = ApiClient.getInstance().parseResponse(response,BaseResponse2.class);
					progressBar.setVisibility(View.GONE);
					if (apiResponse.RESPONSECODE == 1) {
						// Marks the horoscope change in the static dabbu and clears the cached
						// horoscope upload state before closing.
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
					HoroscopeMatchResponse horoscopeMatchResponse = ApiClient.getInstance().parseResponse(response,HoroscopeMatchResponse.class);
					if (horoscopeMatchResponse.RESPONSECODE == 1 && horoscopeMatchResponse.ERRCODE == 0){
						customHtml = horoscopeMatchResponse.HOROMATCHURL;
						AppState.getInstance().View_astromatch_url = customHtml;
						// Opens a second WebViewActivity with ASTROENABLE 1 so that its menu shows
						// the astro match options. The match URL goes both in the intent and in
						// AppState.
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
				// A null response is reported as a network problem, the same as onReceiveError.
				Config.getInstance().reportNetworkProblem();
			}
		}catch (Exception e){
			// Parse or field errors are tracked and swallowed, so a bad response leaves the screen
			// as it was.
			exe_track.TrackLog(e);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String permissions[], int[] grantResults) {
		boolean denied = false;
		switch (requestCode) {
			case 1:{
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Request 1 answers the WebView's pending media permission request. A denial
					// ends the call with "0".
					myRequest.grant(myRequest.getResources());
				} else  {
					declineCall("0");
				}
				break;
			}
			case 131:
				// Any single denial among the call permissions shows the settings popup. An empty
				// result array leaves denied false and goes on as if all were granted.
				for(int index=0; index<permissions.length; index++) {
					if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
						denied = true;
					}
				}
				if (denied){
					Constants.showPermissionpathpopup(this, "VOICE");
				}else {
					if (vibrate != null) {
						vibrate.cancel();
					}

					if (mediaPlayer != null) {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					// The ringing is stopped before voipOnCreate() so the call setup does not
					// start while alert sound is still playing.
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
					// ALLOW is logged once per granted permission before the first denial, so a
					// partly denied request logs both events.
					AnalyticsManager.sendEvent("OS-Permissions", "LOCATION", "ALLOW");
				}

				if (permissiondenied == 1) {
					// The event category is LOCATION, but the popup offered is for STORAGE.
					Constants.showPermissionpathpopup(this, "STORAGE");
				} else {
					downloadHoro();
					Constants.permissionsList.clear();
				}
				// permissiondenied is static, so it is reset here to keep a denial from carrying
				// into the next request.
				permissiondenied = 0;
				break;
			}
		}
	}

}
