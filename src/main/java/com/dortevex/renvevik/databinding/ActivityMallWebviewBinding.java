/*
 * Holds typed references to the views of the mall web view layout and one bindable HeaderInfo
 * value. It also offers static factories that inflate that layout or wrap a view that is already
 * inflated. Each factory without a component argument forwards to its sibling with
 * DataBindingUtil's default component. The overloads that take a component hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. Header info given to the abstract setter
 * ends up in mHeaderInfo, which getHeaderInfo reads back.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.MallHeaderLayoutBinding;

public abstract class ActivityMallWebviewBinding extends ViewDataBinding {
	@NonNull
	public final View guideView;

	@NonNull
	public final MallHeaderLayoutBinding headerLayout;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final RelativeLayout webContentLlyt;

	@NonNull
	public final BridgeWebView webview;

	/**
	 * Written by the concrete subclass's setter, and null until a header info is set.
	 */
	@Bindable
	protected HeaderInfo mHeaderInfo;

	/**
	 * The subclass has already resolved the view arguments, so this constructor only stores them,
	 * and _localFieldCount is passed to ViewDataBinding unchanged.
	 */
	protected ActivityMallWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View guideView, MallHeaderLayoutBinding headerLayout, ProgressBar progressBar, RelativeLayout webContentLlyt, BridgeWebView webview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideView = guideView;
		this.headerLayout = headerLayout;
		this.progressBar = progressBar;
		this.webContentLlyt = webContentLlyt;
		this.webview = webview;
	}

	/**
	 * The concrete subclass stores the value and schedules a rebind, so the included header
	 * receives it on the next binding pass.
	 */
	public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

	@Nullable
	public HeaderInfo getHeaderInfo() {
		return mHeaderInfo;
	}

	@NonNull
	public static ActivityMallWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMallWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall_webview, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityMallWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityMallWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the returned root view is left detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall_webview, null, false, component);
	}

	public static ActivityMallWebviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMallWebviewBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when view is the root of activity_mall_webview.
		return (ActivityMallWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_mall_webview);
	}
}
