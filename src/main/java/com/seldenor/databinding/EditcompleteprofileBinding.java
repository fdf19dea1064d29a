/*
 * Binds the editcompleteprofile layout, whose root is a LinearLayout, to typed fields for a card,
 * an image and two text views. inflate hands the root to bind, which looks up four children by ID
 * and reuses the root itself for vpParent. As a result, getRoot and vpParent return the same
 * object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class EditcompleteprofileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView pcImage;

  @NonNull
  public final AppCompatTextView pcSubmitData;

  @NonNull
  public final AppCompatTextView pcText;

  @NonNull
  public final LinearLayout vpParent;

  private EditcompleteprofileBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView pcImage, @NonNull AppCompatTextView pcSubmitData,
      @NonNull AppCompatTextView pcText, @NonNull LinearLayout vpParent) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.pcImage = pcImage;
    this.pcSubmitData = pcSubmitData;
    this.pcText = pcText;
    this.vpParent = vpParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditcompleteprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditcompleteprofileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. The addView call below does the attaching when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.editcompleteprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditcompleteprofileBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first null breaks out with id still holding that
    // view's ID for the message below.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.pc_image;
      ImageView pcImage = ViewBindings.findChildViewById(rootView, id);
      if (pcImage == null) {
        break missingId;
      }

      id = R.id.pc_submit_data;
      AppCompatTextView pcSubmitData = ViewBindings.findChildViewById(rootView, id);
      if (pcSubmitData == null) {
        break missingId;
      }

      id = R.id.pc_text;
      AppCompatTextView pcText = ViewBindings.findChildViewById(rootView, id);
      if (pcText == null) {
        break missingId;
      }

      // vpParent is not looked up, because findChildViewById searches only below rootView and
      // would never match the root's own ID. The root is cast instead and passed as both rootView
      // and vpParent. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout vpParent = (LinearLayout) rootView;
      return new EditcompleteprofileBinding(vpParent, cardview, pcImage, pcSubmitData, pcText,
          vpParent);
    }
    // Reached only after a failed lookup. getResourceName gives the readable name of the missing
    // ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
