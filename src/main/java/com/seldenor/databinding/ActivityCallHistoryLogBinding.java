/*
 * Declares the abstract data-binding holder for activity_call_history_log. It exposes the toolbar,
 * back and edit icons, the call-log RecyclerView, the empty-state layout and text labels, plus the
 * included progress bar as its own binding. It also carries a CallHistoryViewModel variable, set
 * through the abstract setViewModel and read back by getViewModel. Inflation and binding go
 * through ViewDataBinding by layout id, with the short overloads forwarding a null component to
 * the deprecated long ones.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ui.callhistory.CallHistoryViewModel;

public abstract class ActivityCallHistoryLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView callHistoryEditIcon;

  /**
   * Included layout, held as its binding so its inner views are reachable.
   */
  @NonNull
  public final ProgressBarBinding callHistoryProgressbar;

  @NonNull
  public final Toolbar callHistroytoolbar;

  @NonNull
  public final RelativeLayout callhistroyEmpty;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView emptymsg;

  @NonNull
  public final ImageView ivCallHistoryBackIcon;

  @NonNull
  public final TextView receivedVideoCallLog;

  @NonNull
  public final RecyclerView rvCallLog;

  @NonNull
  public final TextView tvCallHostroyLabel;

  /**
   * Public and not set by this constructor, so it stays null until something assigns it.
   */
  public CallHistoryViewModel mViewModel;

  public ActivityCallHistoryLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, ImageView callHistoryEditIcon,
      ProgressBarBinding callHistoryProgressbar, Toolbar callHistroytoolbar,
      RelativeLayout callhistroyEmpty, TextView deviceName, TextView emptymsg,
      ImageView ivCallHistoryBackIcon, TextView receivedVideoCallLog, RecyclerView rvCallLog,
      TextView tvCallHostroyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.callHistoryEditIcon = callHistoryEditIcon;
    this.callHistoryProgressbar = callHistoryProgressbar;
    this.callHistroytoolbar = callHistroytoolbar;
    this.callhistroyEmpty = callhistroyEmpty;
    this.deviceName = deviceName;
    this.emptymsg = emptymsg;
    this.ivCallHistoryBackIcon = ivCallHistoryBackIcon;
    this.receivedVideoCallLog = receivedVideoCallLog;
    this.rvCallLog = rvCallLog;
    this.tvCallHostroyLabel = tvCallHostroyLabel;
  }

  /**
   * Abstract so each concrete binding decides how the model is stored and applied; getViewModel
   * reads only mViewModel.
   */
  public abstract void setViewModel(@Nullable CallHistoryViewModel viewModel);

  @Nullable
  public CallHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null selects inflate(LayoutInflater, Object), the only two-parameter overload, so a null
    // component is used.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, typed as this class.
    return ViewDataBinding.<ActivityCallHistoryLogBinding>inflateInternal(inflater, R.layout.activity_call_history_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallHistoryLogBinding>inflateInternal(inflater, R.layout.activity_call_history_log, null, false, component);
  }

  public static ActivityCallHistoryLogBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null selects bind(View, Object), passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCallHistoryLogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for an already inflated view tree of this
    // layout, and the result is cast to this class.
    return (ActivityCallHistoryLogBinding)bind(component, view, R.layout.activity_call_history_log);
  }
}
