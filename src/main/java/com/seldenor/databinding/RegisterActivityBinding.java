/*
 * Binds the register_activity layout, whose root is a DrawerLayout, to two FrameLayouts and a
 * nested MyToolbarBinding. bind resolves the frames by ID, then finds the view with the toolbar ID
 * and builds the nested binding from its first child, so the toolbar's own fields are reached
 * through the toolbar field; any missing ID ends in a NullPointerException naming it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RegisterActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind assigns it by cast.
   */
  @NonNull
  public final DrawerLayout registerDrawerLayout;

  @NonNull
  public final FrameLayout registerFrame;

  @NonNull
  public final FrameLayout registerRightMenuFrame;

  /**
   * Holds a binding, not a view, so callers reach the toolbar's views through its fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private RegisterActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout registerDrawerLayout, @NonNull FrameLayout registerFrame,
      @NonNull FrameLayout registerRightMenuFrame, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.registerDrawerLayout = registerDrawerLayout;
    this.registerFrame = registerFrame;
    this.registerRightMenuFrame = registerRightMenuFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public DrawerLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the DrawerLayout root itself; addView then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
      int id;
      missingId:
      {
          // Assigned before id is first set; this compiles because every break below comes after
          // an assignment to id.
          DrawerLayout registerDrawerLayout = (DrawerLayout) rootView;

          id = R.id.register_frame;
          FrameLayout registerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          if (registerFrame == null) {
              break missingId;
          }

          id = R.id.register_right_menu_frame;
          FrameLayout registerRightMenuFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          if (registerRightMenuFrame == null) {
              break missingId;
          }

          id = com.seldenor.R.id.toolbar;
          // Left as a plain View until the ViewGroup cast below, where a non-ViewGroup view with
          // this ID would throw ClassCastException.
          View toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }
          // Called after the null check, so bind never receives null. The Toolbar (which
          // RegistrationVerifyfrag resizes) holds the included my_toolbar as its child.
          MyToolbarBinding toolbarBinding = MyToolbarBinding.bind(((ViewGroup) toolbar).getChildAt(0));

          return new RegisterActivityBinding((DrawerLayout) rootView, registerDrawerLayout,
                  registerFrame, registerRightMenuFrame, toolbarBinding);
      }

      // For example, a layout without register_right_menu_frame ends here with id set to that ID.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
