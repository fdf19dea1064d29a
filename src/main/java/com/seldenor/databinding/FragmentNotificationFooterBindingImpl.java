/*
 * Concrete footer binding with a single bound value, a click handler. The constructor maps three
 * views, creates one click listener with source id 1 and marks everything dirty. The first
 * executeBindings then attaches that listener to the root. Clicks go through
 * _internalCallbackOnClick, which forwards the clicked view to whatever handler is set at that
 * moment.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.seldenor.R;

public class FragmentNotificationFooterBindingImpl extends FragmentNotificationFooterBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_more, 1);
        sViewsWithIds.put(R.id.view_more, 2);
    }
    private final android.view.View.OnClickListener mCallback124;

    public FragmentNotificationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2: the root footerView is slot 0, and progress_more and
        // view_more fill 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, then stores this binding on the root
        // so it can be looked up from the view.
        this.footerView.setTag(null);
        setRootTag(root);
        mCallback124 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; setHandler uses 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is known and it sets the handler; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (15 == variableId) {
            setHandler((com.seldenor.notification.NotificationUtil.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.seldenor.notification.NotificationUtil.ItemClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because the listener reads mHandler only when the
            // footer is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation, which the constructor ensures.
        if ((dirtyFlags & 0x2L) != 0) {

            this.footerView.setOnClickListener(mCallback124);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.seldenor.notification.NotificationUtil.ItemClickHandler handler = mHandler;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
