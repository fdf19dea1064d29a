/*
 * Gives typed access to the views of the activity_eipmintermediate_adaptor layout, including a
 * CircleImageView from the circleimageview library. inflate creates the view tree, and bind
 * resolves the fourteen required children in a fixed order. The first id that is missing stops
 * binding with a NullPointerException naming that resource. The root must be a RelativeLayout and
 * is exposed only through getRoot; layoutParent is a separate child that is looked up by its own
 * id.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEipmintermediateAdaptorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accepticon;

  @NonNull
  public final TextView declineSearchicon;

  @NonNull
  public final ImageView declineicon;

  @NonNull
  public final LinearLayout eipmInteraction;

  @NonNull
  public final TextView interestedicon;

  @NonNull
  public final ImageView interesticon;

  @NonNull
  public final TextView interesticonText;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final CircleImageView memberImage;

  @NonNull
  public final TextView memberInfo;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final LinearLayout searchInteraction;

  @NonNull
  public final LinearLayout shortlistInteraction;

  /**
   * This constructor is private: bind calls it only after every lookup has succeeded, which is why
   * all fields can be marked NonNull.
   */
  private ActivityEipmintermediateAdaptorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accepticon, @NonNull TextView declineSearchicon,
      @NonNull ImageView declineicon, @NonNull LinearLayout eipmInteraction,
      @NonNull TextView interestedicon, @NonNull ImageView interesticon,
      @NonNull TextView interesticonText, @NonNull View layoutDivider,
      @NonNull RelativeLayout layoutParent, @NonNull CircleImageView memberImage,
      @NonNull TextView memberInfo, @NonNull TextView memberName,
      @NonNull LinearLayout searchInteraction, @NonNull LinearLayout shortlistInteraction) {
    this.rootView = rootView;
    this.accepticon = accepticon;
    this.declineSearchicon = declineSearchicon;
    this.declineicon = declineicon;
    this.eipmInteraction = eipmInteraction;
    this.interestedicon = interestedicon;
    this.interesticon = interesticon;
    this.interesticonText = interesticonText;
    this.layoutDivider = layoutDivider;
    this.layoutParent = layoutParent;
    this.memberImage = memberImage;
    this.memberInfo = memberInfo;
    this.memberName = memberName;
    this.searchInteraction = searchInteraction;
    this.shortlistInteraction = shortlistInteraction;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipmintermediateAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipmintermediateAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is then done
    // manually, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eipmintermediate_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipmintermediateAdaptorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception below, which
    // acts as a single error path for all fourteen lookups.
    missingId: {
      id = R.id.accepticon;
      // The lookup covers the whole subtree of rootView. A view with the right id but a different
      // class throws ClassCastException at the cast, not the missing-view exception.
      ImageView accepticon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accepticon == null) {
        break missingId;
      }

      id = R.id.declineSearchicon;
      TextView declineSearchicon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (declineSearchicon == null) {
        break missingId;
      }

      id = R.id.declineicon;
      ImageView declineicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (declineicon == null) {
        break missingId;
      }

      id = R.id.eipm_interaction;
      LinearLayout eipmInteraction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eipmInteraction == null) {
        break missingId;
      }

      id = R.id.interestedicon;
      TextView interestedicon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestedicon == null) {
        break missingId;
      }

      id = R.id.interesticon;
      ImageView interesticon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (interesticon == null) {
        break missingId;
      }

      id = R.id.interesticon_text;
      TextView interesticonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interesticonText == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      // layoutDivider is stored as a plain View, so there is no cast and any view type is
      // accepted.
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      // This is a nested RelativeLayout found by id, not the root, so a layout whose root carries
      // this id would still need a matching descendant.
      RelativeLayout layoutParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.member_image;
      // The CircleImageView cast requires that this view be declared with that library class in
      // the layout.
      CircleImageView memberImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.search_interaction;
      LinearLayout searchInteraction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInteraction == null) {
        break missingId;
      }

      id = R.id.shortlist_interaction;
      LinearLayout shortlistInteraction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortlistInteraction == null) {
        break missingId;
      }

      // The root is cast here without an earlier check, so a root that is not a RelativeLayout
      // fails only after all fourteen lookups have succeeded.
      return new ActivityEipmintermediateAdaptorBinding((RelativeLayout) rootView, accepticon,
          declineSearchicon, declineicon, eipmInteraction, interestedicon, interesticon,
          interesticonText, layoutDivider, layoutParent, memberImage, memberInfo, memberName,
          searchInteraction, shortlistInteraction);
    }
    // This line is reached only by a break. The resource name, in package:id/name form, makes the
    // message point at the missing id, for example id/member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
