/*
 * Holds typed references to the views of the mopping device info layout and one bindable click
 * proxy. It also offers static factories that inflate the layout or wrap an existing view. The
 * proxy is set through the abstract setClick and read back with getClick. The concrete subclass
 * uses it to route clicks on the back icon, the device name value and the copy text. Factories
 * without a component argument forward to their siblings with DataBindingUtil's default component,
 * and those hand the layout id to ViewDataBinding, which builds the subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.MoppingDeviceInfoActivity;

public abstract class ActivityMoppingDeviceInfoBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clBaseInfo;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final RecyclerView rcvOne;

	@NonNull
	public final RecyclerView rcvThree;

	@NonNull
	public final RecyclerView rcvTwo;

	@NonNull
	public final TextView tvCopy;

	@NonNull
	public final TextView tvDeviceNameKey;

	@NonNull
	public final TextView tvDeviceNameValue;

	@NonNull
	public final TextView tvOther;

	@NonNull
	public final TextView tvRobovac;

	@NonNull
	public final TextView tvStation;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Null until setClick runs; while it is null, clicks on the wired views do nothing.
	 */
	@Bindable
	protected MoppingDeviceInfoActivity.ClickProxy mClick;

	/**
	 * Only stores the views the subclass has already resolved; _localFieldCount is passed to
	 * ViewDataBinding unchanged.
	 */
	protected ActivityMoppingDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBaseInfo, ImageView ivBack, RecyclerView rcvOne, RecyclerView rcvThree, RecyclerView rcvTwo, TextView tvCopy, TextView tvDeviceNameKey, TextView tvDeviceNameValue, TextView tvOther, TextView tvRobovac, TextView tvStation, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clBaseInfo = clBaseInfo;
		this.ivBack = ivBack;
		this.rcvOne = rcvOne;
		this.rcvThree = rcvThree;
		this.rcvTwo = rcvTwo;
		this.tvCopy = tvCopy;
		this.tvDeviceNameKey = tvDeviceNameKey;
		this.tvDeviceNameValue = tvDeviceNameValue;
		this.tvOther = tvOther;
		this.tvRobovac = tvRobovac;
		this.tvStation = tvStation;
		this.tvTitle = tvTitle;
	}

	/**
	 * The concrete subclass stores the proxy and requests a rebind. Its listeners read the proxy
	 * at click time, so it can be swapped later without reattaching them.
	 */
	public abstract void setClick(@Nullable MoppingDeviceInfoActivity.ClickProxy click);

	@Nullable
	public MoppingDeviceInfoActivity.ClickProxy getClick() {
		return mClick;
	}

	@NonNull
	public static ActivityMoppingDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMoppingDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_device_info, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityMoppingDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMoppingDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes no parent and attachToRoot false, so the returned root view is detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_device_info, null, false, component);
	}

	public static ActivityMoppingDeviceInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMoppingDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when view is the root of activity_mopping_device_info.
		return (ActivityMoppingDeviceInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_mopping_device_info);
	}
}
