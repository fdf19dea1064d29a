/*
 * Builds the concrete binding for the notification settings layout and sends clicks on its nine
 * switches and two text views to settingsnotify. The constructor collects the views into a 51-slot
 * array using the slot table in sViewsWithIds and hands them to the superclass. It then creates
 * eleven click listeners, each with this binding and an id from 1 to 11, and calls invalidateAll.
 * The first executeBindings attaches those listeners. For ids 1 to 11, _internalCallbackOnClick
 * calls settingsnotify.EnableNotification with the clicked view. mDirtyFlags, accessed under
 * synchronized(this), records pending work: 0x1 for a new settingsnotify and 0x2 for a full
 * rebind.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.settings.NotificationSettingsBinding;
import com.seldenor.R;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, can serve all
 * eleven listeners, told apart only by their id.
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so null is what mapBindings receives for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; only slots 12 to 50 appear here. For
     * example, R.id.view0 maps to slot 13, and the constructor passes slot 13 on as view0. Slots 0
     * to 11 hold the root and the eleven clickable views, which this table does not list.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(com.seldenor.R.id.view0, 13);
        sViewsWithIds.put(com.seldenor.R.id.notification_progress, 14);
        sViewsWithIds.put(com.seldenor.R.id.notificaionScroll, 15);
        sViewsWithIds.put(com.seldenor.R.id.memberactivity, 16);
        sViewsWithIds.put(com.seldenor.R.id.memberactivitysub, 17);
        sViewsWithIds.put(com.seldenor.R.id.phoneViewnoti, 18);
        sViewsWithIds.put(com.seldenor.R.id.phoneViewnotisub, 19);
        sViewsWithIds.put(com.seldenor.R.id.view1, 20);
        sViewsWithIds.put(com.seldenor.R.id.reqViewnoti, 21);
        sViewsWithIds.put(com.seldenor.R.id.reqViewnotisub, 22);
        sViewsWithIds.put(com.seldenor.R.id.view2, 23);
        sViewsWithIds.put(com.seldenor.R.id.slViewnoti, 24);
        sViewsWithIds.put(com.seldenor.R.id.slViewnotisub, 25);
        sViewsWithIds.put(com.seldenor.R.id.view3, 26);
        sViewsWithIds.put(com.seldenor.R.id.chatViewnoti, 27);
        sViewsWithIds.put(com.seldenor.R.id.chatViewnotisub, 28);
        sViewsWithIds.put(com.seldenor.R.id.relative_proViewnoti, 29);
        sViewsWithIds.put(com.seldenor.R.id.view4, 30);
        sViewsWithIds.put(com.seldenor.R.id.proViewnoti, 31);
        sViewsWithIds.put(com.seldenor.R.id.proViewnotisub, 32);
        sViewsWithIds.put(com.seldenor.R.id.view5, 33);
        sViewsWithIds.put(com.seldenor.R.id.matches, 34);
        sViewsWithIds.put(com.seldenor.R.id.matchessub, 35);
        sViewsWithIds.put(com.seldenor.R.id.newmatchesnoti, 36);
        sViewsWithIds.put(com.seldenor.R.id.newmatchesnotisub, 37);
        sViewsWithIds.put(com.seldenor.R.id.view6, 38);
        sViewsWithIds.put(com.seldenor.R.id.d10noti, 39);
        sViewsWithIds.put(com.seldenor.R.id.d10notisub, 40);
        sViewsWithIds.put(com.seldenor.R.id.view7, 41);
        sViewsWithIds.put(com.seldenor.R.id.activitybase, 42);
        sViewsWithIds.put(com.seldenor.R.id.activitybasesub, 43);
        sViewsWithIds.put(com.seldenor.R.id.view8, 44);
        sViewsWithIds.put(com.seldenor.R.id.paymentlayout, 45);
        sViewsWithIds.put(com.seldenor.R.id.paymentheading, 46);
        sViewsWithIds.put(com.seldenor.R.id.paymentheadingsub, 47);
        sViewsWithIds.put(com.seldenor.R.id.paymentoffer, 48);
        sViewsWithIds.put(com.seldenor.R.id.paymentoffersub, 49);
        sViewsWithIds.put(com.seldenor.R.id.view9, 50);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback156;
    /**
     * Each callback field is created once in the constructor with a fixed id. The number in a
     * field's name is not that id: mCallback164 carries id 11 and mCallback154 carries id 1.
     */
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback161;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback163;

    /**
     * mapBindings walks root and fills a 51-element array covering slots 0 to 50, which the
     * private constructor then unpacks.
     */
    public ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, so slot numbers here
        // must agree with sViewsWithIds and the layout. localFieldCount is 0 because no observable
        // fields are tracked. The toolbar is wrapped with NewtoolbarBinding.bind only when slot 12
        // holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , bindings[12] != null ? NewtoolbarBinding.bind((android.view.View) bindings[12]) : null
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[50]
            );
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the root and on the eleven views at slots 1 to 11. setRootTag then
        // tags root with this binding.
        this.mboundView0.setTag(null);
        this.morealerts.setTag(null);
        this.otheralerts.setTag(null);
        this.toggleButtonActivitybase.setTag(null);
        this.toggleButtonChat.setTag(null);
        this.toggleButtonD10.setTag(null);
        this.toggleButtonNewmatches.setTag(null);
        this.toggleButtonPaymentoffer.setTag(null);
        this.toggleButtonPhoneNo.setTag(null);
        this.toggleButtonProfile.setTag(null);
        this.toggleButtonRequest.setTag(null);
        this.toggleButtonSlist.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 3);
        // The ids 1 to 11 given to these listeners match the case labels in
        // _internalCallbackOnClick.
        mCallback164 = new OnClickListener(this, 11);
        mCallback160 = new OnClickListener(this, 7);
        mCallback157 = new OnClickListener(this, 4);
        mCallback161 = new OnClickListener(this, 8);
        mCallback158 = new OnClickListener(this, 5);
        mCallback154 = new OnClickListener(this, 1);
        mCallback162 = new OnClickListener(this, 9);
        mCallback159 = new OnClickListener(this, 6);
        mCallback155 = new OnClickListener(this, 2);
        mCallback163 = new OnClickListener(this, 10);
        // Sets the full-rebind bit 0x2 so that the first executeBindings attaches the listeners.
        // The listener fields must be assigned before this call because executeBindings reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2 rather than adding to them. executeBindings only
            // tests 0x2, so a dropped 0x1 would have had no effect there.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including a lone 0x1 from setSettingsnotify.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 24 is accepted, the same id that setSettingsnotify reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. The
        // cast throws ClassCastException if a non-null value is not a NotificationSettingsBinding.
        boolean variableSet = true;
        if (24 == variableId) {
            setSettingsnotify((NotificationSettingsBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsnotify(NotificationSettingsBinding Settingsnotify) {
        // Null is accepted, and clicks then reach no handler until a non-null value is stored.
        this.mSettingsnotify = Settingsnotify;
        synchronized(this) {
            // Bit 0x1 marks settingsnotify as changed. executeBindings does not test it, because
            // the listeners read mSettingsnotify only at click time.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(24) informs registered property callbacks, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (localFieldCount is 0), so a field change never causes
        // a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and acted on outside it. A setter or
            // invalidateAll call that runs during binding sets fresh bits and requests another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x2), which invalidateAll sets. A later
        // setSettingsnotify alone does not reattach them; they need no update because
        // settingsnotify is looked up when a click arrives.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: toggleButtonPhoneNo gets mCallback154, built with id 1, so a tap on it runs
            // case 1 below and calls EnableNotification with that switch.
            this.morealerts.setOnClickListener(mCallback159);
            this.otheralerts.setOnClickListener(mCallback163);
            this.toggleButtonActivitybase.setOnClickListener(mCallback162);
            this.toggleButtonChat.setOnClickListener(mCallback157);
            this.toggleButtonD10.setOnClickListener(mCallback161);
            this.toggleButtonNewmatches.setOnClickListener(mCallback160);
            this.toggleButtonPaymentoffer.setOnClickListener(mCallback164);
            this.toggleButtonPhoneNo.setOnClickListener(mCallback154);
            this.toggleButtonProfile.setOnClickListener(mCallback158);
            this.toggleButtonRequest.setOnClickListener(mCallback155);
            this.toggleButtonSlist.setOnClickListener(mCallback156);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mSettingsnotify is read once per click into a local, so the null check and the call use
        // the same object even if the field is replaced in between.
        NotificationSettingsBinding settingsnotify = mSettingsnotify;
        // settingsnotify != null
        boolean settingsnotifyJavaLangObjectNull = false;

        // Every case calls EnableNotification with the clicked view, and does so only when
        // settingsnotify is non-null. The id shows which listener fired but does not change the
        // handling.
        settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
        // An id outside 1 to 11 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 11: {
                if (settingsnotifyJavaLangObjectNull) {
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): settingsnotify
        flag 1 (0x2L): null
    flag mapping end*/
}
