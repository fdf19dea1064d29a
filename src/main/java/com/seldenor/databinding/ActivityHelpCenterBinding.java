/*
 * Holds typed references to the views of the help-center layout so callers can reach them without
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a tree that is already inflated. bind looks
 * up each child id in a fixed order, stops at the first one that is absent, and throws naming that
 * id; otherwise it hands every found view to the private constructor. The included toolbar is
 * wrapped in its own MyToolbarBinding rather than kept as a bare view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ActivityHelpCenterBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object here and as
   * activityHelpCenter, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so bind's cast fails with
   * ClassCastException if the layout places a different widget type under this id.
   */
  @NonNull
  public final AppCompatTextView Updateaction;

  /**
   * The layout root itself, not a child found by id, which is why bind has no lookup or null check
   * for it.
   */
  @NonNull
  public final LinearLayout activityHelpCenter;

  @NonNull
  public final TextView branchTxt;

  @NonNull
  public final TextView chatTxt;

  @NonNull
  public final TextView faqTxt;

  @NonNull
  public final TextView feedbackTxt;

  @NonNull
  public final ImageView icnArrow;

  @NonNull
  public final ImageView imgBranch;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final RelativeLayout layoutBranch;

  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutFaq;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutSurvey;

  @NonNull
  public final LinearLayout layoutTollFree;

  @NonNull
  public final TextView leftMenuItemCount;

  @NonNull
  public final TextView surveyTxt;

  @NonNull
  public final TextView tollTxt;

  /**
   * A nested binding for the included toolbar layout, not a view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView viewpromo;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView Updateaction, @NonNull LinearLayout activityHelpCenter,
      @NonNull TextView branchTxt, @NonNull TextView chatTxt, @NonNull TextView faqTxt,
      @NonNull TextView feedbackTxt, @NonNull ImageView icnArrow, @NonNull ImageView imgBranch,
      @NonNull ImageView imgChat, @NonNull ImageView imgFaq, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgSurvey, @NonNull RelativeLayout layoutBranch,
      @NonNull RelativeLayout layoutChat, @NonNull RelativeLayout layoutFaq,
      @NonNull RelativeLayout layoutFeedback, @NonNull RelativeLayout layoutSurvey,
      @NonNull LinearLayout layoutTollFree, @NonNull TextView leftMenuItemCount,
      @NonNull TextView surveyTxt, @NonNull TextView tollTxt, @NonNull MyToolbarBinding toolbar,
      @NonNull LinearLayout updateLayout, @NonNull TextView viewpromo) {
    this.rootView = rootView;
    this.Updateaction = Updateaction;
    this.activityHelpCenter = activityHelpCenter;
    this.branchTxt = branchTxt;
    this.chatTxt = chatTxt;
    this.faqTxt = faqTxt;
    this.feedbackTxt = feedbackTxt;
    this.icnArrow = icnArrow;
    this.imgBranch = imgBranch;
    this.imgChat = imgChat;
    this.imgFaq = imgFaq;
    this.imgFeedback = imgFeedback;
    this.imgSurvey = imgSurvey;
    this.layoutBranch = layoutBranch;
    this.layoutChat = layoutChat;
    this.layoutFaq = layoutFaq;
    this.layoutFeedback = layoutFeedback;
    this.layoutSurvey = layoutSurvey;
    this.layoutTollFree = layoutTollFree;
    this.leftMenuItemCount = leftMenuItemCount;
    this.surveyTxt = surveyTxt;
    this.tollTxt = tollTxt;
    this.toolbar = toolbar;
    this.updateLayout = updateLayout;
    this.viewpromo = viewpromo;
  }

  /**
   * Returns the outer LinearLayout, the view a caller would add to its window or parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached anywhere and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent.
    // Attaching by hand afterwards still lets bind receive the root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message can name exactly
    // the view that was missing.
    int id;
    // Every break below skips the return and lands on the throw after this block, so the first
    // missing view ends the whole bind.
    missingId: {
      id = R.id.Updateaction;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches, which the check below turns into a break.
      AppCompatTextView Updateaction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (Updateaction == null) {
        break missingId;
      }

      // Casting the root itself assumes the layout's top element is a LinearLayout; any other root
      // type throws ClassCastException here.
      LinearLayout activityHelpCenter = (LinearLayout) rootView;

      id = R.id.branch_txt;
      TextView branchTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (branchTxt == null) {
        break missingId;
      }

      id = R.id.chat_txt;
      TextView chatTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTxt == null) {
        break missingId;
      }

      id = R.id.faq_txt;
      TextView faqTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqTxt == null) {
        break missingId;
      }

      id = R.id.feedback_txt;
      TextView feedbackTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTxt == null) {
        break missingId;
      }

      id = R.id.icn_arrow;
      ImageView icnArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnArrow == null) {
        break missingId;
      }

      id = R.id.img_branch;
      ImageView imgBranch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBranch == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_faq;
      ImageView imgFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_survey;
      ImageView imgSurvey = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.layout_branch;
      RelativeLayout layoutBranch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBranch == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      RelativeLayout layoutChat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_faq;
      RelativeLayout layoutFaq = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_survey;
      RelativeLayout layoutSurvey = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = R.id.layout_toll_free;
      LinearLayout layoutTollFree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTollFree == null) {
        break missingId;
      }

      id = R.id.left_menu_item_count;
      TextView leftMenuItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftMenuItemCount == null) {
        break missingId;
      }

      id = R.id.survey_txt;
      TextView surveyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surveyTxt == null) {
        break missingId;
      }

      id = R.id.toll_txt;
      TextView tollTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tollTxt == null) {
        break missingId;
      }

      // The toolbar id comes from the shared resource package.
      id = com.seldenor.R.id.toolbar;
      // Fetched as a plain View because the id marks an included layout, which is then handed to
      // MyToolbarBinding.bind to reach the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so bind is never called with a null toolbar
      // root.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.update_layout;
      LinearLayout updateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.viewpromo;
      TextView viewpromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewpromo == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. rootView is passed twice, once as
      // the private root and once as activityHelpCenter.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, Updateaction,
          activityHelpCenter, branchTxt, chatTxt, faqTxt, feedbackTxt, icnArrow, imgBranch, imgChat,
          imgFaq, imgFeedback, imgSurvey, layoutBranch, layoutChat, layoutFaq, layoutFeedback,
          layoutSurvey, layoutTollFree, leftMenuItemCount, surveyTxt, tollTxt, binding_toolbar,
          updateLayout, viewpromo);
    }
    // Turns the numeric id into its full resource name, so a missing branch_txt view gives a
    // message ending in id/branch_txt instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view by throwing instead of returning null, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
