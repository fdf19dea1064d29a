/*
 * Binds the logout screen layout, whose only required child is an included toolbar, wrapped in its
 * own MyToolbarBinding. The inflate overloads inflate the layout, attach it when asked, and pass
 * the result to bind. bind throws with the resource name when the toolbar id is not found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class LogoutActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbarBinding toolbar;

  private LogoutActivityBinding(@NonNull LinearLayout rootView, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached and attachment is done by hand, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(com.seldenor.R.layout.logout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is the only required view, so this single lookup decides whether bind
      // succeeds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, because this unchecked cast throws otherwise.
      return new LogoutActivityBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
