/*
 * Concrete binding for badge_next_set that fills its three view fields from one pass of
 * mapBindings and has no bound variables. The static table assigns tvNextTitle to slot 1 and
 * rvNextSet to slot 2, with the root in slot 0, and the private constructor casts them in that
 * order. A single dirty bit, guarded by synchronizing on this binding, is set by invalidateAll,
 * cleared by executeBindings, and read by hasPendingBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public class BadgeNextSetBindingImpl extends BadgeNextSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in step with the casts in the private constructor, or the
        // constructor will throw a ClassCastException.
        sViewsWithIds.put(R.id.tvNextTitle, 1);
        sViewsWithIds.put(R.id.rvNextSet, 2);
    }
    /**
     * All bits set at start, so a fresh binding reports pending bindings.
     */
    private long mDirtyFlags = -1;

    public BadgeNextSetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeNextSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Drops the tag the root carries from inflation before setRootTag records this binding on
        // the root.
        this.cnslNextBadges.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks the base class to schedule a rebind.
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
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the rebind only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
