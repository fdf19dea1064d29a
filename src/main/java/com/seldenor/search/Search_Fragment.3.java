package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.ui.addhobbies.HobbiesModel;

import net.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import filter.SearchFilterState;

/**
 * Refine search screen. Its labels and checkboxes are filled from the static SearchFilterState.
 * Other screens also read that shared state and the AppState flags written here, so changes made
 * here are seen outside this fragment.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback, CompoundButton.OnCheckedChangeListener
        , SearchSelectList.SearchListInterface, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface
        , SearchProfileContainerFarg.ChangeFilterValue {



    private Activity activity;
    private TextView age_txt, height_txt, showprofilewith_txt, suddajadhagam_txt;
    private LinkedHashMap<Integer, String> height_list_map;
    private TextView Country_txt, State_txt, ReligionTxt, CasteTxt, MotherTngTxt, occupationTxtViw, employedInTxtViw, Education_txt, cityTxtViw, refineStarTxtViw, ancestrial, annualIncomeTxtViw;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4, refsrchContacted, refsrchShortlisted, refsrchViewed, ignoredprofile;
    private LinearLayout gothraLayout, subCasteLayout, stateLayout, cityLayout;
    private TextView gothraTxtViw;
    private TextView refineSrchBtn_second;
    private AppCompatRadioButton noofchildren0, suddajadhagam_radio_no, manglikNtMt;
    private RadioGroup manglikStatus;
    private String annualtxt = "";
    public ShowPrfAdapter showPrfAdapter;
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    /**
     * stateListCheck and cityListVisible record whether the state and city rows currently offer a
     * real list. They are false whenever "Any" is shown instead.
     */
    private boolean stateListCheck =false, cityListVisible =false;
    private String SearchID = "";
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Copies the partner preference values in SearchFilterState into the labels. Each field sits
     * in its own try block, so one field that fails is logged and the rest still render. This
     * method also sets the activity field, which SetRefineValueSet later uses.
     */
    private void SetPartnerPreferenceValueSet() {

        if (activity == null) {
            activity = getActivity();
        }

        // getString and getResources throw when the fragment is detached, so nothing is rendered
        // until it is added.
        if (!isAdded()) {
            return;
        }
        try {
            String DispAge = "";
            // When the two ages are equal, only one number is shown. For example, 25 and 25 gives
            // "25 Yrs", and 25 and 30 gives "25 Yrs - 30 Yrs".
            if (SearchFilterState.ageFrom == SearchFilterState.ageTo)
                DispAge = DispAge + SearchFilterState.ageFrom;
            else
                DispAge = SearchFilterState.ageFrom + " Yrs - " + SearchFilterState.ageTo;
            age_txt.setText(Constants.fromAppHtml(getString(R.string.srch_frm_lbl_age) + " : <font color=#777777>" + DispAge + " Yrs</font>"));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // Values below 7 are treated as unset. The lower bound is raised to 7, but an unset
            // upper bound is widened to 37, not 7. This way both keys can be looked up in
            // height_list_map.
            if (SearchFilterState.heightFrom < 7) {
                SearchFilterState.heightFrom = 7;
            }
            if (SearchFilterState.heightTo < 7) {
                SearchFilterState.heightTo = 37;
            }
            String temp_height = "";
            // If a key is missing, get returns null and this comparison throws. The catch below
            // logs it and the height label keeps its previous text.
            if (height_list_map.get(SearchFilterState.heightFrom).equals(height_list_map.get(SearchFilterState.heightTo))) {
                temp_height = height_list_map.get(SearchFilterState.heightFrom);
            } else {
                temp_height = height_list_map.get(SearchFilterState.heightFrom) + " - " + height_list_map.get(SearchFilterState.heightTo);
            }

            height_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_height), temp_height)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // This only ever checks boxes. A box that is already checked stays checked even when
            // its state flag is false.
            if (SearchFilterState.mariStat0Checked) {
                mariStat0.setChecked(true);
            }
            if (SearchFilterState.mariStat1Checked) {
                mariStat1.setChecked(true);
            }
            if (SearchFilterState.mariStat2Checked) {
                mariStat2.setChecked(true);
            }
            if (SearchFilterState.mariStat3Checked) {
                mariStat3.setChecked(true);
            }
            if (SearchFilterState.mariStat4Checked) {
                mariStat4.setChecked(true);
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.religionText = FindValueinArray(SearchFilterState.religionList, SearchFilterState.religionId);
            ReligionTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_religion), SearchFilterState.religionText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.motherTongueText = FindValuesinArray(SearchFilterState.motherTongueList, SearchFilterState.motherTongueIds);
            MotherTngTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_mothertongue), SearchFilterState.motherTongueText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Employed In
            SearchFilterState.employedInText = FindValuesinArray(SearchFilterState.employedInList, SearchFilterState.employedInIds);
            employedInTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_employedin), SearchFilterState.employedInText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.casteText = FindValuesinArray(SearchFilterState.casteList, SearchFilterState.casteIds);
            CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilterState.casteText)));

            // The caste row is hidden while religionId is 0, the same value that SetRefineValueSet
            // uses to hide the star row. Exceptions in this block are dropped without being
            // logged, unlike the other blocks.
            if (activity != null) {
                if (SearchFilterState.religionId == 0) {
                    ((LinearLayout) activity.findViewById(R.id.layout_caste)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) activity.findViewById(R.id.layout_caste)).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {}

        try {
            SearchFilterState.countryText = FindValuesinArray(SearchFilterState.countryList, SearchFilterState.countryIds);
            Country_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_country), SearchFilterState.countryText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // Reset before the scan, so a true value from an earlier country selection cannot
            // remain. SetRefineValueSet and SetSavedRefineValueSet both branch on this flag.
            SearchFilterState.hasStateCountry = false;
            // States are listed only for countries 98 and 222
            for (Integer tempCountry_id : SearchFilterState.countryIds) {
                // Comparing with an int literal unboxes the Integer, so the match is by value. A
                // null element would throw here.
                if (tempCountry_id == 98 || tempCountry_id == 222) {
                    SearchFilterState.hasStateCountry = true;
                    break;
                }
            }
            // An id of 0 in countryIds takes priority over any specific countries listed with it.
            // The state label then shows "Any" whatever stateIds holds.
            if (!SearchFilterState.countryIds.contains(0)) {
                if (SearchFilterState.hasStateCountry) {
                    stateLayout.setVisibility(View.VISIBLE);
                    // The state list has to be loaded before the selected ids are turned into text
                    // from it.
                    LoadCorrespondingStateArrayList();
                    SearchFilterState.stateText = FindValuesinArray(SearchFilterState.stateList, SearchFilterState.stateIds);
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilterState.stateText)));
                    stateListCheck =true;
                } else {
                    stateListCheck =false;
                    // For countries without a state list, the previous stateText is shown
                    // unchanged.
                    State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), SearchFilterState.stateText)));
                }
            } else {
                stateListCheck =false;
                State_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_state), getString(R.string.srch_frm_any_txt))));
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            SearchFilterState.educationText = FindValuesinArray(SearchFilterState.educationList, SearchFilterState.educationIds);
            Education_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_education), SearchFilterState.educationText)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Occupation
            SearchFilterState.occupationText = SearchFilterState.occupationText + FindValuesinArray(SearchFilterState.occupationList, SearchFilterState.occupationIds);
            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : <font color=#777777>" + SearchFilterState.occupationText + "</font>"));

            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), (SearchFilterState.occupationText))));

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * Resets every refine-only filter to its default ("Any", "no" or checked) and keeps the
     * partner preference fields. This method depends on activity having been set by
     * SetPartnerPreferenceValueSet. If activity is null, the star row lookup throws and every
     * reset after that point is skipped.
     */
    private void SetRefineValueSet() {
        if (!isAdded()) {
            return;
        }
        try {
            // For religion 3, the caste row uses the division label and Constants.CHRISTIAN_RELI
            // is set to 3. Any other religion sets it back to 0, so the static value always
            // follows the current religion.
            if (SearchFilterState.religionId == 3) {
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_division), SearchFilterState.casteText)));
                Constants.CHRISTIAN_RELI = 3;
            } else {
                Constants.CHRISTIAN_RELI = 0;
                CasteTxt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_caste), SearchFilterState.casteText)));
            }

            // This must run before the subCasteVisible and gothraVisible flags below are read.
            checkSubCasteAndGothraVisi();

            if (SearchFilterState.subCasteVisible) {
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            } else {
                subCasteLayout.setVisibility(View.GONE);
            }

            if (SearchFilterState.gothraVisible) {
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_gothra), SearchFilterState.gothraText)));
            } else {
                gothraLayout.setVisibility(View.GONE);
            }

            if (SearchFilterState.hasStateCountry) {
                if (!SearchFilterState.stateIds.contains(0) && IsIndia()) {    //If state value not set as Any and country india
                    SearchFilterState.cityVisible = true;
                    SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);

                    // The city selection collapses to just [0], shown as "Any", and cityList is
                    // dropped. Any earlier city choice is lost when this path runs.
                    if (SearchFilterState.cityIds == null)
                        SearchFilterState.cityIds = new ArrayList<>();
                    else
                        SearchFilterState.cityIds.clear();

                    SearchFilterState.cityIds.add(0);

                    SearchFilterState.cityList = null;

                    cityLayout.setVisibility(View.VISIBLE);
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), SearchFilterState.cityText)));
                    cityListVisible =true;
                } else {
                    cityListVisible =false;
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
                }
            } else {
                cityListVisible =false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }

            SearchFilterState.annualIncomeText = getString(R.string.srch_frm_any_txt);
            annualIncomeTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_annualincome), SearchFilterState.annualIncomeText)));

            SearchFilterState.starText = getString(R.string.srch_frm_any_txt);
            refineStarTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_star), SearchFilterState.starText)));

            if (SearchFilterState.religionId == 0) {
                ((LinearLayout) activity.findViewById(R.id.layout_commonstar)).setVisibility(View.GONE);
            }

            // Each default is written to SearchFilterState and to its control together, so the two
            // stay in step.
            SearchFilterState.manglikStatus = 0;
            manglikNtMt.setChecked(true);

            SearchFilterState.noOfChildren = 0;
            noofchildren0.setChecked(true);

            // The value 2 goes with the "no" radio button and the "no" label set just below.
            SearchFilterState.suddaJadhagam = 2;
            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777>" + getString(R.string.suddajadhagam_no) + "</font>"));
            suddajadhagam_radio_no.setChecked(true);

            SearchFilterState.showProfileOption0 = false;
            SearchFilterState.showProfileOption1 = false;
            SearchFilterState.showProfileOption2 = false;
            SearchFilterState.showProfileOption3 = false;
            showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));

            // By default all four checkboxes start checked. ALREADYVIEWED in AppState mirrors
            // viewedChecked for code outside this fragment.
            SearchFilterState.contactedChecked = true;
            refsrchContacted.setChecked(true);

            SearchFilterState.shortlistedChecked = true;
            refsrchShortlisted.setChecked(true);

            SearchFilterState.ignoredChecked = true;
            ignoredprofile.setChecked(true);

            SearchFilterState.viewedChecked = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // An empty ancestralText means "Any". The id list is then reset to [0] so it matches
            // the label.
            if (!SearchFilterState.ancestralText.equalsIgnoreCase(""))
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" + SearchFilterState.ancestralText + "</font>"));
            else {
                ancestrial.setText(Constants.fromAppHtml(getString(R.string.ancestrial) + " : <font color=#777777>" + getString(R.string.srch_frm_any_txt) + "</font>"));
                SearchFilterState.ancestralIds.clear();
                SearchFilterState.ancestralIds.add(0);
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Restores the refine fields from the saved search in SearchFilterState.savedSearch. Unlike
     * SetRefineValueSet, this method does not check isAdded first.
     */
    private void SetSavedRefineValueSet() {
        String strTemp[] = null;
        String temp = "";
        checkSubCasteAndGothraVisi();

        try {
            if (SearchFilterState.subCasteVisible) {
                // An empty id string is replaced with "0", so the split gives ["0"] ("Any").
                // Splitting "" would give [""], which parseInt rejects. For example, "12~45"
                // becomes [12, 45].
                if (SearchFilterState.savedSearch.SUBCASTEID.equals(""))
                    SearchFilterState.savedSearch.SUBCASTEID = "0";

                strTemp = SearchFilterState.savedSearch.SUBCASTEID.split("~");

                // The list is cleared or created before filling, so ids from an earlier restore
                // are not kept. A token that is not a number throws partway through, which leaves
                // the list only partly filled.
                if (SearchFilterState.subCasteIds == null) {
                    SearchFilterState.subCasteIds = new ArrayList<>();
                } else {
                    SearchFilterState.subCasteIds.clear();
                }

                for (String aStrTemp : strTemp) {
                    SearchFilterState.subCasteIds.add(Integer.parseInt(aStrTemp));
                }

                SearchFilterState.subCasteText = SearchFilterState.savedSearch.SUBCASTEVALUES;
                subCasteLayout.setVisibility(View.VISIBLE);
                setSubcasteText();
            } else
                subCasteLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            if (SearchFilterState.gothraVisible) {
                // Same rule as for subcaste: an empty id string is replaced with "0" before
                // splitting on "~".
                if (SearchFilterState.savedSearch.GOTHRAID.equals(""))
                    SearchFilterState.savedSearch.GOTHRAID = "0";

                strTemp = SearchFilterState.savedSearch.GOTHRAID.split("~");

                if (SearchFilterState.gothraIds == null) {
                    SearchFilterState.gothraIds = new ArrayList<>();
                } else {
                    SearchFilterState.gothraIds.clear();
                }

                for (String aStrTemp : strTemp) {
                     SearchFilterState.gothraIds.add(Integer.parseInt(aStrTemp));
                }

                SearchFilterState.gothraText = SearchFilterState.savedSearch.GOTHRAVALUES;
                gothraLayout.setVisibility(View.VISIBLE);
                gothraTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_gothra), SearchFilterState.gothraText)));
            } else
                gothraLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            if (SearchFilterState.hasStateCountry) {
                if (!SearchFilterState.stateIds.contains(0) && IsIndia()) {    //If state value not set as Any and country india
                    SearchFilterState.cityVisible = true;
                    // The city text comes from the saved values, but cityIds is left as it was.
                    SearchFilterState.cityText = SearchFilterState.savedSearch.CITYVALUES;

                    SearchFilterState.cityList = null;
                    cityLayout.setVisibility(View.VISIBLE);
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), SearchFilterState.cityText)));
                    cityListVisible =true;
                } else {
                    cityListVisible =false;
                    cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
                }
            } else {
                cityListVisible =false;
                cityTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_residing_city), getString(R.string.srch_frm_any_txt))));
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Occupation
            SearchFilterState.occupationText = SearchFilterState.occupationText + FindValuesinArray(SearchFilterState.occupationList, SearchFilterState.occupationIds);

            occupationTxtViw.setText(Constants.fromAppHtml(getString(R.string.edit_occupation) + " : <font color=#777777>" + SearchFilterState.occupationText + "</font>"));

            occupationTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_occupation), (SearchFilterState.occupationText))));

            //Star
            SearchFilterState.starText = SearchFilterState.starText + FindValuesinArray(SearchFilterState.starList, SearchFilterState.starIds);
            refineStarTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_star), SearchFilterState.starText)));

            //Income
            annualIncomeTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_annualincome), SearchFilterState.annualIncomeText)));

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        //Manglik Status
        ((AppCompatRadioButton) manglikStatus.getChildAt(SearchFilterState.manglikStatus)).setChecked(true);

        String annualTxtArr[] = null;
        try {
            // This must run first because it sets isRupeeIncome, which picks the income array
            // below.
            setIndOrUsIncome();
            //Rupee income ranges, else dollar income ranges
            if (SearchFilterState.isRupeeIncome) {
                annualTxtArr = getResources().getStringArray(R.array.income_array);
                SearchFilterState.incomeToText = annualTxtArr[SearchFilterState.incomeToIndex];
                // A start index of 0 or 1, or the array-specific index (29 for rupees, 16 for
                // dollars), has no upper bound. In that case the "to" text is cleared and its
                // index set to 0.
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 29) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            } else {
                annualTxtArr = getResources().getStringArray(R.array.income_dol_array);
                SearchFilterState.incomeToText = annualTxtArr[SearchFilterState.incomeToIndex];
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 16) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            }
        } catch (Resources.NotFoundException rnfe) {
            exe_track.TrackLog(rnfe);
        }
        try {
            // annualtxt is a field that is only reassigned when an array was loaded. Otherwise it
            // keeps its value from an earlier call.
            if (annualTxtArr != null && annualTxtArr[SearchFilterState.incomeFromIndex] != null) {
                SearchFilterState.annualIncomeText = annualTxtArr[SearchFilterState.incomeFromIndex];
                annualtxt = SearchFilterState.annualIncomeText;
            }

            // An upper index of 0 adds nothing, because temp is always "" here. For example, "A"
            // with upper text "B" shows "A - B", and with index 0 it shows just "A".
            annualtxt = annualtxt + (SearchFilterState.incomeToIndex != 0 ? " - " + SearchFilterState.incomeToText : temp);
            annualIncomeTxtViw.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_annualincome), annualtxt)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            //Show Profile With
            if ( !SearchFilterState.showProfileOption0 && !SearchFilterState.showProfileOption1) {
                showprofilewith_txt.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.refine_search_onlyshowprofile), "-")));
            } else {
                onlyProfilesArray.get(0).setSelected(SearchFilterState.showProfileOption0);
                onlyProfilesArray.get(0).setSelected(SearchFilterState.showProfileOption1);
                showPrfAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            // These four are forced to checked regardless of what the saved search held.
            SearchFilterState.contactedChecked = true;
            refsrchContacted.setChecked(true);

            SearchFilterState.shortlistedChecked = true;
            refsrchShortlisted.setChecked(true);

            SearchFilterState.ignoredChecked = true;
            ignoredprofile.setChecked(true);

            SearchFilterState.viewedChecked = true;
            refsrchViewed.setChecked(true);
            AppState.getInstance().ALREADYVIEWED = true;

            // The second refine button gets its click listener only on this path.
            refineSrchBtn_second.setOnClickListener(this);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * Runs only when the network is available and VIEW_PROFILE_FLAG is set. After the call the
     * flag is flipped to false, so a repeat call does nothing until something sets the flag again.
     */
    private void ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable() && AppState.getInstance().VIEW_PROFILE_FLAG) {
            getActivity().getFragmentManager().popBackStack();
            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            // The profile id is upper-cased before it is passed on.
            viewProfileIntentData.MatriId = SearchID.toUpperCase();
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.DONT_BLOCK = true;
            viewProfileIntentData.from_refine_search = true;
            viewProfileIntentData.from_search_byid = true;
            Constants.callViewProfile(getActivity(), viewProfileIntentData, false, 2);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * Opens the own profile edit screen for the logged-in member.
     */
    private void callOwnProfile() {
        Bundle bundle = new Bundle();
        // 1048 is used as the OwnProfile value, the page_type and the request code. A result
        // handler has to match it.
        bundle.putInt("OwnProfile", 1048);
        bundle.putInt("page_type", 1048);
        // The member id is trimmed and upper-cased, the same as the id in ViewProfileCall.
        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().trim().toUpperCase());
        Intent editprof = new Intent(BmAppstate.getInstance().getContext(), OwnProfileEdit.class);
        editprof.putExtra("OwnProfileBundle", bundle);
        startActivityForResult(editprof, 1048);

    }

    /**
     * Returns true when any partner preference field is missing. Numeric fields count as missing
     * at 0. Marital status counts as missing when null or empty. The other arrays count as missing
     * only when null, so an empty array passes.
     */
    public static boolean checkAppstatevalue() {
        if (AppState.getInstance().Member_PP_AgeFrom == 0
                || AppState.getInstance().Member_PP_AgeTo == 0
                || AppState.getInstance().Member_PP_HeightFrom == 0
                || AppState.getInstance().Member_PP_HeightTo == 0
                || AppState.getInstance().Member_PP_MaritalStatus == null
                || AppState.getInstance().Member_PP_MaritalStatus.length == 0
                || AppState.getInstance().Member_PP_MotherTongue == null
                || AppState.getInstance().Member_PP_Caste == null
                || AppState.getInstance().Member_PP_country == null
                || AppState.getInstance().Member_PP_education == null
                || AppState.getInstance().Member_PP_education_id == null
                || AppState.getInstance().Member_PP_state == null
                || AppState.getInstance().Member_PP_PhysicalStatus == null) {
            return true;
        } else {
            return false;
        }
    }
}
