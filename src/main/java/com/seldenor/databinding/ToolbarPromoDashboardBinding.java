/*
 * Holds the fifteen typed views of the toolbar_promo_dashboard layout on top of ViewDataBinding,
 * together with the static ways to obtain a binding for it. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id. Binding an existing view goes through
 * ViewDataBinding's lookup for the same id. Either way, the library picks the concrete subclass
 * that supplies the views to the constructor. The fields are public and final, so after
 * construction callers read the views directly and cannot replace them.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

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

public abstract class ToolbarPromoDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dbPromoAddImage;

  @NonNull
  public final LinearLayout dbPromoAddLinear;

  @NonNull
  public final ImageView dbPromoHamberImage;

  @NonNull
  public final RelativeLayout dbPromoHamberImageParent;

  @NonNull
  public final RelativeLayout dbPromoImageParentRelative;

  @NonNull
  public final TextView dbPromoPromoCntTv;

  @NonNull
  public final TextView dbPromoTrustTv;

  @NonNull
  public final LinearLayout dbPromoUpgradeLinear;

  @NonNull
  public final TextView dbPromoUpgradePendingTv;

  @NonNull
  public final TextView dbPromoUpgradeTv;

  @NonNull
  public final ImageView dbPromoUserIv;

  @NonNull
  public final LinearLayout dbPromoUserNameLinear;

  @NonNull
  public final TextView dbPromoUserNameTv;

  @NonNull
  public final CircleImageView dbPromoUserUserImage;

  @NonNull
  public final LinearLayout promoSlot;

  /**
   * Parameters follow the order of the fields, not the order of the views in the layout. A
   * subclass must pass each view in the matching position: several parameters share a type, so a
   * swap would still compile.
   */
  public ToolbarPromoDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dbPromoAddImage, LinearLayout dbPromoAddLinear,
      ImageView dbPromoHamberImage, RelativeLayout dbPromoHamberImageParent,
      RelativeLayout dbPromoImageParentRelative, TextView dbPromoPromoCntTv,
      TextView dbPromoTrustTv, LinearLayout dbPromoUpgradeLinear, TextView dbPromoUpgradePendingTv,
      TextView dbPromoUpgradeTv, ImageView dbPromoUserIv, LinearLayout dbPromoUserNameLinear,
      TextView dbPromoUserNameTv, CircleImageView dbPromoUserUserImage,
      LinearLayout promoSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbPromoAddImage = dbPromoAddImage;
    this.dbPromoAddLinear = dbPromoAddLinear;
    this.dbPromoHamberImage = dbPromoHamberImage;
    this.dbPromoHamberImageParent = dbPromoHamberImageParent;
    this.dbPromoImageParentRelative = dbPromoImageParentRelative;
    this.dbPromoPromoCntTv = dbPromoPromoCntTv;
    this.dbPromoTrustTv = dbPromoTrustTv;
    this.dbPromoUpgradeLinear = dbPromoUpgradeLinear;
    this.dbPromoUpgradePendingTv = dbPromoUpgradePendingTv;
    this.dbPromoUpgradeTv = dbPromoUpgradeTv;
    this.dbPromoUserIv = dbPromoUserIv;
    this.dbPromoUserNameLinear = dbPromoUserNameLinear;
    this.dbPromoUserNameTv = dbPromoUserNameTv;
    this.dbPromoUserUserImage = dbPromoUserUserImage;
    this.promoSlot = promoSlot;
  }

  @NonNull
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // null selects the two-argument overload, whose second parameter is the Object component. The
    // layout is inflated with no parent, not attached, and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component. When attachToRoot is true, the inflated tree is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same
    // toolbar_promo_dashboard tree.
    return ViewDataBinding.<ToolbarPromoDashboardBinding>inflateInternal(inflater, R.layout.toolbar_promo_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarPromoDashboardBinding>inflateInternal(inflater, R.layout.toolbar_promo_dashboard, null, false, component);
  }

  public static ToolbarPromoDashboardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarPromoDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the library to return a binding created for toolbar_promo_dashboard, so
    // view must be the root of that layout.
    return (ToolbarPromoDashboardBinding)bind(component, view, R.layout.toolbar_promo_dashboard);
  }
}
