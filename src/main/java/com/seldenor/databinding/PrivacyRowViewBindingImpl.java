/*
 * Concrete binding for privacy_row_view that maps view ids to slots in a bindings array and hands
 * those views to PrivacyRowViewBinding. The static table gives each id a slot from 1 to 7, and
 * mapBindings fills an eight-slot array from the root, with slot 0 holding the root
 * RelativeLayout. The layout binds no variables or observable fields, so the dirty flags only
 * record whether a rebind was requested: invalidateAll sets them, hasPendingBindings reads them
 * and executeBindings clears them, each inside a lock on this.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;

public class PrivacyRowViewBindingImpl extends PrivacyRowViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are array indexes: R.id.tvUpgrade maps to 5, so bindings[5] becomes the tvUpgrade
        // argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secure_connect, 1);
        sViewsWithIds.put(R.id.tvPrivacyTitle, 2);
        sViewsWithIds.put(R.id.recommentTxt, 3);
        sViewsWithIds.put(R.id.tvPrivacyDesc, 4);
        sViewsWithIds.put(R.id.tvUpgrade, 5);
        sViewsWithIds.put(R.id.ivSelected, 6);
        sViewsWithIds.put(R.id.ivPrivacy, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivacyRowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrivacyRowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root element of the layout, which has no id entry in the table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so later lookups on that view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, and marks the binding dirty before requesting
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; hasPendingBindings
                // treats any non-zero value as pending.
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
            // Only clears the flags; with no variables there are no view properties to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
