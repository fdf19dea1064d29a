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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.HomeScreen;
import com.seldenor.view.contactfilters.ContactFilterNew;

import java.util.ArrayList;
import java.util.List;

import searchstate.SearchFilterState;

/**
 * Multi-choice list picker shown in the right drawer over the shared
 * AppState.Search_multi_List_Adpter (search form and refine, partner preference, contact
 * filter). The row with key 0 (on the search form and refine, the gothra list's head row 998, "All except
 * gothra") is the "any" choice and excludes all others; a heading (key 505050 and
 * above) ticks the rows under it. Done hands the checked rows (keys under 505050) to the host: the
 * search form and partner preference through MultiSearchListInterface, with the rows also left in SearchFilterState.selectedItems for their
 * storeValueFromMultipleSearchList; the contact filter screens through
 * SearchFilterState.selectedMultiList and loadRightMenu(2). Arguments "refineType" and
 * "sortrefine" tell the refine variants apart (the same list is shown for all of them).
 */
public class MultiSearchSelectList extends Fragment implements View.OnClickListener, MultiSelectListAdapter.onItemClickListner {

    private RecyclerView listview;
    private EditText filterList;
    private ImageView doneSelect;
    private LinearLayout edit_progressbar;
    private TextView no_multi_found_view;
    private MultiSearchListInterface multiInterface;
    private boolean anySelectedFlag = false;
    private ChkBoxArrayClass anyobj;
    private Activity activity;
    private int refineType = 0;
    private final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    /**
     * Implemented by the search form and the partner preference screen. getUserSelectedMultiVal
     * receives the checked rows when done is tapped and emptyMultiselected is called on back.
     * mailboxfilter is the hook of the mailbox filter variant of this list.
     */
    public interface MultiSearchListInterface {
        void getUserSelectedMultiVal(List<ChkBoxArrayClass> selectedVal);

        void emptyMultiselected();

