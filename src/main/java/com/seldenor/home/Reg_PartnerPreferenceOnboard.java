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
import RetrofitBase.ApiClient;
import android.content.Intent;
import android.os.Handler;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.editprof.DoubleMapPutter;
import com.seldenor.editprof.EditUpdatePP;
import com.seldenor.editprof.IntAppendPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.upgrade.UpgradeMain;
import app.response.SuccessErrorContentResponse;
import com.seldenor.KeyBuilder;
import java.util.Arrays;
import java.util.List;
import net.RequestUrlHelper;
import net.StringBuilderFactory;
import retrofit2.Call;
import session.ProfileSession;
import state.CountryState;
import searchstate.SearchFilterState;
import prefs.PreferenceStore;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import com.seldenor.EntryKeyParser;
import com.seldenor.PrefsStringWriter;
import com.seldenor.common.Config;
import com.seldenor.registration.LocalData;
import app.response.DropdownOptionsResponse;
import app.response.SearchUrlBuilder;
import params.ApiUrlBuilder;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import com.seldenor.MultiSelectListAdapter;
import java.util.Iterator;
import state.AppMobileHolder;
import com.seldenor.GenderChecker;
import java.util.HashMap;
import android.graphics.Typeface;
import android.util.Log;
import com.seldenor.editprof.EditPPReligiousFrag;
import com.seldenor.editprof.EditPPProfFrag;
import androidx.fragment.app.Fragment;
import com.seldenor.editprof.ListClearCopier;
import com.seldenor.editprof.ListIndexRemover;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import androidx.core.view.GravityCompat;
import com.seldenor.ListAdapter;
import com.seldenor.view.webapps.WebAppsActivity;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.view.KeyEvent;
import com.seldenor.common.AnalyticsManager;
import retrofit2.Response;

/*
 * Partner preferences screen: static lookup maps, the selection lists for each preference,
 * the text views for each preference row, and the initial state values.
 */
@SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,
        View.OnClickListener, ResultCallback, MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener, RegSearchSelectList.RegSearchListInterface,
        EditProfMultiSrchSelectList.EditMultiSrchListInterface {
    /**
     * Filled by loadEducation with each degree id mapped to its cluster's header id. Being public
     * and static, it outlives the activity instance.
     */
    // Degree key to header key, rebuilt on each loadOccupationList call. It is static, so it is
    // shared by all instances.
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap, eduDegreeBranchMap;
    /**
     * Private but static, so every instance of this screen shares this map. The education and
     * occupation lists' group maps go to EditPPProfFrag.occu_hash, which the multi-select list reads.
     */
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work;
    // Filled by loadSubCasteArrayList with one "parentKey~childKey" string per caste header and
    // per sub caste, behind a leading "0~-1" entry. Being public and static, it outlives this
    // activity and is shared by every instance, so a second screen rebuilding the sub caste list
    // replaces what the first one stored.
    public static ArrayList<String> subCasteMap;
    // Option lists for the multi-select rows, each rebuilt by its load or reset method and handed
    // to a MultiSelectListAdapter. For subcasteArrayList, gothraArrayList and cityList, null means
    // the data has not been fetched for the current selection, and onClick uses that to choose
    // between opening the list and sending a network request first.
    private ArrayList<ChkBoxArrayClass> casteArrayList, starArrayList, mariStateList, gothraArrayList, motherTongueArrayList,
            subcasteArrayList, lifestyleList, educationList, employedInList, occupationList, countryList, cityList,
            stateIndList, manglikList, stateUsList, citizenshipList, ancestralList;
    // phyStatList and religionArrayList back the single-choice rows shown through ListAdapter,
    // with keys taken from array positions or LocalData keys; ancestral_mothertonge is rebuilt by
    // the two ancestral loaders from the LocalData type 119 entries on every call.
    private ArrayList<ArrayClass> phyStatList, religionArrayList, ancestral_mothertonge;
    // Height key to label map from Constants.getEditProfileHeightArr. prefillpp assigns it before
    // restoreRefineSearchForm reads it, and getKeyWithValue replaces it on every call, so
    // restoreRefineSearchForm relies on one of them having run first.
    private LinkedHashMap<Integer, String> height_list_map;
    // Key given to lifestyle group header rows. loadLifestyle adds one per group and nothing
    // resets it, so the first call gives its three headers 505050, 505051 and 505052 and the next
    // call continues from 505053.
    private int habitValue = 505050;
    // Record which row asked for the sub caste and gothra request, so that the shared 1107
    // response only installs an adapter, clears the drawer's progress or closes the drawer for the
    // row that was actually clicked.
    private boolean isSubCasteCliked = false, isGothraClicked = false;
    /**
     * Used as the key of group heading rows in the country lists, so all headings share one key.
     */
    // Start of the key range used for occupation group headers. Each load advances it by one per
    // degree.
    private int occupationValue = 505050, loadValue = 505050;
    // Income row label assembled by restoreRefineSearchForm from the rupee or dollar income
    // arrays.
    private String annualtxt = "";
    // Flat caste list built by refreshCasteList from casteParser: the Any row, then groups holding
    // a pick, then the rest, with cluster headers keyed 505050 plus the cluster id. The same list
    // object is cleared and refilled in place, so an adapter already built on it sees the new
    // rows.
    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<ChkBoxArrayClass>();
    // Set to 9999 when the caste pick contains the 9999 row; loadCaste reads it once, puts it back
    // to 0 and sends the request with religion 1 and every mother tongue id replaced by 0.
    private int SHOWMORE_CASTEVALUE = 0;
    // Selected gothra ids. The "all except" row is stored as 998 (the gothra case of
    // fillUserSelectedMultiVal rewrites its key 0), and loadGothraArrayList, resetGothraArrayList
    // and showGothraText test for 998 to mark or label that row.
    private ArrayList<Integer> PPGOTHRAID = new ArrayList<Integer>();
    // This activity as the callback passed with every enqueueRequest, so each reply arrives in
    // onReceiveResult tagged with its call id.
    private final ResultCallback mListener = this;
    // Results of subCasteAndGothraVisi, read immediately after it runs to show or hide the sub
    // caste and gothra rows.
    private boolean subCastVisi, gothraVisi;
    // Row views bound in onCreate. The *_layout fields are TextViews too; they are shown and
    // hidden together with the rows they label.
    private TextView regAge_pp, regHeight_pp, regMaritalStatus_pp, regPhysical_ppStatus, reg_btn_complete, regReligion_pp, regCaste_pp, regSubCaste_pp,
            regMothertongue_pp, regStar_pp, reglifestyle_ppStatus, regEducation_pp, regEmployedIn_pp, regOccupation_pp, regCountry_pp, regCity_pp,
            regGothram_pp, regIncome_pp, regStateUS_pp, regState_pp, regpptoptxt, regManglik_pp, regCitizenship_pp, regAncestral_textview,
            regSubCaste_textview, regCaste_pp_textview, regGothram_textview, regCitizenship_textview, regancestral_pp, regCity_layout, regState_layout, regStateUS_layout;
    // Made visible when the preference query is posted and hidden at the start of every
    // onReceiveResult call, whatever the call id.
    private LinearLayout progressBar;
    // Right-hand drawer that hosts every option list; LoadRightFragment opens it and closeDrawer
    // shuts it.
    private DrawerLayout refineDrawerLayout;
    private FrameLayout refine_right_menu_frame;
    // Selected ids for each preference, where 0 stands for Any; the fill code puts 0 into a list
    // the user left empty. Several are assigned the lists held by AppState, so both names then
    // refer to the same list object and clearing one clears the other.
    private ArrayList<Integer> CASTEHAVINGSUBCASTE, STARID, MATCHCASTE, MATCHSUBCASTE, MATCHCOUNTRY, MATCHINDIANSTATES,
            MATCHINDIANCITY, MATCHUSSTATES, MATCHEMPLOYEDIN, MATCHOCCUPATIONSELECTED, MATCHCITIZENSHIP, MANGLIK,
            MATCHANCESTRALSTATE, MATCHEDUCATION, PPMOTHERTONGUE, mstatKeys;
    // Single selected ids for physical status and religion; MATCHRELIGION 0 is sent to the caste
    // lookup as religion 9.
    private int PHYSICALSTATUS, MATCHRELIGION;
    // Last SUBCASTE map from response 1107, kept so that a later sub caste click can rebuild
    // subcasteArrayList without another request.
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    // Request fields for the profile update, created in onCreate and filled by
    // ConstructPPurl_onboard; the delayed request reads this same map object when it runs.
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    // Last caste-cluster response (call 1615). refreshCasteList reads its CASTE and
    // CASTECLUSTERING maps, and the caste click rebuilds newCasteList only when this is set.
    private CasteResponse casteParser;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    // Retrofit service used for every request this screen sends.
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    // maritalstatus holds "~"-joined marital ids written by the 1013 handler and split by
    // prefillpp. The three habit strings are set by the lifestyle case of fillUserSelectedMultiVal
    // and sent as the *VAL fields; they stay "" when lifestyle was never picked.
    private String maritalstatus = "", eatingPP_Str = "",
            drinkingPP_Str = "", smokingPP_Str = "";
    // Marital status label built by prefillpp from maritalstatus; the 1013 handler resets it to "
    // " before the values are parsed, so labels do not pile up across replies.
    private String para = " ";


	// Builds the update request from the current key lists and SearchFilterState, mirrors most
	// values into an EditUpdatePP, schedules the request, marks the preference step done and
	// starts the next screen. Each list is joined with "~"; a null list gives "" for its field and
	// a list holding only 0 gives "0".
	private void ConstructPPurl_onboard() {
		StringBuilder str = new StringBuilder();
		// Collects the same values through its setters as the fields are built; onEditUpdatePP is
		// called only once every value has been set.
		EditUpdatePP pp = new EditUpdatePP();
		// Clears the incomplete-onboarding marker and its time, which onCreate set to "1" and the
		// current time in seconds.
		WrappedCallCreator.createAfterCall(new PreferenceStore(), "REG_INCOMPLETE_PPONBOARD", "0", new int[0]).put("REG_INCOMPLETE_TIME", "0");
		// Identity, output type, app type and version fields go in first; the MATRIID, ENCID and
		// TOKENID values are put by the helpers named on these lines.
		com.seldenor.editprof.MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
		nameValuePairs.put("OUTPUTTYPE", "2");
		nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
		MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
		TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");

		DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");

		nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

		// Ages come from SearchFilterState, which prefillpp fills from the stored preferences and
		// the age drawer can change later.
		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.ageFrom, nameValuePairs, "STAGE");
		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.ageTo, nameValuePairs, "ENAGE");
		pp.setppStAge(SearchFilterState.ageFrom);
		pp.setppEndAge(SearchFilterState.ageTo);

		// Joins marital ids with "~", adding the separator after every element but the last: [1,
		// 3] gives "1~3" and [0] gives "0".
		if(mstatKeys != null){
			int maritalStatusIndex = 0;
			for (Integer key : mstatKeys) {
				str.append(key);
				if(maritalStatusIndex < (mstatKeys.size() - 1)) {
					str.append("~");
					maritalStatusIndex++;
				}
			}
		}

		pp.setppMartialStatus(str.toString());
		nameValuePairs.put("MARITAL_STATUS", str.toString());

		// Always sent as "0" from this screen.
		nameValuePairs.put("HAVECHILDREN", "0");
		// Physical status and religion are single ids, written as their decimal strings.
		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), PHYSICALSTATUS, nameValuePairs, "PHYSICALSTATUS");

		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), MATCHRELIGION, nameValuePairs, "RELIGION");
		pp.setppReligion(MATCHRELIGION);

		// Same "~" join as marital status, e.g. [12, 47] gives "12~47"; a null list gives "".
		int posCount = 0;
		String P_MOTHERTONGUE = "";
		if(PPMOTHERTONGUE != null){
			for (Integer a: PPMOTHERTONGUE) {
				P_MOTHERTONGUE += a;
				if(posCount < (PPMOTHERTONGUE.size()-1)) {
					P_MOTHERTONGUE = KeyBuilder.append(P_MOTHERTONGUE, "~");
					posCount++;
				}
			}
		}

		pp.setppMotherTongue(P_MOTHERTONGUE);
		nameValuePairs.put("MOTHERTONGUE", P_MOTHERTONGUE);

		// caste_Count grows for every element while the separator is added only before the last
		// one, so [5, 9, 11] gives "5~9~11".
		int caste_Count = 0;
		String PPCASTE = "";
		if(MATCHCASTE != null){
			for (Integer a: MATCHCASTE) {
				PPCASTE += a;
				if(caste_Count < (MATCHCASTE.size() - 1)) {
					PPCASTE = KeyBuilder.append(PPCASTE, "~");
				}
				caste_Count++;
			}
		}

		pp.setppCaste(PPCASTE);
		nameValuePairs.put("CASTE", PPCASTE);

		// SUBCASTE is put only when Constants.getSubcasteValue returns a value, so a null result
		// leaves that field out of the request and out of EditUpdatePP.
		String subcaste = Constants.getSubcasteValue(subcasteArrayList, MATCHSUBCASTE);
		if(subcaste != null) {
			nameValuePairs.put("SUBCASTE", subcaste);
			pp.setppSubCaste(subcaste);
		}

		// Gothra ids as selected, including 998 for the "all except" row, so [998] sends "998" and
		// an empty list sends "".
		int gothra_Count = 0;
		String gothra_Id = "";
		if (PPGOTHRAID != null) {
			for (Integer id : PPGOTHRAID) {
				gothra_Id += id;
				if (gothra_Count < (PPGOTHRAID.size()-1)) {
					gothra_Id = KeyBuilder.append(gothra_Id, "~");
				}
				gothra_Count++;
			}
		}
		nameValuePairs.put("GOTHRA", gothra_Id);

		// Star ids joined with "~"; prefillpp starts this list as [0].
		int star_Count = 0;
		String star_Id = "";
		if (STARID != null) {
			for (Integer id: STARID) {
				star_Id += id;
				if (star_Count < (STARID.size()-1)) {
					star_Id = KeyBuilder.append(star_Id, "~");
				}
				star_Count++;
			}
		}
		nameValuePairs.put("STAR", star_Id);

		// Manglik ids joined with "~": loadManglikList offers 0 for doesn't matter, 1 for yes and
		// 2 for no.
		int manglik_Count = 0;
		String manglik_Id = "";
		if (MANGLIK != null) {
			for (Integer id: MANGLIK) {
				manglik_Id += id;
				if (manglik_Count < (MANGLIK.size()-1)) {
					manglik_Id = KeyBuilder.append(manglik_Id, "~");
				}
				manglik_Count++;
			}
		}
		nameValuePairs.put("MANGLIK", manglik_Id);

		// Height keys index this map; its labels are turned into the feet form the server
		// receives.
		LinkedHashMap<Integer, String> heightPP = Constants.getEditProfileHeightArr();

		// Keys below 7 are raised to 7 before the lookup, and the raised value is written back to
		// SearchFilterState.
		if (SearchFilterState.heightFrom < 7)
			SearchFilterState.heightFrom = 7;
		// Lowercases the label, drops "ft" and "in", trims, and turns the remaining double space
		// into "-": a label of the form "5 ft 4 in" becomes "5-4".
		String mFeet = heightPP.get(SearchFilterState.heightFrom).toLowerCase().replace("ft", "").trim().replace("in", "").trim().replace("  ", "-").trim();

		nameValuePairs.put("FROMFEET", mFeet + "");

		// Same floor of 7 for the upper height key before its lookup.
		if (SearchFilterState.heightTo < 7)
			SearchFilterState.heightTo = 7;
		mFeet = heightPP.get(SearchFilterState.heightTo).toLowerCase().replace("ft", "").trim().replace("in", "").trim().replace("  ", "-").trim();

		nameValuePairs.put("TOFEET", mFeet + "");

		// Country ids joined with "~"; 0 means Any.
		int country_Count = 0;
		String Country_Id = "";
		if (MATCHCOUNTRY != null) {
			for (Integer id: MATCHCOUNTRY) {
				Country_Id += id;
				if (country_Count < (MATCHCOUNTRY.size()-1)) {
					Country_Id = KeyBuilder.append(Country_Id, "~");
				}
				country_Count++;
			}
		}

		pp.setppCountry(Country_Id);
		nameValuePairs.put("COUNTRY", Country_Id);

		// ids left out of the STATE value
		Integer[] states = {1001,1002,1003,1004,1005,1006};

		// Indian states leave out the ids in states, and a separator follows each kept id that is
		// not the last element, so [1001, 12, 14] gives "12~14".
		int state_Count = 0;
		String IndiaState_Id = "";
		if (MATCHINDIANSTATES != null) {
			for (Integer id: MATCHINDIANSTATES) {
				List<Integer> mStates = Arrays.asList(states);
				if(!mStates.contains(id))
					IndiaState_Id += id;
				if (state_Count < (MATCHINDIANSTATES.size()-1) && !mStates.contains(id)) {
					IndiaState_Id = KeyBuilder.append(IndiaState_Id, "~");
				}
				state_Count++;
			}
		}

		// US state ids joined with "~"; state_Count is reused from the Indian loop after being set
		// back to zero.
		state_Count = 0;
		String USState_Id = "";
		if (MATCHUSSTATES != null) {
			for (Integer id: MATCHUSSTATES) {
				USState_Id += id;
				if (state_Count < (MATCHUSSTATES.size()-1)) {
					USState_Id = KeyBuilder.append(USState_Id, "~");
				}
				state_Count++;
			}
		}

		// "0" on either side means Any and is dropped from the combined value: US "3" and India
		// "12~14" give "3~12~14", US "0" and India "12" give "12", and both "0" give "0".
		if(!USState_Id.equalsIgnoreCase("0") && !IndiaState_Id.equalsIgnoreCase("0"))
			nameValuePairs.put("STATE", USState_Id + "~" + IndiaState_Id);
		else if(USState_Id.equalsIgnoreCase("0") && !IndiaState_Id.equalsIgnoreCase("0"))
			nameValuePairs.put("STATE", IndiaState_Id);
		else if(!USState_Id.equalsIgnoreCase("0") && IndiaState_Id.equalsIgnoreCase("0"))
			nameValuePairs.put("STATE", USState_Id);
		else
			nameValuePairs.put("STATE", "0");

		// City ids joined with "~"; the city lists are reset to [0] whenever country or Indian
		// state changes.
		int city_Count = 0;
		String City_Id = "";
		if (MATCHINDIANCITY != null) {
			for (Integer id: MATCHINDIANCITY) {
				City_Id += id;
				if (city_Count < (MATCHINDIANCITY.size()-1)) {
					City_Id = KeyBuilder.append(City_Id, "~");
				}
				city_Count++;
			}
		}
		nameValuePairs.put("CITY", City_Id);

		// Citizenship ids joined with "~".
		int citizen_Count = 0;
		String Citizen_Id = "";
		if (MATCHCITIZENSHIP != null) {
			for (Integer id: MATCHCITIZENSHIP) {
				Citizen_Id += id;
				if (citizen_Count < (MATCHCITIZENSHIP.size()-1)) {
					Citizen_Id = KeyBuilder.append(Citizen_Id, "~");
				}
				citizen_Count++;
			}
		}
		nameValuePairs.put("CITIZENSHIP", Citizen_Id);

		// Education ids joined with "~"; a trailing separator, if any, is stripped before the
		// value is stored in both places.
		int educate_Count = 0;
		String Educate_Id = "";
		if (MATCHEDUCATION != null) {
			for (int id: MATCHEDUCATION) {
				Educate_Id += id;
				if (educate_Count < (MATCHEDUCATION.size()-1)) {
					Educate_Id = KeyBuilder.append(Educate_Id, "~");
				}
				educate_Count++;
			}
		}

		if (Educate_Id.endsWith("~"))
			Educate_Id = Educate_Id.substring(0, Educate_Id.length()-1);
		pp.setppEducationId(Educate_Id);
		nameValuePairs.put("MATCHEDUCATIONID", Educate_Id);

		// Employed-in ids joined the same way, with any trailing "~" removed.
		int employee_Count = 0;
		String Employee_Id = "";
		if (MATCHEMPLOYEDIN != null) {
			for (Integer id: MATCHEMPLOYEDIN) {
				Employee_Id += id;
				if (employee_Count < (MATCHEMPLOYEDIN.size() - 1)) {
					Employee_Id = KeyBuilder.append(Employee_Id, "~");
				}
				employee_Count++;
			}
		}
		if (Employee_Id.endsWith("~"))
			Employee_Id = Employee_Id.substring(0, Employee_Id.length()-1);

		pp.setppEmployedIn(Employee_Id);
		nameValuePairs.put("MATCHEMPLOYEDIN", Employee_Id);

		// Ancestral state ids joined with "~"; 0 is the Any row.
		int ancestral_Count = 0;
		String Ancestral_Id = "";
		if (MATCHANCESTRALSTATE != null) {
			for (Integer id: MATCHANCESTRALSTATE) {
				Ancestral_Id += id;
				if (ancestral_Count < (MATCHANCESTRALSTATE.size()-1)) {
					Ancestral_Id = KeyBuilder.append(Ancestral_Id, "~");
				}
				ancestral_Count++;
			}
		}
		if (Ancestral_Id.endsWith("~"))
			Ancestral_Id = Ancestral_Id.substring(0, Ancestral_Id.length()-1);

		pp.setppAncestral(Ancestral_Id);
		nameValuePairs.put("ANCESTRALSTATE", Ancestral_Id);

		// Occupation ids joined with "~", with any trailing "~" removed before the value is
		// stored.
		int ocuupation_Count = 0;
		String occuputaion_Id = "";
		if (MATCHOCCUPATIONSELECTED != null) {
			for (Integer id: MATCHOCCUPATIONSELECTED) {
				occuputaion_Id += id;
				if (ocuupation_Count < (MATCHOCCUPATIONSELECTED.size()-1)) {
					occuputaion_Id = KeyBuilder.append(occuputaion_Id, "~");
				}
				ocuupation_Count++;
			}
		}
		if (occuputaion_Id.endsWith("~"))
			occuputaion_Id = occuputaion_Id.substring(0, occuputaion_Id.length()-1);

		pp.setPpOccupationId(occuputaion_Id);
		nameValuePairs.put("OCCUPATION", occuputaion_Id);

		if (SearchFilterState.isRupeeIncome) {
			// For these minimum values only FROMINCOME is sent. Any other minimum also sends
			// TOINCOME. Which set applies depends on isRupeeIncome.
			if(SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 29) {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.incomeFromIndex, nameValuePairs, "FROMINCOME");

			} else {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.incomeFromIndex, nameValuePairs, "FROMINCOME");
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.incomeToIndex, nameValuePairs, "TOINCOME");
			}
		} else {
			if(SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 16) {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.incomeFromIndex, nameValuePairs, "FROMINCOME");

			} else {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.incomeFromIndex, nameValuePairs, "FROMINCOME");
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.incomeToIndex, nameValuePairs, "TOINCOME");
			}
		}

		// Form code 13 is sent with every update from this screen.
		nameValuePairs.put("EDITFORM", Integer.toString(13));

		// genHabitsUrl turns lifestyleKeys into one value per habit: keys [100, 202, 203, 300]
		// give EATINGHABITS "0", DRINKING "2~3" and SMOKING "0".
		String eatingPP=genHabitsUrl(1);
		String drinkingPP=genHabitsUrl(2);
		String smokingPP=genHabitsUrl(3);

		nameValuePairs.put("EATINGHABITS", eatingPP);
		nameValuePairs.put("DRINKING", drinkingPP);
		nameValuePairs.put("SMOKING", smokingPP);

		// Display strings set when lifestyle was last picked; they are "" when lifestyle was never
		// opened.
		nameValuePairs.put("EATINGHABITSVAL", eatingPP_Str);
		nameValuePairs.put("DRINKINGVAL", drinkingPP_Str);
		nameValuePairs.put("SMOKINGVAL", smokingPP_Str);

		// The lifestyle text exactly as shown on its row.
		nameValuePairs.put("lifestyleval", reglifestyle_ppStatus.getText().toString());

		// Hands the collected values to EditUpdatePP before the request is scheduled.
		pp.onEditUpdatePP();

		// Sends the update 600 ms later through a Handler on the calling thread. The runnable
		// reads nameValuePairs when it runs and runs after finish() below, so it uses no views.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				StringBuilder requestKey = new StringBuilder();
				RequestUrlHelper.appendMemberId(requestKey, "~");
				// The request key is what RequestUrlHelper.appendMemberId writes, followed by
				// APPVERSIONCODE; the body is nameValuePairs.
				Call<SuccessErrorContentResponse> updateCall = RetroApiCall.editProfileUpdate(requestKey.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
				// Call id 1129 has no case in onReceiveResult, so its reply only hides the
				// progress bar there.
				ApiClient.getInstance().enqueueRequest(updateCall, mListener, 1129);
			}
		}, 600);

		// Marks the partner-preference step as done in the RememberPassword store.
		new PreferenceStore("RememberPassword").put("PP_Status", "1");
		// finish() does not end this method; the next screen is still started below.
		finish();
		String verifypref = (String) new PreferenceStore().get("REG_VERIFY_ONBOARD", "0");
		// With member type "F", a frommobverifyskip of 0 or a REG_VERIFY_ONBOARD of "1" each lead
		// to BulkEiPromo; with a nonzero skip flag and any other stored value the member goes to
		// the checks below. The skip menu tests only frommobverifyskip == 0.
		if(!(AppState.getInstance().frommobverifyskip != 0 && (verifypref == null || verifypref.equals("") || !verifypref.equals("1"))) && com.seldenor.MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")){
			Intent i = new Intent(this, BulkEiPromo.class);
			startActivity(i);
		}else {
			// Otherwise members with country 98 whose profile-created-for value is neither 8 nor 9
			// go to the upgrade screen; everyone else gets "matprof" set and goes home.
			if (CountryState.countryId == 98 && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {
				Intent intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
				intent.putExtra("parentreg", true);
				intent.putExtra("bywhom", AppMobileHolder.byWhom);
				intent.putExtra("ENABLEGAMOOGA", 0);
				overridePendingTransition(R.anim.left_right, R.anim.right_left);
				startActivity(intent);
			}else{
				new PreferenceStore().put("matprof", Boolean.TRUE);
				Intent i = new Intent(getApplicationContext(), HomeScreen.class);
				startActivity(i);
			}
		}
	}

	/**
	 * Returns labels in mSelectedlist order, joined by ", ", Bachelors (555) and Masters (666)
	 * included. Null or unmatched input gives "".
	 */
	private String FindEducationValuesinArray(ArrayList<ChkBoxArrayClass> mSelectedlist, ArrayList<Integer> selectedId) {
		StringBuilder mSelected = new StringBuilder();
		if (mSelectedlist != null && selectedId != null) {
			// size counts selected ids rather than matches, so the separator decision assumes
			// every selected id has a row; with [555, 666] and both rows present the result is
			// "<Bachelors label>, <Masters label>".
			int size = selectedId.size();
			int index = 0;
			for (ChkBoxArrayClass chkArrClass : mSelectedlist) {
				int key = chkArrClass.key;
				// Matches are exact, so a cluster header counts only when its own key is in
				// selectedId.
				if (selectedId.contains(key)) {
					mSelected.append(chkArrClass.Value);
					if (index < (size-1)) {
						mSelected.append(", ");
					}
					index++;
				}
			}
		}
		return mSelected.toString();
	}

	// Joins labels of the selected Indian states, leaving out the grouping ids 1001 to 1006, and
	// returns "Any" when nothing is left: a selection of [1001] alone gives "Any".
	private String FindIndiainValuesArray(ArrayList<ChkBoxArrayClass> mSelectedlist, ArrayList<Integer> selectedId) {
		Integer[] states = {1001,1002,1003,1004,1005,1006};
		List<Integer> mStates = Arrays.asList(states);
		StringBuilder mSelected = new StringBuilder();
		if (mSelectedlist != null && selectedId != null) {
			int size = selectedId.size();
			int index = 0;
			for (ChkBoxArrayClass chkArrClass : mSelectedlist) {
				int key = chkArrClass.key;
				if (selectedId.contains(key) && !mStates.contains(key)) {
					mSelected.append(chkArrClass.Value);
					if (index < (size-1) && !mStates.contains(key)) {
						mSelected.append(", ");
					}
					index++;
				}
			}
		}

		if(mSelected.toString().equals(""))
			return "Any";
		else
			return mSelected.toString();
	}

	// Linear scan; when keys repeat the last matching row wins, and no match gives "".
	private String FindValueinArray(ArrayList<ArrayClass> Arr, int id) {
		String mValue = "";
		for (ArrayClass arrayClass : Arr) {
			if (arrayClass.getKey() == id) {
				mValue = arrayClass.getValue();
			}
		}
		return mValue;
	}

    // Case-insensitive order on Value, used with Collections.sort for the option lists here; Value
    // is cast to String, so every row must hold a string label.
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
            return ((String) first.Value).compareToIgnoreCase((String) second.Value);
        }
    }

    // Joins with ", " the labels of rows whose key is selected, in row order rather than selection
    // order; null input gives "".
    private String FindValuesinArray(ArrayList<ChkBoxArrayClass> tempcaste,
                                     ArrayList<Integer> selectedArray) {
        ChkBoxArrayClass name;
        int j;
        StringBuilder xampfinalcaste = new StringBuilder();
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
                // A header key of 505062 is compared as 12, so a caste header is listed when caste
                // 12 is selected.
                j -= 505050;
            }

            if (selectedArray.contains(j)) {
                xampfinalcaste.append(name.Value);
                // ", " follows each match while fewer than size - 1 matches have been written, so
                // the last match in row order gets no separator.
                if (lastselectionpos < size - 1) {
                    xampfinalcaste.append(", ");
                }
                lastselectionpos = lastselectionpos + 1;
            }

        }

        return xampfinalcaste.toString();
    }

    // Looks for country 98 in SearchFilterState.selectedCountries; a null list gives false.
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

    // Rebuilds SearchFilterState.casteList for the refine flow from LocalData.DynamicCasteList.
    // Selected castes are kept and checked, other rows drop 9999 (and also 999 outside religion
    // 1), the rest is sorted by label and the Any row goes on top. Nothing happens when
    // selectedReligion is negative.
    private void LoadCorrespondingCasteArrayList() {
        int lvalues = 999;
        Set<Map.Entry<String, String>> mSet;
        int[] iReligionnoArray;
        int i;
        String value;
        TreeSet<ChkBoxArrayClass> set = new TreeSet();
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
                // Religion 0 (Any) is looked up as religion 9.
                religion = 9;
            }
            // The mother-tongue filter passed to the lookup is {0}.
            iReligionnoArray = new int[]{0};
            mSet = LocalData.DynamicCasteList(religion, iReligionnoArray, getApplicationContext(),0);
            if (mSet != null) {
                for (Map.Entry<String,String> lDE : mSet) {
                    i = Integer.parseInt(lDE.getKey());
                    // Key 0 is skipped here and re-added as the Any row after sorting.
                    if (i == 0) continue;
                    value = lDE.getValue();
                    if (SearchFilterState.selectedCastes.contains(i)) {
                        set.add(new ChkBoxArrayClass(i, value,true));
                    } else if (religion == 1) {
                        if (i == 9999) continue;
                        set.add(new ChkBoxArrayClass(i, value,false));
                    } else {
                        if (i == lvalues || i == 9999) continue;
                        set.add(new ChkBoxArrayClass(i, value,false));
                    }
                }
                // The entry set is cleared once its rows are copied.
                mSet.clear();
            }
            if (SearchFilterState.casteList != null) {
                SearchFilterState.casteList.clear();
            }
            // The TreeSet order comes from ChkBoxArrayClass's own comparison; AlphaSort then puts
            // the rows in label order.
            SearchFilterState.casteList = new ArrayList(set);
            if (SearchFilterState.casteList.size() > 0) {
                Collections.sort(SearchFilterState.casteList, new AlphaSort());
            }
            // The Any row is checked when selectedCastes holds 0.
            if (SearchFilterState.selectedCastes.contains(0)) {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),true));
            } else {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),false));
            }
            set.clear();
        }
    }

    // Rebuilds SearchFilterState.stateList from the selected countries. Only 98 and 222 contribute
    // states (LocalData type 7 keyed by the country id), each checked when in selectedStates and
    // ordered through a TreeSet, with the Any row at index 0.
    private void LoadCorrespondingStateArrayList() {
        int Key;
        int i;
        TreeSet stateDropDown = new TreeSet();
        for (Integer countryKey : SearchFilterState.selectedCountries) {
            i = countryKey;
            // states are only loaded for India and the USA
            if (i != 98) {
                if (i != 222) {
                    continue;
                }
            }
            Set<Map.Entry<String, String>> stateEntries = LocalData.getDynamicArray(getApplicationContext(), 7, String.valueOf(i),false);
            if (stateEntries != null) {
                for (Map.Entry<String, String> lDE : stateEntries) {
                    Key = EntryKeyParser.parseKey(lDE);
                    boolean containsCountry = false;
                    // Linear search of selectedStates for this key.
                    for (Integer stateKey : SearchFilterState.selectedStates) {
                        if (stateKey == Key) {
                            containsCountry = true;
                            break;
                        }
                    }

                    if (containsCountry) {
                        stateDropDown.add(new ChkBoxArrayClass(Key, lDE.getValue().toString(), true));
                    } else {
                        stateDropDown.add(new ChkBoxArrayClass(Key, lDE.getValue().toString(),false));
                    }
                }
            }
        }

        if (SearchFilterState.stateList != null) {
            SearchFilterState.stateList.clear();
        }
        SearchFilterState.stateList = new ArrayList(stateDropDown);
        boolean containsAnyState = false;
        for (Integer stateKey : SearchFilterState.selectedStates) {
            if (stateKey == 0) {
                containsAnyState = true;
                break;
            }
        }
        // With Any selected and India as the only country, the grouping rows from LocalData type
        // 115 "1002" are inserted in bold right after Any, unchecked; resetStateArrayList removes
        // them again by position.
        if (containsAnyState) {
            SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt),true));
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
        stateDropDown.clear();
    }

    // Opens the drawer and puts a fragment into refine_right_menu_frame: 1 a single-choice
    // SearchSelectList, 2 an EditProfMultiSrchSelectList, 4 a MultiSearchSelectList for refine
    // type 0, 8, 9 and 10 a RefineAnnualFragment for refine types 3, 1 and 2 (opened by the
    // income, age and height rows), and 99 a MultiSearchSelectList for refine type 99. Any other
    // value does nothing. Callers set the AppState adapter and loadType before calling.
    private void LoadRightFragment(int layoutFlag) {
        switch (layoutFlag) {
            case 1: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, new SearchSelectList(), null);
                transaction.commit();
                break;
            }
            case 2: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, new EditProfMultiSrchSelectList(), null);
                transaction.commit();
                break;
            }
            case 4: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle bundle = new Bundle();
                bundle.putInt("refineType", 0);
                bundle.putBoolean("sortrefine", false);
                MultiSearchSelectList mMultiSearchSelectList = new MultiSearchSelectList();
                mMultiSearchSelectList.setArguments(bundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, mMultiSearchSelectList, null);
                transaction.commit();
                break;
            }
            case 8: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle aBundle = new Bundle();
                aBundle.putInt("refineType", 3);
                RefineAnnualFragment ref_annual = new RefineAnnualFragment();
                ref_annual.setArguments(aBundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, ref_annual, null);
                transaction.commit();
                break;
            }
            case 9: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle hBundle = new Bundle();
                hBundle.putInt("refineType", 1);
                // Tells the age picker it was opened from onboarding.
                hBundle.putString("refineFrom", "onBoarding");
                RefineAnnualFragment ref_height = new RefineAnnualFragment();
                ref_height.setArguments(hBundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, ref_height, null);
                transaction.commit();
                break;
            }
            case 10: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle cmBundle = new Bundle();
                cmBundle.putInt("refineType", 2);
                RefineAnnualFragment ref_cms = new RefineAnnualFragment();
                ref_cms.setArguments(cmBundle);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, ref_cms, null);
                transaction.commit();
                break;
            }
            case 99: {
                refineDrawerLayout.openDrawer(refine_right_menu_frame, true);
                Bundle statebundle = new Bundle();
                statebundle.putInt("refineType", 99);
                MultiSearchSelectList dMultiSearchSelectList = new MultiSearchSelectList();
                dMultiSearchSelectList.setArguments(statebundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.refine_right_menu_frame, dMultiSearchSelectList, null);
                transaction.commit();
                break;
            }
        }

    }

    // Sends the partner-preference query (call 1013) when the network is available, building a
    // "^Name=value" parameter string on the main Handler. When CountryState.gender is empty,
    // member values from AppState and the RememberPassword preferences are used instead of
    // CountryState. Without network nothing is sent, and prefillpp, which runs only from the 1013
    // reply, is not reached.
    private void MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable()) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Bundle postParams = new Bundle();
                    postParams.putString("urlConstant", "PartnerPreference");
                    postParams.putString("classname", "SearchResultFragment");
                    // The bar stays visible until a reply reaches onReceiveResult.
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
                        // "^CMS=" is written with no value, directly after the feet value.
                        PartPref.append(CountryState.height).append("^CMS=");
                        PartPref.append("^EDUCATION=");// education
                        PartPref.append(CountryState.education);
                        PartPref.append("^Religion=");
                        PartPref.append(CountryState.religion);
                        PartPref.append("^EatingHabits=");
                        // All three habits are sent as "0" on this branch.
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
                        PartPref.append(CountryState.sameCaste);
                        PartPref.append("^SubCaste=");
                        PartPref.append(CountryState.subcasteText);
                        PartPref.append("^Gothra=");
                        PartPref.append(CountryState.gothraText);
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
                        // These three values come from PrefsStringWriter.putPrefString on the
                        // RememberPassword store with "0" as the last argument.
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
                        PartPref.append(CountryState.sameCaste);
                        PartPref.append("^SubCaste=");
                        PartPref.append(CountryState.subcasteText);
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

                    // Request key: what RequestUrlHelper.appendMemberId writes, followed by
                    // APPVERSIONCODE.
                    StringBuilder requestId = new StringBuilder();
                    RequestUrlHelper.appendMemberId(requestId, "~");
                    Call<SearchUrlBuilder> basicSearch= RetroApiCall.getSearchPartnerPrefAPI(requestId.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[]{param})));
                    ApiClient.getInstance().enqueueRequest(basicSearch, mListener,1013);
                    // The call is also kept in ApiClient.pendingCalls.
                    ApiClient.pendingCalls.add(basicSearch);
                }
            });
        }
    }

    // Puts the religion, mother tongue and caste parameters into SearchFilterState first, then 500
    // ms later requests "subcastegothraload" (call 1107), whose reply fills both the gothra and
    // the sub caste list. The parameters must be set before the delayed request is built.
    private void callSubcasteGothraWebService() {
        constructUrlForFetchSubcasteAndGothra();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder requestId = new StringBuilder();
                RequestUrlHelper.appendMemberId(requestId, "~");
                Call<DropdownOptionsResponse> basicSearch= RetroApiCall.getCityEducationAPI(requestId.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                ApiClient.getInstance().enqueueRequest(basicSearch, mListener,1107);
            }
        }, 500L);
    }

    // Refine-flow counterpart of subCasteAndGothraVisi. It resets sub caste to Any and gothra to
    // the "all except" text with no ids, drops both lists, then sets hasSubCaste and hasGothra,
    // which can become true only for religion 1 with one specific mother tongue and specific
    // castes.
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

        // Specific here means no 0 or -1 among the mother tongues or castes and no more than one
        // mother tongue.
        if (SearchFilterState.selectedReligion == 1 && !(SearchFilterState.selectedMotherTongues.contains(0) || SearchFilterState.selectedMotherTongues.contains(-1) || SearchFilterState.selectedMotherTongues.size() > 1)
                && !(SearchFilterState.selectedCastes.contains(-1) || SearchFilterState.selectedCastes.contains(0))) {
            SearchFilterState.hasSubCaste = false;
            for (int aCasteHavingSubCaste : Constants.casteHavingSubCaste) {
                for (Integer integer : SearchFilterState.selectedCastes) {
                    int data = integer;
                    if (data == aCasteHavingSubCaste) {
                        // CASTEHAVINGSUBCASTE is appended to here, not cleared first;
                        // subCasteAndGothraVisi is what replaces it with a new list.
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
            // Outside that case sub caste is off; hasGothra is cleared only when more than one
            // caste is selected and otherwise keeps its earlier value.
            SearchFilterState.hasSubCaste = false;
            if (SearchFilterState.selectedCastes.size() > 1) {
                SearchFilterState.hasGothra = false;
            }
        }
    }

    // Resets the refine caste selection to [0] with the Any label, creating the list when it is
    // null.
    private void clearCasteKeysSet() {
        if (SearchFilterState.selectedCastes == null) {
            SearchFilterState.selectedCastes = new ArrayList();
        } else {
            SearchFilterState.selectedCastes.clear();
        }
        SearchFilterState.selectedCastes.add(0);
        SearchFilterState.casteText = getString(R.string.srch_frm_any_txt);
    }

    // Same reset for the refine mother tongues, which also sets their label to Any.
    private void clearMotherTngKeysSet() {
        if (SearchFilterState.selectedMotherTongues == null) {
            SearchFilterState.selectedMotherTongues = new ArrayList();
        } else {
            SearchFilterState.selectedMotherTongues.clear();
        }
        SearchFilterState.selectedMotherTongues.add(0);
        SearchFilterState.motherTongueText = getString(R.string.srch_frm_any_txt);
    }

    // Closes the right drawer with animation; every selection callback calls this first.
    private void closeDrawer() {
        ((DrawerLayout) refineDrawerLayout).closeDrawer(refine_right_menu_frame, true);
    }

    // Prepares SearchFilterState for the city request: country "98" and the selected Indian state
    // ids joined with "~", so [12, 14] gives "12~14". MATCHINDIANSTATES must not be null.
    private void constructUrlForFetchCity() {
        SearchFilterState.countryId = String.valueOf(98);
        SearchFilterState.stateId = "";
        StringBuilder SelCountry1;
        for (int i=0;i<MATCHINDIANSTATES.size();i++){
            SearchFilterState.stateId += String.valueOf(MATCHINDIANSTATES.get(i));
            if(i<MATCHINDIANSTATES.size()-1){
                SelCountry1 = new StringBuilder(SearchFilterState.stateId).append("~");
                SearchFilterState.stateId = SelCountry1.toString();
            }
        }
    }

    // Writes religionParam, motherTongueParam and casteParam into SearchFilterState for the sub
    // caste and gothra request. Mother tongues [12, 47] give "12~47", and casteParam lists only
    // the castes collected into CASTEHAVINGSUBCASTE by subCasteAndGothraVisi. PPMOTHERTONGUE and
    // CASTEHAVINGSUBCASTE must be non-null.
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


    // Stores the values picked in the current multi-select list into the matching preference field
    private void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selectedChk) {
        // The switch runs on the loadType set when the list was opened; a value with no case
        // leaves everything unchanged. Most cases rebuild a key list from the returned rows, put 0
        // when it is empty and refresh the row label.
        switch (AppState.getInstance().loadType) {
            // Lifestyle keys use three ranges: 100 to 103 eating, 200 to 203 drinking, 300 to 303
            // smoking, where 100, 200 and 300 mean "doesn't matter".
            case 24: // lifestyle
                if (SearchFilterState.lifestyleInfo != null)
                    SearchFilterState.lifestyleText = " ";
                if (SearchFilterState.lifestyleKeys != null)
                    SearchFilterState.lifestyleKeys.clear();
                SearchFilterState.lifestyleKeys = new ArrayList<Integer>();
                boolean eatingPP_Str_boolean = false;
                boolean drinkingPP_Str_bolean = false;
                boolean smokingPP_Str_bolean = false;
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    if (chkBoxArrayClass.key < 200 && chkBoxArrayClass.isChecked && !eatingPP_Str_boolean) {
                        eatingPP_Str_boolean = true;
                    }else if (chkBoxArrayClass.key < 300 && chkBoxArrayClass.isChecked && !drinkingPP_Str_bolean) {
                        drinkingPP_Str_bolean = true;
                    }else if (chkBoxArrayClass.key < 400 && chkBoxArrayClass.isChecked && !smokingPP_Str_bolean) {
                        smokingPP_Str_bolean = true;
                    }

                    // Every key passed back is stored, whatever the three flags decide.
                    SearchFilterState.lifestyleKeys.add(chkBoxArrayClass.key);
                }
                // A group whose flag is still false gets its "doesn't matter" key added.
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
                // When no group is flagged, 0 is added as well.
                if(!eatingPP_Str_boolean && !drinkingPP_Str_bolean && !smokingPP_Str_bolean)
                    SearchFilterState.lifestyleKeys.add(0);

                /*--------------------------------- Lifestyle Heading -------------------*/
                if(SearchFilterState.lifestyleText.length() == 1)
                    SearchFilterState.lifestyleText = "Eating - Any / Drinking - Any / Smoking - Any";
                // The row shows labels looked up in lifestyleList for the new keys.
                showLifestyletxt();

                // Builds the strings sent as the *VAL fields from the specific options 101 to 103,
                // 201 to 203 and 301 to 303, each label followed by ","; a group with no option
                // becomes "Any,".
                eatingPP_Str = "";
                drinkingPP_Str = "";
                smokingPP_Str = "";

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {

                    if (chkBoxArrayClass.key > 100 && chkBoxArrayClass.key < 104)
                        eatingPP_Str += chkBoxArrayClass.Value + ",";
                    else if (chkBoxArrayClass.key > 200 && chkBoxArrayClass.key < 204)
                        drinkingPP_Str += chkBoxArrayClass.Value + ",";
                    else if (chkBoxArrayClass.key > 300 && chkBoxArrayClass.key < 304)
                        smokingPP_Str += chkBoxArrayClass.Value + ",";

                }

                if (eatingPP_Str.equals(""))
                    eatingPP_Str = "Any,";
                if (drinkingPP_Str.equals(""))
                    drinkingPP_Str = "Any,";
                if (smokingPP_Str.equals(""))
                    smokingPP_Str = "Any,";


                // The last character of each part is dropped: picks 101 and 301 give "Eating -
                // <101 label> / Drinking - Any / Smoking - <301 label>".
                SearchFilterState.lifestyleText = "Eating - " + eatingPP_Str.substring(0, eatingPP_Str.length() - 1) +
                        " / Drinking - " + drinkingPP_Str.substring(0, drinkingPP_Str.length() - 1) +
                        " / Smoking - " + smokingPP_Str.substring(0, smokingPP_Str.length() - 1);

                break;

            // Manglik ids replace the old list; an empty pick stores [0].
            case 117: // manglik
                if (MANGLIK != null)
                    MANGLIK.clear();
                MANGLIK = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MANGLIK.add(chkBoxArrayClass.key);
                }
                if (MANGLIK.isEmpty())
                    MANGLIK.add(0);
                showManglikTxt();
                break;
            case 112: // mother tongue
                // Keeps the previous mother tongues to tell whether the pick changed.
                ArrayList<Integer> oldMotherTonguelist = new ArrayList<Integer>();
                boolean diffCaste = false;
                if (PPMOTHERTONGUE != null){
                    oldMotherTonguelist.addAll(PPMOTHERTONGUE);
                    PPMOTHERTONGUE.clear();
                }

                // A change in count, or any id not held before, counts as a change: [12] to [12,
                // 47] does, [12, 47] to [47, 12] does not.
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

                // A new mother tongue pick resets ancestral state to Any and hides its rows;
                // loadAncestraloriginList then shows them again when its match test passes.
                MATCHANCESTRALSTATE = new ArrayList<Integer>();
                MATCHANCESTRALSTATE.add(0);

                /*** Hiding Ancestral type and State field if mother tongue is selected ***/
                regancestral_pp.setVisibility(View.GONE);
                regAncestral_textview.setVisibility(View.GONE);

                loadAncestraloriginList();

                // Only a changed mother tongue resets caste to Any and refreshes its label.
                if (diffCaste) {
                    if (MATCHCASTE != null) {
                        MATCHCASTE.clear();
                    }else {
                        MATCHCASTE = new ArrayList<Integer>();
                    }

                    MATCHCASTE.add(0);
                    showCasteTxt();
                }
                // The caste clusters are requested again for the new mother tongues in either
                // case; reply 1615 rebuilds newCasteList.
                loadCaste();
                break;

            // Ancestral ids replace the old list; an empty pick stores [0].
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

            // onClick opens the caste list as 125 when CHRISTIAN_RELI is 3 and as 113 otherwise;
            // both are handled alike here.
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

                if (MATCHCASTE.contains(9999)) { //ShowMoreCodes
                    // Asks for the wider caste set and reopens the caste list right away;
                    // newCasteList is refilled in place when reply 1615 arrives.
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(Reg_PartnerPreferenceOnboard.this, newCasteList);
                    AppState.getInstance().loadType = 113;
                    LoadRightFragment(2);
                } else {
                    showCasteTxt();

                    // Visibility is computed from the new castes before the sub caste and gothra
                    // selections are reset.
                    subCasteAndGothraVisi();
                    if (subCastVisi) {
                        regSubCaste_pp.setVisibility(View.VISIBLE);
                        regSubCaste_textview.setVisibility(View.VISIBLE);
                        regSubCaste_pp.setText(R.string.srch_frm_any_txt);
                        subcasteArrayList = null;
                    } else {
                        regSubCaste_pp.setVisibility(View.GONE);
                        regSubCaste_textview.setVisibility(View.GONE);
                    }
                    // resetSubCasteGothra empties PPGOTHRAID, so the 998 default below has to be
                    // added after it.
                    resetSubCasteGothra();
                    if (gothraVisi) {
                        regGothram_pp.setVisibility(View.VISIBLE);
                        regGothram_textview.setVisibility(View.VISIBLE);
                        regGothram_pp.setText(R.string.all_except_gothra);

                        if(PPGOTHRAID != null)
                            PPGOTHRAID.clear();

                        PPGOTHRAID.add(998);

                        SearchFilterState.gothraIds.add(998);

                        // Dropping the list makes the next gothra click fetch it again for the new
                        // castes.
                        gothraArrayList = null;
                    } else {
                        if (PPGOTHRAID != null)
                            PPGOTHRAID.clear();
                        regGothram_pp.setVisibility(View.GONE);
                        regGothram_textview.setVisibility(View.GONE);
                    }


                }
                break;

            // Sub caste ids replace the old list; an empty pick stores [0].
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

            // Gothra picks: the "all except" row's key 0 is rewritten to 998 on the passed row
            // itself before storing. An empty pick leaves PPGOTHRAID empty, which sends "" as
            // GOTHRA.
            case 115: // gothra
                if(PPGOTHRAID != null)
                    PPGOTHRAID.clear();
                PPGOTHRAID = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    if(chkBoxArrayClass.key == 0){
                        chkBoxArrayClass.key = 998;
                    }
                    PPGOTHRAID.add(chkBoxArrayClass.key);
                }
                showGothraText();
                break;

            // Education picks replace the old list; the label is rebuilt by loadEduText.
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

            // Occupation picks replace the old list; an empty pick stores [0].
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

            // Employed-in picks replace the old list; an empty pick stores [0].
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

            // Marital picks replace the old list; an empty pick stores [0].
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


            // A country pick also resets Indian states, US states and city to [0] below, so the
            // sub-location rows start at Any.
            case 80: // country
                if (MATCHCOUNTRY != null)
                    MATCHCOUNTRY.clear();
                MATCHCOUNTRY = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : selectedChk) {
                    MATCHCOUNTRY.add(chkBoxArrayClass.key);
                }
                if (MATCHCOUNTRY.isEmpty())
                    MATCHCOUNTRY.add(0);
                showCountryText();

                /*---------------------------- Indian State -----------------------------*/
                if (MATCHINDIANSTATES != null)
                    MATCHINDIANSTATES.clear();
                MATCHINDIANSTATES = new ArrayList<Integer>();
                MATCHINDIANSTATES.add(0);
                // The Indian state row shows only when 98 is picked; its list is built once and
                // reused.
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
                // The US state row shows only when 222 is picked; its list is built once and
                // reused.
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
                // Indian states were just reset to [0], so showHideCityVisi hides the city row
                // here.
                if (showHideCityVisi()) {

                    if(cityList != null )
                        cityList.clear();
                    cityList =  null;

                    regCity_pp.setText(getResources().getString(R.string.any));

                }
                break;

            // An Indian state pick resets city to Any; dropping cityList makes the next city click
            // fetch cities for the new states.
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
            // US state picks replace the old list; an empty pick stores [0].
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

            // City picks replace the old list; an empty pick stores [0].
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

            // Citizenship picks replace the old list; an empty pick stores [0].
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
                // STARID is replaced by a new list rather than cleared; an empty pick stores [0].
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


    // Collects the keys of one habit group from SearchFilterState.lifestyleKeys as offsets from
    // the group base, joined with "~": type 1 reads 100 to 103, type 2 200 to 203, type 3 300 to
    // 303. Keys [100, 202, 203] give "0" for type 1 and "2~3" for type 2; no key in range, or a
    // null list, gives "".
    private String genHabitsUrl(int habitType){
        ArrayList<Integer> habits = SearchFilterState.lifestyleKeys;
        String strenv="";

        if(habits != null){

            for(Integer habit : habits){
                if(habitType == 1 && ( habit >= 100 && habit < 104))
                    strenv = StringBuilderFactory.create(strenv).append(habit % 100).append("~").toString();
                if(habitType == 2 && ( habit >= 200 && habit < 204))
                    strenv = StringBuilderFactory.create(strenv).append(habit % 200).append("~").toString();
                if(habitType == 3 && ( habit >= 300 && habit < 304))
                    strenv = StringBuilderFactory.create(strenv).append(habit % 300).append("~").toString();
            }
        }
        if(strenv.equals("")){
            return strenv;
        }
        // Drops the final "~".
        return strenv.substring(0,strenv.length() - 1);
    }

    // Reloads the height map and returns the key of the last entry whose label equals RecvValue
    // ignoring case, or null. The containsValue check is exact, so only a label matching exactly
    // reaches the loop.
    private Integer getKeyWithValue(String RecvValue){
        height_list_map= Constants.getEditProfileHeightArr();
        Integer key = null;
        if(height_list_map.containsValue(RecvValue)){
            for(Map.Entry e : height_list_map.entrySet()){
                if(e.getValue().toString().equalsIgnoreCase(RecvValue)) {
                    key = (Integer) e.getKey();
                }
            }
        }
        return key;
    }

    // Returns "Any" when all three "doesn't matter" keys are selected; otherwise joins with ", "
    // the labels of selected rows whose key is not a multiple of 100. Null input gives "".
    private String getLifeStyleText(ArrayList<ChkBoxArrayClass> list,ArrayList<Integer> SelectedList){
        StringBuilder addText =  new StringBuilder();
        if(list!=null && SelectedList!=null){
            if(SelectedList.contains(100) && SelectedList.contains(200) && SelectedList.contains(300))
                addText.append("Any");
            else{
                for (ChkBoxArrayClass info : list) {
                    // Only the picks are shown, not a group's "doesn't matter" (100, 200, 300); e.g. selection
                    // [101, 200, 300] gives "Vegetarian".
                    if(SelectedList.contains(info.key) && info.key % 100 != 0){
                        if (addText.length() > 0)
                            addText.append(", ");
                        addText.append(info.Value);
                    }
                }
            }
        }
        return addText.toString();
    }

    // Rebuilds ancestralList and decides whether the ancestral rows are shown. The first pass,
    // over LocalData type 119, fills ancestral_mothertonge and shows the rows when one entry value
    // matches a picked mother tongue id and one matches the member's own mother tongue. The second
    // pass, over type 118, keeps key 0 aside as the Any row, drops 999 and orders the rest.
    // PPMOTHERTONGUE and MATCHANCESTRALSTATE must be set.
    private void loadAncestraloriginList(){
        ChkBoxArrayClass anyAncestral = null;
        boolean motherclass = false, primarymothertongue = false;

        ancestral_mothertonge = new ArrayList<>();

        //Check Whether its Differ From User Mother tonge
        Set SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),119,null,false);
        if (SETVAL != null && SETVAL.size() > 0) {
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) SETVAL) {
                ancestral_mothertonge.add(new ArrayClass( EntryKeyParser.parseKey( itr ), itr.getValue().toString()));
                for(int mothertongue = 0; mothertongue<PPMOTHERTONGUE.size();mothertongue++){
                    // Ids are compared as strings with the entry's value, not with its key.
                    if(String.valueOf(PPMOTHERTONGUE.get(mothertongue)).equalsIgnoreCase(itr.getValue().toString())){
                        motherclass=true;
                    }
                }

                if(String.valueOf(AppMobileHolder.motherTongueCode).equalsIgnoreCase(itr.getValue().toString()) || String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(itr.getValue().toString()))
                    primarymothertongue = true;
            }
            if( motherclass && primarymothertongue) {
                regAncestral_textview.setVisibility(View.VISIBLE);
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }

        TreeSet<ChkBoxArrayClass> updatedSet = new TreeSet<>();
        SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),118,null,false);
        if (SETVAL != null ) {
            int entryKey;
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) SETVAL) {
                entryKey = EntryKeyParser.parseKey( itr );
                // Key 0 becomes the Any row, checked when MATCHANCESTRALSTATE holds 0.
                if( entryKey == 0 )
                    anyAncestral = new ChkBoxArrayClass(entryKey, itr.getValue().toString(), MATCHANCESTRALSTATE.contains(entryKey));
                else if(entryKey != 999) {
                    if( MATCHANCESTRALSTATE.contains( entryKey))
                        updatedSet.add(new ChkBoxArrayClass( entryKey, itr.getValue().toString(), true ));
                    else
                        updatedSet.add(new ChkBoxArrayClass( entryKey, itr.getValue().toString(), false ));
                }
            }
        }
        if( ancestralList != null ) ancestralList.clear();
        ancestralList = new ArrayList<>( updatedSet );
        // The Any row goes to index 0, ahead of the sorted states.
        ancestralList.add( 0, anyAncestral );
        updatedSet.clear();

    }

    // Refine-flow version. It runs the same visibility test against
    // SearchFilterState.motherTongues (showing only the value row), and
    // SearchFilterState.ancestralOptions gets every type 118 entry, including 0 and 999, plus an
    // Any row from resources at index 0.
    private void loadAncestrialArrayList(){
        boolean motherclass = false, primarymothertongue = false;

        ancestral_mothertonge = new ArrayList<>();

        //Check Whether its Differ From User Mother tonge

        Set entrySet = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),119,null,false);
        if (entrySet != null && entrySet.size() > 0) {
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) entrySet) {
                ancestral_mothertonge.add(new ArrayClass( EntryKeyParser.parseKey( itr ), itr.getValue().toString()));
                for(int mothertongue = 0; mothertongue<SearchFilterState.motherTongues.size();mothertongue++){
                    if(String.valueOf(SearchFilterState.motherTongues.get(mothertongue)).equalsIgnoreCase(itr.getValue().toString())){
                        motherclass=true;
                    }
                }

                if(String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(itr.getValue().toString()))
                    primarymothertongue = true;
            }
            if( motherclass && primarymothertongue) {
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }

        TreeSet<ChkBoxArrayClass> updatedSet = new TreeSet<>();
        entrySet = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),118,null,false);
        if (entrySet != null ) {
            int entryKey;
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) entrySet) {
                entryKey = Integer.parseInt(itr.getKey());
                 if(SearchFilterState.ancestralSelected.contains(entryKey))
                    updatedSet.add(new ChkBoxArrayClass(entryKey, itr.getValue(), true));
                else
                    updatedSet.add(new ChkBoxArrayClass(entryKey, itr.getValue(), false));
            }
            // The returned set is cleared once its rows are copied.
            entrySet.clear();
        }
        if( SearchFilterState.ancestralOptions != null) SearchFilterState.ancestralOptions.clear();

        SearchFilterState.ancestralOptions  = new ArrayList<>(updatedSet);

        if(SearchFilterState.ancestralSelected.contains(0))
            SearchFilterState.ancestralOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        else
            SearchFilterState.ancestralOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        updatedSet.clear();
    }

    // Requests the caste clusters (call 1615) for MATCHRELIGION, with 0 sent as 9, the picked
    // mother tongues joined with "~" and the member's own mother tongue. In show-more mode the
    // religion becomes 1 and every mother tongue id 0, so [12, 47] is sent as "0~0". Nothing is
    // sent for a negative religion.
    private void loadCaste(){
        String motherTounge = String.valueOf(AppState.getInstance().MotherTongueValue);
        if(MATCHRELIGION >= 0){
            int Religion = MATCHRELIGION == 0 ? 9 : MATCHRELIGION;
            int[] ChangeArrayList  = new int[PPMOTHERTONGUE.size()];
            for (int i=0; i < PPMOTHERTONGUE.size(); i++) {
                ChangeArrayList[i] = PPMOTHERTONGUE.get(i);
            }
            if(SHOWMORE_CASTEVALUE == 9999){
                SHOWMORE_CASTEVALUE     =   0;
                // Show-more mode is consumed here, so only this one request uses it.
                Arrays.fill (ChangeArrayList,0);
                Religion    =   1;
            }
            String casteClusterIds = "";
            int length = ChangeArrayList.length;
            for(int i=0 ; i < length ; i++){
                casteClusterIds=casteClusterIds.concat(String.valueOf(ChangeArrayList[i]));
                if(i+1 != length){
                    casteClusterIds=casteClusterIds.concat("~");
                }
            }
            String apiparams = new ApiUrlBuilder().buildUrl("GetCasteCluster", new String[]{String.valueOf(Religion), casteClusterIds, motherTounge});
            StringBuilder memberToken = new StringBuilder();
            RequestUrlHelper.appendMemberId(memberToken, "~");
            Call<CasteResponse> profileApiCall = RetroApiCall.getCasteCluster(memberToken.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(apiparams) );
            ApiClient.getInstance().enqueueRequest(profileApiCall, mListener, 1615);
            ((ArrayList) ApiClient.pendingCalls).add(profileApiCall);
        }
    }

    // Sets the SearchFilterState city parameters at once, then 500 ms later sends "cityload" (call
    // 1108); onReceiveResult turns the reply into cityList.
    private void loadCityFromWebService() {

        constructUrlForFetchCity();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String MDval = "cityload";
                String apiparams = new ApiUrlBuilder().buildUrl(MDval, new String[0]);
                StringBuilder memberToken = new StringBuilder();
                RequestUrlHelper.appendMemberId(memberToken, "~");
                Call<DropdownOptionsResponse> dropdownOptionsResponseCall = RetroApiCall.getregisterfieldsdet(memberToken.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(apiparams));
                ApiClient.getInstance().enqueueRequest(dropdownOptionsResponseCall, mListener, 1108);
            }
        }, 500);
    }

    // Builds cityList from the response map: rows ordered through a TreeSet, checked when in
    // MATCHINDIANCITY, with an Any row at index 0.
    private void loadCityArrayList(LinkedHashMap<String, String> SelectedHashMap){
        Iterator loopSelectedIterator = SelectedHashMap.entrySet().iterator();
        if(cityList!=null) cityList.clear();
        TreeSet<ChkBoxArrayClass> treeSet = new TreeSet<>();
        while(loopSelectedIterator.hasNext()){
            Map.Entry e = (Map.Entry) loopSelectedIterator.next();
            int entryKey = Integer.parseInt((String) e.getKey());
            if(MATCHINDIANCITY.contains(entryKey)){
                treeSet.add(new ChkBoxArrayClass(entryKey,(String)e.getValue(),true));
            }else {
                treeSet.add(new ChkBoxArrayClass(entryKey, (String) e.getValue(), false));
            }
        }
        cityList = new ArrayList<ChkBoxArrayClass>(treeSet);
        if (MATCHINDIANCITY.contains(0)){
            cityList.add(0,new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
        }else{
            cityList.add(0,new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
        }
        treeSet.clear();
    }

    // Refine-flow country list in SearchFilterState.countryOptions. After the Any row, the first
    // pass adds every selected country checked; the second adds group headers keyed
    // occupationValue and the unselected countries. The first group gets a header only when
    // correctcountry is false, the second always gets one, later groups get none. refine_work is
    // replaced and published as SearchFilterState.refineWork.
    private void loadCountryArrayList(){
        if(refine_work!= null){
            refine_work.clear();
        }
        boolean correctcountry = false;
        refine_work = new LinkedHashMap<>();
        Set SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(), 5, null, false);
        if( SearchFilterState.countryOptions != null ) SearchFilterState.countryOptions.clear();
        SearchFilterState.countryOptions = new ArrayList<>();

        if( SearchFilterState.countrySelected != null && SearchFilterState.countrySelected.contains( 0 ))
            SearchFilterState.countryOptions.add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
        else
            SearchFilterState.countryOptions.add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));

        int entryKey,
                keysetsize = 0;
        int outerLoop = 0;
        int check_count = 0;
        if ( SETVAL != null ) {
        for (Map.Entry<String, LinkedHashMap<String,String>> itr : (Set<Map.Entry<String, LinkedHashMap<String,String>>>) SETVAL) {
                LinkedHashMap<String,String> SecEntry = itr.getValue();
                // check_count counts picks only while the first group is read, and is set back to
                // 0 when the second group starts.
                keysetsize = itr.getValue().size();
                if (outerLoop == 1)
                {
                    check_count = 0;
                }
                outerLoop++ ;
                for (Map.Entry<String,String> insideitr : SecEntry.entrySet()) {
                    entryKey = Integer.parseInt((String) insideitr.getKey());
                    if (SearchFilterState.countrySelected.contains(entryKey)){
                        if (outerLoop == 1) check_count++;
                        SearchFilterState.countryOptions.add( new ChkBoxArrayClass( entryKey, insideitr.getValue(), true ));
                    }
                }
                // only the first group decides whether all of its countries are selected
                if (outerLoop == 1){
                    correctcountry = check_count == keysetsize;
                }
            }
        }
        if ( SETVAL != null ) {
            outerLoop = 0;
            for (Map.Entry<String, LinkedHashMap<String,String>> itr : (Set<Map.Entry<String, LinkedHashMap<String,String>>>) SETVAL) {
                outerLoop++ ;
                LinkedHashMap<String,String> SecEntry = itr.getValue();
                if (outerLoop == 1)
                {
                    if (check_count < itr.getValue().size() && !correctcountry)
                    SearchFilterState.countryOptions.add(new ChkBoxArrayClass( occupationValue, itr.getKey(), true));
                } else if (outerLoop == 2) {
                    SearchFilterState.countryOptions.add(new ChkBoxArrayClass( occupationValue, itr.getKey(), true));
                }
                for (Map.Entry<String,String> insideitr : SecEntry.entrySet()) {
                    entryKey = Integer.parseInt((String) insideitr.getKey());
                    if (!SearchFilterState.countrySelected.contains(entryKey)) {
                        SearchFilterState.countryOptions.add(new ChkBoxArrayClass( entryKey, insideitr.getValue(), false));
                    }
                }
            }
            SETVAL.clear();
        }
        SearchFilterState.refineWork = refine_work;
    }

    // Flat country list: the Any row, then for each LocalData type 5 group a header row keyed
    // loadValue (505050 for every group) followed by its countries, each checked when in
    // MATCHCOUNTRY. MATCHCOUNTRY must be non-null.
    private void loadCountryList(){
        Set SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(), 5, null, false);
        if(countryList != null) countryList.clear();
        countryList = new ArrayList<>();
        if(MATCHCOUNTRY.contains(0)){
            countryList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
        }else {
            countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        int entryKey;
        if ( SETVAL != null ) {
            for (Map.Entry<String, LinkedHashMap<String,String>> itr : (Set<Map.Entry<String, LinkedHashMap<String,String>>>) SETVAL) {
                String stringdata = itr.getKey();
                LinkedHashMap<String,String> SecEntry = itr.getValue();

                countryList.add( new ChkBoxArrayClass( loadValue, stringdata, false));
                for (Map.Entry<String,String> insideitr : SecEntry.entrySet()) {
                    entryKey = Integer.parseInt((String) insideitr.getKey());
                    if (MATCHCOUNTRY.contains(entryKey)) {
                        countryList.add( new ChkBoxArrayClass( entryKey, insideitr.getValue(), true));
                    } else {
                        countryList.add( new ChkBoxArrayClass( entryKey, insideitr.getValue(), false));
                    }
                }
            }
            SETVAL.clear();
        }
    }

    // Shows the labels of the picked education rows through FindEducationValuesinArray.
    private void loadEduText()
    {
        regEducation_pp.setText(Constants.fromAppHtml(FindEducationValuesinArray(educationList,MATCHEDUCATION)));
    }


    // Rebuilds educationList (Any, the Bachelors 555 and Masters 666 rows, then per cluster a
    // header and its degrees) and the cluster maps. Degree ids 1, 2, 4, 34, 40, 41 and 42 get no
    // row and no branch mapping. Exceptions are logged, and the lists keep whatever was added
    // before them.
    private void loadEducation() {
        try {
            if (EditPPProfFrag.occu_hash != null) {
                EditPPProfFrag.occu_hash.clear();
            }
            // The static map is cleared above and then replaced, so anything still holding the old
            // map sees it empty.
            EditPPProfFrag.occu_hash = new LinkedHashMap<>();
            Set educationLst = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
            if (educationList != null)
                educationList.clear();
            educationList = new ArrayList<>();
            eduDegreeBranchMap = new LinkedHashMap<>();
            // Header keys restart at 505050 on every call.
            occupationValue = 505050;
            if (MATCHEDUCATION.contains(0)) {
                educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                educationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            if (MATCHEDUCATION.contains(555)) {
                educationList.add(new ChkBoxArrayClass(555, getString(R.string.Edit_pp_prof_bac), true));
            } else {
                educationList.add(new ChkBoxArrayClass(555, getString(R.string.Edit_pp_prof_bac), false));
            }
            if (MATCHEDUCATION.contains(666)) {
                educationList.add(new ChkBoxArrayClass(666, getString(R.string.Edit_pp_prof_mas), true));
            } else {
                educationList.add(new ChkBoxArrayClass(666, getString(R.string.Edit_pp_prof_mas), false));
            }
            if (educationLst != null) {
                for (Object anEducationLst : educationLst) {
                    int count = 0;
                    int educationCount;
                    HashMap.Entry entry = (HashMap.Entry) anEducationLst;
                    // The header key of this cluster is the current occupationValue.
                    int clusterId = occupationValue;
                    LinkedHashMap<String, String> degreeMap = (LinkedHashMap<String, String>) entry.getValue();
                    // educationCount is how many degrees must be picked for the header to show
                    // checked: the cluster size, less 1 for the clusters named by
                    // edu_cluster_exc_1 to 5 and less 2 for edu_cluster_exc_6.
                    if (!((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_1)) && !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_2)) && !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_3)) &&
                            !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_4)) && !((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_5))
                    ) {
                        if (((String) entry.getKey()).equals(getResources().getString(R.string.edu_cluster_exc_6))) {
                            educationCount = degreeMap.size() - 2;
                        } else {
                            educationCount = degreeMap.size();
                        }
                    } else {
                        educationCount = degreeMap.size() - 1;
                    }
                    Set degreeSet = degreeMap.entrySet();
                    if (degreeSet != null) {
                        for (Object aDegreeSet : degreeSet) {
                            HashMap.Entry degree = (HashMap.Entry) aDegreeSet;
                            int degKey = Integer.parseInt((String) degree.getKey());
                            // degree ids 1, 2, 4, 34, 40, 41 and 42 are left out here
                            if (degKey == 4 || degKey == 1 || degKey == 2 || degKey == 34 || degKey == 41 || degKey == 40 || degKey == 42) {

                            } else {
                                // eduDegreeBranchMap sends each kept degree to its cluster's
                                // header key.
                                eduDegreeBranchMap.put(degKey, clusterId);
                                if (MATCHEDUCATION.contains(degKey)) {
                                    count++;
                                }
                            }
                        }
                    }
                    // A cluster of 4 degrees, none skipped, with all 4 picked gives a checked
                    // header; 3 of 4 gives an unchecked one.
                    if (count == educationCount) {
                        educationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), true));
                    } else {
                        educationList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false));
                    }
                    if (degreeSet != null) {
                        for (Object aDegreeSet : degreeSet) {
                            HashMap.Entry degree = (HashMap.Entry) aDegreeSet;
                            int degKey = Integer.parseInt((String) degree.getKey());
                            // degree ids 1, 2, 4, 34, 40, 41 and 42 are left out here
                            if (degKey == 4 || degKey == 1 || degKey == 2 || degKey == 34 || degKey == 41 || degKey == 40 || degKey == 42) {

                            } else {
                                if (MATCHEDUCATION.contains(degKey)) {
                                    educationList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), true));
                                } else {
                                    educationList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), false));
                                }
                            }
                            // occupationValue moves on once per degree, skipped ones included, so
                            // a first cluster of 3 degrees has header 505050 and the next 505053,
                            // and occu_hash maps 505050, 505051 and 505052 to the first cluster's
                            // degree map.
                            EditPPProfFrag.occu_hash.put(occupationValue, degreeMap);
                            occupationValue++;
                        }
                    }
                }//End of for loop
                educationLst.clear();
            }
            // The same map is published as SearchFilterState.eduClusterMap.
            SearchFilterState.eduClusterMap = EditPPProfFrag.occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    // Refine-flow education list in SearchFilterState.eduChkBoxList: Any, then per cluster a
    // header keyed occupationValue and every degree, checked when in selectedEduIds.
    // occupationValue is not reset, so header keys continue from where the previous list left
    // them.
    private void loadEducationArrayList() {
        try {
            if (refine_work != null)
                refine_work.clear();
            refine_work = new LinkedHashMap<>();
            Set educationLst = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
            if (SearchFilterState.eduChkBoxList != null) {
                SearchFilterState.eduChkBoxList.clear();
            }
            SearchFilterState.eduChkBoxList = new ArrayList<ChkBoxArrayClass>();
            if (SearchFilterState.selectedEduIds != null && SearchFilterState.selectedEduIds.contains(0)) {
                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            } else {
                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            if (educationLst != null && SearchFilterState.selectedEduIds != null) {
                Boolean allSelected = false;
                for (Object anEducationLst : educationLst) {
                    HashMap.Entry entry = (HashMap.Entry) anEducationLst;
                    LinkedHashMap<String, String> degreeMap = (LinkedHashMap<String, String>) entry.getValue();
                    SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(occupationValue, (String) entry.getKey(), false));
                    Set degreeSet = degreeMap.entrySet();
                    if (degreeSet != null) {
                        for (Object aDegreeSet : degreeSet) {
                            HashMap.Entry degree = (HashMap.Entry) aDegreeSet;
                            int degKey = Integer.parseInt((String) degree.getKey());
                            // With 49 or 50 picked, degree 4 is shown checked; the flag is cleared
                            // on that same row.
                            if ((SearchFilterState.selectedEduIds.contains(49) || SearchFilterState.selectedEduIds.contains(50)) && degKey == 4) {
                                allSelected = true;
                            }

                            if (SearchFilterState.selectedEduIds.contains(degKey) || allSelected) {
                                allSelected = false;
                                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), true));
                            } else {
                                SearchFilterState.eduChkBoxList.add(new ChkBoxArrayClass(degKey, (String) degree.getValue(), false));
                            }
                            refine_work.put(occupationValue, degreeMap);
                            occupationValue++;
                        }//End of aDegreeSet For
                    }//End of degreeSet If condition
                }//End of anEducationLst for
                educationLst.clear();
            }//end of outermost if
            SearchFilterState.eduClusterMap = refine_work;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    // Builds employedInList from the edit_occupation_catagory array, skipping index 0: "Self
    // Employed" gets key 6, "Not Working" key 5 and every other entry its index, so [x, A, B, Self
    // Employed] gives A 1, B 2 and Self Employed 6. Rows are ordered through a TreeSet with Any at
    // index 0.
    private void loadEmployedInList() {
        Set<ChkBoxArrayClass> employedInSet = new TreeSet<>();
        LinkedHashMap<String, String> employedInMap = new LinkedHashMap<>();
        String[] empolyedInLst = getResources().getStringArray(R.array.edit_occupation_catagory);
        for (int i = 1; i < empolyedInLst.length; i++) {
            if (empolyedInLst[i].equalsIgnoreCase("Self Employed")) {
                employedInMap.put("6", empolyedInLst[i]);
            } else if (empolyedInLst[i].equalsIgnoreCase("Not Working")) {
                employedInMap.put("5", empolyedInLst[i]);
            } else
                employedInMap.put(i + "", empolyedInLst[i]);
        }

        Set matchEmpSet = employedInMap.entrySet();
        if (matchEmpSet != null) {
            for (Object aMatchEmpSet : matchEmpSet) {
                HashMap.Entry entry = (HashMap.Entry) aMatchEmpSet;
                int employedIn = Integer.parseInt((String) entry.getKey());

                if (MATCHEMPLOYEDIN.contains(employedIn)) {
                    employedInSet.add(new ChkBoxArrayClass(employedIn, entry.getValue().toString(), true));
                } else {
                    employedInSet.add(new ChkBoxArrayClass(employedIn, entry.getValue().toString(), false));
                }
            }
            matchEmpSet.clear();
        }
        if (employedInList != null)
            employedInList.clear();
        employedInList = new ArrayList<>(employedInSet);
        if (MATCHEMPLOYEDIN.contains(0)) {
            employedInList.add(0, new ChkBoxArrayClass(0, getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            employedInList.add(0, new ChkBoxArrayClass(0, getResources().getString(R.string.srch_frm_any_txt), false));
        }
        employedInSet.clear();
    }

    // Builds gothraArrayList from the response map in its given order, after the "all except" row
    // (key 0), which is checked when PPGOTHRAID holds 998.
    private void loadGothraArrayList(LinkedHashMap<String, String> gotharIdNameLst) {
        Set entries = gotharIdNameLst.entrySet();
        Iterator iterator = entries.iterator();

        if (gothraArrayList != null)
            gothraArrayList.clear();
        gothraArrayList = new ArrayList<>();
        if (PPGOTHRAID.contains(998)) {
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
        } else {
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
        }

        while (iterator.hasNext()) {

            Map.Entry mapEntry = (Map.Entry) iterator.next();
            int gothraId = Integer.parseInt((String) mapEntry.getKey());
            if (PPGOTHRAID.contains(gothraId)) {
                gothraArrayList.add(new ChkBoxArrayClass(gothraId, (String) mapEntry.getValue(), true));
            } else {
                gothraArrayList.add(new ChkBoxArrayClass(gothraId, (String) mapEntry.getValue(), false));
            }

        }
    }

    // Builds stateIndList from LocalData type 7 for country "98", creating MATCHINDIANSTATES first
    // when it is null; rows are checked from it and Any goes to index 0.
    private void loadIndianState() {
        Set<ChkBoxArrayClass> stateCollection = new TreeSet<>();
        if (MATCHINDIANSTATES == null)
            MATCHINDIANSTATES = new ArrayList<>();
        Set indianStates = LocalData.getDynamicArray(getApplicationContext(), 7, "98", false);
        if (indianStates != null) {
            for (Object entryObject : indianStates) {
                int key = EntryKeyParser.parseKey((Map.Entry) entryObject);
                if (MATCHINDIANSTATES.contains(key)) {
                    stateCollection.add(new ChkBoxArrayClass(key, ((Map.Entry) entryObject).getValue().toString(), true));
                } else {
                    stateCollection.add(new ChkBoxArrayClass(key, ((Map.Entry) entryObject).getValue().toString(), false));
                }
            }
        }
        if (stateIndList != null)
            stateIndList.clear();
        stateIndList = new ArrayList<>(stateCollection);
        if (MATCHINDIANSTATES.contains(0)) {
            stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        stateCollection.clear();

    }

    // Builds the three-group lifestyle list: a header keyed habitValue, then the group's "doesn't
    // matter" key and its three options. While a group's "doesn't matter" key is selected its
    // three options show checked, and that row itself is checked only when its own key is
    // selected. Keys [100, 202] check 100, 101, 102, 103 and 202 only. A null key list starts as
    // [100, 200, 300].
    private void loadLifestyle() {
        lifestyleList = new ArrayList();
        LinkedHashMap<String, LinkedHashMap<String, String>> lifestyleListContainer = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
            {
                put(getResources().getString(R.string.srch_frm_lbl_eating).toUpperCase(), new LinkedHashMap<String, String>() {
                    {
                        put("100", getResources().getString(R.string.lifestyle_doesntmatter));
                        put("101", getResources().getString(R.string.srch_frm_lbl_eating_veg));
                        put("102", getResources().getString(R.string.srch_frm_lbl_eating_nonveg));
                        put("103", getResources().getString(R.string.srch_frm_lbl_eating_egg));
                    }
                });
                put(getResources().getString(R.string.drinkinghabits).toUpperCase(), new LinkedHashMap<String, String>() {
                    {
                        put("200", getResources().getString(R.string.lifestyle_doesntmatter));
                        put("201", getResources().getString(R.string.drinkinghabits_non));
                        put("202", getResources().getString(R.string.drinkinghabits_light));
                        put("203", getResources().getString(R.string.drinkinghabits_regular));
                    }
                });
                put(getResources().getString(R.string.smokinghabits).toUpperCase(), new LinkedHashMap<String, String>() {
                    {
                        put("300", getResources().getString(R.string.lifestyle_doesntmatter));
                        put("301", getResources().getString(R.string.smokinghabits_non));
                        put("302", getResources().getString(R.string.smokinghabits_light));
                        put("303", getResources().getString(R.string.smokinghabits_regular));

                    }
                });
            }
        };

        if (lifestyleListContainer.size() > 0) {
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : lifestyleListContainer.entrySet()) {
                lifestyleList.add(new ChkBoxArrayClass(habitValue, entry.getKey(), false));
                if (entry.getValue().size() > 0) {
                    for (Map.Entry<String, String> childEntry : entry.getValue().entrySet()) {
                        int childEntryKey = Integer.parseInt(childEntry.getKey());
                        if (SearchFilterState.lifestyleKeys == null) {
                            SearchFilterState.lifestyleKeys = new ArrayList<>();
                            SearchFilterState.lifestyleKeys.add(100);
                            SearchFilterState.lifestyleKeys.add(200);
                            SearchFilterState.lifestyleKeys.add(300);
                        }
                        if ((SearchFilterState.lifestyleKeys.contains(100)) && (childEntryKey > 100 && childEntryKey < 200)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else if ((SearchFilterState.lifestyleKeys.contains(200)) && (childEntryKey > 200 && childEntryKey < 300)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else if ((SearchFilterState.lifestyleKeys.contains(300)) && (childEntryKey > 300 && childEntryKey < 400)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else if (SearchFilterState.lifestyleKeys != null && SearchFilterState.lifestyleKeys.contains(childEntryKey)) {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), true));
                        } else {
                            lifestyleList.add(new ChkBoxArrayClass(childEntryKey, childEntry.getValue(), false));
                        }
                    }
                }
                habitValue++;

            }
            lifestyleListContainer.clear();
        }

    }

    // Manglik rows 0 (doesn't matter), 1 yes and 2 no, checked from MANGLIK, which must be
    // non-null.
    private void loadManglikList() {
        manglikList = new ArrayList<>();
        if (MANGLIK.contains(0)) {
            manglikList.add(new ChkBoxArrayClass(0, getResources().getString(R.string.lifestyle_doesntmatter), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(0, getResources().getString(R.string.lifestyle_doesntmatter), false));
        }
        if (MANGLIK.contains(1)) {
            manglikList.add(new ChkBoxArrayClass(1, getResources().getString(R.string.yes), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(1, getResources().getString(R.string.yes), false));
        }
        if (MANGLIK.contains(2)) {
            manglikList.add(new ChkBoxArrayClass(2, getResources().getString(R.string.no), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(2, getResources().getString(R.string.no), false));
        }
    }

    // Marital rows keyed by position in the gender's array (male for "M", female otherwise),
    // checked from mstatKeys, which must be non-null.
    private void loadMariStateList() {
        mariStateList = new ArrayList<>();
        String marital[];
        if (GenderChecker.isGender("M")) {
            marital = getResources().getStringArray(R.array.pp_mari_status_male);
        } else {
            marital = getResources().getStringArray(R.array.pp_mari_status_female);
        }
        int ii = 0;

        for (String mstat : marital) {
            if (mstatKeys.contains(ii)) {
                mariStateList.add(new ChkBoxArrayClass(ii, mstat, true));
            } else {
                mariStateList.add(new ChkBoxArrayClass(ii, mstat, false));
            }
            ++ii;
        }
    }

    // Builds motherTongueArrayList from LocalData type 2 by merging the "MORE OPTIONS" and
    // "FREQUENTLY SELECTED OPTIONS" groups; an id present in both keeps the label of the group
    // read last. Rows are ordered through a TreeSet with Any at index 0.
    private void loadMotherTng() {
        Set<ChkBoxArrayClass> motherTongueSet = new TreeSet<>();
        Set motherTongue = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        Iterator parentLstIt = motherTongue.iterator();
        LinkedHashMap<String, String> mothertongueHashMap = new LinkedHashMap<>();
        if (parentLstIt != null) {
            while (parentLstIt.hasNext()) {
                Map.Entry<String, LinkedHashMap<String, String>> motherTongueEntry = (Map.Entry) parentLstIt.next();
                String motherKey = motherTongueEntry.getKey().toString();

                if (motherKey.toUpperCase().equals("MORE OPTIONS")) {
                    mothertongueHashMap.putAll(motherTongueEntry.getValue());
                }
                if (motherKey.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                    mothertongueHashMap.putAll(motherTongueEntry.getValue());
                }
            }
        }
        PPMOTHERTONGUE = new ArrayList<Integer>();
        Set motherTongueLst = mothertongueHashMap.entrySet();
        for (Object aMotherTongueLst : motherTongueLst) {
            Map.Entry entry = (Map.Entry) aMotherTongueLst;
            int key = EntryKeyParser.parseKey(entry);
            if (PPMOTHERTONGUE.contains(key)) {
                motherTongueSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(), true));
            } else {
                motherTongueSet.add(new ChkBoxArrayClass(key, entry.getValue().toString(), false));
            }
        }
        if (motherTongueArrayList != null)
            motherTongueArrayList.clear();
        motherTongueArrayList = new ArrayList<>(motherTongueSet);
        if (PPMOTHERTONGUE.contains(0)) {
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        } else {
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }

        motherTongueSet.clear();
    }


    // Refine-flow version writing SearchFilterState.motherTongueList, with rows checked from
    // selectedMotherTongueIds.
    private void loadMotherTongueArrayList() {
        TreeSet r_eligasset = new TreeSet<>();


        Set r_dt_reg = LocalData.getDynamicArray(getApplicationContext(), 2, null, true);
        Iterator iter_reg = r_dt_reg.iterator();
        LinkedHashMap<String, String> r_hash_reg = new LinkedHashMap<>();

        if (iter_reg != null) {
            while (iter_reg.hasNext()) {
                Map.Entry m_dt = (Map.Entry) iter_reg.next();
                String s_oc_key = m_dt.getKey().toString();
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
                r_eligasset.add(new ChkBoxArrayClass(key, m_dt.getValue().toString(), true));
            } else {
                r_eligasset.add(new ChkBoxArrayClass(key, m_dt.getValue().toString(), false));
            }
        }

        r_hash_reg.clear();

        if (searchstate.SearchFilterState.motherTongueList != null) {
            searchstate.SearchFilterState.motherTongueList.clear();
        }
        searchstate.SearchFilterState.motherTongueList = new ArrayList<>(r_eligasset);
        if (!searchstate.SearchFilterState.selectedMotherTongueIds.contains(0)) {
            searchstate.SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        } else {
            searchstate.SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }

        r_eligasset.clear();
    }

    // Builds the two-level occupation list. Per LocalData type 12 group it adds a level-1 header
    // keyed occupationValue, checked when every occupation in it is picked and flagged
    // is_anyone_checked when only some are, then level-2 rows titled "occupation (group)".
    // OccDegreeBranchMap sends each occupation to its header key. Exceptions are logged.
    private void loadOccupationList() {
        try {
            EditPPProfFrag.occu_hash = new LinkedHashMap<>();
            Set dynamicArray = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
            occupationList = new ArrayList<>();
            OccDegreeBranchMap = new LinkedHashMap<>();
            int parentCount = 0, degreeCount = 0;
            Iterator dt_itr;
            occupationValue = 505050;
            // The Any row is checked when MATCHOCCUPATIONSELECTED holds 0.
            if (!MATCHOCCUPATIONSELECTED.contains(0)) {
                occupationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            } else {
                occupationList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            }
            if (dynamicArray != null) {
                dt_itr = dynamicArray.iterator();
                int parentKey;
                while (dt_itr.hasNext()) {
                    Map.Entry m_dt = (Map.Entry) dt_itr.next();
                    parentKey = occupationValue;
                    LinkedHashMap<String, String> degreeArray = (LinkedHashMap<String, String>) m_dt.getValue();
                    Set s_key_val = degreeArray.entrySet();
                    Iterator it = s_key_val.iterator();
                    parentCount = 0;
                    while (it.hasNext()) {
                        Map.Entry branchdt = (Map.Entry) it.next();
                        int degreeKey = Integer.parseInt(branchdt.getKey().toString());
                        OccDegreeBranchMap.put(degreeKey,parentKey);
                        if (MATCHOCCUPATIONSELECTED.contains(degreeKey)) {
                            parentCount++;
                        }
                        degreeCount = degreeArray.size();
                    }
                    // Picking 2 of 5 occupations gives an unchecked header with is_anyone_checked
                    // set.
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
                        int degreeKey = Integer.parseInt((String) sub_dt.getKey());
                        if (MATCHOCCUPATIONSELECTED.contains(degreeKey)) {
                            ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(degreeKey, (String) sub_dt.getValue(), true, 2);
                            chkBoxArrayClass.setValueWithTitle((String) sub_dt.getValue() + " (" + (String) m_dt.getKey() + ")");

                            occupationList.add(chkBoxArrayClass);
                        } else {
                            ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(degreeKey, (String) sub_dt.getValue(), false, 2);
                            chkBoxArrayClass.setValueWithTitle((String) sub_dt.getValue() + " (" + (String) m_dt.getKey() + ")");

                            occupationList.add(chkBoxArrayClass);
                        }
                        EditPPProfFrag.occu_hash.put(occupationValue, degreeArray);
                        // occupationValue advances once per occupation, so header keys step by the
                        // previous group's size and occu_hash maps each key from a header up to
                        // the next header to that group's map.
                        occupationValue++;
                    }
                }
                dynamicArray.clear();
            }
            searchstate.SearchFilterState.occupationMap = EditPPProfFrag.occu_hash;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    // Refine-flow occupation list in SearchFilterState.occupationList with flat rows and
    // occupationValue carried on from earlier calls; refine_work maps those keys to the group maps
    // and is published as occupationMap.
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
                searchstate.SearchFilterState.occupationList.add(new ChkBoxArrayClass(occupationValue, (String) m_dt.getKey(), false));

                Set s_key_val = degreeArray.entrySet();
                Iterator it = s_key_val.iterator();

                while (it.hasNext()) {
                    Map.Entry sub_dt = (Map.Entry) it.next();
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

    // Physical status rows keyed by their position in edit_pp_phy_status, starting at 0.
    private void loadPhysicalList() {
        this.phyStatList = new ArrayList<>();
        String[] phyStatArray = this.getResources().getStringArray(R.array.edit_pp_phy_status);

        int index = 0;
        for (String phyStat : phyStatArray) {
            this.phyStatList.add(new ArrayClass(index++, phyStat));
        }


    }

    // Religion rows from LocalData type 1, with Any (key 0) inserted first.
    private void loadReligion() {
        this.religionArrayList = new ArrayList<>();

        Set dt_reg = LocalData.getDynamicArray(getApplicationContext(), 1, null, false);


        for (Object aDt_reg : dt_reg) {
            Map.Entry m_dt = (Map.Entry) aDt_reg;
            this.religionArrayList.add(new ArrayClass(Integer.parseInt(m_dt.getKey().toString()), m_dt.getValue().toString()));
        }
        this.religionArrayList.add(0, new ArrayClass(0, getString(R.string.srch_frm_any_txt)));
    }

    // Refine-flow star list in SearchFilterState.starList, checked from selectedStarIds with Any
    // at index 0.
    private void loadStarArrayList() {
        TreeSet r_eligasset = new TreeSet<>();
        Set r_dtid = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);


        if (r_dtid != null) {
            Iterator iter_reg = r_dtid.iterator();
            while (iter_reg.hasNext()) {
                Map.Entry m_dt = (Map.Entry) iter_reg.next();
                int nKey = Integer.parseInt(m_dt.getKey().toString());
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

    // Star rows from LocalData type 14, ordered through a TreeSet and checked from STARID, with
    // Any at index 0.
    private void loadStar() {
        TreeSet r_eligasset = new TreeSet<>();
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
        if (!this.STARID.contains(0))
            this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        else {
            this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        }
        r_eligasset.clear();
    }

    // Same as loadStar, after replacing STARID with a new empty list.
    private void loadStarfirst() {
        TreeSet r_eligasset = new TreeSet<>();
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

    // Builds a two-level list of caste headers and their sub castes, using newCasteList (the caste list) for
    // header names and MATCHSUBCASTE for selections.
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> subCasteHash) {
        try {
            subcasteArrayList = new ArrayList<>();
            subCasteMap = new ArrayList<>();
            // The Any row is checked when MATCHSUBCASTE holds 0.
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
                    // subCasteMap gets this header entry even when no caste in newCasteList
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
                    // The header text comes from the caste row with the same key in newCasteList;
                    // children carry that name in headerValue, which stays "" when no caste
                    // matched.
                    for (ChkBoxArrayClass caste : newCasteList) {
                        if (!m_dt.getKey().equalsIgnoreCase(String.valueOf(caste.key))) {
                            continue;
                        }
                        casteName = caste.Value;
                        ChkBoxArrayClass header;
                        // Caste 12 with sub castes 301 and 302 and MATCHSUBCASTE [301] gives
                        // header 505062 unchecked with is_anyone_checked, 301 checked and 302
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
                        chkBoxArrayClass.headerValue = casteName;
                        subcasteArrayList.add(chkBoxArrayClass);
                    }
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    // Builds stateUsList from LocalData type 7 for country "222" after replacing MATCHUSSTATES
    // with a new empty list, ordered through a TreeSet with Any at index 0.
    private void loadUsState() {
        TreeSet r_eligasset = new TreeSet<>();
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

    // Builds citizenshipList from LocalData type 5: Any, then per group a header keyed loadValue
    // followed by its countries. MATCHCITIZENSHIP is replaced by a new empty list first, so the
    // rows are built against no picks.
    private void loadcitizenshipList() {
        Set dt = LocalData.getDynamicArray(getApplicationContext(), 5, null, false);
        this.citizenshipList = new ArrayList<>();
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

    /**
     * Copy the member's stored partner preferences into the views and into
     * searchstate.SearchFilterState. Only the age and height blocks catch exceptions; failures
     * after them propagate.
     */
    private void prefillpp() {
        try {
            // Age is taken only when both bounds are nonzero.
            if (AppState.getInstance().Member_PP_AgeFrom != 0 && AppState.getInstance().Member_PP_AgeTo != 0) {

                regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + AppState.getInstance().Member_PP_AgeFrom
                        + " Yrs" + " - " + AppState.getInstance().Member_PP_AgeTo + " Yrs" + "</font>"));
                searchstate.SearchFilterState.ageFrom = AppState.getInstance().Member_PP_AgeFrom;
                searchstate.SearchFilterState.ageTo = AppState.getInstance().Member_PP_AgeTo;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        height_list_map = Constants.getEditProfileHeightArr();
        try {
            // A From key below 7 becomes 7 and a To key below 7 becomes 37; the 1013 handler
            // stores 1 for a missing From, which ends up as 7 here.
            if (AppState.getInstance().Member_PP_HeightFrom < 7)
                AppState.getInstance().Member_PP_HeightFrom = 7;

            if (AppState.getInstance().Member_PP_HeightTo < 7)
                AppState.getInstance().Member_PP_HeightTo = 37;

            searchstate.SearchFilterState.heightFrom = AppState.getInstance().Member_PP_HeightFrom;
            searchstate.SearchFilterState.heightTo = AppState.getInstance().Member_PP_HeightTo;
            regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(AppState.getInstance().Member_PP_HeightFrom)
                    + " - " + height_list_map.get(AppState.getInstance().Member_PP_HeightTo)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        mariStateList = new ArrayList<ChkBoxArrayClass>();


        mstatKeys = new ArrayList<Integer>();
        // Each "~"-separated id is parsed into mstatKeys and its label appended to para, so "1~3"
        // adds the never-married and divorced labels.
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
        // mstatKeys is filled before the list is built, since loadMariStateList reads it.
        loadMariStateList();
        regMaritalStatus_pp.setText(para);

        loadReligion();
        // Religion 0 leaves MATCHRELIGION and its row as they were.
        if (AppState.getInstance().Member_PP_Religion != 0) {
            MATCHRELIGION = AppState.getInstance().Member_PP_Religion;
            String religionName = FindValueinArray(religionArrayList, AppState.getInstance().Member_PP_Religion);
            searchstate.SearchFilterState.religionName = religionName;
            regReligion_pp.setText(Constants.fromAppHtml(religionName));

            // Any religion other than 3 clears CHRISTIAN_RELI, which onClick uses to choose the
            // caste loadType.
            if (MATCHRELIGION != 3) {
                Constants.CHRISTIAN_RELI = 0;
            }
        }

        // Builds the list before PPMOTHERTONGUE is taken from AppState.
        resetMotherTng();
        if (AppState.getInstance().Member_PP_MotherTongue != null) {
            // PPMOTHERTONGUE now is the AppState list object itself, not a copy.
            PPMOTHERTONGUE = AppState.getInstance().Member_PP_MotherTongue;
            regMothertongue_pp.setText(Constants.fromAppHtml(FindValuesinArray(motherTongueArrayList, AppState.getInstance().Member_PP_MotherTongue)));
        }

        // When casteArrayList is null this sends the caste request; showCasteTxt sets the caste
        // label again when reply 1615 arrives.
        resetCasteList();
        if (AppState.getInstance().Member_PP_Caste != null) {
            MATCHCASTE = AppState.getInstance().Member_PP_Caste;
            regCaste_pp.setText(Constants.fromAppHtml(FindValuesinArray(casteArrayList, AppState.getInstance().Member_PP_Caste)));
        }

        // loadCountryList reads MATCHCOUNTRY, so an empty list is set first and replaced
        // afterwards.
        MATCHCOUNTRY = new ArrayList<Integer>();
        loadCountryList();
        if (AppState.getInstance().Member_PP_country != null) {
            MATCHCOUNTRY = AppState.getInstance().Member_PP_country;
            searchstate.SearchFilterState.countryIds = MATCHCOUNTRY;
            regCountry_pp.setText(Constants.fromAppHtml(FindValuesinArray(countryList, AppState.getInstance().Member_PP_country)));
        }

        // Both reset methods run before the state lists are taken from AppState, because
        // loadUsState replaces MATCHUSSTATES.
        resetIndStateList();
        resetUsStateList();
        if (AppState.getInstance().Member_PP_country != null) {
            // Country 98 fills the Indian state row and hides citizenship; 222 without 98 swaps in
            // the US state row and shows citizenship; any other country still shows Indian state
            // labels for the stored ids.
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
        // Physical status comes from state.CountryState, not from AppState.
        PHYSICALSTATUS = state.CountryState.physicalStatus;
        regPhysical_ppStatus.setText(Constants.fromAppHtml(FindValueinArray(phyStatList, PHYSICALSTATUS)));

        // loadEducation reads MATCHEDUCATION, so it is set before the call and replaced by the
        // stored list after it.
        MATCHEDUCATION = new ArrayList<Integer>();
        loadEducation();
        if (AppState.getInstance().Member_PP_education != null) {
            MATCHEDUCATION = AppState.getInstance().Member_PP_education;
            regEducation_pp.setText(Constants.fromAppHtml(FindValuesinArray(educationList, AppState.getInstance().Member_PP_education)));
        }

        // Star, manglik and city start as Any rather than from stored values.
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

        // Ancestral is taken from AppState when present and shared with
        // SearchFilterState.ancestralIds.
        MATCHANCESTRALSTATE = new ArrayList<Integer>();
        MATCHANCESTRALSTATE.add(0);
        //Ancestral
        if (AppState.getInstance().Member_PP_ancestral != null) {
            MATCHANCESTRALSTATE = AppState.getInstance().Member_PP_ancestral;
            searchstate.SearchFilterState.ancestralIds = MATCHANCESTRALSTATE;

        }

        // This rebuild may show the ancestral rows, depending on the mother tongues.
        loadAncestraloriginList();
        showAncestralText();

        MATCHEMPLOYEDIN = new ArrayList<Integer>();
        MATCHEMPLOYEDIN.add(0);
        loadEmployedInList();
        regEmployedIn_pp.setText(Constants.fromAppHtml(FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
        regEmployedIn_pp.setTypeface(Typeface.DEFAULT);


        MATCHOCCUPATIONSELECTED = new ArrayList<Integer>();
        MATCHOCCUPATIONSELECTED.add(0);
        // The old occupation rows are re-marked and then replaced by loadOccupationList.
        resetOccupationList();
        loadOccupationList();
        regOccupation_pp.setText(Constants.fromAppHtml(FindValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
        regOccupation_pp.setTypeface(Typeface.DEFAULT);


        regIncome_pp.setText(Constants.fromAppHtml(getResources().getString(R.string.any)));

        // Lifestyle starts with all three "doesn't matter" keys.
        searchstate.SearchFilterState.lifestyleKeys = new ArrayList<Integer>();
        searchstate.SearchFilterState.lifestyleKeys.add(100);
        searchstate.SearchFilterState.lifestyleKeys.add(200);
        searchstate.SearchFilterState.lifestyleKeys.add(300);

        loadLifestyle();

        // When gothra applies it starts as the "all except" choice (998).
        subCasteAndGothraVisi();
        if (gothraVisi) {
            regGothram_pp.setVisibility(View.VISIBLE);
            regGothram_textview.setVisibility(View.VISIBLE);
            regGothram_pp.setText(R.string.all_except_gothra);
            if (PPGOTHRAID != null) {
                PPGOTHRAID.clear();
            }
            PPGOTHRAID.add(998);
            searchstate.SearchFilterState.gothraIds.add(998);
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

    // Rebuilds newCasteList from casteParser. Plain castes become level-1 rows; each cluster
    // "id~NAME" becomes a level-1 header keyed 505050 plus id and named in sentence case with
    // "-all" shown as " - All" ("7~ABC-ALL" gives 505057 "Abc - All"), followed by its castes as
    // level-2 rows. Groups with a pick come first, and an Any row goes on top. casteMap maps each
    // caste to itself or to its cluster header.
    private void refreshCasteList() {
        newCasteList.clear();
        EditPPReligiousFrag.casteMap = new HashMap<>();

        ArrayList<ChkBoxArrayClass> caste_list_selected = new ArrayList<ChkBoxArrayClass>();
        ArrayList<ChkBoxArrayClass> caste_list_unselected = new ArrayList<ChkBoxArrayClass>();

        for (Map.Entry<String, String> caste : casteParser.CASTE.entrySet()) {
            int top_key = Integer.parseInt(caste.getKey());
            String top_val = caste.getValue();
            ChkBoxArrayClass top_chileParse = new ChkBoxArrayClass(top_key, top_val, false, 1);
            top_chileParse.setValueWithTitle(top_val);
            top_chileParse.isExpanded = true;
            // Key 0 is left out here; the Any row is added at the end.
            if (top_chileParse.key != 0) {
                if (MATCHCASTE.contains(top_chileParse.key)) {
                    caste_list_selected.add(top_chileParse);
                } else {
                    caste_list_unselected.add(top_chileParse);
                }
                EditPPReligiousFrag.casteMap.put(top_key, top_key);
            }
        }
        Collections.sort(caste_list_selected, new AlphaSort());
        Collections.sort(caste_list_unselected, new AlphaSort());

        if (casteParser.CASTECLUSTERING != null && casteParser.CASTECLUSTERING.size() > 0) {
            HashMap<Integer, HashMap<String, String>> cluster_caste_list = new HashMap<Integer, HashMap<String, String>>();
            HashMap<Integer, String> cluster_caste_title = new HashMap<Integer, String>();

            for (Map.Entry<String, LinkedHashMap<String, String>> cluster : casteParser.CASTECLUSTERING.entrySet()) {
                int clusterId = 505050 + Integer.parseInt(cluster.getKey().split("~")[0]);
                String clusterName = cluster.getKey().split("~")[1];
                // An empty name makes substring throw; the catch keeps the lowercased name.
                try {
                    clusterName = clusterName.toLowerCase();
                    clusterName = clusterName.substring(0, 1).toUpperCase() + clusterName.substring(1).replace("-all", " - All");
                } catch (Exception e) {
                }
                int limit = 0;
                for (Map.Entry<String, String> clusterCaste : cluster.getValue().entrySet()) {
                    int clusCasteId = Integer.parseInt(clusterCaste.getKey());
                    if (MATCHCASTE.contains(clusCasteId)) {
                        limit++;
                    }
                }
                ChkBoxArrayClass cluster_chileParse;
                // The header is checked when all its castes are picked and flagged
                // is_anyone_checked when some are.
                if (limit == cluster.getValue().size()) { //all are checked
                    cluster_chileParse = new ChkBoxArrayClass(clusterId, clusterName, true, 1);
                } else if (limit > 0) { // partially selected
                    cluster_chileParse = new ChkBoxArrayClass(clusterId, clusterName, false, 1);
                    cluster_chileParse.is_anyone_checked = true;
                } else { // none of the items are selected
                    cluster_chileParse = new ChkBoxArrayClass(clusterId, clusterName, false, 1);
                }
                cluster_chileParse.isChildOpened = true;

                if (limit > 0) {
                    caste_list_selected.add(cluster_chileParse);
                } else {
                    caste_list_unselected.add(cluster_chileParse);
                }
                EditPPReligiousFrag.casteMap.put(clusterId, clusterId);
                cluster_caste_list.put(clusterId, cluster.getValue());
                cluster_caste_title.put(clusterId, clusterName);
            }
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
                            EditPPReligiousFrag.casteMap.put(key, temp.getKey());
                        }
                        Collections.sort(subCaste_list_selected, new AlphaSort());
                        Collections.sort(subCaste_list_unselected, new AlphaSort());
                        // Children go right after their header with picked ones first, because the
                        // second addAll at the same index lands in front of the first.
                        caste_list_selected.addAll(i + 1, subCaste_list_unselected);
                        caste_list_selected.addAll(i + 1, subCaste_list_selected);
                    }
                }
                // Children of clusters without a pick are all inserted unchecked, sorted by label.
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

        // Any ends up checked only when no row with a nonzero key is left unpicked; MATCHCASTE
        // holding 0 checks every row.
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
        ChkBoxArrayClass chkBoxArrayClass = new ChkBoxArrayClass(0, "Any", isAny_selected, 1);
        newCasteList.add(0, chkBoxArrayClass);
        EditPPReligiousFrag.casteMap.put(0, 0);
        // Debug log of the list size.
        Log.e("Mytestest~af", "" + newCasteList.size());

        showCasteTxt();
    }


// After a refine fragment returns, reopens the refine list named by AppState.refineloadtype: it
// rebuilds the matching SearchFilterState list, wraps it in a MultiSelectListAdapter, sets
// loadType and opens layout 4. It runs only when filterrefine is set and clears that flag, so each
// request reopens one list.
private void reloadlist() {
        if (AppState.getInstance().filterrefine) {
            if (AppState.getInstance().refineloadtype != null && !AppState.getInstance().refineloadtype.equals("")) {
                AppState.getInstance().filterrefine = false;
                if (AppState.getInstance().refineloadtype.equalsIgnoreCase("mothertongue")) {
                    resetMothrTongueArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.motherTongueList);
                    AppState.getInstance().loadType = 2;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("caste")) {
                    resetCasteArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.casteList);
                    AppState.getInstance().loadType = 3;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    Constants.VALUE1 =1;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("country")) {
                    loadCountryArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.countryList);
                    AppState.getInstance().loadType = 6;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("star")) {
                    resetStarArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.starList);
                    AppState.getInstance().loadType = 14;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("state")) {
                    resetStateArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.stateList);
                    AppState.getInstance().loadType = 8;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("city")) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.cityList);
                    AppState.getInstance().loadType = 9;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);
                } else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("education")) {
                    loadEducationArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.educationList);
                    AppState.getInstance().loadType = 10;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                    Constants.filtersearch = false;
                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("occupation")) {
                    loadOccupationArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.occupationList);
                    AppState.getInstance().loadType = 11;
                    AppState.getInstance().isFromRefineSearch=true;
                    Constants.filtersearch = false;
                      SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("ancestrial")) {
                    resetAncestrialArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.ancestralList);
                    AppState.getInstance().loadType = 17;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("employedin")) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.employedInList);
                    AppState.getInstance().loadType = 18;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }else if (AppState.getInstance().refineloadtype.equalsIgnoreCase("doshatype")) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, SearchFilterState.doshaTypeList);
                    AppState.getInstance().loadType = 25;
                    AppState.getInstance().isFromRefineSearch=true;
                    SearchFilterState.previousRefineSelection =null;
                    LoadRightFragment(4);

                }
            }
        }
    }

