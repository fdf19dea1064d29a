/*
 * Binds the add-detail popup layout to an AddDetailViewModel. The constructor maps the layout's
 * views into the base class fields and four count TextViews, then schedules a first rebind.
 * setViewModel stores the model, points the popup's controls and steppers at its AddDetailActions,
 * and marks flag 0 dirty. executeBindings then copies the model's four observable counts into the
 * TextViews and registers on each one, so a later change arrives in onFieldChange and schedules
 * another rebind. mDirtyFlags is the shared state, and it is read or written only under this
 * object's lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddDetailPopupBindingImpl extends ActivityAddDetailPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings returns. Slots 1 to 15 feed the
        // base constructor in this order, slot 0 is the root, and slots 16 to 19 are the tagged
        // count views, which have no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.LifeStyleLayout, 1);
        sViewsWithIds.put(com.seldenor.R.id.PassedAway, 2);
        sViewsWithIds.put(com.seldenor.R.id.aboutFamilyLayout, 3);
        sViewsWithIds.put(com.seldenor.R.id.aboutfamilyEditText, 4);
        sViewsWithIds.put(com.seldenor.R.id.brotherMarriedLayout, 5);
        sViewsWithIds.put(com.seldenor.R.id.drinkingRecycleView, 6);
        sViewsWithIds.put(com.seldenor.R.id.eatingRecycleView, 7);
        sViewsWithIds.put(com.seldenor.R.id.errLifeStyleTxt, 8);
        sViewsWithIds.put(com.seldenor.R.id.next, 9);
        sViewsWithIds.put(com.seldenor.R.id.noSiblings, 10);
        sViewsWithIds.put(com.seldenor.R.id.occupationRecycleView, 11);
        sViewsWithIds.put(com.seldenor.R.id.siblingsLayout, 12);
        sViewsWithIds.put(com.seldenor.R.id.sisterMarriedLayout, 13);
        sViewsWithIds.put(com.seldenor.R.id.smokingRecycleView, 14);
        sViewsWithIds.put(com.seldenor.R.id.tileTxt, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] mboundView16;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddDetailPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, the fifteen id-mapped views and the four count texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddDetailPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each count registered in
        // executeBindings. The casts must follow the id map's slot order, so reordering either
        // side hands views to the wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // the brothers', brothers married, sisters' and sisters married counts (binding_16 to binding_19)
        this.mboundView16 = new android.widget.TextView[]{(android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19]};
        for (android.widget.TextView count : mboundView16) count.setTag(null);
        // Stores this binding on the root so the data binding library can find it from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough: any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // 32 is the viewModel variable's id. Any other id is left alone and reported as not set.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.adddetail.AddDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null removes the listeners again and leaves the count texts as they were, since
     * executeBindings writes only while a model is set.
     */
    public void setViewModel(@Nullable com.seldenor.viewmodel.adddetail.AddDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // the popup's controls (its Finish, passed away, no siblings, the family's text) go to the view model's AddDetailActions
        for (View control : new View[]{next, PassedAway, noSiblings, aboutfamilyEditText}) control.setOnClickListener(ViewModel == null ? null : ViewModel::AddDetailActions);
        // so do its close and the siblings' steppers
        for (int id : new int[]{com.seldenor.R.id.closeBtn, com.seldenor.R.id.decreaseBrotherCount, com.seldenor.R.id.increaseBrotherCount,
                com.seldenor.R.id.decreaseBrothermarriedCount, com.seldenor.R.id.increaseBrothermarriedCount, com.seldenor.R.id.decreaseSisterCount,
                com.seldenor.R.id.increaseSisterCount, com.seldenor.R.id.decreaseSisterMarriedCount, com.seldenor.R.id.increaseSisterMarriedCount})
            mboundView0.findViewById(id).setOnClickListener(ViewModel == null ? null : ViewModel::AddDetailActions);
        // Flag 0 marks the view model as changed, so the next rebind reads its counts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0 to 3: the view model's four counts, each shown by its text
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true for slots 0 to 3 tells the library to schedule a rebind. For example, a
        // change to MemsisterCount arrives as slot 2, sets flag 0 and returns true.
        return localFieldId < 4;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy of the flags is never consulted, so every pass rewrites all four
            // texts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (mViewModel != null) {
            androidx.databinding.ObservableField<?>[] counts = {mViewModel.MembrotherCount, mViewModel.MemBrotherMarriedCount, mViewModel.MemsisterCount, mViewModel.MemsisterMarriedCount};
            for (int i = 0; i < 4; i++) {
                // Registering slot i on each pass moves the listener to the field the current
                // model holds, so a replaced model's old fields stop triggering rebinds.
                updateRegistration(i, counts[i]);
                // Each count's value must be a CharSequence or null. Element i goes to
                // mboundView16[i], so the counts array and the texts must stay in the same order.
                mboundView16[i].setText((CharSequence) counts[i].get());
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
