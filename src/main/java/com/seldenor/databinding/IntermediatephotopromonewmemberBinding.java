/*
 * Gathers the views of the intermediatephotopromonewmember layout, two TextViews and four
 * ImageViews under a ScrollView root, into final fields. Both inflate overloads inflate the layout
 * and hand its root to bind. bind can also be called on a tree that was built elsewhere. Lookups
 * run in the order the fields are declared and stop at the first absent id, which is reported by
 * resource name in a NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class IntermediatephotopromonewmemberBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, unlike the LinearLayout root of IntermediatephotopromoBinding,
   * so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A plain TextView here, while IntermediatephotopromoBinding types the same id as
   * AppCompatTextView; each binding casts the view to its own field type.
   */
  @NonNull
  public final TextView addphoto;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView newpromoIcon;

  @NonNull
  public final ImageView newpromoTopimage;

  @NonNull
  public final TextView newpromoWhatsup;

  @NonNull
  public final ImageView refineOr;

  /**
   * Private; only bind calls it, and only after every lookup returned non-null.
   */
  private IntermediatephotopromonewmemberBinding(@NonNull ScrollView rootView,
      @NonNull TextView addphoto, @NonNull ImageView closeBtn, @NonNull ImageView newpromoIcon,
      @NonNull ImageView newpromoTopimage, @NonNull TextView newpromoWhatsup,
      @NonNull ImageView refineOr) {
    this.rootView = rootView;
    this.addphoto = addphoto;
    this.closeBtn = closeBtn;
    this.newpromoIcon = newpromoIcon;
    this.newpromoTopimage = newpromoTopimage;
    this.newpromoWhatsup = newpromoWhatsup;
    this.refineOr = refineOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermediatephotopromonewmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermediatephotopromonewmemberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.intermediatephotopromonewmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermediatephotopromonewmemberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A null at any step breaks out with id set to that step's id; for example, a missing
    // newpromo_whatsup leaves refine_or unchecked.
    missingId: {
      id = R.id.addphoto;
      TextView addphoto = ViewBindings.findChildViewById(rootView, id);
      if (addphoto == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.newpromo_icon;
      ImageView newpromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (newpromoIcon == null) {
        break missingId;
      }

      id = R.id.newpromo_topimage;
      ImageView newpromoTopimage = ViewBindings.findChildViewById(rootView, id);
      if (newpromoTopimage == null) {
        break missingId;
      }

      id = R.id.newpromo_whatsup;
      TextView newpromoWhatsup = ViewBindings.findChildViewById(rootView, id);
      if (newpromoWhatsup == null) {
        break missingId;
      }

      id = R.id.refine_or;
      ImageView refineOr = ViewBindings.findChildViewById(rootView, id);
      if (refineOr == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new IntermediatephotopromonewmemberBinding((ScrollView) rootView, addphoto, closeBtn,
          newpromoIcon, newpromoTopimage, newpromoWhatsup, refineOr);
    }
    // Reached only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
