package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.editprof.ListClearCopier;
import com.seldenor.editprof.ListIndexRemover;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import net.ResultCallback;
import refine.SearchFilterState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Activity for partner-preference onboarding that also serves as host for the refine and
 * multi-select list fragments. Each reset method below rebuilds one checkbox list so that its
 * checked flags match the current selection.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface,
        EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    private ArrayList<Integer> MATCHCASTE;
    private ArrayList<Integer> MATCHINDIANCITY;
    private ArrayList<Integer> MATCHINDIANSTATES;

    private ArrayList<Integer> MATCHOCCUPATIONSELECTED;
    /**
     * This selection list starts empty, while MATCHCASTE, MATCHINDIANCITY, MATCHINDIANSTATES,
     * MATCHOCCUPATIONSELECTED, PPMOTHERTONGUE and STARID stay null until assigned. The reset
     * methods call contains() on them, so they must be set before a reset runs.
     */
    private ArrayList<Integer> PPGOTHRAID =new ArrayList<>();
    private ArrayList<ChkBoxArrayClass> motherTongueArrayList;
    private ArrayList<ChkBoxArrayClass> casteArrayList;
    private ArrayList<ChkBoxArrayClass> starArrayList;
    private ArrayList<ChkBoxArrayClass> occupationList;
    private ArrayList<ChkBoxArrayClass> stateIndList;
    private ArrayList<ChkBoxArrayClass> gothraArrayList;
    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<Integer> PPMOTHERTONGUE;

    private ArrayList<Integer> STARID;

    /**
     * Orders entries by display text, ignoring case, so "assamese" and "Bengali" sort as A before
     * B. Value must be non-null on both entries. Headers such as the "Any" row are removed before
     * sorting and inserted again afterwards, so they never take part.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass obj, ChkBoxArrayClass obj1) {

            return obj.Value.compareToIgnoreCase(obj1.Value);
        }
    }
/**
 * Acts only when filterrefine is set and refineloadtype names a list. A null or empty type leaves
 * the flag set, so the request is kept for a later call.
 */
private void reloadlist() {
        if (AppState.getInstance().filterrefine) {
            if (AppState.getInstance().refineloadtype != null && !AppState.getInstance().refineloadtype.equals("")) {
                // The flag is cleared before dispatch, so each request loads at most once. A type
                // that matches no branch is dropped without loading anything.
                AppState.getInstance().filterrefine = false;
                // Type names are matched ignoring case. Each branch rebuilds its list where
                // needed, wraps it in a new adapter, sets its own loadType and clears the previous
                // refine selection before the fragment is loaded.
                if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
                    resetMothrTongueArrayList();
                    // The adapter is built after the reset because the reset reassigns
                    // SearchFilterState.motherTongueList. An adapter made earlier would wrap the
                    // old list.
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.motherTongueList);
                    AppState.getInstance().loadType = 2;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
                    resetCasteArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.casteList);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    // Only the caste branch sets VALUE1.
                    Constants.VALUE1 =1;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
                    loadCountryArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.countryList);
                    AppState.getInstance().loadType = 6;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
                    resetStarArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.starList);
                    AppState.getInstance().loadType = 14;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
                    resetStateArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.stateList);
                    AppState.getInstance().loadType = 8;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
                    // City, employed-in and dosha-type lists are shown as they stand. Their
                    // checked flags are not rebuilt from a selection here.
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.cityList);
                    AppState.getInstance().loadType = 9;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
                    loadEducationArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.educationList);
                    AppState.getInstance().loadType = 10;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                    // Education clears filtersearch after the fragment load, and occupation clears
                    // it before.
                    Constants.filtersearch = false;
                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
                    loadOccupationArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.occupationList);
                    AppState.getInstance().loadType = 11;
                    AppState.getInstance().isFromRefineSearch=true;
                    Constants.filtersearch = false;
                      SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
                    resetAncestrialArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.ancestralList);
                    AppState.getInstance().loadType = 17;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.employedInList);
                    AppState.getInstance().loadType = 18;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.doshaTypeList);
                    AppState.getInstance().loadType = 25;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }
            }
        }
    }
/**
 * Passes the height to the fragment in the right-menu frame only when it is one of the two list
 * fragments that show edit progress. Any other fragment, or an empty frame, is ignored.
 */
