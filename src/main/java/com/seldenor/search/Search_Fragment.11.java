package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.HomeScreen;

import compat.ResourceHelper;

import net.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import filters.SearchFilterState;

/**
 * Refine-search form. Each row click fills shared state in AppState and SearchFilterState, then
 * calls LoadRightFragment with a panel index. The list rows use panel 4 with a multi-select
 * adapter, religion uses panel 1, and age, income and height use 9, 8 and 10.
 */
@SuppressWarnings("Convert2Diamond")
public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback, CompoundButton.OnCheckedChangeListener,
        SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, SearchProfileContainerFarg.ChangeFilterValue {

    private String GA_showprofiles, GA_dontshowprofiles, GA_HaveChildren, GA_MaritalStatus, GA_DoshamManglik;
    private TextView showprofilewith_txt, dontshowprofilewith_txt;
    private RadioGroup radionoofchildren, manglikStatus;
    private AppCompatCheckBox refsrchContacted, refsrchShortlisted, refsrchViewed, ignoredprofile;
    private FrameLayout refine_footer_menu;
    private RecyclerView shwprfrecyclerView;
    private LinearLayout refine_errLayout, refine_progressbar;
    private String mem_domain;
    private TextView noofchildren, manglikTextView, suddajadhagam_txt, MaritalStsTxt;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;
    private Activity activity;
    private boolean isSubCasteCliked = false, isGothraClicked = false, stateListCheck = false, cityListVisible = false;
    private Handler handler;
    private RadioGroup suddajadhagam_radio;
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only inflates. attachToRoot is false because the fragment manager adds the view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        return view;

    }

    @Override
    public void onClick(View view) {

        // Every branch runs inside this try, so a failure in any row is logged through exe_track
        // and never escapes the click.
        try {

            // activity is cached on the first click and then used by the adapters, toasts and
            // drawables below.
            if (activity == null)
                activity = getActivity();

            switch (view.getId()) {

                case R.id.layout_age:
                    GAVariables.EDIT_FIELD = "Age";
                    // isFromRefineSearch is set before LoadRightFragment in every branch that
                    // opens a panel.
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 21;
                    LoadRightFragment(9);
                    break;

                case R.id.layout_annual:
                    GAVariables.EDIT_FIELD = "AnnualIncome";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 20;
                    LoadRightFragment(8);
                    break;

                case R.id.layout_height:
                    GAVariables.EDIT_FIELD = "Height";
                    AppState.getInstance().isFromRefineSearch = true;
                    AppState.getInstance().loadType = 22;
                    LoadRightFragment(10);
                    break;

                case R.id.layout_mt:
                    GAVariables.EDIT_FIELD = "MotherTongue";
                    AppState.getInstance().refineloadtype = "mothertongue";
                    resetMothrTongueArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.motherTongueList);
                    AppState.getInstance().loadType = 2;
                    AppState.getInstance().isFromRefineSearch = true;
                    // Each multi-select branch clears multiListSelection before LoadRightFragment,
                    // so the panel opens without a selection held from an earlier row.
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_region:
                    GAVariables.EDIT_FIELD = "Religion";
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, SearchFilterState.religionList, SearchFilterState.religionKeys);
                    AppState.getInstance().loadType = 1;
                    AppState.getInstance().isFromRefineSearch = true;
                    // Religion is the only single-select list, so singleListSelection is the one
                    // cleared here.
                    SearchFilterState.singleListSelection = null;
                    LoadRightFragment(1);
                    break;

                case R.id.layout_caste:
                    GAVariables.EDIT_FIELD = "Caste";
                    AppState.getInstance().refineloadtype = "caste";
                    // The corresponding caste list is loaded only when the religion selection is
                    // exactly {0}. Any other selection, including one that holds 0 together with
                    // other ids, takes resetCasteArrayList.
                    if((SearchFilterState.selectedReligionIds.size() == 1 && SearchFilterState.selectedReligionIds.contains(0)))
                        LoadCorrespondingCasteArrayList();
                    else
                        resetCasteArrayList();

                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.casteList);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    // Constants.VALUE1 is set only in this branch.
                    Constants.VALUE1 = 1;
                    LoadRightFragment(4);

                    break;

                case R.id.layout_commonstar:
                    GAVariables.EDIT_FIELD = "Star";
                    AppState.getInstance().refineloadtype = "star";
                    resetStarArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.starList);
                    AppState.getInstance().loadType = 14;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_dosham:
                    loadNewArrayList(3);
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.doshamList);
                    AppState.getInstance().refineloadtype = "doshatype";
                    AppState.getInstance().loadType = 25;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;

                case R.id.layout_education:
                    GAVariables.EDIT_FIELD = "Education";
                    loadEducationArrayList();
                    AppState.getInstance().refineloadtype = "education";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.educationList);
                    AppState.getInstance().loadType = 10;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;

                case R.id.layout_employedIn:
                    GAVariables.EDIT_FIELD = "EmployedIn";
                    loadEmployedInList();
                    AppState.getInstance().refineloadtype = "employedIn";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.employedInList);
                    AppState.getInstance().loadType = 18;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    Constants.filtersearch = false;
                    break;

                case R.id.layout_occupation:
                    GAVariables.EDIT_FIELD = "Occupation";
                    loadOccupationArrayList();
                    AppState.getInstance().refineloadtype = "occupation";
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.occupationList);
                    AppState.getInstance().loadType = 11;
                    AppState.getInstance().isFromRefineSearch = true;
                    Constants.filtersearch = false;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_country:
                    GAVariables.EDIT_FIELD = "Country";
                    AppState.getInstance().refineloadtype = "country";
                    loadCountryArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.countryList);
                    AppState.getInstance().loadType = 6;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    Constants.filtersearch = false;
                    LoadRightFragment(4);
                    break;

                case R.id.layout_state:
                    GAVariables.EDIT_FIELD = "State";
                    // A country selection that contains id 0 blocks the state list. Otherwise the
                    // list opens only when stateListCheck is true.
                    if (SearchFilterState.selectedCountryIds.contains(0)) {
                        Config.getInstance().showToast(activity, "Select specific country");
                    } else {
                        if (stateListCheck) {
                            AppState.getInstance().refineloadtype = "state";
                            resetStateArrayList();
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.stateList);
                            AppState.getInstance().loadType = 8;
                            AppState.getInstance().isFromRefineSearch = true;
                            SearchFilterState.multiListSelection = null;
                            LoadRightFragment(4);
                        } else {
                            Config.getInstance().showToast(activity, "State not available");
                        }
                    }
                    break;

                case R.id.layout_city:
                    GAVariables.EDIT_FIELD = "City";
                    // The checks run in this order. First, a specific country with no state list
                    // gives "City not available". Next, a state selection that contains 0 asks for
                    // a specific state. Only after both pass is cityListVisible consulted.
                    if (!SearchFilterState.selectedCountryIds.contains(0) && !stateListCheck) {
                        Config.getInstance().showToast(activity, "City not available");
                    } else if (SearchFilterState.selectedStateIds.contains(0)) {
                        Config.getInstance().showToast(activity, "Select specific state");
                    } else {
                        if (cityListVisible) {
                            AppState.getInstance().refineloadtype = "city";
                            // A cached non-empty cityList opens at once. A null or empty list is
                            // fetched instead.
                            if (SearchFilterState.cityList != null && !SearchFilterState.cityList.isEmpty()) {
                                resetCityArrayList();
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.cityList);
                                AppState.getInstance().loadType = 9;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilterState.multiListSelection = null;
                                LoadRightFragment(4);
                            } else {
                                // While a fetch is pending, the progress bar shows and the footer
                                // is hidden. onReceiveError restores both if the fetch fails.
                                refine_progressbar.setVisibility(View.VISIBLE);
                                refine_footer_menu.setVisibility(View.GONE);
                                constructUrlForFetchCity();
                                // CustomRunnable(1004) runs 500 ms after the fetch is started.
                                // Subcaste and gothra use 1003.
                                handler.postDelayed(new CustomRunnable(1004), 500);
                            }
                        } else {
                            Config.getInstance().showToast(activity, "City not available");
                        }
                    }
                    break;

                case R.id.layout_subcaste:
                    GAVariables.EDIT_FIELD = "Subcaste";
                    AppState.getInstance().refineloadtype = "subcaste";
                    // A cached non-empty subcaste list is reused. subCaste_Set is applied to it
                    // only when it is non-null.
                    if (SearchFilterState.subCasteList != null && !SearchFilterState.subCasteList.isEmpty()) {
                        if (subCaste_Set != null) {
                            loadSubCasteArrayList(subCaste_Set);
                        }
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.subCasteList);
                        AppState.getInstance().loadType = 4;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilterState.multiListSelection = null;
                        LoadRightFragment(4);
                    } else {
                        // Subcaste and gothra share one fetch. These two flags record which row
                        // asked for it, so exactly one of them is true.
                        isSubCasteCliked = true;
                        isGothraClicked = false;
                        // The fetched subcaste list starts empty before each fetch.
                        SearchFilterState.fetchedSubCasteList = new ArrayList<>();
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        checkSubCasteAndGothraVisi();
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    }
                    break;

                case R.id.layout_gothra:
                    GAVariables.EDIT_FIELD = "Gothra";
                    // Only a null gothraList triggers a fetch. An empty, non-null list still opens
                    // the picker.
                    if (SearchFilterState.gothraList != null) {
                        resetGothraArrayList();
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.gothraList);
                        AppState.getInstance().loadType = 5;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilterState.multiListSelection = null;
                        LoadRightFragment(4);
                    } else {
                        isSubCasteCliked = false;
                        isGothraClicked = true;
                        refine_progressbar.setVisibility(View.VISIBLE);
                        refine_footer_menu.setVisibility(View.GONE);
                        constructUrlForFetchSubcasteAndGothra();
                        handler.postDelayed(new CustomRunnable(1003), 500);
                    }
                    break;

                case R.id.layout_noofchildren:
                    // The analytics field is set on every tap, whether the section opens or
                    // closes.
                    GA_HaveChildren = "HaveChildren";
                    // Section toggle: visibility flips, and the arrow drawable is set to match the
                    // new state, down when closed and up when open.
                    if (radionoofchildren.getVisibility() == View.VISIBLE) {
                        noofchildren.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        radionoofchildren.setVisibility(View.GONE);

                    } else {
                        noofchildren.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        radionoofchildren.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.layout_suddajadhagam:
                    if (suddajadhagam_radio.getVisibility() == View.VISIBLE) {

                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        suddajadhagam_radio.setVisibility(View.GONE);

                    } else {
                        suddajadhagam_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        suddajadhagam_radio.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.ancestrial:
                    GAVariables.EDIT_FIELD = "AncestralOrigin";
                    AppState.getInstance().refineloadtype = "ancestrial";
                    resetAncestrialArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.ancestralList);
                    AppState.getInstance().loadType = 17;
                    AppState.getInstance().isFromRefineSearch = true;
                    SearchFilterState.multiListSelection = null;
                    LoadRightFragment(4);
                    break;

                // Both selections and refine_applied are cleared before validateAndSearch runs.
                case R.id.refine_frm_srch_btn_second:
                    SearchFilterState.singleListSelection = null;
                    SearchFilterState.multiListSelection = null;
                    RefineNewActivity.refine_applied = false;
                    validateAndSearch();
                    break;

                // Tapping the error layout only hides it. onReceiveError is what shows it.
                case R.id.refine_errLayout:
                    refine_errLayout.setVisibility(View.GONE);
                    break;

                case R.id.refine_search_reset:
                    // Reset is not done here. It waits for confirmation in a dialog that reports
                    // back to this fragment.
                    Show_Common_Alert_Dialog.showAlertDialogForReset(getString(R.string.do_wnt_reset), this);

                    break;

                case R.id.refine_sav_frm_srch_btn:
                    SearchFilterState.singleListSelection = null;
                    SearchFilterState.multiListSelection = null;
                    // The save dialog opens only when the network is available and
                    // validateRefineSearchForm passes. Its result returns under request code 1018.
                    if (Config.getInstance().isNetworkAvailable() && validateRefineSearchForm()) {
                        Intent refinesrch_savesrch = new Intent(BmAppstate.getInstance().getContext(), SaveSearchDialog.class);
                        refinesrch_savesrch.putExtra("SaveSearch", prepareUrlParamsForSavedSearch());
                        startActivityForResult(refinesrch_savesrch, 1018);
                    }
                    break;

                // SHOW ONLY PROFILES
                case R.id.showprofilewith_txt:
                    GA_showprofiles = "OnlyShowProfiles";
                    sendScroll();
                    if (shwprfrecyclerView.getVisibility() == View.VISIBLE) {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_arrow_down), null);
                        shwprfrecyclerView.setVisibility(View.GONE);
                    } else {
                        showprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.icn_up_arrow), null);
                        shwprfrecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;

                //DON'T SHOW PROFILES
                case R.id.dontshowprofilewith_txt:

                    GA_dontshowprofiles = "DontShowProfiles";
                    sendScroll();
                    // The whole group toggles on the visibility of refsrchContacted.
                    if (refsrchContacted.getVisibility() == View.VISIBLE) {
                        dontshowprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        refsrchContacted.setVisibility(View.GONE);
                        refsrchShortlisted.setVisibility(View.GONE);
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);

                    } else {
                        dontshowprofilewith_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        refsrchContacted.setVisibility(View.VISIBLE);
                        refsrchShortlisted.setVisibility(View.VISIBLE);
                        ignoredprofile.setVisibility(View.VISIBLE);
                        refsrchViewed.setVisibility(View.VISIBLE);
                    }

                    // After the toggle, the ignored and viewed boxes are hidden again when the
                    // refine came from new matches. In that case only contacted and shortlisted
                    // can show. Otherwise those two boxes follow refsrchContacted.
                    if (AppState.getInstance().isRefinedFromNewMatches) {
                        ignoredprofile.setVisibility(View.GONE);
                        refsrchViewed.setVisibility(View.GONE);
                    } else {
                        if (refsrchContacted.getVisibility() == View.GONE) {
                            ignoredprofile.setVisibility(View.GONE);
                            refsrchViewed.setVisibility(View.GONE);
                        } else {
                            ignoredprofile.setVisibility(View.VISIBLE);
                            refsrchViewed.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case R.id.marital_status_txt:
                    GA_MaritalStatus = "MaritalStatus";
                    // mariStat0 stands for all five marital-status boxes, which always toggle
                    // together.
                    if (mariStat0.getVisibility() == View.VISIBLE) {

                        MaritalStsTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.ic_arrow_down), null);

                        mariStat0.setVisibility(View.GONE);
                        mariStat1.setVisibility(View.GONE);
                        mariStat2.setVisibility(View.GONE);
                        mariStat3.setVisibility(View.GONE);
                        mariStat4.setVisibility(View.GONE);

                    } else {
                        MaritalStsTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        mariStat0.setVisibility(View.VISIBLE);
                        mariStat1.setVisibility(View.VISIBLE);
                        mariStat2.setVisibility(View.VISIBLE);
                        mariStat3.setVisibility(View.VISIBLE);
                        mariStat4.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.manglik_txt_view:
                    // mem_domain must be non-null here. These three domains record "Dosham" and
                    // every other domain records "Manglik". The toggle below is the same in both
                    // cases.
                    if (mem_domain.equalsIgnoreCase("tamil") || mem_domain.equalsIgnoreCase("telugu") || mem_domain.equalsIgnoreCase("kerala")) {
                        GA_DoshamManglik = "Dosham";
                    } else {
                        GA_DoshamManglik = "Manglik";
                    }
                    if (manglikStatus.getVisibility() == View.VISIBLE) {

                        manglikTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.ic_arrow_down), null);
                        manglikStatus.setVisibility(View.GONE);

                    } else {
                        manglikTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(activity, R.drawable.icn_up_arrow), null);
                        manglikStatus.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    @Override
    public void onReceiveError(int requestCode, String Error) {
        // Undoes the progress state that the fetch branches set and shows the error layout.
        refine_errLayout.setVisibility(View.VISIBLE);
        refine_progressbar.setVisibility(View.GONE);
        refine_footer_menu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears search_by_ID and cancels all pending API calls, so no fetch started above reports
        // back after teardown.
        Constants.search_by_ID = false;
        RetrofitBase.ApiClient.cancelAllCalls();
        // toastflag is set true in onDestroyView, onDetach and onDestroy, so it ends up true
        // whichever teardown step runs.
        HomeScreen.toastflag = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeScreen.toastflag = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        HomeScreen.toastflag = true;
    }

}
