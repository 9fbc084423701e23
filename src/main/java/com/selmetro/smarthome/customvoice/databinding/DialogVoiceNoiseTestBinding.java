/*
 * Gives typed access to the noise test dialog's layout: a content container and a progress bar.
 * Callers either inflate dialog_voice_noise_test through the static inflate overloads or attach to
 * an existing root through bind. Each short form supplies DataBindingUtil's default component and
 * forwards to a deprecated form, which calls ViewDataBinding and returns the subclass built for
 * this layout.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetro.smarthome.customvoice.R;

/**
 * Typed handle for the dialog_voice_noise_test layout: the content and the noise level bar.
 */
public abstract class DialogVoiceNoiseTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressNoise;

  /**
   * Both views are set once here; the subclass passes them in this order, so content first and bar
   * second.
   */
  protected DialogVoiceNoiseTestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, ProgressBar progressNoise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.progressNoise = progressNoise;
  }

  /**
   * If attachToRoot is true and root is given, the inflated tree becomes a child of root;
   * otherwise root only informs layout parameters.
   */
  @NonNull
  public static DialogVoiceNoiseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree with no parent, as a dialog usually adds its own content view.
   */
  @NonNull
  public static DialogVoiceNoiseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceNoiseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_noise_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVoiceNoiseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_noise_test, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, since the result is cast to this type.
   */
  public static DialogVoiceNoiseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceNoiseTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceNoiseTestBinding)bind(component, view, R.layout.dialog_voice_noise_test);
  }
}
