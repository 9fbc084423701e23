/*
 * Connects FlowModeColorSettingActivity's view fields and click handlers to its layout, and unbind
 * undoes the connection. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. It attaches debouncing listeners that call
 * onMSaveBtnClicked and onMBackIvClicked. The two View fields keep the clicked views so unbind can
 * detach their listeners and clear every bound field, and a second unbind throws.
 */
package com.selmetro.smarthome.ui.device.T1013.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.ColorPicker;

public class FlowModeColorSettingActivity_ViewBinding implements Unbinder {
  private FlowModeColorSettingActivity target;

  private View view2131755233;

  private View view2131755826;

  @UiThread
  public FlowModeColorSettingActivity_ViewBinding(FlowModeColorSettingActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowModeColorSettingActivity_ViewBinding(final FlowModeColorSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with a message naming the field, so layout
    // mismatches show up at bind time.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mColorLightPicker = Utils.findRequiredViewAsType(source, R.id.color_light_picker, "field 'mColorLightPicker'", ColorPicker.class);
    target.mFirstColorRb = Utils.findRequiredViewAsType(source, R.id.first_color_rb, "field 'mFirstColorRb'", RadioButton.class);
    target.mSecondColorRb = Utils.findRequiredViewAsType(source, R.id.second_color_rb, "field 'mSecondColorRb'", RadioButton.class);
    target.mThirdColorRb = Utils.findRequiredViewAsType(source, R.id.third_color_rb, "field 'mThirdColorRb'", RadioButton.class);
    target.mFourthColorRb = Utils.findRequiredViewAsType(source, R.id.fourth_color_rb, "field 'mFourthColorRb'", RadioButton.class);
    target.mColorDotsRg = Utils.findRequiredViewAsType(source, R.id.color_dots_rg, "field 'mColorDotsRg'", RadioGroup.class);
    // The save button is found once, serving as the mSaveBtn field and carrying the listener.
    // DebouncingOnClickListener suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onMSaveBtnClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSaveBtnClicked();
      }
    });
    // back_iv gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    view2131755826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackIvClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowModeColorSettingActivity target = this.target;
    // The target is cleared on the first call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mColorLightPicker = null;
    target.mFirstColorRb = null;
    target.mSecondColorRb = null;
    target.mThirdColorRb = null;
    target.mFourthColorRb = null;
    target.mColorDotsRg = null;
    target.mSaveBtn = null;

    // Removing the listeners drops their references to the activity, and nulling the fields drops
    // the bound views.
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
  }
}
