/*
 * Declares the abstract data-binding class for the webview_try_again layout, which exposes the
 * layout's button, relative layout and label as final fields that a generated subclass fills in.
 * The static inflate and bind methods hand the layout id to the library's inflateInternal or bind
 * helpers. The shorter overloads delegate to the component-taking ones with a null component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class WebviewTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final RelativeLayout rlTryAgain;

  @NonNull
  public final TextView tvTryAgainLbl;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observable local fields to track.
   */
  public WebviewTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryAgain, RelativeLayout rlTryAgain, TextView tvTryAgainLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.rlTryAgain = rlTryAgain;
    this.tvTryAgainLbl = tvTryAgainLbl;
  }

  @NonNull
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // loads the default component holder; no component is passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the caller's root and attachToRoot choice reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.webview_try_again and returns the binding created for it;
    // when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<WebviewTryAgainBinding>inflateInternal(inflater, R.layout.webview_try_again, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the default component holder; no component is passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static WebviewTryAgainBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<WebviewTryAgainBinding>inflateInternal(inflater, R.layout.webview_try_again, null, false, component);
  }

  public static WebviewTryAgainBinding bind(@NonNull View view) {
    // loads the default component holder; no component is passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static WebviewTryAgainBinding bind(@NonNull View view, Object component) {
    // The library's bind resolves the binding class for R.layout.webview_try_again, and the cast
    // narrows it, so the view must come from that layout.
    return (WebviewTryAgainBinding)bind(component, view, R.layout.webview_try_again);
  }
}
