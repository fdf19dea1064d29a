/*
 * Fills in the view-profile binding for a layout whose root CoordinatorLayout holds fourteen
 * included layouts and thirteen views with ids. mapBindings collects all 28 slots in one walk, the
 * private constructor hands them to the base class in its fixed order, and each included binding
 * is then registered as a child. Each child is an observed local field whose id equals its bit
 * position in mDirtyFlags, so a change in child n sets bit 1 << n. The lifecycle, invalidation,
 * pending check and bind pass all repeat their work on the fourteen children in include order, and
 * setViewModel wires two click listeners inside vpsupeimpLayout.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentViewprofileBindingImpl extends FragmentViewprofileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 to 14 are the included bindings in the order of the name list,
        // and 15 to 27 are the views with ids, 28 in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // All fourteen includes sit directly in the view in slot 0. The three arrays are parallel:
        // the fifth name, vp_pi_info, goes to slot 5 with layout vp_pi_info and ends up in the
        // vpPIinfo field.
        sIncludes.setIncludes(0, 
            new String[] {"vp_banner_layout", "vp_dicsover_layout", "vp_header_new", "vp_mav_layout", "vp_pi_info", "vp_prfmaylike_layout", "vp_pp_info_new", "vp_photo_header", "progress_bar", "pay_pro_sticky", "ei_accept_undo", "viewprofile_promo", "vp_sup_unblk_lay", "vp_sup_eipm_lay"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.seldenor.R.layout.vp_banner_layout,
                com.seldenor.R.layout.vp_dicsover_layout,
                com.seldenor.R.layout.vp_header_new,
                com.seldenor.R.layout.vp_mav_layout,
                com.seldenor.R.layout.vp_pi_info,
                com.seldenor.R.layout.vp_prfmaylike_layout,
                com.seldenor.R.layout.vp_pp_info_new,
                com.seldenor.R.layout.vp_photo_header,
                com.seldenor.R.layout.progress_bar,
                com.seldenor.R.layout.pay_pro_sticky,
                com.seldenor.R.layout.ei_accept_undo,
                com.seldenor.R.layout.viewprofile_promo,
                com.seldenor.R.layout.vp_sup_unblk_lay,
                com.seldenor.R.layout.vp_sup_eipm_lay});
        // Id slots begin at 15, right after the last include slot; these numbers must not overlap
        // slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.accpt_mem_img, 15);
        sViewsWithIds.put(com.seldenor.R.id.accpt_mem_viewprofile_text, 16);
        sViewsWithIds.put(com.seldenor.R.id.mail_or_upgrade_text, 17);
        sViewsWithIds.put(com.seldenor.R.id.scrollToTopFAB, 18);
        sViewsWithIds.put(com.seldenor.R.id.sendmail_or_upgrade, 19);
        sViewsWithIds.put(com.seldenor.R.id.vp_err_msg, 20);
        sViewsWithIds.put(com.seldenor.R.id.vp_err_tap_msg, 21);
        sViewsWithIds.put(com.seldenor.R.id.vp_error_screen, 22);
        sViewsWithIds.put(com.seldenor.R.id.vpScroll, 23);
        sViewsWithIds.put(com.seldenor.R.id.vp_vsm_already_paid_user, 24);
        sViewsWithIds.put(com.seldenor.R.id.vp_vsm_already_paid_user1, 25);
        sViewsWithIds.put(com.seldenor.R.id.vp_vsm_already_paid_user1_child1, 26);
        sViewsWithIds.put(com.seldenor.R.id.vp_vsm_already_paid_user1_child2, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentViewprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must cover slot 0 plus the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentViewprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields, one per included binding, which matches cases
        // 0 to 13 in onFieldChange. The argument list follows the base constructor's parameter
        // order, not slot order, so slot 23 (vpScroll) sits between slots 9 and 10.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.seldenor.databinding.VpBannerLayoutBinding) bindings[1]
            , (com.seldenor.databinding.VpDicsoverLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (com.seldenor.databinding.VpHeaderNewBinding) bindings[3]
            , (com.seldenor.databinding.VpMavLayoutBinding) bindings[4]
            , (com.seldenor.databinding.VpPiInfoBinding) bindings[5]
            , (com.seldenor.databinding.VpPrfmaylikeLayoutBinding) bindings[6]
            , (com.seldenor.databinding.VpPpInfoNewBinding) bindings[7]
            , (com.seldenor.databinding.VpPhotoHeaderBinding) bindings[8]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.seldenor.databinding.PayProStickyBinding) bindings[10]
            , (com.seldenor.databinding.EiAcceptUndoBinding) bindings[11]
            , (com.seldenor.databinding.ViewprofilePromoBinding) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (com.seldenor.databinding.VpSupUnblkLayBinding) bindings[13]
            , (com.seldenor.databinding.VpSupEipmLayBinding) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Each call makes this binding the container of an included one, so the child's rebind
        // requests are routed through here. The order matches the field ids used in onFieldChange.
        setContainedBinding(this.vpBannerLayout);
        setContainedBinding(this.vpDiscoverLayout);
        setContainedBinding(this.vpHeaderLayout);
        setContainedBinding(this.vpMAVLayout);
        setContainedBinding(this.vpPIinfo);
        setContainedBinding(this.vpPMLLayout);
        setContainedBinding(this.vpPPinfo);
        setContainedBinding(this.vpPhotoLayout);
        setContainedBinding(this.vpProgressBar);
        setContainedBinding(this.vpSubiconsContainerPaymen);
        setContainedBinding(this.vpToastLayout);
        setContainedBinding(this.vpViewProfilePromo);
        setContainedBinding(this.vpsupUnblckLayout);
        setContainedBinding(this.vpsupeimpLayout);
        // Stores this binding on the root view; the invalidateAll call below then schedules the
        // first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is bit 15, which the table at the end maps to null; it exists only to
                // force a full pass. The field starts with every bit set, and this call narrows it
                // to 0x8000 during construction. Each child keeps its own flags, so each is
                // invalidated as well.
                mDirtyFlags = 0x8000L;
        }
        vpBannerLayout.invalidateAll();
        vpDiscoverLayout.invalidateAll();
        vpHeaderLayout.invalidateAll();
        vpMAVLayout.invalidateAll();
        vpPIinfo.invalidateAll();
        vpPMLLayout.invalidateAll();
        vpPPinfo.invalidateAll();
        vpPhotoLayout.invalidateAll();
        vpProgressBar.invalidateAll();
        vpSubiconsContainerPaymen.invalidateAll();
        vpToastLayout.invalidateAll();
        vpViewProfilePromo.invalidateAll();
        vpsupUnblckLayout.invalidateAll();
        vpsupeimpLayout.invalidateAll();
        // Called once after all children are invalidated, so a single scheduled pass covers them
        // all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the children in include order; the first pending one
        // ends the search with true. A result of false therefore means all fifteen flag sets are
        // clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vpBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (vpDiscoverLayout.hasPendingBindings()) {
            return true;
        }
        if (vpHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (vpMAVLayout.hasPendingBindings()) {
            return true;
        }
        if (vpPIinfo.hasPendingBindings()) {
            return true;
        }
        if (vpPMLLayout.hasPendingBindings()) {
            return true;
        }
        if (vpPPinfo.hasPendingBindings()) {
            return true;
        }
        if (vpPhotoLayout.hasPendingBindings()) {
            return true;
        }
        if (vpProgressBar.hasPendingBindings()) {
            return true;
        }
        if (vpSubiconsContainerPaymen.hasPendingBindings()) {
            return true;
        }
        if (vpToastLayout.hasPendingBindings()) {
            return true;
        }
        if (vpViewProfilePromo.hasPendingBindings()) {
            return true;
        }
        if (vpsupUnblckLayout.hasPendingBindings()) {
            return true;
        }
        if (vpsupeimpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable id handled; any other id returns false. A value that is not a
        // ViewProfileViewModel throws ClassCastException from the cast.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel ViewModel) {
        // The field is set before the listeners are wired; nothing in this method sets a dirty bit
        // or calls requestRebind.
        this.mViewModel = ViewModel;
        // The bottom bar's interest controls hand their taps to the view model (the layout's onClick), which the fragment observes.
        vpsupeimpLayout.vpYesBtn.setOnClickListener(ViewModel == null ? null : ViewModel::onClick);
        // Passing null clears both listeners, so the two controls then do nothing and keep no
        // reference to an earlier model.
        vpsupeimpLayout.tvVpInnerlayIntMailSub.setOnClickListener(ViewModel == null ? null : ViewModel::onClick);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's observed field id, fixed by the order in the flag table; for
        // example, id 10 is vpToastLayout and sets 0x400, which is 1 << 10.
        switch (localFieldId) {
            case 0 :
                return onChangeVpBannerLayout((com.seldenor.databinding.VpBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVpDiscoverLayout((com.seldenor.databinding.VpDicsoverLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVpHeaderLayout((com.seldenor.databinding.VpHeaderNewBinding) object, fieldId);
            case 3 :
                return onChangeVpMAVLayout((com.seldenor.databinding.VpMavLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVpPIinfo((com.seldenor.databinding.VpPiInfoBinding) object, fieldId);
            case 5 :
                return onChangeVpPMLLayout((com.seldenor.databinding.VpPrfmaylikeLayoutBinding) object, fieldId);
            case 6 :
                return onChangeVpPPinfo((com.seldenor.databinding.VpPpInfoNewBinding) object, fieldId);
            case 7 :
                return onChangeVpPhotoLayout((com.seldenor.databinding.VpPhotoHeaderBinding) object, fieldId);
            case 8 :
                return onChangeVpProgressBar((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
            case 9 :
                return onChangeVpSubiconsContainerPaymen((com.seldenor.databinding.PayProStickyBinding) object, fieldId);
            case 10 :
                return onChangeVpToastLayout((com.seldenor.databinding.EiAcceptUndoBinding) object, fieldId);
            case 11 :
                return onChangeVpViewProfilePromo((com.seldenor.databinding.ViewprofilePromoBinding) object, fieldId);
            case 12 :
                return onChangeVpsupUnblckLayout((com.seldenor.databinding.VpSupUnblkLayBinding) object, fieldId);
            case 13 :
                return onChangeVpsupeimpLayout((com.seldenor.databinding.VpSupEipmLayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpBannerLayout(com.seldenor.databinding.VpBannerLayoutBinding VpBannerLayout, int fieldId) {
        // Only field id 0 from the child marks the parent; any other id returns false and leaves
        // the flags unchanged. Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 belongs to vpBannerLayout; ORing keeps bits already set by other
                    // children until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpDiscoverLayout(com.seldenor.databinding.VpDicsoverLayoutBinding VpDiscoverLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpHeaderLayout(com.seldenor.databinding.VpHeaderNewBinding VpHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpMAVLayout(com.seldenor.databinding.VpMavLayoutBinding VpMAVLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPIinfo(com.seldenor.databinding.VpPiInfoBinding VpPIinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPMLLayout(com.seldenor.databinding.VpPrfmaylikeLayoutBinding VpPMLLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is 1 << 5, the slot of vpPMLLayout in the flag table.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPPinfo(com.seldenor.databinding.VpPpInfoNewBinding VpPPinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpPhotoLayout(com.seldenor.databinding.VpPhotoHeaderBinding VpPhotoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpProgressBar(com.seldenor.databinding.ProgressBarBinding VpProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpSubiconsContainerPaymen(com.seldenor.databinding.PayProStickyBinding VpSubiconsContainerPaymen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpToastLayout(com.seldenor.databinding.EiAcceptUndoBinding VpToastLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpViewProfilePromo(com.seldenor.databinding.ViewprofilePromoBinding VpViewProfilePromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpsupUnblckLayout(com.seldenor.databinding.VpSupUnblkLayBinding VpsupUnblckLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpsupeimpLayout(com.seldenor.databinding.VpSupEipmLayBinding VpsupeimpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2000 is bit 13, the highest child bit; bits 14 and 15 are reserved in the
                    // table for the view model and the full refresh.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call runs first, then every child receives the same owner, so LiveData in the
        // included layouts follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vpBannerLayout.setLifecycleOwner(lifecycleOwner);
        vpDiscoverLayout.setLifecycleOwner(lifecycleOwner);
        vpHeaderLayout.setLifecycleOwner(lifecycleOwner);
        vpMAVLayout.setLifecycleOwner(lifecycleOwner);
        vpPIinfo.setLifecycleOwner(lifecycleOwner);
        vpPMLLayout.setLifecycleOwner(lifecycleOwner);
        vpPPinfo.setLifecycleOwner(lifecycleOwner);
        vpPhotoLayout.setLifecycleOwner(lifecycleOwner);
        vpProgressBar.setLifecycleOwner(lifecycleOwner);
        vpSubiconsContainerPaymen.setLifecycleOwner(lifecycleOwner);
        vpToastLayout.setLifecycleOwner(lifecycleOwner);
        vpViewProfilePromo.setLifecycleOwner(lifecycleOwner);
        vpsupUnblckLayout.setLifecycleOwner(lifecycleOwner);
        vpsupeimpLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged during the pass waits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in include order, within the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(vpBannerLayout);
        executeBindingsOn(vpDiscoverLayout);
        executeBindingsOn(vpHeaderLayout);
        executeBindingsOn(vpMAVLayout);
        executeBindingsOn(vpPIinfo);
        executeBindingsOn(vpPMLLayout);
        executeBindingsOn(vpPPinfo);
        executeBindingsOn(vpPhotoLayout);
        executeBindingsOn(vpProgressBar);
        executeBindingsOn(vpSubiconsContainerPaymen);
        executeBindingsOn(vpToastLayout);
        executeBindingsOn(vpViewProfilePromo);
        executeBindingsOn(vpsupUnblckLayout);
        executeBindingsOn(vpsupeimpLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpBannerLayout
        flag 1 (0x2L): vpDiscoverLayout
        flag 2 (0x4L): vpHeaderLayout
        flag 3 (0x8L): vpMAVLayout
        flag 4 (0x10L): vpPIinfo
        flag 5 (0x20L): vpPMLLayout
        flag 6 (0x40L): vpPPinfo
        flag 7 (0x80L): vpPhotoLayout
        flag 8 (0x100L): vpProgressBar
        flag 9 (0x200L): vpSubiconsContainerPaymen
        flag 10 (0x400L): vpToastLayout
        flag 11 (0x800L): vpViewProfilePromo
        flag 12 (0x1000L): vpsupUnblckLayout
        flag 13 (0x2000L): vpsupeimpLayout
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
