/*
 * Implements the confirmei_popup binding. Two text views are kept in two-way sync with the
 * viewmodel's profileName and profileDetails fields, and the Yes and Cancel buttons pass their
 * clicks to the viewmodel. Changes are recorded as bits in mDirtyFlags under the object's lock, by
 * setViewmodel, by observable field callbacks or by invalidateAll, and each change requests a
 * rebind. executeBindings later takes and clears those flags and updates only the views whose
 * inputs changed. Edits made in the two views flow back through the inverse binding listeners, and
 * clicks arrive in _internalCallbackOnClick with the source id each callback was created with.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;
import com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel;

import adapters.EditTextUtil;

public class ConfirmeiPopupBindingImpl extends ConfirmeiPopupBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to fixed slots 5 to 8 of the bindings
        // array; the private constructor casts those slots into the typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_top_layout, 5);
        sViewsWithIds.put(R.id.popup_comm_image, 6);
        sViewsWithIds.put(R.id.popup_text, 7);
        sViewsWithIds.put(R.id.photo_allow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback352;
    /**
     * Created with source id 1 and set on popupBtnCancel, while mCallback352 carries id 2 and goes
     * on popupBtnYes; _internalCallbackOnClick tells the two apart by that id.
     */
    private final View.OnClickListener mCallback351;
    // Inverse Binding Event Handlers
    private InverseBindingListener popupVpNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs; when the viewmodel or its
        // profileName is null, the edit is dropped without an error.
        @Override
        public void onChange() {
            // Writes the edited text back to viewmodel.profileName
            java.lang.String text = EditTextUtil.getText(popupVpName);
            ConfirmEIPopupViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                ObservableField<String> viewmodelProfileName = viewmodel.profileName;
                if (viewmodelProfileName != null) {
                    viewmodelProfileName.set(text);
                }
            }
        }
    };
    /**
     * Same write-back for popupVpText into profileDetails, with the same handling when the
     * viewmodel or the field is null.
     */
    private InverseBindingListener popupVpTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewmodel.profileDetails
            java.lang.String text = EditTextUtil.getText(popupVpText);
            ConfirmEIPopupViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                ObservableField<String> viewmodelProfileDetails = viewmodel.profileDetails;
                if (viewmodelProfileDetails != null) {
                    viewmodelProfileDetails.set(text);
                }
            }
        }
    };

    public ConfirmeiPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indices 0 to 8, which the private constructor reads by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfirmeiPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observable fields: profileDetails is local field 0 and
        // profileName is local field 1, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the four expression-bound views are cleared once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.popupBtnCancel.setTag(null);
        this.popupBtnYes.setTag(null);
        this.popupVpName.setTag(null);
        this.popupVpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback351 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but 0x8 lies inside both masks 0xd and 0xe (0x8 & 0xd =
                // 0x8), so the first pass still reads both fields, sets both texts and installs
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies inside both 0xd and 0xe, so a new viewmodel makes the next pass
            // re-read and re-register both fields; listeners are not reinstalled because 0x8 stays
            // clear.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id 33 that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings; an unknown
        // id returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProfileDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProfileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProfileDetails(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfileDetails, int fieldId) {
        // Only fieldId 0 marks profileDetails dirty (0x1); any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileName(androidx.databinding.ObservableField<java.lang.String> ViewmodelProfileName, int fieldId) {
        // Same rule as for profileDetails, setting 0x2 for profileName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelProfileDetailsGet = null;
        com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelProfileNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfileDetails = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProfileName = null;

        // 0xf covers all four flags. For example, if only profileName changed, dirtyFlags is 0x2;
        // that misses 0xd, so profileDetails is neither read nor rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileDetails
                        viewmodelProfileDetails = viewmodel.profileDetails;
                    }
                    // Runs even when viewmodelProfileDetails is null, so a removed or replaced
                    // field stops being observed in slot 0.
                    updateRegistration(0, viewmodelProfileDetails);


                    if (viewmodelProfileDetails != null) {
                        // read viewmodel.profileDetails.get()
                        viewmodelProfileDetailsGet = viewmodelProfileDetails.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.profileName
                        viewmodelProfileName = viewmodel.profileName;
                    }
                    updateRegistration(1, viewmodelProfileName);


                    if (viewmodelProfileName != null) {
                        // read viewmodel.profileName.get()
                        viewmodelProfileNameGet = viewmodelProfileName.get();
                    }
            }
        }
        // Click listeners and text watchers are installed only on a pass that carries 0x8, that
        // is, after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.popupBtnCancel.setOnClickListener(mCallback351);
            this.popupBtnYes.setOnClickListener(mCallback352);
            EditTextUtil.setTextWatcher(this.popupVpName, null, null, null, popupVpNameandroidTextAttrChanged);
            EditTextUtil.setTextWatcher(this.popupVpText, null, null, null, popupVpTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no viewmodel or no field, viewmodelProfileNameGet stays null and that null is
            // what gets passed to EditTextUtil.setText.
            EditTextUtil.setText(this.popupVpName, viewmodelProfileNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            EditTextUtil.setText(this.popupVpText, viewmodelProfileDetailsGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both buttons call the same PopupActions, and only the view argument tells Cancel (id 1)
        // from Yes (id 2) there; a click with no viewmodel, or with an unknown id, does nothing.
        switch (sourceId) {
            case 1: {
                ConfirmEIPopupViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.PopupActions(view);
                }
                break;
            }
            case 2: {
                ConfirmEIPopupViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.PopupActions(view);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.profileDetails
        flag 1 (0x2L): viewmodel.profileName
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
