package com.seldenor.search;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.home.HomeScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.CityListResponse;
import app.response.StateListResponse;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;
import searchstate.SearchFilterState;

/**
 * Single-choice list picker shown in the right drawer over the shared
 * AppState.Search_Array_List_Adpter (search form, refine, edit profile, partner preference,
 * contact filter, payment). The caller fills the adapter and AppState.loadType, opens the drawer
 * with this fragment and gets the tapped row back through SearchListInterface. Under HomeScreen
 * the search page is reached through SearchProfileContainerFarg. With the "HORO_STATELIST"
 * argument the list is the horoscope state list of "CountryKey", or the city list of
 * "CountryKey" and "StateKey", which this fragment loads itself.
 */
public class SearchSelectList extends Fragment implements View.OnClickListener, ListAdapter.OnItemCLiCk, ResultCallback {
    public static final String TAG = "SearchSelectList";
    private static final int HORO_STATE_REQUEST = 1190;
    private static final int HORO_CITY_REQUEST = 1191;

    private RecyclerView listview;
    private EditText filterList;
    private ImageView backButton;
    private SearchListInterface Srch_arr_list;
    private Activity activity;
    private LinearLayout progressbar, edit_progressbar;
    private TextView progress_text, no_found_view;
    private RelativeLayout search_prominence_lay;
    private boolean horoList = false;
    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    /**
     * Implemented by the screen that opens the list: getUserSelectedVal receives the tapped row,
     * emptyselected is called when the list is left with the back arrow.
     */
    public interface SearchListInterface {
        void getUserSelectedVal(ArrayClass arrayClass);

        void emptyselected();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        // Hosts other than HomeScreen must implement SearchListInterface; under HomeScreen the
        // pick goes to the search page of SearchProfileContainerFarg.
        if (!(activity instanceof HomeScreen))
            Srch_arr_list = (SearchListInterface) activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_option_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    private void initializeView(View rootview) {
        try {
            if (activity == null) {
                activity = getActivity();
            }
            // A listener, even null, keeps taps on empty areas from reaching the screen behind.
            rootview.findViewById(R.id.general_single).setOnClickListener(null);
            progressbar = rootview.findViewById(R.id.vp_ProgressBar);
            progress_text = rootview.findViewById(R.id.progress_text);
            edit_progressbar = rootview.findViewById(R.id.edit_progressbar);
            no_found_view = rootview.findViewById(R.id.no_found_view);
            search_prominence_lay = rootview.findViewById(R.id.search_prominence_lay);
            // The prominence section is shown only when the device locale is English.
            if (!Constants.getcurrentlocaleofdevice(1).equals("en")) {
                search_prominence_lay.setVisibility(View.GONE);
            } else {
                search_prominence_lay.setVisibility(View.VISIBLE);
            }
            backButton = rootview.findViewById(R.id.multi_search_back_button);
            backButton.setOnClickListener(this);
            filterList = rootview.findViewById(R.id.cmn_list_edit_txt_single);
            // The hint is the string resource "hint" plus loadType, for example "hint17"; a
            // missing name falls back to "Select".
            try {
                filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));
            } catch (Exception e) {
                filterList.setHint("Select");
                exceptiontrack.TrackLog(e);
            }

            listview = rootview.findViewById(R.id.single_recyclerview);
            Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.list_divider_no_padding);
            listview.addItemDecoration(new RecyclerviewItenDecorator(dividerDrawable));
            listview.setLayoutManager(new LinearlayoutManager(activity));

            Bundle args = getArguments();
            if (args != null && args.getString("HORO_STATELIST") != null) {
                horoList = true;
                loadHoroList(args);
            } else if (AppState.getInstance().Search_Array_List_Adpter == null) {
                // The caller is still loading the list; removeEditProfileProgress binds it.
                edit_progressbar.setVisibility(View.VISIBLE);
            } else {
                listviewAction();
            }
            filterList.addTextChangedListener(ListFilterWatcher);
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    private void listviewAction() {
        ListAdapter adapter = currentAdapter();
        if (adapter != null) {
            listview.setAdapter(adapter);
            adapter.setonitmclick(this);
            no_found_view.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The adapter this opening shows: the horoscope state or city list, or the shared one.
     */
    private ListAdapter currentAdapter() {
        if (horoList) {
            if ("CITYLIST".equals(AppState.getInstance().horo_state_city)) {
                return AppState.getInstance().Search_Array_List_Adpter_Horo_City;
            }
            return AppState.getInstance().Search_Array_List_Adpter_Horo;
        }
        return AppState.getInstance().Search_Array_List_Adpter;
    }

    /**
     * Called by the host when the list it was loading has arrived (1) or failed (2): the progress
     * is hidden and, on 1, the list is shown.
     */
    public void removeEditProfileProgress(int selection) {
        if (edit_progressbar != null) {
            edit_progressbar.setVisibility(View.GONE);
        }
        if (selection == 1 && listview != null) {
            listviewAction();
        }
    }

    private void loadHoroList(Bundle args) {
        if (!Config.getInstance().isNetworkAvailable()) {
            Config.getInstance().showToast(activity, getString(R.string.check_network_connection));
            return;
        }
        edit_progressbar.setVisibility(View.VISIBLE);
        String matriId = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
        int country = args.getInt("CountryKey", 0);
        if ("CITYLIST".equals(AppState.getInstance().horo_state_city)) {
            int state = args.getInt("StateKey", 0);
            Call<CityListResponse> call = RetroApiCall.apphoroloadcities(matriId, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("HORO_CITYLIST", new String[]{String.valueOf(country), String.valueOf(state)})));
            ApiClient.getInstance().enqueueRequest(call, this, HORO_CITY_REQUEST);
        } else {
            Call<StateListResponse> call = RetroApiCall.apphoroloadstates(matriId, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("HORO_STATELIST", new String[]{String.valueOf(country)})));
            ApiClient.getInstance().enqueueRequest(call, this, HORO_STATE_REQUEST);
        }
    }

