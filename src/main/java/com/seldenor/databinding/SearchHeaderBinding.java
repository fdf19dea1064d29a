/*
 * Binds the search_header layout, whose LinearLayout root is exposed twice: as the private root
 * behind getRoot and as the public searchHeaderView field. inflate creates the view tree and
 * passes it to bind. bind looks up four children by id in a fixed order, then takes the root, then
 * looks up a fifth child, and builds the instance only if none is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout WVMPFreepromo;

  @NonNull
  public final ImageView WVMPImgPromo;

  @NonNull
  public final TextView countShrtlist;

  @NonNull
  public final AppCompatTextView searchHeaderTxt;

  /**
   * Same object as rootView. bind takes it from the root cast, not from an id lookup, so it can
   * never be the view named as missing.
   */
  @NonNull
  public final LinearLayout searchHeaderView;

  @NonNull
  public final TextView upgradeButton;

  private SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout WVMPFreepromo,
      @NonNull ImageView WVMPImgPromo, @NonNull TextView countShrtlist,
      @NonNull AppCompatTextView searchHeaderTxt, @NonNull LinearLayout searchHeaderView,
      @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.WVMPFreepromo = WVMPFreepromo;
    this.WVMPImgPromo = WVMPImgPromo;
    this.countShrtlist = countShrtlist;
    this.searchHeaderTxt = searchHeaderTxt;
    this.searchHeaderView = searchHeaderView;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView.
   */
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null from ViewBindings.findChildViewById, and id then names that
    // view in the error below.
    missingId: {
      id = R.id.WVMP_Freepromo;
      LinearLayout WVMPFreepromo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (WVMPFreepromo == null) {
        break missingId;
      }

      id = R.id.WVMP_img_promo;
      ImageView WVMPImgPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (WVMPImgPromo == null) {
        break missingId;
      }

      id = R.id.count_shrtlist;
      TextView countShrtlist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countShrtlist == null) {
        break missingId;
      }

      id = R.id.search_header_txt;
      AppCompatTextView searchHeaderTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTxt == null) {
        break missingId;
      }

      // Cast only after the first four lookups succeed. A root of the wrong type therefore
      // surfaces here as a ClassCastException unless an earlier child is missing.
      LinearLayout searchHeaderView = (LinearLayout) rootView;

      id = R.id.upgrade_button;
      TextView upgradeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new SearchHeaderBinding((LinearLayout) rootView, WVMPFreepromo, WVMPImgPromo,
          countShrtlist, searchHeaderTxt, searchHeaderView, upgradeButton);
    }
    // id names the lookup that broke out of the block. upgrade_button is looked up last, so if
    // only it is missing the message ends in id/upgrade_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
