/*
 * Holds references to the views of one list-item row: a text view and five star images, with the
 * root LinearLayout itself serving as the star container. Rows come from inflate, which calls bind
 * on the new root, or from bind on an existing view. bind resolves the six child ids in order and
 * throws, naming the first missing one, if any lookup returns null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PpawarenessListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayoutContainer;

  /**
   * Receives the root twice, as rootView and as starLayoutContainer, because bind passes the same
   * object for both.
   */
  private PpawarenessListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull LinearLayout starLayoutContainer) {
    this.rootView = rootView;
    this.content = content;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayoutContainer = starLayoutContainer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PpawarenessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpawarenessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that root is the row itself; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.ppawareness_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpawarenessListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the throw below with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, R.id.star1);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, R.id.star2);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, R.id.star3);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, R.id.star4);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, R.id.star5);
      if (star5 == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so it can never be reported missing, but
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout starLayoutContainer = (LinearLayout) rootView;

      return new PpawarenessListItemBinding((LinearLayout) rootView, content, star1, star2, star3,
          star4, star5, starLayoutContainer);
    }
    // Turns the failed numeric id, for example R.id.star4, into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
