/*
 * Edits a member's religious profile details: religion, caste, sub caste, gothra, star, raasi,
 * zodiac, dosham and, for one domain, suddha jadhagam. onActivityCreated binds the rows and
 * schedules the fetch (request 1029), and onReceiveResult turns the answer into current and "OLD"
 * copies of each value plus the pick lists. A tap on a row stores a list adapter and a loadType
 * code in the AppState singleton and asks the host ActivityEditProfile to open a menu.
 * FillUserSelectedVal or fillUserSelectedMultiVal then applies the pick according to that same
 * loadType. Save runs validation, may ask for confirmation through EditPopUp, and posts new and
 * old values as request 1129.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegistrationActivity;
import com.google.android.material.textfield.TextInputLayout;

import api.ApiFactory;
import app.response.DropdownOptionsResponse;
import app.response.SuccessErrorContentResponse;
import app.response.ReligionInfoResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import searchstate.SearchFilterState;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own network callback: each request is tagged with a code (1029 fetch, 1107 sub caste
 * and gothra lists, 1129 save), and onReceiveResult and onReceiveError branch on that code. It
 * also handles every row tap and receives the confirm answer from EditPopUp.
 */
public class EditReligiousInfoFrag extends Fragment implements ResultCallback, View.OnClickListener,EditPopUp.EditPopupResult
{
    /**
     * Passed to the analytics error report when a save comes back with error code 2.
     */
    private static final String TAG = "EditReligiousInfoFrag";
    /**
     * Cast to ActivityEditProfile throughout for label lookups and menu calls, so the host
     * activity must be of that type.
     */
    private Activity activity;
    private View view;

    /**
     * Most of these EditTexts act as tappable pickers whose text shows the chosen label. The three
     * free text rows are the ones the user actually types into.
     */
    private EditText edit_religion_row,edit_caste_row,caste_free_txt_row,gothra_free_txt_row,subcaste_free_txt_row,edit_star_row,
      subcasteRow, gothraRow,edit_rasi_row,edit_zodiac_row,edit_manglik_row,select_manglik_row;
    public EditText filterList;
    /**
     * tilHaveDhosam wraps the dosham yes/no picker; its hint and visibility depend on domain,
     * mother tongue and the suddha jadhagam rules.
     */
    private TextInputLayout edit_cast_row_hint,tilHaveDhosam;
    private TextView edit_save;
    private LinearLayout edit_try_again_layout,progressBar;
    public TextInputLayout gothra_row_parent,gothra_free_txt_row_parent,sub_caste_row_parent,subcaste_free_txt_row_parent,
            caste_free_txt_row_parent,select_manglik_row_parent;
    private ScrollView scroll_lay;
    private TextInputLayout tilSuddhaJadhagam;
    private EditText etSuddhaJadhagam;
    /**
     * Each list pairs an int key with a display label. Most lists get a "Select" placeholder at
     * index 0, whose key the validation treats as "nothing chosen".
     */
    private ArrayList<ArrayClass> casteArrayList,subcasteArrayList,gothraArrayList,subRasiArrayList,religionArrayList,starArrayList,
            zodiacArrayList,suddhaJadhagamList,manglik_ArrayList;
    /**
     * Checkbox items for the multi-select dosham list; their checked state is rebuilt from
     * MANGLIKSELECT each time the row is opened.
     */
    private ArrayList<ChkBoxArrayClass> select_manglik_ArrayList;
    /**
     * Keys of the selected dosham entries. The fetch fills it, fillUserSelectedMultiVal replaces
     * it, and at save it is sent joined by "~".
     */
    private ArrayList<Integer> MANGLIKSELECT;

    /**
     * Maps a star key (as a string) to the raasi keys allowed for that star. createSubRasiList
     * reads it, so it must be set before any raasi list is built.
     */
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;
    /**
     * Maps a raasi key string to its display label, used together with domainRasiMap.
     */
    private LinkedHashMap<String, String> rasiWholeMap;

    /**
     * Records which row started a 1107 request so the response opens only that row's list. onClick
     * sets exactly one of the two flags.
     */
    private boolean isSubCasteCliked = false;
    private boolean isGothraClicked = false;
    /**
     * Visibility flags for the sub caste and gothra rows and their free text rows. Validation and
     * save read these flags rather than the views.
     */
    private boolean subCastVisi = false;
    private boolean gothraVisi = false;
    private boolean subCastFreeVisi = false;
    private boolean gothraFreeVisi = false;
    /**
     * When set, tapping the matching row opens an EditPopUp notice instead of a pick list. The
     * flags come from CRITICALFIELDHIDDENDATA in the fetch response.
     */
    private boolean RELIGIONCRITICAL = false;
    private boolean CASTECRITICAL = false;
    private boolean SUBCASTECRITICAL = false;
    private boolean GOTHRACRITICAL = false;

    /**
     * Form fields for the save request. It is a single map reused across saves, so keys that are
     * only put in some cases (onetimeedit, PID, COMTYPE, FULLFILLMENTID) keep their earlier value
     * once written.
     */
    private ArrayMap<String, String> nameValuePairs;

    /**
     * Each flag is set when a pick differs from the loaded value. If any one is true at save time,
     * the request carries onetimeedit=1.
     */
    private boolean oneTimeCasteEdit = false;
    private boolean oneTimesubCasteEdit = false;
    private boolean oneTimegothraEdit = false;
    private boolean oneTimeReligEdit = false;

    /**
     * The parsed fetch response. casteSubcastelist, selectSuddhaJadhagam and validation read it,
     * so none of them can run before request 1029 has succeeded.
     */
    private ReligionInfoResponse buddyObj;

    /**
     * Each "OLD" field keeps the value as loaded, and its plain twin holds the current pick. Save
     * sends both, and the confirmation popup lists the fields where they differ.
     */
    private int MOTHERTONGUE;
    private int OLDRELIGION;
    private int RELIGION;
    private int OLDCASTE;
    private int CASTE;
    /**
     * Holds "Y" or "N". A loaded "0" (or empty) becomes "Y" with the switch unchecked, and
     * toggling the switch on writes "N".
     */
    private String CASTENOBAR;
    private int OLDSUBCASTEID = 0;
    private int SUBCASTEID = 0;
    private int OLDGOTHRAID = 0;
    private int GOTHRAID = 0;
    private int OLDSTAR = 0;
    private int STAR;
    private int DOSH = 0;
    /**
     * Set to 9999 when the "show more" caste entry is picked; loadCaste puts it back to 0 when it
     * next builds a list.
     */
    private int SHOWMORE_CASTEVALUE = 0;
    private int RAASI, ZODIACSIGN;
    private int OLDRAASI = 0;
    /**
     * Copies of STAR and RAASI taken when the save is sent, so the success handler can tell
     * whether a value was filled in for the first time.
     */
    private int NEWSTAR = 0;
    private int NEWRAASI = 0;

    private String OLDCASTEOTHERS = "";
    private String CASTEOTHERS = "";
    private String OLDSUBCASTE = "";
    private String SUBCASTE = "";
    private String OLDGOTHRA = "";
    private String GOTHRA = "";
    /**
     * Only written at save time when the gothra free text row is visible; the success check
     * compares it with OLDGOTHRA.
     */
    private String NEWGOTHRA = "";

