/*
 * Gives typed access to the single checkbox of the vh_equality_questions layout. The inflate
 * overloads fill in a null parent, attachToRoot false and the default component when those
 * arguments are left out, then call ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads reach the base class bind, which returns the concrete subclass for an existing view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhEqualityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkQuestion;

  /**
   * Stores chkQuestion without any check; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected VhEqualityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkQuestion = chkQuestion;
  }

  @NonNull
  public static VhEqualityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent installed, or null if
    // nothing did.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhEqualityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<VhEqualityQuestionsBinding>inflateInternal(inflater, R.layout.vh_equality_questions, root, attachToRoot, component);
  }

  @NonNull
  public static VhEqualityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhEqualityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters and is returned detached.
    return ViewDataBinding.<VhEqualityQuestionsBinding>inflateInternal(inflater, R.layout.vh_equality_questions, null, false, component);
  }

  public static VhEqualityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhEqualityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view is the root of a vh_equality_questions layout, because the
    // base bind chooses the class by layout id.
    return (VhEqualityQuestionsBinding)bind(component, view, R.layout.vh_equality_questions);
  }
}
