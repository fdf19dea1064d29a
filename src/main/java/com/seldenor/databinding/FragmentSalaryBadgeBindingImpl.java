/*
 * Builds the data-binding object for the salary badge layout. A static table names five included
 * badge layouts under the LinearLayout in slot 1, plus four id-located views in slots 7 to 10.
 * mapBindings fills an 11-slot array from the inflated root, and the private constructor passes
 * those slots to FragmentSalaryBadgeBinding and registers each included binding as a child. Five
 * per-child dirty bits and an invalidate-all bit (0x20) live in one long guarded by the object's
 * lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * all five children.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.BR;

public class FragmentSalaryBadgeBindingImpl extends FragmentSalaryBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used: 0 for the NestedScrollView, 1 for the LinearLayout, 2 to 6 for
        // the includes, and 7 to 10 for the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The arrays are parallel: the name at position k goes to slot k+2, so badge_loader_view
        // fills slot 2 and badge_next_set fills slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"badge_loader_view", "badge_pending_view", "badge_rejected_view", "badge_verified_view", "badge_next_set"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.seldenor.R.layout.badge_loader_view, com.seldenor.R.layout.badge_pending_view, com.seldenor.R.layout.badge_rejected_view, com.seldenor.R.layout.badge_verified_view,
                com.seldenor.R.layout.badge_next_set});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.cnslSalary, 7);
        sViewsWithIds.put(com.seldenor.R.id.tvBadgeContent, 8);
        sViewsWithIds.put(com.seldenor.R.id.tvGallery, 9);
        sViewsWithIds.put(com.seldenor.R.id.tvTakePic, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSalaryBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSalaryBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // cnslNextBadges comes first but reads slot 6, and cnslSalary reads slot 7.
        super(bindingComponent, root, 5
            , (com.seldenor.databinding.BadgeNextSetBinding) bindings[6]
            , (com.seldenor.databinding.BadgeLoaderViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.seldenor.databinding.BadgePendingViewBinding) bindings[3]
            , (com.seldenor.databinding.BadgeRejectedViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[5]
            );
        // Each included binding is made a child so its rebind requests and pending work pass
        // through this binding.
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.cnslProgressView);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving no binding tag on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pendingView);
        setContainedBinding(this.rejectedView);
        setContainedBinding(this.verifiedView);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone stands for a full refresh, so
                // per-child bits are discarded.
                mDirtyFlags = 0x20L;
        }
        cnslProgressView.invalidateAll();
        pendingView.invalidateAll();
        rejectedView.invalidateAll();
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock. The children are then asked one by one, stopping
            // at the first with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cnslProgressView.hasPendingBindings()) {
            return true;
        }
        if (pendingView.hasPendingBindings()) {
            return true;
        }
        if (rejectedView.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from verifiedView arrives as localFieldId 2 and sets bit 0x4.
        // Ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangePendingView((com.seldenor.databinding.BadgePendingViewBinding) object, fieldId);
            case 1 :
                return onChangeRejectedView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
            case 2 :
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
            case 3 :
                return onChangeCnslProgressView((com.seldenor.databinding.BadgeLoaderViewBinding) object, fieldId);
            case 4 :
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingView(com.seldenor.databinding.BadgePendingViewBinding ViewModel, int fieldId) {
        // Only BR._all marks the child dirty; a single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedView(com.seldenor.databinding.BadgeRejectedViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslProgressView(com.seldenor.databinding.BadgeLoaderViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every child keeps LiveData in the included layouts on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change that arrives mid-pass sets a bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cnslProgressView);
        executeBindingsOn(pendingView);
        executeBindingsOn(rejectedView);
        executeBindingsOn(verifiedView);
        executeBindingsOn(cnslNextBadges);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingView
        flag 1 (0x2L): rejectedView
        flag 2 (0x4L): verifiedView
        flag 3 (0x8L): cnslProgressView
        flag 4 (0x10L): cnslNextBadges
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
