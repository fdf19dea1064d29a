package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.ListClearCopier;
import com.seldenor.editprof.ListIndexRemover;
import com.seldenor.photo.HtmlTextSetter;
import com.seldenor.registration.LocalData;
import com.seldenor.ui.addhobbies.HobbiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.ResultCallback;

import filter.SearchFilterState;

/**
 * Draws the refine-search form from the static fields of SearchFilterState and writes some derived
 * defaults back into them.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback, CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {
    private TextView age_txt;
    private TextView annualIncomeTxtViw;
    private String annualtxt ="";
    private TextView CasteTxt, MotherTngTxt, ReligionTxt, Country_txt, Education_txt, State_txt, cityTxtViw, height_txt,noofchildren;
    private TextView ancestrial;
    private TextView refineStarTxtViw,occupationTxtViw,dontshowprofilewith_txt,showprofilewith_txt;
    private LinearLayout gothraLayout;
    private TextView gothraTxtViw;
    private TextView employedInTxtViw ;
    private LinearLayout cityLayout;
    private String mem_domain;
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    public ShowPrfAdapter showPrfAdapter;
    private LinearLayout layout_noofchildren,layout_suddajadhagam,layout_manglik;

    private LinearLayout stateLayout,subCasteLayout;
    private boolean stateListCheck = false,cityListVisible=false;

    //FILTER VIEWS
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4,refsrchContacted,refsrchShortlisted,refsrchViewed,ignoredprofile;
    private RadioGroup radionoofchildren, manglikStatus, suddajadhagam_radio;
    private TextView MaritalStsTxt,suddajadhagam_txt;
    private Activity activity;
    private LinkedHashMap<Integer,String> height_list_map;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Orders entries by display value, ignoring case.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass o1, ChkBoxArrayClass o2) {
            return o1.Value.compareToIgnoreCase(o2.Value);
        }

    }

    /**
     * Rebuilds the star list with selection flags taken from selectedStarKeys, then puts the Any
     * entry, key 0, back at index 0. A null list is loaded fresh instead.
     */
    private void resetStarArrayList() {
        if(SearchFilterState.starList != null){
            TreeSet<ChkBoxArrayClass> stateTree = ListIndexRemover.removeAtIndex(SearchFilterState.starList, 0);

            if (SearchFilterState.starList.size() > 0) {
                Collections.sort(SearchFilterState.starList, new AlphaSort());
            }

            for (ChkBoxArrayClass chkBox : SearchFilterState.starList) {

                if (SearchFilterState.selectedStarKeys.contains(chkBox.key)) {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, true));
                } else {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, false));
                }
            }
            SearchFilterState.starList = ListClearCopier.copyFromSet(SearchFilterState.starList, stateTree);

            if (SearchFilterState.selectedStarKeys.contains(0)) {
                // Any is re-inserted last so it stays at index 0 regardless of how the other
                // entries are ordered.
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
     * Rebuilds the state list as the star list is rebuilt. When key 98 is the only selected
     * country, it also inserts the LocalData entries right after Any.
     */
    private void resetStateArrayList() {

        if (SearchFilterState.stateList != null) {

            if (SearchFilterState.selectedCountryKeys.contains(98) && SearchFilterState.selectedCountryKeys.size() == 1) {
                if (SearchFilterState.stateList.size() > 37) {
                    // Indexes are removed from highest to lowest so that each call still points at
                    // an original position; removing 0 first would shift the list and drop the
                    // wrong entries. This path runs only when the list is longer than 37 and the
                    // sole selected country key is 98. It drops the seven leading entries together
                    // with the Any entry, and the entries re-inserted from LocalData below take
                    // their place.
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

                if (SearchFilterState.selectedStateKeys.contains(chkBox.key)) {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, true));
                } else {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, false));
                }
            }
            SearchFilterState.stateList = ListClearCopier.copyFromSet(SearchFilterState.stateList, stateTree);
            if (SearchFilterState.selectedStateKeys.contains(0)) {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                // Any is selected, so every inserted entry starts unselected.
                if (SearchFilterState.selectedCountryKeys.contains(98) && SearchFilterState.selectedCountryKeys.size() == 1) {
                    Set<?> g_country = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
                    if (g_country != null) {
                        int j = 1;
                        for (Object aG_country : g_country) {
                            Map.Entry<?, ?> pairs = (Map.Entry<?, ?>) aG_country;
                            int key = EntryKeyParser.parseKey(pairs);

                            String statevalue = pairs.getValue().toString();
                            statevalue = "<b>" + statevalue + "</b>";
                            // j starts at 1, so the entries follow Any in the set's iteration
                            // order, wrapped in bold markup.
                            SearchFilterState.stateList.add(j, new ChkBoxArrayClass(key, statevalue, false));
                            j++;
                        }
                    }
                }
            } else {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                if (SearchFilterState.selectedCountryKeys.contains(98) && SearchFilterState.selectedCountryKeys.size() == 1) {
                    Set<?> g_country = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);
                    if (g_country != null) {
                        int j = 1;
                        for (Object aG_country : g_country) {
                            Map.Entry<?, ?> pairs = (Map.Entry<?, ?>) aG_country;
                            int key = EntryKeyParser.parseKey(pairs);
                            String statevalue = pairs.getValue().toString();
                            statevalue = "<b>" + statevalue + "</b>";
                            // With Any unselected, each inserted entry takes its selection from
                            // selectedStateKeys.
                            if (SearchFilterState.selectedStateKeys.contains(key)) {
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
     * Same rebuild as the star list, for sub-castes. A null list is left as it is.
     */
    private void resetSubCasteArrayList() {
        if(SearchFilterState.subCasteList != null){
            TreeSet<ChkBoxArrayClass> stateTree = ListIndexRemover.removeAtIndex(SearchFilterState.subCasteList, 0);

            if (SearchFilterState.subCasteList.size() > 0) {
                Collections.sort(SearchFilterState.subCasteList, new AlphaSort());
            }

            for (ChkBoxArrayClass chkBox : SearchFilterState.subCasteList) {

                if (SearchFilterState.selectedSubCasteKeys.contains(chkBox.key)) {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, true));
                } else {
                    stateTree.add(new ChkBoxArrayClass(chkBox.key, chkBox.Value, false));
                }
            }
            SearchFilterState.subCasteList = ListClearCopier.copyFromSet(SearchFilterState.subCasteList, stateTree);

            if (SearchFilterState.selectedSubCasteKeys.contains(0)) {
                SearchFilterState.subCasteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.subCasteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            stateTree.clear();
        }
    }

    private void restoreRefineSearchForm() {

        // getString and getResources need an attached fragment; without this check they throw
        // before any field is drawn.
        if (!isAdded()) {
            return;
        }

        // Each field sits in its own try so that one failing field is logged without stopping the
        // rest. The blocks from the sub-caste row onward have no try, and their exceptions
        // propagate.
        try {
            // Index 1 of the stored heights is used when refining from new matches and index 0
            // otherwise. Both bounds are mapped back to keys.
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
            // Equal bounds show one number. For example, 25 and 25 give "25 Yrs", while 25 and 30
            // give "25 Yrs - 30 Yrs", because the closing " Yrs" is appended when the text is set.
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
            // A lower bound under 7 is raised to 7, while an upper bound under 7 becomes 37, so an
            // unset range opens to full width. Both keys must exist in height_list_map; a missing
            // key gives null, and the resulting exception is caught below, leaving the height text
            // unchanged.
            if (SearchFilterState.heightFrom < 7) {
                SearchFilterState.heightFrom = 7;
            }
            if (SearchFilterState.heightTo < 7) {
                SearchFilterState.heightTo = 37;
            }
            String hgt;
            // When both bounds map to the same label, it is shown once instead of as a range.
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
            SearchFilterState.religionText = FindValueinArray(SearchFilterState.religionList, SearchFilterState.religionKey);
            ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), SearchFilterState.religionText)));
            // Religion key 0 hides the caste, sub-caste and star rows; any other key shows all
            // three.
            if(SearchFilterState.religionKey==0){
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
            // A text of length 1 is treated as unset and replaced with the Any text. The same rule
            // repeats for the fields below.
            if (SearchFilterState.motherTongueText.length() == 1) {
                SearchFilterState.motherTongueText = getString(R.string.srch_frm_any_txt);
            }
            MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), SearchFilterState.motherTongueText)));

            if (SearchFilterState.casteText.length() == 1) {
                SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
            }

            // Religion key 3 uses the division label instead of caste and sets
            // Constants.CHRISTIAN_RELI; nothing here resets it for other keys.
            if(SearchFilterState.religionKey == 3 ){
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
            // When the country keys contain 0, the state text shows Any whatever stateText holds.
            if (!SearchFilterState.selectedCountryKeys.contains(0)) {
                if (SearchFilterState.stateText.length() == 1) {
                    SearchFilterState.stateText = getString(R.string.srch_frm_any_txt);
                }
                    // stateListCheck mirrors stateVisible. The else branch leaves stateLayout's
                    // visibility as it was.
                    if (SearchFilterState.stateVisible) {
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
        // This runs after the religion block, so subCasteVisible decides the final visibility of
        // subCasteLayout even when religionKey 0 hid it above.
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
        if (SearchFilterState.cityVisible) {
            cityLayout.setVisibility(View.VISIBLE);
            if (SearchFilterState.cityText.length() == 1) {
                SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);
            }
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_residing_city), new Object[]{SearchFilterState.cityText}, cityTxtViw);
            // cityListVisible mirrors cityVisible. When hidden, cityLayout keeps its visibility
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
        // Counting runs only when one or two occupations are selected; with none or three or more,
        // both counters stay 0 and the income row stays visible. For example, keys [102, 67] give
        // highq 2 and nonhighq 0, which hides the row, while [102, 5] give 1 and 1, which shows
        // it.
        if(!(SearchFilterState.selectedOccupationKeys.size()<=0 || SearchFilterState.selectedOccupationKeys.size()>=3)){

            for(int i=0;i<SearchFilterState.selectedOccupationKeys.size();i++){
                if(SearchFilterState.selectedOccupationKeys.get(i).equals(102) || SearchFilterState.selectedOccupationKeys.get(i).equals(67)){
                    highq++;
                }else{
                    nonhighq++;
                }
            }

        }

        // Only the from text is shown when the to text is empty. For example, from "A" and to ""
        // gives "A", and to "B" gives "A - B".
        annualtxt = SearchFilterState.annualIncomeFromText+(SearchFilterState.annualIncomeToText.equals("")?"":(" - "+SearchFilterState.annualIncomeToText));
        LinearLayout annuallayout=(LinearLayout)activity.findViewById(R.id.layout_annual);

        if((highq>0 && nonhighq ==0)){
            annuallayout.setVisibility(View.GONE);

            // Hiding the row also resets the income filter to Any, so a row the user cannot see
            // does not keep narrowing the search. annualtxt was built before this reset and still
            // holds the old text, but nothing displays it.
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

        // With none of the five marital flags set, the label ends in " : -". The checkboxes are
        // only ever checked here, never unchecked.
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

        // The children row shows only for marital statuses 2, 3 and 4. childrenIndex must be a
        // valid child of radionoofchildren, or getChildAt returns null and the exception
        // propagates.
        if ((SearchFilterState.maritalStatus2) || (SearchFilterState.maritalStatus3) || (SearchFilterState.maritalStatus4)) {
            layout_noofchildren.setVisibility(View.VISIBLE);
            ((AppCompatRadioButton) radionoofchildren.getChildAt(SearchFilterState.childrenIndex)).setChecked(true);

            if (SearchFilterState.childrenText.length() == 1) {
                HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_children), new Object[]{SearchFilterState.childrenText}, noofchildren);
            }
        }
        ((AppCompatRadioButton) manglikStatus.getChildAt(SearchFilterState.manglikIndex)).setChecked(true);

        /** ShowProfileWith */
        if (!(SearchFilterState.showProfileWith0) && !(SearchFilterState.showProfileWith1) && !(SearchFilterState.showProfileWith2) && !(SearchFilterState.showProfileWith3)) {
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{""}, showprofilewith_txt);
        } else {
            // Indexes 0 to 3 of onlyProfilesArray map to showProfileWith0 to 3, so the list must
            // hold at least four items whenever any of those flags is set.
            onlyProfilesArray.get(0).setSelected(SearchFilterState.showProfileWith0);
            onlyProfilesArray.get(1).setSelected(SearchFilterState.showProfileWith1);
            onlyProfilesArray.get(2).setSelected(SearchFilterState.showProfileWith2);
            onlyProfilesArray.get(3).setSelected(SearchFilterState.showProfileWith3);
            showPrfAdapter.notifyDataSetChanged();
        }

        /** DontShowProfileWith */
        try {
            // This try also covers the kerala and ancestral blocks below, so an exception here
            // skips them.
            if (!(SearchFilterState.dontShowContacted) && !(SearchFilterState.dontShowShortlisted) && !(SearchFilterState.dontShowIgnored) && !(SearchFilterState.dontShowViewed)) {
                dontshowprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_dontshowprofile), "-")));

            } else {
                // When refining from new matches, the ignored and viewed boxes are unchecked even
                // if their flags are set; the flags themselves are left as they are.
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
                // suddaJadhagamOption is 1-based: option 1 checks the first radio child. Option 1
                // also hides the manglik row, and nothing in this method shows that row again.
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

            // Empty ancestral text resets the selection to just key 0, so the text and keys agree
            // on Any.
            if(SearchFilterState.ancestralText.equalsIgnoreCase("")){
                SearchFilterState.ancestralText = getString(R.string.srch_frm_any_txt);
                SearchFilterState.selectedAncestralKeys.clear();
                SearchFilterState.selectedAncestralKeys.add(0);
            }
            ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial)+" : "+"<font color=#777777>" + SearchFilterState.ancestralText+"</font>"));

        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }
}
