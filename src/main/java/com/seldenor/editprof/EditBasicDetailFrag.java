/*
 * Loads a member's basic profile details from the server, shows them in editable rows and posts
 * the edited set back. onCreateView inflates the layout and onActivityCreated binds the rows,
 * reads the fragment arguments and calls loadWebService, which sends request 1029; onReceiveResult
 * fills each field together with an OLD copy used for change checks. Tapping a row stores a
 * ListAdapter and a loadType in AppState and opens the host's right menu; the host then calls
 * FillUserSelectedVal. Saving runs validation, may confirm through EditPopUp, then
 * constructBasicDetailUrl sends request 1129. The birth fields are static and are shared with the
 * nested date pickers.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import api.ApiFactory;
import app.response.BasicInfoResponse;
import app.response.SuccessErrorContentResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import retrofit2.Response;
import text.StringFormatter;

/**
 * Replies to both server requests arrive through ResultCallback, every tappable row routes through
 * the one onClick, and the save confirmation comes back through editPopupResult. Several places
 * cast the attached activity to ActivityEditProfile, so the host must be that activity.
 */
public class EditBasicDetailFrag extends Fragment implements ResultCallback, View.OnClickListener, EditPopUp.EditPopupResult {
    private static final String TAG = "EditBasicDetailFrag";

    private View view;
    /**
     * These EditTexts mostly act as tap targets: a click opens a picker list and the chosen label
     * is written back as text. edit_name is the only one the user types into, and even that is
     * locked when the name is marked critical.
     */
    private EditText edit_dob_row,edit_no_of_children_row,maritalStatusRow,heighttxtViw_row,prof_created_for_row,edit_name,
                     weight_row,edit_bodytype_txtViw_row,edit_physical_status_row,edit_mt_tongue_row,edit_eating_habit_row,
                     edit_drinking_habits_row,edit_smoking_habits_row;
    private SwitchCompat child_liv_stat_switch,know_to_read_switch;
    private TextInputLayout edit_no_of_children_row_parent ;
    private View mariLine,noChildLIne;
    private RelativeLayout child_live_stat_row;
    /**
     * These flags are set by showHideChildVisi and showHideChildLiveStateVisi. Later code reads
     * them to decide whether to fill the child count text and the living-status switch.
     */
    private boolean noofChildvisi=false,childstatusVisi=false;
    /**
     * These are static so that the static nested DatePickerFragment_common can read and write
     * them. As a result they are shared by every instance of this fragment and outlive it.
     * BIRTHMONTH is kept 1-based, which is why the display passes BIRTHMONTH-1 to getMonth. A
     * value of 0 in any birth field means the date is unknown.
     */
    private static int BIRTHDAY,BIRTHMONTH,BIRTHYEAR,OLDBIRTHDAY,OLDBIRTHMONTH,OLDBIRTHYEAR,Age,OldAge;
    /**
     * CHILDRENLIVINGSTATUS holds "Y" or "N". OLDDOBTXT is the exact date-of-birth text shown after
     * loading; the save handler and the date dialog compare the current text against it to tell
     * whether the birth date was edited.
     */
    private String ValidateMsg = "", CHILDRENLIVINGSTATUS,OLDCHILDRENLIVINGSTATUS,mBadgeStatusStr="",OLDDOBTXT;
    /**
     * Each int is the key of an entry in the matching option list. The OLD copies are taken at
     * load time so changes can be detected. The NEW habit values are taken when the save request
     * is built, and the save reply compares them with the OLD copies. DOBEDITFLAG becomes 1 once
     * the date dialog confirms a date whose text differs from OLDDOBTXT.
     */
    private int PROMOTIONNOTIFICATION,BYWHOM, BODYTYPE, HEIGHT, MARITALSTATUS,
            NOOFCHILDREN,OLDNOOFCHILDREN,OLDMARITALSTATUS, OLDMOTHERTONGUE,WEIGHT, DRINKINGHABITS, SMOKINGHABITS,OLDDRINKINGHABITS,OLDSMOKINGHABITS,
            SPECIALCASE, MOTHERTONGUE, EATINGHABITS,COMPLEXION,OLDEATINGVAL,
            NEWDRINKINGHABITS,NEWSMOKINGHABITS,NEWEATINGVAL,DOBEDITFLAG;
    /**
     * Written by whichever date picker last parsed the login time. thisyear is a full year and
     * thismonth is a 0-based month; the confirm handlers read both later to work out the age.
     */
    private static int thisyear,thismonth;
    /**
     * NAME is the name exactly as loaded. It is compared with the edit text after trimming and
     * collapsing runs of whitespace to single spaces.
     */
    private String NAME;
    /**
     * Each CRITICAL flag is true when the matching CRITICALFIELDHIDDENDATA entry is "1". While a
     * flag is true, tapping that row opens EditPopUp instead of an editor.
     */
    private boolean CRITICALNAME,CRITICALDOBUPDATED,CRITICALMARITALSTATUS,CRITICALMOTHERTONGUE,fromIdBadge;
    /**
     * These are read from the arguments. Once loading finishes, each one that is true scrolls the
     * form to the bottom and focuses its habit row.
     */
    private boolean fromunified_drinking ,fromunified_eating ,fromunified_smoking;
    /**
     * The body of the save request. It is created once in onActivityCreated and reused by every
     * save.
     */
    private ArrayMap<String, String> nameValuePairs;
    //Array List
    private ArrayList<ArrayClass> height_list,prof_created_for_list,edit_physical_status_list,weightList,
            edit_no_of_children_list,mariStatList,edit_drink_smoke_habits_list,edit_eating_habit_list,edit_bodytype_list,
            edit_completion_list,motherTongueArrayList;
    private LinearLayout edit_try_again_layout,progressBar;
    /**
     * Filled from Constants.getEditProfileHeightArr. Its keys are height codes and its values are
     * the display labels.
     */
    private LinkedHashMap<Integer, String> height_list_map;
    private Activity activity;
    private Handler handler;
    private ScrollView basicedit_scroll;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private BmApiInterface RetroApiCall;
    /**
     * Holds this fragment so that the Runnables posted to the handler can pass it to
     * enqueueRequest as the callback.
     */
    private final ResultCallback mListener = this;

