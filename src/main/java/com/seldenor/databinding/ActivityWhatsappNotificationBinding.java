/*
 * Declares eighteen view fields of the activity_whatsapp_notification layout plus a
 * WhatsappViewModel slot on top of ViewDataBinding. The constructor only stores the views it is
 * given. Setting the model goes through the abstract setViewModel, which a concrete subclass
 * implements, and getViewModel reads mViewModel back. Every inflate overload funnels into the
 * deprecated four-argument form and its inflateInternal call with this layout id. Both bind
 * overloads end in ViewDataBinding's bind with the same id. The overloads without a component
 * touch DataBindingUtil's default component and then pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.whatsapp.WhatsappViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityWhatsappNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout countryCodeInputLay;

  @NonNull
  public final AppCompatEditText countryCodeTxt;

  @NonNull
  public final Spinner countrycodespinner;

  @NonNull
  public final TextView getNotifyText;

  @NonNull
  public final LinearLayout newNoLayout;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpPinDidntGet;

  @NonNull
  public final RelativeLayout resendPinLayout;

  @NonNull
  public final TextView useOtherNoText;

  @NonNull
  public final TextView whatappResendOtp;

  @NonNull
  public final ImageView whatsappCloseicon;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextInputLayout whatsappNoInputLay;

  @NonNull
  public final AppCompatEditText whatsappNoTxt;

  @NonNull
  public final TextInputLayout whatsappOtpInputLay;

  @NonNull
  public final AppCompatEditText whatsappOtpTxt;

  @NonNull
  public final TextView whatsappSubtileTxt;

  @NonNull
  public final TextView whatsappTileTxt;

  /**
   * Public and not final so the subclass's setViewModel can write it. It stays null until a model
   * is set, which the nullable getter reflects.
   */
  public WhatsappViewModel mViewModel;

  /**
   * Takes the views in the same order as the fields are declared. Swapping two arguments of the
   * same type, such as two of the three TextInputLayouts or AppCompatEditTexts, still compiles but
   * wires the wrong views.
   */
  public ActivityWhatsappNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout countryCodeInputLay, AppCompatEditText countryCodeTxt,
      Spinner countrycodespinner, TextView getNotifyText, LinearLayout newNoLayout,
      LinearLayout otpLayout, TextView otpPinDidntGet, RelativeLayout resendPinLayout,
      TextView useOtherNoText, TextView whatappResendOtp, ImageView whatsappCloseicon,
      LinearLayout whatsappLayout, TextInputLayout whatsappNoInputLay,
      AppCompatEditText whatsappNoTxt, TextInputLayout whatsappOtpInputLay,
      AppCompatEditText whatsappOtpTxt, TextView whatsappSubtileTxt, TextView whatsappTileTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeInputLay = countryCodeInputLay;
    this.countryCodeTxt = countryCodeTxt;
    this.countrycodespinner = countrycodespinner;
    this.getNotifyText = getNotifyText;
    this.newNoLayout = newNoLayout;
    this.otpLayout = otpLayout;
    this.otpPinDidntGet = otpPinDidntGet;
    this.resendPinLayout = resendPinLayout;
    this.useOtherNoText = useOtherNoText;
    this.whatappResendOtp = whatappResendOtp;
    this.whatsappCloseicon = whatsappCloseicon;
    this.whatsappLayout = whatsappLayout;
    this.whatsappNoInputLay = whatsappNoInputLay;
    this.whatsappNoTxt = whatsappNoTxt;
    this.whatsappOtpInputLay = whatsappOtpInputLay;
    this.whatsappOtpTxt = whatsappOtpTxt;
    this.whatsappSubtileTxt = whatsappSubtileTxt;
    this.whatsappTileTxt = whatsappTileTxt;
  }

  /**
   * Abstract, so the subclass supplies how a new model is stored and applied; the parameter
   * accepts null.
   */
  public abstract void setViewModel(@Nullable WhatsappViewModel viewModel);

  @Nullable
  public WhatsappViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent with attach false returns a detached view, which the caller must add itself, for
    // example as an activity's content view.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The type argument only fixes the cast of the binding inflateInternal builds for this layout
    // id. The component travels as a plain Object.
    return ViewDataBinding.<ActivityWhatsappNotificationBinding>inflateInternal(inflater, R.layout.activity_whatsapp_notification, root, attachToRoot, bindingComponent);
  }

  public static ActivityWhatsappNotificationBinding bind(@NonNull View view) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, just as the two-argument inflate does through the
    // four-argument form.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWhatsappNotificationBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects view to be the root of an activity_whatsapp_notification inflation. The cast fails
    // if the runtime maps that layout to another binding type.
    return (ActivityWhatsappNotificationBinding)bind(bindingComponent, view, R.layout.activity_whatsapp_notification);
  }
}
