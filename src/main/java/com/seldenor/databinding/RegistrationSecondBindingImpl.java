/*
 * Keeps the second registration form in step with a RegisterController in both directions. Setters
 * and observed changes set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * those bits and pushes only the affected values into views. Typing flows back through one
 * InverseBindingListener per text field into the matching ObservableField. Slots 1 to 7 tie
 * contentField, fieldView and the listener fields together, so all three must keep the same
 * numbering. The included location block gets the same variables and lifecycle owner, and its
 * bindings run at the end of every pass.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds RegisterController to the second registration form: the caste, subcaste, gothram and
 * dosham text fields in both directions, the caste/subcaste hints and the visibility flags of
 * those fields. Taps on the picker fields and on submit go to RegistrationSecondfrag.RegtwoAction, taps on the
 * check boxes to Regcheckaction. The included location block gets the same controller and
 * fragment.
 */
public class RegistrationSecondBindingImpl extends RegistrationSecondBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * This table says that the root view at index 0 contains one included layout, whose binding
     * goes to index 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps view ids to bindings-array indices 2 to 31, which must match the casts in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the total number of bound views, indices 0 to 31, and equals the count later
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"registration_locationdet"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.registration_locationdet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.OthercommNo, 2);
        sViewsWithIds.put(com.seldenor.R.id.OthercommYes, 3);
        sViewsWithIds.put(com.seldenor.R.id.childlivingno, 4);
        sViewsWithIds.put(com.seldenor.R.id.childlivingyes, 5);
        sViewsWithIds.put(com.seldenor.R.id.childrenLivingStatus, 6);
        sViewsWithIds.put(com.seldenor.R.id.doshamlabel, 7);
        sViewsWithIds.put(com.seldenor.R.id.errCasteTxt, 8);
        sViewsWithIds.put(com.seldenor.R.id.errCastefreeTxt, 9);
        sViewsWithIds.put(com.seldenor.R.id.errDoshamTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.errGothramTxt, 11);
        sViewsWithIds.put(com.seldenor.R.id.errGothramfreeTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.errMaritalTxt, 13);
        sViewsWithIds.put(com.seldenor.R.id.errNoChildTxt, 14);
        sViewsWithIds.put(com.seldenor.R.id.errSubCasteTxt, 15);
        sViewsWithIds.put(com.seldenor.R.id.errSubCastefreeTxt, 16);
        sViewsWithIds.put(com.seldenor.R.id.regCasteFreeTxt, 17);
        sViewsWithIds.put(com.seldenor.R.id.regEtCaste, 18);
        sViewsWithIds.put(com.seldenor.R.id.regEtDosham, 19);
        sViewsWithIds.put(com.seldenor.R.id.regEtGothram, 20);
        sViewsWithIds.put(com.seldenor.R.id.regEtHavDosham, 21);
        sViewsWithIds.put(com.seldenor.R.id.regEtSubCaste, 22);
        sViewsWithIds.put(com.seldenor.R.id.regGothramFreeTxt, 23);
        sViewsWithIds.put(com.seldenor.R.id.regMaritalStatus, 24);
        sViewsWithIds.put(com.seldenor.R.id.regNoofchild, 25);
        sViewsWithIds.put(com.seldenor.R.id.regSubCasteFreeTxt, 26);
        sViewsWithIds.put(com.seldenor.R.id.regToppromotwo, 27);
        sViewsWithIds.put(com.seldenor.R.id.scroll, 28);
        sViewsWithIds.put(com.seldenor.R.id.tvDoshamLbl, 29);
        sViewsWithIds.put(com.seldenor.R.id.tvSubCasteLbl, 30);
        // regSubmitTwo has an id but no public field; it is held privately as a plain View, since
        // it only receives a click listener.
        sViewsWithIds.put(com.seldenor.R.id.regSubmitTwo, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View regSubmitTwo;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallbackAction;
    /**
     * OnClickListener ids 1 (mCallbackAction) and 2 (mCallbackCheck) come back as sourceId in
     * _internalCallbackOnClick and select the fragment method to call.
     */
    private final android.view.View.OnClickListener mCallbackCheck;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener regEtCasteandroidTextAttrChanged = textAttrChanged(1);
    /**
     * Each listener's number selects both the view it reads and the field it writes. For example,
     * 2 reads regCasteFreeTxt into MemCasteTxt.
     */
    private androidx.databinding.InverseBindingListener regCasteFreeTxtandroidTextAttrChanged = textAttrChanged(2);
    private androidx.databinding.InverseBindingListener regEtSubCasteandroidTextAttrChanged = textAttrChanged(3);
    private androidx.databinding.InverseBindingListener regSubCasteFreeTxtandroidTextAttrChanged = textAttrChanged(4);
    private androidx.databinding.InverseBindingListener regEtGothramandroidTextAttrChanged = textAttrChanged(5);
    private androidx.databinding.InverseBindingListener regGothramFreeTxtandroidTextAttrChanged = textAttrChanged(6);
    private androidx.databinding.InverseBindingListener regEtDoshamandroidTextAttrChanged = textAttrChanged(7);

    /** Inverse of content field `slot`: the text typed into its view is set into the field. */
    private androidx.databinding.InverseBindingListener textAttrChanged(final int slot) {
        // The listener reads mContent when text changes, not when it is created, so it always
        // writes into whichever controller is bound at that moment.
        return new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                com.seldenor.registration.RegisterController content = mContent;
                // With no controller bound, typed text is not stored anywhere but in the view.
                if (content != null) {
                    androidx.databinding.ObservableField<java.lang.String> field = contentField(content, slot);
                    if (field != null) {
                        // Setting the field notifies the listener registered in the same slot, so
                        // onFieldChange marks content dirty and a rebind writes the text back; the
                        // text adapter's setText skips text that is unchanged.
                        field.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldView(slot)));
                    }
                }
            }
        };
    }

    /** Local field slots: 0 locationdet, 1 to 7 the content text fields in this order, 8 content itself. */
    private static androidx.databinding.ObservableField<java.lang.String> contentField(com.seldenor.registration.RegisterController content, int slot) {
        // Slots 0 and 8 have no text field and fall through to null. Callers here only pass 1 to
        // 7.
        switch (slot) {
            case 1: return content.MemCaste;
            case 2: return content.MemCasteTxt;
            case 3: return content.MemSubCaste;
            case 4: return content.MemSubcasteTxt;
            case 5: return content.MemGothram;
            case 6: return content.MemGothramTxt;
            case 7: return content.MemDosham;
        }
        return null;
    }

    /**
     * This switch must list the same slots as contentField. For example, slot 5 is regEtGothram
     * here and MemGothram there.
     */
    private android.widget.TextView fieldView(int slot) {
        switch (slot) {
            case 1: return regEtCaste;
            case 2: return regCasteFreeTxt;
            case 3: return regEtSubCaste;
            case 4: return regSubCasteFreeTxt;
            case 5: return regEtGothram;
            case 6: return regGothramFreeTxt;
            case 7: return regEtDosham;
        }
        return null;
    }

    /**
     * Hidden views get GONE rather than INVISIBLE, so they also give up their layout space.
     */
    private static int visibility(boolean visible) {
        return visible ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    public RegistrationSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 32-entry array using the include and id tables before
        // the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RegistrationSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots: 0 for locationdet, 1 to 7 for the text fields and 8
        // for the controller.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.seldenor.databinding.RegistrationLocationdetBinding) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Index 0 is the layout root, found through the include table rather than by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regSubmitTwo = (android.view.View) bindings[31];
        // This marks this binding as the container of the included one, so changes in the include
        // can reach this binding.
        setContainedBinding(this.locationdet);
        // This stores the binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackAction = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallbackCheck = new com.seldenor.generated.callback.OnClickListener(this, 2);
        // This call comes last, after every view and listener field is assigned, so the first pass
        // finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x8 alone is enough, because both masks tested
                // in executeBindings, 0xa and 0xc, include it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh also covers the location block.
        locationdet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts as well, so a caller waiting for pending work also waits for the
        // location block.
        if (locationdet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 7 are the same values these setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable was not taken.
        if (5 == variableId) {
            setClickaction((com.seldenor.registration.RegistrationSecondfrag) variable);
        }
        else if (7 == variableId) {
            setContent((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickaction(@Nullable com.seldenor.registration.RegistrationSecondfrag Clickaction) {
        // Only the flag update is synchronized; executeBindings reads mClickaction after taking
        // the flags under the same lock.
        this.mClickaction = Clickaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setContent(@Nullable com.seldenor.registration.RegisterController Content) {
        // The controller is registered in slot 8 before it is stored, so its property changes also
        // set 0x4. The registration held in that slot for the previous controller is replaced.
        updateRegistration(8, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationdet((com.seldenor.databinding.RegistrationLocationdetBinding) object, fieldId);
        }
        // A content field (1 to 7) or a content property (8) changed.
        if (localFieldId >= 1 && localFieldId <= 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationdet(com.seldenor.databinding.RegistrationLocationdetBinding Locationdet, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding works with the same lifecycle owner as
        // this one.
        locationdet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock and the views are updated outside it. A
        // setter called during the pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once into a local, so the whole pass works from one controller
        // even if setContent runs meanwhile.
        com.seldenor.registration.RegisterController content = mContent;
        // 0xa is 0x2 | 0x8, so this runs when clickaction changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            locationdet.setClickaction(mClickaction);
        }
        // 0xc is 0x4 | 0x8. For example, after setContent alone the flags are 0x4, so this block
        // runs and the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            locationdet.setContent(content);
            for (int slot = 1; slot <= 7; slot++) {
                androidx.databinding.ObservableField<java.lang.String> field = content != null ? contentField(content, slot) : null;
                // Registering each slot again moves listening from the old controller's fields to
                // the new one's, or clears it when field is null.
                updateRegistration(slot, field);
                // With no controller, null is passed for every text, while the hints and
                // visibilities below keep their last values.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(fieldView(slot), field != null ? field.get() : null);
            }
            if (content != null) {
                this.regEtCaste.setHint(content.castelabel);
                this.regEtSubCaste.setHint(content.subcastelabel);
                // Each boolean decides one view independently. For example, subcasteet false hides
                // regEtSubCaste while regSubCasteFreeTxt follows subcastefreetxt on its own.
                this.regEtSubCaste.setVisibility(visibility(content.subcasteet));
                this.regCasteFreeTxt.setVisibility(visibility(content.castefreetxt));
                this.regSubCasteFreeTxt.setVisibility(visibility(content.subcastefreetxt));
                this.regEtGothram.setVisibility(visibility(content.gothramet));
                this.regGothramFreeTxt.setVisibility(visibility(content.gothramtxt));
                // One flag drives both the label and its spinner. Likewise doshamdet drives both
                // the dosham label and field, and childrenlivingvis drives both living check
                // boxes.
                this.tvDoshamLbl.setVisibility(visibility(content.setdosam_vis));
                this.regEtHavDosham.setVisibility(visibility(content.setdosam_vis));
                this.doshamlabel.setVisibility(visibility(content.doshamdet));
                this.regEtDosham.setVisibility(visibility(content.doshamdet));
                this.regNoofchild.setVisibility(visibility(content.childrenvis));
                this.childlivingyes.setVisibility(visibility(content.childrenlivingvis));
                this.childlivingno.setVisibility(visibility(content.childrenlivingvis));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Once: taps and the text watchers.
            this.regEtCaste.setOnClickListener(mCallbackAction);
            this.regEtSubCaste.setOnClickListener(mCallbackAction);
            this.regEtGothram.setOnClickListener(mCallbackAction);
            this.regEtDosham.setOnClickListener(mCallbackAction);
            this.regSubmitTwo.setOnClickListener(mCallbackAction);
            // The four check boxes share mCallbackCheck and reach Regcheckaction with the tapped
            // box as argument.
            this.OthercommYes.setOnClickListener(mCallbackCheck);
            this.OthercommNo.setOnClickListener(mCallbackCheck);
            this.childlivingyes.setOnClickListener(mCallbackCheck);
            this.childlivingno.setOnClickListener(mCallbackCheck);
            // Only the after-change slot is set; each watcher calls its slot's inverse listener
            // when the user edits the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCaste, null, null, null, regEtCasteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regCasteFreeTxt, null, null, null, regCasteFreeTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtSubCaste, null, null, null, regEtSubCasteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regSubCasteFreeTxt, null, null, null, regSubCasteFreeTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtGothram, null, null, null, regEtGothramandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regGothramFreeTxt, null, null, null, regGothramFreeTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtDosham, null, null, null, regEtDoshamandroidTextAttrChanged);
        }
        // This runs on every pass, whatever flags were set, so changes pending in the include are
        // applied along with this binding's.
        executeBindingsOn(locationdet);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taps that arrive before setClickaction, or after it is set to null, are ignored.
        com.seldenor.registration.RegistrationSecondfrag clickaction = mClickaction;
        if (clickaction == null) {
            return;
        }
        // Any sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                clickaction.RegtwoAction(callbackArg_0);
                break;
            }
            case 2: {
                clickaction.Regcheckaction(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationdet
        flag 1 (0x2L): clickaction
        flag 2 (0x4L): content and its fields
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
