/*
 * Declares the views of a bottom control layout as final fields: containers, mode and group
 * buttons, a divider, a close view and five ViewStubProxy wrappers for views that are inflated on
 * demand. A subclass looks the views up and passes them once to the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

public abstract class BulbControllerBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bulbBottom;

  /**
   * Each stub wrapper holds a ViewStub until it inflates; after that it gives access to the
   * inflated view and, where one exists, to its binding.
   */
  @NonNull
  public final ViewStubProxy effectStub;

  @NonNull
  public final ViewStubProxy colorStub;

  @NonNull
  public final ViewStubProxy recommendStub;

  @NonNull
  public final ViewStubProxy flowStub;

  @NonNull
  public final ViewStubProxy musicStub;

  @NonNull
  public final View closeView;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final LinearLayout groupBulbBottom;

  @NonNull
  public final View groupModeDivider;

  @NonNull
  public final TextDrawableView groupModeEffectBtn;

  @NonNull
  public final TextDrawableView groupModeSettingBtn;

  @NonNull
  public final TextDrawableView modeEffectBtn;

  @NonNull
  public final TextDrawableView modeFavoritesBtn;

  @NonNull
  public final TextDrawableView modeScheduleBtn;

  /**
   * Arguments are matched to fields by name. The stub parameters come in the order colorStub,
   * flowStub, musicStub, recommendStub, effectStub, which differs from the field order, so callers
   * must follow this parameter list.
   */
  protected BulbControllerBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bulbBottom, ViewStubProxy colorStub,
      ViewStubProxy flowStub, ViewStubProxy musicStub, ViewStubProxy recommendStub,
      ViewStubProxy effectStub, View closeView, FrameLayout effectLayout,
      LinearLayout groupBulbBottom, View groupModeDivider, TextDrawableView groupModeEffectBtn,
      TextDrawableView groupModeSettingBtn, TextDrawableView modeEffectBtn,
      TextDrawableView modeFavoritesBtn, TextDrawableView modeScheduleBtn) {
    // _localFieldCount sizes the base class table of watched observables; the implementation of
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulbBottom = bulbBottom;
    this.effectStub = effectStub;
    this.colorStub = colorStub;
    this.recommendStub = recommendStub;
    this.flowStub = flowStub;
    this.musicStub = musicStub;
    this.closeView = closeView;
    this.effectLayout = effectLayout;
    this.groupBulbBottom = groupBulbBottom;
    this.groupModeDivider = groupModeDivider;
    this.groupModeEffectBtn = groupModeEffectBtn;
    this.groupModeSettingBtn = groupModeSettingBtn;
    this.modeEffectBtn = modeEffectBtn;
    this.modeFavoritesBtn = modeFavoritesBtn;
    this.modeScheduleBtn = modeScheduleBtn;
  }
}
