/*
 * Holds the five child views of the chat_buddy_child layout, rooted at a LinearLayout, as typed
 * final fields. inflate builds the view tree and passes its root to bind. bind finds each child by
 * id and returns a holder only if none is missing. The first missing id ends the search with an
 * exception that names it.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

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

public final class ChatBuddyChildBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buddyMatriId;

  @NonNull
  public final TextView buddyName;

  @NonNull
  public final CircleImageView buddyProfImg;

  @NonNull
  public final ImageView buddyStatus;

  @NonNull
  public final TextView needMoreId;

  private ChatBuddyChildBinding(@NonNull LinearLayout rootView, @NonNull TextView buddyMatriId,
      @NonNull TextView buddyName, @NonNull CircleImageView buddyProfImg,
      @NonNull ImageView buddyStatus, @NonNull TextView needMoreId) {
    this.rootView = rootView;
    this.buddyMatriId = buddyMatriId;
    this.buddyName = buddyName;
    this.buddyProfImg = buddyProfImg;
    this.buddyStatus = buddyStatus;
    this.needMoreId = needMoreId;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBuddyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBuddyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView so bind receives the inflated LinearLayout. Passing
    // attachToParent as true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_buddy_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBuddyChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is the single exit for every failed lookup, and at each break the variable
    // id holds the failing id.
    missingId: {
      id = R.id.buddy_matri_id;
      TextView buddyMatriId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buddyMatriId == null) {
        break missingId;
      }

      id = R.id.buddy_name;
      TextView buddyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buddyName == null) {
        break missingId;
      }

      id = R.id.buddy_prof_img;
      CircleImageView buddyProfImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (buddyProfImg == null) {
        break missingId;
      }

      id = R.id.buddy_status;
      ImageView buddyStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buddyStatus == null) {
        break missingId;
      }

      id = R.id.need_more_id;
      TextView needMoreId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needMoreId == null) {
        break missingId;
      }

      // All five views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ChatBuddyChildBinding((LinearLayout) rootView, buddyMatriId, buddyName,
          buddyProfImg, buddyStatus, needMoreId);
    }
    // Example: if buddy_status is missing, the search stops after three successful lookups and the
    // message gives R.id.buddy_status by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
