/*
 * Wires the taps of the registration_fourth screen to one shared callback and binds nothing else.
 * No observable slots are reserved, the two setters only store their argument, and executeBindings
 * has work only on a pass started by invalidateAll. The constructor maps the views, records the
 * binding on the root and calls invalidateAll. Its 0x4 bit makes the first pass attach the shared
 * OnClickListener to four views. Because the callback reads mAction at tap time, a new action
 * applies to the next tap without any rebind.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Taps on the PIN verify, resend, missed-call and skip views go to RegistrationVerifyfrag.RegVerifyActions. */
public class RegistrationFourthBindingImpl extends RegistrationFourthBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.callmetxt, 1);
        sViewsWithIds.put(com.seldenor.R.id.domainPromo, 2);
        sViewsWithIds.put(com.seldenor.R.id.fetchcode, 3);
        sViewsWithIds.put(com.seldenor.R.id.fraud_number, 4);
        sViewsWithIds.put(com.seldenor.R.id.fraudnumberTxt, 5);
        sViewsWithIds.put(com.seldenor.R.id.helpline, 6);
        sViewsWithIds.put(com.seldenor.R.id.memMatriid, 7);
        sViewsWithIds.put(com.seldenor.R.id.memMobile, 8);
        sViewsWithIds.put(com.seldenor.R.id.mobilePinno, 9);
        sViewsWithIds.put(com.seldenor.R.id.mobile_verification, 10);
        sViewsWithIds.put(com.seldenor.R.id.mobileVerify, 11);
        sViewsWithIds.put(com.seldenor.R.id.needhelp, 12);
        sViewsWithIds.put(com.seldenor.R.id.skipverify, 13);
        sViewsWithIds.put(com.seldenor.R.id.verifyMissedcall, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallbackAction;
    // Inverse Binding Event Handlers

    public RegistrationFourthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root at index 0 plus the 14 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RegistrationFourthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackAction = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is ever set, here; setAction and setContent set no bits.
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
            setAction((com.seldenor.registration.RegistrationVerifyfrag) variable);
        }
        else if (7 == variableId) {
            setContent((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.seldenor.registration.RegistrationVerifyfrag Action) {
        // No dirty bit or rebind is needed, because the tap handler reads this field directly.
        this.mAction = Action;
    }

    public void setContent(@Nullable com.seldenor.registration.RegisterController Content) {
        // Only getContent returns it; nothing in executeBindings uses it.
        this.mContent = Content;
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
            // Clearing under the lock lets a later invalidateAll start a new pass instead of being
            // merged into this one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mobileVerify.setOnClickListener(mCallbackAction);
            this.verifyMissedcall.setOnClickListener(mCallbackAction);
            // These two views have no entry in sViewsWithIds, so this pass looks them up under the
            // root by id.
            this.mboundView0.findViewById(com.seldenor.R.id.resend_pin).setOnClickListener(mCallbackAction);
            this.mboundView0.findViewById(com.seldenor.R.id.skipnow).setOnClickListener(mCallbackAction);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four views share callback id 1, and sourceId is never checked, so RegVerifyActions
        // tells the taps apart by the view it receives.
        com.seldenor.registration.RegistrationVerifyfrag action = mAction;
        if (action != null) {
            // A tap that arrives while no action is set is dropped.
            action.RegVerifyActions(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
