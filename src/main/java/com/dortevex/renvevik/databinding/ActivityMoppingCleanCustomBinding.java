/*
 * Holds typed references to nine views of the custom mopping clean layout and offers static
 * factories that inflate that layout or wrap an existing view. It declares no bindable variables.
 * Factories without a component argument forward to their siblings with DataBindingUtil's default
 * component. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;

public abstract class ActivityMoppingCleanCustomBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout commonHeaderLayout;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivSave;

	@NonNull
	public final MapView mapView;

	@NonNull
	public final RelativeLayout rlMain;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvReset;

	@NonNull
	public final TextView tvTip;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The subclass has already resolved the views, so this constructor only stores them, and
	 * _localFieldCount goes to ViewDataBinding unchanged.
	 */
	protected ActivityMoppingCleanCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout commonHeaderLayout, ImageView ivBack, ImageView ivSave, MapView mapView, RelativeLayout rlMain, TextView tvDesc, TextView tvReset, TextView tvTip, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.commonHeaderLayout = commonHeaderLayout;
		this.ivBack = ivBack;
		this.ivSave = ivSave;
		this.mapView = mapView;
		this.rlMain = rlMain;
		this.tvDesc = tvDesc;
		this.tvReset = tvReset;
		this.tvTip = tvTip;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static ActivityMoppingCleanCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMoppingCleanCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The component argument is passed through to ViewDataBinding as given, and may be null.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_clean_custom, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityMoppingCleanCustomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMoppingCleanCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes no parent and attachToRoot false, so the returned root view is detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_clean_custom, null, false, component);
	}

	public static ActivityMoppingCleanCustomBinding bind(@NonNull View view) {
		// Forwards with the default component, as the inflate overloads without a component do.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMoppingCleanCustomBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when view is the root of activity_mopping_clean_custom.
		return (ActivityMoppingCleanCustomBinding) ViewDataBinding.bind(component, view, R.layout.activity_mopping_clean_custom);
	}
}
