/*
 * Concrete change-password binding that maps fourteen id'd views into slots and passes them to the
 * abstract base. The constructor fills a 15-slot array through mapBindings, casts each slot to the
 * base's view parameters, and then marks the binding dirty. No expressions are bound:
 * executeBindings only clears the flags, onFieldChange always returns false, and setViewModel only
 * stores the model. The dirty bits therefore only record that a rebind was requested.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 14 come from these ids; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.closeBtn, 1);
        sViewsWithIds.put(com.seldenor.R.id.changepasstitle, 2);
        sViewsWithIds.put(com.seldenor.R.id.contextualPromoTitle, 3);
        sViewsWithIds.put(com.seldenor.R.id.otp_layout, 4);
        sViewsWithIds.put(com.seldenor.R.id.otp_text_content, 5);
        sViewsWithIds.put(com.seldenor.R.id.otp_txt_input_layout, 6);
        sViewsWithIds.put(com.seldenor.R.id.layout_otp_txt, 7);
        sViewsWithIds.put(com.seldenor.R.id.changepass_resend, 8);
        sViewsWithIds.put(com.seldenor.R.id.password_layout, 9);
        sViewsWithIds.put(com.seldenor.R.id.new_password_input_lay, 10);
        sViewsWithIds.put(com.seldenor.R.id.newpassword_txt, 11);
        sViewsWithIds.put(com.seldenor.R.id.confirm_password_input_lay, 12);
        sViewsWithIds.put(com.seldenor.R.id.confirmpassword_txt, 13);
        sViewsWithIds.put(com.seldenor.R.id.changepass_action, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public ActivityChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false. The arguments follow the base constructor's order, not the slot order:
        // changepassAction is slot 14 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set here; since nothing is bound, any nonzero value just makes
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects the view-model variable; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.revamplogin.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.revamplogin.LoginViewModel ViewModel) {
        // No dirty bit or rebind follows, so a new model does not change the views.
        mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
