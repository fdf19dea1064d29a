/*
 * Binds the login fragment's view tree. A static table maps view ids to slots in a 32-entry array,
 * and the constructor has the layout walked into that array and passes typed views to the parent
 * constructor. A dirty-flag word tracks whether a rebind is pending; invalidateAll,
 * hasPendingBindings and executeBindings share it under the object's lock. The only variable is a
 * LoginViewModel, stored by setViewModel, and executeBindings writes nothing to the views and only
 * clears the flags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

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
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 have no
        // entry here; the constructor reads them from the array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the toolbar's included root, which the constructor wraps in a
        // MyToolbarBinding rather than casting to a plain view.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.seldenor.R.id.logo, 3);
        sViewsWithIds.put(com.seldenor.R.id.registertop, 4);
        sViewsWithIds.put(com.seldenor.R.id.login_container, 5);
        sViewsWithIds.put(com.seldenor.R.id.splash_frm_splashscreenimg, 6);
        sViewsWithIds.put(com.seldenor.R.id.Splash_scroll, 7);
        sViewsWithIds.put(com.seldenor.R.id.splash_main_initial_layout, 8);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_btn_inital_login, 9);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_btn_inital_registration, 10);
        sViewsWithIds.put(com.seldenor.R.id.login_error_text, 11);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_txt_splash_login_hint, 12);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_txt_splash_login, 13);
        sViewsWithIds.put(com.seldenor.R.id.err_text, 14);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_txt_splash_password_hint, 15);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_txt_splash_password, 16);
        sViewsWithIds.put(com.seldenor.R.id.getBuildPathRelativeLayout, 17);
        sViewsWithIds.put(com.seldenor.R.id.getbuildPathhint, 18);
        sViewsWithIds.put(com.seldenor.R.id.getbuildPath, 19);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_btn_new_login, 20);
        sViewsWithIds.put(com.seldenor.R.id.reset_password, 21);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_splash_txt_loginviaotp, 22);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_splash_txt_loginviaotp_div, 23);
        sViewsWithIds.put(com.seldenor.R.id.login_frm_splash_txt_forgotpass, 24);
        sViewsWithIds.put(com.seldenor.R.id.splash_frm_btn_id_register, 25);
        sViewsWithIds.put(com.seldenor.R.id.linearbottom, 26);
        sViewsWithIds.put(com.seldenor.R.id.btn_login, 27);
        sViewsWithIds.put(com.seldenor.R.id.btn_signup, 28);
        sViewsWithIds.put(com.seldenor.R.id.signup_txt, 29);
        sViewsWithIds.put(com.seldenor.R.id.Needhelp_lay, 30);
        sViewsWithIds.put(com.seldenor.R.id.need_help_contact, 31);
    }
    /**
     * Root of the layout, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 is one more than the highest slot in the id table (31, need_help_contact),
        // so every index used below fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so adding or
        // moving a view means changing the id table and this list together. Local field count 0
        // means nothing is observed. Slot 2 is passed as null when the array holds nothing there.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.seldenor.databinding.MyToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the root and the slot-1 view carried in the layout, before setRootTag
        // puts this binding's own tag on the root.
        this.mboundView0.setTag(null);
        this.splashToolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x2 is the bit this class uses for a full
                // invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // 64-bit flag word is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is recognized. The value is cast to LoginViewModel, so another type
        // under that id throws ClassCastException, and any other id returns false.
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
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the views depends on the model, so a rebind amounts to clearing every
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
