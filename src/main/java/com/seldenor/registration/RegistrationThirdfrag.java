/*
 * Runs the third registration screen as an Android fragment. It collects height, education,
 * occupation, employment, currency and income, family details, ancestral origin and an about-me
 * text, writes each choice into shared static holders such as CountryState and AppMobileHolder,
 * and then submits the registration. List pickers open through RegThreeActions, which sets
 * AppState.loadType and a ListAdapter before asking RegistrationActivity to show its right-side
 * panel; the chosen row returns through FillSelectedVal_reg3, which dispatches on that same
 * loadType. Network replies reach onReceiveResult keyed by request code: 1225 education and
 * occupation masters, 1110 currencies, 1226 about-me suggestion and 1007 submit. A successful
 * submit stores session and login values and moves the activity to page 4.
 */
package com.seldenor.registration;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.databinding.RegistrationThirdBinding;
import com.seldenor.editprof.EditTextResourceSetter;
import com.seldenor.editprof.HtmlValueUtil;
import com.seldenor.home.FeedBack;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

import app.response.BaseResponse;
import app.response.DropdownOptionsResponse;
import app.response.HobbiesTagsResponse;
import app.response.MasterDataResponse;
import app.response.ProfileDetailsResponse;
import app.response.SessionResponse;

import base.AppCompatBaseActivity;

import androidx.core.content.ContextCompat;

import login.LoginCredentials;

import state.AppMobileHolder;
import state.CountryState;
import state.DefaultValues;
import listing.ListingParams;
import state.MemberState;

import session.ProfileSession;

import text.AddressJoiner;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import prefs.PreferenceStore;

/**
 * Serves as the ResultCallback for every request it enqueues (through mListener) and as the
 * OnItemSelectedListener for its three spinners. The binding receives this fragment through
 * setClickaction, which is how layout clicks can reach RegThreeActions and radioAction.
 * FillSelectedVal_reg3 and RegRIIncome are public and are not called from within this class.
 */
public class RegistrationThirdfrag extends androidx.fragment.app.Fragment implements OnItemSelectedListener, ResultCallback 
{
	private static final String TAG = LogBuilder.makeLogTag("RegistrationThirdfrag");
	/**
	 * Holds the observable values behind the bound views. It is created in onActivityCreated, so
	 * RegistrationCompleteInitView, loadAncestraloriginList and the text watchers can only run
	 * after that point.
	 */
	private RegisterController regcontent;
	/**
	 * Height rows from Constants.getHeightlist(7), built in RegistrationCompleteInitView and
	 * handed to the height picker as loadType 191.
	 */
	private ArrayList<ArrayClass> height_list;
	private ArrayList<ArrayClass> ancestral_mothertonge;
	/**
	 * Flattened education picker rows, built in loadRightPanelvalues. Each category appears as a
	 * header row keyed 505050, followed by the entries of that category.
	 */
	private List<ArrayClass> EducationArray;
	/**
	 * Occupation picker rows, rebuilt on every occupation click. They come from
	 * ListingParams.occupationMap, or from a resource array when employedIn is 5.
	 */
	private List<ArrayClass> OccupationArray;
	/**
	 * Ancestral origin rows from local data set 118 with key "0" left out. The list is
	 * null-checked before its picker opens.
	 */
	private ArrayList<ArrayClass> ancestral_state;
	private ArrayList<ArrayClass> emp_list;
	/**
	 * Income brackets used with currency 98. They are loaded from local data set 116 the first
	 * time the bracket picker opens and are reused afterwards.
	 */
	private ArrayList<ArrayClass> annualIncomeList;
	/**
	 * Currency rows from the 1110 reply, sorted by label. The list stays null until that reply
	 * arrives; a currency click in the meantime sends the request again.
	 */
	private ArrayList<ArrayClass> currencyList;
	/**
	 * Key of the bracket chosen in the 121 picker. Every currency pick resets it to 0. On submit
	 * it is sent as annualIncome when the currency is 98 and the income layout is shown.
	 */
	private int INCOMECURRENCY_FOR_INDIA;
	/**
	 * Key chosen in the net-worth picker (127). It is forced back to 0 whenever family status
	 * moves off position 4, and submit copies it to CountryState.familyWorth.
	 */
	private int memNetWorth;
	/**
	 * Landing page read from the resumed profile JSON. It is static, so it outlives this fragment
	 * instance. Only the value 3 makes setPartialData copy the profile fields.
	 */
	private static int LANDINGPAGE;
	private Activity activity;
	private ProfileDetailsResponse parser;
	/**
	 * Shared scratch text for the monthly income label, used by both income-related text watchers.
	 */
	private String moneyString = "";
	/**
	 * Tag selections returned by NeedHelpReg in onActivityResult and sent back to it on the next
	 * open, so earlier choices carry over.
	 */
	private String DESCSELECTEDTAGS = "";
	private String HOBBSELECTEDTAGS = "";
	/**
	 * True only during a submit. Then validateCompleteRegistration checks every field and may
	 * scroll to errors; after a single edit it is false and the check stops at the first problem.
	 */
	private boolean finalvalidate = false;
	/**
	 * Name of the field the user just changed. validateCompleteRegistration returns early once it
	 * reaches this field and finds it valid, so fields below it are not flagged yet. Submit resets
	 * it to an empty string before the full check.
	 */
	private String choosedField = "";
	/**
	 * Lets the income field scroll the form down once per touch. A touch sets it to true, and the
	 * first character typed afterwards consumes it.
	 */
	private boolean incomescroll = true;
	/**
	 * Bride, groom or neutral wording chosen from ProfileSession.gender. Only the about-me error
	 * text reads it, through String.format.
	 */
	private String gender_err = "";
	/**
	 * Both constants equal 1. The first is the warning type passed to showCommonWarn; the second
	 * is the RESPONSECODE that marks a successful submit.
	 */
	private static final int REG_SCREEN_THREE_ERR_NORMAL = 1;
	private static final int REG_SCREEN_THREE_CALLBACK = 1;
	private ExceptionTrack exceptiontrack;
	private ProgressDialog progress;
	/**
	 * Set to 1 in onCreateView, so every income branch that tests it depends only on whether the
	 * currency is 98.
	 */
	private int annualIncome_flag;
	private String about_txt;
	/**
	 * Profile JSON strings from the fragment arguments. After the 1225 reply, setPartialData
	 * parses one of them, chosen by the push-notification and SMS flags.
	 */
	private String RegiFrmIncmp;
	private String regCompFrmPushNoti;
	private RegistrationThirdBinding regthirdbind;
	/**
	 * Used to delay network requests by 500 ms and to post scroll changes so that they run after
	 * the current view update.
	 */
	private final Handler handler = new Handler();
	/**
	 * Passed to every enqueueRequest call, so all replies come back to onReceiveResult or
	 * onReceiveError of this fragment.
	 */
	private final ResultCallback mListener = this;
	/**
	 * Submit timing: Start is stamped just before the 1007 request is enqueued, and Secs receives
	 * the elapsed milliseconds that are reported as loading time when the reply arrives.
	 */
	private long loadingRegister_three_Start = 0, loadingRegister_three_Secs = 0;
	/**
	 * Arguments handed to page 4; the success path puts loadPageType 1008 into it before calling
	 * LoadRegPage.
	 */
	public Bundle thirdScreen = new Bundle();

	/**
	 * Runs after onCreateView, so regthirdbind and about_txt are already set here. The controller
	 * has to exist before RegistrationCompleteInitView, because that method and
	 * loadAncestraloriginList write into it.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		regthirdbind.setClickaction(this);
		Log.d(TAG,"onCreate:39 thirdfrag  ");

		regcontent = new RegisterController();
		regthirdbind.setContent(regcontent);
		exceptiontrack = ExceptionTrack.getInstance();

		// Only a non-empty about_txt from the arguments replaces the about-me label; the label is
		// shown in upper case.
		if (about_txt != null && !about_txt.equalsIgnoreCase("")) {
			regcontent.aboutmelabel.set(about_txt.toUpperCase());
		}

		regCompFrmPushNoti = getArguments().getString("RegiCompltFrmPN");
		RegiFrmIncmp = getArguments().getString("RegiFrmIncmp");
		int pagenum = getArguments().getInt("RegIncompletepage");

		// The push-notification flow, the SMS flow and a resumed page 3 fetch the education and
		// occupation masters from the server (1225). In all other cases the education list is
		// built at once from the maps already held in ListingParams.
		if(AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow || pagenum==3){
			makecallforEduOcc();
		}else{
			loadRightPanelvalues();
		}

		// Builds the adapters and listeners and requests currencies; this happens whichever branch
		// above was taken.
		RegistrationCompleteInitView();
	}

	/**
	 * Keeps the host activity, which later code casts to RegistrationActivity for its API handle,
	 * error helpers and panel navigation.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		activity = (Activity) context;
	}

	/**
	 * Inflates the binding and records screen-open analytics. It also clears cached tag outputs so
	 * that the help screen starts without them, and marks registration page three as incomplete
	 * with a timestamp in seconds.
	 */
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		regthirdbind = DataBindingUtil.inflate(inflater, R.layout.registration_third, container, false);

		View view = regthirdbind.getRoot();
		activity = getActivity();
		// Loads the net-worth list into AppState; the 127 picker reads it from
		// edit_family_worth_list.
		AppState.loadNetWorthList(activity);

		// Removes the cached hobby and description API outputs. RegThreeActions reads them back
		// from the same preferences, so the first help-screen open receives empty strings.
		new PreferenceStore("RememberPassword").remove("HOBBIESAPIOUTPUT");
		new PreferenceStore("RememberPassword").remove("DESCRIPEAPIOUTPUT");

		//Google Analytics
		AnalyticsManager.sendScreenViewFA(activity, "Registration Screen Three");

		annualIncome_flag = 1;

		// Read here, before onActivityCreated, which uses it for the about-me label.
		about_txt = getArguments().getString("about_txt");

		/*************************Google analytics**************************/
		GAVariables.EVENT_ACTION = "Registration Screen Three";
		GAVariables.EVENT_CATEGORY = "Registration";
		AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Opened");

		((AppCompatBaseActivity)getActivity()).getSupportActionBar().hide();

		/********************* Reg Track GA **********************/
		int regtrack = (Integer) new PreferenceStore("RememberPassword").get("REGISTERTRACKFLAG", 0);

