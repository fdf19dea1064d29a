/*
 * Concrete binding for the promo card: it connects the banner's clicks to the current
 * ItemClickHandler. Pending work is tracked as bits in mDirtyFlags. invalidateAll sets 0x2 and
 * setHandle sets 0x1, and executeBindings snapshots and clears the mask under a lock. The banner's
 * click listener is attached only when bit 0x2 is set. Each click calls _internalCallbackOnClick,
 * which reads mHandle at that moment, so a new handler takes effect without re-attaching the
 * listener.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.notification.NotificationUtil;

public class NotificationPromoCardBindingImpl extends NotificationPromoCardBinding implements OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no id'd children to map. The single
     * binding slot holds only the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final View.OnClickListener mCallback137;

    public NotificationPromoCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 means bindings[0] is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NotificationPromoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The banner is the root, so its tag is cleared before setRootTag records this binding on
        // that same view.
        this.ivPromoBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, which replaces the mask with just 0x2. That bit
                // already triggers everything executeBindings does.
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
        // Variable id 14 is the one routed to setHandle. For any other id nothing is stored and
        // false is returned.
        if (14 == variableId) {
            setHandle((NotificationUtil.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(NotificationUtil.ItemClickHandler Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Marks the handler as changed. The lock matches the one executeBindings takes when it
            // reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id, 14, that setVariable accepts, so observers see the handler change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched (local field count 0), so no
        // field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear are done together under the lock, so any flag set after this
            // point schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listener. A handler change alone (0x1) needs
        // no work here because the callback reads mHandle on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPromoBanner.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NotificationUtil.ItemClickHandler Handle = mHandle;
        // Copying mHandle into a local first means the null check and the call below use the same
        // handler, even if setHandle runs concurrently.
        boolean HandleJavaLangObjectNull = false;



        // A null handler leaves this false, so a click on the banner does nothing.
        HandleJavaLangObjectNull = (Handle) != (null);
        if (HandleJavaLangObjectNull) {




            // Passes the clicked view, which is always ivPromoBanner, on to the handler.
            Handle.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
