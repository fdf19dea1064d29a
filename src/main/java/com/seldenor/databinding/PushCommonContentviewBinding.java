/*
 * View binding for the push_common_contentview layout: a root RelativeLayout, also exposed as
 * commonlayout, holding an app-name text, content and time texts, and two images. inflate builds
 * the tree without attaching, adds it to the parent only on request, and calls bind. bind checks
 * the five children by id in field order, taking the root as commonlayout between the first and
 * second lookups. It builds the binding only when all five are present and otherwise throws with
 * the name of the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PushCommonContentviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout commonlayout;

  @NonNull
  public final TextView notifyContent;

  @NonNull
  public final TextView notifyTime;

  @NonNull
  public final ImageView profImage;

  @NonNull
  public final ImageView smallIcon;

  private PushCommonContentviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull RelativeLayout commonlayout, @NonNull TextView notifyContent,
      @NonNull TextView notifyTime, @NonNull ImageView profImage, @NonNull ImageView smallIcon) {
    this.rootView = rootView;
    this.appName = appName;
    this.commonlayout = commonlayout;
    this.notifyContent = notifyContent;
    this.notifyTime = notifyTime;
    this.profImage = profImage;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushCommonContentviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushCommonContentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true, addView below does so
    // before bind runs.
    View root = inflater.inflate(R.layout.push_common_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushCommonContentviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first absent view stops the search, so a layout lacking
      // both notifyTime and smallIcon reports only notifyTime.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, R.id.appName);
      if (appName == null) {
        break missingId;
      }

      // The root serves as commonlayout with no lookup, so id is left on appName and this field
      // never appears in the error; a root that is not a RelativeLayout raises ClassCastException
      // instead.
      RelativeLayout commonlayout = (RelativeLayout) rootView;

      id = R.id.notifyContent;
      TextView notifyContent = ViewBindings.findChildViewById(rootView, R.id.notifyContent);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.notifyTime;
      TextView notifyTime = ViewBindings.findChildViewById(rootView, R.id.notifyTime);
      if (notifyTime == null) {
        break missingId;
      }

      id = R.id.profImage;
      ImageView profImage = ViewBindings.findChildViewById(rootView, R.id.profImage);
      if (profImage == null) {
        break missingId;
      }

      id = R.id.smallIcon;
      // smallIcon is the last required child; after it, all six fields are known to be non-null.
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, R.id.smallIcon);
      if (smallIcon == null) {
        break missingId;
      }

      // commonlayout and the root passed first are the same RelativeLayout.
      return new PushCommonContentviewBinding((RelativeLayout) rootView, appName, commonlayout,
          notifyContent, notifyTime, profImage, smallIcon);
    }
    // Reached only through a break; id holds the first missing view, which getResourceName renders
    // in full for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
