/*
 * Gives typed access to the views of the activity_notification_settings layout and carries one
 * variable, settingsnotify, of type NotificationSettingsBinding. A subclass passes every view into
 * the constructor, which stores each in a final field, and implements setSettingsnotify;
 * getSettingsnotify reads the stored value back. The static inflate and bind methods create an
 * instance. Overloads without a component argument delegate to the ones that take one and pass
 * null, and those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_notification_settings.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.settings.NotificationSettingsBinding;

/**
 * Every view field is final and is set once by the constructor. A concrete subclass must supply
 * setSettingsnotify and the binding steps that ViewDataBinding leaves abstract.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activitybase;

  @NonNull
  public final TextView activitybasesub;

  @NonNull
  public final TextView chatViewnoti;

  @NonNull
  public final TextView chatViewnotisub;

  @NonNull
  public final TextView d10noti;

  @NonNull
  public final TextView d10notisub;

  @NonNull
  public final TextView matches;

  @NonNull
  public final TextView matchessub;

  @NonNull
  public final TextView memberactivity;

  @NonNull
  public final TextView memberactivitysub;

  @NonNull
  public final TextView morealerts;

  @NonNull
  public final TextView newmatchesnoti;

  @NonNull
  public final TextView newmatchesnotisub;

  @NonNull
  public final ScrollView notificaionScroll;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView otheralerts;

  @NonNull
  public final TextView paymentheading;

  @NonNull
  public final TextView paymentheadingsub;

  @NonNull
  public final RelativeLayout paymentlayout;

  @NonNull
  public final TextView paymentoffer;

  @NonNull
  public final TextView paymentoffersub;

  @NonNull
  public final TextView phoneViewnoti;

  @NonNull
  public final TextView phoneViewnotisub;

  @NonNull
  public final TextView proViewnoti;

  @NonNull
  public final TextView proViewnotisub;

  @NonNull
  public final RelativeLayout relativeProViewnoti;

  @NonNull
  public final TextView reqViewnoti;

  @NonNull
  public final TextView reqViewnotisub;

  @NonNull
  public final TextView slViewnoti;

  @NonNull
  public final TextView slViewnotisub;

  @NonNull
  public final SwitchCompat toggleButtonActivitybase;

  @NonNull
  public final SwitchCompat toggleButtonChat;

  @NonNull
  public final SwitchCompat toggleButtonD10;

  @NonNull
  public final SwitchCompat toggleButtonNewmatches;

  @NonNull
  public final SwitchCompat toggleButtonPaymentoffer;

  @NonNull
  public final SwitchCompat toggleButtonPhoneNo;

  @NonNull
  public final SwitchCompat toggleButtonProfile;

  @NonNull
  public final SwitchCompat toggleButtonRequest;

  @NonNull
  public final SwitchCompat toggleButtonSlist;

  /**
   * Typed as a NewtoolbarBinding rather than a plain view, so callers reach the toolbar's child
   * views through this nested binding object.
   */
  @NonNull
  public final NewtoolbarBinding toolbar;

  /**
   * view0 to view9 are held only as plain View references; no narrower type is offered for them.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Holds the settingsnotify variable and stays null until a value is stored. A direct write to
   * this public field does not mark the binding dirty; only the setter in
   * ActivityNotificationSettingsBindingImpl does that.
   */
  public NotificationSettingsBinding mSettingsnotify;

  /**
   * Arguments arrive in the same order as the fields are declared and are stored one to one.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  public ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activitybase, TextView activitybasesub, TextView chatViewnoti,
      TextView chatViewnotisub, TextView d10noti, TextView d10notisub, TextView matches,
      TextView matchessub, TextView memberactivity, TextView memberactivitysub,
      TextView morealerts, TextView newmatchesnoti, TextView newmatchesnotisub,
      ScrollView notificaionScroll, ProgressBar notificationProgress, TextView otheralerts,
      TextView paymentheading, TextView paymentheadingsub, RelativeLayout paymentlayout,
      TextView paymentoffer, TextView paymentoffersub, TextView phoneViewnoti,
      TextView phoneViewnotisub, TextView proViewnoti, TextView proViewnotisub,
      RelativeLayout relativeProViewnoti, TextView reqViewnoti, TextView reqViewnotisub,
      TextView slViewnoti, TextView slViewnotisub, SwitchCompat toggleButtonActivitybase,
      SwitchCompat toggleButtonChat, SwitchCompat toggleButtonD10,
      SwitchCompat toggleButtonNewmatches, SwitchCompat toggleButtonPaymentoffer,
      SwitchCompat toggleButtonPhoneNo, SwitchCompat toggleButtonProfile,
      SwitchCompat toggleButtonRequest, SwitchCompat toggleButtonSlist, NewtoolbarBinding toolbar,
      View view0, View view1, View view2, View view3, View view4, View view5, View view6,
      View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitybase = activitybase;
    this.activitybasesub = activitybasesub;
    this.chatViewnoti = chatViewnoti;
    this.chatViewnotisub = chatViewnotisub;
    this.d10noti = d10noti;
    this.d10notisub = d10notisub;
    this.matches = matches;
    this.matchessub = matchessub;
    this.memberactivity = memberactivity;
    this.memberactivitysub = memberactivitysub;
    this.morealerts = morealerts;
    this.newmatchesnoti = newmatchesnoti;
    this.newmatchesnotisub = newmatchesnotisub;
    this.notificaionScroll = notificaionScroll;
    this.notificationProgress = notificationProgress;
    this.otheralerts = otheralerts;
    this.paymentheading = paymentheading;
    this.paymentheadingsub = paymentheadingsub;
    this.paymentlayout = paymentlayout;
    this.paymentoffer = paymentoffer;
    this.paymentoffersub = paymentoffersub;
    this.phoneViewnoti = phoneViewnoti;
    this.phoneViewnotisub = phoneViewnotisub;
    this.proViewnoti = proViewnoti;
    this.proViewnotisub = proViewnotisub;
    this.relativeProViewnoti = relativeProViewnoti;
    this.reqViewnoti = reqViewnoti;
    this.reqViewnotisub = reqViewnotisub;
    this.slViewnoti = slViewnoti;
    this.slViewnotisub = slViewnotisub;
    this.toggleButtonActivitybase = toggleButtonActivitybase;
    this.toggleButtonChat = toggleButtonChat;
    this.toggleButtonD10 = toggleButtonD10;
    this.toggleButtonNewmatches = toggleButtonNewmatches;
    this.toggleButtonPaymentoffer = toggleButtonPaymentoffer;
    this.toggleButtonPhoneNo = toggleButtonPhoneNo;
    this.toggleButtonProfile = toggleButtonProfile;
    this.toggleButtonRequest = toggleButtonRequest;
    this.toggleButtonSlist = toggleButtonSlist;
    this.toolbar = toolbar;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * ActivityNotificationSettingsBindingImpl implements this by storing the value in
   * mSettingsnotify, setting dirty bit 0x1 and requesting a rebind.
   */
  public abstract void setSettingsnotify(NotificationSettingsBinding settingsnotify);

  /**
   * Returns whatever was last stored in mSettingsnotify, or null if nothing has been set.
   */
  public NotificationSettingsBinding getSettingsnotify() {
    return mSettingsnotify;
  }

  /**
   * Inflates activity_notification_settings under root and attaches it only when attachToRoot is
   * true. The work is passed to the four-argument overload with a null component.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed to this class
    // through the explicit type argument.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: delegates to inflate(inflater, null), which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With root null and attachToRoot false, the inflated tree has no parent, so the caller must
    // add getRoot() to a container or set it as content itself.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout, passing a null component.
   */
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      Object component) {
    // The superclass bind resolves the binding for view against the activity_notification_settings
    // layout id. The cast assumes the view was inflated from that layout.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
