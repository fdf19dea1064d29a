/*
 * Holds typed references to the views of the fragment_notification layout and to the two values
 * bound to it: a click handler and a notification item. Callers get an instance through inflate or
 * bind, which route through ViewDataBinding with this layout's resource id. They then hand in data
 * with setViewmodel and setHandle. The concrete subclass implements those setters and pushes the
 * values into the views on the next rebind, so only the getters read the stored fields directly
 * here.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.notification.NotificationUtil;

/**
 * Each view field is final and set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctaAction;

  @NonNull
  public final TextView defaultCta;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ImageView notifyPic;

  @NonNull
  public final CircleImageView prefProfImg;

  @NonNull
  public final ImageView primaryAction;

  @NonNull
  public final FrameLayout profPicbg;

  @NonNull
  public final ImageView secondaryAction;

  /**
   * Handler that receives clicks; the subclass reads it at click time, so it may stay null until
   * it is set.
   */
  public NotificationUtil.ItemClickHandler mHandle;

  /**
   * Notification item whose fields fill the row's texts, images, background and visibility; when
   * it is null, the subclass falls back to zero and null defaults.
   */
  public NotificationUtil.NotificationItem mViewmodel;

  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctaAction, TextView defaultCta, LinearLayout itemView, TextView message,
      TextView msgTime, ImageView notifyPic, CircleImageView prefProfImg, ImageView primaryAction,
      FrameLayout profPicbg, ImageView secondaryAction) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaAction = ctaAction;
    this.defaultCta = defaultCta;
    this.itemView = itemView;
    this.message = message;
    this.msgTime = msgTime;
    this.notifyPic = notifyPic;
    this.prefProfImg = prefProfImg;
    this.primaryAction = primaryAction;
    this.profPicbg = profPicbg;
    this.secondaryAction = secondaryAction;
  }

  public abstract void setHandle(NotificationUtil.ItemClickHandler handle);

  public NotificationUtil.ItemClickHandler getHandle() {
    return mHandle;
  }

  public abstract void setViewmodel(NotificationUtil.NotificationItem Viewmodel);

  public NotificationUtil.NotificationItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_notification into root, attaching it only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, Object component) {
    // Binds the view as the fragment_notification layout and casts the result to this type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