private void removeEditProgess(int fragmntHeigt) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.refine_right_menu_frame);
        if (currentFragment instanceof SearchSelectList) {
            ((SearchSelectList) currentFragment).removeEditProfileProgress(fragmntHeigt);
        } else if (currentFragment instanceof EditProfMultiSrchSelectList) {
            ((EditProfMultiSrchSelectList) currentFragment).removeEditProfileProgress(fragmntHeigt);
        }
    }
    /**
     * Rebuild pattern shared by the reset methods below: drop the "Any" row at index 0, sort the
     * rest by text, and recreate each entry checked exactly when its key is selected. The "Any"
     * row is then put back at index 0, checked when key 0 is selected. A null list is loaded fresh
     * instead of rebuilt.
     */
    private void resetAncestrialArrayList() {
        if (SearchFilterState.ancestralList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.ancestralList, 0);
            if (SearchFilterState.ancestralList.size() > 0) {
                Collections.sort(SearchFilterState.ancestralList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.ancestralList) {
                if(SearchFilterState.selectedAncestrals.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }
            }
            SearchFilterState.ancestralList = ListClearCopier.copyFromSet(SearchFilterState.ancestralList, arayList);
            if(SearchFilterState.selectedAncestrals.contains(0)){
                // The "Any" row is inserted after the sort, so it always stays first and is never
                // sorted among the values.
                SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadAncestrialArrayList();
        }
    }
    /**
     * Same rebuild as resetAncestrialArrayList, driven by SearchFilterState.selectedCastes.
     */
    private void resetCasteArrayList() {
        if (SearchFilterState.casteList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.casteList, 0);
            if (SearchFilterState.casteList.size() > 0) {
                Collections.sort(SearchFilterState.casteList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.casteList) {
                if(SearchFilterState.selectedCastes.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }
            }
            SearchFilterState.casteList = ListClearCopier.copyFromSet(SearchFilterState.casteList, arayList);
            if(SearchFilterState.selectedCastes.contains(0)){
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            LoadCorrespondingCasteArrayList();
        }
    }
    /**
     * Same rebuild for the activity's own caste list, driven by MATCHCASTE, which must be non-null
     * here.
     */
    private void resetCasteList() {

        if (casteArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.casteArrayList, 0);
            if (this.casteArrayList.size() > 0) {
                Collections.sort(this.casteArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.casteArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(MATCHCASTE.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.casteArrayList = ListClearCopier.copyFromSet(this.casteArrayList, arayList);
            if(MATCHCASTE.contains(0)){
                this.casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadCaste();
        }
    }
    /**
     * Same rebuild driven by MATCHINDIANCITY. A null cityList stays null; no load is attempted.
     */
    private void resetCityList() {

        if (cityList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.cityList, 0);
            if (this.cityList.size() > 0) {
                Collections.sort(this.cityList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.cityList) {
                int key = obj.key;
                String value = obj.Value;
                if(MATCHINDIANCITY.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.cityList = ListClearCopier.copyFromSet(this.cityList, arayList);
            if(MATCHINDIANCITY.contains(0)){
                this.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
    }
    /**
     * Same rebuild driven by PPGOTHRAID. A null list stays null.
     */
    private void resetGothraArrayList(){
        if (gothraArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.gothraArrayList, 0);
            if (this.gothraArrayList.size() > 0) {
                Collections.sort(this.gothraArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.gothraArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(PPGOTHRAID.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.gothraArrayList = ListClearCopier.copyFromSet(this.gothraArrayList, arayList);
            // The header row carries key 0 and the "all except" text. Its checked state follows id
            // 998 in PPGOTHRAID, not id 0.
            if(PPGOTHRAID.contains(998)){
                this.gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
            }
            else {
                this.gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
            }
            arayList.clear();
        }
    }
    /**
     * The state list can carry seven header rows: "Any" plus the bold group rows added below.
     * Those rows must be stripped before sorting, or the bold entries would be sorted and rebuilt
     * as ordinary states.
     */
    private void resetIndStateList() {

        if (stateIndList != null) {
            // Drop the header entries added on the previous pass before rebuilding them
            if(stateIndList.size()>37) {
                // Removed from the highest index down, so each removal leaves the indices still to
                // be removed unchanged.
                stateIndList.remove(6);
                stateIndList.remove(5);
                stateIndList.remove(4);
                stateIndList.remove(3);
                stateIndList.remove(2);
                stateIndList.remove(1);
                stateIndList.remove(0);
            }
            else
              stateIndList.remove(0);

            TreeSet<ChkBoxArrayClass> treeSet=new TreeSet<ChkBoxArrayClass>();
            if (stateIndList.size() > 0) {
                Collections.sort(stateIndList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : stateIndList) {
                int key = obj.key;
                String value = obj.Value;
                if(MATCHINDIANSTATES.contains(key)) {
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            stateIndList = ListClearCopier.copyFromSet(stateIndList, treeSet);
            int i = 1;
            // Group rows come from this set and are inserted right after "Any", in the set's
            // iteration order. Their text is wrapped in <b> tags so they render bold.
            Set stateSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002",false);
            // When "Any" is selected, every group row is left unchecked. Otherwise each group row
            // is checked by its own key in MATCHINDIANSTATES.
            if(MATCHINDIANSTATES.contains(0)) {
                stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));

                for (Map.Entry mapObj : (Set<Map.Entry>) stateSet) {
                    int key = EntryKeyParser.parseKey(mapObj);
                    String value = mapObj.getValue().toString();
                    stateIndList.add(i, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                    i++;
                }
            }
            else{
                stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

                for (Map.Entry mapObj : (Set<Map.Entry>) stateSet) {
                    int key = EntryKeyParser.parseKey(mapObj);
                    String value = mapObj.getValue().toString();
                    if(MATCHINDIANSTATES.contains(key)) {
                        stateIndList.add(i, new ChkBoxArrayClass(key, "<b>" + value + "</b>", true));
                    }
                    else{
                        stateIndList.add(i, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                    }
                    i++;
                }
            }
            treeSet.clear();
        }
        else {
            loadIndianState();
        }
    }
    /**
     * Same rebuild for the activity's mother-tongue list, driven by PPMOTHERTONGUE.
     */
    private void resetMotherTng() {

        if (motherTongueArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.motherTongueArrayList, 0);
            if (this.motherTongueArrayList.size() > 0) {
                Collections.sort(this.motherTongueArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.motherTongueArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(PPMOTHERTONGUE.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.motherTongueArrayList = ListClearCopier.copyFromSet(this.motherTongueArrayList, arayList);
            if(PPMOTHERTONGUE.contains(0)){
                this.motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadMotherTng();
        }
    }
    /**
     * Same rebuild driven by SearchFilterState.selectedMotherTongues.
     */
    private void resetMothrTongueArrayList() {
        if (SearchFilterState.motherTongueList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.motherTongueList, 0);
            if (SearchFilterState.motherTongueList.size() > 0) {
                Collections.sort(SearchFilterState.motherTongueList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.motherTongueList) {
                if(SearchFilterState.selectedMotherTongues.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }
            }
            SearchFilterState.motherTongueList = ListClearCopier.copyFromSet(SearchFilterState.motherTongueList, arayList);
            if(SearchFilterState.selectedMotherTongues.contains(0)){
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadMotherTongueArrayList();
        }

    }
    /**
     * Rechecks occupations in their existing order. There is no header row to remove and no sort.
     * The list must be non-null here.
     */
    private void resetOccupationArrayList() {
        ArrayList<ChkBoxArrayClass> arrOccupObj1 = SearchFilterState.occupationList;
        SearchFilterState.occupationList = new ArrayList<>();
        for (ChkBoxArrayClass obj : arrOccupObj1) {
            if (SearchFilterState.selectedOccupations.contains(obj.key)) {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
            } else {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
            }
        }
        // The new list is a separate ArrayList, so clearing the old one does not touch it. Any
        // other holder of the old list will see it empty.
        arrOccupObj1.clear();
    }
    /**
     * Like resetOccupationArrayList, but driven by MATCHOCCUPATIONSELECTED.
     */
    private void resetOccupationList(){
        ArrayList<ChkBoxArrayClass> arrOccupObj1 = occupationList;
        // Replaced before the null check, so a null occupationList comes back as an empty list
        // rather than null.
        occupationList = new ArrayList<>();
        if (arrOccupObj1 == null) {
            return;
        }
        for (ChkBoxArrayClass obj : arrOccupObj1) {
            int key = obj.key;
            String value = obj.Value;
            if(MATCHOCCUPATIONSELECTED.contains(key)) {
                occupationList.add(new ChkBoxArrayClass(key, value, true));
            }
            else{
                occupationList.add(new ChkBoxArrayClass(key, value, false));
            }
        }
        arrOccupObj1.clear();
    }
    /**
     * Same rebuild driven by SearchFilterState.selectedStars.
     */
    private void resetStarArrayList() {
        if (SearchFilterState.starList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.starList, 0);
            if (SearchFilterState.starList.size() > 0) {
                Collections.sort(SearchFilterState.starList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.starList) {

                if(SearchFilterState.selectedStars.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }

            }
            SearchFilterState.starList = ListClearCopier.copyFromSet(SearchFilterState.starList, arayList);
            if(SearchFilterState.selectedStars.contains(0)){
                SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadStarArrayList();
        }
    }

    /**
     * Same rebuild for the activity's star list, driven by STARID.
     */
    private void resetStarList(){

        if (starArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.starArrayList, 0);
            if (this.starArrayList.size() > 0) {
                Collections.sort(this.starArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.starArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(STARID.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.starArrayList = ListClearCopier.copyFromSet(this.starArrayList, arayList);
            if(STARID.contains(0)){
                this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadStar();
        }
    }
}
