/*
 * Typed handle for the fragment_education_badge layout. It holds one plain View, three
 * AppCompatTextViews and five nested bindings for included layouts, plus static inflate and bind
 * helpers that resolve the layout and defer to ViewDataBinding. The nested bindings are full
 * binding objects rather than views, so callers reach their children through them. The
 * implementing subclass builds all nine references while mapping the tree and passes them to the
 * constructor, after which they are never reassigned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FragmentEducationBadgeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so using it as a more specific widget needs a cast.
   */
  @NonNull
  public final View cnslEducation;

  /**
   * Binding of the included badge_next_set layout; use getRoot() on it to reach its root view.
   */
  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  /**
   * Binding of the included badge_loader_view layout, not the view itself.
   */
  @NonNull
  public final BadgeLoaderViewBinding cnslProgressView;

  /**
   * Binding of the included badge_pending_view layout.
   */
  @NonNull
  public final BadgePendingViewBinding pendingView;

  /**
   * Binding of the included badge_rejected_view layout.
   */
  @NonNull
  public final BadgeRejectedViewBinding rejectedView;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvTakePic;

  /**
   * Binding of the included badge_verified_view layout; it is the last constructor argument even
   * though it fills slot 5.
   */
  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * Arguments are stored in declaration order; three share AppCompatTextView and five are distinct
   * binding types, so a swap among the text views would still compile.
   */
  protected FragmentEducationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cnslEducation,
      BadgeNextSetBinding cnslNextBadges,
      BadgeLoaderViewBinding cnslProgressView,
      BadgePendingViewBinding pendingView,
      BadgeRejectedViewBinding rejectedView,
      AppCompatTextView tvBadgeContent,
      AppCompatTextView tvGallery,
      AppCompatTextView tvTakePic,
      BadgeVerifiedViewBinding verifiedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslEducation = cnslEducation;
    this.cnslNextBadges = cnslNextBadges;
    this.cnslProgressView = cnslProgressView;
    this.pendingView = pendingView;
    this.rejectedView = rejectedView;
    this.tvBadgeContent = tvBadgeContent;
    this.tvGallery = tvGallery;
    this.tvTakePic = tvTakePic;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_education_badge together with its five included layouts and
    // attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEducationBadgeBinding>inflateInternal(inflater, R.layout.fragment_education_badge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEducationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is built without a parent, so the root's layout params stay unresolved until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentEducationBadgeBinding>inflateInternal(inflater, R.layout.fragment_education_badge, null, false, component);
  }

  public static FragmentEducationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEducationBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_education_badge layout for the cast to hold.
    return (FragmentEducationBadgeBinding)bind(component, view, R.layout.fragment_education_badge);
  }
}
