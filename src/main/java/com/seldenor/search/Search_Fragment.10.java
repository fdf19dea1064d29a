package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.GAVariables;
import com.google.android.material.appbar.AppBarLayout;

import net.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import filterstate.SearchFilterState;

/**
 * The search form fragment. It keeps its selections in the static SearchFilterState, so they
 * outlive this fragment instance, and it receives the results of the single-select, multi-select
 * and annual pickers.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback,CompoundButton.OnCheckedChangeListener
,SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,SearchProfileContainerFarg.ChangeFilterValue {

    private String API_URL = "";

    private int checkvalue = 0;
    private LinearLayout refine_progressbar, layout_noofchildren;
    private RadioGroup radionoofchildren;
    private AppCompatRadioButton noofchildren0;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4;

    private Handler handler;

    private FrameLayout refine_footer_menu;

    private List<String> Search_list = new ArrayList<>();
    private Set<String> hs = new HashSet<String>();
    private openOptionsDrawer openOptionsDrawerlistner;

    /**
     * Implemented by the host activity; onAttach casts the context to it.
     */
    public interface openOptionsDrawer {

        void loadRifhtFragment(int pos);
    }
    private Activity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onAttach may already have set the activity.
        if (activity == null) {
            activity = getActivity();
        }

        handler = new Handler();
        // Cleared so a field name from an earlier screen is not reported as edited here.
        GAVariables.EDIT_FIELD = "";
        PrepareSearchForm();

        // A fresh entry wipes all shared filter state and shows the progress bar for 500 ms before
        // CustomRunnable(1001) runs. Returning from refine search keeps the state and restores the
        // form instead.
        if (!AppState.getInstance().isFromRefineSearch) {
            SearchFilterState.resetSelections();
            SearchFilterState.resetFlags();
            SearchFilterState.cachedFormData = null;
            refine_progressbar.setVisibility(View.VISIBLE);
            refine_footer_menu.setVisibility(View.GONE);
            handler.postDelayed(new CustomRunnable(1001),500);
        } else {
            reAssignRefineSrch();
        }
        // Counts how many times the fragment's activity has been created.
        checkvalue++;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        // Throws ClassCastException if the host activity does not implement openOptionsDrawer.
        openOptionsDrawerlistner = (openOptionsDrawer) context;

        // Stop the app bar from being dragged
        if (getActivity().findViewById(R.id.homescreen_appbar) !=null){
            final AppBarLayout appBar = getActivity().findViewById(R.id.homescreen_appbar);
            CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
            final AppBarLayout.Behavior abl = (AppBarLayout.Behavior) appBarParams.getBehavior();
            abl.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // If the result carries no SAVE_SEARCH_URL, the previous API_URL is kept. An empty
            // value falls back to the member search URL.
            if (requestCode == 1244) {
                if(data.getStringExtra("SAVE_SEARCH_URL")!=null) {
                    API_URL = data.getStringExtra("SAVE_SEARCH_URL");
                }
                if(API_URL!=null && API_URL.equals("")) {
                    API_URL = AppState.getInstance().Member_Search_Url;
                }
                Intent in1 = new Intent(activity, SearchResultActivity.class);
                in1.putExtra("SEARCH_RESULT_URL", API_URL);
                startActivity(in1);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
            } else if (requestCode == 1018) {

                // The HashSet removes duplicate field names, so each edited field is reported
                // once. The list order after this round trip follows the set's iteration order,
                // not the order of editing.
                hs.addAll(Search_list);
                Search_list.clear();
                Search_list.addAll(hs);
                hs.clear();
                for (int i = 0; i < Search_list.size(); i++) {
                    AnalyticsManager.sendEvent("SearchForm-Field-Edit", Search_list.get(i), " Edit-Save search");
                }
                Search_list.clear();
            } else {
                prepareUrlParamsForSearch();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_marti_status_0:
                // Status 0 is exclusive. It clears statuses 1 to 4, hides the children choice and
                // resets it to its first option.
                if (isChecked) {
                    SearchFilterState.maritalStatus0Checked = true;
                    SearchFilterState.maritalStatus1Checked = false;
                    SearchFilterState.maritalStatus2Checked = false;
                    SearchFilterState.maritalStatus3Checked = false;
                    SearchFilterState.maritalStatus4Checked = false;
                    mariStat1.setChecked(false);
                    mariStat2.setChecked(false);
                    mariStat3.setChecked(false);
                    mariStat4.setChecked(false);
                    layout_noofchildren.setVisibility(View.GONE);
                    noofchildren0.setChecked(true);
                } else {
                    SearchFilterState.maritalStatus0Checked = false;
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_1:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.GONE);
                    SearchFilterState.maritalStatus1Checked = true;
                    if (SearchFilterState.maritalStatus2Checked && SearchFilterState.maritalStatus3Checked && SearchFilterState.maritalStatus4Checked) {
                        // Checking this box re-enters this listener for status 0, which unchecks 1
                        // to 4. So ticking the last of the four statuses collapses the selection
                        // to status 0 alone. The same holds at the matching calls for statuses 2,
                        // 3 and 4.
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus1Checked = false;
                }
                // Whichever way status 1 changed, the children choice stays visible while any of
                // statuses 2 to 4 is checked.
                if (SearchFilterState.maritalStatus2Checked || SearchFilterState.maritalStatus3Checked || SearchFilterState.maritalStatus4Checked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_2:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilterState.maritalStatus2Checked = true;
                    if (SearchFilterState.maritalStatus1Checked && SearchFilterState.maritalStatus3Checked && SearchFilterState.maritalStatus4Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus2Checked = false;
                    // Unchecking status 2 with 3 and 4 also unchecked resets the children choice
                    // to its first option before hiding it.
                    if (!SearchFilterState.maritalStatus3Checked && !SearchFilterState.maritalStatus4Checked) {
                        radionoofchildren.clearCheck();
                        noofchildren0.setChecked(true);
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_3:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilterState.maritalStatus3Checked = true;
                    if (SearchFilterState.maritalStatus1Checked && SearchFilterState.maritalStatus2Checked && SearchFilterState.maritalStatus4Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus3Checked = false;
                    if (!SearchFilterState.maritalStatus2Checked && !SearchFilterState.maritalStatus4Checked) {
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.check_marti_status_4:
                if (isChecked) {
                    layout_noofchildren.setVisibility(View.VISIBLE);
                    SearchFilterState.maritalStatus4Checked = true;
                    if (SearchFilterState.maritalStatus1Checked && SearchFilterState.maritalStatus2Checked && SearchFilterState.maritalStatus3Checked) {
                        mariStat0.setChecked(true);
                    } else {
                        mariStat0.setChecked(false);
                    }
                } else {
                    SearchFilterState.maritalStatus4Checked = false;
                    if (!SearchFilterState.maritalStatus2Checked && !SearchFilterState.maritalStatus3Checked) {
                        layout_noofchildren.setVisibility(View.GONE);
                    }
                }
                genAndShowMariStatus();
                break;
            case R.id.already_viewed:
                // Already viewed is also mirrored into AppState, unlike the other three exclusion
                // flags.
                SearchFilterState.alreadyViewed = isChecked;
                AppState.getInstance().ALREADYVIEWED = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_shortlisted:
                SearchFilterState.alreadyShortlisted = isChecked;
                showDontShowProfiles();
                break;
            case R.id.already_contacted:
                SearchFilterState.alreadyContacted = isChecked;
                showDontShowProfiles();
                break;
            case R.id.ignored_profile:
                SearchFilterState.ignoredProfile = isChecked;
                showDontShowProfiles();
                break;
            default:
                break;
        }
    }


    private boolean validateRefineSearchForm() {
        boolean validate = true;

        // Rejects an age span wider than 22 years. For example, 21 to 45 gives 24 and blocks the
        // search with a toast, while 21 to 43 gives 22 and passes.
        int tAge =SearchFilterState.ageTo - SearchFilterState.ageFrom;
        if (tAge>22) {
            Config.getInstance().showToast(activity,R.string.age_vali);
            return false;
        }


        // An empty marital status list falls back to status 0 checked. A null list leaves the
        // flags as they are.
        if ((SearchFilterState.maritalStatusList != null && SearchFilterState.maritalStatusList.size() == 0)) {
            SearchFilterState.maritalStatus0Checked = true;
        }
        // A selection holding -1 is reset to the single default value 0
        if (SearchFilterState.firstSelection.contains(-1)) {
            SearchFilterState.firstSelection.clear();
            SearchFilterState.firstSelection.add(0);
        }

        if (SearchFilterState.secondSelection.contains(-1)) {
            SearchFilterState.secondSelection.clear();
            SearchFilterState.secondSelection.add(0);
        }

        if (SearchFilterState.thirdSelection.contains(-1)) {
            SearchFilterState.thirdSelection.clear();
            SearchFilterState.thirdSelection.add(0);
        }

        if (SearchFilterState.sixthSelection.contains(-1)) {
            SearchFilterState.sixthSelection.clear();
            SearchFilterState.sixthSelection.add(0);
        }

        if (SearchFilterState.fourthSelection.contains(-1)) {
            SearchFilterState.fourthSelection.clear();
            SearchFilterState.fourthSelection.add(0);
        }

        if (SearchFilterState.fifthSelection.contains(-1)) {
            SearchFilterState.fifthSelection.clear();
            SearchFilterState.fifthSelection.add(0);
        }

        if (SearchFilterState.seventhSelection.contains(-1)) {
            SearchFilterState.seventhSelection.clear();
            SearchFilterState.seventhSelection.add(0);
        }

        if (SearchFilterState.eighthSelection.contains(-1)) {
            SearchFilterState.eighthSelection.clear();
            SearchFilterState.eighthSelection.add(0);
        }

        if (SearchFilterState.ninthSelection.contains(-1)) {
            SearchFilterState.ninthSelection.clear();
            SearchFilterState.ninthSelection.add(0);
        }

        // Dependent selections are normalised only while their field is shown; hidden ones keep
        // any -1.
        if (SearchFilterState.firstDependentShown && SearchFilterState.firstDependentSelection.contains(-1)) {
            SearchFilterState.firstDependentSelection.clear();
            SearchFilterState.firstDependentSelection.add(0);
        }

        if (SearchFilterState.secondDependentShown && SearchFilterState.secondDependentSelection.contains(-1)) {
            SearchFilterState.secondDependentSelection.clear();
            SearchFilterState.secondDependentSelection.add(0);
        }

        if (SearchFilterState.thirdDependentShown && SearchFilterState.thirdDependentSelection.contains(-1)) {
            SearchFilterState.thirdDependentSelection.clear();
            SearchFilterState.thirdDependentSelection.add(0);
        }


        if (SearchFilterState.fourthDependentShown && SearchFilterState.fourthDependentSelection.contains(-1)) {
            SearchFilterState.fourthDependentSelection.clear();
            SearchFilterState.fourthDependentSelection.add(0);
        }

        // Only the age check can fail, so reaching this point always returns true.
        return validate;
    }

    private void validateAndSearch() {
        if (Config.getInstance().isNetworkAvailable()) {
            if (validateRefineSearchForm()) {

                prepareUrlParamsForSearch();
                // The applied flags are copied only after a validated search is prepared. They
                // hold the last submitted choices, not the live checkbox state.
                SearchFilterState.appliedAlreadyContacted = SearchFilterState.alreadyContacted;
                SearchFilterState.appliedAlreadyViewed = SearchFilterState.alreadyViewed;
                SearchFilterState.appliedAlreadyShortlisted = SearchFilterState.alreadyShortlisted;
                SearchFilterState.appliedExtraProfileFilter = SearchFilterState.extraProfileFilter;
                SearchFilterState.appliedAdditionalProfileFilter = SearchFilterState.additionalProfileFilter;
                SearchFilterState.appliedFurtherProfileFilter = SearchFilterState.furtherProfileFilter;
            }
        }
        // The analytics flush runs even when the network is down or validation fails, so edited
        // fields are reported and the list emptied on every Search Now tap.
        hs.addAll(Search_list);
        Search_list.clear();
        Search_list.addAll(hs);
        hs.clear();
        for (int i = 0; i < Search_list.size(); i++) {
            AnalyticsManager.sendEvent("SearchForm-Field-Edit", Search_list.get(i), "Edit-SearchNow");
        }
        Search_list.clear();
    }

    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> multiselected_list) {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void getuserselectedval_interface(ArrayClass values) {
        getUserSelectedVal(values);
    }

    @Override
    public void getUserSelectedMultiVal_interface(List<ChkBoxArrayClass> multiselected_list) {
        getUserSelectedMultiVal(multiselected_list);
    }

    @Override
    public void getUserSelectedVal(ArrayClass multiselected_list) {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

    @Override
    public void emptySpinnerselected_interface() {
        emptySpinnerselected();
    }

    @Override
    public void emptyselected_interface() {
        emptyselected();
    }

    @Override
    public void emptyselected() {
        Config.getInstance().hideSoftKeyboard(getActivity());
    }

    @Override
    public void doneselected_interface() {
        doneselected();
    }

    @Override
    public void emptyMultiselected_interface() {
        emptyMultiselected();
    }

    @Override
    public void doneselected() {
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        Search_list.add(GAVariables.EDIT_FIELD);
    }

}
