/*
 * Runs the second registration screen. Here the user gives marital status and children, caste,
 * subcaste, gothra and dosham, and residence: country, state, city, citizenship and resident
 * status. onCreateView reads the fragment arguments. onActivityCreated builds the country and
 * caste lists, may restore a partly filled profile parsed from JSON, and then sets up spinners,
 * texts and watchers. A tap on a field opens a list panel tagged by AppState loadType, and the
 * pick comes back through FillSelectedVal_reg2 or FillUserMultiSelectVal, which write the static
 * holders AppMobileHolder, CountryState and ListingParams and rerun validatePartialRegistration.
 * Submit validates every field and posts the partial registration; onReceiveResult routes replies
 * by request code, and a successful submit chains into the request that opens page three.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.RegistrationSecondBinding;
import com.seldenor.editprof.ArrayValueFormatter;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.FeedBack;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import state.AppMobileHolder;
import state.CountryState;
import listing.ListingParams;

import app.response.BaseResponse;
import app.response.DropdownOptionsResponse;
import app.response.DynamicOptionsResponse;
import app.response.PhoneVerifyResponse;
import app.response.ProfileDetailsResponse;

import session.ProfileSession;

import base.AppCompatBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens to the four spinners through onItemSelected and receives network replies through
 * onReceiveResult, where the integer given to enqueueRequest (1006, 1010, 1187, 1225 or 1356)
 * picks the branch that handles the reply.
 */
public class RegistrationSecondfrag extends androidx.fragment.app.Fragment implements AdapterView.OnItemSelectedListener, ResultCallback {
private static final String TAG = LogBuilder.makeLogTag("RegistrationSecondfrag");
/**
 * One dialog slot shared by every request. Each new request overwrites it, so a reply cancels
 * whichever dialog was shown last.
 */
private ProgressDialog progress;
/**
 * Set in onAttach, or from getActivity in onActivityCreated if still null. It is cast to
 * RegistrationActivity throughout for the API client, the error helpers and panel loading, so the
 * host must be that activity.
 */
private Activity activity;
/**
 * Built with the no-argument constructor, so it runs posted work on the looper of the thread that
 * creates the fragment. It is used for the 500 ms delays before requests and for scroll calls
 * posted after layout.
 */
private final Handler handler = new Handler();
private RegistrationSecondBinding regtwobinnd;
/**
 * Created in onCreateView and used only for its FindKeyinArray and FindValuesinArray lookups.
 */
private RegistrationActivity registeration_obj;
private ExceptionTrack exceptiontrack;
private ArrayList<ArrayClass> countryarray;
/**
 * Ids of the chosen dosham entries. It is created in RegistrationPartialInitView, replaced in
 * FillUserMultiSelectVal and cleared when having-dosham is not position 1. Validation reads its
 * size, and check_domain_manglik uses it to decide which entries start checked.
 */
private ArrayList<Integer> MANGLIKSELECT;
/**
 * Lists for the single-choice panels, rebuilt each time their field is tapped, from LocalData or
 * from maps in ListingParams that earlier replies filled.
 */
private List<ArrayClass> GothraArray, CityArray, casteArray, SubcasteArray, StateArray;
/**
 * Filled while the country list is built with the entries of the "FREQUENTLY SELECTED OPTIONS"
 * group. These are then merged into the "MORE OPTIONS" group, so those countries also appear there
 * in sorted order.
 */
private LinkedHashMap<String, String> countryFrequentArray;
private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;
/**
 * BGprpmptxt fills the top promo, locationprpmptxt fills the location title, and about_txt is
 * handed to page three after submit. All three start from the fragment arguments or resources and
 * may be replaced from a restored profile.
 */
private String locationprpmptxt, BGprpmptxt, about_txt;
/**
 * regCompFrmPushNoti is parsed by setPartialData in the push or SMS flow. RegiFrmIncmp is parsed
 * when RegIncompletepage is 2. Both come from the fragment arguments.
 */
private String regCompFrmPushNoti = null, RegiFrmIncmp = null; //Register screen completion received through push notification
/**
 * RegIncompletepage comes from the arguments and is 0 when absent. prcase_screen becomes 2 when
 * the screen was opened from a push or SMS flow, and the submit branch resets it after sending its
 * analytics event.
 */
private int RegIncompletepage = 0, prcase_screen = 0;
/**
 * Profile parsed by setPartialData, null unless a restore ran. Every restore path checks it
 * together with LANDINGPAGE.
 */
private ProfileDetailsResponse parser;
/**
 * Country ids whose state is chosen from a list. Membership also decides whether any city field is
 * shown.
 */
private List<Integer> array_find;
/**
 * Static, so it outlives a fragment instance. The value 2 means a stored profile is being
 * restored. Picking a caste sets it to 0, so the next subcaste reply blanks the shown subcaste.
 */
private static int LANDINGPAGE;
/**
 * Bound to the layout as its content in onActivityCreated. It holds the observable field texts
 * such as MemCaste and MemCountry, and the visibility switches that validatePartialRegistration
 * later sees through isShown.
 */
private final RegisterController regContent = new RegisterController();
/**
 * Display text of the picked subcaste. Validation asks for subcaste free text when this equals
 * "Others", ignoring case. It is blanked when a new caste starts a subcaste reload.
 */
private String checkOtherSubcaste="";
/**
 * True only for the submit check, where validation marks every failing field and may scroll to the
 * top. Each pick handler sets it back to false, so a pick checks fields one at a time and never
 * scrolls.
 */
private boolean finalvalidate = false;
/**
 * Name of the field just picked. In a pick-time check, validation returns false as soon as it
 * reaches this field and finds it valid. Errors therefore show for this field and the fields above
 * it, but not yet for fields further down the form.
 */
private String choosedField = "";
/**
 * Set when a different country is picked. setResidentialState then blanks the state text and
 * error, opens the state picker automatically, and sets this flag back to false.
 */
private boolean stateclick = false;
/**
 * Set when a different state is picked. The city-list reply (code 1010) then opens the city picker
 * and resets the flag.
 */
private boolean cityClick = false;
/**
 * Submit timing. The start is taken just before the partial registration request, and the
 * difference in milliseconds is sent as a timing event when the reply arrives.
 */
private long loadingRegister_two_Secs=0;
private long loadingRegister_two_Start=0;
/**
 * True once a "living with me" choice exists, either from a tap or from a restored profile.
 * Validation requires it when the marital position and the children position are both above 1.
 * Nothing in this code sets it back to false.
 */
private boolean children_living_check = false;
/**
 * This fragment, passed as the callback to every enqueueRequest call.
 */
private final ResultCallback mListener = this;

/**
 * Inflates the binding, reads the arguments, sends the screen-view and open events, and marks page
 * two as incomplete in preferences. getArguments() is used without a null check, so the fragment
 * must be created with an arguments bundle. The form is filled later in onActivityCreated.
 */
@Override
public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    regtwobinnd = DataBindingUtil.inflate(inflater, R.layout.registration_second, container, false);
    View view = regtwobinnd.getRoot();

    AnalyticsManager.sendScreenViewFA(activity, "Registration Screen Two");

    regCompFrmPushNoti = getArguments().getString("RegiCompltFrmPN");
    RegiFrmIncmp = getArguments().getString("RegiFrmIncmp");
    // getInt gives 0 when the key is missing, so in that case no incomplete-page restore happens.
    RegIncompletepage = (int) getArguments().getInt("RegIncompletepage");
    BGprpmptxt = getArguments().getString("title_reg");
    about_txt = getArguments().getString("about_txt");
    registeration_obj = new RegistrationActivity();
    // countries whose states are picked from a list
    array_find = Arrays.asList(222, 98, 195, 13, 39, 221, 80,220,161,17,18,173,129,114,185,189);
    // These static values are read again by trackRegGA and the submit event, so they label every
    // later event from this screen.
    GAVariables.EVENT_ACTION = "Registration Screen Two";
    GAVariables.EVENT_CATEGORY = "Registration";
    AnalyticsManager.sendEvent("Registration", GAVariables.EVENT_ACTION, "Opened");

    ((AppCompatBaseActivity) getActivity()).getSupportActionBar().hide();
    // A tracking request is sent only when the stored REGISTERTRACKFLAG equals 1. It uses the
    // string from Constants.registration_track(3, 3) and request code 1356; a null or empty string
    // sends nothing.
    if (((Integer) new PreferenceStore("RememberPassword").get("REGISTERTRACKFLAG", 0)).intValue() == 1) {
        String track_val = Constants.registration_track(3, 3);
        if (track_val != null && (!track_val.equals(""))) {
            StringBuilder builder = new StringBuilder();
            // The path prefix is the member id followed by "~", then the app version code appended
            // below. The subcaste requests build their prefix the same way.
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<BaseResponse> call = ((RegistrationActivity) activity).RetroApiCall.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{track_val})));
            ((ArrayList) ApiClient.pendingCalls).add(call);
            ApiClient.getInstance().enqueueRequest(call, mListener, 1356);
        }
    }
    // Marks page two as unfinished and stores the time in Unix seconds. A successful submit reply
    // (code 1006) writes "0" to both keys.
    new PreferenceStore().put("REG_SEC_INCOMPLETE", "1");
    Long incompleteTime = System.currentTimeMillis() / 1000L;
    new PreferenceStore().put("REG_INCOMPLETE_TIME", incompleteTime.toString());

    return view;
}


/**
 * Fills the form once data is loaded. It restores holder values from a parsed profile, picks
 * prompt texts, builds the four spinner adapters, and sets radio defaults. It then prefills the
 * stored profile or the country from the mobile code, and adds watchers that clear field errors.
 * It needs activity, regtwobinnd and the country list to be ready, which is why onActivityCreated
 * calls it after loadCountryRithtpanelvalues and setPartialData.
 */
