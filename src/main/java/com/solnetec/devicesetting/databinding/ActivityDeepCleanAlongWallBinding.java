/*
 * Declares the typed view handles and the bindable header model for the deep-clean-along-wall
 * screen layout, and offers static entry points to inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in a four-argument or two-argument form
 * that hands R.layout.activity_deep_clean_along_wall and a binding component to the data binding
 * runtime. The runtime returns the concrete subclass, which fills these fields and implements
 * setHeaderInfo.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class ActivityDeepCleanAlongWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSettingBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imgDeepCleanAlongWallHeadBg;

  @NonNull
  public final RelativeLayout rlyDeepCleanAlongWallHead;

  @NonNull
  public final ActionSwitchItemView viewDeepCleanAlongWallOnOff;

  /**
   * Holds the last model passed to setHeaderInfo; it stays null until then, and getHeaderInfo
   * returns this reference as it is.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Only the concrete subclass calls this, after it has located each view; _localFieldCount tells
   * the base class how many observable slots to keep for listener registration.
   */
  protected ActivityDeepCleanAlongWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSettingBack, TextView headerTitle,
      ImageView imgDeepCleanAlongWallHeadBg, RelativeLayout rlyDeepCleanAlongWallHead,
      ActionSwitchItemView viewDeepCleanAlongWallOnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingBack = btnSettingBack;
    this.headerTitle = headerTitle;
    this.imgDeepCleanAlongWallHeadBg = imgDeepCleanAlongWallHeadBg;
    this.rlyDeepCleanAlongWallHead = rlyDeepCleanAlongWallHead;
    this.viewDeepCleanAlongWallOnOff = viewDeepCleanAlongWallOnOff;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind, so the header
   * views change on the next binding pass rather than at once.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeepCleanAlongWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeepCleanAlongWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeepCleanAlongWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the binding component consulted for binding adapters; the non-deprecated
    // overloads pass DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deep_clean_along_wall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeepCleanAlongWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deep_clean_along_wall, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_deep_clean_along_wall instead of inflating a new
   * one.
   */
  public static ActivityDeepCleanAlongWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepCleanAlongWallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime maps this layout to the concrete subclass.
    return (ActivityDeepCleanAlongWallBinding)bind(component, view, R.layout.activity_deep_clean_along_wall);
  }
}
