/*
 * Binds one trust badge row. A TRUSTBADGEITEM arrives through setTrustBadgeResult or setVariable,
 * and executeBindings reads it. Its label and value are parsed as HTML and written to three text
 * views through EditTextUtil.setText, and its image id goes to ContextualData.loadImageResource.
 * The setters and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears those bits, then refreshes the views only when the
 * badge bit or the invalidate-all bit was among them.
 */
package com.seldenor.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.ContextualData;
import com.seldenor.R;
import com.seldenor.model.api.entity.TRUSTBADGEITEM;
import com.seldenor.viewmodel.viewProfile.TrustBadgeItemModel;

import adapters.EditTextUtil;

public class VpTrustbadgeItemBindingImpl extends VpTrustbadgeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots in the bindings array: slots
        // 5 to 7, after the root at 0 and the bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpTrustView, 5);
        sViewsWithIds.put(R.id.vpTrustBadgeCardView, 6);
        sViewsWithIds.put(R.id.vpTrustViewEnd, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VpTrustbadgeItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root view, and the private constructor then
        // casts those slots into the typed fields of the parent class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VpTrustbadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CardView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on each bound view once the bindings array has been built from them.
        this.mboundView0.setTag(null);
        this.vpGetBadgeTxt.setTag(null);
        this.vpTrustBadgeImage.setTag(null);
        this.vpTrustBadgeTxt.setTag(null);
        this.vpTrustBadgeValueTxt.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends up exactly 0x4 and the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because executeBindings treats it
                // the same as a badge change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit that a setter or invalidateAll has set and executeBindings has not
            // yet consumed means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setTrustBadgeResult((TRUSTBADGEITEM) variable);
        }
        else if (33 == variableId) {
            setViewmodel((TrustBadgeItemModel) variable);
        }
        else {
            // Unknown ids leave this false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrustBadgeResult(TRUSTBADGEITEM TrustBadgeResult) {
        this.mTrustBadgeResult = TrustBadgeResult;
        synchronized(this) {
            // Bit 0x1 marks the badge as changed, and it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setViewmodel(TrustBadgeItemModel Viewmodel) {
        // Only stores the model: no flag bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was built with zero observed local fields, so no field change
        // can mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TRUSTBADGEITEM trustBadgeResult = mTrustBadgeResult;
        java.lang.String trustBadgeResultVALUE = null;
        java.lang.String trustBadgeResultLABEL = null;
        int trustBadgeResultIMAGEInt0 = 0;
        Spanned trustBadgeResultVALUEVpTrustBadgeValueTxtAndroidTextAndroidStringTextHtml = null;
        Spanned getBadgeTxtVpGetBadgeTxtAndroidTextAndroidStringTextHtml = null;
        // Mask 0x5 combines the badge bit 0x1 and the invalidate-all bit 0x4. For example, flags
        // of 0x1 after setTrustBadgeResult give 0x1 & 0x5 = 1, so the views refresh.
        boolean dataNotEmpty = (dirtyFlags & 0x5L) != 0;


        if (dataNotEmpty) {
            // With a null badge the locals keep null and 0, so the HTML parse receives null and
            // the image call receives 0.
            if (trustBadgeResult != null) {
                // read trustBadgeResult.getVALUE()
                trustBadgeResultVALUE = trustBadgeResult.getVALUE();
                // read trustBadgeResult.getIMAGE()
                trustBadgeResultIMAGEInt0 = trustBadgeResult.getIMAGE();
                // read trustBadgeResult.getLABEL()
                trustBadgeResultLABEL = trustBadgeResult.getLABEL();
            }
            // read Html.fromHtml(trustBadgeResult.getVALUE())
            trustBadgeResultVALUEVpTrustBadgeValueTxtAndroidTextAndroidStringTextHtml = Html.fromHtml(trustBadgeResultVALUE);
            // read Html.fromHtml(trustBadgeResult.getLABEL())
            getBadgeTxtVpGetBadgeTxtAndroidTextAndroidStringTextHtml = Html.fromHtml(trustBadgeResultLABEL);
        }
        // The same parsed label goes to both vpGetBadgeTxt and vpTrustBadgeTxt; only
        // vpTrustBadgeValueTxt receives the value text.
        if (dataNotEmpty) {
            EditTextUtil.setText(this.vpGetBadgeTxt, getBadgeTxtVpGetBadgeTxtAndroidTextAndroidStringTextHtml);
            ContextualData.loadImageResource(this.vpTrustBadgeImage, trustBadgeResultIMAGEInt0);
            EditTextUtil.setText(this.vpTrustBadgeTxt, getBadgeTxtVpGetBadgeTxtAndroidTextAndroidStringTextHtml);
            EditTextUtil.setText(this.vpTrustBadgeValueTxt, trustBadgeResultVALUEVpTrustBadgeValueTxtAndroidTextAndroidStringTextHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trustBadgeResult
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
