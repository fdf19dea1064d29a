package com.seldenor.home;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditPPReligiousFrag;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import app.response.CasteResponse;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, net.ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    private LinkedHashMap<Integer, String> height_list_map;
    private TextView regAge_pp;
    private TextView regReligion_pp;
    private TextView regMothertongue_pp;
    private TextView regCaste_pp;
    private TextView regCountry_pp;
    private TextView regState_pp;
    private TextView regState_layout;
    private TextView regCity_pp;
    private TextView regCity_layout;
    private TextView regPhysical_ppStatus;
    private TextView regEducation_pp;
    private TextView regGothram_pp;
    private TextView regGothram_textview;
    private TextView regStar_pp;
    private TextView regManglik_pp;
    private TextView regEmployedIn_pp;
    private TextView regIncome_pp;
    private TextView regOccupation_pp;
    private TextView regHeight_pp;
    private TextView regMaritalStatus_pp;
    private TextView regCitizenship_pp;
    private TextView regCitizenship_textview;
    private CasteResponse casteParser;
    private ArrayList<ChkBoxArrayClass> motherTongueArrayList;
    private ArrayList<ChkBoxArrayClass> starArrayList;
    private ArrayList<ChkBoxArrayClass> gothraArrayList;
    private ArrayList<ChkBoxArrayClass> manglikList;
    private ArrayList<ChkBoxArrayClass> stateUsList;
    private TextView regStateUS_pp;
    private TextView regStateUS_layout;
    private ArrayList<ArrayClass> religionArrayList;
    private ArrayList<ChkBoxArrayClass> casteArrayList;
    private ArrayList<ChkBoxArrayClass> stateIndList;
    private ArrayList<ChkBoxArrayClass> countryList;
    private ArrayList<ChkBoxArrayClass> educationList;
    private ArrayList<ChkBoxArrayClass> employedInList;
    private ArrayList<ChkBoxArrayClass> occupationList;
    private TextView reglifestyle_ppStatus;
    private ArrayList<ChkBoxArrayClass> mariStateList;
    private ArrayList<ArrayClass> phyStatList;
    private int MATCHRELIGION;
    private ArrayList<Integer> MATCHOCCUPATIONSELECTED;
    private boolean gothraVisi;
    private int PHYSICALSTATUS;
    private ArrayList<Integer> STARID;
    private ArrayList<Integer> PPMOTHERTONGUE;
    private ArrayList<Integer> MANGLIK;
    private ArrayList<Integer> MATCHCASTE;
    private ArrayList<Integer> MATCHCOUNTRY;
    private ArrayList<Integer> MATCHEDUCATION;
    private ArrayList<Integer> MATCHEMPLOYEDIN;
    private ArrayList<Integer> MATCHINDIANCITY;
    private ArrayList<Integer> MATCHINDIANSTATES;
    private ArrayList<Integer> MATCHUSSTATES;
    private ArrayList<Integer> MATCHANCESTRALSTATE;
    private ArrayList<Integer> mstatKeys;
    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<>();
    private ArrayList<Integer> PPGOTHRAID = new ArrayList<>();
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private String maritalstatus = "";
    private String para = " ";

    /**
     * Ascending, case-insensitive order by Value. A null Value throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass arg1, ChkBoxArrayClass arg0) {
            return arg1.Value.compareToIgnoreCase(arg0.Value);
        }
    }

    /**
     * Copy the member's stored partner preferences into the views and into
     * searchfilter.SearchFilterState. Only the age and height blocks catch exceptions; failures
     * after them propagate.
     */
    private void prefillpp() {
        try {
            // Age is applied only when both bounds are nonzero. Otherwise the view and filter keep
            // their current values.
            if (AppState.getInstance().Member_PP_AgeFrom != 0 && AppState.getInstance().Member_PP_AgeTo != 0) {

                regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + AppState.getInstance().Member_PP_AgeFrom
                        + " Yrs" + " - " + AppState.getInstance().Member_PP_AgeTo + " Yrs" + "</font>"));
                searchfilter.SearchFilterState.ageFrom = AppState.getInstance().Member_PP_AgeFrom;
                searchfilter.SearchFilterState.ageTo = AppState.getInstance().Member_PP_AgeTo;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        height_list_map = Constants.getEditProfileHeightArr();
        try {
            // A lower bound under 7 becomes 7, but an upper bound under 7 becomes 37.
            if (AppState.getInstance().Member_PP_HeightFrom < 7)
                AppState.getInstance().Member_PP_HeightFrom = 7;

            if (AppState.getInstance().Member_PP_HeightTo < 7)
                AppState.getInstance().Member_PP_HeightTo = 37;

            searchfilter.SearchFilterState.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
            searchfilter.SearchFilterState.heightTo = AppState.getInstance().Member_PP_HeightTo;
            regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(AppState.getInstance().Member_PP_HeightFrom)
                    + " - " + height_list_map.get(AppState.getInstance().Member_PP_HeightTo)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        mariStateList = new ArrayList<ChkBoxArrayClass>();


        mstatKeys = new ArrayList<Integer>();
        // Every "~"-separated token must parse as an integer, or parseInt throws. For example,
        // "1~3" gives mstatKeys [1, 3] plus the never-married and divorced labels. Labels match
        // the untrimmed token, so " 1" is parsed but gets no label.
        String[] para2 = maritalstatus.split("~");
        for (String temp : para2) {
            mstatKeys.add(Integer.parseInt(temp.trim()));
            if (temp.equals("0"))
                para += getResources().getString(R.string.any) + " ";
            if (temp.equals("1"))
                para += getResources().getString(R.string.pp_mari_status_never) + " ";
            if (temp.equals("2"))
                para += getResources().getString(R.string.pp_mari_status_wid) + " ";
            if (temp.equals("3"))
                para += getResources().getString(R.string.pp_mari_status_div) + " ";
            if (temp.equals("4"))
                para += " " + getResources().getString(R.string.pp_mari_status_await);
        }
        loadMariStateList();
        regMaritalStatus_pp.setText(para);

        // Each load or reset call must run before the FindValue lookup that reads its list.
        loadReligion();
        if (AppState.getInstance().Member_PP_Religion != 0) {
            MATCHRELIGION = AppState.getInstance().Member_PP_Religion;
            String religionName = FindValueinArray(religionArrayList, AppState.getInstance().Member_PP_Religion);
            searchfilter.SearchFilterState.religionName = religionName;
            regReligion_pp.setText(Constants.fromAppHtml(religionName));

            // Any religion other than 3 resets Constants.CHRISTIAN_RELI to 0. Religion 3 leaves it
            // unchanged.
            if (MATCHRELIGION != 3) {
                Constants.CHRISTIAN_RELI = 0;
            }
        }

        resetMotherTng();
        if (AppState.getInstance().Member_PP_MotherTongue != null) {
            PPMOTHERTONGUE = AppState.getInstance().Member_PP_MotherTongue;
            regMothertongue_pp.setText(Constants.fromAppHtml(FindValuesinArray(motherTongueArrayList, AppState.getInstance().Member_PP_MotherTongue)));
        }

        resetCasteList();
        if (AppState.getInstance().Member_PP_Caste != null) {
            MATCHCASTE = AppState.getInstance().Member_PP_Caste;
            regCaste_pp.setText(Constants.fromAppHtml(FindValuesinArray(casteArrayList, AppState.getInstance().Member_PP_Caste)));
        }

        MATCHCOUNTRY = new ArrayList<Integer>();
        loadCountryList();
        if (AppState.getInstance().Member_PP_country != null) {
            MATCHCOUNTRY = AppState.getInstance().Member_PP_country;
            // This is the same list object as MATCHCOUNTRY, not a copy. Later changes to one show
            // in the other.
            searchfilter.SearchFilterState.countryIds = MATCHCOUNTRY;
            regCountry_pp.setText(Constants.fromAppHtml(FindValuesinArray(countryList, AppState.getInstance().Member_PP_country)));
        }

        resetIndStateList();
        resetUsStateList();
        // 98 is tested before 222, so a list holding both takes the first branch. Only 222 shows
        // the US-state views and hides state and city. Other countries still show the Indian-state
        // lookup but leave MATCHINDIANSTATES unset.
        if (AppState.getInstance().Member_PP_country != null) {
            if (AppState.getInstance().Member_PP_country.contains(98)) {
                MATCHINDIANSTATES = AppState.getInstance().Member_PP_state;
                regState_pp.setText(Constants.fromAppHtml(FindValuesinArray(stateIndList, AppState.getInstance().Member_PP_state)));
                regCitizenship_pp.setVisibility(View.GONE);
                regCitizenship_textview.setVisibility(View.GONE);

            } else if (AppState.getInstance().Member_PP_country.contains(222)) {
                regState_pp.setVisibility(View.GONE);
                regState_layout.setVisibility(View.GONE);
                regCity_pp.setVisibility(View.GONE);
                regCity_layout.setVisibility(View.GONE);
                regStateUS_pp.setVisibility(View.VISIBLE);
                regStateUS_layout.setVisibility(View.VISIBLE);
                regCitizenship_pp.setVisibility(View.VISIBLE);
                regCitizenship_textview.setVisibility(View.VISIBLE);
                MATCHUSSTATES = AppState.getInstance().Member_PP_state;
                regStateUS_pp.setText(Constants.fromAppHtml(FindValuesinArray(stateUsList, AppState.getInstance().Member_PP_state)));
            } else {
                regState_pp.setText(Constants.fromAppHtml(FindValuesinArray(stateIndList, AppState.getInstance().Member_PP_state)));
            }
        }

        loadPhysicalList();
        // Physical status comes from searchfilter.CountryState, not from AppState.
        PHYSICALSTATUS = searchfilter.CountryState.physicalStatus;
        regPhysical_ppStatus.setText(Constants.fromAppHtml(FindValueinArray(phyStatList, PHYSICALSTATUS)));

        MATCHEDUCATION = new ArrayList<Integer>();
        loadEducation();
        if (AppState.getInstance().Member_PP_education != null) {
            MATCHEDUCATION = AppState.getInstance().Member_PP_education;
            regEducation_pp.setText(Constants.fromAppHtml(FindValuesinArray(educationList, AppState.getInstance().Member_PP_education)));
        }

        // Star, manglik, city, ancestral, employed-in and occupation start as [0] rather than
        // empty. In refreshCasteList, 0 in the list checks every entry.
        STARID = new ArrayList<Integer>();
        STARID.add(0);
        resetStarList();
        regStar_pp.setText(Constants.fromAppHtml(FindValuesinArray(starArrayList, STARID)));

        MANGLIK = new ArrayList<Integer>();
        MANGLIK.add(0);
        loadManglikList();
        regManglik_pp.setText(Constants.fromAppHtml(FindValuesinArray(manglikList, MANGLIK)));

        MATCHINDIANCITY = new ArrayList<Integer>();
        MATCHINDIANCITY.add(0);
        resetCityList();
        regCity_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

        MATCHANCESTRALSTATE = new ArrayList<Integer>();
        MATCHANCESTRALSTATE.add(0);
        //Ancestral
        if (AppState.getInstance().Member_PP_ancestral != null) {
            // A stored ancestral list replaces the [0] default and is shared with the search
            // filter.
            MATCHANCESTRALSTATE = AppState.getInstance().Member_PP_ancestral;
            searchfilter.SearchFilterState.ancestralIds = MATCHANCESTRALSTATE;

        }

        loadAncestraloriginList();
        showAncestralText();

        MATCHEMPLOYEDIN = new ArrayList<Integer>();
        MATCHEMPLOYEDIN.add(0);
        loadEmployedInList();
        regEmployedIn_pp.setText(Constants.fromAppHtml(FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
        regEmployedIn_pp.setTypeface(Typeface.DEFAULT);


        MATCHOCCUPATIONSELECTED = new ArrayList<Integer>();
        MATCHOCCUPATIONSELECTED.add(0);
        resetOccupationList();
        loadOccupationList();
        regOccupation_pp.setText(Constants.fromAppHtml(FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
        regOccupation_pp.setTypeface(Typeface.DEFAULT);


        regIncome_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

        // Lifestyle defaults to ids 100, 200 and 300.
        searchfilter.SearchFilterState.lifestyleIds = new ArrayList<Integer>();
        searchfilter.SearchFilterState.lifestyleIds.add(100);
        searchfilter.SearchFilterState.lifestyleIds.add(200);
        searchfilter.SearchFilterState.lifestyleIds.add(300);

        loadLifestyle();

        // gothraVisi is read right after this call and decides whether the gothra row is shown.
        subCasteAndGothraVisi();
        if (gothraVisi) {
            regGothram_pp.setVisibility(View.VISIBLE);
            regGothram_textview.setVisibility(View.VISIBLE);
            regGothram_pp.setText(R.string.all_except_gothra);
            if (PPGOTHRAID != null) {
                PPGOTHRAID.clear();
            }
            PPGOTHRAID.add(998);
            // This appends to the filter's existing gothraIds without clearing, so running this
            // again adds 998 again.
            searchfilter.SearchFilterState.gothraIds.add(998);
            gothraArrayList = null;
        } else {
            if (PPGOTHRAID != null) {
                PPGOTHRAID.clear();
            }
            regGothram_pp.setVisibility(View.GONE);
            regGothram_textview.setVisibility(View.GONE);
        }

        reglifestyle_ppStatus.setText(getResources().getString(R.string.any));
    }

    /**
     * Rebuild newCasteList as "Any", then selected entries, then unselected ones, each group
     * alphabetical. It also replaces the shared static EditPPReligiousFrag.casteMap. MATCHCASTE
     * must be non-null.
     */
    private void refreshCasteList() {
        newCasteList.clear();
        // A new map instance, not cleared in place. Holders of the old map keep the old contents.
        EditPPReligiousFrag.casteMap = new HashMap<>();

        ArrayList<ChkBoxArrayClass> caste_list_selected = new ArrayList<ChkBoxArrayClass>();
        ArrayList<ChkBoxArrayClass> caste_list_unselected = new ArrayList<ChkBoxArrayClass>();

        for (Map.Entry<String, String> caste : casteParser.CASTE.entrySet()) {
            int top_key = Integer.parseInt(caste.getKey());
            String top_val = caste.getValue();
            ChkBoxArrayClass top_chileParse = new ChkBoxArrayClass(top_key, top_val, false, 1);
            top_chileParse.setValueWithTitle(top_val);
            top_chileParse.isExpanded = true;
            // Key 0 is skipped here because "Any" is added once at the top at the end.
            if (top_chileParse.key != 0) {
                if (MATCHCASTE.contains(top_chileParse.key)) {
                    caste_list_selected.add(top_chileParse);
                } else {
                    caste_list_unselected.add(top_chileParse);
                }
                EditPPReligiousFrag.casteMap.put(top_key, top_key);
            }
        }
        // These sorts give the order when CASTECLUSTERING is null or empty. With clusters, both
        // lists are sorted again after the clusters are added.
        Collections.sort(caste_list_selected, new AlphaSort());
        Collections.sort(caste_list_unselected, new AlphaSort());

        if (casteParser.CASTECLUSTERING != null && casteParser.CASTECLUSTERING.size() > 0) {
            HashMap<Integer, HashMap<String, String>> cluster_caste_list = new HashMap<Integer, HashMap<String, String>>();
            HashMap<Integer, String> cluster_caste_title = new HashMap<Integer, String>();

            for (Map.Entry<String, LinkedHashMap<String, String>> cluster : casteParser.CASTECLUSTERING.entrySet()) {
                // Cluster keys look like "id~name" and are shifted by 505050 so they stay apart
                // from caste keys. For example, "12~christian-all" gives id 505062 and the name
                // "Christian - All". A key with no "~" throws here, outside the try below.
                int clusterId = 505050 + Integer.parseInt(cluster.getKey().split("~")[0]);
                String clusterName = cluster.getKey().split("~")[1];
                // Only the capitalising is guarded. An empty name throws in substring and is
                // caught, so clusterName stays lowercased.
                try {
                    clusterName = clusterName.toLowerCase();
                    clusterName = clusterName.substring(0, 1).toUpperCase() + clusterName.substring(1).replace("-all", " - All");
                } catch (Exception e) {
                }
                // Count how many of this cluster's castes are in MATCHCASTE. All of them marks the
                // cluster checked, some sets is_anyone_checked, none leaves it unchecked. An empty
                // cluster has limit 0 == size 0, so it counts as all checked.
                int limit = 0;
                for (Map.Entry<String, String> clusterCaste : cluster.getValue().entrySet()) {
                    int clusCasteId = Integer.parseInt(clusterCaste.getKey());
                    if (MATCHCASTE.contains(clusCasteId)) {
                        limit++;
                    }
                }
                ChkBoxArrayClass cluster_chileParse;
                if (limit == cluster.getValue().size()) { //all are checked
                    cluster_chileParse = new ChkBoxArrayClass(clusterId, clusterName, true, 1);
                } else if (limit > 0) { // partially selected
                    cluster_chileParse = new ChkBoxArrayClass(clusterId, clusterName, false, 1);
                    cluster_chileParse.is_anyone_checked = true;
                } else { // none of the items are selected
                    cluster_chileParse = new ChkBoxArrayClass(clusterId, clusterName, false, 1);
                }
                cluster_chileParse.isChildOpened = true;

                // Fully and partly selected clusters both go to the selected group.
                if (limit > 0) {
                    caste_list_selected.add(cluster_chileParse);
                } else {
                    caste_list_unselected.add(cluster_chileParse);
                }
                EditPPReligiousFrag.casteMap.put(clusterId, clusterId);
                cluster_caste_list.put(clusterId, cluster.getValue());
                cluster_caste_title.put(clusterId, clusterName);
            }
            // Sort again so clusters fall into alphabetical order among plain castes. This has to
            // happen before children are inserted below, or sorting would pull children away from
            // their cluster.
            Collections.sort(caste_list_selected, new AlphaSort());
            Collections.sort(caste_list_unselected, new AlphaSort());
            for (Map.Entry<Integer, HashMap<String, String>> temp : cluster_caste_list.entrySet()) {
                for (int i = 0; i < caste_list_selected.size(); i++) {//for selected
                    if (temp.getKey() == caste_list_selected.get(i).key) {
                        ArrayList<ChkBoxArrayClass> subCaste_list_selected = new ArrayList<ChkBoxArrayClass>();
                        ArrayList<ChkBoxArrayClass> subCaste_list_unselected = new ArrayList<ChkBoxArrayClass>();

                        for (Map.Entry<String, String> subCaste : temp.getValue().entrySet()) { // populating childs for the particular cluster like cristian, sunni etc
                            int key = Integer.parseInt(subCaste.getKey());
                            String value = subCaste.getValue();
                            ChkBoxArrayClass subchild = new ChkBoxArrayClass(key, value, false, 2);
                            subchild.setValueWithTitle(value + " (" + cluster_caste_title.get(temp.getKey()) + ")");
                            subchild.isExpanded = true;
                            if (MATCHCASTE.contains(key)) {
                                subCaste_list_selected.add(subchild);
                            } else {
                                subCaste_list_unselected.add(subchild);
                            }
                            // casteMap maps each sub-caste to its cluster's shifted key. Plain
                            // castes map to themselves, and 0 maps to 0.
                            EditPPReligiousFrag.casteMap.put(key, temp.getKey());
                        }
                        Collections.sort(subCaste_list_selected, new AlphaSort());
                        Collections.sort(subCaste_list_unselected, new AlphaSort());
                        // Both inserts use index i + 1, so the second batch lands in front of the
                        // first and selected sub-castes end up above unselected ones, directly
                        // under their cluster.
                        caste_list_selected.addAll(i + 1, subCaste_list_unselected);
                        caste_list_selected.addAll(i + 1, subCaste_list_selected);
                    }
                }
                // Clusters with nothing selected get all their children unsorted-by-state,
                // alphabetically under the cluster.
                for (int i = 0; i < caste_list_unselected.size(); i++) {//for unselected
                    if (temp.getKey() == caste_list_unselected.get(i).key) {
                        ArrayList<ChkBoxArrayClass> subCaste_list_selected = new ArrayList<ChkBoxArrayClass>();
                        for (Map.Entry<String, String> subCaste : temp.getValue().entrySet()) { // populating childs for the particular cluster like cristian, sunni etc
                            int key = Integer.parseInt(subCaste.getKey());
                            String value = subCaste.getValue();
                            ChkBoxArrayClass subchild = new ChkBoxArrayClass(key, value, false, 2);
                            subchild.setValueWithTitle(value + " (" + cluster_caste_title.get(temp.getKey()) + ")");
                            subchild.isExpanded = true;
                            subCaste_list_selected.add(subchild);
                            EditPPReligiousFrag.casteMap.put(key, temp.getKey());
                        }
                        Collections.sort(subCaste_list_selected, new AlphaSort());
                        caste_list_unselected.addAll(i + 1, subCaste_list_selected);
                    }
                }
            }
        }
        newCasteList.addAll(caste_list_selected);
        newCasteList.addAll(caste_list_unselected);

        // Check pass over the finished list. If MATCHCASTE contains 0, every entry is checked and
        // "Any" stays true. Otherwise "Any" stays true only if every nonzero entry is matched.
        boolean isAny_selected = true;
        Iterator<ChkBoxArrayClass> iterator = newCasteList.iterator();
        while (iterator.hasNext()) {
            ChkBoxArrayClass chkBoxArrayClassLocal = iterator.next();
            int key_local = 0;
            if (MATCHCASTE.contains(0)) {
                chkBoxArrayClassLocal.isChecked = true;
            } else if (((key_local = chkBoxArrayClassLocal.key) > 505050)) {
                key_local = key_local - 505050;
                if (MATCHCASTE.contains(key_local)) {
                    chkBoxArrayClassLocal.isChecked = true;
                } else if (key_local != 0) {// entries with key 0 leave the "Any" state unchanged
                    isAny_selected = false;
                }
            } else if (MATCHCASTE.contains(key_local)) {
                chkBoxArrayClassLocal.isChecked = true;
            } else if (key_local != 0) {// entries with key 0 leave the "Any" state unchanged
                isAny_selected = false;
            }
        }
        // "Any" is added after the scan so it never affects isAny_selected. It always sits at
        // index 0.
        ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(0, "Any", isAny_selected, 1);
        newCasteList.add(0, chkBoxArrayClass);
        EditPPReligiousFrag.casteMap.put(0, 0);
        Log.e("Mytestest~af", "" + newCasteList.size());

        showCasteTxt();
    }
}
