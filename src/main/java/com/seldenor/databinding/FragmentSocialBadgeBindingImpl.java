/*
 * Concrete binding for fragment_social_badge. It maps the inflated tree into a seven-slot array,
 * wires the two included layouts in as child bindings, and tracks pending work in a bit mask.
 * Construction calls mapBindings, hands the slots to the parent constructor, registers both
 * includes, tags the root, and calls invalidateAll so the first pass runs. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both child bindings.
 * No view property of this layout is set from the view model here.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class FragmentSocialBadgeBindingImpl extends FragmentSocialBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 0 is the root LinearLayout, slots 1 and 2 hold the includes
        // badge_verified_view and badge_next_set placed under slot 0, and slots 3 to 6 hold the
        // id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"badge_verified_view", "badge_next_set"},
            new int[] {1, 2},
            new int[] {R.layout.badge_verified_view,
                R.layout.badge_next_set});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot index. For example, R.id.cnslSocial lands in bindings[3],
        // which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.cnslSocial, 3);
        sViewsWithIds.put(R.id.tvBadgeContent, 4);
        sViewsWithIds.put(R.id.ivFbLogo, 5);
        sViewsWithIds.put(R.id.tvFacebook, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSocialBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange: 0 for
        // verifiedView and 1 for cnslNextBadges.
        super(bindingComponent, root, 2
            , (com.seldenor.databinding.BadgeNextSetBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[1]
            );
        // Registers the included binding as contained in this one, before the root tag is set and
        // invalidateAll runs.
        setContainedBinding(this.cnslNextBadges);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.verifiedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the two child bits (0x1 and 0x2), so the mask is non-zero and
                // hasPendingBindings reports true until executeBindings resets it.
                mDirtyFlags = 0x8L;
        }
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the children are queried
            // after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifiedView.hasPendingBindings()) {
            return true;
        }
        if (cnslNextBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // 32 is the only variable id accepted here. Any other id returns false, so the caller
        // knows the value was not applied.
        if (32 == variable) {
            setViewModel((com.seldenor.viewmodel.trustbadge.SocialBadgeViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seldenor.viewmodel.trustbadge.SocialBadgeViewModel ViewModel) {
        // The model is stored with no dirty bit and no requestRebind, so setting it does not by
        // itself change any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is verifiedView and 1 is cnslNextBadges; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
            case 1 :
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding VerifiedView, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the caller the change was recorded,
        // and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding CnslNextBadges, int fieldId) {
        // Same rule as above, but it sets bit 0x2 for the next-badge include.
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
            // The flags are cleared first under the lock, and then each child binding executes its
            // own pending work. No views of this layout are written.
            mDirtyFlags = 0;
        }
        executeBindingsOn(verifiedView);
        executeBindingsOn(cnslNextBadges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifiedView
        flag 1 (0x2L): cnslNextBadges
    flag mapping end*/
}
