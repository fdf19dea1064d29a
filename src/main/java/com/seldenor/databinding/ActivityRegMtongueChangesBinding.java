/*
 * Wraps the activity_reg_mtongue_changes layout so its views can be reached as typed fields
 * instead of repeated id lookups. Callers get an instance in one of two ways. inflate builds the
 * layout and hands its root to bind, or bind can be called directly on a root that was inflated
 * elsewhere. bind looks up each required child in a fixed order and wraps the toolbar in its own
 * nested binding. It calls the private constructor only after every lookup succeeds, so each field
 * of a returned instance is set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegMtongueChangesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Update;

  @NonNull
  public final ImageView checkSign;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout lid;

  @NonNull
  public final TextView mtextView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView2;

  /**
   * Holds a binding object for the included toolbar, not the toolbar view itself; the toolbar's
   * children are reached through that object's fields.
   */
  @NonNull
  public final WebviewToolbarBinding toolbar;

  private ActivityRegMtongueChangesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Update, @NonNull ImageView checkSign, @NonNull ImageView closeBtn,
      @NonNull LinearLayout lid, @NonNull TextView mtextView, @NonNull Spinner spinner,
      @NonNull TextView textView2, @NonNull WebviewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.Update = Update;
    this.checkSign = checkSign;
    this.closeBtn = closeBtn;
    this.lid = lid;
    this.mtextView = mtextView;
    this.spinner = spinner;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegMtongueChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes on the layout's root take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegMtongueChangesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and bind
    // receives that view. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_reg_mtongue_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegMtongueChangesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Update;
      TextView Update = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Update == null) {
        break missingId;
      }

      id = R.id.checkSign;
      ImageView checkSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkSign == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lid;
      LinearLayout lid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lid == null) {
        break missingId;
      }

      id = R.id.mtextView;
      TextView mtextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mtextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, not the imported R. The view is found only if
      // that value matches the id in the inflated layout.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WebviewToolbarBinding binding_toolbar = WebviewToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only after all lookups pass, so a root of another type
      // fails here with ClassCastException instead of a missing-view error.
      return new ActivityRegMtongueChangesBinding((RelativeLayout) rootView, Update, checkSign,
          closeBtn, lid, mtextView, spinner, textView2, binding_toolbar);
    }
    // id still holds the value assigned just before the failed lookup. For example, if Update and
    // checkSign are found but closeBtn is not, the message ends with closeBtn's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
