/*
 * Binds the weddingpartner screen: a LinearLayout root holding an ExpandableListView, a no-records
 * TextView and two included layouts, a toolbar and an error screen. bind finds the four views by
 * id in a fixed order and wraps each included layout in its own binding class through that class's
 * bind. It returns an instance only when every lookup succeeds; otherwise it throws, naming the
 * first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class WeddingpartnerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView noRecords;

  /**
   * This field and the next hold bindings of included layouts rather than plain views, so their
   * child views are reached through these objects.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TryAgainScreenBinding weddingErrorScreen;

  private WeddingpartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull TextView noRecords,
      @NonNull MyToolbarBinding toolbar, @NonNull TryAgainScreenBinding weddingErrorScreen) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.noRecords = noRecords;
    this.toolbar = toolbar;
    this.weddingErrorScreen = weddingErrorScreen;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingpartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingpartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.weddingpartner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingpartnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.no_records;
      TextView noRecords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      // This is the same R class as the other ids, written fully qualified.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // MyToolbarBinding.bind runs before the error screen is looked up, so any exception it
      // throws for its own children surfaces first, and its result is discarded if a later lookup
      // breaks out.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.wedding_error_screen;
      View weddingErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (weddingErrorScreen == null) {
        break missingId;
      }
      // Wraps the included error screen; any exception from its own bind propagates past this
      // method's missing-id handling.
      TryAgainScreenBinding binding_weddingErrorScreen = TryAgainScreenBinding.bind(weddingErrorScreen);

      return new WeddingpartnerBinding((LinearLayout) rootView, expandableListView, noRecords,
          binding_toolbar, binding_weddingErrorScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever of the four lookups failed first; for example, it is the toolbar's id
    // when the list and label exist but the toolbar does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
