/*
 * Declares the typed view holder for the cleaning-record detail screen. The constructor stores
 * each view of the layout in a public final field, and the subclass passes them in from its mapped
 * bindings array. The static inflate and bind methods all reach the base class with
 * R.layout.activity_cleaning_records_detail, using the default binding component when none is
 * given. The click proxy and the view model are bindable variables. They are read through getters
 * and written by abstract setters that ActivityCleaningRecordsDetailBindingImpl provides.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.eufy.cleaningrecords.R;
import com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsDetailActivity;
import com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsDetailViewModel;
import com.dranetor.map.ui.views.MapView;

/**
 * The setters and the binding logic come from ActivityCleaningRecordsDetailBindingImpl. Callers
 * can hold this type and reach each view directly by its field.
 */
public abstract class ActivityCleaningRecordsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout ctlCleanArea;

  @NonNull
  public final LinearLayoutCompat ctlCleanDetail;

  @NonNull
  public final ConstraintLayout ctlCleanResult;

  @NonNull
  public final ConstraintLayout ctlCleanTime;

  @NonNull
  public final Group groupCleanResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCleanResult;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RecyclerView rcvCleanRecordMcu;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView tvCleanAreaDescribe;

  @NonNull
  public final TextView tvCleanAreaUnit;

  @NonNull
  public final TextView tvCleanAreaValue;

  @NonNull
  public final TextView tvCleanModeAndTime;

  @NonNull
  public final TextView tvCleanResult;

  @NonNull
  public final TextView tvCleanTimeDescribe;

  @NonNull
  public final TextView tvCleanTimeUnit;

  @NonNull
  public final TextView tvCleanTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setClick. The Impl reads it at the moment a click fires, so while it is
   * null, both clicks do nothing.
   */
  @Bindable
  protected CleaningRecordsDetailActivity.ClickProxy mClick;

  /**
   * Source of the state LiveData that the Impl observes. When it is null, the Impl treats the
   * state as neither success nor failure.
   */
  @Bindable
  protected CleaningRecordsDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The Impl passes 1,
   * for the view model's state LiveData. The view arguments arrive already cast from the mapped
   * array, in the order the Impl lists them.
   */
  protected ActivityCleaningRecordsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, ConstraintLayout ctlCleanArea,
      LinearLayoutCompat ctlCleanDetail, ConstraintLayout ctlCleanResult,
      ConstraintLayout ctlCleanTime, Group groupCleanResult, ImageView ivBack, ImageView ivCleanResult,
      ImageView ivMore, MapView mapView, TextView promptTv, RecyclerView rcvCleanRecordMcu,
      Button retryBtn, TextView tvCleanAreaDescribe, TextView tvCleanAreaUnit,
      TextView tvCleanAreaValue, TextView tvCleanModeAndTime, TextView tvCleanResult,
      TextView tvCleanTimeDescribe, TextView tvCleanTimeUnit, TextView tvCleanTimeValue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.ctlCleanArea = ctlCleanArea;
    this.ctlCleanDetail = ctlCleanDetail;
    this.ctlCleanResult = ctlCleanResult;
    this.ctlCleanTime = ctlCleanTime;
    this.groupCleanResult = groupCleanResult;
    this.ivBack = ivBack;
    this.ivCleanResult = ivCleanResult;
    this.ivMore = ivMore;
    this.mapView = mapView;
    this.promptTv = promptTv;
    this.rcvCleanRecordMcu = rcvCleanRecordMcu;
    this.retryBtn = retryBtn;
    this.tvCleanAreaDescribe = tvCleanAreaDescribe;
    this.tvCleanAreaUnit = tvCleanAreaUnit;
    this.tvCleanAreaValue = tvCleanAreaValue;
    this.tvCleanModeAndTime = tvCleanModeAndTime;
    this.tvCleanResult = tvCleanResult;
    this.tvCleanTimeDescribe = tvCleanTimeDescribe;
    this.tvCleanTimeUnit = tvCleanTimeUnit;
    this.tvCleanTimeValue = tvCleanTimeValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component. attachToRoot
   * keeps LayoutInflater's meaning: when it is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityCleaningRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller adds binding.getRoot() to the view
   * tree itself.
   */
  @NonNull
  public static ActivityCleaningRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id, so the base class builds the binding that this class declares.
   */
  @Deprecated
  @NonNull
  public static ActivityCleaningRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningRecordsDetailBinding>inflateInternal(inflater, R.layout.activity_cleaning_records_detail, root, attachToRoot, component);
  }

  /**
   * Same as the form above, with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCleaningRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningRecordsDetailBinding>inflateInternal(inflater, R.layout.activity_cleaning_records_detail, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityCleaningRecordsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningRecordsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup goes through DataBinderMapperImpl. It builds
    // ActivityCleaningRecordsDetailBindingImpl for this layout when the view's tag is
    // layout/activity_cleaning_records_detail_0, and throws for any other tag.
    return (ActivityCleaningRecordsDetailBinding)bind(component, view, R.layout.activity_cleaning_records_detail);
  }

  /**
   * Returns whatever setClick last stored, or null before any call.
   */
  @Nullable
  public CleaningRecordsDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public CleaningRecordsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The Impl stores the proxy and requests a rebind.
   */
  public abstract void setClick(@Nullable CleaningRecordsDetailActivity.ClickProxy click);

  /**
   * The Impl stores the model, marks it dirty and requests a rebind, which re-reads the model's
   * state.
   */
  public abstract void setViewModel(@Nullable CleaningRecordsDetailViewModel viewModel);
}
