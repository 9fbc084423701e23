/*
 * Declares the binding surface for the go-there screen layout: seven view references, including
 * the nested header binding and a custom map view, plus one bindable header-info variable. The
 * concrete binding work is left to a subclass. The static inflate and bind methods route through
 * ViewDataBinding with this layout id, using either the default component from DataBindingUtil or
 * one passed in.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public abstract class RobovacActivityGoThereBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final DrawMapImageView imageView;

  @NonNull
  public final LinearLayout llEmptyMap;

  @NonNull
  public final Button robovacStartBtn;

  @NonNull
  public final TextView robovacSuctionTv;

  @NonNull
  public final TextView tvStatusTips;

  /**
   * Holds the last value given to setHeaderInfo, and getHeaderInfo returns it as is, so it stays
   * null until it is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The subclass passes in the number of fields it observes for changes and the views it has
   * already resolved; this constructor only stores them.
   */
  protected RobovacActivityGoThereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenuLayout, CommonHeaderLayoutBinding commonHeaderLayout,
      DrawMapImageView imageView, LinearLayout llEmptyMap, Button robovacStartBtn,
      TextView robovacSuctionTv, TextView tvStatusTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuLayout = bottomMenuLayout;
    this.commonHeaderLayout = commonHeaderLayout;
    this.imageView = imageView;
    this.llEmptyMap = llEmptyMap;
    this.robovacStartBtn = robovacStartBtn;
    this.robovacSuctionTv = robovacSuctionTv;
    this.tvStatusTips = tvStatusTips;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static RobovacActivityGoThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component returned by DataBindingUtil.getDefaultComponent(). The deprecated overload takes
    // the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityGoThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding creates the concrete binding for this layout id, and attachToRoot controls
    // whether the inflated tree is added to root.
    return ViewDataBinding.<RobovacActivityGoThereBinding>inflateInternal(inflater, R.layout.robovac_activity_go_there, root, attachToRoot, component);
  }

  @NonNull
  public static RobovacActivityGoThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityGoThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<RobovacActivityGoThereBinding>inflateInternal(inflater, R.layout.robovac_activity_go_there, null, false, component);
  }

  public static RobovacActivityGoThereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobovacActivityGoThereBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the binding up by this layout id, and its result is cast to this
    // type.
    return (RobovacActivityGoThereBinding)bind(component, view, R.layout.robovac_activity_go_there);
  }
}
