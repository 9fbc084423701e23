/*
 * Wires the robovac activity's widgets to its fields with ButterKnife, and later releases them.
 * The constructor looks up each widget by resource id under a root view and assigns it straight
 * into a field of the activity, so the activity's fields must be visible to this class. unbind
 * reverses that by nulling the same fields and dropping the activity reference. The two calls must
 * pair one-to-one: bind once after the layout is in place, unbind once when the views are torn
 * down.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the returned instance and call
 * unbind without knowing which fields were set.
 */
public class TuyaRobovacActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind uses null here to detect a second call.
   */
  private TuyaRobovacActivity target;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set;
   * otherwise the first lookup fails and throws.
   */
  @UiThread
  public TuyaRobovacActivity_ViewBinding(TuyaRobovacActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches below source for the id and casts to the given
   * class, throwing IllegalStateException with the quoted field text if the view is absent or of
   * another type, so a layout change that drops or retypes any of these ids fails here rather than
   * later.
   */
  @UiThread
  public TuyaRobovacActivity_ViewBinding(TuyaRobovacActivity target, View source) {
    this.target = target;

    // The field name and the id differ here (deviceName is filled from main_title), so search the
    // layout by id, not by field name.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'deviceName'", TextView.class);
    target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.deviceStatus, "field 'deviceStatus'", TextView.class);
    target.playpauseImage = Utils.findRequiredViewAsType(source, R.id.playpauseImage, "field 'playpauseImage'", ImageView.class);
    target.chargeImg = Utils.findRequiredViewAsType(source, R.id.chargeImg, "field 'chargeImg'", ImageView.class);
    target.chargeTv = Utils.findRequiredViewAsType(source, R.id.chargeTv, "field 'chargeTv'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", LinearLayout.class);
    target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", FrameLayout.class);
    target.autoImage = Utils.findRequiredViewAsType(source, R.id.autoImage, "field 'autoImage'", ImageView.class);
    target.autoText = Utils.findRequiredViewAsType(source, R.id.autoText, "field 'autoText'", TextView.class);
    target.smImage = Utils.findRequiredViewAsType(source, R.id.smImage, "field 'smImage'", ImageView.class);
    target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", FrameLayout.class);
    target.smText = Utils.findRequiredViewAsType(source, R.id.smText, "field 'smText'", TextView.class);
    target.spot = Utils.findRequiredViewAsType(source, R.id.spot, "field 'spot'", FrameLayout.class);
    target.spotImage = Utils.findRequiredViewAsType(source, R.id.spotImage, "field 'spotImage'", ImageView.class);
    target.spotText = Utils.findRequiredViewAsType(source, R.id.spotText, "field 'spotText'", TextView.class);
    target.edge = Utils.findRequiredViewAsType(source, R.id.edge, "field 'edge'", FrameLayout.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", LinearLayout.class);
    target.edgeImage = Utils.findRequiredViewAsType(source, R.id.edgeImage, "field 'edgeImage'", ImageView.class);
    target.edgeText = Utils.findRequiredViewAsType(source, R.id.edgeText, "field 'edgeText'", TextView.class);
    target.speedImg = Utils.findRequiredViewAsType(source, R.id.speedImg, "field 'speedImg'", ImageView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speedTv, "field 'speedTv'", TextView.class);
    target.lightImg = Utils.findRequiredViewAsType(source, R.id.lightImg, "field 'lightImg'", ImageView.class);
    target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.mWholeLayout, "field 'mWholeLayout'", LinearLayout.class);
    target.mainOption = Utils.findRequiredViewAsType(source, R.id.mainOption, "field 'mainOption'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", LinearLayout.class);
    target.schedule = Utils.findRequiredViewAsType(source, R.id.schedule, "field 'schedule'", RelativeLayout.class);
    target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", RelativeLayout.class);
    target.yellowTips = Utils.findRequiredViewAsType(source, R.id.yellowTips, "field 'yellowTips'", RelativeLayout.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tipsTv, "field 'tipsTv'", TextView.class);
    target.tipsClose = Utils.findRequiredViewAsType(source, R.id.tipsClose, "field 'tipsClose'", ImageView.class);
    target.scheduleIcon = Utils.findRequiredViewAsType(source, R.id.scheduleIcon, "field 'scheduleIcon'", ImageView.class);
    target.scheduleArrow = Utils.findRequiredViewAsType(source, R.id.scheduleArrow, "field 'scheduleArrow'", ImageView.class);
    target.findIcon = Utils.findRequiredViewAsType(source, R.id.findIcon, "field 'findIcon'", ImageView.class);
    target.findArrow = Utils.findRequiredViewAsType(source, R.id.findArrow, "field 'findArrow'", ImageView.class);
    target.scheduleTv = Utils.findRequiredViewAsType(source, R.id.scheduleTv, "field 'scheduleTv'", TextView.class);
    target.findTv = Utils.findRequiredViewAsType(source, R.id.findTv, "field 'findTv'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.LeftKey = Utils.findRequiredViewAsType(source, R.id.LeftKey, "field 'LeftKey'", Button.class);
    target.BackwardKey = Utils.findRequiredViewAsType(source, R.id.BackwardKey, "field 'BackwardKey'", Button.class);
    target.ForwardKey = Utils.findRequiredViewAsType(source, R.id.ForwardKey, "field 'ForwardKey'", Button.class);
    target.RightKey = Utils.findRequiredViewAsType(source, R.id.RightKey, "field 'RightKey'", Button.class);
    // Another name mismatch: electricity is the ProgressBar with id pgb_battery.
    target.electricity = Utils.findRequiredViewAsType(source, R.id.pgb_battery, "field 'electricity'", ProgressBar.class);
    target.PlayPauseKey = Utils.findRequiredViewAsType(source, R.id.PlayPauseKey, "field 'PlayPauseKey'", Button.class);
    target.findRobot = Utils.findRequiredViewAsType(source, R.id.findRobot, "field 'findRobot'", RelativeLayout.class);
    target.netImg = Utils.findRequiredViewAsType(source, R.id.netImg, "field 'netImg'", ImageView.class);
    target.devOfflineImg = Utils.findRequiredViewAsType(source, R.id.devOfflineImg, "field 'devOfflineImg'", ImageView.class);
    target.deviceSt = Utils.findRequiredViewAsType(source, R.id.deviceSt, "field 'deviceSt'", LinearLayout.class);
  }

  /**
   * Must run no more than once per binding; ButterKnife's CallSuper marks that any subclass
   * override has to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    TuyaRobovacActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer keeps the activity reachable, and so a
    // repeat call trips the check above.
    this.target = null;

    // Nulls the same fields, in the same order, that the constructor filled, so the activity holds
    // no view references afterwards; any code that touches these fields after unbind gets a
    // NullPointerException.
    target.deviceName = null;
    target.deviceStatus = null;
    target.playpauseImage = null;
    target.chargeImg = null;
    target.chargeTv = null;
    target.charge = null;
    target.auto = null;
    target.autoImage = null;
    target.autoText = null;
    target.smImage = null;
    target.sm = null;
    target.smText = null;
    target.spot = null;
    target.spotImage = null;
    target.spotText = null;
    target.edge = null;
    target.speed = null;
    target.edgeImage = null;
    target.edgeText = null;
    target.speedImg = null;
    target.speedTv = null;
    target.lightImg = null;
    target.mWholeLayout = null;
    target.mainOption = null;
    target.status = null;
    target.schedule = null;
    target.battery = null;
    target.yellowTips = null;
    target.tipsTv = null;
    target.tipsClose = null;
    target.scheduleIcon = null;
    target.scheduleArrow = null;
    target.findIcon = null;
    target.findArrow = null;
    target.scheduleTv = null;
    target.findTv = null;
    target.scroll = null;
    target.LeftKey = null;
    target.BackwardKey = null;
    target.ForwardKey = null;
    target.RightKey = null;
    target.electricity = null;
    target.PlayPauseKey = null;
    target.findRobot = null;
    target.netImg = null;
    target.devOfflineImg = null;
    target.deviceSt = null;
  }
}
