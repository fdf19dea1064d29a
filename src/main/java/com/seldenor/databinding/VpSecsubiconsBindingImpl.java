/*
 * Concrete binding for vp_secsubicons, with one variable, subviewModel, and ten id-bearing views
 * under a root LinearLayout. Construction runs mapBindings over eleven slots. It passes slots 1 to
 * 10 to the abstract parent in that class's parameter order, keeps slot 0 as the root, then calls
 * invalidateAll. setVariable is the generic entry point and routes variable id 29 to
 * setSubviewModel. In mDirtyFlags, bit 0x1L belongs to subviewModel and bit 0x2L marks a full
 * invalidation; executeBindings copies and clears both under the lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VpSecsubiconsBindingImpl extends VpSecsubiconsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the field order. read_message_action gets slot 10
        // but is the parent's fifth constructor argument, so bindings[10] is passed fifth below.
        sViewsWithIds.put(com.seldenor.R.id.conDate, 1);
        sViewsWithIds.put(com.seldenor.R.id.conDesc, 2);
        sViewsWithIds.put(com.seldenor.R.id.conType, 3);
        sViewsWithIds.put(com.seldenor.R.id.plusmoreconversation, 4);
        sViewsWithIds.put(com.seldenor.R.id.vpSubiconss, 5);
        sViewsWithIds.put(com.seldenor.R.id.vp_viewcmmn_pending_action, 6);
        sViewsWithIds.put(com.seldenor.R.id.vp_viewcmmn_primary_action, 7);
        sViewsWithIds.put(com.seldenor.R.id.vp_viewcmmn_request_action, 8);
        sViewsWithIds.put(com.seldenor.R.id.vp_viewcmmn_secondary_action, 9);
        sViewsWithIds.put(com.seldenor.R.id.read_message_action, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VpSecsubiconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VpSecsubiconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must keep the order of VpSecsubiconsBinding's constructor. Each cast
        // throws ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2L) and leaves the subviewModel bit 0x1L clear. For example, right
                // after construction the flags hold 2, not -1, and hasPendingBindings returns true
                // because any nonzero value counts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, so a caller can tell the id
        // does not belong to this layout. A null variable passes the cast and clears the model.
        if (29 == variableId) {
            setSubviewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubviewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel SubviewModel) {
        // Stores the reference read back by getSubviewModel. No dirty bit is set here.
        this.mSubviewModel = SubviewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means an invalidateAll from
            // another thread lands either before the copy or after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subviewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
