/*
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_voice_pack_upload id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind(view) uses the same default component and casts what
 * the inherited bind builds for that layout id. The two TextView fields are final and are filled
 * once by the subclass constructor, from views it has already mapped.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetro.smarthome.customvoice.R;

/**
 * Typed handle for the activity_voice_pack_upload layout: the upload percentage and speed.
 */
public abstract class ActivityVoicePackUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvUploadSpeed;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * here passes 0.
   */
  protected ActivityVoicePackUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPercent, TextView tvUploadSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPercent = tvPercent;
    this.tvUploadSpeed = tvUploadSpeed;
  }

  @NonNull
  public static ActivityVoicePackUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicePackUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoicePackUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_pack_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoicePackUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_pack_upload, null, false, component);
  }

  public static ActivityVoicePackUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePackUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the data-binding mapper builds for view, and the cast
    // expects that binding to be of this type.
    return (ActivityVoicePackUploadBinding)bind(component, view, R.layout.activity_voice_pack_upload);
  }
}
