/*
 * Binds the popup_select_identity_certificate layout, whose root is a CardView, to seven typed
 * child references. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass it to bind. bind resolves each child by id in a fixed order and throws on the first one it
 * cannot find. The constructor is private, so bind is the only way to obtain an instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PopupSelectIdentityCertificateBinding {
  /**
   * Stored by bind after a CardView cast, which runs only once every child lookup has passed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled by bind from a lookup beneath the root and never null afterwards. If a view with this
   * id has an incompatible type, the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final TextView drivingLicenseTxt;

  @NonNull
  public final AppCompatImageView licenceArrow;

  @NonNull
  public final AppCompatImageView panArrow;

  @NonNull
  public final TextView panCardTxt;

  @NonNull
  public final AppCompatImageView passportArrow;

  @NonNull
  public final TextView passportTxt;

  @NonNull
  public final TextView popupTitleTxt;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private PopupSelectIdentityCertificateBinding(@NonNull CardView rootView,
      @NonNull TextView drivingLicenseTxt, @NonNull AppCompatImageView licenceArrow,
      @NonNull AppCompatImageView panArrow, @NonNull TextView panCardTxt,
      @NonNull AppCompatImageView passportArrow, @NonNull TextView passportTxt,
      @NonNull TextView popupTitleTxt) {
    this.rootView = rootView;
    this.drivingLicenseTxt = drivingLicenseTxt;
    this.licenceArrow = licenceArrow;
    this.panArrow = panArrow;
    this.panCardTxt = panCardTxt;
    this.passportArrow = passportArrow;
    this.passportTxt = passportTxt;
    this.popupTitleTxt = popupTitleTxt;
  }

  /**
   * Returns the same CardView as getRootCard, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootCard();
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  @NonNull
  public static PopupSelectIdentityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; this method calls addView instead. That is why
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PopupSelectIdentityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.seldenor.R.layout.popup_select_identity_certificate,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectIdentityCertificateBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Most ids here come from the imported R, while the layout and popup_title_txt come from
    // com.seldenor.R. Each id must name a view inside this layout, or bind throws.
    missingId: {
      // The lookups run in field order. If both driving_license_txt and popup_title_txt are
      // absent, only driving_license_txt is reported.
      id = R.id.driving_license_txt;
      TextView drivingLicenseTxt = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseTxt == null) {
        break missingId;
      }

      id = R.id.licence_arrow;
      AppCompatImageView licenceArrow = ViewBindings.findChildViewById(rootView, id);
      if (licenceArrow == null) {
        break missingId;
      }

      id = R.id.pan_arrow;
      AppCompatImageView panArrow = ViewBindings.findChildViewById(rootView, id);
      if (panArrow == null) {
        break missingId;
      }

      id = R.id.pan_card_txt;
      TextView panCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (panCardTxt == null) {
        break missingId;
      }

      id = R.id.passport_arrow;
      AppCompatImageView passportArrow = ViewBindings.findChildViewById(rootView, id);
      if (passportArrow == null) {
        break missingId;
      }

      id = R.id.passport_txt;
      TextView passportTxt = ViewBindings.findChildViewById(rootView, id);
      if (passportTxt == null) {
        break missingId;
      }

      id = com.seldenor.R.id.popup_title_txt;
      TextView popupTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTxt == null) {
        break missingId;
      }

      return new PopupSelectIdentityCertificateBinding((CardView) rootView, drivingLicenseTxt,
          licenceArrow, panArrow, panCardTxt, passportArrow, passportTxt, popupTitleTxt);
    }
    // The message carries the full resource name of the id that failed last, for example one
    // ending in id/pan_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
