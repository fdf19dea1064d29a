/*
 * Concrete binding for the mailbox tab layout. It resolves twenty-six id-carrying views plus the
 * root LinearLayout into a 27-slot array, and passes slots 1 to 26 to the parent in slot order. It
 * accepts one variable, a MailBoxTabFragment, stored through setClickAction. executeBindings,
 * scheduled by invalidateAll, attaches one shared click listener to five card TextViews and to the
 * chat and search icons. That listener forwards each click to whatever fragment is stored at the
 * moment of the click.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UiFragTabMailboxLayBindingImpl extends UiFragTabMailboxLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 26 follow the ids sorted by name, and the private constructor passes them to
        // the parent in the same order. Adding or removing an id means renumbering both, along
        // with the 27 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.acceptedCardTxt, 1);
        sViewsWithIds.put(com.seldenor.R.id.declineCardTxt, 2);
        sViewsWithIds.put(com.seldenor.R.id.filterCardTxt, 3);
        sViewsWithIds.put(com.seldenor.R.id.ivPrimeBg, 4);
        sViewsWithIds.put(com.seldenor.R.id.ivPrimeUnSelect, 5);
        sViewsWithIds.put(com.seldenor.R.id.ivRegUnSelect, 6);
        sViewsWithIds.put(com.seldenor.R.id.llFrameContainer, 7);
        sViewsWithIds.put(com.seldenor.R.id.mbButtonHorizontalLay, 8);
        sViewsWithIds.put(com.seldenor.R.id.mbChatDotIcon, 9);
        sViewsWithIds.put(com.seldenor.R.id.mbChatIcon, 10);
        sViewsWithIds.put(com.seldenor.R.id.mbContainerLay, 11);
        sViewsWithIds.put(com.seldenor.R.id.mbEmptyView, 12);
        sViewsWithIds.put(com.seldenor.R.id.mbSearchIcon, 13);
        sViewsWithIds.put(com.seldenor.R.id.mbTabParent, 14);
        sViewsWithIds.put(com.seldenor.R.id.mbToolBarIconLay, 15);
        sViewsWithIds.put(com.seldenor.R.id.mbTopLay, 16);
        sViewsWithIds.put(com.seldenor.R.id.pendingCardTxt, 17);
        sViewsWithIds.put(com.seldenor.R.id.rlPrimeSelected, 18);
        sViewsWithIds.put(com.seldenor.R.id.rlRegPrime, 19);
        sViewsWithIds.put(com.seldenor.R.id.rlRegularSelected, 20);
        sViewsWithIds.put(com.seldenor.R.id.sentCardTxt, 21);
        sViewsWithIds.put(com.seldenor.R.id.tvMailTitle, 22);
        sViewsWithIds.put(com.seldenor.R.id.tvPrimeSelected, 23);
        sViewsWithIds.put(com.seldenor.R.id.tvPrimeUnselect, 24);
        sViewsWithIds.put(com.seldenor.R.id.tvRegularSelected, 25);
        sViewsWithIds.put(com.seldenor.R.id.tvRegularUnSelect, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UiFragTabMailboxLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at index 0 plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UiFragTabMailboxLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast gives its slot the concrete widget type the parent expects. If a view in the
        // layout had a different class, construction would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Clearing the root tag and then calling setRootTag leaves this binding stored on the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so invalidateAll is what leads to the
                // click listeners being attached. For example, after this call mDirtyFlags is 0x2,
                // and the next pass finds 0x2 & 0x2 nonzero and wires all seven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next pass resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised; every other id returns false.
        if (4 == variableId) {
            // The value is cast to MailBoxTabFragment, so an object of another type throws
            // ClassCastException, while null is accepted and stored.
            setClickAction((com.seldenor.view.mailbox.MailBoxTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no flag and requests no rebind. The already attached
     * listener reads the field when a click happens, so no rebind is needed.
     */
    public void setClickAction(@Nullable com.seldenor.view.mailbox.MailBoxTabFragment ClickAction) {
        this.mClickAction = ClickAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tabs and toolbar icons are bound to clickAction.onClick, read at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // One listener instance is shared by all seven views. Because it checks mClickAction
            // for null when clicked, clicks before a fragment is set, or after it is set to null,
            // do nothing.
            View.OnClickListener onClick = view -> { if (mClickAction != null) mClickAction.onClick(view); };
            // Each pass calls setOnClickListener again, which replaces the previous listener on
            // each view, so repeated passes still leave exactly one listener per view.
            for (View view : new View[]{pendingCardTxt, acceptedCardTxt, declineCardTxt, sentCardTxt, filterCardTxt, mbChatIcon, mbSearchIcon})
                view.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
