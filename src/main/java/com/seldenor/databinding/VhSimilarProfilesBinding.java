/*
 * Holds the vh_similar_profiles layout as one object, with its picture view and three text views
 * as final public fields. Callers get an instance in one of two ways: inflate builds a new view
 * tree, and bind wraps a tree that already exists. The shorter overloads add a null component and
 * forward to the deprecated ones. Those call into ViewDataBinding keyed on
 * R.layout.vh_similar_profiles and cast the result to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhSimilarProfilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final AppCompatTextView tvAgeHeight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSendInterest;

  /**
   * Receives each view already looked up by the subclass. The argument order here decides which
   * view lands in which field, so the subclass must pass them in exactly this order.
   */
  public VhSimilarProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePic, AppCompatTextView tvAgeHeight, AppCompatTextView tvName,
      AppCompatTextView tvSendInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.tvAgeHeight = tvAgeHeight;
    this.tvName = tvName;
    this.tvSendInterest = tvSendInterest;
  }

  /**
   * With attachToRoot true the new layout is added to root. With false, root only lends layout
   * parameters and may be null.
   */
  public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload that takes an Object component, so the layout is
   * inflated with no parent and left unattached.
   */
  public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passes a null component on to the deprecated overload.
   */
  public static VhSimilarProfilesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhSimilarProfilesBinding>inflateInternal(inflater, R.layout.vh_similar_profiles, root, attachToRoot, component);
  }

  @Deprecated
  public static VhSimilarProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhSimilarProfilesBinding>inflateInternal(inflater, R.layout.vh_similar_profiles, null, false, component);
  }

  @Deprecated
  public static VhSimilarProfilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general binding type. It only
    // succeeds if view was inflated from this layout.
    return (VhSimilarProfilesBinding)bind(component, view, R.layout.vh_similar_profiles);
  }
}
