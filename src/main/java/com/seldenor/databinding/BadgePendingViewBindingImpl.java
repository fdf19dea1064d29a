/*
 * Concrete binding for badge_pending_view that resolves its views once through mapBindings and
 * binds no data. The static table maps ivPending to slot 1 and tvPendingContent to slot 2, with
 * the root in slot 0, and the private constructor casts the slots into the base fields in that
 * order. mDirtyFlags tracks only whether a rebind is pending, guarded by synchronizing on the
 * binding: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class BadgePendingViewBindingImpl extends BadgePendingViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.ivPending, 1);
        sViewsWithIds.put(R.id.tvPendingContent, 2);
    }
    /**
     * Starts with all bits set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public BadgePendingViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgePendingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root's plain tag from inflation, then setRootTag marks the root as belonging
        // to this binding.
        this.cnslPendingView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind with the dirty bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the bit completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
