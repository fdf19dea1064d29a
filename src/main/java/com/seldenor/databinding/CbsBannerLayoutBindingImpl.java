/*
 * Concrete binding for cbs_banner_layout that shows one value from the bound MailBoxRecord: the
 * call-to-action text of its CBS banner, written into buttonTxt. Setting the record, or calling
 * invalidateAll, marks a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock. If either bit was set, it reads the text null-safely and applies it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

@SuppressWarnings("unchecked")
public class CbsBannerLayoutBindingImpl extends CbsBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 are listed. Slots 0 (cbsParentRow) and 1 (buttonTxt) carry bindings,
        // and mapBindings finds them without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbProfileImage, 2);
        sViewsWithIds.put(R.id.identity_message_txt, 3);
    }
    /**
     * Bit 0x1 marks a new rowCBSData and bit 0x2 a full invalidation. The bind pass runs when
     * either bit is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CbsBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CbsBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clears the tags of the two bound views.
        this.buttonTxt.setTag(null);
        this.cbsParentRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the rowCBSData variable
        if (22 == variableId) {
            // The cast throws ClassCastException unless the value is a MailBoxRecord or null.
            setRowCBSData((MailBoxRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowCBSData(@Nullable MailBoxRecord RowCBSData) {
        // The field is stored before the lock is taken; only the flag update is synchronized.
        this.mRowCBSData = RowCBSData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copies and clears the flags in one locked step, so a change arriving during the bind
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowCBSDataCBSBANNERPROMOCONTENTCTA = null;
        com.seldenor.model.api.entity.MailBoxRecord rowCBSData = mRowCBSData;
        app.response.PromoBannerResponse rowCBSDataCBSBANNER = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (rowCBSData != null) {
                    // read rowCBSData.CBSBANNER
                    rowCBSDataCBSBANNER = rowCBSData.getCBSBANNER();
                }


                // A null record or a null banner leaves the text null. Example: after
                // setRowCBSData(r), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so r's banner
                // PROMOCONTENTCTA is written to buttonTxt.
                if (rowCBSDataCBSBANNER != null) {
                    // read rowCBSData.CBSBANNER.PROMOCONTENTCTA
                    rowCBSDataCBSBANNERPROMOCONTENTCTA = rowCBSDataCBSBANNER.PROMOCONTENTCTA;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.EditTextUtil.setText(this.buttonTxt, rowCBSDataCBSBANNERPROMOCONTENTCTA);
        }
    }
}
