/*
 * Declares the typed views and the view model slot of the activity_contextual_promo layout, with
 * static factories that inflate or bind it. A subclass supplies the eleven views to the
 * constructor and implements setViewModel. The inflate overloads all end in inflateInternal with
 * this layout id, and the short ones use the default component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.seldenor.R;
import com.seldenor.contextual_promo.ContextualPromoViewModel;

public abstract class ActivityContextualPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * CircleImageView comes from the de.hdodenhof library, as does the type of vcProfileBgCiv.
   */
  @NonNull
  public final CircleImageView imProfile;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout relativeparent;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvfmcnctav;

  @NonNull
  public final TextView tvoffers;

  @NonNull
  public final CircleImageView vcProfileBgCiv;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ContextualPromoViewModel mViewModel;

  /**
   * The views must be passed in the order the subclass maps them. _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected ActivityContextualPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      CircleImageView imProfile,
      RecyclerView listview,
      LinearLayout parent,
      LinearLayout progress,
      RelativeLayout relativeparent,
      TextView tvConetnt,
      TextView tvHeading,
      TextView tvfmcnctav,
      TextView tvoffers,
      CircleImageView vcProfileBgCiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imProfile = imProfile;
    this.listview = listview;
    this.parent = parent;
    this.progress = progress;
    this.relativeparent = relativeparent;
    this.tvConetnt = tvConetnt;
    this.tvHeading = tvHeading;
    this.tvfmcnctav = tvfmcnctav;
    this.tvoffers = tvoffers;
    this.vcProfileBgCiv = vcProfileBgCiv;
  }

  /**
   * The subclass stores the model and applies it to the views.
   */
  public abstract void setViewModel(@Nullable ContextualPromoViewModel viewModel);

  @Nullable
  public ContextualPromoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contextual_promo under root, attaches it only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityContextualPromoBinding>inflateInternal(inflater, R.layout.activity_contextual_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContextualPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and detached, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivityContextualPromoBinding>inflateInternal(inflater, R.layout.activity_contextual_promo, null, false, component);
  }

  public static ActivityContextualPromoBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContextualPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_contextual_promo.
    return (ActivityContextualPromoBinding)bind(component, view, R.layout.activity_contextual_promo);
  }
}
