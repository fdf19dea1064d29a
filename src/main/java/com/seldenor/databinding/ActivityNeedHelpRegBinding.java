/*
 * Binds a screen whose root is a LinearLayout holding a NestedScrollView, an EditText, two
 * RecyclerViews, a footer RelativeLayout, a progress area and an included toolbar. inflate creates
 * the layout unattached, adds it to the parent when asked, and passes it to bind. bind finds
 * fifteen views by id in a fixed order and fails on the first one that is absent. The toolbar is
 * not kept as a raw view: it is wrapped in its own MyToolbarBinding, so its contents are reached
 * through that nested object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNeedHelpRegBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout Aboutme;

  @NonNull
  public final TextView Describeme;

  @NonNull
  public final TextView Describemehint;

  @NonNull
  public final EditText EditAboutme;

  @NonNull
  public final TextView HobbMentioned;

  @NonNull
  public final TextView TxtAboutme;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final RecyclerView describeRecycleView;

  @NonNull
  public final ImageView editsection;

  @NonNull
  public final RecyclerView hobbiesRecycleView;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final RelativeLayout refineFooterMenu;

  @NonNull
  public final NestedScrollView scrollviews;

  /**
   * Holds the nested binding for the toolbar rather than the view; that binding is built from the
   * view found under the toolbar id.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private; each instance comes from bind after all fifteen lookups have returned non-null views.
   */
  private ActivityNeedHelpRegBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Aboutme, @NonNull TextView Describeme,
      @NonNull TextView Describemehint, @NonNull EditText EditAboutme,
      @NonNull TextView HobbMentioned, @NonNull TextView TxtAboutme, @NonNull TextView actionDone,
      @NonNull LinearLayout commProgressBar, @NonNull RecyclerView describeRecycleView,
      @NonNull ImageView editsection, @NonNull RecyclerView hobbiesRecycleView,
      @NonNull TextView progressMsg, @NonNull RelativeLayout refineFooterMenu,
      @NonNull NestedScrollView scrollviews, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.Aboutme = Aboutme;
    this.Describeme = Describeme;
    this.Describemehint = Describemehint;
    this.EditAboutme = EditAboutme;
    this.HobbMentioned = HobbMentioned;
    this.TxtAboutme = TxtAboutme;
    this.actionDone = actionDone;
    this.commProgressBar = commProgressBar;
    this.describeRecycleView = describeRecycleView;
    this.editsection = editsection;
    this.hobbiesRecycleView = hobbiesRecycleView;
    this.progressMsg = progressMsg;
    this.refineFooterMenu = refineFooterMenu;
    this.scrollviews = scrollviews;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedHelpRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedHelpRegBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The parent, if given, still supplies
    // layout params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_need_help_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedHelpRegBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    // A missing view breaks out of this labelled block with id still holding the id that failed.
    // The code after the block turns that id into the error message.
    missingId: {
      id = R.id.Aboutme;
      RelativeLayout Aboutme = ViewBindings.findChildViewById(rootView, id);
      if (Aboutme == null) {
        break missingId;
      }

      id = R.id.Describeme;
      TextView Describeme = ViewBindings.findChildViewById(rootView, id);
      if (Describeme == null) {
        break missingId;
      }

      id = R.id.Describemehint;
      TextView Describemehint = ViewBindings.findChildViewById(rootView, id);
      if (Describemehint == null) {
        break missingId;
      }

      id = R.id.EditAboutme;
      EditText EditAboutme = ViewBindings.findChildViewById(rootView, id);
      if (EditAboutme == null) {
        break missingId;
      }

      id = R.id.HobbMentioned;
      TextView HobbMentioned = ViewBindings.findChildViewById(rootView, id);
      if (HobbMentioned == null) {
        break missingId;
      }

      id = R.id.TxtAboutme;
      TextView TxtAboutme = ViewBindings.findChildViewById(rootView, id);
      if (TxtAboutme == null) {
        break missingId;
      }

      id = R.id.actionDone;
      TextView actionDone = ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      // The id is named comm_progressBar while the field is commProgressBar, so search the layout
      // by the id name used here.
      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.describeRecycleView;
      RecyclerView describeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (describeRecycleView == null) {
        break missingId;
      }

      id = R.id.editsection;
      ImageView editsection = ViewBindings.findChildViewById(rootView, id);
      if (editsection == null) {
        break missingId;
      }

      id = R.id.hobbiesRecycleView;
      RecyclerView hobbiesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesRecycleView == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.refine_footer_menu;
      RelativeLayout refineFooterMenu = ViewBindings.findChildViewById(rootView, id);
      if (refineFooterMenu == null) {
        break missingId;
      }

      id = R.id.scrollviews;
      NestedScrollView scrollviews = ViewBindings.findChildViewById(rootView, id);
      if (scrollviews == null) {
        break missingId;
      }

      // Written with the full package name, but it resolves to the same R class that is imported
      // for the other ids.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to MyToolbarBinding.bind. The toolbar field stores the returned
      // object, not the view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A wrong root
      // type therefore surfaces as ClassCastException instead of the missing-view error.
      return new ActivityNeedHelpRegBinding((LinearLayout) rootView, Aboutme, Describeme,
          Describemehint, EditAboutme, HobbMentioned, TxtAboutme, actionDone, commProgressBar,
          describeRecycleView, editsection, hobbiesRecycleView, progressMsg, refineFooterMenu,
          scrollviews, binding_toolbar);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
