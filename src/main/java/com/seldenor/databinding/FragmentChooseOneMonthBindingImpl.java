/*
 * Binds a layout whose root ConstraintLayout holds one included payment_assistance layout and
 * fifteen other views found by id, seventeen slots in all. The public constructor calls
 * mapBindings to walk the view tree and fill an array indexed by the slot numbers set up in the
 * static block. The private constructor then casts each slot to the field the parent class
 * expects. The layout declares no variables, so the only state is mDirtyFlags, guarded by the
 * instance lock, and each rebind just clears it and forwards to the included binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentChooseOneMonthBindingImpl extends FragmentChooseOneMonthBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the included binding, 2 through 16 the views listed
        // below; the count must match the 17 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0, the root, includes payment_assistance, and that include's binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"payment_assistance"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.payment_assistance});
        // Maps each view id to its slot in the bindings array, so mapBindings knows where to put a
        // view it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_offer_lay_txt, 2);
        sViewsWithIds.put(R.id.payment_title, 3);
        sViewsWithIds.put(R.id.highlightleft, 4);
        sViewsWithIds.put(R.id.pkg_name, 5);
        sViewsWithIds.put(R.id.highlightright, 6);
        sViewsWithIds.put(R.id.recomment_img, 7);
        sViewsWithIds.put(R.id.classic_packages_benifits_drawable, 8);
        sViewsWithIds.put(R.id.classic_benifits_details, 9);
        sViewsWithIds.put(R.id.layout_divider_bg, 10);
        sViewsWithIds.put(R.id.llPriceContainer, 11);
        sViewsWithIds.put(R.id.tvCurrency, 12);
        sViewsWithIds.put(R.id.tvActualPkgPrice, 13);
        sViewsWithIds.put(R.id.tvPkgPrice, 14);
        sViewsWithIds.put(R.id.tvPkgContent, 15);
        sViewsWithIds.put(R.id.tvPayNow, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseOneMonthBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object array before the private constructor runs, so the casts
        // there read views that were already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChooseOneMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (com.seldenor.databinding.PaymentAssistanceBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.assistanceView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        assistanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (assistanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout: any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        assistanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssistanceView((com.seldenor.databinding.PaymentAssistanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssistanceView(com.seldenor.databinding.PaymentAssistanceBinding AssistanceView, int fieldId) {
        // Only field id 0 from the child sets bit 0x1; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the rebind sets
            // a bit again for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included binding's pending bindings.
        executeBindingsOn(assistanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistanceView
        flag 1 (0x2L): null
    flag mapping end*/
}
