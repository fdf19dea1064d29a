/*
 * Builds and runs a refine-search form whose filter values live in the static SearchFilterState
 * and the AppState singleton, not in this fragment. When the activity is created,
 * PrepareSearchForm finds the views and attaches listeners. A CustomRunnable posted 500 ms later
 * then loads either the member's partner preferences (1001), a saved search (1002) or a reset
 * (1005), builds the option lists and draws every row. Tapping a row wraps its list in an adapter
 * stored in AppState and asks the host, through openOptionsDrawer, to open a list panel. The picks
 * come back through the SearchListInterface callbacks: storeValueFromMultipleSearchList writes
 * them into SearchFilterState and restoreRefineSearchForm redraws the rows. The search and save
 * buttons join the state into '^'-separated key=value strings, and subcaste, gothra and city
 * options are fetched over the network and returned in onReceiveResult.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.EntryKeyParser;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.google.android.material.textfield.TextInputLayout;

import api.ApiFactory;

import app.response.DropdownOptionsResponse;

import net.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import searchstate.SearchFilterState;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.seldenor.AppState;
import com.seldenor.common.Constants;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.HtmlTextAppender;
import com.seldenor.photo.HtmlTextSetter;
import java.util.Arrays;
import net.StringBuilderFactory;
import prefs.PreferenceStore;
import java.util.Iterator;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.editprof.ListClearCopier;
import com.seldenor.editprof.ListIndexRemover;
import com.seldenor.view.search.SearchActivity;
import com.seldenor.GenderChecker;
import util.ApiUrlJoiner;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.seldenor.ListAdapter;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.HomeScreen;
import androidx.core.content.ContextCompat;
import RetrofitBase.ApiClient;
import params.ApiUrlBuilder;
import com.seldenor.ViewInflater;
import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("Convert2Diamond")
public class Search_Fragment extends Fragment implements View.OnClickListener,ResultCallback, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    /**
     * Counts lifecycle passes: onViewCreated may add one, and onActivityCreated and onResume each
     * add one. onResume rebuilds the form from partner preferences only once this is above 1. For
     * example, a member with a zero preferred age gets 1 from onViewCreated and 2 after
     * onActivityCreated, so the first onResume already runs the check.
     */
    private int checkvalue = 0;
    /**
     * Income range text for the income row. SetSavedRefineValueSet appends the end of the range to
     * it and restoreRefineSearchForm overwrites it from the from and to texts.
     */
    private String annualtxt = "";
    private AppCompatRadioButton suddajadhagam_radio_no;
    /**
     * Set when the selected countries include 98 or 222, the two countries that have state lists.
     * onClick opens the state list only while this is true and uses it to reject city taps.
     */
    private boolean stateListCheck = false;
    /**
     * Records which row started the subcaste and gothra fetch (request 1107), so that
     * onReceiveResult opens the list for that row and only loads the other.
     */
    private boolean isSubCasteCliked = false;
    private boolean isGothraClicked = false;
    /**
     * Mirrors SearchFilterState.isCityEnabled for the city row. onClick opens or fetches the city
     * list only when this is true.
     */
    private boolean cityListVisible = false;
    /**
     * Counter for synthetic group-header keys. It starts at 505050 and rises by one per child row.
     * loadOccupationArrayList resets it, loadEducationArrayList continues from its current value,
     * and loadCountryArrayList reuses the current value for its header rows.
     */
    private int occupationValue = 505050;

    /**
     * Matri id that ViewProfileCall sends, upper-cased, to the profile screen.
     */
    private String SearchID= "";

    /**
     * Adapter for the show-only-profiles checkboxes. It shares onlyProfilesArray, so the selection
     * flags set on that list are what it draws after notifyDataSetChanged.
     */
    public ShowPrfAdapter showPrfAdapter;
    /**
     * Member domain read in onViewCreated from the "RememberPassword" preferences, with "" as the
     * default. It is compared case-insensitively with "hindi", "kerala", "tamil" and "telugu" to
     * show domain rows, pick dosham labels and add SUDDHAJADHAGAM to the URLs. onViewCreated runs
     * before onActivityCreated, so it is set before PrepareSearchForm reads it.
     */
    private String mem_domain;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    private FrameLayout refine_footer_menu;
    private Handler mHandler;
    /**
     * Created in onActivityCreated on the main thread. It posts the CustomRunnable loads with a
     * 500 ms delay after the progress bar is shown.
     */
    private Handler handler;
    private RecyclerView shwprfrecyclerView;

    /**
     * Last parsed dropdown response, from request 1107 or 1108. reloadlist's city branch reads
     * RESIDINGDISTCITY from it, so that branch needs a completed city fetch.
     */
    private DropdownOptionsResponse objRegisterSecond;

    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest, so network replies come back to this fragment's
     * onReceiveResult and onReceiveError.
     */
    private ResultCallback mListener = this;

    private TextView CasteTxt;
    private TextView Country_txt;
    private TextView Education_txt;
    /**
     * Analytics event names, set when their row is tapped. The gen/show methods add them to
     * Search_list, which is flushed to AnalyticsManager on search or save.
     */
    private String GA_DoshamManglik;
    private String GA_HaveChildren;
    private String GA_MaritalStatus;
    private String GA_dontshowprofiles;
    private String GA_showprofiles;
    private TextView MaritalStsTxt;
    private TextView MotherTngTxt;
    private TextView ReligionTxt;
    private TextView State_txt;
    private TextView age_txt;
    private TextView ancestrial;
    private TextView annualIncomeTxtViw;
    private LinearLayout cityLayout;
    private TextView cityTxtViw;
    private TextView dontshowprofilewith_txt;
    private TextView employedInTxtViw;
    private LinearLayout gothraLayout;
    private TextView gothraTxtViw;
    /**
     * Height key to display label, from Constants.getEditProfileHeightArr. The height code clamps
     * keys so that lookups fall in the 7 to 37 range it uses.
     */
    private LinkedHashMap<Integer, String> height_list_map;
    private TextView height_txt;
    private AppCompatCheckBox ignoredprofile;
    private LinearLayout layout_manglik;
    private LinearLayout layout_noofchildren;
    private LinearLayout layout_suddajadhagam;
    private LinearLayout layout_type_dosham;
    private AppCompatRadioButton manglikNtMt;
    /**
     * Labels for the manglik row, indexed by SearchFilterState.manglik (0, 1 or 2).
     */
    private String[] manglikStatArray;
    private RadioGroup manglikStatus;
    private TextView manglikTextView;
    private LinearLayout manglikTypeLayout;
    private TextView manglikType_txt;
    //FILTER VIEWS
    private AppCompatCheckBox mariStat0;
    private AppCompatCheckBox mariStat1;
    private AppCompatCheckBox mariStat2;
    private AppCompatCheckBox mariStat3;
    private AppCompatCheckBox mariStat4;
    /**
     * Labels for marital status ids 0 to 4, indexed by id in genAndShowMariStatus. A member whose
     * gender is "M" gets the female array and other members keep the male array.
     */
    private String[] maritalStatusArray;
    private String[] nofochildernarray;
    private TextView noofchildren;
    private AppCompatRadioButton noofchildrenDoesntMatter;
    private TextView occupationTxtViw;
    private RadioGroup radionoofchildren;
    private ScrollView refineScroll;
    private TextView refineSrchBtn_second;
    private TextView refineStarTxtViw;
    private LinearLayout refine_errLayout;
    private LinearLayout refine_progressbar;
    private AppCompatCheckBox refsrchContacted;
    private AppCompatCheckBox refsrchShortlisted;
    private AppCompatCheckBox refsrchViewed;
    private EditText search_by_id_edit_text;
    private TextInputLayout search_by_id_edit_text_hint;
    private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;
    private TextView showprofilewith_txt;
    private LinearLayout stateLayout;
    private LinearLayout subCasteLayout;
    private TextView subCasteTxtViw;
    /**
     * Caste id to (subcaste id to name) from the last 1107 reply. The subcaste tap reuses it to
     * rebuild subcasteList without another fetch.
     */
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private RadioGroup suddajadhagam_radio;
    private TextView suddajadhagam_txt;
    private TextView type_dosham_txt;
    /**
     * Rows of the show-only-profiles list. The entry at position i gets id String.valueOf(i), and
     * positions 0 to 3 drive onlyShowFilter1 to onlyShowFilter4.
     */
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private String API_URL = "";
    /**
     * Edited-field names collected for analytics. hs removes duplicates before each flush, so a
     * field edited three times is sent once.
     */
    private List<String> Search_list = new ArrayList<>();
    private Set<String> hs = new HashSet<>();

    /**
     * Host callback that opens a panel by position. onAttach casts the context to this type, so
     * the host activity must implement it.
     */
    public interface openOptionsDrawer{
        void loadRifhtFragment(int fragmentPosition);
    }

    /**
     * Orders rows by display text, ignoring case. For example, "apple" comes before "Banana"
     * because compareToIgnoreCase compares "apple" with "banana".
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
            return first.Value.compareToIgnoreCase(second.Value);
        }
    }

    private openOptionsDrawer openOptionsDrawerlistner;

    /**
     * Static map from a group-header key to that group's children. Education and occupation
     * loading fill it and publish it as SearchFilterState.refineWorkMap; country loading leaves it
     * empty.
     */
    private static LinkedHashMap<Integer,LinkedHashMap<String,String>> refine_work;

    private Activity activity;


    /**
     * Labels of the four don't-show options, indexed by option number. showDontShowProfiles picks
     * the NewMatches array when AppState.isRefinedFromNewMatches is set.
     */
    private String[] dontShowArray_Matches;
    private String[] dontShowArray_NewMatches;

    /**
     * Builds every option list into SearchFilterState from LocalData and resources. The caste list
     * is built from SearchFilterState.religion, so the religion must be set before this runs. Of
     * the four loadNewArrayList tags, only 3 has a branch; 1, 2 and 4 return without change.
     */
    private void LoadSearchFormValues(){

        // getString and getResources need an attached fragment, so nothing is loaded once the
        // fragment is detached.
        if (!isAdded()) return;

        try {

            loadReligionArrayList();

            loadNewArrayList(1);
            loadNewArrayList(2);
            loadNewArrayList(3);
            loadNewArrayList(4);

            loadMotherTongueArrayList();


            LoadCorrespondingCasteArrayList();

            loadTopTenArrayList();

            loadCountryArrayList();

            loadEducationArrayList();

            loadOccupationArrayList();

            loadStarArrayList();

            loadEmployedInList();

        }catch (Exception e){
            // One failing loader stops the loaders after it, so later lists keep their old
            // contents.
            exe_track.TrackLog(e);
        }

    }

    /**
     * True when countryIds contains 98. A null list gives false.
     */
    private boolean IsIndia(){

        if(SearchFilterState.countryIds!=null){
            for(int pos: SearchFilterState.countryIds){
                if(pos==98)
                    return true;
            }
        }
        return false;
    }

    /**
     * Joins the Value of each entry whose key is in idArr, in the order of array, not of idArr.
     * For example, entries (1,A), (2,B), (3,C) with ids [3,1] give "A, C". A null argument gives
     * "".
     */
    private String FindValuesinArray(ArrayList<ChkBoxArrayClass> array,ArrayList<Integer> idArr){
        String cast = "";

        if(array==null || idArr==null){
            return cast;
        }
        int tmpVal = 0;
        int len = idArr.size();
        for (ChkBoxArrayClass anArray : array) {
            if (idArr.contains(anArray.key)) {
                cast += anArray.Value;
                // The separator is added while fewer than idArr.size()-1 matches have been
                // written, so the last match gets none.
                if (tmpVal < len - 1)
                    cast+=", ";
                tmpVal++;
            }
        }
        return cast;
    }

    /**
     * Rebuilds casteList for the current religion. Key 0 is skipped and re-added as the Any row.
     * Key 9999 is dropped, and 999 is dropped too unless the religion is 1. Castes already in
     * casteIds are kept whatever their key. The TreeSet removes duplicates, the list is then
     * re-sorted by name, and Any goes first.
     */
    private void LoadCorrespondingCasteArrayList(){

        Set<Map.Entry<String, String>> casteArr;
        TreeSet<ChkBoxArrayClass> treeSet = new TreeSet<>();

        if(SearchFilterState.religion>= 0){

            // The ids are collected here, but the caste lookup below always passes {0}
            if(SearchFilterState.religion==1 && !SearchFilterState.religionIds.contains(-1)){
                int[] multiReligionIds = new int[SearchFilterState.religionIds.size()];
                for(int i=0;i<SearchFilterState.religionIds.size();i++)
                    multiReligionIds[i] = SearchFilterState.religionIds.get(i);
            }

            // Religion 0 is looked up as 9, so with no religion chosen the lookup still returns a
            // caste list.
            int religion = SearchFilterState.religion;
            if(religion==0){
                religion = 9;
            }
            casteArr  =   LocalData.DynamicCasteList(religion,new int[]{0}, activity.getApplicationContext(),0);

            if(casteArr!=null){
                for(Map.Entry<String, String> relMap:casteArr){

                    // A key that does not parse throws NumberFormatException. There is no local
                    // catch, so the exception goes to the caller.
                    int casteKey = Integer.parseInt(relMap.getKey());
                    if(casteKey==0){
                        continue;
                    }

                    if(SearchFilterState.casteIds.contains(casteKey)){
                        treeSet.add(new ChkBoxArrayClass(casteKey,relMap.getValue(),true));
                    }else{
                        if(religion==1){
                            if(casteKey!=9999){
                                treeSet.add(new ChkBoxArrayClass(casteKey,relMap.getValue(),false));
                            }
                        }else{
                            if(casteKey!=999 && casteKey!=9999){
                                treeSet.add(new ChkBoxArrayClass(casteKey,relMap.getValue(),false));
                            }
                        }
                    }
                }
                casteArr.clear();
            }

            if(SearchFilterState.casteList!=null){
                // Empties the previous list before replacing it, so an adapter still holding that
                // list sees it empty.
                SearchFilterState.casteList.clear();
            }
            SearchFilterState.casteList =  new ArrayList<>(treeSet);

            if(SearchFilterState.casteList.size()>0)
                Collections.sort(SearchFilterState.casteList, new AlphaSort());



            // The Any row is checked exactly when casteIds holds 0.
            if(SearchFilterState.casteIds.contains(0)){
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }else{
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }

            treeSet.clear();
        }
    }

    /**
     * Builds stateList from the states of countries 98 and 222 only (LocalData type 7, keyed by
     * the country id as a string). Each state is checked when stateIds holds its id. countryIds
     * and stateIds must be non-null. The Any row goes first, followed by the grouped rows when
     * country 98 is the only country.
     */
    private void LoadCorrespondingStateArrayList(){

        Set<Map.Entry<String, String>> stateArr;
        TreeSet<ChkBoxArrayClass> treeSet = new TreeSet<>();

        Set<Map.Entry<String, String>> tmpSet;
        for(int i :  SearchFilterState.countryIds){

            if( i == 98 || i == 222){


                String countryId = Integer.toString(i);

                stateArr  =   LocalData.getDynamicArray(activity.getApplicationContext(),7,countryId,false);

                if(stateArr!=null){
                    int stateId;
                    for (Map.Entry<String, String> relMap : stateArr) {
                        // EntryKeyParser turns the entry's key into the int state id used for
                        // comparison.
                        stateId = EntryKeyParser.parseKey(relMap);


                        boolean isPresent = false;
                        // Linear search of stateIds. It has the same effect as contains on the id.
                        for(int j : SearchFilterState.stateIds){
                            if(j==stateId){
                                isPresent = true;
                                break;
                            }
                        }

                        if(isPresent){
                            treeSet.add(new ChkBoxArrayClass(stateId,relMap.getValue().toString(),true));
                        }
                        else{
                            treeSet.add(new ChkBoxArrayClass(stateId,relMap.getValue().toString(),false));
                        }
                    }

                }
            }
        }

        if(SearchFilterState.stateList!=null){
            SearchFilterState.stateList.clear();
        }
        SearchFilterState.stateList =  new ArrayList<>(treeSet);

        // Any counts as chosen when stateIds holds 0.
        boolean isDontCare=false;

        for(int j : SearchFilterState.stateIds){
            if(j==0){
                isDontCare=true;
                break;
            }
        }
        if(isDontCare){
            SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            // With only India selected, extra bold entries follow the "Any" entry
            if(SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                tmpSet = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002",false);
                if (tmpSet != null) {
                    // The grouped entries go in at indices 1, 2, 3 and so on, in set order. They
                    // sit between Any and the name-sorted states, unchecked and wrapped in <b>
                    // tags, so their Value strings carry markup.
                    int defaultVal = 1;
                    for (Map.Entry<String, String> obj : tmpSet) {
                        int keyID = EntryKeyParser.parseKey(obj);
                        String keyValue = obj.getValue().toString();

                        SearchFilterState.stateList.add(defaultVal, new ChkBoxArrayClass(keyID, "<b>" + keyValue + "</b>", false));
                        defaultVal++;
                    }
                }
            }
        }else{
            SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }

        treeSet.clear();
    }

    /**
     * Returns the Value of the entry whose key equals Key; when several match, the last one wins.
     * No match gives "", and a null list throws.
     */
    private String FindValueinArray(ArrayList<ArrayClass> Array,int Key){
        String result="";
        for (ArrayClass item : Array) {
            if (item.getKey() == Key) {
                result = item.getValue();
            }
        }
        return result;
    }

    /**
     * Delegates to the host. The positions used in this class are 1 (single list), 4 (multi list),
     * 8 (income), 9 (age) and 10 (height).
     */
    private void LoadRightFragment(int fragPos){
        openOptionsDrawerlistner.loadRifhtFragment(fragPos);
    }


    /**
     * Looks up every form view through activity.findViewById, so the fragment's layout must
     * already be in the activity's view hierarchy. It then attaches this fragment as the click or
     * check listener. A failure part-way is logged and leaves the later fields null.
     */
    private void PrepareSearchForm() {
        try {
            refine_progressbar = (LinearLayout) activity.findViewById(R.id.refine_progressbar);
            refineScroll = (ScrollView) activity.findViewById(R.id.refine_scroll);
  
            age_txt = (TextView)activity.findViewById(R.id.age_txt);
            ((LinearLayout) activity.findViewById(R.id.layout_age)).setOnClickListener(Search_Fragment.this);

            // The height map is loaded in its own try, so a failure here does not stop the rest of
            // the form from being set up.
            try {
                height_list_map = Constants.getEditProfileHeightArr();
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }

            height_txt = (TextView) activity.findViewById(R.id.height_txt);
            ((LinearLayout) activity.findViewById(R.id.layout_height)).setOnClickListener(Search_Fragment.this);
 
            maritalStatusArray = Search_Fragment.this.getResources()
                    .getStringArray(R.array.martialstatus_male_array);

            // The form searches the opposite gender, so a member whose gender is "M" sees the
            // female set of marital labels.
            if (AppState.getInstance().getMemberGender().equals("M"))
                maritalStatusArray = Search_Fragment.this.getResources()
                    .getStringArray(R.array.martialstatus_female_array);

            mariStat0 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_0));
            // maritalStatusArray needs at least five entries. A shorter array throws here and
            // skips the rest of the setup through the outer catch.
            mariStat0.setText(maritalStatusArray[0]);
            mariStat0.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat1 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_1));
            mariStat1.setText(maritalStatusArray[1]);
            mariStat1.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat2 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_2));
            mariStat2.setText(maritalStatusArray[2]);
            mariStat2.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat3 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_3));
            mariStat3.setText(maritalStatusArray[3]);
            mariStat3.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat4 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_4));
            mariStat4.setText(maritalStatusArray[4]);
            mariStat4.setOnCheckedChangeListener(Search_Fragment.this);

            MaritalStsTxt = (TextView) activity.findViewById(R.id.marital_status_txt);
            MaritalStsTxt.setOnClickListener(Search_Fragment.this);

            ReligionTxt = (TextView) activity.findViewById(R.id.srch_frm_reg_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_region)).setOnClickListener(Search_Fragment.this);

            MotherTngTxt = (TextView) activity.findViewById(R.id.srch_frm_mthr_tng_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_mt)).setOnClickListener(Search_Fragment.this);

            CasteTxt = (TextView) activity.findViewById(R.id.srch_frm_cst_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_caste)).setOnClickListener(Search_Fragment.this);

            subCasteTxtViw = (TextView) activity.findViewById(R.id.refine_sub_caste);
            subCasteLayout = (LinearLayout) activity.findViewById(R.id.layout_subcaste);
            subCasteLayout.setOnClickListener(Search_Fragment.this);

            gothraTxtViw = (TextView) activity.findViewById(R.id.refine_gothra);
            gothraLayout = (LinearLayout) activity.findViewById(R.id.layout_gothra);
            gothraLayout.setOnClickListener(Search_Fragment.this);

            refineStarTxtViw = (TextView) activity.findViewById(R.id.refine_star);
            ((LinearLayout) activity.findViewById(R.id.layout_commonstar)).setOnClickListener(Search_Fragment.this);

            Country_txt = (TextView) activity.findViewById(R.id.srch_frm_cntry_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_country)).setOnClickListener(Search_Fragment.this);

            State_txt = (TextView) activity.findViewById(R.id.srch_frm_state_txt_id);
            stateLayout = (LinearLayout) activity.findViewById(R.id.layout_state);
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.setOnClickListener(Search_Fragment.this);

            cityTxtViw = (TextView) activity.findViewById(R.id.refine_city);
                cityLayout = (LinearLayout) activity.findViewById(R.id.layout_city);
            cityLayout.setOnClickListener(Search_Fragment.this);

            Education_txt = (TextView) activity.findViewById(R.id.srch_frm_edu_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_education)).setOnClickListener(Search_Fragment.this);

            employedInTxtViw = (TextView) activity.findViewById(R.id.refine_employedIn);
            ((LinearLayout) activity.findViewById(R.id.layout_employedIn)).setOnClickListener(Search_Fragment.this);

            occupationTxtViw = (TextView) activity.findViewById(R.id.refine_occupation);
            ((LinearLayout) activity.findViewById(R.id.layout_occupation)).setOnClickListener(Search_Fragment.this);

            manglikStatArray = activity.getResources()
                    .getStringArray(R.array.manglik_array);

            manglikTextView = (TextView) activity.findViewById(R.id.manglik_txt_view);
            manglikTextView.setOnClickListener(Search_Fragment.this);

            manglikStatus = (RadioGroup) activity.findViewById(R.id.radio_manglik_status);

            manglikTypeLayout = (LinearLayout) activity.findViewById(R.id.layout_dosham);
            manglikType_txt = (TextView) activity.findViewById(R.id.dosham_txt);
            manglikTypeLayout.setOnClickListener(Search_Fragment.this);

            layout_type_dosham = (LinearLayout) activity.findViewById(R.id.layout_type_dosham);
            type_dosham_txt = (TextView) activity.findViewById(R.id.type_dosham_txt);
            layout_type_dosham.setOnClickListener(Search_Fragment.this);


            // The "doesn't matter" button, which SetRefineValueSet checks to reset the manglik
            // filter.
            manglikNtMt = (AppCompatRadioButton) activity.findViewById(R.id.radio_manglik_doesntmatter);

            // Manglik status codes: 0 = doesn't matter, 1 = yes, 2 = no
            manglikStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {

                    // Yes shows manglikTypeLayout, the dosham types to pick; the other two hide it.
                    switch (id) {

                        case R.id.radio_manglik_doesntmatter:
                            // Each case writes manglik before calling genAndAShowManglikStatus,
                            // because that method picks its label from manglik.
                            SearchFilterState.manglik = 0;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);

                            break;
                        case R.id.radio_manglik_yes:
                            SearchFilterState.manglik = 1;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.VISIBLE);

                            break;
                        case R.id.radio_manglik_no:
                            SearchFilterState.manglik = 2;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;

                    }
                }
            });


            annualIncomeTxtViw = (TextView)activity.findViewById(R.id.annual_income_txt);
            ((LinearLayout) activity.findViewById(R.id.layout_annual)).setOnClickListener(Search_Fragment.this);
            // Send array to Adapter



            try {
                String[] showProfileWithArray = activity.getResources().getStringArray(R.array.srch_frm_onlyProfiles_array);
                // Cleared first so that running PrepareSearchForm again does not add the four rows
                // twice.
                onlyProfilesArray.clear();
                for (int i = 0; i < showProfileWithArray.length; i++) {

                    // Each id is the entry's position as a string: the third entry gets "2".
                    onlyProfilesArray.add(new HobbiesModel(String.valueOf(i), showProfileWithArray[i]));
                }

                showprofilewith_txt = (TextView)activity.findViewById(R.id.showprofilewith_txt);
                showprofilewith_txt.setOnClickListener(Search_Fragment.this);

                shwprfrecyclerView = (RecyclerView) activity.findViewById(R.id.shwprfrecyclerView);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                shwprfrecyclerView.setLayoutManager(layoutManager);

                // The adapter holds this same list, so the setSelected calls in other methods
                // change what it draws.
                showPrfAdapter = new ShowPrfAdapter(onlyProfilesArray, Search_Fragment.this);
                shwprfrecyclerView.setAdapter(showPrfAdapter);
            }catch (Exception ignore) { ignore.printStackTrace(); }


            // Both label sets are loaded at setup; showDontShowProfiles chooses between them per
            // call.
            dontShowArray_Matches = activity.getResources().getStringArray(R.array.dontShowArray_Matches);
            dontShowArray_NewMatches = activity.getResources().getStringArray(R.array.dontShowArray_NewMatches);
            dontshowprofilewith_txt = (TextView)activity.findViewById(R.id.dontshowprofilewith_txt);
            dontshowprofilewith_txt.setOnClickListener(Search_Fragment.this);


            // All four don't-show checkboxes report to onCheckedChanged, which stores the flag and
            // redraws the summary text.
            refsrchContacted = (AppCompatCheckBox) activity.findViewById(R.id.already_contacted);
            refsrchContacted.setOnCheckedChangeListener(Search_Fragment.this);
            refsrchShortlisted = (AppCompatCheckBox) activity.findViewById(R.id.already_shortlisted);
            refsrchShortlisted.setOnCheckedChangeListener(Search_Fragment.this);
            ignoredprofile = (AppCompatCheckBox) activity.findViewById(R.id.ignored_profile);
            ignoredprofile.setOnCheckedChangeListener(Search_Fragment.this);
            refsrchViewed = (AppCompatCheckBox) activity.findViewById(R.id.already_viewed);
            refsrchViewed.setOnCheckedChangeListener(Search_Fragment.this);


            refineSrchBtn_second = (TextView) activity.findViewById(R.id.refine_frm_srch_btn_second);
            refineSrchBtn_second.setOnClickListener(Search_Fragment.this);




            refine_errLayout = (LinearLayout) activity.findViewById(R.id.refine_errLayout);
            refine_errLayout.setOnClickListener(Search_Fragment.this);


            ((TextView) activity.findViewById(R.id.refine_search_reset)).setOnClickListener(this);



            refine_footer_menu = (FrameLayout) activity.findViewById(R.id.refine_footer_menu);
                ancestrial = (TextView) activity.findViewById(R.id.ancestrial);
            LinearLayout layout_ancestrial = (LinearLayout) activity.findViewById(R.id.layout_ancestrial);
            ancestrial.setOnClickListener(Search_Fragment.this);

            // The flag is cleared on each setup and set again for the "hindi" domain. The
            // ancestral row is made visible for that domain and otherwise keeps the visibility the
            // layout gives it.
            SearchFilterState.showAncestral = false;
                if (mem_domain.equalsIgnoreCase("hindi")) {
                    SearchFilterState.showAncestral = true;

                    layout_ancestrial.setVisibility(View.VISIBLE);


            }
            noofchildren = (TextView) activity.findViewById(R.id.noofchildren);
            layout_noofchildren = (LinearLayout) activity.findViewById(R.id.layout_noofchildren);
            layout_noofchildren.setOnClickListener(Search_Fragment.this);

            nofochildernarray = activity.getResources().getStringArray(R.array.srch_frm_noofchildren_array);
            radionoofchildren = (RadioGroup) activity.findViewById(R.id.radionoofchildren);


            noofchildrenDoesntMatter = (AppCompatRadioButton) activity.findViewById(R.id.radionoofchildren_dosentmatter);


            // Children status codes, as in srch_frm_noofchildren_array: 0 = doesn't matter, 1 = no, 2 = living together, 3 = not living together
            radionoofchildren.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {

                    switch (id) {

                        case R.id.radionoofchildren_dosentmatter:
                            // 0 is written before genAndShowchildrenStatus because that method
                            // reads childrenStatusValue to choose the label.
                            SearchFilterState.childrenStatusValue = 0;
                            genAndShowchildrenStatus();


                            break;
                        case R.id.radionoofchildren_yeslivingtogther:
                            SearchFilterState.childrenStatusValue = 2;
                            genAndShowchildrenStatus();

                            break;
                        case R.id.radionoofchildren_yesnotlivingtogther:
                            SearchFilterState.childrenStatusValue = 3;
                            genAndShowchildrenStatus();
                            break;

                        case R.id.radionoofchildren_no:
                            SearchFilterState.childrenStatusValue = 1;
                            genAndShowchildrenStatus();
                            break;

                    }
                }
            });

            suddajadhagam_txt = (TextView) activity.findViewById(R.id.suddajadhagam_txt);

            layout_suddajadhagam = (LinearLayout) activity.findViewById(R.id.layout_suddajadhagam);

            // The suddajadhagam row is shown for the "kerala" domain; other domains keep the
            // layout's visibility.
            if (mem_domain.equalsIgnoreCase("kerala")) {
                layout_suddajadhagam.setVisibility(View.VISIBLE);

            }

            layout_manglik = (LinearLayout) activity.findViewById(R.id.layout_manglik);
            layout_suddajadhagam.setOnClickListener(Search_Fragment.this);
              suddajadhagam_radio = (RadioGroup) activity.findViewById(R.id.suddajadhagam_radio);

            suddajadhagam_radio_no = (AppCompatRadioButton) activity.findViewById(R.id.suddajadhagam_radio_no);
            // Yes hides the manglik row and stores value 1; No shows the manglik row and stores
            // value 2. Both write the summary text with the label and a grey answer.
            suddajadhagam_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {

                    switch (id) {

                        case R.id.suddajadhagam_radio_yes:
                            layout_manglik.setVisibility(View.GONE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> Yes</font>"));
                            SearchFilterState.suddajadhagamValue = 1;
                            SearchFilterState.suddajadhagamText = "Yes";
                            break;
                        case R.id.suddajadhagam_radio_no:
                            layout_manglik.setVisibility(View.VISIBLE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> No</font>"));

                            SearchFilterState.suddajadhagamValue = 2;
                            SearchFilterState.suddajadhagamText = "No";
                            break;

                    }
                }
            });
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * Pushes the partner-preference values in SearchFilterState into the form views. Each field
     * has its own try, so one bad value only blanks that row. activity is filled in from
     * getActivity when it is null.
     */
    private void SetPartnerPreferenceValueSet() {

        if (activity == null) {
            activity = getActivity();
        }

        if (!isAdded()) {
            return;
        }
        try {
            String DispAge = "";
            // Equal bounds give a single age, for example "25 Yrs". Bounds 21 and 30 give "21 Yrs
            // - 30", and the " Yrs" added on the next line completes it as "21 Yrs - 30 Yrs".
            if (SearchFilterState.ageFrom == SearchFilterState.ageTo)
                DispAge = DispAge + SearchFilterState.ageFrom;
            else
                DispAge = SearchFilterState.ageFrom + " Yrs - " + SearchFilterState.ageTo;
            age_txt.setText(Constants.fromAppHtml(getString(R.string.srch_frm_lbl_age) + " : <font color=#777777>" + DispAge + " Yrs</font>"));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // Heights below 7 are clamped: a start below 7 becomes 7 and an end below 7 becomes
            // 37. For example, an unset end of 0 becomes 37, and the two bounds show as one label
            // when both keys give the same text.
            if (SearchFilterState.heightFrom < 7) {
                SearchFilterState.heightFrom = 7;
            }
            if (SearchFilterState.heightTo < 7) {
                SearchFilterState.heightTo = 37;
            }
            String temp_height = "";
            // A key with no label makes get return null, so the equals call throws and the row
            // keeps its old text.
            if (height_list_map.get(SearchFilterState.heightFrom).equals(height_list_map.get(SearchFilterState.heightTo))) {
                temp_height = height_list_map.get(SearchFilterState.heightFrom);
            } else {
                temp_height = height_list_map.get(SearchFilterState.heightFrom) + " - " + height_list_map.get(SearchFilterState.heightTo);
            }

            height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), temp_height)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // These calls only check boxes and never clear them. Each setChecked that changes a
            // box runs onCheckedChanged, which updates the marital flags and the row text.
            if (SearchFilterState.mariStat0Checked) {
                mariStat0.setChecked(true);
            }
            if (SearchFilterState.mariStat1Checked) {
                mariStat1.setChecked(true);
            }
            if (SearchFilterState.mariStat2Checked) {
                mariStat2.setChecked(true);
            }
            if (SearchFilterState.mariStat3Checked) {
                mariStat3.setChecked(true);
            }
            if (SearchFilterState.mariStat4Checked) {
                mariStat4.setChecked(true);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // The religion label is looked up by id in religionList, so loadReligionArrayList must
            // have run first.
            SearchFilterState.religionText = FindValueinArray(SearchFilterState.religionList, SearchFilterState.religion);
            ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), SearchFilterState.religionText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.motherTongueText = FindValuesinArray(SearchFilterState.motherTongueList, SearchFilterState.motherTongueIds);
            MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), SearchFilterState.motherTongueText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Employed In
            SearchFilterState.employedInText = FindValuesinArray(SearchFilterState.employedInList, SearchFilterState.employedInIds);
            // An empty join means no employment id matched, and the row then shows the Any label.
            if (SearchFilterState.employedInText.isEmpty()) SearchFilterState.employedInText = getString(R.string.srch_frm_any_txt);
            employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), SearchFilterState.employedInText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // casteText is rebuilt from casteList, so the list has to be loaded for the current
            // religion before this runs.
            SearchFilterState.casteText = FindValuesinArray(SearchFilterState.casteList, SearchFilterState.casteIds);
            CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilterState.casteText)));

            // The caste row is hidden while religion is 0, the same value that SetRefineValueSet
            // uses to hide the star row. Exceptions in this block are dropped without being
            // logged, unlike the other blocks.
            if (activity != null) {
                if (SearchFilterState.religion == 0) {
                    ((LinearLayout) activity.findViewById(R.id.layout_caste)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) activity.findViewById(R.id.layout_caste)).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {}

        try {
            SearchFilterState.countryText = FindValuesinArray(SearchFilterState.countryList, SearchFilterState.countryIds);
            Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), SearchFilterState.countryText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.hasStateCountry = false;
            // States are listed only for countries 98 and 222
            for (Integer tempCountry_id : SearchFilterState.countryIds) {
                if (tempCountry_id == 98 || tempCountry_id == 222) {
                    SearchFilterState.hasStateCountry = true;
                    break;
                }
            }
            // A countryIds list holding 0 stands for Any country. The state row then reads Any and
            // the state list is unavailable.
            if (!SearchFilterState.countryIds.contains(0)) {
                if (SearchFilterState.hasStateCountry) {
                    stateLayout.setVisibility(View.VISIBLE);
                    // The state list is rebuilt before FindValuesinArray reads it, so the text
                    // reflects the selected countries' states.
                    LoadCorrespondingStateArrayList();
                    SearchFilterState.stateText = FindValuesinArray(SearchFilterState.stateList, SearchFilterState.stateIds);
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilterState.stateText)));
                    stateListCheck =true;
                } else {
                    stateListCheck =false;
                    // In this branch the row shows whatever stateText already holds, and
                    // stateLayout keeps its visibility.
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilterState.stateText)));
                }
            } else {
                stateListCheck =false;
                State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.educationText = FindValuesinArray(SearchFilterState.educationList, SearchFilterState.educationIds);
            Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), SearchFilterState.educationText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Occupation
            SearchFilterState.occupationText = FindValuesinArray(SearchFilterState.occupationList, SearchFilterState.occupationIds);
            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : <font color=#777777>" + SearchFilterState.occupationText + "</font>"));

            // This call runs after the one above and replaces its text, so the
            // refine_search_occupation format is what the row shows.
            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), (SearchFilterState.occupationText))));

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * Applies the refine-only defaults after partner preferences are drawn. Subcaste and gothra
     * visibility is recomputed. City, income and star show Any, manglik and children go to 0, and
     * suddajadhagam goes to 2. Show-profile flags are cleared and all four don't-show boxes are
     * checked.
     */
    private void SetRefineValueSet() {
        if (!isAdded()) {
            return;
        }
        try {
            // Religion 3 uses the division label and sets the shared Constants.CHRISTIAN_RELI to
            // 3; other religions set it to 0.
            if (SearchFilterState.religion == 3) {
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_division), SearchFilterState.casteText)));
                Constants.CHRISTIAN_RELI = 3;
            } else {
                Constants.CHRISTIAN_RELI = 0;
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilterState.casteText)));
            }

            // This must run before the visibility checks below, because it recomputes
            // subCasteVisible and gothraVisible and resets their selections.
            checkSubCasteAndGothraVisi();

            if (SearchFilterState.subCasteVisible) {
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            } else {
                subCasteLayout.setVisibility(View.GONE);
            }

            if (SearchFilterState.gothraVisible) {
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_gothra), SearchFilterState.gothraText)));
            } else {
                gothraLayout.setVisibility(View.GONE);
            }

            if (SearchFilterState.hasStateCountry) {
                if (!SearchFilterState.stateIds.contains(0) && IsIndia()) {    //If state value not set as Any and country india
                    SearchFilterState.isCityEnabled = true;
                    SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);

                    // The city selection is reset to [0] and cityList dropped, so the next city
                    // tap fetches the city list again.
                    if (SearchFilterState.cityIds == null)
                        SearchFilterState.cityIds = new ArrayList<>();
                    else
                        SearchFilterState.cityIds.clear();

                    SearchFilterState.cityIds.add(0);

                    SearchFilterState.cityList = null;

                    cityLayout.setVisibility(View.VISIBLE);
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), SearchFilterState.cityText)));
                    cityListVisible =true;
                } else {
                    cityListVisible =false;
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
                }
            } else {
                cityListVisible =false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }

            SearchFilterState.annualIncomeText = getString(R.string.srch_frm_any_txt);
            annualIncomeTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_annualincome), SearchFilterState.annualIncomeText)));

            SearchFilterState.starText = getString(R.string.srch_frm_any_txt);
            refineStarTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_star), SearchFilterState.starText)));

            // This only hides the star row; restoreRefineSearchForm shows it again when a religion
            // is chosen.
            if (SearchFilterState.religion == 0) {
                ((LinearLayout) activity.findViewById(R.id.layout_commonstar)).setVisibility(View.GONE);
            }

            SearchFilterState.manglik = 0;
            // setChecked fires the manglik radio listener when the selection changes. The listener
            // writes 0 and redraws the manglik text.
            manglikNtMt.setChecked(true);

            SearchFilterState.noOfChildren = 0;
            noofchildrenDoesntMatter.setChecked(true);

            SearchFilterState.suddaJadhagam = 2;
            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777>" + getString(R.string.suddajadhagam_no) + "</font>"));
            // Checking No fires the suddajadhagam listener when the selection changes. It stores
            // value 2, rewrites the text with the literal "No" and shows the manglik row.
            suddajadhagam_radio_no.setChecked(true);

            SearchFilterState.showProfileOption0 = false;
            SearchFilterState.showProfileOption1 = false;
            SearchFilterState.showProfileOption2 = false;
            SearchFilterState.showProfileOption3 = false;
            showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));

            // Each setChecked(true) that changes a box calls onCheckedChanged, which sets the
            // matching already* flag and redraws the don't-show text. Boxes that are already
            // checked report no change.
            SearchFilterState.contactedChecked = true;
            refsrchContacted.setChecked(true);

            SearchFilterState.shortlistedChecked = true;
            refsrchShortlisted.setChecked(true);

            SearchFilterState.ignoredChecked = true;
            ignoredprofile.setChecked(true);

            SearchFilterState.viewedChecked = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // A non-empty ancestral text is kept. An empty one resets ancestralIds to [0], so
            // ancestralIds must be non-null.
            if (!SearchFilterState.ancestralText.equalsIgnoreCase(""))
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" + SearchFilterState.ancestralText + "</font>"));
            else {
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" + getString(R.string.srch_frm_any_txt) + "</font>"));
                SearchFilterState.ancestralIds.clear();
                SearchFilterState.ancestralIds.add(0);
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Applies the refine fields of a saved search, whose id lists are "~"-separated strings in
     * savedSearch. checkSubCasteAndGothraVisi first decides visibility and resets the selections,
     * and the saved ids then replace those defaults. Each block has its own try except the manglik
     * radio line.
     */
    private void SetSavedRefineValueSet() {
        String strTemp[] = null;
        String temp = "";
        checkSubCasteAndGothraVisi();

        try {
            if (SearchFilterState.subCasteVisible) {
                // An empty id string becomes "0" so that split gives ["0"], the Any id. For
                // example, "12~15" gives [12, 15]. A part that is not a number throws, and the
                // list keeps the ids parsed up to that point.
                if (SearchFilterState.savedSearch.SUBCASTEID.equals(""))
                    SearchFilterState.savedSearch.SUBCASTEID = "0";

                strTemp = SearchFilterState.savedSearch.SUBCASTEID.split("~");

                if (SearchFilterState.selectedSubcastes == null) {
                    SearchFilterState.selectedSubcastes = new ArrayList<>();
                } else {
                    SearchFilterState.selectedSubcastes.clear();
                }

                for (String aStrTemp : strTemp) {
                    SearchFilterState.selectedSubcastes.add(Integer.parseInt(aStrTemp));
                }

                SearchFilterState.subcasteText = SearchFilterState.savedSearch.SUBCASTEVALUES;
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            } else
                subCasteLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            if (SearchFilterState.gothraVisible) {
                if (SearchFilterState.savedSearch.GOTHRAID.equals(""))
                    SearchFilterState.savedSearch.GOTHRAID = "0";

                strTemp = SearchFilterState.savedSearch.GOTHRAID.split("~");

                if (SearchFilterState.gothraIds == null) {
                    SearchFilterState.gothraIds = new ArrayList<>();
                } else {
                    SearchFilterState.gothraIds.clear();
                }

                for (String aStrTemp : strTemp) {
                     SearchFilterState.gothraIds.add(Integer.parseInt(aStrTemp));
                }

                SearchFilterState.gothraText = SearchFilterState.savedSearch.GOTHRAVALUES;
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_gothra), SearchFilterState.gothraText)));
            } else
                gothraLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            if (SearchFilterState.hasStateCountry) {
                if (!SearchFilterState.stateIds.contains(0) && IsIndia()) {    //If state value not set as Any and country india
                    SearchFilterState.isCityEnabled = true;
                    // City ids come from getSavedSrchParams. Here only the text is taken from
                    // CITYVALUES, and cityList is dropped so the list is fetched on the next tap.
                    SearchFilterState.cityText = SearchFilterState.savedSearch.CITYVALUES;

                    SearchFilterState.cityList = null;
                    cityLayout.setVisibility(View.VISIBLE);
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), SearchFilterState.cityText)));
                    cityListVisible =true;
                } else {
                    cityListVisible =false;
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
                }
            } else {
                cityListVisible =false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Occupation
            SearchFilterState.occupationText = FindValuesinArray(SearchFilterState.occupationList, SearchFilterState.occupationIds);

            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : <font color=#777777>" + SearchFilterState.occupationText + "</font>"));

            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), (SearchFilterState.occupationText))));

            //Star
            SearchFilterState.starText = FindValuesinArray(SearchFilterState.starList, SearchFilterState.starIds);
            refineStarTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_star), SearchFilterState.starText)));

            //Income
            annualIncomeTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_annualincome), SearchFilterState.annualIncomeText)));

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        //Manglik Status
        ((AppCompatRadioButton) manglikStatus.getChildAt(SearchFilterState.manglik)).setChecked(true);

        String annualTxtArr[] = null;
        try {
            setIndOrUsIncome();
            //Rupee income ranges, else dollar income ranges
            if (SearchFilterState.isRupeeIncome) {
                annualTxtArr = getResources().getStringArray(R.array.income_array);
                SearchFilterState.incomeToText = annualTxtArr[SearchFilterState.incomeToIndex];
                // Start index 0, 1 or 29 on the rupee scale (16 on the dollar scale) clears the
                // end of the range. For example, from 5 to 8 shows "<label 5> - <label 8>", while
                // from 1 shows only label 1.
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 29) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            } else {
                annualTxtArr = getResources().getStringArray(R.array.income_dol_array);
                SearchFilterState.incomeToText = annualTxtArr[SearchFilterState.incomeToIndex];
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 16) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            }
        } catch (Resources.NotFoundException rnfe) {
            exe_track.TrackLog(rnfe);
        }
        try {
            // When the income array failed to load, annualtxt keeps its previous value and only
            // the end part is added below.
            if (annualTxtArr != null && annualTxtArr[SearchFilterState.incomeFromIndex] != null) {
                SearchFilterState.annualIncomeText = annualTxtArr[SearchFilterState.incomeFromIndex];
                annualtxt = SearchFilterState.annualIncomeText;
            }

            // temp is "", so with incomeToIndex 0 nothing is appended. annualtxt is a field, so
            // when the first branch is skipped its old text carries over into the result.
            annualtxt = annualtxt + (SearchFilterState.incomeToIndex != 0 ? " - " + SearchFilterState.incomeToText : temp);
            annualIncomeTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_annualincome), annualtxt)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Show Profile With
            if ( !SearchFilterState.showProfileOption0 && !SearchFilterState.showProfileOption1) {
                showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));
            } else {
                onlyProfilesArray.get(0).setSelected(SearchFilterState.showProfileOption0);
                onlyProfilesArray.get(1).setSelected(SearchFilterState.showProfileOption1);
                showPrfAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.contactedChecked = true;
            refsrchContacted.setChecked(true);

            SearchFilterState.shortlistedChecked = true;
            refsrchShortlisted.setChecked(true);

            SearchFilterState.ignoredChecked = true;
            ignoredprofile.setChecked(true);

            SearchFilterState.viewedChecked = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // The same listener was attached in PrepareSearchForm; attaching it again replaces it
            // with the same object.
            refineSrchBtn_second.setOnClickListener(this);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * Runs only when the network is up and VIEW_PROFILE_FLAG is set. It toggles that flag after
     * opening the profile, so a second call does nothing until the flag is set back.
     */
    private void ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable() && AppState.getInstance().VIEW_PROFILE_FLAG) {
            getActivity().getFragmentManager().popBackStack();
            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            viewProfileIntentData.MatriId = SearchID.toUpperCase();
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.DONT_BLOCK = true;
            viewProfileIntentData.from_refine_search = true;
            viewProfileIntentData.from_search_byid = true;
            Constants.callViewProfile(getActivity(), viewProfileIntentData, false, 2);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * Opens the own profile edit screen for the logged-in member.
     */
    private void callOwnProfile() {
        // Request code 1048 reaches onActivityResult. There a RESULT_OK with any code other than
        // 1244 and 1018 runs prepareUrlParamsForSearch.
        Bundle bundle = new Bundle();
        bundle.putInt("OwnProfile", 1048);
        bundle.putInt("page_type", 1048);
        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().trim().toUpperCase());
        Intent editprof = new Intent(BmAppstate.getInstance().getContext(), OwnProfileEdit.class);
        editprof.putExtra("OwnProfileBundle", bundle);
        startActivityForResult(editprof, 1048);

    }

    /**
     * True when any of the checked partner-preference fields is unset: a zero age or height bound,
     * a null or empty marital array, or a null mother-tongue, caste, country, education, state or
     * physical-status list. Religion, occupation and employed-in are not checked here.
     */
    public static boolean checkAppstatevalue() {
        if (AppState.getInstance().Member_PP_AgeFrom == 0
                || AppState.getInstance().Member_PP_AgeTo == 0
                || AppState.getInstance().Member_PP_HeightFrom == 0
                || AppState.getInstance().Member_PP_HeightTo == 0
                || AppState.getInstance().Member_PP_MaritalStatus == null
                || AppState.getInstance().Member_PP_MaritalStatus.length == 0
                || AppState.getInstance().Member_PP_MotherTongue == null
                || AppState.getInstance().Member_PP_Caste == null
                || AppState.getInstance().Member_PP_country == null
                || AppState.getInstance().Member_PP_education == null
                || AppState.getInstance().Member_PP_education_id == null
                || AppState.getInstance().Member_PP_state == null
                || AppState.getInstance().Member_PP_PhysicalStatus == null) {
            return true;
        } else {
            return false;
        }
    }


    // Returns true when any of the search filter values is still unset
    private boolean checkSearchVariableisNull() {
        // The only result of false requires all four numeric bounds to be non-zero and all the
        // listed selections to be non-null. A maritalStatusText of " ", as genAndShowMariStatus
        // leaves it, counts as filled.
        if (SearchFilterState.ageFrom != 0 && SearchFilterState.ageTo != 0
                && SearchFilterState.heightFrom != 0 && SearchFilterState.heightTo != 0) {
            String maritalStatusText = SearchFilterState.maritalStatusText;
            if (maritalStatusText != null && !maritalStatusText.isEmpty()
                    && SearchFilterState.motherTongueIds != null && SearchFilterState.casteIds != null
                    && SearchFilterState.countryIds != null && SearchFilterState.educationIds != null
                    && SearchFilterState.educationDegreeIds != null && SearchFilterState.stateIds != null
                    && SearchFilterState.gothraIds != null && SearchFilterState.selectedSubcastes != null
                    && SearchFilterState.cityIds != null && SearchFilterState.occupationIds != null
                    && SearchFilterState.starIds != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins ids with "~" for the subcaste and gothra fetch; for example [1, 5, 9] gives "1~5~9"
     * and an empty list gives "". casteWithSubCasteIds is filled by checkSubCasteAndGothraVisi,
     * which the subcaste tap calls first.
     */
    private void constructUrlForFetchSubcasteAndGothra() {

        StringBuilder motherTongueParam = new StringBuilder();
        StringBuilder casteParam = new StringBuilder();

        SearchFilterState.religionParam = StringBuilderFactory.create("").append(SearchFilterState.religion).toString();

        SearchFilterState.motherTongueParam = "";
        int j = 0;
        for (Integer id : SearchFilterState.motherTongueIds) {

            motherTongueParam.append(id);

            if (j < SearchFilterState.motherTongueIds.size() - 1) {
                motherTongueParam.append("~");
            }
            j++;

        }
        SearchFilterState.motherTongueParam = motherTongueParam.toString();


        SearchFilterState.casteParam = "";
        j = 0;
        for (Integer id : SearchFilterState.casteWithSubCasteIds) {
            casteParam.append(id);

            if (j < SearchFilterState.casteWithSubCasteIds.size() - 1) {
                casteParam.append("~");
            }
            j++;
        }

        SearchFilterState.casteParam = casteParam.toString();


    }

    /**
     * Joins countryIds and stateIds with "~" into SearchFilterState.countryId and stateId before
     * the city fetch. Both lists must be non-null.
     */
    private void constructUrlForFetchCity() {

        StringBuilder countryParam = new StringBuilder();
        StringBuilder stateParam = new StringBuilder();
        SearchFilterState.countryId = "";
        int j = 0;
        for (Integer id : SearchFilterState.countryIds){
            countryParam.append(id);

            if (j < SearchFilterState.countryIds.size() - 1) {
                countryParam.append("~");
            }
            j++;

        }
        SearchFilterState.countryId =  countryParam.toString();

        SearchFilterState.stateId = "";
        j = 0;
        for (Integer id: SearchFilterState.stateIds){
            stateParam.append(id);

            if (j < SearchFilterState.stateIds.size() - 1)
                stateParam.append("~");
            j++;
        }

        SearchFilterState.stateId = stateParam.toString();
    }

    /**
     * Joins each selection list with "~" into the *Url fields that the search URLs read; for
     * example casteIds [4, 7] gives casteUrl "4~7". Every list used here must be non-null, or the
     * loop throws.
     */
    private void constructUrlForFetchRefineSearchData() {

        StringBuilder motherTongueUrl = new StringBuilder();
        StringBuilder casteUrl = new StringBuilder();
        StringBuilder educationUrl = new StringBuilder();
        StringBuilder countryUrl = new StringBuilder();
        StringBuilder employedInUrl = new StringBuilder();

        SearchFilterState.motherTongueUrl = "";
        int j = 0;
        for (Integer id : SearchFilterState.motherTongueIds) {

            motherTongueUrl.append(id);

            if (j < SearchFilterState.motherTongueIds.size() - 1) {
                motherTongueUrl.append("~");
            }
            j++;

        }
        SearchFilterState.motherTongueUrl = motherTongueUrl.toString();


        SearchFilterState.casteUrl = "";
        j = 0;
        for (Integer id : SearchFilterState.casteIds) {
            casteUrl.append(id);

            if (j < SearchFilterState.casteIds.size() - 1) {
                casteUrl.append("~");
            }
            j++;
        }

        SearchFilterState.casteUrl = casteUrl.toString();

        // Religion is a single int, so its URL value is just that number as text.
        SearchFilterState.religionUrl = StringBuilderFactory.create("").append(SearchFilterState.religion).toString();

        SearchFilterState.countryUrl = "";
        j = 0;
        for (Integer id : SearchFilterState.countryIds){
            countryUrl.append(id);

            if (j < SearchFilterState.countryIds.size() - 1) {
                countryUrl.append("~");
            }
            j++;

        }
        SearchFilterState.countryUrl =  countryUrl.toString();


        SearchFilterState.employedInUrl = "";
        j = 0;
        for (Integer id : SearchFilterState.employedInIds){
            employedInUrl.append(id);

            if (j < SearchFilterState.employedInIds.size() - 1) {
                employedInUrl.append("~");
            }
            j++;

        }
        SearchFilterState.employedInUrl =  employedInUrl.toString();

        for (Integer id : SearchFilterState.educationIds) {
            SearchFilterState.educationIds.size();
        }

        SearchFilterState.educationUrl = "";
        j = 0;

        for (Integer id : SearchFilterState.educationIds) {
            educationUrl.append(id);


            if (j < SearchFilterState.educationIds.size() - 1){

                educationUrl.append("~");
            }

            j++;

        }

        SearchFilterState.educationUrl = educationUrl.toString();

    }

    /**
     * Joins the ids of one filter with "~": 2 stars, 3 occupations, 4 cities, 5 ancestral states,
     * 6 subcastes, 7 gothras, 8 marital statuses and 10 dosham types. A gothra list holding 0
     * returns "" at once. An empty marital list returns "0".
     */
    private String genPPUrl(int id) {
        StringBuilder s = new StringBuilder();
        String ppUrl = "";
        ArrayList<Integer> genIDList = new ArrayList<Integer>();
        switch (id) {
            case 2:
                genIDList.addAll(SearchFilterState.starIds);
                break;
            case 3:
                genIDList.addAll(SearchFilterState.occupationIds);
                break;
            case 4:
                genIDList.addAll(SearchFilterState.cityIds);
                break;
            case 5:
                genIDList.addAll(SearchFilterState.ancestralIds);
                break;
            case 6:
                genIDList.addAll(SearchFilterState.selectedSubcastes);
                break;
            case 7:
                if (SearchFilterState.gothraIds.contains(0)) {
                    return "";
                }else{
                    genIDList.addAll(SearchFilterState.gothraIds);
                }
                break;
            case 8:
                if (SearchFilterState.maritalStatusIds != null) {
                    genIDList.addAll(SearchFilterState.maritalStatusIds);
                }
                // marital status falls back to "0" when nothing is selected
                ppUrl = "0";
                break;
            case 10:
                genIDList.addAll(SearchFilterState.selectedManglikTypes);
                break;
            default:
                break;
        }
        // Only case 8 tolerates a null list; addAll(null) throws NullPointerException for the
        // others. Ids without a case return "". The joined form of starIds [2, 5] is "2~5".
        int flagCheck = 0;
        if (genIDList.size() > 0) {
            for (Integer value : genIDList) {
                if (id == 9 && value == 20) {
                    if (com.seldenor.GenderChecker.isGender("M")) {
                        s.append(9);
                    } else {
                        s.append(8);
                    }
                } else {
                    s.append(value);
                }
                if (flagCheck < genIDList.size() - 1) {
                    s.append("~");
                }
                flagCheck++;
            }
            ppUrl = s.toString();

        }
        genIDList.clear();
        return ppUrl;
    }

    /**
     * Joins stateIds with "~" for the STATE parameters. When 98 is the only country, the ids 1001
     * to 1006 are left out; for example [1002, 12, 15] gives "12~15". Other country selections are
     * joined unchanged, such as [12, 15] giving "12~15".
     */
    private String genStateUrl() {
        StringBuilder s = new StringBuilder();
        String ppUrl;
        int i = 0;
        boolean flag = SearchFilterState.countryIds.contains(98);
        if (flag && SearchFilterState.countryIds.size() == 1) {
            // these state ids are left out when 98 is the only selected country
            Integer[] ntCountry = {1001, 1002, 1003, 1004, 1005, 1006};
            for (Integer value : SearchFilterState.stateIds) {
                if (!Arrays.asList(ntCountry).contains(value)) {
                    s.append(value);
                }
                if (i < SearchFilterState.stateIds.size() - 1) {
                    if (!Arrays.asList(ntCountry).contains(value)) {
                        s.append("~");
                    }
                }
                i++;
            }
            ppUrl = s.toString();
        } else {
            for (Integer value : SearchFilterState.stateIds) {
                s.append(value);

                if (i < SearchFilterState.stateIds.size() - 1) {
                    s.append("~");
                }
                i++;
            }
            ppUrl = s.toString();
        }
        return ppUrl;
    }

    // Looks up the height key whose label matches the given text
    private Integer getKeyWithValue(String value) {
        height_list_map = Constants.getEditProfileHeightArr();
        Integer key = null;
        if (height_list_map.containsValue(value)) {
            for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
                if (entry.getValue().toString().equalsIgnoreCase(value)) {
                    key = entry.getKey();
                }
            }
        }
        return key;
    }

    /**
     * Copies the member's partner preferences from AppState into SearchFilterState and reloads
     * them from shared preferences first when checkAppstatevalue reports a gap. Lists are copied,
     * not shared, and a null list becomes [0], the Any id. Age falls back to 21 to 70 when either
     * bound is 0.
     */
    private void getPartnerPreferenceValueSet() {
        try {
            if (checkAppstatevalue()) {
                AppState.getInstance().reinitializePPFromSharedPref(3);
            }

            SearchFilterState.ageFrom = AppState.getInstance().Member_PP_AgeFrom ;
            SearchFilterState.ageTo = AppState.getInstance().Member_PP_AgeTo ;

            if (SearchFilterState.ageFrom == 0 || SearchFilterState.ageTo  == 0) {
                SearchFilterState.ageFrom = 21;
                SearchFilterState.ageTo = 70;
            }

            SearchFilterState.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
            SearchFilterState.heightTo = AppState.getInstance().Member_PP_HeightTo;
            int[] MStatus = AppState.getInstance().Member_PP_MaritalStatus;

            // Marital ids 0 to 4 set the matching flags to true. The flags are not cleared here,
            // so flags set earlier stay set.
            for (int aMStatus : MStatus) {
                switch (aMStatus) {
                    case 0:
                        SearchFilterState.neverMarried = true;
                        break;
                    case 1:
                        SearchFilterState.divorced = true;
                        break;
                    case 2:
                        SearchFilterState.widowed = true;
                        break;
                    case 3:
                        SearchFilterState.separated = true;

                        break;
                    case 4:
                        SearchFilterState.awaitingDivorce = true;

                        break;
                }
            }

            SearchFilterState.religion = AppState.getInstance().Member_PP_Religion;
            if(AppState.getInstance().Member_PP_MotherTongue != null){
                // new ArrayList copies the list, so later edits to the search selection leave
                // AppState's preference list unchanged.
                SearchFilterState.motherTongueIds = new ArrayList<>(AppState.getInstance().Member_PP_MotherTongue);
            }else{
                SearchFilterState.motherTongueIds =new ArrayList<>();
                SearchFilterState.motherTongueIds.add(0);
            }

            if(AppState.getInstance().Member_PP_Caste != null){
                SearchFilterState.casteIds =new ArrayList<>(AppState.getInstance().Member_PP_Caste);
            }else{
                SearchFilterState.casteIds =new ArrayList<>();
                SearchFilterState.casteIds .add(0);
            }

            if(AppState.getInstance().Member_PP_country != null){
                SearchFilterState.countryIds =new ArrayList<>(AppState.getInstance().Member_PP_country);
            }else {
                SearchFilterState.countryIds =new ArrayList<>();
                SearchFilterState.countryIds.add(0);
            }

            if(AppState.getInstance().Member_PP_education != null){
                SearchFilterState.educationIds = new ArrayList<>(AppState.getInstance().Member_PP_education);
            }else {
                SearchFilterState.educationIds =new ArrayList<>();
                SearchFilterState.educationIds.add(0);
            }


            if(AppState.getInstance().Member_PP_education_id != null){
                SearchFilterState.educationDegreeIds = new ArrayList<>(AppState.getInstance().Member_PP_education_id);
            }else{
                SearchFilterState.educationDegreeIds =new ArrayList<>();
                SearchFilterState.educationDegreeIds.add(0);
            }

            // Occupations are taken from the preferences only when OCCUPATIONSTRICTFILTER is
            // stored as 1; otherwise the filter starts at Any.
            if(((Integer) new PreferenceStore().get("OCCUPATIONSTRICTFILTER", 0)) == 1 && AppState.getInstance().Member_PP_occupation != null){
                SearchFilterState.occupationIds = new ArrayList<>(AppState.getInstance().Member_PP_occupation);
            }else{
                SearchFilterState.occupationIds =new ArrayList<>();
                SearchFilterState.occupationIds.add(0);
            }

           if(AppState.getInstance().Member_PP_state != null){
                SearchFilterState.stateIds = new ArrayList<>(AppState.getInstance().Member_PP_state);
            }else{
                SearchFilterState.stateIds =new ArrayList<>();
                SearchFilterState.stateIds.add(0);
            }

            if(AppState.getInstance().Member_PP_employdIn != null){
                SearchFilterState.employedInIds = new ArrayList<>(AppState.getInstance().Member_PP_employdIn);
            }else {
                SearchFilterState.employedInIds =new ArrayList<>();
                SearchFilterState.employedInIds.add(0);
            }

            // These filters always start as "any" (no dosham type), whatever the preferences hold.
            SearchFilterState.gothraIds = new ArrayList<>();
            SearchFilterState.gothraIds.add(0);

            SearchFilterState.selectedSubcastes = new ArrayList<>();
            SearchFilterState.selectedSubcastes.add(0);

            SearchFilterState.cityIds = new ArrayList<>();
            SearchFilterState.cityIds.add(0);

            SearchFilterState.starIds = new ArrayList<>();
            SearchFilterState.starIds.add(0);

            SearchFilterState.selectedManglikTypes = new ArrayList<>();


        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Picks the manglik label for manglik 0, 1 or 2; any other value keeps the previous text. The
     * tamil, telugu and kerala domains label both rows with dosham_txt. It also redraws the
     * dosham-type row from manglikTypeText.
     */
    private void genAndAShowManglikStatus(){
        switch(SearchFilterState.manglik){
            case 0:
                SearchFilterState.manglikText = manglikStatArray[0];
                break;
            case 1:
                SearchFilterState.manglikText = manglikStatArray[1];
                break;
            case 2:
                SearchFilterState.manglikText = manglikStatArray[2];
                break;
        }
        String mangString = getString(R.string.srch_frm_lbl_manglik_others);
        if(mem_domain.equalsIgnoreCase("tamil") || mem_domain.equalsIgnoreCase("telugu") || mem_domain.equalsIgnoreCase("kerala")){
            mangString = getString(R.string.dosham_txt);
        }
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_manglik),
                new Object[]{mangString,SearchFilterState.manglikText},
                manglikTextView);

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_doshamtype),
                new Object[]{mangString,SearchFilterState.manglikTypeText},
                manglikType_txt);
        // The event name is added on each call; duplicates are removed through hs before the
        // analytics flush.
        if (GA_DoshamManglik != null && (GA_DoshamManglik.equals("Dosham") || GA_DoshamManglik.equals("Manglik"))) {
            Search_list.add(GA_DoshamManglik);
        }
    }

    private void genAndShowchildrenStatus(){
        if (!isAdded()) return;
        // A value outside 0 to 3 keeps the previous childrenText.
        switch(SearchFilterState.childrenStatusValue){
            case 0:
                SearchFilterState.childrenText = nofochildernarray[0];
                break;
            case 1:
                SearchFilterState.childrenText = nofochildernarray[1];
                break;
            case 2:
                SearchFilterState.childrenText = nofochildernarray[2];
                break;
            case 3:
                SearchFilterState.childrenText = nofochildernarray[3];
                break;
        }

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_children),
                new Object[]{SearchFilterState.childrenText},
                noofchildren);

        if (GA_HaveChildren !=null && GA_HaveChildren.equals("HaveChildren")) {
            Search_list.add(GA_HaveChildren);
        }

    }

    /**
     * Rebuilds maritalStatusIds from the five flags in id order and joins their labels with ", "
     * after a leading space. For example, neverMarried and widowed give ids [0, 2] and the text "
     * <label 0>, <label 2>". No flags gives the text "Marital : -".
     */
    private void genAndShowMariStatus() {
        SearchFilterState.maritalStatusIds = new ArrayList<>();
        if(SearchFilterState.neverMarried){
            SearchFilterState.maritalStatusIds.add(0);
        }
        if(SearchFilterState.divorced){
            SearchFilterState.maritalStatusIds.add(1);
        }
        if(SearchFilterState.widowed){
            SearchFilterState.maritalStatusIds.add(2);
        }
        if(SearchFilterState.separated){
            SearchFilterState.maritalStatusIds.add(3);
        }
        if(SearchFilterState.awaitingDivorce){
            SearchFilterState.maritalStatusIds.add(4);
        }
        SearchFilterState.maritalStatusText = " ";

        if (SearchFilterState.maritalStatusIds.size() > 0){

            int count = 0;
            for (int value : SearchFilterState.maritalStatusIds) {
                SearchFilterState.maritalStatusText += maritalStatusArray[value];
                if (count < (SearchFilterState.maritalStatusIds.size() - 1)) {
                    SearchFilterState.maritalStatusText += ", ";
                }
                count++;
            }
            HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("").append(getString(R.string.edit_marital)).append(" : <font color=#777777>"), SearchFilterState.maritalStatusText,
                    "</font>", MaritalStsTxt);
        } else {
            MaritalStsTxt.setText(Constants.fromAppHtml(StringBuilderFactory.create("").append(getString(R.string.edit_marital)).append(" : -").toString()));

        }

        if (GA_MaritalStatus != null && GA_MaritalStatus.equals("MaritalStatus")) {
            Search_list.add(GA_MaritalStatus);
        }
    }

    /**
     * Resets subcaste to [0] (Any) and gothra to [998] with the all-except-gothra text, and drops
     * both cached lists. The subcaste row is shown for religion 1 when casteIds holds neither 0
     * nor -1 and includes a caste in Constants.casteHavingSubCaste. Those castes are collected in
     * casteWithSubCasteIds; for example casteIds [12] with 12 listed gives [12].
     */
    private void checkSubCasteAndGothraVisi() {
        SearchFilterState.subcasteText = getString(R.string.srch_frm_any_txt);
        if (SearchFilterState.selectedSubcastes == null ){

            SearchFilterState.selectedSubcastes = new ArrayList<>();


        }else {
            SearchFilterState.selectedSubcastes.clear();


        }
        SearchFilterState.selectedSubcastes.add(0);
        SearchFilterState.subCasteSelection = null;
        // The subcaste list is dropped, so the next tap fetches the subcastes of the castes now picked.
        SearchFilterState.subcasteList = null;
        SearchFilterState.casteWithSubCasteIds.clear();
        SearchFilterState.gothraText = getString(R.string.all_except_gothra);
        if (SearchFilterState.gothraIds == null ){

            SearchFilterState.gothraIds = new ArrayList<>();


        }else {
            SearchFilterState.gothraIds.clear();

        }
        SearchFilterState.gothraIds.add(998);
        SearchFilterState.gothraSelection = null;

        if (SearchFilterState.religion == 1 && (!SearchFilterState.casteIds.contains(-1) && !SearchFilterState.casteIds.contains(0))) {
            SearchFilterState.subCasteVisible = false;
            for (int item : Constants.casteHavingSubCaste) {
                // The break ends only the inner loop, so each listed caste that is selected is
                // added.
                for (int value : SearchFilterState.casteIds) {
                    if (value == item) {
                        SearchFilterState.casteWithSubCasteIds.add(item);
                        SearchFilterState.subCasteVisible = true;
                        break;
                    }
                }
            }

        } else {
            SearchFilterState.subCasteVisible = false;
        }
        // Gothra is shown for religion 1 only with exactly one specific mother tongue and exactly
        // one specific caste, and that caste must be in Constants.casteHavingGothra.
        if (SearchFilterState.religion == 1 && (!SearchFilterState.motherTongueIds.contains(0) && !SearchFilterState.motherTongueIds.contains(-1)) && SearchFilterState.motherTongueIds.size() <= 1 && (!SearchFilterState.casteIds.contains(-1) && !SearchFilterState.casteIds.contains(0)) && SearchFilterState.casteIds.size() <= 1) {
            SearchFilterState.gothraVisible = false;
            for (int item :Constants.casteHavingGothra) {
                if (SearchFilterState.casteIds.contains(item)) {
                    SearchFilterState.gothraVisible = true;
                    break;
                }
            }
        } else {
            SearchFilterState.gothraVisible = false;
        }

    }

    /**
     * Called when religion or mother tongue changes. For each row that is on screen it hides the
     * row, sets its selection to [-1] (nothing chosen), empties its text and drops the pending
     * selection.
     */
    private void clearSubcasteAndGothraKeysSet() {
        if (subCasteLayout.getVisibility() == View.VISIBLE) {
            SearchFilterState.subCasteVisible = false;
            SearchFilterState.subcasteText = "";
            if (SearchFilterState.selectedSubcastes == null ){

                SearchFilterState.selectedSubcastes = new ArrayList<>();


            }else {
                SearchFilterState.selectedSubcastes.clear();


            }
            SearchFilterState.selectedSubcastes.add(-1);
            SearchFilterState.subCasteSelection = null;

        }
        if (gothraLayout.getVisibility() == View.VISIBLE) {
            SearchFilterState.gothraVisible = false;
            SearchFilterState.gothraText = "";
            if (SearchFilterState.gothraIds == null ){

                SearchFilterState.gothraIds = new ArrayList<>();


            }else {
                SearchFilterState.gothraIds.clear();


            }
            SearchFilterState.gothraIds.add(-1);
            SearchFilterState.gothraSelection = null;
        }

    }

    /**
     * Resets the mother-tongue selection to [0] with the Any text.
     */
    private void clearMotherTngKeysSet() {
        if (SearchFilterState.motherTongueIds == null ){

            SearchFilterState.motherTongueIds = new ArrayList<>();


        }else {
            SearchFilterState.motherTongueIds.clear();


        }
        SearchFilterState.motherTongueIds.add(0);
        SearchFilterState.motherTongueText = getString(R.string.srch_frm_any_txt);
    }

    /**
     * Resets the caste selection to [0] with the Any text.
     */
    private void clearCasteKeysSet() {
        if (SearchFilterState.casteIds == null ){

            SearchFilterState.casteIds = new ArrayList<>();


        }else {
            SearchFilterState.casteIds.clear();


        }
        SearchFilterState.casteIds.add(0);
        SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
    }

    /**
     * Parses the saved search into SearchFilterState. Each empty field is written back into
     * savedSearch as "0" (Any) before "~" splitting, so the saved object is changed too. Height
     * starts are clamped to at least 7. The marital ids set the MS* flags to true and do not clear
     * flags set earlier. A part that is not a number throws to the caller, and the later fields
     * are then not parsed.
     */
    private void getSavedSrchParams(){
        //Age
        SearchFilterState.STAGE = SearchFilterState.savedSearch.STAGE;
        SearchFilterState.ENDAGE = SearchFilterState.savedSearch.ENDAGE;

        int sheight  = SearchFilterState.savedSearch.STHEIGHT;
        if (sheight < 7) sheight = 7;
        SearchFilterState.STHEIGHT = sheight;
        SearchFilterState.ENDHEIGHT = SearchFilterState.savedSearch.ENDHEIGHT;

        //Marital status
        if (SearchFilterState.savedSearch.MARITALSTATUS.equals("")) SearchFilterState.savedSearch.MARITALSTATUS = "0";
        String[] msp = SearchFilterState.savedSearch.MARITALSTATUS.split("~");
        if (SearchFilterState.savedSearch.HAVECHILDREN.equals("")) SearchFilterState.savedSearch.HAVECHILDREN = "0";
        SearchFilterState.HAVECHILDREN = Integer.parseInt(SearchFilterState.savedSearch.HAVECHILDREN);
        for (String aMsp : msp) {
            int msv = Integer.parseInt(aMsp);
            switch (msv) {
                case 0:
                    SearchFilterState.MSNEVERMARRIED = true;
                    break;
                case 1:
                    SearchFilterState.MSDIVORCECE = true;
                    break;
                case 2:
                    SearchFilterState.MSWIDOWED = true;
                    break;
                case 3:
                    SearchFilterState.MSWAITINGDIVORSE = true;
                    break;
                case 4:
                    SearchFilterState.MSANNULLED = true;
                    break;
            }
        }

        //Religion
        if (SearchFilterState.savedSearch.RELIGION.equals("")) SearchFilterState.savedSearch.RELIGION = "0";
        SearchFilterState.RELIGION = Integer.parseInt(SearchFilterState.savedSearch.RELIGION);

        //Mother-Tongue
        if (SearchFilterState.savedSearch.MOTHERTONGUE.equals("")) SearchFilterState.savedSearch.MOTHERTONGUE = "0";
        if (SearchFilterState.MOTHERTONGUE == null)
            SearchFilterState.MOTHERTONGUE = new ArrayList<>();
        else
            SearchFilterState.MOTHERTONGUE.clear();
        String[] mta = SearchFilterState.savedSearch.MOTHERTONGUE.split("~");
        int v;
        for (String aMta : mta) {
            v = Integer.parseInt(aMta);
            SearchFilterState.MOTHERTONGUE.add(v);
        }

        //Caste
        if (SearchFilterState.savedSearch.CASTE.equals("")) SearchFilterState.savedSearch.CASTE = "0";
        if (SearchFilterState.CASTE == null)
            SearchFilterState.CASTE = new ArrayList<>();
        else
            SearchFilterState.CASTE.clear();
        String[] ca = SearchFilterState.savedSearch.CASTE.split("~");
        for (String aCa : ca) {
            v = Integer.parseInt(aCa);
            SearchFilterState.CASTE.add(v);
        }

        //Employed In
        if (SearchFilterState.savedSearch.EMPLOYIN.equals("")) SearchFilterState.savedSearch.EMPLOYIN = "0";
        if (SearchFilterState.employedInIds == null)
            SearchFilterState.employedInIds = new ArrayList<>();
        else
            SearchFilterState.employedInIds.clear();
        String[] em = SearchFilterState.savedSearch.EMPLOYIN.split("~");
        for (String aEm : em) {
            v = Integer.parseInt(aEm);
            SearchFilterState.employedInIds.add(v);
        }

        //Country
        if (SearchFilterState.savedSearch.COUNTRY.equals("")) SearchFilterState.savedSearch.COUNTRY = "0";
        if (SearchFilterState.countryIds == null)
            SearchFilterState.countryIds = new ArrayList<>();
        else
            SearchFilterState.countryIds.clear();
        String[] couarr = SearchFilterState.savedSearch.COUNTRY.split("~");
        for (String aCouarr : couarr) {
            v = Integer.parseInt(aCouarr);
            SearchFilterState.countryIds.add(v);
        }

        //Education
        if (SearchFilterState.savedSearch.EDUCATIONID.equals("")) SearchFilterState.savedSearch.EDUCATIONID = "0";
        if (SearchFilterState.educationIds == null)
            SearchFilterState.educationIds = new ArrayList<>();
        else
            SearchFilterState.educationIds.clear();
        String[] eduarr = SearchFilterState.savedSearch.EDUCATIONID.split("~");
        for (String aEduarr : eduarr) {
            v = Integer.parseInt(aEduarr);
            SearchFilterState.educationIds.add(v);
        }

        //Residing In's
        String res = "";
        // State and USA residences are joined with "~"; for example "12" and "301" give "12~301",
        // and both empty give "0".
        if (!SearchFilterState.savedSearch.RESIDINGSTATE.equals(""))
            res = "" + SearchFilterState.savedSearch.RESIDINGSTATE;

        if (!SearchFilterState.savedSearch.RESIDINGSTATE.equals("") && !SearchFilterState.savedSearch.RESIDINGUSA.equals(""))
            res = res + "~";

        if (!SearchFilterState.savedSearch.RESIDINGUSA.equals(""))
            res = res + SearchFilterState.savedSearch.RESIDINGUSA;

        if (res.equals(""))
            res = "0";

        String[] residingarr = res.split("~");
        if (SearchFilterState.stateIds == null)
            SearchFilterState.stateIds = new ArrayList<>();
        else
            SearchFilterState.stateIds.clear();
        for (String aResidingarr : residingarr) {
            v = Integer.parseInt(aResidingarr);
            SearchFilterState.stateIds.add(v);
        }

        //District Ids
        if (SearchFilterState.cityIds == null)
            SearchFilterState.cityIds = new ArrayList<>();
        else
            SearchFilterState.cityIds.clear();
        // Each district entry has the form "x#y" and the id after '#' is kept; for example
        // "5#120~5#121" gives cityIds [120, 121]. An entry without '#' throws
        // ArrayIndexOutOfBoundsException.
        if (!SearchFilterState.savedSearch.RESIDINGDISTRICT.equals("")) {
            String[] PreferredArr = SearchFilterState.savedSearch.RESIDINGDISTRICT.split("~");
            for (String aPreferredArr : PreferredArr) {
                String[] splitPreferred = aPreferredArr.split("#");
                v = Integer.parseInt(splitPreferred[1]);
                SearchFilterState.cityIds.add(v);
            }
        }else {
            SearchFilterState.cityIds.add(0);
        }

        //Stars
        if (SearchFilterState.savedSearch.STAR.equals("")) SearchFilterState.savedSearch.STAR = "0";
        if (SearchFilterState.starIds == null)
            SearchFilterState.starIds = new ArrayList<>();
        else
            SearchFilterState.starIds.clear();
        String[] starArr = SearchFilterState.savedSearch.STAR.split("~");
        for (String aStarArr : starArr) {
            v = Integer.parseInt(aStarArr);
            SearchFilterState.starIds.add(v);
        }

        //Occupations
        if (SearchFilterState.savedSearch.OCCUPATIONSELECTED.equals("")) SearchFilterState.savedSearch.OCCUPATIONSELECTED = "0";
        if (SearchFilterState.occupationIds == null)
            SearchFilterState.occupationIds = new ArrayList<>();
        else
            SearchFilterState.occupationIds.clear();
        String[] arr = SearchFilterState.savedSearch.OCCUPATIONSELECTED.split("~");
        for (String anArr : arr) {
            v = Integer.parseInt(anArr);
            SearchFilterState.occupationIds.add(v);
        }

        //Manglik
        if (SearchFilterState.savedSearch.MANGLIK.equals("")) SearchFilterState.savedSearch.MANGLIK = "0";
        SearchFilterState.manglik = Integer.parseInt(SearchFilterState.savedSearch.MANGLIK);

        //Annual Income
        if (SearchFilterState.savedSearch.STANNUALINCOME.equals("")) SearchFilterState.savedSearch.STANNUALINCOME = "0";
        if (SearchFilterState.savedSearch.ENDANNUALINCOME.equals("")) SearchFilterState.savedSearch.ENDANNUALINCOME = "0";
        SearchFilterState.STANNUALINCOME = Integer.parseInt(SearchFilterState.savedSearch.STANNUALINCOME);
        SearchFilterState.ENDANNUALINCOME = Integer.parseInt(SearchFilterState.savedSearch.ENDANNUALINCOME);

        //Photo available
        if (SearchFilterState.savedSearch.PHOTOOPT.equals("Y")) {
            // The option flags map to rows 0, 1 and 3 of onlyProfilesArray, so PrepareSearchForm
            // must have filled at least four rows.
            onlyProfilesArray.get(0).setSelected(true);
            SearchFilterState.PHOTOOPT = true;
        }
        if (SearchFilterState.savedSearch.HOROSCOPEOPT.equals("Y")){
            onlyProfilesArray.get(1).setSelected(true);
            SearchFilterState.HOROSCOPEOPT = true;
        }

        if (SearchFilterState.savedSearch.PREMIUM.equals("Y")){
            onlyProfilesArray.get(3).setSelected(true);//premium on get(3)
            SearchFilterState.isPremiumMember = true;
        }

        // A kerala member with no saved value gets 2, which is also written back into savedSearch.
        // A non-empty value is parsed, and other empty cases also get 2.
        if(SearchFilterState.savedSearch.SUDDHAJADHAGAM.equals("") && mem_domain.equalsIgnoreCase("kerala")) {
            SearchFilterState.savedSearch.SUDDHAJADHAGAM = "2";
            SearchFilterState.isSuddaJadhagamChecked = 2;
        } else if(!SearchFilterState.savedSearch.SUDDHAJADHAGAM.isEmpty()) {
            SearchFilterState.isSuddaJadhagamChecked = Integer.parseInt(SearchFilterState.savedSearch.SUDDHAJADHAGAM);
        } else {
            SearchFilterState.isSuddaJadhagamChecked = 2;
        }

        //Ancestral state
        if (SearchFilterState.savedSearch.ANCESTRALSTATE.equals("")) SearchFilterState.savedSearch.ANCESTRALSTATE = "0";
        if (SearchFilterState.ancestralIds == null)
            SearchFilterState.ancestralIds = new ArrayList<>();
        else
            SearchFilterState.ancestralIds.clear();
        String[] ancestralStates = SearchFilterState.savedSearch.ANCESTRALSTATE.split("~");
        for (String ancestralState : ancestralStates) {
            v = Integer.parseInt(ancestralState);
            SearchFilterState.ancestralIds.add(v);
        }
    }

    /**
     * TreeSet orders and de-duplicates rows by ChkBoxArrayClass's natural ordering. The "any" row
     * is inserted at index 0 afterwards so it stays first. Requires activity and ancestralIds to
     * be non-null.
     */
    private void loadAncestrialArrayList() {
        // Builds ancestralList from LocalData type 118 with selection flags from ancestralIds.
        Set mapEnrollSet = null;
        TreeSet<ChkBoxArrayClass> mpATMT = new TreeSet<>();
        int key;
        // The ancestral states of the master data (118), whose own "any" (key 0) is left to the row put first below.
        mapEnrollSet = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);
        if (mapEnrollSet != null) {
            for (Map.Entry mapEntry : (Iterable<Map.Entry>) mapEnrollSet) {
                key = Integer.parseInt((String) mapEntry.getKey());
                if (key == 0)
                    continue;
                if (SearchFilterState.ancestralIds.contains(key))
                    mpATMT.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                else
                    mpATMT.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
            }
            mapEnrollSet.clear();
        }
        if (SearchFilterState.ancestralList != null) SearchFilterState.ancestralList.clear();
        // The TreeSet has already sorted and de-duplicated the rows, so the list starts in that
        // order before Any is inserted.
        SearchFilterState.ancestralList = new ArrayList(mpATMT);
        if (SearchFilterState.ancestralIds.contains(0)) {
            SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        mpATMT.clear();
    }

    /**
     * Builds cityList from the fetched id-to-name map, sorted by name with AlphaSort, with the Any
     * row put first. The map and cityIds must be non-null.
     */
    private void loadCityArrayList(Map<String, String> map) {
        if (SearchFilterState.cityList != null) SearchFilterState.cityList.clear();
        SearchFilterState.cityList = new ArrayList();
        int key;
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {
            key = Integer.parseInt((String) mapEntry.getKey());
            if (SearchFilterState.cityIds.contains(key))
                SearchFilterState.cityList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), true));
            else
                SearchFilterState.cityList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), false));
        }
        if (SearchFilterState.cityList.size() > 0) {
            Collections.sort(SearchFilterState.cityList, new AlphaSort());
        }
        /* add the "any" entry */
        if (SearchFilterState.cityIds.contains(0)) {
            SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
    }

    /**
     * Builds countryList from LocalData type 5, whose entries are group name to (id to name) maps.
     * The first pass adds Any and then every selected country, checked, from all groups. The
     * second pass adds group headers and the unselected countries. The first group's header
     * appears only when not all of that group is selected; the second group always gets one; later
     * groups get none.
     */
    private void loadCountryArrayList() {
        LinkedHashMap<String, String> newCountry;
        boolean isAll = true;
        if (refine_work != null)
            refine_work.clear();
        refine_work = new LinkedHashMap<>();
        Set countryset = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
        if (SearchFilterState.countryList != null) SearchFilterState.countryList.clear();
        SearchFilterState.countryList = new ArrayList<>();
        // A null countryIds is tolerated for the Any row, which is then unchecked.
        if (SearchFilterState.countryIds != null && SearchFilterState.countryIds.contains(0)) {
            SearchFilterState.countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        int Fcount = 0, catIndex = 0;
        // add selected countries and check whether the whole first group is selected
        if (countryset != null) {
            Iterator it = countryset.iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                newCountry = (LinkedHashMap<String, String>) pairs.getValue();
                int cap = ((LinkedHashMap<String, String>) pairs.getValue()).size();
                // This resets the count on the second iteration, after the first group has been
                // counted and isAll decided.
                if (catIndex == 1)
                    Fcount = 0;
                catIndex++;
                for (Map.Entry mapEntry : newCountry.entrySet()) {
                    int key = Integer.parseInt((String) mapEntry.getKey());

                    // countryIds must be non-null once countryset is non-null; only the "any" check
                    // above tests it for null.
                    if (SearchFilterState.countryIds.contains(key)) {
                        if (catIndex == 1)
                            Fcount += 1;
                        SearchFilterState.countryList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                    }
                }
                if (catIndex == 1) {
                    // isAll records whether every country of the first group is selected; for
                    // example a group {98, 222} with only 98 selected gives false, so its header
                    // row is shown.
                    if (Fcount == cap) {
                        isAll = true;
                    } else
                        isAll = false;
                }
            }
        }

        // add group headers and the unselected countries
        if (countryset != null) {
            catIndex = 0;
            for (Object aCountryset : countryset) {

                Map.Entry pairs = (Map.Entry) aCountryset;
                catIndex++;
                newCountry = (LinkedHashMap<String, String>) pairs.getValue();
                if (catIndex == 1) {
                    if ((Fcount < ((LinkedHashMap<String, String>) pairs.getValue()).size())) {
                        if (!isAll) {
                            // Header rows use the current occupationValue as key and the group
                            // name as text, and are added checked.
                            SearchFilterState.countryList.add(new ChkBoxArrayClass(occupationValue, (String) pairs.getKey(), true));
                        }
                    }
                } else if (catIndex == 2) {
                    SearchFilterState.countryList.add(new ChkBoxArrayClass(occupationValue, (String) pairs.getKey(), true));
                }
                for (Map.Entry mapEntry : newCountry.entrySet()) {
                    int key = Integer.parseInt((String) mapEntry.getKey());
                    if (!SearchFilterState.countryIds.contains(key)) {
                        SearchFilterState.countryList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
                    }
                }
            }
            // Empties the returned set once its entries are copied into countryList.
            countryset.clear();
        }
        SearchFilterState.refineWorkMap = refine_work;
    }

    /**
     * Builds educationList from LocalData type 8 groups. Each group gets an unchecked header keyed
     * by the current occupationValue, followed by its children. Each child also maps
     * occupationValue to the group in refine_work and advances it. For example, from 505050 a
     * three-child group has header 505050, maps 505050 to 505052, and the next header is 505053.
     */
    private void loadEducationArrayList() {
        try {
            LinkedHashMap<String, String> newEducation;
            if (refine_work != null)
                refine_work.clear();
            refine_work = new LinkedHashMap<>();
            Set occupset = LocalData.getDynamicArray(activity.getApplicationContext(), 8, null, false);
            if (SearchFilterState.educationList != null) SearchFilterState.educationList.clear();
            SearchFilterState.educationList = new ArrayList<>();
            if (SearchFilterState.educationIds != null && SearchFilterState.educationIds.contains(0)) {
                SearchFilterState.educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            // With a null educationIds only the Any row is added.
            if (occupset != null && SearchFilterState.educationIds != null) {
                boolean isUgPg = false;
                for (Object aOcuupset : occupset) {

                    Map.Entry pairs = (Map.Entry) aOcuupset;
                    newEducation = (LinkedHashMap<String, String>) pairs.getValue();
                    SearchFilterState.educationList.add(new ChkBoxArrayClass(occupationValue, (String) pairs.getKey(), false));

                    for (Map.Entry mapEntry : newEducation.entrySet()) {
                        int key = Integer.parseInt((String) mapEntry.getKey());

                        // Selecting id 49 or 50 also checks the row whose key is 4; isUgPg is
                        // cleared once that row is added.
                        if ((SearchFilterState.educationIds.contains(49) || SearchFilterState.educationIds.contains(50)) && key == 4) {
                            isUgPg = true;
                        }
                        if (SearchFilterState.educationIds.contains(key) || isUgPg) {
                            isUgPg = false;
                            SearchFilterState.educationList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                        } else
                            SearchFilterState.educationList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
                        refine_work.put(occupationValue, newEducation);
                        occupationValue++;
                    }
                }
                occupset.clear();
            }
        SearchFilterState.refineWorkMap = refine_work;
        }catch (Exception e){
            exe_track.TrackLog(e);
        }
    }

    /**
     * Builds employedInList from the edit_occupation_catagory resource, skipping index 0. "Self
     * Employed" gets key 6 and "Not Working" key 5, and the others use their array index. For
     * example, [header, A, B, Self Employed] gives A 1, B 2 and Self Employed 6. employedInIds
     * must be non-null.
     */
    private void loadEmployedInList() {
        Set mapEnrollSet = null;
        TreeSet<ChkBoxArrayClass> mpATMT = new TreeSet<>();
        LinkedHashMap<String, String> mapEnrollSetTemp = new LinkedHashMap<>();
        int i, key=0;
        String values[] = this.getResources().getStringArray(R.array.edit_occupation_catagory);
        for (i = 1; i < values.length; i++) {
            if (values[i].equalsIgnoreCase("Self Employed")) {
                key = 6;
                mapEnrollSetTemp.put(String.valueOf(key), (String) values[i]);
            } else if (values[i].equalsIgnoreCase("Not Working")) {
                key = 5;
                mapEnrollSetTemp.put(String.valueOf(key), (String) values[i]);
            } else {
                mapEnrollSetTemp.put(String.valueOf(i), (String) values[i]);
            }
        }
        mapEnrollSet = mapEnrollSetTemp.entrySet();
        if (mapEnrollSet != null) {
            for (Map.Entry mapEntry : (Iterable<Map.Entry>) mapEnrollSet) {
                key = Integer.parseInt((String) mapEntry.getKey());
                if (SearchFilterState.employedInIds.contains(key))
                    mpATMT.add(new ChkBoxArrayClass(key, mapEntry.getValue().toString(), true));
                else
                    mpATMT.add(new ChkBoxArrayClass(key, mapEntry.getValue().toString(), false));
            }
            mapEnrollSet.clear();
        }
        if (SearchFilterState.employedInList != null) SearchFilterState.employedInList.clear();
        SearchFilterState.employedInList = new ArrayList(mpATMT);
        if (SearchFilterState.employedInIds.contains(0)) {
            SearchFilterState.employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        mpATMT.clear();
    }

    /**
     * The list keeps the map's iteration order with no sort. The 998 row is put first, and gothraIds
     * must be non-null.
     */
    private void loadGothraArrayList (Map<String, String> map) {
        if (SearchFilterState.gothraList != null) SearchFilterState.gothraList.clear();
        SearchFilterState.gothraList = new ArrayList();
        int key;
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {

            key = Integer.parseInt((String) mapEntry.getKey());
            if (SearchFilterState.gothraIds.contains(key))
                SearchFilterState.gothraList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), true));
            else
                SearchFilterState.gothraList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), false));
        }
        if (SearchFilterState.gothraIds.contains(998)) {
            SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
        } else {
            SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));
        }
    }

    /**
     * Builds motherTongueList from LocalData type 113. Selection flags and the Any row come from
     * SearchFilterState.MOTHERTONGUE, the list that getSavedSrchParams fills, so that list must be
     * non-null.
     */
    private void loadMotherTongueArrayList() {
        Set mapEnrollSet = null;
        TreeSet<ChkBoxArrayClass> mpATMT = new TreeSet<>();
        int key;
        mapEnrollSet = LocalData.getDynamicArray(activity.getApplicationContext(), 113, null, false);
        if (mapEnrollSet != null) {
            for (Map.Entry mapEntry : (Iterable<Map.Entry>) mapEnrollSet) {
                key = Integer.parseInt((String) mapEntry.getKey());
                if (SearchFilterState.MOTHERTONGUE.contains(key))
                    mpATMT.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                else
                    mpATMT.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
            }
            mapEnrollSet.clear();
        }
        if (SearchFilterState.motherTongueList != null) SearchFilterState.motherTongueList.clear();
        SearchFilterState.motherTongueList = new ArrayList(mpATMT);
        if (SearchFilterState.MOTHERTONGUE.contains(0)) {
            SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        mpATMT.clear();
    }


    /**
     * For tag 3, builds the dosham-type list from the domain's label array and gives the labels
     * keys 4, 5, 10, 20, 40, 80 by position; for example the second label gets key 5. A row is
     * checked when selectedManglikTypes holds its key. Other tags change nothing.
     */
    private void loadNewArrayList(int parent_tag){
        if(parent_tag==3){
            SearchFilterState.manglikTypeList = new ArrayList<ChkBoxArrayClass>();
            String[] cousins;
            if (mem_domain.equalsIgnoreCase("tamil")) {
                cousins = getResources().getStringArray(R.array.tamil_manglik);
            }else if (mem_domain.equalsIgnoreCase("telugu")){
                cousins = getResources().getStringArray(R.array.telugu_manglik);
            }else if(mem_domain.equalsIgnoreCase("kerala")){
                cousins = getResources().getStringArray(R.array.kerala_manglik);
            }else{
                cousins = getResources().getStringArray(R.array.other_manglik);
            }
            final int[] key_array = new int[]{4,5,10,20,40,80};
            int q = 0;
            // More than six labels would index past key_array and throw.
            for(String cousin : cousins){
                if(SearchFilterState.selectedManglikTypes==null)
                    SearchFilterState.selectedManglikTypes = new ArrayList<Integer>();
                if(SearchFilterState.selectedManglikTypes.contains(key_array[q])) {
                    SearchFilterState.manglikTypeList.add(new ChkBoxArrayClass(key_array[q], cousin, true));
                }else{
                    SearchFilterState.manglikTypeList.add(new ChkBoxArrayClass(key_array[q], cousin, false));
                }
                q++;
            }
        }
    }

    /* Occupation list */
    private void loadOccupationArrayList(){
        try{
            refine_work = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
            Set entrySet = LocalData.getDynamicArray(activity.getApplicationContext(),12,null,false);
            SearchFilterState.occupationList = new ArrayList<ChkBoxArrayClass>();
            SearchFilterState.occupationParentMap = new LinkedHashMap<Integer,Integer>();
            // Header keys restart at 505050 on each rebuild, so the same group gets the same
            // header key each time.
            occupationValue = 505050;

            // Fixed "Any" entry.
            if(SearchFilterState.occupationIds.contains(0)){
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),true,1));
            }else{
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),false,1));
            }

            if(entrySet!=null) {
                int total_child_in_occupation=0;
                for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                    int checked_count = 0;
                    int occ_toFill = occupationValue;
                    LinkedHashMap<String, String> innerValues = (LinkedHashMap<String, String>) entry.getValue();
                    for (Map.Entry<String, String> sub_entry : innerValues.entrySet()) {
                        int inner_key = Integer.parseInt(sub_entry.getKey());
                        SearchFilterState.occupationParentMap.put(inner_key,occ_toFill);

                        if(SearchFilterState.occupationIds.contains(inner_key)) {
                            checked_count++;
                        }
                        total_child_in_occupation = innerValues.size();
                    }

                    // The header is checked when all its children are selected, marked partly
                    // checked when some are, and left plain when none are.
                    if(checked_count == total_child_in_occupation){// all sub items of the occupation are checked, so the occupation itself is checked too.
                        SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), true, 1));
                    }else if(checked_count > 0){
                        ChkBoxArrayClass obj =new ChkBoxArrayClass(occupationValue , (String) entry.getKey(), false,1);
                        obj.is_anyone_checked = true;
                        SearchFilterState.occupationList.add(obj);
                    }else{
                        SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false, 1));
                    }
                    for (Map.Entry<String, String> sub_entry : innerValues.entrySet()) {
                        int inner_key = Integer.parseInt(sub_entry.getKey());
                        if(SearchFilterState.occupationIds.contains(inner_key)) {
                            ChkBoxArrayClass temp_occupation = new ChkBoxArrayClass(inner_key, sub_entry.getValue(), true, 2);
                            temp_occupation.setValueWithTitle(sub_entry.getValue() + " (" + (String) entry.getKey() + ")");
                            SearchFilterState.occupationList.add(temp_occupation);
                        }else{
                            ChkBoxArrayClass temp_occupation = new ChkBoxArrayClass(inner_key, sub_entry.getValue(), false, 2);
                            temp_occupation.setValueWithTitle(sub_entry.getValue() + " (" + (String) entry.getKey() + ")");
                            SearchFilterState.occupationList.add(temp_occupation);
                        }
                        // Each child maps the current counter to its group in refine_work and
                        // advances it, so the header key equals its first child's map key.
                        refine_work.put(occupationValue, innerValues);
                        occupationValue++;
                    }

                }
                entrySet.clear();
            }

            SearchFilterState.refineWorkMap = refine_work;
        }catch (Exception ex){
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Sets the Any texts for the refine fields whose selection holds 0, and rebuilds the gothra
     * and city selection flags when those lists exist. subCasteVisible, gothraVisible and
     * isCityEnabled decide which fields are touched.
     */
    private void loadRefineFormItemValues(){
        if(!isAdded()){
            return;
        }
        try{
            if(SearchFilterState.subCasteVisible && SearchFilterState.selectedSubcastes.contains(0)){
                SearchFilterState.subcasteText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.gothraVisible) {
                if (SearchFilterState.gothraIds.contains(0)) {
                    SearchFilterState.gothraText = getString(R.string.all_except_gothra);
                }
                if (SearchFilterState.gothraList != null)
                    resetGothraArrayList();
            }
            if(SearchFilterState.isCityEnabled){
                if(SearchFilterState.cityIds.contains(0)){
                    SearchFilterState.cityText=getString(R.string.srch_frm_any_txt);
                }
                if(SearchFilterState.cityList!=null)
                    resetCityArrayList();
            }
            if(SearchFilterState.occupationIds.contains(0)){
                SearchFilterState.occupationText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.starIds.contains(0)){
                SearchFilterState.starText=getString(R.string.srch_frm_any_txt);
            }
        }catch (Exception ex){
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Builds religionList as id and name pairs from LocalData type 1, with an Any entry (id 0) at
     * index 0.
     */
    private void loadReligionArrayList(){
        if(SearchFilterState.religionList!=null){
            SearchFilterState.religionList.clear();
        }
        SearchFilterState.religionList = new ArrayList<ArrayClass>();
        Set entrySet = LocalData.getDynamicArray(activity.getApplicationContext(),1,null,false);
        if(entrySet!=null) {
            for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                SearchFilterState.religionList.add(new ArrayClass(Integer.parseInt((String) entry.getKey()), entry.getValue().toString()));
            }
            entrySet.clear();
        }
        SearchFilterState.religionList.add(0,new ArrayClass(0,getString(R.string.srch_frm_any_txt)));
    }

    // Shows "Any" for the search form fields whose selection holds 0
    private void loadSearchFormTxtViewTxts(){
        if(!isAdded()){
            return;
        }
        try{
            // Each list must be non-null; a null list throws and the later fields keep their
            // texts.
            if(SearchFilterState.maritalStatusIds.contains(0)){
                SearchFilterState.maritalStatusText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.motherTongueIds.contains(0)){
                SearchFilterState.motherTongueText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.casteIds.contains(0)){
                SearchFilterState.casteText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.countryIds.contains(0)){
                SearchFilterState.countryText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.educationIds.contains(0)){
                SearchFilterState.educationText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.annualIncomeIds.contains(0)){
                SearchFilterState.annualIncomeText=getString(R.string.srch_frm_any_txt);
            }
        }catch (Exception ex){
            exe_track.TrackLog(ex);
        }
    }

    /* Stars list */
    private void loadStarArrayList(){
        Set entrySet = null;
        TreeSet<ChkBoxArrayClass> myTreeSet = new TreeSet<>();
        entrySet = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);
        if (entrySet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(SearchFilterState.starIds.contains(key)){
                    myTreeSet.add(new ChkBoxArrayClass(key, (String) entry.getValue(), true));
                }else{
                    myTreeSet.add(new ChkBoxArrayClass(key, (String) entry.getValue(), false));
                }
            }
            entrySet.clear();
        }
        if(SearchFilterState.starList!=null)
            SearchFilterState.starList.clear();
        SearchFilterState.starList = new ArrayList<ChkBoxArrayClass>(myTreeSet);
        if(SearchFilterState.starIds.contains(0)){
            SearchFilterState.starList.add(0,new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),true));
        }else{
            SearchFilterState.starList.add(0,new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),false));
        }
        myTreeSet.clear();
    }

    /* Subcaste list, grouped under its caste */
    private void loadSubCasteArrayList( LinkedHashMap<String, LinkedHashMap<String, String>> map){
        try{
            SearchFilterState.subcasteList = new ArrayList<ChkBoxArrayClass>();
            SearchFilterState.subcasteKeyPairs = new ArrayList<String>();
            if(SearchFilterState.selectedSubcastes.contains(0)){
                SearchFilterState.subcasteList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),true,1));
            }else {
                SearchFilterState.subcasteList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),false,1));
            }
            SearchFilterState.subcasteKeyPairs.add("0~-1");
            if (map != null) {
                final Iterator<Map.Entry<String, LinkedHashMap<String, String>>> iter = map.entrySet().iterator();
                int total_count = 0;
                while (iter.hasNext()){
                    Map.Entry<String, LinkedHashMap<String, String>> entry = iter.next();
                    int okey = Integer.parseInt(entry.getKey());
                    okey = okey + 505050;
                    LinkedHashMap<String, String> inner_map = entry.getValue();
                    SearchFilterState.subcasteKeyPairs.add(okey+"~"+okey);
                    final Iterator<Map.Entry<String, String>> subcasteIter = inner_map.entrySet().iterator();
                    int checked_count = 0;
                    while (subcasteIter.hasNext()) {
                        Map.Entry<String, String> subcasteEntry = subcasteIter.next();
                        int key_ = Integer.parseInt(subcasteEntry.getKey());
                        SearchFilterState.subcasteKeyPairs.add(okey+"~"+key_);
                        if(SearchFilterState.selectedSubcastes.contains(key_)){
                            checked_count++;
                        }
                        total_count = inner_map.size();
                    }

                    // Parent checkbox, added only when the caste is found
                    String parent_value_name = "";
                    // parent_value_name stays "" when the caste is not in casteList, so the
                    // children then carry an empty headerValue.
                    for(ChkBoxArrayClass temp_obk : SearchFilterState.casteList){
                        if(!entry.getKey().equalsIgnoreCase(String.valueOf(temp_obk.key))){
                            continue;
                        }
                        parent_value_name = temp_obk.Value;
                        ChkBoxArrayClass parent_obj;
                        if(checked_count == total_count){
                            parent_obj = new ChkBoxArrayClass(okey,parent_value_name,true,1);
                            parent_obj.is_anyone_checked = false;
                        }else if(checked_count != 0){
                            parent_obj = new ChkBoxArrayClass(okey,parent_value_name,false,1);
                            parent_obj.is_anyone_checked = true;
                        }else{
                            parent_obj = new ChkBoxArrayClass(okey,parent_value_name,false,1);
                            parent_obj.is_anyone_checked = false;
                        }
                        parent_obj.isExpanded = true;
                        parent_obj.isChildOpened = true;
                        SearchFilterState.subcasteList.add(parent_obj);
                        break;
                    }
                    /* and come back to inner items*/
                    final Iterator<Map.Entry<String, String>> childIter = inner_map.entrySet().iterator();
                    while (childIter.hasNext()) {
                        Map.Entry<String, String> childEntry = childIter.next();
                        int key_ = Integer.parseInt(childEntry.getKey());
                        ChkBoxArrayClass chkbox_child;
                        if(SearchFilterState.selectedSubcastes.contains(key_)){
                            chkbox_child = new ChkBoxArrayClass(key_,childEntry.getValue(),true,2);
                        }else{
                            chkbox_child = new ChkBoxArrayClass(key_,childEntry.getValue(),false,2);
                        }
                        chkbox_child.isExpanded = true;
                        chkbox_child.isChildOpened = true;
                        chkbox_child.headerValue = parent_value_name;
                        SearchFilterState.subcasteList.add(chkbox_child);
                    }
                }
            }
        }catch (Exception e){
            exe_track.TrackLog(e);
        }
    }

    /* Top Ten list */
    private void loadTopTenArrayList() {
        // Fills topTenList with ids from LocalData type 15; a null set leaves the previous list in
        // place.
        Set entrySet = LocalData.getDynamicArray(activity.getApplicationContext(), 15, null, false);
        if (entrySet != null) {
            if (SearchFilterState.topTenList != null)
                SearchFilterState.topTenList.clear();
            SearchFilterState.topTenList = new ArrayList<Integer>();
            for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                SearchFilterState.topTenList.add(Integer.parseInt((String) entry.getKey()));
            }
        }
    }

    /**
     * Builds the saved-search string in the order filters, optional parts, REFINESEARCH and
     * MANGLIK, then the show options and income. It stores the result in AppState.Member_PP_Url
     * and returns it. constructUrlForFetchRefineSearchData must fill the *Url fields first, which
     * this method does itself.
     */
    private String prepareUrlParamsForSavedSearch(){
        setGender();
        constructUrlForFetchRefineSearchData();
        setIndOrUsIncome();

        String opt_url;
        // PHOTO_OPT and HOROSCOPE_OPT are written as Y or N every time; the other options are
        // added only when set.
        opt_url = SearchFilterState.withPhoto ? "^PHOTO_OPT=Y" : "^PHOTO_OPT=N";
        opt_url = SearchFilterState.withHoroscope ? opt_url + "^HOROSCOPE_OPT=Y" : opt_url + "^HOROSCOPE_OPT=N";
        opt_url = SearchFilterState.contactOption ? opt_url + "^CONTACT_OPT=Y" : opt_url;
        opt_url = SearchFilterState.shortlistOption ? opt_url + "^SHORTLIST_OPT=Y" : opt_url;
        opt_url = SearchFilterState.ignoredOption ? opt_url + "^IGNORED_OPT=Y" : opt_url;
        opt_url = SearchFilterState.viewedOption ? opt_url + "^VIEWED_OPT=Y" : opt_url;
        opt_url = SearchFilterState.premiumOnly ? opt_url + "^PREMIUM=1" : opt_url;

        // Annual income; the end value is left out for start values 0, 1 and the scale's upper limit
        String search_annual;
        int start_income = SearchFilterState.startAnnualIncome;
        if(SearchFilterState.isIndOrUsIncome){
            // The limits 29 (rupee scale, India or any country) and 16 (dollar scale) differ
            // between the two scales. Keep them in line with the income lists if those change.
            search_annual = start_income != 0 && start_income != 1 && start_income != 29
                    ? opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome + "^ENDANNUALINCOME=" + SearchFilterState.endAnnualIncome
                    : opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome;
        }else{
            search_annual = start_income != 0 && start_income != 1 && start_income != 16
                    ? opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome + "^ENDANNUALINCOME=" + SearchFilterState.endAnnualIncome
                    : opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome;
        }

        // For example, this begins
        // "GENDER=F^STAGE=21^ENDAGE=30^STHEIGHT=7^ENDHEIGHT=37^MARITALSTATUS=0^RELIGION=1...".
        final String general_filter =
                "GENDER=" + SearchFilterState.searchGender
                + "^STAGE=" + SearchFilterState.ageFrom
                + "^ENDAGE=" + SearchFilterState.ageTo
                + "^STHEIGHT=" + SearchFilterState.heightFrom
                + "^ENDHEIGHT=" + SearchFilterState.heightTo
                + "^MARITALSTATUS=" + genPPUrl(8)
                + "^RELIGION=" + SearchFilterState.religionUrl
                + "^MOTHERTONGUERIGHT=" + SearchFilterState.motherTongueUrl
                + "^COUNTRYRIGHT1=" + SearchFilterState.countryUrl
                + "^EDUCATIONID=" + SearchFilterState.educationUrl
                + "^EMPLOYIN=" + SearchFilterState.employedInUrl
                + "^OCCUPATIONSELECTED=" + genPPUrl(3);
        String temp_url = general_filter;
        // Caste and star filters are sent only once a religion is chosen, since religion 0 means
        // none.
        temp_url = SearchFilterState.religion != 0 ? temp_url + "^CASTERIGHT1=" + SearchFilterState.casteUrl : temp_url;
        temp_url = SearchFilterState.religion != 0 ? temp_url + "^STARRIGHT=" + genPPUrl(2) : temp_url;
        // A negative childrenStatusValue means the filter is not set, so the parameter is left out.
        temp_url = SearchFilterState.childrenStatusValue >= 0 ? temp_url + "^HAVECHILDREN=" + SearchFilterState.childrenStatusValue : temp_url;
        // Adding suddajathagam only in kerala domain.
        if(mem_domain.equalsIgnoreCase("kerala"))
            temp_url = temp_url + "^SUDDHAJADHAGAM=" + SearchFilterState.suddhaJadhagam;
        // Residing state, when that field is enabled
        temp_url = SearchFilterState.hasStateCountry ? temp_url + "^RESIDINGSTATERIGHT=" + genStateUrl() : temp_url;

        // ancestralStateEnabled becomes true once the member applies an ancestral list selection,
        // which adds this parameter.
        if(SearchFilterState.ancestralStateEnabled)
            temp_url = temp_url + "^ANCESTRALSTATE=" + genPPUrl(5);// Ancestral state

        if(SearchFilterState.subCasteVisible && SearchFilterState.religion!=0)
            temp_url = temp_url + "^SUBCASTEID=" + Constants.getSubcasteValue(SearchFilterState.subcasteList, SearchFilterState.selectedSubcastes);
        if(SearchFilterState.gothraVisible)
            temp_url = temp_url + "^GOTHRAID=" + genPPUrl(7);
        // GOTHRA carries the member's own gothra, not a search choice, and is sent when one is
        // known and a religion is chosen.
        if(AppState.getInstance().GetMemberGothra() != null && SearchFilterState.religion !=0)
            temp_url = temp_url + "^GOTHRA=" + AppState.getInstance().GetMemberGothra();// Gothra
        // Residing city
        temp_url = SearchFilterState.isCityEnabled ? temp_url + "^RESIDINGCITYRIGHT=" + genPPUrl(4) : temp_url;
        // MANGLIK is sent in every case here, even when 0, and TYPEOFMANGLIK is added for manglik
        // 1.
        String ref_search_pp_url = "^REFINESEARCH=Y^MANGLIK=" + SearchFilterState.manglik;
        ref_search_pp_url = SearchFilterState.manglik == 1 ? ref_search_pp_url + "^TYPEOFMANGLIK=" + genPPUrl(10) : ref_search_pp_url;

        AppState.getInstance().Member_PP_Url = temp_url + ref_search_pp_url + search_annual;
        return AppState.getInstance().Member_PP_Url;
    }

    /**
     * Builds the search string into AppState.Member_Search_Url and starts SearchActivity with it.
     * When the network is up and the form validates, a saved-search string goes along too,
     * otherwise "". A failed validation shows the age toast and sends "" as the saved URL.
     */
    private void prepareUrlParamsForSearch() {
        String savesearchurl;
        setGender();
        constructUrlForFetchRefineSearchData();

        // This runs before the income branch below, which reads SearchFilterState.isIndOrUsIncome to
        // choose its set of start values.
        setIndOrUsIncome();

        // Each option that is set adds "^KEY=1"; options not set add nothing.
        String photo = "";
        if(SearchFilterState.withPhoto){
            photo = photo + "^PHOTO_OPT=1";
        }
        if(SearchFilterState.withHoroscope){
            photo = photo + "^HOROSCOPE_OPT=1";
        }
        if(SearchFilterState.powerPack){
            photo = photo + "^POWERPACK=1";
        }
        if(SearchFilterState.premium){
            photo = photo + "^PREMIUM=1";
        }
        if(SearchFilterState.contacted){
            photo = photo + "^CONTACTED=1";
        }
        if(SearchFilterState.shortlisted){
            photo = photo + "^SHORTLISTED=1";
        }
        if(SearchFilterState.ignored){
            photo = photo + "^IGNORED=1";
        }
        if(SearchFilterState.viewed){
            photo = photo + "^VIEWED=1";
        }
        String IncomeParam;
        if(SearchFilterState.isIndOrUsIncome) {
            // Only INCOMESTART is sent when the start value is 0, 1 or 29, and INCOMEEND is left
            // out. The other branch uses 16 instead of 29, so which set applies depends on
            // isIndOrUsIncome.
            if (SearchFilterState.incomeStart == 0 || SearchFilterState.incomeStart == 1 || SearchFilterState.incomeStart == 29) {
                IncomeParam = photo + "^INCOMESTART=" + SearchFilterState.incomeStart ;
            }
            else {
                IncomeParam = photo + "^INCOMESTART=" + SearchFilterState.incomeStart + "^INCOMEEND=" + SearchFilterState.incomeEnd;
            }
        } else {
            if (SearchFilterState.incomeStart == 0 || SearchFilterState.incomeStart == 1 ||  SearchFilterState.incomeStart == 16) {
                IncomeParam = photo + "^INCOMESTART=" + SearchFilterState.incomeStart ;
            } else {
                IncomeParam = photo + "^INCOMESTART=" + SearchFilterState.incomeStart + "^INCOMEEND=" + SearchFilterState.incomeEnd;
            }
        }

        // Unlike the saved-search form, RELIGION is sent as the raw int, and CASTE and STAR are
        // sent whatever the religion. LOGINGENDER carries the member's own gender.
        String filterPart = "GENDER=" + SearchFilterState.searchGender + "^AGESTART=" + SearchFilterState.ageFrom + "^AGEEND=" + SearchFilterState.ageTo +
                "^HEIGHTSTART=" + SearchFilterState.heightFrom + "^HEIGHTEND=" + SearchFilterState.heightTo + "^MARITALSTATUS="+ genPPUrl(8) +"^RELIGION=" + SearchFilterState.religion + "^MOTHERTONGUE=" + SearchFilterState.motherTongueUrl
                + "^COUNTRY=" + SearchFilterState.countryUrl + "^EDUCATIONID=" + SearchFilterState.educationUrl
                +  "^OCCUPATION="+genPPUrl(3)+"^EMPLOYIN="+ SearchFilterState.employedInUrl+"^LOGINGENDER="+ AppState.getInstance().getMemberGender()+"^CASTE=" + SearchFilterState.casteUrl + "^STAR="+genPPUrl(2);

        // A negative childrenStatusValue leaves the key out entirely, while 0 and above are sent.
        filterPart = filterPart+ (SearchFilterState.childrenStatusValue >= 0
                ? ("^HAVINGCHILDREN=" + SearchFilterState.childrenStatusValue) : "");
        if (mem_domain.equalsIgnoreCase("kerala")) {
            filterPart = filterPart + "^SUDDHAJADHAGAM=" + SearchFilterState.suddhaJadhagam;

        }
        filterPart = filterPart + (SearchFilterState.hasStateCountry ? ("^STATE=" + genStateUrl()) : "");

        // SUBCASTE is sent only when the subcaste row is offered and its list is loaded: the
        // subcastes picked from it. Otherwise nothing is appended.
        filterPart = filterPart + ((SearchFilterState.subCasteVisible && SearchFilterState.subcasteList != null) ? ("^SUBCASTE=" + Constants.getSubcasteValue(SearchFilterState.subcasteList, SearchFilterState.selectedSubcastes)) : "");
        filterPart = filterPart + (SearchFilterState.gothraVisible ? ("^GOTHRA=" + genPPUrl(7)) : "");
        // MYGOTHRA does not depend on gothraVisible. It is sent whenever the member's own gothra
        // is known and casteGroup is not 0.
        filterPart = filterPart + ((AppState.getInstance().GetMemberGothra() != null && SearchFilterState.casteGroup != 0) ? ("^MYGOTHRA=" + AppState.getInstance().GetMemberGothra()) : "");
        filterPart = filterPart + (SearchFilterState.isCityEnabled ? ("^CITY=" + genPPUrl(4)) : "");
        filterPart = filterPart + (SearchFilterState.ancestralStateEnabled ? ("^ANCESTRALSTATE=" + genPPUrl(5)) : "");
        String refinePart = "^REFINE=1";

        // MANGLIK is left out when 0; 1 also adds TYPEOFMANGLIK and 2 adds only MANGLIK.
        if (SearchFilterState.manglik != 0) {
            refinePart = refinePart + "^MANGLIK=" + SearchFilterState.manglik;
            refinePart = (SearchFilterState.manglik == 1 ? ((refinePart + "^TYPEOFMANGLIK=" + genPPUrl(10))) : refinePart);
        }

        // The final order is filterPart, then refinePart, then IncomeParam, and IncomeParam carries the flag
        // suffixes in front of the income keys. For example, with only withPhoto set and
        // incomeStart=5, incomeEnd=8, the string ends
        // "^REFINE=1^PHOTO_OPT=1^INCOMESTART=5^INCOMEEND=8".
        AppState.getInstance().Member_Search_Url = filterPart + refinePart + IncomeParam;

        if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
            savesearchurl = prepareUrlParamsForSavedSearch();
        } else {
            savesearchurl = "";
        }

        // activity must be non-null here. The transition is set before startActivity.
        Intent in = new Intent(activity, SearchActivity.class);
        in.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_Search_Url);
        in.putExtra("SAVE_SEARCH_URL", savesearchurl);
        activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        startActivity(in);
    }

    /**
     * Runs when the fragment comes back from a list panel. With loadType 312 and a refine
     * snapshot, the state is reset and the saved search is loaded after 500 ms (1002). Otherwise
     * the pending pick is applied, the form redrawn, and reloadlist may reopen the list.
     * isFromRefineSearch is cleared first, so a fresh creation after this starts a normal load.
     */
    private void reAssignRefineSrch() {
        try {
            AppState.getInstance().isFromRefineSearch = false;
            if (AppState.getInstance().loadType == 312 && SearchFilterState.refineSnapshot != null) {
                SearchFilterState.reset();
                SearchFilterState.clear();
                refine_progressbar.setVisibility(View.VISIBLE);
                refine_footer_menu.setVisibility(View.GONE);
                handler.postDelayed(new CustomRunnable(1002), 500);
            } else {
                storeValueFromMultipleSearchList();
                restoreRefineSearchForm();
                reloadlist();
            }
        }
        catch (Exception e) {
            exe_track.TrackLog(e);

        }

    }

    /**
     * Rebuilds motherTongueList with flags from motherTongueIds. The row at index 0 is taken to be
     * Any and removed, the rest are sorted by name and re-flagged through a TreeSet, and a new Any
     * row goes first. A null list is loaded from scratch instead.
     */
    private void resetMothrTongueArrayList() {

        ArrayList<ChkBoxArrayClass> prevMoTongList = SearchFilterState.motherTongueList;
        if (prevMoTongList != null) {

            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevMoTongList, 0);
            if (prevMoTongList.size() > 0) {
                // The remaining entries are sorted by name before the checked flags are rebuilt
                // from motherTongueIds.
                Collections.sort(prevMoTongList, new AlphaSort());
            }
            for (ChkBoxArrayClass mtChkBo : prevMoTongList) {
                if (SearchFilterState.motherTongueIds.contains(mtChkBo.key)) {
                    tmpSet.add(new ChkBoxArrayClass(mtChkBo.key, mtChkBo.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(mtChkBo.key, mtChkBo.Value, false));
                }
            }
            SearchFilterState.motherTongueList = ListClearCopier.copyFromSet(prevMoTongList, tmpSet);
            if (SearchFilterState.motherTongueIds.contains(0)) {
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            tmpSet.clear();
        } else {
            loadMotherTongueArrayList();
        }
    }

    /**
     * Same rebuild for gothraList, with flags from gothraIds and the all-except row (key 998) in
     * place of Any. A null or empty list is left unchanged.
     */
    private void resetGothraArrayList() {

        ArrayList<ChkBoxArrayClass> prevGothraArrayList = SearchFilterState.gothraList;
        if(prevGothraArrayList!=null && !prevGothraArrayList.isEmpty()) {
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(SearchFilterState.gothraList, 0);
            if (SearchFilterState.gothraList.size() > 0) {
                Collections.sort(SearchFilterState.gothraList, new AlphaSort());
            }
            for (ChkBoxArrayClass gothraChkBox : SearchFilterState.gothraList) {
                if (SearchFilterState.gothraIds.contains(gothraChkBox.key)) {
                    tmpSet.add(new ChkBoxArrayClass(gothraChkBox.key, gothraChkBox.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(gothraChkBox.key, gothraChkBox.Value, false));
                }
            }
            SearchFilterState.gothraList = ListClearCopier.copyFromSet(SearchFilterState.gothraList, tmpSet);
            if (SearchFilterState.gothraIds.contains(998)) {
                SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
            } else {
                SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));
            }
            tmpSet.clear();
        }
    }

    /**
     * Same rebuild for casteList with flags from casteIds. A null list is rebuilt for the current
     * religion.
     */
    private void resetCasteArrayList() {

        ArrayList<ChkBoxArrayClass> prevCasteArrayList = SearchFilterState.casteList;
        if (prevCasteArrayList != null) {
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevCasteArrayList, 0);
            if (SearchFilterState.casteList.size() > 0) {
                Collections.sort(SearchFilterState.casteList, new AlphaSort());
            }
            for (ChkBoxArrayClass casteChkBox : SearchFilterState.casteList) {
                if (SearchFilterState.casteIds.contains(casteChkBox.key)) {
                    tmpSet.add(new ChkBoxArrayClass(casteChkBox.key, casteChkBox.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(casteChkBox.key, casteChkBox.Value, false));
                }
            }
            SearchFilterState.casteList = ListClearCopier.copyFromSet(prevCasteArrayList, tmpSet);
            if (SearchFilterState.casteIds.contains(0)) {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            tmpSet.clear();
        } else {
            // load corresponding caste array list
            LoadCorrespondingCasteArrayList();
        }
    }

    /**
     * Rebuilds occupationList in its current order with flags from occupationIds. The previous
     * list is emptied afterwards, so an adapter still holding it shows nothing. A null list
     * throws; the only caller catches it.
     */
    private void resetOccupationArrayList() {
        ArrayList<ChkBoxArrayClass> prevOccupList = SearchFilterState.occupationList;
        SearchFilterState.occupationList = new ArrayList<ChkBoxArrayClass>();

        for (ChkBoxArrayClass occupChkBox : prevOccupList) {
            if (SearchFilterState.occupationIds.contains(occupChkBox.key)) {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupChkBox.key, occupChkBox.Value, true));
            } else {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupChkBox.key, occupChkBox.Value, false));
            }
        }
        prevOccupList.clear();
    }

    /**
     * Same rebuild for cityList with flags from cityIds; a null list is left as it is, to be
     * fetched on the next tap.
     */
    private void resetCityArrayList() {

        ArrayList<ChkBoxArrayClass> prevCityList = SearchFilterState.cityList;
        if (prevCityList != null) {
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevCityList, 0);
            if (SearchFilterState.cityList.size() > 0) {
                Collections.sort(SearchFilterState.cityList, new AlphaSort());
            }
            for (ChkBoxArrayClass cityChkBox : prevCityList) {
                if (SearchFilterState.cityIds.contains(cityChkBox.key)) {
                    tmpSet.add(new ChkBoxArrayClass(cityChkBox.key, cityChkBox.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(cityChkBox.key, cityChkBox.Value, false));
                }
            }
            SearchFilterState.cityList = ListClearCopier.copyFromSet(prevCityList, tmpSet);
            if (SearchFilterState.cityIds.contains(0)) {
                SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            tmpSet.clear();
        }
    }

    /**
     * Same rebuild for ancestralList with flags from ancestralIds; a null list is loaded from
     * scratch.
     */
    private void resetAncestrialArrayList() {
            ArrayList<ChkBoxArrayClass> prevAncestList = SearchFilterState.ancestralList;
            if (prevAncestList != null) {
                TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevAncestList, 0);
                if (SearchFilterState.ancestralList.size() > 0) {
                    Collections.sort(SearchFilterState.ancestralList, new AlphaSort());
                }
                for (ChkBoxArrayClass ancestChkBox : prevAncestList) {
                    if (SearchFilterState.ancestralIds.contains(ancestChkBox.key)) {
                        tmpSet.add(new ChkBoxArrayClass(ancestChkBox.key, ancestChkBox.Value, true));
                    } else {
                        tmpSet.add(new ChkBoxArrayClass(ancestChkBox.key, ancestChkBox.Value, false));
                    }
                }
                SearchFilterState.ancestralList = ListClearCopier.copyFromSet(prevAncestList, tmpSet);

                if (SearchFilterState.ancestralIds.contains(0)) {
                    SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
                tmpSet.clear();
            } else {
                loadAncestrialArrayList();
            }
    }

    /**
     * Reopens the list panel for the field in refineloadtype after a pick when
     * AppState.filterrefine is set. The flag is cleared first, so this happens once per pick. Each
     * field gets the loadType that storeValueFromMultipleSearchList reads: mother tongue 2, caste
     * 3, country 6, state 8, city 9, education 10, occupation 11, star 14, ancestral 17,
     * employed-in 18, dosha type 25.
     */
    private void reloadlist() {
        if (AppState.getInstance().filterrefine && AppState.getInstance().refineloadtype != null) {
            AppState.getInstance().filterrefine = false;
            if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
                resetMothrTongueArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.motherTongueList);
                AppState.getInstance().loadType = 2;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
                    resetCasteArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.casteList);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.pendingSelection = null;
                    Constants.VALUE1 = 1;
                    LoadRightFragment(4);

            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
                loadCountryArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.countryList);
                AppState.getInstance().loadType = 6;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
                resetStarArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.starList);
                AppState.getInstance().loadType = 14;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            }  else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
                resetStateArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.stateList);
                AppState.getInstance().loadType = 8;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                stateLayout.requestFocus();
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
                // Reads the last fetched reply, so objRegisterSecond must hold a city response.
                loadCityArrayList(objRegisterSecond.RESIDINGDISTCITY);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.cityList);
                AppState.getInstance().loadType = 9;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
                loadEducationArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.educationList);
                AppState.getInstance().loadType = 10;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
                Constants.filtersearch = false;
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
                loadOccupationArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.occupationList);
                AppState.getInstance().loadType = 11;
                AppState.getInstance().isFromRefineSearch = true;
                Constants.filtersearch = false;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
                resetAncestrialArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.ancestralList);
                AppState.getInstance().loadType = 17;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) { //EMPLOYEDIN
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.employedInList);
                AppState.getInstance().loadType = 18;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
                loadNewArrayList(3);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.manglikTypeList);
                AppState.getInstance().loadType = 25;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            }
        }
    }

    /**
     * Unchecks the marital and don't-show boxes with their listener removed, so onCheckedChanged
     * does not run and SearchFilterState keeps its values. The listener is put back after each
     * box.
     */
    private void removeCheckedEntries(){
        if (mariStat0.isChecked()) {
            mariStat0.setOnCheckedChangeListener(null);
            mariStat0.setChecked(false);
            mariStat0.setOnCheckedChangeListener(this);
        }
        if (mariStat1.isChecked()) {

            mariStat1.setOnCheckedChangeListener(null);
            mariStat1.setChecked(false);
            mariStat1.setOnCheckedChangeListener(this);
        }
        if (mariStat2.isChecked()) {

            mariStat2.setOnCheckedChangeListener(null);
            mariStat2.setChecked(false);
            mariStat2.setOnCheckedChangeListener(this);
        }
        if (mariStat3.isChecked()) {
            mariStat3.setOnCheckedChangeListener(null);
            mariStat3.setChecked(false);
            mariStat3.setOnCheckedChangeListener(this);
        }
        if (mariStat4.isChecked()) {

            mariStat4.setOnCheckedChangeListener(null);
            mariStat4.setChecked(false);
            mariStat4.setOnCheckedChangeListener(this);
        }
        if (refsrchContacted.isChecked()) { //Contacted

            refsrchContacted.setOnCheckedChangeListener(null);
            refsrchContacted.setChecked(false);
            refsrchContacted.setOnCheckedChangeListener(this);
        }
        if (refsrchShortlisted.isChecked()) { //Shortlisted

            refsrchShortlisted.setOnCheckedChangeListener(null);
            refsrchShortlisted.setChecked(false);
            refsrchShortlisted.setOnCheckedChangeListener(this);
        }
        if (ignoredprofile.isChecked()) {

            ignoredprofile.setOnCheckedChangeListener(null);
            ignoredprofile.setChecked(false);
            ignoredprofile.setOnCheckedChangeListener(this);
        }
        if (refsrchViewed.isChecked()) { //Viewed

            refsrchViewed.setOnCheckedChangeListener(null);
            refsrchViewed.setChecked(false);
            refsrchViewed.setOnCheckedChangeListener(this);
        }
        // An ancestral selection of exactly one id is reset to [0] with the Any text.
        if (SearchFilterState.ancestralIds.size() == 1) {
            ancestrial.setText(Constants.fromAppHtml(""+getString(R.string.ancestrial)+ " : <" + "font color=" + "#777777" + ">" + getString(R.string.srch_frm_any_txt) + "</font>"));
            SearchFilterState.ancestralIds.clear();
            SearchFilterState.ancestralIds.add(0);
            SearchFilterState.ancestralText = "";
        }
    }


    /**
     * Rebuilds the star list with selection flags taken from starIds, then puts the Any
     * entry, key 0, back at index 0. A null list is loaded fresh instead.
     */
    private void resetStarArrayList() {
        if(SearchFilterState.starList != null){
            TreeSet<ChkBoxArrayClass> stateTree = ListIndexRemover.removeAtIndex(SearchFilterState.starList, 0);

            if (SearchFilterState.starList.size() > 0) {
                Collections.sort(SearchFilterState.starList, new AlphaSort());
            }

            for (ChkBoxArrayClass chkBox : SearchFilterState.starList) {

                if (SearchFilterState.starIds.contains(chkBox.key)) {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, true));
                } else {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, false));
                }
            }
            SearchFilterState.starList = ListClearCopier.copyFromSet(SearchFilterState.starList, stateTree);

            if (SearchFilterState.starIds.contains(0)) {
                SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            stateTree.clear();
        }else{
            loadStarArrayList();
        }
    }

    /**
     * Rebuilds stateList with flags from stateIds. With country 98 alone and more than 37 rows,
     * the first seven rows are removed; otherwise only the first row is. The rest are sorted and
     * re-flagged, and the Any row and grouped rows are put back in front. A null list is built
     * from scratch instead.
     */
    private void resetStateArrayList() {

        if (SearchFilterState.stateList != null) {

            if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                if (SearchFilterState.stateList.size() > 37) {
                    // Removing from index 6 down to 0 keeps each remaining index pointing at an
                    // original leading row; for example a 40-row list keeps 33 rows.
                    SearchFilterState.stateList.remove(6);
                    SearchFilterState.stateList.remove(5);
                    SearchFilterState.stateList.remove(4);
                    SearchFilterState.stateList.remove(3);
                    SearchFilterState.stateList.remove(2);
                    SearchFilterState.stateList.remove(1);
                    SearchFilterState.stateList.remove(0);
                } else
                    SearchFilterState.stateList.remove(0);
            } else
                SearchFilterState.stateList.remove(0);

            TreeSet<ChkBoxArrayClass> stateTree = new TreeSet<>();
            if (SearchFilterState.stateList.size() > 0) {
                Collections.sort(SearchFilterState.stateList, new AlphaSort());
            }

            for (ChkBoxArrayClass chkBox : SearchFilterState.stateList) {

                if (SearchFilterState.stateIds.contains(chkBox.key)) {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, true));
                } else {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, false));
                }
            }
            SearchFilterState.stateList = ListClearCopier.copyFromSet(SearchFilterState.stateList, stateTree);
            if (SearchFilterState.stateIds.contains(0)) {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                    // With Any selected, the grouped entries go in unchecked at indices 1, 2, 3
                    // and so on.
                    Set<?> g_country = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
                    if (g_country != null) {
                        int j = 1;
                        for (Object aG_country : g_country) {
                            Map.Entry<?, ?> pairs = (Map.Entry<?, ?>) aG_country;
                            int key = EntryKeyParser.parseKey(pairs);

                            String statevalue = pairs.getValue().toString();
                            statevalue = "<b>" + statevalue + "</b>";
                            SearchFilterState.stateList.add(j, new ChkBoxArrayClass(key, statevalue, false));
                            j++;
                        }
                    }
                }
            } else {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                    Set<?> g_country = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
                    if (g_country != null) {
                        int j = 1;
                        for (Object aG_country : g_country) {
                            Map.Entry<?, ?> pairs = (Map.Entry<?, ?>) aG_country;
                            int key = EntryKeyParser.parseKey(pairs);
                            String statevalue = pairs.getValue().toString();
                            statevalue = "<b>" + statevalue + "</b>";
                            // With Any unselected, each inserted entry takes its selection from
                            // stateIds.
                            if (SearchFilterState.stateIds.contains(key)) {
                                SearchFilterState.stateList.add(j, new ChkBoxArrayClass(key, statevalue, true));
                            } else {
                                SearchFilterState.stateList.add(j, new ChkBoxArrayClass(key, statevalue, false));
                            }
                            j++;
                        }
                    }
                }
            }
            stateTree.clear();
        }else{
            LoadCorrespondingStateArrayList();
        }
    }

    /**
     * Rebuilds subcasteList with flags from selectedSubCasteKeys, sorting the rows after the first
     * by name and putting a new Any row first. A null list is left unchanged.
     */
    private void resetSubCasteArrayList() {
        if(SearchFilterState.subcasteList != null){
            TreeSet<ChkBoxArrayClass> stateTree = ListIndexRemover.removeAtIndex(SearchFilterState.subcasteList, 0);

            if (SearchFilterState.subcasteList.size() > 0) {
                Collections.sort(SearchFilterState.subcasteList, new AlphaSort());
            }

            for (ChkBoxArrayClass chkBox : SearchFilterState.subcasteList) {

                if (SearchFilterState.selectedSubCasteKeys.contains(chkBox.key)) {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, true));
                } else {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, false));
                }
            }
            SearchFilterState.subcasteList = ListClearCopier.copyFromSet(SearchFilterState.subcasteList, stateTree);

            if (SearchFilterState.selectedSubCasteKeys.contains(0)) {
                SearchFilterState.subcasteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.subcasteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            stateTree.clear();
        }
    }

    /**
     * Redraws every row from SearchFilterState after a pick. A text of length 1 is the " " that
     * storeValueFromMultipleSearchList starts a text with when nothing gets appended, and it is
     * shown as Any. For example, an empty mother-tongue pick leaves " " and the row reads Any.
     */
    private void restoreRefineSearchForm() {

        if (!isAdded()) {
            return;
        }

        try {
            // Height labels come from Constants.st_height and end_height, at index 1 for new
            // matches and index 0 otherwise, and are mapped back to keys.
            if (Constants.heightchanged) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilterState.heightFrom = getKeyWithValue(Constants.st_height[1]);
                    SearchFilterState.heightTo = getKeyWithValue(Constants.end_height[1]);
                } else {
                    SearchFilterState.heightFrom = getKeyWithValue(Constants.st_height[0]);
                    SearchFilterState.heightTo = getKeyWithValue(Constants.end_height[0]);
                }
            }

        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }

        try {
            String age_display;
            if (SearchFilterState.ageFrom == SearchFilterState.ageTo) {
                age_display = "" + SearchFilterState.ageFrom;
            } else {
                age_display = SearchFilterState.ageFrom + " Yrs" + " - " + SearchFilterState.ageTo;
            }
            age_txt.setText(Constants.fromAppHtml(getString(R.string.srch_frm_lbl_age) +" : <font color=#777777>"+age_display+" Yrs</font>"));
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }

        try {
            if (SearchFilterState.heightFrom < 7) {
                SearchFilterState.heightFrom = 7;
            }
            if (SearchFilterState.heightTo < 7) {
                SearchFilterState.heightTo = 37;
            }
            String hgt;
            if (height_list_map.get(SearchFilterState.heightFrom).equals(height_list_map.get(SearchFilterState.heightTo))) {
                hgt = height_list_map.get(SearchFilterState.heightFrom);
            } else {
                hgt = height_list_map.get(SearchFilterState.heightFrom) + " - " + height_list_map.get(SearchFilterState.heightTo);
            }
            height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), hgt)));
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }

        try {
            SearchFilterState.religionText = FindValueinArray(SearchFilterState.religionList, SearchFilterState.religion);
            ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), SearchFilterState.religionText)));
            // Religion 0 hides the caste, subcaste and star rows and any other religion shows
            // them. The subcaste row is then set again below from subCasteVisible.
            if(SearchFilterState.religion==0){
                LinearLayout caste_layout=(LinearLayout)activity.findViewById(R.id.layout_caste);
                LinearLayout commonstar_layout=(LinearLayout)activity.findViewById(R.id.layout_commonstar);
                caste_layout.setVisibility(View.GONE);
                subCasteLayout.setVisibility(View.GONE);
                commonstar_layout.setVisibility(View.GONE);
            }else {
                LinearLayout caste_layout=(LinearLayout)activity.findViewById(R.id.layout_caste);
                LinearLayout commonstar_layout=(LinearLayout)activity.findViewById(R.id.layout_commonstar);
                caste_layout.setVisibility(View.VISIBLE);
                subCasteLayout.setVisibility(View.VISIBLE);
                commonstar_layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }

        try {
            if (SearchFilterState.motherTongueText.length() == 1) {
                SearchFilterState.motherTongueText = getString(R.string.srch_frm_any_txt);
            }
            MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), SearchFilterState.motherTongueText)));

            if (SearchFilterState.casteText.length() == 1) {
                SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
            }

            if(SearchFilterState.religion == 3 ){
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_division), SearchFilterState.casteText)));
                Constants.CHRISTIAN_RELI = 3;
            }else {
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilterState.casteText)));
            }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }

        try {
            if (SearchFilterState.countryText.length() == 1) {
                SearchFilterState.countryText = getString(R.string.srch_frm_any_txt);
            }
            Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), SearchFilterState.countryText)));

            if (SearchFilterState.educationText.length() == 1) {
                SearchFilterState.educationText = getString(R.string.srch_frm_any_txt);
            }
            Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), SearchFilterState.educationText)));

            if (SearchFilterState.employedInText.length() == 1) {
                SearchFilterState.employedInText = getString(R.string.srch_frm_any_txt);
            }
            employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), SearchFilterState.employedInText)));
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }

        try {
            if (!SearchFilterState.countryIds.contains(0)) {
                if (SearchFilterState.stateText.length() == 1) {
                    SearchFilterState.stateText = getString(R.string.srch_frm_any_txt);
                }
                    // stateListCheck mirrors hasStateCountry. The else branch leaves stateLayout's
                    // visibility as it was.
                    if (SearchFilterState.hasStateCountry) {
                        stateLayout.setVisibility(View.VISIBLE);
                        stateListCheck = true;
                        State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilterState.stateText)));
                    } else {
                        stateListCheck = false;
                        State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilterState.stateText)));
                    }
                } else {
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
                }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
        if (SearchFilterState.subCasteVisible) {
            subCasteLayout.setVisibility(View.VISIBLE);
            setSubcasteText();
        } else {
            subCasteLayout.setVisibility(View.GONE);
        }

        if(SearchFilterState.gothraVisible)
        {
            gothraLayout.setVisibility(View.VISIBLE);
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_gothra), new Object[]{SearchFilterState.gothraText}, gothraTxtViw);
        }
        else
        {
            gothraLayout.setVisibility(View.GONE);
        }
        if (SearchFilterState.isCityEnabled) {
            cityLayout.setVisibility(View.VISIBLE);
            if (SearchFilterState.cityText.length() == 1) {
                SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);
            }
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_residing_city), new Object[]{SearchFilterState.cityText}, cityTxtViw);
            // cityListVisible mirrors isCityEnabled. When hidden, cityLayout keeps its visibility
            // and the text shows Any.
            cityListVisible = true;
        } else {
            cityListVisible = false;
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_residing_city), new Object[]{getString(R.string.srch_frm_any_txt)}, cityTxtViw);

        }
        if (SearchFilterState.occupationText.length() == 1) {
            SearchFilterState.occupationText = getString(R.string.srch_frm_any_txt);
        }
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_occupation), new Object[]{SearchFilterState.occupationText}, occupationTxtViw);


        // Counts selected occupations 102 and 67 apart from the others; only those two hide the annual income row
        int highq=0;
        int nonhighq=0;
        if(!(SearchFilterState.occupationIds.size()<=0 || SearchFilterState.occupationIds.size()>=3)){

            for(int i=0;i<SearchFilterState.occupationIds.size();i++){
                if(SearchFilterState.occupationIds.get(i).equals(102) || SearchFilterState.occupationIds.get(i).equals(67)){
                    highq++;
                }else{
                    nonhighq++;
                }
            }

        }

        // The text is built before the branch below, so when the row is hidden its reset to Any
        // shows on the next redraw.
        annualtxt = SearchFilterState.annualIncomeFromText+(SearchFilterState.annualIncomeToText.equals("")?"":(" - "+SearchFilterState.annualIncomeToText));
        LinearLayout annuallayout=(LinearLayout)activity.findViewById(R.id.layout_annual);

        if((highq>0 && nonhighq ==0)){
            annuallayout.setVisibility(View.GONE);

            SearchFilterState.annualIncomeToKey = 0;
            SearchFilterState.annualIncomeFromKey = 0;
            SearchFilterState.annualIncomeToText = "";
            SearchFilterState.annualIncomeFromText = getString(R.string.srch_frm_any_txt);

        }else if(nonhighq>0){

            annuallayout.setVisibility(View.VISIBLE);
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_annualincome), new Object[]{annualtxt}, annualIncomeTxtViw);

        }else  {
            annuallayout.setVisibility(View.VISIBLE);
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_annualincome), new Object[]{annualtxt}, annualIncomeTxtViw);

        }

        if (SearchFilterState.starText.length() == 1) {
            SearchFilterState.starText = getString(R.string.srch_frm_any_txt);
        }

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_star), new Object[]{SearchFilterState.starText}, refineStarTxtViw);

        String d = "";

        // With no marital flag set the row shows "-". Otherwise the matching boxes are checked,
        // which runs onCheckedChanged for each box that changes.
        if (!(SearchFilterState.maritalStatus0) && !(SearchFilterState.maritalStatus1) && !(SearchFilterState.maritalStatus2) && !(SearchFilterState.maritalStatus3) && !(SearchFilterState.maritalStatus4)) {
            d = getString(R.string.edit_marital);
            d = d + " : -";
            MaritalStsTxt.setText(Constants.fromAppHtml(""+d));
        }
        else {
            if (SearchFilterState.maritalStatus0) {
                mariStat0.setChecked(true);
            }
            if (SearchFilterState.maritalStatus1) {
                mariStat1.setChecked(true);
            }
            if (SearchFilterState.maritalStatus2) {
                mariStat2.setChecked(true);
            }
            if (SearchFilterState.maritalStatus3) {
                mariStat3.setChecked(true);
            }
            if (SearchFilterState.maritalStatus4) {
                mariStat4.setChecked(true);
            }
        }

        // The children row is shown for statuses 2, 3 and 4, and childrenIndex selects the radio
        // child to check.
        if ((SearchFilterState.maritalStatus2) || (SearchFilterState.maritalStatus3) || (SearchFilterState.maritalStatus4)) {
            layout_noofchildren.setVisibility(View.VISIBLE);
            ((AppCompatRadioButton) radionoofchildren.getChildAt(SearchFilterState.childrenIndex)).setChecked(true);

            if (SearchFilterState.childrenText.length() == 1) {
                HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_children), new Object[]{SearchFilterState.childrenText}, noofchildren);
            }
        }
        ((AppCompatRadioButton) manglikStatus.getChildAt(SearchFilterState.manglik)).setChecked(true);
        genAndAShowManglikStatus();

        /** ShowProfileWith */
        if (!(SearchFilterState.showProfileWith0) && !(SearchFilterState.showProfileWith1) && !(SearchFilterState.showProfileWith2) && !(SearchFilterState.showProfileWith3)) {
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{""}, showprofilewith_txt);
        } else {
            onlyProfilesArray.get(0).setSelected(SearchFilterState.showProfileWith0);
            onlyProfilesArray.get(1).setSelected(SearchFilterState.showProfileWith1);
            onlyProfilesArray.get(2).setSelected(SearchFilterState.showProfileWith2);
            onlyProfilesArray.get(3).setSelected(SearchFilterState.showProfileWith3);
            showPrfAdapter.notifyDataSetChanged();
        }

        /** DontShowProfileWith */
        try {
            if (!(SearchFilterState.dontShowContacted) && !(SearchFilterState.dontShowShortlisted) && !(SearchFilterState.dontShowIgnored) && !(SearchFilterState.dontShowViewed)) {
                dontshowprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_dontshowprofile), "-")));

            } else {
                // From new matches the ignored and viewed boxes are unchecked; otherwise they
                // follow their flags.
                if (SearchFilterState.dontShowIgnored || SearchFilterState.dontShowViewed){
                    if (!AppState.getInstance().isRefinedFromNewMatches){
                        if (SearchFilterState.dontShowIgnored) {
                            ignoredprofile.setChecked(true);
                        }
                        if (SearchFilterState.dontShowViewed) {
                            refsrchViewed.setChecked(true);
                        }
                    } else {
                        ignoredprofile.setChecked(false);
                        refsrchViewed.setChecked(false);
                    }
                }
                if (SearchFilterState.dontShowContacted) {
                    refsrchContacted.setChecked(true);
                }
                if (SearchFilterState.dontShowShortlisted) {
                    refsrchShortlisted.setChecked(true);
                }

                showDontShowProfiles();

            }
        /*kerala domain only*/
            if(mem_domain.equalsIgnoreCase("kerala")){
                layout_suddajadhagam.setVisibility(View.VISIBLE);
                if(! SearchFilterState.suddaJadhagamText.equalsIgnoreCase("")){
                    ((AppCompatRadioButton) suddajadhagam_radio.getChildAt(SearchFilterState.suddaJadhagamOption - 1)).setChecked(true);
                    suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam)+" : "+"<font color=#777777>"+SearchFilterState.suddaJadhagamText+"</font>"));
                    if(SearchFilterState.suddaJadhagamOption == 1){
                        layout_manglik.setVisibility(View.GONE);
                    }
                }
            }else{
                layout_suddajadhagam.setVisibility(View.GONE);
            }

            // An empty ancestral text resets the selection to [0] and shows Any.
            if(SearchFilterState.ancestralText.equalsIgnoreCase("")){
                SearchFilterState.ancestralText = getString(R.string.srch_frm_any_txt);
                SearchFilterState.ancestralIds.clear();
                SearchFilterState.ancestralIds.add(0);
            }
            ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial)+" : "+"<font color=#777777>" + SearchFilterState.ancestralText+"</font>"));

        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Waits 100 ms on a background thread, then scrolls the form to the bottom through a Handler
     * made on the calling thread. Callers run on the main thread, so the scroll happens after the
     * rows they expand have been laid out.
     */
    private void sendScroll() {
        final Handler handler = new Handler();

        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    exe_track.TrackLog(e);
                }

                handler.post(new Runnable() {
                    public void run() {
                        refineScroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * The search targets the opposite gender: a member of gender "M" searches "F", and any other
     * member searches "M".
     */
    private void setGender() {
        if (GenderChecker.isGender("M")) {
            SearchFilterState.searchGender = "F";
        } else {
            SearchFilterState.searchGender = "M";
        }
    }

    /**
     * True when countryKeys holds 98 or 0; a null list gives false. The URL builders use this to
     * choose the start-income values that send no end value: 29 when true, 16 when false.
     */
    private void setIndOrUsIncome() {
        SearchFilterState.isIndOrUsIncome = false;
        if (null != SearchFilterState.countryKeys) {
            for (int value : SearchFilterState.countryKeys) {
                if ((value == 98) || (value == 0)) {
                    SearchFilterState.isIndOrUsIncome = true;
                    break;
                }
            }
        }
    }

    /**
     * An Any subcaste text shows the all-subcastes label; otherwise the chosen text is shown. A
     * null text takes the second branch.
     */
    private void setSubcasteText() {
        if (null != SearchFilterState.subcasteText &&
                SearchFilterState.subcasteText.equalsIgnoreCase(getString(R.string.srch_frm_any_txt))) {
            subCasteTxtViw.setText(Constants.fromAppHtml(StringBuilderFactory.create("")
                    .append(getString(R.string.registeration_frm_tv_text_subcaste)).append(" : <font color=#777777>")
                    .append(getString(R.string.all_subcastes)).append("</font>").toString()));

        } else {
            HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("")
                            .append(getString(R.string.registeration_frm_tv_text_subcaste)).append(" : <font color=#777777>"),
                    SearchFilterState.subcasteText, "</font>", subCasteTxtViw);
        }
    }

    /**
     * Collects the selected don't-show options: 0 and 1 in every case, 2 and 3 only when not
     * coming from new matches. It joins their labels with ", " from the array for the current
     * screen. For example, options 0 and 2 on matches give "<label 0>, <label 2>"; none gives "-".
     */
    private void showDontShowProfiles() {

        ArrayList<Integer> DontShowOptns = new ArrayList<>();

        if (SearchFilterState.dontShowOption0) {
            DontShowOptns.add(0);
        }
        if (SearchFilterState.dontShowOption1) {
            DontShowOptns.add(1);
        }

        if (!AppState.getInstance().isRefinedFromNewMatches) {
            if (SearchFilterState.dontShowOption2) {
                DontShowOptns.add(2);
            }
            if (SearchFilterState.dontShowOption3) {
                DontShowOptns.add(3);
            }
        }
        SearchFilterState.dontShowProfilesText = "";
        if (DontShowOptns.size() > 0) {
            int i = 0;
            for (int indx : DontShowOptns) {
                if (AppState.getInstance().isRefinedFromNewMatches) {
                    SearchFilterState.dontShowProfilesText = SearchFilterState.dontShowProfilesText + dontShowArray_NewMatches[indx];
                } else {
                    SearchFilterState.dontShowProfilesText = SearchFilterState.dontShowProfilesText + dontShowArray_Matches[indx];
                }
                if (i < (DontShowOptns.size() - 1)) {
                    SearchFilterState.dontShowProfilesText = ApiUrlJoiner.join(new StringBuilder(), SearchFilterState.dontShowProfilesText, ", ");
                }
                i++;
            }
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_dontshowprofile),
                    new Object[]{SearchFilterState.dontShowProfilesText}, dontshowprofilewith_txt);
        } else {
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_dontshowprofile),
                    new Object[]{"-"}, dontshowprofilewith_txt);
        }
        DontShowOptns.clear();
        if (GA_dontshowprofiles != null && GA_dontshowprofiles.equals("DontShowProfiles")) {
            Search_list.add(GA_dontshowprofiles);
        }
    }

    /**
     * Applies the pending pick in SearchFilterState.selectedItems to the field named by
     * AppState.loadType. For list fields, the ids are cleared, an empty pick stores [-1] (nothing
     * chosen), and otherwise the ids are stored without duplicates and the names joined after a
     * leading space. selectedItems is then set to null, so a second call finds nothing to apply.
     */
    private void storeValueFromMultipleSearchList() {
        try {
            // Sort the selection alphabetically, except for load types 1 and 4
            if ((AppState.getInstance().loadType != 1) && (AppState.getInstance().loadType != 4)) {
                if (null != SearchFilterState.selectedItems && SearchFilterState.selectedItems.size() > 0) {
                    Collections.sort(SearchFilterState.selectedItems, new AlphaSort());
                }
            }
            switch (AppState.getInstance().loadType) {
                case 18:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        // For example, picks sorted as A (1) and B (2) give employedInText " A, B"
                        // and ids [1, 2].
                        SearchFilterState.employedInText = " ";
                        if (null == SearchFilterState.employedInIds) {
                            SearchFilterState.employedInIds = new ArrayList<>();
                        } else {
                            SearchFilterState.employedInIds.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.employedInIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                SearchFilterState.employedInText = SearchFilterState.employedInText + child.Value;
                                if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                    SearchFilterState.employedInText = SearchFilterState.employedInText + ", ";
                                }
                                SearchFilterState.employedInIds.add(child.key);
                                a++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                // A new religion resets mother tongue and caste to Any and clears subcaste and
                // gothra, then rebuilds the caste list for that religion.
                case 1:
                    if (null != SearchFilterState.religionSelection) {
                        SearchFilterState.religion = SearchFilterState.religionSelection.getKey();
                        SearchFilterState.religionText = SearchFilterState.religionSelection.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        LoadCorrespondingCasteArrayList();
                        SearchFilterState.religionSelection = null;
                    }
                    break;
                case 2:
                    if (null != SearchFilterState.selectedItems) {
                        SearchFilterState.motherTongueText = " ";
                        if (null == SearchFilterState.motherTongueIds) {
                            SearchFilterState.motherTongueIds = new ArrayList<>();
                        } else {
                            SearchFilterState.motherTongueIds.clear();
                        }
                        int a = 0;
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.motherTongueIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.motherTongueIds.contains(child.key)) {
                                    SearchFilterState.motherTongueIds.add(child.key);
                                    SearchFilterState.motherTongueText = SearchFilterState.motherTongueText + child.Value;
                                    // a counts only the items actually added, and the separator
                                    // check compares it with the full pick size.
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.motherTongueText = SearchFilterState.motherTongueText + ", ";
                                    }
                                    a++;
                                }
                            }
                        }
                        // A mother-tongue change resets caste to Any and clears subcaste and
                        // gothra.
                        clearCasteKeysSet();
                        clearSubcasteAndGothraKeysSet();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 3:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.casteText = " ";
                        if (null == SearchFilterState.casteIds) {
                            SearchFilterState.casteIds = new ArrayList<>();
                        } else {
                            SearchFilterState.casteIds.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.casteIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.casteIds.contains(child.key)) {
                                    SearchFilterState.casteIds.add(child.key);
                                    SearchFilterState.casteText = SearchFilterState.casteText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.casteText = SearchFilterState.casteText + ", ";
                                    }
                                    a++;
                                }
                            }
                        }
                        // A caste change recomputes subcaste and gothra visibility and resets
                        // their selections.
                        checkSubCasteAndGothraVisi();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 4:
                    if (null != SearchFilterState.selectedItems) {
                        SearchFilterState.subcasteText = " ";
                        if (null == SearchFilterState.selectedSubcastes) {
                            SearchFilterState.selectedSubcastes = new ArrayList<>();
                        } else {
                            SearchFilterState.selectedSubcastes.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.selectedSubcastes.add(-1);
                        } else {
                            for (int i = 0; i < SearchFilterState.selectedItems.size(); i++) {
                                SearchFilterState.selectedSubcastes.add(SearchFilterState.selectedItems.get(i).key);
                            }

                            // The subcaste text is built by Constants.FindSubcasteValuesinArray
                            // from the two-level list.
                            SearchFilterState.subcasteText = Constants.FindSubcasteValuesinArray(SearchFilterState.subcasteList, SearchFilterState.selectedSubcastes);
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 5:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.gothraText = " ";
                        if (null == SearchFilterState.gothraIds) {
                            SearchFilterState.gothraIds = new ArrayList<>();
                        } else {
                            SearchFilterState.gothraIds.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.gothraIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.gothraIds.contains(child.key)) {
                                    SearchFilterState.gothraText = SearchFilterState.gothraText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.gothraText = SearchFilterState.gothraText + ", ";
                                    }
                                    SearchFilterState.gothraIds.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                // A country pick also sets state to Any, disables city with selection [-1], and
                // clears the income values.
                case 6:
                    if (null != SearchFilterState.selectedItems) {
                        SearchFilterState.countryText = " ";
                        if (null == SearchFilterState.countryIds) {
                            SearchFilterState.countryIds = new ArrayList<>();
                        } else {
                            SearchFilterState.countryIds.clear();
                        }
                        // Reset the state selection
                        SearchFilterState.hasStateCountry = false;
                        if (null == SearchFilterState.stateIds) {
                            SearchFilterState.stateIds = new ArrayList<>();
                        } else {
                            SearchFilterState.stateIds.clear();
                        }
                        SearchFilterState.stateIds.add(0);
                        SearchFilterState.stateText = getString(R.string.srch_frm_any_txt);
                        SearchFilterState.stateList = null;
                        int a = 0;
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.countryIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.countryIds.contains(child.key)) {
                                    SearchFilterState.countryText = SearchFilterState.countryText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.countryText = SearchFilterState.countryText + ", ";
                                    }
                                    // Keys 98 and 222 both set hasStateCountry and drop
                                    // countryDependentValue. This is a different key pair from the
                                    // 98 and 0 that setIndOrUsIncome checks.
                                    if (child.key == 98 || child.key == 222) {
                                        SearchFilterState.hasStateCountry = true;
                                        SearchFilterState.countryDependentValue = null;
                                    }
                                    SearchFilterState.countryIds.add(child.key);
                                    a++;
                                }
                            }
                        }
                        // Reset the selections that depend on the country
                        SearchFilterState.isCityEnabled = false;
                        SearchFilterState.cityText = " ";
                        if (null == SearchFilterState.cityIds) {
                            SearchFilterState.cityIds = new ArrayList<>();
                        } else {
                            SearchFilterState.cityIds.clear();
                        }
                        SearchFilterState.cityIds.add(-1);
                        SearchFilterState.cityList = null;
                        SearchFilterState.incomeText = getString(R.string.srch_frm_any_txt);
                        SearchFilterState.incomeValue = "";
                        SearchFilterState.incomeFrom = 0;
                        SearchFilterState.incomeTo = 0;
                        SearchFilterState.isIndOrUsIncome = false;

                        SearchFilterState.selectedItems = null;
                    }
                    break;
                // A state pick enables the city row with selection [0] when it names a specific
                // state and 98 is among the countries; otherwise city is disabled with [-1].
                // Either way cityList is dropped so it is fetched again.
                case 8:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.stateText = " ";
                        if (null == SearchFilterState.stateIds) {
                            SearchFilterState.stateIds = new ArrayList<>();
                        } else {
                            SearchFilterState.stateIds.clear();
                        }

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.stateIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.stateIds.contains(child.key)) {
                                    // With only country 98 chosen, "Anywhere" entries stay out of the text
                                    if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                                        // Labels containing "Anywhere" stay out of the text, but
                                        // their ids are still stored.
                                        if (!child.Value.contains("Anywhere")) {
                                            SearchFilterState.stateText = SearchFilterState.stateText + child.Value;
                                        }
                                        if (a < (SearchFilterState.selectedItems.size() - 1) && !child.Value.contains("Anywhere")) {
                                            SearchFilterState.stateText = SearchFilterState.stateText + ", ";
                                        }
                                        SearchFilterState.stateIds.add(child.key);
                                    } else {
                                        SearchFilterState.stateText = SearchFilterState.stateText + child.Value;
                                        if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                            SearchFilterState.stateText = SearchFilterState.stateText + ", ";
                                        }
                                        SearchFilterState.stateIds.add(child.key);
                                    }
                                    a++;
                                }
                            }
                        }
                        if (!SearchFilterState.stateIds.contains(0) && !SearchFilterState.stateIds.contains(-1) && IsIndia()) {
                            SearchFilterState.isCityEnabled = true;
                            SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);
                            if (null == SearchFilterState.cityIds) {
                                SearchFilterState.cityIds = new ArrayList<>();
                            } else {
                                SearchFilterState.cityIds.clear();
                            }
                            SearchFilterState.cityIds.add(0);
                            SearchFilterState.cityList = null;
                        } else {
                            SearchFilterState.isCityEnabled = false;
                            SearchFilterState.cityText = " ";
                            if (null == SearchFilterState.cityIds) {
                                SearchFilterState.cityIds = new ArrayList<>();
                            } else {
                                SearchFilterState.cityIds.clear();
                            }

                            SearchFilterState.cityIds.add(-1);
                            SearchFilterState.cityList = null;
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 9:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.cityText = " ";
                        if (null == SearchFilterState.cityIds) {
                            SearchFilterState.cityIds = new ArrayList<>();
                        } else {
                            SearchFilterState.cityIds.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.cityIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.cityIds.contains(child.key)) {
                                    SearchFilterState.cityText = SearchFilterState.cityText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.cityText = SearchFilterState.cityText + ", ";
                                    }
                                    SearchFilterState.cityIds.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 10:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.educationText = " ";
                        if (null == SearchFilterState.educationIds) {
                            SearchFilterState.educationIds = new ArrayList<>();
                        } else {
                            SearchFilterState.educationIds.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.educationIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.educationIds.contains(child.key)) {
                                    SearchFilterState.educationText = SearchFilterState.educationText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.educationText = SearchFilterState.educationText + ", ";
                                    }
                                    SearchFilterState.educationIds.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 25:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.manglikTypeText = " ";
                        if (null == SearchFilterState.selectedManglikTypes) {
                            SearchFilterState.selectedManglikTypes = new ArrayList<>();
                        } else {
                            SearchFilterState.selectedManglikTypes.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.selectedManglikTypes.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.selectedManglikTypes.contains(child.key)) {
                                    SearchFilterState.manglikTypeText = SearchFilterState.manglikTypeText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.manglikTypeText = SearchFilterState.manglikTypeText + ", ";
                                    }
                                    SearchFilterState.selectedManglikTypes.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 14:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.starText = " ";
                        if (null == SearchFilterState.starIds) {
                            SearchFilterState.starIds = new ArrayList<>();
                        } else {
                            SearchFilterState.starIds.clear();
                        }

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.starIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.starIds.contains(child.key)) {
                                    SearchFilterState.starText = SearchFilterState.starText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.starText = SearchFilterState.starText + ", ";
                                    }
                                    SearchFilterState.starIds.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 11:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.occupationText = " ";
                        if (null == SearchFilterState.occupationIds) {
                            SearchFilterState.occupationIds = new ArrayList<>();
                        } else {
                            SearchFilterState.occupationIds.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.occupationIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.occupationIds.contains(child.key)) {
                                    SearchFilterState.occupationText = SearchFilterState.occupationText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.occupationText = SearchFilterState.occupationText + ", ";
                                    }
                                    SearchFilterState.occupationIds.add(child.key);
                                    a++;
                                }
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    } else {
                        resetOccupationArrayList();
                    }
                    break;
                case 17:
                    if (null != SearchFilterState.selectedItems) {
                        int a = 0;
                        SearchFilterState.ancestralText = " ";
                        if (null == SearchFilterState.ancestralIds) {
                            SearchFilterState.ancestralIds = new ArrayList<>();
                        } else {
                            SearchFilterState.ancestralIds.clear();
                        }

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.ancestralIds.add(-1);
                        } else {
                            for (ChkBoxArrayClass child : SearchFilterState.selectedItems) {
                                if (!SearchFilterState.ancestralIds.contains(child.key)) {
                                    SearchFilterState.ancestralIds.add(child.key);
                                    SearchFilterState.ancestralText = SearchFilterState.ancestralText + child.Value;
                                    if (a < (SearchFilterState.selectedItems.size() - 1)) {
                                        SearchFilterState.ancestralText = SearchFilterState.ancestralText + ", ";
                                    }
                                    a++;
                                }
                            }
                        }
                        // Turning this on adds ANCESTRALSTATE to both search strings.
                        SearchFilterState.ancestralStateEnabled = true;
                        SearchFilterState.selectedItems = null;
                    }
                    break;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * A fresh entry (isFromRefineSearch false) resets the selections and flags, shows the progress
     * bar and loads partner preferences 500 ms later (1001). Coming back from a list panel instead
     * applies the pick through reAssignRefineSrch. checkvalue is then increased for the onResume
     * check.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }

        // Created on the main thread, so the CustomRunnable work runs there and may touch views.
        handler = new Handler();
        GAVariables.EDIT_FIELD = "";
        PrepareSearchForm();

        if (!AppState.getInstance().isFromRefineSearch) {
            SearchFilterState.resetSelections();
            SearchFilterState.resetFlags();
            SearchFilterState.cachedFormData = null;
            refine_progressbar.setVisibility(View.VISIBLE);
            refine_footer_menu.setVisibility(View.GONE);
            handler.postDelayed(new CustomRunnable(1001),500);
        } else {
            reAssignRefineSrch();
        }
        checkvalue++;
    }

    /**
     * The context must implement openOptionsDrawer, or the cast throws ClassCastException. When
     * the host has the home app bar, dragging it is turned off.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        openOptionsDrawerlistner = (openOptionsDrawer) context;

        // Stop the app bar from being dragged
        if (getActivity().findViewById(R.id.homescreen_appbar) !=null){
            final AppBarLayout appBar = getActivity().findViewById(R.id.homescreen_appbar);
            CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            final AppBarLayout.Behavior abl = (AppBarLayout.Behavior) appBarParams.getBehavior();
            abl.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    /**
     * Request 1244 opens SearchResultActivity with the SAVE_SEARCH_URL extra, or with
     * Member_Search_Url when the URL is "". Request 1018 flushes the analytics list. Any other
     * request code with RESULT_OK runs a search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1244) {
                // data must be non-null for a RESULT_OK on 1244. A null extra keeps the previous
                // API_URL.
                if(data.getStringExtra("SAVE_SEARCH_URL")!=null) {
                    API_URL = data.getStringExtra("SAVE_SEARCH_URL");
                }
                if(API_URL!=null && API_URL.equals("")) {
                    API_URL = AppState.getInstance().Member_Search_Url;
                }
                Intent resultIntent = new Intent(activity, SearchResultActivity.class);
                resultIntent.putExtra("SEARCH_RESULT_URL", API_URL);
                startActivity(resultIntent);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
            } else if (requestCode == 1018) {

                // Passing through the HashSet removes duplicate names, and the list order
                // afterwards follows the set's iteration.
                hs.addAll(Search_list);
                Search_list.clear();
                Search_list.addAll(hs);
                hs.clear();
                for (int i = 0; i < Search_list.size(); i++) {
                    AnalyticsManager.sendEvent("SearchForm-Field-Edit", Search_list.get(i), " Edit-Save search");
                }
                Search_list.clear();
            } else {
                prepareUrlParamsForSearch();
            }
        }
    }

    /**
     * Handles the marital and don't-show checkboxes. Checking status 0 unchecks 1 to 4 and hides
     * the children row. Statuses 2 to 4 show the children row. The setChecked calls on other boxes
     * re-enter this method for those boxes. Each marital case ends by redrawing the marital text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_marti_status_0:
                if (isChecked) {
                    SearchFilterState.maritalStatus0Checked = true;
                    SearchFilterState.maritalStatus1Checked = false;
                    SearchFilterState.maritalStatus2Checked = false;
                    SearchFilterState.maritalStatus3Checked = false;
                    SearchFilterState.maritalStatus4Checked = false;
                    mariStat1.setChecked(false);
                    mariStat2.setChecked(false);
                    mariStat3.setChecked(false);
                    mariStat4.setChecked(false);
                    layout_noofchildren.setVisibility(View.GONE);
                    noofchildrenDoesntMatter.setChecked(true);
                } else {
                    SearchFilterState.maritalStatus0Checked = false;
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_1:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.GONE);
                    SearchFilterState.maritalStatus1Checked = true;
                    // Box 0 is checked when the other three of statuses 1 to 4 are already
                    // checked, and unchecked otherwise.
                    if (SearchFilterState.maritalStatus2Checked && SearchFilterState.maritalStatus3Checked && SearchFilterState.maritalStatus4Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus1Checked = false;
                }
                if (SearchFilterState.maritalStatus2Checked || SearchFilterState.maritalStatus3Checked || SearchFilterState.maritalStatus4Checked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_2:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilterState.maritalStatus2Checked = true;
                    if (SearchFilterState.maritalStatus1Checked && SearchFilterState.maritalStatus3Checked && SearchFilterState.maritalStatus4Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus2Checked = false;
                    // Unchecking the last of statuses 2 to 4 resets children to doesn't-matter and
                    // hides that row.
                    if (!SearchFilterState.maritalStatus3Checked && !SearchFilterState.maritalStatus4Checked) {
                        radionoofchildren.clearCheck();
                        noofchildrenDoesntMatter.setChecked(true);
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_3:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilterState.maritalStatus3Checked = true;
                    if (SearchFilterState.maritalStatus1Checked && SearchFilterState.maritalStatus2Checked && SearchFilterState.maritalStatus4Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus3Checked = false;
                    if (!SearchFilterState.maritalStatus2Checked && !SearchFilterState.maritalStatus4Checked) {
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_4:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilterState.maritalStatus4Checked = true;
                    if (SearchFilterState.maritalStatus1Checked && SearchFilterState.maritalStatus2Checked && SearchFilterState.maritalStatus3Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus4Checked = false;
                    if (!SearchFilterState.maritalStatus2Checked && !SearchFilterState.maritalStatus3Checked) {
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            // Each don't-show box stores its flag and redraws the summary text; viewed also
            // updates AppState.ALREADYVIEWED.
            case R.id.already_viewed:
                SearchFilterState.alreadyViewed = isChecked;
                AppState.getInstance().ALREADYVIEWED = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_shortlisted:
                SearchFilterState.alreadyShortlisted = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_contacted:
                SearchFilterState.alreadyContacted = isChecked;
                showDontShowProfiles();
                break;
            case R.id.ignored_profile:
                SearchFilterState.ignoredProfile = isChecked;
                showDontShowProfiles();
                break;
            default:
                break;
        }
    }

    /**
     * Rejects an age span over 22 with a toast; for example 21 to 45 (24) fails and 21 to 43 (22)
     * passes. It then replaces each selection holding -1 with [0]. The dependent selections are
     * only replaced while their row is shown. The selection lists must be non-null.
     */
    private boolean validateRefineSearchForm() {
        boolean validate = true;

        int tAge =SearchFilterState.ageTo - SearchFilterState.ageFrom;
        if (tAge>22) {
            Config.getInstance().showToast(activity,R.string.age_vali);
            return false;
        }


        if ((SearchFilterState.maritalStatusList != null && SearchFilterState.maritalStatusList.size() == 0)) {
            SearchFilterState.maritalStatus0Checked = true;
        }
        // A selection holding -1 is reset to the single default value 0
        if (SearchFilterState.firstSelection.contains(-1)) {
            SearchFilterState.firstSelection.clear();
            SearchFilterState.firstSelection.add(0);
        }

        if (SearchFilterState.secondSelection.contains(-1)) {
            SearchFilterState.secondSelection.clear();
            SearchFilterState.secondSelection.add(0);
        }

        if (SearchFilterState.thirdSelection.contains(-1)) {
            SearchFilterState.thirdSelection.clear();
            SearchFilterState.thirdSelection.add(0);
        }

        if (SearchFilterState.sixthSelection.contains(-1)) {
            SearchFilterState.sixthSelection.clear();
            SearchFilterState.sixthSelection.add(0);
        }

        if (SearchFilterState.fourthSelection.contains(-1)) {
            SearchFilterState.fourthSelection.clear();
            SearchFilterState.fourthSelection.add(0);
        }

        if (SearchFilterState.fifthSelection.contains(-1)) {
            SearchFilterState.fifthSelection.clear();
            SearchFilterState.fifthSelection.add(0);
        }

        if (SearchFilterState.seventhSelection.contains(-1)) {
            SearchFilterState.seventhSelection.clear();
            SearchFilterState.seventhSelection.add(0);
        }

        if (SearchFilterState.eighthSelection.contains(-1)) {
            SearchFilterState.eighthSelection.clear();
            SearchFilterState.eighthSelection.add(0);
        }

        if (SearchFilterState.ninthSelection.contains(-1)) {
            SearchFilterState.ninthSelection.clear();
            SearchFilterState.ninthSelection.add(0);
        }

        if (SearchFilterState.firstDependentShown && SearchFilterState.firstDependentSelection.contains(-1)) {
            SearchFilterState.firstDependentSelection.clear();
            SearchFilterState.firstDependentSelection.add(0);
        }

        if (SearchFilterState.secondDependentShown && SearchFilterState.secondDependentSelection.contains(-1)) {
            SearchFilterState.secondDependentSelection.clear();
            SearchFilterState.secondDependentSelection.add(0);
        }

        if (SearchFilterState.thirdDependentShown && SearchFilterState.thirdDependentSelection.contains(-1)) {
            SearchFilterState.thirdDependentSelection.clear();
            SearchFilterState.thirdDependentSelection.add(0);
        }


        if (SearchFilterState.fourthDependentShown && SearchFilterState.fourthDependentSelection.contains(-1)) {
            SearchFilterState.fourthDependentSelection.clear();
            SearchFilterState.fourthDependentSelection.add(0);
        }

        return validate;
    }

    /**
     * On a valid form with a network, runs the search and copies the current don't-show and extra
     * filters into their applied* copies. The analytics flush happens whether or not the search
     * ran.
     */
    private void validateAndSearch() {
        if (Config.getInstance().isNetworkAvailable()) {
            if (validateRefineSearchForm()) {

                prepareUrlParamsForSearch();
                SearchFilterState.appliedAlreadyContacted = SearchFilterState.alreadyContacted;
                SearchFilterState.appliedAlreadyViewed = SearchFilterState.alreadyViewed;
                SearchFilterState.appliedAlreadyShortlisted = SearchFilterState.alreadyShortlisted;
                SearchFilterState.appliedExtraProfileFilter = SearchFilterState.extraProfileFilter;
                SearchFilterState.appliedAdditionalProfileFilter = SearchFilterState.additionalProfileFilter;
                SearchFilterState.appliedFurtherProfileFilter = SearchFilterState.furtherProfileFilter;
            }
        }
        hs.addAll(Search_list);
        Search_list.clear();
        Search_list.addAll(hs);
        hs.clear();
        for (int i = 0; i < Search_list.size(); i++) {
            AnalyticsManager.sendEvent("SearchForm-Field-Edit", Search_list.get(i), "Edit-SearchNow");
        }
        Search_list.clear();
    }

    /**
     * Each selection callback applies the pick, redraws the form and may reopen the list, then
     * records the edited field for analytics.
     */
    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> multiselected_list) {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void getuserselectedval_interface(ArrayClass values) {
        getUserSelectedVal(values);
    }

    @Override
    public void getUserSelectedMultiVal_interface(List<ChkBoxArrayClass> multiselected_list) {
        getUserSelectedMultiVal(multiselected_list);
    }

    @Override
    public void getUserSelectedVal(ArrayClass multiselected_list) {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void emptySpinnerselected_interface() {
        emptySpinnerselected();
    }

    @Override
    public void emptyselected_interface() {
        emptyselected();
    }

    @Override
    public void emptyselected() {
        Config.getInstance().hideSoftKeyboard(getActivity());
    }

    @Override
    public void doneselected_interface() {
        doneselected();
    }

    @Override
    public void emptyMultiselected_interface() {
        emptyMultiselected();
    }

    /**
     * Applies and redraws without calling reloadlist, so the list panel is not reopened.
     */
    @Override
    public void doneselected() {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        Search_list.add(GAVariables.EDIT_FIELD);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search, container, false);

        return view;

    }

    /**
     * Each list row prepares its option list in SearchFilterState, wraps it in an adapter stored
     * in AppState, sets loadType and isFromRefineSearch, and opens panel 4. Single-value rows open
     * panel 1 (religion) or 8 to 10. Lists not yet fetched are loaded first behind the progress
     * bar.
     */
    @Override
    public void onClick(View view) {

        try {

            if (activity == null)
                activity = getActivity();

            switch (view.getId()) {

                case R.id.layout_age:
                    GAVariables.EDIT_FIELD = "Age";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 21;
                    LoadRightFragment(9);
                    break;

                case R.id.layout_annual:
                    GAVariables.EDIT_FIELD = "AnnualIncome";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 20;
                    LoadRightFragment(8);
                    break;

                case R.id.layout_height:
                    GAVariables.EDIT_FIELD = "Height";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 22;
                    LoadRightFragment(10);
                    break;

                case R.id.layout_mt:
                    GAVariables.EDIT_FIELD = "MotherTongue";
                    AppState.getInstance().refineloadtype = "mothertongue";
                    resetMothrTongueArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.motherTongueList);
                    AppState.getInstance().loadType = 2;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_region:
                    GAVariables.EDIT_FIELD = "Religion";
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SearchFilterState.religionList, SearchFilterState.religion);
                    AppState.getInstance().loadType = 1;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.singleListSelection = null;
                    LoadRightFragment(1);
                    break;

                case R.id.layout_caste:
                    GAVariables.EDIT_FIELD = "Caste";
                    AppState.getInstance().refineloadtype = "caste";
                    // With the religion selection exactly [0] the caste list is rebuilt from
                    // scratch; otherwise only its flags are refreshed.
                    if((SearchFilterState.selectedReligionIds.size() == 1 && SearchFilterState.selectedReligionIds.contains(0)))
                        LoadCorrespondingCasteArrayList();
                    else
                        resetCasteArrayList();

                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.casteList);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    Constants.VALUE1 = 1;
                    LoadRightFragment(4);

                    break;

                case R.id.layout_commonstar:
                    GAVariables.EDIT_FIELD = "Star";
                    AppState.getInstance().refineloadtype = "star";
                    resetStarArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.starList);
                    AppState.getInstance().loadType = 14;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_dosham:
                    loadNewArrayList(3);
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.manglikTypeList);
                    AppState.getInstance().refineloadtype = "doshatype";
                    AppState.getInstance().loadType = 25;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;

                case R.id.layout_education:
                    GAVariables.EDIT_FIELD = "Education";
                    loadEducationArrayList();
                    AppState.getInstance().refineloadtype = "education";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.educationList);
                    AppState.getInstance().loadType = 10;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;

                case R.id.layout_employedIn:
                    GAVariables.EDIT_FIELD = "EmployedIn";
                    loadEmployedInList();
                    AppState.getInstance().refineloadtype = "employedIn";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.employedInList);
                    AppState.getInstance().loadType = 18;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;

                case R.id.layout_occupation:
                    GAVariables.EDIT_FIELD = "Occupation";
                    loadOccupationArrayList();
                    AppState.getInstance().refineloadtype = "occupation";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.occupationList);
                    AppState.getInstance().loadType = 11;
                    AppState.getInstance().isFromRefineSearch = true;
                    Constants.filtersearch = false;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_country:
                    GAVariables.EDIT_FIELD = "Country";
                    AppState.getInstance().refineloadtype = "country";
                    loadCountryArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.countryList);
                    AppState.getInstance().loadType = 6;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    Constants.filtersearch = false;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_state:
                    GAVariables.EDIT_FIELD = "State";
                    // A countryIds list holding 0 (Any) has no states to offer, so a toast is
                    // shown instead.
                    if (SearchFilterState.countryIds.contains(0)) {
                        Config.getInstance().showToast(activity, "Select specific country");
                    } else {
                        if (stateListCheck) {
                            AppState.getInstance().refineloadtype = "state";
                            resetStateArrayList();
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.stateList);
                            AppState.getInstance().loadType = 8;
                            AppState.getInstance().isFromRefineSearch = true;
                            SearchFilterState.multiListSelection = null;
                            LoadRightFragment(4);
                        } else {
                            Config.getInstance().showToast(activity, "State not available");
                        }
                    }
                    break;

                case R.id.layout_city:
                    GAVariables.EDIT_FIELD = "City";
                    // City needs a specific country with states, then a specific state, then
                    // cityListVisible; each failed check shows its own toast.
                    if (!SearchFilterState.countryIds.contains(0) && !stateListCheck) {
                        Config.getInstance().showToast(activity, "City not available");
                    } else if (SearchFilterState.stateIds.contains(0)) {
                        Config.getInstance().showToast(activity, "Select specific state");
                    } else {
                        if (cityListVisible) {
                            AppState.getInstance().refineloadtype = "city";
                            // A cached city list is re-flagged and shown; otherwise it is fetched
                            // (1004) after 500 ms and opened in onReceiveResult.
                            if (SearchFilterState.cityList != null && !SearchFilterState.cityList.isEmpty()) {
                                resetCityArrayList();
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.cityList);
                                AppState.getInstance().loadType = 9;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilterState.multiListSelection = null;
                                LoadRightFragment(4);
                            } else {
                                refine_progressbar.setVisibility(View.VISIBLE);
                                refine_footer_menu.setVisibility(View.GONE);
                                constructUrlForFetchCity();
                                handler.postDelayed(new CustomRunnable(1004), 500);
                            }
                        } else {
                            Config.getInstance().showToast(activity, "City not available");
                        }
                    }
                    break;

                case R.id.layout_subcaste:
                    GAVariables.EDIT_FIELD = "Subcaste";
                    AppState.getInstance().refineloadtype = "subcaste";
                    // A loaded subcaste list is rebuilt from the cached reply. Otherwise
                    // casteWithSubCasteIds and the parameters are computed and the list is fetched
                    // (1003), and onReceiveResult opens it because isSubCasteCliked is set.
                    if (SearchFilterState.subcasteList != null && !SearchFilterState.subcasteList.isEmpty()) {
                        if (subCaste_Set != null) {
                            loadSubCasteArrayList(subCaste_Set);
                        }
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.subcasteList);
                        AppState.getInstance().loadType = 4;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilterState.multiListSelection = null;
                        LoadRightFragment(4);
                    } else {
                        isSubCasteCliked = true;
                        isGothraClicked = false;
                        SearchFilterState.fetchedSubCasteList = new ArrayList<>();
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        checkSubCasteAndGothraVisi();
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    }
                    break;

                case R.id.layout_gothra:
                    GAVariables.EDIT_FIELD = "Gothra";
                    // A loaded gothra list is re-flagged and shown; otherwise a fetch (1003) runs,
                    // and onReceiveResult opens the gothra list because isGothraClicked is set.
                    if (SearchFilterState.gothraList != null) {
                        resetGothraArrayList();
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.gothraList);
                        AppState.getInstance().loadType = 5;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilterState.multiListSelection = null;
                        LoadRightFragment(4);
                    } else {
                        isSubCasteCliked = false;
                        isGothraClicked = true;
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    }
                    break;

                case R.id.layout_noofchildren:
                    GA_HaveChildren = "HaveChildren";
                    // These rows expand and collapse their choices and swap the arrow icon to
                    // match.
                    if (radionoofchildren.getVisibility() == View.VISIBLE) {
                        noofchildren.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        radionoofchildren.setVisibility(View.GONE);

                    } else {
                        noofchildren.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        radionoofchildren.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.layout_suddajadhagam:
                    if (suddajadhagam_radio.getVisibility() == View.VISIBLE) {

                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        suddajadhagam_radio.setVisibility(View.GONE);

                    } else {
                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        suddajadhagam_radio.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.ancestrial:
                    GAVariables.EDIT_FIELD = "AncestralOrigin";
                    AppState.getInstance().refineloadtype = "ancestrial";
                    resetAncestrialArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.ancestralList);
                    AppState.getInstance().loadType = 17;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.refine_frm_srch_btn_second:
                    SearchFilterState.singleListSelection = null;
                    SearchFilterState.multiListSelection = null;
                    RefineNewActivity.refine_applied = false;
                    validateAndSearch();
                    break;

                case R.id.refine_errLayout:
                    refine_errLayout.setVisibility(View.GONE);
                    break;

                case R.id.refine_search_reset:
                    Show_Common_Alert_Dialog.showAlertDialogForReset(getString(R.string.do_wnt_reset), this);

                    break;

                case R.id.refine_sav_frm_srch_btn:
                    SearchFilterState.singleListSelection = null;
                    SearchFilterState.multiListSelection = null;
                    if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
                        Intent refinesrch_savesrch = new Intent(BmAppstate.getInstance().getContext(), SaveSearchDialog.class);
                        // The save dialog gets the saved-search string; its result returns as
                        // request 1018.
                        refinesrch_savesrch.putExtra("SaveSearch", prepareUrlParamsForSavedSearch());
                        startActivityForResult(refinesrch_savesrch, 1018);
                    }
                    break;

                // SHOW ONLY PROFILES
                case R.id.showprofilewith_txt:
                    GA_showprofiles = "OnlyShowProfiles";
                    sendScroll();
                    if (shwprfrecyclerView.getVisibility() == View.VISIBLE) {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_arrow_down), null);
                        shwprfrecyclerView.setVisibility(View.GONE);
                    } else {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.icn_up_arrow), null);
                        shwprfrecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;

                //DON'T SHOW PROFILES
                case R.id.dontshowprofilewith_txt:

                    GA_dontshowprofiles = "DontShowProfiles";
                    sendScroll();
                    if (refsrchContacted.getVisibility() == View.VISIBLE) {
                        dontshowprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        refsrchContacted.setVisibility(View.GONE);
                        refsrchShortlisted.setVisibility(View.GONE);
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);

                    } else {
                        dontshowprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        refsrchContacted.setVisibility(View.VISIBLE);
                        refsrchShortlisted.setVisibility(View.VISIBLE);
                        ignoredprofile.setVisibility(View.VISIBLE);
                        refsrchViewed.setVisibility(View.VISIBLE);
                    }

                    // From new matches the ignored and viewed boxes stay hidden; otherwise they
                    // follow the contacted box's visibility.
                    if (AppState.getInstance().isRefinedFromNewMatches) {
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);
                    } else {
                        if (refsrchContacted.getVisibility() == View.GONE) {
                            ignoredprofile.setVisibility(View.GONE);
                            refsrchViewed.setVisibility(View.GONE);
                        } else {
                            ignoredprofile.setVisibility(View.VISIBLE);
                            refsrchViewed.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case R.id.marital_status_txt:
                    GA_MaritalStatus = "MaritalStatus";
                    if (mariStat0.getVisibility() == View.VISIBLE) {

                        MaritalStsTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);

                        mariStat0.setVisibility(View.GONE);
                        mariStat1.setVisibility(View.GONE);
                        mariStat2.setVisibility(View.GONE);
                        mariStat3.setVisibility(View.GONE);
                        mariStat4.setVisibility(View.GONE);

                    } else {
                        MaritalStsTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        mariStat0.setVisibility(View.VISIBLE);
                        mariStat1.setVisibility(View.VISIBLE);
                        mariStat2.setVisibility(View.VISIBLE);
                        mariStat3.setVisibility(View.VISIBLE);
                        mariStat4.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.manglik_txt_view:
                    if (mem_domain.equalsIgnoreCase("tamil") || mem_domain.equalsIgnoreCase("telugu") || mem_domain.equalsIgnoreCase("kerala")) {
                        GA_DoshamManglik = "Dosham";
                    } else {
                        GA_DoshamManglik = "Manglik";
                    }
                    if (manglikStatus.getVisibility() == View.VISIBLE) {

                        manglikTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        manglikStatus.setVisibility(View.GONE);

                    } else {
                        manglikTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        manglikStatus.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * A failed fetch shows the error layout and gives back the footer; tapping the error layout
     * hides it.
     */
    @Override
    public void onReceiveError(int requestCode, String Error) {
        refine_errLayout.setVisibility(View.VISIBLE);
        refine_progressbar.setVisibility(View.GONE);
        refine_footer_menu.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the search-by-id flag and asks ApiClient to cancel its pending calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Constants.search_by_ID = false;
        RetrofitBase.ApiClient.cancelAllCalls();
        HomeScreen.toastflag = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeScreen.toastflag = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        HomeScreen.toastflag = true;
    }

    /**
     * A load step posted on the handler, chosen by request code. Exceptions are logged. A step
     * that throws before its visibility lines leaves the progress bar shown.
     */
    public class CustomRunnable implements Runnable {
        public final int reqType;

        public CustomRunnable(int reqType) {
            this.reqType = reqType;
        }

        @Override
        public void run() {
            try {
                switch (reqType) {
                    // Reloads the lists and redraws from the current state, without reading
                    // partner preferences.
                    case 1000:
                        LoadSearchFormValues();
                        loadSearchFormTxtViewTxts();
                        loadRefineFormItemValues();
                        restoreRefineSearchForm();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1001:
                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        // On the first load the search request is published once to both the
                        // matches and new-matches values.
                        if (AppState.getInstance().isForFirstTime) {
                            AppState.getInstance().isForFirstTime = false;
                            AppState.getInstance().forMatches.setValue(SearchFilterState.searchRequest);
                            AppState.getInstance().forNewMatches.setValue(SearchFilterState.searchRequest);
                        }
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1002:
                        getSavedSrchParams();
                        LoadSearchFormValues();
                        SetPartnerPreferenceValueSet();
                        SetSavedRefineValueSet();
                        SearchFilterState.savedParams = null;
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1003:
                        if (Config.getInstance().isNetworkAvailable()) {
                            Bundle urlParams = new Bundle();
                            urlParams.putString("urlConstant","subcastegothraload");
                            // The reply arrives in onReceiveResult as request 1107, and the call
                            // is added to ApiClient.pendingCalls.
                            Call<DropdownOptionsResponse> call = RetroApiCall.getCityEducationAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1107);
                            ApiClient.pendingCalls.add(call);
                        } else {
                            refine_progressbar.setVisibility(View.GONE);
                            refine_footer_menu.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1004:
                        if (Config.getInstance().isNetworkAvailable()) {
                            Bundle urlParams = new Bundle();
                            urlParams.putString("urlConstant","cityload");
                            Call<DropdownOptionsResponse> call = RetroApiCall.getregisterfieldsdet(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
                            ApiClient.pendingCalls.add(call);
                        } else {
                            refine_footer_menu.setVisibility(View.VISIBLE);
                            refine_progressbar.setVisibility(View.GONE);
                        }
                        break;
                    // Full reset: the filters and selections are cleared, partner preferences
                    // reloaded, the boxes unchecked without callbacks, and the form redrawn. The
                    // result is published to the matches or the new-matches value, depending on
                    // where the refine started.
                    case 1005:
                        SearchFilterState.clearFilters();
                        SearchFilterState.clearSelections();
                        SearchFilterState.savedParams = null;

                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        removeCheckedEntries();
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        refine_progressbar.setVisibility(View.GONE);
                        if (!AppState.getInstance().isRefinedFromNewMatches){
                            AppState.getInstance().forMatches.setValue(SearchFilterState.searchRequest);
                        }else{
                            AppState.getInstance().forNewMatches.setValue(SearchFilterState.searchRequest);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    /**
     * For 1107, the gothra and subcaste lists are built only when not already loaded, and the
     * tapped one is opened. A reply without GOTHRA or SUBCASTE hides that row. For 1108, the city
     * list is built and opened, or the city row is hidden when the reply has no cities. A null
     * reply or an exception shows the error layout.
     */
    @Override
    public void onReceiveResult(int requestType, Response result,String methodUrl) {
        try {
            if (result != null) {
                // 1107: sub-caste and gothra lists, 1108: city list
                if (requestType == 1107) {
                    objRegisterSecond = ApiClient.getInstance().parseResponse(result,DropdownOptionsResponse.class);
                    refine_progressbar.setVisibility(View.GONE);
                    LinkedHashMap<String, String> gothraList= objRegisterSecond.GOTHRA;
                    if (gothraList != null) {
                        if (SearchFilterState.gothraList == null) {
                            loadGothraArrayList(gothraList);
                            if (isGothraClicked) {
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.gothraList);
                                AppState.getInstance().loadType = 5;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilterState.searchRequest = null;
                                LoadRightFragment(4);
                            }
                        }
                    } else {
                        SearchFilterState.gothraVisible = false;
                        gothraLayout.setVisibility(View.GONE);
                    }
                    LinkedHashMap<String,LinkedHashMap<String,String>> subCastearr=objRegisterSecond.SUBCASTE;
                    if (subCastearr != null) {
                        if (SearchFilterState.subcasteList == null) {
                            subCaste_Set = subCastearr;
                            loadSubCasteArrayList(subCaste_Set);
                            if(isSubCasteCliked) {
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.subcasteList);
                                AppState.getInstance().loadType = 4;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilterState.searchRequest = null;
                                LoadRightFragment(4);
                            }
                        }
                    } else {
                        SearchFilterState.subCasteEnabled = false;
                        subCasteLayout.setVisibility(View.GONE);
                    }
                }else if (requestType == 1108){
                    objRegisterSecond = ApiClient.getInstance().parseResponse(result,DropdownOptionsResponse.class);
                    refine_progressbar.setVisibility(View.GONE);
                    LinkedHashMap<String, String> res=objRegisterSecond.RESIDINGDISTCITY;
                    if(res!=null){
                        loadCityArrayList(res);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.cityList);
                        AppState.getInstance().loadType = 9;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilterState.searchRequest = null;
                        LoadRightFragment(4);
                    }else{
                        SearchFilterState.isCityEnabled=false;
                        cityLayout.setVisibility(View.GONE);
                    }
                }

                refine_footer_menu.setVisibility(View.VISIBLE);
            } else {
                refine_errLayout.setVisibility(View.VISIBLE);
                refine_progressbar.setVisibility(View.GONE);
                refine_footer_menu.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Config.getInstance().reportNetworkProblem(activity, String.valueOf(requestType));
            refine_errLayout.setVisibility(View.VISIBLE);
            refine_progressbar.setVisibility(View.GONE);
            refine_footer_menu.setVisibility(View.VISIBLE);
            exe_track.TrackLog(e);
        }
    }

    /**
     * From the second pass on (checkvalue above 1), the form is rebuilt from partner preferences
     * when checkSearchVariableisNull finds a filter unset.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeScreen.Menupos = 5;

        if(checkvalue > 1) {
            if (checkSearchVariableisNull()) {
                getPartnerPreferenceValueSet();
                LoadSearchFormValues();
                removeCheckedEntries();
                SetPartnerPreferenceValueSet();
                SetRefineValueSet();
            }
        }
        checkvalue++;
    }

    /**
     * The domain is read here, before onActivityCreated calls PrepareSearchForm. A member with a
     * zero age or height preference, not arriving from a mailer, gets an extra checkvalue step so
     * the first onResume already checks the state.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstaceState) {
        super.onViewCreated(view, savedInstaceState);

        if((AppState.getInstance().Member_PP_AgeFrom == 0 || AppState.getInstance().Member_PP_AgeTo == 0 ||AppState.getInstance().Member_PP_HeightFrom == 0 || AppState.getInstance().Member_PP_HeightTo == 0) && !HomeScreen.fromMailer) {
            checkvalue++;
        }

        PreferenceStore savePref = new PreferenceStore("RememberPassword");
        mem_domain = (String) savePref.getString("User_Domain","");
        search_by_id_edit_text= view.findViewById(R.id.search_by_id_edit_text);
        search_by_id_edit_text_hint = view.findViewById(R.id.search_by_id_edit_text_hint);
        mHandler = new Handler();
    }

    /**
     * Posts the full reset (1005) behind the progress bar. It needs onActivityCreated to have set
     * up the handler and views.
     */
    public void resetRefineSearchForm() {
        if(activity==null){
            activity=getActivity();
        }
        refine_progressbar.setVisibility(View.VISIBLE);
        refine_footer_menu.setVisibility(View.GONE);

        handler.postDelayed(new CustomRunnable(1005), 500);
    }

    /**
     * Binds the show-only-profiles checkboxes to onlyProfilesArray. A change at position 0 to 3
     * sets onlyShowFilter1 to onlyShowFilter4 and redraws the summary through
     * showOnlyShowProfiles.
     */
    public class ShowPrfAdapter extends RecyclerView.Adapter<ShowPrfAdapter.ViewHolder>{

        private Fragment fragment;

        private ArrayList<HobbiesModel> listdata;

        public ShowPrfAdapter(ArrayList<HobbiesModel> listdata,Fragment fragment) {
            this.listdata = listdata;
            this.fragment=fragment;
        }
        @NonNull
        @Override
        public ShowPrfAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem=ViewInflater.inflateView(parent ,R.layout.search_showprf_item, parent, false);
            ShowPrfAdapter.ViewHolder viewHolder = new ShowPrfAdapter.ViewHolder(listItem);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public AppCompatCheckBox showprfitem;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.showprfitem = itemView.findViewById(R.id.showprfitem);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ShowPrfAdapter.ViewHolder holder, int position) {

            holder.showprfitem.setText(listdata.get(position).getHobbies());
            // The checked state is set from the model. The listener then attached captures this
            // bind's position for its writes.
            holder.showprfitem.setChecked(listdata.get(position).isSelected());


            holder.showprfitem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    listdata.get(position).setSelected(b);
                    if(position == 0){
                        SearchFilterState.onlyShowFilter1 = b;
                    }
                    if(position == 1){
                        SearchFilterState.onlyShowFilter2 = b;
                    }
                    if(position == 2){
                        SearchFilterState.onlyShowFilter3 = b;
                    }
                    if(position == 3){
                        SearchFilterState.onlyShowFilter4 = b;
                    }

                    ((Search_Fragment)fragment).showOnlyShowProfiles();
                }
            });


        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

    }

    /**
     * Joins the labels of the selected rows with ", " after a leading space; for example rows 0
     * and 2 give " <label 0>, <label 2>". The row first shows "-" and then the joined text, and
     * the analytics name is added when set.
     */
    public void showOnlyShowProfiles() {
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{"-"}, showprofilewith_txt);
            SearchFilterState.showProfilesText =" ";
            int i =0;
            for(HobbiesModel hb : onlyProfilesArray){
                if(hb.isSelected()){
                    if(i!=0){
                        SearchFilterState.showProfilesText = ApiUrlJoiner.join(new StringBuilder(), SearchFilterState.showProfilesText, ", ");
                    }

                    SearchFilterState.showProfilesText = SearchFilterState.showProfilesText + hb.getHobbies();
                    i++;
                }
            }
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{SearchFilterState.showProfilesText}, showprofilewith_txt);
            if(GA_showprofiles != null) {
                if (GA_showprofiles.equals("OnlyShowProfiles")) {
                    Search_list.add(GA_showprofiles);
                }
            }

        }

    @Override
    public void emptySpinnerselected() {

    }

    @Override
    public void emptyMultiselected() {

    }

    @Override
    public void mailboxfilter() {

    }

}
