/*
 * Binds the mychats_new layout to typed fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up eight child views by id, casts the root, and passes
 * everything to the private constructor. Instances keep only these final view references and hold
 * no other state. bind throws on the first id it cannot find, so callers get either a fully
 * populated object or an exception.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class MychatsNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView buddyImage;

  @NonNull
  public final TextView buddyMatriId;

  @NonNull
  public final TextView buddyName;

  @NonNull
  public final TextView buddyTime;

  /**
   * Holds the root itself, cast in bind rather than looked up, so it is the same object that
   * getRoot returns and not a separate child.
   */
  @NonNull
  public final RelativeLayout chatlistview;

  @NonNull
  public final ImageView liveFrom;

  @NonNull
  public final TextView mssgCountRev;

  @NonNull
  public final TextView mychatsRecentTxt;

  @NonNull
  public final ImageView tickRead;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private MychatsNewBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView buddyImage,
      @NonNull TextView buddyMatriId, @NonNull TextView buddyName, @NonNull TextView buddyTime,
      @NonNull RelativeLayout chatlistview, @NonNull ImageView liveFrom,
      @NonNull TextView mssgCountRev, @NonNull TextView mychatsRecentTxt,
      @NonNull ImageView tickRead) {
    this.rootView = rootView;
    this.buddyImage = buddyImage;
    this.buddyMatriId = buddyMatriId;
    this.buddyName = buddyName;
    this.buddyTime = buddyTime;
    this.chatlistview = chatlistview;
    this.liveFrom = liveFrom;
    this.mssgCountRev = mssgCountRev;
    this.mychatsRecentTxt = mychatsRecentTxt;
    this.tickRead = tickRead;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MychatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the view itself when asked; parent must be non-null if attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static MychatsNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mychats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind, so both inflate paths fail the same way on a layout that
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static MychatsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the lookup that failed; the return inside it is
    // the only normal exit, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.buddy_image;
      CircleImageView buddyImage = ViewBindings.findChildViewById(rootView, id);
      if (buddyImage == null) {
        break missingId;
      }

      id = R.id.buddy_matri_id;
      TextView buddyMatriId = ViewBindings.findChildViewById(rootView, id);
      if (buddyMatriId == null) {
        break missingId;
      }

      id = R.id.buddy_name;
      TextView buddyName = ViewBindings.findChildViewById(rootView, id);
      if (buddyName == null) {
        break missingId;
      }

      id = R.id.buddy_time;
      TextView buddyTime = ViewBindings.findChildViewById(rootView, id);
      if (buddyTime == null) {
        break missingId;
      }

      // The root is the layout's top view, so it is cast rather than searched for among
      // descendants; a root that is not a RelativeLayout makes this throw ClassCastException.
      RelativeLayout chatlistview = (RelativeLayout) rootView;

      id = R.id.live_from;
      ImageView liveFrom = ViewBindings.findChildViewById(rootView, id);
      if (liveFrom == null) {
        break missingId;
      }

      id = R.id.mssg_count_rev;
      TextView mssgCountRev = ViewBindings.findChildViewById(rootView, id);
      if (mssgCountRev == null) {
        break missingId;
      }

      id = R.id.mychats_recent_txt;
      TextView mychatsRecentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mychatsRecentTxt == null) {
        break missingId;
      }

      id = R.id.tick_read;
      ImageView tickRead = ViewBindings.findChildViewById(rootView, id);
      if (tickRead == null) {
        break missingId;
      }

      return new MychatsNewBinding((RelativeLayout) rootView, buddyImage, buddyMatriId, buddyName,
          buddyTime, chatlistview, liveFrom, mssgCountRev, mychatsRecentTxt, tickRead);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent tick_read
    // yields a message ending in id/tick_read; if several views are absent, only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