    /**
     * The suddha jadhagam key as a string. "2" turns on the dosham multi-select and makes it
     * required.
     */
    private String SUDDHAJADHAGAM = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept because all view lookups happen later, in onActivityCreated.
        view = inflater.inflate(R.layout.edit_religious_info_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the host early; onActivityCreated and onClick fetch it again if it is still null.
        this.activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null)
            activity = getActivity();
        // Created on the thread running onActivityCreated; every network request in this class is
        // posted through it with a delay.
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        gothra_row_parent = view.findViewById(R.id.gothra_row_parent);
        gothra_free_txt_row_parent = view.findViewById(R.id.gothra_free_txt_row_parent);
        sub_caste_row_parent = view.findViewById(R.id.sub_caste_row_parent);
        subcaste_free_txt_row_parent = view.findViewById(R.id.subcaste_free_txt_row_parent);
        caste_free_txt_row_parent = view.findViewById(R.id.caste_free_txt_row_parent);
        select_manglik_row_parent = view.findViewById(R.id.select_manglik_row_parent);
        scroll_lay = view.findViewById(R.id.scroll_lay);
        edit_religion_row = view.findViewById(R.id.edit_religion_row);
        edit_religion_row.setOnClickListener(this);
        edit_caste_row = view.findViewById(R.id.edit_caste_row);
        edit_cast_row_hint = view.findViewById(R.id.edit_cast_row_hint);
        // getArguments() must not be null here. The three flags decide which row asks for focus
        // when the screen opens from a prompt for a missing star, gothra or raasi.
        fromunified_gothram = getArguments().getBoolean("fromunified_gothram");
        fromunified_star = getArguments().getBoolean("fromunified_star");
        fromunified_raasi = getArguments().getBoolean("fromunified_raasi");
        edit_caste_bar = view.findViewById(R.id.edit_caste_bar);
        // Checked means "N" and unchecked means "Y", which is the inverse of the mapping used when
        // the loaded value is applied.
        edit_caste_bar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    CASTENOBAR = "N";
                }
                else{
                    CASTENOBAR = "Y";
                }
            }
        });
        caste_free_txt_row = view.findViewById(R.id.caste_free_txt_row);
        subcaste_free_txt_row = view.findViewById(R.id.subcaste_free_txt_row);
        gothra_free_txt_row = view.findViewById(R.id.gothra_free_txt_row);
        edit_star_row = view.findViewById(R.id.edit_star_row);
        edit_star_row.setOnClickListener(this);
        subcasteRow = view.findViewById(R.id.sub_caste_row);
        gothraRow = view.findViewById(R.id.gothra_row);
        edit_rasi_row = view.findViewById(R.id.edit_rasi_row);
        edit_rasi_row.setOnClickListener(this);
        edit_zodiac_row = view.findViewById(R.id.edit_zodiac_row);
        edit_zodiac_row.setOnClickListener(this);
        tilHaveDhosam = view.findViewById(R.id.tilHaveDhosam);
        edit_manglik_row = view.findViewById(R.id.edit_manglik_row);
        edit_manglik_row.setOnClickListener(this);
        select_manglik_row = view.findViewById(R.id.select_manglik_row);
        select_manglik_row.setOnClickListener(this);
        // The user's domain string comes from the "RememberPassword" preference store, key
        // "User_Domain", with "" as the default.
        String domain = (String) new PreferenceStore("RememberPassword").get("User_Domain", "");
        // The mother tongue check comes first and wins. Otherwise four domains, matched
        // case-insensitively, get the "dosham" wording, and every other domain gets "dosh".
        if (Constants.isAncestralMotherTongue(getActivity(),AppState.getInstance().MotherTongueValue)) {
            tilHaveDhosam.setHint(getString(R.string.having_dosh));
            select_manglik_row_parent.setHint(getString(R.string.edit_dosh));
        } else if (domain != null && (domain.equalsIgnoreCase("tamil") || domain.equalsIgnoreCase("telugu") || domain.equalsIgnoreCase("kerala") || domain.equalsIgnoreCase("kannada"))) {
            tilHaveDhosam.setHint(getString(R.string.having_dosham));
            select_manglik_row_parent.setHint(getString(R.string.edit_dosham));
        } else {
            tilHaveDhosam.setHint(getString(R.string.having_dosh));
            select_manglik_row_parent.setHint(getString(R.string.edit_dosh));
        }

        edit_save = view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_caste_row.setOnClickListener(this);
        subcasteRow.setOnClickListener(this);
        gothraRow.setOnClickListener(this);
        gothra_free_txt_row.setOnClickListener(this);
        subcaste_free_txt_row.setOnClickListener(this);
        caste_free_txt_row.setOnClickListener(this);
        // Starts with room for two entries; the map grows as constructReligiousInfoUrl fills it.
        nameValuePairs = new ArrayMap<>(2);
        // Each flag requests focus in turn, so if more than one is set, the raasi row, which is
        // requested last, ends up focused.
        if(fromunified_star) {
            edit_star_row.setFocusable(true);
            edit_star_row.requestFocus();
        }
        if(fromunified_gothram){
            gothraRow.setFocusable(true);
            gothraRow.requestFocus();
        }
        if(fromunified_raasi){
            edit_rasi_row.setFocusable(true);
            edit_rasi_row.requestFocus();
        }
        // The fetch runs inside a delayed runnable, so the suddha jadhagam views bound just below
        // are already set when the response handler calls loadSuddhaJagam.
        callEditWebServie();

        tilSuddhaJadhagam = view.findViewById(R.id.tilSuddhaJadhagam);
        etSuddhaJadhagam = view.findViewById(R.id.etSuddhaJadhagam);
        etSuddhaJadhagam.setOnClickListener(this);

    }
    private boolean fromunified_gothram,fromunified_star,fromunified_raasi;
    private SwitchCompat edit_caste_bar;

    /**
     * Without a network connection, no request is made; the try-again layout is shown and wired to
     * onClick, which calls this method again.
     */
    private void callEditWebServie() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            // The request is built and enqueued 600 ms later, on the handler's thread, while the
            // progress bar is showing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    // The first argument is the member id followed by "~" and the app version
                    // code; the second is the URL map built for "editpproffetch" with arguments
                    // "3" and "editpproffetch". The same "3" is sent as EDITFORM on save.
                    final Call<ReligionInfoResponse> loadEditData =
                            RetroApiCall.fetchprofilereligion(
                                    urlBuilder.append(Constants.APPVERSIONCODE)
                                            .toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"3", "editpproffetch"})));
                    // Tagged 1029, so the response lands in the first branch of onReceiveResult
                    // and a failure shows the try-again layout.
                    ApiClient.getInstance().enqueueRequest(loadEditData, mListener, 1029);
                }
            }, 600);
        } else {
            // The layout's click comes back to onClick as try_again_layout.
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }


    /**
     * Applies the loaded caste, sub caste, gothra, critical flags and caste bar from buddyObj to
     * the rows. RELIGION must already hold the loaded religion, because loadCaste and
     * subCasteAndGothraVisi read it. It runs after the fetch, and again when the user picks back
     * the religion that was loaded.
     */
    private void casteSubcastelist() {
        // Builds the caste list with the "show more" entry, which is only added for religion 1.
        loadCaste(0);


        // An empty caste becomes "-1", the key of the "Select" placeholder, so the parse succeeds
        // and validation still asks for a caste.
        if(buddyObj.RELIGIONINFO.CASTE.equals("")){
            buddyObj.RELIGIONINFO.CASTE = "-1";
        }
        CASTE = Integer.parseInt(buddyObj.RELIGIONINFO.CASTE);
        OLDCASTE = CASTE;
        // The host's FindValueinArray turns the key into the label shown in the row.
        edit_caste_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(casteArrayList, CASTE)));

        // Key 999 is the caste with a typed name; only then is the free text row shown, prefilled
        // with the stored CASTEOTHERS.
        if(CASTE==999) {
            caste_free_txt_row.setVisibility(View.VISIBLE);
            caste_free_txt_row_parent.setVisibility(View.VISIBLE);
            caste_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.CASTEOTHERS));
            CASTEOTHERS = buddyObj.RELIGIONINFO.CASTEOTHERS;
            OLDCASTEOTHERS = CASTEOTHERS;
        } else {
            caste_free_txt_row.setVisibility(View.GONE);
            caste_free_txt_row_parent.setVisibility(View.GONE);
        }

        // Sets subCastVisi and gothraVisi for the current RELIGION and CASTE before the rows below
        // are shown or hidden.
        subCasteAndGothraVisi();

        // No sub caste list for this caste: the id is still loaded so save can send it unchanged.
        // For religion "1" with label "Others", "-" or empty, the stored sub caste text is shown
        // in the free text row instead.
        if (!subCastVisi) {
            subcasteRow.setVisibility(View.GONE);
            sub_caste_row_parent.setVisibility(View.GONE);
            subcaste_free_txt_row.setVisibility(View.GONE);
            subcaste_free_txt_row_parent.setVisibility(View.GONE);
            OLDSUBCASTEID = Integer.parseInt(buddyObj.RELIGIONINFO.SUBCASTEID);
            SUBCASTEID = OLDSUBCASTEID;
            if (buddyObj.RELIGIONINFO.RELIGION.equals("1") && (buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("Others") || buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("-") || buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals(""))) {
                subcaste_free_txt_row.setVisibility(View.VISIBLE);
                subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                subCastFreeVisi = true;
                subcaste_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.SUBCASTE));
                SUBCASTE = buddyObj.RELIGIONINFO.SUBCASTE;
                OLDSUBCASTE = SUBCASTE;
            }

        } else {
            // The sub caste list applies. An empty id becomes "0", the placeholder key, and the
            // row shows the loaded label.
            subcasteRow.setVisibility(View.VISIBLE);
            sub_caste_row_parent.setVisibility(View.VISIBLE);
            if(buddyObj.RELIGIONINFO.SUBCASTEID.equals("")){
                buddyObj.RELIGIONINFO.SUBCASTEID = "0";
            }
            subcasteRow.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.SUBCASTEIDVALUE));
            OLDSUBCASTEID = Integer.parseInt(buddyObj.RELIGIONINFO.SUBCASTEID);
            SUBCASTEID = OLDSUBCASTEID;
            // Only the exact label "Others" opens the free text row; any other label keeps it
            // hidden and clears subCastFreeVisi.
            if (buddyObj.RELIGIONINFO.SUBCASTEIDVALUE.equals("Others")) {
                subcaste_free_txt_row.setVisibility(View.VISIBLE);
                subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                subCastFreeVisi = true;
                subcaste_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.SUBCASTE));
                SUBCASTE = buddyObj.RELIGIONINFO.SUBCASTE;
                OLDSUBCASTE = SUBCASTE;
            } else {
                subCastFreeVisi = false;
            }
        }

        // Same rules as the sub caste block above, applied to gothra: a hidden list keeps the id,
        // and religion "1" with "Others", "-" or an empty label uses the free text row.
        if (!gothraVisi) {
            gothraRow.setVisibility(View.GONE);
            gothra_row_parent.setVisibility(View.GONE);
            gothra_free_txt_row.setVisibility(View.GONE);
            gothra_free_txt_row_parent.setVisibility(View.GONE);
            OLDGOTHRAID = Integer.parseInt(buddyObj.RELIGIONINFO.GOTHRAID);
            GOTHRAID = OLDGOTHRAID;
            if (buddyObj.RELIGIONINFO.RELIGION.equals("1") && (buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("Others") || buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("-") || buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals(""))) {
                gothra_free_txt_row.setVisibility(View.VISIBLE);
                gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                gothraFreeVisi = true;
                gothra_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.GOTHRA));
                GOTHRA = buddyObj.RELIGIONINFO.GOTHRA;
                OLDGOTHRA = GOTHRA;
            }


        } else {
            // An empty gothra id becomes "0", the placeholder key, before parsing.
            gothraRow.setVisibility(View.VISIBLE);
            gothra_row_parent.setVisibility(View.VISIBLE);
            if(buddyObj.RELIGIONINFO.GOTHRAID.equals("")){
                buddyObj.RELIGIONINFO.GOTHRAID = "0";
            }
            gothraRow.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.GOTHRAIDVALUE));
            OLDGOTHRAID = Integer.parseInt(buddyObj.RELIGIONINFO.GOTHRAID);
            GOTHRAID = OLDGOTHRAID;
            if (buddyObj.RELIGIONINFO.GOTHRAIDVALUE.equals("Others")) {
                gothra_free_txt_row.setVisibility(View.VISIBLE);
                gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                gothraFreeVisi = true;
                gothra_free_txt_row.setText(Constants.fromAppHtml(buddyObj.RELIGIONINFO.GOTHRA));
                GOTHRA = buddyObj.RELIGIONINFO.GOTHRA;
                OLDGOTHRA = GOTHRA;
            } else {
                gothraFreeVisi = false;
            }
        }


        // Caste is locked when the server flags it as critical and a caste other than "0" is
        // stored. The row stops taking focus, so taps reach onClick and show the popup. A locked
        // 999 caste with no stored text hides the empty free text row.
        if(buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1") && !buddyObj.RELIGIONINFO.CASTE.equals("0")){
            CASTECRITICAL = true;
            edit_caste_row.setFocusable(false);
            if(buddyObj.RELIGIONINFO.CASTE.equals("999") && buddyObj.RELIGIONINFO.CASTEOTHERS.equals("")){
                caste_free_txt_row.setVisibility(View.GONE);
                caste_free_txt_row_parent.setVisibility(View.GONE);
            }
        } else
            CASTECRITICAL = false;

        // An explicit sub caste flag of "1" locks the sub caste. When the server sends no sub
        // caste flag at all (null), the caste flag decides: a null SUBCASTE flag with CASTE "1"
        // still locks it.
        if(buddyObj.CRITICALFIELDHIDDENDATA.SUBCASTE!= null && buddyObj.CRITICALFIELDHIDDENDATA.SUBCASTE.equals("1")){
            subcasteRow.setFocusable(false);
            SUBCASTECRITICAL = true;
        } else {
            SUBCASTECRITICAL = false;
            if(buddyObj.CRITICALFIELDHIDDENDATA.SUBCASTE== null && buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1")) {
                subcasteRow.setFocusable(false);
                SUBCASTECRITICAL = true;
            }
        }

        // Gothra follows the same rule: its own flag if present, otherwise the caste flag.
        if(buddyObj.CRITICALFIELDHIDDENDATA.GOTHRAM!= null && buddyObj.CRITICALFIELDHIDDENDATA.GOTHRAM.equals("1")){
            gothraRow.setFocusable(false);
            GOTHRACRITICAL = true;
        } else {
            GOTHRACRITICAL = false;
            if(buddyObj.CRITICALFIELDHIDDENDATA.GOTHRAM== null && buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1")){
                gothraRow.setFocusable(false);
                GOTHRACRITICAL = true;
            }

        }

        // The loaded value maps as: empty becomes "0", "0" becomes "Y" with the switch unchecked,
        // and any other value, for example "1", becomes "N" with the switch checked.
        if(buddyObj.RELIGIONINFO.CASTENOBAR.equals("")){
            buddyObj.RELIGIONINFO.CASTENOBAR = "0";
        }
        CASTENOBAR = buddyObj.RELIGIONINFO.CASTENOBAR;
        CASTENOBAR = CASTENOBAR.equals("0")?"Y":"N";
        // If this changes the switch state, the listener fires and writes the same "Y" or "N"
        // again, so CASTENOBAR stays consistent.
        edit_caste_bar.setChecked(!CASTENOBAR.equals("Y"));
    }

    /**
     * Rebuilds the raasi choices for the current STAR. For example, if domainRasiMap maps "5" to
     * ["2","3"], STAR 5 gives [Select(0), 2, 3], each labelled from rasiWholeMap. With STAR 0 only
     * the placeholder is left.
     */
    private void createSubRasiList() {

        if (subRasiArrayList != null)
            subRasiArrayList.clear();
        subRasiArrayList = new ArrayList<>();

        if (STAR != 0) {
            // The map is keyed by strings, so the int STAR is turned into its decimal string
            // first.
            ArrayList<String> rasiValues = domainRasiMap.get(StringBuilderFactory.create("").append(STAR).toString());
            for (String value : rasiValues) {
                subRasiArrayList.add(new ArrayClass(Integer.parseInt(value), rasiWholeMap.get(value)));
            }
        }
        // The placeholder goes in last at index 0, which makes key 0 mean "no raasi".
        subRasiArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }



    /**
     * Builds the caste choices for RELIGION. The result is ordered as [Select(-1), castes sorted
     * by NameSorter, "don't wish to specify"(0), "show more"(9999)]. The "show more" entry appears
     * only for religion 1 and SHOW_MORE 0. With RELIGION 0 only the fixed entries remain.
     */
    private void loadCaste(int SHOW_MORE) {

        if (casteArrayList != null)
            casteArrayList.clear();
        casteArrayList = new ArrayList<>();
        if (RELIGION != 0) {
            // Clears the "show more" marker once a list is rebuilt.
            if (SHOWMORE_CASTEVALUE == 9999)
                SHOWMORE_CASTEVALUE = 0;

            // LocalData supplies key/value entries with string keys for this religion; the keys
            // are parsed to ints below.
            Set listval = LocalData.DynamicCasteList(RELIGION, new int[]{0}, activity.getApplicationContext(), 1);
            for (Iterator iterator = listval.iterator(); iterator.hasNext(); ) {
                Map.Entry e = (Map.Entry) iterator.next();
                String key = (String) e.getKey();
                int keyvalue = Integer.parseInt(key);

                // These keys are skipped because this method adds its own entries for 0 and 9999,
                // and 999, 998 and 1000 are left out of the picker. A caste stored as 999 is still
                // shown through the free text row.
                if (keyvalue == 0 || keyvalue == 998 || keyvalue == 9999 || keyvalue == 999 || keyvalue == 1000)
                    continue;
                 casteArrayList.add(new ArrayClass(Integer.parseInt((String) e.getKey()), e.getValue().toString()));

            }
        }

        // Sorting happens before the fixed entries are appended, so those stay at the ends
        // regardless of their labels.
        if (casteArrayList.size() > 0)
            Collections.sort(casteArrayList, new RegistrationActivity.NameSorter());
        casteArrayList.add(new ArrayClass(0, getResources().getString(R.string.reg_dont_wish_to_specify)));
        // Picking "show more" calls loadCaste(1), which leaves this entry out of the reopened
        // list.
        if (RELIGION == 1 && SHOW_MORE == 0)
            casteArrayList.add(new ArrayClass(9999, getResources().getString(R.string.reg_show_more_caste)));
        // Key -1 marks "Select"; validation rejects it and save sends it as an empty caste.
        casteArrayList.add(0, new ArrayClass(-1, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    private Handler handler;

    /**
     * Orders checkbox entries by label, ignoring case. The private constructor means only this
     * fragment can create one.
     */
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        private AlphaSort() {
        }

        @Override
        public int compare(ChkBoxArrayClass first, ChkBoxArrayClass second) {
            return first.Value.compareToIgnoreCase(second.Value);
        }

    }

    /**
     * Copies the gothra map in its insertion order. Keys must be numeric, and a bad key throws
     * into onReceiveResult's catch, which closes the drawer and shows "Unable to load".
     */
    private void loadGothraArrayList(LinkedHashMap<String, String> gothraListData) {

        Iterator<Map.Entry<String, String>> gothraiterator = gothraListData.entrySet().iterator();

        if (gothraArrayList != null)
            gothraArrayList.clear();
        gothraArrayList = new ArrayList<>();

        while (gothraiterator.hasNext()) {
            Map.Entry<String, String> gothraEntry = gothraiterator.next();
            gothraArrayList.add(new ArrayClass(Integer.parseInt(gothraEntry.getKey()), gothraEntry.getValue().toString()));
        }
        // Key 0 is the placeholder that validation treats as "no gothra chosen".
        gothraArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Flattens the grouped sub caste map into one list, walking the groups and their entries in
     * insertion order. Group keys are not kept, only each entry's numeric key and label.
     */
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> subcastelist) {

        subcasteArrayList = new ArrayList<>();
        Iterator<Map.Entry<String, LinkedHashMap<String, String>>> groupIterator = subcastelist.entrySet().iterator();
        while (groupIterator.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, String>> groupEntry = groupIterator.next();
            LinkedHashMap<String, String> subcastelistdata = groupEntry.getValue();
            Iterator<Map.Entry<String, String>> subcasteIterator = subcastelistdata.entrySet().iterator();
            while (subcasteIterator.hasNext()) {
                Map.Entry<String, String> subcasteEntry = subcasteIterator.next();
                int key = Integer.parseInt(subcasteEntry.getKey());
                String value = subcasteEntry.getValue().toString();
                subcasteArrayList.add(new ArrayClass(key, value));
            }
            subcasteArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
        }
    }

    /**
     * The parameters are written first, at call time; the request itself is built and enqueued 500
     * ms later and tagged 1107. The one response carries both the gothra and the sub caste lists.
     */
    private void callSubCasteAndGothraWebService() {
         constructUrlForFetchSubcasteAndGothra();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder urlBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(urlBuilder, "~");
                // The first argument is the member id plus "~" plus the app version code; the URL
                // map is built for "subcastegothraload" with no extra arguments.
                final Call<DropdownOptionsResponse> loadgothralist =
                        RetroApiCall.getCityEducationAPI(
                                urlBuilder.append(Constants.APPVERSIONCODE)
                                        .toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{})));
                ApiClient.getInstance().enqueueRequest(loadgothralist, mListener, 1107);
            }
        }, 500);
    }

    /**
     * Publishes the current religion, mother tongue and caste as strings in static
     * SearchFilterState fields, which are shared across the app; the values stay there after the
     * request.
     */
    private void constructUrlForFetchSubcasteAndGothra() {
        String str_religion = StringBuilderFactory.create("").append(RELIGION).toString();
        SearchFilterState.religionParam = str_religion;

        String str_mothertongue = StringBuilderFactory.create("").append(MOTHERTONGUE).toString();
        SearchFilterState.motherTongueParam = str_mothertongue;

        String str_caste = StringBuilderFactory.create("").append(CASTE).toString();
        SearchFilterState.casteParam = str_caste;

    }

    /**
     * Religion choices come from LocalData with type 1 and no filter; keys are parsed to ints and
     * "Select" with key 0 is put first.
     */
    private void loadReligion() {

        religionArrayList = new ArrayList<>();
        Set listval = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null, true);
        for (Iterator i = listval.iterator(); i.hasNext(); ) {
            Map.Entry me = (Map.Entry) i.next();
            religionArrayList.add(new ArrayClass(Integer.parseInt((String) me.getKey()), me.getValue().toString()));
        }

        religionArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Star choices come from LocalData type 14, the same number used as loadType for the star
     * picker; "Select" with key 0 is put first.
     */
    private void loadStar() {
        starArrayList = new ArrayList<>();
        Set listval = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);
        for (Iterator i = listval.iterator(); i.hasNext(); ) {
            Map.Entry me = (Map.Entry) i.next();
            starArrayList.add(new ArrayClass(Integer.parseInt((String) me.getKey()), me.getValue().toString()));
        }
        starArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Keys are array positions and no placeholder is added. So ZODIACSIGN 0 maps to the first
     * string, and for example ZODIACSIGN 3 maps to the fourth.
     */
    private void loadZodiac() {
        zodiacArrayList = new ArrayList<>();

        String[] getzodiac = getResources().getStringArray(R.array.edit_sodiac_sign);
        int i = 0;
        for (String value : getzodiac) {
            zodiacArrayList.add(new ArrayClass(i, value));
            i++;
        }
    }

    /**
     * Keys are positions in edit_manglik. DOSH 1 is the value that opens the dosham multi-select
     * elsewhere in this class.
     */
    private void loadManglik(){
        manglik_ArrayList = new ArrayList<>();

        String[] getManglik = getResources().getStringArray(R.array.edit_manglik);
        int i = 0;
        for (String value : getManglik) {
            manglik_ArrayList.add(new ArrayClass(i, value));
            i++;
        }
    }
    /**
     * Rebuilt on every tap of the dosham multi-select row, so the checkboxes match the current
     * MANGLIKSELECT. MANGLIKSELECT must already exist; the fetch creates it.
     */
    private void loadselectManglik() {

        select_manglik_ArrayList = new ArrayList<>();
        select_manglik_ArrayList.clear();
        check_domain_manglik();

    }

    /**
     * Picks the dosham labels for the user's domain by substring match, which is case-sensitive
     * here, unlike the case-insensitive hint check in onActivityCreated. Until showselectManglik
     * runs again, the multi-select row shows the placeholder word "Dosham" or "Dosh".
     */
    private void check_domain_manglik() {
        String domain = (String) new PreferenceStore("RememberPassword").get("User_Domain", "");
        String[] get_Mat = null;

        if (domain.contains("tamil")) {
            get_Mat = getResources().getStringArray(R.array.tamil_manglik);
            select_manglik_row.setText("Dosham");
        } else if (domain.contains("telugu")) {
            get_Mat = getResources().getStringArray(R.array.telugu_manglik);
            select_manglik_row.setText("Dosham");
        } else if (domain.contains("kerala")) {
            get_Mat = getResources().getStringArray(R.array.kerala_manglik);
            select_manglik_row.setText("Dosham");
        } else if (domain.contains("kannada")) {
            // Kannada shares the default label array but uses the "Dosham" wording.
            get_Mat = getResources().getStringArray(R.array.other_manglik);
            select_manglik_row.setText("Dosham");
        } else {
            get_Mat = getResources().getStringArray(R.array.other_manglik);
            select_manglik_row.setText("Dosh");
        }

        int k = 0;
        // Keys are given out by position. For example, MANGLIKSELECT [4, 10] checks the first
        // label (key 4) and the third (key 10), and leaves the second (key 5) unchecked.
        int[] ManTamil = {4, 5, 10, 20, 40, 80};
        for (String value : get_Mat) {
            if (MANGLIKSELECT.contains(ManTamil[k])) {
                select_manglik_ArrayList.add(new ChkBoxArrayClass(ManTamil[k], value, true));
            } else {
                select_manglik_ArrayList.add(new ChkBoxArrayClass(ManTamil[k], value, false));
            }
            k++;
        }
    }

    /**
     * Keys are positions in suddha_jadhgam. The row shows the label whose index string equals
     * SUDDHAJADHAGAM, so a null or unmatched value leaves the row empty.
     */
    private void loadSuddhaJagam(){
        suddhaJadhagamList = new ArrayList<>();
        String sudhaJadgam = "";
        int i = 0;
        String[] jadh = getResources().getStringArray(R.array.suddha_jadhgam);
        for (String value : jadh) {
            if(SUDDHAJADHAGAM != null && SUDDHAJADHAGAM.equals(String.valueOf(i)))
                sudhaJadgam = value;
            suddhaJadhagamList.add(new ArrayClass(i, value));
            i++;
        }
        etSuddhaJadhagam.setText(Constants.fromAppHtml(sudhaJadgam));
        // Visibility is applied after the text so the field is shown or hidden according to the
        // loaded value.
        selectSuddhaJadhagam();
    }

    private boolean isSuddhaEnabled = false;

    /**
     * Only the "kerala" domain, matched case-insensitively, ever shows this field. isSuddhaEnabled
     * tells validation whether to apply the suddha jadhagam rule, and it keeps its earlier value
     * for other domains.
     */
    private void selectSuddhaJadhagam() {
        String userDomain = (String) new PreferenceStore("RememberPassword").get("User_Domain", "");

        if (userDomain.equalsIgnoreCase("kerala")) {
            // Compares against the religion string loaded from the server, not the RELIGION picked
            // in this session. The listed religions use the plain dosham yes/no row instead.
            if(Arrays.asList("10", "11", "2", "3", "4", "25", "17").contains(buddyObj.RELIGIONINFO.RELIGION)){
                isSuddhaEnabled = false;
                tilSuddhaJadhagam.setVisibility(View.GONE);
                tilHaveDhosam.setVisibility(View.VISIBLE);
            } else {
                isSuddhaEnabled = true;
                tilSuddhaJadhagam.setVisibility(View.VISIBLE);
                tilHaveDhosam.setVisibility(View.GONE);
                // Shown for the suddha path, the plain dosham picker is hidden, and the
                // multi-select row appears only for key "2".
                if (SUDDHAJADHAGAM != null) {
                    if (SUDDHAJADHAGAM.equals("2")) {
                        select_manglik_row.setVisibility(View.VISIBLE);
                        select_manglik_row_parent.setVisibility(View.VISIBLE);
                    } else {
                        // Only the wrapper is hidden here; hiding it also hides the row inside it.
                        select_manglik_row_parent.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Other domains never show suddha jadhagam; the dosham rows keep whatever state was
            // set earlier.
            tilSuddhaJadhagam.setVisibility(View.GONE);

        }
    }

    /**
     * Sub caste and gothra lists exist only for religion 1, and only when CASTE appears in the
     * matching Constants array. Every other religion gets both flags false.
     */
    private void subCasteAndGothraVisi() {

        if (RELIGION == 1) {
            subCastVisi = false;
            for (int SUBCASTEVISI_VALUE : Constants.casteHavingSubCaste) {
                if (SUBCASTEVISI_VALUE == CASTE) {
                    subCastVisi = true;
                    break;
                }
            }
            gothraVisi = false;
            for (int GOTHRAVISI_VALUE : Constants.casteHavingGothra) {
                if (GOTHRAVISI_VALUE == CASTE) {
                    gothraVisi = true;
                    break;
                }
            }
        } else {
            subCastVisi = false;
            gothraVisi = false;
        }

    }
    /**
     * Everything runs inside one try block. Any parse or null failure goes to the catch, which
     * reacts by request code just as onReceiveError does, and also logs the exception.
     */
    @Override
    public void onReceiveResult(int RequestType, Response result, String info) {
        try {
            progressBar.setVisibility(View.GONE);

            // A non-null result is handled by its request code; codes other than 1029, 1107 and
            // 1129 do nothing beyond hiding the progress bar.
            if(result != null && !result.equals("")) {
                // The order matters. The religion list and RELIGION come before casteSubcastelist,
                // the raasi maps before createSubRasiList, and the dosham keys before the
                // multi-select list is built.
                if (RequestType == 1029) {
                    ReligionInfoResponse getBuddyData = ApiClient.getInstance().parseResponse(result, ReligionInfoResponse.class);
                    buddyObj = getBuddyData;

                    if(buddyObj.RELIGIONINFO.RELIGION.equals("")){
                        buddyObj.RELIGIONINFO.RELIGION = "0";
                    }

                    loadReligion();
                    RELIGION = Integer.parseInt(buddyObj.RELIGIONINFO.RELIGION);
                    OLDRELIGION = RELIGION;
                    edit_religion_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(religionArrayList, RELIGION)));
                    // Kept for the sub caste and gothra request parameters; a non-numeric value
                    // throws into the catch and shows the try-again layout.
                    MOTHERTONGUE = Integer.parseInt(buddyObj.RELIGIONINFO.MOTHERTONGUE);

                    if(buddyObj.CRITICALFIELDHIDDENDATA.RELIGION.equals("1")){
                        RELIGIONCRITICAL = true;
                        edit_religion_row.setFocusable(false);
                    } else
                        RELIGIONCRITICAL = false;

                    casteSubcastelist();
                    // A missing raasi map is thrown deliberately, so the whole load ends in the
                    // catch and shows try-again instead of a half-filled screen.
                    if (!buddyObj.RELIGIONINFO.DOMAINRAASIDETAILS.equals("") && buddyObj.RELIGIONINFO.DOMAINRAASIDETAILS != null) {
                        domainRasiMap = buddyObj.RELIGIONINFO.DOMAINRAASIDETAILS;
                    } else {
                        throw new NullPointerException();
                    }

                    if (!buddyObj.RELIGIONINFO.DOMAINRAASIVALUE.equals("") && buddyObj.RELIGIONINFO.DOMAINRAASIVALUE != null) {
                        rasiWholeMap = buddyObj.RELIGIONINFO.DOMAINRAASIVALUE;
                    } else {
                        throw new NullPointerException();
                    }

                    if(buddyObj.RELIGIONINFO.STAR.equals("")){
                        buddyObj.RELIGIONINFO.STAR = "0";
                    }
                    loadStar();
                    STAR = Integer.parseInt(buddyObj.RELIGIONINFO.STAR);
                    edit_star_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(starArrayList, STAR)));
                    OLDSTAR = STAR;


                    if(buddyObj.RELIGIONINFO.RAASI.equals("")){
                        buddyObj.RELIGIONINFO.RAASI = "0";
                    }
                    RAASI = Integer.parseInt(buddyObj.RELIGIONINFO.RAASI);
                    createSubRasiList();
                    edit_rasi_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(subRasiArrayList, RAASI)));
                    OLDRAASI = RAASI;
                    // With no star, the raasi row cannot take focus, so a tap reaches onClick,
                    // which asks the user to pick a star first.
                    if (STAR == 0)
                        edit_rasi_row.setFocusable(false);

                    if(buddyObj.RELIGIONINFO.ZODIACSIGN.equals("")){
                        buddyObj.RELIGIONINFO.ZODIACSIGN = "0";
                    }
                    loadZodiac();
                    ZODIACSIGN = Integer.parseInt(buddyObj.RELIGIONINFO.ZODIACSIGN);
                    edit_zodiac_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(zodiacArrayList, ZODIACSIGN)));

                    if(buddyObj.RELIGIONINFO.DOSHAM.equals("")){
                        buddyObj.RELIGIONINFO.DOSHAM = "0";
                    }

                    // "0", "2" and "3" are single keys of the yes/no dosham picker. Any other
                    // value, such as "4~10", means dosham is present with selected kinds, so DOSH
                    // becomes 1 and the multi-select row is shown.
                    if(buddyObj.RELIGIONINFO.DOSHAM.equals("0") || buddyObj.RELIGIONINFO.DOSHAM.equals("2") || buddyObj.RELIGIONINFO.DOSHAM.equals("3")){
                        loadManglik();
                        DOSH = Integer.parseInt(buddyObj.RELIGIONINFO.DOSHAM);
                        edit_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(manglik_ArrayList, DOSH)));
                        select_manglik_row_parent.setVisibility(View.GONE);
                        select_manglik_row.setVisibility(View.GONE);
                    } else {
                        loadManglik();
                        DOSH = 1;
                        edit_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(manglik_ArrayList, DOSH)));
                        select_manglik_row.setVisibility(View.VISIBLE);
                        select_manglik_row_parent.setVisibility(View.VISIBLE);
                    }

                    // Always created here, empty or filled, because validation and save read its
                    // size and elements.
                    MANGLIKSELECT = new ArrayList<>();
                    if (buddyObj.RELIGIONINFO.DOSHAM != null && !buddyObj.RELIGIONINFO.DOSHAM.equals("") && !buddyObj.RELIGIONINFO.DOSHAM.equals("0") && !buddyObj.RELIGIONINFO.DOSHAM.equals("2") && !buddyObj.RELIGIONINFO.DOSHAM.equals("3")) {
                        // Any DOSHAM other than empty, "0", "2" or "3" is read as a "~"-joined list of
                        // selected keys. For example, "4~10" fills MANGLIKSELECT with [4, 10]. A
                        // non-numeric part throws and ends in the try-again layout.
                        for (String s : buddyObj.RELIGIONINFO.DOSHAM.split("~")) {
                            MANGLIKSELECT.add(Integer.parseInt(s.trim()));
                        }
                    }
                    // Builds the checkbox list from MANGLIKSELECT, then writes the selected labels
                    // into the row.
                    loadselectManglik();
                    showselectManglik();

                    // loadSuddhaJagam runs after the dosham setup because for kerala it can
                    // override the dosham row visibility set above.
                    SUDDHAJADHAGAM = buddyObj.RELIGIONINFO.SUDDHAJADHAGAM;
                    loadSuddhaJagam();

                    // The watchers are added last, so the setText calls made while loading do not
                    // set EditFromChanged.
                    caste_free_txt_row.addTextChangedListener(txtwatcher);
                    subcaste_free_txt_row.addTextChangedListener(txtwatcher);
                    gothra_free_txt_row.addTextChangedListener(txtwatcher);

                } else if (RequestType == 1107) {
                    DropdownOptionsResponse gotragotra = ApiClient.getInstance().parseResponse(result, DropdownOptionsResponse.class);
                    // the response carries both the gothra and the sub caste lists

                    if (gotragotra.GOTHRA != null) {

                        // The list is always stored. It is published to the menu only when a
                        // gothra tap started the request, and then removeEditProgess(1) is called
                        // on the host.
                        loadGothraArrayList(gotragotra.GOTHRA);
                        if(isGothraClicked){
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, gothraArrayList);
                            AppState.getInstance().loadType = 5;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        }

                    } else {
                       // No gothra list for this caste: a pending gothra tap is ended through
                       // removeEditProgess(2) and the drawer is closed. Clearing gothraVisi also
                       // makes validation stop requiring a gothra.
                       if (isGothraClicked) {
                           ((ActivityEditProfile) activity).removeEditProgess(2);
                           ((ActivityEditProfile) activity).closeDrawer();
                       }
                        gothraVisi = false;
                        gothraRow.setVisibility(View.GONE);
                        gothra_row_parent.setVisibility(View.GONE);
                    }

                    // Handled like gothra above. A tap on one row also caches the other row's
                    // list, so the next tap on that row opens without a request.
                    if (gotragotra.SUBCASTE != null) {
                        loadSubCasteArrayList(gotragotra.SUBCASTE);
                        if(isSubCasteCliked){
                            AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, subcasteArrayList);
                            AppState.getInstance().loadType = 4;
                            ((ActivityEditProfile) activity).removeEditProgess(1);
                        }
                    } else {
                        if (isSubCasteCliked) {
                            ((ActivityEditProfile) activity).removeEditProgess(2);
                            ((ActivityEditProfile) activity).closeDrawer();
                        }
                        // With no sub caste list, validation no longer requires a sub caste id.
                        subCastVisi = false;
                        subcasteRow.setVisibility(View.GONE);
                        sub_caste_row_parent.setVisibility(View.GONE);
                    }
                } else if (RequestType == 1129) {
                    SuccessErrorContentResponse buddysave = ApiClient.getInstance().parseResponse(result, SuccessErrorContentResponse.class);

                    // On success, Editcode collects a code for each field that was empty before
                    // and now has a value: gothra text "~96", star "~100", raasi "~104". For
                    // example, a star going from 0 to 12 and a raasi going from 0 to 3 gives
                    // "~100~104", and the leading "~" is dropped, leaving "100~104".
                    if (buddysave.RESPONSECODE == 1) {

                        Intent sucintent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        sucintent.putExtra("editcontent", buddysave.SUCCESSCONTENT);
                        sucintent.putExtra("successFailure", true);
                        String Editcode = "";

                        if(!NEWGOTHRA.equalsIgnoreCase(OLDGOTHRA) && !NEWGOTHRA.equals("") && OLDGOTHRA.equals(""))
                            Editcode = Editcode + "~96";

                        if (NEWSTAR != OLDSTAR && NEWSTAR != 0 && OLDSTAR == 0)
                            Editcode = Editcode + "~100";
                        if (NEWRAASI != OLDRAASI && NEWRAASI != 0 && OLDRAASI == 0)
                            Editcode = Editcode + "~104";

                        if (!Editcode.equals("") && Editcode.charAt(0) == '~')
                            Editcode = Editcode.substring(1);

                        // The new star goes to preferences and the gothra id to AppState, whether
                        // or not any Editcode was produced.
                        new PreferenceStore("RememberPassword").put("Star", String.valueOf(STAR));
                        AppState.getInstance().SetMemberGothra(String.valueOf(GOTHRAID));

                        // The extra keys are added only when some field was newly filled;
                        // otherwise the popup gets just the content and the success flag.
                        if (!Editcode.equals("")) {
                            sucintent.putExtra("EditType", Editcode);
                            sucintent.putExtra("FromPage", "EditProfile");
                            sucintent.putExtra("ReqType", "other");
                            sucintent.putExtra("ReqTitle", "Religious");
                        }

                        // Started from the host activity with request code 10, so the popup's
                        // result goes to the activity, not to this fragment.
                        activity.startActivityForResult(sucintent, 10);

                    } else if (buddysave.ERRCODE == 2) {
                        // Error code 2 is reported to analytics and its server text shown in a
                        // popup. Other error codes show nothing beyond the hidden progress bar.
                        AnalyticsManager.sendErrorCode(buddysave.ERRCODE, Constants.str_ExURL, TAG);
                        Intent sucintent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        sucintent.putExtra("editcontent",buddysave.ERRORCONTENT);
                        activity.startActivity(sucintent);
                    }
                }
            }
        } catch (Exception ex) {
            progressBar.setVisibility(View.GONE);
            // A failed fetch offers try-again. A failed list request ends the menu's progress,
            // closes the drawer and shows a toast. A failed save shows the "try later" popup.
            if (RequestType == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(EditReligiousInfoFrag.this);
            } else if (RequestType == 1107) {
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                unableToLoad();
            }
            else if (RequestType == 1129) {
                Intent sucintent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                sucintent.putExtra("editcontent",getString(R.string.edit_try_later));
                activity.startActivity(sucintent);
            }
            // Logged only in this catch path; onReceiveError does not log.
            exe_track.TrackLog(ex);
        }
    }

    @Override
    public void onReceiveError(int RequestType, String ex) {
        progressBar.setVisibility(View.GONE);
        if (RequestType == 1029) {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(EditReligiousInfoFrag.this);
        } else if (RequestType == 1107) {
            ((ActivityEditProfile) activity).removeEditProgess(2);
            ((ActivityEditProfile) activity).closeDrawer();
            unableToLoad();
        }
        else if (RequestType == 1129) {
            Intent sucintent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
            sucintent.putExtra("editcontent",getString(R.string.edit_try_later));
            activity.startActivity(sucintent);
        }
    }

    /**
     * Passed to every enqueue call so all three responses come back to this fragment.
     */
    private final ResultCallback mListener = this;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * The Retrofit service is created once per fragment instance, when the fields are initialised.
     */
    public BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * Picker rows put an adapter and a loadType into AppState and call loadRightMenu on the host.
     * FillUserSelectedVal later applies a pick by reading that loadType. Locked rows open an
     * EditPopUp naming the field instead.
     */
    @Override
    public void onClick(View v) {

        if (activity == null)
            activity = getActivity();

        switch (v.getId()) {


            // Saving runs in two steps: validation, then either an immediate send or a
            // confirmation popup listing the changed key fields. The popup answers through
            // editPopupResult.
            case R.id.edit_save:
                if (validateReligionInfoFrag()) {
                    ArrayList selectedModule = new ArrayList();

                    if (OLDRELIGION != RELIGION) {
                        selectedModule.add(activity.getResources().getString(R.string.religion));
                    }
                    if (OLDCASTE != CASTE) {
                        if(RELIGION == 3)
                            selectedModule.add(activity.getResources().getString(R.string.vp_profile_division));
                        else
                            selectedModule.add(activity.getResources().getString(R.string.edit_caste));

                    }
                    // Sub caste counts as changed when the id differs, or when the id is the same
                    // but the free text differs from the loaded text.
                    if (OLDSUBCASTEID != SUBCASTEID) {
                        selectedModule.add(activity.getResources().getString(R.string.vp_profile_subcaste));
                    } else if(!OLDSUBCASTE.equals(subcaste_free_txt_row.getText().toString().trim())){
                        selectedModule.add(activity.getResources().getString(R.string.vp_profile_subcaste));
                    }
                    if (OLDGOTHRAID != GOTHRAID){
                        selectedModule.add(activity.getResources().getString(R.string.vp_profile_gothram));
                    } else if(!OLDGOTHRA.equals(gothra_free_txt_row.getText().toString().trim())){
                        selectedModule.add(activity.getResources().getString(R.string.vp_profile_gothram));
                    }
                    // With none of religion, caste, sub caste or gothra changed, the values are
                    // sent without asking.
                    if (selectedModule.size() == 0)
                        constructReligiousInfoUrl();
                     else {
                        // Labels are joined with ", ", and the localized "and" word is placed
                        // before the last one. For example, [A, B, C] gives "A, B and C, ", and
                        // the final two characters are cut below to leave "A, B and C"; a single
                        // label gives "A".
                        String toContent = "";
                        for (int i = 0; i < selectedModule.size(); i++) {
                            toContent += (((selectedModule.get(i).toString()) + (((selectedModule.size() > 1 && i == selectedModule.size() - 2) ? StringBuilderFactory.create(" ").append(activity.getResources().getString(R.string.edit_pop_save_alert_content_and)).append(" ").toString() : ", "))));
                        }

                        Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                        sucintent.putExtra("editcontent", toContent.substring(0, toContent.length() - 2));
                        sucintent.putExtra("popuptype", 1);
                        // Registers this fragment through a static setter so the popup's answer
                        // reaches editPopupResult; popuptype 1 is the type handled there.
                        EditPopUp.setEditPopResultCls(this);
                        startActivity(sucintent);
                    }
                } else {
                    // ValidateMsg holds the message set by the first rule that failed.
                    Config.getInstance().showToast(activity, ValidateMsg);
                }
                break;

            // The caste list is rebuilt when a religion change has cleared it. Religion 3 relabels
            // the field as division, and Constants.CHRISTIAN_RELI is set to 3 or 0 to match
            // RELIGION.
            case R.id.edit_caste_row:
                if (!CASTECRITICAL) {
                    if(casteArrayList==null){
                        loadCaste(0);
                    }
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArrayList, CASTE);
                    AppState.getInstance().loadType = 3;
                    if(RELIGION == 3){
                        Constants.CHRISTIAN_RELI=3;
                        edit_cast_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_division));
                    }
                    else
                    {
                        Constants.CHRISTIAN_RELI=0;
                        edit_cast_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_caste));
                    }
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    // Locked caste: shows a popup naming the caste field instead of a list.
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_caste);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }
                break;

            // An unlocked caste free text row is typed into normally, so only the locked case
            // needs handling here.
            case R.id.caste_free_txt_row:
                if (CASTECRITICAL) {
                    caste_free_txt_row.setFocusable(false);
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_caste);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }
                break;

            // Without a cached list, the request flags are set, the adapter is cleared and the
            // menu opens before request 1107 is sent; the response fills the menu. With no
            // network, nothing opens.
            case R.id.sub_caste_row:
                if (!SUBCASTECRITICAL) {

                    if (subcasteArrayList == null) {
                        isSubCasteCliked = true;
                        isGothraClicked = false;
                        AppState.getInstance().loadType = 4;
                        AppState.getInstance().Search_Array_List_Adpter = null;
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((ActivityEditProfile) activity).loadRightMenu(1);
                            callSubCasteAndGothraWebService();
                        }
                    } else {
                        // A cached list opens at once, with SUBCASTEID passed to the adapter.
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, subcasteArrayList, SUBCASTEID);
                        AppState.getInstance().loadType = 4;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_subcaste);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }
                break;
            // Focus is given back here because the star and raasi picks turn off focus on the free
            // text rows.
            case R.id.subcaste_free_txt_row:
                if (!SUBCASTECRITICAL) {
                    subcaste_free_txt_row.setFocusable(true);
                } else {
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_subcaste);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }


                break;

            // Same flow as the sub caste row, with loadType 5 and isGothraClicked set.
            case R.id.gothra_row:
                if (!GOTHRACRITICAL) {

                    if (gothraArrayList == null) {
                        isSubCasteCliked = false;
                        isGothraClicked = true;
                        AppState.getInstance().loadType = 5;
                        AppState.getInstance().Search_Array_List_Adpter = null;
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((ActivityEditProfile) activity).loadRightMenu(1);
                            callSubCasteAndGothraWebService();
                        }
                    } else {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, gothraArrayList, GOTHRAID);
                        AppState.getInstance().loadType = 5;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_gothram);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }
                break;

            // Restores focus taken away by a star or raasi pick, unless gothra is locked.
            case R.id.gothra_free_txt_row:
                if (!GOTHRACRITICAL) {
                    gothra_free_txt_row.setFocusable(true);

                } else {
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_gothram);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }

                break;

            // Closes at once when nothing was typed; otherwise a confirmation dialog is shown.
            case R.id.edit_cancel:
                if (!AppState.getInstance().EditFromChanged) {
                    activity.finish();
                } else {

                    Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), activity);
                }
                break;

            // Retries only when a connection is available; the listener is removed first so
            // repeated taps cannot start more than one fetch.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebServie();
                }
                break;

            // The religion list exists only after a successful fetch; before that the tap shows
            // "Unable to load".
            case R.id.edit_religion_row:
                if (!RELIGIONCRITICAL) {
                    if(religionArrayList!=null){
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, religionArrayList, RELIGION);
                        AppState.getInstance().loadType = 1;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else {
                        unableToLoad();
                    }

                } else {
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_religion);
                    sucintent.putExtra("editcontent", editField);
                    startActivity(sucintent);
                }
                break;

            case R.id.edit_star_row:
                if(starArrayList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, starArrayList, STAR);
                    AppState.getInstance().loadType = 14;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    unableToLoad();
                }
                break;

            // Raasi depends on star. With no star, a popup of type 2 names both fields and tells
            // the user to select the star first.
            case R.id.edit_rasi_row:
                if (STAR != 0) {
                    if (subRasiArrayList != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, subRasiArrayList, RAASI);
                        AppState.getInstance().loadType = 193;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    } else {
                        unableToLoad();
                    }
                } else {
                    Intent sucintent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    String editField = "";
                    editField = activity.getResources().getString(R.string.vp_profile_star);
                    sucintent.putExtra("depcon1", editField);
                    editField = activity.getResources().getString(R.string.vp_profile_raasi);
                    sucintent.putExtra("depcon2", editField);
                    sucintent.putExtra("depcencon", ", you need to select your ");
                    sucintent.putExtra("popuptype", 2);
                    startActivity(sucintent);
                }
                break;

            case R.id.edit_zodiac_row:
                if(zodiacArrayList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, zodiacArrayList, ZODIACSIGN);
                    AppState.getInstance().loadType = 22;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    unableToLoad();
                }
                break;

            case R.id.edit_manglik_row:
                if(manglik_ArrayList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, manglik_ArrayList, DOSH);
                    AppState.getInstance().loadType = 23;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    unableToLoad();
                }

                break;
            // The checkbox list is rebuilt from the current selection before it opens.
            // loadRightMenu(2) is used for the multi-select list, whose picks go to
            // fillUserSelectedMultiVal.
            case R.id.select_manglik_row:
                loadselectManglik();
                if(select_manglik_ArrayList != null) {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, select_manglik_ArrayList);
                    AppState.getInstance().loadType = 25;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else {
                    unableToLoad();
                }
                break;
            // The current key is passed as a one-element array. A null or non-numeric
            // SUDDHAJADHAGAM is ignored and leaves the value at 0.
            case R.id.etSuddhaJadhagam:
                if(suddhaJadhagamList != null) {
                    int[] sudhaValue = new int[1];
                    try {
                        sudhaValue[0] = Integer.parseInt(SUDDHAJADHAGAM);
                    }catch (Exception ignored){ }
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, suddhaJadhagamList, sudhaValue);
                    AppState.getInstance().loadType = 131;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    unableToLoad();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shown when a tapped list has not been built yet or a list request failed.
     */
    private void unableToLoad() {
        Config.getInstance().showToast(activity, "Unable to load");
    }

    /**
     * Set by validateReligionInfoFrag and shown as a toast when the save tap fails validation.
     */
    private String ValidateMsg = "";
    /**
     * Checks run in order, and the first failure sets ValidateMsg and returns false. Religion is
     * required, then a real caste, then the free text for caste 999. After that come sub caste,
     * dosham, suddha jadhagam and gothra, the last and sub caste only while their rows are
     * visible.
     */
    private boolean validateReligionInfoFrag() {

        if (RELIGION == 0) {
            ValidateMsg = getString(R.string.bas_reli_reli);
            // -1 is the "Select" placeholder and 9999 is the "show more" entry; neither counts as
            // a chosen caste. Religion 3 gets the division message.
            return false;
        } else if (((CASTE == -1 || CASTE == 9999))) {

            if(RELIGION == 3)
                ValidateMsg = getString(R.string.bas_reli_division);
            else
                ValidateMsg = getString(R.string.bas_reli_cast_free);
            return false;
        } else if ((CASTE == 999 && caste_free_txt_row.getText().toString().length()==0) && !buddyObj.CRITICALFIELDHIDDENDATA.CASTE.equals("1")) {

            // An empty caste free text is allowed when the server marks caste as critical.
            ValidateMsg = getString(R.string.bas_reli_cast_free);
            return false;
        } else {
            // The sub caste free text is only checked inside this branch. A religion 1 caste
            // without a sub caste list therefore shows a free text row that may be left empty.
            if (subCastVisi) {
                if (SUBCASTEID == 0) {

                    ValidateMsg = getString(R.string.bas_reli_subcast);
                    return false;
                } else if (subCastFreeVisi && subcaste_free_txt_row.getText().toString().length()==0) {
                    ValidateMsg = getString(R.string.bas_reli_subcast_free);
                    return false;
                }
            }
            // A "yes" dosham (DOSH 1) needs at least one selected kind.
            if (DOSH == 1 && MANGLIKSELECT.size() <= 0){
                ValidateMsg = getString(R.string.bas_reli_dosham);
                return false;
            }
            if(isSuddhaEnabled && SUDDHAJADHAGAM != null){
                // Suddha jadhagam key "2" also needs at least one dosham kind, but only when the
                // suddha field is in use.
                if ((SUDDHAJADHAGAM.equals("2") ) && MANGLIKSELECT.size() <= 0){
                    ValidateMsg = getString(R.string.bas_reli_dosham);
                    return false;
                }
            }
            if (gothraVisi) {
                if (GOTHRAID == 0) {
                    ValidateMsg = getString(R.string.bas_reli_goth);
                    return false;
                } else if (gothraFreeVisi && gothra_free_txt_row.getText().toString().length() == 0) {
                    ValidateMsg = getString(R.string.bas_reli_goth_free);
                    return false;
                }
            }
            // Clears the message from any earlier failed attempt.
            ValidateMsg = "";
            return true;
        }
    }

    /**
     * Any typing in a free text row marks the form as changed, which makes the cancel tap ask for
     * confirmation.
     */
    private final TextWatcher txtwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppState.getInstance().EditFromChanged = true;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Applies a single-choice pick to the field whose row opened the list, identified by
     * AppState.loadType. The order therefore matters: the row tap sets loadType, then the pick
     * arrives here. Unknown types are ignored.
     */
    public void FillUserSelectedVal(ArrayClass arr_cls_adp) {
        switch (AppState.getInstance().loadType) {
            case 1:

                // The key returned by bindValueAndGetKey becomes the new religion, and the caste
                // hint follows it.
                RELIGION = EditTextBinder.bindValueAndGetKey(arr_cls_adp, edit_religion_row);
                if(RELIGION == 3){
                    Constants.CHRISTIAN_RELI=3;
                    edit_cast_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_division));
                }
                else
                {
                    Constants.CHRISTIAN_RELI=0;
                    edit_cast_row_hint.setHint(activity.getResources().getString(R.string.edit_caste));
                }
                oneTimeReligEdit = OLDRELIGION != RELIGION;
                // A different religion makes every stored caste, sub caste and gothra value
                // meaningless, so all of them go back to "Select" or empty. Locked fields are
                // unlocked, and the cached lists are dropped so the next taps reload them for the
                // new religion.
                if (OLDRELIGION != RELIGION) {
                    if(CASTECRITICAL) {

                        // Unlocking happens only when caste was locked; the sub caste and gothra
                        // locks are cleared together with it.
                        CASTECRITICAL = SUBCASTECRITICAL = GOTHRACRITICAL = false;

                        edit_caste_row.setFocusable(true);
                        caste_free_txt_row.setFocusable(true);
                        subcasteRow.setFocusable(true);
                        subcaste_free_txt_row.setFocusable(true);
                        gothraRow.setFocusable(true);
                        gothra_free_txt_row.setFocusable(true);
                    }
                    edit_caste_row.setText(activity.getResources().getString(R.string.reg_profile_com_body_select));
                    CASTE = -1;
                    SUBCASTEID = GOTHRAID = 0;
                    CASTEOTHERS = SUBCASTE = GOTHRA = "";
                    gothraFreeVisi = subCastFreeVisi = gothraVisi = subCastVisi = false;

                    caste_free_txt_row.setVisibility(View.GONE);
                    caste_free_txt_row_parent.setVisibility(View.GONE);

                    subcasteRow.setVisibility(View.GONE);
                    sub_caste_row_parent.setVisibility(View.GONE);
                    gothraRow.setVisibility(View.GONE);
                    gothra_row_parent.setVisibility(View.GONE);
                    subcaste_free_txt_row.setVisibility(View.GONE);
                    subcaste_free_txt_row_parent.setVisibility(View.GONE);
                    gothra_free_txt_row.setVisibility(View.GONE);
                    gothra_free_txt_row_parent.setVisibility(View.GONE);
                    if (casteArrayList != null)
                        casteArrayList.clear();
                    if (subcasteArrayList != null)
                        subcasteArrayList.clear();
                    if (gothraArrayList != null)
                        gothraArrayList.clear();
                    // Null lists make the caste tap call loadCaste again and the sub caste and
                    // gothra taps send a new 1107 request.
                    casteArrayList = subcasteArrayList = gothraArrayList = null;
                } else {
                    // Picking the loaded religion again restores the loaded caste, sub caste,
                    // gothra and locks from buddyObj.
                    casteSubcastelist();
                }
                break;

            // The new caste resets everything that depends on it. This block runs for the "show
            // more" entry too, so CASTE stays 9999, which validation rejects, until a real caste
            // is picked.
            case 3:
                CASTE = arr_cls_adp.getKey();
                oneTimeCasteEdit = OLDCASTE != CASTE;
                // "show more" rebuilds the list without that entry and reopens the menu with
                // loadType 3, so the next pick comes back to this case.
                if (arr_cls_adp.getKey() == 9999) {
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste(1);
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, casteArrayList);
                    AppState.getInstance().loadType = 3;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    edit_caste_row.setText(Constants.fromAppHtml(arr_cls_adp.getValue()));

                    // Caste 999 opens an empty free text row for the caste name.
                    if (CASTE == 999) {
                        caste_free_txt_row.setVisibility(View.VISIBLE);
                        caste_free_txt_row_parent.setVisibility(View.VISIBLE);
                        caste_free_txt_row.setText("");
                    } else {
                        caste_free_txt_row.setVisibility(View.GONE);
                        caste_free_txt_row_parent.setVisibility(View.GONE);
                    }
                }

                // Any caste pick resets the gothra id below, so GOTHRACRITICAL is cleared and the
                // gothra row stays open for a new pick, whatever the server's critical flag.
                GOTHRACRITICAL = false;

                // Typed texts from the previous caste are discarded along with their rows.
                CASTEOTHERS = "";
                subcaste_free_txt_row.setVisibility(View.GONE);
                subcaste_free_txt_row_parent.setVisibility(View.GONE);
                SUBCASTE = "";
                gothra_free_txt_row.setVisibility(View.GONE);
                gothra_free_txt_row_parent.setVisibility(View.GONE);
                GOTHRA = "";
                subCastFreeVisi = gothraFreeVisi = false;

                subCasteAndGothraVisi();

                // Religion 1 castes without a sub caste list get an empty free text row instead;
                // other religions show neither.
                if (!subCastVisi) {
                    subcasteRow.setVisibility(View.GONE);
                    sub_caste_row_parent.setVisibility(View.GONE);
                    if(RELIGION == 1) {
                        subcaste_free_txt_row.setVisibility(View.VISIBLE);
                        subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                        subCastFreeVisi = true;
                        subcaste_free_txt_row.setText("");
                    }
                } else {
                    // The sub caste list row reappears showing "Select", and the id is reset to 0
                    // just below.
                    subcasteRow.setVisibility(View.VISIBLE);
                    sub_caste_row_parent.setVisibility(View.VISIBLE);
                    subcasteRow.setText(activity.getResources().getString(R.string.reg_profile_com_body_select));
                }
                SUBCASTEID = 0;
                // Gothra follows the same rule: free text for religion 1 castes without a list,
                // and otherwise the list row reset to "Select".
                if (!gothraVisi) {
                    gothraRow.setVisibility(View.GONE);
                    gothra_row_parent.setVisibility(View.GONE);
                    if(RELIGION == 1) {
                        gothra_free_txt_row.setVisibility(View.VISIBLE);
                        gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                        gothraFreeVisi = true;
                        gothra_free_txt_row.setText("");
                    }
                } else {
                    gothraRow.setVisibility(View.VISIBLE);
                    gothra_row_parent.setVisibility(View.VISIBLE);
                    gothraRow.setText(activity.getResources().getString(R.string.reg_profile_com_body_select));
                }

                GOTHRAID = 0;

                // The cached lists belong to the previous caste; dropping them makes the next tap
                // fetch lists for the new CASTE.
                subcasteArrayList = null;
                gothraArrayList = null;
                break;

            // A sub caste pick labelled "Others" opens an empty free text row; any other label
            // hides it.
            case 4:
                String subcasteValue = arr_cls_adp.getValue();
                subcasteRow.setText(Constants.fromAppHtml(subcasteValue));
                SUBCASTEID = arr_cls_adp.getKey();
                oneTimesubCasteEdit = OLDSUBCASTEID != SUBCASTEID;
                if (subcasteValue.equals("Others")) {
                    subcaste_free_txt_row.setVisibility(View.VISIBLE);
                    subcaste_free_txt_row_parent.setVisibility(View.VISIBLE);
                    subcaste_free_txt_row.setText("");
                    SUBCASTE = "";
                    subCastFreeVisi = true;
                } else {
                    subcaste_free_txt_row.setVisibility(View.GONE);
                    subcaste_free_txt_row_parent.setVisibility(View.GONE);
                    subCastFreeVisi = false;
                }
                break;

            // A gothra pick labelled "Others" opens an empty free text row; any other label hides
            // it.
            case 5:
                String value = arr_cls_adp.getValue();
                gothraRow.setText(Constants.fromAppHtml(value));
                GOTHRAID = arr_cls_adp.getKey();
                oneTimegothraEdit = OLDGOTHRAID != GOTHRAID;
                if (value.equals("Others")) {
                    gothra_free_txt_row.setVisibility(View.VISIBLE);
                    gothra_free_txt_row_parent.setVisibility(View.VISIBLE);
                    gothra_free_txt_row.setText("");
                    GOTHRA = "";
                    gothraFreeVisi = true;
                } else {
                    gothra_free_txt_row.setVisibility(View.GONE);
                    gothra_free_txt_row_parent.setVisibility(View.GONE);
                    gothraFreeVisi = false;
                }
                break;

            // Focus is taken away from both free text rows; tapping either row gives it back when
            // that field is not locked.
            case 193:
                RAASI = EditTextBinder.bindValueAndGetKey(arr_cls_adp, edit_rasi_row);
                gothra_free_txt_row.setFocusable(false);
                subcaste_free_txt_row.setFocusable(false);
                break;

            // A new star makes the old raasi invalid, so the raasi list is rebuilt for this star
            // and RAASI goes back to the placeholder 0. The raasi row can take focus only when a
            // real star is chosen.
            case 14:
                STAR = EditTextBinder.bindValueAndGetKey(arr_cls_adp, edit_star_row);
                createSubRasiList();
                RAASI = 0;
                edit_rasi_row.setText(activity.getResources().getString(R.string.reg_profile_com_body_select));
                edit_rasi_row.setFocusable(true);
                if (STAR == 0)
                    edit_rasi_row.setFocusable(false);

                gothra_free_txt_row.setFocusable(false);
                subcaste_free_txt_row.setFocusable(false);
                break;

            case 22:
                ZODIACSIGN = EditTextBinder.bindValueAndGetKey(arr_cls_adp, edit_zodiac_row);
                break;
            // DOSH 1 shows the multi-select row, and the scroll to the bottom is posted so it runs
            // after the row has been laid out.
            case 23:
                DOSH = EditTextBinder.bindValueAndGetKey(arr_cls_adp, edit_manglik_row);
                if(DOSH == 1) {
                    select_manglik_row.setVisibility(View.VISIBLE);
                    select_manglik_row_parent.setVisibility(View.VISIBLE);
                    scroll_lay.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_lay.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    select_manglik_row.setVisibility(View.GONE);
                    select_manglik_row_parent.setVisibility(View.GONE);
                }
                break;
            // Key "2" sets DOSH to 1 and any other key sets it to 0, and earlier dosham selections
            // are cleared either way. The dosham label and row visibility are then refreshed to
            // match.
            case 131:
                etSuddhaJadhagam.setText(Constants.fromAppHtml(arr_cls_adp.getValue()));
                SUDDHAJADHAGAM = String.valueOf(arr_cls_adp.getKey());
                if (SUDDHAJADHAGAM.equals("2")){
                    DOSH = 1;
                } else {
                    DOSH = 0;
                }
                if(MANGLIKSELECT != null)
                    MANGLIKSELECT.clear();
                showselectManglik();
                edit_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(manglik_ArrayList, DOSH )));
                selectSuddhaJadhagam();
                break;
            default:
                break;
        }


    }

    /**
     * Only answer 1, the confirmation of the save prompt, sends the save.
     */
    @Override
    public void editPopupResult(int Open_Screen) {
        if (Open_Screen == 1) {
            constructReligiousInfoUrl();
        }
    }

    /**
     * Collects every field into nameValuePairs and sends request 1129 after 600 ms. Changeable
     * fields travel as new value, "!~!", old value, so the server sees both sides of each edit.
     */
    private void constructReligiousInfoUrl() {
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        // The fixed request fields are added first: member ids, output type, app version and type,
        // and token.
        nameValuePairs.put("OUTPUTTYPE", "2");

        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");

        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");

        // edited fields are sent as new value and old value joined by "!~!"
        IntAppendPutter.appendIntAndPut(new StringBuilder().append(RELIGION).append("!~!"), OLDRELIGION, nameValuePairs, "memreligion");
        // A typed gothra text that differs from the loaded text counts as a one-time edit. An
        // empty text leaves the flag as the last pick set it.
        if(EditTextReader.getTrimmedText(gothra_free_txt_row) != null && !gothra_free_txt_row.getText().toString().trim().equals("") ){
            if(OLDGOTHRA.equals(gothra_free_txt_row.getText().toString().trim()))
                oneTimegothraEdit = false;
            else
                oneTimegothraEdit = true;
        }
        if(EditTextReader.getTrimmedText(subcaste_free_txt_row) != null && !subcaste_free_txt_row.getText().toString().trim().equals("") ){
            if(OLDSUBCASTE.equals(subcaste_free_txt_row.getText().toString().trim()))
                oneTimesubCasteEdit = false;
            else
                oneTimesubCasteEdit = true;
        }

        // The flag is only ever set to "1" here, never removed, so it stays in the reused map for
        // later saves.
        if (oneTimeReligEdit || oneTimegothraEdit || oneTimeCasteEdit || oneTimesubCasteEdit)
            nameValuePairs.put("onetimeedit", "1");

        // -1 is sent as empty. For example, CASTE 12 with OLDCASTE -1 gives "12!~!", and CASTE -1
        // with OLDCASTE 12 gives "!~!12".
        nameValuePairs.put("memcaste", new StringBuilder().append((CASTE == -1 ? "" : CASTE)).append("!~!").append((OLDCASTE == -1 ? "" : OLDCASTE)).toString());
        // The typed caste name is read only for caste 999. Otherwise CASTEOTHERS is whatever the
        // last caste pick left, which is "" after any caste pick.
        if(CASTE == 999)
            CASTEOTHERS = EditTextReader.getTrimmedText(caste_free_txt_row);
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(CASTEOTHERS).append("!~!"), OLDCASTEOTHERS, nameValuePairs, "memcasteother");
        IntAppendPutter.appendIntAndPut(new StringBuilder().append(SUBCASTEID).append("!~!"), OLDSUBCASTEID, nameValuePairs, "memsubcaste");
        // The typed sub caste is read only while its free text row is in use; otherwise the stored
        // SUBCASTE is sent.
        if(subCastFreeVisi)
            SUBCASTE = EditTextReader.getTrimmedText(subcaste_free_txt_row);

        StringAppendPutter.appendStringAndPut(new StringBuilder().append(SUBCASTE).append("!~!"), OLDSUBCASTE, nameValuePairs, "memsubcasteothers");
        // Sent as a bare "Y" or "N" with no old value.
        StringAppendPutter.appendStringAndPut(StringBuilderFactory.create(""), CASTENOBAR, nameValuePairs, "memcastenobar");
        IntAppendPutter.appendIntAndPut(new StringBuilder().append(GOTHRAID).append("!~!"), OLDGOTHRAID, nameValuePairs, "memgothra");

        // NEWGOTHRA is written only here; the success handler uses it to detect a gothra typed in
        // for the first time.
        if(gothraFreeVisi)
            GOTHRA = NEWGOTHRA = EditTextReader.getTrimmedText(gothra_free_txt_row);

        StringAppendPutter.appendStringAndPut(new StringBuilder().append(GOTHRA).append("!~!"), OLDGOTHRA, nameValuePairs, "memgothramseltxt");
        // The same new and old gothra text pair is sent under both gothra text keys.
        StringAppendPutter.appendStringAndPut(new StringBuilder().append(GOTHRA).append("!~!"), OLDGOTHRA, nameValuePairs, "memgothramfreetxt");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), STAR, nameValuePairs, "memstar");

        // Snapshots taken at send time so the success handler can compare them with the loaded
        // values.
        NEWSTAR = STAR;
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), OLDSTAR, nameValuePairs, "memstarold");
        NEWRAASI = RAASI;
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), OLDRAASI, nameValuePairs, "memraasiold");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), RAASI, nameValuePairs, "memraasi");

        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), ZODIACSIGN, nameValuePairs, "memzodiac");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), DOSH, nameValuePairs,  "memmanglik");
        // Joins the dosham keys with "~". For example, [4, 10] becomes "4~10" and an empty list
        // becomes "", which is the same format the fetch splits. i only moves forward when a
        // separator is added, so no "~" follows the last key.
        String MANGLIKSELECT1 = "";
        int i =0;
        for(Integer str : MANGLIKSELECT){
            MANGLIKSELECT1 += str;
            if (i < MANGLIKSELECT.size() - 1) {
                MANGLIKSELECT1 +=  "~";
                i++;
            }
        }

        // PID is added only when REQMATRIID is non-empty.
        if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase(""))
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());

        nameValuePairs.put("memdosham", MANGLIKSELECT1);

        StringAppendPutter.appendStringAndPut(StringBuilderFactory.create(""), SUDDHAJADHAGAM, nameValuePairs, "memsuddhajadhagam");

        // Form number 3 matches the "3" used when the fetch URL was built.
        nameValuePairs.put("EDITFORM", Integer.toString(3));
        //Unified
        if(AppState.getInstance().MAILBOX_UNIFIED)
        {
            // The unified values are sent with this save and then cleared, so only one save
            // carries them.
            nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID="";
            AppState.getInstance().UNIFIED_COMTYPE_ADD="";
        }
        // A Tamil device locale ("ta") sends "tm"; every other locale sends "en".
        String langcode = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
        nameValuePairs.put("Lang", langcode);
        progressBar.setVisibility(View.VISIBLE);

        // The map is read when the runnable runs 600 ms later, so it must not change in between.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder urlBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(urlBuilder, "~");
                final Call<SuccessErrorContentResponse> loadeditsave =
                        RetroApiCall.editProfileUpdate(
                                urlBuilder.append(Constants.APPVERSIONCODE)
                                        .toString(),
                                nameValuePairs);
                ApiClient.getInstance().enqueueRequest(loadeditsave, mListener, 1129);
            }
        }, 600);

        // Set when the save is scheduled, before any response arrives.
        AppState.getInstance().EditProfileDetails = 1;

    }


    /**
     * Used only for the dosham multi-select (loadType 25): the selection is replaced by the keys
     * of the checked items and the row text is refreshed.
     */
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> selectedArray) {

        if (AppState.getInstance().loadType == 25) {
            if(MANGLIKSELECT != null)
                MANGLIKSELECT.clear();
            MANGLIKSELECT = new ArrayList<>();
            for (ChkBoxArrayClass value : selectedArray) {
                MANGLIKSELECT.add(value.key);
            }
            showselectManglik();
        }
    }

    /**
     * The row text comes from the host's FindValuesinArray, using the checkbox list and the
     * selected keys.
     */
    private void showselectManglik() {
        select_manglik_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(select_manglik_ArrayList,MANGLIKSELECT)));
    }

}
