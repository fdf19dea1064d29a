/*
 * Shows a filterable single-choice list backed by the app-wide Search_Array_List_Adpter and hands
 * the tapped row to the host activity. onAttach and initializeView both record the host and cast
 * any host other than HomeScreen to RegSearchListInterface. initializeView sets the search hint
 * from AppState.loadType and sets up the RecyclerView. It then either shows a progress bar (load
 * types 49, 45, 50, 4, 5 and 9 with no adapter built yet) or binds the shared adapter through
 * listviewAction. A row tap ends in onitemclick, which sends the row to the host or, during refine
 * search on HomeScreen, stores it in SearchFilterState. onDestroy unbinds the shared adapter from
 * this fragment.
 */
package com.seldenor.registration;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.editprof.ProfileContactInfoEditDetails;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import state.AppMobileHolder;
import searchstate.SearchFilterState;

public class RegSearchSelectList extends Fragment implements View.OnClickListener, ListAdapter.OnItemCLiCk {
    public static final String TAG = "RegsearchSelectList";
    public List<ArrayClass> arraylist = new ArrayList();
    private Handler handler;
    private RecyclerView listview;
    private EditText filterList;
    private TextInputLayout filterList_hint;
    private BmAppstate astate;
    private ImageView backButton;
    private RegSearchListInterface Srch_arr_list;
    private Activity activity;
    private LinearLayout progressbar, edit_progressbar;
    private TextView progress_text;
    private RelativeLayout search_prominence_lay;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.regform_other, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    /**
     * Static, so every instance shares it. The try block in initializeView leaves it at 0 whenever
     * its body completes.
     */
    private static int divisionHintFlag = 0;

    private void initializeView(View rootview) {
        try {
            // Falls back to getActivity() if onAttach has not set the field.
            if (activity == null) {
                activity = getActivity();
            }
            // The application context must be a BmAppstate, or this cast throws. The outer catch
            // then logs the error, and the rest of the setup is skipped.
            astate = (BmAppstate) activity.getApplicationContext();
            // Same host casts as in onAttach. A non-HomeScreen host that does not implement the
            // interface throws ClassCastException here, and the outer catch skips the rest of the
            // view setup.
            if (!(activity instanceof HomeScreen))
                Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
            if (activity instanceof ProfileComplete)
                Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
            if (activity instanceof ProfileContactInfoEditDetails)
                Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
            if (activity instanceof ReportAbuseActivity)
                Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
            handler = new Handler();
            // A null listener still marks the root clickable, so taps do not reach views beneath
            // it.
            rootview.findViewById(R.id.general_single).setOnClickListener(null);
            progressbar = (LinearLayout) rootview.findViewById(com.seldenor.R.id.vp_ProgressBar);
            progress_text = (TextView) rootview.findViewById(R.id.progress_text);
            edit_progressbar = (LinearLayout) rootview.findViewById(R.id.edit_progressbar);
            search_prominence_lay = rootview.findViewById(R.id.search_prominence_lay);
            // The prominence layout shows only when the device locale code returned for argument 1
            // is en.
            if (!Constants.getcurrentlocaleofdevice(1).equals("en")) {
                search_prominence_lay.setVisibility(View.GONE);
            } else {
                search_prominence_lay.setVisibility(View.VISIBLE);
            }

            backButton = (ImageView) rootview.findViewById(R.id.multi_search_back_button);
            backButton.setVisibility(View.GONE);
            filterList = (EditText) rootview.findViewById(R.id.cmn_list_edit_txt_single);
            // Focus goes to the filter box so typing filters the list at once.
            filterList.requestFocus();
            try {
                // The Division hint is used for load type 3 only when AppMobileHolder.type is also
                // 3. Every other case uses the string resource named hint plus the load type, for
                // example hint17.
                if (AppState.getInstance().loadType == 3 && AppMobileHolder.type == 3 && divisionHintFlag == 0) {
                    divisionHintFlag = 1;
                    filterList.setHint("Search Division");
                } else {
                    divisionHintFlag = 0;
                    filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));

                    // Load type 17 overrides that hint by AppState.redeem: 1 gives Reason, 2 gives
                    // Abuse, and any other value keeps the resource hint. redeem is reset to 0
                    // afterwards, so the override lasts for one opening only.
                    if (AppState.getInstance().loadType == 17) {
                        if (AppState.getInstance().redeem == 1) {
                            filterList.setHint("Reason");
                        } else if (AppState.getInstance().redeem == 2) {
                            filterList.setHint("Abuse");
                        }

                        AppState.getInstance().redeem = 0;
                    }
                }
                divisionHintFlag = 0;
            } catch (Exception e) {
                filterList.setHint("Select");
                exceptiontrack.TrackLog(e);
            }

