/*
 * Typed handle onto the inflated dialog_schedule_guide layout. It exposes the six views the layout
 * binds or names, holds two bindable variables (a UI-mode object and a click proxy), and offers
 * static factories that either inflate the layout or attach to an existing view. The setters are
 * abstract, so a concrete subclass decides how a new variable value reaches the views. Every
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and casts the returned binding to this type.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.common.widget.banner_view.CustomizeBannerView;
import com.dortevex.schedule.R;
import com.dortevex.schedule.dialog.ScheduleGuideDialog;
import com.dortevex.schedule.uimodel.ScheduleGuideUIMode;

public abstract class DialogScheduleGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CustomizeBannerView cbvBanner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * Styling source for the views. It is null until setUiMode runs, and getUiMode returns it as
   * last set.
   */
  @Bindable
  protected ScheduleGuideUIMode mUiMode;

  /**
   * Handler whose methods the click callbacks call. It stays null until setClick runs, and while
   * null the clicks are dropped.
   */
  @Bindable
  protected ScheduleGuideDialog.ClickProxy mClick;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected DialogScheduleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, CustomizeBannerView cbvBanner, Guideline guideline, ImageView ivBanner,
      TextView tvGuideContent, TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cbvBanner = cbvBanner;
    this.guideline = guideline;
    this.ivBanner = ivBanner;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Nullable
  public ScheduleGuideUIMode getUiMode() {
    return mUiMode;
  }

  public abstract void setUiMode(@Nullable ScheduleGuideUIMode uiMode);

  @Nullable
  public ScheduleGuideDialog.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable ScheduleGuideDialog.ClickProxy click);

  /**
   * Overload that uses the app-wide default binding component; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static DialogScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogScheduleGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static DialogScheduleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogScheduleGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_guide, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_schedule_guide instead of inflating a new one.
   */
  public static DialogScheduleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogScheduleGuideBinding)ViewDataBinding.bind(component, view, R.layout.dialog_schedule_guide);
  }
}
