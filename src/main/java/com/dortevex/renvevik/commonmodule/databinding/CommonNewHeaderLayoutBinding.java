/*
 * Declares the binding type for the new header layout: final references to its icons, texts,
 * container and red-dot view, plus the HeaderInfo variable that drives them. The concrete subclass
 * supplies setHeaderInfo and the update logic. The static inflate and bind methods here only route
 * through ViewDataBinding with a binding component. The two-argument inflate, the three-argument
 * inflate and the one-argument bind use DataBindingUtil's default component, while the overloads
 * that take an explicit component are deprecated.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class CommonNewHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonHeaderEndIcon;

  @NonNull
  public final TextView commonHeaderEndTv;

  @NonNull
  public final ConstraintLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View viewEndRedDot;

  /**
   * Holds the current HeaderInfo, which is null until one is set. The subclass's setHeaderInfo
   * writes it, and getHeaderInfo returns it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The local field count tells the base class how many observable slots to track. The view
   * arguments are views that have already been found in the inflated layout.
   */
  protected CommonNewHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonHeaderEndIcon, TextView commonHeaderEndTv,
      ConstraintLayout commonHeaderLayout, ImageView commonHeaderStartIcon, TextView headerTitle,
      LinearLayout llContent, View viewEndRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderEndIcon = commonHeaderEndIcon;
    this.commonHeaderEndTv = commonHeaderEndTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.headerTitle = headerTitle;
    this.llContent = llContent;
    this.viewEndRedDot = viewEndRedDot;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static CommonNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the library build the concrete binding for this layout id. The
    // result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CommonNewHeaderLayoutBinding>inflateInternal(inflater, R.layout.common_new_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonNewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonNewHeaderLayoutBinding>inflateInternal(inflater, R.layout.common_new_header_layout, null, false, component);
  }

  public static CommonNewHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNewHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view that was inflated from this layout. The cast
    // assumes the layout id maps to this type.
    return (CommonNewHeaderLayoutBinding)bind(component, view, R.layout.common_new_header_layout);
  }
}
