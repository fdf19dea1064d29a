/*
 * Lets a member edit their education, occupation, organisation, college and income inside the
 * edit-profile activity, which it reaches by casting its host to ActivityEditProfile. On start it
 * fetches the saved profile (request 1029) and fills the fields and lists from it. Tapping a row
 * either shows a cached list in the activity's right-hand menu or first fetches that list (1109,
 * 1110, 2109, 1370). The activity then calls FillUserSelectedVal with the picked row, using the
 * loadType shared through AppState. Save runs validateProfessionalFrag, then
 * constructProfessionalUrl, and the 1129 reply opens a success or trust-badge popup.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import api.ApiFactory;
import api.PopupManager;

import app.response.AddOnDegreeResponse;
import app.response.DropdownOptionsResponse;
import app.response.MasterDataResponse;
import app.response.SuccessErrorContentResponse;
import app.response.ProfileEducationResponse;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.GenderChecker;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.trustbadge.DismissCallBackInterface;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfessionalFrag extends Fragment implements ResultCallback, View.OnClickListener {

    /**
     * Root of the inflated layout, kept from onCreateView so onActivityCreated can look up every
     * child view.
     */
    private View view;
    /**
     * Host activity, taken on attach and refetched if still null; it is cast to
     * ActivityEditProfile for the menu, drawer and lookup calls.
     */
    private Activity activity;
    private EditText edit_education_row, edit_addon_education_row, edit_occupation_row, edit_occu_detail, edit_organization_name, emp_in_row, income_type_row, currency_row, enter_income, edit_college, edit_edu_detail;
    private LinearLayout progressBar;
    /**
     * Created in onActivityCreated on the main thread, so every delayed request runnable posted on
     * it runs on the main thread.
     */
    private Handler handler;
    /**
     * Form fields for the save request; the one map is reused and refilled on each save.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Null until the first education fetch; onClick uses null as the sign that the list still has
     * to be loaded.
     */
    private ArrayList<ArrayClass> educationList;
    /**
     * Filled only when the add-on degree reply reports status "1"; null or stale otherwise.
     */
    private ArrayList<ArrayClass> addondegreelist;
    private ArrayList<ArrayClass> occupationList, occupationTypeList, annualIncomeList, currencyList;
    /**
     * Education and occupation detail text as fetched from the server, sent with the new text so
     * the server gets both.
     */
    private String EDUCATION, OCCUPATION;
    /**
     * Old and new values of the college, education detail and occupation detail. The 1129 handler
     * compares them to tell which fields went from empty to filled.
     */
    private String INSTITUTIONNAME = "", OLDINSTITUTIONNAME = "", NEWINSTITUTIONNAME = "";
    private String OLDEDUCATION = "", NEWEDUCATION = "";
    private String OLDOCCUPATION = "", NEWOCCUPATION = "";
    private String ValidateMsg = "";
    private String profilemodFlg = "", OLDANNUALINCOMNETXT;
    /**
     * Selected keys plus their OLD counterparts captured from the fetched profile. The OLD values
     * are sent as the previous state and compared after a save. INCOMECURRENCY_FOR_INDIA_KEY holds
     * the picked annual-income list key when the currency is 98.
     */
    private int ANNUALINCOME, OCCUPATIONCATEGORY, ADDONDEGREE, EDUCATIONID, OLEDUCATIONID, OLDOCCUPATIONCATEGROY,
            INCOMETYPE = 0, OLDANUALINCOME = 0, NEWANUALINCOME = 0, OCCUPATIONSELECTED, OLDICOMECURRENCY, INCOMECURRENCY,INCOMECURRENCY_FOR_INDIA_KEY;
    private LinearLayout edit_try_again_layout;
    /**
     * Ids from the organisation and college popups. "0" is kept when nothing was picked or
     * fetched.
     */
    private String INSTITUDEID = "0";
    private String ORGANISATIONID = "0";
    private String ORGANISATIONNAME = "";
    /**
     * Set when the add-on row is tapped, so a late add-on reply reopens the menu only if the user
     * asked for it.
     */
    private boolean addonflag = false;
    /**
     * Read from the fragment arguments; each one moves the initial focus to the matching field.
     */
    private boolean fromunified_occupation, fromunified_education;
    private boolean fromunified_income;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextInputLayout edit_occu_hint, edit_org_hint, edit_edu_detail_hint, edit_college_detail_hint,edit_addon_education_row_parent;
    /**
     * Set to 1 in onActivityCreated. It switches the income field between a list picker (currency
     * 98) and free text.
     */
    private int annualIncome_flag;
    /**
     * Badge and salary status from the arguments; "1" in either one sends a successful save
     * through the trust-badge popup branch.
     */
    private String mBadgeStatusStr = "";
    private String mSalary_status = "";

    /**
     * Retrofit service built once per fragment and shared by every request method below.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private static final String TAG = "EditProfessionalFrag";
    /**
     * Passed as the callback to every enqueueRequest, so each reply returns to onReceiveResult or
     * onReceiveError tagged with its request id.
     */
    private final ResultCallback mListener = this;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.edit_professional_textinputlyt,
            container, false);
        return view;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity is read here because the host is already attached; onActivityCreated and
        // onClick fetch it again if it is still null.
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (activity == null) {
            activity = getActivity();
        }
        // Must be set before any fetched data is applied, because the 1029 handler and
        // FillUserSelectedVal both branch on this flag.
        annualIncome_flag = 1;
        edit_addon_education_row_parent = view.findViewById(R.id.edit_addon_education_row_parent);
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        // Clearing the listener leaves the progress overlay clickable, so it can take the touches
        // meant for fields beneath it.
        progressBar.setOnClickListener(null);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_education_row = view.findViewById(R.id.edit_education_row);
        edit_education_row.setOnClickListener(this);
        edit_addon_education_row = view.findViewById(R.id.edit_addon_education_row);
        edit_addon_education_row.setOnClickListener(this);
        edit_college = view.findViewById(R.id.edit_college);
        edit_edu_detail = view.findViewById(R.id.edit_edu_detail);
        edit_organization_name = view.findViewById(R.id.edit_oraganization_name);
        edit_org_hint = view.findViewById(R.id.edit_org_hint);
        edit_organization_name.setOnClickListener(this);
        edit_college.setOnClickListener(this);
        edit_occupation_row = view.findViewById(R.id.edit_occupation_row);
        edit_occupation_row.setOnClickListener(this);
        edit_occu_detail = view.findViewById(R.id.edit_occu_detail);
        edit_occu_hint = view.findViewById(R.id.edit_occu_hint);
        edit_edu_detail_hint = view.findViewById(R.id.edit_edu_detail_hint);
        edit_college_detail_hint = view.findViewById(R.id.edit_college_detail_hint);
        emp_in_row = view.findViewById(R.id.emp_in_row);
        emp_in_row.setOnClickListener(this);
        // The fragment must be created with arguments; getArguments is dereferenced with no null
        // check.
        fromunified_occupation = getArguments().getBoolean("fromunified_occupation");
        fromunified_education = getArguments().getBoolean("fromunified_education");
        fromunified_income = getArguments().getBoolean("fromunified_income");
        // The string extras are copied only when present, so the fields keep their "" defaults and
        // the later equals("1") tests never meet null.
        if(getArguments().getString("badge_status")!=null)
        {
            mBadgeStatusStr = getArguments().getString("badge_status");
        }
        if(getArguments().getString("badge_sal_status")!=null)
        {
            mSalary_status = getArguments().getString("badge_sal_status");
        }

        income_type_row = view.findViewById(R.id.income_type_row);
        income_type_row.setOnClickListener(this);
        currency_row = view.findViewById(R.id.currency_row);
        currency_row.setOnClickListener(this);
        enter_income = view.findViewById(R.id.enter_income);
        TextView save = view.findViewById(R.id.edit_save);
        // These checks run in order, so when several flags are set the last requestFocus wins;
        // income beats occupation, which beats education.
        if (fromunified_education) {
            edit_edu_detail.requestFocus();
        }
        if (fromunified_occupation) {
            edit_occu_detail.requestFocus();
        }
        if(fromunified_income)
        {
            enter_income.requestFocus();
        }
        save.setOnClickListener(this);
        // Capacity 2 is only an initial size; the ArrayMap grows as constructProfessionalUrl adds
        // its many keys.
        nameValuePairs = new ArrayMap<String, String>(2);
        // Starts the profile fetch; the selection lists and most field values stay empty until its
        // 1029 reply arrives.
        callEditWebServie();


    }

    private void callEditWebServie() {
        // When offline the try-again layout becomes clickable, and its onClick case calls this
        // method again once the network is back.
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The path argument is the member id that RequestUrlHelper writes with a "~"
                    // separator, followed by the app version code.
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // The query map is built from the "editpproffetch" key with the parameters "5"
                    // and "editpproffetch".
                    Call<ProfileEducationResponse> call = RetroApiCall.fetchprofileeducation(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"5", "editpproffetch"})));
                    // Id 1029 routes the reply to the case that fills the whole form.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Loads the currency master list. Unlike the profile fetch it has no offline branch, because
     * onClick checks the network before calling it.
     */
    private void callCurrencyWebServ() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<MasterDataResponse> call = RetroApiCall.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload", new String[]{})));
                // Id 1110 routes the reply to loadCurrencyList and the currency menu adapter.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1110);
            }
        }, 500);
    }

    private void callEducationWebServ() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<DropdownOptionsResponse> call = RetroApiCall.getCityEducationAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("eduload", new String[]{})));
                // Id 1109 routes the reply to loadEducationList.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1109);
            }
        }, 500);
    }

    private void callAddonWebService() {
        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                // EDUCATIONID is read when the runnable runs, 500 ms after posting, so a selection
                // made in between is the one sent.
                Call<AddOnDegreeResponse> call = RetroApiCall.addondegree(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(2109, new String[]{Integer.toString(EDUCATIONID)})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 2109);
            }
        }, 500);
    }

    /**
     * Uses the same getCurrency endpoint as the currency list, but with the
     * "annualincomerangeload" key. The reply comes back as id 1370.
     */
    private void callAnnualIncomeArrayAPI() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<MasterDataResponse> call = RetroApiCall.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("annualincomerangeload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1370);
            }
        }, 500);
    }

    /**
     * Every row opens a list in the activity's right menu. The loadType set here tells
     * FillUserSelectedVal, later, which field the picked row belongs to.
     */
    @Override
    public void onClick(View view) {

        if (activity == null) {
            activity = getActivity();
        }

        switch (view.getId()) {
            case R.id.edit_education_row:
                addonflag = false;
                // With no cached list, the adapter is cleared and the menu opens empty while the
                // list loads. The 1109 reply installs the adapter. When offline nothing opens.
                if (educationList == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 45;
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                        callEducationWebServ();
                    }
                } else {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, educationList, EDUCATIONID);
                    AppState.getInstance().loadType = 45;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                break;
            case R.id.edit_addon_education_row:
                addonflag = true;
                // The fetch is started before the menu opens. The 2109 reply fills the adapter
                // and, because addonflag is true, opens the menu again.
                if (addondegreelist == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 50;
                    if (Config.getInstance().isNetworkAvailable()) {
                        callAddonWebService();
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, addondegreelist);
                    AppState.getInstance().loadType = 50;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                break;
            case R.id.edit_occupation_row:
                // Occupation and category lists are built locally from the 1029 reply, so before
                // that reply only a toast is shown.
                if (occupationList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, occupationList, OCCUPATIONSELECTED);
                    AppState.getInstance().loadType = 46;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;
            case R.id.emp_in_row:
                if (occupationTypeList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, occupationTypeList, OCCUPATIONCATEGORY);
                    AppState.getInstance().loadType = 47;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            // The income field takes clicks only after its listener is attached for currency 98.
            // The check repeats here so other currencies leave the field as free text.
            case R.id.enter_income:
                if (INCOMECURRENCY == 98) {
                    if (annualIncomeList != null) {
                        AppState.getInstance().loadType = 121;
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList,INCOMECURRENCY_FOR_INDIA_KEY);
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else {
                        // Starts a fetch whose 1370 reply builds the list and installs its
                        // adapter.
                        callAnnualIncomeArrayAPI();
                    }
                }
                break;
            case R.id.currency_row:
                if (currencyList == null) {
                    AppState.getInstance().Search_Array_List_Adpter = null;
                    AppState.getInstance().loadType = 49;
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                        callCurrencyWebServ();
                    }
                } else {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, currencyList, INCOMECURRENCY);
                    AppState.getInstance().loadType = 49;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                break;
            case R.id.edit_oraganization_name:
                // Popup type 0 picks an organisation and type 1 a college. Each callback stores
                // the key as the id sent on save and shows the value in the field.
                PopupManager.instance.showOrganizationPopup(activity, 0, new PopupManager.SelectionCallback() {
                    @Override
                    public void getSelectedValue(String key, String value) {
                        ORGANISATIONID = key;
                        edit_organization_name.setText(value);
                    }
                });
                break;
            case R.id.edit_college:
                PopupManager.instance.showOrganizationPopup(activity, 1, new PopupManager.SelectionCallback() {
                    @Override
                    public void getSelectedValue(String key, String value) {
                        INSTITUDEID = key;
                        edit_college.setText(value);
                    }
                });
                break;
            // Both ids share this path, so either one validates and, when validation passes, sends
            // the save.
            case R.id.edit_save:
            case R.id.edit_cancel:


                if (validateProfessionalFrag()) {
                    constructProfessionalUrl();
                } else {
                    // ValidateMsg holds the message set by the first check that failed.
                    Config.getInstance().showToast(activity, ValidateMsg);
                }
                break;

            // Hides the retry layout and drops its listener before fetching again, so repeated
            // taps do not queue duplicate fetches.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(LinearLayout.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebServie();
                }
                break;
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, leaving its message in
     * ValidateMsg. As a side effect it sets ANNUALINCOME to the value that
     * constructProfessionalUrl sends.
     */
    private boolean validateProfessionalFrag() {


        if (EDUCATIONID == 0) {
            ValidateMsg = getString(R.string.bas_prof_educat);
            return false;
        }


        // These education ids require detail text. It is the same id set that makes
        // FillUserSelectedVal show the detail field.
        if ((EDUCATIONID >= 83 && EDUCATIONID <= 92) || EDUCATIONID == 94 || EDUCATIONID == 96 || EDUCATIONID == 97) {
            if (edit_edu_detail.getText().toString().trim().length() == 0) {
                ValidateMsg = getString(R.string.bas_prof_educat_in_det);
                return false;
            }
        }

        if (OCCUPATIONCATEGORY == 0) {
            ValidateMsg = getString(R.string.bas_prof_occucat);
            return false;
        }

        if (OCCUPATIONSELECTED == 0) {
            ValidateMsg = getString(R.string.bas_prof_occu);
            return false;
        }

        String ENTERINCOME = EditTextReader.getTrimmedText(enter_income);
        // Commas are stripped only when the flag is not 1. With flag 1 and a currency other than
        // 98, text such as "12,000" reaches parseInt unchanged and is rejected below.
        if(annualIncome_flag!=1) {
            if(INCOMECURRENCY!=98) {
                ENTERINCOME = ENTERINCOME.replace(",", "").trim();
            }
        }
        // Currency and amount must be given together. Currency 0 with "50000" asks for a currency,
        // and currency 3 with "" asks for an income.
        if (INCOMECURRENCY == 0 && (ENTERINCOME.length() > 0)) {
            ValidateMsg = getString(R.string.bas_prof_currtype);
            return false;
        } else if (ENTERINCOME.equals("") && INCOMECURRENCY > 0) {
            ValidateMsg = getString(R.string.bas_prof_income);
            return false;
        } else if(annualIncome_flag==1 && (ENTERINCOME.equals("") || ENTERINCOME.equals(activity.getResources().getString(R.string.reg_profile_com_body_select))) && INCOMECURRENCY == 98 && INCOMECURRENCY_FOR_INDIA_KEY == 0){
            ValidateMsg = getString(R.string.bas_prof_income);
            return false;
        }


        if(INCOMECURRENCY > 0) {
            try {
                // For currency 98 the list key itself is sent as the income. For other currencies
                // the typed number must parse and be above zero, so "0" and "-5" fail with the
                // invalid-income message.
                if(annualIncome_flag == 1 && INCOMECURRENCY == 98)
                {
                    ANNUALINCOME = INCOMECURRENCY_FOR_INDIA_KEY;
                }
                else
                {
                    ANNUALINCOME = Integer.parseInt(ENTERINCOME);

                    if(ANNUALINCOME <= 0){
                        ValidateMsg = getString(R.string.bas_prof_val_income);
                        return false;
                    }
                }

            } catch (NumberFormatException E) {
                ValidateMsg = getString(R.string.bas_prof_val_income);
                exe_track.TrackLog(E);
                return false;
            }
        }

        // When the member's gender check for "M" passes, an income is required unless the
        // occupation category is 5, even if no currency was chosen.
        if (GenderChecker.isGender("M") && INCOMECURRENCY == 0 && ENTERINCOME.equals("") && OCCUPATIONCATEGORY != 5) {
            ValidateMsg = getString(R.string.bas_prof_income);
            return false;
        }

        // Clears any income left over from the fetched profile when no currency is chosen, so the
        // save sends 0.
        if (INCOMECURRENCY == 0 && (ENTERINCOME.equals("") || ANNUALINCOME == 0)) {
            ANNUALINCOME = 0;
        }
        ValidateMsg = "";
        return true;

    }

    /**
     * Called by the activity with the row picked in the right menu. The loadType set when the menu
     * opened chooses which field and key the row updates.
     */
    public void FillUserSelectedVal(ArrayClass mCurrentRow) {
        switch (AppState.getInstance().loadType) {

            case 45:
                // The key returned for the row becomes the education id that validation and the
                // save use.
                EDUCATIONID = EditTextBinder.bindValueAndGetKey(mCurrentRow, edit_education_row);
                edit_edu_detail_hint.setHint(activity.getResources().getString(R.string.vp_profile_educationindetail));

                // Education 47 hides the college field, the same rule the 1029 handler applies on
                // load.
                if (EDUCATIONID == 47) {
                    edit_college_detail_hint.setVisibility(View.GONE);
                } else {
                    edit_college_detail_hint.setVisibility(View.VISIBLE);
                }

                if (( EDUCATIONID >= 83 && EDUCATIONID <= 92) || EDUCATIONID == 94 || EDUCATIONID == 96 || EDUCATIONID == 97) {
                    edit_edu_detail_hint.setHint(activity.getResources().getString(R.string.vp_profile_educationindetail));
                    edit_edu_detail.setVisibility(View.VISIBLE);
                    edit_edu_detail_hint.setVisibility(View.VISIBLE);

                } else {
                    edit_edu_detail.setVisibility(View.GONE);
                    edit_edu_detail_hint.setVisibility(View.GONE);
                }
                // The old detail text is cleared because it belonged to the previous education.
                edit_edu_detail.setText("");
                // Each new education refetches the add-on degrees. The 2109 reply resets
                // ADDONDEGREE to 0 and shows the row only if the server reports add-ons for this
                // id.
                callAddonWebService();
                break;
            case 50:
                ADDONDEGREE = EditTextBinder.bindValueAndGetKey(mCurrentRow, edit_addon_education_row);
                break;
            case 46:
                OCCUPATIONSELECTED = EditTextBinder.bindValueAndGetKey(mCurrentRow, edit_occupation_row);
                edit_occu_detail.setText("");
                // Under category 5 the call locks the income and organisation fields. Otherwise
                // the picked key is checked, and keys 67 and 102 lock income and reset the
                // category.
                if (OCCUPATIONCATEGORY == 5) {
                    DisableWidgets(OCCUPATIONCATEGORY, true);
                } else {
                    DisableWidgets(mCurrentRow.getKey(), false);
                }
                break;
            case 47:

                OCCUPATIONCATEGORY = EditTextBinder.bindValueAndGetKey(mCurrentRow, emp_in_row);
                if (OCCUPATIONCATEGORY == 5) {
                    // Category 5 replaces the occupation list with the four-entry resource list.
                    // Any other category rebuilds the dynamic list in case it had been replaced.
                    loadOccupationNotWorking(R.array.edit_not_working_occupation_category);
                    DisableWidgets(mCurrentRow.getKey(), true);
                } else {
                    DisableWidgets(mCurrentRow.getKey(), false);
                    loadOccupationList();
                }
                // A category change always voids the chosen occupation. The row text is set to the
                // key 0 entry, which is the first entry of both lists.
                OCCUPATIONSELECTED = 0;
                edit_occupation_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationList, 0)));
                break;

            case 121 :
                INCOMECURRENCY_FOR_INDIA_KEY = EditTextBinder.bindValueAndGetKey(mCurrentRow, enter_income);
                break;

            case 49:
                INCOMECURRENCY = EditTextBinder.bindValueAndGetKey(mCurrentRow, currency_row);
                // Any currency change clears the annual-income list key, so a list choice made
                // under currency 98 is not carried into another currency.
                INCOMECURRENCY_FOR_INDIA_KEY = 0;
                if(annualIncome_flag==1) {
                    // Currency 98 turns the income field into a non-focusable picker with an
                    // arrow. The listener is set before performClick, so the click reaches onClick
                    // at once and opens the income list.
                    if (INCOMECURRENCY == 98) {
                        enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                        enter_income.setFocusable(false);
                        enter_income.setOnClickListener(this);
                        enter_income.setText("");
                        enter_income.performClick();
                    } else {
                        // Other currencies make the field editable text again and remove the
                        // arrow.
                        enter_income.setFocusable(true);
                        enter_income.setEnabled(true);
                        enter_income.setText("");
                        enter_income.setFocusableInTouchMode(true);
                        enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                enter_income.requestFocus();
                break;
        }

    }

    /**
     * Every call first re-enables the widgets and shows the organisation field, undoing any
     * earlier lock, and then locks only the matching case. A true flag with any pos other than 5
     * leaves everything enabled.
     */
    private void DisableWidgets(int pos, boolean flag) {
        edit_occu_detail.setEnabled(true);
        enter_income.setEnabled(true);
        emp_in_row.setEnabled(true);
        income_type_row.setEnabled(true);
        currency_row.setEnabled(true);
        edit_org_hint.setVisibility(View.VISIBLE);
        edit_organization_name.setVisibility(View.VISIBLE);

        if (flag) {
            // Example: DisableWidgets(5, true) disables the detail, income, type and currency
            // fields, zeroes ANNUALINCOME, INCOMETYPE and both currency keys, and hides and clears
            // the organisation field, resetting its id to "0".
            if (pos == 5) {

                edit_occu_detail.setEnabled(false);
                enter_income.setEnabled(false);
                income_type_row.setEnabled(false);
                currency_row.setEnabled(false);
                enter_income.setText("");
                ANNUALINCOME = 0;
                EditTextResourceSetter.setTextFromResource(activity, R.string.select_, income_type_row);
                INCOMETYPE = 0;
                EditTextResourceSetter.setTextFromResource(activity, R.string.select_, currency_row);
                INCOMECURRENCY = 0;
                INCOMECURRENCY_FOR_INDIA_KEY = 0;
                edit_org_hint.setVisibility(View.GONE);
                edit_organization_name.setVisibility(View.GONE);
                edit_organization_name.setText("");
                ORGANISATIONID = "0";
            }
        } else {
            // Occupations 102 and 67 lock income entry and also reset the employment category to
            // 0. The organisation field stays visible.
            if (pos == 102 || pos == 67) {

                edit_occu_detail.setEnabled(false);
                enter_income.setEnabled(false);
                income_type_row.setEnabled(false);
                currency_row.setEnabled(false);
                enter_income.setText("");
                ANNUALINCOME = 0;
                EditTextResourceSetter.setTextFromResource(activity, R.string.select_, emp_in_row);
                OCCUPATIONCATEGORY = 0;
                EditTextResourceSetter.setTextFromResource(activity, R.string.select_, income_type_row);
                INCOMETYPE = 0;
                EditTextResourceSetter.setTextFromResource(activity, R.string.select_, currency_row);
                INCOMECURRENCY = 0;
                INCOMECURRENCY_FOR_INDIA_KEY = 0;
            }
        }
    }


    private void constructProfessionalUrl() {

        // Collects every form value into nameValuePairs, then posts them as request 1129. Several
        // fields are sent as the new value joined with "!~!" alongside the value fetched on load.
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        // The old education id is sent next to the new one, so the server sees both the fetched
        // value and the edited one.
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), EDUCATIONID, nameValuePairs, "eductioncatg");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), OLEDUCATIONID, nameValuePairs, "oldeductioncatg");
        nameValuePairs.put("college", edit_college.getText().toString().trim());

        // The education and occupation ids are written to preferences once the server accepts
        // the save.
        NEWINSTITUTIONNAME = EditTextReader.getTrimmedText(edit_college);
        // INSTITUTIONNAME is the college fetched on load; the field's current text goes under
        // "college" above.
        nameValuePairs.put("oldcollege", INSTITUTIONNAME.trim());
        nameValuePairs.put("collegeAvail","1");
        nameValuePairs.put("autocmplytvalid", "0");
        nameValuePairs.put("profilemodFlg", profilemodFlg);
        // The builder holds the edited detail text followed by "!~!", and EDUCATION, the fetched
        // text, is passed with it under the educationdetail key.
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(edit_edu_detail.getText().toString().trim()).append("!~!"), EDUCATION, nameValuePairs, "educationdetail");
        // Kept so the 1129 handler can tell whether the detail went from empty to filled.
        NEWEDUCATION = EditTextReader.getTrimmedText(edit_edu_detail);
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), ADDONDEGREE, nameValuePairs, "addondegree");
        nameValuePairs.put("organisation", edit_organization_name.getText().toString().trim());
        nameValuePairs.put("organisationid", ORGANISATIONID);
        nameValuePairs.put("oldorganisation", ORGANISATIONNAME);
        nameValuePairs.put("collegeid", INSTITUDEID);
        // The selected occupation key is sent as occupationcatg, while OCCUPATIONCATEGORY is sent
        // as employedin.
        nameValuePairs.put("occupationcatg", "" + OCCUPATIONSELECTED);

        StringAppendPutter.appendStringAndPut(new StringBuilder().append(edit_occu_detail.getText().toString().trim()).append("!~!"), OCCUPATION, nameValuePairs, "occupationdetail");
        NEWOCCUPATION = EditTextReader.getTrimmedText(edit_occu_detail);
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), OCCUPATIONCATEGORY, nameValuePairs, "employedin");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), OLDOCCUPATIONCATEGROY, nameValuePairs, "oldemployedin");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), INCOMETYPE, nameValuePairs, "annualincome");
        // The new currency and income each start a builder followed by "!~!", paired with the
        // value fetched on load. Currency 98 over an old value of 0 starts from "98!~!" and is
        // handed 0.
        IntAppendPutter.appendIntAndPut(new StringBuilder().append(INCOMECURRENCY).append("!~!"), OLDICOMECURRENCY, nameValuePairs, "currencytype");
        IntAppendPutter.appendIntAndPut(new StringBuilder().append(ANNUALINCOME).append("!~!"), OLDANUALINCOME, nameValuePairs, "currencyval");
        // Recorded before the reply so the 1129 handler can compare it with OLDANUALINCOME.
        NEWANUALINCOME = ANNUALINCOME;

        nameValuePairs.put("EDITFORM", Integer.toString(5));
        // A device locale of "ta" sends "tm" as the language. Every other locale sends "en".
        String language = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
        nameValuePairs.put("Lang", language);
        progressBar.setVisibility(View.VISIBLE);

        if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")){
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }
        // The unified-mailbox values are sent once and then cleared in AppState, so a later save
        // does not repeat them.
        if (AppState.getInstance().MAILBOX_UNIFIED) {
            nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
            AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600);

        // Set as soon as the save is queued, before the reply is known.
        AppState.getInstance().EditProfileDetails = 1;
    }

    @Override
    public void onReceiveResult(int what, Response WebServiceResponse,String ResponseAsObject) {

        // Any exception while handling a reply goes to the catch block below, which gives each
        // request id its failure UI.
        try {
            progressBar.setVisibility(View.GONE);

            // A null response means no reply body. Only the network problem report is made, and
            // the lists and fields stay as they were.
            if (WebServiceResponse != null) {
                switch (what) {

                    case 1109:

                        DropdownOptionsResponse DOResponse = ApiClient.getInstance().parseResponse(WebServiceResponse, DropdownOptionsResponse.class);

                        // A reply with no EDUCATION map counts as a failure. The progress is
                        // removed with code 2 and the drawer is closed.
                        if (DOResponse.EDUCATION != null) {
                            LinkedHashMap<String, LinkedHashMap<String, String>> EDUCATION = DOResponse.EDUCATION;
                            loadEducationList(EDUCATION);
                            // Installs the adapter with the current education id so that row is
                            // marked in the menu that is already open.
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, educationList, EDUCATIONID);
                            AppState.getInstance().loadType = 45;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        } else {
                            ((ActivityEditProfile) activity).removeEditProgess(2);
                            ((ActivityEditProfile) activity).closeDrawer();
                            Config.getInstance().showToast(activity, "Unable to load education list");
                        }
                        break;

                    case 1110:
                        MasterDataResponse CURResponse = ApiClient.getInstance().parseResponse(WebServiceResponse, MasterDataResponse.class);
                        MasterDataResponse.IncomeCurrencyMap IncomeCurrencyHASH = CURResponse.INCOMECURRENCYHASH;

                        if (IncomeCurrencyHASH != null) {
                            Map<String, String> mCurrencyList = IncomeCurrencyHASH.CURRENCY;
                            loadCurrencyList(mCurrencyList);
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, currencyList, INCOMECURRENCY);
                            AppState.getInstance().loadType = 49;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        } else {
                            ((ActivityEditProfile) activity).removeEditProgess(2);
                            ((ActivityEditProfile) activity).closeDrawer();
                            Config.getInstance().showToast(activity, "Unable to load currency list");
                        }

                        break;
                    case 2109:
                        AddOnDegreeResponse AddOnDegree = ApiClient.getInstance().parseResponse(WebServiceResponse, AddOnDegreeResponse.class);
                        // The add-on row is reset and hidden first, and shown again only when the
                        // reply code is 1 and the status is "1". A failure inside leaves it
                        // hidden.
                        ADDONDEGREE = 0;
                        edit_addon_education_row.setVisibility(View.GONE);
                        edit_addon_education_row_parent.setVisibility(View.GONE);
                        if(AddOnDegree.RESPONSECODE == 1) {
                            try {
                                if (AddOnDegree.ADDITIONALDEGREESTATUS.equalsIgnoreCase("1")) {
                                    edit_addon_education_row.setVisibility(View.VISIBLE);
                                    edit_addon_education_row_parent.setVisibility(View.VISIBLE);
                                    Map<String, String> mAddonDegreeList = AddOnDegree.ADDTIONALDEGREELIST.ADDTIONALDEGREE;
                                    loadAddonDegreeList(mAddonDegreeList);

                                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, addondegreelist);
                                    // The menu opens again only if the user tapped the add-on row.
                                    // The fetch triggered by picking an education only fills the
                                    // list.
                                    if (addonflag) {
                                        AppState.getInstance().loadType = 50;
                                        ((ActivityEditProfile) activity).loadRightMenu(1);
                                    }
                                }
                            } catch (Exception E) {
                                exe_track.TrackLog(E);
                            }
                        }
                        break;

                    case 1029:
                        ProfileEducationResponse FPResponse = ApiClient.getInstance().parseResponse(WebServiceResponse, ProfileEducationResponse.class);
                        // Empty strings in the reply are turned into "0" before each parseInt, so
                        // a member with nothing saved gets key 0 instead of an exception.
                        if (FPResponse.EDUCATIONINFO.EDUCATIONID.equals("")) {
                            FPResponse.EDUCATIONINFO.EDUCATIONID = "0";
                        }

                        EDUCATIONID = Integer.parseInt(FPResponse.EDUCATIONINFO.EDUCATIONID);
                        // The fetched education id is kept apart as the old value for the save
                        // request and for the checks after a save.
                        OLEDUCATIONID = Integer.parseInt(FPResponse.EDUCATIONINFO.EDUCATIONID);


                        if (EDUCATIONID == 47) {
                            edit_college_detail_hint.setVisibility(View.GONE);
                        } else {
                            edit_college_detail_hint.setVisibility(View.VISIBLE);
                        }

                        if (FPResponse.EDUCATIONINFO.HIGHESTEDUCATION != null && !FPResponse.EDUCATIONINFO.HIGHESTEDUCATION.equals("-")) {
                            edit_education_row.setText(Constants.fromAppHtml(FPResponse.EDUCATIONINFO.HIGHESTEDUCATION));
                        }

                        edit_addon_education_row.setVisibility(View.GONE);
                        edit_addon_education_row_parent.setVisibility(View.GONE);
                        // An empty EDUCATIONADDON becomes "0" before it is parsed.
                        if (FPResponse.EDUCATIONINFO.EDUCATIONADDON.equals("")) {
                            FPResponse.EDUCATIONINFO.EDUCATIONADDON = "0";
                        }
                        if (FPResponse.EDUCATIONINFO.ADDONDGEFLAG.equals("1")) {
                            edit_addon_education_row.setVisibility(View.VISIBLE);
                            edit_addon_education_row_parent.setVisibility(View.VISIBLE);
                            edit_addon_education_row.setText(Constants.fromAppHtml(FPResponse.EDUCATIONINFO.ADDITIONALDEGREE));
                            // An empty EDUCATIONADDON has already been turned into "0" above, so
                            // parseInt does not throw on it.
                            ADDONDEGREE = Integer.parseInt(FPResponse.EDUCATIONINFO.EDUCATIONADDON);
                        }

                        if (FPResponse.EDUCATIONINFO.INSTITUTIONNAME != null) {
                            OLDINSTITUTIONNAME = FPResponse.EDUCATIONINFO.INSTITUTIONNAME;
                            INSTITUTIONNAME = FPResponse.EDUCATIONINFO.INSTITUTIONNAME;
                            edit_college.setText(Constants.fromAppHtml(FPResponse.EDUCATIONINFO.INSTITUTIONNAME));
                        }

                        // An empty INSTITUTEFBVALID sends profilemodFlg "1" on save; any other
                        // value sends "0".
                        if (FPResponse.EDUCATIONINFO.INSTITUTEFBVALID.equals("")) {
                            profilemodFlg = "1";
                        } else {
                            profilemodFlg = "0";
                        }

                        // Preset text for these ids, replaced just below when the reply carries
                        // the member's own detail.
                        if ((EDUCATIONID >= 83 && EDUCATIONID <= 92) || EDUCATIONID == 94 || EDUCATIONID == 96 || EDUCATIONID == 97) {
                            edit_edu_detail.setText(R.string.edit_education_detail);
                        }
                        if (FPResponse.EDUCATIONINFO.EDUCATION != null && !FPResponse.EDUCATIONINFO.EDUCATION.equals("")) {
                            OLDEDUCATION = FPResponse.EDUCATIONINFO.EDUCATION;
                            EDUCATION = FPResponse.EDUCATIONINFO.EDUCATION;
                            edit_edu_detail.setText(Constants.fromAppHtml(FPResponse.EDUCATIONINFO.EDUCATION));
                            edit_edu_detail.setVisibility(View.VISIBLE);
                            edit_edu_detail_hint.setVisibility(View.VISIBLE);
                        } else {
                            edit_edu_detail.setVisibility(View.GONE);
                            edit_edu_detail_hint.setVisibility(View.GONE);
                        }

                        if (FPResponse.EDUCATIONINFO.OCCUPATIONSELECTED.equals("")) {
                            FPResponse.EDUCATIONINFO.OCCUPATIONSELECTED = "0";
                        }
                        OCCUPATIONSELECTED = Integer.parseInt(FPResponse.EDUCATIONINFO.OCCUPATIONSELECTED);

                        // Both lists must exist before the lookups that follow: the occupation
                        // text at once, and the annual-income text further down.
                        loadOccupationList();
                        loadAnnualIncomeList();
                        edit_occupation_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationList, OCCUPATIONSELECTED)));

                        // A fetched occupation of 67 or 102 locks the income fields exactly as
                        // picking it would.
                        if (OCCUPATIONSELECTED == 67 || OCCUPATIONSELECTED == 102) {
                            DisableWidgets(OCCUPATIONSELECTED, false);
                        }

                        if (FPResponse.EDUCATIONINFO.OCCUPATION != null && !FPResponse.EDUCATIONINFO.OCCUPATION.isEmpty()) {
                            OLDOCCUPATION = FPResponse.EDUCATIONINFO.OCCUPATION;
                            OCCUPATION = FPResponse.EDUCATIONINFO.OCCUPATION;
                            edit_occu_detail.setText(Constants.fromAppHtml(FPResponse.EDUCATIONINFO.OCCUPATION));
                            edit_occu_hint.setVisibility(View.VISIBLE);
                            edit_occu_detail.setVisibility(View.VISIBLE);
                        } else {
                            edit_occu_hint.setVisibility(View.GONE);
                            edit_occu_detail.setVisibility(View.GONE);
                        }


                        if (FPResponse.EDUCATIONINFO.OCCUPATIONCATEGORY.equals("")) {
                            FPResponse.EDUCATIONINFO.OCCUPATIONCATEGORY = "0";
                        }
                        // Both the current and the old category start from the fetched value, so
                        // an unchanged form sends matching old and new values.
                        OCCUPATIONCATEGORY = Integer.parseInt(FPResponse.EDUCATIONINFO.OCCUPATIONCATEGORY);
                        OLDOCCUPATIONCATEGROY = Integer.parseInt(FPResponse.EDUCATIONINFO.OCCUPATIONCATEGORY);

                        // The category list is built here, before FindValueinArray resolves its
                        // label.
                        loadOccupationTypeList(R.array.edit_occupation_catagory);
                        emp_in_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationTypeList, OCCUPATIONCATEGORY)));
                        if (FPResponse.EDUCATIONINFO.INCOMECURRENCY.equals("")) {
                            FPResponse.EDUCATIONINFO.INCOMECURRENCY = "0";
                        }
                        INCOMECURRENCY = Integer.parseInt(FPResponse.EDUCATIONINFO.INCOMECURRENCY);
                        OLDICOMECURRENCY = Integer.parseInt(FPResponse.EDUCATIONINFO.INCOMECURRENCY);

                        if (FPResponse.EDUCATIONINFO.INCOMECURRENCYVALUE != null) {
                            // Currency 0 shows the select label instead of the server's currency
                            // name.
                            currency_row.setText(Constants.fromAppHtml(INCOMECURRENCY == 0 ? activity.getResources().getString(R.string.reg_profile_com_body_select) : FPResponse.EDUCATIONINFO.INCOMECURRENCYVALUE));
                        }


                        // Sets up the income field for the fetched currency the same way case 49
                        // of FillUserSelectedVal does, but without opening the list.
                        if(annualIncome_flag==1) {
                            if (INCOMECURRENCY == 98) {
                                enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
                                enter_income.setFocusable(false);
                                enter_income.setOnClickListener(this);
                                enter_income.setText("");
                            } else {
                                enter_income.setFocusable(true);
                                enter_income.setEnabled(true);
                                enter_income.setFocusableInTouchMode(true);
                                enter_income.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }

                        if (FPResponse.EDUCATIONINFO.INSTITUTIONID != null && !FPResponse.EDUCATIONINFO.INSTITUTIONID.isEmpty()) {
                            INSTITUDEID = FPResponse.EDUCATIONINFO.INSTITUTIONID;
                        }
                        if (FPResponse.EDUCATIONINFO.ORGANISATIONID != null && !FPResponse.EDUCATIONINFO.ORGANISATIONID.isEmpty()) {
                            ORGANISATIONID = FPResponse.EDUCATIONINFO.ORGANISATIONID;
                        }
                        if (FPResponse.EDUCATIONINFO.ORGANISATIONNAME != null && !FPResponse.EDUCATIONINFO.ORGANISATIONNAME.isEmpty()) {
                            ORGANISATIONNAME = FPResponse.EDUCATIONINFO.ORGANISATIONNAME;
                        }

                        edit_organization_name.setText(ORGANISATIONNAME);

                        if (FPResponse.EDUCATIONINFO.ANNUALINCOME != null) {

                            // For currency 98 with a list key present, the key is used both as the
                            // income and to look up its label. For other currencies the number is
                            // shown, or blank for 0.
                            int anualSal = Integer.parseInt(FPResponse.EDUCATIONINFO.ANNUALINCOME);
                            OLDANUALINCOME = ANNUALINCOME = anualSal;

                            if(annualIncome_flag == 1 && INCOMECURRENCY == 98 && FPResponse.EDUCATIONINFO.ANNUALINCOMEININR != null){
                                INCOMECURRENCY_FOR_INDIA_KEY = Integer.parseInt(FPResponse.EDUCATIONINFO.ANNUALINCOMEININR);
                                enter_income.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(annualIncomeList, INCOMECURRENCY_FOR_INDIA_KEY)));
                                OLDANNUALINCOMNETXT = enter_income.getText().toString();
                                OLDANUALINCOME = ANNUALINCOME = Integer.parseInt(FPResponse.EDUCATIONINFO.ANNUALINCOMEININR);
                            }
                            else {
                                // With INCOMETYPE 1 the annual figure is shown as a monthly one,
                                // so 120000 is shown as 10000. Integer division drops any
                                // remainder.
                                if (INCOMETYPE == 1) {
                                    anualSal = anualSal / 12;
                                }
                                enter_income.setText("" + (anualSal == 0 ? "" : anualSal));
                                // The shown income text is kept so the trust-badge check after a
                                // save can tell whether the income was changed.
                                OLDANNUALINCOMNETXT = enter_income.getText().toString();
                            }
                        }

                        // Watchers are attached only after the fetched text has been set, so
                        // loading the form does not mark it as changed.
                        edit_occu_detail.addTextChangedListener(txtwatcher);
                        edit_edu_detail.addTextChangedListener(txtwatcher);
                        edit_college.addTextChangedListener(txtwatcher);
                        // Runs last: category 5 swaps in the four-entry list, resolves the
                        // occupation label in it, and then clears the income values loaded just
                        // above.
                        if (OCCUPATIONCATEGORY == 5) {
                            loadOccupationNotWorking(R.array.edit_not_working_occupation_category);
                            edit_occupation_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(occupationList, OCCUPATIONSELECTED)));
                            DisableWidgets(OCCUPATIONCATEGORY, true);
                        }

                        break;

                    case 1370:
                        MasterDataResponse annualIncomeResponse = ApiClient.getInstance().parseResponse(WebServiceResponse, MasterDataResponse.class);
                        MasterDataResponse.AnnualIncomeMap annualIncomeMap = annualIncomeResponse.ANNUALINCOMEARRAY;
                        if (annualIncomeMap != null) {
                            Map<String, String> annualincome = annualIncomeMap.ANNUALINCOME;
                            annualIncomeList = new ArrayList<ArrayClass>();
                            for (Map.Entry<String, String> entry : annualincome.entrySet()) {
                                // The list is rebuilt from the response, and a single select
                                // entry is put in front.
                                annualIncomeList.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
                            }
                            // The select row is added after the loop so it ends up at index 0
                            // above the fetched ranges.
                            annualIncomeList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList,INCOMECURRENCY_FOR_INDIA_KEY);
                            AppState.getInstance().loadType = 121;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        }
                        else {
                            ((ActivityEditProfile) activity).removeEditProgess(2);
                            ((ActivityEditProfile) activity).closeDrawer();
                            Config.getInstance().showToast(activity, "Unable to load annual income list");
                        }
                        break;
                    case 1129:

                        SuccessErrorContentResponse MSResponse = ApiClient.getInstance().parseResponse(WebServiceResponse, SuccessErrorContentResponse.class);

                        // After a successful save the education and occupation ids go to
                        // preferences, and the success screen is built with the server's content.
                        if (MSResponse.RESPONSECODE == 1) {
                            new PreferenceStore("RememberPassword").putString("Education", String.valueOf(EDUCATIONID));
                            new PreferenceStore("RememberPassword").putString("Occupationid", String.valueOf(OCCUPATIONSELECTED));
                            Intent pk;
                            pk = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            pk.putExtra("editcontent", MSResponse.SUCCESSCONTENT);
                            String EditTypes = "";

                            // Each code marks a field that went from empty to filled: college 108,
                            // education detail 112, occupation detail 116, income 120. Edits of
                            // values that were already filled add no code.
                            if (!(NEWINSTITUTIONNAME.equalsIgnoreCase(OLDINSTITUTIONNAME)) && !NEWINSTITUTIONNAME.equals("") && OLDINSTITUTIONNAME.equals("")) {
                                EditTypes = EditTypes + "~" + "108";
                            }

                            if (!(NEWEDUCATION.equalsIgnoreCase(OLDEDUCATION)) && !NEWEDUCATION.equals("") && OLDEDUCATION.equals("")) {
                                EditTypes = EditTypes + "~" + "112";
                            }

                            if (!(NEWOCCUPATION.equalsIgnoreCase(OLDOCCUPATION)) && !NEWOCCUPATION.equals("") && OLDOCCUPATION.equals("")) {
                                EditTypes = EditTypes + "~" + "116";
                            }

                            if ((NEWANUALINCOME != OLDANUALINCOME) && (NEWANUALINCOME != 0) && (OLDANUALINCOME == 0)) {
                                EditTypes = EditTypes + "~" + "120";
                                PreferenceStore.of("RememberPassword").putLong("Annual_income", 1L);

                            }


                            // Codes are added with a leading "~", which is stripped here.
                            // "~108~116" becomes "108~116".
                            if (EditTypes.length() != 0) {
                                if (EditTypes.charAt(0) == '~') {
                                    EditTypes = EditTypes.substring(1);
                                }
                            }

                            // When the badge or salary status is "1", a trust-badge popup can
                            // replace the success screen. If the popup is shown, dismissing it
                            // finishes the activity.
                            if (mBadgeStatusStr.equals("1") || mSalary_status.equals("1")) {

                                String message = "";
                                String title = "";
                                String type = "";
                                // The first match wins. Both statuses with a changed education and
                                // income give type 4. A badge with a changed education gives type
                                // 4. A salary status with changed income text gives type 3.
                                // Otherwise there is no message.
                                if (mBadgeStatusStr.equals("1") && mSalary_status.equals("1") && OLEDUCATIONID != EDUCATIONID && !enter_income.getText().toString().equals(OLDANNUALINCOMNETXT)) {
                                    message = getString(R.string.edu_sal_update);
                                    type = "4";
                                    title = "Verify now";
                                } else if (mBadgeStatusStr.equals("1") && OLEDUCATIONID != EDUCATIONID) {
                                    message = getString(R.string.edu_update);
                                    type = "4";
                                    title = "Verify now";
                                } else {
                                    if (mSalary_status.equals("1") && !enter_income.getText().toString().equals(OLDANNUALINCOMNETXT)) {
                                        message = getString(R.string.sal_update);
                                        type = "3";
                                        title = getString(R.string.ctatxt);
                                    }
                                }
                                if (!message.isEmpty()) {
                                    PopupManager.instance.showTrustBadgePopup(activity, message, title, getString(R.string.canc), type, new DismissCallBackInterface() {
                                        @Override
                                        public void dismissCallBack(Dialog dialog) {
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                    });
                                } else {
                                    if (!EditTypes.equals("")) {
                                        pk.putExtra("EditType", EditTypes);
                                        pk.putExtra("FromPage", "EditProfile");
                                        pk.putExtra("ReqType", "other");
                                        pk.putExtra("ReqTitle", "Professional");
                                    }
                                    pk.putExtra("successFailure", true);
                                    activity.startActivityForResult(pk, 10);
                                }
                            } else {

                                // Without a badge status, a change to education 47 sets
                                // PRIMEENABLED to 0 and opens the education popup instead of the
                                // success screen.
                                if (EDUCATIONID == 47 && OLEDUCATIONID != EDUCATIONID) {

                                    Constants.PRIMEENABLED = 0;

                                    Intent edit = new Intent(activity.getApplicationContext(), EditProfilePopup.class);
                                    edit.putExtra("FromPage", "Education");
                                    edit.putExtra("MSG", activity.getResources().getString(R.string.popup_text_edu));
                                    edit.putExtra("editcontent", MSResponse.SUCCESSCONTENT);
                                    activity.startActivityForResult(edit, 10);

                                }
                                else {
                                    if (!EditTypes.equals("")) {
                                        pk.putExtra("EditType", EditTypes);
                                        pk.putExtra("FromPage", "EditProfile");
                                        pk.putExtra("ReqType", "other");
                                        pk.putExtra("ReqTitle", "Professional");
                                    }
                                    pk.putExtra("successFailure", true);
                                    activity.startActivityForResult(pk, 10);
                                }
                            }
                        } else {
                            // Of the failure codes, only ERRCODE 2 shows the server's error
                            // content. Any other code leaves the user with only the hidden
                            // progress.
                            if (MSResponse.ERRCODE == 2) {
                                AnalyticsManager.sendErrorCode(MSResponse.ERRCODE,Constants.str_ExURL,"EditProfessionalFrag");
                                Intent f;
                                f = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                f.putExtra("editcontent", MSResponse.ERRORCONTENT);
                                activity.startActivity(f);
                            }
                        }

                        break;

                }

            } else {
                Config.getInstance().reportNetworkProblem();
            }


        } catch (Exception e) {

            // Mirrors onReceiveError for four ids. A failed add-on or annual-income reply is only
            // logged.
            progressBar.setVisibility(View.GONE);
            switch (what) {
                case 1109:
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    Config.getInstance().showToast(activity, "Unable to load education list");
                    break;
                case 1110:
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    Config.getInstance().showToast(activity, "Unable to load currency list");
                    break;

                // A failed profile fetch offers the retry layout, whose click runs
                // callEditWebServie again.
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;
                case 1129:
                    Intent f;
                    f = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    f.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(f);
                    break;

            }

            exe_track.TrackLog(e);
        }


    }


    @Override
    public void onReceiveError(int what, String Response) {
        // There is no case for 2109 or 1370, so those errors only hide the progress overlay.
        progressBar.setVisibility(View.GONE);

        switch (what) {
            case 1109:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load education list");
                break;
            case 1110:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load currency list");
                break;

            case 1029:
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;

            case 1129:
                Intent f;
                f = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                f.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(f);
                break;
        }
    }

    /**
     * This method is used to load the Education list
     */
    private void loadEducationList(Map<String, LinkedHashMap<String, String>> educationMap) {
        // Each group yields a header row with key 505050 and the group name, followed by its
        // entries. The select row is put first. Example: {"G":{"1":"A"}} gives select(0),
        // (505050,"G"), (1,"A").
        educationList = new ArrayList<ArrayClass>();
        for (Map.Entry<String, LinkedHashMap<String, String>> entry : (educationMap).entrySet()) {
            String groupName = entry.getKey();
            LinkedHashMap<String, String> childData = entry.getValue();
            educationList.add(new ArrayClass(505050, groupName));
            for (Map.Entry<String, String> educationEntry : childData.entrySet()) {
                String keyEducation = educationEntry.getKey();
                String valueEducation = educationEntry.getValue();
                // A key that is not an integer throws. In the reply handler this ends in the
                // "Unable to load education list" toast.
                educationList.add(new ArrayClass(Integer.parseInt(keyEducation), valueEducation));
            }

        }
        educationList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    /**
     * This method is used to load the additional degree list
     */
    private void loadAddonDegreeList(Map<String, String> addonMap) {
        addondegreelist = new ArrayList<ArrayClass>();
        for (Map.Entry<String, String> entry : (addonMap).entrySet()) {
            addondegreelist.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
        }
        // Sorting by value, ignoring case, runs before the select row is added, so that row stays
        // at index 0.
        if (addondegreelist.size() > 0) {
            class AlphaSort implements Comparator<ArrayClass> {
                @Override
                public int compare(ArrayClass first, ArrayClass second) {
                    return first.getValue().compareToIgnoreCase(second.getValue());
                }
            }
            Collections.sort(addondegreelist, new AlphaSort());
        }
        addondegreelist.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    /*
     * This Method is used to load occupation list Dynamically
     */
    @SuppressWarnings("unchecked")
    private void loadOccupationList() {
        try {
            occupationList = new ArrayList<ArrayClass>();

            // Groups come from LocalData entry 12. The casts assume String group keys mapped to
            // LinkedHashMaps of String key and label.
            Set<Map.Entry<?, ?>> OCCUPATION_ARRAY = (Set<Map.Entry<?, ?>>) LocalData.getDynamicArray(activity.getApplicationContext(), 12, null, false);

            if (OCCUPATION_ARRAY != null) {
                for (Map.Entry<?, ?> groupEntry : OCCUPATION_ARRAY) {
                    String groupId = (String) groupEntry.getKey();
                    LinkedHashMap<String, String> groupMembers = (LinkedHashMap<String, String>) groupEntry.getValue();
                    occupationList.add(new ArrayClass(505050, groupId));
                    for (Map.Entry<?, ?> groupMention : groupMembers.entrySet()) {
                        int key = Integer.parseInt((String) groupMention.getKey());
                        // not-working occupations are listed only under that category
                        if (key != 67 && key != 72 && key != 102) {
                            occupationList.add(new ArrayClass(key, (String) groupMention.getValue()));
                        }
                    }
                }
                // The entries are copied into occupationList before the set is cleared.
                OCCUPATION_ARRAY.clear();
            }
            String CUserGender = AppState.getInstance().getMemberGender();

            ArrayList<ArrayClass> mOccupation = Constants.frequentOccupationList(activity, CUserGender);

            if (mOccupation != null && mOccupation.size() > 0) {
                // Frequent occupations for the member's gender go ahead of the grouped list, and
                // the select row is then placed above them.
                occupationList.addAll(0, mOccupation);
            }

            // An exception while building ends the method silently, leaving occupationList with
            // whatever rows were added and no select row.
            occupationList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
        } catch (Exception E) {

        }
    }


    /*
     * This Method is used to load the not-working occupation list
     */
    private void loadOccupationNotWorking(int resourceId) {
        occupationList = new ArrayList<ArrayClass>();
        // Keys are matched to the resource strings by position, so the resource may hold at most
        // four items. More would overrun this array and throw.
        int[] mOccArray = {0, 67, 72, 102};
        int i = 0;
        for (String occScale : getResources().getStringArray(resourceId)) {
            occupationList.add(new ArrayClass(mOccArray[i], occScale));
            i++;
        }
    }

    @SuppressWarnings("unchecked")
    private void loadAnnualIncomeList() {
        annualIncomeList = new ArrayList<ArrayClass>();

        Set<Map.Entry<?, ?>> ANNUAL_INCOME_ARRAY = (Set<Map.Entry<?, ?>>) LocalData.getDynamicArray(activity.getApplicationContext(), 116, null, false);

        // An empty or missing local table starts the network fetch. Until its 1370 reply rebuilds
        // the list, it holds only the select row.
        if (ANNUAL_INCOME_ARRAY != null && ANNUAL_INCOME_ARRAY.size() > 0) {
            for (Map.Entry<?, ?> entry : ANNUAL_INCOME_ARRAY) {
                annualIncomeList.add(new ArrayClass(EntryKeyParser.parseKey(entry), entry.getValue().toString()));
            }
            ANNUAL_INCOME_ARRAY.clear();
        } else {
            callAnnualIncomeArrayAPI();
        } // Loading Income Annual Range
        annualIncomeList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    private void loadCurrencyList(Map<String, String> mCurrencyList) {
        currencyList = new ArrayList<ArrayClass>();
        for (Map.Entry<String, String> entry : (mCurrencyList).entrySet()) {
            currencyList.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
        }
        if (currencyList.size() > 0) {
            class AlphaSort implements Comparator<ArrayClass> {
                @Override
                public int compare(ArrayClass first, ArrayClass second) {
                    return first.getValue().compareToIgnoreCase(second.getValue());
                }
            }
            Collections.sort(currencyList, new AlphaSort());
        }
        currencyList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    private void loadOccupationTypeList(int resourceId) {
        occupationTypeList = new ArrayList<ArrayClass>();
        // Keys are matched to the resource strings by position, and 6 comes before 5. The sixth
        // string gets key 6 and the seventh key 5, the category that the rest of the class treats
        // specially.
        int[] mOccTypeArray = {0, 1, 2, 3, 4, 6, 5};
        int i = 0;
        for (String occType : getResources().getStringArray(resourceId)) {
            occupationTypeList.add(new ArrayClass(mOccTypeArray[i], occType));
            i++;
        }
    }


    private final TextWatcher txtwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to the detail, education or college text marks the profile form as changed
            // in AppState.
            AppState.getInstance().EditFromChanged = true;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
