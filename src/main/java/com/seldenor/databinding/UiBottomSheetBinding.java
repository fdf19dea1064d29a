/*
 * Declares the typed view holder for the ui_bottom_sheet layout: it holds one final reference per
 * view with an id and a slot for the MailBoxFragment that receives clicks. The static inflate and
 * bind methods build a concrete instance through ViewDataBinding, which creates the subclass and
 * passes the located views to this constructor. Callers read the public view fields directly. They
 * hand the fragment in through setClickAction, and the subclass wires click listeners to it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.view.mailbox.MailBoxFragment;

/**
 * Abstract so that the data binding runtime can return the concrete subclass, which supplies
 * setClickAction and the rebind logic. The view fields stay fixed for the life of the binding.
 */
public abstract class UiBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslMailboxParent;

  @NonNull
  public final LinearLayout insideID;

  @NonNull
  public final AppCompatImageView mbBackIcon;

  @NonNull
  public final HorizontalScrollView mbChipHorizontalLay;

  @NonNull
  public final RecyclerView mbChipRecyclerView;

  @NonNull
  public final TextView mbCountTxt;

  @NonNull
  public final TextView mbDeleteTxt;

  @NonNull
  public final ImageView mbErrorImg;

  @NonNull
  public final TextView mbErrorTxt;

  @NonNull
  public final AppCompatImageView mbFilterDotImg;

  @NonNull
  public final AppCompatImageView mbFilterImg;

  @NonNull
  public final ConstraintLayout mbListHeader;

  @NonNull
  public final TextView mbMarkRead;

  @NonNull
  public final RecyclerView mbRecyclerView;

  @NonNull
  public final TextView mbSelectAllTxt;

  @NonNull
  public final TextView mbSelectCountTxt;

  @NonNull
  public final ConstraintLayout mbSelectItemLay;

  @NonNull
  public final AppCompatImageView mbTopLine;

  @NonNull
  public final Button mbTryAgainBtn;

  @NonNull
  public final ConstraintLayout mbTryAgainLay;

  /**
   * Holds the current click handler. It starts null, and the concrete subclass assigns it in
   * setClickAction. Listeners read it when a click happens, so a later assignment takes effect
   * without rewiring.
   */
  public MailBoxFragment mClickAction;

  /**
   * Stores each located view as given. The _localFieldCount value tells the base class how many
   * observable fields it must track: the subclass passes 0 because this layout observes none.
   */
  public UiBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout cnslMailboxParent, LinearLayout insideID,
                                 AppCompatImageView mbBackIcon, HorizontalScrollView mbChipHorizontalLay,
                                 RecyclerView mbChipRecyclerView, TextView mbCountTxt, TextView mbDeleteTxt,
                                 ImageView mbErrorImg, TextView mbErrorTxt, AppCompatImageView mbFilterDotImg,
                                 AppCompatImageView mbFilterImg, ConstraintLayout mbListHeader, TextView mbMarkRead,
                                 RecyclerView mbRecyclerView, TextView mbSelectAllTxt, TextView mbSelectCountTxt,
                                 ConstraintLayout mbSelectItemLay, AppCompatImageView mbTopLine, Button mbTryAgainBtn,
                                 ConstraintLayout mbTryAgainLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslMailboxParent = cnslMailboxParent;
    this.insideID = insideID;
    this.mbBackIcon = mbBackIcon;
    this.mbChipHorizontalLay = mbChipHorizontalLay;
    this.mbChipRecyclerView = mbChipRecyclerView;
    this.mbCountTxt = mbCountTxt;
    this.mbDeleteTxt = mbDeleteTxt;
    this.mbErrorImg = mbErrorImg;
    this.mbErrorTxt = mbErrorTxt;
    this.mbFilterDotImg = mbFilterDotImg;
    this.mbFilterImg = mbFilterImg;
    this.mbListHeader = mbListHeader;
    this.mbMarkRead = mbMarkRead;
    this.mbRecyclerView = mbRecyclerView;
    this.mbSelectAllTxt = mbSelectAllTxt;
    this.mbSelectCountTxt = mbSelectCountTxt;
    this.mbSelectItemLay = mbSelectItemLay;
    this.mbTopLine = mbTopLine;
    this.mbTryAgainBtn = mbTryAgainBtn;
    this.mbTryAgainLay = mbTryAgainLay;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind.
   */
  public abstract void setClickAction(MailBoxFragment clickAction);

  /**
   * Returns whatever setClickAction last stored, or null if it was never called.
   */
  public MailBoxFragment getClickAction() {
    return mClickAction;
  }

  /**
   * Standard LayoutInflater semantics apply: root supplies layout params, and attachToRoot decides
   * whether the new view is added to it. This overload forwards with a null component to the
   * four-argument form.
   */
  @NonNull
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component arrives as Object and is handed to inflateInternal unchanged, together with the
   * ui_bottom_sheet layout id.
   */
  @Deprecated
  @NonNull
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UiBottomSheetBinding>inflateInternal(inflater, R.layout.ui_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * The call inflate(inflater, null) resolves to the (LayoutInflater, Object) overload. The view
   * is therefore inflated with no parent and is not attached.
   */
  @NonNull
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates ui_bottom_sheet with no parent and attachToRoot false, using the supplied component.
   */
  @Deprecated
  @NonNull
  public static UiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UiBottomSheetBinding>inflateInternal(inflater, R.layout.ui_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of a
   * ui_bottom_sheet instance. The component is null here.
   */
  public static UiBottomSheetBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static UiBottomSheetBinding bind(@NonNull View view, Object component) {
    return (UiBottomSheetBinding)bind(component, view, R.layout.ui_bottom_sheet);
  }
}
