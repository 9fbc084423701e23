/*
 * Callbacks reporting firmware upgrade progress, final result, success and failure.
 */
package com.selmetro.smarthome.ui.device;

public interface IFwUpgradeCallback {
	void onFwUpgradeProgressUpdate(float mProgress);
	void onFwUpgradeOver(String result);
	void onFwUpgradeSuccess();
	void onFwUpgradeFailed();
}
