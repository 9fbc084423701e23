/*
 * Declares the binding for the clean-parameters layout. It holds final references to that layout's
 * views and a bindable view model field. Static factories either inflate
 * R.layout.layout_2276_clean_params or attach to a view that is already inflated. A subclass
 * supplies setViewModel and fills the view fields through the protected constructor. The inflate
 * and bind overloads that take no component delegate to the ones that pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.RoomCustomView;
import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel;

public abstract class Layout2276CleanParamsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBoostIq;

  @NonNull
  public final ConstraintLayout ctlCleanParams;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final RoomCustomView rcvCleanTimes;

  @NonNull
  public final RoomCustomView rcvSuction;

  @NonNull
  public final RoomCustomView rcvWater;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvBoostIq;

  @NonNull
  public final TextView tvCleanTimes;

  @NonNull
  public final TextView tvCleanTimesDescribe;

  @NonNull
  public final TextView tvSuction;

  @NonNull
  public final TextView tvSuctionDescribe;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterDescribe;

  @NonNull
  public final TextView waterLevelMopNotInstalledTv;

  /**
   * getViewModel returns this field as-is; in the shown code only the subclass's setViewModel
   * assigns it, so it stays null until a model is set.
   */
  @Bindable
  protected T2080CleanParamsUIViewModel mViewModel;

  /**
   * Each view argument is stored once into its final field. _localFieldCount tells the base class
   * how many observable slots the subclass registers; the subclass passes 7.
   */
  protected Layout2276CleanParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBoostIq, ConstraintLayout ctlCleanParams, View dividingLine,
      RoomCustomView rcvCleanTimes, RoomCustomView rcvSuction, RoomCustomView rcvWater,
      SwitchView switchView, TextView tvBoostIq, TextView tvCleanTimes,
      TextView tvCleanTimesDescribe, TextView tvSuction, TextView tvSuctionDescribe, TextView tvWater,
      TextView tvWaterDescribe, TextView waterLevelMopNotInstalledTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoostIq = clBoostIq;
    this.ctlCleanParams = ctlCleanParams;
    this.dividingLine = dividingLine;
    this.rcvCleanTimes = rcvCleanTimes;
    this.rcvSuction = rcvSuction;
    this.rcvWater = rcvWater;
    this.switchView = switchView;
    this.tvBoostIq = tvBoostIq;
    this.tvCleanTimes = tvCleanTimes;
    this.tvCleanTimesDescribe = tvCleanTimesDescribe;
    this.tvSuction = tvSuction;
    this.tvSuctionDescribe = tvSuctionDescribe;
    this.tvWater = tvWater;
    this.tvWaterDescribe = tvWaterDescribe;
    this.waterLevelMopNotInstalledTv = waterLevelMopNotInstalledTv;
  }

  /**
   * The implementation stores the model, marks every bound value dirty and requests a rebind. Null
   * is accepted, and the next pass then pushes 0, false or null text to the views.
   */
  public abstract void setViewModel(@Nullable T2080CleanParamsUIViewModel viewModel);

  @Nullable
  public T2080CleanParamsUIViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Layout2276CleanParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Layout2276CleanParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout2276CleanParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout2276CleanParamsBinding>inflateInternal(inflater, R.layout.layout_2276_clean_params, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Layout2276CleanParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Layout2276CleanParamsBinding>inflateInternal(inflater, R.layout.layout_2276_clean_params, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_2276_clean_params instead of inflating a new
   * one.
   */
  public static Layout2276CleanParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout2276CleanParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this binding type.
    return (Layout2276CleanParamsBinding)bind(component, view, R.layout.layout_2276_clean_params);
  }
}
