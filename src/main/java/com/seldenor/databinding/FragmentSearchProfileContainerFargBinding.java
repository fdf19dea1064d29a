/*
 * Binds the search profile container layout with plain view binding. inflate creates the tree from
 * fragment_search_profile_container_farg, and bind finds the app bar, the pager and the tab strip
 * by id, then wraps them with the CoordinatorLayout root. A missing view stops bind with a
 * NullPointerException naming its id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchProfileContainerFargBinding implements ViewBinding {
  
    /**
     * Root view of this layout.
     */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarSearch;
  
  @NonNull
  public final WrapContentViewPager searchPager;
  
  @NonNull
  public final TabLayout searchTabs;
  

  private FragmentSearchProfileContainerFargBinding (@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarSearch, @NonNull WrapContentViewPager searchPager, @NonNull TabLayout searchTabs) {
    this.rootView = rootView;
    this.appbarSearch = appbarSearch;
    this.searchPager = searchPager;
    this.searchTabs = searchTabs;
    
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  
  public static FragmentSearchProfileContainerFargBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FragmentSearchProfileContainerFargBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is deferred, so the returned root is the layout's own view. attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_profile_container_farg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchProfileContainerFargBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the id of the absent view. If
    // search_tabs is missing, id is R.id.search_tabs when the exception is built.
    missingId: {
      id = R.id.appbar_search;
      AppBarLayout appbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appbarSearch == null) {
        break missingId;
      }

      id = R.id.search_pager;
      WrapContentViewPager searchPager = ViewBindings.findChildViewById(rootView, id);
      if (searchPager == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentSearchProfileContainerFargBinding((CoordinatorLayout) rootView,
          appbarSearch, searchPager, searchTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
