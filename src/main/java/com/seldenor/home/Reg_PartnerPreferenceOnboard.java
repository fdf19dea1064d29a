package com.seldenor.home;

import RetrofitBase.BmApiInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import api.ApiFactory;
import app.response.CasteResponse;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import net.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/*
 * Partner preferences screen: static lookup maps, the selection lists for each preference,
 * the text views for each preference row, and the initial state values.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface,
        EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    /**
     * Static maps belong to the class, not the activity instance, so their contents persist across
     * instances and stay reachable after this screen is destroyed.
     */
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap, eduDegreeBranchMap;
    /**
     * Private but static, so every instance of this screen shares these two maps.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> occu_hash, refine_work;
    public static ArrayList<String> subCasteMap;
    /**
     * Object fields without an initializer start as null until assigned, so these lists need a
     * null check before use.
     */
    private ArrayList<ChkBoxArrayClass> casteArrayList, starArrayList, mariStateList, gothraArrayList, motherTongueArrayList,
            subcasteArrayList, lifestyleList, educationList, employedInList, occupationList, countryList, cityList,
            stateIndList, manglikList, stateUsList, citizenshipList, ancestralList;
    private ArrayList<ArrayClass> phyStatList, religionArrayList, ancestral_mothertonge;
    private LinkedHashMap<Integer, String> height_list_map;
    private int habitValue = 505050;
    private boolean isSubCasteCliked = false, isGothraClicked = false;
    /**
     * Both start at 505050, the same initial value as habitValue.
     */
    private int occupationValue = 505050, loadValue = 505050;
    private String annualtxt = "";
    /**
     * Created empty at construction, so these two lists are never null, unlike the unassigned
     * lists above.
     */
    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<ChkBoxArrayClass>();
    private int SHOWMORE_CASTEVALUE = 0;
    private ArrayList<Integer> PPGOTHRAID = new ArrayList<Integer>();
    private final ResultCallback mListener = this;
    private boolean subCastVisi, gothraVisi;
    private TextView regAge_pp, regHeight_pp, regMaritalStatus_pp, regPhysical_ppStatus, reg_btn_complete, regReligion_pp, regCaste_pp, regSubCaste_pp,
            regMothertongue_pp, regStar_pp, reglifestyle_ppStatus, regEducation_pp, regEmployedIn_pp, regOccupation_pp, regCountry_pp, regCity_pp,
            regGothram_pp, regIncome_pp, regStateUS_pp, regState_pp, regpptoptxt, regManglik_pp, regCitizenship_pp, regAncestral_textview,
            regSubCaste_textview, regCaste_pp_textview, regGothram_textview, regCitizenship_textview, regancestral_pp, regCity_layout, regState_layout, regStateUS_layout;
    private LinearLayout progressBar;
    private DrawerLayout refineDrawerLayout;
    private FrameLayout refine_right_menu_frame;
    private ArrayList<Integer> CASTEHAVINGSUBCASTE, STARID, MATCHCASTE, MATCHSUBCASTE, MATCHCOUNTRY, MATCHINDIANSTATES,
            MATCHINDIANCITY, MATCHUSSTATES, MATCHEMPLOYEDIN, MATCHOCCUPATIONSELECTED, MATCHCITIZENSHIP, MANGLIK,
            MATCHANCESTRALSTATE, MATCHEDUCATION, PPMOTHERTONGUE, mstatKeys;
    /**
     * Int fields default to 0 until assigned.
     */
    private int PHYSICALSTATUS, MATCHRELIGION;
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private androidx.collection.a_2<String, String> nameValuePairs;
    private CasteResponse casteParser;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Created by a field initializer, so the service exists once the activity object is
     * constructed, before any lifecycle callback runs.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private String maritalstatus = "", eatingPP_Str = "",
            drinkingPP_Str = "", smokingPP_Str = "";
    /**
     * A single space, not empty, so isEmpty() on this string is false from the start.
     */
    private String para = " ";

}
