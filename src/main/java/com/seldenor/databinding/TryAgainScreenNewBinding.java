/*
 * Holds final references to five views of try_again_screen_new: an ImageView, a LinearLayout, two
 * TextViews and one view typed as plain View. It also offers inflate and bind factories keyed to
 * that layout id. The factories delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and fill in DataBindingUtil's default component when none is given.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TryAgainScreenNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final LinearLayout tryAgainLayout;

  @NonNull
  public final TextView tryAgainTextView1;

  @NonNull
  public final TextView tryAgainTextView2;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tryagain;

  /**
   * Arguments are assigned by position. The two TextViews share a type, so swapping
   * tryAgainTextView1 and tryAgainTextView2 at a call site would still compile but would mix them
   * up.
   */
  protected TryAgainScreenNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg,
      LinearLayout tryAgainLayout,
      TextView tryAgainTextView1,
      TextView tryAgainTextView2,
      View tryagain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.tryAgainLayout = tryAgainLayout;
    this.tryAgainTextView1 = tryAgainTextView1;
    this.tryAgainTextView2 = tryAgainTextView2;
    this.tryagain = tryagain;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate call ends here, with the layout fixed to try_again_screen_new.
    return ViewDataBinding.<TryAgainScreenNewBinding>inflateInternal(inflater, R.layout.try_again_screen_new, root, attachToRoot, component);
  }

  @NonNull
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached.
    return ViewDataBinding.<TryAgainScreenNewBinding>inflateInternal(inflater, R.layout.try_again_screen_new, null, false, component);
  }

  /**
   * The view passed in is expected to come from try_again_screen_new.
   */
  public static TryAgainScreenNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryAgainScreenNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this type.
    return (TryAgainScreenNewBinding)bind(component, view, R.layout.try_again_screen_new);
  }
}
