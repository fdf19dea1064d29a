/*
 * Binds the popup_voice_call layout, a RelativeLayout root with eleven required children that
 * include a Button, a CircleImageView and a LinearLayout. The inflate overloads build the tree and
 * both delegate to bind. bind looks up each child in declaration order, stops at the first absent
 * id, and reports it through a NullPointerException. Only when every lookup succeeds does bind
 * cast the root and construct the immutable holder.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PopupVoiceCallBinding {
  /**
   * Returned by both getRoot and getRootLayout. bind casts the given view to RelativeLayout only
   * after all eleven lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callHerBtn;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView firstInst;

  /**
   * Typed as a plain View, so any view with the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView remainingCountTxt;

  @NonNull
  public final TextView secondInst;

  @NonNull
  public final TextView securetxt;

  @NonNull
  public final TextView subInstTxt;

  /**
   * Held as CircleImageView. The view found under user_img must be that class or a subclass, or
   * the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final LinearLayout vpPhoneNoDetailsLayout;

  /**
   * Private and called only from bind, once every one of the eleven references is known to be
   * non-null.
   */
  private PopupVoiceCallBinding(@NonNull RelativeLayout rootView, @NonNull Button callHerBtn,
      @NonNull TextView contentTxt, @NonNull TextView firstInst, @NonNull View lineView,
      @NonNull TextView remainingCountTxt, @NonNull TextView secondInst, @NonNull TextView securetxt,
      @NonNull TextView subInstTxt, @NonNull CircleImageView userImg, @NonNull TextView userNameTxt,
      @NonNull LinearLayout vpPhoneNoDetailsLayout) {
    this.rootView = rootView;
    this.callHerBtn = callHerBtn;
    this.contentTxt = contentTxt;
    this.firstInst = firstInst;
    this.lineView = lineView;
    this.remainingCountTxt = remainingCountTxt;
    this.secondInst = secondInst;
    this.securetxt = securetxt;
    this.subInstTxt = subInstTxt;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
    this.vpPhoneNoDetailsLayout = vpPhoneNoDetailsLayout;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView is called only when attachToParent is true, so
   * parent may be null only when it is false. A supplied parent still shapes the root's layout
   * params.
   */
  @NonNull
  public static PopupVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceCallBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The return inside this block is reached only when no break has fired. Any missing child
    // skips it and reaches the throw below. The order of checks matters: if call_her_btn and
    // user_img are both absent, call_her_btn is the one named.
    missingId: {
      id = R.id.call_her_btn;
      Button callHerBtn = ViewBindings.findChildViewById(rootView, id);
      if (callHerBtn == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.first_inst;
      TextView firstInst = ViewBindings.findChildViewById(rootView, id);
      if (firstInst == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.remaining_count_txt;
      TextView remainingCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingCountTxt == null) {
        break missingId;
      }

      id = R.id.second_inst;
      TextView secondInst = ViewBindings.findChildViewById(rootView, id);
      if (secondInst == null) {
        break missingId;
      }

      id = R.id.securetxt;
      TextView securetxt = ViewBindings.findChildViewById(rootView, id);
      if (securetxt == null) {
        break missingId;
      }

      id = R.id.sub_inst_txt;
      TextView subInstTxt = ViewBindings.findChildViewById(rootView, id);
      if (subInstTxt == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.vp_phone_no_details_layout;
      LinearLayout vpPhoneNoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoneNoDetailsLayout == null) {
        break missingId;
      }

      return new PopupVoiceCallBinding((RelativeLayout) rootView, callHerBtn, contentTxt,
          firstInst, lineView, remainingCountTxt, secondInst, securetxt, subInstTxt, userImg,
          userNameTxt, vpPhoneNoDetailsLayout);
    }
    // The last id assigned before the break is the one resolved here. A missing securetxt yields a
    // message ending in id/securetxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
