/*
 * Connects a hobbies screen layout to a HobbiesIntemediateViewModel. The constructor maps the
 * inflated view tree into slots, wraps two included layouts as child bindings, creates two click
 * callbacks and then marks everything dirty. Pending work is kept in mDirtyFlags: bit 0x1 records
 * a new view model and bit 0x2 records a full rebind, and executeBindings consumes these bits
 * under the object's lock. Clicks on the close and submit buttons come back through
 * _internalCallbackOnClick, which forwards them to whatever view model is set at that moment.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel;

public class HobbiesIntermedaiteBindingImpl extends HobbiesIntermedaiteBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tree has 9 binding slots; the view in slot 1 holds two included layouts,
        // progress_bar and try_again_screen, whose bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1, new String[] {"progress_bar", "try_again_screen"},
                new int[] {4, 5},
                new int[] {R.layout.progress_bar, R.layout.try_again_screen});
        // Views that carry an id but no binding expression get slots 6 to 8, so the base class
        // still receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_txt, 6);
        sViewsWithIds.put(R.id.imgIcon, 7);
        sViewsWithIds.put(R.id.hobbiesRecycleView, 8);
    }
    // views
    @NonNull
    private final ProgressBarBinding mboundView1;
    @NonNull
    private final TryAgainScreenBinding mboundView11;
    // click listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    // State
    private long mDirtyFlags = -1L;
    public HobbiesIntermedaiteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sIncludes and sViewsWithIds: 0 is the scroll root, 1 is the
     * container of the includes, 2 is the close image and 3 is the submit button.
     */
    private HobbiesIntermedaiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[0]
            , (AppCompatImageView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views.
        this.SubmitBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.hobbi.setTag(null);
        this.hobbiesScrollview.setTag(null);
        this.mboundView1 = (ProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (TryAgainScreenBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback3 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because a full rebind covers any view-model change.
            mDirtyFlags = 2L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (33 == variableId) {
            setViewmodel((HobbiesIntemediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(HobbiesIntemediateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no field change ever
        // schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so flags set by another thread after this
            // point trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewmodel alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not reassigned. They were attached on the first pass, when the flags were
        // 0x2, and they read mViewmodel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.SubmitBtn.setOnClickListener(mCallback4);
            this.closeBtn.setOnClickListener(mCallback3);
        }
        // Included layouts are rebound on every pass, whatever the flags are.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                // The field is copied into a local, so a setViewmodel(null) between the check and
                // the call cannot cause a NullPointerException; with no view model the click is
                // dropped.
                com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Submit clicks reach the same onClick as close clicks, so the view model must tell
            // them apart by the View argument.
            case 2: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
/* flag mapping
    flag 0 (0x1L): viewmodel
    flag 1 (0x2L): null
flag mapping end*/
}
