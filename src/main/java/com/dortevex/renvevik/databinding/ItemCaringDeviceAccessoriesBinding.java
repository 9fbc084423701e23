/*
 * Abstract binding for a caring-device accessories card holding four views and one bindable
 * BaseRobovacAccessoriesData, plus a static inflate helper for item_caring_device_accessories.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;

public abstract class ItemCaringDeviceAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;
  @NonNull
  public final TextView deviceName;
  /**
   * Nested RecyclerView whose adapter and items are set by code outside this binding, not through
   * the data variable.
   */
  @NonNull
  public final RecyclerView accessoriesRecycler;
  @NonNull
  public final TextView moreButton;

  /**
   * Null until setData; the subclass reads only its device name.
   */
  @Bindable
  protected BaseRobovacAccessoriesData mData;

  /**
   * The two TextViews, deviceName and moreButton, share a type, so their order in the subclass
   * call alone tells them apart.
   */
  protected ItemCaringDeviceAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout cardLayout
      , TextView deviceName
      , RecyclerView accessoriesRecycler
      , TextView moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.deviceName = deviceName;
    this.accessoriesRecycler = accessoriesRecycler;
    this.moreButton = moreButton;
  }

  public abstract void setData(@Nullable BaseRobovacAccessoriesData data);

  @Nullable
  public BaseRobovacAccessoriesData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemCaringDeviceAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_caring_device_accessories, root, attachToRoot);
  }
}
