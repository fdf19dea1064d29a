package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.ListClearCopier;
import com.seldenor.editprof.ListIndexRemover;
import com.seldenor.view.search.SearchActivity;

import net.ResultCallback;

import app.response.DropdownOptionsResponse;

import filters.SearchFilterState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;

public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    private LinearLayout stateLayout;

    private FrameLayout refine_footer_menu;
    private Activity activity;
    private DropdownOptionsResponse objRegisterSecond;

    private AppCompatCheckBox  mariStat0, mariStat1, mariStat2, mariStat3, mariStat4, refsrchContacted, refsrchShortlisted, ignoredprofile, refsrchViewed;
    private TextView ancestrial;
    private LinearLayout refine_progressbar;

    private Handler handler;
    private String mem_domain;



    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();


    private void prepareUrlParamsForSearch() {
        String savesearchurl;
        setGender();
        constructUrlForFetchRefineSearchData();

        // This runs before the income branch below, which reads SearchFilterState.indOrUsIncome to
        // choose its set of start values.
        setIndOrUsIncome();

        // Each enabled flag adds its own "^KEY=1" segment in this fixed order, and the segments
        // travel with IncomeParam.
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
        if(SearchFilterState.indOrUsIncome) {
            // Only INCOMESTART is sent when the start value is 0, 1 or 29, and INCOMEEND is left
            // out. The other branch uses 16 instead of 29, so which set applies depends on
            // indOrUsIncome.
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

        // Segments are KEY=VALUE pairs joined by '^'. The string starts with GENDER and has no
        // leading '^'.
        String part1 = "GENDER=" + SearchFilterState.gender + "^AGESTART=" + SearchFilterState.ageStart + "^AGEEND=" + SearchFilterState.ageEnd +
                "^HEIGHTSTART=" + SearchFilterState.heightStart + "^HEIGHTEND=" + SearchFilterState.heightEnd + "^MARITALSTATUS="+ genPPUrl(8) +"^RELIGION=" + SearchFilterState.religion + "^MOTHERTONGUE=" + SearchFilterState.motherTongue
                + "^COUNTRY=" + SearchFilterState.country + "^EDUCATIONID=" + SearchFilterState.education
                +  "^OCCUPATION="+genPPUrl(3)+"^EMPLOYIN="+ SearchFilterState.employedIn+"^LOGINGENDER="+ AppState.getInstance().getMemberGender()+"^CASTE=" + SearchFilterState.caste + "^STAR="+genPPUrl(2);

        // A negative havingChildren leaves the key out entirely, while 0 and above are sent.
        part1 = part1+ (SearchFilterState.havingChildren >= 0
                ? ("^HAVINGCHILDREN=" + SearchFilterState.havingChildren) : "");
        // SUDDHAJADHAGAM is sent only for the "kerala" domain, and the comparison ignores case.
        if (mem_domain.equalsIgnoreCase("kerala")) {
            part1 = part1 + "^SUDDHAJADHAGAM=" + SearchFilterState.suddhaJadhagam;

        }
        part1 = part1 + (SearchFilterState.stateEnabled ? ("^STATE=" + genStateUrl()) : "");

        // SUBCASTE is sent only when the filter is enabled, casteGroup is not 0 and both the list
        // and the selection are present. Otherwise nothing is appended.
        part1 = part1 + ((SearchFilterState.subcasteEnabled && SearchFilterState.casteGroup != 0 && SearchFilterState.subcasteList != null && SearchFilterState.subcasteSelection != null) ? ("^SUBCASTE=" + Constants.getSubcasteValue(SearchFilterState.subcasteList, SearchFilterState.subcasteSelection)) : "");
        part1 = part1 + (SearchFilterState.gothraEnabled ? ("^GOTHRA=" + genPPUrl(7)) : "");
        // MYGOTHRA does not depend on gothraEnabled. It is sent whenever the member's own gothra
        // is known and casteGroup is not 0.
        part1 = part1 + ((AppState.getInstance().GetMemberGothra() != null && SearchFilterState.casteGroup != 0) ? ("^MYGOTHRA=" + AppState.getInstance().GetMemberGothra()) : "");
        part1 = part1 + (SearchFilterState.cityEnabled ? ("^CITY=" + genPPUrl(4)) : "");
        part1 = part1 + (SearchFilterState.ancestralStateEnabled ? ("^ANCESTRALSTATE=" + genPPUrl(5)) : "");
        String part2 = "^REFINE=1";

        // A manglik value of 0 sends neither key, and TYPEOFMANGLIK is added only when manglik is
        // 1.
        if (SearchFilterState.manglik != 0) {
            part2 = part2 + "^MANGLIK=" + SearchFilterState.manglik;
            part2 = (SearchFilterState.manglik == 1 ? ((part2 + "^TYPEOFMANGLIK=" + genPPUrl(10))) : part2);
        }

        // The final order is part1, then part2, then IncomeParam, and IncomeParam carries the flag
        // suffixes in front of the income keys. For example, with only withPhoto set and
        // incomeStart=5, incomeEnd=8, the string ends
        // "^REFINE=1^PHOTO_OPT=1^INCOMESTART=5^INCOMEEND=8".
        AppState.getInstance().Member_Search_Url = part1 + part2 + IncomeParam;

        // When offline or when the form does not validate, SearchActivity receives an empty
        // SAVE_SEARCH_URL rather than none.
        if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
            savesearchurl = prepareUrlParamsForSavedSearch();
        } else {
            savesearchurl = "";
        }

        Intent in = new Intent(activity, SearchActivity.class);
        in.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_Search_Url);
        in.putExtra("SAVE_SEARCH_URL", savesearchurl);
        activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        startActivity(in);
    }

    /**
     * Rebuilds the refine form when it is shown again. isFromRefineSearch is cleared first so it
     * does not stay set from the previous pass.
     */
    private void reAssignRefineSrch() {
        try {
            AppState.getInstance().isFromRefineSearch = false;
            // For loadType 312 with a saved snapshot, the filter state is wiped and the form is
            // shown with a progress bar instead of the footer. The rest happens 500 ms later in
            // CustomRunnable(1002).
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

    private void resetMothrTongueArrayList() {

        ArrayList<ChkBoxArrayClass> prevMoTongList = SearchFilterState.motherTongueList;
        if (prevMoTongList != null) {

            // The list comes back without its entry at index 0. That entry is rebuilt below as the
            // "Any" row with key 0, and its checked state comes from whether 0 is among the
            // selected keys.
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevMoTongList, 0);
            if (prevMoTongList.size() > 0) {
                // The remaining entries are sorted by name before the checked flags are rebuilt
                // from selectedMotherTongues.
                Collections.sort(prevMoTongList, new AlphaSort());
            }
            for (ChkBoxArrayClass mtChkBo : prevMoTongList) {
                if (SearchFilterState.selectedMotherTongues.contains(mtChkBo.key)) {
                    tmpSet.add(new ChkBoxArrayClass(mtChkBo.key, mtChkBo.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(mtChkBo.key, mtChkBo.Value, false));
                }
            }
            // The list is rebuilt from the set, and then the "Any" row goes back in at index 0.
            SearchFilterState.motherTongueList = ListClearCopier.copyFromSet(prevMoTongList, tmpSet);
            if (SearchFilterState.selectedMotherTongues.contains(0)) {
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            // The temporary set is emptied once its contents are copied into the list.
            tmpSet.clear();
        } else {
            // With no previous list, a fresh one is loaded instead of reset.
            loadMotherTongueArrayList();
        }
    }

    private void resetGothraArrayList() {

        ArrayList<ChkBoxArrayClass> prevGothraArrayList = SearchFilterState.gothraList;
        // A null or empty gothra list is left as it is, and nothing is loaded in its place.
        if(prevGothraArrayList!=null && !prevGothraArrayList.isEmpty()) {
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(SearchFilterState.gothraList, 0);
            if (SearchFilterState.gothraList.size() > 0) {
                Collections.sort(SearchFilterState.gothraList, new AlphaSort());
            }
            for (ChkBoxArrayClass gothraChkBox : SearchFilterState.gothraList) {
                if (SearchFilterState.selectedGothras.contains(gothraChkBox.key)) {
                    tmpSet.add(new ChkBoxArrayClass(gothraChkBox.key, gothraChkBox.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(gothraChkBox.key, gothraChkBox.Value, false));
                }
            }
            SearchFilterState.gothraList = ListClearCopier.copyFromSet(SearchFilterState.gothraList, tmpSet);
            // For gothra, the first row uses key 998 with the "all except" label rather than 0
            // with "Any".
            if (SearchFilterState.selectedGothras.contains(998)) {
                SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
            } else {
                SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));
            }
            tmpSet.clear();
        }
    }


    private void resetCasteArrayList() {

        ArrayList<ChkBoxArrayClass> prevCasteArrayList = SearchFilterState.casteList;
        if (prevCasteArrayList != null) {
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevCasteArrayList, 0);
            if (SearchFilterState.casteList.size() > 0) {
                Collections.sort(SearchFilterState.casteList, new AlphaSort());
            }
            for (ChkBoxArrayClass casteChkBox : SearchFilterState.casteList) {
                if (SearchFilterState.selectedCastes.contains(casteChkBox.key)) {
                    tmpSet.add(new ChkBoxArrayClass(casteChkBox.key, casteChkBox.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(casteChkBox.key, casteChkBox.Value, false));
                }
            }
            SearchFilterState.casteList = ListClearCopier.copyFromSet(prevCasteArrayList, tmpSet);
            if (SearchFilterState.selectedCastes.contains(0)) {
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

    private void resetOccupationArrayList() {
        ArrayList<ChkBoxArrayClass> prevOccupList = SearchFilterState.occupationList;
        SearchFilterState.occupationList = new ArrayList<ChkBoxArrayClass>();

        for (ChkBoxArrayClass occupChkBox : prevOccupList) {
            if (SearchFilterState.selectedOccupations.contains(occupChkBox.key)) {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupChkBox.key, occupChkBox.Value, true));
            } else {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupChkBox.key, occupChkBox.Value, false));
            }
        }
        // The old list object is emptied after copying, so any other holder of that reference now
        // sees an empty list. This method expects occupationList to be non-null, and it neither
        // sorts nor rebuilds the first entry.
        prevOccupList.clear();
    }

    private void resetCityArrayList() {

        ArrayList<ChkBoxArrayClass> prevCityList = SearchFilterState.cityList;
        // A null city list is left as it is, unlike mother tongue, caste and ancestral, which load
        // a fresh list.
        if (prevCityList != null) {
            TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevCityList, 0);
            if (SearchFilterState.cityList.size() > 0) {
                Collections.sort(SearchFilterState.cityList, new AlphaSort());
            }
            for (ChkBoxArrayClass cityChkBox : prevCityList) {
                if (SearchFilterState.selectedCities.contains(cityChkBox.key)) {
                    tmpSet.add(new ChkBoxArrayClass(cityChkBox.key, cityChkBox.Value, true));
                } else {
                    tmpSet.add(new ChkBoxArrayClass(cityChkBox.key, cityChkBox.Value, false));
                }
            }
            SearchFilterState.cityList = ListClearCopier.copyFromSet(prevCityList, tmpSet);
            if (SearchFilterState.selectedCities.contains(0)) {
                SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            tmpSet.clear();
        }
    }

    private void resetAncestrialArrayList() {
            ArrayList<ChkBoxArrayClass> prevAncestList = SearchFilterState.ancestralList;
            if (prevAncestList != null) {
                TreeSet<ChkBoxArrayClass> tmpSet = ListIndexRemover.removeAtIndex(prevAncestList, 0);
                if (SearchFilterState.ancestralList.size() > 0) {
                    Collections.sort(SearchFilterState.ancestralList, new AlphaSort());
                }
                for (ChkBoxArrayClass ancestChkBox : prevAncestList) {
                    if (SearchFilterState.selectedAncestral.contains(ancestChkBox.key)) {
                        tmpSet.add(new ChkBoxArrayClass(ancestChkBox.key, ancestChkBox.Value, true));
                    } else {
                        tmpSet.add(new ChkBoxArrayClass(ancestChkBox.key, ancestChkBox.Value, false));
                    }
                }
                SearchFilterState.ancestralList = ListClearCopier.copyFromSet(prevAncestList, tmpSet);

                if (SearchFilterState.selectedAncestral.contains(0)) {
                    SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                } else {
                    SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                }
                tmpSet.clear();
            } else {
                loadAncestrialArrayList();
            }
    }

    private void reloadlist() {
        // This acts once per request because filterrefine is cleared at once. If refineloadtype
        // matches none of the branches, nothing is rebuilt, but the flag is still cleared.
        if (AppState.getInstance().filterrefine && AppState.getInstance().refineloadtype != null) {
            AppState.getInstance().filterrefine = false;
            if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
                resetMothrTongueArrayList();
                // In each branch the adapter, loadType and isFromRefineSearch are set and
                // pendingSelection is cleared before LoadRightFragment(4) runs.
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
                    // Only the caste branch sets Constants.VALUE1.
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
                // The education and occupation branches also clear Constants.filtersearch.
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
                // Employed-in reuses employedInList as it is, with no rebuild or reset.
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.employedInList);
                AppState.getInstance().loadType = 18;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
                loadNewArrayList(2);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.doshaTypeList);
                AppState.getInstance().loadType = 25;
                AppState.getInstance().isFromRefineSearch = true;
                SearchFilterState.pendingSelection = null;
                LoadRightFragment(4);
            }
        }
    }
    private void removeCheckedEntries(){
        // The listener is removed around each programmatic uncheck so onCheckedChanged is not
        // fired by the reset, and then it is attached again.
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
        // Only a single selected ancestral entry is reset to {0} with the "Any" label. When two or
        // more are selected, they are left unchanged.
        if (SearchFilterState.selectedAncestral.size() == 1) {
            ancestrial.setText(Constants.fromAppHtml(""+getString(R.string.ancestrial)+ " : <" + "font color=" + "#777777" + ">" + getString(R.string.srch_frm_any_txt) + "</font>"));
            SearchFilterState.selectedAncestral.clear();
            SearchFilterState.selectedAncestral.add(0);
            SearchFilterState.ancestralText = "";
        }
    }

    /**
     * Orders entries by Value without regard to case. Every Value being compared must be non-null.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass lhs,
                           ChkBoxArrayClass rhs) {
            return lhs.Value.compareToIgnoreCase(rhs.Value);
        }
    }
}