private void RegistrationPartialInitView() {

    // In a restore with a nonzero caste, each profile value that is non-null or nonzero is copied
    // into the static holders. Zero and null values leave the holder as it was.
    if (LANDINGPAGE == 2 && parser != null) {
        if (parser.PROFILEDET.CASTE_NORMAL != 0) {
            AppMobileHolder.casteId = parser.PROFILEDET.CASTE_NORMAL;
            if (parser.PROFILEDET.CASTE_FREETEXT != null) {
                AppMobileHolder.casteFreeText = parser.PROFILEDET.CASTE_FREETEXT;
            }
            if (parser.PROFILEDET.SUBCASTE != null) {
                CountryState.subcasteText = parser.PROFILEDET.SUBCASTE;
            }
            if (parser.PROFILEDET.SUBCASTEID != 0) {
                CountryState.subcasteId = parser.PROFILEDET.SUBCASTEID;
            }
            if (parser.PROFILEDET.REGRESIDENTSTATUS != 0) {
                AppMobileHolder.residentStatus = parser.PROFILEDET.REGRESIDENTSTATUS;
            }
            if (parser.PROFILEDET.CITIZENSHIP != 0) {
                CountryState.citizenship = parser.PROFILEDET.CITIZENSHIP;
            }
            if (parser.PROFILEDET.MARITAL_STATUS != 0) {
                CountryState.maritalStatus = parser.PROFILEDET.MARITAL_STATUS;
            }
            if (parser.PROFILEDET.NOOFCHILDREN != 0) {
                CountryState.noOfChildren = parser.PROFILEDET.NOOFCHILDREN;
            }
            if (parser.PROFILEDET.SAMECASTE != null) {
                CountryState.sameCaste = parser.PROFILEDET.SAMECASTE;
            }
            if (parser.PROFILEDET.CHILDLIVINGWITHME != null) {
                CountryState.childLivingWithMe = parser.PROFILEDET.CHILDLIVINGWITHME;
            }
            if (parser.PROFILEDET.GOTHRA != null) {
                CountryState.gothraText = parser.PROFILEDET.GOTHRA;
            }
            if (parser.PROFILEDET.GOTHRAID != 0) {
                CountryState.gothraId = parser.PROFILEDET.GOTHRAID;
            }
        } else {
            // -1 marks "no caste chosen". Validation's casteId < 0 check reports it until a caste
            // is picked; the outer else below does the same for a normal entry.
            AppMobileHolder.casteId = -1;
        }
    } else {
        AppMobileHolder.casteId = -1;
    }
    if (LANDINGPAGE == 2 && parser != null) {
        // BYWHOM picks the promo and about texts, and values other than the seven cases keep the
        // texts from the arguments. The locationprpmptxt set here is replaced a few lines below by
        // the gender-based choice. GENDER is dereferenced in cases 1, 5 and 4, so it must be
        // non-null there.
        switch (parser.PROFILEDET.BYWHOM) {
            case 1:
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_you);
                locationprpmptxt = parser.PROFILEDET.GENDER.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
                about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
                break;

            case 11: //sister
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_sis);
                locationprpmptxt = getResources().getString(R.string.reg_page_brides);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_sister_title);
                break;
            case 10: //brother
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_bro);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_brother_title);
                locationprpmptxt = getResources().getString(R.string.reg_page_grooms);
                break;
            case 9: //daughter
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_dau);
                locationprpmptxt = getResources().getString(R.string.reg_page_brides);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_daughter_title);
                break;
            case 8:  //Son
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_son);
                locationprpmptxt = getResources().getString(R.string.reg_page_grooms);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_son_title);
                break;
            case 5:  //friend
                locationprpmptxt = parser.PROFILEDET.GENDER.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_fri);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_friend_title);
                break;
            case 4: //relative
                BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_rel);
                locationprpmptxt = parser.PROFILEDET.GENDER.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_relative_title);
                break;
        }
    }

    // The dosham controls are off by default and switched on only for religion ids 1, 15, 16 and
    // 5. In that case any old dosham error is also cleared.
    regContent.setdosam(false);
    if (AppMobileHolder.religion == 1 || AppMobileHolder.religion == 15 || AppMobileHolder.religion == 16 || AppMobileHolder.religion == 5) {
        regContent.setdosam(true);
        ((RegistrationActivity) activity).clearError(regtwobinnd.regEtDosham, regtwobinnd.errDoshamTxt);
    }

    // With no gender known, the neutral bride-or-groom prompt is used.
    if (AppMobileHolder.gender != null) {
        locationprpmptxt = AppMobileHolder.gender.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_grooms) : getResources().getString(R.string.reg_page_brides);
    } else {
        locationprpmptxt = getResources().getString(R.string.reg_page_brides_grooms);
    }

    // Uses BGprpmptxt from the arguments or from the BYWHOM switch above. When restoring,
    // setPreFilledValues sets both header texts again.
    regtwobinnd.regToppromotwo.setText(Constants.fromAppHtml(getString(R.string.regtoppromo2, BGprpmptxt)));

    regtwobinnd.locationdet.locationtitle.setText(getString(R.string.reglocationtitle, locationprpmptxt));

    String[] martialSts;
    // ProfileSession.gender must be non-null here. The gender only chooses the label array; the
    // selected position itself is what onItemSelected stores in CountryState.maritalStatus.
    if (ProfileSession.gender.equalsIgnoreCase("M"))
        martialSts = getResources().getStringArray(R.array.reg_martialstatus_male);
    else
        martialSts = getResources().getStringArray(R.array.reg_martialstatus_female);


    // Position 0 of each spinner is a placeholder. isEnabled returns false for it, so it cannot be
    // chosen from the dropdown, and it is drawn gray while real entries are black, all at the
    // _14sp size in pixels. The three adapters below repeat this pattern with their own arrays.
    ArrayAdapter<CharSequence> martial_adapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, martialSts) {
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                tv.setTextColor(Color.GRAY);
            } else {
                tv.setTextColor(Color.BLACK);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
            return view;
        }
    };

    ArrayAdapter<CharSequence> residentstatus_adapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.reg_resident_status)) {
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                tv.setTextColor(Color.GRAY);
            } else {
                tv.setTextColor(Color.BLACK);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
            return view;
        }
    };

    ArrayAdapter<CharSequence> noofchild_adapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.regnoofchildren_array)) {
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                tv.setTextColor(Color.GRAY);
            } else {
                tv.setTextColor(Color.BLACK);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
            return view;
        }
    };
    ArrayAdapter<CharSequence> havdosham_adapter = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.reg_havdosham)) {
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                tv.setTextColor(Color.GRAY);
            } else {
                tv.setTextColor(Color.BLACK);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
            return view;
        }
    };

    // Dropdown rows use spinner_dropdown_item while the closed spinner uses regspinner_style.
    // getDropDownView above then recolors and resizes each row.
    martial_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    residentstatus_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    noofchild_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    havdosham_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    regtwobinnd.locationdet.regResiStat.setAdapter(residentstatus_adapter);
    regtwobinnd.regNoofchild.setAdapter(noofchild_adapter);
    regtwobinnd.regMaritalStatus.setAdapter(martial_adapter);
    regtwobinnd.regEtHavDosham.setAdapter(havdosham_adapter);
//listeners
    regtwobinnd.regMaritalStatus.setOnItemSelectedListener(RegistrationSecondfrag.this);
    regtwobinnd.regNoofchild.setOnItemSelectedListener(RegistrationSecondfrag.this);
    regtwobinnd.locationdet.regResiStat.setOnItemSelectedListener(RegistrationSecondfrag.this);
    regtwobinnd.regEtHavDosham.setOnItemSelectedListener(RegistrationSecondfrag.this);

    // Religion 3 gets a different caste label and an optional-caste hint for the second field,
    // while other religions get the optional subcaste hint. The 1187 reply may change these hints
    // later.
    if (AppMobileHolder.religion == 3) {
        regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste2),getResources().getString(R.string.reglabel_caste_optional));
    } else {
        regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste),getResources().getString(R.string.reglabel_subcaste_optional));
    }
    // Removes the default indicator drawable from the four radio buttons.
    regtwobinnd.childlivingno.setButtonDrawable(android.R.color.transparent);
    regtwobinnd.childlivingyes.setButtonDrawable(android.R.color.transparent);
    regtwobinnd.OthercommNo.setButtonDrawable(android.R.color.transparent);
    regtwobinnd.OthercommYes.setButtonDrawable(android.R.color.transparent);
    //setting default radio value
    regtwobinnd.OthercommNo.setChecked(true);

    // These defaults run after the restore copy above, so sameCaste and childLivingWithMe copied
    // from the profile become "N" here. setPreFilledValues sets childLivingWithMe again only when
    // the profile has children and a living value; it sets the No-bar radios from SAMECASTE but
    // not CountryState.sameCaste.
    CountryState.sameCaste = "N";
    CountryState.childLivingWithMe = "N";

    // A restore fills fields from the profile, otherwise the country comes from the mobile country
    // code. The two conditions exclude each other, so only one branch runs.
    if (LANDINGPAGE == 2 && parser != null) {
        setPreFilledValues();
    }

    if (LANDINGPAGE != 2) {
        prefillCountry();
    }
    // Must exist before the having-dosham spinner reports a selection, because onItemSelected
    // clears this list for any position other than 1. Validation also reads its size.
    MANGLIKSELECT = new ArrayList<Integer>();
    //clear the field error as soon as the text changes
    regtwobinnd.regCasteFreeTxt.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            ((RegistrationActivity) activity).clearError(regtwobinnd.regCasteFreeTxt, regtwobinnd.errCastefreeTxt);
        }

        public void afterTextChanged(Editable s) {

        }

        public void onTextChanged(CharSequence s, int start, int count,
                                  int after) {

        }
    });
    // Each of the remaining watchers follows the caste watcher above and clears only its own
    // field's error label, here for subcaste, gothra, state and city free text.
    regtwobinnd.regSubCasteFreeTxt.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            ((RegistrationActivity) activity).clearError(regtwobinnd.regSubCasteFreeTxt, regtwobinnd.errSubCastefreeTxt);
        }

        public void afterTextChanged(Editable s) {

        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }
    });
    regtwobinnd.regGothramFreeTxt.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            ((RegistrationActivity) activity).clearError(regtwobinnd.regGothramFreeTxt, regtwobinnd.errGothramfreeTxt);
        }

        public void afterTextChanged(Editable s) {

        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    });
    regtwobinnd.locationdet.regStateFreeTxt.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regStateFreeTxt, regtwobinnd.locationdet.errStateTxt);
        }

        public void afterTextChanged(Editable s) {

        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    });
    regtwobinnd.locationdet.regCityFreeTxt.addTextChangedListener(new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regCityFreeTxt, regtwobinnd.locationdet.errCityfreeTxt);
        }

        public void afterTextChanged(Editable s) {

        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }
    });
}

/**
 * Rebuilds select_manglik_ArrayList for the dosham multi-select panel. The label array depends on
 * the domain name at CountryState.domainIndex, and any unlisted domain also swaps the dosham label
 * text. Labels are paired in order with fixed ids, and an entry starts checked when its id is
 * already in MANGLIKSELECT, so reopening the panel shows earlier picks.
 */
private void check_domain_manglik() {

    String domain_name;
    select_manglik_ArrayList = new ArrayList<ChkBoxArrayClass>();
    // String.valueOf turns a null entry into "null", which matches no domain and falls through to
    // the default branch.
    domain_name = String.valueOf(Config.getInstance().domain_name().get(CountryState.domainIndex));

    String[] manglik;
    if (domain_name.equalsIgnoreCase("tamil"))
        manglik = getResources().getStringArray(R.array.tamil_manglik);
    else if (domain_name.equalsIgnoreCase("telugu"))
        manglik = getResources().getStringArray(R.array.telugu_manglik);
    else if (domain_name.equalsIgnoreCase("kerala"))
        manglik = getResources().getStringArray(R.array.kerala_manglik);
    else if (domain_name.equalsIgnoreCase("kannada"))
        manglik = getResources().getStringArray(R.array.other_manglik);
    else {
        regtwobinnd.doshamlabel.setText(getResources().getString(R.string.dosh_txt));
        manglik = getResources().getStringArray(R.array.other_manglik);
    }
    int i = 0;

    int[] manglik_id;
    // Ids are assigned by position: the first label gets 4, the second 5, then 10, 20, 40 and 80.
    // If MANGLIKSELECT holds 5 and 20, the second and fourth labels start checked. Label arrays
    // must have at most six entries to index this table.
    manglik_id = new int[]{4, 5, 10, 20, 40, 80};
    for (String name : manglik) {
        if (MANGLIKSELECT.contains(manglik_id[i])) {
            select_manglik_ArrayList.add(new ChkBoxArrayClass(manglik_id[i], name, true));
        } else {
            select_manglik_ArrayList.add(new ChkBoxArrayClass(manglik_id[i], name, false));
        }
        i++;
    }

}

