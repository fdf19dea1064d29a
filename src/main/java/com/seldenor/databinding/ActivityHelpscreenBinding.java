/*
 * Holds final, non-null references to the root and the child views of the activity_helpscreen
 * layout, and gives out the root through getRoot. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and casts it to its expected widget
 * class. It calls the private constructor only after every lookup succeeds. An instance therefore
 * either has every field filled or is never created, and since its fields are final the references
 * cannot change afterwards.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHelpscreenBinding {
  /**
   * Top of the bound tree, reached only through getRoot; layMain points to this same object
   * because bind casts the root instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the other public view fields are found by id under the root in bind; being
   * public and final, callers read them directly but cannot reassign them.
   */
  @NonNull
  public final FrameLayout header2;

  @NonNull
  public final FrameLayout header2Chat;

  @NonNull
  public final FrameLayout header2Chatinit;

  @NonNull
  public final FrameLayout header2Chatmember;

  @NonNull
  public final FrameLayout header2Unified;

  @NonNull
  public final FrameLayout headeraccepted;

  @NonNull
  public final FrameLayout headerawaitingreply;

  @NonNull
  public final FrameLayout headerdeclined;

  @NonNull
  public final FrameLayout headerinbox;

  @NonNull
  public final FrameLayout headersentall;

  /**
   * Unlike the other public views, this one is not looked up: it is the root cast to
   * RelativeLayout, so it can never be reported missing and equals getRoot().
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearCloseAccepted;

  @NonNull
  public final LinearLayout linearCloseAwaitingreply;

  @NonNull
  public final LinearLayout linearCloseDeclined;

  @NonNull
  public final LinearLayout linearCloseInbox;

  @NonNull
  public final LinearLayout linearCloseSentall;

  @NonNull
  public final LinearLayout linearCloseUnified;

  @NonNull
  public final RelativeLayout relHelpscreen;

  @NonNull
  public final RelativeLayout relHelpscreenChat;

  @NonNull
  public final RelativeLayout relHelpscreenChatinit;

  @NonNull
  public final RelativeLayout relHelpscreenChatmember;

  @NonNull
  public final RelativeLayout relHelpscreenUnified;

  @NonNull
  public final RelativeLayout relUnifiedAccepted;

  @NonNull
  public final RelativeLayout relUnifiedAwaitingreply;

  @NonNull
  public final RelativeLayout relUnifiedDeclined;

  @NonNull
  public final RelativeLayout relUnifiedInbox;

  @NonNull
  public final RelativeLayout relUnifiedSentall;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final LinearLayout scrollaccepted;

  @NonNull
  public final LinearLayout scrollawaitingreply;

  @NonNull
  public final LinearLayout scrolldeclined;

  @NonNull
  public final LinearLayout scrollinbox;

  @NonNull
  public final LinearLayout scrollsentall;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * the constructor just stores the references without checking them again.
   */
  private ActivityHelpscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header2, @NonNull FrameLayout header2Chat,
      @NonNull FrameLayout header2Chatinit, @NonNull FrameLayout header2Chatmember,
      @NonNull FrameLayout header2Unified, @NonNull FrameLayout headeraccepted,
      @NonNull FrameLayout headerawaitingreply, @NonNull FrameLayout headerdeclined,
      @NonNull FrameLayout headerinbox, @NonNull FrameLayout headersentall,
      @NonNull RelativeLayout layMain, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout linearCloseAccepted, @NonNull LinearLayout linearCloseAwaitingreply,
      @NonNull LinearLayout linearCloseDeclined, @NonNull LinearLayout linearCloseInbox,
      @NonNull LinearLayout linearCloseSentall, @NonNull LinearLayout linearCloseUnified,
      @NonNull RelativeLayout relHelpscreen, @NonNull RelativeLayout relHelpscreenChat,
      @NonNull RelativeLayout relHelpscreenChatinit, @NonNull RelativeLayout relHelpscreenChatmember,
      @NonNull RelativeLayout relHelpscreenUnified, @NonNull RelativeLayout relUnifiedAccepted,
      @NonNull RelativeLayout relUnifiedAwaitingreply, @NonNull RelativeLayout relUnifiedDeclined,
      @NonNull RelativeLayout relUnifiedInbox, @NonNull RelativeLayout relUnifiedSentall,
      @NonNull LinearLayout scroll, @NonNull LinearLayout scrollaccepted,
      @NonNull LinearLayout scrollawaitingreply, @NonNull LinearLayout scrolldeclined,
      @NonNull LinearLayout scrollinbox, @NonNull LinearLayout scrollsentall) {
    this.rootView = rootView;
    this.header2 = header2;
    this.header2Chat = header2Chat;
    this.header2Chatinit = header2Chatinit;
    this.header2Chatmember = header2Chatmember;
    this.header2Unified = header2Unified;
    this.headeraccepted = headeraccepted;
    this.headerawaitingreply = headerawaitingreply;
    this.headerdeclined = headerdeclined;
    this.headerinbox = headerinbox;
    this.headersentall = headersentall;
    this.layMain = layMain;
    this.linearClose = linearClose;
    this.linearCloseAccepted = linearCloseAccepted;
    this.linearCloseAwaitingreply = linearCloseAwaitingreply;
    this.linearCloseDeclined = linearCloseDeclined;
    this.linearCloseInbox = linearCloseInbox;
    this.linearCloseSentall = linearCloseSentall;
    this.linearCloseUnified = linearCloseUnified;
    this.relHelpscreen = relHelpscreen;
    this.relHelpscreenChat = relHelpscreenChat;
    this.relHelpscreenChatinit = relHelpscreenChatinit;
    this.relHelpscreenChatmember = relHelpscreenChatmember;
    this.relHelpscreenUnified = relHelpscreenUnified;
    this.relUnifiedAccepted = relUnifiedAccepted;
    this.relUnifiedAwaitingreply = relUnifiedAwaitingreply;
    this.relUnifiedDeclined = relUnifiedDeclined;
    this.relUnifiedInbox = relUnifiedInbox;
    this.relUnifiedSentall = relUnifiedSentall;
    this.scroll = scroll;
    this.scrollaccepted = scrollaccepted;
    this.scrollawaitingreply = scrollawaitingreply;
    this.scrolldeclined = scrolldeclined;
    this.scrollinbox = scrollinbox;
    this.scrollsentall = scrollsentall;
  }

  /**
   * Returns the RelativeLayout that the layout inflated as its root, the same object held in
   * layMain.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root
    // carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: a non-null parent only supplies matching LayoutParams,
    // and attaching by hand below lets the layout's own root reach bind instead of the parent that
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_helpscreen, parent, false);
    // Attaching requires a non-null parent; attachToParent true with a null parent throws a
    // NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before binding, so if bind throws, the root stays inside parent even though
    // no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block
    // leaves it naming the absent view; the label and the String declared below share a name
    // without clashing, since Java keeps labels and variables apart.
    missingId: {
      id = R.id.header2;
      // findChildViewById returns null when no view with this id is found under rootView; a view
      // with the id but of another class throws ClassCastException on the cast and never reaches
      // the null check.
      FrameLayout header2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header2_chat;
      FrameLayout header2Chat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header2Chat == null) {
        break missingId;
      }

      id = R.id.header2_chatinit;
      FrameLayout header2Chatinit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header2Chatinit == null) {
        break missingId;
      }

      id = R.id.header2_chatmember;
      FrameLayout header2Chatmember = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header2Chatmember == null) {
        break missingId;
      }

      id = R.id.header2_unified;
      FrameLayout header2Unified = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header2Unified == null) {
        break missingId;
      }

      id = R.id.headeraccepted;
      FrameLayout headeraccepted = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headeraccepted == null) {
        break missingId;
      }

      id = R.id.headerawaitingreply;
      FrameLayout headerawaitingreply = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerawaitingreply == null) {
        break missingId;
      }

      id = R.id.headerdeclined;
      FrameLayout headerdeclined = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerdeclined == null) {
        break missingId;
      }

      id = R.id.headerinbox;
      FrameLayout headerinbox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerinbox == null) {
        break missingId;
      }

      id = R.id.headersentall;
      FrameLayout headersentall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headersentall == null) {
        break missingId;
      }

      // No id is set because nothing is searched; a root of another class throws
      // ClassCastException here, only after the ten header lookups above have succeeded.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // Lookups run in field order and the first miss ends the block: if both linear_close_inbox
      // and scroll were absent, only linear_close_inbox would be reported and scroll would never
      // be checked.
      id = R.id.linear_close;
      LinearLayout linearClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_close_accepted;
      LinearLayout linearCloseAccepted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAccepted == null) {
        break missingId;
      }

      id = R.id.linear_close_awaitingreply;
      LinearLayout linearCloseAwaitingreply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAwaitingreply == null) {
        break missingId;
      }

      id = R.id.linear_close_declined;
      LinearLayout linearCloseDeclined = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDeclined == null) {
        break missingId;
      }

      id = R.id.linear_close_inbox;
      LinearLayout linearCloseInbox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCloseInbox == null) {
        break missingId;
      }

      id = R.id.linear_close_sentall;
      LinearLayout linearCloseSentall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCloseSentall == null) {
        break missingId;
      }

      id = R.id.linear_close_unified;
      LinearLayout linearCloseUnified = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUnified == null) {
        break missingId;
      }

      // Any of these panels may be nested at any depth below the root; only a view with the
      // matching id and class counts as found.
      id = R.id.rel_helpscreen;
      RelativeLayout relHelpscreen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreen == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_chat;
      RelativeLayout relHelpscreenChat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenChat == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_chatinit;
      RelativeLayout relHelpscreenChatinit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenChatinit == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_chatmember;
      RelativeLayout relHelpscreenChatmember = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenChatmember == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_unified;
      RelativeLayout relHelpscreenUnified = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenUnified == null) {
        break missingId;
      }

      id = R.id.rel_unified_accepted;
      RelativeLayout relUnifiedAccepted = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedAccepted == null) {
        break missingId;
      }

      id = R.id.rel_unified_awaitingreply;
      RelativeLayout relUnifiedAwaitingreply = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedAwaitingreply == null) {
        break missingId;
      }

      id = R.id.rel_unified_declined;
      RelativeLayout relUnifiedDeclined = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedDeclined == null) {
        break missingId;
      }

      id = R.id.rel_unified_inbox;
      RelativeLayout relUnifiedInbox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedInbox == null) {
        break missingId;
      }

      id = R.id.rel_unified_sentall;
      RelativeLayout relUnifiedSentall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedSentall == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollaccepted;
      LinearLayout scrollaccepted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollaccepted == null) {
        break missingId;
      }

      id = R.id.scrollawaitingreply;
      LinearLayout scrollawaitingreply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollawaitingreply == null) {
        break missingId;
      }

      id = R.id.scrolldeclined;
      LinearLayout scrolldeclined = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrolldeclined == null) {
        break missingId;
      }

      id = R.id.scrollinbox;
      LinearLayout scrollinbox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollinbox == null) {
        break missingId;
      }

      id = R.id.scrollsentall;
      LinearLayout scrollsentall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollsentall == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every argument is non-null; rootView is
      // cast again and passed as the private root, while the earlier cast also arrives as layMain.
      return new ActivityHelpscreenBinding((RelativeLayout) rootView, header2, header2Chat,
          header2Chatinit, header2Chatmember, header2Unified, headeraccepted, headerawaitingreply,
          headerdeclined, headerinbox, headersentall, layMain, linearClose, linearCloseAccepted,
          linearCloseAwaitingreply, linearCloseDeclined, linearCloseInbox, linearCloseSentall,
          linearCloseUnified, relHelpscreen, relHelpscreenChat, relHelpscreenChatinit,
          relHelpscreenChatmember, relHelpscreenUnified, relUnifiedAccepted, relUnifiedAwaitingreply,
          relUnifiedDeclined, relUnifiedInbox, relUnifiedSentall, scroll, scrollaccepted,
          scrollawaitingreply, scrolldeclined, scrollinbox, scrollsentall);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, if rel_unified_inbox is absent, id still equals
    // R.id.rel_unified_inbox and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives this NullPointerException and no binding; any views already found are
    // simply discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
