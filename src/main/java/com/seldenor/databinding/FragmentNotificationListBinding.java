/*
 * Finds and holds the views of the fragment_notification_list layout: a list, an empty-state text
 * and a swipe-to-refresh container under a LinearLayout root. inflate builds the layout and hands
 * its root to bind. bind looks up each view by id and throws if one is missing, so a binding that
 * is returned always has all three views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noNotification;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView noNotification,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.list = list;
    this.noNotification = noNotification;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false and the view is added by hand below, so parent
    // only supplies layout parameters here. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing view with id still holding that view's id,
    // which the error message then names. The list is checked first, then noNotification, then
    // swipe_container.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noNotification;
      TextView noNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotificationListBinding((LinearLayout) rootView, list, noNotification,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.seldenor:id/list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
