/*
 * Declares the member row's binding, exposing the member icon view and holding the bound
 * ShareMemberItemModel in mItem; setItem is left to the concrete binding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.main.menu.share.viewmodel.ShareMemberItemModel;

public abstract class MenuShareMemberItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivMemberIcon;

	/**
	 * Null until setItem is called.
	 */
	@Bindable
	protected ShareMemberItemModel mItem;

	protected MenuShareMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMemberIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivMemberIcon = ivMemberIcon;
	}
	public abstract void setItem(@Nullable ShareMemberItemModel item);
}
