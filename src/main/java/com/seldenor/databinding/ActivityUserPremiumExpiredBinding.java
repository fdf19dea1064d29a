/*
 * Holds direct references to the twelve named child views of the premium-expired layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and then call bind. bind
 * looks up every child in a fixed order and throws on the first id it cannot find, so a returned
 * instance has all twelve fields non-null. getRoot gives the root view for use as the screen's
 * content.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserPremiumExpiredBinding {

@NonNull
public final Button usrRstTxtBtnContinue;

@NonNull
public final TextView textHeader;

@NonNull
public final TextView dsRstTextInst;

@NonNull
public final TextView dsRstTextPaymentPromo;

@NonNull
public final ImageView usrRstIvClose;

@NonNull
public final ImageView usrRstIvHeader;

@NonNull
public final LinearLayout dsRstLinearPhoto;

@NonNull
public final LinearLayout dsRstLinearInst;

@NonNull
public final LinearLayout dsRstLinearHoro;

@NonNull
public final TextView dsRstTextPhoto;

@NonNull
public final TextView dsRstTextHoro;

@NonNull
public final TextView textSHeader;

/**
 * Private and typed to the root's class. Callers reach it only through getRoot.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Only bind calls this, after every lookup has succeeded, so none of the arguments can be null.
 */
private ActivityUserPremiumExpiredBinding(@NonNull ConstraintLayout rootView,

@NonNull LinearLayout dsRstLinearHoro,

 @NonNull LinearLayout dsRstLinearInst,

 @NonNull LinearLayout dsRstLinearPhoto,

 @NonNull TextView dsRstTextHoro,

 @NonNull TextView dsRstTextInst,

 @NonNull TextView dsRstTextPaymentPromo,

 @NonNull TextView dsRstTextPhoto,

 @NonNull TextView textHeader,

 @NonNull TextView textSHeader,

 @NonNull ImageView usrRstIvClose,

 @NonNull ImageView usrRstIvHeader,

 @NonNull Button usrRstTxtBtnContinue) {

this.rootView = rootView;

this.dsRstLinearHoro = dsRstLinearHoro;

this.dsRstLinearInst = dsRstLinearInst;

this.dsRstLinearPhoto = dsRstLinearPhoto;

this.dsRstTextHoro = dsRstTextHoro;

this.dsRstTextInst = dsRstTextInst;

this.dsRstTextPaymentPromo = dsRstTextPaymentPromo;

this.dsRstTextPhoto = dsRstTextPhoto;

this.textHeader = textHeader;

this.textSHeader = textSHeader;

this.usrRstIvClose = usrRstIvClose;

this.usrRstIvHeader = usrRstIvHeader;

this.usrRstTxtBtnContinue = usrRstTxtBtnContinue;

}

@NonNull
public static ActivityUserPremiumExpiredBinding bind(@NonNull View rootView) {

int id;

// Any failed lookup breaks out here with id holding the view that was not found. For example, if
// the first seven views exist but text_header does not, id equals R.id.text_header. The message
// then carries that id's full resource name, and the remaining lookups are skipped.
missingId: {

id = R.id.ds_rst_linear_horo;

// findChildViewById searches below rootView by id. A view with the right id but a different class
// would fail on assignment rather than here.
LinearLayout dsRstLinearHoro = ViewBindings.findChildViewById(rootView, id);

if (dsRstLinearHoro == null) {

break missingId;

}

id = R.id.ds_rst_linear_inst;

LinearLayout dsRstLinearInst = ViewBindings.findChildViewById(rootView, id);

if (dsRstLinearInst == null) {

break missingId;

}

id = R.id.ds_rst_linear_photo;

LinearLayout dsRstLinearPhoto = ViewBindings.findChildViewById(rootView, id);

if (dsRstLinearPhoto == null) {

break missingId;

}

id = R.id.ds_rst_text_horo;

TextView dsRstTextHoro = ViewBindings.findChildViewById(rootView, id);

if (dsRstTextHoro == null) {

break missingId;

}

id = R.id.ds_rst_text_inst;

TextView dsRstTextInst = ViewBindings.findChildViewById(rootView, id);

if (dsRstTextInst == null) {

break missingId;

}

id = R.id.ds_rst_text_payment_promo;

TextView dsRstTextPaymentPromo = ViewBindings.findChildViewById(rootView, id);

if (dsRstTextPaymentPromo == null) {

break missingId;

}

id = R.id.ds_rst_text_photo;

TextView dsRstTextPhoto = ViewBindings.findChildViewById(rootView, id);

if (dsRstTextPhoto == null) {

break missingId;

}

id = R.id.text_header;

TextView textHeader = ViewBindings.findChildViewById(rootView, id);

if (textHeader == null) {

break missingId;

}

id = R.id.text_s_header;

TextView textSHeader = ViewBindings.findChildViewById(rootView, id);

if (textSHeader == null) {

break missingId;

}

id = R.id.usr_rst_iv_close;

ImageView usrRstIvClose = ViewBindings.findChildViewById(rootView, id);

if (usrRstIvClose == null) {

break missingId;

}

id = R.id.usr_rst_iv_header;

ImageView usrRstIvHeader = ViewBindings.findChildViewById(rootView, id);

if (usrRstIvHeader == null) {

break missingId;

}

id = R.id.usr_rst_txt_btn_continue;

Button usrRstTxtBtnContinue = ViewBindings.findChildViewById(rootView, id);

if (usrRstTxtBtnContinue == null) {

break missingId;

}

// The cast requires the root to be a ConstraintLayout. A root of another class throws
// ClassCastException even when all twelve children were found.
return new ActivityUserPremiumExpiredBinding((ConstraintLayout) rootView, dsRstLinearHoro, dsRstLinearInst, dsRstLinearPhoto, dsRstTextHoro, dsRstTextInst, dsRstTextPaymentPromo, dsRstTextPhoto, textHeader, textSHeader, usrRstIvClose, usrRstIvHeader, usrRstTxtBtnContinue);

}

// getResourceName turns the failing numeric id into its readable resource name for the exception
// text.
String missingId = rootView.getResources().getResourceName(id);

throw new NullPointerException("Missing required view with ID: ".concat(missingId));

}

@NonNull
public static ActivityUserPremiumExpiredBinding inflate(@NonNull LayoutInflater inflater) {

// Passing a null parent and false means no layout params from a parent are applied, and nothing is
// attached.
return inflate(inflater, null, false);

}

@NonNull
public ConstraintLayout getRoot() {

return rootView;

}

@NonNull
public static ActivityUserPremiumExpiredBinding inflate(@NonNull LayoutInflater inflater,

 ViewGroup parent,

 boolean attachToParent) {

// The parent only provides layout params here. Attachment is decided below, and parent must be
// non-null when attachToParent is true.
View root = inflater.inflate(R.layout.activity_user__premium__expired_, parent, false);

if (attachToParent) {

parent.addView(root);

}

// Binding after the optional addView means a missing child still throws, even though the view may
// already be attached.
return bind(root);

}

}
