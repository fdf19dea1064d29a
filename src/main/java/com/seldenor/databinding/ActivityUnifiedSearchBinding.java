/*
 * Declares the views of the search screen layout as final fields, plus the slot for its view
 * model. It offers static factories that inflate or bind that layout through ViewDataBinding. The
 * concrete subclass returned by the library supplies setViewModel, and that subclass drives text
 * and click wiring. Non-deprecated overloads forward to the deprecated ones with the default
 * binding component, so every path ends in inflateInternal or the library's bind lookup.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.modifiedunified.UnifiedSearchViewModel;

public abstract class ActivityUnifiedSearchBinding extends ViewDataBinding {

@NonNull
public final ProgressBar pbLoader;
@NonNull
public final TextView tvNoResult;
@NonNull
public final AppCompatEditText etSearchKeyword;
@NonNull
public final TextView tvSearch;
@NonNull
public final AppCompatImageButton ibClose;
/**
 * Holds the model last passed to setViewModel and is read on every rebind and callback. It may be
 * null until set, and each reader checks for that.
 */
public UnifiedSearchViewModel mViewModel;
@NonNull
public final RecyclerView rvProfiles;

public ActivityUnifiedSearchBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatEditText etSearchKeyword,
        AppCompatImageButton ibClose,
        ProgressBar pbLoader,
        RecyclerView rvProfiles,
        TextView tvNoResult,
        TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKeyword = etSearchKeyword;
    this.ibClose = ibClose;
    this.pbLoader = pbLoader;
    this.rvProfiles = rvProfiles;
    this.tvNoResult = tvNoResult;
    this.tvSearch = tvSearch;
}

/**
 * The concrete subclass stores the model here and marks the view-model dirty bit so the next
 * rebind re-reads its fields.
 */
public abstract void setViewModel(UnifiedSearchViewModel viewModel);

public UnifiedSearchViewModel getViewModel() {
    return mViewModel;
}

@NonNull
public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component means callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}


@Deprecated
@NonNull
public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // The cast relies on the library mapping activity_unified_search to a subclass of this type.
    return (ActivityUnifiedSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unified_search, null, false, bindingComponent);
}
@Deprecated
@NonNull
public static ActivityUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityUnifiedSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unified_search, root, attachToRoot, bindingComponent);
}
public static ActivityUnifiedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static ActivityUnifiedSearchBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for a view already inflated from this layout rather than inflating a
    // new one.
    return (ActivityUnifiedSearchBinding)bind(bindingComponent, view, R.layout.activity_unified_search);
}
}
