/*
 * Gives typed handles to the templatesearch layout: a ConstraintLayout, an AnimatedDotsView, two
 * AppCompat image views, a plain ImageView, two AppCompat text views and the root LinearLayout
 * stored as searchView. The class is abstract, and an instance comes only from the static
 * factories. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps an existing view through the inherited bind. Both pass R.layout.templatesearch as the
 * layout id. The shorter overloads pass a null component to the deprecated overloads that accept
 * one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public abstract class TemplatesearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslMatchesHeader;

  @NonNull
  public final AnimatedDotsView discoverMatchesLoader;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView lvImgSortRefine;

  @NonNull
  public final AppCompatTextView lvTxtViewed;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final AppCompatTextView tvMatchesTitle1;

  /**
   * Each handle is stored exactly once, and the fields are final, so they cannot be replaced
   * afterwards.
   */
  public TemplatesearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslMatchesHeader, AnimatedDotsView discoverMatchesLoader,
      AppCompatImageView ivDivider, AppCompatImageView ivMore, ImageView lvImgSortRefine,
      AppCompatTextView lvTxtViewed, LinearLayout searchView, AppCompatTextView tvMatchesTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslMatchesHeader = cnslMatchesHeader;
    this.discoverMatchesLoader = discoverMatchesLoader;
    this.ivDivider = ivDivider;
    this.ivMore = ivMore;
    this.lvImgSortRefine = lvImgSortRefine;
    this.lvTxtViewed = lvTxtViewed;
    this.searchView = searchView;
    this.tvMatchesTitle1 = tvMatchesTitle1;
  }

  @NonNull
  public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no parent to attach to, and the returned root is detached.
    return ViewDataBinding.<TemplatesearchBinding>inflateInternal(inflater, R.layout.templatesearch, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null chooses the component overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TemplatesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root to a hierarchy itself, because it is not attached
    // anywhere.
    return ViewDataBinding.<TemplatesearchBinding>inflateInternal(inflater, R.layout.templatesearch, null, false, component);
  }

  public static TemplatesearchBinding bind(@NonNull View view) {
    // Resolves to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TemplatesearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the inherited bind produce the templatesearch binding, which is then
    // cast to this class.
    return (TemplatesearchBinding)bind(component, view, R.layout.templatesearch);
  }
}
