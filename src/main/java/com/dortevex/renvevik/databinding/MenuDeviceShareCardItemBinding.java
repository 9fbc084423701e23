/*
 * Declares the share-card row's binding: the share status image, the device icon and the bound
 * item. setItem is left to the concrete binding, which writes item and refreshes the row.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareItemModel;

public abstract class MenuDeviceShareCardItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivDeviceShareStatus;

	@NonNull
	public final SimpleDraweeView deviceSharedItemIcon;

	/**
	 * The row's data; the concrete binding reads its fields only when bindings run.
	 */
	@Bindable
	protected DeviceShareItemModel item;

	protected MenuDeviceShareCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeviceShareStatus, SimpleDraweeView deviceSharedItemIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivDeviceShareStatus = ivDeviceShareStatus;
		this.deviceSharedItemIcon = deviceSharedItemIcon;
	}
	public abstract void setItem(@Nullable DeviceShareItemModel item);
}
