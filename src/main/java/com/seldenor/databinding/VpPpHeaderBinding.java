/*
 * Declares the binding for R.layout.vp_pp_header, which exposes six views (a plain View, two
 * TextViews, two ImageViews and a ProgressBar) as public final fields. Each static inflate or bind
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that does. That overload then calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which yields the concrete subclass instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpPpHeaderBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so code that needs a more specific widget must cast it.
   */
  @NonNull
  public final View vpPP;

  @NonNull
  public final TextView vpPPHeaderscore;

  @NonNull
  public final ImageView vpPPImg;

  @NonNull
  public final ProgressBar vpPPMatchProgress;

  @NonNull
  public final TextView vpppHeaderTxt;

  @NonNull
  public final ImageView vpppMemImg;

  /**
   * Only stores the views it is given; the subclass must pass them in this exact parameter order.
   */
  protected VpPpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vpPP,
      TextView vpPPHeaderscore,
      ImageView vpPPImg,
      ProgressBar vpPPMatchProgress,
      TextView vpppHeaderTxt,
      ImageView vpppMemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPP = vpPP;
    this.vpPPHeaderscore = vpPPHeaderscore;
    this.vpPPImg = vpPPImg;
    this.vpPPMatchProgress = vpPPMatchProgress;
    this.vpppHeaderTxt = vpppHeaderTxt;
    this.vpppMemImg = vpppMemImg;
  }

  @NonNull
  public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vp_pp_header under root, and attaches the result only when attachToRoot is
    // true; the component is passed as Object, as the comment above explains.
    return ViewDataBinding.<VpPpHeaderBinding>inflateInternal(inflater, R.layout.vp_pp_header, root, attachToRoot, component);
  }

  @NonNull
  public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<VpPpHeaderBinding>inflateInternal(inflater, R.layout.vp_pp_header, null, false, component);
  }

  public static VpPpHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated vp_pp_header view, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpPpHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result to this type for the vp_pp_header layout id.
    return (VpPpHeaderBinding)bind(component, view, R.layout.vp_pp_header);
  }
}
