/*
 * Declares typed references to the next button, the confirmation checkbox, the second guide image
 * and the included header for add_device_activity_dual_step2, with static factories that inflate
 * or bind that layout. Each overload funnels into inflateInternal or bind with the step-two layout
 * id, and the short forms take DataBindingUtil.getDefaultComponent() as the component. The
 * subclass implements setHeaderInfo, which stores mHeaderInfo so that getHeaderInfo returns it and
 * schedules it for the header.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceDualStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkStatusConfirmed;

  /**
   * This is a child binding for the shared header; headerInfo reaches it through the subclass's
   * executeBindings.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final SimpleDraweeView imageGuide2;

  /**
   * It remains null until it is set through setHeaderInfo or setVariable with id 48.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The views arrive already resolved, in the order the subclass casts them; the shown subclass
   * passes one local field, for the header.
   */
  protected AddDeviceDualStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, CheckBox checkStatusConfirmed, CommonHeaderLayoutBinding headerLayout, SimpleDraweeView imageGuide2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkStatusConfirmed = checkStatusConfirmed;
    this.headerLayout = headerLayout;
    this.imageGuide2 = imageGuide2;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDeviceDualStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false yields an unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceDualStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to add_device_activity_dual_step2 for every factory of this type.
    return ViewDataBinding.<AddDeviceDualStep2Binding>inflateInternal(inflater, com.dortevex.config_net.R.layout.add_device_activity_dual_step2, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceDualStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceDualStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent and without attaching the view anywhere.
    return ViewDataBinding.<AddDeviceDualStep2Binding>inflateInternal(inflater, com.dortevex.config_net.R.layout.add_device_activity_dual_step2, null, false, component);
  }

  public static AddDeviceDualStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceDualStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from the step-two layout, because the binding is resolved by
    // that id and cast to this class.
    return (AddDeviceDualStep2Binding)bind(component, view, com.dortevex.config_net.R.layout.add_device_activity_dual_step2);
  }
}
