/*
 * Connects the payment-options layout to the parent binding's 85 typed view handles. The id table
 * gives each view its own slot, and `mapBindings` fills an 86-entry array: the root in slot 0 and
 * one view per id after it. The private constructor casts every slot, positionally, into the
 * parent constructor's arguments. The entry for the toolbar is the one exception: its view is
 * wrapped in a `MyToolbarBinding`. The binding has no variables and watches no fields, so its flag
 * word only records that a first pass is pending.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is given; the toolbar view in slot 66 is wrapped by the constructor
        // instead of being mapped as an include.
        sIncludes = null;
        // Slot numbers run 1 to 85 in the order of these entries. Adding, removing or reordering
        // an id shifts every later slot, so the casts in the constructor and the array size must
        // change with it.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to `CheckBox`, the only check box among the handles.
        sViewsWithIds.put(com.seldenor.R.id.activ_prof_highlight, 1);
        sViewsWithIds.put(com.seldenor.R.id.activate_txt, 2);
        sViewsWithIds.put(com.seldenor.R.id.addonAmt, 3);
        sViewsWithIds.put(com.seldenor.R.id.addon_packagesdisp, 4);
        sViewsWithIds.put(com.seldenor.R.id.arrowCredit, 5);
        sViewsWithIds.put(com.seldenor.R.id.arrowDoorstep, 6);
        sViewsWithIds.put(com.seldenor.R.id.arrowDoorstepNri, 7);
        sViewsWithIds.put(com.seldenor.R.id.arrowNetbank, 8);
        sViewsWithIds.put(com.seldenor.R.id.arrowNriCredit, 9);
        sViewsWithIds.put(com.seldenor.R.id.arrowNriDiscover, 10);
        sViewsWithIds.put(com.seldenor.R.id.benifitCont, 11);
        sViewsWithIds.put(com.seldenor.R.id.checkoutTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.creditNriDivider, 13);
        sViewsWithIds.put(com.seldenor.R.id.discoverNriDivider, 14);
        sViewsWithIds.put(com.seldenor.R.id.doorNriDivider, 15);
        sViewsWithIds.put(com.seldenor.R.id.final_amt, 16);
        sViewsWithIds.put(com.seldenor.R.id.frameDoorDivider, 17);
        sViewsWithIds.put(com.seldenor.R.id.frameRtgsDivider, 18);
        sViewsWithIds.put(com.seldenor.R.id.icn_bank_transfer, 19);
        sViewsWithIds.put(com.seldenor.R.id.icn_branch_locator, 20);
        sViewsWithIds.put(com.seldenor.R.id.icn_creditdebit, 21);
        sViewsWithIds.put(com.seldenor.R.id.icn_creditdebit3, 22);
        sViewsWithIds.put(com.seldenor.R.id.icn_door_step, 23);
        sViewsWithIds.put(com.seldenor.R.id.icn_door_step_nri, 24);
        sViewsWithIds.put(com.seldenor.R.id.icn_net_banking, 25);
        sViewsWithIds.put(com.seldenor.R.id.icn_paypal, 26);
        sViewsWithIds.put(com.seldenor.R.id.icn_paytm_wallet, 27);
        sViewsWithIds.put(com.seldenor.R.id.icn_razor_pay, 28);
        sViewsWithIds.put(com.seldenor.R.id.icn_rtgs_neft, 29);
        sViewsWithIds.put(com.seldenor.R.id.imageView5, 30);
        sViewsWithIds.put(com.seldenor.R.id.know_more, 31);
        // Slot 32 is a `LinearLayout`; several containers sit among the image and text slots, so
        // each cast has to be checked against the view type in the layout.
        sViewsWithIds.put(com.seldenor.R.id.llMyPayment, 32);
        sViewsWithIds.put(com.seldenor.R.id.mobileCountTxt, 33);
        sViewsWithIds.put(com.seldenor.R.id.net_bank_btm_txt, 34);
        sViewsWithIds.put(com.seldenor.R.id.netbakDivider, 35);
        sViewsWithIds.put(com.seldenor.R.id.nri_debit_credit, 36);
        sViewsWithIds.put(com.seldenor.R.id.nri_debit_credit_layout, 37);
        sViewsWithIds.put(com.seldenor.R.id.nri_discover_amex, 38);
        sViewsWithIds.put(com.seldenor.R.id.nri_discover_amex_layout, 39);
        sViewsWithIds.put(com.seldenor.R.id.nri_paypal, 40);
        sViewsWithIds.put(com.seldenor.R.id.nri_paypal_layout, 41);
        sViewsWithIds.put(com.seldenor.R.id.otherPaymentOptions, 42);
        sViewsWithIds.put(com.seldenor.R.id.payBranchDivider, 43);
        sViewsWithIds.put(com.seldenor.R.id.payCardFrameDivider, 44);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_frame_door, 45);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_frame_net, 46);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_nri, 47);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_right_frame, 48);
        sViewsWithIds.put(com.seldenor.R.id.pay_diosover_nri, 49);
        sViewsWithIds.put(com.seldenor.R.id.pay_door_nri, 50);
        sViewsWithIds.put(com.seldenor.R.id.pay_ri_card_frame, 51);
        // Slot 52 is the `DrawerLayout`, handed to the parent like any other view even though it
        // contains other mapped views.
        sViewsWithIds.put(com.seldenor.R.id.payment_drawer_layout, 52);
        sViewsWithIds.put(com.seldenor.R.id.paytmDivider, 53);
        sViewsWithIds.put(com.seldenor.R.id.paytmOfferTxt, 54);
        sViewsWithIds.put(com.seldenor.R.id.pkgBenifitDivider, 55);
        sViewsWithIds.put(com.seldenor.R.id.pkgNameCont, 56);
        sViewsWithIds.put(com.seldenor.R.id.pkgSummary, 57);
        sViewsWithIds.put(com.seldenor.R.id.priceActual, 58);
        sViewsWithIds.put(com.seldenor.R.id.priceOffer, 59);
        sViewsWithIds.put(com.seldenor.R.id.razor_pay_cont, 60);
        // Slot 61 is the `ScrollView`; mapping a container does not stop its descendants from
        // getting their own slots.
        sViewsWithIds.put(com.seldenor.R.id.scrollView, 61);
        sViewsWithIds.put(com.seldenor.R.id.toiGst, 62);
        sViewsWithIds.put(com.seldenor.R.id.toiHeader, 63);
        sViewsWithIds.put(com.seldenor.R.id.toiHeading, 64);
        sViewsWithIds.put(com.seldenor.R.id.toiPrice, 65);
        // Slot 66 is not passed as a view. The constructor wraps it with `MyToolbarBinding.bind`,
        // so the parent receives a toolbar binding.
        sViewsWithIds.put(com.seldenor.R.id.toolbar, 66);
        sViewsWithIds.put(com.seldenor.R.id.topdivider2, 67);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_bank_transfer_layout, 68);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_branch_locat_txt_view, 69);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_branch_locat_txt_view_layout, 70);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_crdt_card_txt_view, 71);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_crdt_card_txt_view_layout, 72);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view, 73);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view_layout, 74);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view_layout_nri, 75);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view_nri, 76);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_net_bnk_txt_view, 77);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_net_bnk_txt_view_layout, 78);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_paytm_txt_view, 79);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_paytm_txt_view_layout, 80);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_pkg_name, 81);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_rtgs_neft_txt_view, 82);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_rtgs_neft_txt_view_layout, 83);
        sViewsWithIds.put(com.seldenor.R.id.upgradebank_transfer_txt_view, 84);
        // Slot 85 is the last, which is why the array in the public constructor has 86 entries.
        sViewsWithIds.put(com.seldenor.R.id.upiDivider, 85);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 86 covers the root at index 0 plus the 85 id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so `onFieldChange` never has a case to
        // handle. The arguments are purely positional: argument n takes `bindings[n]`, cast to the
        // type the parent declares. Slot 66 is checked for null before `MyToolbarBinding.bind` is
        // called, so an empty slot gives the parent null instead of a failed bind.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[52]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.ScrollView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (bindings[66] != null) ? com.seldenor.databinding.MyToolbarBinding.bind((View) bindings[66]) : null
            , (android.view.View) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.view.View) bindings[85]
            );
        // Slot 0 is the root `LinearLayout`, kept privately; it has no typed handle in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the lookup is done, and `setRootTag` then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x1L` is the only flag defined in the mapping below, so invalidation simply
                // sets it.
                mDirtyFlags = 0x1L;
        }
        // `requestRebind` schedules `executeBindings`, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so the check agrees with `invalidateAll` and `executeBindings`,
            // which write the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variables, so every id is rejected and the method returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen inside one locked block; a concurrent invalidation after
            // this point re-sets the flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
