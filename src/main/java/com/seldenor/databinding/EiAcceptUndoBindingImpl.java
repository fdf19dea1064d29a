/*
 * Implements the ei_accept_undo binding by routing taps on myEiUndo and myPmUndo to the view
 * model's onClick. Construction maps the layout's views into an eight-slot array, builds two click
 * callbacks with source ids 1 and 2, and marks the binding dirty; executeBindings later attaches
 * the callbacks. The view model is read at tap time, so setting a new one needs no listener
 * rebind. The dirty flags shared between setters and binding are read and written under the
 * instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class EiAcceptUndoBindingImpl extends EiAcceptUndoBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_ei_result, 3);
        sViewsWithIds.put(R.id.toast_divider, 4);
        sViewsWithIds.put(R.id.my_req_undo, 5);
        sViewsWithIds.put(R.id.View_undo, 6);
        sViewsWithIds.put(R.id.Mail_undo, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    private long mDirtyFlags = -1L;
    public EiAcceptUndoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots indexed as sViewsWithIds and the private
        // constructor expect, and that constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EiAcceptUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the views in slots 0 to 2 once they are mapped, then setRootTag ties
        // the root to this binding.
        this.eiAcceptUndo.setTag(null);
        this.myEiUndo.setTag(null);
        this.myPmUndo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 rather than ORing them; 0x2 is the bit
                // executeBindings checks before attaching listeners, and a pending 0x1 is dropped
                // because executeBindings never acts on it.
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
        // 11 is the variable id for eiviewModel, the same id passed to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setEiviewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEiviewModel(@Nullable ViewProfileViewModel Eiviewmodel) {
        this.mEiviewModel = Eiviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set by another thread
            // after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and setEiviewModel makes them 0x3, so this pass
        // sees 0x3 & 0x2 != 0 and attaches both listeners. A later setEiviewModel alone gives 0x1,
        // where 0x1 & 0x2 == 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.myEiUndo.setOnClickListener(mCallback39);
            this.myPmUndo.setOnClickListener(mCallback40);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean eiviewModelJavaLangObjectNull = false;
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel eiviewModel = null;



        // Both cases call the same onClick with the tapped view, and a null view model at tap time
        // makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // eiviewModel
                eiviewModel = mEiviewModel;

                // eiviewModel != null
                eiviewModelJavaLangObjectNull = (eiviewModel) != (null);

                if (eiviewModelJavaLangObjectNull) {

                    eiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // eiviewModel
                eiviewModel = mEiviewModel;

                // eiviewModel != null
                eiviewModelJavaLangObjectNull = (eiviewModel) != (null);

                if (eiviewModelJavaLangObjectNull) {

                    eiviewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): eiviewModel
        flag 1 (0x2L): !null
    flag mapping end*/
}
