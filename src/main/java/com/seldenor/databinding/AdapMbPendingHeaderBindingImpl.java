/*
 * Binds a layout that has a ConstraintLayout and seven views with ids, exposing them as typed
 * fields, but declares no data variables, so a binding pass only clears one dirty bit. The public
 * constructor maps the inflated tree into an eight-slot array. The private constructor casts each
 * slot to its view type for the superclass, clears the tag that was used for mapping, registers
 * the root and schedules the first pass. mDirtyFlags is touched only under the instance lock, and
 * it links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class AdapMbPendingHeaderBindingImpl extends AdapMbPendingHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 1 to 7 come from this table, and
     * slot 0, outside it, holds the ConstraintLayout, hence the eight slots asked of mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbCircleImgBg, 1);
        sViewsWithIds.put(R.id.mbCircleImg1, 2);
        sViewsWithIds.put(R.id.mbCircleImg2, 3);
        sViewsWithIds.put(R.id.mbHighlighterImg, 4);
        sViewsWithIds.put(R.id.contentHeader, 5);
        sViewsWithIds.put(R.id.mbRespondTxt, 6);
        sViewsWithIds.put(R.id.rightArrow, 7);
    }

    public AdapMbPendingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapMbPendingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, in line with onFieldChange, which
        // handles none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.penidngHeaderLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it makes hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
