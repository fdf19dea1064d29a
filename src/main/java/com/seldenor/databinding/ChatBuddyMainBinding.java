/*
 * Wraps the chat_buddy_main layout, a RelativeLayout root with one required TextView, so callers
 * reach that view through a field instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which checks that the child exists before building the
 * instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatBuddyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatCatagory;

  private ChatBuddyMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatCatagory) {
    this.rootView = rootView;
    this.chatCatagory = chatCatagory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBuddyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBuddyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent with false still lets it size the root
    // from parent's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_buddy_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBuddyMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      id = R.id.chat_catagory;
      TextView chatCatagory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatCatagory == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ChatBuddyMainBinding((RelativeLayout) rootView, chatCatagory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
