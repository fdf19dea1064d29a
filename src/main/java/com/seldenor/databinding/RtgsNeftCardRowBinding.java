/*
 * Binds the views of the rtgs_neft_card_row layout to typed final fields, so callers can reach
 * each child without their own findViewById calls. Callers get an instance from inflate, which
 * builds the layout from R.layout.rtgs_neft_card_row and then delegates to bind. They can also
 * call bind directly on a view that already holds that layout. bind looks up every required child
 * in a fixed order and builds the binding only when all of them are found; the first lookup that
 * returns null ends the search, and the method throws instead. The root is exposed twice, through
 * getRoot and through activityBranchLocator.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view, all set once in the private constructor, so an instance
 * exists only when every view was found, and its fields never change afterwards.
 */
public final class RtgsNeftCardRowBinding implements ViewBinding {
  /**
   * Root of the row, cast to RelativeLayout in bind; getRoot hands it out to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking up a child; a
   * change made through either field affects the same view.
   */
  @NonNull
  public final RelativeLayout activityBranchLocator;

  @NonNull
  public final TextView addrBranch;

  @NonNull
  public final ImageView addrBranchImg;

  @NonNull
  public final RelativeLayout addrBranchLay;

  @NonNull
  public final RelativeLayout addressLay;

  @NonNull
  public final TextView bookappointment;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView emailVal;

  @NonNull
  public final ImageView emailValImg;

  @NonNull
  public final RelativeLayout emailValLay;

  @NonNull
  public final ImageView expandLayout;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout layoutShowmap;

  @NonNull
  public final RelativeLayout locationLay;

  @NonNull
  public final TextView mapTxt;

  @NonNull
  public final TextView phoneVal;

  @NonNull
  public final ImageView phoneValImg;

  @NonNull
  public final RelativeLayout phoneValLay;

  @NonNull
  public final TextView timeVal;

  @NonNull
  public final ImageView timeValImg;

  @NonNull
  public final RelativeLayout timeValLay;

  @NonNull
  public final TextView titleBranch;

  @NonNull
  public final RelativeLayout titleBranchLay;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleCountryNumber;

