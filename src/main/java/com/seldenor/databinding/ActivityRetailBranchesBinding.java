/*
 * Gives typed access to the activity_retail__branches layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind treats the root itself as activityRetail, then looks up
 * sixteen children in a fixed order and builds the instance only if all are present. The
 * recycle_lay child is wrapped in an RtgsNeftRecyclerBinding rather than kept as a view. The first
 * absent child ends the lookup with a NullPointerException naming its resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRetailBranchesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns it the root itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout activityRetail;

  @NonNull
  public final AppCompatSpinner branchCity;

  @NonNull
  public final ImageView branchIcn;

  @NonNull
  public final ImageView branchIcnSrch;

  @NonNull
  public final AppCompatSpinner branchState;

  @NonNull
  public final TextView branchTitle;

  @NonNull
  public final ProgressBar cityProgress;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final CoordinatorLayout layWhole;

  @NonNull
  public final RelativeLayout noLocFound;

  @NonNull
  public final TextView noLocFoundTxt;

  /**
   * Nested binding over the view found under recycle_lay; the views inside that included layout
   * are reached through its fields.
   */
  @NonNull
  public final RtgsNeftRecyclerBinding recycleLay;

  @NonNull
  public final RelativeLayout stateLay;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Typed as plain View, so the layout may use any view class for these two dividers, yet both are
   * still required.
   */
  @NonNull
  public final View viewCityDivider;

  @NonNull
  public final View viewStateDivider;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field of an instance is
   * ever null.
   */
  private ActivityRetailBranchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRetail, @NonNull AppCompatSpinner branchCity,
      @NonNull ImageView branchIcn, @NonNull ImageView branchIcnSrch,
      @NonNull AppCompatSpinner branchState, @NonNull TextView branchTitle,
      @NonNull ProgressBar cityProgress, @NonNull TextView cityTxt,
      @NonNull CoordinatorLayout layWhole, @NonNull RelativeLayout noLocFound,
      @NonNull TextView noLocFoundTxt, @NonNull RtgsNeftRecyclerBinding recycleLay,
      @NonNull RelativeLayout stateLay, @NonNull TextView stateTxt,
      @NonNull RelativeLayout titleContainer, @NonNull View viewCityDivider,
      @NonNull View viewStateDivider) {
    this.rootView = rootView;
    this.activityRetail = activityRetail;
    this.branchCity = branchCity;
    this.branchIcn = branchIcn;
    this.branchIcnSrch = branchIcnSrch;
    this.branchState = branchState;
    this.branchTitle = branchTitle;
    this.cityProgress = cityProgress;
    this.cityTxt = cityTxt;
    this.layWhole = layWhole;
    this.noLocFound = noLocFound;
    this.noLocFoundTxt = noLocFoundTxt;
    this.recycleLay = recycleLay;
    this.stateLay = stateLay;
    this.stateTxt = stateTxt;
    this.titleContainer = titleContainer;
    this.viewCityDivider = viewCityDivider;
    this.viewStateDivider = viewStateDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the layout's root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailBranchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; parent, when
    // given, only supplies layout params until addView attaches it. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_retail__branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailBranchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast happens before the lookups, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      LinearLayout activityRetail = (LinearLayout) rootView;

      id = R.id.branch_city;
      // The AppCompatSpinner cast throws ClassCastException if the view with this id is of another
      // class, rather than breaking out of the block.
      AppCompatSpinner branchCity = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (branchCity == null) {
        break missingId;
      }

      id = R.id.branch_icn;
      ImageView branchIcn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (branchIcn == null) {
        break missingId;
      }

      id = R.id.branch_icn_srch;
      ImageView branchIcnSrch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (branchIcnSrch == null) {
        break missingId;
      }

      id = R.id.branch_state;
      AppCompatSpinner branchState = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (branchState == null) {
        break missingId;
      }

      id = R.id.branch_title;
      TextView branchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (branchTitle == null) {
        break missingId;
      }

      id = R.id.city_progress;
      ProgressBar cityProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cityProgress == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.lay_whole;
      CoordinatorLayout layWhole = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (layWhole == null) {
        break missingId;
      }

      id = R.id.no_loc_found;
      RelativeLayout noLocFound = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noLocFound == null) {
        break missingId;
      }

      id = R.id.no_loc_found_txt;
      TextView noLocFoundTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noLocFoundTxt == null) {
        break missingId;
      }

      id = R.id.recycle_lay;
      View recycleLay = ViewBindings.findChildViewById(rootView, id);
      if (recycleLay == null) {
        break missingId;
      }
      // Bound only after the null check, so RtgsNeftRecyclerBinding.bind never receives null.
      RtgsNeftRecyclerBinding binding_recycleLay = RtgsNeftRecyclerBinding.bind(recycleLay);

      id = R.id.state_lay;
      RelativeLayout stateLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLay == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_city_divider;
      // No cast here: any view found with this id is accepted.
      View viewCityDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCityDivider == null) {
        break missingId;
      }

      id = R.id.view_state_divider;
      View viewStateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewStateDivider == null) {
        break missingId;
      }

      return new ActivityRetailBranchesBinding((LinearLayout) rootView, activityRetail, branchCity,
          branchIcn, branchIcnSrch, branchState, branchTitle, cityProgress, cityTxt, layWhole,
          noLocFound, noLocFoundTxt, binding_recycleLay, stateLay, stateTxt, titleContainer,
          viewCityDivider, viewStateDivider);
    }
    // For example, if branch_city through no_loc_found_txt are all found but recycle_lay is not,
    // id still holds R.id.recycle_lay. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
