/*
 * Data-binding implementation for the contextual promo layout. The constructor resolves eleven
 * view slots and casts them into the base class fields. It then creates two click callbacks, and
 * invalidateAll sets flag 0x2 and requests a rebind. When executeBindings runs, it attaches those
 * callbacks to close and tvfmcnctav, and each click reaches _internalCallbackOnClick, which passes
 * the view to whatever view model is set at that moment. The setters, invalidateAll,
 * hasPendingBindings and executeBindings all touch mDirtyFlags only while holding this object's
 * lock.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;

public class ActivityContextualPromoBindingImpl extends ActivityContextualPromoBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 2 are absent
        // here; they are the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.vc_profile_bg_civ, 5);
        sViewsWithIds.put(R.id.im_profile, 6);
        sViewsWithIds.put(R.id.tvConetnt, 7);
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.listview, 9);
        sViewsWithIds.put(R.id.tvoffers, 10);
    }
    // listeners
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback35;

    public ActivityContextualPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, and 10 is the highest slot named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContextualPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (CircleImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (CircleImageView) bindings[5]
            );
        this.close.setTag(null);
        this.relativeparent.setTag(null);
        this.tvfmcnctav.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 2);
        // These numbers are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // mCallback35 on close, and 2 for mCallback36 on tvfmcnctav.
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setViewModel is replaced.
                // Because executeBindings acts only on 0x2, the listeners are still wired.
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
        // Only variable id 32 is accepted, and it is taken as the view model; any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((com.seldenor.contextual_promo.ContextualPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.contextual_promo.ContextualPromoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Flag 0x1 is set, but executeBindings does nothing with it. The click cases read
        // mViewModel at click time, so a new view model takes effect on the next click even before
        // a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call the same onClick with the clicked view, so the view model must tell
        // close from tvfmcnctav by the view. When no view model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.seldenor.contextual_promo.ContextualPromoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.seldenor.contextual_promo.ContextualPromoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, then applied outside it. After the
        // constructor, dirtyFlags is 0x2 and both listeners are set; after only setViewModel it is
        // 0x1 and nothing is done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x2L) != 0) {
                this.close.setOnClickListener(mCallback35);
                this.tvfmcnctav.setOnClickListener(mCallback36);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
