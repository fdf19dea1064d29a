/*
 * Collects optional profile details (eating, drinking and smoking habits, body type, weight, star
 * and raasi, parents' occupations, horoscope birth time and place, institution, organisation and
 * an alternate mobile number) and sends them in one edit request before opening
 * Reg_PartnerPreferenceOnboard. Most fields are EditTexts that open a picker when clicked. The
 * click builds an ArrayClass list, stores a ListAdapter and a numeric loadType in the AppState
 * singleton, and opens a SearchSelectList fragment in the right-hand drawer. The fragment returns
 * the pick through getUserSelectedVal, and FillUserSelectedVal uses loadType to decide which key
 * to store and which field to fill. onCreate queues request 1029 for the star-to-raasi maps and
 * request 1137 for the horoscope country list, and onReceiveResult handles both. A birth time
 * chosen in AddHoroFragment's picker comes back as a Message through TimeHandler, and the Complete
 * button or a confirmed skip hands everything to constructCmpleteUrl.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.ActivityMessenger;
import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchSelectList;
import com.seldenor.viewprofile.AddHoroFragment;

import api.ApiFactory;
import api.PopupManager;

import app.response.DobDetailsResponse;
import app.response.SuccessErrorContentResponse;
import app.response.ReligionInfoResponse;

import com.seldenor.KeyBuilder;

import androidx.core.content.ContextCompat;

import text.StringFormatter;

import androidx.appcompat.app.ActionBarDrawerToggle;

import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements four callbacks. SearchListInterface receives drawer picks, OnClickListener receives
 * every field click wired in onCreate, ResultCallback receives ApiClient responses by request
 * code, and OnItemSelectedListener receives changes to the time-correction spinner.
 */
public class ProfileComplete extends BaseActivity implements SearchSelectList.SearchListInterface,View.OnClickListener,ResultCallback,AdapterView.OnItemSelectedListener {

    public static final String TAG = "ProfileComplete";
    /**
     * Set to this in onCreate and used as the Context for intents, dialogs, toasts and resources,
     * so it is null until onCreate runs.
     */
    private Activity activity;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Service proxy built once per instance by ApiFactory. The religion fetch, the horoscope fetch
     * and the profile update all go through it and are queued on ApiClient with mListener.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest together with a request code (1029, 1137 or 1129), so
     * responses come back to onReceiveResult or onReceiveError carrying that code.
     */
    private final ResultCallback mListener = this;
    /**
     * A TimeHandler created in onCreate and handed to the time picker fragment, which delivers the
     * chosen hour and minute as a Message.
     */
    private Handler mHandler;
    /**
     * These static fields are shared by every instance of the class. constructCmpleteUrl reads
     * them only when country, state and city of birth are all chosen, and then sends them as
     * MOTHERTONGUE, DOBDAY, DOBMONTH, DOBYEAR and GENDER.
     */
    public static int Mothertongue;
    public static int DOBDay;
    public static int DOBMonth;
    public static int DOBYear;
    public static String Gender = "";
    /**
     * Holds the activity through a WeakReference, so a queued time message does not keep a
     * finished activity reachable. A message that arrives after the activity has been collected is
     * dropped.
     */
    public static class TimeHandler extends Handler {
        private final WeakReference<ProfileComplete> activityRef;

