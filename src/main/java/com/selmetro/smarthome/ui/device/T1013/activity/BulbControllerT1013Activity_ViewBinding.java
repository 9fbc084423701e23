/*
 * Looks up views by resource id under a source view, stores them in the activity's fields, and
 * gives thirteen of them a click listener that forwards to the activity's onViewClicked. The
 * constructor does all the binding in one pass, and unbind reverses it. Each clickable view is
 * also kept in a private field of this class, because unbind needs those references to detach the
 * listeners after the activity fields are already nulled. A required view that is missing or has
 * the wrong type makes the constructor throw, so every field it reaches is non-null when it
 * returns normally.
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
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.selmetro.smarthome.widgt.SurfaceViewL;
import com.selmetro.smarthome.widgt.VerticalSeekBar1;
import com.karumi.expandableselector.ExpandableSelector;

public class BulbControllerT1013Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind runs, and its null value is how a second unbind
   * call is detected.
   */
  private BulbControllerT1013Activity target;

  /**
   * This field and the twelve below each hold a view that has a listener. back_iv and
   * tips_close_iv have no activity field, so these fields are the only references to them.
   */
  private View collectIvView;

  private View moreRttvView;

  private View switchFakeBtnView;

  private View flowModeSpeedIvView;

  private View flowModeSettingsIvView;

  private View favoritesTvView;

  private View schedulesTvView;

  private View tipsTvView;

  private View modesLlytView;

  private View modeTvView;

  private View devStatusViewView;

  private View backIvView;

  private View tipsCloseIvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise every lookup fails and the constructor throws.
   */
  @UiThread
  public BulbControllerT1013Activity_ViewBinding(BulbControllerT1013Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulbControllerT1013Activity_ViewBinding(final BulbControllerT1013Activity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: the same object is cast into the activity
    // field, remembered for unbind, and given its listener.
    View view;
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'deviceNameTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mConnStatusTv = Utils.findRequiredViewAsType(source, R.id.connection_status_tv, "field 'mConnStatusTv'", TextView.class);
    target.mTitleLlyt = Utils.findRequiredViewAsType(source, R.id.title_llyt, "field 'mTitleLlyt'", LinearLayout.class);
    // The quoted description names the field and method that need this id, and it is used in the
    // exception message when the view is absent or the cast fails.
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'mCollectIv' and method 'onViewClicked'");
    target.mCollectIv = Utils.castView(view, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    collectIvView = view;
    // Every clickable view forwards to the same onViewClicked(View). The handler gets the clicked
    // view as its only argument and has to tell the sources apart from it. The debouncing base
    // class ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rttv, "field 'moreRttv' and method 'onViewClicked'");
    target.moreRttv = Utils.castView(view, R.id.more_rttv, "field 'moreRttv'", RedTipTextView.class);
    moreRttvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_fake_btn, "field 'mSwitcherFakeBtn' and method 'onViewClicked'");
    target.mSwitcherFakeBtn = Utils.castView(view, R.id.switch_fake_btn, "field 'mSwitcherFakeBtn'", Button.class);
    switchFakeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar and check box get no listener; of the switch views, only switch_fake_btn
    // takes clicks.
    target.mSwitchPb = Utils.findRequiredViewAsType(source, R.id.switch_pb, "field 'mSwitchPb'", ProgressBar.class);
    target.mSwitcherCb = Utils.findRequiredViewAsType(source, R.id.switcher_cb, "field 'mSwitcherCb'", CheckBox.class);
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
    view = Utils.findRequiredView(source, R.id.favorites_tv, "field 'favoriteTv' and method 'onViewClicked'");
    target.favoriteTv = Utils.castView(view, R.id.favorites_tv, "field 'favoriteTv'", TextView.class);
    favoritesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schedules_tv, "field 'schedulesTv' and method 'onViewClicked'");
    target.schedulesTv = Utils.castView(view, R.id.schedules_tv, "field 'schedulesTv'", TextView.class);
    schedulesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_tv, "field 'mTipsTv' and method 'onViewClicked'");
    target.mTipsTv = Utils.castView(view, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    tipsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a type argument, so mTipsLayout is a plain View and the layout may use any
    // view class for tips_layout.
    target.mTipsLayout = Utils.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout'");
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
    target.mMenuLlyt = Utils.findRequiredViewAsType(source, R.id.menu_llyt, "field 'mMenuLlyt'", LinearLayout.class);
    // The id devStatusView is cast to LinearLayout, so changing that element's class in the layout
    // makes castView throw here.
    view = Utils.findRequiredView(source, R.id.devStatusView, "field 'mDevStatusLlyt' and method 'onViewClicked'");
    target.mDevStatusLlyt = Utils.castView(view, R.id.devStatusView, "field 'mDevStatusLlyt'", LinearLayout.class);
    devStatusViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDevOfflineIconIV = Utils.findRequiredViewAsType(source, R.id.devOfflineImg, "field 'mDevOfflineIconIV'", ImageView.class);
    // The description mentions only the method because back_iv has no activity field; this class
    // keeps the sole reference.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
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
    // A list of four views in fixed order: index 0 color_temp_sb, 1 color_light_picker, 2
    // surface_view, 3 music_mode_rlyt. The first three are the same objects already stored in
    // mPaletteSb, mColorPicker and mSurfaceView. music_mode_rlyt is reachable only through this
    // list.
    target.mModeViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.color_temp_sb, "field 'mModeViews'"), 
        Utils.findRequiredView(source, R.id.color_light_picker, "field 'mModeViews'"), 
        Utils.findRequiredView(source, R.id.surface_view, "field 'mModeViews'"), 
        Utils.findRequiredView(source, R.id.music_mode_rlyt, "field 'mModeViews'"));
  }

  /**
   * Overrides must call this implementation. It may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    BulbControllerT1013Activity target = this.target;
    // target is nulled on the next line, so a second call reaches this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the view tree lets those views be collected once the
    // activity no longer shows them.
    target.deviceNameTv = null;
    target.mScrollView = null;
    target.mConnStatusTv = null;
    target.mTitleLlyt = null;
    target.mCollectIv = null;
    target.moreRttv = null;
    target.mSwitcherFakeBtn = null;
    target.mSwitchPb = null;
    target.mSwitcherCb = null;
    target.mSurfaceView = null;
    target.mFlowModeSpeedVsb = null;
    target.mFlowModeSpeedIv = null;
    target.mFlowModeSettingsIv = null;
    target.mFlowModeSpeedGvb = null;
    target.mVisualizerView = null;
    target.mLumSb = null;
    target.mLumLlyt = null;
    target.mControlBarRlyt = null;
    target.favoriteTv = null;
    target.schedulesTv = null;
    target.mTipsTv = null;
    target.mTipsLayout = null;
    target.mPaletteSb = null;
    target.mColorPicker = null;
    target.mModesLlyt = null;
    target.mModeTv = null;
    target.mModeEs = null;
    target.mWholeLayout = null;
    target.mSceneRoot = null;
    target.mMenuLlyt = null;
    target.mDevStatusLlyt = null;
    target.mDevOfflineIconIV = null;
    target.mModeViews = null;

    // Each anonymous listener captures the final target, so removing it breaks the link from a
    // view back to the activity. None of these fields can be null here after a completed
    // constructor, because findRequiredView throws rather than returning null.
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    moreRttvView.setOnClickListener(null);
    moreRttvView = null;
    switchFakeBtnView.setOnClickListener(null);
    switchFakeBtnView = null;
    flowModeSpeedIvView.setOnClickListener(null);
    flowModeSpeedIvView = null;
    flowModeSettingsIvView.setOnClickListener(null);
    flowModeSettingsIvView = null;
    favoritesTvView.setOnClickListener(null);
    favoritesTvView = null;
    schedulesTvView.setOnClickListener(null);
    schedulesTvView = null;
    tipsTvView.setOnClickListener(null);
    tipsTvView = null;
    modesLlytView.setOnClickListener(null);
    modesLlytView = null;
    modeTvView.setOnClickListener(null);
    modeTvView = null;
    devStatusViewView.setOnClickListener(null);
    devStatusViewView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tipsCloseIvView.setOnClickListener(null);
    tipsCloseIvView = null;
  }
}
