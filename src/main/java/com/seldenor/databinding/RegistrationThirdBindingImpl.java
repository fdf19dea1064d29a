/*
 * Connects the views of one registration form to a RegisterController and a RegistrationThirdfrag.
 * The controller supplies observable text fields and plain visibility flags, and the fragment
 * receives view clicks. Setting either variable, or a change to any registered ObservableField,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and pushes into the views only the values whose bits are set. Text typed
 * into bound views flows back through InverseBindingListener fields that write into the matching
 * ObservableField of the current content. The constructor ends with invalidateAll so that the
 * first pass sees bit 0x8000, which installs every click listener and text watcher once.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.BR;
import com.seldenor.R;

/**
 * Implements the generated Listener interface so that each OnClickListener wrapper built in the
 * constructor calls back into _internalCallbackOnClick with its own fixed source id. That lets one
 * switch serve all fourteen clickable views.
 */
public class RegistrationThirdBindingImpl extends RegistrationThirdBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them and fills the
     * bindings array only from this layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. These take slots 23 to 46, after slots 0 to 22, which hold views located through
     * their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 23 is the scroll view, which the private constructor casts and passes as its
        // ScrollView argument. A slot number changed here must change in that argument list too,
        // or the cast fails or the wrong view is passed.
        sViewsWithIds.put(R.id.reg_complete_scroll, 23);
        sViewsWithIds.put(R.id.regsitration_complete, 24);
        sViewsWithIds.put(R.id.regcompletetoptxt, 25);
        sViewsWithIds.put(R.id.errHeightTxt, 26);
        sViewsWithIds.put(R.id.regPhysicalStatus, 27);
        sViewsWithIds.put(R.id.errPhysicalTxt, 28);
        sViewsWithIds.put(R.id.errEducationTxt, 29);
        sViewsWithIds.put(R.id.errEducationFreeTxt, 30);
        sViewsWithIds.put(R.id.errEmployedinTxt, 31);
        sViewsWithIds.put(R.id.errOccupationTxt, 32);
        sViewsWithIds.put(R.id.curr_label, 33);
        sViewsWithIds.put(R.id.errannualIncome, 34);
        sViewsWithIds.put(R.id.regFamilyStat, 35);
        sViewsWithIds.put(R.id.errFamilyStatTxt, 36);
        sViewsWithIds.put(R.id.regFamilyWorthLay, 37);
        sViewsWithIds.put(R.id.errFamilyWorthTxt, 38);
        sViewsWithIds.put(R.id.regFamilytyp, 39);
        sViewsWithIds.put(R.id.errFamilytypTxt, 40);
        sViewsWithIds.put(R.id.regFamilyVal, 41);
        sViewsWithIds.put(R.id.errFamilyValTxt, 42);
        sViewsWithIds.put(R.id.errAncestrialTxt, 43);
        sViewsWithIds.put(R.id.errAncestrialfreeTxt, 44);
        // Slot 45 is the description counter text view, the fourth view argument of the super
        // call. Only the base class references it, and executeBindings never updates it.
        sViewsWithIds.put(R.id.descriptionCount, 45);
        sViewsWithIds.put(R.id.errAboutmeTxt, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed text view taken from slot 15. Its visibility follows content.ancestrialvis, the same
     * value that shows or hides regEtAncestrial.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Unnamed text view from slot 17. It shares the ancestxtvis visibility with regAncestrialTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Unnamed text view from slot 3. It shares the eduothers visibility with regEducationFreeTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aboutYouandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the aboutYou text changes and copies that text into content.aboutmelabel.
        // Setting the field notifies this binding through registration slot 8, which marks bit
        // 0x100. The next pass then sets the same text back into aboutYou.
        @Override
        public void onChange() {
            // Inverse of Content.aboutmelabel
            //         is Content.aboutmelabel.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aboutYou);
            // localize variables for thread safety
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.aboutmelabel
            androidx.databinding.ObservableField<String> contentAboutmelabel = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;



            // Edits made while no controller is attached are not stored anywhere. The view keeps
            // the text, but it reaches no model until a later full rebind overwrites it.
            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentAboutmelabel = content.aboutmelabel;

                // A controller whose aboutmelabel field is null also drops the edit. No field is
                // created on its behalf.
                if (contentAboutmelabel != null) {
                    contentAboutmelabel.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regAncestrialTxt's text into content.MemAncestrialTxt. That field sits in
     * registration slot 5 and dirty bit 0x20, so the write marks the view for a text refresh on
     * the next pass.
     */
    private androidx.databinding.InverseBindingListener regAncestrialTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemAncestrialTxt
            //         is Content.MemAncestrialTxt.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regAncestrialTxt);
            // localize variables for thread safety
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.MemAncestrialTxt
            androidx.databinding.ObservableField<String> contentMemAncestrialTxt = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemAncestrialTxt = content.MemAncestrialTxt;

                if (contentMemAncestrialTxt != null) {
                    contentMemAncestrialTxt.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEducationFreeTxt's text into content.MemEducationTxt, the field observed in slot 7
     * with dirty bit 0x80. A null content or a null field discards the edit.
     */
    private androidx.databinding.InverseBindingListener regEducationFreeTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemEducationTxt
            //         is Content.MemEducationTxt.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEducationFreeTxt);
            // localize variables for thread safety
            // content.MemEducationTxt
            androidx.databinding.ObservableField<String> contentMemEducationTxt = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemEducationTxt = content.MemEducationTxt;

                if (contentMemEducationTxt != null) {
                    contentMemEducationTxt.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEmployedin's text into content.MemEmployedin, the field in slot 0 with bit 0x1.
     * The same view also has a click listener with source id 3, so it both reports clicks and
     * feeds text back.
     */
    private androidx.databinding.InverseBindingListener regEmployedinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemEmployedin
            //         is Content.MemEmployedin.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEmployedin);
            // localize variables for thread safety
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.MemEmployedin
            androidx.databinding.ObservableField<String> contentMemEmployedin = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemEmployedin = content.MemEmployedin;

                if (contentMemEmployedin != null) {
                    contentMemEmployedin.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtAboutme's text into content.MemDescription, observed in slot 6 with bit 0x40.
     * aboutmelabel is a separate field, bound to the aboutYou view rather than to this one.
     */
    private androidx.databinding.InverseBindingListener regEtAboutmeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemDescription
            //         is Content.MemDescription.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtAboutme);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content.MemDescription
            androidx.databinding.ObservableField<String> contentMemDescription = null;
            // content != null
            boolean contentJavaLangObjectNull = false;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemDescription = content.MemDescription;

                if (contentMemDescription != null) {
                    contentMemDescription.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtAncestrial's text into content.MemAncestrial, slot 1 and bit 0x2. Its visibility
     * is governed separately by content.ancestrialvis.
     */
    private androidx.databinding.InverseBindingListener regEtAncestrialandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemAncestrial
            //         is Content.MemAncestrial.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtAncestrial);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content.MemAncestrial
            androidx.databinding.ObservableField<String> contentMemAncestrial = null;
            // content != null
            boolean contentJavaLangObjectNull = false;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemAncestrial = content.MemAncestrial;

                if (contentMemAncestrial != null) {
                    contentMemAncestrial.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtCcode's text into content.MemCurrency, slot 12 and bit 0x1000. The
     * currencyConvert text view is bound one way to a plain String and is not touched here.
     */
    private androidx.databinding.InverseBindingListener regEtCcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemCurrency
            //         is Content.MemCurrency.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtCcode);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content.MemCurrency
            androidx.databinding.ObservableField<String> contentMemCurrency = null;
            // content != null
            boolean contentJavaLangObjectNull = false;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemCurrency = content.MemCurrency;

                if (contentMemCurrency != null) {
                    contentMemCurrency.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtEducation's text into content.MemEducation, slot 2 and bit 0x4. The free-text
     * education view uses MemEducationTxt instead.
     */
    private androidx.databinding.InverseBindingListener regEtEducationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemEducation
            //         is Content.MemEducation.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtEducation);
            // localize variables for thread safety
            // content.MemEducation
            androidx.databinding.ObservableField<String> contentMemEducation = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemEducation = content.MemEducation;

                if (contentMemEducation != null) {
                    contentMemEducation.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtHeight's text into content.MemHeight, slot 4 and bit 0x10. A click on the same
     * view is routed with source id 1.
     */
    private androidx.databinding.InverseBindingListener regEtHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemHeight
            //         is Content.MemHeight.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtHeight);
            // localize variables for thread safety
            // content.MemHeight
            androidx.databinding.ObservableField<String> contentMemHeight = null;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemHeight = content.MemHeight;

                if (contentMemHeight != null) {
                    contentMemHeight.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtIncome's text into content.MemIncome, slot 9 and bit 0x200.
     */
    private androidx.databinding.InverseBindingListener regEtIncomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemIncome
            //         is Content.MemIncome.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtIncome);
            // localize variables for thread safety
            // content.MemIncome
            androidx.databinding.ObservableField<String> contentMemIncome = null;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemIncome = content.MemIncome;

                if (contentMemIncome != null) {
                    contentMemIncome.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtIncomeRI's text into content.MemIncomeRI, slot 13 and bit 0x2000. Its click,
     * source id 6, is the only one that calls RegRIIncome.
     */
    private androidx.databinding.InverseBindingListener regEtIncomeRIandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemIncomeRI
            //         is Content.MemIncomeRI.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtIncomeRI);
            // localize variables for thread safety
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.MemIncomeRI
            androidx.databinding.ObservableField<String> contentMemIncomeRI = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemIncomeRI = content.MemIncomeRI;

                if (contentMemIncomeRI != null) {
                    contentMemIncomeRI.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regEtOccupation's text into content.MemOccupation, slot 10 and bit 0x400.
     */
    private androidx.databinding.InverseBindingListener regEtOccupationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemOccupation
            //         is Content.MemOccupation.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtOccupation);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.MemOccupation
            androidx.databinding.ObservableField<String> contentMemOccupation = null;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemOccupation = content.MemOccupation;

                if (contentMemOccupation != null) {
                    contentMemOccupation.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes regFamilyWorth's text into content.MemWorth, slot 11 and bit 0x800. This is the last
     * text field bound in both directions.
     */
    private androidx.databinding.InverseBindingListener regFamilyWorthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemWorth
            //         is Content.MemWorth.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regFamilyWorth);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.MemWorth
            androidx.databinding.ObservableField<String> contentMemWorth = null;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemWorth = content.MemWorth;

                if (contentMemWorth != null) {
                    contentMemWorth.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // makes the complete view refresh
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 47-element array, indices 0 to 46. The tagged
     * expression views fill slots 0 to 22 and the sViewsWithIds entries fill the rest.
     */
    public RegistrationThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The value 14 passed to super is the count of local observable slots. It matches ids 0 to 13
     * used by updateRegistration and onFieldChange, so adding an observed field means raising it.
     */
    private RegistrationThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry layout tag strings once they are bound.
        this.aboutYou.setTag(null);
        this.currencyConvert.setTag(null);
        this.incomeLay.setTag(null);
        // Slot 0 is the root RelativeLayout. It has no binding expression of its own but is kept
        // as a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.needHelp.setTag(null);
        this.regAncestrialTxt.setTag(null);
        this.regEducationFreeTxt.setTag(null);
        this.regEmployedin.setTag(null);
        this.regEtAboutme.setTag(null);
        this.regEtAncestrial.setTag(null);
        this.regEtCcode.setTag(null);
        this.regEtEducation.setTag(null);
        this.regEtHeight.setTag(null);
        this.regEtIncome.setTag(null);
        this.regEtIncomeRI.setTag(null);
        this.regEtOccupation.setTag(null);
        this.regFamilyWorth.setTag(null);
        this.regJointfam.setTag(null);
        this.regNuclearfam.setTag(null);
        this.regSubmitThree.setTag(null);
        // Associates the root view with this binding so that later lookups from the view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.seldenor.generated.callback.OnClickListener(this, 9);
        // Each wrapper stores the source id that _internalCallbackOnClick switches on. The field
        // number minus 91 gives the id: mCallback94 carries 3 and mCallback105 carries 14.
        mCallback94 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.seldenor.generated.callback.OnClickListener(this, 10);
        mCallback95 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback104 = new com.seldenor.generated.callback.OnClickListener(this, 13);
        mCallback99 = new com.seldenor.generated.callback.OnClickListener(this, 8);
        mCallback105 = new com.seldenor.generated.callback.OnClickListener(this, 14);
        mCallback102 = new com.seldenor.generated.callback.OnClickListener(this, 11);
        mCallback96 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback103 = new com.seldenor.generated.callback.OnClickListener(this, 12);
        mCallback98 = new com.seldenor.generated.callback.OnClickListener(this, 7);
        mCallback97 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        // Has to run after the callback fields are assigned, because the first executeBindings
        // pass hands those fields to setOnClickListener.
        invalidateAll();
    }

    /**
     * Assigns bit 0x8000 instead of OR-ing it in. Nothing is lost, because every mask tested in
     * executeBindings includes 0x8000, so this single bit forces every read, every view update and
     * the listener install.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it inline. Several changes made in a row
        // are therefore applied in one pass.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x4000 from setClickaction, even though that bit
     * alone changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. The casts throw ClassCastException for an object of the wrong type.
     * The false result tells a generic caller that this layout has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickaction == variableId) {
            setClickaction((com.seldenor.registration.RegistrationThirdfrag) variable);
        }
        else if (BR.content == variableId) {
            setContent((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Clicks read mClickaction at the moment they happen, so the new fragment takes effect without
     * a rebind. The outer 0xbfff mask in executeBindings leaves out 0x4000, so a pass caused only
     * by this setter reads and updates nothing.
     */
    @Override
    public void setClickaction(@Nullable com.seldenor.registration.RegistrationThirdfrag Clickaction) {
        this.mClickaction = Clickaction;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.clickaction);
        super.requestRebind();
    }
    /**
     * updateRegistration comes before the field store. It moves slot 3's observer from the old
     * controller to the new one, and null unregisters it. Bit 0x8 is part of every per-field mask,
     * so swapping controllers rereads every field and visibility flag.
     */
    @Override
    public void setContent(@Nullable com.seldenor.registration.RegisterController Content) {
        updateRegistration(3, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    /**
     * The localFieldId values are the slot numbers given to updateRegistration. A true result
     * tells the base class that a bit was set and a rebind should follow. An unknown id returns
     * false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMemEmployedin((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeContentMemAncestrial((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeContentMemEducation((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContent((com.seldenor.registration.RegisterController) object, fieldId);
            case 4 :
                return onChangeContentMemHeight((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeContentMemAncestrialTxt((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeContentMemDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeContentMemEducationTxt((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeContentAboutmelabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeContentMemIncome((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeContentMemOccupation((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeContentMemWorth((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeContentMemCurrency((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeContentMemIncomeRI((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change as BR._all, so that is the only id that marks bit
     * 0x1. Any other property id leaves the flags unchanged and returns false.
     */
    private boolean onChangeContentMemEmployedin(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the MemAncestrial read and regEtAncestrial's text.
     */
    private boolean onChangeContentMemAncestrial(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemEducation(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change notification from the controller marks bit 0x8. Property-specific
     * notifications are ignored, so changes to the plain visibility fields reach the views only
     * through such a notification or a new setContent.
     */
    private boolean onChangeContent(com.seldenor.registration.RegisterController Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers only the regEtHeight text update. The controller's plain fields are not
     * reread.
     */
    private boolean onChangeContentMemHeight(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemAncestrialTxt(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemDescription(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemEducationTxt(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives aboutYou. A user edit there comes back through this handler and causes one
     * extra rebind.
     */
    private boolean onChangeContentAboutmelabel(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemIncome(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemOccupation(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemWorth(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the regEtCcode text. It does not refresh currencyConvert, which follows
     * only bit 0x8.
     */
    private boolean onChangeContentMemCurrency(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest observable slot. Bits from 0x10000 upward are only set in the
     * local copy inside executeBindings.
     */
    private boolean onChangeContentMemIncomeRI(androidx.databinding.ObservableField<String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives during the
        // pass sets a fresh bit for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentAboutmelabelGet = null;
        java.lang.String contentMemAncestrialTxtGet = null;
        java.lang.String contentMemEmployedinGet = null;
        boolean contentAncestxtvis = false;
        boolean contentAncestrialvis = false;
        java.lang.String contentMemAncestrialGet = null;
        java.lang.String contentMemHeightGet = null;
        // content is read once. Every branch below then works on the same controller even if
        // setContent runs concurrently.
        com.seldenor.registration.RegisterController content = mContent;
        java.lang.String contentMemIncomeRIGet = null;
        java.lang.String contentMemDescriptionGet = null;
        java.lang.String contentMemOccupationGet = null;
        int contentAncestrialvisViewVISIBLEViewGONE = 0;
        int contentAncestxtvisViewVISIBLEViewGONE = 0;
        java.lang.String contentCurrencyConvert = null;
        boolean eduothers = false;
        java.lang.String contentMemWorthGet = null;
        java.lang.String contentMemEducationGet = null;
        boolean unemployed = false;
        java.lang.String contentMemCurrencyGet = null;
        java.lang.String contentMemEducationTxtGet = null;
        java.lang.String contentMemIncomeGet = null;
        int contentUnemployedViewGONEViewVISIBLE = 0;
        int contentEduothersViewVISIBLEViewGONE = 0;


        // 0xbfff covers bits 0 to 15 except the clickaction bit 0x4000. When only clickaction
        // changed, every local keeps its default and no view update below fires.
        if (((dirtyFlags & 0xbfffL) != 0)) {


            // 0x8008 means the controller was replaced or a full refresh was requested. The plain
            // fields ancestxtvis, ancestrialvis, currencyConvert, unemployed and eduothers are not
            // observed, so only these bits cause them to be reread.
            if (((dirtyFlags & 0x8008L) != 0)) {

                    // With no controller every boolean stays false. The optional views go GONE,
                    // incomeLay goes VISIBLE because unemployed is read inverted, and
                    // currencyConvert gets null.
                    if (content != null) {
                        // read content.ancestxtvis
                        contentAncestxtvis = content.ancestxtvis;
                        // read content.ancestrialvis
                        contentAncestrialvis = content.ancestrialvis;
                        // read content.currencyConvert
                        contentCurrencyConvert = content.currencyConvert;
                        // read content.unemployed
                        unemployed = content.unemployed;
                        // read content.eduothers
                        eduothers = content.eduothers;
                    }
                // Each conditional records its branch in a pair of high bits of the local copy, as
                // the flag mapping lists. For example, ancestxtvis true sets 0x80000 and false
                // sets 0x40000.
                if((dirtyFlags & 0x8008L) != 0) {
                    if(contentAncestxtvis) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8008L) != 0) {
                    if(contentAncestrialvis) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // unemployed is the one inverted flag. When it is true, incomeLay becomes GONE,
                // and when it is false or content is null, incomeLay is VISIBLE.
                if((dirtyFlags & 0x8008L) != 0) {
                    if(unemployed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x8008L) != 0) {
                    if(eduothers) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read content.ancestxtvis ? View.VISIBLE : View.GONE
                    contentAncestxtvisViewVISIBLEViewGONE = ((contentAncestxtvis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read content.ancestrialvis ? View.VISIBLE : View.GONE
                    contentAncestrialvisViewVISIBLEViewGONE = ((contentAncestrialvis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read content.unemployed ? View.GONE : View.VISIBLE
                    contentUnemployedViewGONEViewVISIBLE = ((unemployed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read content.eduothers ? View.VISIBLE : View.GONE
                    contentEduothersViewVISIBLEViewGONE = ((eduothers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8009 is MemEmployedin's own bit 0x1 together with the controller bit and the
            // refresh bit, so the field is reread when its value or its owner changes.
            if ((dirtyFlags & 0x8009L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemEmployedin = null;

                    if (content != null) {
                        // read content.MemEmployedin
                        contentMemEmployedin = content.MemEmployedin;
                    }
                    // Re-registering slot 0 on every read moves the observer to whichever
                    // ObservableField instance the current controller holds. A null field clears
                    // the slot, so a swapped-out field stops reporting changes.
                    updateRegistration(0, contentMemEmployedin);

                    // A null field leaves contentMemEmployedinGet null, and that null is what
                    // setText receives.
                    if (contentMemEmployedin != null) {
                        // read content.MemEmployedin.get()
                        contentMemEmployedinGet = contentMemEmployedin.get();
                    }
            }
            // 0x800a is bit 0x2 for MemAncestrial, plus 0x8 and 0x8000. The field is observed in
            // slot 1.
            if ((dirtyFlags & 0x800aL) != 0) {
                    androidx.databinding.ObservableField<String> contentMemAncestrial = null;

                    if (content != null) {
                        // read content.MemAncestrial
                        contentMemAncestrial = content.MemAncestrial;
                    }
                    updateRegistration(1, contentMemAncestrial);

                    if (contentMemAncestrial != null) {
                        // read content.MemAncestrial.get()
                        contentMemAncestrialGet = contentMemAncestrial.get();
                    }
            }
            // 0x800c is bit 0x4 for MemEducation, plus the controller and refresh bits, with slot
            // 2.
            if ((dirtyFlags & 0x800cL) != 0) {
                    androidx.databinding.ObservableField<String> contentMemEducation = null;

                    if (content != null) {
                        // read content.MemEducation
                        contentMemEducation = content.MemEducation;
                    }
                    updateRegistration(2, contentMemEducation);

                    if (contentMemEducation != null) {
                        // read content.MemEducation.get()
                        contentMemEducationGet = contentMemEducation.get();
                    }
            }
            // 0x8018 is bit 0x10 for MemHeight with slot 4. The test number is the field bit OR
            // 0x8008.
            if ((dirtyFlags & 0x8018L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemHeight = null;

                    if (content != null) {
                        // read content.MemHeight
                        contentMemHeight = content.MemHeight;
                    }
                    updateRegistration(4, contentMemHeight);

                    if (contentMemHeight != null) {
                        // read content.MemHeight.get()
                        contentMemHeightGet = contentMemHeight.get();
                    }
            }
            // 0x8028 is bit 0x20 for MemAncestrialTxt with slot 5. It is read even when
            // ancestxtvis hides the view.
            if ((dirtyFlags & 0x8028L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemAncestrialTxt = null;

                    if (content != null) {
                        // read content.MemAncestrialTxt
                        contentMemAncestrialTxt = content.MemAncestrialTxt;
                    }
                    updateRegistration(5, contentMemAncestrialTxt);

                    if (contentMemAncestrialTxt != null) {
                        // read content.MemAncestrialTxt.get()
                        contentMemAncestrialTxtGet = contentMemAncestrialTxt.get();
                    }
            }
            // 0x8048 is bit 0x40 for MemDescription, observed in slot 6.
            if ((dirtyFlags & 0x8048L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemDescription = null;

                    if (content != null) {
                        // read content.MemDescription
                        contentMemDescription = content.MemDescription;
                    }
                    updateRegistration(6, contentMemDescription);

                    if (contentMemDescription != null) {
                        // read content.MemDescription.get()
                        contentMemDescriptionGet = contentMemDescription.get();
                    }
            }
            // 0x8088 is bit 0x80 for MemEducationTxt, observed in slot 7.
            if ((dirtyFlags & 0x8088L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemEducationTxt = null;

                    if (content != null) {
                        // read content.MemEducationTxt
                        contentMemEducationTxt = content.MemEducationTxt;
                    }
                    updateRegistration(7, contentMemEducationTxt);

                    if (contentMemEducationTxt != null) {
                        // read content.MemEducationTxt.get()
                        contentMemEducationTxtGet = contentMemEducationTxt.get();
                    }
            }
            // 0x8108 is bit 0x100 for aboutmelabel, observed in slot 8.
            if ((dirtyFlags & 0x8108L) != 0) {
                    androidx.databinding.ObservableField<String> contentAboutmelabel = null;

                    if (content != null) {
                        // read content.aboutmelabel
                        contentAboutmelabel = content.aboutmelabel;
                    }
                    updateRegistration(8, contentAboutmelabel);

                    if (contentAboutmelabel != null) {
                        // read content.aboutmelabel.get()
                        contentAboutmelabelGet = contentAboutmelabel.get();
                    }
            }
            // 0x8208 is bit 0x200 for MemIncome, observed in slot 9.
            if ((dirtyFlags & 0x8208L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemIncome = null;

                    if (content != null) {
                        // read content.MemIncome
                        contentMemIncome = content.MemIncome;
                    }
                    updateRegistration(9, contentMemIncome);

                    if (contentMemIncome != null) {
                        // read content.MemIncome.get()
                        contentMemIncomeGet = contentMemIncome.get();
                    }
            }
            // 0x8408 is bit 0x400 for MemOccupation, observed in slot 10.
            if ((dirtyFlags & 0x8408L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemOccupation = null;

                    if (content != null) {
                        // read content.MemOccupation
                        contentMemOccupation = content.MemOccupation;
                    }
                    updateRegistration(10, contentMemOccupation);

                    if (contentMemOccupation != null) {
                        // read content.MemOccupation.get()
                        contentMemOccupationGet = contentMemOccupation.get();
                    }
            }
            // 0x8808 is bit 0x800 for MemWorth, observed in slot 11.
            if ((dirtyFlags & 0x8808L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemWorth = null;

                    if (content != null) {
                        // read content.MemWorth
                        contentMemWorth = content.MemWorth;
                    }
                    updateRegistration(11, contentMemWorth);

                    if (contentMemWorth != null) {
                        // read content.MemWorth.get()
                        contentMemWorthGet = contentMemWorth.get();
                    }
            }
            // 0x9008 is bit 0x1000 for MemCurrency, observed in slot 12.
            if ((dirtyFlags & 0x9008L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemCurrency = null;

                    if (content != null) {
                        // read content.MemCurrency
                        contentMemCurrency = content.MemCurrency;
                    }
                    updateRegistration(12, contentMemCurrency);

                    if (contentMemCurrency != null) {
                        // read content.MemCurrency.get()
                        contentMemCurrencyGet = contentMemCurrency.get();
                    }
            }
            // 0xa008 is bit 0x2000 for MemIncomeRI, observed in slot 13.
            if ((dirtyFlags & 0xa008L) != 0) {
                    androidx.databinding.ObservableField<String> contentMemIncomeRI = null;

                    if (content != null) {
                        // read content.MemIncomeRI
                        contentMemIncomeRI = content.MemIncomeRI;
                    }
                    updateRegistration(13, contentMemIncomeRI);

                    if (contentMemIncomeRI != null) {
                        // read content.MemIncomeRI.get()
                        contentMemIncomeRIGet = contentMemIncomeRI.get();
                    }
            }
        }
        // Each update below tests the same mask as the read above that filled its local. If the
        // masks differed, a view could receive the default null or false instead of the model
        // value.
        if ((dirtyFlags & 0x8108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutYou, contentAboutmelabelGet);
        }
        // Bit 0x8000 is set only by invalidateAll, so clicks and text watchers are attached on
        // full refreshes and not on ordinary field changes. The watchers pass null for the before,
        // on and after callbacks and supply only the inverse listener.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aboutYou, null, null, null, aboutYouandroidTextAttrChanged);
            // needHelp has a click listener but no bound text, so it appears only in this install
            // block and in the listener setup.
            this.needHelp.setOnClickListener(mCallback104);
            this.regAncestrialTxt.setOnClickListener(mCallback103);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regAncestrialTxt, null, null, null, regAncestrialTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEducationFreeTxt, null, null, null, regEducationFreeTxtandroidTextAttrChanged);
            this.regEmployedin.setOnClickListener(mCallback94);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEmployedin, null, null, null, regEmployedinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtAboutme, null, null, null, regEtAboutmeandroidTextAttrChanged);
            this.regEtAncestrial.setOnClickListener(mCallback102);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtAncestrial, null, null, null, regEtAncestrialandroidTextAttrChanged);
            this.regEtCcode.setOnClickListener(mCallback96);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCcode, null, null, null, regEtCcodeandroidTextAttrChanged);
            this.regEtEducation.setOnClickListener(mCallback93);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtEducation, null, null, null, regEtEducationandroidTextAttrChanged);
            this.regEtHeight.setOnClickListener(mCallback92);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtHeight, null, null, null, regEtHeightandroidTextAttrChanged);
            this.regEtIncome.setOnClickListener(mCallback98);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtIncome, null, null, null, regEtIncomeandroidTextAttrChanged);
            this.regEtIncomeRI.setOnClickListener(mCallback97);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtIncomeRI, null, null, null, regEtIncomeRIandroidTextAttrChanged);
            this.regEtOccupation.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtOccupation, null, null, null, regEtOccupationandroidTextAttrChanged);
            this.regFamilyWorth.setOnClickListener(mCallback99);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regFamilyWorth, null, null, null, regFamilyWorthandroidTextAttrChanged);
            // The two family-type radio buttons route to radioAction through ids 9 and 10 instead
            // of RegThreeActions.
            this.regJointfam.setOnClickListener(mCallback100);
            this.regNuclearfam.setOnClickListener(mCallback101);
            this.regSubmitThree.setOnClickListener(mCallback105);
        }
        // Views that share a flag get the same visibility. regAncestrialTxt and mboundView17
        // follow ancestxtvis, regEtAncestrial and mboundView15 follow ancestrialvis,
        // regEducationFreeTxt and mboundView3 follow eduothers, and incomeLay follows inverted
        // unemployed.
        if ((dirtyFlags & 0x8008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyConvert, contentCurrencyConvert);
            this.incomeLay.setVisibility(contentUnemployedViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(contentAncestrialvisViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(contentAncestxtvisViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(contentEduothersViewVISIBLEViewGONE);
            this.regAncestrialTxt.setVisibility(contentAncestxtvisViewVISIBLEViewGONE);
            this.regEducationFreeTxt.setVisibility(contentEduothersViewVISIBLEViewGONE);
            this.regEtAncestrial.setVisibility(contentAncestrialvisViewVISIBLEViewGONE);
        }
        // The text is pushed even when regAncestrialTxt is GONE, so the view already holds the
        // value when ancestxtvis later shows it.
        if ((dirtyFlags & 0x8028L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regAncestrialTxt, contentMemAncestrialTxtGet);
        }
        if ((dirtyFlags & 0x8088L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEducationFreeTxt, contentMemEducationTxtGet);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // regEmployedin is refreshed when bit 0x1 or the controller bits change. A click on
            // it, id 3, does not itself update the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEmployedin, contentMemEmployedinGet);
        }
        if ((dirtyFlags & 0x8048L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtAboutme, contentMemDescriptionGet);
        }
        if ((dirtyFlags & 0x800aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtAncestrial, contentMemAncestrialGet);
        }
        // regEtCcode follows MemCurrency's bit 0x1000 together with the controller and refresh
        // bits.
        if ((dirtyFlags & 0x9008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtCcode, contentMemCurrencyGet);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtEducation, contentMemEducationGet);
        }
        if ((dirtyFlags & 0x8018L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtHeight, contentMemHeightGet);
        }
        if ((dirtyFlags & 0x8208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtIncome, contentMemIncomeGet);
        }
        // regEtIncomeRI follows bit 0x2000 and is the field whose click calls RegRIIncome.
        if ((dirtyFlags & 0xa008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtIncomeRI, contentMemIncomeRIGet);
        }
        if ((dirtyFlags & 0x8408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtOccupation, contentMemOccupationGet);
        }
        // regFamilyWorth is the last text update. After this no dirty bits from the snapshot
        // remain to act on.
        if ((dirtyFlags & 0x8808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regFamilyWorth, contentMemWorthGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickaction
        com.seldenor.registration.RegistrationThirdfrag clickaction = mClickaction;


        // clickaction is read once before the switch. With no fragment set, every click is
        // ignored. Ids map to views as follows: 1 regEtHeight, 2 regEtEducation, 3 regEmployedin,
        // 4 regEtOccupation, 5 regEtCcode, 6 regEtIncomeRI, 7 regEtIncome, 8 regFamilyWorth, 9
        // regJointfam, 10 regNuclearfam, 11 regEtAncestrial, 12 regAncestrialTxt, 13 needHelp, 14
        // regSubmitThree.
        switch(sourceId) {
            // Id 1 is regEtHeight. It passes the clicked view, which gives RegThreeActions a way
            // to tell the sources apart, since most ids call this same method.
            case 1: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 2 is regEtEducation, which goes to RegThreeActions like most other cases.
            case 2: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 3 is regEmployedin, the text view whose edits feed MemEmployedin.
            case 3: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 4 is regEtOccupation.
            case 4: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 5 is regEtCcode, the currency code field.
            case 5: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 6 is regEtIncomeRI and is the only case that calls RegRIIncome. That method takes
            // no argument, so the clicked view is not passed on.
            case 6: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegRIIncome();
                }
                break;
            }
            // Id 7 is regEtIncome, which goes to RegThreeActions unlike the neighbouring income
            // field.
            case 7: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 8 is regFamilyWorth.
            case 8: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 9 is regJointfam, one of the two radio buttons sent to radioAction with the
            // clicked button.
            case 9: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.radioAction(callbackArg_0);
                }
                break;
            }
            // Id 10 is regNuclearfam, the other radioAction source.
            case 10: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.radioAction(callbackArg_0);
                }
                break;
            }
            // Id 11 is regEtAncestrial.
            case 11: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 12 is regAncestrialTxt. It is only visible when ancestxtvis is true.
            case 12: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 13 is needHelp, which also goes through RegThreeActions.
            case 13: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 14 is regSubmitThree, which shares RegThreeActions with the field clicks. Any id
            // outside 1 to 14 matches no case and does nothing.
            case 14: {
                // clickaction
                boolean clickactionJavaLangObjectNull = false;
                // clickaction != null
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback100;
    /**
     * The wrappers are final and created once in the constructor, so every full refresh reattaches
     * the same listener objects.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    /* flag mapping
        flag 0 (0x1L): content.MemEmployedin
        flag 1 (0x2L): content.MemAncestrial
        flag 2 (0x4L): content.MemEducation
        flag 3 (0x8L): content
        flag 4 (0x10L): content.MemHeight
        flag 5 (0x20L): content.MemAncestrialTxt
        flag 6 (0x40L): content.MemDescription
        flag 7 (0x80L): content.MemEducationTxt
        flag 8 (0x100L): content.aboutmelabel
        flag 9 (0x200L): content.MemIncome
        flag 10 (0x400L): content.MemOccupation
        flag 11 (0x800L): content.MemWorth
        flag 12 (0x1000L): content.MemCurrency
        flag 13 (0x2000L): content.MemIncomeRI
        flag 14 (0x4000L): clickaction
        flag 15 (0x8000L): null
        flag 16 (0x10000L): content.eduothers ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): content.eduothers ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): content.ancestxtvis ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): content.ancestxtvis ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): content.unemployed ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): content.unemployed ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): content.ancestrialvis ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): content.ancestrialvis ? View.VISIBLE : View.GONE
    flag mapping end*/
}
