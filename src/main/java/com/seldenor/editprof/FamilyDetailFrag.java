/*
 * Loads a member's family details from the server, shows them in picker and text fields, and saves
 * the edited values back. onActivityCreated wires the views and starts a delayed fetch (request
 * code 1029), whose reply in onReceiveResult builds the option lists and fills each field. A tap
 * on a picker field hands a ListAdapter and a loadType to AppState and asks ActivityEditProfile to
 * open its right menu; the chosen entry returns through FillUserSelectedVal, which uses that
 * loadType to decide which field to update. Save runs validateFramilyDetFrag, then
 * constructFamilyDeatilUrl posts the update (request code 1129), and the reply shows
 * EditSuccessPopup.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.google.android.material.textfield.TextInputLayout;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import app.response.FamilyInfoResponse;
import app.response.SuccessErrorContentResponse;

/**
 * The host activity must be ActivityEditProfile, because every picker tap and every lookup in
 * onReceiveResult casts the activity to it. Results of both network calls come back through the
 * ResultCallback methods, told apart by request code.
 */
@SuppressWarnings("deprecation")
public class FamilyDetailFrag extends Fragment implements ResultCallback, View.OnClickListener{
	
	/**
	 * Scratch copy of the sibling-count list, trimmed for each "married" picker so the full list
	 * stays intact for the count pickers.
	 */
	private ArrayList<ArrayClass> tempArr= new  ArrayList<ArrayClass>() ;
	private Activity activity;
	/**
	 * Selected option keys for each field. They are 0 until the fetch or a pick sets them, and
	 * validation treats 0 as "not chosen" for value, type and status.
	 */
	private int FAMILYVALUE, FAMILYTYPE, FAMILYSTATUS, FATHEROCCUPATION, MOTHEROCCUPATION, BROTHERS, SISTERS, BROTHERSMARRIED, SISTERSMARRIED, FAMILYWORTH, ANCESTRAL_STATE;
	private EditText edit_family_value, edit_family_type, edit_family_status, edit_family_worth, edit_father_occupation, edit_mother_occupation,
	edit_ancest_org, edit_no_brothers, edit_bro_married, edit_no_sisters, edit_sisters_married, edit_ancest_org_txt;
	private TextInputLayout  edit_ancest_org_txt_parent, edit_ancest_org_parent,
	edit_bro_married_parent, edit_sisters_married_parent;
	private LinearLayout edit_family_networth_lay;
	private Handler handler;
	/**
	 * Form fields for the update call. The map is a field that is filled again on each save, so
	 * any key written by an earlier save stays unless it is overwritten.
	 */
	private ArrayMap<String, String> nameValuePairs;
	/**
	 * Set by validateFramilyDetFrag to the message of the first failing check, and shown as a
	 * toast by the save handler.
	 */
	private String ValidateMsg= "";
	/**
	 * Becomes 1 only when the fetched profile reports NEWDROPSTATUS "1". It then switches the
	 * occupation fields from free text to pickers, both when tapped and when saved.
	 */
	private int familyOccType = 0;
	
	/**
	 * Option lists built from string arrays in onReceiveResult, except ancestral_state, which is
	 * built in onActivityCreated. Until then they are null, and a tap on the matching field only
	 * shows the "Unable to load" toast.
	 */
	private ArrayList<ArrayClass> edit_family_value_list, edit_family_type_list, edit_family_status_list, edit_family_worth_list,
	edit_father_occu_list, edit_mother_occu_list, edit_no_bro_sis_list, ancestral_state;

	
	private static final String TAG="FamilyDetailFrag";
	
