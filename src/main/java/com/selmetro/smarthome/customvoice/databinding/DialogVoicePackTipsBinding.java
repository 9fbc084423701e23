/*
 * Declares the views of the dialog_voice_pack_tips layout as public final fields: two TextViews,
 * an ImageView and a LinearLayout, each set once by the protected constructor. The inflate methods
 * create the layout through ViewDataBinding.inflateInternal with that layout id. The bind methods
 * wrap an existing view through ViewDataBinding's bind with the same id. Both return the binding
 * the data binding library maps to that layout, cast to this type, and the overloads without a
 * component funnel into the forms that take one.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.R;

public abstract class DialogVoicePackTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView dialogCancelImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleTv;

  /**
   * The Impl subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected DialogVoicePackTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, ImageView dialogCancelImage, LinearLayout llContent, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.dialogCancelImage = dialogCancelImage;
    this.llContent = llContent;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogVoicePackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes an
    // Object component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoicePackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout params, and when
    // attachToRoot is true it also receives the inflated view.
    return ViewDataBinding.<DialogVoicePackTipsBinding>inflateInternal(inflater, R.layout.dialog_voice_pack_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoicePackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes through the two-argument deprecated form, so the view is neither parented nor
    // given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoicePackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view detached.
    return ViewDataBinding.<DialogVoicePackTipsBinding>inflateInternal(inflater, R.layout.dialog_voice_pack_tips, null, false, component);
  }

  public static DialogVoicePackTipsBinding bind(@NonNull View view) {
    // This uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoicePackTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding mapped to the view is not a
    // DialogVoicePackTipsBinding.
    return (DialogVoicePackTipsBinding)bind(component, view, R.layout.dialog_voice_pack_tips);
  }
}
