/*
 * Maps the inflated strict filter tree into a 19-slot array, hands the views to the parent
 * constructor, and wires a click listener on the submit button that calls filterSubmit on the
 * current view model. State lives in mDirtyFlags, guarded by synchronized(this): setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before applying them. The included toolbar binding is driven alongside, so invalidation, pending
 * checks, lifecycle owner and execution all reach it too.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.viewmodel.strictfliters.StrictFilterNewViewModel;

public class ActivityStrictfilterNewBindingImpl extends ActivityStrictfilterNewBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; it holds one include, the my_toolbar_new layout, whose binding is
        // stored in slot 2 of the 19-slot array.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"my_toolbar_new"}, new int[] {2}, new int[] {R.layout.my_toolbar_new});
        // Views located by id and the slot each fills; slot 1, the submit button, is absent here
        // because it is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.strict_filter_content, 3);
        sViewsWithIds.put(R.id.basic_pref_lay, 4);
        sViewsWithIds.put(R.id.basicpref_title_content, 5);
        sViewsWithIds.put(R.id.part_pref_bas_det_Layout, 6);
        sViewsWithIds.put(R.id.religious_pref_lay, 7);
        sViewsWithIds.put(R.id.religious_title_content, 8);
        sViewsWithIds.put(R.id.part_pref_rel_det_Layout, 9);
        sViewsWithIds.put(R.id.prof_pref_lay, 10);
        sViewsWithIds.put(R.id.prof_title_content, 11);
        sViewsWithIds.put(R.id.part_pref_prof_det_Layout, 12);
        sViewsWithIds.put(R.id.prof_loc_lay, 13);
        sViewsWithIds.put(R.id.loc_title_content, 14);
        sViewsWithIds.put(R.id.part_pref_loc_det_Layout, 15);
        sViewsWithIds.put(R.id.strict_submit_lay, 16);
        sViewsWithIds.put(R.id.ProgressBar, 17);
        sViewsWithIds.put(R.id.ProgressBar_custom, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback362;

    public ActivityStrictfilterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example R.id.ProgressBar is put at 17 above, so bindings[17] becomes the
        // LinearLayout the parent stores in its ProgressBar field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStrictfilterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[18]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TableLayout) bindings[6]
            , (TableLayout) bindings[15]
            , (TableLayout) bindings[12]
            , (TableLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[16]
            , (MyToolbarNewBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and the submit button were located by their tags, which are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.strictSubmitBtn.setTag(null);
        // Makes this binding the container of the included toolbar binding, so the toolbar's
        // rebinds run through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback362 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit so the first
        // executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own flags, so a pending toolbar rebind counts even when this
        // binding's flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (26 == variableId) {
            setStrictviewmodel((StrictFilterNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrictviewmodel(@Nullable StrictFilterNewViewModel Strictviewmodel) {
        this.mStrictviewmodel = Strictviewmodel;
        synchronized(this) {
            // Bit 0x2 records the view model change, but executeBindings acts only on 0x4, because
            // the click callback reads mStrictviewmodel when clicked rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MyToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarNewBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and reports a change; any other id is
        // ignored.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during execution sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setStrictviewmodel alone the flags are 0x2, so this test fails and the
        // listener set on the first pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.strictSubmitBtn.setOnClickListener(mCallback362);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StrictFilterNewViewModel strictviewmodel = mStrictviewmodel;
        // strictviewmodel != null
        boolean strictviewmodelJavaLangObjectNull = false;

        // A null view model makes the click do nothing; sourceId is not checked because only one
        // callback, id 1, is created.
        strictviewmodelJavaLangObjectNull = (strictviewmodel) != (null);
        if (strictviewmodelJavaLangObjectNull) {
            strictviewmodel.filterSubmit();
        }
    }
    // dirty flags: 0x1L toolbar, 0x2L strictviewmodel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