/**
 * Builds the caste list for the caste panel from LocalData type 3. Religion 1 keys the data by
 * religion and mother tongue, so mother tongue 7 gives "1|7"; any other religion keys by religion
 * and "0", so religion 2 gives "2|0". Key 0 is always skipped, and for religion 1 so are 1000 and
 * 9999. The rest is sorted by name before "don't wish to specify" (key 0) and, for religion 1,
 * "show more" (key 9999) are appended, so both stay at the bottom.
 */
private void loadCasteRightpanelvalues() {
    String key;
    key = AppMobileHolder.religion + "|" + AppMobileHolder.motherTongue;
    if (AppMobileHolder.religion != 1)
        key = AppMobileHolder.religion + "|" + "0";

    if (casteArray != null) {
        casteArray.clear();
    }
    casteArray = new ArrayList<ArrayClass>();
    Set dy1getData = LocalData.getDynamicArray(activity.getApplicationContext(), 3, key, true);

    // With religion 0 or no cached data, the list holds only the appended entries. Keys are read
    // with Integer.parseInt, so each key must be a numeric string.
    if (AppMobileHolder.religion != 0 && dy1getData != null) {
        Iterator casteIterator = dy1getData.iterator();
        while (casteIterator.hasNext()) {
            Map.Entry casteEntry = (Map.Entry) casteIterator.next();
            //Define Default Value
            if (AppMobileHolder.religion == 1) {
                if (Integer.parseInt((String) casteEntry.getKey()) != 0 && Integer.parseInt((String) casteEntry.getKey()) != 1000 && Integer.parseInt((String) casteEntry.getKey()) != 9999) {
                    casteArray.add(new ArrayClass(Integer.parseInt((String) casteEntry.getKey()), casteEntry.getValue().toString()));
                }
            } else {
                if (Integer.parseInt((String) casteEntry.getKey()) != 0) {
                    casteArray.add(new ArrayClass(Integer.parseInt((String) casteEntry.getKey()), casteEntry.getValue().toString()));
                }
            }
        }
    }
    if (casteArray.size() > 0) {
        Collections.sort(casteArray, new RegistrationActivity.NameSorter());
    }

    casteArray.add(new ArrayClass(0, getResources().getString(R.string.reg_dont_wish_to_specify)));

    if (AppMobileHolder.religion == 1)
        casteArray.add(new ArrayClass(9999, getResources().getString(R.string.reg_show_more_caste)));
}

/**
 * Builds the country panel list from LocalData type 5: a set of groups, each with a header name as
 * key and a map of country id to name as value. Each group adds a header row keyed 505050, then
 * its countries. Entries of "FREQUENTLY SELECTED OPTIONS" are collected and added to "MORE
 * OPTIONS", which is then sorted by name; the frequent group must come first in the set for its
 * entries to be merged. prefillCountry looks names up in this list, so this must run before it.
 */
private void loadCountryRithtpanelvalues() {
    // The result is iterated without a null check, so the cached country data must be present.
    Set dy1getData = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, true);
    countryarray = new ArrayList<ArrayClass>();
    countryFrequentArray = new LinkedHashMap<String, String>();
    Iterator groupIterator = dy1getData.iterator();
    while (groupIterator.hasNext()) {
        Map.Entry groupEntry = (Map.Entry) groupIterator.next();
        String modifyHeader = (String) groupEntry.getKey();
        LinkedHashMap<String, String> values = (LinkedHashMap<String, String>) groupEntry.getValue();
        // section header row
        countryarray.add(new ArrayClass(505050, modifyHeader));
        // Header names are compared after toUpperCase, so the case they have in the data does not
        // matter.
        if (modifyHeader.toUpperCase().equals("MORE OPTIONS")) {
            values.putAll(countryFrequentArray);
            values = (LinkedHashMap<String, String>) Constants.sortHashMapByValues(values);
        }
        Iterator lowerlevelIterator = values.entrySet().iterator();
        while (lowerlevelIterator.hasNext()) {
            Map.Entry lowerLevelMap = (Map.Entry) lowerlevelIterator.next();
            String tempKey = (String) lowerLevelMap.getKey();
            String tempValue = (String) lowerLevelMap.getValue();
            // Country keys must be numeric strings; a non-numeric key throws from
            // Integer.parseInt.
            countryarray.add(new ArrayClass(Integer.parseInt(tempKey), tempValue));
            if (modifyHeader.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS"))
                countryFrequentArray.put(tempKey, tempValue);
        }
    }
}

private void prefillState() {
}

/**
 * Copies stored profile values into the visible fields. It needs parser.PROFILEDET with non-null
 * SAMECASTE and GENDER, because these are dereferenced directly.
 */
private void setPreFilledValues() {
    //CasteText
    if (parser.PROFILEDET.CASTE_NORMAL != 0) {
        // Caste, subcaste and gothra texts from the profile pass through Constants.fromAppHtml
        // before they reach the bound fields.
        regContent.MemCaste.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.CASTETXT)));
    }

    //Caste Free Text
    if (parser.PROFILEDET.CASTE_FREETEXT != null && !parser.PROFILEDET.CASTE_FREETEXT.isEmpty()) {
        regContent.castefreetxtvisibility(true);
        regContent.MemCasteTxt.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.CASTE_FREETEXT)));
    }

    // SubCaste
    if (parser.PROFILEDET.SUBCASTEID != 0) {
        // A nonzero subcaste id shows the subcaste picker with its text. An id of zero shows the
        // free-text field filled with SUBCASTEFREETXT instead.
        regContent.subcastvisibility(true);
        regContent.MemSubCaste.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.SUBCASTETXT)));
    } else {
        regContent.subcastfreetxtvisibility(true);
        regContent.MemSubcasteTxt.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.SUBCASTEFREETXT)));
    }

    //GOTHRA
    if (parser.PROFILEDET.GOTHRAID != 0) {
        // With a gothra id, the picker is shown when GOTHRAMTXT exists, otherwise the free-text
        // field when GOTHRAMFREETXT exists. If both are null, neither field is switched on here.
        if (parser.PROFILEDET.GOTHRAMTXT != null) {
            regContent.setGothravis(true);
            regContent.MemGothram.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.GOTHRAMTXT)));
        } else if (parser.PROFILEDET.GOTHRAMFREETXT != null) {
            regContent.setGothratxtvis(true);
            regContent.MemGothramTxt.set(String.valueOf(Constants.fromAppHtml(parser.PROFILEDET.GOTHRAMFREETXT)));
        }
    }
    //MARITAL STATUS
    if (parser.PROFILEDET.MARITAL_STATUS != 0) {
        // The stored value is used directly as the spinner position, so it must lie within the
        // marital array. When the spinner reports the change, onItemSelected updates
        // CountryState.maritalStatus.
        regtwobinnd.regMaritalStatus.setSelection(parser.PROFILEDET.MARITAL_STATUS);
    }//NO CHILDREN
    // The child count is also used as a spinner position. Both children fields are shown here
    // whatever the marital status.
    if (parser.PROFILEDET.NOOFCHILDREN != 0) {
        regContent.setChildrenvis(true);
        regtwobinnd.regNoofchild.setSelection(parser.PROFILEDET.NOOFCHILDREN);
        regContent.setChildrenlivingvis(true);
        // "2" restores "not living with me"; any other value restores "living with me". Either way
        // children_living_check is set so the children check passes. No value leaves both unset.
        if ("2".equals(parser.PROFILEDET.CHILDLIVINGWITHME)) {
            children_living_check = true;
            regtwobinnd.childlivingno.setChecked(true);
            regtwobinnd.childlivingyes.setChecked(false);
            CountryState.childLivingWithMe = "N";
        } else if (parser.PROFILEDET.CHILDLIVINGWITHME != null) {
            children_living_check = true;
            regtwobinnd.childlivingyes.setChecked(true);
            regtwobinnd.childlivingno.setChecked(false);
            CountryState.childLivingWithMe = "Y";
        }
    }
    //NO-BAR
    if (parser.PROFILEDET.SAMECASTE.equals("0")) {
        // SAMECASTE "0" checks No and any other value checks Yes. Only the radios change;
        // CountryState.sameCaste keeps its "N" default until a radio is tapped. SAMECASTE must be
        // non-null, as it is dereferenced.
        regtwobinnd.OthercommNo.setChecked(true);
        regtwobinnd.OthercommYes.setChecked(false);
    } else {
        regtwobinnd.OthercommNo.setChecked(false);
        regtwobinnd.OthercommYes.setChecked(true);
    }
    // A country id of 0 leaves the country field as it was.
    if (parser.PROFILEDET.COUNTRY != 0) {
        regContent.MemCountry.set(parser.PROFILEDET.COUNTRYTXT);
    }
    // Ids 98 and 222 show the country, state and city pickers directly. Any other country goes
    // through setResidentialState and setResidentialCity, which decide visibility from
    // AppMobileHolder.countryId; setPartialData set that from the same COUNTRY value.
    if (parser.PROFILEDET.COUNTRY == 98 || parser.PROFILEDET.COUNTRY == 222) {
        regtwobinnd.locationdet.regEtCountry.setVisibility(View.VISIBLE);
        regContent.setCityselvis(true);
        regContent.setStateselvis(true);
    } else {
        setResidentialState();
        setResidentialCity();
        choosedField = "country";
    }
    //citizen
    if (parser.PROFILEDET.CITIZENSHIP != 0 && parser.PROFILEDET.CITIZENSHIP != 98) {
        // The citizenship field is shown only for a stored citizenship other than 0 and 98.
        regContent.setCitizenvis(true);
    }
    //resident status
    if (parser.PROFILEDET.REGRESIDENTSTATUS != 0 && parser.PROFILEDET.COUNTRY != 98) {
        // The resident status spinner is shown with its stored position only outside country 98.
        regContent.setResistatvis(true);
        regtwobinnd.locationdet.regResiStat.setSelection(parser.PROFILEDET.REGRESIDENTSTATUS);
    }
    // The prompt texts are worked out again from the profile and both headers rewritten, because
    // RegistrationPartialInitView set them before this call. A BYWHOM outside the seven listed
    // values keeps BGprpmptxt as it was.
    if (parser.PROFILEDET.GENDER.equalsIgnoreCase("M")) {
        locationprpmptxt = getResources().getString(R.string.reg_page_grooms);
    } else {
        locationprpmptxt = getResources().getString(R.string.reg_page_brides);
    }
    if (parser.PROFILEDET.BYWHOM == 8) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_son);
    } else if (parser.PROFILEDET.BYWHOM == 9) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_dau);
    } else if (parser.PROFILEDET.BYWHOM == 10) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_bro);
    } else if (parser.PROFILEDET.BYWHOM == 11) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_sis);
    } else if (parser.PROFILEDET.BYWHOM == 4) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_rel);
    } else if (parser.PROFILEDET.BYWHOM == 5) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_fri);
    } else if (parser.PROFILEDET.BYWHOM == 1) {
        BGprpmptxt = getResources().getString(R.string.reglabel_title_reg_you);
    }
    regtwobinnd.regToppromotwo.setText(Constants.fromAppHtml(getString(R.string.regtoppromo2, BGprpmptxt)));

    regtwobinnd.locationdet.locationtitle.setText(getString(R.string.reglocationtitle, locationprpmptxt));
}

