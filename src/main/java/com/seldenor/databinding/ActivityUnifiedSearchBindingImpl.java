/*
 * Keeps the search screen's views in step with a UnifiedSearchViewModel in both directions. It
 * pushes searchKeyword and noResultMsg into the two text views, writes edits back into those
 * ObservableFields, and forwards two clicks to the model. Changes are tracked as bits in
 * mDirtyFlags, and setViewModel, the field observers and invalidateAll each set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * parts whose masks match. Observation of the two ObservableFields uses local field slots 0 and 1,
 * and onFieldChange maps those slots back to dirty bits.
 */
package com.seldenor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.modifiedunified.UnifiedSearchViewModel;

import adapters.EditTextUtil;

public class ActivityUnifiedSearchBindingImpl extends ActivityUnifiedSearchBinding implements OnClickListener.Listener {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * pbLoader and rvProfiles are placed in slots 5 and 6 of the bindings array by id. The constructor
 * reads all seven slots by index.
 */
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

static {
    sViewsWithIds.put(R.id.pbLoader, 5);
    sViewsWithIds.put(R.id.rvProfiles, 6);
}

// views
@NonNull
private final RelativeLayout mboundView0;
/**
 * mCallback1 and mCallback2 carry source ids 1 and 2, which _internalCallbackOnClick uses to
 * choose the model method to call.
 */
private final View.OnClickListener mCallback1;
private final View.OnClickListener mCallback2;

// LstnerImpl field for etSearchKeyword
private InverseBindingListener etSearchKeywordandroidTextAttrChanged = new InverseBindingListener() {

@Override
public void onChange() {



// Reverse path for the search field: the field's current text is copied into
// viewModel.searchKeyword. With no model or no field, the edit is dropped.
String nstring = EditTextUtil.getTextString(etSearchKeyword);



// localize variables for thread safety

// viewModel != null

boolean viewModelJavaLangObjectNull = false;

// viewModel

UnifiedSearchViewModel viewModel = mViewModel;

// viewModel.searchKeyword != null

boolean viewModelSearchKeywordJavaLangObjectNull = false;

// viewModel.searchKeyword.set(((java.lang.String) callbackArg_0))

ObservableField<String> viewModelSearchKeyword = null;

// viewModel.searchKeyword.set((nstring))

java.lang.String viewModelSearchKeywordSetNstring = null;



viewModelJavaLangObjectNull = (viewModel) != (null);

if (viewModelJavaLangObjectNull) {





viewModelSearchKeyword = viewModel.searchKeyword;

viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);

if (viewModelSearchKeywordJavaLangObjectNull) {





viewModelSearchKeywordSetNstring = nstring;

viewModelSearchKeyword.set(viewModelSearchKeywordSetNstring);


}
}
}
};
// LstnerImpl1 field for tvNoResult
private InverseBindingListener tvNoResultandroidTextAttrChanged = new InverseBindingListener() {

@Override
public void onChange() {



// Same reverse path for tvNoResult: its text is written into viewModel.noResultMsg when both
// exist.
String nstring = EditTextUtil.getTextString(tvNoResult);



// localize variables for thread safety

// viewModel.noResultMsg != null

boolean viewModelNoResultMsgJavaLangObjectNull = false;

// viewModel != null

boolean viewModelJavaLangObjectNull = false;

// viewModel.noResultMsg.set(((java.lang.String) callbackArg_0))

ObservableField<String> viewModelNoResultMsg = null;

// viewModel

UnifiedSearchViewModel viewModel = mViewModel;

// viewModel.noResultMsg.set((nstring))

java.lang.String viewModelNoResultMsgSetNstring = null;



viewModelJavaLangObjectNull = (viewModel) != (null);

if (viewModelJavaLangObjectNull) {





viewModelNoResultMsg = viewModel.noResultMsg;

viewModelNoResultMsgJavaLangObjectNull = (viewModelNoResultMsg) != (null);

if (viewModelNoResultMsgJavaLangObjectNull) {





viewModelNoResultMsgSetNstring = nstring;

viewModelNoResultMsg.set(viewModelNoResultMsgSetNstring);


}
}
}
};

/**
 * The bit meanings are listed in the mapping at the end of the class. Starting at all ones marks
 * everything dirty before the constructor calls invalidateAll, which then sets it to exactly 0x8.
 */
private long mDirtyFlags = -1L;


public ActivityUnifiedSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
private ActivityUnifiedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observed-field slots, used by updateRegistration(0, ...) and
    // updateRegistration(1, ...).
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.etSearchKeyword.setTag(null);
    this.ibClose.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNoResult.setTag(null);
    this.tvSearch.setTag(null);
    // Stores this binding on the root so later bind calls on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Sets bit 0x8. That bit alone triggers attaching the text watchers and click listeners in
    // executeBindings, so they are attached once rather than on every rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 8L;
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
    // Only variable id 32 is accepted and routed to setViewModel. Any other id returns false and
    // changes nothing.
    if (32 == variableId) {
        setViewModel((com.seldenor.modifiedunified.UnifiedSearchViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setViewModel(UnifiedSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 overlaps both masks 0xd and 0xe. Replacing the model therefore re-reads and
        // re-registers both fields without re-attaching listeners.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSearchKeyword((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelNoResultMsg((ObservableField<String>) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelSearchKeyword(ObservableField<String> ViewModelSearchKeyword, int fieldId) {
    // Only fieldId 0 marks the text dirty. Other property ids return false, and no rebind is
    // scheduled for them.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelNoResultMsg(ObservableField<String> ViewModelNoResultMsg, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are snapshotted and cleared inside the lock. A change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelNoResultMsgGet = null;
    java.lang.String viewModelSearchKeywordGet = null;
    com.seldenor.modifiedunified.UnifiedSearchViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNoResultMsg = null;

    if ((dirtyFlags & 0xfL) != 0) {



            // Mask 0xd is 0x1, 0x4 and 0x8. Example: after setViewModel the flags are 0x4, and 0x4
            // & 0xd = 0x4, so searchKeyword is re-read. Only 0x2 skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel != null ? viewModel.searchKeyword : null;
                    // Moves observation to the current field, or to none when it is null. Later
                    // set calls on the field then reach onFieldChange slot 0.
                    updateRegistration(0, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyword.get()
                        viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                    }
            }
            // Mask 0xe is 0x2, 0x4 and 0x8. A change to searchKeyword alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.noResultMsg
                    viewModelNoResultMsg = viewModel != null ? viewModel.noResultMsg : null;
                    updateRegistration(1, viewModelNoResultMsg);


                    if (viewModelNoResultMsg != null) {
                        // read viewModel.noResultMsg.get()
                        viewModelNoResultMsgGet = viewModelNoResultMsg.get();
                    }
            }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // With no model or no field, viewModelSearchKeywordGet stays null and the view is given
        // null text.
        EditTextUtil.setTextValue(this.etSearchKeyword, viewModelSearchKeywordGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The watchers hold the inverse listeners above, so edits flow back into the model. This
        // runs only on full invalidation, because 0x8 is set by invalidateAll alone.
        EditTextUtil.setTextWatcher(this.etSearchKeyword, null, null, null, etSearchKeywordandroidTextAttrChanged);
        this.ibClose.setOnClickListener(mCallback1);
        EditTextUtil.setTextWatcher(this.tvNoResult, null, null, null, tvNoResultandroidTextAttrChanged);
        this.tvSearch.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        EditTextUtil.setTextValue(this.tvNoResult, viewModelNoResultMsgGet);
    }
}
// Listener Stub Implementations
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



    switch(sourceId) {
        // Source id 1 belongs to mCallback1 on ibClose. With no model set, the click does nothing.
        case 1: {

            // localize variables for thread safety

            // viewModel != null

            boolean viewModelJavaLangObjectNull = false;

            // viewModel.onCloseClick()

            // viewModel

            UnifiedSearchViewModel viewModel = mViewModel;

            // viewModel != null

            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                viewModel.onCloseClick();


            }
            break;
        }
        // Source id 2 belongs to mCallback2 on tvSearch and is likewise ignored while mViewModel
        // is null.
        case 2: {

            // localize variables for thread safety

            // viewModel != null

            boolean viewModelJavaLangObjectNull = false;

            // viewModel

            UnifiedSearchViewModel viewModel = mViewModel;

            // viewModel != null

            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                viewModel.onSearchClick();


            }
            break;
        }
    }
}
/* flag mapping
flag 0 (0x1L): viewModel.searchKeyword
flag 1 (0x2L): viewModel.noResultMsg
flag 2 (0x4L): viewModel
flag 3 (0x8L): null
flag mapping end*/
}
