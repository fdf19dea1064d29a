/*
 * Binds the fragment_id_badge layout, which has no variables or expressions of its own and only
 * drives five included child bindings. A static table tells mapBindings two things: which included
 * layouts sit inside which parent view, and which view id goes into which slot of a 35-entry
 * array. The public constructor fills that array, and the private constructor casts each slot into
 * a field of the parent class. After that, mDirtyFlags, guarded by synchronized(this), records
 * which child has changed. onFieldChange sets its bits, invalidateAll and executeBindings
 * overwrite it, and hasPendingBindings reads it. Lifecycle, invalidate, pending-check and execute
 * calls are each forwarded to all five children.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIdBadgeBindingImpl extends FragmentIdBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to 35 slots, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Index 1 is parentLinear, the view that contains the includes. The names, the slot
        // indexes 2 to 6 and the layout ids are parallel arrays, so badge_rejected_view lands in
        // slot 2 and badge_next_set lands in slot 6. All three arrays must keep the same length
        // and order.
        sIncludes.setIncludes(1, 
            new String[] {"badge_rejected_view", "badge_loader_view", "badge_pending_view", "badge_verified_view", "badge_next_set"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.seldenor.R.layout.badge_rejected_view, com.seldenor.R.layout.badge_loader_view,
                com.seldenor.R.layout.badge_pending_view, com.seldenor.R.layout.badge_verified_view,
                com.seldenor.R.layout.badge_next_set});
        // This maps each view id to its fixed slot, from 7 to 34. Slots 0 and 1, which become
        // scrollLayout and parentLinear, are not listed here; they are the two views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.rel_layout, 7);
        sViewsWithIds.put(com.seldenor.R.id.tvBadgeTitle, 8);
        sViewsWithIds.put(com.seldenor.R.id.cnslNotUpload, 9);
        sViewsWithIds.put(com.seldenor.R.id.tvBadgeContent, 10);
        sViewsWithIds.put(com.seldenor.R.id.doc_chip, 11);
        sViewsWithIds.put(com.seldenor.R.id.input_layout, 12);
        sViewsWithIds.put(com.seldenor.R.id.txtInIdNumber, 13);
        sViewsWithIds.put(com.seldenor.R.id.etIdNumber, 14);
        sViewsWithIds.put(com.seldenor.R.id.input_error, 15);
        sViewsWithIds.put(com.seldenor.R.id.camera, 16);
        sViewsWithIds.put(com.seldenor.R.id.imageView3, 17);
        sViewsWithIds.put(com.seldenor.R.id.gallery, 18);
        sViewsWithIds.put(com.seldenor.R.id.textView3, 19);
        sViewsWithIds.put(com.seldenor.R.id.flSpinView, 20);
        sViewsWithIds.put(com.seldenor.R.id.spinIdBadge, 21);
        sViewsWithIds.put(com.seldenor.R.id.ivDownArrow, 22);
        sViewsWithIds.put(com.seldenor.R.id.tvBadgeLbl, 23);
        sViewsWithIds.put(com.seldenor.R.id.adhar_captcha_layout, 24);
        sViewsWithIds.put(com.seldenor.R.id.captcha_img, 25);
        sViewsWithIds.put(com.seldenor.R.id.refresh_content, 26);
        sViewsWithIds.put(com.seldenor.R.id.refresh_img, 27);
        sViewsWithIds.put(com.seldenor.R.id.textView13, 28);
        sViewsWithIds.put(com.seldenor.R.id.captcha_text, 29);
        sViewsWithIds.put(com.seldenor.R.id.captcha_error, 30);
        sViewsWithIds.put(com.seldenor.R.id.idverificationconsent, 31);
        sViewsWithIds.put(com.seldenor.R.id.tvVerify, 32);
        sViewsWithIds.put(com.seldenor.R.id.errorContent, 33);
        sViewsWithIds.put(com.seldenor.R.id.tvIdContent, 34);
    }

    public FragmentIdBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 35-slot Object array according
        // to sIncludes and sViewsWithIds. The private constructor then receives that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentIdBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per included binding, and it matches the ids 0 to 4
        // handled in onFieldChange. Each slot is cast in the order of the parent constructor's
        // parameters. For example, bindings[0] becomes scrollLayout, bindings[1] becomes
        // parentLinear and bindings[24] becomes adharCaptchaLayout.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (com.seldenor.databinding.BadgeNextSetBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.seldenor.databinding.BadgeLoaderViewBinding) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.seldenor.databinding.BadgePendingViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.seldenor.databinding.BadgeRejectedViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.seldenor.trustbadge.TrustSpinner) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[5]
            );
        // Each included binding is registered as a child of this binding. This runs after super,
        // because only then are the fields assigned.
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.cnslProgressView);
        // parentLinear here and scrollLayout below have their tags cleared. These are the two
        // views that have no entry in sViewsWithIds.
        this.parentLinear.setTag(null);
        setContainedBinding(this.pendingView);
        setContainedBinding(this.rejectedView);
        this.scrollLayout.setTag(null);
        setContainedBinding(this.verifiedView);
        // The root view is tagged with this binding before the first rebind is requested.
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones right after the super call. This call
        // replaces that with 0x20 and requests the first rebind, so the children are bound once
        // even if none of them ever reports a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so any child bits already set are
                // dropped. Each child is invalidated directly below instead.
                mDirtyFlags = 0x20L;
        }
        rejectedView.invalidateAll();
        cnslProgressView.invalidateAll();
        pendingView.invalidateAll();
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        // The rebind is requested only after the flag write and the five child invalidations, so
        // that rebind sees all of them as pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock, and then each child in turn,
        // returning on the first one that is pending. The result is false only when all six
        // sources are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rejectedView.hasPendingBindings()) {
            return true;
        }
        if (cnslProgressView.hasPendingBindings()) {
            return true;
        }
        if (pendingView.hasPendingBindings()) {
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
        // Nothing is stored, and the result is true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed: 0 is verifiedView, 1 is cnslNextBadges, 2 is
        // cnslProgressView, 3 is pendingView and 4 is rejectedView. Any other id returns false and
        // marks nothing. For example, a change in pendingView arrives as localFieldId 3 and, if
        // its fieldId is 0, sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
            case 1 :
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
            case 2 :
                return onChangeCnslProgressView((com.seldenor.databinding.BadgeLoaderViewBinding) object, fieldId);
            case 3 :
                return onChangePendingView((com.seldenor.databinding.BadgePendingViewBinding) object, fieldId);
            case 4 :
                return onChangeRejectedView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding ViewBadgeVerifiedViewBinding, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId from the child is
        // reported as not handled. The four handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding ViewBadgeNextSetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslProgressView(com.seldenor.databinding.BadgeLoaderViewBinding ViewBadgeLoaderViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingView(com.seldenor.databinding.BadgePendingViewBinding ViewBadgePendingViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedView(com.seldenor.databinding.BadgeRejectedViewBinding ViewBadgeRejectedViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then passed to each included binding, so all
        // of them use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A change reported
            // while they execute therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Since there are no expressions here, the only work is running each child's pending
        // bindings, in the same order invalidateAll uses.
        executeBindingsOn(rejectedView);
        executeBindingsOn(cnslProgressView);
        executeBindingsOn(pendingView);
        executeBindingsOn(verifiedView);
        executeBindingsOn(cnslNextBadges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifiedView
        flag 1 (0x2L): cnslNextBadges
        flag 2 (0x4L): cnslProgressView
        flag 3 (0x8L): pendingView
        flag 4 (0x10L): rejectedView
        flag 5 (0x20L): null
    flag mapping end*/
}
