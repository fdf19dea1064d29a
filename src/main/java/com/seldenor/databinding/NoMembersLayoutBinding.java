/*
 * Binds the no_members_layout layout. Its RelativeLayout root is also exposed as noMembersLayout,
 * while the ImageView noMembersImageIv and the TextView noOnlineMembersTv are found by id. Either
 * inflate overload ends in bind, the only caller of the private constructor. bind throws on the
 * first missing child instead of returning a partial holder.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NoMembersLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noMembersImageIv;

  /**
   * Alias of the root, not a child: getRoot and this field return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout noMembersLayout;

  @NonNull
  public final TextView noOnlineMembersTv;

  private NoMembersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noMembersImageIv, @NonNull RelativeLayout noMembersLayout,
      @NonNull TextView noOnlineMembersTv) {
    this.rootView = rootView;
    this.noMembersImageIv = noMembersImageIv;
    this.noMembersLayout = noMembersLayout;
    this.noOnlineMembersTv = noOnlineMembersTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the manual addView; the inflater always receives false, so the
   * view is not attached during inflation. A null parent is accepted unless attachToParent is
   * true.
   */
  @NonNull
  public static NoMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMembersLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_members_image_iv;
      ImageView noMembersImageIv = ViewBindings.findChildViewById(rootView, id);
      if (noMembersImageIv == null) {
        break missingId;
      }

      // The root is the layout's top view, so it is taken directly by cast rather than searched
      // for among descendants.
      RelativeLayout noMembersLayout = (RelativeLayout) rootView;

      id = R.id.no_online_members_tv;
      TextView noOnlineMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (noOnlineMembersTv == null) {
        break missingId;
      }

      return new NoMembersLayoutBinding((RelativeLayout) rootView, noMembersImageIv,
          noMembersLayout, noOnlineMembersTv);
    }
    // For example, if only no_online_members_tv is absent, the first lookup succeeds, id ends as
    // R.id.no_online_members_tv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
