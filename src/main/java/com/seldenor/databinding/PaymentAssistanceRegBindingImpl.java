/*
 * Binds a layout whose root is a RelativeLayout and which has three id-bearing child views, with
 * no variables and no observed fields. The constructor maps the views into a four-slot array,
 * hands them to the superclass, then schedules one pass; each pass only clears the dirty flags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class PaymentAssistanceRegBindingImpl extends PaymentAssistanceRegBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_contact, 1);
        sViewsWithIds.put(R.id.membership_toll_number_reg, 2);
        sViewsWithIds.put(R.id.tv_chatnow_reg, 3);
    }
    /**
     * Starts at -1 so every bit is set and a new binding counts as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    
    public PaymentAssistanceRegBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 plus slots 1 to 3 from sViewsWithIds; a smaller
        // size would leave no room for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentAssistanceRegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false; the casts follow the slot numbers.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.paymentAssistance.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to write into the views, a pass only zeroes the flags, so hasPendingBindings
     * stays false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
