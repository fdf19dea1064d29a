/*
 * Fills the DashSlot0Binding fields from an inflated dash_slot0 tree and runs a rebind cycle with
 * nothing to evaluate. mapBindings uses the static id map to place views in an 18-slot array. The
 * private constructor passes these to the superclass by index and keeps slot 0, a CardView, for
 * itself. invalidateAll and executeBindings only set and clear one dirty flag.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashSlot0BindingImpl extends DashSlot0Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 17; slot 0 is not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTimer, 1);
        sViewsWithIds.put(R.id.tvTimeout, 2);
        sViewsWithIds.put(R.id.tvHr, 3);
        sViewsWithIds.put(R.id.tvHrLbl, 4);
        sViewsWithIds.put(R.id.tvDot1, 5);
        sViewsWithIds.put(R.id.tvMinute, 6);
        sViewsWithIds.put(R.id.tvMinuteLbl, 7);
        sViewsWithIds.put(R.id.tvDot2, 8);
        sViewsWithIds.put(R.id.tvSec, 9);
        sViewsWithIds.put(R.id.tvSecLbl, 10);
        sViewsWithIds.put(R.id.ivProfile1, 11);
        sViewsWithIds.put(R.id.tvName1, 12);
        sViewsWithIds.put(R.id.ivProfile2, 13);
        sViewsWithIds.put(R.id.tvName2, 14);
        sViewsWithIds.put(R.id.ivProfile4, 15);
        sViewsWithIds.put(R.id.ivMoreMatches, 16);
        sViewsWithIds.put(R.id.tvName4, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;
    public DashSlot0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one; the count must grow if a mapped view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DashSlot0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so indexes jump around. For example,
        // ivMoreMatches is passed first but reads slot 16, and tvTimeout is passed last and reads
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // This cast requires the view in slot 0 to be a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a rebind is pending from construction until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so a clear in executeBindings is seen here.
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
            // Any id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the rebind.
            mDirtyFlags = 0;
        }
    }
}