/**
 * Parses a profile JSON string with the client's Gson. Only when parsing gives a profile whose
 * LANDINGPAGE is 2 are its values copied into the holders, the subcaste and gothra lists
 * requested, and citizenship defaults set. The push flag is cleared first in every case, which
 * later lets the 1225 reply open page three.
 */
private void setPartialData(String post_obj) {
    AppState.getInstance().fromPushNotification = false;
    parser = ApiClient.getInstance().buildGson().fromJson(post_obj, ProfileDetailsResponse.class);
    // A null result or a missing PROFILEDET leaves LANDINGPAGE and the holders untouched.
    if (parser != null && parser.PROFILEDET != null) {
        LANDINGPAGE = parser.PROFILEDET.LANDINGPAGE;
        if (LANDINGPAGE == 2) {
            AppMobileHolder.religion = parser.PROFILEDET.RELIGION;
            AppMobileHolder.countryId = parser.PROFILEDET.COUNTRY;
            AppMobileHolder.byWhom = AppMobileHolder.byWhom = parser.PROFILEDET.BYWHOM;

            // push notification data stored here
            AppMobileHolder.name = parser.PROFILEDET.NAME;
            AppMobileHolder.age = parser.PROFILEDET.AGE;
            AppMobileHolder.dobDay = parser.PROFILEDET.DOBDAY;
            AppMobileHolder.dobMonth = parser.PROFILEDET.DOBMONTH;
            AppMobileHolder.dobYear = parser.PROFILEDET.DOBYEAR;
            AppMobileHolder.gender = parser.PROFILEDET.GENDER;
            AppMobileHolder.countryCode = parser.PROFILEDET.M_COUNTRYCODE;
            // The mother tongue goes into both holders. Submit later copies
            // ProfileSession.motherTongueKey back into AppMobileHolder.
            AppMobileHolder.motherTongue = ProfileSession.motherTongueKey = parser.PROFILEDET.MOTHERTONGUE;
            AppMobileHolder.email = parser.PROFILEDET.EMAIL;
            AppMobileHolder.password = parser.PROFILEDET.PASSWD1;
            AppMobileHolder.mobileNo = parser.PROFILEDET.MOBILENO;
            CountryState.regId = parser.PROFILEDET.REGVAL;
            // RegistrationPartialInitView runs after this and reads ProfileSession.gender to
            // choose the marital labels.
            ProfileSession.gender = AppMobileHolder.gender;

            // Shows the dialog, then after 500 ms asks for subcaste and gothra options (code
            // 1187). That reply fills ListingParams.subcasteMap and gothraMap and closes the
            // dialog.
            if (Config.getInstance().isNetworkAvailable()) {
                progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                progress.setContentView(R.layout.custom_progress_bar);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<DynamicOptionsResponse> call = ((RegistrationActivity) activity).RetroApiCall.getSubcasteGothraAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GET_SUBCASTE", new String[0])));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1187);
                    }
                }, 500);

            } else {
                ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
            }

            // Country 98 fixes citizenship at 98 and resident status at 1. Any other country
            // resets both to 0, blanks the citizenship text, returns the resident spinner to its
            // placeholder, and shows the citizenship field so the user must choose.
            if (AppMobileHolder.countryId == 98) {
                CountryState.citizenship = 98;
                AppMobileHolder.residentStatus = 1;
            } else {
                CountryState.citizenship = 0;
                AppMobileHolder.residentStatus = 0;
                regContent.MemCitizen.set("");
                regtwobinnd.locationdet.regResiStat.setSelection(0);
                regContent.setCitizenvis(true);
            }
        }

    }

}

/**
 * Clears the city id, the city free text and both shown city texts, then chooses the city input by
 * country. Ids 98 and 222 get the picker, other ids in array_find get free text, and any other
 * country gets neither. For example, country 13 shows only the city free-text field.
 */
private void setResidentialCity() {
    CountryState.cityId = 0;
    CountryState.cityFreeText = "";
    regContent.MemCity.set("");
    regContent.MemCityTxt.set("");
    if (array_find.contains(AppMobileHolder.countryId)) {
        if (AppMobileHolder.countryId == 98 || AppMobileHolder.countryId == 222) {
            regContent.setCityselvis(true);
            regContent.setCitytxtvis(false);
        } else {
            regContent.setCityselvis(false);
            regContent.setCitytxtvis(true);
        }
    } else {
        regContent.setCityselvis(false);
        regContent.setCitytxtvis(false);
    }
}

/**
 * Clears the stored state. When stateclick is set, meaning a different country was just picked, it
 * also blanks the shown state and its error. Listed countries show the state picker, which opens
 * at once when stateclick is set; other countries hide the state and city fields. The state
 * free-text field is hidden in both branches.
 */
private void setResidentialState() {
    AppMobileHolder.stateFreeText = "";
    AppMobileHolder.stateId = 0;
    if (stateclick) {
        regContent.MemState.set("");
        regtwobinnd.locationdet.errStatefreeTxt.setText("");
    }
    if (array_find.contains(AppMobileHolder.countryId)) {
        regContent.setStateselvis(true);
        regContent.setStatetxtvis(false);
        choosedField = "state";
        // Reset before performClick, so the automatic open happens once per country change.
        if(stateclick) {
            stateclick = false;
            regtwobinnd.locationdet.regEtState.performClick();
        }
    } else {
        regContent.setStateselvis(false);
        regContent.setStatetxtvis(false);
        regContent.setCityselvis(false);
        regContent.setCitytxtvis(false);
    }
}

/**
 * Does nothing when countryCode is 0. Otherwise it takes the country from the mobile code,
 * stores it in preferences, and applies the same citizenship and resident-status defaults as a
 * manual country pick.
 */
private void prefillCountry() {
    if (AppMobileHolder.countryCode != 0) {
        AppMobileHolder.countryId = AppMobileHolder.countryCode;
        String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(countryarray, AppMobileHolder.countryCode)));
        // Looks the name up in countryarray, so loadCountryRithtpanelvalues must have run first.
        // The country id is set equal to the mobile country code.
        ProfileComplete.CountryName = String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(countryarray, AppMobileHolder.countryCode)));
        ListingParams.selectedCountry = AppMobileHolder.countryId;
        new PreferenceStore().put("REG_USER_COUNTRY", AppMobileHolder.countryId);
        regContent.MemCountry.set(String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(countryarray, AppMobileHolder.countryCode))));

        // Applies the same defaults as a manual country pick. Country 98 hides citizenship and
        // resident status and fixes them at 98 and 1; other countries reset both and show
        // citizenship.
        AppMobileHolder.residentStatus = 0;
        if (AppMobileHolder.countryId == 98) {
            regContent.setCitizenvis(false);
            regContent.setResistatvis(false);
            CountryState.citizenship = 98;
            AppMobileHolder.residentStatus = 1;
        } else {
            CountryState.citizenship = 0;
            AppMobileHolder.residentStatus = 0;
            regContent.MemCitizen.set("");
            regtwobinnd.locationdet.regResiStat.setSelection(0);
            regContent.setCitizenvis(true);
            // For countries other than 98, focus moves to the marital spinner and the form scrolls
            // to the top.
            regtwobinnd.regMaritalStatus.requestFocus();
            regtwobinnd.scroll.fullScroll(ScrollView.FOCUS_UP);
        }
        // stateclick is still false at this point, so the state picker is not opened
        // automatically.
        setResidentialState();
        setResidentialCity();
        choosedField = "country";
    }
}

/**
 * Runs setup in a fixed order. It binds content and the click target, loads countries (needed by
 * prefillCountry), and restores partial data, which sets religion, mother tongue and country. It
 * then builds the caste list from those values, runs RegistrationPartialInitView, and finally
 * picks the dosham label from the mother tongue or domain.
 */
@Override
public void onActivityCreated(Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);
    if (activity == null) activity = getActivity();
    // The binding receives the shared RegisterController as content and this fragment as its click
    // action variable.
    regtwobinnd.setContent(regContent);
    regtwobinnd.setClickaction(this);
    exceptiontrack = ExceptionTrack.getInstance();

    PreferenceStore pref = new PreferenceStore();
    String domain_name="";
    // Both holders read the same CampaignTypeCustom preference, defaulting to an empty string.
    AppMobileHolder.campaignType = (String) pref.get("CampaignTypeCustom", "");
    CountryState.campaignTypeCustom = (String) new PreferenceStore().get("CampaignTypeCustom", "");

    loadCountryRithtpanelvalues();

    // A push or SMS entry restores from the pushed JSON and marks the PR case, so submit sends its
    // own analytics event; the SMS flag is consumed here. Otherwise, an incomplete page 2 restores
    // from the saved JSON.
    if (AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow) {
        setPartialData(regCompFrmPushNoti);
        if (AppState.getInstance().fromPushNotification)
            AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "Click");

        if (AppState.getInstance().smsPRcaseFlow)
            AppState.getInstance().smsPRcaseFlow = false;

        prcase_screen = 2;
    } else if (RegIncompletepage == 2) {
        setPartialData(RegiFrmIncmp);
    }
    loadCasteRightpanelvalues();

    RegistrationPartialInitView();
    // Any failure leaves domain_name empty, which leads to the default label below.
    try{
         domain_name = (String) Config.getInstance().domain_name().get(CountryState.domainIndex);
    }
    catch (Exception e){}
    // An ancestral mother tongue takes priority over the domain. The four named domains get the
    // dosham label, and every other domain gets the dosh label.
    if (Constants.isAncestralMotherTongue(getActivity(),AppMobileHolder.motherTongue)) {
        regtwobinnd.tvDoshamLbl.setText(getString(R.string.reglabel_havingdosh));
    } else if (domain_name != null && (domain_name.equalsIgnoreCase("tamil") || domain_name.equalsIgnoreCase("telugu") || domain_name.equalsIgnoreCase("kerala") || domain_name.equalsIgnoreCase("kannada"))) {
        regtwobinnd.tvDoshamLbl.setText(getString(R.string.reglabel_havingdosham));
    }else {
        regtwobinnd.tvDoshamLbl.setText(getString(R.string.reglabel_havingdosh));
    }
    prefillState();
}


/**
 * Click handler for the form fields. Each picker puts a list adapter and a loadType into AppState
 * and opens the right panel: 1 for single choice, 2 for multi choice. The pick later returns to
 * FillSelectedVal_reg2 or FillUserMultiSelectVal, which switch on that loadType: 3 caste, 4
 * subcaste, 5 gothra, 6 citizenship, 8 state, 9 city, 12 country, 25 dosham. choosedField names
 * the field, so the next validation stops there.
 */
