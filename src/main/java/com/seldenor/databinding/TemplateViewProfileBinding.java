/*
 * Gives typed handles to the template_view_profile layout: an image view, a linear layout stored
 * as viewParent, three plain text views and one AppCompat text view. The class is abstract, so
 * callers get an instance from the static factories. inflate creates the views from
 * template_view_profile, and bind attaches to a view made from that layout. Each factory ends in a
 * ViewDataBinding helper that is given the layout id. The overloads that accept a component are
 * deprecated, and the others supply null for it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TemplateViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tempVpProfileImg;

  @NonNull
  public final LinearLayout viewParent;

  @NonNull
  public final TextView vpIdTxt;

  @NonNull
  public final TextView vpNameTxt;

  @NonNull
  public final TextView vpTxtChat;

  @NonNull
  public final AppCompatTextView vpVerifiedTxt;

  /**
   * Takes the views that the subclass has already found and keeps them in final fields.
   * _localFieldCount tells the base class how many fields it may observe.
   */
  public TemplateViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tempVpProfileImg, LinearLayout viewParent, TextView vpIdTxt, TextView vpNameTxt,
      TextView vpTxtChat, AppCompatTextView vpVerifiedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempVpProfileImg = tempVpProfileImg;
    this.viewParent = viewParent;
    this.vpIdTxt = vpIdTxt;
    this.vpNameTxt = vpNameTxt;
    this.vpTxtChat = vpTxtChat;
    this.vpVerifiedTxt = vpVerifiedTxt;
  }

  @NonNull
  public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the new views are added to root as part of
    // inflation.
    return ViewDataBinding.<TemplateViewProfileBinding>inflateInternal(inflater, R.layout.template_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The single null argument resolves to the component overload, which inflates without a
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TemplateViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateViewProfileBinding>inflateInternal(inflater, R.layout.template_view_profile, null, false, component);
  }

  public static TemplateViewProfileBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TemplateViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from template_view_profile, because the layout id decides which binding
    // is built, and the result is cast to this type.
    return (TemplateViewProfileBinding)bind(component, view, R.layout.template_view_profile);
  }
}
