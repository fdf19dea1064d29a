package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegistrationSecondBindingImpl extends RegistrationSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"registration_locationdet"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.registration_locationdet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.OthercommNo, 2);
        sViewsWithIds.put(com.seldenor.R.id.OthercommYes, 3);
        sViewsWithIds.put(com.seldenor.R.id.childlivingno, 4);
        sViewsWithIds.put(com.seldenor.R.id.childlivingyes, 5);
        sViewsWithIds.put(com.seldenor.R.id.childrenLivingStatus, 6);
        sViewsWithIds.put(com.seldenor.R.id.doshamlabel, 7);
        sViewsWithIds.put(com.seldenor.R.id.errCasteTxt, 8);
        sViewsWithIds.put(com.seldenor.R.id.errCastefreeTxt, 9);
        sViewsWithIds.put(com.seldenor.R.id.errDoshamTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.errGothramTxt, 11);
        sViewsWithIds.put(com.seldenor.R.id.errGothramfreeTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.errMaritalTxt, 13);
        sViewsWithIds.put(com.seldenor.R.id.errNoChildTxt, 14);
        sViewsWithIds.put(com.seldenor.R.id.errSubCasteTxt, 15);
        sViewsWithIds.put(com.seldenor.R.id.errSubCastefreeTxt, 16);
        sViewsWithIds.put(com.seldenor.R.id.regCasteFreeTxt, 17);
        sViewsWithIds.put(com.seldenor.R.id.regEtCaste, 18);
        sViewsWithIds.put(com.seldenor.R.id.regEtDosham, 19);
        sViewsWithIds.put(com.seldenor.R.id.regEtGothram, 20);
        sViewsWithIds.put(com.seldenor.R.id.regEtHavDosham, 21);
        sViewsWithIds.put(com.seldenor.R.id.regEtSubCaste, 22);
        sViewsWithIds.put(com.seldenor.R.id.regGothramFreeTxt, 23);
        sViewsWithIds.put(com.seldenor.R.id.regMaritalStatus, 24);
        sViewsWithIds.put(com.seldenor.R.id.regNoofchild, 25);
        sViewsWithIds.put(com.seldenor.R.id.regSubCasteFreeTxt, 26);
        sViewsWithIds.put(com.seldenor.R.id.regToppromotwo, 27);
        sViewsWithIds.put(com.seldenor.R.id.scroll, 28);
        sViewsWithIds.put(com.seldenor.R.id.tvDoshamLbl, 29);
        sViewsWithIds.put(com.seldenor.R.id.tvSubCasteLbl, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RegistrationSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RegistrationSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.seldenor.databinding.RegistrationLocationdetBinding) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.locationdet);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        locationdet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationdet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClickaction((com.seldenor.registration.RegistrationSecondfrag) variable);
        }
        else if (7 == variableId) {
            setContent((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickaction(@Nullable com.seldenor.registration.RegistrationSecondfrag Clickaction) {
        this.mClickaction = Clickaction;
    }

    public void setContent(@Nullable com.seldenor.registration.RegisterController Content) {
        this.mContent = Content;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationdet((com.seldenor.databinding.RegistrationLocationdetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationdet(com.seldenor.databinding.RegistrationLocationdetBinding Locationdet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationdet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(locationdet);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationdet
        flag 1 (0x2L): clickaction
        flag 2 (0x4L): content
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
