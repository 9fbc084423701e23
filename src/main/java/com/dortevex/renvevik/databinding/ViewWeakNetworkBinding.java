/*
 * Declares the data-binding class for the view_weak_network layout: nine final view references and
 * one bindable WeakNetworkManager variable. Its static inflate and bind methods never construct
 * this class themselves. They delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with the layout id, and these return a concrete subclass that implements setManager.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager;

import pl.droidsonroids.gif.GifImageView;

public abstract class ViewWeakNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMapLoading;

  @NonNull
  public final LinearLayout llEmptyMap;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final GifImageView locationPagView;

  @NonNull
  public final GifImageView pvMapLoading;

  @NonNull
  public final TextView tvCreateMap;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvMapLoading;

  @NonNull
  public final TextView tvWeakTip;

  /**
   * Holds the variable that belongs to setManager. It is null until a value is set, and getManager
   * returns it as it stands.
   */
  @Bindable
  protected WeakNetworkManager mManager;

  /**
   * Protected, so only subclasses construct it. The view references arrive already resolved, and
   * they are stored only after the ViewDataBinding superclass has been set up with the component,
   * root and field count.
   */
  protected ViewWeakNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMapLoading, LinearLayout llEmptyMap, LinearLayout llLocation,
      GifImageView locationPagView, GifImageView pvMapLoading, TextView tvCreateMap,
      TextView tvEmptyDesc, TextView tvMapLoading, TextView tvWeakTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMapLoading = clMapLoading;
    this.llEmptyMap = llEmptyMap;
    this.llLocation = llLocation;
    this.locationPagView = locationPagView;
    this.pvMapLoading = pvMapLoading;
    this.tvCreateMap = tvCreateMap;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMapLoading = tvMapLoading;
    this.tvWeakTip = tvWeakTip;
  }

  /**
   * Abstract, so the concrete binding returned by inflate or bind supplies the implementation.
   */
  public abstract void setManager(@Nullable WeakNetworkManager manager);

  @Nullable
  public WeakNetworkManager getManager() {
    return mManager;
  }

  @NonNull
  public static ViewWeakNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones, passing the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, as the component overload below shows by
   * passing null and false.
   */
  @NonNull
  public static ViewWeakNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWeakNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeakNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_weak_network and returns the binding created for it,
    // typed here as ViewWeakNetworkBinding.
    return ViewDataBinding.<ViewWeakNetworkBinding>inflateInternal(inflater, R.layout.view_weak_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWeakNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWeakNetworkBinding>inflateInternal(inflater, R.layout.view_weak_network, null, false, component);
  }

  @Deprecated
  public static ViewWeakNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast. The cast holds only when that layout maps to this binding class.
    return (ViewWeakNetworkBinding)bind(component, view, R.layout.view_weak_network);
  }
}
