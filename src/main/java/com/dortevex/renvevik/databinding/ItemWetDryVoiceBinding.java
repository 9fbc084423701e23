/*
 * Declares the typed view fields for the item_wet_dry_voice layout on top of ViewDataBinding,
 * which supplies the rebinding machinery. Every static inflate and bind entry point passes
 * R.layout.item_wet_dry_voice to ViewDataBinding.inflateInternal or to its bind, and returns the
 * binding that call produces. The constructor only stores the child views it is given; finding
 * them is left to a subclass such as ItemWetDryVoiceBindingImpl.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemWetDryVoiceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final View viewSelect;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observable fields.
   * The view arguments arrive already resolved from the layout.
   */
  protected ItemWetDryVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, ProgressBar pbLoading, View splitLine, TextView tvVoiceTitle,
      View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.pbLoading = pbLoading;
    this.splitLine = splitLine;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewSelect = viewSelect;
  }

  @NonNull
  public static ItemWetDryVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only by filling in
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWetDryVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWetDryVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWetDryVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wet_dry_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWetDryVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wet_dry_voice, null, false, component);
  }

  @Deprecated
  public static ItemWetDryVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_wet_dry_voice. The layout id is
    // passed so the library can pick the matching binding class.
    return (ItemWetDryVoiceBinding)bind(component, view, R.layout.item_wet_dry_voice);
  }
}
