/*
 * Lets a member edit their location details: country, residing state and city, citizenship,
 * resident status and ancestral origin, shown inside a host edit-profile activity. After setup,
 * the current values are fetched (request 1029), and the reply fills the fields and builds the
 * picker lists from LocalData. Tapping a picker row puts a ListAdapter and a loadType code into
 * AppState and asks the host to open its menu. The host then calls FillUserSelectedVal, which
 * reads the same loadType to decide which field takes the choice and which dependent fields reset.
 * Save validates the form, builds nameValuePairs and posts request 1129, with all three replies
 * routed by request code.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import api.ApiFactory;
import api.PopupManager;

import app.response.DropdownOptionsResponse;
import app.response.LocationResponse;
import app.response.SuccessErrorContentResponse;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.seldenor.trustbadge.DismissCallBackInterface;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import searchstate.SearchFilterState;

import prefs.PreferenceStore;

/**
 * Implements ResultCallback so the fragment itself receives the replies of the requests it queues,
 * and View.OnClickListener so a single onClick switch handles every tappable row.
 */
public class EditLocationFrag extends Fragment implements ResultCallback, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = "EditLocationFrag";

    /**
     * Set only by showHideFreeStateVisi and showHideCityVisi. When true, the free-text row is
     * shown in place of the picker, and constructLocationUrl sends the typed text rather than the
     * picked id.
     */
    private boolean freeStateVisi = false, freeCityVisi = false;
    /**
     * Holds the message of the first check that failed in the last validateLocationFrag call. It
     * is reset to empty on success and shown as a toast by the save click.
     */
    private String ValidateMsg = "";

    private TextInputLayout resident_status_row_parent, edit_state_row_parent, edit_state_freetxt_row_parent,
            edit_city_row_parent, edit_city_freetxt_row_parent, edit_ancest_org_txt_parent, edit_ancest_org_parent;

    private EditText citiship_row, edit_country_row, edit_state_row, edit_state_freetxt_row,
            edit_city_row, edit_city_freetxt_row, resident_status_row, edit_ancest_org, edit_ancest_org_txt;

    private ArrayList<ArrayClass> countryArrayList, stateArrayList, cityArrayList, residentStatusList, citizenshipList,
            ancestral_mothertonge, ancestral_state;

    /**
     * Ids of the current picks, where 0 means nothing chosen; every list built here puts a
     * placeholder with id 0 at index 0. OLDCOUNTRYSELECTED keeps the country loaded from the
     * server so that save can send it and compare it with the new one.
     */
    private int COUNTRYSELECTED, CITIZENSHIP, RESIDENTSTATUS, ANCESTRAL_STATE, OLDCOUNTRYSELECTED;
    private List<Integer> array_find;
    /**
     * RESIDINGSTATE and RESIDINGCITYID hold picker ids. RESIDINGAREA and RESIDINGCITY hold the
     * free-text values loaded from the server, which are passed along with the current text when
     * the save request is built.
     */
    private int RESIDINGSTATE = 0;
    private int RESIDINGCITYID = 0;
    private String RESIDINGAREA = "", RESIDINGCITY = "";

    private LinearLayout progressBar, edit_try_again_layout;

    private Activity activity;
    /**
     * The save form, reused across saves; each key is put again on every save, so older values are
     * overwritten rather than piling up.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Every request is posted through this handler after a short delay, so the progress overlay
     * shows before the call is queued.
     */
    private Handler handler;

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private View view;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * The anonymous Runnables below cannot use this to mean the fragment, so they pass this field
     * to enqueueRequest. That is how replies reach onReceiveResult and onReceiveError.
     */
    private final ResultCallback mListener = this;
    private boolean fromunified_ancestralorigin;
    /**
     * When mBadgeStatusStr is "1", the save-success path changes. ANCESTRALSTATE and
     * ANCESTRALSTATEOLD take the free-text ancestral origin from the fetch. ANCESTRALSTATENEW
     * takes the picker text read at save time, and the success handler compares it with the old
     * value.
     */
    private String mBadgeStatusStr = "", ANCESTRALSTATE = "", ANCESTRALSTATEOLD = "", ANCESTRALSTATENEW = "";

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept because onActivityCreated looks up every child view from it.
        view = inflater.inflate(R.layout.edit_location_detail_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is cached here. It may be re-read in onActivityCreated, onClick and
        // onReceiveError if it is null.
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }

        // A Handler made on the main thread runs its posted Runnables on that thread, so the
        // delayed request code can touch views.
        handler = new Handler();

        progressBar = view.findViewById(R.id.ProgressBar);
        // Setting a click listener, even a null one, makes the overlay clickable. Touches on it
        // are then taken and do not reach the form below.
        progressBar.setOnClickListener(null);

        resident_status_row_parent = view.findViewById(R.id.resident_status_row_parent);
        edit_state_row_parent = view.findViewById(R.id.edit_state_row_parent);
        edit_state_freetxt_row_parent = view.findViewById(R.id.edit_state_freetxt_row_parent);
        edit_city_row_parent = view.findViewById(R.id.edit_city_row_parent);
        edit_city_freetxt_row_parent = view.findViewById(R.id.edit_city_freetxt_row_parent);

        edit_country_row = view.findViewById(R.id.edit_country_row);
        edit_country_row.setOnClickListener(this);
        edit_state_row = view.findViewById(R.id.edit_state_row);
        edit_state_row.setOnClickListener(this);
        edit_state_freetxt_row = view.findViewById(R.id.edit_state_freetxt_row);
        edit_city_row = view.findViewById(R.id.edit_city_row);
        edit_city_row.setOnClickListener(this);
        edit_city_freetxt_row = view.findViewById(R.id.edit_city_freetxt_row);
        citiship_row = view.findViewById(R.id.citiship_row);
        citiship_row.setOnClickListener(this);
        resident_status_row = view.findViewById(R.id.resident_status_row);
        resident_status_row.setOnClickListener(this);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);

        edit_ancest_org_txt_parent = view.findViewById(R.id.edit_ancest_org_txt_parent);
        edit_ancest_org_parent = view.findViewById(R.id.edit_ancest_org_parent);
        edit_ancest_org = view.findViewById(R.id.edit_ancest_org);
        edit_ancest_org.setOnClickListener(this);
        edit_ancest_org_txt = view.findViewById(R.id.edit_ancest_org_txt);

        TextView button_save = view.findViewById(R.id.edit_save);
        button_save.setOnClickListener(this);

        nameValuePairs = new ArrayMap<>(2);
        // countries that use the state picker instead of free text
        array_find = Arrays.asList(new Integer[]{222, 98, 195, 13, 39, 221, 80, 220, 161, 17, 18, 173, 129, 114, 185,
                189});
        // getArguments() is dereferenced with no check, so the fragment must be created with an
        // arguments bundle.
        if (getArguments().getString("badge_status") != null) {
            mBadgeStatusStr = getArguments().getString("badge_status");
        }

        // Defaults to false when the key is absent; true only moves focus to the ancestral picker.
        fromunified_ancestralorigin = getArguments().getBoolean("fromunified_ancestralorigin");

        if (fromunified_ancestralorigin) {
            edit_ancest_org.requestFocus();
        }
        // The fetch runs 600 ms later on the same thread. loadAncestraloriginList below therefore
        // fills ancestral_state before the reply looks up ANCESTRAL_STATE in it.
        callEditWebService();

        // Created here so the list is non-null even if loadAncestraloriginList throws before it
        // replaces it.
        ancestral_state = new ArrayList<>();
        loadAncestraloriginList();
    }

    /**
     * Online, it shows the progress overlay and queues the fetch after 600 ms. Offline, it shows
     * the try-again layout, whose click comes back through onClick and calls this method again.
     */
    private void callEditWebService() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    // The first request argument is the member id, then "~", then the app version
                    // code.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<LocationResponse> call = RetroApiCall
                            .fetchprofilelocation(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"4", "editpproffetch"})));
                    // Request code 1029 selects the fetch branch in onReceiveResult,
                    // onReceiveError and the catch block.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /**
     * Fills nameValuePairs from the current picks and text, then queues the save as request 1129.
     * The validateLocationFrag call in onClick runs first, so the ids sent here are the checked
     * ones.
     */
    private void constructLocationUrl() {
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");

        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));

        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

        // The value starts with the new country id and the "!~!" separator, and the loaded id is
        // passed with it, so both countries travel in memcountry.
        IntAppendPutter.appendIntAndPut(new StringBuilder().append(COUNTRYSELECTED).append("!~!"), OLDCOUNTRYSELECTED, nameValuePairs, "memcountry");

        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), CITIZENSHIP, nameValuePairs, "memcitizen");

        IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), RESIDENTSTATUS, nameValuePairs, "memresistatus");

        // The free-state flag decides between the typed text and the picked id. A picked state of
        // 12, for example, is sent as "12!~!".
        if (freeStateVisi) {
            StringAppendPutter.appendStringAndPut(new StringBuilder().append(edit_state_freetxt_row.getText().toString().trim()).append("!~!"), RESIDINGAREA, nameValuePairs, "memresistate");
        } else {
            nameValuePairs.put("memresistate", RESIDINGSTATE + "!~!");
            // The state id is written to preferences as soon as the save is built, before the
            // server confirms it.
            new PreferenceStore("RememberPassword").setString("PI_state_key", String.valueOf(RESIDINGSTATE));
        }

        if (freeCityVisi) {
            StringAppendPutter.appendStringAndPut(new StringBuilder().append(edit_city_freetxt_row.getText().toString().trim()).append("!~!"), RESIDINGCITY, nameValuePairs, "memresicity");
        } else {
            nameValuePairs.put("memresicity", RESIDINGCITYID + "!~!");
            new PreferenceStore("RememberPassword").setString("PI_Rescity_key", String.valueOf(RESIDINGCITYID));
        }

        // The picker text is captured now so the success handler can tell whether ancestral origin
        // went from empty to set.
        ANCESTRALSTATENEW = EditTextReader.getTrimmedText(edit_ancest_org);

        nameValuePairs.put("ansstate", String.valueOf(ANCESTRAL_STATE));
        // This is cleared on every save because the map is reused; without the reset, text from an
        // earlier save would be sent again.
        nameValuePairs.put("ancestral", "");
        // Typed ancestral text is sent only when no picker id is set (0) or the id is 999, the
        // choice that FillUserSelectedVal answers by showing the free-text row.
        if (ANCESTRAL_STATE == 0 || ANCESTRAL_STATE == 999) {
            StringAppendPutter.appendStringAndPut(new StringBuilder().append(edit_ancest_org_txt.getText().toString().trim()).append("!~!"), ANCESTRALSTATE, nameValuePairs, "ancestral");
        }

        nameValuePairs.put("EDITFORM", Integer.toString(4));

        // PID is added only when a requested member id is set.
        if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }

        // The language sent is "tm" when the device locale is "ta", and "en" otherwise.
        String langString = "en";
        if (Constants.getcurrentlocaleofdevice(1).equals("ta")) {
            langString = "tm";
        }
        nameValuePairs.put("Lang", langString);

        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600);
        // The edit flag is set as soon as the save is queued, not when it succeeds.
        AppState.getInstance().EditProfileDetails = 1;
    }

    /**
     * Handles replies for all three request codes. The whole body sits in a try block, so a bad
     * parse, a null field or a non-numeric id falls into the catch block, which mirrors
     * onReceiveError for each code.
     */
    @Override
    public void onReceiveResult(int requestcode, Response response, String msg) {
        try {
            progressBar.setVisibility(View.GONE);

            // A null response only reports a network problem. The try-again layout is not shown on
            // this path.
            if (response == null) {
                Config.getInstance().reportNetworkProblem();
                return;
            }

            if (requestcode == 1029) {
                LocationResponse locationResponse = ApiClient.getInstance().parseResponse(response, LocationResponse.class);

                // Blank ids become "0" before parseInt, because parseInt("") throws
                // NumberFormatException.
                if (locationResponse.LOCATIONINFO.COUNTRYSELECTED.equals("")) {
                    locationResponse.LOCATIONINFO.COUNTRYSELECTED = "0";
                }

                // The country list must exist before the lookup below turns COUNTRYSELECTED into
                // its display text.
                loadCountry();

                COUNTRYSELECTED = Integer.parseInt(locationResponse.LOCATIONINFO.COUNTRYSELECTED);
                OLDCOUNTRYSELECTED = COUNTRYSELECTED;
                edit_country_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(countryArrayList, COUNTRYSELECTED)));

                // This must follow the assignment of COUNTRYSELECTED, since it decides picker or
                // free text from that id; loadState below reads the same id.
                showHideFreeStateVisi();

                if (!freeStateVisi) {
                    if (locationResponse.LOCATIONINFO.RESIDINGSTATE.equals("")) {
                        locationResponse.LOCATIONINFO.RESIDINGSTATE = "0";
                    }
                    loadState();
                    RESIDINGSTATE = Integer.parseInt(locationResponse.LOCATIONINFO.RESIDINGSTATE);
                    edit_state_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(stateArrayList, RESIDINGSTATE)));
                } else {

                    if (locationResponse.LOCATIONINFO.RESIDINGAREA != null) {
                        edit_state_freetxt_row.setText(Constants.fromAppHtml(locationResponse.LOCATIONINFO.RESIDINGAREA));
                        RESIDINGAREA = locationResponse.LOCATIONINFO.RESIDINGAREA;
                    }
                }

                showHideCityVisi();

                if (!freeCityVisi) {
                    if (locationResponse.LOCATIONINFO.RESIDINGCITYID.equals("")) {
                        locationResponse.LOCATIONINFO.RESIDINGCITYID = "0";
                    }
                    // The city text comes straight from the reply because cityArrayList is only
                    // fetched later, when the city row is tapped.
                    edit_city_row.setText(Constants.fromAppHtml(locationResponse.LOCATIONINFO.RESIDINGCITYVALUE));
                    RESIDINGCITYID = Integer.parseInt(locationResponse.LOCATIONINFO.RESIDINGCITYID);
                } else {
                    if (locationResponse.LOCATIONINFO.RESIDINGCITY != null) {
                        edit_city_freetxt_row.setText(Constants.fromAppHtml(locationResponse.LOCATIONINFO.RESIDINGCITY));
                        RESIDINGCITY = locationResponse.LOCATIONINFO.RESIDINGCITY;
                    }
                }

                if (locationResponse.LOCATIONINFO.CITIZENSHIP.equals("")) {
                    locationResponse.LOCATIONINFO.CITIZENSHIP = "0";
                }
                loadcitizenShipList();
                CITIZENSHIP = Integer.parseInt(locationResponse.LOCATIONINFO.CITIZENSHIP);
                citiship_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(citizenshipList, CITIZENSHIP)));

                if (locationResponse.LOCATIONINFO.RESIDENTSTATUS.equals("")) {
                    locationResponse.LOCATIONINFO.RESIDENTSTATUS = "0";
                }

                // OLDCOUNTRYSELECTED equals COUNTRYSELECTED at this point, so the list array and
                // the id set chosen inside loadResidentStatus agree.
                if (OLDCOUNTRYSELECTED == 220) {
                    loadResidentStatus(R.array.resident_status_uae);
                } else {
                    loadResidentStatus(R.array.edit_resident_status);
                }
                RESIDENTSTATUS = Integer.parseInt(locationResponse.LOCATIONINFO.RESIDENTSTATUS);
                // enableDisableResStatus may force RESIDENTSTATUS to 1 and hide the row. The
                // parsed value is shown only when the row stays visible.
                if (enableDisableResStatus()) {
                    showResidentTxt();
                }

                // The watchers are attached after the loaded text is set, so filling the form does
                // not mark it as changed.
                edit_city_freetxt_row.addTextChangedListener(txtwatcher);
                edit_state_freetxt_row.addTextChangedListener(txtwatcher);

                // A blank ANCESTRALSTATE keeps the earlier id (0 at first) but still sets the
                // picker text for that id.
                if (locationResponse.LOCATIONINFO.ANCESTRALSTATE != null) {
                    if (!locationResponse.LOCATIONINFO.ANCESTRALSTATE.equals("")) {
                        ANCESTRAL_STATE = Integer.parseInt(locationResponse.LOCATIONINFO.ANCESTRALSTATE);
                    }

                    edit_ancest_org.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(ancestral_state, ANCESTRAL_STATE)));
                }

                // A non-empty free-text origin shows its row and seeds both ANCESTRALSTATE and
                // ANCESTRALSTATEOLD, which the success check compares.
                if (locationResponse.LOCATIONINFO.ANCESTRALORIGIN != null && !locationResponse.LOCATIONINFO.ANCESTRALORIGIN.isEmpty()) {
                    edit_ancest_org_txt.setVisibility(View.VISIBLE);
                    edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
                    edit_ancest_org_txt.setText(Constants.fromAppHtml(locationResponse.LOCATIONINFO.ANCESTRALORIGIN));
                    ANCESTRALSTATEOLD = ANCESTRALSTATE = locationResponse.LOCATIONINFO.ANCESTRALORIGIN;
                }
            } else if (requestcode == 1108) {
                DropdownOptionsResponse cityResponse = ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);

                // A reply without a city map closes the host's drawer and shows a toast rather
                // than opening an empty list.
                LinkedHashMap<String, String> cityArray = cityResponse.RESIDINGCITY;
                if (cityArray != null) {
                    loadCityArrayList(cityArray);
                    // The adapter marks the current city, and loadType 9 routes the user's pick to
                    // the city branch of FillUserSelectedVal.
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, cityArrayList, RESIDINGCITYID);
                    AppState.getInstance().loadType = 9;
                    ((ActivityEditProfile) activity).removeEditProgess(1);
                } else {
                    ((ActivityEditProfile) activity).removeEditProgess(2);
                    ((ActivityEditProfile) activity).closeDrawer();
                    Config.getInstance().showToast(activity, "Unable to load city list");
                }
            } else if (requestcode == 1129) {
                SuccessErrorContentResponse successpop = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                // Only RESPONSECODE 1 counts as success. The chosen country id is then stored
                // before either popup path runs.
                if (successpop.RESPONSECODE == 1) {
                    PreferenceStore preferenceStore = new PreferenceStore();
                    preferenceStore.set(Constants.COUNTRY_SELECTED_KEY, COUNTRYSELECTED);
                    if (mBadgeStatusStr.equals("1")) {

                        // With badge status "1" and a changed country, only the trust-badge popup
                        // appears, and dismissing it finishes the activity. No success popup is
                        // started and the AncestralOrigin preference is left unchanged.
                        if (OLDCOUNTRYSELECTED != COUNTRYSELECTED) {


                            PopupManager.instance.showTrustBadgePopup(activity, getString(R.string.loc_update), getString(R.string.ok), getString(R.string.canc), "", new DismissCallBackInterface() {
                                        @Override
                                        public void dismissCallBack(Dialog dialog) {
                                            dialog.dismiss();
                                            activity.finish();
                                        }
                                    }

                            );


                        } else {
                            Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            i.putExtra("editcontent", successpop.SUCCESSCONTENT);
                            i.putExtra("successFailure", true);
                            // The extra edit fields are added only when the old ancestral value
                            // was empty, the new picker text is non-empty, and the two differ
                            // ignoring case.
                            if (!ANCESTRALSTATENEW.equalsIgnoreCase(ANCESTRALSTATEOLD) && !ANCESTRALSTATENEW.equals("") && ANCESTRALSTATEOLD.equals("")) {
                                i.putExtra("EditType", "124");
                                i.putExtra("FromPage", "EditProfile");
                                i.putExtra("ReqType", "other");
                            }

                            // The preference becomes "Y" when the ancestral picker shows any text,
                            // and "0" otherwise.
                            if (edit_ancest_org.getText().toString() != null && !edit_ancest_org.getText().toString().isEmpty()) {
                                new PreferenceStore("RememberPassword").set("AncestralOrigin", "Y");
                            } else {
                                new PreferenceStore("RememberPassword").set("AncestralOrigin", "0");
                            }
                            activity.startActivityForResult(i, 10);
                        }
                    } else {
                        Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        i.putExtra("editcontent", successpop.SUCCESSCONTENT);
                        i.putExtra("successFailure", true);

                        if (!ANCESTRALSTATENEW.equalsIgnoreCase(ANCESTRALSTATEOLD) && !ANCESTRALSTATENEW.equals("") && ANCESTRALSTATEOLD.equals("")) {
                            i.putExtra("EditType", "124");
                            i.putExtra("FromPage", "EditProfile");
                            i.putExtra("ReqType", "other");
                        }

                        if (edit_ancest_org.getText().toString() != null && !edit_ancest_org.getText().toString().isEmpty()) {
                            new PreferenceStore("RememberPassword").set("AncestralOrigin", "Y");
                        } else {
                            new PreferenceStore("RememberPassword").set("AncestralOrigin", "0");
                        }

                        activity.startActivityForResult(i, 10);
                    }
                    // These run after both success branches, including the one that shows the
                    // trust-badge popup.
                    new PreferenceStore("RememberPassword").set("CountrySelected", edit_country_row.getText().toString().trim());
                    new PreferenceStore("RememberPassword").set("PI_country_key", String.valueOf(COUNTRYSELECTED));


                } else if (successpop.ERRCODE == 2) {
                    AnalyticsManager.sendErrorCode(successpop.ERRCODE, Constants.str_ExURL, "EditLocationFrag");
                    Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    i.putExtra("editcontent", successpop.ERRORCONTENT);
                    activity.startActivity(i);
                }
            }
        } catch (Exception e) {
            // The catch block repeats the per-code failure handling of onReceiveError, then logs
            // the exception.
            progressBar.setVisibility(View.GONE);
            if (requestcode == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            } else if (requestcode == 1108) {
                ((ActivityEditProfile) activity).removeEditProgess(2);
                ((ActivityEditProfile) activity).closeDrawer();
                Config.getInstance().showToast(activity, "Unable to load city list");
            } else if (requestcode == 1129 && isAdded()) {
                Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                i.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(i);
            }
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestcode, String message) {
        // The activity is re-read and the method returns early when the fragment is detached,
        // because the branches below use both the activity and getString.
        if ((activity = getActivity()) == null || !isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (requestcode == 1029) {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        } else if (requestcode == 1108) {
            ((ActivityEditProfile) activity).removeEditProgess(2);
            ((ActivityEditProfile) activity).closeDrawer();
            Config.getInstance().showToast(activity, "Unable to load city list");
        } else if (requestcode == 1129) {
            Intent i = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
            i.putExtra("editcontent", getString(R.string.edit_try_later));
            activity.startActivity(i);
        }
    }

    @Override
    public void onClick(View view) {
        if (activity == null)
            activity = getActivity();
        switch (view.getId()) {
            case R.id.edit_country_row:
                if (countryArrayList != null) {
                    AppState.getInstance().isFromRefineSearch = false;
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, countryArrayList, COUNTRYSELECTED);
                    AppState.getInstance().loadType = 6;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.edit_state_row:
                // The state list is rebuilt on demand because a country change sets it to null.
                if (stateArrayList == null) {
                    loadState();
                }
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, stateArrayList, RESIDINGSTATE);
                AppState.getInstance().loadType = 8;
                ((ActivityEditProfile) activity).loadRightMenu(1);
                break;

            case R.id.edit_city_row:
                // Cities can be opened only once the state row shows a real choice. Otherwise a
                // toast asks for the state first.
                if (edit_state_row.getText() != null && !edit_state_row.getText().toString().isEmpty() && !edit_state_row.getText().toString().equalsIgnoreCase("-Select-")) {
                    // With no cached cities, the adapter is cleared and the menu opened before
                    // loadcity runs; the 1108 reply then supplies the adapter. Offline, this
                    // branch does nothing and shows no toast.
                    if (cityArrayList == null) {
                        AppState.getInstance().Search_Array_List_Adpter = null;
                        AppState.getInstance().loadType = 9;
                        if (Config.getInstance().isNetworkAvailable()) {
                            ((ActivityEditProfile) activity).loadRightMenu(1);
                            loadcity();
                        }
                    } else {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, cityArrayList, RESIDINGCITYID);
                        AppState.getInstance().loadType = 9;
                        ((ActivityEditProfile) activity).loadRightMenu(1);
                    }
                } else {
                    Config.getInstance().showToast(activity, getResources().getString(R.string.state_error_txt));
                }

                break;

            case R.id.citiship_row:
                if (citizenshipList != null) {
                    AppState.getInstance().isFromRefineSearch = false;
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, citizenshipList, CITIZENSHIP);
                    AppState.getInstance().loadType = 51;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }

                break;
            case R.id.resident_status_row:
                if (residentStatusList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, residentStatusList, RESIDENTSTATUS);
                    AppState.getInstance().loadType = 120;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;

            case R.id.edit_ancest_org:
                if (ancestral_state != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ancestral_state, ANCESTRAL_STATE);
                    AppState.getInstance().loadType = 69;
                    ((ActivityEditProfile) activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity, "Unable to load");
                }
                break;
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    callEditWebService();
                }
                break;
            case R.id.edit_save:
                // The form is sent only if every check passes. Otherwise the message left by the
                // first failed check is shown.
                if (validateLocationFrag()) {
                    constructLocationUrl();
                } else {
                    Config.getInstance().showToast(activity, ValidateMsg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any edit in the free-text state or city row marks the profile as changed in AppState.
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

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (view.getId()) {
            case R.id.resident_status_row:
                // The list position is zero-based, so position 0 becomes resident status 1.
                RESIDENTSTATUS = position + 1;
                break;
            default:
                break;

        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * LocalData type 5 returns groups, each a header label mapped to a map of country ids to
     * names. Every header becomes a row with id 505050, followed by its countries. With two groups
     * of three countries, the list holds 1 placeholder + 2 headers + 6 countries = 9 rows.
     */
    @SuppressWarnings("unchecked")
    private void loadCountry() {
        Set<Entry<String, Object>> Countryset = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
        countryArrayList = new ArrayList<>();
        if (Countryset != null) {
            for (Entry<String, Object> entry : Countryset) {
                String PopularcountryHeaderstr = entry.getKey();
                LinkedHashMap<String, String> PopularcountryHeaderVal = (LinkedHashMap<String, String>) entry.getValue();

                countryArrayList.add(new ArrayClass(505050, PopularcountryHeaderstr));

                Set<Entry<String, String>> PopularCntryValSet = PopularcountryHeaderVal.entrySet();
                for (Entry<String, String> locentry : PopularCntryValSet) {
                    int CountryId = Integer.parseInt(locentry.getKey());
                    String CountryVal = locentry.getValue();
                    countryArrayList.add(new ArrayClass(CountryId, CountryVal));
                }
            }
            Countryset.clear();
        }


        // The placeholder with id 0 goes in last at index 0, so validation can treat id 0 as
        // "nothing chosen".
        countryArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    /**
     * Builds the state list for the current COUNTRYSELECTED from LocalData type 7, keyed by the
     * country id as text. The country must be set before this is called.
     */
    @SuppressWarnings("unchecked")
    private void loadState() {
        if (stateArrayList != null) {
            stateArrayList.clear();
        }

        stateArrayList = new ArrayList<>();
        Set<Entry<String, Object>> loc_val_set = LocalData.getDynamicArray(activity.getApplicationContext(), 7, StringBuilderFactory.create("").append(COUNTRYSELECTED).toString(), false);

        for (Entry<String, Object> locentry : loc_val_set) {
            int ArrayID = EntryKeyParser.parseKey(locentry);
            String ArrayVal = locentry.getValue().toString();
            stateArrayList.add(new ArrayClass(ArrayID, ArrayVal));
        }
        stateArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    /**
     * Builds the citizenship list the same way as loadCountry, from the same LocalData type 5
     * groups, but fetches its own set.
     */
    @SuppressWarnings("unchecked")
    private void loadcitizenShipList() {
        Set<Entry<String, Object>> Citizenset = LocalData.getDynamicArray(activity.getApplicationContext(), 5, null, false);
        citizenshipList = new ArrayList<>();
        if (Citizenset != null) {
            for (Entry<String, Object> entry : Citizenset) {
                String PopularcitizenshipHeaderstr = entry.getKey();
                LinkedHashMap<String, String> PopularcitizenshipHeaderVal = (LinkedHashMap<String, String>) entry.getValue();

                citizenshipList.add(new ArrayClass(505050, PopularcitizenshipHeaderstr));

                Set<Entry<String, String>> PopularCntryValSet = PopularcitizenshipHeaderVal.entrySet();
                for (Entry<String, String> locentry : PopularCntryValSet) {
                    int CountryId = Integer.parseInt(locentry.getKey());
                    String CountryVal = locentry.getValue();
                    citizenshipList.add(new ArrayClass(CountryId, CountryVal));
                }
            }
        }

        citizenshipList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));

    }

    /**
     * Leaves the country and state ids in SearchFilterState, then queues the city request as 1108
     * after 500 ms; the request itself takes no country or state argument here.
     */
    private void loadcity() {
        constructUrlForFetchCity();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<DropdownOptionsResponse> call = RetroApiCall.getregisterfieldsdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
            }
        }, 500);
    }

    private void constructUrlForFetchCity() {
        SearchFilterState.countryId = StringBuilderFactory.create("").append(COUNTRYSELECTED).toString();
        SearchFilterState.stateId = StringBuilderFactory.create("").append(RESIDINGSTATE).toString();
    }

    /**
     * Keys must be numeric, since each is parsed as an int; a bad key throws into the catch block
     * of onReceiveResult.
     */
    private void loadCityArrayList(LinkedHashMap<String, String> citymap) {
        Set<Entry<String, String>> loc_val_set = citymap.entrySet();
        cityArrayList = new ArrayList<>();
        for (Entry<String, String> locentry : loc_val_set) {
            int ArrayID = Integer.parseInt(locentry.getKey());
            String ArrayVal = locentry.getValue();
            cityArrayList.add(new ArrayClass(ArrayID, ArrayVal));
        }
        cityArrayList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    /**
     * Pairs each string of the given array with an id by position. Under COUNTRYSELECTED 220 the
     * ids skip 1; otherwise they run from 0 to 5, so the third string gets id 2. The array must
     * not be longer than the id set, which has 5 or 6 entries.
     */
    private void loadResidentStatus(int strAry) {
        int[] residentVal = null;
        residentStatusList = new ArrayList<>();
        String residentStatus[] = getResources().getStringArray(strAry);
        if (COUNTRYSELECTED == 220) {
            residentVal = new int[]{0, 2, 3, 4, 5};
            int i = 0;
            for (String res : residentStatus) {
                residentStatusList.add(new ArrayClass(residentVal[i], res));
                i++;
            }
        } else {
            residentVal = new int[]{0, 1, 2, 3, 4, 5};
            int j = 0;
            for (String res : residentStatus) {
                residentStatusList.add(new ArrayClass(residentVal[j], res));
                j++;
            }
        }
    }

    /**
     * Called with the user's pick. The loadType that onClick or the 1108 reply left in AppState
     * decides which field takes the returned key and which dependent fields reset.
     */
    public void FillUserSelectedVal(ArrayClass curVal) {
        switch (AppState.getInstance().loadType) {
            case 6:
                // A new country can switch state and city between picker and free text, so the
                // visibility is worked out again before the values are cleared.
                COUNTRYSELECTED = EditTextBinder.bindValueAndGetKey(curVal, edit_country_row);
                showHideFreeStateVisi();
                showHideCityVisi();
                RESIDINGAREA = "";
                RESIDINGSTATE = 0;
                RESIDINGCITY = "";
                RESIDINGCITYID = 0;
                if (freeStateVisi) {
                    edit_state_freetxt_row.setText("");
                } else {
                    EditTextResourceSetter.setTextFromResource(activity, R.string.select_, edit_state_row);
                    if (stateArrayList != null) {
                        stateArrayList.clear();
                    }
                    // The lists are set to null so the next tap rebuilds states for the new
                    // country and fetches cities again.
                    stateArrayList = null;
                }

                if (freeCityVisi) {
                    edit_city_freetxt_row.setText("");
                } else {
                    EditTextResourceSetter.setTextFromResource(activity, R.string.select_, edit_city_row);
                    if (cityArrayList != null) {
                        cityArrayList.clear();
                    }
                    cityArrayList = null;
                }
                // The status is cleared so the user must pick again, unless enableDisableResStatus
                // forces it to 1 for a matching citizenship.
                RESIDENTSTATUS = 0;
                if (enableDisableResStatus()) {
                    showResidentTxt();
                }
                break;
            case 8:
                // A new state clears the city, since cities are fetched per state.
                RESIDINGSTATE = EditTextBinder.bindValueAndGetKey(curVal, edit_state_row);
                RESIDINGCITY = "";
                RESIDINGCITYID = 0;
                if (freeCityVisi) {
                    edit_city_freetxt_row.setText("");
                } else {
                    EditTextResourceSetter.setTextFromResource(activity, R.string.select_, edit_city_row);
                    if (cityArrayList != null) {
                        cityArrayList.clear();
                    }
                    cityArrayList = null;
                }
                break;
            case 9:
                RESIDINGCITYID = EditTextBinder.bindValueAndGetKey(curVal, edit_city_row);
                break;

            case 51:
                // A new citizenship can change whether a resident status is needed, so the status
                // is reset and the row re-evaluated.
                CITIZENSHIP = EditTextBinder.bindValueAndGetKey(curVal, citiship_row);
                RESIDENTSTATUS = 0;
                if (enableDisableResStatus()) {
                    showResidentTxt();
                }
                break;

            case 120:
                RESIDENTSTATUS = EditTextBinder.bindValueAndGetKey(curVal, resident_status_row);
                break;
            case 69:
                ANCESTRAL_STATE = EditTextBinder.bindValueAndGetKey(curVal, edit_ancest_org);
                // Id 999 shows an empty free-text row for the origin, and any other id hides it.
                // The free-text validation and the ancestral text sent on save follow that choice.
                if (ANCESTRAL_STATE == 999) {
                    edit_ancest_org_txt.setText("");
                    edit_ancest_org_txt.setVisibility(View.VISIBLE);
                    edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
                } else {
                    edit_ancest_org_txt.setVisibility(View.GONE);
                    edit_ancest_org_txt_parent.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void showResidentTxt() {
        resident_status_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(residentStatusList, RESIDENTSTATUS)));
    }

    /**
     * When the country equals the citizenship and is not 220, the status is forced to 1, the row
     * is hidden and the method returns false. Otherwise the status list is rebuilt for the current
     * country, the row is shown and it returns true. For example, country 7 with citizenship 7
     * hides the row, while citizenship 9 shows it.
     */
    private boolean enableDisableResStatus() {
        if (COUNTRYSELECTED == CITIZENSHIP && COUNTRYSELECTED != 220) {
            RESIDENTSTATUS = 1;
            resident_status_row.setVisibility(View.GONE);
            resident_status_row_parent.setVisibility(View.GONE);
            return false;
        } else {
            if (COUNTRYSELECTED == 220) {
                loadResidentStatus(R.array.resident_status_uae);
            } else {
                loadResidentStatus(R.array.edit_resident_status);
            }
            resident_status_row.setVisibility(View.VISIBLE);
            resident_status_row_parent.setVisibility(View.VISIBLE);
            return true;
        }
    }

    private void showHideFreeStateVisi() {
        // Countries in array_find use the state picker; every other country gets the free-text
        // state row.
        if (array_find.contains(COUNTRYSELECTED)) {

            freeStateVisi = false;
            edit_state_row.setVisibility(View.VISIBLE);
            edit_state_row_parent.setVisibility(View.VISIBLE);
            edit_state_freetxt_row.setVisibility(View.GONE);
            edit_state_freetxt_row_parent.setVisibility(View.GONE);

        } else {
            freeStateVisi = true;
            edit_state_row.setVisibility(View.GONE);
            edit_state_row_parent.setVisibility(View.GONE);
            edit_state_freetxt_row.setVisibility(View.VISIBLE);
            edit_state_freetxt_row_parent.setVisibility(View.VISIBLE);

        }
    }

    private void showHideCityVisi() {
        // Only country 98 uses the city picker; every other country gets the free-text city row.
        if (COUNTRYSELECTED == 98) {
            freeCityVisi = false;
            edit_city_row.setVisibility(View.VISIBLE);
            edit_city_row_parent.setVisibility(View.VISIBLE);
            edit_city_freetxt_row.setVisibility(View.GONE);
            edit_city_freetxt_row_parent.setVisibility(View.GONE);
        } else {
            freeCityVisi = true;
            edit_city_row.setVisibility(View.GONE);
            edit_city_row_parent.setVisibility(View.GONE);
            edit_city_freetxt_row.setVisibility(View.VISIBLE);
            edit_city_freetxt_row_parent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Checks run in a fixed order and the first failure wins, leaving its message in ValidateMsg.
     */
    private boolean validateLocationFrag() {
        if (COUNTRYSELECTED == 0) {
            ValidateMsg = getString(R.string.bas_loc_cont);
            return false;
        }
        if (freeStateVisi && array_find.contains(COUNTRYSELECTED)) {
            if (edit_state_freetxt_row.getText().toString().trim().equals("")) {
                ValidateMsg = getString(R.string.bas_loc_resstate_free);
                return false;
            }
        } else {
            // A picked state is required only for countries in array_find.
            if (RESIDINGSTATE == 0 && array_find.contains(COUNTRYSELECTED)) {
                ValidateMsg = getString(R.string.bas_loc_resstate);
                return false;
            }
        }
        if (freeCityVisi && (COUNTRYSELECTED == 222 || COUNTRYSELECTED == 195 || COUNTRYSELECTED == 13 || COUNTRYSELECTED == 39 || COUNTRYSELECTED == 221 || COUNTRYSELECTED == 80)) {
            if (edit_city_freetxt_row.getText().toString().trim().equals("")) {
                ValidateMsg = getString(R.string.bas_loc_rescity_free);
                return false;
            }
        } else {
            // A picked city is required only for the listed ids, which adds 98, the one country
            // whose city row is a picker.
            if (RESIDINGCITYID == 0 && (COUNTRYSELECTED == 222 || COUNTRYSELECTED == 195 || COUNTRYSELECTED == 13 || COUNTRYSELECTED == 39 || COUNTRYSELECTED == 221 || COUNTRYSELECTED == 80 || COUNTRYSELECTED == 98)) {
                ValidateMsg = getString(R.string.bas_loc_rescity);
                return false;
            }
        }

        // Citizenship and resident status must both be non-zero. The status is already 1 when its
        // row was hidden for a matching citizenship.
        if (CITIZENSHIP == 0) {
            ValidateMsg = getString(R.string.bas_loc_cityship);
            return false;
        }
        if (RESIDENTSTATUS == 0) {
            ValidateMsg = getString(R.string.bas_loc_resstatus);
            return false;
        }
        // The ancestral checks depend on which rows are visible, as set by loadAncestraloriginList
        // and the id-999 choice. The free-text check tests for an empty string without trimming.
        if (edit_ancest_org_parent.getVisibility() == View.VISIBLE && edit_ancest_org.getVisibility() == View.VISIBLE && ANCESTRAL_STATE == 0) {
            ValidateMsg = getString(R.string.bas_loc_ancestral);
            return false;
        }

        if (edit_ancest_org_txt_parent.getVisibility() == View.VISIBLE && edit_ancest_org_txt.getVisibility() == View.VISIBLE && edit_ancest_org_txt.getText().toString().isEmpty()) {
            ValidateMsg = getString(R.string.bas_loc_ancestral_txt);
            return false;
        }


        ValidateMsg = "";
        return true;
    }

    /**
     * Shows the ancestral picker when the stored mother tongue matches, case-insensitively, a
     * value in LocalData type 119; otherwise it shows the free-text row. It then fills
     * ancestral_state from type 118, skipping the key "0". Any exception is printed and swallowed,
     * so the lists may be left partly filled.
     */
    private void loadAncestraloriginList() {
        try {
            ancestral_state = new ArrayList<>();
            ancestral_mothertonge = new ArrayList<>();
            Set<Entry<String, Object>> mtsets = LocalData.getDynamicArray(activity.getApplicationContext(), 119, null, false);
            boolean isMatched = false;
            if (mtsets != null && mtsets.size() > 0) {
                for (Entry<String, Object> mtentry : mtsets) {
                    String mttntryStr = mtentry.getKey();
                    String mttObj = mtentry.getValue().toString();
                    ancestral_mothertonge.add(new ArrayClass(Integer.parseInt(mttntryStr), mttObj));
                    if (String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(mttObj)) {
                        edit_ancest_org_parent.setVisibility(View.VISIBLE);
                        edit_ancest_org.setVisibility(View.VISIBLE);
                        isMatched = true;
                    }
                }
            }

            if (!isMatched) {
                edit_ancest_org_txt.setVisibility(View.VISIBLE);
                edit_ancest_org_txt_parent.setVisibility(View.VISIBLE);
            }
            Set<Entry<String, Object>> AncestralState_sets = LocalData.getDynamicArray(activity.getApplicationContext(), 118, null, false);


            if (AncestralState_sets != null && AncestralState_sets.size() > 0) {
                for (Entry<String, Object> aent : AncestralState_sets) {
                    String astateId = aent.getKey();
                    // Skipping key "0" keeps an id-0 entry out of the list, so id 0 keeps meaning
                    // "not chosen" in validation.
                    if (!astateId.toString().equalsIgnoreCase("0")) {
                        ancestral_state.add(new ArrayClass(Integer.parseInt(astateId), aent.getValue().toString()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
