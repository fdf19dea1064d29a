/*
 * Binds the vp_pp_info_new layout. It places the included vp_pp_header at slot 1 and watches that
 * header as local field 0, alongside fifteen section views found by id. A change reported by the
 * header marks flag 0x1L. invalidateAll sets flag 0x2L and invalidates the header too.
 * hasPendingBindings reports true when either this binding or the header has work, and
 * executeBindings clears this binding's flags and then runs the header's bindings. The lifecycle
 * owner is passed on to the header as well, so both bindings share one owner.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VpPpInfoNewBindingImpl extends VpPpInfoNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to 17, the same count given to mapBindings. setIncludes(0, ...) says
        // the root view (slot 0) holds one include tagged "vp_pp_header" that inflates
        // R.layout.vp_pp_header. That include's binding is stored in slot 1, so slot 1 holds a
        // binding object rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"vp_pp_header"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.vp_pp_header});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the included header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.vpPPBasicLayout, 2);
        sViewsWithIds.put(com.seldenor.R.id.vpPPBasicTable, 3);
        sViewsWithIds.put(com.seldenor.R.id.vpPPBasicTitleTxt, 4);
        sViewsWithIds.put(com.seldenor.R.id.vpPPLocationLayout, 5);
        sViewsWithIds.put(com.seldenor.R.id.vpPPLocationTable, 6);
        sViewsWithIds.put(com.seldenor.R.id.vpPPLocationTitleTxt, 7);
        sViewsWithIds.put(com.seldenor.R.id.vpPPLookingLayout, 8);
        sViewsWithIds.put(com.seldenor.R.id.vpPPLookingTable, 9);
        sViewsWithIds.put(com.seldenor.R.id.vpPPLookingTitleTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.vpPPProfessionalLayout, 11);
        sViewsWithIds.put(com.seldenor.R.id.vpPPProfessionalTable, 12);
        sViewsWithIds.put(com.seldenor.R.id.vpPPProfessionalTitleTxt, 13);
        sViewsWithIds.put(com.seldenor.R.id.vpPPReligiousLayout, 14);
        sViewsWithIds.put(com.seldenor.R.id.vpPPReligiousTable, 15);
        sViewsWithIds.put(com.seldenor.R.id.vpPPReligiousTitleTxt, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VpPpInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the header include at 1, and fifteen ids at 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VpPpInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, because the header binding is observed as field 0. bindings[1]
        // goes last because the superclass lists the header after all fifteen section views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.seldenor.databinding.VpPpHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the header binding, so the header's changes are
        // reported here through onFieldChange.
        setContainedBinding(this.vpPPheaderLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the flag for this binding as a whole. It does not set 0x1L,
                // because the header is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind, so when this binding executes,
        // executeBindingsOn finds the header already pending.
        vpPPheaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. The header's pending state still
        // counts as pending work here.
        if (vpPPheaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVpPPheaderLayout((com.seldenor.databinding.VpPpHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpPPheaderLayout(com.seldenor.databinding.VpPpHeaderBinding VpPPheaderLayout, int fieldId) {
        // Only fieldId 0 marks the header flag dirty; any other fieldId from the header is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ed so that a pending 0x2L from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on both this binding and the nested header, so the two share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vpPPheaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flags under the lock. The copy is not read, because no expression
        // here depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's own, which are empty.
        executeBindingsOn(vpPPheaderLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpPPheaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
