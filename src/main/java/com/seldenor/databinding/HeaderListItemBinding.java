/*
 * Declares typed view fields for the header list item layout on top of the data binding library's
 * ViewDataBinding. The class is abstract: the inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through the inherited bind, each with
 * R.layout.header_list_item. The concrete HeaderListItemBindingImpl resolves the views and passes
 * them to the constructor here.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class HeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Videopromo;

  @NonNull
  public final RelativeLayout acceptpaidpromo;

  @NonNull
  public final ImageView bannerimg;

  @NonNull
  public final TextView bannertext;

  /**
   * The layout's root view; HeaderListItemBindingImpl passes mapped slot 0 for it.
   */
  @NonNull
  public final RelativeLayout headerListItem;

  @NonNull
  public final TextView headertitle;

  @NonNull
  public final RelativeLayout layoru;

  @NonNull
  public final ImageView upgradeButton;

  @NonNull
  public final TextView upgradetxt;

  @NonNull
  public final LinearLayout videopromolay;

  /**
   * Receives views already resolved by the subclass. _localFieldCount goes to ViewDataBinding, and
   * HeaderListItemBindingImpl passes 0 because the layout observes no fields.
   */
  public HeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Videopromo, RelativeLayout acceptpaidpromo, ImageView bannerimg,
      TextView bannertext, RelativeLayout headerListItem, TextView headertitle,
      RelativeLayout layoru, ImageView upgradeButton, TextView upgradetxt,
      LinearLayout videopromolay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Videopromo = Videopromo;
    this.acceptpaidpromo = acceptpaidpromo;
    this.bannerimg = bannerimg;
    this.bannertext = bannertext;
    this.headerListItem = headerListItem;
    this.headertitle = headertitle;
    this.layoru = layoru;
    this.upgradeButton = upgradeButton;
    this.upgradetxt = upgradetxt;
    this.videopromolay = videopromolay;
  }

  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the library's default component is what applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_list_item and returns the binding the library maps to that
    // layout. The cast depends on that mapping producing this type.
    return (HeaderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload, with the parent fixed at null and attachment at
    // false.
    return (HeaderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_list_item, null, false, component);
  }

  /**
   * Binds a view tree that must already have been inflated from header_list_item. The layout id is
   * passed so the library can pick the binding class for it.
   */
  public static HeaderListItemBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderListItemBinding)bind(component, view, R.layout.header_list_item);
  }
}
