/*
 * Holds typed references to the 27 id'd views of the mailbox row layout, plus the MailBoxRecord
 * assigned to the row. The constructor stores each view once, in the order its parameters arrive.
 * The inflate overloads create the tree from adap_mailbox_row, and the bind overloads wrap a tree
 * that already exists. The short forms of each overload use DataBindingUtil's default component. A
 * concrete subclass supplies setItemBinding and decides whether setting the record notifies
 * observers or schedules a rebind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

public abstract class AdapMailboxRowBinding extends ViewDataBinding {
  @NonNull
  public final View cnslRMView;

  @NonNull
  public final ImageView ivAssistedLogo;

  @NonNull
  public final TextView mbBlockDelTxt;

  @NonNull
  public final LinearLayout mbBottomBtnLay;

  @NonNull
  public final LinearLayout mbChildParentLay;

  @NonNull
  public final TextView mbComHeadingTxt;

  @NonNull
  public final LinearLayout mbContentLay;

  @NonNull
  public final LinearLayout mbDateSepartorLine;

  @NonNull
  public final TextView mbDateTxt;

  @NonNull
  public final TextView mbMatriIDTxt;

  @NonNull
  public final TextView mbMessageTxt;

  @NonNull
  public final TextView mbMoreConTxt;

  @NonNull
  public final TextView mbNameTxt;

  @NonNull
  public final LinearLayout mbParentLay;

  @NonNull
  public final TextView mbPendingPrimaryAction;

  @NonNull
  public final TextView mbPendingSecondaryAction;

  @NonNull
  public final TextView mbPrimaryAction;

  @NonNull
  public final CircleImageView mbProfileImage;

  @NonNull
  public final TextView mbSecondTag;

  @NonNull
  public final TextView mbSecondaryAction;

  @NonNull
  public final ImageView mbSeenImg;

  @NonNull
  public final TextView mbSeenTxt;

  @NonNull
  public final View mbUnBlock;

  @NonNull
  public final TextView mbVerifyTag;

  @NonNull
  public final TextView tvAssistedTitle;

  @NonNull
  public final AppCompatTextView tvPrimeLbl;

  @NonNull
  public final TextView tvRMContact;

  @Bindable
  protected MailBoxRecord mItemBinding;

  /**
   * The parameter order must match the order in which the subclass passes its casted views. Many
   * neighbours share the type TextView, so swapping two of them would still compile but would bind
   * the wrong views.
   */
  protected AdapMailboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cnslRMView,
      ImageView ivAssistedLogo,
      TextView mbBlockDelTxt,
      LinearLayout mbBottomBtnLay,
      LinearLayout mbChildParentLay,
      TextView mbComHeadingTxt,
      LinearLayout mbContentLay,
      LinearLayout mbDateSepartorLine,
      TextView mbDateTxt,
      TextView mbMatriIDTxt,
      TextView mbMessageTxt,
      TextView mbMoreConTxt,
      TextView mbNameTxt,
      LinearLayout mbParentLay,
      TextView mbPendingPrimaryAction,
      TextView mbPendingSecondaryAction,
      TextView mbPrimaryAction,
      CircleImageView mbProfileImage,
      TextView mbSecondTag,
      TextView mbSecondaryAction,
      ImageView mbSeenImg,
      TextView mbSeenTxt,
      View mbUnBlock,
      TextView mbVerifyTag,
      TextView tvAssistedTitle,
      AppCompatTextView tvPrimeLbl,
      TextView tvRMContact) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the shown
    // subclass passes 0. The view fields are assigned only after the superclass has set up the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslRMView = cnslRMView;
    this.ivAssistedLogo = ivAssistedLogo;
    this.mbBlockDelTxt = mbBlockDelTxt;
    this.mbBottomBtnLay = mbBottomBtnLay;
    this.mbChildParentLay = mbChildParentLay;
    this.mbComHeadingTxt = mbComHeadingTxt;
    this.mbContentLay = mbContentLay;
    this.mbDateSepartorLine = mbDateSepartorLine;
    this.mbDateTxt = mbDateTxt;
    this.mbMatriIDTxt = mbMatriIDTxt;
    this.mbMessageTxt = mbMessageTxt;
    this.mbMoreConTxt = mbMoreConTxt;
    this.mbNameTxt = mbNameTxt;
    this.mbParentLay = mbParentLay;
    this.mbPendingPrimaryAction = mbPendingPrimaryAction;
    this.mbPendingSecondaryAction = mbPendingSecondaryAction;
    this.mbPrimaryAction = mbPrimaryAction;
    this.mbProfileImage = mbProfileImage;
    this.mbSecondTag = mbSecondTag;
    this.mbSecondaryAction = mbSecondaryAction;
    this.mbSeenImg = mbSeenImg;
    this.mbSeenTxt = mbSeenTxt;
    this.mbUnBlock = mbUnBlock;
    this.mbVerifyTag = mbVerifyTag;
    this.tvAssistedTitle = tvAssistedTitle;
    this.tvPrimeLbl = tvPrimeLbl;
    this.tvRMContact = tvRMContact;
  }

  /**
   * Implementations store the record in mItemBinding so that getItemBinding can return it.
   */
  public abstract void setItemBinding(@Nullable MailBoxRecord itemBinding);

  @Nullable
  public MailBoxRecord getItemBinding() {
    // Returns null until a record has been set.
    return mItemBinding;
  }

  @NonNull
  public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so this path uses the same
    // inflation as that form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself. With true, the view is added to root during inflation.
    return ViewDataBinding.<AdapMailboxRowBinding>inflateInternal(inflater, R.layout.adap_mailbox_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row is created without parent layout parameters and is not
    // attached. An adapter would normally prefer the overload that takes the parent.
    return ViewDataBinding.<AdapMailboxRowBinding>inflateInternal(inflater, R.layout.adap_mailbox_row, null, false, component);
  }

  public static AdapMailboxRowBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from adap_mailbox_row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapMailboxRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for view, and the result is cast to this
    // class.
    return (AdapMailboxRowBinding)bind(component, view, R.layout.adap_mailbox_row);
  }
}
