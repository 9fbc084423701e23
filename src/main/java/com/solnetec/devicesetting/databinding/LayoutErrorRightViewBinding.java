/*
 * Holds the eight views of layout_error_right_view: two card containers, four images and two text
 * views, each as a final non-null field. The factory methods all reduce to two base calls,
 * inflateInternal for new views and bind for existing ones, each keyed by this layout's id.
 * Callers without a component get DataBindingUtil's default. Construction is left to a subclass,
 * which has to hand over every view in field order.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.RadiusCardView;
import com.solnetec.devicesetting.R;

public abstract class LayoutErrorRightViewBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cvIcon;

  @NonNull
  public final RadiusCardView cvIcon2;

  @NonNull
  public final ImageView imgErrorRightLeft;

  @NonNull
  public final ImageView imgErrorRightLeft2;

  @NonNull
  public final ImageView imgErrorRightRight;

  @NonNull
  public final ImageView imgErrorRightRight2;

  @NonNull
  public final TextView txtErrorRightDesc;

  @NonNull
  public final TextView txtErrorRightIndex;

  /**
   * Eight view parameters follow the base arguments in declared field order. Same-typed
   * neighbours, such as the four ImageViews, swap without any type error if passed out of order.
   */
  protected LayoutErrorRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cvIcon, RadiusCardView cvIcon2, ImageView imgErrorRightLeft,
      ImageView imgErrorRightLeft2, ImageView imgErrorRightRight, ImageView imgErrorRightRight2,
      TextView txtErrorRightDesc, TextView txtErrorRightIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIcon = cvIcon;
    this.cvIcon2 = cvIcon2;
    this.imgErrorRightLeft = imgErrorRightLeft;
    this.imgErrorRightLeft2 = imgErrorRightLeft2;
    this.imgErrorRightRight = imgErrorRightRight;
    this.imgErrorRightRight2 = imgErrorRightRight2;
    this.txtErrorRightDesc = txtErrorRightDesc;
    this.txtErrorRightIndex = txtErrorRightIndex;
  }

  @NonNull
  public static LayoutErrorRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attach false, so the new tree stands alone until a caller adds it somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes the inflated binding come back as this class.
    return ViewDataBinding.<LayoutErrorRightViewBinding>inflateInternal(inflater, R.layout.layout_error_right_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<LayoutErrorRightViewBinding>inflateInternal(inflater, R.layout.layout_error_right_view, null, false, component);
  }

  public static LayoutErrorRightViewBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the cast fails if the view belongs to a layout bound
    // to a different class.
    return (LayoutErrorRightViewBinding)bind(component, view, R.layout.layout_error_right_view);
  }
}
