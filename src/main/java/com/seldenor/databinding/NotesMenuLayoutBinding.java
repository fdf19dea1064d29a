/*
 * Gives typed access to the views of the notes_menu_layout screen, including a nested binding for
 * its included toolbar. inflate creates the tree from R.layout.notes_menu_layout and calls bind.
 * bind looks up five containers and the toolbar by id, throwing if any is missing, then wraps the
 * toolbar view in its own MyToolbarBinding. The root is a RelativeLayout and is stored twice:
 * privately as rootLayout for getRoot, and publicly as rootView, which is the same object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NotesMenuLayoutBinding {
  /**
   * Returned by getRoot. It refers to the same object as the public rootView field, because both
   * come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout notesLabel;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final SwipeRefreshLayout notesSwipeContainer;

  @NonNull
  public final LinearLayout refinesearchLayout;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * A binding for the toolbar's own children, so callers reach them as toolbar.<child> instead of
   * through separate lookups.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private NotesMenuLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout frameLayout, @NonNull LinearLayout notesLabel,
      @NonNull RecyclerView notesList, @NonNull SwipeRefreshLayout notesSwipeContainer,
      @NonNull LinearLayout refinesearchLayout, @NonNull RelativeLayout rootView,
      @NonNull MyToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.notesLabel = notesLabel;
    this.notesList = notesList;
    this.notesSwipeContainer = notesSwipeContainer;
    this.refinesearchLayout = refinesearchLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attaching is done by addView
    // below, with a non-null parent required in that case.
    View root = inflater.inflate(R.layout.notes_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block so that only the trailing throw runs. id still names
    // the view that was missing.
    missingId: {
      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.notes_label;
      LinearLayout notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notes_list;
      RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.notes_swipe_container;
      SwipeRefreshLayout notesSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesSwipeContainer == null) {
        break missingId;
      }

      id = R.id.refinesearch_layout;
      LinearLayout refinesearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (refinesearchLayout == null) {
        break missingId;
      }

      // Same object as the root passed in. Exposed again as the public rootView field so callers
      // can reach it without getRoot.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // Fully qualified, but it refers to the same R class as the other lookups.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view's own children are resolved by MyToolbarBinding, so this binding only
      // checks that the toolbar view itself exists.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new NotesMenuLayoutBinding((RelativeLayout) rootView, frameLayout, notesLabel,
          notesList, notesSwipeContainer, refinesearchLayout, rootView_, binding_toolbar);
    }
    // Turns the int id recorded before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
