/*
 * Concrete binding for the trust-badge layout, which locates fourteen views by id and binds no
 * data. The public constructor runs mapBindings once into a fifteen-slot array. The private
 * constructor casts slots 1 to 14 in order into the parent constructor's parameters and keeps slot
 * 0 as the root. A single dirty flag, read and written under the instance lock, is the only
 * mutable state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tells whether it is set. setVariable and onFieldChange accept nothing,
 * because there are no variables or observable fields.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrustBadgeNotVerifiedLayBindingImpl extends TrustBadgeNotVerifiedLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot mapBindings stores that view in. Slot 0 is the root, so
        // the fourteen ids take slots 1 to 14.
        sViewsWithIds.put(com.seldenor.R.id.badgeRowParent, 1);
        sViewsWithIds.put(com.seldenor.R.id.ivVerified, 2);
        sViewsWithIds.put(com.seldenor.R.id.titleBadge, 3);
        sViewsWithIds.put(com.seldenor.R.id.titleDesc, 4);
        sViewsWithIds.put(com.seldenor.R.id.tvContent1, 5);
        sViewsWithIds.put(com.seldenor.R.id.tvContent1Parent, 6);
        sViewsWithIds.put(com.seldenor.R.id.tvContent2, 7);
        sViewsWithIds.put(com.seldenor.R.id.tvContent2Parent, 8);
        sViewsWithIds.put(com.seldenor.R.id.tvContentImg1, 9);
        sViewsWithIds.put(com.seldenor.R.id.tvContentImg2, 10);
        sViewsWithIds.put(com.seldenor.R.id.tvDoc1, 11);
        sViewsWithIds.put(com.seldenor.R.id.tvDoc2, 12);
        sViewsWithIds.put(com.seldenor.R.id.tvDoc3, 13);
        sViewsWithIds.put(com.seldenor.R.id.tvInfoText, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrustBadgeNotVerifiedLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen ids. This size must stay one more than the highest slot
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrustBadgeNotVerifiedLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must follow the parent constructor's parameter order. Each
        // cast must match the view's real type, for example a RelativeLayout at slot 1 and
        // ImageViews at slots 2, 9 and 10, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root, which must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit. The constructor calls this after field initializers, so
                // the initial all-ones value becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false, since this layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag completes the rebind; no view value depends on data.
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
