/*
 * Binds the loading screen layout: a RelativeLayout root, a ProgressBar inside it, and an included
 * header wrapped in a VpHeaderBinding. bind resolves the children in a fixed order and throws with
 * the first missing id. inflate creates the view, optionally attaches it, then calls bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class LoadingFragmentLytBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the same RelativeLayout as rootView, because bind stores the root under both
   * names.
   */
  @NonNull
  public final RelativeLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final VpHeaderBinding lyt;

  private LoadingFragmentLytBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom,
      @NonNull VpHeaderBinding lyt) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.lyt = lyt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.loading_fragment_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentLytBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made here, because the root itself becomes this field. If the root is not a
      // RelativeLayout, the cast throws ClassCastException before any id check.
      RelativeLayout progressBar = (RelativeLayout) rootView;

      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.lyt;
      // The include is fetched as a plain View, and its own binding class handles the typed
      // lookups of its children.
      View lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }
      // The nested binding is built before this object, so anything VpHeaderBinding.bind throws
      // propagates out of this method.
      VpHeaderBinding binding_lyt = VpHeaderBinding.bind(lyt);

      return new LoadingFragmentLytBinding((RelativeLayout) rootView, progressBar,
          ProgressBarCustom, binding_lyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
