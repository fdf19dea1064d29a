/*
 * Concrete binding for reset_password_form that only collects view references. The static
 * id-to-index table tells mapBindings where each view with an id goes in a 13-slot array, and the
 * constructor casts each slot into the inherited fields. With no variables or observed fields, the
 * rebind cycle reduces to a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;

public class ResetPasswordFormBindingImpl extends ResetPasswordFormBinding  {

    /**
     * sIncludes is null because no included layout is registered here; the toolbar slot is filled
     * through sViewsWithIds and wrapped by hand in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array from mapBindings; slots 0 and
        // 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.seldenor.R.id.closeBtn, 3);
        sViewsWithIds.put(com.seldenor.R.id.changepasstitle, 4);
        sViewsWithIds.put(com.seldenor.R.id.contextualPromoTitle, 5);
        sViewsWithIds.put(com.seldenor.R.id.password_layout, 6);
        sViewsWithIds.put(com.seldenor.R.id.new_password_input_lay, 7);
        sViewsWithIds.put(com.seldenor.R.id.newpassword_txt, 8);
        sViewsWithIds.put(com.seldenor.R.id.confirm_password_input_lay, 9);
        sViewsWithIds.put(com.seldenor.R.id.confirmpassword_txt, 10);
        sViewsWithIds.put(com.seldenor.R.id.pwd_did_match, 11);
        sViewsWithIds.put(com.seldenor.R.id.changepass_action, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ResetPasswordFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12: 0 is the root RelativeLayout, 1 is splashToolbar,
        // and 2 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResetPasswordFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.seldenor.databinding.MyToolbarBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only slots 0 and 1 are not placed through sViewsWithIds, and their tags are reset to
        // null after mapping.
        this.mboundView0.setTag(null);
        this.splashToolbar.setTag(null);
        // Attaches this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings will then only clear the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag changes happen under the instance lock so hasPendingBindings and executeBindings
        // see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
