/*
 * Binds vh_trust_gallery with a RelativeLayout root and three id-mapped views, holding no
 * variables. The constructor maps the tree once into a four-slot array, passes the typed views to
 * the parent, tags the root and requests a first rebind. After that the only state is a dirty flag
 * guarded by synchronized(this), set by invalidateAll and cleared by executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class VhTrustGalleryBindingImpl extends VhTrustGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this put order, not the parent's field order: lvImgBg is 1, ivPhoto
        // is 2 and tvTitleCount is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvImgBg, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvTitleCount, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public VhTrustGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the three mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VhTrustGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reorder: ivPhoto is the first view argument but comes from slot 2, and
        // lvImgBg comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root. The cast requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock makes this value visible to hasPendingBindings on other
                // threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind sets no view values and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
