package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.ResultCallback;

import state.SearchFilterState;

/**
 * Hosts the search and refine filter screens. It builds the option lists held in the static
 * SearchFilterState fields and turns the current selections into the saved-search parameter
 * string.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback,
        CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface,
        MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface,
        SearchProfileContainerFarg.ChangeFilterValue {

    /**
     * Static, so it is shared by every instance of this fragment and outlives any one of them.
     * loadOccupationArrayList rebuilds it and also publishes it as
     * SearchFilterState.refineWorkMap.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    private Activity activity;
    private String mem_domain;
    /**
     * Base for the keys of the occupation group rows. It is reset to 505050 on each load, so
     * repeated loads give the same keys.
     */
    private int occupationValue = 505050;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Only parent_tag 3 does anything here: it rebuilds the manglik type list for the member's
     * domain, matched without regard to case.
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
            // Labels are paired with these keys by position. The chosen string array must
            // therefore have at most six entries, or key_array[q] goes out of bounds.
            final int[] key_array = new int[]{4,5,10,20,40,80};
            int q = 0;
            for(String cousin : cousins){
                // Created lazily so that contains() below cannot throw on a first load with
                // nothing selected.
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
            // Each entry maps a group name to a map of child key to child label. Child keys are
            // numeric strings, and a non-numeric one throws and is only logged.
            Set entrySet = LocalData.getDynamicArray(activity.getApplicationContext(),12,null,false);
            SearchFilterState.occupationList = new ArrayList<ChkBoxArrayClass>();
            SearchFilterState.occupationParentMap = new LinkedHashMap<Integer,Integer>();
            occupationValue = 505050;

            // Fixed "Any" entry.
            if(SearchFilterState.selectedOccupations.contains(0)){
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),true,1));
            }else{
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt),false,1));
            }

            if(entrySet!=null) {
                int total_child_in_occupation=0;
                for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                    int checked_count = 0;
                    // Saved before the child loop, which moves occupationValue on, so every child
                    // maps back to its own group's row key.
                    int occ_toFill = occupationValue;
                    LinkedHashMap<String, String> innerValues = (LinkedHashMap<String, String>) entry.getValue();
                    for (Map.Entry<String, String> sub_entry : innerValues.entrySet()) {
                        int inner_key = Integer.parseInt(sub_entry.getKey());
                        // Maps each child key to its group row's key.
                        SearchFilterState.occupationParentMap.put(inner_key,occ_toFill);

                        if(SearchFilterState.selectedOccupations.contains(inner_key)) {
                            checked_count++;
                        }
                        total_child_in_occupation = innerValues.size();
                    }

                    if(checked_count == total_child_in_occupation){// all sub items of the occupation are checked, so the occupation itself is checked too.
                        SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), true, 1));
                    }else if(checked_count > 0){
                        // Some children of this group are selected but not all, so the group row
                        // is unchecked and flagged as partly selected.
                        ChkBoxArrayClass obj =new ChkBoxArrayClass(occupationValue , (String) entry.getKey(), false,1);
                        obj.is_anyone_checked = true;
                        SearchFilterState.occupationList.add(obj);
                    }else{
                        SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false, 1));
                    }
                    for (Map.Entry<String, String> sub_entry : innerValues.entrySet()) {
                        int inner_key = Integer.parseInt(sub_entry.getKey());
                        if(SearchFilterState.selectedOccupations.contains(inner_key)) {
                            // Level 2 marks a child row. Level 1 marks the "Any" and group rows.
                            ChkBoxArrayClass temp_occupation = new ChkBoxArrayClass(inner_key, sub_entry.getValue(), true, 2);
                            temp_occupation.setValueWithTitle(sub_entry.getValue() + " (" + (String) entry.getKey() + ")");
                            SearchFilterState.occupationList.add(temp_occupation);
                        }else{
                            ChkBoxArrayClass temp_occupation = new ChkBoxArrayClass(inner_key, sub_entry.getValue(), false, 2);
                            temp_occupation.setValueWithTitle(sub_entry.getValue() + " (" + (String) entry.getKey() + ")");
                            SearchFilterState.occupationList.add(temp_occupation);
                        }
                        // Every child stores the group's child map under the current counter
                        // value. The counter then moves on once per child, not once per group.
                        // Example: if the first group has 3 children, it takes key 505050 and
                        // fills 505050 to 505052, and the second group's row becomes 505053.
                        refine_work.put(occupationValue, innerValues);
                        occupationValue++;
                    }

                }
                // The set returned by LocalData is emptied once it has been read.
                entrySet.clear();
            }

            SearchFilterState.refineWorkMap = refine_work;
        }catch (Exception ex){
            exe_track.TrackLog(ex);
        }
    }

    private void loadRefineFormItemValues(){
        // getString needs the fragment to be attached, so a detached call does nothing.
        if(!isAdded()){
            return;
        }
        try{
            // Selection 0 stands for "Any" in every selection list here. Only the label text is
            // set; the lists themselves stay as they are.
            if(SearchFilterState.isSubcasteEnabled && SearchFilterState.selectedSubcastes.contains(0)){
                SearchFilterState.subcasteText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.isGothraEnabled) {
                if (SearchFilterState.selectedGothras.contains(0)) {
                    SearchFilterState.gothraText = getString(R.string.all_except_gothra);
                }
                if (SearchFilterState.gothraList != null)
                    resetGothraArrayList();
            }
            if(SearchFilterState.isCityEnabled){
                if(SearchFilterState.selectedCities.contains(0)){
                    SearchFilterState.cityText=getString(R.string.srch_frm_any_txt);
                }
                if(SearchFilterState.cityList!=null)
                    resetCityArrayList();
            }
            if(SearchFilterState.selectedOccupations.contains(0)){
                SearchFilterState.occupationText=getString(R.string.srch_frm_any_txt);
            }
            if(SearchFilterState.selectedStars.contains(0)){
                SearchFilterState.starText=getString(R.string.srch_frm_any_txt);
            }
        }catch (Exception ex){
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Unlike the text loaders, this has no isAdded guard, so it must only be called while the
     * fragment is attached.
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
        // Inserted after the loop so that "Any", with key 0, always sits first.
        SearchFilterState.religionList.add(0,new ArrayClass(0,getString(R.string.srch_frm_any_txt)));
    }

    // Shows "Any" for the search form fields whose selection holds 0
    private void loadSearchFormTxtViewTxts(){
        if(!isAdded()){
            return;
        }
        try{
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
        // The star rows are ordered by ChkBoxArrayClass's natural ordering. Rows that compare
        // equal collapse into one.
        TreeSet<ChkBoxArrayClass> myTreeSet = new TreeSet<>();
        entrySet = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);
        if (entrySet != null) {
            for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                int key = Integer.parseInt((String) entry.getKey());
                if(SearchFilterState.selectedStars.contains(key)){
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
        if(SearchFilterState.selectedStars.contains(0)){
            // Added at index 0 after sorting so that "Any" stays at the top, whatever the ordering
            // puts first.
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
            // subcasteKeyPairs holds "parent~child" strings. "Any" is written as "0~-1", and a
            // caste row is written as its own key on both sides.
            SearchFilterState.subcasteKeyPairs.add("0~-1");
            if (map != null) {
                final Iterator<Map.Entry<String, LinkedHashMap<String, String>>> iter = map.entrySet().iterator();
                int total_count = 0;
                while (iter.hasNext()){
                    Map.Entry<String, LinkedHashMap<String, String>> entry = iter.next();
                    int okey = Integer.parseInt(entry.getKey());
                    // The offset keeps caste row keys apart from subcaste keys in the same list.
                    // Example: caste "12" becomes 505062.
                    okey = okey + 505050;
                    LinkedHashMap<String, String> inner_map = entry.getValue();
                    SearchFilterState.subcasteKeyPairs.add(okey+"~"+okey);
                    final Iterator<Map.Entry<String, String>> iter1 = inner_map.entrySet().iterator();
                    int checked_count = 0;
                    while (iter1.hasNext()) {
                        Map.Entry<String, String> entry1 = iter1.next();
                        int key_ = Integer.parseInt(entry1.getKey());
                        SearchFilterState.subcasteKeyPairs.add(okey+"~"+key_);
                        if(SearchFilterState.selectedSubcastes.contains(key_)){
                            checked_count++;
                        }
                        total_count = inner_map.size();
                    }

                    // Parent checkbox, added only when the caste is found
                    String parent_value_name = "";
                    // casteList must be non-null here. A caste with no match in it gets no parent
                    // row, but its children are still added, with an empty headerValue.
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
                    final Iterator<Map.Entry<String, String>> iter2 = inner_map.entrySet().iterator();
                    while (iter2.hasNext()) {
                        Map.Entry<String, String> entry2 = iter2.next();
                        int key_ = Integer.parseInt(entry2.getKey());
                        ChkBoxArrayClass chkbox_child;
                        if(SearchFilterState.selectedSubcastes.contains(key_)){
                            chkbox_child = new ChkBoxArrayClass(key_,entry2.getValue(),true,2);
                        }else{
                            chkbox_child = new ChkBoxArrayClass(key_,entry2.getValue(),false,2);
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
        // If LocalData returns null, the previous topTenList is kept unchanged.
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

    private String prepareUrlParamsForSavedSearch(){
        // These run before any SearchFilterState field is read below, so whatever they set is in
        // place for the string.
        setGender();
        constructUrlForFetchRefineSearchData();
        setIndOrUsIncome();

        String opt_url;
        // Parameters are written as NAME=value and separated by '^'. Photo and horoscope are
        // always sent as Y or N, while the other flags appear only when set.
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
        if(SearchFilterState.isUsIncome){
            // The limits 29 (US scale) and 16 (Indian scale) differ between the two scales. Keep
            // them in line with the income lists if those change.
            search_annual = start_income != 0 && start_income != 1 && start_income != 29
                    ? opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome + "^ENDANNUALINCOME=" + SearchFilterState.endAnnualIncome
                    : opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome;
        }else{
            search_annual = start_income != 0 && start_income != 1 && start_income != 16
                    ? opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome + "^ENDANNUALINCOME=" + SearchFilterState.endAnnualIncome
                    : opt_url + "^STANNUALINCOME=" + SearchFilterState.startAnnualIncome;
        }

        final String general_filter =
                "GENDER=" + SearchFilterState.gender
                + "^STAGE=" + SearchFilterState.startAge
                + "^ENDAGE=" + SearchFilterState.endAge
                + "^STHEIGHT=" + SearchFilterState.startHeight
                + "^ENDHEIGHT=" + SearchFilterState.endHeight
                + "^MARITALSTATUS=" + genPPUrl(8)
                + "^RELIGION=" + SearchFilterState.religionUrl
                + "^MOTHERTONGUERIGHT=" + SearchFilterState.motherTongueUrl
                + "^COUNTRYRIGHT1=" + SearchFilterState.countryUrl
                + "^EDUCATIONID=" + SearchFilterState.educationUrl
                + "^OCCUPATIONSELECTED=" + genPPUrl(3);
        String temp_url = general_filter;
        // Caste and star filters are sent only once a religion is chosen, since religionId 0 means
        // none.
        temp_url = SearchFilterState.religionId != 0 ? temp_url + "^CASTERIGHT1=" + SearchFilterState.casteUrl : temp_url;
        temp_url = SearchFilterState.religionId != 0 ? temp_url + "^STARRIGHT=" + genPPUrl(2) : temp_url;
        // A negative haveChildren means the filter is not set, so the parameter is left out.
        temp_url = SearchFilterState.haveChildren >= 0 ? temp_url + "^HAVECHILDREN=" + SearchFilterState.haveChildren : temp_url;
        // Adding suddajathagam only in kerala domain.
        if(mem_domain.equalsIgnoreCase("kerala"))
            temp_url = temp_url + "^SUDDHAJADHAGAM=" + SearchFilterState.suddhaJadhagam;
        // Residing state, when that field is enabled
        temp_url = SearchFilterState.isResidingStateEnabled ? temp_url + "^RESIDINGSTATERIGHT=" + genStateUrl() : temp_url;

        if(SearchFilterState.isAncestralStateEnabled)
            temp_url = temp_url + "^ANCESTRALSTATE=" + genPPUrl(5);// Ancestral state

        if(SearchFilterState.isSubcasteEnabled && SearchFilterState.religionId!=0)
            temp_url = temp_url + "^SUBCASTEID=" + Constants.getSubcasteValue(SearchFilterState.subcasteList, SearchFilterState.selectedSubcastes);
        if(SearchFilterState.isGothraEnabled)
            temp_url = temp_url + "^GOTHRAID=" + genPPUrl(7);
        // The member's own gothra is sent whenever AppState has one and a religion is chosen,
        // whether or not the gothra filter is enabled.
        if(AppState.getInstance().GetMemberGothra() != null && SearchFilterState.religionId !=0)
            temp_url = temp_url + "^GOTHRA=" + AppState.getInstance().GetMemberGothra();// Gothra
        // Residing city
        temp_url = SearchFilterState.isCityEnabled ? temp_url + "^RESIDINGCITYRIGHT=" + genPPUrl(4) : temp_url;
        String ref_search_pp_url = "^REFINESEARCH=Y^MANGLIK=" + SearchFilterState.manglik;
        // The manglik type list is sent only when manglik is 1.
        ref_search_pp_url = SearchFilterState.manglik == 1 ? ref_search_pp_url + "^TYPEOFMANGLIK=" + genPPUrl(10) : ref_search_pp_url;

        // Final order: the general and optional filters, then the refine and manglik part, then
        // the option flags with income. The result is stored on AppState as well as returned.
        AppState.getInstance().Member_PP_Url = temp_url + ref_search_pp_url + search_annual;
        return AppState.getInstance().Member_PP_Url;
    }
}
