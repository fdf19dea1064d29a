/*
 * Maps the trust badge tabs layout's views into the base class fields and accepts a
 * BadgeTabsViewModel without binding it to any view. The id table fills slots 1 to 12, with slot 0
 * being the root RelativeLayout. The private constructor casts each slot into the base
 * constructor's matching parameter. setVariable routes id 32 to setViewModel, which only stores
 * the model; the dirty cycle is invalidateAll setting 0x2 and executeBindings clearing all flags.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ActivityTrustbadgeTabsBindingImpl extends ActivityTrustbadgeTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot index the constructor casts; for example, cnslHeader lands in
        // slot 1 and becomes the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnslHeader, 1);
        sViewsWithIds.put(R.id.ivTopImage, 2);
        sViewsWithIds.put(R.id.tvTrustTopLbl, 3);
        sViewsWithIds.put(R.id.ivIntermediateClose, 4);
        sViewsWithIds.put(R.id.tlTrustTabs, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.vpTrustBadge, 7);
        sViewsWithIds.put(R.id.pbLoader, 8);
        sViewsWithIds.put(R.id.consentLayout, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.contenttxt, 11);
        sViewsWithIds.put(R.id.ctatxt, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrustbadgeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrustbadgeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so close comes
        // first, from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and no other bit is set anywhere in this class.
                mDirtyFlags = 0x2L;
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
        // Id 32 is the only variable accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel ViewModel) {
        // Only stores the model: no flag is set and no rebind is requested, so hasPendingBindings
        // is unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
