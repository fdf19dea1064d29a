/*
 * Binds a privacy tab layout to a PrivacyTabViewModel and to an included try-again screen binding.
 * The constructor maps the inflated views into slots, hands them to the superclass, registers the
 * include and calls invalidateAll. That call means the first executeBindings attaches the single
 * click listener to editSave. mDirtyFlags, guarded by synchronized(this), records what changed;
 * executeBindings takes and clears it, then rebinds the include on every pass. A save click
 * reaches _internalCallbackOnClick, which forwards to the current view model's onSaveClick.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PrivacyTabFragmentBindingImpl extends PrivacyTabFragmentBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 25 slots, the same count the public constructor passes to mapBindings; slot 1
        // hosts the try_again_screen include, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"try_again_screen"},
            new int[] {3},
            new int[] {com.seldenor.R.layout.try_again_screen});
        // Only slots 4 to 24 are keyed by view id here; slots 0 to 3 are filled by other means,
        // slot 3 by the include declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.content_layout, 4);
        sViewsWithIds.put(com.seldenor.R.id.privacy_heading, 5);
        sViewsWithIds.put(com.seldenor.R.id.llMyPrivacy, 6);
        sViewsWithIds.put(com.seldenor.R.id.voip_call_lay, 7);
        sViewsWithIds.put(com.seldenor.R.id.call_patching_num_txt, 8);
        sViewsWithIds.put(com.seldenor.R.id.latest_version_txt, 9);
        sViewsWithIds.put(com.seldenor.R.id.spinner_lay, 10);
        sViewsWithIds.put(com.seldenor.R.id.device_spinner, 11);
        sViewsWithIds.put(com.seldenor.R.id.select_device_lay, 12);
        sViewsWithIds.put(com.seldenor.R.id.select_device_txt, 13);
        sViewsWithIds.put(com.seldenor.R.id.vertical_line, 14);
        sViewsWithIds.put(com.seldenor.R.id.change_txt, 15);
        sViewsWithIds.put(com.seldenor.R.id.instruction_txt, 16);
        sViewsWithIds.put(com.seldenor.R.id.know_more, 17);
        sViewsWithIds.put(com.seldenor.R.id.viewMoreTxtView, 18);
        sViewsWithIds.put(com.seldenor.R.id.privacy_radio_group, 19);
        sViewsWithIds.put(com.seldenor.R.id.privacy_button_layout, 20);
        sViewsWithIds.put(com.seldenor.R.id.progress_layout, 21);
        sViewsWithIds.put(com.seldenor.R.id.add_layout, 22);
        sViewsWithIds.put(com.seldenor.R.id.add_content, 23);
        sViewsWithIds.put(com.seldenor.R.id.add_cta, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback337;
    // dirty flags: 0x1L errorLayout, 0x2L viewModel, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivacyTabFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PrivacyTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass constructor's parameter at that position; a layout
        // whose view type differs fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.seldenor.databinding.TryAgainScreenBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.editSave.setTag(null);
        // Registers errorLayout so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.errorLayout);
            this.mboundView0 = (android.widget.ScrollView) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
            this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback337 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-rebind bit covers everything
                // executeBindings does.
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or the included error layout still has its own work.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32 is the id setViewModel passes to notifyPropertyChanged; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.privacy.PrivacyTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldenor.viewmodel.privacy.PrivacyTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x2; the click handler reads mViewModel at click time,
            // so a new model takes effect without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.seldenor.databinding.TryAgainScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.seldenor.databinding.TryAgainScreenBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 sets this bit and returns true; other field ids are ignored
                    // and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so flags raised while binding survive for the next
        // pass. Example: the constructor leaves 0x4, so the listener is set; a later setViewModel
        // leaves only 0x2, so that step is skipped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.editSave.setOnClickListener(mCallback337);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(errorLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same model; with no model
        // set, a click does nothing.
        com.seldenor.viewmodel.privacy.PrivacyTabViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSaveClick();
        }
    }
}
