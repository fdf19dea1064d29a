/*
 * Gives typed access to the call screen layout: the caller's image and name, an id text, accept
 * and decline areas with their labels, a user image and an up-arrow area. Either inflate overload
 * builds the view tree and passes it to bind, which finds all nine child views by id in a fixed
 * order and only then builds the binding. The first view not found stops the search and raises a
 * NullPointerException naming that id, so a caller never receives a binding with a null field.
 * getRoot and getRootLayout both return the same RelativeLayout.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class VideoCallLayBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView UserImg;

  @NonNull
  public final LinearLayout acceptBtn;

  @NonNull
  public final AppCompatTextView acceptText;

  @NonNull
  public final CircleImageView callerImg;

  @NonNull
  public final AppCompatTextView callerNameTxt;

  @NonNull
  public final LinearLayout declineBtn;

  @NonNull
  public final AppCompatTextView declineTxt;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final LinearLayout upArrowLay;

  private VideoCallLayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView UserImg, @NonNull LinearLayout acceptBtn,
      @NonNull AppCompatTextView acceptText, @NonNull CircleImageView callerImg,
      @NonNull AppCompatTextView callerNameTxt, @NonNull LinearLayout declineBtn,
      @NonNull AppCompatTextView declineTxt, @NonNull TextView idTxt,
      @NonNull LinearLayout upArrowLay) {
    this.rootView = rootView;
    this.UserImg = UserImg;
    this.acceptBtn = acceptBtn;
    this.acceptText = acceptText;
    this.callerImg = callerImg;
    this.callerNameTxt = callerNameTxt;
    this.declineBtn = declineBtn;
    this.declineTxt = declineTxt;
    this.idTxt = idTxt;
    this.upArrowLay = upArrowLay;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VideoCallLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching happens in the next step, and a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.video_call_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallLayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; because id
    // is set before each search, it always holds the id that failed, for example decline_btn when
    // only that view is absent.
    missingId: {
      id = R.id.UserImg;
      // The cast assumes the layout declares this id as an AppCompatImageView; another view class
      // with this id throws ClassCastException rather than reaching the null check.
      AppCompatImageView UserImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (UserImg == null) {
        break missingId;
      }

      id = R.id.accept_btn;
      LinearLayout acceptBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.acceptText;
      AppCompatTextView acceptText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.caller_img;
      // The layout must declare this view as de.hdodenhof.circleimageview.CircleImageView, or the cast throws
      // ClassCastException.
      CircleImageView callerImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (callerImg == null) {
        break missingId;
      }

      id = R.id.callerName_Txt;
      AppCompatTextView callerNameTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (callerNameTxt == null) {
        break missingId;
      }

      id = R.id.decline_btn;
      LinearLayout declineBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.declineTxt;
      AppCompatTextView declineTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (declineTxt == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.upArrowLay;
      LinearLayout upArrowLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upArrowLay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself is cast to RelativeLayout
      // without a check.
      return new VideoCallLayBinding((RelativeLayout) rootView, UserImg, acceptBtn, acceptText,
          callerImg, callerNameTxt, declineBtn, declineTxt, idTxt, upArrowLay);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, for example
    // one ending in upArrowLay, and throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