    private List<ArrayClass> toArrayList(LinkedHashMap<Integer, String> map) {
        List<ArrayClass> list = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                list.add(new ArrayClass(entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

    @Override
    public void onReceiveResult(int requestId, Response response, String params) {
        if (!isAdded()) {
            return;
        }
        edit_progressbar.setVisibility(View.GONE);
        try {
            if (requestId == HORO_STATE_REQUEST) {
                StateListResponse states = ApiClient.getInstance().parseResponse(response, StateListResponse.class);
                if (states != null && states.RESPONSECODE == 1) {
                    AppState.getInstance().Search_Array_List_Adpter_Horo = new ListAdapter(activity, toArrayList(states.STATE));
                    listviewAction();
                } else {
                    no_found_view.setVisibility(View.VISIBLE);
                }
            } else if (requestId == HORO_CITY_REQUEST) {
                CityListResponse cities = ApiClient.getInstance().parseResponse(response, CityListResponse.class);
                if (cities != null && cities.RESPONSECODE == 1) {
                    AppState.getInstance().Search_Array_List_Adpter_Horo_City = new ListAdapter(activity, toArrayList(cities.CITY));
                    listviewAction();
                } else {
                    no_found_view.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestId, String params) {
        if (!isAdded()) {
            return;
        }
        edit_progressbar.setVisibility(View.GONE);
        no_found_view.setVisibility(View.VISIBLE);
    }

    //filter search keywords
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ListAdapter adapter = currentAdapter();
            if (adapter != null) {
                adapter.getFilter().filter(s);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.multi_search_back_button) {
            Config.getInstance().hideSoftKeyboard(activity);
            if (activity instanceof HomeScreen) {
                SearchProfileContainerFarg container = searchContainer();
                if (container != null) {
                    container.emptyselected_fun();
                }
                closeHomeDrawer();
            } else if (Srch_arr_list != null) {
                Srch_arr_list.emptyselected();
            }
        }
    }

    @Override
    public void onitemclick(int itmpos) {
        Config.getInstance().hideSoftKeyboard(activity);
        ListAdapter adapter = currentAdapter();
        if (adapter == null) {
            return;
        }
        ArrayClass selected = adapter.values.get(itmpos);
        // Rows keyed 505050 are headings and cannot be picked.
        if (selected.getKey() == 505050) {
            return;
        }
        // Refine and search forms read the pick from SearchFilterState when they store it
        // (storeValueFromMultipleSearchList); religion (loadType 1) has its own slot.
        SearchFilterState.singleListSelection = selected;
        SearchFilterState.selected = selected;
        if (AppState.getInstance().loadType == 1) {
            SearchFilterState.religionSelection = selected;
        }
        if (activity instanceof HomeScreen) {
            SearchProfileContainerFarg container = searchContainer();
            if (container != null) {
                container.getuserselectedval_fun(selected);
            }
            closeHomeDrawer();
        } else if (Srch_arr_list != null) {
            Srch_arr_list.getUserSelectedVal(selected);
        }
    }

    /**
     * The search tabs page shown by HomeScreen, which passes the pick on to its search form.
     */
    private SearchProfileContainerFarg searchContainer() {
        if (activity instanceof HomeScreen) {
            Fragment fragment = ((HomeScreen) activity).getSupportFragmentManager().findFragmentById(R.id.drawer_container_homescreen);
            if (fragment instanceof SearchProfileContainerFarg) {
                return (SearchProfileContainerFarg) fragment;
            }
        }
        return null;
    }

    private void closeHomeDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.homescreen_drawer);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.END, true);
        }
    }
}
