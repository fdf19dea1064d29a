package com.seldenor.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.HtmlTextAppender;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.HtmlTextSetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ResultCallback;
import net.StringBuilderFactory;

import filters.SearchFilterState;

import prefs.PreferenceStore;

/**
 * This fragment holds the search form. Its values live in the static SearchFilterState, so every
 * method here reads and writes state shared beyond this instance.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener,
                                                        ResultCallback,
                                                        CompoundButton.OnCheckedChangeListener,
                                                        SearchSelectList.SearchListInterface,
                                                        MultiSearchSelectList.MultiSearchListInterface,
                                                        RefineAnnualFragment.MultiSearchSpinnerInterface,
                                                        SearchProfileContainerFarg.ChangeFilterValue {

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private List<String> Search_list = new ArrayList<>();
    private LinkedHashMap<Integer, String> height_list_map;
    private TextView MaritalStsTxt;
    private String[] maritalStatusArray;
    private String mem_domain;
    private TextView noofchildren;
    private String[] nofochildernarray;
    private String GA_MaritalStatus;
    private String GA_HaveChildren;
    private String GA_DoshamManglik;
    private TextView manglikTextView;
    private String[] manglikStatArray;
    private LinearLayout subCasteLayout;
    private LinearLayout gothraLayout;
    private TextView manglikType_txt;


    // Returns true when any of the search filter values is still unset
    private boolean checkSearchVariableisNull() {
        if (SearchFilterState.ageFrom != 0 && SearchFilterState.ageTo != 0
                && SearchFilterState.heightFrom != 0 && SearchFilterState.heightTo != 0) {
            String maritalStatusText = SearchFilterState.maritalStatusText;
            // After genAndShowMariStatus has run, maritalStatusText is at least " ", which is not
            // empty, so this check passes even when no status is chosen.
            if (maritalStatusText != null && !maritalStatusText.isEmpty()
                    && SearchFilterState.motherTongueIds != null && SearchFilterState.casteIds != null
                    && SearchFilterState.countryIds != null && SearchFilterState.educationIds != null
                    && SearchFilterState.educationDegreeIds != null && SearchFilterState.stateIds != null
                    && SearchFilterState.gothraIds != null && SearchFilterState.subCasteIds != null
                    && SearchFilterState.incomeIds != null && SearchFilterState.occupationIds != null
                    && SearchFilterState.professionIds != null) {
                return false;
            }
        }
        return true;
    }

    private void constructUrlForFetchSubcasteAndGothra() {

        StringBuilder strPP2 = new StringBuilder();
        StringBuilder strPP3 = new StringBuilder();

        // For religion 1 this gives "1".
        SearchFilterState.religionUrl = StringBuilderFactory.create("").append(SearchFilterState.religion).toString();

        SearchFilterState.motherTongueUrl = "";
        int j = 0;
        // The ids are joined with "~", so [3, 7, 12] gives "3~7~12" and an empty list gives "". A
        // null list throws.
        for (Integer id : SearchFilterState.motherTongueIds) {

            strPP2.append(id);

            if (j < SearchFilterState.motherTongueIds.size() - 1) {
                strPP2.append("~");
            }
            j++;

        }
        SearchFilterState.motherTongueUrl = strPP2.toString();


        SearchFilterState.casteUrl = "";
        j = 0;
        // This uses casteWithSubCasteIds, not casteIds, so it must run after
        // checkSubCasteAndGothraVisi has filled that list.
        for (Integer id : SearchFilterState.casteWithSubCasteIds) {
            strPP3.append(id);

            if (j < SearchFilterState.casteWithSubCasteIds.size() - 1) {
                strPP3.append("~");
            }
            j++;
        }

        SearchFilterState.casteUrl = strPP3.toString();


    }

    private void constructUrlForFetchCity() {

        StringBuilder strPP1 = new StringBuilder();
        StringBuilder strPP2 = new StringBuilder();
        SearchFilterState.countryUrl = "";
        int j = 0;
        // The country and state lists are joined the same way: [98] gives "98", and [98, 222]
        // gives "98~222".
        for (Integer id : SearchFilterState.countryIds){
            strPP1.append(id);

            if (j < SearchFilterState.countryIds.size() - 1) {
                strPP1.append("~");
            }
            j++;

        }
        SearchFilterState.countryUrl =  strPP1.toString();

        SearchFilterState.stateUrl = "";
        j = 0;
        for (Integer id: SearchFilterState.stateIds){
            strPP2.append(id);

            if (j < SearchFilterState.stateIds.size() - 1)
                strPP2.append("~");
            j++;
        }

        SearchFilterState.stateUrl = strPP2.toString();
    }

    /**
     * This rebuilds the mother tongue, caste, religion, country, employed-in and education values
     * from the current filter state, overwriting what the other builders set.
     */
    private void constructUrlForFetchRefineSearchData() {

        StringBuilder strPP2 = new StringBuilder();
        StringBuilder strPP3 = new StringBuilder();
        StringBuilder strPP4 = new StringBuilder();
        StringBuilder strPP5 = new StringBuilder();
        StringBuilder strPP6 = new StringBuilder();

        SearchFilterState.motherTongueUrl = "";
        int j = 0;
        for (Integer id : SearchFilterState.motherTongueIds) {

            strPP2.append(id);

            if (j < SearchFilterState.motherTongueIds.size() - 1) {
                strPP2.append("~");
            }
            j++;

        }
        SearchFilterState.motherTongueUrl = strPP2.toString();


        SearchFilterState.casteUrl = "";
        j = 0;
        for (Integer id : SearchFilterState.casteIds) {
            strPP3.append(id);

            if (j < SearchFilterState.casteIds.size() - 1) {
                strPP3.append("~");
            }
            j++;
        }

        SearchFilterState.casteUrl = strPP3.toString();

        SearchFilterState.religionUrl = StringBuilderFactory.create("").append(SearchFilterState.religion).toString();

        SearchFilterState.countryUrl = "";
        j = 0;
        for (Integer id : SearchFilterState.countryIds){
            strPP5.append(id);

            if (j < SearchFilterState.countryIds.size() - 1) {
                strPP5.append("~");
            }
            j++;

        }
        SearchFilterState.countryUrl =  strPP5.toString();


        SearchFilterState.employedInUrl = "";
        j = 0;
        for (Integer id : SearchFilterState.employedInIds){
            strPP6.append(id);

            if (j < SearchFilterState.employedInIds.size() - 1) {
                strPP6.append("~");
            }
            j++;

        }
        SearchFilterState.employedInUrl =  strPP6.toString();

        for (Integer id : SearchFilterState.educationIds) {
            SearchFilterState.educationIds.size();
        }

        SearchFilterState.educationUrl = "";
        j = 0;

        // educationUrl is built from educationDegreeIds, not educationIds.
        for (Integer id : SearchFilterState.educationDegreeIds) {
            strPP4.append(id);


            if (j < SearchFilterState.educationDegreeIds.size() - 1){

                strPP4.append("~");
            }

            j++;

        }

        SearchFilterState.educationUrl = strPP4.toString();

    }

    private String genPPUrl(int id) {
        StringBuilder s = new StringBuilder();
        String ppUrl = "";
        ArrayList<Integer> genIDList = new ArrayList<Integer>();
        switch (id) {
            case 2:
                genIDList.addAll(SearchFilterState.professionIds);
                break;
            case 3:
                genIDList.addAll(SearchFilterState.occupationIds);
                break;
            case 4:
                genIDList.addAll(SearchFilterState.incomeIds);
                break;
            case 5:
                genIDList.addAll(SearchFilterState.dietIds);
                break;
            case 6:
                genIDList.addAll(SearchFilterState.subCasteIds);
                break;
            case 7:
                // A gothra list holding 0 means "any" and sends an empty value. The 998 that
                // checkSubCasteAndGothraVisi stores is not 0, so it is sent as "998".
                if (SearchFilterState.gothraIds.contains(0)) {
                    return "";
                }else{
                    genIDList.addAll(SearchFilterState.gothraIds);
                }
                break;
            case 8:
                // A null marital list is skipped. Because ppUrl is preset to "0", an empty or null
                // selection is sent as "0" rather than "".
                if (SearchFilterState.maritalStatusIds != null) {
                    genIDList.addAll(SearchFilterState.maritalStatusIds);
                }
                // marital status falls back to "0" when nothing is selected
                ppUrl = "0";
                break;
            case 10:
                genIDList.addAll(SearchFilterState.starIds);
                break;
            default:
                break;
        }
        // Only case 8 tolerates a null list; addAll(null) throws NullPointerException for the
        // others. Ids without a case return "". The joined form of professionIds [2, 5] is "2~5".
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
    private String genStateUrl() {
        StringBuilder s = new StringBuilder();
        String ppUrl;
        int i = 0;
        // The 1001 to 1006 filter applies only when 98 is the sole country; any other country next
        // to 98 sends every state. A "~" follows only kept values, so stateIds [5, 1001, 7] gives
        // "5~7". A null countryIds or stateIds throws here.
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
        // containsValue is case-sensitive, so text that matches a label only when case is ignored
        // still returns null. When several labels match, the last one in the map's order wins.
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
     * This loads the member's saved partner preferences into the shared search filter state.
     */
    private void getPartnerPreferenceValueSet() {
        try {
            if (checkAppstatevalue()) {
                AppState.getInstance().reinitializePPFromSharedPref(3);
            }

            SearchFilterState.ageFrom = AppState.getInstance().Member_PP_AgeFrom ;
            SearchFilterState.ageTo = AppState.getInstance().Member_PP_AgeTo ;

            // If either age bound is missing, both are replaced by 21 and 70. Height has no such
            // fallback, so a 0 height keeps checkSearchVariableisNull returning true.
            if (SearchFilterState.ageFrom == 0 || SearchFilterState.ageTo  == 0) {
                SearchFilterState.ageFrom = 21;
                SearchFilterState.ageTo = 70;
            }

            SearchFilterState.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
            SearchFilterState.heightTo = AppState.getInstance().Member_PP_HeightTo;
            int[] MStatus = AppState.getInstance().Member_PP_MaritalStatus;

            // Flags are only ever set to true here and never cleared, so a status chosen earlier
            // stays selected. Codes outside 0 to 4 are ignored. A null array throws, and the catch
            // below logs it, leaving every field after this point as it was.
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
            // Preference lists are copied so later filter edits do not change AppState's lists. A
            // missing list becomes [0], which is the "any" value that clearMotherTngKeysSet and
            // clearCasteKeysSet also use.
            if(AppState.getInstance().Member_PP_MotherTongue != null){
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

            // Occupation is taken from the preferences only when the stored OCCUPATIONSTRICTFILTER
            // flag is 1. Otherwise it falls back to "any" even if preferences exist.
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

            // These four filters always start as "any", whatever the preferences hold.
            SearchFilterState.gothraIds = new ArrayList<>();
            SearchFilterState.gothraIds.add(0);

            SearchFilterState.subCasteIds = new ArrayList<>();
            SearchFilterState.subCasteIds.add(0);

            SearchFilterState.incomeIds = new ArrayList<>();
            SearchFilterState.incomeIds.add(0);

            SearchFilterState.professionIds = new ArrayList<>();
            SearchFilterState.professionIds.add(0);


        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void genAndAShowManglikStatus(){
        // An index outside 0 to 2 keeps the previous manglikText.
        switch(SearchFilterState.manglikIndex){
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
        // mem_domain must be non-null. For these three domains the dosham label replaces the
        // manglik label in both lines.
        if(mem_domain.equalsIgnoreCase("tamil") || mem_domain.equalsIgnoreCase("telugu") || mem_domain.equalsIgnoreCase("kerala")){
            mangString = getString(R.string.dosham_txt);
        }
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_manglik),
                new Object[]{mangString,SearchFilterState.manglikText},
                manglikTextView);

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_doshamtype),
                new Object[]{mangString,SearchFilterState.manglikTypeText},
                manglikType_txt);
        if (GA_DoshamManglik != null && (GA_DoshamManglik.equals("Dosham") || GA_DoshamManglik.equals("Manglik"))) {
            Search_list.add(GA_DoshamManglik);
        }
    }

    private void genAndShowchildrenStatus(){
        // getResources and getString need the fragment to be attached, so this returns before
        // touching them.
        if (!isAdded()) return;
        // An index outside 0 to 3 keeps the previous childrenText.
        switch(SearchFilterState.childrenIndex){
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

    private void genAndShowMariStatus() {
        // The list is rebuilt from the five flags in a fixed order, 0 to 4, whatever order they
        // were chosen in.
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
        // The text starts with a space, so divorced plus widowed gives " " + array[1] + ", " +
        // array[2]. The ids index maritalStatusArray directly, so it needs five entries once
        // awaitingDivorce is set.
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

        // Search_list gets one more entry on every call while GA_MaritalStatus holds this value.
        // The children and manglik methods follow the same pattern.
        if (GA_MaritalStatus != null && GA_MaritalStatus.equals("MaritalStatus")) {
            Search_list.add(GA_MaritalStatus);
        }
    }

    /**
     * This recomputes whether sub-caste and gothra can be chosen for the current religion, caste
     * and mother tongue.
     */
    private void checkSubCasteAndGothraVisi() {
        // Choosing a caste or religion resets sub-caste to "any" (0) and gothra to 998, the "all
        // except" choice.
        SearchFilterState.subCasteText = getString(R.string.srch_frm_any_txt);
        if (SearchFilterState.subCasteIds == null ){

            SearchFilterState.subCasteIds = new ArrayList<>();


        }else {
            SearchFilterState.subCasteIds.clear();


        }
        SearchFilterState.subCasteIds.add(0);
        SearchFilterState.subCasteSelection = null;
        SearchFilterState.gothraText = getString(R.string.all_except_gothra);
        if (SearchFilterState.gothraIds == null ){

            SearchFilterState.gothraIds = new ArrayList<>();


        }else {
            SearchFilterState.gothraIds.clear();

        }
        SearchFilterState.gothraIds.add(998);
        SearchFilterState.gothraSelection = null;

        // Sub-caste is offered only for religion 1 and a specific caste list, meaning no 0 or -1.
        // Each selected caste that appears in casteHavingSubCaste is appended to
        // casteWithSubCasteIds.
        if (SearchFilterState.religion == 1 && (!SearchFilterState.casteIds.contains(-1) && !SearchFilterState.casteIds.contains(0))) {
            SearchFilterState.subCasteVisible = false;
            for (int item : Constants.casteHavingSubCaste) {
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
        // Gothra needs religion 1, at most one specific mother tongue and at most one specific
        // caste. Empty lists pass these checks, but then no caste matches, so gothra stays hidden.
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

    private void clearSubcasteAndGothraKeysSet() {
        // This acts only on sections currently on screen. It marks them with -1 and empty text,
        // unlike the 0 "any" value used elsewhere.
        if (subCasteLayout.getVisibility() == View.VISIBLE) {
            SearchFilterState.subCasteVisible = false;
            SearchFilterState.subCasteText = "";
            if (SearchFilterState.subCasteIds == null ){

                SearchFilterState.subCasteIds = new ArrayList<>();


            }else {
                SearchFilterState.subCasteIds.clear();


            }
            SearchFilterState.subCasteIds.add(-1);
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
     * This resets mother tongue to the single "any" value 0 with its label. clearCasteKeysSet
     * below does the same for caste.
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

    private void clearCasteKeysSet() {
        if (SearchFilterState.casteIds == null ){

            SearchFilterState.casteIds = new ArrayList<>();


        }else {
            SearchFilterState.casteIds.clear();


        }
        SearchFilterState.casteIds.add(0);
        SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
    }

}
