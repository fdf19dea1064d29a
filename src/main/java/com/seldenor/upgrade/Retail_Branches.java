/*
 * Shows a list of retail branch offices and lets the user narrow it by state and city.
 * onActivityCreated picks one of three starts: a fixed one-entry list when
 * AppState.explore_branch_landing is set, a location flow that checks settings and waits for one
 * fix before calling init, or a direct init. init and the later searches send a contact-us request
 * tagged with action code 1114. onReceiveResult turns that reply into office rows and a state
 * list, then initViews builds the list and spinners. Picking a state asks for its cities under
 * code 1339, and picking a city or tapping search asks for offices again. State_select,
 * City_select, the two touched flags and the static ListLimits coordinates and
 * Constants.contact_location carry state between these steps.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.PrefsStringWriter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BranchLocator;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import listing.ListLimits;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import net.ResultCallback;

import params.ApiUrlBuilder;

import app.response.ContactProfile;
import app.response.ContactUsResponse;
import app.response.ResidingCityOptionsResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener, network result callback and spinner selection listener, so each
 * callback tells its cases apart by view id or by action code.
 */
public class Retail_Branches extends Fragment implements View.OnClickListener, ResultCallback, AdapterView.OnItemSelectedListener {

    private Activity Ainstance;
    private BranchLocator activity;
    /**
     * Shared exception logger that the parsing and list-loading code sends caught exceptions to.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextView try_again_text_view1;
    /**
     * One "latitude~~longitude~~address" string per office, in the same order as
     * cont_us_profile_main, handed to the list adapter with it.
     */
    private ArrayList<String> LATITUDE_ARRAY;

    private LinearLayout TryAgain;
    private TextView branch_title;
    private String phone, branch_titletxt;
    private LinearLayout progressBar;
    /**
     * Numeric state and city keys kept as strings; they become "99" when a spinner name matches no
     * list entry, and the code treats null, empty or "99" as nothing chosen.
     */
    private String State_select, City_select;
    private AppCompatSpinner branch_city;
    /**
     * Last parsed city-list reply (action 1339) and office reply (action 1114).
     */
    private ResidingCityOptionsResponse Retail_Branches_list;
    private ContactUsResponse Retail_Branches_list_show;

    private View view_inflater;
    /**
     * Key/name pairs from the server maps: the state pairs keep map iteration order and the city
     * pairs are never sorted, so only the name lists can be sorted.
     */
    private ArrayList<ArrayClass> CITYARRAYLIST, STATEARRAYLIST;
    /**
     * Name lists: the *values lists hold the names only, and the *select lists put "Select" first
     * and feed the spinners.
     */
    private ArrayList<String> Cityarrayvalues, Statearrayvalues, Cityarraylistselect, Statearraylistselect;
    /**
     * Set to true only on a real finger press, so onItemSelected can ignore the selection
     * callbacks that setAdapter and setSelection fire from code.
     */
    private boolean state_spinnerTouched = false, city_spinnerTouched = false;
    private String frompage = "";
    private TextView city_txt;
    private View view_city_divider;
    private ProgressBar city_progress;
    private RelativeLayout state_lay;

    private Location mCurrentLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Result of Constants.checkPermissions for "LOCATION"; only the value 1 lets the settings
     * check go ahead.
     */
    private int permissionflag;
    private RelativeLayout no_loc_found, title_container;
    private ImageView branch_icn_srch;
    private BmApiInterface RetroApiCall;
    private ResultCallback mListener;
    /**
     * Action code passed to enqueueRequest for office searches, so replies come back to
     * onReceiveResult under that code.
     */
    private int type;
    /**
     * Offices from the latest successful 1114 reply, each with its phone numbers joined into
     * ContactUs_combine.
     */
    private ArrayList<ContactUsResponse.ContactOffice> cont_us_profile_main;
    private ArrayList<ContactProfile> cont_us_profile;

    public Retail_Branches() {
        // The Retrofit service is built once per fragment instance, and this fragment is set as
        // the callback for every request it sends.
        RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
        mListener = this;
    }

