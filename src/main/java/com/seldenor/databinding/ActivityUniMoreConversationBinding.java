/*
 * Holds direct references to the views of one inflated layout whose root is a LinearLayout. The
 * inflate overloads and external callers all end in bind. bind resolves every child by id and
 * throws when any child is absent, so a returned instance always has all three view fields set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUniMoreConversationBinding {

@NonNull
public final LinearLayout ProgressBarMore;

@NonNull
public final ProgressBar ProgressBarCustom;

@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView recyclerviewUnified;

private ActivityUniMoreConversationBinding(@NonNull LinearLayout rootView,

@NonNull ProgressBar ProgressBarCustom,

 @NonNull LinearLayout ProgressBarMore,

 @NonNull RecyclerView recyclerviewUnified) {

this.rootView = rootView;

this.ProgressBarCustom = ProgressBarCustom;

this.ProgressBarMore = ProgressBarMore;

this.recyclerviewUnified = recyclerviewUnified;

}

@NonNull
public static ActivityUniMoreConversationBinding bind(@NonNull View rootView) {

int id;

// Each failed lookup breaks out of this block while id still holds the id being searched. For
// example, if ProgressBar_custom is found but ProgressBar_more is not, the message names
// ProgressBar_more.
missingId: {

id = R.id.ProgressBar_custom;

ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);

if (ProgressBarCustom == null) {

break missingId;

}

id = R.id.ProgressBar_more;

LinearLayout ProgressBarMore = ViewBindings.findChildViewById(rootView, id);

if (ProgressBarMore == null) {

break missingId;

}

id = R.id.recyclerview_unified;

RecyclerView recyclerviewUnified = ViewBindings.findChildViewById(rootView, id);

if (recyclerviewUnified == null) {

break missingId;

}

// The root itself is cast, so a root that is not a LinearLayout fails here with a
// ClassCastException.
return new ActivityUniMoreConversationBinding((LinearLayout) rootView, ProgressBarCustom, ProgressBarMore, recyclerviewUnified);

}

String missingId = rootView.getResources().getResourceName(id);

throw new NullPointerException("Missing required view with ID: ".concat(missingId));

}

@NonNull
public static ActivityUniMoreConversationBinding inflate(@NonNull LayoutInflater inflater) {

return inflate(inflater, null, false);

}

@NonNull
public LinearLayout getRoot() {

return rootView;

}

@NonNull
public static ActivityUniMoreConversationBinding inflate(@NonNull LayoutInflater inflater,

 ViewGroup parent,

 boolean attachToParent) {

// The parent supplies layout params, but the view is added only when attachToParent is true, and
// parent must then be non-null.
View root = inflater.inflate(R.layout.activity_uni_more_conversation, parent, false);

if (attachToParent) {

parent.addView(root);

}

return bind(root);

}

}
