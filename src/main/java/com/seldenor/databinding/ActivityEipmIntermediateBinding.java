/*
 * Gives typed access to the views of the activity_eipm_intermediate layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and keeps the
 * results in final fields. The root must itself be a RelativeLayout, and it is returned both by
 * getRoot and as activityEipmIntermediate. Binding fails fast: the first id that is not found
 * stops the lookups, and a NullPointerException names that resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEipmIntermediateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EmptyText;

  @NonNull
  public final LinearLayout abovescroll;

  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final RelativeLayout activityEipmIntermediate;

  @NonNull
  public final LinearLayout belowscroll;

  @NonNull
  public final ImageView blankimage;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final RecyclerView intermediateListview;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout pendingallLink;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final View topdivider;

  @NonNull
  public final TextView toptxt;

  @NonNull
  public final View viewpart;

  /**
   * This constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityEipmIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EmptyText, @NonNull LinearLayout abovescroll,
      @NonNull RelativeLayout actionlayout, @NonNull RelativeLayout activityEipmIntermediate,
      @NonNull LinearLayout belowscroll, @NonNull ImageView blankimage, @NonNull ImageView closeBtn,
      @NonNull LinearLayout commProgressBar, @NonNull RecyclerView intermediateListview,
      @NonNull TextView link, @NonNull LinearLayout pendingallLink,
      @NonNull TextView progressMsg, @NonNull View topdivider, @NonNull TextView toptxt,
      @NonNull View viewpart) {
    this.rootView = rootView;
    this.EmptyText = EmptyText;
    this.abovescroll = abovescroll;
    this.actionlayout = actionlayout;
    this.activityEipmIntermediate = activityEipmIntermediate;
    this.belowscroll = belowscroll;
    this.blankimage = blankimage;
    this.closeBtn = closeBtn;
    this.commProgressBar = commProgressBar;
    this.intermediateListview = intermediateListview;
    this.link = link;
    this.pendingallLink = pendingallLink;
    this.progressMsg = progressMsg;
    this.topdivider = topdivider;
    this.toptxt = toptxt;
    this.viewpart = viewpart;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipmIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no LayoutParams from a container, and it is
    // not attached anywhere, so the caller must add it to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipmIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so that it returns the layout root rather than the
    // parent, and the root is then added by hand only when asked. Passing attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eipm_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipmIntermediateBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the code after the labeled block can name the
    // view that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw while id still names the missing view.
    missingId: {
      id = R.id.EmptyText;
      // findChildViewById searches the descendants of rootView. Each cast assumes the layout
      // declares that view type; a different type throws ClassCastException rather than the
      // missing-view error.
      TextView EmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (EmptyText == null) {
        break missingId;
      }

      id = R.id.abovescroll;
      LinearLayout abovescroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (abovescroll == null) {
        break missingId;
      }

      id = R.id.actionlayout;
      RelativeLayout actionlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      // The root view is used directly with no lookup, and this cast fails if the layout's root
      // element is not a RelativeLayout.
      RelativeLayout activityEipmIntermediate = (RelativeLayout) rootView;

      id = R.id.belowscroll;
      LinearLayout belowscroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (belowscroll == null) {
        break missingId;
      }

      id = R.id.blankimage;
      ImageView blankimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blankimage == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.intermediate_listview;
      RecyclerView intermediateListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (intermediateListview == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.pendingallLink;
      LinearLayout pendingallLink = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pendingallLink == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.topdivider;
      // topdivider is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View topdivider = ViewBindings.findChildViewById(rootView, id);
      if (topdivider == null) {
        break missingId;
      }

      id = R.id.toptxt;
      TextView toptxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toptxt == null) {
        break missingId;
      }

      id = R.id.viewpart;
      View viewpart = ViewBindings.findChildViewById(rootView, id);
      if (viewpart == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public activityEipmIntermediate
      // field, so both refer to the same view.
      return new ActivityEipmIntermediateBinding((RelativeLayout) rootView, EmptyText, abovescroll,
          actionlayout, activityEipmIntermediate, belowscroll, blankimage, closeBtn, commProgressBar,
          intermediateListview, link, pendingallLink, progressMsg, topdivider, toptxt, viewpart);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // name in package:id/name form, so a missing link view yields a message ending in id/link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
