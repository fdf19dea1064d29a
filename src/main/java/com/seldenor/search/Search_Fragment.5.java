package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.ui.addhobbies.HobbiesModel;

import listener.ResponseSuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import searchstate.SearchFilterState;

public class Search_Fragment extends Fragment implements View.OnClickListener, ResponseSuccessListener, CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue{

    /**
     * Static, so it is shared by every instance; each load method replaces it with a new map
     * before filling it.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private String mem_domain;
    private Activity activity;
    /**
     * Id given to group header rows in the country and education lists; the education load
     * increments it.
     */
    private int occupationValue = 505050;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Case-insensitive order by display value, used for the city list. A null Value throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass a, ChkBoxArrayClass b) {
            return a.Value.compareToIgnoreCase(b.Value);
        }
    }

    /**
     * Copies the saved search into SearchFilterState. Multi-value fields are "~"-separated numeric
     * ids, e.g. "3~7~12" gives [3, 7, 12]. An empty field becomes "0", the "any" id the load
     * methods check for. Any non-numeric token throws NumberFormatException, which is not caught
     * here.
     */
    private void getSavedSrchParams(){
        //Age
        SearchFilterState.STAGE = SearchFilterState.savedSearch.STAGE;
        SearchFilterState.ENDAGE = SearchFilterState.savedSearch.ENDAGE;

        int sheight  = SearchFilterState.savedSearch.STHEIGHT;
        // Start height is raised to at least 7; the end height is copied as it is.
        if (sheight < 7) sheight = 7;
        SearchFilterState.STHEIGHT = sheight;
        SearchFilterState.ENDHEIGHT = SearchFilterState.savedSearch.ENDHEIGHT;

        //Marital status
        if (SearchFilterState.savedSearch.MARITALSTATUS.equals("")) SearchFilterState.savedSearch.MARITALSTATUS = "0";
        String[] msp = SearchFilterState.savedSearch.MARITALSTATUS.split("~");
        if (SearchFilterState.savedSearch.HAVECHILDREN.equals("")) SearchFilterState.savedSearch.HAVECHILDREN = "0";
        SearchFilterState.HAVECHILDREN = Integer.parseInt(SearchFilterState.savedSearch.HAVECHILDREN);
        // Codes outside 0 to 4 are ignored. Flags are only set to true here and never reset.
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
        // Lists are cleared in place when they already exist, so anyone holding the existing list
        // sees the new contents.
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
        if (SearchFilterState.EMPLOYED_IN == null)
            SearchFilterState.EMPLOYED_IN = new ArrayList<>();
        else
            SearchFilterState.EMPLOYED_IN.clear();
        String[] em = SearchFilterState.savedSearch.EMPLOYIN.split("~");
        for (String aEm : em) {
            v = Integer.parseInt(aEm);
            SearchFilterState.EMPLOYED_IN.add(v);
        }

        //Country
        if (SearchFilterState.savedSearch.COUNTRY.equals("")) SearchFilterState.savedSearch.COUNTRY = "0";
        if (SearchFilterState.COUNTRY == null)
            SearchFilterState.COUNTRY = new ArrayList<>();
        else
            SearchFilterState.COUNTRY.clear();
        String[] couarr = SearchFilterState.savedSearch.COUNTRY.split("~");
        for (String aCouarr : couarr) {
            v = Integer.parseInt(aCouarr);
            SearchFilterState.COUNTRY.add(v);
        }

        //Education
        if (SearchFilterState.savedSearch.EDUCATIONID.equals("")) SearchFilterState.savedSearch.EDUCATIONID = "0";
        if (SearchFilterState.EDUCATION == null)
            SearchFilterState.EDUCATION = new ArrayList<>();
        else
            SearchFilterState.EDUCATION.clear();
        String[] eduarr = SearchFilterState.savedSearch.EDUCATIONID.split("~");
        for (String aEduarr : eduarr) {
            v = Integer.parseInt(aEduarr);
            SearchFilterState.EDUCATION.add(v);
        }

        //Residing In's
        String res = "";
        if (!SearchFilterState.savedSearch.RESIDINGINDIA.equals(""))
            res = "" + SearchFilterState.savedSearch.RESIDINGINDIA;

        // The separator is added only when both parts are non-empty. Example: "5" and "9" give
        // "5~9", "5" and "" give "5", and both empty fall back to "0".
        if (!SearchFilterState.savedSearch.RESIDINGINDIA.equals("") && !SearchFilterState.savedSearch.RESIDINGUSA.equals(""))
            res = res + "~";

        if (!SearchFilterState.savedSearch.RESIDINGUSA.equals(""))
            res = res + SearchFilterState.savedSearch.RESIDINGUSA;

        if (res.equals(""))
            res = "0";

        String[] residingarr = res.split("~");
        if (SearchFilterState.RESIDING_STATE == null)
            SearchFilterState.RESIDING_STATE = new ArrayList<>();
        else
            SearchFilterState.RESIDING_STATE.clear();
        for (String aResidingarr : residingarr) {
            v = Integer.parseInt(aResidingarr);
            SearchFilterState.RESIDING_STATE.add(v);
        }

        //District Ids
        if (SearchFilterState.DISTRICT_IDS == null)
            SearchFilterState.DISTRICT_IDS = new ArrayList<>();
        else
            SearchFilterState.DISTRICT_IDS.clear();
        if (!SearchFilterState.savedSearch.RESIDINGDISTRICT.equals("")) {
            String[] PreferredArr = SearchFilterState.savedSearch.RESIDINGDISTRICT.split("~");
            for (String aPreferredArr : PreferredArr) {
                // Each district entry is "x#id" and only the part after '#' is kept. Example:
                // "a#12~b#30" gives [12, 30]. An entry with no '#' throws
                // ArrayIndexOutOfBoundsException.
                String[] splitPreferred = aPreferredArr.split("#");
                v = Integer.parseInt(splitPreferred[1]);
                SearchFilterState.DISTRICT_IDS.add(v);
            }
        }else {
            // With no saved districts the selection is [0], matching the "any" row in the city
            // list.
            SearchFilterState.DISTRICT_IDS.add(0);
        }

        //Stars
        if (SearchFilterState.savedSearch.STAR.equals("")) SearchFilterState.savedSearch.STAR = "0";
        if (SearchFilterState.STAR == null)
            SearchFilterState.STAR = new ArrayList<>();
        else
            SearchFilterState.STAR.clear();
        String[] starArr = SearchFilterState.savedSearch.STAR.split("~");
        for (String aStarArr : starArr) {
            v = Integer.parseInt(aStarArr);
            SearchFilterState.STAR.add(v);
        }

        //Occupations
        if (SearchFilterState.savedSearch.OCCUPATIONSELECTED.equals("")) SearchFilterState.savedSearch.OCCUPATIONSELECTED = "0";
        if (SearchFilterState.OCCUPSELECTED == null)
            SearchFilterState.OCCUPSELECTED = new ArrayList<>();
        else
            SearchFilterState.OCCUPSELECTED.clear();
        String[] arr = SearchFilterState.savedSearch.OCCUPATIONSELECTED.split("~");
        for (String anArr : arr) {
            v = Integer.parseInt(anArr);
            SearchFilterState.OCCUPSELECTED.add(v);
        }

        //Manglik
        if (SearchFilterState.savedSearch.MANGLIK.equals("")) SearchFilterState.savedSearch.MANGLIK = "0";
        SearchFilterState.MANGLIK = Integer.parseInt(SearchFilterState.savedSearch.MANGLIK);

        //Annual Income
        if (SearchFilterState.savedSearch.STANNUALINCOME.equals("")) SearchFilterState.savedSearch.STANNUALINCOME = "0";
        if (SearchFilterState.savedSearch.ENDANNUALINCOME.equals("")) SearchFilterState.savedSearch.ENDANNUALINCOME = "0";
        SearchFilterState.STANNUALINCOME = Integer.parseInt(SearchFilterState.savedSearch.STANNUALINCOME);
        SearchFilterState.ENDANNUALINCOME = Integer.parseInt(SearchFilterState.savedSearch.ENDANNUALINCOME);

        //Photo available
        if (SearchFilterState.savedSearch.PHOTOOPT.equals("Y")) {
            // onlyProfilesArray must already hold its entries: indexes 0, 1 and 3 are used, so a
            // PREMIUM of "Y" needs at least 4 entries. Flags here are only set when the saved
            // value is "Y".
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

        // mem_domain is read only when SUDDHAJADHAGAM is empty, and must then be non-null. Only
        // the "kerala" branch writes the default "2" back into savedSearch; the last branch sets 2
        // without storing it.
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
        if (SearchFilterState.ANCESTRALSTATE == null)
            SearchFilterState.ANCESTRALSTATE = new ArrayList<>();
        else
            SearchFilterState.ANCESTRALSTATE.clear();
        String[] arr1 = SearchFilterState.savedSearch.ANCESTRALSTATE.split("~");
        for (String anArr1 : arr1) {
            v = Integer.parseInt(anArr1);
            SearchFilterState.ANCESTRALSTATE.add(v);
        }
    }

    /**
     * TreeSet orders and de-duplicates rows by ChkBoxArrayClass's natural ordering. The "any" row
     * is inserted at index 0 afterwards so it stays first. Requires activity and ANCESTRALSTATE to
     * be non-null.
     */
    private void loadAncestrialArrayList() {
        Set mapEnrollSet = null;
        TreeSet<ChkBoxArrayClass> mpATMT = new TreeSet<>();
        int key;
        mapEnrollSet = LocalData.getDynamicArray(activity.getApplicationContext(), 112, null, false);
        if (mapEnrollSet != null) {
            for (Map.Entry mapEntry : (Iterable<Map.Entry>) mapEnrollSet) {
                key = Integer.parseInt((String) mapEntry.getKey());
                if (SearchFilterState.ANCESTRALSTATE.contains(key))
                    mpATMT.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                else
                    mpATMT.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
            }
            // Clears the set returned by LocalData after its entries have been copied into
            // ChkBoxArrayClass rows.
            mapEnrollSet.clear();
        }
        if (SearchFilterState.ancestralStateList != null) SearchFilterState.ancestralStateList.clear();
        SearchFilterState.ancestralStateList = new ArrayList(mpATMT);
        if (SearchFilterState.ANCESTRALSTATE.contains(0)) {
            SearchFilterState.ancestralStateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.ancestralStateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        mpATMT.clear();
    }
    /**
     * Map keys must be numeric strings. Rows are sorted case-insensitively by name before "any" is
     * put in front, so "any" is never sorted.
     */
    private void loadCityArrayList(Map<String, String> map) {
        if (SearchFilterState.cityList != null) SearchFilterState.cityList.clear();
        SearchFilterState.cityList = new ArrayList();
        int key;
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {
            key = Integer.parseInt((String) mapEntry.getKey());
            if (SearchFilterState.DISTRICT_IDS.contains(key))
                SearchFilterState.cityList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), true));
            else
                SearchFilterState.cityList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), false));
        }
        if (SearchFilterState.cityList.size() > 0) {
            Collections.sort(SearchFilterState.cityList, new AlphaSort());
        }
        /* add the "any" entry */
        if (SearchFilterState.DISTRICT_IDS.contains(0)) {
            SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
    }
    /**
     * Requires activity to be non-null. countryList always starts with the "any" row, even when no
     * country data is returned.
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
        if (SearchFilterState.COUNTRY != null && SearchFilterState.COUNTRY.contains(0)) {
            SearchFilterState.countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        // Two passes over the same groups: the first adds every selected country right after
        // "any", the second adds the group headers and the unselected countries.
        int Fcount = 0, catIndex = 0;
        // add selected countries and check whether the whole first group is selected
        if (countryset != null) {
            Iterator it = countryset.iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                newCountry = (LinkedHashMap<String, String>) pairs.getValue();
                int cap = ((LinkedHashMap<String, String>) pairs.getValue()).size();
                // catIndex is read before its increment, so this runs when the second group
                // starts. Fcount is only counted while the first group is read.
                if (catIndex == 1)
                    Fcount = 0;
                catIndex++;
                for (Map.Entry mapEntry : newCountry.entrySet()) {
                    int key = Integer.parseInt((String) mapEntry.getKey());

                    // COUNTRY must be non-null once countryset is non-null; only the "any" check
                    // above tests it for null.
                    if (SearchFilterState.COUNTRY.contains(key)) {
                        if (catIndex == 1)
                            Fcount += 1;
                        SearchFilterState.countryList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                    }
                }
                // isAll is true only when every entry of the first group is selected. Example: 4
                // entries with 4 selected gives true, 3 selected gives false.
                if (catIndex == 1) {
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
                // The first group's header is added only when not all of its entries are selected.
                // The second group's header is always added, and later groups get no header.
                if (catIndex == 1) {
                    if ((Fcount < ((LinkedHashMap<String, String>) pairs.getValue()).size())) {
                        if (!isAll) {
                            SearchFilterState.countryList.add(new ChkBoxArrayClass(occupationValue, (String) pairs.getKey(), true));
                        }
                    }
                } else if (catIndex == 2) {
                    SearchFilterState.countryList.add(new ChkBoxArrayClass(occupationValue, (String) pairs.getKey(), true));
                }
                for (Map.Entry mapEntry : newCountry.entrySet()) {
                    int key = Integer.parseInt((String) mapEntry.getKey());
                    if (!SearchFilterState.COUNTRY.contains(key)) {
                        SearchFilterState.countryList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
                    }
                }
            }
            countryset.clear();
        }
        // refine_work was just replaced with an empty map and nothing is put into it here, so
        // refineWorkMap is published empty.
        SearchFilterState.refineWorkMap = refine_work;
    }
    private void loadEducationArrayList() {
        try {
            LinkedHashMap<String, String> newEducation;
            if (refine_work != null)
                refine_work.clear();
            refine_work = new LinkedHashMap<>();
            Set occupset = LocalData.getDynamicArray(activity.getApplicationContext(), 8, null, false);
            if (SearchFilterState.educationList != null) SearchFilterState.educationList.clear();
            SearchFilterState.educationList = new ArrayList<>();
            if (SearchFilterState.EDUCATION != null && SearchFilterState.EDUCATION.contains(0)) {
                SearchFilterState.educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            if (occupset != null && SearchFilterState.EDUCATION != null) {
                boolean isUgPg = false;
                for (Object aOcuupset : occupset) {

                    Map.Entry pairs = (Map.Entry) aOcuupset;
                    newEducation = (LinkedHashMap<String, String>) pairs.getValue();
                    // Header rows carry the current occupationValue as their id, unchecked; the
                    // first put below gives that same id the header's group.
                    SearchFilterState.educationList.add(new ChkBoxArrayClass(occupationValue, (String) pairs.getKey(), false));

                    for (Map.Entry mapEntry : newEducation.entrySet()) {
                        int key = Integer.parseInt((String) mapEntry.getKey());

                        // If 49 or 50 is selected, the entry with key 4 is checked even when 4
                        // itself is not; the flag is cleared as soon as that entry is added.
                        if ((SearchFilterState.EDUCATION.contains(49) || SearchFilterState.EDUCATION.contains(50)) && key == 4) {
                            isUgPg = true;
                        }
                        if (SearchFilterState.EDUCATION.contains(key) || isUgPg) {
                            isUgPg = false;
                            SearchFilterState.educationList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), true));
                        } else
                            SearchFilterState.educationList.add(new ChkBoxArrayClass(key, (String) mapEntry.getValue(), false));
                        // Each entry key from occupationValue maps to its whole group, and
                        // occupationValue only grows per entry, not per group, so the next header
                        // gets a fresh id. Example: from 505050, a group of 3 maps 505050, 505051
                        // and 505052 to that group and the next header takes 505053. The field is
                        // never reset here, so a second call continues from where the first
                        // stopped.
                        refine_work.put(occupationValue, newEducation);
                        occupationValue++;
                    }
                }
                occupset.clear();
            }
        // Inside the try, so on an exception refineWorkMap is not updated and educationList keeps
        // whatever rows were added before the failure.
        SearchFilterState.refineWorkMap = refine_work;
        }catch (Exception e){
            exe_track.TrackLog(e);
        }
    }
    private void loadEmployedInList() {
        Set mapEnrollSet = null;
        TreeSet<ChkBoxArrayClass> mpATMT = new TreeSet<>();
        LinkedHashMap<String, String> mapEnrollSetTemp = new LinkedHashMap<>();
        int i, key=0;
        String values[] = this.getResources().getStringArray(R.array.edit_occupation_catagory);
        for (i = 1; i < values.length; i++) {
            // Keys come from the array index, except for the two entries matched by display text,
            // which get 6 and 5. Index 0 is skipped. If another entry sits at index 5 or 6, the
            // later put with the same key replaces the earlier one.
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
        // Clearing this entry set below also empties mapEnrollSetTemp, which backs it.
        mapEnrollSet = mapEnrollSetTemp.entrySet();
        if (mapEnrollSet != null) {
            for (Map.Entry mapEntry : (Iterable<Map.Entry>) mapEnrollSet) {
                key = Integer.parseInt((String) mapEntry.getKey());
                if (SearchFilterState.EMPLOYED_IN.contains(key))
                    mpATMT.add(new ChkBoxArrayClass(key, mapEntry.getValue().toString(), true));
                else
                    mpATMT.add(new ChkBoxArrayClass(key, mapEntry.getValue().toString(), false));
            }
            mapEnrollSet.clear();
        }
        if (SearchFilterState.employedInList != null) SearchFilterState.employedInList.clear();
        SearchFilterState.employedInList = new ArrayList(mpATMT);
        if (SearchFilterState.EMPLOYED_IN.contains(0)) {
            SearchFilterState.employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            SearchFilterState.employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        mpATMT.clear();
    }
    /**
     * The list keeps the map's iteration order with no sort. The 998 row is put first, and GOTHRAS
     * must be non-null.
     */
    private void loadGothraArrayList (Map<String, String> map) {
        if (SearchFilterState.gothraList != null) SearchFilterState.gothraList.clear();
        SearchFilterState.gothraList = new ArrayList();
        int key;
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {

            key = Integer.parseInt((String) mapEntry.getKey());
            if (SearchFilterState.GOTHRAS.contains(key))
                SearchFilterState.gothraList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), true));
            else
                SearchFilterState.gothraList.add(new ChkBoxArrayClass(key, mapEntry.getValue(), false));
        }
        if (SearchFilterState.GOTHRAS.contains(998)) {
            SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), true));
        } else {
            SearchFilterState.gothraList.add(0, new ChkBoxArrayClass(998, getString(R.string.all_except_gothra), false));
        }
    }
    /**
     * Same build as the ancestral list, but from the mother tongue data and selection. The TreeSet
     * sets the order and "any" is prepended afterwards.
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
}
