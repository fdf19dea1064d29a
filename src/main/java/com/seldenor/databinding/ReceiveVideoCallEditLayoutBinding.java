/*
 * Data-binding base class for receive_video_call_edit_layout that holds typed references to seven
 * views plus a CallHistoryViewModel variable. What setting that variable does is left to the
 * concrete subclass. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the data-binding library picks the concrete
 * class, so callers do not construct one directly. Overloads without a binding component pass
 * null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.callhistory.CallHistoryViewModel;

public abstract class ReceiveVideoCallEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar deviceListLoader;

  @NonNull
  public final LinearLayout deviceListMasterLayout;

  @NonNull
  public final RadioGroup deviceListRG;

  @NonNull
  public final LinearLayout deviceSelectionBgHolder;

  @NonNull
  public final TextView deviceSelectionSubmitTv;

  @NonNull
  public final ImageView editReceiveVideoCallCloseIv;

  @NonNull
  public final ScrollView vcScrollView;

  /**
   * Public and written by the subclass's setViewModel; getViewModel only reads it, so it stays
   * null until a view model is set.
   */
  public CallHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding along with the root.
   */
  public ReceiveVideoCallEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar deviceListLoader, LinearLayout deviceListMasterLayout,
      RadioGroup deviceListRG, LinearLayout deviceSelectionBgHolder,
      TextView deviceSelectionSubmitTv, ImageView editReceiveVideoCallCloseIv,
      ScrollView vcScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListLoader = deviceListLoader;
    this.deviceListMasterLayout = deviceListMasterLayout;
    this.deviceListRG = deviceListRG;
    this.deviceSelectionBgHolder = deviceSelectionBgHolder;
    this.deviceSelectionSubmitTv = deviceSelectionSubmitTv;
    this.editReceiveVideoCallCloseIv = editReceiveVideoCallCloseIv;
    this.vcScrollView = vcScrollView;
  }

  /**
   * Declared here so callers can set the variable through this base type without naming the
   * generated subclass.
   */
  public abstract void setViewModel(@Nullable CallHistoryViewModel viewModel);

  @Nullable
  public CallHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the Object component overload, so the layout is inflated
    // with no parent, is not attached and has no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ReceiveVideoCallEditLayoutBinding>inflateInternal(inflater, R.layout.receive_video_call_edit_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ReceiveVideoCallEditLayoutBinding>inflateInternal(inflater, R.layout.receive_video_call_edit_layout, null, false, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, with no binding component.
   */
  public static ReceiveVideoCallEditLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ReceiveVideoCallEditLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ReceiveVideoCallEditLayoutBinding)bind(_bindingComponent, view, R.layout.receive_video_call_edit_layout);
  }
}
