/*
 * Gives typed access to the consultation text view and the inboxDecAssistLay linear layout of the
 * inbox_declined_assist_promo layout. It gets that access either by inflating the layout or by
 * attaching to a view already inflated from it. Overloads without a component insert
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the typed
 * binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class InboxDeclinedAssistPromoBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultation;

  @NonNull
  public final LinearLayout inboxDecAssistLay;

  /**
   * Both views arrive from a subclass that located them in the inflated tree; the fields are
   * final, so they cannot be rebound later.
   */
  protected InboxDeclinedAssistPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consultation,
      LinearLayout inboxDecAssistLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultation = consultation;
    this.inboxDecAssistLay = inboxDecAssistLay;
  }

  @NonNull
  public static InboxDeclinedAssistPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static InboxDeclinedAssistPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxDeclinedAssistPromoBinding>inflateInternal(inflater, R.layout.inbox_declined_assist_promo, root, attachToRoot, component);
  }

  @NonNull
  public static InboxDeclinedAssistPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxDeclinedAssistPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent and false for attachToRoot returns a detached tree that the caller
    // adds to a parent itself.
    return ViewDataBinding.<InboxDeclinedAssistPromoBinding>inflateInternal(inflater, R.layout.inbox_declined_assist_promo, null, false, component);
  }

  public static InboxDeclinedAssistPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxDeclinedAssistPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from inbox_declined_assist_promo, since the layout id
    // passed here selects which binding class is created.
    return (InboxDeclinedAssistPromoBinding)bind(component, view, R.layout.inbox_declined_assist_promo);
  }
}
