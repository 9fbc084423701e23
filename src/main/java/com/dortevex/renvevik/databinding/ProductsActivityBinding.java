/*
 * Defines the binding for a products screen layout. It holds the RecyclerView and the binding of
 * the included common header, which a subclass constructor passes in. Two bindable variables, the
 * products view model and the header info, are stored by the concrete subclass through
 * setProductsViewModel and setHeaderInfo.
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
import com.dortevex.renvevik.configure.viewmodel.ProductsViewModel;

public abstract class ProductsActivityBinding extends ViewDataBinding {

  @Bindable
  protected ProductsViewModel mProductsViewModel;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CommonHeaderLayoutBinding header;
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass will track
   * by local field id.
   */
  protected ProductsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setProductsViewModel(
      @Nullable ProductsViewModel productsViewModel);

  public abstract void setHeaderInfo(
      @Nullable HeaderInfo headerInfo);
}
