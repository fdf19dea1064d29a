/*
 * Popup screen that lets a user add one missing profile detail, picked by the integer "ADDREQUEST"
 * extra held in SpinnerVal. onCreate shows one of four inputs: a free-text field, a single spinner
 * filled from local resources or data, a star spinner with a dependent raasi spinner built after a
 * server fetch, or a currency spinner with income entry filled after a currency fetch. Spinner
 * picks go through onItemSelected, which maps the chosen label back to a key with FindValueinArray
 * and writes Spinner_sel and QueryString; free-text and income values are turned into QueryString
 * in onClick. After Validationpopup passes, the update request is sent, and its reply in
 * onReceiveResult fills the result intent and either opens BulkAcceptActivity or closes the popup.
 * The network calls carry request ids 1029, 1110 and 1190, and onReceiveResult uses those ids to
 * route each reply.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.response.StatusResponse;
import app.response.MasterDataResponse;
import app.response.ReligionInfoResponse;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.PopupHighlightPager;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.registration.LocalData;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import text.StringFormatter;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own click, item-selected and network-result listener, so one onItemSelected
 * serves the main, raasi and currency spinners, and it tells them apart by view id and SpinnerVal.
 */
public class AddRequestPopup extends BaseExtendActivity implements ResultCallback,View.OnClickListener,AdapterView.OnItemSelectedListener{
    /**
     * Holds '^'-joined "key=value" pairs that are sent as the first requestupdate parameter and
     * returned to the caller; the selection handlers or onClick set it, and it stays empty if
     * neither does.
     */
    private String QueryString= "";
	/**
	 * SpinnerVal is the request type; STAR is the star key used to look up raasi lists;
	 * Spinner_sel is the key chosen in the main or currency spinner, where 0 means the placeholder
	 * or no match; Spinner_sel_rassi is the chosen raasi key.
	 */
	private int SpinnerVal=0,STAR,Spinner_sel,Spinner_sel_rassi;
	/**
	 * Star saved in the "RememberPassword" preferences, defaulting to "0"; any other value is
	 * preselected once in the star spinner.
	 */
	private String Star_available;
	private EditText RequestDetail,enter_income;
	private TextInputLayout addrequestinfo;
	private Intent returnintent;
	private Handler handler;

	private ArrayAdapter<CharSequence> adapter;
	private Spinner spinner,rassispinner,currencySpiiner,annualIncomespinner;
	/**
	 * Each list ending in "select" holds a placeholder label at index 0 followed by the display
	 * labels, so spinner position 0 always means nothing was chosen.
	 */
	private ArrayList<String> SpinnerstarArrayList,RaasiArrayListselect,SpinnerRaasiArrayList,SpinnerAncestralArrayListSel,SpinnerAncestralArrayList,ZodiacArrayListselect,SpinnerZodiacArrayList,
					StarArrayListselect,WeightArrayListselect,bodyTypeArrayListselect,complextionArrayListselect;

	/**
	 * Maps a star key, as a decimal string, to the raasi key strings allowed for it; filled from
	 * the 1029 reply.
	 */
	private LinkedHashMap<String,ArrayList<String>> domainRasiMap;
	/**
	 * Maps a raasi key string to its label, which may contain HTML.
	 */
	private LinkedHashMap<String,String> rasiWholeMap;

	/**
	 * Key and label pairs used to turn the selected spinner text back into the integer key the
	 * server expects.
	 */
	private ArrayList<ArrayClass> starArrayList,subRasiArrayList,zodiacArrayList,
	weightArrayList,bodyTypeArrayList,complextionArrayList;
	/**
	 * annualIncomeList feeds the income range spinner; the currency lists feed the currency
	 * spinner.
	 */
	private ArrayList<String> annualIncomeList,SpinnercurrencyList,SpinnercurrencyListselect;
	/**
	 * Key and label pairs matching the currency, ancestral origin and income range spinners.
	 */
	private ArrayList<ArrayClass> currencyList,ancestral_state,annual_income_key_List;

	/**
	 * Counts star preselections, so the stored star is applied only on the first createSubRasiList
	 * call.
	 */
	private int count;
	private LinearLayout progressbar,rassi_lay;
   private RelativeLayout relativeLayout;
	private View parent_adddetail,view5;
	/**
	 * annual_income_key is the current currency key as text and decides whether the income range
	 * spinner or the text field is shown; stringapp is the currency label matched to the selected
	 * country.
	 */
	private String annual_income_key="",stringapp;
	/**
	 * Request type to readable label, used in the title, hint, validation warnings and success
	 * toast; a type with no entry gives a null label.
	 */
	private androidx.collection.ArrayMap<Integer,String> RequestAdded = new androidx.collection.ArrayMap<Integer,String>();
	/**
	 * -1 means no highlight page; 0 or more is the page that is removed from PopupHighlightPager
	 * after a successful update.
	 */
	private int POPUPHIGHLIGHTPOSITION = -1;
	/**
	 * annualIncome_flag is set to 1 in onCreate, which enables the range logic;
	 * annualIncome_Selected_key is 0 until a real range is chosen.
	 */
	private int annualIncome_flag,annualIncome_Selected_key;
	private String FromPage,GAAction,GALabel;
	private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
   /**
    * Passed to enqueueRequest so every reply and error comes back to onReceiveResult or
    * onReceiveError on this activity.
    */
   private final ResultCallback mListener = this;

	/**
	 * Set from the "DASHBOARD" extra; with GAACTION and GALABEL present it triggers the dashboard
	 * analytics event on submit.
	 */
	private boolean is_dashborad=false;


