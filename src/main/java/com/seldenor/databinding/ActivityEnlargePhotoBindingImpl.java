/*
 * Binds the enlarge-photo layout, which embeds ei_accept_undo as toastLayout. Construction maps
 * the root, the included binding and 19 tagged views into a 21-slot array. It also registers
 * toastLayout as a child, so invalidation, pending checks, the lifecycle owner and every binding
 * pass reach the child too. setViewmodel stores the model and at once routes five views' clicks to
 * its onClick, without waiting for a pass. mDirtyFlags, guarded by this instance's lock, marks the
 * work for the next pass.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEnlargePhotoBindingImpl extends ActivityEnlargePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized like the bindings array. The entry says the view in slot 0, the root, contains one
        // include, whose binding goes to slot 1 and is built from ei_accept_undo.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"ei_accept_undo"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.ei_accept_undo});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 hold the root and the include.
        sViewsWithIds.put(com.seldenor.R.id.PhotoInfo, 2);
        sViewsWithIds.put(com.seldenor.R.id.PhotoTabToRetry, 3);
        sViewsWithIds.put(com.seldenor.R.id.ProgressBar, 4);
        sViewsWithIds.put(com.seldenor.R.id.actionMsg, 5);
        sViewsWithIds.put(com.seldenor.R.id.enlargeActionLayout, 6);
        sViewsWithIds.put(com.seldenor.R.id.enlargeBottomLay, 7);
        sViewsWithIds.put(com.seldenor.R.id.indicator, 8);
        sViewsWithIds.put(com.seldenor.R.id.likeText, 9);
        sViewsWithIds.put(com.seldenor.R.id.mListener, 10);
        sViewsWithIds.put(com.seldenor.R.id.retrofitApiCall, 11);
        sViewsWithIds.put(com.seldenor.R.id.shortlistIcon, 12);
        sViewsWithIds.put(com.seldenor.R.id.shortlistLay, 13);
        sViewsWithIds.put(com.seldenor.R.id.shortlistText, 14);
        sViewsWithIds.put(com.seldenor.R.id.upgardeText, 15);
        sViewsWithIds.put(com.seldenor.R.id.upgradeLay, 16);
        sViewsWithIds.put(com.seldenor.R.id.view_pager, 17);
        sViewsWithIds.put(com.seldenor.R.id.viewProfileText, 18);
        sViewsWithIds.put(com.seldenor.R.id.yesbtn, 19);
        sViewsWithIds.put(com.seldenor.R.id.tempImageview, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEnlargePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root, the include and the 19 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEnlargePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for toastLayout. The arguments follow the parent
        // constructor's order rather than slot order, so tempImageview comes from slot 20 and
        // toastLayout from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.seldenor.databinding.EiAcceptUndoBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding, so a change reported by toastLayout arrives in
        // onFieldChange as local field 0.
        setContainedBinding(this.toastLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so one call refreshes both layouts.
        toastLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (toastLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 sets the model; any other id stores nothing and returns false.
        if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // The interest button, the shortlist, the mail action, view profile and retry hand their taps to the view model
        // (the layout's onClick), which EnlargePhoto observes.
        View.OnClickListener tap = Viewmodel == null ? null : Viewmodel::onClick;
        yesbtn.setOnClickListener(tap);
        shortlistLay.setOnClickListener(tap);
        actionMsg.setOnClickListener(tap);
        viewProfileText.setOnClickListener(tap);
        PhotoTabToRetry.setOnClickListener(tap);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToastLayout((com.seldenor.databinding.EiAcceptUndoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToastLayout(com.seldenor.databinding.EiAcceptUndoBinding ToastLayout, int fieldId) {
        // Only field id 0 from the child sets flag 0x1. Returning true reports a change that needs
        // a rebind, while any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        toastLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is the whole pass: the local flags are not consulted, and only toastLayout runs its
        // pending bindings.
        executeBindingsOn(toastLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toastLayout
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
