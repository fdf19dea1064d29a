/*
 * Binds a contextual promo popup layout to two variables, a ContextualData and a
 * ContextualPromotions, and pushes their values into its views. Each setter stores its variable,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Text, images and
 * one drawable resource value come from ContextualData, while ContextualPromotions supplies only
 * the click action of the action button. No observable fields are tracked, so a change inside
 * either object reaches the views only when its setter is called again or all bindings are
 * invalidated.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.ContextualData;
import com.seldenor.ContextualPromotions;
import com.seldenor.R;

import adapters.EditTextUtil;

public class ContextualPromoPopupBindingImpl extends ContextualPromoPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 12 to 17 of the bindings array that mapBindings fills; slots 0
     * to 11 are read below without an entry here, and the size 18 passed in the public constructor
     * must cover the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contextual_parent_view, 12);
        sViewsWithIds.put(R.id.two_images, 13);
        sViewsWithIds.put(R.id.icn_interest, 14);
        sViewsWithIds.put(R.id.other_view, 15);
        sViewsWithIds.put(R.id.recent_wvmp_view, 16);
        sViewsWithIds.put(R.id.recent_wvmp_view1, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mActionOpenPaymentAndroidViewViewOnClickListener;
    // dirty flag: 0x1L contextual, 0x2L action, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContextualPromoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContextualPromoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false; the casts after it fill the base class's view fields in the order its
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.contextualAction.setTag(null);
        this.icnMem1.setTag(null);
        this.icnMem2.setTag(null);
        this.icnMem3.setTag(null);
        this.icnMem4.setTag(null);
        this.icnOthers.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll replaces the all-ones starting mask with the full-rebind bit 0x4, so the
        // first executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Routes a generic variable id to its typed setter: 8 goes to setContextual and 2 to
     * setAction, and any other id returns false and changes nothing. A value of the wrong class
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContextual((ContextualData) variable);
        }
        else if (2 == variableId) {
            setAction((ContextualPromotions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContextual(@Nullable ContextualData Contextual) {
        this.mContextual = Contextual;
        // The lock pairs this OR with the read-and-clear in executeBindings, so a set that arrives
        // during a binding pass leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAction(@Nullable ContextualPromotions Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty bits and zeroes them under the lock, then reads each
        // variable field once for the rest of the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldenor.ContextualData contextual = mContextual;
        java.lang.String contextualMemberImageTwojavaLangStringEmpty = null;
        int contextualImage = 0;
        android.graphics.Bitmap contextualMemberImagejavaLangStringEmpty = null;
        java.lang.String contextualPromoContentjavaLangStringEmpty = null;
        java.lang.String contextualMemberImageOnejavaLangStringEmpty = null;
        android.text.SpannableString contextualMemberNamejavaLangStringEmptyJavaLangStringEmpty = null;
        java.lang.String contextualMemberImageOldjavaLangStringEmpty = null;
        com.seldenor.ContextualPromotions action = mAction;
        java.lang.String contextualActionText = null;
        com.seldenor.databinding.ContextualPromoPopupBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;


        // 0x5 is the contextual bit plus the full-rebind bit. For example, after only setAction
        // the mask is 0x2: 0x2 & 0x5 is 0, so no text or image is touched, while 0x2 & 0x6 is 2,
        // so only the click listener is rebuilt. With a null ContextualData the locals keep null
        // and 0, and those defaults are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contextual != null) {
                    // read contextual.getContextualMemberName()
                    contextualMemberNamejavaLangStringEmptyJavaLangStringEmpty = contextual.getContextualMemberName();
                    // read contextual.getContextualMemberImageTwo()
                    contextualMemberImageTwojavaLangStringEmpty = contextual.getContextualMemberImageTwo();
                    // read contextual.getContextualImage()
                    contextualImage = contextual.getContextualImage();
                    // read contextual.getContextualMemberImage()
                    contextualMemberImagejavaLangStringEmpty = contextual.getContextualMemberImage();
                    // read contextual.getContextualPromoContent()
                    contextualPromoContentjavaLangStringEmpty = contextual.getContextualPromoContent();
                    // read contextual.getContextualMemberImageOne()
                    contextualMemberImageOnejavaLangStringEmpty = contextual.getContextualMemberImageOne();
                    // read contextual.getContextualAction()
                    contextualActionText = contextual.getContextualAction();
                    // read contextual.getContextualMemberImageOld()
                    contextualMemberImageOldjavaLangStringEmpty = contextual.getContextualMemberImageOld();
                }
        }
        // The listener object is created once and then reused. Only a non-null action reaches
        // setValue, so a null action leaves the local listener null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (action != null) {
                    // read action::openPayment
                    if (mActionOpenPaymentAndroidViewViewOnClickListener == null) {
                        mActionOpenPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mActionOpenPaymentAndroidViewViewOnClickListener.setValue(action);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes any earlier listener, so clearing the action also clears the
            // button's click handling.
            this.contextualAction.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            EditTextUtil.setText(this.contextualAction, contextualActionText);
            // icnMem2 and icnOthers both receive the same Bitmap, and mboundView9, 10 and 11 all
            // receive the same contextualImage value.
            com.seldenor.ContextualData.setImageUrl(this.icnMem1, contextualMemberImageOldjavaLangStringEmpty);
            com.seldenor.ContextualData.loadImagehttp(this.icnMem2, contextualMemberImagejavaLangStringEmpty);
            com.seldenor.ContextualData.setImageUrl(this.icnMem3, contextualMemberImageOnejavaLangStringEmpty);
            com.seldenor.ContextualData.setImageUrl(this.icnMem4, contextualMemberImageTwojavaLangStringEmpty);
            com.seldenor.ContextualData.loadImagehttp(this.icnOthers, contextualMemberImagejavaLangStringEmpty);
            com.seldenor.ContextualData.loadImageResource(this.mboundView10, contextualImage);
            com.seldenor.ContextualData.loadImageResource(this.mboundView11, contextualImage);
            EditTextUtil.setText(this.mboundView6, contextualMemberNamejavaLangStringEmptyJavaLangStringEmpty);
            EditTextUtil.setText(this.mboundView7, contextualPromoContentjavaLangStringEmpty);
            com.seldenor.ContextualData.loadImageResource(this.mboundView9, contextualImage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.seldenor.ContextualPromotions value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the listener rather than install one with no action to call.
         */
        public OnClickListenerImpl setValue(com.seldenor.ContextualPromotions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null action, since this listener is
            // installed only when setValue returned it.
            this.value.openPayment(arg0);
        }
    }
}
