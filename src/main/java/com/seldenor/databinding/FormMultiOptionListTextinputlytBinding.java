/*
 * Wraps the view tree of the form_multi_option_list_textinputlyt layout in typed, non-null fields
 * for a search bar, buttons, a RecyclerView list, a no-results text and an included progress-bar
 * layout. Callers either inflate, which builds the tree and passes its root to bind, or call bind
 * on a tree they already have. bind looks up each required id under the root in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. Only when all are
 * found does it call the private constructor, so every public field is set.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FormMultiOptionListTextinputlytBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ApplyFilter;

  @NonNull
  public final RelativeLayout buttonLay;

  @NonNull
  public final EditText cmnListEditTxt;

  @NonNull
  public final LinearLayout editProgressbar;

  @NonNull
  public final EditText etSearchLbl;

  /**
   * Same object as the root view; bind casts the root rather than looking up an id.
   */
  @NonNull
  public final LinearLayout generalMulti;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibSearch;

  @NonNull
  public final RecyclerView multiListView;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final ImageView multiSearchButton;

  /**
   * Binding for an included layout, built by that layout's own bind from the included view.
   */
  @NonNull
  public final ProgressbarLinearBinding multiselcetProgressbar;

  @NonNull
  public final TextView noMultiFoundView;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchBarOccu;

  @NonNull
  public final RelativeLayout searchSubmit;

  @NonNull
  public final RelativeLayout selectlistContainer;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FormMultiOptionListTextinputlytBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ApplyFilter, @NonNull RelativeLayout buttonLay,
      @NonNull EditText cmnListEditTxt, @NonNull LinearLayout editProgressbar,
      @NonNull EditText etSearchLbl, @NonNull LinearLayout generalMulti,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageButton ibSearch,
      @NonNull RecyclerView multiListView, @NonNull ImageView multiSearchBackButton,
      @NonNull ImageView multiSearchButton,
      @NonNull ProgressbarLinearBinding multiselcetProgressbar, @NonNull TextView noMultiFoundView,
      @NonNull RelativeLayout searchBar, @NonNull RelativeLayout searchBarOccu,
      @NonNull RelativeLayout searchSubmit, @NonNull RelativeLayout selectlistContainer) {
    this.rootView = rootView;
    this.ApplyFilter = ApplyFilter;
    this.buttonLay = buttonLay;
    this.cmnListEditTxt = cmnListEditTxt;
    this.editProgressbar = editProgressbar;
    this.etSearchLbl = etSearchLbl;
    this.generalMulti = generalMulti;
    this.ibClose = ibClose;
    this.ibSearch = ibSearch;
    this.multiListView = multiListView;
    this.multiSearchBackButton = multiSearchBackButton;
    this.multiSearchButton = multiSearchButton;
    this.multiselcetProgressbar = multiselcetProgressbar;
    this.noMultiFoundView = noMultiFoundView;
    this.searchBar = searchBar;
    this.searchBarOccu = searchBarOccu;
    this.searchSubmit = searchSubmit;
    this.selectlistContainer = selectlistContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMultiOptionListTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMultiOptionListTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind expects; the root is then added by hand. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.form_multi_option_list_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMultiOptionListTextinputlytBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.ApplyFilter;
      RelativeLayout ApplyFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ApplyFilter == null) {
        break missingId;
      }

      id = R.id.buttonLay;
      RelativeLayout buttonLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLay == null) {
        break missingId;
      }

      id = R.id.cmn_list_edit_txt;
      EditText cmnListEditTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cmnListEditTxt == null) {
        break missingId;
      }

      id = R.id.edit_progressbar;
      LinearLayout editProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editProgressbar == null) {
        break missingId;
      }

      id = R.id.etSearchLbl;
      EditText etSearchLbl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchLbl == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is needed and it cannot be missing.
      LinearLayout generalMulti = (LinearLayout) rootView;

      id = R.id.ibClose;
      AppCompatImageButton ibClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      AppCompatImageButton ibSearch = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.multi_list_view;
      RecyclerView multiListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (multiListView == null) {
        break missingId;
      }

      id = R.id.multi_search_back_button;
      ImageView multiSearchBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (multiSearchBackButton == null) {
        break missingId;
      }

      id = R.id.multi_search_button;
      ImageView multiSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (multiSearchButton == null) {
        break missingId;
      }

      id = R.id.multiselcet_progressbar;
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // that layout's binding.
      View multiselcetProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (multiselcetProgressbar == null) {
        break missingId;
      }
      ProgressbarLinearBinding binding_multiselcetProgressbar = ProgressbarLinearBinding.bind(multiselcetProgressbar);

      id = R.id.no_multi_found_view;
      TextView noMultiFoundView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMultiFoundView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      RelativeLayout searchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarOccu;
      RelativeLayout searchBarOccu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarOccu == null) {
        break missingId;
      }

      id = R.id.search_submit;
      RelativeLayout searchSubmit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.selectlist_container;
      RelativeLayout selectlistContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectlistContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast with
      // ClassCastException, not with the missing-view error.
      return new FormMultiOptionListTextinputlytBinding((LinearLayout) rootView, ApplyFilter,
          buttonLay, cmnListEditTxt, editProgressbar, etSearchLbl, generalMulti, ibClose, ibSearch,
          multiListView, multiSearchBackButton, multiSearchButton, binding_multiselcetProgressbar,
          noMultiFoundView, searchBar, searchBarOccu, searchSubmit, selectlistContainer);
    }
    // getResourceName gives the full package:type/entry form, a name ending in :id/searchBar when
    // id is R.id.searchBar, so the message names the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
