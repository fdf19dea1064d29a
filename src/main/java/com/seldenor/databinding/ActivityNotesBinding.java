/*
 * Declares the data-binding holder for the activity_notes layout: a RecyclerView inside a
 * SwipeRefreshLayout, a ProgressBar, and two included layouts exposed as their own bindings. Each
 * inflate and bind overload funnels into the ViewDataBinding helpers with the activity_notes
 * layout id. The binding component is null unless a caller passes one. ActivityNotesBindingImpl
 * supplies the concrete view mapping and the body of setViewmodel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.R;
import com.seldenor.viewmodel.notes.NotesViewModel;

public abstract class ActivityNotesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final ProgressBar notesProgress;

  @NonNull
  public final SwipeRefreshLayout notesSwipeContainer;

  @NonNull
  public final MyToolbarNewBinding toolbar;

  @NonNull
  public final TryAgainScreenNewBinding tryagainCont;

  /**
   * Null until setViewmodel is called on the concrete subclass; getViewmodel returns whatever was
   * last stored.
   */
  public NotesViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks; the subclass passes
   * 2, one for each included binding.
   */
  public ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notesList, ProgressBar notesProgress, SwipeRefreshLayout notesSwipeContainer,
      MyToolbarNewBinding toolbar, TryAgainScreenNewBinding tryagainCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesList = notesList;
    this.notesProgress = notesProgress;
    this.notesSwipeContainer = notesSwipeContainer;
    this.toolbar = toolbar;
    this.tryagainCont = tryagainCont;
  }

  public abstract void setViewmodel(NotesViewModel viewmodel);

  public NotesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No root is supplied, so the inflated layout is never attached here.
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, null, false, component);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both the four-argument and the two-argument paths end in inflateInternal with the same
    // layout id; only root, attachToRoot and component differ.
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
  }

  public static ActivityNotesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNotesBinding bind(@NonNull View view, Object component) {
    // The activity_notes layout id is passed so the lookup picks the binding for that layout; the
    // result is cast to this abstract type.
    return (ActivityNotesBinding)bind(component, view, R.layout.activity_notes);
  }
}
