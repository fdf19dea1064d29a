/*
 * Gives typed access to eleven TextViews of the activity_phone_permission layout: the five autoNo
 * views, the four powerNo views, needToEnable and useFollowSteps. The protected constructor
 * assigns them once, and they cannot change afterwards because the fields are final. Static
 * factories either inflate this layout or bind an existing view of it, and every path goes through
 * a ViewDataBinding call carrying R.layout.activity_phone_permission.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityPhonePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoNo1Txt;

  @NonNull
  public final TextView autoNo2Txt;

  @NonNull
  public final TextView autoNo3Txt;

  @NonNull
  public final TextView autoNo4Txt;

  @NonNull
  public final TextView autoNo5Txt;

  @NonNull
  public final TextView needToEnable;

  @NonNull
  public final TextView powerNo1Txt;

  @NonNull
  public final TextView powerNo2Txt;

  @NonNull
  public final TextView powerNo3Txt;

  @NonNull
  public final TextView powerNo4Txt;

  @NonNull
  public final TextView useFollowSteps;

  /**
   * The parameters are positional and in alphabetical order of field name, which must match the
   * order in which the concrete subclass reads array indices 1 to 11; swapping two TextView
   * parameters would compile but attach the wrong views.
   */
  protected ActivityPhonePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoNo1Txt,
      TextView autoNo2Txt,
      TextView autoNo3Txt,
      TextView autoNo4Txt,
      TextView autoNo5Txt,
      TextView needToEnable,
      TextView powerNo1Txt,
      TextView powerNo2Txt,
      TextView powerNo3Txt,
      TextView powerNo4Txt,
      TextView useFollowSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoNo1Txt = autoNo1Txt;
    this.autoNo2Txt = autoNo2Txt;
    this.autoNo3Txt = autoNo3Txt;
    this.autoNo4Txt = autoNo4Txt;
    this.autoNo5Txt = autoNo5Txt;
    this.needToEnable = needToEnable;
    this.powerNo1Txt = powerNo1Txt;
    this.powerNo2Txt = powerNo2Txt;
    this.powerNo3Txt = powerNo3Txt;
    this.powerNo4Txt = powerNo4Txt;
    this.useFollowSteps = useFollowSteps;
  }

  @NonNull
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The Object component is forwarded unchanged to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<ActivityPhonePermissionBinding>inflateInternal(inflater, R.layout.activity_phone_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPhonePermissionBinding>inflateInternal(inflater, R.layout.activity_phone_permission, null, false, component);
  }

  public static ActivityPhonePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class from the layout id, and this line casts the result to
    // the abstract type.
    return (ActivityPhonePermissionBinding)bind(component, view, R.layout.activity_phone_permission);
  }
}
