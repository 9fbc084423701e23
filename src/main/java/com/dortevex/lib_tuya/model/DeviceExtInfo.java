package com.dortevex.lib_tuya.model;

/**
 * <pre>
 *     desc   : 该类用来存储本地显示需要用到的属性
 * </pre>
 */
public class DeviceExtInfo {

	/*是否有定时、预约任务*/
	public boolean hasTimer;

	/*是否存在固件升级*/
	public boolean hasFirmwareUpgrade;

	/**
	 * Ties the display flags to one device. Both flags default to false until set.
	 */
	public String devId;

}
