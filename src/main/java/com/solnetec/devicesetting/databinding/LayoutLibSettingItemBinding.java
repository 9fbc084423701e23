/*
 * Exposes typed handles to the two images and one text view of the layout_lib_setting_item layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_lib_setting_item, so the concrete subclass is picked by the registered mapper
 * from that layout id.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

public abstract class LayoutLibSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconLabSettingItem;

  @NonNull
  public final ImageView imgLabSettingRight;

  @NonNull
  public final TextView txtLabSettingDesc;

  /**
   * The three views arrive already located by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected LayoutLibSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconLabSettingItem, ImageView imgLabSettingRight, TextView txtLabSettingDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconLabSettingItem = imgIconLabSettingItem;
    this.imgLabSettingRight = imgLabSettingRight;
    this.txtLabSettingDesc = txtLabSettingDesc;
  }

  @NonNull
  public static LayoutLibSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component kept by DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLibSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLibSettingItemBinding>inflateInternal(inflater, R.layout.layout_lib_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLibSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLibSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutLibSettingItemBinding>inflateInternal(inflater, R.layout.layout_lib_setting_item, null, false, component);
  }

  public static LayoutLibSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLibSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the lookup goes by
    // the view's tag.
    return (LayoutLibSettingItemBinding)bind(component, view, R.layout.layout_lib_setting_item);
  }
}
