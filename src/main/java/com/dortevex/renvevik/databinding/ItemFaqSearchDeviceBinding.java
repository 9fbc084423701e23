/*
 * Exposes the root RelativeLayout, product image and arrow of item_faq_search_device, plus a
 * SingleFaqViewModel variable. The subclass implements setViewModel and uses the view model for
 * the product name and for clicks on the root. Instances come from inflate via DataBindingUtil.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFaqSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final SimpleDraweeView productImg;
  @NonNull
  public final ImageView arrow;

  /**
   * Read during the subclass's rebind for the product name and click target; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected SingleFaqViewModel mViewModel;

  protected ItemFaqSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout root
      , SimpleDraweeView productImg
      , ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.productImg = productImg;
    this.arrow = arrow;
  }

  public abstract void setViewModel(@Nullable SingleFaqViewModel viewModel);

  @Nullable
  public SingleFaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFaqSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class for item_faq_search_device.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_search_device, root, attachToRoot);
  }
}
