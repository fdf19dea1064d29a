/*
 * Declares the typed view fields and entry points for the viewprofile_promo layout: nine views
 * plus a ViewProfileViewModel variable. Each inflate overload resolves a component and ends in
 * inflateInternal with R.layout.viewprofile_promo, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. A concrete subclass supplies setPromoviewModel and
 * the binding pass that uses the model.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

/**
 * Abstract so a concrete subclass decides how a new view model updates the views, while callers
 * work with this type.
 */
public abstract class ViewprofilePromoBinding extends ViewDataBinding {

    /**
     * Holds whatever view model the subclass's setter stores; getPromoviewModel returns it as is,
     * and it is null until set.
     */
    public ViewProfileViewModel mPromoviewModel;
    @NonNull
    public final AppCompatImageView dailyActionInterest;
    @NonNull
    public final AppCompatImageView dailyActionSkip;
    @NonNull
    public final TextView dailyActionTitle;
    @NonNull
    public final LinearLayout dailySwipeViewProfile;
    @NonNull
    public final View stroke;
    @NonNull
    public final LinearLayout vpDaily6;
    @NonNull
    public final LinearLayout vpDaily6NoBtn;
    @NonNull
    public final LinearLayout vpDaily6YesBtn;
    @NonNull
    public final TextView vpInterestedTxt;
    /**
     * Stores each view as given; _localFieldCount goes to the base class, which sizes its
     * observed-field slots from it.
     */
    public ViewprofilePromoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView dailyActionInterest, AppCompatImageView dailyActionSkip, TextView dailyActionTitle, LinearLayout dailySwipeViewProfile, View stroke, LinearLayout vpDaily6, LinearLayout vpDaily6NoBtn, LinearLayout vpDaily6YesBtn, TextView vpInterestedTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyActionInterest = dailyActionInterest;
        this.dailyActionSkip = dailyActionSkip;
        this.dailyActionTitle = dailyActionTitle;
        this.dailySwipeViewProfile = dailySwipeViewProfile;
        this.stroke = stroke;
        this.vpDaily6 = vpDaily6;
        this.vpDaily6NoBtn = vpDaily6NoBtn;
        this.vpDaily6YesBtn = vpDaily6YesBtn;
        this.vpInterestedTxt = vpInterestedTxt;
    }
    /**
     * Implemented by the concrete subclass, which is expected to store the model in
     * mPromoviewModel and schedule a rebind.
     */
    public abstract void setPromoviewModel(ViewProfileViewModel promoviewModel);

    public ViewProfileViewModel getPromoviewModel() {
        return mPromoviewModel;
    }

    @NonNull
    public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // default binding component for the binding adapters
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, ignored);
    }

    @NonNull
    public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater) {
        // default binding component for the binding adapters
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, ignored);
    }

    @NonNull
    @Deprecated
    public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the promo layout and returns its binding, attaching it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ViewprofilePromoBinding>inflateInternal(inflater, R.layout.viewprofile_promo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewprofilePromoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached, so the
        // caller must add it to a parent.
        return ViewDataBinding.<ViewprofilePromoBinding>inflateInternal(inflater, R.layout.viewprofile_promo, null, false, component);
    }

    /**
     * Binds an existing view tree that was inflated from viewprofile_promo, using the default
     * component.
     */
    public static ViewprofilePromoBinding bind(@NonNull View view) {
        // default binding component for the binding adapters
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return bind(view, ignored);
    }

    @Deprecated
    public static ViewprofilePromoBinding bind(@NonNull View view, Object component) {
        // Resolves the binding for the view against R.layout.viewprofile_promo and casts it to
        // this type.
        return (ViewprofilePromoBinding)bind(component, view, R.layout.viewprofile_promo);
    }
}
