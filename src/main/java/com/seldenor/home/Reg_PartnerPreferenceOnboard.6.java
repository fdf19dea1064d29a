package com.seldenor.home;

import android.view.View;
import android.widget.CompoundButton;

import com.seldenor.EntryKeyParser;
import com.seldenor.GenderChecker;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import net.ResultCallback;
import searchfilter.SearchFilterState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Partner preference screen. Each load method builds a list of ChkBoxArrayClass rows (id, label,
 * checked) from stored selections, with "Any" or a group header preceding its entries.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface
{

    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash;
    /**
     * Filled by loadEducation with each degree id mapped to its cluster's header id. Being public
     * and static, it outlives the activity instance.
     */
    public static LinkedHashMap<Integer, Integer> eduDegreeBranchMap;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private int occupationValue = 505050;
    private ArrayList<Integer> mstatKeys, MANGLIK;
    private ArrayList<Integer> PPGOTHRAID = new ArrayList<>();
    private ArrayList<Integer> PPMOTHERTONGUE, MATCHINDIANSTATES, MATCHEDUCATION, MATCHEMPLOYEDIN;
    private ArrayList<ChkBoxArrayClass> gothraArrayList, motherTongueArrayList, stateIndList, educationList,
            mariStateList, lifestyleList, manglikList, employedInList;
    private int habitValue = 505050;


    /**
     * Builds educationList as "Any", ids 555 and 666, then each cluster header followed by its
     * kept degrees. Check marks come from MATCHEDUCATION, and the id-to-cluster map is published
     * for the search filter.
     */
    private void loadEducation() {
        try {
            if (occu_hash != null) {
                // Clearing before replacing also empties the map that
                // SearchFilterState.eduClusterMap still holds from the previous run. Anyone
                // keeping that old reference sees it empty.
                occu_hash.clear();
            }
            occu_hash = new LinkedHashMap<>();
            Set educationLst = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
            if (educationList != null)
                educationList.clear();
            educationList = new ArrayList<>();
            eduDegreeBranchMap = new LinkedHashMap<>();
            // Reset so each run numbers clusters from 505050 again. loadEducationArrayList does
            // not reset it and carries on from wherever it was left.
            occupationValue = 505050;
            // MATCHEDUCATION must be non-null. Otherwise the catch logs the exception and
            // educationList stays empty.
            if (MATCHEDUCATION.contains(0)) {
                educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            if (MATCHEDUCATION.contains(555)) {
                educationList.add(new ChkBoxArrayClass(555, getString(R.string.Edit_pp_prof_bac), true));
            } else {
                educationList.add(new ChkBoxArrayClass(555, getString(R.string.Edit_pp_prof_bac), false));
            }
            if (MATCHEDUCATION.contains(666)) {
                educationList.add(new ChkBoxArrayClass(666, getString(R.string.Edit_pp_prof_mas), true));
            } else {
                educationList.add(new ChkBoxArrayClass(666, getString(R.string.Edit_pp_prof_mas), false));
            }
            if (educationLst != null) {
                for (Object anEducationLst : educationLst) {
                    int count = 0;
                    int educationCount;
                    HashMap.Entry entry = (HashMap.Entry) anEducationLst;
                    // The header id is captured before the degree loops run. Only the second loop
                    // increments occupationValue, so the header row added below carries this same
                    // value.
                    int clusterId = occupationValue;
                    LinkedHashMap<String, String> degreeMap = (LinkedHashMap<String, String>) entry.getValue();
                    // Clusters named by edu_cluster_exc_1 to 5 need one degree fewer than the map
                    // size to count as fully selected, and edu_cluster_exc_6 needs two fewer.
                    // Every other cluster needs all its degrees.
                    if (!((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_1)) && !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_2)) && !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_3)) &&
                            !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_4)) && !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_5))
                    ) {
                        if (((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_6))) {
                            educationCount = degreeMap.size() - 2;
                        } else {
                            educationCount = degreeMap.size();
                        }
                    } else {
                        educationCount = degreeMap.size() - 1;
                    }
                    Set degreeSet = degreeMap.entrySet();
                    if (degreeSet != null) {
                        for (Object aDegreeSet : degreeSet) {
                            HashMap.Entry degree = (HashMap.Entry) aDegreeSet;
                            // A non-numeric degree key throws NumberFormatException, which the
                            // outer catch logs. eduClusterMap is then left unchanged for this run.
                            int degKey = Integer.parseInt((String) degree.getKey());
                            // degree ids 1, 2, 4, 34, 40, 41 and 42 are left out here
                            if (degKey == 4 || degKey == 1 || degKey == 2 || degKey == 34 || degKey == 41 || degKey == 40 || degKey == 42) {

                            } else {
                                // Maps each kept degree id to the header id of its cluster.
                                eduDegreeBranchMap.put(degKey, clusterId);
                                if (MATCHEDUCATION.contains(degKey)) {
                                    count++;
                                }
                            }
                        }
                    }
                    // The cluster header is checked only when every counted degree is in
                    // MATCHEDUCATION. A cluster whose educationCount is 0 comes out checked even
                    // with nothing selected.
                    if (count == educationCount) {
                        educationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), true));
                    } else {
                        educationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false));
                    }
                    if (degreeSet != null) {
                        for (Object aDegreeSet : degreeSet) {
                            HashMap.Entry degree = (HashMap.Entry) aDegreeSet;
                            int degKey = Integer.parseInt((String) degree.getKey());
                            // degree ids 1, 2, 4, 34, 40, 41 and 42 are left out here
                            if (degKey == 4 || degKey == 1 || degKey == 2 || degKey == 34 || degKey == 41 || degKey == 40 || degKey == 42) {

                            } else {
                                if (MATCHEDUCATION.contains(degKey)) {
                                    educationList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), true));
                                } else {
                                    educationList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), false));
                                }
                            }
                            // Every degree, skipped ids included, advances occupationValue and
                            // maps its id to the cluster's degreeMap. Cluster ids are therefore
                            // spaced by degree count: clusters of 3 and 5 degrees starting at
                            // 505050 get header ids 505050 and 505053, and ids 505050 to 505057
                            // all lead back to their own cluster.
                            occu_hash.put(occupationValue, degreeMap);
                            occupationValue++;
                        }
                    }
                }//End of for loop
                educationLst.clear();
            }
            SearchFilterState.eduClusterMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Every degree is listed here with no ids skipped, and cluster headers are always unchecked.
     * Check marks come from SearchFilterState.selectedEduIds. occupationValue is not reset, so
     * header ids continue from wherever the last load left it.
     */
    private void loadEducationArrayList() {
        try {
            if (refine_work != null)
                refine_work.clear();
            refine_work = new LinkedHashMap<>();
            Set educationLst = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
            // Clearing empties the list that any holder of the old reference still sees.
            if (SearchFilterState.eduChkBoxList != null) {
                SearchFilterState.eduChkBoxList.clear();
            }
            SearchFilterState.eduChkBoxList = new ArrayList<ChkBoxArrayClass>();
            if (SearchFilterState.selectedEduIds != null && SearchFilterState.selectedEduIds.contains(0)) {
                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            // With selectedEduIds null, only the "Any" row is listed and an empty cluster map is
            // published.
            if (educationLst != null && SearchFilterState.selectedEduIds != null) {
                Boolean allSelected = false;
                for (Object anEducationLst : educationLst) {
                    HashMap.Entry entry = (HashMap.Entry) anEducationLst;
                    LinkedHashMap<String, String> degreeMap = (LinkedHashMap<String, String>) entry.getValue();
                    SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false));
                    Set degreeSet = degreeMap.entrySet();
                    if (degreeSet != null) {
                        for (Object aDegreeSet : degreeSet) {
                            HashMap.Entry degree = (HashMap.Entry) aDegreeSet;
                            int degKey = Integer.parseInt((String) degree.getKey());
                            // With id 49 or 50 selected, degree 4 is checked as well. The flag is
                            // consumed in the same pass, so it marks no other row.
                            if ((SearchFilterState.selectedEduIds.contains(49) || SearchFilterState.selectedEduIds.contains(50)) && degKey == 4) {
                                allSelected = true;
                            }

                            if (SearchFilterState.selectedEduIds.contains(degKey) || allSelected) {
                                allSelected = false;
                                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), true));
                            } else {
                                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), false));
                            }
                            refine_work.put(occupationValue, degreeMap);
                            occupationValue++;
                        }//End of aDegreeSet For
                    }//End of degreeSet If condition
                }//End of anEducationLst for
                educationLst.clear();
            }//end of outermost if
            SearchFilterState.eduClusterMap = refine_work;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Not inside a try, so a null MATCHEMPLOYEDIN throws to the caller.
     */
    private void loadEmployedInList() {
        // TreeSet orders rows by ChkBoxArrayClass's natural ordering and keeps only the first of
        // rows that compare equal. The class must be Comparable, or add throws ClassCastException.
        Set<ChkBoxArrayClass> employedInSet = new TreeSet<>();
        LinkedHashMap<String, String> employedInMap = new LinkedHashMap<>();
        String[] empolyedInLst = getResources().getStringArray(R.array.edit_occupation_catagory);
        // Index 0 of the array is skipped. "Self Employed" and "Not Working" get keys 6 and 5
        // wherever they sit, and the others use their index. A put on a key already present
        // replaces its label but keeps its first position.
        for (int i = 1; i < empolyedInLst.length; i++) {
            if (empolyedInLst[i].equalsIgnoreCase("Self Employed")) {
                employedInMap.put("6", empolyedInLst[i]);
            } else if (empolyedInLst[i].equalsIgnoreCase("Not Working")) {
                employedInMap.put("5", empolyedInLst[i]);
            } else
                employedInMap.put(i + "", empolyedInLst[i]);
        }

        Set matchEmpSet = employedInMap.entrySet();
        if (matchEmpSet != null) {
            for (Object aMatchEmpSet : matchEmpSet) {
                HashMap.Entry entry = (HashMap.Entry) aMatchEmpSet;
                int employedIn = Integer.parseInt((String) entry.getKey());

                if (MATCHEMPLOYEDIN.contains(employedIn)) {
                    employedInSet.add(new ChkBoxArrayClass(employedIn, entry.getValue().toString(), true));
                } else {
                    employedInSet.add(new ChkBoxArrayClass(employedIn, entry.getValue().toString(), false));
                }
            }
            matchEmpSet.clear();
        }
        if (employedInList != null)
            employedInList.clear();
        employedInList = new ArrayList<>(employedInSet);
        // "Any" is inserted at index 0 after sorting, so it stays first whatever the ordering.
        if (MATCHEMPLOYEDIN.contains(0)) {
            employedInList.add(0, new ChkBoxArrayClass(0, getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            employedInList.add(0, new ChkBoxArrayClass(0, getResources().getString(R.string.srch_frm_any_txt), false));
        }
        employedInSet.clear();
    }

    /**
     * Lists gothras in the map's iteration order after the "all except" row. Every key must parse
     * as an int, and a null map throws.
     */
    private void loadGothraArrayList(LinkedHashMap<String, String> gotharIdNameLst) {
        Set entries = gotharIdNameLst.entrySet();
        Iterator iterator = entries.iterator();

        if (gothraArrayList != null)
            gothraArrayList.clear();
        gothraArrayList = new ArrayList<>();
        // The "all except" row carries id 0, but its checked state comes from id 998 in
        // PPGOTHRAID.
        if (PPGOTHRAID.contains(998)) {
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
        } else {
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
        }

        while (iterator.hasNext()) {

            Map.Entry mapEntry = (Map.Entry) iterator.next();
            int gothraId = Integer.parseInt((String) mapEntry.getKey());
            if (PPGOTHRAID.contains(gothraId)) {
                gothraArrayList.add(new ChkBoxArrayClass(gothraId, (String) mapEntry.getValue(), true));
            } else {
                gothraArrayList.add(new ChkBoxArrayClass(gothraId, (String) mapEntry.getValue(), false));
            }

        }
    }

    /**
     * Builds sorted state rows with "Any" placed first, outside any try.
     */
    private void loadIndianState() {
        Set<ChkBoxArrayClass> stateCollection = new TreeSet<>();
        MATCHINDIANSTATES = new ArrayList<>();
        Set indianStates = LocalData.getDynamicArray(getApplicationContext(), 7, "98", false);
        if (indianStates != null) {
            for (Object entryObject : indianStates) {
                int key = EntryKeyParser.parseKey((Map.Entry) entryObject);
                if (MATCHINDIANSTATES.contains(key)) {
                    stateCollection.add(new ChkBoxArrayClass(key, ((Map.Entry) entryObject).getValue().toString(), true));
                } else {
                    stateCollection.add(new ChkBoxArrayClass(key, ((Map.Entry) entryObject).getValue().toString(), false));
                }
            }
        }
        if (stateIndList != null)
            stateIndList.clear();
        stateIndList = new ArrayList<>(stateCollection);
        if (MATCHINDIANSTATES.contains(0)) {
            stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        stateCollection.clear();

    }

    /**
     * Builds three groups in insertion order (eating, drinking, smoking). Each is a header row
     * followed by ids x00 to x03.
     */
    private void loadLifestyle() {
        lifestyleList = new ArrayList();
        LinkedHashMap<String, LinkedHashMap<String, String>> lifestyleListContainer = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
            {
                put(getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase(), new LinkedHashMap<String, String>() {
                    {
                        put("100", getResources().getString(R.string.lifestyle_doesntmatter));
                        put("101", getResources().getString(R.string.srch_frm_lbl_eating_veg));
                        put("102", getResources().getString(R.string.srch_frm_lbl_eating_nonveg));
                        put("103", getResources().getString(R.string.srch_frm_lbl_eating_egg));
                    }
                });
                put(getResources().getString(R.string.drinkinghabits).toUpperCase(), new LinkedHashMap<String, String>() {
                    {
                        put("200", getResources().getString(R.string.lifestyle_doesntmatter));
                        put("201", getResources().getString(R.string.drinkinghabits_non));
                        put("202", getResources().getString(R.string.drinkinghabits_light));
                        put("203", getResources().getString(R.string.drinkinghabits_regular));
                    }
                });
                put(getResources().getString(R.string.smokinghabits).toUpperCase(), new LinkedHashMap<String, String>() {
                    {
                        put("300", getResources().getString(R.string.lifestyle_doesntmatter));
                        put("301", getResources().getString(R.string.smokinghabits_non));
                        put("302", getResources().getString(R.string.smokinghabits_light));
                        put("303", getResources().getString(R.string.smokinghabits_regular));

                    }
                });
            }
        };

        if (lifestyleListContainer.size() > 0) {
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : lifestyleListContainer.entrySet()) {
                lifestyleList.add(new ChkBoxArrayClass(habitValue, entry.getKey(), false));
                if (entry.getValue().size() > 0) {
                    for (Map.Entry<String, String> childEntry : entry.getValue().entrySet()) {
                        int childEntryKey = Integer.parseInt(childEntry.getKey());
                        // When no habits are stored yet, the shared selection defaults to 100, 200
                        // and 300. Every option row then comes out checked.
                        if (SearchFilterState.selectedHabitIds == null) {
                            SearchFilterState.selectedHabitIds = new ArrayList<>();
                            SearchFilterState.selectedHabitIds.add(100);
                            SearchFilterState.selectedHabitIds.add(200);
                            SearchFilterState.selectedHabitIds.add(300);
                        }
                        // Selecting a group's x00 id checks every option in that group's range.
                        // With [100, 202], ids 100 to 103 and 202 are checked, while 201, 203 and
                        // the smoking group stay unchecked.
                        if ((SearchFilterState.selectedHabitIds.contains(100)) && (childEntryKey > 100 && childEntryKey < 200)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else if ((SearchFilterState.selectedHabitIds.contains(200)) && (childEntryKey > 200 && childEntryKey < 300)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else if ((SearchFilterState.selectedHabitIds.contains(300)) && (childEntryKey > 300 && childEntryKey < 400)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else if (SearchFilterState.selectedHabitIds != null && SearchFilterState.selectedHabitIds.contains(childEntryKey)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), false));
                        }
                    }
                }
                // habitValue is never reset, so header ids grow by 3 on each call: 505050 to
                // 505052 the first time, 505053 to 505055 the next.
                habitValue++;

            }
            lifestyleListContainer.clear();
        }

    }

    /**
     * Fixed ids 0, 1 and 2. MANGLIK must be non-null.
     */
    private void loadManglikList() {
        manglikList = new ArrayList<>();
        if (MANGLIK.contains(0)) {
            manglikList.add(new ChkBoxArrayClass(0, getResources().getString(R.string.lifestyle_doesntmatter), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(0, getResources().getString(R.string.lifestyle_doesntmatter), false));
        }
        if (MANGLIK.contains(1)) {
            manglikList.add(new ChkBoxArrayClass(1, getResources().getString(R.string.yes), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(1, getResources().getString(R.string.yes), false));
        }
        if (MANGLIK.contains(2)) {
            manglikList.add(new ChkBoxArrayClass(2, getResources().getString(R.string.no), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(2, getResources().getString(R.string.no), false));
        }
    }

    /**
     * Row ids are array positions, so the order of pp_mari_status_male and pp_mari_status_female
     * must match the ids held in mstatKeys.
     */
    private void loadMariStateList() {
        mariStateList = new ArrayList<>();
        String marital[];
        // isGender("M") selects the male array; any other result uses the female one.
        if (GenderChecker.isGender("M")) {
            marital = getResources().getStringArray(R.array.pp_mari_status_male);
        } else {
            marital = getResources().getStringArray(R.array.pp_mari_status_female);
        }
        int ii = 0;

        for (String mstat : marital) {
            if (mstatKeys.contains(ii)) {
                mariStateList.add(new ChkBoxArrayClass(ii, mstat, true));
            } else {
                mariStateList.add(new ChkBoxArrayClass(ii, mstat, false));
            }
            ++ii;
        }
    }

    private void loadMotherTng() {
        Set<ChkBoxArrayClass> motherTongueSet = new TreeSet<>();
        // A null set from getDynamicArray throws here, as the method has no try.
        Set motherTongue = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        Iterator parentLstIt = motherTongue.iterator();
        LinkedHashMap<String, String> mothertongueHashMap = new LinkedHashMap<>();
        if (parentLstIt != null) {
            while (parentLstIt.hasNext()) {
                Map.Entry<String, LinkedHashMap<String, String>> listMap2 = (Map.Entry) parentLstIt.next();
                String motherKey = listMap2.getKey().toString();

                // Only groups whose key upper-cases to "MORE OPTIONS" or "FREQUENTLY SELECTED
                // OPTIONS" are merged. A language found in both keeps its first position and takes
                // the later group's label.
                if (motherKey.toUpperCase().equals("MORE OPTIONS")) {
                    mothertongueHashMap.putAll(listMap2.getValue());
                }
                if (motherKey.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                    mothertongueHashMap.putAll(listMap2.getValue());
                }
            }
        }
        PPMOTHERTONGUE = new ArrayList<Integer>();
        Set motherTongueLst = mothertongueHashMap.entrySet();
        for (Object aMotherTongueLst : motherTongueLst) {
            Map.Entry entry = (Map.Entry) aMotherTongueLst;
            int key = EntryKeyParser.parseKey(entry);
            if (PPMOTHERTONGUE.contains(key)) {
                motherTongueSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(), true));
            } else {
                motherTongueSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(), false));
            }
        }
        if (motherTongueArrayList != null)
            motherTongueArrayList.clear();
        // Sorted rows first, then "Any" inserted at index 0 so it leads the list.
        motherTongueArrayList = new ArrayList<>(motherTongueSet);
        if (PPMOTHERTONGUE.contains(0)) {
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }

        motherTongueSet.clear();
    }

}
