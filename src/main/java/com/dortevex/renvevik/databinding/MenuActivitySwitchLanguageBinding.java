/*
 * Declares the scroll view, the list and the header variable of the language-switch screen's
 * binding. It leaves setHeaderInfo to the concrete binding, which writes mHeaderInfo and schedules
 * a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class MenuActivitySwitchLanguageBinding extends ViewDataBinding {
	@NonNull
	public final TitleScrollView editScrollview;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Holds the last header info given to setHeaderInfo; getHeaderInfo returns it, null until one
	 * is set.
	 */
	@Bindable
	protected HeaderInfo mHeaderInfo;

	protected MenuActivitySwitchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleScrollView editScrollview, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.editScrollview = editScrollview;
		this.recyclerView = recyclerView;
	}
	public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
	@Nullable
	public HeaderInfo getHeaderInfo() {
		return mHeaderInfo;
	}
}
