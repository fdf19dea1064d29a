/*
 * Abstract data-binding class for fragment_video_communication_intiation_popup. It holds final
 * fields for the layout's loaders, text views, circular profile images and close icon, plus the
 * included VideoEiAcceptUndoBinding. It also has a variable typed as
 * VideoCommunicationInitiationPopupFragment. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. setViewModel is left to the
 * generated subclass.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;

public abstract class FragmentVideoCommunicationIntiationPopupBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar deviceListLoader;

  @NonNull
  public final LinearLayout deviceSelectionBgHolder;

  @NonNull
  public final TextView deviceSelectionSubmitTv;

  @NonNull
  public final ProgressBar eiPMSubmitLoader;

  @NonNull
  public final TextView eiPMsentContent;

  @NonNull
  public final LinearLayout popUpMasterLayout;

  @NonNull
  public final RelativeLayout userDetailsHolder;

  @NonNull
  public final TextView vcContent1;

  @NonNull
  public final TextView vcContent2;

  @NonNull
  public final CircleImageView vcProfileBgCiv;

  @NonNull
  public final CircleImageView vcProfileCiv;

  @NonNull
  public final TextView vcProfileIdTv;

  @NonNull
  public final TextView vcProfileNameTv;

  @NonNull
  public final ImageView videoCallIntiationPopupCloseIv;

  /**
   * getViewModel returns this field, and subclass implementations of setViewModel store the
   * fragment instance here.
   */
  public VideoCommunicationInitiationPopupFragment mViewModel;

  /**
   * This is the binding of an included layout, not a view; the toast layout's views are reached
   * through it.
   */
  @NonNull
  public final VideoEiAcceptUndoBinding vpToastLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks;
   * the view arguments are stored unchanged.
   */
  public FragmentVideoCommunicationIntiationPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar deviceListLoader, LinearLayout deviceSelectionBgHolder,
      TextView deviceSelectionSubmitTv, ProgressBar eiPMSubmitLoader, TextView eiPMsentContent,
      LinearLayout popUpMasterLayout, RelativeLayout userDetailsHolder, TextView vcContent1,
      TextView vcContent2, CircleImageView vcProfileBgCiv, CircleImageView vcProfileCiv,
      TextView vcProfileIdTv, TextView vcProfileNameTv, ImageView videoCallIntiationPopupCloseIv,
      VideoEiAcceptUndoBinding vpToastLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListLoader = deviceListLoader;
    this.deviceSelectionBgHolder = deviceSelectionBgHolder;
    this.deviceSelectionSubmitTv = deviceSelectionSubmitTv;
    this.eiPMSubmitLoader = eiPMSubmitLoader;
    this.eiPMsentContent = eiPMsentContent;
    this.popUpMasterLayout = popUpMasterLayout;
    this.userDetailsHolder = userDetailsHolder;
    this.vcContent1 = vcContent1;
    this.vcContent2 = vcContent2;
    this.vcProfileBgCiv = vcProfileBgCiv;
    this.vcProfileCiv = vcProfileCiv;
    this.vcProfileIdTv = vcProfileIdTv;
    this.vcProfileNameTv = vcProfileNameTv;
    this.videoCallIntiationPopupCloseIv = videoCallIntiationPopupCloseIv;
    this.vpToastLayout = vpToastLayout;
  }

  public abstract void setViewModel(@Nullable VideoCommunicationInitiationPopupFragment viewModel);

  @Nullable
  public VideoCommunicationInitiationPopupFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCommunicationIntiationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Unlike the social badge binding, this overload forwards the default component instead of
    // null.
    return inflate(inflater, defaultComponent);
  }

  /**
   * Overload that takes an explicit binding component. The shorter overloads pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoCommunicationIntiationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentVideoCommunicationIntiationPopupBinding>inflateInternal(inflater, R.layout.fragment_video_communication_intiation_popup, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentVideoCommunicationIntiationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCommunicationIntiationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When attachToRoot is true, inflation adds the new root to root, which must then be non-null.
    return ViewDataBinding.<FragmentVideoCommunicationIntiationPopupBinding>inflateInternal(inflater, R.layout.fragment_video_communication_intiation_popup, root, attachToRoot, _bindingComponent);
  }

  public static FragmentVideoCommunicationIntiationPopupBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The default component is forwarded here as well, so both bind paths use the same component
    // unless one is passed explicitly.
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static FragmentVideoCommunicationIntiationPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout's binding to build, and the result is cast
    // because the base returns ViewDataBinding.
    return (FragmentVideoCommunicationIntiationPopupBinding)bind(component, view, R.layout.fragment_video_communication_intiation_popup);
  }
}
