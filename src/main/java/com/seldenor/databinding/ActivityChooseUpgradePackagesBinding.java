/*
 * Wraps the upgrade-packages layout. inflate builds the tree from
 * R.layout.activity_choose_upgrade_packages and bind pulls out a ViewPager and a TabLayout. It
 * also wraps two included sections as nested bindings, the intermediate promo section and the
 * toolbar. Lookups run in a fixed order, and the first one that fails ends bind with a
 * NullPointerException naming its id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChooseUpgradePackagesBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by IntermediatePaymentPromoBinding.bind from the view with the
   * intermediate_layout id. The View itself is not kept.
   */
  @NonNull
  public final IntermediatePaymentPromoBinding intermediateLayout;

  @NonNull
  public final ViewPager packagePager;

  @NonNull
  public final TabLayout packageTabs;

  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityChooseUpgradePackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull IntermediatePaymentPromoBinding intermediateLayout,
      @NonNull ViewPager packagePager, @NonNull TabLayout packageTabs,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.intermediateLayout = intermediateLayout;
    this.packagePager = packagePager;
    this.packageTabs = packageTabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUpgradePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUpgradePackagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added with addView only when attachToParent is
    // true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_upgrade_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUpgradePackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.intermediate_layout;
      // Looked up as a plain View because only the binding made from it is stored.
      View intermediateLayout = ViewBindings.findChildViewById(rootView, id);
      if (intermediateLayout == null) {
        break missingId;
      }
      IntermediatePaymentPromoBinding binding_intermediateLayout = IntermediatePaymentPromoBinding.bind(intermediateLayout);

      id = R.id.package_pager;
      ViewPager packagePager = ViewBindings.findChildViewById(rootView, id);
      if (packagePager == null) {
        break missingId;
      }

      id = R.id.package_tabs;
      TabLayout packageTabs = ViewBindings.findChildViewById(rootView, id);
      if (packageTabs == null) {
        break missingId;
      }

      // The toolbar id is read from com.seldenor.R, not this package's R.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Reached only when all four lookups succeeded. The cast fails with a ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityChooseUpgradePackagesBinding((RelativeLayout) rootView,
          binding_intermediateLayout, packagePager, packageTabs, binding_toolbar);
    }
    // id holds whichever lookup failed first. For example, a missing package_tabs view yields a
    // message naming R.id.package_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
