/*
 * Gives typed access to the views of the activity_configuring layout and holds the
 * DeviceConfiguringViewModel that drives them. The screen has three steps, and each step has a
 * container, a barrier, an icon, a progress bar and a label; the layout also has title, progress
 * and description texts and an image. The static inflate and bind methods create an instance from
 * the layout or from an existing view tree through ViewDataBinding. ActivityConfiguringBindingImpl
 * implements setViewModel and updates the step views from the model. Callers inflate first and
 * then set the view model; getViewModel returns null before that.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel;

public abstract class ActivityConfiguringBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStepOne;

  @NonNull
  public final Barrier barrierStepThree;

  @NonNull
  public final Barrier barrierStepTwo;

  @NonNull
  public final ImageView connectingGif;

  @NonNull
  public final ConstraintLayout ctlStepOne;

  @NonNull
  public final ConstraintLayout ctlStepThree;

  @NonNull
  public final ConstraintLayout ctlStepTwo;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ProgressBar pvStepOne;

  @NonNull
  public final ProgressBar pvStepThree;

  @NonNull
  public final ProgressBar pvStepTwo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvApDescribe;

  @NonNull
  public final TextView tvConfigureProgress;

  @NonNull
  public final TextView tvConfiguring;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Model read during binding; it is written in setViewModel and stays null until then.
   */
  @Bindable
  protected DeviceConfiguringViewModel mViewModel;

  /**
   * View arguments follow the field names in alphabetical order, so each kind of step view comes
   * as one, three, two. A subclass must pass views in exactly this order, or fields get the wrong
   * views. _localFieldCount is the number of observed values the subclass registers.
   */
  protected ActivityConfiguringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStepOne, Barrier barrierStepThree, Barrier barrierStepTwo,
      ImageView connectingGif, ConstraintLayout ctlStepOne, ConstraintLayout ctlStepThree,
      ConstraintLayout ctlStepTwo, ImageView ivStepOne, ImageView ivStepThree, ImageView ivStepTwo,
      ProgressBar pvStepOne, ProgressBar pvStepThree, ProgressBar pvStepTwo, ConstraintLayout root,
      TextView titleTv, TextView tvApDescribe, TextView tvConfigureProgress, TextView tvConfiguring,
      TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStepOne = barrierStepOne;
    this.barrierStepThree = barrierStepThree;
    this.barrierStepTwo = barrierStepTwo;
    this.connectingGif = connectingGif;
    this.ctlStepOne = ctlStepOne;
    this.ctlStepThree = ctlStepThree;
    this.ctlStepTwo = ctlStepTwo;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.pvStepOne = pvStepOne;
    this.pvStepThree = pvStepThree;
    this.pvStepTwo = pvStepTwo;
    // This is a view inside the layout. It is distinct from _root and from the parent ViewGroup
    // parameter that the inflate methods also call root.
    this.root = root;
    this.titleTv = titleTv;
    this.tvApDescribe = tvApDescribe;
    this.tvConfigureProgress = tvConfigureProgress;
    this.tvConfiguring = tvConfiguring;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  /**
   * Implementations store the model and schedule a rebind. With null,
   * ActivityConfiguringBindingImpl binds as for step 0 with the BLE flag false: every step icon is
   * visible with the in-progress drawable, no progress bar is visible, and tvApDescribe is
   * visible.
   */
  public abstract void setViewModel(@Nullable DeviceConfiguringViewModel viewModel);

  @Nullable
  public DeviceConfiguringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfiguringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and hands the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_configuring under the given parent. With
    // attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_configuring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfiguringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfiguringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is not attached and its root gets no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_configuring, null, false, component);
  }

  public static ActivityConfiguringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguringBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return (ActivityConfiguringBinding)bind(component, view, R.layout.activity_configuring);
  }
}
