/*
 * Lets a member enter a new country code and mobile number, checks them against per-country rules,
 * and submits the change to the edit-contact service. onCreate binds the views, pre-fills the code
 * from intent extras and builds the country-code picker list from local data. onClick handles
 * close, the picker dialog and save. Save reads the digits from the code label, validates them,
 * swaps the form for a progress message, fills the reused nameValuePairs map and enqueues the
 * request 500 ms later with this activity as the callback. onReceiveResult then finishes, opens
 * another screen, or shows the server's message.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.LocalData;

import api.ApiFactory;
import api.AppUtils;
import app.response.StatusResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import state.DefaultValues;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class EditMobileNum extends BaseExtendActivity implements View.OnClickListener,ResultCallback {
    private TextView edit_countrycode, edit_mobileno, contactNoLabel, sendingotp;
    /**
     * Set to the typed number on each save and cleared to "" when the server rejects the update.
     * Because it is public static, the value outlives this activity instance.
     */
    public static String new_mobileno = "";
    /**
     * new_countrycode holds the digits taken from the label at save time; ccode holds the digits
     * of the last picker choice. Both are static, so a value from an earlier instance stays until
     * overwritten.
     */
    private static String new_countrycode, ccode;
    /**
     * Request parameters, created in onCreate and reused across saves. Keys that a later save does
     * not put again keep their earlier values, for example EXISTINGMOBILENO when the existing
     * number is empty.
     */
    private ArrayMap<String, String> nameValuePairs;
    private ArrayAdapter<String> edit_countrycode_adapter;
    /**
     * First digit of the new number, set at the top of verifynewmobileno and used only by the
     * check for code 91.
     */
    private int mobile_no_subint;
    private String ext_mobileno, ext_countrycode;
    /**
     * selectedcountry is the picked entry split at "(", so element 0 is the text before the first
     * parenthesis. It is compared by name at the 10-digit check, and it stays null until the
     * picker is used.
     */
    private String[] mCountryArray, selectedcountry;
    private LinearLayout edit_cta, mProgressBar;
    private RelativeLayout editmobile_layout;
    /**
     * Set true only after a successful save response. Because it is static, other classes can read
     * it.
     */
    public static boolean edit_mob_validation;
    private ProgressBar progress;
    private BmApiInterface RetroApiCall;
    private final ResultCallback mListener;

    /**
     * The Retrofit service is created once per instance. mListener keeps a reference to this
     * activity for the delayed Runnable, where "this" would mean the Runnable and not the
     * ResultCallback.
     */
    public EditMobileNum(){
        RetroApiCall = ApiFactory.createService(BmApiInterface.class);
        mListener = this;
    }

    // Applies the country-specific length and prefix rules; sets the field error and returns false on the first failure.
    private boolean verifynewmobileno() {
        // Parses the first character, so a leading non-digit throws NumberFormatException. Because
        // the call sits inside onClick's try, that exception restores the form and shows the
        // update_failed toast.
        if (new_mobileno != null && !new_mobileno.equals("") && new_mobileno.length() > 0) {
            mobile_no_subint = Integer.parseInt(new_mobileno.substring(0, 1));
        }
        boolean validmobileno = true;
        if (new_mobileno != null && !new_mobileno.equals("")) {

            // A true result from checkMobileNoFormat counts as a failure here.
            if (Config.getInstance().checkMobileNoFormat(new_mobileno)) {
                String invalid_mobile = getResources().getString(R.string.mobile_number_length);
                edit_mobileno.setError(invalid_mobile);
                return false;

            } else if ((!new_countrycode.equals("91")) && ((new_mobileno != null) && ((new_mobileno.length() > 0 && new_mobileno.length() < 4)) || (new_mobileno.length() > 0 && new_mobileno.length() > 13))) {
                String invalid_mobile = getResources().getString(R.string.enter_valid_mobile_no);
                edit_mobileno.setError(invalid_mobile);
                return false;

            } else if ((new_countrycode.equals("971") || new_countrycode.equals("61") || new_countrycode.equals("60")) && (new_mobileno.length() < 9)) {
                String invalid_mobile = getResources().getString(R.string.enter_valid_mobile_no);
                edit_mobileno.setError(invalid_mobile);
                return false;

            } else if ((new_countrycode.equals("65") || new_countrycode.equals("44")) && (new_mobileno.length() < 8)) {
                String invalid_mobile = getResources().getString(R.string.enter_valid_mobile_no);
                edit_mobileno.setError(invalid_mobile);
                return false;

            } else if (new_countrycode.equals("91") && (mobile_no_subint != 6 && mobile_no_subint != 7 && mobile_no_subint != 8 && mobile_no_subint != 9)) {
                String invalid_mobile = getResources().getString(R.string.mobile_number_length);
                edit_mobileno.setError(invalid_mobile);
                return false;

            } else {

                // Requires exactly 10 digits for code 91, or when the picked name is "United
                // States of America" or "Canada". A code pre-filled from the intent without using
                // the picker leaves selectedcountry null, so only the 91 test applies then.
                if ((new_mobileno.length() != 10) && (new_countrycode.equals("91") || (selectedcountry != null && selectedcountry[0] != null && (selectedcountry[0].trim().equals("United States of America")|| selectedcountry[0].trim().equals("Canada")))))
                {
                    String invalid_mobile = getResources().getString(R.string.reg_phone_india);
                    edit_mobileno.setError(invalid_mobile);
                    return false;
                }

            }
        } else {
            edit_mobileno.setError("Enter new mobile number");
            return false;
        }
        // validmobileno is never changed, so reaching this line means every check passed.
        return validmobileno;
    }

    @Override
    public void onClick(View v) {

        // The three ids match the listeners registered in onCreate: close and save buttons, plus
        // the code label.
        switch (v.getId()) {
            case R.id.edit_close:
                finish();
                break;
            case R.id.edit_save:
                Config.getInstance().hideSoftKeyboard(this);
                // For a label "+(91)", this takes the first run of digits, giving "91". If the
                // label has no digits, new_countrycode keeps its earlier static value.
                Matcher matcher = Pattern.compile("-?\\d+").matcher(edit_countrycode.getText().toString());
                if (matcher.find()) {
                    new_countrycode = matcher.group();
                }
                new_mobileno = edit_mobileno.getText().toString();
                if (edit_countrycode.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Enter Country code", Toast.LENGTH_SHORT).show();
                }  else if (edit_mobileno.getText().toString().equalsIgnoreCase("")) {
                    edit_mobileno.setError(getResources().getString(R.string.errMobile));
                } else if (!new_mobileno.equalsIgnoreCase("") && !new_countrycode.equalsIgnoreCase("") && new_countrycode != null && new_mobileno != null) {
                    try {
                        // Validation failures only set a field error. Exceptions from here on,
                        // including encoding, are caught below, which restores the form and shows a message.
                        if (verifynewmobileno()) {
                            // With no network this branch is skipped, so the form stays as it is
                            // and no message is shown.
                            if (Config.getInstance().isNetworkAvailable()) {


                                // The form is hidden in favour of the progress panel. The catch
                                // below or a rejection in onReceiveResult is what changes this
                                // view state again.
                                editmobile_layout.setVisibility(View.GONE);
                                edit_cta.setVisibility(View.GONE);
                                mProgressBar.setVisibility(View.VISIBLE);
                                sendingotp.setVisibility(View.VISIBLE);
                                sendingotp.setText("You will receive an OTP on \n"+ new_countrycode +" "+ new_mobileno +" shortly");
                                progress.setVisibility(View.VISIBLE);
                                sendingotp.setVisibility(View.VISIBLE);
                                // The member id is sent both plain and, under ENCID, through
                                // ApiUrlBuilder.encrypt.
                                nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
                                nameValuePairs.put("OUTPUTTYPE", "2");
                                nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                                nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
                                nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                // Falls back to DefaultValues.tokenId when the member has no
                                // token.
                                if (!AppState.getInstance().getMemberTokenID().equals("")) {
                                    nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
                                } else {
                                    nameValuePairs.put("TOKENID", DefaultValues.tokenId);
                                }

                                nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

                                // The existing number is sent as it is. The new number and both
                                // codes pass through encryptmymobilenumber, and only
                                // NEWCOUNTRYCODE is also URL-encoded as UTF-8.
                                if (ext_mobileno != null && !ext_mobileno.equals("")) {
                                    nameValuePairs.put("EXISTINGMOBILENO", ext_mobileno);
                                }
                                if (new_mobileno != null && !new_mobileno.equals("")) {
                                    nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
                                }
                                if (ext_countrycode != null && !ext_countrycode.equals("")) {
                                    nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(ext_countrycode, ""));
                                }
                                if (new_countrycode != null && !new_countrycode.equals("")) {
                                    nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));
                                }

                                String newlangue = null;
                                // A device locale of "ta" is sent as "tm"; any other locale is
                                // sent as "en".
                                if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
                                    newlangue = "tm";
                                }
                                else {
                                    newlangue = "en";
                                }

                                nameValuePairs.put("Lang", newlangue);

                                nameValuePairs.put("EDITPHONE", "1");

                                // Replaces any handler already stored in HomeScreen's static
                                // field. Created on the UI thread, it runs the Runnable on the
                                // main looper.
                                HomeScreen.handler = new Handler();

                                // The request is sent 500 ms later, so an exception thrown inside
                                // run() is not caught by this method's catch block.
                                HomeScreen.handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        StringBuilder svbuilder = new StringBuilder();
                                        // The path argument is the member id followed by "~", then
                                        // APPVERSIONCODE appended.
                                        RequestUrlHelper.appendMemberId(svbuilder,"~");
                                        Call<StatusResponse> call = RetroApiCall.editcontactinfo(svbuilder.append(Constants.APPVERSIONCODE).toString(),nameValuePairs);
                                        // 1304 is the call code passed back to onReceiveResult,
                                        // which handles only that value.
                                        ApiClient.getInstance().enqueueRequest(call, mListener,1304);

                                    }
                                }, 500);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        editmobile_layout.setVisibility(View.VISIBLE);
                        edit_cta.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                        sendingotp.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_failed), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.edit_countrycode:
                AlertDialog.Builder builder = new AlertDialog.Builder(EditMobileNum.this);
                builder.setTitle(getResources().getString(R.string.reglabel_ccode));
                // -1 leaves no item preselected.
                builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // For an entry "A (65)", ccode becomes "65", the label shows "+(65)" and
                        // selectedcountry[0] is "A ". If the entry has no digits, nothing changes
                        // and the dialog just closes.
                        Matcher matcher = Pattern.compile("-?\\d+").matcher(mCountryArray[item]);
                        if (matcher.find()) {
                            ccode = matcher.group();
                            edit_countrycode.setText("+(" + ccode + ")");
                            selectedcountry = mCountryArray[item].split("\\(");
                        }
                        dialog.cancel();

                    }

                });

                AlertDialog alert = builder.create();
                alert.show();
                break;
            default:
                break;
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editmobile_popup);
        editmobile_layout = (RelativeLayout) findViewById(R.id.edit_mobile);
        edit_cta = (LinearLayout) findViewById(R.id.edit_cta);
        mProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);
        contactNoLabel = (TextView) findViewById(R.id.view2);
        edit_countrycode = (TextView) findViewById(R.id.edit_countrycode);
        TextView edit_close = (TextView) findViewById(R.id.edit_close);
        TextView edit_save = (TextView) findViewById(R.id.edit_save);
        edit_mobileno = (TextView) findViewById(R.id.edit_mobileno);
        sendingotp = (TextView) findViewById(R.id.progress_msg);
        progress = (ProgressBar) findViewById(R.id.progress);
        editmobile_layout.setVisibility(View.VISIBLE);
        edit_cta.setVisibility(View.VISIBLE);
        contactNoLabel.setText(getResources().getString(R.string.enter_contact_no));
        edit_close.setOnClickListener(this);
        edit_save.setOnClickListener(this);
        // A code that is empty or "0" leaves the label unset. ext_mobileno is not shown and is
        // kept only to send as EXISTINGMOBILENO.
        if (getIntent() != null && getIntent().getExtras() != null) {
            ext_countrycode = getIntent().getExtras().getString("countrycode");
            ext_mobileno = getIntent().getExtras().getString("mobileno");
            if (ext_countrycode != null && !ext_countrycode.equals("") && !ext_countrycode.equals("0")) {
                edit_countrycode.setText("+(" + ext_countrycode + ")");
            }
        }
        ArrayList<String> mDataArray = new ArrayList<>();
        Set<Map.Entry<String, Object>> entries = LocalData.getDynamicArray(getApplicationContext(), 6, null, false);
        // Keeps an entry's full value only when the part before its first "=" is non-empty and
        // contains a run of digits.
        for (Map.Entry<String, Object> entry : entries) {
            String ld[] = entry.getValue().toString().split("=");
            if (!ld[0].equalsIgnoreCase("")) {
                if (Pattern.compile("-?\\d+").matcher(ld[0]).find()) {
                    mDataArray.add(entry.getValue().toString());
                }
            }
        }
        mCountryArray = new String[mDataArray.size()];
        mCountryArray = mDataArray.toArray(mCountryArray);

        edit_countrycode_adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);
        // With no input type and no key listener, the label cannot be typed into. It changes only
        // through the picker or the intent pre-fill.
        edit_countrycode.setInputType(InputType.TYPE_NULL);
        edit_countrycode.setKeyListener(null);
        edit_countrycode.setOnClickListener(this);

        // Initial capacity 2; the map grows as save adds its keys.
        nameValuePairs = new ArrayMap<String, String>(2);

    }

    @Override
    public void onReceiveResult(int callCode, Response response, String errorString) {

        // A null response is ignored, and errorString is not read.
        if (response != null) {
            if (callCode == 1304) {
                StatusResponse error = null;
                try {
                    // If parsing fails, error stays null and control falls to the final else,
                    // which shows update_failed.
                    error = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Success needs RESPONSECODE 1 with ERRCODE 0. Attempt counts and the care number
                // are copied into AppState only when FMSVERIFY is present.
                if (error != null && error.RESPONSECODE == 1 && error.ERRCODE == 0) {
                    edit_mob_validation = true;
                    if (error.FMSVERIFY != null) {
                        AppState.FMS_STATUS = error.FMSVERIFY.toString();
                        AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = error.VERIFY_IDENTITYBADGE_ATTEMPTS.toString();
                        AppState.VERIFY_SELFIE_ATTEMPTS = error.VERIFY_SELFIE_ATTEMPTS.toString();
                        AppState.CUSTOMERCARE_MOBILE = error.CUSTOMERCARE_MOBILE.toString();
                    }
                    // When FMSVERIFY is absent, this reads whatever FMS_STATUS already holds. On
                    // PROFILE_HOLD the activity is not finished.
                    if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                        AppUtils.openFmsWebApp();
                    } else {
                        finish();
                    }
                } else if (error != null && (error.RESPONSECODE == 2) && (error.ERRCODE == 2)) {
                    new_mobileno = "";
                    if ((error.MESSAGE != null) && (!error.MESSAGE.equalsIgnoreCase(""))) {
                        sendingotp.setText(error.MESSAGE);
                    } else {
                        sendingotp.setText(getResources().getString(R.string.update_failed));
                    }
                    progress.setVisibility(View.GONE);
                } else if (error != null && error.ERRCODE == 69) {
                    Intent intent = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
                    intent.putExtra("FraurdmobNumber", "69");
                    startActivity(intent);
                    finish();
                } else {
                    // Same handling as the 2/2 case, except the message view is also made visible
                    // again.
                    new_mobileno = "";
                    sendingotp.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    if (error != null && (error.MESSAGE != null) && (!error.MESSAGE.equalsIgnoreCase(""))) {
                        sendingotp.setText(error.MESSAGE);
                    } else {
                        sendingotp.setText(getResources().getString(R.string.update_failed));
                    }
                }

            }

        }

    }

    /**
     * Has no body, so an error delivered through this method leaves the screen as onClick left it.
     */
    @Override
    public void onReceiveError(int callCode, String errorString){

    }
}
