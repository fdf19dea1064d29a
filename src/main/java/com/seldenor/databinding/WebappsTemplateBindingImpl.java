/*
 * Binds the web apps template, which owns no variables of its own and instead coordinates six
 * included layout bindings. The static tables tell mapBindings where each included layout and each
 * id'd view land in a 10-slot array. The constructor casts those slots into the parent's fields,
 * ties each included binding to this one, and marks everything dirty. onFieldChange receives the
 * six children's change notices and sets one dirty bit per child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings pass the same call on to each of the
 * six children in a fixed order.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class WebappsTemplateBindingImpl extends WebappsTemplateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes places the five template layouts under slot 0, the root LinearLayout, into
        // slots 3 to 7. It places the try-again layout under slot 1, the RelativeLayout, into slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"tem_dashboard_header", "template_view_profile", "template_matches", "template_payment", "templatesearch"}, new int[] {3, 4, 5, 6, 7}, new int[] {R.layout.tem_dashboard_header, R.layout.template_view_profile, R.layout.template_matches, R.layout.template_payment, R.layout.templatesearch});
        sIncludes.setIncludes(1, new String[] {"webview_try_again"}, new int[] {8}, new int[] {R.layout.webview_try_again});
        sViewsWithIds = new SparseIntArray();
        // splash_load is found by id only, so its slot holds a plain View that the constructor
        // wraps with SplashLoadBinding.bind.
        sViewsWithIds.put(R.id.splash_load, 2);
        sViewsWithIds.put(R.id.pbWebLoader, 9);
    }

    public WebappsTemplateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WebappsTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six included bindings that onFieldChange handles as
        // ids 0 to 5. If slot 2 is empty, splashLoad is set to null instead of being bound.
        super(bindingComponent, root, 6
            , (TemDashboardHeaderBinding) bindings[3]
            , (TemplateMatchesBinding) bindings[5]
            , (TemplatePaymentBinding) bindings[6]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[1]
            , (WebviewTryAgainBinding) bindings[8]
            , (TemplatesearchBinding) bindings[7]
            , (bindings[2] != null) ? SplashLoadBinding.bind((View) bindings[2]) : null
            , (TemplateViewProfileBinding) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Registers each of the six included bindings as contained in this one; splashLoad is not
        // registered.
        setContainedBinding(this.dashlayout);
        setContainedBinding(this.matches);
        setContainedBinding(this.pay);
        // Clears the tags of the two plain views once the bindings array has been built from them.
        this.progressLayout.setTag(null);
        setContainedBinding(this.rlTryAgain);
        setContainedBinding(this.search);
        setContainedBinding(this.viewprofile);
        this.webTemplate.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x40 and invalidates every child, so the first pass rebinds the
        // whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the invalidate-all bit. The per-child bits 0x1 to 0x20 are dropped
                // here because each child is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        // This child order, dashlayout first and rlTryAgain last, is also used by
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        dashlayout.invalidateAll();
        viewprofile.invalidateAll();
        matches.invalidateAll();
        pay.invalidateAll();
        search.invalidateAll();
        rlTryAgain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, so the template reports
            // pending work if any part of the tree is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashlayout.hasPendingBindings()) {
            return true;
        }
        if (viewprofile.hasPendingBindings()) {
            return true;
        }
        if (matches.hasPendingBindings()) {
            return true;
        }
        if (pay.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (rlTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so the included layouts observe with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dashlayout.setLifecycleOwner(lifecycleOwner);
        viewprofile.setLifecycleOwner(lifecycleOwner);
        matches.setLifecycleOwner(lifecycleOwner);
        pay.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        rlTryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 pay, 1 viewprofile, 2 search, 3 dashlayout, 4
        // rlTryAgain, 5 matches. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePay((TemplatePaymentBinding) object, fieldId);
            case 1 :
                return onChangeViewprofile((TemplateViewProfileBinding) object, fieldId);
            case 2 :
                return onChangeSearch((TemplatesearchBinding) object, fieldId);
            case 3 :
                return onChangeDashlayout((TemDashboardHeaderBinding) object, fieldId);
            case 4 :
                return onChangeRlTryAgain((WebviewTryAgainBinding) object, fieldId);
            case 5 :
                return onChangeMatches((TemplateMatchesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePay(TemplatePaymentBinding Pay, int fieldId) {
        // Only fieldId 0 counts, and it sets this child's bit 0x1; any other field id returns
        // false and leaves the flags unchanged. The other five handlers follow the same pattern
        // with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewprofile(TemplateViewProfileBinding Viewprofile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(TemplatesearchBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashlayout(TemDashboardHeaderBinding Dashlayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTryAgain(WebviewTryAgainBinding RlTryAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatches(TemplateMatchesBinding Matches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits without reading them, so every pass runs all six children whichever bit
        // was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, in the same order as invalidateAll.
        executeBindingsOn(dashlayout);
        executeBindingsOn(viewprofile);
        executeBindingsOn(matches);
        executeBindingsOn(pay);
        executeBindingsOn(search);
        executeBindingsOn(rlTryAgain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pay
        flag 1 (0x2L): viewprofile
        flag 2 (0x4L): search
        flag 3 (0x8L): dashlayout
        flag 4 (0x10L): rlTryAgain
        flag 5 (0x20L): matches
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
