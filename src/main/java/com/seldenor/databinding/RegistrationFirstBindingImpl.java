/*
 * Keeps the first registration form and a RegisterController in step using three dirty bits and
 * ten observable slots. Setters and field-change callbacks set bits under the object's lock and
 * then request a rebind. executeBindings takes and clears the bits, re-registers the nine
 * controller text fields in slots 0 to 8, and pushes their values into the inputs. On the
 * invalidateAll pass it also attaches the click listeners and text watchers. Typing flows back
 * through one InverseBindingListener per slot into the matching field, whose change marks the
 * controller bit again and triggers another pass.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds RegisterController text fields to the first registration form in both directions, puts
 * controller.regNameHint on the name field, and forwards taps to RegistrationFirstfrag:
 * RegOneActions for the picker fields, the mobile field and the submit button, GenderCheck for the
 * two gender boxes.
 */
public class RegistrationFirstBindingImpl extends RegistrationFirstBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only collects the root and the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills; the
        // constructor casts bindings[i] at these same indices, so an entry here and its cast must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.chooseLangLay, 1);
        sViewsWithIds.put(com.seldenor.R.id.dobDate, 2);
        sViewsWithIds.put(com.seldenor.R.id.dobMonth, 3);
        sViewsWithIds.put(com.seldenor.R.id.dobYear, 4);
        sViewsWithIds.put(com.seldenor.R.id.errCcode, 5);
        sViewsWithIds.put(com.seldenor.R.id.errDobTxt, 6);
        sViewsWithIds.put(com.seldenor.R.id.errEmailTxt, 7);
        sViewsWithIds.put(com.seldenor.R.id.errGenderTxt, 8);
        sViewsWithIds.put(com.seldenor.R.id.errMobileTxt, 9);
        sViewsWithIds.put(com.seldenor.R.id.errMtongueTxt, 10);
        sViewsWithIds.put(com.seldenor.R.id.errNameTxt, 11);
        sViewsWithIds.put(com.seldenor.R.id.errPasswordTxt, 12);
        sViewsWithIds.put(com.seldenor.R.id.errbywhomTxt, 13);
        sViewsWithIds.put(com.seldenor.R.id.errreligiontxt, 14);
        sViewsWithIds.put(com.seldenor.R.id.regEtCcode, 15);
        sViewsWithIds.put(com.seldenor.R.id.regEtDob, 16);
        sViewsWithIds.put(com.seldenor.R.id.regEtEmail, 17);
        sViewsWithIds.put(com.seldenor.R.id.regEtMobileno, 18);
        sViewsWithIds.put(com.seldenor.R.id.regEtMtongue, 19);
        sViewsWithIds.put(com.seldenor.R.id.regEtName, 20);
        sViewsWithIds.put(com.seldenor.R.id.regEtPassword, 21);
        sViewsWithIds.put(com.seldenor.R.id.regEtProfilefor, 22);
        sViewsWithIds.put(com.seldenor.R.id.regEtReligion, 23);
        sViewsWithIds.put(com.seldenor.R.id.regGender, 24);
        sViewsWithIds.put(com.seldenor.R.id.regGenderFemale, 25);
        sViewsWithIds.put(com.seldenor.R.id.regGenderMale, 26);
        sViewsWithIds.put(com.seldenor.R.id.regOneScroll, 27);
        sViewsWithIds.put(com.seldenor.R.id.regSubmitOne, 28);
        sViewsWithIds.put(com.seldenor.R.id.regTermscond, 29);
        sViewsWithIds.put(com.seldenor.R.id.textOnImage, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallbackActions;
    private final android.view.View.OnClickListener mCallbackGender;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener regEtProfileforandroidTextAttrChanged = textAttrChanged(0);
    /**
     * Each listener's argument is its slot, which must agree with the field name: regEtName uses 1
     * because controllerField slot 1 is MemName and fieldView slot 1 is regEtName.
     */
    private androidx.databinding.InverseBindingListener regEtNameandroidTextAttrChanged = textAttrChanged(1);
    private androidx.databinding.InverseBindingListener regEtEmailandroidTextAttrChanged = textAttrChanged(2);
    private androidx.databinding.InverseBindingListener regEtMobilenoandroidTextAttrChanged = textAttrChanged(3);
    private androidx.databinding.InverseBindingListener regEtCcodeandroidTextAttrChanged = textAttrChanged(4);
    private androidx.databinding.InverseBindingListener regEtDobandroidTextAttrChanged = textAttrChanged(5);
    private androidx.databinding.InverseBindingListener regEtPasswordandroidTextAttrChanged = textAttrChanged(6);
    private androidx.databinding.InverseBindingListener regEtMtongueandroidTextAttrChanged = textAttrChanged(7);
    private androidx.databinding.InverseBindingListener regEtReligionandroidTextAttrChanged = textAttrChanged(8);

    /** Inverse of controller field `slot`: the text typed into its view is set into the field. */
    private androidx.databinding.InverseBindingListener textAttrChanged(final int slot) {
        return new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Read at the moment of the edit; text typed while no controller is set is stored
                // nowhere and is replaced by the next controller's values on its rebind.
                com.seldenor.registration.RegisterController controller = mController;
                if (controller != null) {
                    androidx.databinding.ObservableField<java.lang.String> field = controllerField(controller, slot);
                    if (field != null) {
                        // Example: typing Asha into regEtName fires slot 1 and sets MemName to
                        // Asha. MemName then notifies slot 1, onFieldChange marks 0x2, and in the
                        // next pass setText finds the view already showing Asha, so it leaves the
                        // text and cursor alone instead of looping.
                        field.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldView(slot)));
                    }
                }
            }
        };
    }

    /** Local field slots 0 to 8: the controller text fields, in this order. Slot 9 is the controller itself. */
    private static androidx.databinding.ObservableField<java.lang.String> controllerField(com.seldenor.registration.RegisterController controller, int slot) {
        // Slot 9 and any other number outside 0 to 8 fall through to null, which onChange and
        // executeBindings treat as no field.
        switch (slot) {
            case 0: return controller.MemProfileFor;
            case 1: return controller.MemName;
            case 2: return controller.MemEmail;
            case 3: return controller.MemMobile;
            case 4: return controller.MemCcode;
            case 5: return controller.MemDob;
            case 6: return controller.MemPassword;
            case 7: return controller.MemMotherTongue;
            case 8: return controller.MemReligion;
        }
        return null;
    }

    private android.widget.TextView fieldView(int slot) {
        // Must follow the same numbering as controllerField; if the two disagree, a field's text
        // is shown in, and read back from, the wrong input.
        switch (slot) {
            case 0: return regEtProfilefor;
            case 1: return regEtName;
            case 2: return regEtEmail;
            case 3: return regEtMobileno;
            case 4: return regEtCcode;
            case 5: return regEtDob;
            case 6: return regEtPassword;
            case 7: return regEtMtongue;
            case 8: return regEtReligion;
        }
        return null;
    }

    public RegistrationFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers the root at index 0 plus the 30 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RegistrationFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves observable slots 0 to 9: the nine text fields, then the controller.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is only needed by mapBindings and is cleared once mapping is
        // done; setRootTag then records this binding on root so it can be found again from that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackActions = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallbackGender = new com.seldenor.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which empties the inputs while no controller is set and wires
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone already drives both the listener wiring and
                // the text pass, because executeBindings tests 0x6 for the texts.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after setAction, since 0x1 stays set until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 9 are the variable ids this layout gives to action and controller; any other id
        // returns false so the caller knows this binding did not take it.
        if (2 == variableId) {
            setAction((com.seldenor.registration.RegistrationFirstfrag) variable);
        }
        else if (9 == variableId) {
            setController((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.seldenor.registration.RegistrationFirstfrag Action) {
        // The click callbacks read mAction at tap time.
        this.mAction = Action;
        synchronized(this) {
            // The pass this requests finds no work for 0x1 alone; the new action is picked up by
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setController(@Nullable com.seldenor.registration.RegisterController Controller) {
        // Registering slot 9 first drops the listener on the previous controller, so only the
        // current controller's property changes reach onFieldChange.
        updateRegistration(9, Controller);
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /** Any change of a controller field (slots 0 to 8) or of the controller's own properties (slot 9) rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: an edit to MemEmail arrives as localFieldId 2 and marks 0x2; returning true
        // makes ViewDataBinding request a rebind, while ids outside 0 to 9 are ignored.
        if (localFieldId >= 0 && localFieldId <= 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all nine slots in this pass use the same controller.
        com.seldenor.registration.RegisterController controller = mController;
        if ((dirtyFlags & 0x6L) != 0) {
            for (int slot = 0; slot <= 8; slot++) {
                androidx.databinding.ObservableField<java.lang.String> field = controller != null ? controllerField(controller, slot) : null;
                // Re-registering on every pass moves each slot's listener to the current
                // controller's field; with a null controller it passes null, which removes that
                // slot's listener.
                updateRegistration(slot, field);
                // A null controller or field empties the input.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(fieldView(slot), field != null ? field.get() : null);
            }
            // The hint follows the controller; it is not observed, so it changes only when some
            // other change triggers this branch.
            this.regEtName.setHint(controller != null ? controller.regNameHint : null);
        }
        // 0x4 comes only from invalidateAll, so these listeners are attached on the constructor's
        // pass and again only when invalidateAll is called later.
        if ((dirtyFlags & 0x4L) != 0) {
            // Once: taps and the text watchers.
            this.regEtCcode.setOnClickListener(mCallbackActions);
            this.regEtDob.setOnClickListener(mCallbackActions);
            this.regEtMobileno.setOnClickListener(mCallbackActions);
            this.regEtMtongue.setOnClickListener(mCallbackActions);
            this.regEtProfilefor.setOnClickListener(mCallbackActions);
            this.regEtReligion.setOnClickListener(mCallbackActions);
            this.regSubmitOne.setOnClickListener(mCallbackActions);
            this.regGenderFemale.setOnClickListener(mCallbackGender);
            this.regGenderMale.setOnClickListener(mCallbackGender);
            // Only the last argument is set, so the watcher just reports edits to the inverse
            // listener; calling this again replaces the earlier watcher instead of adding a second
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtProfilefor, null, null, null, regEtProfileforandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtName, null, null, null, regEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtEmail, null, null, null, regEtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtMobileno, null, null, null, regEtMobilenoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCcode, null, null, null, regEtCcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtDob, null, null, null, regEtDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtPassword, null, null, null, regEtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtMtongue, null, null, null, regEtMtongueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtReligion, null, null, null, regEtReligionandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time; a tap before setAction, or after setAction(null), is dropped.
        com.seldenor.registration.RegistrationFirstfrag action = mAction;
        if (action == null) {
            return;
        }
        // sourceId is the number each callback was built with: 1 for mCallbackActions, 2 for
        // mCallbackGender; any other value does nothing.
        switch(sourceId) {
            case 1: {
                action.RegOneActions(callbackArg_0);
                break;
            }
            case 2: {
                action.GenderCheck(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): controller and its fields
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