        public TimeHandler(ProfileComplete activity) {
            this.activityRef = new WeakReference<ProfileComplete>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProfileComplete activity = activityRef.get();
            // A null reference means the activity is gone, and the message is ignored instead of
            // touching its views.
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    private TextView skip_pcs;
    /**
     * Holds the last digit run taken from a country-code label by showCountryTxt. It keeps the
     * initial "91" until such a pick is made.
     */
    private String MOBILECOUNTRYCODE_VALUE ="91";
    private EditText registration_frm_et_eating_habits, registration_frm_et_star, registration_frm_et_smoking, registration_frm_et_drinking, registration_frm_et_body, registration_frm_et_weigh, registration_frm_et_raasi, registration_frm_et_father, registration_frm_et_mother, horo_time, horo_country, horo_state, horo_city, registration_frm_et_institute, registration_frm_et_occu;
    private EditText registration_frm_et_id_alternate_mobileno, registration_frm_et_ancestral, registration_frm_et_complexion;
    private TextView registration_frm_et_gothram_layout, registration_frm_et_ancestral_layout, mobileTextHead, time_correcttxt;
    private EditText registration_frm_et_gothram;
    private EditText registration_frm_tv_id_alternate_countrycode;
    private LinearLayout occupation_container,errMobileLayout;
    /**
     * Keys of the current picks, one per list, each 0 until that list has been used.
     * constructCmpleteUrl sends a key only when the matching text field is non-empty, so a
     * leftover key whose field was cleared is not sent.
     */
    private int MOBILECOUNTRYCODE,COMPLEXIONLISTPREF,WEIGHTLISTPREF,RAASILISTPREF, SMOKINGHABITSPREF, DRINKINGHABITSPREF, BODYLISTPREF, MOTHEROCCLISTPREF, FATHEROCCLISTPREF, STARID, EATINGHABITSPREF;
    private Spinner horo_timecorrect;
    /**
     * Starts true and becomes false on any drawer pick, or when occupation, institute or the
     * alternate number holds text at skip time. While it is true, skip leaves at once; once it is
     * false, skip asks for confirmation and then submits.
     */
    private boolean skipform = true;
    private ArrayList<ArrayClass> smokeList, starArrayList;
    private ArrayList<ArrayClass> eatHabList, edit_bodytype_list, countryArrayList, weightList, complexionList;
    /**
     * mHour and mMinute are rewritten by handleMessage, with the hour already converted to 12-hour
     * form. mTimecorrect is the spinner position plus one, so the first spinner item sends 1.
     */
    private int mHour = 0, mMinute = 0, mTimecorrect = 1;
    /**
     * mCountry, mState and mCity use 0 to mean "not chosen". The place keys are sent one by one,
     * but the horoscope details go only when all three are non-zero.
     */
    private int mCountry = 0;
    private int mState = 0;
    private int mCity = 0;
    private ArrayList<ArrayClass> drinkList, subRasiArrayList, edit_father_occu_list, edit_mother_occu_list;
    /**
     * Static label matched case-insensitively by getCountryList. The matching country key becomes
     * mCountry, and the label is then shown in horo_country.
     */
    public static String CountryName = "";
    /**
     * getHrs, getTime and getAMPM are filled by handleMessage and stay empty until a time is
     * picked. An empty value leaves out HOROHOUR, HOROMINUTE or HOROSESSION respectively.
     */
    private String getHrs = "";
    private TextView textError;
    private String getTime = "";
    private String getAMPM = "";
    /**
     * Country list built by getCountryList from the 1137 response. It is null until that response
     * succeeds, so the country picker has nothing to show before then.
     */
    private List<ArrayClass> countryArray;
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    /**
     * Main-thread Handler used for the 500 ms delayed request starts and for the 100 ms auto-click
     * that opens the state list after a country pick, and the city list after a state pick.
     */
    private Handler handler;
    /**
     * Shown with a click listener whenever a request fails or a response cannot be parsed.
     * Clicking it only hides it again when the network is available.
     */
    private LinearLayout edit_try_again_layout;
    /**
     * Both maps come from response 1029 and stay null until it arrives. domainRasiMap maps a star
     * id string to its raasi id strings, and rasiWholeMap maps a raasi id string to its display
     * name.
     */
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;
    private LinkedHashMap<String, String> rasiWholeMap;
    /**
     * Document ids returned by the organisation and institution popups. Each starts as "0" and is
     * sent next to the chosen name under organisationid or collegeid.
     */
    private String mOrgDocID = "0", mInstDocID = "0";

    /**
     * Every key of the latest country map. getCountryList rebuilds it on each call before the
     * TopCountry comparator reads it.
     */
    private ArrayList<Integer> tpArray;
    /**
     * Created in onCreate and never cleared. A second call to constructCmpleteUrl therefore still
     * carries the keys put by the first call, and only overwrites those it puts again.
     */
    private ArrayMap<String, String> nameValuePairs;

    // loadType tells which list the selected value came from
    private void FillUserSelectedVal(ArrayClass uservalues) {

        // Any pick marks the form as edited, so a later skip asks for confirmation instead of
        // leaving at once.
        skipform = false;

        // loadType was set by onClick just before the drawer opened. For example, a click on
        // eating habits stores 107, so the pick lands in case 107 and fills EATINGHABITSPREF. A
        // code with no case leaves everything unchanged.
        switch (AppState.getInstance().loadType) {

            case 116:
                // Picking a star rebuilds the raasi list for that star, and showStarTxt empties
                // the raasi field. A raasi chosen for the old star is then no longer sent, because
                // memraasi requires text in that field.
                STARID = uservalues.getKey();
                createSubRasiList();
                showStarTxt();
                break;
            case 54:
                COMPLEXIONLISTPREF = uservalues.getKey();
                showText(AppState.getInstance().loadType);
                break;
            case 192:
                WEIGHTLISTPREF = uservalues.getKey();
                showWeightText();
                break;
            case 107:
                EATINGHABITSPREF = uservalues.getKey();
                showEatText();
                break;
            case 109:
                SMOKINGHABITSPREF = uservalues.getKey();
                showSmokeText();
                break;
            case 108:
                DRINKINGHABITSPREF = uservalues.getKey();
                showDrinkText();
                break;
            case 12:
                // The key comes from EditTextBinder.bindValueAndGetKey, which is given the pick
                // and the country field. The state and city chosen for an earlier country stay in
                // mState and mCity until they are picked again.
                mCountry = EditTextBinder.bindValueAndGetKey(uservalues, horo_country);
                // Same rule as in the 1137 handling: the time-correction label and spinner are
                // shown for every country id except 87, and hidden for 87.
                if (mCountry != 87) {
                    time_correcttxt.setVisibility(View.VISIBLE);
                    horo_timecorrect.setVisibility(View.VISIBLE);
                } else {
                    time_correcttxt.setVisibility(View.GONE);
                    horo_timecorrect.setVisibility(View.GONE);
                }
                // Posted rather than called directly, so the state field's click runs after this
                // callback has returned. That click opens the state list for the country just
                // stored.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        horo_state.performClick();
                    }
                }, 100);
                break;
            case 8:
                mState = EditTextBinder.bindValueAndGetKey(uservalues, horo_state);
                // Chains the state pick into the city list in the same way the country pick opens
                // the state list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        horo_city.performClick();
                    }
                }, 100);
                break;
            case 9:
                // City ends the chain. Both the label and the key are stored, because for country
                // 87 constructCmpleteUrl sends the label and for other countries it sends the key.
                horo_city.setText(uservalues.getValue());
                mCity = uservalues.getKey();
                break;
            case 53:
                BODYLISTPREF = uservalues.getKey();
                showBodyText();
                break;
            case 193:
                RAASILISTPREF = uservalues.getKey();
                showText(AppState.getInstance().loadType);
                break;
            case 67:
                FATHEROCCLISTPREF = uservalues.getKey();
                showText(AppState.getInstance().loadType);
                break;
            case 68:
                MOTHEROCCLISTPREF = uservalues.getKey();
                showText(AppState.getInstance().loadType);
                break;
            case 117:
                // The country code is shown through showCountryTxt, which pulls the digits out of
                // the chosen label.
                MOBILECOUNTRYCODE = uservalues.getKey();
                showCountryTxt();
                break;
        }

    }

    /**
     * Linear scan that returns the value of the first entry whose key matches. It returns "" when
     * no entry matches. For example, FindValueinArray(weightList, 55) returns the label that
     * loadWeightList built for key 55.
     */
    private String FindValueinArray(ArrayList<ArrayClass> inputarray, int searchkey) {
        for (ArrayClass selelem : inputarray) {
            if (selelem.getKey() == searchkey) {
                return selelem.getValue();
            }
        }
        return "";
    }

    /**
     * Looks up the drawer and frame again if either field is still null, then closes the right
     * drawer with animation.
     */
    private void closeDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.profile_comp);
        }
        if (rightFrame == null) {
            rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame);
        }
        mDrawerLayout.closeDrawer(rightFrame, true);
    }

    /**
     * Reads every field, puts into nameValuePairs only the fields that hold text, and mirrors some
     * of them into the "RememberPassword" PreferenceStore. It then queues update request 1129
     * after 500 ms and immediately leaves for the onboarding screen.
     */
    private void constructCmpleteUrl() {
        String occupation = registration_frm_et_occu.getText().toString();
        final String gothram = registration_frm_et_gothram.getText().toString();
        String institute = registration_frm_et_institute.getText().toString();
        final String ancestral = registration_frm_et_ancestral.getText().toString();
        final String body = registration_frm_et_body.getText().toString();
        String weight = registration_frm_et_weigh.getText().toString();
        // Removes any "kgs" text and trims it. The result is only used to test whether a weight
        // was picked, while the value sent is WEIGHTLISTPREF.
        if(!weight.equalsIgnoreCase("")){
            weight = weight.replace("kgs","").trim();
        }
        final String raasi = registration_frm_et_raasi.getText().toString();
        final String father = registration_frm_et_father.getText().toString();
        final String mother = registration_frm_et_mother.getText().toString();
        String alternateNo = registration_frm_et_id_alternate_mobileno.getText().toString();
        // Identity and app keys are put on every call, whatever else is filled. MATRIID, ENCID,
        // TOKENID and APPVERSION go through the helper putters, and OUTPUTTYPE, APPTYPE and
        // APPVERSIONCODE are put directly.
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        // The institution is sent only when the field holds text, as the name plus mInstDocID, and
        // both are also saved locally. A docId of "" is still sent as "", but the saved copy
        // becomes "0".
        if (!institute.equals("")) {
            nameValuePairs.put("college", institute);
            nameValuePairs.put("collegeid", mInstDocID);
            new PreferenceStore("RememberPassword").put("Institution_Name", institute);
            new PreferenceStore("RememberPassword").put("Institiude_id", mInstDocID);
            if(mInstDocID.isEmpty()) {
                new PreferenceStore("RememberPassword").put("Institiude_id", "0");
            }
        }
        // The organisation follows the same rule as the institution, using mOrgDocID. An empty id
        // is again stored locally as "0".
        if (!occupation.equals("")) {
            nameValuePairs.put("organisation", occupation);
            nameValuePairs.put("organisationid", mOrgDocID);
            new PreferenceStore("RememberPassword").put("Organization_name",occupation);
            new PreferenceStore("RememberPassword").put("Organization_id",mOrgDocID);
            if(mOrgDocID.isEmpty()) {
                new PreferenceStore("RememberPassword").put("Organization_id", "0");
            }
        }

        // Habits send the picked key, not the shown label, and the key is also saved under Eating,
        // Drinking or Smoking. A field left empty puts nothing, so the server keeps its current
        // value.
        if (!EditTextMatcher.textEquals(registration_frm_et_eating_habits, "") && registration_frm_et_eating_habits.getText().toString().length() > 0) {
            nameValuePairs.put("memeatingval", Integer.toString(EATINGHABITSPREF));
            new PreferenceStore("RememberPassword").put("Eating", Integer.toString(EATINGHABITSPREF));
        }
        if (!EditTextMatcher.textEquals(registration_frm_et_drinking, "") && registration_frm_et_drinking.getText().toString().length() > 0) {
            nameValuePairs.put("memdrinkingval", Integer.toString(DRINKINGHABITSPREF));
            new PreferenceStore("RememberPassword").put("Drinking", Integer.toString(DRINKINGHABITSPREF));
        }
        if (!EditTextMatcher.textEquals(registration_frm_et_smoking, "") && registration_frm_et_smoking.getText().toString().length() > 0) {
            nameValuePairs.put("memsmokingval", Integer.toString(SMOKINGHABITSPREF));
            new PreferenceStore("RememberPassword").put("Smoking", Integer.toString(SMOKINGHABITSPREF));
        }
        // The star sends only STARID and, unlike the habits, is not saved locally.
        if (!EditTextMatcher.textEquals(registration_frm_et_star, "") && registration_frm_et_star.getText().toString().length() > 0) {
            nameValuePairs.put("memstar", Integer.toString(STARID));
        }

        // Ancestral origin and gothram are free text and are sent exactly as typed.
        if (!EditTextMatcher.textEquals(registration_frm_et_ancestral, "") && registration_frm_et_ancestral.getText().toString().length() > 0) {
            nameValuePairs.put("ancestral", ancestral);
        }
        if (!EditTextMatcher.textEquals(registration_frm_et_gothram, "") && registration_frm_et_gothram.getText().toString().length() > 0) {
            nameValuePairs.put("memgothra", gothram);
        }
        // Body type, weight and raasi test the field text but send the stored key. For example, a
        // weight pick of key 55 sends memwtkgs=55. A raasi set to the placeholder entry has key 0
        // but shows non-empty text, so it sends memraasi=0.
        if (!body.equals("") && body.length() > 0) {
            nameValuePairs.put("membodytype", Integer.toString(BODYLISTPREF));
        }
        if (!weight.equals("") && weight.length() > 0) {
            nameValuePairs.put("memwtkgs", Integer.toString(WEIGHTLISTPREF));
        }
        if (!raasi.equals("") && raasi.length() > 0) {
            nameValuePairs.put("memraasi", Integer.toString(RAASILISTPREF));
        }
        // The parents' occupation keys are sent, but locally only the flag "1" is saved under
        // FatherOccupation or MotherOccupation.
        if (!father.equals("") && father.length() > 0) {
            nameValuePairs.put("fatherocc", Integer.toString(FATHEROCCLISTPREF));
            new PreferenceStore("RememberPassword").put("FatherOccupation","1");
        }

        if (!mother.equals("") && mother.length() > 0) {
            nameValuePairs.put("motherocc", Integer.toString(MOTHEROCCLISTPREF));
            new PreferenceStore("RememberPassword").put("MotherOccupation","1");
        }
        // getText().toString() gives a non-null string, so exactly one branch runs and alternateNo
        // is always present. A non-empty number goes through Config.encryptmymobilenumber, and an
        // empty one is sent as "".
        if ((alternateNo) != null && !(alternateNo).equals("")) {
            alternateNo = Config.getInstance().encryptmymobilenumber(alternateNo, "");
            nameValuePairs.put("alternateNo", alternateNo);
        } else if ((alternateNo) != null && (alternateNo).equals("")){
            nameValuePairs.put("alternateNo", "");
        }

        // Place ids go as decimal strings. The visible labels go URL-encoded through
        // Config.bmUrlEncode under THISCOUNTRY, THISSTATE and THISCITY.
        if (mCountry != 0) {
            nameValuePairs.put("HOROCOUNTRY", Integer.toString(mCountry));
            nameValuePairs.put("THISCOUNTRY", Config.getInstance().bmUrlEncode(horo_country.getText().toString()));
        }
        if (mState != 0) {
            nameValuePairs.put("HOROSTATE", Integer.toString(mState));
            nameValuePairs.put("THISSTATE", Config.getInstance().bmUrlEncode(horo_state.getText().toString()));
        }
        if (mCity != 0) {
            // HOROCITY is the URL-encoded city label when the country id is 87, and the numeric
            // city key for every other country.
            if (mCountry == 87) {
                nameValuePairs.put("HOROCITY", Config.getInstance().bmUrlEncode(horo_city.getText().toString()));
            } else {
                nameValuePairs.put("HOROCITY", Integer.toString(mCity));
            }
            nameValuePairs.put("THISCITY", Config.getInstance().bmUrlEncode(horo_city.getText().toString()));
        }
        // Time correction, mother tongue, date of birth and gender are added only when the whole
        // birth place is known. The same condition also saves Horoscope_available as the int 1.
        if (mCountry != 0 && mState != 0 && mCity != 0) {
            nameValuePairs.put("HOROTIMECORRECTION", Integer.toString(mTimecorrect));
            nameValuePairs.put("MOTHERTONGUE", String.valueOf(Mothertongue));
            nameValuePairs.put("DOBDAY", String.valueOf(DOBDay));
            nameValuePairs.put("DOBMONTH", String.valueOf(DOBMonth));
            nameValuePairs.put("DOBYEAR", String.valueOf(DOBYear));
            nameValuePairs.put("GENDER", Gender);
            new PreferenceStore("RememberPassword").put("Horoscope_available", 1);
        }
        // Birth-time keys do not depend on the place. A pick of 15:05 sends HOROHOUR "3",
        // HOROMINUTE "05" and HOROSESSION "PM".
        if (!getHrs.equalsIgnoreCase("")) {
            nameValuePairs.put("HOROHOUR", getHrs);
        }
        if (!getTime.equalsIgnoreCase("")) {
            nameValuePairs.put("HOROMINUTE", getTime);
        }
        if (!getAMPM.equalsIgnoreCase("")) {
            nameValuePairs.put("HOROSESSION", getAMPM);
        }

        // Lang is "tm" when Constants.getcurrentlocaleofdevice(1) returns "ta", and "en" for any
        // other value.
        String deviceLang = "en";
        String currentregionOfDevice = Constants.getcurrentlocaleofdevice(1);
        if (currentregionOfDevice.equals("ta")) {
            deviceLang = "tm";
        }
        nameValuePairs.put("EDITFORM", Integer.toString(15));
        nameValuePairs.put("Lang", deviceLang);
        // The runnable runs 500 ms later, after finish() and startActivity below have already been
        // called. It still holds the activity through mListener and nameValuePairs.
        // onReceiveResult has no case for code 1129, and a failure reaches onReceiveError.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Call<SuccessErrorContentResponse> resresult = null;
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                resresult = RetroApiCall.editProfileUpdate(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        nameValuePairs);
                ApiClient.getInstance().enqueueRequest(resresult, mListener, 1129);
            }
        }, 500);
        // Stores "0" for REG_INCOMPLETE_PROFILE and REG_INCOMPLETE_TIME by chaining
        // WrappedCallCreator.createAfterCall, then puts "0" for REG_VERIFY_ONBOARD. onCreate set
        // the first two to "1" and a timestamp.
        WrappedCallCreator.createAfterCall(WrappedCallCreator.createAfterCall(new PreferenceStore(), "REG_INCOMPLETE_PROFILE", "0", new int[0]), "REG_INCOMPLETE_TIME", "0", new int[0])
                .put("REG_VERIFY_ONBOARD", "0");
        // finish() comes before starting Reg_PartnerPreferenceOnboard, so this screen is not on
        // the back stack. The two animation resources set the slide for the switch.
        finish();
        startActivity(new Intent(activity, Reg_PartnerPreferenceOnboard.class));
        overridePendingTransition(R.anim.left_right, R.anim.right_left);
    }

    /**
     * Builds the raasi choices for the current STARID from the religion data of request 1029. If
     * either map is not loaded, or the star has no entry in domainRasiMap, only the placeholder is
     * built.
     */
    private void createSubRasiList() {

        if (subRasiArrayList != null) {
            subRasiArrayList.clear();
        }
        subRasiArrayList = new ArrayList<ArrayClass>();
        // Star ids are looked up as decimal strings, so STARID 5 reads the key "5".
        ArrayList<String> starRaasiIds = STARID != 0 && domainRasiMap != null && rasiWholeMap != null
                ? domainRasiMap.get(StringBuilderFactory.create("").append(STARID).toString()) : null;
        if (starRaasiIds != null) {
            // Each raasi id string is parsed to an int and also used to look up its name.
            for (String raasideatails : starRaasiIds) {
                subRasiArrayList.add(new ArrayClass(Integer.parseInt(raasideatails), rasiWholeMap.get(raasideatails)));
            }
        }
        // The placeholder, with key 0, always sits at index 0. A star with no known raasis
        // therefore still gets a one-entry list.
        ArrayClass defaultrasi = new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select));
        subRasiArrayList.add(0, defaultrasi);
    }

    /**
     * Turns the key-to-name country map of response 1137 into countryArray, in the map's own
     * order. It also sets mCountry when a name matches CountryName. A non-numeric key throws
     * NumberFormatException, which the 1137 handler catches by showing the try-again layout.
     */
    private void getCountryList(LinkedHashMap<String, String> countrydetails) {
        Set set = countrydetails.entrySet();
        Iterator i = set.iterator();
        // Every country key is put into tpArray before any comparison, so the first branch never
        // matches and compare returns 1 for every pair. Each new entry therefore sorts after all
        // earlier ones, and no entry is dropped as a duplicate.
        class TopCountry implements Comparator<ArrayClass> {
            @Override
            public int compare(ArrayClass obj1, ArrayClass obj2) {
                if (tpArray.contains(obj1.getKey()) && !tpArray.contains(obj2.getKey())) {
                    return 0;
                } else {
                    return 1;
                }
            }
        }
        tpArray = new ArrayList<Integer>();
        while (i.hasNext()) {
            Map.Entry me = (Map.Entry) i.next();
            tpArray.add(Integer.parseInt(me.getKey().toString()));
        }
        TreeSet<ArrayClass> countries = new TreeSet<ArrayClass>(new TopCountry());

        // Hides the soft keyboard as the country list is being built.
        Config.getInstance().hideSoftKeyboard(this);
        Set hashdata = countrydetails.entrySet();
        Iterator it = hashdata.iterator();
        while (it.hasNext()) {
            Map.Entry countrydata = (Map.Entry) it.next();
            countries.add(new ArrayClass(Integer.parseInt(countrydata.getKey().toString()), countrydata.getValue().toString()));
            // The match ignores case. If several names match, the last one wins. If none matches,
            // mCountry keeps its earlier value, which starts at 0.
            if (countrydata.getValue().toString().equalsIgnoreCase(CountryName)) {
                mCountry = Integer.parseInt(countrydata.getKey().toString());
            }
        }

        if (countryArray != null) {
            countryArray.clear();
        }
        // A new ArrayList is made from the TreeSet in its iteration order. It is published right
        // away as AppState's Search_Array_List_Adpter, replacing whatever adapter was stored
        // there.
        countryArray = new ArrayList<ArrayClass>(countries);
        AppState.getInstance().Search_Array_List_Adpter =  new ListAdapter(ProfileComplete.this, countryArray);
    }

    /**
     * Converts the picker's 24-hour "set_hour" and "set_minute" into 12-hour text for horo_time,
     * and fills getHrs, getTime and getAMPM for the request.
     */
    private void handleMessage(Message msg) {
        Bundle b = msg.getData();
        mHour = b.getInt("set_hour");
        mMinute = b.getInt("set_minute");
        String timetype = "PM";
        // Hours 13 to 23 lose 12 and stay "PM", so 15 becomes 3 PM. Hour 12 skips both inner
        // branches and stays 12 PM.
        if (mHour >= 12) {
            if (mHour > 12) {
                mHour = mHour - 12;
            } else if (mHour != 12) {
                if (mHour != 0) {
                    timetype = "";
                } else {
                    mHour = 12;
                    timetype = "AM";
                }
            }
        } else {
            // Midnight becomes 12 AM, and hours 1 to 11 keep their value with "AM". For example,
            // 0:30 shows "12 : 30 AM".
            if (mHour == 0) {
                mHour = 12;
            }
            timetype = "AM";
        }

        String g = Integer.toString(mHour);
        String h = Integer.toString(mMinute);

        // The hour kept for the request has no leading zero. Only the displayed hour is padded
        // below.
        getHrs = Integer.toString(mHour);

        // Hour and minute are padded separately for display. 9:07 shows "09 : 07 AM", while getHrs
        // stays "9" and getTime becomes "07".
        if (mHour < 10 || mMinute < 10) {
            if (mHour < 10) {
                g = KeyBuilder.concat("0",g);
            }
            if (mMinute < 10) {
                h = KeyBuilder.concat("0", h);
            }
        }

        getTime = h;
        String timestring = g + " : " + h + " " + timetype;

        horo_time.setText(timestring);
        getAMPM = timetype;
    }

    /**
     * Keys are array positions, counted even for the skipped placeholder. If the placeholder comes
     * first, the first real body type gets key 1. The resource array may hold at most five
     * entries, because count indexes bodyarrayid.
     */
    private void loadBodyTypeList(int bodyarray) {

        edit_bodytype_list = new ArrayList<ArrayClass>();
        String[] bodyTypes = getResources().getStringArray(bodyarray);
        int count = 0;
        int[] bodyarrayid = {0, 1, 2, 3, 4};
        for (String dd : bodyTypes) {
            if (!(dd.equals(getResources().getString(R.string.reg_profile_com_body_select)))) {

                edit_bodytype_list.add(new ArrayClass(bodyarrayid[count], dd));
            }
            count++;
        }

    }
    /**
     * Same pattern as body type. Placeholder positions still advance count, and the array may hold
     * at most six entries.
     */
    private void loadComplexionList(int complexionarray) {

        complexionList = new ArrayList<ArrayClass>();
        String[] complexions = getResources().getStringArray(complexionarray);
        int count = 0;
        int[] compid = {0, 1, 2, 3,4,5};
        for (String dd : complexions) {
            if (!(dd.equals(getResources().getString(R.string.reg_profile_com_body_select)))) {

                complexionList.add(new ArrayClass(compid[count], dd));
            }
            count++;
        }

    }

    /**
     * No placeholder filter here, so every string of the array gets its position as key, up to
     * four entries. Drinking and smoking read the same resource array, so they share keys.
     */
    private void loadDrinkList() {
        drinkList = new ArrayList<ArrayClass>();
        String[] drinkarray = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        int count = 0;
        int[] drinkarrayid = {0, 1, 2, 3};
        for (String dd : drinkarray) {
            drinkList.add(new ArrayClass(drinkarrayid[count], dd));
            count++;
        }
    }

    /**
     * Every eating-habit string gets its position as key, 0 to 3. The array may hold at most four
     * entries.
     */
    private void loadEatList() {
        eatHabList = new ArrayList<ArrayClass>();
        String[] eatarray = getResources().getStringArray(R.array.edit_eating_habits);
        int count = 0;
        int[] eatarrayid = {0, 1, 2, 3};
        for (String dd : eatarray) {
            eatHabList.add(new ArrayClass(eatarrayid[count], dd));
            count++;
        }

    }

    /**
     * The key is the position in the resource array, with the placeholder skipped but counted. At
     * most seven entries are allowed.
     */
    private void loadFatherOccupation(int fatheroccarray) {
        edit_father_occu_list = new ArrayList<ArrayClass>();
        String[] occupations = getResources().getStringArray(fatheroccarray);
        int count = 0;
        int[] occarrayid = {0, 1, 2, 3, 4, 5, 6};
        for (String dd : occupations) {
            if (!(dd.equals(getResources().getString(R.string.reg_profile_com_body_select)))) {

                edit_father_occu_list.add(new ArrayClass(occarrayid[count], dd));
            }
            count++;
        }

    }

    /**
     * Built in the same way as the father's list, with its own resource array and the same
     * seven-entry limit.
     */
    private void loadMotherOccupation(int motheroccarray) {
        edit_mother_occu_list = new ArrayList<ArrayClass>();
        String[] occupations = getResources().getStringArray(motheroccarray);
        int count = 0;
        int[] occarrayid = {0, 1, 2, 3, 4, 5, 6};
        for (String dd : occupations) {

            if (!(dd.equals(getResources().getString(R.string.reg_profile_com_body_select)))) {

                edit_mother_occu_list.add(new ArrayClass(occarrayid[count], dd));
            }
            count++;
        }

    }

    /**
     * Opens the drawer first, then replaces its content with a new SearchSelectList. Any Bundle
     * passed in, such as the country and state keys for the place lists, becomes the fragment's
     * arguments. Any exception is logged rather than thrown, which leaves the drawer open without
     * content. Codes other than 1 only hide the keyboard.
     */
    private void loadRightMenu(int randSlectedFrag, Bundle arg) {
        openDrawer();
        try {
            Fragment fragment;
            switch (randSlectedFrag) {
                case 1:
                    fragment = new SearchSelectList();
                    if (arg != null) {
                        fragment.setArguments(arg);
                    }
                    FragmentManager frgManager = getSupportFragmentManager();
                    FragmentTransaction transaction = frgManager.beginTransaction();
                    transaction.replace(R.id.right_menu_frame, fragment, null);
                    transaction.commit();
                    break;
                default:
                    break;
            }
            Config.getInstance().hideSoftKeyboard(this);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Uses the same resource array as loadDrinkList, so smoking keys match drinking keys position
     * by position.
     */
    private void loadSmokeList() {
        smokeList = new ArrayList<ArrayClass>();
        String[] smokearray = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        int count = 0;
        int[] smokearrayid = {0, 1, 2, 3};
        for (String dd : smokearray) {
            smokeList.add(new ArrayClass(smokearrayid[count], dd));
            count++;
        }
    }

    /**
     * Reads the star set from LocalData with selector 14. Each entry key is parsed to an int, so a
     * non-numeric key throws.
     */
    private void loadStar() {
        starArrayList = new ArrayList<ArrayClass>();
        Set dataSet = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, true);
        for (Object aDataSet : dataSet) {
            Map.Entry<String, String> dd = (Map.Entry<String, String>) aDataSet;
            starArrayList.add(new ArrayClass(Integer.parseInt(dd.getKey().toString()), dd.getValue().toString()));
        }
    }

    /**
     * Keys run from 41 to 140 inclusive, 100 entries in all. Each key equals the number in its
     * label, so the key sent as memwtkgs is the weight itself.
     */
    private void loadWeightList() {
        weightList = new ArrayList<ArrayClass>();
        for (int i = 41; i < 141; i++) {
            weightList.add(new ArrayClass(i, StringFormatter.format("", i ," kgs")));
        }

    }


    /**
     * onCreate locks the drawer closed, so users cannot swipe it open. This call, which
     * DrawerLayout still honours while locked, is the only way it opens.
     */
    private void openDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.profile_comp);
        }
        if (rightFrame == null) {
            rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame);
        }
        mDrawerLayout.openDrawer(rightFrame, true);
    }

    /**
     * Shows the label of the picked body type, or "" if the key is not in the list.
     */
    private void showBodyText() {
        registration_frm_et_body.setText(FindValueinArray(edit_bodytype_list, BODYLISTPREF));
    }
    /**
     * Finds every run of digits in the picked country label, with an optional leading minus. Each
     * match overwrites the previous one, so the last run wins. A label "Abc (+44)" yields "44",
     * shown as "+(44)". A label with no digits changes nothing.
     */
    private void showCountryTxt() {
        String showcountryText= FindValueinArray(countryArrayList,MOBILECOUNTRYCODE);
        Pattern p = Pattern.compile("-?\\d+");
        Matcher m = p.matcher(showcountryText);
        while (m.find()) {
            MOBILECOUNTRYCODE_VALUE=m.group();
            registration_frm_tv_id_alternate_countrycode.setText(Constants.fromAppHtml(StringBuilderFactory.create("+(").append(m.group()).append(")").toString()));
        }
    }
    /**
     * Shows the label of the picked drinking habit.
     */
    private void showDrinkText() {
        registration_frm_et_drinking.setText(FindValueinArray(drinkList, DRINKINGHABITSPREF));
    }

    private void showEatText() {
        registration_frm_et_eating_habits.setText(FindValueinArray(eatHabList, EATINGHABITSPREF));
    }

    private void showSmokeText() {
        registration_frm_et_smoking.setText(FindValueinArray(smokeList, SMOKINGHABITSPREF));
    }

    /**
     * The star label goes through Constants.fromAppHtml. Clearing the raasi text does not reset
     * RAASILISTPREF, but the empty field stops memraasi from being sent.
     */
    private void showStarTxt() {
        registration_frm_et_star.setText(Constants.fromAppHtml(FindValueinArray(starArrayList, STARID)));
        registration_frm_et_raasi.getText().clear();
    }

    /**
     * Handles only loadType 193, 67 and 68. Any other code leaves every field untouched.
     */
    private void showText(int loadType) {
        switch (loadType) {
            case 193:
                registration_frm_et_raasi.setText(FindValueinArray(subRasiArrayList, RAASILISTPREF));
                break;
            case 67:
                registration_frm_et_father.setText(FindValueinArray(edit_father_occu_list,FATHEROCCLISTPREF));
                break;
            case 68:
                registration_frm_et_mother.setText(FindValueinArray(edit_mother_occu_list, MOTHEROCCLISTPREF));
                break;
        }
    }

    /**
     * Shows the label of the picked weight in the weight field.
     */
    private void showWeightText() {
        registration_frm_et_weigh.setText(FindValueinArray(weightList, WEIGHTLISTPREF));
    }
