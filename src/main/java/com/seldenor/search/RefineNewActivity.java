/*
 * Keeps each filter's picks and redraws the rows from them after every change. A row click builds
 * or reuses an option list, marks it from the stored keys, records the row's code in
 * AppState.loadType and puts a picker in the drawer; the picker's callback reads that code back to
 * know which fields to write, then closes the drawer and redraws. loadRefineValues also decides
 * which rows are visible, and buildSearchRequest reads those visibilities to choose the keys it
 * sends, so the request follows the screen as last drawn. The picks sit in static fields of
 * SearchFilterState, AppState and this class, so they survive leaving and reopening the screen.
 */
package com.seldenor.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.DropdownOptionsResponse;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import retrofit2.Response;
import searchstate.SearchFilterState;

/**
 * Refine screen of the search results (SearchResultActivity and SearchActivity start it for
 * request 1327). Every filter row opens its picker in the right drawer: SearchSelectList for a
 * single choice, MultiSearchSelectList for several, RefineAnnualFragment for the from / to
 * ranges of age, height and income. The picks are kept in SearchFilterState, as the search form
 * keeps them, and the row texts are redrawn from there. Done builds the search request in the
 * search form's "KEY=VALUE^KEY=VALUE" form, stores it as AppState.SortRefine_SearchNow with the
 * sort option chosen here, marks the search results slot (3) refined and finishes with 1327.
 */
public class RefineNewActivity extends BaseActivity implements View.OnClickListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, ResultCallback {

    /** Set when Done applied a refine; the search form clears it before a new search. */
    public static boolean refine_applied = false;

    /** Sort / refine slot of the search results, as in SortRefineDataStore. */
    private static final int SEARCH_SLOT = 3;

    // loadType of each picker; the codes of the search form are kept where it has one.
    private static final int LT_RELIGION = 1;
    private static final int LT_MOTHERTONGUE = 2;
    private static final int LT_CASTE = 3;
    private static final int LT_SUBCASTE = 4;
    private static final int LT_GOTHRA = 5;
    private static final int LT_COUNTRY = 6;
    private static final int LT_STATE = 8;
    private static final int LT_CITY = 9;
    private static final int LT_EDUCATION = 10;
    private static final int LT_OCCUPATION = 11;
    private static final int LT_STAR = 14;
    private static final int LT_EMPLOYEDIN = 18;
    private static final int LT_MARITAL = 30;
    private static final int LT_MANGLIK = 31;
    private static final int LT_CHILDREN = 32;
    private static final int LT_SUDDHA = 33;
    private static final int LT_PHYSICAL = 34;
    private static final int LT_HABITS = 35;
    private static final int LT_CITIZENSHIP = 36;
    private static final int LT_DONTSHOW = 37;
    /**
     * Codes from 40 on have no case in getKeys or setKeys, so their picks go to otherKeys and
     * otherTexts.
     */
    private static final int LT_BODYTYPE = 40;
    private static final int LT_COMPLEXION = 41;
    private static final int LT_FAMILYSTATUS = 42;
    private static final int LT_FAMILYTYPE = 43;
    private static final int LT_FAMILYVALUE = 44;
    private static final int LT_RESIDENT = 45;
    private static final int LT_CREATEDBY = 47;

    // refineType of RefineAnnualFragment
    private static final int RANGE_AGE = 1;
    private static final int RANGE_HEIGHT = 2;
    private static final int RANGE_INCOME = 3;

    /**
     * Picks of the rows SearchFilterState has no field for (body type, complexion, family,
     * resident status, created by), by loadType. Kept for the next opening like the others.
     */
    private static final LinkedHashMap<Integer, ArrayList<Integer>> otherKeys = new LinkedHashMap<>();
    /**
     * Texts shown on those rows, under the same loadType keys; static, so they outlive this
     * activity.
     */
    private static final LinkedHashMap<Integer, String> otherTexts = new LinkedHashMap<>();

    /**
     * Holds the picker frame rightFrame; locked closed except while a picker is shown.
     */
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    private TextView agetxtfilter, Httxtfilter, martialstatusfilter, religionfilter, MotherTonguefilter,
            castefilter, Scastefilter, Gothrafilter, Starfilter, Manglikfilter, HaveChildfilter,
            SuddhaJadhagamfilter, countryfilter, Statefilter, Cityfilter, Citizenshipfilter,
            Resident_status_filter, Educationfilter, Occupationfilter, EmpInFilter, IncomeFilter,
            PhysicalStatusfilter, Habitsfilter, BodyTypeFilter, ComplexionFilter, FamilyStatusFilter,
            FamilyTypeFilter, FamilyValueFilter, CreatedByFilter, DontShowFilter, sortbytxtfilter;
    private LinearLayout religion_dependency, subcaste_layout, gothra_layout, manglik_layout,
            havechildren_layout, SuddhaJadhagam_layout, statecity_layout, refine_sortby, refine_progressBar;
    /**
     * Check images of the four sort rows; index i marks sort option i + 1.
     */
    private ImageView[] sortImages;

