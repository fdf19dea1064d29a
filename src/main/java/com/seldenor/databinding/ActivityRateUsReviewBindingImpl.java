/*
 * Concrete binding for the rate-us review layout. Construction maps the layout's views into an
 * eight-slot array, passes slots one to seven to the superclass fields and keeps slot zero as the
 * root layout. The view model is only stored and no view reads it, so executeBindings has nothing
 * to update and only clears the dirty flags that invalidateAll set.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;

public class ActivityRateUsReviewBindingImpl extends ActivityRateUsReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiIV, 1);
        sViewsWithIds.put(R.id.emojiShadowIV, 2);
        sViewsWithIds.put(R.id.ratingbarHeader, 3);
        sViewsWithIds.put(R.id.ratingbarbottomTitle, 4);
        sViewsWithIds.put(R.id.yesbutton, 5);
        sViewsWithIds.put(R.id.notNowbutton, 6);
        sViewsWithIds.put(R.id.feedbackemptyView, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRateUsReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root at index 0 plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRateUsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: feedbackemptyView sits
        // in slot 7 but is the third view argument, and localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // 32 is the binding variable id of the view model
        if (32 == variableId) {
            setViewModel((RatingBarDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RatingBarDialogActivity ViewModel) {
        // Only stores the value; it neither marks the binding dirty nor requests a rebind, so
        // setting a view model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
