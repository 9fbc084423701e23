/*
 * Binds views from a source view tree into the group activity's fields and gives eight of them
 * click listeners that all call onViewClicked. It follows the same construct-then-unbind cycle as
 * the single-bulb binding above. The set of views differs: there are no collect, more, favorites,
 * schedules, menu or device-status views, and it adds group_settings_tv. tips_tv is bound here
 * with no click listener. Only one unbind is allowed, and it clears the activity fields first,
 * then detaches and forgets the eight listener views.
 */
package com.selmetro.smarthome.ui.device.T1013.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.device.T1013.VisualizerView;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.GlobalVerticalBar;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.selmetro.smarthome.widgt.SurfaceViewL;
import com.selmetro.smarthome.widgt.VerticalSeekBar1;
import com.karumi.expandableselector.ExpandableSelector;

public class BulbGroupControllerT1013Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private BulbGroupControllerT1013Activity target;

  /**
   * This field and the seven below hold the views whose listeners unbind must remove. back_iv,
   * group_settings_tv and tips_close_iv are held nowhere else.
   */
  private View switchFakeBtnView;

  private View flowModeSpeedIvView;

  private View flowModeSettingsIvView;

  private View modesLlytView;

  private View modeTvView;

  private View backIvView;

  private View groupSettingsTvView;

  private View tipsCloseIvView;

  @UiThread
  public BulbGroupControllerT1013Activity_ViewBinding(BulbGroupControllerT1013Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulbGroupControllerT1013Activity_ViewBinding(final BulbGroupControllerT1013Activity target, View source) {
    this.target = target;

    View view;
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'deviceNameTv'", TextView.class);
    // The status text goes into connStatusTv here, not mConnStatusTv as in the single-bulb
    // activity, so the two activities' fields are not interchangeable.
    target.connStatusTv = Utils.findRequiredViewAsType(source, R.id.connection_status_tv, "field 'connStatusTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // tips_tv is bound as a plain TextView with no listener, so in the tips area only
    // tips_close_iv reacts to taps.
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mTipsLayout = Utils.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout'");
    target.mSwitchPb = Utils.findRequiredViewAsType(source, R.id.switch_pb, "field 'mSwitchPb'", ProgressBar.class);
    target.mSwitcherCb = Utils.findRequiredViewAsType(source, R.id.switcher_cb, "field 'mSwitcherCb'", CheckBox.class);
    // The button's field is mSwitchFakeBtn; mSwitchPb and mSwitcherCb above get no listener, so
    // switch taps arrive only through this view.
    view = Utils.findRequiredView(source, R.id.switch_fake_btn, "field 'mSwitchFakeBtn' and method 'onViewClicked'");
    target.mSwitchFakeBtn = Utils.castView(view, R.id.switch_fake_btn, "field 'mSwitchFakeBtn'", Button.class);
    switchFakeBtnView = view;
    // The debounced listener passes the tapped view to onViewClicked, which all eight clickable
    // views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceViewL.class);
    target.mFlowModeSpeedVsb = Utils.findRequiredViewAsType(source, R.id.flow_mode_speed_vsb, "field 'mFlowModeSpeedVsb'", VerticalSeekBar1.class);
    view = Utils.findRequiredView(source, R.id.flow_mode_speed_iv, "field 'mFlowModeSpeedIv' and method 'onViewClicked'");
    target.mFlowModeSpeedIv = Utils.castView(view, R.id.flow_mode_speed_iv, "field 'mFlowModeSpeedIv'", ImageView.class);
    flowModeSpeedIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flow_mode_settings_iv, "field 'mFlowModeSettingsIv' and method 'onViewClicked'");
    target.mFlowModeSettingsIv = Utils.castView(view, R.id.flow_mode_settings_iv, "field 'mFlowModeSettingsIv'", ImageView.class);
    flowModeSettingsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowModeSpeedGvb = Utils.findRequiredViewAsType(source, R.id.flow_mode_speed_gvb, "field 'mFlowModeSpeedGvb'", GlobalVerticalBar.class);
    target.mVisualizerView = Utils.findRequiredViewAsType(source, R.id.visualizer, "field 'mVisualizerView'", VisualizerView.class);
    target.mLumSb = Utils.findRequiredViewAsType(source, R.id.lum_sb, "field 'mLumSb'", MSeekBar.class);
    target.mLumLlyt = Utils.findRequiredViewAsType(source, R.id.seek_bar_llyt, "field 'mLumLlyt'", LinearLayout.class);
    target.mControlBarRlyt = Utils.findRequiredViewAsType(source, R.id.control_bar_rlyt, "field 'mControlBarRlyt'", RelativeLayout.class);
    target.mPaletteSb = Utils.findRequiredViewAsType(source, R.id.color_temp_sb, "field 'mPaletteSb'", SimpleSeekBar.class);
    target.mColorPicker = Utils.findRequiredViewAsType(source, R.id.color_light_picker, "field 'mColorPicker'", ColorPicker.class);
    view = Utils.findRequiredView(source, R.id.modes_llyt, "field 'mModesLlyt' and method 'onViewClicked'");
    target.mModesLlyt = Utils.castView(view, R.id.modes_llyt, "field 'mModesLlyt'", LinearLayout.class);
    modesLlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_tv, "field 'mModeTv' and method 'onViewClicked'");
    target.mModeTv = Utils.castView(view, R.id.mode_tv, "field 'mModeTv'", TextView.class);
    modeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mModeEs = Utils.findRequiredViewAsType(source, R.id.mode_es, "field 'mModeEs'", ExpandableSelector.class);
    target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.mWholeLayout, "field 'mWholeLayout'", LinearLayout.class);
    target.mSceneRoot = Utils.findRequiredViewAsType(source, R.id.top_panel, "field 'mSceneRoot'", ViewGroup.class);
    // back_iv, group_settings_tv and tips_close_iv get listeners only; their descriptions name
    // just the method because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_settings_tv, "method 'onViewClicked'");
    groupSettingsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_close_iv, "method 'onViewClicked'");
    tipsCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Holds the same color_temp_sb, color_light_picker and surface_view objects bound above, plus
    // music_mode_rlyt, in that order at indexes 0 to 3.
    target.mModeViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.color_temp_sb, "field 'mModeViews'"), 
        Utils.findRequiredView(source, R.id.color_light_picker, "field 'mModeViews'"), 
        Utils.findRequiredView(source, R.id.surface_view, "field 'mModeViews'"), 
        Utils.findRequiredView(source, R.id.music_mode_rlyt, "field 'mModeViews'"));
  }

  /**
   * Subclasses that override must call through. Calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BulbGroupControllerT1013Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything means a repeated call fails at the check above
    // rather than partway through.
    this.target = null;

    // Releases the activity's hold on each bound view, including the list at the end.
    target.deviceNameTv = null;
    target.connStatusTv = null;
    target.mScrollView = null;
    target.mTipsTv = null;
    target.mTipsLayout = null;
    target.mSwitchPb = null;
    target.mSwitcherCb = null;
    target.mSwitchFakeBtn = null;
    target.mSurfaceView = null;
    target.mFlowModeSpeedVsb = null;
    target.mFlowModeSpeedIv = null;
    target.mFlowModeSettingsIv = null;
    target.mFlowModeSpeedGvb = null;
    target.mVisualizerView = null;
    target.mLumSb = null;
    target.mLumLlyt = null;
    target.mControlBarRlyt = null;
    target.mPaletteSb = null;
    target.mColorPicker = null;
    target.mModesLlyt = null;
    target.mModeTv = null;
    target.mModeEs = null;
    target.mWholeLayout = null;
    target.mSceneRoot = null;
    target.mModeViews = null;

    // The listeners capture target, so each view is detached from its listener. The fields are
    // always non-null here, since a failed lookup would have thrown in the constructor.
    switchFakeBtnView.setOnClickListener(null);
    switchFakeBtnView = null;
    flowModeSpeedIvView.setOnClickListener(null);
    flowModeSpeedIvView = null;
    flowModeSettingsIvView.setOnClickListener(null);
    flowModeSettingsIvView = null;
    modesLlytView.setOnClickListener(null);
    modesLlytView = null;
    modeTvView.setOnClickListener(null);
    modeTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    groupSettingsTvView.setOnClickListener(null);
    groupSettingsTvView = null;
    tipsCloseIvView.setOnClickListener(null);
    tipsCloseIvView = null;
  }
}
