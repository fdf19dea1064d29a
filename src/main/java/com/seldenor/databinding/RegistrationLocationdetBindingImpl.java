/*
 * Binds the location-details layout to a RegisterController. Six text inputs stay in two-way sync
 * with String ObservableFields on the controller, six boolean flags show or hide twelve views, and
 * taps on four inputs go to a RegistrationSecondfrag. setContent, setClickaction and onFieldChange
 * only set bits in mDirtyFlags under the instance lock. executeBindings later takes and clears
 * those bits and refreshes only the views tied to them. The registration ids 0 to 6 used by
 * updateRegistration and onFieldChange must line up with dirty bits 0x1 to 0x40. Edits made by the
 * user flow back through the inverse listeners, which write the input's text into the matching
 * controller field.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Also acts as the target of the four click listeners created in the constructor; each listener
 * hands back its source id, from 1 to 4.
 */
public class RegistrationLocationdetBindingImpl extends RegistrationLocationdetBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the title and the seven error labels to slots 14 to 21 of the 22-slot array
     * that mapBindings fills. The private constructor reads those slots when it passes the views
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldenor.R.id.locationtitle, 14);
        sViewsWithIds.put(com.seldenor.R.id.errCountryTxt, 15);
        sViewsWithIds.put(com.seldenor.R.id.errStateTxt, 16);
        sViewsWithIds.put(com.seldenor.R.id.errStatefreeTxt, 17);
        sViewsWithIds.put(com.seldenor.R.id.errCityTxt, 18);
        sViewsWithIds.put(com.seldenor.R.id.errCityfreeTxt, 19);
        sViewsWithIds.put(com.seldenor.R.id.errCitizenTxt, 20);
        sViewsWithIds.put(com.seldenor.R.id.errResistatTxt, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Labels with no field in the base class are kept here only so that executeBindings can set
     * their visibility. The number in each name is the view's slot in the bindings array, so
     * mboundView10 comes from bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click listeners for the state, country, city and citizen inputs. Each is built with a source
     * id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallbackState;
    private final android.view.View.OnClickListener mCallbackCountry;
    private final android.view.View.OnClickListener mCallbackCity;
    private final android.view.View.OnClickListener mCallbackCitizen;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener regCityFreeTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits regCityFreeTxt. It reads the current text and stores it in
        // content.MemCityTxt, and skips the write when either the controller or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of content.MemCityTxt.get()
            //         is content.MemCityTxt.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regCityFreeTxt);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> content.MemCityTxt
            androidx.databinding.ObservableField<java.lang.String> contentMemCityTxt = null;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemCityTxt = content.MemCityTxt;

                contentJavaLangObjectNull = (contentMemCityTxt) != (null);
                if (contentJavaLangObjectNull) {




                    // set notifies observers of the field, so onFieldChange marks bit 0x8 and the
                    // next pass calls setText with the same string. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, which stops this loop.
                    contentMemCityTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener regEtCitizenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of regEtCitizen into content.MemCitizen. The write triggers dirty bit
        // 0x20, and the next rebind finds the text already matching.
        @Override
        public void onChange() {
            // Inverse of content.MemCitizen.get()
            //         is content.MemCitizen.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtCitizen);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content.MemCitizen
            androidx.databinding.ObservableField<java.lang.String> contentMemCitizen = null;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemCitizen = content.MemCitizen;

                contentJavaLangObjectNull = (contentMemCitizen) != (null);
                if (contentJavaLangObjectNull) {




                    contentMemCitizen.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener regEtCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of regEtCity into content.MemCity, which sets dirty bit 0x40 through
        // onFieldChange. Nothing is written when there is no controller or no MemCity field.
        @Override
        public void onChange() {
            // Inverse of content.MemCity.get()
            //         is content.MemCity.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtCity);
            // localize variables for thread safety
            // content.MemCity
            androidx.databinding.ObservableField<java.lang.String> contentMemCity = null;
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemCity = content.MemCity;

                contentJavaLangObjectNull = (contentMemCity) != (null);
                if (contentJavaLangObjectNull) {




                    contentMemCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener regEtCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of regEtCountry into content.MemCountry, which in turn marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of content.MemCountry.get()
            //         is content.MemCountry.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtCountry);
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;
            // content != null
            boolean contentJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> content.MemCountry
            androidx.databinding.ObservableField<java.lang.String> contentMemCountry = null;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemCountry = content.MemCountry;

                contentJavaLangObjectNull = (contentMemCountry) != (null);
                if (contentJavaLangObjectNull) {




                    contentMemCountry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener regEtStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of regEtState into content.MemState, which in turn marks bit 0x2. The
        // controller is read once into a local before it is null-checked.
        @Override
        public void onChange() {
            // Inverse of content.MemState.get()
            //         is content.MemState.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtState);
            // content != null
            boolean contentJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> content.MemState
            androidx.databinding.ObservableField<java.lang.String> contentMemState = null;
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemState = content.MemState;

                contentJavaLangObjectNull = (contentMemState) != (null);
                if (contentJavaLangObjectNull) {




                    contentMemState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener regStateFreeTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of regStateFreeTxt into content.MemStateTxt, which in turn marks bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of content.MemStateTxt.get()
            //         is content.MemStateTxt.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regStateFreeTxt);
            // content != null
            boolean contentJavaLangObjectNull = false;
            // androidx.databinding.ObservableField<java.lang.String> content.MemStateTxt
            androidx.databinding.ObservableField<java.lang.String> contentMemStateTxt = null;
            // localize variables for thread safety
            // content
            com.seldenor.registration.RegisterController content = mContent;



            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {


                contentMemStateTxt = content.MemStateTxt;

                contentJavaLangObjectNull = (contentMemStateTxt) != (null);
                if (contentJavaLangObjectNull) {




                    contentMemStateTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RegistrationLocationdetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 22-slot array in which bound views and the ids
        // listed in sViewsWithIds sit at their slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RegistrationLocationdetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observed fields, one for each registration id 0 to 6. The
        // casts must follow the base constructor's parameter order: for example, slot 8 becomes
        // cityLabel, slot 1 regEtCountry and slot 13 the Spinner regResiStat.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags that were used to find the bound views. setRootTag then stores this
        // binding on the root view so that DataBindingUtil can get it back from the view.
        this.cityLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.regCityFreeTxt.setTag(null);
        this.regEtCitizen.setTag(null);
        this.regEtCity.setTag(null);
        this.regEtCountry.setTag(null);
        this.regEtState.setTag(null);
        this.regResiStat.setTag(null);
        this.regStateFreeTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackState = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallbackCountry = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallbackCity = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallbackCitizen = new com.seldenor.generated.callback.OnClickListener(this, 4);
        // mDirtyFlags starts with every bit set. This call replaces it with 0x100 and schedules
        // the first rebind, which installs listeners and text watchers and reads every field.
        invalidateAll();
    }

    /**
     * Assigns the dirty bits rather than OR-ing them. Every refresh mask in executeBindings
     * includes 0x100, so this one bit rebinds everything; for example, 0x100 & 0x111 is nonzero,
     * so the country text is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. Only executeBindings clears the bits.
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
     * Variable id 5 selects clickaction and id 7 selects content. Any other id returns false so
     * the caller knows this layout has no such variable. A non-null object of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setClickaction(com.seldenor.registration.RegistrationSecondfrag Clickaction) {
        this.mClickaction = Clickaction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setContent(com.seldenor.registration.RegisterController Content) {
        updateRegistration(4, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered object reports a change. localFieldId is the id it was registered
     * under, and a true result tells the base class that a rebind is needed. Ids outside 0 to 6
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMemCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContentMemState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContentMemStateTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContentMemCityTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeContent((com.seldenor.registration.RegisterController) object, fieldId);
            case 5 :
                return onChangeContentMemCitizen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeContentMemCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField.set reports, marks the country
     * bit 0x1. Other property ids are ignored and return false.
     */
    private boolean onChangeContentMemCountry(androidx.databinding.ObservableField<java.lang.String> ContentMemCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the state text is read again on the next pass.
     */
    private boolean onChangeContentMemState(androidx.databinding.ObservableField<java.lang.String> ContentMemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the free-text state value.
     */
    private boolean onChangeContentMemStateTxt(androidx.databinding.ObservableField<java.lang.String> ContentMemStateTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the free-text city value.
     */
    private boolean onChangeContentMemCityTxt(androidx.databinding.ObservableField<java.lang.String> ContentMemCityTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the controller sets 0x10, the same bit that setContent uses. As a
     * result a notification from the controller also refreshes the visibility flags, which have no
     * observers of their own.
     */
    private boolean onChangeContent(com.seldenor.registration.RegisterController Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the citizen text.
     */
    private boolean onChangeContentMemCitizen(androidx.databinding.ObservableField<java.lang.String> ContentMemCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the city text.
     */
    private boolean onChangeContentMemCity(androidx.databinding.ObservableField<java.lang.String> ContentMemCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so any change that arrives
     * during the pass sets fresh bits for the next one. It then reads controller values only for
     * the dirty bits and writes only the views those values affect.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once without the lock. When the controller is null every text stays null and every
        // visibility resolves to GONE, because the booleans keep their false defaults.
        com.seldenor.registration.RegisterController content = mContent;
        java.lang.String contentMemCountryGet = null;
        java.lang.String contentMemStateGet = null;
        java.lang.String contentMemStateTxtGet = null;
        java.lang.String contentMemCityTxtGet = null;
        java.lang.String contentMemCitizenGet = null;
        java.lang.String contentMemCityGet = null;
        int contentCityetvisViewVISIBLEViewGONE = 0;
        int contentCitytxtvisViewVISIBLEViewGONE = 0;
        int contentStateetvisViewVISIBLEViewGONE = 0;
        int contentResistatvisViewVISIBLEViewGONE = 0;
        int contentCitizenvisViewVISIBLEViewGONE = 0;
        int contentStatetxtvisViewVISIBLEViewGONE = 0;

        // 0x17f covers the seven field bits and 0x100. When only the handler bit 0x80 is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each block's mask is its own field bit plus 0x10 and 0x100, so 0x111 means the
            // country field changed, the controller changed, or everything was invalidated.
            // updateRegistration(0, ...) points the observer at the controller's current
            // MemCountry and drops it when that field is null.
            if ((dirtyFlags & 0x111L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> contentMemCountry = null;
                if (content != null) {
                    // read content.MemCountry
                    contentMemCountry = content.MemCountry;
                }
                updateRegistration(0, contentMemCountry);
                if (contentMemCountry != null) {
                    // read content.MemCountry.get()
                    contentMemCountryGet = contentMemCountry.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> contentMemState = null;
                if (content != null) {
                    // read content.MemState
                    contentMemState = content.MemState;
                }
                updateRegistration(1, contentMemState);
                if (contentMemState != null) {
                    // read content.MemState.get()
                    contentMemStateGet = contentMemState.get();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> contentMemStateTxt = null;
                if (content != null) {
                    // read content.MemStateTxt
                    contentMemStateTxt = content.MemStateTxt;
                }
                updateRegistration(2, contentMemStateTxt);
                if (contentMemStateTxt != null) {
                    // read content.MemStateTxt.get()
                    contentMemStateTxtGet = contentMemStateTxt.get();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> contentMemCityTxt = null;
                if (content != null) {
                    // read content.MemCityTxt
                    contentMemCityTxt = content.MemCityTxt;
                }
                updateRegistration(3, contentMemCityTxt);
                if (contentMemCityTxt != null) {
                    // read content.MemCityTxt.get()
                    contentMemCityTxtGet = contentMemCityTxt.get();
                }
            }
            // The visibility flags are plain booleans read straight from the controller. A new
            // flag value therefore shows only after setContent or a change notification on the
            // controller itself.
            if ((dirtyFlags & 0x110L) != 0) {
                boolean contentCityetvis = false;
                boolean contentCitytxtvis = false;
                boolean contentStateetvis = false;
                boolean contentResistatvis = false;
                boolean contentCitizenvis = false;
                boolean contentStatetxtvis = false;
                if (content != null) {
                    // read content.cityetvis
                    contentCityetvis = content.cityetvis;
                    // read content.citytxtvis
                    contentCitytxtvis = content.citytxtvis;
                    // read content.stateetvis
                    contentStateetvis = content.stateetvis;
                    // read content.resistatvis
                    contentResistatvis = content.resistatvis;
                    // read content.citizenvis
                    contentCitizenvis = content.citizenvis;
                    // read content.statetxtvis
                    contentStatetxtvis = content.statetxtvis;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= contentCityetvis ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= contentCitytxtvis ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= contentStateetvis ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= contentResistatvis ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= contentCitizenvis ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= contentStatetxtvis ? 0x4000L : 0x2000L;
                }
                // read (content.cityetvis) ? (View.VISIBLE) : (View.GONE)
                contentCityetvisViewVISIBLEViewGONE = ((contentCityetvis) ? (View.VISIBLE) : (View.GONE));
                // read (content.citytxtvis) ? (View.VISIBLE) : (View.GONE)
                contentCitytxtvisViewVISIBLEViewGONE = ((contentCitytxtvis) ? (View.VISIBLE) : (View.GONE));
                // read (content.stateetvis) ? (View.VISIBLE) : (View.GONE)
                contentStateetvisViewVISIBLEViewGONE = ((contentStateetvis) ? (View.VISIBLE) : (View.GONE));
                // read (content.resistatvis) ? (View.VISIBLE) : (View.GONE)
                contentResistatvisViewVISIBLEViewGONE = ((contentResistatvis) ? (View.VISIBLE) : (View.GONE));
                // read (content.citizenvis) ? (View.VISIBLE) : (View.GONE)
                contentCitizenvisViewVISIBLEViewGONE = ((contentCitizenvis) ? (View.VISIBLE) : (View.GONE));
                // read (content.statetxtvis) ? (View.VISIBLE) : (View.GONE)
                contentStatetxtvisViewVISIBLEViewGONE = ((contentStatetxtvis) ? (View.VISIBLE) : (View.GONE));
            }
            // Citizen (bit 0x20) and city (bit 0x40) follow the same read-and-reregister steps,
            // using registration ids 5 and 6.
            if ((dirtyFlags & 0x130L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> contentMemCitizen = null;
                if (content != null) {
                    // read content.MemCitizen
                    contentMemCitizen = content.MemCitizen;
                }
                updateRegistration(5, contentMemCitizen);
                if (contentMemCitizen != null) {
                    // read content.MemCitizen.get()
                    contentMemCitizenGet = contentMemCitizen.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> contentMemCity = null;
                if (content != null) {
                    // read content.MemCity
                    contentMemCity = content.MemCity;
                }
                updateRegistration(6, contentMemCity);
                if (contentMemCity != null) {
                    // read content.MemCity.get()
                    contentMemCityGet = contentMemCity.get();
                }
            }
        }
        // Each input shares one flag with its label. For example, citizenvis drives both
        // mboundView10 and regEtCitizen, and citytxtvis drives cityLabel and regCityFreeTxt.
        // regEtCountry has no visibility binding and stays as the layout sets it.
        if ((dirtyFlags & 0x110L) != 0) {
            this.cityLabel.setVisibility(contentCitytxtvisViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(contentCitizenvisViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(contentResistatvisViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(contentStateetvisViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(contentStatetxtvisViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(contentCityetvisViewVISIBLEViewGONE);
            this.regCityFreeTxt.setVisibility(contentCitytxtvisViewVISIBLEViewGONE);
            this.regEtCitizen.setVisibility(contentCitizenvisViewVISIBLEViewGONE);
            this.regEtCity.setVisibility(contentCityetvisViewVISIBLEViewGONE);
            this.regEtState.setVisibility(contentStateetvisViewVISIBLEViewGONE);
            this.regResiStat.setVisibility(contentResistatvisViewVISIBLEViewGONE);
            this.regStateFreeTxt.setVisibility(contentStatetxtvisViewVISIBLEViewGONE);
        }
        // Text is pushed only when its field's bit, the controller bit or 0x100 is set. The
        // adapter skips text that is unchanged, so text the user just typed is not set again.
        if ((dirtyFlags & 0x118L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regCityFreeTxt, contentMemCityTxtGet);
        }
        // Click listeners and text watchers are installed only on a 0x100 pass, meaning the first
        // rebind after construction or after invalidateAll. The nulls leave only the inverse
        // listener active. The two free-text inputs get watchers but no click listener, and the
        // Spinner gets neither.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regCityFreeTxt, null, null, null, regCityFreeTxtandroidTextAttrChanged);
            this.regEtCitizen.setOnClickListener(mCallbackCitizen);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCitizen, null, null, null, regEtCitizenandroidTextAttrChanged);
            this.regEtCity.setOnClickListener(mCallbackCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCity, null, null, null, regEtCityandroidTextAttrChanged);
            this.regEtCountry.setOnClickListener(mCallbackCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCountry, null, null, null, regEtCountryandroidTextAttrChanged);
            this.regEtState.setOnClickListener(mCallbackState);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtState, null, null, null, regEtStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regStateFreeTxt, null, null, null, regStateFreeTxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtCitizen, contentMemCitizenGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtCity, contentMemCityGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtCountry, contentMemCountryGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtState, contentMemStateGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regStateFreeTxt, contentMemStateTxtGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickaction
        com.seldenor.registration.RegistrationSecondfrag clickaction = mClickaction;
        // clickaction != null
        boolean clickactionJavaLangObjectNull = false;



        // Source ids 1 to 4 each call clickaction.RegtwoAction with the tapped view. A tap is
        // dropped while no handler is set, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegtwoAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegtwoAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegtwoAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickactionJavaLangObjectNull = (clickaction) != (null);
                if (clickactionJavaLangObjectNull) {


                    clickaction.RegtwoAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content.MemCountry.get()
        flag 1 (0x2L): content.MemState.get()
        flag 2 (0x4L): content.MemStateTxt.get()
        flag 3 (0x8L): content.MemCityTxt.get()
        flag 4 (0x10L): content
        flag 5 (0x20L): content.MemCitizen.get()
        flag 6 (0x40L): content.MemCity.get()
        flag 7 (0x80L): clickaction
        flag 8 (0x100L): null
        flag 9 (0x200L): content.stateetvis? View.VISIBLE : View.GONE
        flag 10 (0x400L): content.stateetvis? View.VISIBLE : View.GONE
        flag 11 (0x800L): content.citytxtvis? View.VISIBLE : View.GONE
        flag 12 (0x1000L): content.citytxtvis? View.VISIBLE : View.GONE
        flag 13 (0x2000L): content.statetxtvis? View.VISIBLE : View.GONE
        flag 14 (0x4000L): content.statetxtvis? View.VISIBLE : View.GONE
        flag 15 (0x8000L): content.resistatvis? View.VISIBLE : View.GONE
        flag 16 (0x10000L): content.resistatvis? View.VISIBLE : View.GONE
        flag 17 (0x20000L): content.cityetvis? View.VISIBLE : View.GONE
        flag 18 (0x40000L): content.cityetvis? View.VISIBLE : View.GONE
        flag 19 (0x80000L): content.citizenvis? View.VISIBLE : View.GONE
        flag 20 (0x100000L): content.citizenvis? View.VISIBLE : View.GONE
    flag mapping end*/
}
