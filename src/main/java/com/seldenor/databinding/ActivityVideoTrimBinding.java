/*
 * Exposes fourteen views of the activity_video_trim layout as typed final fields. They include an
 * ExoPlayer PlayerView, a CustomVideoTimelinePlayView, image views, a Button, a ProgressBar, two
 * LinearLayouts, four TextViews and a plain View. The protected constructor receives them in
 * alphabetical field order and assigns each once. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding calls carrying R.layout.activity_video_trim. The layout
 * has no variables, so the binding carries views only.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.google.android.exoplayer2.ui.PlayerView;
import org.telegram.messenger.CustomVideoTimelinePlayView;

public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
  /**
   * PlayerView comes from ExoPlayer's UI module.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is an AppCompatImageView, while ivClose and ivUpload are plain ImageViews.
   */
  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final LinearLayout successLayout;

  /**
   * The timeline widget comes from the org.telegram.messenger package.
   */
  @NonNull
  public final CustomVideoTimelinePlayView timelineView;

  @NonNull
  public final TextView trimDurAndSizeTxt;

  @NonNull
  public final TextView trimDurRangeTxt;

  @NonNull
  public final LinearLayout trimLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * The field is typed only as View, so a caller needing a more specific type must cast it.
   */
  @NonNull
  public final View videoViewWrapper;

  /**
   * The parameters are positional, so their order must match the array slots the concrete subclass
   * passes; two parameters of the same type swapped would compile but bind the wrong views.
   */
  protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayer,
      ImageView ivClose,
      AppCompatImageView ivRecord,
      ImageView ivUpload,
      ProgressBar pbLoader,
      Button playBtn,
      LinearLayout successLayout,
      CustomVideoTimelinePlayView timelineView,
      TextView trimDurAndSizeTxt,
      TextView trimDurRangeTxt,
      LinearLayout trimLayout,
      TextView tvContent1,
      TextView tvContent2,
      View videoViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.ivClose = ivClose;
    this.ivRecord = ivRecord;
    this.ivUpload = ivUpload;
    this.pbLoader = pbLoader;
    this.playBtn = playBtn;
    this.successLayout = successLayout;
    this.timelineView = timelineView;
    this.trimDurAndSizeTxt = trimDurAndSizeTxt;
    this.trimDurRangeTxt = trimDurRangeTxt;
    this.trimLayout = trimLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.videoViewWrapper = videoViewWrapper;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes an
    // Object component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
  }

  public static ActivityVideoTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_video_trim layout.
    return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
  }
}
