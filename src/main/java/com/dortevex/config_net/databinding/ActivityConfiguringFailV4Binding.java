/*
 * Declares the typed view holder for the configure-failure screen layout. It exposes each named
 * view of that layout as a final field and keeps three bindable variables: header info, view model
 * and click proxy. Static factories either inflate the layout or attach to a view that is already
 * inflated, and all of them funnel into the AndroidX ViewDataBinding helpers with this layout's
 * resource id. The concrete subclass maps the views and does the rebinding. The setters are
 * abstract so that subclass can mark its dirty bits and schedule a rebind, while the getters here
 * only return the stored field.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.configure.ui.viewModel.ConfigureFailViewModel;
import com.dortevex.configure_v4.ConfiguringFailV4Activity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

/**
 * Every view field is final and assigned once in the constructor, so each reference stays fixed
 * for the life of the binding.
 */
public abstract class ActivityConfiguringFailV4Binding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btToApConfigure;

  @NonNull
  public final ConstraintLayout clApFailedContent;

  @NonNull
  public final ConstraintLayout clConfigureApFailed;

  @NonNull
  public final ConstraintLayout clConfigureApFailedWithoutVoice;

  @NonNull
  public final ConstraintLayout clConfigureBleFailed;

  @NonNull
  public final ConstraintLayout clConfigureFailed;

  @NonNull
  public final ConstraintLayout clCustomerService;

  /**
   * This is the binding of the included shared header layout, not a plain view; the subclass
   * forwards header info set on this screen into it.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final TextView tvApFailedSolution1;

  @NonNull
  public final TextView tvApFailedSolution2;

  @NonNull
  public final TextView tvApFailedSolution3;

  @NonNull
  public final TextView tvApFailedTips1;

  @NonNull
  public final TextView tvApFailedTips2;

  @NonNull
  public final TextView tvApFailedTips3;

  @NonNull
  public final TextView tvApFailedTitle;

  @NonNull
  public final TextView tvApFailedTitleWv;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvFailDescribe;

  @NonNull
  public final TextView tvFailDescribeWv;

  @NonNull
  public final TextView tvFailedTitle;

  /**
   * These variables change only through the abstract setters below, so the subclass can flag them
   * dirty; each may be null.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected ConfigureFailViewModel mMViewModel;

  @Bindable
  protected ConfiguringFailV4Activity.ClickProxy mClick;

  /**
   * Receives the views that the subclass has already located and stores them in declaration order.
   * _localFieldCount tells the base class how many observable fields (LiveData or nested bindings)
   * the subclass tracks by numeric id.
   */
  protected ActivityConfiguringFailV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRetry, Button btToApConfigure,
      ConstraintLayout clApFailedContent, ConstraintLayout clConfigureApFailed,
      ConstraintLayout clConfigureApFailedWithoutVoice, ConstraintLayout clConfigureBleFailed,
      ConstraintLayout clConfigureFailed, ConstraintLayout clCustomerService,
      CommonNewHeaderLayoutBinding headerLayout, ImageView ivCustomerService, ImageView ivFailed,
      TextView tvApFailedSolution1, TextView tvApFailedSolution2, TextView tvApFailedSolution3,
      TextView tvApFailedTips1, TextView tvApFailedTips2, TextView tvApFailedTips3,
      TextView tvApFailedTitle, TextView tvApFailedTitleWv, TextView tvCustomerService,
      TextView tvFailDescribe, TextView tvFailDescribeWv, TextView tvFailedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btToApConfigure = btToApConfigure;
    this.clApFailedContent = clApFailedContent;
    this.clConfigureApFailed = clConfigureApFailed;
    this.clConfigureApFailedWithoutVoice = clConfigureApFailedWithoutVoice;
    this.clConfigureBleFailed = clConfigureBleFailed;
    this.clConfigureFailed = clConfigureFailed;
    this.clCustomerService = clCustomerService;
    this.headerLayout = headerLayout;
    this.ivCustomerService = ivCustomerService;
    this.ivFailed = ivFailed;
    this.tvApFailedSolution1 = tvApFailedSolution1;
    this.tvApFailedSolution2 = tvApFailedSolution2;
    this.tvApFailedSolution3 = tvApFailedSolution3;
    this.tvApFailedTips1 = tvApFailedTips1;
    this.tvApFailedTips2 = tvApFailedTips2;
    this.tvApFailedTips3 = tvApFailedTips3;
    this.tvApFailedTitle = tvApFailedTitle;
    this.tvApFailedTitleWv = tvApFailedTitleWv;
    this.tvCustomerService = tvCustomerService;
    this.tvFailDescribe = tvFailDescribe;
    this.tvFailDescribeWv = tvFailDescribeWv;
    this.tvFailedTitle = tvFailedTitle;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; the matching getter
   * only returns what was last set.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Passing a new view model makes the subclass re-read and re-register every LiveData source it
   * observes.
   */
  public abstract void setMViewModel(@Nullable ConfigureFailViewModel MViewModel);

  @Nullable
  public ConfigureFailViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * The subclass reads this proxy at click time, so replacing it changes which object receives
   * clicks without reattaching listeners.
   */
  public abstract void setClick(@Nullable ConfiguringFailV4Activity.ClickProxy click);

  @Nullable
  public ConfiguringFailV4Activity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil; attachToRoot follows
   * LayoutInflater rules, adding the inflated root to root when true.
   */
  @NonNull
  public static ActivityConfiguringFailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfiguringFailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this class to activity_configuring_fail_v4; the library
    // inflates it and builds the concrete binding.
    return ViewDataBinding.<ActivityConfiguringFailV4Binding>inflateInternal(inflater, com.dortevex.config_net.R.layout.activity_configuring_fail_v4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityConfiguringFailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfiguringFailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot set to false leave the inflated tree detached, and the caller
    // adds it where needed.
    return ViewDataBinding.<ActivityConfiguringFailV4Binding>inflateInternal(inflater, com.dortevex.config_net.R.layout.activity_configuring_fail_v4, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ActivityConfiguringFailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguringFailV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding class for the given layout id.
    return (ActivityConfiguringFailV4Binding)bind(component, view, com.dortevex.config_net.R.layout.activity_configuring_fail_v4);
  }
}