	/**
	 * Rebuilds the raasi key and label lists for the current STAR. Each raasi key from
	 * domainRasiMap is parsed to an int and paired with its label from rasiWholeMap, while the
	 * HTML-decoded label goes to the display list. For example, STAR 3 with "3" mapped to
	 * ["5","6"] yields keys 5 and 6 after the placeholder. On the first call it also moves the
	 * star spinner to the stored star, which can fire onItemSelected and rebuild these lists
	 * again.
	 */
	private void createSubRasiList() {
		if(subRasiArrayList!=null)
			subRasiArrayList.clear();
		SpinnerRaasiArrayList = new ArrayList<>();
		subRasiArrayList = new ArrayList<ArrayClass>();
		RaasiArrayListselect = new ArrayList<>();

		RaasiArrayListselect.add(getResources().getString(R.string.PCS_SEL_RASI));

		if(subRasiArrayList!=null)
			subRasiArrayList.clear();
		subRasiArrayList = new ArrayList<>();
		ArrayList<String> raasi;
		// When STAR is 0 or either map is missing or empty, only the placeholder is left, so no
		// raasi can be chosen.
		if(STAR!=0 && domainRasiMap!=null && domainRasiMap.size()>0 && rasiWholeMap!=null) {
			raasi = domainRasiMap.get(STAR + "");

			for (String aRaasi : raasi) {
				// The raw label is kept in ArrayClass, and FindValueinArray later compares it with
				// the decoded display text.
				subRasiArrayList.add(new ArrayClass((Integer.parseInt(aRaasi)), rasiWholeMap.get(aRaasi)));
				Spanned GetSpannedVal = Constants.fromAppHtml(rasiWholeMap.get(aRaasi));
				SpinnerRaasiArrayList.add(String.valueOf(GetSpannedVal));
			}

			if (SpinnerRaasiArrayList.size() > 0) {
				// Only the display list is sorted; keys are found by label, so the order of
				// subRasiArrayList does not matter.
				Collections.sort(SpinnerRaasiArrayList);
			}
			RaasiArrayListselect.addAll(SpinnerRaasiArrayList);
		}
		// Runs only on the first call and only when a star was saved; getStarValue turns the saved
		// key into a spinner position.
		if (count == 0 && !Star_available.equalsIgnoreCase("0")) {
			spinner.setSelection(getStarValue(Integer.parseInt(Star_available)));
			count++;
		}

	}
	/**
	 * Switches the income input after a currency change. Only when annual_income_key equals "98"
	 * is the range spinner shown, with the labels from loadAnnualIncomeList; any other key,
	 * including an empty one before a currency is picked, shows the free-text field instead.
	 */
	private void enableAnnualRangeSpinner() {
		if(annualIncome_flag==1){
			if(annual_income_key.equals("") || !annual_income_key.equalsIgnoreCase("98")){
				annualIncomespinner.setVisibility(View.GONE);
				enter_income.setVisibility(View.VISIBLE);
			}else{
				annualIncomespinner.setVisibility(View.VISIBLE);
				enter_income.setVisibility(View.GONE);
				ArrayAdapter<String> optionsAdapter = new ArrayAdapter<>(this,
						android.R.layout.simple_dropdown_item_1line,annualIncomeList);

				optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				annualIncomespinner.setAdapter(optionsAdapter);
				// A separate listener is used here so range picks do not go through the shared
				// onItemSelected and leave Spinner_sel, the currency key, unchanged.
				annualIncomespinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position,
					                           long id) {
						// Position 0 is the "select" placeholder, so it leaves the key as it was;
						// after a currency change that key is 0.
						if (parent.getSelectedItemPosition() > 0)
							annualIncome_Selected_key = FindValueinArray(annual_income_key_List, parent.getItemAtPosition(position).toString());
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

			}

		}
	}





	/**
	 * Builds origin pairs from the SparseArray in its key order and fills the display list after a
	 * "Select Origin" placeholder. Any exception is swallowed and the pairs collected so far are
	 * returned.
	 */
	private ArrayList<ArrayClass> getAncestralStateList() {
		ArrayList<ArrayClass> list = new ArrayList<>();
		try {

			SparseArray<String> ancestralArray = Constants.loadAncestraloriginList(this);
			SpinnerAncestralArrayList = new ArrayList<>();
			SpinnerAncestralArrayListSel = new ArrayList<String>();

			SpinnerAncestralArrayListSel.add("Select Origin");

			for (int i = 0 ; i < ancestralArray.size();i++)
			{
				int key = ancestralArray.keyAt(i);
				list.add(new ArrayClass(key, ancestralArray.get(key)));
				SpinnerAncestralArrayList.add(ancestralArray.get(key));
			}

			SpinnerAncestralArrayListSel.addAll(SpinnerAncestralArrayList);

		}catch (Exception ignored){

		}

		return list;
	}

	/**
	 * Returns the star spinner position whose label maps to star key val. The loop starts at 1 to
	 * skip the placeholder; if nothing matches it returns 0, which selects the placeholder. For
	 * example, a saved "27" selects the row whose label maps back to key 27.
	 */
	private int getStarValue(int val){
		for(int i=1; i< StarArrayListselect.size();i++){
			if(FindValueinArray(starArrayList, StarArrayListselect.get(i)) == val)
				return i;
		}
		return 0;
	}



	/**
	 * Linear scan that HTML-decodes the given text and compares it, ignoring case, with each
	 * entry's label. It returns the key of the first match, or 0 when none match, so a placeholder
	 * label maps to 0, which Validationpopup treats as no choice.
	 */
	private int FindValueinArray(ArrayList<ArrayClass> FindArray,String valueText){
		Spanned GetSpannedVal = Constants.fromAppHtml(valueText);
		for(ArrayClass object:FindArray)
		{
            if(HtmlValueUtil.valueAsText(object).equalsIgnoreCase(String.valueOf(GetSpannedVal)))
			{
			 return object.getKey();
			}
		}
		return 0;
	}

