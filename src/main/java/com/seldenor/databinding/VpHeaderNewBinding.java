/*
 * Declares the data-binding class for the vp_header_new layout: view references, two nested
 * bindings for included layouts, and one ViewProfileViewModel variable. The class is abstract, and
 * setPiheaderModel is left to a subclass. The static factories get their instance from
 * ViewDataBinding.inflateInternal or from bind with R.layout.vp_header_new, which returns the
 * concrete binding registered for that layout. The convenience overloads pass a null component to
 * the deprecated overloads that carry the real calls. getPiheaderModel returns whatever a subclass
 * has stored in mPiheaderModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

/**
 * Not instantiated directly. Instances come only from the static inflate and bind methods, which
 * return a concrete subclass.
 */
public abstract class VpHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout VideocallHolder;

  @NonNull
  public final LinearLayout callHolder;

  @NonNull
  public final TextView callnow;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chatDivider;

  @NonNull
  public final LinearLayout chatHolder;

  @NonNull
  public final LinearLayout horizontalScrollLinear;

  @NonNull
  public final LinearLayout shortlistedHolder;

  @NonNull
  public final LinearLayout vpBothLayout;

  @NonNull
  public final TextView vpBothTxt;

  @NonNull
  public final LinearLayout vpCommunication;

  @NonNull
  public final TextView vpIdTxt;

  @NonNull
  public final ProgressBar vpMatchProgress;

  @NonNull
  public final LinearLayout vpMatchScoreLayout;

  @NonNull
  public final TextView vpMatchScoreTxt;

  @NonNull
  public final TextView vpMatchScoreValue;

  @NonNull
  public final TextView vpMutalTxt;

  @NonNull
  public final TextView vpNameTxt;

  @NonNull
  public final TextView vpOnlineTxt;

  @NonNull
  public final TextView vpPremiumTxt;

  @NonNull
  public final TextView vpRecentlyTxt;

  /**
   * A nested binding for an included layout, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final VpSecsubiconsBinding vpSecsubicons;

  @NonNull
  public final HorizontalScrollView vpShortlistCalChatContainer;

  /**
   * Also a nested binding. Its views belong to the included layout, not to this class's fields.
   */
  @NonNull
  public final VpSimilarprfLayoutBinding vpSimilarLayout;

  @NonNull
  public final ConstraintLayout vpTagLayout;

  @NonNull
  public final TextView vpTxtChat;

  @NonNull
  public final ImageView vpTxtChatIcon;

  @NonNull
  public final TextView vpTxtShortlist;

  @NonNull
  public final ImageView vpTxtShortlistIcon;

  @NonNull
  public final TextView vpTxtVideo;

  @NonNull
  public final ImageView vpTxtVideoIcon;

  @NonNull
  public final TextView vpTxtcall;

  @NonNull
  public final ImageView vpTxtcallIcon;

  @NonNull
  public final AppCompatTextView vpVerifiedTxt;

  /**
   * Public and not final. It stays null until something assigns it, and getPiheaderModel returns
   * it unchanged.
   */
  public ViewProfileViewModel mPiheaderModel;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * stores each view. The arguments must follow this parameter order, since many share a type.
   */
  public VpHeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout VideocallHolder, LinearLayout callHolder, TextView callnow, View chatDivider,
      LinearLayout chatHolder, LinearLayout horizontalScrollLinear,
      LinearLayout shortlistedHolder, LinearLayout vpBothLayout, TextView vpBothTxt,
      LinearLayout vpCommunication, TextView vpIdTxt, ProgressBar vpMatchProgress,
      LinearLayout vpMatchScoreLayout, TextView vpMatchScoreTxt, TextView vpMatchScoreValue,
      TextView vpMutalTxt, TextView vpNameTxt, TextView vpOnlineTxt, TextView vpPremiumTxt,
      TextView vpRecentlyTxt, VpSecsubiconsBinding vpSecsubicons,
      HorizontalScrollView vpShortlistCalChatContainer, VpSimilarprfLayoutBinding vpSimilarLayout,
      ConstraintLayout vpTagLayout, TextView vpTxtChat, ImageView vpTxtChatIcon,
      TextView vpTxtShortlist, ImageView vpTxtShortlistIcon, TextView vpTxtVideo,
      ImageView vpTxtVideoIcon, TextView vpTxtcall, ImageView vpTxtcallIcon,
      AppCompatTextView vpVerifiedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideocallHolder = VideocallHolder;
    this.callHolder = callHolder;
    this.callnow = callnow;
    this.chatDivider = chatDivider;
    this.chatHolder = chatHolder;
    this.horizontalScrollLinear = horizontalScrollLinear;
    this.shortlistedHolder = shortlistedHolder;
    this.vpBothLayout = vpBothLayout;
    this.vpBothTxt = vpBothTxt;
    this.vpCommunication = vpCommunication;
    this.vpIdTxt = vpIdTxt;
    this.vpMatchProgress = vpMatchProgress;
    this.vpMatchScoreLayout = vpMatchScoreLayout;
    this.vpMatchScoreTxt = vpMatchScoreTxt;
    this.vpMatchScoreValue = vpMatchScoreValue;
    this.vpMutalTxt = vpMutalTxt;
    this.vpNameTxt = vpNameTxt;
    this.vpOnlineTxt = vpOnlineTxt;
    this.vpPremiumTxt = vpPremiumTxt;
    this.vpRecentlyTxt = vpRecentlyTxt;
    this.vpSecsubicons = vpSecsubicons;
    this.vpShortlistCalChatContainer = vpShortlistCalChatContainer;
    this.vpSimilarLayout = vpSimilarLayout;
    this.vpTagLayout = vpTagLayout;
    this.vpTxtChat = vpTxtChat;
    this.vpTxtChatIcon = vpTxtChatIcon;
    this.vpTxtShortlist = vpTxtShortlist;
    this.vpTxtShortlistIcon = vpTxtShortlistIcon;
    this.vpTxtVideo = vpTxtVideo;
    this.vpTxtVideoIcon = vpTxtVideoIcon;
    this.vpTxtcall = vpTxtcall;
    this.vpTxtcallIcon = vpTxtcallIcon;
    this.vpVerifiedTxt = vpVerifiedTxt;
  }

  /**
   * Left abstract, so the subclass decides how the model is stored and applied. Reading it back
   * goes through mPiheaderModel.
   */
  public abstract void setPiheaderModel(ViewProfileViewModel PIheaderModel);

  public ViewProfileViewModel getPiheaderModel() {
    return mPiheaderModel;
  }

  /**
   * Delegates with a null component and no parent, so the inflated root is left detached and the
   * caller adds it.
   */
  @NonNull
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes root and attachToRoot through unchanged with a null component. With attachToRoot true,
   * root must be non-null to receive the view.
   */
  @NonNull
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * view must be the root of an inflated vp_header_new. The layout id passed further down selects
   * which binding class is created.
   */
  public static VpHeaderNewBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates vp_header_new and returns the binding created for it. The type
    // parameter only fixes the static return type.
    return ViewDataBinding.<VpHeaderNewBinding>inflateInternal(inflater, R.layout.vp_header_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VpHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<VpHeaderNewBinding>inflateInternal(inflater, R.layout.vp_header_new, null, false, component);
  }

  @Deprecated
  public static VpHeaderNewBinding bind(@NonNull View view, Object component) {
    // The inherited bind returns the general binding type, so the result is cast. A view from
    // another layout would give a binding of another class and fail here.
    return (VpHeaderNewBinding)bind(component, view, R.layout.vp_header_new);
  }
}
