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

import filter.SearchFilterState;

public class Search_Fragment extends Fragment implements View.OnClickListener,ResultCallback, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    private int checkvalue = 0;
    private String annualtxt = "";
    private AppCompatRadioButton suddajadhagam_radio_no;
    private boolean stateListCheck = false;
    private boolean isSubCasteCliked = false;
    private boolean isGothraClicked = false;
    private boolean cityListVisible = false;
    private int occupationValue = 505050;

    private String SearchID= "";

    public ShowPrfAdapter showPrfAdapter;
    private String mem_domain;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    private FrameLayout refine_footer_menu;
    private Handler mHandler;
    private Handler handler;
    private RecyclerView shwprfrecyclerView;

    private DropdownOptionsResponse objRegisterSecond;

    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.create(BmApiInterface.class);
    private ResultCallback mListener = this;

    private TextView CasteTxt;
    private TextView Country_txt;
    private TextView Education_txt;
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
    private LinkedHashMap<Integer, String> height_list_map;
    private TextView height_txt;
    private AppCompatCheckBox ignoredprofile;
    private LinearLayout layout_manglik;
    private LinearLayout layout_noofchildren;
    private LinearLayout layout_suddajadhagam;
    private LinearLayout layout_type_dosham;
    private AppCompatRadioButton manglikNtMt;
    private String[] manglikStatArray;
    private RadioGroup manglikStatus;
    private TextView manglikTextView;
    private LinearLayout manglikTypeLayout;
    private TextView manglikType_txt;
    private AppCompatCheckBox mariStat0;
    private AppCompatCheckBox mariStat1;
    private AppCompatCheckBox mariStat2;
    private AppCompatCheckBox mariStat3;
    private AppCompatCheckBox mariStat4;
    private String[] maritalStatusArray;
    private String[] nofochildernarray;
    private TextView noofchildren;
    private AppCompatRadioButton noofchildren0;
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
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private RadioGroup suddajadhagam_radio;
    private TextView suddajadhagam_txt;
    private TextView type_dosham_txt;
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private String API_URL = "";
    private List<String> Search_list = new ArrayList<>();
    private Set<String> hs = new HashSet<>();

    public interface openOptionsDrawer{
        void loadRifhtFragment(int fragmentPosition);
    }

    /**
     * A null Value on the first argument throws NullPointerException.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
            return first.Value.compareToIgnoreCase(second.Value);
        }
    }

    private openOptionsDrawer openOptionsDrawerlistner;

    private static LinkedHashMap<Integer,LinkedHashMap<String,String>> refine_work;

    private Activity activity;


    private String[] dontShowArray_Matches;
    private String[] dontShowArray_NewMatches;

    /**
     * Returns early while the fragment is detached, because the caste and state loaders call
     * getString, which throws IllegalStateException without a host. Each loader runs in turn
     * inside one try, so an exception in any of them is only logged and every loader after it is
     * skipped for this call.
     */
    private void LoadSearchFormValues(){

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
            exe_track.TrackLog(e);
        }

    }

    /**
     * A null countryIds yields false rather than throwing.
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
     * Output follows the order of array, not of idArr, and is "" when either list is null. The
     * separator count is based on idArr's size, so ids [3, 7] that are both found give "A, B".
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
                if (tmpVal < len - 1)
                    cast+=", ";
                tmpVal++;
            }
        }
        return cast;
    }

    /**
     * Does nothing when religion is negative, which leaves the previous casteList in place.
     * Otherwise casteList is rebuilt with "Any" at index 0, and that entry is checked exactly when
     * casteIds contains 0.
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

            int religion = SearchFilterState.religion;
            // A religion of 0 is looked up as 9, and the remapped value also drives the 999 filter
            // below.
            if(religion==0){
                religion = 9;
            }
            casteArr  =   LocalData.DynamicCasteList(religion,new int[]{0}, activity.getApplicationContext(),0);

            if(casteArr!=null){
                for(Map.Entry<String, String> relMap:casteArr){

                    // A non-numeric key throws NumberFormatException, which is caught in
                    // LoadSearchFormValues and ends that load.
                    int casteKey = Integer.parseInt(relMap.getKey());
                    // Key 0 is dropped from the source because the "Any" row is inserted at index
                    // 0 afterwards.
                    if(casteKey==0){
                        continue;
                    }

                    // A caste the user has selected is always kept, even when it is 999 or 9999.
                    // An unselected 9999 is always dropped, and an unselected 999 is dropped
                    // unless religion is 1.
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
                // This empties the old list object itself, so anything still holding a reference
                // to it now sees an empty list.
                SearchFilterState.casteList.clear();
            }
            SearchFilterState.casteList =  new ArrayList<>(treeSet);

            // Re-sorts by Value, ignoring case, whatever order the TreeSet produced.
            if(SearchFilterState.casteList.size()>0)
                Collections.sort(SearchFilterState.casteList, new AlphaSort());



            if(SearchFilterState.casteIds.contains(0)){
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }else{
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }

            treeSet.clear();
        }
    }

    /**
     * countryIds and stateIds must be non-null here, since both are iterated without a check. The
     * result is "Any" at index 0, then any bold entries, then the states in name order.
     */
    private void LoadCorrespondingStateArrayList(){

        Set<Map.Entry<String, String>> stateArr;
        TreeSet<ChkBoxArrayClass> treeSet = new TreeSet<>();

        Set<Map.Entry<String, String>> tmpSet;
        for(int i :  SearchFilterState.countryIds){

            // Only countries 98 and 222 contribute states, so any other selection leaves just the
            // "Any" row.
            if( i == 98 || i == 222){


                String countryId = Integer.toString(i);

                stateArr  =   LocalData.getDynamicArray(activity.getApplicationContext(),7,countryId,false);

                if(stateArr!=null){
                    int stateId;
                    for (Map.Entry<String, String> relMap : stateArr) {
                        stateId = EntryKeyParser.parseKey(relMap);


                        boolean isPresent = false;
                        // This is a linear scan of stateIds for every state, so the cost is states
                        // × selected ids.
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

        boolean isDontCare=false;

        // An id of 0 in stateIds marks "Any" as checked.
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
                    // The bold entries go in at positions 1, 2, … in tmpSet's iteration order.
                    // That places them after "Any" and ahead of the sorted states, and they start
                    // unchecked whatever stateIds holds.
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
     * The last element with a matching key wins, and "" is returned when there is none. A null
     * Array throws.
     */
    private String FindValueinArray(ArrayList<ArrayClass> Array,int Key){
        String result="";
        for (ArrayClass anArray2 : Array) {
            if (anArray2.getKey() == Key) {
                result = anArray2.getValue();
            }
        }
        return result;
    }

    /**
     * openOptionsDrawerlistner must be assigned before this is called, or it throws
     * NullPointerException.
     */
    private void LoadRightFragment(int fragPos){
        openOptionsDrawerlistner.loadRifhtFragment(fragPos);
    }

}
