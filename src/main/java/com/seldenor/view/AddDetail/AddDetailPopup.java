/*
 * An Android activity, shown as a popup, asks the user for missing profile details one step at a
 * time: lifestyle habits, the father's or mother's occupation, sibling counts, or a free-text
 * description of the family. onCreate reads the "ADDDETAIL" extra. For any value other than "1",
 * getArrayValue checks saved flags in the "RememberPassword" preference store and builds
 * contextualArray, a queue of the steps still missing, and may rewrite type. setValue then shows
 * the layout for the current type. Tapping Next runs validatePopup and callApi, which build a
 * QueryString array and enqueue an edit request with id 1190. On success, onReceiveResult marks
 * the step done in preferences, and callNextRequest moves index through the queue until it runs
 * out, then finishes with result code 111.
 */
package com.seldenor.view.AddDetail;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityAddDetailPopupBinding;
import com.seldenor.pcsUpdate;
import com.seldenor.photo.HtmlTextSetter;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.seldenor.ui.listeners.AdapterOnclickListener;
import com.seldenor.viewmodel.adddetail.AddDetailViewModel;

import decoration.SpacingItemDecoration;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;

import base.AppCompatBaseActivity;

import net.RequestUrlHelper;
import net.ResultCallback;

import app.response.StatusResponse;

import params.ApiParamBuilder;

import retrofit2.Call;
import retrofit2.Response;

import prefs.PreferenceStore;

public class AddDetailPopup extends AppCompatBaseActivity implements AddDetailViewModel.AddDetailCallback, ResultCallback {

    /**
     * Retrofit service created in onCreate; callApi uses its editrequestcall to send each step.
     */
    private BmApiInterface RetroApiCall;
    /**
     * Set to this in onCreate, so the enqueued request reports back to this activity's
     * onReceiveError and onReceiveResult.
     */
    private ResultCallback mListener;

    /**
     * Sibling counts are kept as strings. setSiblings treats "0", "-" and "None" as no value, and
     * validatePopup may replace a count with "99" before sending.
     */
    private String brotherCount = "0";
    private String sistercount = "0";
    private String sisterMarriedcount = "0";
    private String brotherMarriedcount = "0";

    /**
     * True while the brother count is above zero. Together with have_sis it sets Next's color and
     * decides which counts validatePopup turns into "99".
     */
    private boolean have_bro;

    private boolean have_sis;

    private String[] eatingHabbitsarray = new String[3];
    private String[] drinkingHabbitsarray = new String[3];
    private String[] smokingHabbitsarray = new String[3];
    /**
     * Completion flags for eating (0), drinking (1) and smoking (2). prefillhabits and the three
     * chip listeners set them, and validatePopup reads them to choose the lifestyle error message.
     */
    private boolean[] habbitsarray = new boolean[3];

    /**
     * Ordered queue of step titles still to ask for: the father occupation string, the mother
     * occupation string, "Siblings" and "Family". index points at the current entry, and
     * callNextRequest maps each title back to a type.
     */
    private ArrayList<String> contextualArray = new ArrayList<>();

    /**
     * setOccupation sets exactly one of is_father_occ and is_mother_occ, naming the parent the
     * occupation chips apply to. Both keep their values after the step moves on.
     */
    private boolean is_father_occ;

    private boolean is_mother_occ;
    /**
     * Position in contextualArray. It starts at 0 and only callNextRequest increments it, after a
     * successful save.
     */
    private int index;
    /**
     * Becomes true after the first successful save. From then on, close, back and error paths
     * return result 111 with returnintent.
     */
    private boolean is_update;

    /**
     * Parameters sent as "requestupdate". The first element names the section: "1" lifestyle, "2"
     * occupations, "3" siblings, "4" family. After a success it is also copied into returnintent.
     */
    private String[] QueryString;

    /**
     * Chosen occupation id: the chip's index in the resource array, "6" from the passed-away
     * button, or "" when nothing is chosen.
     */
    private String father_occupation = "";
    private String mother_occupation = "";

    /**
     * Whether the occupation step has a choice. validatePopup returns it directly for types "2"
     * and "3".
     */
    private boolean is_valid;
    /**
     * Analytics action and label. They are sent with "-Next" or "-Close" only when the intent has
     * no "From" extra.
     */
    private String GA_ACTION;
    private String GA_LABEL = "";

    /**
     * Result data for the caller. On each successful save it gets ACTIONTAKEN and the latest
     * QueryString.
     */
    private Intent returnintent;

    private LinearLayout progressbar;

    /**
     * 6 while the passed-away button is the current choice, otherwise 0. The PassedAway click
     * handler uses it to toggle that choice.
     */
    private int selected_pos;

    private String title;
    /**
     * Current step code, "1" to "5". It comes from the intent and may be rewritten by
     * getArrayValue and callNextRequest.
     */
    private String type;
    /**
     * Text inserted into the validation message. Occupation and sibling steps set it to the step
     * title; validatePopup overrides it for lifestyle and family.
     */
    private String error_msg;
    /**
     * Set by tapping noSiblings. changeSiblingsBackground(false) clears it when a count is raised.
     */
    private boolean no_sibling;

    /**
     * Lists that back the chip adapters. Each HobbiesModel id is its index in the source string
     * array.
     */
    public ArrayList<HobbiesModel> occupationList = new ArrayList<>();
    public ArrayList<HobbiesModel> eatingList = new ArrayList<>();
    public ArrayList<HobbiesModel> drinkingList = new ArrayList<>();
    public ArrayList<HobbiesModel> smokingList = new ArrayList<>();

