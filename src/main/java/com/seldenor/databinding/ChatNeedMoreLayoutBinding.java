/*
 * Wraps the chat_need_more_layout resource, whose root is itself the only bound view, a TextView.
 * inflate builds the tree and hands the root to bind, which does no child lookups and only casts
 * the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public final class ChatNeedMoreLayoutBinding {
  @NonNull
  private final TextView rootView;

  /**
   * References the same TextView as rootView, since both fields come from the one cast in bind.
   */
  @NonNull
  public final TextView needMoreId;

  private ChatNeedMoreLayoutBinding(@NonNull TextView rootView, @NonNull TextView needMoreId) {
    this.rootView = rootView;
    this.needMoreId = needMoreId;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNeedMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNeedMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_need_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNeedMoreLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because a cast alone accepts null and no lookup dereferences
    // rootView first. A non-null root that is not a TextView fails with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView needMoreId = (TextView) rootView;

    return new ChatNeedMoreLayoutBinding((TextView) rootView, needMoreId);
  }
}
