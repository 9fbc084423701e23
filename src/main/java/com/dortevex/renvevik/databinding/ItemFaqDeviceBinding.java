/*
 * Exposes the container, product image and recycler view of item_faq_device, plus a
 * SingleFaqViewModel variable. The subclass implements setViewModel and wires the view model's
 * product name and click handler to the views during a rebind. Instances come from inflate, which
 * passes the layout id to DataBindingUtil.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFaqDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final SimpleDraweeView productImg;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass's executeBindings for the product name and the click target; it is null
   * until setViewModel runs.
   */
  @Bindable
  protected SingleFaqViewModel mViewModel;

  protected ItemFaqDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , SimpleDraweeView productImg
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.productImg = productImg;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SingleFaqViewModel viewModel);

  @Nullable
  public SingleFaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFaqDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class registered for item_faq_device.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_device, root, attachToRoot);
  }
}
