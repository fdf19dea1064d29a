/*
 * Edits the location part of a partner preference: countries, Indian and US states, cities,
 * citizenship and ancestral origin, each held as a list of integer ids where 0 means Any. On start
 * it asks MatchesApiUtil for the current match count, and callWebService fetches the saved
 * preference (request 1029), whose ids seed the MATCH* lists, the checkbox lists and the row
 * texts. Tapping a row rebuilds that row's checkbox list, publishes it through the shared AppState
 * adapter and loadType, and opens the host activity's right menu; fillUserSelectedMultiVal then
 * takes the checked items for the current loadType. Each change calls constructPPLocationUrl(1)
 * for a fresh preview count, and the save button calls constructPPLocationUrl(0) to send the
 * update (request 1129). Every network reply arrives in onReceiveResult or onReceiveError, keyed
 * by its request code.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import util.ApiUrlJoiner;
import api.ApiFactory;
import app.response.SearchUrlBuilder;
import app.response.DropdownOptionsResponse;
import app.response.SuccessErrorContentResponse;
import app.response.PartnerPrefLocationResponse;
import app.response.ProfileSearchResponse;
import androidx.collection.ArrayMap;
import text.TextJoiner;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import searchstate.SearchFilterState;
import prefs.PreferenceStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.PrefsStringWriter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.dashboard.DashboardCache;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.matches.MatchesApiUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Must be attached to an ActivityEditProfile, because the click handlers, error paths and text
 * helpers all cast the activity to it. The fragment is its own ResultCallback, so every ApiClient
 * reply comes back to onReceiveResult or onReceiveError here.
 */
public class EditPPLocationFrag extends Fragment implements View.OnClickListener, ResultCallback { //Edit PP location & Class Declaration
	/**
	 * Key given to the group header rows of the country and citizenship lists; those rows are
	 * created unchecked in both builders.
	 */
	private int loadValue = 505050;
	private View view;
	private static final String TAG = "EditPPLocationFrag";
	private TextInputLayout pp_state_row_parent, pp_state_row_us_parent , pp_city_row_parent, citiship_row_parent, pp_ancest_org_txt_parent, pp_ancest_org_parent;
	private EditText pp_ancest_org,pp_state_row, pp_city_row, pp_state_row_us, citiship_row, count_row, pp_ancest_org_txt;
	private LinearLayout progressBar, edit_try_again_layout;
	/**
	 * Selected Indian-state ids; like the other MATCH* lists it holds [0] for Any and is replaced
	 * with a new list, not edited in place, when the selection changes.
	 */
	private ArrayList<Integer> MATCHINDIANSTATES;
	private ArrayList<Integer> MATCHUSSTATES;
	private ArrayList<Integer> MATCHINDIANCITY;
	private ArrayList<Integer> MATCHCITIZENSHIP;
	private ArrayList<Integer> MATCHCOUNTRY;
	private ArrayList<Integer> MATCHANCESTRALSTATE;
	/**
	 * Checkbox rows shown in the side menu. Each list starts with an Any row keyed 0, and the
	 * country and citizenship lists also interleave group header rows.
	 */
	private ArrayList<ChkBoxArrayClass> stateIndList,cityList, stateUsList, citizenshipList, countryList,ancestralList;
	private ArrayList<ArrayClass> ancestral_mothertonge;
	private Activity activity;
	private TextView runOnnumber;
	private ImageView viewmeteralign;
	private Resources mResources;
	private Handler handler;
	private RelativeLayout edit_pp_lo_layinc;
	/**
	 * Static, so it is shared by every instance. onActivityCreated sets it to true, and the first
	 * successful match count clears it; that count is the only one stored into
	 * OwnProfileEdit.searchCnt.
	 */
	private static boolean getsearchcount = false;
	/**
	 * Index passed to SearchResultFragment.removePCScard after a save reply; it is read from the
	 * fragment arguments.
	 */
	private int PCSCardPosition;
	private MatchesApiUtil ppMeterApiCall = new MatchesApiUtil();
	private ExceptionTrack exe_track = ExceptionTrack.getInstance();
	private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
	private SortRefineDataStore sortRefineDataStore;
	/**
	 * Request parameters for the save call. It is created in onActivityCreated and refilled by
	 * each constructPPLocationUrl call, so a key written earlier stays until a later call
	 * overwrites it.
	 */
	private ArrayMap<String,String> nameValuePairs;
	/**
	 * The same fragment instance, handed to ApiClient as the callback for every request it sends.
	 */
	private final ResultCallback mListener = this;

	/**
	 * Sorts entries alphabetically by value, ignoring case
	 */
	public class AlphaSort implements Comparator<ChkBoxArrayClass>{
		/**
		 * Orders rows by display text without regard to case, so "agra" sorts before "Bhopal". It
		 * is applied after a TreeSet has already ordered the rows by ChkBoxArrayClass's own
		 * comparison.
		 */
		@Override
		public int compare(ChkBoxArrayClass h1, ChkBoxArrayClass h2) { return h1.Value.compareToIgnoreCase(h2.Value); } //Alphabetical Sorting
	}

	/**
	 * Callback for MatchesApiUtil, used both for the start-up match count and for the preview
	 * counts; the fragment's own onReceiveResult and onReceiveError do the real work.
	 */
	private NetRequestListenerNew BasicPPLocationListener = new NetRequestListenerNew() {
		@Override
		public void onReceiveResult(final int response_code, @NotNull final Response<?> response, @NotNull final String mType) {
			System.out.println("onReceiveResult  result");
			// Every result from the meter helper is forwarded as 1014, whatever code it was sent
			// with. Both the initial NODE_ALL_MATCHES call and the 1028 preview call are therefore
			// parsed as a ProfileSearchResponse match count.
			EditPPLocationFrag.this.onReceiveResult(1014, response, mType);
		}

		@Override
		public void onReceiveError(final int response_code, @NotNull final String mType, @NotNull final String localMessage) {
			System.out.println("onReceiveResult  Error");
			// Errors are forwarded as 1014 too, and onReceiveError has no 1014 case, so a failed
			// count only hides the progress bar.
			EditPPLocationFrag.this.onReceiveError(1014, mType);
		}
	};

