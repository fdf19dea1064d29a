/*
 * Binds the views of a popup layout whose root is a RelativeLayout. inflate loads the layout
 * without attaching it, adds it to a parent when asked, and hands the root to bind. bind looks up
 * six child views by id and builds a holder whose fields are all non-null. The root itself also
 * serves as mtongueTop, so getRoot and mtongueTop return the same object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMtonguePopupUpdateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Closebtn;

  @NonNull
  public final TextView Update;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mtextView;

  @NonNull
  public final RelativeLayout mtongueTop;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private ActivityMtonguePopupUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Closebtn, @NonNull TextView Update, @NonNull ImageView imageView,
      @NonNull TextView mtextView, @NonNull RelativeLayout mtongueTop, @NonNull Spinner spinner,
      @NonNull View view6) {
    this.rootView = rootView;
    this.Closebtn = Closebtn;
    this.Update = Update;
    this.imageView = imageView;
    this.mtextView = mtextView;
    this.mtongueTop = mtongueTop;
    this.spinner = spinner;
    this.view6 = view6;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtonguePopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtonguePopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_mtongue_popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtonguePopupUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // Each step records its id before searching, so a break out of this block leaves id naming the
    // first view not found, in the order shown.
    missingId: {
      id = R.id.Closebtn;
      TextView Closebtn = ViewBindings.findChildViewById(rootView, id);
      if (Closebtn == null) {
        break missingId;
      }

      id = R.id.Update;
      TextView Update = ViewBindings.findChildViewById(rootView, id);
      if (Update == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mtextView;
      TextView mtextView = ViewBindings.findChildViewById(rootView, id);
      if (mtextView == null) {
        break missingId;
      }

      // This view is not looked up: mtongueTop is the root view cast. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view error.
      RelativeLayout mtongueTop = (RelativeLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new ActivityMtonguePopupUpdateBinding((RelativeLayout) rootView, Closebtn, Update,
          imageView, mtextView, mtongueTop, spinner, view6);
    }
    // Reached only through a break. The numeric id is resolved to its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
