/*
 * Binds the regform_other layout, whose root is a LinearLayout, to typed fields for a ProgressBar,
 * an EditText, two nested LinearLayouts, an ImageView, two TextViews, a RelativeLayout and a
 * RecyclerView. Every creation path ends in bind, which checks nine child IDs in field order and
 * builds the binding only when all are present; a missing one ends in a NullPointerException
 * carrying its resource name. Lookups search only below the given root, so IDs this layout shares
 * with other layouts, such as edit_progressbar, resolve within this tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RegformOtherBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final EditText cmnListEditTxtSingle;

  @NonNull
  public final LinearLayout editProgressbar;

  /**
   * Alias of rootView set by cast in bind, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout generalSingle;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final TextView noFoundView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout searchProminenceLay;

  @NonNull
  public final RecyclerView singleListView;

  @NonNull
  public final LinearLayout vpProgressBar;

  /**
   * Private; bind calls it only once all nine lookups have produced views.
   */
  private RegformOtherBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ProgressBarCustom,
      @NonNull EditText cmnListEditTxtSingle, @NonNull LinearLayout editProgressbar,
      @NonNull LinearLayout generalSingle, @NonNull ImageView multiSearchBackButton,
      @NonNull TextView noFoundView, @NonNull TextView progressText,
      @NonNull RelativeLayout searchProminenceLay, @NonNull RecyclerView singleListView,
      @NonNull LinearLayout vpProgressBar) {
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.cmnListEditTxtSingle = cmnListEditTxtSingle;
    this.editProgressbar = editProgressbar;
    this.generalSingle = generalSingle;
    this.multiSearchBackButton = multiSearchBackButton;
    this.noFoundView = noFoundView;
    this.progressText = progressText;
    this.searchProminenceLay = searchProminenceLay;
    this.singleListView = singleListView;
    this.vpProgressBar = vpProgressBar;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  /**
   * Returns rootView typed as LinearLayout; getRoot returns the same object widened to View.
   */
  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegformOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegformOtherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the root comes back directly; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.regform_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegformOtherBinding bind(@NonNull View rootView) {
      int id;
      // A break from any lookup skips the return and lands after the block with id still naming
      // the ID that was not found.
      missingId:
      {
          id = R.id.ProgressBar_custom;
          // findChildViewById returns null when no view under rootView has this ID; a matching ID
          // on a non-ProgressBar view throws ClassCastException at the cast.
          ProgressBar ProgressBarCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
          if (ProgressBarCustom == null) {
              break missingId;
          }

          id = R.id.cmn_list_edit_txt_single;
          EditText cmnListEditTxtSingle = (EditText) ViewBindings.findChildViewById(rootView, id);
          if (cmnListEditTxtSingle == null) {
              break missingId;
          }

          id = R.id.edit_progressbar;
          LinearLayout editProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (editProgressbar == null) {
              break missingId;
          }

          // The root is cast, not searched for, so this step cannot break and leaves id unchanged.
          LinearLayout generalSingle = (LinearLayout) rootView;

          id = R.id.multi_search_back_button;
          ImageView multiSearchBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (multiSearchBackButton == null) {
              break missingId;
          }

          id = R.id.no_found_view;
          TextView noFoundView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (noFoundView == null) {
              break missingId;
          }

          id = R.id.progress_text;
          TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (progressText == null) {
              break missingId;
          }

          id = R.id.search_prominence_lay;
          RelativeLayout searchProminenceLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
          if (searchProminenceLay == null) {
              break missingId;
          }

          id = R.id.single_list_view;
          RecyclerView singleListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (singleListView == null) {
              break missingId;
          }

          id = com.seldenor.R.id.vp_ProgressBar;
          LinearLayout vpProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (vpProgressBar == null) {
              break missingId;
          }

          return new RegformOtherBinding((LinearLayout) rootView, ProgressBarCustom,
                  cmnListEditTxtSingle, editProgressbar, generalSingle, multiSearchBackButton, noFoundView,
                  progressText, searchProminenceLay, singleListView, vpProgressBar);
      }

      // For example, a layout missing single_list_view reaches here after seven successful
      // lookups, with id equal to R.id.single_list_view.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
