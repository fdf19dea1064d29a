/*
 * Binds the popup_gesture_demo_lay layout: a CardView root with two TextViews, an ImageView and a
 * RelativeLayout. bind resolves these four children in order and throws on the first one that is
 * missing. Each inflate overload delegates to bind after an optional attachment.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PopupGestureDemoLayBinding {
  /**
   * Exposed through getRoot; bind casts the root to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView copyGestureTxt;

  @NonNull
  public final ImageView gestureDemoImg;

  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final TextView title;

  private PopupGestureDemoLayBinding(@NonNull CardView rootView,
      @NonNull TextView copyGestureTxt, @NonNull ImageView gestureDemoImg,
      @NonNull RelativeLayout imageLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyGestureTxt = copyGestureTxt;
    this.gestureDemoImg = gestureDemoImg;
    this.imageLay = imageLay;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGestureDemoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGestureDemoLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_gesture_demo_lay, parent, false);
    // Attachment is done by hand after a detached inflate; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGestureDemoLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that the error path can name whichever id ended the
      // block.
      id = R.id.copy_gesture_txt;
      TextView copyGestureTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyGestureTxt == null) {
        break missingId;
      }

      id = R.id.gesture_demo_img;
      ImageView gestureDemoImg = ViewBindings.findChildViewById(rootView, id);
      if (gestureDemoImg == null) {
        break missingId;
      }

      id = R.id.image_lay;
      RelativeLayout imageLay = ViewBindings.findChildViewById(rootView, id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when copy_gesture_txt, gesture_demo_img, image_lay and title were all found.
      return new PopupGestureDemoLayBinding((CardView) rootView, copyGestureTxt, gestureDemoImg,
          imageLay, title);
    }
    // Only the first missing id is reported; for example, with both image_lay and title absent,
    // the message names image_lay because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
