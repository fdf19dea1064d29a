/*
 * Exposes the fourteen views of the trust_badge_not_verified_lay layout as public final fields on
 * top of ViewDataBinding, together with static ways to create or find a binding for that layout.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the layout id and a
 * component that is null unless a deprecated overload supplies one. The bind overloads use
 * ViewDataBinding's lookup for the same id. The concrete instance comes from the library, which
 * fills the fields through the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TrustBadgeNotVerifiedLayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badgeRowParent;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView titleBadge;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final LinearLayout tvContent1Parent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final LinearLayout tvContent2Parent;

  @NonNull
  public final ImageView tvContentImg1;

  @NonNull
  public final ImageView tvContentImg2;

  @NonNull
  public final TextView tvDoc1;

  @NonNull
  public final TextView tvDoc2;

  @NonNull
  public final TextView tvDoc3;

  @NonNull
  public final TextView tvInfoText;

  /**
   * Stores each view as given. Many TextView parameters sit in a row, so passing them out of order
   * compiles but wires the wrong views, for example tvDoc1 and tvDoc2 swapped.
   */
  public TrustBadgeNotVerifiedLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout badgeRowParent, ImageView ivVerified,
      TextView titleBadge, TextView titleDesc, TextView tvContent1, LinearLayout tvContent1Parent,
      TextView tvContent2, LinearLayout tvContent2Parent, ImageView tvContentImg1,
      ImageView tvContentImg2, TextView tvDoc1, TextView tvDoc2, TextView tvDoc3,
      TextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeRowParent = badgeRowParent;
    this.ivVerified = ivVerified;
    this.titleBadge = titleBadge;
    this.titleDesc = titleDesc;
    this.tvContent1 = tvContent1;
    this.tvContent1Parent = tvContent1Parent;
    this.tvContent2 = tvContent2;
    this.tvContent2Parent = tvContent2Parent;
    this.tvContentImg1 = tvContentImg1;
    this.tvContentImg2 = tvContentImg2;
    this.tvDoc1 = tvDoc1;
    this.tvDoc2 = tvDoc2;
    this.tvDoc3 = tvDoc3;
    this.tvInfoText = tvInfoText;
  }

  @NonNull
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal can only match the two-argument overload with an Object component. The
    // result is a tree with no parent, not attached, and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, is the parent the tree is
    // added to.
    return ViewDataBinding.<TrustBadgeNotVerifiedLayBinding>inflateInternal(inflater, R.layout.trust_badge_not_verified_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrustBadgeNotVerifiedLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrustBadgeNotVerifiedLayBinding>inflateInternal(inflater, R.layout.trust_badge_not_verified_lay, null, false, component);
  }

  public static TrustBadgeNotVerifiedLayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TrustBadgeNotVerifiedLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a trust_badge_not_verified_lay
    // tree.
    return (TrustBadgeNotVerifiedLayBinding)bind(component, view, R.layout.trust_badge_not_verified_lay);
  }
}
