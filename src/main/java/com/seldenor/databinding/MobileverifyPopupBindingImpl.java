/*
 * Concrete binding for the mobile verification popup layout that finds the root LinearLayout and
 * eighteen id-tagged views, and wires nine of them to the action object passed in through
 * setAction. setVariable is the generic route into setAction. The constructor requests an initial
 * rebind through invalidateAll, and executeBindings only consumes the dirty flags. Click listeners
 * are attached directly in setAction rather than during executeBindings, so they take effect
 * immediately.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MobileverifyPopupBindingImpl extends MobileverifyPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the put order below; for example editMobile goes to slot 6 and reaches the
        // superclass as the sixth view argument, cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.call_close, 1);
        sViewsWithIds.put(com.seldenor.R.id.call_now, 2);
        sViewsWithIds.put(com.seldenor.R.id.displaymobile, 3);
        sViewsWithIds.put(com.seldenor.R.id.edit_countrycode, 4);
        sViewsWithIds.put(com.seldenor.R.id.edit_done, 5);
        sViewsWithIds.put(com.seldenor.R.id.editMobile, 6);
        sViewsWithIds.put(com.seldenor.R.id.edit_mobileno, 7);
        sViewsWithIds.put(com.seldenor.R.id.editmobileHint, 8);
        sViewsWithIds.put(com.seldenor.R.id.missedcallHint, 9);
        sViewsWithIds.put(com.seldenor.R.id.missedcall_layout, 10);
        sViewsWithIds.put(com.seldenor.R.id.mobilePinno, 11);
        sViewsWithIds.put(com.seldenor.R.id.mobileVerify, 12);
        sViewsWithIds.put(com.seldenor.R.id.or_view, 13);
        sViewsWithIds.put(com.seldenor.R.id.pinHint, 14);
        sViewsWithIds.put(com.seldenor.R.id.resend_pin, 15);
        sViewsWithIds.put(com.seldenor.R.id.tap_done, 16);
        sViewsWithIds.put(com.seldenor.R.id.verifyMissedcall, 17);
        sViewsWithIds.put(com.seldenor.R.id.verifyoptions, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MobileverifyPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root LinearLayout plus the eighteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MobileverifyPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared and then replaced by setRootTag, which links root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is raised; flag 0 for action is not set here, and hasPendingBindings
                // stays true until executeBindings clears the word.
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
        // Only one variable id is accepted; for any other id nothing is stored and false is
        // returned.
        if (2 == variableId) {
            setAction((com.seldenor.home.MobileVerificationPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.seldenor.home.MobileVerificationPopup Action) {
        // Stored before the listeners are changed, so the field reflects the latest action even
        // when it is null.
        this.mAction = Action;
        // The layout binds these views' clicks to action.VerifyAction(view).
        View.OnClickListener click = Action == null ? null : Action::VerifyAction;
        // A null action passes a null listener to all nine views, removing earlier click handlers;
        // otherwise the nine views share one method reference, and VerifyAction is handed the
        // clicked View as its argument. Views such as editMobile, mobilePinno and orView are not
        // touched.
        for (View v : new View[]{callClose, callNow, displaymobile, editCountrycode, editDone, mobileVerify, resendPin, tapDone, verifyMissedcall}) v.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so no change is handled here and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-zero under the lock; the copied value is not used further, so a pass simply
            // marks all work as done.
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
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
