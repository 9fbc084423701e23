/*
 * Finds the five bound views of the mall web view layout, nests the included header binding and
 * forwards HeaderInfo to that header. Changes are tracked as bits in mDirtyFlags: 0x1 when the
 * header binding reports a change, 0x2 when header info is set and 0x4 after invalidateAll.
 * Setters and invalidateAll only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock. It passes header info to the header when 0x2 or 0x4 is set, then
 * runs the header's own pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.MallHeaderLayoutBinding;

public class ActivityMallWebviewBindingImpl extends ActivityMallWebviewBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five slots: slot 0 is the root layout, slot 1 is the header included from
		// mall_header_layout inside slot 0, and slots 2 to 4 hold the views found by id below.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] {"mall_header_layout"}, new int[] {1}, new int[] {R.layout.mall_header_layout});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideView, 2);
		sViewsWithIds.put(R.id.progress_bar, 3);
		sViewsWithIds.put(R.id.webview, 4);
	}

	/**
	 * Starts with every bit set, so the binding reports pending work until its first pass.
	 */
	private long mDirtyFlags = -1;

	public ActivityMallWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivityMallWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (android.view.View) bindings[2], (com.dortevex.renvevik.commonmodule.databinding.MallHeaderLayoutBinding) bindings[1], (android.widget.ProgressBar) bindings[3], (android.widget.RelativeLayout) bindings[0], (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[4]);
		setContainedBinding(headerLayout);
		webContentLlyt.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		// The header is invalidated as well, since its bindings run from this binding's
		// executeBindings.
		headerLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}

		// Pending work in the nested header counts as pending work for this binding too.
		if (headerLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false and changes no state.
		if (58 == variableId) {
			setHeaderInfo((HeaderInfo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
		this.mHeaderInfo = HeaderInfo;
		synchronized(this) {
			// Bit 0x2 makes the next executeBindings pass pass the value to the header.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.MallHeaderLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeHeaderLayout(MallHeaderLayoutBinding HeaderLayout, int fieldId) {
		// field id 0 stands for a change of all properties
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing in one locked step means a setter that runs during this pass
			// sets new bits for the next pass instead of losing them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
		// Mask 0x6 covers the setter bit 0x2 and the invalidate bit 0x4. For example, after only a
		// header change the flags are 0x1, 0x1 & 0x6 is 0, and the header info is not sent again.
		if ((dirtyFlags & 0x6L) != 0) {
			headerLayout.setHeaderInfo(headerInfo);
		}
		// Runs whatever the flags are, so the header's own pending changes are applied in the same
		// pass.
		ViewDataBinding.executeBindingsOn(headerLayout);
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The header gets the same owner, so its bindings follow the same lifecycle.
		headerLayout.setLifecycleOwner(lifecycleOwner);
	}
}
