package com.seldenor.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
        CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {


    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextView regOccupation_pp, regAge_pp, regHeight_pp, regCaste_pp, regSubCaste_pp, regManglik_pp, regState_pp,
            regCity_pp, regCountry_pp, regEmployedIn_pp, regMaritalStatus_pp, regMothertongue_pp, regStateUS_pp, regIncome_pp, reglifestyle_ppStatus,
            regancestral_pp,regStar_pp, regCitizenship_pp, regGothram_pp;
    private ArrayList<ChkBoxArrayClass> lifestyleList;
    private ArrayList<ChkBoxArrayClass> occupationList;
    private ArrayList<ChkBoxArrayClass> subcasteArrayList;
    private String annualtxt = "";
    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<>();
    private LinkedHashMap<Integer,String> height_list_map;
    /**
     * Only PPGOTHRAID starts as an empty list. The other key lists stay null until assigned, and
     * showGothraText reads PPGOTHRAID without a null check.
     */
    private ArrayList<Integer> MATCHSUBCASTE, MATCHCASTE, MANGLIK, MATCHCOUNTRY, PPMOTHERTONGUE, MATCHEMPLOYEDIN, mstatKeys,
    MATCHINDIANSTATES, MATCHUSSTATES, MATCHCITIZENSHIP, MATCHINDIANCITY, MATCHOCCUPATIONSELECTED, STARID, PPGOTHRAID = new ArrayList<>(), MATCHANCESTRALSTATE;
    private ArrayList<ChkBoxArrayClass> starArrayList;
    private ArrayList<ChkBoxArrayClass> gothraArrayList;
    private TextView regCity_layout, regState_layout, regStateUS_layout, regCitizenship_textview;

    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<ChkBoxArrayClass> countryList;
    private ArrayList<ChkBoxArrayClass> employedInList;

    private ArrayList<ChkBoxArrayClass> motherTongueArrayList;
    private ArrayList<ChkBoxArrayClass> stateIndList;
    private ArrayList<ChkBoxArrayClass> stateUsList;
    private ArrayList<ChkBoxArrayClass> citizenshipList;
    private ArrayList<ChkBoxArrayClass> ancestralList;
    private ArrayList<ChkBoxArrayClass> manglikList;
    private ArrayList<ChkBoxArrayClass> mariStateList;

    /**
     * Orders entries by their Value text ignoring case, so "delhi" and "Delhi" compare as equal.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass one, ChkBoxArrayClass two) {
            return one.Value.compareToIgnoreCase(two.Value);
        }
    }

    /**
     * Rebuilds the shared SearchFilterState.stateList in place. It drops the leading entries,
     * sorts the rest, rebuilds each entry's checked flag from selectedStateIds, then puts "Any"
     * (key 0) back on top. When the list is null it is loaded instead.
     */
    private void resetStateArrayList() {
        if (SearchFilterState.stateList != null) {
            // This runs only when the country selection is exactly the single id 98. Then the
            // first seven entries are dropped if the list has more than 37 entries, otherwise only
            // the first one.
            if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                if (SearchFilterState.stateList.size() > 37) {
                    // Removing from index 6 down to 0 keeps each lower index pointing at its
                    // original entry. Ascending removals would shift the list after each call and
                    // skip every other entry.
                    SearchFilterState.stateList.remove(6);
                    SearchFilterState.stateList.remove(5);
                    SearchFilterState.stateList.remove(4);
                    SearchFilterState.stateList.remove(3);
                    SearchFilterState.stateList.remove(2);
                    SearchFilterState.stateList.remove(1);
                    SearchFilterState.stateList.remove(0);
                } else {
                    SearchFilterState.stateList.remove(0);
                }
            } else {
                SearchFilterState.stateList.remove(0);
            }
            TreeSet<ChkBoxArrayClass> mTree = new TreeSet<ChkBoxArrayClass>();
            if (SearchFilterState.stateList.size() > 0) {
                Collections.sort(SearchFilterState.stateList, new AlphaSort());
            }
            for (ChkBoxArrayClass cls : SearchFilterState.stateList) {
                int key = cls.key;
                String value = cls.Value;
                if (SearchFilterState.selectedStateIds.contains(key))
                    mTree.add(new ChkBoxArrayClass(key, value, true));
                else
                    mTree.add(new ChkBoxArrayClass(key, value, false));
            }
            SearchFilterState.stateList = ListClearCopier.copyFromSet(SearchFilterState.stateList, mTree);
            if (SearchFilterState.selectedStateIds.contains(0)) {
                // "Any" goes in at index 0 after sorting so it always stays first. It is checked
                // only when key 0 is among the selected ids.
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                    Set listArray = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (listArray != null) {
                        int counttmp = 1;
                        for (Map.Entry pair : (Set<Map.Entry>) listArray) {
                            int joinKey = com.seldenor.EntryKeyParser.parseKey(pair);
                            String joinVal = pair.getValue().toString();
                            // Entries from the dynamic array go in right after "Any", at positions
                            // 1, 2, 3 and so on, wrapped in bold tags. In this branch they are
                            // always unchecked, because "Any" already covers them.
                            SearchFilterState.stateList.add(counttmp, new ChkBoxArrayClass(joinKey, "<b>" + joinVal + "</b>", false));
                            counttmp++;
                        }
                    }
                }
            } else {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                    Set listArray = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (listArray != null) {
                        int counttmp = 1;
                        for (Map.Entry pair : (Set<Map.Entry>) listArray) {
                            int joinKey = com.seldenor.EntryKeyParser.parseKey(pair);
                            String joinVal = pair.getValue().toString();
                            // Without "Any", each inserted entry takes its checked flag from
                            // selectedStateIds, the same as the sorted entries.
                            if (SearchFilterState.selectedStateIds.contains(joinKey))
                                SearchFilterState.stateList.add(counttmp, new ChkBoxArrayClass(joinKey, "<b>" + joinVal + "</b>", true));
                            else
                                SearchFilterState.stateList.add(counttmp, new ChkBoxArrayClass(joinKey, "<b>" + joinVal + "</b>", false));
                            counttmp++;
                        }
                    }
                }
            }
            // The tree is emptied once its entries have been copied back into the list.
            mTree.clear();
        } else
            LoadCorrespondingStateArrayList();
    }
    /**
     * Leaves the subcaste selection as a fresh list holding only key 0. Both option lists end up
     * null, so code reading them must handle null. PPGOTHRAID is emptied but keeps the same list
     * object.
     */
    private void resetSubCasteGothra() {
        if (MATCHSUBCASTE != null) {
            MATCHSUBCASTE.clear();
        }
        MATCHSUBCASTE = new ArrayList<>();
        MATCHSUBCASTE.add(0);
        if (PPGOTHRAID != null) {
            PPGOTHRAID.clear();
        }
        if (subcasteArrayList != null) {
            subcasteArrayList.clear();
        }
        subcasteArrayList = null;
        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = null;
    }
    private void resetUsStateList() {
        if (stateUsList != null) {
            ArrayList<ChkBoxArrayClass> templist = stateUsList;
            TreeSet<ChkBoxArrayClass> mTree;
            mTree = ListIndexRemover.removeAtIndex(templist, 0);
            if (stateUsList.size() > 0)
                Collections.sort(stateUsList, new AlphaSort());
            for (ChkBoxArrayClass cls : stateUsList) {
                int key = cls.key;
                String value = cls.Value;
                if (MATCHUSSTATES.contains(key))
                    mTree.add(new ChkBoxArrayClass(key, value, true));
                else
                    mTree.add(new ChkBoxArrayClass(key, value, false));
            }
            stateUsList = ListClearCopier.copyFromSet(stateUsList, mTree);
            // "Any" is re-added at index 0 after sorting, checked only when key 0 is in
            // MATCHUSSTATES.
            if (MATCHUSSTATES.contains(0))
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            mTree.clear();
        } else
            loadUsState();
    }
    private void restoreRefineSearchForm() {
        String s = "";
        try {
            // When the height has changed, the stored value at index 1 is used for refines from
            // new matches, and index 0 otherwise.
            if(Constants.heightchanged){
                if(AppState.getInstance().isRefinedFromNewMatches){
                    SearchFilterState.startHeight = getKeyWithValue(Constants.st_height[1]);
                    SearchFilterState.endHeight=getKeyWithValue(Constants.end_height[1]);
                }else{
                    SearchFilterState.startHeight= getKeyWithValue(Constants.st_height[0]);
                    SearchFilterState.endHeight=getKeyWithValue(Constants.end_height[0]);
                }

            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + SearchFilterState.ageFrom + " Yrs - " + SearchFilterState.ageTo + " Yrs</font>"));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // Fall back to default height keys when the stored ones are below the list's range
            if(SearchFilterState.startHeight < 7)
                SearchFilterState.startHeight = 7;
            // An end key below 7 becomes 37, not 7. For example, start 0 and end 3 become 7 and
            // 37.
            if(SearchFilterState.endHeight < 7)
                SearchFilterState.endHeight = 37;

            regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(SearchFilterState.startHeight)+" - "+height_list_map.get(SearchFilterState.endHeight)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        String[] fromUsorInd = null;
        try {
            setIndOrUsIncome();
            if (SearchFilterState.indianIncome) {
                fromUsorInd = getResources().getStringArray(R.array.income_array);
                // incomeToIndex is used directly as an array index. An index outside the array
                // throws, the catch below logs it, and incomeToText stays as it was.
                SearchFilterState.incomeToText = fromUsorInd[SearchFilterState.incomeToIndex];
                // With a from-index of 0, 1 or 29 (16 for the dollar array), the upper bound is
                // cleared and only the from-text is shown.
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 29) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            } else {
                fromUsorInd = getResources().getStringArray(R.array.income_dol_array);
                SearchFilterState.incomeToText = fromUsorInd[SearchFilterState.incomeToIndex];
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 16) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            if (fromUsorInd != null && fromUsorInd[SearchFilterState.incomeFromIndex] != null) {
                // The chained assignment sets the shown text and SearchFilterState.incomeFromText
                // to the same string.
                annualtxt = SearchFilterState.incomeFromText= fromUsorInd[SearchFilterState.incomeFromIndex];
            }
            // A to-index of 0 means no upper bound is appended. From "A" with to-index 3 holding
            // "B" gives "A - B".
            annualtxt += (SearchFilterState.incomeToIndex == 0 ? "" : " - " + SearchFilterState.incomeToText);
            // " and Above" is appended only when the to-text is exactly "Any".
            if (SearchFilterState.incomeToText.equals("Any"))
                annualtxt +=  ((SearchFilterState.incomeToText.equals("Any")) ? " and Above" : s);
            regIncome_pp.setText(Constants.fromAppHtml(annualtxt));
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }
    /**
     * Income is Indian when any selected country id is 98 or 0. With null or empty country ids it
     * stays false.
     */
    private void setIndOrUsIncome() {
        SearchFilterState.indianIncome = false;
        if (SearchFilterState.countryIds != null) {
            for (int cnt : SearchFilterState.countryIds) {
                if (cnt == 98 || cnt == 0) {
                    SearchFilterState.indianIncome = true;
                    break;
                }
            }
        }
    }

    private void showAncestralText() {
        regancestral_pp.setText(Constants.fromAppHtml(FindValuesinArray(ancestralList, MATCHANCESTRALSTATE)));
    }

    private void showCasteTxt() {
        ArrayList<ChkBoxArrayClass> templist = new ArrayList<>();
        for (ChkBoxArrayClass cls : newCasteList) {
            // Only caste entries with keys below 505050 take part in the displayed text.
            if (cls.key < 505050) {
                templist.add(cls);
            }
        }
        String ccTxt = FindValuesinArray(templist, MATCHCASTE);
        try {
            // A trailing comma left by the joined text is stripped. Any failure here is ignored,
            // and the text is shown as it was.
            ccTxt = ccTxt.trim();
            if (ccTxt.endsWith(","))
                ccTxt = ccTxt.substring(0, ccTxt.length() - 1);
        } catch (Exception ignored) {
        }
        regCaste_pp.setText(Constants.fromAppHtml(ccTxt));
    }

    private void showCountryText() {
        regCountry_pp.setText(Constants.fromAppHtml(FindValuesinArray(countryList, MATCHCOUNTRY)));
        // countryIds now refers to the same list object as MATCHCOUNTRY, so later changes to
        // either one show in both.
        SearchFilterState.countryIds = MATCHCOUNTRY;
        // Citizenship is shown only when the displayed country text is neither "Any" nor "India",
        // compared without case.
        if (!regCountry_pp.getText().toString().equalsIgnoreCase("Any") && !regCountry_pp.getText().toString().equalsIgnoreCase("India")) {
            regCitizenship_pp.setVisibility(View.VISIBLE);
            regCitizenship_textview.setVisibility(View.VISIBLE);
        } else {
            regCitizenship_pp.setVisibility(View.GONE);
            regCitizenship_textview.setVisibility(View.GONE);
        }
    }

    private void showEmpInText() {
        regEmployedIn_pp.setText(Constants.fromAppHtml(FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
    }

    private void showGothraText() {
        // Id 998 in the gothra selection replaces the list text with a fixed string.
        if(PPGOTHRAID.contains(998)){
            regGothram_pp.setText(R.string.all_except_gothra);
        }else{
            regGothram_pp.setText(Constants.fromAppHtml(FindValuesinArray(gothraArrayList, PPGOTHRAID)));
        }
    }

    private boolean showHideCityVisi() {
        // City is shown only when country 98 is selected and the Indian state selection does not
        // hold key 0. The return value reports whether it is visible.
        if (MATCHCOUNTRY.contains(98) && !MATCHINDIANSTATES.contains(0)) {
            regCity_pp.setVisibility(View.VISIBLE);
            regCity_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regCity_pp.setVisibility(View.GONE);
            regCity_layout.setVisibility(View.GONE);
            return false;
        }
    }

    private boolean showHideIndStateVisi() {
        if (MATCHCOUNTRY.contains(98)) {
            regState_pp.setVisibility(View.VISIBLE);
            regState_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regState_pp.setVisibility(View.GONE);
            regState_layout.setVisibility(View.GONE);
            return false;
        }
    }

    private boolean showHideUsStateVisi() {
        if (MATCHCOUNTRY.contains(222)) {
            regStateUS_pp.setVisibility(View.VISIBLE);
            regStateUS_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regStateUS_pp.setVisibility(View.GONE);
            regStateUS_layout.setVisibility(View.GONE);
            return false;
        }
    }

    private void showIndianStateText() {
        regState_pp.setText(Constants.fromAppHtml(FindIndiainValuesArray(stateIndList, MATCHINDIANSTATES)));
    }
    private void showLifestyletxt() {
        reglifestyle_ppStatus.setText(Constants.fromAppHtml(getLifeStyleText(lifestyleList, SearchFilterState.lifestyleIds)));
    }
    private void showManglikTxt() {
        regManglik_pp.setText(Constants.fromAppHtml(FindValuesinArray(manglikList, MANGLIK)));
    }
    private void showMariStateText() {
        regMaritalStatus_pp.setText(Constants.fromAppHtml(FindValuesinArray(mariStateList, mstatKeys)));
    }
    private void showMotherTngTxt() {
        regMothertongue_pp.setText(Constants.fromAppHtml(FindValuesinArray(motherTongueArrayList, PPMOTHERTONGUE)));
    }

    private void showOccuText() {
        regOccupation_pp.setText(Constants.fromAppHtml(FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
    }
    private void showStarTxt() {
        regStar_pp.setText(Constants.fromAppHtml(FindValuesinArray(starArrayList, STARID)));
    }
    private void showSubCasteText() {

        regSubCaste_pp.setText(Constants.fromAppHtml(Constants.FindSubcasteValuesinArray(subcasteArrayList, MATCHSUBCASTE)));
    }
    private void showUsStateText() {
        regStateUS_pp.setText(Constants.fromAppHtml(FindValuesinArray(stateUsList, MATCHUSSTATES)));
    }
    private void showcitizenshipText() {
        regCitizenship_pp.setText(Constants.fromAppHtml(FindValuesinArray(citizenshipList, MATCHCITIZENSHIP)));
    }
    private void showcityText() {
        regCity_pp.setText(Constants.fromAppHtml(FindValuesinArray(cityList, MATCHINDIANCITY)));
    }

}
