/*
 * Loads a member's partner preferences from the server, shows each one in a tappable row, lets the
 * user change them through pickers that ActivityEditProfile opens, and saves them.
 * onActivityCreated binds the views, asks MatchesApiUtil for the current match count and schedules
 * the preference fetch (id 1029). The 1029 reply fills the preference fields and the rows. A row
 * tap stores an adapter and a loadType code in AppState; the chosen value comes back through
 * FillUserSelectedVal or fillUserSelectedMultiVal, which update the fields and call
 * constructBasicPPUrl(1) to refresh a temporary match count. The save button validates and calls
 * constructBasicPPUrl(0), which posts the update (id 1129) from the shared nameValuePairs map.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import adapters.EditTextUtil;
import api.ApiFactory;

import app.response.SuccessErrorContentResponse;
import app.response.PartnerPrefsResponse;
import app.response.ProfileSearchResponse;
import app.response.SearchUrlBuilder;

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
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderChecker;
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
import com.seldenor.dashboard.DashboardCache;
import com.seldenor.home.CardItem;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.matches.MatchesApiUtil;
import com.google.android.material.textfield.TextInputLayout;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import format.NumberFormatUtil;

import prefs.PreferenceStore;

import params.ApiUrlBuilder;

import util.ApiUrlJoiner;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class is the ResultCallback for every ApiClient request it enqueues (through mListener) and
 * the click listener for each preference row, the try-again layout and the save button.
 * Deprecation warnings are suppressed because it uses Handler(), Resources.getColor, getDrawable
 * and Html.fromHtml without newer overloads.
 */
@SuppressWarnings({ "deprecation" })
public class BasicPPFrag extends Fragment implements ResultCallback, View.OnClickListener {
    
    // Holds the message from the last failed ValidateBasisPPFrag call, and onClick shows it as a
    // toast. A later successful validation does not clear it.
    public String ValidateMsg = "";
    // The rows show the current choice as text. constructBasicPPUrl reads the two height rows back
    // and looks their text up in Constants.getHeightByKey(), so the text in those rows must stay
    // one of that map's labels.
    private EditText pp_mari_row, pp_hav_chi_row, pp_heightfrm_row, pp_heightto_row, pp_phy_row, pp_eat_row, pp_agefrm_row, pp_ageto_row;
    private EditText pp_drink_row, pp_smoke_row;
    // Checkbox lists, rebuilt from string arrays on each tap, with each item checked when its
    // index appears in the matching key list.
    private ArrayList<ChkBoxArrayClass> mariStateList, eatHabList, drinkList, smokeList;
    // Single-choice lists. The keys in the children and physical lists are array positions, and
    // the keys in the age lists are the ages themselves.
    private ArrayList<ArrayClass> havChildList, heightArrayList, heightArrayListTo, phyStatList, ageArrayList, ageArrayListTo;
    // Selected keys, parsed from the "~"-separated strings in the 1029 reply. They stay null until
    // that reply is handled, which is why onClick null-checks them before opening a picker.
    private ArrayList<Integer> PPMOTHERTONGUE, mstatKeys, DRINKINGHABITSPREF, SMOKINGHABITSPREF, EATINGHABITSPREF, MATCHCASTE, MATCHSUBCASTE, PPGOTHRAID, STARID, MANGLIK;
    private String[] heightArray;
    // Maps a height key to its display text. Every height loader replaces it with a fresh copy
    // from Constants.getEditProfileHeightArr(), and showStartHeight, showEndHeight and the height
    // cases of FillUserSelectedVal read it.
    private ArrayMap<Integer, String> heightMap;
    private TextView runOnnumber, edit_pp_save_btn;
    private Resources mResources;

    // Single-value keys. For ages and heights, 0 means not yet loaded, and ValidateBasisPPFrag
    // rejects it, so save cannot go through before the 1029 reply has set them.
    private int STHEIGHT, ENDHEIGHT, PHYSICALSTATUS, HAVINGCHILDREN, MATCHRELIGION, STAGE, ENDAGE;
    // Created once in onActivityCreated and reused by every constructBasicPPUrl call, each of
    // which overwrites the same keys. A key such as PID that is only put conditionally keeps its
    // earlier value on later calls.
    private ArrayMap<String, String> nameValuePairs;
    public View havchildline;
    private ImageView viewmeteralign;
    // The part of the stored PROF_HT text before its first "/", set by get_mem_heights.
    private String member_height;
    private RelativeLayout edit_pp_prof_lay;
    // progressBar is given a null click listener in onActivityCreated. edit_try_again_layout is
    // shown with this fragment as its listener when the fetch fails or there is no network.
    private LinearLayout progressBar, edit_try_again_layout;
    private Activity activity;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    // Created in onActivityCreated, and used to delay both the fetch and the save request by 600
    // ms.
    private Handler handler;

    // Fetched lazily after a successful save, so that its sort and refine values can be reset.
    private SortRefineDataStore sortRefineDataStore;
    // Taken from the fragment arguments. After the save reply it tells
    // SearchResultFragment.removePCScard which card to drop.
    private int PCSCardPosition;
    // The raw MATCHSUBCASTE string from the 1029 reply. It is sent unchanged as SUBCASTE; the
    // parsed MATCHSUBCASTE list is not what gets sent.
    private String match_subcaste_value;
    private static final String TAG = "BasicPPFrag";

    // Static flag that onActivityCreated sets to true. The first successful 1014 reply copies its
    // total into OwnProfileEdit.searchCnt and clears the flag, so later count replies only animate
    // the meter.
    public static boolean getsearchcount = false;
    private MatchesApiUtil matchapi = new MatchesApiUtil();
    private View view;
    // The member's own height key, worked out from PROF_HT by get_mem_heights and raised to at
    // least 7.
    private int get_mem_height;
    public TextInputLayout pp_hav_chi_row_parent;
    public BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    // Passed to ApiClient.enqueueRequest so that replies come back to this fragment's
    // onReceiveResult and onReceiveError with the request id given there.
    private final ResultCallback mListener = this;
    // This adapter always passes 1014 as the id, whatever requestid MatchesApiUtil reports. So
    // replies to both the all-matches query and the temporary 1028 query are parsed as
    // ProfileSearchResponse in the 1014 branch. Errors also arrive as 1014, and onReceiveError only
    // hides the progress bar for that id.
    private  NetRequestListenerNew BasicPPFragListener = new NetRequestListenerNew() {

        @Override
        public void onReceiveResult(int requestid, @NotNull Response<?> responses, @NotNull String response) {
            System.out.println("onReceiveResult  result");
            BasicPPFrag.this.onReceiveResult(1014, responses, response);
        }

        @Override
        public void onReceiveError(int requestid, @NotNull String errorTitle, @NotNull String error) {
            System.out.println("onReceiveResult  Error");
            BasicPPFrag.this.onReceiveError(1014, errorTitle);
        }
    };
    // Returns true only when both ages and both heights are non-zero and each start is not above
    // its end. The age check runs first, so when both ranges are bad only the age message is set.
    // For example, STAGE 30 with ENDAGE 25 returns false with basicpp_invage, and STAGE 25 with
    // ENDAGE 25 passes the age check.
    public boolean ValidateBasisPPFrag() {
        if((STAGE == 0 || ENDAGE == 0) || (STAGE > ENDAGE)) {
            ValidateMsg = getString(R.string.basicpp_invage);
            return false; }
        if((STHEIGHT == 0 || ENDHEIGHT == 0) ||(STHEIGHT > ENDHEIGHT)) {
            ValidateMsg = getString(R.string.basicpp_invheigt);
            return false;
        }
        return true;
    }

