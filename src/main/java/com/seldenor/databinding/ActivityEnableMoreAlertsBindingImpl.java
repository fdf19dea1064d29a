/*
 * Connects the enable-more-alerts layout to a bound EnableMoreAlertsBinding object. mapBindings
 * gathers the root and 22 tagged views into an array, and the private constructor passes them to
 * the parent class and builds six click listeners. The first binding pass attaches those listeners
 * to six radio buttons. Each click then reaches the bound object through _internalCallbackOnClick,
 * which reads it at click time. mDirtyFlags, guarded by this instance's lock, marks the work left
 * for the next pass.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.generated.callback.OnClickListener;

public class ActivityEnableMoreAlertsBindingImpl extends ActivityEnableMoreAlertsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 22 and the array passed to
        // mapBindings needs 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.EIClub, 1);
        sViewsWithIds.put(com.seldenor.R.id.EIInstant, 2);
        sViewsWithIds.put(com.seldenor.R.id.EITitle, 3);
        sViewsWithIds.put(com.seldenor.R.id.EITitleSub, 4);
        sViewsWithIds.put(com.seldenor.R.id.EITypeGroup, 5);
        sViewsWithIds.put(com.seldenor.R.id.PMTypeGroup, 6);
        sViewsWithIds.put(com.seldenor.R.id.PmClub, 7);
        sViewsWithIds.put(com.seldenor.R.id.PmInstant, 8);
        sViewsWithIds.put(com.seldenor.R.id.PmTitle, 9);
        sViewsWithIds.put(com.seldenor.R.id.PmTitleSub, 10);
        sViewsWithIds.put(com.seldenor.R.id.insTitleSub, 11);
        sViewsWithIds.put(com.seldenor.R.id.instClub, 12);
        sViewsWithIds.put(com.seldenor.R.id.instInstant, 13);
        sViewsWithIds.put(com.seldenor.R.id.instTitle, 14);
        sViewsWithIds.put(com.seldenor.R.id.instypeGroup, 15);
        sViewsWithIds.put(com.seldenor.R.id.morealerthead, 16);
        sViewsWithIds.put(com.seldenor.R.id.relativeInsNotification, 17);
        sViewsWithIds.put(com.seldenor.R.id.toolbar, 18);
        sViewsWithIds.put(com.seldenor.R.id.view0, 19);
        sViewsWithIds.put(com.seldenor.R.id.view1, 20);
        sViewsWithIds.put(com.seldenor.R.id.view2, 21);
        sViewsWithIds.put(com.seldenor.R.id.view3, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public ActivityEnableMoreAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEnableMoreAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed, which is why onFieldChange has no cases. Each
        // cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (bindings[18] != null) ? com.seldenor.databinding.NewtoolbarBinding.bind((View) bindings[18]) : null
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Clearing the marker tag on the root and then calling setRootTag stores this binding on
        // the root, so a lookup from the root view returns this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: each of the six choices hands its click to the variable's EIPMNotificationEnable
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // This runs after the callbacks exist because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it, and executeBindings attaches the
                // listeners only while it is set.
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
        // Only variable id 1 is accepted; any other id stores nothing and returns false.
        if (1 == variableId) {
            setEnableMoreAlertNotify((com.seldenor.settings.EnableMoreAlertsBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnableMoreAlertNotify(@Nullable com.seldenor.settings.EnableMoreAlertsBinding EnableMoreAlertNotify) {
        // This only stores the reference and sets no flag. Clicks still see the new object because
        // _internalCallbackOnClick reads this field each time.
        this.mEnableMoreAlertNotify = EnableMoreAlertNotify;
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
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so all six
        // listeners are set. With the flags at 0 the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.EIClub.setOnClickListener(mCallback1);
            this.EIInstant.setOnClickListener(mCallback2);
            this.PmClub.setOnClickListener(mCallback3);
            this.PmInstant.setOnClickListener(mCallback4);
            this.instClub.setOnClickListener(mCallback5);
            this.instInstant.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same object; with no
        // object set, a click does nothing.
        com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
        // The screen tells the choices apart by the view, so every source makes the same call.
        if (enableMoreAlertNotify != null) {
            enableMoreAlertNotify.EIPMNotificationEnable(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EnableMoreAlertNotify
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
