/*
 * Declares the abstract data-binding holder for the fb_view_profile_lay layout. It keeps final
 * references to twenty child views and one ViewFacebookProfile variable, and offers static inflate
 * and bind entry points. Every entry point ends in ViewDataBinding, which inflates or walks the
 * layout and returns the binding registered for R.layout.fb_view_profile_lay, cast to this type.
 * The non-deprecated overloads touch DataBindingUtil first, then pass a null binding component to
 * their deprecated counterparts. Callers set the variable through setAction, which a subclass
 * implements, and read it back with getAction.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.newviewprofile.ViewFacebookProfile;

public abstract class FbViewProfileLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout dobTxt;

  @NonNull
  public final TextView dobValue;

  @NonNull
  public final ImageView editProfileImg;

  @NonNull
  public final LinearLayout emailTxt;

  @NonNull
  public final TextView emailValTxt;

  @NonNull
  public final TextView fbNameTxt;

  @NonNull
  public final LinearLayout genderTxt;

  @NonNull
  public final TextView genderValueTxt;

  @NonNull
  public final TextView homeValTxt;

  @NonNull
  public final LinearLayout hometownTxt;

  @NonNull
  public final LinearLayout locationTxt;

  @NonNull
  public final TextView locationValTxt;

  @NonNull
  public final LinearLayout nameTxt;

  @NonNull
  public final TextView nameValueTxt;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final RelativeLayout profileImgLay;

  @NonNull
  public final ProgressBar startProgress;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final LinearLayout viewLay;

  /**
   * Holds the last value given to the variable. The subclass writes it in setAction and getAction
   * returns it unchanged, so it is null until something is set.
   */
  public ViewFacebookProfile mAction;

  /**
   * Receives the views the subclass has already located and stores each one in its matching final
   * field. _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  public FbViewProfileLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, LinearLayout dobTxt, TextView dobValue, ImageView editProfileImg,
      LinearLayout emailTxt, TextView emailValTxt, TextView fbNameTxt, LinearLayout genderTxt,
      TextView genderValueTxt, TextView homeValTxt, LinearLayout hometownTxt,
      LinearLayout locationTxt, TextView locationValTxt, LinearLayout nameTxt, TextView nameValueTxt,
      RecyclerView photosRecyclerView, RelativeLayout profileImgLay, ProgressBar startProgress,
      CircleImageView userImage, LinearLayout viewLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.dobTxt = dobTxt;
    this.dobValue = dobValue;
    this.editProfileImg = editProfileImg;
    this.emailTxt = emailTxt;
    this.emailValTxt = emailValTxt;
    this.fbNameTxt = fbNameTxt;
    this.genderTxt = genderTxt;
    this.genderValueTxt = genderValueTxt;
    this.homeValTxt = homeValTxt;
    this.hometownTxt = hometownTxt;
    this.locationTxt = locationTxt;
    this.locationValTxt = locationValTxt;
    this.nameTxt = nameTxt;
    this.nameValueTxt = nameValueTxt;
    this.photosRecyclerView = photosRecyclerView;
    this.profileImgLay = profileImgLay;
    this.startProgress = startProgress;
    this.userImage = userImage;
    this.viewLay = viewLay;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the variable also schedules a
   * rebind.
   */
  public abstract void setAction(@Nullable ViewFacebookProfile Action);

  @Nullable
  public ViewFacebookProfile getAction() {
    return mAction;
  }

  @NonNull
  public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the field makes sure DataBindingUtil is initialised.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component, so no custom component is supplied to the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.fb_view_profile_lay under root, attaching it when attachToRoot is true,
    // and lets ViewDataBinding build the binding for that layout with the given component.
    return ViewDataBinding.<FbViewProfileLayBinding>inflateInternal(inflater, R.layout.fb_view_profile_lay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialised.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the layout is inflated with no parent and is not attached, and
    // the caller has to add the returned root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FbViewProfileLayBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FbViewProfileLayBinding>inflateInternal(inflater, R.layout.fb_view_profile_lay, null, false, bindingComponent);
  }

  @NonNull
  public static FbViewProfileLayBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialised.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Binds a view hierarchy that is already inflated instead of inflating a new one, again with a
    // null component.
    return bind(view, null);
  }

  @Deprecated
  public static FbViewProfileLayBinding bind(@NonNull View view, Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for R.layout.fb_view_profile_lay, and the cast
    // assumes the view came from this layout.
    return (FbViewProfileLayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fb_view_profile_lay);
  }
}
