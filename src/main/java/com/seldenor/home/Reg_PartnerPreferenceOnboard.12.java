package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.response.CasteResponse;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.view.webapps.WebAppsActivity;

import net.ResultCallback;

import json.JsonException;
import json.JsonObjectWrapper;
import storage.PreferenceStore;
import drawer.DrawerToggle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Partner-preference step of registration. Each field opens a selection list in the right-hand
 * drawer. The implemented interfaces are the callbacks those list fragments and the network layer
 * report back through.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener,
        RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private TextView regAge_pp,regHeight_pp,regMothertongue_pp,regMaritalStatus_pp,regPhysical_ppStatus,regReligion_pp,regCaste_pp,regCaste_pp_textview;
    private TextView regGothram_pp,regGothram_textview,regStar_pp,regCountry_pp,regState_pp,regCity_pp,regEducation_pp,regOccupation_pp,regEmployedIn_pp,regIncome_pp;
    private TextView regManglik_pp,regancestral_pp,regAncestral_textview,regStateUS_pp,regStateUS_layout, regState_layout,reg_btn_complete,regSubCaste_textview;
    private TextView regCitizenship_textview,reglifestyle_ppStatus,regCitizenship_pp,regCity_layout,regSubCaste_pp,regpptoptxt;
    private LinearLayout progressBar;
    private androidx.collection.a_2<String, String> nameValuePairs;

    private CasteResponse casteParser;

    private FrameLayout refine_right_menu_frame;
    private DrawerLayout refineDrawerLayout;

    private ArrayList<ArrayClass> phyStatList,religionArrayList;
    private ArrayList<ChkBoxArrayClass> motherTongueArrayList,mariStateList,starArrayList,countryList,ancestralList;
    private ArrayList<ChkBoxArrayClass> stateIndList,stateUsList,citizenshipList,cityList,educationList;
    private ArrayList<ChkBoxArrayClass> occupationList,employedInList,lifestyleList,manglikList,subcasteArrayList, gothraArrayList;
    private LinkedHashMap<String,LinkedHashMap<String,String>> subCaste_Set;
    private int MATCHRELIGION;
    private boolean isSubCasteCliked = false,isGothraClicked = false;

    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Every branch stores its adapter and loadType in the shared AppState before calling
        // LoadRightFragment. The number passed picks the kind of panel: 1 for single-select, 2 for
        // multi-select, and 8, 9 and 10 for the income, age and height pickers.
        switch (v.getId()) {
            case R.id.regAge_pp:
                AppState.getInstance().loadType = 21;
                LoadRightFragment(9);
                break;

            case R.id.regHeight_pp:
                AppState.getInstance().loadType = 22;
                LoadRightFragment(10);
                break;

            case R.id.regMaritalStatus_pp:
                loadMariStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, mariStateList);
                AppState.getInstance().loadType = 102;
                LoadRightFragment(2);
                break;

            case R.id.regMothertongue_pp:
                resetMotherTng();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, motherTongueArrayList);
                AppState.getInstance().loadType = 112;
                LoadRightFragment(2);
                break;

            case R.id.regPhysical_ppStatus:
                loadPhysicalList();
                // loadPhysicalList can leave the list null. In that case no panel opens and only a
                // toast is shown.
                if (phyStatList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, phyStatList);
                    AppState.getInstance().loadType = 106;
                    LoadRightFragment(1);
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.reglifestyle_ppStatus:
                loadLifestyle();
                if (lifestyleList != null) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, lifestyleList);
                    AppState.getInstance().loadType = 24;
                    LoadRightFragment(2);
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.regReligion_pp:
                loadReligion();
                if (religionArrayList != null) {
                    // MATCHRELIGION is passed so the single-select list knows the current religion
                    // choice.
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, religionArrayList, MATCHRELIGION);
                    AppState.getInstance().loadType = 111;
                    LoadRightFragment(1);
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.regCaste_pp:
                // Without a caste response the previous contents of newCasteList are reused. It
                // starts empty, so the adapter never receives null.
                if (casteParser != null) {
                    refreshCasteList();
                }
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, newCasteList);
                if (Constants.CHRISTIAN_RELI == 3)
                    AppState.getInstance().loadType = 125;
                else
                    AppState.getInstance().loadType = 113;
                LoadRightFragment(2);
                break;

            case R.id.regSubCaste_pp:
                // The sub-caste list is fetched on first use. The adapter is cleared and the panel
                // opens empty while the web call runs.
                if (subcasteArrayList == null){
                    // Sub-caste and gothra share one web call. These two flags record which field
                    // asked, and only one is ever true.
                    isSubCasteCliked = true;
                    isGothraClicked = false;
                    AppState.getInstance().loadType = 114;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    // With no network nothing opens and no message is shown.
                    if (Config.getInstance().isNetworkAvailable()) {
                        LoadRightFragment(2);
                        callSubcasteGothraWebService();
                    }
                    // Leaves the switch here so the cached-list path below does not run on a null
                    // list.
                    break;
                }
                // Rebuilds the sub-caste entries from the cached map before showing them, when
                // that map exists.
                if (subCaste_Set != null)
                    loadSubCasteArrayList(subCaste_Set);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, subcasteArrayList);
                AppState.getInstance().loadType = 114;
                LoadRightFragment(2);
                break;

            case R.id.regGothram_pp:
                // Mirrors the sub-caste branch, with the flags swapped.
                if (gothraArrayList == null){
                    isSubCasteCliked = false;
                    isGothraClicked = true;
                    AppState.getInstance().loadType = 115;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if(Config.getInstance().isNetworkAvailable()) {
                        LoadRightFragment(2);
                        callSubcasteGothraWebService();
                    }
                    break;
                }
                resetGothraArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, gothraArrayList);
                AppState.getInstance().loadType = 115;
                LoadRightFragment(2);
                break;

            case R.id.regStar_pp:
                // When stars are not loaded yet, loadStarfirst runs instead and no panel opens on
                // this click.
                if (starArrayList != null) {
                    resetStarList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, starArrayList);
                    AppState.getInstance().loadType = 116;
                    LoadRightFragment(2);
                }
                else
                    loadStarfirst();
                break;

            case R.id.regCountry_pp:
                loadCountryList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, countryList);
                AppState.getInstance().loadType = 80;
                LoadRightFragment(2);
                break;

            case R.id.regCitizenship_pp:
                loadcitizenshipList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, citizenshipList);
                AppState.getInstance().loadType = 84;
                LoadRightFragment(2);
                break;

            case R.id.regAncestral_pp:
                loadAncestraloriginList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, ancestralList);
                AppState.getInstance().loadType = 85;
                LoadRightFragment(2);
                break;

            case R.id.regStateUS_pp:
                resetUsStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, stateUsList);
                AppState.getInstance().loadType = 82;
                LoadRightFragment(2);
                break;
            case R.id.regState_pp:
                resetIndStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, stateIndList);
                AppState.getInstance().loadType = 81;
                LoadRightFragment(2);
                break;
            case R.id.regCity_pp:
                // City needs a chosen state. Empty text or "Any", in any letter case, shows the
                // state error instead.
                if (regState_pp.getText() != null && !regState_pp.getText().toString().isEmpty() && !regState_pp.getText().toString().equalsIgnoreCase("Any")) {
                    // Cities are fetched from the web the first time. Later clicks reuse the
                    // cached list after a reset.
                    if (cityList == null) {
                        AppState.getInstance().loadType = 83;
                        AppState.getInstance().Search_multi_List_Adpter = null;

                        if (Config.getInstance().isNetworkAvailable()) {
                            LoadRightFragment(2);
                            loadCityFromWebService();
                        }
                    } else {
                        resetCityList();
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, cityList);
                        AppState.getInstance().loadType = 83;
                        LoadRightFragment(2);
                    }
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, getResources().getString(R.string.state_error_txt));
                break;
            case R.id.regEducation_pp:
                loadEducation();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, educationList);
                AppState.getInstance().loadType = 90;
                LoadRightFragment(2);
                break;

            case R.id.regOccupation_pp:
                // Reset runs before load, so the fresh list does not carry selections from the
                // previous opening.
                resetOccupationList();
                loadOccupationList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, occupationList);
                AppState.getInstance().loadType = 91;
                LoadRightFragment(2);
                break;

            case R.id.regEmployedIn_pp:
                loadEmployedInList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, employedInList);
                AppState.getInstance().loadType = 92;
                LoadRightFragment(2);
                break;

            case R.id.regIncome_pp:
                // Chooses the Indian or US income scale before the income picker (panel 8) opens.
                setIndOrUsIncome();
                AppState.getInstance().loadType = 20;
                LoadRightFragment(8);
                break;

            case R.id.regManglik_pp:
                loadManglikList();
                // A null manglik list shows "Unable to load" instead of opening the panel.
                if (manglikList != null) {
                    loadManglikList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, manglikList);
                    AppState.getInstance().loadType = 117;
                    LoadRightFragment(2);
                } else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.reg_btn_complete:
                // The complete button only builds and sends the preference request. No field
                // checks happen in this method.
                ConstructPPurl_onboard();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg__partner_preference_onboard);
        setToolbarTitle(getResources().getString(R.string.onboard_pp_title), new String[0]);
        try {

            String url = AppState.getInstance().getWebAppsBaseUrl();
            // Falls back to "2" when the flag was never stored. The value is not read again in
            // this method.
            String mFromReg = (String) new PreferenceStore().get("ACCEPTABLEMATCHFLAG", "2");

            // A non-empty web-apps base URL sends the user to the web flow instead of this screen.
            // An empty URL keeps the native form.
            if (!url.equals("")) {
                getSupportActionBar().o(false);

                JsonObjectWrapper encodeMailBox = new JsonObjectWrapper();
                encodeMailBox.put("InApp", 1);
                encodeMailBox.put("FromReg", 1);
                Intent intent = new Intent(getApplicationContext(), WebAppsActivity.class);
                // With base "B" this gives "B/16/<encoded {"InApp":1,"FromReg":1}>/". The JSON is
                // URL-encoded so it survives as one path segment.
                String webAppsURL = url + "/16/" + Config.getInstance().bmUrlEncode(encodeMailBox.toString()) + "/";
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppsURL);
                intent.putExtra("FromReg", "1");
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                startActivity(intent);
                // Marks registration as paused at this step before handing off, the same way the
                // native path does at the end of onCreate.
                new PreferenceStore().put("REG_INCOMPLETE_PPONBOARD","1");
                // Epoch seconds, not milliseconds. For example, 12345678 ms becomes 12345, stored
                // as the text "12345".
                Long tsLong = System.currentTimeMillis()/1000;
                new PreferenceStore().put("REG_INCOMPLETE_TIME",tsLong.toString());
                // finish() does not end onCreate. The drawer and view setup below still run before
                // the activity is destroyed.
                finish();

            }
        } catch (JsonException e) {
            // If the JSON cannot be built, the web hand-off is skipped and the native form is
            // shown.
            e.printStackTrace();
        }

        refine_right_menu_frame = (FrameLayout) findViewById(R.id.refine_right_menu_frame);
        refineDrawerLayout = (DrawerLayout) findViewById(R.id.refine_drawer_layout);
        // Lock the right drawer closed; it is opened from code only
        refineDrawerLayout.setDrawerLockMode(1, refine_right_menu_frame);

        DrawerToggle mDrawerToggle = new DrawerToggle(this, refineDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View view) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() can be null when no view has focus. The catch absorbs
                    // that, and the keyboard is left as it is.
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {

                }


            }

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Same as on close: hiding the keyboard is best-effort and any failure is
                    // ignored.
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {
                }

            }
        };

        refineDrawerLayout.a(mDrawerToggle);
        refineDrawerLayout.x(R.drawable.drawer_shadow, GravityCompat.START);
        // Starts with room for two entries and grows as pairs are added.
        nameValuePairs = new androidx.collection.a_2<String, String>(2);

        progressBar   = (LinearLayout) findViewById(R.id.ProgressBar);
        
        regAge_pp	  = (TextView)findViewById(R.id.regAge_pp);
        regHeight_pp	  = (TextView)findViewById(R.id.regHeight_pp);
        regMothertongue_pp	  = (TextView)findViewById(R.id.regMothertongue_pp);
        regMaritalStatus_pp	  = (TextView)findViewById(R.id.regMaritalStatus_pp);
        regPhysical_ppStatus	  = (TextView)findViewById(R.id.regPhysical_ppStatus);
        regReligion_pp	  = (TextView)findViewById(R.id.regReligion_pp);
        regCaste_pp	  = (TextView)findViewById(R.id.regCaste_pp);
        regCaste_pp_textview = (TextView)findViewById(R.id.regCaste_pp_textview);
        regGothram_pp = (TextView)findViewById(R.id.regGothram_pp);
        regGothram_textview = (TextView)findViewById(R.id.regGothram_textview);
        regStar_pp	  = (TextView)findViewById(R.id.regStar_pp);
        regCountry_pp	  = (TextView)findViewById(R.id.regCountry_pp);
        regState_pp	  = (TextView)findViewById(R.id.regState_pp);
        regCity_pp	  = (TextView)findViewById(R.id.regCity_pp);
        regEducation_pp	  = (TextView)findViewById(R.id.regEducation_pp);
        regOccupation_pp  = (TextView)findViewById(R.id.regOccupation_pp);
        regEmployedIn_pp  = (TextView)findViewById(R.id.regEmployedIn_pp);
        regIncome_pp	  = (TextView)findViewById(R.id.regIncome_pp);
        regManglik_pp	  = (TextView)findViewById(R.id.regManglik_pp);
        regancestral_pp	  = (TextView)findViewById(R.id.regAncestral_pp);
        regAncestral_textview = (TextView)findViewById(R.id.regAncestral_textview);
        regStateUS_pp	= (TextView)findViewById(R.id.regStateUS_pp);
        regStateUS_layout	= (TextView)findViewById(R.id.regStateUS_layout);
        regState_layout	= (TextView)findViewById(R.id.regState_layout);
        regCitizenship_textview	= (TextView)findViewById(R.id.regCitizenship_textview);
        regCitizenship_pp	= (TextView)findViewById(R.id.regCitizenship_pp);
        regCity_layout	= (TextView)findViewById(R.id.regCity_layout);
        regSubCaste_pp	= (TextView)findViewById(R.id.regSubCaste_pp);
        regSubCaste_textview = (TextView)findViewById(R.id.regSubCaste_textview);
        reglifestyle_ppStatus  = (TextView)findViewById(R.id.reglifestyle_ppStatus);
        reg_btn_complete  = (TextView)findViewById(R.id.reg_btn_complete);
        regpptoptxt       = (TextView)findViewById(R.id.regpptoptxt);

        // The heading string holds HTML markup, so it goes through fromAppHtml rather than plain
        // setText.
        regpptoptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.reg_pp_heading)));

        regAge_pp.setOnClickListener(this);
        regHeight_pp.setOnClickListener(this);
        regMothertongue_pp.setOnClickListener(this);
        regMaritalStatus_pp.setOnClickListener(this);
        regPhysical_ppStatus.setOnClickListener(this);
        regReligion_pp.setOnClickListener(this);
        regCaste_pp.setOnClickListener(this);
        regGothram_pp.setOnClickListener(this);
        regStar_pp.setOnClickListener(this);
        regCountry_pp.setOnClickListener(this);
        regState_pp.setOnClickListener(this);
        regCity_pp.setOnClickListener(this);
        regEducation_pp.setOnClickListener(this);
        regOccupation_pp.setOnClickListener(this);
        regEmployedIn_pp.setOnClickListener(this);
        regIncome_pp.setOnClickListener(this);
        regManglik_pp.setOnClickListener(this);
        regancestral_pp.setOnClickListener(this);
        regStateUS_pp.setOnClickListener(this);
        regCitizenship_pp.setOnClickListener(this);
        regSubCaste_pp.setOnClickListener(this);
        reglifestyle_ppStatus.setOnClickListener(this);
        reg_btn_complete.setOnClickListener(this);
        // Built only after every view is bound and has its listener, so the query can fill the
        // fields.
        MakePartPrefQuery();
        // Written on every native open, so the stored time is the latest visit to this step.
        new PreferenceStore().put("REG_INCOMPLETE_PPONBOARD", "1");
        Long tsLong = System.currentTimeMillis()/1000;
        new PreferenceStore().put("REG_INCOMPLETE_TIME", tsLong.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.signup, menu);
        MenuItem menuItem = menu.findItem(R.id.signup_me);
        menuItem.setVisible(true);

        SpannableString s = new SpannableString(getResources().getString(R.string.Skip_txt));
        // The span covers the whole title, from 0 to its length, so the Skip item uses the
        // LightCustomFont style.
        s.setSpan(new TextAppearanceSpan(this, R.style.LightCustomFont), 0, s.length(), 0);
        menuItem.setTitle(s);
        return true;
    }

    public void onKeyDown(int keyCode) {
        // 4 is KeyEvent.KEYCODE_BACK. The drawer call only runs once the layout has been bound in
        // onCreate.
        if (keyCode == 4) {
            if (refineDrawerLayout != null) {
                this.refineDrawerLayout.d(refine_right_menu_frame, true);
            }
        }
    }


}
