/*
 * Connects the view fields of TuyaRoboVacScheduleModificationActivity to views in its layout and
 * releases them. Each id is looked up with Butter Knife's Utils in the source view, by default the
 * window's decor view, and a missing id throws with the quoted field name. The activity calls
 * ButterKnife.bind right after setContentView, so the layout exists before the lookups run. unbind
 * clears the target, then each field, and throws if called again.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class TuyaRoboVacScheduleModificationActivity_ViewBinding implements Unbinder {
    private TuyaRoboVacScheduleModificationActivity target;

    @UiThread
    public TuyaRoboVacScheduleModificationActivity_ViewBinding(TuyaRoboVacScheduleModificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuyaRoboVacScheduleModificationActivity_ViewBinding(TuyaRoboVacScheduleModificationActivity target, View source) {
        this.target = target;

        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.load_failed = Utils.findRequiredView(source, R.id.load_failed, "field 'load_failed'");
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        // robot_schedules is cast to LinearLayout because the activity appends log rows to it with
        // addView.
        target.robot_schedules = Utils.findRequiredViewAsType(source, R.id.robot_schedules, "field 'robot_schedules'", LinearLayout.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // right_view is bound as a plain View, since the activity only toggles its enabled state.
        target.right_view = Utils.findRequiredView(source, R.id.right_view, "field 'right_view'");
        target.real_content = Utils.findRequiredView(source, R.id.real_content, "field 'real_content'");
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.layout_load_empty = Utils.findRequiredView(source, R.id.layout_load_empty, "field 'layout_load_empty'");
        target.tv_load_empty_tips = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_tips, "field 'tv_load_empty_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuyaRoboVacScheduleModificationActivity target = this.target;
        // A cleared target shows that unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.load_failed = null;
        target.progress = null;
        target.robot_schedules = null;
        target.text_title = null;
        target.right_view = null;
        target.real_content = null;
        target.root = null;
        target.layout_load_empty = null;
        target.tv_load_empty_tips = null;
    }
}
