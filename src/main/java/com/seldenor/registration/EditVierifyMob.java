/*
 * Drives a small popup screen for phone number verification: depending on the "type" extra it lets
 * the member enter a new mobile number and country code, offers missed-call verification, sends a
 * phone-verify request at once, or only shows a success or failure result. Taps arrive in onClick,
 * which validates a new number with verifynewmobileno and queues Retrofit calls on ApiClient with
 * a request id. onReceiveResult switches on that id (1304 number edit, 1009 phone verify, 1150
 * missed call) to update the same progress views and store results. Outcomes leave the screen
 * through public static fields such as verifyrequest, edit_success and new_mobileno, plus
 * preference keys and AppState fields. The missed-call check is also sent from onResume after the
 * dialer returns, keyed by the missed_call_verify flag.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;

import net.RequestUrlHelper;
import net.ResultCallback;

import api.ApiFactory;
import api.AppUtils;

import app.response.StatusResponse;
import app.response.OutputMessageResponse;

import androidx.core.content.ContextCompat;

import params.ApiUrlBuilder;

import session.ProfileSession;

import state.AppMobileHolder;
import state.DefaultValues;
import state.MemberState;

import prefs.PreferenceStore;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener and as the ResultCallback for every request it queues, so all
 * server replies come back to onReceiveResult on this instance.
 */
public class EditVierifyMob extends BaseExtendActivity implements View.OnClickListener,ResultCallback {
    /**
     * Also passed with error codes to AnalyticsManager.sendErrorCode.
     */
    private static final String TAG = LogBuilder.makeLogTag("EditVierifyMob");
    /**
     * Number and country code currently on file, read from the intent extras in onCreate; the code
     * seeds the label, and both are sent through encryptmymobilenumber as the existing values in
     * the edit request.
     */
    private  String ext_countrycode, ext_mobileno;
    private TextView edit_countrycode;
    private TextView edit_mobileno;
    private TextView sendingotp;
    /**
     * Entries shown in the country picker; every kept entry contains at least one digit run, which
     * the picker extracts as the code.
     */
    private String[] mCountryArray;
    /**
     * Last code chosen in the picker; being static, it keeps its value across instances of this
     * activity.
     */
    private static String ccode = null;
    private ArrayAdapter<String> edit_countrycode_adapter;
    /**
     * Number and code submitted by the last Save tap, public static so other classes can read them
     * after this screen closes; new_countrycode keeps its earlier value when the label yields no
     * digits.
     */
    public static String new_mobileno;
    public static String new_countrycode;
    /**
     * Chosen picker entry split at each '('; element 0 is the name part used by the US/Canada
     * length rule, and it stays null until the user picks a country.
     */
    private String[] selectedcountry;
    /**
     * First digit of the new number, used only by the rule for country code 91.
     */
    private int mobile_no_subint ;
    /**
     * Set true on every Save tap before validation, so it is true even when the entered number is
     * rejected.
     */
    public static boolean mobile_editflag = false;
    private LinearLayout mProgressBar, edit_cta;
    private RelativeLayout editmobile_layout,missedcall_layout;
    private ProgressBar progress;
    /**
     * Verification outcome for other classes: 0 at start, 1 after a successful 1009 or 1150 reply,
     * 2 after a failed one.
     */
    public static int verifyrequest = 0;
    /**
     * Bound to the looper of the thread that creates the activity, so posted requests are built
     * and queued on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Form parameters for the edit request, created once in onCreate and reused, so a later Save
     * overwrites the same keys.
     */
    private ArrayMap<String, String> nameValuePairs;
    private String customercare_number;
    /**
     * Set when the dialer is opened; onResume consumes it to send the missed-call check once.
     */
    private boolean missed_call_verify = false;
    private ImageView verify_icn;
    /**
     * True only after a 1304 reply with RESPONSECODE 1 and ERRCODE 0; reset to false on each Save
     * tap and on every failed reply.
     */
    public static boolean edit_success = false;
    