  /**
   * Stays a plain View because bind stores it without a cast, so callers need their own cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View viewDividerMap;

  /**
   * Private, so bind is the only way to create an instance; bind passes views it has already
   * checked against null, in field order.
   */
  private RtgsNeftCardRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBranchLocator, @NonNull TextView addrBranch,
      @NonNull ImageView addrBranchImg, @NonNull RelativeLayout addrBranchLay,
      @NonNull RelativeLayout addressLay, @NonNull TextView bookappointment,
      @NonNull CardView card, @NonNull TextView emailVal, @NonNull ImageView emailValImg,
      @NonNull RelativeLayout emailValLay, @NonNull ImageView expandLayout,
      @NonNull ImageView imgCall, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout layoutShowmap, @NonNull RelativeLayout locationLay,
      @NonNull TextView mapTxt, @NonNull TextView phoneVal, @NonNull ImageView phoneValImg,
      @NonNull RelativeLayout phoneValLay, @NonNull TextView timeVal,
      @NonNull ImageView timeValImg, @NonNull RelativeLayout timeValLay,
      @NonNull TextView titleBranch, @NonNull RelativeLayout titleBranchLay,
      @NonNull TextView titleCountry, @NonNull TextView titleCountryNumber,
      @NonNull View viewDividerMap) {
    this.rootView = rootView;
    this.activityBranchLocator = activityBranchLocator;
    this.addrBranch = addrBranch;
    this.addrBranchImg = addrBranchImg;
    this.addrBranchLay = addrBranchLay;
    this.addressLay = addressLay;
    this.bookappointment = bookappointment;
    this.card = card;
    this.emailVal = emailVal;
    this.emailValImg = emailValImg;
    this.emailValLay = emailValLay;
    this.expandLayout = expandLayout;
    this.imgCall = imgCall;
    this.itemLayout = itemLayout;
    this.layoutShowmap = layoutShowmap;
    this.locationLay = locationLay;
    this.mapTxt = mapTxt;
    this.phoneVal = phoneVal;
    this.phoneValImg = phoneValImg;
    this.phoneValLay = phoneValLay;
    this.timeVal = timeVal;
    this.timeValImg = timeValImg;
    this.timeValLay = timeValLay;
    this.titleBranch = titleBranch;
    this.titleBranchLay = titleBranchLay;
    this.titleCountry = titleCountry;
    this.titleCountryNumber = titleCountryNumber;
    this.viewDividerMap = viewDividerMap;
  }

  /**
   * Returns the view that was given to bind or produced by inflate, so it is never null.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, the inflater makes no
   * LayoutParams from the root's layout attributes.
   */
  @NonNull
  public static RtgsNeftCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static RtgsNeftCardRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // adding the view yet; the attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.rtgs_neft_card_row, parent, false);
    // Adds the row as the last child of parent; bind then runs on the attached view, and getRoot
    // of the result is that same child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException naming
   * the first required id with no matching descendant.
   */
  @NonNull
  public static RtgsNeftCardRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // The root serves directly as activityBranchLocator, so it needs no lookup or null check; a
      // root of any other type fails here, before any child is searched.
      RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

      id = R.id.addr_branch;
      // findChildViewById searches below the root; a null result jumps out of the block with id
      // still set to R.id.addr_branch.
      TextView addrBranch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrBranch == null) {
        break missingId;
      }

      id = R.id.addr_branch_img;
      // Example: if addr_branch is found but addr_branch_img is not, id is left at
      // R.id.addr_branch_img when the break runs, so the exception names that id and no later view
      // is searched.
      ImageView addrBranchImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addrBranchImg == null) {
        break missingId;
      }

      id = R.id.addr_branch_lay;
      RelativeLayout addrBranchLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addrBranchLay == null) {
        break missingId;
      }

      id = R.id.address_lay;
      RelativeLayout addressLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.bookappointment;
      TextView bookappointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookappointment == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.email_val;
      TextView emailVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailVal == null) {
        break missingId;
      }

      id = R.id.email_val_img;
      ImageView emailValImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailValImg == null) {
        break missingId;
      }

      id = R.id.email_val_lay;
      RelativeLayout emailValLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailValLay == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ImageView expandLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_showmap;
      RelativeLayout layoutShowmap = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShowmap == null) {
        break missingId;
      }

      id = R.id.location_lay;
      RelativeLayout locationLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLay == null) {
        break missingId;
      }

      id = R.id.map_txt;
      TextView mapTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapTxt == null) {
        break missingId;
      }

      id = R.id.phone_val;
      TextView phoneVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneVal == null) {
        break missingId;
      }

      id = R.id.phone_val_img;
      ImageView phoneValImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneValImg == null) {
        break missingId;
      }

      id = R.id.phone_val_lay;
      RelativeLayout phoneValLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneValLay == null) {
        break missingId;
      }

      id = R.id.time_val;
      TextView timeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeVal == null) {
        break missingId;
      }

      id = R.id.time_val_img;
      ImageView timeValImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeValImg == null) {
        break missingId;
      }

      id = R.id.time_val_lay;
      RelativeLayout timeValLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeValLay == null) {
        break missingId;
      }

      id = R.id.title_branch;
      TextView titleBranch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBranch == null) {
        break missingId;
      }

      id = R.id.title_branch_lay;
      RelativeLayout titleBranchLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBranchLay == null) {
        break missingId;
      }

      id = R.id.title_country;
      TextView titleCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.title_country_number;
      TextView titleCountryNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCountryNumber == null) {
        break missingId;
      }

      id = R.id.view_divider_map;
      // No cast here, so a view of any type with this id passes the check; only its absence stops
      // the build.
      View viewDividerMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMap == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root goes in twice, once as
      // rootView and once as activityBranchLocator.
      return new RtgsNeftCardRowBinding((RelativeLayout) rootView, activityBranchLocator, addrBranch,
          addrBranchImg, addrBranchLay, addressLay, bookappointment, card, emailVal, emailValImg,
          emailValLay, expandLayout, imgCall, itemLayout, layoutShowmap, locationLay, mapTxt,
          phoneVal, phoneValImg, phoneValLay, timeVal, timeValImg, timeValLay, titleBranch,
          titleBranchLay, titleCountry, titleCountryNumber, viewDividerMap);
    }
    // Runs only after a break, when id holds the first id that was not found; getResourceName
    // turns it into its package:type/entry name, for example one ending in id/card when the card
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, and it passes out through
    // inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
