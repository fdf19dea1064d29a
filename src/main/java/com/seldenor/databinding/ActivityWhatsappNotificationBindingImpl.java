/*
 * Binds the WhatsApp notification screen's layout to a WhatsappViewModel and routes clicks from
 * five views to that view model. The constructor locates views through mapBindings and clears the
 * tags of the six views found by tag. It then builds five numbered click listeners and calls
 * invalidateAll, so the first executeBindings pass attaches those listeners. Each click comes back
 * through _internalCallbackOnClick, which reads the current view model at click time and hands it
 * the clicked view. The only mutable state is one dirty-flag word, guarded by synchronizing on the
 * binding instance.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;

public class ActivityWhatsappNotificationBindingImpl extends ActivityWhatsappNotificationBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, filling slots 6 to 17. Slots 0 to 5 are not
     * listed here and are filled from the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatsapp_tileTxt, 6);
        sViewsWithIds.put(R.id.new_no_layout, 7);
        sViewsWithIds.put(R.id.countrycodespinner, 8);
        sViewsWithIds.put(R.id.country_code_input_lay, 9);
        sViewsWithIds.put(R.id.whatsapp_no_input_lay, 10);
        sViewsWithIds.put(R.id.whatsapp_no_txt, 11);
        sViewsWithIds.put(R.id.whatsapp_subtileTxt, 12);
        sViewsWithIds.put(R.id.otp_layout, 13);
        sViewsWithIds.put(R.id.whatsapp_otp_input_lay, 14);
        sViewsWithIds.put(R.id.whatsapp_otp_txt, 15);
        sViewsWithIds.put(R.id.resendPinLayout, 16);
        sViewsWithIds.put(R.id.otp_pin_didnt_get, 17);
    }
    /**
     * Each listener reports a source id from 1 to 5 to _internalCallbackOnClick. The number in the
     * field name is not that id; for example mCallback339 reports id 2.
     */
    private final android.view.View.OnClickListener mCallback338;
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback341;
    private final android.view.View.OnClickListener mCallback339;
    // 0x1: view model set, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public ActivityWhatsappNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 18 covers slots 0 to 17, and 17 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsappNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these six views, leaving their
        // tags free.
        this.countryCodeTxt.setTag(null);
        this.getNotifyText.setTag(null);
        this.useOtherNoText.setTag(null);
        this.whatappResendOtp.setTag(null);
        this.whatsappCloseicon.setTag(null);
        this.whatsappLayout.setTag(null);
        setRootTag(root);
        // Source ids as wired in executeBindings are: 1 whatsappCloseicon, 2 countryCodeTxt, 3
        // whatappResendOtp, 4 getNotifyText, 5 useOtherNoText.
        mCallback338 = new OnClickListener(this, 1);
        mCallback342 = new OnClickListener(this, 5);
        mCallback340 = new OnClickListener(this, 3);
        mCallback341 = new OnClickListener(this, 4);
        mCallback339 = new OnClickListener(this, 2);
        // Starting fully dirty makes the first rebind attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Nothing is
                // lost, because executeBindings only acts on bit 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled. The value is cast to WhatsappViewModel, so an object of
        // another type throws ClassCastException, and any other id returns false.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.whatsapp.WhatsappViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldenor.viewmodel.whatsapp.WhatsappViewModel ViewModel) {
        // Click callbacks read mViewModel directly, so a new value is used on the next click even
        // though executeBindings does nothing for bit 0x1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 32, the same id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. Flags set while the
            // bindings run are then kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A view model change alone does not
        // reattach them, because they do not capture the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.countryCodeTxt.setOnClickListener(mCallback339);
            this.getNotifyText.setOnClickListener(mCallback341);
            this.useOtherNoText.setOnClickListener(mCallback342);
            this.whatappResendOtp.setOnClickListener(mCallback340);
            this.whatsappCloseicon.setOnClickListener(mCallback338);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local, so the null check and the call use the same reference.
        com.seldenor.viewmodel.whatsapp.WhatsappViewModel viewModel = mViewModel;



        // Every case makes the same call. The cases differ only in which view arrives as
        // callbackArg_0, so anything that differs per button has to come from that view argument.
        switch(sourceId) {
            case 1: {
                // With no view model set, the click is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.WhatsappNotifyActions(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.WhatsappNotifyActions(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.WhatsappNotifyActions(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.WhatsappNotifyActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.WhatsappNotifyActions(callbackArg_0);
                }
                break;
            }
        }
    }
}
