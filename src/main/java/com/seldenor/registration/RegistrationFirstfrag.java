/*
 * Runs the first page of member registration, a form for who the profile is for, name, gender,
 * date of birth, religion, mother tongue, country code, mobile, email and password. Picks made in
 * the shared list screen come back through FillSelectedVal_reg1. Taps and key events run live
 * per-field checks in validateFirstRegistration, steered by choosedField. The submit button copies
 * the form into the static ProfileSession and AppMobileHolder holders and sends request 1186,
 * whose reply in onReceiveResult asks RegistrationActivity to load page two. Gender decides the
 * year range and clears the date of birth, so the date spinners accept a value only once a gender
 * is set.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TextKeyListener;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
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
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.RegistrationFirstBinding;
import com.seldenor.editprof.HtmlValueUtil;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.FeedBack;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import session.ProfileSession;

import state.AppMobileHolder;
import state.CountryState;
import listing.ListingParams;
import state.MemberState;

import prefs.PreferenceStore;

import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import app.response.BaseResponse;
import app.response.CountryCodeListResponse;
import app.response.IpCountryResponse;
import app.response.PhoneVerifyResponse;
import app.response.ProfileDetailsResponse;

/**
 * Implements ResultCallback so the network layer reports each request enqueued here back through
 * onReceiveResult or onReceiveError; every enqueue passes mListener, which is this fragment.
 */
public class RegistrationFirstfrag extends Fragment implements ResultCallback {
    private static final String TAG = LogBuilder.makeLogTag("RegistrationFirstfrag");
    /**
     * Handler bound to the looper of the thread that creates the fragment; used to post scroll and
     * focus changes after the current event is handled, and to delay the submit request by 500 ms.
     */
    private final Handler handler = new Handler();
    private final ResultCallback mListener = this;
    /**
     * Flags passed to startIntentSenderForResult by both hint requests; set to
     * PendingIntent.FLAG_IMMUTABLE on API 23 and above and left at 0 otherwise.
     */
    public int notiFlags = 0;
    private Activity activity;
    private ExceptionTrack exceptiontrack;
    private boolean is_male;
    private boolean is_female;
    /**
     * Server login time as text from AppState.login_time(). DOBYear_array parses it, and
     * calculateAge checks it to choose between the server date and the device clock; a value that
     * is empty or contains "null" means there is no server time.
     */
    private String Servertime1;
    /**
     * Parts of Servertime1 as split by DOBYear_array: index 0 is the day, 1 the month abbreviation
     * and 2 the year.
     */
    private String[] serverDateParts;
    /**
     * Date of birth picked in the three spinners. SEL_MONTH is the month spinner position, used as
     * the month number, and 0 in any of them means not yet picked; calculateAge copies them into
     * ProfileSession only when all three are set.
     */
    private int SEL_DAY, SEL_MONTH, SEL_YEAR;
    /**
     * Request codes for the email and mobile hint pickers, matched in onActivityResult.
     */
    private int REQUEST_EMAIL = 100;
    private int REQUEST_MOBILE = 101;
    /**
     * Result codes that onActivityResult treats as the user turning down the email or mobile hint;
     * both hold 1001.
     */
    private int EMAIL_NON = 1001;
    private int MOBILE_NON = 1001;
    /**
     * Prefill JSON passed in the fragment arguments under "RegiFrmIncmp"; when present,
     * loadRightPanelvalues hands it to setPrefillData.
     */
    private String RegiFrmIncmp = null;
    private ProgressDialog progress;
    /**
     * Option lists for the shared list screen. The frequent maps collect the entries of a group
     * named "FREQUENTLY SELECTED OPTIONS" so they can be merged into the "MORE OPTIONS" group
     * while the lists are built.
     */
    private List<ArrayClass> religionArray;
    private List<ArrayClass> countrycodeArray;
    private LinkedHashMap<String, String> countrycodeFrequentArray;
    private ArrayList<ArrayClass> profile_for;
    private List<ArrayClass> mothertongueArray, DomainMapArray;
    private LinkedHashMap<String, String> mothertongueFrequentArray;
    /**
     * Parsed prefill response; setAboutText reads its BYWHOM, so it is set only after
     * setPrefillData has parsed the arguments.
     */
    private ProfileDetailsResponse parser;
    /**
     * Observable form values the layout binds to; the code reads what the user entered and writes
     * prefilled or cleaned values through its Mem* fields.
     */
    private RegisterController regController;
    private RegistrationFirstBinding regonebinding;
    /**
     * fetch_user_mobile becomes true once the IP country reply sets a country code, which lets a
     * tap on the mobile field open the phone hint. finalvalidate switches
     * validateFirstRegistration between live per-field mode (false) and full submit mode (true).
     */
    private boolean fetch_user_mobile = false, finalvalidate = false;
    /**
     * Field the user just worked on: mobile, email, gender, dob, religion, mothertongue,
     * countrycode, or empty. In live mode validateFirstRegistration stops right after that field's
     * check passes and empties this, so fields further down are not flagged yet.
     */
    private String choosedField = "";
    /**
     * Current month number from the server date, set by DOBYear_array.
     */
    private int serverMonth;
    /**
     * Title and about text passed on to page two, and the message shown when the name is empty;
     * all three depend on who the profile is for.
     */
    private String title_reg, about_txt, warn_msg;
    private boolean spinnerTouched = false;
    /**
     * Submit start time and the milliseconds until the 1186 reply, sent as a timing event.
     */
    private long loadingRegisterSecs = 0;
    private long loadingRegisterStart = 0;
    /**
     * Used for its FindKeyinArray lookups, which return the stored value for a key in an option
     * list.
     */
    private RegistrationActivity registeration_obj;
    /**
     * First digit of the mobile number, or 3 when submit finds a non-digit first character; the
     * country code 98 rule accepts only 6 to 9.
     */
    private int mobile_no_subint;
    /**
     * True while the password is masked; the regShowPass click toggles it.
     */
    private boolean showPassword = true;
    /**
     * Day spinner entries, "Day" then 1 up to the length of the chosen month, so each day sits at
     * the index equal to its number.
     */
    private ArrayList<String> date_array = new ArrayList<>();
    private ArrayAdapter<String> date_adapter;
    /**
     * Groom, bride or both wording, chosen from the stored gender and formatted into the mother
     * tongue error message.
     */
    private String gender_err = "";


    public RegistrationFirstfrag() {
    }

