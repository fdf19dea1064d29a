/*
 * Binds the chatbuddy_layout resource, a LinearLayout root with a frame container, two tab layouts
 * with their labels, and an included toolbar. inflate creates the tree and passes its root to
 * bind, which finds each child by ID in order and throws a NullPointerException naming the first
 * one missing. The toolbar is exposed not as a view but as a MyToolbarBinding. That binding is
 * built by handing the found view to its own bind method.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatbuddyLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final LinearLayout mychats;

  @NonNull
  public final TextView mychatsTxt;

  @NonNull
  public final LinearLayout onlineMembersTab;

  @NonNull
  public final TextView onlineMembersTabTxt;

  /**
   * A nested binding created from the view found under the toolbar ID, not that view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ChatbuddyLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chatFrame,
      @NonNull LinearLayout mychats, @NonNull TextView mychatsTxt,
      @NonNull LinearLayout onlineMembersTab, @NonNull TextView onlineMembersTabTxt,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chatFrame = chatFrame;
    this.mychats = mychats;
    this.mychatsTxt = mychatsTxt;
    this.onlineMembersTab = onlineMembersTab;
    this.onlineMembersTabTxt = onlineMembersTabTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbuddyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbuddyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only lends layout parameters; addView attaches, and it
    // throws a NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.chatbuddy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbuddyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.chat_frame;
      FrameLayout chatFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.mychats;
      LinearLayout mychats = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mychats == null) {
        break missingId;
      }

      id = R.id.mychats_txt;
      TextView mychatsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mychatsTxt == null) {
        break missingId;
      }

      id = R.id.online_members_tab;
      LinearLayout onlineMembersTab =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlineMembersTab == null) {
        break missingId;
      }

      id = R.id.online_members_tab_txt;
      TextView onlineMembersTabTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineMembersTabTxt == null) {
        break missingId;
      }

      // This ID is taken from com.seldenor.R, not this package's R. The lookup only succeeds
      // if the inflated toolbar carries that same ID value.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to MyToolbarBinding.bind. Any exception that call throws
      // propagates out of this method unchanged, before the root is ever cast.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ChatbuddyLayoutBinding((LinearLayout) rootView, chatFrame, mychats, mychatsTxt,
          onlineMembersTab, onlineMembersTabTxt, binding_toolbar);
    }
    // getResourceName gives the full name for the message, such as package:id/mychats when the
    // second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
