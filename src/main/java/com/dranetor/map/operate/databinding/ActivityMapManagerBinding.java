/*
 * Abstract binding for the activity_map_manager layout. Its final fields expose the layout's views
 * that have ids, and it holds one bindable variable, a MapManagerUIMode. The static inflate and
 * bind methods create instances through ViewDataBinding, which routes through the module's mapper
 * to the concrete subclass. That subclass implements setUiModel and applies the model's text
 * colours on rebind. getUiModel simply returns whatever was last set.
 */
package com.dranetor.map.operate.databinding;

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

import com.dranetor.map.operate.R;
import com.dranetor.map.operate.multiple.uimodel.MapManagerUIMode;
import com.dranetor.ui.widget.SwitchView;

public abstract class ActivityMapManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwitchView mapManageSv;

  @NonNull
  public final TextView multipleMapsTitle;

  @NonNull
  public final RelativeLayout rlAddMap;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvAddMap;

  @NonNull
  public final TextView tvCreateMap;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setUiModel, and null until a model is set.
   */
  @Bindable
  protected MapManagerUIMode mUiModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ActivityMapManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, LinearLayout emptyLayout, ImageView ivAdd,
      ImageView ivBack, LinearLayout llContainer, SwitchView mapManageSv,
      TextView multipleMapsTitle, RelativeLayout rlAddMap, RelativeLayout rlSwitch,
      TextView tvAddMap, TextView tvCreateMap, TextView tvLimitTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.emptyLayout = emptyLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.mapManageSv = mapManageSv;
    this.multipleMapsTitle = multipleMapsTitle;
    this.rlAddMap = rlAddMap;
    this.rlSwitch = rlSwitch;
    this.tvAddMap = tvAddMap;
    this.tvCreateMap = tvCreateMap;
    this.tvLimitTip = tvLimitTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setUiModel(@Nullable MapManagerUIMode uiModel);

  @Nullable
  public MapManagerUIMode getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ActivityMapManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_map_manager and returns the binding that the
    // mapper builds for it.
    return ViewDataBinding.<ActivityMapManagerBinding>inflateInternal(inflater, R.layout.activity_map_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // layout is never attached.
    return ViewDataBinding.<ActivityMapManagerBinding>inflateInternal(inflater, R.layout.activity_map_manager, null, false, component);
  }

  public static ActivityMapManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through DataBinderMapperImpl.getDataBinder, so the view must carry the tag
    // "layout/activity_map_manager_0"; any other tag throws.
    return (ActivityMapManagerBinding)bind(component, view, R.layout.activity_map_manager);
  }
}
