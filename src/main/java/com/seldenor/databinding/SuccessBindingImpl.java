/*
 * Concrete data binding for the success layout. It maps the inflated views into 27 slots, passes
 * them to the SuccessBinding fields, and tracks pending work with bit flags in mDirtyFlags. No
 * views of its own are updated, so a rebind only clears the flags and runs the included progress
 * bar binding. Changes in the progress bar set flag 0x1, and invalidateAll sets flag 0x2. Each
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class SuccessBindingImpl extends SuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the toolbar view, 2 the included progress bar
        // binding, and 3 to 26 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at slot 0, and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
        // Maps view IDs to slots; for example, R.id.mem_type goes to slot 10, and the constructor
        // passes bindings[10] on as memType.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar ID comes from com.seldenor.R; slot 1 holds the plain view, which the
        // constructor wraps with MyToolbarBinding.bind.
        sViewsWithIds.put(com.seldenor.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.combo_pack_success_lay, 3);
        sViewsWithIds.put(R.id.combo_main_content, 4);
        sViewsWithIds.put(R.id.combo_benefits_content, 5);
        sViewsWithIds.put(R.id.combo_add_match_lay, 6);
        sViewsWithIds.put(R.id.continue_to_app, 7);
        sViewsWithIds.put(R.id.payment_success_lay, 8);
        sViewsWithIds.put(R.id.package_describe, 9);
        sViewsWithIds.put(R.id.mem_type, 10);
        sViewsWithIds.put(R.id.mem_type_value, 11);
        sViewsWithIds.put(R.id.validity, 12);
        sViewsWithIds.put(R.id.validity1, 13);
        sViewsWithIds.put(R.id.validityvalue, 14);
        sViewsWithIds.put(R.id.line_sep, 15);
        sViewsWithIds.put(R.id.tum_eligible, 16);
        sViewsWithIds.put(R.id.percentage_show, 17);
        sViewsWithIds.put(R.id.benifit_con_2, 18);
        sViewsWithIds.put(R.id.line_sep1, 19);
        sViewsWithIds.put(R.id.Membership_title, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.classic_benifits, 22);
        sViewsWithIds.put(R.id.classic_packages_benifits_drawable, 23);
        sViewsWithIds.put(R.id.calssic_benifits_details, 24);
        sViewsWithIds.put(R.id.dont_miss_txt, 25);
        sViewsWithIds.put(R.id.go_matching_profiles, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 27-element array by slot; any slot
        // whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow SuccessBinding's parameter order, so slots are read out of
        // sequence: the first argument, MembershipTitle, comes from slot 20. The toolbar is
        // wrapped only when slot 1 was filled; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , bindings[1] != null ? com.seldenor.databinding.MyToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the progress bar binding to this one as its container.
        setContainedBinding(this.paymentSuccessProgressbar);
        setRootTag(root);
        // Must run last, after every field is set, because it calls into paymentSuccessProgressbar
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts with all bits set, and this leaves
                // only flag 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        paymentSuccessProgressbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress bar counts as pending here too, even when this
        // binding's own flags are zero.
        if (paymentSuccessProgressbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Nothing is stored for any variable id, and the call always reports true.
          return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentSuccessProgressbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress bar binding; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSuccessProgressbar((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSuccessProgressbar(com.seldenor.databinding.ProgressBarBinding PaymentSuccessProgressbar, int fieldId) {
        // Field id 0 means any property of the included binding changed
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
            // Flags are cleared before the child runs, so a change that arrives while the child
            // executes sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(paymentSuccessProgressbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentSuccessProgressbar
        flag 1 (0x2L): null
    flag mapping end*/
}
