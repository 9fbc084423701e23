/*
 * Connects the history activity's annotated fields to their views. Each field is looked up by id
 * in the source view, which is the window's decor view when only the activity is given, and unbind
 * sets every field back to null.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.StateButton;

public class TuyaDeviceFirmwareVersionHistoryActivity_ViewBinding implements Unbinder {
  private TuyaDeviceFirmwareVersionHistoryActivity target;

  @UiThread
  public TuyaDeviceFirmwareVersionHistoryActivity_ViewBinding(
      TuyaDeviceFirmwareVersionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaDeviceFirmwareVersionHistoryActivity_ViewBinding(
      TuyaDeviceFirmwareVersionHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is missing or its view
    // has another type, so the layout must contain all eight views.
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.loadFailed = Utils.findRequiredViewAsType(source, R.id.loadFailed, "field 'loadFailed'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.listViewLayout = Utils.findRequiredViewAsType(source, R.id.listViewLayout, "field 'listViewLayout'", LinearLayout.class);
    target.noVersionLayout = Utils.findRequiredViewAsType(source, R.id.noVersionLayout, "field 'noVersionLayout'", RelativeLayout.class);
    target.main_title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'main_title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.retryBt = Utils.findRequiredViewAsType(source, R.id.retryBt, "field 'retryBt'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaDeviceFirmwareVersionHistoryActivity target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pBar = null;
    target.loadFailed = null;
    target.content = null;
    target.listViewLayout = null;
    target.noVersionLayout = null;
    target.main_title = null;
    target.back = null;
    target.retryBt = null;
  }
}
