/*
 * Binds the full-screen image layout to its view model. The static table tells `mapBindings` which
 * views to collect by id, and the constructor casts that array into the parent's typed fields.
 * `setViewModel` stores the view model and routes upload taps to it. A dirty-flag word, guarded by
 * the instance lock, records pending rebinds: `invalidateAll` sets it, `requestRebind` schedules
 * `executeBindings`, and `executeBindings` only takes and clears it without touching any view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFullScreenImageBindingImpl extends ActivityFullScreenImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that `mapBindings` fills, with slot 0 reserved for
        // the root. So `ivPreview` lands in `bindings[1]` and `viewTitle` in `bindings[2]`,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.ivPreview, 1);
        sViewsWithIds.put(com.seldenor.R.id.viewTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFullScreenImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // `onFieldChange` has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root layout frees it after the lookup; `setRootTag` then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x2L` is the catch-all flag from the mapping at the end of the class. Assigning
                // it, rather than OR-ing it in, replaces any bits still pending.
                mDirtyFlags = 0x2L;
        }
        // `requestRebind` schedules `executeBindings` to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flags under the same lock the writers use avoids seeing a half-updated
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((com.seldenor.trustbadge.TrustFullScreenImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldenor.trustbadge.TrustFullScreenImageViewModel ViewModel) {
        // The view model is only stored here; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
        // The upload control hands its tap to the view model (the layout's onClick), which calls back the screen.
        getRoot().findViewById(com.seldenor.R.id.tvUpload).setOnClickListener(ViewModel == null ? null : ViewModel::onUploadClick);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for observation, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one locked block means any invalidation
            // arriving afterwards sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
