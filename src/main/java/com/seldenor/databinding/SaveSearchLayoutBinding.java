/*
 * Holds typed references to the views of the save_search_layout resource so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws
 * NullPointerException naming it. Otherwise it wraps the root and the found children in a new
 * instance. Fields are final and set once in the private constructor, so an instance can only come
 * from bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SaveSearchLayoutBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under a second name: bind casts rootView instead of searching for it, so this
   * field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout savSrchLay;

  @NonNull
  public final LinearLayout saveSrchErrLayout;

  @NonNull
  public final TextView saveSrchErrTextView;

  @NonNull
  public final LinearLayout saveSrchProgressBar;

  @NonNull
  public final RecyclerView savedSrchListview;

  @NonNull
  public final RelativeLayout savedSrchListviewLayout;

  @NonNull
  public final TextView searchProfile;

  private SaveSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout savSrchLay, @NonNull LinearLayout saveSrchErrLayout,
      @NonNull TextView saveSrchErrTextView, @NonNull LinearLayout saveSrchProgressBar,
      @NonNull RecyclerView savedSrchListview,
      @NonNull RelativeLayout savedSrchListviewLayout, @NonNull TextView searchProfile) {
    this.rootView = rootView;
    this.savSrchLay = savSrchLay;
    this.saveSrchErrLayout = saveSrchErrLayout;
    this.saveSrchErrTextView = saveSrchErrTextView;
    this.saveSrchProgressBar = saveSrchProgressBar;
    this.savedSrchListview = savedSrchListview;
    this.savedSrchListviewLayout = savedSrchListviewLayout;
    this.searchProfile = searchProfile;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, no parent layout params are applied during
   * inflation.
   */
  @NonNull
  public static SaveSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so the parent only supplies layout params, then attaches
    // by hand. When attachToParent is true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.save_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that when a lookup fails and control breaks out of the
    // labeled block, id still names the view that was missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup runs.
      LinearLayout savSrchLay = (LinearLayout) rootView;

      id = R.id.save_srch_errLayout;
      LinearLayout saveSrchErrLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveSrchErrLayout == null) {
        break missingId;
      }

      id = R.id.save_srch_errTextView;
      TextView saveSrchErrTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveSrchErrTextView == null) {
        break missingId;
      }

      id = R.id.saveSrchProgressBar;
      LinearLayout saveSrchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveSrchProgressBar == null) {
        break missingId;
      }

      id = R.id.saved_srch_listview;
      RecyclerView savedSrchListview = ViewBindings.findChildViewById(rootView, id);
      if (savedSrchListview == null) {
        break missingId;
      }

      id = R.id.saved_srch_listview_layout;
      RelativeLayout savedSrchListviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedSrchListviewLayout == null) {
        break missingId;
      }

      id = R.id.search_profile;
      TextView searchProfile = ViewBindings.findChildViewById(rootView, id);
      if (searchProfile == null) {
        break missingId;
      }

      return new SaveSearchLayoutBinding((LinearLayout) rootView, savSrchLay, saveSrchErrLayout,
          saveSrchErrTextView, saveSrchProgressBar, savedSrchListview, savedSrchListviewLayout,
          searchProfile);
    }
    // Reached only through a break, so the first absent id in lookup order is reported. For
    // example, a layout lacking save_srch_errLayout reports that name even if later ids are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
