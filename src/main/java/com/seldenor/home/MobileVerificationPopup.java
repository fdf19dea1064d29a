/*
 * Runs a popup activity that verifies the member's mobile number, either by a six-digit PIN typed
 * or read from an incoming SMS, or by a missed call to a customer number, and lets the member
 * change the number first. Clicks from the data-bound layout all arrive in VerifyAction, which
 * toggles view state or queues a Retrofit call through ApiClient, tagging each call with a request
 * code. Every reply comes back to onReceiveResult, which switches on that code: 1249 resend PIN,
 * 1009 PIN verify, 1150 missed-call verify, 1304 number edit. The success paths of 1009 and 1150
 * mark AppState as verified and leave after 3000 ms; a successful 1304 updates AppState with the
 * new number and may register an SMS receiver that fills in the PIN.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BmToast;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.MobileverifyPopupBinding;
import com.seldenor.editprof.DoubleMapPutter;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegistrationVerifyfrag;
import com.seldenor.revamplogin.SplashScreenActivity;

import net.ResultCallback;
import net.RequestUrlHelper;

import api.ApiFactory;
import api.AppUtils;

import app.response.StatusResponse;
import app.response.ResendPinResponse;
import app.response.OutputMessageResponse;

import params.ApiUrlBuilder;

import session.ProfileSession;
import login.LoginCredentials;
import prefs.PreferenceStore;
import state.CountryState;
import state.DefaultValues;
import listing.ListingParams;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class MobileVerificationPopup extends Activity implements ResultCallback {
	private static final String TAG = LogBuilder.makeLogTag("MobileVerificationPopup");
	/**
	 * Static, so it is shared by every instance; it is written only by the country-code dialog,
	 * which also puts the same digits into the edit field that edit_done reads back.
	 */
	private static String ccode;
	/**
	 * Both are set by the edit_done click and read by verifynewmobileno, the edit request and the
	 * 1304 handler, which copies them into AppState.
	 */
	private String new_mobileno, new_countrycode;
	/**
	 * Non-null only after a successful 1304 reply with READ_SMS granted; onDestroy and the next
	 * registration unregister it.
	 */
	private BroadcastReceiver smsreceiver;
	/**
	 * Request body for the contact edit; keys are only added or overwritten, never removed, so a
	 * key set on an earlier submission stays in the map for later ones.
	 */
	private ArrayMap<String,String> nameValuePairs;
	private ArrayAdapter<String> edit_countrycode_adapter;
	/**
	 * Backs edit_country_code_adapter in the same order, so the dialog's item index maps straight
	 * to an entry here.
	 */
	private String[] mCountryArray;
	private ExceptionTrack exceptiontrack;
	/**
	 * Created on the thread that constructs the activity, so runnables posted with a delay run on
	 * that thread's looper.
	 */
	private final Handler handler = new Handler();
	private ProgressDialog progress;
	private MobileverifyPopupBinding mob_binding;
	private final BmApiInterface RetroApiCall=ApiFactory.createService(BmApiInterface.class);
	/**
	 * Holds the activity itself so anonymous Runnables, whose own this is the Runnable, can pass
	 * it as the ApiClient callback.
	 */
	private final ResultCallback mListener = this;
	/**
	 * Set when the dial screen is opened; onResume reads and clears it so the missed-call check
	 * runs once per dial.
	 */
	private boolean missed_call_verify = false;
	/**
	 * Observable flags that VerifyAction switches between the PIN, missed-call and edit-number
	 * states; a set notifies any views bound to them.
	 */
	public final ObservableBoolean verifyopt_visibility=new ObservableBoolean(true);
	public final ObservableBoolean missedcall_visibility=new ObservableBoolean(false);
	public final ObservableBoolean  verify_visibility=new ObservableBoolean(true);


	/**
	 * Shows a non-cancellable-looking progress dialog at once, then after 500 ms queues the
	 * resend-PIN call under code 1249; the 1249 branch of onReceiveResult cancels this dialog.
	 */
	private void resendpin() {
		String loadingTxt = getResources().getString(R.string.generate_pin);
		String titleTxt = getResources().getString(R.string.registration);
		progress = ProgressDialog.show(this, titleTxt, loadingTxt, true);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				StringBuilder prefix = new StringBuilder();
				RequestUrlHelper.appendMemberId(prefix, "~");
				// The path prefix is whatever appendMemberId writes for a "~" argument, followed
				// by the app version code; the query map comes from the "ResendPin" URL template
				// with no arguments.
				Call<ResendPinResponse> mCall = RetroApiCall.getResendpinAPI(prefix.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ResendPin", new String[0])));
				ApiClient.getInstance().enqueueRequest(mCall,mListener,1249);
				// Also recorded in ApiClient.pendingCalls, unlike the other calls queued in this
				// class.
				ApiClient.pendingCalls.add(mCall);
			}
		}, 500);
	}

	/**
	 * Returns true only when the number passes both the format check and the Indian length rule;
	 * every failing case sets an error on the edit hint instead and returns false.
	 */
	private boolean verifynewmobileno() {
		boolean mobilenochkflag = false;
		if (new_mobileno.equals("") || new_mobileno == null) {
			String hint_txt = "Enter new mobile number";
			mob_binding.editmobileHint.setError(hint_txt);
		} else if (!Config.getInstance().checkMobileNoFormat(new_mobileno) && new_mobileno.length() >= 8) {
			// Country code "91" demands exactly 10 digits: "987654321" (9 characters) with "91"
			// gets reg_phone_india, while the same number with "44" returns true.
			if (new_mobileno.length() != 10 && new_countrycode.equals("91")) {
				String msg = getResources().getString(R.string.reg_phone_india);
				mob_binding.editmobileHint.setError(msg);
			} else {
				mobilenochkflag = true;
			}
		} else {
			String hint_txt = getResources().getString(R.string.mobile_number_length);
			mob_binding.editmobileHint.setError(hint_txt);
		}
		return mobilenochkflag;
	}

	/**
	 * Single click handler for the popup, dispatched on the clicked view's id; cases that talk to
	 * the server queue a call whose result arrives in onReceiveResult.
	 */
	public void VerifyAction(View view) {
		switch (view.getId()) {
			// Tapping the shown number hides the verify options and opens the edit box prefilled
			// with the current number, caret at its end.
			case R.id.displaymobile:
				verify_visibility.set(false);
				verifyopt_visibility.set(false);
				missedcall_visibility.set(false);
				mob_binding.editMobile.setVisibility(View.VISIBLE);
				mob_binding.editMobileno.setText(AppState.getInstance().MOBILENO);
				mob_binding.editMobileno.setSelection(AppState.getInstance().MOBILENO.length());
				mob_binding.editCountrycode.setText("+(" + String.valueOf(AppState.getInstance().COUNTYCODE) + ")");
				mob_binding.editMobileno.requestFocus();
				break;
			// Nothing happens when the network is down; otherwise the static DefaultValues and
			// LoginCredentials fields are filled before resendpin queues its call.
			case R.id.resend_pin:
				if (Config.getInstance().isNetworkAvailable()) {
					LoginCredentials.loginPassword = CountryState.loginPassword;
					DefaultValues.matriId = ProfileSession.matriId;
					DefaultValues.mobileNo = String.valueOf(AppState.getInstance().MOBILENO);
					DefaultValues.countryCode = AppState.getInstance().COUNTYCODE;
					// Overrides the ProfileSession value assigned a few lines above, so matriId
					// ends up as the AppState member id.
					DefaultValues.matriId = AppState.getInstance().getMemberMatriID();
					DefaultValues.encId = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID());
					DefaultValues.tokenId = AppState.getInstance().getMemberTokenID();
					resendpin();
				}
				break;
			// Validates the typed PIN: empty and non-six-character input each show a toast and
			// send nothing.
			case R.id.mobileVerify:
				Config.getInstance().hideSoftKeyboard(MobileVerificationPopup.this);
				String pinno = EditTextReader.getTrimmedText(mob_binding.mobilePinno);
				String mMsg = "";
				boolean ErrFlg = false;
				if (pinno.length() == 0) {
					ErrFlg = true;
					mMsg = getResources().getString(R.string.enter_pin_no);
				} else if (pinno.length() == 6) {
					ProfileSession.pin = Integer.parseInt(pinno);

				} else {
					ErrFlg = true;
					mMsg = getResources().getString(R.string.enter_six_digit_pin);
				}

				if (ErrFlg) {
					if (!mMsg.equals("")) {
						BmToast.DisplayToast(MobileVerificationPopup.this, mMsg, Toast.LENGTH_LONG);
					}
				} else {
					// This Runnable is run directly, not posted, so the verify call is queued
					// synchronously under code 1009.
					new Runnable() {
						@Override
						public void run() {
							StringBuilder prefix = new StringBuilder();
							RequestUrlHelper.appendMemberId(prefix, "~");
							Call<StatusResponse> mCall = RetroApiCall.getphoneverifyAPI(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PhoneVerify", new String[]{""})));
							ApiClient.getInstance().enqueueRequest(mCall,mListener,1009);
						}
					}.run();
				}

				break;
			// Queues the missed-call verification check (code 1150) after 500 ms, the same request
			// onResume sends after the dial screen.
			case R.id.tap_done:
				handler.postDelayed(
						new Runnable() {
							@Override
							public void run() {
								StringBuilder prefix = new StringBuilder();
								RequestUrlHelper.appendMemberId(prefix, "~");
								Call<OutputMessageResponse> mCall = RetroApiCall.getmissedcallverAPI(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification", new String[0])));
								ApiClient.getInstance().enqueueRequest(mCall,mListener,1150);

							}
						}, 500);
				break;
			// Shows the missed-call panel and hides the PIN options; the hint text names the
			// customer number to call and the member's current country code and number.
			case R.id.verifyMissedcall:
				verify_visibility.set(true);
				verifyopt_visibility.set(true);
				missedcall_visibility.set(true);
				mob_binding.mobilePinno.clearFocus();
				mob_binding.missedcallLayout.setVisibility(View.VISIBLE);
				String missintxt = getResources().getString(R.string.missedcall_txt, RegistrationVerifyfrag.customer_mobile_number, AppState.getInstance().COUNTYCODE + " " + AppState.getInstance().MOBILENO);
				String nominid = missintxt + " " + "to proceed further.";
				mob_binding.missedcallHint.setText(Constants.fromAppHtml(nominid));
				mob_binding.verifyoptions.setVisibility(View.GONE);
				mob_binding.pinHint.setVisibility(View.GONE);
				break;
			// Leaves the missed-call panel and restores the PIN entry state that verifyMissedcall
			// hid.
			case R.id.call_close:
				missedcall_visibility.set(false);
				verify_visibility.set(true);
				mob_binding.mobilePinno.requestFocus();
				mob_binding.missedcallHint.setText("");
				mob_binding.verifyoptions.setVisibility(View.VISIBLE);
				mob_binding.pinHint.setVisibility(View.VISIBLE);
				break;
			// Only opens the dialer with the customer number; the verification request waits until
			// onResume sees missed_call_verify.
			case R.id.call_now:
				missed_call_verify = true;
				Intent i = new Intent(Intent.ACTION_DIAL);
				i.setData(Uri.parse("tel:" + RegistrationVerifyfrag.customer_mobile_number));
				startActivity(i);
				break;
			// Offers the country list as single-choice items with none preselected; choosing an
			// entry takes the first run of digits in it, shows it as "+(code)" and closes the
			// dialog.
			case R.id.edit_countrycode:
				AlertDialog.Builder builder = new AlertDialog.Builder(MobileVerificationPopup.this);
				builder.setTitle(getResources().getString(R.string.reglabel_ccode));
				builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						// Matches an optional minus sign followed by digits; on "+(91)" the first
						// find returns "91".
						Pattern p = Pattern.compile("-?\\d+");
						Matcher m = p.matcher(mCountryArray[item]);
						if (m.find()) {
							ccode = m.group();
							mob_binding.editCountrycode.setText("+(" + ccode + ")");
						}
						dialog.cancel();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
				break;
			// Reads the country code back from its "+(code)" field text and the number from the
			// edit box, then sends the edit only if both validate and the network is up.
			case R.id.edit_done:
				Config.getInstance().hideSoftKeyboard(MobileVerificationPopup.this);
				// If the field holds no digits, new_countrycode keeps its previous value.
				Pattern p = Pattern.compile("-?\\d+");
				Matcher m = p.matcher(mob_binding.editCountrycode.getText().toString());
				if (m.find()) {
					new_countrycode = m.group();
				}
				new_mobileno = mob_binding.editMobileno.getText().toString();
				// On success the popup returns to the PIN state and the displayed number is
				// switched to the new one before the server confirms; a failing 1304 reply puts
				// the old number back.
				if (!new_countrycode.equalsIgnoreCase("") && new_countrycode != null && verifynewmobileno() && Config.getInstance().isNetworkAvailable()) {
					verifyopt_visibility.set(true);
					verify_visibility.set(true);
					missedcall_visibility.set(false);
					mob_binding.editMobile.setVisibility(View.GONE);
					mob_binding.displaymobile.setText("");
					mob_binding.displaymobile.append("+" + new_countrycode);
					mob_binding.displaymobile.append(" " + new_mobileno);
					// Fills the request with identity, app and version keys, then the existing and
					// new number and codes, each passed through encryptmymobilenumber.
					MatriIdMapPutter.putMatriId(nameValuePairs,"ID");
					nameValuePairs.put("OUTPUTTYPE", "2");
					nameValuePairs.put("APPTYPE",Integer.toString(Constants.APPTYPE));
					DoubleMapPutter.putDouble(Constants.APPVERSION,nameValuePairs,"APPVERSION");
					MatriIdValuePutter.putMatriIdValue(nameValuePairs,"ENCID");
					nameValuePairs.put("TOKENID", DefaultValues.tokenId);
					nameValuePairs.put("APPVERSIONCODE",Integer.toString(Constants.APPVERSIONCODE));
					// The existing number is sent only when present, and the existing country code
					// only when non-zero.
					if (AppState.getInstance().MOBILENO != null && !AppState.getInstance().MOBILENO.equals(""))
						nameValuePairs.put("EXISTINGMOBILENO", Config.getInstance().encryptmymobilenumber(AppState.getInstance().MOBILENO, ""));
					if (new_mobileno != null && !new_mobileno.equals(""))
						nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
					if (AppState.getInstance().COUNTYCODE != 0) {
						nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(String.valueOf(AppState.getInstance().COUNTYCODE), ""));
					}

					try {
						if (new_countrycode != null && !new_countrycode.equals("")) {
							// Only the new country code is URL-encoded after encryption; a failure
							// here is logged and the request still goes out without that key.
							nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));
						}

					} catch (Exception e) {
						exceptiontrack.TrackLog(e);
					}
					nameValuePairs.put("EDITPHONE", "1");
					nameValuePairs.put("FROMREG", "1");
					// Language is "tm" when the device locale helper returns "ta", otherwise "en".
					String Lang = "en";
					if(Constants.getcurrentlocaleofdevice(1).equals("ta"))
						Lang = "tm";
					nameValuePairs.put("Lang", Lang);
					// Sent after 500 ms under code 1304 with the map as built at that moment.
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									StringBuilder prefix = new StringBuilder();
									RequestUrlHelper.appendMemberId(prefix, "~");
									Call<StatusResponse> mCall = RetroApiCall.editcontactinfo(prefix.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
									ApiClient.getInstance().enqueueRequest(mCall,mListener,1304);
								}
							}, 500);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
		mob_binding = DataBindingUtil.setContentView(MobileVerificationPopup.this, R.layout.mobileverify_popup);
		mob_binding.setAction(MobileVerificationPopup.this);
		setFinishOnTouchOutside(false);
		exceptiontrack = ExceptionTrack.getInstance();
		// Capacity 2 is only the initial size; the map grows as edit_done adds keys.
		nameValuePairs = new ArrayMap<>(2);
		ArrayList<String> pair_data = new ArrayList<String>();
		// Entries whose value, before its first "=", contains at least one digit are kept whole
		// for the country dialog; others are skipped.
		Set<Map.Entry> m = (Set<Map.Entry>) LocalData.getDynamicArray(getApplicationContext(), 6, null, false);
		for (Map.Entry country_data : m) {
			// An entry whose value starts with "=" gives an empty first part and is dropped.
			String[] cty_array = country_data.getValue().toString().split("=");
			if (!cty_array[0].equalsIgnoreCase("")) {
				Pattern p = Pattern.compile("-?\\d+");
				Matcher digitsMatcher = p.matcher(cty_array[0]);
				if (digitsMatcher.find()) {
					pair_data.add(country_data.getValue().toString());
				}
			}
		}
		// The missed-call option and its divider are shown only when ListingParams.SERVICE_ID is
		// 98; a successful number edit later decides this again by country code.
		if (ListingParams.SERVICE_ID != 98) {
			mob_binding.verifyMissedcall.setVisibility(View.GONE);
			findViewById(R.id.or_view).setVisibility(View.GONE);
		}else{
			mob_binding.verifyMissedcall.setVisibility(View.VISIBLE);
			findViewById(R.id.or_view).setVisibility(View.VISIBLE);
		}

		// The array must match the adapter order, since the dialog's click index reads from
		// mCountryArray.
		mCountryArray = new String[pair_data.size()];
		mCountryArray = pair_data.toArray(mCountryArray);
		edit_countrycode_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);
		mob_binding.displaymobile.append("+" + AppState.getInstance().COUNTYCODE);
		mob_binding.displaymobile.append(" " + AppState.getInstance().MOBILENO);
		mob_binding.editCountrycode.setText("+(" + String.valueOf(AppState.getInstance().COUNTYCODE) + ")");
		mob_binding.editMobileno.setText(AppState.getInstance().MOBILENO);
		// Only onTextChanged does work: any edit to the number clears the error verifynewmobileno
		// set.
		mob_binding.editMobileno.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				mob_binding.editmobileHint.setError(null);
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ApiClient.cancelAllCalls();
		if (smsreceiver != null) {
			unregisterReceiver(smsreceiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onReceiveResult(int RequestResult, Response response, String message) {
		if (response != null) switch (RequestResult) {
			// Missed-call check: success shows a toast, records analytics, saves login details
			// when a login id exists, marks the mobile verified in AppState and leaves after 3000
			// ms.
			case 1150:
				try {
					OutputMessageResponse objmailres = null;
					try {
						objmailres = ApiClient.getInstance().parseResponse(response, OutputMessageResponse.class);
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (objmailres != null && objmailres.RESPONSECODE == 1 && objmailres.ERRCODE == 0) {
						Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.verification_success)), Toast.LENGTH_SHORT).show();
						AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);  //Analytics
						// The RememberPassword preference is set and credentials are saved only
						// when LoginCredentials.loginId is not null.
						if (LoginCredentials.loginId != null) {
							PreferenceStore remember = new PreferenceStore("RememberPassword");
							remember.putValue("check", Boolean.TRUE);
							Constants.saveEncryptedLoginDetails(LoginCredentials.loginId, LoginCredentials.loginPassword);
						}

						AppState.getInstance().registration_flag = 1;
						AppState.getInstance().frommobverifyskip = 0;
						AppState.getInstance().verifiedmobile = true;
						// After 3000 ms the popup finishes and opens the splash screen unless its
						// intent carries the "FromWebEvent" extra.
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								finish();
								if(!getIntent().hasExtra("FromWebEvent")) {
									Intent in = new Intent(MobileVerificationPopup.this, SplashScreenActivity.class);
									startActivity(in);
								}
							}
						}, 3000);
					} else if (objmailres == null) {
						Config.getInstance().showToast(getApplicationContext(), "Not Verified");
					} else {
						AnalyticsManager.sendErrorCode(objmailres.ERRCODE, Constants.str_ExURL, TAG); //Analytics
						Toast.makeText(this, Constants.fromAppHtml(objmailres.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					exceptiontrack.TrackLog(e);
				}
				break;
			// PIN verify: success mirrors the missed-call branch; RESPONSECODE 2 with ERRCODE 0
			// means a wrong PIN, RESPONSECODE 2 with another ERRCODE shows the server message and
			// logs the code.
			case 1009:
				try {
					StatusResponse objmailres = null;
					try {
						objmailres = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
					} catch (IOException e) {
						e.printStackTrace();
					}

					if (objmailres != null && objmailres.RESPONSECODE == 1 && objmailres.ERRCODE == 0) {
						Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.verification_success)), Toast.LENGTH_SHORT).show();
						AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);  //Analytics
						if (LoginCredentials.loginId != null) {
							PreferenceStore remember = new PreferenceStore("RememberPassword");
							remember.putValue("check", Boolean.TRUE);
							Constants.saveEncryptedLoginDetails(LoginCredentials.loginId, LoginCredentials.loginPassword);
						}

						AppState.getInstance().registration_flag = 1;
						AppState.getInstance().frommobverifyskip = 0;
						AppState.getInstance().verifiedmobile = true;

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								// A non-empty FMS_STATUS opens the FMS web app instead of
								// finishing; the splash screen still opens unless "FromWebEvent"
								// is present.
								if(!AppState.FMS_STATUS.isEmpty()) {
									AppUtils.openFmsWebApp();
								}else {
									finish();
								}
								if(!MobileVerificationPopup.this.getIntent().hasExtra("FromWebEvent")) {
									Intent in = new Intent(MobileVerificationPopup.this, SplashScreenActivity.class);
									MobileVerificationPopup.this.startActivity(in);
								}
							}
						}, 3000);
					} else if (objmailres == null) {
						Config.getInstance().showToast(getApplicationContext(), "Not Verified");
					} else if (objmailres.RESPONSECODE == 2 && objmailres.ERRCODE == 0) {
						Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.enter_valid_pin)), Toast.LENGTH_SHORT).show();
					} else if (objmailres.RESPONSECODE == 2) {
						Toast.makeText(this, objmailres.MESSAGE, Toast.LENGTH_SHORT).show();
						AnalyticsManager.sendErrorCode(objmailres.ERRCODE, Constants.str_ExURL, TAG); //Analytics
					} else {
						Config.getInstance().showToast(getApplicationContext(), "Not Verified");
					}
				} catch (Exception e) {
					exceptiontrack.TrackLog(e);
				}
				break;
			// Number edit: success stores any FMS fields and the new number and code in AppState;
			// RESPONSECODE 2 with ERRCODE 2 and all other replies restore the old number on screen
			// and show the server message or update_failed.
			case 1304:
				try {
					StatusResponse objResult = null;
					try {
						objResult = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (objResult != null && objResult.RESPONSECODE == 1 && objResult.ERRCODE == 0) {
						// The FMS-related AppState fields change only when the reply carries
						// FMSVERIFY; otherwise their earlier values stay.
						if (objResult.FMSVERIFY != null) {
							AppState.FMS_STATUS = objResult.FMSVERIFY;
							AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = objResult.VERIFY_IDENTITYBADGE_ATTEMPTS;
							AppState.VERIFY_SELFIE_ATTEMPTS = objResult.VERIFY_SELFIE_ATTEMPTS;
							AppState.CUSTOMERCARE_MOBILE = objResult.CUSTOMERCARE_MOBILE;
						}
						try {
							// A new code such as "44" parses to 44; a code that will not parse
							// throws and the inner catch logs it, so nothing below runs.
							AppState.getInstance().MOBILENO = new_mobileno;
							AppState.getInstance().COUNTYCODE = Integer.parseInt(new_countrycode);

							Boolean permission = Constants.checkPermission(getApplicationContext(), Manifest.permission.READ_SMS);
							// "PROFILE_HOLD" opens the FMS web app; otherwise the missed-call
							// option is shown only for country code 91.
							if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
								AppUtils.openFmsWebApp();
							} else if (AppState.getInstance().COUNTYCODE != 91) {
								mob_binding.verifyMissedcall.setVisibility(View.GONE);
								findViewById(R.id.or_view).setVisibility(View.GONE);
							} else {
								mob_binding.verifyMissedcall.setVisibility(View.VISIBLE);
								findViewById(R.id.or_view).setVisibility(View.VISIBLE);
							}
							// The SMS receiver is set up only when READ_SMS is already granted; no
							// permission is requested here.
							if (permission) {
								// Listens for the SMS_RECEIVED broadcast; any previous receiver is
								// removed first so only one is registered at a time.
								IntentFilter filter = new IntentFilter();
								filter.addAction("android.provider.Telephony.SMS_RECEIVED");
								// Reads the PIN from the verification SMS and fills it in
								if (smsreceiver != null) {
									unregisterReceiver(smsreceiver);
								}
								smsreceiver = new BroadcastReceiver() {
									@Override
									public void onReceive(Context context, Intent intent) {
										final Bundle bundle = intent.getExtras();
										try {
											if (bundle != null) {
												// Each PDU is decoded into a message and checked on
												// its own.
												final Object[] pdusObj = (Object[]) bundle.get("pdus");
												SmsMessage[] msgs = new SmsMessage[pdusObj.length];
												for (int i = 0; i < msgs.length; i++) {
													msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
													String message = msgs[i].getMessageBody();
													// The marker is the app name followed by ".com! Your
													// PIN Number is" and must appear after the first
													// character of the body.
													String reqSms = getString(R.string.app_name) + ".com! Your PIN Number is";
													int position = message.indexOf(reqSms);
													if (position > 0) {
														// Takes the word after "Your PIN Number is"; it is
														// put into the PIN field only if all of it is
														// digits, so "123456" fills in but "12A456" does
														// not.
														Pattern pr = Pattern.compile("Your PIN Number is (\\w+).*");
														Matcher mr = pr.matcher(message);
														mr.find();

														String authCode = mr.group(1);
														if (authCode.matches("[0-9]+")) {
															mob_binding.mobilePinno.setText(authCode);
														}

													}
												}
											}
										} catch (Exception e) {
											exceptiontrack.TrackLog(e);
										}
									}
								};
								registerReceiver(smsreceiver, filter);
							}
						} catch (Exception e) {
							exceptiontrack.TrackLog(e);
						}

					} else if (objResult != null && objResult.RESPONSECODE == 2 && objResult.ERRCODE == 2) {
						// The on-screen number was switched in edit_done before this reply; it is
						// reset to the AppState values, which are unchanged here.
						mob_binding.displaymobile.setText("");
						mob_binding.displaymobile.append("+" + AppState.getInstance().COUNTYCODE);
						mob_binding.displaymobile.append(" " + AppState.getInstance().MOBILENO);
						String mobile_error_msg = objResult.MESSAGE;
						if (mobile_error_msg != null && !mobile_error_msg.equalsIgnoreCase("")) {
							Toast.makeText(this, Constants.fromAppHtml(objResult.MESSAGE), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.update_failed)), Toast.LENGTH_SHORT).show();
						}
					} else {
						mob_binding.displaymobile.setText("");
						mob_binding.displaymobile.append("+" + AppState.getInstance().COUNTYCODE);
						mob_binding.displaymobile.append(" " + AppState.getInstance().MOBILENO);
						// An unparsable reply (objResult null) shows the update-failed message.
						String mobile_error_msg = objResult != null ? objResult.MESSAGE : null;
						if (mobile_error_msg != null && !mobile_error_msg.equalsIgnoreCase("")) {
							Toast.makeText(this, Constants.fromAppHtml(objResult.MESSAGE), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.update_failed)), Toast.LENGTH_SHORT).show();

						}

					}
				} catch (Exception e) {
					exceptiontrack.TrackLog(e);
				}
				break;

			// Resend PIN: cancels the dialog from resendpin, then toasts login_otp_str on success
			// or the server ERRMSG when one is present.
			case 1249:
				try {
					// Cancelling first means the dialog closes even when parsing throws and the
					// catch below logs it.
					progress.cancel();
					ResendPinResponse  objResp = ApiClient.getInstance().parseResponse(response, ResendPinResponse .class);
					if (objResp.RESPONSECODE == 1 && objResp.ERRCODE==0){
						Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.login_otp_str)), Toast.LENGTH_LONG).show();
					} else {
						if (objResp.ERRMSG != null)
							Toast.makeText(this, Constants.fromAppHtml(""+objResp.ERRMSG), Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					exceptiontrack.TrackLog(e);
				}
				break;
		}
	}

	@Override
	public void onReceiveError(int RequestResult, String message) { }

	@Override
	public void onResume(){
		super.onResume();
		if(missed_call_verify){
			missed_call_verify = false;
			handler.postDelayed(
					new Runnable() {
						@Override
						public void run() {
							StringBuilder prefix = new StringBuilder();
							RequestUrlHelper.appendMemberId(prefix, "~");
							Call<OutputMessageResponse> mCall = RetroApiCall.getmissedcallverAPI(prefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification", new String[0])));
							ApiClient.getInstance().enqueueRequest(mCall,mListener,1150);

						}
					}, 500);
		}
	}

}
