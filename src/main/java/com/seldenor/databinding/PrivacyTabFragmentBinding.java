/*
 * Declares typed view fields and the view model slot for the privacy_tab_fragment data-binding
 * layout. Besides plain widgets it holds errorLayout, a nested TryAgainScreenBinding, whose own
 * fields reach the views inside it. The view model lives in mViewModel and is read back by
 * getViewModel, while storing it is left to the concrete subclass through the abstract
 * setViewModel. Instances come from the data binding runtime via inflateInternal or bind with this
 * layout's id, and the overloads without a component pass null down to the deprecated ones.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

public abstract class PrivacyTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addContent;

  @NonNull
  public final TextView addCta;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView callPatchingNumTxt;

  @NonNull
  public final TextView changeTxt;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Spinner deviceSpinner;

  @NonNull
  public final TextView editSave;

  /**
   * A whole binding object rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final TryAgainScreenBinding errorLayout;

  @NonNull
  public final TextView instructionTxt;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final TextView latestVersionTxt;

  @NonNull
  public final LinearLayout llMyPrivacy;

  @NonNull
  public final RelativeLayout privacyButtonLayout;

  @NonNull
  public final TextView privacyHeading;

  @NonNull
  public final RadioGroup privacyRadioGroup;

  @NonNull
  public final ProgressBar progressLayout;

  @NonNull
  public final RelativeLayout selectDeviceLay;

  @NonNull
  public final TextView selectDeviceTxt;

  @NonNull
  public final RelativeLayout spinnerLay;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final AppCompatTextView viewMoreTxtView;

  @NonNull
  public final LinearLayout voipCallLay;

  /**
   * Public and non-final; it starts null because this constructor never assigns it, and
   * getViewModel returns it directly.
   */
  public PrivacyTabViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding; the twenty-three remaining arguments are stored as
   * given in the final fields.
   */
  public PrivacyTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addContent, TextView addCta, LinearLayout addLayout, TextView callPatchingNumTxt,
      TextView changeTxt, RelativeLayout contentLayout, Spinner deviceSpinner, TextView editSave,
      TryAgainScreenBinding errorLayout, TextView instructionTxt, TextView knowMore,
      TextView latestVersionTxt, LinearLayout llMyPrivacy, RelativeLayout privacyButtonLayout,
      TextView privacyHeading, RadioGroup privacyRadioGroup, ProgressBar progressLayout,
      RelativeLayout selectDeviceLay, TextView selectDeviceTxt, RelativeLayout spinnerLay,
      View verticalLine, AppCompatTextView viewMoreTxtView, LinearLayout voipCallLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContent = addContent;
    this.addCta = addCta;
    this.addLayout = addLayout;
    this.callPatchingNumTxt = callPatchingNumTxt;
    this.changeTxt = changeTxt;
    this.contentLayout = contentLayout;
    this.deviceSpinner = deviceSpinner;
    this.editSave = editSave;
    this.errorLayout = errorLayout;
    this.instructionTxt = instructionTxt;
    this.knowMore = knowMore;
    this.latestVersionTxt = latestVersionTxt;
    this.llMyPrivacy = llMyPrivacy;
    this.privacyButtonLayout = privacyButtonLayout;
    this.privacyHeading = privacyHeading;
    this.privacyRadioGroup = privacyRadioGroup;
    this.progressLayout = progressLayout;
    this.selectDeviceLay = selectDeviceLay;
    this.selectDeviceTxt = selectDeviceTxt;
    this.spinnerLay = spinnerLay;
    this.verticalLine = verticalLine;
    this.viewMoreTxtView = viewMoreTxtView;
    this.voipCallLay = voipCallLay;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and what rebinding follows.
   */
  public abstract void setViewModel(@Nullable PrivacyTabViewModel viewModel);

  @Nullable
  public PrivacyTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the static field, then inflates without a component.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload, since null matches its Object component
    // parameter.
    return inflate(inflater, null);
  }

  /**
   * The value read from DataBindingUtil.getDefaultComponent() is never used. The call inflates with a null component.
   */
  @NonNull
  public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal also adds the inflated layout to root; the binding
    // is returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_tab_fragment, null, false, component);
  }

  public static PrivacyTabFragmentBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PrivacyTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime builds the binding for privacy_tab_fragment, then
    // casts the result to this type.
    return (PrivacyTabFragmentBinding)bind(component, view, R.layout.privacy_tab_fragment);
  }
}
