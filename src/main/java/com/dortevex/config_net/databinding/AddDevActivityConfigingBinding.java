/*
 * Declares the typed holder for the device-configuring screen: a progress text, an animated image
 * view, the root linear layout, a title text, and one bindable variable for header info. The
 * inflate overloads inflate add_dev_activity_configing, and bind wraps a view that is already
 * inflated. Both go through the ViewDataBinding base class, which returns the layout's concrete
 * binding and fills the fields through the constructor.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AddDevActivityConfigingBinding extends ViewDataBinding {
  @NonNull
  public final TextView configProgressTextView;

  @NonNull
  public final SimpleDraweeView connectingGif;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTv;

  /**
   * Set only through the subclass's setHeaderInfo; it stays null until that is called.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The view arguments arrive already cast from the mapped view array, and they are stored in
   * final fields.
   */
  protected AddDevActivityConfigingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView configProgressTextView, SimpleDraweeView connectingGif, LinearLayout root,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configProgressTextView = configProgressTextView;
    this.connectingGif = connectingGif;
    this.root = root;
    this.titleTv = titleTv;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind rather than update
   * views immediately.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDevActivityConfigingBinding>inflateInternal(inflater, R.layout.add_dev_activity_configing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so XML root layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDevActivityConfigingBinding>inflateInternal(inflater, R.layout.add_dev_activity_configing, null, false, component);
  }

  /**
   * The view must be the root of an inflated add_dev_activity_configing layout.
   */
  public static AddDevActivityConfigingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDevActivityConfigingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddDevActivityConfigingBinding)bind(component, view, R.layout.add_dev_activity_configing);
  }
}
