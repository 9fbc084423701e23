/*
 * Connects the view fields of TuyaRoboVacScheduleActivity to views in its layout and releases them
 * on unbind. Each lookup goes through Butter Knife's Utils, which throws with the quoted field
 * name when a view id is missing and casts where a type is given. The constructor must run after
 * the activity's content view is set. unbind may run only once because it clears the target before
 * nulling each field.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.StateButton;

public class TuyaRoboVacScheduleActivity_ViewBinding implements Unbinder {
    private TuyaRoboVacScheduleActivity target;

    @UiThread
    public TuyaRoboVacScheduleActivity_ViewBinding(TuyaRoboVacScheduleActivity target) {
        // The one-argument form searches from the window's decor view, which covers every view the
        // activity has inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuyaRoboVacScheduleActivity_ViewBinding(TuyaRoboVacScheduleActivity target, View source) {
        this.target = target;

        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.load_failed = Utils.findRequiredView(source, R.id.load_failed, "field 'load_failed'");
        target.errTips = Utils.findRequiredViewAsType(source, R.id.errTips, "field 'errTips'", TextView.class);
        target.retryBt = Utils.findRequiredViewAsType(source, R.id.retryBt, "field 'retryBt'", StateButton.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tipsTv, "field 'tipsTv'", TextView.class);
        target.yellowTips = Utils.findRequiredView(source, R.id.yellowTips, "field 'yellowTips'");
        // The field saveBt is filled from the id sb_save_timer, so a rename on either side has to
        // be matched on the other.
        target.saveBt = Utils.findRequiredViewAsType(source, R.id.sb_save_timer, "field 'saveBt'", StateButton.class);
        target.robot_schedules = Utils.findRequiredView(source, R.id.robot_schedules, "field 'robot_schedules'");
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.back_image = Utils.findRequiredView(source, R.id.back_image, "field 'back_image'");
        target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
        target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuyaRoboVacScheduleActivity target = this.target;
        // The target is cleared on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view hierarchy once unbinding
        // is done.
        target.content = null;
        target.progress = null;
        target.load_failed = null;
        target.errTips = null;
        target.retryBt = null;
        target.tipsTv = null;
        target.yellowTips = null;
        target.saveBt = null;
        target.robot_schedules = null;
        target.text_title = null;
        target.back_image = null;
        target.right_image = null;
        target.tv_current_time = null;
    }
}