/*Search fragement user selected values*/

    @Override
    public void emptyselected() { }
    /**
     * Closes the drawer, then sets EditFromChanged, which makes the back key ask for confirmation
     * afterwards. The guard passes if any local list has been built, or if the pick comes from a
     * place list (12, 8, 9), whose data this class does not hold.
     */
    @Override
    public void getUserSelectedVal(ArrayClass uservalues) {

        closeDrawer();
        AppState.getInstance().EditFromChanged = true;
        if (starArrayList != null || eatHabList != null || drinkList != null || smokeList != null
                || countryArrayList != null || edit_bodytype_list != null || weightList != null
                || complexionList != null || subRasiArrayList != null || edit_father_occu_list != null
                || edit_mother_occu_list != null || AppState.getInstance().loadType == 12
                || AppState.getInstance().loadType == 8 || AppState.getInstance().loadType == 9) {
            FillUserSelectedVal(uservalues);
        }
    }

    /**
     * A RESULT_OK from any activity started for a result moves on to Reg_PartnerPreferenceOnboard
     * and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
            startActivity(new Intent(activity, Reg_PartnerPreferenceOnboard.class));
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
        }
    }

    /**
     * Calls the default back handling, then finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * horo_state_city is cleared at the start of every click. The country, state and city branches
     * then set it again for the list they open.
     */
    @Override
    public void onClick(final View v) {

        AppState.getInstance().horo_state_city = null;
        switch (v.getId()) {
            // Each list branch rebuilds its list, stores it as the drawer adapter and sets
            // loadType before opening the drawer, so the pick is routed back to the right field by
            // FillUserSelectedVal.
            case R.id.registration_frm_et_eating_habits:
                loadEatList();
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, eatHabList);
                AppState.getInstance().loadType = 107;
                loadRightMenu(1, null);
                break;
            case R.id.registration_frm_et_drinking:
                loadDrinkList();
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, drinkList);
                AppState.getInstance().loadType = 108;
                loadRightMenu(1, null);
                break;
            case R.id.registration_frm_et_smoking:
                loadSmokeList();
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, smokeList);
                AppState.getInstance().loadType = 109;
                loadRightMenu(1, null);
                break;
            case R.id.registration_frm_et_body:
                loadBodyTypeList(R.array.edit_body_type);
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, edit_bodytype_list);
                AppState.getInstance().loadType = 53;
                loadRightMenu(1, null);
                break;
            case R.id.registration_frm_et_weigh:
                loadWeightList();
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, weightList);
                AppState.getInstance().loadType = 192;
                loadRightMenu(1, null);
                break;
            case R.id.registration_frm_et_raasi:
                // Raasi depends on the star. Without one, EditPopUp is started with popuptype 2
                // and the star and raasi labels as depcon1 and depcon2, instead of opening the
                // list.
                if (STARID != 0) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, subRasiArrayList);
                    AppState.getInstance().loadType = 193;
                    loadRightMenu(1, null);
                } else {
                    Intent in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    ActivityMessenger.attachExtra(activity, R.string.vp_profile_star, in, "depcon1");
                    ActivityMessenger.attachExtra(activity, R.string.vp_profile_raasi, in, "depcon2");
                    in.putExtra("depcencon", ", you need to select your ");
                    in.putExtra("popuptype", 2);
                    startActivity(in);
                }
                break;
            case R.id.registration_frm_et_father:
                AppState.getInstance().Search_Array_List_Adpter_Horo_City = null;
                AppState.getInstance().Search_Array_List_Adpter_Horo = null;
                loadFatherOccupation(R.array.edit_father_occupation);
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, edit_father_occu_list);
                AppState.getInstance().loadType = 67;
                loadRightMenu(1, null);

                break;
            case R.id.registration_frm_et_mother:
                AppState.getInstance().Search_Array_List_Adpter_Horo_City = null;
                AppState.getInstance().Search_Array_List_Adpter_Horo = null;
                loadMotherOccupation(R.array.edit_mother_occupation);
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, edit_mother_occu_list);
                AppState.getInstance().loadType = 68;
                loadRightMenu(1, null);
                break;
            // Adds the picker fragment without a container, passing hour 0 and minute 0 as
            // arguments. The chosen time comes back through mHandler, TimeHandler.handleMessage
            // and then handleMessage.
            case R.id.horo_time:
                Bundle bun = new Bundle();
                bun.putInt("set_hour", 0);
                bun.putInt("set_minute", 0);
                Fragment timePicker = new AddHoroFragment.TimePickerDialogFragment(mHandler);
                timePicker.setArguments(bun);
                FragmentManager frgManager = getSupportFragmentManager();
                FragmentTransaction transaction = frgManager.beginTransaction();
                transaction.add(timePicker, "time_picker");
                transaction.commit();
                break;
            case R.id.horo_country:
                // Uses countryArray, which response 1137 fills. The selector flag is emptied so
                // the fragment gets no state or city marker.
                AppState.getInstance().loadType = 12;
                AppState.getInstance().horo_state_city = null;
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, countryArray);
                AppState.getInstance().horo_state_city_selector_flag = "";
                loadRightMenu(1, null);
                break;
            case R.id.horo_state:
                // The state list needs country text, or a "Select Country" toast is shown. If
                // there is text but mCountry is 0, the click does nothing.
                if (horo_country.getText().length() == 0) {
                    Toast.makeText(ProfileComplete.this.activity, "Select Country", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The country key and the "STATELIST" markers are passed on, as argument and in
                // AppState, to the fragment that lists the states.
                if (mCountry != 0) {
                    AppState.getInstance().loadType = 8;
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("CountryKey", mCountry);
                    AppState.getInstance().horo_state_city = "STATELIST";
                    AppState.getInstance().horo_state_city_selector_flag = "STATELIST";
                    mBundle.putString("HORO_STATELIST", "HORO_STATELIST");
                    loadRightMenu(1, mBundle);
                }
                break;
            case R.id.horo_city:
                // The city list needs state text, or a "Select State" toast is shown, and it needs
                // both mCountry and mState non-zero before it opens.
                if (horo_state.getText().length() == 0) {
                    Toast.makeText(ProfileComplete.this.activity, "Select State", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCountry != 0 && mState != 0) {
                    AppState.getInstance().loadType = 9;
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("CountryKey", mCountry);
                    mBundle.putInt("StateKey", mState);
                    AppState.getInstance().horo_state_city = "CITYLIST";
                    AppState.getInstance().horo_state_city_selector_flag = "CITYLIST";
                    mBundle.putString("HORO_STATELIST", "HORO_STATELIST");
                    loadRightMenu(1, mBundle);
                }
                break;
            case R.id.registration_frm_et_star:
                loadStar();
                // loadStar always assigns a new list just before this check.
                if (starArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(ProfileComplete.this, starArrayList);
                    AppState.getInstance().loadType = 116;
                    loadRightMenu(1, null);
                } else {
                    Config.getInstance().showToast(getApplicationContext(), "Unable to load");
                }
                break;
            case R.id.reg_btn_complete:
                // An alternate number must be empty or 6 to 19 characters long. Five digits show
                // error130 and the error background, while ten digits pass. Without a network
                // connection, nothing at all happens.
                if (!registration_frm_et_id_alternate_mobileno.getText().toString().equalsIgnoreCase("") && (registration_frm_et_id_alternate_mobileno.getText().toString().length() <= 5 || registration_frm_et_id_alternate_mobileno.getText().toString().length() >= 20)) {
                    errMobileLayout.setVisibility(View.VISIBLE);
                    textError.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.error130)));
                    registration_frm_et_id_alternate_mobileno.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));

                } else {
                    if (Config.getInstance().isNetworkAvailable()) {
                        constructCmpleteUrl();
                        AnalyticsManager.sendEvent("RegProfileComp", "Complete", "Click");
                    }
                }
                break;
            case R.id.skip_pcs: {
                String occupation = registration_frm_et_occu.getText().toString();
                String institute = registration_frm_et_institute.getText().toString();
                String altNo = registration_frm_et_id_alternate_mobileno.getText().toString();

                // These preferences are written on every skip click, before the confirmation
                // dialog and whether or not the user then cancels.
                WrappedCallCreator.createAfterCall(WrappedCallCreator.createAfterCall(new PreferenceStore(), "REG_INCOMPLETE_PROFILE", "0", new int[0]), "REG_INCOMPLETE_TIME", "0",
                        new int[0]).put("REG_VERIFY_ONBOARD", "0");
                // Typed occupation, institute or alternate number count as edits, on top of the
                // drawer picks that already cleared skipform.
                if (!occupation.equalsIgnoreCase("") || !institute.equalsIgnoreCase("") || !altNo.equalsIgnoreCase("")) {
                    skipform = false;
                }
                if (skipform) {
                    finish();
                    startActivity(new Intent(activity, Reg_PartnerPreferenceOnboard.class));
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("RegProfileComp", "Skip", "Click");
                } else {
                    // The same 6-to-19 length rule as the Complete button, checked before the
                    // confirmation dialog is shown.
                    if (!altNo.equalsIgnoreCase("") && (altNo.length() <= 5 || altNo.length() >= 20)) {
                        errMobileLayout.setVisibility(View.VISIBLE);
                        textError.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.error130)));
                        registration_frm_et_id_alternate_mobileno.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));
                    } else {
                        // "No" only dismisses the dialog. "Yes" submits exactly as the Complete
                        // button does, including the "Complete" analytics event.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                        alertDialogBuilder.setMessage("Details provided so far have been saved. Are you sure you want to skip ?");
                        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Config.getInstance().isNetworkAvailable()) {
                                    constructCmpleteUrl();
                                    AnalyticsManager.sendEvent("RegProfileComp", "Complete", "Click");
                                }
                            }
                        });
                        final AlertDialog alertDialog = alertDialogBuilder.create();
                        try {
                            // Button colours can only be set once the dialog is shown, because
                            // getButton depends on the shown dialog.
                            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                                }
                            });

                            alertDialog.show();
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }
                }
                break;
            }
            case R.id.registration_frm_et_institute:
                // Popup type 1 is used for the institution and type 0 for the organisation. The
                // callback stores the returned docId and shows the name, then hides the keyboard
                // if the window exists.
                PopupManager.instance.showOrganizationPopup(this, 1, new PopupManager.SelectionCallback() {
                    @Override
                    public void getSelectedValue(String docId, String name) {
                        mInstDocID = docId;
                        registration_frm_et_institute.setText(name);
                        if (getWindow() != null)
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });
                break;
            case R.id.registration_frm_et_occu:
                PopupManager.instance.showOrganizationPopup(this, 0, new PopupManager.SelectionCallback() {
                    @Override
                    public void getSelectedValue(String docId, String name) {
                        mOrgDocID = docId;
                        registration_frm_et_occu.setText(name);
                        if (getWindow() != null)
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });
                break;
            case R.id.prof_head:
                Config.getInstance().hideSoftKeyboard(this);
                break;
            case R.id.try_again_layout:
                // Without a network connection the layout stays visible. With one it is hidden,
                // but neither request 1029 nor 1137 is sent again.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                }
                break;

        }
    }
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_complete);
        this.activity = ProfileComplete.this;

        // Custom dimension 3 gets AppState's dimensionValue, and dimension 4 gets the app name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        setToolbarTitle(getResources().getString(R.string.profile_complete_title), new String[0]);
        // Replace the system up arrow of the action bar with the app's own icon
        int upId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (upId > 0) {
            ImageView upArrow = (ImageView) findViewById(upId);
            if (upArrow != null) {
                upArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        // The up arrow is hidden when registration_flag or frommobverifyskip equals 1.
        if ((AppState.getInstance().registration_flag == 1) || (AppState.getInstance().frommobverifyskip == 1)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        edit_try_again_layout = (LinearLayout) findViewById(R.id.try_again_layout);
        occupation_container = (LinearLayout) findViewById(R.id.occupation_container);

        skip_pcs = (TextView) findViewById(R.id.skip_pcs);
        skip_pcs.setOnClickListener(this);
        TextView tv_selected_edu_value = (TextView) findViewById(R.id.tv_selected_edu_value);
        TextView tv_selected_occu_value = (TextView) findViewById(R.id.tv_selected_occu_value);
        TextView title = (TextView) findViewById(R.id.heading);
        // For "myself" the heading uses "your". Any other value becomes, for example, "your son's"
        // from "Son", through lower-casing "Son's".
        String for_who = (String) PrefsReader.getPref("PROFILECREATEDFOR", "");
        if (for_who.equalsIgnoreCase("myself")) {
            for_who = "your";
            title.setText(String.format(getResources().getString(R.string.add_these_details_to_complete_your_profile_and_get_more_responses), for_who));
        } else {
            title.setText(String.format(getResources().getString(R.string.add_these_details_to_complete_your_profile_and_get_more_responses), "your" + " " + (for_who + "'s").toLowerCase()));
        }

        tv_selected_occu_value.setText(Constants.fromAppHtml(Constants.occupation));
        tv_selected_edu_value.setText(Constants.fromAppHtml(Constants.education));
        /*Ancestral Origin*/
        registration_frm_et_ancestral = (EditText) findViewById(R.id.registration_frm_et_ancestral);
        registration_frm_et_ancestral_layout = (TextView) findViewById(R.id.registration_frm_et_ancestral_layout);
        TextView tvTaLife = (TextView) findViewById(R.id.basic_det);
        TextView btnComplete = (TextView) findViewById(R.id.reg_btn_complete);
        TextView otherinformation = (TextView) findViewById(R.id.otherinformation);

        /*Institution*/
        registration_frm_et_institute = (EditText) findViewById(R.id.registration_frm_et_institute);
        registration_frm_et_occu = (EditText) findViewById(R.id.registration_frm_et_occu);

        EditText weightText = (EditText) findViewById(R.id.registration_frm_et_weight);
        TextView weightLayout = (TextView) findViewById(R.id.registration_frm_et_weight_layout);

        registration_frm_et_eating_habits = (EditText) findViewById(R.id.registration_frm_et_eating_habits);
        registration_frm_et_smoking = (EditText) findViewById(R.id.registration_frm_et_smoking);
        registration_frm_et_drinking = (EditText) findViewById(R.id.registration_frm_et_drinking);
        registration_frm_et_body = (EditText) findViewById(R.id.registration_frm_et_body);
        registration_frm_et_weigh = (EditText) findViewById(R.id.registration_frm_et_weigh);
        registration_frm_et_raasi = (EditText) findViewById(R.id.registration_frm_et_raasi);
        registration_frm_et_father = (EditText) findViewById(R.id.registration_frm_et_father);
        registration_frm_et_mother = (EditText) findViewById(R.id.registration_frm_et_mother);
        registration_frm_et_star = (EditText) findViewById(R.id.registration_frm_et_star);
        registration_frm_et_gothram = (EditText) findViewById(R.id.registration_frm_et_gothram);
        horo_time = (EditText) findViewById(R.id.horo_time);
        horo_country = (EditText) findViewById(R.id.horo_country);
        horo_state = (EditText) findViewById(R.id.horo_state);
        horo_city = (EditText) findViewById(R.id.horo_city);
        time_correcttxt = (TextView) findViewById(R.id.time_correcttxt);
        horo_timecorrect = (Spinner) findViewById(R.id.horo_time_corec);
        registration_frm_et_gothram_layout = (TextView) findViewById(R.id.registration_frm_et_gothram_layout);
        registration_frm_et_id_alternate_mobileno = (EditText) findViewById(R.id.registration_frm_et_id_alternate_mobileno);
        mobileTextHead = (TextView) findViewById(R.id.mobileTextHead);
        textError = (TextView) findViewById(R.id.errmobiletxt);
        errMobileLayout = (LinearLayout) findViewById(R.id.errMobileLayout);

        registration_frm_et_institute.setOnClickListener(ProfileComplete.this);
        registration_frm_et_occu.setOnClickListener(ProfileComplete.this);

        // The institution field is hidden for that exact education label, compared without regard
        // to case.
        if (Constants.education.equalsIgnoreCase("Higher Secondary School / High School")) {
            registration_frm_et_institute.setVisibility(View.GONE);
        } else {
            registration_frm_et_institute.setVisibility(View.VISIBLE);
        }
        handler = new Handler();

        // Request 1029, for the raasi maps, is queued only when the network is up. Without it the
        // raasi list stays at its placeholder.
        if (Config.getInstance().isNetworkAvailable()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<ReligionInfoResponse> resresult = RetroApiCall.fetchprofilereligion(
                            builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"3", "editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(resresult, mListener, 1029);
                }
            }, 500);
        }

        // Request 1137, for the horoscope countries, is queued whatever the network state. A
        // failure shows the try-again layout through onReceiveError.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Call<DobDetailsResponse> resresult = null;
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                resresult = RetroApiCall.genhoroscopedet(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("OWN_DOB", new String[0])));
                ApiClient.getInstance().enqueueRequest(resresult, mListener, 1137);
            }
        }, 500);

        // Any edit of the alternate number hides the error layout and restores the normal
        // background.
        registration_frm_et_id_alternate_mobileno.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errMobileLayout.setVisibility(View.GONE);
                registration_frm_et_id_alternate_mobileno.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittextbg_normal));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Profiles with MemProfilecreatedfor equal to 1 show the alternate mobile section,
        // including its error layout.
        if (AppState.getInstance().MemProfilecreatedfor == 1) {
            otherinformation.setVisibility(View.VISIBLE);
            errMobileLayout.setVisibility(View.VISIBLE);
            registration_frm_et_id_alternate_mobileno.setVisibility(View.VISIBLE);
            mobileTextHead.setVisibility(View.VISIBLE);
        }
        // This separate weight field and its label are always hidden. Weight is entered through
        // registration_frm_et_weigh.
        weightText.setVisibility(View.GONE);
        weightLayout.setVisibility(View.GONE);

        registration_frm_et_eating_habits.setOnClickListener(ProfileComplete.this);
        registration_frm_et_star.setOnClickListener(ProfileComplete.this);
        registration_frm_et_smoking.setOnClickListener(ProfileComplete.this);
        registration_frm_et_drinking.setOnClickListener(ProfileComplete.this);
        registration_frm_et_body.setOnClickListener(ProfileComplete.this);
        registration_frm_et_weigh.setOnClickListener(ProfileComplete.this);
        registration_frm_et_raasi.setOnClickListener(ProfileComplete.this);
        registration_frm_et_father.setOnClickListener(ProfileComplete.this);
        registration_frm_et_mother.setOnClickListener(ProfileComplete.this);
        horo_time.setOnClickListener(ProfileComplete.this);
        horo_country.setOnClickListener(ProfileComplete.this);
        horo_state.setOnClickListener(ProfileComplete.this);
        horo_city.setOnClickListener(ProfileComplete.this);
        btnComplete.setOnClickListener(ProfileComplete.this);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.profile_comp);
        rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame);
        // Makes the right drawer as wide as the device, so the list covers the whole screen. The
        // existing params object is changed before the first layout pass.
        android.view.ViewGroup.LayoutParams params = rightFrame.getLayoutParams();
        params.width = Config.getInstance().getDeviceWidth(this);
        LinearLayout pcs_top_header = findViewById(R.id.prof_head);
        pcs_top_header.setOnClickListener(ProfileComplete.this);
        // Users cannot swipe the drawer open. It opens only through openDrawer and closes through
        // closeDrawer or the back key.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightFrame);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            // Closing the drawer hides the keyboard, which may have been opened by the search
            // field of the list.
            @Override
            public void onDrawerClosed(View view) {
                try {
                    Config.getInstance().hideKeyboard(mDrawerLayout);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        nameValuePairs = new ArrayMap<String, String>(2);

        // The occupation section is hidden for "Not Working" or "Student", or when
        // occupation_lifestyle is "67" or "0".
        if ((Constants.occupation.equalsIgnoreCase("Not Working") || Constants.occupation.equalsIgnoreCase("Student")) || (Constants.occupation_lifestyle.equals("67") || (Constants.occupation_lifestyle.equals("0")))) {

            occupation_container.setVisibility(View.GONE);
            registration_frm_et_occu.setVisibility(View.GONE);
        }
        // Gothram is shown only when gothram_lifestyle is "999" and gothram_empty_lifestyle is
        // empty. Otherwise it keeps the visibility set by the layout.
        if (Constants.gothram_lifestyle.equals("999") && Constants.gothram_empty_lifestyle.equals("")) {

            registration_frm_et_gothram.setVisibility(View.VISIBLE);
            registration_frm_et_gothram_layout.setVisibility(View.VISIBLE);
        }
        //Set the ancestral origin ,if no value selected in Life style form.
        if (Constants.ANCESTRALSTATE_lifestyle.equals("0") || Constants.ANCESTRALSTATE_lifestyle.equals("9999")) {
            // If ANCESTRALSTATE_lifestyle is "0" or "9999" but ANCESTRALORIGIN_lifestyle holds
            // text, the fields keep the visibility set by the layout.
            if (Constants.ANCESTRALORIGIN_lifestyle.equals("")) {

                registration_frm_et_ancestral.setVisibility(View.VISIBLE);
                registration_frm_et_ancestral_layout.setVisibility(View.VISIBLE);
                tvTaLife.setVisibility(View.VISIBLE);
            }
        } else {
            registration_frm_et_ancestral.setVisibility(View.GONE);
            registration_frm_et_ancestral_layout.setVisibility(View.GONE);
            tvTaLife.setVisibility(View.GONE);
        }
        mHandler = new TimeHandler(this);

        // A subclass is used only to force black text in the dropdown rows.
        ArrayAdapter<CharSequence> adapt = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.horotimecorrect_array)) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(Color.BLACK);
                return view;
            }
        };

        adapt.setDropDownViewResource(R.layout.spinner_dropdown_item);
        horo_timecorrect.setAdapter(adapt);
        horo_timecorrect.setOnItemSelectedListener(ProfileComplete.this);

        // Marks registration as incomplete, with the start time in epoch seconds.
        // constructCmpleteUrl and skip both reset these keys to "0".
        new PreferenceStore().put("REG_INCOMPLETE_PROFILE", "1");
        Long tsLong = System.currentTimeMillis() / 1000;
        new PreferenceStore().put("REG_INCOMPLETE_TIME", tsLong.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SKIP menu item is inflated but kept hidden. Skipping goes through the skip_pcs view
        // instead.
        getMenuInflater().inflate(R.menu.signup, menu);
        MenuItem skip = menu.findItem(R.id.signup_me);
        skip.setTitle("SKIP");
        skip.setVisible(false);

        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        switch (parent.getId()) {

            case R.id.horo_time_corec:
                // Position 0 gives 1, position 1 gives 2, and so on. The value is sent as
                // HOROTIMECORRECTION.
                mTimecorrect = parent.getSelectedItemPosition() + 1;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mDrawerLayout == null) {
                    mDrawerLayout = (DrawerLayout) findViewById(R.id.profile_comp);
                }
                if (rightFrame == null) {
                    rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame);
                }
                // An open drawer takes the back press, and the event is consumed.
                if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                    mDrawerLayout.closeDrawer(rightFrame, true);
                    return true;
                } else {
                    // After any drawer pick, a confirmation dialog is shown. Otherwise the skip
                    // view is clicked, which either leaves at once or asks, following skipform.
                    if (AppState.getInstance().EditFromChanged) {
                        Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this);
                    } else {
                        setResult(RESULT_CANCELED);
                        skip_pcs.performClick();
                    }
                }
                return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home finishes the screen without the preference writes or the onboarding start of a
            // skip.
            case android.R.id.home:
                finish();
                break;
            case R.id.signup_me:
                finish();
                startActivity(new Intent(activity, Reg_PartnerPreferenceOnboard.class));

                overridePendingTransition(R.anim.left_right, R.anim.right_left);

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveError(int requestType, String errorMsg) {
        // Any failed request, whatever its code, shows the try-again layout and wires it to
        // onClick.
        edit_try_again_layout.setVisibility(View.VISIBLE);
        edit_try_again_layout.setOnClickListener(ProfileComplete.this);
    }

    @Override
    public void onReceiveResult(int requestType, Response response, String responseMsg) {
        try {

            // A null response is ignored without showing the try-again layout.
            if (response != null) {
                switch (requestType) {
                    case 1029:
                        ReligionInfoResponse religionInfo = ApiClient.getInstance().parseResponse(response, ReligionInfoResponse.class);

                        // Each map is replaced only when the response carries it, so a missing
                        // part keeps the earlier map, or null.
                        if (religionInfo.RELIGIONINFO.DOMAINRAASIDETAILS != null) {
                            domainRasiMap = religionInfo.RELIGIONINFO.DOMAINRAASIDETAILS;
                        }
                        if (religionInfo.RELIGIONINFO.DOMAINRAASIVALUE != null) {
                            rasiWholeMap = religionInfo.RELIGIONINFO.DOMAINRAASIVALUE;
                        }
                        break;
                    case 1137:
                        try {
                            DobDetailsResponse genobj = ApiClient.getInstance().parseResponse(response, DobDetailsResponse.class);
                            // Only RESPONSECODE 1 with ERRCODE 0 fills the country list. Any other
                            // code changes nothing on screen.
                            if (genobj.RESPONSECODE == 1 && genobj.ERRCODE == 0) {
                                getCountryList(genobj.COUNTRY);
                                // The country text is filled only when CountryName matched an
                                // entry. The spinner visibility still follows mCountry, so with no
                                // match and mCountry 0 the spinner is shown.
                                if (mCountry != 0) {
                                    horo_country.setText(CountryName);
                                }
                                if (mCountry != 87) {
                                    time_correcttxt.setVisibility(View.VISIBLE);
                                    horo_timecorrect.setVisibility(View.VISIBLE);
                                } else {
                                    time_correcttxt.setVisibility(View.GONE);
                                    horo_timecorrect.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // A parse or build failure for 1137 shows the try-again layout and
                            // logs the exception.
                            edit_try_again_layout.setVisibility(View.VISIBLE);
                            edit_try_again_layout.setOnClickListener(ProfileComplete.this);

                            exe_track.TrackLog(e);
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            // Any other exception in response handling, including a 1029 parse failure, shows the
            // try-again layout and logs the exception.
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(ProfileComplete.this);

            exe_track.TrackLog(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the "ProfileCompleteness" screen view each time the screen returns to the
        // foreground.
        AnalyticsManager.sendScreenViewFA(this, "ProfileCompleteness");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
