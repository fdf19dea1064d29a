/*
 * Binds the date-of-birth picker layout: a RelativeLayout root with two buttons, a DatePicker and
 * a TextView. inflate builds the tree from R.layout.activity_dobdata_picker and passes it to bind.
 * bind checks the four children in order and either returns a binding whose fields are all
 * non-null or throws, naming the first absent id. The root is reachable only through getRoot, not
 * through a named field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDobdataPickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelmdate;

  @NonNull
  public final Button confirmdate;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TextView datesetter;

  private ActivityDobdataPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelmdate, @NonNull Button confirmdate, @NonNull DatePicker datepicker,
      @NonNull TextView datesetter) {
    this.rootView = rootView;
    this.cancelmdate = cancelmdate;
    this.confirmdate = confirmdate;
    this.datepicker = datepicker;
    this.datesetter = datesetter;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDobdataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobdataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dobdata_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobdataPickerBinding bind(@NonNull View rootView) {
    // For example, if cancelmdate is found but confirmdate is not, the break leaves id at
    // R.id.confirmdate, and the message names that view.
    int id;
    missingId: {
      id = R.id.cancelmdate;
      Button cancelmdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelmdate == null) {
        break missingId;
      }

      id = R.id.confirmdate;
      Button confirmdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmdate == null) {
        break missingId;
      }

      id = R.id.datepicker;
      DatePicker datepicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.datesetter;
      TextView datesetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datesetter == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityDobdataPickerBinding((RelativeLayout) rootView, cancelmdate, confirmdate,
          datepicker, datesetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
