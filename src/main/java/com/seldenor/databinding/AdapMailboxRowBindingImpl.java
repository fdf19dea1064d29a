/*
 * Concrete binding for the mailbox row. mapBindings fills a 28-slot array, with the root
 * LinearLayout in slot 0 and slots 1 to 27 holding the views whose ids appear in sViewsWithIds.
 * The private constructor casts each slot to the type the matching superclass field expects. Two
 * dirty bits are mapped, bit 0 for itemBinding and bit 1 for a full invalidation, but only
 * invalidateAll sets a bit. setItemBinding just records the MailBoxRecord and executeBindings
 * evaluates nothing, so no view is written from the record here.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapMailboxRowBindingImpl extends AdapMailboxRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27 follow the order of the id names and must agree with both the casts and
        // the superclass constructor's parameter order. Inserting a view means renumbering every
        // later slot and raising the array size.
        sViewsWithIds.put(com.seldenor.R.id.cnslRMView, 1);
        sViewsWithIds.put(com.seldenor.R.id.ivAssistedLogo, 2);
        sViewsWithIds.put(com.seldenor.R.id.mbBlockDelTxt, 3);
        sViewsWithIds.put(com.seldenor.R.id.mbBottomBtnLay, 4);
        sViewsWithIds.put(com.seldenor.R.id.mbChildParentLay, 5);
        sViewsWithIds.put(com.seldenor.R.id.mbComHeadingTxt, 6);
        sViewsWithIds.put(com.seldenor.R.id.mbContentLay, 7);
        sViewsWithIds.put(com.seldenor.R.id.mbDateSepartorLine, 8);
        sViewsWithIds.put(com.seldenor.R.id.mbDateTxt, 9);
        sViewsWithIds.put(com.seldenor.R.id.mbMatriIDTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.mbMessageTxt, 11);
        sViewsWithIds.put(com.seldenor.R.id.mbMoreConTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.mbNameTxt, 13);
        sViewsWithIds.put(com.seldenor.R.id.mbParentLay, 14);
        sViewsWithIds.put(com.seldenor.R.id.mbPendingPrimaryAction, 15);
        sViewsWithIds.put(com.seldenor.R.id.mbPendingSecondaryAction, 16);
        sViewsWithIds.put(com.seldenor.R.id.mbPrimaryAction, 17);
        sViewsWithIds.put(com.seldenor.R.id.mbProfileImage, 18);
        sViewsWithIds.put(com.seldenor.R.id.mbSecondTag, 19);
        sViewsWithIds.put(com.seldenor.R.id.mbSecondaryAction, 20);
        sViewsWithIds.put(com.seldenor.R.id.mbSeenImg, 21);
        sViewsWithIds.put(com.seldenor.R.id.mbSeenTxt, 22);
        sViewsWithIds.put(com.seldenor.R.id.mbUnBlock, 23);
        sViewsWithIds.put(com.seldenor.R.id.mbVerifyTag, 24);
        sViewsWithIds.put(com.seldenor.R.id.tvAssistedTitle, 25);
        sViewsWithIds.put(com.seldenor.R.id.tvPrimeLbl, 26);
        sViewsWithIds.put(com.seldenor.R.id.tvRMContact, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapMailboxRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 28: 27 id'd views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AdapMailboxRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the root's tag drops the marker mapBindings used to find it, and setRootTag
        // then stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-invalidation bit. Bit 0, the itemBinding bit, stays
                // clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id returns false. The cast is unchecked,
        // so an object of another type throws ClassCastException, while null is stored.
        if (16 == variableId) {
            setItemBinding((com.seldenor.model.api.entity.MailBoxRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable com.seldenor.model.api.entity.MailBoxRecord ItemBinding) {
        // Only stores the record: no dirty bit is set, no change event is sent and no rebind is
        // requested, so hasPendingBindings does not change.
        this.mItemBinding = ItemBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a concurrent invalidateAll is
            // either consumed here or kept for the next pass. No view is updated from the
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