public void RegtwoAction(View view) {

    switch (view.getId()) {
        case R.id.regEtCaste:
            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArray, -99, 99);
            AppState.getInstance().loadType = 3;
            choosedField = "caste";
            ((RegistrationActivity) activity).LoadRightFragment(1);
            break;
        case R.id.regEtCountry:
            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countryarray, -99, 99);
            AppState.getInstance().loadType = 12;
            ((RegistrationActivity) activity).LoadRightFragment(1);
            choosedField = "country";
            break;
        case R.id.regEtState:
            if (StateArray != null) {
                StateArray.clear();
            }
            StateArray = new ArrayList<ArrayClass>();
            // State entries come from LocalData type 7, keyed by the country id as text. With
            // country 0 or no data, the panel opens empty.
            String countryKey = Integer.toString(AppMobileHolder.countryId);
            Set dynamic_statelist = LocalData.getDynamicArray(activity.getApplicationContext(), 7, countryKey, true);
            if (AppMobileHolder.countryId != 0 && dynamic_statelist != null) {
                Iterator state_iterator = dynamic_statelist.iterator();
                while (state_iterator.hasNext()) {
                    Map.Entry mEntry = (Map.Entry) state_iterator.next();
                    StateArray.add(new ArrayClass(EntryKeyParser.parseKey(mEntry), mEntry.getValue().toString()));
                }
            }
            //fill right panel
            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, StateArray, -99, 99);
            AppState.getInstance().loadType = 8;
            ((RegistrationActivity) activity).LoadRightFragment(1);
            break;
        case R.id.regEtCity:
            // A city list needs both a chosen state and the map from the 1010 reply. With no state
            // shown, a toast asks for one; with no map, nothing opens.
            if (regtwobinnd.locationdet.regEtState.getText() != null && !regtwobinnd.locationdet.regEtState.getText().toString().isEmpty()) {
                if (CityArray != null) {
                    CityArray.clear();
                }
                LinkedHashMap<String, String> cityMap = ListingParams.cityMap;
                if (cityMap != null) {
                    Iterator cityIterator = cityMap.entrySet().iterator();
                    CityArray = new ArrayList<ArrayClass>();
                    while (cityIterator.hasNext()) {
                        Map.Entry mEntry = (Map.Entry) cityIterator.next();
                        String key = (String) mEntry.getKey();
                        String value = (String) mEntry.getValue();
                        CityArray.add(new ArrayClass(Integer.parseInt(key), value));
                    }
                    // Sorted by name before display, like the caste list.
                    if (CityArray.size() > 0) {
                        Collections.sort(CityArray, new RegistrationActivity.NameSorter());
                    }
                    //fill right panel
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, CityArray, -99, 99);
                    AppState.getInstance().loadType = 9;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                }
            } else {
                Config.getInstance().showToast(activity, getResources().getString(R.string.state_error_txt));
            }
            break;
        case R.id.regEtGothram:
            // Gothra options come from the 1187 reply. If that map is missing, the failure is
            // logged and no panel opens.
            try {
                if (GothraArray != null) {
                    GothraArray.clear();
                }
                Iterator gothraIterator = ListingParams.gothraMap.entrySet().iterator();
                GothraArray = new ArrayList<ArrayClass>();
                while (gothraIterator.hasNext()) {
                    Map.Entry mEntry = (Map.Entry) gothraIterator.next();
                    String key = (String) mEntry.getKey();
                    String value = (String) mEntry.getValue();
                    GothraArray.add(new ArrayClass(Integer.parseInt(key), value));
                }

                //fill right panel
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, GothraArray, -99, 99);
                AppState.getInstance().loadType = 5;
                ((RegistrationActivity) activity).LoadRightFragment(1);
                choosedField = "gothram";
            } catch (Exception e) {
                exceptiontrack.TrackLog(e);
            }
            break;
        case R.id.regEtCitizen:
            // Citizenship reuses the country list, header rows included.
            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countryarray, -99, 99);
            AppState.getInstance().loadType = 6;
            ((RegistrationActivity) activity).LoadRightFragment(1);
            choosedField = "citizen";
            break;
        case R.id.regEtSubCaste:
            if (SubcasteArray != null) {
                SubcasteArray.clear();
            }
            // Subcaste options come from ListingParams.subcasteMap, which the 1187 reply fills.
            Iterator subCasteIterator = ListingParams.subcasteMap.entrySet().iterator();
            SubcasteArray = new ArrayList<ArrayClass>();
            while (subCasteIterator.hasNext()) {
                Map.Entry mEntry = (Map.Entry) subCasteIterator.next();
                String key = (String) mEntry.getKey();
                String value = (String) mEntry.getValue();
                SubcasteArray.add(new ArrayClass(Integer.parseInt(key), value));
            }
            //fill right panel
            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SubcasteArray, -99, 99);
            AppState.getInstance().loadType = 4;
            ((RegistrationActivity) activity).LoadRightFragment(1);
            choosedField = "subcaste";
            break;
        case R.id.regEtDosham:
            // The dosham list is rebuilt first, so entries already in MANGLIKSELECT open checked.
            check_domain_manglik();
            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, select_manglik_ArrayList, 99);
            AppState.getInstance().loadType = 25;
            ((RegistrationActivity) activity).LoadRightFragment(2);
            choosedField = "manglik";
            break;
        // Submit first copies the free texts into the holders. State and city text are copied only
        // outside country 98 and only when their field is visible. It then runs a full validation
        // with finalvalidate set and choosedField cleared, so every field is checked.
        case R.id.regSubmitTwo:
            AppMobileHolder.motherTongue = ProfileSession.motherTongueKey;
            AppMobileHolder.casteFreeText = regContent.MemCasteTxt.get().trim();
            CountryState.subcasteText = regContent.MemSubcasteTxt.get().trim();
            CountryState.gothraText = regContent.MemGothramTxt.get().trim();
            if ((AppMobileHolder.countryId != 98) && regtwobinnd.locationdet.regStateFreeTxt.isShown()) {
                AppMobileHolder.stateFreeText = regContent.MemStateTxt.get().trim();
            }
            if ((AppMobileHolder.countryId != 98) && regtwobinnd.locationdet.regCityFreeTxt.isShown()) {
                CountryState.cityFreeText = regContent.MemCityTxt.get().trim();
            }
            Config.getInstance().hideSoftKeyboard(activity);

            finalvalidate = true;
            choosedField = "";

            if (validatePartialRegistration()) {
                if (Config.getInstance().isNetworkAvailable()) {
                    // In the PR case flow, sends a submit event once and sets AppState
                    // prcasescreen3.
                    if (prcase_screen == 2) {
                        AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "RegScreenTwo-Submit");
                        prcase_screen = 0;
                        AppState.getInstance().prcasescreen3 = true;
                    }
                    progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                    progress.setContentView(R.layout.custom_progress_bar);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The network class and operator name go with the request. On any
                            // failure, the operator is sent as an empty string.
                            String NetworkType = "";
                            String Operator = "";
                            try {
                                NetworkType = FeedBack.getNetworkClass(getActivity());
                                TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                                if (!telephonyManager.getNetworkOperatorName().equals(""))
                                    Operator = telephonyManager.getNetworkOperatorName();
                            } catch (Exception e) {
                                exceptiontrack.TrackLog(e);
                                Operator = "";
                            }
                            loadingRegister_two_Start=System.currentTimeMillis();
                            // Passes "2" with the app type and version code; the reply arrives as
                            // code 1006 and, on success, leads to page three.
                            Call<PhoneVerifyResponse> call = (((RegistrationActivity) activity).RetroApiCall.getRegistrationPartialAPI(NetworkType, Operator, "2", Constants.APPTYPE, StringBuilderFactory.create("").append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder().build("RegistrationPartial", new String[0])));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1006);
                        }
                    }, 500);
                } else {
                    ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                }
            }

            break;
        default:
            break;
    }
}


/**
 * Applies a pick from a single-choice panel according to AppState.loadType. It clears related
 * errors, updates holders and bound texts, and reruns the field-by-field check. Picks that change
 * caste or state also start the request for the dependent list.
 */
