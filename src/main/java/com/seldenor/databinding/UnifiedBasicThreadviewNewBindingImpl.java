/*
 * Holds the view references for a threaded message row layout and runs the data-binding rebind
 * cycle for it, although the layout binds no variables. The static id table tells mapBindings
 * which slot each id-bearing view goes into, and the private constructor hands those slots to the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags
 * word under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class UnifiedBasicThreadviewNewBindingImpl extends UnifiedBasicThreadviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the bindings array. Slot 0 is left for the root, so
     * the fourteen ids fill slots 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.unifiedbasic_header, 2);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec, 3);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec_time, 4);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec_div, 5);
        sViewsWithIds.put(R.id.unifiedbasic_sent_tickImg, 6);
        sViewsWithIds.put(R.id.unifiedbasic_sent, 7);
        sViewsWithIds.put(R.id.unified_threaded_content_txt, 8);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec_txt, 9);
        sViewsWithIds.put(R.id.primary_secondary_action_layout, 10);
        sViewsWithIds.put(R.id.unified_secondary_action_lay, 11);
        sViewsWithIds.put(R.id.unified_secondary_action_no, 12);
        sViewsWithIds.put(R.id.unified_secondary_action, 13);
        sViewsWithIds.put(R.id.unified_primary_action, 14);
    }

    /**
     * The 15 passed to mapBindings is the array length: the root at index 0 plus the fourteen ids
     * listed above.
     */
    public UnifiedBasicThreadviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UnifiedBasicThreadviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so the cast order must follow the superclass constructor's
        // parameter order, not the slot numbers. For example, the root ConstraintLayout in slot 0
        // comes first, and slot 14 comes right after slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tag left on the root view; setRootTag then records this binding on the root.
        this.UnifiedSingleProfileThread.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with just bit 0 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this binding uses. The lock keeps this write from racing the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings zeroes the flags, so a call right after
        // construction returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because no variable is bound here;
        // callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the dirty flags, which
        // turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
