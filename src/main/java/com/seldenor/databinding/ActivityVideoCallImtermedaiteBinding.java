/*
 * Binds the activity_video_call_imtermedaite layout. It exposes two CircleImageViews, a
 * LinearLayout and three TextViews, plus one layout variable holding a VideoCallViewModel. The
 * views are fixed in the protected constructor. The view model lives in the protected field, is
 * written through the abstract setter that the concrete subclass implements, and is read through
 * getVideoviewmodel. The static factories inflate or bind the layout through ViewDataBinding calls
 * carrying this layout's id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.seldenor.R;
import com.seldenor.viewmodel.videoCall.VideoCallViewModel;

public abstract class ActivityVideoCallImtermedaiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView chOnlineMembersTv;

  @NonNull
  public final CircleImageView chProfileBgCiv;

  @NonNull
  public final CircleImageView chProfileCiv;

  @NonNull
  public final LinearLayout freememPopLayout;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView upgradeMessage;

  @Bindable
  protected VideoCallViewModel mVideoviewmodel;

  /**
   * Only views are passed in; the view model is not a constructor argument and stays null until
   * the setter is called.
   */
  protected ActivityVideoCallImtermedaiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chOnlineMembersTv,
      CircleImageView chProfileBgCiv,
      CircleImageView chProfileCiv,
      LinearLayout freememPopLayout,
      TextView memberName,
      TextView upgradeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOnlineMembersTv = chOnlineMembersTv;
    this.chProfileBgCiv = chProfileBgCiv;
    this.chProfileCiv = chProfileCiv;
    this.freememPopLayout = freememPopLayout;
    this.memberName = memberName;
    this.upgradeMessage = upgradeMessage;
  }

  /**
   * The setter is abstract, so the concrete subclass decides how a new view model is stored; its
   * setVariable routes id 31 here as well.
   */
  public abstract void setVideoviewmodel(@Nullable VideoCallViewModel videoviewmodel);

  @Nullable
  public VideoCallViewModel getVideoviewmodel() {
    // Returns the value last passed to the setter, or null before any call.
    return mVideoviewmodel;
  }

  @NonNull
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates.
    return ViewDataBinding.<ActivityVideoCallImtermedaiteBinding>inflateInternal(inflater, R.layout.activity_video_call_imtermedaite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallImtermedaiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityVideoCallImtermedaiteBinding>inflateInternal(inflater, R.layout.activity_video_call_imtermedaite, null, false, component);
  }

  public static ActivityVideoCallImtermedaiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallImtermedaiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_video_call_imtermedaite layout.
    return (ActivityVideoCallImtermedaiteBinding)bind(component, view, R.layout.activity_video_call_imtermedaite);
  }
}
