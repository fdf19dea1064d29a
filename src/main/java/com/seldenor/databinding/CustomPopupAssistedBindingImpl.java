/*
 * Concrete binding for the assisted popup. Its static tables tell mapBindings where to put each
 * view in a 17-slot array: slot 0 is the root, slot 1 the included progress bar, and slots 2 to 16
 * the views with ids. The private constructor hands those slots to the base class by index. The
 * layout declares no variables, so its only state is a dirty-flag word. invalidateAll,
 * onFieldChange and executeBindings set and clear it, and each also reaches the nested progress
 * bar binding so the two stay in step.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;

public class CustomPopupAssistedBindingImpl extends CustomPopupAssistedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, one slot per numbered view; it must match the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // In the view at slot 0, the progress_bar include is bound into slot 1 as a nested binding
        // built from R.layout.progress_bar.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        // Maps each id-bearing view to its slot number; the constructor below reads the slots by
        // these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_cross, 2);
        sViewsWithIds.put(R.id.assisted_pop, 3);
        sViewsWithIds.put(R.id.header_msg, 4);
        sViewsWithIds.put(R.id.image_add_assisted, 5);
        sViewsWithIds.put(R.id.Rm_details, 6);
        sViewsWithIds.put(R.id.text_chat, 7);
        sViewsWithIds.put(R.id.rm_chat_now, 8);
        sViewsWithIds.put(R.id.text_call, 9);
        sViewsWithIds.put(R.id.Rm_number, 10);
        sViewsWithIds.put(R.id.rm_call_now, 11);
        sViewsWithIds.put(R.id.bottomlayout, 12);
        sViewsWithIds.put(R.id.rm_assist_get, 13);
        sViewsWithIds.put(R.id.linear_assisted_lay, 14);
        sViewsWithIds.put(R.id.call_back, 15);
        sViewsWithIds.put(R.id.assist_know_more, 16);
    }

    public CustomPopupAssistedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor casts
        // its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CustomPopupAssistedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable field, id 0, for the progress bar binding;
        // onFieldChange depends on that number.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (ProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.assistedComp.setTag(null);
        // Registering the included binding as a child makes it follow this binding's rebinds.
        setContainedBinding(this.paymentSuccessProgressbar);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so executeBindings runs once even
        // with no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it; setting it forces a pending
                // rebind, while flag 0 is left for changes reported by the progress bar.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both report pending work together.
        paymentSuccessProgressbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means pending work; otherwise the answer falls through to the
            // nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSuccessProgressbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData in the included layout observe the same lifecycle.
        paymentSuccessProgressbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the progress bar binding counted by the 1
        // given to the super call.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSuccessProgressbar((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSuccessProgressbar(ProgressBarBinding PaymentSuccessProgressbar, int fieldId) {
        // fieldId 0 is a change to the whole object; any other property id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // execution sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to set, so the pass only forwards to the nested
        // binding.
        executeBindingsOn(paymentSuccessProgressbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentSuccessProgressbar
        flag 1 (0x2L): null
    flag mapping end*/
}
