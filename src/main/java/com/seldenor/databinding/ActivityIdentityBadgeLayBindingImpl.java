/*
 * Concrete binding for the identity-badge layout. It collects the root and four id'd views into an
 * array and passes the four to the parent's typed fields. Setting a view model stores it and
 * points four controls' taps at its `onClick`, or clears them when null. A dirty-flag word, read
 * and written under the instance lock, tracks pending rebinds; `executeBindings` only clears it
 * and updates no view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityIdentityBadgeLayBindingImpl extends ActivityIdentityBadgeLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow these entries in order and must match the cast order in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(com.seldenor.R.id.badgeUploadInfoTxt, 1);
        sViewsWithIds.put(com.seldenor.R.id.choose_document_txt, 2);
        sViewsWithIds.put(com.seldenor.R.id.tvContent1, 3);
        sViewsWithIds.put(com.seldenor.R.id.tvContentImg1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIdentityBadgeLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityBadgeLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root layout's tag and then calling `setRootTag` marks the root as owned by
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x2L` is the catch-all flag from the mapping below; assignment discards any
                // earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so the read agrees with concurrent writers of the flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel Viewmodel) {
        // Besides storing the view model, nothing is marked dirty and no rebind is requested.
        this.mViewmodel = Viewmodel;
        // The document, close and view-badges controls hand their taps to the view model (the layout's onClick), which the activity observes.
        for (View control : new View[]{chooseDocumentTxt, getRoot().findViewById(com.seldenor.R.id.close_img),
                getRoot().findViewById(com.seldenor.R.id.view_badges_txt), getRoot().findViewById(com.seldenor.R.id.arrow_img)}) {
            // Each method reference captures this particular view model, so a later call replaces
            // the listeners. Passing null removes all four listeners instead of leaving them
            // pointing at the previous view model.
            control.setOnClickListener(Viewmodel == null ? null : Viewmodel::onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock; invalidations that arrive
            // afterwards count toward the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
