/*
 * Gives typed access to the vh_unified_search layout's divider view, circular profile image and
 * name text. Callers get it from inflate, which creates the view tree from
 * R.layout.vh_unified_search, or from bind, for a tree that already exists. The non-deprecated
 * overloads only add a null component and forward. The fields are final and filled through the
 * constructor in the order divider, ivProfilePic, tvName.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhUnifiedSearchBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Declared as CircleImageView rather than ImageView, so callers get that subclass's API.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass must look up the three views and pass them in this order, since the fields are
   * assigned by position.
   */
  public VhUnifiedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircleImageView ivProfilePic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivProfilePic = ivProfilePic;
    this.tvName = tvName;
  }

  public static VhUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VhUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, leaving the tree without a parent.
    return inflate(inflater, null);
  }

  public static VhUnifiedSearchBinding bind(@NonNull View view) {
    // Forwards with a null component. The view must come from vh_unified_search.
    return bind(view, null);
  }

  @Deprecated
  public static VhUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<VhUnifiedSearchBinding>inflateInternal(inflater, R.layout.vh_unified_search, root, attachToRoot, component);
  }

  @Deprecated
  public static VhUnifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<VhUnifiedSearchBinding>inflateInternal(inflater, R.layout.vh_unified_search, null, false, component);
  }

  @Deprecated
  public static VhUnifiedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for view was made for this layout.
    return (VhUnifiedSearchBinding)bind(component, view, R.layout.vh_unified_search);
  }
}
