/*
 * Gives typed access to the two id'd views of the identity badge row layout and holds the
 * MailBoxRecord shown in it. The static inflate overloads build the view tree from
 * adap_mailbox_identity_badge and return its binding, while the bind overloads attach a binding to
 * a tree that already exists. The short forms pass DataBindingUtil's default component to the
 * longer ones. A concrete subclass must supply setRowData.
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

public abstract class AdapMailboxIdentityBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView identityBadgeTime;

  @NonNull
  public final LinearLayout identityParentRow;

  public com.seldenor.model.api.entity.MailBoxRecord mRowData;

  protected AdapMailboxIdentityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView identityBadgeTime,
      LinearLayout identityParentRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityBadgeTime = identityBadgeTime;
    this.identityParentRow = identityParentRow;
  }

  public abstract void setRowData(@Nullable com.seldenor.model.api.entity.MailBoxRecord rowData);

  @Nullable
  public com.seldenor.model.api.entity.MailBoxRecord getRowData() {
    return mRowData;
  }

  @NonNull
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view to a parent itself.
    return ViewDataBinding.<AdapMailboxIdentityBadgeBinding>inflateInternal(inflater, R.layout.adap_mailbox_identity_badge, root, attachToRoot, component);
  }

  @NonNull
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<AdapMailboxIdentityBadgeBinding>inflateInternal(inflater, R.layout.adap_mailbox_identity_badge, null, false, component);
  }

  public static AdapMailboxIdentityBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapMailboxIdentityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view, and the result is cast to
    // this class.
    return (AdapMailboxIdentityBadgeBinding)bind(component, view, R.layout.adap_mailbox_identity_badge);
  }
}
