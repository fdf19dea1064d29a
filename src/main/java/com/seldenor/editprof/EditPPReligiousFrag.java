/*
 * Edits the religious part of a member's partner preference: religion, mother tongue, caste,
 * subcaste, gothra, star and manglik. It also keeps the age, height, marital, physical-status and
 * habit fields it loads so that they can be posted back with them. onActivityCreated asks for a
 * match count and for the saved preferences (request 1029). The 1029 reply fills the selection
 * lists, builds option lists and row texts, and requests castes (1615), which refreshCasteList
 * turns into the grouped caste picker. A row tap stores an adapter and a loadType code in AppState
 * and opens the host activity's right menu. The choice comes back through FillUserSelectedVal or
 * fillUserSelectedMultiVal, which update the lists and call constructBasicPPUrl(1) to refresh the
 * match meter, while saving calls constructBasicPPUrl(0) and posts every field as request 1129.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import api.ApiFactory;

import net.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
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
import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.CardItem;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.response.CasteResponse;
import app.response.DropdownOptionsResponse;
import app.response.SuccessErrorContentResponse;
import app.response.PartnerPrefsResponse;
import app.response.ProfileSearchResponse;
import app.response.SearchUrlBuilder;

import searchstate.SearchFilterState;

import prefs.PreferenceStore;

/**
 * The fragment passes itself as mListener to ApiClient.enqueueRequest together with a request
 * code, and onReceiveResult and onReceiveError switch on those same codes. It is also the click
 * listener for the save button, the seven picker rows and the retry layout. Every use of the host
 * casts it to ActivityEditProfile, so the fragment must be attached to that activity.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class EditPPReligiousFrag extends Fragment implements ResultCallback, View.OnClickListener {

    private static final String TAG = "EditPPReligiousFrag";
    private static int christianCasteFlag;
    private RelativeLayout edit_pp_prof_lay;
    // Rebuilt by loadSubCasteArrayList as strings of the form "parent~item". The first entry is
    // "0~-1", each caste adds "id~id" using its offset id, and each subcaste adds
    // "offsetCasteId~subcasteId". Because it is static, a later build replaces what an earlier
    // instance stored.
    public static ArrayList<String> subCasteMap;
    // Picker rows. Each one is wired to onClick in onActivityCreated, and its text is written by
    // the matching show*Txt method or by the picker result handlers.
    private EditText pp_reli_row, pp_moth_row, pp_caste_row, pp_subcaste_row, pp_gothra_row, pp_star_row, pp_mang_row;
    // Computed together by subCasteAndGothraVisi. The 1029 handler and the caste branch of
    // fillUserSelectedMultiVal read them to show or hide the subcaste and gothra rows.
    private boolean subCastVisi, gothraVisi;
    // Maps every id placed in the caste picker to the id of its group. A plain caste maps to
    // itself, a cluster header (raw id plus 505050) maps to itself, and a cluster child maps to
    // its header's offset id. It is replaced with a fresh map on every refreshCasteList, and Any
    // adds 0 to 0.
    public static HashMap<Integer, Integer> casteMap = new HashMap<>();
    // Single-valued preferences parsed from the 1029 reply and sent unchanged on save. STHEIGHT
    // and ENDHEIGHT are keys into Constants.getEditProfileHeightArr(). constructBasicPPUrl raises
    // either one to 7 when it is below 7 and writes the raised value back here.
    private int HAVINGCHILDREN, STAGE, ENDAGE, PHYSICALSTATUS, STHEIGHT, ENDHEIGHT;
    // Option lists for the multi-select pickers. Mother tongue, caste, subcaste and star put an
    // Any entry with key 0 at index 0. Gothra uses key 0 for its all_except_gothra entry, and
    // manglik has fixed entries 0, 1 and 2.
    private ArrayList<ChkBoxArrayClass> subcasteArrayList, casteArrayList, motherTongueArrayList, gothraArrayList, starArrayList, manglikList;
    private ArrayList<ArrayClass> religionArrayList;
    // Selected caste ids. The list [0] means Any, and every builder and text method checks
    // contains(0) to treat the whole caste list as selected.
    public ArrayList<Integer> MATCHCASTE;
    // Selection lists filled from "~"-separated strings in the 1029 reply, where an empty string
    // becomes "0", meaning Any. The same lists are joined with "~" again in constructBasicPPUrl,
    // so each must be non-null before a refresh or save.
    private ArrayList<Integer> MANGLIK, MATCHSUBCASTE, PPMOTHERTONGUE, PPGOTHRAID, STARID, CASTEHAVINGSUBCASTE, EATINGHABITSPREF, DRINKINGHABITSPREF, SMOKINGHABITSPREF;
    // PCSCardPosition comes from the fragment arguments and is passed to
    // SearchResultFragment.removePCScard after a successful save. MATCHRELIGION holds the single
    // selected religion, with 0 meaning Any.
    private int PCSCardPosition, MATCHRELIGION;
    // Match-count client. Its replies reach BasicPPReligiousListener, which forwards them under
    // request code 1014.
    private MatchesApiUtil ppMeterApiCall = new MatchesApiUtil();

    // Form fields for the update post. The same map is reused across calls, so each key is
    // overwritten. PID is written only when REQMATRIID is non-empty, so a value from an earlier
    // call stays in the map otherwise.
    private ArrayMap<String, String> nameValuePairs;
    private LinearLayout progressBar;
    private Activity activity;
    private Resources mResources;
    // Static flag set true in onActivityCreated. The first successful 1014 reply copies its
    // TOTALRESULTS into OwnProfileEdit.searchCnt and clears the flag, so later counts only animate
    // the meter.
    private static boolean getsearchcount;
    // Flat caste picker list built by refreshCasteList: Any at index 0, then the selected group,
    // then the unselected group, with cluster children placed after their header. The list object
    // is cleared and refilled rather than replaced, so an adapter built on it sees the new
    // contents.
    private ArrayList<ChkBoxArrayClass> newCasteList = new ArrayList<ChkBoxArrayClass>();
    // Last parsed 1615 reply. It stays null until the first caste reply arrives, which is why the
    // caste tap checks it before rebuilding.
    private CasteResponse casteParser;

    // Marks which row started the shared subcaste and gothra fetch. One 1107 reply carries both
    // lists, and only the requesting row gets its adapter installed.
    private boolean isSubCasteCliked = false, isGothraClicked = false;

    private TextView runOnnumber;
    private ImageView viewmeteralign;
    private Handler handler;
    private ArrayList<Integer> mstatKeys;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private LinearLayout try_again_layout;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    // Reference to this fragment handed to ApiClient as the ResultCallback for requests 1029,
    // 1107, 1129, 1615 and 1014.
    private final ResultCallback mListener = EditPPReligiousFrag.this;
    private android.view.View view;
    // Raw subcaste string from the 1029 reply. constructBasicPPUrl sends it as SUBCASTE while
    // subcasteArrayList is null. resetSubCasteGothra sets it to "0".
    private String match_subcaste_value = "";
    // Subcaste map from the last 1107 reply. A later subcaste tap rebuilds the list from it so
    // that check marks follow the current MATCHSUBCASTE.
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private TextInputLayout pp_caste_row_hint,pp_subcaste_row_parent,pp_gothra_row_parent,pp_mang_row_hint;
    // Set to 9999 when the caste picker returns key 9999. loadCaste or showCasteValues resets it
    // to 0 and, for that one request, sends religion 1 with every mother tongue set to 0.
    private int SHOWMORE_CASTEVALUE = 0;
    // Display texts for the subcaste and gothra rows, taken from the 1029 reply when present. The
    // values "" and "-" fall back to generated text.
    private String subFreeTxt = "";
    private String gothraFreetxt = "";
    private SortRefineDataStore sortRefineDataStore;
    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated looks up every child view through it.
        view = inflater.inflate(R.layout.edit_pp_religious_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context parentcontext) {
        super.onAttach(parentcontext);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // if activity not got from onAttach() then activity will assigned here
        if (activity == null) {
            activity = getActivity();
        }
        mResources = getResources();
        // Created here and used to delay the fetch, subcaste/gothra and update requests by 500 to
        // 600 ms.
        handler = new Handler();
        progressBar = view.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);
        progressBar.setOnClickListener(null);
        Bundle extras=getArguments();
        // getArguments() must be non-null and is expected to carry PCSCardPosition. A missing key
        // yields 0.
        PCSCardPosition = extras.getInt("PCSCardPosition");
        try_again_layout = view.findViewById(R.id.try_again_layout);
        pp_gothra_row_parent=view.findViewById(R.id.pp_gothra_row_parent);
        pp_subcaste_row_parent=view.findViewById(R.id.pp_subcaste_row_parent);
        pp_reli_row = (EditText) view.findViewById(R.id.pp_reli_row);
        pp_moth_row = (EditText) view.findViewById(R.id.pp_moth_row);
        runOnnumber = (TextView)view.findViewById(R.id.runonNumber);
        edit_pp_prof_lay = (RelativeLayout)view.findViewById(R.id.edit_pp_prof_lay);
        // The "editppmeter" setting in the RememberPassword store defaults to 1. With 1 the meter
        // layout is shown; any other value hides it. constructBasicPPUrl reads the same setting to
        // decide whether a refresh asks for a new count.
        int edit_pp_prof_key = (Integer) new PreferenceStore("RememberPassword").getWithDefault("editppmeter", 1);
        if(edit_pp_prof_key == 1)
            edit_pp_prof_lay.setVisibility(View.VISIBLE);
        else
            edit_pp_prof_lay.setVisibility(View.GONE);
        // The colour is masked with 0xFFFFFF to drop its alpha byte before formatting it as six
        // hex digits, so 0xFF1A1A1A becomes "#1A1A1A". The plural label is used only when the
        // count is above 1, so a count of 0 or 1 gets the singular one.
        runOnnumber.setText(Html.fromHtml("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>"+OwnProfileEdit.searchCnt+"</big></b></font>&nbsp;"+getResources().getString(OwnProfileEdit.searchCnt > 1 ? R.string.PPmeter_matches : R.string.PPmeter_match)));

        viewmeteralign = (ImageView)view.findViewById(R.id.viewmeteralign);
        int match = OwnProfileEdit.searchCnt;
        // Counts 21 to 99 pick meter_04 and counts 0 to 20 pick meter_05. A count of 100 or more,
        // or a negative one, leaves the layout's own drawable in place.
        if(match < 100 && match > 20)
            viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_04));
        else if(match >= 0 && match <= 20)
            viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_05));
        pp_caste_row = (EditText) view.findViewById(R.id.pp_caste_row);
        pp_caste_row_hint = (TextInputLayout) view.findViewById(R.id.pp_caste_row_hint);
        pp_subcaste_row = (EditText) view.findViewById(R.id.pp_subcaste_row);
        pp_gothra_row = (EditText) view.findViewById(R.id.pp_gothra_row);
        pp_star_row = (EditText) view.findViewById(R.id.pp_star_row);
        pp_mang_row = (EditText) view.findViewById(R.id.pp_mang_row);
        pp_mang_row_hint=(TextInputLayout) view.findViewById(R.id.pp_mang_row_hint);
        TextView edit_save = (TextView) view.findViewById(R.id.edit_save);
        edit_save.setOnClickListener(this);
        pp_reli_row.setOnClickListener(this);
        pp_moth_row.setOnClickListener(this);
        pp_caste_row.setOnClickListener(this);
        pp_subcaste_row.setOnClickListener(this);
        pp_gothra_row.setOnClickListener(this);
        pp_star_row.setOnClickListener(this);
        pp_mang_row.setOnClickListener(this);

        // Starts with capacity 2 and grows as constructBasicPPUrl adds about twenty keys.
        nameValuePairs = new ArrayMap<>(2);

        // The flag is set before the count request goes out, so the first 1014 reply is the one
        // stored in OwnProfileEdit.searchCnt. The preference fetch follows immediately.
        getsearchcount = true;
        ppMeterApiCall.setMatchesApiUtilCallback(BasicPPReligiousListener);
        // Asks for all matches with no filters and an empty URL; the reply is forwarded as 1014.
        ppMeterApiCall.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(), 0, 1, new ArrayMap<String, String>(),"");
        callEditWebservice();
    }


    @SuppressWarnings("TrailingWhitespacesInComment")
    private NetRequestListenerNew BasicPPReligiousListener = new NetRequestListenerNew() {
        @Override
        public void onReceiveResult(int requestCode, @NotNull Response<?> response, @NotNull String result) {
            System.out.println("onReceiveResult  result");
            EditPPReligiousFrag.this.onReceiveResult(1014, response, result);
        }

        @Override
        public void onReceiveError(int errorCode, @NotNull String errorMessage, @NotNull String errorDetail) {
            System.out.println("onReceiveResult  Error");
            EditPPReligiousFrag.this.onReceiveError(1014, errorMessage);
        }

    };

    // Orders picker entries by their Value text ignoring case, so "alpha" sorts before "Beta".
    // refreshCasteList and the reset* methods use it.
    public class AlphaSort implements Comparator<ChkBoxArrayClass> {

        @Override
        public int compare(ChkBoxArrayClass obj1, ChkBoxArrayClass obj2) {
            return obj1.Value.compareToIgnoreCase(obj2.Value);
        }

    }

    @SuppressWarnings({"Convert2Diamond", "SpellCheckingInspection"})
    private void refreshCasteList(){
        newCasteList.clear();
        casteMap = new HashMap<>();
        ArrayList<ChkBoxArrayClass> selectedList = new ArrayList<>();
        ArrayList<ChkBoxArrayClass> notSelectedList = new ArrayList<>();
        ChkBoxArrayClass adapClass;
        // Each CASTE entry becomes a level-1 row. Key 0 is skipped entirely, so it enters neither
        // group nor casteMap, and Any is added separately at the end.
        for (Map.Entry<String, String> entry : casteParser.CASTE.entrySet()) {
            int itemId = Integer.parseInt(entry.getKey());

            String itemValue = entry.getValue();
            adapClass = new ChkBoxArrayClass(itemId, itemValue, false, 1);
            adapClass.setValueWithTitle(itemValue);
            adapClass.isExpanded = true;
            if (adapClass.key != 0) {
                if (MATCHCASTE.contains(adapClass.key)) {
                    selectedList.add(adapClass);
                } else {
                    notSelectedList.add(adapClass);
                }
                casteMap.put(itemId, itemId);
            }
        }
        // Sorting each group alphabetically keeps selected castes ahead of the rest while both
        // halves stay in name order.
        Collections.sort(selectedList,new AlphaSort());
        Collections.sort(notSelectedList,new AlphaSort());
        // Cluster handling runs only when the reply has a non-empty CASTECLUSTERING map. Otherwise
        // newCasteList holds only plain castes.
        if (casteParser != null && casteParser.CASTECLUSTERING != null && casteParser.CASTECLUSTERING.size() > 0) {

            HashMap<Integer, LinkedHashMap<String, String>> clusterList = new HashMap<Integer, LinkedHashMap<String, String>>();
            HashMap<Integer, String> clustertitle = new HashMap<Integer, String>();
            for (Map.Entry<String, LinkedHashMap<String, String>> entry : casteParser.CASTECLUSTERING.entrySet()) {
                // Cluster keys have the form "id~TITLE". Adding 505050 keeps header ids apart from
                // plain caste ids, and the check loop below subtracts the offset again. For
                // example, "12~ABC-ALL" gives id 505062 and title "Abc - All".
                int itemId = Integer.parseInt(entry.getKey().split("~")[0]) + 505050;
                String itemValue = entry.getKey().split("~")[1];
                // An empty title makes substring throw. The exception is swallowed and the
                // lowercased title is kept.
                try {
                    itemValue = itemValue.toLowerCase();
                    itemValue = itemValue.substring(0, 1).toUpperCase() + itemValue.substring(1).replace("-all", " - All");
                } catch (Exception ignored) {
                }
                // Counts how many children of this cluster are in MATCHCASTE. If all are, the
                // header is checked. If only some are, it is unchecked with is_anyone_checked set.
                // If none are, it is plain unchecked. A cluster with no children gives 0 == 0 and
                // is created checked.
                int checkcount=0;
                for (Map.Entry<String, String> cluster :entry.getValue().entrySet()) {
                    int castevalue = Integer.parseInt(cluster.getKey());
                    if(MATCHCASTE.contains(castevalue)){
                        checkcount++;
                    }
                }
                if(checkcount == entry.getValue().size()){
                    adapClass = new ChkBoxArrayClass(itemId, itemValue, true, 1);
                }else if (checkcount > 0){
                    adapClass = new ChkBoxArrayClass(itemId, itemValue, false, 1);
                    adapClass.is_anyone_checked=true;
                }else {
                    adapClass = new ChkBoxArrayClass(itemId, itemValue, false, 1);
                }
                adapClass.isChildOpened=true;
                // A header with at least one selected child joins the selected group so it is
                // listed near the top.
                if(checkcount >0){
                    selectedList.add(adapClass);
                }else{
                    notSelectedList.add(adapClass);
                }
                casteMap.put(itemId, itemId);
                clusterList.put(itemId, entry.getValue());
                clustertitle.put(itemId, itemValue);
            }

            // The groups are sorted again because headers were appended after the first sort.
            Collections.sort(selectedList,new AlphaSort());
            Collections.sort(notSelectedList,new AlphaSort());
            // For each cluster, its header is found in each group and the children are inserted
            // right after it. Children are parsed without the offset, so the loops, which keep
            // running over the grown lists, do not match them as headers.
            for (Map.Entry<Integer, LinkedHashMap<String, String>> entry : clusterList.entrySet()) {
                for (int i = 0; i < selectedList.size(); i++) {
                    ArrayList<ChkBoxArrayClass> subCasteList = new ArrayList<ChkBoxArrayClass>();
                    ArrayList<ChkBoxArrayClass> subCasteselectList = new ArrayList<ChkBoxArrayClass>();
                    // The map key is an Integer and the row key an int, so the Integer is unboxed
                    // and the values are compared, not references.
                    if (entry.getKey() == selectedList.get(i).key) {
                        for (Map.Entry<String, String> casteClusterentry : entry.getValue().entrySet()) {//CASTECLUSTER HashMap
                            int childId = Integer.parseInt(casteClusterentry.getKey());
                            String childVal = casteClusterentry.getValue();
                            adapClass = new ChkBoxArrayClass(childId, childVal, false, 2);
                            adapClass.isExpanded = true;
                            adapClass.setValueWithTitle(childVal + " (" + clustertitle.get(entry.getKey()) + ")");
                            if (MATCHCASTE.contains(childId)) {
                                subCasteList.add(adapClass);
                            } else {
                                subCasteselectList.add(adapClass);
                            }
                            casteMap.put(childId, entry.getKey());
                        }
                        Collections.sort(subCasteList,new AlphaSort());
                        Collections.sort(subCasteselectList,new AlphaSort());
                        // Both lists go in at i+1, the later call in front. The result is header,
                        // then selected children (subCasteList), then unselected children
                        // (subCasteselectList), each sorted by name.
                        selectedList.addAll(i+1, subCasteselectList);
                        selectedList.addAll(i+1, subCasteList);
                    }
                }
                // Headers in the unselected group have no selected children, so all their children
                // form one sorted block after the header.
                for (int i = 0; i < notSelectedList.size(); i++) {

                    if (entry.getKey() == notSelectedList.get(i).key) {
                        ArrayList<ChkBoxArrayClass> subNotCasteList = new ArrayList<ChkBoxArrayClass>();
                        for (Map.Entry<String, String> casteClusterentry : entry.getValue().entrySet()) {//CASTECLUSTER HashMap
                            int childId = Integer.parseInt(casteClusterentry.getKey());
                            String childVal = casteClusterentry.getValue();
                            adapClass = new ChkBoxArrayClass(childId, childVal, false, 2);
                            adapClass.isExpanded = true;
                            adapClass.setValueWithTitle(childVal + " (" + clustertitle.get(entry.getKey()) + ")");
                            subNotCasteList.add(adapClass);
                            casteMap.put(childId, entry.getKey());
                        }
                        Collections.sort(subNotCasteList,new AlphaSort());
                        notSelectedList.addAll(i+1, subNotCasteList);
                    }

                }

            }
        }
        // Selected group first, then the rest. Any is inserted at index 0 after the check pass.
        newCasteList.addAll(selectedList);
        newCasteList.addAll(notSelectedList);
        boolean is_full_checked=true;

        // If MATCHCASTE contains 0, every row is checked. Otherwise a row is checked when its key,
        // with header keys above 505050 reduced by the offset, is in MATCHCASTE. is_full_checked
        // drops to false for any nonzero unselected key. For example, MATCHCASTE [5,7] with rows
        // 5, 7 and 9 leaves 9 unchecked and Any unchecked. The loop only sets checks, so headers
        // already created checked stay checked.
        for (ChkBoxArrayClass newcasteListAdap: newCasteList) {
            if (MATCHCASTE.contains(0)) {
                newcasteListAdap.isChecked =true;
            } else {
                int key = newcasteListAdap.key;
                if (key > 505050) {
                    key = key - 505050;
                }
                if (MATCHCASTE.contains(key)) {
                    newcasteListAdap.isChecked =true;
                }else if(key != 0){
                    is_full_checked=false;
                }
            }
        }
        // Any is added after the loop, so its own state is not counted in is_full_checked.
        // casteMap maps 0 to 0 for it.
        adapClass = new ChkBoxArrayClass(0, "Any", is_full_checked, 1);
        newCasteList.add(0, adapClass);
        casteMap.put(0, 0);
        // Shows the caste text from the rebuilt list. This is how the row text catches up once the
        // 1615 reply has arrived.
        showCasteTxt();
        Log.e("Mytestest~af",newCasteList.size()+"");
    }

    // Handles the single-choice religion picker only, when loadType is 111.
    // EditTextBinder.bindValueAndGetKey returns the key of the chosen religion, which becomes
    // MATCHRELIGION. Choosing a religion resets mother tongue and caste to Any, clears subcaste
    // and gothra, refreshes the meter, and requests castes for the new religion.
    public void FillUserSelectedVal(ArrayClass adapClass) {
        if (AppState.getInstance().loadType == 111) {
            int selectedSingleId = EditTextBinder.bindValueAndGetKey(adapClass, pp_reli_row);
            MATCHRELIGION = selectedSingleId;
            // Religion key 3 switches the caste hint to srch_frm_lbl_caste2 and sets
            // Constants.CHRISTIAN_RELI to 3. Any other key restores srch_frm_lbl_caste and sets it
            // to 0.
            if (selectedSingleId == 3) {
                Constants.CHRISTIAN_RELI = 3;
                pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste2));
            } else {
                Constants.CHRISTIAN_RELI = 0;
                pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste));
            }
            if (PPMOTHERTONGUE != null) {
                PPMOTHERTONGUE.clear();
            }
            // Mother tongue becomes [0], meaning Any, because the caste request in loadCaste is
            // built from these ids.
            PPMOTHERTONGUE = new ArrayList<Integer>();
            PPMOTHERTONGUE.add(0);
            EditTextResourceSetter.setTextFromResource(activity,R.string.any,pp_moth_row);
            if (MATCHCASTE != null) {
                MATCHCASTE.clear();
            }
            MATCHCASTE = new ArrayList<Integer>();
            MATCHCASTE.add(0);
            EditTextResourceSetter.setTextFromResource(activity,R.string.any,pp_caste_row);
            if (casteArrayList != null) {
                casteArrayList.clear();
            }
            // Setting the list to null forces it to be rebuilt for the new religion.
            casteArrayList = null;
            pp_subcaste_row.setVisibility(View.GONE);
            pp_subcaste_row_parent.setVisibility(View.GONE);
            pp_gothra_row.setVisibility(View.GONE);
            pp_gothra_row_parent.setVisibility(View.GONE);
            // Runs before the meter refresh, so that request carries SUBCASTE "0" (from
            // match_subcaste_value) and an empty GOTHRA.
            resetSubCasteGothra();
            constructBasicPPUrl(1);
            loadCaste();
        }
    }

    @Override
    public void onClick(View view) {
        // if activity not got from onAttach() then activity will assigned here
        if (activity == null) {
            activity = getActivity();
        }

        // Every picker tap stores an adapter in AppState and sets loadType: 111 religion, 112
        // mother tongue, 113 caste, 114 subcaste, 115 gothra, 116 star, 117 manglik. Those codes
        // route the choice back to FillUserSelectedVal or fillUserSelectedMultiVal.
        // loadRightMenu(1) opens the single-choice menu and loadRightMenu(2) the multi-choice one.
        switch (view.getId()) {
            case R.id.edit_save:
                int casteLimit = (int) new PreferenceStore("RememberPassword").fetchWithDefault("CASTEMORETHAN30", 0);
                // The CASTEMORETHAN30 setting defaults to 0. With 1 the save goes through at any
                // size. With 0 more than 30 castes shows a toast instead, so 31 castes are refused
                // and 30 are accepted. Any other value neither saves nor warns.
                if(casteLimit == 1)
                    constructBasicPPUrl(0);
                else if(casteLimit == 0){
                    if(MATCHCASTE.size() > 30)
                        Config.getInstance().showToast(activity, "you can select only up to 30 castes");
                    else
                        constructBasicPPUrl(0);
                }
                break;
            // The caste list is rebuilt from the last 1615 reply so that check marks follow the
            // current MATCHCASTE. Before any reply, the adapter gets newCasteList as it stands,
            // which may still be empty.
            case R.id.pp_caste_row:
                if(casteParser != null)
                    refreshCasteList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, newCasteList);
                AppState.getInstance().loadType = 113;
                // christianCasteFlag is reset to 0 at the end of every tap, so each tap with
                // religion 3 takes the first branch and sets the srch_frm_lbl_caste2 hint.
                if (MATCHRELIGION == 3 && christianCasteFlag == 0) {
                    christianCasteFlag = 1;
                    Constants.CHRISTIAN_RELI = 3;
                    pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste2));
                } else {
                    christianCasteFlag = 0;
                    Constants.CHRISTIAN_RELI = 0;
                    pp_caste_row_hint.setHint(activity.getResources().getString(R.string.srch_frm_lbl_caste));
                }
                christianCasteFlag = 0;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;
            case R.id.pp_subcaste_row:
                // The first subcaste tap marks subcaste as the requester, clears the adapter,
                // opens the menu and fetches; the 1107 reply installs the adapter. Without a
                // network nothing opens. Later taps rebuild the list from subCaste_Set so checks
                // match MATCHSUBCASTE.
                if (subcasteArrayList == null) {
                    isSubCasteCliked = true;
                    isGothraClicked = false;
                    AppState.getInstance().loadType = 114;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(2);
                        callSubcasteGothraWebService();
                    }
                } else {
                    if (subCaste_Set != null) {
                        loadSubCasteArrayList(subCaste_Set);
                    }
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, subcasteArrayList);
                    AppState.getInstance().loadType = 114;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                break;
            case R.id.pp_gothra_row:
                // Same flow as subcaste. Once the list exists, resetGothraArrayList re-marks each
                // entry from PPGOTHRAID before the adapter is built.
                if (gothraArrayList == null) {
                    isSubCasteCliked = false;
                    isGothraClicked = true;
                    AppState.getInstance().loadType = 115;
                    AppState.getInstance().Search_multi_List_Adpter = null;
                    if (Config.getInstance().isNetworkAvailable()) {
                        ((ActivityEditProfile) activity).loadRightMenu(2);
                        callSubcasteGothraWebService();
                    }
                } else {
                    resetGothraArrayList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, gothraArrayList);
                    AppState.getInstance().loadType = 115;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                break;
            case R.id.pp_reli_row:
                // religionArrayList exists only after a 1029 reply has run loadReligion. Before
                // that the tap only shows a toast. MATCHRELIGION is passed so the current choice
                // can be marked.
                if (religionArrayList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, religionArrayList, MATCHRELIGION);
                    AppState.getInstance().loadType = 111;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;
            case R.id.pp_moth_row:
                // resetMotherTng re-marks the existing list from PPMOTHERTONGUE, or builds it when
                // it is still null.
                resetMotherTng();

                AppState.getInstance().isFromRefineSearch = false;
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, motherTongueArrayList);
                AppState.getInstance().loadType = 112;
                ((ActivityEditProfile) activity).loadRightMenu(2);
                break;
            case R.id.pp_star_row:
                // Star and manglik lists are built in the 1029 handler. Before that the taps show
                // "Unable to load".
                if (starArrayList != null) {
                    resetStarList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, starArrayList);
                    AppState.getInstance().loadType = 116;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;
            case R.id.pp_mang_row:
                // The manglik list is rebuilt from MANGLIK on every tap, since it is only three
                // fixed entries.
                if (manglikList != null) {
                    loadManglikList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, manglikList);
                    AppState.getInstance().loadType = 117;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;
            case R.id.try_again_layout:
                // Retry only without a network error. The layout is hidden and its listener
                // removed so a second tap cannot start another fetch while this one runs.
                if (Config.getInstance().isNetworkAvailable()) {
                    try_again_layout.setVisibility(View.GONE);
                    try_again_layout.setOnClickListener(null);
                    callEditWebservice();
                }
                break;
        }
    }

/*Service Call*/

    @SuppressWarnings("TrailingWhitespacesInComment")
    private void callEditWebservice() {
        // Without a network the retry layout is shown and becomes clickable. Otherwise, after 600
        // ms, the saved preferences are requested as 1029 with the "APPMEMID~APPVERSIONCODE"
        // header and the "editpproffetch" URL built with form "9".
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                public void run() {
                    final Call<PartnerPrefsResponse> call = RetroApiCall.appfetchppbasic(Constants.APPMEMID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"9", "editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);

        } else {
            try_again_layout.setVisibility(View.VISIBLE);
            try_again_layout.setOnClickListener(this);
        }
    }

    // Fills the SearchFilterState fields first, then after 500 ms requests the subcaste and gothra
    // lists as 1107. Both come back in one reply.
    private void callSubcasteGothraWebService(){
        constructUrlForFetchSubcasteAndGothra();
        handler.postDelayed(new Runnable() {
            public void run() {
                Call<DropdownOptionsResponse> call = RetroApiCall.getCityEducationAPI(Constants.APPMEMID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1107);
            }
        }, 500);

    }

    // Writes religion, mother tongues and the castes that have subcastes into SearchFilterState,
    // each list joined with "~". For example, PPMOTHERTONGUE [4,17] gives "4~17", and
    // CASTEHAVINGSUBCASTE [12] gives "12". A null CASTEHAVINGSUBCASTE leaves casteParam as "".
    private void constructUrlForFetchSubcasteAndGothra(){
        SearchFilterState.religionParam = MATCHRELIGION + "";
        SearchFilterState.motherTongueParam = "";
        for (int i = 0; i < PPMOTHERTONGUE.size(); i++) {
            SearchFilterState.motherTongueParam += String.valueOf(PPMOTHERTONGUE.get(i));
            if (i < PPMOTHERTONGUE.size() - 1) {
                SearchFilterState.motherTongueParam += "~";
            }
        }
        SearchFilterState.casteParam = "";
        int iterator = 0;
        if (CASTEHAVINGSUBCASTE != null) {
            for (int castValue : CASTEHAVINGSUBCASTE) {
                SearchFilterState.casteParam = SearchFilterState.casteParam.concat(Integer.toString(castValue));
                if (iterator < (CASTEHAVINGSUBCASTE.size() - 1)) {
                    SearchFilterState.casteParam = SearchFilterState.casteParam.concat("~");
                }
                iterator++;
            }
        }
    }
/*Update Partner Preference*/

    public void constructBasicPPUrl(int mode) {
        // Mode 0 fills an EditUpdatePP and posts the whole form as 1129. Mode 1 fills an
        // EditTempPPUpdate and may ask for a fresh match count. Every list joined here must
        // already be non-null, which the 1029 reply ensures. Any other mode fills the temp holder
        // and sends nothing.
        StringBuilder sb = new StringBuilder();
        EditUpdatePP pp = new EditUpdatePP();
        EditTempPPUpdate tempPPUp = new EditTempPPUpdate();
        nameValuePairs.put("MATRIID", Constants.matriid);
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        nameValuePairs.put("ENCID", Constants.Encid);
        nameValuePairs.put("TOKENID", Constants.Eechln);
        // PID is added only for a non-empty REQMATRIID; otherwise any PID from an earlier call
        // stays in the reused map.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }
        nameValuePairs.put("RELIGION", MATCHRELIGION + "");

        if (mode == 0) {
            pp.setppReligion(MATCHRELIGION);
        } else {
            tempPPUp.setppReligion(MATCHRELIGION);
        }
        int iterator = 0;
        // Joins with "~". The counter grows only when a separator is added, which still stops the
        // separator at the last element. For [4,17,22]: "4~", "4~17~", then "4~17~22". A single
        // [0] gives "0". The castes, gothra, star, manglik, marital and habit lists below are
        // joined the same way.
        for (int motherTongue  : PPMOTHERTONGUE) {
            sb.append(motherTongue);
            if (iterator < (PPMOTHERTONGUE.size() - 1)) {
                sb.append("~");
                iterator++;
            }
        }
        if (mode == 0) {
            pp.setppMotherTongue(sb.toString());
        } else {
            tempPPUp.setppMotherTongue(sb.toString());
        }

        nameValuePairs.put("MOTHERTONGUE", sb.toString());

        StringBuilder castStrBuilder = new StringBuilder();
        iterator = 0;
        for (int casteHavingSubCaste  : MATCHCASTE) {
            castStrBuilder.append(casteHavingSubCaste);
            if (iterator < (MATCHCASTE.size() - 1)) {
                castStrBuilder.append("~");
                iterator++;
            }
        }
        if (mode == 0) {
            pp.setppCaste(castStrBuilder.toString());
        } else {
            tempPPUp.setppCaste(castStrBuilder.toString());
        }

        nameValuePairs.put("CASTE", castStrBuilder.toString());

        // Once the subcaste list has been built, Constants.getSubcasteValue derives the value from
        // it and MATCHSUBCASTE. Until then the raw string from 1029 is sent, or "0" after a reset,
        // and a null string falls back to "0".
        String subCasteHavingPC_Prof = "0";
        if (subcasteArrayList != null && MATCHCASTE != null) {
            subCasteHavingPC_Prof = Constants.getSubcasteValue(subcasteArrayList, MATCHSUBCASTE);
        } else {
            subCasteHavingPC_Prof = (match_subcaste_value != null) ? match_subcaste_value : "0";
        }

        nameValuePairs.put("SUBCASTE", subCasteHavingPC_Prof);
        if (mode == 0) {
            pp.setppSubCaste(subCasteHavingPC_Prof);
        } else {
            tempPPUp.setppSubcaste(subCasteHavingPC_Prof);
        }

        // PPGOTHRAID can be empty after resetSubCasteGothra or when the gothra row is hidden, and
        // then GOTHRA is sent as "".
        StringBuilder GothraStrBuilder = new StringBuilder();
        iterator = 0;
        for (int GothraHavingSubCaste  : PPGOTHRAID) {
            GothraStrBuilder.append(GothraHavingSubCaste);
            if (iterator < (PPGOTHRAID.size() - 1)) {
                GothraStrBuilder.append("~");
                iterator++;
            }
        }
        nameValuePairs.put("GOTHRA", GothraStrBuilder.toString());
        if (mode == 0) {
            pp.setPpgothra(GothraStrBuilder.toString());
        } else {
            tempPPUp.setPpgothra(GothraStrBuilder.toString());
        }

        StringBuilder StarStrBuilder = new StringBuilder();
        iterator = 0;
        for (int StarHavingSubCaste : STARID) {
            StarStrBuilder.append(StarHavingSubCaste);
            if (iterator < (STARID.size() - 1)) {
                StarStrBuilder.append("~");
                iterator++;
            }
        }
        nameValuePairs.put("STAR", StarStrBuilder.toString());
        if (mode == 0) {
            pp.setPpStar(StarStrBuilder.toString());
        } else {
            tempPPUp.setPpStar(StarStrBuilder.toString());
        }

        StringBuilder ManglikStrBuilder = new StringBuilder();
        iterator = 0;
        for (int ManglikHavingSubCaste : MANGLIK) {
            ManglikStrBuilder.append(ManglikHavingSubCaste);
            if (iterator < (MANGLIK.size() - 1)) {
                ManglikStrBuilder.append("~");
                iterator++;
            }
        }
        nameValuePairs.put("MANGLIK", ManglikStrBuilder.toString());

        if (mode == 0) {
            pp.setPpdosham(ManglikStrBuilder.toString());
        } else {
            tempPPUp.setPpdosham(ManglikStrBuilder.toString());
        }

        // The end age goes out under the key "ENAGE", as written.
        nameValuePairs.put("STAGE", STAGE + "");
        nameValuePairs.put("ENAGE", ENDAGE + "");

        StringBuilder MstatStrBuilder = new StringBuilder();
        iterator = 0;
        for (int mstat_keys : mstatKeys) {
            MstatStrBuilder.append(mstat_keys);
            if (iterator < (mstatKeys.size() - 1)) {
                MstatStrBuilder.append("~");
                iterator++;
            }
        }

        nameValuePairs.put("MARITAL_STATUS", MstatStrBuilder.toString());
        nameValuePairs.put("HAVECHILDREN", HAVINGCHILDREN + "");

        // Height keys below 7 are raised to 7 and written back to the fields. A key missing from
        // the height map leaves get() returning null, and the replace calls would then throw.
        LinkedHashMap<Integer, String> EditppHeightarr = Constants.getEditProfileHeightArr();

        if (STHEIGHT < 7)
            STHEIGHT = 7;
        String sTartHeight = EditppHeightarr.get(STHEIGHT);
        // Strips "Ft" and "In" and turns the double space left between the numbers into a dash. A
        // label like "5 Ft 4 In" becomes "5  4" and then "5-4".
        sTartHeight = sTartHeight.replace("Ft", "").trim();
        sTartHeight = sTartHeight.replace("In", "").trim();
        sTartHeight = sTartHeight.replace("  ", "-").trim();
        nameValuePairs.put("FROMFEET", "" + sTartHeight);
        if (ENDHEIGHT < 7)
            ENDHEIGHT = 7;
        String EndHeight = EditppHeightarr.get(ENDHEIGHT);
        EndHeight = EndHeight.replace("Ft", "").trim();
        EndHeight = EndHeight.replace("In", "").trim();
        EndHeight = EndHeight.replace("  ", "-").trim();
        nameValuePairs.put("TOFEET", "" + EndHeight);

        nameValuePairs.put("PHYSICALSTATUS", PHYSICALSTATUS + "");

        StringBuilder eatingHabStrBuilder = new StringBuilder();
        iterator = 0;
        for (int eatingHabitsPref  : EATINGHABITSPREF) {
            eatingHabStrBuilder.append(eatingHabitsPref);
            if (iterator < (EATINGHABITSPREF.size() - 1)) {
                eatingHabStrBuilder.append("~");
                iterator++;
            }
        }
        nameValuePairs.put("EATINGHABITS", eatingHabStrBuilder.toString());

        StringBuilder drinkingHabStrBuilder = new StringBuilder();
        iterator = 0;
        for (int drinkingHabitsPref  : DRINKINGHABITSPREF) {
            drinkingHabStrBuilder.append(drinkingHabitsPref);
            if (iterator < (DRINKINGHABITSPREF.size() - 1)) {
                drinkingHabStrBuilder.append("~");
                iterator++;
            }
        }
        nameValuePairs.put("DRINKING", drinkingHabStrBuilder.toString());
        StringBuilder smokingHabStrbuilder = new StringBuilder();
        iterator = 0;
        for (int smokingHabitsPref : SMOKINGHABITSPREF) {
            smokingHabStrbuilder.append(smokingHabitsPref);
            if (iterator < (SMOKINGHABITSPREF.size() - 1)) {
                smokingHabStrbuilder.append("~");
                iterator++;
            }
        }
        nameValuePairs.put("SMOKING", smokingHabStrbuilder + "");

        nameValuePairs.put("EDITFORM", Integer.toString(9));

        // Lang is "tm" when the device locale code is "ta" and "en" otherwise.
        String lang;
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            lang = "tm";
        } else {
            lang = "en";
        }
        nameValuePairs.put("Lang", lang);

        // Only the holder chosen by mode receives onEditUpdatePP.
        if (mode == 0) {
            pp.onEditUpdatePP();
        } else {
            tempPPUp.onEditUpdatePP();
        }

        // The same "editppmeter" setting that shows the meter decides whether a mode-1 refresh
        // asks for a new count.
        int pp_meter_key_n = (int) new PreferenceStore("RememberPassword").getWithDefault("editppmeter", 1);
        if (mode == 0) {
            progressBar.setVisibility(View.VISIBLE);


            // Analytics is sent only when DASHBOARD_PP is stored as "Y", compared without regard
            // to case.
            if (new PreferenceStore("RememberPassword").get("DASHBOARD_PP") != null && ((String) new PreferenceStore("RememberPassword").get("DASHBOARD_PP")).equalsIgnoreCase("Y"))
                AnalyticsManager.sendEvent("Dashboard", "Partner preference", "Edit PP");
            // The request is built inside run(), 600 ms later, and reads the nameValuePairs field
            // at that moment. A change to the map during the delay is therefore sent.
            handler.postDelayed(new Runnable() {
                public void run() {
                    final Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(Constants.APPMEMID + "~" + Constants.APPVERSIONCODE, nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
                }
            }, 600);
            // EditProfileDetails is set to 1 as soon as the save is queued, before any reply.
            AppState.getInstance().EditProfileDetails = 1;
        } else if (pp_meter_key_n == 1 && mode == 1) {
            // A refresh happens only when Member_PP_Temp_Url is non-null and non-empty. It gets
            // VIEWED, PPMETER, PPSET (from member stats), FROMPAGE and RECENT appended and is sent
            // as code 1028. The listener forwards the reply as 1014, so it reaches the meter
            // update.
            if (AppState.getInstance().Member_PP_Temp_Url != null && !AppState.getInstance().Member_PP_Temp_Url.equals("")) {
                AppState.getInstance().Member_PP_Temp_Url += "^VIEWED=1^PPMETER=1^PPSET=";
                AppState.getInstance().Member_PP_Temp_Url += AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                AppState.getInstance().Member_PP_Temp_Url += "^FROMPAGE=0^RECENT=1";
                ppMeterApiCall.setMatchesApiUtilCallback(BasicPPReligiousListener);
                ppMeterApiCall.callMatchesAPI(1028, 0, 1, new ArrayMap<String, String>(), AppState.getInstance().Member_PP_Temp_Url);
            }
        }
    }


    // The progress bar is hidden for every failure. 1029 shows the retry layout, 1107 removes the
    // drawer progress and closes it with a toast, and 1129 opens EditSuccessPopup with the
    // try-later text. Any other code, including 1014 and 1615, does nothing more.
    @Override
    public void onReceiveError(int requestCode, String error) {
        progressBar.setVisibility(View.GONE);
        switch (requestCode) {
            case 1029:
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_layout.setOnClickListener(this);
                break;
            case 1107:
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load subcaste or gothra(m) list");
                break;
            case 1129:
                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                it.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(it);
                break;
        }
    }

    // Dispatches each reply by the request code it was queued with. A null response only reports a
    // network problem. Each case has its own catch, and the outer catch repeats the per-code
    // failure handling for anything thrown outside them.
    @SuppressWarnings("TrailingWhitespacesInComment")
    @Override
    public void onReceiveResult(int requestCode, Response response, String result) {
        try {
            if (response != null) {
                switch (requestCode) {
                    // The caste reply is kept in casteParser and turned into the grouped picker
                    // list. A parse failure only hides the progress bar and logs.
                    case 1615:
                        try {
                            casteParser =  ApiClient.getInstance().parseResponse(response,CasteResponse.class);
                            refreshCasteList();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            exe_track.TrackLog(e);
                        }
                        break;
                    // Copies the member preference from a search-URL reply into AppState, with
                    // defaults: height 1 to 37, marital status [1], religion 1, and [0] for mother
                    // tongue, caste, country, education and state. It then builds the PP URLs and
                    // requests search results as 1014, adding the call to ApiClient.pendingCalls.
                    case 1013:
                        SearchUrlBuilder searchparser = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                        try {
                            if ((searchparser.RESPONSECODE == 1) && (searchparser.ERRCODE == 0)) {
                                AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(searchparser.MEMBERPREF.AGE.FROM);
                                AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(searchparser.MEMBERPREF.AGE.TO);
                                // A null or empty height bound falls back to 1 for the start and
                                // 37 for the end.
                                if (searchparser.MEMBERPREF.HEIGHT.FROM == null || searchparser.MEMBERPREF.HEIGHT.FROM.equals(""))
                                    AppState.getInstance().Member_PP_HeightFrom = 1;
                                else
                                    AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchparser.MEMBERPREF.HEIGHT.FROM);
                                if (searchparser.MEMBERPREF.HEIGHT.TO == null || searchparser.MEMBERPREF.HEIGHT.TO.equals(""))
                                    AppState.getInstance().Member_PP_HeightTo = 37;
                                else
                                    AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchparser.MEMBERPREF.HEIGHT.TO);

                                // A null list or an empty first element counts as no choice and
                                // becomes a single 1. Otherwise every element is parsed in order.
                                if (searchparser.MEMBERPREF.MARITALSTATUS == null || searchparser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                    AppState.getInstance().Member_PP_MaritalStatus = new int[1];
                                    AppState.getInstance().Member_PP_MaritalStatus[0] = 1;
                                } else {
                                    AppState.getInstance().Member_PP_MaritalStatus = new int[searchparser.MEMBERPREF.MARITALSTATUS.size()];
                                    for (int i = 0; i < searchparser.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                        AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchparser.MEMBERPREF.MARITALSTATUS.get(i));
                                    }
                                }

                                if (searchparser.MEMBERPREF.RELIGION == null || searchparser.MEMBERPREF.RELIGION.get(0).equals(""))
                                    AppState.getInstance().Member_PP_Religion = 1;
                                else
                                    AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchparser.MEMBERPREF.RELIGION.get(0));

                                // Each list is reused and cleared when it already exists, so other
                                // holders of the same list see the new values.
                                if (AppState.getInstance().Member_PP_MotherTongue == null)
                                    AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                                else
                                    AppState.getInstance().Member_PP_MotherTongue.clear();


                                if (searchparser.MEMBERPREF.MOTHERTONGUE == null || searchparser.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(0);
                                } else {
                                    for (String item  : searchparser.MEMBERPREF.MOTHERTONGUE) {
                                        AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(item));
                                    }
                                }

                                if (AppState.getInstance().Member_PP_Caste == null)
                                    AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                                else
                                    AppState.getInstance().Member_PP_Caste.clear();

                                if (searchparser.MEMBERPREF.CASTE == null || searchparser.MEMBERPREF.CASTE.get(0).equals("")) {
                                    AppState.getInstance().Member_PP_Caste.add(0);
                                } else {
                                    for (String item  : searchparser.MEMBERPREF.CASTE) {
                                        AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(item));
                                    }
                                }

                                if (AppState.getInstance().Member_PP_country == null)
                                    AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                                else
                                    AppState.getInstance().Member_PP_country.clear();

                                if (searchparser.MEMBERPREF.COUNTRY == null || searchparser.MEMBERPREF.COUNTRY.get(0).equals("")) {
                                    AppState.getInstance().Member_PP_country.add(0);
                                } else {
                                    for (String item  : searchparser.MEMBERPREF.COUNTRY) {
                                        AppState.getInstance().Member_PP_country.add(Integer.parseInt(item));
                                    }
                                }


                                if (AppState.getInstance().Member_PP_education == null)
                                    AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                                else
                                    AppState.getInstance().Member_PP_education.clear();

                                if (searchparser.MEMBERPREF.EDUCATION == null || searchparser.MEMBERPREF.EDUCATION.get(0).equals("")) {
                                    AppState.getInstance().Member_PP_education.add(0);
                                } else {
                                    for (String item  : searchparser.MEMBERPREF.EDUCATION) {
                                        AppState.getInstance().Member_PP_education.add(Integer.parseInt(item));
                                    }
                                }

                                if (AppState.getInstance().Member_PP_state == null)
                                    AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                                else
                                    AppState.getInstance().Member_PP_state.clear();

                                if (searchparser.MEMBERPREF.RESIDINGSTATE == null || searchparser.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                                    AppState.getInstance().Member_PP_state.add(0);
                                } else {
                                    for (String item  : searchparser.MEMBERPREF.RESIDINGSTATE) {
                                        AppState.getInstance().Member_PP_state.add(Integer.parseInt(item));
                                    }
                                }

                                AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchparser.MEMBERPREF);
                                SearchUrlBuilder.ConstructFeaturedPPUrl(searchparser.MEMBERPREF);
                                SearchUrlBuilder.constructNodePPUrl(searchparser.MEMBERPREF);
                                // To hol the PP url orginal value
                                AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                                AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                                AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchparser.MEMBERPREF);
                                PreferenceStore.getDefault().put("Member_City_Url", AppState.getInstance().Member_City_Url);
                                // Uses the member's matri id in the header and the matching URL
                                // with "^VIEWED=1" appended.
                                final Call<ProfileSearchResponse> call = RetroApiCall.getSearchResultAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1"})));
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1014);
                                ((ArrayList<Call>) ApiClient.pendingCalls).add(call);
                            }

                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            if (requestCode == 1107) {
                                ((ActivityEditProfile) activity).removeEditProgess(2);
                                ((ActivityEditProfile) activity).closeDrawer();
                                Config.getInstance().showToast(activity, "Unable to load subcaste or gothra(m) list");
                            } else if(requestCode == 1029){//for cached data
                                try_again_layout.setVisibility(View.VISIBLE);
                                try_again_layout.setOnClickListener(this);
                            }else if (requestCode == 1129) {
                                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                it.putExtra("editcontent", getString(R.string.edit_try_later));
                                activity.startActivity(it);
                            }
                            exe_track.TrackLog(e);
                        }
                        break;
                    // Count reply, also used for results forwarded from the match-count client.
                    // Only a reply with RESPONSECODE 1 and ERRCODE 0 changes anything. Each such
                    // reply animates the meter to TOTALRESULTS.
                    case 1014:
                        try {
                            ProfileSearchResponse searchResponse = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                            if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                                // Only the first count after creation is stored as the baseline in
                                // OwnProfileEdit.searchCnt.
                                if (getsearchcount) {
                                    OwnProfileEdit.searchCnt = searchResponse.TOTALRESULTS;
                                    getsearchcount = false;
                                }
                                ActivityEditProfile.startCountAnimation(runOnnumber,searchResponse.TOTALRESULTS,viewmeteralign,mResources);
                            }
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            exe_track.TrackLog(e);
                        }
                        break;
                    // Saved preference reply. When PARTNERPREFSET is "1", the member's own fields
                    // are used. Otherwise the SYS* fields are used, with star, marital status,
                    // smoking and drinking forced to [0]. Either way the option lists and row
                    // texts are rebuilt afterwards.
                    case 1029:
                        try {
                            PartnerPrefsResponse partnerPrefsResponse = ApiClient.getInstance().parseResponse(response, PartnerPrefsResponse.class);
                            progressBar.setVisibility(View.GONE);
                            if (partnerPrefsResponse.PARTNERPREFBASICINFO.PARTNERPREFSET.equals("1")) {
                                // An empty value is replaced with "0" so that parseInt and the
                                // lists get Any instead of failing. Every field below follows this
                                // pattern.
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHRELIGION.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHRELIGION = "0";
                                }
                                MATCHRELIGION = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHRELIGION);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.PPMOTHERTONGUE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.PPMOTHERTONGUE = "0";
                                }
                                PPMOTHERTONGUE = new ArrayList<Integer>();
                                // Split on "~" and each part trimmed before parsing, so "4 ~ 17"
                                // gives [4,17]. A non-numeric part throws, and the outer catch of
                                // this case shows the retry layout.
                                String[] mothertongue = partnerPrefsResponse.PARTNERPREFBASICINFO.PPMOTHERTONGUE.split("~");
                                for (String val : mothertongue) {
                                    val = val.trim();
                                    PPMOTHERTONGUE.add(Integer.parseInt(val));
                                }
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHCASTE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHCASTE = "0";
                                }
                                MATCHCASTE = new ArrayList<Integer>();
                                String[] caste = partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHCASTE.split("~");
                                for (String val : caste) {
                                    val = val.trim();
                                    MATCHCASTE.add(Integer.parseInt(val));
                                }

                                // Subcaste is normalised like the other fields.
                                // CASTEHAVINGSUBCASTE is also started empty here and filled only
                                // by the grouped format below.
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE = "0";
                                }
                                MATCHSUBCASTE = new ArrayList<Integer>();
                                CASTEHAVINGSUBCASTE = new ArrayList<Integer>();

                                // The raw string is kept as it is for the save path while no
                                // subcaste list has been built.
                                match_subcaste_value = partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE;

                                try {
                                    // The grouped format separates castes with "$$" and writes
                                    // each as "caste!sub~sub". "12!301~302$$15!410" gives
                                    // CASTEHAVINGSUBCASTE [12,15] and MATCHSUBCASTE
                                    // [12,301,302,15,410], so each caste id also lands in
                                    // MATCHSUBCASTE. Without "!" the value is a plain "~" list.
                                    if (partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE.contains("!")) {

                                        String[] subcastehavingCaste = partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("\\$\\$");
                                        if (subcastehavingCaste.length > 0) {
                                            for (String subCasteVal : subcastehavingCaste) {
                                                String[] castehaving_SubCaste = subCasteVal.split("!");
                                                CASTEHAVINGSUBCASTE.add(Integer.parseInt(castehaving_SubCaste[0]));
                                                MATCHSUBCASTE.add(Integer.parseInt(castehaving_SubCaste[0]));
                                                String[] subcaste_entity = castehaving_SubCaste[1].split("~");
                                                for (String subCasteSubVal : subcaste_entity) {
                                                    MATCHSUBCASTE.add(Integer.parseInt(subCasteSubVal));
                                                }
                                            }
                                        } else {
                                            String[] subcastehavingCaste_entity = partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("!");
                                            CASTEHAVINGSUBCASTE.add(Integer.parseInt(subcastehavingCaste_entity[0]));
                                            MATCHSUBCASTE.add(Integer.parseInt(subcastehavingCaste_entity[0]));
                                            String[] subcastehavingCaste_subentity = subcastehavingCaste_entity[1].split("~");
                                            for (String val : subcastehavingCaste_subentity) {
                                                MATCHSUBCASTE.add(Integer.parseInt(val));
                                            }
                                        }
                                    } else {
                                        String[] subcaste = partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("~");
                                        for (String val : subcaste) {
                                            val = val.trim();
                                            MATCHSUBCASTE.add(Integer.parseInt(val));
                                        }
                                    }
                                } catch (Exception e) {
                                    exe_track.TrackLog(e);
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.PPGOTHRAID.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.PPGOTHRAID = "0";
                                }
                                PPGOTHRAID = new ArrayList<Integer>();
                                String[] PP_GOTHRAID = partnerPrefsResponse.PARTNERPREFBASICINFO.PPGOTHRAID.split("~");
                                for (String val : PP_GOTHRAID) {
                                    val = val.trim();
                                    PPGOTHRAID.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.STARID.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.STARID = "0";
                                }
                                STARID = new ArrayList<Integer>();
                                String[] STAR = partnerPrefsResponse.PARTNERPREFBASICINFO.STARID.split("~");
                                for (String val : STAR) {
                                    val = val.trim();
                                    STARID.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.MANGLIK.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.MANGLIK = "0";
                                }
                                // A non-empty MANGLIKLABEL replaces the manglik row's hint with
                                // the server's HTML label.
                                if(!partnerPrefsResponse.PARTNERPREFBASICINFO.MANGLIKLABEL.equals("")) {
                                    pp_mang_row_hint.setHint(Constants.fromAppHtml(partnerPrefsResponse.PARTNERPREFBASICINFO.MANGLIKLABEL));
                                }
                                MANGLIK = new ArrayList<Integer>();
                                String[] MANGLIK_type = partnerPrefsResponse.PARTNERPREFBASICINFO.MANGLIK.split("~");
                                for (String val : MANGLIK_type) {
                                    val = val.trim();
                                    MANGLIK.add(Integer.parseInt(val));
                                }

                                // An empty start age defaults to 18 when the member's gender is
                                // "M" and to 21 otherwise. An empty end age becomes 70.
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.STAGE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.STAGE = "" + ((AppState.getInstance().getMemberGender().equals("M")) ? 18 : 21);
                                }
                                STAGE = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.STAGE);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.ENDAGE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.ENDAGE = "70";
                                }
                                ENDAGE = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.ENDAGE);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHMARITALSTATUS = "0";
                                }
                                mstatKeys = new ArrayList<>();
                                String[] MATCHMARITALSTATUS = partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.split("~");
                                for (String val : MATCHMARITALSTATUS) {
                                    val = val.trim();
                                    mstatKeys.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.HAVINGCHILDREN.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.HAVINGCHILDREN = "0";
                                }
                                HAVINGCHILDREN = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.HAVINGCHILDREN);

                                // A start height of "" or "1" becomes key 7, and an empty end
                                // height becomes key 37.
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.PPSTARTINCHFEET.equals("") || partnerPrefsResponse.PARTNERPREFBASICINFO.PPSTARTINCHFEET.equals("1")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.PPSTARTINCHFEET = "7";
                                }
                                STHEIGHT = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.PPSTARTINCHFEET);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.PPENDINCHFEET.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.PPENDINCHFEET = "37";
                                }
                                ENDHEIGHT = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.PPENDINCHFEET);


                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.PHYSICALSTATUS.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.PHYSICALSTATUS = "0";
                                }
                                PHYSICALSTATUS = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.PHYSICALSTATUS);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.EATINGHABITSPREF.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.EATINGHABITSPREF = "0";
                                }
                                EATINGHABITSPREF = new ArrayList<Integer>();
                                String[] eatingHabits = partnerPrefsResponse.PARTNERPREFBASICINFO.EATINGHABITSPREF.split("~");
                                for (String val : eatingHabits) {
                                    val = val.trim();
                                    EATINGHABITSPREF.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.DRINKINGHABITSPREF = "0";
                                }
                                DRINKINGHABITSPREF = new ArrayList<Integer>();
                                String[] drinkingHabits = partnerPrefsResponse.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.split("~");
                                for (String val : drinkingHabits) {
                                    val = val.trim();
                                    DRINKINGHABITSPREF.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SMOKINGHABITSPREF = "0";
                                }
                                SMOKINGHABITSPREF = new ArrayList<Integer>();
                                String[] smokingHabits = partnerPrefsResponse.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.split("~");
                                for (String val : smokingHabits) {
                                    val = val.trim();
                                    SMOKINGHABITSPREF.add(Integer.parseInt(val));
                                }

                                // The server's display strings for subcaste and gothra are kept
                                // only when present; otherwise the previous text stays.
                                if(partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTEVALUES!=null){
                                    subFreeTxt=partnerPrefsResponse.PARTNERPREFBASICINFO.MATCHSUBCASTEVALUES;
                                }
                                if(partnerPrefsResponse.PARTNERPREFBASICINFO.PPGOTHRAVALUES!=null){
                                    gothraFreetxt=partnerPrefsResponse.PARTNERPREFBASICINFO.PPGOTHRAVALUES;
                                }

                            } else {

                                // System-suggested preferences. They are parsed like the saved
                                // ones, but star, marital status, smoking and drinking are set to
                                // [0] instead of being read.
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHRELIGION.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHRELIGION = "0";
                                }
                                MATCHRELIGION = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHRELIGION);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE = "0";
                                }
                                PPMOTHERTONGUE = new ArrayList<Integer>();
                                String[] mothertongue = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.split("~");
                                for (String val : mothertongue) {
                                    val = val.trim();
                                    PPMOTHERTONGUE.add(Integer.parseInt(val));
                                }
                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHCASTE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHCASTE = "0";
                                }
                                MATCHCASTE = new ArrayList<Integer>();
                                String[] caste = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHCASTE.split("~");
                                for (String val : caste) {
                                    val = val.trim();
                                    MATCHCASTE.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE = "0";
                                }
                                MATCHSUBCASTE = new ArrayList<Integer>();
                                CASTEHAVINGSUBCASTE = new ArrayList<Integer>();

                                try {
                                    if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.contains("!")) {

                                        String[] subcastehavingCaste = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.split("\\$\\$");
                                        if (subcastehavingCaste.length > 0) {
                                            for (String subCasteVal : subcastehavingCaste) {
                                                String[] castehaving_SubCaste = subCasteVal.split("!");
                                                CASTEHAVINGSUBCASTE.add(Integer.parseInt(castehaving_SubCaste[0]));
                                                MATCHSUBCASTE.add(Integer.parseInt(castehaving_SubCaste[0]));
                                                String[] subcaste_entity = castehaving_SubCaste[1].split("~");
                                                for (String subCasteSubVal : subcaste_entity) {
                                                    MATCHSUBCASTE.add(Integer.parseInt(subCasteSubVal));
                                                }
                                            }
                                        } else {
                                            String[] subcastehavingCaste_entity = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.split("!");
                                            CASTEHAVINGSUBCASTE.add(Integer.parseInt(subcastehavingCaste_entity[0]));
                                            MATCHSUBCASTE.add(Integer.parseInt(subcastehavingCaste_entity[0]));
                                            String[] subcastehavingCaste_subentity = subcastehavingCaste_entity[1].split("~");
                                            for (String val : subcastehavingCaste_subentity) {
                                                MATCHSUBCASTE.add(Integer.parseInt(val));
                                            }
                                        }
                                    } else {
                                        String[] subcaste = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.split("~");
                                        for (String val : subcaste) {
                                            val = val.trim();
                                            MATCHSUBCASTE.add(Integer.parseInt(val));
                                        }
                                    }
                                } catch (Exception e) {
                                    exe_track.TrackLog(e);
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPGOTHRAID.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPGOTHRAID = "0";
                                }
                                PPGOTHRAID = new ArrayList<Integer>();
                                String[] PP_GOTHRAID = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPGOTHRAID.split("~");
                                for (String val : PP_GOTHRAID) {
                                    val = val.trim();
                                    PPGOTHRAID.add(Integer.parseInt(val));
                                }

                                STARID = new ArrayList<Integer>();
                                STARID.add(0);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMANGLIK.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMANGLIK = "0";
                                }
                                MANGLIK = new ArrayList<Integer>();
                                String[] MANGLIK_type = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMANGLIK.split("~");
                                for (String val : MANGLIK_type) {
                                    val = val.trim();
                                    MANGLIK.add(Integer.parseInt(val));
                                }

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSSTAGE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSSTAGE = "" + ((AppState.getInstance().getMemberGender().equals("M")) ? 18 : 21);
                                }
                                STAGE = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSSTAGE);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSENDAGE.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSENDAGE = "70";
                                }
                                ENDAGE = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSENDAGE);

                                mstatKeys = new ArrayList<>();
                                mstatKeys.add(0);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN = "0";
                                }
                                HAVINGCHILDREN = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET.equals("") || partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET.equals("1")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET = "7";
                                }
                                STHEIGHT = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPENDINCHFEET.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPENDINCHFEET = "37";
                                }
                                ENDHEIGHT = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPENDINCHFEET);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS = "0";
                                }
                                PHYSICALSTATUS = Integer.parseInt(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS);

                                if (partnerPrefsResponse.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.equals("")) {
                                    partnerPrefsResponse.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF = "0";
                                }
                                EATINGHABITSPREF = new ArrayList<Integer>();
                                String[] eatingHabits = partnerPrefsResponse.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.split("~");
                                for (String val : eatingHabits) {
                                    val = val.trim();
                                    EATINGHABITSPREF.add(Integer.parseInt(val));
                                }

                                SMOKINGHABITSPREF = new ArrayList<Integer>();
                                SMOKINGHABITSPREF.add(0);

                                DRINKINGHABITSPREF = new ArrayList<Integer>();
                                DRINKINGHABITSPREF.add(0);

                                if(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTEVALUES!=null){
                                    subFreeTxt=partnerPrefsResponse.PARTNERPREFBASICINFO.SYSMATCHSUBCASTEVALUES;
                                }
                                if(partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPGOTHRAVALUES!=null){
                                    gothraFreetxt=partnerPrefsResponse.PARTNERPREFBASICINFO.SYSPPGOTHRAVALUES;
                                }

                            }
                            // The order matters here. Religion and mother-tongue lists come first
                            // because loadCaste reads PPMOTHERTONGUE. loadCaste fills
                            // casteArrayList at once and requests the grouped list as 1615.
                            // showCasteTxt reads newCasteList, so the caste text is set again when
                            // that reply reaches refreshCasteList.
                            loadReligion();
                            showReliText();

                            loadMotherTng();
                            showMotherTngTxt();
                            loadCaste();
                            showCasteTxt();
                            // Needs MATCHRELIGION, MATCHCASTE and PPMOTHERTONGUE from this reply.
                            // It also replaces CASTEHAVINGSUBCASTE.
                            subCasteAndGothraVisi();
                            if (subCastVisi) {
                                pp_subcaste_row.setVisibility(View.VISIBLE);
                                pp_subcaste_row_parent.setVisibility(View.VISIBLE);
                                // The server text "-" or "" is shown as the Any label.
                                // subcasteArrayList is cleared so the first subcaste tap fetches
                                // from the server.
                                if(subFreeTxt.equalsIgnoreCase("-")||subFreeTxt.equalsIgnoreCase("")){
                                    subFreeTxt=activity.getResources().getString(R.string.srch_frm_any_txt);
                                }
                                pp_subcaste_row.setText(Constants.fromAppHtml(subFreeTxt));
                                subcasteArrayList = null;
                            } else {
                                pp_subcaste_row.setVisibility(View.GONE);
                                pp_subcaste_row_parent.setVisibility(View.GONE);
                            }
                            if (gothraVisi) {
                                pp_gothra_row.setVisibility(View.VISIBLE);
                                pp_gothra_row_parent.setVisibility(View.VISIBLE);
                                // Server gothra text is shown unless it is empty or "-". Otherwise
                                // showGothraText builds the text from PPGOTHRAID. The list is set
                                // to null so the first gothra tap fetches it.
                                if(!gothraFreetxt.isEmpty() && !gothraFreetxt.equalsIgnoreCase("-")){
                                    pp_gothra_row.setText(Constants.fromAppHtml(gothraFreetxt));
                                }else {
                                    showGothraText();
                                }
                                gothraArrayList = null;
                            } else {
                                // While the gothra row is hidden, PPGOTHRAID is emptied so the
                                // save sends GOTHRA as "".
                                if(PPGOTHRAID!=null)
                                    PPGOTHRAID.clear();
                                pp_gothra_row.setVisibility(View.GONE);
                                pp_gothra_row_parent.setVisibility(View.GONE);
                            }


                            loadStar();
                            showStarTxt();
                            loadManglikList();
                            showManglikTxt();


                        } catch (Exception e) {
                            // Any failure in building the form from 1029 hides the progress bar
                            // and offers the retry layout, which calls callEditWebservice again.
                            progressBar.setVisibility(View.GONE);
                            try_again_layout.setVisibility(View.VISIBLE);
                            try_again_layout.setOnClickListener(this);
                            exe_track.TrackLog(e);
                        }
                        break;
                    case 1107:
                        try {
                            // One reply carries both GOTHRA and SUBCASTE. Each list is built only
                            // if it does not exist yet. The adapter is installed, and
                            // removeEditProgess(1) is called, only for the row whose tap started
                            // the fetch.
                            DropdownOptionsResponse dropdownOptionsResponse = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);

                            if (dropdownOptionsResponse.GOTHRA != null) {
                                LinkedHashMap<String, String> gothra = dropdownOptionsResponse.GOTHRA;
                                if (gothraArrayList == null) {
                                    loadGothraArrayList(gothra);
                                    if (isGothraClicked) {
                                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, gothraArrayList);
                                        AppState.getInstance().loadType = 115;
                                        ((ActivityEditProfile) activity).removeEditProgess(1);
                                    }
                                }
                            } else {
                                // No gothra data: if gothra was requested, the drawer progress is
                                // removed and the drawer closed. Either way the row is hidden and
                                // the selection emptied.
                                if (isGothraClicked) {
                                    ((ActivityEditProfile) activity).removeEditProgess(2);
                                    ((ActivityEditProfile) activity).closeDrawer();
                                }
                                pp_gothra_row.setVisibility(View.GONE);
                                pp_gothra_row_parent.setVisibility(View.GONE);
                                if (PPGOTHRAID != null) {
                                    PPGOTHRAID.clear();
                                }
                            }

                            if (dropdownOptionsResponse.SUBCASTE != null) {
                                LinkedHashMap<String, LinkedHashMap<String, String>> subCaste = dropdownOptionsResponse.SUBCASTE;
                                if (subcasteArrayList == null) {
                                    subCaste_Set = subCaste;
                                    loadSubCasteArrayList(subCaste);
                                    if (isSubCasteCliked) {
                                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, subcasteArrayList);
                                        AppState.getInstance().loadType = 114;
                                        ((ActivityEditProfile) activity).removeEditProgess(1);
                                    }
                                }
                            } else {
                                // No subcaste data: the row is hidden and MATCHSUBCASTE becomes
                                // [0], Any, so the save still sends a subcaste value.
                                if (isSubCasteCliked) {
                                    ((ActivityEditProfile) activity).removeEditProgess(2);
                                    ((ActivityEditProfile) activity).closeDrawer();
                                }
                                pp_subcaste_row.setVisibility(View.GONE);
                                pp_subcaste_row_parent.setVisibility(View.GONE);
                                if (MATCHSUBCASTE != null) {
                                    MATCHSUBCASTE.clear();
                                }
                                MATCHSUBCASTE = new ArrayList<Integer>();
                                MATCHSUBCASTE.add(0);
                            }
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            if (requestCode == 1107) {
                                ((ActivityEditProfile) activity).removeEditProgess(2);
                                ((ActivityEditProfile) activity).closeDrawer();
                                Config.getInstance().showToast(activity, "Unable to load subcaste or gothra(m) list");
                            } else if(requestCode == 1029){
                                try_again_layout.setVisibility(View.VISIBLE);
                                try_again_layout.setOnClickListener(this);
                            }else if (requestCode == 1129) {
                                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                it.putExtra("editcontent", getString(R.string.edit_try_later));
                                activity.startActivity(it);
                            }
                            exe_track.TrackLog(e);
                        }
                        break;
                    // Update reply. A positive OwnProfileEdit.tempCnt becomes the new searchCnt.
                    // RESPONSECODE 1 resets sort and refine values, opens the success popup for
                    // result code 10 and stores PP_Status "1". Among failures only ERRCODE 2
                    // reports and shows its error content.
                    case 1129:
                        try {
                            progressBar.setVisibility(View.GONE);
                            SuccessErrorContentResponse updateEditResponse = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                            if (OwnProfileEdit.tempCnt > 0)
                                OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;

                            if (updateEditResponse.RESPONSECODE == 1) {
                                if (sortRefineDataStore == null)
                                    sortRefineDataStore = SortRefineDataStore.getInstance();
                                if (sortRefineDataStore != null)
                                    sortRefineDataStore.resetSortRefineValue();

                                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                it.putExtra("editcontent", updateEditResponse.SUCCESSCONTENT);
                                it.putExtra("successFailure", true);
                                activity.startActivityForResult(it, 10);
                                PreferenceStore.getInstance("RememberPassword").put("PP_Status", "1");
                            } else {
                                if(updateEditResponse.ERRCODE==2){
                                    AnalyticsManager.sendErrorCode(updateEditResponse.ERRCODE, Constants.str_ExURL, "EditPPReligiousFrag");
                                    Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                    it.putExtra("editcontent", updateEditResponse.ERRORCONTENT);
                                    activity.startActivity(it);
                                }
                            }

                            // After a reply, when the search result pager exists, a PP card is
                            // flagged and HomeScreen.profileComp has entries, the card at
                            // PCSCardPosition is removed and the flag cleared.
                            if(SearchResultFragment.cardPagerAdapter != null && CardPagerAdapter.PP_CARD_AVAILABLE == 1 && HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0){
                                SearchResultFragment.removePCScard(PCSCardPosition);
                                PreferenceStore.getInstance("RememberPassword").put("PP_Status ", "1");
                                CardPagerAdapter.PP_CARD_AVAILABLE = 0;
                            }
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            if (requestCode == 1107) {
                                ((ActivityEditProfile) activity).removeEditProgess(2);
                                ((ActivityEditProfile) activity).closeDrawer();
                                Config.getInstance().showToast(activity, "Unable to load subcaste or gothra(m) list");
                            } else if(requestCode == 1029){//for cached data
                                try_again_layout.setVisibility(View.VISIBLE);
                                try_again_layout.setOnClickListener(this);
                            }else if (requestCode == 1129) {
                                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                it.putExtra("editcontent", getString(R.string.edit_try_later));
                                activity.startActivity(it);
                            }
                            exe_track.TrackLog(e);

                        }
                        break;
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // The progress bar is hidden first for every code. The per-code branches match
            // onReceiveError: 1107 closes the drawer, 1029 offers retry, 1129 shows the try-later
            // popup.
            progressBar.setVisibility(View.GONE);
            if (requestCode == 1107) {
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load subcaste or gothra(m) list");
            } else if(requestCode == 1029){
                try_again_layout.setVisibility(View.VISIBLE);
                try_again_layout.setOnClickListener(this);
            }else if (requestCode == 1129) {
                Intent it = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                it.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(it);
            }
            exe_track.TrackLog(e);
        }
    }

    // Religion options come from LocalData set 1. Any (key 0) is inserted at index 0, after the
    // LocalData entries, so it is listed first.
    private void loadReligion() {
        religionArrayList = new ArrayList<ArrayClass>();
        Set religionset = LocalData.getDynamicArray(activity.getApplicationContext(), 1, null, false);
        Iterator religionIterator = religionset.iterator();
        while (religionIterator.hasNext()) {
            Map.Entry religionmapEntry = (Map.Entry) religionIterator.next();
            int itemId = Integer.parseInt(religionmapEntry.getKey().toString());
            String itemValue = religionmapEntry.getValue().toString();
            religionArrayList.add(new ArrayClass(itemId, itemValue));
        }
        religionArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt)));
    }

    // Mother-tongue options come from LocalData set 2. It is grouped, and only the "MORE OPTIONS"
    // and "FREQUENTLY SELECTED OPTIONS" groups are merged, compared by upper case. The merge goes
    // into one LinkedHashMap, so an id present in both groups appears once. Entries are checked
    // from PPMOTHERTONGUE and kept in a TreeSet, which sets their order.
    private void loadMotherTng() {
        TreeSet<ChkBoxArrayClass> MothertongueSet = new TreeSet<ChkBoxArrayClass>();
        Set OptionArray = LocalData.getDynamicArray(activity.getApplicationContext(), 2, null, true);
        Iterator OptionArrayIterator = OptionArray.iterator();
        LinkedHashMap<String, String> motherTongueElements = new LinkedHashMap<String, String>();
        if (OptionArrayIterator != null) {
            while (OptionArrayIterator.hasNext()) {
                Map.Entry OptionArrayMapEntry = (Map.Entry) OptionArrayIterator.next();
                String keyVal = OptionArrayMapEntry.getKey().toString();
                if (keyVal.toUpperCase().equals("MORE OPTIONS")) {
                    motherTongueElements.putAll((Map<? extends String, ? extends String>) OptionArrayMapEntry.getValue());
                }
                if (keyVal.toUpperCase().equals("FREQUENTLY SELECTED OPTIONS")) {
                    motherTongueElements.putAll((Map<? extends String, ? extends String>) OptionArrayMapEntry.getValue());
                }

            }
        }
        Iterator it = motherTongueElements.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            int itemId = EntryKeyParser.parseKey(pair);
            String itemValue = pair.getValue().toString();
            // The TreeSet orders by ChkBoxArrayClass's own comparison, and the list copy keeps
            // that order.
            if (PPMOTHERTONGUE.contains(itemId)) {
                MothertongueSet.add(new ChkBoxArrayClass(itemId, itemValue, true));
            } else {
                MothertongueSet.add(new ChkBoxArrayClass(itemId, itemValue, false));
            }
        }
        if (motherTongueArrayList != null) {
            motherTongueArrayList.clear();
        }
        motherTongueArrayList = new ArrayList<ChkBoxArrayClass>(MothertongueSet);
        // Any goes first and is checked only when PPMOTHERTONGUE contains 0.
        if (PPMOTHERTONGUE.contains(0)) {
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        MothertongueSet.clear();
        for (int i = 0; i < motherTongueArrayList.size(); i++) {
            Log.d("aaaavvvvv", motherTongueArrayList.get(i).Value);
        }
    }

    // Requests the grouped caste list (1615) for the current religion and mother tongues. Before
    // sending, showCasteValues builds casteArrayList from local data. A negative religion skips
    // both steps.
    private void loadCaste() {
        if (MATCHRELIGION >= 0) {
            int mothertongue_length = PPMOTHERTONGUE.size();
            int[] mothertongue_values = new int[mothertongue_length];
            for (int i = 0; i < PPMOTHERTONGUE.size(); i++) {
                mothertongue_values[i] = PPMOTHERTONGUE.get(i);
            }
            int religionValue = MATCHRELIGION;

            // Religion 0, meaning Any, is sent as 9. showCasteValues maps it the same way.
            if (religionValue == 0) {
                religionValue = 9;
            }
            // After a 9999 choice in the caste picker, this one request uses religion 1 and zero
            // for every mother tongue. The flag is cleared here, before showCasteValues runs.
            if(SHOWMORE_CASTEVALUE == 9999 ){
                SHOWMORE_CASTEVALUE = 0;
                Arrays.fill(mothertongue_values, 0);
                religionValue =1;
            }
            int iterator = 0;
            String Mothertongue_param = "";
            // Joins the ids with "~", so [4,17] gives "4~17" and, after the 9999 path, "0~0".
            while(iterator < mothertongue_length) {
                Mothertongue_param += String.valueOf(mothertongue_values[iterator]);
                iterator++;
                if(iterator != mothertongue_length)
                     Mothertongue_param += "~";
            }
            // The third URL part is AppState.MotherTongueValue turned into a string.
            String member_gender=AppState.getInstance().MotherTongueValue+"";
            Log.d("MycasteTeest",MATCHRELIGION+"~"+Mothertongue_param);
            showCasteValues();
            // The call is also added to ApiClient.pendingCalls. The reply reaches the 1615 case,
            // which calls refreshCasteList.
            final Call<CasteResponse> call = RetroApiCall.getCasteCluster(Constants.APPMEMID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetCasteCluster", new String[]{String.valueOf(religionValue), Mothertongue_param, member_gender})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1615);
            ((ArrayList<Call>) ApiClient.pendingCalls).add(call);
        }
    }

    // Builds casteArrayList from LocalData.DynamicCasteList for the current religion (0 becomes
    // 9). The lookup is given a fixed mother-tongue array {0}. Rows are checked from MATCHCASTE,
    // and Any is put first.
    private void showCasteValues() {
        TreeSet<ChkBoxArrayClass> castset = new TreeSet<ChkBoxArrayClass>();
        if (MATCHRELIGION >= 0) {
            int[] mothertongue_values = new int[1];
            if (MATCHRELIGION != 1) {
                mothertongue_values = new int[]{0};
            } else {
                mothertongue_values = new int[PPMOTHERTONGUE.size()];
                for (int i = 0; i < PPMOTHERTONGUE.size(); i++) {
                    mothertongue_values[i] = PPMOTHERTONGUE.get(i);
                }
            }
            int religionVal = MATCHRELIGION;
            if (religionVal == 0) {
                religionVal = 9;
            }
            if(SHOWMORE_CASTEVALUE == 9999 ){
                SHOWMORE_CASTEVALUE = 0;
                Arrays.fill(mothertongue_values, 0);
                religionVal =1;
            }
            Set casteElements = LocalData.DynamicCasteList(religionVal, new int[]{0}, activity.getApplicationContext(), 2);
            if (casteElements != null) {
                Iterator mapIterator = casteElements.iterator();
                while (mapIterator.hasNext()) {
                    Map.Entry pair = (Map.Entry) mapIterator.next();
                    int itemId = Integer.parseInt(pair.getKey().toString());
                    // Key 0 is skipped because the Any entry is added separately at index 0.
                    if(itemId == 0)
                        continue;
                    if (MATCHCASTE.contains(itemId)) {
                        castset.add(new ChkBoxArrayClass(itemId, pair.getValue().toString(), true));
                    } else {
                        // For religions other than 1, key 999 is left out unless MATCHCASTE
                        // already contains it.
                        if(religionVal == 1)
                            castset.add(new ChkBoxArrayClass(itemId, pair.getValue().toString(), false));
                        else{
                            if(itemId != 999){
                                castset.add(new ChkBoxArrayClass(itemId, pair.getValue().toString(), false));
                            }
                        }
                    }
                }
                casteElements.clear();
            }

            if (casteArrayList != null) {
                casteArrayList.clear();
            }

            casteArrayList = new ArrayList<ChkBoxArrayClass>(castset);
            if (MATCHCASTE.contains(0)) {
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            } else {
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            }
            castset.clear();
        }
    }

    // Builds the subcaste picker list: Any, then for each caste a header row and its subcastes at
    // level 2. Header ids are caste id plus 505050, and the title comes from casteArrayList, so
    // that list must exist. Any exception is logged and leaves the list partly built.
    private void loadSubCasteArrayList(LinkedHashMap<String, LinkedHashMap<String, String>> subCasteSet) {
        try {
            subcasteArrayList = new ArrayList<ChkBoxArrayClass>();
            subCasteMap = new ArrayList<String>();
            if (MATCHSUBCASTE.contains(0)) {
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true, 1));
            } else {
                subcasteArrayList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false, 1));
            }
            // The Any row is stored as "0~-1". Each caste adds "offsetId~offsetId" and each
            // subcaste "offsetId~subId". For caste 12 with subcaste 301 that gives "505062~505062"
            // and "505062~301".
            subCasteMap.add("0~-1");
            if (subCasteSet != null) {
                Iterator casteIterator = subCasteSet.entrySet().iterator();
                // keeps the size of the last non-empty subcaste group across castes
                int SUBCASTEELENSIZE=0;
                while (casteIterator.hasNext()) {
                    Map.Entry casteIteratorEntry = (Map.Entry) casteIterator.next();
                    int casteid = Integer.parseInt(casteIteratorEntry.getKey().toString());
                    casteid = casteid + 505050;
                    LinkedHashMap<String, String> subcasteElements = (LinkedHashMap<String, String>) casteIteratorEntry.getValue();
                    subCasteMap.add(casteid + "~" + casteid);
                    Iterator it = subcasteElements.entrySet().iterator();
                    int checkedCount = 0;
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        int itemId = Integer.parseInt(pair.getKey().toString());
                        subCasteMap.add(casteid + "~" + itemId);
                        if (MATCHSUBCASTE.contains(itemId)) {
                            checkedCount++;
                        }
                        SUBCASTEELENSIZE =subcasteElements.size();
                    }
                    String headerValue = "";
                    // A header is added only when the caste id matches a casteArrayList key.
                    // Otherwise the subcastes still follow, with an empty headerValue.
                    for (ChkBoxArrayClass adapterObj : casteArrayList) {
                        if (casteIteratorEntry.getKey().toString().equalsIgnoreCase(String.valueOf(adapterObj.key))) {
                            headerValue = adapterObj.Value;
                            ChkBoxArrayClass headerAdapterObj=null;
                            // All subcastes selected: the header is checked. Some selected:
                            // unchecked with is_anyone_checked set. None: plain unchecked. For
                            // caste 12 with subcastes 301 and 302 and MATCHSUBCASTE [12,301], the
                            // count is 1 of 2, so the header is partial.
                            if(checkedCount == SUBCASTEELENSIZE)
                            {
                                headerAdapterObj = new ChkBoxArrayClass(casteid, headerValue, true, 1);
                                headerAdapterObj.is_anyone_checked=false;
                            }
                            else if(checkedCount!=0)
                            {
                                headerAdapterObj = new ChkBoxArrayClass(casteid, headerValue, false, 1);
                                headerAdapterObj.is_anyone_checked=true;

                            }
                            else
                            {
                                headerAdapterObj = new ChkBoxArrayClass(casteid, headerValue, false, 1);
                                headerAdapterObj.is_anyone_checked=false;
                            }
                            headerAdapterObj.isExpanded = true;
                            headerAdapterObj.isChildOpened=true;
                            subcasteArrayList.add(headerAdapterObj);
                            break;
                        }
                    }

                    Iterator sbiterator = subcasteElements.entrySet().iterator();
                    while (sbiterator.hasNext()) {
                        Map.Entry subCastePair = (Map.Entry) sbiterator.next();
                        int subcasteId = Integer.parseInt(subCastePair.getKey().toString());
                        ChkBoxArrayClass adap = null;
                        if (MATCHSUBCASTE.contains(subcasteId)) {
                            adap = new ChkBoxArrayClass(subcasteId, subCastePair.getValue().toString(), true, 2);
                        } else {
                            adap = new ChkBoxArrayClass(subcasteId, subCastePair.getValue().toString(), false, 2);
                        }
                        adap.isExpanded = true;
                        adap.isChildOpened=true;
                        // Each subcaste row carries its caste title in headerValue.
                        adap.headerValue = headerValue;
                        subcasteArrayList.add(adap);
                    }
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    // Builds the gothra picker list in server order. Its first entry has key 0 and the
    // all_except_gothra label, checked when PPGOTHRAID contains 998. The other rows are checked
    // from PPGOTHRAID.
    private void loadGothraArrayList(LinkedHashMap<String, String> gothraSet) {
        Iterator subCasteIterator = gothraSet.entrySet().iterator();
        if (gothraArrayList != null) {
            gothraArrayList.clear();
        }
        gothraArrayList = new ArrayList<ChkBoxArrayClass>();
        if (PPGOTHRAID.contains(998)) {
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
        } else {
            gothraArrayList.add(new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
        }
        while (subCasteIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) subCasteIterator.next();
            int itemId = Integer.parseInt(pairs.getKey().toString());
            if (PPGOTHRAID.contains(itemId)) {
                gothraArrayList.add(new ChkBoxArrayClass(itemId, pairs.getValue().toString(), true));
            }
            else {
                gothraArrayList.add(new ChkBoxArrayClass(itemId, pairs.getValue().toString(), false));
            }
        }
    }

    // Star options come from LocalData set 14 and are checked from STARID. They are ordered by the
    // TreeSet, and Any is placed at index 0.
    private void loadStar() {
        TreeSet<ChkBoxArrayClass> starSet = new TreeSet<ChkBoxArrayClass>();

        Set starElements = LocalData.getDynamicArray(activity.getApplicationContext(), 14, null, false);
        if (starElements != null) {
            Iterator starIterator = starElements.iterator();
            while (starIterator.hasNext()) {
                Map.Entry starPair = (Map.Entry) starIterator.next();
                int starId = Integer.parseInt(starPair.getKey().toString());
                if (STARID.contains(starId)) {
                    starSet.add(new ChkBoxArrayClass(starId, starPair.getValue().toString(), true));
                } else {
                    starSet.add(new ChkBoxArrayClass(starId, starPair.getValue().toString(), false));
                }
            }
            starElements.clear();
        }

        if (starArrayList != null) {
            starArrayList.clear();
        }
        starArrayList = new ArrayList<ChkBoxArrayClass>(starSet);
        if (STARID.contains(0)) {
            starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        } else {
            starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        starSet.clear();
    }

    // Builds three fixed entries, keys 0, 1 and 2 with the labels refine_srch_dosham_does, yes and
    // no, each checked when MANGLIK contains its key.
    private void loadManglikList() {
        manglikList = new ArrayList<ChkBoxArrayClass>();
        if (MANGLIK.contains(0)) {
            manglikList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.refine_srch_dosham_does), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.refine_srch_dosham_does), false));
        }
        if (MANGLIK.contains(1)) {
            manglikList.add(new ChkBoxArrayClass(1, activity.getResources().getString(R.string.yes), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(1, activity.getResources().getString(R.string.yes), false));
        }
        if (MANGLIK.contains(2)) {
            manglikList.add(new ChkBoxArrayClass(2, activity.getResources().getString(R.string.no), true));
        } else {
            manglikList.add(new ChkBoxArrayClass(2, activity.getResources().getString(R.string.no), false));
        }
    }

    // Decides whether the subcaste and gothra rows apply to the current choices. It also rebuilds
    // CASTEHAVINGSUBCASTE, the list sent when subcastes are fetched.
    private void subCasteAndGothraVisi() {
        // CASTEHAVINGSUBCASTE is rebuilt here from MATCHCASTE and Constants.casteHavingSubCaste.
        // This replaces the list parsed from the saved subcaste value, and it is the list sent as
        // casteParam when subcastes are fetched.
        CASTEHAVINGSUBCASTE = new ArrayList<Integer>();
        // subcaste stays hidden unless religion is 1 and the "Any" caste (0) is not selected
        if (MATCHRELIGION != 1 || MATCHCASTE.contains(0)) {
            subCastVisi = false;
        } else {
            subCastVisi = false;
            // Adds each id from Constants.casteHavingSubCaste that is also selected. The break
            // leaves only the inner loop, so an id is added once even if MATCHCASTE repeats it.
            // Any match makes the subcaste row visible.
            for (int checkingCaste : Constants.casteHavingSubCaste) {
                for (int PreviCaste : MATCHCASTE) {
                    if(PreviCaste == checkingCaste) {
                        CASTEHAVINGSUBCASTE.add(checkingCaste);
                        subCastVisi = true;
                        break;
                    }
                }
            }

        }

        // The member's own gothra is parsed from AppState. A null or non-numeric value throws
        // NumberFormatException and counts as 0.
        int MemberGothra = 0;
        try {
            MemberGothra = Integer.parseInt(AppState.getInstance().GetMemberGothra());
        } catch (NumberFormatException e) {
            MemberGothra = 0;
        }
        // Gothra applies only when the religion is 1 and the member's gothra is not 0, 999, 9999
        // or 9998. It also needs exactly one specific caste and at most one non-Any mother tongue,
        // and the caste must be in Constants.casteHavingGothra. For example, religion 1, castes
        // [12], mother tongue [4], member gothra 5 and 12 in that array makes the row visible.
        if (MATCHRELIGION != 1 || MemberGothra == 0 || MemberGothra == 999 || MemberGothra == 9999 || MemberGothra==9998 || MATCHCASTE.contains(0) || PPMOTHERTONGUE.contains(0) || (PPMOTHERTONGUE.size() > 1 || MATCHCASTE.size() > 1)) {
            gothraVisi = false;
        } else {

            gothraVisi = false;
            for (int i = 0; i < Constants.casteHavingGothra.length; i++) {
                if (MATCHCASTE.contains(Constants.casteHavingGothra[i])) {
                    gothraVisi = true;
                    break;
                }
            }
        }

    }

    // The host looks up MATCHRELIGION in religionArrayList. The result is rendered as HTML.
    private void showReliText() {
        pp_reli_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(religionArrayList, MATCHRELIGION)));
    }

    private void showMotherTngTxt() {
        pp_moth_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(motherTongueArrayList, PPMOTHERTONGUE)));
    }

    // Religion 3 uses the vp_profile_division hint and every other religion vp_profile_caste. The
    // text comes from newCasteList with header rows (keys 505050 and above) left out, so only
    // individual castes are named.
    private void showCasteTxt() {
        if(MATCHRELIGION == 3)
            pp_caste_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_division));
        else
            pp_caste_row_hint.setHint(activity.getResources().getString(R.string.vp_profile_caste));
        ArrayList<ChkBoxArrayClass> castelist = new ArrayList<ChkBoxArrayClass>();
        for (ChkBoxArrayClass chkarray  : newCasteList){
            if(chkarray.key < 505050) {
                castelist.add(chkarray);
            }
        }
        String temp_txt = ((ActivityEditProfile) activity).FindValuesinArray(castelist, MATCHCASTE);

        // One trailing comma is dropped after trimming. A null text from the host makes trim
        // throw, which is swallowed, and the null is passed on.
        try {
            temp_txt = temp_txt.trim();
            if (temp_txt.endsWith(","))
                temp_txt = temp_txt.substring(0, temp_txt.length() - 1);
        } catch (Exception e) {
        }


        pp_caste_row.setText(Constants.fromAppHtml(temp_txt));
    }

    // Text built by Constants.FindSubcasteValuesinArray from the subcaste list and MATCHSUBCASTE.
    private void showSubCasteText() {
        pp_subcaste_row.setText(Constants.fromAppHtml(Constants.FindSubcasteValuesinArray(subcasteArrayList, MATCHSUBCASTE)));
    }

    // 998 in PPGOTHRAID shows the all_except_gothra label. Otherwise the host names the selected
    // entries of gothraArrayList.
    private void showGothraText() {
        if (PPGOTHRAID.contains(998)) {
            pp_gothra_row.setText(R.string.all_except_gothra);
        } else {
            pp_gothra_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(gothraArrayList, PPGOTHRAID)));
        }
    }

    private void showStarTxt() {
        pp_star_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(starArrayList, STARID)));
    }

    private void showManglikTxt() {
        pp_mang_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(manglikList, MANGLIK)));
    }

    // MATCHSUBCASTE and the kept subcaste string go back to Any (0), and PPGOTHRAID is only
    // emptied, not replaced. Both lists are set to null so the next tap fetches them again.
    private void resetSubCasteGothra(){
        // With subcasteArrayList set to null below, constructBasicPPUrl sends this value as
        // SUBCASTE.
        match_subcaste_value = "0";
        if(MATCHSUBCASTE != null)
            MATCHSUBCASTE.clear();
        MATCHSUBCASTE = new ArrayList<Integer>();
        MATCHSUBCASTE.add(0);
        if(PPGOTHRAID != null)
            PPGOTHRAID.clear();
        if(subcasteArrayList != null)
            subcasteArrayList.clear();
        subcasteArrayList = null;
        if(gothraArrayList != null)
            gothraArrayList.clear();
        gothraArrayList = null;

    }
    // Applies a multi-select result according to the loadType set by the tapped row. The key of
    // every entry in adapList becomes a selection. Most cases fall back to [0], Any, when nothing
    // is chosen, then refresh the row text and the meter through constructBasicPPUrl(1). Gothra
    // has no such fallback.
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> adapList) {
        boolean isCastModified = false;
        switch (AppState.getInstance().loadType) {
            case 112://Mother tongue
                // The previous mother tongues are copied before the list is cleared, so the new
                // choice can be compared with them.
                ArrayList<Integer> tempChkBoxarr = new ArrayList<Integer>();
                if (PPMOTHERTONGUE != null) {
                    tempChkBoxarr.addAll(PPMOTHERTONGUE);
                    PPMOTHERTONGUE.clear();
                }

                /*
                * check list difference
                * */
                isCastModified=tempChkBoxarr.size() != adapList.size();
                // Old [4,17] and new [4,22] are the same size, but 22 is new, so the flag is set.
                // Old [4,17] and new [17,4] leave it unset. A change resets caste to Any, because
                // castes are requested per mother tongue.
                PPMOTHERTONGUE = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : adapList) {
                    PPMOTHERTONGUE.add(chkBoxArrayClass.key);
                    if(!tempChkBoxarr.contains(chkBoxArrayClass.key) && !isCastModified)
                        isCastModified=true;
                }
                // An empty choice becomes [0] before the text and meter use it.
                if (PPMOTHERTONGUE.isEmpty()) {
                    PPMOTHERTONGUE.add(0);
                }
                showMotherTngTxt();
                constructBasicPPUrl(1);
                if(isCastModified){
                    if (MATCHCASTE != null) {
                        MATCHCASTE.clear();
                    } else {
                        MATCHCASTE = new ArrayList<Integer>();
                    }
                    MATCHCASTE.add(0);
                    showCasteTxt();
                }
                // Castes are requested again for the new mother tongues after every mother-tongue
                // choice, changed or not.
                loadCaste();
                break;

            // An empty choice becomes Any. A 9999 entry asks loadCaste for the wider list and
            // reopens the picker on newCasteList, which the 1615 reply refills in place. Any other
            // choice updates the text and subcaste and gothra visibility, resets their selections
            // and refreshes the meter.
            case 113://Caste
                if (MATCHCASTE != null) {
                    MATCHCASTE.clear();
                }
                MATCHCASTE = new ArrayList<Integer>();

                for (ChkBoxArrayClass chkBoxArrayClass : adapList) {
                    MATCHCASTE.add(chkBoxArrayClass.key);
                }
                if (MATCHCASTE.isEmpty()) {
                    MATCHCASTE.add(0);
                }
                if (MATCHCASTE.contains(9999)) {
                    SHOWMORE_CASTEVALUE = 9999;
                    loadCaste();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, newCasteList);
                    AppState.getInstance().loadType = 113;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                } else {
                    // Visibility is computed from the new castes first. resetSubCasteGothra then
                    // clears subcaste and gothra state, and a visible gothra row gets 998 added to
                    // the emptied PPGOTHRAID, so the all_except_gothra entry is selected.
                    showCasteTxt();
                    subCasteAndGothraVisi();
                    if (subCastVisi) {
                        pp_subcaste_row.setVisibility(View.VISIBLE);
                        pp_subcaste_row_parent.setVisibility(View.VISIBLE);
                        EditTextResourceSetter.setTextFromResource(activity,R.string.all_subcastes,pp_subcaste_row);
                        subcasteArrayList = null;

                    } else {
                        //View based on caste
                        pp_subcaste_row.setVisibility(View.GONE);
                        pp_subcaste_row_parent.setVisibility(View.GONE);
                    }
                    resetSubCasteGothra();
                    if (gothraVisi) {
                        pp_gothra_row.setVisibility(View.VISIBLE);
                        pp_gothra_row_parent.setVisibility(View.VISIBLE);
                        pp_gothra_row.setText(R.string.all_except_gothra);
                        PPGOTHRAID.add(998);
                        gothraArrayList = null;

                    } else {
                        if(PPGOTHRAID != null)
                            PPGOTHRAID.clear();
                        pp_gothra_row.setVisibility(View.GONE);
                        pp_gothra_row_parent.setVisibility(View.GONE);
                    }
                    for (ChkBoxArrayClass chkclass : adapList) {
                        Log.d("MycasteTest", chkclass.key + " ~ " + chkclass.Value);
                    }
                    constructBasicPPUrl(1);
                }
                break;
            // An empty subcaste choice becomes [0]. Because subcasteArrayList exists at this
            // point, the refresh derives SUBCASTE from it through Constants.getSubcasteValue.
            case 114://SubCaste
                if (MATCHSUBCASTE != null) {
                    MATCHSUBCASTE.clear();
                }
                MATCHSUBCASTE = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : adapList) {
                    MATCHSUBCASTE.add(chkBoxArrayClass.key);
                }
                if (MATCHSUBCASTE.isEmpty()) {
                    MATCHSUBCASTE.add(0);
                }
                showSubCasteText();
                constructBasicPPUrl(1);
                break;
            // The key-0 entry is rewritten to 998 on the adapter item itself, so the list keeps
            // 998 for it. An empty choice leaves PPGOTHRAID empty and GOTHRA is sent as "".
            case 115://Gothra
                if (PPGOTHRAID != null) {
                    PPGOTHRAID.clear();
                }
                PPGOTHRAID = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : adapList) {
                    if (chkBoxArrayClass.key == 0)
                        chkBoxArrayClass.key = 998;
                    PPGOTHRAID.add(chkBoxArrayClass.key);
                }
                showGothraText();
                constructBasicPPUrl(1);
                break;
            // Star and manglik results follow the same pattern: the list is replaced, an empty
            // choice becomes [0], and then the text and meter are refreshed.
            case 116://Star
                if (STARID != null) {
                    STARID.clear();
                }
                STARID = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : adapList) {
                    STARID.add(chkBoxArrayClass.key);
                }
                if (STARID.isEmpty()) {
                    STARID.add(0);
                }
                showStarTxt();
                constructBasicPPUrl(1);
                break;
            case 117://Manglik
                if (MANGLIK != null) {
                    MANGLIK.clear();
                }
                MANGLIK = new ArrayList<Integer>();
                for (ChkBoxArrayClass chkBoxArrayClass : adapList) {
                    MANGLIK.add(chkBoxArrayClass.key);
                }
                if (MANGLIK.isEmpty()) {
                    MANGLIK.add(0);
                }
                showManglikTxt();
                constructBasicPPUrl(1);
                break;
            default:
                break;

        }
    }

    // Re-marks an existing caste list from MATCHCASTE, or calls loadCaste when the list is null.
    // ListIndexRemover.removeAtIndex(casteArrayList, 0) returns the TreeSet the rebuilt rows go
    // into. ListClearCopier.copyFromSet puts them back into the list, and Any is inserted at index
    // 0 with its check from MATCHCASTE.
    private void resetCasteList(){
        if(casteArrayList != null){
            TreeSet<ChkBoxArrayClass> casteSet = ListIndexRemover.removeAtIndex(casteArrayList, 0);

            if(casteArrayList.size() > 0)
                Collections.sort(casteArrayList,new AlphaSort());
            for (ChkBoxArrayClass caste  : casteArrayList){
                int itemId = caste.key;
                String itemValue = caste.Value;
                if(MATCHCASTE.contains(itemId))
                    casteSet.add(new ChkBoxArrayClass(itemId, itemValue, true));
                else
                    casteSet.add(new ChkBoxArrayClass(itemId, itemValue, false));
            }
            casteArrayList = ListClearCopier.copyFromSet(casteArrayList,casteSet);
            if (MATCHCASTE.contains(0)) {
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            } else {
                casteArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            }
            casteSet.clear();
        }else{
            loadCaste();
        }
    }

    // Same rebuild for mother tongues, with checks from PPMOTHERTONGUE. A null list is built from
    // scratch by loadMotherTng.
    private void resetMotherTng(){
        if(motherTongueArrayList != null){
            TreeSet<ChkBoxArrayClass> MothertongueSet = ListIndexRemover.removeAtIndex(motherTongueArrayList, 0);

        /*
        * checking added item has removed or added
        * */
            if(motherTongueArrayList.size() > 0)
                Collections.sort(motherTongueArrayList,new AlphaSort());
            for (ChkBoxArrayClass mothertngArrayList  : motherTongueArrayList){
                int itemId = mothertngArrayList.key;
                String itemValue = mothertngArrayList.Value;
                if(PPMOTHERTONGUE.contains(itemId))
                    MothertongueSet.add(new ChkBoxArrayClass(itemId, itemValue, true));
                else
                    MothertongueSet.add(new ChkBoxArrayClass(itemId, itemValue, false));
            }
            motherTongueArrayList = ListClearCopier.copyFromSet(motherTongueArrayList,MothertongueSet);
            if (PPMOTHERTONGUE.contains(0)) {
                motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            } else {
                motherTongueArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            }
            MothertongueSet.clear();
        }else{
            loadMotherTng();
        }
    }

    // Same rebuild for gothra, with checks from PPGOTHRAID. Index 0 gets the all_except_gothra
    // entry, checked by 998. A null list is left null, so the caller reaches this only after the
    // list has been built.
    private void resetGothraArrayList() {
        if (gothraArrayList != null) {

            TreeSet<ChkBoxArrayClass> gotSet = ListIndexRemover.removeAtIndex(gothraArrayList, 0);

            if(gothraArrayList.size() > 0)
                Collections.sort(gothraArrayList,new AlphaSort());
            for (ChkBoxArrayClass gotra  : gothraArrayList) {
                int itemId = gotra.key;
                String itemValue = gotra.Value;
                if (PPGOTHRAID.contains(itemId)) {
                    gotSet.add(new ChkBoxArrayClass(itemId, itemValue, true));
                } else {
                    gotSet.add(new ChkBoxArrayClass(itemId, itemValue, false));
                }

            }
            gothraArrayList = ListClearCopier.copyFromSet(gothraArrayList,gotSet);
            if (PPGOTHRAID.contains(998)) {
                gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), true));
            } else {
                gothraArrayList.add(0, new ChkBoxArrayClass(0, getString(R.string.all_except_gothra), false));
            }
            gotSet.clear();
        }
    }

    // Same rebuild for stars, with checks from STARID and Any at index 0. A null list is built by
    // loadStar.
    private void resetStarList() {
        if (starArrayList != null) {

            TreeSet<ChkBoxArrayClass> staSet = ListIndexRemover.removeAtIndex(starArrayList, 0);

            /*
        * checking added item has removed or added
        * */
            if(starArrayList.size() > 0)
                Collections.sort(starArrayList,new AlphaSort());
            for (ChkBoxArrayClass star  : starArrayList) {
                int itemId = star.key;
                String itemValue = star.Value;
                if (STARID.contains(itemId)) {
                    staSet.add(new ChkBoxArrayClass(itemId, itemValue, true));
                } else {
                    staSet.add(new ChkBoxArrayClass(itemId, itemValue, false));
                }
            }
            starArrayList = ListClearCopier.copyFromSet(starArrayList,staSet);
            if (STARID.contains(0)) {
                starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            } else {
                starArrayList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            }
            staSet.clear();
        } else {
            loadStar();
        }
    }
}
