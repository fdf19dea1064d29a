/*
 * Shows a screen that helps a user write an about-me text by picking chips from two lists, one of
 * describe-me tags and one of hobbies, and returns the result to the calling activity. onCreate
 * reads the tag catalogues and earlier selections passed in the intent. It keeps them only if the
 * current location state matches the key saved in preferences, and then queues one server request.
 * onReceiveResult fills both chip lists and the text box. Tapping Done joins the selected chips
 * into id strings and a sentence, saves the shown catalogues to preferences and finishes with
 * RESULT_OK.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.seldenor.AppState;
import com.seldenor.PrefsStringWriter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.ui.addhobbies.HobbiesAdapter;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.seldenor.ui.listeners.AdapterOnclickListener;

import decoration.SpacingItemDecoration;

import api.ApiFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import net.RequestUrlHelper;

import retrofit2.Call;
import retrofit2.Response;

import app.response.HobbiesTagsResponse;

import state.CountryState;

import prefs.PreferenceStore;

import params.ApiUrlBuilder;

/**
 * Acts as its own network result callback and click listener; the fields below are filled by
 * onCreate, read by onReceiveResult when the reply arrives, and read again by onClick when Done is
 * tapped.
 */
@SuppressWarnings("all")
public class NeedHelpReg extends BaseActivity implements net.ResultCallback,View.OnClickListener {

    private Activity activity;
    public RecyclerView hobbiesRecycleView, describeRecycleView;
    public TextView HobbMentioned, Describeme;
    private TextView actionDone;
    private NestedScrollView sview;
    private LinearLayout linearLayout;
    public HobbiesAdapter hobbiesAdapter;
    public HobbiesAdapter describeAdapter;
    private EditText EditAboutme;

    private String HobbiesTitle = "";
    private String TAGSTITLE = "";

    private ExceptionTrack exceptiontrack;
    private ArrayList<HobbiesModel> needHelpHobbiesModelsList = new ArrayList<>();
    private ArrayList<HobbiesModel> needHelpdesModelsList = new ArrayList<>();
    /**
     * Catalogue parsed from the HobbieAPI extra, mapping id to title; it is created only in reuse
     * mode when that extra is non-empty.
     */
    private ArrayMap<Integer, String> HobbiesAPIOutput;
    private ArrayMap<Integer, String> DesccribeAPIOutput;
    /**
     * Ids of hobbies selected on an earlier visit, mapped to their position in the passed string;
     * later code only checks whether an id is present.
     */
    private ArrayMap<Integer, Integer> Hobbieshash;
    private ArrayMap<Integer, Integer> hash;

    /**
     * DescripeMeTagsAPI and HobbiesTagsAPI collect the shown chips as id~title# entries and are
     * written to preferences on Done.
     */
    private String HobbieAPI = "", DescribeAPI = "", DescripeMeTagsAPI = "", HobbiesTagsAPI = "";
    /**
     * Set in onCreate before any reply arrives; onReceiveResult reads it to choose between cached
     * catalogues and the server lists.
     */
    private int APIREGCALL = 0 /*0-reuse the passed tags 1-registration selection changed*/;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

