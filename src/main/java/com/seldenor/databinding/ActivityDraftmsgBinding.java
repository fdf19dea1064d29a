/*
 * Binds the draft-message layout, whose root is a LinearLayout holding a list, a progress
 * container, two RelativeLayouts, two text views, a divider and an inner LinearLayout. inflate
 * builds the tree from R.layout.activity_draftmsg and hands it to bind. bind looks up the eight
 * children in a fixed order and returns a binding only when all of them exist. The first absent id
 * stops the lookups and produces a NullPointerException that names it. Every field is final, set
 * once by the private constructor.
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

public final class ActivityDraftmsgBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout draftLinear;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout selectDraft;

  @NonNull
  public final TextView selectDrafttxt;

  /**
   * Kept as a plain View, so the layout may use any widget type for this id.
   */
  @NonNull
  public final View viewDivider;

  private ActivityDraftmsgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout draftLinear, @NonNull RecyclerView list,
      @NonNull LinearLayout progress, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout selectDraft, @NonNull TextView selectDrafttxt,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.draftLinear = draftLinear;
    this.list = list;
    this.progress = progress;
    this.rel = rel;
    this.selectDraft = selectDraft;
    this.selectDrafttxt = selectDrafttxt;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached tree that the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the inflated root, not the parent, reaches bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draftmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftmsgBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if cancel, draft_linear and list exist but progress
    // does not, id ends at R.id.progress.
    int id;
    missingId: {
      id = R.id.cancel;
      // A view found with this id but of another type fails the cast with ClassCastException
      // rather than breaking out.
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.draft_linear;
      LinearLayout draftLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (draftLinear == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.select_draft;
      RelativeLayout selectDraft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectDraft == null) {
        break missingId;
      }

      id = R.id.select_drafttxt;
      TextView selectDrafttxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectDrafttxt == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The only lookup without a cast, so it can fail only by being absent.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws only after all children
      // were found.
      return new ActivityDraftmsgBinding((LinearLayout) rootView, cancel, draftLinear, list,
          progress, rel, selectDraft, selectDrafttxt, viewDivider);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
