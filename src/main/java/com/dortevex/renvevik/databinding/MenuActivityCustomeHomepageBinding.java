/*
 * Declares the handles for a homepage customizing screen: an included header and a list. Header
 * info is held in a protected bindable field that subclasses fill through the abstract setter.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class MenuActivityCustomeHomepageBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned by name; subclasses must pass views in this parameter order.
   */
  protected MenuActivityCustomeHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CommonHeaderLayoutBinding headerLayout,
      RecyclerView recyclerView, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
