/*
 * Abstract data-binding holder for the voice settings screen, keeping final references to its
 * views and two bindable variables, a HeaderInfo and a VoiceSettingVModel. A concrete subclass
 * hands the inflated views to the protected constructor and implements both setters. Each getter
 * only returns the protected field that setter fills.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.device.viewmodel.VoiceSettingVModel;

/**
 * Binding of device_voice_settings_activity: the header, the volume seek bar with its icons and
 * value, the change-sound title and the voice list.
 */
public abstract class DeviceVoiceSettingsActivityBinding extends ViewDataBinding {
  /**
   * This is an included layout's own binding rather than a view, so the header's child views are
   * reached through its fields.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerBinding;

  @NonNull
  public final RecyclerView voiceList;

  @NonNull
  public final TextView changeSoundTitle;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final ImageView volumeMaxIcon;

  @NonNull
  public final ImageView volumeMinIcon;

  @NonNull
  public final TextView volumeValueText;

  /**
   * Read back by getHeaderInfo; it stays null until a subclass assigns it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected VoiceSettingVModel mViewModel;

  /**
   * Each view argument is stored once in a final field. Arguments of distinct types can't be
   * swapped silently, but the two ImageViews or the two TextViews can, and that would still
   * compile while binding the wrong field.
   */
  protected DeviceVoiceSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerBinding, RecyclerView voiceList,
      TextView changeSoundTitle, SeekBar volumeSeekBar, ImageView volumeMaxIcon,
      ImageView volumeMinIcon, TextView volumeValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.voiceList = voiceList;
    this.changeSoundTitle = changeSoundTitle;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeMaxIcon = volumeMaxIcon;
    this.volumeMinIcon = volumeMinIcon;
    this.volumeValueText = volumeValueText;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable VoiceSettingVModel viewModel);

  @Nullable
  public VoiceSettingVModel getViewModel() {
    return mViewModel;
  }
}
