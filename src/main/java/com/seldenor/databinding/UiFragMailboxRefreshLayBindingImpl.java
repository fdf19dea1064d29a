/*
 * Supplies the concrete binding for ui_frag_mailbox_refresh_lay. This binding has no variables of
 * its own; its work is to own the included bottom-sheet binding. It registers the child as an
 * observed contained binding. It cascades invalidation, lifecycle owner and pending checks to the
 * child. When the child reports a change, bit 0x1 is set and a rebind follows. executeBindings
 * only clears its flags and runs the child's bindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class UiFragMailboxRefreshLayBindingImpl extends UiFragMailboxRefreshLayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    // views
    @NonNull private final ConstraintLayout mboundView0;

    static {
        // Declares that the view at slot 0, the root, includes ui_bottom_sheet, and that its
        // binding goes into slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"ui_bottom_sheet"}, new int[]{1}, new int[]{R.layout.ui_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbProgressBar, 2);
    }

    public UiFragMailboxRefreshLayBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UiFragMailboxRefreshLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the nested binding, which setContainedBinding registers
        // next.
        super(bindingComponent, root, 1
                , (UiBottomSheetBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        // Registers mbBottomLay as local field 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(mbBottomLay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so that it rewires its own listeners on the next pass.
        mbBottomLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mbBottomLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id, including the child's clickAction id.
            // Set that through mbBottomLay instead.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested binding observes the same lifecycle.
        mbBottomLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMbBottomLay((UiBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMbBottomLay(UiBottomSheetBinding MbBottomLay, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No local view updates depend on the flags, so they are simply cleared.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(mbBottomLay);
    }
    /* flag mapping
        flag 0 (0x1L): mbBottomLay
        flag 1 (0x2L): null
    flag mapping end*/
}