    private BmApiInterface RetroApiCall;
    
    {
        // The instance initializer runs during construction, before onCreate, so the Retrofit
        // service exists before any request is built.
        RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    }
    
    /**
     * Same object as this, kept for the anonymous Runnables, where this would mean the Runnable.
     */
    private final ResultCallback mListener = this;

    /**
     * Empty body, so an error callback leaves the screen as it is, including any progress state.
     */
    @Override
    public void onReceiveError(int actionId, String message) {

    }


    /**
     * Returns true only if new_mobileno passes the rules for new_countrycode; each rejection sets
     * an error on the number field. Both fields must be set first and new_countrycode must be
     * non-null. Rules run in order: format check, 4 to 13 digits outside 91, minimum lengths for
     * some codes, then 91 must start with 6 to 9. After that exactly 10 digits passes; other
     * lengths fail for 91 or a picked US/Canada entry and pass otherwise. Example: 91 with 98765
     * fails; 44 with 123456789 passes.
     */
    private boolean verifynewmobileno() {

        if (new_mobileno != null && !new_mobileno.equals("")&& new_mobileno.length() > 0) {
            // parseInt throws NumberFormatException on a non-digit first character; the caller in
            // onClick catches it and shows the invalid-number error.
            mobile_no_subint = Integer.parseInt(new_mobileno.substring(0, 1));
        }

        if (new_mobileno != null && !new_mobileno.equals("")) {

            // A true result means the format is rejected; the error is set and control falls
            // through to the final return false.
            if (Config.getInstance().checkMobileNoFormat(new_mobileno) ) {
                String Errphone = getResources().getString(R.string.mobile_number_length);
                edit_mobileno.setError(Errphone);
            } else {

                // Code 91 skips the 4 to 13 length window; its own rules below cover it.
                if(!new_countrycode.equals("91"))
                {
                    // Example: code 1 with 123 (length 3) or with a 14-digit number fails here and
                    // returns at once.
                    if ((new_mobileno != null && new_mobileno.length() > 0 && new_mobileno.length() < 4) || (new_mobileno.length() > 0 && new_mobileno.length() > 13))//min length 4  & max length 13
                    {
                        String Errphone = getResources().getString(R.string.enter_valid_mobile_no);
                        edit_mobileno.setError(Errphone);
                        return false;
                    }
                }

                // The minimum-length branches set an error and then reach the return false after
                // the chain rather than returning themselves. Example: code 971 with 12345678 (8
                // digits) fails.
                if((new_countrycode.equals("971")||new_countrycode.equals("61")||new_countrycode.equals("60")) && new_mobileno.length() < 9)
                {
                    String Errphone = getResources().getString(R.string.enter_valid_mobile_no);
                    edit_mobileno.setError(Errphone);
                }
                else if((new_countrycode.equals("65") || new_countrycode.equals("44")) && new_mobileno.length() < 8){
                    String Errphone = getResources().getString(R.string.enter_valid_mobile_no);
                    edit_mobileno.setError(Errphone);
                }else {
                     // Example: code 91 with 5123456789 fails here because its first digit is 5.
                     if(new_countrycode.equals("91") && (mobile_no_subint !=6 && mobile_no_subint != 7 && mobile_no_subint != 8 && mobile_no_subint != 9)){
                         String Errphone = getResources().getString(R.string.mobile_number_length);
                         edit_mobileno.setError(Errphone);
                     }else{
                         // Ten digits passes for every code that reaches this point.
                         if (new_mobileno.length() == 10) {
                             return true;
                         } else if (new_countrycode.equals("91")||(selectedcountry != null && selectedcountry[0] != null && (selectedcountry[0].trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada")))) {
                             String Errphone = getResources().getString(R.string.reg_phone_india);
                             edit_mobileno.setError(Errphone);
                         } else {
                             // Any other length that survived the earlier checks passes, e.g. code
                             // 44 with 9 digits.
                             return true;
                         }
                     }
                }

                return false;

            }
        } else {
            // Reached only when new_mobileno is null or empty; this message is a literal, not a
            // string resource.
            edit_mobileno.setError("Enter new mobile number");
        }
        return false;
    }

    /**
     * Handles each registered view tap by id; requests started here reply through onReceiveResult.
     */
    @Override
    public void onClick(View v) {
        Matcher m;
        switch (v.getId()) {
            case R.id.edit_close:
                finish();
                break;
            case R.id.edit_countrycode:
                // Country code selection dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.reglabel_ccode));

                // No item is preselected (-1), and the adapter lists mCountryArray, so item
                // indexes that array directly.
                builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // Takes the first run of digits, with an optional leading minus, from the
                        // entry text; an entry holding '(65)' gives 65 and the label '+(65)'.
                        // Entries without digits were dropped in onCreate, so find matches for
                        // every listed item.
                        Matcher matcher = Pattern.compile("-?\\d+").matcher(mCountryArray[item]);
                        if (matcher.find()) {
                            ccode = matcher.group();
                            edit_countrycode.setText("+(" + ccode + ")");
                            // Keeps the name part before the first '(' for the US/Canada rule in
                            // verifynewmobileno.
                            selectedcountry = mCountryArray[item].split("\\(");
                        }
									  /* Dismiss the Dialog */
                        dialog.cancel();
                    }
                });


                AlertDialog alert = builder.create();
                alert.show();

                break;

            case R.id.edit_save:

                Config.getInstance().hideSoftKeyboard(this);

                mobile_editflag = true;
                // Reads the code back from the label set in onCreate or by the picker, e.g.
                // '+(971)' gives 971; with no digits found, new_countrycode keeps its previous
                // static value.
                m = Pattern.compile("-?\\d+").matcher(edit_countrycode.getText().toString());
                edit_success=false;
                if (m.find()) {
                    new_countrycode = m.group();

                }

                new_mobileno = edit_mobileno.getText().toString();

                // Empty input gets the errMobile message and nothing is sent.
                if (edit_mobileno.getText().toString().equalsIgnoreCase("")) {

                    edit_mobileno.setError(getResources().getString(R.string.errMobile));

                } else if (new_countrycode != null && new_mobileno != null && !new_mobileno.equalsIgnoreCase("") && !new_countrycode.equalsIgnoreCase("")) {

                    // The catch covers the number parse in verifynewmobileno, the UTF-8 encode
                    // below and any failure while building parameters; each ends with the
                    // invalid-number error on the field.
                    try {
                        // With no network, this method does nothing further and sets no message.
                        if (verifynewmobileno() && Config.getInstance().isNetworkAvailable()) {
                            // The form and buttons give way to the progress area before the
                            // request goes out; the 1304 reply then reuses sendingotp and
                            // verify_icn to show the result.
                            editmobile_layout.setVisibility(View.GONE);
                            edit_cta.setVisibility(View.GONE);
                            mProgressBar.setVisibility(View.VISIBLE);
                            sendingotp.setVisibility(View.VISIBLE);
                            sendingotp.setText("You will receive an OTP on \n" + new_countrycode + " " + new_mobileno+ " shortly");
                            progress.setVisibility(View.VISIBLE);
                            sendingotp.setVisibility(View.VISIBLE);

                            // These fields are the same on every Save; ENCID carries the member id
                            // passed through ApiUrlBuilder.encrypt.
                            nameValuePairs.put("ID", ProfileSession.matriId);
                            nameValuePairs.put("OUTPUTTYPE", "2");
                            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
                            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(ProfileSession.matriId));
                            nameValuePairs.put("TOKENID", DefaultValues.tokenId);
                            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                            nameValuePairs.put("DOS", String.valueOf(Build.VERSION.SDK_INT));

                            // Number and code keys are added only when non-empty; because the map
                            // is reused, a key added on an earlier tap stays in it.
                            if (ext_mobileno != null && !ext_mobileno.equals("")) {
                                nameValuePairs.put("EXISTINGMOBILENO", Config.getInstance().encryptmymobilenumber(ext_mobileno,""));
                            }
                            if (new_mobileno != null && !new_mobileno.equals("")) {
                                nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
                            }
                            if (ext_countrycode != null && !ext_countrycode.equals("")) {
                                nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(ext_countrycode, ""));
                            }
                            if (new_countrycode != null && !new_countrycode.equals("")) {
                                // Only the new country code is also URL-encoded as UTF-8 after
                                // encryptmymobilenumber; this encode call is what declares the
                                // checked exception caught below.
                                nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));
                            }
                            nameValuePairs.put("EDITPHONE", "1");
                            nameValuePairs.put("FROMREG", "1");
                            // Tamil locale is sent as "tm", everything else as "en"
                            String Lang = "en";
                            if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                Lang = "tm";
                            nameValuePairs.put("Lang", Lang);

