/*
 * Finds the views of the custom mopping clean layout by id. It has no variables and observes no
 * fields, so its binding pass only resets state. mDirtyFlags holds one bit, 0x1, which
 * invalidateAll sets. executeBindings clears that bit, and hasPendingBindings reports whether it
 * is set.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;

public class ActivityMoppingCleanCustomBindingImpl extends ActivityMoppingCleanCustomBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The ids come from several R classes, and each one maps to a slot in the nine-element
		// array, with slot 0 left for the root layout.
		sViewsWithIds.put(R.id.common_header_layout, 1);
		sViewsWithIds.put(com.galnolor.eufy.ota.R.id.iv_back, 2);
		sViewsWithIds.put(com.dranetor.map.ui.R.id.tv_title, 3);
		sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_save, 4);
		sViewsWithIds.put(com.selmetro.smarthome.R.id.mapView, 5);
		sViewsWithIds.put(com.dranetor.map.ui.R.id.tv_tip, 6);
		sViewsWithIds.put(com.selmetro.smarthome.R.id.tv_desc, 7);
		sViewsWithIds.put(com.selmetro.smarthome.R.id.tv_reset, 8);
	}

	/**
	 * Starts with every bit set, so the binding reports pending work until its first pass.
	 */
	private long mDirtyFlags = -1;

	public ActivityMoppingCleanCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ActivityMoppingCleanCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means nothing is observed, which is why onFieldChange always
		// returns false.
		super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (com.dranetor.map.ui.views.MapView) bindings[5], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
		// Clears the root's binding tag now that the view has been captured.
		rlMain.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// With no variables there is nothing to store, so the id and the value are ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only resets the flag; no view is changed.
			mDirtyFlags = 0;
		}
	}
}
