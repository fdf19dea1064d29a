/*
 * Binds the call-history log layout to a view-model variable and one included progress-bar layout,
 * and tracks pending work in a bit mask of dirty flags. The public constructor has mapBindings
 * walk the root view and fill a 12-slot array from the include table and the id-to-slot table. The
 * private constructor then hands those slots to the superclass and tags the views. invalidateAll,
 * onFieldChange and executeBindings share mDirtyFlags under the object's lock, and each also
 * reaches the included progress-bar binding so the two rebind together.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCallHistoryLogBindingImpl extends ActivityCallHistoryLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 and 1 are tagged views, 2 is the included progress bar inside slot 1,
        // and 3 through 11 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 1, and its binding object lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {com.seldenor.R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.callHistroytoolbar, 3);
        sViewsWithIds.put(com.seldenor.R.id.iv_callHistoryBackIcon, 4);
        sViewsWithIds.put(com.seldenor.R.id.tvCallHostroyLabel, 5);
        sViewsWithIds.put(com.seldenor.R.id.callhistroyEmpty, 6);
        sViewsWithIds.put(com.seldenor.R.id.emptymsg, 7);
        sViewsWithIds.put(com.seldenor.R.id.receivedVideoCallLog, 8);
        sViewsWithIds.put(com.seldenor.R.id.deviceName, 9);
        sViewsWithIds.put(com.seldenor.R.id.callHistoryEditIcon, 10);
        sViewsWithIds.put(com.seldenor.R.id.rvCallLog, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityCallHistoryLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCallHistoryLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // progress-bar binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.activityMain.setTag(null);
        // Registers the include as a child, so its change notifications reach onFieldChange and
        // its pending bindings run from executeBindings.
        setContainedBinding(this.callHistoryProgressbar);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full invalidate and bit 0x1 marks a progress-bar change; these are
            // the only bits this class sets.
            mDirtyFlags = 0x4L;
        }
        callHistoryProgressbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first; only when they are clear does the included
            // binding decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callHistoryProgressbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id accepted here; any other id returns false so the caller knows
        // the variable was not taken.
        if (32 == variableId) {
            setViewModel((com.seldenor.ui.callhistory.CallHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.ui.callhistory.CallHistoryViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so a new
        // model does not by itself schedule executeBindings.
        mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe under one lifecycle.
        callHistoryProgressbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCallHistoryProgressbar((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCallHistoryProgressbar(ProgressBarBinding CallHistoryProgressbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so a rebind is requested; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the bind sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the only work is running any pending bindings of the
        // included progress bar.
        executeBindingsOn(callHistoryProgressbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