		// The tracking request is sent only when REGISTERTRACKFLAG is 1 and
		// Constants.registration_track returns a non-empty code. onReceiveResult has no branch for
		// request 1356, so the reply only passes its null check.
		if(regtrack==1){
			String abandonCloseCode = Constants.registration_track(4,4);
			if(abandonCloseCode != null && !abandonCloseCode.equals("")){
				BmApiInterface bai =((RegistrationActivity)activity).RetroApiCall;
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder, "~");
				Call<BaseResponse> call=bai.Registrationtracking(builder.append(Constants.APPVERSIONCODE).toString(),
						Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1356, new String[] {abandonCloseCode})));
				// The call is also added to ApiClient.pendingCalls as well as being enqueued.
				ApiClient.pendingCalls.add(call);
				ApiClient.getInstance().enqueueRequest(call,mListener,1356);
			}
		}

		// Page three is marked incomplete together with the current epoch seconds; the 1007
		// success path writes "0" to both keys.
		new PreferenceStore().saveValue("REG_THRD_INCOMPLETE","1");
		Long tsLong = System.currentTimeMillis()/1000;
		new PreferenceStore().saveValue("REG_INCOMPLETE_TIME",tsLong.toString());


		return view;
	}

	/**
	 * Sets up every input on the screen: the spinner adapters, the ancestral lists, a delayed
	 * currency request, the income and about-me text watchers, and the touch helpers. It needs
	 * regcontent and activity to be set, and onItemSelected relies on the spinner listeners it
	 * registers.
	 */
	private void RegistrationCompleteInitView() 
	{
		//physical status
		height_list = new ArrayList<>();
		height_list = Constants.getHeightlist(7);
		// This adapter only changes drop-down text to black. Unlike the two family spinners it
		// does not disable position 0, so any physical-status position can be stored.
		ArrayAdapter<CharSequence> adp = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.physicalstatus_array)) 
		{
			@Override
			public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
				View view = super.getDropDownView(position, convertView, parent);
				TextView tv = (TextView) view;

				tv.setTextColor(Color.BLACK);
				return view;
			}
		};
		adp.setDropDownViewResource(R.layout.spinner_dropdown_item);
		regthirdbind.regPhysicalStatus.setAdapter(adp);

		emp_list = Constants.getemployedin(activity);

		// family status
		adp = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.regfamilystatus_array)) 
		{
			// Position 0 holds the hint. Disabling it means a user pick always has position 1 or
			// higher, which is why validation treats familyStatus <= 0 as not chosen.
			@Override
			public boolean isEnabled(int position) 
			{
				if (position == 0) {
					// Disable the first item from Spinner
					// First item will be use for hint
					return false;
				} else {
					return true;
				}
			}

			@Override
			public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) 
			{
				View view = super.getDropDownView(position, convertView, parent);
				TextView tv = (TextView) view;
				if (position == 0) {
					// Set the hint text color gray
					tv.setTextColor(Color.GRAY);
				} else {
					tv.setTextColor(Color.BLACK);
				}
				return view;
			}
		};
		adp.setDropDownViewResource(R.layout.spinner_dropdown_item);
		regthirdbind.regFamilyStat.setAdapter(adp);
		// Hides the soft keyboard when the spinner is touched. It returns false, so the spinner
		// still handles the touch and opens.
		regthirdbind.regFamilyStat.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Config.getInstance().hideSoftKeyboard(activity);
				return false;
			}
		});

		// family value
		adp = new ArrayAdapter<CharSequence>(activity, R.layout.regspinner_style, getResources().getStringArray(R.array.regfamilyvalue_array)) 
		{
			@Override
			public boolean isEnabled(int position) 
			{
				if (position == 0) {
					// Disable the first item from Spinner
					// First item will be use for hint
					return false;
				} else {
					return true;
				}
			}

			@Override
			public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) 
			{
				View view = super.getDropDownView(position, convertView, parent);
				TextView tv = (TextView) view;
				if (position == 0) {
					// Set the hint text color gray
					tv.setTextColor(Color.GRAY);
				} else {
					tv.setTextColor(Color.BLACK);
				}
				return view;
			}
		};
		adp.setDropDownViewResource(R.layout.spinner_dropdown_item);
		regthirdbind.regFamilyVal.setAdapter(adp);

		// Both lists are created empty here and then rebuilt inside loadAncestraloriginList, so
		// they are non-null even if that method's try block fails.
		ancestral_state = new ArrayList<ArrayClass>();
		ancestral_mothertonge = new ArrayList<ArrayClass>();
		loadAncestraloriginList();

		// The currency list is requested 500 ms later as request 1110. Its reply fills
		// currencyList and sets the default currency from AppMobileHolder.countryId.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				BmApiInterface bai =((RegistrationActivity)activity).RetroApiCall;
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder, "~");
				Call<MasterDataResponse> currency = bai.getCurrency(
						builder.append(Constants.APPVERSIONCODE).toString(),
						Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload", new String[0])));
				ApiClient.getInstance().enqueueRequest(currency,mListener,1110);
			}
		},500);

		regcontent.setUnemployedvis(false);
		// When the currency label changes, the monthly income label is rebuilt for the new
		// currency name. The SDK level decides how many prefix characters of the formatted amount
		// are dropped: 2 from Android M upward, 4 below it.
		regthirdbind.regEtCcode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				try {
					// Runs only when some income has been typed; otherwise the label is cleared
					// and hidden.
					if (!regcontent.MemIncome.get().trim().equals("") && regcontent.MemIncome.get().trim().length() > 0) 
					{
						regcontent.setcurrencyConvert("");

						NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

						// Commas are removed before parsing, and integer division gives a whole
						// monthly amount: "12,00,000" gives 1200000 / 12 = 100000, and "100" gives
						// 8.
						Long Amount = Long.parseLong(regcontent.MemIncome.get().replace(",","")) / 12;
						moneyString = formatter.format(Amount);

						if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
							// Drops the leading currency prefix and the last three characters, the
							// two-digit fraction with its separator, so a value such as 100000.00
							// is shown without ".00".
							moneyString = moneyString.substring(2,moneyString.length()-3);
						}else{
							moneyString = moneyString.substring(4,moneyString.length()-3);
						}

						// The label says "Rs." while the currency still reads "Select"; otherwise
						// it uses the currency label, for example "(ABC 100000 per month)".
						if (regcontent.MemCurrency.get().equals("Select")) {
							regcontent.setcurrencyConvert("(Rs. " + moneyString + " per month)");
						} else {
							regcontent.setcurrencyConvert("(" + regcontent.MemCurrency.get().trim() + " " + moneyString + " per month)");
						}

					} else {
						regcontent.setcurrencyConvert("");
						regthirdbind.currencyConvert.setVisibility(View.GONE);
					}

				} catch (Exception IOE) {
					exceptiontrack.TrackLog(IOE);
				}
			}
		});
		// With currency 98 income is picked from brackets in regEtIncomeRI; for any other currency
		// it is typed into regEtIncome. Only one of the two is visible at a time.
		if (annualIncome_flag == 1 && CountryState.currency == 98) {
			regthirdbind.regEtIncome.setVisibility(View.GONE);
			regthirdbind.regEtIncomeRI.setVisibility(View.VISIBLE);
		} else {
			regthirdbind.regEtIncome.setVisibility(View.VISIBLE);
			regthirdbind.regEtIncomeRI.setVisibility(View.GONE);
		}
		// NumberTextWatcher is registered on regEtIncome before the monthly-label watcher below.
		regthirdbind.regEtIncome.addTextChangedListener(new NumberTextWatcher(regthirdbind.regEtIncome));
		regthirdbind.regEtIncome.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Clears the income error as soon as the text starts to change.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				((RegistrationActivity) activity).clearError(regthirdbind.regEtIncome, regthirdbind.errannualIncome);
			}

			@Override
			public void afterTextChanged(Editable s) {
				try {
					// After a touch has set incomescroll, the first character typed scrolls the
					// form 65 pixels down, once, so the monthly label that appears below the field
					// comes into view.
					if (regcontent.MemIncome.get().length() == 1 && incomescroll) {
						incomescroll = false;
						handler.post(new Runnable() {
							public void run() {
								regthirdbind.regCompleteScroll.scrollTo(0, regthirdbind.regCompleteScroll.getScrollY() + 65);
							}
						});
					}
					if (regcontent.MemIncome.get().length() > 0) {

						NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

						Long Amount = Long.parseLong(regcontent.MemIncome.get().replaceAll(",","")) / 12;

						regthirdbind.currencyConvert.setVisibility(View.VISIBLE);
						moneyString = formatter.format(Amount);

						// Here the prefix length is chosen by where "Rs" appears in the formatted
						// text, not by SDK level: 4 characters are dropped when "Rs" occurs after
						// index 0, otherwise 2.
						if (moneyString.indexOf("Rs") > 0) {
							moneyString = moneyString.substring(4,moneyString.length()-3);
						} else {
							moneyString = moneyString.substring(2,moneyString.length()-3);
						}

						// An empty currency label and "Select" both fall back to "Rs."; any other
						// label is used as it is.
						if (!regcontent.MemCurrency.get().equals("")) {
							if (regcontent.MemCurrency.get().equals("Select")) {
								regcontent.setcurrencyConvert("(Rs. " + moneyString + " per month)");
							} else {
								regcontent.setcurrencyConvert("(" + regcontent.MemCurrency.get().trim() + " " + moneyString + " per month)");
							}
						} else {
							regcontent.setcurrencyConvert("(Rs. " + moneyString + " per month)");
						}

					} else {
						regcontent.setcurrencyConvert("");
						regthirdbind.currencyConvert.setVisibility(View.GONE);
					}


				} catch (Exception e) {
					exceptiontrack.TrackLog(e);
				}
			}
		});
		regthirdbind.regEtAboutme.setFocusableInTouchMode(true);
		// Makes the about-me box scroll on its own: on touch-down the view three parents up is
		// told not to intercept touches, and on touch-up it may intercept again. It acts only when
		// the touched view has the description id and never consumes the event.
		final OnTouchListener aboutmeScrollTouch = new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try {

					if(v!=null && v.getId() == R.id.registeration_frm_et_id_description)
					{
						regthirdbind.regEtAboutme.setFocusableInTouchMode(true);
						switch (event.getAction()){
							case MotionEvent.ACTION_DOWN:
								ViewGroup parent = (ViewGroup) v.getParent().getParent().getParent();
								if(parent!=null)
								{
									parent.requestDisallowInterceptTouchEvent(true);
								}
								break;
							case MotionEvent.ACTION_UP:
								ViewGroup parent1 = (ViewGroup) v.getParent().getParent().getParent();
								if(parent1!=null)
								{
									parent1.requestDisallowInterceptTouchEvent(false);
								}
								break;
						}
					}
				} catch (Exception e) {
					exceptiontrack.TrackLog(e);
				}
				return false;
			}
		};
		// Every touch on about-me scrolls the form to the bottom and then focuses the box. Both
		// steps are posted, so they run in that order after the touch, and the touch is then
		// passed on to the scroll helper above.
		regthirdbind.regEtAboutme.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				handler.post(new Runnable() {
					public void run() {
						regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});
				handler.post(new Runnable() {
					public void run() {
						regthirdbind.regEtAboutme.requestFocus();
					}
				});
				aboutmeScrollTouch.onTouch(v, event);
				return false;
			}
		});

		regthirdbind.regEtIncome.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Re-arms the one-time scroll for the next typed income.
				incomescroll = true;
				return false;
			}
		});

		regthirdbind.regEtAboutme.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The counter shows the current length, followed by a singular suffix at exactly 1
				// character and a plural suffix at any other non-zero length.
				regthirdbind.descriptionCount.setText(String.valueOf(s.length()).trim());
				// An empty box hides the counter.
				if (s.length() == 0) {
					regthirdbind.descriptionCount.setVisibility(View.GONE);
				} else if (s.length() == 1) {
					regthirdbind.descriptionCount.setVisibility(View.VISIBLE);
					regthirdbind.descriptionCount.append(StringBuilderFactory.create(" ").append(getResources().getString(R.string.min_character)).toString());
				} else if (s.length() > 50 && s.length() < 2000) {
					regthirdbind.descriptionCount.setVisibility(View.VISIBLE);
					regthirdbind.descriptionCount.append(StringBuilderFactory.create(" ").append(getResources().getString(R.string.min_characters)).toString());

					((RegistrationActivity)activity).clearError(regthirdbind.regEtAboutme,regthirdbind.errAboutmeTxt);
				} else {
					regthirdbind.descriptionCount.setVisibility(View.VISIBLE);
					regthirdbind.descriptionCount.append(StringBuilderFactory.create(" ").append(getResources().getString(R.string.min_characters)).toString());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		regthirdbind.regPhysicalStatus.setOnItemSelectedListener(this);
		regthirdbind.regFamilyStat.setOnItemSelectedListener(this);
		regthirdbind.regFamilyVal.setOnItemSelectedListener(this);

		// Clears the education free-text error as soon as that text starts to change.
		regthirdbind.regEducationFreeTxt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				((RegistrationActivity) activity).clearError(regthirdbind.regEducationFreeTxt, regthirdbind.errEducationFreeTxt);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Makes the radio circles transparent; radioAction shows the selection instead by swapping
		// background drawables.
		regthirdbind.regJointfam.setButtonDrawable(android.R.color.transparent);
		regthirdbind.regNuclearfam.setButtonDrawable(android.R.color.transparent);

	}




	/**
	 * Records spinner positions as the selected values. Family status and family value also set
	 * choosedField and request a new about-me suggestion.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	{

		switch (parent.getId()) 
		{
			case R.id.regPhysicalStatus:
				// Physical status is stored as a raw position and is not validated; trackRegGA
				// only checks whether it is non-zero.
				CountryState.physicalStatus = parent.getSelectedItemPosition();
				break;

			case R.id.regFamilyStat:
				Config.getInstance().hideSoftKeyboard(activity);
				((RegistrationActivity)activity).clearSpinnerError(regthirdbind.regFamilyStat,regthirdbind.errFamilyStatTxt);
				CountryState.familyStatus = parent.getSelectedItemPosition();
				choosedField = "familystat";

				// Family-status position 4 shows the net-worth picker. Any other position clears
				// the worth text and key, so a worth chosen earlier is never submitted without
				// position 4.
				if (parent.getSelectedItemPosition() == 4) {
					regthirdbind.regFamilyWorthLay.setVisibility(View.VISIBLE);
				} else {
					/********************************* family net worth value set blank here ***********************************/
					if ("" != regcontent.MemWorth.get()) 
					{
						regcontent.MemWorth.set("");
					}
					memNetWorth = 0;
					regthirdbind.regFamilyWorthLay.setVisibility(View.GONE);
				}
				preFillAboutme();
				break;

			case R.id.regFamilyVal:
				((RegistrationActivity)activity).clearSpinnerError(regthirdbind.regFamilyVal,regthirdbind.errFamilyValTxt);
				CountryState.familyValue = parent.getSelectedItemPosition();
				choosedField = "familyvalue";
				preFillAboutme();
				break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) 
	{
	}

	/**
	 * Handles all replies by request code. A null response is dropped without any UI change, and
	 * any exception is logged by the outer catch, so a bad reply leaves the screen as it was.
	 */
	@Override
	public void onReceiveResult(int requestCode, Response response, String strResponse) {
		if (null==response) {
			return;
		}
		try {

			switch (requestCode){
				// Master data for the education and occupation pickers. If either map is missing
				// the method returns early: the progress dialog is already cancelled, but the
				// lists and the partial profile are not loaded.
				case 1225:{
					DropdownOptionsResponse eduOccResponse =
							ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);
					progress.cancel();
					LinkedHashMap<String, LinkedHashMap<String, String>> eduMap, occuMap;
					if (
							(eduMap= eduOccResponse.EDUCATION) != null
							&& (occuMap=eduOccResponse.OCCUPATION)!=null)
					{
						ListingParams.educationMap = eduMap;
						ListingParams.occupationMap = occuMap;
						loadRightPanelvalues();
					}else {
						return;
					}
					// The resumed profile JSON comes from the push-notification argument for the
					// push and SMS flows and from the incomplete-registration argument otherwise.
					// Both flags are cleared after one use.
					if(AppState.getInstance().fromPushNotification || AppState.getInstance().smsPRcaseFlow){
						setPartialData(regCompFrmPushNoti);
						if(AppState.getInstance().fromPushNotification){
							AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "Click");
							AppState.getInstance().fromPushNotification = false;
						}

						if(AppState.getInstance().smsPRcaseFlow){
							AppState.getInstance().smsPRcaseFlow = false;
						}
					}else{
						setPartialData(RegiFrmIncmp);
					}
				}

				break;

				// Fills the currency list and sets the default currency. A missing currency hash
				// shows a toast and leaves the currency label empty.
				case 1110: {
					MasterDataResponse currencyResponse =
							ApiClient.getInstance().parseResponse(response,MasterDataResponse.class);

					if (currencyResponse.INCOMECURRENCYHASH != null) {
						loadCurrencyList(currencyResponse.INCOMECURRENCYHASH.CURRENCY);
					}else {
						Toast.makeText(activity, "Unable to load currency list", Toast.LENGTH_SHORT).show();
					}

					// auto set from incomecurrencyhash for regCurrency and income

					// set Currency
					String clist = currencyResponse.INCOMECURRENCYHASH != null ? currencyResponse.INCOMECURRENCYHASH.CURRENCY.get(Integer.toString(AppMobileHolder.countryId)) : null;
					String defval = "";
					if (clist != null) {
						// Keeps the text before " - ": for a value "ABC - Name", indexOf("-") is
						// 4, so substring(0, 3) gives "ABC".
						defval = clist.substring(0, clist.indexOf("-") - 1);
					}
					int mycountry = AppMobileHolder.countryId;

					regcontent.MemCurrency.set(defval);
					// Each 1110 reply resets the selected currency to the one keyed by
					// AppMobileHolder.countryId, including when it was re-requested from the
					// currency picker.
					CountryState.currency = mycountry;

					// A country of 98 switches to the bracket picker, resets its label to "Select"
					// and clears any typed income; other countries use the typed field.
					if (annualIncome_flag == 1) {
						if (mycountry == 98) {
							regthirdbind.regEtIncome.setVisibility(View.GONE);
							regthirdbind.regEtIncomeRI.setFocusable(false);
							regthirdbind.regEtIncomeRI.setVisibility(View.VISIBLE);
							regthirdbind.regEtIncomeRI.setText(activity.getResources().getString(R.string.select));
							regthirdbind.regEtIncome.getText().clear();
						} else {
							regthirdbind.regEtIncome.setVisibility(View.VISIBLE);
							regthirdbind.regEtIncomeRI.setVisibility(View.GONE);
						}
					}

				}
				break;

				// Submit reply. Success needs RESPONSECODE 1 with ERRCODE 0 or 69, while
				// RESPONSECODE 2 shows the server message; employedInIndex is cleared in every
				// case that does not throw.
				case 1007:
				try {
					/** Google Analytics **/
					AnalyticsManager.sendTiming("Loading Time", (loadingRegister_three_Secs = System.currentTimeMillis() - loadingRegister_three_Start), "Reg Page three to four");

					// The progress dialog is dismissed before parsing, so it closes even when
					// parsing throws.
					progress.cancel();
					SessionResponse regResponse =
							ApiClient.getInstance().parseResponse(response, SessionResponse.class);

					if (regResponse.RESPONSECODE == REG_SCREEN_THREE_CALLBACK && (regResponse.ERRCODE == 0 || regResponse.ERRCODE == 69)) {
						// Both incomplete markers are reset to "0", undoing the marks made in
						// onCreateView.
						PreferenceStore.getDefault().saveValue("REG_THRD_INCOMPLETE","0");
						PreferenceStore.getDefault().saveValue("REG_INCOMPLETE_TIME","0");
						trackRegGA();

						// Saved name, mail and mobile values from earlier steps are blanked once
						// the registration is complete.
						PreferenceStore.getInstance("RememberPassword").putValue("reg_user_name", "");
						PreferenceStore.getInstance("RememberPassword").putValue("reg_user_mail", "");
						PreferenceStore.getInstance("RememberPassword").putValue("reg_user_mobile", "");

						// A missing WEBVIEWBASEURL resets the stored base URL to an empty string
						// rather than keeping an older value.
						if(regResponse.WEBVIEWBASEURL != null){
							AppState.getInstance().setWebAppsBaseUrl(regResponse.WEBVIEWBASEURL);
						}else{
							AppState.getInstance().setWebAppsBaseUrl("");
						}

						// ERRCODE 69 is accepted as success but sets regCompleteErrFlag to 1; only
						// ERRCODE 0 copies the verification fields, and only when FMSVERIFY is
						// present.
						if (regResponse.ERRCODE == 69)
						{
							CountryState.regCompleteErrFlag = 1;
						}
						else
						{
							if(regResponse.FMSVERIFY != null)
							{
								AppState.FmsFromPage = "registration";
								AppState.FMS_STATUS = regResponse.FMSVERIFY;
								AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = regResponse.VERIFY_IDENTITYBADGE_ATTEMPTS;
								AppState.VERIFY_SELFIE_ATTEMPTS = regResponse.VERIFY_SELFIE_ATTEMPTS;
								AppState.CUSTOMERCARE_MOBILE = regResponse.CUSTOMERCARE_MOBILE;
							}
							CountryState.regCompleteErrFlag = 0;
						}
						// Height is reset so that a later run of this screen starts with height
						// not chosen.
						CountryState.heightId = 0;

						// The member id is stored in encrypted form, together with the token, only
						// when it is non-empty.
						MemberState.matriId = regResponse.MATRIID;
						if (!MemberState.matriId.equals("")) {
							PreferenceStore.getInstance("RememberPassword").putValue("UserMatriId",Constants.getEncryptText(regResponse.MATRIID));
							PreferenceStore.getInstance("RememberPassword").putValue("User_Token",regResponse.TOKENID);
						}

						ProfileSession.matriId = regResponse.MATRIID;
						AppState.getInstance().setMemberType("F");
						AppState.getInstance().setMemberProfilecreatedfor(AppMobileHolder.byWhom);
						ProfileSession.mobileNo = AppMobileHolder.mobileNo;
						// Login credentials are derived from the new member id (upper-cased and
						// trimmed) and the password entered earlier; encId is the encrypted form
						// of that id.
						LoginCredentials.matriId = ProfileSession.matriId.toUpperCase().trim();
						LoginCredentials.password = AppMobileHolder.password.trim();
						DefaultValues.tokenId = regResponse.TOKENID;
						DefaultValues.encId = ApiUrlBuilder.encrypt(LoginCredentials.matriId);

						if(AppState.getInstance().prcasescreen3){
							AnalyticsManager.sendEvent("Push Notification Hits", "PRCase", "RegScreenThree-Submit-" + LoginCredentials.matriId);
							AppState.getInstance().prcasescreen3 = false;
						}

						// Stores the photo host chosen by the first character of the member id.
						getMemberPhotoDomain(regResponse.MATRIID);
						thirdScreen.putInt("loadPageType", 1008);
						try {
							if (!regResponse.MATRIID.equals("")) {

								GAVariables.EVENT_CATEGORY = "RegCompleted-DM";
								if (ProfileSession.gender.equals("M")) {
									AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Gender", "Male");
									AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Matri-id", regResponse.MATRIID);
								} else {
									AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Gender", "Female");
									AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Matri-id", regResponse.MATRIID);
								}

								// Attribution events are tagged with an age bucket: males count as
								// matured above 23 and females above 17, so a 23-year-old male is
								// "Not Matured" and a 24-year-old is "Matured". Failures in this
								// block are swallowed.
								String eventName="";
								AppsFlyerLib.getInstance().setCustomerUserId(regResponse.MATRIID);
								Map<String, Object> eventValue = new HashMap<>();
								int getAge = AppMobileHolder.age;
								if (ProfileSession.gender.equals("M")) {
									eventValue.put("Gender", "Male");
									eventName = "Registration Male";

									if(getAge>23){
										eventValue.put("Maturity Level", "Matured");
									}else{
										eventValue.put("Maturity Level", "Not Matured");
									}

								} else {
									eventName = "Registration FeMale";
									eventValue.put("Gender", "Female");
									if(getAge>17){
										eventValue.put("Maturity Level", "Matured");
									}else{
										eventValue.put("Maturity Level", "Not Matured");
									}
								}

								if (getActivity() != null && getActivity().getApplicationContext() != null && eventValue.size()>0){
									AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(),eventName,eventValue);
									AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(),"Registration Third Screen",eventValue);
								}
							}
						}catch (Exception e){
							// ignored
						}

						AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
						/* Google analytics  */
						AnalyticsManager.sendEvent("regscreenthreeconv", "screen", "SERVED");

						// A zero-revenue purchase event in INR is logged for every successful
						// submit; unlike the block above, it calls getActivity() without a null
						// check.
						Map<String, Object> eventValue = new HashMap<>();
						eventValue.put("af_currency", "INR");
						eventValue.put("af_revenue", "0");
						AppsFlyerLib.getInstance().logEvent(getActivity().getApplicationContext(), "af_purchase", eventValue);

						// Session tokens are stored only when the reply carries an access token.
						// Expiry seconds are parsed both as long and as int; for example 172800
						// seconds converts to 2 whole days, and Math.toIntExact throws if the day
						// count does not fit in an int.
						if (regResponse.AT != null) {
							AppState.getInstance().setAccessToken(regResponse.AT, 1);
							AppState.getInstance().setAccessRefreshToken(regResponse.RT, 1);
							AppState.getInstance().setSessionId(regResponse.SESSIONID, 1);
							/** Expire Date **/
							long expireTime = Long.parseLong(regResponse.ATEXPIREIN);
							int expireDate = Math.toIntExact(TimeUnit.SECONDS.toDays(expireTime));
							int expireTimeInSeconds = Integer.parseInt(regResponse.ATEXPIREIN);
							AppState.getInstance().setAccessTokenExpiresIn(expireTimeInSeconds, 1);

							/** Created At **/
							Long tsLong = System.currentTimeMillis() / 1000;
							// Generation and session times are stored as the same epoch-seconds
							// string.
							AppState.getInstance().setAccessTokenGeneratedOn(tsLong.toString(), 1);
							AppState.getInstance().setSessionCreatedAt(tsLong.toString(), 1);

							/** Enc **/
							AppState.getInstance().setencId(regResponse.ENCID, 1);
							AppState.getInstance().setMemberMatriID(regResponse.MATRIID);
							AppState.getInstance().setMemberTokenID(regResponse.TOKENID);
						}

						((RegistrationActivity) activity).LoadRegPage(4, thirdScreen);

						// After navigating to page 4, the subcaste id that was restored earlier is
						// copied into AppState.
						AppState.getInstance().setPISubCasteId(CountryState.subcasteId);
					} else if (regResponse.RESPONSECODE == 2) {
						AnalyticsManager.sendErrorCode(regResponse.ERRCODE, Constants.str_ExURL, TAG);
						((RegistrationActivity)activity).showCommonWarn(regResponse.MESSAGE, REG_SCREEN_THREE_ERR_NORMAL);
					}
					AppMobileHolder.employedInIndex = "";

				}catch (Exception e){
					exceptiontrack.TrackLog(e);
				}
				break;

				// About-me suggestion, requested by preFillAboutme. An empty reply clears the box
				// only when it was already empty. An IOException clears the text whatever it
				// contained.
				case 1226: {
					try {
						HobbiesTagsResponse aboutMeResponse = ApiClient.getInstance().parseResponse(response, HobbiesTagsResponse.class);

						if (aboutMeResponse.CONTENT != null) {
							// Keeps everything after the first blank-line break and replaces only
							// the first paragraph with the server text. For example, "A\n\nB\n\nC"
							// becomes CONTENT + "\n\nB\n\nC". Later paragraphs are kept as well.
							if(!regcontent.MemDescription.get().equalsIgnoreCase("") && regcontent.MemDescription.get().contains("\n\n") ){

								String[] splitDescription = regcontent.MemDescription.get().split("\n\n", 2);
								String abtme = aboutMeResponse.CONTENT+"\n\n"+splitDescription[1];
								regthirdbind.regEtAboutme.setText(abtme);
								regcontent.MemDescription.set(abtme);
							}else {
								regthirdbind.regEtAboutme.setText(aboutMeResponse.CONTENT);
								regcontent.MemDescription.set(aboutMeResponse.CONTENT);
							}
						}
						else{
							if(regcontent.MemDescription.get().equalsIgnoreCase("")) {
								regthirdbind.regEtAboutme.setText("");
								regcontent.MemDescription.set("");
							}
						}

					}catch (IOException e) {
						exceptiontrack.TrackLog(e);
						regthirdbind.regEtAboutme.setText("");
						regcontent.MemDescription.set("");
					}catch (Exception e){
						exceptiontrack.TrackLog(e);
					}
				}
			}
		} catch (Exception e) {
			exceptiontrack.TrackLog(e);
		}
	}

	/**
	 * Builds currencyList from key-to-label pairs, parsing each key as an int. The rows are sorted
	 * by label ignoring case, so the picker order does not depend on the map's order.
	 */
	private void loadCurrencyList(Map<String, String> map) 
	{
		currencyList = new ArrayList<ArrayClass>();
		for (Map.Entry<String, String> entry : map.entrySet()) 
		{
			currencyList.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
		}
		if (currencyList.size() > 0) 
		{
			class AlphaSort implements Comparator<ArrayClass> {
				public int compare(ArrayClass o1, ArrayClass o2) {
					return o1.getValue().compareToIgnoreCase(o2.getValue());
				}
			}
			Collections.sort(currencyList, new AlphaSort());
		}
	}

	/**
	 * Requests a fresh about-me suggestion (1226) whenever a field that feeds it changes:
	 * education, occupation, employment, family status, family type or family value. The reply
	 * replaces only the first paragraph of the current text.
	 */
	private void preFillAboutme() {

		BmApiInterface bai =((RegistrationActivity)activity).RetroApiCall;
		StringBuilder builder = new StringBuilder();
		RequestUrlHelper.appendMemberId(builder, "~");
		Call<HobbiesTagsResponse> call = bai.getaboutmeAPI(builder.append(Constants.APPVERSIONCODE).toString(),
				Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1226, new String[0])));
		ApiClient.getInstance().enqueueRequest(call,mListener,1226);
	}

	/**
	 * Any failure closes the progress dialog if one exists. A failed master-data request (1225)
	 * sends the user back to the first registration page, because the pickers on this page cannot
	 * be filled without it.
	 */
	@Override
	public void onReceiveError(int requestCode, String msg) {
		if (progress!=null) {
			progress.cancel();
		}
		if (requestCode == 1225) {
			((RegistrationActivity)activity).openFirstRegPage();
		}
	}

	/**
	 * Click dispatcher for the screen's fields. Each picker case stores its rows in
	 * AppState.Search_Array_List_Adpter, sets AppState.loadType (which FillSelectedVal_reg3 later
	 * reads) and opens the right panel. Submit gathers all values, validates them and posts the
	 * completion request.
	 */
	public void RegThreeActions(View view) 
	{
		switch (view.getId()) 
		{

			case R.id.need_help:
				AnalyticsManager.sendEvent("Need Help Link", "Registration Screen Three", "Click");

				Context mContext = getActivity().getApplicationContext();
				Intent intent = new Intent(mContext, NeedHelpReg.class);
				SharedPreferences sharedPreferences = activity.getSharedPreferences("RememberPassword", Context.MODE_PRIVATE);
				// Extras carry the about-me label, the tag selections made so far and the cached
				// API outputs. The result comes back to onActivityResult under request code 1031.
				// about_txt is upper-cased here.
				intent.putExtra("aboutme", about_txt.toUpperCase());
				intent.putExtra("DESCSELECTEDTAGS", DESCSELECTEDTAGS);
				intent.putExtra("HOBBSELECTEDTAGS", HOBBSELECTEDTAGS);
				intent.putExtra("HobbieAPI", sharedPreferences.getString("HOBBIESAPIOUTPUT", ""));
				intent.putExtra("DescribeAPI", sharedPreferences.getString("DESCRIPEAPIOUTPUT", ""));
				startActivityForResult(intent, 1031);
				break;

			case R.id.reg_et_height:
				// The height list built in RegistrationCompleteInitView; the pick comes back as loadType 191.
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) height_list, -99, 99);
				AppState.getInstance().loadType = 191;
				((RegistrationActivity) activity).LoadRightFragment(1);
				choosedField = "height";
				break;

			case R.id.regEtEducation:
			{
				LinkedHashMap<String, LinkedHashMap<String, String>> educationMap;
				// Education can be picked only after the master maps have loaded; otherwise a
				// warning is shown, and choosedField is set in either case.
				if((educationMap=ListingParams.educationMap)!=null && educationMap.size() >0) 
				{
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) EducationArray, -99, 99);

					AppState.getInstance().loadType = 10;
					((RegistrationActivity) activity).LoadRightFragment(1);
				}else {
					((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.residing_state_msg), REG_SCREEN_THREE_ERR_NORMAL);
				}
				choosedField = "education";
			}
			break;

			case R.id.regEtOccupation:
			{
				LinkedHashMap<String, LinkedHashMap<String, String>> occupationMap;
				if((occupationMap=ListingParams.occupationMap)!=null && occupationMap.size() >0) 
				{
					// employedIn 5 uses the fixed resource list instead of the server map.
					if(CountryState.employedIn==5)
					{
						loadOccupationNotWorking(R.array.edit_not_working_occupation_category);
					}
					else
					{
						if (OccupationArray != null) 
						{
							OccupationArray.clear();
						}
						// Rebuilt on every click: each category becomes a header row keyed 505050,
						// followed by its entries except keys 67, 888 and 102.
						Iterator<Map.Entry<String, LinkedHashMap<String, String>>> occMasCategoryEntries = ListingParams.occupationMap.entrySet().iterator();
						OccupationArray = new ArrayList<ArrayClass>();
						while (occMasCategoryEntries.hasNext()) 
						{
							Entry<String, LinkedHashMap<String, String>> occMasCategoryEntry = occMasCategoryEntries.next();
							String categoryKey = occMasCategoryEntry.getKey();
							LinkedHashMap<String, String> occMasCaregoryValue = occMasCategoryEntry.getValue();
							OccupationArray.add(new ArrayClass(505050, categoryKey));

							Iterator occMasCategoryValueEntries = occMasCaregoryValue.entrySet().iterator();
							while (occMasCategoryValueEntries.hasNext()) 
							{
								Map.Entry<String, String> occupationEntry = (Map.Entry<String, String>) occMasCategoryValueEntries.next();
								int occkey = Integer.parseInt(occupationEntry.getKey());
								String occValue = occupationEntry.getValue();
								if (occkey == 67 || occkey == 888 || occkey == 102) {

								} else {
									OccupationArray.add(new ArrayClass(occkey, occValue));
								}
							}
						}

						// Frequent occupations for the user's gender are inserted at the top,
						// before all category rows.
						List<ArrayClass> getFrequentOcc = Constants.frequentOccupationList(activity, AppMobileHolder.gender);
						if (getFrequentOcc != null && getFrequentOcc.size() > 0) {
							OccupationArray.addAll(0, getFrequentOcc);
						}
					}

					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) OccupationArray, -99, 99);
					AppState.getInstance().loadType = 11;
					((RegistrationActivity) activity).LoadRightFragment(1);
				}else {
					((RegistrationActivity) activity).showCommonWarn(getResources().getString(R.string.residing_state_msg), REG_SCREEN_THREE_ERR_NORMAL);
				}
				choosedField = "occupation";
			}
			break;

			case R.id.regAncestrialTxt:
			{
				// Clicking the free-text field only clears the stored ancestral text; the typed
				// text is picked up again from regcontent on submit.
				CountryState.ancestralOriginText = "";
			}
			break;

			case R.id.regEtAncestrial:
			{
				if (ancestral_state != null) {
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) ancestral_state, -99, 99);
					AppState.getInstance().loadType = 13;
					((RegistrationActivity) activity).LoadRightFragment(1);
				} else {
					Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
				}
				choosedField = "ancestral";
			}
			break;

			case R.id.regEmployedin:
			{
				if (emp_list != null) {
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) emp_list, -99, 99);
					AppState.getInstance().loadType = 18;
					((RegistrationActivity) activity).LoadRightFragment(1);
				} else {
					Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
				}
				choosedField = "employ";
			}
			break;

			case R.id.regEtCcode:
			{
				// Without a currency list the panel still opens with a null adapter and loadType
				// 49, and the list is requested again after 500 ms when the network is up. The
				// 1110 reply fills currencyList but also resets the selected currency to the
				// country default.
				if(null != currencyList)
				{
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) currencyList, -99, 99);
					AppState.getInstance().loadType = 49;
					((RegistrationActivity) activity).LoadRightFragment(1);
				}
				else
				{
					AppState.getInstance().Search_Array_List_Adpter = null;
					AppState.getInstance().loadType = 49;
					if (Config.getInstance().isNetworkAvailable()) {
						((RegistrationActivity) activity).LoadRightFragment(1);
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								BmApiInterface bai =((RegistrationActivity)activity).RetroApiCall;
								StringBuilder builder = new StringBuilder();
								RequestUrlHelper.appendMemberId(builder, "~");
								Call<MasterDataResponse> currency = bai.getCurrency(
										builder.append(Constants.APPVERSIONCODE).toString(),
										Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("currencyload", new String[0])));
								ApiClient.getInstance().enqueueRequest(currency,mListener,1110);
							}
						},500);

					}
				}
			}
			break;

			case R.id.regEtIncomeRI:
			{
				// The bracket picker opens only for currency 98; the list is loaded on first use
				// and the current bracket key is passed along with it.
				if (CountryState.currency == 98) {
					((RegistrationActivity) activity).clearError(regthirdbind.regEtIncomeRI, regthirdbind.errannualIncome);
					if (annualIncomeList == null) {
						loadAnnualIncomeList();
					}
					AppState.getInstance().loadType = 121;
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, annualIncomeList, new int[] {INCOMECURRENCY_FOR_INDIA, 99});
					((RegistrationActivity) activity).LoadRightFragment(1);
				}
			}
			break;

			case R.id.regFamilyWorth:
			{
				// Uses the list loaded into AppState by loadNetWorthList in onCreateView.
				if (AppState.getInstance().edit_family_worth_list != null) {
					AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) AppState.getInstance().edit_family_worth_list, -99, 99);
					AppState.getInstance().loadType = 127;
					((RegistrationActivity) activity).LoadRightFragment(1);
				} else {
					Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show();
				}
				choosedField = "networth";
			}
			break;

			case R.id.regSubmitThree:
				// Submit: the income is taken from whichever input is active. A hidden income
				// layout sends "0". Typed income has its commas removed, so "12,00,000" becomes
				// "1200000", and an empty typed income leaves CountryState.annualIncome as it was.
				String defaultIncome = regcontent.MemIncome.get();

				if (annualIncome_flag == 1 && CountryState.currency == 98) {
					if (regthirdbind.incomeLay.isShown()) {
						CountryState.annualIncome = String.valueOf(INCOMECURRENCY_FOR_INDIA);
					} else {
						CountryState.annualIncome = "0";
					}

				} else {
					if (!defaultIncome.equals("")) {
						if (regthirdbind.incomeLay.isShown()) {
							CountryState.annualIncome = defaultIncome.replaceAll(",", "");
						} else {
							CountryState.annualIncome = "0";
						}
					}
				}


				CountryState.familyWorth = memNetWorth;

				// Values entered on earlier pages, or restored by setPartialData, are copied into
				// CountryState, which the completion request is built from.
				CountryState.name = AppMobileHolder.name;
				CountryState.age = AppMobileHolder.age;
				CountryState.dobDay = AppMobileHolder.dobDay;
				CountryState.dobMonth = AppMobileHolder.dobMonth;
				CountryState.dobYear = AppMobileHolder.dobYear;
				CountryState.gender = AppMobileHolder.gender;
				CountryState.religion = AppMobileHolder.religion;
				CountryState.motherTongue = AppMobileHolder.motherTongue;
				CountryState.caste = AppMobileHolder.casteId;
				CountryState.casteFreeText = AppMobileHolder.casteFreeText;
				CountryState.countryId = AppMobileHolder.countryId;
				CountryState.password = AppMobileHolder.password;
				CountryState.residingState = AppMobileHolder.stateId;
				CountryState.residingStateText = AppMobileHolder.residingStateText;
				CountryState.physicalStatusSubmit = CountryState.physicalStatus;
				CountryState.residentStatus = AppMobileHolder.residentStatus;
				// Stores a zero-based index for a non-zero child count, so 2 children gives index
				// 1.
				if (CountryState.noOfChildren != 0) {
					CountryState.noOfChildrenIndex = CountryState.noOfChildren - 1;
				}
				// The education free text is sent only when its field is visible, that is for the
				// education keys that turn it on in FillSelectedVal_reg3.
				if (regthirdbind.regEducationFreeTxt.isShown()) {
					CountryState.educationTextFlag = 1;
					CountryState.educationText = regcontent.MemEducationTxt.get();
				}

				if (!regcontent.MemAncestrialTxt.get().isEmpty()) {
					CountryState.ancestralOriginText = regcontent.MemAncestrialTxt.get();
				}

				// Every '#' is sent as the HTML entity "&#35;", and the text is trimmed.
				CountryState.aboutMe = regcontent.MemDescription.get().replaceAll("#", "&#35;").trim();
				Config.getInstance().hideSoftKeyboard(activity);

				// A full validation pass: with choosedField empty no early return is taken, and
				// every field's error is reported.
				finalvalidate = true;
				choosedField = "";
				if (validateCompleteRegistration()) 
				{
					if (Config.getInstance().isNetworkAvailable()) 
					{
						// The dialog is closed by the 1007 reply or by onReceiveError.
						progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
						progress.setContentView(R.layout.custom_progress_bar);

						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								String ipaddress = "";
								String netOperator = "";

								try {
									// Network class and operator name are sent as request
									// parameters. Any failure while reading them leaves the
									// operator empty and still sends the request.
									ipaddress = FeedBack.getNetworkClass(getActivity());
									TelephonyManager manager=(TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
									if (!manager.getNetworkOperatorName().equals(""))
										netOperator = manager.getNetworkOperatorName();
								} catch (Exception e) {
									exceptiontrack.TrackLog(e);
									netOperator = "";
								}

								// Stamped just before enqueueing, so the reported time covers the
								// request only, not the 500 ms delay.
								loadingRegister_three_Start = System.currentTimeMillis();
								BmApiInterface bai =((RegistrationActivity)activity).RetroApiCall;
								Call<SessionResponse> call=bai.getRegcompleteAPI(ipaddress,netOperator, StringBuilderFactory.create("").append(Constants.APPVERSIONCODE).toString(),
										new ApiParamBuilder().build("RegistrationComplete", new String[0]));
								ApiClient.getInstance().enqueueRequest(call,mListener,1007);
							}
						},500);

					} else {
						((RegistrationActivity)activity).showCommonWarn(getResources().getString(R.string.no_internet), 1);
					}
				}
				break;
		}
	}

	/**
	 * Opens the income bracket picker for currency 98, loading the bracket list on first use; for
	 * any other currency it does nothing. Both branches set the same loadType and adapter.
	 */
	public void RegRIIncome() {
		if (CountryState.currency == 98) {
			if (annualIncomeList == null) 
			{
				loadAnnualIncomeList();

				AppState.getInstance().loadType = 121;
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) annualIncomeList, INCOMECURRENCY_FOR_INDIA, 99);
				((RegistrationActivity) activity).LoadRightFragment(1);
			} 
			else 
			{
				AppState.getInstance().loadType = 121;
				AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, (List) annualIncomeList, INCOMECURRENCY_FOR_INDIA, 99);
				((RegistrationActivity) activity).LoadRightFragment(1);
			}
		}
	}

	/**
	 * Builds the occupation rows for employedIn 5 from a string resource. Strings are paired by
	 * position with ids 0, 67, 72 and 102, and the first row is then removed, so four strings
	 * leave rows keyed 67, 72 and 102.
	 */
	private void loadOccupationNotWorking(int occupation_id) 
	{
		OccupationArray = new ArrayList<ArrayClass>();
		String[] occupation = getResources().getStringArray(occupation_id);
		int[] MasterId = new int[] {0, 67, 72, 102};

		int nMasterId = 0;
		for(int nOccupationCounter = 0; nOccupationCounter<occupation.length; nOccupationCounter++)
		{
			OccupationArray.add(new ArrayClass(MasterId[nMasterId], occupation[nOccupationCounter]));
			nMasterId++;
		}
		OccupationArray.remove(0);
	}

	/**
	 * Rebuilds annualIncomeList from local data set 116, reading each key through EntryKeyParser.
	 * A null or empty set leaves the list empty rather than null.
	 */
	private void loadAnnualIncomeList() {
		annualIncomeList = new ArrayList<ArrayClass>();

		Set<Map.Entry<String, String>> mapValues = null;
		mapValues = LocalData.getDynamicArray(activity.getApplicationContext(), 116, null, false);
		if (mapValues!=null && mapValues.size()>0) {
			for (Map.Entry<String, String> entry : mapValues)
				annualIncomeList.add(new ArrayClass(EntryKeyParser.parseKey(entry), entry.getValue().toString()));
		}

	}

	/**
	 * Fills the mother-tongue and ancestral-origin lists from local data sets 119 and 118 and
	 * decides which ancestral input to show. Any exception is printed, which can leave the lists
	 * partly filled.
	 */
	private void loadAncestraloriginList() {
		try {
			boolean chosenVal = false;

			ancestral_state = new ArrayList<ArrayClass>();
			ancestral_mothertonge = new ArrayList<ArrayClass>();

			Set<Entry<String, String>> mapValues = null;
			mapValues = LocalData.getDynamicArray(activity.getApplicationContext(), 119, null, false);
			if (mapValues != null && mapValues.size() > 0) {
				Iterator<Entry<String, String>> SpinnerArray = mapValues.iterator();
				while (SpinnerArray.hasNext()) {
					final Entry<String, String> spinnerval = SpinnerArray.next();

					ancestral_mothertonge.add(new ArrayClass(Integer.parseInt(spinnerval.getKey().toString()), spinnerval.getValue().toString()));
					// The stored mother-tongue number is compared as a string with each entry's
					// label text. A match shows the ancestral picker; if nothing matches, the
					// free-text field is shown instead.
					if (String.valueOf(AppMobileHolder.motherTongue).equalsIgnoreCase(spinnerval.getValue().toString())) {
						chosenVal = true;
						regcontent.setAncesVis(true);
					}
				}
			}
			if(!chosenVal){
				regcontent.setAncestxtVis(true);
			}

			Set<Entry<String, String>> ancestraloriginMapValues = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);
			if (ancestraloriginMapValues != null && ancestraloriginMapValues.size() > 0) {
				Iterator<Entry<String, String>> SpinnerArray = ancestraloriginMapValues.iterator();
				while (SpinnerArray.hasNext()) {
					final Entry<String, String> spinnerval = SpinnerArray.next();
					// Key "0" is left out of the picker rows.
					if (!spinnerval.getKey().toString().equalsIgnoreCase("0"))
						ancestral_state.add(new ArrayClass(Integer.parseInt(spinnerval.getKey().toString()), spinnerval.getValue().toString()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Flattens ListingParams.educationMap into EducationArray, with a 505050 header row before
	 * each category's entries, and refreshes emp_list. With a null or empty map, EducationArray
	 * keeps its previous contents.
	 */
	private void loadRightPanelvalues() {
		Iterator<Entry<String, LinkedHashMap<String, String>>> eduMasCategoryEntries;
		LinkedHashMap<String, LinkedHashMap<String, String>> educationMap = ListingParams.educationMap;
		if (educationMap != null && educationMap.size() > 0) 
		{
			eduMasCategoryEntries = educationMap.entrySet().iterator();
			// The previous list object is emptied only when no residing state is set; a new list
			// replaces it in every case.
			if (ListingParams.residingState <= 0) {
				if (EducationArray != null) {
					EducationArray.clear();
				}
			}
			EducationArray = new ArrayList<ArrayClass>();
			while (eduMasCategoryEntries.hasNext()) 
			{
				Entry<String, LinkedHashMap<String, String>> eduMasCategoryEntry = eduMasCategoryEntries.next();
				String categoryKey = eduMasCategoryEntry.getKey();
				LinkedHashMap<String, String> eduMasCaregoryValue = eduMasCategoryEntry.getValue();
				EducationArray.add(new ArrayClass(505050, categoryKey));

				Iterator eduMasCategoryValueEntries = eduMasCaregoryValue.entrySet().iterator();
				while (eduMasCategoryValueEntries.hasNext()) 
				{
					Entry<String, String> occupationEntry = (Map.Entry<String, String>) eduMasCategoryValueEntries.next();
					int occkey = Integer.parseInt(occupationEntry.getKey());
					String occValue = occupationEntry.getValue();

					EducationArray.add(new ArrayClass(occkey, occValue));

				}
			}
		}
		emp_list = Constants.getemployedin(activity);

	}

	/**
	 * Shows a progress dialog and requests the education and occupation masters (1225) after 500
	 * ms. Offline it shows a warning and sends nothing.
	 */
	private void makecallforEduOcc() 
	{
		if (Config.getInstance().isNetworkAvailable()) 
		{
			progress = ProgressDialog.show(activity, "", getResources().getString(R.string.app_loading), true);
			progress.setContentView(R.layout.custom_progress_bar);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					BmApiInterface bai =((RegistrationActivity)activity).RetroApiCall;
					Call<DropdownOptionsResponse> callback=bai.getCityEducationAPI(StringBuilderFactory.create("").append(Constants.APPVERSIONCODE).toString(),
							Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("REGISTRATION_OCU_EDU", new String[0])));
					ApiClient.getInstance().enqueueRequest(callback,mListener,1225);
				}
			},500);
		}
		else {
			((RegistrationActivity)activity).showCommonWarn(getResources().getString(R.string.no_internet), REG_SCREEN_THREE_ERR_NORMAL);
		}
	}

	/**
	 * Takes the about-me text and tags returned by the help screen. Request code 1031 with
	 * resultCode -1 (Activity.RESULT_OK) is required; any other result is ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		int REFRESH_CODE = 1031;
		if (requestCode == REFRESH_CODE && resultCode == -1) {
			DESCSELECTEDTAGS = data.getStringExtra("DESCSELECTEDTAGS");
			HOBBSELECTEDTAGS = data.getStringExtra("HOBBSELECTEDTAGS");
			// The tagged content becomes aboutMe directly, so validation below measures this text.
			CountryState.aboutMe = data.getStringExtra("ABOUTMECONTENTWITHTAG").trim();
			CountryState.descSelectedTags = data.getStringExtra("DESCSELECTEDTAGS");
			CountryState.hobbSelectedTags = data.getStringExtra("HOBBSELECTEDTAGS");
			CountryState.personalTagsArray = data.getStringExtra("PERSONALTAGSARRAY");
			regcontent.MemDescription.set(data.getStringExtra("ABOUTMECONTENTWITHTAG"));
			regthirdbind.regEtAboutme.setText(data.getStringExtra("ABOUTMECONTENTWITHTAG"));
			regthirdbind.regEtAboutme.setSelection(regthirdbind.regEtAboutme.length());
			// The box height is set to wrap its content after the new text is set.
			regthirdbind.regEtAboutme.getLayoutParams().height = RadioGroup.LayoutParams.WRAP_CONTENT;
			((RegistrationActivity)activity).clearError(regthirdbind.regEtAboutme,regthirdbind.errAboutmeTxt);
			handler.post(new Runnable() {
				@Override
				public void run() {
					regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
			// Validates as a single edit of the description, so errors are reported for the fields
			// up to and including about-me.
			finalvalidate = false;
			choosedField = "desc";
			validateCompleteRegistration();
		}
	}

	/**
	 * Applies the row chosen in the right panel, using AppState.loadType to tell which picker
	 * produced it. Each case stores the key and label, clears that field's error, and some cases
	 * chain to the next picker or validate at once.
	 */
	public void FillSelectedVal_reg3(ArrayClass arrayClass) 
	{
		// Picks are single edits, so any validation started from here stops at the first problem.
		finalvalidate = false;
		int rightPanelType = AppState.getInstance().loadType;
		switch (rightPanelType) {

			case 10:
				CountryState.education = arrayClass.getKey();
				preFillAboutme();
				((RegistrationActivity)activity).clearError(regthirdbind.regEtEducation,regthirdbind.errEducationTxt);
				((RegistrationActivity)activity).clearError(regthirdbind.regEducationFreeTxt,regthirdbind.errEducationFreeTxt);

				regcontent.MemEducation.set(HtmlValueUtil.valueAsText(arrayClass));
				Constants.education = arrayClass.getValue();

				// The listed education keys show the free-text field. Any other key hides it and
				// opens the employed-in picker next, which in turn opens the occupation picker.
				switch (CountryState.education) {

					case 83:
					case 84:
					case 85:
					case 86:
					case 87:
					case 88:
					case 89:
					case 90:
					case 91:
					case 92:
					case 94:
					case 96:
					case 97:
						regcontent.setEduOthersVis(true);
						validateCompleteRegistration();
						break;
					default:
						regcontent.setEduOthersVis(false);
						validateCompleteRegistration();
						regthirdbind.regEmployedin.performClick();
						break;
				}
				break;

			case 11:
				CountryState.occupation = arrayClass.getKey();
				preFillAboutme();
				((RegistrationActivity)activity).clearError(regthirdbind.regEtOccupation,regthirdbind.errOccupationTxt);
				regcontent.MemOccupation.set(HtmlValueUtil.valueAsText(arrayClass));
				Constants.occupation = arrayClass.getValue();
				validateCompleteRegistration();
				break;

			case 13:
				// Key 999 shows the ancestral free-text field. Any pick clears the stored text and
				// the field contents.
				regcontent.MemAncestrial.set(arrayClass.getValue());
				CountryState.ancestralOrigin = Integer.toString(arrayClass.getKey());

				if(arrayClass.getKey()==999){
					regcontent.setAncestxtVis(true);
				} else {
					regcontent.setAncestxtVis(false);
				}
				((RegistrationActivity)activity).clearError(regthirdbind.regEtAncestrial,regthirdbind.errAncestrialTxt);
				try{
					CountryState.ancestralOriginText = "";
					regthirdbind.regAncestrialTxt.getText().clear();
				}catch(Exception e){

				}

				break;

			case 18:
				((RegistrationActivity)activity).clearError(regthirdbind.regEmployedin,regthirdbind.errEmployedinTxt);
				CountryState.employedIn = arrayClass.getKey();
				regcontent.MemEmployedin.set(arrayClass.getValue());
				CountryState.employedInValue = Config.getInstance().employedin_array_value(arrayClass.getKey());

				// A new employment value resets the occupation to -1 and opens the occupation
				// picker, whose rows depend on whether employedIn is 5.
				regthirdbind.regEtOccupation.setText("");
				CountryState.occupation = -1;
				regthirdbind.regEtOccupation.performClick();
				preFillAboutme();

				((RegistrationActivity)activity).clearError(regthirdbind.regEtIncomeRI,regthirdbind.errannualIncome);
				((RegistrationActivity)activity).clearError(regthirdbind.regEtIncome,regthirdbind.errannualIncome);
				// employedIn 5 hides the monthly label and sets the unemployed flag on regcontent;
				// any other value reverses both.
				if( CountryState.employedIn == 5 ){
					regthirdbind.currencyConvert.setVisibility(View.GONE);
					regcontent.setUnemployedvis(true);
				} else {
					regcontent.setUnemployedvis(false);
					regthirdbind.currencyConvert.setVisibility(View.VISIBLE);
				}
				choosedField = "employ";
				break;

			case 49:
				CountryState.currency = arrayClass.getKey();
				// Keeps the part before the first "-", so "ABC - Name" is shown as "ABC".
				String[] currencyText = arrayClass.getValue().split("-");
				regcontent.MemCurrency.set(currencyText[0].trim());

				((RegistrationActivity)activity).clearError(regthirdbind.regEtIncome,regthirdbind.errannualIncome);
				// Changing currency resets both the chosen bracket key and the typed income, so no
				// amount entered under the old currency is kept.
				INCOMECURRENCY_FOR_INDIA = 0;
				regthirdbind.regEtIncome.setText("");

				if (annualIncome_flag == 1) {
					if (CountryState.currency == 98) {
						regthirdbind.regEtIncomeRI.setFocusable(false);
						regthirdbind.regEtIncomeRI.setVisibility(View.VISIBLE);
						EditTextResourceSetter.setTextFromResource(activity, R.string.select, regthirdbind.regEtIncomeRI);
						regthirdbind.regEtIncome.getText().clear();
						regthirdbind.regEtIncome.setVisibility(View.GONE);
					} else {
						regthirdbind.regEtIncome.setVisibility(View.VISIBLE);
						regthirdbind.regEtIncomeRI.setVisibility(View.GONE);
					}
				}
				break;
			case 121:
				// Only the bracket key is stored here; CountryState.annualIncome is set from it on
				// submit.
				regcontent.MemIncomeRI.set(HtmlValueUtil.valueAsText(arrayClass));
				INCOMECURRENCY_FOR_INDIA = arrayClass.getKey();
				((RegistrationActivity)activity).clearError(regthirdbind.regEtIncomeRI,regthirdbind.errannualIncome);
				break;
			case 127:
				regcontent.MemWorth.set(HtmlValueUtil.valueAsText(arrayClass));
				memNetWorth = arrayClass.getKey();
				((RegistrationActivity)activity).clearError(regthirdbind.regFamilyWorth,regthirdbind.errFamilyWorthTxt);
				break;

			// Height key 7 or above counts as chosen. The label becomes a compact value: "5 ft 4
			// in" turns into "5 - 4" and then "5-4", while "6 ft" turns into "6-", whose trailing
			// dash is removed to give "6".
			case 191:
				regcontent.MemHeight.set(arrayClass.getValue());
				((RegistrationActivity)activity).clearError(regthirdbind.regEtHeight,regthirdbind.errHeightTxt);
				try {
					CountryState.heightId = arrayClass.getKey();
					if (CountryState.heightId >= 7) {
						String ht_ft = regcontent.MemHeight.get().toLowerCase().trim().replace("ft", "-").trim().replace("in", "").trim().replace(" ", "").trim();
						CountryState.heightValue = ht_ft.endsWith("-") ? ht_ft.replace("-", "") : ht_ft;
					} else {
						CountryState.heightValue = "";
					}


				} catch (NumberFormatException nfe) {
					exceptiontrack.TrackLog(nfe);
				}
				break;
		}
	}


	/**
	 * Checks the fields top to bottom. For each invalid field it reports an error and, during a
	 * single edit, returns false at once. For a valid field whose name equals choosedField it
	 * clears choosedField and returns false, so fields below it stay unflagged. On submit every
	 * check runs and the result is true only if all pass.
	 */
	private boolean validateCompleteRegistration() 
	{		
		boolean valid = true;

		// Only the gender stored in CountryState is guarded against null here; the gender checks
		// below read ProfileSession.gender.
		if(CountryState.gender == null)
		{
			CountryState.gender = "";
		}

		// Height keys below 7 count as not chosen.
		if (CountryState.heightId < 7) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportError(true, regthirdbind.regEtHeight, getResources().getString(R.string.enter_height), regthirdbind.errHeightTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} 
		else 
			if (choosedField.equalsIgnoreCase("height")) 
			{
				choosedField = "";
				return false;
			}

		if (CountryState.education <= 0) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportError(true, regthirdbind.regEtEducation, getResources().getString(R.string.education_msg), regthirdbind.errEducationTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} 
		else 
			if (choosedField.equalsIgnoreCase("education")) 
			{
				choosedField = "";
				return false;
			}

		// The free text must be 2 to 80 characters, and it is checked only while the field is
		// shown.
		if ((regthirdbind.regEducationFreeTxt.length() < 2 || regthirdbind.regEducationFreeTxt.length() > 80) && regthirdbind.regEducationFreeTxt.isShown()) {
			reportError(true, regthirdbind.regEducationFreeTxt, getResources().getString(R.string.enter_educationindet_msg), regthirdbind.errEducationFreeTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (choosedField.equalsIgnoreCase("education")) {
			choosedField = "";
			return false;
		}

		if (CountryState.occupation <= 0) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportError(true, regthirdbind.regEtOccupation, getResources().getString(R.string.occupation_msg), regthirdbind.errOccupationTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (choosedField.equalsIgnoreCase("occupation")) {
			choosedField = "";
			return false;
		}

		// Employed-in is required only while its field is shown.
		if (regthirdbind.regEmployedin.isShown() && CountryState.employedIn <= 0) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportError(true, regthirdbind.regEmployedin, getResources().getString(R.string.select_emp_in), regthirdbind.errEmployedinTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (choosedField.equalsIgnoreCase("employ")) {
			choosedField = "";
			return false;
		}

		if (CountryState.familyStatus <= 0) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}

			// Spinner errors are reported with scroll off, so they never trigger the scroll to the
			// top.
			reportSpinnerError(false, regthirdbind.regFamilyStat, getResources().getString(R.string.family_status_msg), regthirdbind.errFamilyStatTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} 
		else 
			if (choosedField.equalsIgnoreCase("familystat")) 
			{
				choosedField = "";
				return false;
			}

		// familyType is 0 until radioAction stores 1 or 2.
		if (CountryState.familyType <= 0) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}

			reportRadioError(getResources().getString(R.string.family_type_msg),regthirdbind.errFamilytypTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} 
		else 
			if (choosedField.equalsIgnoreCase("familytype")) 
			{
				choosedField = "";
				return false;
			}


		if (CountryState.familyValue <= 0) {
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportSpinnerError(false, regthirdbind.regFamilyVal, getResources().getString(R.string.family_values_msg), regthirdbind.errFamilyValTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (choosedField.equalsIgnoreCase("familyvalue")) {
			choosedField = "";
			return false;
		}


		// Net worth is required only for family-status position 4.
		if (CountryState.familyStatus==4 && memNetWorth <= 0) {
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportError(true, regthirdbind.regFamilyWorth, getResources().getString(R.string.networth_msg), regthirdbind.errFamilyWorthTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (choosedField.equalsIgnoreCase("networth")) {
			choosedField = "";
			return false;
		}


		// Income is checked only for a profile gender of "M". With currency 98 the bracket must be
		// chosen and the last submitted annualIncome must be neither empty nor "0"; this class
		// writes that value only in the submit branch, before validating. With other currencies
		// the typed text must be longer than 3 characters, so "999" fails and "1000" passes.
		if (regthirdbind.incomeLay.isShown() && CountryState.currency == 98 && ProfileSession.gender.equals("M") && (regthirdbind.regEtIncomeRI.getText().toString().equalsIgnoreCase("Select") || CountryState.annualIncome.equals("") || CountryState.annualIncome.equals("0"))) {
			reportError(true, regthirdbind.regEtIncomeRI, getResources().getString(R.string.check_income), regthirdbind.errannualIncome);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (regthirdbind.incomeLay.isShown() && ProfileSession.gender.equals("M") && CountryState.currency != 98 && regthirdbind.regEtIncome.getText().length() <= 3) {
			reportError(true, regthirdbind.regEtIncome, getResources().getString(R.string.check_income), regthirdbind.errannualIncome);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (!(CountryState.currency != 98 && regthirdbind.regEtIncome.getText().length() > 0 && regthirdbind.regEtIncome.getText().length() <= 3)) {
			if (choosedField.equalsIgnoreCase("annualIncome")) {
				choosedField = "";
				return false;
			}
		} else if (CountryState.currency != 98 && regthirdbind.regEtIncome.getText().length() > 0 && regthirdbind.regEtIncome.getText().length() <= 3) {
			reportError(true, regthirdbind.regEtIncome, getResources().getString(R.string.check_income), regthirdbind.errannualIncome);
			if (!finalvalidate)
				return false;
			valid = false;
		}


		// Ancestral origin is required only while its picker field is visible.
		if (regthirdbind.regEtAncestrial.getVisibility()==View.VISIBLE && CountryState.ancestralOrigin.isEmpty()) {
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			reportRadioError(getResources().getString(R.string.ancestral_msg), regthirdbind.errAncestrialTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else if (choosedField.equalsIgnoreCase("ancestral")) {
			choosedField = "";
			return false;
		}

		// About-me must be 50 to 2000 characters after trimming. The short-text message is the
		// about label filled with gender_err and followed by the minimum-length text.
		if (CountryState.aboutMe.trim().length() < 50) 
		{
			if (ProfileSession.gender.equals("")) {
				gender_err = getResources().getString(R.string.reg_page_bride_groom);
			} else {
				if (ProfileSession.gender.equalsIgnoreCase("M")) {
					gender_err = getResources().getString(R.string.reg_page_groom);
				} else {
					gender_err = getResources().getString(R.string.reg_page_bride);
				}
			}
			String currentAboutme = String.format(getResources().getString(R.string.about_txt), gender_err);
			String errorMsg = AddressJoiner.join(currentAboutme, " ").append(getResources().getString(R.string.min_char_length)).toString();
			reportError(false, regthirdbind.regEtAboutme, errorMsg, regthirdbind.errAboutmeTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} 
		else if (CountryState.aboutMe.trim().length() > 2000) {
			String errorMsg = getResources().getString(R.string.max_char_length_2000);
			reportError(false, regthirdbind.regEtAboutme, errorMsg, regthirdbind.errAboutmeTxt);
			if (!finalvalidate)
				return false;
			valid = false;
		} else {
			if (choosedField.equalsIgnoreCase("desc")) {
				choosedField = "";
				return false;
			}
			((RegistrationActivity)activity).clearError(regthirdbind.regEtAboutme,regthirdbind.errAboutmeTxt);
		}
		return valid;
	}

	/**
	 * Marks a text field with the error background and shows its message; an empty message keeps
	 * the text view's old text. The scroll to the top happens only when scr is true and a submit
	 * is running, so edits do not move the form.
	 */
	private void reportError(boolean scr, EditText edittext, String errMsg, TextView textview) 
	{

		edittext.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error));
		textview.setVisibility(View.VISIBLE);
		if(!errMsg.equalsIgnoreCase("")){
			textview.setText(errMsg);
		}

		// Focus goes to the error text view, not to the field itself.
		textview.requestFocus();

		if (scr && finalvalidate) {
			handler.post(new Runnable() {
				public void run() {
					regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_UP);
				}
			});
		}
	}
	/**
	 * Radio groups and the ancestral field have no field background to mark, so only the message
	 * is shown.
	 */
	private void reportRadioError( String errMsg, TextView textview) {

		textview.setVisibility(View.VISIBLE);
		if(!errMsg.equalsIgnoreCase("")){
			textview.setText(errMsg);
		}
	}

	/**
	 * Same as reportError but with the spinner error background.
	 */
	private void reportSpinnerError(boolean scr, Spinner spinner, String errMsg, TextView textview) 
	{

		spinner.setBackground(ContextCompat.getDrawable(activity, R.drawable.reg_spinner_error));
		textview.setVisibility(View.VISIBLE);
		if(!errMsg.equalsIgnoreCase("")){
			textview.setText(errMsg);
		}
		textview.requestFocus();
		if (scr && finalvalidate) {
			handler.post(new Runnable() {
				public void run() {
					regthirdbind.regCompleteScroll.fullScroll(ScrollView.FOCUS_UP);
				}
			});
		}
	}

	/**
	 * Stores the family type from the radio buttons, 1 for joint and 2 for nuclear, and swaps the
	 * selected background between them. It always ends with a single-edit validation pass.
	 */
	public void radioAction(View mRadioView) 
	{
		boolean checked = ((RadioButton) mRadioView).isChecked(); 
		finalvalidate = false;
		switch (mRadioView.getId()) 
		{
			case R.id.regJointfam:
				if (checked) {
					CountryState.familyType = 1;
					regthirdbind.regJointfam.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.reg_third_radio_selected));
					regthirdbind.regNuclearfam.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.reg_radio_normal));
					((RegistrationActivity) this.activity).clearRadioError(regthirdbind.errFamilytypTxt);
				}

				choosedField = "familytype";
				preFillAboutme();
				break;
			case R.id.regNuclearfam:
				if (checked) {
					CountryState.familyType = 2;
					regthirdbind.regJointfam.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.reg_radio_normal));
					regthirdbind.regNuclearfam.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.reg_third_radio_selected));
					((RegistrationActivity) this.activity).clearRadioError(regthirdbind.errFamilytypTxt);
					choosedField = "familytype";
					preFillAboutme();
				}
				break;
			// Any other view id clears the family type.
			default:
				CountryState.familyType = 0;
				break;
		}

		validateCompleteRegistration();
	}

	/**
	 * Parses the resumed profile JSON and, for landing page 3 only, restores the earlier pages'
	 * answers into AppMobileHolder, CountryState and ProfileSession, so that submit can copy them.
	 * The fraud-phone value and the listing parameters are updated for any landing page.
	 */
	private void setPartialData(String comingfrom) {
		parser = ApiClient.getInstance().buildGson().fromJson(comingfrom, ProfileDetailsResponse.class);

		if(parser != null){
			if (parser.PROFILEDET != null) {
				LANDINGPAGE = parser.PROFILEDET.LANDINGPAGE;

				if (LANDINGPAGE == 3) {
					AppMobileHolder.religion = parser.PROFILEDET.RELIGION;
					AppMobileHolder.countryId = parser.PROFILEDET.COUNTRY;
					AppMobileHolder.byWhom = parser.PROFILEDET.BYWHOM;
					AppMobileHolder.name = parser.PROFILEDET.NAME;
					AppMobileHolder.age = parser.PROFILEDET.AGE;
					AppMobileHolder.dobDay = parser.PROFILEDET.DOBDAY;
					AppMobileHolder.dobMonth = parser.PROFILEDET.DOBMONTH;
					AppMobileHolder.dobYear = parser.PROFILEDET.DOBYEAR;
					AppMobileHolder.gender = parser.PROFILEDET.GENDER;
					AppMobileHolder.countryCode = parser.PROFILEDET.M_COUNTRYCODE;
					AppMobileHolder.motherTongue = parser.PROFILEDET.MOTHERTONGUE;
					ProfileSession.motherTongueKey = AppMobileHolder.motherTongue;
					AppMobileHolder.email = parser.PROFILEDET.EMAIL;
					AppMobileHolder.password = parser.PROFILEDET.PASSWD1;
					AppMobileHolder.mobileNo = parser.PROFILEDET.MOBILENO;
					CountryState.regId = parser.PROFILEDET.REGVAL;
					ProfileSession.gender = AppMobileHolder.gender;

					CountryState.doshamType = parser.PROFILEDET.DOSHAMTYPE;
					CountryState.dosham = parser.PROFILEDET.DOSHAM;

					// Country 98 sets citizenship to 98 and resident status to 1; other countries
					// set both to 0. The caste block below can override both with non-zero server
					// values.
					if (AppMobileHolder.countryId == 98) {
						CountryState.citizenship = 98;
						AppMobileHolder.residentStatus = 1;
					} else {
						CountryState.citizenship = 0;
						AppMobileHolder.residentStatus = 0;
					}

					// Caste-related values are restored only when CASTE_NORMAL is non-zero;
					// otherwise casteId becomes -1.
					if (LANDINGPAGE == 3
							&& parser != null
							&& parser.PROFILEDET.CASTE_NORMAL!=0) {
						AppMobileHolder.casteId = parser.PROFILEDET.CASTE_NORMAL;
						ListingParams.caste = AppMobileHolder.casteId;
						if(parser.PROFILEDET.CASTE_FREETEXT != null){
							AppMobileHolder.casteFreeText = parser.PROFILEDET.CASTE_FREETEXT;
						}
						if(parser.PROFILEDET.SUBCASTE != null){
							CountryState.subcasteText = parser.PROFILEDET.SUBCASTE;
						}
						if(parser.PROFILEDET.SUBCASTEID != 0){
							CountryState.subcasteId = parser.PROFILEDET.SUBCASTEID;
						}
						if(parser.PROFILEDET.REGRESIDENTSTATUS != 0){
							AppMobileHolder.residentStatus = parser.PROFILEDET.REGRESIDENTSTATUS;
						}
						if(parser.PROFILEDET.CITIZENSHIP != 0){
							CountryState.citizenship = parser.PROFILEDET.CITIZENSHIP;
						}
						if(parser.PROFILEDET.MARITAL_STATUS != 0){
							CountryState.maritalStatus = parser.PROFILEDET.MARITAL_STATUS;
						}
						if(parser.PROFILEDET.NOOFCHILDREN != 0){
							CountryState.noOfChildren = parser.PROFILEDET.NOOFCHILDREN;
						}
						if(parser.PROFILEDET.SAMECASTE != null){
							CountryState.sameCaste = parser.PROFILEDET.SAMECASTE;
						}
						if(parser.PROFILEDET.CHILDLIVINGWITHME != null){
							CountryState.childLivingWithMe = parser.PROFILEDET.CHILDLIVINGWITHME;
						}
						if(parser.PROFILEDET.GOTHRA != null){
							CountryState.gothraText = parser.PROFILEDET.GOTHRA;
						}
						if(parser.PROFILEDET.GOTHRAID != 0){
							CountryState.gothraId = parser.PROFILEDET.GOTHRAID;
						}
					}else{
						AppMobileHolder.casteId = -1;
					}
					// Both values are reset to "N" after the caste block, replacing what it
					// restored. With children present, childLivingWithMe becomes "Y" unless the
					// server value is "2".
					CountryState.sameCaste = "N";
					CountryState.childLivingWithMe = "N";
					if (parser.PROFILEDET.NOOFCHILDREN != 0 && parser.PROFILEDET.CHILDLIVINGWITHME != null) {
						if (parser.PROFILEDET.CHILDLIVINGWITHME.equals("2")) {
							CountryState.childLivingWithMe = "N";
						} else {
							CountryState.childLivingWithMe = "Y";
						}
					}
				}
				// A non-positive fraud-phone value is stored as 0.
				if (parser.PROFILEDET.FRUADPHONE > 0) {
					AppMobileHolder.fraudPhone = parser.PROFILEDET.FRUADPHONE;
				} else {
					AppMobileHolder.fraudPhone = 0;
				}

				if (LANDINGPAGE == 3
						&& parser != null) {
					AppMobileHolder.residingStateText = String.valueOf(parser.PROFILEDET.RESIDINGSTATE);
					AppMobileHolder.stateId = parser.PROFILEDET.RESIDINGSTATE;
					CountryState.cityId = parser.PROFILEDET.RESIDINGCITYID;
					CountryState.residingCity = parser.PROFILEDET.RESIDINGCITY;
					ListingParams.residingState = AppMobileHolder.stateId;
					int byWhomFlag = parser.PROFILEDET.BYWHOM;
					// The about-me label wording follows the profile-created-for value; values not
					// listed leave about_txt as it was.
					switch (byWhomFlag) {
						case 1:
							about_txt = getResources().getString(R.string.registeration_frm_tv_text_description_new);
							break;
						case 5:
							about_txt = getResources().getString(R.string.registeration_frm_tv_about_friend_title);
							break;
						case 10:
							about_txt = getResources().getString(R.string.registeration_frm_tv_about_brother_title);
							break;
						case 11:
							about_txt = getResources().getString(R.string.registeration_frm_tv_about_sister_title);
							break;
						case 9:
							about_txt = getResources().getString(R.string.registeration_frm_tv_about_daughter_title);
							break;
						case 8:
							about_txt = getResources().getString(R.string.registeration_frm_tv_about_son_title);
							break;
						case 4:
							about_txt = getResources().getString(R.string.registeration_frm_tv_about_relative_title);
							break;
					}
				}
				// Copied even when the landing page is not 3, in which case the values come from
				// AppMobileHolder as it already stood.
				ListingParams.country = AppMobileHolder.countryId;
				ListingParams.motherTongue = AppMobileHolder.motherTongue;
				ListingParams.religion = AppMobileHolder.religion;
				ListingParams.caste = AppMobileHolder.casteId;
				CountryState.mobileCountryCode=AppMobileHolder.countryCode;
			}
		}

	}

	/**
	 * Looks up the photo host by the first character of the member id and saves it under
	 * User_Photo_Domain. A letter that is not in the table stores null, and an empty id throws
	 * from charAt.
	 */
	private void getMemberPhotoDomain(String mMemberID) {
		final HashMap<Character, String> lhm = new HashMap<Character, String>();
		lhm.put('H', "img-h.photos.example");
		lhm.put('P', "img-p.photos.example");
		lhm.put('U', "img-u.photos.example");
		lhm.put('S', "img-s.photos.example");
		lhm.put('A', "img-a.photos.example");
		lhm.put('T', "img-t.photos.example");
		lhm.put('C', "img-c.photos.example");
		lhm.put('K', "img-k.photos.example");
		lhm.put('E', "img-e.photos.example");
		lhm.put('Y', "img-y.photos.example");
		lhm.put('R', "img-r.photos.example");
		lhm.put('G', "img-g.photos.example");
		lhm.put('B', "img-b.photos.example");
		lhm.put('M', "img-m.photos.example");
		lhm.put('D', "img-d.photos.example");

		char memberDomain = mMemberID.charAt(0);
		new PreferenceStore("RememberPassword").putValue("User_Photo_Domain", lhm.get(memberDomain));
	}

	/**
	 * Sends one "Filled" analytics event for each non-empty field, using the category and action
	 * currently held in GAVariables; it is called on a successful submit.
	 */
	private void trackRegGA(){
		if(!TextUtils.isEmpty(regthirdbind.regEtHeight.getText())){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Height-Filled");
		}

		if(CountryState.physicalStatus != 0){ //Physical Status
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Physical Status-Filled");
		}

		if(!TextUtils.isEmpty(regthirdbind.regEtEducation.getText())){

			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Education-Filled");
		}

		if(!TextUtils.isEmpty(regthirdbind.regEtOccupation.getText())){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Occupation-Filled");
		}

		if(!TextUtils.isEmpty(regthirdbind.regEmployedin.getText())){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Employed In-Filled");
		}

		if(!TextUtils.isEmpty(regthirdbind.regEtCcode.getText())){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Currency-Filled");
		}

		if(!TextUtils.isEmpty(regthirdbind.regEtIncome.getText())){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Annual Income-Filled");
		}

		if(CountryState.familyStatus != 0){ // Family Status
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Family Status-Filled");
		}

		if(CountryState.familyType != 0){ // Family Type
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Family Type-Filled");
		}

		if(CountryState.familyValue != 0){ // Family Value
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Family Value-Filled");
		}

		if(regcontent.MemAncestrial.get() != null){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Ancestrial Origin-Filled");
		}

		// The free-text event requires the ancestral label to be exactly "Others", ignoring case.
		if(regcontent.MemAncestrial.get().equalsIgnoreCase("Others") && regcontent.MemAncestrialTxt.get() != null){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "Ancestrial Origin Free Text-Filled");
		}

		if(!TextUtils.isEmpty(regthirdbind.regEtAboutme.getText())){
			AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, "About me-Filled");
		}
	}
}
