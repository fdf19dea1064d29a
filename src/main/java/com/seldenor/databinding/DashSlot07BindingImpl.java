/*
 * Fills the DashSlot07Binding fields from an inflated dash_slot07 tree and runs the rebind cycle
 * for a layout with no variables. The static map tells mapBindings which slot of a 24-element
 * array each view id fills. The private constructor then casts the slots by position into the
 * superclass constructor. A rebind only resets the dirty flag, because no expressions are bound.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashSlot07BindingImpl extends DashSlot07Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots. Slots 1 to 23 are assigned here; slot 0 is
     * left out of the map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoOverAllLayout, 1);
        sViewsWithIds.put(R.id.promoLayout, 2);
        sViewsWithIds.put(R.id.storyLayout, 3);
        sViewsWithIds.put(R.id.storyImage, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.accetptedView, 6);
        sViewsWithIds.put(R.id.promo_image, 7);
        sViewsWithIds.put(R.id.renewImage, 8);
        sViewsWithIds.put(R.id.promo_title, 9);
        sViewsWithIds.put(R.id.promo_msg, 10);
        sViewsWithIds.put(R.id.promo_btn, 11);
        sViewsWithIds.put(R.id.otherImage, 12);
        sViewsWithIds.put(R.id.paymentPromoContainer, 13);
        sViewsWithIds.put(R.id.promo_offer_heading, 14);
        sViewsWithIds.put(R.id.promo_offer, 15);
        sViewsWithIds.put(R.id.promo_offer_sub_content, 16);
        sViewsWithIds.put(R.id.promo_offer_cta, 17);
        sViewsWithIds.put(R.id.promo_offer_btm_txt, 18);
        sViewsWithIds.put(R.id.success_story_Container, 19);
        sViewsWithIds.put(R.id.successImage1, 20);
        sViewsWithIds.put(R.id.successImage2, 21);
        sViewsWithIds.put(R.id.successpromo_title, 22);
        sViewsWithIds.put(R.id.successpromo_btn, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DashSlot07BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 24, is one more than the highest slot, 23. A smaller count would leave
        // mapped slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DashSlot07BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so each one picks its slot
        // by index. For example, accetptedView comes first and reads slot 6, because
        // R.id.accetptedView maps to 6 above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is not in the id map; this cast requires that view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since this layout has a single flag to track; the previous
                // value is overwritten, not ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered to call this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