    private ArrayItemAdapter occupationAdapter;
    private ArrayItemAdapter eatingAdapter, smokingAdapter, drinkingAdapter;
    private ActivityAddDetailPopupBinding mBinding;
    private AddDetailViewModel addDetailViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screenshots are disabled and the status bar made transparent before any content depends
        // on the binding.
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_detail_popup);
        Constants.transparentStatusbar(this);
        addDetailViewModel = new AddDetailViewModel();
        // The view model forwards view clicks to setsiblingsdetail through this callback, so the
        // callback must be set before the binding uses the model.
        addDetailViewModel.setAddDetailCallback(this);
        mBinding.setViewModel(addDetailViewModel);
        RetroApiCall = ApiClient.getInstance().getMainRetrofit().create(BmApiInterface.class);
        mListener = this;
        returnintent = new Intent();
        progressbar = findViewById(R.id.ProgressBar);
        // A missing extra closes the popup immediately, and nothing else in onCreate runs.
        type = getIntent().getStringExtra("ADDDETAIL");
        if (type == null) {
            finish();
        } else {
            // Lifestyle ("1") never uses the queue, so contextualArray stays empty for it. Every
            // other code builds the queue and may have its type replaced by the first missing
            // step.
            if (!type.equalsIgnoreCase("1")) {
                GA_ACTION = "AddFamilyDetails";
                getArrayValue();
            } else {
                GA_ACTION = "AddLifestyle";
            }
            // Next reads as finish (or the save_finish variant for the family step) only when a
            // single step is queued. With more, the layout's default label stays until
            // callNextRequest reaches the last entry.
            if (contextualArray != null && contextualArray.size() > 0) {
                title = contextualArray.get(index);
                if (contextualArray.size() == 1 && !type.equalsIgnoreCase("5")) {
                    mBinding.next.setText(this.getResources().getString(R.string.finish));
                } else if (contextualArray.size() == 1 && type.equalsIgnoreCase("5")) {
                    mBinding.next.setText(Constants.fromAppHtml(this.getResources().getString(R.string.save_finish)));
                }
            } else {
                // An empty queue means lifestyle, or a family-detail request where nothing is
                // missing; either way only one step is shown.
                mBinding.next.setText(type.equalsIgnoreCase("5") ? Constants.fromAppHtml(this.getResources().getString(R.string.save_finish)) : getResources().getString(R.string.finish));
            }
            setValue();
        }
    }

    /**
     * Shows the screen for type. For "2" and "3" the parent is chosen by title, not by type. For
     * example, type "2" with only the mother missing gives title equal to the mother string, so
     * setOccupation(1) runs. A null title or an unknown type closes the popup.
     */
    private void setValue() {
        switch (type) {
            case "1":
                setLifeStyle();
                break;
            case "2":
            case "3":
                // Reached with a null title when type "2" or "3" came in but nothing was queued.
                // equalsIgnoreCase(null) is false in both tests, so finish runs.
                if (getResources().getString(R.string.vp_profile_father_occupation).equalsIgnoreCase(title)) {
                    setOccupation(2);
                } else if (getResources().getString(R.string.vp_profile_mother_occupation).equalsIgnoreCase(title)) {
                    setOccupation(1);
                } else {
                    finish();
                }
                break;
            case "4":
                setSiblings();
                break;
            case "5":
                setAboutFamily();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Runs after each occupation chip tap and takes the first selected item's id as the current
     * parent's occupation. It also resets the passed-away button's look and sets selected_pos to
     * 0, so the two choices stay exclusive. With no selection it clears the value and disables
     * Next.
     */
    private AdapterOnclickListener occ_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            if (!occupationAdapter.getSelectedItens().isEmpty()) {
                mBinding.PassedAway.setBackgroundResource(R.drawable.oval_bright_button);
                mBinding.PassedAway.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bm_black));
                mBinding.next.setEnabled(true);
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
                is_valid = true;
                selected_pos = 0;
                if (is_father_occ) {
                    father_occupation = occupationAdapter.getSelectedItens().get(0).getHobbiesId();
                }
                if (is_mother_occ) {
                    mother_occupation = occupationAdapter.getSelectedItens().get(0).getHobbiesId();
                }
            } else {
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
                mBinding.next.setEnabled(false);
                is_valid = false;
                if (is_father_occ) {
                    father_occupation = "";
                }
                if (is_mother_occ) {
                    mother_occupation = "";
                }
            }
        }
    };

    /**
     * Each of the three habit listeners updates only its own slot in habbitsarray. Next turns
     * orange only when all three slots are true; Next's enabled state is not changed here.
     */
    private AdapterOnclickListener eat_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            if (!eatingAdapter.getSelectedItens().isEmpty()) {
                habbitsarray[0] = true;
            } else {
                habbitsarray[0] = false;
            }
            if (habbitsarray[0] && habbitsarray[1] && habbitsarray[2]) {
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            } else {
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
            }
        }
    };

    /**
     * Same pattern as the eating listener, for slot 1.
     */
    private AdapterOnclickListener drink_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            if (!drinkingAdapter.getSelectedItens().isEmpty()) {
                habbitsarray[1] = true;
            } else {
                habbitsarray[1] = false;
            }
            if (habbitsarray[0] && habbitsarray[1] && habbitsarray[2]) {
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            } else {
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
            }
        }
    };

    /**
     * Same pattern as the eating listener, for slot 2.
     */
    private AdapterOnclickListener smoke_listener = new AdapterOnclickListener() {
        @Override
        public void onClick(int position) {
            if (!smokingAdapter.getSelectedItens().isEmpty()) {
                habbitsarray[2] = true;
            } else {
                habbitsarray[2] = false;
            }
            if (habbitsarray[0] && habbitsarray[1] && habbitsarray[2]) {
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            } else {
                mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
            }
        }
    };

    /**
     * Slot 1 fills the chips for the mother, slot 2 for the father. Entries containing "Select" or
     * "Passed" are skipped, but ids keep the original array index, so skipping the entry at index
     * 0 makes the first chip's id "1".
     */
    private void setOccupation(int slot) {
        // Each occupation step starts invalid until a chip or the passed-away button is chosen.
        is_valid = false;
        String[] occupation;
        if (slot == 1) {
            occupationList = new ArrayList<>();
            occupation = getResources().getStringArray(R.array.edit_mother_occupation);
            mBinding.PassedAway.setText(getResources().getString(R.string.motherpassedaway));
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.contextualPromoTitleOccu), new Object[]{getResources().getString(R.string.mother_apos_s_occupation)}, mBinding.tileTxt);
            is_mother_occ = true;
            is_father_occ = false;
            GA_LABEL = "MotherOcc";
            for (int i = 0; i < occupation.length; i++) {
                if (!occupation[i].contains("Select") && !occupation[i].contains("Passed")) {
                    occupationList.add(new HobbiesModel(String.valueOf(i), occupation[i]));
                }
            }
        } else if (slot == 2) {
            occupationList = new ArrayList<>();
            occupation = getResources().getStringArray(R.array.edit_father_occupation);
            mBinding.PassedAway.setText(getResources().getString(R.string.fatherpassedaway));
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.contextualPromoTitleOccu), new Object[]{getResources().getString(R.string.father_apos_s_occupation)}, mBinding.tileTxt);
            is_father_occ = true;
            is_mother_occ = false;
            GA_LABEL = "FatherOcc";
            for (int i = 0; i < occupation.length; i++) {
                if (!occupation[i].contains("Select") && !occupation[i].contains("Passed")) {
                    occupationList.add(new HobbiesModel(String.valueOf(i), occupation[i]));
                }
            }
        }
        // The same RecyclerView is reused for the second parent step, and each added decoration
        // adds its offsets again. Adding only when none exists keeps the spacing constant.
        if (mBinding.occupationRecycleView.getItemDecorationCount() == 0) {
            mBinding.occupationRecycleView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing), this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        }
        ChipsLayoutManager.Builder occ_builder = ChipsLayoutManager.newBuilder(getApplicationContext());
        occ_builder.setChildGravity(16);
        occ_builder.setScrollingEnabled(true);
        occ_builder.setOrientation(1);
        ChipsLayoutManager occ_mLayoutManager = occ_builder.setRowStrategy(1).build();
        mBinding.occupationRecycleView.setLayoutManager(occ_mLayoutManager);
        // A fresh adapter over the rebuilt list, so the previous parent's selection does not carry
        // into this step.
        occupationAdapter = new ArrayItemAdapter(this, occupationList);
        mBinding.occupationRecycleView.setAdapter(occupationAdapter);
        occupationAdapter.notifyDataSetChanged();
        occupationAdapter.setOnclickListener(occ_listener);
        // Next is greyed here but not disabled; is_valid is what actually blocks the save.
        mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
        mBinding.occupationRecycleView.setVisibility(View.VISIBLE);
        mBinding.PassedAway.setVisibility(View.VISIBLE);
        mBinding.tileTxt.setVisibility(View.VISIBLE);
        mBinding.siblingsLayout.setVisibility(View.GONE);
        mBinding.aboutFamilyLayout.setVisibility(View.GONE);
        // Validation failures for this step show the step title inside the error_msg string.
        error_msg = title;
    }

    /**
     * Copies the stored sibling counts into the view model. "0", "-" and "None" all become "0". A
     * nonzero brother or sister count shows its married-count row and sets the matching have_
     * flag.
     */
    private void setSiblings() {
        mBinding.occupationRecycleView.setVisibility(View.GONE);
        mBinding.PassedAway.setVisibility(View.GONE);
        mBinding.siblingsLayout.setVisibility(View.VISIBLE);
        mBinding.tileTxt.setVisibility(View.VISIBLE);
        mBinding.aboutFamilyLayout.setVisibility(View.GONE);
        mBinding.tileTxt.setText(getResources().getString(R.string.pcs_adddetail_siblings_title));
        GA_LABEL = "Siblings";
        // Outside the EditProfile flow these fields are never loaded, so they stay "0" and both
        // rows start hidden.
        if (!brotherCount.equalsIgnoreCase("0") && !brotherCount.equalsIgnoreCase("-") && !brotherCount.equalsIgnoreCase("None")) {
            addDetailViewModel.MembrotherCount.set(brotherCount);
            mBinding.brotherMarriedLayout.setVisibility(View.VISIBLE);
            have_bro = true;
        } else {
            addDetailViewModel.MembrotherCount.set("0");
        }
        if (!sistercount.equalsIgnoreCase("0") && !sistercount.equalsIgnoreCase("-") && !sistercount.equalsIgnoreCase("None")) {
            addDetailViewModel.MemsisterCount.set(sistercount);
            mBinding.sisterMarriedLayout.setVisibility(View.VISIBLE);
            have_sis = true;
        } else {
            addDetailViewModel.MemsisterCount.set("0");
        }
        if (!brotherMarriedcount.equalsIgnoreCase("0") && !brotherMarriedcount.equalsIgnoreCase("-") && !brotherMarriedcount.equalsIgnoreCase("None")) {
            addDetailViewModel.MemBrotherMarriedCount.set(brotherMarriedcount);
        } else {
            addDetailViewModel.MemBrotherMarriedCount.set("0");
        }
        if (!sisterMarriedcount.equalsIgnoreCase("0") && !sisterMarriedcount.equalsIgnoreCase("-") && !sisterMarriedcount.equalsIgnoreCase("None")) {
            addDetailViewModel.MemsisterMarriedCount.set(sisterMarriedcount);
        } else {
            addDetailViewModel.MemsisterMarriedCount.set("0");
        }
        // With no siblings shown, the noSiblings button appears so the user can explicitly confirm
        // none.
        if (have_sis || have_bro) {
            mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
        } else {
            mBinding.noSiblings.setVisibility(View.VISIBLE);
        }
        error_msg = title;
    }

    /**
     * Lifestyle is shown only for type "1", which is never queued, so this runs at most once per
     * activity. That is why the decorations here are added without a count check.
     */
    private void setLifeStyle() {
        GA_LABEL = "LifeStyleHabit";
        String[] eating, drinking;
        mBinding.LifeStyleLayout.setVisibility(View.VISIBLE);
        mBinding.eatingRecycleView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing), this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        mBinding.drinkingRecycleView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing), this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        mBinding.smokingRecycleView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing), this.getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
        ChipsLayoutManager.Builder eat_builder = ChipsLayoutManager.newBuilder(getApplicationContext());
        eat_builder.setChildGravity(16);
        eat_builder.setScrollingEnabled(true);
        eat_builder.setOrientation(1);
        ChipsLayoutManager eat_mLayoutManager = eat_builder.setRowStrategy(1).build();
        mBinding.eatingRecycleView.setLayoutManager(eat_mLayoutManager);
        ChipsLayoutManager.Builder drink_builder = ChipsLayoutManager.newBuilder(getApplicationContext());
        drink_builder.setChildGravity(16);
        drink_builder.setScrollingEnabled(true);
        drink_builder.setOrientation(1);
        ChipsLayoutManager drink_mLayoutManager = drink_builder.setRowStrategy(1).build();
        mBinding.drinkingRecycleView.setLayoutManager(drink_mLayoutManager);
        ChipsLayoutManager.Builder smoke_builder = ChipsLayoutManager.newBuilder(getApplicationContext());
        smoke_builder.setChildGravity(16);
        smoke_builder.setScrollingEnabled(true);
        smoke_builder.setOrientation(1);
        ChipsLayoutManager smoke_mLayoutManager = smoke_builder.setRowStrategy(1).build();
        mBinding.smokingRecycleView.setLayoutManager(smoke_mLayoutManager);
        eating = getResources().getStringArray(R.array.edit_eating_habits);
        // Each preference holds the previously saved option id, or "" if none, and is used to
        // pre-select a chip.
        String eatingSplitvalue = (String) new PreferenceStore("RememberPassword").getValue("Eating", "");
        prefillhabits(eating, eatingSplitvalue, eatingList, 0);
        drinking = getResources().getStringArray(R.array.edit_drink_smoke_habits);
        String drinkingSplitvalue = (String) new PreferenceStore("RememberPassword").getValue("Drinking", "");
        prefillhabits(drinking, drinkingSplitvalue, drinkingList, 1);
        String smokingSplitvalue = (String) new PreferenceStore("RememberPassword").getValue("Smoking", "");
        // Smoking uses the same resource array as drinking, so both lists offer the same options
        // and ids.
        prefillhabits(drinking, smokingSplitvalue, smokingList, 2);
        eatingAdapter = new ArrayItemAdapter(this, eatingList);
        mBinding.eatingRecycleView.setAdapter(eatingAdapter);
        eatingAdapter.setOnclickListener(eat_listener);
        drinkingAdapter = new ArrayItemAdapter(this, drinkingList);
        mBinding.drinkingRecycleView.setAdapter(drinkingAdapter);
        drinkingAdapter.setOnclickListener(drink_listener);
        smokingAdapter = new ArrayItemAdapter(this, smokingList);
        mBinding.smokingRecycleView.setAdapter(smokingAdapter);
        smokingAdapter.setOnclickListener(smoke_listener);
    }

    /**
     * Appends every entry except "Select" rows to habitsList, using the array index as id. The
     * entry whose index equals habitsvalue is pre-selected and its flag in habbitsarray is set.
     * For example, a stored "2" selects index 2, and "" selects nothing. The list is not cleared
     * first.
     */
    private void prefillhabits(String[] habits, String habitsvalue, ArrayList<HobbiesModel> habitsList, int pos) {
        for (int i = 0; i < habits.length; i++) {
            if (!habits[i].contains("Select")) {
                HobbiesModel data = new HobbiesModel(String.valueOf(i), habits[i]);
                if (habitsvalue.equalsIgnoreCase(i + "")) {
                    data.setSelected(true);
                    habbitsarray[pos] = true;
                }
                habitsList.add(data);
            }
        }
    }

    /**
     * Builds the queue in a fixed order: father, mother, siblings, family. A stored value that is
     * null, "" or "0" means the step is missing. temp_horoSize starts as the requested type and
     * becomes the code of the first missing step.
     */
    private void getArrayValue() {
        String temp_horoSize = type;
        String sibling_details = (String) new PreferenceStore("RememberPassword").getValue("Sibling_Details", null);
        String father_occ = (String) new PreferenceStore("RememberPassword").getValue("FatherOccupation", null);
        String mother_occ = (String) new PreferenceStore("RememberPassword").getValue("MotherOccupation", null);
        String aboutFamily = (String) new PreferenceStore("RememberPassword").getValue("AboutFamily", null);

        // The father check runs first, so once temp_horoSize is "2" no later check replaces it.
        if (father_occ == null || father_occ.equals("") || father_occ.equals("0")) {
            contextualArray.add(getResources().getString(R.string.vp_profile_father_occupation));
            temp_horoSize = "2";
        }
        if (mother_occ == null || mother_occ.equals("") || mother_occ.equals("0")) {
            contextualArray.add(getResources().getString(R.string.vp_profile_mother_occupation));
            // If type "2" was requested and only the mother is missing, temp_horoSize stays "2".
            // setValue then picks the mother screen from the title.
            if (!type.equalsIgnoreCase("2")) {
                temp_horoSize = "3";
            }
        }
        // In the EditProfile flow, siblings are queued from the profile held in AppState: the step
        // counts as missing when any of the four counts is "-" or empty. Otherwise the saved
        // Sibling_Details flag decides.
        if (getIntent().getStringExtra("From") != null && !getIntent().getStringExtra("From").equalsIgnoreCase("") && getIntent().getStringExtra("From").equals("EditProfile")) {
            brotherCount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS;
            brotherMarriedcount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.BROTHERS.BROTHERSMARRIED;
            sistercount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS;
            sisterMarriedcount = AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.SISTERS.SISTERMARRIED;
            if (brotherCount.equalsIgnoreCase("-") || (brotherCount.isEmpty()) || brotherMarriedcount.equalsIgnoreCase("-") || brotherMarriedcount.isEmpty() ||
                    sistercount.equalsIgnoreCase("-") || sistercount.isEmpty() || sisterMarriedcount.equalsIgnoreCase("-") || sisterMarriedcount.isEmpty()) {
                contextualArray.add("Siblings");
                if (!temp_horoSize.equalsIgnoreCase("2") && !temp_horoSize.equalsIgnoreCase("3")) {
                    temp_horoSize = "4";
                }
            }
        } else if (sibling_details == null || sibling_details.equals("") || sibling_details.equals("0")) {
            contextualArray.add("Siblings");
            if (!temp_horoSize.equalsIgnoreCase("2") && !temp_horoSize.equalsIgnoreCase("3")) {
                temp_horoSize = "4";
            }
        }
        if (aboutFamily == null || aboutFamily.equals("") || aboutFamily.equals("0")) {
            contextualArray.add("Family");
            if (!temp_horoSize.equalsIgnoreCase("2") && !temp_horoSize.equalsIgnoreCase("3") && !temp_horoSize.equalsIgnoreCase("4")) {
                temp_horoSize = "5";
            }
        }
        // When coming from EditProfile with more than one step missing, the requested type is kept
        // and setArray moves its title to the front. Otherwise type becomes the first missing
        // step, for example "3" when a family request finds only the mother missing.
        if (contextualArray != null && contextualArray.size() > 1 && getIntent().getStringExtra("From") != null && !getIntent().getStringExtra("From").equalsIgnoreCase("") && getIntent().getStringExtra("From").equals("EditProfile")) {
            setArray();
        } else {
            type = temp_horoSize;
        }
    }

    @Override
    public void onBackPressed() {
        // Result 111 is returned only after at least one save succeeded; otherwise the caller sees
        // the default result.
        if (is_update) {
            this.setResult(111, returnintent);
        }
        finish();
    }

    /**
     * Checks the current step and, on failure, leaves the reason in error_msg. The sibling case
     * also computes the counts that callApi sends. Types outside "1" to "5" return false.
     */
    private boolean validatePopup() {
        boolean valid = false;
        switch (type) {
            case "1": // lifestyle habits
                // The branches are ordered so the message names exactly the missing habits. For
                // example, only smoking set gives the eat_drink message.
                if (!habbitsarray[0] && !habbitsarray[1] && !habbitsarray[2]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_all);
                } else if (!habbitsarray[0] && !habbitsarray[1]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_eat_drink);
                } else if (!habbitsarray[1] && !habbitsarray[2]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_drink_smok);
                } else if (!habbitsarray[0] && !habbitsarray[2]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_eat_smok);
                } else if (!habbitsarray[0]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_eat);
                } else if (!habbitsarray[1]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_drink);
                } else if (!habbitsarray[2]) {
                    error_msg = this.getResources().getString(R.string.contextual_lifestlyerr_smoke);
                } else {
                    valid = true;
                }
                break;
            case "2":
            case "3":
                // is_valid is kept by the chip listener and the passed-away toggle.
                valid = is_valid;
                break;
            case "4": // siblings
                brotherCount = addDetailViewModel.MembrotherCount.get();
                brotherMarriedcount = addDetailViewModel.MemBrotherMarriedCount.get();
                sistercount = addDetailViewModel.MemsisterCount.get();
                sisterMarriedcount = addDetailViewModel.MemsisterMarriedCount.get();
                // Confirming no siblings sends "99" for both counts and "0" for both married
                // counts.
                if (no_sibling) {
                    brotherCount = "99";
                    sistercount = "99";
                    sisterMarriedcount = "0";
                    brotherMarriedcount = "0";
                    valid = true;
                } else {
                    // "99" marks a gender with no siblings. A present gender with married count
                    // "0" also becomes "99". For example, 2 brothers with 0 married and no sisters
                    // sends brothers "2", married "99", sisters "99", sisters married "0". With
                    // neither flag set and no_sibling false, the step is invalid.
                    if (have_sis || have_bro) {
                        brotherCount = !have_bro ? "99" : brotherCount;
                        sistercount = !have_sis ? "99" : sistercount;
                        brotherMarriedcount = !brotherCount.equalsIgnoreCase("99") && brotherMarriedcount.equalsIgnoreCase("0") ? "99" : brotherMarriedcount;
                        sisterMarriedcount = !sistercount.equalsIgnoreCase("99") && sisterMarriedcount.equalsIgnoreCase("0") ? "99" : sisterMarriedcount;
                        valid = true;
                    }
                }
                break;
            case "5":
                // The family step requires non-empty text; is_valid set by setAboutFamily is not
                // used here.
                if (!mBinding.aboutfamilyEditText.getText().toString().isEmpty()) {
                    valid = true;
                } else {
                    error_msg = "family";
                }
                break;
        }
        return valid;
    }

    /**
     * Validates, shows progress and posts the request. The Handler post runs the build and enqueue
     * on a later pass of the main looper, after this click returns. On failure it shows a message
     * in the form that fits the step.
     */
    private void callApi() {
        if (validatePopup()) {
            if (getIntent().getStringExtra("From") == null) {
                AnalyticsManager.sendEvent("ProfileCompletePromoPopup", GA_ACTION, GA_LABEL + "-" + "Next");
            }
            progressbar.setVisibility(View.VISIBLE);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // QueryString layout depends on the step. Occupation steps always send both
                    // parents, so the parent not being edited goes with its current field value,
                    // "" unless an earlier step in this popup set it.
                    if (type.equalsIgnoreCase("1")) {
                        QueryString = new String[]{"1", getValue(eatingList), getValue(drinkingList), getValue(smokingList)};
                    } else if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3")) {
                        QueryString = new String[]{"2", father_occupation, mother_occupation};
                    } else if (type.equalsIgnoreCase("4")) {
                        QueryString = new String[]{"3", brotherCount, brotherMarriedcount, sistercount, sisterMarriedcount};
                    } else if (type.equalsIgnoreCase("5")) {
                        QueryString = new String[]{"4", mBinding.aboutfamilyEditText.getText().toString()};
                    }
                    StringBuilder builder = new StringBuilder();
                    // The request path is whatever appendMemberId writes with "~", followed by the
                    // app version code.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> call = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder()
                            .addParam("requestupdate", QueryString));
                    // 1190 is the id that onReceiveResult checks before handling the response.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1190);
                }
            });
        } else {
            // Lifestyle errors show inline through errLifeStyleTxt. Occupation and sibling errors
            // are toasts built from error_msg, and other steps get a generic fill-details toast.
            if (type.equalsIgnoreCase("1")) {
                mBinding.errLifeStyleTxt.setVisibility(View.VISIBLE);
                HtmlTextSetter.setFormattedText(getResources().getString(R.string.errLifeStyle), new Object[]{error_msg}, mBinding.errLifeStyleTxt);
            } else if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3") || type.equalsIgnoreCase("4")) {
                Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.error_msg), error_msg)), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.pcs_warning_fill_det)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the id of the first selected item, or "" when none is selected. That "" is what gets
     * sent and stored for an unanswered habit.
     */
    private String getValue(ArrayList<HobbiesModel> hobbies) {
        for (HobbiesModel data : hobbies) {
            if (data.isSelected()) {
                return data.getHobbiesId();
            }
        }
        return "";
    }

    /**
     * Any transport error ends the whole popup, including steps still queued.
     */
    @Override
    public void onReceiveError(int requestType, String errorMessage) {
        Toast.makeText(this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
        if (is_update) {
            this.setResult(111, returnintent);
        }
        finish();
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String resultData) {
        // Only responses to the edit request are handled; other request ids are ignored.
        if (requestType == 1190) {
            try {
                StatusResponse edit_detail_resp = ApiClient.getInstance().parseResponse(result, StatusResponse.class);
                // Success requires a parsed response with RESPONSECODE 1 and ERRCODE 0. Anything
                // else shows a toast and closes the popup.
                if (edit_detail_resp != null && edit_detail_resp.RESPONSECODE == 1 && edit_detail_resp.ERRCODE == 0) {
                    returnintent.putExtra("ACTIONTAKEN", true);
                    returnintent.putExtra("QueryString", QueryString);
                    // Lifestyle saves the chosen ids, so the next opening pre-selects them in
                    // prefillhabits.
                    if (type.equalsIgnoreCase("1")) {
                        new PreferenceStore("RememberPassword").putValue("Eating", getValue(eatingList));
                        new PreferenceStore("RememberPassword").putValue("Drinking", getValue(drinkingList));
                        new PreferenceStore("RememberPassword").putValue("Smoking", getValue(smokingList));
                    }
                    // Each completed queue step is marked "1", so getArrayValue will not queue it
                    // again. The lifestyle type is short-circuited before its null title is
                    // compared.
                    if ((type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3")) && title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_father_occupation))) {
                        new PreferenceStore("RememberPassword").putValue("FatherOccupation", "1");
                    }
                    if ((type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3")) && title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_mother_occupation))) {
                        new PreferenceStore("RememberPassword").putValue("MotherOccupation", "1");
                    }
                    if (type.equalsIgnoreCase("4")) {
                        new PreferenceStore("RememberPassword").putValue("Sibling_Details", "1");
                    }
                    if (type.equalsIgnoreCase("5")) {
                        new PreferenceStore("RememberPassword").putValue("AboutFamily", "1");
                    }
                    // On the last step (empty or single queue, or index at the last entry), the
                    // promo flow without a "From" extra opens pcsUpdate, and other callers get the
                    // server's success text as a toast.
                    if (contextualArray != null && ((contextualArray.size() == 0) || (contextualArray.size() == 1) || (contextualArray.size() - 1 == index))) {
                        if (getIntent().getStringExtra("From") == null) {
                            Intent intent = new Intent(this, pcsUpdate.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(this, Constants.fromAppHtml(edit_detail_resp.SUCCESSCONTENT), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Runs after every success, including the last, where it finishes the popup.
                    callNextRequest();
                } else {
                    Toast.makeText(this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
                    if (is_update) {
                        this.setResult(111, returnintent);
                    }
                    finish();
                }
            } catch (IOException e) {
                Toast.makeText(this, getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
                if (is_update) {
                    this.setResult(111, returnintent);
                }
                finish();
            }
        }
    }

    /**
     * Advances to the next queued step, or finishes with 111 when none is left. For lifestyle or
     * an empty queue, index becomes 1 against a size of 0, so it finishes straight away.
     */
    private void callNextRequest() {
        is_update = true;
        index++;
        selected_pos = 0;
        if (contextualArray != null && contextualArray.size() > index) {
            progressbar.setVisibility(View.GONE);
            title = contextualArray.get(index);
            // A null view resets selected_pos. If the previous step was an occupation, it also
            // resets the passed-away look and clears is_valid, while the parent occupation values
            // are left as they are.
            changeOccupationBackground(null, 0, "", false);
            if (title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_father_occupation))) {
                type = "2";
            } else if (title.equalsIgnoreCase(getResources().getString(R.string.vp_profile_mother_occupation))) {
                type = "3";
            } else if (title.equalsIgnoreCase("Siblings")) {
                type = "4";
            } else if (title.equalsIgnoreCase("Family")) {
                type = "5";
            }
            // Reaching the last queued entry switches Next's label to finish, or save_finish for
            // the family step.
            if (contextualArray.size() - 1 == index) {
                mBinding.next.setText(type.equalsIgnoreCase("5") ? Constants.fromAppHtml(this.getResources().getString(R.string.save_finish)) : getResources().getString(R.string.finish));
            }
            setValue();
        } else {// no details left to ask for: close the popup
            this.setResult(111, returnintent);
            finish();
        }
    }

    /**
     * Single click handler for the popup's views, reached through the view model callback. It
     * covers sibling counters, the no-siblings and passed-away buttons, Next, close, the samples
     * dialog and the family text box.
     */
    @Override
    public void setsiblingsdetail(View v) {
        switch (v.getId()) {
            case R.id.decreaseBrotherCount:
                // Decrementing stops at "0". Reaching 0 hides the married row, zeroes the married
                // count and clears have_bro. If there are no sisters either, the no-siblings state
                // returns.
                if (!addDetailViewModel.MembrotherCount.get().equalsIgnoreCase("0")) {
                    addDetailViewModel.MembrotherCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MembrotherCount.get()) - 1)));
                }
                if (addDetailViewModel.MembrotherCount.get().equalsIgnoreCase("0")) {
                    mBinding.brotherMarriedLayout.setVisibility(View.GONE);
                    addDetailViewModel.MemBrotherMarriedCount.set("0");
                    have_bro = false;
                    if (!have_sis) {
                        changeSiblingsBackground(true);
                    }
                }
                break;
            case R.id.decreaseBrothermarriedCount:
                if (!addDetailViewModel.MemBrotherMarriedCount.get().equalsIgnoreCase("0")) {
                    addDetailViewModel.MemBrotherMarriedCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MemBrotherMarriedCount.get()) - 1)));
                }
                break;
            case R.id.decreaseSisterCount:
                if (!addDetailViewModel.MemsisterCount.get().equalsIgnoreCase("0")) {
                    addDetailViewModel.MemsisterCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MemsisterCount.get()) - 1)));
                }
                if (addDetailViewModel.MemsisterCount.get().equalsIgnoreCase("0")) {
                    mBinding.sisterMarriedLayout.setVisibility(View.GONE);
                    addDetailViewModel.MemsisterMarriedCount.set("0");
                    have_sis = false;
                    if (!have_bro) {
                        changeSiblingsBackground(true);
                    }
                }
                break;
            case R.id.decreaseSisterMarriedCount:
                if (!addDetailViewModel.MemsisterMarriedCount.get().equalsIgnoreCase("0")) {
                    addDetailViewModel.MemsisterMarriedCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MemsisterMarriedCount.get()) - 1)));
                }
                break;
            case R.id.increaseBrotherCount:
                addDetailViewModel.MembrotherCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MembrotherCount.get()) + 1)));
                mBinding.brotherMarriedLayout.setVisibility(View.VISIBLE);
                have_bro = true;
                changeSiblingsBackground(false);
                break;
            case R.id.increaseBrothermarriedCount:
                // The married count can never exceed the sibling count. For example, with 2
                // brothers and 2 married, another tap shows the siblings_bro_error toast instead.
                if (Integer.parseInt(addDetailViewModel.MemBrotherMarriedCount.get()) < Integer.parseInt(addDetailViewModel.MembrotherCount.get())) {
                    addDetailViewModel.MemBrotherMarriedCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MemBrotherMarriedCount.get()) + 1)));
                } else {
                    Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.siblings_bro_error), addDetailViewModel.MembrotherCount.get())), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.increaseSisterCount:
                // Raising a count shows its married row and, through
                // changeSiblingsBackground(false), cancels any no-siblings choice.
                addDetailViewModel.MemsisterCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MemsisterCount.get()) + 1)));
                mBinding.sisterMarriedLayout.setVisibility(View.VISIBLE);
                have_sis = true;
                changeSiblingsBackground(false);
                break;
            case R.id.increaseSisterMarriedCount:
                if (Integer.parseInt(addDetailViewModel.MemsisterMarriedCount.get()) < Integer.parseInt(addDetailViewModel.MemsisterCount.get())) {
                    addDetailViewModel.MemsisterMarriedCount.set(String.valueOf((Integer.parseInt(addDetailViewModel.MemsisterMarriedCount.get()) + 1)));
                } else {
                    Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.siblings_sis_error), addDetailViewModel.MemsisterCount.get())), Toast.LENGTH_SHORT).show();
                }
                break;
            // Marks the user as having no siblings; validatePopup then sends "99" for both counts.
            case R.id.noSiblings:
                mBinding.noSiblings.setBackgroundResource(R.drawable.oval_bright_green_button);
                mBinding.noSiblings.setTextColor(getResources().getColor(R.color.white));
                mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
                no_sibling = true;
                break;
            case R.id.PassedAway:
                // Passed-away excludes every chip choice, so all selections are cleared before the
                // button is toggled.
                for (int i = 0; i < occupationList.size(); i++) {
                    occupationList.get(i).setSelected(false);
                }
                mBinding.occupationRecycleView.getAdapter().notifyDataSetChanged();
                // Passed-away toggles: a tap when it is not the current choice stores "6" and sets
                // selected_pos to 6, and a tap while it is chosen clears the value.
                if (is_father_occ && (father_occupation.isEmpty() || selected_pos != 6)) {
                    changeOccupationBackground((TextView) findViewById(R.id.PassedAway), 6, "6", true);
                } else if (is_father_occ) {
                    changeOccupationBackground((TextView) findViewById(R.id.PassedAway), 6, "", false);
                } else if (is_mother_occ && mother_occupation.isEmpty() || selected_pos != 6) {
                    changeOccupationBackground((TextView) findViewById(R.id.PassedAway), 6, "6", true);
                } else if (is_mother_occ) {
                    changeOccupationBackground((TextView) findViewById(R.id.PassedAway), 6, "", false);
                }
                break;
            case R.id.next:
                callApi();
                break;
            case R.id.viewSamples:
                showAlertDialog();
                break;
            case R.id.closeBtn:
                if (getIntent().getStringExtra("From") == null) {
                    AnalyticsManager.sendEvent("ProfileCompletePromoPopup", GA_ACTION, GA_LABEL + "-" + "Close");
                }
                // Close ends the popup even with steps left; 111 is returned only if something was
                // already saved.
                if (is_update) {
                    this.setResult(111, returnintent);
                }
                finish();
                break;
            case R.id.aboutfamilyEditText:
                // Clears the hint and shows the cursor once the text box is tapped.
                mBinding.aboutfamilyEditText.setHint("");
                mBinding.aboutfamilyEditText.setCursorVisible(true);
                break;
        }
    }

    /**
     * true means no siblings remain, so the no-siblings button shows and Next greys. false means a
     * count was raised, so the no-siblings choice is reset and hidden and Next turns orange.
     */
    private void changeSiblingsBackground(boolean background) {
        if (background) {
            mBinding.noSiblings.setVisibility(View.VISIBLE);
            mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
        } else {
            no_sibling = false;
            mBinding.noSiblings.setVisibility(View.GONE);
            mBinding.noSiblings.setBackgroundResource(R.drawable.oval_bright_button);
            mBinding.noSiblings.setTextColor(getResources().getColor(R.color.bm_black));
            mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
        }
    }

    /**
     * A null view resets the occupation UI between steps. A non-null view applies a passed-away
     * choice: the button look resets, is_valid is cleared, and occ_temp is stored for the current
     * parent. When valid, the button turns green and Next is enabled. For example, a first
     * passed-away tap gives selected_pos 6, occupation "6" and is_valid true.
     */
    private void changeOccupationBackground(TextView view, int position, String occ_temp, boolean valid) {
        if (view == null) {
            selected_pos = 0;
        } else {
            selected_pos = position;
        }
        if (is_father_occ || is_mother_occ) {
            mBinding.PassedAway.setBackgroundResource(R.drawable.oval_bright_button);
            mBinding.PassedAway.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bm_black));
            mBinding.next.setBackgroundResource(R.drawable.addpcsgreyradius);
            is_valid = false;
            if (is_father_occ && view != null) {
                father_occupation = occ_temp;
            } else if (is_mother_occ && view != null) {
                mother_occupation = occ_temp;
            }
        }
        if (valid && view != null) {
            view.setBackgroundResource(R.drawable.oval_green_button);
            view.setTextColor(getResources().getColor(R.color.white));
            mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
            mBinding.next.setEnabled(true);
            is_valid = true;
        } else if (view != null) {
            view.setBackgroundResource(R.drawable.oval_bright_button);
            view.setTextColor(getResources().getColor(R.color.bm_black));
        }
    }

    /**
     * Moves the requested step's title to the front of the queue so the flow starts there. The
     * loop breaks right after changing the list, which avoids the ConcurrentModificationException
     * a for-each would otherwise throw. If the title is not in the queue, the order stays
     * unchanged.
     */
    private void setArray() {
        if (type.equalsIgnoreCase("2")) {
            title = getResources().getString(R.string.vp_profile_father_occupation);
        } else if (type.equalsIgnoreCase("3")) {
            title = getResources().getString(R.string.vp_profile_mother_occupation);
        } else if (type.equalsIgnoreCase("4")) {
            title = "Siblings";
        } else if (type.equalsIgnoreCase("5")) {
            title = "Family";
        }
        int i = 0;
        for (String data : contextualArray) {
            if (data.equalsIgnoreCase(title)) {
                contextualArray.remove(i);
                contextualArray.add(0, title);
                break;
            }
            i++;
        }
    }

    /**
     * Shows the family text step. is_valid is set here, but validatePopup checks the text itself
     * for this type.
     */
    private void setAboutFamily() {
        GA_LABEL = "AboutFamily";
        mBinding.occupationRecycleView.setVisibility(View.GONE);
        mBinding.PassedAway.setVisibility(View.GONE);
        mBinding.siblingsLayout.setVisibility(View.GONE);
        mBinding.tileTxt.setVisibility(View.VISIBLE);
        mBinding.tileTxt.setText(getResources().getString(R.string.pcs_adddetail_family_title));
        mBinding.aboutFamilyLayout.setVisibility(View.VISIBLE);
        mBinding.next.setBackgroundResource(R.drawable.addpcsorangeradius);
        is_valid = true;
    }

    /**
     * Shows a dialog with sample family text that closes when OK is tapped. It is opened from the
     * viewSamples button.
     */
    private void showAlertDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_about_family_sample);
        TextView snameText = dialog.findViewById(R.id.samapleText);
        TextView okTxt = dialog.findViewById(R.id.okTxt);
        snameText.setText(Constants.fromAppHtml(getResources().getString(R.string.about_family_sample)));
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
