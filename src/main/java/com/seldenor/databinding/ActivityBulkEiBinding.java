/*
 * Binds the activity_bulk_ei layout: an action row, coach-mark and profile frames, yes/no text
 * buttons, a RecyclerView, name and tag texts, and two included layouts wrapped in their own
 * bindings. inflate hands the root to bind. bind checks the fifteen child ids in sequence, wraps
 * each include as soon as it is found, and returns a holder only when all are present. The first
 * absent id aborts the block and is reported by resource name in a NullPointerException. getRoot
 * gives back the RelativeLayout root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBulkEiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout coachMarkFrame;

  /**
   * Binding for the included description layout, not the included view itself.
   */
  @NonNull
  public final ProfileDescriptionBinding description;

  @NonNull
  public final FrameLayout memId;

  @NonNull
  public final FrameLayout name;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final LinearLayout profileview;

  @NonNull
  public final TextView promotxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also an include binding, built from the view found under the toolbar id.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView yesBtn;

  /**
   * Sixteen arguments in field order: the root first, then the children sorted by their id names.
   */
  private ActivityBulkEiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull FrameLayout coachMarkFrame,
      @NonNull ProfileDescriptionBinding description, @NonNull FrameLayout memId,
      @NonNull FrameLayout name, @NonNull TextView noBtn, @NonNull LinearLayout profileview,
      @NonNull TextView promotxt, @NonNull RecyclerView recyclerView, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.coachMarkFrame = coachMarkFrame;
    this.description = description;
    this.memId = memId;
    this.name = name;
    this.noBtn = noBtn;
    this.profileview = profileview;
    this.promotxt = promotxt;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkEiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkEiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bulk_ei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkEiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.coach_mark_frame;
      FrameLayout coachMarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkFrame == null) {
        break missingId;
      }

      id = R.id.description;
      // Fetched as a plain View because it is an include root, and it must be non-null before
      // ProfileDescriptionBinding.bind wraps it.
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      // The wrapper is built before the later lookups and is simply dropped if any of them fails.
      ProfileDescriptionBinding binding_description = ProfileDescriptionBinding.bind(description);

      id = R.id.mem_id;
      FrameLayout memId = ViewBindings.findChildViewById(rootView, id);
      if (memId == null) {
        break missingId;
      }

      id = R.id.name;
      FrameLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.profileview;
      LinearLayout profileview = ViewBindings.findChildViewById(rootView, id);
      if (profileview == null) {
        break missingId;
      }

      id = R.id.promotxt;
      TextView promotxt = ViewBindings.findChildViewById(rootView, id);
      if (promotxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Written as the fully qualified com.seldenor.R, which is the same class imported here as R.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor; both includes are passed as their bindings,
      // not as raw views.
      return new ActivityBulkEiBinding((RelativeLayout) rootView, actionLayout, coachMarkFrame,
          binding_description, memId, name, noBtn, profileview, promotxt, recyclerView,
          binding_toolbar, tvName1, tvName2, tvTag1, tvTag2, yesBtn);
    }
    // For example, if recycler_view is absent, the eight earlier lookups have succeeded, nothing
    // after it is checked, and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
