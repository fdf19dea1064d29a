/*
 * Connects the trust badge screen layout to a TrustBadgesViewModel, with one live binding: the
 * click on the back image. A callback object built with source id 1 is installed as the back
 * image's OnClickListener during executeBindings. Each click calls _internalCallbackOnClick, which
 * reads mViewModel at that moment and calls onBackClick when it is not null. Two dirty bits are
 * used: 0x1 marks a view model change and 0x2 marks a full invalidate, and only 0x2 makes
 * executeBindings set the listener.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ActivityTrustBadgeScreenBindingImpl extends ActivityTrustBadgeScreenBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here, yet mapBindings still fills it with the back image; slot 0 is
        // the root FrameLayout, for seven slots in all.
        sViewsWithIds.put(R.id.pbLoader, 2);
        sViewsWithIds.put(R.id.llPageContainer, 3);
        sViewsWithIds.put(R.id.badge_level_img, 4);
        sViewsWithIds.put(R.id.tvBadgeTitle, 5);
        sViewsWithIds.put(R.id.badges_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback25;

    public ActivityTrustBadgeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrustBadgeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the two views that mapBindings located without an id entry, once
        // mapping is done.
        this.mBackImag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1, because a full pass covers everything.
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
        // Variable id 32 is the only id accepted; any other id returns false, so the caller learns
        // the variable was not set.
        if (32 == variableId) {
            setViewModel((com.seldenor.trustbadge.TrustBadgesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.trustbadge.TrustBadgesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidate is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 32 before it schedules the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full pass. A view model swap sets just 0x1, which needs no
        // work here because the click handler reads mViewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mBackImag.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same reference even if
        // setViewModel runs in between.
        com.seldenor.trustbadge.TrustBadgesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
