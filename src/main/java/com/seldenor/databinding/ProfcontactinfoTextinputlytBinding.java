/*
 * Binds the views of the profcontactinfo_textinputlyt layout to typed final fields, so callers can
 * reach the contact form's text inputs, header layouts and toolbar without repeated lookups. Both
 * inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up each
 * required id in a fixed order, casts each result, and wraps the toolbar view in its own
 * MyToolbarBinding. A binding exists only after every lookup succeeds, so all fields are set once
 * and are non-null; the first missing id instead makes bind throw a NullPointerException that
 * names it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class ProfcontactinfoTextinputlytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText alternatePhoneNum;

  @NonNull
  public final TextInputEditText cEmailId;

  @NonNull
  public final TextInputEditText cPhoneNum;

  @NonNull
  public final TextInputEditText descContact;

  @NonNull
  public final RelativeLayout mailHeadLayout;

  @NonNull
  public final RelativeLayout mobilHeadLayout;

  @NonNull
  public final LinearLayout myInfoFrame;

  @NonNull
  public final TextInputEditText parentPhoneNum;

  @NonNull
  public final TextInputEditText perName;

  @NonNull
  public final RelativeLayout prefHeadLayout;

  @NonNull
  public final TextInputEditText timeCall;

  /**
   * Holds a nested binding built from the view found under the toolbar id, not that view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText whomToC;

  /**
   * Private, so instances come only from bind after each view has been found; it stores the
   * references without checking them again.
   */
  private ProfcontactinfoTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText alternatePhoneNum, @NonNull TextInputEditText cEmailId,
      @NonNull TextInputEditText cPhoneNum, @NonNull TextInputEditText descContact,
      @NonNull RelativeLayout mailHeadLayout, @NonNull RelativeLayout mobilHeadLayout,
      @NonNull LinearLayout myInfoFrame, @NonNull TextInputEditText parentPhoneNum,
      @NonNull TextInputEditText perName, @NonNull RelativeLayout prefHeadLayout,
      @NonNull TextInputEditText timeCall, @NonNull MyToolbarBinding toolbar,
      @NonNull TextInputEditText whomToC) {
    this.rootView = rootView;
    this.alternatePhoneNum = alternatePhoneNum;
    this.cEmailId = cEmailId;
    this.cPhoneNum = cPhoneNum;
    this.descContact = descContact;
    this.mailHeadLayout = mailHeadLayout;
    this.mobilHeadLayout = mobilHeadLayout;
    this.myInfoFrame = myInfoFrame;
    this.parentPhoneNum = parentPhoneNum;
    this.perName = perName;
    this.prefHeadLayout = prefHeadLayout;
    this.timeCall = timeCall;
    this.toolbar = toolbar;
    this.whomToC = whomToC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfcontactinfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfcontactinfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is always false here, because attaching inside
    // inflate would make it return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.profcontactinfo_textinputlyt, parent, false);
    // With attachToParent true, a null parent fails on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfcontactinfoTextinputlytBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A null result from any lookup breaks out of this labeled block, skips the constructor and
    // falls through to the exception after it. The order of the checks decides which id is
    // reported: if both c_email_id and time_call are absent, only c_email_id is named.
    missingId: {
      id = R.id.alternate_phone_num;
      // findChildViewById searches beneath rootView, not rootView itself. A view that has this id
      // but a different type makes the cast throw ClassCastException instead of the missing-view
      // error.
      TextInputEditText alternatePhoneNum = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (alternatePhoneNum == null) {
        break missingId;
      }

      id = R.id.c_email_id;
      TextInputEditText cEmailId = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cEmailId == null) {
        break missingId;
      }

      id = R.id.c_phone_num;
      TextInputEditText cPhoneNum = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cPhoneNum == null) {
        break missingId;
      }

      id = R.id.desc_contact;
      TextInputEditText descContact = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (descContact == null) {
        break missingId;
      }

      id = R.id.mail_head_Layout;
      RelativeLayout mailHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mailHeadLayout == null) {
        break missingId;
      }

      id = R.id.mobil_head_Layout;
      RelativeLayout mobilHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobilHeadLayout == null) {
        break missingId;
      }

      id = R.id.my_info_frame;
      LinearLayout myInfoFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myInfoFrame == null) {
        break missingId;
      }

      id = R.id.parent_phone_num;
      TextInputEditText parentPhoneNum = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (parentPhoneNum == null) {
        break missingId;
      }

      id = R.id.per_name;
      TextInputEditText perName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (perName == null) {
        break missingId;
      }

      id = R.id.pref_head_Layout;
      RelativeLayout prefHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (prefHeadLayout == null) {
        break missingId;
      }

      id = R.id.time_call;
      TextInputEditText timeCall = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (timeCall == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, not this package's R. The lookup finds the
      // toolbar only if that value matches the id in the inflated layout.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before whom_to_c is checked, so a missing whom_to_c still fails the
      // whole bind after this step.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.whom_to_c;
      TextInputEditText whomToC = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (whomToC == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new ProfcontactinfoTextinputlytBinding((RelativeLayout) rootView, alternatePhoneNum,
          cEmailId, cPhoneNum, descContact, mailHeadLayout, mobilHeadLayout, myInfoFrame,
          parentPhoneNum, perName, prefHeadLayout, timeCall, binding_toolbar, whomToC);
    }
    // getResourceName turns the saved id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