// Tells the fragment in the drawer to drop its progress view; callers pass 1 once the list is
// ready and 2 when loading failed.
private void removeEditProgess(int fragmntHeigt) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.refine_right_menu_frame);
        if (currentFragment instanceof SearchSelectList) {
            ((SearchSelectList) currentFragment).removeEditProfileProgress(fragmntHeigt);
        } else if (currentFragment instanceof EditProfMultiSrchSelectList) {
            ((EditProfMultiSrchSelectList) currentFragment).removeEditProfileProgress(fragmntHeigt);
        }
    }

    // Re-marks the refine ancestral list from selectedAncestrals: rows re-created from the
    // label-sorted list are put into the TreeSet returned by ListIndexRemover.removeAtIndex(list,
    // 0), copied back with ListClearCopier.copyFromSet and given a fresh Any row at index 0. A
    // null list is built from scratch instead.
    private void resetAncestrialArrayList() {
        if (SearchFilterState.ancestralList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.ancestralList, 0);
            if (SearchFilterState.ancestralList.size() > 0) {
                Collections.sort(SearchFilterState.ancestralList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.ancestralList) {
                if(SearchFilterState.selectedAncestrals.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }
            }
            SearchFilterState.ancestralList = ListClearCopier.copyFromSet(SearchFilterState.ancestralList, arayList);
            if(SearchFilterState.selectedAncestrals.contains(0)){
                SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.ancestralList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadAncestrialArrayList();
        }
    }

    // Same re-marking of SearchFilterState.casteList from selectedCastes; a null list is built
    // with LoadCorrespondingCasteArrayList.
    private void resetCasteArrayList() {
        if (SearchFilterState.casteList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.casteList, 0);
            if (SearchFilterState.casteList.size() > 0) {
                Collections.sort(SearchFilterState.casteList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.casteList) {
                if(SearchFilterState.selectedCastes.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }
            }
            SearchFilterState.casteList = ListClearCopier.copyFromSet(SearchFilterState.casteList, arayList);
            if(SearchFilterState.selectedCastes.contains(0)){
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.casteList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            LoadCorrespondingCasteArrayList();
        }
    }

    // Re-marks casteArrayList from MATCHCASTE the same way; a null list sends the caste request
    // through loadCaste.
    private void resetCasteList() {

        if (casteArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.casteArrayList, 0);
            if (this.casteArrayList.size() > 0) {
                Collections.sort(this.casteArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.casteArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(MATCHCASTE.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.casteArrayList = ListClearCopier.copyFromSet(this.casteArrayList, arayList);
            if(MATCHCASTE.contains(0)){
                this.casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.casteArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadCaste();
        }
    }

    // Re-marks cityList from MATCHINDIANCITY; a null list is left null because cities come only
    // from the network.
    private void resetCityList() {

        if (cityList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.cityList, 0);
            if (this.cityList.size() > 0) {
                Collections.sort(this.cityList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.cityList) {
                int key = obj.key;
                String value = obj.Value;
                if(MATCHINDIANCITY.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.cityList = ListClearCopier.copyFromSet(this.cityList, arayList);
            if(MATCHINDIANCITY.contains(0)){
                this.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.cityList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
    }

    // Re-marks gothraArrayList from PPGOTHRAID; the first row keeps key 0 and is checked when 998
    // is held.
    private void resetGothraArrayList(){
        if (gothraArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.gothraArrayList, 0);
            if (this.gothraArrayList.size() > 0) {
                Collections.sort(this.gothraArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.gothraArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(PPGOTHRAID.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.gothraArrayList = ListClearCopier.copyFromSet(this.gothraArrayList, arayList);
            if(PPGOTHRAID.contains(998)){
                this.gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
            }
            else {
                this.gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
            }
            arayList.clear();
        }
    }

    // Re-marks stateIndList from MATCHINDIANSTATES and re-inserts the bold grouping rows
    // (LocalData type 115, "1002") after Any: unchecked while Any is held, otherwise checked when
    // picked. A null list is built with loadIndianState.
    private void resetIndStateList() {

        if (stateIndList != null) {
            // Drop the header entries added on the previous pass before rebuilding them
            if(stateIndList.size()>37) {
                // More than 37 rows means the six grouping rows are present, so Any and those six
                // go; removing from index 6 downwards keeps earlier removals from shifting the
                // later ones.
                stateIndList.remove(6);
                stateIndList.remove(5);
                stateIndList.remove(4);
                stateIndList.remove(3);
                stateIndList.remove(2);
                stateIndList.remove(1);
                stateIndList.remove(0);
            }
            else
              stateIndList.remove(0);

            TreeSet<ChkBoxArrayClass> treeSet=new TreeSet<ChkBoxArrayClass>();
            if (stateIndList.size() > 0) {
                Collections.sort(stateIndList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : stateIndList) {
                int key = obj.key;
                String value = obj.Value;
                if(MATCHINDIANSTATES.contains(key)) {
                    treeSet.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    treeSet.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            stateIndList = ListClearCopier.copyFromSet(stateIndList, treeSet);
            int i = 1;
            Set stateSet = LocalData.getDynamicArray(getApplicationContext(), 115, "1002",false);
            if(MATCHINDIANSTATES.contains(0)) {
                stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));

                for (Map.Entry mapObj : (Set<Map.Entry>) stateSet) {
                    int key = EntryKeyParser.parseKey(mapObj);
                    String value = mapObj.getValue().toString();
                    stateIndList.add(i, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                    i++;
                }
            }
            else{
                stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));

                for (Map.Entry mapObj : (Set<Map.Entry>) stateSet) {
                    int key = EntryKeyParser.parseKey(mapObj);
                    String value = mapObj.getValue().toString();
                    if(MATCHINDIANSTATES.contains(key)) {
                        stateIndList.add(i, new ChkBoxArrayClass(key, "<b>" + value + "</b>", true));
                    }
                    else{
                        stateIndList.add(i, new ChkBoxArrayClass(key, "<b>" + value + "</b>", false));
                    }
                    i++;
                }
            }
            treeSet.clear();
        }
        else {
            loadIndianState();
        }
    }

    // Re-marks motherTongueArrayList from PPMOTHERTONGUE; a null list is built with loadMotherTng.
    private void resetMotherTng() {

        if (motherTongueArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.motherTongueArrayList, 0);
            if (this.motherTongueArrayList.size() > 0) {
                Collections.sort(this.motherTongueArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.motherTongueArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(PPMOTHERTONGUE.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.motherTongueArrayList = ListClearCopier.copyFromSet(this.motherTongueArrayList, arayList);
            if(PPMOTHERTONGUE.contains(0)){
                this.motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.motherTongueArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadMotherTng();
        }
    }

    // Re-marks the refine mother tongues from selectedMotherTongues; a null list is built with
    // loadMotherTongueArrayList.
    private void resetMothrTongueArrayList() {
        if (SearchFilterState.motherTongueList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.motherTongueList, 0);
            if (SearchFilterState.motherTongueList.size() > 0) {
                Collections.sort(SearchFilterState.motherTongueList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.motherTongueList) {
                if(SearchFilterState.selectedMotherTongues.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }
            }
            SearchFilterState.motherTongueList = ListClearCopier.copyFromSet(SearchFilterState.motherTongueList, arayList);
            if(SearchFilterState.selectedMotherTongues.contains(0)){
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.motherTongueList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadMotherTongueArrayList();
        }

    }

    // Rebuilds SearchFilterState.occupationList as flat rows checked from selectedOccupations,
    // then clears the old list object.
    private void resetOccupationArrayList() {
        ArrayList<ChkBoxArrayClass> oldOccupations = SearchFilterState.occupationList;
        SearchFilterState.occupationList = new ArrayList<>();
        for (ChkBoxArrayClass obj : oldOccupations) {
            if (SearchFilterState.selectedOccupations.contains(obj.key)) {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
            } else {
                SearchFilterState.occupationList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
            }
        }
        oldOccupations.clear();
    }

    // Rebuilds occupationList as flat rows checked from MATCHOCCUPATIONSELECTED; a null old list
    // leaves a new empty one.
    private void resetOccupationList(){
        ArrayList<ChkBoxArrayClass> oldOccupations = occupationList;
        occupationList = new ArrayList<>();
        if (oldOccupations == null) {
            return;
        }
        for (ChkBoxArrayClass obj : oldOccupations) {
            int key = obj.key;
            String value = obj.Value;
            if(MATCHOCCUPATIONSELECTED.contains(key)) {
                occupationList.add(new ChkBoxArrayClass(key, value, true));
            }
            else{
                occupationList.add(new ChkBoxArrayClass(key, value, false));
            }
        }
        oldOccupations.clear();
    }

    // Re-marks the refine star list from selectedStars; a null list is built with
    // loadStarArrayList.
    private void resetStarArrayList() {
        if (SearchFilterState.starList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(SearchFilterState.starList, 0);
            if (SearchFilterState.starList.size() > 0) {
                Collections.sort(SearchFilterState.starList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : SearchFilterState.starList) {

                if(SearchFilterState.selectedStars.contains(obj.key)) {
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(obj.key, obj.Value, false));
                }

            }
            SearchFilterState.starList = ListClearCopier.copyFromSet(SearchFilterState.starList, arayList);
            if(SearchFilterState.selectedStars.contains(0)){
                SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                SearchFilterState.starList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadStarArrayList();
        }
    }

    // Re-marks starArrayList from STARID; a null list is built with loadStar.
    private void resetStarList(){

        if (starArrayList != null) {
            TreeSet<ChkBoxArrayClass> arayList = ListIndexRemover.removeAtIndex(this.starArrayList, 0);
            if (this.starArrayList.size() > 0) {
                Collections.sort(this.starArrayList, new AlphaSort());
            }
            for (ChkBoxArrayClass obj : this.starArrayList) {
                int key = obj.key;
                String value = obj.Value;
                if(STARID.contains(key)) {
                    arayList.add(new ChkBoxArrayClass(key, value, true));
                }
                else{
                    arayList.add(new ChkBoxArrayClass(key, value, false));
                }
            }
            this.starArrayList = ListClearCopier.copyFromSet(this.starArrayList, arayList);
            if(STARID.contains(0)){
                this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            }
            else {
                this.starArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            }
            arayList.clear();
        }
        else {
            loadStar();
        }
    }

    // Refine-state counterpart of resetIndStateList: the grouping rows are removed and re-added
    // only when India is the only country in SearchFilterState.countryIds, and a null list is
    // built with LoadCorrespondingStateArrayList.
    private void resetStateArrayList() {
        if (SearchFilterState.stateList != null) {
            if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                if (SearchFilterState.stateList.size() > 37) {
                    SearchFilterState.stateList.remove(6);
                    SearchFilterState.stateList.remove(5);
                    SearchFilterState.stateList.remove(4);
                    SearchFilterState.stateList.remove(3);
                    SearchFilterState.stateList.remove(2);
                    SearchFilterState.stateList.remove(1);
                    SearchFilterState.stateList.remove(0);
                } else {
                    SearchFilterState.stateList.remove(0);
                }
            } else {
                SearchFilterState.stateList.remove(0);
            }
            TreeSet<ChkBoxArrayClass> mTree = new TreeSet<ChkBoxArrayClass>();
            if (SearchFilterState.stateList.size() > 0) {
                Collections.sort(SearchFilterState.stateList, new AlphaSort());
            }
            for (ChkBoxArrayClass cls : SearchFilterState.stateList) {
                int key = cls.key;
                String value = cls.Value;
                if (SearchFilterState.selectedStateIds.contains(key))
                    mTree.add(new ChkBoxArrayClass(key, value, true));
                else
                    mTree.add(new ChkBoxArrayClass(key, value, false));
            }
            SearchFilterState.stateList = ListClearCopier.copyFromSet(SearchFilterState.stateList, mTree);
            if (SearchFilterState.selectedStateIds.contains(0)) {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
                if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                    Set listArray = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (listArray != null) {
                        int counttmp = 1;
                        for (Map.Entry pair : (Set<Map.Entry>) listArray) {
                            int joinKey = com.seldenor.EntryKeyParser.parseKey(pair);
                            String joinVal = pair.getValue().toString();
                            SearchFilterState.stateList.add(counttmp, new ChkBoxArrayClass(joinKey, "<b>" + joinVal + "</b>", false));
                            counttmp++;
                        }
                    }
                }
            } else {
                SearchFilterState.stateList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
                if (SearchFilterState.countryIds.contains(98) && SearchFilterState.countryIds.size() == 1) {
                    Set listArray = LocalData.getDynamicArray(getApplicationContext(), 115, "1002", false);
                    if (listArray != null) {
                        int counttmp = 1;
                        for (Map.Entry pair : (Set<Map.Entry>) listArray) {
                            int joinKey = com.seldenor.EntryKeyParser.parseKey(pair);
                            String joinVal = pair.getValue().toString();
                            if (SearchFilterState.selectedStateIds.contains(joinKey))
                                SearchFilterState.stateList.add(counttmp, new ChkBoxArrayClass(joinKey, "<b>" + joinVal + "</b>", true));
                            else
                                SearchFilterState.stateList.add(counttmp, new ChkBoxArrayClass(joinKey, "<b>" + joinVal + "</b>", false));
                            counttmp++;
                        }
                    }
                }
            }
            mTree.clear();
        } else
            LoadCorrespondingStateArrayList();
    }

    // Resets sub caste to [0], empties the gothra ids and drops both lists, so the next click on
    // either row fetches them again.
    private void resetSubCasteGothra() {
        if (MATCHSUBCASTE != null) {
            MATCHSUBCASTE.clear();
        }
        MATCHSUBCASTE = new ArrayList<>();
        MATCHSUBCASTE.add(0);
        if (PPGOTHRAID != null) {
            PPGOTHRAID.clear();
        }
        if (subcasteArrayList != null) {
            subcasteArrayList.clear();
        }
        subcasteArrayList = null;
        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = null;
    }

    // Re-marks stateUsList from MATCHUSSTATES; a null list is built with loadUsState.
    private void resetUsStateList() {
        if (stateUsList != null) {
            ArrayList<ChkBoxArrayClass> templist = stateUsList;
            TreeSet<ChkBoxArrayClass> mTree;
            mTree = ListIndexRemover.removeAtIndex(templist, 0);
            if (stateUsList.size() > 0)
                Collections.sort(stateUsList, new AlphaSort());
            for (ChkBoxArrayClass cls : stateUsList) {
                int key = cls.key;
                String value = cls.Value;
                if (MATCHUSSTATES.contains(key))
                    mTree.add(new ChkBoxArrayClass(key, value, true));
                else
                    mTree.add(new ChkBoxArrayClass(key, value, false));
            }
            stateUsList = ListClearCopier.copyFromSet(stateUsList, mTree);
            if (MATCHUSSTATES.contains(0))
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
            else
                stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
            mTree.clear();
        } else
            loadUsState();
    }

    // Refreshes the age, height and income labels from SearchFilterState, each block in its own
    // try so a failure in one still lets the others run. With heightchanged set, start and end
    // heights are looked up from Constants.st_height and end_height, index 1 after a new-matches
    // refinement and 0 otherwise.
    private void restoreRefineSearchForm() {
        String s = "";
        try {
            if(Constants.heightchanged){
                if(AppState.getInstance().isRefinedFromNewMatches){
                    SearchFilterState.startHeight = getKeyWithValue(Constants.st_height[1]);
                    SearchFilterState.endHeight=getKeyWithValue(Constants.end_height[1]);
                }else{
                    SearchFilterState.startHeight= getKeyWithValue(Constants.st_height[0]);
                    SearchFilterState.endHeight=getKeyWithValue(Constants.end_height[0]);
                }

            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        try {
            regAge_pp.setText(Constants.fromAppHtml("<font color=#363636>" + SearchFilterState.ageFrom + " Yrs - " + SearchFilterState.ageTo + " Yrs</font>"));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            // Fall back to default height keys when the stored ones are below the list's range
            if(SearchFilterState.heightFrom < 7)
                SearchFilterState.heightFrom = 7;
            // A To key below 7 becomes 37.
            if(SearchFilterState.heightTo < 7)
                SearchFilterState.heightTo = 37;

            regHeight_pp.setText(Constants.fromAppHtml(height_list_map.get(SearchFilterState.heightFrom)+" - "+height_list_map.get(SearchFilterState.heightTo)));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        String[] fromUsorInd = null;
        try {
            // Chooses between the rupee and dollar income arrays before indexing them.
            setIndOrUsIncome();
            if (SearchFilterState.isRupeeIncome) {
                fromUsorInd = getResources().getStringArray(R.array.income_array);
                SearchFilterState.incomeToText = fromUsorInd[SearchFilterState.incomeToIndex];
                // From indexes 0, 1 and 29 for rupees, or 0, 1 and 16 otherwise, carry no upper
                // bound, so the To index and text are cleared.
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 29) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            } else {
                fromUsorInd = getResources().getStringArray(R.array.income_dol_array);
                SearchFilterState.incomeToText = fromUsorInd[SearchFilterState.incomeToIndex];
                if (SearchFilterState.incomeFromIndex == 0 || SearchFilterState.incomeFromIndex == 1 || SearchFilterState.incomeFromIndex == 16) {
                    SearchFilterState.incomeToText = "";
                    SearchFilterState.incomeToIndex = 0;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        try {
            if (fromUsorInd != null && fromUsorInd[SearchFilterState.incomeFromIndex] != null) {
                annualtxt = SearchFilterState.incomeFromText= fromUsorInd[SearchFilterState.incomeFromIndex];
            }
            // From text "A" with To index 5 and To text "B" gives "A - B"; a To text of "Any" adds
            // " and Above".
            annualtxt += (SearchFilterState.incomeToIndex == 0 ? "" : " - " + SearchFilterState.incomeToText);
            if (SearchFilterState.incomeToText.equals("Any"))
                annualtxt +=  ((SearchFilterState.incomeToText.equals("Any")) ? " and Above" : s);
            regIncome_pp.setText(Constants.fromAppHtml(annualtxt));
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    // Rupee income when countryIds holds 98 or 0; [222] or a null list gives dollars.
    private void setIndOrUsIncome() {
        SearchFilterState.isRupeeIncome = false;
        if (SearchFilterState.countryIds != null) {
            for (int cnt : SearchFilterState.countryIds) {
                if (cnt == 98 || cnt == 0) {
                    SearchFilterState.isRupeeIncome = true;
                    break;
                }
            }
        }
    }

    // Shows the labels of the picked ancestral rows.
    private void showAncestralText() {
        regancestral_pp.setText(Constants.fromAppHtml(FindValuesinArray(ancestralList, MATCHANCESTRALSTATE)));
    }

    // Leaves out cluster headers (keys from 505050), which FindValuesinArray would otherwise map
    // back to caste ids, and trims a trailing comma.
    private void showCasteTxt() {
        ArrayList<ChkBoxArrayClass> templist = new ArrayList<>();
        for (ChkBoxArrayClass cls : newCasteList) {
            if (cls.key < 505050) {
                templist.add(cls);
            }
        }
        String ccTxt = FindValuesinArray(templist, MATCHCASTE);
        try {
            ccTxt = ccTxt.trim();
            if (ccTxt.endsWith(","))
                ccTxt = ccTxt.substring(0, ccTxt.length() - 1);
        } catch (Exception ignored) {
        }
        regCaste_pp.setText(Constants.fromAppHtml(ccTxt));
    }

    // Shares MATCHCOUNTRY with SearchFilterState.countryIds; citizenship is shown unless the label
    // is exactly "Any" or "India", ignoring case.
    private void showCountryText() {
        regCountry_pp.setText(Constants.fromAppHtml(FindValuesinArray(countryList, MATCHCOUNTRY)));
        SearchFilterState.countryIds = MATCHCOUNTRY;
        if (!regCountry_pp.getText().toString().equalsIgnoreCase("Any") && !regCountry_pp.getText().toString().equalsIgnoreCase("India")) {
            regCitizenship_pp.setVisibility(View.VISIBLE);
            regCitizenship_textview.setVisibility(View.VISIBLE);
        } else {
            regCitizenship_pp.setVisibility(View.GONE);
            regCitizenship_textview.setVisibility(View.GONE);
        }
    }

    private void showEmpInText() {
        regEmployedIn_pp.setText(Constants.fromAppHtml(FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
    }

    // 998 shows the "all except" text instead of looking up labels.
    private void showGothraText() {
        if(PPGOTHRAID.contains(998)){
            regGothram_pp.setText(R.string.all_except_gothra);
        }else{
            regGothram_pp.setText(Constants.fromAppHtml(FindValuesinArray(gothraArrayList, PPGOTHRAID)));
        }
    }

    // The city row shows only for India with specific Indian states, and the return value tells
    // the caller whether it is shown.
    private boolean showHideCityVisi() {
        if (MATCHCOUNTRY.contains(98) && !MATCHINDIANSTATES.contains(0)) {
            regCity_pp.setVisibility(View.VISIBLE);
            regCity_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regCity_pp.setVisibility(View.GONE);
            regCity_layout.setVisibility(View.GONE);
            return false;
        }
    }

    // The Indian state row follows country 98.
    private boolean showHideIndStateVisi() {
        if (MATCHCOUNTRY.contains(98)) {
            regState_pp.setVisibility(View.VISIBLE);
            regState_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regState_pp.setVisibility(View.GONE);
            regState_layout.setVisibility(View.GONE);
            return false;
        }
    }

    // The US state row follows country 222.
    private boolean showHideUsStateVisi() {
        if (MATCHCOUNTRY.contains(222)) {
            regStateUS_pp.setVisibility(View.VISIBLE);
            regStateUS_layout.setVisibility(View.VISIBLE);
            return true;
        } else {
            regStateUS_pp.setVisibility(View.GONE);
            regStateUS_layout.setVisibility(View.GONE);
            return false;
        }
    }

    // Uses the Indian-state join, which hides the grouping ids and falls back to "Any".
    private void showIndianStateText() {
        regState_pp.setText(Constants.fromAppHtml(FindIndiainValuesArray(stateIndList, MATCHINDIANSTATES)));
    }

    // Lifestyle label from lifestyleList and the current keys.
    private void showLifestyletxt() {
        reglifestyle_ppStatus.setText(Constants.fromAppHtml(getLifeStyleText(lifestyleList, SearchFilterState.lifestyleKeys)));
    }

    private void showManglikTxt() {
        regManglik_pp.setText(Constants.fromAppHtml(FindValuesinArray(manglikList, MANGLIK)));
    }

    private void showMariStateText() {
        regMaritalStatus_pp.setText(Constants.fromAppHtml(FindValuesinArray(mariStateList, mstatKeys)));
    }

    private void showMotherTngTxt() {
        regMothertongue_pp.setText(Constants.fromAppHtml(FindValuesinArray(motherTongueArrayList, PPMOTHERTONGUE)));
    }

    private void showOccuText() {
        // The group rows (keys from 505050) are left out, as showCasteTxt does: FindValuesinArray would take them for occupations.
        ArrayList<ChkBoxArrayClass> templist = new ArrayList<>();
        for (ChkBoxArrayClass cls : occupationList) if (cls.key < 505050) templist.add(cls);
        regOccupation_pp.setText(Constants.fromAppHtml(FindValuesinArray(templist, MATCHOCCUPATIONSELECTED)));
    }

    private void showStarTxt() {
        regStar_pp.setText(Constants.fromAppHtml(FindValuesinArray(starArrayList, STARID)));
    }

    // Uses Constants.FindSubcasteValuesinArray over the two-level sub caste list.
    private void showSubCasteText() {

        regSubCaste_pp.setText(Constants.fromAppHtml(Constants.FindSubcasteValuesinArray(subcasteArrayList, MATCHSUBCASTE)));
    }

    private void showUsStateText() {
        regStateUS_pp.setText(Constants.fromAppHtml(FindValuesinArray(stateUsList, MATCHUSSTATES)));
    }

    private void showcitizenshipText() {
        regCitizenship_pp.setText(Constants.fromAppHtml(FindValuesinArray(citizenshipList, MATCHCITIZENSHIP)));
    }

    private void showcityText() {
        regCity_pp.setText(Constants.fromAppHtml(FindValuesinArray(cityList, MATCHINDIANCITY)));
    }


    // Drawer callbacks with nothing picked only close the drawer.
    @Override
    public void emptyselected() {
        closeDrawer();
    }

    @Override
    public void emptyUserSelVal() {
        closeDrawer();
    }

    // Recomputes CASTEHAVINGSUBCASTE, subCastVisi and gothraVisi from MATCHRELIGION and
    // MATCHCASTE. Sub caste needs religion 1, no Any caste and at least one caste in
    // Constants.casteHavingSubCaste, each such caste being collected for the request.
    private void subCasteAndGothraVisi() {
        CASTEHAVINGSUBCASTE = new ArrayList<>();
        if (MATCHRELIGION == 1 && !MATCHCASTE.contains(0)) {
            subCastVisi = false;
            for (int caste : Constants.casteHavingSubCaste) {
                for (Integer Mcaste : MATCHCASTE) {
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
            // Gothra also needs the member's stored REG_GOTHRA to be set and not 999, 9999 or
            // 9998: religion 1, castes [c] with c in casteHavingGothra and REG_GOTHRA 5 show the
            // row.
            int userCaste = (Integer) new PreferenceStore().get("REG_GOTHRA", 0);
            if (userCaste != 0 && userCaste != 999 && userCaste != 9999 && userCaste != 9998) {
                for (int caste : Constants.casteHavingGothra) {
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

    // Single-choice callback: stores any pending refine pick first, then applies physical status
    // (106) or religion (111), and finally refreshes the refine labels and any pending refine
    // list.
    @Override
    public void getUserSelectedVal(ArrayClass arrayClass) {
        closeDrawer();
        storeValueFromMultipleSearchList();

        if (AppState.getInstance().loadType == 106) {
            regPhysical_ppStatus.setText(Constants.fromAppHtml(arrayClass.getValue()));
            PHYSICALSTATUS = arrayClass.getKey();
        }

        if (AppState.getInstance().loadType == 111) {
            regReligion_pp.setText(Constants.fromAppHtml(arrayClass.getValue()));
            // A new religion resets mother tongue and caste to Any, drops the caste list and
            // resets sub caste and gothra; religion 3 switches the caste heading and sets
            // CHRISTIAN_RELI so the caste row opens as loadType 125.
            MATCHRELIGION = arrayClass.getKey();
            if(MATCHRELIGION==3) {
                Constants.CHRISTIAN_RELI = 3;
                regCaste_pp_textview.setText(getResources().getString(R.string.srch_frm_lbl_caste2).toUpperCase());
            } else{
                Constants.CHRISTIAN_RELI = 0;
                regCaste_pp_textview.setText(getResources().getString(R.string.srch_frm_lbl_caste).toUpperCase());
            }
            if (PPMOTHERTONGUE != null) {
                PPMOTHERTONGUE.clear();
            }
            PPMOTHERTONGUE = new ArrayList<>();
            PPMOTHERTONGUE.add(0);
            regMothertongue_pp.setText(getResources().getString(R.string.any));

            if (MATCHCASTE != null) {
                MATCHCASTE.clear();
            }
            MATCHCASTE = new ArrayList<>();
            MATCHCASTE.add(0);
            regCaste_pp.setText(getResources().getString(R.string.any));

            if (casteArrayList != null) {
                casteArrayList.clear();
            }
            casteArrayList = null;

            resetSubCasteGothra();
        }
        // These run after every single-choice result, whichever loadType it was.
        restoreRefineSearchForm();
        reloadlist();
    }

    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> keyValueArrayParam) {
        // Only the loadTypes listed reach fillUserSelectedMultiVal; any other only closes the
        // drawer.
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

    // Copies the refine fragment's SearchFilterState.selectedItems into the key list and label for
    // the current loadType. An empty pick stores -1, labels start with " " and are joined with ",
    // ", and selectedItems is set to null once used, so repeating the call usually changes
    // nothing; loadType 11 then re-marks the occupation list instead. Errors are logged.
    private void storeValueFromMultipleSearchList() {
        try {
            int count = 0;
            // Multi-select values are shown in alphabetical order
            if ((AppState.getInstance().loadType != 1) && (SearchFilterState.selectedItems != null && SearchFilterState.selectedItems.size() > 0)) {
                Collections.sort(SearchFilterState.selectedItems, new AlphaSort());
            }
            switch (AppState.getInstance().loadType) {
                // A religion pick resets mother tongue and caste to Any.
                case 1:
                    if (SearchFilterState.religionSelection != null) {
                        SearchFilterState.religionKey = SearchFilterState.religionSelection.getKey();
                        SearchFilterState.religionText = SearchFilterState.religionSelection.getValue();
                        clearMotherTngKeysSet();
                        clearCasteKeysSet();
                        SearchFilterState.religionSelection = null;
                    }
                    break;
                case 2:
                    if (SearchFilterState.selectedItems != null) {
                        // Picks A and B give the label " A, B" and the keys of both.
                        SearchFilterState.motherTongueText = " ";

                        if (SearchFilterState.motherTongueKeys == null)
                            SearchFilterState.motherTongueKeys = new ArrayList<>();
                        else
                            SearchFilterState.motherTongueKeys.clear();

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
                        // A mother tongue pick resets the caste selection.
                        clearCasteKeysSet();
                        SearchFilterState.selectedItems = null;
                    }
                    break;
                case 3:
                    if (SearchFilterState.selectedItems != null) {
                        SearchFilterState.casteText = " ";
                        if (SearchFilterState.selectedCastes == null)
                            SearchFilterState.selectedCastes = new ArrayList<>();
                        else
                            SearchFilterState.selectedCastes.clear();

                        if (SearchFilterState.selectedItems.size() == 0) {
                            SearchFilterState.selectedCastes.add(-1);
                        } else {
                            for (ChkBoxArrayClass chkBoxArrayClass : SearchFilterState.selectedItems) {
                                SearchFilterState.selectedCastes.add(chkBoxArrayClass.key);
                                SearchFilterState.casteText += chkBoxArrayClass.Value;
                                if (count < SearchFilterState.selectedItems.size() - 1)
                                    SearchFilterState.casteText += ", ";
                                count++;
                            }
                        }
                        // Caste picks recompute the sub caste and gothra flags.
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
                        // With no new pick the occupation list is re-marked from
                        // selectedOccupations.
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
                        // Specific states in India make the city row visible at Any; otherwise the
                        // city is hidden and stored as -1.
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
                        // Picking 98 or 222 sets specialCountrySelected and drops
                        // specialCountryData.
                        SearchFilterState.specialCountrySelected = false;

                        // A new country selection resets the state and city selections
                        if (SearchFilterState.stateKeys == null) {
                            SearchFilterState.stateKeys = new ArrayList<>();
                        } else {
                            SearchFilterState.stateKeys.clear();
                        }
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
                        // A country pick also hides the city and clears the linked-country fields.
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
            exe_track.TrackLog(e);
        }
    }

    // Refine done: stores picks and refreshes the refine labels.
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


    @Override
    public void onClick(View v) {
        // Each row sets loadType, and usually the adapter, before opening the drawer, because the
        // drawer's callback dispatches on that value.
        switch (v.getId()) {
            case R.id.regAge_pp:
                AppState.getInstance().loadType = 21;
                LoadRightFragment(9);
                break;

            case R.id.regHeight_pp:
                AppState.getInstance().loadType = 22;
                LoadRightFragment(10);
                break;

            case R.id.regMaritalStatus_pp:
                // The marital list is rebuilt from mstatKeys on every click.
                loadMariStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, mariStateList);
                AppState.getInstance().loadType = 102;
                LoadRightFragment(2);
                break;

            case R.id.regMothertongue_pp:
                resetMotherTng();
                // isFromRefineSearch false marks this list as the onboarding one.
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, motherTongueArrayList);
                AppState.getInstance().loadType = 112;
                LoadRightFragment(2);
                break;

            case R.id.regPhysical_ppStatus:
                loadPhysicalList();
                if (phyStatList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, phyStatList);
                    AppState.getInstance().loadType = 106;
                    LoadRightFragment(1);
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.reglifestyle_ppStatus:
                loadLifestyle();
                if (lifestyleList != null) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, lifestyleList);
                    AppState.getInstance().loadType = 24;
                    LoadRightFragment(2);
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.regReligion_pp:
                loadReligion();
                if (religionArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, religionArrayList, MATCHRELIGION);
                    AppState.getInstance().loadType = 111;
                    LoadRightFragment(1);
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.regCaste_pp:
                // The caste list is rebuilt from the last caste reply; without one, newCasteList
                // is shown as it stands.
                if (casteParser != null) {
                    refreshCasteList();
                }
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, newCasteList);
                if (Constants.CHRISTIAN_RELI == 3)
                    AppState.getInstance().loadType = 125;
                else
                    AppState.getInstance().loadType = 113;
                LoadRightFragment(2);
                break;

            case R.id.regSubCaste_pp:
                // Without a sub caste list the drawer opens with no adapter and the 1107 request
                // fills it; offline nothing opens. With a list, it is rebuilt from subCaste_Set
                // when available.
                if (subcasteArrayList == null){
                    isSubCasteCliked = true;
                    isGothraClicked = false;
                    AppState.getInstance().loadType = 114;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if (Config.getInstance().isNetworkAvailable()) {
                        LoadRightFragment(2);
                        callSubcasteGothraWebService();
                    }
                    break;
                }
                if (subCaste_Set != null)
                    loadSubCasteArrayList(subCaste_Set);
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, subcasteArrayList);
                AppState.getInstance().loadType = 114;
                LoadRightFragment(2);
                break;

            case R.id.regGothram_pp:
                // Gothra works the same way, except that an existing list is re-marked from
                // PPGOTHRAID.
                if (gothraArrayList == null){
                    isSubCasteCliked = false;
                    isGothraClicked = true;
                    AppState.getInstance().loadType = 115;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if(Config.getInstance().isNetworkAvailable()) {
                        LoadRightFragment(2);
                        callSubcasteGothraWebService();
                    }
                    break;
                }
                resetGothraArrayList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, gothraArrayList);
                AppState.getInstance().loadType = 115;
                LoadRightFragment(2);
                break;

            case R.id.regStar_pp:
                // When the star list was never built, this click only builds it and the drawer
                // opens on the next click.
                if (starArrayList != null) {
                    resetStarList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, starArrayList);
                    AppState.getInstance().loadType = 116;
                    LoadRightFragment(2);
                }
                else
                    loadStarfirst();
                break;

            case R.id.regCountry_pp:
                loadCountryList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, countryList);
                AppState.getInstance().loadType = 80;
                LoadRightFragment(2);
                break;

            case R.id.regCitizenship_pp:
                loadcitizenshipList();
                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, citizenshipList);
                AppState.getInstance().loadType = 84;
                LoadRightFragment(2);
                break;

            case R.id.regAncestral_pp:
                loadAncestraloriginList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, ancestralList);
                AppState.getInstance().loadType = 85;
                LoadRightFragment(2);
                break;

            case R.id.regStateUS_pp:
                resetUsStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, stateUsList);
                AppState.getInstance().loadType = 82;
                LoadRightFragment(2);
                break;
            case R.id.regState_pp:
                resetIndStateList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, stateIndList);
                AppState.getInstance().loadType = 81;
                LoadRightFragment(2);
                break;
            case R.id.regCity_pp:
                // City needs a specific Indian state label, otherwise a toast is shown; a missing
                // list is fetched (call 1108) and an existing one re-marked.
                if (regState_pp.getText() != null && !regState_pp.getText().toString().isEmpty() && !regState_pp.getText().toString().equalsIgnoreCase("Any")) {
                    if (cityList == null) {
                        AppState.getInstance().loadType = 83;
                        AppState.getInstance().Search_multi_List_Adpter = null;

                        if (Config.getInstance().isNetworkAvailable()) {
                            LoadRightFragment(2);
                            loadCityFromWebService();
                        }
                    } else {
                        resetCityList();
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, cityList);
                        AppState.getInstance().loadType = 83;
                        LoadRightFragment(2);
                    }
                }
                else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, getResources().getString(R.string.state_error_txt));
                break;
            case R.id.regEducation_pp:
                loadEducation();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, educationList);
                AppState.getInstance().loadType = 90;
                LoadRightFragment(2);
                break;

            case R.id.regOccupation_pp:
                resetOccupationList();
                loadOccupationList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, occupationList);
                AppState.getInstance().loadType = 91;
                LoadRightFragment(2);
                break;

            case R.id.regEmployedIn_pp:
                loadEmployedInList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, employedInList);
                AppState.getInstance().loadType = 92;
                LoadRightFragment(2);
                break;

            case R.id.regIncome_pp:
                // The currency is chosen before the income fragment opens.
                setIndOrUsIncome();
                AppState.getInstance().loadType = 20;
                LoadRightFragment(8);
                break;

            case R.id.regManglik_pp:
                loadManglikList();
                if (manglikList != null) {
                    loadManglikList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, manglikList);
                    AppState.getInstance().loadType = 117;
                    LoadRightFragment(2);
                } else
                    Config.getInstance().showToast(Reg_PartnerPreferenceOnboard.this, "Unable to load");
                break;

            case R.id.reg_btn_complete:
                // Submits the form and leaves the screen.
                ConstructPPurl_onboard();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the form. With a web-apps base URL configured, it also opens WebAppsActivity
        // with {"InApp":1,"FromReg":1} encoded into the URL, marks onboarding incomplete and calls
        // finish(), but the rest of onCreate still runs. It then binds the drawer and rows, starts
        // the preference query and records the incomplete marker with the time in seconds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg__partner_preference_onboard);
        setToolbarTitle(getResources().getString(R.string.onboard_pp_title), new String[0]);
        try {

            String url = AppState.getInstance().getWebAppsBaseUrl();
            String mFromReg = (String) new PreferenceStore().get("ACCEPTABLEMATCHFLAG", "2");

            if (!url.equals("")) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                JSONObject encodeMailBox = new JSONObject();
                encodeMailBox.put("InApp", 1);
                encodeMailBox.put("FromReg", 1);
                Intent intent = new Intent(getApplicationContext(), WebAppsActivity.class);
                // The URL is the base, then "/16/", then the encoded JSON and a closing "/".
                String webAppsURL = url + "/16/" + Config.getInstance().bmUrlEncode(encodeMailBox.toString()) + "/";
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppsURL);
                intent.putExtra("FromReg", "1");
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                startActivity(intent);
                new PreferenceStore().put("REG_INCOMPLETE_PPONBOARD","1");
                Long tsLong = System.currentTimeMillis()/1000;
                new PreferenceStore().put("REG_INCOMPLETE_TIME",tsLong.toString());
                finish();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        refine_right_menu_frame = (FrameLayout) findViewById(R.id.refine_right_menu_frame);
        refineDrawerLayout = (DrawerLayout) findViewById(R.id.refine_drawer_layout);
        // Lock the right drawer closed; it is opened from code only
        refineDrawerLayout.setDrawerLockMode(1, refine_right_menu_frame);

        // Both drawer callbacks hide the soft keyboard; failures, such as there being no focused
        // view, are ignored.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, refineDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View view) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {

                }


            }

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {
                }

            }
        };

        refineDrawerLayout.addDrawerListener(mDrawerToggle);
        refineDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // 2 is only the starting capacity; the ArrayMap grows as ConstructPPurl_onboard adds
        // fields.
        nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);

        progressBar   = (LinearLayout) findViewById(R.id.ProgressBar);
        
        regAge_pp	  = (TextView)findViewById(R.id.regAge_pp);
        regHeight_pp	  = (TextView)findViewById(R.id.regHeight_pp);
        regMothertongue_pp	  = (TextView)findViewById(R.id.regMothertongue_pp);
        regMaritalStatus_pp	  = (TextView)findViewById(R.id.regMaritalStatus_pp);
        regPhysical_ppStatus	  = (TextView)findViewById(R.id.regPhysical_ppStatus);
        regReligion_pp	  = (TextView)findViewById(R.id.regReligion_pp);
        regCaste_pp	  = (TextView)findViewById(R.id.regCaste_pp);
        regCaste_pp_textview = (TextView)findViewById(R.id.regCaste_pp_textview);
        regGothram_pp = (TextView)findViewById(R.id.regGothram_pp);
        regGothram_textview = (TextView)findViewById(R.id.regGothram_textview);
        regStar_pp	  = (TextView)findViewById(R.id.regStar_pp);
        regCountry_pp	  = (TextView)findViewById(R.id.regCountry_pp);
        regState_pp	  = (TextView)findViewById(R.id.regState_pp);
        regCity_pp	  = (TextView)findViewById(R.id.regCity_pp);
        regEducation_pp	  = (TextView)findViewById(R.id.regEducation_pp);
        regOccupation_pp  = (TextView)findViewById(R.id.regOccupation_pp);
        regEmployedIn_pp  = (TextView)findViewById(R.id.regEmployedIn_pp);
        regIncome_pp	  = (TextView)findViewById(R.id.regIncome_pp);
        regManglik_pp	  = (TextView)findViewById(R.id.regManglik_pp);
        regancestral_pp	  = (TextView)findViewById(R.id.regAncestral_pp);
        regAncestral_textview = (TextView)findViewById(R.id.regAncestral_textview);
        regStateUS_pp	= (TextView)findViewById(R.id.regStateUS_pp);
        regStateUS_layout	= (TextView)findViewById(R.id.regStateUS_layout);
        regState_layout	= (TextView)findViewById(R.id.regState_layout);
        regCitizenship_textview	= (TextView)findViewById(R.id.regCitizenship_textview);
        regCitizenship_pp	= (TextView)findViewById(R.id.regCitizenship_pp);
        regCity_layout	= (TextView)findViewById(R.id.regCity_layout);
        regSubCaste_pp	= (TextView)findViewById(R.id.regSubCaste_pp);
        regSubCaste_textview = (TextView)findViewById(R.id.regSubCaste_textview);
        reglifestyle_ppStatus  = (TextView)findViewById(R.id.reglifestyle_ppStatus);
        reg_btn_complete  = (TextView)findViewById(R.id.reg_btn_complete);
        regpptoptxt       = (TextView)findViewById(R.id.regpptoptxt);

        regpptoptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.reg_pp_heading)));

        regAge_pp.setOnClickListener(this);
        regHeight_pp.setOnClickListener(this);
        regMothertongue_pp.setOnClickListener(this);
        regMaritalStatus_pp.setOnClickListener(this);
        regPhysical_ppStatus.setOnClickListener(this);
        regReligion_pp.setOnClickListener(this);
        regCaste_pp.setOnClickListener(this);
        regGothram_pp.setOnClickListener(this);
        regStar_pp.setOnClickListener(this);
        regCountry_pp.setOnClickListener(this);
        regState_pp.setOnClickListener(this);
        regCity_pp.setOnClickListener(this);
        regEducation_pp.setOnClickListener(this);
        regOccupation_pp.setOnClickListener(this);
        regEmployedIn_pp.setOnClickListener(this);
        regIncome_pp.setOnClickListener(this);
        regManglik_pp.setOnClickListener(this);
        regancestral_pp.setOnClickListener(this);
        regStateUS_pp.setOnClickListener(this);
        regCitizenship_pp.setOnClickListener(this);
        regSubCaste_pp.setOnClickListener(this);
        reglifestyle_ppStatus.setOnClickListener(this);
        reg_btn_complete.setOnClickListener(this);
        // The form is filled when reply 1013 arrives.
        MakePartPrefQuery();
        // ConstructPPurl_onboard and the skip menu set these back to "0".
        new PreferenceStore().put("REG_INCOMPLETE_PPONBOARD", "1");
        Long tsLong = System.currentTimeMillis()/1000;
        new PreferenceStore().put("REG_INCOMPLETE_TIME", tsLong.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the single menu item with the styled skip text.
        getMenuInflater().inflate(R.menu.signup, menu);
        MenuItem menuItem = menu.findItem(R.id.signup_me);
        menuItem.setVisible(true);

        SpannableString s = new SpannableString(getResources().getString(R.string.Skip_txt));
        s.setSpan(new TextAppearanceSpan(this, R.style.LightCustomFont), 0, s.length(), 0);
        menuItem.setTitle(s);
        return true;
    }

    public void onKeyDown(int keyCode) {
        // Key code 4 is the back key; it closes the drawer when the layout exists.
        if (keyCode == 4) {
            if (refineDrawerLayout != null) {
                this.refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
            }
        }
    }

    // Register partner preference onboard

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the screen; skip clears the incomplete marker and goes to the promo,
        // upgrade or home screen, with the promo chosen by frommobverifyskip == 0 and member type
        // "F" only.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            case R.id.signup_me:
                WrappedCallCreator.createAfterCall(new PreferenceStore(), "REG_INCOMPLETE_PPONBOARD", "0", new int[0]).putValue("REG_INCOMPLETE_TIME", "0");
                if (AppState.getInstance().frommobverifyskip == 0 && com.seldenor.MemberUtil.isMemberTypeIgnoreCase("F")) {

                    startActivity(new Intent(Reg_PartnerPreferenceOnboard.this, BulkEiPromo.class));

                } else if (state.CountryState.countryId == 98 && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {

                    Intent upgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                    upgrade.putExtra("parentreg", true);
                    upgrade.putExtra("bywhom", AppMobileHolder.byWhom);
                    upgrade.putExtra("ENABLEGAMOOGA", 0);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    startActivity(upgrade);

                } else {
                    new PreferenceStore().putValue("matprof", Boolean.TRUE);
                    startActivity(new Intent(getApplicationContext(), HomeScreen.class));
                }
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onReceiveResult(int calling_id, Response response, String msg) {
        // Handles every reply: hides the progress bar, reports a network problem for a null
        // response and dispatches on call id. An exception is logged; for the city request it also
        // clears the drawer's progress, closes it and shows a toast.
        try {
            progressBar.setVisibility(View.GONE);
            if (response != null) {


                switch (calling_id) {

                    // City reply: builds cityList and installs its adapter in the open drawer, or
                    // closes the drawer with a toast when no cities came back.
                    case 1108:

                        DropdownOptionsResponse ddur = RetrofitBase.ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);

                        LinkedHashMap<String, String> lmCity = ddur.RESIDINGDISTCITY;
                        if (lmCity != null) {
                            loadCityArrayList(lmCity);
                            AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, cityList);
                            AppState.getInstance().loadType = 83;
                            removeEditProgess(1);
                        } else {
                            removeEditProgess(2);
                            closeDrawer();
                            Config.getInstance().showToast(this, "Unable To load city list");
                        }
                        break;
                    // One reply serves both rows. Gothra builds its list only when none exists and
                    // hides its row when absent; sub caste does likewise and, when absent, resets
                    // MATCHSUBCASTE to [0]. Only the row flagged as clicked gets its adapter or a
                    // closed drawer.
                    case 1107:

                        DropdownOptionsResponse ddu = RetrofitBase.ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);


                        LinkedHashMap<String, String> lmGothra = ddu.GOTHRA;
                        if (lmGothra != null) {
                            if (gothraArrayList == null) {
                                loadGothraArrayList(lmGothra);
                                if (isGothraClicked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, gothraArrayList);
                                    AppState.getInstance().loadType = 115;
                                    removeEditProgess(1);
                                }
                            }
                        } else {
                            if (isGothraClicked) {
                                removeEditProgess(2);
                                closeDrawer();
                            }
                            regGothram_pp.setVisibility(View.GONE);
                            regGothram_textview.setVisibility(View.GONE);
                            if (PPGOTHRAID != null)
                                PPGOTHRAID.clear();
                        }


                        LinkedHashMap<String, LinkedHashMap<String, String>> subCaste = ddu.SUBCASTE;
                        if (subCaste != null) {
                            if (subcasteArrayList == null) {
                                // Kept so later sub caste clicks can rebuild the list without a
                                // request.
                                subCaste_Set = subCaste;
                                loadSubCasteArrayList(subCaste);
                                if (isSubCasteCliked) {
                                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(this, subcasteArrayList);
                                    AppState.getInstance().loadType = 114;
                                    removeEditProgess(1);
                                }
                            }
                        } else {
                            if (isSubCasteCliked) {
                                removeEditProgess(2);
                                closeDrawer();
                            }
                            regSubCaste_pp.setVisibility(View.GONE);
                            regSubCaste_textview.setVisibility(View.GONE);
                            if (MATCHSUBCASTE != null)
                                MATCHSUBCASTE.clear();
                            MATCHSUBCASTE = new ArrayList<Integer>();
                            MATCHSUBCASTE.add(0);
                        }
                        break;
                    case 1615:

                        // Caste reply: stored and turned into newCasteList, which also refreshes
                        // the caste label.
                        casteParser = RetrofitBase.ApiClient.getInstance().parseResponse(response, CasteResponse.class);
                        refreshCasteList();
                        break;

                    case 1029:

                        SuccessErrorContentResponse messageResponse = RetrofitBase.ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                        // A success code opens the upgrade screen unless profile-created-for is 8
                        // or 9, then finishes.
                        if (messageResponse.RESPONSECODE == 1) {

                            if (AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {
                                Intent upgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                upgrade.putExtra("parentreg", true);
                                upgrade.putExtra("bywhom", AppMobileHolder.byWhom);
                                upgrade.putExtra("ENABLEGAMOOGA", 0);
                                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                                startActivity(upgrade);
                            }
                            finish();

                        }
                        break;

                    case 1013:
                        SearchUrlBuilder Jex = RetrofitBase.ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                        // Preference reply: on success each field is copied into AppState with a
                        // fallback, the preference URLs are built and prefillpp fills the form;
                        // any other result sends the error code to analytics.
                        if (Jex.RESPONSECODE == 1 && Jex.ERRCODE == 0) {
                            if (Integer.parseInt(Jex.MEMBERPREF.AGE.FROM) != 0 && Integer.parseInt(Jex.MEMBERPREF.AGE.TO) != 0) {
                                AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(Jex.MEMBERPREF.AGE.FROM);
                                AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(Jex.MEMBERPREF.AGE.TO);
                            }

                            // A missing height gives From 1 and To 37; prefillpp raises 1 to 7.
                            if (Jex.MEMBERPREF.HEIGHT.FROM != null && !Jex.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(Jex.MEMBERPREF.HEIGHT.FROM);
                            else
                                AppState.getInstance().Member_PP_HeightFrom = 1;

                            if (Jex.MEMBERPREF.HEIGHT.TO != null && !Jex.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(Jex.MEMBERPREF.HEIGHT.TO);
                            else
                                AppState.getInstance().Member_PP_HeightTo = 37;

                            para = " ";
                            // Marital ids are joined with "~" into maritalstatus for prefillpp and
                            // parsed into mstatKeys; an empty value gives "1".
                            if (Jex.MEMBERPREF.MARITALSTATUS != null && !Jex.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {

                                AppState.getInstance().Member_PP_MaritalStatus = new int[Jex.MEMBERPREF.MARITALSTATUS.size()];

                                for (int i = 0; i < Jex.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(Jex.MEMBERPREF.MARITALSTATUS.get(i));
                                    maritalstatus += Jex.MEMBERPREF.MARITALSTATUS.get(i);
                                    if (i < Jex.MEMBERPREF.MARITALSTATUS.size() - 1)
                                        maritalstatus += "~";

                                }
                                mstatKeys = new ArrayList<Integer>();
                                for (String str : maritalstatus.split("~")) {
                                    mstatKeys.add(Integer.parseInt(str.trim()));
                                }
                                regMaritalStatus_pp.setText(Constants.fromAppHtml(FindValuesinArray(mariStateList, mstatKeys)));
                            } else {
                                maritalstatus = "1";
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
                            }

                            // A missing religion gives 1.
                            if (Jex.MEMBERPREF.RELIGION != null && !Jex.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(Jex.MEMBERPREF.RELIGION.get(0));
                            else
                                AppState.getInstance().Member_PP_Religion = 1;


                            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_MotherTongue.clear();
                            }
                            // Lists whose first value is "" become [0]: ["12", "47"] gives [12,
                            // 47] and [""] gives [0].
                            if (Jex.MEMBERPREF.MOTHERTONGUE != null && !Jex.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.MOTHERTONGUE) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_MotherTongue.add(0);
                            }


                            if (AppState.getInstance().Member_PP_Caste == null) {
                                AppState.getInstance().Member_PP_Caste = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_Caste.clear();
                            }
                            if (Jex.MEMBERPREF.CASTE != null && !Jex.MEMBERPREF.CASTE.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.CASTE) {
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_Caste.add(0);
                            }


                            if (AppState.getInstance().Member_PP_country == null) {
                                AppState.getInstance().Member_PP_country = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_country.clear();
                            }
                            if (Jex.MEMBERPREF.COUNTRY != null && !Jex.MEMBERPREF.COUNTRY.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.COUNTRY) {
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_country.add(0);
                            }


                            if (AppState.getInstance().Member_PP_education == null) {
                                AppState.getInstance().Member_PP_education = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_education.clear();
                            }
                            if (Jex.MEMBERPREF.EDUCATION != null && !Jex.MEMBERPREF.EDUCATION.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.EDUCATION) {
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_education.add(0);
                            }


                            if (AppState.getInstance().Member_PP_state == null) {
                                AppState.getInstance().Member_PP_state = new ArrayList<>();
                            } else {
                                AppState.getInstance().Member_PP_state.clear();
                            }
                            if (Jex.MEMBERPREF.RESIDINGSTATE != null && !Jex.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                                for (String str : Jex.MEMBERPREF.RESIDINGSTATE) {
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(str));
                                }
                            } else {
                                AppState.getInstance().Member_PP_state.add(0);
                            }

                            // Built from the same MEMBERPREF before prefillpp runs; the matching
                            // and new-matching URLs take the same value.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(Jex.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(Jex.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(Jex.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(Jex.MEMBERPREF);
                            PreferenceStore.getInstance().putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            // Empty physical status strings are skipped; a missing list gives [0].
                            if (Jex.MEMBERPREF.PHYSICALSTATUS != null) {
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                for (int i = 0; i < Jex.MEMBERPREF.PHYSICALSTATUS.size(); i++) {

                                    if (!Jex.MEMBERPREF.PHYSICALSTATUS.get(i).equals("") && Jex.MEMBERPREF.PHYSICALSTATUS.get(i) != null)
                                        AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(Jex.MEMBERPREF.PHYSICALSTATUS.get(i)));
                                }

                            } else {
                                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                                AppState.getInstance().Member_PP_PhysicalStatus.add(0);
                            }

                            // Fills the form from the values just stored.
                            prefillpp();


                        } else {
                            AnalyticsManager.sendErrorCode(Jex.ERRCODE, "", "Partner Preference Onboarding");
                        }
                        break;
                }
            }else {

                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            if (calling_id == 1108) {
                removeEditProgess(2);
                closeDrawer();
                Config.getInstance().showToast(this, "Unable To load city list");
            }

            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int calling_id, String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view as "PartnerPreference".
        AnalyticsManager.sendScreenViewFA(this,"PartnerPreference");
    }

    @Override
    public void getUserSelectedMultiVal(List<ChkBoxArrayClass> chkBoxArray) {
        // Refine multi-select callback: stores picks, refreshes the refine labels and reopens any
        // pending refine list.
        closeDrawer();
        storeValueFromMultipleSearchList();
        restoreRefineSearchForm();
        reloadlist();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back with the drawer open only closes it and returns false; otherwise onBackPressed
        // runs. Repeated key events go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Close the refine drawer first if it is open
            if (refineDrawerLayout != null && refine_right_menu_frame != null && refineDrawerLayout.isDrawerOpen(refine_right_menu_frame)) {
                refineDrawerLayout.closeDrawer(refine_right_menu_frame, true);
                return false;
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void mailboxfilter() {

    }

}
