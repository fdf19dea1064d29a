/*
 * Gives typed handles to the views of the template_matches layout: four text views, a linear
 * layout, a progress bar and the binding of an included try-again layout. The class is abstract,
 * so an instance always comes from one of the static factories. The inflate overloads inflate the
 * layout, and bind wraps a view that was already inflated. Both paths hand the layout id to
 * ViewDataBinding's helpers, which build the concrete subclass. The overloads without a component
 * pass null for it, and the overloads that take a component are deprecated.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Each field is final and is set once by the subclass constructor, so a handle never changes for
 * the life of the binding.
 */
public abstract class TemplateMatchesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lvTabTitle;

  @NonNull
  public final AppCompatTextView lvTxtMatchesCount;

  @NonNull
  public final AppCompatTextView lvTxtViewed;

  @NonNull
  public final AppCompatTextView lvTxtYetToView;

  @NonNull
  public final LinearLayout matchesview;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final WebviewTryAgainBinding rlTryAgain;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes to ViewDataBinding so
   * it can size the set of fields it watches for changes.
   */
  public TemplateMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lvTabTitle, AppCompatTextView lvTxtMatchesCount,
      AppCompatTextView lvTxtViewed, AppCompatTextView lvTxtYetToView, LinearLayout matchesview,
      ProgressBar pbLoader, WebviewTryAgainBinding rlTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTabTitle = lvTabTitle;
    this.lvTxtMatchesCount = lvTxtMatchesCount;
    this.lvTxtViewed = lvTxtViewed;
    this.lvTxtYetToView = lvTxtYetToView;
    this.matchesview = matchesview;
    this.pbLoader = pbLoader;
    this.rlTryAgain = rlTryAgain;
  }

  @NonNull
  public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the result depends only on the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchesBinding>inflateInternal(inflater, R.layout.template_matches, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal selects the two-argument overload that takes a component, so this inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<TemplateMatchesBinding>inflateInternal(inflater, R.layout.template_matches, null, false, component);
  }

  public static TemplateMatchesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TemplateMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given template_matches as the layout id, so the view must come from
    // that layout for the cast to hold.
    return (TemplateMatchesBinding)bind(component, view, R.layout.template_matches);
  }
}
