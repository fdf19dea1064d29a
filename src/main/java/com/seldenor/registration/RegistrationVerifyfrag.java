/*
 * Runs the mobile-number verification step shown after registration. It shows the member id and
 * number and lets the user type a six-digit PIN, ask for a new PIN, edit the number, skip, or
 * verify by a call or missed call. The PIN can be filled in automatically: on API 23 and above
 * from AppState.smscode or the "EDITMOBILE_SMSRECEIVED" broadcast, and below that from the SMS
 * inbox or an SMS_RECEIVED receiver. Network requests go through ApiClient with this fragment as
 * the ResultCallback, and onReceiveResult switches on the request id. The EditVierifyMob screen
 * reports back through its static fields, which onActivityResult and onResume read. onCreateView
 * must run first, because it sets activity, exceptiontrack and the binding that every other method
 * uses.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.databinding.RegistrationFourthBinding;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.home.HomeScreen;
import com.seldenor.photo.AddPhotoAfterRegistration;
import com.seldenor.upgrade.UpgradeMain;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

import app.response.BaseResponse;
import app.response.ContactInfoResponse;
import app.response.ResendPinResponse;

import base.AppCompatBaseActivity;
import androidx.core.content.ContextCompat;
import api.AppUtils;
import login.LoginCredentials;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import session.ProfileSession;
import state.AppMobileHolder;
import state.CountryState;
import state.DefaultValues;
import listing.ListingParams;
import state.MemberState;

public class RegistrationVerifyfrag extends androidx.fragment.app.Fragment implements ResultCallback {
    /**
     * Data binding for the layout. It is inflated in onCreateView and is null before that, so
     * onActivityCreated, the click handler and the receivers all rely on that order.
     */
    private RegistrationFourthBinding regforubonding;
    /**
     * Handed to the binding as its content in onActivityCreated.
     */
    private final RegisterController regcontent = new RegisterController();
    /**
     * Host activity. It is cast to RegistrationActivity for RetroApiCall, showCommonWarn,
     * setToolbarTitle and the toolbar, so the fragment only works inside that host.
     */
    private Activity activity;
    /**
     * Spinner shared by resendpin and the on-hold country lookup. It is closed in onReceiveResult
     * or onReceiveError. A second show replaces the reference, and only the latest dialog can then
     * be cancelled.
     */
    private ProgressDialog progress;
    private static final String TAG = LogBuilder.makeLogTag("RegistrationVerifyfrag");
    /**
     * Passed to ApiClient so that responses and errors come back to onReceiveResult and
     * onReceiveError here.
     */
    private final ResultCallback mListener = this;
    /**
     * Static number used by the dial, missed-call and call-me texts. onActivityCreated sets it, or
     * the response to request 1026 does.
     */
    public static String customer_mobile_number;
    private ExceptionTrack exceptiontrack;
    /**
     * Set for each matching inbox SMS in OTPSmsRead: true only when that SMS is 0 to 9 whole
     * minutes old.
     */
    private boolean recent_sms = false;
    /**
     * Receiver used below API 23. It is replaced in onActivityResult and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver smsreceiver;
    /**
     * Receiver used on API 23 and above. Before any replacement the old one is unregistered, so at
     * most one stays registered for onDestroy to remove.
     */
    private BroadcastReceiver otp_receiver;
    /**
     * Becomes true once EditVierifyMob reports a mobile edit. The skip and resend paths then use
     * EditVierifyMob.new_mobileno and new_countrycode instead of the session values.
     */
    private boolean EditVierifyMobflag = false;
    /**
     * Static value set to 2 in onActivityCreated when either hold flag is 1.
     */
    public static int phone_verify = 0;
    /**
     * Holds the delayed tasks posted here; onDestroy removes them all so none runs after the view
     * is gone.
     */
    private final Handler handler = new Handler();
    /**
     * Static guard for OTPSmsRead. Once a PIN SMS has been parsed it becomes 1, and it is never
     * reset in this class, so later inbox reads in the same process skip every message.
     */
    private static int OTPFlag = 0;

    /**
     * Starts EditVierifyMob with request code 999 and a "type" extra chosen by flag. 0 sends
     * "editmobile" with the encrypted, URL-encoded number and the country code. 1 sends
     * "missedcall" with the prompt text and the customer-care number. 2 sends "resumeloading". Any
     * other value sends "finish". onActivityResult reads EditVierifyMob's static fields, not
     * requestCode or data.
     */
    private void InvokeVerifyDialog(int flag) {
        Intent i = new Intent(getActivity().getApplicationContext(), EditVierifyMob.class);
        if (flag == 0) {
            i.putExtra("type", "editmobile");
            try {
                String mobno = Config.getInstance().encryptmymobilenumber(String.valueOf(AppMobileHolder.mobileNo), "");
                // URLEncoder only throws for an unknown charset name. If it does, the "mobileno"
                // extra is left out and the error is logged.
                i.putExtra("mobileno", URLEncoder.encode(mobno, "UTF-8"));
            } catch (UnsupportedEncodingException uee) {
                exceptiontrack.TrackLog(uee);
                uee.printStackTrace();
            }
            i.putExtra("countrycode", String.valueOf(CountryState.countryCode));
        } else if (flag == 1) {
            // Joins code and number with a space; for example 44 and 12345 give "44 12345", which
            // fills the missed-call text along with the customer-care number.
            String mobnumber = CountryState.countryCode +" "+AppMobileHolder.mobileNo;
            String missedcall_content = getResources().getString(R.string.missedcall_txt,customer_mobile_number,mobnumber);
            i.putExtra("type", "missedcall");
            i.putExtra("content",missedcall_content);
            i.putExtra("customercare_number",customer_mobile_number);
        } else if (flag == 2) {
            i.putExtra("type", "resumeloading");
        } else {
            i.putExtra("type", "finish");
        }
        startActivityForResult(i, 999);
    }

    /**
     * Shows the "generate pin" spinner, then after 500 ms builds the ResendPin request and
     * enqueues it with id 1249. The URL prefix is built by RequestUrlHelper.appendMemberId with
     * "~", followed by Constants.APPVERSIONCODE. onReceiveResult case 1249 closes the spinner and
     * shows the outcome. If the fragment is destroyed first, onDestroy removes the pending task.
     */
    private void resendpin() {
        progress = ProgressDialog.show(activity, "", getResources().getString(R.string.generate_pin), true);
        progress.setContentView(R.layout.custom_progress_bar);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitBase.BmApiInterface RetroApiCall = ((RegistrationActivity)activity).RetroApiCall;
                StringBuilder urlPrefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(urlPrefix, "~");
                Call<ResendPinResponse> resendpinAPI = RetroApiCall.getResendpinAPI(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ResendPin", new String[0])));

                ApiClient.getInstance().enqueueRequest(resendpinAPI, mListener, 1249);
                // The call is also recorded in ApiClient.pendingCalls, next to the cancelAllCalls
                // made in onDestroy.
                ApiClient.pendingCalls.add(resendpinAPI);
            }
        }, 500);
    }


    /**
     * Used below API 23 to prefill the PIN from SMS already received. It does nothing without
     * READ_SMS. It queries inbox rows whose address matches the LIKE pattern, newest first, and
     * looks in each row's body column for the PIN greeting. The first matching body that parses
     * sets OTPFlag. Its PIN is written to the field only if it is all digits, under 10 minutes
     * old, and newer than the stored "CurrentTime".
     */
    public void OTPSmsRead(Context context) {
        if (Constants.checkPermission(activity.getApplicationContext(), Manifest.permission.READ_SMS)) {
            Uri uriSms = Uri.parse("content://sms/inbox");
            String[] projection = {"_id", "address", "person", "body", "date", "type"};
            Cursor cursor = context.getContentResolver().query(uriSms, projection, "address LIKE '%BM%'", null, "date desc");

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            for (int idx = 0; idx < cursor.getColumnCount(); idx++) {
                                String col_name = cursor.getColumnName(idx);
                                if (col_name.equalsIgnoreCase("body")) {
                                    // indexOf must be greater than 0, so the phrase has to come
                                    // after at least one character; a body starting with it is
                                    // skipped.
                                    if (cursor.getString(idx).indexOf("Greetings from SampleBrand.example! Your PIN Number is") > 0 && OTPFlag == 0) {
                                        String message = cursor.getString(idx);
                                        // group(1) takes the run of word characters right after
                                        // "Your PIN Number is "; for "...is 482913 valid" that is
                                        // "482913".
                                        Pattern symbols = Pattern.compile("Your PIN Number is (\\w+).*");
                                        Matcher pin_number = symbols.matcher(message);
                                        pin_number.find();
                                        String pin_no = pin_number.group(1);
                                        // Index 4 is "date" in the projection order (_id 0,
                                        // address 1, person 2, body 3, date 4), read as epoch
                                        // milliseconds.
                                        String timeFromSMS = cursor.getString(4);
                                        long millisecond = Long.parseLong(timeFromSMS);

                                        // This day-first pattern turns times into digit strings at
                                        // one-second precision, both for comparing against stored
                                        // values and for the age check below.
                                        SimpleDateFormat formatter = new SimpleDateFormat(
                                                "ddMMyyyyHHmmss", Locale.getDefault());
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(millisecond);
                                        // Digits in the order day, month, year, hour, minute,
                                        // second; parsed as a long further down.
                                        String smsTime = formatter.format(calendar.getTime());

                                        try {
                                            // Only a PIN SMS received within the last 10 minutes is used
                                            String curTimeFrmSMS = formatter.format(millisecond); //sms time
                                            // Dividing by 1000 and multiplying back drops the
                                            // milliseconds, so both times are whole seconds before
                                            // the difference is taken.
                                            long curTimeMills = System.currentTimeMillis() / 1000L; //current time
                                            curTimeMills = curTimeMills * 1000;
                                            String curTime = formatter.format(new Date(curTimeMills));
                                            Date current = formatter.parse(curTime);
                                            Date smsDTime = formatter.parse(curTimeFrmSMS);
                                            long diff = current.getTime() - smsDTime.getTime();
                                            long seconds = diff / 1000;
                                            long minutes = seconds / 60;

                                            // Minutes come from integer division of whole seconds,
                                            // so only messages 0 to 9 whole minutes old count. For
                                            // example, 45 s gives 0 and is used, 90 s gives 1
                                            // and is used, and 600 s gives 10 and is not used.
                                            if (minutes >= 0 && minutes < 10) {
                                                recent_sms = true;
                                            } else {
                                                recent_sms = false;
                                            }

                                            // Reads the "CurrentTime" value stored under the
                                            // RememberPassword preferences, defaulting to "0", in
                                            // which case every SMS time is greater and passes this
                                            // check.
                                            PreferenceStore pref = new PreferenceStore("RememberPassword");
                                            Long sms_time = Long.parseLong(smsTime);
                                            Long current_time = Long.parseLong((String) pref.readValue("CurrentTime", "0"));
                                            // Both sides are numbers whose digits follow the
                                            // ddMMyyyyHHmmss layout, compared as plain longs.
                                            if (sms_time > current_time) {
                                                final Pattern p = Pattern.compile("[0-9]+");
                                                // The PIN must be all digits and recent_sms must be
                                                // true; for example "48A913" or an SMS 12 minutes
                                                // old leaves the field unchanged.
                                                if (p.matcher(pin_no).matches() && recent_sms) {
                                                    regforubonding.mobilePinno.setText(pin_no);
                                                }
                                            }
                                            // Set even when the PIN was not applied. The break
                                            // only leaves the column loop, but the flag then
                                            // blocks every later row.
                                            OTPFlag = 1;
                                            break;
                                        } catch (ParseException pe_e) {
                                            pe_e.printStackTrace();
                                        }
                                    }
                                }

                            }
                        } while (cursor.moveToNext());                          // While Cursor to move next row
                    }
                }
                // The cursor is closed after all rows have been walked.
                cursor.close();
            }
        }
    }


    /**
     * Click handler wired through binding.setAction(this); it switches on the clicked view's id.
     */
    public void RegVerifyActions(View v) {
        switch (v.getId()) {
            case R.id.editMobile:
                InvokeVerifyDialog(0);
                break;
            case R.id.skipnow:
                // Skip copies the session identity into AppState and marks the verify step as no
                // longer incomplete. onCreateView had set REG_VERIFY_INCOMPLETE to "1".
                AppState.getInstance().setMemberMatriID(MemberState.matriId);
                AppState.getInstance().setMemberGender(ProfileSession.gender);
                AppState.getInstance().setMemberTokenID(DefaultValues.tokenId);
                AppState.getInstance().MemProfilecreatedfor = AppMobileHolder.byWhom;
                AppState.getInstance().frommobverifyskip = 1;

                PreferenceStore pref = new PreferenceStore();
                pref.putValue("REG_VERIFY_INCOMPLETE", "0");

                if (EditVierifyMobflag) {
                    AppState.getInstance().MOBILENO = String.valueOf(EditVierifyMob.new_mobileno);
                    // new_countrycode must be a decimal string, or Integer.parseInt throws
                    // NumberFormatException.
                    AppState.getInstance().COUNTYCODE = Integer.parseInt(EditVierifyMob.new_countrycode);
                } else {
                    AppState.getInstance().MOBILENO = ProfileSession.mobileNo;
                    AppState.getInstance().COUNTYCODE = CountryState.countryCode;
                }

                // For these byWhom values or a countryId other than 98, UpgradeMain is
                // also started before the profile and photo screens.
                if (AppMobileHolder.byWhom == 8 || AppMobileHolder.byWhom == 9 || CountryState.countryId != 98) {
                    // Starts the upgrade screen flagged as coming from registration, and it stacks
                    // under the two screens started next.
                    Intent upgrade_intent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                    upgrade_intent.putExtra("parentreg", true);
                    upgrade_intent.putExtra("bywhom", AppMobileHolder.byWhom);
                    upgrade_intent.putExtra("ENABLEGAMOOGA", 0);
                    upgrade_intent.putExtra("source", "86");
                    startActivity(upgrade_intent);
                }

                // Both branches start ProfileComplete and then AddPhotoAfterRegistration and
                // finish the host. They differ only in the context used to build the first Intent,
                // and Fragment.startActivity launches through the host either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppState.getInstance().transparentLayout = false;
                    startActivity(new Intent(activity.getApplicationContext(), ProfileComplete.class));
                    startActivity(new Intent(activity, AddPhotoAfterRegistration.class));
                    activity.finish();

                } else {
                    AppState.getInstance().transparentLayout = false;
                    startActivity(new Intent(activity, ProfileComplete.class));
                    startActivity(new Intent(activity, AddPhotoAfterRegistration.class));
                    activity.finish();
                }

                break;
            case R.id.resend_pin:
                // Without a network the click does nothing and shows nothing.
                if (Config.getInstance().isNetworkAvailable()) {
                    AppState.getInstance().setMemberMatriID(ProfileSession.matriId);
                    // Credentials and the target number, edited or original, are copied into
                    // LoginCredentials and DefaultValues before resendpin builds the request.
                    LoginCredentials.password = CountryState.password;
                    DefaultValues.matriId = ProfileSession.matriId;
                    DefaultValues.encId = AppState.getInstance().getencId();
                    String mobile_no;
                    if (EditVierifyMobflag) {
                        mobile_no = String.valueOf(EditVierifyMob.new_mobileno);
                        DefaultValues.mobileNo = mobile_no;
                        DefaultValues.countryCode = Integer.parseInt(EditVierifyMob.new_countrycode);
                    } else {
                        mobile_no = ProfileSession.mobileNo;
                        DefaultValues.mobileNo = mobile_no;
                        DefaultValues.countryCode = CountryState.countryCode;
                    }

                    resendpin();
                }
                break;
            // Reads the trimmed PIN. Empty input gives the "enter pin" toast and any length other
            // than 6 gives the six-digit toast. Exactly six characters are parsed into
            // ProfileSession.pin and EditVierifyMob is opened with type "resumeloading". For
            // example "123456" proceeds and "12345" only shows a toast.
            case R.id.mobileVerify:
                boolean t = false;
                String edt = "";
                Config.getInstance().hideSoftKeyboard(activity);
                String px = EditTextReader.getTrimmedText(regforubonding.mobilePinno);

                if (px.length() == 0) {
                    Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.enter_pin_no)), Toast.LENGTH_SHORT).show();
                    t = true;
                } else if (px.length() == 6) {
                    // Only the length is checked, so six characters that are not all digits, such
                    // as "12a456", make Integer.parseInt throw NumberFormatException.
                    ProfileSession.pin = Integer.parseInt(px);
                } else {
                    Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.enter_six_digit_pin)), Toast.LENGTH_SHORT).show();
                    t = true;
                }
                // edt is still "" here, so invalid input gets only the toast above.
                if (t) {
                    if (!edt.equals("")) {
                        ((RegistrationActivity)activity).showCommonWarn(edt, 1);
                    }
                } else {
                    InvokeVerifyDialog(2);
                }
                break;

            // Asks for confirmation before opening the dialer with customer_mobile_number.
            // ACTION_DIAL only fills in the dialer and needs no call permission. If building or
            // showing the dialog throws, the common CallNow dialog is used instead.
            case R.id.verify_call_now:
                try {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                    Spanned confirmation_msg = Constants.fromAppHtml(getResources().
                            getString(R.string.missedcallverify_txt, customer_mobile_number));
                    dialog.setMessage(confirmation_msg);
                    dialog.setPositiveButton(activity.getResources().
                            getString(R.string.contextual_callnow_btn), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + customer_mobile_number));
                            activity.startActivity(intent);
                        }
                    });
                    dialog.setNegativeButton(activity.getResources().
                            getString(R.string.close), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    final AlertDialog alertdialog = dialog.create();
                    // AlertDialog.getButton returns null until the dialog is shown, so the button
                    // colors are set in the show listener.
                    alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.theme_orange));
                            alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));

                        }
                    });
                    alertdialog.show();
                } catch (Exception ex) {
                    exceptiontrack.TrackLog(ex);
                    Show_Common_Alert_Dialog.CallNow(activity, customer_mobile_number);
                }
                break;

            // Opens EditVierifyMob in missed-call mode; any exception falls back to the common
            // CallNow dialog for the same number.
            case R.id.verifyMissedcall:
                try {
                    InvokeVerifyDialog(1);
                } catch (Exception ex) {
                    exceptiontrack.TrackLog(ex);
                    Show_Common_Alert_Dialog.CallNow(activity, customer_mobile_number);
                }
                break;

            // Both help-line views open the dialer with the fixed number literal.
            case R.id.veryfy_callmobno:
            case R.id.veryfy_callmobno1:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "05550100199"));
                startActivity(intent);
                break;
        }

    }

    /**
     * Binds content and actions, then arranges PIN autofill. On API 23 and above, unless either
     * hold flag is 1, a task 1 s later uses AppState.smscode or registers otp_receiver. Below 23
     * it reads the inbox right away. It then saves login prefill data, handles the on-hold case,
     * and sets the toolbar and texts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        regforubonding.setContent(regcontent);
        regforubonding.setAction(this);

        // or_view is found in the activity's views, not the binding, so the host layout must
        // contain it.
        if (ListingParams.selectedCountry != 98) {
            regforubonding.verifyMissedcall.setVisibility(View.GONE);
            activity.findViewById(R.id.or_view).setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppMobileHolder.onHoldStatus != 1 && CountryState.onHoldFlag != 1) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //Auto Receive OTP
                        if (!(AppState.getInstance().smscode.equalsIgnoreCase(""))) {
                            regforubonding.mobilePinno.setText(AppState.getInstance().smscode);
                            regforubonding.mobileVerify.performClick();
                        } else {
                            AppState.getInstance().sendotp_topage = true;
                            // The shared SMS receiver is restarted only after it has timed out,
                            // and the flag is cleared first so it is not restarted twice.
                            if (AppState.getInstance().receiver_timedout) {
                                AppState.getInstance().receiver_timedout = false;
                                Config.getInstance().startSmsReceiver(getActivity());
                            }
                            // OTP
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("EDITMOBILE_SMSRECEIVED");
                            // Fills the PIN from AppState.smscode whenever the broadcast arrives
                            // and submits it the same way as the immediate path.
                            otp_receiver = new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context c, Intent i) {
                                    regforubonding.mobilePinno.setText(AppState.getInstance().smscode);
                                    regforubonding.fetchcode.setVisibility(View.GONE);
                                    regforubonding.mobileVerify.performClick();
                                }
                            };
                            activity.registerReceiver(otp_receiver, filter);
                        }
                    }
                }, 1000);
            }
        } else {
            // Inbox read for older versions; "CurrentTime" is removed only after OTPSmsRead has
            // compared against it.
            HomeScreen.completepermissioncheck = true;
            OTPSmsRead(getActivity().getApplicationContext());
            PreferenceStore rememberPasswordPrefs = new PreferenceStore("RememberPassword");
            rememberPasswordPrefs.remove("CurrentTime");
        }

        PreferenceStore pref = new PreferenceStore();
        // Stores the encrypted member id and the prefill and remember flags so the login screen
        // can be prefilled later.
        pref.putValue("prefillUsername", Constants.getEncryptText(LoginCredentials.matriId));
        PreferenceStore pref_new = new PreferenceStore();
        PreferenceStore rememberPasswordPrefs = new PreferenceStore("RememberPassword");
        pref_new.putValue("LoginPrefillEncrypted", true);
        rememberPasswordPrefs.saveValue("check", true);

        Constants.saveEncryptedLoginDetails(LoginCredentials.matriId, LoginCredentials.password);
        PreferenceStore reg_pref = new PreferenceStore();
        reg_pref.putValue("RegCampaignTypeCustom", "");

        PreferenceStore track = new PreferenceStore();
        track.putValue("REG_MATRIID", Constants.getEncryptText(LoginCredentials.matriId));

        // On hold: shows the fraud-number views instead of the verification views. With a network
        // it fetches the contact number (request 1026). Offline it sets the text and the fallback
        // number directly. Not on hold, a fixed help-line number is used.
        if (AppMobileHolder.onHoldStatus == 1 || CountryState.onHoldFlag == 1) {
            phone_verify = 2;
            regforubonding.needhelp.setVisibility(View.GONE);
            regforubonding.domainPromo.setVisibility(View.GONE);
            regforubonding.fraudNumber.setVisibility(View.VISIBLE);
            regforubonding.mobileVerification.setVisibility(View.GONE);
            regforubonding.fraudnumberTxt.setVisibility(View.VISIBLE);
            if (Config.getInstance().isNetworkAvailable()) {
                progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                progress.setContentView(R.layout.custom_progress_bar);

                // The Thread is only used as a Runnable: the handler calls its run on the
                // handler's thread after 500 ms, and no new thread is started.
                handler.postDelayed(new Thread() {
                    public void run() {
                        RetrofitBase.BmApiInterface RetroApiCall = ((RegistrationActivity)activity).RetroApiCall;
                        StringBuilder urlPrefix = new StringBuilder();
                        RequestUrlHelper.appendMemberId(urlPrefix, "~");
                        Call<ContactInfoResponse> call = RetroApiCall.getcountrycode(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetCountry", new String[0])));

                        // The answer lands in onReceiveResult case 1026, which closes the spinner
                        // shown above.
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1026);
                        ApiClient.pendingCalls.add(call);
                    }
                }, 500);
            } else {
                regforubonding.fraudnumberTxt.setText(getResources().getString(R.string.fraud_txt, CountryState.countryCode, AppMobileHolder.mobileNo));
                customer_mobile_number = "05550100199";
            }
        } else {
            customer_mobile_number = "+915550100100";
        }


        // Same hold test as above; the not-on-hold branch shows the help line and skip option.
        if (AppMobileHolder.onHoldStatus == 1 || CountryState.onHoldFlag == 1) {
            ((RegistrationActivity)activity).setToolbarTitle("Profile On Hold");
        } else {
            ((RegistrationActivity)activity).setToolbarTitle(getString(R.string.registration_frm_txt_registersuccess));
            regforubonding.helpline.setVisibility(View.VISIBLE);
            regforubonding.skipverify.setVisibility(View.VISIBLE);
            regforubonding.needhelp.setVisibility(View.GONE);
        }
        Toolbar toolbar = ((RegistrationActivity)activity).findViewById(com.seldenor.R.id.toolbar);
        // The cast requires the toolbar's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen._70sdp);

        toolbar.setLayoutParams(params);
        // The promo text uses the app name with a fixed word removed.
        String appname = getString(R.string.app_name).replace("Matrimony", "");
        regforubonding.domainPromo.setText(getResources().getString(R.string.reg_sucesscont, appname));

        regforubonding.memMatriid.setText(Constants.fromAppHtml(getResources().getString(R.string.regmemid, LoginCredentials.matriId)));
        regforubonding.memMobile.setText(getResources().getString(R.string.regsmsmobile_new, AppMobileHolder.mobileNo));
    }

    /**
     * Ignores requestCode, resultCode and data and reads EditVierifyMob's static fields. After a
     * successful edit it stores the new number and country code, shows the missed-call option only
     * for code "91", clears the PIN and smscode, and re-arms SMS listening so a PIN for the new
     * number can be picked up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (EditVierifyMob.mobile_editflag) {
            EditVierifyMobflag = true;
            if (EditVierifyMob.edit_success) {
                AppMobileHolder.mobileNo = EditVierifyMob.new_mobileno;
                ProfileSession.mobileNo = EditVierifyMob.new_mobileno;
                regforubonding.memMobile.setText(getResources().getString(R.string.regsmsmobile_new, EditVierifyMob.new_mobileno));
                CountryState.countryCode = Integer.parseInt(EditVierifyMob.new_countrycode);
                // new_countrycode is compared as text, so "91" with spaces or a leading zero would
                // hide the missed-call view.
                if (!EditVierifyMob.new_countrycode.equalsIgnoreCase("91")) {
                    regforubonding.verifyMissedcall.setVisibility(View.GONE);
                    activity.findViewById(R.id.or_view).setVisibility(View.GONE);
                } else {
                    regforubonding.verifyMissedcall.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.or_view).setVisibility(View.VISIBLE);
                }
                regforubonding.mobilePinno.setText("");
                AppState.getInstance().smscode = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppState.getInstance().sendotp_topage = true;
                    if (AppState.getInstance().receiver_timedout) {
                        AppState.getInstance().receiver_timedout = false;
                        Config.getInstance().startSmsReceiver(getActivity());
                    }
                    // OTP
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("EDITMOBILE_SMSRECEIVED");
                    // The old receiver is unregistered first so only one stays registered and the
                    // single unregister in onDestroy covers it.
                    if (otp_receiver != null)
                        activity.unregisterReceiver(otp_receiver);
                    otp_receiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context c, Intent i) {
                            regforubonding.mobilePinno.setText(AppState.getInstance().smscode);
                            regforubonding.fetchcode.setVisibility(View.GONE);
                            regforubonding.mobileVerify.performClick();
                        }
                    };
                    activity.registerReceiver(otp_receiver, filter);
                } else {
                    try {
                        IntentFilter smsfilter = new IntentFilter();
                        smsfilter.addAction("android.provider.Telephony.SMS_RECEIVED");
                        // Same replace-then-register order as otp_receiver, for the older-version
                        // receiver.
                        if (smsreceiver != null)
                            activity.unregisterReceiver(smsreceiver);
                        smsreceiver = new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {

                                // Retrieves a map of extended data from the intent.
                                final Bundle bundle = intent.getExtras();
                                try {
                                    if (bundle != null) {

                                        // "pdus" carries the raw message parts. Each part is
                                        // decoded and checked on its own, and a missing extra
                                        // throws inside the try and is logged.
                                        final Object[] pdusObj = (Object[]) bundle.get("pdus");

                                        for (int i = 0; i < pdusObj.length; i++) {

                                            SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                                            String message = currentMessage.getMessageBody();
                                            // This receiver looks for "Your PIN is", a different
                                            // phrase from the one OTPSmsRead uses, and it must
                                            // come after at least one character.
                                            int messagePosition = message.indexOf("SampleBrand.example! Your PIN is");
                                            if ((messagePosition > 0)) {
                                                regforubonding.fetchcode.setVisibility(View.VISIBLE);
                                                Pattern r = Pattern.compile("Your PIN is (\\w+).*");
                                                Matcher pin = r.matcher(message);
                                                pin.find();
                                                String pinno = pin.group(1);
                                                final Pattern p = Pattern.compile("[0-9]+");
                                                // Only an all-digit PIN is written. Unlike the API
                                                // 23 path, this one does not auto-submit.
                                                if (p.matcher(pinno).matches())
                                                    regforubonding.mobilePinno.setText(pinno);
                                                regforubonding.fetchcode.setVisibility(View.GONE);
                                            }

                                        } // end for loop
                                    }

                                } catch (Exception e) {
                                    exceptiontrack.TrackLog(e);
                                }
                            }

                        };
                        activity.registerReceiver(smsreceiver, smsfilter);
                    } catch (Exception e) {
                        exceptiontrack.TrackLog(e);
                    }
                }

            }
        }
    }

    /**
     * Sets activity and exceptiontrack, clears two cached API outputs, inflates the binding and
     * hides the support action bar. The host must be an AppCompatBaseActivity with an action bar.
     * When REGISTERTRACKFLAG is 1 it sends a tracking request with id 1356. onReceiveResult has no
     * case for that id, so only an error affects anything, by closing the spinner if one is
     * showing.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(activity == null)
            activity = getActivity();
        exceptiontrack = ExceptionTrack.getInstance();
        PreferenceStore hopie_pref = new PreferenceStore("RememberPassword");
        hopie_pref.remove("HOBBIESAPIOUTPUT");
        PreferenceStore describe_pref = new PreferenceStore("RememberPassword");
        describe_pref.remove("DESCRIPEAPIOUTPUT");

        regforubonding = DataBindingUtil.inflate(inflater, R.layout.registration_fourth, container, false);
        View v = regforubonding.getRoot();
        activity = getActivity();
        AnalyticsManager.sendScreenViewFA(activity, "MobileVerificationScreen");
        ((AppCompatBaseActivity)getActivity()).getSupportActionBar().hide();

        // send registration track APi for mobile verification Success
        PreferenceStore reg_pref = new PreferenceStore("RememberPassword");
        int register_track = (Integer) reg_pref.getValue("REGISTERTRACKFLAG", 0);
        if (register_track == 1) {
            AppState.getInstance().setMemberMatriID(ProfileSession.matriId);
            PreferenceStore pref_new = new PreferenceStore();
            pref_new.putValue("REGTRACK_LOGOUT", 1);
            String registration_track = Constants.registration_track(5, 5);
            // The tracking request is sent only for a non-null, non-empty track string.
            if (registration_track != null && !(registration_track.equals(""))) {

                RetrofitBase.BmApiInterface RetroApiCall = ((RegistrationActivity)activity).RetroApiCall;
                StringBuilder urlPrefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(urlPrefix, "~");
                Call<BaseResponse> Registrationtracking = RetroApiCall.Registrationtracking(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{registration_track})));
                ApiClient.pendingCalls.add(Registrationtracking);

                ApiClient.getInstance().enqueueRequest(Registrationtracking, mListener, 1356);
            }
        }

        // Passes REG_VERIFY_INCOMPLETE with "1" to WrappedCallCreator.createAfterCall and puts
        // REG_UNIQUEID "0" into the store it returns. The skip path later writes "0" to
        // REG_VERIFY_INCOMPLETE.
        WrappedCallCreator.createAfterCall(new PreferenceStore(), "REG_VERIFY_INCOMPLETE", "1", new int[0]).putValue("REG_UNIQUEID", "0");

        return v;
    }

    /**
     * Removes every pending handler task, so no delayed work touches the binding after
     * destruction. It then cancels ApiClient calls and unregisters whichever receivers were
     * created, using the activity they were registered on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        ApiClient.cancelAllCalls();
        if (smsreceiver != null)
            activity.unregisterReceiver(smsreceiver);
        if (otp_receiver != null)
            activity.unregisterReceiver(otp_receiver);

    }

    /**
     * A null result is ignored and any spinner stays up. Id 1026 picks the first PHONENO entry,
     * trimmed, or the fallback literal when the list is empty or the response signals an error,
     * and then sets the call-me text. Id 1249 shows a success toast or the server's ERRMSG. Any
     * exception, including a parse failure, is logged.
     */
    @Override
    public void onReceiveResult(int id, Response result, String ex_url) {
        if(result != null) {
            switch (id) {
                case 1026:
                    try {
                        ContactInfoResponse responsedata = ApiClient.getInstance().parseResponse(result, ContactInfoResponse.class);
                        // The fraud text is set before the response codes are checked, so it shows
                        // even when the lookup failed.
                        progress.cancel();
                        regforubonding.fraudnumberTxt.setText(getResources().getString(R.string.fraud_txt, CountryState.countryCode, AppMobileHolder.mobileNo));
                        if (responsedata.RESPONSECODE == 1 && responsedata.ERRCODE == 0) {
                            if (responsedata.PHONENO != null && !responsedata.PHONENO.isEmpty()) {
                                customer_mobile_number = responsedata.PHONENO.get(0).trim();
                            } else {
                                customer_mobile_number = "05550100199";
                            }
                        } else {
                            // Failures report ERRCODE to analytics before falling back to the
                            // fixed number.
                            AnalyticsManager.sendErrorCode(responsedata.ERRCODE, Constants.str_ExURL, TAG);
                            customer_mobile_number = "05550100199";
                        }
                        regforubonding.callmetxt.setText(getResources().getString(R.string.callmetxt, customer_mobile_number));
                    } catch (Exception ex) {
                        exceptiontrack.TrackLog(ex);
                    }
                    break;
                case 1249:
                    try {
                        progress.cancel();
                        ResendPinResponse BasePojo = ApiClient.getInstance().parseResponse(result, ResendPinResponse.class);

                        if (BasePojo.RESPONSECODE == 1 && BasePojo.ERRCODE == 0) {

                            Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.reg_pin_verify_content)), Toast.LENGTH_LONG).show();

                        } else {
                            if (BasePojo.ERRMSG != null) {
                                Toast.makeText(activity, Constants.fromAppHtml(BasePojo.ERRMSG+""), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception ex) {
                        exceptiontrack.TrackLog(ex);
                    }
                    break;

            }
        }//result null end

    }

    /**
     * Only closes the spinner; customer_mobile_number keeps whatever value it already had and no
     * message is shown.
     */
    @Override
    public void onReceiveError(int id, String ex_url) {
        if (progress != null) {
            progress.cancel();
        }
    }

    /**
     * Acts once per verification: verifyrequest is reset to 0 before branching. A non-empty
     * FMS_STATUS opens the web app. Mother tongue 10 or 11 with motherTongueFlag other than 3 goes
     * to Reg_mtongue_changes. Every other case marks the number verified and moves on to profile
     * completion and photo upload. For example id 10 with flag 3 takes the completion path.
     */
    public void onResume() {
        super.onResume();
        // Edit Verify Mobile number
        if (EditVierifyMob.verifyrequest == 1) {
            EditVierifyMob.verifyrequest = 0;
            if (!AppState.FMS_STATUS.isEmpty()) {
                AppUtils.openFmsWebApp();
            } else if (ListingParams.motherTongueId == 10 || ListingParams.motherTongueId == 11) {
                if (ListingParams.motherTongueFlag != 3) {
                    activity.finish();
                    startActivity(new Intent(activity, Reg_mtongue_changes.class));
                } else {
                    RegistrationActivity.mobilenumberverifyed = true;
                    PreferenceStore pref = new PreferenceStore();
                    // Flags add-photo as pending and opens ProfileComplete with
                    // AddPhotoAfterRegistration on top before finishing the host.
                    pref.putValue("REG_INCOMPLETE_ADDPHOTO", "1");
                    AppState.getInstance().transparentLayout = false;
                    startActivity(new Intent(activity, ProfileComplete.class));
                    startActivity(new Intent(activity, AddPhotoAfterRegistration.class));
                    activity.finish();
                    AppState.getInstance().Secureconnectenable = true;
                }


            } else {
                RegistrationActivity.mobilenumberverifyed = true;
                PreferenceStore pref = new PreferenceStore();
                pref.putValue("REG_INCOMPLETE_ADDPHOTO", "1");
                AppState.getInstance().transparentLayout = false;
                startActivity(new Intent(activity, ProfileComplete.class));
                startActivity(new Intent(activity, AddPhotoAfterRegistration.class));
                activity.finish();
                AppState.getInstance().Secureconnectenable = true;
            }
        }
    }

}
