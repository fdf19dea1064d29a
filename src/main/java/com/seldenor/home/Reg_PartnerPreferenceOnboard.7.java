package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import com.seldenor.EntryKeyParser;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import net.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds the checkbox lists used by the partner preference selection screens. Each list starts
 * with an "Any" row keyed 0, which is checked when 0 is among the selected ids.
 */
@SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private ArrayList<ArrayClass> phyStatList;
    private ArrayList<ArrayClass> religionArrayList;
    private ArrayList<ChkBoxArrayClass> starArrayList, stateUsList, citizenshipList,casteArrayList,subcasteArrayList;
    private ArrayList<ChkBoxArrayClass> occupationList;
    private ArrayList<Integer> STARID, MATCHUSSTATES, MATCHCITIZENSHIP,MATCHSUBCASTE,MATCHOCCUPATIONSELECTED;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    // Start of the key range used for occupation group headers. Each load advances it by one per
    // degree.
    private int occupationValue = 505050;
    private int loadValue = 505050;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash, refine_work;
    // Degree key to header key, rebuilt on each loadOccupationList call. It is static, so it is
    // shared by all instances.
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap;
    // Strings of the form "parentKey~childKey", rebuilt on each loadSubCasteArrayList call.
    public static ArrayList<String> subCasteMap;


    private void loadMotherTongueArrayList() {
        TreeSet r_eligasset = new TreeSet<>();


        Set r_dt_reg = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        Iterator iter_reg = r_dt_reg.iterator();
        LinkedHashMap<String, String> r_hash_reg = new LinkedHashMap<>();

        if (iter_reg != null) {
            while (iter_reg.hasNext()) {
                Map.Entry m_dt = (Map.Entry) iter_reg.next();
                String s_oc_key = m_dt.getKey().toString();
                // Group names are matched case-insensitively. Both groups go into one
                // LinkedHashMap, so an id found in both appears once, with the value from the
                // later group.
                if (s_oc_key.toUpperCase().equals("MORE OPTIONS")) {
                    r_hash_reg.putAll((Map<String, String>) m_dt.getValue());
                }
                if (s_oc_key.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                    r_hash_reg.putAll((Map<String, String>) m_dt.getValue());

                }
            }
        }
        for (Map.Entry m_dt : r_hash_reg.entrySet()) {
            int key = Integer.parseInt(m_dt.getKey().toString());
            if (searchstate.SearchFilterState.selectedMotherTongueIds.contains(key)) {
                // A TreeSet with no comparator orders and de-duplicates entries through
                // ChkBoxArrayClass's own comparison, and needs that class to be comparable.
                r_eligasset.add(new ChkBoxArrayClass(key, m_dt.getValue().toString(), true));
            } else {
                r_eligasset.add(new ChkBoxArrayClass(key, m_dt.getValue().toString(), false));
            }
        }

        r_hash_reg.clear();

        if (searchstate.SearchFilterState.motherTongueList != null) {
            // The old list is cleared before the field is replaced, which also empties it for any
            // other holder of that reference.
            searchstate.SearchFilterState.motherTongueList.clear();
        }
        searchstate.SearchFilterState.motherTongueList = new ArrayList<>(r_eligasset);
        if (!searchstate.SearchFilterState.selectedMotherTongueIds.contains(0)) {
            // "Any" (key 0) is inserted at index 0 after sorting, so it always stays the first
            // row.
            searchstate.SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            searchstate.SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }

        r_eligasset.clear();
    }

    // Builds a two-level occupation list of group headers and their degrees from dynamic array 12,
    // and marks the selections held in MATCHOCCUPATIONSELECTED.
    private void loadOccupationList() {
        try {
            occu_hash = new LinkedHashMap<>();
            Set dynamicArray = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
            occupationList = new ArrayList<>();
            OccDegreeBranchMap = new LinkedHashMap<>();
            int parentCount = 0, degreeCount = 0;
            Iterator dt_itr;
            // The counter is reset here, so header keys from this method always start at 505050.
            occupationValue = 505050;
            if (!MATCHOCCUPATIONSELECTED.contains(0)) {
                // 1 is passed for group and "Any" rows and 2 for child rows.
                occupationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            } else {
                occupationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            }
            if (dynamicArray != null) {
                dt_itr = dynamicArray.iterator();
                int parentKey;
                while (dt_itr.hasNext()) {
                    Map.Entry m_dt = (Map.Entry) dt_itr.next();
                    // Each group's header key is the running occupationValue at the start of that
                    // group. The counter then advances once per degree, so headers are spaced by
                    // group size. For example, a first group of 3 degrees gets header key 505050
                    // and the next group gets 505053.
                    parentKey = occupationValue;
                    LinkedHashMap<String, String> degreeArray = (LinkedHashMap<String, String>) m_dt.getValue();
                    Set s_key_val = degreeArray.entrySet();
                    Iterator it = s_key_val.iterator();
                    parentCount = 0;
                    while (it.hasNext()) {
                        Map.Entry branchdt = (Map.Entry) it.next();
                        int degreeKey = Integer.parseInt(branchdt.getKey().toString());
                        // Maps every degree key to its group's header key, so a degree can be
                        // traced back to its header.
                        OccDegreeBranchMap.put(degreeKey,parentKey);
                        if (MATCHOCCUPATIONSELECTED.contains(degreeKey)) {
                            parentCount++;
                        }
                        degreeCount = degreeArray.size();
                    }
                    // The header is shown fully checked only when every degree in its group is
                    // selected. It is marked partly checked (is_anyone_checked) when some but not
                    // all are selected.
                    if (parentCount == degreeCount) {
                        occupationList.add(new ChkBoxArrayClass(occupationValue, (String) m_dt.getKey(), true, 1));
                    } else if (parentCount > 0) {
                        ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(occupationValue, (String) m_dt.getKey(), false, 1);
                        chkBoxArrayClass.is_anyone_checked = true;
                        occupationList.add(chkBoxArrayClass);
                    } else {
                        occupationList.add(new ChkBoxArrayClass(occupationValue, (String) m_dt.getKey(), false, 1));
                    }

                    s_key_val = degreeArray.entrySet();
                    it = s_key_val.iterator();

                    while (it.hasNext()) {
                        Map.Entry sub_dt = (Map.Entry) it.next();
                        degreeKey = Integer.parseInt((String) sub_dt.getKey());
                        if (MATCHOCCUPATIONSELECTED.contains(degreeKey)) {
                            ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(degreeKey, (String) sub_dt.getValue(), true, 2);
                            // The title adds the group name in brackets after the degree name. For
                            // example, degree "X" in group "Y" becomes "X (Y)".
                            chkBoxArrayClass.setValueWithTitle((String) sub_dt.getValue() + " (" + (String) m_dt.getKey() + ")");

                            occupationList.add(chkBoxArrayClass);
                        } else {
                            ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(degreeKey, (String) sub_dt.getValue(), false, 2);
                            chkBoxArrayClass.setValueWithTitle((String) sub_dt.getValue() + " (" + (String) m_dt.getKey() + ")");

                            occupationList.add(chkBoxArrayClass);
                        }
                        // occu_hash gets one key per degree, all pointing at the same group map.
                        // In the example, 505050, 505051 and 505052 all map to the first group's
                        // degrees.
                        occu_hash.put(occupationValue, degreeArray);
                        occupationValue++;
                    }
                }
                dynamicArray.clear();
            }
            // Only reached when no exception was thrown. A failed parse leaves occupationMap
            // pointing at the previous map, while occupationList and OccDegreeBranchMap keep
            // whatever was built before the failure.
            searchstate.SearchFilterState.occupationMap = occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void loadOccupationArrayList() {
        if (refine_work != null) {
            refine_work.clear();
        }
        refine_work = new LinkedHashMap<>();
        Set dynamicArray = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);


        int degreeKey = 0;
        Iterator dt_itr;
        if (searchstate.SearchFilterState.occupationList != null) {
            searchstate.SearchFilterState.occupationList.clear();
        }
        searchstate.SearchFilterState.occupationList = new ArrayList<>();
        if (!searchstate.SearchFilterState.selectedOccupationIds.contains(0)) {
            searchstate.SearchFilterState.occupationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            searchstate.SearchFilterState.occupationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
        if (dynamicArray != null) {
            dt_itr = dynamicArray.iterator();
            while (dt_itr.hasNext()) {
                Map.Entry m_dt = (Map.Entry) dt_itr.next();
                LinkedHashMap<String, String> degreeArray = (LinkedHashMap<String, String>) m_dt.getValue();
                // Header keys here continue from the current occupationValue, which this method
                // does not reset. They therefore depend on how many degrees earlier loads counted.
                searchstate.SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupationValue, (String) m_dt.getKey(), false));

                Set s_key_val = degreeArray.entrySet();
                Iterator it = s_key_val.iterator();

                while (it.hasNext()) {
                    Map.Entry sub_dt = (Map.Entry) it.next();
                    // Keys must be numeric strings. Unlike loadOccupationList, this method has no
                    // catch, so a NumberFormatException reaches the caller.
                    degreeKey = Integer.parseInt(sub_dt.getKey().toString());
                    if (searchstate.SearchFilterState.selectedOccupationIds.contains(degreeKey)) {
                        searchstate.SearchFilterState.occupationList.add(new ChkBoxArrayClass(degreeKey, (String) sub_dt.getValue(), true));
                    } else {
                        searchstate.SearchFilterState.occupationList.add(new ChkBoxArrayClass(degreeKey, (String) sub_dt.getValue(), false));
                    }
                    refine_work.put(occupationValue, degreeArray);
                    occupationValue++;
                }
            }
            dynamicArray.clear();
        }

        searchstate.SearchFilterState.occupationMap = refine_work;
    }

    private void loadPhysicalList() {
        this.phyStatList = new ArrayList<>();
        String[] phyStatArray = this.getResources().getStringArray(R.array.edit_pp_phy_status);

        int index = 0;
        for (String phyStat : phyStatArray) {
            // Ids are the positions in the resource array, starting at 0. Reordering that array
            // changes which id each status maps to.
            this.phyStatList.add(new ArrayClass(index++, phyStat));
        }


    }

    private void loadReligion() {
        this.religionArrayList = new ArrayList<>();

        // The result is iterated without a null check, so this method relies on getDynamicArray
        // returning a set.
        Set dt_reg = LocalData.getDynamicArray(getApplicationContext(), 1, null, false);


        for (Object aDt_reg : dt_reg) {
            Map.Entry m_dt = (Map.Entry) aDt_reg;
            this.religionArrayList.add(new ArrayClass(Integer.parseInt(m_dt.getKey().toString()), m_dt.getValue().toString()));
        }
        // "Any" is added last but placed at index 0, so it always comes first.
        this.religionArrayList.add(0, new ArrayClass(0, getString(R.string.srch_frm_any_txt)));
    }

    private void loadStarArrayList() {
        TreeSet r_eligasset = new TreeSet<>();
        Set r_dtid = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);


        if (r_dtid != null) {
            Iterator iter_reg = r_dtid.iterator();
            while (iter_reg.hasNext()) {
                Map.Entry m_dt = (Map.Entry) iter_reg.next();
                int nKey = Integer.parseInt(m_dt.getKey().toString());
                // Selection is read from the shared search state, not from STARID.
                if (searchstate.SearchFilterState.selectedStarIds.contains(nKey))
                    r_eligasset.add(new ChkBoxArrayClass(nKey, (String) m_dt.getValue(), true));
                else {
                    r_eligasset.add(new ChkBoxArrayClass(nKey, (String) m_dt.getValue(), false));
                }
            }
            r_dtid.clear();
        }
        if (searchstate.SearchFilterState.starList != null) {
            searchstate.SearchFilterState.starList.clear();
        }
        searchstate.SearchFilterState.starList = new ArrayList<>(r_eligasset);
        if (!searchstate.SearchFilterState.selectedStarIds.contains(0))
            searchstate.SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        else {
            searchstate.SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
        r_eligasset.clear();
    }

    private void loadStar() {
        TreeSet r_eligasset = new TreeSet<>();
        Set r_dtid = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);


        if (r_dtid != null) {
            for (Object aR_dtid : r_dtid) {
                Map.Entry m_dt = (Map.Entry) aR_dtid;
                int nKey = Integer.parseInt(m_dt.getKey().toString());
                // Uses the existing STARID, so it must already be set, for example by
                // loadStarfirst.
                if (this.STARID.contains(nKey))
                    r_eligasset.add(new ChkBoxArrayClass(nKey, m_dt.getValue().toString(), true));
                else {
                    r_eligasset.add(new ChkBoxArrayClass(nKey, m_dt.getValue().toString(), false));
                }
            }
            r_dtid.clear();
        }
        if (this.starArrayList != null) {
            this.starArrayList.clear();
        }
        this.starArrayList = new ArrayList<>(r_eligasset);
        if (!this.STARID.contains(0))
            this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        else {
            this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
        r_eligasset.clear();
    }

    private void loadStarfirst() {
        TreeSet r_eligasset = new TreeSet<>();
        // STARID is replaced with an empty list first, so every star and "Any" come out unchecked
        // here.
        STARID = new ArrayList<>();

        Set r_dtid = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);

        if (r_dtid != null) {
            for (Object aR_dtid : r_dtid) {
                Map.Entry m_dt = (Map.Entry) aR_dtid;
                int nKey = Integer.parseInt(m_dt.getKey().toString());
                if (this.STARID.contains(nKey))
                    r_eligasset.add(new ChkBoxArrayClass(nKey, m_dt.getValue().toString(), true));
                else {
                    r_eligasset.add(new ChkBoxArrayClass(nKey, m_dt.getValue().toString(), false));
                }
            }
            r_dtid.clear();
        }
        if (this.starArrayList != null) {
            this.starArrayList.clear();
        }
        this.starArrayList = new ArrayList<>(r_eligasset);
        if (!this.STARID.contains(0)) {
            this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
        r_eligasset.clear();
    }

    // Builds a two-level list of caste headers and their sub castes, using casteArrayList for
    // header names and MATCHSUBCASTE for selections.
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> subCasteHash) {
        try {
            subcasteArrayList = new ArrayList<>();
            subCasteMap = new ArrayList<>();
            if (!MATCHSUBCASTE.contains(0)) {
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            } else {
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            }
            // entries are stored as "parentKey~childKey"
            subCasteMap.add("0~-1");
            if (subCasteHash != null) {
                Iterator<Map.Entry<String, LinkedHashMap<String, String>>> dt_itr = subCasteHash.entrySet().iterator();
                int subCasteCount = 0;
                while (dt_itr.hasNext()) {
                    Map.Entry<String, LinkedHashMap<String, String>> m_dt = dt_itr.next();
                    // caste headers are keyed by caste id + 505050
                    int parentKey = Integer.parseInt(m_dt.getKey()) + 505050;
                    LinkedHashMap<String, String> subCasteArray = m_dt.getValue();
                    // subCasteMap gets this header entry even when no caste in casteArrayList
                    // matches. In that case subcasteArrayList gets no header row, so the two lists
                    // no longer line up row for row.
                    subCasteMap.add(parentKey + "~" + parentKey);
                    Iterator<Map.Entry<String, String>> it = subCasteArray.entrySet().iterator();
                    int selectedCount = 0;
                    while (it.hasNext()) {
                        int subCasteKey = Integer.parseInt(it.next().getKey());
                        subCasteMap.add(parentKey + "~" + subCasteKey);
                        if (MATCHSUBCASTE.contains(subCasteKey)) {
                            selectedCount++;
                        }
                        subCasteCount = subCasteArray.size();
                    }
                    String casteName = "";
                    for (ChkBoxArrayClass caste : casteArrayList) {
                        if (!m_dt.getKey().equalsIgnoreCase(String.valueOf(caste.key))) {
                            continue;
                        }
                        casteName = caste.Value;
                        ChkBoxArrayClass header;
                        // Follows the same rule as the occupation headers: all children selected
                        // means checked, some selected means partly checked, and none means
                        // unchecked.
                        if (selectedCount == subCasteCount) {
                            header = new ChkBoxArrayClass(parentKey, casteName, true, 1);
                            header.is_anyone_checked = false;
                        } else if (selectedCount != 0) {
                            header = new ChkBoxArrayClass(parentKey, casteName, false, 1);
                            header.is_anyone_checked = true;
                        } else {
                            header = new ChkBoxArrayClass(parentKey, casteName, false, 1);
                            header.is_anyone_checked = false;
                        }
                        header.isExpanded = true;
                        header.isChildOpened = true;
                        subcasteArrayList.add(header);
                        break;
                    }
                    for (Map.Entry<String, String> sub_dt : subCasteArray.entrySet()) {
                        int subCasteKey = Integer.parseInt(sub_dt.getKey());
                        ChkBoxArrayClass chkBoxArrayClass;
                        if (MATCHSUBCASTE.contains(subCasteKey)) {
                            chkBoxArrayClass = new ChkBoxArrayClass(subCasteKey, sub_dt.getValue(), true, 2);
                        } else {
                            chkBoxArrayClass = new ChkBoxArrayClass(subCasteKey, sub_dt.getValue(), false, 2);
                        }
                        chkBoxArrayClass.isExpanded = true;
                        chkBoxArrayClass.isChildOpened = true;
                        // casteName stays empty when no caste matched, so these children then
                        // carry an empty headerValue.
                        chkBoxArrayClass.headerValue = casteName;
                        subcasteArrayList.add(chkBoxArrayClass);
                    }
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    private void loadUsState() {
        TreeSet r_eligasset = new TreeSet<>();
        // MATCHUSSTATES is emptied just before the check, so every state and "Any" start
        // unchecked.
        this.MATCHUSSTATES = new ArrayList<>();

        Set ti = LocalData.getDynamicArray(getApplicationContext(), 7, "222", false);


        if (ti != null) {
            for (Object aTi : ti) {
                Map.Entry m_dt = (Map.Entry) aTi;
                int key = EntryKeyParser.parseKey(m_dt);
                if (this.MATCHUSSTATES.contains(key))
                    r_eligasset.add(new ChkBoxArrayClass(key, m_dt.getValue().toString(), true));
                else {
                    r_eligasset.add(new ChkBoxArrayClass(key, m_dt.getValue().toString(), false));
                }
            }
        }
        if (this.stateUsList != null) {
            this.stateUsList.clear();
        }
        this.stateUsList = new ArrayList<>(r_eligasset);
        if (!this.MATCHUSSTATES.contains(0)) {
            this.stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            this.stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }

        r_eligasset.clear();
    }

    private void loadcitizenshipList() {
        Set dt = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
        this.citizenshipList = new ArrayList<>();
        // MATCHCITIZENSHIP is emptied first, so every row here starts unchecked.
        this.MATCHCITIZENSHIP = new ArrayList<>();

        String key;
        LinkedHashMap<String, String> master;

        Iterator it1;
        Map.Entry m_dt, master_row;
        Set s_master;
        Iterator it;


        if (citizenshipList != null) {
            citizenshipList.clear();
        }
        if (!this.MATCHCITIZENSHIP.contains(0)) {
            citizenshipList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            citizenshipList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }

        if (dt != null) {
            it1 = dt.iterator();
            while (it1.hasNext()) {
                m_dt = (Map.Entry) it1.next();
                key = (String) m_dt.getKey();
                master = (LinkedHashMap<String, String>) m_dt.getValue();
                // Every group header gets the same key, loadValue, which is never incremented.
                // Headers are therefore not unique by key.
                citizenshipList.add(new ChkBoxArrayClass(loadValue, key, false));
                s_master = master.entrySet();
                it = s_master.iterator();

                while (it.hasNext()) {
                    master_row = (Map.Entry) it.next();
                    int nKey = Integer.parseInt((String) master_row.getKey());

                    if (this.MATCHCITIZENSHIP.contains(nKey)) {
                        citizenshipList.add(new ChkBoxArrayClass(nKey, (String) master_row.getValue(), true));
                    } else {
                        citizenshipList.add(new ChkBoxArrayClass(nKey, (String) master_row.getValue(), false));
                    }
                }
            }
            dt.clear();
        }
    }


}
