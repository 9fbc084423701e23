/*
 * Captures thirteen views of the mopping device info layout and wires three of them to the
 * bindable click proxy. Each of the three OnClickListener objects carries a source id and calls
 * back into _internalCallbackOnClick. That method reads mClick at click time and calls back,
 * nameClick or copy. mDirtyFlags uses bit 0x1 for setClick and bit 0x2 for invalidateAll.
 * executeBindings attaches the listeners only when 0x2 is set, because a later change of proxy
 * needs no rewiring.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.map.ui.R;
import com.dortevex.renvevik.generated.callback.OnClickListener;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.MoppingDeviceInfoActivity;

public class ActivityMoppingDeviceInfoBindingImpl extends ActivityMoppingDeviceInfoBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// tv_title resolves through the imported R class and the other ids through the app's own R
		// class. Slots 0 to 3 (root, back icon, device name value, copy text) have no entry here,
		// so mapBindings finds them through their binding tags.
		sViewsWithIds.put(R.id.tv_title, 4);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.cl_base_info, 5);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_device_name_key, 6);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_robovac, 7);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.rcv_one, 8);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_station, 9);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.rcv_two, 10);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_other, 11);
		sViewsWithIds.put(com.dortevex.renvevik.R.id.rcv_three, 12);
	}

	/**
	 * Starts with every bit set, so the first executeBindings attaches the listeners.
	 */
	private long mDirtyFlags = -1;

	public ActivityMoppingDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivityMoppingDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4]);
		// The tags used to find these views are cleared once the views have been captured.
		ivBack.setTag(null);
		mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		tvCopy.setTag(null);
		tvDeviceNameValue.setTag(null);
		setRootTag(root);
		// The three listeners are created once and never replaced, so a later invalidateAll
		// reattaches the same objects.
		mCallback34 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
		mCallback32 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
		mCallback33 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		if (15 == variableId) {
			setClick((com.dortevex.renvevik.robovac.ui.view.t2080.view.MoppingDeviceInfoActivity.ClickProxy) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClick(@Nullable MoppingDeviceInfoActivity.ClickProxy Click) {
		this.mClick = Click;
		synchronized(this) {
			// Bit 0x1 triggers a rebind, but executeBindings acts only on 0x2, since the listeners
			// already read the new proxy when clicked.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The switch has no cases because no local fields are observed, so every change is
		// ignored.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// For example, the first pass sees all bits set, finds 0x2 in the mask and attaches all
		// three listeners. A later pass after only setClick sees 0x1 and leaves the listeners in
		// place.
		if ((dirtyFlags & 0x2L) != 0) {
			this.ivBack.setOnClickListener(mCallback32);
			this.tvCopy.setOnClickListener(mCallback34);
			this.tvDeviceNameValue.setOnClickListener(mCallback33);
		}
	}

	@Nullable
	private final android.view.View.OnClickListener mCallback34;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@Nullable
	private final android.view.View.OnClickListener mCallback32;
	@Nullable
	private final android.view.View.OnClickListener mCallback33;

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
		boolean callbackArg_0 = false;
		// Copying mClick into a local gives the null check and the call the same reference, even
		// if setClick runs between them.
		MoppingDeviceInfoActivity.ClickProxy click = mClick;
		switch(sourceId) {

			// Source 1 is the back icon, source 2 the device name value and source 3 the copy
			// text; an unknown id matches no case and does nothing.
			case 1: {
				callbackArg_0 = click != null;

				if (callbackArg_0) {
					click.back();
				}
				break;
			}

			case 3: {
				callbackArg_0 = click != null;

				if (callbackArg_0) {
					click.copy();
				}
				break;
			}

			case 2: {
				callbackArg_0 = click != null;

				if (callbackArg_0) {
					click.nameClick();
				}
				break;
			}
		}
	}
}
