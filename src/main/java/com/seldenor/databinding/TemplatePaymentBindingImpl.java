/*
 * Builds the template_payment binding, which has no includes and no observed fields. mapBindings
 * fills four slots: slot 0 is the root, and slots 1 to 3 are the three text views found by id. One
 * dirty bit is set by invalidateAll and cleared by executeBindings. That pass binds nothing else,
 * so the bit only tells hasPendingBindings whether a pass is waiting.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class TemplatePaymentBindingImpl extends TemplatePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets a null table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array. For example, lvTxtViewed goes to
        // slot 3.
        sViewsWithIds.put(R.id.lvTxtMatchesCount, 1);
        sViewsWithIds.put(R.id.lvTxtYetToView, 2);
        sViewsWithIds.put(R.id.lvTxtViewed, 3);
    }

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets just 0x1.
     */
    private long mDirtyFlags = -1L;

    public TemplatePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplatePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, which matches onFieldChange returning false for any input. Slot
        // 3 feeds lvTxtViewed and slot 2 feeds lvTxtYetToView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the layout marker from the root, and setRootTag then stores this binding there
        // so bind can find it.
        this.payment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit, so hasPendingBindings returns true until the next
            // executeBindings.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
