/*
 * Binds the chat_layout_new screen: a LinearLayout root with eleven required views, among them a
 * RecyclerView, an EditText, an AppCompatButton, a CardView and a ProgressBar, plus a nested
 * binding for an included toolbar. inflate inflates the layout, attaches it only on request, and
 * hands the root to bind. bind looks up each child by ID in a fixed order, stopping at the first
 * absent one and throwing an exception that names it. The toolbar step differs from the rest: the
 * view found is passed to ChatNewToolbarBinding.bind, and the binding that comes back is stored in
 * place of the raw view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomWriteBar;

  @NonNull
  public final TextView chatFreeText;

  @NonNull
  public final RecyclerView chatlist;

  @NonNull
  public final RelativeLayout chatprogress;

  @NonNull
  public final ProgressBar chatprogressbar;

  @NonNull
  public final AppCompatButton chatsendbutton;

  @NonNull
  public final EditText chatsendmsg;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final TextView newtaptoretry;

  /**
   * Holds a binding for the toolbar subtree rather than a View; it is built from whatever view
   * carries com.seldenor.R.id.toolbar under the root.
   */
  @NonNull
  public final ChatNewToolbarBinding toolbar;

  @NonNull
  public final TextView upgradeCta;

  @NonNull
  public final LinearLayout upgradeForChat;

  private ChatLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomWriteBar, @NonNull TextView chatFreeText,
      @NonNull RecyclerView chatlist, @NonNull RelativeLayout chatprogress,
      @NonNull ProgressBar chatprogressbar, @NonNull AppCompatButton chatsendbutton,
      @NonNull EditText chatsendmsg, @NonNull TextView loadingtext, @NonNull TextView newtaptoretry,
      @NonNull ChatNewToolbarBinding toolbar, @NonNull TextView upgradeCta,
      @NonNull LinearLayout upgradeForChat) {
    this.rootView = rootView;
    this.bottomWriteBar = bottomWriteBar;
    this.chatFreeText = chatFreeText;
    this.chatlist = chatlist;
    this.chatprogress = chatprogress;
    this.chatprogressbar = chatprogressbar;
    this.chatsendbutton = chatsendbutton;
    this.chatsendmsg = chatsendmsg;
    this.loadingtext = loadingtext;
    this.newtaptoretry = newtaptoretry;
    this.toolbar = toolbar;
    this.upgradeCta = upgradeCta;
    this.upgradeForChat = upgradeForChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is passed only so the inflated root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.chat_layout_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      // The lookup order sets which ID the error names. If chatlist and upgrade_for_chat are both
      // missing, the exception names chatlist, because the block is left at that step and the
      // later lookups never run.
      id = R.id.bottom_write_bar;
      CardView bottomWriteBar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomWriteBar == null) {
        break missingId;
      }

      id = R.id.chat_free_text;
      TextView chatFreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFreeText == null) {
        break missingId;
      }

      id = R.id.chatlist;
      RecyclerView chatlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatlist == null) {
        break missingId;
      }

      id = R.id.chatprogress;
      RelativeLayout chatprogress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatprogress == null) {
        break missingId;
      }

      id = R.id.chatprogressbar;
      ProgressBar chatprogressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (chatprogressbar == null) {
        break missingId;
      }

      id = R.id.chatsendbutton;
      AppCompatButton chatsendbutton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (chatsendbutton == null) {
        break missingId;
      }

      id = R.id.chatsendmsg;
      EditText chatsendmsg = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatsendmsg == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.newtaptoretry;
      TextView newtaptoretry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newtaptoretry == null) {
        break missingId;
      }

      // This ID comes from com.seldenor.R, not the package's own R. The view found must
      // carry that exact ID.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is known to exist. Whatever
      // ChatNewToolbarBinding.bind throws is not caught here and leaves this method unchanged.
      ChatNewToolbarBinding binding_toolbar = ChatNewToolbarBinding.bind(toolbar);

      id = R.id.upgrade_cta;
      TextView upgradeCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeCta == null) {
        break missingId;
      }

      id = R.id.upgrade_for_chat;
      LinearLayout upgradeForChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeForChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // the child lookups have succeeded.
      return new ChatLayoutNewBinding((LinearLayout) rootView, bottomWriteBar, chatFreeText,
          chatlist, chatprogress, chatprogressbar, chatsendbutton, chatsendmsg, loadingtext,
          newtaptoretry, binding_toolbar, upgradeCta, upgradeForChat);
    }
    // id still holds the ID of the step that failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
