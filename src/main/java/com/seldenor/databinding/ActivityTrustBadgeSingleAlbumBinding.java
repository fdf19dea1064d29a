/*
 * Declares the typed handle for the single album layout, exposing its grid, back button and album
 * name text as public final fields, with no variables to bind. Its inflate overloads all end in
 * ViewDataBinding.inflateInternal for R.layout.activity_trust_badge_single_album. The bind
 * overloads wrap an existing view of that layout and cast the result to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class ActivityTrustBadgeSingleAlbumBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvGallery;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  public ActivityTrustBadgeSingleAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gvGallery, ImageButton ibBack, AppCompatTextView tvAlbumName) {
    // Stores the three views that the subclass has already cast out of the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvGallery = gvGallery;
    this.ibBack = ibBack;
    this.tvAlbumName = tvAlbumName;
  }

  @NonNull
  public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ((ActivityTrustBadgeSingleAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_single_album, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityTrustBadgeSingleAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_single_album, null, false, component));
  }

  public static ActivityTrustBadgeSingleAlbumBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Uses the form below with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustBadgeSingleAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrustBadgeSingleAlbumBinding)bind(component, view, R.layout.activity_trust_badge_single_album);
  }
}
