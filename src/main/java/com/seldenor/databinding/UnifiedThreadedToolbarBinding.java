/*
 * Wraps a toolbar layout so callers reach its back icon, round profile image, name, id label with
 * divider, and chat controls through typed fields instead of repeated lookups. inflate creates the
 * view tree from the layout resource and passes it to bind. bind finds each required child by id
 * and casts it to its expected type. It then either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by bind, so a holder always points at a single view tree.
 */
public final class UnifiedThreadedToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final TextView threadedChatNow;

  @NonNull
  public final TextView threadedId;

  @NonNull
  public final View threadedIdDiv;

  @NonNull
  public final CircleImageView threadedImg;

  @NonNull
  public final TextView threadedName;

  /**
   * Same object as the root view; bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final Toolbar unifiedThreadedToolbar;

  private UnifiedThreadedToolbarBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout chatLinear, @NonNull AppCompatImageView ivBackIcon,
      @NonNull TextView threadedChatNow, @NonNull TextView threadedId, @NonNull View threadedIdDiv,
      @NonNull CircleImageView threadedImg, @NonNull TextView threadedName,
      @NonNull Toolbar unifiedThreadedToolbar) {
    this.rootView = rootView;
    this.chatLinear = chatLinear;
    this.ivBackIcon = ivBackIcon;
    this.threadedChatNow = threadedChatNow;
    this.threadedId = threadedId;
    this.threadedIdDiv = threadedIdDiv;
    this.threadedImg = threadedImg;
    this.threadedName = threadedName;
    this.unifiedThreadedToolbar = unifiedThreadedToolbar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedThreadedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedThreadedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for it. Attaching is left to
    // the explicit addView below, and a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.unified_threaded_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedThreadedToolbarBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and the break leaves the block, it
    // still holds the id that was missing.
    int id;
    // Each break jumps past the return to the error path; reaching the return means every child
    // was found.
    missingId: {
      id = R.id.chat_linear;
      LinearLayout chatLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLinear == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      AppCompatImageView ivBackIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.threaded_chat_now;
      TextView threadedChatNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threadedChatNow == null) {
        break missingId;
      }

      id = R.id.threaded_id;
      TextView threadedId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threadedId == null) {
        break missingId;
      }

      id = R.id.threaded_id_div;
      // No cast here, because the divider is kept as a plain View.
      View threadedIdDiv = ViewBindings.findChildViewById(rootView, id);
      if (threadedIdDiv == null) {
        break missingId;
      }

      id = R.id.threaded_img;
      CircleImageView threadedImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (threadedImg == null) {
        break missingId;
      }

      id = R.id.threaded_name;
      TextView threadedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threadedName == null) {
        break missingId;
      }

      // If the layout root is not a Toolbar, this cast throws ClassCastException rather than the
      // missing-view error.
      Toolbar unifiedThreadedToolbar = (Toolbar) rootView;

      return new UnifiedThreadedToolbarBinding((Toolbar) rootView, chatLinear, ivBackIcon,
          threadedChatNow, threadedId, threadedIdDiv, threadedImg, threadedName,
          unifiedThreadedToolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
