/*
 * Concrete binding for the activity_notes layout. Its constructor asks mapBindings to collect
 * seven views and bindings into an array; those slots feed the parent constructor and two private
 * fields. A long of dirty flags, changed only under a lock on this object, records what must be
 * rebound. invalidateAll and onFieldChange set bits, hasPendingBindings reads them along with the
 * two included bindings, and executeBindings clears them and then runs the included bindings.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ActivityNotesBindingImpl extends ActivityNotesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 and 1 are the RelativeLayout and LinearLayout, 2 and 3 are the two
        // included layouts placed inside slot 1, and 4 to 6 are the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"my_toolbar_new", "try_again_screen_new"},
            new int[] {2, 3},
            new int[] {com.seldenor.R.layout.my_toolbar_new, com.seldenor.R.layout.try_again_screen_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.notes_progress, 4);
        sViewsWithIds.put(com.seldenor.R.id.notes_swipe_container, 5);
        sViewsWithIds.put(com.seldenor.R.id.notes_list, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.seldenor.databinding.MyToolbarNewBinding) bindings[2]
            , (com.seldenor.databinding.TryAgainScreenNewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as contained in this one, which ties their rebinds to
        // this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tryagainCont);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        tryagainCont.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tryagainCont.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Any other id returns false and stores nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.notes.NotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.seldenor.viewmodel.notes.NotesViewModel Viewmodel) {
        // Only stores the reference that getViewmodel returns.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is tryagainCont and 1 is toolbar; any other id returns false.
            case 0 :
                return onChangeTryagainCont((com.seldenor.databinding.TryAgainScreenNewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.seldenor.databinding.MyToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTryagainCont(com.seldenor.databinding.TryAgainScreenNewBinding TryagainCont, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.seldenor.databinding.MyToolbarNewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings use the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
        tryagainCont.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the included bindings execute, so a change arriving meanwhile
        // sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(tryagainCont);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tryagainCont
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