public void FillSelectedVal_reg2(ArrayClass item) {

    finalvalidate = false;
    switch (AppState.getInstance().loadType) {

        case 3:

            AppMobileHolder.casteId = item.getKey();
            String.valueOf(Constants.fromAppHtml(item.getValue()));
            ListingParams.selectedCaste = AppMobileHolder.casteId;
            // Key 9999 means "show more". The list is rebuilt from all religion-1 castes (key
            // "1|0", skipping only key 0), sorted, given "don't wish to specify" but no "show
            // more", and the panel reopened. casteId stays 9999 until a caste is picked from the
            // new list.
            if (item.getKey() == 9999) {

                casteArray = new ArrayList<ArrayClass>();
                Set dy1getData = LocalData.getDynamicArray(activity.getApplicationContext(), 3, "1|0", true);
                if (dy1getData != null) {
                    Iterator casteIterator = dy1getData.iterator();
                    while (casteIterator.hasNext()) {
                        Map.Entry casteEntry = (Map.Entry) casteIterator.next();
                        if (Integer.parseInt((String) casteEntry.getKey()) != 0) {
                            casteArray.add(new ArrayClass(Integer.parseInt((String) casteEntry.getKey()), casteEntry.getValue().toString()));
                        }
                    }
                }
                if (casteArray.size() > 0) {
                    Collections.sort(casteArray, new RegistrationActivity.NameSorter());
                }

                casteArray.add(new ArrayClass(0, getResources().getString(R.string.reg_dont_wish_to_specify)));

                //fill right panel
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArray, -99, 99);
                AppState.getInstance().loadType = 3;
                ((RegistrationActivity) activity).LoadRightFragment(1);

            } else {
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtCaste, regtwobinnd.errCasteTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtSubCaste, regtwobinnd.errSubCasteTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regSubCasteFreeTxt, regtwobinnd.errSubCastefreeTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regCasteFreeTxt, regtwobinnd.errCastefreeTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regGothramFreeTxt, regtwobinnd.errGothramfreeTxt);
                ((RegistrationActivity) activity).clearError(regtwobinnd.regEtGothram, regtwobinnd.errGothramTxt);

                regContent.MemCaste.set(ArrayValueFormatter.format(item));
                // Key 999 shows the caste free-text field; any other caste hides it.
                if (item.getKey() == 999) {
                    regContent.castefreetxtvisibility(true);
                } else {
                    regContent.castefreetxtvisibility(false);
                }
                // Cleared so the coming 1187 reply blanks the subcaste shown for the previous
                // caste.
                LANDINGPAGE = 0;
                if (Config.getInstance().isNetworkAvailable()) {
                    progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                    progress.setContentView(R.layout.custom_progress_bar);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The subcaste choice is reset inside the delayed task, just before
                            // the new caste's subcaste and gothra lists are requested.
                            CountryState.subcasteId = 0;
                            checkOtherSubcaste="";
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<DynamicOptionsResponse> call = ((RegistrationActivity) activity).RetroApiCall.getSubcasteGothraAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GET_SUBCASTE", new String[0])));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1187);
                        }
                    }, 500);
                } else {
                    ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                }
            }
            validatePartialRegistration();
            break;

        case 4:

            CountryState.subcasteId = item.getKey();
            CountryState.subcasteText = ArrayValueFormatter.format(item);
            // Kept for validation, which asks for subcaste free text when this equals "Others".
            checkOtherSubcaste = ArrayValueFormatter.format(item);
            regContent.MemSubcasteTxt.set("");
            regContent.MemSubCaste.set(ArrayValueFormatter.format(item));

            ((RegistrationActivity) activity).clearError(regtwobinnd.regEtSubCaste, regtwobinnd.errSubCasteTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.regSubCasteFreeTxt, regtwobinnd.errSubCastefreeTxt);

            // When the picked label matches the "others" string resource, the free-text field is
            // shown for the user's own subcaste. The free text itself was already blanked above.
            if (String.valueOf(Constants.fromAppHtml(item.getValue().trim())).equalsIgnoreCase(getResources().getString(R.string.reglabel_select_others))) {
                regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste),getResources().getString( R.string.reglabel_subcaste));
                regContent.subcastfreetxtvisibility(true);
            } else {
                regContent.subcastfreetxtvisibility(false);
            }
            validatePartialRegistration();
            break;

        case 5:

            CountryState.gothraId = item.getKey();
            CountryState.gothraText = ArrayValueFormatter.format(item);
            // The gothra id is also saved in preferences under REG_GOTHRA.
            new PreferenceStore().put("REG_GOTHRA", item.getKey());
            regContent.MemGothram.set(ArrayValueFormatter.format(item));
            ((RegistrationActivity) activity).clearError(regtwobinnd.regEtGothram, regtwobinnd.errGothramTxt);
            if (String.valueOf(Constants.fromAppHtml(item.getValue().trim())).equalsIgnoreCase(getResources().getString(R.string.reglabel_select_others))) {
                regContent.setGothratxtvis(true);
            } else {
                regContent.setGothratxtvis(false);
            }
            validatePartialRegistration();
            break;

        case 12:
            // A changed country sets stateclick, so setResidentialState below blanks and reopens
            // the state picker. Picking the same country again still clears the stored state id
            // and the city, but keeps the shown state text and does not reopen the picker.
            if (AppMobileHolder.countryId != item.getKey())
                stateclick = true;
            AppMobileHolder.countryId = item.getKey();
            String.valueOf(Constants.fromAppHtml(item.getValue()));
            ProfileComplete.CountryName = String.valueOf(Constants.fromAppHtml(item.getValue()));
            ListingParams.selectedCountry = AppMobileHolder.countryId;
            new PreferenceStore().put("REG_USER_COUNTRY", AppMobileHolder.countryId);
            regContent.MemCountry.set(ArrayValueFormatter.format(item));
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCountry, regtwobinnd.locationdet.errCountryTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regCityFreeTxt, regtwobinnd.locationdet.errCityfreeTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCity, regtwobinnd.locationdet.errCityTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtState, regtwobinnd.locationdet.errStateTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regStateFreeTxt, regtwobinnd.locationdet.errStatefreeTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCitizen, regtwobinnd.locationdet.errCitizenTxt);
            ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.locationdet.regResiStat, regtwobinnd.locationdet.errResistatTxt);
            // Example: moving from 98 to 13 sets stateclick, resets citizenship to 0 and shows its
            // field. setResidentialState then opens the state picker, and setResidentialCity shows
            // the city free-text field.
            AppMobileHolder.residentStatus = 0;
            if (AppMobileHolder.countryId == 98) {
                regContent.setCitizenvis(false);
                regContent.setResistatvis(false);
                CountryState.citizenship = 98;
                AppMobileHolder.residentStatus = 1;
            } else {
                CountryState.citizenship = 0;
                AppMobileHolder.residentStatus = 0;
                regContent.MemCitizen.set("");
                regtwobinnd.locationdet.regResiStat.setSelection(0);
                regContent.setCitizenvis(true);
            }
            // Posted so the scroll runs after the visibility changes have been laid out.
            handler.post(new Runnable() {
                public void run() {
                    regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                }
            });
            setResidentialState();
            setResidentialCity();
            choosedField = "country";
            validatePartialRegistration();
            break;

        case 9:

            CountryState.cityId = item.getKey();
            regContent.MemCity.set(ArrayValueFormatter.format(item));
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCity, regtwobinnd.locationdet.errCityTxt);
            // A picked city replaces any typed city text.
            CountryState.cityFreeText = "";
            handler.post(new Runnable() {
                public void run() {
                    regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                }
            });
            choosedField = "city";
            validatePartialRegistration();
            break;

        case 6:
            CountryState.citizenship = item.getKey();
            regContent.MemCitizen.set(ArrayValueFormatter.format(item));
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCitizen, regtwobinnd.locationdet.errCitizenTxt);
            ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.locationdet.regResiStat, regtwobinnd.locationdet.errResistatTxt);
            AppMobileHolder.residentStatus = 0;
            regtwobinnd.locationdet.regResiStat.setSelection(0);
            // A citizenship equal to the residence country hides resident status and fixes it at
            // 1. Otherwise the spinner, already back at its placeholder, is shown and must be
            // chosen.
            if (AppMobileHolder.countryId == item.getKey()) {
                regContent.setResistatvis(false);
                AppMobileHolder.residentStatus = 1;
            } else {
                regContent.setResistatvis(true);
            }
            handler.post(new Runnable() {
                public void run() {
                    regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                }
            });
            choosedField = "citizen";
            validatePartialRegistration();
            break;
        case 8:
            // A changed state sets cityClick, so the 1010 reply opens the city picker. The stored
            // and shown city are cleared either way.
            if (AppMobileHolder.stateId != item.getKey())
                cityClick = true;
            // The state id is also copied into CountryState.selectedStateId and
            // ListingParams.selectedState.
            CountryState.selectedStateId = AppMobileHolder.stateId = item.getKey();
            ListingParams.selectedState = AppMobileHolder.stateId;
            regContent.MemState.set(ArrayValueFormatter.format(item));
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtState, regtwobinnd.locationdet.errStateTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regCityFreeTxt, regtwobinnd.locationdet.errCityfreeTxt);
            ((RegistrationActivity) activity).clearError(regtwobinnd.locationdet.regEtCity, regtwobinnd.locationdet.errCityTxt);
            CountryState.cityId = 0;
            regContent.MemCity.set("");
            regContent.MemCityTxt.set("");
            handler.post(new Runnable() {
                public void run() {
                    regtwobinnd.scroll.fullScroll(View.FOCUS_DOWN);
                }
            });
            choosedField = "state";
            // Validation runs before the city list arrives, so a pick-time check stops at the
            // state field.
            validatePartialRegistration();
            // For these nine countries, no city text field is shown and no city list is requested,
            // and validation skips their city checks. Every other country asks for the city list
            // (code 1010) after 500 ms.
            if (AppMobileHolder.countryId == 220 || AppMobileHolder.countryId == 161 || AppMobileHolder.countryId == 17|| AppMobileHolder.countryId == 18 ||   AppMobileHolder.countryId == 173 || AppMobileHolder.countryId == 129 || AppMobileHolder.countryId == 114 || AppMobileHolder.countryId == 185 || AppMobileHolder.countryId == 189) {
                regContent.setCitytxtvis(false);
            } else {
                progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                progress.setContentView(R.layout.custom_progress_bar);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Call<DropdownOptionsResponse> call = ((RegistrationActivity) activity).RetroApiCall.getCityEducationAPI(StringBuilderFactory.create("").append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("RegistrationSecond", new String[0])));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1010);

                    }
                }, 500);
            }

            break;
    }
}




/**
 * Applies the dosham multi-select (loadType 25). MANGLIKSELECT becomes the keys of the returned
 * items, CountryState.doshamIds joins them with "~", and the shown text is looked up in
 * select_manglik_ArrayList. For keys 4, 20 and 80 the id string is "4~20~80"; an empty selection
 * gives "".
 */
public void FillUserMultiSelectVal(ArrayList<ChkBoxArrayClass> adapterArray) {
    int counter = 0;
    finalvalidate = false;
    switch (AppState.getInstance().loadType) {
        case 25:
            if (MANGLIKSELECT != null) {
                MANGLIKSELECT.clear();
            }
            MANGLIKSELECT = new ArrayList<Integer>();
            for (ChkBoxArrayClass mscoll : adapterArray) {
                MANGLIKSELECT.add(Integer.valueOf(mscoll.key));

            }
            StringBuilder builder = new StringBuilder();
            for (Integer ids : MANGLIKSELECT) {
                builder.append(ids);
                // The counter adds a separator after every id except the last.
                if (counter < MANGLIKSELECT.size() - 1) {
                    builder.append("~");
                    counter++;
                }
            }

            CountryState.doshamIds = builder.toString();


            String val = registeration_obj.FindValuesinArray(select_manglik_ArrayList, MANGLIKSELECT);
            regContent.MemDosham.set(val);
            ((RegistrationActivity) activity).clearError(regtwobinnd.regEtDosham, regtwobinnd.errDoshamTxt);
            choosedField = "manglik";
            validatePartialRegistration();
            break;
    }
}


/**
 * Radio taps. The No-bar pair sets CountryState.sameCaste. The living pair sets childLivingWithMe,
 * checks one button and unchecks the other, hides the children error, and marks the living choice
 * as made for validation.
 */
public void Regcheckaction(View v) {
    switch (v.getId()) {
        case R.id.OthercommYes:
            CountryState.sameCaste = "Y";
            break;
        case R.id.OthercommNo:
            CountryState.sameCaste = "N";
            break;
        case R.id.childlivingyes:
            children_living_check = true;
            regtwobinnd.childlivingno.setChecked(false);
            regtwobinnd.childlivingyes.setChecked(true);
            regtwobinnd.errNoChildTxt.setVisibility(View.GONE);
            CountryState.childLivingWithMe = "Y";
            break;
        case R.id.childlivingno:
            children_living_check = true;
            regtwobinnd.childlivingno.setChecked(true);
            regtwobinnd.childlivingyes.setChecked(false);
            regtwobinnd.errNoChildTxt.setVisibility(View.GONE);
            CountryState.childLivingWithMe = "N";
            break;
        default:
            break;
    }

}

/**
 * Marks an edit field as failed: error background, label shown with the message, and focus moved
 * to the label. An empty message keeps the label's current text. A scroll to the top is posted
 * only when asked for and during the submit check, so pick-time checks never jump the form.
 */
