/*
 * Concrete binding for the image-picker layout, which embeds `bottom_sheet_gallery` as a child
 * binding. The static tables put that include in slot 1 and five id'd views in slots 2 to 6. The
 * constructor hands all six to the parent's typed fields. `invalidateAll`, `hasPendingBindings`,
 * `setLifecycleOwner` and `executeBindings` each pass through to the child. The child is also
 * observed as local field 0, and its whole-object change sets this binding's `0x1L` flag.
 * `setViewModel` only stores the view model.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImagePickBindingImpl extends ActivityImagePickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 7-slot array. `setIncludes(0, …)` says the view in
        // slot 0 (the root) holds one include named `bottom_sheet_gallery`, whose binding goes in
        // slot 1 and is inflated from that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_gallery"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.bottom_sheet_gallery});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds.put(com.seldenor.R.id.actionbarBg, 2);
        sViewsWithIds.put(com.seldenor.R.id.backClose, 3);
        sViewsWithIds.put(com.seldenor.R.id.cameraTitle, 4);
        sViewsWithIds.put(com.seldenor.R.id.rvStorageGallery, 5);
        sViewsWithIds.put(com.seldenor.R.id.tvTakePic, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityImagePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root, the included sheet and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityImagePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for `bottomLayout`, the case
        // `onFieldChange` handles. `bindings[1]` is cast to the child binding type because
        // `mapBindings` stored the included layout's binding there, not a view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.seldenor.databinding.BottomSheetGalleryBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the child's container, so rebinds the child requests are
        // routed through this binding instead of running on their own.
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x4L` is flag 2, the catch-all bit in the mapping at the end of the class.
                mDirtyFlags = 0x4L;
        }
        // The child is marked dirty before the parent's rebind is requested, so the coming
        // `executeBindings` finds work for both.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only one accepted; other ids return false.
        if (32 == variableId) {
            setViewModel((com.seldenor.trustbadge.TrustImagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldenor.trustbadge.TrustImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contained sheet binding set up in the constructor.
                return onChangeBottomLayout((com.seldenor.databinding.BottomSheetGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.seldenor.databinding.BottomSheetGalleryBinding BottomLayout, int fieldId) {
        // Field id 0 means the whole child object changed. Only that marks `0x1L`; a change to a
        // specific property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps any other bits already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so anything it observes follows this screen's
        // lifecycle.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within the same pass, after this binding's own flags
        // were cleared.
        executeBindingsOn(bottomLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
