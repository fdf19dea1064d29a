/*
 * Declares the abstract data-binding holder for the progress_bar layout, exposing a LinearLayout
 * and a ProgressBar from it as public final fields for the concrete subclass to fill. Every static
 * entry point ends in the ViewDataBinding library with R.layout.progress_bar. The three-argument
 * and one-argument inflate overloads forward to their deprecated counterparts with a null
 * component, which call inflateInternal. bind(View) does the same through bind(View, Object) into
 * ViewDataBinding.bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class ProgressBarBinding extends ViewDataBinding {

    /**
     * Despite its name, this field holds the LinearLayout; the ProgressBar widget itself is
     * ProgressBarCustom.
     */
    @NonNull
    public final LinearLayout ProgressBar;

    @NonNull
    public final ProgressBar ProgressBarCustom;

    /**
     * Subclasses pass in the two views they have already found in the layout, and _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ProgressBar, ProgressBar ProgressBarCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ProgressBar = ProgressBar;
        this.ProgressBarCustom = ProgressBarCustom;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates progress_bar under root, attaching it only when attachToRoot is
        // true, and returns the binding typed as ProgressBarBinding.
        return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent there are no parent layout params, and attachment is always false, so the
        // caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
    }

    public static ProgressBarBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the library to return a binding built for progress_bar from this view.
        return (ProgressBarBinding)ViewDataBinding.bind(component, view, R.layout.progress_bar);
    }
}
