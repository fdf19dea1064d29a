/*
 * Holds typed references to a footer row made of a container, a progress bar and a text view, plus
 * one bound value, a click handler. inflate and bind go through ViewDataBinding with the
 * fragment_notification_footer layout id. The concrete subclass implements setHandler so that a
 * click on the footer reaches mHandler.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.notification.NotificationUtil;

public abstract class FragmentNotificationFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final ProgressBar progressMore;

  @NonNull
  public final TextView viewMore;

  /**
   * Handler for footer clicks; while it is null, the subclass drops clicks.
   */
  public NotificationUtil.ItemClickHandler mHandler;

  public FragmentNotificationFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerView, ProgressBar progressMore, TextView viewMore) {
    // The base class tracks _localFieldCount observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.progressMore = progressMore;
    this.viewMore = viewMore;
  }

  public abstract void setHandler(NotificationUtil.ItemClickHandler handler);

  public NotificationUtil.ItemClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentNotificationFooterBinding bind(@NonNull View view) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_notification_footer and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentNotificationFooterBinding>inflateInternal(inflater, R.layout.fragment_notification_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller has to add the returned root to a view tree itself.
    return ViewDataBinding.<FragmentNotificationFooterBinding>inflateInternal(inflater, R.layout.fragment_notification_footer, null, false, component);
  }

  @Deprecated
  public static FragmentNotificationFooterBinding bind(@NonNull View view,
      Object component) {
    // Binds an existing view as the footer layout and casts the result to this type.
    return (FragmentNotificationFooterBinding)bind(component, view, R.layout.fragment_notification_footer);
  }
}