private void reportError(boolean scroll, EditText editTexts, String errMgs, TextView TextView) {
    editTexts.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));
    TextView.setVisibility(View.VISIBLE);
    if (!(errMgs.equalsIgnoreCase("")))
        TextView.setText(errMgs);
    TextView.requestFocus();
    if (scroll && finalvalidate) {
        handler.post(new Runnable() {
            public void run() {
                regtwobinnd.scroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }
}

/**
 * Same as reportError, but for a spinner, using the spinner error background.
 */
private void reportSpinnerError(boolean scroll, Spinner spin, String errMgs, TextView TextView) {
    spin.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_spinner_error));
    TextView.setVisibility(View.VISIBLE);
    if (!(errMgs.equalsIgnoreCase("")))
        TextView.setText(errMgs);
    TextView.requestFocus();
    if (scroll && finalvalidate) {
        handler.post(new Runnable() {
            public void run() {
                regtwobinnd.scroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }
}


/**
 * Each spinner's position is copied into the holders and its error cleared. Marital status and
 * children count also switch the children fields, and having-dosham switches the dosham details.
 */
@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    finalvalidate = false;
    switch (parent.getId()) {
        case R.id.regMaritalStatus:
            int previousMarital = CountryState.maritalStatus;
            CountryState.maritalStatus = parent.getSelectedItemPosition();
            ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.regMaritalStatus, regtwobinnd.errMaritalTxt);
            ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.regNoofchild, regtwobinnd.errNoChildTxt);
            // Marital positions above 1 show the children spinner. When the status changed, the
            // children count is reset to 0, which forces a new choice; otherwise the selected count
            // is kept. Position 0 or 1 hides both children fields and stores "not living with me".
            if (CountryState.maritalStatus > 1) {
                // Example: changing from position 2 to 3 sets the child count to 0 and the spinner
                // to its placeholder, so a new count is required. Reselecting 2 keeps the current
                // count. The living choice is shown only for a count above 1.
                CountryState.noOfChildren = previousMarital == CountryState.maritalStatus ? regtwobinnd.regNoofchild.getSelectedItemPosition() : 0;
                regContent.setChildrenvis(true);
                if (CountryState.noOfChildren > 1) {
                    regContent.setChildrenlivingvis(true);
                }
                regtwobinnd.regNoofchild.setSelection(CountryState.noOfChildren);
            } else {
                regContent.setChildrenvis(false);
                regContent.setChildrenlivingvis(false);
                CountryState.childLivingWithMe = "N";
            }

            break;

        case R.id.regNoofchild:
            CountryState.noOfChildren = parent.getSelectedItemPosition();
            ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.regNoofchild, regtwobinnd.errNoChildTxt);
            // The living choice appears only when both the count position and the marital position
            // are above 1.
            if ((int) parent.getSelectedItemPosition() > 1 && CountryState.maritalStatus > 1) {
                regContent.setChildrenlivingvis(true);
            } else regContent.setChildrenlivingvis(false);
            break;

        case R.id.regResiStat:
            // Position 0 is the placeholder, so it leaves the previous resident status in place.
            if (position > 0) {
                AppMobileHolder.residentStatus = parent.getSelectedItemPosition();
            }
            ((RegistrationActivity) activity).clearSpinnerError(regtwobinnd.locationdet.regResiStat, regtwobinnd.locationdet.errResistatTxt);
            break;

        case R.id.regEtHavDosham:

            // Position 1 shows the dosham details. Any other position hides them and clears the
            // dosham ids and picks; the list is then rebuilt, so no entry stays checked.
            CountryState.havingDosham = parent.getSelectedItemPosition();

            if ((int) parent.getSelectedItemPosition() == 1) {

                regContent.seDoshamdetvis(true);

            } else {
                regContent.seDoshamdetvis(false);
                CountryState.doshamIds = "";
                MANGLIKSELECT.clear();
            }
            ((RegistrationActivity) activity).clearError(regtwobinnd.regEtDosham, regtwobinnd.errDoshamTxt);
            check_domain_manglik();

            break;

        default:
            break;
    }

}

@Override
public void onNothingSelected(AdapterView<?> arg0) {

}

