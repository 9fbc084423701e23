/*
 * Exposes the single RecyclerView of item_faq_device_ultrapageradapter and declares no bound
 * variables. Callers create it through inflate, which resolves the concrete binding from the
 * layout id via DataBindingUtil.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFaqDeviceUltrapageradapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemFaqDeviceUltrapageradapterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemFaqDeviceUltrapageradapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil resolves the concrete binding for item_faq_device_ultrapageradapter.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_device_ultrapageradapter, root, attachToRoot);
  }
}
