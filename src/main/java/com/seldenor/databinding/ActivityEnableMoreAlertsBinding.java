/*
 * Declares the abstract data-binding class for the activity_enable_more_alerts layout. It holds
 * final references to the layout's radio groups, radio buttons, titles and four divider views,
 * plus a nested NewtoolbarBinding for the included toolbar. It also holds one binding variable of
 * type EnableMoreAlertsBinding, whose setter a subclass implements. The static inflate and bind
 * methods delegate to ViewDataBinding, which resolves the concrete subclass for this layout. The
 * overloads that are not deprecated forward a null component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.settings.EnableMoreAlertsBinding;

public abstract  class ActivityEnableMoreAlertsBinding extends ViewDataBinding {
    /**
     * getEnableMoreAlertNotify returns this field, which stays null until a value is stored in it.
     */
    public EnableMoreAlertsBinding mEnableMoreAlertNotify;
    @NonNull
    public final RadioButton EIClub;
    @NonNull
    public final RadioButton EIInstant;
    @NonNull
    public final TextView EITitle;
    @NonNull
    public final TextView EITitleSub;
    @NonNull
    public final RadioGroup EITypeGroup;
    @NonNull
    public final RadioGroup PMTypeGroup;
    @NonNull
    public final RadioButton PmClub;
    @NonNull
    public final RadioButton PmInstant;
    @NonNull
    public final TextView PmTitle;
    @NonNull
    public final TextView PmTitleSub;
    @NonNull
    public final TextView insTitleSub;
    @NonNull
    public final RadioButton instClub;
    @NonNull
    public final RadioButton instInstant;
    @NonNull
    public final TextView instTitle;
    @NonNull
    public final RadioGroup instypeGroup;
    @NonNull
    public final TextView morealerthead;
    @NonNull
    public final RelativeLayout relativeInsNotification;
    /**
     * The toolbar is held as the included layout's own binding rather than as a View, so its views
     * are reached through this object.
     */
    @NonNull
    public final NewtoolbarBinding toolbar;
    @NonNull
    public final View view0;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields that the
     * subclass tracks.
     */
    public ActivityEnableMoreAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,RadioButton EIClub, RadioButton EIInstant, TextView EITitle, TextView EITitleSub, RadioGroup EITypeGroup, RadioGroup PMTypeGroup, RadioButton PmClub, RadioButton PmInstant, TextView PmTitle, TextView PmTitleSub, TextView insTitleSub, RadioButton instClub, RadioButton instInstant, TextView instTitle, RadioGroup instypeGroup, TextView morealerthead, RelativeLayout relativeInsNotification, NewtoolbarBinding toolbar, View view0, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EIClub = EIClub;
        this.EIInstant = EIInstant;
        this.EITitle = EITitle;
        this.EITitleSub = EITitleSub;
        this.EITypeGroup = EITypeGroup;
        this.PMTypeGroup = PMTypeGroup;
        this.PmClub = PmClub;
        this.PmInstant = PmInstant;
        this.PmTitle = PmTitle;
        this.PmTitleSub = PmTitleSub;
        this.insTitleSub = insTitleSub;
        this.instClub = instClub;
        this.instInstant = instInstant;
        this.instTitle = instTitle;
        this.instypeGroup = instypeGroup;
        this.morealerthead = morealerthead;
        this.relativeInsNotification = relativeInsNotification;
        this.toolbar = toolbar;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
    /**
     * A subclass supplies this setter, and the NonNull-free parameter means a null value is
     * allowed.
     */
    public abstract void setEnableMoreAlertNotify(@Nullable EnableMoreAlertsBinding EnableMoreAlertNotify);
    public EnableMoreAlertsBinding getEnableMoreAlertNotify() {
        return mEnableMoreAlertNotify;
    }
    @NonNull
    public static ActivityEnableMoreAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultValue = DataBindingUtil.getDefaultComponent();
        // This forwards to the deprecated overload with a null component, so no parent is used and
        // the view is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityEnableMoreAlertsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultValue = DataBindingUtil.getDefaultComponent();
        // attachToRoot is passed through unchanged, and the component is null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityEnableMoreAlertsBinding inflate(@NonNull LayoutInflater inflater,  Object component) {
        // This call inflates without a parent. The cast relies on the library mapping this layout
        // id to a subclass of this class.
        return (ActivityEnableMoreAlertsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_enable_more_alerts, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEnableMoreAlertsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,  Object component) {
        // When attachToRoot is true, inflateInternal adds the inflated layout to root, so root
        // should then be non-null.
        return (ActivityEnableMoreAlertsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_enable_more_alerts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnableMoreAlertsBinding bind(@NonNull View view) {
        DataBindingComponent defaultValue = DataBindingUtil.getDefaultComponent();
        // This delegates to the deprecated bind overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEnableMoreAlertsBinding bind(@NonNull View view,  Object component) {
        // The binding is built for a view that already exists, and the cast assumes the view was
        // inflated from activity_enable_more_alerts.
        return (ActivityEnableMoreAlertsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_enable_more_alerts);
    }

}
