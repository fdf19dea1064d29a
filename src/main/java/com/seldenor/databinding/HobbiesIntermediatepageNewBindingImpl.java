/*
 * Binds the hobbies intermediate page layout. The constructor maps the root's views into seven
 * slots, hands slots 2 to 6 to the parent class, and wraps slot 1 as the binding of an included
 * progress_bar layout. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to that included binding. executeBindings only clears the dirty flags and runs the
 * included binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;

public class HobbiesIntermediatepageNewBindingImpl extends HobbiesIntermediatepageNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the same seven slots passed to mapBindings: the root (0), the included layout
        // (1) and the five id'd views (2 to 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes progress_bar, and mapBindings places that layout's binding
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{1}, new int[]{R.layout.progress_bar});
        // Each id maps to the slot the private constructor reads. For example, closeBtn goes to
        // slot 2 and is cast to ImageView there, and button goes to slot 6 as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.contextualPromoTitle, 3);
        sViewsWithIds.put(R.id.hobbiesInterestRv, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.button, 6);
    }

    private final ProgressBarBinding mboundView0;

    @NonNull
    private final RelativeLayout mboundView01;
    /**
     * All bits are set at creation. invalidateAll narrows this to bit 1 (value 2), and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public HobbiesIntermediatepageNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared and outside the lock, so the included progress bar
        // binding is brought up to date as well.
        executeBindingsOn(this.mboundView0);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own flags are zero.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // Marks the included binding dirty before scheduling, so its flags are already set when
        // executeBindings runs it.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is told there are 0 observable fields, so no change is ever reported.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted. Its value is cast, so an object of another type throws
        // ClassCastException; any other id returns false and stores nothing.
        if (32 == variableId) {
            setViewModel((AddHobbiessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddHobbiessViewModel ViewModel) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    private HobbiesIntermediatepageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[6],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (RecyclerView) bindings[4],
            (LinearLayout) bindings[5]
        );
        // setContainedBinding registers the included layout's binding as a child of this one.
        this.mboundView0 = (ProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        // Clears the tag on the bound root; setRootTag then records this binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }
}
