/*
 * Base binding for a layout made of a RecyclerView and an included header binding, with a header
 * value that the subclass forwards to that header.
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

public abstract class AccessoriesListActivityBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setHeaderInfo until the subclass's next binding pass reads it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final RecyclerView accessoriesList;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  protected AccessoriesListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accessoriesList, CommonHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesList = accessoriesList;
    this.headerLayout = headerLayout;
  }

  /**
   * The subclass implements this to store the value, mark it dirty and request a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
