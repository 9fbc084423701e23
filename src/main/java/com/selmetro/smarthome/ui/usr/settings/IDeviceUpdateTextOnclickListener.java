/*
 * Callback contract for click and touch events on a TextView, in two forms: one typed to a
 * LastPackageUpgrade and one taking any Object.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.view.MotionEvent;
import android.widget.TextView;

import com.selmetro.smarthome.model.LastPackageUpgrade;

public interface IDeviceUpdateTextOnclickListener {
	public void onClicked(TextView textView,LastPackageUpgrade lastPackageUpgrade);
	public void onTouched(TextView textView,MotionEvent motionEvent,LastPackageUpgrade lastPackageUpgrade);
	public void onClickedObject(TextView textView,Object object);
	public void onTouchedObject(TextView textView,MotionEvent motionEvent,Object object);
	
}
