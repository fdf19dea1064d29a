/*
 * Binds R.layout.common_paidpromo_popup, whose only referenced view is its RelativeLayout root.
 * bind does no id lookups, so it cannot fail on a missing child; it only rejects a null root and
 * casts.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

public final class CommonPaidpromoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout ShortlistMain;

  private CommonPaidpromoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ShortlistMain) {
    this.rootView = rootView;
    this.ShortlistMain = ShortlistMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPaidpromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPaidpromoPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_paidpromo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPaidpromoPopupBinding bind(@NonNull View rootView) {
    // With no lookups, this explicit check is the only null guard, and no missing-id message is
    // ever built here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a RelativeLayout.
    RelativeLayout ShortlistMain = (RelativeLayout) rootView;

    return new CommonPaidpromoPopupBinding((RelativeLayout) rootView, ShortlistMain);
  }
}
