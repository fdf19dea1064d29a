/*
 * Wraps the root LinearLayout of the vp_contact_info layout, either by inflating it or by taking
 * an existing view, and exposes it through getRoot. Both inflate overloads end in bind, which only
 * checks for null and casts; no child views are looked up.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

public final class VpContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VpContactInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the next step; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.vp_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpContactInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout fails here with ClassCastException.
    return new VpContactInfoBinding((LinearLayout) rootView);
  }
}
