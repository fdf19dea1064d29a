/*
 * Connects the activity_contactfilter_new layout to a ContactFilterNewViewModel through click
 * listeners only. The constructor maps 46 ids into the base fields plus one extra row, then
 * schedules a rebind. setContactviewmodel stores the model and gives 30 views one listener that
 * calls the model's onClick: 11 views held as fields and 19 looked up by id under the root.
 * Nothing observable is registered, so onFieldChange never acts and executeBindings just resets
 * mDirtyFlags. The model reaches the screen only through those listeners.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityContactfilterNewBindingImpl extends ActivityContactfilterNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view comes from this id map.
        sIncludes = null;
        // Slots 1 to 45 feed the base constructor in order. Slot 46, rlEducationFilter, is kept in
        // this class instead, because the base class has no field for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.FilterHead, 1);
        sViewsWithIds.put(com.seldenor.R.id.Filtersubtitle, 2);
        sViewsWithIds.put(com.seldenor.R.id.agetxtfilter, 3);
        sViewsWithIds.put(com.seldenor.R.id.ancestralfilter, 4);
        sViewsWithIds.put(com.seldenor.R.id.annualIncomefromfilter, 5);
        sViewsWithIds.put(com.seldenor.R.id.castefilter, 6);
        // The id Cityfilter lands in slot 7 and therefore in the base field cityfilter. Ids that
        // differ in case or underscores resolve the same way, by slot and not by name.
        sViewsWithIds.put(com.seldenor.R.id.Cityfilter, 7);
        sViewsWithIds.put(com.seldenor.R.id.cityzenshipfilter, 8);
        sViewsWithIds.put(com.seldenor.R.id.comm_progressBar, 9);
        sViewsWithIds.put(com.seldenor.R.id.contactFilterbtn, 10);
        sViewsWithIds.put(com.seldenor.R.id.drinkinghabitsfilter, 11);
        sViewsWithIds.put(com.seldenor.R.id.eatinghabitsfilter, 12);
        sViewsWithIds.put(com.seldenor.R.id.employedInfilter, 13);
        sViewsWithIds.put(com.seldenor.R.id.filter_drawer_layout, 14);
        sViewsWithIds.put(com.seldenor.R.id.filtermore, 15);
        sViewsWithIds.put(com.seldenor.R.id.gothra_layout, 16);
        sViewsWithIds.put(com.seldenor.R.id.Gothrafilter, 17);
        sViewsWithIds.put(com.seldenor.R.id.heightfilter, 18);
        sViewsWithIds.put(com.seldenor.R.id.ivPrivacy1, 19);
        sViewsWithIds.put(com.seldenor.R.id.ivPrivacy2, 20);
        sViewsWithIds.put(com.seldenor.R.id.llParent, 21);
        sViewsWithIds.put(com.seldenor.R.id.Manglikfilter, 22);
        sViewsWithIds.put(com.seldenor.R.id.martialstatusfilter, 23);
        sViewsWithIds.put(com.seldenor.R.id.matches_view_head, 24);
        sViewsWithIds.put(com.seldenor.R.id.middle_view, 25);
        sViewsWithIds.put(com.seldenor.R.id.mtonguefilter, 26);
        sViewsWithIds.put(com.seldenor.R.id.Occupationfilter, 27);
        sViewsWithIds.put(com.seldenor.R.id.physicalstatusfilter, 28);
        sViewsWithIds.put(com.seldenor.R.id.privacy2, 29);
        sViewsWithIds.put(com.seldenor.R.id.religionfilter, 30);
        sViewsWithIds.put(com.seldenor.R.id.right_menu_frame_abuse, 31);
        sViewsWithIds.put(com.seldenor.R.id.rlCityFilter, 32);
        sViewsWithIds.put(com.seldenor.R.id.rlStateFilter, 33);
        sViewsWithIds.put(com.seldenor.R.id.rlStateUsFilter, 34);
        sViewsWithIds.put(com.seldenor.R.id.rlancestarlFilter, 35);
        sViewsWithIds.put(com.seldenor.R.id.scrollView, 36);
        sViewsWithIds.put(com.seldenor.R.id.smokinghabitsfilter, 37);
        sViewsWithIds.put(com.seldenor.R.id.Starfilter, 38);
        sViewsWithIds.put(com.seldenor.R.id.stateUsfilter, 39);
        sViewsWithIds.put(com.seldenor.R.id.Statefilter, 40);
        sViewsWithIds.put(com.seldenor.R.id.subcaste_layout, 41);
        sViewsWithIds.put(com.seldenor.R.id.subcastefilter, 42);
        sViewsWithIds.put(com.seldenor.R.id.tvEducationFilter, 43);
        sViewsWithIds.put(com.seldenor.R.id.tvPrivacy1, 44);
        sViewsWithIds.put(com.seldenor.R.id.tvPrivacy2, 45);
        sViewsWithIds.put(com.seldenor.R.id.rlEducationFilter, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The education criterion's row, around tvEducationFilter. */
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityContactfilterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root at 0 plus the 46 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityContactfilterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because this binding registers no fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ScrollView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is slot 0; clearing its tag drops the marker used while mapping.
        this.mboundView0.setTag(null);
        // Held only so setContactviewmodel can give this row the shared listener.
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        // Lets the library return this binding later when it is asked for the root's binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which no code reads. The pending rebind runs executeBindings,
                // which clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since setContactviewmodel
            // sets no flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the contactviewmodel variable's id. Other ids return false, so the caller knows the
        // variable does not belong here.
        if (6 == variableId) {
            setContactviewmodel((com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null leaves every listed view with no click listener, so taps stop reaching any
     * model.
     */
    public void setContactviewmodel(@Nullable com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel Contactviewmodel) {
        this.mContactviewmodel = Contactviewmodel;
        // The contact options, the criteria's rows and the more link hand their taps to the view model (the layout's onClick).
        android.view.View.OnClickListener tap = Contactviewmodel == null ? null : Contactviewmodel::onClick;
        // One listener object serves all these views, so the model's onClick receives the tapped
        // view and is the only place the taps are told apart.
        for (android.view.View option : new android.view.View[]{ivPrivacy1, tvPrivacy1, ivPrivacy2, privacy2, tvPrivacy2, mboundView46,
                rlCityFilter, rlStateFilter, rlStateUsFilter, rlancestarlFilter, filtermore}) {
            // A non-null listener also makes the view clickable. Setting null later removes the
            // listener but does not undo that.
            option.setOnClickListener(tap);
        }
        for (int row : new int[]{com.seldenor.R.id.rlAgeFilter, com.seldenor.R.id.rlHeightFilter, com.seldenor.R.id.rlReligionFilter,
                com.seldenor.R.id.rlCasteFilter, com.seldenor.R.id.rlSubCasteFilter, com.seldenor.R.id.rlGothraFilter,
                com.seldenor.R.id.rlMartialFilter, com.seldenor.R.id.rlMotherTongFilter, com.seldenor.R.id.rlCountryFilter,
                com.seldenor.R.id.rlCitizenshipFilter, com.seldenor.R.id.rlPhysicFilter, com.seldenor.R.id.rlEatingFilter,
                com.seldenor.R.id.rlDrinkFilter, com.seldenor.R.id.rlSmokingFilter, com.seldenor.R.id.rlStarFilter,
                com.seldenor.R.id.rlEmloyedInFilter, com.seldenor.R.id.rlOccupationFilter, com.seldenor.R.id.rlAnnualFilter,
                com.seldenor.R.id.rlManglikFilter}) {
            // These rows have no field, so each is found under the root at call time. Each id must
            // resolve to a view under the root for the call to succeed.
            getRoot().findViewById(row).setOnClickListener(tap);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field id can arrive, and returning false asks
        // for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are reset under the lock and nothing is written to the views, so a pass only
            // ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
