/*
 * Wraps the password-check popup layout. inflate builds the view tree from
 * R.layout.checkprofilepasswordpopup and hands its root to bind, which finds five required child
 * views by id and stores them in final fields next to the root. Callers either inflate a new tree
 * or call bind on a view already inflated from this layout. A binding is built only when every id
 * resolves; otherwise bind throws a NullPointerException naming the absent view, so a half-filled
 * binding never exists.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckprofilepasswordpopupBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it with the narrower LinearLayout type that the cast in bind
   * guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUrl;

  @NonNull
  public final TextView fpwd;

  @NonNull
  public final TextInputEditText memPassword;

  @NonNull
  public final TextInputLayout memPasswordHint;

  @NonNull
  public final TextView submitUrl;

  private CheckprofilepasswordpopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUrl, @NonNull TextView fpwd, @NonNull TextInputEditText memPassword,
      @NonNull TextInputLayout memPasswordHint, @NonNull TextView submitUrl) {
    this.rootView = rootView;
    this.cancelUrl = cancelUrl;
    this.fpwd = fpwd;
    this.memPassword = memPassword;
    this.memPasswordHint = memPasswordHint;
    this.submitUrl = submitUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckprofilepasswordpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckprofilepasswordpopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, yet parent still supplies layout
    // parameters. Attaching happens below only on request, and a true attachToParent needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.checkprofilepasswordpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckprofilepasswordpopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.cancel_url;
      TextView cancelUrl = ViewBindings.findChildViewById(rootView, id);
      if (cancelUrl == null) {
        break missingId;
      }

      id = R.id.fpwd;
      TextView fpwd = ViewBindings.findChildViewById(rootView, id);
      if (fpwd == null) {
        break missingId;
      }

      id = R.id.mem_password;
      TextInputEditText memPassword = ViewBindings.findChildViewById(rootView, id);
      if (memPassword == null) {
        break missingId;
      }

      id = R.id.mem_password_hint;
      TextInputLayout memPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (memPasswordHint == null) {
        break missingId;
      }

      id = R.id.submit_url;
      TextView submitUrl = ViewBindings.findChildViewById(rootView, id);
      if (submitUrl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new CheckprofilepasswordpopupBinding((LinearLayout) rootView, cancelUrl, fpwd,
          memPassword, memPasswordHint, submitUrl);
    }
    // Example: if cancel_url resolves but fpwd does not, id still holds R.id.fpwd here, so the
    // message ends with the resource name id/fpwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
