/*
 * Declares the header binding and product RecyclerView of a product-list layout. It also declares
 * two bindable values, a HeaderInfo and a RobovacProductsViewModel, whose setters a subclass
 * supplies.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.configure.viewmodel.RobovacProductsViewModel;

public abstract class AddDeviceActivityRobovacProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * Protected, so subclasses read it directly; it stays null until a setter implementation assigns
   * it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected RobovacProductsViewModel mViewModel;

  protected AddDeviceActivityRobovacProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerBinding,
      RecyclerView productsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.productsRecycler = productsRecycler;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable RobovacProductsViewModel viewModel);
}
