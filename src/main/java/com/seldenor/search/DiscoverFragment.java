/*
 * Shows a discover list of profile sections. On activity creation it loads stored
 * partner-preference values, builds a search string and sends it as request 1349 through
 * ApiClient, with this fragment as the callback. The search string starts from a URL stored in
 * AppState. Its location, education and country parts are rewritten, and occupation, PIINFO, star
 * and city parts are appended, with multi-valued lists joined by "~" in genDisPPUrl.
 * onReceiveResult parses the answer, copies the sections into a list and hands it to
 * DiscoverHomeAdapter through initViews. Empty, unsuccessful or offline results show the
 * activity's try-again layout instead.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;

import app.response.DiscoverProfilesResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultCallback so ApiClient reports back to onReceiveResult or onReceiveError. The
 * click and item-selection methods required by the other two interfaces do nothing.
 */
public class DiscoverFragment extends Fragment implements View.OnClickListener, ResultCallback, AdapterView.OnItemSelectedListener {

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private LinearLayout TryAgain, progressBar;
    private LinearLayout tryagain_button_search;
    /**
     * Service built once per fragment instance; its Discovermatches method creates the Call that
     * Getdiscovermatchesprof enqueues.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Sections handed to the adapter. It stays null until the first successful response and is
     * replaced by a new list on each one.
     */
    private ArrayList<DiscoverProfilesResponse.DiscoverSectionWithProfiles> Discover_matches_list_all;
    private DiscoverProfilesResponse Discover_matches_list;
    /**
     * Callback passed to enqueueRequest with each request. onDetach sets it to null, so a request
     * built after detach passes null instead of this fragment.
     */
    private ResultCallback mListener = DiscoverFragment.this;
    private Activity Ainstance;
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Ids written into the search string during Getdiscovermatchesprof, with "0" put in when a
     * stored state or city id is missing.
     */
    private String state_id = null, country_id = null, city_id = null;
    /**
     * Work lists that genDisPPUrl joins: location for flag 0, education for flag 3 and occupation
     * for flag 1. Each is refilled just before its join.
     */
    private ArrayList<String> Discover_loc_array = new ArrayList<String>();
    private ArrayList<Integer> Discover_edu_array = new ArrayList<Integer>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<Integer>();
    /**
     * Layout inflated in onCreateView. The progress bar and list are looked up in it, while the
     * try-again views are looked up in the activity.
     */
    private View view;