	/**
	 * Turns all six selections into '~'-joined id strings, writes them into nameValuePairs and
	 * into one of two updater objects, then either saves (ppMeter 0) or asks for a preview match
	 * count (ppMeter 1). Nothing happens while the try-again layout is showing.
	 */
	public void constructPPLocationUrl(int ppMeter){
		if(edit_try_again_layout.getVisibility() == View.GONE) {
			// Both updaters are created on every call, but only the one that matches ppMeter
			// receives values and has onEditUpdatePP called.
			EditUpdatePP EditUpdatePP = new EditUpdatePP();
			EditTempPPUpdate EditTempPPUpdate = new EditTempPPUpdate();
			MatriIdMapPutter.putMatriId(nameValuePairs,"MATRIID");
			nameValuePairs.put("OUTPUTTYPE","2");//Common
			nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));//Common
			DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");//Common
			nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));//Common
			MatriIdValuePutter.putMatriIdValue(nameValuePairs,"ENCID");
			TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID"); //Common
			// PID is written only when REQMATRIID is non-empty. Because nameValuePairs is reused,
			// a PID from an earlier call is otherwise left in place.
			if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")){nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());}
			StringBuilder dispValfinal = new StringBuilder();
			int i = 0;
			// Joins the ids with '~' and no trailing separator: [98, 222] gives "98~222" and [0]
			// gives "0".
			for(Integer id: MATCHCOUNTRY){
				dispValfinal.append(id);
				if(i < MATCHCOUNTRY.size() - 1)
					dispValfinal.append("~");
				i++;
			}
			if(ppMeter == 0){
				EditUpdatePP.setppCountry(dispValfinal.toString());
			}else {
				EditTempPPUpdate.setppCountry(dispValfinal.toString());
			}
			nameValuePairs.put("COUNTRY", dispValfinal.toString());
			dispValfinal = new StringBuilder();
			String instate;
			// These six ids are never sent in INSTATE; only the remaining Indian-state ids are
			// joined.
			Integer India_sd[]={1001, 1002, 1003, 1004, 1005, 1006};
			for(Integer id: MATCHINDIANSTATES){
				List<Integer> stateIndiaList = Arrays.asList(India_sd);
				// Trace: [1002, 5, 7] yields "5~7". [1001] leaves the builder empty, and the check
				// below turns that into "0".
				if (!stateIndiaList.contains(id)){
					if(dispValfinal.length() > 0)
						dispValfinal.append("~");
					dispValfinal.append(id);
				}
			}
			if(dispValfinal.length() == 0)
				dispValfinal.append(0);
			// Kept for the combined state value that is built after the US states are joined.
			instate = dispValfinal.toString();
			nameValuePairs.put("INSTATE", dispValfinal.toString());
			dispValfinal = new StringBuilder();
			i = 0;
			for(Integer id: MATCHANCESTRALSTATE){
				dispValfinal.append(id);
				if(i < MATCHANCESTRALSTATE.size()-1)
					dispValfinal.append("~");
				i++;
			}
			if(ppMeter == 0){
				EditUpdatePP.setppAncestral(dispValfinal.toString());
			}else {
				EditTempPPUpdate.setppAncestral(dispValfinal.toString());
			}
			nameValuePairs.put("ANCESTRALSTATE", dispValfinal.toString());

			dispValfinal = new StringBuilder();
			i = 0;
			for(Integer id: MATCHUSSTATES){
				dispValfinal.append(id);
				if(i < MATCHUSSTATES.size()-1)
					dispValfinal.append("~");
				i++;
			}
			// The updater's state field merges both lists and treats "0" as Any. INSTATE "5~7"
			// with US "0" gives "5~7"; "0" with "12" gives "12"; "5~7" with "12" gives "5~7~12";
			// both "0" give "0".
			if(ppMeter == 0){
				if(!instate.equalsIgnoreCase("0") && dispValfinal.toString().equalsIgnoreCase("0") ){
					EditUpdatePP.setppState(instate);
				}else if(instate.equalsIgnoreCase("0") && !dispValfinal.toString().equalsIgnoreCase("0") ){
					EditUpdatePP.setppState(dispValfinal.toString());
				}else if(!instate.equalsIgnoreCase("0") && !dispValfinal.toString().equalsIgnoreCase("0") ){
					EditUpdatePP.setppState(instate + "~" + dispValfinal);
				}else {
					EditUpdatePP.setppState(String.valueOf(0));
				}

			}else{
				if(!instate.equalsIgnoreCase("0") && dispValfinal.toString().equalsIgnoreCase("0") ){
					EditTempPPUpdate.setppState(instate);
				}else if(instate.equalsIgnoreCase("0") && !dispValfinal.toString().equalsIgnoreCase("0") ){
					EditTempPPUpdate.setppState(dispValfinal.toString());
				}else if(!instate.equalsIgnoreCase("0") && !dispValfinal.toString().equalsIgnoreCase("0") ){
					EditTempPPUpdate.setppState(instate + "~" + dispValfinal);
				}else {
					EditTempPPUpdate.setppState(String.valueOf(0));
				}
			}
			// INSTATE and USASTATE are still sent as separate fields; only the updater receives
			// the merged value.
			nameValuePairs.put("USASTATE", dispValfinal.toString());
			dispValfinal = new StringBuilder();
			i = 0;
			// Discover_loc_array_pp is emptied and refilled with the city ids as strings on every
			// call, whether it is a preview or a save.
			AppState.getInstance().Discover_loc_array_pp.clear();
			for(Integer id: MATCHINDIANCITY){
				dispValfinal.append(id);
				if(i < MATCHINDIANCITY.size()-1)
					dispValfinal.append("~");
				i++;
				AppState.getInstance().Discover_loc_array_pp.add(Integer.toString(
						id));
			}
			// Only a save stores the joined city ids in AppState.Discover_PP_City_Url and in the
			// RememberPassword preferences.
			if(ppMeter == 0){
				AppState.getInstance().Discover_PP_City_Url = dispValfinal.toString();
				EditUpdatePP.setppCity(dispValfinal.toString());
				new PreferenceStore("RememberPassword")
						.save("Discover_PP_City_Url",AppState.getInstance().Discover_PP_City_Url);
			}else {
				EditTempPPUpdate.setppCity(dispValfinal.toString());
			}
			nameValuePairs.put("CITY", dispValfinal.toString());
			dispValfinal = new StringBuilder();
			i = 0;
			for(Integer id: MATCHCITIZENSHIP){
				dispValfinal.append(id);
				if(i < MATCHCITIZENSHIP.size()-1)
					dispValfinal.append("~");
				i++;
			}
			if(ppMeter == 0){
				EditUpdatePP.setPpCitizenship(dispValfinal.toString());
				EditUpdatePP.onEditUpdatePP();
			} else {
				EditTempPPUpdate.setPpCitizenship(dispValfinal.toString());
				EditTempPPUpdate.onEditUpdatePP();
			}
			nameValuePairs.put("CITIZENSHIP", dispValfinal.toString());
			// The same value 11 is also passed as the first argument of the editpproffetch request
			// in callWebService.
			nameValuePairs.put("EDITFORM", Integer.toString(11));//Common

			// Lang becomes "tm" when the device locale code from Constants is "ta", and "en"
			// otherwise.
			String lang = "en";
			if(Constants.getcurrentlocaleofdevice(1).equals("ta")){
				lang = "tm";
			}
			nameValuePairs.put("Lang", lang);
			if(ppMeter==0){
				EditUpdatePP.onEditUpdatePP();
			}else{
				EditTempPPUpdate.onEditUpdatePP();
			}

			// editppmeter defaults to 1. The same preference decides, in onActivityCreated,
			// whether the meter layout is shown.
			Integer PPmeter_val = (Integer) new PreferenceStore("RememberPassword").getNumber("editppmeter",1);

			// Save path: the progress bar is shown now and is hidden by the 1129 reply or error.
			// The request itself waits 600 ms on the handler.
			if(ppMeter == 0){
				progressBar.setVisibility(View.VISIBLE);
				// The analytics event fires only when DASHBOARD_PP in RememberPassword equals "Y",
				// ignoring case; a missing value skips it.
				if(((String) new PreferenceStore("RememberPassword").getValue("DASHBOARD_PP")) != null && ((String) new PreferenceStore("RememberPassword").getValue("DASHBOARD_PP")).equalsIgnoreCase("Y")){
					AnalyticsManager.sendEvent("Dashboard","Partner preference","Edit PP");
				}
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// RequestUrlHelper.appendMemberId fills the builder before APPVERSIONCODE
						// is appended. The form fields are whatever nameValuePairs holds when the
						// Runnable runs, 600 ms after scheduling.
						StringBuilder builder = new StringBuilder();
						RequestUrlHelper.appendMemberId(builder, "~");
						Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
						ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
					}
				}, 600);
				// Set as soon as the save is scheduled, before any reply has arrived.
				AppState.getInstance().EditProfileDetails = 1;
			}else if(PPmeter_val == 1 && ppMeter == 1 && AppState.getInstance().Member_PP_Temp_Url != null && !AppState.getInstance().Member_PP_Temp_Url.equals("")){
				// ApiUrlJoiner joins "^VIEWED=1^PPMETER=1^PPSET=", the cached PARTNERPREFSET and
				// "^FROMPAGE=0^RECENT=1". The result is joined onto the shared Member_PP_Temp_Url,
				// which is reassigned, so the stored URL keeps this suffix afterwards.
				String VIEWDEXCLUSIONURL =  ApiUrlJoiner.join(StringBuilderFactory.create("^VIEWED=1^PPMETER=1^PPSET="), (String) DashboardCache.get("PARTNERPREFSET"), "^FROMPAGE=0^RECENT=1");
				AppState.getInstance().Member_PP_Temp_Url = ApiUrlJoiner.join(new StringBuilder(), AppState.getInstance().Member_PP_Temp_Url, VIEWDEXCLUSIONURL);
				ppMeterApiCall.setMatchesApiUtilCallback(BasicPPLocationListener);
				// The reply goes through BasicPPLocationListener and is handled as 1014, which
				// updates the meter count.
				ppMeterApiCall.callMatchesAPI(1028, 0,1,new ArrayMap<>(), AppState.getInstance().Member_PP_Temp_Url);
			}
		}
	}

	/**
	 * UI Click Events
	 * @param... -> View
	 * @return ... -> NULL
	 */
	@Override
	public void onClick(View view) { //Edit PP location & Click Events
		// Fetches the activity again if onAttach has not set it yet.
		if(activity == null){
			activity = getActivity();
		}
		// Each selector row stores its list in AppState.Search_multi_List_Adpter and sets a
		// loadType code (80 country, 81 Indian states, 82 US states, 83 city, 84 citizenship, 85
		// ancestral), which fillUserSelectedMultiVal later switches on. It then asks the activity
		// to open its right menu.
		switch (view.getId()) { //Switch Case Starts
			case R.id.pp_state_row: //Edit PP location & Indian States
				// Refreshes the check marks from MATCHINDIANSTATES, or builds the list if it does
				// not exist yet.
				resetIndStateList();
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, stateIndList);
				AppState.getInstance().loadType = 81;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;
			case R.id.pp_city_row: //Indian City
				// A null cityList means cities were never fetched or were dropped after a state or
				// country change. The menu then opens without an adapter, and the 1108 reply fills
				// it. Without network, loadType and the adapter are still set but nothing is
				// opened.
				if(cityList == null){
					AppState.getInstance().loadType = 83;
					AppState.getInstance().Search_multi_List_Adpter = null;
					if(Config.getInstance().isNetworkAvailable()){
						((ActivityEditProfile)activity).loadRightMenu(2);
						loadCityFromWebService();
					}
				}else{
					resetCityList();
					AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, cityList);
					AppState.getInstance().loadType = 83;
					((ActivityEditProfile) activity).loadRightMenu(2);
				}
				break;
			case R.id.pp_state_row_us: //Edit PP location & US States
				resetUsStateList();
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, stateUsList);
				AppState.getInstance().loadType = 82;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;
			case R.id.citiship_row: //Edit PP location & Citizenship
				// The citizenship and country lists are rebuilt from the cached data on every tap,
				// so their check marks follow the current MATCH* list.
				loadcitizenshipList();
				AppState.getInstance().isFromRefineSearch = false;
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, citizenshipList);
				AppState.getInstance().loadType = 84;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;
			case R.id.count_row:	//Edit PP location & Country
				loadCountryList();
				AppState.getInstance().isFromRefineSearch = false;
				AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, countryList);
				AppState.getInstance().loadType = 80;
				((ActivityEditProfile) activity).loadRightMenu(2);
				break;
		   case R.id.edit_ancest_org: //Edit PP location & Ancestral origin
			   loadAncestraloriginList();
			   AppState.getInstance().isFromRefineSearch = false;
			   AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, ancestralList);
			   AppState.getInstance().loadType = 85;
			   ((ActivityEditProfile) activity).loadRightMenu(2);
			   break;
			case R.id.edit_save: //Edit PP location & Save Button
				// Builds the parameters and sends the update.
				constructPPLocationUrl(0);
				break;
			case R.id.try_again_layout:  //Try Again Click Action
				// Retries only when the network is back. Hiding the layout also lets
				// constructPPLocationUrl run again, since it checks this visibility.
				if(Config.getInstance().isNetworkAvailable()) {
					edit_try_again_layout.setVisibility(View.GONE);
					edit_try_again_layout.setOnClickListener(null);
					callWebService();
				}
				break;
		} //Switch Case Ends
	} //Edit PP location & Click Events

	/**
	 * Builds the city list from the fetched city data
	 *@param... -> city List
	 *@return ... -> NULL
	 */
	private void loadCityArrayList(LinkedHashMap<String, String> mCityData){
		// Keys arrive as strings and must parse as integers. A NumberFormatException propagates to
		// onReceiveResult, whose catch reports it as a 1108 error.
		Iterator mIterator = mCityData.entrySet().iterator();
		Map.Entry mapEntry;
		int mKey=0;
		String mValue="";
		if(cityList != null)cityList.clear();
		// The TreeSet orders and de-duplicates rows by ChkBoxArrayClass's own comparison, and
		// AlphaSort then re-sorts them by name.
		TreeSet<ChkBoxArrayClass> cityClass = new TreeSet<>();
		while (mIterator.hasNext()) {
			mapEntry = (Map.Entry) mIterator.next();
			mKey = Integer.parseInt((String)mapEntry.getKey());
			mValue = (String)mapEntry.getValue();
			if(MATCHINDIANCITY.contains(mKey)) {
				cityClass.add(new ChkBoxArrayClass(mKey, mValue, true));
			} else {
				cityClass.add(new ChkBoxArrayClass(mKey, mValue, false));
			}
		}
		cityList = new ArrayList<>(cityClass);
		Collections.sort(cityList, new AlphaSort());
		// Any is inserted at index 0 after sorting so that it stays first; it is checked when
		// MATCHINDIANCITY holds 0.
		if(MATCHINDIANCITY.contains(0)) {
			cityList.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
		} else {
			cityList.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
		}
		cityClass.clear();
	}
	/**
	 * Order matters here: SearchFilterState is filled first, then the cityload request is sent 500
	 * ms later under code 1108. Both its reply and its error call removeEditProgess on the
	 * activity.
	 */
	private void loadCityFromWebService(){
		//For City Fetch
		constructUrlForFetchCity();

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder, "~");
				Call<DropdownOptionsResponse> call = RetroApiCall.getregisterfieldsdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[]{})));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
			}
		}, 500);
	}
	/**
	 * Construct URL For City Fetch API to Process Futher
	 * @param... -> NULL
	 * @return ... -> NULL
	 */
	private void constructUrlForFetchCity(){
		//For City Fetch
		SearchFilterState.countryId = "98";
		// countryId is fixed to "98", the same id used to load the Indian states. stateId is reset
		// before the loop so ids from an earlier fetch are not kept: [5, 7] ends as "5~7" and [0]
		// as "0".
		SearchFilterState.stateId = "";
		for(int ind=0;ind<MATCHINDIANSTATES.size();ind++){
			SearchFilterState.stateId += String.valueOf(MATCHINDIANSTATES.get(ind)); //selected dropdownids as url
			if(ind < (MATCHINDIANSTATES.size()-1))
				SearchFilterState.stateId = ApiUrlJoiner.join(new StringBuilder(), SearchFilterState.stateId, "~");
		}
	}

	@Override
	public void onReceiveError(int response_code,String mType) { //On Receive Error Starts
		// Every error hides the progress bar; codes without a case, such as 1014 and 1013, stop
		// there.
		progressBar.setVisibility(View.GONE);
		switch (response_code) {
			// The initial fetch failed, so the try-again layout is shown and made clickable. While
			// it shows, constructPPLocationUrl does nothing.
			case 1029:
				edit_try_again_layout.setVisibility(View.VISIBLE);
				edit_try_again_layout.setOnClickListener(this);
				break;
			case 1129:
				// A failed save opens EditSuccessPopup with the try-later text and no success
				// flag.
				Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
				intent.putExtra("editcontent", getString(R.string.edit_try_later));
				activity.startActivity(intent);
				break;
			// The side menu is closed because the city list it was opened for cannot be filled.
			case 1108:
				((ActivityEditProfile)activity).removeEditProgess(2);
				((ActivityEditProfile)activity).closeDrawer();
				Config.getInstance().showToast(activity, "Unable To load city list");
				break;
		}
	} //On Receive Error Ends

	@Override
	public void onReceiveResult(int response_code,Response response,String mType)
	{

		// A null response only reports a network problem; onReceiveError runs only if that report
		// throws.
		if (response != null) {
			// Any exception while parsing or applying a reply, such as a non-numeric piece in a
			// '~' list, is sent to onReceiveError with the same request code and then logged.
			try {
				switch (response_code) {
					case 1129:
						progressBar.setVisibility(View.GONE);
						SuccessErrorContentResponse messageResponse = ApiClient.getInstance().parseResponse(response,SuccessErrorContentResponse.class);
						// For any parsed save reply, successful or not, a positive
						// OwnProfileEdit.tempCnt is copied into searchCnt.
						if(OwnProfileEdit.tempCnt > 0){
							OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;
						}
						// RESPONSECODE 1 means success: the popup is started for result with
						// request code 10, the sort/refine values are reset, and PP_Status is set
						// to "1". ERRCODE 2 shows the error text instead; any other combination
						// shows no popup.
						if (messageResponse.RESPONSECODE == 1) {
							Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
							intent.putExtra("editcontent", messageResponse.SUCCESSCONTENT);
							intent.putExtra("successFailure", true);
							activity.startActivityForResult(intent, 10);
							if(sortRefineDataStore == null) {
								sortRefineDataStore = SortRefineDataStore.getInstance();
							}
							if(sortRefineDataStore != null) {
								sortRefineDataStore.resetSortRefineValue();
							}
							PreferenceStore.of("RememberPassword").putString("PP_Status", "1");
						} else if (messageResponse.ERRCODE == 2) {
							AnalyticsManager.sendErrorCode(messageResponse.ERRCODE, Constants.str_ExURL, TAG);
							Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
							intent.putExtra("editcontent", messageResponse.ERRORCONTENT);
							activity.startActivity(intent);
						}

						// Runs after every parsed save reply, but only while the card pager
						// exists, PP_CARD_AVAILABLE is 1 and HomeScreen.profileComp is non-empty;
						// it then removes the card at PCSCardPosition.
						if (SearchResultFragment.cardPagerAdapter != null && CardPagerAdapter.PP_CARD_AVAILABLE == 1) {
							if (HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0) {
								SearchResultFragment.removePCScard(PCSCardPosition);
								PreferenceStore.of("RememberPassword").putString("PP_Status ", "1");
								CardPagerAdapter.PP_CARD_AVAILABLE = 0;
							}
						}
						break;

					// Match counts from the meter helper and from the 1013 follow-up both land
					// here. Only RESPONSECODE 1 together with ERRCODE 0 updates the meter.
					case 1014:
						ProfileSearchResponse searchResultResponse = ApiClient.getInstance().parseResponse(response,ProfileSearchResponse.class);
						if (searchResultResponse.RESPONSECODE == 1 && searchResultResponse.ERRCODE ==0) {
							// Only the first successful count after onActivityCreated becomes
							// OwnProfileEdit.searchCnt; later counts just animate the number.
							if(getsearchcount){
								OwnProfileEdit.searchCnt = searchResultResponse.TOTALRESULTS;
								getsearchcount = false;
							}
							ActivityEditProfile.startCountAnimation(runOnnumber,
									searchResultResponse.TOTALRESULTS,viewmeteralign, mResources);
						}
						break;

					// Seeds every selection from the saved preference. A PARTNERPREFSET of "1"
					// selects the MATCH* strings, and any other value selects the SYSMATCH* ones.
					case 1029:
						progressBar.setVisibility(View.GONE);
						PartnerPrefLocationResponse PFPPLocationResponse = ApiClient.getInstance().parseResponse(response,PartnerPrefLocationResponse.class);
						boolean partner_set_flag= false;
						if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.PARTNERPREFSET.equals("1") ){
							partner_set_flag = true;
						}
						if(partner_set_flag){
							// An empty string is rewritten to "0" so that the split yields [0]
							// (Any). "98~222" yields [98, 222], and each piece is trimmed before
							// Integer.parseInt.
							if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHCOUNTRY.equals("")){
								PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHCOUNTRY ="0";
							}
							MATCHCOUNTRY = new ArrayList<>();
							for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHCOUNTRY.split("~")){
								MATCHCOUNTRY.add(Integer.parseInt(value.trim()));
							}
						}else{
							if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHCOUNTRY.equals("")){
								PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHCOUNTRY ="0";
							}
							MATCHCOUNTRY = new ArrayList<>();
							for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHCOUNTRY.split("~")){
								MATCHCOUNTRY.add(Integer.parseInt(value.trim()));
							}
						}
						// Country is parsed and its list built first, because showCountryText
						// reads countryList, and the state-row checks below test MATCHCOUNTRY.
						loadCountryList();	// Load Selected Country
						// showCountryText empties any existing MATCHCITIZENSHIP, so citizenship is
						// parsed only at the end of this case, after this call.
						showCountryText();	// Load Selected Country
						if(partner_set_flag){
							if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHINDIANSTATES.equals("")){
								PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHINDIANSTATES ="0";
							}
							MATCHINDIANSTATES = new ArrayList<>();
							for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHINDIANSTATES.split("~")){
								MATCHINDIANSTATES.add(Integer.parseInt(value.trim()));
							}
						}else{
							if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHINDIANSTATES.equals("")){
								PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHINDIANSTATES ="0";
							}
							MATCHINDIANSTATES = new ArrayList<>();
							for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHINDIANSTATES.split("~")){
								MATCHINDIANSTATES.add(Integer.parseInt(value.trim()));
							}
						}
						//Load Ancestral state in list
						if(partner_set_flag) {
							// The ancestral strings are also checked for null, and a null value
							// becomes "0" as well.
							if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE == null ||
									PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE.equals("")) {
                                PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE = "0";
	                         }
	                         MATCHANCESTRALSTATE = new ArrayList<>();
	                         for (String value : PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHANCESTRALSTATE.split("~")) {
		                          MATCHANCESTRALSTATE.add(Integer.parseInt(value.trim()));
	                         }
                         }
                         else {
                            if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE == null ||
                                            PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE.equals("")) {
                                PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE = "0";
                            }
                            MATCHANCESTRALSTATE = new ArrayList<>();
                            for (String value : PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHANCESTRALSTATE.split("~")) {
                                MATCHANCESTRALSTATE.add(Integer.parseInt(value.trim()));
                            }
                        }
	                  // loadAncestraloriginList reads MATCHANCESTRALSTATE, so it must come after
	                  // the parsing above.
	                  loadAncestraloriginList();	// Load Ancestral list and also checking Mothertongue inside this should be kept inside
	                  showAncestralText();	// Load selected Ancestral text here
	                  if(partner_set_flag) {
								  if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHUSSTATES.equals("")){
									  PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHUSSTATES ="0";
								  }
								  MATCHUSSTATES = new ArrayList<>();
								  for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHUSSTATES.split("~")){
									  MATCHUSSTATES.add(Integer.parseInt(value.trim()));
								  }
							  }else{
								  if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHUSSTATES.equals("")){
									  PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHUSSTATES ="0";
								  }
								  MATCHUSSTATES = new ArrayList<>();
								  for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHUSSTATES.split("~")){
									  MATCHUSSTATES.add(Integer.parseInt(value.trim()));
								  }
							  }
							  // Each state list is built only when its row is visible, and only
							  // after both Indian and US states have been parsed.
							  if(showHideIndStateVisi()){
									   loadIndianState();
									   showIndianStateText();
							   }
							  if(showHideUsStateVisi()) {
								  loadUsState();
								  showUsStateText();
							  }
							  //Load city list
							  MATCHINDIANCITY = new ArrayList<Integer>();
							  // When no preference is set, the city selection is Any; no SYS city
							  // field is read.
							  if(partner_set_flag){
								  if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHINDIANCITY.equals("")) {
									  PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHINDIANCITY = "0";
								  }
								  for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHINDIANCITY.split("~")){
									  MATCHINDIANCITY.add(Integer.parseInt(value.trim()));
								  }
							  } else {
								  MATCHINDIANCITY.add(0);
							  }
							  // The city row shows only for country 98 with specific Indian
							  // states. Its text comes straight from the server's PPCITYVALUES
							  // HTML: "Any" when empty, and unchanged when null. cityList is not
							  // built here; it is fetched on the first city tap.
							  if(showHideCityVisi()) {
								  if (PFPPLocationResponse.PARTNERPREFLOCATIONINFO.PPCITYVALUES != null) {
									  if (!PFPPLocationResponse.PARTNERPREFLOCATIONINFO.PPCITYVALUES.equals("")) {
										  pp_city_row.setText(Constants.fromAppHtml(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.PPCITYVALUES));
									  } else {
										  pp_city_row.setText(Constants.fromAppHtml("Any"));
									  }
								  }
							  }
							  //Citizen Ship
							  if(partner_set_flag){
								  if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHCITIZENSHIP.equals("")){
									  PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHCITIZENSHIP ="0";
								  }
								  MATCHCITIZENSHIP = new ArrayList<>();
								  for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.MATCHCITIZENSHIP.split("~")){
									  MATCHCITIZENSHIP.add(Integer.parseInt(value.trim()));
								  }
							  }else{
								  if(PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHCITIZENSHIP.equals("")){
									  PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHCITIZENSHIP ="0";
								  }
								  MATCHCITIZENSHIP = new ArrayList<>();
								  for(String value: PFPPLocationResponse.PARTNERPREFLOCATIONINFO.SYSMATCHCITIZENSHIP.split("~")){
									  MATCHCITIZENSHIP.add(Integer.parseInt(value.trim()));
								  }
							  }
							  // Built last, after showCountryText has run and MATCHCITIZENSHIP has
							  // been parsed again.
							  loadcitizenshipList();	// Load Selected citizen ship
							  showcitizenshipText();
						break;
					// Refreshes the member's full partner preference in AppState from MEMBERPREF,
					// using defaults for missing fields, then requests search results whose count
					// comes back as 1014.
					case 1013:
						SearchUrlBuilder AdvanceSearchResultResponse = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
						if (AdvanceSearchResultResponse.RESPONSECODE == 1 && AdvanceSearchResultResponse.ERRCODE ==0) {
							// Age values are parsed without checks, so an empty or non-numeric
							// value ends in onReceiveError(1013), which only hides the progress
							// bar.
							AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(AdvanceSearchResultResponse.MEMBERPREF.AGE.FROM);
							AppState.getInstance().Member_PP_AgeTo  = Integer.parseInt(AdvanceSearchResultResponse.MEMBERPREF.AGE.TO);
							// Missing heights fall back to 1 for FROM and 37 for TO.
							if(AdvanceSearchResultResponse.MEMBERPREF.HEIGHT.FROM != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.HEIGHT.FROM.equals(""))
								AppState.getInstance().Member_PP_HeightFrom  = Integer.parseInt(AdvanceSearchResultResponse.MEMBERPREF.HEIGHT.FROM);
							else
								AppState.getInstance().Member_PP_HeightFrom = 1;
							if(AdvanceSearchResultResponse.MEMBERPREF.HEIGHT.TO != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.HEIGHT.TO.equals(""))
								AppState.getInstance().Member_PP_HeightTo  = Integer.parseInt(AdvanceSearchResultResponse.MEMBERPREF.HEIGHT.TO);
							else
								AppState.getInstance().Member_PP_HeightTo = 37;
							// A null list, or one whose first entry is "", gives the default [1];
							// only the first entry is checked for emptiness.
							if(AdvanceSearchResultResponse.MEMBERPREF.MARITALSTATUS != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.MARITALSTATUS.get(0).equals("")){
								AppState.getInstance().Member_PP_MaritalStatus = new int[AdvanceSearchResultResponse.MEMBERPREF.MARITALSTATUS.size()];
								for (int i = 0; i < AdvanceSearchResultResponse.MEMBERPREF.MARITALSTATUS.size(); ++i) {
									AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(AdvanceSearchResultResponse.MEMBERPREF.MARITALSTATUS.get(i));
								}
							}else{
								AppState.getInstance().Member_PP_MaritalStatus = new int[] {1};
							}
							// Only the first religion is kept, and the default is 1.
							if(AdvanceSearchResultResponse.MEMBERPREF.RELIGION != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.RELIGION.get(0).equals(""))
								AppState.getInstance().Member_PP_Religion = Integer.parseInt(AdvanceSearchResultResponse.MEMBERPREF.RELIGION.get(0));
							else
								AppState.getInstance().Member_PP_Religion = 1;
							// Each shared list is cleared if it exists or created if not, and it
							// falls back to [0] when its data is missing.
							if (AppState.getInstance().Member_PP_MotherTongue == null) AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
							else AppState.getInstance().Member_PP_MotherTongue.clear();
							if(AdvanceSearchResultResponse.MEMBERPREF.MOTHERTONGUE != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.MOTHERTONGUE.get(0).equals("")){
								for (String value : AdvanceSearchResultResponse.MEMBERPREF.MOTHERTONGUE) {
									AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(value)) ;
								}
							}else{
								AppState.getInstance().Member_PP_MotherTongue.add(0) ;
							}
							if(AppState.getInstance().Member_PP_Caste == null) AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
							else AppState.getInstance().Member_PP_Caste.clear();
							if(AdvanceSearchResultResponse.MEMBERPREF.CASTE != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.CASTE.get(0).equals("")){
								for (String value : AdvanceSearchResultResponse.MEMBERPREF.CASTE) {
									AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(value)) ;
								}
							}else{
								AppState.getInstance().Member_PP_Caste.add(0) ;
							}
							if(AppState.getInstance().Member_PP_country == null) AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
							else AppState.getInstance().Member_PP_country.clear();
							if(AdvanceSearchResultResponse.MEMBERPREF.COUNTRY != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.COUNTRY.get(0).equals("")){
								for (String value : AdvanceSearchResultResponse.MEMBERPREF.COUNTRY) {
									AppState.getInstance().Member_PP_country.add(Integer.parseInt(value)) ;
								}
							}else{
								AppState.getInstance().Member_PP_country.add(0) ;
							}
							if(AppState.getInstance().Member_PP_education == null) AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
							else AppState.getInstance().Member_PP_education.clear();
							if(AdvanceSearchResultResponse.MEMBERPREF.EDUCATION != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.EDUCATION.get(0).equals("")){
								for (String value : AdvanceSearchResultResponse.MEMBERPREF.EDUCATION) {
									AppState.getInstance().Member_PP_education.add(Integer.parseInt(value)) ;
								}
							}else{
								AppState.getInstance().Member_PP_education.add(0) ;
							}
							if(AppState.getInstance().Member_PP_state == null) AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
							else AppState.getInstance().Member_PP_state.clear();
							if(AdvanceSearchResultResponse.MEMBERPREF.RESIDINGSTATE != null &&
									!AdvanceSearchResultResponse.MEMBERPREF.RESIDINGSTATE.get(0).equals("")){
								for (String value : AdvanceSearchResultResponse.MEMBERPREF.RESIDINGSTATE) {
									AppState.getInstance().Member_PP_state.add(Integer.parseInt(value)) ;
								}
							}else{
								AppState.getInstance().Member_PP_state.add(0) ;
							}
							// Member_PP_Url also becomes the matching and new-matching URLs, and
							// the city URL is saved in the default preferences.
							AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(AdvanceSearchResultResponse.MEMBERPREF);
							SearchUrlBuilder.ConstructFeaturedPPUrl(AdvanceSearchResultResponse.MEMBERPREF);
							SearchUrlBuilder.constructNodePPUrl(AdvanceSearchResultResponse.MEMBERPREF);
							AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
							AppState.getInstance().Member_PP_NewMatching_Url=AppState.getInstance().Member_PP_Url;
							AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(AdvanceSearchResultResponse.MEMBERPREF);
							PreferenceStore.getDefault().putString("Member_City_Url", AppState.getInstance().Member_City_Url);
							//Advance Search call for URL
							Call<ProfileSearchResponse> callData = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1"})));
							// The count query is the matching URL plus ^VIEWED=1, and the call is
							// also added to ApiClient.pendingCalls.
							ApiClient.getInstance().enqueueRequest(callData, mListener, 1014);
							ApiClient.pendingCalls.add(callData);
						}
						break;
					case 1108:
						// RESIDINGDISTCITY maps id strings to names in insertion order.
						DropdownOptionsResponse DropdownOptionsResponse = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);
						LinkedHashMap<String, String> mRESIDINGDISTCITY = DropdownOptionsResponse.RESIDINGDISTCITY;
						if (mRESIDINGDISTCITY!=null) {
							// On success the menu adapter is replaced with the freshly built
							// cityList and the activity's progress is cleared with 1. A null map
							// takes the same path as a 1108 error.
							loadCityArrayList(mRESIDINGDISTCITY);
							AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, cityList);
							AppState.getInstance().loadType = 83;
							((ActivityEditProfile) activity).removeEditProgess(1);
						} else {
							((ActivityEditProfile)activity).removeEditProgess(2);
							((ActivityEditProfile)activity).closeDrawer();
							Config.getInstance().showToast(activity, "Unable To load city list");
						}
						break;
				}
			}
			catch (Exception e){
				onReceiveError(response_code, mType);
				exe_track.TrackLog(e);
			}
		}
		else{
			try {
				Config.getInstance().reportNetworkProblem();
			} catch (Exception e) {
				onReceiveError(response_code, mType);
				exe_track.TrackLog(e);
			}

		}
	}

	/**
	 * load Indian States Array List
	 * @return ... -> stateIndList -> ArrayList<ChkBoxArrayClass>
	 */
	private void loadIndianState(){ // Load Indian States Start
		TreeSet<ChkBoxArrayClass> stateClass = new TreeSet<>();// creating a treeset class
		// Rows come from LocalData type 7 for "98", and each row is checked when its id is in
		// MATCHINDIANSTATES. A null set leaves only the Any row.
		Set dunamicset = LocalData.getDynamicArray(activity.getApplicationContext(),7, "98",false);
		if(dunamicset!=null){
			for (Object Data : dunamicset) {
				int mKey = EntryKeyParser.parseKey((Map.Entry) Data);
				String mValue = ((Map.Entry) Data).getValue().toString();
				if(MATCHINDIANSTATES.contains(mKey)) {
					stateClass.add(new ChkBoxArrayClass(mKey, mValue, true));
				} else {
					stateClass.add(new ChkBoxArrayClass(mKey, mValue, false));
				}
			}
		}
		if(stateIndList != null) stateIndList.clear();//removes all the entries
		stateIndList = new ArrayList<>(stateClass);

		// Any is placed first after the TreeSet ordering and is checked when the selection holds
		// 0.
		if(MATCHINDIANSTATES.contains(0)) {//check the coontains function
			stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
		} else {
			stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		}
		stateClass.clear();
	} // Load Indian States Ends

	/**
	 * load Us States Array List
	 * @return ... -> stateUsList -> ArrayList<ChkBoxArrayClass>
	 */
	private void loadUsState(){ // Load Us States Start
		TreeSet<ChkBoxArrayClass> stateClass = new TreeSet<>();
		// Same build as loadIndianState, but from type 7 data for "222", checked against
		// MATCHUSSTATES.
		Set dunamicset = LocalData.getDynamicArray(activity.getApplicationContext(),7, "222",false);
		if(dunamicset!=null){
			for (Object Data : dunamicset) {
				int mKey = EntryKeyParser.parseKey((Map.Entry) Data);
				String mValue = ((Map.Entry) Data).getValue().toString();
				if(MATCHUSSTATES.contains(mKey)) {
					stateClass.add(new ChkBoxArrayClass(mKey, mValue, true));
				} else {
					stateClass.add(new ChkBoxArrayClass(mKey, mValue, false));
				}
			}
		}
		if(stateUsList != null) stateUsList.clear();
		stateUsList = new ArrayList<>(stateClass);
		if(MATCHUSSTATES.contains(0)) {
			stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
		} else {
			stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		}
		stateClass.clear();
	} // Load Us States Ends

	/**
	 * load citizenship Array List, grouped, marking the selected entries
	 * @return ... -> citizenshipList -> ArrayList<ChkBoxArrayClass>
	 */
	private void loadcitizenshipList(){
		// Type 5 data is a set of groups: each entry's key is a group name, and its value is a
		// LinkedHashMap of id strings to names. The result is Any, then each group's header row
		// followed by its members, for example Any, Group A, 1, 2, Group B, 3.
		Set dunamicset = LocalData.getDynamicArray(activity.getApplicationContext(),5, null,false);
		if(citizenshipList != null) citizenshipList.clear();
		citizenshipList = new ArrayList<>();
		if(MATCHCITIZENSHIP.contains(0)) {
			citizenshipList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
		} else {
			citizenshipList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
		}
		if(dunamicset!=null){
			for (Object Data : dunamicset) {
				String mGroup = (String) ((Map.Entry) Data).getKey();
				Map mValue = (LinkedHashMap) ((Map.Entry)Data).getValue();
				// Header rows use loadValue as their key and are always unchecked.
				citizenshipList.add(new ChkBoxArrayClass(loadValue, mGroup, false));

				for (Object Datavalue : mValue.entrySet()) {
					// Member keys must be numeric strings; anything else throws
					// NumberFormatException.
					int countryKey = Integer.parseInt((String) ((Map.Entry)Datavalue).getKey());
					if(MATCHCITIZENSHIP.contains(countryKey)) {
						citizenshipList.add(new ChkBoxArrayClass(countryKey,(String)((Map.Entry)Datavalue).getValue(), true));
					} else {
						citizenshipList.add(new ChkBoxArrayClass(countryKey,(String)((Map.Entry)Datavalue).getValue(), false));
					}
				}
			}
			// The set returned by LocalData is cleared once the list is built.
			dunamicset.clear();
		}
	}

	/**
	 * load country Array List, grouped, marking the selected entries
	 * @return ... -> countryList -> ArrayList<ChkBoxArrayClass>
	 */
	private void loadCountryList(){
		// Same grouped build as loadcitizenshipList, from the same type 5 data, but checked
		// against MATCHCOUNTRY.
		Set dunamicset = LocalData.getDynamicArray(activity.getApplicationContext(),5, null,false);
		if(countryList != null) countryList.clear();
		countryList = new ArrayList<>();
		if(MATCHCOUNTRY.contains(0)) {
			countryList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
		} else {
			countryList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
		}
		if(dunamicset!=null){
			for (Object Data : dunamicset) {
				String mGroup = (String) ((Map.Entry) Data).getKey();
				Map mValue = (LinkedHashMap) ((Map.Entry)Data).getValue();
				countryList.add(new ChkBoxArrayClass(loadValue, mGroup, false));

				for (Object Datavalue : mValue.entrySet()) {
					int countryKey = Integer.parseInt((String) ((Map.Entry)Datavalue).getKey());
					if(MATCHCOUNTRY.contains(countryKey)) {
						countryList.add(new ChkBoxArrayClass(countryKey,(String)((Map.Entry)Datavalue).getValue(), true));
					} else {
						countryList.add(new ChkBoxArrayClass(countryKey,(String)((Map.Entry)Datavalue).getValue(), false));
					}
				}
			}
			dunamicset.clear();
		}
	}

	/**
	 * load Ancestral Array List, showing the field when the mother tongues match
	 * @return ... -> ancestralList -> ArrayList<ChkBoxArrayClass>
	 */
	private void loadAncestraloriginList(){
// Mother Tongue Starts
		ancestral_mothertonge = new ArrayList<ArrayClass>();
		// Type 119 entries fill ancestral_mothertonge and decide whether the ancestral field is
		// shown.
		Set mtdunamicset = LocalData.getDynamicArray(activity.getApplicationContext(), 119, null,false);
		// When AppState has no preferred mother tongues yet, they come from the PPMotherTongue
		// value returned by PrefsStringWriter; "" gives [0].
		if(AppState.getInstance().Member_PP_MotherTongue == null) {
			String mPP_MotherTongue = (String) PrefsStringWriter.putPrefString("RememberPassword", "PPMotherTongue", "");
			AppState.getInstance().Member_PP_MotherTongue = convertStringtoList(mPP_MotherTongue);
		}
		boolean matchmt = false;
		boolean profmt_matchpp = false;
		if(mtdunamicset!=null && mtdunamicset.size()>0){
			for (Object Data : mtdunamicset) {
				int mKey = EntryKeyParser.parseKey((Map.Entry) Data);
				String mValue = ((Map.Entry) Data).getValue().toString();
				ancestral_mothertonge.add(new ArrayClass(mKey, mValue));
				for(int i=0;i<AppState.getInstance().Member_PP_MotherTongue.size();i++) {
					// Each preferred id is compared, as a string, with the entry's display value
					// rather than its key; any equal pair sets matchmt.
					if(String.valueOf(AppState.getInstance().Member_PP_MotherTongue.get(i)).equalsIgnoreCase(((Map.Entry) Data).getValue().toString())){
						matchmt = true;
					}
				}
				if(String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(((Map.Entry) Data).getValue().toString())){
					profmt_matchpp = true;
				}
			}
			// The ancestral field is made visible only when both the preference and the profile's
			// MotherTongueValue matched an entry; this method never hides it.
			if(matchmt && profmt_matchpp){
				pp_ancest_org_parent.setVisibility(View.VISIBLE);
			}
		}
// Mother Tongue Ends
		TreeSet<ChkBoxArrayClass> ancestralClass = new TreeSet<>();
		// Type 118 holds the ancestral rows. Key 0 is held aside as the Any row, key 999 is left
		// out, and the rest go through the TreeSet.
		Set dunamicset = LocalData.getDynamicArray(activity.getApplicationContext(),118, null,false);
		ChkBoxArrayClass mAnyCheckBoxArrayClass = null;
		if(dunamicset!=null) {
			for (Object Data : dunamicset) {
				int mKey = EntryKeyParser.parseKey((Map.Entry) Data);
				if(mKey  == 0) {
					if(MATCHANCESTRALSTATE.contains(mKey)) {
						mAnyCheckBoxArrayClass = new ChkBoxArrayClass(mKey,((Map.Entry)Data).getValue().toString(), true);
					}
					else {
						mAnyCheckBoxArrayClass = new ChkBoxArrayClass(mKey,((Map.Entry)Data).getValue().toString(), false);
					}
				}
				else if(mKey != 999) {
					if (MATCHANCESTRALSTATE.contains(mKey))
						ancestralClass.add(new ChkBoxArrayClass(mKey, ((Map.Entry) Data).getValue().toString(), true));
					else
						ancestralClass.add(new ChkBoxArrayClass(mKey, ((Map.Entry) Data).getValue().toString(), false));
				}
			}
		}

		if (ancestralList != null) ancestralList.clear();
		//Arraylist of all anctersdual origins
		ancestralList = new ArrayList<>(ancestralClass);// creates a new array list from the specified collection
		// The Any row from the data is put in front of the sorted rows.
		ancestralList.add(0, mAnyCheckBoxArrayClass);// inserts the specified element at the specified position in this list.

		ancestralClass.clear();
	}

	/**
	 * Rebuild the city list with the current selections
	 * @param... -> NULL
	 * @return ... -> cityList -> ArrayList<ChkBoxArrayClass>
	 */
	private void resetCityList(){ // Reset City Start
		// Rebuilds the check marks on the existing city rows without fetching again.
		// ListIndexRemover is given the list and index 0 and returns the set that the rebuilt rows
		// go into. ListClearCopier then produces the new list from that set, and a fresh Any row
		// is put first.
		if(cityList != null){
			TreeSet<ChkBoxArrayClass> mCityClass = ListIndexRemover.removeAtIndex(cityList, 0);
			if(cityList.size() > 0){
				Collections.sort(cityList, new AlphaSort());
			}
			for(ChkBoxArrayClass mData : cityList){
				int key = mData.key;
				String value = mData.Value;
				if(MATCHINDIANCITY.contains(key)) {
					mCityClass.add(new ChkBoxArrayClass(key, value, true));
				} else {
					mCityClass.add(new ChkBoxArrayClass(key, value, false));
				}
			}
			cityList = ListClearCopier.copyFromSet(cityList, mCityClass);
			if(MATCHINDIANCITY.contains(0)) {
				cityList.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
			} else {
				cityList.add(0, new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
			}
			mCityClass.clear();
		}
	} // Reset City Ends

	/**
	 * Rebuilds the Indian-state rows with current check marks and re-adds the Any row and the bold
	 * rows in front; it builds the list with loadIndianState when it does not exist yet.
	 */
	private void resetIndStateList(){  //Reset Indian State Start
        if(stateIndList != null){	// Drop the leading entries added by the previous reset
	        // A list longer than 37 is taken to already carry the Any row and the bold rows from
	        // an earlier pass, so the first seven entries are removed; otherwise only the Any row
	        // at index 0 is removed.
	        if(stateIndList.size() > 37) {
		        stateIndList.remove(6);
		        stateIndList.remove(5);
		        stateIndList.remove(4);
		        stateIndList.remove(3);
		        stateIndList.remove(2);
		        stateIndList.remove(1);
		        stateIndList.remove(0);
			}else {
		        stateIndList.remove(0);
	        }
	        TreeSet<ChkBoxArrayClass> mStateIndClass = new TreeSet<>();
	        if (stateIndList.size() > 0) {
		        Collections.sort(stateIndList, new AlphaSort());
	        }
	        for (ChkBoxArrayClass mData : stateIndList) {
		        int key = mData.key;
		        String value = mData.Value;
		        if (MATCHINDIANSTATES.contains(key)) {
			        mStateIndClass.add(new ChkBoxArrayClass(key, value, true));
		        } else {
			        mStateIndClass.add(new ChkBoxArrayClass(key, value, false));
		        }

	        }
	        stateIndList = ListClearCopier.copyFromSet(stateIndList, mStateIndClass);

	        // Type 115 data for "1002" supplies the extra rows that are shown in bold right after
	        // Any, at indices 1, 2 and so on.
	        Set dunamicset = LocalData.getDynamicArray(activity.getApplicationContext(), 115, "1002", false);

	        // When Any is selected, the bold rows are all unchecked; otherwise each is checked if
	        // its id is selected.
	        if (MATCHINDIANSTATES.contains(0)) {
		        stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
		        int count = 1;
		        for (Object Data : dunamicset) {
			        int countryKey = EntryKeyParser.parseKey((Map.Entry) Data);
			        String West_India = ((Map.Entry) Data).getValue().toString();
			        stateIndList.add(count, new ChkBoxArrayClass(countryKey, TextJoiner.join("<b>", West_India, "</b>"), false));
			        count++;
		        }
	        } else {
		        stateIndList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
		        int count = 1;

		        for (Object Data : dunamicset) {
			        int countryKey = EntryKeyParser.parseKey((Map.Entry) Data);
			        String West_India = ((Map.Entry) Data).getValue().toString();
			        if (MATCHINDIANSTATES.contains(countryKey)) {
				        stateIndList.add(count, new ChkBoxArrayClass(countryKey, TextJoiner.join("<b>", West_India, "</b>"), true));
			        } else {
				        stateIndList.add(count, new ChkBoxArrayClass(countryKey, TextJoiner.join("<b>", West_India, "</b>"), false));
			        }
			        count++;
		        }
	        }
	        mStateIndClass.clear();
        }
        else {
	        loadIndianState();
        }
    }  //Reset Indian State Ends

	/**
	 * Same rebuild as resetCityList, applied to the US states; it builds the list with loadUsState
	 * when it does not exist yet.
	 */
	private void resetUsStateList(){ // Reset US State Start
		if(stateUsList != null){
			TreeSet<ChkBoxArrayClass> mStateUsClass = ListIndexRemover.removeAtIndex(stateUsList,0);
			if(stateUsList.size() > 0){
				Collections.sort(stateUsList, new AlphaSort());
			}
			for(ChkBoxArrayClass mData : stateUsList){
				int key = mData.key;
				String value = mData.Value;
				if(MATCHUSSTATES.contains(key)) {
					mStateUsClass.add(new ChkBoxArrayClass(key, value, true));
				} else {
					mStateUsClass.add(new ChkBoxArrayClass(key, value,false));
				}
			}
			stateUsList = ListClearCopier.copyFromSet(stateUsList, mStateUsClass);
			if(MATCHUSSTATES.contains(0)) {
				stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
			} else {
				stateUsList.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
			}
			mStateUsClass.clear();
		}
		else {
			loadUsState();
		}
	} // Reset US State Ends


	/**
	 * The row text comes from FindValuesinArray on the activity. Citizenship is offered only when
	 * that text is neither "Any" nor "India", ignoring case. Both branches empty MATCHCITIZENSHIP
	 * and reset its row to Any, leaving an empty list rather than [0].
	 */
	private void showCountryText() {
		count_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(countryList, MATCHCOUNTRY)));
		if(!count_row.getText().toString().equalsIgnoreCase("Any") && !count_row.getText().toString().equalsIgnoreCase("India")){
			citiship_row.setVisibility(View.VISIBLE);
			if(MATCHCITIZENSHIP != null) {
				MATCHCITIZENSHIP.clear();
			}
			EditTextResourceSetter.setTextFromResource(activity, R.string.any,citiship_row);
			citiship_row_parent.setVisibility(View.VISIBLE);
		}else{
			citiship_row.setVisibility(View.GONE);
			EditTextResourceSetter.setTextFromResource(activity, R.string.any,citiship_row);
			if(MATCHCITIZENSHIP != null) {
				MATCHCITIZENSHIP.clear();
			}
			citiship_row_parent.setVisibility(View.GONE);
		}
	}
	// Visibility
	private boolean showHideCityVisi(){
		// The city row needs country 98 selected and an Indian-state selection without 0. [98]
		// with [5] shows it; [98] with [0] or [0, 5] hides it.
		if(MATCHCOUNTRY.contains(98) && !MATCHINDIANSTATES.contains(0)){
			pp_city_row.setVisibility(View.VISIBLE);
			pp_city_row_parent.setVisibility(View.VISIBLE);
			return true;
		}else {
			pp_city_row.setVisibility(View.GONE);
			pp_city_row_parent.setVisibility(View.GONE);
		}
		return false;
	}
	// Visibility
	private boolean showHideUsStateVisi(){
		// Returns whether the row is now visible, so callers build the US list only when it will
		// be shown.
		if(MATCHCOUNTRY.contains(222)){
			pp_state_row_us.setVisibility(View.VISIBLE);
			pp_state_row_us_parent.setVisibility(View.VISIBLE);
			return true;
		}else{
			pp_state_row_us.setVisibility(View.GONE);
			pp_state_row_us_parent.setVisibility(View.GONE);
		}
		return false;
	}
	// Visibility
	private boolean showHideIndStateVisi(){
		if(MATCHCOUNTRY.contains(98)){
			pp_state_row.setVisibility(View.VISIBLE);
			pp_state_row_parent.setVisibility(View.VISIBLE);
			return true;
		}else{
			pp_state_row.setVisibility(View.GONE);
			pp_state_row_parent.setVisibility(View.GONE);
		}
		return false;
	}
	/**
	 * FindIndiainValuesArray is used here and for the ancestral row, while FindValuesinArray is
	 * used for the other rows.
	 */
	private void showIndianStateText(){
		pp_state_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindIndiainValuesArray(stateIndList, MATCHINDIANSTATES)));
	}

	private void showUsStateText(){
		pp_state_row_us.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(stateUsList, MATCHUSSTATES)));
	}
	private void showcityText(){
		pp_city_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(cityList, MATCHINDIANCITY)));
	}
	private void showcitizenshipText(){
		citiship_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(citizenshipList, MATCHCITIZENSHIP)));
	}
	private void showAncestralText(){
		// Skipped while the ancestral list is null or empty.
		if(ancestralList != null && ancestralList.size() > 0){
			pp_ancest_org.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindIndiainValuesArray(ancestralList, MATCHANCESTRALSTATE)));
		}
	}
	/**
	 * Applies the checked items to the MATCH* list chosen by AppState.loadType, refreshes that
	 * row's text, and asks for a preview count through constructPPLocationUrl(1). An empty
	 * selection is stored as [0] (Any).
	 */
	public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> filledItems){
		Integer anyval = 0;
		switch(AppState.getInstance().loadType){ //Fill USer Selected Values Starts
			case 85: // Ancestral origin
				if(MATCHANCESTRALSTATE != null) {
					MATCHANCESTRALSTATE.clear();
				}
				MATCHANCESTRALSTATE = new ArrayList<>();
				for(ChkBoxArrayClass mData : filledItems){
					MATCHANCESTRALSTATE.add(mData.key);
				}
				if(MATCHANCESTRALSTATE.isEmpty()){
					MATCHANCESTRALSTATE.add(anyval);
				}
				showAncestralText();
				constructPPLocationUrl(1);
				break;
			case 84: // Citizenship
				if(MATCHCITIZENSHIP != null) {
					MATCHCITIZENSHIP.clear();
				}
				MATCHCITIZENSHIP = new ArrayList<>();
				for(ChkBoxArrayClass mData : filledItems){
					MATCHCITIZENSHIP.add(mData.key);
				}
				if(MATCHCITIZENSHIP.isEmpty()){
					MATCHCITIZENSHIP.add(anyval);
				}
				showcitizenshipText();
				constructPPLocationUrl(1);
				break;
			case 83: // City
				if(MATCHINDIANCITY != null) {
					MATCHINDIANCITY.clear();
				}
				MATCHINDIANCITY = new ArrayList<>();
				for(ChkBoxArrayClass mData : filledItems){
					MATCHINDIANCITY.add(mData.key);
				}
				if(MATCHINDIANCITY.isEmpty())
					MATCHINDIANCITY.add(anyval);
				showcityText();
				constructPPLocationUrl(1);
				break;
			case 82: // US states
				if(MATCHUSSTATES != null) {
					MATCHUSSTATES.clear();
				}
				MATCHUSSTATES = new ArrayList<>();
				for(ChkBoxArrayClass mData : filledItems){
					MATCHUSSTATES.add(mData.key);
				}
				if(MATCHUSSTATES.isEmpty()){
					MATCHUSSTATES.add(anyval);}
				showUsStateText();
				constructPPLocationUrl(1);
				break;
			// Changing Indian states resets the cities to Any. If the city row is still visible,
			// cityList is dropped so the next city tap fetches cities for the new states.
			case 81: // Indian states
				if(MATCHINDIANSTATES != null) {
					MATCHINDIANSTATES.clear();
				}
				MATCHINDIANSTATES = new ArrayList<>();
				for(ChkBoxArrayClass mData : filledItems){
					MATCHINDIANSTATES.add(mData.key);
				}
				if(MATCHINDIANSTATES.isEmpty())
					MATCHINDIANSTATES.add(anyval);
				showIndianStateText();
				if(MATCHINDIANCITY != null) {
					MATCHINDIANCITY.clear();
				}
				MATCHINDIANCITY = new ArrayList<>();
				MATCHINDIANCITY.add(anyval);
				if(showHideCityVisi()) {
					if (cityList != null) cityList.clear();
					cityList = null;
					EditTextResourceSetter.setTextFromResource(activity,R.string.any,pp_city_row);
				}
				constructPPLocationUrl(1);
				break;
			case 80:  // Country Starts
				if(MATCHCOUNTRY!= null) {
					MATCHCOUNTRY.clear();
				}
				MATCHCOUNTRY = new ArrayList<>();
				for(ChkBoxArrayClass mData : filledItems){
					MATCHCOUNTRY.add(mData.key);
				}
				// A single choice of 0 or 98 empties citizenship before the text refresh.
				if( MATCHCOUNTRY.size() == 1 &&
						(MATCHCOUNTRY.get(0) == 0 || MATCHCOUNTRY.get(0) == 98)){
					if(MATCHCITIZENSHIP != null) MATCHCITIZENSHIP.clear();
				}
				//Any Country Code 0
				if( MATCHCOUNTRY.isEmpty()) { // If not selected Any Country Set Default As 0
					MATCHCOUNTRY.add(anyval);
				}
				// showCountryText also empties MATCHCITIZENSHIP, whichever countries were chosen.
				showCountryText();  // Display Country Text

				// After Changing the COUNTRY ---- Begin
				if(MATCHINDIANSTATES != null) {
					// A country change resets Indian states, US states and cities to Any. A state
					// list is built only when its row is visible and the list does not exist yet.
					MATCHINDIANSTATES.clear();
				}
				MATCHINDIANSTATES = new ArrayList<>();
				MATCHINDIANSTATES.add(anyval);  //Default Value Set as 0
				if(showHideIndStateVisi()){
					if(stateIndList == null) loadIndianState();
					showIndianStateText();	// If added Show the Text
				}

				if(MATCHUSSTATES != null) {
					MATCHUSSTATES.clear();
				}
				MATCHUSSTATES = new ArrayList<>();
				MATCHUSSTATES.add(anyval);  //Default Value Set as 0
				if(showHideUsStateVisi()) {
					if(stateUsList == null) loadUsState();
					showUsStateText();
				}

				if(MATCHINDIANCITY != null) {
					MATCHINDIANCITY.clear();
				}
				MATCHINDIANCITY = new ArrayList<>();
				MATCHINDIANCITY.add(anyval);  //Default Value Set as 0
				// As with a state change, cityList is dropped so the next city tap fetches it
				// again.
				if(showHideCityVisi()) {
					if (cityList != null) { cityList.clear(); }
					cityList = null;
					EditTextResourceSetter.setTextFromResource(activity,R.string.any,pp_city_row);
				}
				// After Changing the COUNTRY ---- End
				constructPPLocationUrl(1);
				break;

		} //Fill USer Selected Values Ends
	}
	/**
	 * "" gives [0], "3~17" gives [3, 17], and a non-numeric piece throws NumberFormatException.
	 */
	private ArrayList<Integer> convertStringtoList(String splitString){
		ArrayList<Integer> ExactList = new ArrayList<>();
		if(splitString.isEmpty()){ExactList.add(0);}else{
		String[] listBreaker = splitString.split("~");//stores the values sepetated by ~
		for(String value: listBreaker){ ExactList.add(Integer.valueOf(value));}
		}//converts individual list items into integers
		return ExactList;
	}

	@Override
	public void onAttach(@NonNull Context context) { //Keeps the host activity
		super.onAttach(context);
		// Stores the host so the click and reply handlers can cast it to ActivityEditProfile.
		activity = getActivity();
	}

	/**
	 * Inflates the fragment layout
	 * @param... -> LayoutInflater, ViewGroup, Bundle
	 * @return ... -> View
	 */
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { //On Create View Starts

		// Kept in the view field, because onActivityCreated looks up every widget from it.
		view = inflater.inflate(R.layout.edit_pp_location_textinputlyt, container, false);
		return view;
	} //On Create View Ends

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(activity == null){
			activity = getActivity();
		}
		mResources = getResources();
		handler = new Handler();
		Bundle bundle = getArguments();
		// Arguments must be present; a missing PCSCardPosition key reads as 0.
		PCSCardPosition = bundle.getInt("PCSCardPosition");

		progressBar = view.findViewById(R.id.ProgressBar);
		progressBar.setOnClickListener(null);

		TextView edit_save = view.findViewById(R.id.edit_save);

		pp_state_row_parent = view.findViewById(R.id.pp_state_row_parent);
		pp_state_row_us_parent = view.findViewById(R.id.pp_state_row_us_parent);
		pp_city_row_parent = view.findViewById(R.id.pp_city_row_parent);
		citiship_row_parent = view.findViewById(R.id.citiship_row_parent);
		runOnnumber = view.findViewById(R.id.runonNumber);
		pp_ancest_org_txt_parent = view.findViewById(R.id.edit_ancest_org_txt_parent);
		pp_ancest_org_parent = view.findViewById(R.id.edit_ancest_org_parent);
		pp_ancest_org_txt = view.findViewById(R.id.edit_ancest_org_txt);
		pp_ancest_org = view.findViewById(R.id.edit_ancest_org);


		edit_pp_lo_layinc = view.findViewById(R.id.edit_pp_prof_lay);
		Integer PPmeter_val = (Integer) new PreferenceStore("RememberPassword").getNumber("editppmeter",1);
		// The meter layout shows only when editppmeter is 1, which is its default.
		if(PPmeter_val==1){
			edit_pp_lo_layinc.setVisibility(View.VISIBLE);
		}
		else{
			edit_pp_lo_layinc.setVisibility(View.GONE);
		}
		// Shows the stored count in bold and large type, coloured with bm_black's RGB as #RRGGBB,
		// followed by the plural label when the count is above 1. For example, 5 gets the matches
		// string, while 1 or 0 gets the match string.
		runOnnumber.setText(Html.fromHtml(StringBuilderFactory.create("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>").append(OwnProfileEdit.searchCnt).append("</big></b></font>&nbsp;").append(getResources().getString(OwnProfileEdit.searchCnt > 1 ? R.string.PPmeter_matches : R.string.PPmeter_match)).toString()));
		viewmeteralign = view.findViewById(R.id.viewmeteralign);
		// Counts from 21 to 99 use meter_04 and counts from 0 to 20 use meter_05; counts of 100 or
		// more, or negative counts, keep the layout's image.
		if(OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt> 20) {
			viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_04));
		} else if(OwnProfileEdit.searchCnt >= 0 && OwnProfileEdit.searchCnt <= 20) {
			viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_05));
		}

		pp_state_row = view.findViewById(R.id.pp_state_row);
		pp_city_row = view.findViewById(R.id.pp_city_row);
		pp_city_row_parent = view.findViewById(R.id.pp_city_row_parent);
		pp_state_row_us = view.findViewById(R.id.pp_state_row_us);
		citiship_row = view.findViewById(R.id.citiship_row);
		count_row = view.findViewById(R.id.count_row);
		edit_try_again_layout = view.findViewById(R.id.try_again_layout);

		pp_state_row.setOnClickListener(this);
		pp_city_row.setOnClickListener(this);
		pp_state_row_us.setOnClickListener(this);
		citiship_row.setOnClickListener(this);
		count_row.setOnClickListener(this);
		edit_save.setOnClickListener(this);

		pp_ancest_org = view.findViewById(R.id.edit_ancest_org);

		pp_ancest_org.setOnClickListener(this);
		pp_ancest_org_txt = view.findViewById(R.id.edit_ancest_org_txt);

		// Must exist before any constructPPLocationUrl call; the 2 is only the initial capacity.
		nameValuePairs = new ArrayMap<>(2);

		// Set before the first count request so that its reply is the one stored as the baseline
		// count.
		getsearchcount = true;
        ppMeterApiCall.setMatchesApiUtilCallback(BasicPPLocationListener);
        // Initial count request with an empty URL; its reply comes back as 1014. The saved
        // preference is fetched right after.
        ppMeterApiCall.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(), 0,1,new ArrayMap<>(), "");
		callWebService();
	}

	private void callWebService(){		// Web service
		// With network, the progress bar shows and the editpproffetch request goes out 600 ms
		// later under 1029. Without network, the try-again layout is shown and made clickable.
		if (Config.getInstance().isNetworkAvailable()) {
			progressBar.setVisibility(View.VISIBLE);

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					StringBuilder builder = new StringBuilder();
					RequestUrlHelper.appendMemberId(builder, "~");
					Call<PartnerPrefLocationResponse> call = RetroApiCall.fetchpplocation(builder.append(Constants.APPVERSIONCODE).toString(),
							Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"11", "editpproffetch"})));
					ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
				}
			}, 600);
		} else {
			edit_try_again_layout.setVisibility(View.VISIBLE);
			edit_try_again_layout.setOnClickListener(this);
		}
	}

}//Edit PP location & Class Ends
