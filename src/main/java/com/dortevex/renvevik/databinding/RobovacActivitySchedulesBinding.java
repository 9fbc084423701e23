/*
 * Declares the binding for the weekly schedules screen: an included common header, a
 * SmallYellowTipView, and three bindable inputs. The inputs are a HeaderInfo, an array of week
 * names and a RobovacScheduleViewModel. A subclass turns them into header text, time-zone and
 * current-time lines, and seven schedule rows.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel;

public abstract class RobovacActivitySchedulesBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final SmallYellowTipView smallYellowTip;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected String[] mWeekNames;

  @Bindable
  protected RobovacScheduleViewModel mScheduleViewModel;

  protected RobovacActivitySchedulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout,
      SmallYellowTipView smallYellowTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.smallYellowTip = smallYellowTip;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * The implementation reads indexes 0 to 6 of this array, one name per schedule row.
   */
  public abstract void setWeekNames(@Nullable String[] weekNames);

  /**
   * A new view model replaces every value derived from it, so subclasses must treat null as "no
   * data".
   */
  public abstract void setScheduleViewModel(@Nullable RobovacScheduleViewModel scheduleViewModel);
}
