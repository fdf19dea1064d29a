/*
 * Gives typed access to the seven views of the vh_education_filter layout: two checkboxes, a plain
 * View, two image views and two text views. The inflate and bind overloads differ only in the
 * defaults they fill in: a missing component becomes DataBindingUtil.getDefaultComponent(), and a
 * missing parent becomes null with attachToRoot set to false. All overloads then reach the base
 * class with R.layout.vh_education_filter, which returns the concrete subclass that fills these
 * fields.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhEducationFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDegreeBranch;

  @NonNull
  public final CheckBox cbDegreeName;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as an ImageView, not a plain View as divider is.
   */
  @NonNull
  public final ImageView dividerMargin;

  @NonNull
  public final ImageView ibEdit;

  @NonNull
  public final TextView tvEduCount;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameters are positional, and several neighbours share a type. cbDegreeBranch and
   * cbDegreeName are both CheckBox, and ibEdit and dividerMargin are both ImageView, so a swapped
   * argument would compile but fill the wrong field.
   */
  protected VhEducationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDegreeBranch,
      CheckBox cbDegreeName,
      View divider,
      ImageView dividerMargin,
      ImageView ibEdit,
      TextView tvEduCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDegreeBranch = cbDegreeBranch;
    this.cbDegreeName = cbDegreeName;
    this.divider = divider;
    this.dividerMargin = dividerMargin;
    this.ibEdit = ibEdit;
    this.tvEduCount = tvEduCount;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<VhEducationFilterBinding>inflateInternal(inflater, R.layout.vh_education_filter, root, attachToRoot, component);
  }

  @NonNull
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhEducationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that has no parent layout parameters; the caller must add it to a
    // container.
    return ViewDataBinding.<VhEducationFilterBinding>inflateInternal(inflater, R.layout.vh_education_filter, null, false, component);
  }

  public static VhEducationFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhEducationFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a vh_education_filter layout, because the
    // base bind picks the binding class from the layout id.
    return (VhEducationFilterBinding)bind(component, view, R.layout.vh_education_filter);
  }
}
