/*
 * Gives typed access to the views of the dialog_base_station_action layout: back and setting
 * icons, a PAG animation view, a GIF view and a tips text. It declares no bindable variables, so
 * the binding itself sets no view content and only holds view references. Instances come from the
 * inflate overloads or from bind, with the short forms passing the default component to the long
 * forms.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

import org.libpag.PAGView;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogBaseStationActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final PAGView pagViewAnim;

  @NonNull
  public final TextView txtCleaningTips;

  @NonNull
  public final GifImageView viewCleaningAnim;

  /**
   * Each field is marked NonNull, so the implementation must supply every one of these views from
   * the mapped layout.
   */
  protected DialogBaseStationActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSetting, PAGView pagViewAnim,
      TextView txtCleaningTips, GifImageView viewCleaningAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.pagViewAnim = pagViewAnim;
    this.txtCleaningTips = txtCleaningTips;
    this.viewCleaningAnim = viewCleaningAnim;
  }

  @NonNull
  public static DialogBaseStationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseStationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseStationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view stays detached and root is used only for layout
    // parameters.
    return (DialogBaseStationActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_station_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBaseStationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBaseStationActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_station_action, null, false, component);
  }

  public static DialogBaseStationActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseStationActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_base_station_action.
    return (DialogBaseStationActionBinding)bind(component, view, R.layout.dialog_base_station_action);
  }
}
