/*
 * Wraps the dailyrecommend_single_item layout, a LinearLayout holding an id text, a round image
 * and a name text. inflate creates the tree, can attach it to a parent, and calls bind. bind looks
 * up the three children in order and throws NullPointerException naming the first one missing. The
 * root itself is exposed both through getRoot and through dailyrecommendRecyclerItem.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DailyrecommendSingleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyrecommendId;

  @NonNull
  public final CircleImageView dailyrecommendImg;

  @NonNull
  public final TextView dailyrecommendName;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout dailyrecommendRecyclerItem;

  private DailyrecommendSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyrecommendId, @NonNull CircleImageView dailyrecommendImg,
      @NonNull TextView dailyrecommendName,
      @NonNull LinearLayout dailyrecommendRecyclerItem) {
    this.rootView = rootView;
    this.dailyrecommendId = dailyrecommendId;
    this.dailyrecommendImg = dailyrecommendImg;
    this.dailyrecommendName = dailyrecommendName;
    this.dailyrecommendRecyclerItem = dailyrecommendRecyclerItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyrecommendSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyrecommendSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false, so bind receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dailyrecommend_single_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyrecommendSingleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dailyrecommend_id;
      TextView dailyrecommendId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyrecommendId == null) {
        break missingId;
      }

      id = R.id.dailyrecommend_img;
      // The cast requires the inflated view to be a CircleImageView or subclass; any other class
      // with this id throws ClassCastException rather than the missing-view error.
      CircleImageView dailyrecommendImg =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyrecommendImg == null) {
        break missingId;
      }

      id = R.id.dailyrecommend_name;
      // This is the last lookup. If both earlier views exist but this one does not, id holds
      // R.id.dailyrecommend_name at the break and the message names it.
      TextView dailyrecommendName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyrecommendName == null) {
        break missingId;
      }

      // The item container is the root itself, so no lookup can fail for it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout dailyrecommendRecyclerItem = (LinearLayout) rootView;

      // Both root arguments are the same object, so getRoot and dailyrecommendRecyclerItem return
      // the same view.
      return new DailyrecommendSingleItemBinding((LinearLayout) rootView, dailyrecommendId,
          dailyrecommendImg, dailyrecommendName, dailyrecommendRecyclerItem);
    }
    // Reached only after a break, so id always holds the failed lookup's id; its resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
