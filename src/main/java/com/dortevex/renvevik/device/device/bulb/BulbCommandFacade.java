/*
 * Sends bulb commands through a controller, but only a BulbT1013Controller is kept. Any other
 * controller leaves the facade without one, after which every send is dropped and its callback is
 * never called. Results from the controller are logged and relayed to the caller's callback when
 * one is given.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

public class BulbCommandFacade {

	private BulbT1013Controller controller = null;

	public BulbCommandFacade(BaseController controller) {
		// T1012 controllers are ignored without a message, other controllers only print a stack
		// trace, and construction still succeeds.
		if (controller instanceof BulbT1012Controller) {
			// do nothing
		} else if (controller instanceof BulbT1013Controller) {
			this.controller = (BulbT1013Controller) controller;
		} else {
			try {
				throw new Exception("BaseController is not Bulb Controller！");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 发送命令
	 * @param parameter
	 */
	public void sendCommand(BulbCommandParameter parameter) {
		// A null callback means the outcome is only logged.
		sendCommandWithCallback(parameter, null);
	}

	/**
	 * 发送命令（命令发送成功与否的回调）
	 *
	 * @param parameter
	 * @param callback
	 */
	public void sendCommandWithCallback(BulbCommandParameter parameter, final ICmdCallback callback) {
		if (controller != null) {
			controller.executeCommand(parameter.getCommand(), new ICmdCallback() {
				@Override
				public void onError(String errorCode, String errorMsg) {
					LogUtil.debug(this, "changeStatus() onFailure()");
					if (callback != null) {
						callback.onError(errorCode, errorMsg);
					}
				}

				@Override
				public void onSuccess() {
					LogUtil.debug(this, "changeStatus() onSuccess()");
					if (callback != null) {
						callback.onSuccess();
					}
				}
			});
		}
	}
}
