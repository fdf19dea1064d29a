package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.PrefsStringWriter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;

import app.response.DropdownOptionsResponse;
import app.response.SearchUrlBuilder;
import api.ApiFactory;
import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import state.CountryState;
import state.SearchFilterState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;

public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    /**
     * Orders options by their Value text, ignoring case. Value must be a non-null String, or the
     * cast or the comparison throws.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
            return ((String) first.Value).compareToIgnoreCase((String) second.Value);
        }
    }

    private FrameLayout refine_right_menu_frame;
    private DrawerLayout refineDrawerLayout;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private LinearLayout progressBar;
    /**
     * Held as a field so the anonymous Runnables can pass this activity as the callback.
     */
    private final ResultCallback mListener = this;
    private ArrayList<Integer> MATCHINDIANSTATES;
    private ArrayList<Integer> PPMOTHERTONGUE;
    private ArrayList<Integer> CASTEHAVINGSUBCASTE;
    private int MATCHRELIGION;



    private String FindValuesinArray(ArrayList<ChkBoxArrayClass> tempcaste,
                                     ArrayList<Integer> selectedArray) {
        ChkBoxArrayClass name;
        int j;
        StringBuilder xampfinalcaste = new StringBuilder();
        // Either list being null yields an empty string rather than an exception.
        if (tempcaste == null || selectedArray == null) {
            return xampfinalcaste.toString();
        }

        int lastselectionpos = 0;
        int size = selectedArray.size();
        for (ChkBoxArrayClass item : tempcaste) {
            name = item;
            j = name.key;
            // sub-caste keys are offset by 505050
            if (j > 505050) {
                j -= 505050;
            }

            if (selectedArray.contains(j)) {
                xampfinalcaste.append(name.Value);
                // The separator depends on how many matches have been written against the size of
                // selectedArray, not on position in tempcaste. With selectedArray [3, 7] and both
                // keys present, the result is "A, B".
                if (lastselectionpos < size - 1) {
                    xampfinalcaste.append(", ");
                }
                lastselectionpos = lastselectionpos + 1;
            }

        }

        return xampfinalcaste.toString();
    }

    /**
     * True when 98 appears in selectedCountries. A null list gives false.
     */
    private boolean IsIndia() {
        if (SearchFilterState.selectedCountries != null) {
            for (Integer integer : SearchFilterState.selectedCountries) {
                if (integer == 98) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds SearchFilterState.casteList for the selected religion, with "Any" first and checked
     * only when selectedCastes contains 0.
     */
    private void LoadCorrespondingCasteArrayList() {
        int lvalues = 999;
        Set<Map.Entry<String, String>> mSet;
        int[] iReligionnoArray;
        int i;
        String value;
        TreeSet<ChkBoxArrayClass> set = new TreeSet();
        // A negative selectedReligion leaves casteList unchanged.
        if (SearchFilterState.selectedReligion >= 0) {
            if (SearchFilterState.selectedReligion == 1 &&
                    !SearchFilterState.selectedMotherTongues.contains(-1)) {
                iReligionnoArray = new int[SearchFilterState.selectedMotherTongues.size()];
                for (int k = 0; k < SearchFilterState.selectedMotherTongues.size(); k++) {
                    iReligionnoArray[k] = SearchFilterState.selectedMotherTongues.get(k);
                }
            }
            int religion = SearchFilterState.selectedReligion;
            if (religion == 0) {
                // Religion 0 is looked up as religion 9.
                religion = 9;
            }
            iReligionnoArray = new int[]{0};
            mSet = LocalData.DynamicCasteList(religion, iReligionnoArray, getApplicationContext(),0);
            if (mSet != null) {
                for (Map.Entry<String,String> lDE3 : mSet) {
                    i = Integer.parseInt(lDE3.getKey());
                    // Key 0 is skipped because the "Any" row is inserted at index 0 after sorting.
                    if (i == 0) continue;
                    value = lDE3.getValue();
                    // A selected caste is always kept, even the 999 or 9999 entries that are
                    // otherwise filtered out.
                    if (SearchFilterState.selectedCastes.contains(i)) {
                        set.add(new ChkBoxArrayClass(i, value,true));
                    } else if (religion == 1) {
                        if (i == 9999) continue;
                        set.add(new ChkBoxArrayClass(i, value,false));
                    } else {
                        // Outside religion 1, key 999 is also hidden unless it is selected.
                        if (i == lvalues || i == 9999) continue;
                        set.add(new ChkBoxArrayClass(i, value,false));
                    }
                }
                mSet.clear();
            }
            if (SearchFilterState.casteList != null) {
                // The old list is cleared in place before being replaced, so any holder of the
                // previous reference sees it empty.
                SearchFilterState.casteList.clear();
            }
            SearchFilterState.casteList = new ArrayList(set);
            if (SearchFilterState.casteList.size() > 0) {
                // Castes are listed alphabetically, ignoring case, whatever order the TreeSet
                // produced.
                Collections.sort(SearchFilterState.casteList, new AlphaSort());
            }
            if (SearchFilterState.selectedCastes.contains(0)) {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),true));
            } else {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),false));
            }
            set.clear();
        }
    }

    /**
     * Rebuilds SearchFilterState.stateList from the selected countries, with "Any" at index 0 and
     * each state checked when its key is in selectedStates.
     */
    private void LoadCorrespondingStateArrayList() {
        int Key;
        int i;
        TreeSet lDropDown2 = new TreeSet();
        for (Integer integer2 : SearchFilterState.selectedCountries) {
            i = integer2;
            // states are only loaded for India and the USA
            if (i != 98) {
                if (i != 222) {
                    continue;
                }
            }
            Set<Map.Entry<String, String>> lOrderedDrop2 = LocalData.getDynamicArray(getApplicationContext(), 7, String.valueOf(i),false);
            if (lOrderedDrop2 != null) {
                for (Map.Entry<String, String> lDE : lOrderedDrop2) {
                    Key = EntryKeyParser.parseKey(lDE);
                    boolean containsCountry = false;
                    for (Integer integer1 : SearchFilterState.selectedStates) {
                        if (integer1 == Key) {
                            containsCountry = true;
                            break;
                        }
                    }

                    if (containsCountry) {
                        lDropDown2.add(new ChkBoxArrayClass(Key, lDE.getValue().toString(), true));
                    } else {
                        lDropDown2.add(new ChkBoxArrayClass(Key, lDE.getValue().toString(),false));
                    }
                }
            }
        }

        // Cleared in place before reassignment, as with casteList.
        if (SearchFilterState.stateList != null) {
            SearchFilterState.stateList.clear();
        }
        SearchFilterState.stateList = new ArrayList(lDropDown2);
        boolean containsAnyState = false;
        for (Integer integer1 : SearchFilterState.selectedStates) {
            if (integer1 == 0) {
                containsAnyState = true;
                break;
            }
        }
        if (containsAnyState) {
            SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),true));
            // When "Any" is selected and 98 is the only country, the extra group entries from
            // dropdown 115 are inserted right after "Any", in the order returned, as bold and
            // unchecked.
            if (SearchFilterState.selectedCountries.contains(98) && SearchFilterState.selectedCountries.size() == 1) {
                Set<Map.Entry<String,String>> mSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002",false);
                if (mSet != null) {
                    int key = 1;
                    for (Map.Entry<String,String> lDE:mSet) {
                        int lValue = EntryKeyParser.parseKey(lDE);
                        String lKey = lDE.getValue().toString();
                        SearchFilterState.stateList.add(key, new ChkBoxArrayClass(lValue, "<b>" + lKey + "</b>", false));
                        key++;
                    }
                }
            }
        } else {
            SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),false));
        }
        lDropDown2.clear();
    }


    /**
     * Each flag opens the drawer and places a different chooser in refine_right_menu_frame. A flag
     * not listed does nothing, and the drawer is not opened.
     */
    private void LoadRightFragment(int layoutFlag) {
        switch (layoutFlag) {
            case 1: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, new SearchSelectList(), null);
                transaction.e();
                break;
            }
            case 2: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, new EditProfMultiSrchSelectList(), null);
                transaction.e();
                break;
            }
            // refineType 0 with sortrefine false selects the multi-select list variant used here.
            case 4: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle bundle = new Bundle();
                bundle.putInt("refineType", 0);
                bundle.putBoolean("sortrefine", false);
                MultiSearchSelectList mMultiSearchSelectList = new MultiSearchSelectList();
                mMultiSearchSelectList.setArguments(bundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, mMultiSearchSelectList, null);
                transaction.e();
                break;
            }
            // RefineAnnualFragment takes refineType 3 here, 1 in case 9 and 2 in case 10.
            case 8: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle aBundle = new Bundle();
                aBundle.putInt("refineType", 3);
                RefineAnnualFragment ref_annual = new RefineAnnualFragment();
                ref_annual.setArguments(aBundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, ref_annual, null);
                transaction.e();
                break;
            }
            case 9: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle hBundle = new Bundle();
                hBundle.putInt("refineType", 1);
                // Only this case marks the fragment as opened from onboarding.
                hBundle.putString("refineFrom", "onBoarding");
                RefineAnnualFragment ref_height = new RefineAnnualFragment();
                ref_height.setArguments(hBundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, ref_height, null);
                transaction.e();
                break;
            }
            case 10: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle cmBundle = new Bundle();
                cmBundle.putInt("refineType", 2);
                RefineAnnualFragment ref_cms = new RefineAnnualFragment();
                ref_cms.setArguments(cmBundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, ref_cms, null);
                transaction.e();
                break;
            }
            // refineType 99 is passed straight to MultiSearchSelectList.
            case 99: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle statebundle = new Bundle();
                statebundle.putInt("refineType", 99);
                MultiSearchSelectList dMultiSearchSelectList = new MultiSearchSelectList();
                dMultiSearchSelectList.setArguments(statebundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.l(R.id.refine_right_menu_frame, dMultiSearchSelectList, null);
                transaction.e();
                break;
            }
        }

    }

    private void MakePartPrefQuery() {
        // With no network nothing is sent and the progress bar stays hidden.
        if (Config.getInstance().isNetworkAvailable()) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    Bundle postParams = new Bundle();
                    postParams.putString("urlConstant", "PartnerPreference");
                    postParams.putString("classname", "SearchResultFragment");
                    progressBar.setVisibility(View.VISIBLE);
                    String param = "";
                    if (!CountryState.gender.isEmpty()) {
                        StringBuilder PartPref = new StringBuilder(param);
                        PartPref.append("^Age=");
                        PartPref.append(CountryState.age);
                        PartPref.append("^Gender=");// gender
                        PartPref.append(CountryState.gender);
                        PartPref.append("^MaritalStatus=");
                        PartPref.append(CountryState.maritalStatus);
                        PartPref.append("^FEET=");
                        // CMS is always sent empty here; the height goes only in FEET.
                        PartPref.append(CountryState.height).append("^CMS=");
                        PartPref.append("^EDUCATION=");// education
                        PartPref.append(CountryState.education);
                        PartPref.append("^Religion=");
                        PartPref.append(CountryState.religion);
                        PartPref.append("^EatingHabits=");
                        PartPref.append("0");
                        PartPref.append("^DrinkingHabits=");
                        PartPref.append("0");
                        PartPref.append("^SmokingHabits=");
                        PartPref.append("0");
                        PartPref.append("^Caste=");
                        PartPref.append(CountryState.caste);
                        PartPref.append("^CasteOthers=");
                        PartPref.append(CountryState.casteOthers);
                        PartPref.append("^CasteNoBar=");
                        PartPref.append(CountryState.casteNoBar);
                        PartPref.append("^SubCaste=");
                        PartPref.append(CountryState.subCaste);
                        PartPref.append("^Gothra=");
                        PartPref.append(CountryState.gothra);
                        PartPref.append("^gothramid=");
                        PartPref.append(CountryState.gothraId);
                        PartPref.append("^MotherTongue=");
                        PartPref.append(CountryState.motherTongue);
                        PartPref.append("^Language=");
                        PartPref.append(CountryState.language);
                        PartPref.append("^CountrySelected=");
                        PartPref.append(CountryState.countrySelected);
                        PartPref.append("^Manglik=");
                        PartPref.append(CountryState.manglik);
                        PartPref.append("^residingstateval=");
                        PartPref.append(CountryState.residingState);
                        PartPref.append("^Regflag=1");
                        PartPref.append("^SubCasteId=");
                        PartPref.append(AppState.getInstance().getPISubCasteId());

                        param = PartPref.toString();
                    } else {
                        String CountrySelected = (String) PrefsStringWriter.putPrefString("RememberPassword", "PI_country_key", "0");
                        String residingstateival = (String) PrefsStringWriter.putPrefString("RememberPassword", "PI_state_key", "0");
                        String Education = (String) PrefsStringWriter.putPrefString("RememberPassword", "Education", "0");

                        StringBuilder PartPref = new StringBuilder(param);
                        PartPref.append("^Age=");
                        PartPref.append(AppState.getInstance().Mem_Age);
                        PartPref.append("^Gender=");// gender
                        PartPref.append(AppState.getInstance().getMemberGender());
                        PartPref.append("^MaritalStatus=");
                        PartPref.append(CountryState.maritalStatus);

                        PartPref.append("^FEET=");
                        PartPref.append(AppState.getInstance().Mem_height);
                        PartPref.append("^CMS=");
                        PartPref.append("^EDUCATION=");// education
                        PartPref.append(Education);
                        PartPref.append("^Religion=");
                        PartPref.append(AppState.getInstance().Mem_Religion);
                        PartPref.append("^EatingHabits=");
                        PartPref.append(AppState.getInstance().Mem_Eathabit);
                        PartPref.append("^DrinkingHabits=");
                        PartPref.append(AppState.getInstance().Mem_Drinkhabit);
                        PartPref.append("^SmokingHabits=");
                        PartPref.append(AppState.getInstance().Mem_Smokehabit);
                        PartPref.append("^Caste=");
                        PartPref.append(AppState.getInstance().Caste);
                        PartPref.append("^CasteOthers=");
                        PartPref.append(CountryState.casteOthers);
                        PartPref.append("^CasteNoBar=");
                        PartPref.append(CountryState.casteNoBar);
                        PartPref.append("^SubCaste=");
                        PartPref.append(CountryState.subCaste);
                        PartPref.append("^Gothra=");
                        PartPref.append(AppState.getInstance().GetMemberGothra());
                        PartPref.append("^gothramid=");
                        PartPref.append(AppState.getInstance().GetMemberGothra());
                        PartPref.append("^MotherTongue=");
                        PartPref.append(AppState.getInstance().MotherTongueValue);
                        PartPref.append("^Language=");
                        PartPref.append(CountryState.language);
                        PartPref.append("^CountrySelected=");
                        PartPref.append(CountrySelected);
                        PartPref.append("^Manglik=");
                        PartPref.append(CountryState.manglik);
                        PartPref.append("^residingstateval=");
                        PartPref.append(residingstateival);
                        PartPref.append("^Regflag=1");
                        PartPref.append("^SubCasteId=");
                        PartPref.append(AppState.getInstance().getPISubCasteId());

                        param = PartPref.toString();
                    }

                    StringBuilder requestId = new StringBuilder();
                    RequestUrlHelper.appendPrefix(requestId, "~");
                    // The parameter string is a run of "^Key=value" pairs with a leading "^", e.g.
                    // "^Age=25^Gender=...". Key names and order make up the request format, so
                    // keep them exactly as written.
                    Call<SearchUrlBuilder> basicSearch= RetroApiCall.getSearchPartnerPrefAPI(requestId.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[]{param})));
                    // Request code 1013 is how the shared ResultCallback tells this
                    // partner-preference response apart from others.
                    ApiClient.getInstance().enqueueRequest(basicSearch, mListener,1013);
                    // The call is also recorded in ApiClient.pendingCalls after being enqueued.
                    ApiClient.pendingCalls.add(basicSearch);
                }
            });
        }
    }

    private void callSubcasteGothraWebService() {
        // The SearchFilterState parameters are written synchronously, before the delayed request
        // below is built.
        constructUrlForFetchSubcasteAndGothra();
        Handler handler = new Handler();
        // The request is sent 500 ms later and answered under request code 1107.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder requestId = new StringBuilder();
                RequestUrlHelper.appendPrefix(requestId, "~");
                Call<DropdownOptionsResponse> basicSearch= RetroApiCall.getCityEducationAPI(requestId.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                ApiClient.getInstance().enqueueRequest(basicSearch, mListener,1107);
            }
        }, 500L);
    }

    /**
     * The sub-caste selection is reset to "Any" (0). Gothras are reset to an empty selection
     * labelled "all except", and both option lists are dropped so they are rebuilt.
     */
    private void checkSubCasteAndGothraVisi() {
        SearchFilterState.subCasteText = getString(R.string.srch_frm_any_txt);
        if (SearchFilterState.selectedSubCastes == null) {
            SearchFilterState.selectedSubCastes = new ArrayList();
        } else {
            SearchFilterState.selectedSubCastes.clear();
        }
        SearchFilterState.selectedSubCastes.add(0);
        SearchFilterState.subCasteList = null;

        SearchFilterState.gothraText = getString(R.string.all_except_gothra);
        if (SearchFilterState.selectedGothras == null) {
            SearchFilterState.selectedGothras = new ArrayList();
        } else {
            SearchFilterState.selectedGothras.clear();
        }
        SearchFilterState.gothraList = null;

        // Sub-caste and gothra apply only for religion 1 with exactly one specific mother tongue
        // and a specific caste choice. A tongue or caste of 0 or -1, or more than one tongue,
        // takes the else branch.
        if (SearchFilterState.selectedReligion == 1 && !(SearchFilterState.selectedMotherTongues.contains(0) || SearchFilterState.selectedMotherTongues.contains(-1) || SearchFilterState.selectedMotherTongues.size() > 1)
                && !(SearchFilterState.selectedCastes.contains(-1) || SearchFilterState.selectedCastes.contains(0))) {
            SearchFilterState.hasSubCaste = false;
            for (int aCasteHavingSubCaste : Constants.casteHavingSubCaste) {
                for (Integer integer : SearchFilterState.selectedCastes) {
                    int data = integer;
                    if (data == aCasteHavingSubCaste) {
                        CASTEHAVINGSUBCASTE.add(aCasteHavingSubCaste);
                        SearchFilterState.hasSubCaste = true;
                        break;
                    }
                }
            }
            SearchFilterState.hasGothra = false;
            for (int aCasteHavingGothra : Constants.casteHavingGothra) {
                if (SearchFilterState.selectedCastes.contains(aCasteHavingGothra)) {
                    SearchFilterState.hasGothra = true;
                    break;
                }
            }
        } else {
            SearchFilterState.hasSubCaste = false;
            // With a single caste, hasGothra keeps whatever value it had before this call.
            if (SearchFilterState.selectedCastes.size() > 1) {
                SearchFilterState.hasGothra = false;
            }
        }
    }

    /**
     * 0 stands for "Any". The list is cleared in place when it exists, so code sharing the
     * reference sees the reset.
     */
    private void clearCasteKeysSet() {
        if (SearchFilterState.selectedCastes == null) {
            SearchFilterState.selectedCastes = new ArrayList();
        } else {
            SearchFilterState.selectedCastes.clear();
        }
        SearchFilterState.selectedCastes.add(0);
        SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
    }

    /**
     * Same reset as the caste selection: only 0 ("Any") remains and the label becomes the "Any"
     * text.
     */
    private void clearMotherTngKeysSet() {
        if (SearchFilterState.selectedMotherTongues == null) {
            SearchFilterState.selectedMotherTongues = new ArrayList();
        } else {
            SearchFilterState.selectedMotherTongues.clear();
        }
        SearchFilterState.selectedMotherTongues.add(0);
        SearchFilterState.motherTongueText = getString(R.string.srch_frm_any_txt);
    }

    private void closeDrawer() {
        ((DrawerLayout) refineDrawerLayout).closeDrawer(refine_right_menu_frame, true);
    }

    /**
     * The city request is always for country 98. The state keys are joined with "~", e.g. [10, 22,
     * 31] gives "10~22~31", and an empty list gives "".
     */
    private void constructUrlForFetchCity() {
        SearchFilterState.cityCountryParam = String.valueOf(98);
        SearchFilterState.cityStateParam = "";
        StringBuilder SelCountry1;
        for (int i=0;i<MATCHINDIANSTATES.size();i++){
            SearchFilterState.cityStateParam += String.valueOf(MATCHINDIANSTATES.get(i));
            if(i<MATCHINDIANSTATES.size()-1){
                SelCountry1 = new StringBuilder(SearchFilterState.cityStateParam).append("~");
                SearchFilterState.cityStateParam = SelCountry1.toString();
            }
        }
    }

    /**
     * Religion is sent as a plain number. Mother tongues and the castes that have sub-castes are
     * each joined with "~" in list order, e.g. [4, 9] gives "4~9".
     */
    private void constructUrlForFetchSubcasteAndGothra() {

        SearchFilterState.religionParam = StringBuilderFactory.a("").append(MATCHRELIGION).toString();
        StringBuilder SelCountry1;
        SearchFilterState.motherTongueParam = "";
        for(int i=0;i<PPMOTHERTONGUE.size();i++){
            SearchFilterState.motherTongueParam += String.valueOf(PPMOTHERTONGUE.get(i));
            if(i<PPMOTHERTONGUE.size()-1){
                SelCountry1 = new StringBuilder(SearchFilterState.motherTongueParam).append("~");
                SearchFilterState.motherTongueParam = SelCountry1.toString();
            }
        }
        SearchFilterState.casteParam = "";
        int j = 0;
        for (Integer aCASTEHAVINGSUBCASTE : CASTEHAVINGSUBCASTE) {
            SearchFilterState.casteParam += aCASTEHAVINGSUBCASTE;
            if (j < CASTEHAVINGSUBCASTE.size() - 1) {
                SelCountry1 = new StringBuilder(SearchFilterState.casteParam).append("~");
                SearchFilterState.casteParam = SelCountry1.toString();
            }
            j++;
        }

    }


}
