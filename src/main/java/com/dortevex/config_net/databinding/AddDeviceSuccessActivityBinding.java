/*
 * Declares the abstract data-binding type for the add_device_success_activity layout. It exposes a
 * description TextView, an edit row and its TitleScrollView, the included header binding, a
 * hideSoftInputBtn button, a name EditText, a MultistageProgress and a submit button. It holds one
 * bindable HeaderInfo variable, whose setter the concrete subclass implements. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the overloads
 * that give ViewDataBinding this layout's id.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDeviceSuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView describeTv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button hideSoftInputBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final MultistageProgress progressView;

  @NonNull
  public final Button submitBtn;

  /**
   * Written only by the subclass's setHeaderInfo; may be null, and getHeaderInfo returns it
   * unchanged.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The subclass resolves each view and the header include from its mapped array. The parameter
   * order must match its super call.
   */
  protected AddDeviceSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView describeTv, LinearLayout editLayout,
      TitleScrollView editScrollview, CommonHeaderLayoutBinding headerLayout,
      Button hideSoftInputBtn, EditText nameEt, MultistageProgress progressView,
      Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeTv = describeTv;
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.headerLayout = headerLayout;
    this.hideSoftInputBtn = hideSoftInputBtn;
    this.nameEt = nameEt;
    this.progressView = progressView;
    this.submitBtn = submitBtn;
  }

  /**
   * Abstract so the implementation can mark its dirty state and schedule a rebind along with
   * storing the value.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDeviceSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding builds and returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_success_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_success_activity, null, false, component);
  }

  public static AddDeviceSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from add_device_success_activity.
    return (AddDeviceSuccessActivityBinding)bind(component, view, R.layout.add_device_success_activity);
  }
}
