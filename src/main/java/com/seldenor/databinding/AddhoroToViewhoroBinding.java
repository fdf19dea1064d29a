/*
 * Wraps one inflated copy of the addhoro_to_viewhoro layout and holds its required child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds every required child by resource ID, wraps the
 * included progress bar in its own ProgressBarBinding, and calls the private constructor only once
 * all of them are present. If any child is absent, binding stops with a NullPointerException that
 * names that ID.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class AddhoroToViewhoroBinding {
  /**
   * The root that getRoot returns. bind passes the same view object again as
   * addhoroToViewhoroOuterLayout, so these two references always point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView HoroRestrictContent;

  @NonNull
  public final TextView addHoroBtn;

  @NonNull
  public final LinearLayout addhoroToViewhoroDetailsLayout;

  @NonNull
  public final LinearLayout addhoroToViewhoroOuterLayout;

  /**
   * Holds the nested binding of the included progress-bar layout, not a raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding addhoroToViewhoroProgressBar;

  @NonNull
  public final TextView alreadyViewedContent;

  @NonNull
  public final LinearLayout headerMsg;

  @NonNull
  public final CircleImageView horoCommImage;

  @NonNull
  public final TextView payNowBtn;

  @NonNull
  public final TextView txtViewId;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView upgradeNowBtnNotYetViewed;

  @NonNull
  public final TextView upgradeNowBtnWithoutHoro;

  @NonNull
  public final TextView viewHoroscopeBtn;

  @NonNull
  public final LinearLayout withHoroAlreadyViewed;

  @NonNull
  public final LinearLayout withHoroNotYetViewed;

  @NonNull
  public final LinearLayout withoutHoroscopeContainer;

  @NonNull
  public final TextView withoutHoroscopeContent;

  /**
   * Private, so every instance comes from bind after all children have been found. It only stores
   * the references and runs no checks of its own.
   */
  private AddhoroToViewhoroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView HoroRestrictContent, @NonNull TextView addHoroBtn,
      @NonNull LinearLayout addhoroToViewhoroDetailsLayout,
      @NonNull LinearLayout addhoroToViewhoroOuterLayout,
      @NonNull ProgressBarBinding addhoroToViewhoroProgressBar,
      @NonNull TextView alreadyViewedContent, @NonNull LinearLayout headerMsg,
      @NonNull CircleImageView horoCommImage, @NonNull TextView payNowBtn,
      @NonNull TextView txtViewId, @NonNull TextView txtViewName,
      @NonNull TextView upgradeNowBtnNotYetViewed, @NonNull TextView upgradeNowBtnWithoutHoro,
      @NonNull TextView viewHoroscopeBtn, @NonNull LinearLayout withHoroAlreadyViewed,
      @NonNull LinearLayout withHoroNotYetViewed,
      @NonNull LinearLayout withoutHoroscopeContainer,
      @NonNull TextView withoutHoroscopeContent) {
    this.rootView = rootView;
    this.HoroRestrictContent = HoroRestrictContent;
    this.addHoroBtn = addHoroBtn;
    this.addhoroToViewhoroDetailsLayout = addhoroToViewhoroDetailsLayout;
    this.addhoroToViewhoroOuterLayout = addhoroToViewhoroOuterLayout;
    this.addhoroToViewhoroProgressBar = addhoroToViewhoroProgressBar;
    this.alreadyViewedContent = alreadyViewedContent;
    this.headerMsg = headerMsg;
    this.horoCommImage = horoCommImage;
    this.payNowBtn = payNowBtn;
    this.txtViewId = txtViewId;
    this.txtViewName = txtViewName;
    this.upgradeNowBtnNotYetViewed = upgradeNowBtnNotYetViewed;
    this.upgradeNowBtnWithoutHoro = upgradeNowBtnWithoutHoro;
    this.viewHoroscopeBtn = viewHoroscopeBtn;
    this.withHoroAlreadyViewed = withHoroAlreadyViewed;
    this.withHoroNotYetViewed = withHoroNotYetViewed;
    this.withoutHoroscopeContainer = withoutHoroscopeContainer;
    this.withoutHoroscopeContent = withoutHoroscopeContent;
  }

  /**
   * Returns the LinearLayout root, the view to pass to setContentView or add to a container. It is
   * the same object as addhoroToViewhoroOuterLayout.
   */
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AddhoroToViewhoroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddhoroToViewhoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater still uses parent to build layout params, but
    // it returns the layout's own root instead of parent, and that root is added by hand below.
    View root = inflater.inflate(R.layout.addhoro_to_viewhoro, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent makes the addView call
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddhoroToViewhoroBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // On success the labeled block returns the binding, so only a break reaches the lookup and
    // throw after it. At that point id holds the ID of the first child that was not found.
    missingId: {
      // Children are checked in this fixed order. If several are missing, the error names the
      // earliest of them in this sequence.
      id = R.id.HoroRestrictContent;
      // findChildViewById searches the root's descendants. A child of the wrong type fails this
      // cast with ClassCastException instead of taking the missing-ID path.
      TextView HoroRestrictContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (HoroRestrictContent == null) {
        break missingId;
      }

      id = R.id.add_horo_btn;
      TextView addHoroBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addHoroBtn == null) {
        break missingId;
      }

      id = R.id.addhoro_to_viewhoro_details_layout;
      LinearLayout addhoroToViewhoroDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addhoroToViewhoroDetailsLayout == null) {
        break missingId;
      }

      // The outer layout is the root itself, so it is cast instead of searched for. A descendant
      // search would not match the root, and this step never leads to the throw.
      LinearLayout addhoroToViewhoroOuterLayout = (LinearLayout) rootView;

      id = R.id.addhoro_to_viewhoro_ProgressBar;
      // Taken as a plain View because the included layout's root is wrapped by its own binding on
      // the next line rather than stored directly.
      View addhoroToViewhoroProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addhoroToViewhoroProgressBar == null) {
        break missingId;
      }
      // Whatever checks ProgressBarBinding.bind makes on the included layout run here, before the
      // remaining lookups in this block.
      ProgressBarBinding binding_addhoroToViewhoroProgressBar = ProgressBarBinding.bind(addhoroToViewhoroProgressBar);

      id = R.id.already_viewed_content;
      TextView alreadyViewedContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alreadyViewedContent == null) {
        break missingId;
      }

      id = R.id.header_msg;
      LinearLayout headerMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerMsg == null) {
        break missingId;
      }

      id = R.id.horo_comm_image;
      CircleImageView horoCommImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (horoCommImage == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      TextView payNowBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.txt_view_id;
      TextView txtViewId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewId == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      TextView txtViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.upgrade_now_btn_not_yet_viewed;
      TextView upgradeNowBtnNotYetViewed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowBtnNotYetViewed == null) {
        break missingId;
      }

      id = R.id.upgrade_now_btn_without_horo;
      TextView upgradeNowBtnWithoutHoro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowBtnWithoutHoro == null) {
        break missingId;
      }

      id = R.id.view_horoscope_btn;
      TextView viewHoroscopeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHoroscopeBtn == null) {
        break missingId;
      }

      id = R.id.with_horo_already_viewed;
      LinearLayout withHoroAlreadyViewed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (withHoroAlreadyViewed == null) {
        break missingId;
      }

      id = R.id.with_horo_not_yet_viewed;
      LinearLayout withHoroNotYetViewed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (withHoroNotYetViewed == null) {
        break missingId;
      }

      id = R.id.without_horoscope_container;
      LinearLayout withoutHoroscopeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (withoutHoroscopeContainer == null) {
        break missingId;
      }

      id = R.id.without_horoscope_content;
      TextView withoutHoroscopeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withoutHoroscopeContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // here, even after every child has been found.
      return new AddhoroToViewhoroBinding((LinearLayout) rootView, HoroRestrictContent, addHoroBtn,
          addhoroToViewhoroDetailsLayout, addhoroToViewhoroOuterLayout,
          binding_addhoroToViewhoroProgressBar, alreadyViewedContent, headerMsg, horoCommImage,
          payNowBtn, txtViewId, txtViewName, upgradeNowBtnNotYetViewed, upgradeNowBtnWithoutHoro,
          viewHoroscopeBtn, withHoroAlreadyViewed, withHoroNotYetViewed, withoutHoroscopeContainer,
          withoutHoroscopeContent);
    }
    // Turns the integer ID into its full resource name for the message. For example, a missing
    // view_horoscope_btn produces a name ending in id/view_horoscope_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown so that a layout lacking a required child fails at bind time, not
    // later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