@Override
public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Kept as the host for the whole screen and cast to RegistrationActivity wherever its methods
    // are needed.
    activity = (Activity) context;
}


    /**
     * After a successful submit, sends one analytics event for each filled field, judged from
     * holder values and the current field texts. sameCaste and childLivingWithMe get "N" defaults
     * in RegistrationPartialInitView, so their events are sent whenever those values are non-null.
     */
    private void trackRegGA(){
        if(CountryState.maritalStatus!=0)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Marital Status-Filled");
        if(CountryState.noOfChildren!=0)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "No.of Children-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regEtCaste.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Caste-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regCasteFreeTxt.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Caste Free Text-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regEtSubCaste.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Sub Caste-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regSubCasteFreeTxt.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Sub-Caste Free Text-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtCountry.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Country-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtState.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing State-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regStateFreeTxt.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing State Free Text-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtCity.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing City-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regCityFreeTxt.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residing City Free Text-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.locationdet.regEtCitizen.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Citizenship-Filled");
        if (regtwobinnd.locationdet.regResiStat.getSelectedItemPosition() != 0)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Residential Status-Filled");
        if (CountryState.childLivingWithMe != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "ChildrenLivingStatus-Filled");
        if (CountryState.sameCaste != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Caste NoBar-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regEtGothram.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Gothra-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regGothramFreeTxt.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Gothra Free Text-Filled");
        if(!CountryState.doshamIds.equals("")&&CountryState.doshamIds!=null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Having dosam-Filled");
        if (!TextUtils.isEmpty(regtwobinnd.regEtDosham.getText()))
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Dosam-Filled");

    }

// Returns false on the first failing field unless this is the final (submit) validation,
// in which case every field is checked and marked.
private boolean validatePartialRegistration() {
    boolean r_status = true;
    // Each check below has the same shape. A failure reports the error and, unless this is the
    // submit check, returns false. A pass on the field named by choosedField clears that name and
    // returns false, which ends a pick-time check there. Example: picking a country while no
    // marital status is set stops at this first check and shows only the marital error.
    if (CountryState.maritalStatus <= 0) {
        reportSpinnerError(true, regtwobinnd.regMaritalStatus, getResources().getString(R.string.marital_status_msg), regtwobinnd.errMaritalTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("maritalstatus")) {
        choosedField="";
        return false;
    }

    // A marital position above 1 needs a children position above 0.
    if (CountryState.maritalStatus > 1 && CountryState.noOfChildren <= 0) {
        reportSpinnerError(true, regtwobinnd.regNoofchild, getResources().getString(R.string.no_of_children_msg), regtwobinnd.errNoChildTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("maritalstatus")) {
        choosedField="";
        return false;
    }

    // With a children position above 1, one of the living radios must have been tapped or
    // restored.
    if (CountryState.maritalStatus > 1 && CountryState.noOfChildren > 1 && children_living_check == false) {
        regtwobinnd.errNoChildTxt.setVisibility(View.VISIBLE);
        regtwobinnd.errNoChildTxt.setText(getResources().getString(R.string.children_living_status));
        regtwobinnd.childrenLivingStatus.requestFocus();
        regtwobinnd.scroll.fullScroll(ScrollView.FOCUS_UP);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("childrenliving")) {
        choosedField="";
        return false;
    }

    // casteId stays -1 until a caste is picked. Religion 3 gets the division wording.
    if (AppMobileHolder.casteId < 0) {
        if (AppMobileHolder.religion == 3)
            reportError(true, regtwobinnd.regEtCaste, getResources().getString(R.string.division_msg), regtwobinnd.errCasteTxt);
        else
            reportError(true, regtwobinnd.regEtCaste, getResources().getString(R.string.caste_msg), regtwobinnd.errCasteTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("caste")) {
        choosedField="";
        return false;
    }

    // Free-text checks run only when the field is shown, which requires the field and all its
    // parents to be visible. The caste text must have 2 to 60 characters, spaces included.
    if (regtwobinnd.regCasteFreeTxt.isShown()) {
        if (regtwobinnd.regCasteFreeTxt.length() < 2 || regtwobinnd.regCasteFreeTxt.length() > 60) {
            reportError(true, regtwobinnd.regCasteFreeTxt, getResources().getString(R.string.enter_caste_msg), regtwobinnd.errCastefreeTxt);
            regtwobinnd.regCasteFreeTxt.requestFocus();
            if (finalvalidate) {
                r_status = false;
            } else return false;
        }
    }


    // A visible subcaste picker needs an id above 0.
    if (regtwobinnd.regEtSubCaste.isShown() && CountryState.subcasteId <= 0) {
        reportError(true, regtwobinnd.regEtSubCaste, getResources().getString(R.string.subcaste_msg), regtwobinnd.errSubCasteTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("subcaste")) {
        choosedField="";
        return false;
    }

    // An "Others" subcaste needs 2 to 60 characters of free text after trimming.
    if (checkOtherSubcaste !=null && checkOtherSubcaste.equalsIgnoreCase("Others")) {
        int trimmedLength = regContent.MemSubcasteTxt.get().trim().length();
        if ((trimmedLength < 2 || trimmedLength > 60)) {
            reportError(true, regtwobinnd.regSubCasteFreeTxt, getResources().getString(R.string.enter_subcaste_msg), regtwobinnd.errSubCastefreeTxt);
            if (finalvalidate) {
                r_status = false;
            } else return false;
        }
    }

    // From here on, errors pass false for scroll, so only the earlier checks can scroll the form
    // to the top.
    if (regtwobinnd.regEtGothram.isShown() && CountryState.gothraId <= 0) {
        reportError(false, regtwobinnd.regEtGothram, getResources().getString(R.string.select_gothra_msg), regtwobinnd.errGothramTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("gothram")) {
        choosedField="";
        return false;
    }

    // When visible, gothra free text must have 2 to 60 characters.
    if ((regtwobinnd.regGothramFreeTxt.length() < 2 || regtwobinnd.regGothramFreeTxt.length() > 60) && regtwobinnd.regGothramFreeTxt.isShown()) {
        reportError(false, regtwobinnd.regGothramFreeTxt, getResources().getString(R.string.enter_gothra_msg), regtwobinnd.errGothramfreeTxt);
        regtwobinnd.regGothramFreeTxt.requestFocus();
        if (finalvalidate) {
            r_status = false;
        } else return false;
    }

    // Dosham choices are required only when the field is visible and having-dosham is position 1.
    if (regtwobinnd.regEtDosham.isShown() && CountryState.havingDosham==1) {
        if (MANGLIKSELECT.size() <= 0) {
            reportError(false, regtwobinnd.regEtDosham, getResources().getString(R.string.bas_reli_dosham), regtwobinnd.errDoshamTxt);
            if (finalvalidate) {
                r_status = false;
            } else return false;
        } else if (choosedField.equalsIgnoreCase("manglik")) {
            choosedField ="";
            return false;
        }

    } else if (choosedField.equalsIgnoreCase("manglik")) {
        choosedField ="";
        return false;
    }

    // A country is always required.
    if (AppMobileHolder.countryId <= 0) {
        reportError(false, regtwobinnd.locationdet.regEtCountry, getResources().getString(R.string.country_msg), regtwobinnd.locationdet.errCountryTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("country")) {
        choosedField="";
        return false;
    }

    // A listed country with a visible state picker needs a state id.
    if (array_find.contains(AppMobileHolder.countryId) && AppMobileHolder.stateId <= 0 && regtwobinnd.locationdet.regEtState.isShown()) {
        reportError(false, regtwobinnd.locationdet.regEtState, getResources().getString(R.string.residing_state_msg), regtwobinnd.locationdet.errStateTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    }     else if(choosedField.equalsIgnoreCase("state")){choosedField ="";return false;}
    // For countries other than 98 and 222, a visible state free-text field must be non-empty.
    if (AppMobileHolder.countryId != 98 && AppMobileHolder.countryId != 222 && (AppMobileHolder.stateFreeText==null||regContent.MemStateTxt.get().length()==0) && regtwobinnd.locationdet.regStateFreeTxt.isShown()) {
        reportError(false, regtwobinnd.locationdet.regStateFreeTxt, getResources().getString(R.string.enter_residing_state_msg), regtwobinnd.locationdet.errStatefreeTxt);

        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("state")) {choosedField ="";return false;}

    // A visible city picker needs an id, except for the nine countries whose city request is
    // skipped when a state is picked.
    if (regtwobinnd.locationdet.regEtCity.isShown() && CountryState.cityId <= 0 && AppMobileHolder.countryId != 220 && AppMobileHolder.countryId != 161 && AppMobileHolder.countryId != 17 && AppMobileHolder.countryId != 18 && AppMobileHolder.countryId != 173 && AppMobileHolder.countryId != 129 && AppMobileHolder.countryId != 114 && AppMobileHolder.countryId != 185 && AppMobileHolder.countryId != 189) {
        reportError(false, regtwobinnd.locationdet.regEtCity, getResources().getString(R.string.city_msg), regtwobinnd.locationdet.errCityTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else if (choosedField.equalsIgnoreCase("city")) {choosedField ="";return false;}

    // A visible city free-text field needs 2 to 40 characters, except for country 98 and the same
    // nine countries.
    if (AppMobileHolder.countryId != 98 && regtwobinnd.locationdet.regCityFreeTxt.isShown() && (regContent.MemCityTxt.get().length() < 2 || regContent.MemCityTxt.get().length() > 40) && AppMobileHolder.countryId != 220 && AppMobileHolder.countryId != 161 && AppMobileHolder.countryId != 17 && AppMobileHolder.countryId != 18 && AppMobileHolder.countryId != 173 && AppMobileHolder.countryId != 129 && AppMobileHolder.countryId != 114 && AppMobileHolder.countryId != 185 && AppMobileHolder.countryId != 189) {

        reportError(false, regtwobinnd.locationdet.regCityFreeTxt, getResources().getString(R.string.city_enter_msg), regtwobinnd.locationdet.errCityfreeTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    }  else if (choosedField.equalsIgnoreCase("city")) {choosedField ="";return false;}

    // A visible citizenship field needs an id above 0.
    if (regtwobinnd.locationdet.regEtCitizen.isShown() && CountryState.citizenship <= 0) {
        reportError(false, regtwobinnd.locationdet.regEtCitizen, getResources().getString(R.string.citizen_msg), regtwobinnd.locationdet.errCitizenTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    }  else if (choosedField.equalsIgnoreCase("citizen")) {choosedField ="";return false;}

    // A visible resident status spinner needs a position above 0.
    if (regtwobinnd.locationdet.regResiStat.isShown() && AppMobileHolder.residentStatus <= 0) {
        reportSpinnerError(false, regtwobinnd.locationdet.regResiStat, getResources().getString(R.string.res_status_msg), regtwobinnd.locationdet.errResistatTxt);
        if (finalvalidate) {
            r_status = false;
        } else return false;
    } else  if (choosedField.equalsIgnoreCase("resistat")) {choosedField ="";return false;}
    // In the submit check this is false if any check failed. In a pick-time check it is true only
    // when no check stopped early.
    return r_status;
}


/**
 * Handles replies by request code: 1006 is the submit reply, 1187 the subcaste and gothra options,
 * 1010 the city list, and 1225 the education and occupation lists that lead to page three. A null
 * response does nothing, so its dialog stays up.
 */
@Override
public void onReceiveResult(int requestCode, Response response, String message) {
    if (response != null) {
        switch (requestCode) {
            case 1006:
                try {
                    // Reports the milliseconds elapsed since the submit request was sent.
                    AnalyticsManager.sendTiming("Loading Time",loadingRegister_two_Secs = System.currentTimeMillis()-loadingRegister_two_Start,"Reg Page two to three");
                    progress.cancel();
                    PhoneVerifyResponse parser = ApiClient.getInstance().parseResponse(response, PhoneVerifyResponse.class);
                    // A positive FRUADPHONE is kept; any other value stores 0.
                    if (parser.FRUADPHONE > 0) {
                        AppMobileHolder.fraudPhone = parser.FRUADPHONE;
                    } else {
                        AppMobileHolder.fraudPhone = 0;
                    }
                    // On success, the incomplete markers are reset and the field events and
                    // AppsFlyer event with REGID are sent. The AppsFlyer customer id is set to the
                    // device's ANDROID_ID, the choices are copied into ListingParams, and the
                    // education and occupation request (code 1225) follows after 500 ms.
                    if (parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                        new PreferenceStore().put("REG_SEC_INCOMPLETE", "0");
                        new PreferenceStore().put("REG_INCOMPLETE_TIME", "0");

                        trackRegGA();

                        HashMap<String, Object> eventValue = new HashMap<String, Object>();
                        /* for AppsFlyer */
                        eventValue.put("REGID", parser.REGID);
                        // Skipped when the fragment has no activity or application context.
                        if(getActivity()!=null&&getActivity().getApplicationContext()!=null) {
                            AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), "Registration Second Screen", eventValue);
                            String deviceId = Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                            AppsFlyerLib.getInstance().setCustomerUserId(deviceId);
                        }

                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Submit");

                        ListingParams.selectedCountry = AppMobileHolder.countryId;
                        ListingParams.selectedMotherTongue = AppMobileHolder.motherTongue;
                        ListingParams.selectedReligion = AppMobileHolder.religion;
                        ListingParams.selectedCaste = AppMobileHolder.casteId;
                        CountryState.countryCode = parser.COUNTRYCODE;

                        if (Config.getInstance().isNetworkAvailable()) {
                            progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                            progress.setContentView(R.layout.custom_progress_bar);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Call<DropdownOptionsResponse> call = (((RegistrationActivity) activity).RetroApiCall.getCityEducationAPI(StringBuilderFactory.create("").append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("REGISTRATION_OCU_EDU", new String[0]))));
                                    ApiClient.getInstance().enqueueRequest(call, mListener, 1225);
                                }
                            }, 500);
                        } else {
                            ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                        }

                    } else if (parser.RESPONSECODE == 2) {
                        // RESPONSECODE 2 shows the error text for ERRCODE. Any other failing
                        // combination only closes the dialog, which was cancelled before parsing.
                        AnalyticsManager.sendErrorCode(parser.ERRCODE, Constants.str_ExURL, TAG);
                        ((RegistrationActivity) activity).showCommonWarn(Config.getInstance().DisplayError(activity, parser.ERRCODE, ""), 1);
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                break;

            // When subcaste options are present, the subcaste picker is shown with its labels and
            // the map stored; while restoring (LANDINGPAGE 2) the restored subcaste text is kept.
            // With no options, the optional free-text field is shown instead. The gothra picker is
            // shown only when gothra options arrive.
            case 1187:
                try {
                    DynamicOptionsResponse optionsResponse = ApiClient.getInstance().parseResponse(response, DynamicOptionsResponse.class);
                    if (optionsResponse.SUBCASTE_DYNAMIC != null && optionsResponse.SUBCASTE_DYNAMIC.SUBCASTE_DYNAMIC != null) {
                        regContent.subcastvisibility(true);
                        regContent.subcastfreetxtvisibility(false);
                        if (AppMobileHolder.religion == 3) {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste2),getResources().getString(R.string.reglabel_caste));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_caste));
                        } else {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste),getResources().getString(R.string.reglabel_subcaste));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_subcaste));
                        }
                        if(LANDINGPAGE!=2) {
                            regContent.MemSubCaste.set("");
                        }
                        ListingParams.subcasteMap = optionsResponse.SUBCASTE_DYNAMIC.SUBCASTE_DYNAMIC;
                    } else {
                        // no subcastes for the selected caste: offer a free text field instead
                        regContent.subcastvisibility(false);
                        regContent.subcastfreetxtvisibility(true);
                        regContent.MemSubcasteTxt.set("");
                        if (AppMobileHolder.religion == 3) {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste2),getResources().getString(R.string.reglabel_caste_optional));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_caste));
                        } else {
                            regContent.setcastesubcasteHint(getResources().getString(R.string.srch_frm_lbl_caste),getResources().getString(R.string.reglabel_subcaste_optional));
                            regtwobinnd.tvSubCasteLbl.setText(getResources().getString(R.string.reglabel_subcaste));
                        }
                    }
                    if (optionsResponse.GOTHRA_DYNAMIC != null && optionsResponse.GOTHRA_DYNAMIC.GOTHRA_DYNAMIC != null) {
                        ListingParams.gothraMap = optionsResponse.GOTHRA_DYNAMIC.GOTHRA_DYNAMIC;
                        regContent.setGothravis(true);
                    } else {
                        regContent.setGothravis(false);
                    }
                    // The dialog is closed only after both lists have been handled.
                    progress.cancel();
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                break;

            // A city map with cityClick set opens the city picker. With no map, countries other
            // than 98 get the city free-text field, and country 98 gets no city field.
            case 1010:
                try {
                    DropdownOptionsResponse optionsResponse = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);
                    if (progress != null && progress.isShowing()) {
                        progress.cancel();
                    }

                    ListingParams.cityMap = optionsResponse.RESIDINGCITY;
                    if (ListingParams.cityMap != null) {
                        if (cityClick) {
                            cityClick = false;
                            regContent.setCityselvis(true);
                            regContent.setCitytxtvis(false);
                            regtwobinnd.locationdet.regEtCity.performClick();
                        }
                    } else {
                        regContent.setCityselvis(false);
                        if(AppMobileHolder.countryId !=98) {
                            regContent.setCitytxtvis(true);
                            choosedField="city";
                            regtwobinnd.locationdet.regEtCity.performClick();
                        } else {
                            regContent.setCitytxtvis(false);
                        }
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
                break;

            // Both maps are needed. They are stored for page three, which opens with about_txt
            // unless the screen came from a push notification.
            case 1225:
                try {
                    DropdownOptionsResponse optionsResponse = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);
                    progress.cancel();

                    LinkedHashMap<String, LinkedHashMap<String, String>> EduMap = optionsResponse.EDUCATION;
                    LinkedHashMap<String, LinkedHashMap<String, String>> OcuMap = optionsResponse.OCCUPATION;
                    if (EduMap != null && OcuMap != null) {
                        ListingParams.educationMap = EduMap;
                        ListingParams.occupationMap = OcuMap;
                        if (!AppState.getInstance().fromPushNotification) {
                            Bundle bundle = new Bundle();
                            bundle.putString("about_txt", about_txt);
                            ((RegistrationActivity) activity).LoadRegPage(3, bundle);
                        }
                    }
                } catch (Exception ex) {
                    exceptiontrack.TrackLog(ex);
                }
                break;
        }
    }
}

@Override
public void onReceiveError(int requestCode, String errorMessage) {

    // A failed request only closes the current dialog; no message is shown and no other state
    // changes.
    if(progress != null) {
        progress.cancel();
    }
}
}
