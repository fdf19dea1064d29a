/*
 * Binds the popup_friction_lay layout, whose root is a CardView, to one ImageView and three
 * TextViews. Both inflate overloads route into bind, which checks the four ids in order and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PopupFrictionLayBinding {
  /**
   * Returned by getRoot; because bind casts the root to CardView, the layout's root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView meterGetMoreTxt;

  @NonNull
  public final ImageView meterImg;

  @NonNull
  public final TextView meterInfoTxt;

  @NonNull
  public final TextView meterOkTxt;

  private PopupFrictionLayBinding(@NonNull CardView rootView,
      @NonNull TextView meterGetMoreTxt, @NonNull ImageView meterImg,
      @NonNull TextView meterInfoTxt, @NonNull TextView meterOkTxt) {
    this.rootView = rootView;
    this.meterGetMoreTxt = meterGetMoreTxt;
    this.meterImg = meterImg;
    this.meterInfoTxt = meterInfoTxt;
    this.meterOkTxt = meterOkTxt;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFrictionLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFrictionLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the fully qualified R, the same class as the imported one; inflating detached makes the
    // result the card itself and not parent.
    View root = inflater.inflate(com.seldenor.R.layout.popup_friction_lay, parent, false);
    // Manual attachment; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFrictionLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id and meter_ok_txt come from the imported com.seldenor.R; meter_img and
      // meter_info_txt come from com.seldenor.R.
      id = R.id.meter_get_more_txt;
      TextView meterGetMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (meterGetMoreTxt == null) {
        break missingId;
      }

      id = com.seldenor.R.id.meter_img;
      ImageView meterImg = ViewBindings.findChildViewById(rootView, id);
      if (meterImg == null) {
        break missingId;
      }

      id = com.seldenor.R.id.meter_info_txt;
      TextView meterInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (meterInfoTxt == null) {
        break missingId;
      }

      id = R.id.meter_ok_txt;
      TextView meterOkTxt = ViewBindings.findChildViewById(rootView, id);
      if (meterOkTxt == null) {
        break missingId;
      }

      // All four children were found at this point, but the CardView cast can still throw
      // ClassCastException if the root has a different type.
      return new PopupFrictionLayBinding((CardView) rootView, meterGetMoreTxt, meterImg,
          meterInfoTxt, meterOkTxt);
    }
    // If meter_img is absent, for example, id is com.seldenor.R.id.meter_img and its resource name
    // goes into the message; the lookup stops there, so meter_info_txt and meter_ok_txt are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
