/*
 * Binds a layout whose root is a LinearLayout and which holds 35 more views found by id, with no
 * bindable variables and no observed fields. The static block builds an id-to-slot table. The
 * public constructor has mapBindings walk the view tree into a 36-slot array using that table. The
 * private constructor casts each slot to its widget type and passes them to the superclass in
 * parameter order. Construction ends with invalidateAll, which marks the binding dirty and
 * schedules a rebind; executeBindings then only clears that dirty state, since there are no
 * expressions to evaluate.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VpPiInfoBindingImpl extends VpPiInfoBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids take slots 1 to 35. Adding a view means a new slot here, a larger count
        // in the public constructor, and a new cast argument in the matching superclass position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.vpContactLaout, 1);
        sViewsWithIds.put(com.seldenor.R.id.vpEqualityLayout, 2);
        sViewsWithIds.put(com.seldenor.R.id.vpEqualityNotesTxt, 3);
        sViewsWithIds.put(com.seldenor.R.id.vpEqualityRecycleView, 4);
        sViewsWithIds.put(com.seldenor.R.id.vpEqualityTitleTxt, 5);
        sViewsWithIds.put(com.seldenor.R.id.vpInsView, 6);
        sViewsWithIds.put(com.seldenor.R.id.vpInstUnlockTxt, 7);
        sViewsWithIds.put(com.seldenor.R.id.vpInstitutionLaout, 8);
        sViewsWithIds.put(com.seldenor.R.id.vpPIBasicLayout, 9);
        sViewsWithIds.put(com.seldenor.R.id.vpPIBasicTable, 10);
        sViewsWithIds.put(com.seldenor.R.id.vpPIBasicTitleTxt, 11);
        sViewsWithIds.put(com.seldenor.R.id.vpPIContactHideTable, 12);
        sViewsWithIds.put(com.seldenor.R.id.vpPIFamilyLayout, 13);
        sViewsWithIds.put(com.seldenor.R.id.vpPIFamilyTable, 14);
        sViewsWithIds.put(com.seldenor.R.id.vpPIFamilyTitleTxt, 15);
        sViewsWithIds.put(com.seldenor.R.id.vpPIHobbiesLayout, 16);
        sViewsWithIds.put(com.seldenor.R.id.vpPIHobbiesTable, 17);
        sViewsWithIds.put(com.seldenor.R.id.vpPIHobbiesTitleTxt, 18);
        sViewsWithIds.put(com.seldenor.R.id.vpPIInstitutionTable, 19);
        sViewsWithIds.put(com.seldenor.R.id.vpPIProfessionalLayout, 20);
        sViewsWithIds.put(com.seldenor.R.id.vpPIProfessionalTable, 21);
        sViewsWithIds.put(com.seldenor.R.id.vpPIProfessionalTitleTxt, 22);
        sViewsWithIds.put(com.seldenor.R.id.vpPIReligiousLayout, 23);
        sViewsWithIds.put(com.seldenor.R.id.vpPIReligiousTable, 24);
        sViewsWithIds.put(com.seldenor.R.id.vpPIReligiousTitleTxt, 25);
        sViewsWithIds.put(com.seldenor.R.id.vpRMContact, 26);
        sViewsWithIds.put(com.seldenor.R.id.vpTrustBadgeLayout, 27);
        sViewsWithIds.put(com.seldenor.R.id.vpTrustBadgeNotesTxt, 28);
        sViewsWithIds.put(com.seldenor.R.id.vpTrustBadgeTitleTxt, 29);
        sViewsWithIds.put(com.seldenor.R.id.vpTrustBadgeverifiedTxt, 30);
        sViewsWithIds.put(com.seldenor.R.id.vpTrustBageRecycleView, 31);
        sViewsWithIds.put(com.seldenor.R.id.vpUnlockTxt, 32);
        sViewsWithIds.put(com.seldenor.R.id.vpViewDetails, 33);
        sViewsWithIds.put(com.seldenor.R.id.vpViewHoroscope, 34);
        sViewsWithIds.put(com.seldenor.R.id.vpViewReport, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VpPiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 must cover the highest slot (35) plus the root at slot 0; a smaller count
        // leaves mapBindings no room for the later ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private VpPiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. Slots 33 and 35 are passed as plain View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TableLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TableLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TableLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            );
        // The root LinearLayout always lands in slot 0, whatever ids the table lists.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view; setRootTag on the next line then stores this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has. It is assigned rather than OR-ed, so it
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for writing.
        // Because mDirtyFlags starts at all ones, this returns true even before the constructor's
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so every call reports false and stores nothing.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the superclass was told there are 0 local fields, so any
        // field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock. The copied value is not read afterward,
        // because no view here has a bound expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