    /**
     * The Retrofit service is created in the constructor, so it exists before any lifecycle method
     * runs.
     */
    public EditBasicDetailFrag() {
        RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    }
    /**
     * With a network, shows the progress overlay and sends the fetch after a 600 ms delay. Without
     * one, shows the try-again layout, whose click is handled in onClick and calls this method
     * again.
     */
    private void loadWebService(){
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String ApiAddUrl ="";
                    // When the fragment was opened with FromIdBadge, an extra segment is passed to
                    // the URL builder; otherwise an empty segment is passed.
                    if (fromIdBadge) {
                        ApiAddUrl = "^FROMIDBADGE=1";
                    }
                    StringBuilder builder = new StringBuilder();
                    // The path argument is the member id, then "~", then the app version code.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<BasicInfoResponse> call = RetroApiCall.appfetchprofilebasic(builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(
                                new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"2", "editpproffetch",ApiAddUrl})
                            ));
                    // The request code 1029 is the key onReceiveResult and onReceiveError switch
                    // on to recognise the fetch reply.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(activity == null)
            activity = getActivity();

        handler=new Handler();
        progressBar =  (LinearLayout) view.findViewById(R.id.ProgressBar);
        edit_no_of_children_row_parent = (TextInputLayout) view.findViewById(R.id.edit_no_of_children_row_parent);
        // Under Android's View.setOnClickListener, even a null listener makes the overlay
        // clickable, so touches on it are consumed instead of reaching the rows beneath.
        progressBar.setOnClickListener(null);
        prof_created_for_row= (EditText) view.findViewById(R.id.prof_created_for_row);
        prof_created_for_row.setOnClickListener(this);
        edit_name= (EditText) view.findViewById(R.id.edit_name);
        basicedit_scroll = (ScrollView) view.findViewById(R.id.basicedit_scroll);
        edit_dob_row= (EditText) view.findViewById(R.id.edit_dob_row);
        edit_dob_row.setOnClickListener(this);
        edit_mt_tongue_row= (EditText) view.findViewById(R.id.edit_mt_tongue_row);
        edit_mt_tongue_row.setOnClickListener(this);
        edit_bodytype_txtViw_row= (EditText) view.findViewById(R.id.edit_bodytype_row);
        edit_bodytype_txtViw_row.setOnClickListener(this);
        edit_no_of_children_row= (EditText) view.findViewById(R.id.edit_no_of_children_row);
        edit_no_of_children_row.setOnClickListener(this);
        mariLine = view.findViewById(R.id.mariline);
        noChildLIne = view.findViewById(R.id.nochildline);
        child_liv_stat_switch = (SwitchCompat) view.findViewById(R.id.child_liv_stat_switch);
        // Writes CHILDRENLIVINGSTATUS straight from the switch. It also fires when the code calls
        // setChecked and the state changes, so loading and picks keep the field in step with the
        // switch.
        child_liv_stat_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CHILDRENLIVINGSTATUS = "Y";
                } else {
                    CHILDRENLIVINGSTATUS = "N";
                }
            }
        });
        know_to_read_switch = (SwitchCompat) view.findViewById(R.id.know_to_read_switch);
        // PROMOTIONNOTIFICATION is sent as memknowtoread. The switch writes 1 when on and 0 when
        // off.
        know_to_read_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PROMOTIONNOTIFICATION = 1;
                } else {
                    PROMOTIONNOTIFICATION = 0;
                }
            }
        });
        child_live_stat_row = (RelativeLayout) view.findViewById(R.id.child_live_stat_row);
        edit_physical_status_row= (EditText) view.findViewById(R.id.edit_physical_status_row);
        edit_physical_status_row.setOnClickListener(this);
        edit_eating_habit_row= (EditText) view.findViewById(R.id.edit_eating_habits_row);
        edit_eating_habit_row.setOnClickListener(this);
        edit_drinking_habits_row= (EditText) view.findViewById(R.id.edit_drinking_habits_row);
        edit_drinking_habits_row.setOnClickListener(this);
        edit_smoking_habits_row= (EditText) view.findViewById(R.id.edit_smoking_habits_row);
        edit_smoking_habits_row.setOnClickListener(this);
        heighttxtViw_row= (EditText) view.findViewById(R.id.edit_height_row);
        heighttxtViw_row.setOnClickListener(this);
        weight_row= (EditText) view.findViewById(R.id.edit_weight_row);
        weight_row.setOnClickListener(this);

        fromunified_drinking = getArguments().getBoolean("fromunified_drinking");
        fromunified_smoking = getArguments().getBoolean("fromunified_smoking");
        fromunified_eating  = getArguments().getBoolean("fromunified_eating");
        // A badge status of "1" later sends a successful save through the name and age popup path
        // when the name or date of birth changed.
        if (getArguments().getString("badge_status") != null) {
            mBadgeStatusStr = getArguments().getString("badge_status");
        }
        fromIdBadge = getArguments().getBoolean("FromIdBadge",false);

        maritalStatusRow= (EditText) view.findViewById(R.id.edit_mari_stat_row);
        maritalStatusRow.setOnClickListener(this);
        edit_try_again_layout = (LinearLayout) view.findViewById(R.id.try_again_layout);
        TextView edit_save= (TextView) view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);


        // The fetch is queued before nameValuePairs exists. This is harmless because that map is
        // used only when saving, and the reply arrives after the 600 ms delay at the earliest.
        loadWebService();
        nameValuePairs = new ArrayMap<>(2);
    }


    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in view so that onActivityCreated can look up every row from
        // it.
        view = inflater.inflate(R.layout.edit_basic_detail_textinputly,container,false);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is cached here, and onClick and onActivityCreated fetch it again if it is
        // still null.
        this.activity = getActivity();
    }




    @Override
    public void onReceiveResult(int requestCode,   Response resultData, String message) {
        try {
            progressBar.setVisibility(View.GONE);
            if (resultData != null) {
                switch (requestCode) {
                    case 1029: {
                        BasicInfoResponse basicInfoResponse = ApiClient.getInstance().parseResponse(resultData, BasicInfoResponse.class);

                        // Each missing or empty server value is replaced by a default string
                        // before Integer.parseInt. A non-numeric value still throws and ends in
                        // the catch block.
                        if (basicInfoResponse.BASICINFO.BYWHOM == null || basicInfoResponse.BASICINFO.BYWHOM.equals(""))
                            basicInfoResponse.BASICINFO.BYWHOM = "0";
                        // Male and female members get lists with the same length but different id
                        // sets. The stored BYWHOM key is looked up in whichever list the gender
                        // selects.
                        if (AppState.getInstance().getMemberGender().equals("M"))
                            loadMaleRegisteredHash(R.array.maleregisteredbyhash);
                        else loadFemaleRegisteredHash(R.array.femaleregisteredbyhash);

                        BYWHOM = Integer.parseInt(basicInfoResponse.BASICINFO.BYWHOM);
                        // FindValueinArray in the host returns the label paired with the given key
                        // in the list.
                        String createdfor = ((ActivityEditProfile) activity).FindValueinArray(prof_created_for_list,BYWHOM);
                        prof_created_for_row.setText(Constants.fromAppHtml(createdfor));
                        if(basicInfoResponse.BASICINFO.NAME == null)
                            basicInfoResponse.BASICINFO.NAME = "";
                        edit_name.setText(Constants.fromAppHtml(basicInfoResponse.BASICINFO.NAME));
                        NAME = basicInfoResponse.BASICINFO.NAME;

                        CRITICALNAME = (basicInfoResponse.CRITICALFIELDHIDDENDATA.NAME != null) && basicInfoResponse.CRITICALFIELDHIDDENDATA.NAME.equals("1");
                        if(CRITICALNAME) {
                            // Removing the key listener and focus stops typing. The touch listener
                            // returns true, so every touch is consumed and only opens EditPopUp
                            // with the name message.
                            edit_name.setKeyListener(null);
                            edit_name.setFocusable(false);
                            edit_name.setCursorVisible(false);
                            edit_name.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    Intent in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                                    in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    in.putExtra("editcontent", getActivity().getResources().getString(R.string.edit_name));
                                    startActivity(in);
                                    return true;
                                }
                            });
                        }

                        if (basicInfoResponse.BASICINFO.AGE != null && !basicInfoResponse.BASICINFO.AGE.equals(""))
                            Age = OldAge = Integer.parseInt(basicInfoResponse.BASICINFO.AGE);

                        if (basicInfoResponse.BASICINFO.BIRTHDAY != null && !basicInfoResponse.BASICINFO.BIRTHDAY.equals("")) {
                            BIRTHDAY = OLDBIRTHDAY = Integer.parseInt(basicInfoResponse.BASICINFO.BIRTHDAY);
                        }
                        if (basicInfoResponse.BASICINFO.BIRTHMONTH != null && !basicInfoResponse.BASICINFO.BIRTHMONTH.equals("")){
                            BIRTHMONTH = OLDBIRTHMONTH = Integer.parseInt(basicInfoResponse.BASICINFO.BIRTHMONTH);
                        }
                        if (basicInfoResponse.BASICINFO.BIRTHYEAR != null && !basicInfoResponse.BASICINFO.BIRTHYEAR.equals("")){
                            BIRTHYEAR = OLDBIRTHYEAR = Integer.parseInt(basicInfoResponse.BASICINFO.BIRTHYEAR);
                        }

                        // The text is built only when all three birth parts are non-zero. For
                        // example, Age 30, BIRTHMONTH 3, BIRTHDAY 5 and BIRTHYEAR 1994 give "30
                        // years /March 5 1994", with the month name in the default locale.
                        // Otherwise only "30 years" is shown. OLDDOBTXT keeps the same string for
                        // later comparison.
                        if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0){
                            edit_dob_row.setText(Constants.fromAppHtml((Age) + " years /" + getMonth(BIRTHMONTH-1)  + " " + BIRTHDAY+ " " + BIRTHYEAR));
                            OLDDOBTXT = Age+ " years /" + getMonth(BIRTHMONTH-1)  + " " + BIRTHDAY+ " " + BIRTHYEAR;
                        }else {
                            edit_dob_row.setText(Constants.fromAppHtml(Age + " years"));
                            OLDDOBTXT = Age+ " years";
                        }
                        CRITICALDOBUPDATED = (basicInfoResponse.CRITICALFIELDHIDDENDATA.DOBUPDATED != null) && basicInfoResponse.CRITICALFIELDHIDDENDATA.DOBUPDATED.equals("1");


                        // A default of 0 leaves MARITALSTATUS at the value validateBasicDetailFrag
                        // rejects, so the user must choose one before saving.
                        if ((basicInfoResponse.BASICINFO.MARITALSTATUS == null) || basicInfoResponse.BASICINFO.MARITALSTATUS.equals(""))
                            basicInfoResponse.BASICINFO.MARITALSTATUS = "0";
                        if (AppState.getInstance().getMemberGender().equals("M"))
                            loadMaritalStatusList(R.array.edit_martialstatus_male_array);
                        else loadMaritalStatusList(R.array.edit_martialstatus_female_array);
                        MARITALSTATUS = OLDMARITALSTATUS = Integer.parseInt(basicInfoResponse.BASICINFO.MARITALSTATUS);
                        String maritalstatus = ((ActivityEditProfile) activity).FindValueinArray(mariStatList,MARITALSTATUS);
                        maritalStatusRow.setText(Constants.fromAppHtml(maritalstatus));

                        // A default of -1 means no child count is chosen. loadNoChildList pairs -1
                        // with the first label, and validation rejects -1.
                        if ((basicInfoResponse.BASICINFO.NOOFCHILDREN == null) || basicInfoResponse.BASICINFO.NOOFCHILDREN.equals(""))
                            basicInfoResponse.BASICINFO.NOOFCHILDREN = "-1";
                        NOOFCHILDREN = OLDNOOFCHILDREN = Integer.parseInt(basicInfoResponse.BASICINFO.NOOFCHILDREN);
                        if (basicInfoResponse.BASICINFO.CHILDRENLIVINGSTATUS == null)
                            basicInfoResponse.BASICINFO.CHILDRENLIVINGSTATUS = "";
                        String childstatus = basicInfoResponse.BASICINFO.CHILDRENLIVINGSTATUS;
                        // Only "1" counts as living with the member. Every other value, including
                        // the empty default, becomes "N".
                        if (childstatus.equals("1"))
                            childstatus = "Y";
                        else
                            childstatus = "N";
                        CHILDRENLIVINGSTATUS = OLDCHILDRENLIVINGSTATUS =(childstatus);
                        // Both visibility checks read MARITALSTATUS and NOOFCHILDREN, so they must
                        // run after those two fields are set. The flags they set decide the two
                        // blocks that follow.
                        showHideChildVisi();
                        showHideChildLiveStateVisi();
                        // The child-count list is built only when its row is visible. Otherwise it
                        // stays null until a marital status pick in FillUserSelectedVal builds it.
                        if (noofChildvisi){
                            loadNoChildList(R.array.edit_noofchildren_array);
                            showNoChildTxt();}
                        if (childstatusVisi){
                            boolean childStateBool = CHILDRENLIVINGSTATUS.equals("Y");
                            child_liv_stat_switch.setChecked(childStateBool);
                        }
                        CRITICALMARITALSTATUS = (basicInfoResponse.CRITICALFIELDHIDDENDATA.MARITALSTATUS != null) &&  basicInfoResponse.CRITICALFIELDHIDDENDATA.MARITALSTATUS.equals("1");



                        if ((basicInfoResponse.BASICINFO.INCHFEET == null) || basicInfoResponse.BASICINFO.INCHFEET.equals(""))
                            basicInfoResponse.BASICINFO.INCHFEET = "0";
                        loadHeightList();
                        HEIGHT = Integer.parseInt(basicInfoResponse.BASICINFO.INCHFEET);
                        // Codes below 7 are raised to 7, so a missing height ("0") shows the label
                        // stored under key 7. The saved height is later taken from the row text,
                        // not from HEIGHT.
                        if(HEIGHT <7)
                            HEIGHT = 7;
                        // LinkedHashMap.get returns null for a key that is not in the map, so an
                        // unknown code leaves the row showing whatever fromAppHtml makes of null.
                        String heightval = height_list_map.get(HEIGHT);
                        heighttxtViw_row.setText(Constants.fromAppHtml(heightval));

                        if ((basicInfoResponse.BASICINFO.WEIGHTVALUE == null) || basicInfoResponse.BASICINFO.WEIGHTVALUE.equals(""))
                            basicInfoResponse.BASICINFO.WEIGHTVALUE = "0";
                        // The weight list holds a select prompt under key 0 plus one entry for
                        // every kilogram from 41 to 140.
                        loadWeightList();
                        WEIGHT = Integer.parseInt(basicInfoResponse.BASICINFO.WEIGHTVALUE);
                        String weightval = ((ActivityEditProfile) activity).FindValueinArray(weightList,WEIGHT);
                        weight_row.setText(Constants.fromAppHtml(weightval));

                        if ((basicInfoResponse.BASICINFO.BODYTYPE == null) || basicInfoResponse.BASICINFO.BODYTYPE.equals(""))
                            basicInfoResponse.BASICINFO.BODYTYPE = "0";
                        loadBodyTypeList(R.array.edit_body_type);
                        BODYTYPE = Integer.parseInt(basicInfoResponse.BASICINFO.BODYTYPE);
                        String bodytypeval = ((ActivityEditProfile) activity).FindValueinArray(edit_bodytype_list,BODYTYPE);
                        edit_bodytype_txtViw_row.setText(Constants.fromAppHtml(bodytypeval));

                        if ((basicInfoResponse.BASICINFO.COMPLEXION == null) || basicInfoResponse.BASICINFO.COMPLEXION.equals(""))
                            basicInfoResponse.BASICINFO.COMPLEXION = "0";
                        // Complexion has no row in this form. The loaded value is held in
                        // COMPLEXION and sent back as memcomplexion.
                        loadCompletionList(R.array.edit_complexion);
                        COMPLEXION = Integer.parseInt(basicInfoResponse.BASICINFO.COMPLEXION);

                        // A default of -1 means no physical status is chosen, and validation
                        // rejects it. loadPhysicalStatList pairs -1 with the first label.
                        if ((basicInfoResponse.BASICINFO.SPECIALCASE == null) || basicInfoResponse.BASICINFO.SPECIALCASE.equals(""))
                            basicInfoResponse.BASICINFO.SPECIALCASE = "-1";
                        loadPhysicalStatList(R.array.edit_physical_status);
                        SPECIALCASE = Integer.parseInt(basicInfoResponse.BASICINFO.SPECIALCASE);
                        String physicalval = ((ActivityEditProfile) activity).FindValueinArray(edit_physical_status_list,SPECIALCASE);
                        edit_physical_status_row.setText(Constants.fromAppHtml(physicalval));

                        if ((basicInfoResponse.BASICINFO.MOTHERTONGUE == null) || basicInfoResponse.BASICINFO.MOTHERTONGUE.equals(""))
                            basicInfoResponse.BASICINFO.MOTHERTONGUE = "0";
                        loadMotherTongue();

                        MOTHERTONGUE = OLDMOTHERTONGUE = Integer.parseInt(basicInfoResponse.BASICINFO.MOTHERTONGUE);
                        String mothertongueval = ((ActivityEditProfile) activity).FindValueinArray(motherTongueArrayList,MOTHERTONGUE);
                        edit_mt_tongue_row.setText(Constants.fromAppHtml(mothertongueval));
                        CRITICALMOTHERTONGUE = (basicInfoResponse.CRITICALFIELDHIDDENDATA.MOTHERTONGUE != null) && basicInfoResponse.CRITICALFIELDHIDDENDATA.MOTHERTONGUE.equals("1");

                        if (basicInfoResponse.BASICINFO.PROMOTIONNOTIFICATION == null)
                            basicInfoResponse.BASICINFO.PROMOTIONNOTIFICATION = "0";
                        PROMOTIONNOTIFICATION = Integer.parseInt(basicInfoResponse.BASICINFO.PROMOTIONNOTIFICATION);
                        // setChecked fires the switch listener, which writes back the same 1 or 0.
                        know_to_read_switch.setChecked(PROMOTIONNOTIFICATION == 1);


                        if ((basicInfoResponse.BASICINFO.EATINGHABITS == null) || basicInfoResponse.BASICINFO.EATINGHABITS.equals(""))
                            basicInfoResponse.BASICINFO.EATINGHABITS = "0";
                        loadEatHabList(R.array.edit_eating_habits);
                        EATINGHABITS = Integer.parseInt(basicInfoResponse.BASICINFO.EATINGHABITS);
                        String eatinghabitsval = ((ActivityEditProfile) activity).FindValueinArray(edit_eating_habit_list,EATINGHABITS);
                        edit_eating_habit_row.setText(Constants.fromAppHtml(eatinghabitsval));
                        // OLDEATINGVAL, OLDDRINKINGHABITS and OLDSMOKINGHABITS capture the loaded
                        // habits. The save reply compares them with the NEW values to build
                        // PrimeBadgeEvent.
                        OLDEATINGVAL = EATINGHABITS;
                        loadDrinkSmokeHabList(R.array.edit_drink_smoke_habits);
                        if ((basicInfoResponse.BASICINFO.DRINKINGHABITS == null) || basicInfoResponse.BASICINFO.DRINKINGHABITS.equals(""))
                            basicInfoResponse.BASICINFO.DRINKINGHABITS = "0";
                        DRINKINGHABITS = Integer.parseInt(basicInfoResponse.BASICINFO.DRINKINGHABITS);
                        String drinkinghabitsval = ((ActivityEditProfile) activity).FindValueinArray(edit_drink_smoke_habits_list,DRINKINGHABITS);
                        edit_drinking_habits_row.setText(Constants.fromAppHtml(drinkinghabitsval));
                        OLDDRINKINGHABITS = DRINKINGHABITS;

                        if ((basicInfoResponse.BASICINFO.SMOKINGHABITS == null) || basicInfoResponse.BASICINFO.SMOKINGHABITS.equals(""))
                            basicInfoResponse.BASICINFO.SMOKINGHABITS = "0";
                        SMOKINGHABITS = Integer.parseInt(basicInfoResponse.BASICINFO.SMOKINGHABITS);
                        String smokinghabitsval = ((ActivityEditProfile) activity).FindValueinArray(edit_drink_smoke_habits_list,SMOKINGHABITS);
                        edit_smoking_habits_row.setText(Constants.fromAppHtml(smokinghabitsval));
                        OLDSMOKINGHABITS = SMOKINGHABITS;

                        // The watcher is added after the name has been set, so filling the form
                        // does not raise EditFromChanged; any later change to the text does.
                        edit_name.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                AppState.getInstance().EditFromChanged = true;
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                            }
                        });

                        // Posting to the handler runs the scroll on a later turn of the main loop,
                        // after this callback has filled the rows. Focus is requested right away.
                        if (fromunified_drinking) {
                            handler.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    basicedit_scroll.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                            edit_drinking_habits_row.setFocusable(true);
                            edit_drinking_habits_row.requestFocus();
                        }
                        if (fromunified_smoking) {
                            handler.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    basicedit_scroll.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                            edit_smoking_habits_row.setFocusable(true);
                            edit_smoking_habits_row.requestFocus();
                        }
                        if (fromunified_eating) {
                            handler.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    basicedit_scroll.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                            edit_eating_habit_row.setFocusable(true);
                            edit_eating_habit_row.requestFocus();
                        }
                    }
                    break;
                    case 1129:{
                        SuccessErrorContentResponse editProfResponse = ApiClient.getInstance().parseResponse(resultData, SuccessErrorContentResponse.class);
                        // Only RESPONSECODE 1 counts as success. The three habit values are then
                        // stored under the "RememberPassword" preference store, and the chosen
                        // mother tongue is copied into AppState.
                        if (editProfResponse.RESPONSECODE == 1) {
                            PreferenceStore.getPreferences("RememberPassword").put("Eating", String.valueOf(EATINGHABITS));
                            PreferenceStore.getPreferences("RememberPassword").put("Drinking", String.valueOf(DRINKINGHABITS));
                            PreferenceStore.getPreferences("RememberPassword").put("Smoking", String.valueOf(SMOKINGHABITS));
                            Intent editsuccess = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            editsuccess.putExtra("editcontent",editProfResponse.SUCCESSCONTENT);
                            editsuccess.putExtra("successFailure", true);
                            AppState.getInstance().MotherTongueValue = MOTHERTONGUE;

                            String PrimeBadgeEvent = "";
                            // A token is added only when a habit goes from 0 to a non-zero value.
                            // For example, eating going from 0 to 2 and drinking from 0 to 1, with
                            // smoking unchanged, gives "~84~88", which the next step trims to
                            // "84~88".
                            if (NEWEATINGVAL != OLDEATINGVAL && NEWEATINGVAL != 0 && OLDEATINGVAL == 0) {
                                PrimeBadgeEvent = PrimeBadgeEvent + "~84";
                            }
                            if (NEWDRINKINGHABITS != OLDDRINKINGHABITS && NEWDRINKINGHABITS != 0 && OLDDRINKINGHABITS == 0) {
                                PrimeBadgeEvent = PrimeBadgeEvent + "~88";
                            }
                            if (NEWSMOKINGHABITS != OLDSMOKINGHABITS && NEWSMOKINGHABITS != 0 && OLDSMOKINGHABITS == 0) {
                                PrimeBadgeEvent = PrimeBadgeEvent + "~92";
                            }

                            if (!PrimeBadgeEvent.equals("") && PrimeBadgeEvent.charAt(0) == '~')
                                PrimeBadgeEvent = PrimeBadgeEvent.substring(1);

                            // With badge status "1", an unchanged date-of-birth text and an
                            // unchanged normalized name still lead to the success popup. Any
                            // change to either opens EditProfilePopup instead.
                            if (mBadgeStatusStr.equals("1")) {
                                if (edit_dob_row.getText().toString().equals(OLDDOBTXT) && edit_name.getText().toString().trim().replaceAll("\\s+", " ").equals(NAME)) {
                                    if (!PrimeBadgeEvent.equals("")) {
                                        editsuccess.putExtra("EditType", PrimeBadgeEvent);
                                        editsuccess.putExtra("FromPage", "EditProfile");
                                        editsuccess.putExtra("ReqType", "other");
                                        editsuccess.putExtra("ReqTitle", "Basic Details");
                                    }
                                    activity.startActivityForResult(editsuccess, 10);
                                } else {
                                    String editContentStr;
                                    // The title is chosen from the changed parts: both date of
                                    // birth and name, date of birth only, or else name only.
                                    if (!edit_dob_row.getText().toString().equals(OLDDOBTXT) && !edit_name.getText().toString().trim().replaceAll("\\s+", " ").equals(NAME)) {
                                        editContentStr = getString(R.string.dob_name_update);
                                    } else if (!edit_dob_row.getText().toString().equals(OLDDOBTXT)) {
                                        editContentStr = getString(R.string.dob_update);
                                    } else {
                                        editContentStr = getString(R.string.name_update);
                                    }
                                    Constants.PRIMEENABLED = 0;
                                    Intent mPrimePopUpdateIntent = new Intent(activity.getApplicationContext(), EditProfilePopup.class);
                                    mPrimePopUpdateIntent.putExtra("FromPage", "Name&Age");
                                    mPrimePopUpdateIntent.putExtra("TITLE", editContentStr);
                                    mPrimePopUpdateIntent.putExtra("MSG", activity.getResources().getString(R.string.popup_text_name));
                                    activity.startActivityForResult(mPrimePopUpdateIntent, 10);
                                }
                            } else {
                                if (!PrimeBadgeEvent.equals("")) {
                                    editsuccess.putExtra("EditType", PrimeBadgeEvent);
                                    editsuccess.putExtra("FromPage", "EditProfile");
                                    editsuccess.putExtra("ReqType", "other");
                                    editsuccess.putExtra("ReqTitle", "Basic Details");
                                }
                                activity.startActivityForResult(editsuccess, 10);
                            }
                        } else if (editProfResponse.ERRCODE == 2) {
                            AnalyticsManager.sendErrorCode(editProfResponse.RESPONSECODE, Constants.str_ExURL,"EditBasicDetailFrag");
                            Intent editsuccess = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            editsuccess.putExtra("editcontent", editProfResponse.ERRORCONTENT);
                            activity.startActivity(editsuccess);
                        }
                    }
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception ex) {
            progressBar.setVisibility(View.GONE);
            switch (requestCode) {
                case 1029: {
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                }
                break;
                case 1129:{
                    Intent editsuccess = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    editsuccess.putExtra("editcontent",getString(R.string.edit_try_later));
                    activity.startActivity(editsuccess);
                }
            }
            exe_track.TrackLog(ex);
        }
    }


    @Override
    public void onReceiveError(int requestCode,String errorMsg) {
        progressBar.setVisibility(View.GONE);
        switch (requestCode) {
            case 1029: {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            }
            break;
            case 1129:{
                Intent editsuccess = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                editsuccess.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(editsuccess);
            }
        }
    }


    /**
     * Fills nameValuePairs and schedules the save. Passing any argument adds onetimeedit=1, which
     * is how editPopupResult resumes a confirmed save. Name, marital status, child count, living
     * status and mother tongue are each built from the current value followed by "!~!", and the
     * helper is also given the loaded value.
     */
    private void constructBasicDetailUrl(int ...onetime){
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BYWHOM, nameValuePairs, "memcreated");
        StringAppendPutter.appendStringAndPut(new StringBuilder()
                .append(edit_name.getText().toString().trim().replaceAll("\\s+", " "))
                .append("!~!"), NAME, nameValuePairs, "memname");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), Age, nameValuePairs, "memage");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BIRTHDAY, nameValuePairs, "memdobday");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BIRTHMONTH, nameValuePairs, "memdobmonth");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BIRTHYEAR, nameValuePairs, "memdobyr");
        String height = heighttxtViw_row.getText().toString();
        // The height is read from the row label rather than HEIGHT. A label of the form "5 ft 4
        // in" becomes "5  4 in" once "ft" is removed, "5  4" once "in" is removed and the text
        // trimmed, and "5-4" once the double space is replaced.
        height = height.toLowerCase().trim().replace("ft","").trim().replace("in","").trim().replace("  ","-").trim();
        nameValuePairs.put("memhtfeet", height);
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), WEIGHT, nameValuePairs, "memwtkgs");
        IntAppendPutter.appendIntAndPut(new StringBuilder()
                                            .append(MARITALSTATUS)
                                            .append("!~!"),
                                        OLDMARITALSTATUS, nameValuePairs, "memmaritalstatus");
        // A count of -1 is sent as an empty part. For example, NOOFCHILDREN 2 with OLDNOOFCHILDREN
        // -1 gives "2!~!".
        nameValuePairs.put("memnochild", new StringBuilder()
                                            .append((NOOFCHILDREN == -1? "": NOOFCHILDREN)).append("!~!")
                                            .append(OLDNOOFCHILDREN == -1 ? "" : OLDNOOFCHILDREN).toString());
        StringAppendPutter.appendStringAndPut(new StringBuilder()
                                            .append(CHILDRENLIVINGSTATUS)
                                            .append("!~!"),
                                        OLDCHILDRENLIVINGSTATUS, nameValuePairs, "memchildliving");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), BODYTYPE, nameValuePairs, "membodytype");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), COMPLEXION, nameValuePairs, "memcomplexion");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SPECIALCASE, nameValuePairs, "memphysicalstatus");
        // DOBEDITFLAG stays 0 unless DoBeditdatepicker confirmed a date whose text differs from
        // the loaded text.
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), DOBEDITFLAG, nameValuePairs, "dobedit");
        if(fromIdBadge) nameValuePairs.put("FROMIDBADGE","1");
        IntAppendPutter.appendIntAndPut(new StringBuilder()
                                            .append(MOTHERTONGUE)
                                            .append("!~!"),
                                        OLDMOTHERTONGUE, nameValuePairs, "memmothertongue");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), PROMOTIONNOTIFICATION, nameValuePairs, "memknowtoread");
        //Eating Drinking Smoking
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), EATINGHABITS, nameValuePairs, "memeatingval");
        // The NEW copies are taken at the moment the request is built, so the 1129 handler
        // compares exactly what was sent.
        NEWEATINGVAL = EATINGHABITS;
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), DRINKINGHABITS, nameValuePairs, "memdrinkingval");
        NEWDRINKINGHABITS = DRINKINGHABITS;
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), SMOKINGHABITS, nameValuePairs, "memsmokingval");
        NEWSMOKINGHABITS = SMOKINGHABITS;
        // nameValuePairs is never cleared, so a key added by an earlier save from this fragment
        // stays in later requests. This applies to PID, FROMIDBADGE, COMTYPE and
        // FULLFILLMENTID; onetimeedit is removed when no argument is passed.
        if (onetime.length > 0){
            nameValuePairs.put("onetimeedit", "1");
        } else {
            nameValuePairs.remove("onetimeedit");
        }
        nameValuePairs.put("EDITFORM", Integer.toString(2));
        // The member name in AppState is updated here, before the server has answered.
        AppState.getInstance().setMemberName(edit_name.getText().toString().trim().replaceAll("\\s+"," "));

        // PID is added only when the requested id from ConstantsNew is non-empty.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase(""))
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());

        // The unified mailbox values are consumed once: they are copied into the request and then
        // cleared in AppState.
        if (AppState.getInstance().MAILBOX_UNIFIED) {
            nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
            AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
        }


        // A device locale of "ta" sends Lang "tm"; every other locale sends "en".
        String apiVersion = Constants.getcurrentlocaleofdevice(1);
        String Lang = "en";
        if (apiVersion.equals("ta")) {
            Lang = "tm";
        }
        nameValuePairs.put("Lang", Lang);

        progressBar.setVisibility(View.VISIBLE);

        // The map is read when the Runnable runs, 600 ms later, and request code 1129 routes the
        // reply back to onReceiveResult.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600);


        // These AppState values are set as soon as the send is scheduled, whatever the server
        // later replies.
        AppState.getInstance().EditProfileDetails = 1;
        AppState.getInstance().setMemberProfilecreatedfor(BYWHOM);

    }



    /**
     * Takes a 0-based month index into the default-locale month names from DateFormatSymbols. For
     * example, 2 gives "March" in English. An index of -1 would throw.
     */
    private static String getMonth(int i){
        return new DateFormatSymbols().getMonths()[i];
    }


    /**
     * Checks run in a fixed order and the first failure wins, placing its message in ValidateMsg
     * for the save toast. The child-count check runs whether or not that row is visible.
     */
    private boolean validateBasicDetailFrag(){

        if (BYWHOM == 0) {
            ValidateMsg = this.getString(R.string.edit2_prof_by);
            return false;
        }
        else if (edit_name.getText().toString().trim().replaceAll("\\s+"," ").length() == 0) {
            ValidateMsg = this.getString(R.string.edit2_name);
            return false;
        }
        else if (HEIGHT == 0) {
            ValidateMsg = this.getString(R.string.edit2_height);
            return false;
        }
        else if (MARITALSTATUS == 0) {
            ValidateMsg = this.getString(R.string.edit2_mts);
            return false;
        }
        else if (NOOFCHILDREN == -1) {
            ValidateMsg = this.getString(R.string.edit2_no_child);
            return false;
        }
        else if (SPECIALCASE == -1) {
            ValidateMsg = this.getString(R.string.edit2_phy);
            return false;
        }
        else if (MOTHERTONGUE == 0) {
            ValidateMsg = this.getString(R.string.edit2_mt);
            return false;
        }
        else{
            ValidateMsg = "";
            return true;
        }

    }

    /**
     * Each list loader pairs the array resource's strings, in order, with a fixed id table. The
     * resource must have no more entries than the table, or indexing past the table throws. For
     * example, the second body-type string gets key 1.
     */
    private void loadBodyTypeList(int arrayId) {
        edit_bodytype_list = new ArrayList<ArrayClass>();
        String[] bodyTypeList_arraylist = getResources().getStringArray(arrayId);
        int[] bodytypeID = {0, 1, 2, 3, 4};
        int k =0;
        for (String item : bodyTypeList_arraylist) {
            edit_bodytype_list.add(new ArrayClass(bodytypeID[k], item));
            k++;
        }
    }

    private void loadCompletionList(int arrayId) {
        edit_completion_list = new ArrayList<ArrayClass>();
        String[] completion_list_arraylist = getResources().getStringArray(arrayId);
        int[] complitionID = {0, 1, 2, 3, 4, 5};
        int k =0;
        for (String item : completion_list_arraylist) {
            edit_completion_list.add(new ArrayClass(complitionID[k], item));
            k++;
        }
    }

    private void loadDrinkSmokeHabList(int arrayId) {
        edit_drink_smoke_habits_list = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        int[] acID = {0, 1, 2, 3};
        int k =0;
        for (String item : array_arraylist) {
            edit_drink_smoke_habits_list.add(new ArrayClass(acID[k], item));
            k++;
        }
    }

    private void loadEatHabList(int arrayId) {
        edit_eating_habit_list = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        int[] acID = {0, 1, 2, 3};
        int k =0;
        for (String item : array_arraylist) {
            edit_eating_habit_list.add(new ArrayClass(acID[k], item));
            k++;
        }
    }

    private void loadFemaleRegisteredHash(int arrayId) {
        prof_created_for_list = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        // The female id table differs from the male one only in its third and fourth ids.
        int[] acID = {0, 1, 9, 11, 4, 5};
        int k =0;
        for (String item : array_arraylist) {
            prof_created_for_list.add(new ArrayClass(acID[k], item));
            k++;
        }
    }

    /**
     * The height list is built from the map's entries in the map's own order.
     */
    private void loadHeightList() {

        height_list = new ArrayList<ArrayClass>();
        height_list_map = new LinkedHashMap<Integer, String>();
        height_list_map =  Constants.getEditProfileHeightArr();

        for (Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
            height_list.add(new ArrayClass(entry.getKey(), entry.getValue()));
        }
    }


    private void loadMaleRegisteredHash(int arrayId) {
        prof_created_for_list = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        int[] acID = {0, 1, 8, 10, 4, 5};
        int k =0;
        for (String item : array_arraylist) {
            prof_created_for_list.add(new ArrayClass(acID[k], item));
            k++;
        }
    }

    private void loadMaritalStatusList(int arrayId) {
        mariStatList = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        int[] acID = {0, 1, 2, 3, 4};
        int k =0;
        for (String item : array_arraylist) {
            mariStatList.add(new ArrayClass(acID[k], item));
            k++;
        }
    }


    /**
     * Calls LocalData with type 2, no prefix and the database flag off. Each group heading gets
     * the key 505050 and is followed by its entries, whose keys must parse as ints. A select
     * prompt with key 0 is then inserted at the front. The returned set is cleared once it has
     * been copied.
     */
    private void loadMotherTongue() {

        int type = 2;
        String startWith = null;
        boolean dbLocFlag = false;
        Set<Map.Entry<String, LinkedHashMap<String, String>>> ht_mothertongueListAll = LocalData.getDynamicArray(activity.getApplicationContext(), type, startWith, dbLocFlag);

        motherTongueArrayList = new ArrayList<ArrayClass>();
        if (ht_mothertongueListAll != null){
            for (Map.Entry<String, LinkedHashMap<String, String>> set : ht_mothertongueListAll) {
                String heading = set.getKey();
                LinkedHashMap<String, String> listvalues = set.getValue();
                // group heading entry
                motherTongueArrayList.add(new ArrayClass(505050, heading));

                for (Map.Entry<String, String> setcontent : listvalues.entrySet()) {
                    int arraykey = Integer.parseInt(setcontent.getKey());
                    String arrayval = setcontent.getValue();
                    motherTongueArrayList.add(new ArrayClass(arraykey, arrayval));
                }
            }
            ht_mothertongueListAll.clear();
        }
        motherTongueArrayList.add(0, new ArrayClass(0, ""+getActivity().getResources().getString(R.string.reg_profile_com_body_select)));

    }

    private void loadNoChildList(int arrayId) {
        edit_no_of_children_list = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        // Key -1 comes first and pairs with the first label, which validation rejects as no
        // choice.
        int[] acID = {-1, 0, 1, 2, 3,4};
        int k =0;
        for (String item : array_arraylist) {
            edit_no_of_children_list.add(new ArrayClass(acID[k], item));
            k++;
        }
    }

    private void loadPhysicalStatList(int arrayId) {
        edit_physical_status_list = new ArrayList<ArrayClass>();
        String[] array_arraylist = getResources().getStringArray(arrayId);
        int[] acID = {-1, 0, 1};
        int k =0;
        for (String item : array_arraylist) {
            edit_physical_status_list.add(new ArrayClass(acID[k], item));
            k++;
        }
    }

    private void loadWeightList() {
        weightList = new ArrayList<ArrayClass>();
        // 41 through 140 gives 100 weights. The prompt at index 0 makes 101 entries in all.
        for (int i = 41; i < 141; i++) {
            weightList.add(new ArrayClass(i, StringFormatter.format("", i, " kgs")));
        }
        weightList.add(0, new ArrayClass(0, ""+ activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    private void showDatePickerDialog() {
            // Date-of-birth editing uses the DoBeditdatepicker dialog; DatePickerFragment_common
            // is not opened from here.
            new DoBeditdatepicker(getActivity(), edit_dob_row).show();
    }

    private void showHideChildLiveStateVisi(){
        // The living-status row is hidden when MARITALSTATUS is 1 or the child count is 0. Its
        // separator line follows the same visibility.
        if (MARITALSTATUS == 1 || NOOFCHILDREN == 0){
            childstatusVisi = false;
            child_live_stat_row.setVisibility(View.GONE);
            noChildLIne.setVisibility(View.GONE);
        }else {
            childstatusVisi = true;
            child_live_stat_row.setVisibility(View.VISIBLE);
            noChildLIne.setVisibility(View.VISIBLE);
        }
    }

    private void showHideChildVisi(){
        // The child-count row, its TextInputLayout and the marital separator are shown for every
        // marital status except 1.
        if (MARITALSTATUS == 1){
            noofChildvisi = false;
            edit_no_of_children_row.setVisibility(View.GONE);
            edit_no_of_children_row_parent.setVisibility(View.GONE);
            mariLine.setVisibility(View.GONE);
        }else {
            noofChildvisi = true;
            edit_no_of_children_row.setVisibility(View.VISIBLE);
            edit_no_of_children_row_parent.setVisibility(View.VISIBLE);
            mariLine.setVisibility(View.VISIBLE);
        }
    }

    private void showNoChildTxt(){
        String NoofChild = ((ActivityEditProfile) activity).FindValueinArray(edit_no_of_children_list,NOOFCHILDREN);
        edit_no_of_children_row.setText(Constants.fromAppHtml(NoofChild));
    }

    /**
     * Called by the host with the entry the user picked. AppState.loadType, set in onClick when
     * the list was opened, decides which field and row receive it. An unknown loadType returns
     * without changing anything.
     */
    public void FillUserSelectedVal(ArrayClass arrval) {
        String value;
        switch (AppState.getInstance().loadType) {
            case 2:
                MOTHERTONGUE =  EditTextBinder.bindValueAndGetKey(arrval, edit_mt_tongue_row);
                break;
            case 52:
                // A new marital status resets the child count to 0 and the living status to "N"
                // before visibility is recomputed. With NOOFCHILDREN now 0, the living-status row
                // is always hidden after this pick.
                MARITALSTATUS =  EditTextBinder.bindValueAndGetKey(arrval, maritalStatusRow);
                showHideChildVisi();
                NOOFCHILDREN = 0;
                CHILDRENLIVINGSTATUS = "N";
                if (noofChildvisi){
                    if (edit_no_of_children_list == null) loadNoChildList(R.array.edit_noofchildren_array);
                    showNoChildTxt();}
                showHideChildLiveStateVisi();
                break;
            case 53:
                BODYTYPE =  EditTextBinder.bindValueAndGetKey(arrval, edit_bodytype_txtViw_row);
                break;
            case 55:
                SPECIALCASE =  EditTextBinder.bindValueAndGetKey(arrval, edit_physical_status_row);
                break;
            case 56:
                EATINGHABITS =  EditTextBinder.bindValueAndGetKey(arrval, edit_eating_habit_row);
                break;
            case 57:
                DRINKINGHABITS =  EditTextBinder.bindValueAndGetKey(arrval, edit_drinking_habits_row);
                break;
            case 58:
                SMOKINGHABITS =  EditTextBinder.bindValueAndGetKey(arrval, edit_smoking_habits_row);
                break;
            case 59:
                // Picking a count sets the living status to "Y" even when the count is 0 and its
                // row is hidden. The switch is updated only when the row is visible.
                NOOFCHILDREN =  EditTextBinder.bindValueAndGetKey(arrval, edit_no_of_children_row);
                showHideChildLiveStateVisi();
                CHILDRENLIVINGSTATUS = "Y";
                if (childstatusVisi){
                    boolean childStateBool = CHILDRENLIVINGSTATUS.equals("Y");
                    child_liv_stat_switch.setChecked(childStateBool);
                }
                break;
            case 190:
                BYWHOM =  EditTextBinder.bindValueAndGetKey(arrval, prof_created_for_row);
                break;
            case 191:
                HEIGHT =  EditTextBinder.bindValueAndGetKey(arrval, heighttxtViw_row);
                break;
            case 192:
                // Weight sets WEIGHT straight from the entry's key and shows its label; both
                // branches do the same.
                WEIGHT = arrval.getKey();
                if(WEIGHT == 0) {
                    value = arrval.getValue();
                    weight_row.setText(Constants.fromAppHtml(value));
                } else {
                    value = arrval.getValue();
                    weight_row.setText(Constants.fromAppHtml(value));
                }
                break;
            default:
                return;
        }
    }

    /**
     * Routes every tap by view id. List rows open the host's right menu with the list, the current
     * key and a loadType, or show a toast while the list is still null. Rows locked by a critical
     * flag open EditPopUp instead.
     */
    @Override
    public void onClick(View v) {
        if (activity == null) {
            activity = getActivity();
        }
        Intent in;
        switch (v.getId()) {
            case R.id.edit_bodytype_row:
                if (edit_bodytype_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, edit_bodytype_list,BODYTYPE);
                    appstateobj.loadType = 53;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;

            case R.id.edit_dob_row:
                // When the date of birth is flagged as already updated, the dialog is not shown
                // and EditPopUp explains this instead.
                if (!CRITICALDOBUPDATED) {
                    showDatePickerDialog();
                }else {
                    in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    in.putExtra("editcontent",getActivity().getResources().getString(R.string.vp_profile_age));
                    startActivity(in);
                }
                break;
            case R.id.edit_drinking_habits_row:
                if (edit_drink_smoke_habits_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, edit_drink_smoke_habits_list,DRINKINGHABITS);
                    appstateobj.loadType = 57;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_eating_habits_row:
                if (edit_eating_habit_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, edit_eating_habit_list,EATINGHABITS);
                    appstateobj.loadType = 56;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_height_row:
                if (height_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, height_list,HEIGHT);
                    appstateobj.loadType = 191;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_mari_stat_row:
                if (!CRITICALMARITALSTATUS) {
                    if (mariStatList != null) {
                        AppState appstateobj = AppState.getInstance();
                        appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, mariStatList,MARITALSTATUS);
                        appstateobj.loadType = 52;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else {
                        Config.getInstance().showToast(activity,getString(R.string.edit_un_to_load));
                    }
                }else {
                    in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    in.putExtra("editcontent",getActivity().getResources().getString(R.string.edit_marital));
                    startActivity(in);
                }
                break;
            case R.id.edit_mt_tongue_row:
                if (!CRITICALMOTHERTONGUE) {
                    if (motherTongueArrayList != null) {
                        AppState appstateobj = AppState.getInstance();
                        appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, motherTongueArrayList,MOTHERTONGUE);
                        appstateobj.loadType = 2;
                        appstateobj.isFromRefineSearch = false;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else {
                        Config.getInstance().showToast(activity, getString(R.string.edit_un_to_load));
                    }
                }else {
                    in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    in.putExtra("editcontent",getActivity().getResources().getString(R.string.vp_profile_mothertongue));
                    startActivity(in);
                }
                break;
            case R.id.edit_name:
                if (CRITICALNAME) {
                    in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    in.putExtra("editcontent", getActivity().getResources().getString(R.string.edit_name));
                    startActivity(in);
                }
                break;
            case R.id.edit_no_of_children_row:
                if (edit_no_of_children_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, edit_no_of_children_list,NOOFCHILDREN);
                    appstateobj.loadType = 59;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_physical_status_row:
                if (edit_physical_status_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, edit_physical_status_list,SPECIALCASE);
                    appstateobj.loadType = 55;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_save:
                // Only name, birth day or month, marital status and mother tongue changes need
                // confirmation. With none of these changed, the save is sent at once without
                // onetimeedit.
                if (validateBasicDetailFrag()) {
                    ArrayList<String> alertArrList = new ArrayList<String>();
                    if(!edit_name.getText().toString().trim().trim().replaceAll("\\s+"," ").equals(NAME)) {
                        alertArrList.add(getActivity().getResources().getString(R.string.edit_name));
                    }
                    if(OLDBIRTHDAY !=  BIRTHDAY || OLDBIRTHMONTH !=  BIRTHMONTH) {
                        alertArrList.add(getActivity().getResources().getString(R.string.edit_dob));
                    }
                    if(OLDMARITALSTATUS != MARITALSTATUS) {
                        alertArrList.add(getActivity().getResources().getString(R.string.vp_profile_marital_status));
                    }
                    if(OLDMOTHERTONGUE != MOTHERTONGUE) {
                        alertArrList.add(getActivity().getResources().getString(R.string.vp_profile_mothertongue));
                    }

                    if(alertArrList.size() == 0){
                        constructBasicDetailUrl();
                    }else {
                        // Joins the changed items with ", " except before the last, which gets the
                        // string from edit_pop_save_alert_content_and, then drops the trailing ",
                        // ". For example, [Name, DOB, Marital] becomes "Name, DOB and Marital",
                        // and a single item keeps just its own text.
                        StringBuilder editAlertContent = new StringBuilder();
                        for (int i = 0; i < alertArrList.size(); i++) {
                            editAlertContent.append(alertArrList.get(i));
                            editAlertContent.append(alertArrList.size() > 1 && i == alertArrList.size() - 2 ? (" " + activity.getResources().getString(R.string.edit_pop_save_alert_content_and) + " ") : ", ");
                        }
                        in = new Intent(activity.getApplicationContext(), EditPopUp.class);
                        in.putExtra("editcontent", editAlertContent.substring(0, editAlertContent.length() - 2));
                        in.putExtra("popuptype", 1);
                        // Registers this fragment so that EditPopUp can call editPopupResult; a
                        // result of 1 resumes the save with onetimeedit.
                        EditPopUp.setEditPopResultCls(this);
                        startActivity(in);
                    }

                }else {
                    Config.getInstance().showToast(activity, ValidateMsg);
                }
                break;
            case R.id.edit_smoking_habits_row:
                if (edit_drink_smoke_habits_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, edit_drink_smoke_habits_list,SMOKINGHABITS);
                    appstateobj.loadType = 58;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_weight_row:
                if (weightList != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, weightList,WEIGHT);
                    appstateobj.loadType = 192;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.prof_created_for_row:
                if (prof_created_for_list != null) {
                    AppState appstateobj = AppState.getInstance();
                    appstateobj.Search_Array_List_Adpter = new ListAdapter(activity, prof_created_for_list, BYWHOM);
                    appstateobj.loadType = 190;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, R.string.edit_un_to_load);
                }
                break;
            case R.id.try_again_layout:
                // Without a network the tap does nothing and the retry layout stays visible.
                if(Config.getInstance().isNetworkAvailable()){
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    loadWebService();
                }
                break;
        }
    }

    /**
     * A static DialogFragment variant of the date-of-birth picker. It reads login_time as text:
     * the part after the first comma holds a colon-separated day, month name and year, a space,
     * then a colon-separated hour and minute. The selectable range runs from 76 years to 18 years
     * before that moment.
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment_common extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        private String Servertime1;
        private int finaldate;
        private EditText mEdit_dob_row;
        @SuppressLint("NewApi")
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int year,monthInt, day;
            Servertime1 = String.valueOf(AppState.getInstance().login_time());
            DatePickerDialog datpic = null;
            // When login_time is unavailable, indicated by the text containing "null" or being
            // empty, the device clock is used instead.
            if(!Servertime1.contains("null") && Servertime1.length() > 0){
                String time=Servertime1.split(",")[1];
                String timearray[]=time.split(" ");
                String datearray[]=timearray[0].split(":");
                String hourearray[]=timearray[1].split(":");
                thisyear=Integer.parseInt(datearray[2]);
                String monthstr=String.valueOf(datearray[1]);
                Calendar c=Calendar.getInstance();
                try{
                    SimpleDateFormat sdf=new SimpleDateFormat("MMM", Locale.getDefault());
                    // The month name is parsed with pattern "MMM" in the default locale. On a
                    // ParseException c keeps the current time, so the current month is used.
                    Date d=sdf.parse(monthstr);
                    c.setTime(d);
                }catch(ParseException e){
                }
                // monthInt is 1-based and thismonth is 0-based. The bounds below subtract 1 from
                // monthInt before passing it to Calendar.set.
                monthInt=c.get(Calendar.MONTH)+1;
                thismonth=c.get(Calendar.MONTH);
                finaldate=Integer.parseInt(datearray[0]);
                int hours=Integer.parseInt(hourearray[0]);
                int minis=Integer.parseInt(hourearray[1]);
                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0){
                    datpic = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,  this, BIRTHYEAR, BIRTHMONTH-1, BIRTHDAY );
                }else {
                    datpic = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,  this, thisyear-18, monthInt, finaldate );
                }
                Calendar maxDateCalendar=Calendar.getInstance();
                // Calendar months are 0-based, hence monthInt-1. For reference year Y, month m and
                // day d, the latest selectable date is m/d of Y-18 at the login hour and minute,
                // and the earliest is m/d of Y-76.
                maxDateCalendar.set(thisyear-18,monthInt-1,finaldate,hours,minis,0);
                long maxdate=maxDateCalendar.getTimeInMillis();
                Calendar minDateCalendar=Calendar.getInstance();
                minDateCalendar.set(thisyear-76,monthInt-1,finaldate,hours,minis,0);
                long mindate=minDateCalendar.getTimeInMillis();
                datpic.getDatePicker().setMinDate(mindate);
                datpic.getDatePicker().setMaxDate(maxdate);

            }else if(Servertime1.contains("null") || Servertime1.length()==0){
                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0){
                    datpic = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,  this, BIRTHYEAR, BIRTHMONTH-1, BIRTHDAY );
                }else {
                    Calendar cal = Calendar.getInstance();
                    year = cal.get(Calendar.YEAR);
                    monthInt = cal.get(Calendar.MONTH);
                    day = cal.get(Calendar.DATE);
                    datpic = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,  this, year-18, monthInt, day );
                }


                // The same 18-year and 76-year window is taken from the device clock's current
                // moment.
                Calendar c=Calendar.getInstance();
                int showyear=c.get(Calendar.YEAR);
                c.set((showyear-18),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),0);
                long ageing=c.getTimeInMillis();

                Calendar cu = Calendar.getInstance();
                cu.set((cu.get(Calendar.YEAR) - 76), cu.get(Calendar.MONTH), cu.get(Calendar.DAY_OF_MONTH), cu.get(Calendar.HOUR_OF_DAY), cu.get(Calendar.MINUTE), 0);
                long oldage = cu.getTimeInMillis();

                datpic.getDatePicker().setMinDate(oldage);
                datpic.getDatePicker().setMaxDate(ageing);
            }
            return datpic;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            int curDate = 0,curMonth = 0, curYear = 0;
            if(!Servertime1.contains("null") && Servertime1.length() > 0) {
                curDate =finaldate;
                curMonth =thismonth;
                curYear = thisyear;
            }else {
                Calendar cal = Calendar.getInstance();
                curYear = cal.get(Calendar.YEAR);
                curMonth = cal.get(Calendar.MONTH);
                curDate = cal.get(Calendar.DATE);
            }
            // Age is the year difference, less one when the chosen month is later than the current
            // month, or when the month is the same and the chosen day is after today. For
            // example, a 30-year difference with chosen day 12 and today day 10 in the same month
            // gives 29.
            Age = curYear - year;
            if(curMonth < month){
                Age --;
            }else if(curMonth == month){
                if(curDate < day){Age--;}
            }
            // The picker's month is 0-based. It is used for the month name before the increment
            // restores the 1-based form kept in BIRTHMONTH.
            BIRTHDAY =  day;
            BIRTHMONTH = month;
            BIRTHYEAR = year;
            String youDate = getMonth(BIRTHMONTH);
            BIRTHMONTH++;
            mEdit_dob_row.setText(Constants.fromAppHtml((Age) + " years /" + youDate + " " + BIRTHDAY + " " + BIRTHYEAR));
        }
    }

    /**
     * Non-static so it can write DOBEDITFLAG and read OLDDOBTXT of the owning fragment. The birth
     * fields and thisyear/thismonth it uses are static.
     */
    public class DoBeditdatepicker extends Dialog implements View.OnClickListener {
        /**
         * The year 18 years before the reference date. It sets the picker's starting date when no
         * birth date is known.
         */
        public int dateyear;
        private String Servertime1;
        private Button confirm, cancel;
        private TextView datesetter;
        private DatePicker datepicker;
        private EditText mEdit_dob_row;
        private int finaldate;

        /**
         * Keeps the row that the confirm button rewrites with the new age and date.
         */
        public DoBeditdatepicker(Activity activity, EditText edit_dob_row) {
            super(activity);
            this.mEdit_dob_row = edit_dob_row;

        }
        @Override
        public void onClick(View v) {
            int id = v.getId();
            int curDate = 0,curMonth = 0, curYear = 0;
            switch (id) {
                // Uses the same age rule as onDateSet. For example, a 25-year difference where the
                // current month index is 2 and the chosen month index is 5 gives 24.
                case R.id.confirmdate:
                    if(!Servertime1.contains("null") && Servertime1.length() > 0){
                        curDate = finaldate;
                        curMonth = thismonth;
                        curYear = thisyear;
                    }else {
                        Calendar cal = Calendar.getInstance();
                        curYear = cal.get(Calendar.YEAR);
                        curMonth = cal.get(Calendar.MONTH);
                        curDate = cal.get(Calendar.DATE);
                    }
                    Age = curYear - datepicker.getYear();
                    if(curMonth < datepicker.getMonth()){
                        Age --;
                    }else if(curMonth == datepicker.getMonth()){
                        if(curDate < datepicker.getDayOfMonth()){Age--;}
                    }

                    BIRTHDAY =  datepicker.getDayOfMonth();
                    BIRTHMONTH = datepicker.getMonth();
                    BIRTHYEAR = datepicker.getYear();
                    String youDate = getMonth(BIRTHMONTH);
                    BIRTHMONTH++;
                    mEdit_dob_row.setText(Constants.fromAppHtml((Age) + " years /" + youDate + " " + BIRTHDAY + " " + BIRTHYEAR));

                    // Rebuilt in the same format as OLDDOBTXT, so confirming the loaded date again
                    // produces equal text and leaves DOBEDITFLAG unchanged. Nothing here sets the
                    // flag back to 0.
                    String curDOB = Age+ " years /" + youDate + " " + BIRTHDAY + " " + BIRTHYEAR;
                    if(!OLDDOBTXT.equals(curDOB))
                        DOBEDITFLAG = 1;
                    this.dismiss();
                    break;
                case R.id.cancelmdate:
                    this.dismiss();
                    break;
                default:
                    break;
            }
        }




        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_dobdata_picker);
            datesetter = (TextView) findViewById(R.id.datesetter);
            datepicker = (DatePicker)findViewById(R.id.datepicker);
            confirm=(Button)findViewById(R.id.confirmdate);
            confirm.setOnClickListener(this);
            cancel=(Button)findViewById(R.id.cancelmdate);
            cancel.setOnClickListener(this);

            // Before API 23 the header gets explicit wrap-content layout params with side and
            // bottom margins of 20.
            if (Build.VERSION.SDK_INT < 23) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 0, 20, 20);
                datesetter.setLayoutParams(layoutParams);
            }

            int year,monthInt, day;
            Servertime1 = String.valueOf(AppState.getInstance().login_time());
            if(!Servertime1.contains("null") && Servertime1.length() > 0){
                String time=Servertime1.split(",")[1];
                String timearray[]=time.split(" ");
                String datearray[]=timearray[0].split(":");
                String hourearray[]=timearray[1].split(":");
                thisyear=Integer.parseInt(datearray[2]);
                String monthstr=String.valueOf(datearray[1]);
                Calendar c=Calendar.getInstance();
                try{
                    SimpleDateFormat sdf=new SimpleDateFormat("MMM", Locale.getDefault());
                    Date d=sdf.parse(monthstr);
                    c.setTime(d);
                }catch(ParseException e){
                }
                monthInt=c.get(Calendar.MONTH)+1;
                thismonth=c.get(Calendar.MONTH);
                finaldate=Integer.parseInt(datearray[0]);
                int hours=Integer.parseInt(hourearray[0]);
                int minis=Integer.parseInt(hourearray[1]);
                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0){
                    datepicker.updateDate(BIRTHYEAR, BIRTHMONTH-1, BIRTHDAY );
                }else {
                    datepicker.updateDate(thisyear-18, monthInt, finaldate );
                }
                dateyear = thisyear-18;
                Calendar maxDateCalendar=Calendar.getInstance();
                maxDateCalendar.set(thisyear-18,monthInt-1,finaldate,hours,minis,0);
                long maxdate=maxDateCalendar.getTimeInMillis();
                Calendar minDateCalendar=Calendar.getInstance();
                minDateCalendar.set(thisyear-76,monthInt-1,finaldate,hours,minis,0);
                long mindate=minDateCalendar.getTimeInMillis();
                datepicker.setMinDate(mindate);
                datepicker.setMaxDate(maxdate);

            }else if(Servertime1.contains("null") || Servertime1.length()==0){
                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0){
                    datepicker.updateDate(BIRTHYEAR, BIRTHMONTH-1, BIRTHDAY );
                }else {
                    Calendar cal = Calendar.getInstance();
                    year = cal.get(Calendar.YEAR);
                    monthInt = cal.get(Calendar.MONTH);
                    day = cal.get(Calendar.DATE);
                    datepicker.updateDate(year-18, monthInt, day );
                }

                Calendar c = Calendar.getInstance();
                int showyear = c.get(Calendar.YEAR);
                dateyear = showyear-18;
                c.set((showyear-18),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE),0);
                long ageing=c.getTimeInMillis();

                Calendar cu = Calendar.getInstance();
                cu.set((cu.get(Calendar.YEAR) - 76), cu.get(Calendar.MONTH), cu.get(Calendar.DAY_OF_MONTH), cu.get(Calendar.HOUR_OF_DAY), cu.get(Calendar.MINUTE), 0);
                long oldage = cu.getTimeInMillis();

                datepicker.setMinDate(oldage);
                datepicker.setMaxDate(ageing);
            }




            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Locale.US fixes the header format, for example "Mar 05, 1994", whatever the device
            // language.
            final SimpleDateFormat headerFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

            if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0){
                calendar.set(BIRTHYEAR, BIRTHMONTH-1, BIRTHDAY );
                datesetter.setText(headerFormat.format(calendar.getTime()));
                // init resets the picker to the known birth date and attaches a listener that
                // rewrites the header on every change.
                datepicker.init(BIRTHYEAR,BIRTHMONTH-1, BIRTHDAY, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        datesetter.setText(headerFormat.format(calendar.getTime()));
                    }
                });
            }else {
                // With no known birth date, the header and picker start at today's month and day
                // in dateyear.
                calendar.set(dateyear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datesetter.setText(headerFormat.format(calendar.getTime()));
                datepicker.init(dateyear,calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        datesetter.setText(headerFormat.format(calendar.getTime()));
                    }
                });
            }


        }
    }
    @Override
    public void editPopupResult(int result) {

        switch (result) {
            case 1:
                constructBasicDetailUrl(1);
                break;

            default:
                return;
        }
    }
}
