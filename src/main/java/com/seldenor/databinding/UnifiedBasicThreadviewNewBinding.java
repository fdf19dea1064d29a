/*
 * Gives final, typed references to fifteen views of the unified_basic_threadview_new layout: eight
 * TextViews, four ConstraintLayouts, two plain Views and one AppCompatImageView. It also offers
 * inflate and bind factories for that layout id. The factories delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and fill in DataBindingUtil's default
 * component when none is passed. Every field value comes from the protected constructor and is
 * never reassigned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class UnifiedBasicThreadviewNewBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this name starts with a capital letter, so references must use
   * exactly this spelling.
   */
  @NonNull
  public final ConstraintLayout UnifiedSingleProfileThread;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * unifiedbasicSentRecDiv.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout primarySecondaryActionLayout;

  @NonNull
  public final TextView unifiedPrimaryAction;

  @NonNull
  public final TextView unifiedSecondaryAction;

  @NonNull
  public final ConstraintLayout unifiedSecondaryActionLay;

  @NonNull
  public final TextView unifiedSecondaryActionNo;

  @NonNull
  public final TextView unifiedThreadedContentTxt;

  @NonNull
  public final ConstraintLayout unifiedbasicHeader;

  @NonNull
  public final TextView unifiedbasicSent;

  @NonNull
  public final TextView unifiedbasicSentRec;

  @NonNull
  public final View unifiedbasicSentRecDiv;

  @NonNull
  public final TextView unifiedbasicSentRecTime;

  @NonNull
  public final TextView unifiedbasicSentRecTxt;

  /**
   * The only field typed as an AppCompat widget; it is not a TextView like the neighbouring sent
   * fields.
   */
  @NonNull
  public final AppCompatImageView unifiedbasicSentTickImg;

  /**
   * Parameters are assigned by position, and eight of them are TextViews. Two swapped TextView
   * arguments at a call site would still compile but would bind the wrong views; the four
   * ConstraintLayout parameters carry the same risk.
   */
  protected UnifiedBasicThreadviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout UnifiedSingleProfileThread,
      View emptyView,
      ConstraintLayout primarySecondaryActionLayout,
      TextView unifiedPrimaryAction,
      TextView unifiedSecondaryAction,
      ConstraintLayout unifiedSecondaryActionLay,
      TextView unifiedSecondaryActionNo,
      TextView unifiedThreadedContentTxt,
      ConstraintLayout unifiedbasicHeader,
      TextView unifiedbasicSent,
      TextView unifiedbasicSentRec,
      View unifiedbasicSentRecDiv,
      TextView unifiedbasicSentRecTime,
      TextView unifiedbasicSentRecTxt,
      AppCompatImageView unifiedbasicSentTickImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UnifiedSingleProfileThread = UnifiedSingleProfileThread;
    this.emptyView = emptyView;
    this.primarySecondaryActionLayout = primarySecondaryActionLayout;
    this.unifiedPrimaryAction = unifiedPrimaryAction;
    this.unifiedSecondaryAction = unifiedSecondaryAction;
    this.unifiedSecondaryActionLay = unifiedSecondaryActionLay;
    this.unifiedSecondaryActionNo = unifiedSecondaryActionNo;
    this.unifiedThreadedContentTxt = unifiedThreadedContentTxt;
    this.unifiedbasicHeader = unifiedbasicHeader;
    this.unifiedbasicSent = unifiedbasicSent;
    this.unifiedbasicSentRec = unifiedbasicSentRec;
    this.unifiedbasicSentRecDiv = unifiedbasicSentRecDiv;
    this.unifiedbasicSentRecTime = unifiedbasicSentRecTime;
    this.unifiedbasicSentRecTxt = unifiedbasicSentRecTxt;
    this.unifiedbasicSentTickImg = unifiedbasicSentTickImg;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All parent-taking inflation ends here, fixed to unified_basic_threadview_new.
    return ViewDataBinding.<UnifiedBasicThreadviewNewBinding>inflateInternal(inflater, R.layout.unified_basic_threadview_new, root, attachToRoot, component);
  }

  @NonNull
  public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<UnifiedBasicThreadviewNewBinding>inflateInternal(inflater, R.layout.unified_basic_threadview_new, null, false, component);
  }

  /**
   * The view passed in is expected to come from unified_basic_threadview_new; the default
   * component is filled in.
   */
  public static UnifiedBasicThreadviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnifiedBasicThreadviewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this binding type.
    return (UnifiedBasicThreadviewNewBinding)bind(component, view, R.layout.unified_basic_threadview_new);
  }
}
