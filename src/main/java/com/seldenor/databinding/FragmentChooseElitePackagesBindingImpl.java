/*
 * Concrete binding for fragment_choose_elite_packages that only locates views, because it applies
 * no variables or expressions. The constructor has mapBindings fill an 11-slot array, with slot 0
 * as the root RelativeLayout and slots 1 to 10 as the id-mapped views, then reorders the slots
 * into the parent's constructor arguments. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, all under the binding's own lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentChooseElitePackagesBindingImpl extends FragmentChooseElitePackagesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * These slot numbers decide where each view sits in the bindings array; changing one means the
	 * matching cast in the constructor must change too.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.payment_title, 1);
		sViewsWithIds.put(R.id.highlightleft, 2);
		sViewsWithIds.put(R.id.pkg_name, 3);
		sViewsWithIds.put(R.id.highlightright, 4);
		sViewsWithIds.put(R.id.recomment_img, 5);
		sViewsWithIds.put(R.id.pkg_sel_benifits, 6);
		sViewsWithIds.put(R.id.classic_packages_benifits_drawable, 7);
		sViewsWithIds.put(R.id.calssic_benifits_details, 8);
		sViewsWithIds.put(R.id.subscribe, 9);
		sViewsWithIds.put(R.id.paycta_name, 10);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public FragmentChooseElitePackagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 11 is one slot for the root plus the ten ids listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private FragmentChooseElitePackagesBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the parent's parameter order, so slots are picked by number: the first
		// parameter, calssicBenifitsDetails, takes bindings[8], and payctaName takes bindings[10].
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[8]
				, (android.widget.LinearLayout) bindings[7]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[4]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
				, (android.widget.LinearLayout) bindings[1]
				, (android.widget.TextView) bindings[3]
				, (android.widget.LinearLayout) bindings[6]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.LinearLayout) bindings[9]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Records this binding on the root view so it can be found from that view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// The rebind is requested only after the lock is released.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so finishing a pass only means clearing the flag.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
