/*
 * Gives typed access to the five id-bearing views of the vh_occupation_multi_select layout: two
 * CheckBoxes, a plain View, an ImageView and a TextView. The static inflate overloads create a new
 * tree from that layout, and the bind overloads wrap an existing one. Both routes end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.vh_occupation_multi_select, and a subclass receives the views and passes them to the
 * protected constructor.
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

public abstract class VhOccupationMultiSelectBinding extends ViewDataBinding {
  /**
   * cbOccuHeaderText and cbOccuName are both CheckBox. Each keeps its own checked state, and
   * setting one does not change the other.
   */
  @NonNull
  public final CheckBox cbOccuHeaderText;

  @NonNull
  public final CheckBox cbOccuName;

  /**
   * Declared as plain View, so only View members such as visibility or background can be used
   * without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * An ImageView, not an ImageButton, despite the prefix. Only ImageView methods apply.
   */
  @NonNull
  public final ImageView ibEdit;

  @NonNull
  public final TextView tvMatchesCount;

  /**
   * Arguments are positional and the two CheckBoxes share a type. Passing them in swapped order
   * compiles, but each field then points at the other's view.
   */
  protected VhOccupationMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOccuHeaderText,
      CheckBox cbOccuName,
      View divider,
      ImageView ibEdit,
      TextView tvMatchesCount) {
    // The base class must be set up before the fields are assigned. The fields are final, so each
    // instance stays tied to one view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOccuHeaderText = cbOccuHeaderText;
    this.cbOccuName = cbOccuName;
    this.divider = divider;
    this.ibEdit = ibEdit;
    this.tvMatchesCount = tvMatchesCount;
  }

  @NonNull
  public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<VhOccupationMultiSelectBinding>inflateInternal(inflater, R.layout.vh_occupation_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the new tree is detached. The caller must add getRoot() to a container to
    // show it.
    return ViewDataBinding.<VhOccupationMultiSelectBinding>inflateInternal(inflater, R.layout.vh_occupation_multi_select, null, false, component);
  }

  public static VhOccupationMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhOccupationMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class from this layout id, so view should be the root of a
    // vh_occupation_multi_select tree.
    return (VhOccupationMultiSelectBinding)bind(component, view, R.layout.vh_occupation_multi_select);
  }
}
