/*
 * Declares the views and bindable variables of the product list layout, plus the static factories
 * that create a binding for it. Subclasses supply the setters, and the getters here return the
 * protected fields those setters assign. Every inflate overload ends in inflateInternal with
 * R.layout.activity_product_list, and bind reuses the same layout id for a view that is already
 * inflated.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.configure.ui.activity.ProductListActivity;
import com.dortevex.configure.ui.viewModel.BleSearchViewModel;
import com.dortevex.configure.ui.viewModel.ProductListViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

/**
 * The view fields are final and set once in the constructor, so a binding instance always refers
 * to the same views.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout ctlProduct;

  /**
   * A nested binding for the included header layout. Header info set on this binding is forwarded
   * to it.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  /**
   * Typed as a plain View. ActivityProductListBindingImpl attaches the click listener that calls
   * the proxy's onSearchClick to this view.
   */
  @NonNull
  public final View llSearch;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final SearchView searchView;

  /**
   * The bindable variables below are assigned through the abstract setters and are read back by
   * the getters. All of them may be null.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected ProductListActivity.ClickProxy mClick;

  @Bindable
  protected BleSearchViewModel mBleViewModel;

  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as-is.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ConstraintLayout ctlProduct,
      CommonNewHeaderLayoutBinding headerLayout, View llSearch, RecyclerView rcvProductList,
      RecyclerView rcvType, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ctlProduct = ctlProduct;
    this.headerLayout = headerLayout;
    this.llSearch = llSearch;
    this.rcvProductList = rcvProductList;
    this.rcvType = rcvType;
    this.searchView = searchView;
  }

  /**
   * In ActivityProductListBindingImpl, setHeaderInfo and setClick also mark a dirty bit and
   * request a rebind, while setBleViewModel and setViewModel only store the reference.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setClick(@Nullable ProductListActivity.ClickProxy click);

  @Nullable
  public ProductListActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setBleViewModel(@Nullable BleSearchViewModel bleViewModel);

  @Nullable
  public BleSearchViewModel getBleViewModel() {
    return mBleViewModel;
  }

  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot into inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  /**
   * Binds to a view that has already been inflated from activity_product_list, using the default
   * component.
   */
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
