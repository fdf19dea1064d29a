/*
 * Connects the view-profile layout to typed Java fields and keeps eight included sub-layout
 * bindings in step with it. The static tables tell mapBindings which of the 100 binding slots hold
 * included layouts and which view ids go to which slot. The constructors turn that filled array
 * into fields, clear binding tags and register the included bindings as contained. With no
 * expressions of its own, the class forwards invalidation, lifecycle owner and execution to the
 * eight contained bindings, while mDirtyFlags records which of four observed includes last
 * reported a change.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Concrete binding for the view-profile layout; the view fields it fills belong to
 * ViewProfileBinding, and this class only maps slots and coordinates the included bindings.
 */
public class ViewProfileBindingImpl extends ViewProfileBinding  {

    /**
     * Describes, per host view slot, which layouts are included there and which binding slot each
     * included binding occupies.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 100 must equal the count passed to mapBindings, since slot numbers 0 to 99
        // index the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(100);
        // The view in slot 0 hosts one progress_bar include, and the binding inflated for it is
        // stored in slot 17, which the private constructor later casts to ProgressBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {17},
            new int[] {R.layout.progress_bar});
        // The three arrays run in parallel, so entry i of the names, slots and layouts must
        // describe the same include; here vp_secsubicons goes to slot 10 and progress_bar to slot
        // 11, both under the LinearLayout in slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"vp_secsubicons", "progress_bar"},
            new int[] {10, 11},
            new int[] {R.layout.vp_secsubicons,
                R.layout.progress_bar});
        // Slot 4 hosts four includes, which land in slots 12 to 15 in the order listed.
        sIncludes.setIncludes(4, 
            new String[] {"viewprofile_promo", "vp_sup_eipm_lay", "vp_sup_unblk_lay", "pay_pro_sticky"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.viewprofile_promo,
                R.layout.vp_sup_eipm_lay,
                R.layout.vp_sup_unblk_lay,
                R.layout.pay_pro_sticky});
        // Slot 5 hosts a single include, stored in slot 16 and later held by mboundView51.
        sIncludes.setIncludes(5, 
            new String[] {"ei_accept_undo"},
            new int[] {16},
            new int[] {R.layout.ei_accept_undo});
        // Maps Android view ids to binding slots for views located by id; slots 1 to 6, 8 and 9
        // appear in neither table, so mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 receives a plain view here, and the private constructor wraps it with
        // VpSubiconsBinding.bind instead of treating it as a contained include.
        sViewsWithIds.put(R.id.vp_subicons, 7);
        sViewsWithIds.put(R.id.shortlistedheader_photo, 18);
        sViewsWithIds.put(R.id.profPic, 19);
        sViewsWithIds.put(R.id.viewprofile_Scroll, 20);
        sViewsWithIds.put(R.id.view_similar_parent_top, 21);
        sViewsWithIds.put(R.id.vsp_top, 22);
        sViewsWithIds.put(R.id.view_similar_content_top, 23);
        sViewsWithIds.put(R.id.tv_mre_abt_me, 24);
        sViewsWithIds.put(R.id.tv_mre_abt_me_det, 25);
        sViewsWithIds.put(R.id.bas_det_tv, 26);
        sViewsWithIds.put(R.id.basicbadgePromoview, 27);
        sViewsWithIds.put(R.id.basicbadgeName, 28);
        sViewsWithIds.put(R.id.basicbadgeDetails, 29);
        sViewsWithIds.put(R.id.bas_det_DisplayLayout, 30);
        sViewsWithIds.put(R.id.reg_info_tv, 31);
        sViewsWithIds.put(R.id.reg_info_DisplayLayout, 32);
        sViewsWithIds.put(R.id.horo_score_DisplayLayout, 33);
        sViewsWithIds.put(R.id.horo_container, 34);
        sViewsWithIds.put(R.id.view_horo_container, 35);
        sViewsWithIds.put(R.id.view_horo_img, 36);
        sViewsWithIds.put(R.id.horo_compatibility_container, 37);
        sViewsWithIds.put(R.id.horo_compatibility_img, 38);
        sViewsWithIds.put(R.id.prof_info_tv, 39);
        sViewsWithIds.put(R.id.profbadgePromoview, 40);
        sViewsWithIds.put(R.id.profbadgeName, 41);
        sViewsWithIds.put(R.id.profbadgeDetails, 42);
        sViewsWithIds.put(R.id.prof_info_DisplayLayout, 43);
        sViewsWithIds.put(R.id.prof_promo_cont, 44);
        sViewsWithIds.put(R.id.contactloclk, 45);
        sViewsWithIds.put(R.id.paidpromoview, 46);
        sViewsWithIds.put(R.id.contacttview, 47);
        sViewsWithIds.put(R.id.loc_info_tv, 48);
        sViewsWithIds.put(R.id.loc_badgePromoview, 49);
        sViewsWithIds.put(R.id.loc_badgeName, 50);
        sViewsWithIds.put(R.id.loc_badgeDetails, 51);
        sViewsWithIds.put(R.id.loc_info_DisplayLayout, 52);
        sViewsWithIds.put(R.id.fmly_det_tv, 53);
        sViewsWithIds.put(R.id.social_badgePromoview, 54);
        sViewsWithIds.put(R.id.social_badgeName, 55);
        sViewsWithIds.put(R.id.social_badgeDetails, 56);
        sViewsWithIds.put(R.id.fmly_det_DisplayLayout, 57);
        sViewsWithIds.put(R.id.abt_fmly_tv, 58);
        sViewsWithIds.put(R.id.abt_fmly_det_tv, 59);
        sViewsWithIds.put(R.id.discover_list_container, 60);
        sViewsWithIds.put(R.id.discoversimilartext, 61);
        sViewsWithIds.put(R.id.discoverSmililarProfiles, 62);
        sViewsWithIds.put(R.id.trust_badge_lay, 63);
        sViewsWithIds.put(R.id.badge_title, 64);
        sViewsWithIds.put(R.id.dynamic_badge_lay, 65);
        sViewsWithIds.put(R.id.trust_badge_desc_txt, 66);
        sViewsWithIds.put(R.id.hoby_int_tv, 67);
        sViewsWithIds.put(R.id.hoby_int_DisplayLayout, 68);
        sViewsWithIds.put(R.id.hoby_int_view, 69);
        sViewsWithIds.put(R.id.tvEqualityTitle, 70);
        sViewsWithIds.put(R.id.tvEqualitySubTitle1, 71);
        sViewsWithIds.put(R.id.llEquality1, 72);
        sViewsWithIds.put(R.id.tvEqualitySubTitle2, 73);
        sViewsWithIds.put(R.id.llEquality2, 74);
        sViewsWithIds.put(R.id.equalityDivider, 75);
        sViewsWithIds.put(R.id.view_similar_parent, 76);
        sViewsWithIds.put(R.id.view_similar_content_bottom, 77);
        sViewsWithIds.put(R.id.DocVersality, 78);
        sViewsWithIds.put(R.id.vp_banner_container, 79);
        sViewsWithIds.put(R.id.vp_banner_img, 80);
        // The fully qualified form names the same R class that is imported above.
        sViewsWithIds.put(com.seldenor.R.id.view_similar_loading, 81);
        sViewsWithIds.put(R.id.load_more_progressBar, 82);
        sViewsWithIds.put(R.id.load_more_tab_view, 83);
        sViewsWithIds.put(R.id.memberalsoviewed_container, 84);
        sViewsWithIds.put(R.id.mav_recycler, 85);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user, 86);
        sViewsWithIds.put(R.id.left_menu_user_status, 87);
        sViewsWithIds.put(R.id.upgrade_new_footer, 88);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1, 89);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1_child1, 90);
        sViewsWithIds.put(com.seldenor.R.id.accpt_mem_img, 91);
        sViewsWithIds.put(R.id.accpt_mem_viewprofile_text, 92);
        sViewsWithIds.put(R.id.vp_vsm_already_paid_user1_child2, 93);
        sViewsWithIds.put(R.id.mail_or_upgrade_text, 94);
        sViewsWithIds.put(R.id.sendmail_or_upgrade, 95);
        sViewsWithIds.put(R.id.vp_border_Layout, 96);
        sViewsWithIds.put(R.id.vp_error_screen, 97);
        sViewsWithIds.put(com.seldenor.R.id.vp_err_msg, 98);
        sViewsWithIds.put(com.seldenor.R.id.vp_err_tap_msg, 99);
    }
    // views
    private final com.seldenor.databinding.VpHeaderBinding mboundView1;
    /**
     * Host view for the two includes in slots 10 and 11; its binding tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bound from slot 9 with VpPpInfoBinding.bind, so it is null when the layout has no view in
     * that slot, and it is never invalidated or executed by this class.
     */
    private final com.seldenor.databinding.VpPpInfoBinding mboundView21;
    /**
     * Bound from slot 8 the same way, null when slot 8 is empty.
     */
    private final com.seldenor.databinding.VpContactInfoBinding mboundView3;
    /**
     * Host view for the four includes in slots 12 to 15.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    private final com.seldenor.databinding.ViewprofilePromoBinding mboundView41;
    private final com.seldenor.databinding.VpSupEipmLayBinding mboundView42;
    private final com.seldenor.databinding.VpSupUnblkLayBinding mboundView43;
    /**
     * Host view for the single include in slot 16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    private final com.seldenor.databinding.EiAcceptUndoBinding mboundView51;

    /**
     * mapBindings walks the view tree under root and fills a 100-element array using sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each slot is cast to the type its layout position declares,
     * so a slot change in the tables needs the matching cast here.
     */
    private ViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per observed included binding, matching localFieldId
        // 0 to 3 in onFieldChange; slot 7 is wrapped only when a view was found, otherwise null is
        // passed.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TableLayout) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[65]
            , (android.view.View) bindings[75]
            , (android.widget.TableLayout) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TableLayout) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[69]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TableLayout) bindings[33]
            , (android.widget.TextView) bindings[87]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.ProgressBar) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TableLayout) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TableLayout) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TableLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (AppCompatTextView) bindings[88]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.LinearLayout) bindings[97]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[11]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[17]
            , (com.seldenor.databinding.VpSecsubiconsBinding) bindings[10]
            , (bindings[7] != null) ? com.seldenor.databinding.VpSubiconsBinding.bind((View) bindings[7]) : null
            , (com.seldenor.databinding.PayProStickyBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tag on a view that was found by its tag, after mapBindings has
        // already used it.
        this.HeaderLayout.setTag(null);
        // Slot 6 may be empty in a given layout, in which case the header binding field stays null
        // rather than failing.
        this.mboundView1 = (bindings[6] != null) ? com.seldenor.databinding.VpHeaderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[9] != null) ? com.seldenor.databinding.VpPpInfoBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView3 = (bindings[8] != null) ? com.seldenor.databinding.VpContactInfoBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.seldenor.databinding.ViewprofilePromoBinding) bindings[12];
        // Registers the promo include as contained, so this binding drives its invalidation and
        // execution.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.seldenor.databinding.VpSupEipmLayBinding) bindings[13];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.seldenor.databinding.VpSupUnblkLayBinding) bindings[14];
        setContainedBinding(this.mboundView43);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.seldenor.databinding.EiAcceptUndoBinding) bindings[16];
        setContainedBinding(this.mboundView51);
        this.vpBasDetailsLayout.setTag(null);
        this.vpMainheader.setTag(null);
        // The four includes typed in the superclass are registered the same way as the four held
        // locally, giving eight contained bindings in all.
        setContainedBinding(this.vpProgressBar);
        setContainedBinding(this.vpProgressBarDaily6);
        setContainedBinding(this.vpSecsubicons);
        setContainedBinding(this.vpSubiconsContainerPaymen);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // Must stay last, because invalidateAll dereferences every included-binding field and
        // would fail on a field not yet assigned.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and schedules a pass; it is also the first call made at the
     * end of construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones initial value with flag 4 alone; 0x10
                // is nonzero, so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // Each of the eight contained bindings is invalidated too, so the next pass rebinds them
        // in full; the bindings made with bind() are not included.
        vpSecsubicons.invalidateAll();
        vpProgressBar.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        vpSubiconsContainerPaymen.invalidateAll();
        mboundView51.invalidateAll();
        vpProgressBarDaily6.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags or any of the eight contained bindings has
     * work pending, checking the flags under the lock and the children after releasing it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vpSecsubicons.hasPendingBindings()) {
            return true;
        }
        if (vpProgressBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (vpSubiconsContainerPaymen.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (vpProgressBarDaily6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to each of the eight contained bindings so any lifecycle-aware
     * observers inside them follow it.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vpSecsubicons.setLifecycleOwner(lifecycleOwner);
        vpProgressBar.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        vpSubiconsContainerPaymen.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        vpProgressBarDaily6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index of the observed included binding (0 to 3); any other index returns
     * false and leaves the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpProgressBar((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeVpSecsubicons((com.seldenor.databinding.VpSecsubiconsBinding) object, fieldId);
            case 2 :
                return onChangeVpSubiconsContainerPaymen((com.seldenor.databinding.PayProStickyBinding) object, fieldId);
            case 3 :
                return onChangeVpProgressBarDaily6((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets a bit; for example, with flags at 0x10 a
     * call here makes them 0x11, and a true return tells the base class the change was handled.
     */
    private boolean onChangeVpProgressBar(ProgressBarBinding VpProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 1, setting bit 0x2; any other field id is ignored.
     */
    private boolean onChangeVpSecsubicons(VpSecsubiconsBinding VpSecsubicons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 2, setting bit 0x4.
     */
    private boolean onChangeVpSubiconsContainerPaymen(PayProStickyBinding VpSubiconsContainerPaymen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 3, setting bit 0x8.
     */
    private boolean onChangeVpProgressBarDaily6(ProgressBarBinding VpProgressBarDaily6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: the flags are cleared first, so a change reported while the children
     * execute sets fresh bits and is picked up by the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of this binding read the flags, so the pass consists only of running each
        // contained binding's pending work, in the same order invalidateAll uses.
        executeBindingsOn(vpSecsubicons);
        executeBindingsOn(vpProgressBar);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(vpSubiconsContainerPaymen);
        executeBindingsOn(mboundView51);
        executeBindingsOn(vpProgressBarDaily6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpProgressBar
        flag 1 (0x2L): vpSecsubicons
        flag 2 (0x4L): vpSubiconsContainerPaymen
        flag 3 (0x8L): vpProgressBarDaily6
        flag 4 (0x10L): null
    flag mapping end*/
}