    /**
     * Set once the first load has started in onActivityCreated; onResume reloads preference values
     * only while it is still false.
     */
    private boolean shut_loadpp_sec = false;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DiscoverFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for initViews, which builds the list only while this is non-null.
        Ainstance = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored because later callbacks find the progress bar and the list through this view.
        view = inflater.inflate(R.layout.fragment_discover_sub_list, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /*
        Request Url Formulation
     */
    private void Getdiscovermatchesprof() {
        // Any exception while building the string or touching views goes to ExceptionTrack, and
        // the views stay in whatever state they had reached by then.
        try {
            if (Config.getInstance().isNetworkAvailable()) {

                progressBar = view.findViewById(R.id.ProgressBar);
                progressBar.setVisibility(View.VISIBLE);
                // The gender to drop is the opposite of the member's: "M" gives "F", "F" gives
                // "M", and any other value gives an empty string.
                String url, gender = "M";
                url = AppState.getInstance().Getdiscovermatchesprof();
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    gender = "F";
                } else if (AppState.getInstance().getMemberGender().equals("F")) {
                    gender = "M";
                } else {
                    gender = "";
                }
                // Without a stored URL nothing is sent, and the progress bar made visible above
                // stays visible.
                if (url != null && !url.equalsIgnoreCase("")) {
                    // Drop the gender filter, then rewrite the remaining parameters from the stored preferences
                    url = url.replace("GENDER=" + gender, "");

                    // This value marks the old EDUCATIONID text that the education step replaces;
                    // the replace only matches when the URL holds exactly this value.
                    String EducationId = (String) PreferenceStore.getInstance("RememberPassword").readValue("PPEducationId", null);

                    // Location
                    if (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size() == 1 && !AppState.getInstance().Member_PP_country.get(0).equals(0)) {
                        String PP_Country_F = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                        String PPCountryid_re, PPStateid_re = "0";
                        // Country "98" picks state and city from the preferred state list or the
                        // member's own profile. Any other single country sends state 0 and city 0.
                        if (PP_Country_F.equals("98")) {
                            // Covers no preferred state list, more than one preferred state, or a
                            // single entry of 0. All use the member's own state and city, each
                            // defaulting to "0".
                            if (AppState.getInstance().Member_PP_state == null || AppState.getInstance().Member_PP_state.size() > 1 || (AppState.getInstance().Member_PP_state.size() == 1 && AppState.getInstance().Member_PP_state.indexOf(0) == 0)) {
                                PPCountryid_re = (String) PreferenceStore.getInstance("RememberPassword").readValue("PI_country_key", null);
                                state_id = (String) PreferenceStore.getInstance("RememberPassword").readValue("PI_state_key", null);
                                city_id = (String) PreferenceStore.getInstance("RememberPassword").readValue("PI_city_key", null);
                                String PPState_re = (String) PreferenceStore.getInstance("RememberPassword").readValue("PPState", null);
                                if (state_id == null) {
                                    state_id = "0";
                                }
                                if (city_id == null) {
                                    city_id = "0";
                                }
                                // Each replace looks for the value stored under PPState; if the
                                // URL holds a different value, nothing changes. RESIDINGCITY is
                                // appended, not replaced.
                                url = url.replace("^RESIDINGSTATE=" + PPState_re, "^RESIDINGSTATE=" + state_id);
                                // The preferred country is swapped for the member's own stored
                                // country. For example, "^COUNTRYRIGHT1=98" becomes
                                // "^COUNTRYRIGHT1=" plus the PI_country_key value, and a missing
                                // key is written as the text "null".
                                url = url.replace("^COUNTRYRIGHT1=" + PP_Country_F, "^COUNTRYRIGHT1=" + PPCountryid_re) + "^RESIDINGCITY=" + city_id;
                            } else {
                                // With one real preferred state, the cities come from
                                // AppState.Discover_loc_array_pp joined with "~". For example,
                                // ["12", "40"] gives "12~40". This copy must happen before
                                // genDisPPUrl(0), which reads Discover_loc_array.
                                Discover_loc_array.clear();
                                Discover_loc_array.addAll(AppState.getInstance().Discover_loc_array_pp);
                                String city_re = genDisPPUrl(0);
                                String PPState_re = (String) PreferenceStore.getInstance("RememberPassword").readValue("PPState", null);
                                PPCountryid_re = PP_Country_F;
                                // The state sent is the single preferred state id.
                                state_id = Integer.toString(AppState.getInstance().Member_PP_state.get(0));
                                if (state_id == null) {
                                    state_id = "0";
                                }
                                url = url.replace("^RESIDINGSTATE=" + PPState_re, "^RESIDINGSTATE=" + state_id);
                                url = url.replace("^COUNTRYRIGHT1=" + PP_Country_F, "^COUNTRYRIGHT1=" + PPCountryid_re) + "^RESIDINGCITY=" + city_re;

                            }
                        } else {
                            // A missing PPState becomes "0", so the replace then targets
                            // "^RESIDINGSTATE=0".
                            String PPState_re = (String) PreferenceStore.getInstance("RememberPassword").readValue("PPState", null);
                            if (PPState_re == null) {
                                PPState_re = "0";
                            }
                            PPStateid_re = "0";
                            PPCountryid_re = PP_Country_F;

                            url = url.replace("^COUNTRYRIGHT1=" + PP_Country_F, "^COUNTRYRIGHT1=" + PPCountryid_re);
                            url = url.replace("^RESIDINGSTATE=" + PPState_re, "^RESIDINGSTATE=" + PPStateid_re) + "^RESIDINGCITY=" + "0";
                        }
                    } else {
                        // Here the whole location comes from the member's own profile keys. The
                        // old values to replace are read from PPState and PPCountry, and a missing
                        // state or city becomes "0".
                        String PPCountryid_re, PPStateid_re, PPCityid_re;
                        String PPState_re = (String) PreferenceStore.getInstance("RememberPassword").readValue("PPState", null);
                        String PPCountry_re = (String) PreferenceStore.getInstance("RememberPassword").readValue("PPCountry", null);
                        country_id = (String) PreferenceStore.getInstance("RememberPassword").readValue("PI_country_key", null);
                        state_id = (String) PreferenceStore.getInstance("RememberPassword").readValue("PI_state_key", null);
                        city_id = (String) PreferenceStore.getInstance("RememberPassword").readValue("PI_city_key", null);

                        if (state_id == null) {
                            state_id = "0";
                        }
                        if (city_id == null) {
                            city_id = "0";
                        }
                        PPCountryid_re = country_id;
                        PPStateid_re = state_id;
                        PPCityid_re = city_id;

                        url = url.replace("^RESIDINGSTATE=" + PPState_re, "^RESIDINGSTATE=" + PPStateid_re);
                        url = url.replace("^COUNTRYRIGHT1=" + PPCountry_re, "^COUNTRYRIGHT1=" + PPCountryid_re);
                        // The city is always appended at the end, after any earlier parameters.
                        url += "^RESIDINGCITY=" + PPCityid_re;

                    }

                    //EDUCATION
                    if (AppState.getInstance().Member_PP_education_id != null && AppState.getInstance().Member_PP_education_id.size() == 1 && AppState.getInstance().Member_PP_education_id.indexOf(0) == 0) {
                        String Education_F = (String) PreferenceStore.getInstance("RememberPassword").getValue("Education", null);
                        url = url.replace("^EDUCATIONID=" + EducationId, "^EDUCATIONID=" + Education_F);
                    } else {
                        Discover_edu_array.clear();
                        if (AppState.getInstance().Member_PP_education_id != null) {
                            Discover_edu_array.addAll(AppState.getInstance().Member_PP_education_id);
                        }
                        String Education_re = genDisPPUrl(3);
                        url = url.replace("^EDUCATIONID=" + EducationId, "^EDUCATIONID=" + Education_re);
                    }

                    //OCCUPATION
                    if (AppState.getInstance().Discover_Occu_array_pp != null && AppState.getInstance().Discover_Occu_array_pp.size() == 1 && AppState.getInstance().Discover_Occu_array_pp.indexOf(0) == 0) {
                        String Occupationid_F = (String) PreferenceStore.getInstance("RememberPassword").getValue("Occupationid", null);
                        url += "^OCCUPATIONCATEGORY=" + Occupationid_F;
                    } else {
                        // Assigns the AppState list itself, or an empty list when it is null, so
                        // genDisPPUrl(1) reads that list.
                        Discover_occu_array = AppState.getInstance().Discover_Occu_array_pp != null ? AppState.getInstance().Discover_Occu_array_pp : new ArrayList<Integer>();
                        String Occupationid_re = genDisPPUrl(1);
                        url += "^OCCUPATIONCATEGORY=" + Occupationid_re;
                    }

                    // PIINFO
                    String PIINFO = String.valueOf(PreferenceStore.getDefault().getValue("PIINFO", ""));
                    url += "^PIINFO=" + PIINFO;

                    //STARRIGHT
                    if (AppState.getInstance().Discover_Star_array_pp != null) {
                        if (AppState.getInstance().Discover_PP_Star_Url != null) {
                            AppState.getInstance().Discover_PP_Star_Url = AppState.getInstance().Discover_PP_Star_Url.replace(",", "~");
                            String[] PPStarRight = AppState.getInstance().Discover_PP_Star_Url.split("~"); //split in String array
                            AppState.getInstance().Discover_Star_array_pp = new ArrayList<String>(Arrays.asList(PPStarRight));
                        }
                        String PPStar_re = genDisPPUrl(2);
                        url += "^STARRIGHT=" + PPStar_re;
                    } else {
                        url += "^STARRIGHT=0";
                    }

                    // The string goes through ApiUrlBuilder with id 1349. The same 1349 is the
                    // request code that onReceiveResult filters on.
                    Call<DiscoverProfilesResponse> _Response = RetroApiCall.Discovermatches(AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1349, new String[]{url})));
                    ApiClient.getInstance().enqueueRequest(_Response, mListener, 1349);
                }
            } else {
                // Offline: the try-again views are in the activity's layout, so this needs the
                // fragment to be attached; otherwise the exception is logged by the catch below.
                tryagain_button_search = getActivity().findViewById(R.id.try_again_window);
                TryAgain = getActivity().findViewById(R.id.try_again_layout);
                progressBar = view.findViewById(R.id.ProgressBar);
                progressBar.setVisibility(View.GONE);
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getActivity().getResources().getString(R.string.srch_no_profiles_discover));
                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                ImageView errorImage = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                Config.getInstance().reportNetworkProblem();
                errorImage.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_error_screen));
            }
        } catch (Exception e) {

            exe_track.TrackLog(e);
        }
    }

    /**
     * Joins one list with "~" and no trailing separator. Flag 0 is location strings, 1 is
     * occupation ids, 2 is the AppState star strings and 3 is education ids. An empty list or any
     * other flag returns an empty string. Flag 2 reads AppState directly, so its caller checks
     * that list for null first.
     */
    private String genDisPPUrl(int flag) {
        StringBuilder sb = new StringBuilder();
        int size;
        int i = 0;
        switch (flag) {
            case 0:
                size = Discover_loc_array.size();
                if (size > 0) {
                    sb = new StringBuilder();
                    for (String str : Discover_loc_array) {
                        sb.append(str);
                        // The separator follows every element but the last, so [7, 2, 5] gives
                        // "7~2~5".
                        if (i < size - 1) {
                            sb.append("~");
                        }
                        i++;
                    }
                }
                break;
            case 1:
                size = Discover_occu_array.size();
                if (size > 0) {
                    sb = new StringBuilder();
                    for (Integer integ : Discover_occu_array) {
                        sb.append(integ.intValue());
                        if (i < size - 1) {
                            sb.append("~");
                        }
                        i++;
                    }
                }
                break;
            case 2:
                size = AppState.getInstance().Discover_Star_array_pp.size();
                if (size > 0) {
                    sb = new StringBuilder();
                    for (String str : AppState.getInstance().Discover_Star_array_pp) {
                        sb.append(str);
                        if (i < size - 1) {
                            sb.append("~");
                        }
                        i++;
                    }
                }
                break;
            case 3:
                size = Discover_edu_array.size();
                if (size > 0) {
                    sb = new StringBuilder();
                    for (Integer integ : Discover_edu_array) {
                        sb.append(integ.intValue());
                        if (i < size - 1) {
                            sb.append("~");
                        }
                        i++;
                    }
                }
                break;

        }
        return sb.toString();
    }

    /**
     * Creates a new adapter over Discover_matches_list_all on every call. It runs after each
     * successful response, including one with no sections, in which case the adapter gets an empty
     * list.
     */
    private void initViews() {

        if (Ainstance != null) {
            RecyclerView mRecyclerView;
            mRecyclerView = view.findViewById(R.id.discover_list);
            mRecyclerView.setHasFixedSize(true);

            RecyclerView.LayoutManager mLayoutManager = new LinearlayoutManager(Ainstance.getApplicationContext());
            mLayoutManager.setItemPrefetchEnabled(true);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(new DiscoverHomeAdapter(Ainstance, Discover_matches_list_all));  // DiscoverHomeAdapter
        }
    }

    /*
        Parsing based on response code
    */
    @Override
    public void onReceiveResult(int requestcode, Response response, String ErrorMsg) {

        // A null response or any other request code is ignored, so neither the list nor the error
        // view changes.
        if (response != null) {
            if (requestcode == 1349) {
                try {
                    Discover_matches_list = ApiClient.getInstance().parseResponse(response, DiscoverProfilesResponse.class);
                    // RESPONSECODE 1 with ERRCODE 0 fills the list; any other answer shows the
                    // try-again screen.
                    if (Discover_matches_list.RESPONSECODE == 1 && Discover_matches_list.ERRCODE == 0) {
                        progressBar = view.findViewById(R.id.ProgressBar);
                        progressBar.setVisibility(View.GONE);
                        // A fresh list on each success, so a later response replaces the earlier
                        // sections instead of adding to them.
                        Discover_matches_list_all = new ArrayList<DiscoverProfilesResponse.DiscoverSectionWithProfiles>();
                        if (Discover_matches_list.DISCOVERLISTALL != null && Discover_matches_list.DISCOVERLISTALL.size() > 0) {
                            for (int i = 0; i < Discover_matches_list.DISCOVERLISTALL.size(); i++) {
                                // The inner loop overwrites the section's NAME and THUMBNAME on
                                // each pass, so the last profile's values remain; with three
                                // profiles, the third one's name is kept. A null PROFILEDET
                                // throws, and the catch below logs it.
                                int profSize = Discover_matches_list.DISCOVERLISTALL.get(i).PROFILEDET.size();
                                for (int j = 0; j < profSize; j++) {
                                    Discover_matches_list.DISCOVERLISTALL.get(i).NAME = Discover_matches_list.DISCOVERLISTALL.get(i).PROFILEDET.get(j).NAME;
                                    Discover_matches_list.DISCOVERLISTALL.get(i).THUMBNAME = Discover_matches_list.DISCOVERLISTALL.get(i).PROFILEDET.get(j).THUMBNAME;
                                }
                                Discover_matches_list_all.add(Discover_matches_list.DISCOVERLISTALL.get(i));
                            }
                            // The parsed response is stored in AppState only when it has sections.
                            AppState.getInstance().storeDiscoverResults(Discover_matches_list);
                        } else {
                            // No sections: shows the same try-again screen as onReceiveError, but
                            // control still reaches initViews with the empty list.
                            tryagain_button_search = getActivity().findViewById(R.id.try_again_window);
                            TryAgain = getActivity().findViewById(R.id.try_again_layout);
                            progressBar = view.findViewById(R.id.ProgressBar);
                            progressBar.setVisibility(View.GONE);
                            TryAgain.setVisibility(View.VISIBLE);
                            TryAgain.setEnabled(true);
                            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getActivity().getResources().getString(R.string.srch_no_profiles_discover));
                            tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                            ((ImageView) tryagain_button_search.findViewById(R.id.error_img)).setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_error_screen));
                        }
                        initViews();
                    } else {
                        // The request code is passed as the error code; onReceiveError uses
                        // neither argument.
                        onReceiveError(requestcode, ErrorMsg);
                    }
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
            }
        }
    }

    @Override
    public void onReceiveError(int ErrorCode, String ErrorMsg) {
        try {
            tryagain_button_search = getActivity().findViewById(R.id.try_again_window);
            TryAgain = getActivity().findViewById(R.id.try_again_layout);
            progressBar = view.findViewById(R.id.ProgressBar);
            progressBar.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getActivity().getResources().getString(R.string.srch_no_profiles_discover));
            tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
            ((ImageView) tryagain_button_search.findViewById(R.id.error_img)).setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.icn_error_screen));
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Preference values are loaded first, then the request is sent, and the flag records that
        // the first load has run.
        Constants.getppprefvalues();
        Getdiscovermatchesprof();
        shut_loadpp_sec = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Before the first load has started, a resume refreshes the preference values without
        // sending a request.
        if (!shut_loadpp_sec) {
            Constants.getppprefvalues();
        }
    }

    /**
     * Selections, clicks and empty selections have no effect in this fragment.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
