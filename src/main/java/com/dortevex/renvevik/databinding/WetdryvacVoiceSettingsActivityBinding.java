/*
 * Abstract data-binding base for the voice settings screen. It holds final references to an
 * included common header binding, four volume icons, a muted-state text and a recycler view. It
 * also holds two bindable variables that a concrete subclass sets through the abstract setters.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the voice settings layout,
 * and every bind overload ends in the base bind with that same layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryVoiceSettingVModel;

public abstract class WetdryvacVoiceSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final ImageView icMachFourVolumeIv;

  @NonNull
  public final ImageView icMachOneVolumeIv;

  @NonNull
  public final ImageView icMachThreeVolumeIv;

  @NonNull
  public final ImageView icMachTwoVolumeIv;

  @NonNull
  public final TextView voiceMutedTv;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  /**
   * Written by the subclass setters; the getters below return them unchanged.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected WetDryVoiceSettingVModel mVModel;

  /**
   * Receives views that are already resolved. _localFieldCount tells the base how many observable
   * fields the subclass tracks.
   */
  protected WetdryvacVoiceSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout,
      ImageView icMachFourVolumeIv, ImageView icMachOneVolumeIv, ImageView icMachThreeVolumeIv,
      ImageView icMachTwoVolumeIv, TextView voiceMutedTv, RecyclerView voiceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.icMachFourVolumeIv = icMachFourVolumeIv;
    this.icMachOneVolumeIv = icMachOneVolumeIv;
    this.icMachThreeVolumeIv = icMachThreeVolumeIv;
    this.icMachTwoVolumeIv = icMachTwoVolumeIv;
    this.voiceMutedTv = voiceMutedTv;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the value schedules a
   * rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setVModel(@Nullable WetDryVoiceSettingVModel vModel);

  @Nullable
  public WetDryVoiceSettingVModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static WetdryvacVoiceSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WetdryvacVoiceSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WetdryvacVoiceSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WetdryvacVoiceSettingsActivityBinding>inflateInternal(inflater, R.layout.wetdryvac_voice_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WetdryvacVoiceSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<WetdryvacVoiceSettingsActivityBinding>inflateInternal(inflater, R.layout.wetdryvac_voice_settings_activity, null, false, component);
  }

  public static WetdryvacVoiceSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WetdryvacVoiceSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is resolved using this layout's id, to this class.
    return (WetdryvacVoiceSettingsActivityBinding)bind(component, view, R.layout.wetdryvac_voice_settings_activity);
  }
}
