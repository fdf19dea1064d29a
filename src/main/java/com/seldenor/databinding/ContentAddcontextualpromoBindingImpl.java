/*
 * Concrete binding for content_addcontextualpromo. A static table maps twelve view ids to slots 1
 * to 12 of the array that mapBindings fills, with the root LinearLayout in slot 0, and the
 * constructor hands those views to the parent. Setting a view model puts one shared click listener
 * on the button, the closeBtn view and every direct child of nine panels, so each tap goes to the
 * model's AddHobbiesActions. Setting null removes those listeners. Dirty flags guarded by the
 * instance lock drive the library's rebind cycle, but executeBindings resets them without writing
 * to any view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentAddcontextualpromoBindingImpl extends ContentAddcontextualpromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. The slots must match the
        // casts in the private constructor. For example, interest_layout at 7 becomes
        // interestLayout and language_layout at 9 becomes the RelativeLayout languageLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.booksLayout, 1);
        sViewsWithIds.put(com.seldenor.R.id.button, 2);
        sViewsWithIds.put(com.seldenor.R.id.contextualPromoTitle, 3);
        sViewsWithIds.put(com.seldenor.R.id.cuisineLayout, 4);
        sViewsWithIds.put(com.seldenor.R.id.dressLayout, 5);
        sViewsWithIds.put(com.seldenor.R.id.hobbiesLayout, 6);
        sViewsWithIds.put(com.seldenor.R.id.interest_layout, 7);
        sViewsWithIds.put(com.seldenor.R.id.languageFlowLayout, 8);
        sViewsWithIds.put(com.seldenor.R.id.language_layout, 9);
        sViewsWithIds.put(com.seldenor.R.id.moviesLayout, 10);
        sViewsWithIds.put(com.seldenor.R.id.musicLayout, 11);
        sViewsWithIds.put(com.seldenor.R.id.sportsLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentAddcontextualpromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentAddcontextualpromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is the root view, which is why the parent constructor is given slots 1 and up
        // only.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view's tag is cleared, and setRootTag then records this binding on root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings reports true until the next
                // executeBindings. requestRebind schedules that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The check runs under the same lock that
            // executeBindings uses to clear the flags, so it never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled. A non-null value of another type fails the cast with
        // ClassCastException, while null passes through to setViewModel.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.adddetail.AddHobbiessViewModel) variable);
        }
        else {
            // Any other id leaves every field unchanged and returns false, so the caller knows the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldenor.viewmodel.adddetail.AddHobbiessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Next, the close control and every option of the panels hand their taps to the view model (the layout's onClick).
        View.OnClickListener tap = ViewModel == null ? null : ViewModel::AddHobbiesActions;
        // One listener instance is shared by all targets. With a null model, each
        // setOnClickListener(null) removes the earlier handler, so setViewModel(null) detaches
        // every tap route set here.
        button.setOnClickListener(tap);
        // findViewById searches the whole tree below the root, so closeBtn can sit at any depth.
        mboundView0.findViewById(com.seldenor.R.id.closeBtn).setOnClickListener(tap);
        // languageLayout is not in this list, so only languageFlowLayout's children are wired for
        // languages. Children are read when this runs, so options added to a panel later get no
        // listener unless setViewModel is called again.
        for (android.view.ViewGroup panel : new android.view.ViewGroup[]{hobbiesLayout, interestLayout, musicLayout, booksLayout,
                moviesLayout, sportsLayout, cuisineLayout, dressLayout, languageFlowLayout}) {
            // Only direct children of each panel get the listener, not deeper descendants.
            for (int i = 0; i < panel.getChildCount(); i++) panel.getChildAt(i).setOnClickListener(tap);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so there is no case here and a
        // field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock makes hasPendingBindings return false
            // as soon as this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
