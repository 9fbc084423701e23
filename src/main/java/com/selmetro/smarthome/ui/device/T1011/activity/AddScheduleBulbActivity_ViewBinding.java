/*
 * Connects AddScheduleBulbActivity to its layout through ButterKnife. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the activity, then attaches
 * debounced click handlers for the back and save views. The one-argument constructor searches the
 * window's decor view, so the whole activity layout is covered. unbind reverses the work by
 * nulling every field and detaching both listeners, and it can run only once per binding.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RLScrollView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.dranetor.ui.widget.wheelview.LoopView;

public class AddScheduleBulbActivity_ViewBinding implements Unbinder {
  private AddScheduleBulbActivity target;

  /**
   * Kept so unbind can detach the listener set on the back_iv view.
   */
  private View view2131755826;

  /**
   * Kept so unbind can detach the listener set on the save_btn view.
   */
  private View view2131755233;

  @UiThread
  public AddScheduleBulbActivity_ViewBinding(AddScheduleBulbActivity target) {
    // Must be called after the activity's content view is set, since every id is searched for
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScheduleBulbActivity_ViewBinding(final AddScheduleBulbActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so the layout must contain all these views.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", RLScrollView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mOnOffRg = Utils.findRequiredViewAsType(source, R.id.on_off_rg, "field 'mOnOffRg'", RadioGroup.class);
    target.mOnRb = Utils.findRequiredViewAsType(source, R.id.on_rb, "field 'mOnRb'", RadioButton.class);
    target.mOffRb = Utils.findRequiredViewAsType(source, R.id.off_rb, "field 'mOffRb'", RadioButton.class);
    target.mColorPickerVF = Utils.findRequiredViewAsType(source, R.id.color_picker_vf, "field 'mColorPickerVF'", ViewFlipper.class);
    target.mColorTempSb = Utils.findRequiredViewAsType(source, R.id.color_temp_sb, "field 'mColorTempSb'", SimpleSeekBar.class);
    target.mColorModeCp = Utils.findRequiredViewAsType(source, R.id.color_mode_cp, "field 'mColorModeCp'", ColorPicker.class);
    target.mLumSb = Utils.findRequiredViewAsType(source, R.id.lum_sb, "field 'mLumSb'", MSeekBar.class);
    target.mWhiteOrColorRg = Utils.findRequiredViewAsType(source, R.id.white_or_color_rg, "field 'mWhiteOrColorRg'", RadioGroup.class);
    target.mWhiteRb = Utils.findRequiredViewAsType(source, R.id.white_rb, "field 'mWhiteRb'", RadioButton.class);
    target.mColorRb = Utils.findRequiredViewAsType(source, R.id.color_rb, "field 'mColorRb'", RadioButton.class);
    target.mLumLlyt = Utils.findRequiredViewAsType(source, R.id.seek_bar_llyt, "field 'mLumLlyt'", LinearLayout.class);
    target.mApLv = Utils.findRequiredViewAsType(source, R.id.ap_lv, "field 'mApLv'", LoopView.class);
    target.mHourLv = Utils.findRequiredViewAsType(source, R.id.hour_lv, "field 'mHourLv'", LoopView.class);
    target.mMinLv = Utils.findRequiredViewAsType(source, R.id.min_lv, "field 'mMinLv'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    view2131755826 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a fast double tap calls onMBackIvClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onMSaveBtnClicked'");
    view2131755233 = view;
    // Debounced the same way, so a fast double tap on save calls onMSaveBtnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSaveBtnClicked();
      }
    });
    // The seven day boxes are listed from sun_cb to sat_cb, so index 0 of mRepeatDayCbs is the
    // sun_cb box and index 6 the sat_cb box.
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
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again; @CallSuper requires overriding methods to call this one.
    AddScheduleBulbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mDeviceNameTv = null;
    target.mOnOffRg = null;
    target.mOnRb = null;
    target.mOffRb = null;
    target.mColorPickerVF = null;
    target.mColorTempSb = null;
    target.mColorModeCp = null;
    target.mLumSb = null;
    target.mWhiteOrColorRg = null;
    target.mWhiteRb = null;
    target.mColorRb = null;
    target.mLumLlyt = null;
    target.mApLv = null;
    target.mHourLv = null;
    target.mMinLv = null;
    target.mRepeatDayCbs = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity.
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
  }
}
