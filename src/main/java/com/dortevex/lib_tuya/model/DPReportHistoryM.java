/*
 * Holds one entry of reported data-point history: its point id, its value, and its time kept both
 * as an int and as text.
 */
package com.dortevex.lib_tuya.model;

/**
 * Description:
 * <p>
 * DP上报历史消息数据bean类
 */
public class DPReportHistoryM {

	public int		timeStamp;
	public String	dpId;
	public String	timeStr;
	public String	value;


	@Override
	public String toString() {
		return "DPReportHistoryM{" + "timeStamp=" + timeStamp + ", dpId='" + dpId + '\'' + ", timeStr='" + timeStr + '\'' + ", value='" + value + '\'' + '}';
	}
}
