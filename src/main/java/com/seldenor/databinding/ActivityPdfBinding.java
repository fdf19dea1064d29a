/*
 * Holds typed references to the ImageButton ibBack, the ProgressBar and the RecyclerView of the
 * activity_pdf layout. It supplies static factories that inflate that layout or bind a view
 * already built from it. Every path ends in a ViewDataBinding call with R.layout.activity_pdf,
 * which creates the concrete subclass and feeds the found views into the protected constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView pdfRecycleView;

  /**
   * The views arrive in the same order as the fields, and the concrete subclass supplies 0 for
   * _localFieldCount.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack,
      ProgressBar pbLoader,
      RecyclerView pdfRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.pbLoader = pbLoader;
    this.pdfRecycleView = pdfRecycleView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward to
    // the overloads that take an Object component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to the abstract type expects view to be the root of an activity_pdf layout.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
