/*
 * Wraps refine_search_annual_layout, a LinearLayout holding from and to income text views, two
 * AppCompatSpinner pickers, two image buttons and a nested LinearLayout, as typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up eight children by id in a fixed order
 * and throws on the first one missing. One field, generalMulti, is the root itself rather than a
 * looked-up child.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RefineSearchAnnualLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annualIncomeFromTxt;

  @NonNull
  public final TextView annualIncomeToTxt;

  @NonNull
  public final TextView annualIncomeTxtChild;

  /**
   * Refers to the same object as rootView, so generalMulti and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout generalMulti;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final ImageView multiSearchButton;

  /**
   * Both spinners are typed as androidx AppCompatSpinner, so the views under these ids must be
   * that class or a subclass, or the casts in bind fail.
   */
  @NonNull
  public final AppCompatSpinner refsrchAnnualFrom;

  @NonNull
  public final AppCompatSpinner refsrchAnnualTo;

  @NonNull
  public final LinearLayout relLayout;

  private RefineSearchAnnualLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annualIncomeFromTxt, @NonNull TextView annualIncomeToTxt,
      @NonNull TextView annualIncomeTxtChild, @NonNull LinearLayout generalMulti,
      @NonNull ImageView multiSearchBackButton, @NonNull ImageView multiSearchButton,
      @NonNull AppCompatSpinner refsrchAnnualFrom, @NonNull AppCompatSpinner refsrchAnnualTo,
      @NonNull LinearLayout relLayout) {
    this.rootView = rootView;
    this.annualIncomeFromTxt = annualIncomeFromTxt;
    this.annualIncomeToTxt = annualIncomeToTxt;
    this.annualIncomeTxtChild = annualIncomeTxtChild;
    this.generalMulti = generalMulti;
    this.multiSearchBackButton = multiSearchBackButton;
    this.multiSearchButton = multiSearchButton;
    this.refsrchAnnualFrom = refsrchAnnualFrom;
    this.refsrchAnnualTo = refsrchAnnualTo;
    this.relLayout = relLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchAnnualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchAnnualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root stays the layout's own top view; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.refine_search_annual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are missing the message names the first in check order; with
   * multi_search_button and rel_layout both absent, it names multi_search_button.
   */
  @NonNull
  public static RefineSearchAnnualLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.annual_income_from_txt;
      TextView annualIncomeFromTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeFromTxt == null) {
        break missingId;
      }

      id = R.id.annual_income_to_txt;
      TextView annualIncomeToTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeToTxt == null) {
        break missingId;
      }

      id = R.id.annual_income_txt_child;
      TextView annualIncomeTxtChild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTxtChild == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes generalMulti, so a root that is not a
      // LinearLayout fails with ClassCastException here, before the remaining lookups run.
      LinearLayout generalMulti = (LinearLayout) rootView;

      id = R.id.multi_search_back_button;
      ImageView multiSearchBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (multiSearchBackButton == null) {
        break missingId;
      }

      id = R.id.multi_search_button;
      ImageView multiSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (multiSearchButton == null) {
        break missingId;
      }

      id = R.id.refsrch_annual_from;
      AppCompatSpinner refsrchAnnualFrom = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (refsrchAnnualFrom == null) {
        break missingId;
      }

      id = R.id.refsrch_annual_to;
      AppCompatSpinner refsrchAnnualTo = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (refsrchAnnualTo == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      LinearLayout relLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // The root cast repeats the one already done for generalMulti, so by this point it cannot
      // fail.
      return new RefineSearchAnnualLayoutBinding((LinearLayout) rootView, annualIncomeFromTxt,
          annualIncomeToTxt, annualIncomeTxtChild, generalMulti, multiSearchBackButton,
          multiSearchButton, refsrchAnnualFrom, refsrchAnnualTo, relLayout);
    }
    // getResourceName gives a name like "com.seldenor:id/rel_layout" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id of the failed lookup; generalMulti has no lookup step, so its name never
    // appears in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
