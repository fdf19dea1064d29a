/*
 * Implements the accept-with-undo banner binding: it stores the model and wires one click listener
 * on the undo text. The public constructor maps eight slots, slots 0 and 1 being the root and the
 * undo text and slots 2 to 7 the id views listed below, then the private one passes them to the
 * parent in its field order. A pending-work flag decides what executeBindings does: bit 0x2, set
 * by invalidateAll, attaches the listener, while bit 0x1, set by setEiviewModel, triggers no view
 * update because the click handler reads the model only when a click happens.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class VideoEiAcceptUndoBindingImpl extends VideoEiAcceptUndoBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_ei_result, 2);
        sViewsWithIds.put(R.id.toast_divider, 3);
        sViewsWithIds.put(R.id.my_req_undo, 4);
        sViewsWithIds.put(R.id.my_pm_undo, 5);
        sViewsWithIds.put(R.id.View_undo, 6);
        sViewsWithIds.put(R.id.Mail_undo, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback106;

    public VideoEiAcceptUndoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoEiAcceptUndoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the plain tags the mapping step used to find these two views, since they have no
        // entry in the id table above.
        this.eiAcceptUndo.setTag(null);
        this.myEiUndo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value becomes 0x2 and only the
                // listener branch runs on the first pass.
                mDirtyFlags = 0x2L;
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
        // Id 11 is the only variable accepted; any other id returns false so the caller knows
        // nothing was stored.
        if (11 == variableId) {
            setEiviewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEiviewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel EiviewModel) {
        this.mEiviewModel = EiviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter that runs after the
            // zeroing keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after setEiviewModel alone the flags are 0x1, so this test fails and the listener
        // already on the view stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.myEiUndo.setOnClickListener(mCallback106);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eiviewModel != null
        boolean eiviewModelJavaLangObjectNull = false;
        // eiviewModel
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel eiviewModel = mEiviewModel;



        // With no model set, a click is dropped silently.
        eiviewModelJavaLangObjectNull = (eiviewModel) != (null);
        if (eiviewModelJavaLangObjectNull) {



            eiviewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
