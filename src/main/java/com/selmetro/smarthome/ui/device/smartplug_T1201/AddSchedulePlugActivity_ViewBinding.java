/*
 * Connects AddSchedulePlugActivity's annotated fields and click handlers to views in its layout,
 * and undoes that link. The two-argument constructor looks up each required view under the given
 * root and assigns it to the target's field. It wires the back and save buttons through debouncing
 * listeners to onMBackIvClicked and onMSaveBtnClicked, and gathers the seven weekday boxes, Sunday
 * first, into mRepeatDayCbs. unbind clears those fields and listeners and may run only once per
 * binding.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.dranetor.ui.widget.wheelview.LoopView;

public class AddSchedulePlugActivity_ViewBinding implements Unbinder {
  private AddSchedulePlugActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131755826;

  /**
   * Kept so unbind can detach the save button's listener.
   */
  private View view2131755233;

  @UiThread
  public AddSchedulePlugActivity_ViewBinding(AddSchedulePlugActivity target) {
    // Uses the activity's decor view as the root, so ids are searched across its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSchedulePlugActivity_ViewBinding(final AddSchedulePlugActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or holds another view type; the quoted
    // text names the field in that error.
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mOnOffRg = Utils.findRequiredViewAsType(source, R.id.on_off_rg, "field 'mOnOffRg'", RadioGroup.class);
    target.mOnRb = Utils.findRequiredViewAsType(source, R.id.on_rb, "field 'mOnRb'", RadioButton.class);
    target.mOffRb = Utils.findRequiredViewAsType(source, R.id.off_rb, "field 'mOffRb'", RadioButton.class);
    target.mApLv = Utils.findRequiredViewAsType(source, R.id.ap_lv, "field 'mApLv'", LoopView.class);
    target.mHourLv = Utils.findRequiredViewAsType(source, R.id.hour_lv, "field 'mHourLv'", LoopView.class);
    target.mMinLv = Utils.findRequiredViewAsType(source, R.id.min_lv, "field 'mMinLv'", LoopView.class);
    target.mScheduleActionTv = Utils.findRequiredViewAsType(source, R.id.schedule_action_tv, "field 'mScheduleActionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    view2131755826 = view;
    // Debouncing suppresses rapid repeated clicks, so a quick double tap reaches the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onMSaveBtnClicked'");
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSaveBtnClicked();
      }
    });
    // Order matters: index 0 is Sunday and 6 is Saturday, matching the weekday numbers the
    // activity reads and saves.
    target.mRepeatDayCbs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sun_cb, "field 'mRepeatDayCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.mon_cb, "field 'mRepeatDayCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.tue_cb, "field 'mRepeatDayCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.wed_cb, "field 'mRepeatDayCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.thu_cb, "field 'mRepeatDayCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.fri_cb, "field 'mRepeatDayCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.sat_cb, "field 'mRepeatDayCbs'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSchedulePlugActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTv = null;
    target.mOnOffRg = null;
    target.mOnRb = null;
    target.mOffRb = null;
    target.mApLv = null;
    target.mHourLv = null;
    target.mMinLv = null;
    target.mScheduleActionTv = null;
    target.mRepeatDayCbs = null;

    // Removing the listeners drops their references to the activity captured in the constructor.
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
  }
}
