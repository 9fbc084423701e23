/*
 * Declares typed handles for the plug total summary screen: the included header binding, a daily
 * RecyclerView, icon views and a total text. It also declares two bindable inputs, a
 * PlugTotalSummaryVModel and a HeaderInfo, whose setters a subclass implements.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryVModel;

public abstract class PlugActivityTotalSummaryBinding extends ViewDataBinding {
  /**
   * Binding of the included common header layout. It is a public field, so callers can reach the
   * header's views and variables through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final ImageView chartIcon;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected PlugTotalSummaryVModel mTotalSummary;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Views arrive in this fixed order, already located by the subclass, together with its count of
   * observable slots.
   */
  protected PlugActivityTotalSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerBinding, ImageView chartIcon,
      RecyclerView dailyList, ImageView shareIcon, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.chartIcon = chartIcon;
    this.dailyList = dailyList;
    this.shareIcon = shareIcon;
    this.totalText = totalText;
  }

  public abstract void setTotalSummary(@Nullable PlugTotalSummaryVModel totalSummary);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
