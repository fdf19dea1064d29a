/*
 * Builds a from / to picker over one ordered list, where the spinners show labels and a parallel
 * list holds the value stored for each position. onViewCreated fills both lists for the requested
 * range and places each spinner on the stored bound. onClick either stores the picked pair through
 * storeRange and then tells the host activity, or leaves without storing. Both spinners share one
 * adapter, so a position means the same entry in each, which lets storeRange compare positions and
 * read keys at the same index. Every pick lives in static fields of SearchFilterState that other
 * screens read and write too.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.HomeScreen;
import com.seldenor.view.contactfilters.ContactFilterNew;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import searchstate.SearchFilterState;

/**
 * From / to range picker shown in the right drawer. The "refineType" argument picks the range:
 * 1 age (SearchFilterState.ageFrom / ageTo, in years), 2 height (heightFrom / heightTo, keys of
 * Constants.getEditProfileHeightArr), 3 annual income (incomeFromIndex / incomeToIndex into
 * income_array, or income_dol_array when the income is not in rupees; on the contact filter annualIncomeFrom /
 * annualIncomeTo into income_ind or income_us). Done stores the range in
 * SearchFilterState and tells the host: doneselected on MultiSearchSpinnerInterface, the search
 * page of SearchProfileContainerFarg under HomeScreen, loadRightMenu(2) on the contact filters.
 */
public class RefineAnnualFragment extends Fragment implements View.OnClickListener {

    /**
     * Values of the "refineType" argument; any other value falls to the age branch of both
     * switches.
     */
    private static final int AGE = 1;
    private static final int HEIGHT = 2;
    private static final int INCOME = 3;

    /**
     * Taken in onAttach and used as the Context for the adapter and toasts, and to tell which host
     * is notified.
     */
    private Activity activity;
    /**
     * Stays null when the host doesn't implement the interface; every use checks for that.
     */
    private MultiSearchSpinnerInterface spinnerInterface;
    private AppCompatSpinner fromSpinner, toSpinner;
    private int refineType = AGE;
    /**
     * keys.get(i) is the value stored for labels.get(i); both are cleared and refilled together in
     * onViewCreated, so their sizes always match.
     */
    private final List<Integer> keys = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    /**
     * Implemented by the search form and the partner preference screen: doneselected after the
     * range is stored, emptySpinnerselected when the picker is left with the back arrow.
     */
    public interface MultiSearchSpinnerInterface {
        void doneselected();

