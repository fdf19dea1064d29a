package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.editprof.DoubleMapPutter;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.editprof.EditUpdatePP;
import com.seldenor.editprof.IntAppendPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.upgrade.UpgradeMain;

import api.ApiFactory;

import app.response.MessageResponse2;

import util.KeyBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;

import retrofit2.Call;

import session.ProfileSession;

import state.CountryState;
import state.SearchFilterState;

import prefs.PreferenceStore;

/**
 * Onboarding screen for partner preferences. It collects the picks from the selection lists, sends
 * them to the profile update, and then routes the member on.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface, View.OnClickListener
		, ResultCallback, MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface, CompoundButton.OnCheckedChangeListener,
		RegSearchSelectList.RegSearchListInterface,EditProfMultiSrchSelectList.EditMultiSrchListInterface {

	private ArrayList<Integer> mstatKeys,MATCHCOUNTRY,MATCHINDIANSTATES,MATCHINDIANCITY,MATCHCITIZENSHIP,MATCHEDUCATION,MATCHOCCUPATIONSELECTED,
			MATCHEMPLOYEDIN,MATCHUSSTATES,MATCHSUBCASTE,MATCHCASTE,PPMOTHERTONGUE,MATCHANCESTRALSTATE,MANGLIK,STARID;
	private ArrayList<Integer> PPGOTHRAID=new ArrayList<>();
	private int PHYSICALSTATUS;
	private int MATCHRELIGION;
	private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
	private final ResultCallback mListener = this;
	private androidx.collection.ArrayMap<String, String> nameValuePairs;
	private String eatingPP_Str="";
	private String drinkingPP_Str="";
	private String smokingPP_Str="";
	private TextView reglifestyle_ppStatus;
	private ArrayList<ChkBoxArrayClass> subcasteArrayList;

	/**
	 * Builds the request, saves a local copy through EditUpdatePP, schedules the send and leaves
	 * the screen. The fields below must already be filled, and nameValuePairs must not be null.
	 */
	private void ConstructPPurl_onboard() {
		StringBuilder str = new StringBuilder();
		EditUpdatePP pp = new EditUpdatePP();
		// Clears the incomplete-onboarding markers before anything else is written.
		WrappedCallCreator.createAfterCall(new PreferenceStore(), "REG_INCOMPLETE_PPONBOARD", "0", new int[0]).put("REG_INCOMPLETE_TIME", "0");
		com.seldenor.editprof.MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
		nameValuePairs.put("OUTPUTTYPE", "2");
		nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
		MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
		TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");

		DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");

		nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.minAge, nameValuePairs, "STAGE");
		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.maxAge, nameValuePairs, "ENAGE");
		pp.setppStAge(SearchFilterState.minAge);
		pp.setppEndAge(SearchFilterState.maxAge);

		// List values are sent joined by "~", for example [3, 5, 7] becomes "3~5~7". A null or
		// empty list gives "".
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

		nameValuePairs.put("HAVECHILDREN", "0");
		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), PHYSICALSTATUS, nameValuePairs, "PHYSICALSTATUS");

		IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), MATCHRELIGION, nameValuePairs, "RELIGION");
		pp.setppReligion(MATCHRELIGION);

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

		int caste_Count = 0;
		String PPCASTE = "";
		// The counter advances on every id, and the separator is skipped only after the last one.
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

		String subcaste = Constants.getSubcasteValue(subcasteArrayList, MATCHSUBCASTE);
		// SUBCASTE is left out of the request entirely, not sent empty, when no value comes back.
		if(subcaste != null) {
			nameValuePairs.put("SUBCASTE", subcaste);
			pp.setppSubCaste(subcaste);
		}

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

		LinkedHashMap<Integer, String> heightPP = Constants.getEditProfileHeightArr();

		// The height map is only read from key 7 upward, so lower values are raised to 7. This
		// writes back into the shared SearchFilterState.
		if (SearchFilterState.minHeight < 7)
			SearchFilterState.minHeight = 7;
		// Strips the "ft" and "in" markers and turns a double space into "-". A key missing from
		// the map makes get() return null and throws here.
		String mFeet = heightPP.get(SearchFilterState.minHeight).toLowerCase().replace("ft", "").trim().replace("in", "").trim().replace("  ", "-").trim();

		nameValuePairs.put("FROMFEET", mFeet + "");

		if (SearchFilterState.maxHeight < 7)
			SearchFilterState.maxHeight = 7;
		mFeet = heightPP.get(SearchFilterState.maxHeight).replace("ft", "").trim().replace("in", "").trim().replace("  ", "-").trim();

		nameValuePairs.put("TOFEET", mFeet + "");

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

		// "0" means no choice on a side. When both sides hold a choice, US ids come first, for
		// example US "2" and India "5~7" give "2~5~7".
		if(!USState_Id.equalsIgnoreCase("0") && !IndiaState_Id.equalsIgnoreCase("0"))
			nameValuePairs.put("STATE", USState_Id + "~" + IndiaState_Id);
		else if(USState_Id.equalsIgnoreCase("0") && !IndiaState_Id.equalsIgnoreCase("0"))
			nameValuePairs.put("STATE", IndiaState_Id);
		else if(!USState_Id.equalsIgnoreCase("0") && IndiaState_Id.equalsIgnoreCase("0"))
			nameValuePairs.put("STATE", USState_Id);
		else
			nameValuePairs.put("STATE", "0");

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

		int educate_Count = 0;
		String Educate_Id = "";
		if (MATCHEDUCATION != null) {
			for (int id: MATCHEDUCATION) {
				// 555 and 666 are left out
				if (id != 555 && id != 666) {
					Educate_Id += id;
					if (educate_Count < (MATCHEDUCATION.size()-1)) {
						Educate_Id = KeyBuilder.append(Educate_Id, "~");
					}
					educate_Count++;
				}
			}
		}

		// Drops a trailing separator that filtered or counted ids can leave behind.
		if (Educate_Id.endsWith("~"))
			Educate_Id = Educate_Id.substring(0, Educate_Id.length()-1);
		pp.setppEducationId(Educate_Id);
		nameValuePairs.put("MATCHEDUCATIONID", Educate_Id);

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

		if (SearchFilterState.incomeRangeEnabled) {
			// For these minimum values only FROMINCOME is sent. Any other minimum also sends
			// TOINCOME. Which set applies depends on incomeRangeEnabled.
			if(SearchFilterState.minIncome == 0 || SearchFilterState.minIncome == 1 || SearchFilterState.minIncome == 29) {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.minIncome, nameValuePairs, "FROMINCOME");

			} else {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.minIncome, nameValuePairs, "FROMINCOME");
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.maxIncome, nameValuePairs, "TOINCOME");
			}
		} else {
			if(SearchFilterState.minIncome == 0 || SearchFilterState.minIncome == 1 || SearchFilterState.minIncome == 16) {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.minIncome, nameValuePairs, "FROMINCOME");

			} else {
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.minIncome, nameValuePairs, "FROMINCOME");
				IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SearchFilterState.maxIncome, nameValuePairs, "TOINCOME");
			}
		}

		nameValuePairs.put("EDITFORM", Integer.toString(13));

		// The habit codes come from genHabitsUrl(). The readable texts are sent separately in the
		// *VAL keys.
		String eatingPP=genHabitsUrl(1);
		String drinkingPP=genHabitsUrl(2);
		String smokingPP=genHabitsUrl(3);

		nameValuePairs.put("EATINGHABITS", eatingPP);
		nameValuePairs.put("DRINKING", drinkingPP);
		nameValuePairs.put("SMOKING", smokingPP);

		nameValuePairs.put("EATINGHABITSVAL", eatingPP_Str);
		nameValuePairs.put("DRINKINGVAL", drinkingPP_Str);
		nameValuePairs.put("SMOKINGVAL", smokingPP_Str);

		// reglifestyle_ppStatus must be bound before this runs.
		nameValuePairs.put("lifestyleval", reglifestyle_ppStatus.getText().toString());

		// The local copy is saved before the request is sent, so it does not depend on the server
		// reply.
		pp.onEditUpdatePP();

		// The call goes out 600 ms later, after finish() has run. nameValuePairs is read only when
		// the runnable fires, so a change made before then is sent too. The result returns to
		// mListener under request id 1129.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				StringBuilder requestKey = new StringBuilder();
				RequestUrlHelper.appendWithSeparator(requestKey, "~");
				Call<MessageResponse2> repos2 = RetroApiCall.editProfileUpdate(requestKey.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
				ApiClient.getInstance().enqueueRequest(repos2, mListener, 1129);
			}
		}, 600);

		// Marks partner preferences as done even though the request is still pending.
		new PreferenceStore("RememberPassword").put("PP_Status", "1");
		finish();
		String verifypref = (String) new PreferenceStore().get("REG_VERIFY_ONBOARD", "0");
		// BulkEiPromo opens only for member type "F". It is skipped when frommobverifyskip is
		// nonzero and REG_VERIFY_ONBOARD is not "1".
		if(!(AppState.getInstance().frommobverifyskip != 0 && (verifypref == null || verifypref.equals("") || !verifypref.equals("1"))) && com.seldenor.MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")){
			Intent i = new Intent(this, BulkEiPromo.class);
			startActivity(i);
		}else {
			// Otherwise the member is sent to UpgradeMain for this country id unless
			// MemProfilecreatedfor is 8 or 9. Every other case goes to HomeScreen.
			if (CountryState.countryId == 98 && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9) {
				Intent intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
				intent.putExtra("parentreg", true);
				intent.putExtra("bywhom", ProfileSession.byWhom);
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
	 * Returns labels in mSelectedlist order, joined by ", ", leaving out keys 555 and 666. Null or
	 * unmatched input gives "".
	 */
	private String FindEducationValuesinArray(ArrayList<ChkBoxArrayClass> mSelectedlist, ArrayList<Integer> selectedId) {
		StringBuilder mSelected = new StringBuilder();
		if (mSelectedlist != null && selectedId != null) {
			int size = selectedId.size();
			int index = 0;
			for (ChkBoxArrayClass chkArrClass : mSelectedlist) {
				int key = chkArrClass.key;
				if (selectedId.contains(key) && key != 555 && key != 666) {
					mSelected.append(chkArrClass.Value);
					// The separator test counts against selectedId's size, not the number of
					// labels found.
					if (index < (size-1)) {
						mSelected.append(", ");
					}
					index++;
				}
			}
		}
		return mSelected.toString();
	}

	/**
	 * Like FindEducationValuesinArray, but it skips the excluded state ids and returns "Any" when
	 * nothing is left.
	 */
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

	/**
	 * Returns the value of the last entry whose key matches, or "" when none matches. Arr must not
	 * be null.
	 */
	private String FindValueinArray(ArrayList<ArrayClass> Arr, int id) {
		String mValue = "";
		for (ArrayClass arrayClass : Arr) {
			if (arrayClass.getKey() == id) {
				mValue = arrayClass.getValue();
			}
		}
		return mValue;
	}

}
