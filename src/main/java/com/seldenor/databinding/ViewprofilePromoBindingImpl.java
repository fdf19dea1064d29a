/*
 * Concrete binding whose constructor maps the root LinearLayout and nine id-bearing views in one
 * mapBindings pass. The nine are two AppCompatImageViews, two TextViews, four LinearLayouts and
 * one plain View, passed to the superclass in slot order. It takes one variable, a
 * ViewProfileViewModel, through setVariable or setPromoviewModel. executeBindings does not read
 * that variable and only clears the dirty bits. mDirtyFlags, guarded by synchronized(this), is
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewprofilePromoBindingImpl extends ViewprofilePromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow these calls. The casts in the private constructor use the same
        // numbers, and mapBindings is given 10 so that slot 0 is left for the root.
        sViewsWithIds.put(com.seldenor.R.id.daily_action_Interest, 1);
        sViewsWithIds.put(com.seldenor.R.id.daily_action_Skip, 2);
        sViewsWithIds.put(com.seldenor.R.id.daily_action_title, 3);
        sViewsWithIds.put(com.seldenor.R.id.dailySwipeViewProfile, 4);
        sViewsWithIds.put(com.seldenor.R.id.stroke, 5);
        sViewsWithIds.put(com.seldenor.R.id.vpDaily6, 6);
        sViewsWithIds.put(com.seldenor.R.id.vp_daily6_no_btn, 7);
        sViewsWithIds.put(com.seldenor.R.id.vp_daily6_yes_btn, 8);
        sViewsWithIds.put(com.seldenor.R.id.vpInterestedTxt, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewprofilePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewprofilePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. A wrong class
        // in any slot throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the mapping pass put on the root. setRootTag then records this
        // binding there for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the bit not tied to the model. Any non-zero value still makes
                // hasPendingBindings return true until executeBindings runs.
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
        // 21 is the only id accepted. A non-null object of another type throws ClassCastException
        // at the cast, while null passes and is stored. Any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setPromoviewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoviewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel PromoviewModel) {
        // Stores the reference only. mDirtyFlags and the rebind request are left alone, so this
        // call by itself does not make hasPendingBindings return true.
        this.mPromoviewModel = PromoviewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. An invalidateAll that comes later
            // keeps its bit pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoviewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
