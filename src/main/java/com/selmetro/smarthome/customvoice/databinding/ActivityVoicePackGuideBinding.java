/*
 * Declares typed fields for the voice-pack guide screen, layered over ViewDataBinding: five
 * numbered text and image pairs, a caution title and text, a button and the shared header. Every
 * inflate and bind overload hands this screen's layout id to the data-binding library, which
 * supplies the concrete subclass that fills the fields in its constructor. The overloads without a
 * component argument pass DataBindingUtil's default component, so callers usually need only the
 * shorter forms.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;

public abstract class ActivityVoicePackGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button guideBtn;

  @NonNull
  public final TextView guideCautionTitleTv;

  @NonNull
  public final TextView guideCautionTv1;

  @NonNull
  public final ImageView guideIv1;

  @NonNull
  public final ImageView guideIv2;

  @NonNull
  public final ImageView guideIv3;

  @NonNull
  public final ImageView guideIv4;

  @NonNull
  public final ImageView guideIv5;

  @NonNull
  public final TextView guideTv1;

  @NonNull
  public final TextView guideTv2;

  @NonNull
  public final TextView guideTv3;

  @NonNull
  public final TextView guideTv4;

  @NonNull
  public final TextView guideTv5;

  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  /**
   * Parameters arrive in the same order as the fields. The subclass must pass views in exactly
   * this order, because the images and the texts share types and a swapped pair would still
   * compile.
   */
  protected ActivityVoicePackGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button guideBtn, TextView guideCautionTitleTv,
      TextView guideCautionTv1, ImageView guideIv1, ImageView guideIv2, ImageView guideIv3,
      ImageView guideIv4, ImageView guideIv5, TextView guideTv1, TextView guideTv2,
      TextView guideTv3, TextView guideTv4, TextView guideTv5,
      CommonHeaderViewbindingLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBtn = guideBtn;
    this.guideCautionTitleTv = guideCautionTitleTv;
    this.guideCautionTv1 = guideCautionTv1;
    this.guideIv1 = guideIv1;
    this.guideIv2 = guideIv2;
    this.guideIv3 = guideIv3;
    this.guideIv4 = guideIv4;
    this.guideIv5 = guideIv5;
    this.guideTv1 = guideTv1;
    this.guideTv2 = guideTv2;
    this.guideTv3 = guideTv3;
    this.guideTv4 = guideTv4;
    this.guideTv5 = guideTv5;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static ActivityVoicePackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicePackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but with a parent; when attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityVoicePackGuideBinding>inflateInternal(inflater, R.layout.activity_voice_pack_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePackGuideBinding>inflateInternal(inflater, R.layout.activity_voice_pack_guide, null, false, component);
  }

  public static ActivityVoicePackGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePackGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ActivityVoicePackGuideBinding)bind(component, view, R.layout.activity_voice_pack_guide);
  }
}
