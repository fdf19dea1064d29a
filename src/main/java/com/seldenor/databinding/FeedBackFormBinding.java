/*
 * Binds the feed_back_form layout through view binding. inflate builds the view tree, then bind
 * looks up each child view by id and packs the results, together with the root, into an immutable
 * holder. The lookups run one after another inside a labelled block: the first id that finds no
 * view breaks out, and the code after the block turns that id into its resource name and throws.
 * The toolbar child is wrapped in its own MyToolbarBinding instead of being kept as a raw view, so
 * its children are reached through that nested binding. getRoot returns the LinearLayout at the
 * top of the layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FeedBackFormBinding implements ViewBinding {
  /**
   * The top view of the layout. It is also exposed as feedContainer, so both fields refer to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView Updateaction;

  @NonNull
  public final TextView errminimumtxt;

  /**
   * Not found by id: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final LinearLayout feedbackBottomLayCallus;

  @NonNull
  public final LinearLayout feedbackBottomLayCt;

  @NonNull
  public final LinearLayout feedbackBottomLayOpt;

  @NonNull
  public final LinearLayout feedbackBottomLayTaphere;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final EditText feedbackEdt;

  @NonNull
  public final TextView feedbackHeaderTxt;

  @NonNull
  public final TextView feedbackHelplineNo;

  @NonNull
  public final TextView feedbackHelplineNoCt;

  @NonNull
  public final TextView feedbackSuccess;

  @NonNull
  public final TextView minimumtxt;

  @NonNull
  public final ImageView rightIcn;

  @NonNull
  public final TextView rightTxt1;

  @NonNull
  public final TextView rightTxt2;

  /**
   * A nested binding for the toolbar child, built by MyToolbarBinding.bind, rather than a view.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView txtContactPhone;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView viewpromo;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private FeedBackFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView Updateaction, @NonNull TextView errminimumtxt,
      @NonNull LinearLayout feedContainer, @NonNull LinearLayout feedLayout,
      @NonNull LinearLayout feedbackBottomLayCallus, @NonNull LinearLayout feedbackBottomLayCt,
      @NonNull LinearLayout feedbackBottomLayOpt, @NonNull LinearLayout feedbackBottomLayTaphere,
      @NonNull TextView feedbackBtn, @NonNull EditText feedbackEdt,
      @NonNull TextView feedbackHeaderTxt, @NonNull TextView feedbackHelplineNo,
      @NonNull TextView feedbackHelplineNoCt, @NonNull TextView feedbackSuccess,
      @NonNull TextView minimumtxt, @NonNull ImageView rightIcn, @NonNull TextView rightTxt1,
      @NonNull TextView rightTxt2, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView txtContactPhone, @NonNull LinearLayout updateLayout,
      @NonNull TextView viewpromo) {
    this.rootView = rootView;
    this.Updateaction = Updateaction;
    this.errminimumtxt = errminimumtxt;
    this.feedContainer = feedContainer;
    this.feedLayout = feedLayout;
    this.feedbackBottomLayCallus = feedbackBottomLayCallus;
    this.feedbackBottomLayCt = feedbackBottomLayCt;
    this.feedbackBottomLayOpt = feedbackBottomLayOpt;
    this.feedbackBottomLayTaphere = feedbackBottomLayTaphere;
    this.feedbackBtn = feedbackBtn;
    this.feedbackEdt = feedbackEdt;
    this.feedbackHeaderTxt = feedbackHeaderTxt;
    this.feedbackHelplineNo = feedbackHelplineNo;
    this.feedbackHelplineNoCt = feedbackHelplineNoCt;
    this.feedbackSuccess = feedbackSuccess;
    this.minimumtxt = minimumtxt;
    this.rightIcn = rightIcn;
    this.rightTxt1 = rightTxt1;
    this.rightTxt2 = rightTxt2;
    this.toolbar = toolbar;
    this.txtContactPhone = txtContactPhone;
    this.updateLayout = updateLayout;
    this.viewpromo = viewpromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the result is the layout's own root. parent
    // is still passed to LayoutInflater, which uses it for layout parameters.
    View root = inflater.inflate(R.layout.feed_back_form, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, it still names that view for the error
    // message.
    int id;
    missingId: {
      id = R.id.Updateaction;
      // findChildViewById searches rootView's children for the id, and a null result means the
      // layout lacks that view.
      AppCompatTextView Updateaction = ViewBindings.findChildViewById(rootView, id);
      if (Updateaction == null) {
        // Jumps past the block with id still set to R.id.Updateaction.
        break missingId;
      }

      id = R.id.errminimumtxt;
      TextView errminimumtxt = ViewBindings.findChildViewById(rootView, id);
      if (errminimumtxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      LinearLayout feedContainer = (LinearLayout) rootView;

      id = R.id.feed_layout;
      LinearLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_lay_callus;
      LinearLayout feedbackBottomLayCallus = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomLayCallus == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_lay_ct;
      LinearLayout feedbackBottomLayCt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomLayCt == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_lay_opt;
      LinearLayout feedbackBottomLayOpt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomLayOpt == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_lay_taphere;
      LinearLayout feedbackBottomLayTaphere = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomLayTaphere == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      TextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_edt;
      EditText feedbackEdt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdt == null) {
        break missingId;
      }

      id = R.id.feedback_header_txt;
      TextView feedbackHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderTxt == null) {
        break missingId;
      }

      id = R.id.feedback_helpline_no;
      TextView feedbackHelplineNo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelplineNo == null) {
        break missingId;
      }

      id = R.id.feedback_helpline_no_ct;
      TextView feedbackHelplineNoCt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelplineNoCt == null) {
        break missingId;
      }

      id = R.id.feedback_success;
      TextView feedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccess == null) {
        break missingId;
      }

      id = R.id.minimumtxt;
      TextView minimumtxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumtxt == null) {
        break missingId;
      }

      id = R.id.right_icn;
      ImageView rightIcn = ViewBindings.findChildViewById(rootView, id);
      if (rightIcn == null) {
        break missingId;
      }

      id = R.id.right_txt1;
      TextView rightTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTxt1 == null) {
        break missingId;
      }

      id = R.id.right_txt2;
      TextView rightTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTxt2 == null) {
        break missingId;
      }

      // This id is taken from com.seldenor.R. The view found is then wrapped in its own
      // binding rather than stored directly.
      id = com.seldenor.R.id.toolbar;
      // Looked up as a plain View because only MyToolbarBinding.bind needs it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found view, and the constructor receives this nested binding, not the view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.txt_contact_phone;
      TextView txtContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPhone == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.viewpromo;
      TextView viewpromo = ViewBindings.findChildViewById(rootView, id);
      if (viewpromo == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The same root object fills both rootView and
      // feedContainer.
      return new FeedBackFormBinding((LinearLayout) rootView, Updateaction, errminimumtxt,
          feedContainer, feedLayout, feedbackBottomLayCallus, feedbackBottomLayCt,
          feedbackBottomLayOpt, feedbackBottomLayTaphere, feedbackBtn, feedbackEdt,
          feedbackHeaderTxt, feedbackHelplineNo, feedbackHelplineNoCt, feedbackSuccess, minimumtxt,
          rightIcn, rightTxt1, rightTxt2, binding_toolbar, txtContactPhone, updateLayout, viewpromo);
    }
    // Example: if feedback_edt is absent, id still equals R.id.feedback_edt, getResourceName gives
    // its package:type/name form, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
