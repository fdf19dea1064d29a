/*
 * Implements the binding for fb_view_profile_lay. A static table gives each child view id a slot
 * in the array that mapBindings fills from the inflated tree, and the constructor hands those
 * slots to the base class as typed views. Dirty-flag bookkeeping is guarded by synchronized(this):
 * construction marks the binding dirty and requests a rebind, and executeBindings clears the
 * flags. executeBindings writes nothing to the views, so the Action variable is only stored.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.newviewprofile.ViewFacebookProfile;

public class FbViewProfileLayBindingImpl extends FbViewProfileLayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set (-1L). The constructor then replaces it with 2 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Keys are view ids and values are slot numbers in the bindings array. Slot 0 is left for the
    // root, so the array needs 21 entries: the root plus slots 1 to 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_progress, 1);
    sViewsWithIds.put(R.id.view_lay, 2);
    sViewsWithIds.put(R.id.back_arrow, 3);
    sViewsWithIds.put(R.id.profile_img_lay, 4);
    sViewsWithIds.put(R.id.user_image, 5);
    sViewsWithIds.put(R.id.edit_profile_img, 6);
    sViewsWithIds.put(R.id.fb_name_txt, 7);
    sViewsWithIds.put(R.id.name_txt, 8);
    sViewsWithIds.put(R.id.name_value_txt, 9);
    sViewsWithIds.put(R.id.dob_txt, 10);
    sViewsWithIds.put(R.id.dob_value, 11);
    sViewsWithIds.put(R.id.gender_txt, 12);
    sViewsWithIds.put(R.id.gender_value_txt, 13);
    sViewsWithIds.put(R.id.location_txt, 14);
    sViewsWithIds.put(R.id.location_val_txt, 15);
    sViewsWithIds.put(R.id.hometown_txt, 16);
    sViewsWithIds.put(R.id.home_val_txt, 17);
    sViewsWithIds.put(R.id.email_txt, 18);
    sViewsWithIds.put(R.id.email_val_txt, 19);
    sViewsWithIds.put(R.id.photos_recycler_view, 20);
  }

  public FbViewProfileLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and places each view it finds into its slot. sIncludes is null, so no
    // nested layout bindings are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FbViewProfileLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange never reporting a change. Each cast must
    // agree with the view type at that slot, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Slot 0 is the root RelativeLayout, which has no public field of its own.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's tag before setRootTag on the next line records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty so that a rebind is pending straight after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the only flag value this binding sets. Any nonzero value makes hasPendingBindings
        // report true.
        mDirtyFlags = 2;
    }
    // Called outside the lock, and ViewDataBinding decides when executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  public void setAction(@Nullable ViewFacebookProfile Action) {
    // Stores the variable only. No flag is set and no rebind is requested, so this call leaves the
    // views unchanged.
    this.mAction = Action;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only one this binding accepts. Any other id returns false and leaves
    // mAction as it was.
    if (2 == variableId) {
      setAction((ViewFacebookProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no view is written. After this,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
