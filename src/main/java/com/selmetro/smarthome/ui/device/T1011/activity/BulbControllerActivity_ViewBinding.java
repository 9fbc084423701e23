/*
 * Looks up the views of BulbControllerActivity in a view hierarchy, checks each one's widget type,
 * and stores it in the activity's fields. It also attaches debounced click listeners that all send
 * clicks to the activity's single onViewClicked(View) handler. Construction must happen after the
 * activity's content view exists. unbind() reverses the work: it clears the activity's view fields
 * and detaches every listener. The private View fields let unbind() still reach the clickable
 * views after the activity's fields are nulled, and tips_close_iv has a listener but no activity
 * field at all.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RedTipTextView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;

public class BulbControllerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is what marks this binding as already
   * cleared.
   */
  private BulbControllerActivity target;

  /**
   * Each view that got a click listener is kept here so unbind() can remove that listener;
   * tipsCloseIvView is the only one with no matching field in the activity.
   */
  private View backIvView;
  private View collectIvView;
  private View moreRttvView;
  private View mSwitcherFakeBtnView;
  private View favoriteTvView;
  private View schedulesTvView;
  private View groupsTvView;
  private View mTipsTvView;
  private View devStatusViewView;
  private View tipsCloseIvView;

  @UiThread
  public BulbControllerActivity_ViewBinding(BulbControllerActivity target) {
    // Searches the window's decor view, so it only finds the layout's views if setContentView has
    // already run; otherwise the first required lookup, back_iv, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulbControllerActivity_ViewBinding(final BulbControllerActivity target, View source) {
    // The target parameter is final because each anonymous listener below captures it, so every
    // clickable view keeps the activity reachable until unbind() removes its listener.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if the id is
    // missing from source, and castView then throws if the view is not an ImageView. A failure at
    // any step aborts construction with earlier fields already assigned and later ones still null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked and pass the clicked view, so the activity
        // must tell them apart by that view, for example by its id. A new clickable view added
        // here needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'deviceNameTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.connStatusTv = Utils.findRequiredViewAsType(source, R.id.connection_status_tv, "field 'connStatusTv'", TextView.class);
    target.titleLlyt = Utils.findRequiredViewAsType(source, R.id.title_llyt, "field 'titleLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'collectIv' and method 'onViewClicked'");
    target.collectIv = Utils.castView(view, R.id.collect_iv, "field 'collectIv'", ImageView.class);
    collectIvView = view;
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
    target.profileToolbar = Utils.findRequiredViewAsType(source, R.id.profileToolbar, "field 'profileToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_fake_btn, "field 'mSwitcherFakeBtn' and method 'onViewClicked'");
    target.mSwitcherFakeBtn = Utils.castView(view, R.id.switch_fake_btn, "field 'mSwitcherFakeBtn'", Button.class);
    mSwitcherFakeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwitchPb = Utils.findRequiredViewAsType(source, R.id.switch_pb, "field 'mSwitchPb'", ProgressBar.class);
    target.mSwitcherCb = Utils.findRequiredViewAsType(source, R.id.switcher_cb, "field 'mSwitcherCb'", CheckBox.class);
    target.mLightStateIv = Utils.findRequiredViewAsType(source, R.id.light_state_iv, "field 'mLightStateIv'", ImageView.class);
    target.lightSketchMapFlyt = Utils.findRequiredViewAsType(source, R.id.light_sketch_map_flyt, "field 'lightSketchMapFlyt'", FrameLayout.class);
    target.mLumSb = Utils.findRequiredViewAsType(source, R.id.lum_sb, "field 'mLumSb'", MSeekBar.class);
    target.mLumLlyt = Utils.findRequiredViewAsType(source, R.id.seek_bar_llyt, "field 'mLumLlyt'", LinearLayout.class);
    target.mControlBarRlyt = Utils.findRequiredViewAsType(source, R.id.control_bar_rlyt, "field 'mControlBarRlyt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.favorite_tv, "field 'favoriteTv' and method 'onViewClicked'");
    target.favoriteTv = Utils.castView(view, R.id.favorite_tv, "field 'favoriteTv'", TextView.class);
    favoriteTvView = view;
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
    view = Utils.findRequiredView(source, R.id.groups_tv, "field 'groupsTv' and method 'onViewClicked'");
    target.groupsTv = Utils.castView(view, R.id.groups_tv, "field 'groupsTv'", TextView.class);
    groupsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_tv, "field 'mTipsTv' and method 'onViewClicked'");
    target.mTipsTv = Utils.castView(view, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    mTipsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTipsLayout is bound as a plain View, so no cast check is made and any widget type at
    // tips_layout is accepted.
    target.mTipsLayout = Utils.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout'");
    target.mColorTempSb = Utils.findRequiredViewAsType(source, R.id.color_temp_sb, "field 'mColorTempSb'", SimpleSeekBar.class);
    view = Utils.findRequiredView(source, R.id.devStatusView, "field 'devStatusView' and method 'onViewClicked'");
    target.devStatusView = Utils.castView(view, R.id.devStatusView, "field 'devStatusView'", LinearLayout.class);
    devStatusViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.devOfflineImg = Utils.findRequiredViewAsType(source, R.id.devOfflineImg, "field 'devOfflineImg'", ImageView.class);
    target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.mWholeLayout, "field 'mWholeLayout'", LinearLayout.class);
    // Only the listener is bound for tips_close_iv; the activity keeps no field for it, so the
    // view is reachable only through tipsCloseIvView.
    view = Utils.findRequiredView(source, R.id.tips_close_iv, "method 'onViewClicked'");
    tipsCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing this.target, so a second unbind() hits the null
    // check and throws instead of running twice.
    BulbControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a finished layout; any
    // activity code that runs after unbind() must expect these fields to be null.
    target.backIv = null;
    target.deviceNameTv = null;
    target.mScrollView = null;
    target.connStatusTv = null;
    target.titleLlyt = null;
    target.collectIv = null;
    target.moreRttv = null;
    target.profileToolbar = null;
    target.mSwitcherFakeBtn = null;
    target.mSwitchPb = null;
    target.mSwitcherCb = null;
    target.mLightStateIv = null;
    target.lightSketchMapFlyt = null;
    target.mLumSb = null;
    target.mLumLlyt = null;
    target.mControlBarRlyt = null;
    target.favoriteTv = null;
    target.schedulesTv = null;
    target.groupsTv = null;
    target.mTipsTv = null;
    target.mTipsLayout = null;
    target.mColorTempSb = null;
    target.devStatusView = null;
    target.devOfflineImg = null;
    target.mWholeLayout = null;

    // Removing each listener breaks the chain from view to listener to captured activity, and then
    // the view reference itself is dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    moreRttvView.setOnClickListener(null);
    moreRttvView = null;
    mSwitcherFakeBtnView.setOnClickListener(null);
    mSwitcherFakeBtnView = null;
    favoriteTvView.setOnClickListener(null);
    favoriteTvView = null;
    schedulesTvView.setOnClickListener(null);
    schedulesTvView = null;
    groupsTvView.setOnClickListener(null);
    groupsTvView = null;
    mTipsTvView.setOnClickListener(null);
    mTipsTvView = null;
    devStatusViewView.setOnClickListener(null);
    devStatusViewView = null;
    tipsCloseIvView.setOnClickListener(null);
    tipsCloseIvView = null;
  }
}
