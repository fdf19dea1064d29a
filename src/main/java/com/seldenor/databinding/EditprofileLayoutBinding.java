/*
 * Binds the editprofile_layout tree to typed fields: a DrawerLayout root holding a content frame,
 * a right menu frame and an included toolbar. inflate builds the tree and passes it to bind, which
 * looks up each required child by id and hands the toolbar subtree to MyToolbarBinding.bind. A
 * missing child makes bind throw rather than return a partly filled binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class EditprofileLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout editContentFrame;

  @NonNull
  public final DrawerLayout editHeader;

  @NonNull
  public final FrameLayout editRightMenuFrame;

  @NonNull
  public final MyToolbarBinding toolbar;

  private EditprofileLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout editContentFrame, @NonNull DrawerLayout editHeader,
      @NonNull FrameLayout editRightMenuFrame, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.editContentFrame = editContentFrame;
    this.editHeader = editHeader;
    this.editRightMenuFrame = editRightMenuFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditprofileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditprofileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editprofile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditprofileLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was not
    // found; a layout without edit_right_menu_frame, for example, breaks there and the message
    // reports that resource name.
    int id;
    missingId: {
      id = R.id.edit_content_frame;
      FrameLayout editContentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editContentFrame == null) {
        break missingId;
      }
      // editHeader is the root itself cast to DrawerLayout, so it and getRoot() are the same
      // object; a root of any other type throws ClassCastException here.
      DrawerLayout editHeader = (DrawerLayout) rootView;

      id = R.id.edit_right_menu_frame;
      FrameLayout editRightMenuFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editRightMenuFrame == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      View toolbar = (View) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field stores the resulting MyToolbarBinding, not the raw view that was found.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new EditprofileLayoutBinding((DrawerLayout) rootView, editContentFrame, editHeader,
          editRightMenuFrame, binding_toolbar);
    }
    // Reached only through a break, when id still names the missing child; getResourceName turns
    // it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
