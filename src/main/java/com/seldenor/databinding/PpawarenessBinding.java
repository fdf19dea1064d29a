/*
 * Holds direct references to the views of the ppawareness layout: a root RelativeLayout plus text
 * views, an edit text, star images, a close image and several containers. Callers either inflate
 * the layout, which then calls bind on the new root, or pass an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only when
 * all twenty-two are found; otherwise it throws, naming the first id that came back null. Every
 * field is final, so one binding always points at the views of one inflated tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * The only state is the view references, so calling bind again on the same root yields a new,
 * equivalent instance.
 */
public final class PpawarenessBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView editPreferenceBtn;

  @NonNull
  public final LinearLayout editPreferenceContainer;

  @NonNull
  public final EditText editTextPpFeedback;

  @NonNull
  public final ImageView enabledStar1;

  @NonNull
  public final ImageView enabledStar2;

  @NonNull
  public final ImageView enabledStar3;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final TextView feedbacklink;

  @NonNull
  public final ImageView ppClose;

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

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final LinearLayout starsLayout1;

  @NonNull
  public final TextView submitPpFeedback;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PpawarenessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView content, @NonNull TextView content1, @NonNull TextView editPreferenceBtn,
      @NonNull LinearLayout editPreferenceContainer, @NonNull EditText editTextPpFeedback,
      @NonNull ImageView enabledStar1, @NonNull ImageView enabledStar2,
      @NonNull ImageView enabledStar3, @NonNull LinearLayout feedbackContainer,
      @NonNull TextView feedbacklink, @NonNull ImageView ppClose, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout starLayoutContainer,
      @NonNull LinearLayout starsLayout, @NonNull LinearLayout starsLayout1,
      @NonNull TextView submitPpFeedback, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.content1 = content1;
    this.editPreferenceBtn = editPreferenceBtn;
    this.editPreferenceContainer = editPreferenceContainer;
    this.editTextPpFeedback = editTextPpFeedback;
    this.enabledStar1 = enabledStar1;
    this.enabledStar2 = enabledStar2;
    this.enabledStar3 = enabledStar3;
    this.feedbackContainer = feedbackContainer;
    this.feedbacklink = feedbacklink;
    this.ppClose = ppClose;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayoutContainer = starLayoutContainer;
    this.starsLayout = starsLayout;
    this.starsLayout1 = starsLayout1;
    this.submitPpFeedback = submitPpFeedback;
    this.topContainer = topContainer;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View for callers that need only the
    // generic type.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PpawarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpawarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: a non-null parent still supplies layout params for the
    // root, and attaching separately below keeps root as the inflated layout rather than the
    // parent that inflate would return with true.
    View root = inflater.inflate(R.layout.ppawareness, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PpawarenessBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails it still holds that id for the
    // message after the labeled block.
    int id;
    // Each failed lookup breaks out of this block to the throw below; success never reaches the
    // throw because the block ends in a return.
    missingId: {
      id = R.id.container;
      // Lookups run in this order, so if both container and content were absent the error would
      // name container, the first one tried.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, R.id.content1);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.edit_preference_btn;
      TextView editPreferenceBtn = ViewBindings.findChildViewById(rootView, R.id.edit_preference_btn);
      if (editPreferenceBtn == null) {
        break missingId;
      }

      id = R.id.edit_preference_container;
      LinearLayout editPreferenceContainer = ViewBindings.findChildViewById(rootView, R.id.edit_preference_container);
      if (editPreferenceContainer == null) {
        break missingId;
      }

      id = R.id.editText_pp_feedback;
      EditText editTextPpFeedback = ViewBindings.findChildViewById(rootView, R.id.editText_pp_feedback);
      if (editTextPpFeedback == null) {
        break missingId;
      }

      id = R.id.enabled_star1;
      ImageView enabledStar1 = ViewBindings.findChildViewById(rootView, R.id.enabled_star1);
      if (enabledStar1 == null) {
        break missingId;
      }

      id = R.id.enabled_star2;
      ImageView enabledStar2 = ViewBindings.findChildViewById(rootView, R.id.enabled_star2);
      if (enabledStar2 == null) {
        break missingId;
      }

      id = R.id.enabled_star3;
      ImageView enabledStar3 = ViewBindings.findChildViewById(rootView, R.id.enabled_star3);
      if (enabledStar3 == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, R.id.feedback_container);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbacklink;
      TextView feedbacklink = ViewBindings.findChildViewById(rootView, R.id.feedbacklink);
      if (feedbacklink == null) {
        break missingId;
      }

      id = R.id.pp_close;
      ImageView ppClose = ViewBindings.findChildViewById(rootView, R.id.pp_close);
      if (ppClose == null) {
        break missingId;
      }

      // The list item binding looks up the same star1 to star5 ids; each binding searches only
      // under its own root, so the two layouts do not clash.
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

      id = R.id.star_layout_container;
      LinearLayout starLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.star_layout_container);
      if (starLayoutContainer == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, R.id.stars_layout);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.stars_layout1;
      LinearLayout starsLayout1 = ViewBindings.findChildViewById(rootView, R.id.stars_layout1);
      if (starsLayout1 == null) {
        break missingId;
      }

      id = R.id.submit_pp_feedback;
      TextView submitPpFeedback = ViewBindings.findChildViewById(rootView, R.id.submit_pp_feedback);
      if (submitPpFeedback == null) {
        break missingId;
      }

      id = R.id.top_container;
      // Last required lookup; only once it succeeds are all twenty-two references known to be
      // non-null.
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, R.id.top_container);
      if (topContainer == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new PpawarenessBinding((RelativeLayout) rootView, container, content, content1,
          editPreferenceBtn, editPreferenceContainer, editTextPpFeedback, enabledStar1,
          enabledStar2, enabledStar3, feedbackContainer, feedbacklink, ppClose, star1, star2, star3,
          star4, star5, starLayoutContainer, starsLayout, starsLayout1, submitPpFeedback,
          topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. The message carries the
    // full resource name, e.g. com.seldenor:id/star3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
