/*
 * Wraps the view tree of form_option_list in non-null fields for a single-choice RecyclerView, its
 * list container, an edit field, a no-results text and two progress views. inflate builds the tree
 * and passes its root to bind. bind looks up each required id under the root in listed order,
 * stops at the first absent one and throws with its resource name; otherwise it calls the private
 * constructor with every view found.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FormOptionListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final EditText cmnListEditTxtSingle;

  @NonNull
  public final LinearLayout editProgressbar;

  @NonNull
  public final LinearLayout generalSingle;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final TextView noFoundView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout searchProminenceLay;

  @NonNull
  public final RecyclerView singleRecyclerview;

  @NonNull
  public final LinearLayout vpProgressBar;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FormOptionListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ProgressBarCustom,
      @NonNull EditText cmnListEditTxtSingle, @NonNull LinearLayout editProgressbar,
      @NonNull LinearLayout generalSingle, @NonNull RelativeLayout listContainer,
      @NonNull ImageView multiSearchBackButton, @NonNull TextView noFoundView,
      @NonNull TextView progressText, @NonNull RelativeLayout searchProminenceLay,
      @NonNull RecyclerView singleRecyclerview, @NonNull LinearLayout vpProgressBar) {
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.cmnListEditTxtSingle = cmnListEditTxtSingle;
    this.editProgressbar = editProgressbar;
    this.generalSingle = generalSingle;
    this.listContainer = listContainer;
    this.multiSearchBackButton = multiSearchBackButton;
    this.noFoundView = noFoundView;
    this.progressText = progressText;
    this.searchProminenceLay = searchProminenceLay;
    this.singleRecyclerview = singleRecyclerview;
    this.vpProgressBar = vpProgressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root itself, which bind
    // requires; attaching is done afterwards with addView, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.form_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOptionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.ProgressBar_custom;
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

      // The root itself serves as this field, so it needs no lookup and cannot fail.
      LinearLayout generalSingle = (LinearLayout) rootView;

      id = R.id.list_container;
      RelativeLayout listContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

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

      id = R.id.single_recyclerview;
      RecyclerView singleRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (singleRecyclerview == null) {
        break missingId;
      }

      id = com.seldenor.R.id.vp_ProgressBar;
      LinearLayout vpProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpProgressBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type, a failure distinct from the missing-view exception.
      return new FormOptionListBinding((LinearLayout) rootView, ProgressBarCustom,
          cmnListEditTxtSingle, editProgressbar, generalSingle, listContainer,
          multiSearchBackButton, noFoundView, progressText, searchProminenceLay, singleRecyclerview,
          vpProgressBar);
    }
    // Turns the numeric id into its full resource name, such as one ending in
    // :id/single_recyclerview, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
