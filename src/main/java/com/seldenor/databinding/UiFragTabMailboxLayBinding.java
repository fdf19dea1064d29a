/*
 * Declares the typed view holder for ui_frag_tab_mailbox_lay: final references to the tab screen's
 * text views, icons, containers and layouts, plus a slot for the MailBoxTabFragment that handles
 * its actions. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and passes the located views to this constructor. Callers read the
 * public view fields directly and install the fragment through setClickAction.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.view.mailbox.MailBoxTabFragment;

/**
 * Abstract so that the data binding runtime can return the concrete subclass, which implements
 * setClickAction.
 */
public abstract class UiFragTabMailboxLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptedCardTxt;

  @NonNull
  public final TextView declineCardTxt;

  @NonNull
  public final TextView filterCardTxt;

  @NonNull
  public final AppCompatImageView ivPrimeBg;

  @NonNull
  public final AppCompatImageView ivPrimeUnSelect;

  @NonNull
  public final AppCompatImageView ivRegUnSelect;

  @NonNull
  public final ConstraintLayout llFrameContainer;

  @NonNull
  public final HorizontalScrollView mbButtonHorizontalLay;

  @NonNull
  public final AppCompatImageView mbChatDotIcon;

  @NonNull
  public final AppCompatImageView mbChatIcon;

  @NonNull
  public final FrameLayout mbContainerLay;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mbEmptyView;

  @NonNull
  public final AppCompatImageView mbSearchIcon;

  @NonNull
  public final CoordinatorLayout mbTabParent;

  @NonNull
  public final ConstraintLayout mbToolBarIconLay;

  @NonNull
  public final ConstraintLayout mbTopLay;

  @NonNull
  public final TextView pendingCardTxt;

  @NonNull
  public final RelativeLayout rlPrimeSelected;

  @NonNull
  public final RelativeLayout rlRegPrime;

  @NonNull
  public final RelativeLayout rlRegularSelected;

  @NonNull
  public final TextView sentCardTxt;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final AppCompatImageView tvPrimeSelected;

  @NonNull
  public final AppCompatImageView tvPrimeUnselect;

  @NonNull
  public final AppCompatTextView tvRegularSelected;

  @NonNull
  public final AppCompatTextView tvRegularUnSelect;

  /**
   * Starts null. The concrete subclass's setClickAction is expected to assign it.
   */
  public MailBoxTabFragment mClickAction;

  /**
   * Stores each view in parameter order. The subclass must pass the located views in exactly this
   * order, because several neighbours share a type and a swap would still compile.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public UiFragTabMailboxLayBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView acceptedCardTxt,
                                       TextView declineCardTxt, TextView filterCardTxt,
                                       AppCompatImageView ivPrimeBg, AppCompatImageView ivPrimeUnSelect,
                                       AppCompatImageView ivRegUnSelect,
                                       ConstraintLayout llFrameContainer,
                                       HorizontalScrollView mbButtonHorizontalLay,
                                       AppCompatImageView mbChatDotIcon, AppCompatImageView mbChatIcon,
                                       FrameLayout mbContainerLay, View mbEmptyView,
                                       AppCompatImageView mbSearchIcon, CoordinatorLayout mbTabParent,
                                       ConstraintLayout mbToolBarIconLay, ConstraintLayout mbTopLay,
                                       TextView pendingCardTxt, RelativeLayout rlPrimeSelected,
                                       RelativeLayout rlRegPrime, RelativeLayout rlRegularSelected,
                                       TextView sentCardTxt, TextView tvMailTitle,
                                       AppCompatImageView tvPrimeSelected, AppCompatImageView tvPrimeUnselect,
                                       AppCompatTextView tvRegularSelected,
                                       AppCompatTextView tvRegularUnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedCardTxt = acceptedCardTxt;
    this.declineCardTxt = declineCardTxt;
    this.filterCardTxt = filterCardTxt;
    this.ivPrimeBg = ivPrimeBg;
    this.ivPrimeUnSelect = ivPrimeUnSelect;
    this.ivRegUnSelect = ivRegUnSelect;
    this.llFrameContainer = llFrameContainer;
    this.mbButtonHorizontalLay = mbButtonHorizontalLay;
    this.mbChatDotIcon = mbChatDotIcon;
    this.mbChatIcon = mbChatIcon;
    this.mbContainerLay = mbContainerLay;
    this.mbEmptyView = mbEmptyView;
    this.mbSearchIcon = mbSearchIcon;
    this.mbTabParent = mbTabParent;
    this.mbToolBarIconLay = mbToolBarIconLay;
    this.mbTopLay = mbTopLay;
    this.pendingCardTxt = pendingCardTxt;
    this.rlPrimeSelected = rlPrimeSelected;
    this.rlRegPrime = rlRegPrime;
    this.rlRegularSelected = rlRegularSelected;
    this.sentCardTxt = sentCardTxt;
    this.tvMailTitle = tvMailTitle;
    this.tvPrimeSelected = tvPrimeSelected;
    this.tvPrimeUnselect = tvPrimeUnselect;
    this.tvRegularSelected = tvRegularSelected;
    this.tvRegularUnSelect = tvRegularUnSelect;
  }

  /**
   * Supplied by the concrete subclass.
   */
  public abstract void setClickAction(MailBoxTabFragment clickAction);

  /**
   * Returns the stored handler, or null if none has been set.
   */
  public MailBoxTabFragment getClickAction() {
    return mClickAction;
  }

  /**
   * Uses standard LayoutInflater semantics for root and attachToRoot, and forwards a null
   * component to the four-argument overload.
   */
  @NonNull
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes the component through as Object, together with the ui_frag_tab_mailbox_lay layout id,
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UiFragTabMailboxLayBinding>inflateInternal(inflater, R.layout.ui_frag_tab_mailbox_lay, root, attachToRoot, component);
  }

  /**
   * The call inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so the
   * result has no parent and is not attached.
   */
  @NonNull
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates ui_frag_tab_mailbox_lay with no parent and attachToRoot false, using the supplied
   * component.
   */
  @Deprecated
  @NonNull
  public static UiFragTabMailboxLayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UiFragTabMailboxLayBinding>inflateInternal(inflater, R.layout.ui_frag_tab_mailbox_lay, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of a
   * ui_frag_tab_mailbox_lay instance. The component is null here.
   */
  public static UiFragTabMailboxLayBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static UiFragTabMailboxLayBinding bind(@NonNull View view, Object component) {
    return (UiFragTabMailboxLayBinding)bind(component, view, R.layout.ui_frag_tab_mailbox_lay);
  }
}
