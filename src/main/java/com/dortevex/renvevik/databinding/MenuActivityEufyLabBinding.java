/*
 * Holds typed references to the views of a data-binding layout: a text view, two linear layouts, a
 * nested header binding, and a bindable HeaderInfo variable. Each inflate or bind overload that
 * takes no component passes DataBindingUtil's default component to the deprecated overload with
 * the same role. Those overloads hand the layout resource id to ViewDataBinding, which builds the
 * instance.
 */
package com.dortevex.renvevik.databinding;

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

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Abstract, so instances come only from ViewDataBinding's inflateInternal or bind, which must
 * return a concrete subclass that implements setHeaderInfo.
 */
public abstract class MenuActivityEufyLabBinding extends ViewDataBinding {
  @NonNull
  public final TextView customVoiceTv;

  /**
   * This is a binding for a nested layout rather than a View, so its own views are reached through
   * its fields.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llNewFeature;

  @NonNull
  public final LinearLayout llVoicePack;

  /**
   * getHeaderInfo returns this field directly, so it is null until something assigns it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected MenuActivityEufyLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customVoiceTv, CommonHeaderLayoutBinding headerLayout, LinearLayout llNewFeature,
      LinearLayout llVoicePack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customVoiceTv = customVoiceTv;
    this.headerLayout = headerLayout;
    this.llNewFeature = llNewFeature;
    this.llVoicePack = llVoicePack;
  }

  @NonNull
  public static MenuActivityEufyLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, because this call passes null and false.
   */
  @NonNull
  public static MenuActivityEufyLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuActivityEufyLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuActivityEufyLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuActivityEufyLabBinding>inflateInternal(inflater, R.layout.menu_activity_eufy_lab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuActivityEufyLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuActivityEufyLabBinding>inflateInternal(inflater, R.layout.menu_activity_eufy_lab, null, false, component);
  }

  @Deprecated
  public static MenuActivityEufyLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base ViewDataBinding type for the given layout id, so the
    // cast narrows it to this class.
    return (MenuActivityEufyLabBinding)bind(component, view, R.layout.menu_activity_eufy_lab);
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * The concrete subclass decides how the value is stored and passed on to the views.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
