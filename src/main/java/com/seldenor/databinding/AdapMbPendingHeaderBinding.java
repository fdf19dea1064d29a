/*
 * Exposes typed references to the eight id'd views of the pending-header layout: two TextViews,
 * three CircleImageViews, two AppCompatImageViews and a ConstraintLayout. It declares no bindable
 * variable, so it only offers access to these views. The inflate overloads build the tree from
 * adap_mb_pending_header, and the bind overloads wrap a tree that already exists. The short forms
 * pass DataBindingUtil's default component to the longer ones.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.seldenor.R;

public abstract class AdapMbPendingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentHeader;

  @NonNull
  public final CircleImageView mbCircleImg1;

  @NonNull
  public final CircleImageView mbCircleImg2;

  @NonNull
  public final AppCompatImageView mbCircleImgBg;

  @NonNull
  public final CircleImageView mbHighlighterImg;

  @NonNull
  public final TextView mbRespondTxt;

  @NonNull
  public final ConstraintLayout penidngHeaderLay;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Parameters arrive in a fixed order that the concrete subclass must follow. Three of them are
   * CircleImageViews, so swapping two of those would compile but point the fields at the wrong
   * views.
   */
  protected AdapMbPendingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentHeader,
      CircleImageView mbCircleImg1,
      CircleImageView mbCircleImg2,
      AppCompatImageView mbCircleImgBg,
      CircleImageView mbHighlighterImg,
      TextView mbRespondTxt,
      ConstraintLayout penidngHeaderLay,
      AppCompatImageView rightArrow) {
    // The superclass is set up with the root and the observable-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.mbCircleImg1 = mbCircleImg1;
    this.mbCircleImg2 = mbCircleImg2;
    this.mbCircleImgBg = mbCircleImgBg;
    this.mbHighlighterImg = mbHighlighterImg;
    this.mbRespondTxt = mbRespondTxt;
    this.penidngHeaderLay = penidngHeaderLay;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AdapMbPendingHeaderBinding>inflateInternal(inflater, R.layout.adap_mb_pending_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapMbPendingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view without parent layout parameters and unattached.
    return ViewDataBinding.<AdapMbPendingHeaderBinding>inflateInternal(inflater, R.layout.adap_mb_pending_header, null, false, component);
  }

  public static AdapMbPendingHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adap_mb_pending_header rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapMbPendingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for view, and the result is cast to this
    // class.
    return (AdapMbPendingHeaderBinding)bind(component, view, R.layout.adap_mb_pending_header);
  }
}
