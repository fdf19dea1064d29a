/*
 * Connects the vh_matches_list layout to its views without binding any data. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a 46-slot array using
 * the id table below. The private constructor casts each slot, passes it to the superclass, and
 * keeps slot 0, the root LinearLayout, for itself. setVariable accepts nothing and onFieldChange
 * observes nothing, so the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VhMatchesListBindingImpl extends VhMatchesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: while walking the tree, mapBindings
     * stores a view carrying one of these ids at the listed slot. Slot 0 is absent because the
     * root is found by its layout tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.chatDivider, 1);
        sViewsWithIds.put(com.seldenor.R.id.cnslActionCompleted, 2);
        sViewsWithIds.put(com.seldenor.R.id.cnslProfileDetails, 3);
        sViewsWithIds.put(com.seldenor.R.id.cnslSimilarView, 4);
        sViewsWithIds.put(com.seldenor.R.id.icBgCrossFtv, 5);
        sViewsWithIds.put(com.seldenor.R.id.icBgCrossPromo, 6);
        sViewsWithIds.put(com.seldenor.R.id.icBgTickFtv, 7);
        sViewsWithIds.put(com.seldenor.R.id.icBgTickPromo, 8);
        sViewsWithIds.put(com.seldenor.R.id.icBgTickWhitePromo, 9);
        sViewsWithIds.put(com.seldenor.R.id.icCrossFtv, 10);
        sViewsWithIds.put(com.seldenor.R.id.ivActionIcon, 11);
        sViewsWithIds.put(com.seldenor.R.id.llAction, 12);
        sViewsWithIds.put(com.seldenor.R.id.lvImgCallPromo, 13);
        sViewsWithIds.put(com.seldenor.R.id.lvImgChat, 14);
        sViewsWithIds.put(com.seldenor.R.id.lvImgMsgPromo, 15);
        sViewsWithIds.put(com.seldenor.R.id.lvImgPaidSkip, 16);
        sViewsWithIds.put(com.seldenor.R.id.lvImgProfPic, 17);
        sViewsWithIds.put(com.seldenor.R.id.lvImgReload, 18);
        sViewsWithIds.put(com.seldenor.R.id.lvImgSendEI, 19);
        sViewsWithIds.put(com.seldenor.R.id.lvImgSkip, 20);
        sViewsWithIds.put(com.seldenor.R.id.lvMODContainer, 21);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtAction, 22);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtActionCompleted, 23);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtHoroPercent, 24);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtHoroTag, 25);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtLike, 26);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtMutualTag, 27);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtPhotoCount, 28);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtPremiumTag, 29);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtProfDetails, 30);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtProfName, 31);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtRecentJoinedTag, 32);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtRequestPhoto, 33);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtShortlist, 34);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtTimeStamp, 35);
        sViewsWithIds.put(com.seldenor.R.id.lvTxtVerifyTag, 36);
        sViewsWithIds.put(com.seldenor.R.id.matchDivider, 37);
        sViewsWithIds.put(com.seldenor.R.id.matchesCtrLayoutTap, 38);
        sViewsWithIds.put(com.seldenor.R.id.modBottomLine, 39);
        sViewsWithIds.put(com.seldenor.R.id.pbSimilarProfiles, 40);
        sViewsWithIds.put(com.seldenor.R.id.pgMatchesIcon, 41);
        sViewsWithIds.put(com.seldenor.R.id.rvSimilarProfiles, 42);
        sViewsWithIds.put(com.seldenor.R.id.tillIconHover, 43);
        sViewsWithIds.put(com.seldenor.R.id.tvSimilarTitle, 44);
        // lvTxtBlur holds slot 45, the highest, yet the superclass receives it between the views
        // in slots 23 and 24; only this number and the index read in the private constructor must
        // agree.
        sViewsWithIds.put(com.seldenor.R.id.lvTxtBlur, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VhMatchesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one more than the highest slot, 45, so slot 0 for the root and slots 1 to 45 all
        // fit; registering an id above 45 requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private VhMatchesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position to the superclass parameters, not by slot number, so
        // bindings[45] is the 24th view argument, right after bindings[23]. The 0 is the local
        // field count, matching the empty onFieldChange. A slot whose view type differs from its
        // cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once mapBindings has read it, leaving View.getTag()
        // free for other use.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it. The
        // invalidateAll that follows narrows mDirtyFlags from its all-ones start value to 0x1 and
        // requests the first rebind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets exactly the one flag bit this binding defines, 0x1, then calls requestRebind outside
     * the lock, which schedules executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings zeroes the flags: right after construction it
     * is true, and after the scheduled rebind it is false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variableId and stores nothing, because this binding accepts no
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * With no observed fields, no localFieldId has a case and every change reports false, so
     * nothing triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, which turns hasPendingBindings false; no
     * view is written because there are no bound expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
