package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationFirstBindingImpl extends RegistrationFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.chooseLangLay, 1);
        sViewsWithIds.put(com.seldenor.R.id.dobDate, 2);
        sViewsWithIds.put(com.seldenor.R.id.dobMonth, 3);
        sViewsWithIds.put(com.seldenor.R.id.dobYear, 4);
        sViewsWithIds.put(com.seldenor.R.id.errCcode, 5);
        sViewsWithIds.put(com.seldenor.R.id.errDobTxt, 6);
        sViewsWithIds.put(com.seldenor.R.id.errEmailTxt, 7);
        sViewsWithIds.put(com.seldenor.R.id.errGenderTxt, 8);
        sViewsWithIds.put(com.seldenor.R.id.errMobileTxt, 9);
        sViewsWithIds.put(com.seldenor.R.id.errMtongueTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.errNameTxt, 11);
        sViewsWithIds.put(com.seldenor.R.id.errPasswordTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.errbywhomTxt, 13);
        sViewsWithIds.put(com.seldenor.R.id.errreligiontxt, 14);
        sViewsWithIds.put(com.seldenor.R.id.regEtCcode, 15);
        sViewsWithIds.put(com.seldenor.R.id.regEtDob, 16);
        sViewsWithIds.put(com.seldenor.R.id.regEtEmail, 17);
        sViewsWithIds.put(com.seldenor.R.id.regEtMobileno, 18);
        sViewsWithIds.put(com.seldenor.R.id.regEtMtongue, 19);
        sViewsWithIds.put(com.seldenor.R.id.regEtName, 20);
        sViewsWithIds.put(com.seldenor.R.id.regEtPassword, 21);
        sViewsWithIds.put(com.seldenor.R.id.regEtProfilefor, 22);
        sViewsWithIds.put(com.seldenor.R.id.regEtReligion, 23);
        sViewsWithIds.put(com.seldenor.R.id.regGender, 24);
        sViewsWithIds.put(com.seldenor.R.id.regGenderFemale, 25);
        sViewsWithIds.put(com.seldenor.R.id.regGenderMale, 26);
        sViewsWithIds.put(com.seldenor.R.id.regOneScroll, 27);
        sViewsWithIds.put(com.seldenor.R.id.regSubmitOne, 28);
        sViewsWithIds.put(com.seldenor.R.id.regTermscond, 29);
        sViewsWithIds.put(com.seldenor.R.id.textOnImage, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RegistrationFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RegistrationFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setAction((com.seldenor.registration.RegistrationFirstfrag) variable);
        }
        else if (9 == variableId) {
            setController((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.seldenor.registration.RegistrationFirstfrag Action) {
        this.mAction = Action;
    }

    public void setController(@Nullable com.seldenor.registration.RegisterController Controller) {
        this.mController = Controller;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
