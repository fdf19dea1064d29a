/*
 * Declares a binding for the UPI webview layout that exposes its single WebView as a final field.
 * Static inflate and bind factories create or look up the concrete instance through
 * ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityUpiWebviewBinding extends ViewDataBinding {

@NonNull
public final WebView wvUpiPay;

public ActivityUpiWebviewBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        WebView wvUpiPay) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView arrives already resolved from the inflated hierarchy. This class only keeps the
    // reference and does no lookup itself.
    this.wvUpiPay = wvUpiPay;
}

@NonNull
public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}


@Deprecated
@NonNull
public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return (ActivityUpiWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upi_webview, null, false, bindingComponent);
}
@Deprecated
@NonNull
public static ActivityUpiWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the library mapping activity_upi_webview to a subclass of this type.
    return (ActivityUpiWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upi_webview, root, attachToRoot, bindingComponent);
}
public static ActivityUpiWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static ActivityUpiWebviewBinding bind(@NonNull View view, Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (ActivityUpiWebviewBinding)bind(bindingComponent, view, R.layout.activity_upi_webview);
}
}
