/*
 * Binds a NotesFromAPI record to a notes row. setNoteresult stores the record, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies the record's comments, name, thumbnail
 * and profile status into four views. The row's seven views come from one mapBindings pass: slots
 * 5 and 6 from the id table, and slots 0 to 4 from the views whose tags the constructor clears.
 * mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and
 * is read and written only under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class AdapterNotesItemBindingImpl extends AdapterNotesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_container, 5);
        sViewsWithIds.put(R.id.other_info_container, 6);
    }
    /**
     * The comments TextView in slot 3, held privately because the base class has no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterNotesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the profile image, 2 the name, 3 the comments, 4 the
        // arrow, and 5 and 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterNotesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameContainer.setTag(null);
        this.notesArrow.setTag(null);
        this.notesItemCont.setTag(null);
        this.notesProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale. executeBindings tests the mask 0x5, so either this
                // bit or the noteresult bit 0x1 makes the views refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 33 are the only ids accepted. Any other id returns false, so the caller learns
        // the variable does not belong to this binding.
        if (18 == variableId) {
            setNoteresult((com.seldenor.model.api.entity.NotesFromAPI) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.notes.NotesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoteresult(@Nullable com.seldenor.model.api.entity.NotesFromAPI Noteresult) {
        this.mNoteresult = Noteresult;
        synchronized(this) {
            // Bit 0x1 lies inside the mask 0x5, so the next pass rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 18 that setVariable matches, so observers of that property are told of
        // the change.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.seldenor.viewmodel.notes.NotesItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter called during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profilestatus = 0;
        boolean noteresultPROFILESTATUSProfileAlter = false;
        com.seldenor.model.api.entity.NotesFromAPI noteresult = mNoteresult;
        java.lang.String noteresultTHUMBNAME = null;
        java.lang.String noteresultNAME = null;
        boolean profileAlter = false;
        android.text.Spanned fromHtmlNoteresultCOMMENTS = null;
        java.lang.String noteresultCOMMENTS = null;
        boolean noteresultTHUMBNAMEIsNull = false;

        // Example: with noteresult null, every read is skipped, so status stays 0 and THUMBNAME
        // stays null. The arrow is then shown, the name is set to null and the image receives an
        // empty string.
        if ((dirtyFlags & 0x5L) != 0) {

                if (noteresult != null) {
                    // read noteresult.PROFILESTATUS
                    profilestatus = noteresult.getPROFILESTATUS();
                    // read noteresult.NAME
                    noteresultNAME = noteresult.getNAME();
                    // read noteresult.COMMENTS
                    noteresultCOMMENTS = noteresult.getCOMMENTS();
                    // read noteresult.THUMBNAME
                    noteresultTHUMBNAME = noteresult.getTHUMBNAME();
                }

                // read noteresult.PROFILESTATUS == 0
                noteresultPROFILESTATUSProfileAlter = (profilestatus) == (0);
                // read android.text.Html.fromHtml(noteresult.COMMENTS)
                fromHtmlNoteresultCOMMENTS = android.text.Html.fromHtml(noteresultCOMMENTS);
                // read noteresult.THUMBNAME == null
                noteresultTHUMBNAMEIsNull = (noteresultTHUMBNAME) == null;
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x20/0x40 and 0x8/0x10 record which side of each test was taken, in the
                // local copy only.
                if(noteresultPROFILESTATUSProfileAlter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteresultTHUMBNAMEIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read noteresult.PROFILESTATUS != 0
                profileAlter = !noteresultPROFILESTATUSProfileAlter;
                // read noteresult.THUMBNAME == null ? "" : noteresult.THUMBNAME
                noteresultTHUMBNAME = noteresultTHUMBNAMEIsNull ? "" : noteresultTHUMBNAME;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            adapters.EditTextUtil.setText(this.mboundView3, fromHtmlNoteresultCOMMENTS);
            adapters.EditTextUtil.setText(this.nameContainer, noteresultNAME);
            // Example: PROFILESTATUS 0 makes profileAlter false and the arrow VISIBLE; any other
            // value, such as 2, hides the arrow with GONE.
            this.notesArrow.setVisibility(profileAlter ? android.view.View.GONE : android.view.View.VISIBLE);
            com.seldenor.common.ConstantsNew.setImage(this.notesProfile, noteresultTHUMBNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
