/*
 * Gives typed access to the eight views of the device_wetdry_voice_item_normal layout, which
 * carries no bindable variables. The static inflate and bind methods create or look up an instance
 * for that layout id. A concrete subclass passes the found views into the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

/**
 * Each view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class DeviceWetdryVoiceItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBarView noUpdateProgress;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final View voicePreView;

  @NonNull
  public final View voiceSelectRoateView;

  @NonNull
  public final View voiceSelectView;

  @NonNull
  public final TextView voiceTitleTv;

  /**
   * Stores each view passed by the subclass. Several are typed only as View, so only View methods
   * are available on them without a cast.
   */
  protected DeviceWetdryVoiceItemNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressBarView noUpdateProgress, RelativeLayout rlLayout,
      View splitLine, LinearLayout voiceLayout, View voicePreView, View voiceSelectRoateView,
      View voiceSelectView, TextView voiceTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noUpdateProgress = noUpdateProgress;
    this.rlLayout = rlLayout;
    this.splitLine = splitLine;
    this.voiceLayout = voiceLayout;
    this.voicePreView = voicePreView;
    this.voiceSelectRoateView = voiceSelectRoateView;
    this.voiceSelectView = voiceSelectView;
    this.voiceTitleTv = voiceTitleTv;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static DeviceWetdryVoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is neither attached nor given a parent's layout
   * params.
   */
  @NonNull
  public static DeviceWetdryVoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceWetdryVoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceWetdryVoiceItemNormalBinding>inflateInternal(
        inflater,
        R.layout.device_wetdry_voice_item_normal,
        root,
        attachToRoot,
        component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static DeviceWetdryVoiceItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceWetdryVoiceItemNormalBinding>inflateInternal(
        inflater,
        R.layout.device_wetdry_voice_item_normal,
        null,
        false,
        component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, cast to this type.
   */
  public static DeviceWetdryVoiceItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceWetdryVoiceItemNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceWetdryVoiceItemNormalBinding)bind(component, view, R.layout.device_wetdry_voice_item_normal);
  }
}
