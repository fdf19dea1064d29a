/*
 * Loads the member's saved contact filter from the server, shows each field (age, mother tongue,
 * religion, caste, marital status, country, education) as a one-line summary, lets the user edit
 * each one, and posts the result back. onCreate may first hand off to a web page when a stored
 * preference flag is "1"; otherwise it builds the screen and posts request 1312, whose reply
 * onReceiveResult uses to rebuild the option lists, fill the static SearchFilterState id lists and
 * relabel every field. A field click stores an adapter and a loadType code in the AppState
 * singleton and opens a picker in the right drawer; loadRightMenu(2) later reads
 * SearchFilterState.selectedMultiList according to that loadType code. Education is edited in a
 * separate activity whose result arrives in onActivityResult. The Done button joins the chosen ids
 * into one "^"-separated string and sends it as request 1310.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import api.ApiFactory;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import app.response.StatusResponse;
import app.response.ContactFilterResponse;

import org.json.JSONException;
import org.json.JSONObject;

import searchstate.SearchFilterState;

import prefs.PreferenceStore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.GenderChecker;
import com.seldenor.HtmlTextAppender;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.BundleUtil;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.EducationFilterDAO;
import com.seldenor.common.GATrackDAO;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.view.webapps.WebAppsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Response;

public class contactfilter extends BaseActivity implements View.OnClickListener, SearchSelectList.SearchListInterface, ResultCallback {
    /**
     * Created in onCreate, so its Runnables run on the main thread after the current callback
     * returns; both network requests are queued through it.
     */
    private Handler handler;
    /**
     * Holds rightFrame, the drawer panel that shows every picker; onCreate locks it so it opens
     * only through openDrawer().
     */
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    private RadioButton privacy1, privacy2;
    /**
     * middle_view holds the per-field rows and is shown only for option 2; bottom_view is revealed
     * separately by the filtermore row.
     */
    private LinearLayout middle_view, comm_progressBar, contactFilterbtn, bottom_view;
    private ScrollView scrollview;
    private TextView religionfilter, castefilter, mtonguefilter, agetxtfilter, countryfilter, martialstatusfilter;
    private TextView actionDone, filtermore, filterSubtitle;
    /**
     * Contact option sent as OPTIONTOCONTACT. Starts at 1, the reply sets it to 2 or 0, and the
     * privacy radios set it to 2 or 0; only the value 2 makes Done send the field lists. If Done
     * is pressed before the reply or any radio click, 1 is sent.
     */
    private int privacyoptSelected = 1;
    /**
     * Used as the key of every region header row in countryList, so those rows never share a key
     * with a real country id; onActivityResult uses the same number as an exclusive upper bound
     * for education keys.
     */
    private int loadValue = 505050;
    /**
     * Written by the Done branch of onClick and read later inside the posted Runnable, so it must
     * be a field rather than a local.
     */
    private String URL = "";
    /**
     * Retrofit service proxy that creates both the select call (1312) and the update call (1310).
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest so replies reach onReceiveResult and failures reach
     * onReceiveError.
     */
    private ResultCallback mListener = this;

    //Education Filter Code
    private RelativeLayout rlEducationFilter;
    /**
     * Label of the education row, rewritten after the server reply and after the education screen
     * returns.
     */
    private TextView tvEducationFilter;
    /**
     * Grouped education options from LocalData type 8: each entry maps a group name to an
     * id-to-label map. Read by loadEducation and again to check which server education ids are
     * known; stays null when LocalData returns null.
     */
    private Set<Entry<String, LinkedHashMap<String, String>>> eduSet = null;
    /**
     * Chosen education ids, with 0 meaning any. Sent as EDUCATIONID, passed to the education
     * screen as SelectedEducationsKeys, and replaced with a new list when that screen returns.
     */
    private ArrayList<Integer> selectedEducationsList = new ArrayList<>();
    /**
     * Display rows for the education label: three fixed rows (keys 0, 555 and 666) followed by the
     * options from eduSet.
     */
    private ArrayList<EducationFilterDAO> educationList = new ArrayList<>();
    /**
     * Ties the education screen's result to the case in onActivityResult.
     */
    private final int EDUCATION_REQUEST_CODE = 111;
    // list of mother tongue
    private ArrayList<ChkBoxArrayClass> motherTongueArrayList;
    // list of Religion
    private ArrayList<ChkBoxArrayClass> religionArrayList;
    //  list of Caste
    private ArrayList<ChkBoxArrayClass> casteArrayList;
    /**
     * Picker rows for marital status and country, rebuilt from the current SearchFilterState ids
     * each time those pickers open.
     */
    private ArrayList<ChkBoxArrayClass> mariStateList, countryList;
    /**
     * Analytics events collected while editing, at most one per value through addMyCriteriaGAList;
     * sent and cleared only when Done is pressed with option 2.
     */
    private ArrayList<GATrackDAO> trackList = new ArrayList<>();

    /**
     * Sets up the screen and starts loading the saved filter. When the stored ACCEPTABLEMATCHFLAG
     * is "1" and a web base URL exists, it opens WebAppsActivity and calls finish(); finish() does
     * not return early, so the layout setup and the 1312 request below still run in that case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            PreferenceStore appPreference = new PreferenceStore();
            // Defaults to "0" when the preference is missing, so the web hand-off happens only for
            // an explicit "1".
            String acceptRejectflag = (String) appPreference.getValue("ACCEPTABLEMATCHFLAG", "0");
            if (acceptRejectflag.equals("1")) {
                String baseUrl = AppState.getInstance().getWebAppsBaseUrl();
                if (!baseUrl.equals("")) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    JSONObject subParams = new JSONObject();
                    subParams.put("InApp", 1);
                    Intent intentWeb = new Intent(getApplicationContext(), WebAppsActivity.class);
                    // This local URL hides the field of the same name. The address is the base
                    // URL, then "/16/", then the URL-encoded JSON {"InApp":1}, then a trailing
                    // "/".
                    String URL = baseUrl + "/16/" + Config.getInstance().bmUrlEncode(subParams.toString()) + "/";
                    intentWeb.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, URL);
                    intentWeb.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                    startActivity(intentWeb);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must run before any findViewById below, or those lookups would return null.
        setContentView(R.layout.activity_contactfilter);
        setToolbarTitle(getResources().getString(R.string.contact_filter).toUpperCase());
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        privacy1 = (RadioButton) findViewById(R.id.privacy1);
        privacy2 = (RadioButton) findViewById(R.id.privacy2);
        // Transparent button drawables hide the radio circles, so only the layout's own styling
        // marks the selected option.
        privacy1.setButtonDrawable(android.R.color.transparent);
        privacy2.setButtonDrawable(android.R.color.transparent);
        middle_view = (LinearLayout) findViewById(com.seldenor.R.id.middle_view);
        comm_progressBar = (LinearLayout) findViewById(R.id.comm_progressBar);
        contactFilterbtn = (LinearLayout) findViewById(R.id.contactFilterbtn);
        bottom_view = (LinearLayout) findViewById(com.seldenor.R.id.bottom_view);
        scrollview = (ScrollView) findViewById(R.id.scrollView);
        filtermore = (TextView) findViewById(com.seldenor.R.id.filtermore);
        actionDone = (TextView) findViewById(R.id.actionDone);
        filterSubtitle = (TextView) findViewById(R.id.Filtersubtitle);
        castefilter = (TextView) findViewById(com.seldenor.R.id.castefilter);
        mtonguefilter = (TextView) findViewById(R.id.mtonguefilter);
        agetxtfilter = (TextView) findViewById(R.id.agetxtfilter);
        countryfilter = (TextView) findViewById(com.seldenor.R.id.countryfilter);
        martialstatusfilter = (TextView) findViewById(R.id.martialstatusfilter);

        // for searchfilter
        mDrawerLayout = (DrawerLayout) findViewById(R.id.filter_drawer_layout);
        rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame_abuse);

        // Register Id Filter
        religionfilter = (TextView) findViewById(R.id.religionfilter);

        // The value 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so a swipe cannot open the picker
        // panel; openDrawer() still opens it from code.
        mDrawerLayout.setDrawerLockMode(1, rightFrame);
        // Option 1 shows as checked until the server reply says otherwise.
        privacy1.setChecked(true);
        privacy1.setOnClickListener(this);
        privacy2.setOnClickListener(this);
        castefilter.setOnClickListener(this);
        religionfilter.setOnClickListener(this);
        mtonguefilter.setOnClickListener(this);
        agetxtfilter.setOnClickListener(this);
        countryfilter.setOnClickListener(this);
        martialstatusfilter.setOnClickListener(this);
        filtermore.setOnClickListener(this);
        actionDone.setOnClickListener(this);
        // Clears any earlier picker selection so storeValueFromMultipleFilterList skips the list
        // fields until a picker on this screen sets it again.
        SearchFilterState.selectedMultiList = null;

        //Education Filter Code
        tvEducationFilter = (TextView) findViewById(R.id.tvEducationFilter);
        rlEducationFilter = (RelativeLayout) findViewById(R.id.rlEducationFilter);
        rlEducationFilter.setOnClickListener(this);
        // Must run before the 1312 reply is handled, because that handler needs eduSet and
        // educationList to turn education ids into labels.
        loadEducation();

        // Handler to load the saved contact filter from the server
        handler = new Handler();
        // Posting the request delays it until onCreate has returned; the id 1312 passed to
        // enqueueRequest selects the matching case in onReceiveResult.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bundle mArgs = new Bundle();
                mArgs.putString("urlConstant", "SELECTCONTACTFILTER");
                mArgs.putString("classname", "contactfilter");
                StringBuilder builder = new StringBuilder();
                // The first request argument is the member id, then "~", then APPVERSIONCODE.
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<ContactFilterResponse> mCall = RetroApiCall.selectcontactfilterinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1312, new String[]{"SELECTCONTACTFILTER", ""})));
                ApiClient.getInstance().enqueueRequest(mCall, mListener, 1312);
            }
        });

    }

    /**
     * Handles both replies. For 1312 it rebuilds all option lists and then, on success, loads
     * every field from the reply into SearchFilterState and relabels the rows; for 1310 it shows
     * the server message. Any exception, including a null reply or a missing field, is caught and
     * ignored, which leaves later fields as they were.
     */
    @Override
    public void onReceiveResult(int requestId, Response mResponse, String mError) {
        try {
            switch (requestId) {
                case 1312:
                    // The option lists are rebuilt before the reply is parsed, because
                    // FindValueinArray needs them to turn ids into labels.
                    filterloadMotherTng();
                    filterresetreligion();
                    filterresetCasteList();
                    filterloadMariStateList();
                    filterloadCountryList();
                    ContactFilterResponse response = ApiClient.getInstance().parseResponse(mResponse, ContactFilterResponse.class);
                    // Success means RESPONSECODE 1 and ERRORCODE 0; only then are the progress bar
                    // hidden and the form shown.
                    if (response.RESPONSECODE == 1 && response.ERRORCODE == 0) {
                        comm_progressBar.setVisibility(View.GONE);
                        contactFilterbtn.setVisibility(View.VISIBLE);
                        scrollview.setVisibility(View.VISIBLE);
                        // Option 2 shows the field rows and removes privacy2's listener so
                        // clicking it again does nothing; a click on privacy1 adds the listener
                        // back.
                        if (response.SELECTEDOPTION == 2) {
                            privacy2.setChecked(true);
                            privacyoptSelected = 2;
                            middle_view.setVisibility(View.VISIBLE);
                            filtermore.setVisibility(View.VISIBLE);
                            privacy2.setOnClickListener(null);
                        } else {
                            privacy1.setChecked(true);
                            // Any option other than 2 in the reply is stored as 0, not as the
                            // starting value 1.
                            privacyoptSelected = 0;
                        }
                        filterSubtitle.setText(getResources().getString(R.string.filter_title1));
                        // An age range of 0 to 0 is treated as unset. The default is 18 to 70 when
                        // the member gender is "M" and 21 to 70 otherwise.
                        if (response.CONTACTFILTER.AGE.FROM == 0 && response.CONTACTFILTER.AGE.TO == 0) {
                            if (AppState.getInstance().getMemberGender().equals("M")) {
                                response.CONTACTFILTER.AGE.FROM = 18;
                                response.CONTACTFILTER.AGE.TO = 70;
                            } else {
                                response.CONTACTFILTER.AGE.FROM = 21;
                                response.CONTACTFILTER.AGE.TO = 70;
                            }
                        }
                        // Written to SearchFilterState so the age picker and the Done request work
                        // from the same values.
                        SearchFilterState.ageFrom = response.CONTACTFILTER.AGE.FROM;
                        SearchFilterState.ageTo = response.CONTACTFILTER.AGE.TO;
                        // With FROM 25 and TO 30 the row reads the age label followed by a grey
                        // "25 Yrs - 30 Yrs".
                        agetxtfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.age_txt) + " <font color=#777777>" + response.CONTACTFILTER.AGE.FROM + " Yrs - " + response.CONTACTFILTER.AGE.TO + " Yrs" + "</font>"));
                        // Mother Tongue Filter
                        if (response.CONTACTFILTER.MOTHERTONGUE != null && !response.CONTACTFILTER.MOTHERTONGUE.get(0).equals("")) {
                            // The shared list is cleared and reused instead of replaced. A null
                            // list, or a first entry of "", gives [0], meaning any. Otherwise
                            // blank entries are skipped, so ["3","","7"] gives [3, 7]. A null
                            // first entry would throw inside equals and end the whole handler
                            // through the catch.
                            if (SearchFilterState.motherTongueIds == null) {
                                SearchFilterState.motherTongueIds = new ArrayList<>();
                            } else {
                                SearchFilterState.motherTongueIds.clear();
                            }
                            SearchFilterState.motherTongueText = "";
                            for (String mTongue : response.CONTACTFILTER.MOTHERTONGUE) {
                                if (mTongue == null || mTongue.equals("")) continue;
                                SearchFilterState.motherTongueIds.add(Integer.parseInt(mTongue));
                            }
                        } else {
                            if (SearchFilterState.motherTongueIds == null) {
                                SearchFilterState.motherTongueIds = new ArrayList<>();
                            } else {
                                SearchFilterState.motherTongueIds.clear();
                            }
                            SearchFilterState.motherTongueIds.add(0);
                        }
                        // Joins the names of every row whose key is in the id list. For [0] this
                        // is the any row's label; if no id matches a row the text is empty and the
                        // row shows "Any".
                        SearchFilterState.motherTongueText = FindValueinArray(motherTongueArrayList, SearchFilterState.motherTongueIds);
                        if (!SearchFilterState.motherTongueText.equals("")) {
                            mtonguefilter.setText(Constants.fromAppHtml(getResources().getString(R.string.mother_tongue_txt) + " <font color=#777777>" + SearchFilterState.motherTongueText + "</font>"));
                        } else {
                            mtonguefilter.setText(Constants.fromAppHtml(getResources().getString(R.string.mother_tongue_txt) + " <font color=#777777>Any</font>"));
                        }
                        // Religion Filter
                        if (response.CONTACTFILTER.RELIGION != null && !response.CONTACTFILTER.RELIGION.get(0).equals("")) {
                            // Same as mother tongue, but blank entries are not skipped here: a
                            // later "" makes Integer.parseInt throw NumberFormatException, and the
                            // outer catch then leaves caste, marital status, country and education
                            // unfilled.
                            if (SearchFilterState.religionIds == null) {
                                SearchFilterState.religionIds = new ArrayList<>();
                            } else {
                                SearchFilterState.religionIds.clear();
                            }
                            SearchFilterState.religionText = "";
                            for (String religion : response.CONTACTFILTER.RELIGION) {
                                SearchFilterState.religionIds.add(Integer.parseInt(religion));
                            }
                        } else {
                            if (SearchFilterState.religionIds == null) {
                                SearchFilterState.religionIds = new ArrayList<>();
                            } else {
                                SearchFilterState.religionIds.clear();
                            }
                            SearchFilterState.religionIds.add(0);
                        }
                        // Turns the religion ids into names using the list rebuilt at the top of
                        // this case.
                        SearchFilterState.religionText = FindValueinArray(religionArrayList, SearchFilterState.religionIds);
                        if (!SearchFilterState.religionText.equals("")) {
                            religionfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.religion_txt) + " <font color=#777777>" + SearchFilterState.religionText + "</font>"));
                        } else {
                            religionfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.religion_txt) + " <font color=#777777>Any</font>"));
                        }
                        // Caste Filter
                        if (response.CONTACTFILTER.CASTE != null && !response.CONTACTFILTER.CASTE.get(0).equals("")) {
                            // Caste ids follow the same rules as religion: a first entry of ""
                            // means [0], and every entry is parsed as an integer.
                            if (SearchFilterState.casteIds == null) {
                                SearchFilterState.casteIds = new ArrayList<>();
                            } else {
                                SearchFilterState.casteIds.clear();
                            }
                            SearchFilterState.casteText = "";
                            for (String caste : response.CONTACTFILTER.CASTE) {
                                SearchFilterState.casteIds.add(Integer.parseInt(caste));
                            }
                        } else {
                            if (SearchFilterState.casteIds == null) {
                                SearchFilterState.casteIds = new ArrayList<>();
                            } else {
                                SearchFilterState.casteIds.clear();
                            }
                            SearchFilterState.casteIds.add(0);
                        }
                        // Caste names come from casteArrayList, whose first row is the any row
                        // with key 0.
                        SearchFilterState.casteText = FindValueinArray(casteArrayList, SearchFilterState.casteIds);
                        if (!SearchFilterState.casteText.equals("")) {
                            castefilter.setText(Constants.fromAppHtml(getResources().getString(R.string.caste_txt) + " <font color=#777777>" + SearchFilterState.casteText + "</font>"));
                        } else {
                            castefilter.setText(Constants.fromAppHtml(getResources().getString(R.string.caste_txt) + " <font color=#777777>Any</font>"));
                        }
                        //Maritalstate Filter
                        if (response.CONTACTFILTER.MARITALSTATUS != null && !response.CONTACTFILTER.MARITALSTATUS.get(0).equals("")) {
                            // Marital status ids follow the same rules; in mariStateList these ids
                            // are positions in the gender-specific string array.
                            if (SearchFilterState.maritalStatusIds == null) {
                                SearchFilterState.maritalStatusIds = new ArrayList<>();
                            } else {
                                SearchFilterState.maritalStatusIds.clear();
                            }
                            SearchFilterState.maritalStatusText = "";
                            for (String maritalStatus : response.CONTACTFILTER.MARITALSTATUS) {
                                SearchFilterState.maritalStatusIds.add(Integer.parseInt(maritalStatus));
                            }
                        } else {
                            if (SearchFilterState.maritalStatusIds == null) {
                                SearchFilterState.maritalStatusIds = new ArrayList<>();
                            } else {
                                SearchFilterState.maritalStatusIds.clear();
                            }
                            SearchFilterState.maritalStatusIds.add(0);
                        }
                        SearchFilterState.maritalStatusText = FindValueinArray(mariStateList, SearchFilterState.maritalStatusIds);
                        if (!SearchFilterState.maritalStatusText.equals("")) {
                            martialstatusfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.marrital_status_txt) + " <font color=#777777>" + SearchFilterState.maritalStatusText + "</font>"));
                        } else {
                            martialstatusfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.marrital_status_txt) + " <font color=#777777>Any</font>"));
                        }

                        //Country Filter
                        if (response.CONTACTFILTER.COUNTRY != null && !response.CONTACTFILTER.COUNTRY.get(0).equals("")) {
                            // Country ids follow the same rules; only country rows can match,
                            // because region headers carry the loadValue key.
                            if (SearchFilterState.countryIds == null) {
                                SearchFilterState.countryIds = new ArrayList<>();
                            } else {
                                SearchFilterState.countryIds.clear();
                            }
                            SearchFilterState.countryText = "";
                            for (String country : response.CONTACTFILTER.COUNTRY) {
                                SearchFilterState.countryIds.add(Integer.parseInt(country));
                            }
                        } else {
                            if (SearchFilterState.countryIds == null) {
                                SearchFilterState.countryIds = new ArrayList<>();
                            } else {
                                SearchFilterState.countryIds.clear();
                            }
                            SearchFilterState.countryIds.add(0);
                        }
                        SearchFilterState.countryText = FindValueinArray(countryList, SearchFilterState.countryIds);
                        if (!SearchFilterState.countryText.equals("")) {
                            countryfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.country_living_txt) + " <font color=#777777>" + SearchFilterState.countryText + "</font>"));
                        } else {
                            countryfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.country_living_txt) + " <font color=#777777>Any</font>"));
                        }

                        // When EDUCATIONID is null the education list and label keep their earlier
                        // values.
                        if (response.CONTACTFILTER.EDUCATIONID != null) {
                            selectedEducationsList.clear();
                            // Any "0" in the reply means any. Otherwise an id is kept only if some
                            // eduSet group contains it, in group order and then reply order. With
                            // ["12","99"] where only "12" is known the result is [12]; an id found
                            // in two groups is added twice.
                            if (!response.CONTACTFILTER.EDUCATIONID.contains("0")) {  // if not equals to any
                                if (eduSet != null) {
                                    for (Entry<String, LinkedHashMap<String, String>> eSet : eduSet) {
                                        for (String s : response.CONTACTFILTER.EDUCATIONID) {
                                            if (eSet.getValue().containsKey(s)) {
                                                selectedEducationsList.add(Integer.parseInt(s));
                                            }
                                        }
                                    }
                                }
                            }
                            // If nothing is kept, whether from "0", from unknown ids or from a
                            // null eduSet, the list becomes [0] and the label shows any.
                            if (selectedEducationsList.isEmpty()) {
                                selectedEducationsList.add(0);
                            }
                            tvEducationFilter.setText(Constants.fromAppHtml(getString(R.string.contact_education) + " <font color=#777777>" + findEducationValuesInArray(educationList, selectedEducationsList) + "</font>"));
                        }
                    } else if (response.RESPONSECODE == 2 && response.ERRORCODE == 2) {
                        // A reply with both codes equal to 2 shows the server's message; the
                        // progress bar is left as it was.
                        Toast.makeText(this, Constants.fromAppHtml(response.ERRMSG), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Reply to the update request: the subtitle is reset and the server's message is
                // shown whatever the result.
                case 1310:
                    StatusResponse baseResponse = ApiClient.getInstance().parseResponse(mResponse, StatusResponse.class);
                    filterSubtitle.setText(getResources().getString(R.string.filter_title1));
                    Toast.makeText(this, Constants.fromAppHtml(baseResponse.ERRMSG), Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Only hides the progress bar; the form is not shown and the earlier state is kept.
     */
    @Override
    public void onReceiveError(int requestId, String mError) {
        comm_progressBar.setVisibility(View.GONE);
    }

    /**
     * Routes every click on this screen. Each list field rebuilds its picker rows from the current
     * ids, stores an adapter and a loadType code in AppState, and opens the drawer; the same
     * loadType code later picks the matching case in storeValueFromMultipleFilterList.
     */
    @Override
    public void onClick(View v) {
        // Set on every click before the switch; onPause sets contactfilter back to 0.
        AppState.getInstance().isFromRefineSearch = false;
        AppState.getInstance().contactfilter = 1;
        switch (v.getId()) {
            // filterresetCasteList marks the rows that match casteIds, so the picker opens with
            // the saved choices checked.
            case com.seldenor.R.id.castefilter:
                filterresetCasteList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, casteArrayList);
                AppState.getInstance().loadType = 113;
                loadRightMenu(1);
                break;
            // loadType 112 sends this picker's result to the mother tongue case.
            case R.id.mtonguefilter:
                FilterresetMotherTng();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, motherTongueArrayList);
                AppState.getInstance().loadType = 112;
                loadRightMenu(1);
                break;
            // The age picker is a RefineAnnualFragment with refineType 1, not the list picker;
            // loadType 115 makes the store step relabel age from SearchFilterState.ageFrom and
            // ageTo.
            case R.id.agetxtfilter:
                openDrawer();
                Bundle bundle = new Bundle();
                bundle.putInt("refineType", 1);
                Fragment refineAnnualFragment = new RefineAnnualFragment();
                refineAnnualFragment.setArguments(bundle);
                FragmentManager fragManager = getSupportFragmentManager();
                FragmentTransaction fragTrans = fragManager.beginTransaction();
                fragTrans.replace(R.id.right_menu_frame_abuse, refineAnnualFragment, null);
                fragTrans.commit();
                AppState.getInstance().loadType = 115;
                break;
            // Country rows are rebuilt from scratch each time, with checks taken from countryIds.
            case com.seldenor.R.id.countryfilter:
                filterloadCountryList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, countryList);
                AppState.getInstance().loadType = 80;
                loadRightMenu(1);
                break;
            // loadType 102 sends this picker's result to the marital status case.
            case R.id.martialstatusfilter:
                filterloadMariStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, mariStateList);
                AppState.getInstance().loadType = 102;
                loadRightMenu(1);
                break;
            // loadType 111 sends this picker's result to the religion case.
            case R.id.religionfilter:
                filterresetreligion();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, religionArrayList);
                AppState.getInstance().loadType = 111;
                loadRightMenu(1);
                break;
            // Privacy Settings
            case R.id.privacy1:
                // Option 1 hides both field areas and adds privacy2's listener back, which
                // privacy2 itself removed.
                middle_view.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);
                privacy2.setOnClickListener(this);
                privacyoptSelected = 0;
                break;
            // Removing its own listener keeps repeated clicks from re-running this branch until
            // privacy1 is chosen.
            case R.id.privacy2:
                middle_view.setVisibility(View.VISIBLE);
                filtermore.setVisibility(View.VISIBLE);
                privacy2.setOnClickListener(null);
                privacyoptSelected = 2;
                break;
            // The scroll is posted so it runs after the layout has measured the now visible
            // bottom_view; scrolling at once would stop short of it.
            case com.seldenor.R.id.filtermore:
                middle_view.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.VISIBLE);
                filtermore.setVisibility(View.GONE);
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;

            // Sends the current education ids to EducationFilterActivity; the reply comes back in
            // onActivityResult under EDUCATION_REQUEST_CODE.
            case R.id.rlEducationFilter:
                Bundle bundleEdu = new Bundle();
                bundleEdu.putIntegerArrayList("SelectedEducationsKeys", selectedEducationsList);
                Intent intent = new Intent(getApplicationContext(), EducationFilterActivity.class);
                intent.putExtras(bundleEdu);
                startActivityForResult(intent, EDUCATION_REQUEST_CODE);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;

            case R.id.actionDone:
                // to change the contact filter action when the privacy select option is other than any
                if (privacyoptSelected == 2) {
                    // The collected analytics events are sent only on a Done with option 2, then
                    // cleared so they are not sent twice.
                    if (trackList != null) {
                        AnalyticsManager.sendMultipleGAEvents(trackList);
                        trackList.clear();
                    }
                    // Needs all five SearchFilterState id lists to be non-null, which holds after
                    // a successful 1312 reply; a null list throws here, and onClick has no catch.
                    String Religionid = "", cast = "", mothertongue = "", martialstatus = "", country = "", education;
                    StringBuilder builder = new StringBuilder();
                    StringBuilder casteBuilder = new StringBuilder();
                    StringBuilder motherTongueBuilder = new StringBuilder();
                    StringBuilder maritalStatusBuilder = new StringBuilder();
                    StringBuilder countryBuilder = new StringBuilder();
                    // iterate the contents of an Religionlist to construct url
                    for (int k = 0; k < SearchFilterState.religionIds.size(); k++) {
                        // Each id is followed by "~", so [1, 4] becomes "1~4~" with a trailing
                        // separator.
                        builder.append(SearchFilterState.religionIds.get(k));
                        builder.append("~");
                    }
                    Religionid = "RELIGION=" + builder;
                    for (int k = 0; k < SearchFilterState.casteIds.size(); k++) {
                        casteBuilder.append(SearchFilterState.casteIds.get(k));
                        casteBuilder.append("~");
                    }
                    cast = "^CASTE=" + casteBuilder;
                    for (int k = 0; k < SearchFilterState.motherTongueIds.size(); k++) {
                        motherTongueBuilder.append(SearchFilterState.motherTongueIds.get(k));
                        motherTongueBuilder.append("~");
                    }
                    mothertongue = "^MOTHERTONGUE=" + motherTongueBuilder;
                    for (int k = 0; k < SearchFilterState.maritalStatusIds.size(); k++) {
                        maritalStatusBuilder.append(SearchFilterState.maritalStatusIds.get(k));
                        maritalStatusBuilder.append("~");
                    }
                    martialstatus = "^MARITIALSTATUS=" + maritalStatusBuilder;
                    for (int k = 0; k < SearchFilterState.countryIds.size(); k++) {
                        countryBuilder.append(SearchFilterState.countryIds.get(k));
                        countryBuilder.append("~");
                    }
                    country = "^COUNTRY=" + countryBuilder;
                    StringBuilder builderEndu = new StringBuilder();
                    for (Integer edu : selectedEducationsList) {
                        builderEndu.append(edu);
                        builderEndu.append("~");
                    }
                    education = "^EDUCATIONID=" + builderEndu;
                    String agerange = "^AGEABOVE=" + SearchFilterState.ageFrom + "^AGEBELOW=" + SearchFilterState.ageTo;
                    // Example: religion [1,4], mother tongue [3], age 25 to 30, everything else
                    // [0] gives
                    // "RELIGION=1~4~^CASTE=0~^MARITIALSTATUS=0~^MOTHERTONGUE=3~^COUNTRY=0~^AGEABOVE=25^AGEBELOW=30^EDUCATIONID=0~^OPTIONTOCONTACT=2^EDIT=1".
                    URL = Religionid + cast + martialstatus + mothertongue + country + agerange + education + "^OPTIONTOCONTACT=" + privacyoptSelected + "^EDIT=1";
                } else {
                    // Without option 2 only the option is sent, for example
                    // "OPTIONTOCONTACT=0^EDIT=1", and the field lists are left out.
                    AnalyticsManager.sendEvent("ContactFilter", "Anyone", "UpdateFilter");
                    URL = "OPTIONTOCONTACT=" + privacyoptSelected + "^EDIT=1";
                }
                // The Runnable reads the URL field when it runs, after this click handler has
                // returned.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BundleUtil.createBundle("urlConstant", "UPDATECONTACTFILTER")
                                .putString("UPDATEFILTER", URL);
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        // The filter string travels as the second element of the buildUrl
                        // parameters for id 1310, while the first argument carries the member id
                        // and app version.
                        Call<StatusResponse> mCall = RetroApiCall.updatecontactfilterinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1310, new String[]{"UPDATECONTACTFILTER", URL})));
                        ApiClient.getInstance().enqueueRequest(mCall, mListener, 1310);
                    }
                });
                break;
        }
    }

    /**
     * Mode 1 opens the drawer with a new MultiSearchSelectList and hides the keyboard; mode 2
     * applies the picker's selection and closes the drawer. Any other value does nothing, and
     * exceptions in either mode are ignored.
     */
    public void loadRightMenu(int requestId) {
        try {
            switch (requestId) {
                // Each open replaces the drawer's fragment, so no earlier picker fragment stays in
                // the panel.
                case 1:
                    openDrawer();
                    FragmentManager multiFragmentManager = getSupportFragmentManager();
                    FragmentTransaction multiFragmentTransaction = multiFragmentManager.beginTransaction();
                    multiFragmentTransaction.replace(R.id.right_menu_frame_abuse, new MultiSearchSelectList(), null);
                    multiFragmentTransaction.commit();
                    Config.getInstance().hideSoftKeyboard(this);
                    break;
                // The selection must be stored before closing, because
                // storeValueFromMultipleFilterList reads AppState.loadType and
                // SearchFilterState.selectedMultiList set up by the opening click.
                case 2:
                    storeValueFromMultipleFilterList();
                    closeDrawer();
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The first Back press closes an open drawer without leaving the screen; with the drawer
     * closed it runs onBackPressed. Repeated key events and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Returning false after closing means onBackPressed is not called for this press.
            if (mDrawerLayout != null && rightFrame != null && mDrawerLayout.isDrawerOpen(rightFrame)) {
                mDrawerLayout.closeDrawer(rightFrame, true);
                return false;
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Orders rows by label ignoring case, so "apple" sorts before "Banana"; a null Value throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        public int compare(ChkBoxArrayClass l1, ChkBoxArrayClass l2) {
            return l1.Value.compareToIgnoreCase(l2.Value);
        }
    }

    public void getUserSelectedVal(ArrayClass arrayclass) {
    }

    /**
     * Rebuilds educationList from LocalData type 8. With a null eduSet the list is left empty.
     * Otherwise it starts with the rows 0, 555 and 666 (type 2) and then holds every option (type
     * 3) whose id is not in ignoringIds. A key that fails to parse stops the loop, and the catch
     * keeps the rows built so far.
     */
    private void loadEducation() {
        try {
            // eduSet is kept as a field because the 1312 reply handler later checks server ids
            // against it.
            eduSet = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
            if (educationList != null)
                educationList.clear();
            educationList = new ArrayList<EducationFilterDAO>();
            if (eduSet != null) {
                // These three rows come before all option rows; findEducationValuesInArray
                // relabels key 0 and never prints 555 or 666.
                educationList.add(new EducationFilterDAO(0, getString(R.string.srch_frm_any_txt), false, 2));
                educationList.add(new EducationFilterDAO(555, getString(R.string.any_bach_degree), false, 2));
                educationList.add(new EducationFilterDAO(666, getString(R.string.any_master_degree), false, 2));
                // Options keep group order and then each group's map order, since the values are
                // LinkedHashMaps.
                for (Entry<String, LinkedHashMap<String, String>> hashMapEntry : eduSet) {
                    for (Entry<String, String> m : hashMapEntry.getValue().entrySet()) {
                        int id = Integer.parseInt(m.getKey());
                        // Ids listed here are left out of the option rows; the check compares
                        // against each value in turn.
                        int ignoringIds[] = { 4, 1, 2, 34, 41, 40, 42};
                        boolean isPresent = false;
                        for (int ignoring : ignoringIds) {
                            if (id == ignoring) {
                                isPresent = true;
                            }
                        }
                        if (!isPresent)
                            educationList.add(new EducationFilterDAO(id, m.getValue(), false, 3));
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /*
    *
    * this function open the drawer
    * */
    private void openDrawer() {
        // Falls back to looking up abuse_drawer when the field is null; in this activity onCreate
        // has already set both fields, so the fallback does not run after onCreate.
        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.abuse_drawer);
        }

        if (rightFrame == null) {
            rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame_abuse);
        }

        mDrawerLayout.openDrawer(rightFrame, true);
    }

    /*
    * this function use for close the drawer
    * */
    private void closeDrawer() {
        // Same fallback as openDrawer, so both always act on the same panel.
        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.abuse_drawer);
        }

        if (rightFrame == null) {
            rightFrame = (FrameLayout) findViewById(R.id.right_menu_frame_abuse);
        }

        mDrawerLayout.closeDrawer(rightFrame, true);
    }

    /**
     * Sends a screen-view event on every resume, including the return from the education screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "AdvancedSettings/ContactFilter");
    }

    // store the value for selectedFilterList i.e for multiselectlist
    private void storeValueFromMultipleFilterList() {
        // Applies the picker's result for the field chosen by AppState.loadType. Each list case
        // runs only when selectedMultiList is non-null, rebuilds that field's id list and label,
        // and then sets selectedMultiList to null so the same selection is not applied twice. The
        // analytics event is recorded even when there is no selection.
        try {
            switch (AppState.getInstance().loadType) {
                // Country: the text starts as one space, so after the loop a length of 1 means
                // nothing was appended.
                case 80: {
                    addMyCriteriaGAList("Country-UpdateFilter");
                    if (SearchFilterState.selectedMultiList != null) {
                        // With rows A (key 5) and B (key 9) selected, the ids become [5, 9] and
                        // the text becomes " A, B", keeping the leading space.
                        SearchFilterState.countryText = " ";
                        if (SearchFilterState.countryIds == null) {
                            SearchFilterState.countryIds = new ArrayList<>();
                        } else {
                            SearchFilterState.countryIds.clear();
                        }
                        // An empty selection stores [0] and leaves the text at one space, which
                        // the length check below turns into the any label.
                        if (SearchFilterState.selectedMultiList.size() == 0) {
                            // Default value for the any option 0
                            SearchFilterState.countryIds.add(0);
                        } else {
                            // len counts the rows already added so ", " goes between names and not
                            // after the last one.
                            int len = 0;
                            for (ChkBoxArrayClass countryfilterlist : SearchFilterState.selectedMultiList) {
                                // Add the List selected values
                                SearchFilterState.countryIds.add(countryfilterlist.key);
                                SearchFilterState.countryText = SearchFilterState.countryText + countryfilterlist.Value;
                                if (len < SearchFilterState.selectedMultiList.size() - 1) {
                                    SearchFilterState.countryText = SearchFilterState.countryText + ", ";
                                }
                                ++len;
                            }
                        }
                        // A length of 1 can only be the starting space, because any appended row
                        // adds at least one character unless its Value is empty.
                        if (SearchFilterState.countryText.length() == 1) {
                            // if no option selected its should selected option
                            SearchFilterState.countryText = getString(R.string.srch_frm_any_txt);
                        }
                        countryfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.country_living_txt) + " <font color=#777777>" + SearchFilterState.countryText + "</font>"));
                        SearchFilterState.selectedMultiList = null;
                    }
                    break;
                }
                // Marital status follows the country pattern; the keys are the string-array
                // positions set in filterloadMariStateList.
                case 102: {
                    addMyCriteriaGAList("MartialStatus-UpdateFilter");
                    if (SearchFilterState.selectedMultiList != null) {
                        SearchFilterState.maritalStatusText = " ";
                        if (SearchFilterState.maritalStatusIds == null) {
                            SearchFilterState.maritalStatusIds = new ArrayList<>();
                        }else {
                            SearchFilterState.maritalStatusIds.clear();
                        }
                        if (SearchFilterState.selectedMultiList.size() == 0) {
                            SearchFilterState.maritalStatusIds.add(0);
                        } else {
                            int len = 0;
                            for (ChkBoxArrayClass martialstatusfilterlist : SearchFilterState.selectedMultiList) {
                                SearchFilterState.maritalStatusIds.add(martialstatusfilterlist.key);
                                // concatenating the strings
                                SearchFilterState.maritalStatusText = SearchFilterState.maritalStatusText + martialstatusfilterlist.Value;
                                if (len < SearchFilterState.selectedMultiList.size() - 1) {
                                    SearchFilterState.maritalStatusText = SearchFilterState.maritalStatusText + ", ";
                                }
                                ++len;
                            }
                        }
                        if (SearchFilterState.maritalStatusText.length() == 1) {
                            // if no option selected its should be any option
                            SearchFilterState.maritalStatusText = getString(R.string.srch_frm_any_txt);
                        }
                        martialstatusfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.marrital_status_txt) + " <font color=#777777>" + SearchFilterState.maritalStatusText + "</font>"));
                        SearchFilterState.selectedMultiList = null;
                    }
                    break;
                }
                // Caste follows the country pattern, with [0] for an empty selection.
                case 113: {
                    addMyCriteriaGAList("Caste-UpdateFilter");
                    if (SearchFilterState.selectedMultiList != null) {
                        SearchFilterState.casteText = " ";
                        if (SearchFilterState.casteIds == null) {
                            SearchFilterState.casteIds = new ArrayList<>();
                        } else {
                            SearchFilterState.casteIds.clear();
                        }

                        if (SearchFilterState.selectedMultiList.size() == 0) {
                            // Default value for the any option 0
                            SearchFilterState.casteIds.add(0);
                        } else {
                            int len = 0;
                            for (ChkBoxArrayClass casteFilterlist : SearchFilterState.selectedMultiList) {
                                // Add the List selected values
                                SearchFilterState.casteIds.add(casteFilterlist.key);
                                SearchFilterState.casteText = SearchFilterState.casteText + casteFilterlist.Value;
                                if (len < SearchFilterState.selectedMultiList.size() - 1) {
                                    SearchFilterState.casteText = SearchFilterState.casteText + ", ";
                                }
                                ++len;
                            }
                        }
                        if (SearchFilterState.casteText.length() == 1) {
                            // if no option selected its should selected option
                            SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
                        }
                        castefilter.setText(Constants.fromAppHtml(getResources().getString(R.string.caste_txt) + " <font color=#777777>" + SearchFilterState.casteText + "</font>"));
                        SearchFilterState.selectedMultiList = null;
                    }
                    break;
                }
                // Age has no null check on selectedMultiList; it only relabels from ageFrom and
                // ageTo, which the age picker works with directly.
                case 115:
                    addMyCriteriaGAList("Age-UpdateFilter");
                    agetxtfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.age_txt) + " <font color=#777777>" + SearchFilterState.ageFrom + " Yrs - " + SearchFilterState.ageTo + " Yrs" + "</font>"));
                    break;
                // Mother tongue follows the country pattern, with the single-space start and the
                // length-1 check.
                case 112: {
                    addMyCriteriaGAList("MotherTongue-UpdateFilter");
                    if (SearchFilterState.selectedMultiList != null) {
                        SearchFilterState.motherTongueText = " ";
                        if (SearchFilterState.motherTongueIds == null) {
                            SearchFilterState.motherTongueIds = new ArrayList<>();
                        } else {
                            SearchFilterState.motherTongueIds.clear();
                        }
                        if (SearchFilterState.selectedMultiList.size() == 0) {
                            // Default value for the any option 0
                            SearchFilterState.motherTongueIds.add(0);
                        } else {
                            int len = 0;

                            for (ChkBoxArrayClass motherTungueFilterlist : SearchFilterState.selectedMultiList) {
                                // Add the List selected values
                                SearchFilterState.motherTongueIds.add(motherTungueFilterlist.key);
                                SearchFilterState.motherTongueText = SearchFilterState.motherTongueText + motherTungueFilterlist.Value;
                                if (len < SearchFilterState.selectedMultiList.size() - 1) {
                                    SearchFilterState.motherTongueText = SearchFilterState.motherTongueText + ", ";
                                }
                                ++len;
                            }
                        }
                        if (SearchFilterState.motherTongueText.length() == 1) {
                            // if no option selected its should be any option
                            SearchFilterState.motherTongueText = getString(R.string.srch_frm_any_txt);
                        }
                        mtonguefilter.setText(Constants.fromAppHtml(getResources().getString(R.string.mother_tongue_txt) + " <font color=#777777>" + SearchFilterState.motherTongueText + "</font>"));
                        SearchFilterState.selectedMultiList = null;
                    }
                    break;
                }
                // Religion starts from an empty string instead of a space. An empty selection
                // leaves the text empty, and the else branch below then shows the any label after
                // " : ".
                case 111: {
                    addMyCriteriaGAList("Religion-UpdateFilter");
                    if (SearchFilterState.selectedMultiList != null) {
                        SearchFilterState.religionText = ""; // concatenating the strings
                        if (SearchFilterState.religionIds == null) {
                            SearchFilterState.religionIds = new ArrayList<>();
                        } else {
                            SearchFilterState.religionIds.clear();
                        }
                        if (SearchFilterState.selectedMultiList.size() == 0) {
                            // Default value for the any option 0
                            SearchFilterState.religionIds.add(0);
                        } else {
                            int len = 0;
                            // Iterate the selected list values
                            for (ChkBoxArrayClass mstringObj : SearchFilterState.selectedMultiList) {
                                // Add the List selected values
                                SearchFilterState.religionIds.add(mstringObj.key);
                                // concatenating the strings
                                SearchFilterState.religionText = SearchFilterState.religionText + mstringObj.Value;
                                if (len < SearchFilterState.selectedMultiList.size() - 1) {
                                    SearchFilterState.religionText = SearchFilterState.religionText + ", ";
                                }
                                ++len;
                            }
                            // This check is inside the non-empty branch, so it fires only when the
                            // joined text is exactly one character long.
                            if (SearchFilterState.religionText.length() == 1) {
                                // if no option selected its should selected option
                                SearchFilterState.religionText = getString(R.string.srch_frm_any_txt);
                            }
                        }
                        // Religion uses the edit_reli label instead of the religion_txt label used
                        // when loading from the server.
                        if (!SearchFilterState.religionText.equalsIgnoreCase("")) {
                            religionfilter.setText(Constants.fromAppHtml(getResources().getString(R.string.edit_reli) + " <font color=#777777>" + SearchFilterState.religionText + "</font>"));
                        } else {
                            religionfilter.setText(Constants.fromAppHtml(getString(R.string.edit_reli) + " : <font color=#777777>" + getString(R.string.srch_frm_any_txt) + "</font>"));
                        }

                        SearchFilterState.selectedMultiList = null;
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Records one analytics event per field edit; contains() uses GATrackDAO's equals, so whether
     * a repeat edit adds a second entry depends on that class.
     */
    private void addMyCriteriaGAList(String gaValue) {
        GATrackDAO track = new GATrackDAO("ContactFilter", "MyCriteria", gaValue);
        if (!trackList.contains(track))
            trackList.add(track);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the education screen's request code is handled; other results pass through
        // untouched after the super call.
        switch (requestCode) {
            case EDUCATION_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        addMyCriteriaGAList("Education-UpdateFilter");
                        // The returned rows carry isChecked flags; only checked rows count.
                        ArrayList<EducationFilterDAO> tempEduList = data.getExtras().getParcelableArrayList("SelectedEducationsList");
                        if (tempEduList != null) {
                            // A new list replaces the old one, so the list handed to the education
                            // screen is not changed here.
                            selectedEducationsList = new ArrayList<>();
                            for (EducationFilterDAO eduObj : tempEduList) {
                                if (!eduObj.isChecked) continue;
                                // Keys from 0 up to 505049 are accepted; 555 and 666 are
                                // recognised but never stored. With checked rows 555, 12 and 40
                                // the result is [12, 40].
                                if (eduObj.key > -1 && eduObj.key < 505050) {
                                    if (eduObj.key!=555&&eduObj.key!=666){
                                        selectedEducationsList.add(eduObj.key);
                                    }
                                    // A checked key 0 clears everything collected so far, stores
                                    // [0] and stops the loop, so any overrides the other choices.
                                    if (eduObj.key == 0) { //if any selected selected become any text
                                        eduObj.value = getString(R.string.srch_frm_any_txt);
                                        selectedEducationsList.clear();
                                        selectedEducationsList.add(eduObj.key);
                                        break;
                                    }
                                }
                            }
                            // If only 555 or 666 were checked, or nothing, the list becomes [0]
                            // and the label shows any.
                            if (selectedEducationsList.isEmpty()) {
                                selectedEducationsList.add(0);  // add the any value if empty
                            }
                            // The label is built from the returned rows, not from educationList,
                            // so it uses the labels the education screen sent back.
                            HtmlTextAppender.appendHtmlText(new StringBuilder().append(getString(R.string.contact_education)).append(" <font color=#777777>"), findEducationValuesInArray(tempEduList, selectedEducationsList), "</font>", tvEducationFilter);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Joins the labels of rows whose key is in selectedId, in row order and separated by ", ",
     * skipping 555 and 666. For [0] it returns the any label. A null list or null ids gives "".
     * The key 0 row's value is overwritten with the any label as a side effect.
     */
    private String findEducationValuesInArray(ArrayList<EducationFilterDAO> mArray, ArrayList<Integer> selectedId) {
        StringBuilder value = new StringBuilder();
        if (mArray != null) {
            if (selectedId != null) {
                int y = 0;
                for (EducationFilterDAO edu : mArray) {
                    // The rename happens whether or not 0 is selected, so the key 0 row always
                    // carries the any label afterwards.
                    if (edu.key == 0) {
                        edu.value = getString(R.string.srch_frm_any_txt);
                    }
                    // contains() uses boxed Integer equality, so int keys match the stored Integer
                    // ids.
                    if (selectedId.contains(edu.key)) {
                        if (edu.key != 555 && edu.key != 666) {
                            if (y > 0) value.append(", ");
                            value.append(edu.value);
                            y++;
                        } // ignore Bacholar and master id's
                    }
                }
            }
        }
        return value.toString();
    }

    @Override
        public void emptyselected() {
    }

    /**
     * Builds the mother tongue rows from LocalData type 2. Only the groups named "MORE OPTIONS"
     * and "FREQUENTLY SELECTED OPTIONS" (compared in upper case) are merged; other groups are
     * ignored. Every row starts unchecked except the any row at the front; FilterresetMotherTng
     * applies the saved checks later.
     */
    private void filterloadMotherTng() {
        Set<ChkBoxArrayClass> set;
        // this used to find uniqueness.
        set = new TreeSet<>();
        // A null result leaves the merged map empty, so the list holds only the any row.
        Set<Entry<String, LinkedHashMap<String, String>>> eduDynamicSet = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        LinkedHashMap<String, String> mAllMotherTnguList = new LinkedHashMap<>();
        if (eduDynamicSet != null) {
            for (Entry<String, LinkedHashMap<String, String>> motherTnguEntry : eduDynamicSet) {
                String recSuggKey = motherTnguEntry.getKey().toString();
                // A key present in both groups keeps its first position in the LinkedHashMap but
                // takes the label from the later group.
                if (recSuggKey.toUpperCase().equals("MORE OPTIONS")) {
                    mAllMotherTnguList.putAll(motherTnguEntry.getValue());
                }
                if (recSuggKey.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                    mAllMotherTnguList.putAll(motherTnguEntry.getValue());
                }
            }
        }
        // The TreeSet drops rows that ChkBoxArrayClass's ordering treats as equal and yields them
        // in that order.
        for (Entry<String, String> m : mAllMotherTnguList.entrySet()) {
            int motherTnguTempKey = EntryKeyParser.parseKey(m);
            set.add(new ChkBoxArrayClass(motherTnguTempKey, m.getValue().toString(), false));
        }
        if (motherTongueArrayList != null){
            motherTongueArrayList.clear();
        }
        motherTongueArrayList = new ArrayList<>(set);
        // The any row is added at index 0 and checked, so it always comes first.
        motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        set.clear();
    }

    /**
     * Builds the country rows from LocalData type 5: an any row first, checked only if countryIds
     * contains 0, then for each region a header row followed by its countries, each checked when
     * its id is in countryIds. Order follows the set LocalData returns.
     */
    private void filterloadCountryList() {
        Set<Entry<String, LinkedHashMap<String, String>>> set;
        set = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
        if (countryList != null) {
            countryList.clear();
        }
        countryList = new ArrayList<>();

        // A null or empty countryIds leaves every row unchecked.
        if (SearchFilterState.countryIds != null && SearchFilterState.countryIds.size() > 0) // Country living
        {
            boolean selectedOption = false;
            if (SearchFilterState.countryIds.contains(0)) {
                selectedOption = true;
            }
            if (selectedOption == true) {
                countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
        } else {
            countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        if (set != null) {
            for (Entry<String, LinkedHashMap<String, String>> eSet : set) {
                // Here region will be added
                String key = eSet.getKey();
                LinkedHashMap<String, String> valSet = eSet.getValue();
                // Header rows use the loadValue key with the region name as label; they are added
                // unchecked.
                countryList.add(new ChkBoxArrayClass(loadValue, key, false));
                for (Entry<String, String> m : valSet.entrySet()) {
                    // A country key that is not numeric throws NumberFormatException, and this
                    // method has no catch of its own.
                    int tmpKey = Integer.parseInt(m.getKey());

                    if (SearchFilterState.countryIds != null && SearchFilterState.countryIds.size() > 0) // Country living
                    {
                        boolean selectedOption = false;
                        if (SearchFilterState.countryIds.contains(tmpKey)) {
                            selectedOption = true;
                        }
                        if (selectedOption == true) {
                            countryList.add(new ChkBoxArrayClass(tmpKey, m.getValue(), true));
                        } else {
                            countryList.add(new ChkBoxArrayClass(tmpKey, m.getValue(), false));
                        }
                    } else {
                        countryList.add(new ChkBoxArrayClass(tmpKey, m.getValue(), false));
                    }
                }
            }
            set.clear();
        }
    }

    /**
     * Rebuilds marital status rows from a string array chosen by gender "M" or otherwise. Each
     * row's key is its position, so the first item is key 0; with ids [0] the first item is
     * checked.
     */
    private void filterloadMariStateList() {
        mariStateList = new ArrayList<>();
        String[] itemlist;
        // Male and female arrays may differ, so the same id can name different items for each
        // gender.
        if (GenderChecker.isGender("M")) {
            itemlist = this.getResources().getStringArray(R.array.pp_mari_status_male);

        } else {
            itemlist = this.getResources().getStringArray(R.array.pp_mari_status_female);
        }
        // Keys count from 0 in array order, which is why the saved ids must match positions in
        // this array.
        int tmpKey = 0;
        for (String m : itemlist) {
            if (SearchFilterState.maritalStatusIds != null && SearchFilterState.maritalStatusIds.size() > 0) // Marrial status
            {
                boolean selectedOption = false;
                if (SearchFilterState.maritalStatusIds.contains(tmpKey)) {
                    selectedOption = true;
                }
                if (selectedOption == true) {
                    mariStateList.add(new ChkBoxArrayClass(tmpKey, m, true));
                } else {
                    mariStateList.add(new ChkBoxArrayClass(tmpKey, m, false));
                }
            } else {
                mariStateList.add(new ChkBoxArrayClass(tmpKey, m, false));
            }
            tmpKey++;
        }
    }

    /**
     * First-time religion load from LocalData type 1. Rows are checked from religionIds, ordered
     * by the TreeSet, and an unchecked any row is put at index 0; filterresetreligion later
     * rebuilds the checks.
     */
    private void filterloadReligion() {
        religionArrayList = new ArrayList<>();
        Set set;
        // A null set leaves only the any row in the list.
        set = LocalData.getDynamicArray(getApplicationContext(), 1, null, false);
        if (religionArrayList.size() > 0)
            Collections.sort(religionArrayList, new AlphaSort());
        // Rows that ChkBoxArrayClass's ordering treats as equal collapse into one.
        Set<ChkBoxArrayClass> tset = new TreeSet<ChkBoxArrayClass>();
        if (set != null) {
            for (Entry m : (Set<Entry>) set) {
                int relTempKey = EntryKeyParser.parseKey(m);

                if (SearchFilterState.religionIds != null && SearchFilterState.religionIds.size() > 0) // Religion
                {
                    boolean selectedOption = false;
                    if (SearchFilterState.religionIds.contains(relTempKey)) {
                        selectedOption = true;
                    }
                    if (selectedOption == true) {
                        tset.add(new ChkBoxArrayClass(relTempKey, m.getValue().toString(), true));

                    } else {
                        tset.add(new ChkBoxArrayClass(relTempKey, m.getValue().toString(), false));
                    }
                } else {
                    tset.add(new ChkBoxArrayClass(relTempKey, m.getValue().toString(), false));
                }
            }
        }
        if (religionArrayList != null) {
            religionArrayList.clear();
        }
        religionArrayList = new ArrayList<>(tset);
        // The any row is added unchecked here, unlike the caste and mother tongue loaders, which
        // check it.
        religionArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        tset.clear();
    }

    /**
     * First-time caste load from LocalData.DynamicCasteList. Rows with key 0 from the data are
     * skipped, so the any row added afterwards is the only key 0 row, and it starts checked.
     */
    private void filterloadCaste() {
        Set<ChkBoxArrayClass> set;
        set = new TreeSet<ChkBoxArrayClass>();
        // The result may be null, in which case the list holds only the any row.
        Set casteSet = LocalData.DynamicCasteList(1, new int[]{0}, getApplicationContext(), 2);

        if (casteSet != null) {
            int relTempKey;
            for (Entry m : (Set<Entry>) casteSet) {
                relTempKey = Integer.parseInt((String) m.getKey());
                // Key 0 is reserved for the any row, so a data row with key 0 would show up as a
                // second any.
                if (relTempKey == 0) continue;
                set.add(new ChkBoxArrayClass(relTempKey, m.getValue().toString(), false));
            }
            casteSet.clear();       // Clear SET
        }

        if (casteArrayList != null) {
            casteArrayList.clear();
        }
        casteArrayList = new ArrayList<>(set);
        // Inserted at index 0 after the copy so it comes before every data row.
        casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        set.clear();
    }

    /**
     * When the list exists, rebuilds every row's check flag from religionIds, keeping keys and
     * labels, and puts the any row back at the front, checked only if the ids contain 0. A null
     * list falls back to filterloadReligion.
     */
    private void filterresetreligion() {
        if (religionArrayList != null) {
            // sets is the TreeSet returned by ListIndexRemover.removeAtIndex; each rebuilt row is
            // added to it, and it is the source of the new list.
            TreeSet<ChkBoxArrayClass> sets = ListIndexRemover.removeAtIndex(religionArrayList, 0);
            if (religionArrayList.size() > 0)
                Collections.sort(religionArrayList, new AlphaSort());
            // Rows are read in AlphaSort order, but the final order comes from the TreeSet.
            for (ChkBoxArrayClass cl : religionArrayList) {
                int key = cl.key;
                String val = cl.Value;
                if (SearchFilterState.religionIds != null && SearchFilterState.religionIds.size() > 0) // Religion
                {
                    boolean selectedOption = false;
                    if (SearchFilterState.religionIds.contains(key)) {
                        selectedOption = true;
                    }
                    if (selectedOption == true) {
                        sets.add(new ChkBoxArrayClass(key, val, true));

                    } else {
                        sets.add(new ChkBoxArrayClass(key, val, false));
                    }
                } else {
                    sets.add(new ChkBoxArrayClass(key, val, false));
                }
            }
            // The list is replaced by the copy from sets, so any other holder of the old list does
            // not see these rows.
            religionArrayList = ListClearCopier.copyFromSet(religionArrayList, sets);
            // With null or empty ids the any row carries the literal text "Any" instead of the
            // string resource.
            if (SearchFilterState.religionIds != null && SearchFilterState.religionIds.size() > 0) // Religion
            {
                if (SearchFilterState.religionIds.contains(0)) {
                    religionArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    religionArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
            } else {
                religionArrayList.add(0, new ChkBoxArrayClass(0, "Any", false));
            }
            sets.clear();
        } else {
            // First-time path: the list is built straight from LocalData with checks already
            // applied.
            filterloadReligion();
        }
    }

    /**
     * Caste version of the rebuild: check flags come from casteIds and the any row is checked when
     * the ids contain 0. A null list falls back to filterloadCaste.
     */
    private void filterresetCasteList() {
        if (casteArrayList != null) {
            TreeSet<ChkBoxArrayClass> sets = ListIndexRemover.removeAtIndex(casteArrayList, 0);
            if (casteArrayList.size() > 0)
                Collections.sort(casteArrayList, new AlphaSort());
            for (ChkBoxArrayClass cl : casteArrayList) {
                int key = cl.key;
                String val = cl.Value;
                if (SearchFilterState.casteIds != null && SearchFilterState.casteIds.size() > 0) // caste
                {
                    boolean selectedOption = false;
                    if (SearchFilterState.casteIds.contains(key)) {
                        selectedOption = true;
                    }
                    if (selectedOption == true) {
                        sets.add(new ChkBoxArrayClass(key, val, true));

                    } else {
                        sets.add(new ChkBoxArrayClass(key, val, false));
                    }
                } else {
                    sets.add(new ChkBoxArrayClass(key, val, false));
                }
            }
            // The new list is built from the rebuilt rows before the any row is added back at
            // index 0.
            casteArrayList = ListClearCopier.copyFromSet(casteArrayList, sets);
            if (SearchFilterState.casteIds != null && SearchFilterState.casteIds.size() > 0) // Caste
            {
                if (SearchFilterState.casteIds.contains(0)) {
                    casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
            }
            sets.clear();
        } else {
            // First-time path used before the list exists, for example on the first 1312 reply.
            filterloadCaste();
        }
    }

    /**
     * Mother tongue version of the rebuild: check flags come from motherTongueIds, with the any
     * row checked when the ids contain 0. A null list falls back to filterloadMotherTng.
     */
    private void FilterresetMotherTng() {
        if (motherTongueArrayList != null) {
            TreeSet<ChkBoxArrayClass> sets = ListIndexRemover.removeAtIndex(motherTongueArrayList, 0);
            if (motherTongueArrayList.size() > 0)
                Collections.sort(motherTongueArrayList, new AlphaSort());
            for (ChkBoxArrayClass cl : motherTongueArrayList) {
                int key = cl.key;
                String val = cl.Value;
                if (SearchFilterState.motherTongueIds != null && SearchFilterState.motherTongueIds.size() > 0) // Mother tongue
                {
                    boolean selectedOption = false;
                    if (SearchFilterState.motherTongueIds.contains(key)) {
                        selectedOption = true;
                    }
                    if (selectedOption == true) {
                        sets.add(new ChkBoxArrayClass(key, val, true));

                    } else {
                        sets.add(new ChkBoxArrayClass(key, val, false));
                    }
                } else {
                    sets.add(new ChkBoxArrayClass(key, val, false));
                }
            }
            motherTongueArrayList = ListClearCopier.copyFromSet(motherTongueArrayList, sets);
            if (SearchFilterState.motherTongueIds != null && SearchFilterState.motherTongueIds.size() > 0) // mothertongue
            {
                if (SearchFilterState.motherTongueIds.contains(0)) {
                    motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
            }
            sets.clear();
        } else {
            filterloadMotherTng();
        }
    }

    // find concatenating string for multiple selections
    private String FindValueinArray(ArrayList<ChkBoxArrayClass> arrdata, ArrayList<Integer> curSelval) {
        // The result follows the order of arrdata, not of the ids, and ids with no matching row
        // are ignored. With rows (0, any), (3, A), (7, B) and ids [7, 3] the result is "A, B". A
        // null argument gives "".
        StringBuilder temp = new StringBuilder();
        if (arrdata != null && curSelval != null) {
            int i = 0;
            for (ChkBoxArrayClass arr : arrdata) {
                if (curSelval.contains(arr.key)) {
                    if (i > 0) {
                        temp.append(", ");
                    }
                    temp.append(arr.Value);
                    i++;
                }
            }
        }
        return temp.toString();
    }

    @Override
    public void onPause() {
        // Clears the flag that onClick sets, so other screens see it as 0 while this one is
        // paused.
        AppState.getInstance().contactfilter = 0;
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button closes the screen with the left slide animation; super is still called for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back action, and finish() plus the override give the exit the
        // same left slide animation as the Up button.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }
}
