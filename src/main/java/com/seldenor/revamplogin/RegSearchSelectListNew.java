/*
 * Shows a searchable pick list whose adapter and mode are held in the shared AppState singleton,
 * not in the fragment. On view creation it picks a hint from AppState.loadType and attaches the
 * shared adapter to its RecyclerView. It also adds a text watcher that filters that adapter as the
 * user types. A tapped item goes back to the host activity through RegSearchListInterfaceNew. On
 * destroy the fragment clears the adapter's item-click listener and unbinds the adapter from its
 * list.
 */
package com.seldenor.revamplogin;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapterNew;
import com.seldenor.R;
import com.seldenor.common.ArrayClassNew;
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

import state.AppMobileHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Item taps arrive through onitemclick because listviewAction registers this fragment as the
 * shared adapter's item-click listener.
 */
public class RegSearchSelectListNew extends Fragment implements View.OnClickListener,
        ListAdapterNew.OnItemCLiCk {
    public static final String TAG = "RegsearchSelectList";
    public List<ArrayClassNew> arraylist = new ArrayList<>();
    /**
     * Set from the host activity whenever the host is not HomeScreen; for a HomeScreen host it is
     * left unset.
     */
    private RegSearchListInterfaceNew Srch_arr_list;
    private Activity activity;
    private LinearLayout edit_progressbar;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    private EditText filterList;
    private TextInputLayout filterList_hint;
    private Handler handler;
    private ImageView backButton;
    private BmAppstate astate;
    private RecyclerView listview;
    private LinearLayout progressbar;
    private TextView progress_text;
    /**
     * Static, so every instance shares it. initializeView sets it back to 0 after choosing a hint,
     * so the check for 0 passes on each normal run.
     */
    private static int divisionHintFlag = 0;
    private RelativeLayout search_prominence_lay;

    public interface RegSearchListInterfaceNew {
        void getUserSelectedVal(ArrayClassNew selected_value);
    }

    @Override
    public void onAttach(Activity Activity) {
        activity = Activity;
        if (Activity instanceof ProfileComplete) {
            Srch_arr_list = (RegSearchListInterfaceNew) Activity;
        }
        if (Activity instanceof ProfileContactInfoEditDetails) {
            Srch_arr_list = (RegSearchListInterfaceNew) Activity;
        }
        if (Activity instanceof ReportAbuseActivity) {
            Srch_arr_list = (RegSearchListInterfaceNew) Activity;
        }
        if (Activity instanceof Reg_PartnerPreferenceOnboard) {
            Srch_arr_list = (RegSearchListInterfaceNew) Activity;
        }

        // Any host that is not HomeScreen must implement RegSearchListInterfaceNew, or this cast
        // throws ClassCastException. Whatever the earlier checks matched, this check ends with the
        // same assignment.
        if (!(Activity instanceof HomeScreen)) {
            Srch_arr_list = (RegSearchListInterfaceNew) Activity;
        }
        super.onAttach(Activity);
    }

    @Override
    public void onDestroy() {
        // Clears the item-click listener only while the list still shows the shared adapter,
        // because AppState holds that adapter beyond this fragment's life and a later instance can
        // bind it again.
        if (listview != null && listview.getAdapter() != null) {
            if (listview.getAdapter() == AppState.getInstance().Search_Array_List_Adpter_New)
                AppState.getInstance().Search_Array_List_Adpter_New.setonitmclick(null);
            // A null adapter unregisters the RecyclerView from the shared adapter's observers, so
            // the adapter no longer refers to this destroyed view.
            listview.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.multi_search_back_button) {
            boolean isHomeScreen = activity instanceof HomeScreen;
        }
    }
    /**
     * Filters the shared adapter with the full current text on each change. While AppState has no
     * adapter, as during loading, typing does nothing.
     */
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (AppState.getInstance().Search_Array_List_Adpter_New != null) {
                AppState.getInstance().Search_Array_List_Adpter_New.getFilter().filter(s);
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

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
     * Runs the whole setup inside one try. Any failure is logged through ExceptionTrack and leaves
     * the view partly set up instead of propagating.
     */
    private void initializeView(View v) {
        try {
            // Falls back to getActivity when onAttach(Activity) has not set the field.
            if (activity == null) {
                activity = getActivity();
            }

            // The application object must be BmAppstate; otherwise the cast throws and the catch
            // below logs it.
            astate = (BmAppstate) activity.getApplicationContext();

            if (!(activity instanceof HomeScreen)) {
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            }

            if (activity instanceof ProfileComplete) {
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            }
            if (activity instanceof ProfileContactInfoEditDetails) {
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            }
            if (activity instanceof ReportAbuseActivity) {
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            }

            handler = new Handler();

            // setOnClickListener makes the view clickable even with a null listener. Touches on
            // this area are therefore consumed and do not reach the views behind it.
            v.findViewById(R.id.general_single).setOnClickListener(null);
            progressbar = (LinearLayout) v.findViewById(com.seldenor.R.id.vp_ProgressBar);
            progress_text = (TextView) v.findViewById(R.id.progress_text);
            edit_progressbar = (LinearLayout) v.findViewById(R.id.edit_progressbar);

            search_prominence_lay = v.findViewById(R.id.search_prominence_lay);

            // The prominence layout is shown only when getcurrentlocaleofdevice(1) returns "en".
            if (!(Constants.getcurrentlocaleofdevice(1).equals("en"))) {
                search_prominence_lay.setVisibility(View.GONE);
            } else {
                search_prominence_lay.setVisibility(View.VISIBLE);
            }

            backButton = (ImageView) v.findViewById(R.id.multi_search_back_button);
            backButton.setVisibility(View.GONE);

            filterList = (EditText) v.findViewById(R.id.cmn_list_edit_txt_single);
            filterList.requestFocus();

            try {
                // Because divisionHintFlag is 0 on entry after any normal run, the division hint
                // depends in practice only on both type values being 3.
                if (AppState.getInstance().loadType == 3 && AppMobileHolder.listType == 3 && divisionHintFlag == 0) {
                    divisionHintFlag = 1;
                    filterList.setHint("Search Division");
                } else {
                    divisionHintFlag = 0;
                    // The hint is looked up by resource name, so loadType 7 resolves the string
                    // named hint7 in the app package. If no such string exists, getIdentifier
                    // returns 0, getString throws, and the catch sets the hint to Select.
                    filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + String.valueOf(AppState.getInstance().loadType), "string", activity.getPackageName())));
                    // For loadType 17, redeem 1 changes the hint to Reason and redeem 2 changes it
                    // to Abuse. Redeem is then reset to 0, so the change applies to this one
                    // opening only.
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
            listview = (RecyclerView) v.findViewById(R.id.single_list_view);
            Drawable mDivider = ContextCompat.getDrawable(activity, R.drawable.list_divider_no_padding);
            RecyclerviewItenDecorator mDividerDecoration = new RecyclerviewItenDecorator(mDivider);
            listview.addItemDecoration(mDividerDecoration);
            LinearlayoutManager linearlayout_manager = new LinearlayoutManager(activity);
            listview.setLayoutManager(linearlayout_manager);
            // For loadType 4, 5, 9, 45, 49 or 50 with no adapter in AppState yet, the edit
            // progress bar is shown in place of the list, and nothing in this class binds the list
            // afterwards. Other loadTypes go to listviewAction even when the adapter is null.
            if (AppState.getInstance().Search_Array_List_Adpter_New == null && (AppState.getInstance().loadType == 49 || AppState.getInstance().loadType == 45 || AppState.getInstance().loadType == 50 || AppState.getInstance().loadType == 4 || AppState.getInstance().loadType == 5 || AppState.getInstance().loadType == 9)) {
                edit_progressbar.setVisibility(View.VISIBLE);
            } else {
                listviewAction();
            }

            filterList.addTextChangedListener(ListFilterWatcher);
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Binds the shared adapter and registers this fragment for its item clicks. With no adapter in
     * AppState, the list stays empty and nothing is registered.
     */
    private void listviewAction() {

        if (AppState.getInstance().Search_Array_List_Adpter_New != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter_New);

            AppState.getInstance().Search_Array_List_Adpter_New.setonitmclick(this);
        }

    }

    @Override
    public void onitemclick(int position) {
        Config.getInstance().hideSoftKeyboard(activity);
        // An item whose key is 505050 is ignored, so tapping it reports nothing to the host.
        if (!"505050".equals(AppState.getInstance().Search_Array_List_Adpter_New.getValues().get(position).getKey())) {
            if (AppState.getInstance().isFromRefineSearch && activity instanceof HomeScreen) {
                ArrayClassNew acn = AppState.getInstance().Search_Array_List_Adpter_New.getValues().get(position);
            } else {
                // Outside refine search on HomeScreen, the selected ArrayClassNew goes to the host
                // callback set during attach.
                Srch_arr_list.getUserSelectedVal(AppState.getInstance().Search_Array_List_Adpter_New.getValues().get(position));
            }
        }
    }

}