     /**
      * Passed to ApiClient so the reply to the request made in onCreate comes back to
      * onReceiveResult on this activity.
      */
     private final net.ResultCallback mListener = NeedHelpReg.this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_help_reg);
        AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));

        // getStringExtra returns null for a missing key. HobbieAPI and DescribeAPI are compared
        // with equals on every path, and the two tag extras are split in reuse mode, so these
        // extras must be present.
        HobbieAPI = getIntent().getStringExtra("HobbieAPI");
        DescribeAPI = getIntent().getStringExtra("DescribeAPI");
        String DESCSELECTEDTAGS = getIntent().getStringExtra("DESCSELECTEDTAGS");
        String HOBBSELECTEDTAGS = getIntent().getStringExtra("HOBBSELECTEDTAGS");
        String aboutme = getIntent().getStringExtra("aboutme");

        setToolbarTitle(getResources().getString(R.string.registration_need_help_title_txt));

        // Key of the current location choices, joined with ~; for example, values 1, 2, 3, 4, 5
        // and 6 give "1~2~3~4~5~6".
        String selectedVal = CountryState.countryId + "~" + CountryState.state + "~"
                + CountryState.city + "~" + CountryState.district + "~"
                + CountryState.citizenship + "~" + CountryState.residence;

        String RegselectedVal;
        // The value returned by putPrefString, cast to String, is taken as the key saved on the
        // previous visit; a null return counts as no saved key.
        if (PrefsStringWriter.putPrefString("RememberPassword", "RegselectedVal", "") != null) {
            RegselectedVal = (String) PrefsStringWriter.putPrefString("RememberPassword", "RegselectedVal", "");
        } else {
            RegselectedVal = "";
        }

        // Reuse mode (0) applies only when a saved key exists and equals the current one.
        // Otherwise the new key is saved, mode 1 is set and the passed selections are cleared, so
        // the lists will come from the server with nothing preselected.
        if (!RegselectedVal.equals("") && RegselectedVal.equals(selectedVal)) {
            if (RegselectedVal.equals(selectedVal)) {
                APIREGCALL = 0;
            }
        } else {
            new PreferenceStore("RememberPassword").putValue("RegselectedVal", selectedVal);
            APIREGCALL = 1;
            DESCSELECTEDTAGS = "";
            HOBBSELECTEDTAGS = "";
        }

        if(APIREGCALL == 0){

        // The passed strings are parsed only in reuse mode. split("~") on an empty string gives
        // one empty element, which the loops below skip, so the maps are created but stay empty.
        String[] HobbieTagsShow = HOBBSELECTEDTAGS.split("~");
        String[] DescribeTagsShow = DESCSELECTEDTAGS.split("~");

        if (HobbieTagsShow.length > 0) {
            Hobbieshash = new ArrayMap<Integer, Integer>();

            // For "3~7" the map becomes {3→0, 7→1}; Integer.parseInt throws NumberFormatException
            // on a non-numeric id.
            for (int i = 0; i <= HobbieTagsShow.length - 1; i++) {
                if (!HobbieTagsShow[i].equals("")) {
                    Hobbieshash.put(Integer.parseInt(HobbieTagsShow[i]), i);
                }
            }
        }

        if (!HobbieAPI.equals("")) {
            HobbiesAPIOutput = new ArrayMap<Integer, String>();
            // Catalogue entries have the form id~title and are joined with #. "3~Reading#7~Music#"
            // yields {3→Reading, 7→Music} because split drops the trailing empty piece. Entries
            // with id 0 or an empty title are skipped.
            String[] hobbiesSplit = HobbieAPI.split("#");
            int hobbiesVal;
            String hobbieVal;

            for (String val : hobbiesSplit) {
                String[] CompHobbiesValues = val.split("~");
                hobbiesVal = Integer.parseInt(CompHobbiesValues[0]);
                hobbieVal = CompHobbiesValues[1];

                if (hobbiesVal != 0 && !hobbieVal.equals("")) {
                    HobbiesAPIOutput.put(hobbiesVal, hobbieVal);
                }
            }
        }

        // Same parsing as for hobbies, applied to the describe-me selections and catalogue.
        if (DescribeTagsShow.length > 0) {
            hash = new ArrayMap<Integer, Integer>();
            for (int i = 0; i <= DescribeTagsShow.length - 1; i++) {
                if (!DescribeTagsShow[i].equals("")) {
                    hash.put(Integer.parseInt(DescribeTagsShow[i]), i);
                }
            }
        }

        if (!DescribeAPI.equals("")) {
            DesccribeAPIOutput = new ArrayMap<Integer, String>();
            String[] desccribeMeval = DescribeAPI.split("#");
            int DesccribeID;
            String Desccribetitle;

            for (String val : desccribeMeval) {
                String[] TAGInputValues = val.split("~");
                DesccribeID = Integer.parseInt(TAGInputValues[0]);
                Desccribetitle = TAGInputValues[1];

                if (DesccribeID != 0 && !Desccribetitle.equals("")) {
                    DesccribeAPIOutput.put(DesccribeID, Desccribetitle);
                }
            }
        }
        }

        if (activity == null)
            activity = this;

       ProgressBar pclddier = new ProgressBar(this);
        pclddier.setVisibility(View.VISIBLE);

        Describeme = findViewById(R.id.Describeme);
            TextView RegAboutmeMentioned = findViewById(R.id.TxtAboutme);
            // The about-me label shows the passed heading in upper case followed by a colon, and
            // only when that heading is non-empty.
            if (RegAboutmeMentioned != null && aboutme != null) {
                if(aboutme.equalsIgnoreCase("")== false){
                    RegAboutmeMentioned.setText(aboutme.toUpperCase()+":");
                }
            }

        HobbMentioned = findViewById(R.id.HobbMentioned);

        hobbiesRecycleView = findViewById(R.id.hobbiesRecycleView);
        describeRecycleView = findViewById(R.id.describeRecycleView);

        sview = findViewById(R.id.scrollviews);
        EditAboutme = findViewById(R.id.EditAboutme);
        actionDone = findViewById(R.id.actionDone);
        if(actionDone != null){
            actionDone.setOnClickListener(this);
        }

        // Until the reply arrives only the loading layout shows. The scroll view and Done are
        // hidden, so nothing can be submitted before the lists exist.
        linearLayout = findViewById(R.id.comm_progressBar);
        linearLayout.setVisibility(View.VISIBLE);

        actionDone.setVisibility(View.GONE);
        sview.setVisibility(View.GONE);

        // The request path is the member id, appended by RequestUrlHelper with a ~ separator,
        // followed by the app version code. The tag 1226 given to enqueueRequest routes the reply
        // to the matching case in onReceiveResult.
        StringBuilder aboutMeUrl = new StringBuilder();
        RequestUrlHelper.appendMemberId(aboutMeUrl, "~");
        Call aboutMeAPI = RetroApiCall.getaboutmeAPI(aboutMeUrl.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1226, new String[0])));

        ApiClient.getInstance().enqueueRequest(aboutMeAPI,mListener,1226);

        // Assigned after the request is queued; the catch block in onClick uses it to log
        // failures.
        exceptiontrack = ExceptionTrack.getInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes the screen without calling setResult, so the caller gets the
        // default cancelled result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int tag, Response result, String mResString) {
        // A null response returns at once, so the views keep their loading state.
        if (result == null)
            return;

        switch (tag) {
            case 1226:
                HobbiesTagsResponse mResponse = null;
                // If parsing fails, the content and Done are still shown, but mResponse stays null
                // and neither list is filled.
                try {
                    mResponse = ApiClient.getInstance().parseResponse(result,HobbiesTagsResponse.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    sview.setVisibility(View.VISIBLE);
                    actionDone.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }

                //================Set Tags Title and Values==================//
                if(mResponse != null){
                if ((mResponse.TAGS) != null) {

                    TAGSTITLE = mResponse.TAGSTITLE;
                    Describeme.setText(Constants.fromAppHtml(TAGSTITLE.toUpperCase() + " :"));
                    actionDone.setVisibility(View.VISIBLE);

                    // A new list is built for each reply, and both the adapter and onClick work on
                    // this same instance.
                    needHelpdesModelsList = new ArrayList<>();

                    // In reuse mode with a non-empty describe catalogue, chips come from the
                    // cached catalogue, and those whose id is in hash are marked selected.
                    // Otherwise the server TAGS map is shown with nothing selected. Either way
                    // DescripeMeTagsAPI gets id~title# for each chip so it can be saved on Done.
                    if ((!DescribeAPI.equals("") && APIREGCALL == 0)) {
                        if (DesccribeAPIOutput.size() > 0) {
                            DescripeMeTagsAPI = "";
                            for (Map.Entry<Integer, String> entry : DesccribeAPIOutput.entrySet()) {
                                HobbiesModel hobbiesModel;
                                Integer hobbiesId = entry.getKey();
                                String hobbies = entry.getValue();
                                if (!hobbies.equals("")) {
                                    DescripeMeTagsAPI += hobbiesId + "~" + hobbies + "#";
                                    hobbiesModel = new HobbiesModel(hobbiesId.toString(), hobbies);
                                    // hash exists here because reuse mode built it in onCreate;
                                    // only whether the id is present matters.
                                    if (hash.get(hobbiesId) != null) {
                                        hobbiesModel.setSelected(true);
                                    }
                                    needHelpdesModelsList.add(hobbiesModel);
                                }
                            }
                        }
                    } else {
                        for (Map.Entry<Integer, String> entry : mResponse.TAGS.entrySet()) {
                            Integer hobbiesId = entry.getKey();
                            String hobbies = entry.getValue();

                            if (!hobbies.equals("")) {
                                DescripeMeTagsAPI += hobbiesId + "~" + hobbies + "#";
                                needHelpdesModelsList.add(new HobbiesModel(hobbiesId.toString(), hobbies));
                            }
                        }
                    }

                    // The spacing between chips uses the same dimension horizontally and
                    // vertically.
                    describeRecycleView.addItemDecoration(new SpacingItemDecoration(

                            getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing),
                            getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));

                    // Chips flow in rows through a ChipsLayoutManager that is built for this list,
                    // with scrolling enabled.
                    ChipsLayoutManager.Builder declayoutmanger=ChipsLayoutManager.newBuilder(getApplicationContext());
                    declayoutmanger.setChildGravity(16);
                    declayoutmanger.setOrientation(1);
                    ChipsLayoutManager cm=declayoutmanger.setRowStrategy(1)
                            .build();
                    cm.setScrollingEnabled(true);

                    describeRecycleView.setLayoutManager(cm);
                    // The describe adapter gets the mode string "Needhelp" and the hobbies adapter
                    // an empty one. Both hold HobbiesModel items whose selected flag onClick
                    // reads.
                    describeAdapter = new HobbiesAdapter(this, needHelpdesModelsList, "Needhelp");
                    describeRecycleView.setAdapter(describeAdapter);
                    describeAdapter.notifyDataSetChanged();
                    describeAdapter.setOnclickListener(mdesListener);
                }

                if ((mResponse.HOBBIES) != null) {

                    HobbiesTitle = mResponse.HOBBIESTITLE;
                    HobbMentioned.setText(Constants.fromAppHtml(HobbiesTitle.toUpperCase() + " :"));

                    needHelpHobbiesModelsList = new ArrayList<>();

                    // Same choice as for describe tags: in reuse mode, cached hobbies with earlier
                    // selections marked; otherwise server HOBBIES with nothing selected.
                    // HobbiesTagsAPI collects id~title# for saving.
                    if ((!HobbieAPI.equals("") && APIREGCALL == 0)) {
                        if (HobbiesAPIOutput.size() > 0) {
                            for (Map.Entry<Integer, String> entry : HobbiesAPIOutput.entrySet()) {
                                HobbiesModel hobbiesModel;
                                Integer hobbiesId = entry.getKey();
                                String hobbies = entry.getValue();
                                if (!hobbies.equals("")) {
                                    hobbiesModel = new HobbiesModel(hobbiesId.toString(), hobbies);
                                    if (Hobbieshash.get(hobbiesId) != null) {
                                        hobbiesModel.setSelected(true);
                                    }
                                    needHelpHobbiesModelsList.add(hobbiesModel);
                                    HobbiesTagsAPI += hobbiesId + "~" + hobbies + "#";
                                }
                            }
                        }
                    } else {

                        needHelpHobbiesModelsList = new ArrayList<>();
                        for (Map.Entry<Integer, String> entry : mResponse.HOBBIES.entrySet()) {
                            Integer hobbiesId = entry.getKey();
                            String hobbies = entry.getValue();
                            if (!hobbies.equals("")) {
                                needHelpHobbiesModelsList.add(new HobbiesModel(hobbiesId.toString(), hobbies));
                                HobbiesTagsAPI += hobbiesId + "~" + hobbies + "#";
                            }
                        }
                    }

                    hobbiesRecycleView.addItemDecoration(new SpacingItemDecoration(

                            getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing),
                            getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));

                    ChipsLayoutManager.Builder hobbielayoutmanger=ChipsLayoutManager.newBuilder(getApplicationContext());
                    hobbielayoutmanger.setChildGravity(16);
                    hobbielayoutmanger.setOrientation(1);
                    ChipsLayoutManager hm=hobbielayoutmanger.setRowStrategy(1)
                            .build();
                    hm.setScrollingEnabled(true);

                    hobbiesRecycleView.setLayoutManager(hm);
                    hobbiesAdapter = new HobbiesAdapter(this, needHelpHobbiesModelsList, "");
                    hobbiesRecycleView.setAdapter(hobbiesAdapter);
                    hobbiesAdapter.notifyDataSetChanged();
                    hobbiesAdapter.setOnclickListener(mHobbisListener);
                }

                // Server text fills the editor, and a missing CONTENT clears it. Focus then moves
                // to the editor and the loader gives way to the content.
                String aboutmeContent = mResponse.CONTENT;

                //=======================AboutMe Content================//
                if (aboutmeContent != null) {
                    EditAboutme.setText(aboutmeContent);
                } else {
                    EditAboutme.setText("");
                }

                EditAboutme.requestFocus();
                sview.setVisibility(View.VISIBLE);
                actionDone.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Both chip listeners are empty; the selection is read from each model's isSelected flag when
     * Done is tapped.
     */
    private AdapterOnclickListener mHobbisListener = new AdapterOnclickListener() {
        @Override
        public void onClick(int value) {
        }
    };

    private AdapterOnclickListener mdesListener = new AdapterOnclickListener() {
        @Override
        public void onClick(int value) {
        }
    };

    /**
     * Error callbacks take no action, so the views stay as onCreate left them.
     */
    @Override
    public void onReceiveError(int tag, String jsonString) {

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.actionDone:
                    // Selected hobbies become two strings: ids joined by ~ and titles joined by ",
                    // ". With Reading (3) and Music (7) selected, this gives "3~7" and "Reading,
                    // Music" once the trailing ~ and the trailing comma and space are cut.
                    String HobbiesSeletedVal="";
                    String HobbiesSeletedValId="";

                    int hobbiesListsize = needHelpHobbiesModelsList.size();
                    if(hobbiesListsize > 0){
                        for (HobbiesModel hobbiesModel : needHelpHobbiesModelsList) {
                            if (hobbiesModel.isSelected()) {
                                if (hobbiesModel.getHobbiesId() != null) {
                                    HobbiesSeletedValId += hobbiesModel.getHobbiesId() + "~";
                                }
                                if (!hobbiesModel.getHobbies().equals("")) {
                                    HobbiesSeletedVal += hobbiesModel.getHobbies() + ", ";
                                }
                            }
                        }
                        if (!HobbiesSeletedValId.isEmpty()) {
                            HobbiesSeletedValId = HobbiesSeletedValId.substring(0, HobbiesSeletedValId.length() - 1);
                        }
                        if (!HobbiesSeletedVal.isEmpty()) {
                            HobbiesSeletedVal = HobbiesSeletedVal.substring(0, HobbiesSeletedVal.length() - 2);
                        }
                    }

                    // Same joining for describe tags, but without the null and empty checks used
                    // for hobbies.
                    String DescribeMeSeletedVal="";
                    String DescribeMeSeletedValId="";

                    if(needHelpdesModelsList.size() > 0){
                        for (HobbiesModel hobbiesModel : needHelpdesModelsList) {
                            if (hobbiesModel.isSelected()) {
                                DescribeMeSeletedValId += hobbiesModel.getHobbiesId() + "~";
                                DescribeMeSeletedVal += hobbiesModel.getHobbies() + ", ";
                            }
                        }
                        if (!DescribeMeSeletedValId.isEmpty()) {
                            DescribeMeSeletedValId = DescribeMeSeletedValId.substring(0, DescribeMeSeletedValId.length() - 1);
                        }
                        if (!DescribeMeSeletedVal.isEmpty()) {
                            DescribeMeSeletedVal = DescribeMeSeletedVal.substring(0, DescribeMeSeletedVal.length() - 2);
                        }
                    }

                    /* Personal tags put into an array instead of string */
                    String PersonalTagsArray = "";
                    // Selected describe titles joined by ~ alone, for example "Calm~Kind",
                    // returned as PERSONALTAGSARRAY.
                    for (HobbiesModel hobbiesModel : needHelpdesModelsList) {
                        if (hobbiesModel.isSelected()) {
                            PersonalTagsArray += hobbiesModel.getHobbies() + "~";
                        }
                    }
                    if (!PersonalTagsArray.isEmpty()) {
                        PersonalTagsArray = PersonalTagsArray.substring(0, PersonalTagsArray.length() - 1);
                    }

//===================================================Need Help Tags===============================================================//

            String aboutmeResult="";

            // Titles are lower-cased before they are put into the sentence.
            HobbiesSeletedVal = HobbiesSeletedVal.toLowerCase();
            DescribeMeSeletedVal = DescribeMeSeletedVal.toLowerCase();

            // With more than one selection, the last comma becomes " and". In "reading, music" the
            // comma is at index 7, giving "reading" + " and" + " music" = "reading and music".
            // With a single selection there is no comma to replace.
            int dessels = 0;
            for (HobbiesModel selectedHobbiesModel : needHelpdesModelsList) {
                if (selectedHobbiesModel.isSelected()) {
                    ++dessels;
                }
            }

            if (dessels > 1) {
                int desindex = DescribeMeSeletedVal.lastIndexOf(",");
                DescribeMeSeletedVal =  DescribeMeSeletedVal.substring(0, desindex) + " and" + DescribeMeSeletedVal.substring(desindex + 1);
            }

            int hobbiesels=0;
            for (HobbiesModel selectedHobbiesModel : needHelpHobbiesModelsList) {
                if (selectedHobbiesModel.isSelected()) {
                    ++hobbiesels;
                }
            }

            if (hobbiesels > 1) {
                int hobbiesindex = HobbiesSeletedVal.lastIndexOf(",");
                HobbiesSeletedVal = HobbiesSeletedVal.substring(0, hobbiesindex) + " and" + HobbiesSeletedVal.substring(hobbiesindex + 1);
            }

            // Four cases, depending on which lists have selections. Each case appends to the typed
            // text a blank line, the section title with only its first letter upper-cased, the
            // joined tags and a full stop. A title must have at least one character, or substring
            // throws and the catch below closes the screen without a result.
            if(!DescribeMeSeletedVal.equals("") && !HobbiesSeletedVal.equals("")){
                aboutmeResult = EditAboutme.getText().toString() + "\n\n" + TAGSTITLE.substring(0, 1).toUpperCase() +
                        TAGSTITLE.substring(1).toLowerCase() + " " + DescribeMeSeletedVal + ".\n\n"
                        + HobbiesTitle.substring(0, 1).toUpperCase() + HobbiesTitle.substring(1).toLowerCase() + HobbiesSeletedVal + ".";
            }else if(!DescribeMeSeletedVal.equals("") && HobbiesSeletedVal.equals("")){
                aboutmeResult = EditAboutme.getText().toString() + "\n\n" + TAGSTITLE.substring(0, 1).toUpperCase() +
                        TAGSTITLE.substring(1).toLowerCase() + " " + DescribeMeSeletedVal + ".";
            }else if(DescribeMeSeletedVal.equals("") && HobbiesSeletedVal.equals("")){
                aboutmeResult = EditAboutme.getText().toString();
            }else if(DescribeMeSeletedVal.equals("") && !HobbiesSeletedVal.equals("")){
                aboutmeResult = EditAboutme.getText().toString() + "\n\n" + HobbiesTitle.substring(0, 1).toUpperCase()
                        + HobbiesTitle.substring(1).toLowerCase() + " " + HobbiesSeletedVal + ".";
            }

                    // ABOUTMECONTENT carries only the typed text, and ABOUTMECONTENTWITHTAG
                    // carries the composed one. These and the id strings are trimmed.
                    Intent aboutmeIntent = new Intent();
                    aboutmeIntent.putExtra("ABOUTMECONTENT", EditAboutme.getText().toString().trim());
                    aboutmeIntent.putExtra("DESCSELECTEDTAGS", DescribeMeSeletedValId.trim());
                    aboutmeIntent.putExtra("HOBBSELECTEDTAGS", HobbiesSeletedValId.trim());
                    aboutmeIntent.putExtra("ABOUTMECONTENTWITHTAG", aboutmeResult.trim());
                    aboutmeIntent.putExtra("PERSONALTAGSARRAY", PersonalTagsArray.trim());

                    // The shown catalogues are saved under HOBBIESAPIOUTPUT and DESCRIPEAPIOUTPUT
                    // in the RememberPassword store, the same store that holds the location key.
                    new PreferenceStore("RememberPassword").putValue("HOBBIESAPIOUTPUT", HobbiesTagsAPI);
                    new PreferenceStore("RememberPassword").putValue("DESCRIPEAPIOUTPUT", DescripeMeTagsAPI);

                    // The result is set before finish so the caller receives RESULT_OK with the
                    // extras. The analytics event is sent after finish, which does not stop this
                    // method.
                    setResult(RESULT_OK, aboutmeIntent);
                    finish();
                    AnalyticsManager.sendEvent("Need Help Link", "Registration Screen Three", "AboutMe-Done");
                    break;
            }
        }catch (Exception e){
            // Any exception while composing ends the screen without a result, then logs the
            // exception.
            finish();
            exceptiontrack.TrackLog(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is reported each time the activity resumes, not only when it is created.
        AnalyticsManager.sendScreenViewFA(this,"AboutMeNeedHelp");
    }
}
