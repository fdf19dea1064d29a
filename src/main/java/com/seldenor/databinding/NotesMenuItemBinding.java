/*
 * Gives typed access to the views of the notes_menu_item layout, so callers don't have to look up
 * each child by id. Both inflate overloads build the tree from R.layout.notes_menu_item and pass
 * its root to bind. bind finds the eleven required children under that root and wraps them
 * together with the root. If any child is absent, bind throws instead of returning a partial
 * binding. The root must be a FrameLayout, because bind casts it, and getRoot hands that same
 * object back for adding to a parent or returning from an adapter.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NotesMenuItemBinding {
  /**
   * Private, so the root is reachable only through getRoot; every other field is a public final
   * child reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout basicView;

  @NonNull
  public final ImageView notesArrow;

  @NonNull
  public final CardView notesCard;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final LinearLayout notesMenuContainer;

  @NonNull
  public final TextView notesProfieBasicDetails;

  @NonNull
  public final TextView notesProfieCreatedTime;

  @NonNull
  public final TextView notesProfieName;

  @NonNull
  public final CircleImageView notesProfile;

  @NonNull
  public final View overlaylayout;

  @NonNull
  public final TextView profieNotes;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private NotesMenuItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout basicView,
      @NonNull ImageView notesArrow, @NonNull CardView notesCard,
      @NonNull LinearLayout notesContainer, @NonNull LinearLayout notesMenuContainer,
      @NonNull TextView notesProfieBasicDetails, @NonNull TextView notesProfieCreatedTime,
      @NonNull TextView notesProfieName, @NonNull CircleImageView notesProfile,
      @NonNull View overlaylayout, @NonNull TextView profieNotes) {
    this.rootView = rootView;
    this.basicView = basicView;
    this.notesArrow = notesArrow;
    this.notesCard = notesCard;
    this.notesContainer = notesContainer;
    this.notesMenuContainer = notesMenuContainer;
    this.notesProfieBasicDetails = notesProfieBasicDetails;
    this.notesProfieCreatedTime = notesProfieCreatedTime;
    this.notesProfieName = notesProfieName;
    this.notesProfile = notesProfile;
    this.overlaylayout = overlaylayout;
    this.profieNotes = profieNotes;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater can't resolve the root's layout_ attributes from the XML, so the
    // caller has to set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. The parent still
    // supplies layout params, and the finished tree goes to bind either way.
    View root = inflater.inflate(R.layout.notes_menu_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesMenuItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the message names the
    // exact view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Lookups
    // stop at the first missing view, so later ids are never checked.
    missingId: {
      id = R.id.basic_view;
      // findChildViewById searches the descendants of rootView, not only its direct children.
      LinearLayout basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.notes_arrow;
      ImageView notesArrow = ViewBindings.findChildViewById(rootView, id);
      if (notesArrow == null) {
        break missingId;
      }

      id = R.id.notes_card;
      CardView notesCard = ViewBindings.findChildViewById(rootView, id);
      if (notesCard == null) {
        break missingId;
      }

      id = R.id.notes_container;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_menu_container;
      LinearLayout notesMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesMenuContainer == null) {
        break missingId;
      }

      id = R.id.notes_profie_basic_details;
      TextView notesProfieBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (notesProfieBasicDetails == null) {
        break missingId;
      }

      id = R.id.notes_profie_created_time;
      TextView notesProfieCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (notesProfieCreatedTime == null) {
        break missingId;
      }

      id = R.id.notes_profie_name;
      TextView notesProfieName = ViewBindings.findChildViewById(rootView, id);
      if (notesProfieName == null) {
        break missingId;
      }

      id = R.id.notes_profile;
      CircleImageView notesProfile = ViewBindings.findChildViewById(rootView, id);
      if (notesProfile == null) {
        break missingId;
      }

      id = R.id.overlaylayout;
      View overlaylayout = ViewBindings.findChildViewById(rootView, id);
      if (overlaylayout == null) {
        break missingId;
      }

      id = R.id.profie_notes;
      TextView profieNotes = ViewBindings.findChildViewById(rootView, id);
      if (profieNotes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout, even
      // when every child was found.
      return new NotesMenuItemBinding((FrameLayout) rootView, basicView, notesArrow, notesCard,
          notesContainer, notesMenuContainer, notesProfieBasicDetails, notesProfieCreatedTime,
          notesProfieName, notesProfile, overlaylayout, profieNotes);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if notes_card
    // is absent, the message ends with that resource's full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
