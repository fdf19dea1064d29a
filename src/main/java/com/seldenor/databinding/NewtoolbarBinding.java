/*
 * Binds the newtoolbar layout, whose root is an AppCompat Toolbar exposed both by getRoot and as
 * the toolbar field. bind finds the RelativeLayout NewToolBar and the TextViews selectAll and
 * toolbarName by id. It passes them, together with the root, to the private constructor. A missing
 * view aborts with a NullPointerException that names the first absent id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NewtoolbarBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The capitalised field name follows the NewToolBar id as written; it is a child found by
   * lookup, distinct from both toolbar and the root.
   */
  @NonNull
  public final RelativeLayout NewToolBar;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarName;

  private NewtoolbarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout NewToolBar,
      @NonNull TextView selectAll, @NonNull Toolbar toolbar, @NonNull TextView toolbarName) {
    this.rootView = rootView;
    this.NewToolBar = NewToolBar;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
    this.toolbarName = toolbarName;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtoolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.NewToolBar;
      RelativeLayout NewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (NewToolBar == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast sits between lookups and does not touch id, so if toolbar_name is then missing,
      // the message names toolbar_name and says nothing about the root.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_name;
      TextView toolbarName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as toolbar, so both references
      // point at the same Toolbar.
      return new NewtoolbarBinding((Toolbar) rootView, NewToolBar, selectAll, toolbar, toolbarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
