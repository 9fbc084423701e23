/*
 * Abstract binding for the firmware update screen. The subclass fills six view fields once in its
 * constructor and implements setViewModel, and getViewModel returns the last value set, or null if
 * none was.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel;
import com.dortevex.renvevik.ota.widget.AutofitViewPager;

public abstract class DeviceFirmwareUpgradeHasUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final TextView leftDot;

  @NonNull
  public final TextView precautionsDetails;

  @NonNull
  public final TextView rightDot;

  @NonNull
  public final AutofitViewPager updateViewPager;

  @NonNull
  public final TextView yellowLanTips;

  /**
   * Written only through the subclass setter; in this class, only the getter reads it.
   */
  @Bindable
  protected DeviceFirmwareUpgradeViewModel mViewModel;

  /**
   * Four parameters are TextView, so the subclass must keep this order; swapping leftDot and
   * rightDot would still compile.
   */
  protected DeviceFirmwareUpgradeHasUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotLayout, TextView leftDot, TextView precautionsDetails, TextView rightDot,
      AutofitViewPager updateViewPager, TextView yellowLanTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLayout = dotLayout;
    this.leftDot = leftDot;
    this.precautionsDetails = precautionsDetails;
    this.rightDot = rightDot;
    this.updateViewPager = updateViewPager;
    this.yellowLanTips = yellowLanTips;
  }

  public abstract void setViewModel(@Nullable DeviceFirmwareUpgradeViewModel viewModel);

  @Nullable
  public DeviceFirmwareUpgradeViewModel getViewModel() {
    return mViewModel;
  }
}
