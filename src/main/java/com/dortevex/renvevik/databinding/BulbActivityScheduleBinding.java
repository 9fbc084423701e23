/*
 * Declares the schedule screen's binding contract. The constructor takes views the subclass has
 * already cast out of its binding array and keeps them as public final fields. Two @Bindable
 * fields hold the header info and the schedule view model, which the subclass's setters fill
 * before a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.schedule.vmodel.ScheduleVModel;

public abstract class BulbActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayModeArrow;

  @NonNull
  public final View awayModeIcon;

  @NonNull
  public final SwitchView switchView;

  /**
   * Holds the binding of the included header layout, not a plain view, so header data is pushed
   * through that binding.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmallYellowTipView smallYellowTip;

  @Bindable
  protected HeaderInfo headerInfo;

  @Bindable
  protected ScheduleVModel scheduleVModel;

  /**
   * Called by the subclass with views already cast; _localFieldCount tells ViewDataBinding how
   * many observable registrations to reserve.
   */
  protected BulbActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayModeArrow, View awayModeIcon, SwitchView switchView,
      CommonHeaderLayoutBinding headerBinding, RecyclerView recyclerView,
      SmallYellowTipView smallYellowTip, TitleScrollView titleScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayModeArrow = awayModeArrow;
    this.awayModeIcon = awayModeIcon;
    this.switchView = switchView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.smallYellowTip = smallYellowTip;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable ScheduleVModel scheduleVModel);
}
