/*
 * Holds typed references to the views of the save_search_view resource. The inflate overloads
 * build the tree and pass its root to bind. bind checks three child ids in turn and either throws
 * NullPointerException naming the first missing one or returns an instance whose final fields
 * point at the found views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SaveSearchViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView saveSearchTxt;

  @NonNull
  public final ImageView savedSrchDelete;

  @NonNull
  public final RadioButton searchselect;

  /**
   * Same object as the root: bind assigns the cast rootView here, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout selectSearch;

  private SaveSearchViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveSearchTxt,
      @NonNull ImageView savedSrchDelete, @NonNull RadioButton searchselect,
      @NonNull RelativeLayout selectSearch) {
    this.rootView = rootView;
    this.saveSearchTxt = saveSearchTxt;
    this.savedSrchDelete = savedSrchDelete;
    this.searchselect = searchselect;
    this.selectSearch = selectSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.save_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.save_search_txt;
      TextView saveSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchTxt == null) {
        break missingId;
      }

      id = R.id.saved_srch_delete;
      ImageView savedSrchDelete = ViewBindings.findChildViewById(rootView, id);
      if (savedSrchDelete == null) {
        break missingId;
      }

      id = R.id.searchselect;
      // The lookup is generic, so a view that has this id but is not a RadioButton fails with
      // ClassCastException at this assignment rather than taking the null branch.
      RadioButton searchselect = ViewBindings.findChildViewById(rootView, id);
      if (searchselect == null) {
        break missingId;
      }

      RelativeLayout selectSearch = (RelativeLayout) rootView;

      return new SaveSearchViewBinding((RelativeLayout) rootView, saveSearchTxt, savedSrchDelete,
          searchselect, selectSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
