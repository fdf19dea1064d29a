/*
 * Builds the template_view_profile binding from a six-slot array that mapBindings fills in one
 * walk of the view tree. Slot 0 is the root, and slots 1 to 5 are views found by id. There is no
 * include and no observed field. The only state is mDirtyFlags: invalidateAll sets one bit,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class TemplateViewProfileBindingImpl extends TemplateViewProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot. For example, temp_vp_profileImg goes to slot 1 and vpIdTxt to
        // slot 5.
        sViewsWithIds.put(R.id.temp_vp_profileImg, 1);
        sViewsWithIds.put(R.id.vpTxtChat, 2);
        sViewsWithIds.put(R.id.vpVerifiedTxt, 3);
        sViewsWithIds.put(R.id.vpNameTxt, 4);
        sViewsWithIds.put(R.id.vpIdTxt, 5);
    }

    /**
     * -1 means everything is dirty until the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public TemplateViewProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for the root and one for each id in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateViewProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. viewParent
        // takes slot 0, vpIdTxt takes slot 5 and vpTxtChat takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Drops the layout marker from the root before setRootTag records this binding on it.
        this.viewParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 sets the only flag this binding has.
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
        // There are no observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag, and no view values are set in this pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
