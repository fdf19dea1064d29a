/*
 * A multi-choice picker fragment that edits the tick state of the rows held by the shared AppState
 * adapter, then reports the result to its host activity. The host must implement
 * EditMultiSrchListInterface. Once the adapter is bound, each row tap runs through onItemClick,
 * which applies the general "any" rule and then the loadType-specific rules in a fixed order; the
 * fragment keeps the "any" row and the recorded Brahmin rows between taps. The Done button
 * collects the ticked rows and passes them to the host, while the back button asks the host to
 * drop the choice.
 */
package com.seldenor.editprof;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Multi-choice picker shown in the right drawer of ActivityEditProfile and
 * Reg_PartnerPreferenceOnboard, over the shared AppState.Search_multi_List_Adpter. The row with
 * key 0 is the "any" choice, which excludes all others. loadTypes 90 and 91 toggle child groups
 * from EditPPProfFrag.occu_hash, loadType 113 keeps key 1000 in step with the "Brahmin" rows and
 * loadType 102 treats row 0 as select-all. While the host is still loading the list (subcaste 114,
 * gothra 115, city 83) only the progress bar shows; the host then calls removeEditProfileProgress.
 */
public class EditProfMultiSrchSelectList extends Fragment implements View.OnClickListener, MultiSelectListAdapter.onItemClickListner {