    @Override
    public void onAttach(@NonNull Context arg0) {
        super.onAttach(arg0);
        // Ainstance is the context used for the location clients, the permission checks, task
        // listeners and toasts below.
        Ainstance = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so the client exists before onActivityCreated starts the location flow; this
        // relies on Ainstance having been set in onAttach.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Ainstance);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host activity is a BranchLocator, which
        // getLocationData is read from later.
        activity = (BranchLocator) getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view_inflater = inflater.inflate(R.layout.activity_retail__branches, container, false);
        return view_inflater;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        branch_city = view_inflater.findViewById(R.id.branch_city);
        branch_title = view_inflater.findViewById(R.id.branch_title);
        branch_icn_srch = view_inflater.findViewById(R.id.branch_icn_srch);
        title_container = view_inflater.findViewById(R.id.title_container);
        state_lay = view_inflater.findViewById(R.id.state_lay);
        no_loc_found = view_inflater.findViewById(R.id.no_loc_found);
        city_txt = view_inflater.findViewById(R.id.city_txt);
        view_city_divider = view_inflater.findViewById(R.id.view_city_divider);
        branch_icn_srch.setOnClickListener(this);
        LATITUDE_ARRAY = new ArrayList<String>();
        progressBar = view_inflater.findViewById(R.id.ProgressBar);
        // The spinner stays visible until a reply arrives, a settings dialog is shown, or
        // Book_Appointment hides it.
        progressBar.setVisibility(View.VISIBLE);
        TryAgain = view_inflater.findViewById(R.id.try_again_layout);
        try_again_text_view1 = view_inflater.findViewById(R.id.try_again_text_view1);
        city_progress = view_inflater.findViewById(R.id.city_progress);
        if (Ainstance == null) {
            Ainstance = getActivity();
        }
        // FROMPAGE is passed through to every Rtgs_Neft_DataAdapter built here; it stays "" when
        // the argument is missing.
        if (getArguments() != null) {
            if (getArguments().getString("FROMPAGE") != null){
                frompage = getArguments().getString("FROMPAGE");
            } else {
                frompage = "";
            }
        }
        // Landing mode skips both location and network and only builds the fixed one-entry list.
        if (AppState.getInstance().explore_branch_landing) {
            Book_Appointment();
        } else {
            // Order matters: the builder wraps mLocationRequest, so setLocationRequest must run
            // first, and getLocationSettings registers mLocationCallback, so setLocationCallback
            // must also run before it.
            if (activity.getLocationData() <= 1) {
                setLocationRequest();
                setLocationBuilder();
                setLocationCallback();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If checkPermissions does not return 1, no settings check or request is
                    // started from here.
                    permissionflag = Constants.checkPermissions(getActivity(), "LOCATION");
                    if (permissionflag == 1) {
                        getLocationSettings();
                    }
                } else {
                    getLocationSettings();
                }
            } else if (activity.getLocationData() == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLocationRequest();
                setLocationBuilder();
                setLocationCallback();
                getLocationSettings();
            } else {
                // Any other value goes straight to the office request, using whatever coordinates
                // ListLimits already holds.
                init();
            }
        }
    }

    private void getLocationSettings() {
        // Once the fragment is detached there is no activity for the settings dialog, so it falls
        // back to a plain init request.
        if (getActivity() != null) {
            SettingsClient client = LocationServices.getSettingsClient(Ainstance);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(mLocationSettingsRequest);

            task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse response) {
                    // The settings can be fine while runtime permission is missing; with neither
                    // fine nor coarse access granted it returns and no updates start.
                    if (ContextCompat.checkSelfPermission(Ainstance, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(Ainstance, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Task success listeners run on the main thread, so Looper.myLooper() here
                    // sends location results to the main looper, where init can touch views.
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                }
            });

            // Passing the activity ties this listener to the activity's lifecycle, so the Task API
            // drops it when the activity stops.
            task.addOnFailureListener(Ainstance, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // The cast assumes the settings task failed with an ApiException, which is
                    // what carries the LocationSettingsStatusCodes value.
                    int statusCode = ((ApiException) exception).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {

                                // The progress bar is hidden first so it does not show behind the
                                // system dialog.
                                if (progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                                // Show the dialog by calling startResolutionForResult().
                                ResolvableApiException rae = (ResolvableApiException) exception;
                                // Shows the system dialog for turning location on; its result goes
                                // to the host activity with request code 1247.
                                rae.startResolutionForResult(Ainstance, 1247);
                            } catch (IntentSender.SendIntentException sie) {
                                exception.printStackTrace();
                            }
                            // Updates are removed after any settings failure, so no location
                            // callback is left registered from this attempt.
                            stopLocationUpdates();
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // When the settings cannot be changed from here, the user gets a long
                            // toast instead of a dialog.
                            String errorMessage = "Location Services Unavailable";
                            stopLocationUpdates();
                            Toast.makeText(Ainstance, errorMessage, Toast.LENGTH_LONG).show();
                            break;
                        default:
                            stopLocationUpdates();
                            break;
                    }
                }
            });
        } else {
            init();
        }
    }

    /**
     * Builds the list with exactly one office whose text fields are empty, whose coordinates are
     * "0.00", and whose matching LATITUDE_ARRAY entry is "0.0~~0.0~~ ", with one empty
     * ContactProfile. The RecyclerView is set INVISIBLE, so nothing shows, and any exception is
     * only printed.
     */
    private  void Book_Appointment() {
        try {
            progressBar.setVisibility(View.GONE);
            // Sets the same static flag that initViews checks, so later code in the app sees the
            // contact location flag as on.
            Constants.contact_location = true;
            ArrayList<ContactUsResponse.ContactOffice> contactOfficeArrayList = new ArrayList<>();
            ArrayList<String> LATITUDE_ARRAY_Temp = new ArrayList<>();
            ArrayList<ContactProfile> cont_us_profile_Temp =  new ArrayList<>();
            ContactUsResponse.ContactOffice contactOffice = new ContactUsResponse.ContactOffice();
            contactOffice.COUNTRY = "";
            contactOffice.STATE = "";
            contactOffice.CITY = "";
            contactOffice.LATITUDE = "0.00";
            contactOffice.LONGITUDE = "0.00";
            contactOffice.ContactUs_combine = "";
            contactOffice.OFFICETIMING = "";
            contactOffice.CONTACTEMAIL = "";
            contactOffice.LOCALITY = "";
            contactOffice.CONTACTNO = new ArrayList<>();
            contactOfficeArrayList.add(contactOffice);
            LATITUDE_ARRAY_Temp.add("0.0~~0.0~~ ");
            ContactProfile contactProfile = new ContactProfile();
            contactProfile.ContactUs_combine = "";
            contactProfile.NAME = "";
            cont_us_profile_Temp.add(contactProfile);
            RecyclerView adapter = (RecyclerView) view_inflater.findViewById(R.id.card_recycler_view);
            adapter.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearlayoutManager(activity);
            layoutManager.setItemPrefetchEnabled(true);
            adapter.setLayoutManager(layoutManager);
            adapter.setVisibility(View.INVISIBLE);
            // The three lists each hold one item, so their positions line up for the adapter.
            adapter.setAdapter(new Rtgs_Neft_DataAdapter(getActivity(), contactOfficeArrayList,LATITUDE_ARRAY_Temp,cont_us_profile_Temp, frompage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        progressBar.setVisibility(View.VISIBLE);
        String state_key = "", city_key = "";
        // A coordinate of exactly 0 means no fix has been stored in ListLimits. In that case the
        // state and city keys come from PrefsStringWriter.putPrefString under "RememberPassword"
        // with "0" as the value passed; otherwise both keys stay "".
        if (ListLimits.latitude == 0 || ListLimits.longitude == 0) {
            state_key = (String) PrefsStringWriter.putPrefString("RememberPassword", "PI_state_key", "0");
            city_key = (String) PrefsStringWriter.putPrefString("RememberPassword", "PI_Rescity_key", "0");
            type = 1114;
        } else {
            // Both branches use 1114, the code that onReceiveResult handles as an office reply.
            type = 1114;
        }
        ApiUrlBuilder urlBuilder = new ApiUrlBuilder();
        // The keys are placed into the "ContactUs" path in the order state, then city.
        String urlPath = urlBuilder.buildUrl("ContactUs", new String[]{state_key, city_key});
        StringBuilder mid = new StringBuilder();
        // The member id and app version code are joined with "~", for example id "M10" and version
        // 45 give "M10~45"; every request here builds this value the same way.
        mid.append(AppState.getInstance().getMemberMatriID());
        mid.append("~");
        mid.append(Constants.APPVERSIONCODE);
        String memId = mid.toString();
        Call<ContactUsResponse> call = RetroApiCall.appcontactus(memId, Constants.constructApiUrlMap(urlPath));
        // The reply comes back through mListener (this fragment) tagged with type, and the call is
        // also added to ApiClient.pendingCalls.
        ApiClient.getInstance().enqueueRequest(call, mListener, type);
        ApiClient.pendingCalls.add(call);
        // Reset here, and reset again in onReceiveResult before it is refilled, so rows from an
        // earlier reply are not mixed in.
        LATITUDE_ARRAY = new ArrayList<String>();
    }

    private void setLocationRequest() {
        // Asks for high-accuracy updates every 10 s, but never faster than every 5 s; the callback
        // stops updates after the first non-null fix, so in practice one fix is used.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public void onDestroy() {
        // Clears landing mode so the next time this fragment is created it takes the location or
        // direct path.
        AppState.getInstance().explore_branch_landing = false;
        if (mFusedLocationClient != null && mLocationCallback != null) {
            // Removes the callback so that no fix can arrive and call init after the fragment is
            // destroyed.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    private void setLocationBuilder() {
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        // Left empty if setLocationRequest has not run, in which case the settings request carries
        // no location request.
        if (mLocationRequest != null)
            locationRequests.add(mLocationRequest);
        // setAlwaysShow(false) leaves the settings dialog its default behavior, and
        // setNeedBle(false) does not ask for Bluetooth.
        mLocationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(false).setNeedBle(false).build();
    }

    private void setLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // getLastLocation gives the newest fix in the batch; a batch with no fix is
                // ignored and updates keep running.
                mCurrentLocation = locationResult.getLastLocation();
                if (mCurrentLocation != null) {
                    // These static coordinates are what init checks; once they are nonzero, init
                    // sends empty state and city keys.
                    ListLimits.latitude = mCurrentLocation.getLatitude();
                    ListLimits.longitude = mCurrentLocation.getLongitude();
                    // The request is sent before updates are stopped. A second fix arriving before
                    // removal takes effect would send another request.
                    init();
                    stopLocationUpdates();
                }
            }
        };
    }

    private void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            // Removes the registered callback; the completion listener is tied to Ainstance and
            // does nothing with the result.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener((Ainstance), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });
        }

    }

    @Override
    public void onReceiveResult(int action, Response response, String responseparser) {
        // 1114 is an office reply. All widgets for the city picker are hidden first and shown
        // again only when a city list is rebuilt.
        if (action == 1114) {
            try {
                progressBar.setVisibility(View.GONE);
                branch_city.setVisibility(View.GONE);
                city_txt.setVisibility(View.GONE);
                view_city_divider.setVisibility(View.GONE);
                LATITUDE_ARRAY = new ArrayList<String>();
                if (response != null) {
                    Retail_Branches_list_show = ApiClient.getInstance().parseResponse(response, ContactUsResponse.class);
                    // RESPONSECODE 1 with ERRCODE 0 means offices were found. RESPONSECODE 2 with
                    // ERRCODE 1 is handled below, and any other pair changes only the hidden
                    // widgets.
                    if (Retail_Branches_list_show.RESPONSECODE == 1 && Retail_Branches_list_show.ERRCODE == 0) {
                        cont_us_profile_main = new ArrayList<>();
                        if (Retail_Branches_list_show.OFFICEDET != null && (Retail_Branches_list_show.OFFICEDET.OFFICEID != null && Retail_Branches_list_show.OFFICEDET.OFFICEID.size() > 0)) {
                            int res_lat_leng = Retail_Branches_list_show.OFFICEDET.OFFICEID.size();
                            // The server may send back the state and city keys it used, and these
                            // preset the spinners in initViews. They are only taken when both are
                            // present.
                            if (Retail_Branches_list_show.STATEKEY != null && Retail_Branches_list_show.CITYKEY != null) {
                                State_select = Retail_Branches_list_show.STATEKEY;
                                City_select = Retail_Branches_list_show.CITYKEY;
                            }
                            for (int lat_svae = 0; lat_svae < res_lat_leng; lat_svae++) {
                                String address = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).ADDRESS;
                                // Constants.total is overwritten on each pass, so after the loop
                                // it holds the last office's "lat~~lng~~address" string.
                                Constants.total = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).LATITUDE + "~~" + Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).LONGITUDE + "~~" + address;
                                LATITUDE_ARRAY.add(Constants.total);
                                int resPhoneCount = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).CONTACTNO.size();
                                for (int phoneObj = 0; phoneObj < resPhoneCount; phoneObj++) {
                                    phone = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).CONTACTNO.get(phoneObj).PHONE;
                                    // Joins the numbers with " / " between them: with three phones
                                    // A, B and C, indexes 0 and 1 get " / " and index 2 gets "",
                                    // giving "A / B / C". A single phone gets no separator.
                                    String slashs = (resPhoneCount > 1) ? ((phoneObj < resPhoneCount - 1) ? " / " : "") : "";
                                    // Appends to whatever ContactUs_combine already held on the
                                    // parsed office.
                                    Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).ContactUs_combine = Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae).ContactUs_combine + phone + slashs;
                                }
                                cont_us_profile_main.add(Retail_Branches_list_show.OFFICEDET.OFFICEID.get(lat_svae));
                            }
                        }
                        if (Retail_Branches_list_show.STATELIST != null) {
                            loadstatearraylist(Retail_Branches_list_show.STATELIST);
                        }
                        Constants.contact_location = true;
                        initViews();
                    } else if (Retail_Branches_list_show.RESPONSECODE == 2 && Retail_Branches_list_show.ERRCODE == 1) {
                        if (AppState.getInstance().CN.equals("IN")) {
                            if (Retail_Branches_list_show.STATELIST != null) {
                                loadstatearraylist(Retail_Branches_list_show.STATELIST);
                            }
                            if (Retail_Branches_list_show.STATEKEY != null && Retail_Branches_list_show.CITYKEY != null) {
                                State_select = Retail_Branches_list_show.STATEKEY;
                                City_select = Retail_Branches_list_show.CITYKEY;
                            }
                            // Set to true so the selection callback that initViews triggers for
                            // the preset state counts as a choice and loads that state's cities.
                            // initViews clears it again if the preset state is found.
                            state_spinnerTouched = true;
                            Constants.contact_location = true;
                            initViews();
                        } else {
                            no_loc_found.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        } else if (action == 1339) {
            try {
                // The small city progress bar shown when the state was picked is hidden whatever
                // the reply holds.
                city_progress.setVisibility(View.GONE);
                Retail_Branches_list = ApiClient.getInstance().parseResponse(response, ResidingCityOptionsResponse.class);
                if (Retail_Branches_list.RESPONSECODE == 1 && Retail_Branches_list.ERRCODE == 0) {
                    if (Retail_Branches_list.RESIDINGCITY != null) {
                        loadcityarraylist(Retail_Branches_list.RESIDINGCITY);
                        branch_city.setVisibility(View.VISIBLE);
                        view_city_divider.setVisibility(View.VISIBLE);
                        Spinner spinner = (Spinner) view_inflater.findViewById(R.id.branch_city);
                        city_txt.setVisibility(View.VISIBLE);
                        view_city_divider.setVisibility(View.VISIBLE);
                        // A list that failed to load holds no "Select" entry and has size 0, so
                        // the spinner setup is skipped.
                        if (Cityarraylistselect != null && Cityarraylistselect.size() > 0) {
                            int city_idx = 0;
                            // Cityarraylistselect is sorted and already starts with "Select", so
                            // indexOf gives the spinner position directly. For example,
                            // {"5":"Pune","2":"Agra"} gives ["Select","Agra","Pune"], and
                            // City_select "5" maps to position 2.
                            if (City_select != null && !City_select.equals("") && !City_select.equals("99")) {
                                for (int idx = 0; idx < CITYARRAYLIST.size(); idx++) {
                                    if (CITYARRAYLIST.get(idx).getKey() == Integer.parseInt(City_select)) {
                                        city_idx = Cityarraylistselect.indexOf(CITYARRAYLIST.get(idx).getValue());
                                        // Cleared so the selection this method sets in code does
                                        // not trigger a new office search.
                                        city_spinnerTouched = false;
                                    }
                                }
                            }
                            ArrayAdapter<String> Statestringarray = new ArrayAdapter<>(activity, R.layout.dropdown_retail_branch_item, Cityarraylistselect);
                            branch_city.setVisibility(View.VISIBLE);
                            city_txt.setVisibility(View.VISIBLE);
                            view_city_divider.setVisibility(View.VISIBLE);
                            Statestringarray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(Statestringarray);
                            // Passing false selects without animation. The flag above keeps the
                            // resulting callback from acting.
                            spinner.setSelection(city_idx, false);
                            spinner.setOnTouchListener(new View.OnTouchListener() {
                                public boolean onTouch(View v, MotionEvent event) {
                                    // Only a real press marks the city spinner as touched, and
                                    // returning false lets the spinner still handle the touch
                                    // normally.
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        city_spinnerTouched = true;
                                    }
                                    return false;
                                }
                            });
                            spinner.setOnItemSelectedListener(this);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        try {
            // Rebuilds the list from the latest reply. Title and no-location views start hidden
            // and are shown again only by the branch that applies.
            RecyclerView adapter = (RecyclerView) view_inflater.findViewById(R.id.card_recycler_view);
            adapter.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearlayoutManager(activity);
            layoutManager.setItemPrefetchEnabled(true);
            adapter.setLayoutManager(layoutManager);
            no_loc_found.setVisibility(View.GONE);
            title_container.setVisibility(View.GONE);
            // First case: offices exist. They are listed, and for "IN" the state and city pickers
            // are rebuilt with the server's preset keys selected.
            if (Constants.contact_location && cont_us_profile_main != null && cont_us_profile_main.size() > 0) {
                adapter.setAdapter(new Rtgs_Neft_DataAdapter(getActivity(), cont_us_profile_main, LATITUDE_ARRAY, cont_us_profile, frompage));
                if (AppState.getInstance().CN.equals("IN")) {
                    title_container.setVisibility(View.VISIBLE);
                    state_lay.setVisibility(View.VISIBLE);
                    if (Statearraylistselect != null && Statearraylistselect.size() > 0) {
                        int idx = 0;
                        // The state names are not sorted and "Select" sits at position 0, so a
                        // match at stateidx maps to spinner position stateidx + 1. For example,
                        // with order Kerala(12), Goa(7), State_select "7" matches at 1 and selects
                        // position 2. If keys repeat, the last match wins.
                        if (State_select != null && !State_select.equals("") && !State_select.equals("99")) {
                            for (int stateidx = 0; stateidx < STATEARRAYLIST.size(); stateidx++) {
                                if (STATEARRAYLIST.get(stateidx).getKey() == Integer.parseInt(State_select)) {
                                    idx = stateidx + 1;
                                    state_spinnerTouched = false;
                                }
                            }
                        }

                        Spinner spinner = (Spinner) view_inflater.findViewById(R.id.branch_state);
                        ArrayAdapter<String> citystringarray =
                                new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Statearraylistselect);
                        citystringarray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(citystringarray);
                        // The selection is made in code. Unless the preset state was found and the
                        // flag cleared, the resulting callback loads that state's cities.
                        spinner.setSelection(idx);
                        spinner.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    state_spinnerTouched = true;
                                }
                                return false;
                            }
                        });
                        spinner.setOnItemSelectedListener(this);
                    }
                    // With no city list yet, the state flag is forced back to true so the first
                    // state selection callback asks for cities. If a list exists, only the city
                    // flag is cleared, so the preset city does not start a search.
                    if (Cityarraylistselect == null) {
                        state_spinnerTouched = true;
                    } else {
                        city_spinnerTouched = false;
                    }
                    if (Cityarraylistselect != null && Cityarraylistselect.size() > 0) {
                        String citystr;
                        int city_idx = 0;
                        if (City_select != null && !City_select.equals("") && !City_select.equals("99")) {
                            for (int idx = 0; idx < CITYARRAYLIST.size(); idx++) {
                                if (CITYARRAYLIST.get(idx).getKey() == Integer.parseInt(City_select)) {
                                    citystr = CITYARRAYLIST.get(idx).getValue();
                                    city_spinnerTouched = false;
                                    // A preset city missing from the current list falls back to
                                    // "Select" at position 0.
                                    if (Cityarraylistselect.indexOf(citystr) > -1) {
                                        city_idx = Cityarraylistselect.indexOf(citystr);
                                    } else {
                                        city_idx = 0;
                                    }
                                }
                            }
                        }
                        branch_city.setVisibility(View.VISIBLE);
                        city_txt.setVisibility(View.VISIBLE);
                        view_city_divider.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> Statestringarray = new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Cityarraylistselect);
                        Statestringarray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        branch_city.setAdapter(Statestringarray);
                        branch_city.setSelection(city_idx, false);
                        branch_city.setOnTouchListener(new View.OnTouchListener() {
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    city_spinnerTouched = true;
                                }
                                return false;
                            }
                        });
                        branch_city.setOnItemSelectedListener(this);
                    }
                    // The branch title is the nearestbranch_name string filled in with the app
                    // name, and Constants.fromAppHtml renders it as HTML.
                    String contactus = getResources().getString(R.string.nearestbranch_name, getString(R.string.app_name));
                    branch_titletxt = contactus;
                    branch_title.setText(Constants.fromAppHtml(branch_titletxt));
                } else {
                    if (cont_us_profile.size() == 0) {
                        no_loc_found.setVisibility(View.VISIBLE);
                    }
                }
            } else if (cont_us_profile != null && cont_us_profile.size() > 0) {
                adapter.setAdapter(new Rtgs_Neft_DataAdapter(getActivity(), cont_us_profile_main, LATITUDE_ARRAY, cont_us_profile, frompage));
            } else {
                // Last case: no offices. For "IN" the no-location view is shown together with the
                // state picker, if a state list loaded, so the user can search elsewhere.
                if (Constants.contact_location) {
                    if (AppState.getInstance().CN.equals("IN")) {
                        no_loc_found.setVisibility(View.VISIBLE);
                        if (Statearraylistselect != null && Statearraylistselect.size() > 0) {
                            state_lay.setVisibility(View.VISIBLE);
                            int idx = 0;
                            if (State_select != null && !State_select.equals("") && !State_select.equals("99")) {
                                // Same state-to-position rule as above (stateidx + 1 because of
                                // "Select"), but the touched flag is left as it is, so a pending
                                // true still loads cities.
                                for (int stateidx = 0; stateidx < STATEARRAYLIST.size(); stateidx++) {
                                    if (STATEARRAYLIST.get(stateidx).getKey() == Integer.parseInt(State_select)) {
                                        idx = stateidx + 1;
                                    }
                                }
                            }

                            Spinner spinner = (Spinner) view_inflater.findViewById(R.id.branch_state);
                            ArrayAdapter<String> citystringarray =
                                    new ArrayAdapter<String>(activity, R.layout.dropdown_retail_branch_item, Statearraylistselect);
                            citystringarray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(citystringarray);
                            spinner.setSelection(idx);
                            spinner.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        state_spinnerTouched = true;
                                    }
                                    return false;
                                }
                            });
                            spinner.setOnItemSelectedListener(this);
                        }
                    } else {
                        if (cont_us_profile_main.size() == 0) {
                            no_loc_found.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    no_loc_found.setVisibility(View.VISIBLE);
                }

            }
            // This listener never intercepts touches and leaves its handlers empty, so taps reach
            // the row views unchanged.
            RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {

                public GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {

                        return true;
                    }


                });

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            };

            adapter.addOnItemTouchListener(touchListener);
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds all three state lists on every call. Keys must parse as int; on a bad key the error
     * is logged and Statearraylistselect keeps only "Select", because names are added to it only
     * after the loop finishes.
     */
    private void loadstatearraylist(Map<String, String> stateList) {
        STATEARRAYLIST = new ArrayList<>();
        Statearrayvalues = new ArrayList<>();
        Statearraylistselect = new ArrayList<>();
        Statearraylistselect.add("Select");
        try {
            for (Map.Entry<String, String> entry : stateList.entrySet()) {
                // NumberFormatException from a non-numeric key stops the loop here, leaving
                // STATEARRAYLIST partly filled.
                int key = Integer.parseInt(entry.getKey());
                STATEARRAYLIST.add(new ArrayClass(key, entry.getValue()));
                Statearrayvalues.add(entry.getValue());
            }
            Statearraylistselect.addAll(Statearrayvalues);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Same as the state loader, but the names are sorted, so city spinner positions have to be
     * found by name with indexOf rather than by index.
     */
    private void loadcityarraylist(Map<String, String> cityList) {
        CITYARRAYLIST = new ArrayList<>();
        Cityarrayvalues = new ArrayList<>();
        Cityarraylistselect = new ArrayList<>();
        try {
            for (Map.Entry<String, String> entry : cityList.entrySet()) {
                int key = Integer.parseInt(entry.getKey());
                CITYARRAYLIST.add(new ArrayClass(key, entry.getValue()));
                Cityarrayvalues.add(entry.getValue());
            }
            Collections.sort(Cityarrayvalues);
            // "Select" is added after sorting so it always stays at position 0. On a parse error
            // Cityarraylistselect stays empty.
            Cityarraylistselect.add("Select");
            Cityarraylistselect.addAll(Cityarrayvalues);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The search icon sends a new office request for the current state and city, but only
            // once a real state has been chosen.
            if (view.getId() == R.id.branch_icn_srch) {
                if (State_select != null && !State_select.equals("") && !State_select.equals("99")) {
                    progressBar.setVisibility(View.VISIBLE);
                    ApiUrlBuilder urlBuilder = new ApiUrlBuilder();
                    // City_select is sent as it is, which can be "99" when the city spinner is at
                    // "Select".
                    String urlPath = urlBuilder.buildUrl("ContactUs", new String[]{State_select, City_select});
                    StringBuilder mid = new StringBuilder();
                    mid.append(AppState.getInstance().getMemberMatriID());
                    mid.append("~");
                    mid.append(Constants.APPVERSIONCODE);
                    String memId = mid.toString();
                    Call<ContactUsResponse> call = RetroApiCall.appcontactus(memId, Constants.constructApiUrlMap(urlPath));
                    ApiClient.getInstance().enqueueRequest(call, mListener, type);
                    ApiClient.pendingCalls.add(call);
                } else {
                    Toast.makeText(activity, "Please select State", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Case-insensitive lookup from a spinner name back to its numeric key. The first match wins,
     * and 99 is returned when nothing matches, such as for the leading "Select" entry unless a
     * list entry has that name.
     */
    private int FindValueinArray(ArrayList<ArrayClass> A, String s) {
        for (ArrayClass obj : A) {
            if (obj.getValue().equalsIgnoreCase(s)) {
                return obj.getKey();
            }
        }
        return 99;
    }

    @Override
    public void onReceiveError(int action, String responseString) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Both spinners share this listener, so the parent's view id picks the case.
            switch (parent.getId()) {
                case R.id.branch_city:
                    // Ignores selections set from code; only after a finger press does a city
                    // choice start a new office search.
                    if (city_spinnerTouched) {
                        // Choosing "Select" gives City_select "99", and the search is still sent
                        // with it.
                        City_select = String.valueOf(FindValueinArray(CITYARRAYLIST, parent.getItemAtPosition(position).toString()));
                        progressBar.setVisibility(View.VISIBLE);
                        ApiUrlBuilder urlBuilder = new ApiUrlBuilder();
                        String urlPath = urlBuilder.buildUrl("ContactUs", new String[]{State_select, City_select});
                        StringBuilder mid = new StringBuilder();
                        mid.append(AppState.getInstance().getMemberMatriID());
                        mid.append("~");
                        mid.append(Constants.APPVERSIONCODE);
                        String memId = mid.toString();
                        Call<ContactUsResponse> call = RetroApiCall.appcontactus(memId, Constants.constructApiUrlMap(urlPath));
                        ApiClient.getInstance().enqueueRequest(call, mListener, type);
                        ApiClient.pendingCalls.add(call);
                    }
                    break;
                case R.id.branch_state:
                    // A real state choice hides the city picker, shows the small city progress
                    // bar, and asks for that state's cities under code 1339.
                    if (state_spinnerTouched) {
                        State_select = String.valueOf(FindValueinArray(STATEARRAYLIST, parent.getItemAtPosition(position).toString()));
                        // Picking "Select" maps to "99" and sends no request, so the current city
                        // picker stays as it is.
                        if (!State_select.equals("99")) {
                            branch_city.setVisibility(View.GONE);
                            city_txt.setVisibility(View.GONE);
                            view_city_divider.setVisibility(View.GONE);
                            city_progress.setVisibility(View.VISIBLE);
                            ApiUrlBuilder urlBuilder = new ApiUrlBuilder();
                            // The city-list path is built from the state key only.
                            String urlPath = urlBuilder.buildUrl(1339, new String[]{State_select});
                            StringBuilder mid = new StringBuilder();
                            mid.append(AppState.getInstance().getMemberMatriID());
                            mid.append("~");
                            mid.append(Constants.APPVERSIONCODE);
                            String memId = mid.toString();
                            Call<ResidingCityOptionsResponse> call = RetroApiCall.apploadbranchcitylist(memId, Constants.constructApiUrlMap(urlPath));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1339);
                        }
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
