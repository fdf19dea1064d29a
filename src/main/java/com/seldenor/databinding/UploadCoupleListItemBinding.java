/*
 * Gives typed access to the single image view of the upload_couple_list_item layout, so callers
 * use a field instead of looking the view up by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * class bind. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the object returned is the concrete subclass that the data binding library maps to this
 * layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class UploadCoupleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadImage;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the base class
   * tracks, and ivUploadImage is stored without any check, so it must already be the view found in
   * the inflated tree.
   */
  protected UploadCoupleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadImage = ivUploadImage;
  }

  @NonNull
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installed one with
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
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadCoupleListItemBinding>inflateInternal(inflater, R.layout.upload_couple_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadCoupleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters, so
    // the caller must add it to a container.
    return ViewDataBinding.<UploadCoupleListItemBinding>inflateInternal(inflater, R.layout.upload_couple_list_item, null, false, component);
  }

  public static UploadCoupleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadCoupleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, so the cast succeeds only when
    // view is the root of an upload_couple_list_item layout.
    return (UploadCoupleListItemBinding)bind(component, view, R.layout.upload_couple_list_item);
  }
}