    /**
     * Receives the item picked in the list screen that RegOneActions opened and writes it into the
     * field given by AppState loadType: 1 religion, 2 mother tongue, 7 country code, 190 who the
     * profile is for. Resetting finalvalidate keeps the follow-up validation in live mode, so it
     * stops at the first empty field or at the field just picked instead of flagging the whole
     * form.
     */
    public void FillSelectedVal_reg1(ArrayClass item) {
        finalvalidate = false;
        switch (AppState.getInstance().loadType) {
            case 1:
                ProfileSession.religionKey = item.getKey();
                ProfileSession.religion = HtmlValueUtil.valueAsText(item);
                ListingParams.religion = AppMobileHolder.religion;
                regController.MemReligion.set(HtmlValueUtil.valueAsText(item));
                ((RegistrationActivity) activity).clearError(regonebinding.regEtReligion, regonebinding.errreligiontxt);
                validateFirstRegistration();
                break;
            case 2:
                ProfileSession.motherTongueKey = item.getKey();
                try {
                    // The mother tongue domain is looked up in DomainMapArray by the picked key. A
                    // missing or non-numeric entry throws, is logged, and leaves the previous
                    // domain, while the rest of the case still runs.
                    String domainKey = registeration_obj.FindKeyinArray(DomainMapArray, ProfileSession.motherTongueKey);
                    CountryState.motherTongueDomain = Integer.parseInt(domainKey);
                    AppState.getInstance().setMOTHERTONGUE(ProfileSession.motherTongueKey);
                    Log.d("Mymotherdomin", domainKey + "~" + ProfileSession.motherTongueKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    exceptiontrack.TrackLog(e);
                }
                ProfileSession.motherTongue = HtmlValueUtil.valueAsText(item);
                ProfileComplete.Mothertongue = ProfileSession.motherTongueKey;
                ListingParams.motherTongue = AppMobileHolder.motherTongue;
                ListingParams.motherTongueId = ListingParams.memberMotherTongue = ProfileSession.motherTongueKey;
                regController.MemMotherTongue.set(HtmlValueUtil.valueAsText(item));
                ((RegistrationActivity) activity).clearError(regonebinding.regEtMtongue, regonebinding.errMtongueTxt);
                validateFirstRegistration();
                break;

            case 7:
                // The visible label goes into the field, and validateFirstRegistration later cuts
                // its "(prefix)" part out of the mobile number; the numeric key becomes
                // AppMobileHolder.countryCode, which selects the per-country length rules.
                regController.MemCcode.set(item.getValue());
                AppMobileHolder.countryCode = item.getKey();
                ((RegistrationActivity) activity).clearError(regonebinding.regEtCcode, regonebinding.errCcode);
                break;
            case 190:

                // Who the profile is for: stores the key and label, saves the label in
                // preferences, enables the name field and both gender buttons, then sets texts and
                // gender by key.
                ProfileSession.profileForKey = item.getKey();
                regController.MemProfileFor.set(item.getValue());
                ((RegistrationActivity) activity).clearError(regonebinding.regEtProfilefor, regonebinding.errbywhomTxt);
                new PreferenceStore().putData("PROFILECREATEDFOR", item.getValue());
                regonebinding.regEtName.setCursorVisible(true);
                regonebinding.regGenderMale.setEnabled(true);
                regonebinding.regGenderFemale.setEnabled(true);
                String stringInt = "";

                // Keys 1, 4 and 5 clear the gender so the user chooses it; 8 and 10 force male and
                // 9 and 11 force female, which also disables the other button and clears the date
                // of birth. Key 1 keeps the saved name and email and opens the account picker; the
                // other listed keys wipe name and email.
                switch (item.getKey()) {
                    case 1:
                        title_reg = getResources().getString(R.string.reglabel_title_reg_you);
                        stringInt = getResources().getString(R.string.reglabel_name_hint_name);
                        cleargender();
                        about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
                        warn_msg = getResources().getString(R.string.name_length_msg);
                        requestHint_email();
                        break;
                    case 4:
                        title_reg = getResources().getString(R.string.reglabel_title_reg_rel);
                        stringInt = getResources().getString(R.string.reglabel_name_hint_name);
                        cleargender();
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_relative_title);
                        warn_msg = getResources().getString(R.string.name_relative_msg);
                        clear_name_eamil_values();
                        break;
                    case 5:
                        title_reg = getResources().getString(R.string.reglabel_title_reg_fri);
                        stringInt = getResources().getString(R.string.reglabel_name_hint_name);
                        cleargender();
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_friend_title);
                        warn_msg = getResources().getString(R.string.name_friend_msg);
                        clear_name_eamil_values();
                        break;
                    case 8:
                        title_reg = getResources().getString(R.string.reglabel_title_reg_son);
                        stringInt = getResources().getString(R.string.reglabel_name_hint_son);
                        maleclick(false);
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_son_title);
                        warn_msg = getResources().getString(R.string.name_son_msg);
                        clear_name_eamil_values();
                        break;
                    case 9:
                        title_reg = getResources().getString(R.string.reglabel_title_reg_dau);
                        stringInt = getResources().getString(R.string.reglabel_name_hint_dau);
                        femaleclick(false);
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_daughter_title);
                        warn_msg = getResources().getString(R.string.name_daughter_msg);
                        clear_name_eamil_values();
                        break;
                    case 10:
                        title_reg = getResources().getString(R.string.reglabel_title_reg_bro);
                        stringInt = getResources().getString(R.string.reglabel_name_hint_groom);
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_brother_title);
                        maleclick(false);
                        warn_msg = getResources().getString(R.string.name_brother_msg);
                        clear_name_eamil_values();
                        break;
                    case 11:
                        stringInt = getResources().getString(R.string.reglabel_name_hint_bride);
                        title_reg = getResources().getString(R.string.reglabel_title_reg_sis);
                        femaleclick(false);
                        about_txt = getResources().getString(R.string.registeration_frm_tv_about_sister_title);
                        warn_msg = getResources().getString(R.string.name_sister_msg);
                        clear_name_eamil_values();
                        break;
                }
                // For a key not listed above stringInt stays empty, so the name hint is cleared.
                regController.setRegNameHint(stringInt);
                break;
        }

    }

    /**
     * Empties name and email both in the form and in the RememberPassword preferences, so
     * RegistrationOneInitView does not restore them on a later visit.
     */
    private void clear_name_eamil_values() {
        regController.MemName.set("");
        regController.MemEmail.set("");

        new PreferenceStore("RememberPassword").putString("reg_user_name", "");
        new PreferenceStore("RememberPassword").putString("reg_user_mail", "");
    }

    /**
     * Unselects both gender buttons and re-enables them, clears ProfileSession.gender and the
     * gender error, and rebuilds all three date spinners; with no gender, DOBYear_array builds the
     * range that starts 18 years back.
     */
    private void cleargender() {
        is_male = false;
        is_female = false;
        regonebinding.regGender.clearCheck();
        regonebinding.regGenderMale.setEnabled(true);
        regonebinding.regGenderFemale.setEnabled(true);
        ((RegistrationActivity) activity).clearRadioError(regonebinding.errGenderTxt);
        ProfileSession.gender = "";
        regonebinding.regGenderMale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
        regonebinding.regGenderFemale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
        dayAdapter();
        monthAdapter();
        yearAdapter();

    }

    /**
     * Sets up the form once the binding and controller exist. It restores the saved name, email
     * and mobile from the RememberPassword preferences, applies the default mother tongue, starts
     * the IP country lookup unless the user came from an incomplete registration, wires focus and
     * key listeners and builds the date spinners. Calling cleargender first means yearAdapter, and
     * so DOBYear_array, has run before any path can reach calculateAge.
     */
    private void RegistrationOneInitView() {
        cleargender();
        title_reg = "";
        about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
        warn_msg = getResources().getString(R.string.name_length_msg);
        // Name and email are saved encrypted by onActivityResult, so they are decrypted here; the
        // mobile is saved and read as plain text.
        String user_name = Constants.getDecryptText(new PreferenceStore("RememberPassword").getString("reg_user_name", ""));
        String user_mail = Constants.getDecryptText(new PreferenceStore("RememberPassword").getString("reg_user_mail", ""));
        String REG_USER_CCODE = new PreferenceStore("RememberPassword").getString("reg_user_mobile", "");

        if (REG_USER_CCODE != null && !REG_USER_CCODE.equals("")) {
            regController.MemMobile.set(REG_USER_CCODE);
        }
        if (user_name != null && !user_name.equals("")) {
            regController.MemName.set(user_name);
        }
        // A saved email comes from the account picker, which this class opens only for profile-for
        // key 1, so that choice is restored as "Myself" with key 1.
        if (user_mail != null && !user_mail.equals("")) {
            regController.MemEmail.set(user_mail);
            regController.MemProfileFor.set("Myself");
            ProfileSession.profileFor = "Myself";
            ProfileSession.profileForKey = 1;
        }
        if (ProfileSession.profileFor != null) {
            regController.MemProfileFor.set(ProfileSession.profileFor);
        }
        // Gender and the date of birth are reset here every time, even when a name or email was
        // restored.
        ProfileSession.gender = "";
        ProfileSession.dobMonth = 0;
        ProfileSession.dobYear = 0;
        ProfileSession.dobDay = 0;
        if (ProfileSession.religion != null) {
            regController.MemReligion.set(ProfileSession.religion);
        }
        regController.MemReligion.set("");

        // Mother tongue starts at the fixed key 17 and domain 10 with the label set next; a pick
        // in FillSelectedVal_reg1 case 2 or a prefill replaces them.
        ProfileSession.motherTongueKey = 17;
        CountryState.motherTongueDomain = 10;
        ProfileSession.motherTongue = "Hindi";
        regController.MemMotherTongue.set("");
        AppState.getInstance().setMOTHERTONGUE(ProfileSession.motherTongueKey);
        if (ProfileSession.motherTongue != null) {
            regController.MemMotherTongue.set(ProfileSession.motherTongue);
        }


        /* Show the cursor once the name field is touched */
        regonebinding.regEtName.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                regonebinding.regEtName.setCursorVisible(true);
                return false;
            }
        });

        // The IP country lookup is request 1358, answered in onReceiveResult, where it may fill
        // the country code. Each call also goes into ApiClient.pendingCalls, which onDestroy
        // clears through ApiClient.cancelAllCalls.
        if (!RegistrationActivity.from_incomplete) {
            Call<IpCountryResponse> ipcountry = ((RegistrationActivity) activity).RetroApiCall.getCountryCodefromdb(String.valueOf(Constants.APPTYPE), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1358, new String[0])));
            ApiClient.getInstance().enqueueRequest(ipcountry, mListener, 1358);
            ApiClient.pendingCalls.add(ipcountry);
        }


        regonebinding.regEtMobileno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Both actions are posted so they run after the touch has been handled: first a
                // scroll to the bottom, then focus on the mobile field. Returning false lets the
                // field still handle the touch itself.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regonebinding.regOneScroll.fullScroll(View.FOCUS_DOWN);
                    }
                });

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        regonebinding.regEtMobileno.requestFocus();
                    }
                });
                return false;
            }
        });
        regonebinding.regEtMobileno.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v,
                                 int keyCode,
                                 KeyEvent event) {
                // On enter, or an unknown key code, the mobile number is checked on its own, the
                // form is validated in live mode up to the mobile checks, and focus moves on to
                // the email field.
                if (keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (regController.MemMobile.get() != null && regController.MemMobile.get().length() > 0) {
                        ((RegistrationActivity) activity).clearError(regonebinding.regEtMobileno, regonebinding.errMobileTxt);
                    }

                    validate_mobileno();

                    finalvalidate = false;
                    choosedField = "mobile";
                    validateFirstRegistration();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            regonebinding.regOneScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            regonebinding.regEtEmail.requestFocus();
                        }
                    });

                }
                return false;

            }
        });
        // Enter on the email field validates in live mode up to and including the email check.
        regonebinding.regEtEmail.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v,
                                 int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_ENTER) {
                    finalvalidate = false;
                    choosedField = "email";
                    validateFirstRegistration();
                }
                return false;
            }
        });
        // The keyboard's done action on the password triggers the submit button's click, so
        // submitting from the keyboard takes the same path as a tap.
        regonebinding.regEtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    regonebinding.regSubmitOne.performClick();
                    return true;
                }
                return false;
            }
        });

        // The day list starts with 31 days; leapYearOrNot resizes it once a month and year are
        // chosen.
        date_array = constructDayArray(31);
        dayAdapter();
        monthAdapter();
        yearAdapter();


    }

    /**
     * Builds a new adapter over date_array for the day spinner and selects the saved day. Dropdown
     * rows are widened to 86% of the screen width and tinted through setTint; row 0, the "Day"
     * placeholder, is grey, has no check mark and cannot be picked. Since each call replaces the
     * adapter, date_adapter always refers to the one the spinner shows, which updateAdapter relies
     * on.
     */
    private void dayAdapter() {
        final int width = (int) (getScreenWidth(activity) * 0.86);
        // Setting Adapter
        date_adapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, date_array) {

            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                CheckedTextView mTextView = (CheckedTextView) mView.findViewById(R.id.Checkedtext1);
                ViewGroup.LayoutParams params = mTextView.getLayoutParams();
                params.width = width;
                mTextView.setLayoutParams(params);
                setTint(mTextView, getResources().getColor(R.color.themegreen));
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY);
                    mTextView.setCheckMarkDrawable(null);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disabling the first item
                    return false;
                } else {
                    return true;
                }
            }

        };

        date_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        regonebinding.dobDate.setAdapter(date_adapter);
        // Each day sits at its own index, so indexOf finds the saved day directly, e.g. day 15 at
        // index 15.
        if (ProfileSession.dobDay != 0) {
            regonebinding.dobDate.setSelection(date_array.indexOf(String.valueOf(ProfileSession.dobDay)));
        } else {
            regonebinding.dobDate.setSelection(0);
        }
    }

    /**
     * Same dropdown styling as dayAdapter, over the month names from R.array.month. Row 0 is the
     * disabled placeholder and positions are used as month numbers, so the saved month is selected
     * by position directly.
     */
    private void monthAdapter() {
        final int width = (int) (getScreenWidth(activity) * 0.86);
        ArrayList<String> month_array = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.month)));
        ArrayAdapter<String> month_adapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, month_array) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                CheckedTextView mTextView = (CheckedTextView) mView.findViewById(R.id.Checkedtext1);
                ViewGroup.LayoutParams params = mTextView.getLayoutParams();
                params.width = width;
                mTextView.setLayoutParams(params);
                setTint(mTextView, getResources().getColor(R.color.themegreen));
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY);
                    mTextView.setCheckMarkDrawable(null);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disabling the first item
                    return false;
                } else {
                    return true;
                }
            }
        };
        month_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        regonebinding.dobMonth.setAdapter(month_adapter);
        if (ProfileSession.dobMonth != 0) {
            regonebinding.dobMonth.setSelection(ProfileSession.dobMonth);
        } else {
            regonebinding.dobMonth.setSelection(0);
        }
    }


    /**
     * Forces female: checks and styles the female button, disables the male one and sets
     * ProfileSession.gender to "F". fromentries true comes from a prefill and keeps the loaded
     * date of birth; otherwise the date of birth is cleared before the spinners are rebuilt, since
     * the year range depends on gender.
     */
    private void femaleclick(boolean fromentries) {
        is_female = true;
        is_male = false;
        regonebinding.regGenderMale.setChecked(false);
        regonebinding.regGenderFemale.setChecked(true);
        regonebinding.regGenderMale.setEnabled(false);
        ProfileSession.gender = "F";
        ((RegistrationActivity) activity).clearRadioError(regonebinding.errGenderTxt);
        regonebinding.regGenderMale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
        regonebinding.regGenderFemale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_selected));
        if (!fromentries) {
            reset_dob();
        }
        dayAdapter();
        monthAdapter();
        yearAdapter();
    }

    /**
     * Male counterpart of femaleclick: sets "M" and disables the female button, and the rebuilt
     * year list starts 21 years back instead of 18.
     */
    private void maleclick(boolean fromentries) {
        is_female = false;
        is_male = true;
        regonebinding.regGenderMale.setChecked(true);
        regonebinding.regGenderFemale.setChecked(false);
        regonebinding.regGenderFemale.setEnabled(false);
        ProfileSession.gender = "M";
        ((RegistrationActivity) activity).clearRadioError(regonebinding.errGenderTxt);
        regonebinding.regGenderMale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_selected));
        regonebinding.regGenderFemale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
        if (!fromentries) {
            reset_dob();
        }
        dayAdapter();
        monthAdapter();
        yearAdapter();
    }

    /**
     * Click handler for the page's views, dispatched by view id; the binding gets this fragment as
     * its action in onActivityCreated.
     */
    public void RegOneActions(View v) {
        switch (v.getId()) {
            // Switches between plain and masked password, keeps the cursor at the end and swaps
            // the eye icon to match.
            case R.id.regShowPass:
                if (showPassword) {
                    regonebinding.regEtPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    regonebinding.regEtPassword.setSelection(regonebinding.regEtPassword.length());
                    regonebinding.regEtPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_eye_1), null);
                    showPassword = false;
                } else {
                    regonebinding.regEtPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    regonebinding.regEtPassword.setSelection(regonebinding.regEtPassword.length());
                    showPassword = true;
                    regonebinding.regEtPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_eye), null);
                }
                break;

            // The phone hint picker opens only after the IP country reply set a country code
            // (fetch_user_mobile) and that code is 98.
            case R.id.regEtMobileno:
                if (fetch_user_mobile) {

                    if (AppMobileHolder.countryCode == 98) {
                        requestHint_phone();
                    }
                }
                break;
            case R.id.regEtCcode:

                // Country code, mother tongue, religion and profile-for all open the same list
                // screen through LoadRightFragment(1), after placing their option list in
                // AppState.Search_Array_List_Adpter and setting loadType so FillSelectedVal_reg1
                // knows which field the pick is for.
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countrycodeArray, -99, 99);
                choosedField = "countrycode";
                AppState.getInstance().loadType = 7;

                ((RegistrationActivity) activity).LoadRightFragment(1);
                break;

            // Hides the keyboard and opens the date of birth picker; without a gender it only
            // shows the gender error.
            case R.id.regEtDob:
                Config.getInstance().hideSoftKeyboard(activity);
                choosedField = "dob";
                showDatePickerDialog();
                regonebinding.regEtName.setCursorVisible(false);
                break;

            // Submit: copies the form into ProfileSession and AppMobileHolder, saves the mother
            // tongue and profile-for keys, runs full validation, and when it passes and the
            // network is up shows a progress dialog and sends request 1186 after a 500 ms delay.
            case R.id.regSubmitOne:
                regonebinding.regEtName.setCursorVisible(false);
                if (!regController.MemName.get().equals("")) {
                    ProfileSession.name = regController.MemName.get().trim();
                }
                AppMobileHolder.email = regController.MemEmail.get();
                AppMobileHolder.mobileNo = regController.MemMobile.get();
                // The first digit is kept for the country 98 rule; a non-digit first character
                // stores 3, which that rule rejects. validateFirstRegistration recomputes it after
                // cutting the code prefix.
                String mobile = regController.MemMobile.get();
                if (mobile.length() > 0) {
                    String sub_str_1 = mobile.substring(0, 1);
                    if (sub_str_1.trim().matches("[0-9]+")) {
                        mobile_no_subint = Integer.parseInt(sub_str_1);
                    } else {
                        mobile_no_subint = 3;
                    }
                }

                // calculateAge fills ProfileSession.age and the date of birth fields from the
                // spinners before they are copied into AppMobileHolder below.
                calculateAge();
                AppMobileHolder.password = regController.MemPassword.get().trim();

                ProfileSession.profileFor = regController.MemProfileFor.get();
                ProfileSession.motherTongue = regController.MemMotherTongue.get();

                Config.getInstance().hideSoftKeyboard(activity);
                //Here assigining all fragment1 profile values
                AppMobileHolder.byWhom = ProfileSession.profileForKey;
                AppMobileHolder.name = ProfileSession.name;
                AppMobileHolder.age = ProfileSession.age;
                AppMobileHolder.dobDay = ProfileSession.dobDay;
                AppMobileHolder.dobMonth = ProfileSession.dobMonth;
                AppMobileHolder.dobYear = ProfileSession.dobYear;
                AppMobileHolder.gender = ProfileSession.gender;
                AppMobileHolder.religion = ProfileSession.religionKey;
                AppMobileHolder.motherTongue = ProfileSession.motherTongueKey;

                PreferenceStore store = new PreferenceStore();
                store.putData("REG_USER_MOTNG", ProfileSession.motherTongueKey);
                store.putData("REG_USER_CREATEDFOR", ProfileSession.profileForKey);

                //<---- Validation before Service call --->
                finalvalidate = true;
                choosedField = "";
                // With finalvalidate true and choosedField empty, validation shows the error of
                // every failing field in one pass and returns false if any failed.
                if (validateFirstRegistration()) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
                        progress.setContentView(R.layout.custom_progress_bar);
                        // In the delayed run the network class and operator name are read for the
                        // request; a failure there is logged and the request still goes out with
                        // whichever values were read, empty by default.
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                loadingRegisterStart = System.currentTimeMillis();
                                String networkclass = "", networkname = "";
                                try {
                                    networkclass = FeedBack.getNetworkClass(getActivity());
                                    TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                                    if (!manager.getNetworkOperatorName().equals("")) {
                                        networkname = manager.getNetworkOperatorName();
                                    }
                                } catch (Exception e) {
                                    exceptiontrack.TrackLog(e);
                                }
                                // Registration request 1186; its reply in onReceiveResult closes
                                // the progress dialog and decides whether page two opens.
                                Call<PhoneVerifyResponse> phoneverify = ((RegistrationActivity) activity).RetroApiCall.getRegistrationfirstAPI(networkclass, networkname, "1", Constants.APPTYPE, Constants.APPVERSIONCODE + "", new ApiParamBuilder().build("RegistrationFirst", new String[0]));
                                ApiClient.getInstance().enqueueRequest(phoneverify, mListener, 1186);
                                ApiClient.pendingCalls.add(phoneverify);
                            }
                        }, 500);
                    } else {
                        ((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
                    }
                }
                break;
            case R.id.regMobHint:
                Toast.makeText(activity, "Your privacy is important to us. After registration, you will have an option to hide your mobile number.", Toast.LENGTH_LONG).show();
                break;
            case R.id.regEtProfilefor:
                // profile_for is null when loadRightPanelvalues stopped before building it, so a
                // toast replaces the list screen.
                if (profile_for != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, profile_for, -99, 99);
                    AppState.getInstance().loadType = 190;
                    ((RegistrationActivity) activity).LoadRightFragment(1);
                } else {
                    Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.regEtMtongue:
                regonebinding.regEtName.setCursorVisible(false);
                Config.getInstance().hideSoftKeyboard(activity);
                choosedField = "mothertongue";
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, mothertongueArray, -99, 99);
                AppState.getInstance().loadType = 2;
                ((RegistrationActivity) activity).LoadRightFragment(1);
                break;
            case R.id.regEtReligion:
                regonebinding.regEtName.setCursorVisible(false);
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, religionArray, -99, 99);
                AppState.getInstance().loadType = 1;
                choosedField = "religion";
                ((RegistrationActivity) activity).LoadRightFragment(1);
                break;
            // Switch to login: with registration tracking on (REGISTERTRACKFLAG 1) and
            // REGTRACK_LOGOUT 0, tracking request 1356 is sent first; then SplashScreenActivity
            // starts with the homescreen flag from the arguments and the current activity
            // finishes.
            case R.id.login_new:
                int trackingflag = (Integer) new PreferenceStore("RememberPassword").getData("REGISTERTRACKFLAG", 0);
                int REGTRACK_LOGOUT = (Integer) new PreferenceStore().getData("REGTRACK_LOGOUT", 0);
                if (trackingflag == 1) {
                    if (REGTRACK_LOGOUT == 0) {
                        String tracking_url = Constants.registration_track(1, 1);
                        if (tracking_url != null && !tracking_url.equals("")) {
                            StringBuilder header = new StringBuilder();
                            RequestUrlHelper.appendMemberId(header, "~");
                            Call<BaseResponse> regis_tracking = ((RegistrationActivity) activity).RetroApiCall.Registrationtracking(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{tracking_url})));
                            ApiClient.pendingCalls.add(regis_tracking);
                            ApiClient.getInstance().enqueueRequest(regis_tracking, mListener, 1356);
                        }
                    }
                }
                RegistrationActivity.login_tap = true;
                RegistrationActivity.from_incomplete = false;
                Intent intentname = new Intent(activity.getApplicationContext(), SplashScreenActivity.class);
                intentname.putExtra("homescreen", getArguments().getBoolean("homescreen", false));
                intentname.putExtra("FROMPAGE", "Register");
                intentname.putExtra("From", "register_top");
                activity.startActivity(intentname);
                requireActivity().finish();
                break;

        }
    }

    /**
     * Pixel width of the activity's default display, used to size dropdown rows.
     */
    private static int getScreenWidth(Activity ct) {
        DisplayMetrics metrics = new DisplayMetrics();
        ct.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    /**
     * Gives a CheckedTextView a radio-style check mark tinted bm_grey when unchecked and the given
     * colour when checked; the negative attribute in the first state set means not checked. The
     * drawable is wrapped with DrawableCompat so the tint list can be set through the compat API.
     */
    public static void setTint(@NonNull CheckedTextView textView, @ColorInt int tintColorRID) {
        int[][] states = {new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        /**The color array for the states*/
        int colors[] = new int[]{

                ContextCompat.getColor(textView.getContext(), R.color.bm_grey),//unchecked
                tintColorRID//checked

        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        Drawable checkMarkDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.abc_btn_radio_material);
        Drawable wrappedDrawable = DrawableCompat.wrap(checkMarkDrawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        textView.setCheckMarkDrawable(wrappedDrawable);
    }

    /**
     * Returns "Day" followed by 1 to dayCount as strings; for dayCount 28 that is 29 entries, with
     * day n at index n.
     */
    private ArrayList<String> constructDayArray(int dayCount) {
        ArrayList<String> days_array1 = new ArrayList<>();
        days_array1.add("Day");
        for (int i = 1; i <= dayCount; i++) {
            days_array1.add(String.valueOf(i));
        }
        return days_array1;
    }

    /**
     * Handler for the gender radio pair. A button that already matches the stored gender does
     * nothing, so tapping it again keeps the date of birth; a real change stores the gender,
     * restyles both buttons, clears the date of birth and rebuilds the spinners for the new year
     * range. The live validation afterwards ends no later than the gender check, since
     * choosedField is "gender".
     */
    public void GenderCheck(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        finalvalidate = false;
        choosedField = "gender";
        Config.getInstance().hideSoftKeyboard(activity);
        switch (view.getId()) {
            case R.id.regGenderFemale:
                if (checked) {
                    if (!is_female) {
                        is_male = false;
                        is_female = true;
                        ProfileSession.gender = "F";
                        regonebinding.regGenderMale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
                        regonebinding.regGenderFemale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_selected));
                        ((RegistrationActivity) activity).clearRadioError(regonebinding.errGenderTxt);
                        reset_dob();
                        dayAdapter();
                        monthAdapter();
                        yearAdapter();

                    }
                }
                break;
            case R.id.regGenderMale:
                if (checked) {
                    if (!is_male) {
                        is_female = false;
                        is_male = true;
                        ProfileSession.gender = "M";
                        regonebinding.regGenderMale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_selected));
                        regonebinding.regGenderFemale.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal));
                        ((RegistrationActivity) activity).clearRadioError(regonebinding.errGenderTxt);
                        reset_dob();
                        dayAdapter();
                        monthAdapter();
                        yearAdapter();

                    }
                }
                break;
            default:
                // Any other view clears the stored gender.
                ProfileSession.gender = "";
                break;

        }
        validateFirstRegistration();

    }

    /**
     * Clears the stored date of birth and age; SEL_DAY, SEL_MONTH and SEL_YEAR are not changed
     * here, the spinner listeners update them.
     */
    private void reset_dob() {
        ProfileSession.dobMonth = 0;
        ProfileSession.dobDay = 0;
        ProfileSession.dobYear = 0;
        ProfileSession.age = 0;
    }

    /**
     * Checks the fields top to bottom and returns true only when all pass. In live mode
     * (finalvalidate false) it returns false at the first failing field, so only that error shows,
     * or right after the check for choosedField passes. In submit mode it flags every failing
     * field and keeps going. Before checking it recomputes the age and cuts the country code
     * prefix out of the mobile number; any exception makes it return false.
     */
    private boolean validateFirstRegistration() {
        boolean alright = true;
        try {

            // The age is recomputed from the current spinners, so the date of birth checks below
            // see the latest pick.
            calculateAge();
            int ccodetype = AppMobileHolder.countryCode;
            String valid_mobile = regController.MemMobile.get();
            if (regController.MemMobile.get() != null && regController.MemMobile.get().length() > 0) {
                ((RegistrationActivity) activity).clearError(regonebinding.regEtMobileno, regonebinding.errMobileTxt);
                String ccode_str = regController.MemCcode.get();
                if (ccode_str != null && !ccode_str.equals("") && valid_mobile != null && !valid_mobile.equals("")) {
                    // The dial prefix is the text between the parentheses of the country code
                    // label, and every occurrence of it in the typed number is removed. E.g. label
                    // "X (+12)" and mobile "+1298765432" give "98765432".
                    String ccode_sub_str = ccode_str.substring(ccode_str.indexOf("(") + 1, ccode_str.indexOf(")"));
                    if (valid_mobile.contains(ccode_sub_str)) {
                        String regex = (valid_mobile.replace(ccode_sub_str, ""));
                        regController.MemMobile.set(regex);
                    }
                }
                valid_mobile = regController.MemMobile.get();
                // The first character must be a digit; it is saved in mobile_no_subint for the
                // country 98 rule further down.
                String sub_str_1 = regController.MemMobile.get().substring(0, 1);
                if (!TextUtils.isDigitsOnly(sub_str_1)) {
                    reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                    alright = false;
                } else {
                    mobile_no_subint = Integer.parseInt(sub_str_1);
                }
            }
            AppMobileHolder.mobileNo = regController.MemMobile.get();
            if (regController.MemProfileFor.get() == null || regController.MemProfileFor.get().equals("")) {
                reportError(true, regonebinding.regEtProfilefor, getResources().getString(R.string.errbywhom), regonebinding.errbywhomTxt);
                if (!finalvalidate) return false;
                else alright = false;
            }
            if (regController.MemName.get() == null || regController.MemName.get().equals("")) {

                reportError(true, regonebinding.regEtName, warn_msg, regonebinding.errNameTxt);
                if (!finalvalidate) return false;
                else alright = false;
            }
            /* gender*/
            if (ProfileSession.gender == null || ProfileSession.gender.equals("") || ProfileSession.gender.length() == 0) {

                reportGenderError(getResources().getString(R.string.errGender), regonebinding.errGenderTxt);

                if (!finalvalidate) return false;
                else alright = false;
            } else {
                // A gender is set and was the field just worked on, so the live check ends here
                // before the date of birth is flagged.
                if (choosedField.equalsIgnoreCase("gender")) {
                    choosedField = "";
                    return false;
                }
            }
            /* DOB*/
            if (ProfileSession.age == 0) {
                // An age of 0 means no complete date of birth yet: calculateAge sets an age only
                // once day, month and year are all chosen, and reset_dob sets it back to 0.
                reportError(true, regonebinding.regEtDob, getResources().getString(R.string.min_age_msg), regonebinding.errDobTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("dob")) {
                    choosedField = "";
                    return false;
                }
            }
            // This and the next three checks bound the age by gender: at least 18 for "F", at
            // least 21 for "M", at most 70 for both. Each passing branch repeats the "dob" stop
            // for live mode. E.g. gender "M" with age 20 fails the 21 minimum, and gender "F" with
            // age 71 fails the maximum.
            if (ProfileSession.age != 0 && 18 > ProfileSession.age && ProfileSession.gender.equals("F")) {
                reportError(true, regonebinding.regEtDob, getResources().getString(R.string.min_age_for_female_msg), regonebinding.errDobTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("dob")) {
                    choosedField = "";
                    return false;
                }
            }
            if (ProfileSession.age != 0 && 21 > ProfileSession.age && ProfileSession.gender.equals("M")) {
                reportError(true, regonebinding.regEtDob, getResources().getString(R.string.min_age_for_male_msg), regonebinding.errDobTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("dob")) {
                    choosedField = "";
                    return false;
                }
            }

            if (ProfileSession.age != 0 && 70 < ProfileSession.age && ProfileSession.gender.equals("M")) {
                reportError(true, regonebinding.regEtDob, getResources().getString(R.string.max_age_for_male_msg), regonebinding.errDobTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("dob")) {
                    choosedField = "";
                    return false;
                }
            }

            if (ProfileSession.age != 0 && 70 < ProfileSession.age && ProfileSession.gender.equals("F")) {
                reportError(true, regonebinding.regEtDob, getResources().getString(R.string.max_age_for_female_msg), regonebinding.errDobTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("dob")) {
                    choosedField = "";
                    return false;
                }
            }

            /*Religion*/
            if (ProfileSession.religionKey <= 0) {
                // A religion key of 0 or less means no religion was picked.
                if (ProfileSession.gender.equals(""))
                    gender_err = getResources().getString(R.string.reg_page_bride_groom);
                else
                    gender_err = ProfileSession.gender.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
                reportError(false, regonebinding.regEtReligion, getResources().getString(R.string.religion_msg), regonebinding.errreligiontxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("Religion")) {
                    choosedField = "";
                    return false;
                }
            }

            /*m tongue*/
            if (ProfileSession.motherTongueKey <= 0) {
                if (ProfileSession.gender.equals(""))
                    gender_err = getResources().getString(R.string.reg_page_bride_groom);
                else
                    gender_err = ProfileSession.gender.equalsIgnoreCase("M") ? getResources().getString(R.string.reg_page_groom) : getResources().getString(R.string.reg_page_bride);
                // The mother tongue message is formatted with the groom, bride or both wording
                // just chosen from the stored gender.
                reportError(false, regonebinding.regEtMtongue, getResources().getString(R.string.mother_tongue_msg, gender_err), regonebinding.errMtongueTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mothertongue")) {
                    choosedField = "";
                    return false;
                }
            }

            /*code country*/
            if (regController.MemCcode.get() == null || regController.MemCcode.get().equalsIgnoreCase("")) {
                // The country code field must hold some text; the IP country reply, a prefill or
                // the country list fills it.
                reportError(false, regonebinding.regEtCcode, getResources().getString(R.string.errCcode), regonebinding.errCcode);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("countrycode")) {
                    choosedField = "";
                    return false;
                }
            }

			/*  mobile*/
            if (valid_mobile == null || valid_mobile.length() == 0) {
                // An empty mobile is an error in both modes; in live mode with choosedField
                // "mobile", a non-empty number ends the check here.
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.mobile_no_msg), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }

            // Outside country code 98 the number needs 4 to 13 characters; e.g. 3 or 14 characters
            // fail.
            if (AppMobileHolder.countryCode != 98 && valid_mobile != null && (valid_mobile.length() > 0 && valid_mobile.length() < 4 || valid_mobile.length() > 0 && valid_mobile.length() > 13)) {

                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }
            if (valid_mobile != null && valid_mobile.length() > 0 && Config.getInstance().checkMobileNoFormat(valid_mobile)) {
                // Config.checkMobileNoFormat returning true marks the number as badly formed.
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.mobile_number_length), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }
            if ((ccodetype == 220 || ccodetype == 13 || ccodetype == 129) && valid_mobile != null && valid_mobile.length() < 9) {
                // Country codes 220, 13 and 129 need at least 9 characters.
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }

            if (ccodetype == 189 && valid_mobile != null && valid_mobile.length() < 8) {
                // Country codes 189 and 221 need at least 8 characters.
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }

            if (ccodetype == 221 && valid_mobile != null && valid_mobile.length() < 8) {
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }


            if (AppMobileHolder.countryCode == 98 && valid_mobile != null && (valid_mobile.length() > 0) && (!(mobile_no_subint == 6 || mobile_no_subint == 7 || mobile_no_subint == 8 || mobile_no_subint == 9))) {
                // For country code 98 the first digit, taken from mobile_no_subint, must be 6, 7,
                // 8 or 9.
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;

            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }

            if ((ccodetype == 98 || ccodetype == 222 || ccodetype == 39) && valid_mobile != null && valid_mobile.length() > 0 && valid_mobile.length() != 10) {
                // Country codes 98, 222 and 39 need exactly 10 characters; e.g. 9 or 11 characters
                // fail with the reg_phone_india message.
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.reg_phone_india), regonebinding.errMobileTxt);
                if (!finalvalidate) return false;
                else alright = false;
            } else {
                if (choosedField.equalsIgnoreCase("mobile")) {
                    choosedField = "";
                    return false;
                }
            }


            /*  --------------regUserMobilNo Validations Ends------------- */
            /* Email*/
            if (regController.MemEmail.get() != null && !regController.MemEmail.get().equals("") && Config.getInstance().ValidEmailId(regController.MemEmail.get())) {
                if (choosedField.equalsIgnoreCase("email")) {
                    choosedField = "";
                    return false;
                }
            } else {
                // An email passes when it is non-empty and Config.ValidEmailId accepts it;
                // otherwise the message tells an empty email apart from an invalid one.
                String warn = "";
                if (regController.MemEmail.get() == null || regController.MemEmail.get().equals("")) {
                    warn = getResources().getString(R.string.reg_email);
                } else {
                    warn = getResources().getString(R.string.reg_email_invalid);
                }
                reportError(false, regonebinding.regEtEmail, warn, regonebinding.errEmailTxt);
                if (!finalvalidate) return false;
                else alright = false;
            }
            // The password must not be blank, must have at least 6 characters after trimming and
            // must differ from the name; e.g. "abc12" has 5 characters and fails. Only a password
            // that meets all three returns the result built up above, and a null password gets the
            // empty-password message.
            if (regController.MemPassword.get() != null) {
                if (regController.MemPassword.get().trim().length() == 0) {

                    reportError(false, regonebinding.regEtPassword, getResources().getString(R.string.password_msg), regonebinding.errPasswordTxt);
                    if (!finalvalidate) return false;
                } else if (regController.MemPassword.get().trim().length() < 6) {

                    reportError(false, regonebinding.regEtPassword, getResources().getString(R.string.password_length_msg), regonebinding.errPasswordTxt);

                    if (!finalvalidate) return false;
                } else if (regController.MemPassword.get().trim().equals(regController.MemName.get())) {

                    reportError(false, regonebinding.regEtPassword, getResources().getString(R.string.name_password_check), regonebinding.errPasswordTxt);

                    if (!finalvalidate) return false;
                } else {
                    return alright;
                }

            } else {
                reportError(false, regonebinding.regEtPassword, getResources().getString(R.string.password_msg), regonebinding.errPasswordTxt);
            }
            // Any password error fails the whole form
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Works out the age from the selected day, month and year. It uses the server time held in
     * Servertime1 when present and the device clock otherwise. serverDateParts and serverMonth are filled
     * only by DOBYear_array, so yearAdapter must have run first. RegistrationOneInitView ensures
     * this through cleargender.
     */
    private void calculateAge() {
        Calendar c = Calendar.getInstance();
        int cur_year = 0, cur_month = 0, cur_day = 0;
        // With a server time, today's date comes from serverDateParts and serverMonth as filled by
        // DOBYear_array; otherwise from the device calendar, where formatting with "MM" and
        // parsing the text gives the month number.
        if (!Servertime1.contains("null") && Servertime1.length() > 0) {
            cur_year = Integer.parseInt(serverDateParts[2]);
            cur_month = serverMonth;
            cur_day = Integer.parseInt(serverDateParts[0]);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            c = Calendar.getInstance();
            cur_day = c.get(Calendar.DAY_OF_MONTH);
            cur_month = Integer.parseInt(sdf.format(c.getTime()));
            cur_year = c.get(Calendar.YEAR);
        }



    /*<-----calculation age for current day/month/year --->*/
        if (SEL_DAY != 0 && SEL_MONTH > 0 && SEL_YEAR > 0) {
            // Age is the year difference, less one when this year's birthday has not come yet.
            // E.g. a difference of 30 with current month 5 and birth month 7 gives 29; in the same
            // month, current day 10 and birth day 12 also give 29, while day 12 and birth day 12
            // give 30.
            int cal_age = cur_year - SEL_YEAR;
            if (cur_month < SEL_MONTH) {
                cal_age -= 1;
            } else {
                cal_age = cur_month == SEL_MONTH ? cur_day < SEL_DAY ? cal_age - 1 : cal_age : cal_age;
            }
            // Only a complete pick updates the session and ProfileComplete fields and clears the
            // date of birth error; an incomplete pick leaves the previous age in place.
            ProfileSession.age = cal_age;
            ProfileSession.dobDay = SEL_DAY;
            ProfileSession.dobMonth = SEL_MONTH;
            ProfileSession.dobYear = SEL_YEAR;
            ((RegistrationActivity) activity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt);

            ProfileComplete.DOBDay = ProfileSession.dobDay;
            ProfileComplete.DOBMonth = ProfileSession.dobMonth;
            ProfileComplete.DOBYear = ProfileSession.dobYear;
        }
        // Gender is copied to ProfileComplete on every call, even when no full date has been
        // picked.
        ProfileComplete.Gender = ProfileSession.gender;
    }

    /**
     * Builds the year spinner list: "Year" then years from newest to oldest. The newest is 18
     * years before the current year for "F" or no gender and 21 years before for "M"; the oldest
     * is 70 years back. E.g. with current year Y, "F" lists Y-18 down to Y-70, 53 years, and "M"
     * lists Y-21 down to Y-70, 50 years. It also refreshes Servertime1, serverDateParts and
     * serverMonth, which calculateAge reads.
     */
    private ArrayList<String> DOBYear_array() {
        ArrayList<String> ageArray = new ArrayList<>();
        ageArray.add("Year");
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        Servertime1 = String.valueOf(AppState.getInstance().login_time());
        if (!Servertime1.contains("null") && Servertime1.length() > 0) {
            // The server time is split as: second comma-separated part, its first space-separated
            // token, then colon-separated day, month abbreviation and year.
            String[] mydate = Servertime1.split(",");
            String myrealdate = mydate[1];
            String[] mymyrealdate = myrealdate.split(" ");
            serverDateParts = mymyrealdate[0].split(":");
            year = Integer.parseInt(serverDateParts[2]);
            String monthAbbrev = String.valueOf(serverDateParts[1]);
            Calendar monthCalendar = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("MMM", Locale.getDefault());
            try {
                // If the month abbreviation does not parse in the default locale, monthCalendar keeps the
                // current time and serverMonth becomes the current month.
                monthCalendar.setTime(df.parse(monthAbbrev));
            } catch (ParseException ignored) {
            }
            // Formatting the parsed month as "MM" and parsing that text gives the month number.
            SimpleDateFormat month_date = new SimpleDateFormat("MM");
            String month_name = month_date.format(monthCalendar.getTime());
            serverMonth = Integer.parseInt(month_name);
        } else if (Servertime1.contains("null") || Servertime1.length() == 0) {
            year = c.get(Calendar.YEAR);
        }

        int min_year_1 = year - 18, min_year_2 = year - 21, min_year_3 = year - 70;
        if (ProfileSession.gender.equals("F")) {
            for (int i = min_year_1; i >= min_year_3; i--) {
                ageArray.add(String.valueOf(i));
            }
        } else if (ProfileSession.gender.equals("M")) {
            for (int i = min_year_2; i >= min_year_3; i--) {
                ageArray.add(String.valueOf(i));
            }
        } else {
            for (int i = min_year_1; i >= min_year_3; i--) {
                ageArray.add(String.valueOf(i));
            }
        }
        return ageArray;
    }

    /**
     * Same dropdown styling as dayAdapter, over a newly built year list where row 0, "Year",
     * cannot be picked.
     */
    private void yearAdapter() {
        final int width = (int) (getScreenWidth(activity) * 0.86);
        ArrayAdapter<String> year_adapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, DOBYear_array()) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                CheckedTextView mTextView = (CheckedTextView) mView.findViewById(R.id.Checkedtext1);
                ViewGroup.LayoutParams params = mTextView.getLayoutParams();
                params.width = width;
                mTextView.setLayoutParams(params);
                setTint(mTextView, getResources().getColor(R.color.themegreen));
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY);
                    mTextView.setCheckMarkDrawable(null);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };
        year_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        regonebinding.dobYear.setAdapter(year_adapter);

        if (ProfileSession.dobYear != 0) {
            // The list is built again to find the saved year; index 1 is the newest year, so with
            // gender "F" a year 25 years back sits at index 8.
            regonebinding.dobYear.setSelection(DOBYear_array().indexOf(String.valueOf(ProfileSession.dobYear)));
        } else {
            regonebinding.dobYear.setSelection(0);
        }
    }

    /**
     * Opens DOBDataPicker with the gender, controller, binding and current value only for gender
     * "F" or "M"; an empty gender shows the gender error and any other value does nothing.
     */
    private void showDatePickerDialog() {
        String dobValue = regController.MemDob.get();
        if (ProfileSession.gender != null && (ProfileSession.gender.equals("F") || ProfileSession.gender.equals("M"))) {
            DOBDataPicker dobPicker = new DOBDataPicker(getActivity(), ProfileSession.gender, regController, regonebinding, dobValue);
            dobPicker.show();
        } else if (ProfileSession.gender == null || ProfileSession.gender.equals("")) {
            regonebinding.errGenderTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title, about text and name error message from the prefilled BYWHOM key, using the
     * same texts FillSelectedVal_reg1 picks for keys 1, 4, 5 and 8 to 11, without touching gender,
     * the name hint or the saved name and email. Any other key leaves the texts as they were.
     */
    private void setAboutText() {
        switch (parser.PROFILEDET.BYWHOM) {
            case 1:
                title_reg = getResources().getString(R.string.reglabel_title_reg_you);
                about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
                warn_msg = getResources().getString(R.string.name_length_msg);
                break;
            case 4:
                title_reg = getResources().getString(R.string.reglabel_title_reg_rel);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_relative_title);
                warn_msg = getResources().getString(R.string.name_relative_msg);
                break;
            case 5:
                title_reg = getResources().getString(R.string.reglabel_title_reg_fri);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_friend_title);
                warn_msg = getResources().getString(R.string.name_friend_msg);
                break;
            case 8:
                title_reg = getResources().getString(R.string.reglabel_title_reg_son);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_son_title);
                warn_msg = getResources().getString(R.string.name_son_msg);
                break;
            case 9:
                title_reg = getResources().getString(R.string.reglabel_title_reg_dau);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_daughter_title);
                warn_msg = getResources().getString(R.string.name_daughter_msg);
                break;
            case 10:
                title_reg = getResources().getString(R.string.reglabel_title_reg_bro);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_brother_title);
                warn_msg = getResources().getString(R.string.name_brother_msg);
                break;
            case 11:
                title_reg = getResources().getString(R.string.reglabel_title_reg_sis);
                about_txt = getResources().getString(R.string.registeration_frm_tv_about_sister_title);
                warn_msg = getResources().getString(R.string.name_sister_msg);
                break;
            default:
                break;
        }
    }

    /**
     * Prefills the form with the details saved by an incomplete registration.
     */
    private void setPrefillData(String prefillJson) {
        try {
            // Parses the JSON with the client's Gson, copies each field into AppMobileHolder and
            // then ProfileSession, and shows labels found by key in the option lists. An
            // exception, such as a missing field, stops the prefill at that point and is ignored.
            parser = ApiClient.getInstance().buildGson().fromJson(prefillJson, ProfileDetailsResponse.class);
            ProfileDetailsResponse.ProfileDetails profileDet = parser.PROFILEDET;
            AppMobileHolder.byWhom = profileDet.BYWHOM;
            AppMobileHolder.name = profileDet.NAME;
            AppMobileHolder.age = profileDet.AGE;
            AppMobileHolder.dobDay = profileDet.DOBDAY;
            AppMobileHolder.dobMonth = profileDet.DOBMONTH;
            AppMobileHolder.dobYear = profileDet.DOBYEAR;
            AppMobileHolder.gender = profileDet.GENDER;
            AppMobileHolder.religion = profileDet.RELIGION;
            AppMobileHolder.motherTongue = profileDet.MOTHERTONGUE;
            AppMobileHolder.countryCode = profileDet.M_COUNTRYCODE;
            AppMobileHolder.email = profileDet.EMAIL;
            AppMobileHolder.mobileNo = profileDet.MOBILENO;
            ProfileSession.profileForKey = AppMobileHolder.byWhom;
            ProfileSession.name = AppMobileHolder.name;
            ProfileSession.age = AppMobileHolder.age;
            ProfileSession.dobDay = AppMobileHolder.dobDay;
            ProfileSession.dobMonth = AppMobileHolder.dobMonth;
            ProfileSession.dobYear = AppMobileHolder.dobYear;
            ProfileSession.gender = AppMobileHolder.gender;
            ProfileSession.religionKey = AppMobileHolder.religion;
            ProfileSession.motherTongueKey = AppMobileHolder.motherTongue;
            AppState.getInstance().setMOTHERTONGUE(ProfileSession.motherTongueKey);
            // The option lists must already exist for these lookups, which loadRightPanelvalues
            // ensures by calling this method last.
            regController.MemProfileFor.set(registeration_obj.FindKeyinArray(profile_for, AppMobileHolder.byWhom));
            regController.MemName.set(AppMobileHolder.name);
            if (AppMobileHolder.gender.equals("M")) {
                // Gender is applied with fromentries true so the prefilled date of birth survives;
                // the adapters are rebuilt again at the end so the spinners show it.
                maleclick(true);
            } else if (AppMobileHolder.gender.equals("F")) {
                femaleclick(true);
            }
            regController.MemReligion.set(String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(religionArray, AppMobileHolder.religion))));
            regController.MemMotherTongue.set(String.valueOf(Constants.fromAppHtml(registeration_obj.FindKeyinArray(mothertongueArray, AppMobileHolder.motherTongue))));
            regController.MemCcode.set(registeration_obj.FindKeyinArray(countrycodeArray, AppMobileHolder.countryCode));
            regController.MemMobile.set(AppMobileHolder.mobileNo);
            regController.MemEmail.set(AppMobileHolder.email);
            setAboutText();
            monthAdapter();
            yearAdapter();
            dayAdapter();
        } catch (Exception ignored) {
        }
    }

    /**
     * Makes parts of the terms sentence clickable: characters 42 to 62 open the terms page and 65
     * to the end open the privacy page, both in WebViewActivity, and from 42 to the end the text
     * is bold and bm_black. The offsets are fixed, so they have to match the text of
     * R.string.registration_frm_txt_click_accept_condition.
     */
    private void setTermsPolicyClicks() {
        SpannableString spnTextStr = new SpannableString(getString(R.string.registration_frm_txt_click_accept_condition));
        ClickableSpan clickSpan_Terms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String countrynameinlower = Constants.getcurrentlocaleofdevice(0);
                // The terms page query is the device locale value with its first character
                // dropped.
                countrynameinlower = countrynameinlower.substring(1);
                Intent frontpage;
                frontpage = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                frontpage.putExtra("HoroType", 0);
                frontpage.putExtra("HoroUrlData", "https://profile.sample-portal.example/register/addtermspage.shtml?" + countrynameinlower);
                frontpage.putExtra("WebViewTymlivepe", 1119);
                activity.startActivity(frontpage);
            }
        };
        ClickableSpan clickSpan_Privacy_policy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent fpage = new Intent(getActivity(), WebViewActivity.class);
                fpage.putExtra("HoroType", 0);
                fpage.putExtra("HoroUrlData", "https://www." + Constants.PACKAGE_NAME + ".com/privacy.php?COUNTRYCODE=" + AppState.getInstance().CN + "&APPTYPE=" + Constants.APPTYPE);
                fpage.putExtra("WebViewTymlivepe", 1120);
                startActivity(fpage);
            }
        };
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        int startIdx = 42;
        spnTextStr.setSpan(clickSpan_Terms, startIdx, 62, 0);
        spnTextStr.setSpan(clickSpan_Privacy_policy, 65, spnTextStr.length(), 0);
        spnTextStr.setSpan(boldSpan, startIdx, spnTextStr.length(), 0);
        // Colour the linked part of the text
        final Activity act = getActivity();
        if (act != null) {
            spnTextStr.setSpan(new ForegroundColorSpan(ContextCompat
                    .getColor(act, R.color.bm_black)), startIdx, spnTextStr.length(), 0);
        }
        // LinkMovementMethod lets the ClickableSpans receive taps.
        regonebinding.regTermscond.setMovementMethod(LinkMovementMethod.getInstance());
        regonebinding.regTermscond.setText(spnTextStr, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the option lists for religion, mother tongue, mother tongue domain, country code and
     * profile-for, then applies any prefill from the arguments. Everything runs in one try, so an
     * exception silently stops the remaining steps: later lists stay null or partly filled and the
     * prefill is skipped.
     */
    private void loadRightPanelvalues() {
        try {
            religionArray = new ArrayList<>();
            Set<Map.Entry<String, String>> religionEntries;
            religionEntries = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null, true);
            if (religionEntries != null) {
                for (Map.Entry<String, String> allData : religionEntries) {
                    religionArray.add(new ArrayClass(Integer.parseInt(allData.getKey()), allData.getValue()));
                }
            }

            Set<Map.Entry<String, LinkedHashMap<String, String>>> motherTongueGroups;
            motherTongueGroups = LocalData.getDynamicArray(activity.getApplicationContext(), 2, null, true);
            mothertongueArray = new ArrayList<>();
            mothertongueFrequentArray = new LinkedHashMap<>();
            // Each group's name is added with key 505050 ahead of its entries, and each group's
            // entries pass through Constants.sortHashMapByValues. Entries of the "FREQUENTLY
            // SELECTED OPTIONS" group are also collected and merged into the "MORE OPTIONS" group,
            // which picks up only what groups iterated before it have collected.
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : motherTongueGroups) {
                String key = entry.getKey();
                LinkedHashMap<String, String> value = entry.getValue();
                mothertongueArray.add(new ArrayClass(505050, key));
                if (key.toUpperCase().equals("MORE OPTIONS")) {
                    value.putAll(mothertongueFrequentArray);
                }
                Map<String, String> map = Constants.sortHashMapByValues(value);
                for (Map.Entry<String, String> subEntry : map.entrySet()) {
                    String subKey = subEntry.getKey();
                    String subValue = subEntry.getValue();
                    mothertongueArray.add(new ArrayClass(Integer.parseInt(subKey), subValue));
                    if (key.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                        mothertongueFrequentArray.put(subKey, subValue);
                    }
                }
            }

            DomainMapArray = new ArrayList<>();
            Set<Map.Entry<String, String>> domainEntries;
            domainEntries = LocalData.getDynamicArray(activity.getApplicationContext(), 13, null, true);
            Log.d("ssssssssss", domainEntries + "ggg");
            if (domainEntries != null) {
                for (Map.Entry<String, String> allData : domainEntries) {
                    DomainMapArray.add(new ArrayClass(Integer.parseInt(allData.getKey()), allData.getValue()));
                }
                Log.d("ssssssssshhhhs", DomainMapArray.size() + "ggg");
            }
            if (countrycodeArray != null) {
                countrycodeArray.clear();
            }
            countrycodeArray = new ArrayList<>();
            countrycodeFrequentArray = new LinkedHashMap<>();
            String language = Constants.getcurrentlocaleofdevice(1);
            Map<String, LinkedHashMap<String, String>> mycountrycode;
            // The country code list is read from the COUNTRYCODE.json asset with Gson, and the
            // reader is closed in finally whether parsing succeeds or fails. A device language of
            // "ta" selects the COUNTRYCODEREGTM map.
            InputStreamReader reader = new InputStreamReader(getActivity().getApplicationContext().getAssets().open("COUNTRYCODE.json"));
            CountryCodeListResponse countrycodeOfflineResponse;
            try {
                countrycodeOfflineResponse = ApiClient.getInstance().buildGson().fromJson(reader, CountryCodeListResponse.class);
            } finally {
                reader.close();
            }
            if (language.equals("ta")) {
                mycountrycode = countrycodeOfflineResponse.COUNTRYCODEREGTM;
            } else {
                mycountrycode = countrycodeOfflineResponse.COUNTRYCODEREG;
            }

            // Same grouping as the mother tongue list, except only the "MORE OPTIONS" group is
            // sorted, after the frequent entries are merged into it.
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : mycountrycode.entrySet()) {
                LinkedHashMap<String, String> value = entry.getValue();
                countrycodeArray.add(new ArrayClass(505050, entry.getKey()));
                if (entry.getKey().toUpperCase().equals("MORE OPTIONS")) {
                    value.putAll(countrycodeFrequentArray);
                    value = Constants.sortHashMapByValues(value);
                }
                for (Map.Entry<String, String> subEntry : value.entrySet()) {
                    countrycodeArray.add(new ArrayClass(Integer.parseInt(subEntry.getKey()), subEntry.getValue()));
                    if (entry.getKey().toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                        countrycodeFrequentArray.put(subEntry.getKey(), subEntry.getValue());
                    }
                }
            }

            profile_for = new ArrayList<>();
            profile_for = Constants.getproflist(getActivity());

            // The prefill runs last because setPrefillData looks up labels in the lists built
            // above.
            if (getArguments() != null && getArguments().getString("RegiFrmIncmp") != null) {
                RegiFrmIncmp = getArguments().getString("RegiFrmIncmp");
                setPrefillData(RegiFrmIncmp);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * @return pending intent for the Google account picker used to prefill the name and email
     */
    private PendingIntent getEmailHintIntent() {
        CredentialPickerConfig pickerConfig = new CredentialPickerConfig.Builder().setPrompt(CredentialPickerConfig.Prompt.CONTINUE).setShowCancelButton(true).setShowAddAccountButton(false).build();
        // Only offer Google accounts
        HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(pickerConfig).setAccountTypes("https://accounts.google.com").build();

        // Uses RegistrationActivity's mGoogleApiClient, so the host activity has to have it ready
        // before a picker is requested.
        return Auth.CredentialsApi.getHintPickerIntent(((RegistrationActivity) activity).mGoogleApiClient, hintRequest);
    }

    /**
     * Hint request for a phone number; the picker shows a continue prompt and a cancel button and
     * no add-account button.
     */
    private PendingIntent getPhoneHintIntent() {
        CredentialPickerConfig pickerConfig = new CredentialPickerConfig.Builder().setPrompt(CredentialPickerConfig.Prompt.CONTINUE).setShowCancelButton(true).setShowAddAccountButton(false).build();
        HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(pickerConfig).setPhoneNumberIdentifierSupported(true).build();
        return Auth.CredentialsApi.getHintPickerIntent(((RegistrationActivity) activity).mGoogleApiClient, hintRequest);
    }

    /**
     * Prompt the user to pick an account for their name and email address.
     */
    private void requestHint_email() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notiFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            // The result arrives in onActivityResult with REQUEST_EMAIL; a SendIntentException is
            // only printed.
            startIntentSenderForResult(getEmailHintIntent().getIntentSender(), REQUEST_EMAIL, null, 0, notiFlags, 0, null);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prompt the user to pick their mobile number.
     */
    private void requestHint_phone() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notiFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            // The result arrives in onActivityResult with REQUEST_MOBILE; a SendIntentException is
            // only printed.
            startIntentSenderForResult(getPhoneHintIntent().getIntentSender(), REQUEST_MOBILE, null, 0, notiFlags, 0, null);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once the host activity exists. The binding gets this fragment as action and a new
     * controller before RegistrationOneInitView, which reads and writes controller fields;
     * loadRightPanelvalues runs after it, so a prefill overrides the restored values. Afterwards
     * it sets input options, listeners that hide a field's error as soon as its text starts to
     * change, and the date spinner listeners.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registeration_obj = new RegistrationActivity();

        regonebinding.setAction(this);
        regController = new RegisterController();
        regonebinding.setController(regController);
        exceptiontrack = ExceptionTrack.getInstance();
        regController.MemEmail.set("");
        regController.setRegNameHint(getContext().getResources().getString(R.string.reglabel_name_hint_name));
        RegistrationOneInitView();
        loadRightPanelvalues();
        AnalyticsManager.sendScreenViewFA(activity, "Registration Screen One");
        String language = Constants.getcurrentlocaleofdevice(1);
        // For device languages other than "en" the name field gets a TextKeyListener.
        if (!language.equals("en")) {
            regonebinding.regEtName.setKeyListener(TextKeyListener.getInstance());
        }
        // The radio circles are made transparent; the selected state shows through the reg_radio
        // backgrounds set in maleclick, femaleclick and GenderCheck.
        regonebinding.regGenderMale.setButtonDrawable(android.R.color.transparent);
        regonebinding.regGenderFemale.setButtonDrawable(android.R.color.transparent);

		/* Remove error messge when text changes */
        regonebinding.regEtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regonebinding.regEtName, regonebinding.errNameTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        regonebinding.regEtMobileno.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regonebinding.regEtMobileno, regonebinding.errMobileTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        regonebinding.regEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regonebinding.regEtEmail, regonebinding.errEmailTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        regonebinding.regEtPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((RegistrationActivity) activity).clearError(regonebinding.regEtPassword, regonebinding.errPasswordTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });



		/* Language options */
        String languageoptions = (String) new PreferenceStore().getData("ShowLanguageoptions", "0");
        regonebinding.chooseLangLay.setVisibility(View.GONE);


        /* Date of birth spinners */
        regonebinding.dobYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a year before a gender shows the gender error and puts the spinner back
                // on the placeholder, because the year range depends on gender.
                if (regonebinding.dobYear.getSelectedItemPosition() > 0) {
                    if (ProfileSession.gender == null || ProfileSession.gender.equals("") || ProfileSession.gender.length() == 0) {
                        reportGenderError(getResources().getString(R.string.errGender), regonebinding.errGenderTxt);
                        regonebinding.dobYear.setSelection(0);
                        return;
                    }
                }
                if (regonebinding.dobYear.getSelectedItemPosition() != 0) {
                    // A real year is stored and its error cleared, then leapYearOrNot resizes the
                    // day list for the chosen month and year.
                    SEL_YEAR = Integer.parseInt(regonebinding.dobYear.getSelectedItem().toString());
                    ((RegistrationActivity) activity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt);
                }
                leapYearOrNot();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        regonebinding.dobMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (regonebinding.dobMonth.getSelectedItemPosition() > 0) {
                    if (ProfileSession.gender == null || ProfileSession.gender.equals("") || ProfileSession.gender.length() == 0) {
                        reportGenderError(getResources().getString(R.string.errGender), regonebinding.errGenderTxt);
                        regonebinding.dobMonth.setSelection(0);
                        return;
                    }
                }
                if (regonebinding.dobMonth.getSelectedItemPosition() != 0) {

                    // The spinner position is stored as the month number.
                    SEL_MONTH = regonebinding.dobMonth.getSelectedItemPosition();
                    ((RegistrationActivity) activity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt);
                }
                leapYearOrNot();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        regonebinding.dobDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (regonebinding.dobDate.getSelectedItemPosition() > 0) {
                    if (ProfileSession.gender == null || ProfileSession.gender.equals("") || ProfileSession.gender.length() == 0) {
                        reportGenderError(getResources().getString(R.string.errGender), regonebinding.errGenderTxt);
                        regonebinding.dobDate.setSelection(0);
                        return;
                    }
                }
                if (regonebinding.dobDate.getSelectedItemPosition() != 0) {
                    SEL_DAY = Integer.parseInt(regonebinding.dobDate.getSelectedItem().toString());
                    ((RegistrationActivity) activity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt);
                } else {
                    // The placeholder sets SEL_DAY to 0, which keeps calculateAge from computing
                    // an age.
                    SEL_DAY = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Resizes the day list to the chosen month: 29 for month 2 in a leap year (divisible by 4 but
     * not by 100, or by 400), 28 for month 2 otherwise, 30 for months 4, 6, 9 and 11, and 31 for
     * the rest, including no month yet. When the picked day is beyond the new length, dayAdapter
     * installs a new adapter; otherwise updateAdapter swaps the items in place.
     */
    private void leapYearOrNot() {

        if (((SEL_YEAR % 4 == 0) && (SEL_YEAR % 100 != 0)) || (SEL_YEAR % 400 == 0)) {
            // SEL_YEAR 0, meaning no year yet, passes the divisible-by-400 test, so this guard
            // sends it on to the 28-day case for month 2.
            if (SEL_MONTH == 2 && SEL_YEAR != 0) {

                date_array = constructDayArray(29);

                if (SEL_DAY != 0 && SEL_DAY > 29) {
                    dayAdapter();

                } else {
                    updateAdapter(date_array);
                }
                return;
            }
        }
        if (SEL_MONTH == 2) {

            date_array = constructDayArray(28);

            if (SEL_DAY != 0 && SEL_DAY > 28) {
                dayAdapter();

            } else {
                updateAdapter(date_array);
            }
            return;
        }
        if (SEL_MONTH == 4 || SEL_MONTH == 6 || SEL_MONTH == 9 || SEL_MONTH == 11) {

            date_array = constructDayArray(30);

            if (SEL_DAY != 0 && SEL_DAY > 30) {
                dayAdapter();

            } else {

                updateAdapter(date_array);
            }
        } else {

            date_array = constructDayArray(31);
            updateAdapter(date_array);
        }

    }

    /**
     * Swaps the items of the current day adapter and tells the spinner to redraw; date_adapter has
     * to exist already, which RegistrationOneInitView ensures through dayAdapter.
     */
    private void updateAdapter(ArrayList<String> days) {
        date_adapter.clear();
        date_adapter.addAll(days);
        date_adapter.notifyDataSetChanged();
    }

    /**
     * Checks only the mobile field when the user presses enter there: cuts the country code
     * prefix, records the first digit, and shows the first error it finds among empty, badly
     * formed, and, for country code 98, a length other than 10 or a first digit outside 6 to 9. It
     * returns nothing and ignores exceptions; the form validation that follows decides validity.
     */
    private void validate_mobileno() {
        try {
            if (regController.MemMobile.get() != null && regController.MemMobile.get().length() > 0) {
                String ccode_str = regController.MemCcode.get();
                if (ccode_str != null && !ccode_str.equals("") && regController.MemMobile.get() != null && !regController.MemMobile.get().equals("")) {
                    String ccode_sub_str = ccode_str.substring(ccode_str.indexOf("(") + 1, ccode_str.indexOf(")"));
                    if (regController.MemMobile.get().contains(ccode_sub_str)) {
                        String regex = (regController.MemMobile.get().replace(ccode_sub_str, ""));
                        regController.MemMobile.set(regex);
                    }
                }
                String sub_str_1 = regController.MemMobile.get().substring(0, 1);
                if (TextUtils.isDigitsOnly(sub_str_1)) {
                    mobile_no_subint = Integer.parseInt(sub_str_1);
                } else {
                    reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                }
            }
            AppMobileHolder.mobileNo = regController.MemMobile.get();
            if (regController.MemMobile.get() == null || regController.MemMobile.get().length() == 0) {
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.mobile_no_msg), regonebinding.errMobileTxt);
            } else if (AppMobileHolder.mobileNo.length() < 8 && AppMobileHolder.mobileNo.length() > 10) {
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
            } else if (Config.getInstance().checkMobileNoFormat(AppMobileHolder.mobileNo)) {
                reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.mobile_number_length), regonebinding.errMobileTxt);
            } else {
                if (regController.MemMobile.get() != null && AppMobileHolder.countryCode == 98 && regController.MemMobile.get().length() != 10) {
                    reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.reg_phone_india), regonebinding.errMobileTxt);
                } else if (AppMobileHolder.countryCode == 98 && !(mobile_no_subint == 6 || mobile_no_subint == 7 || mobile_no_subint == 8 || mobile_no_subint == 9)) {
                    reportError(false, regonebinding.regEtMobileno, getResources().getString(R.string.enter_valid_mobile_no), regonebinding.errMobileTxt);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Marks a field invalid: error background on the input, the message view shown with the new
     * text (its previous text stays when the message is empty) and focus on it. Only in submit
     * mode, and only when mUpdateUiFlag is true, the scroll view is then moved to the top.
     */
    private void reportError(boolean mUpdateUiFlag, EditText ediText, String Message, TextView errMessg) {
        ediText.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));
        errMessg.setVisibility(View.VISIBLE);
        if (!Message.equalsIgnoreCase("")) {
            errMessg.setText(Message);
        }
        errMessg.requestFocus();
        if (mUpdateUiFlag && finalvalidate) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    regonebinding.regOneScroll.fullScroll(View.FOCUS_UP);
                }
            });
        }
    }

    /**
     * Gender has no input box, so only the message view is shown, with no background change, focus
     * or scroll.
     */
    private void reportGenderError(String Message, TextView errMessg) {
        errMessg.setVisibility(View.VISIBLE);
        if (!Message.equalsIgnoreCase("")) {
            errMessg.setText(Message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Email picker: an OK result puts the account id into the email and the account name into
        // the name and saves both encrypted for RegistrationOneInitView. Result code EMAIL_NON, or
        // any exception such as a null data Intent, clears them and leaves the name field
        // editable.
        if (requestCode == REQUEST_EMAIL) {

            try {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                if (resultCode == Activity.RESULT_OK) {

                    regController.MemEmail.set(credential.getId());
                    regController.MemName.set(credential.getName());
                    new PreferenceStore("RememberPassword").putString("reg_user_name", Constants.getEncryptText(credential.getName()));
                    new PreferenceStore("RememberPassword").putString("reg_user_mail", Constants.getEncryptText(credential.getId()));
                    regonebinding.regEtName.setFocusable(true);
                    regonebinding.regEtName.setFocusableInTouchMode(true);
                    regonebinding.regEtName.requestFocus();
                } else if (resultCode == EMAIL_NON) {
                    new PreferenceStore("RememberPassword").putString("reg_user_name", "");
                    new PreferenceStore("RememberPassword").putString("reg_user_mail", "");
                    regController.MemEmail.set("");
                    regController.MemName.set("");
                    regonebinding.regEtName.setFocusable(true);
                    regonebinding.regEtName.setFocusableInTouchMode(true);
                    regonebinding.regEtName.setEnabled(true);
                }
            } catch (Exception e) {
                new PreferenceStore("RememberPassword").putString("reg_user_name", "");
                new PreferenceStore("RememberPassword").putString("reg_user_mail", "");
                regController.MemEmail.set("");
                regController.MemName.set("");
                regonebinding.regEtName.setFocusable(true);
                regonebinding.regEtName.setFocusableInTouchMode(true);
                regonebinding.regEtName.setEnabled(true);
            }
        }
        if (requestCode == REQUEST_MOBILE) {
            // Mobile picker: the click listener on the mobile field is removed; an OK result with
            // a credential puts its id, with "+91" removed, into the field and saves it
            // unencrypted for RegistrationOneInitView.
            regonebinding.regEtMobileno.setOnClickListener(null);
            Credential credential = data != null ? (Credential) data.getParcelableExtra(Credential.EXTRA_KEY) : null;

            if (resultCode == Activity.RESULT_OK && credential != null) {
                regController.MemMobile.set(credential.getId().replace("+91", ""));
                new PreferenceStore("RememberPassword").putString("reg_user_mobile", credential.getId().replace("+91", ""));
            } else if (resultCode == MOBILE_NON) {
                new PreferenceStore("RememberPassword").putString("reg_user_mobile", "");
                regController.MemMobile.set("");
                regonebinding.regEtMobileno.setFocusable(true);
                regonebinding.regEtMobileno.setFocusableInTouchMode(true);
                regonebinding.regEtMobileno.setEnabled(true);
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is kept as an Activity and cast to RegistrationActivity throughout, so this
        // fragment has to be hosted by that activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        regonebinding = DataBindingUtil.inflate(inflater, R.layout.registration_first, container, false);
        View rootView = regonebinding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // Servertime1 is read here too, so it holds a value before DOBYear_array refreshes it.
        Servertime1 = String.valueOf(AppState.getInstance().login_time());
        new PreferenceStore("RememberPassword").remove("CurrentTime");
        // A timestamp in the ddMMyyyyhhmmss pattern, using the device's default locale, replaces
        // the stored CurrentTime preference.
        SimpleDateFormat timestampFormat = new SimpleDateFormat("ddMMyyyyhhmmss", Locale.getDefault());
        String date = timestampFormat.format(new Date());
        new PreferenceStore("RememberPassword").putString("CurrentTime", date);
        GAVariables.EVENT_ACTION = "Registration Screen One";
        GAVariables.EVENT_CATEGORY = "Registration";
        AnalyticsManager.sendEvent("Registration", GAVariables.EVENT_ACTION, "Opened");
        int trackingflag = (Integer) new PreferenceStore("RememberPassword").getData("REGISTERTRACKFLAG", 0);
        // With registration tracking on, the registration id and tracking value are reset, and
        // tracking request 1356, built with registration_track(2, 2), is enqueued from a new
        // thread.
        if (trackingflag == 1) {
            CountryState.regId = "";
            MemberState.regTrackValue = "";
            final String tracking_url = Constants.registration_track(2, 2);
            if (tracking_url != null && !tracking_url.equals("")) {
                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder header = new StringBuilder();
                        RequestUrlHelper.appendMemberId(header, "~");
                        Call<BaseResponse> regis_tracking = ((RegistrationActivity) activity).RetroApiCall.Registrationtracking(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[]{tracking_url})));
                        ApiClient.pendingCalls.add(regis_tracking);
                        ApiClient.getInstance().enqueueRequest(regis_tracking, mListener, 1356);
                    }
                });
                th.start();
            }

        }
        // The terms text and the heading are set once the binding exists.
        setTermsPolicyClicks();
        regonebinding.textOnImage.setText(getString(R.string.Reg_heading_L));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls ApiClient.cancelAllCalls; every request started here was also added to
        // ApiClient.pendingCalls.
        ApiClient.cancelAllCalls();
    }

    /**
     * A failed request only closes the progress dialog if one was shown; no message is displayed.
     */
    @Override
    public void onReceiveError(int url, String file) {
        if (progress != null) {
            progress.cancel();
        }
    }

    /**
     * Dispatches replies by request id. A null response is ignored, and any exception while
     * handling one is logged through ExceptionTrack.
     */
    @Override
    public void onReceiveResult(int url, Response response, String errorcheck) {
        if (response != null) {
            try {
                switch (url) {
                    case 1186:
                        // The time from the delayed submit start to this reply is sent as a timing
                        // event.
                        loadingRegisterSecs = System.currentTimeMillis() - loadingRegisterStart;
                        AnalyticsManager.sendTiming("Loading Time", loadingRegisterSecs, "Reg Page one to two");
                        progress.cancel();
                        PhoneVerifyResponse phoneverifyresponse = ApiClient.getInstance().parseResponse(response, PhoneVerifyResponse.class);
                        // A positive FRUADPHONE value is kept, anything else becomes 0; REGID goes
                        // into CountryState and preferences whether or not the registration step
                        // succeeded.
                        if (phoneverifyresponse.FRUADPHONE > 0) {
                            AppMobileHolder.fraudPhone = phoneverifyresponse.FRUADPHONE;
                        } else {
                            AppMobileHolder.fraudPhone = 0;
                        }
                        CountryState.regId = phoneverifyresponse.REGID;
                        new PreferenceStore().putData("REG_UNIQUEID", phoneverifyresponse.REGID);
                        // RESPONSECODE 1 with ERRCODE 0 is success: analytics events, the device's
                        // ANDROID_ID set as the AppsFlyer customer user id, then page two is
                        // loaded with the title, about text and country code, and on API 23 and
                        // above the SMS receiver starts. RESPONSECODE 2 shows the error text for
                        // ERRCODE; other codes do nothing beyond closing the dialog.
                        if (phoneverifyresponse.RESPONSECODE == 1 && phoneverifyresponse.ERRCODE == 0) {
                            trackRegGA();
                            HashMap<String, Object> eventValues = new HashMap<>();
                            eventValues.put("REGID", phoneverifyresponse.REGID);
                            if (getActivity() != null && getActivity().getApplicationContext() != null) {
                                AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), "Registration First Screen", eventValues);
                                String android_id = Settings.Secure.getString(getActivity()
                                        .getApplicationContext()
                                        .getContentResolver(),
                                        Settings.Secure.ANDROID_ID);
                                AppsFlyerLib.getInstance().setCustomerUserId(android_id);
                            }
                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Submit");
                            Bundle regiDatas = new Bundle();
                            regiDatas.putString("title_reg", title_reg);
                            regiDatas.putString("about_txt", about_txt);
                            regiDatas.putInt("Country", AppMobileHolder.countryCode);
                            ((RegistrationActivity) activity).LoadRegPage(2, regiDatas);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Config.getInstance().startSmsReceiver(getActivity());
                            }
                            break;
                        } else if (phoneverifyresponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(phoneverifyresponse.ERRCODE, Constants.str_ExURL, TAG);
                            ((RegistrationActivity) activity).showCommonWarn(Config.getInstance().DisplayError(activity, phoneverifyresponse.ERRCODE, ""), 1);
                        }
                        break;
                    case 1358:
                        // The IP country reply stores IPCOUNTRYCODE and COUNTRYNAMEWITHCODE in
                        // preferences and AppState.CN; only when both are non-empty and
                        // COUNTRYCODE is positive does it fill the country field and enable the
                        // phone hint.
                        IpCountryResponse countryResponse = ApiClient.getInstance().parseResponse(response, IpCountryResponse.class);
                        if (countryResponse.RESPONSECODE == 1 && countryResponse.ERRCODE == 0) {
                            if (countryResponse.IPCOUNTRYCODE != null) {
                                new PreferenceStore().putData("ipcountryname", countryResponse.IPCOUNTRYCODE);
                                new PreferenceStore().putData("ipcountry_code", countryResponse.COUNTRYNAMEWITHCODE);
                                AppState.getInstance().CN = countryResponse.IPCOUNTRYCODE;
                            }
                            String ipcountryname = countryResponse.IPCOUNTRYCODE;
                            String ipcountry_code = countryResponse.COUNTRYNAMEWITHCODE;
                            if (ipcountryname != null && !ipcountryname.equals("") && ipcountry_code != null && !ipcountry_code.equals("")) {
                                if (countryResponse.COUNTRYCODE > 0) {
                                    regController.MemCcode.set(countryResponse.COUNTRYNAMEWITHCODE);
                                    AppMobileHolder.countryCode = countryResponse.COUNTRYCODE;
                                    fetch_user_mobile = true;
                                }
                            }
                        }
                        break;

                }

            } catch (Exception e) {
                exceptiontrack.TrackLog(e);

            }
        }
    }

    /**
     * Sends one "Filled" event per form value that is non-null; an empty string still counts as
     * filled.
     */
    private void trackRegGA() {
        if (regController.MemProfileFor.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "ProfileCreated-Filled");
        if (regController.MemName.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Name-Filled");
        if (ProfileSession.gender != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Gender-Filled");
        if (regController.MemReligion.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Religion-Filled");
        if (regController.MemMotherTongue.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "MotherTongue-Filled");
        if (regController.MemMobile.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Mobile-Filled");
        if (regController.MemEmail.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Email-Filled");
        if (regController.MemPassword.get() != null)
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Password-Filled");
    }
}
