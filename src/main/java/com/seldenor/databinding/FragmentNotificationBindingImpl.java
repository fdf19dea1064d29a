/*
 * Concrete binding for the notification row: it maps the row's views, stores the click handler and
 * notification item, and copies item data into the views when executeBindings runs. Setters record
 * what changed as bits in mDirtyFlags (0x1 handle, 0x2 item, 0x4 everything) and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then updates only the views
 * the bits call for. Four click listeners are made once in the constructor, each with its own
 * source id, and all of them route through _internalCallbackOnClick to the current handler.
 */
package com.seldenor.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.seldenor.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an ID and no binding tag take indices 6 to 9 (message and msg_time show the
        // item's CONTENT and DISP_TIME). Indices 0 to 5 are the tagged views, cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prof_picbg, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.msg_time, 8);
        sViewsWithIds.put(R.id.default_cta, 9);
    }
    /**
     * Each listener keeps a source id: 88 is 1 (row), 89 is 2 (profile image), 90 is 3 (secondary
     * action) and 91 is 4 (primary action); the id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;

    public FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must stay one above the highest index in sViewsWithIds; an index of 10
        // or more would not fit the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order maps onto the base constructor: index 0 is the root row, 1 to 5 are the
        // tagged views and 6 to 9 are the id-only views. Passing 0 means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag slot
        // free for other use.
        this.ctaAction.setTag(null);
        this.itemView.setTag(null);
        this.notifyPic.setTag(null);
        this.prefProfImg.setTag(null);
        this.primaryAction.setTag(null);
        this.secondaryAction.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        mCallback89 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings sets both the item-driven views and
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings: both the 0x6 and the 0x4 masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setHandle alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 33 route the generic setter to setHandle and setViewmodel, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setHandle((com.seldenor.notification.NotificationUtil.ItemClickHandler) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.seldenor.notification.NotificationUtil.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(com.seldenor.notification.NotificationUtil.ItemClickHandler Handle) {
        // Setting the handle marks only bit 0x1, which neither the 0x6 nor the 0x4 test in
        // executeBindings matches. The click callbacks read mHandle when a click arrives, not at
        // bind time.
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(com.seldenor.notification.NotificationUtil.NotificationItem Viewmodel) {
        // Bit 0x2 falls under the 0x6 mask, so the next pass rewrites every item-driven view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // marks fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: zero ints and null strings. READSTATUS 0
        // then counts as unread, and both actions are hidden.
        java.lang.String viewmodelPHOTOURL = null;
        int viewmodelSECONDARYCTA = 0;
        int viewmodelTYPE = 0;
        com.seldenor.notification.NotificationUtil.NotificationItem viewmodel = mViewmodel;
        int viewmodelREADSTATUS = 0;
        int viewmodelPRIMARYCTA = 0;
        boolean unread = false;
        boolean hasSecondaryCta = false;
        boolean hasPrimaryCta = false;
        boolean hasAnyCta = false;
        int backgroundColor = 0;
        int secondaryVisibility = 0;
        int primaryVisibility = 0;
        int ctaVisibility = 0;

        // Runs when the item changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the field reads are skipped and the defaults above stay in
                // place.
                if (viewmodel != null) {
                    // read viewmodel.PHOTOURL
                    viewmodelPHOTOURL = viewmodel.PHOTOURL;
                    // read viewmodel.TYPE
                    viewmodelTYPE = viewmodel.TYPE;
                    // read viewmodel.READSTATUS
                    viewmodelREADSTATUS = viewmodel.READSTATUS;
                    // read viewmodel.SECONDARY_CTA
                    viewmodelSECONDARYCTA = viewmodel.SECONDARY_CTA;
                    // read viewmodel.PRIMARY_CTA
                    viewmodelPRIMARYCTA = viewmodel.PRIMARY_CTA;
                }

                // read (viewmodel.READSTATUS) == (0)
                unread = (viewmodelREADSTATUS) == (0);
                // read (viewmodel.SECONDARY_CTA) != (0)
                hasSecondaryCta = (viewmodelSECONDARYCTA) != (0);
                // read (viewmodel.PRIMARY_CTA) != (0)
                hasPrimaryCta = (viewmodelPRIMARYCTA) != (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(unread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasSecondaryCta) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasPrimaryCta) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read (viewmodel.READSTATUS) == (0) ? @color/mailbox_unread : @color/white
                backgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.itemView, (unread) ? (R.color.mailbox_unread) : (R.color.white));
                // read (viewmodel.SECONDARY_CTA) != (0) ? View.VISIBLE : View.GONE
                secondaryVisibility = (hasSecondaryCta) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (viewmodel.PRIMARY_CTA) != (0) ? View.VISIBLE : View.GONE
                primaryVisibility = (hasPrimaryCta) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // hasAnyCta decides whether the whole action row shows. For example, PRIMARY_CTA 2 and
        // SECONDARY_CTA 0 give primary VISIBLE, secondary GONE and the row VISIBLE, while 0 and 0
        // hide the row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (viewmodel.PRIMARY_CTA) != (0) || (viewmodel.SECONDARY_CTA) != (0)
                hasAnyCta = (hasPrimaryCta) || (hasSecondaryCta);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasAnyCta) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (viewmodel.PRIMARY_CTA) != (0) || (viewmodel.SECONDARY_CTA) != (0) ? View.VISIBLE : View.GONE
                ctaVisibility = (hasAnyCta) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Every item-driven view is written in this one block, and message and msgTime get null
        // text when there is no item. The background is a new ColorDrawable each pass: READSTATUS
        // 0 picks mailbox_unread and any other value picks white, resolved through itemView's
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ctaAction.setVisibility(ctaVisibility);
            this.itemView.setBackground(new ColorDrawable(backgroundColor));
            // notifyPic's image depends on both TYPE and PRIMARY_CTA, and prefProfImg's image on
            // PHOTOURL and TYPE; each action image is set right after its visibility.
            com.seldenor.notification.NotificationUtil.CustomSetter.setNotifyimg(this.notifyPic, viewmodelTYPE, viewmodelPRIMARYCTA);
            com.seldenor.notification.NotificationUtil.CustomSetter.setImgSrc(this.prefProfImg, viewmodelPHOTOURL, viewmodelTYPE);
            this.primaryAction.setVisibility(primaryVisibility);
            com.seldenor.notification.NotificationUtil.CustomSetter.setPrimaryimg(this.primaryAction, viewmodelPRIMARYCTA);
            this.secondaryAction.setVisibility(secondaryVisibility);
            com.seldenor.notification.NotificationUtil.CustomSetter.setsecondaryimg(this.secondaryAction, viewmodelSECONDARYCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewmodel != null ? viewmodel.CONTENT : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTime, viewmodel != null ? viewmodel.DISP_TIME : null);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // setHandle and setViewmodel never set 0x4, so they do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemView.setOnClickListener(mCallback88);
            this.prefProfImg.setOnClickListener(mCallback89);
            this.primaryAction.setOnClickListener(mCallback91);
            this.secondaryAction.setOnClickListener(mCallback90);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handle
        com.seldenor.notification.NotificationUtil.ItemClickHandler handle = mHandle;

        // All four sources do the same thing: they pass the clicked view to onItemClick. The
        // handler therefore tells the row, profile image and two action buttons apart by that
        // view, and a null handler means the click is dropped.
        switch(sourceId) {
            case 1: {
                // handle != null
                boolean handleJavaLangObjectNull1 = false;
                // handle != null
                handleJavaLangObjectNull1 = (handle) != (null);
                if (handleJavaLangObjectNull1) {

                    handle.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handle != null
                boolean handleJavaLangObjectNull1 = false;
                // handle
                com.seldenor.notification.NotificationUtil.ItemClickHandler handle1 = mHandle;
                // handle != null
                handleJavaLangObjectNull1 = (handle1) != (null);
                if (handleJavaLangObjectNull1) {

                    handle1.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handle != null
                boolean handleJavaLangObjectNull1 = false;
                // handle
                com.seldenor.notification.NotificationUtil.ItemClickHandler handle1 = mHandle;
                // handle != null
                handleJavaLangObjectNull1 = (handle1) != (null);
                if (handleJavaLangObjectNull1) {

                    handle1.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handle != null
                boolean handleJavaLangObjectNull1 = false;
                // handle
                com.seldenor.notification.NotificationUtil.ItemClickHandler handle1 = mHandle;
                // handle != null
                handleJavaLangObjectNull1 = (handle1) != (null);
                if (handleJavaLangObjectNull1) {

                    handle1.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
