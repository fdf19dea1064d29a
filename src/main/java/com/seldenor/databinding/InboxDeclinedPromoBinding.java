/*
 * Gives typed access to the promoBtnPhoto button of the inbox_declined_promo layout. It gets that
 * access either by inflating the layout or by attaching to a view already inflated from it. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the fixed layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class InboxDeclinedPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button promoBtnPhoto;

  /**
   * The button comes from the subclass that found it in the tree and is kept in a final field.
   */
  protected InboxDeclinedPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button promoBtnPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoBtnPhoto = promoBtnPhoto;
  }

  @NonNull
  public static InboxDeclinedPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static InboxDeclinedPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxDeclinedPromoBinding>inflateInternal(inflater, R.layout.inbox_declined_promo, root, attachToRoot, component);
  }

  @NonNull
  public static InboxDeclinedPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxDeclinedPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated tree is detached, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<InboxDeclinedPromoBinding>inflateInternal(inflater, R.layout.inbox_declined_promo, null, false, component);
  }

  public static InboxDeclinedPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxDeclinedPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the fixed layout id decides which binding class ViewDataBinding
    // creates for the view.
    return (InboxDeclinedPromoBinding)bind(component, view, R.layout.inbox_declined_promo);
  }
}
