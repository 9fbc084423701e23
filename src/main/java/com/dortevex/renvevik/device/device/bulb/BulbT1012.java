/*
 * Colour-temperature bulb that inherits BulbT1011's controller and status handling and adds
 * commands carrying both lum and colour temperature.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.deviceinteraction.ICmdCallback;

public class BulbT1012 extends BulbT1011 {

	public BulbT1012(DeviceDetail data) {
		super(data);
	}

	@Override
	public void setLumAndColorTemp2(int lum, int color_temp, final ICmdCallback callback) {
		// Unlike setLum2, which always sends colour temperature 0, this sends the given value; the
		// callback, if any, gets the controller's result.
		getController().setLumAndColorTemp(lum, color_temp, new ICmdCallback() {
			@Override
			public void onError(String errorCode, String errorMsg) {
				LogUtil.debug(this, "setLumAndColorTemp() onSuccess() lum = " + lum + ", colorTemp = " + color_temp);
				if (callback != null) {
					callback.onError(errorCode, errorMsg);
				}
			}

			@Override
			public void onSuccess() {
				LogUtil.debug(this, "setLumAndColorTemp() onSuccess() lum = " + lum + ", colorTemp = " + color_temp);
				if (callback != null) {
					callback.onSuccess();
				}
			}
		});
	}

	@Override
	public void turnOnWithParams(int lum, int color_temp, ICmdCallback callback) {
		// No null guard is needed because getController always creates a controller when none
		// exists.
		getController().turnOn(lum, color_temp, callback);
	}

}
