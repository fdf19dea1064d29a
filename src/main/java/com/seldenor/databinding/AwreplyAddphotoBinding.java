/*
 * Gives typed access to the image, button and text views of the awreply_addphoto layout, with no
 * bindable variables. The inflate overloads create the tree and return the binding, and the bind
 * overloads wrap a tree that already exists. The short forms of each pass DataBindingUtil's
 * default component to the full forms.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class AwreplyAddphotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView memImagePhoto;

  @NonNull
  public final Button promoPhotoBtn;

  @NonNull
  public final TextView promoTxt1;

  /**
   * The parameters follow the same order the concrete subclass uses for its casted array slots 1
   * to 3.
   */
  protected AwreplyAddphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView memImagePhoto,
      Button promoPhotoBtn,
      TextView promoTxt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memImagePhoto = memImagePhoto;
    this.promoPhotoBtn = promoPhotoBtn;
    this.promoTxt1 = promoTxt1;
  }

  @NonNull
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // returned root view.
    return ViewDataBinding.<AwreplyAddphotoBinding>inflateInternal(inflater, R.layout.awreply_addphoto, root, attachToRoot, component);
  }

  @NonNull
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwreplyAddphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<AwreplyAddphotoBinding>inflateInternal(inflater, R.layout.awreply_addphoto, null, false, component);
  }

  public static AwreplyAddphotoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from awreply_addphoto instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwreplyAddphotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is created for view, and the result is cast to this
    // class.
    return (AwreplyAddphotoBinding)bind(component, view, R.layout.awreply_addphoto);
  }
}
