/*
 * Exposes the two EditText views of the doorstep_collection_step1 layout as final fields, along
 * with static inflate and bind methods that resolve that layout and hand off to ViewDataBinding.
 * The implementing subclass finds both views while mapping the inflated tree and passes them to
 * the constructor, so the fields are set once and never reassigned. The short overloads use
 * DataBindingUtil's default component and go through the deprecated Object-component variants.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DoorstepCollectionStep1Binding extends ViewDataBinding {
  /**
   * Holds the view found under id dooraddresstxt1 while the tree was mapped.
   */
  @NonNull
  public final EditText dooraddresstxt1;

  /**
   * Holds the view found under id dooraddresstxt2; both fields share a type, so keeping them apart
   * depends on argument order.
   */
  @NonNull
  public final EditText dooraddresstxt2;

  /**
   * Subclasses pass views they have already located; this constructor stores them after the base
   * class has taken the root and field count.
   */
  protected DoorstepCollectionStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dooraddresstxt1,
      EditText dooraddresstxt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dooraddresstxt1 = dooraddresstxt1;
    this.dooraddresstxt2 = dooraddresstxt2;
  }

  @NonNull
  public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.doorstep_collection_step1, attaching to root only when attachToRoot is
    // true, and returns the binding whose fields point into that new tree.
    return ViewDataBinding.<DoorstepCollectionStep1Binding>inflateInternal(inflater, R.layout.doorstep_collection_step1, root, attachToRoot, component);
  }

  @NonNull
  public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorstepCollectionStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<DoorstepCollectionStep1Binding>inflateInternal(inflater, R.layout.doorstep_collection_step1, null, false, component);
  }

  public static DoorstepCollectionStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorstepCollectionStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a doorstep_collection_step1 layout, or the cast to this type
    // does not hold.
    return (DoorstepCollectionStep1Binding)bind(component, view, R.layout.doorstep_collection_step1);
  }
}
