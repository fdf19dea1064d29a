/*
 * Holds the views of the cbs_promo_popup layout, whose root is a CardView, for direct typed
 * access. inflate creates the view tree and hands it to bind. bind looks up each required child by
 * id in a fixed order and builds the holder only when all eight are found; otherwise it throws an
 * exception naming the first missing id. The fields are final and set once, and no data is bound,
 * so callers fill the views themselves.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class CbsPromoPopupBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activateNow;

  @NonNull
  public final TextView cbsTxt;

  @NonNull
  public final LinearLayout centerimgholder;

  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final TextView circleTxt;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView titlecbs;

  private CbsPromoPopupBinding(@NonNull CardView rootView, @NonNull TextView activateNow,
      @NonNull TextView cbsTxt, @NonNull LinearLayout centerimgholder,
      @NonNull CircleImageView circleImageView1, @NonNull CircleImageView circleImageView2,
      @NonNull TextView circleTxt, @NonNull ImageView popClose, @NonNull TextView titlecbs) {
    this.rootView = rootView;
    this.activateNow = activateNow;
    this.cbsTxt = cbsTxt;
    this.centerimgholder = centerimgholder;
    this.circleImageView1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.circleTxt = circleTxt;
    this.popClose = popClose;
    this.titlecbs = titlecbs;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CbsPromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbsPromoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // inflated root itself. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cbs_promo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbsPromoPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before searching, so on a miss id still names the view that was
      // looked for.
      id = R.id.activate_now;
      TextView activateNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activateNow == null) {
        break missingId;
      }

      id = R.id.cbs_txt;
      TextView cbsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cbsTxt == null) {
        break missingId;
      }

      id = R.id.centerimgholder;
      LinearLayout centerimgholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerimgholder == null) {
        break missingId;
      }

      id = R.id.circleImageView1;
      CircleImageView circleImageView1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView1 == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.circleTxt;
      TextView circleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleTxt == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.titlecbs;
      TextView titlecbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlecbs == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new CbsPromoPopupBinding((CardView) rootView, activateNow, cbsTxt, centerimgholder,
          circleImageView1, circleImageView2, circleTxt, popClose, titlecbs);
    }
    // Example: if pop_close is absent, the first six lookups pass, id holds R.id.pop_close, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
