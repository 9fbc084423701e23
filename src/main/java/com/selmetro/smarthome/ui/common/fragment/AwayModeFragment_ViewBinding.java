/*
 * Binds the views of an AwayModeFragment layout into the fragment's fields and attaches click
 * listeners that call the fragment's handler methods. The constructor looks up every view by id
 * and assigns it. unbind reverses this: it nulls each field and detaches the three click listeners
 * it kept references to. A binder supports exactly one unbind; a second call throws because target
 * is already null.
 */
package com.selmetro.smarthome.ui.common.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.dranetor.ui.widget.wheelview.LoopView;

public class AwayModeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AwayModeFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View mBottomBtnView;

  private View mBtLoadAgainView;

  private View mTipsCloseIvView;

  @UiThread
  public AwayModeFragment_ViewBinding(final AwayModeFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadProgress = Utils.findRequiredViewAsType(source, R.id.loadProgress, "field 'mLoadProgress'", ProgressBar.class);
    target.mNoNetworkLayout = Utils.findRequiredView(source, R.id.no_network_layout, "field 'mNoNetworkLayout'");
    target.mLoadErrorTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_load_error_tips, "field 'mLoadErrorTipsTv'", TextView.class);
    target.mContentLlyt = Utils.findRequiredViewAsType(source, R.id.content_llyt, "field 'mContentLlyt'", LinearLayout.class);
    target.mYellowTipRlyt = Utils.findRequiredViewAsType(source, R.id.yellow_tip_rlyt, "field 'mYellowTipRlyt'", RelativeLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mStartModeSv = Utils.findRequiredViewAsType(source, R.id.start_mode_sv, "field 'mStartModeSv'", ScrollView.class);
    target.mStopModeSv = Utils.findRequiredViewAsType(source, R.id.stop_mode_sv, "field 'mStopModeSv'", ScrollView.class);
    target.apLv = Utils.findRequiredViewAsType(source, R.id.start_ap_lv, "field 'apLv'", LoopView.class);
    target.hourLv = Utils.findRequiredViewAsType(source, R.id.start_hour_lv, "field 'hourLv'", LoopView.class);
    target.minLv = Utils.findRequiredViewAsType(source, R.id.start_min_lv, "field 'minLv'", LoopView.class);
    target.endApLv = Utils.findRequiredViewAsType(source, R.id.end_ap_lv, "field 'endApLv'", LoopView.class);
    target.endHourLv = Utils.findRequiredViewAsType(source, R.id.end_hour_lv, "field 'endHourLv'", LoopView.class);
    target.endMinLv = Utils.findRequiredViewAsType(source, R.id.end_min_lv, "field 'endMinLv'", LoopView.class);
    target.mTipsOverDayTv = Utils.findRequiredViewAsType(source, R.id.tips_over_day_tv, "field 'mTipsOverDayTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.mStopModeTipsOverDayTv = Utils.findRequiredViewAsType(source, R.id.stop_mode_tips_over_day_tv, "field 'mStopModeTipsOverDayTv'", TextView.class);
    target.mStopModeRepeatTv = Utils.findRequiredViewAsType(source, R.id.stop_mode_repeat_tv, "field 'mStopModeRepeatTv'", TextView.class);
    target.mStopModeWeekLayout = Utils.findRequiredViewAsType(source, R.id.stop_mode_week_layout, "field 'mStopModeWeekLayout'", LinearLayout.class);
    target.mTipsOneTimeOnlyTv = Utils.findRequiredViewAsType(source, R.id.tips_one_time_only_tv, "field 'mTipsOneTimeOnlyTv'", TextView.class);
    // This one view fills a field and also receives a click handler; castView checks that it is a
    // Button.
    view = Utils.findRequiredView(source, R.id.bottom_btn, "field 'mBottomBtn' and method 'onMBottomBtnClicked'");
    target.mBottomBtn = Utils.castView(view, R.id.bottom_btn, "field 'mBottomBtn'", Button.class);
    mBottomBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a rapid double
    // tap calls onMBottomBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBottomBtnClicked();
      }
    });
    target.deviceAwayNote = Utils.findRequiredViewAsType(source, R.id.deviceAwayNote, "field 'deviceAwayNote'", TextView.class);
    target.awayModeEnabledTv = Utils.findRequiredViewAsType(source, R.id.awayModeEnabledTv, "field 'awayModeEnabledTv'", TextView.class);
    target.awayModeenabledNoteTv = Utils.findRequiredViewAsType(source, R.id.awayModeenabledNoteTv, "field 'awayModeenabledNoteTv'", TextView.class);
    // Bound only for its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.bt_load_again, "method 'onMBtLoadAgainClicked'");
    mBtLoadAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtLoadAgainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_close_iv, "method 'onMTipsCloseIvClicked'");
    mTipsCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTipsCloseIvClicked();
      }
    });
    // The list order is fixed from Sunday to Saturday, so index 0 is the Sunday box and index 3
    // the Wednesday box; code that maps indices to weekdays depends on this order.
    target.mStartModeWeeklyRepeatCbs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.start_mode_sun_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.start_mode_mon_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.start_mode_tue_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.start_mode_wed_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.start_mode_thu_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.start_mode_fri_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.start_mode_sat_cb, "field 'mStartModeWeeklyRepeatCbs'", CheckBox.class));
    // Uses the same Sunday-first order as the start-mode list, so equal indices refer to the same
    // weekday in both lists.
    target.mStopModeWeeklyRepeatCbs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.stop_mode_sun_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.stop_mode_mon_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.stop_mode_tue_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.stop_mode_wed_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.stop_mode_thu_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.stop_mode_fri_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.stop_mode_sat_cb, "field 'mStopModeWeeklyRepeatCbs'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AwayModeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy above keeps the fragment reachable for
    // the rest of this method.
    this.target = null;

    target.mLoadProgress = null;
    target.mNoNetworkLayout = null;
    target.mLoadErrorTipsTv = null;
    target.mContentLlyt = null;
    target.mYellowTipRlyt = null;
    target.mTipsTv = null;
    target.mStartModeSv = null;
    target.mStopModeSv = null;
    target.apLv = null;
    target.hourLv = null;
    target.minLv = null;
    target.endApLv = null;
    target.endHourLv = null;
    target.endMinLv = null;
    target.mTipsOverDayTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.mStopModeTipsOverDayTv = null;
    target.mStopModeRepeatTv = null;
    target.mStopModeWeekLayout = null;
    target.mTipsOneTimeOnlyTv = null;
    target.mBottomBtn = null;
    target.deviceAwayNote = null;
    target.awayModeEnabledTv = null;
    target.awayModeenabledNoteTv = null;
    target.mStartModeWeeklyRepeatCbs = null;
    target.mStopModeWeeklyRepeatCbs = null;

    // The listeners capture the final target, so removing them ends the views' hold on the
    // fragment.
    mBottomBtnView.setOnClickListener(null);
    mBottomBtnView = null;
    mBtLoadAgainView.setOnClickListener(null);
    mBtLoadAgainView = null;
    mTipsCloseIvView.setOnClickListener(null);
    mTipsCloseIvView = null;
  }
}
