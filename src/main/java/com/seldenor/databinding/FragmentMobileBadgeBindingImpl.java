/*
 * Builds the mobile badge binding around two included layouts and keeps them in step with the
 * parent. The include table sends badge_verified_view to slot 1 and badge_next_set to slot 2; the
 * constructor passes those child bindings up, registers them as contained and then invalidates.
 * Dirty bits are 0x1 for a verifiedView change, 0x2 for a cnslNextBadges change and 0x4 for a full
 * invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the same call on to both children.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class FragmentMobileBadgeBindingImpl extends FragmentMobileBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 and the two includes. setIncludes(0, ...) places both inside
        // the view at slot 0, at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"badge_verified_view", "badge_next_set"},
            new int[]{1, 2},
            new int[]{R.layout.badge_verified_view, R.layout.badge_next_set});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMobileBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMobileBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed slot per child binding; argument order is the parent's, with
        // next-set first.
        super(bindingComponent, root, 2
            , (com.seldenor.databinding.BadgeNextSetBinding) bindings[2]
            , (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a child's request to rebind goes
        // through this binding.
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.verifiedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so after this call all three bindings report pending work.
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are 0.
        if (verifiedView.hasPendingBindings()) {
            return true;
        }
        if (cnslNextBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the children's observers tied to the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is verifiedView and slot 1 is cnslNextBadges; any other slot is ignored and
            // returns false.
            case 0 :
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
            case 1 :
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding VerifiedView, int fieldId) {
        // Only fieldId 0 sets the verifiedView bit; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding CnslNextBadges, int fieldId) {
        // For example, after invalidateAll leaves 0x4, a fieldId 0 change here gives 0x4 | 0x2 =
        // 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their work sets a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, verifiedView first, instead of waiting for a
        // separate pass.
        executeBindingsOn(verifiedView);
        executeBindingsOn(cnslNextBadges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
