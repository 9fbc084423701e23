/*
 * Declares the typed handle to the scene-task-create layout: one final reference per view with an
 * id, plus two bindable variables, a SceneTaskCreateViewModel and the activity's ClickProxy.
 * Callers get an instance through the static inflate or bind methods, which end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_scene_task_create. They then
 * pass in the view model and click proxy through the abstract setters, which a subclass implements
 * to store the value and schedule a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.SceneTaskCreateActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.SceneTaskCreateViewModel;

public abstract class ActivitySceneTaskCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctlCleanMode;

  @NonNull
  public final ConstraintLayout ctlOperate;

  @NonNull
  public final ConstraintLayout ctlStart;

  @NonNull
  public final Group groupCleanMode;

  @NonNull
  public final ImageView ivAddZone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivModeDes;

  @NonNull
  public final ImageView ivMoreMode;

  @NonNull
  public final ImageView ivStartState;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddCleanParamsTip;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvStartState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected SceneTaskCreateViewModel mViewModel;

  /**
   * Stays null until setClick runs; the subclass reads it when a click arrives.
   */
  @Bindable
  protected SceneTaskCreateActivity.ClickProxy mClick;

  /**
   * Receives views already located in the inflated hierarchy and only stores them, so the argument
   * order must match the subclass's super call exactly.
   */
  protected ActivitySceneTaskCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctlCleanMode, ConstraintLayout ctlOperate, ConstraintLayout ctlStart,
      Group groupCleanMode, ImageView ivAddZone, ImageView ivBack, ImageView ivModeDes,
      ImageView ivMoreMode, ImageView ivStartState, MapView mapView,
      TextView tvAddCleanParamsTip, TextView tvMode, TextView tvModeTitle, TextView tvStartState,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlCleanMode = ctlCleanMode;
    this.ctlOperate = ctlOperate;
    this.ctlStart = ctlStart;
    this.groupCleanMode = groupCleanMode;
    this.ivAddZone = ivAddZone;
    this.ivBack = ivBack;
    this.ivModeDes = ivModeDes;
    this.ivMoreMode = ivMoreMode;
    this.ivStartState = ivStartState;
    this.mapView = mapView;
    this.tvAddCleanParamsTip = tvAddCleanParamsTip;
    this.tvMode = tvMode;
    this.tvModeTitle = tvModeTitle;
    this.tvStartState = tvStartState;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SceneTaskCreateViewModel viewModel);

  @Nullable
  public SceneTaskCreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the click proxy stored in mClick.
   */
  public abstract void setClick(@Nullable SceneTaskCreateActivity.ClickProxy Click);

  @Nullable
  public SceneTaskCreateActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySceneTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySceneTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ActivitySceneTaskCreateBinding>inflateInternal(inflater, R.layout.activity_scene_task_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySceneTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated hierarchy comes back detached
    // from any parent.
    return ViewDataBinding.<ActivitySceneTaskCreateBinding>inflateInternal(inflater, R.layout.activity_scene_task_create, null, false, component);
  }

  public static ActivitySceneTaskCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneTaskCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_scene_task_create layout.
    return (ActivitySceneTaskCreateBinding)bind(component, view, R.layout.activity_scene_task_create);
  }
}
