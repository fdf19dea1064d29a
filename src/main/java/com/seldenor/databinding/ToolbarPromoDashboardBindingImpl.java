/*
 * Concrete binding for toolbar_promo_dashboard: the public constructor gathers all fifteen views
 * in one pass, and the private one hands them, cast to their types, to the parent's fields. The
 * layout has no variables or observed fields, so binding work reduces to one bit in mDirtyFlags.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, each under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ToolbarPromoDashboardBindingImpl extends ToolbarPromoDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen child ids get slots 1 to 14. Slot 0 is reserved for the root, which needs no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.db_promo_image_parent_relative, 1);
        sViewsWithIds.put(R.id.db_promo_user_user_image, 2);
        sViewsWithIds.put(R.id.db_promo_add_linear, 3);
        sViewsWithIds.put(R.id.db_promo_add_image, 4);
        sViewsWithIds.put(R.id.db_promo_hamber_image_parent, 5);
        sViewsWithIds.put(R.id.db_promo_hamber_image, 6);
        sViewsWithIds.put(R.id.db_promo_promo_cnt_tv, 7);
        sViewsWithIds.put(R.id.db_promo_user_name_linear, 8);
        sViewsWithIds.put(R.id.db_promo_user_iv, 9);
        sViewsWithIds.put(R.id.db_promo_user_name_tv, 10);
        sViewsWithIds.put(R.id.db_promo_upgrade_linear, 11);
        sViewsWithIds.put(R.id.db_promo_upgrade_tv, 12);
        sViewsWithIds.put(R.id.db_promo_trust_tv, 13);
        sViewsWithIds.put(R.id.db_promo_upgrade_pending_tv, 14);
    }

    public ToolbarPromoDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots from the tree under root. For example, the view
        // with id db_promo_trust_tv goes to bindings[13] and ends up as dbPromoTrustTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolbarPromoDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // promoSlot is bindings[0], the root. Clearing its tag and then calling setRootTag ties
        // the root view to this binding.
        this.promoSlot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings returns true until the
        // first executeBindings.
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
        // Accepts any variable id and value without storing them, returning true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