    private RecyclerView listview;
    private EditText filterList;
    private TextInputLayout filterlist_hint;
    private ImageView doneSelect;
    private EditMultiSrchListInterface multiInterface;
    /**
     * True while the key-0 "any" row is ticked. It is set from the row when the list is bound and
     * kept in step by onItemClick.
     */
    private boolean anySelectedFlag = false;
    private List<ChkBoxArrayClass> brahminAll ;
    /**
     * The row object of the "any" choice. Whenever anySelectedFlag is true it is non-null, because
     * both places that set the flag also set this field.
     */
    private ChkBoxArrayClass anyobj;
    private Activity activity;
    /**
     * Set when the view is built; the first untick on list 113 clears it and rebuilds brahminAll
     * from the rows ticked at that moment.
     */
    private boolean isFirstSelect = false;
    private LinearLayout edit_progressbar;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    /**
     * Toggles the child rows of the group row at pos. The children are the rows directly after
     * pos whose keys are in occu_hash's map for keypos. For example, pos 4 followed by 3 such
     * rows gives startpos 5 and endpos 8, covering rows 5, 6 and 7.
     */
    private void checkMultipleCheckBox(int pos, int keypos) {

        // Without occu_hash, a group tap toggles only the tapped row, through the normal path in
        // onItemClick.
        if (EditPPProfFrag.occu_hash != null) {

            int startpos = pos + 1;
            int endpos = 0;
            ArrayList<String> arrayList = new ArrayList<>();
            int checkingFlag = 0;
            boolean ismultiselectflag = false;


            // Every entry is scanned, but only the one whose key equals keypos does any work.
            for (Map.Entry<Integer, LinkedHashMap<String, String>> entry : EditPPProfFrag.occu_hash.entrySet()) {
                if (keypos == entry.getKey()) {
                    for (Map.Entry<String, String> entrychild : entry.getValue().entrySet()) {
                        arrayList.add(entrychild.getKey());
                    }

                    // The group's rows are those after pos whose keys are in its map (the form may leave some out).
                    endpos = startpos;
                    while (endpos < AppState.getInstance().Search_multi_List_Adpter.values.size() && arrayList.contains(String.valueOf(AppState.getInstance().Search_multi_List_Adpter.values.get(endpos).key))) endpos++;

                    // Counts the ticked children, but ismultiselectflag is overwritten on each
                    // pass, so afterwards it reflects only the last child in the range.
                    for (int i = startpos; i < endpos; i++) {
                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(i).isChecked) {
                            checkingFlag = checkingFlag + 1;
                            ismultiselectflag = true;
                        } else {
                            ismultiselectflag = false;
                        }
                    }

                    // The branches trace as follows for children 5, 6 and 7 (endpos 8): if row 7
                    // is ticked, all three are cleared. If 1 or 2 are ticked but row 7 is not, all
                    // three are ticked. If none are ticked, all three are ticked too.
                    if (ismultiselectflag && checkingFlag < endpos) {
                        for (int i = startpos; i < endpos; i++) {
                            AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(false);
                        }
                        ismultiselectflag = false;
                    } else if (checkingFlag < endpos && checkingFlag != 0) {
                        for (int i = startpos; i < endpos; i++) {
                            AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(true);
                        }
                    } else if (checkingFlag == endpos) {
                        for (int i = startpos; i < endpos; i++) {
                            AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(false);
                        }
                    } else if (checkingFlag == 0) {
                        for (int i = startpos; i < endpos; i++) {
                            AppState.getInstance().Search_multi_List_Adpter.values.get(i).setIsChecked(true);
                        }
                    }

                    // A group choice excludes "any", so row 0 and its flag are cleared whichever
                    // branch ran.
                    AppState.getInstance().Search_multi_List_Adpter.values.get(0).setIsChecked(false);
                    anySelectedFlag = false;

                    AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();

                }
            }
        }


    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    private void initializeView(View rootview) {

        // setOnClickListener makes the view clickable even with a null listener, so taps on empty
        // space are consumed here instead of reaching the views under the drawer.
        rootview.findViewById(R.id.general_multi).setOnClickListener(null);
        ImageView backButton = (ImageView) rootview.findViewById(R.id.multi_search_back_button);
        edit_progressbar = rootview.findViewById(R.id.edit_progressbar);
        backButton.setOnClickListener(this);
        filterList = (EditText) rootview.findViewById(R.id.cmn_list_edit_txt);
        filterlist_hint = rootview.findViewById(R.id.cmn_list_edit_txt_hint);
        doneSelect = (ImageView) rootview.findViewById(R.id.multi_search_button);

        try {
            // The hint resource is named "hint" followed by the loadType, e.g. "hint83".
            // getIdentifier returns 0 when no such string exists, getString then throws, and the
            // catch shows "Select".
            filterlist_hint.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));
        } catch (Exception e) {
            filterlist_hint.setHint("Select");
            exceptiontrack.TrackLog(e);
        }

        isFirstSelect = true;
        listview = (RecyclerView) rootview.findViewById(R.id.multi_list_view);
        // Only these three loadTypes may arrive with no adapter yet; for any other loadType the
        // adapter must already be set, because setListAdapter uses it directly.
        if (AppState.getInstance().Search_multi_List_Adpter == null && (AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 115 || AppState.getInstance().loadType == 83)) {
            edit_progressbar.setVisibility(View.VISIBLE);
        } else {
            setListAdapter();
        }
    }

    private void setListAdapter() {
        LinearlayoutManager layoutmanger = new LinearlayoutManager(activity);
        listview.setLayoutManager(layoutmanger);
        Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.list_divider_no_padding);
        RecyclerviewItenDecorator dividerItemDecoration = new RecyclerviewItenDecorator(dividerDrawable);
        listview.addItemDecoration(dividerItemDecoration);
        // Makes this fragment the adapter's row listener, so every tap on a row reaches
        // onItemClick.
        AppState.getInstance().Search_multi_List_Adpter.setOnclicklistner(EditProfMultiSrchSelectList.this);
        listview.setAdapter(AppState.getInstance().Search_multi_List_Adpter);

        // Restores the "any" state from the list as the host left it. This requires the list to
        // hold at least one row.
        if (AppState.getInstance().Search_multi_List_Adpter.values.get(0).isChecked) {
            anySelectedFlag = true;
            anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(0);
        } else {
            anySelectedFlag = false;
        }

        if (brahminAll != null && !brahminAll.isEmpty()) {
            brahminAll.clear();
        }

        // brahminAll starts each binding as an empty list rather than null. The first untick on
        // list 113 relies on this: with isFirstSelect still true, it discards the list and
        // rebuilds it.
        brahminAll = new ArrayList<>();

        //finally add the result:
        doneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Config.getInstance().hideSoftKeyboard(activity);

                // Collects from dumvalues, not from values. Rows with a key of 505050 or more are
                // never sent, even when ticked.
                Iterator<ChkBoxArrayClass> checkIterator = AppState.getInstance().Search_multi_List_Adpter.dumvalues.iterator();
                ArrayList<ChkBoxArrayClass> foodArrayToSend = new ArrayList<>();
                while (checkIterator.hasNext()) {
                    ChkBoxArrayClass tempvalue = checkIterator.next();
                    if (tempvalue.isChecked && tempvalue.key < 505050) {
                        // The row objects themselves are passed, so the host receives the same
                        // instances the adapter holds.
                        foodArrayToSend.add(tempvalue);
                    }
                }

                multiInterface.getUserSelectedMultiVal(foodArrayToSend);

            }
        });

        filterList.addTextChangedListener(ListFilterWatcher);

    }

    //filter search keywords
    private final TextWatcher ListFilterWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Each keystroke hands the whole current text to the adapter's filter.
            AppState.getInstance().Search_multi_List_Adpter.getFilter().filter(s);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both hosts (ActivityEditProfile, Reg_PartnerPreferenceOnboard) implement the interface.
        activity = getActivity();
        // multiInterface stays null for any host that does not implement the interface.
        if (activity instanceof EditMultiSrchListInterface)
            multiInterface = (EditMultiSrchListInterface) activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.multi_search_back_button) {
            Config.getInstance().hideSoftKeyboard(activity);
            // The back button sends no rows; emptyUserSelVal leaves it to the host to drop the
            // choice.
            multiInterface.emptyUserSelVal();
        }
    }


    public interface EditMultiSrchListInterface {
        void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> foodArr);

        void emptyUserSelVal();
    }


    /**
     * Called by the host once its list request ends. 1: the shared adapter is ready, so the
     * progress bar goes and the list is bound; 2: the load failed, only the progress bar goes
     * (the host closes the drawer itself).
     */
    public void removeEditProfileProgress(int selection) {
        if (edit_progressbar != null) {
            edit_progressbar.setVisibility(View.GONE);
        }
        // listview is only non-null once onViewCreated has run, so a call that arrives earlier
        // just hides nothing and binds nothing.
        if (selection == 1 && listview != null && AppState.getInstance().Search_multi_List_Adpter != null) {
            setListAdapter();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.regform_multi_option_list, container, false);
    }


    @Override
    public void onItemClick(View view, Integer postion) {
        // The grouped lists' rows (castes, subcastes, occupations) have their own check boxes, no multi_check_box: the
        // row's tick is the one it holds, which the list draws again.
        CheckBox mycheck = view.findViewById(R.id.multi_check_box);

        //What to do when a list item is selected...
        if (AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 90) {
            // On lists 90 and 91 the children of a tapped group row are toggled first; the tapped
            // row itself is then toggled by the code below, like any other row.
            int keyPos = AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key;
            checkMultipleCheckBox(postion, keyPos);
        }

        // With "any" ticked, the caste list (113) ticks every caste too: a caste tapped then is picked alone.
        if (AppState.getInstance().loadType == 113 && anySelectedFlag && AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key != 0) {
            for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                pref.setIsChecked(pref == anyobj);
            }
        }
        // The CheckBox's current state (a grouped row's, the tick it holds) decides the direction: a checked row is unchecked, and an
        // unchecked row is checked.
        if (mycheck != null ? mycheck.isChecked() : AppState.getInstance().Search_multi_List_Adpter.values.get(postion).isChecked) {
            if (mycheck != null) mycheck.setChecked(false);
            AppState.getInstance().Search_multi_List_Adpter.values.get(postion).setIsChecked(false);

            // Unticking the "any" row clears its flag; anyobj keeps the row object for later use.
            if (AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key == 0) {
                anySelectedFlag = false;
            }
            // On list 113 the tapped row has already been unticked at this point, so a rebuilt
            // brahminAll records only the other ticked rows whose text contains "Brahmin".
            if (AppState.getInstance().loadType == 113 ) {
                if (brahminAll != null && isFirstSelect) {
                    brahminAll.clear();
                    brahminAll = null;
                    isFirstSelect = false;
                }
                if (brahminAll == null) {
                    brahminAll = new ArrayList<>();
                    for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.values) {
                        if (pref.Value.contains("Brahmin")) {
                            if (pref.isChecked) {
                                brahminAll.add(new ChkBoxArrayClass(pref.key, pref.Value, true));
                            }
                        }
                    }
                }

                // Unchecking key 1000 clears every recorded Brahmin row. Unchecking any other Brahmin
                // row clears key 1000, since the group is no longer complete.
                if (brahminAll != null && brahminAll.size() > 0) {
                    // The loop runs once per recorded row. In the key-1000 branch each pass
                    // unticks one recorded key. In the other branch every pass does the same work,
                    // so key 1000 is unticked after the first pass.
                    for (int pos = 0; pos < brahminAll.size(); pos++) {
                        if (AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key == 1000) {
                            if(AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key == 1000) {
                                for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.values) {
                                    if (pref.key == brahminAll.get(pos).key) {
                                        pref.setIsChecked(false);
                                    }
                                }
                            }
                        } else if (AppState.getInstance().Search_multi_List_Adpter.values.get(postion).Value.contains("Brahmin")) {
                            for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.values) {
                                if (pref.key == 1000) {
                                    pref.setIsChecked(false);
                                }
                            }
                        }
                    }
                    // The list is redrawn only when some Brahmin row was recorded; otherwise
                    // nothing changed besides the tapped row.
                    AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
                }
            }

        } else {
            if (mycheck != null) mycheck.setChecked(true);
            AppState.getInstance().Search_multi_List_Adpter.values.get(postion).setIsChecked(true);
            if (AppState.getInstance().loadType == 113) {
                if (brahminAll != null && !brahminAll.isEmpty()) {
                    brahminAll.clear();
                }
                // brahminAll is rebuilt on every tick on list 113, so it never carries rows over
                // from an earlier tap.
                brahminAll = new ArrayList<>();
                // Ticking key 1000 ticks every row whose text contains "Brahmin" and records each
                // of them.
                if (AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key == 1000) {
                    for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.values) {
                        if (pref.Value.contains("Brahmin")) {
                            pref.setIsChecked(true);
                            brahminAll.add(new ChkBoxArrayClass(pref.key, pref.Value, true));
                        }
                    }
                } else {
                    int brahminAll_len = 0;
                    for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.values) {
                        if (pref.Value.contains("Brahmin") && pref.key != 1000) {
                            brahminAll.add(new ChkBoxArrayClass(pref.key, pref.Value, true));
                            if (pref.isChecked) {
                                brahminAll_len++;
                            }
                        }
                    }
                    // Example: with four Brahmin rows besides 1000, ticking the last unticked one
                    // makes both counts 4, so key 1000 is ticked too; with three of four ticked it
                    // stays unticked.
                    if (brahminAll.size() == brahminAll_len) {
                        for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.values) {
                            if (pref.key == 1000) {
                                pref.setIsChecked(true);
                            }
                        }
                    }
                }
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }

            boolean isAny = false;
            // A ticked key-0 row becomes the remembered "any" object.
            if (AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key == 0) {
                anyobj = AppState.getInstance().Search_multi_List_Adpter.values.get(postion);
                isAny = true;
                anySelectedFlag = true;
            }

            // Ticking any other row while "any" is set unticks "any". anyobj is non-null here
            // because the flag is only set together with it.
            if (anySelectedFlag && !isAny) {
                anyobj.setIsChecked(false);
                anySelectedFlag = false;
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }

            // Ticking "any" unticks every other row in dumvalues.
            for (ChkBoxArrayClass pref : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                if (isAny && pref.key != 0) {
                    pref.setIsChecked(false);
                }
            }

            if (isAny) {
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }
        }

        // A grouped row's tick is drawn by the list.
        if (mycheck == null) {
            // Grouped rows have no multi_check_box, so their new tick only shows after the list is
            // redrawn.
            AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
        }

        // This block runs after the "any" rules above. On list 102 a freshly ticked row 0 has just
        // unticked every other row, and this block ticks them all again.
        if (AppState.getInstance().loadType == 102) {
            boolean allcheckedFlag = true;
            // Example with keys 0 to 4: ticking the last unticked row among 1 to 4 leaves the flag
            // true, so row 0 is ticked. Unticking any one of them makes the flag false and unticks
            // row 0.
            if (AppState.getInstance().Search_multi_List_Adpter.values.get(postion).key != 0) {
                for (ChkBoxArrayClass obj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    if (obj.key != 0) {
                        if (!obj.isChecked) {
                            allcheckedFlag = false;
                            break;
                        }
                    }
                }
            } else {
                // A tap on row 0 gives every row in dumvalues the new state of row 0.
                allcheckedFlag = AppState.getInstance().Search_multi_List_Adpter.values.get(postion).isChecked;
                for (ChkBoxArrayClass obj : AppState.getInstance().Search_multi_List_Adpter.dumvalues) {
                    obj.setIsChecked(allcheckedFlag);
                }
            }
            // The size check keeps an empty dumvalues from throwing on get(0).
            if (AppState.getInstance().Search_multi_List_Adpter.dumvalues.size() > 0) {
                AppState.getInstance().Search_multi_List_Adpter.dumvalues.get(0).setIsChecked(allcheckedFlag);
                AppState.getInstance().Search_multi_List_Adpter.notifyDataSetChanged();
            }

        }
    }
}
