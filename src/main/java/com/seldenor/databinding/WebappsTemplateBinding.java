/*
 * Declares the typed fields for the web apps template layout: five included template bindings, a
 * try-again binding, a splash binding, a progress bar with its layout, and the root linear layout.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.webapps_template and casts the result to this type.
 * WebappsTemplateBindingImpl is the subclass that fills these fields. The overloads without a
 * component argument pass null as the component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class WebappsTemplateBinding extends ViewDataBinding {
    @NonNull
    public final TemDashboardHeaderBinding dashlayout;

    @NonNull
    public final TemplateMatchesBinding matches;

    @NonNull
    public final TemplatePaymentBinding pay;

    @NonNull
    public final ProgressBar pbWebLoader;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final WebviewTryAgainBinding rlTryAgain;

    @NonNull
    public final TemplatesearchBinding search;

    @NonNull
    public final SplashLoadBinding splashLoad;

    @NonNull
    public final TemplateViewProfileBinding viewprofile;

    @NonNull
    public final LinearLayout webTemplate;

    /**
     * _localFieldCount goes straight to the base class and sets how many observed local fields the
     * subclass tracks; WebappsTemplateBindingImpl passes 6.
     */
    public WebappsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TemDashboardHeaderBinding dashlayout, TemplateMatchesBinding matches,
            TemplatePaymentBinding pay, ProgressBar pbWebLoader, RelativeLayout progressLayout,
            WebviewTryAgainBinding rlTryAgain, TemplatesearchBinding search,
            SplashLoadBinding splashLoad, TemplateViewProfileBinding viewprofile,
            LinearLayout webTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashlayout = dashlayout;
        this.matches = matches;
        this.pay = pay;
        this.pbWebLoader = pbWebLoader;
        this.progressLayout = progressLayout;
        this.rlTryAgain = rlTryAgain;
        this.search = search;
        this.splashLoad = splashLoad;
        this.viewprofile = viewprofile;
        this.webTemplate = webTemplate;
    }

    @NonNull
    public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form, choosing the parent and attach flag but passing a
        // null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with a null component, which in turn inflates with no
        // parent and without attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent and attach set to false, the returned binding's root is the inflated
        // template layout itself.
        return (WebappsTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.webapps_template, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WebappsTemplateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Same as the form above, but the caller chooses the parent and whether to attach.
        return (WebappsTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.webapps_template, root, attachToRoot, bindingComponent);
    }

    public static WebappsTemplateBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view with a null component; the cast assumes the view came
        // from the webapps_template layout.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the databinding.
     * You may want to use #bind(view) for normal cases.
     */
    @Deprecated
    public static WebappsTemplateBinding bind(@NonNull View view,
            Object bindingComponent) {
        return (WebappsTemplateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.webapps_template);
    }
}
