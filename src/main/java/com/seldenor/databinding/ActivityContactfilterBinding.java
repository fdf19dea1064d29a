/*
 * Gives typed access to the views of the activity_contactfilter layout, whose root must be a
 * DrawerLayout. Both inflate overloads lead into bind, and callers that already have an inflated
 * tree can call bind directly. bind looks up each child id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. If every lookup succeeds, it passes
 * the found views to the private constructor, which stores them in final fields that never change
 * afterwards. The included toolbar is wrapped in its own MyToolbarBinding, not kept as a plain
 * View.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances only come out of bind, so once a caller holds one, each public field refers to a view
 * that was present when the binding was made.
 */
public final class ActivityContactfilterBinding implements ViewBinding {
  /**
   * This is the same object as filterDrawerLayout, because bind takes both from the root view it
   * was given.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView FilterHead;

  @NonNull
  public final TextView Filtersubtitle;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final RelativeLayout actionlayout;

  @NonNull
  public final TextView agetxtfilter;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView castefilter;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final LinearLayout contactFilterbtn;

  @NonNull
  public final TextView countryfilter;

  /**
   * This field is not found by id. It is the root itself, cast in bind, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final TextView filtermore;

  @NonNull
  public final ImageButton ibRightArrow;

  @NonNull
  public final TextView martialstatusfilter;

  @NonNull
  public final TextView matchesViewHead;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final TextView mtonguefilter;

  @NonNull
  public final RadioButton privacy1;

  @NonNull
  public final RadioButton privacy2;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final TextView religionfilter;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  @NonNull
  public final RelativeLayout rlEducationFilter;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a nested binding, not a View, so the toolbar's own views are reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView tvEducationFilter;

  @NonNull
  public final RadioGroup viewTypeGroup;

  /**
   * The constructor is private so that bind is the only way in; bind calls it only after all of
   * its null checks have passed.
   */
  private ActivityContactfilterBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView FilterHead, @NonNull TextView Filtersubtitle,
      @NonNull TextView actionDone, @NonNull RelativeLayout actionlayout,
      @NonNull TextView agetxtfilter, @NonNull LinearLayout bottomView,
      @NonNull TextView castefilter, @NonNull LinearLayout commProgressBar,
      @NonNull LinearLayout contactFilterbtn, @NonNull TextView countryfilter,
      @NonNull DrawerLayout filterDrawerLayout, @NonNull TextView filtermore,
      @NonNull ImageButton ibRightArrow, @NonNull TextView martialstatusfilter,
      @NonNull TextView matchesViewHead, @NonNull LinearLayout middleView,
      @NonNull TextView mtonguefilter, @NonNull RadioButton privacy1,
      @NonNull RadioButton privacy2, @NonNull TextView progressMsg,
      @NonNull TextView religionfilter, @NonNull FrameLayout rightMenuFrameAbuse,
      @NonNull RelativeLayout rlEducationFilter, @NonNull ScrollView scrollView,
      @NonNull MyToolbarBinding toolbar, @NonNull TextView tvEducationFilter,
      @NonNull RadioGroup viewTypeGroup) {
    this.rootView = rootView;
    this.FilterHead = FilterHead;
    this.Filtersubtitle = Filtersubtitle;
    this.actionDone = actionDone;
    this.actionlayout = actionlayout;
    this.agetxtfilter = agetxtfilter;
    this.bottomView = bottomView;
    this.castefilter = castefilter;
    this.commProgressBar = commProgressBar;
    this.contactFilterbtn = contactFilterbtn;
    this.countryfilter = countryfilter;
    this.filterDrawerLayout = filterDrawerLayout;
    this.filtermore = filtermore;
    this.ibRightArrow = ibRightArrow;
    this.martialstatusfilter = martialstatusfilter;
    this.matchesViewHead = matchesViewHead;
    this.middleView = middleView;
    this.mtonguefilter = mtonguefilter;
    this.privacy1 = privacy1;
    this.privacy2 = privacy2;
    this.progressMsg = progressMsg;
    this.religionfilter = religionfilter;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.rlEducationFilter = rlEducationFilter;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEducationFilter = tvEducationFilter;
    this.viewTypeGroup = viewTypeGroup;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params generated from
    // a parent; the caller must add it to the hierarchy, as an activity does with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactfilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent, not the new root,
    // when it attaches. The parent still supplies layout params, and the view is then added by
    // hand. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contactfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the view was inflated, the result is validated by bind, so a layout that lacks
    // an expected id fails here rather than later at its first use.
    return bind(root);
  }

  @NonNull
  public static ActivityContactfilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at the end. The only
    // normal exit from the block is the return inside it.
    missingId: {
      id = R.id.FilterHead;
      // findChildViewById searches below rootView rather than matching rootView itself. The cast
      // throws ClassCastException if a view with this id exists but has another type.
      TextView FilterHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FilterHead == null) {
        break missingId;
      }

      id = R.id.Filtersubtitle;
      TextView Filtersubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Filtersubtitle == null) {
        break missingId;
      }

      id = R.id.actionDone;
      TextView actionDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.actionlayout;
      RelativeLayout actionlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionlayout == null) {
        break missingId;
      }

      id = R.id.agetxtfilter;
      TextView agetxtfilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agetxtfilter == null) {
        break missingId;
      }

      // The fully qualified com.seldenor.R is the same class as the imported R, so these ids are
      // no different from the unqualified ones.
      id = com.seldenor.R.id.bottom_view;
      LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = com.seldenor.R.id.castefilter;
      TextView castefilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castefilter == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.contactFilterbtn;
      LinearLayout contactFilterbtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactFilterbtn == null) {
        break missingId;
      }

      id = com.seldenor.R.id.countryfilter;
      TextView countryfilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryfilter == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the root is not a DrawerLayout, a
      // ClassCastException is thrown here, even when all earlier lookups succeeded and before any
      // later id is checked.
      DrawerLayout filterDrawerLayout = (DrawerLayout) rootView;

      id = com.seldenor.R.id.filtermore;
      TextView filtermore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtermore == null) {
        break missingId;
      }

      id = R.id.ibRightArrow;
      ImageButton ibRightArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibRightArrow == null) {
        break missingId;
      }

      id = R.id.martialstatusfilter;
      TextView martialstatusfilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (martialstatusfilter == null) {
        break missingId;
      }

      id = R.id.matches_view_head;
      TextView matchesViewHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchesViewHead == null) {
        break missingId;
      }

      id = com.seldenor.R.id.middle_view;
      LinearLayout middleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.mtonguefilter;
      TextView mtonguefilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mtonguefilter == null) {
        break missingId;
      }

      id = R.id.privacy1;
      RadioButton privacy1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (privacy1 == null) {
        break missingId;
      }

      id = R.id.privacy2;
      RadioButton privacy2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (privacy2 == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.religionfilter;
      TextView religionfilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (religionfilter == null) {
        break missingId;
      }

      id = R.id.right_menu_frame_abuse;
      FrameLayout rightMenuFrameAbuse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrameAbuse == null) {
        break missingId;
      }

      id = R.id.rlEducationFilter;
      RelativeLayout rlEducationFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEducationFilter == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      // The toolbar comes from an included layout, so it is fetched as a plain View and handed to
      // MyToolbarBinding.bind, which builds the nested binding.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind runs before tvEducationFilter and viewTypeGroup are looked up. Any failure
      // it throws therefore comes before a missing-id error for those two.
      MyToolbarBinding toolbar = MyToolbarBinding.bind(toolbarView);

      id = R.id.tvEducationFilter;
      TextView tvEducationFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEducationFilter == null) {
        break missingId;
      }

      id = R.id.viewTypeGroup;
      RadioGroup viewTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGroup == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as filterDrawerLayout, so
      // the cast cannot fail at this point.
      return new ActivityContactfilterBinding((DrawerLayout) rootView, FilterHead, Filtersubtitle,
          actionDone, actionlayout, agetxtfilter, bottomView, castefilter, commProgressBar,
          contactFilterbtn, countryfilter, filterDrawerLayout, filtermore, ibRightArrow,
          martialstatusfilter, matchesViewHead, middleView, mtonguefilter, privacy1, privacy2,
          progressMsg, religionfilter, rightMenuFrameAbuse, rlEducationFilter, scrollView, toolbar,
          tvEducationFilter, viewTypeGroup);
    }
    // id still holds the last id assigned, which is exactly the one whose lookup failed. For
    // example, if privacy2 is absent, id equals R.id.privacy2 and its name is reported.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an unchecked NullPointerException, so callers of bind or inflate are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
