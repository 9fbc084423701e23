/*
 * Holds a needUpdate flag and the latest package details as a nested LastPackage.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class FirmwareBean {
	public boolean needUpdate;
	public LastPackage lastPackage;
}
