/*
 * Concrete binding for the header list item. The constructor maps the inflated view tree into an
 * array, hands the array slots to the parent's fields and schedules a binding pass. The layout has
 * no variables or observed fields: setVariable stores nothing, onFieldChange reports no change,
 * and executeBindings only clears the dirty flag that invalidateAll sets. mDirtyFlags is read and
 * written while synchronized on the instance.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class HeaderListItemBindingImpl extends HeaderListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root. For
   * example, R.id.bannerimg goes to slot 4, which the constructor casts to ImageView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acceptpaidpromo, 1);
    sViewsWithIds.put(R.id.headertitle, 2);
    sViewsWithIds.put(R.id.layoru, 3);
    sViewsWithIds.put(R.id.bannerimg, 4);
    sViewsWithIds.put(R.id.bannertext, 5);
    sViewsWithIds.put(R.id.upgradetxt, 6);
    sViewsWithIds.put(R.id.upgrade_button, 7);
    sViewsWithIds.put(R.id.videopromolay, 8);
    sViewsWithIds.put(R.id.Videopromo, 9);
  }

  public HeaderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root plus the nine ids above. A null sIncludes means no included layouts
    // are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private HeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These slot numbers must match sViewsWithIds. A mismatch would cast the wrong view and throw
    // ClassCastException, or fill the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.headerListItem.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs later and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is the whole dirty state for a layout with no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from construction or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId is accepted, and nothing is stored, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The field starts with every bit set. The constructor's invalidateAll then narrows it to 0x1,
   * because this initializer runs before the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
