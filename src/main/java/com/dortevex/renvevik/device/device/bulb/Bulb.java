/*
 * Base behaviour for bulbs built from a DeviceDetail. Connection and online state come from the
 * device's controller when one exists, TCP for connected and MQTT for online, and fall back to the
 * parent class otherwise. canShare reports whether the current timer's action switches the light
 * on. The remaining light operations are zero or do-nothing defaults that subclasses such as
 * BulbT1011 override.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.utils.BulbTurnOnUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

// 普通灯泡
public class Bulb extends Device implements IBulb {

	public Bulb(DeviceDetail data) {
		super(data);
	}

	@Override
	public boolean isConnected() {
		if (controller != null) {
			return controller.isTcpControllerWorking();
		}
		return super.isConnected();
	}

	@Override
	public boolean canShare() {
		// Returns true only for a one-time or weekly timer whose action turns the light on. A null
		// timer, any other schedule type, a missing option or action, or a product code that is
		// neither a sensor type nor T1012 all yield false.
		TimerOption timerOption = getCurrentTimer();

		LogUtil.debug(this, "isScheduleOn() timerOption = " + timerOption);
		boolean isScheduleOn = false;

		if (timerOption == null) {
			return false;
		}

		// The schedule type string selects which option object holds the action.
		if ("one_time_only".equals(timerOption.getSchedule_type()) &&
				timerOption.getOne_time_option() != null
				&& timerOption.getOne_time_option().timer_action != null) {
			// Sensor-type codes read the colour light option and T1012 codes the plain light
			// option; the sensor check runs first.
			if (ProductsConstantsUtils.isSensorType(getProductCode())
					&& timerOption.getOne_time_option().timer_action.color_light_option != null) {
				isScheduleOn = timerOption.getOne_time_option().timer_action.color_light_option.isTurnOn();
			}
			else if (ProductsConstantsUtils.isT1012(getProductCode())
					&& timerOption.getOne_time_option().timer_action.light_option != null) {
				isScheduleOn = timerOption.getOne_time_option().timer_action.light_option.isTurnOn();
			}
		}
		else if ("weekly_repeat".equals(timerOption.getSchedule_type()) && timerOption.getWeekly_repeat_option() != null
				&& timerOption.getWeekly_repeat_option().timer_action != null) {
			if (ProductsConstantsUtils.isSensorType(getProductCode())
					&& timerOption.getWeekly_repeat_option().timer_action.color_light_option != null) {
				isScheduleOn = timerOption.getWeekly_repeat_option().timer_action.color_light_option.isTurnOn();
			}
			else if (ProductsConstantsUtils.isT1012(getProductCode())
					&& timerOption.getWeekly_repeat_option().timer_action.light_option != null) {
				isScheduleOn = timerOption.getWeekly_repeat_option().timer_action.light_option.isTurnOn();
			}
		}
		LogUtil.debug(this, "isScheduleOn() isScheduleOn = " + isScheduleOn + ", timerOption = " + timerOption);
		return isScheduleOn;
	}

	@Override
	public boolean isOnline() {
		// Online state uses the MQTT link, whereas isConnected uses the TCP link.
		if (controller != null) {
			return controller.isMqttControllerWorking();
		}
		return super.isOnline();
	}

	@Override
	public void sendCommandSilently(ICmdCallback callback) {
		// Without a controller the call returns at once and the callback is never invoked.
		if (controller == null) {
			return;
		}
		BulbTurnOnUtils.turnOn2(this, callback);
	}

	public void sendCommand(BulbCommandParameter parameter, ICmdCallback callback) {

	}

	public int getLum() {
		return 0;
	}

	public int getColorTemp() {
		return 0;
	}

	public void setLum2(int lum, ICmdCallback callback) {

	}

	public boolean matchesColorLight(ColorLightOption light) {
		return false;
	}

	public boolean matchesLight(LightOption light) {
		return false;
	}

	@Override
	public void onRefresh() {

	}

	public void setLumAndColorTemp2(int lum, int color_temp, ICmdCallback callback) {

	}

	public void turnOnWithParams(int lum, int color_temp, ICmdCallback callback) {

	}

	public void switchMode2(LightMode lightMode) {

	}
}
