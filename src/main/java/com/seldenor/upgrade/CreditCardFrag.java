/*
 * Collects card details for a membership payment and passes them on, either as form data handed to
 * a web-view or payment activity, or as API calls whose replies arrive in onReceiveResult.
 * onCreateView reads flags, and onActivityCreated finds views in the host activity and wires their
 * listeners. customTextChanger formats the typed number, stores its brand in card and may start a
 * recurring check. A pay click reads the fields, runs basicValidation, sets the static GAVariables
 * event values and calls gotoPaymentGateWay, which picks the route from isNRI, the package id,
 * stored flags and the brand.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import RetrofitBase.PlainTextConverterFactory;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import app.response.StatusResponse;
import app.response.PaymentErrorResponse;
import app.response.ShowRecurringResponse;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.search.SearchResultFragment;
import com.gamooga.livechat.client.LiveChatActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.ResultCallback;

import okhttp3.OkHttpClient;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import payment.PaymentConfig;

import prefs.PreferenceStore;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CreditCardFrag extends Fragment implements View.OnClickListener, ResultCallback {


    /**
     * Alpha values for the brand logos. The detected brand is drawn at 255 and the others are
     * dimmed to 85, and the logos go back to 255 when the number field is emptied.
     */
    private static final int IMAGE_ALPHA_FULL = 255;
    private static final int IMAGE_ALPHA_HALF = 85;
    private TextView recurr_know_more;
    private EditText crd_num_edt;
    private Activity mActivity;
    private EditText edtxt_card_name;
    private EditText crd_cvv_edt;
    private EditText expiry_month;
    private EditText expiry_year;
    private EditText nri_address;
    private EditText nri_city;
    private EditText nri_zip;
    private EditText name_nri;
    private TextView nri_country, nri_state;

    private String NRI_address = "";
    private String NRI_city = "";
    private String NRI_state = "";
    private String NRI_name = "";
    private String NRI_zip = "";
    private int NRI_country;

    private ImageView visa_card, master_card, masestro_card, america_masestro_card;
    private List<String> card_year;
    private ArrayAdapter<String> yearAdapter;
    /**
     * Month 1 to 12 as picked in the expiry dialog. It stays 0 until a month is chosen, and
     * basicValidation reads 0 as "not selected".
     */
    private int creditCardMonth;
    /**
     * Only the last two digits of the picked year are kept, so picking 2031 stores 31. 0 means no
     * year has been chosen yet.
     */
    private int creditCardYear;
    private String creditCardCVV;
    /**
     * The card number parsed from the field with spaces removed. 0 stands for an empty field, and
     * both basicValidation and the pay path refuse 0.
     */
    private Long creditCardNum = 0L;
    private int current_year, current_month;
    private String postData;
    private ProgressDialog dialog;

    /**
     * Lets the brand logos and CVV length be set once per entry. customTextChanger clears it after
     * the first brand it recognizes and sets it again only when the number field becomes empty, so
     * later keystrokes do not repaint the logos.
     */
    private boolean isTrans = true;
    private boolean isNRI = false;
    /**
     * Set to 5 for the "OthersDC" tab and 6 for "OthersDA". It selects the pay URL in onClick and
     * is sent as tabtype in each NRI request built by gotoPaymentGateWay.
     */
    private int NRI_TabType;
    private PaymentErrorResponse paySafeParser;
    private ShowRecurringResponse recurringparser;
    private CheckBox recurring_check;
    private RelativeLayout recurring_container;
    /**
     * Request parameter maps. nameValuePairs is a field, so keys put by one gotoPaymentGateWay
     * call (bmck, PH, AM, TP and the NRI card fields) are still present on later calls from the
     * same fragment.
     */
    private ArrayMap<String, String> nameValuePairs,recurringCheckParams;
    private boolean CURATE_FLAG = false;
    private String str_name_on_card = "";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Every request enqueued from here passes this listener, so all replies come back through
     * onReceiveResult, told apart by request code.
     */
    private ResultCallback mListener = this;
    /**
     * Shared API service used for the recurring check, the NRI parameter-map payment and the
     * consent request. The NRI add-on calls use a separately built Retrofit instead.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private TextView maestro_alert;
    private CardView Reg_card;
    /**
     * Read from the "RememberPassword" preferences in onCreateView. When it is 1, NRI payments go
     * out as API calls instead of as form data opened in a web view.
     */
    private int nripaymodeflag;
    private RadioGroup debit_rupay_option;
    private RadioButton radio_rupay,radio_debit;
    private LinearLayout layout_debit_option,layout_rupay_option;
    /**
     * Sent as rupay_flag in the non-NRI post data. The RuPay pay button sets it to 1 and each
     * built post resets it to 0, so a later normal pay click sends 0.
     */
    private int rupay_flag;

    private TextInputLayout nri_address_hint,nri_country_hint,nri_state_hint,nri_city_hint,nri_zip_hint;
    /**
     * Copied from the "REWARDENABLE" argument. A value of 1 changes the analytics labels and adds
     * REWARDENABLE to the payment data. Together with package 277, it routes NRI payments to the
     * add-on API.
     */
    private int reward_enable = 0;
    private LinearLayout whatsappConsentLayout;
    private CheckBox whatsAppconsentCheckbox;
    /**
     * is_whatapp_enable starts true and is flipped by tapping the consent layout; when it is true
     * at pay time, the consent request is sent first. from_segment_page comes from the
     * "FROM_SEGMENT" intent extra and adds FROMUSERSEGMENT=1 to the post data.
     */
    private boolean is_whatapp_enable = true, from_segment_page;
    private TextView pay_btn_rupay;
    private ImageView Rupay;
    /**
     * cardNum is the digits-only text, kept current by customTextChanger and re-read on pay. card
     * is the brand string Config.validateCard returns for it, compared against "visa",
     * "MasterCard", "AmeX", "Maestro", "Rupay" and "Discover".
     */
    private String cardNum, card, cBinNo;

    /**
     * Takes the entry chosen in the country list. It acts only when loadType is 6, the value
     * onClick stores before opening that list, so a pick from another list is ignored here.
     */
    public void FillUserSelectedVal(ArrayClass ac) {

        if (AppState.getInstance().loadType == 6) {

            nri_country.setText(ac.getValue());
            NRI_country = ac.getKey();

            // Only country key 222 shows the state field. basicValidation checks the state only
            // while its view is shown, so other countries need no state.
            if(NRI_country==222){
                nri_state.setVisibility(View.VISIBLE);
            }else{
                nri_state.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Takes the entry chosen in the state list. It acts only when loadType is 95, which onClick
     * sets before opening that list, and it keeps the key in NRI_state for validation and the post
     * data.
     */
    public void FillUserSelectedVal(PaymentArrayClass pac) {

        if (AppState.getInstance().loadType == 95) {
            NRI_state = pac.getKey();
            nri_state.setText(pac.getValue());

        }

    }

    /**
     * Runs after onCreateView, so CURATE_FLAG and nripaymodeflag are already read. Views are found
     * through mActivity.findViewById, which searches the host activity's whole layout, and each
     * field gets its listeners here. The NRI_CHECK and NRI_TAB_TYPE arguments choose between the
     * NRI layout and the domestic one. The login time decides the first year in the expiry list.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UpgradeCommon parent=new UpgradeCommon(mActivity);
        nameValuePairs = new ArrayMap<>();
        recurringCheckParams = new ArrayMap<>();
        String NRI_CHECK = getArguments().getString("NRI_CHECK");
        String NRI_TAB_TYPE = getArguments().getString("NRI_TAB_TYPE");
        TextView tv_chatnow = mActivity.findViewById(R.id.tv_chatnow);
        recurr_know_more=mActivity.findViewById(R.id.recurr_know_more);
        TextView pay_btn = mActivity.findViewById(R.id.pay_btn);
        TextView membership_toll_number = mActivity.findViewById(R.id.membership_toll_number);
        recurring_check=mActivity.findViewById(R.id.recurring_check);
        recurring_container=mActivity.findViewById(R.id.recurring_container);
        TextView time_details = mActivity.findViewById(R.id.Duration_details);
        TextView payamount = mActivity.findViewById(R.id.payamount);
        // The registration card is shown only when the activity was opened with FromRegistration
        // true; nothing here hides it again.
        boolean isFromRegistration = getActivity().getIntent().getBooleanExtra("FromRegistration",false);
        Reg_card = mActivity.findViewById(R.id.Reg_card);
        if(isFromRegistration)
            Reg_card.setVisibility(View.VISIBLE);


        visa_card = mActivity.findViewById(R.id.visa_card);
        Rupay = mActivity.findViewById(R.id.Rupay);
        master_card = mActivity.findViewById(R.id.master_card);
        masestro_card = mActivity.findViewById(R.id.masestro_card);
        america_masestro_card = mActivity.findViewById(R.id.america_masestro_card);
        crd_num_edt = mActivity.findViewById(R.id.credit_debit_number);
        edtxt_card_name = mActivity.findViewById(R.id.credit_debit_name);

        crd_cvv_edt = mActivity.findViewById(R.id.crd_dbt_cvv);
        expiry_month = mActivity.findViewById(R.id.exp_month);
        expiry_year = mActivity.findViewById(R.id.exp_year);
        whatsAppconsentCheckbox = mActivity.findViewById(R.id.whatsAppconsentCheckbox);
        whatsappConsentLayout = mActivity.findViewById(R.id.whatsappConsentLayout);

        // The country, state, address and city views are looked up only when removal_flag is 1 and
        // stay null otherwise. Their later uses here, in the pay path and in basicValidation sit
        // behind the same check.
        if (AppState.getInstance().removal_flag == 1){
        nri_country = mActivity.findViewById(R.id.nri_country);
        nri_state = mActivity.findViewById(R.id.nri_state);
        nri_address = mActivity.findViewById(R.id.nri_address);
        nri_city = mActivity.findViewById(R.id.nri_city);
        }
        name_nri = mActivity.findViewById(R.id.name_nri);
        debit_rupay_option=mActivity.findViewById(R.id.debit_rupay_option);
        radio_rupay=mActivity.findViewById(R.id.radio_rupay);
        radio_debit=mActivity.findViewById(R.id.radio_debit);
        layout_debit_option=mActivity.findViewById(R.id.layout_debit_option);
        layout_rupay_option=mActivity.findViewById(R.id.layout_rupay_option);
        //TextField
        nri_address_hint=mActivity.findViewById(R.id.nri_address_hint);
        nri_country_hint=mActivity.findViewById(R.id.nri_country_hint);
        nri_state_hint=mActivity.findViewById(R.id.nri_state_hint);
        nri_city_hint=mActivity.findViewById(R.id.nri_city_hint);
        nri_zip_hint=mActivity.findViewById(R.id.nri_zip_hint);

        // pay button for rupay
        pay_btn_rupay=mActivity.findViewById(R.id.pay_btn_rupay);
        maestro_alert= mActivity.findViewById(R.id.maestro_alert);

        pay_btn_rupay.setOnClickListener(this);

        // For package ids 101, 54, 277 and 270 the debit/RuPay choice is hidden. The same four ids
        // get their own pay URLs in onClick and are kept off the IsCitrusCase route in
        // gotoPaymentGateWay.
        if(PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 277
                || PaymentConfig.packageId == 270)
            debit_rupay_option.setVisibility(View.GONE);

        // With CURATE_FLAG set, the NRI address block is hidden, so the isShown checks in
        // basicValidation do not require those fields.
        if (CURATE_FLAG) {
            nri_address_hint.setVisibility(View.GONE);
            nri_country_hint.setVisibility(View.GONE);
            nri_state_hint.setVisibility(View.GONE);
            nri_city_hint.setVisibility(View.GONE);
            nri_zip_hint.setVisibility(View.GONE);
            if (!isAdded()) {

                return;
            }
        }
        // REWARDENABLE defaults to 0 when the argument is absent.
        if (getArguments() != null) {
            reward_enable = getArguments().getInt("REWARDENABLE", 0);
        }
        nri_zip = mActivity.findViewById(R.id.nri_zip);
        // The consent block appears only when WHATSAPPBANNER is "0" and COUNTRYKEY is "98". The
        // pay path repeats this test, and a successful consent reply sets WHATSAPPBANNER to "1",
        // so the test then fails.
        if(AppState.getInstance().WHATSAPPBANNER != null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null && !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {
            whatsappConsentLayout.setVisibility(View.VISIBLE);
        }
        whatsappConsentLayout.setOnClickListener(this);

        tv_chatnow.setOnClickListener(this);
        recurr_know_more.setOnClickListener(this);
        radio_rupay.setOnClickListener(this);
        radio_debit.setOnClickListener(this);
         radio_rupay.setButtonDrawable(android.R.color.transparent);
        radio_debit.setButtonDrawable(android.R.color.transparent);
        // On first display neither radio is checked, so the RuPay layout is shown and the debit
        // layout stays hidden until radio_debit is tapped.
        if (!radio_debit.isChecked()){
         layout_debit_option.setVisibility(View.GONE);
         layout_rupay_option.setVisibility(View.VISIBLE);}

        Constants.openGamooga(mActivity.getApplicationContext(), "0", null);



        // The plan duration and the formatted amount come from the launching intent and are only
        // displayed.
        String duration = getActivity().getIntent().getStringExtra("DURATION");

        from_segment_page = getActivity().getIntent().getBooleanExtra("FROM_SEGMENT",false);
        String withCurrency=getActivity().getIntent().getStringExtra("WithCurrency");
        time_details.setText(duration);
        payamount.setText(withCurrency);
        // "Others" selects the NRI layout, where the separate name field replaces the card-name
        // field and the zip field is hidden. The domestic branch below shows the RuPay and Maestro
        // logos instead.
        if(NRI_CHECK!=null && NRI_CHECK.equals("Others"))
        {
            isNRI = true;
            edtxt_card_name.setVisibility(View.GONE);
            name_nri.setVisibility(View.VISIBLE);
            if (AppState.getInstance().removal_flag == 1) {
                nri_address.setVisibility(View.VISIBLE);
                nri_city.setVisibility(View.VISIBLE);
                nri_country.setVisibility(View.VISIBLE);
                nri_state.setVisibility(View.GONE);
            }
            nri_zip.setVisibility(View.GONE);
            name_nri.setVisibility(View.VISIBLE);
            // The two NRI tabs differ in the logos shown and in CVV length: 3 digits for
            // "OthersDC", 4 for "OthersDA". The filter set here can be replaced later by
            // customTextChanger once a brand is detected.
            if(NRI_TAB_TYPE!=null && NRI_TAB_TYPE.equals("OthersDC"))
            {
                NRI_TabType = 5;
                master_card.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.img_visa));
                america_masestro_card.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.img_master));
                visa_card.setVisibility(View.GONE);
                master_card.setVisibility(View.VISIBLE);
                america_masestro_card.setVisibility(View.INVISIBLE);
                crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});


            }
            else if(NRI_TAB_TYPE.equals("OthersDA"))
            {
                NRI_TabType = 6;
                visa_card.setVisibility(View.GONE);
                master_card.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.img_discover));
                america_masestro_card.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.img_amex));
                america_masestro_card.setVisibility(View.VISIBLE);
                crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            }
            // These touch listeners only make the number field's cursor visible again, since the
            // pay path hides it. They return false, so the touched field still handles the event
            // normally.
            name_nri.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    crd_num_edt.setCursorVisible(true);
                    return false;
                }
            });

            if (AppState.getInstance().removal_flag == 1) {

                nri_address.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View arg0, MotionEvent arg1) {
                        crd_num_edt.setCursorVisible(true);
                        return false;
                    }
                });

                nri_city.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View arg0, MotionEvent arg1) {
                        crd_num_edt.setCursorVisible(true);
                        return false;
                    }
                });
                nri_country.setOnClickListener(this);
                nri_state.setOnClickListener(this);

            }
            nri_zip.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    crd_num_edt.setCursorVisible(true);
                    return false;

                }
            });
        }
        else {
            isNRI = false;
            edtxt_card_name.setVisibility(View.VISIBLE);
            name_nri.setVisibility(View.GONE);
            Rupay.setVisibility(View.VISIBLE);
            masestro_card.setVisibility(View.VISIBLE);
            if (AppState.getInstance().removal_flag == 1) {
                nri_address.setVisibility(View.GONE);
            nri_city.setVisibility(View.GONE);
            nri_country.setVisibility(View.GONE);
            nri_state.setVisibility(View.GONE);
            }
            nri_zip.setVisibility(View.GONE);
            name_nri.setVisibility(View.GONE);
            america_masestro_card.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.img_amex));
        }

        // The helpline number is shown and made tappable; onClick opens the dialer with it.
        membership_toll_number.setText(String.valueOf(PaymentConfig.helplineNumber));
        membership_toll_number.setOnClickListener(this);

        // The expiry years start from login_time when it is usable, and from the device clock
        // otherwise. From the text after the first comma, the first space-separated token is split
        // on colons: field three is read as the year and field two as a month name. For example,
        // "05:Mar:2025 10:00" after the comma gives year 2025 and month 3.
        String login_time = String.valueOf(AppState.getInstance().login_time());
        if (login_time.contains("null") || login_time.length() == 0) {
            Calendar date = Calendar.getInstance();
            current_year = date.get(Calendar.YEAR);
            current_month = date.get(Calendar.MONTH) + 1;
        } else if (!login_time.contains("null") && login_time.length() > 0) {


            String[] strarr = login_time.split(",");
            String GMTDate = strarr[1];
            String[] CurrentTime = GMTDate.split(" ");

            String[] HMSsplitter = CurrentTime[0].split(":");


        // Whatever its name, hour holds the third colon-separated field, which becomes
        // current_year below.
        int hour = Integer.parseInt(HMSsplitter[2]);
            String monthname = String.valueOf(HMSsplitter[1]);

        Calendar date = Calendar.getInstance();
        // today refers to the same Calendar object as date, so after the parse it carries the
        // parsed month. If parsing fails, it keeps the current month.
        Calendar today = date;
            try {
                DateFormat df = new SimpleDateFormat("MMM", Locale.getDefault());
                date.setTime(df.parse(monthname));
            } catch (ParseException e) {
                exe_track.TrackLog(e);
            }

        // Calendar months are 0-based, hence the +1: a parsed "Mar" gives 2 + 1 = 3.
        int month = today.get(Calendar.MONTH) + 1;
        current_year = hour;
        current_month = month;
        }
        card_year = new ArrayList<>();

        // The list holds 21 years, current_year through current_year + 20. For 2025 that is 2025
        // to 2045.
        for (int i = current_year; i <= current_year + 20; i++) {
            card_year.add(String.valueOf(i));
        }

        yearAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, card_year);

        // The first two characters of each month entry are parsed as the month number, so every
        // entry in R.array.exp_month must begin with two digits.
        final String[] monthItems = getResources().getStringArray(R.array.exp_month);
        final ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, monthItems);

        // Typing into the expiry fields is disabled. Their values come only from the picker
        // dialogs, which also set creditCardMonth and creditCardYear.
        expiry_month.setInputType(InputType.TYPE_NULL);
        expiry_month.setKeyListener(null);

        expiry_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Expiry Month");
                builder.setSingleChoiceItems(monthAdapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        String chosenOption = monthItems[item].substring(0, 2);
                        creditCardMonth = Integer.parseInt(chosenOption);
                        expiry_month.setText(chosenOption);
                        dialog.cancel();
                        expiry_year.requestFocus(2);
                        // After a month is picked, the year picker opens by itself only if no year
                        // is filled in yet, so a first-time expiry entry needs one tap on the
                        // month field.
                        if (expiry_year.length() == 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                            builder.setTitle("Expiry Year");
                            builder.setSingleChoiceItems(yearAdapter, -1, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    expiry_year.setText(card_year.get(item));
                                    dialog.dismiss();
                                    // The field shows the full year while creditCardYear keeps the
                                    // last two digits: 2031 % 100 = 31.
                                    creditCardYear = Integer.parseInt(card_year.get(item)) % 100;
                                    crd_cvv_edt.requestFocus();
                                    // The keyboard request is posted 200 ms later, after the
                                    // dialog has been dismissed and focus has moved to the CVV
                                    // field.
                                    crd_cvv_edt.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(crd_cvv_edt, 0);

                                        }
                                    }, 200);
                                }
                            });

                            builder.create().show();
                        }

                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        expiry_year.setInputType(InputType.TYPE_NULL);
        expiry_year.setKeyListener(null);

        expiry_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Expiry Year");
                // Same year handling as in the month dialog. The dialog can be cancelled without a
                // pick, which leaves creditCardYear unchanged.
                builder.setSingleChoiceItems(yearAdapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        expiry_year.setText(card_year.get(item));
                        dialog.dismiss();
                        creditCardYear = Integer.parseInt(card_year.get(item)) % 100;
                        crd_cvv_edt.requestFocus();
                        crd_cvv_edt.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(crd_cvv_edt, 0);

                            }
                        }, 200);

                    }
                });

                builder.setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        pay_btn.setOnClickListener(this);
        //Credit card image loading
        crd_num_edt.addTextChangedListener(new customTextChanger());

        // On delete, once the field is empty, all five logos return to full alpha. The listener
        // returns false, so the delete still reaches the field.
        crd_num_edt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    if (crd_num_edt.getText().toString().trim().length() == 0) {
                        visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        Rupay.setImageAlpha(IMAGE_ALPHA_FULL);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    }
                }
                return false;
            }
        });

        crd_num_edt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                crd_num_edt.setCursorVisible(true);
                return false;
            }
        });

        crd_cvv_edt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                crd_num_edt.setCursorVisible(true);
                return false;
            }
        });

    }

    /**
     * onAttach runs before onCreateView and onActivityCreated, so mActivity and the progress
     * dialog exist before any view code uses them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        dialog = new ProgressDialog(mActivity);
    }

    /**
     * Dispatches the clicks registered in onActivityCreated by view id. Before the switch, the
     * static GAVariables action and label get defaults for the failure-strip or normal case. The
     * pay path may overwrite them, and gotoPaymentGateWay sends whatever they hold.
     */
    @Override
    public void onClick(View v) {
       if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {
            GAVariables.EVENT_ACTION = "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen;
            GAVariables.EVENT_LABEL = "Submit-CreditDebit";

       } else {
            GAVariables.EVENT_ACTION = "CreditCard";
            GAVariables.EVENT_LABEL = "Click";

        }
        final ApiUrlBuilder apiUrlBuilderStore = new ApiUrlBuilder();
        switch (v.getId()) {

            // ACTION_DIAL only opens the dialer with the number filled in. A failure to start it
            // is logged and the screen stays.
            case R.id.membership_toll_number:
                try {

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplineNumber));
                    startActivity(intent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }

                break;
            // Both pickers store a list adapter in AppState, set loadType (6 for countries, 95 for
            // states) and ask the host to show its side panel. The host must be PaymentCardMain
            // for the cast, and the pick comes back through the matching FillUserSelectedVal.
            case R.id.nri_country:
                Config.getInstance().hideSoftKeyboard(mActivity);
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(mActivity, PaymentCardMain.country_array);
                AppState.getInstance().loadType = 6;
                ((PaymentCardMain)mActivity).LoadRightFragment();
                break;
            case R.id.nri_state:
                AppState.getInstance().Payment_Array_List_Adpter = new PaymentListAdapter(mActivity, PaymentCardMain.state_array);
                AppState.getInstance().loadType = 95;
                ((PaymentCardMain)mActivity).LoadRightFragment();
                break;

            case R.id.pay_btn:

                // Any open chat activity held in LiveChatActivity.B is finished before paying. A
                // failure there is logged and does not stop the payment.
                if (LiveChatActivity.B != null) {
                    try {
                        LiveChatActivity.B.finish();
                    } catch (Exception e) {
                        exe_track.TrackLog(e);

                    }
                }
                if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {

                    GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
                } else {
                    GAVariables.EVENT_CATEGORY = "Pay Now Button";

                }
                Config.getInstance().hideSoftKeyboard(mActivity);
                // Spaces inserted by customTextChanger are removed before parsing, so "4111 1111
                // 1111 1111" becomes 4111111111111111. An empty field gives 0, which
                // basicValidation rejects.
                cardNum = EditTextReader.getTrimmedText(crd_num_edt);
                str_name_on_card = edtxt_card_name.getText().toString();
                if (!cardNum.equals("")) {

                    if (cardNum.contains(" "))
                        cardNum = cardNum.replaceAll(" ", "");
                    if (cBinNo != null && cBinNo.length() >= 6)
                        cBinNo = cardNum.substring(0, 6);

                    creditCardNum = Long.parseLong(cardNum);
                } else {
                    creditCardNum = 0L;
                }
                // The CVV and, for NRI, the name, address, city and zip are read into fields here,
                // so basicValidation and gotoPaymentGateWay see the same values. Address and city
                // are read only when removal_flag is 1.
                creditCardCVV = EditTextReader.getTrimmedText(crd_cvv_edt);
                if (isNRI) {
                    NRI_name = name_nri.getText().toString();
                    if (AppState.getInstance().removal_flag == 1) {
                    NRI_address = nri_address.getText().toString();
                    NRI_city = nri_city.getText().toString();
                    }
                    NRI_zip = nri_zip.getText().toString();
                }
                // basicValidation shows its own message and returns false on the first failing
                // check. Only after it passes is the number checked with CheckValidation.isValid,
                // and only a valid number goes on to the gateway.
                if (basicValidation()) {
                    if (creditCardNum.toString().length() != 0 && creditCardNum != 0) {
                        boolean IsCardValid = CheckValidation.isValid(creditCardNum);
                        if (IsCardValid) {
                            crd_num_edt.setCursorVisible(false);
                            String url = "";
                            // The four add-on package ids use a fixed page, chosen by countryName
                            // "IN" or otherwise by NRI_TabType 5 or 6. Any other package gets the
                            // "PAYMENT_GATEWAY" URL from ApiUrlBuilder. countryName here is the
                            // value held before gotoPaymentGateWay reloads it from preferences.
                            if(PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54
                                || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270){
                            if (PaymentConfig.countryName.equals("IN")) {
                                url = "https://payments.example/payments/appaddoninrpaymentredirect.php";
                            } else {
                                if(NRI_TabType == 5){
                                    url = "https://payments.example/payments/appmatrimonyboosterhighlighter_upgradationpaid.php";
                                }else if(NRI_TabType == 6){
                                    url = "https://payments.example/payments/appoptupgradetopaidprofilehighlight.php";
                                }
                            }
                        } else {
                            url = apiUrlBuilderStore.buildUrl("PAYMENT_GATEWAY", new String[0]);
                        }
                            AppState.getInstance().sTabTypeCitrus = 1;

                            // Analytics values come from the first matching case: segment page,
                            // payment-failure strip, twin pack, push notification, in-app
                            // "GA_track" argument, rewards, then the default. In the rewards case,
                            // package 277 and other non-zero ids get different actions, while
                            // package id 0 keeps the values set earlier in onClick.
                            if (from_segment_page) {
                                GAVariables.EVENT_CATEGORY = "Payment-Promo_Popup_BM";
                                GAVariables.EVENT_LABEL = "PMode-PayNow-CDCard";
                                if (PaymentConfig.packageId == 1) {
                                    GAVariables.EVENT_ACTION = "SegmentZero-3MTH";
                                }

                                if (PaymentConfig.packageId == 2) {
                                    GAVariables.EVENT_ACTION = "SegmentZero-6MTH";
                                }
                            } else if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {

                                GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";


                            } else if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
                                GAVariables.EVENT_CATEGORY = "Pay Now Button";
                                GAVariables.EVENT_ACTION = "CreditCard";
                                GAVariables.EVENT_LABEL = "Click-TwinPack";
                            } else if (AppState.getInstance().fromPushNotification) {
                                GAVariables.EVENT_CATEGORY = "UpgradeMembership";
                                GAVariables.EVENT_ACTION = GAVariables.PaymentNotificationSource;
                                GAVariables.EVENT_LABEL = "upgradmemship-credit-debit-paynow";
                            } else if (getArguments().getString("GA_track") != null && getArguments().getString("GA_track").equals("FromInApp_Payment") ) {
                                GAVariables.EVENT_CATEGORY = "UpgradeMembership";
                                GAVariables.EVENT_ACTION = "InApp-Payment";
                                GAVariables.EVENT_LABEL = "upgradmemship-credit-debit-paynow";
                            } else if (reward_enable == 1) {
                                if(PaymentConfig.packageId == 277){
                                    GAVariables.EVENT_CATEGORY = "MatrimonyRewardsCoupon";
                                    GAVariables.EVENT_ACTION = "ProfileHighlighter";
                                    GAVariables.EVENT_LABEL = "PayNow";
                                }else if(PaymentConfig.packageId != 0){
                                    GAVariables.EVENT_CATEGORY = "MatrimonyRewardsCoupon";
                                    GAVariables.EVENT_ACTION = "Upsell";
                                    GAVariables.EVENT_LABEL = "PayNow";
                                }

                            } else {

                                GAVariables.EVENT_CATEGORY = "Pay Now Button";

                            }

                            // The consent request is queued before leaving, and only while the
                            // toggle is on and the same banner and country conditions that showed
                            // the block still hold.
                            if (is_whatapp_enable && AppState.getInstance().WHATSAPPBANNER != null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null && !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {
                                enableWhatsAppNotification();
                            }
                            gotoPaymentGateWay(url);
                        } else {
                            // Focus goes back to the number field so the rejected number can be
                            // corrected.
                            crd_num_edt.requestFocus();
                            Config.getInstance().showToast(mActivity, "Please enter a valid card number");
                        }
                    } else {
                        crd_num_edt.requestFocus();
                        Config.getInstance().showToast(mActivity, "Please enter your card number");
                    }
                }
                break;




            case R.id.pay_btn_rupay: {

                String sRupayUrl = "";
                // The RuPay button skips field reading and basicValidation. It sets rupay_flag to
                // 1 and goes straight to gotoPaymentGateWay with the standard gateway URL.
                rupay_flag=1;
               sRupayUrl = new ApiUrlBuilder().buildUrl("PAYMENT_GATEWAY", new String[0]);

                gotoPaymentGateWay(sRupayUrl);

            }
                break;
            // The two radios only swap which option layout is visible.
            case R.id.radio_rupay :{
                layout_debit_option.setVisibility(View.GONE);
                layout_rupay_option.setVisibility(View.VISIBLE);

            }
            break;
            case R.id.radio_debit :{
                layout_debit_option.setVisibility(View.VISIBLE);
                layout_rupay_option.setVisibility(View.GONE);


            }
            break;
            // Opens the chat through Constants.openGamoogaChat with the "CreditDebitCard" source
            // and clears gamoogaSendMsg.
            case R.id.tv_chatnow: {
                Constants.openGamoogaChat(mActivity.getApplicationContext(), "2", null, "CreditDebitCard");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            }
            case R.id.recurr_know_more:
                final Dialog knowmoreDialog = new Dialog(getActivity(), R.style.Theme_D1NoTitleDim);
                knowmoreDialog.setContentView(R.layout.know_more_recurring);
                // recurr_know_more is reassigned here to the dialog's text view, replacing the
                // reference to the link found in onActivityCreated. The click listener stays on
                // the original link view.
                recurr_know_more = knowmoreDialog.findViewById(R.id.know_more_content);
                TextView know_more_close = knowmoreDialog.findViewById(R.id.know_more_close);
                recurr_know_more.setText(getResources().getString(R.string.recurring_content));
                knowmoreDialog.show();
                know_more_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        knowmoreDialog.dismiss();
                    }
                });
                break;
            // Tapping the layout flips is_whatapp_enable, and the checkbox only mirrors it. The
            // pay path reads the flag, not the checkbox.
            case R.id.whatsappConsentLayout: {
                is_whatapp_enable =! is_whatapp_enable;
                whatsAppconsentCheckbox.setChecked(is_whatapp_enable);
                break;
            }
        }

    }

    /**
     * Runs the checks in a fixed order. Each later check runs only while result is still true, so
     * at most one message is shown. Expiry month, year and CVV are required only when card is
     * non-null and not "Maestro". For example, card "visa" with creditCardMonth 0 shows "Please
     * select the expiry month" and returns false.
     */
    private boolean basicValidation() {
        boolean result = true;
        if (creditCardNum.toString().trim().length() != 0 && creditCardNum != 0) {
            result = true;
        } else {
            crd_num_edt.requestFocus();
            result = false;
            Config.getInstance().showToast(mActivity, "Please enter your card number");
        }
        if (result) {
            // The name is required only when the NRI name field is visible, which
            // onActivityCreated arranges for the "Others" layout.
            if (name_nri.isShown()) {
                if (name_nri.getText().toString().trim().length() == 0) {
                    name_nri.requestFocus();
                    Config.getInstance().showToast(mActivity, "Enter Name");
                    result = false;
                }
            }
        }
        if (result)
            if (creditCardMonth == 0) {
                if (this.card != null && !this.card.equals("Maestro")) {
                    Toast.makeText(mActivity, "Please select the expiry month", Toast.LENGTH_SHORT).show();
                    result = false;
                }

            }

        // An expiry month earlier than current_month fails only when the stored creditCardYear
        // equals current_year and current_year is positive.
        if (result)
            if (current_year > 0 && creditCardYear == current_year) {
                if (creditCardMonth < current_month) {
                    if (this.card != null && !this.card.equals("Maestro")) {
                        Toast.makeText(mActivity, "Please select valid expiry month", Toast.LENGTH_SHORT).show();
                        result = false;
                    }
                }

            }

        if (result)
            if (creditCardYear == 0) {
                if (this.card != null && !this.card.equals("Maestro")) {
                    Toast.makeText(mActivity, "Please select the expiry year", Toast.LENGTH_SHORT).show();
                    result = false;
                }

            }

        if (result)
            if (creditCardCVV.length() == 0) {
                if (this.card != null && !this.card.equals("Maestro")) {
                    Config.getInstance().showToast(mActivity, "Please enter your card's verification number");
                    crd_cvv_edt.setCursorVisible(true);
                    result = false;
                }
            }
        // CVV length follows the brand. "AmeX" (case-insensitive) needs exactly 4 digits, and any
        // other recognized non-Maestro brand needs exactly 3, matching the input filters set in
        // customTextChanger.
        if (result)
            if (this.card != null && this.card.equalsIgnoreCase("AmeX")) {
                if (creditCardCVV.length() != 4 && !this.card.equals("Maestro")) {
                    Config.getInstance().showToast(mActivity, "Please enter a valid CVV");
                    crd_cvv_edt.setCursorVisible(true);
                    result = false;
                }
            }
        if (result)
            if (!(this.card != null && this.card.equalsIgnoreCase("AmeX"))) {
                if (this.card != null && !this.card.equals("Maestro")) {
                if (creditCardCVV.length() != 3) {
                Config.getInstance().showToast(mActivity, "Please enter a valid CVV");
                crd_cvv_edt.setCursorVisible(true);
                result = false;
            }
        }}

        // The NRI address checks run only when removal_flag is 1, because only then were those
        // views looked up. Each field is required only while its view is shown.
        if (AppState.getInstance().removal_flag == 1){
        if (result) {
            if (nri_address.isShown()) {
                if (NRI_address.length() <= 0) {
                    nri_address.setCursorVisible(true);
                    Config.getInstance().showToast(mActivity, "Enter Address");
                    result = false;
                }
            }
        }
        if (result) {
            if (nri_country.isShown()) {
                // NRI_country is 0 until a country is picked through FillUserSelectedVal, so 0 or
                // less means none was chosen. NRI_state likewise stays empty until a state is
                // picked.
                if (NRI_country <= 0) {
                    Config.getInstance().showToast(mActivity, "Select Country");
                    result = false;
                }
            }
        }
        if (result) {
            if (nri_state.isShown()) {
                if (NRI_state == null || NRI_state.length() <= 0) {
                    Config.getInstance().showToast(mActivity, "Select State");
                    result = false;
                }
            }
        }
        if (result) {
            if (nri_city.isShown()) {
                if (NRI_city == null || NRI_city.length() <= 0) {
                    nri_city.setCursorVisible(true);
                    Config.getInstance().showToast(mActivity, "Enter City");
                    result = false;
                }
            }
        }
        }

        return result;
    }

    /**
     * Asks the server whether the card's first six digits allow recurring payment. The reply comes
     * back under request code 1367 and decides whether the recurring checkbox is shown and ticked.
     * The map is a field, so the same keys are overwritten on each call.
     */
    private void recurringcheck(String binnum) {

        recurringCheckParams.put("cnum", String.valueOf(binnum));
        recurringCheckParams.put("APPVERSION", String.valueOf(Constants.APPVERSION));
		recurringCheckParams.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        Call<ShowRecurringResponse> call = RetroApiCall.recurringcheck(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, recurringCheckParams);
        ApiClient.getInstance().enqueueRequest(call, mListener, 1367);
    }

    /**
     * Sends the analytics event, refreshes countryName and shows a non-cancelable progress dialog,
     * then picks the route. IsCitrusCase can be true only for a non-NRI payment whose brand is
     * enabled in the gateway flags: PaymentConfig for the listed package ids,
     * ChooseUpgradePackages otherwise. It is forced false for ids 54, 101, 277 and 270. Only when
     * it is false is a payment built: an NRI request, or a form post for non-NRI cards.
     */
    private void gotoPaymentGateWay(String url) {

        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
        Intent intent;
        boolean IsJusPayCase;
        boolean IsCitrusCase = false;
        // The twin-pack label is cleared after the event is sent, so it affects only this
        // payment's analytics.
        if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
            GAVariables.TWINPACK_LABEL = "";
        }
        PreferenceStore pref = new PreferenceStore();
        // countryName is reloaded from the "ipcountryname" preference, defaulting to "US", before
        // it is written into the post data. The pay URL in onClick was chosen from the value held
        // before this line.
        PaymentConfig.countryName= String.valueOf(pref.getValue("ipcountryname", "US"));

        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(mActivity.getString(R.string.load_pls_w));
        dialog.show();
        if ((PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270 || PaymentConfig.packageId == 237 || (PaymentConfig.packageId == 238 && AppState.getInstance().tum_upselling_enable))) {
            if (this.card != null && PaymentConfig.citrusGateway == 1 && PaymentConfig.citrusCredit == 1 && !isNRI && (PaymentConfig.citrusCreditMaster == 1 && this.card.equals("MasterCard") || PaymentConfig.citrusCreditVisa == 1 && this.card.equals("visa") || PaymentConfig.citrusCreditMaestro == 1 && this.card.equals("Maestro") || PaymentConfig.citrusCreditAmex == 1 && this.card.equals("AmeX") || PaymentConfig.citrusCreditDiscover == 1 && this.card.equals("Discover"))) {
                IsCitrusCase = true;
            }

        } else if (this.card != null && ChooseUpgradePackages.int_citrus_gateway == 1 && ChooseUpgradePackages.int_citrus_credit == 1 && !isNRI && (ChooseUpgradePackages.citrus_credit_master == 1 && this.card.equals("MasterCard") || ChooseUpgradePackages.citrus_credit_visa == 1 && this.card.equals("visa") || ChooseUpgradePackages.citrus_credit_maestro == 1 && this.card.equals("Maestro") || ChooseUpgradePackages.citrus_credit_amex == 1 && this.card.equals("AmeX") || ChooseUpgradePackages.citrus_credit_discover == 1 && this.card.equals("Discover"))) {
            IsCitrusCase = true;
        }
        if (PaymentConfig.packageId == 54 || PaymentConfig.packageId == 101 || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270) {
            IsCitrusCase = false;
        }
        // IsJusPayCase is true when the IsCitrusCase route applies but no name on card was
        // entered. The user is then asked for the name and nothing is sent.
        IsJusPayCase = IsCitrusCase && str_name_on_card.trim().length() == 0;
        if (IsCitrusCase && str_name_on_card.trim().length() != 0) {
            dialog.dismiss();
        } else if (IsJusPayCase) {
            dialog.dismiss();
            edtxt_card_name.requestFocus();
            Config.getInstance().showToast(mActivity, "Please enter name on the card");
        } else if (!IsCitrusCase) {
            final ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();

            // The add-on marker bmck is added only when the "ADDONCHECKFLAG" preference is true
            // and the package is not one of the listed ids. It is 9 when astro_checkout is set and
            // 4 otherwise, and goes into both nameValuePairs and the form post.
            final PreferenceStore addonCheckFlag = new PreferenceStore("RememberPassword");

            String addoncheck = "";
            if((boolean) addonCheckFlag.getValue("ADDONCHECKFLAG", false)) {
                if(PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 &&
                        PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 &&
                        PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 &&
                        PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
                    String flag = "";
                    int ilistid = 4;

                    if (AppState.getInstance().astro_checkout) {
                        flag = "9";
                        ilistid = 9;
                    } else {
                        flag = "4";
                    }

                    nameValuePairs.put("bmck", flag);
                    addoncheck = "&bmck=" + ilistid;
                }
            }
            String CURATEFLAG = "";
            if (CURATE_FLAG) {
                CURATEFLAG = "&CURATE_FLAG=1";
            }
            // One add-on key per package family: PH=1 for 101 and 277, AM=1 for 54, TP=1 for 270,
            // and none for others.
            String Rewards_key = "";
            if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 277) {
                nameValuePairs.put("PH", "1");
                Rewards_key = "&PH=1";
            } else if (PaymentConfig.packageId == 54) {
                nameValuePairs.put("AM", "1");
                Rewards_key = "&AM=1";
            } else if (PaymentConfig.packageId == 270) {
                nameValuePairs.put("TP", "1");
                Rewards_key = "&TP=1";
            }
            // This local string shadows the reward_enable field, which is why the field is read as
            // this.reward_enable. The string is appended to both form posts.
            String reward_enable = "";
            if (this.reward_enable == 1)
                reward_enable = "&REWARDENABLE=1";

            if (LiveChatActivity.B != null) {
                try {
                    LiveChatActivity.B.finish();
                } catch (Exception e) {
                    exe_track.TrackLog(e);

                }
            }
            // WebViewActivity opens the form post by default. When either juspay credit flag is 1,
            // JusPayActivity is used instead and also gets the URL as PaymentUrlData. Both receive
            // HoroUrlData and, later, PAY_POST_DATA.
            intent = new Intent(mActivity.getApplicationContext(), WebViewActivity.class);
            if (ChooseUpgradePackages.int_juspay_credit == 1 || PaymentConfig.juspayCredit == 1) {
                intent = new Intent(mActivity.getApplicationContext(), JusPayActivity.class);
                intent.putExtra("PaymentUrlData", url);
            }

            intent.putExtra("HoroType", 0);
            intent.putExtra("HoroUrlData", url);
            intent.putExtra("WebViewTymlivepe", 1223);
            String recurroption = "";
            // cb=1 requests recurring payment only when recurringFlag is 1, the recurring checkbox
            // is ticked and the package is outside the excluded ids. The checkbox itself is set by
            // the 1367 reply.
            if (PaymentConfig.recurringFlag == 1 && recurring_check.isChecked() && (PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270) && (PaymentConfig.packageId != 80 && PaymentConfig.packageId != 266 && PaymentConfig.packageId != 288 && PaymentConfig.packageId != 267 && PaymentConfig.packageId != 306)) {
                recurroption = "&cb=1";
            }

            String fromuapxupg = "";
            if (from_segment_page) {
                fromuapxupg = "&FROMUSERSEGMENT=1";
            }

            // NRI payments take one of three routes: the add-on API for rewards with package 277,
            // the API calls when nripaymodeflag is 1, or otherwise a URL-encoded form post opened
            // in the intent's activity.
            if (isNRI) {

                ApiClient apiClient = ApiClient.getInstance();
                OkHttpClient httpClient = apiClient.buildHttpClient(1);
                // This Retrofit tries the plain-text converter before Gson, because Retrofit asks
                // converter factories in the order they were added. The HTTP client comes from
                // ApiClient.buildHttpClient(1).
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("https://payments.example")
                        .addConverterFactory(new PlainTextConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(apiClient.buildGson()))
                        .client(httpClient)
                        .build();

                BmApiInterface bmApiInterface = retrofit.create(BmApiInterface.class);
                // The add-on calls pass the card fields by position to the "PAYMENT_GATEWAY_NRI"
                // URL template, with "^REWARDENABLE=1" last when rewards are on. Replies arrive as
                // 1418 here, and as 1419 in the nripaymodeflag branch for packages 270, 54 and
                // 101, which also adds "^CURATE_FLAG=1".
                if (this.reward_enable == 1 && PaymentConfig.packageId == 277) {
                    String tihupgrate = "";
                    if (this.reward_enable == 1)
                        tihupgrate = "^REWARDENABLE=1";

                    Call<PaymentErrorResponse> call = bmApiInterface.getnriaddonpayment(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(apiUrlBuilder.buildUrl("PAYMENT_GATEWAY_NRI", new String[]{String.valueOf(NRI_TabType), NRI_name, String.valueOf(creditCardNum), String.valueOf(creditCardMonth), String.valueOf(creditCardYear), String.valueOf(creditCardCVV), "", tihupgrate})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1418);

                } else if (nripaymodeflag == 1 ) {
                    if (PaymentConfig.packageId == 270 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 101) {
                        String tihupgrate = "";
                        if (this.reward_enable == 1)
                            tihupgrate = "^REWARDENABLE=1";

                        Call<PaymentErrorResponse> call = bmApiInterface.getnriaddonpayment(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(apiUrlBuilder.buildUrl("PAYMENT_GATEWAY_NRI", new String[]{String.valueOf(NRI_TabType), NRI_name, String.valueOf(creditCardNum), String.valueOf(creditCardMonth), String.valueOf(creditCardYear), String.valueOf(creditCardCVV), "^CURATE_FLAG=1", tihupgrate})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1419);
                    } else {
                        // For other packages under nripaymodeflag, the card data goes as a
                        // parameter map through the shared service and the reply is handled under
                        // 1359. CURATE_FLAG and REWARDENABLE are added only when set.
                        nameValuePairs.put("tabtype", String.valueOf(NRI_TabType));
                        MatriIdMapPutter.putMatriId(nameValuePairs, "matriId");
                        nameValuePairs.put("category", String.valueOf(PaymentConfig.packageId));
                        nameValuePairs.put("CN", PaymentConfig.countryName);
                        nameValuePairs.put("CREDITCARDNAME", NRI_name);
                        nameValuePairs.put("vpc_CardNum", String.valueOf(creditCardNum));
                        nameValuePairs.put("EXPMON", String.valueOf(creditCardMonth));
                        nameValuePairs.put("EXPYEAR", String.valueOf(creditCardYear));
                        nameValuePairs.put("CREDITCARDCVV", String.valueOf(creditCardCVV));
                        nameValuePairs.put("map", String.valueOf(Constants.APPTYPE));
                        nameValuePairs.put("APPVERSION", String.valueOf(Constants.APPVERSION));
                        nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                        nameValuePairs.put("ENCID", String.valueOf(ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())));
                        nameValuePairs.put("TOKENID", String.valueOf(AppState.getInstance().getMemberTokenID()));
                        if (CURATE_FLAG)
                            nameValuePairs.put("CURATE_FLAG", "1");
                        if (this.reward_enable == 1)
                            nameValuePairs.put("REWARDENABLE", "1");

                        Call<PaymentErrorResponse> call = RetroApiCall.getnripaymentresponse(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, nameValuePairs);
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1359);
                    }

                } else {

                    // Free-text fields (name, address, city, state, zip) go through Uri.encode, so
                    // spaces or '&' cannot split the form fields; numbers are appended as they
                    // are. NRI_state fills both USSTATE and OTHERSTATE. The optional pieces built
                    // above each start with '&' and are simply appended.
                    final StringBuilder nriPostData = new StringBuilder();
                    nriPostData.append("tabtype=").append(NRI_TabType)
                            .append("&matriId=").append(AppState.getInstance().getMemberMatriID())
                            .append("&category=").append(PaymentConfig.packageId)
                            .append("&CN=").append(PaymentConfig.countryName)
                            .append("&CREDITCARDNAME=").append(Uri.encode(NRI_name))
                            .append("&vpc_CardNum=").append(creditCardNum)
                            .append("&EXPMON=").append(creditCardMonth)
                            .append("&EXPYEAR=").append(creditCardYear)
                            .append("&CREDITCARDCVV=").append(creditCardCVV)
                            .append("&CREDITCARDADDRESS=").append(Uri.encode(NRI_address))
                            .append("&CREDITCARDCITY=").append(Uri.encode(NRI_city))
                            .append("&CREDITCARDCOUNTRY=").append(NRI_country)
                            .append("&USSTATE=").append(Uri.encode(NRI_state))
                            .append("&OTHERSTATE=").append(Uri.encode(NRI_state))
                            .append("&map=").append(Constants.APPTYPE)
                            .append("&CREDITCARDZIP=").append(Uri.encode(NRI_zip))
                            .append(addoncheck)
                            .append(Rewards_key)
                            .append(CURATEFLAG)
                            .append(reward_enable)
                            .append("&APPVERSION=").append(Constants.APPVERSION)
                            .append("&APPVERSIONCODE=").append(Constants.APPVERSIONCODE);

                    // rupay_flag is cleared after every built post, so only the post that follows
                    // the RuPay button carries 1.
                    postData = nriPostData.toString();
                    rupay_flag=0;
                    dialog.dismiss();
                    intent.putExtra("PAY_POST_DATA", postData);
                    startActivity(intent);

                }

            } else {
                // Non-NRI cards always send tabtype=1 and the expiry as
                // cardExpiryMonth/cardExpiryYear, unlike the NRI post's EXPMON/EXPYEAR. The year
                // is two digits, for example 31 for 2031.
                final StringBuilder postDataBuilder = new StringBuilder();
                postDataBuilder.append("matriId=")
                        .append(AppState.getInstance().getMemberMatriID())
                        .append("&category=")
                        .append(PaymentConfig.packageId)
                        .append("&CN=")
                        .append(PaymentConfig.countryName)
                        .append("&map=")
                        .append(Constants.APPTYPE)
                        .append("&tabtype=1")
                        .append("&vpc_CardNum=")
                        .append(creditCardNum)
                        .append("&cardExpiryMonth=")
                        .append(creditCardMonth)
                        .append("&cardExpiryYear=")
                        .append(creditCardYear)
                        .append("&vpc_CardSecurityCode=")
                        .append(creditCardCVV)
                        .append("&APPVERSION=")
                        .append(Constants.APPVERSION)
                        .append("&APPVERSIONCODE=")
                        .append(Constants.APPVERSIONCODE)
                        .append(addoncheck)
                        .append(Rewards_key)
                        .append(CURATEFLAG)
                        .append(fromuapxupg)
                        .append(reward_enable)
                        .append("&rupay_flag=")
                        .append(rupay_flag)
                        .append(recurroption);
                postData = postDataBuilder.toString();
                rupay_flag=0;
                dialog.dismiss();
                intent.putExtra("PAY_POST_DATA", postData);
                startActivity(intent);

            }
        }


    }

    /**
     * Reads CURATE_FLAG from the "Curateflag" argument and nripaymodeflag from preferences before
     * onActivityCreated needs them, inflates the layout and records the screen view. Views are
     * found later through the activity rather than through the returned view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CURATE_FLAG = getArguments().getBoolean("Curateflag", false);
        final PreferenceStore addonCheckFlag = new PreferenceStore("RememberPassword");
        nripaymodeflag=(int) addonCheckFlag.getValue("NRIPAYMODEFLAG", 0);
        View rootView = inflater.inflate(R.layout.credit_debit_card, container, false);
        AnalyticsManager.initializeAnalyticsTracker(mActivity);
        // The screen view is not recorded when the flow began from a push notification.
        if (!AppState.getInstance().fromPushNotification)
            AnalyticsManager.sendScreenViewFA(getActivity(), "Credit-Debit Card");
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        return rootView;
    }

    /**
     * Replies are routed by request code: 1419 and 1418 for NRI add-on payments, 1505 for the
     * consent request, 1367 for the recurring check and 1359 for the NRI parameter-map payment.
     * Each case parses inside try, so a parse failure or missing field is only logged. A null
     * response is ignored.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String tag) {
        if (response != null) {

            switch (requestCode) {

                // RESPONSECODE 1 with ERRCODE 0 shows the server message and closes the screen.
                // RESPONSECODE 2 with ERRCODE 0 shows the message and stays. Other codes only
                // dismiss the progress dialog.
                case 1419:
                    try {
                        dialog.cancel();
                        paySafeParser = ApiClient.getInstance().parseResponse(response, PaymentErrorResponse.class);

                        if (paySafeParser.RESPONSECODE == 1 && paySafeParser.ERRCODE == 0) {
                            Toast.makeText(mActivity, paySafeParser.ERRORCONTENT, Toast.LENGTH_SHORT).show();
                            mActivity.finish();
                        } else if (paySafeParser.RESPONSECODE == 2 && paySafeParser.ERRCODE == 0) {
                            Toast.makeText(mActivity, paySafeParser.ERRORCONTENT, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    break;
                // On success, Rewards_Txn_Status is recorded, result 1 is returned to the caller
                // and the screen closes. Any other reply shows the server message and opens the
                // chat with a "PaymentFailure" source.
                case 1418:
                    try {
                        dialog.cancel();
                        paySafeParser = ApiClient.getInstance().parseResponse(response, PaymentErrorResponse.class);

                        if (paySafeParser != null) {
                            if (paySafeParser.RESPONSECODE == 1 && paySafeParser.ERRCODE == 0) {
                                AppState.getInstance().Rewards_Txn_Status = true;
                                mActivity.setResult(1);
                                mActivity.finish();
                            } else {
                                Toast.makeText(mActivity, paySafeParser.ERRORCONTENT, Toast.LENGTH_SHORT).show();
                                Constants.openGamoogaChat(mActivity.getApplicationContext(), "3", null, "PaymentFailure");
                                AppState.getInstance().gamoogaSendMsg = false;

                            }
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    break;
                // After the server accepts consent, WHATSAPPBANNER becomes "1" and
                // REMOVEWHATSAPPBANNER is stored, so the conditions that show the consent block
                // stop matching.
                case 1505:
                    try {
                        StatusResponse enablewhatsappparser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        if (enablewhatsappparser.RESPONSECODE == 1 && enablewhatsappparser.ERRCODE == 0) {
                            AppState.getInstance().WHATSAPPBANNER = "1";
                            PreferenceStore preferenceStore = new PreferenceStore();
                            preferenceStore.putValue("REMOVEWHATSAPPBANNER", true);
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    break;
                // The recurring option is shown and pre-ticked only for a success reply with
                // SHOWRECURRING 1. Any other reply hides and unticks it, so cb=1 is not sent.
                case 1367:
                    try {
                        recurringparser = ApiClient.getInstance().parseResponse(response, ShowRecurringResponse.class);
                        if(recurringparser.ERRCODE == 0 && recurringparser.RESPONSECODE == 1) {
                            if(recurringparser.SHOWRECURRING == 1){
                                recurring_check.setChecked(true);
                                recurring_container.setVisibility(View.VISIBLE);
                            } else{
                                recurring_check.setChecked(false);
                                recurring_container.setVisibility(View.GONE);
                            }
                        } else {
                            recurring_check.setChecked(false);
                            recurring_container.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    break;
                // Branch order matters. Reward payments (FROMREWARDS "1") are checked first; then
                // RESPONSECODE 2 with ERRCODE 2, 10, 3, 4, 5, 6 or 7 opens PaymentFailure; only
                // after that do RESPONSECODE 1 or 2 with ERRCODE 0 count as a plain success. So a
                // reward success closes the screen instead of opening PaymentSuccess.
                case 1359:
                    try {
                        dialog.cancel();
                        paySafeParser = ApiClient.getInstance().parseResponse(response, PaymentErrorResponse.class);
                        Intent failurescreen = new Intent(getActivity().getApplicationContext(), PaymentFailure.class);
                        if ((paySafeParser.RESPONSECODE == 1
                                || paySafeParser.RESPONSECODE == 2) && paySafeParser.ERRCODE == 0
                                && paySafeParser.FROMREWARDS!=null && !paySafeParser.FROMREWARDS.equals("") && paySafeParser.FROMREWARDS.equals("1") ) {

                            AppState.getInstance().Rewards_Txn_Status=true;
                            mActivity.setResult(1);
                            mActivity.finish();

                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE != 0 && paySafeParser.FROMREWARDS!=null && !paySafeParser.FROMREWARDS.equals("") && paySafeParser.FROMREWARDS.equals("1"))
                        {
                            Toast.makeText(mActivity, paySafeParser.ERRORCONTENT, Toast.LENGTH_SHORT).show();
                            Constants.openGamoogaChat(mActivity.getApplicationContext(), "3", null, "PaymentFailure");
                            AppState.getInstance().gamoogaSendMsg = false;

                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 2) {

                            // Failure branches set Failure_gamooga and pass the title, content,
                            // code and PAYMODE to PaymentFailure. For ERRCODE 2 the "errorcode"
                            // extra comes from ERRORCODE; in the others it comes from ERRCODE.
                            AppState.getInstance().Failure_gamooga = true;
                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);

                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRORCODE));

                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 10) {

                            AppState.getInstance().Failure_gamooga = true;
                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);
                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRCODE));

                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 3) {
                            AppState.getInstance().Failure_gamooga = true;
                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);
                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRCODE));

                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 4) {
                            AppState.getInstance().Failure_gamooga = true;

                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);
                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRCODE));
                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 5) {
                            AppState.getInstance().Failure_gamooga = true;

                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);
                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRCODE));
                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 6) {
                            AppState.getInstance().Failure_gamooga = true;

                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);
                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRCODE));
                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 7) {
                            AppState.getInstance().Failure_gamooga = true;

                            failurescreen.putExtra("Reasonhead", paySafeParser.ERRORTITLE);
                            failurescreen.putExtra("Reason", paySafeParser.ERRORCONTENT);
                            failurescreen.putExtra("errorcode", String.valueOf(paySafeParser.ERRCODE));
                            failurescreen.putExtra("PaymentMode", paySafeParser.PAYMODE);
                            startActivity(failurescreen);
                        } else if (paySafeParser.RESPONSECODE == 1 && paySafeParser.ERRCODE == 0) {

                            // Success stores a "paidwelcomebanner" flag keyed by the member's
                            // matri id, then opens PaymentSuccess; the fragment itself stays open.
                            PreferenceStore preferenceStore = new PreferenceStore();
                            preferenceStore.putValue(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", true);
                            startActivity(new Intent(getActivity().getApplicationContext(), PaymentSuccess.class));

                        } else if (paySafeParser.RESPONSECODE == 2
                                && paySafeParser.ERRCODE == 0) {

                            PreferenceStore preferenceStore = new PreferenceStore();
                            preferenceStore.putValue(AppState.getInstance().getMemberMatriID() + "paidwelcomebanner", true);
                            startActivity(new Intent(getActivity().getApplicationContext(), PaymentSuccess.class));

                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }

                    break;

            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {

    }


    /**
     * Runs after every edit of the number field. It strips spaces into cardNum, asks
     * Config.validateCard for the brand, regroups the digits and starts the recurring check at 16
     * digits. While isTrans allows, it also sets the CVV length filter and highlights the matching
     * logo.
     */
    public class customTextChanger implements TextWatcher {
        /**
         * input holds the digits of the last reformat and modified_card holds its spaced text. If
         * regrouping throws, the bare digits are put back instead.
         */
        public String input = "", modified_card = "";

        /**
         * The watcher is removed while the new text is set; otherwise setText would call
         * afterTextChanged again and loop. The cursor is then moved to the end.
         */
        private void setCardNumber() {
            crd_num_edt.removeTextChangedListener(this);
            crd_num_edt.setText(modified_card);
            crd_num_edt.setSelection(modified_card.length());
            crd_num_edt.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (crd_num_edt.getText().toString().contains(" ")) {
                cardNum = crd_num_edt.getText().toString().replaceAll(" ", "").trim();
            } else {
                cardNum = crd_num_edt.getText().toString().trim();
            }
            card = Config.getInstance().validateCard(cardNum);
            modified_card = "";

            // Exactly 16 digits start the recurring check with the first six, so
            // "4111111111111111" sends "411111". Any other length hides the recurring block on
            // that edit. The request is also skipped when recurringFlag is not 1 or the package is
            // excluded.
            if (cardNum.length() == 16) {
                    if(PaymentConfig.recurringFlag == 1 && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 266 && PaymentConfig.packageId != 288 && PaymentConfig.packageId != 267 && PaymentConfig.packageId != 306)
                            recurringcheck(cardNum.substring(0, 6));
                        }
            else {
                 recurring_container.setVisibility(View.GONE);
            }


            // AmeX is grouped 4-6-5. "378282246310005" first becomes "3782 82246310005"; then the
            // first run of six digits gets a space, giving "3782 822463 10005". Regrouping stops
            // once the field text passes 17 characters.
            if (card != null && card.equals("AmeX")) {

                try {
                    if (s.toString().length() <= 17) {
                        input = s.toString().replaceAll(" ", "");
                        modified_card = input.replaceFirst("\\d{4}", "$0 ")
                                .replaceFirst("\\d{6}", "$0 ").trim();

                        setCardNumber();
                    }
                } catch (Exception e) {
                    modified_card = input;
                    setCardNumber();
                    exe_track.TrackLog(e);
                }
            } else if (card != null && card.equals("Maestro")) {
                try {
                    // Maestro numbers lose their spaces and stay ungrouped, for field text of up
                    // to 20 characters.
                    if (s.toString().length() <= 20) {
                        input = s.toString().replaceAll(" ", "");
                        modified_card = input.trim();
                        setCardNumber();
                    }
                } catch (Exception e) {
                    modified_card = input;
                    setCardNumber();
                    exe_track.TrackLog(e);
                }
            } else {
                try {
                    if (s.toString().length() <= 17) {
                        input = s.toString().replaceAll(" ", "");
                        // Other brands, and numbers with no recognized brand, are grouped in
                        // fours: "41111111" becomes "4111 1111 ", and trim drops the trailing
                        // space.
                        modified_card = input.replaceAll("\\d{4}", "$0 ").trim();

                        setCardNumber();

                    }
                } catch (Exception e) {
                    modified_card = input;
                    setCardNumber();
                    exe_track.TrackLog(e);
                }
            }

            // isTrans is re-armed only by an empty field, so the brand found for the first
            // recognizable prefix stays highlighted until the number is cleared.
            if (cardNum.length() == 0)
                isTrans = true;
            // In the domestic layout, one of the five logos is drawn at full alpha and the rest
            // dimmed; a "Rupay" match keeps the current CVV filter. The NRI layout sets its own
            // alpha pattern on its image views, which onActivityCreated gave other drawables, and
            // hides RuPay. CVV length is 4 for "AmeX" and 3 otherwise. A "Maestro" match also
            // shows maestro_alert, which other domestic brands hide.
            if (card != null && isTrans) {
                if (!isNRI) {
                    if(!card.equals("Maestro"))
                    maestro_alert.setVisibility(View.GONE);
                    if (card.equals("visa")) {
                        isTrans = false;
                        crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    } else if (card.equals("MasterCard")) {
                        isTrans = false;
                        crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    } else if (card.equals("AmeX")) {
                        isTrans = false;
                        crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                        visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                    } else if (card.equals("Maestro")) {
                        isTrans = false;
                        maestro_alert.setVisibility(View.VISIBLE);
                        crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        Rupay.setImageAlpha(IMAGE_ALPHA_HALF);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);

                    } else if (cardNum.length() == 0) {
                        isTrans = false;
                        crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                        Rupay.setImageAlpha(IMAGE_ALPHA_FULL);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                    } else if (card.equals("Rupay")) {
                        isTrans = false;

                        maestro_alert.setVisibility(View.GONE);
                        visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                        Rupay.setImageAlpha(IMAGE_ALPHA_FULL);

                    }
                }
                else {
                    switch (card) {

                        case "MasterCard":
                            // master card
                            isTrans = false;
                            crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                            visa_card.setImageAlpha(IMAGE_ALPHA_HALF);
                            master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            Rupay.setVisibility(View.GONE);
                            break;
                        case "visa":
                            isTrans = false; // visa card
                            crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                            visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                            america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            Rupay.setVisibility(View.GONE);
                            break;
                        case "Discover":
                            isTrans = false; // discover card
                            crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                            visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            master_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            america_masestro_card.setImageAlpha(IMAGE_ALPHA_HALF);
                            Rupay.setVisibility(View.GONE);
                            break;
                        case "AmeX":
                            isTrans = false; // American express card
                            crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                            visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            master_card.setImageAlpha(IMAGE_ALPHA_HALF);
                            america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                            Rupay.setVisibility(View.GONE);
                            break;
                    }

                }
            } else if (cardNum.length() == 0) {
                // With no brand and an empty field, the CVV limit returns to 3 and three logos are
                // reset. The RuPay and Maestro logos are reset by the delete-key listener in
                // onActivityCreated.
                crd_cvv_edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                visa_card.setImageAlpha(IMAGE_ALPHA_FULL);
                america_masestro_card.setImageAlpha(IMAGE_ALPHA_FULL);
                master_card.setImageAlpha(IMAGE_ALPHA_FULL);
            }
        }
    }

    /**
     * The CVV is cleared whenever the fragment resumes, for example after returning from the
     * payment activity, so it must be typed again for a new attempt.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (crd_cvv_edt.getText().toString().length() > 0) {
            crd_cvv_edt.setText("");
        }
    }

    /**
     * The consent request is sent only when the network is available. It is posted to a Handler on
     * the calling thread's looper, so it is queued after the current click finishes, and its reply
     * comes back under request code 1505.
     */
    private void enableWhatsAppNotification() {
        if (Config.getInstance().isNetworkAvailable()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Call<StatusResponse> call = RetroApiCall.enableWhatsappnotification(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, new ApiParamBuilder().buildParams("EnableWhatsappNotification", new String[]{"2", "1"}));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1505);
                }
            });
        }
    }



}
