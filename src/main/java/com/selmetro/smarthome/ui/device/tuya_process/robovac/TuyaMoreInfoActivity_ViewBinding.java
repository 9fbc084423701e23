/*
 * Connects a TuyaMoreInfoActivity's view fields to views from its layout and later releases them.
 * A constructor looks up each id in a source view, by default the window's decor view, and writes
 * each result straight into the activity's fields, so those fields must not be private. Butter
 * Knife's Utils.findRequiredView throws an exception naming the field when an id is absent, and
 * the AsType variant also casts to the given class. unbind clears the stored target before nulling
 * every bound field, so it can run only once.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.CircleImageView;

public class TuyaMoreInfoActivity_ViewBinding implements Unbinder {
    private TuyaMoreInfoActivity target;

    @UiThread
    public TuyaMoreInfoActivity_ViewBinding(TuyaMoreInfoActivity target) {
        // Searching from the decor view covers the whole window, so setContentView must already
        // have run when this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuyaMoreInfoActivity_ViewBinding(TuyaMoreInfoActivity target, View source) {
        this.target = target;

        target.nameFrame = Utils.findRequiredView(source, R.id.nameFrame, "field 'nameFrame'");
        // The AsType lookup casts the found view, so a layout element of another type with this id
        // fails here rather than at first use.
        target.robotName = Utils.findRequiredViewAsType(source, R.id.robotName, "field 'robotName'", TextView.class);
        target.deviceType = Utils.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", TextView.class);
        target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
        target.router = Utils.findRequiredViewAsType(source, R.id.router, "field 'router'", TextView.class);
        target.timezone = Utils.findRequiredViewAsType(source, R.id.timezone, "field 'timezone'", TextView.class);
        target.aboutTimezone = Utils.findRequiredViewAsType(source, R.id.aboutTimezone, "field 'aboutTimezone'", TextView.class);
        target.helpFrame = Utils.findRequiredView(source, R.id.helpFrame, "field 'helpFrame'");
        target.updateFrame = Utils.findRequiredView(source, R.id.updateFrame, "field 'updateFrame'");
        target.fmDot = Utils.findRequiredViewAsType(source, R.id.fmDot, "field 'fmDot'", CircleImageView.class);
        target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.mWholeLayout, "field 'mWholeLayout'", LinearLayout.class);
        target.shareView = Utils.findRequiredView(source, R.id.shareView, "field 'shareView'");
        target.sharedByTv = Utils.findRequiredViewAsType(source, R.id.sharedByTv, "field 'sharedByTv'", TextView.class);
        target.removeBt = Utils.findRequiredViewAsType(source, R.id.removeBt, "field 'removeBt'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuyaMoreInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameFrame = null;
        target.robotName = null;
        target.deviceType = null;
        target.mac = null;
        target.router = null;
        target.timezone = null;
        target.aboutTimezone = null;
        target.helpFrame = null;
        target.updateFrame = null;
        target.fmDot = null;
        target.mWholeLayout = null;
        target.shareView = null;
        target.sharedByTv = null;
        target.removeBt = null;
    }
}
