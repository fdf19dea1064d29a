/*
 * Abstract data binding for the call_history_log_item layout. It holds twelve of the layout's
 * views as final fields filled by the constructor: a RelativeLayout, two CircleImageViews, two
 * ImageViews, five TextViews and two plain Views. The public inflate and bind entry points first
 * read DataBindingUtil's default component. They then pass to deprecated overloads that take an
 * explicit component and call ViewDataBinding.inflateInternal or bind with this layout's ID.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class CallHistoryLogItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callHistoryholder;

  @NonNull
  public final TextView chOnlineStatusTv;

  @NonNull
  public final CircleImageView chProfileBgCiv;

  @NonNull
  public final CircleImageView chProfileCiv;

  @NonNull
  public final TextView chProfileIdTv;

  @NonNull
  public final TextView chProfileNameTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView vcMessageTimeTv;

  @NonNull
  public final ImageView vcOverflow;

  @NonNull
  public final ImageView videoCallIcon;

  @NonNull
  public final TextView videoCallMessage;

  /**
   * Parameters are stored by position, so a subclass must pass the views in exactly this sequence.
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  public CallHistoryLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout callHistoryholder, TextView chOnlineStatusTv, CircleImageView chProfileBgCiv,
      CircleImageView chProfileCiv, TextView chProfileIdTv, TextView chProfileNameTv,
      View divider, View horizontalDivider, TextView vcMessageTimeTv, ImageView vcOverflow,
      ImageView videoCallIcon, TextView videoCallMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHistoryholder = callHistoryholder;
    this.chOnlineStatusTv = chOnlineStatusTv;
    this.chProfileBgCiv = chProfileBgCiv;
    this.chProfileCiv = chProfileCiv;
    this.chProfileIdTv = chProfileIdTv;
    this.chProfileNameTv = chProfileNameTv;
    this.divider = divider;
    this.horizontalDivider = horizontalDivider;
    this.vcMessageTimeTv = vcMessageTimeTv;
    this.vcOverflow = vcOverflow;
    this.videoCallIcon = videoCallIcon;
    this.videoCallMessage = videoCallMessage;
  }

  @NonNull
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the static field initialises its class.
    DataBindingComponent classInit = DataBindingUtil.getDefaultComponent();
    // The null selects the two-argument deprecated overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field initialises its class.
    DataBindingComponent classInit = DataBindingUtil.getDefaultComponent();
    // Passes a null component, with root and attachToRoot unchanged; the library attaches the
    // layout only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallHistoryLogItemBinding>inflateInternal(inflater, R.layout.call_history_log_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<CallHistoryLogItemBinding>inflateInternal(inflater, R.layout.call_history_log_item, null, false, component);
  }

  public static CallHistoryLogItemBinding bind(@NonNull View view) {
    // Reading the static field initialises its class.
    DataBindingComponent classInit = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallHistoryLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout ID to choose the binding for view and returns the
    // base type, hence the cast. This overload skips the default-component read that the
    // one-argument bind does.
    return (CallHistoryLogItemBinding)bind(component, view, R.layout.call_history_log_item);
  }
}