    /**
     * Read in onCreate; "kerala", in any case, shows the suddha jadhagam row and sends its value.
     * Never null after onCreate, so its equalsIgnoreCase calls need no check.
     */
    private String mem_domain = "";
    /**
     * True when started from the search results: shows the sort block and lets Done store the sort
     * option.
     */
    private boolean fromSearchResult = false;
    /**
     * Keeps the state / city block visible even with no state list loaded.
     */
    private boolean fromCityNotification = false;
    /**
     * Handed back unchanged in the result intent.
     */
    private int apiRequestType = 0;
    /** Sort option picked here (1 relevance, 2 last login, 3 date created, 4 photo), applied on Done. */
    private int sortOption = 1;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refine_new);
        try {
            getActionBarToolbar();
            Intent intent = getIntent();
            // Missing extras read as false and 0.
            fromSearchResult = intent.getBooleanExtra("SearchResultActivity", false);
            fromCityNotification = intent.getBooleanExtra("FromCityNotification", false);
            apiRequestType = intent.getIntExtra("ApiRequestType", 0);

            PreferenceStore savePref = new PreferenceStore("RememberPassword");
            mem_domain = savePref.getString("User_Domain", "");
            // A null stored value becomes "", since later code calls methods on it.
            if (mem_domain == null) mem_domain = "";

            mDrawerLayout = findViewById(R.id.filter_drawer_layout);
            rightFrame = findViewById(R.id.right_menu_frame_abuse);
            // Locked closed so the drawer can't be swiped open empty; openDrawer unlocks it.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            agetxtfilter = bindRow(R.id.agetxtfilter);
            Httxtfilter = bindRow(R.id.Httxtfilter);
            martialstatusfilter = bindRow(R.id.martialstatusfilter);
            religionfilter = bindRow(R.id.religionfilter);
            MotherTonguefilter = bindRow(R.id.MotherTonguefilter);
            castefilter = bindRow(R.id.castefilter);
            Scastefilter = bindRow(R.id.Scastefilter);
            Gothrafilter = bindRow(R.id.Gothrafilter);
            Starfilter = bindRow(R.id.Starfilter);
            Manglikfilter = bindRow(R.id.Manglikfilter);
            HaveChildfilter = bindRow(R.id.HaveChildfilter);
            SuddhaJadhagamfilter = bindRow(R.id.SuddhaJadhagamfilter);
            countryfilter = bindRow(R.id.countryfilter);
            Statefilter = bindRow(R.id.Statefilter);
            Cityfilter = bindRow(R.id.Cityfilter);
            Citizenshipfilter = bindRow(R.id.Citizenshipfilter);
            Resident_status_filter = bindRow(R.id.Resident_status_filter);
            Educationfilter = bindRow(R.id.Educationfilter);
            Occupationfilter = bindRow(R.id.Occupationfilter);
            EmpInFilter = bindRow(R.id.EmpInFilter);
            IncomeFilter = bindRow(R.id.IncomeFilter);
            PhysicalStatusfilter = bindRow(R.id.PhysicalStatusfilter);
            Habitsfilter = bindRow(R.id.Habitsfilter);
            BodyTypeFilter = bindRow(R.id.BodyTypeFilter);
            ComplexionFilter = bindRow(R.id.ComplexionFilter);
            FamilyStatusFilter = bindRow(R.id.FamilyStatusFilter);
            FamilyTypeFilter = bindRow(R.id.FamilyTypeFilter);
            FamilyValueFilter = bindRow(R.id.FamilyValueFilter);
            CreatedByFilter = bindRow(R.id.CreatedByFilter);
            DontShowFilter = bindRow(R.id.DontShowFilter);
            // The sort text row gets no click listener; only the four sort rows react.
            sortbytxtfilter = findViewById(R.id.sortbytxtfilter);

            // The project holds no option list for these two rows, so they are not offered.
            findViewById(R.id.DateCreatedFilter).setVisibility(View.GONE);
            findViewById(R.id.DateCreatedTxt).setVisibility(View.GONE);
            findViewById(R.id.ProfileTypeFilter).setVisibility(View.GONE);
            findViewById(R.id.ProfileTypeTxt).setVisibility(View.GONE);
            findViewById(R.id.reset_refine_values_old).setVisibility(View.GONE);

            religion_dependency = findViewById(R.id.religion_dependency);
            subcaste_layout = findViewById(R.id.subcaste_layout);
            gothra_layout = findViewById(R.id.gothra_layout);
            manglik_layout = findViewById(R.id.manglik_layout);
            havechildren_layout = findViewById(R.id.havechildren_layout);
            SuddhaJadhagam_layout = findViewById(R.id.SuddhaJadhagam_layout);
            statecity_layout = findViewById(R.id.statecity_layout);
            refine_sortby = findViewById(R.id.refine_sortby);
            refine_progressBar = findViewById(R.id.refine_progressBar);
            refine_progressBar.setVisibility(View.GONE);

            findViewById(R.id.sortorder_lay_one).setOnClickListener(this);
            findViewById(R.id.sortorder_lay_two).setOnClickListener(this);
            findViewById(R.id.sortorder_lay_three).setOnClickListener(this);
            findViewById(R.id.sortorder_lay_four).setOnClickListener(this);
            sortImages = new ImageView[]{findViewById(R.id.sortorder_img_one), findViewById(R.id.sortorder_img_two),
                    findViewById(R.id.sortorder_img_three), findViewById(R.id.sortorder_img_four)};
            findViewById(R.id.filtermore).setOnClickListener(this);
            findViewById(R.id.actionDone).setOnClickListener(this);

            // The sort block belongs to the search results list (slot 3).
            refine_sortby.setVisibility(fromSearchResult ? View.VISIBLE : View.GONE);
            // Reads the sort stored for the search results slot. Example: a stored 0 or 5 is
            // outside 1..4 and becomes relevance (1).
            sortOption = SortActivity.sortByArray[SEARCH_SLOT];
            if (sortOption < 1 || sortOption > 4) sortOption = 1;

            // Ranges are filled before the rows are drawn, since loadRefineValues prints them.
            initRangeValues();
            loadRefineValues();
        } catch (Exception e) {
            // A failure here is logged and leaves the rows partly bound.
            exe_track.TrackLog(e);
        }
    }

    /**
     * Registers this activity as the row's click handler and returns the row for its field.
     */
    private TextView bindRow(int id) {
        TextView row = findViewById(id);
        row.setOnClickListener(this);
        return row;
    }

    @Override
    public void onClick(View view) {
        try {
            // Every row click is dispatched here; an exception while building a list or opening a
            // picker is logged and the screen stays as it was.
            switch (view.getId()) {
                case R.id.agetxtfilter:
                    openRangePicker(RANGE_AGE);
                    break;
                case R.id.Httxtfilter:
                    openRangePicker(RANGE_HEIGHT);
                    break;
                case R.id.IncomeFilter:
                    openRangePicker(RANGE_INCOME);
                    break;
                case R.id.religionfilter:
                    // The stored key marks the current choice; religion 0 is the "any" row of
                    // religionList.
                    openSinglePicker(LT_RELIGION, religionList(), SearchFilterState.religion);
                    break;
                case R.id.Manglikfilter:
                    openSinglePicker(LT_MANGLIK, arrayList(R.array.manglik_array, 0), SearchFilterState.manglikStatusValue);
                    break;
                case R.id.HaveChildfilter:
                    openSinglePicker(LT_CHILDREN, arrayList(R.array.srch_frm_noofchildren_array, 0), SearchFilterState.childrenStatusValue);
                    break;
                case R.id.SuddhaJadhagamfilter:
                    // Entry 0 of the array is "Select" and is not offered.
                    ArrayList<ArrayClass> suddha = arrayList(R.array.suddha_jadhgam, 0);
                    // The remaining rows keep their keys, so the list starts at key 1: for a
                    // four-entry array, keys 1, 2 and 3 remain.
                    if (!suddha.isEmpty()) suddha.remove(0);
                    openSinglePicker(LT_SUDDHA, suddha, SearchFilterState.suddajadhagamValue);
                    break;
                case R.id.martialstatusfilter:
                    openMultiPicker(LT_MARITAL, maritalList());
                    break;
                case R.id.MotherTonguefilter:
                    // Built once and cached in SearchFilterState, so its check marks carry over
                    // between openings.
                    if (SearchFilterState.motherTongueList == null || SearchFilterState.motherTongueList.isEmpty())
                        SearchFilterState.motherTongueList = dynamicList(113);
                    openMultiPicker(LT_MOTHERTONGUE, SearchFilterState.motherTongueList);
                    break;
                case R.id.castefilter:
                    // Caste, sub caste, gothra, state and city lists are never built on click;
                    // they come from SearchFilterState, states and cities from loadStateList and
                    // onReceiveResult. While one is null or empty, openMultiPicker returns and the
                    // row opens nothing.
                    openMultiPicker(LT_CASTE, SearchFilterState.casteList);
                    break;
                case R.id.Scastefilter:
                    openMultiPicker(LT_SUBCASTE, SearchFilterState.subcasteList);
                    break;
                case R.id.Gothrafilter:
                    openMultiPicker(LT_GOTHRA, SearchFilterState.gothraList);
                    break;
                case R.id.Starfilter:
                    if (SearchFilterState.starList == null || SearchFilterState.starList.isEmpty())
                        SearchFilterState.starList = dynamicList(14);
                    openMultiPicker(LT_STAR, SearchFilterState.starList);
                    break;
                case R.id.countryfilter:
                    if (SearchFilterState.countryList == null || SearchFilterState.countryList.isEmpty())
                        SearchFilterState.countryList = groupedList(5);
                    openMultiPicker(LT_COUNTRY, SearchFilterState.countryList);
                    break;
                case R.id.Citizenshipfilter:
                    // Built afresh on each click from the same grouped list as countries, so its
                    // marks come only from the stored citizenship keys.
                    openMultiPicker(LT_CITIZENSHIP, groupedList(5));
                    break;
                case R.id.Statefilter:
                    openMultiPicker(LT_STATE, SearchFilterState.stateList);
                    break;
                case R.id.Cityfilter:
                    openMultiPicker(LT_CITY, SearchFilterState.cityList);
                    break;
                case R.id.Educationfilter:
                    if (SearchFilterState.educationList == null || SearchFilterState.educationList.isEmpty())
                        SearchFilterState.educationList = groupedList(8);
                    openMultiPicker(LT_EDUCATION, SearchFilterState.educationList);
                    break;
                case R.id.Occupationfilter:
                    if (SearchFilterState.occupationList == null || SearchFilterState.occupationList.isEmpty())
                        SearchFilterState.occupationList = groupedList(12);
                    openMultiPicker(LT_OCCUPATION, SearchFilterState.occupationList);
                    break;
                case R.id.EmpInFilter:
                    // Entry 0 of the array becomes "any", and the list is cached like the ones
                    // above.
                    if (SearchFilterState.employedInList == null || SearchFilterState.employedInList.isEmpty())
                        SearchFilterState.employedInList = chkArrayList(R.array.edit_occupation_catagory, true);
                    openMultiPicker(LT_EMPLOYEDIN, SearchFilterState.employedInList);
                    break;
                case R.id.PhysicalStatusfilter:
                    // Built afresh each time; the boolean decides whether entry 0 is relabelled
                    // "any".
                    openMultiPicker(LT_PHYSICAL, chkArrayList(R.array.edit_physical_status, true));
                    break;
                case R.id.Habitsfilter:
                    // The eating habits array is used as it is, its first entry already serving as
                    // the "any" row.
                    openMultiPicker(LT_HABITS, chkArrayList(R.array.edit_pp_eating_habits, false));
                    break;
                case R.id.BodyTypeFilter:
                    openMultiPicker(LT_BODYTYPE, chkArrayList(R.array.edit_body_type, true));
                    break;
                case R.id.ComplexionFilter:
                    openMultiPicker(LT_COMPLEXION, chkArrayList(R.array.edit_complexion, true));
                    break;
                case R.id.FamilyStatusFilter:
                    openMultiPicker(LT_FAMILYSTATUS, chkArrayList(R.array.edit_family_status, true));
                    break;
                case R.id.FamilyTypeFilter:
                    openMultiPicker(LT_FAMILYTYPE, chkArrayList(R.array.edit_family_type, true));
                    break;
                case R.id.FamilyValueFilter:
                    openMultiPicker(LT_FAMILYVALUE, chkArrayList(R.array.edit_family_value, true));
                    break;
                case R.id.Resident_status_filter:
                    openMultiPicker(LT_RESIDENT, chkArrayList(R.array.edit_resident_status, true));
                    break;
                case R.id.CreatedByFilter:
                    // The profiles searched are of the other gender, so their "created by" list is used.
                    openMultiPicker(LT_CREATEDBY, chkArrayList(GenderChecker.isGender("M")
                            ? R.array.femaleregisteredbyhash : R.array.maleregisteredbyhash, true));
                    break;
                case R.id.DontShowFilter:
                    openMultiPicker(LT_DONTSHOW, dontShowList());
                    break;
                case R.id.sortorder_lay_one:
                    setSortOption(1);
                    break;
                case R.id.sortorder_lay_two:
                    setSortOption(2);
                    break;
                case R.id.sortorder_lay_three:
                    setSortOption(3);
                    break;
                case R.id.sortorder_lay_four:
                    setSortOption(4);
                    break;
                // This row asks whether to reset every pick.
                case R.id.filtermore:
                    showResetDialog();
                    break;
                case R.id.actionDone:
                    applyRefine();
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /* ---------------- pickers ---------------- */

    private void openRangePicker(int refineType) {
        AppState.getInstance().isFromRefineSearch = true;
        Bundle bundle = new Bundle();
        // The key RefineAnnualFragment reads; without it the picker shows ages.
        bundle.putInt("refineType", refineType);
        Fragment refineAnnualFragment = new RefineAnnualFragment();
        refineAnnualFragment.setArguments(bundle);
        // Income gets loadType 116, age and height 115; the range picker answers through
        // doneselected, which doesn't read it.
        AppState.getInstance().loadType = refineType == RANGE_INCOME ? 116 : 115;
        showInDrawer(refineAnnualFragment);
    }

    private void openSinglePicker(int loadType, ArrayList<ArrayClass> list, int selectedKey) {
        // An empty or missing list opens nothing and leaves loadType as it was.
        if (list == null || list.isEmpty()) return;
        AppState.getInstance().isFromRefineSearch = true;
        // getUserSelectedVal branches on this code, so it must be set to the row's code before
        // each opening.
        AppState.getInstance().loadType = loadType;
        SearchFilterState.singleListSelection = null;
        // The adapter is handed over through AppState, with the stored key for the current mark.
        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, list, selectedKey);
        showInDrawer(new SearchSelectList());
    }

    private void openMultiPicker(int loadType, ArrayList<ChkBoxArrayClass> list) {
        if (list == null || list.isEmpty()) return;
        // The stored picks, in the picker's key space (marital ids shifted up by one).
        ArrayList<Integer> keys = getKeys(loadType);
        // The check marks follow the stored picks; nothing stored means "any" (key 0).
        for (ChkBoxArrayClass row : list) {
            // The grouped (occupation) picker draws only expanded rows: every entry shows under its heading.
            row.isExpanded = true;
            // Example: stored keys [3, 7] check rows 3 and 7 and clear "any". Heading rows, keyed
            // from 505050 by groupedList, keep their check flag. The rows change in place, so
            // lists cached in SearchFilterState keep these marks.
            if (keys == null || keys.isEmpty()) row.isChecked = row.key == 0;
            else if (row.key < 505050) row.isChecked = keys.contains(row.key);
        }
        AppState.getInstance().isFromRefineSearch = true;
        AppState.getInstance().loadType = loadType;
        SearchFilterState.multiListSelection = null;
        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, list);
        Bundle bundle = new Bundle();
        // The loadType goes in as the fragment's refineType, with "sortrefine" set.
        bundle.putInt("refineType", loadType);
        bundle.putBoolean("sortrefine", true);
        Fragment fragment = new MultiSearchSelectList();
        fragment.setArguments(bundle);
        showInDrawer(fragment);
    }

    private void showInDrawer(Fragment fragment) {
        // The drawer opens before the transaction; replace drops any picker left in the frame.
        openDrawer();
        FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
        fragTrans.replace(R.id.right_menu_frame_abuse, fragment, null);
        // commit schedules the change, so the fragment is added after this method returns.
        fragTrans.commit();
        Config.getInstance().hideSoftKeyboard(this);
    }

    private void openDrawer() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mDrawerLayout.openDrawer(rightFrame, true);
    }

    private void closeDrawer() {
        Config.getInstance().hideSoftKeyboard(this);
        mDrawerLayout.closeDrawer(rightFrame, true);
        // Relocking keeps the drawer shut until the next picker opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void getUserSelectedVal(ArrayClass arrayClass) {
        try {
            if (arrayClass != null) {
                // The answer is matched to its row by the code openSinglePicker stored; any other
                // code stores nothing but still closes and redraws.
                switch (AppState.getInstance().loadType) {
                    case LT_RELIGION:
                        // Picking the same religion again keeps the caste, sub caste, gothra and
                        // star picks.
                        if (SearchFilterState.religion != arrayClass.getKey()) {
                            // A new religion makes the caste side of the old one void.
                            SearchFilterState.casteKeys = null;
                            SearchFilterState.casteText = null;
                            SearchFilterState.subcasteKeys = null;
                            SearchFilterState.subcasteText = null;
                            SearchFilterState.selectedGothras = null;
                            SearchFilterState.gothraText = null;
                            SearchFilterState.selectedStars = null;
                            SearchFilterState.starText = null;
                        }
                        SearchFilterState.religion = arrayClass.getKey();
                        SearchFilterState.religionText = arrayClass.getValue();
                        // The chosen row itself is kept beside its key and label.
                        SearchFilterState.religionSelection = arrayClass;
                        break;
                    case LT_MANGLIK:
                        SearchFilterState.manglikStatusValue = arrayClass.getKey();
                        SearchFilterState.manglikText = arrayClass.getValue();
                        break;
                    case LT_CHILDREN:
                        SearchFilterState.childrenStatusValue = arrayClass.getKey();
                        SearchFilterState.childrenText = arrayClass.getValue();
                        break;
                    case LT_SUDDHA:
                        SearchFilterState.suddajadhagamValue = arrayClass.getKey();
                        SearchFilterState.suddajadhagamText = arrayClass.getValue();
                        break;
                }
            }
            // Runs for a null pick too, so the drawer always closes.
            SearchFilterState.singleListSelection = null;
            closeDrawer();
            loadRefineValues();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void emptyselected() {
        closeDrawer();
    }

    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> selectedVal) {
        try {
            // Example: rows keyed 3 "A" and 7 "B" give keys [3, 7] and text "A, B". A row keyed 0
            // anywhere empties both and stops, so "any" outweighs every other pick, including
            // those read before it.
            int loadType = AppState.getInstance().loadType;
            ArrayList<Integer> keys = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            if (selectedVal != null) {
                for (ChkBoxArrayClass row : selectedVal) {
                    if (row.key == 0) {
                        // "Any" excludes every other pick.
                        keys.clear();
                        text.setLength(0);
                        break;
                    }
                    keys.add(row.key);
                    if (text.length() > 0) text.append(", ");
                    text.append(row.Value);
                }
            }
            // Stored before the dependent resets, since loadCityList reads the stored country
            // keys.
            setKeys(loadType, keys, text.toString());
            if (loadType == LT_COUNTRY) {
                // States and cities belong to the countries picked before.
                SearchFilterState.stateKeys = null;
                // Example: picking "any" gives empty keys and so an empty state list, which hides
                // the state / city block unless fromCityNotification.
                SearchFilterState.stateText = null;
                SearchFilterState.cityKeys = null;
                SearchFilterState.cityText = null;
                loadStateList(keys);
            } else if (loadType == LT_STATE) {
                SearchFilterState.cityKeys = null;
                SearchFilterState.cityText = null;
                // Starts an asynchronous city request; the rows are redrawn again when it answers.
                loadCityList(keys);
            } else if (loadType == LT_CASTE) {
                SearchFilterState.subcasteKeys = null;
                // Only the sub caste picks are cleared; the sub caste option list stays.
                SearchFilterState.subcasteText = null;
            }
            // Both shared selection fields are cleared so the next picker starts without them.
            SearchFilterState.selectedItems = null;
            SearchFilterState.multiListSelection = null;
            closeDrawer();
            loadRefineValues();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void emptyMultiselected() {
        closeDrawer();
    }

    @Override
    public void mailboxfilter() {
        // Only the mailbox filter uses this hook.
    }

    @Override
    public void doneselected() {
        // The range picker has already stored the bounds; they are copied to the form fields
        // before the rows are redrawn.
        doneselectedValues();
        closeDrawer();
        loadRefineValues();
    }

    @Override
    public void emptySpinnerselected() {
        closeDrawer();
    }

    /* ---------------- stored picks ---------------- */

    /** The picked keys of a multi-choice row, null or empty for "any". */
    private ArrayList<Integer> getKeys(int loadType) {
        switch (loadType) {
            case LT_MOTHERTONGUE: return SearchFilterState.motherTongueKeys;
            case LT_CASTE: return SearchFilterState.casteKeys;
            case LT_SUBCASTE: return SearchFilterState.subcasteKeys;
            case LT_GOTHRA: return SearchFilterState.selectedGothras;
            case LT_COUNTRY: return SearchFilterState.countryKeys;
            case LT_STATE: return SearchFilterState.stateKeys;
            case LT_CITY: return SearchFilterState.cityKeys;
            case LT_EDUCATION: return SearchFilterState.educationIds;
            case LT_OCCUPATION: return SearchFilterState.selectedOccupations;
            case LT_STAR: return SearchFilterState.selectedStars;
            case LT_EMPLOYEDIN: return SearchFilterState.employedInIds;
            case LT_PHYSICAL: return SearchFilterState.physicalStatusIds;
            case LT_HABITS: return SearchFilterState.eatingHabitIds;
            case LT_CITIZENSHIP: return SearchFilterState.citizenshipIds;
            case LT_MARITAL: {
                // The marital rows are keyed id + 1, since key 0 is the "any" row of the picker.
                ArrayList<Integer> keys = new ArrayList<>();
                // A new list each call, so changing it leaves the stored ids alone. Example:
                // stored ids [0, 2] give keys [1, 3].
                if (SearchFilterState.maritalStatusIds != null) {
                    for (Integer id : SearchFilterState.maritalStatusIds) keys.add(id + 1);
                }
                return keys;
            }
            case LT_DONTSHOW: {
                // The flags map to keys 1 to 4 in dontShowList's order.
                ArrayList<Integer> keys = new ArrayList<>();
                if (SearchFilterState.dontShowIgnored) keys.add(1);
                if (SearchFilterState.dontShowContacted) keys.add(2);
                if (SearchFilterState.dontShowViewed) keys.add(3);
                if (SearchFilterState.dontShowShortlisted) keys.add(4);
                return keys;
            }
            // A row never picked gives null, which openMultiPicker marks as "any".
            default: return otherKeys.get(loadType);
        }
    }

    /**
     * The keys list is stored as given; every caller passes a list built for the call.
     */
    private void setKeys(int loadType, ArrayList<Integer> keys, String text) {
        switch (loadType) {
            case LT_MOTHERTONGUE:
                SearchFilterState.motherTongueKeys = keys;
                SearchFilterState.motherTongueText = text;
                break;
            case LT_CASTE:
                SearchFilterState.casteKeys = keys;
                SearchFilterState.casteText = text;
                break;
            case LT_SUBCASTE:
                SearchFilterState.subcasteKeys = keys;
                SearchFilterState.subcasteText = text;
                break;
            case LT_GOTHRA:
                SearchFilterState.selectedGothras = keys;
                SearchFilterState.gothraText = text;
                break;
            case LT_COUNTRY:
                SearchFilterState.countryKeys = keys;
                SearchFilterState.countryText = text;
                break;
            case LT_STATE:
                SearchFilterState.stateKeys = keys;
                SearchFilterState.stateText = text;
                break;
            case LT_CITY:
                SearchFilterState.cityKeys = keys;
                SearchFilterState.cityText = text;
                break;
            case LT_EDUCATION:
                SearchFilterState.educationIds = keys;
                SearchFilterState.educationText = text;
                break;
            case LT_OCCUPATION:
                SearchFilterState.selectedOccupations = keys;
                SearchFilterState.occupationText = text;
                break;
            case LT_STAR:
                SearchFilterState.selectedStars = keys;
                SearchFilterState.starText = text;
                break;
            case LT_EMPLOYEDIN:
                SearchFilterState.employedInIds = keys;
                SearchFilterState.employedInText = text;
                break;
            case LT_PHYSICAL:
                SearchFilterState.physicalStatusIds = keys;
                SearchFilterState.physicalStatusStr = text;
                break;
            case LT_HABITS:
                SearchFilterState.eatingHabitIds = keys;
                SearchFilterState.eatingHabitsStr = text;
                break;
            case LT_CITIZENSHIP:
                SearchFilterState.citizenshipIds = keys;
                SearchFilterState.citizenshipStr = text;
                break;
            case LT_MARITAL:
                // Same ids and flags as the search form: 0 never married, 1 divorced, 2 widowed,
                // 3 separated, 4 awaiting divorce.
                SearchFilterState.maritalStatusIds = new ArrayList<>();
                // Example: keys [1, 3] give ids [0, 2], setting neverMarried and widowed and
                // clearing the other three flags. An empty list clears all five.
                for (Integer key : keys) SearchFilterState.maritalStatusIds.add(key - 1);
                SearchFilterState.neverMarried = SearchFilterState.maritalStatusIds.contains(0);
                SearchFilterState.divorced = SearchFilterState.maritalStatusIds.contains(1);
                SearchFilterState.widowed = SearchFilterState.maritalStatusIds.contains(2);
                SearchFilterState.separated = SearchFilterState.maritalStatusIds.contains(3);
                SearchFilterState.awaitingDivorce = SearchFilterState.maritalStatusIds.contains(4);
                SearchFilterState.maritalStatusText = text;
                break;
            case LT_DONTSHOW:
                // An empty list, as from "any" or a reset, clears all four flags.
                SearchFilterState.dontShowIgnored = keys.contains(1);
                SearchFilterState.dontShowContacted = keys.contains(2);
                SearchFilterState.dontShowViewed = keys.contains(3);
                SearchFilterState.dontShowShortlisted = keys.contains(4);
                SearchFilterState.dontShowProfilesText = text;
                break;
            default:
                // The text may be null, as from a reset; orAny then shows "any".
                otherKeys.put(loadType, keys);
                otherTexts.put(loadType, text);
                break;
        }
    }

    /* ---------------- option lists ---------------- */

    private ArrayList<ArrayClass> religionList() {
        // Built once with "any" (key 0) first and cached; a non-numeric key makes Integer.parseInt
        // throw, which the caller's try logs.
        if (SearchFilterState.religionList == null || SearchFilterState.religionList.isEmpty()) {
            SearchFilterState.religionList = new ArrayList<>();
            SearchFilterState.religionList.add(new ArrayClass(0, getString(R.string.srch_frm_any_txt)));
            // The raw set is read as String keys with String values.
            Set entrySet = LocalData.getDynamicArray(getApplicationContext(), 1, null, false);
            if (entrySet != null) {
                for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                    SearchFilterState.religionList.add(new ArrayClass(Integer.parseInt((String) entry.getKey()), (String) entry.getValue()));
                }
            }
        }
        return SearchFilterState.religionList;
    }

    /** A flat key / label list of LocalData with the "any" row first. */
    private ArrayList<ChkBoxArrayClass> dynamicList(int id) {
        // A new list on each call; callers cache it in SearchFilterState where wanted.
        ArrayList<ChkBoxArrayClass> list = new ArrayList<>();
        list.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        Set entrySet = LocalData.getDynamicArray(getApplicationContext(), id, null, false);
        if (entrySet != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                list.add(new ChkBoxArrayClass(Integer.parseInt((String) entry.getKey()), (String) entry.getValue(), false));
            }
        }
        return list;
    }

    /**
     * A grouped LocalData list (country, education, occupation): a heading row per group, keyed from
     * 505050 on as the search form does, followed by its entries.
     */
    private ArrayList<ChkBoxArrayClass> groupedList(int id) {
        ArrayList<ChkBoxArrayClass> list = new ArrayList<>();
        list.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
        Set entrySet = LocalData.getDynamicArray(getApplicationContext(), id, null, false);
        // Example: three groups get heading keys 505050, 505051 and 505052; openMultiPicker leaves
        // keys from 505050 up unchanged when marking.
        int headKey = 505050;
        if (entrySet != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                list.add(new ChkBoxArrayClass(headKey++, (String) entry.getKey(), false, 1));
                // Each group's value is read as an inner map of String id to label.
                LinkedHashMap<String, String> inner = (LinkedHashMap<String, String>) entry.getValue();
                for (Map.Entry<String, String> sub : inner.entrySet()) {
                    // Example: entry "X" of group "G" also carries "X (G)".
                    ChkBoxArrayClass row = new ChkBoxArrayClass(Integer.parseInt(sub.getKey()), sub.getValue(), false, 2);
                    // A filtered occupation list shows its entries with their group's name.
                    row.setValueWithTitle(sub.getValue() + " (" + entry.getKey() + ")");
                    list.add(row);
                }
            }
        }
        return list;
    }

    /**
     * The states of the picked countries that have a state list (India, the USA), by name with
     * "any" first, as the search form lists them; none for other countries or "any". The cities
     * of the states picked before go with them.
     */
    private void loadStateList(ArrayList<Integer> countries) {
        // A TreeSet orders by the rows' own comparison and keeps one of any rows that compare
        // equal, so a state listed twice shows once.
        TreeSet<ChkBoxArrayClass> states = new TreeSet<>();
        for (Integer country : countries) {
            // Example: countries [98, 5] read the states of 98 only; countries [5] give no states.
            if (country != 98 && country != 222) continue;
            Set entrySet = LocalData.getDynamicArray(getApplicationContext(), 7, String.valueOf(country), false);
            if (entrySet != null) {
                for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                    states.add(new ChkBoxArrayClass(Integer.parseInt((String) entry.getKey()), (String) entry.getValue(), false));
                }
            }
        }
        // No states leaves an empty list, which hides the state / city block in loadRefineValues.
        SearchFilterState.stateList = anyFirst(states);
        // The cities go with the old states, hiding the city row.
        SearchFilterState.cityList = null;
    }

    /** The rows by name with "any" first, as the search form lists places; none when there are none. */
    private ArrayList<ChkBoxArrayClass> anyFirst(TreeSet<ChkBoxArrayClass> rows) {
        // An empty set gives an empty list, so no lone "any" row is shown.
        ArrayList<ChkBoxArrayClass> list = new ArrayList<>(rows);
        if (!rows.isEmpty()) list.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        return list;
    }

    /**
     * The cities of the picked states, asked with the search form's cityload request (1108); the
     * City row shows once they come. None for "any".
     */
    private void loadCityList(ArrayList<Integer> states) {
        // Cleared first so the city row hides until an answer arrives.
        SearchFilterState.cityList = null;
        // An empty state pick ("any") requests nothing and leaves the city row hidden.
        if (states.isEmpty()) return;
        // Example: countries [98] and states [5, 9] store "98" and "5~9".
        SearchFilterState.countryId = join(SearchFilterState.countryKeys);
        SearchFilterState.stateId = join(states);
        // The call carries the member id and version code joined by "~" plus the cityload url; its
        // answer comes to onReceiveResult with request type 1108.
        Call<DropdownOptionsResponse> call = RetroApiCall.getregisterfieldsdet(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
        ApiClient.getInstance().enqueueRequest(call, this, 1108);
    }

    /** The cityload answer: its RESIDINGDISTCITY by name with "any" first, as the search form lists them. */
    @Override
    public void onReceiveResult(int requestType, Response result, String methodUrl) {
        try {
            // requestType isn't checked, as cityload is the only request this activity enqueues; a
            // parse failure is logged and leaves cityList null.
            LinkedHashMap<String, String> res = ApiClient.getInstance().parseResponse(result, DropdownOptionsResponse.class).RESIDINGDISTCITY;
            TreeSet<ChkBoxArrayClass> cities = new TreeSet<>();
            if (res != null) {
                for (Map.Entry<String, String> entry : res.entrySet()) {
                    cities.add(new ChkBoxArrayClass(Integer.parseInt(entry.getKey()), entry.getValue(), false));
                }
            }
            // An empty or missing answer gives an empty list, keeping the city row hidden.
            SearchFilterState.cityList = anyFirst(cities);
            loadRefineValues();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * On an error cityList stays null and the city row hidden.
     */
    @Override
    public void onReceiveError(int requestType, String params) {
    }

    /**
     * A string array as a check list keyed by position. With firstIsSelect the array's first
     * entry ("Select") becomes the "any" row, otherwise the first entry already is one.
     */
    private ArrayList<ChkBoxArrayClass> chkArrayList(int arrayId, boolean firstIsSelect) {
        // Example: ["Select", "A", "B"] with firstIsSelect gives keys 0 "any", 1 "A", 2 "B"; keys
        // are positions, so stored picks depend on the array's order.
        String[] values = getResources().getStringArray(arrayId);
        ArrayList<ChkBoxArrayClass> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(new ChkBoxArrayClass(i, (i == 0 && firstIsSelect) ? getString(R.string.srch_frm_any_txt) : values[i], false));
        }
        return list;
    }

    /**
     * Keys are firstKey plus the position; every caller here passes 0.
     */
    private ArrayList<ArrayClass> arrayList(int arrayId, int firstKey) {
        String[] values = getResources().getStringArray(arrayId);
        ArrayList<ArrayClass> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(new ArrayClass(firstKey + i, values[i]));
        }
        return list;
    }

    /**
     * A member of gender "M" gets the female array. Rows are keyed by position, row k standing for
     * marital id k - 1.
     */
    private ArrayList<ChkBoxArrayClass> maritalList() {
        // The arrays start with the "any" row, as the search form's five marital checkboxes read them.
        return chkArrayList(AppState.getInstance().getMemberGender().equals("M")
                ? R.array.martialstatus_female_array : R.array.martialstatus_male_array, false);
    }

    private ArrayList<ChkBoxArrayClass> dontShowList() {
        // dontShowArray_Matches: ignored, contacted, viewed, shortlisted.
        String[] values = getResources().getStringArray(R.array.dontShowArray_Matches);
        ArrayList<ChkBoxArrayClass> list = new ArrayList<>();
        list.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        // Keys 1 to 4 match the flags getKeys and setKeys use.
        for (int i = 0; i < values.length; i++) {
            list.add(new ChkBoxArrayClass(i + 1, values[i], false));
        }
        return list;
    }

    /* ---------------- row texts ---------------- */

    /** Age and height start from the current search, else from the partner preference. */
    private void initRangeValues() {
        AppState appState = AppState.getInstance();
        // Either age bound at 0 refills both. Example: ageFrom 0 with ageStart "" takes
        // Member_PP_AgeFrom.
        if (SearchFilterState.ageFrom == 0 || SearchFilterState.ageTo == 0) {
            SearchFilterState.ageFrom = parse(SearchFilterState.ageStart, appState.Member_PP_AgeFrom);
            SearchFilterState.ageTo = parse(SearchFilterState.ageEnd, appState.Member_PP_AgeTo);
        }
        if (SearchFilterState.heightFrom == 0 || SearchFilterState.heightTo == 0) {
            SearchFilterState.heightFrom = parse(SearchFilterState.heightStart, appState.Member_PP_HeightFrom);
            SearchFilterState.heightTo = parse(SearchFilterState.heightEnd, appState.Member_PP_HeightTo);
        }
        // Unlike age and height, income is refilled only when both indexes are 0.
        if (SearchFilterState.incomeFromIndex == 0 && SearchFilterState.incomeToIndex == 0) {
            SearchFilterState.incomeFromIndex = SearchFilterState.incomeStart;
            SearchFilterState.incomeToIndex = parse(SearchFilterState.incomeEnd, 0);
        }
        // Copies back so the form fields match what was loaded.
        doneselectedValues();
    }

    /** Copies the picked ranges to the search form's fields. */
    private void doneselectedValues() {
        // Runs on create, after each range pick and on reset; incomeStart is an int and takes the
        // index directly.
        SearchFilterState.ageStart = String.valueOf(SearchFilterState.ageFrom);
        SearchFilterState.ageEnd = String.valueOf(SearchFilterState.ageTo);
        SearchFilterState.heightStart = String.valueOf(SearchFilterState.heightFrom);
        SearchFilterState.heightEnd = String.valueOf(SearchFilterState.heightTo);
        SearchFilterState.incomeStart = SearchFilterState.incomeFromIndex;
        SearchFilterState.incomeEnd = String.valueOf(SearchFilterState.incomeToIndex);
    }

    private int parse(String value, int fallback) {
        try {
            // Example: " 25 " gives 25; null, blank or "abc" give the fallback.
            return value == null || value.trim().isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void loadRefineValues() {
        String any = getString(R.string.srch_frm_any_txt);

        // Age prints the stored numbers as they are, for example "21 - 30".
        agetxtfilter.setText(SearchFilterState.ageFrom + " - " + SearchFilterState.ageTo);
        LinkedHashMap<Integer, String> heights = Constants.getEditProfileHeightArr();
        String heightFrom = heights.get(SearchFilterState.heightFrom);
        String heightTo = heights.get(SearchFilterState.heightTo);
        // A height key missing from the map shows "any" for the whole range.
        Httxtfilter.setText(heightFrom != null && heightTo != null ? heightFrom + " - " + heightTo : any);
        // Only RefineAnnualFragment's search-form path writes these two texts; until both are set
        // the row shows "any".
        IncomeFilter.setText(SearchFilterState.incomeFromText != null && SearchFilterState.incomeToText != null
                ? SearchFilterState.incomeFromText + " - " + SearchFilterState.incomeToText : any);

        martialstatusfilter.setText(orAny(SearchFilterState.maritalStatusText, any));
        // The search's religion (the form's partner preference or a saved search) comes without its name.
        String religion = any;
        // Religion 0 always shows "any", as does a key not in the list; the call may build and
        // cache the religion list.
        for (ArrayClass row : religionList()) if (SearchFilterState.religion != 0 && row.getKey() == SearchFilterState.religion) religion = row.getValue();
        religionfilter.setText(religion);
        MotherTonguefilter.setText(orAny(SearchFilterState.motherTongueText, any));
        castefilter.setText(orAny(SearchFilterState.casteText, any));
        Scastefilter.setText(orAny(SearchFilterState.subcasteText, any));
        Gothrafilter.setText(orAny(SearchFilterState.gothraText, any));
        Starfilter.setText(orAny(SearchFilterState.starText, any));
        Manglikfilter.setText(orAny(SearchFilterState.manglikText, any));
        HaveChildfilter.setText(orAny(SearchFilterState.childrenText, any));
        SuddhaJadhagamfilter.setText(orAny(SearchFilterState.suddajadhagamText, any));
        countryfilter.setText(orAny(SearchFilterState.countryText, any));
        Statefilter.setText(orAny(SearchFilterState.stateText, any));
        Cityfilter.setText(orAny(SearchFilterState.cityText, any));
        Citizenshipfilter.setText(orAny(SearchFilterState.citizenshipStr, any));
        Educationfilter.setText(orAny(SearchFilterState.educationText, any));
        Occupationfilter.setText(orAny(SearchFilterState.occupationText, any));
        EmpInFilter.setText(orAny(SearchFilterState.employedInText, any));
        PhysicalStatusfilter.setText(orAny(SearchFilterState.physicalStatusStr, any));
        Habitsfilter.setText(orAny(SearchFilterState.eatingHabitsStr, any));
        DontShowFilter.setText(orAny(SearchFilterState.dontShowProfilesText, any));
        BodyTypeFilter.setText(orAny(otherTexts.get(LT_BODYTYPE), any));
        ComplexionFilter.setText(orAny(otherTexts.get(LT_COMPLEXION), any));
        FamilyStatusFilter.setText(orAny(otherTexts.get(LT_FAMILYSTATUS), any));
        FamilyTypeFilter.setText(orAny(otherTexts.get(LT_FAMILYTYPE), any));
        FamilyValueFilter.setText(orAny(otherTexts.get(LT_FAMILYVALUE), any));
        Resident_status_filter.setText(orAny(otherTexts.get(LT_RESIDENT), any));
        CreatedByFilter.setText(orAny(otherTexts.get(LT_CREATEDBY), any));

        // Caste, sub caste, gothra, star and manglik depend on a religion.
        religion_dependency.setVisibility(SearchFilterState.religion != 0 ? View.VISIBLE : View.GONE);
        // The visibilities set from here on are read later by buildSearchRequest. Sub caste and
        // gothra rows show only while their option lists hold entries.
        subcaste_layout.setVisibility(notEmpty(SearchFilterState.subcasteList) ? View.VISIBLE : View.GONE);
        gothra_layout.setVisibility(notEmpty(SearchFilterState.gothraList) ? View.VISIBLE : View.GONE);
        // The domain test ignores case.
        boolean kerala = mem_domain.equalsIgnoreCase("kerala");
        SuddhaJadhagam_layout.setVisibility(kerala ? View.VISIBLE : View.GONE);
        // Suddha jadhagam "Yes" (1) leaves no room for a manglik choice, as on the search form.
        manglik_layout.setVisibility(kerala && SearchFilterState.suddajadhagamValue == 1 ? View.GONE : View.VISIBLE);
        // Children are asked only when some status other than never married is picked.
        boolean notOnlyNeverMarried = false;
        // Example: ids [0] keep the children row hidden, [0, 1] show it; null or empty hide it.
        if (SearchFilterState.maritalStatusIds != null) {
            for (Integer id : SearchFilterState.maritalStatusIds) {
                if (id != 0) notOnlyNeverMarried = true;
            }
        }
        havechildren_layout.setVisibility(notOnlyNeverMarried ? View.VISIBLE : View.GONE);
        statecity_layout.setVisibility(notEmpty(SearchFilterState.stateList) || fromCityNotification ? View.VISIBLE : View.GONE);
        // The city label and divider follow the city row.
        Cityfilter.setVisibility(notEmpty(SearchFilterState.cityList) ? View.VISIBLE : View.GONE);
        findViewById(R.id.CityTxt).setVisibility(Cityfilter.getVisibility());
        findViewById(R.id.citydivider).setVisibility(Cityfilter.getVisibility());

        // The sort marks are redrawn with the rows.
        showSortOption();
    }

    private String orAny(String text, String any) {
        // Blank text counts as missing; shown text is trimmed.
        return text == null || text.trim().isEmpty() ? any : text.trim();
    }

    private boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /* ---------------- sort ---------------- */

    private void setSortOption(int option) {
        // Only the screen copy changes; SortActivity's stored sort is written by applyRefine.
        sortOption = option;
        showSortOption();
    }

    private void showSortOption() {
        for (int i = 0; i < sortImages.length; i++) {
            // Example: option 3 shows image 2; INVISIBLE keeps the others' space.
            sortImages[i].setVisibility(i == sortOption - 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /* ---------------- reset and done ---------------- */

    private void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setMessage(getString(R.string.do_wnt_reset));
        // No only closes the dialog; only Yes resets.
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                resetRefineValues();
            }
        });
        builder.show();
    }

    /** Puts every row back to "any", age and height to the partner preference, sort to relevance. */
    private void resetRefineValues() {
        AppState appState = AppState.getInstance();
        // Age and height go back to the partner preference, income to index 0 with no texts.
        SearchFilterState.ageFrom = appState.Member_PP_AgeFrom;
        SearchFilterState.ageTo = appState.Member_PP_AgeTo;
        SearchFilterState.heightFrom = appState.Member_PP_HeightFrom;
        SearchFilterState.heightTo = appState.Member_PP_HeightTo;
        SearchFilterState.incomeFromIndex = 0;
        SearchFilterState.incomeToIndex = 0;
        SearchFilterState.incomeFromText = null;
        SearchFilterState.incomeToText = null;
        doneselectedValues();
        int[] multi = {LT_MOTHERTONGUE, LT_CASTE, LT_SUBCASTE, LT_GOTHRA, LT_COUNTRY, LT_STATE, LT_CITY,
                LT_EDUCATION, LT_OCCUPATION, LT_STAR, LT_EMPLOYEDIN, LT_PHYSICAL, LT_HABITS, LT_CITIZENSHIP,
                LT_MARITAL, LT_DONTSHOW, LT_BODYTYPE, LT_COMPLEXION, LT_FAMILYSTATUS, LT_FAMILYTYPE,
                LT_FAMILYVALUE, LT_RESIDENT, LT_CREATEDBY};
        for (int loadType : multi) {
            // Empty keys and null text per row: marital and don't-show flags clear and otherKeys
            // hold empty lists. Cached option lists stay.
            setKeys(loadType, new ArrayList<Integer>(), null);
        }
        // Religion 0 hides the religion-dependent block on the redraw.
        SearchFilterState.religion = 0;
        SearchFilterState.religionText = null;
        SearchFilterState.manglikStatusValue = 0;
        SearchFilterState.manglikText = null;
        SearchFilterState.childrenStatusValue = 0;
        SearchFilterState.childrenText = null;
        SearchFilterState.suddajadhagamValue = 0;
        SearchFilterState.suddajadhagamText = null;
        // Relevance on screen only, until Done stores it.
        sortOption = 1;
        loadRefineValues();
    }

    private void applyRefine() {
        // Without a network Done does nothing and the screen stays open.
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        AppState appState = AppState.getInstance();
        // Built from the rows as last drawn, since several keys follow row visibility.
        appState.SortRefine_SearchNow = buildSearchRequest();
        // Marks the search results slot refined and flags a refine change.
        appState.SortRefineActive[SEARCH_SLOT] = true;
        appState.RefineChanges_SearchNow = 1;
        if (fromSearchResult) {
            // A sort change flag is raised only when the pick differs from the stored sort;
            // outside the search results the stored sort is left alone.
            if (SortActivity.sortByArray[SEARCH_SLOT] != sortOption) appState.SortChanges_SearchNow = 1;
            SortActivity.sortByArray[SEARCH_SLOT] = sortOption;
        }
        refine_applied = true;
        Intent resultIntent = new Intent();
        // The stored sort is returned; it is the one picked here only when started from the search
        // results.
        resultIntent.putExtra("OptionSelected", SortActivity.sortByArray[SEARCH_SLOT]);
        resultIntent.putExtra("ApiRequestType", apiRequestType);
        setResult(1327, resultIntent);
        finish();
    }

    /**
     * The search request in the search form's form: "GENDER=F^AGESTART=21^...", lists joined by
     * "~" and "0" for "any". The sort option is appended by the result list.
     */
    private String buildSearchRequest() {
        AppState appState = AppState.getInstance();
        // A member "M" searches "F", any other member "M".
        String gender = GenderChecker.isGender("M") ? "F" : "M";
        StringBuilder url = new StringBuilder();
        // These keys are always sent, join giving "0" for lists left at "any".
        url.append("GENDER=").append(gender)
                .append("^AGESTART=").append(SearchFilterState.ageFrom)
                .append("^AGEEND=").append(SearchFilterState.ageTo)
                .append("^HEIGHTSTART=").append(SearchFilterState.heightFrom)
                .append("^HEIGHTEND=").append(SearchFilterState.heightTo)
                .append("^MARITALSTATUS=").append(join(SearchFilterState.maritalStatusIds))
                .append("^RELIGION=").append(SearchFilterState.religion)
                .append("^MOTHERTONGUE=").append(join(SearchFilterState.motherTongueKeys))
                .append("^COUNTRY=").append(join(SearchFilterState.countryKeys))
                .append("^EDUCATIONID=").append(join(SearchFilterState.educationIds))
                .append("^OCCUPATION=").append(join(SearchFilterState.selectedOccupations))
                .append("^EMPLOYIN=").append(join(SearchFilterState.employedInIds))
                .append("^LOGINGENDER=").append(appState.getMemberGender())
                .append("^CASTE=").append(join(SearchFilterState.casteKeys))
                .append("^STAR=").append(join(SearchFilterState.selectedStars));
        // Optional keys follow the row visibility set by loadRefineValues; a hidden row sends
        // nothing even with picks stored.
        if (havechildren_layout.getVisibility() == View.VISIBLE) {
            url.append("^HAVINGCHILDREN=").append(SearchFilterState.childrenStatusValue);
        }
        if (mem_domain.equalsIgnoreCase("kerala")) {
            url.append("^SUDDHAJADHAGAM=").append(SearchFilterState.suddajadhagamValue);
        }
        if (statecity_layout.getVisibility() == View.VISIBLE) {
            url.append("^STATE=").append(join(SearchFilterState.stateKeys));
        }
        if (subcaste_layout.getVisibility() == View.VISIBLE && SearchFilterState.religion != 0) {
            url.append("^SUBCASTE=").append(join(SearchFilterState.subcasteKeys));
        }
        if (gothra_layout.getVisibility() == View.VISIBLE && SearchFilterState.religion != 0) {
            url.append("^GOTHRA=").append(join(SearchFilterState.selectedGothras));
        }
        // MYGOTHRA is the member's own gothra from AppState, sent whenever it is set and a
        // religion is picked.
        if (appState.GetMemberGothra() != null && SearchFilterState.religion != 0) {
            url.append("^MYGOTHRA=").append(appState.GetMemberGothra());
        }
        if (Cityfilter.getVisibility() == View.VISIBLE) {
            url.append("^CITY=").append(join(SearchFilterState.cityKeys));
        }
        // These keys are left out for "any", unlike the ones above, which send "0".
        appendIfPicked(url, "^CITIZENSHIP=", SearchFilterState.citizenshipIds);
        appendIfPicked(url, "^PHYSICALSTATUS=", SearchFilterState.physicalStatusIds);
        appendIfPicked(url, "^EATINGHABITS=", SearchFilterState.eatingHabitIds);
        appendIfPicked(url, "^RESIDENTSTATUS=", otherKeys.get(LT_RESIDENT));
        appendIfPicked(url, "^BODYTYPE=", otherKeys.get(LT_BODYTYPE));
        appendIfPicked(url, "^COMPLEXION=", otherKeys.get(LT_COMPLEXION));
        appendIfPicked(url, "^FAMILYSTATUS=", otherKeys.get(LT_FAMILYSTATUS));
        appendIfPicked(url, "^FAMILYTYPE=", otherKeys.get(LT_FAMILYTYPE));
        appendIfPicked(url, "^FAMILYVALUE=", otherKeys.get(LT_FAMILYVALUE));
        appendIfPicked(url, "^PROFCRETEBY=", otherKeys.get(LT_CREATEDBY));

        // Always sent, marking the request as refined.
        url.append("^REFINE=1");
        // Manglik 0 (doesn't matter) sends nothing, as on the search form.
        if (SearchFilterState.religion != 0 && manglik_layout.getVisibility() == View.VISIBLE
                && SearchFilterState.manglikStatusValue != 0) {
            url.append("^MANGLIK=").append(SearchFilterState.manglikStatusValue);
        }
        // One key per don't-show flag that is set.
        if (SearchFilterState.dontShowContacted) url.append("^CONTACTED=1");
        if (SearchFilterState.dontShowShortlisted) url.append("^SHORTLISTED=1");
        if (SearchFilterState.dontShowIgnored) url.append("^IGNORED=1");
        if (SearchFilterState.dontShowViewed) url.append("^VIEWED=1");

        // Income: the end is left out for the start values 0, 1 and the scale's upper limit
        // (29 on the rupee scale, when India, any country or none is picked, 16 otherwise), as on
        // the search form.
        boolean indOrUs = SearchFilterState.countryKeys == null || SearchFilterState.countryKeys.isEmpty()
                || SearchFilterState.countryKeys.contains(98) || SearchFilterState.countryKeys.contains(0);
        // The country test is kept in SearchFilterState as well.
        SearchFilterState.isIndOrUsIncome = indOrUs;
        int start = SearchFilterState.incomeFromIndex;
        // Example: countryKeys [5] gives limit 16; null, empty, or holding 0 or 98 give 29.
        int limit = indOrUs ? 29 : 16;
        url.append("^INCOMESTART=").append(start);
        // Example: start 3 with limit 29 sends INCOMEEND; start 0, 1 or 29 doesn't.
        if (start != 0 && start != 1 && start != limit) {
            url.append("^INCOMEEND=").append(SearchFilterState.incomeToIndex);
        }
        return url.toString();
    }

    private void appendIfPicked(StringBuilder url, String key, ArrayList<Integer> keys) {
        // Null or empty sends nothing.
        if (keys != null && !keys.isEmpty()) {
            url.append(key).append(join(keys));
        }
    }

    /** Joins the keys with "~"; no pick is "0", the "any" key. */
    private String join(ArrayList<Integer> keys) {
        // Example: [3, 7] gives "3~7"; null or empty gives "0".
        if (keys == null || keys.isEmpty()) return "0";
        StringBuilder s = new StringBuilder();
        for (Integer key : keys) {
            if (s.length() > 0) s.append("~");
            s.append(key);
        }
        return s.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An open drawer is closed first; otherwise the screen is left without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && mDrawerLayout != null && mDrawerLayout.isDrawerOpen(rightFrame)) {
            // Only the first press (repeat count 0) closes the drawer, and it is consumed.
            closeDrawer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
