/*
 * Declares the views and bindable variables of the product reset layout, plus the static factories
 * for it. The layout holds two nested bindings, the header and the network steps, next to its
 * plain views. Subclasses supply the setters, and the getters return the protected fields those
 * setters assign. Every inflate overload ends in inflateInternal with
 * R.layout.activity_product_reset, and bind reuses that layout id for an inflated view.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.configure.ui.activity.ProductResetActivity;
import com.dortevex.configure.ui.viewModel.ProductResetViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

/**
 * The view fields are final and set once in the constructor, so a binding always refers to the
 * same views.
 */
public abstract class ActivityProductResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * A nested binding for the included common header layout.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  /**
   * A Fresco SimpleDraweeView, so images are loaded through that library rather than set directly.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final RecyclerView rvStep;

  /**
   * A nested binding for the included network steps layout, typed as ConfigureNetworkStepBinding.
   */
  @NonNull
  public final ConfigureNetworkStepBinding steps;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable variables below may be null and are assigned through the abstract setters.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The field name keeps its m prefix in the accessor names, which is why they are setMViewModel
   * and getMViewModel.
   */
  @Bindable
  protected ProductResetViewModel mMViewModel;

  @Bindable
  protected ProductResetActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every view and nested
   * binding argument is stored as given.
   */
  protected ActivityProductResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, CheckBox cbStatus, ConstraintLayout clStep,
      CommonNewHeaderLayoutBinding headerLayout, SimpleDraweeView ivImage, RecyclerView rvStep,
      ConfigureNetworkStepBinding steps, Guideline topGuideline, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cbStatus = cbStatus;
    this.clStep = clStep;
    this.headerLayout = headerLayout;
    this.ivImage = ivImage;
    this.rvStep = rvStep;
    this.steps = steps;
    this.topGuideline = topGuideline;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Concrete subclasses decide whether this setter marks anything dirty and requests a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setMViewModel(@Nullable ProductResetViewModel MViewModel);

  @Nullable
  public ProductResetViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setClick(@Nullable ProductResetActivity.ClickProxy click);

  @Nullable
  public ProductResetActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProductResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityProductResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot into inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityProductResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductResetBinding>inflateInternal(inflater, R.layout.activity_product_reset, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductResetBinding>inflateInternal(inflater, R.layout.activity_product_reset, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from activity_product_reset, using the default component.
   */
  public static ActivityProductResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind for the activity_product_reset layout to this binding type.
   */
  @Deprecated
  public static ActivityProductResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductResetBinding)bind(component, view, R.layout.activity_product_reset);
  }
}
