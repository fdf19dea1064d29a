/*
 * Builds the template_matches binding by reading the inflated tree once into an eight-slot array.
 * Slot 0 is the root and slot 1 is a RelativeLayout found by its layout tag. Slot 2 holds the
 * binding of the included webview_try_again layout, and slots 3 to 7 hold the views listed by id.
 * mDirtyFlags keeps two bits: bit 0 is set when the include reports a change, and bit 1 is set by
 * invalidateAll. executeBindings clears both bits and then runs the include's bindings. No
 * variables appear in the flag mapping, so the include is the only thing this binding refreshes.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class TemplateMatchesBindingImpl extends TemplateMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the slot count given to mapBindings. setIncludes(1, ...) says the include
        // sits inside the view in slot 1 and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"webview_try_again"},
            new int[] {2},
            new int[] {R.layout.webview_try_again});
        // These views have no binding expressions, so they are found by id, and each id maps to a
        // fixed slot. For example, lvTabTitle goes to bindings[3] and pbLoader to bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvTabTitle, 3);
        sViewsWithIds.put(R.id.lvTxtMatchesCount, 4);
        sViewsWithIds.put(R.id.lvTxtYetToView, 5);
        sViewsWithIds.put(R.id.lvTxtViewed, 6);
        sViewsWithIds.put(R.id.pbLoader, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public TemplateMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is rlTryAgain, as
        // onFieldChange expects. Slot 6 goes to lvTxtViewed and slot 5 to lvTxtYetToView, which
        // follows the id table and not declaration order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (com.seldenor.databinding.WebviewTryAgainBinding) bindings[2]
            );
        // Clears the layout markers that mapBindings read on the root and on slot 1. setRootTag
        // then records this binding on the root so bind can find it again.
        this.matchesview.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of rlTryAgain, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.rlTryAgain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so a pending bit 0 is replaced by bit 1 and does not add to
            // it.
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately, or its
        // views would not refresh.
        rlTryAgain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts even when this binding's own flags are all zero.
        if (rlTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its
        // container.
        rlTryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, so any other id returns false and schedules no
                // rebind.
                return onChangeRlTryAgain((com.seldenor.databinding.WebviewTryAgainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTryAgain(WebviewTryAgainBinding RlTryAgain, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the include change in bit 0. Returning true tells the base class
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include is bound, so a change that arrives during
            // the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // execute the Bindings.
        executeBindingsOn(rlTryAgain);
    }
    /* flag mapping
        flag 0 (0x1L): rlTryAgain
        flag 1 (0x2L): null
    flag mapping end*/
}
