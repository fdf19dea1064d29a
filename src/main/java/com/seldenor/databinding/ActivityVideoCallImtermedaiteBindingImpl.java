/*
 * Concrete binding for activity_video_call_imtermedaite. mapBindings fills a seven-slot array, the
 * private constructor casts slots 1 to 6 into the parent's view fields, and the root sits in slot
 * 0. One variable, the view model, can be set either directly or through setVariable. The dirty
 * flags define bit 0x1 for that variable and bit 0x2 for the rest, but executeBindings applies no
 * values and only clears them.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoCallImtermedaiteBindingImpl extends ActivityVideoCallImtermedaiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold de.hdodenhof CircleImageView widgets; the slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds.put(com.seldenor.R.id.ch_online_members_tv, 1);
        sViewsWithIds.put(com.seldenor.R.id.ch_profile_bg_civ, 2);
        sViewsWithIds.put(com.seldenor.R.id.ch_profile_civ, 3);
        sViewsWithIds.put(com.seldenor.R.id.freememPopLayout, 4);
        sViewsWithIds.put(com.seldenor.R.id.memberName, 5);
        sViewsWithIds.put(com.seldenor.R.id.upgradeMessage, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoCallImtermedaiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallImtermedaiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
                // Sets 0x2, the flag the mapping below lists for null, and leaves 0x1, which
                // belongs to videoviewmodel, unset.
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
        // Only variable id 31 is accepted. The cast throws ClassCastException for an object of
        // another type, while null passes through and clears the view model.
        if (31 == variableId) {
            setVideoviewmodel((com.seldenor.viewmodel.videoCall.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoviewmodel(@Nullable com.seldenor.viewmodel.videoCall.VideoCallViewModel Videoviewmodel) {
        // Stores the reference only; mDirtyFlags is not changed and no rebind is requested on this
        // call.
        this.mVideoviewmodel = Videoviewmodel;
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
            dirtyFlags = mDirtyFlags;
            // Both flag bits are reset together, so hasPendingBindings turns false whichever bits
            // were set.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
