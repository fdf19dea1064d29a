/*
 * Abstract data binding base for the adap_identity_notification_banner layout, exposing its one
 * image view. The non-deprecated inflate and bind overloads read the default component first. They
 * then pass null as the component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class AdapIdentityNotificationBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView identityBannerImg;

    /**
     * _localFieldCount is passed through to ViewDataBinding; the shown implementation passes 0.
     */
    public AdapIdentityNotificationBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView identityBannerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identityBannerImg = identityBannerImg;
    }

    @NonNull
    public static AdapIdentityNotificationBannerBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Reading DataBindingUtil.getDefaultComponent() makes sure DataBindingUtil is initialized.
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // With a null second argument this resolves to the deprecated (LayoutInflater, Object)
        // overload. It therefore inflates without a parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static AdapIdentityNotificationBannerBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // The same path as the single-argument inflate, but with an explicit parent and attach
        // choice; the component is still null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AdapIdentityNotificationBannerBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast assumes this
        // layout id maps to this class.
        return (AdapIdentityNotificationBannerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.adap_identity_notification_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapIdentityNotificationBannerBinding inflate(
        @NonNull LayoutInflater inflater, Object component) {
        return (AdapIdentityNotificationBannerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.adap_identity_notification_banner, null, false, component);
    }

    public static AdapIdentityNotificationBannerBinding bind(@NonNull View view) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdapIdentityNotificationBannerBinding bind(@NonNull View view,
        Object component) {
        // ViewDataBinding.bind expects view to be the root of this layout.
        return (AdapIdentityNotificationBannerBinding) ViewDataBinding.bind(component, view, R.layout.adap_identity_notification_banner);
    }
}
