/*
 * Concrete binding for fragment_camera_v21 that sets no variables or expressions, so its only work
 * is finding views and tracking a dirty flag. The constructor has mapBindings fill a two-slot
 * array, passes slot 1 to the parent as textureView and keeps slot 0 as the root RelativeLayout.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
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

public class FragmentCameraV21BindingImpl extends FragmentCameraV21Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to array slots for mapBindings; slot 0 is kept for the root, so textureView
	 * lands in slot 1.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.textureView, 1);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public FragmentCameraV21BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 2 sizes the array: one slot for the root plus one for the id-mapped view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private FragmentCameraV21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.seldenor.trustbadge.AutoFitTextureView) bindings[1]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's tag, then setRootTag records this binding on the root so it can be
		// found from the view later.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Narrows the flag, which starts with all 64 bits set, to the single bit 0x1, so
			// hasPendingBindings reports work until executeBindings resets it to 0.
			mDirtyFlags = 0x1L;
		}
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
		// Accepts any id and value without storing them, because executeBindings has nothing to
		// apply.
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