            listview = (RecyclerView) rootview.findViewById(R.id.single_list_view);
            Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.list_divider_no_padding);
            RecyclerviewItenDecorator dividerItemDecoration = new RecyclerviewItenDecorator(dividerDrawable);
            listview.addItemDecoration(dividerItemDecoration);
            LinearlayoutManager lmanager = new LinearlayoutManager(activity);
            listview.setLayoutManager(lmanager);

            // While the shared adapter is not built for these load types, only the progress bar
            // shows and no adapter is bound here.
            if (AppState.getInstance().Search_Array_List_Adpter == null && (AppState.getInstance().loadType == 49 || AppState.getInstance().loadType == 45 || AppState.getInstance().loadType == 50 || AppState.getInstance().loadType == 4 || AppState.getInstance().loadType == 5 || AppState.getInstance().loadType == 9))
                edit_progressbar.setVisibility(View.VISIBLE);
            else {
                listviewAction();
            }

            // The watcher is added in both cases, and it checks each adapter for null before
            // filtering.
            filterList.addTextChangedListener(ListFilterWatcher);

        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }


    private void listviewAction() {

        // Registering this fragment routes row taps on the shared adapter to onitemclick.
        if (AppState.getInstance().Search_Array_List_Adpter != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter);
            AppState.getInstance().Search_Array_List_Adpter.setonitmclick(this);
        }
    }

    //filter search keywords
    private final TextWatcher ListFilterWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Each keystroke filters every non-null list adapter held in AppState, the main one and
        // the two Horo ones, so whichever list is shown follows the text.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (AppState.getInstance().Search_Array_List_Adpter != null) {
                AppState.getInstance().Search_Array_List_Adpter.getFilter().filter(s);
            }
            if (AppState.getInstance().Search_Array_List_Adpter_Horo != null) {
                AppState.getInstance().Search_Array_List_Adpter_Horo.getFilter().filter(s);
            }
            if (AppState.getInstance().Search_Array_List_Adpter_Horo_City != null) {
                AppState.getInstance().Search_Array_List_Adpter_Horo_City.getFilter().filter(s);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        if (activity instanceof ProfileComplete)
            Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
        if (activity instanceof ProfileContactInfoEditDetails)
            Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
        if (activity instanceof ReportAbuseActivity)
            Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
        if (activity instanceof Reg_PartnerPreferenceOnboard)
            Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;
        if (!(activity instanceof HomeScreen))
            Srch_arr_list = (RegSearchSelectList.RegSearchListInterface) activity;

        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        // The back button is hidden here, so a click does nothing
        if (view.getId() == R.id.multi_search_back_button) {
            boolean isHomeScreen = activity instanceof HomeScreen;
        }
    }

    @Override
    public void onDestroy() {
        if (listview != null && listview.getAdapter() != null) {
            if (listview.getAdapter() == AppState.getInstance().Search_Array_List_Adpter)
                AppState.getInstance().Search_Array_List_Adpter.setonitmclick(null);
            listview.setAdapter(null);
        }
        super.onDestroy();
    }


    /**
     * Implemented by the host to receive the single tapped row.
     */
    public interface RegSearchListInterface {
        void getUserSelectedVal(ArrayClass foodVal);
    }

    @Override
    public void onitemclick(int itmpos) {
        Config.getInstance().hideSoftKeyboard(activity);
        if (AppState.getInstance().Search_Array_List_Adpter.values.get(itmpos).getKey() != 505050) {
            // During refine search on HomeScreen, the choice is stored in
            // SearchFilterState.selected instead of going through the callback.
            if (AppState.getInstance().isFromRefineSearch && activity instanceof HomeScreen) {
                SearchFilterState.selected = AppState.getInstance().Search_Array_List_Adpter.values.get(itmpos);
            } else {
                Srch_arr_list.getUserSelectedVal(AppState.getInstance().Search_Array_List_Adpter.values.get(itmpos));
            }
        }
    }
}
