/*
 * Binds the save_search layout. inflate builds it from R.layout.save_search and passes it to bind,
 * which finds two buttons, a TextInputEditText and a TextInputLayout, then throws a
 * NullPointerException naming the first missing id. The root LinearLayout is exposed both by
 * getRoot and as vpPhoneNoOuterLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class SaveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button savSrchBtn;

  @NonNull
  public final TextInputEditText savSrchEdtTxt;

  @NonNull
  public final TextInputLayout savSrchEdtTxtHint;

  @NonNull
  public final Button savSrchNoClose;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout vpPhoneNoOuterLayout;

  private SaveSearchBinding(@NonNull LinearLayout rootView, @NonNull Button savSrchBtn,
      @NonNull TextInputEditText savSrchEdtTxt, @NonNull TextInputLayout savSrchEdtTxtHint,
      @NonNull Button savSrchNoClose, @NonNull LinearLayout vpPhoneNoOuterLayout) {
    this.rootView = rootView;
    this.savSrchBtn = savSrchBtn;
    this.savSrchEdtTxt = savSrchEdtTxt;
    this.savSrchEdtTxtHint = savSrchEdtTxtHint;
    this.savSrchNoClose = savSrchNoClose;
    this.vpPhoneNoOuterLayout = vpPhoneNoOuterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.sav_srch_btn;
      Button savSrchBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (savSrchBtn == null) {
        break missingId;
      }

      id = R.id.sav_srch_edt_txt;
      // The edit field and the TextInputLayout are looked up separately by their own ids; both are
      // required, and a view of the wrong class under either id throws a ClassCastException.
      TextInputEditText savSrchEdtTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (savSrchEdtTxt == null) {
        break missingId;
      }

      id = R.id.sav_srch_edt_txt_hint;
      TextInputLayout savSrchEdtTxtHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (savSrchEdtTxtHint == null) {
        break missingId;
      }

      id = R.id.sav_srch_no_close;
      Button savSrchNoClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (savSrchNoClose == null) {
        break missingId;
      }

      // The root is cast only after all four lookups have succeeded, so a root that is not a
      // LinearLayout is reported only when every child exists.
      LinearLayout vpPhoneNoOuterLayout = (LinearLayout) rootView;

      return new SaveSearchBinding((LinearLayout) rootView, savSrchBtn, savSrchEdtTxt,
          savSrchEdtTxtHint, savSrchNoClose, vpPhoneNoOuterLayout);
    }
    // id holds the first id that was not found; for example, if sav_srch_btn and sav_srch_edt_txt
    // exist but sav_srch_edt_txt_hint does not, the message ends with id/sav_srch_edt_txt_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
