/*
 * Supplies the concrete binding for ui_bottom_sheet. It maps the layout's views into a 20-slot
 * array and feeds them to the abstract constructor. It then attaches one shared-dispatch click
 * listener to each of four views: the back icon, select-all, mark-read and delete. State lives in
 * mDirtyFlags, a bit set that is guarded by synchronized(this). Bit 0x1 marks a new click action,
 * and bit 0x2 marks that the listeners still need attaching. Callers set flags through
 * invalidateAll or setClickAction and then request a rebind. executeBindings later consumes the
 * flags, and every click is routed through _internalCallbackOnClick to the fragment's onClick.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.view.mailbox.MailBoxFragment;

public class UiBottomSheetBindingImpl extends UiBottomSheetBinding implements OnClickListener.Listener {
    /**
     * This layout has no include tags, so no included-layout table is needed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 19 come from this table.
     * Slots 0 to 4 hold the root and the four clickable views, which the runtime finds through
     * their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback151;

    static {
        // Each index must match the cast in the private constructor: slot 5 goes to
        // cnslMailboxParent, and so on through slot 19 for mbRecyclerView.
        sViewsWithIds.put(R.id.cnslMailboxParent, 5);
        sViewsWithIds.put(R.id.mbSelectItemLay, 6);
        sViewsWithIds.put(R.id.mbSelectCountTxt, 7);
        sViewsWithIds.put(R.id.mbListHeader, 8);
        sViewsWithIds.put(R.id.mbTopLine, 9);
        sViewsWithIds.put(R.id.mbCountTxt, 10);
        sViewsWithIds.put(R.id.mbChipHorizontalLay, 11);
        sViewsWithIds.put(R.id.mbChipRecyclerView, 12);
        sViewsWithIds.put(R.id.mbFilterImg, 13);
        sViewsWithIds.put(R.id.mbFilterDotImg, 14);
        sViewsWithIds.put(R.id.mbTryAgainLay, 15);
        sViewsWithIds.put(R.id.mbErrorImg, 16);
        sViewsWithIds.put(R.id.mbErrorTxt, 17);
        sViewsWithIds.put(R.id.mbTryAgainBtn, 18);
        sViewsWithIds.put(R.id.mbRecyclerView, 19);
    }

    public UiBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slots 0 through 19, the highest index used in either the id
        // table or the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UiBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding passes 0 local fields because no observable values are tracked. The argument
        // order follows the superclass parameters, not the slot numbers. For example, insideID is
        // taken from slot 0 and mbBackIcon from slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.Button) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        );
        // Clears the binding tags that the runtime used to find these views, so those tags do not
        // linger on the views.
        this.insideID.setTag(null);
        this.mbBackIcon.setTag(null);
        this.mbDeleteTxt.setTag(null);
        this.mbMarkRead.setTag(null);
        this.mbSelectAllTxt.setTag(null);
        // Marks the root so that a later bind call on this view can find this binding.
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is the
        // back icon, 2 is select-all, 3 is mark-read and 4 is delete, following the assignments in
        // executeBindings.
        mCallback150 = new OnClickListener(this, 1);
        mCallback153 = new OnClickListener(this, 4);
        mCallback151 = new OnClickListener(this, 2);
        // Sets flag 0x2 so that the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1 bit. This is harmless, because the handler is
                // read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the 0x1 bit left by setClickAction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the clickAction variable, the same id that setClickAction passes to
        // notifyPropertyChanged. Any other id is refused with false. A variable of the wrong type
        // fails the cast here.
        if (4 == variableId) {
            setClickAction((com.seldenor.view.mailbox.MailBoxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAction(com.seldenor.view.mailbox.MailBoxFragment ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            // Sets only bit 0x1. Once the listeners are in place, a new handler needs no view
            // work. For example, flags go from 0 to 0x1, and executeBindings then clears them
            // without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings so that the dirty bit is consumed.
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
        // Runs only when bit 0x2 is set. For example, setClickAction right after construction
        // leaves the flags at 0x3, so 0x3 & 0x2 is nonzero and the listeners are attached. A later
        // value of 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mbBackIcon.setOnClickListener(mCallback150);
            this.mbDeleteTxt.setOnClickListener(mCallback153);
            this.mbMarkRead.setOnClickListener(mCallback152);
            this.mbSelectAllTxt.setOnClickListener(mCallback151);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickAction != null
        boolean clickActionJavaLangObjectNull = false;
        // clickAction
        com.seldenor.view.mailbox.MailBoxFragment clickAction = mClickAction;



        // Reads the field once into a local, so the null check and the call see the same handler
        // even if it is replaced concurrently. With no handler set, the click is dropped.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {
            // All four sources make the identical call with the clicked view, so the fragment
            // tells the buttons apart by the view it receives.
            switch(sourceId) {
                case 4: {
                    // clickAction.onClick(callbackArg_0)
                    clickAction.onClick(callbackArg_0);
                    break;
                }
                case 3: {
                    // clickAction.onClick(callbackArg_0)
                    clickAction.onClick(callbackArg_0);
                    break;
                }
                case 2: {
                    // clickAction.onClick(callbackArg_0)
                    clickAction.onClick(callbackArg_0);
                    break;
                }
                case 1: {
                    // clickAction.onClick(callbackArg_0)
                    clickAction.onClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): null
    flag mapping end*/
}
