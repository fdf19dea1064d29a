/*
 * Binds the profile header layout to a ViewProfileViewModel and forwards two click callbacks to
 * that model. The constructor finds all 34 views, stores them in the base class, registers the two
 * included layouts as child bindings, creates the click callbacks and marks everything dirty.
 * Dirty bits record what changed: 0x1 means the similar-profiles include changed, 0x2 means the
 * sub-icons include changed, 0x4 means a new model was set, and 0x8 means a full refresh.
 * executeBindings reads and clears these bits under the lock. It then attaches the listeners,
 * pushes the model into the sub-icons include and runs both includes.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class VpHeaderNewBindingImpl extends VpHeaderNewBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of view slots. The include container sits at slot 3, and its two
        // included layouts fill slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(3, 
            new String[] {"vp_secsubicons", "vp_similarprf_layout"},
            new int[] {4, 5},
            new int[] {R.layout.vp_secsubicons,
                R.layout.vp_similarprf_layout});
        // Maps the ids of views that have no binding expression to their slots, 6 through 33, so
        // mapBindings can store them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpTagLayout, 6);
        sViewsWithIds.put(R.id.vpVerifiedTxt, 7);
        sViewsWithIds.put(R.id.vpPremiumTxt, 8);
        sViewsWithIds.put(R.id.vpMutalTxt, 9);
        sViewsWithIds.put(R.id.vpRecentlyTxt, 10);
        sViewsWithIds.put(R.id.vpNameTxt, 11);
        sViewsWithIds.put(R.id.vpIdTxt, 12);
        sViewsWithIds.put(R.id.chat_divider, 13);
        sViewsWithIds.put(R.id.vpBothLayout, 14);
        sViewsWithIds.put(R.id.vpBothTxt, 15);
        sViewsWithIds.put(R.id.vpMatchScoreLayout, 16);
        sViewsWithIds.put(R.id.vpMatchScoreTxt, 17);
        sViewsWithIds.put(R.id.vpMatchScoreValue, 18);
        sViewsWithIds.put(R.id.vpMatchProgress, 19);
        sViewsWithIds.put(R.id.vp_shortlist_cal_chat_container, 20);
        sViewsWithIds.put(R.id.horizontalScroll_linear, 21);
        sViewsWithIds.put(R.id.shortlistedHolder, 22);
        sViewsWithIds.put(R.id.vpTxtShortlistIcon, 23);
        sViewsWithIds.put(R.id.vpTxtShortlist, 24);
        sViewsWithIds.put(R.id.callHolder, 25);
        sViewsWithIds.put(R.id.vpTxtcallIcon, 26);
        sViewsWithIds.put(R.id.vpTxtcall, 27);
        sViewsWithIds.put(R.id.VideocallHolder, 28);
        sViewsWithIds.put(R.id.vpTxtVideoIcon, 29);
        sViewsWithIds.put(R.id.vpTxtVideo, 30);
        sViewsWithIds.put(R.id.chatHolder, 31);
        sViewsWithIds.put(R.id.vpTxtChatIcon, 32);
        sViewsWithIds.put(R.id.vpTxtChat, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;

    /**
     * Starts with every bit set, but the invalidateAll call at the end of the constructor replaces
     * this with 8.
     */
    private long mDirtyFlags = -1L;

    public VpHeaderNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VpHeaderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings that onFieldChange
        // handles as ids 0 and 1. Each bindings index must line up with the matching parameter of
        // the base constructor, or a view gets cast to the wrong type.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[19]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (com.seldenor.databinding.VpSecsubiconsBinding) bindings[4]
                , (HorizontalScrollView) bindings[20]
            , (com.seldenor.databinding.VpSimilarprfLayoutBinding) bindings[5]
                , (ConstraintLayout) bindings[6]
            , (TextView) bindings[33]
            , (ImageView) bindings[32]
            , (TextView) bindings[24]
            , (ImageView) bindings[23]
            , (TextView) bindings[30]
            , (ImageView) bindings[29]
            , (TextView) bindings[27]
            , (ImageView) bindings[26]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these bound views, which leaves the tags
        // free for other use.
        this.callnow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpCommunication.setTag(null);
        this.vpOnlineTxt.setTag(null);
        // Registers both includes as children of this binding, so they are rebound through this
        // binding's executeBindings.
        setContainedBinding(this.vpSecsubicons);
        setContainedBinding(this.vpSimilarLayout);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and pushes
        // the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. Bit 0x8 alone is
                // enough, because both checks in executeBindings (0x8 and 0xc) match it.
                mDirtyFlags = 8L;
        }
        // The includes are invalidated as well, so a full refresh also redraws their own views.
        vpSecsubicons.invalidateAll();
        vpSimilarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and then each child. Any pending work anywhere returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vpSecsubicons.hasPendingBindings()) {
            return true;
        }
        if (vpSimilarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the similar-profiles include and 1 is the sub-icons include. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVpSimilarLayout((com.seldenor.databinding.VpSimilarprfLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVpSecsubicons((com.seldenor.databinding.VpSecsubiconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpSimilarLayout(com.seldenor.databinding.VpSimilarprfLayoutBinding binding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Any nonzero bit keeps hasPendingBindings true until the next executeBindings
                    // clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVpSecsubicons(com.seldenor.databinding.VpSecsubiconsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vpSecsubicons.setLifecycleOwner(lifecycleOwner);
        vpSimilarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 19 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 19 is the variable id of piheaderModel
        if (19 == variableId) {
            setPiheaderModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPiheaderModel(ViewProfileViewModel PiheaderModel) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mPiheaderModel = PiheaderModel;
        synchronized(this) {
            // Bit 0x4 is the model bit, and the 0xc check in executeBindings picks it up.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 19, then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change made during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piheaderModel = mPiheaderModel;

        // The callbacks are final and never change, so they are attached only on a full refresh
        // (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.callnow.setOnClickListener(mCallback123);
            this.vpOnlineTxt.setOnClickListener(mCallback122);
        }
        // 0xc is 0x4 | 0x8. After setPiheaderModel the flags are 0x4, which matches, and after
        // invalidateAll they are 0x8, which also matches. Flags of only 0x1 or 0x2 skip this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.vpSecsubicons.setSubviewModel(piheaderModel);
        }
        // The includes run after the model is pushed into the sub-icons include, so that binding
        // sees the new model in the same pass.
        executeBindingsOn(vpSecsubicons);
        executeBindingsOn(vpSimilarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // both click callbacks forward to the view model
        if (sourceId == 1 || sourceId == 2) {
            com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piheaderModel = mPiheaderModel;
            boolean piheaderModelJavaLangObjectNull = false;

            // The model is read into a local and null-checked. A click that arrives before any
            // model is set is ignored.
            piheaderModelJavaLangObjectNull = (piheaderModel) != (null);
            if (piheaderModelJavaLangObjectNull) {
                piheaderModel.onClick(callbackArg_0);
            }
        }
    }
}
