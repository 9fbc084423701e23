/*
 * Declares the handles and bindable state for a screen that picks robot vacuums for a widget. The
 * screen has a list of available devices and a list of selected ones, a tips text, a footer, a
 * content column, an included header and an included empty-devices page. Header info, a view model
 * and empty-device info are held in protected bindable fields that subclasses fill through
 * abstract setters; header info alone also has a getter.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.main.menu.widget.viewModel.AddRobovacWidgetViewModel;
import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;

public abstract class MenuActivityAddRobovacsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView robovacRecyclerView;

  @NonNull
  public final EmptyDevicesWidgetSettingPageBinding emptyDevicesPageBinding;

  @NonNull
  public final RecyclerView selectedRobovacRecyclerView;

  @Bindable
  protected AddRobovacWidgetViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final RelativeLayout footerLayout;

  @Bindable
  protected EmptyWidgetDeviceInfo mDeviceInfo;

  /**
   * Fields are assigned by name, so a subclass must pass its views in this parameter order, which
   * differs from the field order above.
   */
  protected MenuActivityAddRobovacsWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TitleScrollView hsvDeviceList,
      EmptyDevicesWidgetSettingPageBinding emptyDevicesPageBinding,
      CommonHeaderLayoutBinding headerLayout, RecyclerView robovacRecyclerView,
      RecyclerView selectedRobovacRecyclerView, RelativeLayout footerLayout, TextView extraText,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.robovacRecyclerView = robovacRecyclerView;
    this.emptyDevicesPageBinding = emptyDevicesPageBinding;
    this.selectedRobovacRecyclerView = selectedRobovacRecyclerView;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable AddRobovacWidgetViewModel viewModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  /**
   * Returns whatever setHeaderInfo last stored, which is null until a value has been stored.
   */
  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Implementations store the info and schedule a rebind; null is accepted.
   */
  public abstract void setDeviceInfo(@Nullable EmptyWidgetDeviceInfo deviceInfo);
}
