/*
 * Holds typed references to the views of the Go-to-Wi-Fi-settings layout, including the included
 * header binding, along with two bindable variables: a plain click listener and header info.
 * Subclasses implement setClick and setHeaderInfo and store into the protected fields that the
 * getters return. Each static factory ends in inflateInternal or bind with the
 * activity_go_wifi_setting layout id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public abstract class ActivityGoWifiSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJumpWifi;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCantWifi;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Can be null; the getter returns whatever value was last set, and null before any set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The views arrive already resolved from the layout; _localFieldCount tells the base class how
   * many observed fields the subclass registers.
   */
  protected ActivityGoWifiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJumpWifi, Guideline guide, Guideline guide2, CommonNewHeaderLayoutBinding headerLayout,
      ImageView image, TextView tvCantWifi, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJumpWifi = btnJumpWifi;
    this.guide = guide;
    this.guide2 = guide2;
    this.headerLayout = headerLayout;
    this.image = image;
    this.tvCantWifi = tvCantWifi;
    this.tvDescribe = tvDescribe;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityGoWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; root supplies the layout
    // params, and with attachToRoot the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoWifiSettingBinding>inflateInternal(inflater, R.layout.activity_go_wifi_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityGoWifiSettingBinding>inflateInternal(inflater, R.layout.activity_go_wifi_setting, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityGoWifiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoWifiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_go_wifi_setting.
    return (ActivityGoWifiSettingBinding)bind(component, view, R.layout.activity_go_wifi_setting);
  }
}
