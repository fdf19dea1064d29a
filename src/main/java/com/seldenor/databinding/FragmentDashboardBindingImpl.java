/*
 * Concrete dashboard binding that locates twelve slots in the inflated tree, three of them nested
 * bindings for the included toolbar and drawer-header layouts, and passes them to the abstract
 * parent's constructor. No variables are declared, so the binding work is keeping the three child
 * bindings in step. Invalidation, lifecycle owner, pending checks and execution are all forwarded
 * to every child. mDirtyFlags has one bit per child plus one for a full refresh, and every read
 * and write happens under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the DrawerLayout root, 1 to 3 are containers that host includes, 4 to
        // 6 the included bindings, 7 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the CollapsingToolbarLayout, includes toolbar_promo_dashboard, whose binding
        // goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_promo_dashboard"},
            new int[] {4},
            new int[] {com.seldenor.R.layout.toolbar_promo_dashboard});
        // Slot 2, the Toolbar, includes toolbar_dashboard, whose binding goes to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_dashboard"},
            new int[] {5},
            new int[] {com.seldenor.R.layout.toolbar_dashboard});
        // Slot 3, the LinearLayout kept only in mboundView3, includes dash_drawer_header, whose
        // binding goes to slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"dash_drawer_header"},
            new int[] {6},
            new int[] {com.seldenor.R.layout.dash_drawer_header});
        // Only slots 7 to 11 are found through this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.drawer_container_compose, 9);
        sViewsWithIds.put(R.id.end_divider, 10);
        sViewsWithIds.put(R.id.menuRecycleView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: recyclerView comes from slot
        // 8 and menuRecycleView from slot 11; 3 is the count of observed children.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.seldenor.databinding.ToolbarPromoDashboardBinding) bindings[4]
            , (com.seldenor.databinding.DashDrawerHeaderBinding) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.seldenor.databinding.ToolbarDashboardBinding) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Slots 0 to 3 are not in sViewsWithIds, so they are the views found by tag; each tag is
        // cleared once the view is held.
        this.composeDrawer.setTag(null);
        // Each included binding is linked to this one as its container before invalidateAll
        // reaches it.
        setContainedBinding(this.dashCollapsing);
        setContainedBinding(this.dashHeader);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContent);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones start value and any child
                // bits.
                mDirtyFlags = 0x8L;
        }
        // All three children are invalidated so a full refresh reaches their views.
        dashCollapsing.invalidateAll();
        toolbarContent.invalidateAll();
        dashHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as executeBindings; the first one with pending
        // work ends the search.
        if (dashCollapsing.hasPendingBindings()) {
            return true;
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (dashHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout: any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner so all three follow one lifecycle.
        dashCollapsing.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
        dashHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarContent, 1 dashCollapsing and 2 dashHeader; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContent((com.seldenor.databinding.ToolbarDashboardBinding) object, fieldId);
            case 1 :
                return onChangeDashCollapsing((com.seldenor.databinding.ToolbarPromoDashboardBinding) object, fieldId);
            case 2 :
                return onChangeDashHeader((com.seldenor.databinding.DashDrawerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContent(com.seldenor.databinding.ToolbarDashboardBinding ToolbarContent, int fieldId) {
        // Field id 0 from a child marks its bit; for example, with 0x8 set, a toolbarContent
        // change makes the flags 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashCollapsing(com.seldenor.databinding.ToolbarPromoDashboardBinding DashCollapsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashHeader(com.seldenor.databinding.DashDrawerHeaderBinding DashHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run lets a change reported during their rebind set a
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so it only runs each child's pending
        // bindings in turn.
        executeBindingsOn(dashCollapsing);
        executeBindingsOn(toolbarContent);
        executeBindingsOn(dashHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContent
        flag 1 (0x2L): dashCollapsing
        flag 2 (0x4L): dashHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