                            // The request is posted 500 ms later and reads nameValuePairs at that
                            // time; its reply arrives in onReceiveResult under id 1304.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // prefix ending in "~", followed by the app version code
                                    StringBuilder urlBuilder = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                                    Call<StatusResponse> call = RetroApiCall.editcontactinfo(urlBuilder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                                    ApiClient.getInstance().enqueueRequest(call, mListener, 1304);

                                }
                            }, 500);
                        }
                    } catch (Exception e) {
                        edit_mobileno.setError(getResources().getString(R.string.enter_valid_mobile_no));

                    }

                }
                break;
            // Hides both panels, shows the verifying message and queues the MissedCallVerification
            // request under id 1150 after 500 ms.
            case R.id.missedcallverify:
                editmobile_layout.setVisibility(View.GONE);
                edit_cta.setVisibility(View.GONE);
                missedcall_layout.setVisibility(View.GONE);
                sendingotp.setText(getResources().getString(R.string.verify_mobile_no));
                mProgressBar.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder urlBuilder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(urlBuilder, "~");
                        // buildUrl gets an empty argument array here, while the PhoneVerify call
                        // in onCreate passes one empty string.
                        Call<OutputMessageResponse> call = RetroApiCall.getmissedcallverAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification", new String[]{})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1150);

                    }
                }, 500);
                break;
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // the flag makes onResume send the check when the user comes back.
            case R.id.missedcall_call:
                missed_call_verify = true;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + customercare_number));
                startActivity(intent);
                break;
            // Last case, so no break is needed.
            case R.id.missedcall_close:
                finish();
        }


    }

    /**
     * Reads intent extras, wires views, builds the country list, then shows one panel chosen by
     * the "type" extra. The intent must carry extras and a non-null type, since getExtras and
     * equalsIgnoreCase are called on them without checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editmobile_popup);

        String type = getIntent().getExtras().getString("type");
        customercare_number = getIntent().getExtras().getString("customercare_number");
        editmobile_layout = (RelativeLayout) findViewById(R.id.edit_mobile);
        missedcall_layout = (RelativeLayout) findViewById(R.id.missedcall_layout);

        TextView miss_txt = (TextView) findViewById(R.id.missedcalltxt);
        sendingotp = (TextView) findViewById(R.id.progress_msg);
        TextView edit_close = (TextView) findViewById(R.id.edit_close);
        TextView edit_save = (TextView) findViewById(R.id.edit_save);
        mProgressBar = findViewById(R.id.ProgressBar);
        edit_cta = findViewById(R.id.edit_cta);
        TextView missedcall_close = (TextView) findViewById(R.id.missedcall_close);
        TextView missedcall_call = (TextView) findViewById(R.id.missedcall_call);
        TextView missedcallverify = (TextView) findViewById(R.id.missedcallverify);
        edit_countrycode = (TextView) findViewById(R.id.edit_countrycode);
        edit_mobileno = (TextView) findViewById(R.id.edit_mobileno);
        verify_icn = findViewById(R.id.verify_icn);
        progress = (ProgressBar) findViewById(R.id.progress);
        ext_countrycode = getIntent().getExtras().getString("countrycode");
        ext_mobileno = getIntent().getExtras().getString("mobileno");
        // Save parses the digits back out of this label, so an unchanged label resubmits the
        // existing code.
        edit_countrycode.setText("+(" + ext_countrycode + ")");

        // Capacity 2 is only a starting size; ArrayMap grows as the edit request adds its keys.
        nameValuePairs = new ArrayMap<String, String>(2);

        List<String> countries = new ArrayList<String>();
        // The cast expects getDynamicArray to return a set of map entries for argument 6; each
        // entry's value text is one picker line.
        Set<Map.Entry> countries_arr = (Set<Map.Entry>) LocalData.getDynamicArray(getApplicationContext(), 6, null, false);

        for (Map.Entry country_data : countries_arr) {

            // An entry is kept only when the text before its first '=' is non-empty and holds a
            // digit run; the whole value text, not just that part, goes into the list.
            String[] cc = country_data.getValue().toString().split("=");
            final Matcher m;
            if (cc[0].equalsIgnoreCase("")) {
                continue;
            }
            m = Pattern.compile("-?\\d+").matcher(cc[0]);
            if (m.find()) {

                countries.add(country_data.getValue().toString());
            }

        }
        // toArray fills the presized array and returns it, so mCountryArray matches countries in
        // size and order.
        mCountryArray = new String[countries.size()];
        mCountryArray = countries.toArray(mCountryArray);
        // setting into adapter
        edit_countrycode_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);
        // Input type 0 and no key listener stop typing into the code field, so a tap can only open
        // the picker.
        edit_countrycode.setInputType(0);
        edit_countrycode.setKeyListener(null);
        edit_countrycode.setOnClickListener(this);

        // Only editmobile wires Save and Close; the code label listener was set above for every
        // type.
        if (type.equalsIgnoreCase("editmobile")) {
            missedcall_layout.setVisibility(View.GONE);
            editmobile_layout.setVisibility(View.VISIBLE);
            edit_cta.setVisibility(View.VISIBLE);
            edit_save.setOnClickListener(this);
            edit_close.setOnClickListener(this);
            mProgressBar.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("missedcall")) {
            editmobile_layout.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.VISIBLE);
            edit_cta.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            missedcallverify.setOnClickListener(this);
            missedcall_call.setOnClickListener(this);
            missedcall_close.setOnClickListener(this);
            miss_txt.setText(Constants.fromAppHtml(getIntent().getStringExtra("content")));
        } else if (type.equalsIgnoreCase("resumeloading")) {
            editmobile_layout.setVisibility(View.GONE);
            edit_cta.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verify_mobile_no));
            mProgressBar.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<StatusResponse> call = RetroApiCall.getphoneverifyAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PhoneVerify", new String[]{""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1009);
                }
            }.run();


        } else if (type.equalsIgnoreCase("verifysuccess")) {
            new PreferenceStore().putString("REG_VERIFY_INCOMPLETE", "0");
            new PreferenceStore().putString("REG_VERIFY_ONBOARD", "1");
            editmobile_layout.setVisibility(View.GONE);
            edit_cta.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verification_success));
            mProgressBar.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            verify_icn.setVisibility(View.VISIBLE);
            verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_success));
        } else if (type.equalsIgnoreCase("verifyfail")) {
            editmobile_layout.setVisibility(View.GONE);
            edit_cta.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verification_failed));
            mProgressBar.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            verify_icn.setVisibility(View.VISIBLE);
            verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
            finish();
        } else if (type.equalsIgnoreCase("finish")) {
            finish();
        }

    }

    /**
     * Dispatches replies by the id given when queuing: 1009 phone verify, 1304 number edit, 1150
     * missed call. A null response is ignored, and any other id falls out of the switch.
     */
    @Override
    public void onReceiveResult(int actionId, Response response, String responseString) {
        if (response != null) {
            switch (actionId) {
                case 1009:
                    //Verification Success & Failure Response Handling
                    StatusResponse verifyResponse = null;
                    // If parsing throws, verifyResponse stays null and none of the branches runs,
                    // so the progress view stays up.
                    try {
                        verifyResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Success sets the two preference keys, shows success, sets phone_verify and
                    // verifyrequest, sends analytics events, saves login details when a login id
                    // exists and closes after 3 seconds.
                    if (verifyResponse != null && verifyResponse.RESPONSECODE == 1 && verifyResponse.ERRCODE == 0) {
                        new PreferenceStore().putString("REG_VERIFY_INCOMPLETE", "0");
                        new PreferenceStore().putString("REG_VERIFY_ONBOARD", "1");
                        sendingotp.setVisibility(View.VISIBLE);
                        sendingotp.setText(getResources().getString(R.string.verification_success));
                        progress.setVisibility(View.GONE);
                        verify_icn.setVisibility(View.VISIBLE);
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_success));
                        RegistrationVerifyfrag.phone_verify = 1;
                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                        AppsFlyerLib.getInstance().logEvent(BmAppstate.getInstance().getContext(), "Registration Verification Screen", eventValue);
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        verifyrequest = 1;
                        // Login details are saved only when MemberState.loginId is set, together
                        // with the RememberPassword check flag.
                        if (MemberState.loginId != null) {
                            new PreferenceStore("RememberPassword").putBoolean("check", true);
                            Constants.saveEncryptedLoginDetails(MemberState.loginId, AppMobileHolder.loginCredential);
                        }
                        AppState.getInstance().registration_flag = 1;
                        new Handler().postDelayed(new Runnable() {

                            public void run() {

                                finish();

                            }
                        }, 3000);
                    } else if (verifyResponse != null && verifyResponse.RESPONSECODE == 2 && verifyResponse.ERRCODE == 0) {
                        verifyrequest = 2;
                        sendingotp.setVisibility(View.VISIBLE);
                        sendingotp.setText(getResources().getString(R.string.enter_valid_pin));
                        progress.setVisibility(View.GONE);
                        verify_icn.setVisibility(View.VISIBLE);
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
                        new Handler().postDelayed(new Runnable() {

                            public void run() {

                                finish();

                            }
                        }, 3000);

                    } else if (verifyResponse != null && verifyResponse.RESPONSECODE == 2) {
                        verifyrequest = 2;
                        sendingotp.setVisibility(View.VISIBLE);
                        sendingotp.setText(verifyResponse.MESSAGE);
                        progress.setVisibility(View.GONE);
                        verify_icn.setVisibility(View.VISIBLE);
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
                        new Handler().postDelayed(new Runnable() {

                            public void run() {

                                finish();

                            }
                        }, 3000);

                        // Only this failure branch reports its error code; any other RESPONSECODE
                        // leaves the screen unchanged.
                        AnalyticsManager.sendErrorCode(verifyResponse.ERRCODE, Constants.str_ExURL, TAG);
                    }
                    break;
                case 1304:
                    StatusResponse response_edit_verify = null;
                    try {
                        response_edit_verify = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Success sets edit_success; when FMSVERIFY is present, it and three other
                    // reply fields are copied into AppState, and each of those must be non-null
                    // for toString.
                    if (response_edit_verify != null && response_edit_verify.RESPONSECODE == 1 && response_edit_verify.ERRCODE == 0) {
                        edit_success=true;
                        if(response_edit_verify.FMSVERIFY!=null){
                            AppState.FMS_STATUS=response_edit_verify.FMSVERIFY.toString();
                            AppState.VERIFY_IDENTITYBADGE_ATTEMPTS=response_edit_verify.VERIFY_IDENTITYBADGE_ATTEMPTS.toString();
                            AppState.VERIFY_SELFIE_ATTEMPTS=response_edit_verify.VERIFY_SELFIE_ATTEMPTS.toString();
                            AppState.CUSTOMERCARE_MOBILE=response_edit_verify.CUSTOMERCARE_MOBILE.toString();
                        }
                        // FMS_STATUS is read even when this reply had no FMSVERIFY, so it holds
                        // whatever AppState had before and must not be null; PROFILE_HOLD calls
                        // AppUtils.openFmsWebApp instead of finish.
                        if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                            AppUtils.openFmsWebApp();
                        } else {
                            finish();
                        }
                    } else if (response_edit_verify != null && response_edit_verify.RESPONSECODE == 2 && response_edit_verify.ERRCODE == 2) {
                        // Prefers a non-empty server MESSAGE, else the update_failed string;
                        // sendingotp is already visible from the Save step.
                        if (response_edit_verify != null && !(response_edit_verify.MESSAGE == null || response_edit_verify.MESSAGE.equalsIgnoreCase(""))) {
                            sendingotp.setText(response_edit_verify.MESSAGE);

                        } else {
                            sendingotp.setText(getResources().getString(R.string.update_failed));

                        }
                        edit_success =false;
                        progress.setVisibility(View.GONE);
                        verify_icn.setVisibility(View.VISIBLE);
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
                    } else {
                        // Any other reply, including a parse failure that leaves the object null,
                        // shows the same failure view and makes sendingotp visible.
                        edit_success =false;
                        sendingotp.setVisibility(View.VISIBLE);
                        if (response_edit_verify != null && !(response_edit_verify.MESSAGE == null || response_edit_verify.MESSAGE.equalsIgnoreCase(""))) {
                            sendingotp.setText(response_edit_verify.MESSAGE);

                        } else {
                            sendingotp.setText(getResources().getString(R.string.update_failed));

                        }
                        progress.setVisibility(View.GONE);
                        verify_icn.setVisibility(View.VISIBLE);
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
                    }
                    break;
                case 1150:
                    OutputMessageResponse missedcallveriRes = null;
                    try {
                        missedcallveriRes = ApiClient.getInstance().parseResponse(response, OutputMessageResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Success matches the 1009 success branch except that no finish is scheduled,
                    // so the screen stays on the success message.
                    if (missedcallveriRes != null && missedcallveriRes.RESPONSECODE == 1 && missedcallveriRes.ERRCODE == 0) {
                        new PreferenceStore().putString("REG_VERIFY_INCOMPLETE", "0");
                        new PreferenceStore().putString("REG_VERIFY_ONBOARD", "1");
                        sendingotp.setText(getResources().getString(R.string.verifying_success));
                        mProgressBar.setVisibility(View.VISIBLE);
                        verify_icn.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        RegistrationVerifyfrag.phone_verify = 1;
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_success));
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        if (MemberState.loginId != null) {
                            new PreferenceStore("RememberPassword").putBoolean("check", true);
                            Constants.saveEncryptedLoginDetails(MemberState.loginId, AppMobileHolder.loginCredential);
                        }
                        AppState.getInstance().registration_flag = 1;
                        verifyrequest = 1;
                    } else if (missedcallveriRes != null) {
                        AnalyticsManager.sendErrorCode(missedcallveriRes.ERRCODE, Constants.str_ExURL, TAG);
                        sendingotp.setVisibility(View.VISIBLE);
                        sendingotp.setText(missedcallveriRes.OUTPUTMESSAGE);
                        progress.setVisibility(View.GONE);
                        verify_icn.setVisibility(View.VISIBLE);
                        verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
                        verifyrequest = 2;
                    }
            }
        }
    }

    /**
     * Runs after the dialer started by missedcall_call returns; clearing the flag first means
     * later resumes do not send again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (missed_call_verify) {
            missed_call_verify = false;
            editmobile_layout.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verify_mobile_no));
            progress.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            // Same request and id 1150 as the missedcallverify tap, so the reply is handled by the
            // same case in onReceiveResult.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<OutputMessageResponse> call = RetroApiCall.getmissedcallverAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification", new String[]{})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1150);
                }
            }, 500);

        }
    }
}
