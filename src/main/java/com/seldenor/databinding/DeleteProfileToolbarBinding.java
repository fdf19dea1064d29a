/*
 * Holds typed handles to the delete_profile_toolbar layout's back icon and its delete and skip
 * texts, plus static factories. The short overloads supply a null component and delegate to the
 * deprecated variants. Those variants pass the layout resource to the data binding library and
 * cast the returned binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DeleteProfileToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The two AppCompatTextView arguments share a type, so passing skip before delete would compile
   * but bind the wrong views.
   */
  public DeleteProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvDelete, AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.tvSkip = tvSkip;
  }

  /**
   * Binds an existing view with no binding component.
   */
  public static DeleteProfileToolbarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DeleteProfileToolbarBinding bind(@NonNull View view, Object component) {
    // Valid only for a view inflated from delete_profile_toolbar; otherwise the cast fails.
    return (DeleteProfileToolbarBinding)bind(component, view, R.layout.delete_profile_toolbar);
  }

  @Deprecated
  @NonNull
  public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the library adds the root to parent, which must then be non-null.
    return (DeleteProfileToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delete_profile_toolbar, parent, attachToParent, component);
  }

  @NonNull
  public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DeleteProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Equivalent to the four-argument inflate with a null parent and attach set to false.
    return (DeleteProfileToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delete_profile_toolbar, null, false, component);
  }
}
