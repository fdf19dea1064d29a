package com.seldenor.home;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;

import java.util.ArrayList;

import net.ResultCallback;
import state.SearchFilterState;

/**
 * Holds the partner preference choices as key lists. In the code here, an empty choice is stored
 * as the single key 0.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface , CompoundButton.OnCheckedChangeListener,RegSearchSelectList.RegSearchListInterface,EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private ArrayList<Integer> MANGLIK;
    private ArrayList<Integer> MATCHANCESTRALSTATE;
    private ArrayList<Integer> MATCHCASTE;
    private ArrayList<Integer> MATCHCITIZENSHIP;
    private ArrayList<Integer> MATCHCOUNTRY;
    private ArrayList<Integer> MATCHEDUCATION;
    private ArrayList<Integer> MATCHEMPLOYEDIN;
    private ArrayList<Integer> MATCHINDIANCITY;
    private ArrayList<Integer> MATCHINDIANSTATES;
    private ArrayList<Integer> MATCHOCCUPATIONSELECTED;
    private ArrayList<Integer> MATCHSUBCASTE;
    private ArrayList<Integer> MATCHUSSTATES;
    private ArrayList<Integer> PPMOTHERTONGUE;
    private ArrayList<Integer> STARID;
    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<Integer> mstatKeys;
    private TextView regAncestral_textview;
    private TextView regCity_pp;
    private TextView regGothram_pp;
    private TextView regGothram_textview;
    private TextView regSubCaste_pp;
    private TextView regSubCaste_textview;
    private TextView regancestral_pp;
    private ArrayList<ChkBoxArrayClass> stateIndList;
    private ArrayList<ChkBoxArrayClass> stateUsList;
    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<ChkBoxArrayClass>();
    /**
     * Stays 0 until the caste show-more key 9999 is picked.
     */
    private int SHOWMORE_CASTEVALUE = 0;

    private boolean subCastVisi;

    /**
     * Starts non-null, so the caste branch can add the default 998 before any gothra pick.
     */
    private ArrayList<Integer> PPGOTHRAID = new ArrayList<Integer>();
    private ArrayList<ChkBoxArrayClass> subcasteArrayList;
    private boolean gothraVisi;
    private ArrayList<ChkBoxArrayClass> gothraArrayList;
    private String eatingPP_Str = "", drinkingPP_Str = "", smokingPP_Str = "";

    // Stores the values picked in the current multi-select list into the matching preference field
    private void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selectedChk) {
        // loadType picks which list receives the selection, and a load type with no case stores
        // nothing. A null selectedChk throws in the loop of every case.
        switch (AppState.getInstance().loadType) {
            case 24: // lifestyle
                if (SearchFilterState.lifestyleInfo != null)
                    SearchFilterState.lifestyleText = " ";
                if (SearchFilterState.lifestyleKeys != null)
                    SearchFilterState.lifestyleKeys.clear();
                // Clearing first also empties the old list for any other holder of that reference.
                // A fresh list then replaces it.
                SearchFilterState.lifestyleKeys = new ArrayList<Integer>();
                boolean eatingPP_Str_boolean = false;
                boolean drinkingPP_Str_bolean = false;
                boolean smokingPP_Str_bolean = false;
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    // Groups are told apart by key range: below 200 eating, below 300 drinking,
                    // below 400 smoking. Only checked items set a group flag.
                    if (chkBoxArrayClass.key < 200 && chkBoxArrayClass.isChecked && !eatingPP_Str_boolean) {
                        eatingPP_Str_boolean = true;
                    }else if (chkBoxArrayClass.key < 300 && chkBoxArrayClass.isChecked && !drinkingPP_Str_bolean) {
                        drinkingPP_Str_bolean = true;
                    }else if (chkBoxArrayClass.key < 400 && chkBoxArrayClass.isChecked && !smokingPP_Str_bolean) {
                        smokingPP_Str_bolean = true;
                    }

                    SearchFilterState.lifestyleKeys.add(chkBoxArrayClass.key);
                }
                // A group with no checked item gets its base key (100, 200 or 300), so each group
                // is always present in lifestyleKeys.
                if(!eatingPP_Str_boolean)
                    SearchFilterState.lifestyleKeys.add(100);
                if(!drinkingPP_Str_bolean)
                    SearchFilterState.lifestyleKeys.add(200);
                if(!smokingPP_Str_bolean)
                    SearchFilterState.lifestyleKeys.add(300);

                /*------------- Drop single choices of a group whose "any" key is set -------------*/
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    if(SearchFilterState.lifestyleKeys.contains(100) && SearchFilterState.lifestyleKeys.contains(chkBoxArrayClass.key)
                            && chkBoxArrayClass.key > 100 && chkBoxArrayClass.key < 200) {
                        SearchFilterState.lifestyleKeys.remove(Integer.valueOf(chkBoxArrayClass.key));
                    }else if(SearchFilterState.lifestyleKeys.contains(200) && SearchFilterState.lifestyleKeys.contains(chkBoxArrayClass.key)
                            && chkBoxArrayClass.key > 200 && chkBoxArrayClass.key < 300) {
                        SearchFilterState.lifestyleKeys.remove(Integer.valueOf(chkBoxArrayClass.key));
                    }else if(SearchFilterState.lifestyleKeys.contains(300) && SearchFilterState.lifestyleKeys.contains(chkBoxArrayClass.key)
                            && chkBoxArrayClass.key > 300 && chkBoxArrayClass.key < 400) {
                        SearchFilterState.lifestyleKeys.remove(Integer.valueOf(chkBoxArrayClass.key));
                    }
                }
                // Key 0 is added only when no group had a checked item.
                if(!eatingPP_Str_boolean && !drinkingPP_Str_bolean && !smokingPP_Str_bolean)
                    SearchFilterState.lifestyleKeys.add(0);

                /*--------------------------------- Lifestyle Heading -------------------*/
                if(SearchFilterState.lifestyleText.length() == 1)
                    SearchFilterState.lifestyleText = "Eating - Any / Drinking - Any / Smoking - Any";
                // lifestyleText is reassigned only after this call.
                showLifestyletxt();

                eatingPP_Str = "";
                drinkingPP_Str = "";
                smokingPP_Str = "";

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {

                    // Only keys 101-103, 201-203 and 301-303 add to the heading, and each value is
                    // followed by a comma.
                    if (chkBoxArrayClass.key > 100 && chkBoxArrayClass.key < 104)
                        eatingPP_Str += chkBoxArrayClass.Value + ",";
                    else if (chkBoxArrayClass.key > 200 && chkBoxArrayClass.key < 204)
                        drinkingPP_Str += chkBoxArrayClass.Value + ",";
                    else if (chkBoxArrayClass.key > 300 && chkBoxArrayClass.key < 304)
                        smokingPP_Str += chkBoxArrayClass.Value + ",";

                    SearchFilterState.lifestyleKeys.add(chkBoxArrayClass.key);
                }

                // An empty group becomes "Any,", so every string ends in a comma and the substring
                // below never gets a negative end index.
                if (eatingPP_Str.equals(""))
                    eatingPP_Str = "Any,";
                if (drinkingPP_Str.equals(""))
                    drinkingPP_Str = "Any,";
                if (smokingPP_Str.equals(""))
                    smokingPP_Str = "Any,";


                // Each substring drops the trailing comma. Example: items with key 101 value "A"
                // and key 102 value "B", and nothing else, give "Eating - A,B / Drinking - Any /
                // Smoking - Any".
                SearchFilterState.lifestyleText = "Eating - " + eatingPP_Str.substring(0, eatingPP_Str.length() - 1) +
                        " / Drinking - " + drinkingPP_Str.substring(0, drinkingPP_Str.length() - 1) +
                        " / Smoking - " + smokingPP_Str.substring(0, smokingPP_Str.length() - 1);

                break;

            case 117: // manglik
                if (MANGLIK != null)
                    MANGLIK.clear();
                MANGLIK = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MANGLIK.add(chkBoxArrayClass.key);
                }
                // An empty selection is stored as [0], the same as in every list here except
                // PPGOTHRAID.
                if (MANGLIK.isEmpty())
                    MANGLIK.add(0);
                showManglikTxt();
                break;
            case 112: // mother tongue
                // The old mother tongue keys are copied before clearing, so the new choice can be
                // compared with them.
                ArrayList<Integer> oldMotherTonguelist = new ArrayList<Integer>();
                boolean diffCaste = false;
                if (PPMOTHERTONGUE != null){
                    oldMotherTonguelist.addAll(PPMOTHERTONGUE);
                    PPMOTHERTONGUE.clear();
                }

                // The choice counts as changed if the count differs or any key is new. Example:
                // old [5,6] and new [5,7] differ through key 7; an old [0] from an empty pick and
                // a new empty pick differ by count, 1 against 0.
                if (oldMotherTonguelist.size() != selectedChk.size()) {
                    diffCaste = true;
                }

                PPMOTHERTONGUE = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    PPMOTHERTONGUE.add(chkBoxArrayClass.key);
                    if (!oldMotherTonguelist.contains(chkBoxArrayClass.key) && !diffCaste) {
                        diffCaste = true;
                    }
                }
                if (PPMOTHERTONGUE.isEmpty())
                    PPMOTHERTONGUE.add(0);
                showMotherTngTxt();

                // Any mother tongue pick resets ancestral state to [0] and hides its row before
                // the origin list is reloaded.
                MATCHANCESTRALSTATE = new ArrayList<Integer>();
                MATCHANCESTRALSTATE.add(0);

                /*** Hiding Ancestral type and State field if mother tongue is selected ***/
                regancestral_pp.setVisibility(View.GONE);
                regAncestral_textview.setVisibility(View.GONE);

                loadAncestraloriginList();

                // Caste is reset to [0] only when the mother tongue choice changed. The caste list
                // is reloaded either way.
                if (diffCaste) {
                    if (MATCHCASTE != null) {
                        MATCHCASTE.clear();
                    }else {
                        MATCHCASTE = new ArrayList<Integer>();
                    }

                    MATCHCASTE.add(0);
                    showCasteTxt();
                }
                loadCaste();
                break;

            // Both load types share the ancestral state handling.
            case 85:
            case 118: // ancestral state
                if (MATCHANCESTRALSTATE != null)
                    MATCHANCESTRALSTATE.clear();
                MATCHANCESTRALSTATE = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHANCESTRALSTATE.add(chkBoxArrayClass.key);
                }
                if (MATCHANCESTRALSTATE.isEmpty())
                    MATCHANCESTRALSTATE.add(0);
                showAncestralText();
                break;

            // Both load types share the caste handling; a show-more pick switches to 113.
            case 113:
            case 125: // caste
                if (MATCHCASTE != null)
                    MATCHCASTE.clear();
                MATCHCASTE = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHCASTE.add(chkBoxArrayClass.key);
                }
                if (MATCHCASTE.isEmpty())
                    MATCHCASTE.add(0);

                // 9999 is the show-more entry. The pick is not applied: the caste list is reloaded
                // and reopened as load type 113, so the caste text and the subcaste and gothra
                // rows stay as they were.
                if (MATCHCASTE.contains(9999)) { //ShowMoreCodes
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, newCasteList);
                    AppState.getInstance().loadType = 113;
                    LoadRightFragment(2);
                } else {
                    showCasteTxt();

                    // The subCastVisi and gothraVisi flags are read after this call.
                    subCasteAndGothraVisi();
                    if (subCastVisi) {
                        regSubCaste_pp.setVisibility(View.VISIBLE);
                        regSubCaste_textview.setVisibility(View.VISIBLE);
                        // A new caste resets subcaste to the any label and drops the cached
                        // subcaste list.
                        regSubCaste_pp.setText(R.string.srch_frm_any_txt);
                        subcasteArrayList = null;
                    } else {
                        regSubCaste_pp.setVisibility(View.GONE);
                        regSubCaste_textview.setVisibility(View.GONE);
                    }
                    resetSubCasteGothra();
                    if (gothraVisi) {
                        regGothram_pp.setVisibility(View.VISIBLE);
                        regGothram_textview.setVisibility(View.VISIBLE);
                        // When gothra applies, 998 is the default key. It is stored both in
                        // PPGOTHRAID and in SearchFilterState.gothraIds.
                        regGothram_pp.setText(R.string.all_except_gothra);

                        if(PPGOTHRAID != null)
                            PPGOTHRAID.clear();

                        PPGOTHRAID.add(998);

                        SearchFilterState.gothraIds.add(998);

                        gothraArrayList = null;
                    } else {
                        if (PPGOTHRAID != null)
                            PPGOTHRAID.clear();
                        regGothram_pp.setVisibility(View.GONE);
                        regGothram_textview.setVisibility(View.GONE);
                    }


                }
                break;

            // Both load types share the subcaste handling.
            case 110:
            case 114: // subcaste
                if (MATCHSUBCASTE != null)
                    MATCHSUBCASTE.clear();
                MATCHSUBCASTE = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHSUBCASTE.add(chkBoxArrayClass.key);
                }
                if (MATCHSUBCASTE.isEmpty())
                    MATCHSUBCASTE.add(0);
                showSubCasteText();
                break;

            case 115: // gothra
                if(PPGOTHRAID != null)
                    PPGOTHRAID.clear();
                PPGOTHRAID = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    // Key 0 is rewritten to 998 on the item itself, so the caller's list also
                    // holds 998 afterwards. Unlike the other lists, an empty pick leaves
                    // PPGOTHRAID empty, with no 0 added.
                    if(chkBoxArrayClass.key == 0){
                        chkBoxArrayClass.key = 998;
                    }
                    PPGOTHRAID.add(chkBoxArrayClass.key);
                }
                showGothraText();
                break;

            case 90: // education
                if (MATCHEDUCATION != null)
                    MATCHEDUCATION.clear();
                MATCHEDUCATION = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHEDUCATION.add(chkBoxArrayClass.key);
                }
                if (MATCHEDUCATION.isEmpty())
                    MATCHEDUCATION.add(0);
                loadEduText();
                break;

            case 91: // occupation
                if (MATCHOCCUPATIONSELECTED != null)
                    MATCHOCCUPATIONSELECTED.clear();
                MATCHOCCUPATIONSELECTED = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHOCCUPATIONSELECTED.add(chkBoxArrayClass.key);
                }
                if (MATCHOCCUPATIONSELECTED.isEmpty())
                    MATCHOCCUPATIONSELECTED.add(0);
                showOccuText();
                break;

            case 92: // employed in
                if (MATCHEMPLOYEDIN != null)
                    MATCHEMPLOYEDIN.clear();
                MATCHEMPLOYEDIN = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHEMPLOYEDIN.add(chkBoxArrayClass.key);
                }
                if (MATCHEMPLOYEDIN.isEmpty())
                    MATCHEMPLOYEDIN.add(0);
                showEmpInText();
                break;

            case 102: // marital status
                if (mstatKeys != null)
                    mstatKeys.clear();
                mstatKeys = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    mstatKeys.add(chkBoxArrayClass.key);
                }
                if (mstatKeys.isEmpty())
                    mstatKeys.add(0);
                showMariStateText();
                break;


            case 80: // country
                if (MATCHCOUNTRY != null)
                    MATCHCOUNTRY.clear();
                MATCHCOUNTRY = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHCOUNTRY.add(chkBoxArrayClass.key);
                }
                if (MATCHCOUNTRY.isEmpty())
                    MATCHCOUNTRY.add(0);
                // A new country resets Indian state, US state and city to [0]. The state lists are
                // loaded only if not yet cached, but the city list is always dropped.
                showCountryText();

                /*---------------------------- Indian State -----------------------------*/
                if (MATCHINDIANSTATES != null)
                    MATCHINDIANSTATES.clear();
                MATCHINDIANSTATES = new ArrayList<Integer>();
                MATCHINDIANSTATES.add(0);
                if (showHideIndStateVisi()) {

                    if (stateIndList == null)
                        loadIndianState();

                    showIndianStateText();

                }

                /*---------------------------- US State -----------------------------*/
                if (MATCHUSSTATES != null)
                    MATCHUSSTATES.clear();
                MATCHUSSTATES = new ArrayList<Integer>();
                MATCHUSSTATES.add(0);
                if (showHideUsStateVisi()) {

                    if (stateUsList == null) {
                        loadUsState();
                    }

                    showUsStateText();

                }

                /*---------------------------- City -----------------------------*/
                if (MATCHINDIANCITY != null)
                    MATCHINDIANCITY.clear();
                MATCHINDIANCITY = new ArrayList<Integer>();
                MATCHINDIANCITY.add(0);
                if (showHideCityVisi()) {

                    // The cached cities are discarded and the label is reset to the any text.
                    if(cityList != null )
                        cityList.clear();
                    cityList =  null;

                    regCity_pp.setText(getResources().getString(R.string.any));

                }
                break;

            // Changing Indian states resets cities in the same way but leaves US states alone.
            case 81: // Indian state
                if (MATCHINDIANSTATES != null)
                    MATCHINDIANSTATES.clear();
                MATCHINDIANSTATES = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHINDIANSTATES.add(chkBoxArrayClass.key);
                }
                if (MATCHINDIANSTATES.isEmpty())
                    MATCHINDIANSTATES.add(0);
                showIndianStateText();

                /*---------------------------- City -----------------------------*/
                if (MATCHINDIANCITY != null)
                    MATCHINDIANCITY.clear();
                MATCHINDIANCITY = new ArrayList<Integer>();
                MATCHINDIANCITY.add(0);
                if (showHideCityVisi()) {

                    if(cityList != null )
                        cityList.clear();
                    cityList =  null;

                    regCity_pp.setText(getResources().getString(R.string.any));

                }

                break;
            case 82: // US state
                if (MATCHUSSTATES != null)
                    MATCHUSSTATES.clear();
                MATCHUSSTATES = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHUSSTATES.add(chkBoxArrayClass.key);
                }
                if (MATCHUSSTATES.isEmpty())
                    MATCHUSSTATES.add(0);
                showUsStateText();
                break;

            case 83: // city
                if (MATCHINDIANCITY != null)
                    MATCHINDIANCITY.clear();
                MATCHINDIANCITY = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHINDIANCITY.add(chkBoxArrayClass.key);
                }
                if (MATCHINDIANCITY.isEmpty())
                    MATCHINDIANCITY.add(0);
                showcityText();
                break;

            case 84: // citizenship
                if (MATCHCITIZENSHIP != null)
                    MATCHCITIZENSHIP.clear();
                MATCHCITIZENSHIP = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHCITIZENSHIP.add(chkBoxArrayClass.key);
                }
                if (MATCHCITIZENSHIP.isEmpty())
                    MATCHCITIZENSHIP.add(0);
                showcitizenshipText();
                break;

            case 116: // star
                // Star replaces the list without clearing the old one first, so any other holder
                // of the old list keeps its keys.
                STARID = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    STARID.add(chkBoxArrayClass.key);
                }
                if (STARID.isEmpty())
                    STARID.add(0);
                showStarTxt();
                break;

        }
    }

}
