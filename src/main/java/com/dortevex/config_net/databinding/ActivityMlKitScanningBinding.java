/*
 * Holds typed references to the views of the ML Kit scanning layout, among them a CameraX
 * PreviewView, a ViewfinderView, guidelines, a placeholder, a refresh button and an underlined
 * help text, plus two bindable variables: a click proxy from MlKitScanningActivity and a
 * ConfigureScanQrViewModel. Subclasses implement the two setters, which store into the protected
 * fields that the getters return. The static factories inflate or bind activity_ml_kit_scanning,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.configure.scan.ViewfinderView;
import com.dortevex.configure.ui.activity.MlKitScanningActivity;
import com.dortevex.configure.ui.viewModel.ConfigureScanQrViewModel;
import com.dortevex.old_configure.widget.UnderLineTextView;

public abstract class ActivityMlKitScanningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final Guideline guideThree;

  @NonNull
  public final Guideline guideTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final UnderLineTextView tvGetHelp;

  @NonNull
  public final Placeholder tvHolder;

  @NonNull
  public final TextView tvNoFoundQr;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Null until setClick is called; the getter returns the last stored proxy.
   */
  @Bindable
  protected MlKitScanningActivity.ClickProxy mClick;

  /**
   * Null until setViewModel is called; the getter returns the last stored model.
   */
  @Bindable
  protected ConfigureScanQrViewModel mViewModel;

  /**
   * All views arrive already resolved; _localFieldCount is the number of observed fields that the
   * subclass registers.
   */
  protected ActivityMlKitScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, Guideline guideOne, Guideline guideThree, Guideline guideTwo,
      ImageView ivBack, PreviewView previewView, UnderLineTextView tvGetHelp, Placeholder tvHolder,
      TextView tvNoFoundQr, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.guideOne = guideOne;
    this.guideThree = guideThree;
    this.guideTwo = guideTwo;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.tvGetHelp = tvGetHelp;
    this.tvHolder = tvHolder;
    this.tvNoFoundQr = tvNoFoundQr;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setClick(@Nullable MlKitScanningActivity.ClickProxy click);

  @Nullable
  public MlKitScanningActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ConfigureScanQrViewModel viewModel);

  @Nullable
  public ConfigureScanQrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMlKitScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; with attachToRoot the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMlKitScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMlKitScanningBinding>inflateInternal(inflater, R.layout.activity_ml_kit_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMlKitScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMlKitScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMlKitScanningBinding>inflateInternal(inflater, R.layout.activity_ml_kit_scanning, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static ActivityMlKitScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMlKitScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ml_kit_scanning.
    return (ActivityMlKitScanningBinding)bind(component, view, R.layout.activity_ml_kit_scanning);
  }
}
