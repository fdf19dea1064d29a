/*
 * Declares the binding for a notes list item: six view fields that a subclass fills from the
 * inflated layout, and two bound variables, a NotesFromAPI and a NotesItemViewModel. Subclasses
 * implement the setters, and the getters read the backing fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind, using the adapter_notes_item layout and a null
 * component when none is given.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.model.api.entity.NotesFromAPI;
import com.seldenor.viewmodel.notes.NotesItemViewModel;

public abstract class AdapterNotesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameContainer;

  @NonNull
  public final ImageView notesArrow;

  @NonNull
  public final ConstraintLayout notesItemCont;

  @NonNull
  public final CircleImageView notesProfile;

  @NonNull
  public final TextView otherInfoContainer;

  @NonNull
  public final ConstraintLayout profileInfoContainer;

  /**
   * Backing field for the noteresult variable; its getter returns it as last set, or null before
   * any set.
   */
  public NotesFromAPI mNoteresult;

  public NotesItemViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to the superclass as the number of observable fields the
   * binding tracks.
   */
  public AdapterNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameContainer, ImageView notesArrow, ConstraintLayout notesItemCont,
      CircleImageView notesProfile, TextView otherInfoContainer,
      ConstraintLayout profileInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameContainer = nameContainer;
    this.notesArrow = notesArrow;
    this.notesItemCont = notesItemCont;
    this.notesProfile = notesProfile;
    this.otherInfoContainer = otherInfoContainer;
    this.profileInfoContainer = profileInfoContainer;
  }

  /**
   * AdapterNotesItemBindingImpl stores the value in mNoteresult, flags it dirty and requests a
   * rebind.
   */
  public abstract void setNoteresult(NotesFromAPI noteresult);

  public NotesFromAPI getNoteresult() {
    return mNoteresult;
  }

  /**
   * AdapterNotesItemBindingImpl only stores the value in mViewmodel.
   */
  public abstract void setViewmodel(NotesItemViewModel viewmodel);

  public NotesItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // value is not used
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // value is not used
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // The null resolves to the two-argument overload that takes an Object component, so the view
    // is inflated with no parent and left detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_notes_item and returns its binding cast to this type.
    return ViewDataBinding.<AdapterNotesItemBinding>inflateInternal(
        inflater, R.layout.adapter_notes_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNotesItemBinding>inflateInternal(
        inflater, R.layout.adapter_notes_item, null, false, component);
  }

  public static AdapterNotesItemBinding bind(@NonNull View view) {
    // value is not used
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterNotesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // ViewDataBinding it returns.
    return (AdapterNotesItemBinding)bind(component, view, R.layout.adapter_notes_item);
  }
}
