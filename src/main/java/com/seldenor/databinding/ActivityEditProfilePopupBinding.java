/*
 * Declares the typed view fields of the edit-profile popup layout on top of ViewDataBinding and
 * leaves the binding logic to a concrete subclass. The static inflate and bind methods pass the
 * layout id R.layout.activity_edit_profile_popup on to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those calls return the binding for that layout, which is then cast to this
 * type. The fields are set once in the constructor from the views that the subclass resolves.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class ActivityEditProfilePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout relativeparent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvcondition;

  @NonNull
  public final TextView tvoffers;

  @NonNull
  public final TextView tvok;

  /**
   * Public so that subclasses can call it. _localFieldCount is passed to ViewDataBinding as the
   * number of observed fields the subclass tracks.
   */
  public ActivityEditProfilePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout parent, LinearLayout relativeparent,
      TextView tvHeading, TextView tvMsg, TextView tvcondition, TextView tvoffers, TextView tvok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.parent = parent;
    this.relativeparent = relativeparent;
    this.tvHeading = tvHeading;
    this.tvMsg = tvMsg;
    this.tvcondition = tvcondition;
    this.tvoffers = tvoffers;
    this.tvok = tvok;
  }

  @NonNull
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument form with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ActivityEditProfilePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditProfilePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile_popup, null, false, component);
  }

  public static ActivityEditProfilePopupBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEditProfilePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the layout id is what selects the binding class
    // that is cast here.
    return (ActivityEditProfilePopupBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_profile_popup);
  }
}
