/*
 * Holds final, non-null references to a DrawerLayout root and to the toolbar, tab, pager, bottom
 * navigation, frame and search text views of the activity_home_screen layout. Both inflate
 * overloads build the tree and hand its root to bind. bind finds each required child by id, stops
 * with a NullPointerException naming the first one it cannot find, and only then creates an
 * instance through the private constructor. Because every field is final and checked, an instance
 * is either complete or never created.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeScreenBinding {
  /**
   * Top of the bound tree, reached through getRoot; homescreenDrawer points to this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomnavigationViewHm;

  @NonNull
  public final Toolbar commomToolbar;

  @NonNull
  public final FrameLayout drawerContainerHomescreen;

  @NonNull
  public final TextView editPrefOption;

  @NonNull
  public final FrameLayout homeRightMenuFrame;

  @NonNull
  public final AppBarLayout homescreenAppbar;

  /**
   * Not searched for in bind: it is the root cast to DrawerLayout, so it is never reported missing
   * and equals getRoot().
   */
  @NonNull
  public final DrawerLayout homescreenDrawer;

  @NonNull
  public final ViewPager homescreenPager;

  @NonNull
  public final TabLayout homescreenTabs;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView refinesearch;

  @NonNull
  public final RelativeLayout refinesearchLayout;

  @NonNull
  public final TextView sortSearch;

  @NonNull
  public final TextView toolbarTitleHomescreen;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance; it only stores
   * what it receives.
   */
  private ActivityHomeScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomnavigationViewHm, @NonNull Toolbar commomToolbar,
      @NonNull FrameLayout drawerContainerHomescreen, @NonNull TextView editPrefOption,
      @NonNull FrameLayout homeRightMenuFrame, @NonNull AppBarLayout homescreenAppbar,
      @NonNull DrawerLayout homescreenDrawer, @NonNull ViewPager homescreenPager,
      @NonNull TabLayout homescreenTabs, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView refinesearch, @NonNull RelativeLayout refinesearchLayout,
      @NonNull TextView sortSearch, @NonNull TextView toolbarTitleHomescreen) {
    this.rootView = rootView;
    this.bottomnavigationViewHm = bottomnavigationViewHm;
    this.commomToolbar = commomToolbar;
    this.drawerContainerHomescreen = drawerContainerHomescreen;
    this.editPrefOption = editPrefOption;
    this.homeRightMenuFrame = homeRightMenuFrame;
    this.homescreenAppbar = homescreenAppbar;
    this.homescreenDrawer = homescreenDrawer;
    this.homescreenPager = homescreenPager;
    this.homescreenTabs = homescreenTabs;
    this.mainContent = mainContent;
    this.refinesearch = refinesearch;
    this.refinesearchLayout = refinesearchLayout;
    this.sortSearch = sortSearch;
    this.toolbarTitleHomescreen = toolbarTitleHomescreen;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps the layout's own DrawerLayout
    // root as the view passed to bind, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails here, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id tracks the lookup in progress, so the message names the first absent view; if
    // main_content were missing, the six lookups before the root cast and the pager and tabs
    // lookups would have succeeded, and only main_content would be reported.
    missingId: {
      id = R.id.bottomnavigation_view_hm;
      // A view found under this id but of another class throws ClassCastException on the cast
      // instead of being treated as missing.
      BottomNavigationView bottomnavigationViewHm = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationViewHm == null) {
        break missingId;
      }

      id = R.id.commom_toolbar;
      Toolbar commomToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (commomToolbar == null) {
        break missingId;
      }

      id = R.id.drawer_container_homescreen;
      FrameLayout drawerContainerHomescreen = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContainerHomescreen == null) {
        break missingId;
      }

      id = R.id.edit_pref_option;
      TextView editPrefOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editPrefOption == null) {
        break missingId;
      }

      id = R.id.home_right_menu_frame;
      FrameLayout homeRightMenuFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeRightMenuFrame == null) {
        break missingId;
      }

      id = R.id.homescreen_appbar;
      AppBarLayout homescreenAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homescreenAppbar == null) {
        break missingId;
      }

      // rootView must be a DrawerLayout; otherwise this cast throws ClassCastException after the
      // first six lookups succeeded, and id is left unchanged because no search happens.
      DrawerLayout homescreenDrawer = (DrawerLayout) rootView;

      id = R.id.homescreen_pager;
      ViewPager homescreenPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homescreenPager == null) {
        break missingId;
      }

      id = R.id.homescreen_tabs;
      TabLayout homescreenTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homescreenTabs == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.refinesearch;
      TextView refinesearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refinesearch == null) {
        break missingId;
      }

      id = R.id.refinesearch_layout;
      RelativeLayout refinesearchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (refinesearchLayout == null) {
        break missingId;
      }

      id = R.id.sortSearch;
      TextView sortSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_title_homescreen;
      TextView toolbarTitleHomescreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleHomescreen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again and passed as the private
      // root, alongside the same object as homescreenDrawer.
      return new ActivityHomeScreenBinding((DrawerLayout) rootView, bottomnavigationViewHm,
          commomToolbar, drawerContainerHomescreen, editPrefOption, homeRightMenuFrame,
          homescreenAppbar, homescreenDrawer, homescreenPager, homescreenTabs, mainContent,
          refinesearch, refinesearchLayout, sortSearch, toolbarTitleHomescreen);
    }
    // Only a break reaches this point; getResourceName converts the numeric id into its
    // package:type/entry name for the message, so no binding is returned to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
