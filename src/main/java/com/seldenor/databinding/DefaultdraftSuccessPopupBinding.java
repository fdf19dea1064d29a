/*
 * Wraps the CardView-rooted defaultdraft_success_popup layout, exposing its action button, content
 * text and title text. Each inflate overload ends in bind. bind looks up the three children by id
 * and throws, naming the first missing one, instead of building a partial binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultdraftSuccessPopupBinding {
  /**
   * Returned by getRoot; bind casts it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button draftSuccessAction;

  @NonNull
  public final TextView draftSuccessContent;

  @NonNull
  public final TextView draftSuccessTitle;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private DefaultdraftSuccessPopupBinding(@NonNull CardView rootView,
      @NonNull Button draftSuccessAction, @NonNull TextView draftSuccessContent,
      @NonNull TextView draftSuccessTitle) {
    this.rootView = rootView;
    this.draftSuccessAction = draftSuccessAction;
    this.draftSuccessContent = draftSuccessContent;
    this.draftSuccessTitle = draftSuccessTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultdraftSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultdraftSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next, and a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.defaultdraft_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultdraftSuccessPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view that was not found. For example, a
    // missing title yields draft_success_title in the message.
    missingId: {
      id = R.id.draft_success_action;
      Button draftSuccessAction = (Button) ViewBindings.findChildViewById(rootView, R.id.draft_success_action);
      if (draftSuccessAction == null) {
        break missingId;
      }

      id = R.id.draft_success_content;
      TextView draftSuccessContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.draft_success_content);
      if (draftSuccessContent == null) {
        break missingId;
      }

      id = R.id.draft_success_title;
      TextView draftSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.draft_success_title);
      if (draftSuccessTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new DefaultdraftSuccessPopupBinding((CardView) rootView, draftSuccessAction,
          draftSuccessContent, draftSuccessTitle);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
