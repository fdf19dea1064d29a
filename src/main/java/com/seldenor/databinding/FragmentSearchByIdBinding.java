/*
 * Binds the search-by-id layout with plain view binding. inflate creates the tree, and bind looks
 * up six required child views by id and wraps them with the RelativeLayout root in a holder whose
 * fields are all final. If a view is missing, bind throws NullPointerException naming the first
 * absent id, so a holder is never built with a null field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchByIdBinding implements ViewBinding {
  
    /**
     * Root view of this layout.
     */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutSearchbyid;
  
  @NonNull
  public final Button searchByIdButton;
  
  @NonNull
  public final EditText searchByIdEditText;
  
  @NonNull
  public final TextInputLayout searchByIdEditTextHint;
  
  @NonNull
  public final TextView searchProfile;
  
  @NonNull
  public final RelativeLayout searchbyidBtnLay;
  

  private FragmentSearchByIdBinding (@NonNull RelativeLayout rootView, @NonNull FrameLayout layoutSearchbyid, @NonNull Button searchByIdButton, @NonNull EditText searchByIdEditText, @NonNull TextInputLayout searchByIdEditTextHint, @NonNull TextView searchProfile, @NonNull RelativeLayout searchbyidBtnLay) {
    this.rootView = rootView;
    this.layoutSearchbyid = layoutSearchbyid;
    this.searchByIdButton = searchByIdButton;
    this.searchByIdEditText = searchByIdEditText;
    this.searchByIdEditTextHint = searchByIdEditTextHint;
    this.searchProfile = searchProfile;
    this.searchbyidBtnLay = searchbyidBtnLay;
    
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout's own root, which is then added by
    // hand. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchByIdBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, so a break carries out the id of
    // the view not found. Example: if search_profile is absent, the first four lookups pass, id
    // holds R.id.search_profile, and the exception names that resource.
    missingId: {
      id = R.id.layout_searchbyid;
      FrameLayout layoutSearchbyid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchbyid == null) {
        break missingId;
      }

      id = R.id.search_by_id_button;
      Button searchByIdButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByIdButton == null) {
        break missingId;
      }

      id = R.id.search_by_id_edit_text;
      EditText searchByIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchByIdEditText == null) {
        break missingId;
      }

      id = R.id.search_by_id_edit_text_hint;
      TextInputLayout searchByIdEditTextHint = ViewBindings.findChildViewById(rootView, id);
      if (searchByIdEditTextHint == null) {
        break missingId;
      }

      id = R.id.search_profile;
      TextView searchProfile = ViewBindings.findChildViewById(rootView, id);
      if (searchProfile == null) {
        break missingId;
      }

      id = R.id.searchbyid_btn_lay;
      RelativeLayout searchbyidBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (searchbyidBtnLay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentSearchByIdBinding((RelativeLayout) rootView, layoutSearchbyid, searchByIdButton,
          searchByIdEditText, searchByIdEditTextHint, searchProfile, searchbyidBtnLay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