    // Fills nameValuePairs with the app and member identifiers and every preference, and copies
    // the preferences into an update object. With callingmode 0 that object is EditUpdatePP and
    // the map is posted as a save (id 1129). With any other mode it is EditTempPPUpdate, and when
    // a temporary URL exists a count request (id 1028) is made. Both helper objects are created on
    // every call, but only the one that matches the mode is used.
    public void constructBasicPPUrl (int callingmode) {
        StringBuilder sb = new StringBuilder(), eatingBuilder = new StringBuilder(), drinkingBuilder = new StringBuilder(), smokingBuilder = new StringBuilder();
        EditUpdatePP EditUpdatePP = new EditUpdatePP();
        EditTempPPUpdate EditTempPPUpdate = new EditTempPPUpdate();
        // Maps a height label to its key. The lookups below cast the result to Integer, so a row
        // text that is not in the map gives null, and unboxing it throws NullPointerException.
        LinkedHashMap employmentStatusArr = Constants.getHeightByKey();

        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");

        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");

        // The start age is sent under STAGE and the end age under the key ENAGE, spelled as it
        // stands.
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), STAGE, nameValuePairs, "STAGE");
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), ENDAGE, nameValuePairs, "ENAGE");
        // Mode 0 feeds EditUpdatePP and every other mode feeds EditTempPPUpdate; the same split
        // recurs for each group of setters below.
        if( callingmode == 0 )
        {
            EditUpdatePP.setppStAge(STAGE);
            EditUpdatePP.setppEndAge(ENDAGE);
        }
        else
        {
            EditTempPPUpdate.setppStAge(STAGE);
            EditTempPPUpdate.setppEndAge( ENDAGE);
        }
        ConstantsNew.Companion companion = ConstantsNew.Companion;
        // PID is added only when ConstantsNew's REQMATRIID is non-empty. It is never removed from
        // the reused map.
        if(!companion.getREQMATRIID().equalsIgnoreCase(""))
            nameValuePairs.put("PID", companion.getREQMATRIID());

        // Joins the keys with "~". The counter only advances when a separator is written, so the
        // last key gets none: [1, 3, 4] gives "1~3~4", [0] gives "0" and an empty list gives "". A
        // null mstatKeys would throw here, but ValidateBasisPPFrag and the pickers cannot reach
        // this point before the 1029 reply.
        int count = 0;
        for(int mstatKey : mstatKeys) {
            sb.append(mstatKey);
            if(count < mstatKeys.size()-1) {
                sb.append("~");
                count += 1;
            }
        }
        if( callingmode == 0 )
        {
            EditUpdatePP.setppMartialStatus(sb.toString());
            EditUpdatePP.setppPhyStatus( PHYSICALSTATUS   ) ;
            EditUpdatePP.setppHaveChildren(HAVINGCHILDREN);
        }
        else
        {
            EditTempPPUpdate.setppMartialStatus(sb.toString());
            EditTempPPUpdate.setppPhyStatus( PHYSICALSTATUS   ) ;
            EditTempPPUpdate.setppHaveChildren(HAVINGCHILDREN);
        }

        nameValuePairs.put("MARITAL_STATUS", sb.toString());
        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), HAVINGCHILDREN, nameValuePairs, "HAVECHILDREN");

        // Only the exact label "7 Ft" is looked up as it stands. Any other label is looked up with
        // one space appended, so for those the map's keys must end in a space.
        String from_height =  EditTextUtil.getText(pp_heightfrm_row);
        int fromheightValue;
        if( from_height.equals("7 Ft"))
            fromheightValue = (Integer) employmentStatusArr.get(from_height);
        else
            fromheightValue = (Integer) employmentStatusArr.get( from_height + " " );
        if( callingmode == 0 )
        {
            EditUpdatePP.setppStHeight(fromheightValue);
        }
        else
        {
            EditTempPPUpdate.setppStHeight(fromheightValue);
        }
        // Turns the label into the FROMFEET form. For example, "5 Ft 6 In" loses "Ft" and "In",
        // giving "5  6", and the double space becomes "-", giving "5-6"; "7 Ft" becomes "7".
        from_height = from_height.replace("Ft", "").trim().replace("In", "").trim().replace("  ", "-").trim();
        nameValuePairs.put("FROMFEET", ""+from_height);

        // Same lookup and conversion for the end height, except that "7 Ft" is matched without
        // regard to case here.
        String from_height_to =  EditTextUtil.getText(pp_heightto_row);
        int toheightValue;
        if( from_height_to.equalsIgnoreCase("7 Ft"))
            toheightValue = (Integer) employmentStatusArr.get( from_height_to);
        else
            toheightValue = (Integer) employmentStatusArr.get( from_height_to  +" " );
        if( callingmode == 0 )
        {
            EditUpdatePP.setppEndHeight(toheightValue);
        }
        else
        {
            EditTempPPUpdate.setppEndHeight(toheightValue);
        }
        from_height_to = from_height_to.replace("Ft", "").trim().replace("In", "").trim().replace("  ", "-").trim();
        nameValuePairs.put("TOFEET", ""+from_height_to);

        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), PHYSICALSTATUS, nameValuePairs, "PHYSICALSTATUS");
        // Same "~" join as for marital status, for eating habits. The result is also stored under
        // memeatingval.
        int eatingCount = 0;
        for(int eatHabitsKey : EATINGHABITSPREF) {
            eatingBuilder.append(eatHabitsKey);
            if(eatingCount < EATINGHABITSPREF.size()-1) {
                eatingBuilder.append("~");
                eatingCount += 1; }
        }
        nameValuePairs.put("EATINGHABITS", eatingBuilder.toString());
        nameValuePairs.put("memeatingval", eatingBuilder.toString());
        // Suffix for the temporary search URL, carrying PARTNERPREFSET from DashboardCache. It is
        // only used in the callingmode 1 branch at the end.
        String times = "^VIEWED=1^PPMETER=1^PPSET="+(String) DashboardCache.get("PARTNERPREFSET");
        int drinkingCount = 0;
        for(int drinkHabitsKey : DRINKINGHABITSPREF) {
            drinkingBuilder.append(drinkHabitsKey);
            if(drinkingCount < DRINKINGHABITSPREF.size()-1) {
                drinkingBuilder.append("~");
                drinkingCount += 1;
            }
        }
        nameValuePairs.put("DRINKING", drinkingBuilder.toString());
        nameValuePairs.put("memdrinkingval", drinkingBuilder.toString());

        int smokingCount = 0;
        for(int smokeHabitsKey : SMOKINGHABITSPREF) {
            smokingBuilder.append(smokeHabitsKey);
            if(smokingCount < SMOKINGHABITSPREF.size()-1) {
                smokingBuilder.append("~");
                smokingCount += 1;
            }
        }
        // Concatenating with "" calls toString on the builder, so SMOKING gets the same joined
        // string as the other habit keys.
        nameValuePairs.put("SMOKING", ""+smokingBuilder);
        nameValuePairs.put("memsmokingval", ""+smokingBuilder);

        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), MATCHRELIGION, nameValuePairs, "RELIGION");
        if( callingmode == 0 )
        {
            EditUpdatePP.setPpEatingHabbit( eatingBuilder.toString());
            EditUpdatePP.setPpDrinkingHabbit(drinkingBuilder.toString());
            EditUpdatePP.setPpSmokingHabbit(smokingBuilder.toString());
        }
        else
        {
            EditTempPPUpdate.setPpEatingHabbit( eatingBuilder.toString());
            EditTempPPUpdate.setPpDrinkingHabbit(drinkingBuilder.toString());
            EditTempPPUpdate.setPpSmokingHabbit(smokingBuilder.toString());
        }

        StringBuilder listBuilder = new StringBuilder();
        int listCount = 0;
        for(int motherTongue : PPMOTHERTONGUE){
            listBuilder.append(motherTongue);
            if(listCount < PPMOTHERTONGUE.size()-1){
                listBuilder.append("~");
                listCount += 1;
            }
        }
        nameValuePairs.put("MOTHERTONGUE", listBuilder.toString());

        // The builder and listCount are reused for each list. Without setLength(0) and the reset, the
        // previous list would prefix this one and separators would stop after the old count.
        listBuilder.setLength(0);
        listCount = 0; // RE-SET THE COUNT VALUE TO GET PROPER VALUE OF CASTE
        for(int Caste : MATCHCASTE){
            listBuilder.append(Caste);
            if(listCount < MATCHCASTE.size()-1){
                listBuilder.append("~");
                listCount += 1;
            }
        }
        nameValuePairs.put("CASTE", listBuilder.toString());

        // SUBCASTE starts as "0" and is replaced by the raw server string when that string is
        // non-empty. The raw string may still hold the "!" and "$$" groups that the 1029 handler
        // splits apart.
        String GET_SUBCASTE_VALUE =  match_subcaste_value;
        nameValuePairs.put("SUBCASTE","0");
        if(GET_SUBCASTE_VALUE != null && !GET_SUBCASTE_VALUE.isEmpty())
            nameValuePairs.put("SUBCASTE", GET_SUBCASTE_VALUE);

        listBuilder.setLength(0);
        listCount = 0;
        for(int Gothra : PPGOTHRAID){
            listBuilder.append(Gothra);
            if(listCount < PPGOTHRAID.size()-1){
                listBuilder.append("~");
                listCount += 1;
            }
        }
        nameValuePairs.put("GOTHRA", listBuilder.toString());

        listBuilder.setLength(0);
        listCount = 0;
        for(int StarId : STARID){
            listBuilder.append(StarId);
            if(listCount < STARID.size()-1){
                listBuilder.append("~");
                listCount += 1;
            }
        }
        nameValuePairs.put("STAR", listBuilder.toString());

        listBuilder.setLength(0);
        listCount = 0;
        for(int Manglik : MANGLIK){
            listBuilder.append(Manglik);
            if(listCount < MANGLIK.size()-1){
                listBuilder.append("~");
                listCount += 1;
            }
        }
        nameValuePairs.put("MANGLIK", listBuilder.toString());

        // The form number 9 matches the "9" that callEditWebservice passes when it builds the
        // fetch URL.
        nameValuePairs.put("EDITFORM", Integer.toString(9));
        // A device language of "ta" is sent as "tm"; every other language is sent as "en".
        String lang = Constants.getcurrentlocaleofdevice(1);
        if (lang.equals("ta")) lang = "tm";
        else lang = "en";
        nameValuePairs.put("Lang",lang);

        // onEditUpdatePP runs on the chosen helper before any network request is made.
        if( callingmode == 0 )
        {
            EditUpdatePP.onEditUpdatePP();
        }
        else
        {
            EditTempPPUpdate.onEditUpdatePP();
        }
        // Reads editppmeter from the RememberPassword store, defaulting to 1. In mode 1 this value
        // decides whether the count request is made.
        int PPBASICSTATUS = (Integer) new PreferenceStore("RememberPassword").getDataOrDefault("editppmeter", 1);
        // Save path. It shows the progress bar, optionally sends an analytics event when
        // DASHBOARD_PP is "Y", and sets EditProfileDetails to 1 right away, before any reply
        // arrives.
        if( callingmode == 0 )
        {
            progressBar.setVisibility(View.VISIBLE);
            if(((String) new PreferenceStore("RememberPassword").getData("DASHBOARD_PP")) != null && ((String) new PreferenceStore("RememberPassword").getData("DASHBOARD_PP")).equalsIgnoreCase("Y"))
                AnalyticsManager.sendEvent("Dashboard","Partner preference","Edit PP");

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The Runnable reads nameValuePairs when it runs 600 ms later. If another
                    // constructBasicPPUrl call happens in that window, its values are the ones
                    // posted.
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // The path argument is the member id from RequestUrlHelper, then "~", then
                    // APPVERSIONCODE. The reply comes back to onReceiveResult or onReceiveError as
                    // 1129.
                    Call<SuccessErrorContentResponse> BasicPPFragCall = RetroApiCall.editProfileUpdate( builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs );
                    ApiClient.getInstance().enqueueRequest(BasicPPFragCall, mListener, 1129);

                }
            }, 600);
            AppState.getInstance().EditProfileDetails = 1;
        }
        else
        {
            // Requests a count only when editppmeter is 1 and a temporary URL is stored. The
            // joined URL is written back into Member_PP_Temp_Url, so the next call starts from the
            // already extended string.
            if( PPBASICSTATUS == 1 && callingmode == 1 && AppState.getInstance().Member_PP_Temp_Url != "" && AppState.getInstance().Member_PP_Temp_Url != null) {
                AppState.getInstance().Member_PP_Temp_Url = ApiUrlJoiner.join(new StringBuilder().append(AppState.getInstance().Member_PP_Temp_Url).append(times).append("^PPSET="), (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET"), "^FROMPAGE=0^RECENT=1");
                matchapi.setMatchesApiUtilCallback(BasicPPFragListener);
                // callMatchesAPI gets an empty parameter map rather than nameValuePairs. Its reply
                // goes through BasicPPFragListener and is handled as 1014.
                matchapi.callMatchesAPI(1028, 0, 1, new ArrayMap<String,String>(), AppState.getInstance().Member_PP_Temp_Url);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Relies on onCreateView having set view, and on the arguments bundle being present;
        // getArguments() returning null would throw when PCSCardPosition is read.
        super.onActivityCreated(savedInstanceState);
        if( activity == null )
            activity = getActivity();
        mResources = getResources();
        pp_hav_chi_row_parent = view.findViewById(R.id.pp_hav_chi_row_parent);
        PCSCardPosition = getArguments().getInt("PCSCardPosition");
        // The handler and the map below must exist before callEditWebservice and any picker
        // callback use them, which is why they are created here ahead of the fetch.
        handler = new Handler();
        progressBar=view.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);
        edit_pp_prof_lay = view.findViewById(R.id.edit_pp_prof_lay);

        // The meter layout is shown when editppmeter is 1, which is the default, and hidden
        // otherwise.
        int PPBASICSTATUS = (Integer) new PreferenceStore("RememberPassword").getDataOrDefault("editppmeter", 1);
        if(PPBASICSTATUS == 1)
            edit_pp_prof_lay.setVisibility(RelativeLayout.VISIBLE);
        else
            edit_pp_prof_lay.setVisibility(RelativeLayout.GONE);
        nameValuePairs = new ArrayMap<String, String>(2);
        pp_agefrm_row = view.findViewById(R.id.pp_agefrm_row);
        pp_ageto_row = view.findViewById(R.id.pp_ageto_row);
        pp_mari_row = view.findViewById(R.id.pp_mari_row);
        pp_hav_chi_row = view.findViewById(R.id.pp_hav_chi_row);
        pp_heightfrm_row = view.findViewById(R.id.pp_heightfrm_row);
        pp_heightto_row = view.findViewById(R.id.pp_heightto_row);
        pp_phy_row = view.findViewById(R.id.pp_phy_row);
        pp_eat_row = view.findViewById(R.id.pp_eat_row);
        runOnnumber = view.findViewById(R.id.runonNumber);
        // Shows OwnProfileEdit.searchCnt in bold, large text, coloured with bm_black after its
        // alpha byte is masked off (for example 0xFF000000 becomes "#000000"). The text is
        // followed by the singular "match" string for counts of 1 or less, including 0, and by
        // "matches" above 1.
        runOnnumber.setText(Html.fromHtml(StringBuilderFactory.create("<font color=" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.bm_black)) + "><b><big>").append(Integer.toString(OwnProfileEdit.searchCnt)).append("</big></b></font>&nbsp;").append(getResources().getString(OwnProfileEdit.searchCnt > 1 ? R.string.PPmeter_matches : R.string.PPmeter_match)).toString()));
        pp_drink_row = view.findViewById(R.id.pp_drink_row);
        viewmeteralign = view.findViewById(R.id.viewmeteralign);
        // A count from 21 to 99 shows meter_04 and a count from 0 to 20 shows meter_05. A count of
        // 100 or more keeps whatever image the layout set.
        if (OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt > 20)
            viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_04));
        else if (OwnProfileEdit.searchCnt >= 0 && OwnProfileEdit.searchCnt <= 20)
            viewmeteralign.setImageDrawable(getResources().getDrawable(R.drawable.meter_05));
        pp_smoke_row = view.findViewById(R.id.pp_smoke_row);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        edit_pp_save_btn = view.findViewById(R.id.edit_save);

        pp_agefrm_row.setOnClickListener(this);
        pp_ageto_row.setOnClickListener(this);
        pp_mari_row.setOnClickListener(this);
        pp_hav_chi_row.setOnClickListener(this);
        pp_heightfrm_row.setOnClickListener(this);
        pp_heightto_row.setOnClickListener(this);
        pp_phy_row.setOnClickListener(this);
        pp_eat_row.setOnClickListener(this);
        pp_drink_row.setOnClickListener(this);
        pp_smoke_row.setOnClickListener(this);
        edit_pp_save_btn.setOnClickListener(this);
        // The flag is set before the count request so that its first successful reply records the
        // total in OwnProfileEdit.searchCnt.
        getsearchcount = true;
        matchapi.setMatchesApiUtilCallback(BasicPPFragListener);
        matchapi.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(), 0, 1, new ArrayMap<String,String>(), "");

        callEditWebservice();
    }

    private void callEditWebservice()
    {
        // With a network it shows progress and, after 600 ms, fetches the preferences with the
        // "editpproffetch" URL map, and the reply arrives as 1029. Without a network it shows the
        // try-again layout, whose click calls this method again once a network is available.
        if(Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<PartnerPrefsResponse> basicPPfetch = RetroApiCall.fetchppbasic(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                            new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"9", "editpproffetch"})
                    ));
                    ApiClient.getInstance().enqueueRequest(basicPPfetch, mListener, 1029);

                }
            }, 600);
        } else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    // Builds 53 entries for ages 18 to 70, each keyed by the age, with the label built by
    // NumberFormatUtil.concat. It is used for the start-age picker.
    private void loadMaleAgeList() {
        ageArrayList = new ArrayList<ArrayClass>();
        int member_age = OwnProfileEdit.member_age;
        for(int i=18; i<=70; i++) {
            ageArrayList.add(new ArrayClass(i, NumberFormatUtil.concat("", i)));
        }
    }

    // Same 18 to 70 list, used when the 1029 reply is shown so that showStartAge and showEndAge
    // can find labels for the loaded ages.
    private void loadMaleAgeListInit() {
        ageArrayList = new ArrayList<ArrayClass>();
        for(int i=18; i<=70; i++) {
            ageArrayList.add(new ArrayClass(i, NumberFormatUtil.concat("", i)));
        }
    }

    // Builds ages 21 to 70 (50 entries) and then puts a "-Select-" item with key 0 at the front,
    // giving 51 entries. Choosing that item sets STAGE to 0, which ValidateBasisPPFrag rejects.
    private void loadFemaleAgeList() {
        ageArrayList = new ArrayList<ArrayClass>();
        for(int i=21; i<=70; i++) {
            ageArrayList.add(new ArrayClass(i, NumberFormatUtil.concat("", i)));
        }
        ageArrayList.add(0, new ArrayClass(0, "-Select-"));
    }

    // Same 21 to 70 list without the "-Select-" item, used when the 1029 reply is shown.
    private void loadFemaleAgeListInit() {
        ageArrayList = new ArrayList<ArrayClass>();
        for(int i=21; i<=70; i++) {
            ageArrayList.add(new ArrayClass(i, NumberFormatUtil.concat("", i)));
        }
    }

    // End-age choices run from the current STAGE up to 70. STAGE 25 gives 46 entries, and a STAGE
    // above 70 gives an empty list.
    private void loadMaleAgeListTo() {
        ageArrayListTo = new ArrayList<ArrayClass>();
        int dup = STAGE;
        int member_age = OwnProfileEdit.member_age;
        for(int i=dup; i<=70; i++) {
            ageArrayListTo.add(new ArrayClass(i, NumberFormatUtil.concat("", i)));
        }
    }

    // Same range starting at STAGE, with the "-Select-" item (key 0) added at the front.
    private void loadFemaleAgeListTo() {
        ageArrayListTo = new ArrayList<ArrayClass>();
        for(int i=STAGE; i<=70; i++) {
            ageArrayListTo.add(new ArrayClass(i, NumberFormatUtil.concat("", i)));
        }
        ageArrayListTo.add(0, new ArrayClass(0, "-Select-"));
    }
    // The key of each item is its position in R.array.edit_pp_hav_child, so HAVINGCHILDREN is an
    // index into that array.
    private void loadHavChildList() {
        havChildList = new ArrayList<ArrayClass>();
        String[] productsIdentifier = this.getResources().getStringArray(R.array.edit_pp_hav_child);
        int i=0;
        for (String aProductIdentifier : productsIdentifier) {
            havChildList.add(new ArrayClass(i, aProductIdentifier));
            i++;
        }
    }

    // Keys are positions in R.array.edit_pp_phy_status, so PHYSICALSTATUS is an index into that
    // array.
    private void loadPhysicalList() {
        phyStatList = new ArrayList<ArrayClass>();
        String[] productsIdentifier = this.getResources().getStringArray(R.array.edit_pp_phy_status);
        int i=0;
        for (String aProductIdentifier : productsIdentifier) {
            phyStatList.add(new ArrayClass(i, aProductIdentifier));
            i++;
        }
    }

    // This is the only height loader that also calls get_mem_heights. It runs while the 1029 reply
    // is handled, so an exception there lands in the catch of onReceiveResult.
    private void loadHeightList() {
        heightMap = new ArrayMap<Integer, String>();
        heightArrayList = Constants.getHeightlist(0);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
        get_mem_heights();
    }

    // Passes the current STHEIGHT to Constants.getHeightlist for the end-height choices, and
    // reloads heightMap and heightArray.
    private void loadHeightListTo() {

        int dup = STHEIGHT;
        heightMap = new ArrayMap<Integer, String>();
        heightArrayListTo = Constants.getHeightlist(dup);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    // Same body as loadHeightListfrom, so both genders get Constants.getHeightlist(7) for the
    // start-height picker.
    private void loadMaleHeightListfrom() {
        heightMap = new ArrayMap<Integer, String>();
        heightArrayList = Constants.getHeightlist(7);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    private void loadMaleHeightListTo() {
        int dup = STHEIGHT;
        heightMap = new ArrayMap<Integer, String>();
        heightArrayListTo = Constants.getHeightlist(dup);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    private void loadHeightListfrom() {
        heightMap = new ArrayMap<Integer, String>();
        heightArrayList = Constants.getHeightlist(7);
        heightMap.putAll(Constants.getEditProfileHeightArr());
        heightArray = Constants.getHeightArray();
    }

    // The marital array is picked by gender, and each index is checked when mstatKeys contains it.
    // mstatKeys must be non-null here, which onClick ensures and the 1029 handler guarantees by
    // setting it first.
    private void loadMariStateList() {
        mariStateList = new ArrayList<ChkBoxArrayClass>();
        String PPBASICPROFILE[];
        if(GenderChecker.isGender("M")) {
            PPBASICPROFILE = activity.getResources().getStringArray(R.array.pp_mari_status_male);
        }else {
            PPBASICPROFILE = activity.getResources().getStringArray(R.array.pp_mari_status_female);
        }
        int i=0;
        for (String aProductIdentifier : PPBASICPROFILE) {
            if (mstatKeys.contains(i)) {
                mariStateList.add(new ChkBoxArrayClass(i,aProductIdentifier, true));
            } else {
                mariStateList.add(new ChkBoxArrayClass(i,aProductIdentifier, false));
            }
            i++;
        }
    }

    // Marks each eating-habit index as checked when EATINGHABITSPREF contains it. The drink and
    // smoke loaders below do the same with their own arrays and key lists.
    private void loadEatList() {
        eatHabList = new ArrayList<ChkBoxArrayClass>();
        String[] productsIdentifier = this.getResources().getStringArray(R.array.edit_pp_eating_habits);
        int i=0;
        for (String aProductIdentifier : productsIdentifier) {
            if (EATINGHABITSPREF.contains(i)) {
                eatHabList.add(new ChkBoxArrayClass(i,aProductIdentifier, true));
            } else {
                eatHabList.add(new ChkBoxArrayClass(i,aProductIdentifier, false));
            }
            i++;
        }
    }

    private void loadDrinkList() {
        drinkList = new ArrayList<ChkBoxArrayClass>();
        String[] productsIdentifier = this.getResources().getStringArray(R.array.edit_pp_drinking_habits);
        int i=0;
        for (String aProductIdentifier : productsIdentifier) {
            if (DRINKINGHABITSPREF.contains(i)) {
                drinkList.add(new ChkBoxArrayClass(i,aProductIdentifier, true));
            } else {
                drinkList.add(new ChkBoxArrayClass(i,aProductIdentifier, false));
            }
            i++;
        }
    }

    private void loadSmokeList() {
        smokeList = new ArrayList<ChkBoxArrayClass>();
        String[] productsIdentifier = this.getResources().getStringArray(R.array.edit_pp_smoke_habits);
        int i=0;
        for (String aProductIdentifier : productsIdentifier) {
            if (SMOKINGHABITSPREF.contains(i)) {
                smokeList.add(new ChkBoxArrayClass(i,aProductIdentifier, true));
            } else {
                smokeList.add(new ChkBoxArrayClass(i,aProductIdentifier, false));
            }
            i++;
        }
    }

    // Raises ENDHEIGHT to at least 7 before the lookup. So a 0 from the system-default branch of
    // the 1029 reply is shown, and later sent, as key 7.
    private void showEndHeight() {
        if(ENDHEIGHT<7)
            ENDHEIGHT = 7;
        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(ENDHEIGHT)));
    }

    // Same floor of 7 for the start height, which matters for the system-default branch because it
    // does not clamp.
    private void showStartHeight() {
        if(STHEIGHT<7)
            STHEIGHT = 7;

        pp_heightfrm_row.setText(Constants.fromAppHtml((heightMap.get(STHEIGHT))));
    }

    // The host activity must be an ActivityEditProfile. These show methods cast to it to look up
    // labels, and a different host would throw ClassCastException.
    private void showPhysicalText() {
        pp_phy_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(phyStatList, PHYSICALSTATUS)));
    }

    private void showHavChildText() {
        pp_hav_chi_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(havChildList, HAVINGCHILDREN)));
    }

    private void showMariStateText() {
        pp_mari_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(mariStateList, mstatKeys)));
    }

    // Looks the age up in ageArrayList and appends " Yrs". showEndAge also uses the start-age
    // list, because ageArrayListTo is only built when its picker is opened.
    private void showStartAge() {
        pp_agefrm_row.setText(Constants.fromAppHtml((((ActivityEditProfile) activity).FindValueinArray(ageArrayList, STAGE) + " Yrs")));
    }

    private void showEndAge() {
        pp_ageto_row.setText(Constants.fromAppHtml((((ActivityEditProfile) activity).FindValueinArray(ageArrayList, ENDAGE) + " Yrs")));
    }
    private void showEatText() {
        pp_eat_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(eatHabList, EATINGHABITSPREF)));
    }
    private void showDrinkText() {
        pp_drink_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(drinkList, DRINKINGHABITSPREF)));
    }
    private void showSmokeText() {
        pp_smoke_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValuesinArray(smokeList, SMOKINGHABITSPREF)));
    }

    @Override
    public void onClick(View v) {
        if(activity == null)
            activity = getActivity();
        // Each picker case stores its adapter in AppState, sets loadType and asks the activity for
        // right menu 1 (single choice) or 2 (multiple choice). The codes must match the callbacks:
        // 100 start age, 101 end age, 102 marital, 103 children, 104 start height, 105 end height,
        // 106 physical, 107 eating, 108 drinking, 109 smoking.
        switch(v.getId()) {
            case R.id.pp_mari_row: {
                // Before the 1029 reply, mstatKeys is null, so the user gets "Unable to load"
                // instead of a picker. The other null checks below work the same way.
                if(mstatKeys!=null) {
                    loadMariStateList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, mariStateList);
                    AppState.getInstance().loadType = 102;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_agefrm_row: {
                // The start-age list depends on gender: 18 to 70 for "M", and 21 to 70 with a
                // "-Select-" item for anyone else.
                if(GenderChecker.isGender("M")) {
                    loadMaleAgeList();
                } else {
                    loadFemaleAgeList();
                }
                if(ageArrayList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ageArrayList);
                    AppState.getInstance().loadType = 100;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_ageto_row: {
                if(GenderChecker.isGender("M")) {
                    loadMaleAgeListTo();
                } else {
                    loadFemaleAgeListTo();
                }
                if(ageArrayListTo!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,ageArrayListTo);
                    AppState.getInstance().loadType = 101;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_heightfrm_row: {
                if(GenderChecker.isGender("M")) {
                    loadMaleHeightListfrom();
                } else {
                    loadHeightListfrom();
                }
                if(heightArrayList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,heightArrayList);
                    AppState.getInstance().loadType = 104;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_heightto_row: {
                if(GenderChecker.isGender("M")) {
                    loadMaleHeightListTo();
                } else {
                    loadHeightListTo();
                }
                if(heightArrayListTo!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,heightArrayListTo);
                    AppState.getInstance().loadType = 105;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_phy_row: {
                // phyStatList and havChildList are only built when the 1029 reply is handled, so
                // until then these rows show the toast.
                if(phyStatList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,phyStatList);
                    AppState.getInstance().loadType = 106;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_eat_row: {
                if(EATINGHABITSPREF!=null) {
                    loadEatList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, eatHabList);
                    AppState.getInstance().loadType = 107;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_drink_row: {
                if(DRINKINGHABITSPREF!=null) {
                    loadDrinkList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, drinkList);
                    AppState.getInstance().loadType = 108;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_smoke_row: {
                if(SMOKINGHABITSPREF!=null) {
                    loadSmokeList();
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, smokeList);
                    AppState.getInstance().loadType = 109;
                    ((ActivityEditProfile) activity).loadRightMenu(2);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.pp_hav_chi_row: {
                if(havChildList!=null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, havChildList);
                    AppState.getInstance().loadType = 103;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                }
                else {
                    Config.getInstance().showToast(activity, "Unable to load"); }
            }
            break;
            case R.id.try_again_layout : {
                // Only hides the layout and fetches again when a network is available; otherwise
                // the layout stays visible and clickable.
                if(Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebservice();
                }
            }
            break;
            case R.id.edit_save : {
                // constructBasicPPUrl(0) is reached only when validation passes. Otherwise
                // ValidateMsg, as just set, is shown.
                if(ValidateBasisPPFrag()) {
                    constructBasicPPUrl(0);
                } else
                    Config.getInstance().showToast(activity, ValidateMsg);
            }
            break;
        }
    }

    // Trims the label and turns each space into "-" before looking it up in
    // Constants.getHeightByKey(1); for example " 5 Ft 6 In " becomes "5-Ft-6-In". A missing key
    // makes the unboxing throw NullPointerException.
    private int getHeightSuper(String HeightStr) {
        LinkedHashMap employmentStatusArr = Constants.getHeightByKey(1);
        HeightStr = HeightStr.trim();
        HeightStr = HeightStr.replace(" ", "-");
        return (Integer) employmentStatusArr.get(HeightStr);
    }

    private void get_mem_heights(){
        // PROF_HT defaults to "". If it has no "/", indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException, which ends the 1029 handling in its catch and shows the
        // try-again layout.
        String HEIGHT = (String) new PreferenceStore("RememberPassword").getStringData("PROF_HT","");
        int beginindex = HEIGHT.indexOf("/");
        member_height = HEIGHT.substring(0,beginindex);

        get_mem_height = getHeightSuper(member_height);
        // Any key of 7 or below becomes 7, matching the floor used for the preference heights.
        if( get_mem_height <=7 )
            get_mem_height = 7;

    }

    // Applies one single-choice selection, picking the field by the loadType that onClick stored,
    // and in every case shown ends with constructBasicPPUrl(1) to refresh the temporary count. An
    // unknown loadType does nothing.
    public void FillUserSelectedVal(ArrayClass ac) {
        switch (AppState.getInstance().loadType) {
            case 100: {
                STAGE = ac.getKey();
                // Key 0 is the "-Select-" item, so its label is shown without " Yrs".
                if(STAGE>0)
                    pp_agefrm_row.setText(Constants.fromAppHtml((ac.getValue() + " Yrs")));
                else
                    pp_agefrm_row.setText(Constants.fromAppHtml(ac.getValue()));
                // A start age above the end age pulls the end age up to match. For example, ENDAGE
                // 25 and a pick of 30 leave both at 30, with the end row rewritten.
                if (STAGE > ENDAGE) {
                    pp_ageto_row.setText(Constants.fromAppHtml((STAGE + " Yrs")));
                    ENDAGE = STAGE;
                }
                if(STAGE<=ENDAGE&&(ENDAGE-STAGE<0)) {
                    if(ENDAGE-STAGE<0 || STAGE==ENDAGE) {
                        pp_ageto_row.setText(Constants.fromAppHtml((STAGE + " Yrs")));
                        ENDAGE = STAGE;
                    }
                    if(GenderChecker.isGender("M"))
                        Toast.makeText(activity, getString(R.string.basicpp_maleageval), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(activity, getString(R.string.basicpp_ageval), Toast.LENGTH_LONG).show();
                }
                constructBasicPPUrl(1);
            }
            break;
            case 101: {
                // An end age below STAGE is not corrected here. For example, STAGE 30 and a pick
                // of 25 still refresh the count, and ValidateBasisPPFrag rejects the pair on save.
                ENDAGE = ac.getKey();
                if(ENDAGE>0)
                    pp_ageto_row.setText(Constants.fromAppHtml((ac.getValue() + " Yrs")));
                else
                    pp_ageto_row.setText(Constants.fromAppHtml(ac.getValue()));
                if(STAGE<=ENDAGE&&(ENDAGE-STAGE<0)) {
                    if(GenderChecker.isGender("M"))
                        Toast.makeText(activity, getString(R.string.basicpp_maleageval), Toast.LENGTH_LONG).show();
                    Toast.makeText(activity, getString(R.string.basicpp_ageval), Toast.LENGTH_LONG).show();
                } else constructBasicPPUrl(1);
            }
            break;
            case 103: {
                // EditTextBinder.bindValueAndGetKey is given the chosen item and its row, and its
                // return value becomes the stored key.
                HAVINGCHILDREN = EditTextBinder.bindValueAndGetKey(ac, pp_hav_chi_row);
                constructBasicPPUrl(1);
            }
            break;
            case 104: {
                // A start height above the end height pulls the end height up to match and
                // rewrites both rows from heightMap; equal heights only rewrite the end row. For
                // example, STHEIGHT 20 with ENDHEIGHT 15 leaves both at 20. Every branch then
                // refreshes the count.
                STHEIGHT = EditTextBinder.bindValueAndGetKey(ac, pp_heightfrm_row);
                if(ENDHEIGHT-STHEIGHT != 0) {
                    if(STHEIGHT>ENDHEIGHT) {
                        pp_heightfrm_row.setText(Constants.fromAppHtml(heightMap.get(STHEIGHT)));
                        ENDHEIGHT = STHEIGHT;
                        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(ENDHEIGHT)));
                    }
                    if (STHEIGHT<ENDHEIGHT&&(ENDHEIGHT-STHEIGHT<0)) {
                        ENDHEIGHT = STHEIGHT;
                        pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(ENDHEIGHT)));
                    } else {
                        constructBasicPPUrl(1);
                    }
                } else if(STHEIGHT==ENDHEIGHT){
                    ENDHEIGHT = STHEIGHT;
                    pp_heightto_row.setText(Constants.fromAppHtml(heightMap.get(ENDHEIGHT)));
                    constructBasicPPUrl(1);
                }
            }
            break;
            case 105: {
                // As with ages, an end height below STHEIGHT is not corrected here.
                // ValidateBasisPPFrag catches it on save.
                ENDHEIGHT = EditTextBinder.bindValueAndGetKey(ac, pp_heightto_row);
                if(STHEIGHT<ENDHEIGHT&&(ENDHEIGHT-STHEIGHT<0)) {
                    if(GenderChecker.isGender("M"))
                        Config.getInstance().showToast(activity, getString(R.string.basicpp_maleheitval));
                    else
                        Config.getInstance().showToast(activity, getString(R.string.basicpp_heitval));
                } else {
                    constructBasicPPUrl(1);
                }
            }
            break;
            case 106: {
                PHYSICALSTATUS = EditTextBinder.bindValueAndGetKey(ac, pp_phy_row);
                constructBasicPPUrl(1);
            }
            break;
        }
    }

    // Rebuilds the key list from the keys of the items passed in. An empty selection is stored as
    // [0], so the "~" join in constructBasicPPUrl always has at least one key. An unknown loadType
    // does nothing.
    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> multiSelecedList) {
        switch (AppState.getInstance().loadType) {
            case 102: {
                if(mstatKeys != null)
                    mstatKeys.clear();
                mstatKeys = new ArrayList<Integer>();
                for(ChkBoxArrayClass chk : multiSelecedList) {
                    mstatKeys.add(chk.key);
                }
                if(mstatKeys.isEmpty()) {
                    mstatKeys.add(0); }
                showMariStateText();
                // a changed marital status resets the having-children choice
                showHideHavChildText();
                // The reset comes after showHideHavChildText and before showHavChildText, so the
                // row is redrawn with the first children option whether or not it stays visible.
                HAVINGCHILDREN = 0 ;
                showHavChildText();
                constructBasicPPUrl(1);
            }
            break;
            case 107: {
                if(EATINGHABITSPREF != null)
                    EATINGHABITSPREF.clear();
                EATINGHABITSPREF = new ArrayList<Integer>();
                for(ChkBoxArrayClass chk : multiSelecedList) {
                    EATINGHABITSPREF.add(chk.key);
                }
                if(EATINGHABITSPREF.isEmpty()) {
                    EATINGHABITSPREF.add(0); }
                showEatText();
                constructBasicPPUrl(1);
            }
            break;
            case 108: {
                if (DRINKINGHABITSPREF != null)
                    DRINKINGHABITSPREF.clear();
                DRINKINGHABITSPREF = new ArrayList<Integer>();
                for(ChkBoxArrayClass chk : multiSelecedList) {
                    DRINKINGHABITSPREF.add(chk.key);
                }
                if(DRINKINGHABITSPREF.isEmpty()) {
                    DRINKINGHABITSPREF.add(0); }
                // In the drinking and smoking cases the count refresh runs before the row text is
                // updated. Neither step reads the other's output.
                constructBasicPPUrl(1);
                showDrinkText();
            }
            break;
            case 109: {
                if(SMOKINGHABITSPREF != null)
                    SMOKINGHABITSPREF.clear();
                SMOKINGHABITSPREF = new ArrayList<Integer>();
                for(ChkBoxArrayClass chk : multiSelecedList) {
                    SMOKINGHABITSPREF.add(chk.key);
                }
                if(SMOKINGHABITSPREF.isEmpty()) {
                    SMOKINGHABITSPREF.add(0); }
                constructBasicPPUrl(1);
                showSmokeText();
            }
            break;
        }
    }
    private void showHideHavChildText() {
        // The children row stays visible when the marital keys include 0, 2, 3 or 4. Otherwise
        // both the row and its parent are hidden and HAVINGCHILDREN is set to 0, so [1] hides the
        // row while [1, 2] shows it.
        if (mstatKeys.contains(0) || mstatKeys.contains(2) || mstatKeys.contains(3) || mstatKeys.contains(4)  )
        {
            pp_hav_chi_row.setVisibility(View.VISIBLE);
            pp_hav_chi_row_parent.setVisibility(View.VISIBLE);
        } else {
            HAVINGCHILDREN = 0;
            pp_hav_chi_row.setVisibility(View.GONE);
            pp_hav_chi_row_parent.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field because onActivityCreated, which runs after this,
        // finds every child view through it.
        view = inflater.inflate(R.layout.edit_prof_pp_bas_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The parameter named activity is not used; the field is taken from getActivity() instead.
        this.activity = getActivity();
    }

    @Override
    public void onReceiveError(int mStatus, String errorMsg) {
        Intent Bsuccessfailure;

        // The activity field is refreshed first, and nothing happens unless the fragment is still
        // added. The progress bar is hidden for every id. A failed fetch (1029) shows the
        // try-again layout and a failed save (1129) opens EditSuccessPopup with edit_try_later.
        // Any other id, including the 1014 that BasicPPFragListener passes, only hides the
        // progress bar.
        if((activity = getActivity()) != null && isAdded()) {

            progressBar.setVisibility(View.GONE);
            if (mStatus == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            } else if (mStatus == 1129) {
                String CommonErr = getString(R.string.edit_try_later);
                Bsuccessfailure = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                Bsuccessfailure.putExtra("editcontent", CommonErr);
                activity.startActivity(Bsuccessfailure);
            }
        }

    }

    // 1013: all matches preference, 1014: match count, 1029: partner preference load, 1129: partner preference save
    @Override
    public void onReceiveResult(int remoteCallID, Response response, String url) {
        // Any exception thrown while a reply is parsed or applied goes to the catch at the end.
        // That catch gives 1029 and 1129 their own error handling and only logs for every other
        // id.
        SuccessErrorContentResponse BasicPPResponse;
        try {
            if (response == null || response.equals(""))
                Config.getInstance().reportNetworkProblem();
            else {
                // Only a reply with RESPONSECODE 1 and ERRCODE 0 is used. TOTALRESULTS drives the
                // count animation every time, but is copied into OwnProfileEdit.searchCnt only
                // while getsearchcount is set.
                if (remoteCallID == 1014) {
                    ProfileSearchResponse SearchPPTempResponse = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);
                    if (SearchPPTempResponse.RESPONSECODE == 1 && SearchPPTempResponse.ERRCODE == 0) {
                        if(getsearchcount) {
                            OwnProfileEdit.searchCnt = SearchPPTempResponse.TOTALRESULTS;
                            getsearchcount = false;
                        }
                        ActivityEditProfile.startCountAnimation(runOnnumber, SearchPPTempResponse.TOTALRESULTS, viewmeteralign, mResources);

                    }
                }else if (remoteCallID == 1013) {
                    // Copies MEMBERPREF into AppState. Missing heights become 1 and 37, a missing
                    // marital status becomes [1], a missing religion becomes 1, and the missing
                    // lists below become [0]. An empty AGE value makes Integer.parseInt throw, and
                    // the outer catch only logs it for this id.
                    SearchUrlBuilder matchesResponse = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                    if (matchesResponse.RESPONSECODE == 1 && matchesResponse.ERRCODE == 0) {
                        AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(matchesResponse.MEMBERPREF.AGE.FROM);
                        AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(matchesResponse.MEMBERPREF.AGE.TO);
                        if (matchesResponse.MEMBERPREF.HEIGHT.FROM == null || matchesResponse.MEMBERPREF.HEIGHT.FROM.equals("")) {
                            AppState.getInstance().Member_PP_HeightFrom = 1;
                        } else {
                            AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(matchesResponse.MEMBERPREF.HEIGHT.FROM);
                        }
                        if (matchesResponse.MEMBERPREF.HEIGHT.TO == null || matchesResponse.MEMBERPREF.HEIGHT.TO.equals("")) {
                            AppState.getInstance().Member_PP_HeightTo = 37;
                        } else {
                            AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(matchesResponse.MEMBERPREF.HEIGHT.TO);
                        }
                        // "Missing" means a null list or an empty first element. An empty list
                        // would make get(0) throw IndexOutOfBoundsException, which also ends in
                        // the outer catch.
                        if (matchesResponse.MEMBERPREF.MARITALSTATUS == null || matchesResponse.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                            AppState.getInstance().Member_PP_MaritalStatus = new int[1];
                            AppState.getInstance().Member_PP_MaritalStatus[0] = 1;
                        } else {
                            AppState.getInstance().Member_PP_MaritalStatus = new int[matchesResponse.MEMBERPREF.MARITALSTATUS.size()];
                            for (int i = 0; i < matchesResponse.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(matchesResponse.MEMBERPREF.MARITALSTATUS.get(i));
                            }
                        }
                        if (matchesResponse.MEMBERPREF.RELIGION == null || matchesResponse.MEMBERPREF.RELIGION.get(0).equals("")) {
                            AppState.getInstance().Member_PP_Religion = 1;
                        } else {
                            AppState.getInstance().Member_PP_Religion = Integer.parseInt(matchesResponse.MEMBERPREF.RELIGION.get(0));
                        }
                        // Each existing AppState list is cleared in place rather than replaced,
                        // and a new list is created only when the field is null.
                        if (AppState.getInstance().Member_PP_MotherTongue == null) {
                            AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                        } else {
                            AppState.getInstance().Member_PP_MotherTongue.clear();
                        }
                        if (matchesResponse.MEMBERPREF.MOTHERTONGUE == null || matchesResponse.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                            AppState.getInstance().Member_PP_MotherTongue.add(0);
                        } else {
                            for (String s : matchesResponse.MEMBERPREF.MOTHERTONGUE) {
                                AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(s));
                            }
                        }
                        if (AppState.getInstance().Member_PP_Caste == null) {
                            AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                        } else {
                            AppState.getInstance().Member_PP_Caste.clear();
                        }
                        if (matchesResponse.MEMBERPREF.CASTE == null || matchesResponse.MEMBERPREF.CASTE.get(0).equals("")) {
                            AppState.getInstance().Member_PP_Caste.add(0);
                        } else {
                            for (String s : matchesResponse.MEMBERPREF.CASTE) {
                                AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(s));
                            }
                        }
                        if (AppState.getInstance().Member_PP_country == null) {
                            AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                        } else {
                            AppState.getInstance().Member_PP_country.clear();
                        }
                        if (matchesResponse.MEMBERPREF.COUNTRY == null || matchesResponse.MEMBERPREF.COUNTRY.get(0).equals("")) {
                            AppState.getInstance().Member_PP_country.add(0);
                        } else {
                            for (String s : matchesResponse.MEMBERPREF.COUNTRY) {
                                AppState.getInstance().Member_PP_country.add(Integer.parseInt(s));
                            }
                        }
                        if (AppState.getInstance().Member_PP_education == null) {
                            AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                        } else {
                            AppState.getInstance().Member_PP_education.clear();
                        }
                        if (matchesResponse.MEMBERPREF.EDUCATION == null || matchesResponse.MEMBERPREF.EDUCATION.get(0).equals("")) {
                            AppState.getInstance().Member_PP_education.add(0);
                        } else {
                            for (String s : matchesResponse.MEMBERPREF.EDUCATION) {
                                AppState.getInstance().Member_PP_education.add(Integer.parseInt(s));
                            }
                        }
                        if (AppState.getInstance().Member_PP_state == null) {
                            AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                        } else {
                            AppState.getInstance().Member_PP_state.clear();
                        }
                        if (matchesResponse.MEMBERPREF.RESIDINGSTATE == null || matchesResponse.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                            AppState.getInstance().Member_PP_state.add(0);
                        } else {
                            for (String s : matchesResponse.MEMBERPREF.RESIDINGSTATE) {
                                AppState.getInstance().Member_PP_state.add(Integer.parseInt(s));
                            }
                        }
                        AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(matchesResponse.MEMBERPREF);
                        SearchUrlBuilder.ConstructFeaturedPPUrl(matchesResponse.MEMBERPREF);
                        SearchUrlBuilder.constructNodePPUrl(matchesResponse.MEMBERPREF);


                        AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(matchesResponse.MEMBERPREF);
                        PreferenceStore.getDefaultStore().putData("Member_City_Url", AppState.getInstance().Member_City_Url);
                        // This count request builds its path from getMemberMatriID, "~" and
                        // APPVERSIONCODE. It searches with Member_PP_Matching_Url plus
                        // "^VIEWED=1", and its reply returns here as 1014. The call is also added
                        // to ApiClient.pendingCalls.
                        Call<ProfileSearchResponse> AlertMainCall = RetroApiCall.getSearchResultAPI( new StringBuilder().append(AppState.getInstance().getMemberMatriID()).append("~").append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                                new ApiUrlBuilder().buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1"})
                        ) );
                        ApiClient.getInstance().enqueueRequest(AlertMainCall, mListener, 1014);
                        ApiClient.pendingCalls.add(AlertMainCall);

                    }
                }  else if (remoteCallID == 1129) {
                    progressBar.setVisibility(View.GONE);
                    Intent Bsuccessfailure;
                    BasicPPResponse = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                    // Before the result is checked, a positive OwnProfileEdit.tempCnt replaces
                    // searchCnt.
                    if(OwnProfileEdit.tempCnt > 0)
                        OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;
                    // On success the sort and refine values are reset, EditSuccessPopup is started
                    // for a result with request code 10, and PP_Status is stored as "1". Only
                    // ERRCODE 2 gets an error popup; any other failure shows nothing beyond the
                    // hidden progress bar.
                    if (BasicPPResponse.RESPONSECODE == 1) {
                        if (sortRefineDataStore == null) {
                            sortRefineDataStore = SortRefineDataStore.getInstance();
                        }
                        if (sortRefineDataStore != null) {
                            sortRefineDataStore.resetSortRefineValue();
                        }
                        Bsuccessfailure = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class); //pop-up after saving Partner preferences
                        Bsuccessfailure.putExtra("editcontent", BasicPPResponse.SUCCESSCONTENT);
                        Bsuccessfailure.putExtra("successFailure", true);
                        activity.startActivityForResult(Bsuccessfailure, 10);
                        PreferenceStore.withName("RememberPassword").putData("PP_Status", "1");
                    } else {
                        if (BasicPPResponse.ERRCODE == 2) {
                            AnalyticsManager.sendErrorCode(BasicPPResponse.ERRCODE, Constants.str_ExURL, "BasicPPFrag");
                            Bsuccessfailure = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                            Bsuccessfailure.putExtra("editcontent", BasicPPResponse.ERRORCONTENT);
                            activity.startActivity(Bsuccessfailure);
                        }
                    }

                    // Runs after any parsed save reply, whether it succeeded or not. The card at
                    // PCSCardPosition is removed only when the search card adapter exists,
                    // PP_CARD_AVAILABLE is 1 and HomeScreen.profileComp is non-empty.
                    if (null != SearchResultFragment.cardPagerAdapter && CardPagerAdapter.PP_CARD_AVAILABLE == 1) {
                        if (null != HomeScreen.profileComp && HomeScreen.profileComp.size() > 0) {
                            SearchResultFragment.removePCScard(PCSCardPosition);
                            PreferenceStore.withName("RememberPassword").putData("PP_Status ", "1");
                            CardPagerAdapter.PP_CARD_AVAILABLE = 0;
                        }
                    }

                } else if (remoteCallID == 1029) {

                    progressBar.setVisibility(View.GONE);
                    PartnerPrefsResponse partnerPrefs = ApiClient.getInstance().parseResponse(response, PartnerPrefsResponse.class);
                    // A PARTNERPREFSET of "1" means the member's saved values are used; anything
                    // else means the SYS defaults in the else branch. Each empty field is filled
                    // with a default before parsing: start age 18 for "M" and 21 otherwise, end
                    // age 70, start height 7, end height 37, gothra 998, and 0 for the rest.
                    if (partnerPrefs.PARTNERPREFBASICINFO.PARTNERPREFSET.equals("1")) {
                        if (partnerPrefs.PARTNERPREFBASICINFO.STAGE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.STAGE = "" + (AppState.getInstance().getMemberGender().equals("M") ? 18 : 21);
                        }
                        STAGE = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.STAGE);
                        if (partnerPrefs.PARTNERPREFBASICINFO.ENDAGE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.ENDAGE = "70";
                        }
                        ENDAGE = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.ENDAGE);
                        if (partnerPrefs.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.MATCHMARITALSTATUS = "0";
                        }
                        mstatKeys = new ArrayList<Integer>();
                        // Each "~" piece is trimmed before parsing, so "1~ 3" gives [1, 3]. A
                        // non-numeric piece throws NumberFormatException, and the outer catch then
                        // shows the try-again layout for this id.
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.MATCHMARITALSTATUS.split("~")) {
                            mstatKeys.add(Integer.parseInt(s.trim()));
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.HAVINGCHILDREN.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.HAVINGCHILDREN = "0";
                        }
                        HAVINGCHILDREN = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.HAVINGCHILDREN);
                        if (partnerPrefs.PARTNERPREFBASICINFO.PPSTARTINCHFEET.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.PPSTARTINCHFEET = "7";
                        }
                        STHEIGHT = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.PPSTARTINCHFEET);
                        // Saved heights below 7 are raised to 7 here. The SYS branch leaves that
                        // to showStartHeight and showEndHeight.
                        if(STHEIGHT<7) {
                            STHEIGHT = 7;
                        }
                        if (partnerPrefs.PARTNERPREFBASICINFO.PPENDINCHFEET.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.PPENDINCHFEET = "37";
                        }
                        ENDHEIGHT = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.PPENDINCHFEET);
                        if(ENDHEIGHT<7) {
                            ENDHEIGHT = 7;
                        }
                        if (partnerPrefs.PARTNERPREFBASICINFO.PHYSICALSTATUS.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.PHYSICALSTATUS = "0";
                        }
                        PHYSICALSTATUS = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.PHYSICALSTATUS);
                        if (partnerPrefs.PARTNERPREFBASICINFO.EATINGHABITSPREF.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.EATINGHABITSPREF = "0";
                        }
                        EATINGHABITSPREF = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.EATINGHABITSPREF.split("~")) {
                            EATINGHABITSPREF.add(Integer.parseInt(s.trim()));
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.DRINKINGHABITSPREF = "0";
                        }
                        DRINKINGHABITSPREF = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.DRINKINGHABITSPREF.split("~")) {
                            DRINKINGHABITSPREF.add(Integer.parseInt(s.trim()));
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SMOKINGHABITSPREF = "0";
                        }
                        SMOKINGHABITSPREF = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.SMOKINGHABITSPREF.split("~")) {
                            SMOKINGHABITSPREF.add(Integer.parseInt(s.trim()));
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.MATCHRELIGION.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.MATCHRELIGION = "0";
                        }
                        MATCHRELIGION = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.MATCHRELIGION);
                        if (partnerPrefs.PARTNERPREFBASICINFO.PPMOTHERTONGUE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.PPMOTHERTONGUE = "0";
                        }
                        PPMOTHERTONGUE = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.PPMOTHERTONGUE.split("~")) {
                            PPMOTHERTONGUE.add(Integer.parseInt(s.trim()));
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.MATCHCASTE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.MATCHCASTE = "0";
                        }
                        MATCHCASTE = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.MATCHCASTE.split("~")) {
                            MATCHCASTE.add(Integer.parseInt(s.trim()));
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE = "0";
                        }
                        MATCHSUBCASTE = new ArrayList<Integer>();
                        match_subcaste_value = partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE;
                        try {
                            // With "!" the string is split into "$$" groups of "key!sub~sub". For
                            // example, "5!10~11$$6!12" gives [5, 10, 11, 6, 12]. Without "!" it is
                            // a plain "~" list, so "3~4" gives [3, 4].
                            if (partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE.contains("!")) {
                                String[] subcasteGroups = partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("\\$\\$");
                                if (subcasteGroups.length > 0) {
                                    for (String value : subcasteGroups) {
                                        String[] groupParts = value.split("!");
                                        MATCHSUBCASTE.add(Integer.parseInt(groupParts[0]));
                                        // A group with nothing after "!" (for example "12!") has
                                        // no groupParts[1], so this throws. The inner catch logs it
                                        // and MATCHSUBCASTE keeps the keys parsed up to that
                                        // point.
                                        for (String subcasteKey : groupParts[1].split("~")) {
                                            MATCHSUBCASTE.add(Integer.parseInt(subcasteKey));
                                        }
                                    }
                                } else {
                                    String[] groupParts = partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("!");
                                    MATCHSUBCASTE.add(Integer.parseInt(groupParts[0]));
                                    for (String s : groupParts[1].split("~")) {
                                        MATCHSUBCASTE.add(Integer.parseInt(s));
                                    }
                                }
                            } else {

                                for (String value : partnerPrefs.PARTNERPREFBASICINFO.MATCHSUBCASTE.split("~")) {
                                    MATCHSUBCASTE.add(Integer.parseInt(value.trim()));
                                }
                            }
                        } catch (Exception ex) {
                            exe_track.TrackLog(ex);
                        }

                        if (partnerPrefs.PARTNERPREFBASICINFO.PPGOTHRAID.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.PPGOTHRAID = "998";
                        }
                        PPGOTHRAID = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.PPGOTHRAID.split("~")) {
                            PPGOTHRAID.add(Integer.parseInt(s.trim()));
                        }


                        if (partnerPrefs.PARTNERPREFBASICINFO.STARID.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.STARID = "0";
                        }
                        STARID = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.STARID.split("~")) {
                            STARID.add(Integer.parseInt(s.trim()));
                        }


                        if (partnerPrefs.PARTNERPREFBASICINFO.MANGLIK.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.MANGLIK = "0";
                        }
                        MANGLIK = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.MANGLIK.split("~")) {
                            MANGLIK.add(Integer.parseInt(s.trim()));
                        }

                    } else {
                        // partner preference not set: fall back to the system defaults
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSSTAGE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSSTAGE = "" + (AppState.getInstance().getMemberGender().equals("M") ? 18 : 21);
                        }
                        STAGE = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSSTAGE);
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSENDAGE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSENDAGE = "70";
                        }
                        ENDAGE = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSENDAGE);

                        // Without saved preferences, marital status, smoking, drinking, manglik
                        // and star each become [0], and MATCHSUBCASTE stays empty.
                        // match_subcaste_value is not assigned in this branch, so SUBCASTE is
                        // still sent as "0" on a first load.
                        mstatKeys = new ArrayList<Integer>();
                        mstatKeys.add(0);

                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN = "0";
                        }
                        HAVINGCHILDREN = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSHAVINGCHILDREN);
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET = "7";
                        }
                        STHEIGHT = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSPPSTARTINCHFEET);
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSPPENDINCHFEET.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSPPENDINCHFEET = "37";
                        }
                        ENDHEIGHT = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSPPENDINCHFEET);
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS = "0";
                        }
                        PHYSICALSTATUS = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSPHYSICALSTATUS);
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF = "0";
                        }
                        EATINGHABITSPREF = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.SYSEATINGHABITSPREF.split("~")) {
                            EATINGHABITSPREF.add(Integer.parseInt(s.trim()));
                        }
                        SMOKINGHABITSPREF = new ArrayList<Integer>();
                        SMOKINGHABITSPREF.add(0);

                        DRINKINGHABITSPREF = new ArrayList<Integer>();
                        DRINKINGHABITSPREF.add(0);

                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHRELIGION.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHRELIGION = "0";
                        }
                        MATCHRELIGION = Integer.parseInt(partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHRELIGION);
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE = "0";
                        }
                        PPMOTHERTONGUE = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.SYSPPMOTHERTONGUE.split("~")) {
                            PPMOTHERTONGUE.add(Integer.parseInt(s.trim()));
                        }
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHCASTE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHCASTE = "0";
                        }

                        MATCHCASTE = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHCASTE.split("~")) {
                            MATCHCASTE.add(Integer.parseInt(s.trim()));
                        }
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSMATCHSUBCASTE = "0";
                        }

                        MATCHSUBCASTE = new ArrayList<Integer>();
                        if (partnerPrefs.PARTNERPREFBASICINFO.SYSPPGOTHRAID.equals("")) {
                            partnerPrefs.PARTNERPREFBASICINFO.SYSPPGOTHRAID = "998";
                        }


                        PPGOTHRAID = new ArrayList<Integer>();
                        for (String s : partnerPrefs.PARTNERPREFBASICINFO.SYSPPGOTHRAID.split("~")) {
                            PPGOTHRAID.add(Integer.parseInt(s.trim()));
                        }
                        MANGLIK = new ArrayList<Integer>();
                        MANGLIK.add(0);

                        STARID = new ArrayList<Integer>();
                        STARID.add(0);
                    }
                    // Every choice list is rebuilt before the show method that reads it, because
                    // the show methods look labels up in those lists. showHideHavChildText runs
                    // before showHavChildText so that the children value is reset first when the
                    // row gets hidden.
                    if (AppState.getInstance().getMemberGender().equals("M")) {
                        loadMaleAgeListInit();
                    } else {
                        loadFemaleAgeListInit();
                    }
                    showStartAge();
                    showEndAge();
                    loadMariStateList();
                    showMariStateText();
                    loadHavChildList();
                    showHideHavChildText();
                    showHavChildText();
                    loadHeightList();
                    showStartHeight();
                    showEndHeight();
                    loadPhysicalList();
                    showPhysicalText();
                    loadEatList();
                    showEatText();
                    loadDrinkList();
                    showDrinkText();
                    loadSmokeList();
                    showSmokeText();
                }
            }
        } catch (Exception ex) {
            // Parse or apply failures hide the progress bar. A failed fetch (1029) gets the
            // try-again layout and a failed save (1129) gets the edit_try_later popup. Every
            // exception is passed to exe_track.
            progressBar.setVisibility(View.GONE);
            if(remoteCallID == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            } else if (remoteCallID == 1129) {
                Intent Bsuccessfailure = new Intent(BmAppstate.getInstance().getContext(), EditSuccessPopup.class);
                Bsuccessfailure.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(Bsuccessfailure);
            }
            exe_track.TrackLog(ex);
        }
    }
}
