/*
 * Binds the popup_callpatching layout, a RelativeLayout root with fourteen required children: ten
 * TextViews, a Button, a CircleImageView, a LinearLayout and a plain View. Callers either inflate
 * the layout, optionally attaching it to a parent, or bind an existing view. Both paths end in
 * bind, which looks up every child in a fixed order. The first child that is not found stops the
 * lookup and raises a NullPointerException naming its resource, so a partial binding is never
 * returned.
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

public final class PopupCallpatchingBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button connectHerBtn;

  @NonNull
  public final TextView firstInst;

  @NonNull
  public final TextView instructionTxt;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final TextView phoneNumTxt;

  @NonNull
  public final TextView remainingCountTxt;

  @NonNull
  public final TextView secondInst;

  @NonNull
  public final TextView securetxt;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView subInstTxt;

  @NonNull
  public final TextView thirdInst;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final LinearLayout vpPhoneNoDetailsLayout;

  /**
   * Private, so instances come only from bind; the arguments follow the same order as the lookups
   * there.
   */
  private PopupCallpatchingBinding(@NonNull RelativeLayout rootView, @NonNull Button connectHerBtn,
      @NonNull TextView firstInst, @NonNull TextView instructionTxt, @NonNull TextView noteTxt,
      @NonNull TextView phoneNumTxt, @NonNull TextView remainingCountTxt,
      @NonNull TextView secondInst, @NonNull TextView securetxt, @NonNull View seperator,
      @NonNull TextView subInstTxt, @NonNull TextView thirdInst, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTxt, @NonNull LinearLayout vpPhoneNoDetailsLayout) {
    this.rootView = rootView;
    this.connectHerBtn = connectHerBtn;
    this.firstInst = firstInst;
    this.instructionTxt = instructionTxt;
    this.noteTxt = noteTxt;
    this.phoneNumTxt = phoneNumTxt;
    this.remainingCountTxt = remainingCountTxt;
    this.secondInst = secondInst;
    this.securetxt = securetxt;
    this.seperator = seperator;
    this.subInstTxt = subInstTxt;
    this.thirdInst = thirdInst;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
    this.vpPhoneNoDetailsLayout = vpPhoneNoDetailsLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCallpatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallpatchingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.popup_callpatching, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallpatchingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, and a break leaves the block with that id still
    // set, so the error below names exactly the first child that is absent.
    missingId: {
      id = R.id.connect_her_btn;
      Button connectHerBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectHerBtn == null) {
        break missingId;
      }

      id = R.id.first_inst;
      TextView firstInst = ViewBindings.findChildViewById(rootView, id);
      if (firstInst == null) {
        break missingId;
      }

      id = R.id.instruction_txt;
      TextView instructionTxt = ViewBindings.findChildViewById(rootView, id);
      if (instructionTxt == null) {
        break missingId;
      }

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.phone_num_txt;
      TextView phoneNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTxt == null) {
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

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.sub_inst_txt;
      TextView subInstTxt = ViewBindings.findChildViewById(rootView, id);
      if (subInstTxt == null) {
        break missingId;
      }

      id = R.id.third_inst;
      TextView thirdInst = ViewBindings.findChildViewById(rootView, id);
      if (thirdInst == null) {
        break missingId;
      }

      id = R.id.user_img;
      // Cast to CircleImageView through the generic return type; a different view class under this
      // id throws ClassCastException instead of the missing-id error.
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

      // Reached only when all fourteen lookups returned non-null; the root cast can still fail if
      // the root is not a RelativeLayout.
      return new PopupCallpatchingBinding((RelativeLayout) rootView, connectHerBtn, firstInst,
          instructionTxt, noteTxt, phoneNumTxt, remainingCountTxt, secondInst, securetxt, seperator,
          subInstTxt, thirdInst, userImg, userNameTxt, vpPhoneNoDetailsLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/note_txt when only note_txt is absent; it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
