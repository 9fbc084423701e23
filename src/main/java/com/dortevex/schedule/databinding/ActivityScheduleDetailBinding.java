/*
 * Abstract binding for the activity_schedule_detail layout, holding a final reference to each view
 * with an id plus three bindable variables: a click proxy, a UI mode and a view model. A subclass
 * implements the setters, and the getters here just return the protected fields. The static
 * inflate and bind methods create an instance either by inflating the layout or by wrapping a view
 * that was already inflated. All of them end in the ViewDataBinding entry points for
 * R.layout.activity_schedule_detail.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleDetailUIMode;
import com.dortevex.schedule.view.ScheduleDetailActivity;
import com.dortevex.schedule.view.SelectorItemView;
import com.dortevex.schedule.viewmodel.ScheduleDetailViewModel;

public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlCleanArea;

  @NonNull
  public final ConstraintLayout ctlScheduleCleanModel;

  @NonNull
  public final ConstraintLayout ctlScheduleTimer;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final ImageView ivCleanMode;

  @NonNull
  public final ImageView ivCleanModeMore;

  @NonNull
  public final ImageView ivMopMode;

  @NonNull
  public final ImageView ivSuction;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SelectorItemView sivCleanArea;

  @NonNull
  public final SelectorItemView sivCleanMode;

  @NonNull
  public final TextView tvCleanAreaDescribe;

  @NonNull
  public final TextView tvCleanModeDescribe;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvModeDescribe;

  @NonNull
  public final TextView tvRepeatDescribe;

  @NonNull
  public final ImageView tvRepeatMore;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvSelectMapDescribe;

  @NonNull
  public final ImageView tvSelectMapMore;

  @NonNull
  public final TextView tvSelectRoom;

  @NonNull
  public final TextView tvSelectRoomTip;

  @NonNull
  public final TextView tvStartTimeDescribe;

  @NonNull
  public final ImageView tvStartTimeMore;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewVerticalLineOne;

  @NonNull
  public final View viewVerticalLineTwo;

  @Bindable
  protected ScheduleDetailActivity.ClickProxy mClick;

  @Bindable
  protected ScheduleDetailUIMode mUiMode;

  @Bindable
  protected ScheduleDetailViewModel mViewModel;

  /**
   * Receives every view already found in the inflated layout, in the fixed order of the
   * parameters, and stores each in its public final field; _localFieldCount is handed to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActivityScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlCleanArea, ConstraintLayout ctlScheduleCleanModel,
      ConstraintLayout ctlScheduleTimer, ConstraintLayout ctlTitle, ImageView ivAddSchedule,
      ImageView ivCleanMode, ImageView ivCleanModeMore, ImageView ivMopMode, ImageView ivSuction,
      MapView mapView, SelectorItemView sivCleanArea, SelectorItemView sivCleanMode,
      TextView tvCleanAreaDescribe, TextView tvCleanModeDescribe, TextView tvMapName,
      TextView tvModeDescribe, TextView tvRepeatDescribe, ImageView tvRepeatMore,
      TextView tvScheduleTime, TextView tvSelectMapDescribe, ImageView tvSelectMapMore,
      TextView tvSelectRoom, TextView tvSelectRoomTip, TextView tvStartTimeDescribe,
      ImageView tvStartTimeMore, View viewLineFour, View viewLineOne, View viewLineThree,
      View viewLineTwo, View viewVerticalLineOne, View viewVerticalLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlCleanArea = ctlCleanArea;
    this.ctlScheduleCleanModel = ctlScheduleCleanModel;
    this.ctlScheduleTimer = ctlScheduleTimer;
    this.ctlTitle = ctlTitle;
    this.ivAddSchedule = ivAddSchedule;
    this.ivCleanMode = ivCleanMode;
    this.ivCleanModeMore = ivCleanModeMore;
    this.ivMopMode = ivMopMode;
    this.ivSuction = ivSuction;
    this.mapView = mapView;
    this.sivCleanArea = sivCleanArea;
    this.sivCleanMode = sivCleanMode;
    this.tvCleanAreaDescribe = tvCleanAreaDescribe;
    this.tvCleanModeDescribe = tvCleanModeDescribe;
    this.tvMapName = tvMapName;
    this.tvModeDescribe = tvModeDescribe;
    this.tvRepeatDescribe = tvRepeatDescribe;
    this.tvRepeatMore = tvRepeatMore;
    this.tvScheduleTime = tvScheduleTime;
    this.tvSelectMapDescribe = tvSelectMapDescribe;
    this.tvSelectMapMore = tvSelectMapMore;
    this.tvSelectRoom = tvSelectRoom;
    this.tvSelectRoomTip = tvSelectRoomTip;
    this.tvStartTimeDescribe = tvStartTimeDescribe;
    this.tvStartTimeMore = tvStartTimeMore;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewVerticalLineOne = viewVerticalLineOne;
    this.viewVerticalLineTwo = viewVerticalLineTwo;
  }

  /**
   * Left to the subclass to store the proxy in mClick; getClick returns null until a value is set.
   */
  public abstract void setClick(@Nullable ScheduleDetailActivity.ClickProxy click);

  @Nullable
  public ScheduleDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setUiMode(@Nullable ScheduleDetailUIMode uiMode);

  @Nullable
  public ScheduleDetailUIMode getUiMode() {
    return mUiMode;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);

  @Nullable
  public ScheduleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root with the default DataBindingComponent; attachToRoot decides whether the new
   * view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_schedule_detail. Through the mapper, a root tag
   * other than layout/activity_schedule_detail_0 raises IllegalArgumentException and a view with
   * no tag raises RuntimeException.
   */
  public static ActivityScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper's case for this layout id creates an
    // ActivityScheduleDetailBindingImpl.
    return (ActivityScheduleDetailBinding)bind(component, view, R.layout.activity_schedule_detail);
  }
}
