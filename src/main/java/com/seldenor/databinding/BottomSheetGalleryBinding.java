/*
 * Abstract data binding for the bottom_sheet_gallery layout that exposes an ImageButton, a
 * NestedScrollView and two RecyclerViews as final fields, each set once by the constructor. The
 * inflate and bind overloads without a component argument first read DataBindingUtil's default
 * component. They then delegate with a null component to deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout ID. A concrete subclass such as
 * BottomSheetGalleryBindingImpl passes in the actual views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class BottomSheetGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibUpBottom;

  @NonNull
  public final NestedScrollView nsvGallery;

  @NonNull
  public final RecyclerView rvGridGallery;

  @NonNull
  public final RecyclerView rvHorizontalGallery;

  public BottomSheetGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibUpBottom, NestedScrollView nsvGallery, RecyclerView rvGridGallery,
      RecyclerView rvHorizontalGallery) {
    // _localFieldCount goes to the base class as the number of observable fields it tracks for
    // this binding; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibUpBottom = ibUpBottom;
    this.nsvGallery = nsvGallery;
    this.rvGridGallery = rvGridGallery;
    this.rvHorizontalGallery = rvHorizontalGallery;
  }

  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field initialises its class.
    DataBindingComponent classInit = DataBindingUtil.getDefaultComponent();
    // The null selects the two-argument deprecated overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field initialises its class.
    DataBindingComponent classInit = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which inflates the layout and attaches it
    // only when asked; component may be null.
    return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGalleryBinding>inflateInternal(inflater, R.layout.bottom_sheet_gallery, null, false, component);
  }

  public static BottomSheetGalleryBinding bind(@NonNull View view) {
    // Reading the static field initialises its class.
    DataBindingComponent classInit = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for view, and the result comes back
    // as the base type, hence the cast.
    return (BottomSheetGalleryBinding)bind(component, view, R.layout.bottom_sheet_gallery);
  }
}
