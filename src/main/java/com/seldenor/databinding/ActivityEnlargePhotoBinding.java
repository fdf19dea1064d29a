/*
 * Declares the typed view references and the bindable view model for the enlarge-photo layout,
 * along with the static methods that create a binding from it. Every inflate overload ends in
 * inflateInternal with activity_enlarge_photo. The bind overloads attach to a view tree that is
 * already inflated. A subclass does the view lookup and supplies every field through the protected
 * constructor. Callers then reach the views through the public final fields and hand over the
 * model through setViewmodel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel;

public abstract class ActivityEnlargePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView PhotoInfo;

  @NonNull
  public final Button PhotoTabToRetry;

  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final TextView actionMsg;

  @NonNull
  public final LinearLayout enlargeActionLayout;

  @NonNull
  public final LinearLayout enlargeBottomLay;

  @NonNull
  public final AppCompatTextView indicator;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final RecyclerView mListener;

  @NonNull
  public final LinearLayout retrofitApiCall;

  @NonNull
  public final ImageView shortlistIcon;

  @NonNull
  public final LinearLayout shortlistLay;

  @NonNull
  public final TextView shortlistText;

  @NonNull
  public final ImageView tempImageview;

  /**
   * This holds the binding of an included layout rather than a view, and that layout's own views
   * are reached through it.
   */
  @NonNull
  public final EiAcceptUndoBinding toastLayout;

  @NonNull
  public final TextView upgardeText;

  @NonNull
  public final LinearLayout upgradeLay;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewProfileText;

  @NonNull
  public final Button yesbtn;

  /**
   * Stays null until setViewmodel stores a model; getViewmodel returns it as it is.
   */
  @Bindable
  protected EnlargePhotoViewModel mViewmodel;

  /**
   * _localFieldCount tells the parent how many observed fields to track. Each other argument is
   * stored unchanged in the field of the same name.
   */
  protected ActivityEnlargePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PhotoInfo,
      Button PhotoTabToRetry,
      LinearLayout ProgressBar,
      TextView actionMsg,
      LinearLayout enlargeActionLayout,
      LinearLayout enlargeBottomLay,
      AppCompatTextView indicator,
      TextView likeText,
      RecyclerView mListener,
      LinearLayout retrofitApiCall,
      ImageView shortlistIcon,
      LinearLayout shortlistLay,
      TextView shortlistText,
      ImageView tempImageview,
      EiAcceptUndoBinding toastLayout,
      TextView upgardeText,
      LinearLayout upgradeLay,
      ViewPager viewPager,
      TextView viewProfileText,
      Button yesbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoInfo = PhotoInfo;
    this.PhotoTabToRetry = PhotoTabToRetry;
    this.ProgressBar = ProgressBar;
    this.actionMsg = actionMsg;
    this.enlargeActionLayout = enlargeActionLayout;
    this.enlargeBottomLay = enlargeBottomLay;
    this.indicator = indicator;
    this.likeText = likeText;
    this.mListener = mListener;
    this.retrofitApiCall = retrofitApiCall;
    this.shortlistIcon = shortlistIcon;
    this.shortlistLay = shortlistLay;
    this.shortlistText = shortlistText;
    this.tempImageview = tempImageview;
    this.toastLayout = toastLayout;
    this.upgardeText = upgardeText;
    this.upgradeLay = upgradeLay;
    this.viewPager = viewPager;
    this.viewProfileText = viewProfileText;
    this.yesbtn = yesbtn;
  }

  /**
   * The subclass implements this and decides how the model is wired to the views.
   */
  public abstract void setViewmodel(@Nullable EnlargePhotoViewModel viewmodel);

  @Nullable
  public EnlargePhotoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself. With true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityEnlargePhotoBinding>inflateInternal(inflater, R.layout.activity_enlarge_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the root view are not turned into layout
    // parameters until the caller adds it to a parent.
    return ViewDataBinding.<ActivityEnlargePhotoBinding>inflateInternal(inflater, R.layout.activity_enlarge_photo, null, false, component);
  }

  public static ActivityEnlargePhotoBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_enlarge_photo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnlargePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout, and the cast relies
    // on the view having come from it.
    return (ActivityEnlargePhotoBinding)bind(component, view, R.layout.activity_enlarge_photo);
  }
}
