/*
 * Gives typed access to the feedback layout's submit button and its two text fields, and provides
 * the static inflate and bind methods that produce a binding for activity_feed_back. The public
 * fields are set once in the constructor and never change.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button feedBackSubmitbutton;

  @NonNull
  public final EditText feedbackIp;

  @NonNull
  public final EditText feedbackTIP;

  /**
   * The subclass looks up the three views and passes them in, and the local field count goes to
   * the parent unchanged.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button feedBackSubmitbutton,
      EditText feedbackIp,
      EditText feedbackTIP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBackSubmitbutton = feedBackSubmitbutton;
    this.feedbackIp = feedbackIp;
    this.feedbackTIP = feedbackTIP;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are not applied until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
