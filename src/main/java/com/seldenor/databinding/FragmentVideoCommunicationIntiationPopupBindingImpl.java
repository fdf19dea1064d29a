/*
 * Binds the video call initiation popup layout, which includes a nested accept/undo layout held as
 * its own child binding in vpToastLayout. That child is the single observed local field: changes
 * it reports come in through onFieldChange as field 0 and set bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to the
 * child, so parent and child stay in step. The one variable, set through setVariable or
 * setViewModel, is a popup fragment reference.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoCommunicationIntiationPopupBindingImpl extends FragmentVideoCommunicationIntiationPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the included layout, and 2 to 15 are the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 0, and its binding is placed in slot 1, which
        // becomes the last argument of the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"video_ei_accept_undo"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.video_ei_accept_undo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.deviceListLoader, 2);
        sViewsWithIds.put(com.seldenor.R.id.device_selection_bg_holder, 3);
        sViewsWithIds.put(com.seldenor.R.id.device_selection_submit_tv, 4);
        sViewsWithIds.put(com.seldenor.R.id.eiPMSubmitLoader, 5);
        sViewsWithIds.put(com.seldenor.R.id.eiPMsentContent, 6);
        sViewsWithIds.put(com.seldenor.R.id.popUpMasterLayout, 7);
        sViewsWithIds.put(com.seldenor.R.id.userDetailsHolder, 8);
        sViewsWithIds.put(com.seldenor.R.id.vcContent1, 9);
        sViewsWithIds.put(com.seldenor.R.id.vcContent2, 10);
        sViewsWithIds.put(com.seldenor.R.id.vc_profile_bg_civ, 11);
        sViewsWithIds.put(com.seldenor.R.id.vcProfileCiv, 12);
        sViewsWithIds.put(com.seldenor.R.id.vcProfileIdTv, 13);
        sViewsWithIds.put(com.seldenor.R.id.vcProfileNameTv, 14);
        sViewsWithIds.put(com.seldenor.R.id.videoCallIntiationPopupCloseIv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVideoCommunicationIntiationPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCommunicationIntiationPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the included binding,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.seldenor.databinding.VideoEiAcceptUndoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.vpToastLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null in the table at the end; it exists only to force
                // a full pass. The field starts with every bit set, and this call narrows it to
                // 0x4 during construction. The child keeps its own flags, so it is invalidated
                // too.
                mDirtyFlags = 0x4L;
        }
        vpToastLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; a pending child still counts as
        // pending for the whole popup.
        if (vpToastLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable id handled; any other id returns false. A value that is not
        // the popup fragment type throws ClassCastException from the cast.
        if (32 == variableId) {
            setViewModel((com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment ViewModel) {
        // Only assigns the field; it sets no dirty bit and does not call requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpToastLayout((com.seldenor.databinding.VideoEiAcceptUndoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpToastLayout(com.seldenor.databinding.VideoEiAcceptUndoBinding VpToastLayout, int fieldId) {
        // Field id 0 is the only change that marks bit 0x1; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        vpToastLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(vpToastLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpToastLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
