package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import net.ResultCallback;
import preferences.PreferenceStore;
import searchstate.SearchFilterState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Onboarding screen for partner preferences. Picker results come back through the listener
 * callbacks below, and AppState.getInstance().loadType tells them which field the picker was
 * opened for. Multi-select results are passed through the static SearchFilterState.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity
        implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback,
        MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface,
        CompoundButton.OnCheckedChangeListener,
        RegSearchSelectList.RegSearchListInterface,
        EditProfMultiSrchSelectList.EditMultiSrchListInterface {


    private TextView regReligion_pp;
    private TextView regMothertongue_pp;
    private TextView regCaste_pp;
    private TextView regCaste_pp_textview;
    private TextView regPhysical_ppStatus;
    private int MATCHRELIGION;
    private ArrayList<Integer> PPMOTHERTONGUE;
    /**
     * A list holding only 0 is shown as "any". subCasteAndGothraVisi treats a 0 anywhere in the
     * list as no specific caste, and it needs this list to be non-null.
     */
    private ArrayList<Integer> MATCHCASTE;
    private ArrayList<ChkBoxArrayClass> casteArrayList;
    private int PHYSICALSTATUS;
    private boolean subCastVisi, gothraVisi;
    private ArrayList<Integer> CASTEHAVINGSUBCASTE;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * The empty-selection callbacks only close the drawer. Every stored key and label stays as it
     * was.
     */
    @Override
    public void emptyselected() {
        closeDrawer();
    }

    @Override
    public void emptyUserSelVal() {
        closeDrawer();
    }

    /**
     * Rebuilds CASTEHAVINGSUBCASTE, subCastVisi and gothraVisi from MATCHRELIGION and MATCHCASTE.
     * MATCHCASTE must not be null, because contains is called on it unguarded.
     */
    private void subCasteAndGothraVisi() {
        // A fresh list on each call keeps castes from an earlier selection from surviving.
        CASTEHAVINGSUBCASTE = new ArrayList<>();
        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0)) {
            subCastVisi = false;
            // The result keeps the order of Constants.casteHavingSubCaste. The inner break adds
            // each listed caste at most once, even if MATCHCASTE repeats it.
            for (int caste : Constants.casteHavingSubCaste) {
                for (Integer Mcaste : MATCHCASTE) {
                    // Comparing an Integer with an int unboxes it, so this compares values, not
                    // references. A null element would throw here.
                    if (Mcaste == caste) {
                        CASTEHAVINGSUBCASTE.add(caste);
                        subCastVisi = true;
                        break;
                    }
                }
            }
        } else {
            subCastVisi = false;
        }
        // Gothra is only offered for a single selected caste of religion 1
        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0) && MATCHCASTE.size() <= 1) {
            gothraVisi = false;
            // The cast throws if the stored value is not an Integer. When the key is absent, the
            // default passed here is 0.
            int userCaste = (Integer) new PreferenceStore().get("REG_GOTHRA", 0);
            // Gothra stays hidden for 0 and for 999, 9999 and 9998, whatever the selected caste.
            if (userCaste != 0 && userCaste != 999 && userCaste != 9999 && userCaste != 9998) {
                for (int caste : Constants.casteHavingGothra) {
                    // MATCHCASTE has at most one element here, so this is true only when that
                    // single caste is listed in Constants.casteHavingGothra.
                    if (MATCHCASTE.contains(caste)) {
                        gothraVisi = true;
                        break;
                    }
                }
            }
        } else {
            gothraVisi = false;
        }
    }
    @Override
    public void getUserSelectedVal(ArrayClass arrayClass) {
        closeDrawer();
        // No case in that switch matches 106 or 111, so for those two loadTypes the call can only
        // sort the pending selectedItems.
        storeValueFromMultipleSearchList();

        if (AppState.getInstance().loadType == 106) {
            regPhysical_ppStatus.setText(Constants.fromAppHtml(arrayClass.getValue()));
            PHYSICALSTATUS = arrayClass.getKey();
        }

        if (AppState.getInstance().loadType == 111) {
            regReligion_pp.setText(Constants.fromAppHtml(arrayClass.getValue()));
            MATCHRELIGION = arrayClass.getKey();
            // Religion key 3 sets the static Constants.CHRISTIAN_RELI to 3 and switches the caste
            // heading to the alternative label. Every other key resets both, so moving away from 3
            // undoes it.
            if(MATCHRELIGION==3) {
                Constants.CHRISTIAN_RELI = 3;
                regCaste_pp_textview.setText(getResources().getString(R.string.srch_frm_lbl_caste2).toUpperCase());
            } else{
                Constants.CHRISTIAN_RELI = 0;
                regCaste_pp_textview.setText(getResources().getString(R.string.srch_frm_lbl_caste).toUpperCase());
            }
            // The old list is emptied before a new one replaces it, so any other holder of the old
            // reference also sees it empty. The new list holds only 0, shown as "any".
            if (PPMOTHERTONGUE != null) {
                PPMOTHERTONGUE.clear();
            }
            PPMOTHERTONGUE = new ArrayList<>();
            PPMOTHERTONGUE.add(0);
            regMothertongue_pp.setText(getResources().getString(R.string.any));

            // Changing religion resets caste to "any" the same way mother tongue was reset above.
            if (MATCHCASTE != null) {
                MATCHCASTE.clear();
            }
            MATCHCASTE = new ArrayList<>();
            MATCHCASTE.add(0);
            regCaste_pp.setText(getResources().getString(R.string.any));

            if (casteArrayList != null) {
                casteArrayList.clear();
            }
            // Left null rather than empty, so any later reader of casteArrayList must handle null.
            casteArrayList = null;

            resetSubCasteGothra();
        }
        restoreRefineSearchForm();
        reloadlist();
    }

    /**
     * Orders by Value ignoring case; a null Value throws. Example: "apple" sorts before "Banana",
     * while a case-sensitive compareTo would put "Banana" first.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass obj1, ChkBoxArrayClass obj2) {
            return (obj1.Value.compareToIgnoreCase(obj2.Value));
        }
    }

    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> keyValueArrayParam) {
        closeDrawer();
        switch (AppState.getInstance().loadType) {
            case 24:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 90:
            case 91:
            case 92:
            case 102:
            case 110:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 125:
                fillUserSelectedMultiVal(keyValueArrayParam);
                break;
        }
    }



    /**
     * Moves the pending SearchFilterState.selectedItems into the keys and label of the field named
     * by loadType. It then nulls selectedItems so one selection is never applied twice. A null
     * selectedItems means nothing is pending, and the field is left alone except in case 11. An
     * empty selection stores the single key -1. Labels start with one space and are joined with ",
     * ", so "b", "A" become " A, b", with keys in the same order.
     */
    private void storeValueFromMultipleSearchList() {
        try {
            // Counts the items written so far, so the separator is left off after the last one.
            // Only one case runs per call, so it starts at 0.
            int count = 0;
            // Multi-select values are shown in alphabetical order
            if ((AppState.getInstance().loadType != 1) && (SearchFilterState.selectedItems != null && SearchFilterState.selectedItems.size() > 0)) {
                // The sort happens in place on the shared list, before the keys are read, so the
                // keys follow the label order.
                Collections.sort(SearchFilterState.selectedItems, new AlphaSort());
            }
            switch (AppState.getInstance().loadType) {
                case 1:
                    // Case 1 reads selectedReligion instead of selectedItems, which is why the
                    // sort above skips it. A new religion also calls the clearing helpers for
                    // mother tongue and caste keys.
                    if (SearchFilterState.selectedReligion != null) {
                        SearchFilterState.religionKey = SearchFilterState.selectedReligion.getKey();
                        SearchFilterState.religionText = SearchFilterState.selectedReligion.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        SearchFilterState.selectedReligion = null;
                    }
                    break;
                case 2:
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.motherTongueText = " ";

                        if (SearchFilterState.motherTongueKeys == null)
                            SearchFilterState.motherTongueKeys = new ArrayList<>();
                        else
                            SearchFilterState.motherTongueKeys.clear();

                        // -1 marks "nothing chosen" and is kept apart from 0. The state/city logic
                        // below tests for both.
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.motherTongueKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.motherTongueKeys.add(chkBoxArrayClass.key);
                                SearchFilterState.motherTongueText += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.motherTongueText += ", ";
                                count++;
                            }
                        }
                        // Choosing mother tongues also clears the caste keys.
                        clearCasteKeysSet();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 3:
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.casteText = " ";
                        if (SearchFilterState.casteKeys == null)
                            SearchFilterState.casteKeys = new ArrayList<>();
                        else
                            SearchFilterState.casteKeys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.casteKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.casteKeys.add(chkBoxArrayClass.key);
                                SearchFilterState.casteText += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.casteText += ", ";
                                count++;
                            }
                        }
                        // Choosing castes rechecks sub-caste and gothra visibility.
                        checkSubCasteAndGothraVisi();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 14:
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.loadType14Text = " ";

                        if (SearchFilterState.loadType14Keys == null)
                            SearchFilterState.loadType14Keys = new ArrayList<>();
                        else
                            SearchFilterState.loadType14Keys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType14Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType14Text += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.loadType14Text += ", ";
                                SearchFilterState.loadType14Keys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 25: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.loadType25Text = " ";

                        if (SearchFilterState.loadType25Keys == null)
                            SearchFilterState.loadType25Keys = new ArrayList<>();
                        else
                            SearchFilterState.loadType25Keys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType25Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType25Text += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.loadType25Text += ", ";
                                SearchFilterState.loadType25Keys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 9: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.cityText = " ";
                        if (SearchFilterState.cityKeys == null)
                            SearchFilterState.cityKeys = new ArrayList<>();
                        else
                            SearchFilterState.cityKeys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.cityKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.cityText += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.cityText += ", ";
                                SearchFilterState.cityKeys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 11: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.occupationText = " ";
                        if (SearchFilterState.occupationKeys == null)
                            SearchFilterState.occupationKeys = new ArrayList<>();
                        else
                            SearchFilterState.occupationKeys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.occupationKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.occupationText += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.occupationText += ", ";
                                SearchFilterState.occupationKeys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    } else {
                        // Only occupation reacts to a missing selection, by resetting its list.
                        resetOccupationArrayList();    //Resetting occupation list
                    }
                    break;
                }
                case 8: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.stateText = " ";
                        if (SearchFilterState.stateKeys == null) {
                            SearchFilterState.stateKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.stateKeys.clear();
                        }
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.stateKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                // With only country key 98 selected, "Anywhere" entries are left out of the label
                                if (SearchFilterState.countryKeys.contains(98) && SearchFilterState.countryKeys.size() == 1) {
                                    if (!chkBoxArrayClass.Value.contains("Anywhere"))
                                        SearchFilterState.stateText += chkBoxArrayClass.Value;
                                    // The separator is left out after "Anywhere" entries too, but
                                    // their keys are still stored. Example: "Anywhere", "S1", "S2"
                                    // give the label " S1, S2" and three keys.
                                    if (count < SearchFilterState.selectedItems.size() - 1 && !chkBoxArrayClass.Value.contains("Anywhere"))
                                        SearchFilterState.stateText += ", ";
                                    SearchFilterState.stateKeys.add(chkBoxArrayClass.key);
                                } else {
                                    SearchFilterState.stateText += chkBoxArrayClass.Value;
                                    if (count < SearchFilterState.selectedItems.size() - 1)
                                        SearchFilterState.stateText += ", ";
                                    SearchFilterState.stateKeys.add(chkBoxArrayClass.key);
                                }
                                count++;
                            }
                        }
                        // The city picker is shown, set to "any" (key 0), only for a specific
                        // state selection (no 0 or -1) when IsIndia() is true. Otherwise it is
                        // hidden with key -1. cityData is cleared in both branches.
                        if (!SearchFilterState.stateKeys.contains(0) && !SearchFilterState.stateKeys.contains(-1) && IsIndia()) {
                            SearchFilterState.cityVisible = true;
                            SearchFilterState.cityText = getString(R.string.srch_frm_any_txt);
                            if (SearchFilterState.cityKeys == null) {
                                SearchFilterState.cityKeys = new ArrayList<>();
                            } else {
                                SearchFilterState.cityKeys.clear();
                            }
                            SearchFilterState.cityKeys.add(0);
                            SearchFilterState.cityData = null;
                        } else {
                            SearchFilterState.cityVisible = false;
                            SearchFilterState.cityText = " ";
                            if (SearchFilterState.cityKeys == null) {
                                SearchFilterState.cityKeys = new ArrayList<>();
                            } else {
                                SearchFilterState.cityKeys.clear();
                            }
                            SearchFilterState.cityKeys.add(-1);
                            SearchFilterState.cityData = null;
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 10: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.loadType10Text = " ";
                        if (SearchFilterState.loadType10Keys == null)
                            SearchFilterState.loadType10Keys = new ArrayList<>();
                        else
                            SearchFilterState.loadType10Keys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType10Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType10Text += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.loadType10Text += ", ";
                                SearchFilterState.loadType10Keys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 5: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.loadType5Text = " ";
                        if (SearchFilterState.loadType5Keys == null)
                            SearchFilterState.loadType5Keys = new ArrayList<>();
                        else
                            SearchFilterState.loadType5Keys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType5Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType5Text += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.loadType5Text += ", ";
                                SearchFilterState.loadType5Keys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 85: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.loadType85Text = " ";
                        if (SearchFilterState.loadType85Keys == null)
                            SearchFilterState.loadType85Keys = new ArrayList<>();
                        else
                            SearchFilterState.loadType85Keys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType85Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType85Keys.add(chkBoxArrayClass.key);
                                SearchFilterState.loadType85Text += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.loadType85Text += ", ";
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 4: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.loadType4Text = " ";
                        if (SearchFilterState.loadType4Keys == null)
                            SearchFilterState.loadType4Keys = new ArrayList<>();
                        else
                            SearchFilterState.loadType4Keys.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.loadType4Keys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.loadType4Text += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.loadType4Text += ", ";
                                SearchFilterState.loadType4Keys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
                case 6: {
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.countryText = " ";
                        if (SearchFilterState.countryKeys == null) {
                            SearchFilterState.countryKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.countryKeys.clear();
                        }
                        // Recomputed from scratch. It becomes true if any selected key is 98 or
                        // 222.
                        SearchFilterState.specialCountrySelected = false;

                        // A new country selection resets the state and city selections
                        if (SearchFilterState.stateKeys == null) {
                            SearchFilterState.stateKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.stateKeys.clear();
                        }
                        // State falls back to a single 0 key with the "any" label.
                        SearchFilterState.stateKeys.add(0);
                        SearchFilterState.stateText = getString(R.string.srch_frm_any_txt);
                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.countryKeys.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.countryText += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.countryText += ", ";
                                if (chkBoxArrayClass.key == 98 || chkBoxArrayClass.key == 222) {
                                    SearchFilterState.specialCountrySelected = true;
                                    SearchFilterState.specialCountryData = null;
                                }
                                SearchFilterState.countryKeys.add(chkBoxArrayClass.key);
                                count++;
                            }
                        }
                        // City is always hidden and set to -1 after a country change. The
                        // country-linked fields go back to their "any" defaults.
                        SearchFilterState.cityVisible = false;
                        SearchFilterState.cityText = " ";
                        if (SearchFilterState.cityKeys == null) {
                            SearchFilterState.cityKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.cityKeys.clear();
                        }
                        SearchFilterState.cityKeys.add(-1);
                        SearchFilterState.cityData = null;
                        SearchFilterState.countryLinkedText = getString(R.string.srch_frm_any_txt);
                        SearchFilterState.countryLinkedValue = "";
                        SearchFilterState.countryLinkedKey = 0;
                        SearchFilterState.countryLinkedPosition = 0;
                        SearchFilterState.countryLinkedVisible = false;
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the fields touched before it keep their
            // partial update.
            exe_track.TrackLog(e);
        }
    }





    @Override
    public void doneselected() {
        closeDrawer();
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
    }

    @Override
    public void emptySpinnerselected() {
        closeDrawer();
    }

    @Override
    public void emptyMultiselected() {
        closeDrawer();
    }
}
