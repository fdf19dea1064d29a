/*
 * Concrete binding for horizontal_listview_item, which declares no variables and no observable
 * fields. The constructor maps the root and nine id'd views into ten slots and passes them to the
 * parent in its field order. The dirty flags only record whether a bind is pending, since
 * executeBindings writes nothing to the views.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class HorizontalListviewItemBindingImpl extends HorizontalListviewItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indexes the private constructor reads. For example,
        // view_similar_img is slot 3 and is cast to ImageView there.
        sViewsWithIds.put(R.id.cvProfile, 1);
        sViewsWithIds.put(R.id.view_similar_single_layout, 2);
        sViewsWithIds.put(R.id.view_similar_img, 3);
        sViewsWithIds.put(R.id.toolbar_bg, 4);
        sViewsWithIds.put(R.id.view_All, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.view_similar_name, 7);
        sViewsWithIds.put(R.id.view_similar_txt, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HorizontalListviewItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; setting it makes hasPendingBindings return true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    private HorizontalListviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (CardView) bindings[1],
            (ProgressBar) bindings[6],
            (FrameLayout) bindings[4],
            (ImageView) bindings[9],
            (TextView) bindings[5],
            (ImageView) bindings[3],
            (TextView) bindings[7],
            (RelativeLayout) bindings[2],
            (TextView) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
