/*
 * Fills FragmentLoginViaOtpBinding from an inflated tree. A static table maps 20 view ids to slots
 * 2 to 21 of a 22-entry array, and the constructor casts each slot and passes it up in the
 * parent's order. No variables or observed fields exist, so only dirty-flag handling remains:
 * invalidateAll marks the binding pending, hasPendingBindings reads the mark, and executeBindings
 * clears it, all under the object's lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentLoginViaOtpBindingImpl extends FragmentLoginViaOtpBinding {

    /**
     * No include table is used; the toolbar at slot 2 is wrapped by MyToolbarBinding.bind in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.seldenor.R.id.Login_via_otp_scroll, 3);
        sViewsWithIds.put(com.seldenor.R.id.Login_via_otp_title, 4);
        sViewsWithIds.put(com.seldenor.R.id.title_substring, 5);
        sViewsWithIds.put(com.seldenor.R.id.log_otp_matri_id_hint, 6);
        sViewsWithIds.put(com.seldenor.R.id.Loign_via_otp_emailaddress, 7);
        sViewsWithIds.put(com.seldenor.R.id.errmatriidTxt, 8);
        sViewsWithIds.put(com.seldenor.R.id.fp_mobile_no_hint, 9);
        sViewsWithIds.put(com.seldenor.R.id.log_otp_mobile_no_code, 10);
        sViewsWithIds.put(com.seldenor.R.id.log_otp_mobileno, 11);
        sViewsWithIds.put(com.seldenor.R.id.errmblnoTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.login_via_otp_sub_btn, 13);
        sViewsWithIds.put(com.seldenor.R.id.otp_pin_container, 14);
        sViewsWithIds.put(com.seldenor.R.id.Login_otp_title, 15);
        sViewsWithIds.put(com.seldenor.R.id.layout_otp_pin_txt, 16);
        sViewsWithIds.put(com.seldenor.R.id.Otp_pin_txt, 17);
        sViewsWithIds.put(com.seldenor.R.id.otp_btn_continue, 18);
        sViewsWithIds.put(com.seldenor.R.id.resend_layout, 19);
        sViewsWithIds.put(com.seldenor.R.id.otp_pin_didnt_get, 20);
        sViewsWithIds.put(com.seldenor.R.id.otp_pin_resend, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginViaOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21 for otp_pin_resend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginViaOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot numbers. Slot 0, the root, and
        // slot 1, loginViaToolbar, have no id entry above and are read straight from the array.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , bindings[2] != null ? com.seldenor.databinding.MyToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the tags on the two views missing from the id table, before setRootTag tags the
        // root with this binding.
        this.loginViaToolbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, the one bit this class uses, and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so the 64-bit flag word is read whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending mark.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
