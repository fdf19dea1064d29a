/*
 * Wraps the views of the db_rst_slot layout. The binding is built by looking up each required
 * child of a LinearLayout root by id. If any lookup returns null, it throws with that view's
 * resource name instead of returning a partly filled binding. Both inflate overloads end in bind,
 * and bind is the only path to the private constructor. The root serves as both rootView and
 * rstLinearParent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.seldenor.newviewprofile.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class DbRstSlotBinding {
  /**
   * The same object as rstLinearParent; it is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dsRstBtnUpgrade;

  @NonNull
  public final ExpandableLayout dsRstExpandLayout;

  @NonNull
  public final ImageView dsRstIvArrow;

  @NonNull
  public final LinearLayout dsRstLinearHoro;

  @NonNull
  public final LinearLayout dsRstLinearInst;

  @NonNull
  public final LinearLayout dsRstLinearPhoto;

  @NonNull
  public final TextView dsRstTextHoro;

  @NonNull
  public final TextView dsRstTextIstitution;

  @NonNull
  public final TextView dsRstTextPaymentPromo;

  @NonNull
  public final TextView dsRstTextPhoto;

  @NonNull
  public final TextView dsRstTxtTitle;

  @NonNull
  public final LinearLayout rstLinear;

  /**
   * Not looked up as a child; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout rstLinearParent;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private DbRstSlotBinding(@NonNull LinearLayout rootView, @NonNull Button dsRstBtnUpgrade,
      @NonNull ExpandableLayout dsRstExpandLayout, @NonNull ImageView dsRstIvArrow,
      @NonNull LinearLayout dsRstLinearHoro, @NonNull LinearLayout dsRstLinearInst,
      @NonNull LinearLayout dsRstLinearPhoto, @NonNull TextView dsRstTextHoro,
      @NonNull TextView dsRstTextIstitution, @NonNull TextView dsRstTextPaymentPromo,
      @NonNull TextView dsRstTextPhoto, @NonNull TextView dsRstTxtTitle,
      @NonNull LinearLayout rstLinear, @NonNull LinearLayout rstLinearParent) {
    this.rootView = rootView;
    this.dsRstBtnUpgrade = dsRstBtnUpgrade;
    this.dsRstExpandLayout = dsRstExpandLayout;
    this.dsRstIvArrow = dsRstIvArrow;
    this.dsRstLinearHoro = dsRstLinearHoro;
    this.dsRstLinearInst = dsRstLinearInst;
    this.dsRstLinearPhoto = dsRstLinearPhoto;
    this.dsRstTextHoro = dsRstTextHoro;
    this.dsRstTextIstitution = dsRstTextIstitution;
    this.dsRstTextPaymentPromo = dsRstTextPaymentPromo;
    this.dsRstTextPhoto = dsRstTextPhoto;
    this.dsRstTxtTitle = dsRstTxtTitle;
    this.rstLinear = rstLinear;
    this.rstLinearParent = rstLinearParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbRstSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbRstSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so that parent only supplies layout params.
    // Attaching is done separately below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.db_rst_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for an existing view, so a layout missing any id fails here.
    return bind(root);
  }

  @NonNull
  public static DbRstSlotBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error below names the exact view that
    // was missing.
    int id;
    // A labeled block stands in for one exit path. Any break skips the return and falls through to
    // the throw. Only a run where all twelve lookups succeed reaches the constructor.
    missingId: {
      id = R.id.ds_rst_btn_upgrade;
      // findChildViewById searches the root's descendants. Lookups run in this order, so only the
      // first missing view is reported. For example, if both the arrow and the title are absent,
      // id is ds_rst_iv_arrow when the break runs.
      Button dsRstBtnUpgrade = (Button) ViewBindings.findChildViewById(rootView, R.id.ds_rst_btn_upgrade);
      if (dsRstBtnUpgrade == null) {
        break missingId;
      }

      id = R.id.ds_rst_expand_layout;
      ExpandableLayout dsRstExpandLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, R.id.ds_rst_expand_layout);
      if (dsRstExpandLayout == null) {
        break missingId;
      }

      id = R.id.ds_rst_iv_arrow;
      ImageView dsRstIvArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ds_rst_iv_arrow);
      if (dsRstIvArrow == null) {
        break missingId;
      }

      id = R.id.ds_rst_linear_horo;
      LinearLayout dsRstLinearHoro = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ds_rst_linear_horo);
      if (dsRstLinearHoro == null) {
        break missingId;
      }

      id = R.id.ds_rst_linear_inst;
      LinearLayout dsRstLinearInst = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ds_rst_linear_inst);
      if (dsRstLinearInst == null) {
        break missingId;
      }

      id = R.id.ds_rst_linear_photo;
      LinearLayout dsRstLinearPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ds_rst_linear_photo);
      if (dsRstLinearPhoto == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_horo;
      TextView dsRstTextHoro = (TextView) ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_horo);
      if (dsRstTextHoro == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_istitution;
      TextView dsRstTextIstitution = (TextView) ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_istitution);
      if (dsRstTextIstitution == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_payment_promo;
      TextView dsRstTextPaymentPromo = (TextView) ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_payment_promo);
      if (dsRstTextPaymentPromo == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_photo;
      TextView dsRstTextPhoto = (TextView) ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_photo);
      if (dsRstTextPhoto == null) {
        break missingId;
      }

      id = R.id.ds_rst_txt_title;
      TextView dsRstTxtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.ds_rst_txt_title);
      if (dsRstTxtTitle == null) {
        break missingId;
      }

      id = R.id.rst_linear;
      LinearLayout rstLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rst_linear);
      if (rstLinear == null) {
        break missingId;
      }

      // No lookup is needed; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rstLinearParent = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as rstLinearParent.
      return new DbRstSlotBinding((LinearLayout) rootView, dsRstBtnUpgrade, dsRstExpandLayout,
          dsRstIvArrow, dsRstLinearHoro, dsRstLinearInst, dsRstLinearPhoto, dsRstTextHoro,
          dsRstTextIstitution, dsRstTextPaymentPromo, dsRstTextPhoto, dsRstTxtTitle, rstLinear,
          rstLinearParent);
    }
    // getResourceName returns the full package:type/entry name, which reads better than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
