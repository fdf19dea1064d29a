/*
 * Builds the data-binding object for the photo badge layout. A static table names six included
 * badge layouts nested under the LinearLayout in slot 1, plus four views found by id in slots 8 to
 * 11. mapBindings fills a 12-slot array from the inflated root, and the private constructor hands
 * those slots to the superclass and registers each included binding as a child. Six dirty bits,
 * one per child, plus an invalidate-all bit are shared under the object's lock by invalidateAll,
 * onFieldChange, hasPendingBindings and executeBindings. Each of these forwards its work to all
 * six children.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.BR;

public class FragmentPhotoBadgeBindingImpl extends FragmentPhotoBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are used. Slot 0 holds the NestedScrollView, slot 1 the LinearLayout, slots
        // 2 to 7 the included bindings, and slots 8 to 11 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays are parallel: the layout named at position k lands in slot k+2 and is
        // inflated from the matching layout id. badge_rejected_view appears twice, so slots 2 and
        // 5 each hold a separate BadgeRejectedViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"badge_rejected_view", "badge_loader_view", "badge_pending_view", "badge_rejected_view", "badge_verified_view", "badge_next_set"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.seldenor.R.layout.badge_rejected_view, com.seldenor.R.layout.badge_loader_view, com.seldenor.R.layout.badge_pending_view, com.seldenor.R.layout.badge_rejected_view,
                com.seldenor.R.layout.badge_verified_view, com.seldenor.R.layout.badge_next_set});
        // These views are located by resource id rather than by binding tag, and each id is keyed
        // to the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.cnslPhoto, 8);
        sViewsWithIds.put(com.seldenor.R.id.tvBadgeContent, 9);
        sViewsWithIds.put(com.seldenor.R.id.tvAddPhoto, 10);
        sViewsWithIds.put(com.seldenor.R.id.tvTakeSelfie, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPhotoBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per included binding, and it matches
        // localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.seldenor.databinding.BadgeRejectedViewBinding) bindings[2]
            , (com.seldenor.databinding.BadgeNextSetBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.seldenor.databinding.BadgeLoaderViewBinding) bindings[3]
            , (com.seldenor.databinding.BadgePendingViewBinding) bindings[4]
            , (com.seldenor.databinding.BadgeRejectedViewBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[6]
            );
        // Registering a child makes this binding its container, so the child's rebind requests and
        // pending work are handled through this binding's pass.
        setContainedBinding(this.addPhotoView);
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.cnslProgressView);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so no binding tag is left on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pendingView);
        setContainedBinding(this.rejectedView);
        setContainedBinding(this.verifiedView);
        // Tags the root with this binding so the binding can be recovered from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: single-child bits are dropped because 0x40
                // alone already means a full refresh.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated as well, because its own flags decide whether its bindings do
        // any work.
        addPhotoView.invalidateAll();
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
            // Own bits are checked under the lock first. The children are asked after the lock is
            // released, and the method returns at the first one reporting pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addPhotoView.hasPendingBindings()) {
            return true;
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
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from rejectedView arrives as localFieldId 2, is cast to
        // BadgeRejectedViewBinding and sets bit 0x4. Any id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePendingView((com.seldenor.databinding.BadgePendingViewBinding) object, fieldId);
            case 1 :
                return onChangeAddPhotoView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
            case 2 :
                return onChangeRejectedView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
            case 3 :
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
            case 4 :
                return onChangeCnslProgressView((com.seldenor.databinding.BadgeLoaderViewBinding) object, fieldId);
            case 5 :
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingView(com.seldenor.databinding.BadgePendingViewBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhotoView(com.seldenor.databinding.BadgeRejectedViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedView(com.seldenor.databinding.BadgeRejectedViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslProgressView(com.seldenor.databinding.BadgeLoaderViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every child, so LiveData observed inside the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addPhotoView.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while they execute sets
            // a bit again and is caught by the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run inside this pass, in the fixed order below.
        executeBindingsOn(addPhotoView);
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
        flag 1 (0x2L): addPhotoView
        flag 2 (0x4L): rejectedView
        flag 3 (0x8L): verifiedView
        flag 4 (0x10L): cnslProgressView
        flag 5 (0x20L): cnslNextBadges
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
