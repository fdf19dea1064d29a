/*
 * Concrete edit-picture binding: it maps the inflated tree once, keeps the ConstraintLayout root,
 * and tracks one dirty flag. With no variables or observed fields, invalidateAll only sets the
 * flag and a binding pass only clears it, so no view is ever updated here.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class LvNoProfileEditPpBindingImpl extends LvNoProfileEditPpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view takes slot 1, and slot 0 is reserved for the root, which is found by its
        // tag.
        sViewsWithIds.put(R.id.lvTxtEditPP, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LvNoProfileEditPpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 is the root plus the single id-mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LvNoProfileEditPpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is stored here since the parent class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the runtime used to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a repeat bind of the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means the single pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the flag starts at all ones, work is pending from construction until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass evaluates nothing and only clears the flag, so hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
