/*
 * Shows the member's stored mobile number and lets them confirm it or enter a new one, then sends
 * the edit-contact request and acts on the reply. onActivityCreated binds the views, builds the
 * country-code list and posts the contact fetch (request 1302). Its result fills the fields
 * read-only. Tapping edit unlocks them and relabels the button, and that label is later read back
 * as the mode. The confirm tap checks the input with verifynewmobileno, then callVerifyMobileAPI
 * posts request 1304. The 1304 result closes the activity, opens UpdateNumberConfirm or shows the
 * server's message. The static new_countrycode and new_mobileno carry the entered values between
 * taps and results.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;

import net.RequestUrlHelper;
import net.ResultCallback;

import state.AppMobileHolder;
import state.DefaultValues;

import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.ProfileContactResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class MobileVerifyIntermediateFragment extends Fragment implements View.OnClickListener,ResultCallback {


    private TextView sendingotp;
    private EditText mobile_no;
    private LinearLayout mProgressBar;
    /**
     * First digit of the new number, set by verifynewmobileno and used only for the code-91 check;
     * keeps its earlier value when the number is empty.
     */
    private int mobile_no_subint;
    private Context mContext;
    /**
     * Number loaded from the server in the 1302 result; a new number equal to it, ignoring case,
     * is sent and handled as a confirmation rather than a change.
     */
    private String ext_mobileno;
    private String ext_countrycode;
    /**
     * Button label captured at the confirm tap; the 1304 handler compares it with "Confirm" and
     * "Verify" to choose between closing and opening UpdateNumberConfirm.
     */
    private String verifyType;
    private RelativeLayout verify_container;
    private TextView edit_btn;
    private ProgressBar progress;
    private TextView verify_confirm_btn;
    /**
     * Picked list entry split at "(", so index 0 holds the text before the first parenthesis;
     * stays null until the picker is used.
     */
    private String selectedcountry[];
    private TextView header_text;
    private TextView header_text2;
    private ArrayAdapter<String> edit_countrycode_adapter;
    /**
     * Entries shown in the picker; the dialog's item index is used directly as an index into this
     * array, so it must match the adapter's order.
     */
    private String[] mCountryArray;
    private TextView country_code;
    private static String ccode;
    private View view;
    /**
     * Static, so values outlive this instance; new_countrycode keeps its previous value when the
     * country field text has no digits.
     */
    private static String new_countrycode, new_mobileno="";
    /**
     * Request parameters, reused across confirm taps; SDUCONFIRM is put or removed on each call so
     * it reflects only the current mode.
     */
    private ArrayMap<String,String> nameValuePairs;
    /**
     * Lets the anonymous Runnables pass this fragment as the callback, since "this" inside them is
     * the Runnable.
     */
    private ResultCallback mListener = this;

    /**
     * The activity argument is not used, and no arguments bundle is set.
     */
    public static MobileVerifyIntermediateFragment newInstance(Activity activity) {
        MobileVerifyIntermediateFragment fragment = new MobileVerifyIntermediateFragment();
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated finds every child view through it.
        view = inflater.inflate(R.layout.mobile_verification_after_30days, container, false);

        return view;
    }


    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mobile_no=view.findViewById(R.id.verify_mobile_no);
        verify_confirm_btn=view.findViewById(R.id.verify_mobile_confirm_btn);
        edit_btn=view.findViewById(R.id.mobile_no_edit);
        header_text=view.findViewById(R.id.header_text);
        header_text2=view.findViewById(R.id.header_text2);
        country_code=view.findViewById(R.id.verify_country_code);
        mProgressBar=view.findViewById(R.id.ProgressBar);
        verify_container=view.findViewById(R.id.verify_container);
        progress=view.findViewById(R.id.progress);
        sendingotp=view.findViewById(R.id.progress_msg);
        // The fetch is only posted here with a one-second delay, so its result arrives after the
        // rest of this method, including the nameValuePairs setup, has run.
        call_contact_details();
        loadCountryCode();
        // Typing is disabled on the code field; its text changes only from the server result or
        // the picker dialog.
        country_code.setInputType(InputType.TYPE_NULL);
        country_code.setKeyListener(null);
        edit_btn.setOnClickListener(this);
        verify_confirm_btn.setOnClickListener(this);
        header_text.setText("Welcome back "+AppState.getInstance().getMemberName()+"!");
        header_text2.setText(getResources().getString(R.string.confirm_mobile_no));
        // Two is only the starting capacity; the map grows as callVerifyMobileAPI adds a dozen
        // keys.
        nameValuePairs=new ArrayMap<>(2);
    }

    @Override
    public void onAttach( @NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mobile_no_edit:
                // Edit mode makes both fields editable and relabels the confirm button with
                // R.string.verify_btn, which the confirm tap then reads as the mode.
                country_code.setFocusableInTouchMode(true);
                mobile_no.setFocusableInTouchMode(true);
                // The picker listener is attached only in edit mode, so taps on the code field do
                // nothing before edit is pressed.
                country_code.setOnClickListener(this);
                verify_confirm_btn.setText(getResources().getString(R.string.verify_btn));
                header_text2.setText(getResources().getString(R.string.new_mobile_no_verify));
                mobile_no.requestFocus();

                // Puts the cursor after the existing number so the user can edit from its end.
                mobile_no.setSelection(mobile_no.getText().length());
                AnalyticsManager.sendEvent("ConfirmMobile", "Interemdiate", "Edit");
                break;

            case R.id.verify_country_code:
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Country Code");
                // -1 means no entry starts checked.
                builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Takes the first run of digits, with an optional leading minus: for an
                        // entry such as "India (91)" the field shows "+(91)" and
                        // selectedcountry[0] is "India ".
                        Pattern digits = Pattern.compile("-?\\d+");
                        Matcher digitsMatcher = digits.matcher(mCountryArray[which]);
                        // An entry without digits leaves the field, ccode and selectedcountry
                        // unchanged.
                        if (digitsMatcher.find()) {
                            ccode = digitsMatcher.group();
                            country_code.setText("+("+ ccode+")");
                            selectedcountry = mCountryArray[which].split("\\(");

                        }
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

                break;
            case R.id.verify_mobile_confirm_btn:
                verifyType = verify_confirm_btn.getText().toString();
                Config.getInstance().hideSoftKeyboard((Activity) mContext);

                // Pulls the digits back out of whatever the field shows: "+(91)" from the picker
                // or "+ 91 " from the server result both give "91".
                Pattern digits = Pattern.compile("-?\\d+");
                Matcher digitsMatcher = digits.matcher(country_code.getText().toString());


                if (digitsMatcher.find()) {
                    new_countrycode = digitsMatcher.group();
                }
                new_mobileno = mobile_no.getText().toString();
                // The order of checks matters: an empty code only toasts, an empty number sets a
                // field error, and only then is the number validated.
                if (country_code.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Enter Country code", Toast.LENGTH_SHORT).show();
                }
                else if (mobile_no.getText().toString().equalsIgnoreCase("")) {
                    mobile_no.setError("Enter mobile number");
                }
                else if (new_countrycode != null && new_mobileno != null && !new_mobileno.equalsIgnoreCase("") && !new_countrycode.equalsIgnoreCase("")) {

                    try {

                        // verifynewmobileno throws NumberFormatException when the first character
                        // is not a digit, and the catch below turns that into the invalid-number
                        // error.
                        if (verifynewmobileno()) {
                            // When offline nothing is sent and no message is shown from here.
                            if (Config.getInstance().isNetworkAvailable()) {
                                callVerifyMobileAPI(verify_confirm_btn.getText().toString());
                                // The flag is saved as soon as the request is scheduled, not after
                                // its reply.
                                PreferenceStore manager = new PreferenceStore();
                                manager.save("MOBILE_VERIFY_CLOSE", 1);
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                        mobile_no.setError(getResources().getString(R.string.enter_valid_mobile_no));
                    }
                }
                // Sent on every confirm tap, whatever the outcome of validation.
                AnalyticsManager.sendEvent("ConfirmMobile", "Interemdiate", "Confirm");
                break;
        }
    }

    /**
     * Returns true only when the number is accepted; otherwise it sets an error on the field and
     * returns false. A non-digit first character makes parseInt throw, and the caller's catch
     * sets the invalid-number error on the field.
     */
    private boolean verifynewmobileno() {

        // Parses only the first character: "9876543210" gives 9.
        if (new_mobileno != null && !new_mobileno.equals("") && new_mobileno.length() > 0) {
            String otpsub = new_mobileno.substring(0, 1);
            if (new_mobileno.length() > 0) {
                mobile_no_subint = Integer.parseInt(otpsub);
            }
        }
        if (new_mobileno != null && !new_mobileno.equals(""))
        {
            // A true result from checkMobileNoFormat rejects the number with the length message.
            if (Config.getInstance().checkMobileNoFormat(new_mobileno))
            {
                String mobile_nos_length = getResources().getString(R.string.mobile_number_length);

                mobile_no.setError(mobile_nos_length);
            } else if (((new_countrycode.equals("971") || new_countrycode.equals("61") || new_countrycode.equals("60")) && new_mobileno.length() < 9) || ((new_countrycode.equals("65") || new_countrycode.equals("44")) && new_mobileno.length() < 8))
            {
                // Minimum lengths per code: 971, 61 and 60 need at least 9 characters, 65 and 44
                // at least 8; for example code 44 with "1234567" fails here.
                String reg_valid_mob = getResources().getString(R.string.enter_valid_mobile_no);

                mobile_no.setError(reg_valid_mob);
            }else if (new_countrycode.equals("91") && mobile_no_subint != 6 && mobile_no_subint != 7 && mobile_no_subint != 8 && mobile_no_subint != 9)
            {
                // For code 91 the first digit must be 6 to 9, so "5123456789" is rejected.
                String mobile_nos_length = getResources().getString(R.string.mobile_number_length);

                mobile_no.setError(mobile_nos_length);
            }
            else if (new_mobileno.length() == 10)
            {
                // Exactly ten characters passes once the checks above pass, whatever the country.
                return true;
            }
            else
            {
                // Other lengths fail for code 91 or for a picked country named "United States of
                // America" or "Canada"; any other code accepts them, so "12345" with code 65
                // returns true.
                if (new_countrycode.equals("91") || (selectedcountry != null && selectedcountry[0] != null && (selectedcountry[0].trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada"))))
                {
                    String reg_valid_mob = getResources().getString(R.string.reg_phone_india);

                    mobile_no.setError(reg_valid_mob);
                }
                else
                {
                    return true;
                }
            }
        }
        else
        {

            // Reached only for an empty number, which the caller already screens out.
            mobile_no.setError("Enter new mobile number");
        }

        return false;

    }
    private void loadCountryCode()
    {
        ArrayList<String> mListItems = new ArrayList<>();

        // The result is cast to a set of string entries; the code uses only each entry's value.
        Set<Map.Entry<String, String>> mCountryCodeSet = (Set<Map.Entry<String, String>>) LocalData.getDynamicArray(mContext,6,null,false);
        Iterator<Map.Entry<String, String>> iterator = mCountryCodeSet.iterator();
        String strArray[];
        while (iterator.hasNext())
        {
            Entry<String, String> mEntry = iterator.next();
            // Only the text before the first "=" is tested; the whole value becomes the list item.
            strArray = mEntry.getValue().toString().split("=");



            if(!strArray[0].equalsIgnoreCase(""))
            {
                Pattern ccode = Pattern.compile("-?\\d+");
                Matcher digitsMatcher = ccode.matcher(strArray[0]);

                // Values whose leading part has no digits, such as headers, are left out of the
                // list.
                if (digitsMatcher.find()) {
                    mListItems.add(mEntry.getValue().toString());

                }
            }
        }


        mCountryArray=new String[mListItems.size()];

        // toArray fills the presized array and returns it.
        mCountryArray = mListItems.toArray(mCountryArray);
        // Backs the single-choice picker dialog opened from the country code field.
        edit_countrycode_adapter = new ArrayAdapter<String>(mContext, R.layout.editmobile_spinner,mCountryArray);
    }
    /**
     * verify is the button label; "Confirm", ignoring case, or a number unchanged from
     * ext_mobileno selects the confirm path, otherwise the OTP message is shown, e.g. "You will
     * receive an OTP on" then "91 9876543210 shortly".
     */
    private void callVerifyMobileAPI(String verify) {

        try {
            if (verify.equalsIgnoreCase("Confirm") || new_mobileno.equalsIgnoreCase(ext_mobileno)) {
                nameValuePairs.put("SDUCONFIRM", "1");
                verify_container.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                sendingotp.setText(getResources().getString(R.string.app_loading));
            } else {
                // Removed so a confirm flag from an earlier tap is not resent with a changed
                // number.
                nameValuePairs.remove("SDUCONFIRM");
                mProgressBar.setVisibility(View.VISIBLE);
                sendingotp.setVisibility(View.VISIBLE);
                verify_container.setVisibility(View.GONE);
                sendingotp.setText("You will receive an OTP on \n"+new_countrycode+" "+new_mobileno+" shortly");

            }


            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");

            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));


            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            // An empty member token falls back to DefaultValues.tokenId.
            if (!AppState.getInstance().getMemberTokenID().equals("")) {
                nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            } else {
                nameValuePairs.put("TOKENID", DefaultValues.tokenId);
            }

            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

            // Each optional key is added only when its value is non-empty; because the map is
            // reused, a key put on an earlier tap stays until overwritten.
            if (ext_mobileno != null && !ext_mobileno.equals("")) {
                nameValuePairs.put("EXISTINGMOBILENO", ext_mobileno);
            }

            if (new_mobileno != null && !new_mobileno.equals("")) {
                // The new number and both codes go through encryptmymobilenumber; only
                // NEWCOUNTRYCODE is also URL-encoded as UTF-8, and EXISTINGMOBILENO is sent as
                // loaded.
                nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
            }

            if (ext_countrycode != null && !ext_countrycode.equals("")) {
                nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(ext_countrycode, ""));
            }

            if (new_countrycode != null && !new_countrycode.equals("")) {
                nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));
            }

            nameValuePairs.put("EDITPHONE", "1");

            String language = "en";
            // A "ta" device locale maps to "tm"; any other locale sends "en".
            String LangSelect = Constants.getcurrentlocaleofdevice(1);
            if (LangSelect.equals("ta"))
                language = "tm";
            else
                language = "en";
            nameValuePairs.put("Lang", language);

            // Replaces the static handler on HomeScreen with one created on this thread.
            HomeScreen.handler = new Handler();

            // The request goes out 500 ms later, tagged 1304; the path string is appendMemberId's
            // output with "~" followed by APPVERSIONCODE.
            HomeScreen.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> json_verify = SearchResultFragment.RetroApiCall.editcontactinfo(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(json_verify, mListener, 1304);
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void call_contact_details() {
        // The form stays hidden until the 1302 result shows it; offline, it is never shown and
        // only the spinner is hidden.
        if(Config.getInstance().isNetworkAvailable())
        {
            verify_container.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new BMThread() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // The query comes from ApiUrlBuilder's "PROFILECONTACTINFO" entry with the
                    // upper-cased member id, tagged 1302.
                    Call<ProfileContactResponse> profire_res = SearchResultFragment.RetroApiCall.modifycontactdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PROFILECONTACTINFO", new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));
                    ApiClient.getInstance().enqueueRequest(profire_res, mListener, 1302);
                }
            }, 1000);

        }
        else {
            Config.getInstance().reportNetworkProblem();
            progress.setVisibility(View.GONE);

        }
    }
    @Override
    public void onReceiveResult(int requestCode, Response result, String taskCode) {
        // A null result is ignored, and requestCode picks the handler.
        if (result != null) {
            switch (requestCode) {
                case 1302:
                    try {
                        verify_container.setVisibility(View.VISIBLE);
                        // The spinner's panel goes; callVerifyMobileAPI shows it again for 1304.
                        mProgressBar.setVisibility(View.GONE);
                        // A parse failure or missing PHONEDET lands in the catch, which hides the
                        // spinner and reports a network problem.
                        ProfileContactResponse profileContact = ApiClient.getInstance().parseResponse(result, ProfileContactResponse.class);
                        // The code gets a trailing space, so the field reads like "+ 91 " and
                        // EXISTINGCOUNTRYCODE carries that space.
                        if(profileContact.PHONEDET.COUNTRYCODE!=null && profileContact.PHONEDET.COUNTRYCODE.trim().length()>0)
                            ext_countrycode=Config.getInstance().getDecryptedPhoneDetails(profileContact.PHONEDET.COUNTRYCODE)+" ";
                        else
                            ext_countrycode=Config.getInstance().getDecryptedPhoneDetails(profileContact.PHONEDET.COUNTRYCODE)+" ";

                        country_code.setText("+ "+ext_countrycode);
                        if(profileContact.PHONEDET.PHONENO!=null && profileContact.PHONEDET.PHONENO.trim().length()>0)
                        { if(!profileContact.PHONEDET.PHONENO.trim().equals("0"))
                        {
                            // A landline joins country code, area code and number with spaces; a
                            // phone number of "0" is skipped.
                            ext_mobileno=ext_countrycode+Config.getInstance().getDecryptedPhoneDetails(profileContact.PHONEDET.AREACODE)+" "+Config.getInstance().getDecryptedPhoneDetails(profileContact.PHONEDET.PHONENO);
                            mobile_no.setText(Constants.fromAppHtml(ext_mobileno));

                        }

                        }
                        // Read last, so a mobile number, when present, replaces the landline value
                        // in both the field and ext_mobileno.
                        if(profileContact.PHONEDET.MOBILENO!=null && profileContact.PHONEDET.MOBILENO.trim().length()>0)
                        {
                            ext_mobileno=Config.getInstance().getDecryptedPhoneDetails(profileContact.PHONEDET.MOBILENO);
                        mobile_no.setText(Constants.fromAppHtml(ext_mobileno));
                        }
                        // Both fields stay read-only until the edit button unlocks them.
                        mobile_no.setFocusableInTouchMode(false);
                        country_code.setFocusableInTouchMode(false);
                    } catch (Exception e) {

                        progress.setVisibility(View.GONE);
                        Config.getInstance().reportNetworkProblem();
                    }
                    break;

                case 1304:
                    mProgressBar.setVisibility(View.GONE);
                    verify_container.setVisibility(View.VISIBLE);

                    StatusResponse editcontact = null;
                    // A parse failure leaves editcontact null, which falls to the final branch
                    // with the update_failed message.
                    try {
                        editcontact = ApiClient.getInstance().parseResponse(result,StatusResponse.class);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                    // RESPONSECODE 1 with ERRCODE 0 is success: confirm mode or an unchanged
                    // number closes the activity, and the "Verify" label hands the new number and
                    // code to UpdateNumberConfirm.
                    if ((editcontact != null) && (editcontact.RESPONSECODE == 1) && (editcontact.ERRCODE == 0)) {
                        if ((verifyType.equals("Confirm")) || (new_mobileno.equalsIgnoreCase(ext_mobileno))) {
                            ((Activity)mContext).finish();
                        } else if (verifyType.equals("Verify")) {
                            AppMobileHolder.mobileNumber = new_mobileno;
                            Intent intent = new Intent(mContext, UpdateNumberConfirm.class);
                            intent.putExtra("phonedet", new_mobileno);
                            intent.putExtra("passcountrycode", new_countrycode);
                            PreferenceStore manager = new PreferenceStore();
                            manager.save("FromPage_SDU", "SDU");
                            startActivity(intent);
                            ((Activity)mContext).finish();
                        }
                    } else if ((editcontact != null) && (editcontact.RESPONSECODE == 2) && (editcontact.ERRCODE == 2)) {
                        // RESPONSECODE 2 with ERRCODE 2 clears the entered number and shows the
                        // server message, or update_failed when it is empty.
                        new_mobileno = "";
                        if ((editcontact.MESSAGE != null) && (!editcontact.MESSAGE.equalsIgnoreCase(""))) {
                            sendingotp.setText(editcontact.MESSAGE);
                        } else {
                            sendingotp.setText(getResources().getString(R.string.update_failed));
                        }
                        progress.setVisibility(View.GONE);
                    } else if ((editcontact != null) && (editcontact.ERRCODE == 69)) {
                        // ERRCODE 69, whatever the RESPONSECODE, opens UpdateNumberConfirm with
                        // only the "FraurdmobNumber" extra and closes this activity.
                        Intent intent = new Intent(mContext, UpdateNumberConfirm.class);
                        intent.putExtra("FraurdmobNumber", "69");
                        PreferenceStore manager = new PreferenceStore();
                        manager.save("FromPage_SDU", "SDU");
                        startActivity(intent);
                        ((Activity)mContext).finish();
                    } else {
                        // Any other reply clears the entered number and shows the message both in
                        // the panel and as a toast.
                        new_mobileno = "";
                        sendingotp.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        if ((editcontact != null) && (editcontact.MESSAGE != null) && (!editcontact.MESSAGE.equalsIgnoreCase(""))) {
                            sendingotp.setText(editcontact.MESSAGE);
                            Toast.makeText(getActivity(), Constants.fromAppHtml(editcontact.MESSAGE), Toast.LENGTH_SHORT).show();
                        } else {
                            sendingotp.setText(getResources().getString(R.string.update_failed));
                            Toast.makeText(getActivity(), Constants.fromAppHtml(getActivity().getResources().getString(R.string.update_failed)), Toast.LENGTH_SHORT).show();
                        }
                    }
            }
        }
    }
    /**
     * Errors are not handled, so the progress panel stays as it was set before the request.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMsg) {

    }
}
