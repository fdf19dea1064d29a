/*
 * Concrete binding for vh_trust_badge_album, with one id-mapped view and no variables.
 * Construction finds the root LinearLayout and ivPhoto in a single pass, tags the root with this
 * binding and marks it dirty. After that the dirty flag is only toggled: invalidateAll sets it to
 * 1, executeBindings clears it and hasPendingBindings reads it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class VhTrustBadgeAlbumBindingImpl extends VhTrustBadgeAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivPhoto maps to slot 1, and slot 0 holds the root, which gives the array size of 2 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VhTrustBadgeAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VhTrustBadgeAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is whatever view carries R.id.ivPhoto. The cast fails if the layout gives
        // that id a view that is not an ImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag puts this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is updated.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
