/*
 * Declares the fields and the header variable of the widget settings screen's binding, leaving
 * setHeaderInfo to the concrete binding. Of the ten views and bindings its constructor receives,
 * it keeps seven as fields: the header include, four image views, the root layout and the
 * how-to-enable text.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class MenuActivityWidgetSettingsBinding extends ViewDataBinding {
	@NonNull
	public final CommonHeaderLayoutBinding headerLayoutBinding;

	@NonNull
	public final ImageView ivBulb;

	@NonNull
	public final ImageView ivBulbArrow;

	@NonNull
	public final ImageView ivRobovac;

	@NonNull
	public final ImageView ivRobovacArrow;

	@NonNull
	public final RelativeLayout layoutRoot;

	@NonNull
	public final TextView textHowToEnable;

	/**
	 * Written by the concrete setHeaderInfo and passed on to the header include when bindings run;
	 * null until set.
	 */
	@Bindable
	protected HeaderInfo headerInfo;

	/**
	 * The views arrive in the order of these parameters, which is not their binding-slot order.
	 */
	protected MenuActivityWidgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, TitleScrollView editScrollview, CommonHeaderLayoutBinding headerLayoutBinding, ImageView ivBulb, ImageView ivBulbArrow, ImageView ivRobovac, ImageView ivRobovacArrow, RelativeLayout layoutRoot, TextView titleTv, TextView textHowToEnable) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerLayoutBinding = headerLayoutBinding;
		this.ivBulb = ivBulb;
		this.ivBulbArrow = ivBulbArrow;
		this.ivRobovac = ivRobovac;
		this.ivRobovacArrow = ivRobovacArrow;
		this.layoutRoot = layoutRoot;
		this.textHowToEnable = textHowToEnable;
	}
	public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
