/*
 * Binds the single TextView of the R.layout.profile_timings layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes it to bind, which looks up
 * srch_res_profile_time and either wraps it with the root or throws, naming the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileTimingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView srchResProfileTime;

  private ProfileTimingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView srchResProfileTime) {
    this.rootView = rootView;
    this.srchResProfileTime = srchResProfileTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTimingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The view is added by hand
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_timings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTimingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // This is the same labeled-block pattern with one lookup: finding the view returns from
    // inside, otherwise control falls through to the throw.
    missingId: {
      id = R.id.srch_res_profile_time;
      TextView srchResProfileTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResProfileTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileTimingsBinding((RelativeLayout) rootView, srchResProfileTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
