/*
 * Declares the typed binding for the activity_fixed_point_sterilization layout. Final fields
 * expose the title bar, the bottom controls, the status text and a DrawMapImageView. One bindable
 * HeaderInfo variable is read by a getter here and written by an abstract setter that a subclass
 * provides. Static inflate and bind overloads create or attach an instance, and all of them route
 * to inflateInternal or ViewDataBinding.bind with this layout's resource id. When the caller
 * supplies no component, they pass DataBindingUtil's default one.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public abstract class ActivityFixedPointSterilizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView fixedPointSterilizationBackflushIv;

  @NonNull
  public final ImageView fixedPointSterilizationIv;

  @NonNull
  public final TextView fixedPointSterilizationStartTv;

  /**
   * This field is typed as DrawMapImageView rather than ImageView, so code using the binding
   * reaches that class's own methods through it.
   */
  @NonNull
  public final DrawMapImageView imageView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleStartIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvStatusTips;

  /**
   * This field is written only through the subclass's setHeaderInfo. getHeaderInfo returns this
   * reference, which stays null until a value is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Stores each view in the order the subclass passes them. _localFieldCount is given to the base
   * class as the number of observable fields it tracks.
   */
  protected ActivityFixedPointSterilizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout,
      ImageView fixedPointSterilizationBackflushIv, ImageView fixedPointSterilizationIv,
      TextView fixedPointSterilizationStartTv, DrawMapImageView imageView,
      RelativeLayout titleLayout, ImageView titleStartIcon, TextView titleTv,
      TextView tvStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.fixedPointSterilizationBackflushIv = fixedPointSterilizationBackflushIv;
    this.fixedPointSterilizationIv = fixedPointSterilizationIv;
    this.fixedPointSterilizationStartTv = fixedPointSterilizationStartTv;
    this.imageView = imageView;
    this.titleLayout = titleLayout;
    this.titleStartIcon = titleStartIcon;
    this.titleTv = titleTv;
    this.tvStatusTips = tvStatusTips;
  }

  /**
   * This method is abstract here. The implementing subclass decides how a new HeaderInfo reaches
   * mHeaderInfo and the views.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityFixedPointSterilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, the same as the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityFixedPointSterilizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixedPointSterilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here. The component argument is passed through to the new
    // binding.
    return ViewDataBinding.<ActivityFixedPointSterilizationBinding>inflateInternal(inflater, R.layout.activity_fixed_point_sterilization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFixedPointSterilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedPointSterilizationBinding>inflateInternal(inflater, R.layout.activity_fixed_point_sterilization, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component.
   */
  public static ActivityFixedPointSterilizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixedPointSterilizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ActivityFixedPointSterilizationBinding)bind(component, view, R.layout.activity_fixed_point_sterilization);
  }
}