	/**
	 * Returns false and shows a toast when the input needed for the current type is missing.
	 * Free-text types need non-empty text, selection types need Spinner_sel above 0, and type 9
	 * checks the currency and then whichever income input is visible. Types not listed, such as 0,
	 * pass.
	 */
	private boolean Validationpopup()
	{
      // Type 6 needs text only when MotherTongueValue is not 17; with 17 it is checked as a
      // selection in the next branch.
      if((SpinnerVal==6 && AppState.getInstance().MotherTongueValue!=17) || SpinnerVal==7 || SpinnerVal==8 || SpinnerVal==10 || SpinnerVal==11 || SpinnerVal==15){
           if(RequestDetail.getText()==null || EditTextMatcher.textEquals(RequestDetail,"")){
                 Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
                 return false;
            }
       }else if((SpinnerVal>0 && SpinnerVal<6) || SpinnerVal==12 || SpinnerVal==13 || SpinnerVal==80 || SpinnerVal==14 || SpinnerVal==16 || (SpinnerVal==6 && AppState.getInstance().MotherTongueValue==17)){
           // Spinner_sel stays 0 when the placeholder or an unmatched label was selected.
           if(Spinner_sel==0){
			   Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_sel, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
               return false;
            }
       }
		else if (SpinnerVal == 9 && Spinner_sel == 0) {
			// These income checks form one else-if chain, so only one warning appears, and the
			// currency is checked first.
			Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_cur)), Toast.LENGTH_LONG).show();
	    return false;
      }
		else if (SpinnerVal == 9 && enter_income.getVisibility()==View.VISIBLE && (enter_income.getText()==null || EditTextMatcher.textEquals(enter_income,""))) {
			Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
			return false;
	 }
		else if (SpinnerVal == 9 && annualIncomespinner.getVisibility()==View.VISIBLE && annualIncome_Selected_key == 0) {
			Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_sel, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
			return false;
		}
		// A separate check after the chain: for type 4 the star is validated above and the raasi
		// here.
		if (SpinnerVal == 4 && Spinner_sel_rassi == 0 ) {
	         Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.add_request_submit_warn_content_sel, RequestAdded.get(SpinnerVal).toLowerCase())), Toast.LENGTH_LONG).show();
	         return false;
          }
      return true;
	}




	/**
	 * Reads the launch extras, sets the title and hint from RequestAdded, then one branch per
	 * request type chooses the visible views and fills the main spinner. RequestAdded must be
	 * filled before the title and hint lines, which read it by SpinnerVal.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_request_popup);
		TextView cancelbutton         = (TextView)findViewById(R.id.cancelbtn);
		TextView TitletText           = (TextView)findViewById(R.id.TitleRequest);
		TextView UpdateButton         = (TextView)findViewById(R.id.Update);
		RequestDetail                 = (EditText)findViewById(R.id.addFreetxt);
		addrequestinfo                   = (TextInputLayout)findViewById(R.id.addrequestinfo);
		enter_income                     = (EditText)findViewById(R.id.enter_income);
		View view1                    = findViewById(R.id.view1);
		View view2                    = findViewById(R.id.view2);
		view5                    = findViewById(R.id.view5);

        LinearLayout income_layout               = (LinearLayout)findViewById(R.id.Incomeid);

		progressbar                   = (LinearLayout)findViewById(R.id.comm_progressBar);
		rassi_lay                     = (LinearLayout)findViewById(R.id.rassi_lay);
		parent_adddetail              = (findViewById(R.id.parent_adddetail));
		cancelbutton.setOnClickListener(this); UpdateButton.setOnClickListener(this);
		spinner                       = (Spinner) findViewById(R.id.spinner);
		rassispinner                  = (Spinner) findViewById(R.id.rassispinner);
		currencySpiiner                  = (Spinner) findViewById(R.id.Currencyspinner);
		annualIncomespinner           = (Spinner) findViewById(R.id.annualIncomespinner);
        relativeLayout               = (RelativeLayout)findViewById(R.id.ShowDetails);
		handler = new Handler();
		returnintent = new Intent();

		// The keys here are the request types handled across the class, with 80 used for family
		// net worth.
		RequestAdded.put(1, getResources().getString(R.string.add_request_smoking_content));
		RequestAdded.put(2, getResources().getString(R.string.add_request_drinking_content));
		RequestAdded.put(3, getResources().getString(R.string.add_request_eating_content));
		RequestAdded.put(4, getResources().getString(R.string.add_request_star_content)+" & "+getResources().getString(R.string.add_request_raasi_content));
		RequestAdded.put(5, getResources().getString(R.string.add_request_raasi_content));
		RequestAdded.put(6, getResources().getString(R.string.add_request_ancestral_content));
		RequestAdded.put(7, getResources().getString(R.string.add_request_edu_det_content));
		RequestAdded.put(8, getResources().getString(R.string.add_request_occ_det_content));
		RequestAdded.put(9, getResources().getString(R.string.add_request_inc_det_content));
		RequestAdded.put(10, getResources().getString(R.string.add_request_gothra_det_content));
		RequestAdded.put(11, getResources().getString(R.string.add_request_family_det_content));


		RequestAdded.put(12, getResources().getString(R.string.dash_add_request_weight_content));
		RequestAdded.put(13, getResources().getString(R.string.dash_add_request_bodytype_content));
		RequestAdded.put(14, getResources().getString(R.string.dash_add_request_complextion_content));
		RequestAdded.put(15, getResources().getString(R.string.dash_add_request_college_content));
		RequestAdded.put(16, getResources().getString(R.string.zodiac_star_sign));
		RequestAdded.put(80, getResources().getString(R.string.Family_Networth));

		// Set before the type 9 branch, which only loads the income range list when this is 1.
		annualIncome_flag =1;
		is_dashborad = getIntent().getBooleanExtra("DASHBOARD", false);
		GAAction = getIntent().getStringExtra("GAACTION");
		GALabel  = getIntent().getStringExtra("GALABEL");
		POPUPHIGHLIGHTPOSITION = getIntent().getIntExtra("POPUPHIGHLIGHTPOSITION",-1);
		// Defaults to 0, which falls to the free-text branch and passes validation without input.
		SpinnerVal = getIntent().getIntExtra("ADDREQUEST", 0);

		if(getIntent().getStringExtra("FromPage")!=null){
			FromPage = getIntent().getStringExtra("FromPage");
		}

		TitletText.setText(getResources().getString(R.string.add_request_title_content,RequestAdded.get(SpinnerVal)));
		RequestDetail.setHint(getResources().getString(R.string.add_request_hint_content,RequestAdded.get(SpinnerVal)));

		// Read before the branches because the type 4 flow uses it in createSubRasiList.
		Star_available = new PreferenceStore("RememberPassword").getString("Star", "0");
		// For types 1 to 3 the spinner position is itself the submitted value, so the string array
		// order carries the meaning.
		if(SpinnerVal==1 || SpinnerVal==2 || SpinnerVal==3){
			RequestDetail.setVisibility(View.GONE);
			addrequestinfo.setVisibility(View.GONE);
     		income_layout.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.GONE);
			progressbar.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.VISIBLE);
			if(SpinnerVal==1 || SpinnerVal==2)
				adapter = ArrayAdapter.createFromResource(this, R.array.edit_drink_smoke_habits, android.R.layout.simple_spinner_item);
			else if(SpinnerVal==3)
				adapter = ArrayAdapter.createFromResource(this, R.array.edit_eating_habits, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			spinner.setOnItemSelectedListener(this);
		}
		else if(SpinnerVal==4){
			RequestDetail.setVisibility(View.GONE);
			addrequestinfo.setVisibility(View.GONE);
			income_layout.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
			progressbar.setVisibility(View.GONE);
			view2.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.VISIBLE);
			// The religion fetch runs 600 ms later, while the star spinner is filled from local
			// data right away; its 1029 reply sets STAR and the raasi maps and builds the raasi
			// list.
			handler.postDelayed(new Runnable() {
				@Override
				public void run()
				{
				  StringBuilder builder = new StringBuilder();
				  RequestUrlHelper.appendMemberId(builder, "~");
				  // The first argument is the member id added by RequestUrlHelper followed by the
				  // app version code; the parameter map comes from ApiUrlBuilder for
				  // "editpproffetch".
				  Call<ReligionInfoResponse> Myapicall = RetroApiCall.fetchprofilereligion(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch",new String[]{"3","STARREQ","editpproffetch"})));
				  ApiClient.getInstance().enqueueRequest(Myapicall,mListener, 1029);
				}
			}, 600);
			loadStar();
			ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_dropdown_item_1line,
					StarArrayListselect);

			optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(optionsAdapter);
			spinner.setOnItemSelectedListener(this);
		}else if(SpinnerVal==5){
			RequestDetail.setVisibility(View.GONE);
			addrequestinfo.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.GONE);
			income_layout.setVisibility(View.GONE);
			handler.post(new Runnable() {
				@Override
				public void run() {
				}
			});
		}else if(SpinnerVal==6 && Constants.is_ancestral){
			// The flag is cleared on use, so a later type 6 open without it being set again goes
			// to the free-text branch.
			Constants.is_ancestral = false;
			RequestDetail.setVisibility(View.GONE);
			addrequestinfo.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
			income_layout.setVisibility(View.GONE);
			progressbar.setVisibility(View.GONE);
			view2.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.VISIBLE);
			ancestral_state = new ArrayList<>();
			ancestral_state = getAncestralStateList();

			if(ancestral_state!=null) {
				ArrayAdapter<String> optionsAdapter = new ArrayAdapter<>(this,
						android.R.layout.simple_dropdown_item_1line,
						SpinnerAncestralArrayListSel);

				optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(optionsAdapter);
				spinner.setOnItemSelectedListener(this);
			}
		}else if(SpinnerVal==9){
			RequestDetail.setVisibility(View.GONE);
			addrequestinfo.setVisibility(View.GONE);
			view1.setVisibility(View.GONE);
			spinner.setVisibility(View.GONE);
			income_layout.setVisibility(View.VISIBLE);
			// The income range list is built before the currency fetch, so
			// enableAnnualRangeSpinner has its labels when the 1110 reply arrives.
			if(annualIncome_flag==1)
				loadAnnualIncomeList();
			// The 1110 reply calls loadCurrencyList, which fills the currency spinner and shows
			// the form.
			handler.post(new Runnable() {
				@Override
				public void run() {
					StringBuilder builder = new StringBuilder();
					RequestUrlHelper.appendMemberId(builder, "~");
					Call<MasterDataResponse> Myapicall = RetroApiCall.getCurrency(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload", new String[0])));
					ApiClient.getInstance().enqueueRequest(Myapicall, mListener, 1110);
				}
			});
		}
        else if(SpinnerVal==12){
	        RequestDetail.setVisibility(View.GONE);
	        addrequestinfo.setVisibility(View.GONE);
			income_layout.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
	        progressbar.setVisibility(View.GONE);
	        view2.setVisibility(View.GONE);
	        relativeLayout.setVisibility(View.VISIBLE);
	        loadWeight();
	        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,WeightArrayListselect);

	        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner.setAdapter(optionsAdapter);
	        spinner.setOnItemSelectedListener(this);
        }else if(SpinnerVal==13){
	        RequestDetail.setVisibility(View.GONE);
	        addrequestinfo.setVisibility(View.GONE);
			income_layout.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
	        progressbar.setVisibility(View.GONE);
	        view2.setVisibility(View.GONE);
	        relativeLayout.setVisibility(View.VISIBLE);
	        loadBodyType();
	        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,bodyTypeArrayListselect);

	        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner.setAdapter(optionsAdapter);
	        spinner.setOnItemSelectedListener(this);
        }else if(SpinnerVal==14){
	        RequestDetail.setVisibility(View.GONE);
	        addrequestinfo.setVisibility(View.GONE);
			income_layout.setVisibility(View.GONE);
			view1.setVisibility(View.VISIBLE);
	        progressbar.setVisibility(View.GONE);
	        view2.setVisibility(View.GONE);
	        relativeLayout.setVisibility(View.VISIBLE);
	        loadComplextion();
	        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,complextionArrayListselect);

	        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner.setAdapter(optionsAdapter);
	        spinner.setOnItemSelectedListener(this);
        }else if(SpinnerVal==16){
	        RequestDetail.setVisibility(View.GONE);
	        addrequestinfo.setVisibility(View.GONE);
			income_layout.setVisibility(View.GONE);
	        view1.setVisibility(View.VISIBLE);
	        progressbar.setVisibility(View.GONE);
	        view2.setVisibility(View.GONE);
	        relativeLayout.setVisibility(View.VISIBLE);
	        loadZodiac();
	        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,
			        android.R.layout.simple_dropdown_item_1line,
			        ZodiacArrayListselect);

	        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner.setAdapter(optionsAdapter);
	        spinner.setOnItemSelectedListener(this);
        }
        else if(SpinnerVal==80){
	        // Loads the net worth list into AppState, then reads its JSON from preferences into a
	        // LinkedHashMap so the labels keep their stored order.
	        AppState.loadNetWorthList(this);
	        RequestDetail.setVisibility(View.GONE);
	        addrequestinfo.setVisibility(View.GONE);
	        income_layout.setVisibility(View.GONE);
	        view1.setVisibility(View.VISIBLE);
	        progressbar.setVisibility(View.GONE);
	        view2.setVisibility(View.GONE);
	        relativeLayout.setVisibility(View.VISIBLE);
	        PreferenceStore networth_sharedPref = new PreferenceStore();
	        String network_temp = networth_sharedPref.getString("NETWORTH_array.json", null);
	        Gson gson = new Gson();
	        final LinkedHashMap<String, String> networth_values = gson.fromJson(network_temp, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
	        List<String> values = new ArrayList<>(networth_values.values());
	        // Placeholder at index 0; picks are mapped back through
	        // AppState.edit_family_worth_list in onItemSelected.
	        values.add(0,getResources().getString(R.string.PCS_SEL_NETWORTH));
	        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,values);

	        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner.setAdapter(optionsAdapter);
	        spinner.setOnItemSelectedListener(this);
        }
		else{
			// Free-text input for every other type, such as 7, 8, 10, 11 and 15, and for type 6
			// when the ancestral flag is not set.
			view2.setVisibility(View.GONE);
			RequestDetail.setVisibility(View.VISIBLE);
			addrequestinfo.setVisibility(View.VISIBLE);
			spinner.setVisibility(View.GONE);
	        income_layout.setVisibility(View.GONE);
			progressbar.setVisibility(View.GONE);
	        relativeLayout.setVisibility(View.VISIBLE);
		}
}

	/**
	 * Builds the income range lists from LocalData dynamic array 116, with keys read by
	 * EntryKeyParser; entries keep the set's order after the "select" placeholder, and a null or
	 * empty set leaves only the placeholder.
	 */
	private void loadAnnualIncomeList() {
		annual_income_key_List = new ArrayList<>();
		annualIncomeList= new ArrayList<String>();
		annualIncomeList.add(getResources().getString(R.string.select_));

		Set<Map.Entry<String, String>> AnnualIncomeset = LocalData.getDynamicArray(getApplicationContext(),116, null,false);
		if(AnnualIncomeset!=null && AnnualIncomeset.size()>0 ) {
			for (Map.Entry<String, String> aMaritalset : AnnualIncomeset) {
				annual_income_key_List.add(new ArrayClass(EntryKeyParser.parseKey(aMaritalset),aMaritalset.getValue().toString()));
				annualIncomeList.add(aMaritalset.getValue().toString());
			}
		}
	}

	/**
	 * Cancel returns RESULT_OK with ACTIONTAKEN false, ACTIONTYPE -1 and an empty QueryString.
	 * Update validates, hides the keyboard, swaps the form for the progress view, finishes
	 * QueryString for income and free-text types, and posts request 1190.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.cancelbtn:
				returnintent.putExtra("ACTIONTAKEN", false);
				returnintent.putExtra("ACTIONTYPE", -1);
				returnintent.putExtra("QueryString", "");
				setResult(RESULT_OK, returnintent);
				finish();
				break;

			case R.id.Update:
				if(Validationpopup()){
					try {
						// Any exception here, for example when no view has focus, is ignored so
						// the submit still goes ahead.
						InputMethodManager imm = (InputMethodManager)this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					} catch (Exception ignored) {

					}
					progressbar.setVisibility(View.VISIBLE);
					relativeLayout.setVisibility(View.GONE);

					// Income is sent as annualincome 0, currencyval set to the range key or the
					// typed amount, and currencytype set to the currency key. For example,
					// currency 3 with "500000" typed gives
					// "annualincome=0^currencyval=500000^currencytype=3"; a chosen range wins over
					// the text.
					if(SpinnerVal==9){
						if(Spinner_sel > 0 && annualIncome_Selected_key > 0){
							QueryString = "annualincome=" + 0 +"^currencyval="+annualIncome_Selected_key+"^currencytype=" + Spinner_sel;
						}
						else if(enter_income.getText()!=null && !EditTextMatcher.textEquals(enter_income,"") && Spinner_sel > 0){
							QueryString = "annualincome=" + 0 +"^currencyval="+enter_income.getText().toString()+"^currencytype=" + Spinner_sel;
						}
					}
					else if(RequestDetail.getText().toString()!=null && !EditTextMatcher.textEquals(RequestDetail,""))
					{
						// For spinner types the text field is hidden and empty, so QueryString
						// keeps the value set in onItemSelected; for text types it is built here.
						if(SpinnerVal==6 && AppState.getInstance().MotherTongueValue!=17)
							QueryString = "ancestral="+RequestDetail.getText().toString();
						else if(SpinnerVal==7)
							QueryString = "educationdetail="+RequestDetail.getText().toString();
						else if(SpinnerVal==8)
							QueryString = "occupationdetail="+RequestDetail.getText().toString();
						else if(SpinnerVal==10)
							QueryString = "memgothramseltxt="+RequestDetail.getText().toString();
						else if(SpinnerVal==11)
							QueryString = "familydesc="+RequestDetail.getText().toString();
						else if(SpinnerVal==15)
							QueryString = "college="+RequestDetail.getText().toString()	;
					}

					if(is_dashborad && GAAction!=null && GALabel!=null){
						AnalyticsManager.sendEvent("Dashboard",GAAction,GALabel);
					}

					// The request sends QueryString, the REQMATRIID value and an optional COMTYPE
					// part; its reply is routed by id 1190.
					handler.post(new Runnable() {
						@Override
						public void run() {
							String COMTYPE = "";
							// COMTYPE is appended as "^COMTYPE=n" only for a positive extra;
							// otherwise an empty string is passed.
							if(getIntent().getIntExtra("COMTYPE",0)>0)
								COMTYPE = "^COMTYPE="+getIntent().getIntExtra("COMTYPE",0);
							StringBuilder builder = new StringBuilder();
							RequestUrlHelper.appendMemberId(builder, "~");
							Call<StatusResponse> Myapicall = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate", new String[]{QueryString,
									ConstantsNew.Companion.getREQMATRIID(), COMTYPE})));
							ApiClient.getInstance().enqueueRequest(Myapicall, mListener, 1190);
						}
					});
				}
			break;
		}
	}

    /**
     * Switches on the result code, not the request code; for 111 it copies ActualTextValue from
     * this popup's own launch intent, passes 111 up and closes.
     */
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
			case 111:
				if(getIntent().getStringExtra("ActualTextValue")!=null)
					returnintent.putExtra("ActualTextValue",getIntent().getStringExtra("ActualTextValue"));
				setResult(111, returnintent);
				finish();
				break;

		}
	}

    /**
     * Back returns RESULT_OK with ACTIONTAKEN false but, unlike cancel, sets no ACTIONTYPE or
     * QueryString.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnintent.putExtra("ACTIONTAKEN", false);
			setResult(RESULT_OK, returnintent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


    /**
     * Dispatches replies by the request id given to enqueueRequest: 1190 for the update, 1029 for
     * star and raasi data, and 1110 for currencies.
     */
    @Override
	public void onReceiveResult(int requestCode,Response result, String JsoNToParse) {
		switch (requestCode) {

            // Update reply: the progress view and form are hidden first, so on a non-success code
            // the popup stays on the detail view.
            case 1190:
		        parent_adddetail.setVisibility(View.VISIBLE);
		        progressbar.setVisibility(View.GONE);
		        relativeLayout.setVisibility(View.GONE);
		        StatusResponse resp = null;
		        try {
			        resp = ApiClient.getInstance().parseResponse(result, StatusResponse.class);
		        } catch (IOException e) {
			        e.printStackTrace();
		        }
		        // Success needs RESPONSECODE 1 and ERRCODE 0; the result intent then carries the
		        // type and the QueryString that was sent.
		        if(resp.RESPONSECODE == 1 && resp.ERRCODE == 0){
			        returnintent.putExtra("ACTIONTAKEN", true);
			        returnintent.putExtra("ACTIONTYPE", SpinnerVal);
			        returnintent.putExtra("QueryString", QueryString);
			        String REQDETAIL ="";
			        // Maps the request type to the reqDetail code passed to BulkAcceptActivity;
			        // types 16 and 80 share "105", and an unmapped type keeps "" and just closes.
			        if(SpinnerVal==1)
				        REQDETAIL ="92";
			        else if(SpinnerVal==2)
				        REQDETAIL ="88";
			        else if(SpinnerVal==3)
				        REQDETAIL ="84";
			        else if(SpinnerVal==4)
				        REQDETAIL ="100";
			        else if(SpinnerVal==5)
				        REQDETAIL ="104";
			        else if(SpinnerVal==6)
				        REQDETAIL ="124";
			        else if(SpinnerVal==7)
				        REQDETAIL ="112";
			        else if(SpinnerVal==8)
				        REQDETAIL ="116";
			        else if(SpinnerVal==9)
				        REQDETAIL ="120";
			        else if(SpinnerVal==10)
				        REQDETAIL ="96";
			        else if(SpinnerVal==11)
				        REQDETAIL ="128";
			        else if(SpinnerVal==12)
				        REQDETAIL ="129";
			        else if(SpinnerVal==13)
				        REQDETAIL ="130";
			        else if(SpinnerVal==14)
				        REQDETAIL ="131";
			        else if(SpinnerVal==15)
				        REQDETAIL ="108";
			        else if(SpinnerVal==16 || SpinnerVal==80)
				        REQDETAIL ="105";

			        // Only when opened from "ViewProfile"; types other than 1, 2, 3, 6 and 11 send
			        // an empty label.
			        if(FromPage!=null && FromPage.equalsIgnoreCase("ViewProfile")){
				        AnalyticsManager.sendEvent("PCS-AddInfoToViewInfo", "Viewprofile", SpinnerVal==1 ? "LifeStyle-SmokingHabits-Click":SpinnerVal==2
						        ? "LIfeStyle-DriningHabits-Click":SpinnerVal==3 ? "LifeStyle-EatingHabits-Click":SpinnerVal==6 ? "AncestralOrigin-Click"
						        :SpinnerVal==11 ? "AboutMyFamily-click":"");
			        }
			        // The popup stays open while BulkAcceptActivity runs and closes in
			        // onActivityResult when that activity returns code 111.
			        if(!REQDETAIL.equals("")){
				        Intent intentPass = new Intent(this,BulkAcceptActivity.class);
				        intentPass.putExtra("reqType", "other");
				        intentPass.putExtra("reqDetail", REQDETAIL);
				        intentPass.putExtra("FromSource", "MailBox");
				        intentPass.putExtra("FullFillMent", ConstantsNew.Companion.getREQMATRIID());
				        startActivityForResult(intentPass, 111);
				        // With a highlight position the page is removed from the pager held in
				        // PopupHighlightPager.popupContext; otherwise the server's SUCCESSCONTENT
				        // is shown.
				        if(POPUPHIGHLIGHTPOSITION>=0 ){
							Toast.makeText(AddRequestPopup.this, RequestAdded.get(SpinnerVal)+" details updated successfully.", Toast.LENGTH_LONG).show();
					        ((PopupHighlightPager) PopupHighlightPager.popupContext).removePage(POPUPHIGHLIGHTPOSITION);
			        	}else{
					        Toast.makeText(AddRequestPopup.this, Constants.fromAppHtml(resp.SUCCESSCONTENT), Toast.LENGTH_LONG).show();
			        	}
					}else{
						finish();
					}
		        }
			break;

            case 1029:
		        ReligionInfoResponse pojo = null;
		        try {
			        pojo = ApiClient.getInstance().parseResponse(result, ReligionInfoResponse.class);
		        } catch (IOException e) {
			        e.printStackTrace();
		        }
		        // The server star replaces STAR so the raasi lookup uses the stored profile star.
		        STAR = Integer.parseInt(pojo.RELIGIONINFO.STAR);
		        // Each map is replaced only when present, so earlier values stay if the reply
		        // omits one.
		        if(pojo.RELIGIONINFO.DOMAINRAASIDETAILS != null)
			        domainRasiMap = pojo.RELIGIONINFO.DOMAINRAASIDETAILS;
		        if(pojo.RELIGIONINFO.DOMAINRAASIVALUE != null)
			        rasiWholeMap = pojo.RELIGIONINFO.DOMAINRAASIVALUE;
		        createSubRasiList();
		        progressbar.setVisibility(View.GONE);
		        relativeLayout.setVisibility(View.VISIBLE);
			break;

		    case 1110:
		        MasterDataResponse responseObj = null;
		        try {
		        responseObj = ApiClient.getInstance().parseResponse(result, MasterDataResponse.class);
		        } catch (IOException e) {
		        e.printStackTrace();
		        }
				// Currency labels come from INCOMECURRENCYHASH.CURRENCY; when that is absent the
				// spinner stays empty and the progress view stays up.
				MasterDataResponse.IncomeCurrencyMap currency = responseObj.INCOMECURRENCYHASH;

		        if(currency!=null){
					loadCurrencyList(currency.CURRENCY);
				}
			break;
		}
	}

	/**
	 * Fills the currency spinner. Each value is split on " - ", and when its second part equals
	 * the "CountrySelected" preference, stringapp becomes that label; for example "A - X" with "X"
	 * selected gives "A - X". The match is put first and then every sorted label follows, so the
	 * matched currency appears twice and is the default, and there is no placeholder row.
	 */
	private void loadCurrencyList(Map<String, String> currency) {
		currencyList =new  ArrayList<>();
		SpinnercurrencyList = new ArrayList<String>();
		SpinnercurrencyListselect = new ArrayList<>();
		String currentSubCounId = (String) PrefsReader.getPref("CountrySelected", "");
		for(Map.Entry<String, String> currencyhash:currency.entrySet()){
			currencyList.add(new ArrayClass(Integer.parseInt(currencyhash.getKey()), currencyhash.getValue()));
			// Assumes every value contains " - " so that index 1 exists.
			String[] currencyArray = currencyhash.getValue().split(" - ");
			if(currencyArray[1].equalsIgnoreCase(currentSubCounId)){
				stringapp=currencyArray[0]+" - "+currentSubCounId;
			}
			Spanned GetSpannedVal = Constants.fromAppHtml(currencyhash.getValue());
			SpinnercurrencyList.add(String.valueOf(GetSpannedVal));
		}
		if(stringapp!=null)
			SpinnercurrencyListselect.add(stringapp);
		if (SpinnercurrencyList.size() > 0) {
			Collections.sort(SpinnercurrencyList);
		}
		SpinnercurrencyListselect.addAll(SpinnercurrencyList);

		ArrayAdapter<String> currencyAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_dropdown_item_1line,
				SpinnercurrencyListselect);
		currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currencySpiiner.setAdapter(currencyAdapter);
		// Shares onItemSelected, whose type 9 branch sets the currency key and refreshes the
		// income input.
		currencySpiiner.setOnItemSelectedListener(this);
		enter_income.requestFocus();
		progressbar.setVisibility(View.GONE);
		relativeLayout.setVisibility(View.VISIBLE);
		// Runs last, after the spinner is set; annual_income_key is still empty here, so the text
		// field shows until a currency pick comes through.
		enableAnnualRangeSpinner();
	}

    @Override
	public void onReceiveError(int requestCode, String ErrorMessage) {

	}



	/**
	 * Builds star pairs from LocalData dynamic array 14, with keys parsed as ints, and a sorted,
	 * HTML-decoded display list after the placeholder.
	 */
	private void loadStar() {
		starArrayList = new ArrayList<>();
		SpinnerstarArrayList = new ArrayList<String>();
		StarArrayListselect = new ArrayList<String>();

		StarArrayListselect.add(getResources().getString(R.string.PCS_SEL_STAR));
		Set<Map.Entry<String, String>> starset = LocalData.getDynamicArray(this, 14,null,false);

		for(Map.Entry<String, String> Starhash:starset)
		{
            Spanned GetSpannedVal = Constants.fromAppHtml(Starhash.getValue().toString());
			starArrayList.add(new ArrayClass((Integer.parseInt(Starhash.getKey())), Starhash.getValue().toString()));
			SpinnerstarArrayList.add(String.valueOf(GetSpannedVal));
		}
		if (SpinnerstarArrayList.size() > 0) {
			Collections.sort(SpinnerstarArrayList);
		}
		StarArrayListselect.addAll(SpinnerstarArrayList);
	}

	/**
	 * Skips index 0 of the resource array; each sign's key is its array index, so the first real
	 * sign has key 1.
	 */
	private void loadZodiac() {

		zodiacArrayList = new ArrayList<>();
		SpinnerZodiacArrayList = new ArrayList<>();
		ZodiacArrayListselect = new ArrayList<>();

		ZodiacArrayListselect.add(getResources().getString(R.string.PCS_SEL_ZODIAC));

		String[] zodiac = getResources().getStringArray(R.array.edit_sodiac_sign);

		for (int i = 1; i < zodiac.length; i++) {
			zodiacArrayList.add(new ArrayClass(i, zodiac[i]));
			SpinnerZodiacArrayList.add(zodiac[i]);
		}
		if (SpinnerZodiacArrayList.size() > 0)
			ZodiacArrayListselect.addAll(SpinnerZodiacArrayList);
	}
	/**
	 * Keys are the original resource positions: the select entry is skipped but j still advances,
	 * so [Select, A, B] maps A to 1 and B to 2. The five-entry key table requires an array of at
	 * most five items.
	 */
	private void loadBodyType() {

		bodyTypeArrayList = new ArrayList<>();
		bodyTypeArrayListselect = new ArrayList<>();
		bodyTypeArrayListselect.add(getResources().getString(R.string.PCS_SEL_BODYTYPE));
		String[] bodytype = getResources().getStringArray(R.array.edit_body_type);
		int j =0;
		int key [] = {0,1,2,3,4};
		for(String body:bodytype)
		{
			if(!body.equals(getResources().getString(R.string.reg_profile_com_body_select))){
				bodyTypeArrayList.add(new ArrayClass(key[j], body));
				bodyTypeArrayListselect.add(body);
			}
			j++;
		}
	}
	/**
	 * Same scheme as loadBodyType, with a six-entry key table.
	 */
	private void loadComplextion() {

		complextionArrayList = new ArrayList<>();
		complextionArrayListselect = new ArrayList<>();
		complextionArrayListselect.add(getResources().getString(R.string.PCS_SEL_COMPLEXTION));
		String[] complextion = getResources().getStringArray(R.array.edit_complexion);
		int j =0;
		int key [] = {0,1,2,3,4,5};
		for(String complex:complextion)
		{
			if(!complex.equals(getResources().getString(R.string.reg_profile_com_body_select))){
				complextionArrayList.add(new ArrayClass(key[j], complex));
				complextionArrayListselect.add(complex);
			}
			j++;
		}
	}
	/**
	 * Offers 41 to 140 kg, 100 choices, and the key is the kg number itself; a pick maps back only
	 * where the StringFormatter label reads the same as the "i kgs" display text.
	 */
	private void loadWeight() {
		weightArrayList = new ArrayList<>();
		WeightArrayListselect = new ArrayList<>();

		WeightArrayListselect.add(getResources().getString(R.string.PCS_SEL_WEIGHT));

		for(int i = 41;i<141;i++)
		{
			weightArrayList.add(new ArrayClass(i, StringFormatter.format("", i, " kgs")));
			WeightArrayListselect.add(i + " kgs");
		}
	}

	/**
	 * Handles every spinner in the class and updates Spinner_sel and QueryString for the current
	 * type, so the last pick decides what is submitted.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The raasi spinner is checked first by id, because SpinnerVal is 4 for both it and the
		// star spinner.
		if (parent.getId()==R.id.rassispinner)
		{
		Spinner_sel_rassi = FindValueinArray(subRasiArrayList,parent.getItemAtPosition(position).toString());
		// Combines the current star key with the raasi key, for example "memstar=12^memraasi=5".
		QueryString  ="memstar="+Spinner_sel+"^memraasi="+Spinner_sel_rassi;
		}
		else if(SpinnerVal==4){
			// A star pick sets STAR and rebuilds the raasi adapter; choosing the placeholder hides
			// the raasi row and clears its labels.
			Spinner_sel = FindValueinArray(starArrayList,parent.getItemAtPosition(position).toString());
			STAR = Spinner_sel;
			if(Spinner_sel != 0)
			{
				createSubRasiList();
		    	rassi_lay.setVisibility(View.VISIBLE);
				view5.setVisibility(View.VISIBLE);
		    	ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(this,
							android.R.layout.simple_dropdown_item_1line,
							RaasiArrayListselect);
					optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    	rassispinner.setAdapter(optionsAdapter);
		    	rassispinner.setOnItemSelectedListener(this);
			}
			else
			{
		    	rassi_lay.setVisibility(View.GONE);
				view5.setVisibility(View.GONE);
		    	if(RaasiArrayListselect!=null && RaasiArrayListselect.size()>0)
		    		RaasiArrayListselect.clear();
		    }

		}
		else if(SpinnerVal==5){
			Spinner_sel = FindValueinArray(subRasiArrayList,parent.getItemAtPosition(position).toString());
		    QueryString ="memraasi="+Spinner_sel;
		}
		else if(SpinnerVal==80) {
			// Net worth labels are matched against the list loaded in onCreate by
			// AppState.loadNetWorthList.
			Spinner_sel = FindValueinArray(AppState.edit_family_worth_list, parent.getItemAtPosition(position).toString());
			QueryString ="NETWORTH="+Spinner_sel;
		}
		else if(SpinnerVal==6){
			Spinner_sel = FindValueinArray(ancestral_state,parent.getItemAtPosition(position).toString());
            QueryString ="ansstate="+Spinner_sel;
		}else if(SpinnerVal==12){
            Spinner_sel = FindValueinArray(weightArrayList,parent.getItemAtPosition(position).toString());
			QueryString ="memwtkgs="+Spinner_sel;
        }else if(SpinnerVal==13){
            Spinner_sel = FindValueinArray(bodyTypeArrayList,parent.getItemAtPosition(position).toString());
			QueryString ="membodytype="+Spinner_sel;
        }else if(SpinnerVal==14){
            Spinner_sel = FindValueinArray(complextionArrayList,parent.getItemAtPosition(position).toString());
			QueryString ="memcomplexion="+Spinner_sel;
        }else if(SpinnerVal==16){
            Spinner_sel = FindValueinArray(zodiacArrayList,parent.getItemAtPosition(position).toString());
			QueryString ="memzodiac="+Spinner_sel;
        }
        else if(SpinnerVal==9) {
		// Clears the range key so a range chosen for an earlier currency is not submitted with the
		// new one.
		annualIncome_Selected_key = 0;
        Spinner_sel = FindValueinArray(currencyList, parent.getItemAtPosition(position).toString());
        QueryString = "currencytype=" + Spinner_sel;
        annual_income_key = String.valueOf(Spinner_sel);
        enableAnnualRangeSpinner();
}
		else
		{
			// Types 1 to 3 use the raw position, so the first array entry gives 0, which
			// validation rejects.
			Spinner_sel = position;
			if(SpinnerVal==1)
				QueryString ="memsmokingval="+Spinner_sel;
			else if(SpinnerVal==2)
				QueryString ="memdrinkingval="+Spinner_sel;
			else if(SpinnerVal==3)
				QueryString ="memeatingval="+Spinner_sel;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