	private LinearLayout progressBar,try_again_layout;
	private View view;
	/**
	 * ANCESTRALSTATE and ANCESTRALSTATEOLD both take the fetched ancestral origin text.
	 * ANCESTRALSTATE is later handed to the save request with the typed origin text.
	 */
	private String ANCESTRALSTATE = "";
	private String ANCESTRALSTATEOLD = "";
	private String ANCESTRALSTATENEW = "";
	private ExceptionTrack exe_track = ExceptionTrack.getInstance();
	/**
	 * Read from the fragment arguments to decide which field takes focus when the form opens.
	 */
	private boolean fromunified_familydetails, fromunified_ancestralorigin;
	/**
	 * This fragment as the callback that ApiClient reports both requests to.
	 */
	private final ResultCallback mListener = this;
	private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view =  inflater.inflate(R.layout.edit_family_detail_textinputlyt, container,false);
		return view;
	}

	/**
	 * Keeps the host activity so later callbacks can use it. onActivityCreated and onClick fetch
	 * it again if it is still null.
	 */
	@Override
	public void onAttach(@NonNull Context Context) {
		super.onAttach(Context);
		activity = getActivity();
	}

	/**
	 * Wires every view and click listener before the fetch starts, since the fetch reply writes
	 * into these views. The arguments must be present, because both unified flags are read from
	 * them.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(activity == null)
			activity = getActivity();
		
		handler = new Handler();
		progressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);
		progressBar.setOnClickListener(null); // avoid background click listener on the progress bar
		nameValuePairs = new ArrayMap<String, String>(2);

		((TextView) view.findViewById(R.id.edit_save)).setOnClickListener(this);


		edit_ancest_org_txt_parent = view.findViewById(R.id.edit_ancest_org_txt_parent);
		edit_ancest_org_parent = view.findViewById(R.id.edit_ancest_org_parent);
		edit_bro_married_parent = view.findViewById(R.id.edit_bro_married_parent);
		edit_sisters_married_parent = view.findViewById(R.id.edit_sisters_married_parent);
		
		// Both flags may be true; each sets its own field's focus in turn below.
		fromunified_familydetails = getArguments().getBoolean("fromunified_familydetails");	
		fromunified_ancestralorigin = getArguments().getBoolean("fromunified_ancestralorigin");	
		try_again_layout = (LinearLayout) view.findViewById(R.id.try_again_layout);
		//======FamilyValue=====
		edit_family_value = (EditText) view.findViewById(R.id.edit_famil_value);
		edit_family_value.setOnClickListener(this); 

		//=====FamilyType=====
		edit_family_type = (EditText) view.findViewById(R.id.edit_famil_type);
		edit_family_type.setOnClickListener(this); 
		
		//=====FamilyStatus=====
		edit_family_status = (EditText) view.findViewById(R.id.edit_family_status);
		edit_family_status.setOnClickListener(this); 
		
		//=====FamilyNetWorth=====
		
		edit_family_networth_lay = (LinearLayout) view.findViewById(R.id.edit_family_networth_lay);
		
		edit_family_worth = (EditText) view.findViewById(R.id.edit_family_networth);
		edit_family_worth.setOnClickListener(this); 

		//=====FatherOccupation=====
		edit_father_occupation = (EditText) view.findViewById(R.id.edit_father_occupation);
		edit_father_occupation.setOnClickListener(this); 

		//===== MotherOccupation=====
		edit_mother_occupation = (EditText) view.findViewById(R.id.edit_mother_occupation);
		edit_mother_occupation.setOnClickListener(this); 

		//===== Ancestral_Origin=====
		edit_ancest_org = (EditText) view.findViewById(R.id.edit_ancest_org);
		edit_ancest_org.setOnClickListener(this); 
		
		// ancestral origin other text.
		edit_ancest_org_txt = (EditText) view.findViewById(R.id.edit_ancest_org_txt);
		
		//===== No of Brothers=====
		edit_no_brothers = (EditText) view.findViewById(R.id.edit_no_brothers);
		edit_no_brothers.setOnClickListener(this); 

		//===== Brothers Married=====
		edit_bro_married = (EditText) view.findViewById(R.id.edit_bro_married);
		edit_bro_married.setOnClickListener(this); 

		//===== No of Sisters=====
		edit_no_sisters = (EditText) view.findViewById(R.id.edit_no_sisters);
		edit_no_sisters.setOnClickListener(this); 

		//===== Sisters Married=====
		edit_sisters_married = (EditText) view.findViewById(R.id.edit_sisters_married);
		edit_sisters_married.setOnClickListener(this); 


		// Both blocks run independently, so when both flags are set, the ancestral field requests
		// focus last.
		if(fromunified_familydetails) {
			edit_family_value.setFocusable(true);
			edit_family_value.requestFocus();
		}if(fromunified_ancestralorigin) {
			edit_ancest_org.requestFocus();
		}

		// The fetch is posted with a 600 ms delay on the main thread, so the ancestral list built
		// below always exists before the reply looks up the stored state in it.
		callWebService();
		ancestral_state = new ArrayList<ArrayClass>();	
		// Filled from the stored ancestral states, as the location form fills its picker; key "0"
		// is left out.
		Set<Map.Entry<String, Object>> ancestralStates = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);
		// When no stored states exist, the list stays empty but not null, so the ancestral picker
		// opens with no entries instead of the unable-to-load toast.
		if (ancestralStates != null) {
			for (Map.Entry<String, Object> entry : ancestralStates) {
				if (!entry.getKey().equals("0"))
					ancestral_state.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue().toString()));
			}
		}
		
	}
	
	/**
	 * Handles Save, the try-again panel and every picker field. Each picker case stores an adapter
	 * and a loadType in AppState, and FillUserSelectedVal later reads that loadType back to route
	 * the chosen entry.
	 */
	@Override
	public void onClick(View view) {
		if(activity == null){
			activity = getActivity();
		}
		
		switch (view.getId()) {

		case R.id.edit_save:
							
			// Nothing is sent unless every check passes; only the first failing check's message is
			// shown.
			if(validateFramilyDetFrag()){
				constructFamilyDeatilUrl();
			}else{
				Config.getInstance().showToast(activity, ValidateMsg);
			}
			break;

	//========================FamilyValue=======================
		case R.id.edit_famil_value:				
			// This list is built only by a successful fetch reply, so a tap before that reply, or
			// after a failed fetch, lands in unableToLoad.
			if (edit_family_value_list != null) {					
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						edit_family_value_list,
                        new int[]{FAMILYVALUE});
				// Each field has its own loadType. This number must match the case in
				// FillUserSelectedVal that writes the selected key back into this field.
				AppState.getInstance().loadType = 60; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

      //========================FamilyType=======================
		case R.id.edit_famil_type:				
			if (edit_family_type_list != null) {
				
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						edit_family_type_list,
                        new int[]{FAMILYTYPE});
				AppState.getInstance().loadType = 61; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================FamilyStatus=======================
		case R.id.edit_family_status:				
			if (edit_family_status_list != null) {
				
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						edit_family_status_list,
                        new int[]{FAMILYSTATUS});
				AppState.getInstance().loadType = 62; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================FamilyNetWorth=======================
		case R.id.edit_family_networth:				
			// The net-worth list is held in AppState and filled by AppState.loadNetWorthList
			// during the fetch reply, not by a loader in this class.
			if (AppState.getInstance().edit_family_worth_list != null) {
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						AppState.getInstance().edit_family_worth_list,
                        new int[]{FAMILYWORTH});
				AppState.getInstance().loadType = 127;
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================Father Occupation=======================
		case R.id.edit_father_occupation:	
			// In free-text mode (familyOccType 0), a tap only lets the user type, and no picker
			// opens.
			if(familyOccType == 1){
				if (edit_father_occu_list != null) {
					
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
							edit_father_occu_list,
                            new int[]{FATHEROCCUPATION});
					AppState.getInstance().loadType = 67; 
					((ActivityEditProfile) activity).loadRightMenu(1);
				} else {
					unableToLoad();
				}
			}
			break;

			//========================Mother Occupation=======================
		case R.id.edit_mother_occupation:				
			if(familyOccType == 1){
				if (edit_mother_occu_list != null) {
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
							edit_mother_occu_list,
                            new int[]{MOTHEROCCUPATION});
					AppState.getInstance().loadType = 68; 
					((ActivityEditProfile) activity).loadRightMenu(1);
				} else {
					unableToLoad();
				}				
			}
			break;
		case R.id.edit_ancest_org:				
			// Built in onActivityCreated, so it is non-null here once the view is set up.
			if (ancestral_state != null) {
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						ancestral_state, new int[]{
						ANCESTRAL_STATE});
				AppState.getInstance().loadType = 69; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================NoofBrothers=======================
		case R.id.edit_no_brothers:				
			if (edit_no_bro_sis_list != null) {
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						edit_no_bro_sis_list,
                        new int[]{BROTHERS});
				AppState.getInstance().loadType = 63; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================Brothers Married=======================
		case R.id.edit_bro_married:
			// The list is copied first so that trimming the copy leaves edit_no_bro_sis_list whole
			// for the count pickers.
			if (edit_no_bro_sis_list != null) {
				tempArr.clear();
				tempArr.addAll(edit_no_bro_sis_list);
				// Keeps the first BROTHERS + 2 entries by list position, not by key (only the first
				// when BROTHERS is 0), so BROTHERS = 3 keeps keys 0, 99, 1, 2 and 3. The count is
				// capped at the list size. The married field is hidden whenever the brother count
				// is 99, so 99 does not reach this line from that field.
				tempArr.subList(BROTHERS == 0 ? 1 : Math.min(BROTHERS + 2, tempArr.size()), tempArr.size()).clear();
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						tempArr,
						new int[]{BROTHERSMARRIED});
				AppState.getInstance().loadType = 64; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================No of Sisters=======================
		case R.id.edit_no_sisters:				
			if (edit_no_bro_sis_list != null) {				
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
						edit_no_bro_sis_list,
                        new int[]{SISTERS});
				AppState.getInstance().loadType = 65; 
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;

			//========================Sister Married======================
		case R.id.edit_sisters_married:
			if (edit_no_bro_sis_list != null) {					
				tempArr.clear();
				tempArr.addAll(edit_no_bro_sis_list);
				// Same trim as for brothers. For example, SISTERS = 1 keeps the first three
				// entries, keys 0, 99 and 1.
				tempArr.subList(SISTERS == 0 ? 1 : Math.min(SISTERS + 2, tempArr.size()), tempArr.size()).clear();
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
				tempArr,
						new int[]{SISTERSMARRIED});
				AppState.getInstance().loadType = 66;
				((ActivityEditProfile) activity).loadRightMenu(1);
			} else {
				unableToLoad();
			}
			break;
		// The panel listens for clicks only while shown. Removing the listener before retrying
		// stops repeated taps from starting more fetches until an error or offline state shows the
		// panel again.
		case R.id.try_again_layout:
			if (Config.getInstance().isNetworkAvailable()) {
				try_again_layout.setVisibility(View.GONE);
				try_again_layout.setOnClickListener(null);
				callWebService();
			}
			break;
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure. Married counts other than 0 and
	 * 99 must not exceed the sibling count. For example, BROTHERS = 2 with BROTHERSMARRIED = 3
	 * fails, while BROTHERSMARRIED = 99 passes for any non-zero count.
	 */
	private boolean validateFramilyDetFrag() {

		if (FAMILYVALUE == 0 ) {
			
			ValidateMsg=getString(R.string.bas_fam_val);
			return false;
		}
		if (FAMILYTYPE == 0 ) {
			ValidateMsg=getString(R.string.bas_fam_type);
			return false;
		}			
		if (FAMILYSTATUS == 0 ) {				
			ValidateMsg=getString(R.string.bas_fam_stat);
			return false;
		}
		// Net worth is required only for status key 4, the same key that makes the net-worth row
		// visible.
		if (FAMILYSTATUS == 4){
			if(FAMILYWORTH == 0){					
				ValidateMsg = getString(R.string.bas_fam_networth);
				return false;
			}
		}
		// A married count without a sibling count fails. For example, BROTHERS = 0 with
		// BROTHERSMARRIED = 1 (or 99) fails.
		if (( BROTHERS == 0   && BROTHERSMARRIED !=0 ) )			{
			ValidateMsg = getString(R.string.bas_fam_brot);		
			return false;
		}
		// With BROTHERS = 99, only married values 0 or 99 pass. Otherwise, any married value other
		// than 0 or 99 must be at most BROTHERS.
		if  ((  BROTHERS == 99  &&  BROTHERSMARRIED !=99 && BROTHERSMARRIED != 0 ) || (BROTHERSMARRIED != 0 && BROTHERSMARRIED != 99 && BROTHERSMARRIED > BROTHERS) ) {				
			ValidateMsg = getString(R.string.bas_fam_brot);
			return false;
		}
		if (( SISTERS == 0   && SISTERSMARRIED !=0 ) )			{
			ValidateMsg = getString(R.string.bas_fam_sist);	
			return false;
		}
		// Mirrors the brother rule. For example, SISTERS = 99 with SISTERSMARRIED = 2 fails, and
		// SISTERS = 4 with SISTERSMARRIED = 4 passes.
		if  ((  SISTERS == 99  && SISTERSMARRIED !=99 && SISTERSMARRIED != 0 ) || (SISTERSMARRIED != 0 && SISTERSMARRIED != 99 && SISTERSMARRIED > SISTERS) ) {
			ValidateMsg = getString(R.string.bas_fam_sist);				
			return false;
		}
		return true;
	}
	/**
	 * Fetches the saved family details when the network is available. Otherwise it shows the
	 * try-again panel and makes it clickable, which leads back here through onClick.
	 */
	private void callWebService() {

			if (Config.getInstance().isNetworkAvailable()) {
				
				progressBar.setVisibility(View.VISIBLE);
				// The request is built and queued 600 ms later on the main thread, while the
				// progress bar is already shown.
				handler.postDelayed(new Runnable() {
					public void run() {
						StringBuilder builder = new StringBuilder();
						// The first call argument is built by appendMemberId with a "~" separator,
						// followed by the app version code.
						RequestUrlHelper.appendMemberId(builder, "~");
						builder.append(Constants.APPVERSIONCODE);
						Call<FamilyInfoResponse> call = RetroApiCall.fetchprofilefamily(builder.toString(),
								Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"6", "editpproffetch"})));		
						// Code 1029 marks this as the fetch, so onReceiveResult and onReceiveError
						// route its reply to the field-filling and retry paths.
						ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
					}
				}, 600);
			}else {
				try_again_layout.setVisibility(View.VISIBLE);
				try_again_layout.setOnClickListener(this);
			}	
		}

	/**
	 * Fills nameValuePairs with identity and app fields, every selected key, the occupation and
	 * ancestral values and the form number, then posts the update after 600 ms. It is called only
	 * after validation passes.
	 */
	private void constructFamilyDeatilUrl() {		
		
			// Identity, token and app-version fields come first, written by helper putters under
			// fixed keys.
			MatriIdMapPutter.putMatriId(nameValuePairs,"MATRIID");
			nameValuePairs.put("OUTPUTTYPE", "2");
			nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
			DoubleMapPutter.putDouble(Constants.APPVERSION,nameValuePairs,"APPVERSION");
			nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
			MatriIdValuePutter.putMatriIdValue(nameValuePairs,"ENCID");
			TokenIdMapPutter.putTokenId(nameValuePairs,"TOKENID");
			// Each selected key is passed to the putter with an empty builder under its server
			// field name. FAMILYWORTH goes as NETWORTH, and it is 0 whenever status 4 was
			// deselected, because FillUserSelectedVal resets it.
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), FAMILYSTATUS, nameValuePairs, "familystatus");
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), FAMILYWORTH, nameValuePairs, "NETWORTH");
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), FAMILYTYPE, nameValuePairs, "familytype");
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), FAMILYVALUE, nameValuePairs, "familyval");
			// PID is added only when a requested id is present in ConstantsNew.
			if(!(ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")))
			    nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
			// Picker mode sends the key, the "!~!" separator and then 0, for example
			// FATHEROCCUPATION = 3 gives "3!~!0". Free-text mode passes the trimmed typed text
			// plus "!~!" to the putter together with the stored key.
			if(familyOccType==1){
				nameValuePairs.put("fatherocc", FATHEROCCUPATION+"!~!0");
				nameValuePairs.put("motherocc", MOTHEROCCUPATION+"!~!0");	
				nameValuePairs.put("NEWDROPSTATUS", "1");
			}else{
				IntAppendPutter.appendIntAndPut(new StringBuilder().append(edit_father_occupation.getText().toString().trim()).append("!~!"), FATHEROCCUPATION, nameValuePairs, "fatherocc");
				IntAppendPutter.appendIntAndPut(new StringBuilder().append(edit_mother_occupation.getText().toString().trim()).append("!~!"), MOTHEROCCUPATION, nameValuePairs, "motherocc");
			}
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SISTERS, nameValuePairs, "sisterVal");
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SISTERSMARRIED, nameValuePairs, "sistermarriedVal");
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BROTHERS, nameValuePairs, "brotherVal");
			IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BROTHERSMARRIED, nameValuePairs, "brothermarriedVal");
			// The ancestral state picked, and the typed origin when no state or Others (999) is
			// picked, sent as the location form sends them. "ancestral" is reset first, as the map
			// is reused.
			nameValuePairs.put("ansstate", String.valueOf(ANCESTRAL_STATE));
			nameValuePairs.put("ancestral", "");
			if (ANCESTRAL_STATE == 0 || ANCESTRAL_STATE == 999) {
				StringAppendPutter.appendStringAndPut(new StringBuilder().append(edit_ancest_org_txt.getText().toString().trim()).append("!~!"), ANCESTRALSTATE, nameValuePairs, "ancestral");
			}
			// Form number 6, the same number passed to the fetch URL builder.
			nameValuePairs.put("EDITFORM", Integer.toString(6));

			// Values staged in AppState for the unified mailbox are copied into the request and
			// then cleared there, so they are used for this save only.
			if(AppState.getInstance().MAILBOX_UNIFIED){				
				nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
				nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
				AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
				AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
			}

			// The Lang field is "tm" when the device locale is "ta" and "en" otherwise.
			String language="en";
			if(Constants.getcurrentlocaleofdevice(1).equals("ta")){
				language="tm";
			}
			nameValuePairs.put("Lang",language);
			progressBar.setVisibility(View.VISIBLE);
			// At most one analytics event is sent. The parent flag is checked first, so the
			// sibling event fires only when the parent flag is not "Y".
			if(new PreferenceStore("RememberPassword").get("DASHBOARD_PARENT") !=null
					&& ((String) new PreferenceStore("RememberPassword").get("DASHBOARD_PARENT")).equalsIgnoreCase("Y")){
				AnalyticsManager.sendEvent("Dashboard", "Parent Details", "Add parent details");
			} else if(new PreferenceStore("RememberPassword").get("DASHBOARD_SIBLINGS") !=null
					&& ((String) new PreferenceStore("RememberPassword").get("DASHBOARD_SIBLINGS")).equalsIgnoreCase("Y")){
				AnalyticsManager.sendEvent("Dashboard", "Sibling details", "Add Sibling details");
			}

			// The update is queued with code 1129, which sends its reply to the popup paths in
			// onReceiveResult and onReceiveError.
			handler.postDelayed(new Runnable() {
				public void run() {
					StringBuilder builder = new StringBuilder();
					RequestUrlHelper.appendMemberId(builder, "~");
					builder.append(Constants.APPVERSIONCODE);
					Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.toString(), nameValuePairs);
					ApiClient.getInstance().enqueueRequest(call,mListener,1129);
				}
			}, 600);

			// Set as soon as the request is scheduled, before any reply arrives.
			AppState.getInstance().EditProfileDetails = 1;
	}

	/**
	 * Failure path for both requests: a failed fetch offers a retry, and a failed save shows the
	 * popup with the try-later text.
	 */
	@Override
	public void onReceiveError(int requestCode,String message) {
		progressBar.setVisibility(View.GONE);

		if (requestCode == 1029) {
			
			try_again_layout.setVisibility(View.VISIBLE);
			try_again_layout.setOnClickListener(this);
		} else if (requestCode == 1129) {
			Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
			i.putExtra("editcontent", getString(R.string.edit_try_later));
			activity.startActivity(i);
		}

	}

	/**
	 * Handles both replies. Any exception thrown while parsing or filling fields, for example a
	 * non-numeric value in parseInt, goes to the catch below, which behaves like onReceiveError
	 * for the same code.
	 */
	@Override
	public void onReceiveResult(int requestCode,Response result,String message) {

		try {
			progressBar.setVisibility(View.GONE);
			// A null response hides the progress bar and reports a network problem without
			// touching the form.
			if (result != null) {

				if (requestCode == 1029) {
					

					FamilyInfoResponse FamilyDetail = ApiClient.getInstance().parseResponse(result, FamilyInfoResponse.class);

				// =================================FamilyValue=========================================

					if (FamilyDetail.FAMILYINFO.FAMILYVALUE.equals("")) {
						FamilyDetail.FAMILYINFO.FAMILYVALUE = "0";
					}
					// Each list is loaded before its lookup, because FindValueinArray reads the
					// list just built to turn the key into the text shown.
					loadFamilyValueList(R.array.edit_family_value);
					FAMILYVALUE = Integer.parseInt(FamilyDetail.FAMILYINFO.FAMILYVALUE);
					edit_family_value.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_family_value_list, FAMILYVALUE)));
				// ============================================================================================

				// =================================FamilyType=========================================

					if (FamilyDetail.FAMILYINFO.FAMILYTYPE.equals("")) {
						FamilyDetail.FAMILYINFO.FAMILYTYPE = "0";
					}
					loadFamilyTypeList(R.array.edit_family_type);
					FAMILYTYPE = Integer.parseInt(FamilyDetail.FAMILYINFO.FAMILYTYPE);
					edit_family_type.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_family_type_list, FAMILYTYPE)));

				// ============================================================================================

				// =================================FamilyStatus=========================================

					if (FamilyDetail.FAMILYINFO.FAMILYSTATUS.equals("")) {
						FamilyDetail.FAMILYINFO.FAMILYSTATUS = "0";
					}
					loadFamilyStatusList(R.array.edit_family_status);
					FAMILYSTATUS = Integer.parseInt(FamilyDetail.FAMILYINFO.FAMILYSTATUS);
					edit_family_status.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_family_status_list, FAMILYSTATUS)));

				// ============================================================================================

				// =================================FamilyNetWorth=========================================
					if(FamilyDetail.FAMILYINFO.FAMILYSTATUS.equals("4")){
						edit_family_networth_lay.setVisibility(View.VISIBLE);			
					}
					if( FamilyDetail.FAMILYINFO.NETWORTH.equals("")){
						FamilyDetail.FAMILYINFO.NETWORTH = "0";
					}
					// Fills AppState.getInstance().edit_family_worth_list, which the net-worth
					// lookup below and the net-worth picker both read.
					AppState.loadNetWorthList(activity);
					FAMILYWORTH = Integer.parseInt(FamilyDetail.FAMILYINFO.NETWORTH);
					edit_family_worth.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(AppState.getInstance().edit_family_worth_list, FAMILYWORTH)));

				// ============================================================================================

				// =================================FatherOccupation=========================================

					if(FamilyDetail.FAMILYINFO.NEWDROPSTATUS!=null && FamilyDetail.FAMILYINFO.NEWDROPSTATUS.equals("1")){
						edit_father_occupation.setFocusable(false);
						edit_mother_occupation.setFocusable(false);
						familyOccType=1;
						
						if(FamilyDetail.FAMILYINFO.FATHEROCCUPATION.equals("")){
							FamilyDetail.FAMILYINFO.FATHEROCCUPATION = "0";
						}
						if( FamilyDetail.FAMILYINFO.MOTHEROCCUPATION.equals("")){
							FamilyDetail.FAMILYINFO.MOTHEROCCUPATION = "0";
						}

						loadFatherOccupation(R.array.edit_father_occupation);
						FATHEROCCUPATION = Integer.parseInt(FamilyDetail.FAMILYINFO.FATHEROCCUPATION);
						edit_father_occupation.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_father_occu_list, FATHEROCCUPATION)));
					// ============================================================================================

					// =================================MotherOccupation=========================================

						loadMotherOccupation(R.array.edit_mother_occupation);
						MOTHEROCCUPATION = Integer.parseInt(FamilyDetail.FAMILYINFO.MOTHEROCCUPATION);
						edit_mother_occupation.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_mother_occu_list, MOTHEROCCUPATION)));

						edit_mother_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);
						edit_father_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_right_arrow, 0);

					}else{
						// Free-text mode: the server text is shown as is, with null treated as
						// empty, and no trailing drawable is shown.
						if(FamilyDetail.FAMILYINFO.FATHEROCCUPATION==null){
							FamilyDetail.FAMILYINFO.FATHEROCCUPATION="";
						}
						if(FamilyDetail.FAMILYINFO.MOTHEROCCUPATION==null){
							FamilyDetail.FAMILYINFO.MOTHEROCCUPATION="";
						}
						// =================================MotherOccupation=========================================
						edit_mother_occupation.setText(Constants.fromAppHtml(FamilyDetail.FAMILYINFO.MOTHEROCCUPATION));
						// The watcher is attached after setText, so loading the saved text does
						// not mark the form as changed.
						edit_mother_occupation.addTextChangedListener(txtwatcher);
						edit_mother_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						// ===============================FatherOccupation===========================================
						edit_father_occupation.setText(Constants.fromAppHtml(FamilyDetail.FAMILYINFO.FATHEROCCUPATION));
						edit_father_occupation.addTextChangedListener(txtwatcher);
						edit_father_occupation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				// ============================================================================================

				// =================================Ancestral_Origin=========================================

					if (FamilyDetail.FAMILYINFO.ANCESTRALSTATE != null) {						
						if(!FamilyDetail.FAMILYINFO.ANCESTRALSTATE.equals("")){
							ANCESTRAL_STATE = Integer.parseInt(FamilyDetail.FAMILYINFO.ANCESTRALSTATE);
						}
						edit_ancest_org.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(ancestral_state, ANCESTRAL_STATE)));
					}
					// With MotherTongueValue 17, the typed-origin field appears only for state
					// 999. With any other value, the typed field replaces the state picker
					// entirely.
					if(ANCESTRAL_STATE == 999 && AppState.getInstance().MotherTongueValue==17){
						edit_ancest_org_txt.setVisibility(View.VISIBLE);
						edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
					}else if(AppState.getInstance().MotherTongueValue!=17){
						edit_ancest_org_txt.setVisibility(View.VISIBLE);
						edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
						edit_ancest_org.setVisibility(View.GONE);
						edit_ancest_org_parent.setVisibility(View.GONE);
					}
						
					// The saved origin text fills the typed field and is also kept in
					// ANCESTRALSTATE for the save request.
					if (FamilyDetail.FAMILYINFO.ANCESTRALORIGIN != null) {
						edit_ancest_org_txt.setText(Constants.fromAppHtml(FamilyDetail.FAMILYINFO.ANCESTRALORIGIN));
						ANCESTRALSTATE = FamilyDetail.FAMILYINFO.ANCESTRALORIGIN;
						ANCESTRALSTATEOLD = ANCESTRALSTATE;
					}
				// ============================================================================================

				// =================================No of Brothers=========================================

					loadBrotherSisterList(R.array.edit_brothers_sisters);
					if (FamilyDetail.FAMILYINFO.BROTHERS.equals("")) {
						FamilyDetail.FAMILYINFO.BROTHERS = "0";
					}
					BROTHERS = Integer.parseInt(FamilyDetail.FAMILYINFO.BROTHERS);
					// A brother count of 99 hides the married field, just as choosing 99 does in
					// FillUserSelectedVal.
					if(BROTHERS==99){
					    edit_bro_married.setVisibility(View.GONE);
					    edit_bro_married_parent.setVisibility(View.GONE);
				    }
					edit_no_brothers.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, BROTHERS)));
				// ============================================================================================

				// =================================Brothers Married=========================================

					if (FamilyDetail.FAMILYINFO.BROTHERSMARRIED.equals("")) {
						FamilyDetail.FAMILYINFO.BROTHERSMARRIED = "0";
					}
					BROTHERSMARRIED = Integer.parseInt(FamilyDetail.FAMILYINFO.BROTHERSMARRIED);
					edit_bro_married.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, BROTHERSMARRIED)));
				// ============================================================================================

				// =================================No of Sisters=========================================

					if (FamilyDetail.FAMILYINFO.SISTERS.equals("")) {
						FamilyDetail.FAMILYINFO.SISTERS = "0";
					}
					SISTERS = Integer.parseInt(FamilyDetail.FAMILYINFO.SISTERS);
				    if(SISTERS==99){
					    edit_sisters_married.setVisibility(View.GONE);
					    edit_sisters_married_parent.setVisibility(View.GONE);
				    }
					edit_no_sisters.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, SISTERS)));

				// ============================================================================================

				// =================================Sisters Married=========================================

					if (FamilyDetail.FAMILYINFO.SISTERSMARRIED.equals("")) {
						FamilyDetail.FAMILYINFO.SISTERSMARRIED = "0";
					}
					SISTERSMARRIED = Integer.parseInt(FamilyDetail.FAMILYINFO.SISTERSMARRIED);
					edit_sisters_married.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_no_bro_sis_list, SISTERSMARRIED)));
				// ============================================================================================
					
					edit_ancest_org.addTextChangedListener(txtwatcher);

				} else if (requestCode == 1129) {


					// Save reply: RESPONSECODE 1 leads to the success popup. ERRCODE 2 is reported
					// to analytics and its error text is shown. Any other reply only hides the
					// progress bar.
					SuccessErrorContentResponse RegFireStatus =  ApiClient.getInstance().parseResponse(result, SuccessErrorContentResponse.class);
					
					if (RegFireStatus.RESPONSECODE == 1) {
						Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
						i.putExtra("editcontent", RegFireStatus.SUCCESSCONTENT);
						i.putExtra("successFailure", true);
						if(!(ANCESTRALSTATENEW.equalsIgnoreCase(ANCESTRALSTATEOLD)) && !(ANCESTRALSTATENEW.equals("")) && ANCESTRALSTATEOLD.equals("")){
							i.putExtra("EditType", "124");
							i.putExtra("FromPage", "EditProfile");
							i.putExtra("ReqType", "other");
						}
						// The completion flags are written before the popup opens, from the values
						// on screen at the time of the save.
						savepref();
						activity.startActivityForResult(i, 10);
	                } else if(RegFireStatus.ERRCODE == 2){
	                	AnalyticsManager.sendErrorCode(RegFireStatus.ERRCODE, Constants.str_ExURL,TAG);
	                    Intent i = new Intent(activity.getApplicationContext(),	EditSuccessPopup.class);
	                    i.putExtra("editcontent", RegFireStatus.ERRORCONTENT);
	                    activity.startActivity(i);
					}	

				}

			} else {
				Config.getInstance().reportNetworkProblem();
			}
		} catch (Exception e) {
			
			// Routes by request code in the same way as onReceiveError, then logs the exception.
			if (requestCode == 1029) {										

				try_again_layout.setVisibility(View.VISIBLE);
				try_again_layout.setOnClickListener(this);
			} else if (requestCode == 1129) {
				Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
				i.putExtra("editcontent", getString(R.string.edit_try_later));
				activity.startActivity(i);
			} 

			exe_track.TrackLog(e);
		}

	}
	/**
	 * Any text change in a field it is attached to sets AppState EditFromChanged.
	 */
	private final TextWatcher txtwatcher = new TextWatcher() {
		
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			AppState.getInstance().EditFromChanged = true;
		}
		
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
		public void afterTextChanged(Editable s) {}
	};
	/**
	 * Each loader pairs the string at each position with the key at the same position in its key
	 * array. The resource array must therefore not have more entries than keys, or key[count] goes
	 * out of bounds.
	 */
	private void loadFamilyValueList(int array_res_id) {

		edit_family_value_list = new ArrayList<ArrayClass>();
		String[] itemStringArray = getResources().getStringArray(array_res_id);
		// For these lists, the keys match list positions, so key 2 is the third string.
		int[] key = { 0, 1, 2, 3, 4 };
		int count = 0;
		for (String string : itemStringArray) {
			edit_family_value_list.add(new ArrayClass(key[count], string));
			count++;
		}
	}

	private void loadFamilyTypeList(int array_res_id) {

		edit_family_type_list = new ArrayList<ArrayClass>();
		String[] itemStringArray = getResources().getStringArray(array_res_id);
		int[] key = { 0, 1, 2, 3 };
		int count = 0;
		for (String string : itemStringArray) {
			edit_family_type_list.add(new ArrayClass(key[count], string));
			count++;
		}
	}

	private void loadFamilyStatusList(int array_res_id) {

		edit_family_status_list = new ArrayList<ArrayClass>();
		String[] itemStringArray = getResources().getStringArray(array_res_id);
		int[] key = { 0, 1, 2, 3, 4 };
		int count = 0;
		for (String string : itemStringArray) {
			edit_family_status_list.add(new ArrayClass(key[count], string));
			count++;
		}
	}

	private void loadFatherOccupation(int array_res_id) {

		edit_father_occu_list = new ArrayList<ArrayClass>();
		String[] itemStringArray = getResources().getStringArray(array_res_id);
		int[] key = { 0, 1, 2, 3, 4, 5, 6 };
		int count = 0;
		for (String string : itemStringArray) {
			edit_father_occu_list.add(new ArrayClass(key[count], string));
			count++;
		}
	}

	private void loadMotherOccupation(int array_res_id) {

		edit_mother_occu_list = new ArrayList<ArrayClass>();
		String[] itemStringArray = getResources().getStringArray(array_res_id);
		int[] key = { 0, 1, 2, 3, 4, 5, 6 };
		int count = 0;
		for (String string : itemStringArray) {
			edit_mother_occu_list.add(new ArrayClass(key[count], string));
			count++;
		}
	}

	/**
	 * Builds the list shared by the brother, sister and both married pickers.
	 */
	private void loadBrotherSisterList(int array_res_id) {
		edit_no_bro_sis_list = new ArrayList<ArrayClass>();
		String[] itemStringArray = getResources().getStringArray(array_res_id);
		
		// Key 99 sits at position 1, so position and key differ after it. For example, position 3
		// holds key 2. The married-picker trim relies on this order.
		int[] key = { 0, 99 , 1, 2, 3, 4, 5, 6 };
		
		int count = 0;
		for (String string : itemStringArray) {
			edit_no_bro_sis_list.add(new ArrayClass(key[count], string));
			count++;
		}
	}

	/**
	 * Called with the entry picked in the right menu. It writes the entry into the field chosen by
	 * the loadType set in onClick, and stores the key that EditTextBinder returns.
	 */
	public void FillUserSelectedVal(ArrayClass arr) {

		switch (AppState.getInstance().loadType) {


		case 60:
			FAMILYVALUE = EditTextBinder.bindValueAndGetKey(arr,edit_family_value);
			break;

		case 61:
			FAMILYTYPE = EditTextBinder.bindValueAndGetKey(arr,edit_family_type);
			break;

		// Choosing status 4 shows the net-worth row. Any other status clears the stored worth and
		// its text, so a hidden row never sends an old worth.
		case 62:
			FAMILYSTATUS = EditTextBinder.bindValueAndGetKey(arr,edit_family_status);
			if(arr.getKey() ==4){
				edit_family_networth_lay.setVisibility(View.VISIBLE);
			}else{
				FAMILYWORTH=0;
				edit_family_worth.setText("");
				edit_family_networth_lay.setVisibility(View.GONE);
			}
			break;

		case 127:
			FAMILYWORTH = EditTextBinder.bindValueAndGetKey(arr,edit_family_worth);
			break;
		
		// Choosing 999 clears and shows the typed-origin field. Any other choice hides it, and the
		// save then sends typed text only when the state is 0 or 999.
		case 69:
			ANCESTRAL_STATE = EditTextBinder.bindValueAndGetKey(arr,edit_ancest_org);
			if(ANCESTRAL_STATE == 999){
				edit_ancest_org_txt.setText("");
				edit_ancest_org_txt.setVisibility(View.VISIBLE);
				edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
			}else{
				edit_ancest_org_txt.setVisibility(View.GONE);
				edit_ancest_org_txt_parent.setVisibility(View.GONE);
			}
			break;
			
		case 67:
			FATHEROCCUPATION = EditTextBinder.bindValueAndGetKey(arr,edit_father_occupation);
			break; 

		case 68:
			MOTHEROCCUPATION = EditTextBinder.bindValueAndGetKey(arr,edit_mother_occupation);
			break; 

		// Choosing 99 hides the married field and resets its key to 0, which keeps the 99 rules in
		// validateFramilyDetFrag satisfied. A married count left above a smaller new count, such
		// as 4 after changing brothers from 5 to 2, is caught by validation instead.
		case 63:
			BROTHERS = EditTextBinder.bindValueAndGetKey(arr,edit_no_brothers);
			tempArr.clear();
			if(arr.getKey()==99){
				edit_bro_married.setVisibility(View.GONE);
				edit_bro_married_parent.setVisibility(View.GONE);
				// reset brothers married when brother count is 99
				BROTHERSMARRIED=0;
			} else {
				edit_bro_married.setVisibility(View.VISIBLE);
				edit_bro_married_parent.setVisibility(View.VISIBLE);
			}
			
			break; 

		case 64:
			BROTHERSMARRIED = EditTextBinder.bindValueAndGetKey(arr,edit_bro_married);
			break; 

		// Same handling as the brother count, applied to the sister fields.
		case 65:
			SISTERS = EditTextBinder.bindValueAndGetKey(arr,edit_no_sisters);
			tempArr.clear();
			if(arr.getKey()==99){
				edit_sisters_married.setVisibility(View.GONE);
				edit_sisters_married_parent.setVisibility(View.GONE);
				// reset sisters married when sister count is 99
				SISTERSMARRIED=0;
			} else {
				edit_sisters_married.setVisibility(View.VISIBLE);
				edit_sisters_married_parent.setVisibility(View.VISIBLE);
			}
			break; 

		case 66:
			SISTERSMARRIED = EditTextBinder.bindValueAndGetKey(arr,edit_sisters_married);
			break; 


		} 
	}

	/**
	 * Writes "1"/"0" completion flags to the RememberPassword store after a successful save. An
	 * occupation counts as filled when its text is non-empty and does not contain the "select"
	 * string.
	 */
	private void savepref() {
		if(edit_father_occupation.getText().toString()!=null && !edit_father_occupation.getText().toString().isEmpty() && !(edit_father_occupation.getText().toString().contains(activity.getResources().getString(R.string.select)))){

			new PreferenceStore("RememberPassword").put("FatherOccupation", "1");
		}else {
			new PreferenceStore("RememberPassword").put("FatherOccupation", "0");
		}

		if(edit_mother_occupation.getText().toString()!=null && !edit_mother_occupation.getText().toString().isEmpty() && !(edit_mother_occupation.getText().toString().contains(activity.getResources().getString(R.string.select)))){

			new PreferenceStore("RememberPassword").put("MotherOccupation", "1");
		} else {
			new PreferenceStore("RememberPassword").put("MotherOccupation", "0");
		}

		// A sibling side counts as added when its count is 99, or when both the count and the
		// married count are non-zero. For example, BROTHERS = 2 with BROTHERSMARRIED = 0 gives
		// false, so Sibling_Details is stored as "0".
		boolean isSisterAdded = SISTERS == 99 ||
				(SISTERS != 0 && SISTERSMARRIED != 0);
		boolean isBrotherAdded = BROTHERS == 99 ||
				(BROTHERS != 0 && BROTHERSMARRIED != 0);
		if(isSisterAdded && isBrotherAdded) {
			new PreferenceStore("RememberPassword").put("Sibling_Details", "1");
		} else {
			new PreferenceStore("RememberPassword").put("Sibling_Details", "0");
		}
	}

	/**
	 * Shown when a picker's list is still null, for example when the fetch has not succeeded yet.
	 */
	private void unableToLoad(){
		Config.getInstance().showToast(activity, "Unable to load");
	}
}
