/*
 * Concrete data binding for the delete-profile layout, with no variables or expressions. The
 * constructor maps fifteen view slots, passes fourteen of them to the base class in its parameter
 * order, and keeps slot 0 as the root ConstraintLayout. invalidateAll and executeBindings only set
 * and clear mDirtyFlags, so a rebind changes no view. hasPendingBindings reports true between
 * those two calls.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public class ActivityDeleteProfileBindingImpl extends ActivityDeleteProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array, and slot 0 is the root. The toolbar id comes
        // from the imported com.seldenor.R; all the others come from com.seldenor.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.seldenor.R.id.ivBack, 2);
        sViewsWithIds.put(com.seldenor.R.id.tvDelete, 3);
        sViewsWithIds.put(com.seldenor.R.id.skip, 4);
        sViewsWithIds.put(com.seldenor.R.id.tvSharePictureText, 5);
        sViewsWithIds.put(com.seldenor.R.id.tvUploadCouplePictureText, 6);
        sViewsWithIds.put(com.seldenor.R.id.relativeLayout, 7);
        sViewsWithIds.put(com.seldenor.R.id.ivUploadPicture, 8);
        sViewsWithIds.put(com.seldenor.R.id.rvUplpadCoupleList, 9);
        sViewsWithIds.put(com.seldenor.R.id.iv_add, 10);
        sViewsWithIds.put(com.seldenor.R.id.imageView4, 11);
        sViewsWithIds.put(com.seldenor.R.id.textView12, 12);
        sViewsWithIds.put(com.seldenor.R.id.iv_add1, 13);
        sViewsWithIds.put(com.seldenor.R.id.btUpload, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, btUpload is slot 14 but comes first, and ivBack is slot 2 but comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root slot's tag is cleared, and then setRootTag is called on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // This layout has no variables, yet true is returned for every id and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the flags, because there are no expressions or listeners to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
