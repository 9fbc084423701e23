/*
 * Declares typed references to the views of the layout robovac_2260_activity_edit_schedule plus
 * two bindable variables, a HeaderInfo and a RobovacEditScheduleVModel, for the data binding
 * library to work with. The class is abstract: the variable setters are left to a subclass, while
 * the getters here only return the stored fields. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's resource ID, and both bind overloads into
 * ViewDataBinding's bind, each using DataBindingUtil's default component unless one is given.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.wheelview.DateWheelView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel;

public abstract class Robovac2260ActivityEditScheduleBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelView editScheduleDateWheelView;

  @NonNull
  public final RepeatSelectView editScheduleRepeatSelectView;

  @NonNull
  public final TextView editScheduleRepeatTitle;

  /**
   * Holds a nested binding object of type CommonHeaderLayoutBinding rather than a view; the
   * header's child views are reached through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout linearCleanMode;

  @NonNull
  public final LinearLayout linearEditRoom;

  @NonNull
  public final LinearLayout linearSelectRoom;

  @NonNull
  public final LinearLayout linearSuctions;

  @NonNull
  public final LinearLayout linearWater;

  @NonNull
  public final LinearLayout llWaterLevel;

  @NonNull
  public final TextView textCleanMode;

  @NonNull
  public final TextView textRoomCleanInvalid;

  @NonNull
  public final TextView textSelectRooms;

  @NonNull
  public final TextView textSuctions;

  @NonNull
  public final TextView textWater;

  @NonNull
  public final TitleScrollView titleScrollView;

  @NonNull
  public final TextView tvWaterLevel;

  /**
   * Protected and marked Bindable so the subclass's setHeaderInfo can store into it; the
   * constructor here leaves it null, so getHeaderInfo returns null until a value is stored.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected RobovacEditScheduleVModel mViewModel;

  /**
   * The component, root view and local field count go straight to ViewDataBinding; the remaining
   * arguments are stored unchanged, so which view each field holds is decided by whoever calls
   * this protected constructor.
   */
  protected Robovac2260ActivityEditScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateWheelView editScheduleDateWheelView,
      RepeatSelectView editScheduleRepeatSelectView, TextView editScheduleRepeatTitle,
      CommonHeaderLayoutBinding headerLayout, LinearLayout linearCleanMode,
      LinearLayout linearEditRoom, LinearLayout linearSelectRoom, LinearLayout linearSuctions,
      LinearLayout linearWater, LinearLayout llWaterLevel, TextView textCleanMode,
      TextView textRoomCleanInvalid, TextView textSelectRooms, TextView textSuctions,
      TextView textWater, TitleScrollView titleScrollView, TextView tvWaterLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editScheduleDateWheelView = editScheduleDateWheelView;
    this.editScheduleRepeatSelectView = editScheduleRepeatSelectView;
    this.editScheduleRepeatTitle = editScheduleRepeatTitle;
    this.headerLayout = headerLayout;
    this.linearCleanMode = linearCleanMode;
    this.linearEditRoom = linearEditRoom;
    this.linearSelectRoom = linearSelectRoom;
    this.linearSuctions = linearSuctions;
    this.linearWater = linearWater;
    this.llWaterLevel = llWaterLevel;
    this.textCleanMode = textCleanMode;
    this.textRoomCleanInvalid = textRoomCleanInvalid;
    this.textSelectRooms = textSelectRooms;
    this.textSuctions = textSuctions;
    this.textWater = textWater;
    this.titleScrollView = titleScrollView;
    this.tvWaterLevel = tvWaterLevel;
  }

  /**
   * Abstract, so storing the header and any work that follows is done by the concrete subclass;
   * getHeaderInfo below only returns the field.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable RobovacEditScheduleVModel viewModel);

  @Nullable
  public RobovacEditScheduleVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Robovac2260ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component, which inflates
    // without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Robovac2260ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static Robovac2260ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and produces the binding for it, typed here by the
    // explicit type argument.
    return ViewDataBinding.<Robovac2260ActivityEditScheduleBinding>inflateInternal(inflater, R.layout.robovac_2260_activity_edit_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Robovac2260ActivityEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Robovac2260ActivityEditScheduleBinding>inflateInternal(inflater, R.layout.robovac_2260_activity_edit_schedule, null, false, component);
  }

  public static Robovac2260ActivityEditScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Robovac2260ActivityEditScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind is given this layout's ID alongside the view, and its result
    // is cast to this class; the cast fails at run time if the result is of another type.
    return (Robovac2260ActivityEditScheduleBinding)bind(component, view, R.layout.robovac_2260_activity_edit_schedule);
  }
}