        void mailboxfilter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        if (activity instanceof MultiSearchListInterface) {
            multiInterface = (MultiSearchListInterface) activity;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_multi_option_list_textinputlyt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    private void initializeView(View rootview) {
        if (getArguments() != null) {
            refineType = getArguments().getInt("refineType", 0);
        }
        rootview.findViewById(R.id.general_multi).setOnClickListener(null);
        ImageView backButton = rootview.findViewById(R.id.multi_search_back_button);
        backButton.setOnClickListener(this);
        edit_progressbar = rootview.findViewById(R.id.edit_progressbar);
        no_multi_found_view = rootview.findViewById(R.id.no_multi_found_view);
        filterList = rootview.findViewById(R.id.cmn_list_edit_txt);
        doneSelect = rootview.findViewById(R.id.multi_search_button);
        // The hint is the string resource "hint" plus loadType; a missing name gives "Select".
        try {
            filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));
        } catch (Exception e) {
            filterList.setHint("Select");
            exceptiontrack.TrackLog(e);
        }
        listview = rootview.findViewById(R.id.multi_list_view);
        listview.setLayoutManager(new LinearlayoutManager(activity));
        Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.list_divider_no_padding);
        listview.addItemDecoration(new RecyclerviewItenDecorator(dividerDrawable));
        if (AppState.getInstance().Search_multi_List_Adpter == null) {
            // The host is still loading the list (for example cities, loadType 83).
            edit_progressbar.setVisibility(View.VISIBLE);
        } else {
            setListAdapter();
        }
    }

    /**
     * Called by the host when the list it was loading has arrived (1) or failed (2).
     */
    public void removeEditProfileProgress(int selection) {
        if (edit_progressbar != null) {
            edit_progressbar.setVisibility(View.GONE);
        }
        if (selection == 1 && listview != null && AppState.getInstance().Search_multi_List_Adpter != null) {
            setListAdapter();
        }
    }

    private void setListAdapter() {
        MultiSelectListAdapter adapter = AppState.getInstance().Search_multi_List_Adpter;
        adapter.setOnclicklistner(MultiSearchSelectList.this);
        listview.setAdapter(adapter);
        no_multi_found_view.setVisibility(adapter.values.isEmpty() ? View.VISIBLE : View.GONE);
        // Reopening with the "any" row checked restores its state, so the next pick of another
        // row unchecks it.
        if (!adapter.values.isEmpty() && isAnyRow(adapter.values.get(0)) && adapter.values.get(0).isChecked) {
            anySelectedFlag = true;
            anyobj = adapter.values.get(0);
        } else {
            anySelectedFlag = false;
        }
        doneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Config.getInstance().hideSoftKeyboard(activity);
                sendSelection();
            }
        });
        filterList.addTextChangedListener(ListFilterWatcher);
    }

    /**
     * The checked rows of the full list, in list order; keys of 505050 and above are headings.
     */
    private ArrayList<ChkBoxArrayClass> checkedRows() {
        ArrayList<ChkBoxArrayClass> checked = new ArrayList<>();
        for (ChkBoxArrayClass row : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
            if (row.isChecked && row.key < 505050) {
                checked.add(row);
            }
        }
        return checked;
    }

    private void sendSelection() {
        ArrayList<ChkBoxArrayClass> checked = checkedRows();
        if (activity instanceof contactfilter) {
            SearchFilterState.selectedMultiList = checked;
            ((contactfilter) activity).loadRightMenu(2);
        } else if (activity instanceof ContactFilterNew) {
            // ContactFilterNew stores its multi-select picks from selectedItems.
            SearchFilterState.selectedItems = checked;
            ((ContactFilterNew) activity).loadRightMenu(2);
        } else {
            SearchFilterState.selectedItems = checked;
            SearchFilterState.multiListSelection = checked;
            if (activity instanceof HomeScreen) {
                SearchProfileContainerFarg container = searchContainer();
                if (container != null) {
                    container.getUserSelectedMultiVal_fun(checked);
                }
                closeHomeDrawer();
            } else if (multiInterface != null) {
                multiInterface.getUserSelectedMultiVal(checked);
            }
        }
    }

    //filter search keywords
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (AppState.getInstance().Search_multi_List_Adpter != null) {
                AppState.getInstance().Search_multi_List_Adpter.getFilter().filter(s);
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
                    container.emptyMultiselected_fun();
                }
                closeHomeDrawer();
            } else if (multiInterface != null) {
                multiInterface.emptyMultiselected();
            } else {
                DrawerLayout drawer = findDrawer(view);
                if (drawer != null) {
                    drawer.closeDrawer(GravityCompat.END, true);
                }
            }
        }
    }

    /**
     * One tap toggles the row. Checking the "any" row (isAnyRow) unchecks every other row, and
     * checking another row unchecks "any".
     */
    @Override
    public void onItemClick(View view, Integer postion) {
        MultiSelectListAdapter adapter = AppState.getInstance().Search_multi_List_Adpter;
        // The grouped lists' rows (subcastes, castes, occupations) have their own check boxes, no multi_check_box: the
        // row's tick is the one it holds, which the list draws again.
        CheckBox mycheck = view.findViewById(R.id.multi_check_box);
        ChkBoxArrayClass row = adapter.values.get(postion);
        // With "any" ticked, every row may be drawn ticked too (the caste list draws any caste so): a row tapped then is
        // picked alone.
        boolean alone = anySelectedFlag && !isAnyRow(row);
        if (alone) {
            for (ChkBoxArrayClass pref : adapter.dumvalues) {
                pref.setIsChecked(pref == anyobj);
            }
        }
        if (row.isChecked) {
            if (mycheck != null) mycheck.setChecked(false);
            row.setIsChecked(false);
            if (isAnyRow(row)) {
                anySelectedFlag = false;
            }
        } else {
            if (mycheck != null) mycheck.setChecked(true);
            row.setIsChecked(true);
            boolean isAny = false;
            if (isAnyRow(row)) {
                anyobj = row;
                isAny = true;
                anySelectedFlag = true;
            }
            if (anySelectedFlag && !isAny && anyobj != null) {
                anyobj.setIsChecked(false);
                anySelectedFlag = false;
            }
            if (isAny) {
                for (ChkBoxArrayClass pref : adapter.dumvalues) {
                    if (!isAnyRow(pref)) {
                        pref.setIsChecked(false);
                    }
                }
            }
        }
        // A heading's tick goes to the rows under it (viewType 2), which done hands on.
        for (int i = adapter.dumvalues.indexOf(row) + 1; row.key >= 505050 && i < adapter.dumvalues.size() && adapter.dumvalues.get(i).viewType == 2; i++)
            adapter.dumvalues.get(i).setIsChecked(row.isChecked);
        adapter.notifyDataSetChanged();
    }

    /** The "any" row: key 0, or the head row 998 ("All except gothra") of the search form's gothra list. */
    private boolean isAnyRow(ChkBoxArrayClass row) {
        return row.key == 0 || row.key == 998 && row == AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0);
    }

    private SearchProfileContainerFarg searchContainer() {
        Fragment fragment = ((HomeScreen) activity).getSupportFragmentManager().findFragmentById(R.id.drawer_container_homescreen);
        if (fragment instanceof SearchProfileContainerFarg) {
            return (SearchProfileContainerFarg) fragment;
        }
        return null;
    }

    private void closeHomeDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.homescreen_drawer);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.END, true);
        }
    }

    private DrawerLayout findDrawer(View view) {
        android.view.ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof DrawerLayout)) {
            parent = parent.getParent();
        }
        return (DrawerLayout) parent;
    }
}