        void emptySpinnerselected();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host's type, tested with instanceof here and in onClick, decides who gets the
        // callbacks.
        activity = getActivity();
        if (activity instanceof MultiSearchSpinnerInterface) {
            spinnerInterface = (MultiSearchSpinnerInterface) activity;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.refine_search_annual_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the picker shows ages.
        if (getArguments() != null) {
            refineType = getArguments().getInt("refineType", AGE);
        }
        // Setting a listener, even null, makes the view clickable, so taps on the panel are taken
        // by it instead of reaching the screen behind the drawer.
        view.findViewById(R.id.general_multi).setOnClickListener(null);
        ImageView back = view.findViewById(R.id.multi_search_back_button);
        ImageView done = view.findViewById(R.id.multi_search_button);
        back.setOnClickListener(this);
        done.setOnClickListener(this);
        TextView title = view.findViewById(R.id.annual_income_txt_child);
        fromSpinner = view.findViewById(R.id.refsrch_annual_from);
        toSpinner = view.findViewById(R.id.refsrch_annual_to);
        try {
            int from;
            int to;
            // The fields outlive a recreated view, so both lists are emptied before refilling to
            // avoid doubled entries.
            keys.clear();
            labels.clear();
            switch (refineType) {
                case HEIGHT:
                    title.setText(getString(R.string.height));
                    // Keys follow the map's iteration order, and the stored height is a map key,
                    // not a position.
                    for (Map.Entry<Integer, String> entry : Constants.getEditProfileHeightArr().entrySet()) {
                        keys.add(entry.getKey());
                        labels.add(entry.getValue());
                    }
                    from = SearchFilterState.heightFrom;
                    to = SearchFilterState.heightTo;
                    break;
                case INCOME:
                    title.setText(getString(R.string.annual_income));
                    // The contact filter keeps its income as a position in its own lists, which start at "Any".
                    boolean filter = activity instanceof ContactFilterNew || activity instanceof contactfilter;
                    String[] incomes = getResources().getStringArray(filter ? (SearchFilterState.isRupeeIncome ? R.array.income_ind : R.array.income_us)
                            : SearchFilterState.isRupeeIncome ? R.array.income_array : R.array.income_dol_array);
                    // Here the key is the position itself: for n labels the keys run 0 to n - 1,
                    // so a stored index names its label directly.
                    for (int index = 0; index < incomes.length; index++) {
                        keys.add(index);
                        labels.add(incomes[index]);
                    }
                    from = filter ? SearchFilterState.annualIncomeFrom : SearchFilterState.incomeFromIndex;
                    to = filter ? SearchFilterState.annualIncomeTo : SearchFilterState.incomeToIndex;
                    break;
                default:
                    title.setText(getString(R.string.srch_frm_lbl_age));
                    // A man searches brides from 18, a woman grooms from 21.
                    int minAge = "M".equalsIgnoreCase(AppState.getInstance().getMemberGender()) ? 18 : 21;
                    // Example for a man: ages 18 to 70 give 53 entries, 18 at position 0 and 70 at
                    // position 52.
                    for (int age = minAge; age <= 70; age++) {
                        keys.add(age);
                        labels.add(age + " " + getString(R.string.yrs));
                    }
                    from = SearchFilterState.ageFrom;
                    to = SearchFilterState.ageTo;
                    break;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, labels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fromSpinner.setAdapter(adapter);
            toSpinner.setAdapter(adapter);
            // indexOf takes the boxed int and compares by value; a stored value not in the list
            // gives -1, which shows the first entry. Example: ageFrom 25 with a minimum of 18 is
            // position 7.
            fromSpinner.setSelection(Math.max(0, keys.indexOf(from)));
            // An unset upper bound shows the last value of the range.
            int toPos = keys.indexOf(to);
            toSpinner.setSelection(toPos < 0 ? labels.size() - 1 : toPos);
        } catch (Exception e) {
            // The failure is only logged; if it came before the adapters were set, the spinners
            // report position -1 and storeRange refuses any Done.
            exceptiontrack.TrackLog(e);
        }
    }

    @Override
    public void onClick(View view) {
        // Runs for both buttons before anything else.
        Config.getInstance().hideSoftKeyboard(activity);
        if (view.getId() == R.id.multi_search_button) {
            // A refused range keeps the picker open and notifies no host.
            if (!storeRange()) {
                return;
            }
            // Contact filter hosts are tested first, then HomeScreen, then the interface, so a
            // host matching several gets only the first of these.
            if (activity instanceof contactfilter) {
                ((contactfilter) activity).loadRightMenu(2);
            } else if (activity instanceof ContactFilterNew) {
                ((ContactFilterNew) activity).loadRightMenu(2);
            } else if (activity instanceof HomeScreen) {
                // If another fragment fills the HomeScreen container, the range is still stored
                // but no page is told; the drawer closes either way.
                SearchProfileContainerFarg container = searchContainer();
                if (container != null) {
                    container.doneselected_fun();
                }
                closeHomeDrawer();
            } else if (spinnerInterface != null) {
                spinnerInterface.doneselected();
            }
        } else if (view.getId() == R.id.multi_search_back_button) {
            // Back uses a different order from Done: HomeScreen, then the interface, then the
            // contact filters, which only get their drawer closed.
            if (activity instanceof HomeScreen) {
                SearchProfileContainerFarg container = searchContainer();
                if (container != null) {
                    container.emptySpinnerselected_fun();
                }
                closeHomeDrawer();
            } else if (spinnerInterface != null) {
                spinnerInterface.emptySpinnerselected();
            } else if (activity instanceof contactfilter || activity instanceof ContactFilterNew) {
                // The drawer is found by walking up from the back button rather than by an id.
                DrawerLayout drawer = findDrawer(view);
                if (drawer != null) {
                    drawer.closeDrawer(GravityCompat.END, true);
                }
            }
        }
    }

    /**
     * Stores the picked range; a "from" above "to" is refused with a toast.
     */
    private boolean storeRange() {
        // Positions, not keys, are compared, so the order check follows the list order. Example
        // for a man's ages: from 30 (position 12) to 25 (position 7) is refused.
        int fromPos = fromSpinner.getSelectedItemPosition();
        int toPos = toSpinner.getSelectedItemPosition();
        // A position of -1 comes from a spinner with no adapter or no selection; either way
        // nothing is stored.
        if (fromPos < 0 || toPos < 0 || fromPos >= keys.size() || toPos >= keys.size()) {
            return false;
        }
        if (fromPos > toPos) {
            // The message follows the range type: the height string, the age string, or a third
            // string for income.
            Config.getInstance().showToast(activity, getString(refineType == HEIGHT ? R.string.basicpp_invheigt : refineType == AGE ? R.string.basicpp_invage : R.string.add_request_submit_warn_content_cur));
            return false;
        }
        switch (refineType) {
            case HEIGHT:
                SearchFilterState.heightFrom = keys.get(fromPos);
                SearchFilterState.heightTo = keys.get(toPos);
                break;
            case INCOME:
                // The same host test as in onViewCreated chooses the fields, so keys and labels go
                // back to the fields they were read from.
                if (activity instanceof ContactFilterNew || activity instanceof contactfilter) {
                    SearchFilterState.annualIncomeFrom = keys.get(fromPos);
                    SearchFilterState.annualIncomeTo = keys.get(toPos);
                    // The labels are stored beside the indexes so the range can be shown without
                    // reading the array again.
                    SearchFilterState.annualFromStr = labels.get(fromPos);
                    SearchFilterState.annualToStr = labels.get(toPos);
                } else {
                    SearchFilterState.incomeFromIndex = keys.get(fromPos);
                    SearchFilterState.incomeToIndex = keys.get(toPos);
                    SearchFilterState.incomeFromText = labels.get(fromPos);
                    SearchFilterState.incomeToText = labels.get(toPos);
                }
                break;
            default:
                SearchFilterState.ageFrom = keys.get(fromPos);
                SearchFilterState.ageTo = keys.get(toPos);
                break;
        }
        return true;
    }

    private SearchProfileContainerFarg searchContainer() {
        // Looks in the HomeScreen drawer container; null when it holds nothing or another fragment
        // type.
        Fragment fragment = ((HomeScreen) activity).getSupportFragmentManager().findFragmentById(R.id.drawer_container_homescreen);
        if (fragment instanceof SearchProfileContainerFarg) {
            return (SearchProfileContainerFarg) fragment;
        }
        return null;
    }

    private void closeHomeDrawer() {
        // A host without this drawer view is left as it is.
        DrawerLayout drawer = activity.findViewById(R.id.homescreen_drawer);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.END, true);
        }
    }

    private DrawerLayout findDrawer(View view) {
        android.view.ViewParent parent = view.getParent();
        // Stops at the first DrawerLayout ancestor; reaching the root gives null, and casting null
        // returns null.
        while (parent != null && !(parent instanceof DrawerLayout)) {
            parent = parent.getParent();
        }
        return (DrawerLayout) parent;
    }
}
