/*
 * Concrete binding for the UPI webview layout, with no variables and no observed fields. It
 * resolves the root RelativeLayout and the WebView, using slot 1 for the WebView by id. Its dirty
 * flag only records that a rebind is pending, and executeBindings clears that flag without
 * touching any view.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ActivityUpiWebviewBindingImpl extends ActivityUpiWebviewBinding  {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

static {
    sViewsWithIds.put(R.id.wvUpiPay, 1);
}

// views
@NonNull
private final android.widget.RelativeLayout mboundView0;

private long mDirtyFlags = -1L;


public ActivityUpiWebviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root and 1 for wvUpiPay, as mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private ActivityUpiWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 reserves no observed-field slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the sole flag, so hasPendingBindings is true from here until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}
@Override
public void executeBindings() {
    synchronized(this) {
        // There are no bound expressions to refresh, so clearing the flag is the entire rebind.
        mDirtyFlags = 0;
    }
}
/* flag mapping
flag 0 (0x1L): null
flag mapping end*/
}
