/*
 * Abstract data-binding base for the custom_popup_assisted layout. It holds final references to
 * the popup's views plus the binding of an included progress bar layout. Every static factory goes
 * through ViewDataBinding, which binds or inflates against that layout and returns the generated
 * subclass, cast to this type. The overloads without a component fetch the default
 * DataBindingComponent and forward to the deprecated forms, which are the only ones that name the
 * layout. Fields are set once in the constructor and never reassigned.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

/**
 * The subclass supplies the binding logic; this type only fixes which views exist and how callers
 * obtain an instance.
 */
public abstract class CustomPopupAssistedBinding extends ViewDataBinding {
  @NonNull
  public final TextView RmDetails;

  @NonNull
  public final TextView RmNumber;

  @NonNull
  public final TextView assistKnowMore;

  @NonNull
  public final LinearLayout assistedComp;

  @NonNull
  public final LinearLayout assistedPop;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final TextView callBack;

  @NonNull
  public final LinearLayout headerMsg;

  @NonNull
  public final CircleImageView imageAddAssisted;

  @NonNull
  public final ImageButton imageCross;

  @NonNull
  public final LinearLayout linearAssistedLay;

  /**
   * This is a nested binding rather than a View because the layout includes another layout; the
   * subclass drives its lifecycle and rebinds.
   */
  @NonNull
  public final ProgressBarBinding paymentSuccessProgressbar;

  @NonNull
  public final TextView rmAssistGet;

  @NonNull
  public final Button rmCallNow;

  @NonNull
  public final Button rmChatNow;

  @NonNull
  public final TextView textCall;

  @NonNull
  public final TextView textChat;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the included progress bar binding.
   */
  public CustomPopupAssistedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RmDetails, TextView RmNumber, TextView assistKnowMore, LinearLayout assistedComp,
      LinearLayout assistedPop, LinearLayout bottomlayout, TextView callBack,
      LinearLayout headerMsg, CircleImageView imageAddAssisted, ImageButton imageCross,
      LinearLayout linearAssistedLay, ProgressBarBinding paymentSuccessProgressbar,
      TextView rmAssistGet, Button rmCallNow, Button rmChatNow, TextView textCall, TextView textChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RmDetails = RmDetails;
    this.RmNumber = RmNumber;
    this.assistKnowMore = assistKnowMore;
    this.assistedComp = assistedComp;
    this.assistedPop = assistedPop;
    this.bottomlayout = bottomlayout;
    this.callBack = callBack;
    this.headerMsg = headerMsg;
    this.imageAddAssisted = imageAddAssisted;
    this.imageCross = imageCross;
    this.linearAssistedLay = linearAssistedLay;
    this.paymentSuccessProgressbar = paymentSuccessProgressbar;
    this.rmAssistGet = rmAssistGet;
    this.rmCallNow = rmCallNow;
    this.rmChatNow = rmChatNow;
    this.textCall = textCall;
    this.textChat = textChat;
  }

  public static CustomPopupAssistedBinding bind(@NonNull View view) {
    // Passes the default component on.
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    return bind(view, defaults);
  }

  @Deprecated
  public static CustomPopupAssistedBinding bind(@NonNull View view, Object component) {
    // The layout id selects which generated binding class is created for the view; the result is
    // cast to this type.
    return (CustomPopupAssistedBinding)bind(component, view, R.layout.custom_popup_assisted);
  }

  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in bind(View), the default component is used.
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaults);
  }

  @Deprecated
  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates and binds in one step; unlike the view-binding classes nearby,
    // attachToRoot goes straight to the inflater instead of being applied afterwards.
    return (CustomPopupAssistedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_popup_assisted, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the same default component as the other no-component overloads, so all of them
    // behave alike.
    DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaults);
  }

  @Deprecated
  @NonNull
  public static CustomPopupAssistedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root and false, the layout is inflated detached and gets no parent layout
    // params.
    return (CustomPopupAssistedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_popup_assisted, null, false, component);
  }
}
