/*
 * Binds the video trim screen's layout to typed view fields and keeps the usual dirty-flag
 * bookkeeping, but it declares no variables and no binding expressions. The public constructor
 * walks the inflated tree with mapBindings, which fills a 15-slot array. Slot 0 holds the root
 * LinearLayout and slots 1 to 14 hold the views listed in sViewsWithIds. The private constructor
 * casts those slots into the superclass fields, tags the root and schedules a first pass, and each
 * pass only clears mDirtyFlags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoTrimBindingImpl extends ActivityVideoTrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot where mapBindings stores the view with that id, and it must match
        // the cast used for that index in the private constructor. For example, trimLayout lands
        // in slot 11 and is cast to LinearLayout.
        sViewsWithIds.put(com.seldenor.R.id.exoPlayer, 1);
        sViewsWithIds.put(com.seldenor.R.id.iv_close, 2);
        sViewsWithIds.put(com.seldenor.R.id.ivRecord, 3);
        sViewsWithIds.put(com.seldenor.R.id.ivUpload, 4);
        sViewsWithIds.put(com.seldenor.R.id.pbLoader, 5);
        sViewsWithIds.put(com.seldenor.R.id.playBtn, 6);
        sViewsWithIds.put(com.seldenor.R.id.successLayout, 7);
        sViewsWithIds.put(com.seldenor.R.id.timelineView, 8);
        sViewsWithIds.put(com.seldenor.R.id.trimDurAndSizeTxt, 9);
        sViewsWithIds.put(com.seldenor.R.id.trimDurRangeTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.trimLayout, 11);
        sViewsWithIds.put(com.seldenor.R.id.tvContent1, 12);
        sViewsWithIds.put(com.seldenor.R.id.tvContent2, 13);
        sViewsWithIds.put(com.seldenor.R.id.videoViewWrapper, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 15 because the highest slot used is 14 and slot 0 is kept for the root.
        // sIncludes is null because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (org.telegram.messenger.CustomVideoTimelinePlayView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root view so the binding can be looked up from that view
        // later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is mapped, so this replaces the all-ones starting value with 0x1
                // before the rebind request.
                mDirtyFlags = 0x1L;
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
        // Always returns false, because no variable id belongs to this layout.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset share the lock with invalidateAll. A flag set at the same
        // moment is therefore either cleared here or kept for the next pass. No view is written
        // from the snapshot.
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
