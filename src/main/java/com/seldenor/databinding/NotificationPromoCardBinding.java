/*
 * Base type for the data-bound notification_promo_card layout: a single banner ImageView plus one
 * handler variable. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.notification_promo_card.
 * Those calls pick the concrete subclass, which is NotificationPromoCardBindingImpl. setHandle is
 * abstract here, so setting the handler and reacting to the change are left to that subclass.
 * getHandle only reads the stored field.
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
import com.seldenor.notification.NotificationUtil;

public abstract class NotificationPromoCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPromoBanner;


    /**
     * Written by the subclass's setHandle and read at click time. A null value means clicks on the
     * banner are ignored.
     */
    public NotificationUtil.ItemClickHandler mHandle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. ivPromoBanner
     * arrives already resolved from the inflated tree.
     */
    public NotificationPromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPromoBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPromoBanner = ivPromoBanner;
    }



    @NonNull
    public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload taking an Object component, with a null component.
        return inflate(inflater, null);
    }



    @NonNull
    public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component, keeping the caller's root
        // and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }



    public static NotificationPromoCardBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Delegates to bind(View, Object) with a null component.
        return bind(view, null);
    }



    @Deprecated
    @NonNull
    public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        // inflateInternal inflates the layout and returns the binding class that corresponds to
        // this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_promo_card, root, attachToRoot, component);
    }





    @Deprecated
    @NonNull
    public static NotificationPromoCardBinding inflate(@NonNull LayoutInflater inflater, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_promo_card, null, false, component);
    }


        @Deprecated
        public static NotificationPromoCardBinding bind(@NonNull View view, Object component) {

            // The cast relies on ViewDataBinding.bind returning a binding for this layout id. The
            // view must therefore be the root of a notification_promo_card tree.
            return (NotificationPromoCardBinding)ViewDataBinding.bind(component, view, R.layout.notification_promo_card);
        }







    public NotificationUtil.ItemClickHandler getHandle() {
        return mHandle;
    }

    /**
     * Implementations store the handler and schedule a rebind so the change takes effect.
     */
    public abstract void setHandle(NotificationUtil.ItemClickHandler Handle);


}
