/*
 * Concrete binding for fragment_education_badge that owns five included-layout bindings and keeps
 * them in step with itself. Construction maps ten slots: the root at 0, the includes at 1 to 5 and
 * the id-mapped views at 6 to 9. It then links each include as a contained binding and marks a
 * full rebind. Flag bits 0 to 4 record a whole-object change reported by the matching include, and
 * bit 5 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on all five includes.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEducationBadgeBindingImpl extends FragmentEducationBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to ten to match the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The 0 says these includes sit directly under the root. Names, slots and layout resources
        // pair by position: badge_pending_view, for example, goes to slot 3 and is built as
        // BadgePendingViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"badge_next_set", "badge_loader_view", "badge_pending_view", "badge_rejected_view", "badge_verified_view"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.seldenor.R.layout.badge_next_set,
                com.seldenor.R.layout.badge_loader_view,
                com.seldenor.R.layout.badge_pending_view,
                com.seldenor.R.layout.badge_rejected_view,
                com.seldenor.R.layout.badge_verified_view});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 6 to 9, after the include slots, so cnslEducation ends up
        // in bindings[6].
        sViewsWithIds.put(com.seldenor.R.id.cnslEducation, 6);
        sViewsWithIds.put(com.seldenor.R.id.tvBadgeContent, 7);
        sViewsWithIds.put(com.seldenor.R.id.tvGallery, 8);
        sViewsWithIds.put(com.seldenor.R.id.tvTakePic, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEducationBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root, the five includes and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEducationBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one slot per include, matching cases 0 to 4 in
        // onFieldChange. The casts follow the superclass parameter order rather than slot order,
        // so bindings[6] comes first and bindings[5] last.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (com.seldenor.databinding.BadgeNextSetBinding) bindings[1]
            , (com.seldenor.databinding.BadgeLoaderViewBinding) bindings[2]
            , (com.seldenor.databinding.BadgePendingViewBinding) bindings[3]
            , (com.seldenor.databinding.BadgeRejectedViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each include report to this binding, so its rebind requests go through the parent
        // instead of scheduling on their own.
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.cnslProgressView);
        setContainedBinding(this.pendingView);
        setContainedBinding(this.rejectedView);
        setContainedBinding(this.verifiedView);
        // Registers the parent binding on the root view; the includes keep their own roots.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-rebind flag; bits 0 to 4 stay clear until an include
                // reports a change.
                mDirtyFlags = 0x20L;
        }
        // Invalidating every include too means a parent refresh also forces each nested layout to
        // rebind.
        cnslNextBadges.invalidateAll();
        cnslProgressView.invalidateAll();
        pendingView.invalidateAll();
        rejectedView.invalidateAll();
        verifiedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own flags are checked first, then each include in turn; the first one with
        // work returns true, so pending work anywhere in the tree counts.
        if (cnslNextBadges.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include by its slot from 0 to 4; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
            case 1 :
                return onChangeCnslProgressView((com.seldenor.databinding.BadgeLoaderViewBinding) object, fieldId);
            case 2 :
                return onChangePendingView((com.seldenor.databinding.BadgePendingViewBinding) object, fieldId);
            case 3 :
                return onChangeRejectedView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
            case 4 :
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding CnslNextBadges, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the include dirty. If pendingView
        // reports 0, mDirtyFlags goes from 0 to 0x4 and hasPendingBindings becomes true; any other
        // fieldId leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change was taken, so it can request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeCnslProgressView(com.seldenor.databinding.BadgeLoaderViewBinding CnslProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 is cnslProgressView's flag.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingView(com.seldenor.databinding.BadgePendingViewBinding PendingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 is pendingView's flag.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedView(com.seldenor.databinding.BadgeRejectedViewBinding RejectedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 is rejectedView's flag.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding VerifiedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 is verifiedView's flag; bit 5 stays reserved for invalidateAll.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to every include, so their lifecycle-aware observing and
        // rebinding follow the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The local copy is not branched on afterwards, so each include is always given a
            // chance to bind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings during this pass, in the order
        // next set, loader, pending, rejected, verified.
        executeBindingsOn(cnslNextBadges);
        executeBindingsOn(cnslProgressView);
        executeBindingsOn(pendingView);
        executeBindingsOn(rejectedView);
        executeBindingsOn(verifiedView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cnslNextBadges
        flag 1 (0x2L): cnslProgressView
        flag 2 (0x4L): pendingView
        flag 3 (0x8L): rejectedView
        flag 4 (0x10L): verifiedView
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
