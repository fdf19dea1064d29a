/*
 * Binds the permission_deny_info layout, a RelativeLayout root with a text view and a button, to
 * typed fields. inflate creates the tree, optionally attaches it to a parent, and passes the root
 * to bind. bind finds both children by id, throws a NullPointerException naming the first missing
 * one, and otherwise builds the instance. The fields are final, so each instance keeps the views
 * it was built with.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PermissionDenyInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView denyInfo;

  @NonNull
  public final Button gotItBtn;

  private PermissionDenyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView denyInfo, @NonNull Button gotItBtn) {
    this.rootView = rootView;
    this.denyInfo = denyInfo;
    this.gotItBtn = gotItBtn;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PermissionDenyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDenyInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached by the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_deny_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDenyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. deny_info is
    // checked first, so if both views are absent only deny_info is reported.
    missingId: {
      id = R.id.deny_info;
      TextView denyInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.deny_info);
      if (denyInfo == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      Button gotItBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.got_it_btn);
      if (gotItBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last step, so a root of another type fails with
      // ClassCastException only after both children have been found.
      return new PermissionDenyInfoBinding((RelativeLayout) rootView, denyInfo, gotItBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
