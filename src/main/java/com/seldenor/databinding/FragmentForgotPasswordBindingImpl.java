/*
 * Binds the forgot-password fragment layout to typed view references, with no bound variables and
 * no observed fields. The static table maps each view id to a slot in the array that mapBindings
 * fills from the inflated tree. The private constructor hands those slots, cast to their widget
 * types, to the base class. Dirty state lives in mDirtyFlags under this object's lock:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root LinearLayout; the highest slot is 18,
        // so mapBindings is asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.ForgotPinSplashScroll, 1);
        sViewsWithIds.put(com.seldenor.R.id.ForgotSplashScroll, 2);
        sViewsWithIds.put(com.seldenor.R.id.errmatriidTxt, 3);
        sViewsWithIds.put(com.seldenor.R.id.errmblnoTxt, 4);
        sViewsWithIds.put(com.seldenor.R.id.forgot_pass_btn_continue, 5);
        sViewsWithIds.put(com.seldenor.R.id.forgot_pass_btn_forgotpass, 6);
        sViewsWithIds.put(com.seldenor.R.id.forgot_pass_loginviaotp, 7);
        sViewsWithIds.put(com.seldenor.R.id.forgot_pass_txt_emailaddress, 8);
        sViewsWithIds.put(com.seldenor.R.id.forgot_pass_txt_pin, 9);
        sViewsWithIds.put(com.seldenor.R.id.forgot_pin_resend, 10);
        sViewsWithIds.put(com.seldenor.R.id.fp_matri_id_hint, 11);
        sViewsWithIds.put(com.seldenor.R.id.fp_mobile_no_code, 12);
        sViewsWithIds.put(com.seldenor.R.id.fp_mobile_no_hint, 13);
        sViewsWithIds.put(com.seldenor.R.id.fp_mobileno, 14);
        sViewsWithIds.put(com.seldenor.R.id.layout_forgot_pin_txt, 15);
        sViewsWithIds.put(com.seldenor.R.id.resend_layout, 16);
        sViewsWithIds.put(com.seldenor.R.id.title_substring, 17);
        sViewsWithIds.put(com.seldenor.R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object array of 19 entries; for example
        // the view with id ForgotPinSplashScroll lands in slot 1 and becomes the first view
        // argument of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        // Each cast must match its parameter position in the base constructor. The toolbar slot
        // holds a plain view that MyToolbarBinding.bind wraps; if that view is absent, null is
        // passed instead.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (bindings[18] != null) ? com.seldenor.databinding.MyToolbarBinding.bind((View) bindings[18]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class defines. It replaces the all-ones start
                // value of the field, so after construction mDirtyFlags is exactly 1 until the
                // first bind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending; with no included bindings there is nothing else to
        // check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call reports false and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged while a bind pass runs is
            // kept for the next pass instead of being lost.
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
