/*
 * Declares the public view handles of a layout holding a ViewPager, a LinearLayout and an included
 * header binding, plus a header value that the subclass forwards to that header through
 * setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AccessoriesActivityDetailBinding extends ViewDataBinding {
  /**
   * Last value given to setHeaderInfo. It is read only by the subclass's executeBindings, not when
   * it is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final ViewPager accessoriesViewpager;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  protected AccessoriesActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager accessoriesViewpager, CommonHeaderLayoutBinding headerLayout,
      LinearLayout indicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesViewpager = accessoriesViewpager;
    this.headerLayout = headerLayout;
    this.indicatorLayout = indicatorLayout;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
